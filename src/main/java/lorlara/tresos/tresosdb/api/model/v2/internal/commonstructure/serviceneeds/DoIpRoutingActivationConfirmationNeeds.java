/*
 * Persists and exposes one kind of service-needs entity, stored as rows of the CMN2_ServiceNeeds
 * table with a type discriminator column, and makes it browsable through the generic IClassEntity
 * model API. The static dbClassLoad methods run a select, turn each row into a cached instance via
 * reflection on the constructors taking a TresosDB, and optionally follow parent links with
 * dbLoadReferenced. dbLoad copies columns into the fields, using the m_dbLoop flag so the setters'
 * built-in saves stay silent while loading. After that every setter writes through dbSave, which
 * inserts, updates or saves only associations inside a transaction it opens and rolls back itself
 * when none was open. Validity of the two numeric values is kept in a bit mask, while the string
 * value is valid exactly when it is non-null.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpRoutingActivationConfirmationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Three attributes are added on top of what the superclass supplies. Their validity is tracked in
 * two different ways: a bit mask for the two longs and a null check for the string. The model
 * methods further down read and write category, uuid and shortName through inherited accessors
 * that are not defined in this class.
 */
public class DoIpRoutingActivationConfirmationNeeds extends AbstractDoIpServiceNeeds implements IPersistentEntity, IIdentifiableClassEntity, IDoIpRoutingActivationConfirmationNeeds, IConstants, IModelElementNames {
    /**
     * Holds one validity bit per numeric attribute. Bit 0 (value 1) belongs to dataLengthRequest
     * and bit 1 (value 2) to dataLengthResponse. Starting from 0, setDataLengthResponse leaves the
     * mask at 2, so isDataLengthRequestValid still answers false.
     */
    private long m_validMask = 0;

    /**
     * Used by newInstance. It yields an unattached entity with a fresh random UUID, no short name
     * and no database.
     */
    protected DoIpRoutingActivationConfirmationNeeds() {
        setUuid(UUID.randomUUID()
                .toString());
    }

    /**
     * A null or empty short name is rejected by the assertion before any field is touched. The
     * UUID is random, so two entities built with the same short name still differ by uuid.
     */
    public DoIpRoutingActivationConfirmationNeeds(String shortName) {

        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);

        setUuid(UUID.randomUUID()
                .toString());

    }

    @Override
    public Class<? extends IEntity> getClassType() {
        return IDoIpRoutingActivationConfirmationNeeds.class;
    }

    /*
     * Data members with accessors and other methods.
     */

    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance()
                                                                       .getType(DoIpRoutingActivationConfirmationNeeds.class);

    /**
     * This value is meaningful only while bit 0 of m_validMask is set. Clearing the bit keeps the
     * old number, but every reader that checks validity ignores it.
     */
    protected long m_dataLengthRequest;
    /**
     * This value is meaningful only while bit 1 of m_validMask is set. Like the request length, it
     * survives invalidation in the field but is hidden by the validity checks.
     */
    protected long m_dataLengthResponse;
    /**
     * Null means the attribute is not set. No separate validity bit exists for it.
     */
    protected String m_routingActivationType;

    /**
     * Reflection in dbClassLoadCreateClassDoIpRoutingActivationConfirmationNeeds calls this
     * constructor when no attribute list is given. It runs its own single-row query through
     * dbLoad, so it costs one extra database round trip per entity.
     */
    @Deprecated
    public DoIpRoutingActivationConfirmationNeeds(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;

        dbLoad();
    }

    /**
     * Reflection calls this constructor when the caller already selected the attribute columns.
     * The values are read from the row the ResultSet currently points at, without moving the
     * cursor.
     */
    @Deprecated
    public DoIpRoutingActivationConfirmationNeeds(TresosDB tresosDB, long id, ResultSet result,
                                                  List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;

        dbLoad(result, attributes);
    }

    /**
     * A call with the very same database instance returns at once, so the superclass handles only
     * a real change of database.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return;
        }

        super.dbSetTresosDB(tresosDB);

    }

    /**
     * Loads every row of CMN2_ServiceNeeds as a candidate. Rows whose discriminator maps to an
     * incompatible class are dropped during creation, so the result holds only this type and its
     * assignable subtypes.
     */
    public static LinkedHashSet<IDoIpRoutingActivationConfirmationNeeds> dbClassLoadDoIpRoutingActivationConfirmationNeeds(
            TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // The prepared statement is cached in the accessor under this name and built only on first
        // use. Later calls reuse it.
        PreparedStatement selectIds = accessor.getPreparedStatement("DoIpRoutingActivationConfirmationNeeds_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("DoIpRoutingActivationConfirmationNeeds_selectIds",
                                                         accessor.createSelectIds("CMN2_ServiceNeeds",
                                                                                  "ID",
                                                                                  "ServiceNeeds_Type",
                                                                                  null));
        }
        // Passing null attributes makes each new instance load itself through the two-argument
        // constructor.
        return dbClassLoadDoIpRoutingActivationConfirmationNeeds(tresosDB, selectIds, null, recurse);

    }

    /**
     * Returns the first loaded entity, or null when the row is missing, the id's type is
     * incompatible, or binding the id fails. Failures are queued on tresosDB as errors and never
     * thrown.
     */
    public static IDoIpRoutingActivationConfirmationNeeds dbClassLoadDoIpRoutingActivationConfirmationNeeds(
            TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // Parameter 1 of this statement is the row ID, bound just below.
        PreparedStatement selectClassById = accessor.createPreparedStatement("DoIpRoutingActivationConfirmationNeeds_selectClassById",
                                                                             accessor.createSelectRowById("CMN2_ServiceNeeds",
                                                                                                          "ID",
                                                                                                          "ServiceNeeds_Type",
                                                                                                          null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IDoIpRoutingActivationConfirmationNeeds> loadedClasses = dbClassLoadDoIpRoutingActivationConfirmationNeeds(tresosDB,
                                                                                                                                 selectClassById,
                                                                                                                                 null,
                                                                                                                                 recurse);
        // At most one row can match a single ID, so the first element of the ordered set is the
        // answer.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator()
                                                                                  .next() : null;
    }

    /**
     * Same as the five-argument form without collecting referring IDs.
     */
    public static LinkedHashSet<IDoIpRoutingActivationConfirmationNeeds> dbClassLoadDoIpRoutingActivationConfirmationNeeds(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadDoIpRoutingActivationConfirmationNeeds(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Errors never escape as SQLException: they are queued on tresosDB and whatever was collected
     * so far is returned, possibly an empty set. The LinkedHashSet keeps row order, and an entity
     * that comes back from the cache twice is kept only once.
     */
    public static LinkedHashSet<IDoIpRoutingActivationConfirmationNeeds> dbClassLoadDoIpRoutingActivationConfirmationNeeds(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, IDoIpRoutingActivationConfirmationNeeds>> referingIds) {
        LinkedHashSet<IDoIpRoutingActivationConfirmationNeeds> classes = new LinkedHashSet<IDoIpRoutingActivationConfirmationNeeds>();

        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor is locked while the result set is read, so no other thread can run a
            // statement on it in between. Recursion happens after the lock is released.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e1) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
                    return classes;
                }

                if (result == null) {
                    return classes;
                }

                // When referringIds is requested, the referring ID is read from the last column of
                // each row. Its position is therefore the column count. For example, a
                // seven-column row gives getLong(7).
                int columns = -1;
                if (referingIds != null) {
                    columns = result.getMetaData()
                                    .getColumnCount();
                }

                while (result.next()) {
                    IDoIpRoutingActivationConfirmationNeeds o = dbClassLoadCreateClassDoIpRoutingActivationConfirmationNeeds(tresosDB,
                                                                                                                             result,
                                                                                                                             attributes);
                    // Rows whose discriminator does not fit this type yield null and are skipped
                    // instead of ending the loop.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        // Each pair records which referring row led to the entity. One entity can
                        // appear in several pairs while the set holds it only once.
                        referingIds.add(new Pair<Long, IDoIpRoutingActivationConfirmationNeeds>(new Long(result.getLong(columns)),
                                                                                                o));
                    }
                }
                result.close();
            }

            // dbLoadReferenced runs only after the result set is closed and the accessor lock is
            // released. This matters because it may issue further queries on the same accessor.
            if (recurse) {
                for (final IDoIpRoutingActivationConfirmationNeeds o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }

        return classes;
    }

    /**
     * Same as the five-argument identifiable loader without collecting referring IDs.
     */
    public static LinkedHashMap<String, IDoIpRoutingActivationConfirmationNeeds> dbClassLoadIdentifiableDoIpRoutingActivationConfirmationNeeds(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableDoIpRoutingActivationConfirmationNeeds(tresosDB,
                                                                             statement,
                                                                             attributes,
                                                                             recurse,
                                                                             null);
    }

    /**
     * Works like the set-returning loader, but the result is keyed by short name.
     */
    public static LinkedHashMap<String, IDoIpRoutingActivationConfirmationNeeds> dbClassLoadIdentifiableDoIpRoutingActivationConfirmationNeeds(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, IDoIpRoutingActivationConfirmationNeeds>> referingIds) {
        LinkedHashMap<String, IDoIpRoutingActivationConfirmationNeeds> classes = new LinkedHashMap<String, IDoIpRoutingActivationConfirmationNeeds>();

        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e1) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
                    return classes;
                }

                if (result == null) {
                    return classes;
                }

                int columns = -1;
                if (referingIds != null) {
                    columns = result.getMetaData()
                                    .getColumnCount();
                }

                while (result.next()) {
                    IDoIpRoutingActivationConfirmationNeeds o = dbClassLoadCreateClassDoIpRoutingActivationConfirmationNeeds(tresosDB,
                                                                                                                             result,
                                                                                                                             attributes);
                    if (o == null) {
                        continue;
                    }
                    // When two rows share a short name, the later entity replaces the earlier one
                    // under the same key. The referringIds list still gets a pair for both
                    // entities.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IDoIpRoutingActivationConfirmationNeeds>(new Long(result.getLong(columns)),
                                                                                                o));
                    }
                }
                result.close();
            }

            if (recurse) {
                for (final IDoIpRoutingActivationConfirmationNeeds o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }

        return classes;
    }

    /**
     * Column 1 must hold the row ID and column 2 the discriminator. An incompatible or unknown
     * discriminator returns null, an SQL error is queued and also returns null, and a reflection
     * failure is rethrown as IllegalStateException.
     */
    private static IDoIpRoutingActivationConfirmationNeeds dbClassLoadCreateClassDoIpRoutingActivationConfirmationNeeds(
            TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory()
                                    .getClass(discriminator);
            // The discriminator is resolved to a class by the factory. Any type that cannot be
            // assigned to this interface is rejected here, before a cache lookup or construction.
            if (type == null || !IDoIpRoutingActivationConfirmationNeeds.class.isAssignableFrom(type)) {
                // incompatible class
                return null;
            }

            // The cache is keyed by the common superclass AbstractServiceNeeds plus the ID. All
            // service-needs kinds stored in the same table therefore share one ID space, and an
            // already cached instance is returned as it is without reloading.
            IDoIpRoutingActivationConfirmationNeeds o = (IDoIpRoutingActivationConfirmationNeeds) accessor.getPersistentEntityCache()
                                                                                                          .getEntity(AbstractServiceNeeds.class,
                                                                                                                     id);
            if (o == null) {
                // object not cached, so we create it
                try {
                    // With no attribute list the new object loads itself; with one it reads the
                    // current row. In both cases the constructor is looked up on the resolved
                    // subtype, so that subtype must declare the matching public constructor.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class });
                        o = (IDoIpRoutingActivationConfirmationNeeds) c.newInstance(new Object[] { tresosDB, id });
                    } else {
                        Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class,
                                                                             List.class });
                        o = (IDoIpRoutingActivationConfirmationNeeds) c.newInstance(new Object[] { tresosDB,
                                                                                                   id,
                                                                                                   result,
                                                                                                   attributes });
                    }
                    // Only newly constructed objects are added to the cache. Later loads of the
                    // same ID then get this same instance.
                    accessor.getPersistentEntityCache()
                            .addEntity((IPersistentEntity) o);
                } catch (Exception e) {
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }

            return o;
        } catch (SQLException e1) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
            return null;
        }
    }

    /**
     * Passing null for both arguments forces dbLoad to execute its own query.
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Requires an ID of 0 or more and an attached database, otherwise it throws. Read problems
     * such as a missing row, SQL errors or a wrong discriminator return false after queueing an
     * error. On success every attribute is either set or marked invalid, and true is returned.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // A caller's ResultSet is used only together with its attribute list. If either is
            // missing, this method runs its own select and works from the attribute order of
            // attrs.
            if (result == null || attributes == null) {
                // no result set to request the attributes from - need to execute our own query
                ownQuery = true;

                PreparedStatement stmnt = accessor.getPreparedStatement("DoIpRoutingActivationConfirmationNeeds_selectClassSingleAttributes");
                String[] attrs = new String[] { "category", "uuid", "shortName", "dataLengthRequest",
                                               "dataLengthResponse", "routingActivationType" };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("DoIpRoutingActivationConfirmationNeeds_selectClassSingleAttributes",
                                                                 accessor.createSelectRowById("CMN2_ServiceNeeds",
                                                                                              "ID",
                                                                                              "ServiceNeeds_Type",
                                                                                              attrs));
                    }
                    // The attribute list now mirrors the select column order. This lets the index
                    // arithmetic below work the same way for own and caller-supplied result sets.
                    attributes = Arrays.asList(attrs);

                    stmnt.setLong(1, m_dbId);

                    result = accessor.executeQuery(stmnt);
                    if (result == null) {
                        return false;
                    }
                    // Moves the cursor onto the single row. A caller-supplied result set is
                    // expected to be positioned on its row already.
                    if (!result.next()) {
                        return false;
                    }
                } catch (SQLException e1) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
                    return false;
                } catch (TresosDBException e2) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e2.getMessage()));
                    return false;
                }
            }

            try {
                // Requires an exact discriminator match, not merely a compatible subtype. A
                // subtype row loaded through this class's dbLoad is rejected with INVALID_TYPE.
                String discriminator = result.getString(2);
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    // does not fit
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(),
                                                                               Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e1) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
                return false;
            }

            // set attributes
            try {
                // While m_dbLoop is true, dbSave returns at once. The setters below, which each
                // call dbSave, therefore only assign fields during loading. The finally block
                // clears the flag even when reading fails.
                m_dbLoop = true;

                // Attribute columns start at column 3, after ID and discriminator. An attribute at
                // index i of the list lives in column i + 3; for example, dataLengthRequest at
                // index 3 is read from column 6.
                int idx = attributes.indexOf("category") + 3;
                // A column whose reported type is Types.NULL marks the attribute invalid instead
                // of setting a value.
                if (result.getMetaData()
                          .getColumnType(idx) != Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }
                idx = attributes.indexOf("uuid") + 3;
                if (result.getMetaData()
                          .getColumnType(idx) != Types.NULL) {
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }
                idx = attributes.indexOf("shortName") + 3;
                if (result.getMetaData()
                          .getColumnType(idx) != Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }

                idx = attributes.indexOf("dataLengthRequest") + 3;
                if (result.getMetaData()
                          .getColumnType(idx) != Types.NULL) {
                    setDataLengthRequest(result.getLong(idx));
                } else {
                    setDataLengthRequestInvalid();
                }
                idx = attributes.indexOf("dataLengthResponse") + 3;
                if (result.getMetaData()
                          .getColumnType(idx) != Types.NULL) {
                    setDataLengthResponse(result.getLong(idx));
                } else {
                    setDataLengthResponseInvalid();
                }
                idx = attributes.indexOf("routingActivationType") + 3;
                if (result.getMetaData()
                          .getColumnType(idx) != Types.NULL) {
                    setRoutingActivationType(result.getString(idx));
                } else {
                    setRoutingActivationTypeInvalid();
                } // close result set if it is create by ourselves
                // Only a result set opened by this method is closed. A caller's result set stays
                // open for the caller's loop.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }

            // Clears the held custom-attribute state after a successful load.
            m_customAttributes = null;

            return true;
        }
    }

    /**
     * Resolves the three possible parent links, which are the same ones modelGetParent checks. The
     * false argument is passed on to each loader.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadSwcServiceDependency(false);
        dbLoadBswModuleDependency(false);
        dbLoadBswServiceDependency(false);
    }

    /**
     * Does nothing for an entity that has no database or ID. For a stored entity, passing null as
     * the database steers dbSave into the UPDATE branch, as the comment in the three-argument form
     * explains.
     */
    @Override
    public void dbSave() throws TresosDBException {
        if (m_tresosDB != null && m_dbId >= 0) {
            // object is persistent, we save it explicitly
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * refs selects the work: DB_SAVE_ASSOCIATIONS alone saves only the three parent links of an
     * already stored entity. For a new entity a row is inserted, and associations follow if that
     * bit is also set. For a stored entity reached with a null database, the row's columns are
     * updated.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {

        // Setters called during dbLoad land here and must not write back the values that are just
        // being read.
        if (m_dbLoop) {
            return;
        }

        // An entity that is stored in one database cannot be saved into a different one.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // At least one bit of DB_SAVE_BOTH must be set. A refs value of 0 is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // A persistent entity given an explicit database is written only for refs == DB_SAVE_ASSOCIATIONS (children
        // only). dbSave(tresosDB) on an already stored entity therefore does nothing; dbSave()
        // passes null and so reaches the UPDATE branch.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        // A null argument means the current database is used. A non-null one is adopted as the
        // entity's database before the parent check and the writes.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // The parent must already live in the target database. Without this check, the row could
        // be linked to a parent that is not stored there.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened here only when none is active, so a caller's surrounding
        // transaction stays in charge of commit and rollback.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // refs == DB_SAVE_ASSOCIATIONS writes no columns of this row, so the entity must already have an ID.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // no change to entity, we only may need to save children
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
                dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
                dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
                // new object
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DoIpRoutingActivationConfirmationNeeds_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement("DoIpRoutingActivationConfirmationNeeds_insertSingleAttributes",
                                                                                  accessor.createInsertRow("CMN2_ServiceNeeds",
                                                                                                           "ServiceNeeds_Type",
                                                                                                           new String[] { /* attributes */
                                                                                                                         "category",
                                                                                                                         "uuid",
                                                                                                                         "shortName",
                                                                                                                         "dataLengthRequest",
                                                                                                                         "dataLengthResponse",
                                                                                                                         "routingActivationType" }));
                    }

                    // Parameter 1 is the discriminator. Parameters 2 to 7 follow the attribute
                    // array order, and every invalid attribute is bound as SQL NULL.
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE); /* Type */

                    if (isCategoryValid()) {
                        insertSingleAttributes.setString(2, getCategory());
                    } else {
                        insertSingleAttributes.setNull(2, Types.VARCHAR);
                    }

                    if (isUuidValid()) {
                        insertSingleAttributes.setString(3, getUuid());
                    } else {
                        insertSingleAttributes.setNull(3, Types.VARCHAR);
                    }

                    if (isShortNameValid()) {
                        insertSingleAttributes.setString(4, getShortName());
                    } else {
                        insertSingleAttributes.setNull(4, Types.VARCHAR);
                    }

                    // The long attributes are bound with setLong, but their NULL form uses
                    // Types.INTEGER.
                    if (isDataLengthRequestValid()) {
                        insertSingleAttributes.setLong(5, getDataLengthRequest());
                    } else {
                        insertSingleAttributes.setNull(5, Types.INTEGER);
                    }

                    if (isDataLengthResponseValid()) {
                        insertSingleAttributes.setLong(6, getDataLengthResponse());
                    } else {
                        insertSingleAttributes.setNull(6, Types.INTEGER);
                    }

                    if (isRoutingActivationTypeValid()) {
                        insertSingleAttributes.setString(7, getRoutingActivationType());
                    } else {
                        insertSingleAttributes.setNull(7, Types.VARCHAR);
                    }

                    // Exactly one inserted row counts as success. On any other count the error is
                    // queued and the method returns before commit, so the finally block rolls back
                    // a transaction opened here.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " +
                                                                                    getClass().getSimpleName() +
                                                                                    " to database"));
                        return;
                    }

                    // The entity takes the ID the accessor reports for the insert just done. From
                    // here on it counts as stored, and later saves use the UPDATE branch.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e1) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
                    return;
                }

                // Custom attributes are written only after the ID exists, and the entity is cached
                // under that ID only then.
                dbSaveCustomAttributes();

                accessor.getPersistentEntityCache()
                        .addEntity(this);

                // Children are saved only when refs asks for associations. DB_SAVE_BOTH contains
                // that bit, since the explicit-associations path above compares against it.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {

                    dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
                    dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
                    dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
                }

            } else {
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DoIpRoutingActivationConfirmationNeeds_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("DoIpRoutingActivationConfirmationNeeds_updateSingleAttributes",
                                                                                  accessor.createUpdateRow("CMN2_ServiceNeeds",
                                                                                                           "ID",
                                                                                                           "ServiceNeeds_Type",
                                                                                                           new String[] { /* attributes */
                                                                                                                         "category",
                                                                                                                         "uuid",
                                                                                                                         "shortName",
                                                                                                                         "dataLengthRequest",
                                                                                                                         "dataLengthResponse",
                                                                                                                         "routingActivationType" }));
                    }

                    // The column order matches the INSERT. Parameter 8 is the row ID used to
                    // select the row.
                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE); /* Type */

                    if (isCategoryValid()) {
                        updateSingleAttributes.setString(2, getCategory());
                    } else {
                        updateSingleAttributes.setNull(2, Types.VARCHAR);
                    }

                    if (isUuidValid()) {
                        updateSingleAttributes.setString(3, getUuid());
                    } else {
                        updateSingleAttributes.setNull(3, Types.VARCHAR);
                    }

                    if (isShortNameValid()) {
                        updateSingleAttributes.setString(4, getShortName());
                    } else {
                        updateSingleAttributes.setNull(4, Types.VARCHAR);
                    }

                    if (isDataLengthRequestValid()) {
                        updateSingleAttributes.setLong(5, getDataLengthRequest());
                    } else {
                        updateSingleAttributes.setNull(5, Types.INTEGER);
                    }

                    if (isDataLengthResponseValid()) {
                        updateSingleAttributes.setLong(6, getDataLengthResponse());
                    } else {
                        updateSingleAttributes.setNull(6, Types.INTEGER);
                    }

                    if (isRoutingActivationTypeValid()) {
                        updateSingleAttributes.setString(7, getRoutingActivationType());
                    } else {
                        updateSingleAttributes.setNull(7, Types.VARCHAR);
                    }

                    updateSingleAttributes.setLong(8, m_dbId);

                    // An update that changes anything other than exactly one row queues an error
                    // and returns before commit, which rolls back a transaction opened here.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " +
                                                                                    m_dbId +
                                                                                    " of CMN2_ServiceNeeds"));
                        return;
                    }
                } catch (TresosDBException e1) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
                    return;
                }

            }

            // Commits only a transaction this call opened.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // Still active at this point means the commit was not reached, because of an early
            // return or an exception. This call then undoes the work of the transaction it
            // started.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void dbDelete() throws TresosDBException {
        // Does nothing for an entity that is not stored.
        if (!dbIsPersistent()) {
            return;
        }

        // The parent links are removed first. The persistence check after them covers the case
        // where that removal already deleted this entity.
        unsetAllSwcServiceDependency();
        unsetAllBswModuleDependency();
        unsetAllBswServiceDependency();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before the main row.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {

                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DoIpRoutingActivationConfirmationNeeds_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("DoIpRoutingActivationConfirmationNeeds_removeSingleAttributes",
                                                                              accessor.deleteRowById("CMN2_ServiceNeeds",
                                                                                                     "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The affected row count is not checked. Deleting an ID that no longer exists is
                // not reported as an error.
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }

        // Detaching happens even if the delete queued an error. The entity then behaves as
        // unstored, and a later dbSave would go the insert path again.
        accessor.getPersistentEntityCache()
                .removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /*
     * Accessor methods for #dataLengthRequest.
     */
    @Override
    public synchronized void setDataLengthRequest(long dataLengthRequest) throws TresosDBException {

        // Assigns the value, marks bit 0 valid and writes through via dbSave(), which stores it
        // right away only when the entity is persistent and not loading.
        m_dataLengthRequest = dataLengthRequest;
        m_validMask |= (1 << 0);

        dbSave();
    }

    @Override
    public synchronized long getDataLengthRequest() {

        return m_dataLengthRequest;
    }

    /**
     * Unlike getDataLengthRequest, which returns the raw field even when it is invalid, this
     * throws when bit 0 is clear.
     */
    @Override
    public synchronized long getValidDataLengthRequest() throws TresosDBException {
        if (!isDataLengthRequestValid()) {
            throw newInvalidQueryException("DataLengthRequest");
        }

        return getDataLengthRequest();
    }

    /**
     * Tests only bit 0. For example, a mask of 2 yields false here, while
     * isDataLengthResponseValid yields true for the same mask.
     */
    @Override
    public synchronized boolean isDataLengthRequestValid() {
        return (m_validMask & (1 << 0))
                       == (1 << 0);
    }

    @Override
    public synchronized boolean isDataLengthRequestOptional() {
        return true;
    }

    /**
     * Clears bit 0 without resetting the number and writes the invalid state, which becomes NULL
     * in the column.
     */
    @Override
    public synchronized void setDataLengthRequestInvalid() throws TresosDBException {
        m_validMask &= ~(1 << 0);
        dbSave();
    }

    /*
     * Accessor methods for #dataLengthResponse.
     */
    @Override
    public synchronized void setDataLengthResponse(long dataLengthResponse) throws TresosDBException {

        // Assigns the value, marks bit 1 valid and writes through with dbSave().
        m_dataLengthResponse = dataLengthResponse;
        m_validMask |= (1 << 1);

        dbSave();
    }

    @Override
    public synchronized long getDataLengthResponse() {

        return m_dataLengthResponse;
    }

    /**
     * Throws when bit 1 is clear, instead of returning the raw field.
     */
    @Override
    public synchronized long getValidDataLengthResponse() throws TresosDBException {
        if (!isDataLengthResponseValid()) {
            throw newInvalidQueryException("DataLengthResponse");
        }

        return getDataLengthResponse();
    }

    @Override
    public synchronized boolean isDataLengthResponseValid() {
        return (m_validMask & (1 << 1))
                       == (1 << 1);
    }

    @Override
    public synchronized boolean isDataLengthResponseOptional() {
        return true;
    }

    /**
     * Clears bit 1 and saves, so the column becomes NULL on the next row write.
     */
    @Override
    public synchronized void setDataLengthResponseInvalid() throws TresosDBException {
        m_validMask &= ~(1 << 1);
        dbSave();
    }

    /**
     * Accessor methods for #routingActivationType.
     */
    @Override
    public synchronized void setRoutingActivationType(String routingActivationType) throws TresosDBException {

        // Passing null here is equivalent to setRoutingActivationTypeInvalid, because validity is
        // the value being non-null.
        m_routingActivationType = routingActivationType;

        dbSave();
    }

    @Override
    public synchronized String getRoutingActivationType() {

        return m_routingActivationType;
    }

    @Override
    public synchronized String getValidRoutingActivationType() throws TresosDBException {
        if (!isRoutingActivationTypeValid()) {
            throw newInvalidQueryException("RoutingActivationType");
        }

        return getRoutingActivationType();
    }

    @Override
    public synchronized boolean isRoutingActivationTypeValid() {
        // No mask bit is used: any non-null string, including an empty one, counts as valid.
        return m_routingActivationType != null;

    }

    @Override
    public synchronized boolean isRoutingActivationTypeOptional() {
        return true;
    }

    @Override
    public synchronized void setRoutingActivationTypeInvalid() throws TresosDBException {
        // Nulling the field is what marks the attribute invalid, and it is saved as SQL NULL.
        m_routingActivationType = null;
        dbSave();
    }

    /**
     * Lists the container types this entity may be placed under.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(IARPackage.class,
                             IAUTOSAR.class,
                             IAtomicSwComponentType.class,
                             IBswInternalBehavior.class,
                             IBswModuleDependency.class,
                             IBswModuleDescription.class,
                             IBswServiceDependency.class,
                             ISwcInternalBehavior.class,
                             ISwcServiceDependency.class);
    }

    /*
     * Hierarchy handling from IClassEntity.
     */
    @Override
    public IClassEntity modelGetParent() {
        // Checks the three parent links in a fixed order and returns the first one that is set. If
        // more than one is set, SwcServiceDependency wins over BswModuleDependency, which wins
        // over BswServiceDependency.
        IClassEntity parent = (IClassEntity) getSwcServiceDependency();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity) getBswModuleDependency();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity) getBswServiceDependency();
        if (parent != null) {
            return parent;
        }

        return null;
    }

    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /*
     * Factory method from IClassEntity.
     */
    @Override
    public IClassEntity newInstance() {
        // The result is an unattached entity with a new random UUID and none of this entity's
        // attribute values.
        return new DoIpRoutingActivationConfirmationNeeds();
    }

    /*
     * Method from IClassEntity.
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        // Returns null for any argument.
        return null;
    }

    /**
     * This entity has no multi-valued child or association, so the answer is a constant.
     */
    public boolean modelAcceptsChilds() {
        // does entity have at least one multi value child or association

        return false;
    }

    /*
     * Method from IClassEntity.
     */
    @Override
    public List<String> modelGetChildNames() {
        List<String> results = Collections.emptyList();

        return results;
    }

    /*
     * Method from IClassEntity.
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }

    /*
     * Method from IClassEntity.
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {

        List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }

    /*
     * Child methods from IClassEntity.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        // No child names exist for this type, so every name ends in the exception. A null name
        // throws NullPointerException, because a switch on a null String does so.
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /*
     * Child methods from IClassEntity.
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /*
     * Child methods from IClassEntity.
     */
    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public Class<?> modelGetChildType(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /*
     * Method from IClassEntity.
     */
    @Override
    public List<String> modelGetReferenceNames() {
        List<String> results = Collections.emptyList();

        return results;
    }

    /*
     * Method from IClassEntity.
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }

    /*
     * Method from IClassEntity.
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        // There are no association references, so every name is rejected.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    /*
     * Method from IClassEntity.
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /*
     * Reference methods from IClassEntity.
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /*
     * Reference methods from IClassEntity.
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Built lazily on the first call to modelGetAttributeNames. The build is not synchronized, so
     * concurrent first calls may each build an equal list.
     */
    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /*
     * Method from IClassEntity.
     */
    @Override
    public List<String> modelGetAttributeNames() {
        // The list order matches the columns used by the SQL statements in dbLoad and dbSave, and
        // it cannot be modified by callers.
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName", "dataLengthRequest",
                                                             "dataLengthResponse", "routingActivationType");
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }

        return s_modelAttributeNames;
    }

    /*
     * Method from IClassEntity.
     */
    @Override
    public List<Object> modelGetAttribute(String name) {

        // The result is empty for a known but invalid attribute and has one element otherwise.
        // Unknown names throw. The long values are added as boxed Long objects.
        List<Object> results = new LinkedList<Object>();

        switch (name) {

        case "category":
            if (isCategoryValid()) {
                results.add(getCategory());
            }
            break;

        case "uuid":
            if (isUuidValid()) {
                results.add(getUuid());
            }
            break;

        case "shortName":
            if (isShortNameValid()) {
                results.add(getShortName());
            }
            break;

        case "dataLengthRequest":
            if (isDataLengthRequestValid()) {
                results.add(getDataLengthRequest());
            }
            break;

        case "dataLengthResponse":
            if (isDataLengthResponseValid()) {
                results.add(getDataLengthResponse());
            }
            break;

        case "routingActivationType":
            if (isRoutingActivationTypeValid()) {
                results.add(getRoutingActivationType());
            }
            break;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

        return results;
    }

    /*
     * Method from IClassEntity.
     */
    public List<Object> modelGetAttributes() {
        // The values come in attribute order, with invalid ones left out, so positions shift. For
        // example, with category and uuid invalid, index 0 holds the short name.
        List<Object> results = new LinkedList<Object>();
        if (isCategoryValid()) {
            results.add(getCategory());
        }
        if (isUuidValid()) {
            results.add(getUuid());
        }
        if (isShortNameValid()) {
            results.add(getShortName());
        }
        if (isDataLengthRequestValid()) {
            results.add(getDataLengthRequest());
        }
        if (isDataLengthResponseValid()) {
            results.add(getDataLengthResponse());
        }
        if (isRoutingActivationTypeValid()) {
            results.add(getRoutingActivationType());
        }

        return results;
    }

    /*
     * Attribute methods from IClassEntity.
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        // Each name sets its single value, replacing any previous one. A value of the wrong type
        // throws ClassCastException.
        switch (name) {

        case "category":
            setCategory((String) value);
            break;

        case "uuid":
            setUuid((String) value);
            break;

        case "shortName":
            setShortName((String) value);
            break;
        case "dataLengthRequest":
            // The Long cast is unboxed for the primitive setter. A null value for either length
            // therefore throws NullPointerException instead of invalidating the attribute.
            setDataLengthRequest((Long) value);
            break;
        case "dataLengthResponse":
            setDataLengthResponse((Long) value);
            break;

        case "routingActivationType":
            setRoutingActivationType((String) value);
            break;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /*
     * Attribute methods from IClassEntity.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        // The value argument is ignored: the named attribute is marked invalid whatever value is
        // passed.
        switch (name) {

        case "category":
            setCategoryInvalid();
            break;

        case "uuid":
            setUuidInvalid();
            break;

        case "shortName":
            setShortNameInvalid();
            break;
        case "dataLengthRequest":
            setDataLengthRequestInvalid();
            break;
        case "dataLengthResponse":
            setDataLengthResponseInvalid();
            break;

        case "routingActivationType":
            setRoutingActivationTypeInvalid();
            break;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /*
     * Attribute methods from IClassEntity.
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {

        case "category":
            return true;

        case "uuid":
            return true;

        case "shortName":
            return true;
        case "dataLengthRequest":
            return true;
        case "dataLengthResponse":
            return true;

        case "routingActivationType":
            return true;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * The type is reported per attribute name, and unknown names throw.
     */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {

        case "category":
            return String.class;

        case "uuid":
            return String.class;

        case "shortName":
            return String.class;
        case "dataLengthRequest":
            // The reported type is the primitive long, although modelGetAttribute and
            // modelGetAttributes hand out boxed Long values.
            return long.class;
        case "dataLengthResponse":
            return long.class;

        case "routingActivationType":
            return String.class;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Verifies this entity with the given verifier.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only AbstractVerifier instances run checks. The superclass checks run first, then the
        // ones specific to this type. A null verifier or one of another class only adds a status
        // entry, and only when status is non-null.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);

            ((AbstractVerifier) verifier).verifyDoIpRoutingActivationConfirmationNeeds(this, status);
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DoIpRoutingActivationConfirmationNeeds"));
            }
        } else if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass()
                                                                                      .getName(),
                                                                              "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DoIpRoutingActivationConfirmationNeeds"));
        }
    }

    /*
     * Get attribute definition map to access custom attributes.
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type plus this entity's name, so every
        // instance of this class sees the same map.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory()
                                                                                   .getModelType(),
                                                                           "DoIpRoutingActivationConfirmationNeeds");
    }

    /*
     * Get a special attribute definition to access a custom attribute.
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Uses the same registry key as getCustomAttributeDefinitions, narrowed to a single
        // attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory()
                                                                          .getModelType(),
                                                                  "DoIpRoutingActivationConfirmationNeeds",
                                                                  attributeName);
    }

}
