/*
 * Maps one crypto service-needs model element onto a row of the shared CMN2_ServiceNeeds table,
 * whose ServiceNeeds_Type column holds a discriminator that tells subtypes apart. The static
 * dbClassLoad methods run a select, turn each row into a cached entity through reflection, and can
 * then load the three parent-side associations. An instance moves from transient to persistent
 * through dbSave, which inserts once and updates afterwards, and back through dbDelete. Every
 * attribute setter calls dbSave(), so a persistent entity writes each change at once, while the
 * m_dbLoop flag stops those writes while dbLoad fills the fields. The model* methods expose the
 * same seven attributes by name, report no children or references, and derive the parent from the
 * associations.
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ICryptoServiceNeeds;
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
 * The entity has seven scalar attributes (category, uuid, shortName and four of its own) and no
 * children or references of its own; its parent link comes only from the SwcServiceDependency,
 * BswModuleDependency and BswServiceDependency associations that load, save, delete and
 * modelGetParent all handle.
 */
public class CryptoServiceNeeds extends AbstractServiceNeeds implements IPersistentEntity, IIdentifiableClassEntity,
        ICryptoServiceNeeds, IConstants, IModelElementNames {

    /** constructor */
    protected CryptoServiceNeeds() {
        // Used by newInstance(); gives every new transient instance its own random UUID string so
        // it has an identity before it is ever saved.
        this.setUuid(UUID.randomUUID().toString());
    }

    @Override
    public Class<? extends IEntity> getClassType() {
        // Returns the public interface rather than this implementation class, so callers compare
        // types against ICryptoServiceNeeds.
        return ICryptoServiceNeeds.class;
    }

    /** Creates an entity with the given short name. */
    public CryptoServiceNeeds(final String shortName) {
        // Rejects a null or empty short name before anything is set; the UUID is set afterwards in
        // the same way as in the no-argument constructor.
        Assert.assertNotEmpty("shortName", shortName);
    	this.setShortName(shortName);
        this.setUuid(UUID.randomUUID().toString());
    }

    /**
     * Computed once when the class is initialised; it is written as parameter 1 of every insert
     * and update and compared against column 2 on every load, so rows of other subtypes in the
     * shared table are never read as this type.
     */
    public static final String DB_DISCRIMINATOR_VALUE =
            TresosDBFactory.getInstance().getType(CryptoServiceNeeds.class);

    /** memberVariables */
    protected Long m_maximumKeyLength;
    /**
     * Like m_maximumKeyLength, each of these is null while unset; the is...Valid methods test
     * exactly that, save writes SQL NULL for it and load maps a NULL column back to the matching
     * ...Invalid setter.
     */
    protected String m_cryptoKeyDescription;
    protected String m_algorithmFamily;
    protected String m_algorithmMode;

    /**
     * Do not use. Loads the entity with the given id from the database.
     * @deprecated For internal use only
     */
    @Deprecated
    public CryptoServiceNeeds(final TresosDB tresosDB, final long id) {
        // Sets database and id before loading because dbLoad throws when either is missing; the
        // entity is filled by its own select, and a false return from dbLoad leaves the fields
        // unset without an exception.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Do not use. Loads the entity with the given id from an already selected result.
     * @deprecated For internal use only
     */
    @Deprecated
    public CryptoServiceNeeds(final TresosDB tresosDB, final long id, final ResultSet result,
            final List<String> attributes) {
        // Reads the fields from a row the caller already selected, so no extra query runs; the
        // result must still be positioned on this entity's row and attributes must list the
        // attribute columns in select order.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(final TresosDB tresosDB) {
        // Skips the inherited handling when the entity is already bound to the same database.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /** Load all CryptoServiceNeeds entities. */
    public static LinkedHashSet<ICryptoServiceNeeds>
            dbClassLoadCryptoServiceNeeds(final TresosDB tresosDB, final boolean recurse)
            throws TresosDBException {
        // The ids statement is looked up by name and built only when the lookup returns null, so
        // later calls reuse the same prepared statement.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement stmnt =
                accessor.getPreparedStatement("CryptoServiceNeeds_selectIds");
        if (stmnt == null) {
            stmnt = accessor.createPreparedStatement(
                    "CryptoServiceNeeds_selectIds",
                    accessor.createSelectIds(
                            "CMN2_ServiceNeeds", "ID",
                            "ServiceNeeds_Type", null));
        }

        // Passes null attributes, so each row is turned into an entity through the two-argument
        // constructor, which runs its own attribute select per entity.
        return dbClassLoadCryptoServiceNeeds(tresosDB, stmnt, null, recurse);
    }

    /** Load ICryptoServiceNeeds by id. */
    public static ICryptoServiceNeeds dbClassLoadCryptoServiceNeeds(
            final TresosDB tresosDB, final long id, final boolean recurse)
            throws TresosDBException {
        // Unlike the all-rows variant, this statement is created on every call and then bound to
        // the single id parameter.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement stmnt =
                accessor.createPreparedStatement("CryptoServiceNeeds_selectClassById",
                accessor.createSelectRowById("CMN2_ServiceNeeds", "ID",
                "ServiceNeeds_Type", null));

        try {
            // A failure to bind the id is queued as a select error and reported as a null result,
            // not thrown.
            stmnt.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<ICryptoServiceNeeds> loadedClasses =
                dbClassLoadCryptoServiceNeeds(tresosDB, stmnt, null, recurse);

        // The id identifies one row, so only the first entity is taken; an empty set, for example
        // because the row belongs to another subtype, yields null.
        return loadedClasses != null && loadedClasses.size() > 0 ?
                loadedClasses.iterator().next() : null;
    }

    /**
     * This method must be immediately executed, as it is only valid till the
     * next select is performed on any PreparedStatement.
     */
    public static LinkedHashSet<ICryptoServiceNeeds> dbClassLoadCryptoServiceNeeds(
            final TresosDB tresosDB, final PreparedStatement statement,
            final List<String> attributes, final boolean recurse) {
        // Convenience form without referring-id collection.
        return dbClassLoadCryptoServiceNeeds(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * This method must be immediately executed, as it is only valid till the
     * next select is performed on any PreparedStatement.
     */
    public static LinkedHashSet<ICryptoServiceNeeds> dbClassLoadCryptoServiceNeeds(
            final TresosDB tresosDB, final PreparedStatement statement,
            final List<String> attributes, final boolean recurse,
            final List<Pair<Long, ICryptoServiceNeeds>> referingIds) {
        // Errors never escape as SQLException: each failure path queues an error on the database
        // and returns whatever set was built so far, possibly empty.
        LinkedHashSet<ICryptoServiceNeeds> classes = new LinkedHashSet<ICryptoServiceNeeds>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Holds the accessor lock while the result set is open, because prepared statements
            // and their results are shared and a select from another thread would invalidate this
            // one.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    // A TresosDBException from the query is converted into a queued error and an
                    // empty set.
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // When referring ids are requested, they are read from the last column of each
                // row; for a result of 5 columns, column 5 holds the id paired with the entity.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    ICryptoServiceNeeds o = dbClassLoadCreateClassCryptoServiceNeeds(
                            tresosDB, result, attributes);
                    // Rows whose discriminator does not map to a crypto service-needs type produce
                    // null and are skipped without an error.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        // Each entry pairs the referring row's id with the entity it points to, in
                        // result order; the same entity can appear in several pairs.
                        referingIds.add(new Pair<Long, ICryptoServiceNeeds>(
                                new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            // Referenced objects are loaded only after the result is closed and the lock released,
            // because those loads issue selects of their own.
            if (recurse) {
                for (ICryptoServiceNeeds o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * This method must be immediately executed, as it is only valid till the
     * next select is performed on any PreparedStatement.
     */
    public static LinkedHashMap<String, ICryptoServiceNeeds>
            dbClassLoadIdentifiableCryptoServiceNeeds(
            final TresosDB tresosDB, final PreparedStatement statement,
            final List<String> attributes, final boolean recurse) {
        // Convenience form keyed by short name, without referring-id collection.
        return dbClassLoadIdentifiableCryptoServiceNeeds(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * This method must be immediately executed, as it is only valid till the
     * next select is performed on any PreparedStatement.
     */
    public static LinkedHashMap<String, ICryptoServiceNeeds>
            dbClassLoadIdentifiableCryptoServiceNeeds(
            final TresosDB tresosDB, final PreparedStatement statement,
            final List<String> attributes, final boolean recurse,
            final List<Pair<Long, ICryptoServiceNeeds>> referingIds) {
        // Same flow as the set variant, but the entities are keyed by short name in row order.
        LinkedHashMap<String, ICryptoServiceNeeds> classes = new LinkedHashMap<String, ICryptoServiceNeeds>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    ICryptoServiceNeeds o = dbClassLoadCreateClassCryptoServiceNeeds(
                            tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    // Two rows with the same short name keep one map entry holding the later
                    // entity at the first entity's position, while referingIds still gets a pair
                    // for each row.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, ICryptoServiceNeeds>(
                                new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            // As in the set variant, referenced loads run after the lock is released; entities
            // replaced by a duplicate short name are not reached here.
            if (recurse) {
                for (ICryptoServiceNeeds o : classes.values()) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * This method must be immediately executed, as it is only valid till the
     * next select is performed on any PreparedStatement.
     */
    private static ICryptoServiceNeeds dbClassLoadCreateClassCryptoServiceNeeds(
            final TresosDB tresosDB, final ResultSet result,
            final List<String> attributes) throws TresosDBException {
        try {
            // The select layout is fixed: column 1 holds the row id and column 2 the
            // discriminator, with attribute columns following.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // select the discriminator
            String discriminator = result.getString(2);
            // The factory maps the stored discriminator back to an implementation class, which may
            // be this class or a subtype of it.
            Class<?> type = (Class<?>) tresosDB.getFactory().getClass(discriminator);

            // Returning null, not throwing, lets the callers skip rows of other service-needs
            // subtypes in the shared table.
            if (type == null || !( ICryptoServiceNeeds.class.isAssignableFrom(type) ) ) {
                return null;
            }

            // The cache is keyed by the base class and id, so a row already loaded under any
            // service-needs type returns that same instance and the row is not read again.
            ICryptoServiceNeeds o =
                    (ICryptoServiceNeeds)accessor.getPersistentEntityCache()
                    .getEntity(AbstractServiceNeeds.class, id);

            if (o == null) {
                try {
                    Constructor<?> c;
                    if (attributes == null) {
                        // With no attribute list the two-argument constructor is used and the new
                        // entity runs its own select; any implementation type must declare these
                        // public constructors.
                        c = type.getConstructor(new Class[]{TresosDB.class, long.class});
                        o = (ICryptoServiceNeeds)c.newInstance(
                            new Object[]{tresosDB, id});
                    } else {
                        // With an attribute list the four-argument constructor reads from the
                        // current row, which is why the caller must not advance the result first.
                        c = type.getConstructor(new Class[]{
                            TresosDB.class, long.class, ResultSet.class, List.class});
                        o = (ICryptoServiceNeeds)c.newInstance(
                            new Object[]{tresosDB, id, result, attributes});
                    }
                    // The new entity is cached only after construction succeeded, so later loads
                    // of this id reuse it.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                } catch( Exception e ) {
                    // Any reflection failure, such as a missing constructor or one that threw,
                    // becomes an unchecked IllegalStateException carrying the type name and cause.
                    throw new IllegalStateException(
                        "Cannot access class " + type.getName() + ": " + e.getMessage(), e );
                }
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    @Override
    public boolean dbLoad() throws TresosDBException {
        // Null arguments make dbLoad run its own single-row select with the full attribute list.
        return dbLoad(null, null);
    }

    /**
     * @param result
     *            the result, where the attributes could be read
     * @param attributes
     *            the names of the attribute columns contained in result
     * @return false, if an error occurred (error is already set)
     * @throws TresosDBException if the id or the TresosDB is not set
     */
    public boolean dbLoad(ResultSet result, List<String> attributes)
            throws TresosDBException {
        // Preconditions: a non-negative id and a bound database; violating either throws, while
        // every database failure after this point is queued and returns false.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            // load the attributes
            boolean ownQuery = false;
            // A missing result or attribute list makes this method query for itself; ownQuery
            // records that it then owns the result and must close it, while a caller's result
            // stays open.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt =
                        accessor.getPreparedStatement("CryptoServiceNeeds_selectClassSingleAttributes");

                // The order of these names must match the insert and update column lists and
                // modelGetAttributeNames, because column positions are derived from this list.
                String[] attrs = new String[] { "category",
                        "uuid",
                        "shortName",
                        "maximumKeyLength",
                        "cryptoKeyDescription",
                        "algorithmFamily",
                        "algorithmMode" };

                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("CryptoServiceNeeds_selectClassSingleAttributes",
                                accessor.createSelectRowById("CMN2_ServiceNeeds",
                                "ID",
                                "ServiceNeeds_Type", attrs));
                    }
                    // From here on attribute positions come from this list, whatever list the
                    // caller passed.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // No matching row returns false without queuing an error.
                    if (result == null || !result.next()) {
                        return false;
                    }
                } catch (SQLException e) {
                    m_tresosDB.queueError(
                        TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(
                        TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            // check discriminator
            try {
                // Column 2 is the discriminator for both the own query and a caller's row.
                String discriminator = result.getString(2);
                // A row that belongs to another subtype is rejected with an INVALID_TYPE error
                // naming this class and the id, and no field is changed.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(
                            this.getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }

            // select the attributes
            try {
                // While this flag is set, the setters below reach dbSave, which returns at once,
                // so reading values back does not write them to the database; the finally block
                // always clears it.
                m_dbLoop = true;
                int idx;

                // Columns 1 and 2 hold ID and ServiceNeeds_Type and JDBC columns start at 1, so
                // list index i maps to column i + 3; category at index 0 is read from column 3.
                idx = attributes.indexOf("category") + 3; // skip columns ID and ServiceNeeds_Type, columns are 1-based

                // A column whose reported type is NULL is treated as an unset attribute and
                // invalidated instead of being read.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }

                idx = attributes.indexOf("uuid") + 3; // skip columns ID and ServiceNeeds_Type, columns are 1-based

                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }

                idx = attributes.indexOf("shortName") + 3; // skip columns ID and ServiceNeeds_Type, columns are 1-based

                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }

                idx = attributes.indexOf("maximumKeyLength") + 3; // skip columns ID and ServiceNeeds_Type, columns are 1-based

                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    // The key length is stored as text, so it is parsed back here; a stored "256"
                    // becomes the Long 256, and text that is not a number throws
                    // NumberFormatException.
                    setMaximumKeyLength(Long.valueOf(result.getString(idx)));
                } else {
                    setMaximumKeyLengthInvalid();
                }

                idx = attributes.indexOf("cryptoKeyDescription") + 3; // skip columns ID and ServiceNeeds_Type, columns are 1-based

                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setCryptoKeyDescription(result.getString(idx));
                } else {
                    setCryptoKeyDescriptionInvalid();
                }

                idx = attributes.indexOf("algorithmFamily") + 3; // skip columns ID and ServiceNeeds_Type, columns are 1-based

                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setAlgorithmFamily(result.getString(idx));
                } else {
                    setAlgorithmFamilyInvalid();
                }

                idx = attributes.indexOf("algorithmMode") + 3; // skip columns ID and ServiceNeeds_Type, columns are 1-based

                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setAlgorithmMode(result.getString(idx));
                } else {
                    setAlgorithmModeInvalid();
                }

                // Only a result opened by this method is closed; a result passed in stays with the
                // caller, which may still read further rows.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                // Cleared in finally so that a failed load does not leave later setter calls
                // unable to save.
                m_dbLoop = false;
            }
            // Reached only after a successful load; every failure path returns before this reset.
            m_customAttributes = null;
            return true;
        }
    }

    /** Loads the referenced objects of this object. */
    @Override
    public void dbLoadReferenced() throws TresosDBException {

        // Loads the same three associations that modelGetParent checks, dbSave writes and dbDelete
        // unsets.
        dbLoadSwcServiceDependency(false);
        dbLoadBswModuleDependency(false);
        dbLoadBswServiceDependency(false);

    }

    @Override
    public void dbSave() throws TresosDBException {
        // Saves only when the entity is already bound and has an id, so setters on a transient
        // entity change fields without touching any database.
        if (m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    @Override
    public void dbSave(final TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(final TresosDB tresosDB, final int refs) throws TresosDBException {
        // Set during dbLoad, so saves triggered by setters while loading return here.
        if (m_dbLoop) {
            return;
        }
        // An entity persisted in one database cannot be saved into another; moving it would need a
        // delete first.
        if (tresosDB != null && m_tresosDB != null
                && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Object is already saved to another TresosDB");
        }

        // refs must contain at least one bit of DB_SAVE_BOTH, otherwise nothing would be saved.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "refs is not set");
        }
        // An explicit database with an already persistent entity is a no-op unless only
        // associations are requested; attribute updates arrive through dbSave() with a null
        // database instead.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }

        // pre-database operations like checking the parent
        TresosDB targetTresosDB = tresosDB;
        // A null argument means the current database; a non-null one becomes the entity's database
        // before any checks or writes.
        if (targetTresosDB == null) {
            targetTresosDB = m_tresosDB;
        } else {
            m_tresosDB = targetTresosDB;
        }

        // check parent
        IEntity parentEntity = (IEntity) modelGetParent();
        // The parent found through the associations must live in the same database, so it has to
        // be saved before this entity.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != targetTresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,
                    "Parent element is not part of the database");
        }

        // begin transaction
        DatabaseAccessor accessor = targetTresosDB.getDatabaseAccessor();
        // Joins an open transaction when one exists; otherwise this call begins and commits its
        // own, and the finally block rolls back if that transaction is still open, for example
        // after an early return on a failed insert.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // save data

            if (refs == DB_SAVE_ASSOCIATIONS) {
                // Saving only associations needs an existing row, since they refer to this
                // entity's id.
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            "Entity is not persistent");
                }
                dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);

                dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);

                dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);

            } else if (m_dbId < 0) {
                // Insert path for a transient entity: the row is written, the generated id read
                // back, and only then are cache and associations handled.
                PreparedStatement insertSingleAttributes =
                        accessor.getPreparedStatement("CryptoServiceNeeds_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement(
                                "CryptoServiceNeeds_insertSingleAttributes",
                                accessor.createInsertRow(
                                "CMN2_ServiceNeeds",
                                "ServiceNeeds_Type",
                                new String[] {
                                        "category",
                                        "uuid",
                                        "shortName",
                                        "maximumKeyLength",
                                        "cryptoKeyDescription",
                                        "algorithmFamily",
                                        "algorithmMode"
                                        }));
                    }

                    // Parameter 1 is the discriminator and parameters 2 to 8 follow the attribute
                    // list order; an unset attribute is written as a VARCHAR NULL.
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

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

                    if (isMaximumKeyLengthValid()) {
                        // Written as decimal text, matching the Long.valueOf parse in dbLoad.
                        insertSingleAttributes.setString(5, getMaximumKeyLength().toString());
                    } else {
                        insertSingleAttributes.setNull(5, Types.VARCHAR);
                    }

                    if (isCryptoKeyDescriptionValid()) {
                        insertSingleAttributes.setString(6, getCryptoKeyDescription());
                    } else {
                        insertSingleAttributes.setNull(6, Types.VARCHAR);
                    }

                    if (isAlgorithmFamilyValid()) {
                        insertSingleAttributes.setString(7, getAlgorithmFamily());
                    } else {
                        insertSingleAttributes.setNull(7, Types.VARCHAR);
                    }

                    if (isAlgorithmModeValid()) {
                        insertSingleAttributes.setString(8, getAlgorithmMode());
                    } else {
                        insertSingleAttributes.setNull(8, Types.VARCHAR);
                    }

                    // execute the update
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        // Any row count other than 1 is queued as an error and returns before
                        // commit, so the finally block rolls back a transaction begun here.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                            "Failed to add " + this.getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The generated id is fetched right after the insert; from here the entity
                    // counts as persistent and later setters update this row.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                // save custom attributes
                dbSaveCustomAttributes();

                // Cached only once it has an id, so dbClassLoad calls for this id return this
                // instance.
                accessor.getPersistentEntityCache().addEntity(this);

                // Associations are saved after the id exists, since they refer to it.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);

                    dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);

                    dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);

                }
            } else {
                // Update path for a persistent entity: all seven attributes are rewritten
                // together, whichever one changed.
                PreparedStatement updateSingleAttributes =
                        accessor.getPreparedStatement("CryptoServiceNeeds_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement(
                                "CryptoServiceNeeds_updateSingleAttributes",
                                accessor.createUpdateRow(
                                "CMN2_ServiceNeeds",
                                "ID",
                                "ServiceNeeds_Type",
                                new String[] {  "category",
                                                "uuid",
                                                "shortName",
                                                "maximumKeyLength",
                                                "cryptoKeyDescription",
                                                "algorithmFamily",
                                                "algorithmMode"
                                }));
                    }

                    // Parameters 1 to 8 match the insert layout and parameter 9 is the row id in
                    // the WHERE part.
                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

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

                    if (isMaximumKeyLengthValid()) {
                        updateSingleAttributes.setString(5, getMaximumKeyLength().toString());
                    } else {
                        updateSingleAttributes.setNull(5, Types.VARCHAR);
                    }

                    if (isCryptoKeyDescriptionValid()) {
                        updateSingleAttributes.setString(6, getCryptoKeyDescription());
                    } else {
                        updateSingleAttributes.setNull(6, Types.VARCHAR);
                    }

                    if (isAlgorithmFamilyValid()) {
                        updateSingleAttributes.setString(7, getAlgorithmFamily());
                    } else {
                        updateSingleAttributes.setNull(7, Types.VARCHAR);
                    }

                    if (isAlgorithmModeValid()) {
                        updateSingleAttributes.setString(8, getAlgorithmMode());
                    } else {
                        updateSingleAttributes.setNull(8, Types.VARCHAR);
                    }

                    // The id binds last, after the discriminator and all seven attributes.
                    updateSingleAttributes.setLong(9, m_dbId);

                    // execute the update
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                            "Failed to update row " + m_dbId + " of " + "CMN2_ServiceNeeds"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }

            // Commits only a transaction this call opened; an outer caller's transaction is left
            // for it to commit.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }

        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // Rolls back only a transaction this call began and did not commit, as after an
            // SQLException or early return.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void dbDelete() throws TresosDBException {
        // Deleting a transient entity does nothing; otherwise the associations are unset first,
        // then custom attributes, then the row itself.
        if (!dbIsPersistent()) {
            return;
        }

        // delete associations
        unsetAllSwcServiceDependency();

        unsetAllBswModuleDependency();

        unsetAllBswServiceDependency();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            // Checked again because unsetting the associations can already have removed this
            // entity from the database.
            return;
        }
        // delete own attributes
        dbDeleteCustomAttributes(); // custom attributes

        // Uses the same join-or-begin transaction pattern as dbSave.
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // delete single attributes

            try {
                PreparedStatement removeSingleAttributes =
                        accessor.getPreparedStatement("CryptoServiceNeeds_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement(
                            "CryptoServiceNeeds_removeSingleAttributes",
                            accessor.deleteRowById("CMN2_ServiceNeeds",
                            "ID"));
                }

                // The delete is bound by id only; its row count is not checked, and a failure is
                // queued without stopping the cleanup below.
                removeSingleAttributes.setLong(1, m_dbId);

                // execute the delete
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

        // Cache removal and the reset below run even when the delete failed and was queued.
        accessor.getPersistentEntityCache().removeEntity(this);

        // With no database and id -1 the entity is transient again, so dbSave() from later setter
        // calls skips the database.
        m_tresosDB = null;
        m_dbId = -1;

    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // Always the shared factory instance, also used for the discriminator and custom attribute
        // definitions.
        return TresosDBFactory.getInstance();
    }

    /**
     * Sets maximumKeyLength. This attribute is optional and does query on multiplicities. 
     *
     * @param maximumKeyLength can be null to invalidate the optional attribute.
     * @throws TresosDBException if object could not be saved, e.g. if there is no write access for this object.
     */
    @Override
    public synchronized void setMaximumKeyLength(final Long maximumKeyLength) throws TresosDBException {
        // Null here behaves like setMaximumKeyLengthInvalid; on a persistent entity the whole row
        // is rewritten immediately by dbSave.
        m_maximumKeyLength = maximumKeyLength;
        dbSave();
    }

    /**
     * Gets maximumKeyLength as stored, which could be null. This attribute is optional and does query on multiplicities. 
     *
     * @return maximumKeyLength, null if optional attribute was not set. 
     */
    @Override
    public synchronized Long getMaximumKeyLength() {
        return m_maximumKeyLength;
    }

    /**
     * Gets maximumKeyLength as valid Long, unlike getMaximumKeyLength() which may return null. 
     * This attribute is optional and does query on multiplicities. 
     *
     * @throws TresosDBException if this optional attribute is not set.
     * @return maximumKeyLength.
     */
    @Override
    public synchronized Long getValidMaximumKeyLength() throws TresosDBException {
        // Unlike the plain getter, an unset value throws instead of returning null.
        if (!isMaximumKeyLengthValid()) {
            throw newInvalidQueryException("MaximumKeyLength");
        }
        return getMaximumKeyLength();
    }

    /**
     * Checks for maximumKeyLength valid initialization state, e.g. if this optional attribute is set.
     * @return true if this attribute was set
     */
    @Override
    public synchronized boolean isMaximumKeyLengthValid() {
        // Validity means non-null; there is no separate flag.
        return (m_maximumKeyLength != null);
    }

    /**
     * Returns true always, as maximumKeyLength is declared as optional.
     */
    @Override
    public synchronized boolean isMaximumKeyLengthOptional() {
        return true;
    }

    /**
     * sets maximumKeyLength to invalid (null)
     * @throws TresosDBException if object could not be saved
     */
    @Override
    public synchronized void setMaximumKeyLengthInvalid() throws TresosDBException {
        // Clearing writes SQL NULL for this column on the next save, which here happens
        // immediately for a persistent entity.
        m_maximumKeyLength = null;
        dbSave();
    }

    /**
     * Sets cryptoKeyDescription. This attribute is optional and does query on multiplicities. 
     *
     * @param cryptoKeyDescription can be null to invalidate the optional attribute.
     * @throws TresosDBException if object could not be saved, e.g. if there is no write access for this object.
     */
    @Override
    public synchronized void setCryptoKeyDescription(final String cryptoKeyDescription) throws TresosDBException {
        m_cryptoKeyDescription = cryptoKeyDescription;
        dbSave();
    }

    /**
     * Gets cryptoKeyDescription as stored, which could be null. This attribute is optional and does query on multiplicities. 
     *
     * @return cryptoKeyDescription, null if optional attribute was not set. 
     */
    @Override
    public synchronized String getCryptoKeyDescription() {
        return m_cryptoKeyDescription;
    }

    /**
     * Gets cryptoKeyDescription as valid String, unlike getCryptoKeyDescription() which may return null. 
     * This attribute is optional and does query on multiplicities. 
     *
     * @throws TresosDBException if this optional attribute is not set.
     * @return cryptoKeyDescription.
     */
    @Override
    public synchronized String getValidCryptoKeyDescription() throws TresosDBException {
        if (!isCryptoKeyDescriptionValid()) {
            throw newInvalidQueryException("CryptoKeyDescription");
        }
        return getCryptoKeyDescription();
    }

    /**
     * Checks for cryptoKeyDescription valid initialization state, e.g. if this optional attribute is set.
     * @return true if this attribute was set
     */
    @Override
    public synchronized boolean isCryptoKeyDescriptionValid() {
        return (m_cryptoKeyDescription != null);
    }

    /**
     * Returns true always, as cryptoKeyDescription is declared as optional.
     */
    @Override
    public synchronized boolean isCryptoKeyDescriptionOptional() {
        return true;
    }

    /**
     * sets cryptoKeyDescription to invalid (null)
     * @throws TresosDBException if object could not be saved
     */
    @Override
    public synchronized void setCryptoKeyDescriptionInvalid() throws TresosDBException {
        m_cryptoKeyDescription = null;
        dbSave();
    }

    /**
     * Sets algorithmFamily. This attribute is optional and does query on multiplicities. 
     *
     * @param algorithmFamily can be null to invalidate the optional attribute.
     * @throws TresosDBException if object could not be saved, e.g. if there is no write access for this object.
     */
    @Override
    public synchronized void setAlgorithmFamily(final String algorithmFamily) throws TresosDBException {
        m_algorithmFamily = algorithmFamily;
        dbSave();
    }

    /**
     * Gets algorithmFamily as stored, which could be null. This attribute is optional and does query on multiplicities. 
     *
     * @return algorithmFamily, null if optional attribute was not set. 
     */
    @Override
    public synchronized String getAlgorithmFamily() {
        return m_algorithmFamily;
    }

    /**
     * Gets algorithmFamily as valid String, unlike getAlgorithmFamily() which may return null. 
     * This attribute is optional and does query on multiplicities. 
     *
     * @throws TresosDBException if this optional attribute is not set.
     * @return algorithmFamily.
     */
    @Override
    public synchronized String getValidAlgorithmFamily() throws TresosDBException {
        if (!isAlgorithmFamilyValid()) {
            throw newInvalidQueryException("AlgorithmFamily");
        }
        return getAlgorithmFamily();
    }

    /**
     * Checks for algorithmFamily valid initialization state, e.g. if this optional attribute is set.
     * @return true if this attribute was set
     */
    @Override
    public synchronized boolean isAlgorithmFamilyValid() {
        return (m_algorithmFamily != null);
    }

    /**
     * Returns true always, as algorithmFamily is declared as optional.
     */
    @Override
    public synchronized boolean isAlgorithmFamilyOptional() {
        return true;
    }

    /**
     * sets algorithmFamily to invalid (null)
     * @throws TresosDBException if object could not be saved
     */
    @Override
    public synchronized void setAlgorithmFamilyInvalid() throws TresosDBException {
        m_algorithmFamily = null;
        dbSave();
    }

    /**
     * Sets algorithmMode. This attribute is optional and does query on multiplicities. 
     *
     * @param algorithmMode can be null to invalidate the optional attribute.
     * @throws TresosDBException if object could not be saved, e.g. if there is no write access for this object.
     */
    @Override
    public synchronized void setAlgorithmMode(final String algorithmMode) throws TresosDBException {
        m_algorithmMode = algorithmMode;
        dbSave();
    }

    /**
     * Gets algorithmMode as stored, which could be null. This attribute is optional and does query on multiplicities. 
     *
     * @return algorithmMode, null if optional attribute was not set. 
     */
    @Override
    public synchronized String getAlgorithmMode() {
        return m_algorithmMode;
    }

    /**
     * Gets algorithmMode as valid String, unlike getAlgorithmMode() which may return null. 
     * This attribute is optional and does query on multiplicities. 
     *
     * @throws TresosDBException if this optional attribute is not set.
     * @return algorithmMode.
     */
    @Override
    public synchronized String getValidAlgorithmMode() throws TresosDBException {
        if (!isAlgorithmModeValid()) {
            throw newInvalidQueryException("AlgorithmMode");
        }
        return getAlgorithmMode();
    }

    /**
     * Checks for algorithmMode valid initialization state, e.g. if this optional attribute is set.
     * @return true if this attribute was set
     */
    @Override
    public synchronized boolean isAlgorithmModeValid() {
        return (m_algorithmMode != null);
    }

    /**
     * Returns true always, as algorithmMode is declared as optional.
     */
    @Override
    public synchronized boolean isAlgorithmModeOptional() {
        return true;
    }

    /**
     * sets algorithmMode to invalid (null)
     * @throws TresosDBException if object could not be saved
     */
    @Override
    public synchronized void setAlgorithmModeInvalid() throws TresosDBException {
        m_algorithmMode = null;
        dbSave();
    }

    // IClassEntity methods

    public static List<Class<? extends IEntity>> getParentTypes() {
        // Lists the types allowed as parent of this element, independent of any instance;
        // modelGetParent reads only the three association getters.
        return Arrays.asList(new Class[] {
                IARPackage.class,
                                        IAUTOSAR.class,
                        IAtomicSwComponentType.class,
                        IBswInternalBehavior.class,
                        IBswModuleDependency.class,
                        IBswModuleDescription.class,
                        IBswServiceDependency.class,
                                ISwcInternalBehavior.class,
                                ISwcServiceDependency.class
             });
    }

    @Override
    public IClassEntity modelGetParent() {
        // Checks the associations in fixed order and returns the first one set, so a set
        // SwcServiceDependency wins over the other two; with none set the result is null.
        IClassEntity parent;
        parent = (IClassEntity)getSwcServiceDependency();
        if (parent != null) {
            return parent;
        }

        parent = (IClassEntity)getBswModuleDependency();
        if (parent != null) {
            return parent;
        }

        parent = (IClassEntity)getBswServiceDependency();
        if (parent != null) {
            return parent;
        }

        return null;
    }

    @Override
    public boolean modelHasParent() {
        // Derived from modelGetParent, so it is true exactly when one of the three associations is
        // set.
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance() {
        // Returns a transient instance with a fresh UUID and no database binding.
        return new CryptoServiceNeeds();
    }

    @Override
    public String modelGetName(final IClassEntity entity) {
        // Returns null for any entity passed in.
        return null;
    }

    public boolean modelAcceptsChilds() {
        // This element holds no children, which the child methods below reflect.
        return false;
    }

    @Override
    public List<String> modelGetChildNames() {
        return Collections.emptyList();
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        // A new empty list each call, so callers may modify it without affecting other calls.
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetChilds(final String name) {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public void modelAddChild(final String name, final IClassEntity child) {
        // No child name is valid, so every call throws; a null name throws NullPointerException
        // from the switch instead.
        switch (name) {
            default:
                    throw new TresosDBException(
                            TresosDBException.CODE_INVALID_TYPE,
                            "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(final String name, final IClassEntity child) {
        switch (name) {
            default:
                    throw new TresosDBException(
                            TresosDBException.CODE_INVALID_TYPE,
                            "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(final String name) {
        switch (name) {
            default:
                    throw new TresosDBException(
                            TresosDBException.CODE_INVALID_TYPE,
                            "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(final String name) {
        switch (name) {
            default:
                    throw new TresosDBException(
                            TresosDBException.CODE_INVALID_TYPE,
                            "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(final String name) {
        switch (name) {
            default:
                    throw new TresosDBException(
                            TresosDBException.CODE_INVALID_TYPE,
                            "Unknown child type " + name);
        }
    }

    public Class<?> modelGetChildType(final String name) {
        switch (name) {
            default:
                    throw new TresosDBException(
                            TresosDBException.CODE_INVALID_TYPE,
                            "Unknown child type " + name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames() {
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetReferences() {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetReferences(final String name) {
        // Any name is rejected because this element has no association references.
        throw new TresosDBException(
                TresosDBException.CODE_INVALID_TYPE,
                name + " is not an association reference");
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(final String name) {
        switch (name) {
            default:
                    throw new TresosDBException(
                            TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(final String name) {
        switch (name) {
            default:
                    throw new TresosDBException(
                            TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(final String name) {
        switch (name) {
            default:
                    throw new TresosDBException(
                            TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(final String name, final IClassEntity ref) {
        switch (name) {
            default:
                throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(final String name, final IClassEntity ref) {
        switch (name) {
            default:
                throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(final String name) {
        switch (name) {
            default:
                throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
        }
    }

    public Class<?> modelGetReferenceType(final String name) {
        switch (name) {
            default:
                throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
        }
    }

    /**
     * Built on first use and shared by all instances; its order matches the attribute lists used
     * by load, insert and update.
     */
    private static List<String> s_modelAttributeNames = null;

    @Override
    public List<String> modelGetAttributeNames() {
        // The list is wrapped as unmodifiable, so callers cannot change the shared order.
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(new String[] {
                    "category",
                    "uuid",
                    "shortName",
                    "maximumKeyLength",
                    "cryptoKeyDescription",
                    "algorithmFamily",
                    "algorithmMode"
                    });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(final String name) {
        // Holds at most one value: an unset attribute yields an empty list, and an unknown name
        // throws.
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
            case "maximumKeyLength":
                if (isMaximumKeyLengthValid()) {
                    results.add(getMaximumKeyLength());
                }
                break;
            case "cryptoKeyDescription":
                if (isCryptoKeyDescriptionValid()) {
                    results.add(getCryptoKeyDescription());
                }
                break;
            case "algorithmFamily":
                if (isAlgorithmFamilyValid()) {
                    results.add(getAlgorithmFamily());
                }
                break;
            case "algorithmMode":
                if (isAlgorithmModeValid()) {
                    results.add(getAlgorithmMode());
                }
                break;
            default:
                throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
        }
        return results;
    }

    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();
        // Values are added in attribute-list order but unset ones are skipped, so positions do not
        // line up with modelGetAttributeNames.
        if (isCategoryValid()) {
            results.add(getCategory());
        }
        if (isUuidValid()) {
            results.add(getUuid());
        }
        if (isShortNameValid()) {
            results.add(getShortName());
        }
        if (isMaximumKeyLengthValid()) {
            results.add(getMaximumKeyLength());
        }
        if (isCryptoKeyDescriptionValid()) {
            results.add(getCryptoKeyDescription());
        }
        if (isAlgorithmFamilyValid()) {
            results.add(getAlgorithmFamily());
        }
        if (isAlgorithmModeValid()) {
            results.add(getAlgorithmMode());
        }
        return results;
    }

    @Override
    public void modelAddAttribute(final String name, final Object value) {
        // Values are cast to the type modelGetAttributeType reports, so a wrong type throws
        // ClassCastException; each setter saves a persistent entity immediately.
        switch (name) {
            case "category":
                setCategory((String)value);
                break;
            case "uuid":
                setUuid((String)value);
                break;
            case "shortName":
                setShortName((String)value);
                break;
            case "maximumKeyLength":
                // A null value here invalidates the attribute, since setMaximumKeyLength accepts
                // null for that.
                setMaximumKeyLength((Long)value);
                break;
            case "cryptoKeyDescription":
                setCryptoKeyDescription((String)value);
                break;
            case "algorithmFamily":
                setAlgorithmFamily((String)value);
                break;
            case "algorithmMode":
                setAlgorithmMode((String)value);
                break;
            default:
                throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(final String name, final Object value) {
        // The value argument is ignored; each name just invalidates its attribute, which saves a
        // persistent entity.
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
            case "maximumKeyLength":
                setMaximumKeyLengthInvalid();
                break;
            case "cryptoKeyDescription":
                setCryptoKeyDescriptionInvalid();
                break;
            case "algorithmFamily":
                setAlgorithmFamilyInvalid();
                break;
            case "algorithmMode":
                setAlgorithmModeInvalid();
                break;
            default:
                throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(final String name) {
        // All seven attributes hold one value each; unknown names throw, as in the other attribute
        // methods.
        switch (name) {
            case "category":
                return true;
            case "uuid":
                return true;
            case "shortName":
                return true;
            case "maximumKeyLength":
                return true;
            case "cryptoKeyDescription":
                return true;
            case "algorithmFamily":
                return true;
            case "algorithmMode":
                return true;
            default:
                throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
        }
    }

    /**
     * Reports the cast used by modelAddAttribute: only maximumKeyLength is Long and the other six
     * are String.
     */
    public Class<?> modelGetAttributeType(final String name) {
        switch (name) {
            case "category":
                return String.class;
            case "uuid":
                return String.class;
            case "shortName":
                return String.class;
            case "maximumKeyLength":
                return Long.class;
            case "cryptoKeyDescription":
                return String.class;
            case "algorithmFamily":
                return String.class;
            case "algorithmMode":
                return String.class;
            default:
                throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
        }
    }

    @Override
    public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
        // Only an AbstractVerifier can check this type: the inherited checks run first, then the
        // type-specific ones.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyCryptoServiceNeeds(this, status);
        } else if (verifier == null) {
            // With no status object the missing or incompatible verifier is dropped silently.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.CryptoServiceNeeds"));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.CryptoServiceNeeds"));
            }
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and this class's simple name, so a
        // subtype still uses the CryptoServiceNeeds definitions here.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), CryptoServiceNeeds.class.getSimpleName());
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), CryptoServiceNeeds.class.getSimpleName(), attributeName);
    }
}
