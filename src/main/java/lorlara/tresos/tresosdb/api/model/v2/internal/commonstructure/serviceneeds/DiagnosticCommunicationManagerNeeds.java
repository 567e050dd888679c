/*
 * Maps one DiagnosticCommunicationManagerNeeds element onto a relational store. Its six
 * single-valued attributes live in one row of CMN2_ServiceNeeds, tagged by the ServiceNeeds_Type
 * discriminator, and its audience values live as separate rows of
 * ATR2_DiagnosticCapabilityElement_Audience keyed by the element ID. Static loaders run a prepared
 * query and turn each row into an instance through reflection and the accessor's entity cache;
 * they can then pull in the referenced dependencies. dbLoad fills the fields with m_dbLoop raised,
 * so setters that call dbSave do not write back while loading. dbSave inserts or updates the rows
 * inside a transaction it opens only when none is active, and dbDelete removes the rows of both
 * tables and detaches the object.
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.DiagnosticAudienceEnum;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.DiagnosticServiceRequestCallbackTypeEnum;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticCommunicationManagerNeeds;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Persistent model element for DiagnosticCommunicationManagerNeeds, stored in the
 * CMN2_ServiceNeeds table.
 */
public class DiagnosticCommunicationManagerNeeds extends AbstractDiagnosticCapabilityElement implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticCommunicationManagerNeeds, IConstants, IModelElementNames {

    /**
     * Used by newInstance. Gives the new element, which has no database yet, a random UUID so it
     * carries an identifier before any save.
     */
    protected DiagnosticCommunicationManagerNeeds() {
        super();
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Rejects an empty short name through Assert.assertNotEmpty, then stores it and assigns a
     * random UUID.
     */
    public DiagnosticCommunicationManagerNeeds(String shortName) {
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Returns the interface type, not this implementation class, as the entity's model type.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IDiagnosticCommunicationManagerNeeds.class;
    }

    /**
     * Type string the factory assigns to this class. It is written into the ServiceNeeds_Type
     * column on insert and update, and dbLoad refuses any row whose column 2 differs from it.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticCommunicationManagerNeeds.class);

    /**
     * Value of the serviceRequestCallbackType attribute; null means invalid.
     * @see getServiceRequestCallbackType
    */
    protected DiagnosticServiceRequestCallbackTypeEnum m_serviceRequestCallbackType;

    /**
     * Binds the object to a row by ID and loads it at once through dbLoad(). A missing row or a
     * wrong type only leaves the fields as they were, with any error queued. An unset ID or a null
     * TresosDB makes dbLoad throw TresosDBException.
     */
    @Deprecated
    public DiagnosticCommunicationManagerNeeds(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Creates the object from an already executed query result, used when
     * loading classes with a given attribute list.
     */
    @Deprecated
    public DiagnosticCommunicationManagerNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        // The result set must already be positioned on the wanted row. dbLoad reads from it
        // without advancing or closing it, so the caller's row loop keeps control of the cursor.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Skips the superclass call when the same database instance is set again, so re-setting the
     * current TresosDB does nothing here.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) return;
        super.dbSetTresosDB(tresosDB);
    }

    /*
     * dbLoad all
     */

    public static LinkedHashSet<IDiagnosticCommunicationManagerNeeds> dbClassLoadDiagnosticCommunicationManagerNeeds(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        // The statement is cached in the accessor under a fixed name: it is built on first use and
        // reused afterwards. Every row it returns is passed on, and rows whose type is not
        // assignable to this interface are skipped in the create step.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticCommunicationManagerNeeds_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("DiagnosticCommunicationManagerNeeds_selectIds", accessor.createSelectIds("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
        }

        return dbClassLoadDiagnosticCommunicationManagerNeeds(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads one element by ID. This statement is created on each call rather than looked up first.
     * An SQL error while binding the ID is queued and gives null, and so do an unknown ID and a
     * row of another type. Otherwise the first loaded element is returned.
     */
    public static IDiagnosticCommunicationManagerNeeds dbClassLoadDiagnosticCommunicationManagerNeeds(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticCommunicationManagerNeeds_selectClassById", accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IDiagnosticCommunicationManagerNeeds> loadedClasses = dbClassLoadDiagnosticCommunicationManagerNeeds(tresosDB, selectClassById, null, recurse);
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Convenience overload that collects no referring IDs.
     */
    public static LinkedHashSet<IDiagnosticCommunicationManagerNeeds> dbClassLoadDiagnosticCommunicationManagerNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadDiagnosticCommunicationManagerNeeds(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Creates or reuses one instance per row and keeps the rows' order in a LinkedHashSet, so a
     * cached instance returned for two rows appears once. Query and SQL failures are queued, not
     * thrown, and the method returns whatever was collected up to that point, which is often an
     * empty set.
     */
    public static LinkedHashSet<IDiagnosticCommunicationManagerNeeds> dbClassLoadDiagnosticCommunicationManagerNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticCommunicationManagerNeeds>> referingIds) {
        LinkedHashSet<IDiagnosticCommunicationManagerNeeds> classes = new LinkedHashSet<>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Prepared statements are cached per accessor and rebound on each use. Holding the
            // accessor lock keeps this execution and row reading from interleaving with other
            // users of the same statements.
            synchronized(accessor) {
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

                // When referring IDs are wanted, the last column of each row holds the ID of the
                // referring element. With 5 columns, for example, getLong(5) is read. The -1 is
                // never used, because the read below sits behind the same null check.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while(result.next()) {
                    // Null means the row's type is unknown or not assignable, so the row is
                    // skipped without any error.
                    IDiagnosticCommunicationManagerNeeds o = dbClassLoadCreateClassDiagnosticCommunicationManagerNeeds(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
                    }
                }
                // The cursor is closed before dbLoadReferenced runs, and that referenced loading
                // happens outside the synchronized block, so its own queries run without this
                // result set open.
                result.close();
            }
            // With recurse set, each loaded element then loads its three dependency associations
            // through dbLoadReferenced.
            if (recurse) {
                for(IDiagnosticCommunicationManagerNeeds o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    public static LinkedHashMap<String, IDiagnosticCommunicationManagerNeeds> dbClassLoadIdentifiableDiagnosticCommunicationManagerNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableDiagnosticCommunicationManagerNeeds(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Same flow as the set loader, but the map is keyed by short name. When two rows share a short
     * name, the later element replaces the earlier value while the key keeps its first position,
     * and only the later element gets dbLoadReferenced; both still go into referingIds. A null
     * short name becomes a null key.
     */
    public static LinkedHashMap<String, IDiagnosticCommunicationManagerNeeds> dbClassLoadIdentifiableDiagnosticCommunicationManagerNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticCommunicationManagerNeeds>> referingIds) {
        LinkedHashMap<String, IDiagnosticCommunicationManagerNeeds> classes = new LinkedHashMap<>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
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

                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while(result.next()) {
                    IDiagnosticCommunicationManagerNeeds o = dbClassLoadCreateClassDiagnosticCommunicationManagerNeeds(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse) {
                for(IDiagnosticCommunicationManagerNeeds o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * Column 1 is the ID and column 2 the discriminator, which the factory maps to a class that
     * may be this one or a subtype. The entity cache is consulted under
     * AbstractServiceNeeds.class, so a row that is already loaded yields the same object.
     * Otherwise a public constructor is called reflectively and the new object is cached.
     */
    private static IDiagnosticCommunicationManagerNeeds dbClassLoadCreateClassDiagnosticCommunicationManagerNeeds(TresosDB tresosDB, ResultSet result, List<String> attributes)  throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // An unknown discriminator or an unrelated class yields null, which the callers treat
            // as a row to skip.
            if (type == null || !IDiagnosticCommunicationManagerNeeds.class.isAssignableFrom(type)) return null;

            IDiagnosticCommunicationManagerNeeds o = (IDiagnosticCommunicationManagerNeeds) accessor.getPersistentEntityCache().getEntity(AbstractServiceNeeds.class, id);
            if (o == null) {
                try {
                    // Without an attribute list, the two-argument constructor makes the object run
                    // its own query. With one, the four-argument constructor reads from this row
                    // directly, which saves a query per element.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(new Class<?> [] { TresosDB.class, Long.TYPE });
                        o = (IDiagnosticCommunicationManagerNeeds) c.newInstance(new Object[] { tresosDB, id });
                    } else {
                        Constructor<?> c = type.getConstructor(new Class<?> [] { TresosDB.class, Long.TYPE, ResultSet.class, List.class });
                        o = (IDiagnosticCommunicationManagerNeeds) c.newInstance(new Object[] { tresosDB, id, result, attributes });
                    }
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } catch (Exception e) {
                    // Any reflection failure, such as a missing constructor or one that throws,
                    // surfaces as an unchecked IllegalStateException naming the class, not as a
                    // queued error.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return null;
    }

    /*
     * dbLoad one
     */

    @Override
    public boolean dbLoad() throws TresosDBException {
        // Passing nulls forces dbLoad to issue its own single-row query.
        return dbLoad(null, null);
    }

    /**
     * Without a result or attribute list, it selects the six single-valued attributes for m_dbId
     * through a cached statement; otherwise it reads the caller's current row. It returns false
     * with an error queued on an SQL failure or a wrong discriminator, and false without an error
     * when no row matches.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // A negative ID means the element has no row, which is also the state dbDelete leaves
        // behind by setting -1.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
            boolean ownQuery = false;
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticCommunicationManagerNeeds_selectClassSingleAttributes");
                // These names fix the column order of the select. The row holds ID, then
                // discriminator, then these six, so each attribute's column is its list index plus
                // 3.
                String[] attrs = { "diagRequirement", "securityAccessLevel", "category", "uuid", "shortName", "serviceRequestCallbackType" };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("DiagnosticCommunicationManagerNeeds_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs));
                    }
                    // The same list is used below to find column positions, so it must stay in the
                    // order given to createSelectRowById.
                    attributes = Arrays.asList(attrs);

                    stmnt.setLong(1, m_dbId);

                    result = accessor.executeQuery(stmnt);
                    // Advancing here puts this method's own cursor on its single row. A result set
                    // supplied by the caller is expected to be on its row already.
                    if (result == null || !result.next()) {
                        return false;
                    }
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            /* check if this is the correct THIS type and return with error */
            try {
                // A row written for another type is refused, so its columns are never read into
                // this class's fields.
                String discriminator = result.getString(2);
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }

            try {
                // Raised while the setters below run. Setters such as
                // setServiceRequestCallbackType call dbSave, which returns at once while the flag
                // is set. The finally block clears the flag even when a read fails.
                m_dbLoop = true;
                int idx;

                // diagRequirement is at list index 0, so it is read from column 3. A column that
                // the metadata reports as type NULL leaves the attribute invalid instead.
                if ((idx = attributes.indexOf("diagRequirement")+3) != 0 && result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setDiagRequirement(result.getString(idx));
                } else {
                    setDiagRequirementInvalid();
                }

                if ((idx = attributes.indexOf("securityAccessLevel")+3) != 0 && result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    // The level is read as text and parsed with Long.valueOf, so a non-numeric
                    // value throws NumberFormatException, which the SQLException handler below
                    // does not catch.
                    setSecurityAccessLevel(Long.valueOf(result.getString(idx)));
                } else {
                    setSecurityAccessLevelInvalid();
                }

                if ((idx = attributes.indexOf("category")+3) != 0 && result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }

                if ((idx = attributes.indexOf("uuid")+3) != 0 && result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }

                // shortName is at list index 4, so it is read from column 7.
                if ((idx = attributes.indexOf("shortName")+3) != 0 && result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }

                if ((idx = attributes.indexOf("serviceRequestCallbackType")+3) != 0 && result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    // The stored text must be an exact constant name of the enum, or valueOf
                    // throws IllegalArgumentException.
                    setServiceRequestCallbackType(DiagnosticServiceRequestCallbackTypeEnum.valueOf(result.getString(idx)));
                } else {
                    setServiceRequestCallbackTypeInvalid();
                }

                // Only a result set opened by this method is closed. A caller's result set stays
                // open for its row loop.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            // Both steps run only when every read above succeeded; any early return with false
            // skips them.
            flushAudience();
            m_customAttributes = null;
        }
        return true;
    }

    /**
     * Loads SwcServiceDependency, BswModuleDependency and BswServiceDependency, in that order,
     * each called with false.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadSwcServiceDependency(false);
        dbLoadBswModuleDependency(false);
        dbLoadBswServiceDependency(false);
    }

    /**
     * Loads the audience list lazily and once: an existing list returns at once, and an element
     * with no row gets an empty list without a query. Otherwise column 2 of each row with this
     * element's ID is parsed and the list is set in one setAudiences_ call. An error before that
     * call leaves the list unset, so a later call tries again.
     */
    private void dbLoadAudiences() throws TresosDBException {
        synchronized(this) {
            if (m_audiences != null) {
                return;
            }
            if (!dbIsPersistent()) {
                setAudiences_(new ArrayList<>());
                return;
            }
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
            PreparedStatement selectMultiAttributeAudience = accessor.getPreparedStatement("DiagnosticCommunicationManagerNeeds_selectMultiAttributeAudience");
            try {
                if (selectMultiAttributeAudience == null) {
                    selectMultiAttributeAudience = accessor.createPreparedStatement("DiagnosticCommunicationManagerNeeds_selectMultiAttributeAudience", accessor.createSelectRowById("ATR2_DiagnosticCapabilityElement_Audience", "DiagnosticCapabilityElement_ID", null, "ROWID", new String[] { "audience" }));
                }

                ArrayList<DiagnosticAudienceEnum> v = new ArrayList<>();
                selectMultiAttributeAudience.setLong(1, m_dbId);
                ResultSet result = accessor.executeQuery(selectMultiAttributeAudience);
                if (result != null) {
                    while(result.next()) {
                        // An audience text that is not an enum constant name throws
                        // IllegalArgumentException, which neither handler below catches.
                        v.add(DiagnosticAudienceEnum.valueOf(result.getString(2)));
                    }
                }
                setAudiences_(v);
                result.close();
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
        }
    }

    @Override
    public void dbSave() throws TresosDBException {
        // Does nothing for an element that has no database or ID yet. Once the element is stored,
        // this takes the update path in the three-argument dbSave.
        if (m_tresosDB == null || m_dbId < 0) return;
        this.dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // Delegates with DB_SAVE_BOTH. For a new element this adopts the given database and
        // inserts the row and its audience rows.
        this.dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Chooses between an association-only save, an update of an existing row and a first insert.
     * On insert the order matters: the row must exist and its generated ID be known before the
     * custom attributes, the cache entry, the audience rows and the associations are written.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        if (m_dbLoop) {
            /* setters called while loading must not write back */
            return;
        }
        // An element stored in one TresosDB cannot be saved into another. A different database is
        // accepted only while the element has no ID, and it is adopted below.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must carry at least one bit of DB_SAVE_BOTH; zero or only other bits are rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // Once a DB is passed in and the entity already has an ID, only refs == DB_SAVE_ASSOCIATIONS goes on to save
        // references. Any other value returns without writing anything.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;

        // A null argument means the element's own database. A non-null one becomes the element's
        // database from now on, which is how a new element is first bound.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // The parent is the first set dependency. A parent that belongs to no database or to
        // another database makes the save throw before anything is written.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // When a caller already has a transaction open, this method neither begins, commits nor
        // rolls back, and leaves all of that to the caller.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // refs == DB_SAVE_ASSOCIATIONS saves only the references and needs an existing row. On the update path,
            // references are never saved, even when bit 2 is set. Only a first insert saves them,
            // at the end of the else branch.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
                dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
                dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
            } else {
                // For an existing row, the six attributes are rewritten and all audience rows are
                // replaced by deleting and re-inserting them. Associations are not touched on this
                // path.
                if (m_dbId >= 0) {
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticCommunicationManagerNeeds_updateSingleAttributes");
                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement("DiagnosticCommunicationManagerNeeds_updateSingleAttributes", accessor.createUpdateRow("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", new String[] { "diagRequirement", "securityAccessLevel", "category", "uuid", "shortName", "serviceRequestCallbackType" }));
                        }
                        // Parameter 1 is the discriminator, parameters 2 to 7 follow the attribute
                        // list order, and parameter 8 is the ID that selects the row. Invalid
                        // attributes are written as SQL NULL.
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isDiagRequirementValid()) {
                            updateSingleAttributes.setString(2, getDiagRequirement());
                        } else {
                            updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                        }
                        if (isSecurityAccessLevelValid()) {
                            // The level is stored as its decimal text, which matches the
                            // Long.valueOf parse in dbLoad.
                            updateSingleAttributes.setString(3, getSecurityAccessLevel().toString());
                        } else {
                            updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                        }
                        if (isCategoryValid()) {
                            updateSingleAttributes.setString(4, getCategory());
                        } else {
                            updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                        }
                        if (isUuidValid()) {
                            updateSingleAttributes.setString(5, getUuid());
                        } else {
                            updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
                        }
                        if (isShortNameValid()) {
                            updateSingleAttributes.setString(6, getShortName());
                        } else {
                            updateSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
                        }
                        if (isServiceRequestCallbackTypeValid()) {
                            updateSingleAttributes.setString(7, getServiceRequestCallbackType().toString());
                        } else {
                            updateSingleAttributes.setNull(7, java.sql.Types.VARCHAR);
                        }
                        updateSingleAttributes.setLong(8, m_dbId);
                        // Any count other than exactly one updated row counts as a failure. The
                        // early return skips the commit, so the finally block rolls back when this
                        // method opened the transaction.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of " + "CMN2_ServiceNeeds"));
                            return;
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                    // Fills the audience list from the table before the delete below, so the
                    // current values are already in memory when the rows are re-inserted. A lazy
                    // load after the delete would find only the emptied table.
                    dbLoadAudiences();
                    PreparedStatement deleteMultiAttributeAudience = accessor.getPreparedStatement("DiagnosticCommunicationManagerNeeds_deleteMultiAttributeAudience");
                    try {
                        if (deleteMultiAttributeAudience == null) {
                            deleteMultiAttributeAudience = accessor.createPreparedStatement("DiagnosticCommunicationManagerNeeds_deleteMultiAttributeAudience", accessor.deleteRowById("ATR2_DiagnosticCapabilityElement_Audience", "DiagnosticCapabilityElement_ID"));
                        }

                        deleteMultiAttributeAudience.setLong(1, m_dbId);
                        // Deletes every audience row of this element. A failure here is queued and
                        // does not stop the re-insert below.
                        accessor.executeUpdate(deleteMultiAttributeAudience);
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }

                    PreparedStatement insertMultiAttributeAudience = accessor.getPreparedStatement("DiagnosticCommunicationManagerNeeds_insertMultiAttributeAudience");
                    try {
                        if (insertMultiAttributeAudience == null) {
                            insertMultiAttributeAudience = accessor.createPreparedStatement("DiagnosticCommunicationManagerNeeds_insertMultiAttributeAudience", accessor.createInsertRow("ATR2_DiagnosticCapabilityElement_Audience", null, new String[] { "DiagnosticCapabilityElement_ID", "audience" }));
                        }

                        // Each audience value becomes one row of element ID and constant text. The
                        // first row that fails to insert stops the save, and the transaction is
                        // rolled back if this method began it.
                        for(DiagnosticAudienceEnum value : getAudiences()) {
                            insertMultiAttributeAudience.setLong(1, m_dbId);
                            insertMultiAttributeAudience.setString(2, value.toString());
                            if (accessor.executeUpdate(insertMultiAttributeAudience) != 1) {
                                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute audience"));
                                return;
                            }
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                } else {
                    // For a new element, the row is inserted without an ID column and the
                    // generated ID is read back through queryId.
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticCommunicationManagerNeeds_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor.createPreparedStatement("DiagnosticCommunicationManagerNeeds_insertSingleAttributes", accessor.createInsertRow("CMN2_ServiceNeeds", "ServiceNeeds_Type", new String[] { "diagRequirement", "securityAccessLevel", "category", "uuid", "shortName", "serviceRequestCallbackType" }));
                        }
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isDiagRequirementValid()) {
                            insertSingleAttributes.setString(2, getDiagRequirement());
                        } else {
                            insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                        }
                        if (isSecurityAccessLevelValid()) {
                            insertSingleAttributes.setString(3, getSecurityAccessLevel().toString());
                        } else {
                            insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                        }
                        if (isCategoryValid()) {
                            insertSingleAttributes.setString(4, getCategory());
                        } else {
                            insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                        }
                        if (isUuidValid()) {
                            insertSingleAttributes.setString(5, getUuid());
                        } else {
                            insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
                        }
                        if (isShortNameValid()) {
                            insertSingleAttributes.setString(6, getShortName());
                        } else {
                            insertSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
                        }
                        if (isServiceRequestCallbackTypeValid()) {
                            insertSingleAttributes.setString(7, getServiceRequestCallbackType().toString());
                        } else {
                            insertSingleAttributes.setNull(7, java.sql.Types.VARCHAR);
                        }
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                            return;
                        }

                        // m_dbId becomes non-negative here, which turns later saves into updates
                        // and lets the steps below write rows that point to this element.
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    this.dbSaveCustomAttributes();

                    // Registers the instance in the entity cache that the static create step
                    // consults, now that it has an ID.
                    accessor.getPersistentEntityCache().addEntity(this);

                    PreparedStatement insertMultiAttributeAudience = accessor.getPreparedStatement("DiagnosticCommunicationManagerNeeds_insertMultiAttributeAudience");
                    try {
                        if (insertMultiAttributeAudience == null) {
                            insertMultiAttributeAudience = accessor.createPreparedStatement("DiagnosticCommunicationManagerNeeds_insertMultiAttributeAudience", accessor.createInsertRow("ATR2_DiagnosticCapabilityElement_Audience", null, new String[] { "DiagnosticCapabilityElement_ID", "audience" }));
                        }

                        for(DiagnosticAudienceEnum value : getAudiences()) {
                            insertMultiAttributeAudience.setLong(1, m_dbId);
                            insertMultiAttributeAudience.setString(2, value.toString());
                            if (accessor.executeUpdate(insertMultiAttributeAudience) != 1) {
                                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                                return;
                            }
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                    // Associations are written only on this first insert, and only when refs has
                    // the association bit. refs equal to DB_SAVE_ASSOCIATIONS alone never reaches
                    // here, because that value takes the association-only branch above.
                    if ((refs&DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
                        dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
                        dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
                    }

                }
            }
            // Commits only when this method opened the transaction. Every early return above skips
            // this line.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // Runs on every exit. If this method opened the transaction and did not commit, it is
            // still open and is rolled back, which undoes partial writes such as a row inserted
            // before a failing audience insert.
            if (!hasTransaction) {
                if (accessor.hasTransaction()) {
                    accessor.rollbackTransaction();
                }
            }
        }
    }

    /**
     * Detaches the element from its dependencies, then removes the custom attributes, the audience
     * rows and the main row. It then drops the cache entry and resets the ID and the database. The
     * cache removal and the reset run even when a delete statement failed, because such errors are
     * only queued.
     */
    @Override
    public void dbDelete() throws TresosDBException {
        // An element that is not persistent has no rows to remove.
        if (!dbIsPersistent()) return;

        unsetAllSwcServiceDependency();
        unsetAllBswModuleDependency();
        unsetAllBswServiceDependency();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) return;
        this.dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // The audience rows, which carry this element's ID, are removed before the main row.
            PreparedStatement removeMultiAttributeAudience = accessor.getPreparedStatement("DiagnosticCommunicationManagerNeeds_removeMultiAttributeAudience");
            try {
                if (removeMultiAttributeAudience == null) {
                    removeMultiAttributeAudience = accessor.createPreparedStatement("DiagnosticCommunicationManagerNeeds_removeMultiAttributeAudience", accessor.deleteRowById("ATR2_DiagnosticCapabilityElement_Audience", "DiagnosticCapabilityElement_ID"));
                }

                removeMultiAttributeAudience.setLong(1, m_dbId);

                accessor.executeUpdate(removeMultiAttributeAudience);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticCommunicationManagerNeeds_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("DiagnosticCommunicationManagerNeeds_removeSingleAttributes", accessor.deleteRowById("CMN2_ServiceNeeds", "ID"));
                }

                removeSingleAttributes.setLong(1, m_dbId);

                // The update count is not checked, so deleting a row that is already gone is not
                // reported.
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
            if (!hasTransaction) {
                if (accessor.hasTransaction()) {
                    accessor.rollbackTransaction();
                }
            }
        }
        // Dropped from the cache so that a later load of the same ID builds a fresh object. m_dbId
        // of -1 then makes dbSave() a no-op for this object.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * Returns the shared factory instance whatever database the element is bound to.
     */
    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * null has the same effect as setServiceRequestCallbackTypeInvalid. The change is written at
     * once through dbSave when the element is stored and not loading; otherwise it stays in memory
     * only.
     */
    @Override
    public synchronized void setServiceRequestCallbackType(DiagnosticServiceRequestCallbackTypeEnum serviceRequestCallbackType) throws TresosDBException {
        m_serviceRequestCallbackType = serviceRequestCallbackType;
        dbSave();
    }

    @Override
    public synchronized DiagnosticServiceRequestCallbackTypeEnum getServiceRequestCallbackType() {
        return m_serviceRequestCallbackType;
    }

    /**
     * Throws the exception from newInvalidQueryException when the value is null, so callers get
     * either a real value or an error, never null.
     */
    @Override
    public synchronized DiagnosticServiceRequestCallbackTypeEnum getValidServiceRequestCallbackType() throws TresosDBException {
        if (!isServiceRequestCallbackTypeValid()) throw newInvalidQueryException("ServiceRequestCallbackType");
        return getServiceRequestCallbackType();
    }

    @Override
    public synchronized boolean isServiceRequestCallbackTypeValid() {
        return (m_serviceRequestCallbackType != null);
    }

    /**
     * The attribute may be absent, so an invalid value is a legal state.
     */
    @Override
    public synchronized boolean isServiceRequestCallbackTypeOptional() {
        return true;
    }

    /**
     * Marks the value invalid by storing null, which the next save writes as SQL NULL.
     */
    @Override
    public synchronized void setServiceRequestCallbackTypeInvalid() throws TresosDBException {
        m_serviceRequestCallbackType = null;
        dbSave();
    }

    /**
     * Lists nine interface types accepted as parents. modelGetParent itself consults only the
     * three dependency associations.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, IBswInternalBehavior.class, IBswModuleDependency.class, IBswModuleDescription.class, IBswServiceDependency.class, ISwcInternalBehavior.class, ISwcServiceDependency.class);
    }

    /**
     * Returns the first dependency that is set: SwcServiceDependency wins over
     * BswModuleDependency, which wins over BswServiceDependency. A null result means none is set,
     * and dbSave then skips its parent database check.
     */
    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent;

        parent=(IClassEntity)getSwcServiceDependency();
        if (parent!=null) return parent;

        parent=(IClassEntity)getBswModuleDependency();
        if (parent!=null) return parent;

        parent=(IClassEntity)getBswServiceDependency();
        if (parent!=null) return parent;

        return null;
    }

    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /**
     * Builds a blank element with a fresh random UUID and no database binding, through the
     * protected constructor.
     */
    @Override
    public IClassEntity newInstance() {
        return new DiagnosticCommunicationManagerNeeds();
    }

    /**
     * Gives no name for any entity, since this element has no children.
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        return null;
    }

    /**
     * No child collections exist: the child lists below are empty, and each name-based child query
     * throws.
     */
    public boolean modelAcceptsChilds() {
        return false;
    }

    @Override
    public List<String> modelGetChildNames() {
        return Collections.emptyList();
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
    }

    /**
     * The switch here and in the similar methods below has only a default branch, so every name
     * throws TresosDBException with CODE_INVALID_TYPE.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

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

    /**
     * No association references exist, so this list is empty and the name-based reference methods
     * below throw for every name.
     */
    @Override
    public List<String> modelGetReferenceNames() {
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }

    /**
     * Throws for every name, while modelGetReferences() without a name returns an empty list.
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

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

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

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

    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Built on the first call and shared by all instances. The list is wrapped as unmodifiable, so
     * callers cannot change it.
     */
    private static List<String> s_modelAttributeNames = null;

    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            // audience comes first as the only multi-valued attribute, followed by the six single
            // values in the same order that dbLoad and dbSave use.
            List<String> modelAttributeNames = Arrays.asList("audience", "diagRequirement", "securityAccessLevel", "category", "uuid", "shortName", "serviceRequestCallbackType");
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Returns all audience values, or zero or one value for a single attribute. An invalid value
     * gives an empty list rather than null; for example, a null serviceRequestCallbackType yields
     * an empty list. An unknown name throws.
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();

        switch (name) {
        case "audience":
            results.addAll(this.getAudiences_());
            break;
        case "diagRequirement":
            if (isDiagRequirementValid()) {
                results.add(getDiagRequirement());
            }
            break;
        case "securityAccessLevel":
            if (isSecurityAccessLevelValid()) {
                results.add(getSecurityAccessLevel());
            }
            break;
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
        case "serviceRequestCallbackType":
            if (isServiceRequestCallbackTypeValid()) {
                results.add(getServiceRequestCallbackType());
            }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Flattens all values into one list: audiences first, then each valid single attribute in
     * declaration order. Positions therefore shift when an attribute is invalid: with two
     * audiences and only shortName valid, the list has three items and shortName is the third.
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();
        results.addAll(getAudiences_());
        if (isDiagRequirementValid()) {
            results.add(getDiagRequirement());
        }
        if (isSecurityAccessLevelValid()) {
            results.add(getSecurityAccessLevel());
        }
        if (isCategoryValid()) {
            results.add(getCategory());
        }
        if (isUuidValid()) {
            results.add(getUuid());
        }
        if (isShortNameValid()) {
            results.add(getShortName());
        }
        if (isServiceRequestCallbackTypeValid()) {
            results.add(getServiceRequestCallbackType());
        }
        return results;
    }

    /**
     * Casts value to the attribute's type, so a value of the wrong type throws ClassCastException.
     * For audience the value is added to the list; for the others the setter replaces the current
     * value.
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
        case "audience":
            this.addAudience((DiagnosticAudienceEnum) value);
            break;
        case "diagRequirement":
            setDiagRequirement((String) value);
            break;
        case "securityAccessLevel":
            // securityAccessLevel needs a Long, so an Integer fails the cast.
            setSecurityAccessLevel((Long) value);
            break;
        case "category":
            setCategory((String) value);
            break;
        case "uuid":
            setUuid((String) value);
            break;
        case "shortName":
            setShortName((String) value);
            break;
        case "serviceRequestCallbackType":
            setServiceRequestCallbackType((DiagnosticServiceRequestCallbackTypeEnum) value);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * For audience only the given value is removed. For single attributes the value argument is
     * ignored and the attribute is marked invalid.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
        case "audience":
            this.removeAudience((DiagnosticAudienceEnum) value);
            break;
        case "diagRequirement":
            setDiagRequirementInvalid();
            break;
        case "securityAccessLevel":
            setSecurityAccessLevelInvalid();
            break;
        case "category":
            setCategoryInvalid();
            break;
        case "uuid":
            setUuidInvalid();
            break;
        case "shortName":
            setShortNameInvalid();
            break;
        case "serviceRequestCallbackType":
            setServiceRequestCallbackTypeInvalid();
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Only audience holds several values. The names accepted here are the same seven that
     * modelGetAttributeNames returns.
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
        case "audience":
            return false;
        case "diagRequirement":
            return true;
        case "securityAccessLevel":
            return true;
        case "category":
            return true;
        case "uuid":
            return true;
        case "shortName":
            return true;
        case "serviceRequestCallbackType":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Maps each name to the Java type that modelAddAttribute casts to, for example
     * securityAccessLevel to Long.
     */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
        case "audience":
            return DiagnosticAudienceEnum.class;
        case "diagRequirement":
            return String.class;
        case "securityAccessLevel":
            return Long.class;
        case "category":
            return String.class;
        case "uuid":
            return String.class;
        case "shortName":
            return String.class;
        case "serviceRequestCallbackType":
            return DiagnosticServiceRequestCallbackTypeEnum.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Only an AbstractVerifier can check this element: it runs the inherited checks first, then
     * the checks for this type. A null or other verifier adds a status naming this class instead,
     * and nothing is recorded when status is null.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyDiagnosticCommunicationManagerNeeds(this, status);
        }
        else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticCommunicationManagerNeeds"));
            }
        }
        else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticCommunicationManagerNeeds"));
            }
        }
    }

    /**
     * Looks up the definitions by the factory's model type and this element's type name.
     * dbGetFactory always returns the shared factory, so every instance gets the same lookup.
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticCommunicationManagerNeeds");
    }

    /**
     * Single-definition form of the lookup above, with the same model type and type name plus the
     * attribute name.
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticCommunicationManagerNeeds", attributeName);
    }
}
