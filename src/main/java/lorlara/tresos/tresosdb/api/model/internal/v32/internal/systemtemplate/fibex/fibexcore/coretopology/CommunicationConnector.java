/*
 * Keeps one communication connector of a system model in memory and mirrors its attributes and
 * links into the SYS_CommunicationConnector table through a shared DatabaseAccessor. The static
 * dbClassLoad methods run a query, turn each row into an instance via the PersistentEntityCache,
 * and can report which row referred to each result. Instance methods load the channel, controller,
 * parent ECU instance and child ports lazily in one batch for all cached connectors, with one
 * loaded-slot per association. Setters write through dbSave at once when the object is persistent.
 * Database work is done under a lock on the accessor, and a transaction is opened only when none
 * is already running.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.coretopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommConnectorPort;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.PncGatewayTypeEnum;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class CommunicationConnector extends AbstractIdentifiable
        implements IPersistentEntity, IIdentifiableClassEntity, ICommunicationConnector, IConstants, IModelElementNames {

    /* bit 0: nmAddress valid, bit 1: nmEnabled valid */
    private long m_validMask = 0L;

    /**
     * Used by newInstance; leaves the short name unset and gives the object a fresh random UUID,
     * so two new instances never share one.
     */
    protected CommunicationConnector() {
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Rejects a null or empty short name through Assert before storing it, then gives the object a
     * fresh random UUID; the object stays transient until dbSave is called with a database.
     */
    public CommunicationConnector(String shortName) {
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    @Override
    public Class<? extends IEntity> getClassType() {
        return ICommunicationConnector.class;
    }

    /** Discriminator-value in database table */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(CommunicationConnector.class);

    /**
     * Holds the network-management address, but only while bit 0 of m_validMask is set; after
     * setNmAddressInvalid the old number stays here and is simply ignored by the save and model
     * code.
     */
    protected long m_nmAddress;

    /**
     * Null is the invalid state for this attribute, so unlike nmAddress and nmEnabled it needs no
     * bit in m_validMask.
     */
    protected PncGatewayTypeEnum m_pncGatewayType;

    /**
     * Meaningful only while bit 1 of m_validMask is set; the default false carries no information
     * before then.
     */
    protected boolean m_nmEnabled;

    @Override
    public Class<?> dbGetType() {
        return CommunicationConnector.class;
    }

    /**
     * Reflective target of dbClassLoadCreateClassCommunicationConnector when no attribute list is
     * preloaded; the object runs its own single-row query through dbLoad(), so a missing row
     * leaves the attributes unset.
     */
    @Deprecated
    public CommunicationConnector(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Reflective target when the caller already has the row: dbLoad reads the current row of
     * result using the attribute order given, and neither advances nor closes the result set.
     */
    @Deprecated
    public CommunicationConnector(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * The identity check stops repeated propagation. The new database is passed to every child
     * port already loaded into the map; children that were never loaded are not touched, because
     * the map is still null then.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB)
            return;
        super.dbSetTresosDB(tresosDB);
        if (m_ecuCommPortInstances != null) {
            for (ICommConnectorPort child : m_ecuCommPortInstances.values())
                ((AbstractARObject)child).dbSetTresosDB(tresosDB);
        }
    }

    /**
     * Load all objects of class CommunicationConnector.
     *
     * @param tresosDB the database
     * @param recurse if true recursively load referenced objects
     * @return objects of class LinkedHashSet<ICommunicationConnector>, which are cached by TresosDB.
     */
    public static LinkedHashSet<ICommunicationConnector> dbClassLoadCommunicationConnector(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // The statement is cached under a fixed name on the accessor, so it is built once and
        // reused by every later full load; passing null attributes makes each instance load
        // itself.
        PreparedStatement selectIds = accessor.getPreparedStatement("CommunicationConnector_selectIds");
        if(selectIds == null)
            selectIds = accessor.createPreparedStatement("CommunicationConnector_selectIds", accessor.createSelectIds("SYS_CommunicationConnector", "ID", "CommunicationConnector_Type", null));
        return dbClassLoadCommunicationConnector(tresosDB, selectIds, null, recurse);
    }

    /**
     * Load single object of class {@link CommunicationConnector}.
     *
     * @param tresosDB
     * @param id the tresos db id of object to load
     * @return object of class {@link ICommunicationConnector}, which is cached by TresosDB or null, if object with given id or discriminator is not found in database
     * @throws TresosDBException on database error
     */
    public static ICommunicationConnector dbClassLoadCommunicationConnector(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        /* retrieve the query that is used to get a ID, discriminator tuple from DB */
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A new prepared statement is created under the cache name on every call here instead of
        // reusing one. The id fills the single parameter, and a failure to bind it is queued as a
        // select error rather than thrown.
        PreparedStatement selectClassById = accessor.createPreparedStatement("CommunicationConnector_selectClassById", accessor.createSelectRowById("SYS_CommunicationConnector", "ID", "CommunicationConnector_Type", null));
        /* fill with id */
        try {
            selectClassById.setLong(1, id);
        } catch(SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        /* now select */
        LinkedHashSet<ICommunicationConnector> loadedClasses = dbClassLoadCommunicationConnector(tresosDB, selectClassById, null, recurse);
        // A missing row, a row whose type is not a connector, or a failed query all give an empty
        // set, so the caller gets null in each case.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    public static LinkedHashSet<ICommunicationConnector> dbClassLoadCommunicationConnector(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadCommunicationConnector(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Core loader used by every other overload. referingIds, when given, collects pairs of the id
     * in the last result column and the created object, which is how association loaders learn
     * which connector points at which row.
     */
    public static LinkedHashSet<ICommunicationConnector> dbClassLoadCommunicationConnector(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, 
        List<Pair<Long, ICommunicationConnector>> referingIds) {
        LinkedHashSet<ICommunicationConnector> classes = new LinkedHashSet<ICommunicationConnector>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor is locked while the result set is open, since statements and result
            // sets are shared through it between threads.
            synchronized(accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch(TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if(result == null)
                    return classes;
                // With referingIds the referring id is taken from the final column; for example a
                // query with columns ID, type, four attributes and the join id has 7 columns and
                // reads column 7.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while(result.next()) {
                    // Rows whose discriminator maps to an unknown class or to one that is not a
                    // connector come back as null and are skipped, so the set can be smaller than
                    // the row count.
                    ICommunicationConnector o = dbClassLoadCreateClassCommunicationConnector(tresosDB, result, attributes);
                    if(o == null) {
                        continue;
                    }
                    classes.add(o);
                    if(referingIds != null)
                        referingIds.add(new Pair(new Long(result.getLong(columns)), o));
                }
                result.close();
            }
            // Referenced objects are loaded only after the result is closed and the lock is
            // released, so each object's own association queries can run without clashing with
            // this result set.
            if(recurse)
                for(ICommunicationConnector o : classes)
                    ((IPersistentEntity)o).dbLoadReferenced();
            return classes;
        } catch(SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Load all identifiable objects of class CommunicationConnector.
     *
     * @param tresosDB the database
     * @param statement the prepared statement
     * @param recurse if true recursively load referenced objects
     * @return objects of class LinkedHashMap<String, ICommunicationConnector>, which are cached by TresosDB.
     */
    public static LinkedHashMap<String, ICommunicationConnector> dbClassLoadIdentifiableCommunicationConnector(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableCommunicationConnector(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Load all identifiable objects of class CommunicationConnector.
     *
     * @param tresosDB the database
     * @param statement the prepared statement
     * @param recurse if true recursively load referenced objects
     * @param referingIds ids of objects that referenced these resulting objects
     * @return objects of class LinkedHashMap<String, ICommunicationConnector>, which are cached by TresosDB.
     */
    public static LinkedHashMap<String, ICommunicationConnector> dbClassLoadIdentifiableCommunicationConnector(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
        List<Pair<Long, ICommunicationConnector>> referingIds) {
        // Same flow as the set loader, but results are keyed by short name; two rows with the same
        // short name keep one entry, the later object replacing the earlier one at the earlier
        // one's position in the map.
        LinkedHashMap<String, ICommunicationConnector> classes = new LinkedHashMap<String, ICommunicationConnector>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch(TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if(result == null)
                    return classes;
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while(result.next()) {
                    ICommunicationConnector o = dbClassLoadCreateClassCommunicationConnector(tresosDB, result, attributes);
                    if(o == null) {
                        continue;
                    }
                    classes.put(o.getShortName(), o);
                    if(referingIds != null)
                        referingIds.add(new Pair(new Long(result.getLong(columns)), o));
                }
                result.close();
            }
            if(recurse)
                for(ICommunicationConnector o : classes.values())
                    ((IPersistentEntity)o).dbLoadReferenced();
            return classes;
        } catch(SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * check if object with ID is already loaded by TresosDB or create it.
     * @param tresosDB
     * @param result result with the next assigned row
     * @param attributes list of preloaded attributes in the order of the resultset or null
     * @return an already created object with same ID, a newly created object or null on an unknown or unfitting type
     * @throws IllegalStateException when the object cannot be created
     */
    private static ICommunicationConnector dbClassLoadCreateClassCommunicationConnector(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            // Column 1 is always the row ID and column 2 the discriminator; the attribute columns
            // start at 3, matching the +3 offset used in dbLoad.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // The factory maps the stored discriminator to a Java class; any subclass of the
            // connector interface is accepted here, so a subtype row yields an instance of that
            // subtype.
            if(type == null || !ICommunicationConnector.class.isAssignableFrom(type))
                return null;

            /* check if db object is already loaded */
            ICommunicationConnector o = (ICommunicationConnector)accessor.getPersistentEntityCache().getEntity(CommunicationConnector.class, id);
            // An object already in the cache is returned as is and is not refreshed from this row,
            // so two loads of the same ID share one instance.
            if(o == null) {
                /* create new object */
                try {
                    if(attributes == null) {
                        // The constructor is picked by whether preloaded attributes exist: without
                        // them the (TresosDB, long) constructor runs its own query, with them the
                        // four-argument one reads the current row.
                        Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class });
                        o = (ICommunicationConnector)c.newInstance(tresosDB, id);
                    } else {
                        Constructor<?> c =
                            type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });
                        o = (ICommunicationConnector)c.newInstance(tresosDB, id, result, attributes);
                    }
                    // The new object goes into the cache at once, so later rows or association
                    // loaders with the same ID find it instead of building a second copy.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                } catch(Exception e) {
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        } catch(SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Requires a non-negative id and a database, otherwise it throws. It returns false when the
     * row is missing, the type differs or SQL fails, and true after all six attributes are
     * applied.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        if(m_dbId < 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if(m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        /* retrieve the query that is used to get single attributes from DB */
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
            boolean ownQuery = false;
            // Either argument being null makes the method fetch the row itself, using its own
            // fixed attribute order instead of any list the caller gave.
            if(result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt =
                    accessor.getPreparedStatement("CommunicationConnector_selectClassSingleAttributes");
                final String[] attrs =
                    new String[] { "shortName", "category", "uuid", "nmAddress", "pncGatewayType", "nmEnabled" };
                try {
                    if(stmnt == null)
                        stmnt =
                            accessor.createPreparedStatement("CommunicationConnector_selectClassSingleAttributes",
                                accessor.createSelectRowById("SYS_CommunicationConnector", "ID",
                                    "CommunicationConnector_Type", attrs));
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    if(result == null || !result.next())
                        return false; // row was not found
                } catch(SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch(TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            /* retrieve the value from result-set */
            try {
                String discriminator = result.getString(2);
                // The discriminator must match this class exactly; a row written for another type
                // is reported as INVALID_TYPE and nothing is read from it.
                if(!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(),
                        Long.toString(m_dbId)));
                    return false;
                }
            } catch(SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            try {
                // Setting m_dbLoop makes dbSave return at once, so the setters below do not write
                // each loaded value straight back to the database; the finally block always clears
                // it.
                m_dbLoop = true;
                // Attribute columns start at 3, so the position in the attribute list is shifted
                // by three: shortName at index 0 is read from column 3 and nmEnabled at index 5
                // from column 8.
                int idx = attributes.indexOf("shortName") + 3;
                // When the column's reported type is Types.NULL the attribute is marked invalid
                // instead of being set.
                if(result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setShortName(result.getString(idx));
                } else
                    setShortNameInvalid();
                idx = attributes.indexOf("category") + 3;
                if(result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setCategory(result.getString(idx));
                } else
                    setCategoryInvalid();
                idx = attributes.indexOf("uuid") + 3;
                if(result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setUuid(result.getString(idx));
                } else
                    setUuidInvalid();
                idx = attributes.indexOf("nmAddress") + 3;
                if(result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setNmAddress(result.getLong(idx));
                } else
                    setNmAddressInvalid();
                idx = attributes.indexOf("pncGatewayType") + 3;
                if(result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setPncGatewayType(PncGatewayTypeEnum.valueOf(result.getString(idx)));
                } else
                    setPncGatewayTypeInvalid();
                idx = attributes.indexOf("nmEnabled") + 3;
                if(result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setNmEnabled(result.getBoolean(idx));
                } else
                    setNmEnabledInvalid();
                // Only a result set this method opened itself is closed; a caller's result set
                // stays open for the caller's loop over further rows.
                if(ownQuery)
                    result.close();
            } catch(SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            m_customAttributes = null;

            return true;
        }
    }

    /**
     * Each loader fills its association for all cached connectors in one query and marks its slot
     * as loaded, so calling this on many objects costs one query per association.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        /* load not loaded elements (the 1-n and 0-n associations which are initialized on first access) */
        dbLoadChannel(false);
        dbLoadEcuCommPortInstance(false);
        dbLoadCommController(false);
        dbLoadEcuInstance(false);
    }

    /**
     * Does nothing for a transient object, which is why setters on an unsaved connector only
     * change fields. For a saved one, passing null skips the already-saved check and goes straight
     * to the row update.
     */
    @Override
    public void dbSave() throws TresosDBException {
        if(m_tresosDB == null || m_dbId < 0)
            return;
        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Saves the row, the associations or both, depending on refs. Passing a database makes it the
     * target, and a later call with another database throws. The parent, if any, must already live
     * in that same database.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        if(m_dbLoop)
            return;
        // An object that already has an id in one database cannot be saved into a second one.
        if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        // refs must share at least one bit with DB_SAVE_BOTH, otherwise the call is rejected.
        if((refs & DB_SAVE_BOTH) == 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        // A call that names a database for an object already stored there returns without writing
        // unless only associations are requested; a null database skips this so that setters reach
        // the update branch.
        if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
            return; /* already saved */
        if(tresosDB == null)
            tresosDB = m_tresosDB;
        else
            m_tresosDB = tresosDB;
        // Parents are saved first: the parent must already be in the target database or the save
        // is refused with a database error.
        IEntity parentEntity = (IEntity)modelGetParent();
        if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        /* retrieve the query that is used to store single attributes in DB */
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // The method joins a transaction the caller already opened and only begins, commits or
        // rolls back one it started itself.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if(!hasTransaction)
                accessor.beginTransaction();
            // The association-only pass needs an existing row, because every cross-reference
            // update keys on m_dbId.
            if(refs == DB_SAVE_ASSOCIATIONS) {
                if(m_dbId < 0)
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                /* update XREF to other objects and other 'peers' (1-n associations) */
                    dbSaveChannel(DB_SAVE_ASSOCIATIONS);
                    dbSaveEcuCommPortInstance(DB_SAVE_ASSOCIATIONS);
                    dbSaveCommController(DB_SAVE_ASSOCIATIONS);
                    dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
            } else {
                // A negative id means the row does not exist yet, so it is inserted; otherwise the
                // existing row is updated in place.
                if(m_dbId < 0) {
                    PreparedStatement insertSingleAttributes =
                        accessor.getPreparedStatement("CommunicationConnector_insertSingleAttributes");
                    /* insert new entry in table */
                    try {
                        if(insertSingleAttributes == null)
                            insertSingleAttributes =
                                accessor.createPreparedStatement("CommunicationConnector_insertSingleAttributes",
                                    accessor.createInsertRow("SYS_CommunicationConnector", "CommunicationConnector_Type",
                                        new String[] { "shortName", "category", "uuid", "nmAddress", "pncGatewayType",
                                            "nmEnabled" }));
                        // Parameter 1 is always the discriminator and parameters 2 to 7 follow the
                        // attribute array order; an invalid attribute is written as a typed SQL
                        // NULL.
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if(isShortNameValid()) {
                            insertSingleAttributes.setString(2, getShortName());
                        } else
                            insertSingleAttributes.setNull(2, Types.VARCHAR);
                        if(isCategoryValid()) {
                            insertSingleAttributes.setString(3, getCategory());
                        } else
                            insertSingleAttributes.setNull(3, Types.VARCHAR);
                        if(isUuidValid()) {
                            insertSingleAttributes.setString(4, getUuid());
                        } else
                            insertSingleAttributes.setNull(4, Types.VARCHAR);
                        if(isNmAddressValid()) {
                            insertSingleAttributes.setLong(5, getNmAddress());
                        } else
                            insertSingleAttributes.setNull(5, Types.INTEGER);
                        if(isPncGatewayTypeValid()) {
                            insertSingleAttributes.setString(6, getPncGatewayType().toString());
                        } else
                            insertSingleAttributes.setNull(6, Types.VARCHAR);
                        if(isNmEnabledValid()) {
                            insertSingleAttributes.setBoolean(7, getNmEnabled());
                        } else
                            insertSingleAttributes.setNull(7, Types.BOOLEAN);
                        // Exactly one inserted row is expected. An early return here skips the
                        // commit, so the finally block rolls back the transaction this method
                        // opened.
                        if(accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " +
                                getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // The generated id is fetched right after the insert; child ports and
                        // custom attributes below need it to point at this row.
                        m_dbId = accessor.queryId();
                    } catch(TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    /* store custom attributes in table */
                    dbSaveCustomAttributes();

                    // The object is cached before the children are saved, so lookups by id made
                    // during their saves find this instance. Children are stored before the
                    // reference pass so their rows exist when their links are written.
                    accessor.getPersistentEntityCache().addEntity(this);
                    dbSaveEcuCommPortInstance(DB_SAVE_ENTITY);
                        /* also store peers which are marked with ref */
                        if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                            dbSaveChannel(DB_SAVE_ASSOCIATIONS);
                            dbSaveEcuCommPortInstance(DB_SAVE_ASSOCIATIONS);
                            dbSaveCommController(DB_SAVE_ASSOCIATIONS);
                            dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
                        }
                } else {
                    PreparedStatement updateSingleAttributes =
                        accessor.getPreparedStatement("CommunicationConnector_updateSingleAttributes");
                    /* update row in table */
                    try {
                        if(updateSingleAttributes == null)
                            updateSingleAttributes =
                                accessor.createPreparedStatement("CommunicationConnector_updateSingleAttributes",
                                    accessor.createUpdateRow("SYS_CommunicationConnector", "ID",
                                        "CommunicationConnector_Type", new String[] { "shortName", "category", "uuid",
                                            "nmAddress", "pncGatewayType", "nmEnabled" }));
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if(isShortNameValid()) {
                            updateSingleAttributes.setString(2, getShortName());
                        } else
                            updateSingleAttributes.setNull(2, Types.VARCHAR);
                        if(isCategoryValid()) {
                            updateSingleAttributes.setString(3, getCategory());
                        } else
                            updateSingleAttributes.setNull(3, Types.VARCHAR);
                        if(isUuidValid()) {
                            updateSingleAttributes.setString(4, getUuid());
                        } else
                            updateSingleAttributes.setNull(4, Types.VARCHAR);
                        if(isNmAddressValid()) {
                            updateSingleAttributes.setLong(5, getNmAddress());
                        } else
                            updateSingleAttributes.setNull(5, Types.INTEGER);
                        if(isPncGatewayTypeValid()) {
                            updateSingleAttributes.setString(6, getPncGatewayType().toString());
                        } else
                            updateSingleAttributes.setNull(6, Types.VARCHAR);
                        if(isNmEnabledValid()) {
                            updateSingleAttributes.setBoolean(7, getNmEnabled());
                        } else
                            updateSingleAttributes.setNull(7, Types.BOOLEAN);
                        // Parameter 8 is the WHERE id, after the discriminator and the six
                        // attribute values in the same order as the insert.
                        updateSingleAttributes.setLong(8, m_dbId);
                        if(accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " +
                                m_dbId + " of SYS_CommunicationConnector"));
                            return;
                        }
                    } catch(TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
            // Reached only when no step returned early; the finally block then finds no open
            // transaction and does not roll back.
            if(!hasTransaction)
                accessor.commitTransaction();
        } catch(SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        }
        finally {
            if(!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
    }

    @Override
    public void dbDelete() throws TresosDBException {
        if(!dbIsPersistent())
            return;
        /* unreference other classes and objects which are in different tables and 0-n relations */
        unsetAllEcuCommPortInstance();
        unsetAllChannel();
        unsetAllCommController();
        // Clearing a parent goes through nonRecursiveSetEcuInstance, which calls dbDelete again;
        // that inner call removes the row and resets the id, so the check below ends this outer
        // call. Without a parent, the call above returns early and this method deletes the row
        // itself.
        unsetAllEcuInstance();
        // Unsetting the parent may already have deleted this entity.
        if(!dbIsPersistent())
            return;
        /* remove custom attributes */
        dbDeleteCustomAttributes();
        /* retrieve the query that is used to remove this row from DB */
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        // The row delete uses the same join-or-own transaction pattern as dbSave; a failed delete
        // is queued as an error and the row is still dropped from the cache below.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if(!hasTransaction)
                accessor.beginTransaction();
            /* remove all single attributes */
            try {
                PreparedStatement removeSingleAttributes =
                    accessor.getPreparedStatement("CommunicationConnector_removeSingleAttributes");
                if(removeSingleAttributes == null)
                    removeSingleAttributes =
                        accessor.createPreparedStatement("CommunicationConnector_removeSingleAttributes",
                            accessor.deleteRowById("SYS_CommunicationConnector", "ID"));
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch(TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if(!hasTransaction)
                accessor.commitTransaction();
        } catch(SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if(!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }

        // After deletion the object is transient again (no database, id -1), so later setters no
        // longer write through.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /* referenced or referencing objects */
    private IPhysicalChannel m_channel = null;
    /**
     * Null until the first dbLoadEcuCommPortInstance, which always leaves an empty or filled map;
     * keys are child short names, so the map also serves as the name index for renames and
     * duplicate checks.
     */
    private LinkedHashMap<String, ICommConnectorPort> m_ecuCommPortInstances = null;
    private ICommunicationController m_commController = null;
    /* parent */
    private IEcuInstance m_ecuInstance = null;

    /**
     * Stores the value, marks bit 0 as valid and writes through immediately when persistent; for
     * example a mask of 2 becomes 3 after this call.
     */
    @Override
    public synchronized void setNmAddress(long nmAddress) throws TresosDBException {
        m_nmAddress = nmAddress;
        m_validMask |= 1 << 0; // valid
        dbSave();
    }

    @Override
    public synchronized long getNmAddress() {
        return m_nmAddress;
    }

    @Override
    public synchronized boolean isNmAddressValid() {
        // Tests only bit 0, so the state of nmEnabled in bit 1 has no effect on the result.
        return ((m_validMask & (1 << 0)) == (1 << 0));
    }

    @Override
    public synchronized boolean isNmAddressOptional() {
        return true;
    }

    @Override
    public synchronized void setNmAddressInvalid() throws TresosDBException {
        // Clears only bit 0; for example a mask of 3 becomes 2, leaving nmEnabled valid and the
        // stale address in the field.
        m_validMask &= ~(1 << 0); // invalid
        dbSave();
    }

    /**
     * Passing null has the same effect as setPncGatewayTypeInvalid, since validity is judged by
     * non-null.
     */
    @Override
    public synchronized void setPncGatewayType(PncGatewayTypeEnum pncGatewayType) throws TresosDBException {
        m_pncGatewayType = pncGatewayType;
        dbSave();
    }

    @Override
    public synchronized PncGatewayTypeEnum getPncGatewayType() {
        return m_pncGatewayType;
    }

    @Override
    public synchronized boolean isPncGatewayTypeValid() {
        return m_pncGatewayType != null;
    }

    @Override
    public synchronized boolean isPncGatewayTypeOptional() {
        return true;
    }

    @Override
    public synchronized void setPncGatewayTypeInvalid() throws TresosDBException {
        m_pncGatewayType = null;
        dbSave();
    }

    @Override
    public synchronized void setNmEnabled(boolean nmEnabled) throws TresosDBException {
        m_nmEnabled = nmEnabled;
        // Bit 1 is used for nmEnabled; a mask of 1 becomes 3 after this call.
        m_validMask |= 1 << 1; // valid
        dbSave();
    }

    @Override
    public synchronized boolean getNmEnabled() {
        return m_nmEnabled;
    }

    @Override
    public synchronized boolean isNmEnabledValid() {
        return ((m_validMask & (1 << 1)) == (1 << 1));
    }

    @Override
    public synchronized boolean isNmEnabledOptional() {
        return true;
    }

    @Override
    public synchronized void setNmEnabledInvalid() throws TresosDBException {
        m_validMask &= ~(1 << 1); // invalid
        dbSave();
    }

    // internal
    protected void setChannel_(IPhysicalChannel channel) {
        setChannel(channel);
    }

    // internal
    protected PhysicalChannel getChannel_() {
        // Loads and drops a deleted channel first, then casts to the concrete PhysicalChannel
        // class, so a channel of another implementation makes this cast fail.
        dbLoadChannel(false);
        checkChannel();
        return (PhysicalChannel)m_channel;
    }

    /**
     * Loads the current link first so the identity test compares against the stored value. The old
     * foreign key is cleared before the new one is written, and a transient connector only changes
     * the field, which dbSaveChannel writes later.
     */
    @Override
    public void setChannel(IPhysicalChannel channel) throws TresosDBException {
        dbLoadChannel(false);
        if(m_channel == channel)
            return;
        checkSetChannel(channel);
        if(m_channel != null)
            dbUnsetChannel(m_channel);
        m_channel = channel;
        if(m_channel != null)
            dbSetChannel(m_channel);
    }

    /**
     * Null always passes. A channel is rejected only when both sides belong to databases and they
     * differ; a transient party on either side is allowed.
     */
    private void checkSetChannel(IPhysicalChannel channel) throws TresosDBException {
        if(channel == null)
            return;
        if(dbGetTresosDB() != null && channel.dbGetTresosDB() != null &&
            dbGetTresosDB() != channel.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllChannel() throws TresosDBException {
        setChannel(null);
    }

    /**
     * Reading can write: if this connector is persistent and its channel is not, checkChannel
     * clears the link in memory and in the database before null is returned.
     */
    @Override
    public IPhysicalChannel getChannel() throws TresosDBException {
        dbLoadChannel(false);
        checkChannel();
        return m_channel;
    }

    @Override
    public boolean isChannelValid() throws TresosDBException {
        dbLoadChannel(false);
        checkChannel();
        return m_channel != null;
    }

    @Override
    public boolean isChannelOptional() {
        return false;
    }

    private void checkChannel() throws TresosDBException {
        /* drop the reference once the referenced channel is no longer persistent */
        if(dbIsPersistent() && m_channel != null && !m_channel.dbIsPersistent())
            setChannel(null);
    }

    private void dbSetChannel(IPhysicalChannel channel) throws TresosDBException {
        dbSetChannel(channel, DB_SAVE_BOTH);
    }

    /**
     * Records whether the connector row already holds the channel foreign key, so repeated saves
     * skip the update and unset writes only when a key was written.
     */
    private boolean m_dbIsSetChannel = false;

    /**
     * A persistent connector may only point at a persistent channel; the channel must be saved
     * first or this throws. On a transient connector the call does nothing.
     */
    private void dbSetChannel(IPhysicalChannel channel, int ref) throws TresosDBException {
        if(dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                if(!channel.dbIsPersistent())
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("CommunicationConnector", "channel", getNearestIdentifiableAsPath(), "IPhysicalChannel"));
                if(m_dbIsSetChannel)
                    return;

                long otherId = channel.dbGetId();
                /* retrieve the query that is used to create XRef in DB */
                PreparedStatement query = accessor.getPreparedStatement("CommunicationConnector_dbSetChannel");
                try {
                    if(query == null)
                        query =
                            accessor.createPreparedStatement("CommunicationConnector_dbSetChannel",
                                accessor.createUpdateRow("SYS_CommunicationConnector", "ID", null,
                                    new String[] { "CommunicationConnector_Channel_ID" }));
                    // The foreign key sits in the connector row: parameter 1 is the channel id and
                    // parameter 2 the WHERE id of this connector.
                    query.setLong(1, otherId);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                    m_dbIsSetChannel = true;
                } catch(SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch(TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Reuses the set statement with NULL as the new value; the flag is cleared even when nothing
     * was written, so a later set always issues a fresh update.
     */
    private void dbUnsetChannel(IPhysicalChannel channel) {
        if(dbIsPersistent() && m_dbIsSetChannel) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                /* retrieve the query that is used to remove XRef from DB */
                PreparedStatement query = accessor.getPreparedStatement("CommunicationConnector_dbSetChannel");
                try {
                    if(query == null)
                        query =
                            accessor.createPreparedStatement("CommunicationConnector_dbSetChannel",
                                accessor.createUpdateRow("SYS_CommunicationConnector", "ID", null,
                                    new String[] { "CommunicationConnector_Channel_ID" }));
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                } catch(SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch(TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetChannel = false;
    }

    /**
     * Slot 0 of the cache's loaded flags belongs to the channel. One join query fetches the
     * channel of every connector in the table, and each pair is applied to the matching cached
     * connector.
     */
    protected void dbLoadChannel(boolean recurse) {
        if(dbIsPersistent()) {
            /* load all attributes from DB */
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
                // Once slot 0 is marked, every cached connector already holds its channel, so
                // non-recursive calls return without a query; recurse forces a reload.
                if(!recurse && cache.isLoaded(this.dbGetType(), 0))
                    return;
                List<String> dbLoadAttributesChannel =
                    Arrays.asList(new String[] {"shortName", "category", "uuid", "channelName" });
                PreparedStatement query = accessor.getPreparedStatement("CommunicationConnector_dbLoadChannel");
                try {
                    if(query == null)
                        query =
                            accessor.createPreparedStatement("CommunicationConnector_dbLoadChannel",
                                accessor.createSelectIdsFromJoin("SYS_PhysicalChannel", "ID",
                                    "PhysicalChannel_Type", "SYS_CommunicationConnector", "ID",
                                    "CommunicationConnector_Channel_ID", dbLoadAttributesChannel
                                        .toArray(new String[dbLoadAttributesChannel.size()])));
                    // Each pair holds the id of a connector row and the channel it points at, the
                    // connector id coming from the last column of the join.
                    List<Pair<Long, IPhysicalChannel>> referencedIds =
                        new ArrayList<Pair<Long, IPhysicalChannel>>();
                    PhysicalChannel.dbClassLoadPhysicalChannel(m_tresosDB, query,
                        dbLoadAttributesChannel, recurse, referencedIds);
                    // This instance's channel is reset before the loop, so if no row refers to it
                    // the result is null rather than a stale value.
                    m_channel = null;
                    boolean isDbClassLoadCommunicationConnector = false;
                    for(Pair<Long, IPhysicalChannel> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        ICommunicationConnector other =
                            (ICommunicationConnector)cache.getEntity(this.dbGetType(), id);
                        // An id missing from the cache triggers one full load of all connectors;
                        // the flag prevents a second full load for later misses in the same loop.
                        if(other == null && !isDbClassLoadCommunicationConnector) {
                            dbClassLoadCommunicationConnector(m_tresosDB, false);
                            isDbClassLoadCommunicationConnector = true;
                            other = (ICommunicationConnector)cache.getEntity(this.dbGetType(), id);
                        }
                        if(other instanceof CommunicationConnector) {
                            ((CommunicationConnector)other).m_channel = referencedId.getLast();
                            ((CommunicationConnector)other).m_dbIsSetChannel = true;
                        }
                    }
                    cache.setLoaded(this.dbGetType(), 0);
                } catch(TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }

    /**
     * Writes the stored channel link when the connector is persistent; a null channel writes
     * nothing, and ref does not change what is written.
     */
    protected void dbSaveChannel(int ref) throws TresosDBException {
        if(dbIsPersistent() && m_channel != null) {
            dbSetChannel(m_channel, ref);
        }
    }

    // internal
    protected void setEcuCommPortInstances_(Map<String, ICommConnectorPort> ecuCommPortInstances) {
        // Replaces the child set: every current child is removed through the notifying remove,
        // then each given child is added; a null map only clears.
        Map<String, ? extends ICommConnectorPort> entities = getEcuCommPortInstances();
        if(entities != null)
            for(ICommConnectorPort entity : new ArrayList<ICommConnectorPort>(entities.values()))
                removeEcuCommPortInstance(entity);
        if(ecuCommPortInstances != null)
            for(ICommConnectorPort entity : ecuCommPortInstances.values())
                addEcuCommPortInstance(entity);
    }

    // internal
    protected LinkedHashMap<String, AbstractCommConnectorPort> getEcuCommPortInstances_() {
        // The unchecked cast through Object assumes every child in the map is an
        // AbstractCommConnectorPort.
        dbLoadEcuCommPortInstance(false);
        Object result = m_ecuCommPortInstances;
        return (LinkedHashMap<String, AbstractCommConnectorPort>)result;
    }

    /**
     * Loading first guarantees the map exists. A different child with the same short name is a
     * duplicate error, while re-adding the same object is a no-op.
     */
    @Override
    public void addEcuCommPortInstance(ICommConnectorPort ecuCommPortInstance) throws TresosDBException {
        Assert.assertNotNull("ecuCommPortInstance", ecuCommPortInstance);
        Assert.assertNotEmpty("ecuCommPortInstance.getShortName()", ecuCommPortInstance.getShortName());
        dbLoadEcuCommPortInstance(false);
        if(m_ecuCommPortInstances.containsKey(ecuCommPortInstance.getShortName())) {
            if(m_ecuCommPortInstances.get(ecuCommPortInstance.getShortName()) == ecuCommPortInstance)
                return;
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }
        // This method itself never touches m_ecuCommPortInstances; after the checks it hands the
        // link to the child's nonRecursiveSetCommunicationConnector, and the map and database link
        // are written only by nonRecursiveAddEcuCommPortInstance.
        checkAddEcuCommPortInstance(ecuCommPortInstance);

        ((AbstractCommConnectorPort)ecuCommPortInstance).nonRecursiveSetCommunicationConnector(this);
    }

    /**
     * Inserts by short name without a duplicate check, so an entry with the same key is replaced.
     * dbSetEcuCommPortInstance also saves a transient child when this connector is persistent.
     */
    public void nonRecursiveAddEcuCommPortInstance(ICommConnectorPort ecuCommPortInstance) throws TresosDBException {
        dbLoadEcuCommPortInstance(false);
        m_ecuCommPortInstances.put(ecuCommPortInstance.getShortName(), ecuCommPortInstance);
        dbSetEcuCommPortInstance(ecuCommPortInstance);
            clearShortNameCache();
    }

    /**
     * A child already in a database but without a parent counts as a root and cannot be attached;
     * a child from another database is refused, and identifiable children also get the shared
     * short-name check.
     */
    private void checkAddEcuCommPortInstance(ICommConnectorPort ecuCommPortInstance) throws TresosDBException {
        if (ecuCommPortInstance == null)
            return;
        IClassEntity parent = ((IClassEntity)ecuCommPortInstance).modelGetParent();
        if (ecuCommPortInstance.dbGetTresosDB() != null && parent == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        if (dbGetTresosDB() != null && ecuCommPortInstance.dbGetTresosDB() != null &&
                dbGetTresosDB() != ecuCommPortInstance.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }

        // check name only if child is a ShortName-Identifiable
        if (ecuCommPortInstance instanceof IIdentifiableClassEntity)
            checkAddNewShortNameChild((IIdentifiableClassEntity)ecuCommPortInstance);
    }

    /**
     * Lookup is by short name only, and an unknown name is silently ignored. The child is told to
     * drop its connector before the database link is cleared.
     */
    @Override
    public void removeEcuCommPortInstance(ICommConnectorPort ecuCommPortInstance) throws TresosDBException {
        Assert.assertNotNull("ecuCommPortInstance", ecuCommPortInstance);
        Assert.assertNotEmpty("ecuCommPortInstance.getShortName()", ecuCommPortInstance.getShortName());
        dbLoadEcuCommPortInstance(false);
        if(m_ecuCommPortInstances.containsKey(ecuCommPortInstance.getShortName())) {
            m_ecuCommPortInstances.remove(ecuCommPortInstance.getShortName());
            ecuCommPortInstance.setCommunicationConnector(null);
            dbUnsetEcuCommPortInstance(ecuCommPortInstance);
            clearShortNameCache();
        }
    }

    /**
     * Same as removeEcuCommPortInstance but without calling back into the child, for use when the
     * child starts the removal itself.
     */
    public void nonRecursiveRemoveEcuCommPortInstance(ICommConnectorPort ecuCommPortInstance) throws TresosDBException {
        Assert.assertNotNull("ecuCommPortInstance", ecuCommPortInstance);
        Assert.assertNotEmpty("ecuCommPortInstance.getShortName()", ecuCommPortInstance.getShortName());
        dbLoadEcuCommPortInstance(false);
        if(m_ecuCommPortInstances.containsKey(ecuCommPortInstance.getShortName())) {
            m_ecuCommPortInstances.remove(ecuCommPortInstance.getShortName());
            dbUnsetEcuCommPortInstance(ecuCommPortInstance);
            clearShortNameCache();
        }
    }

    /**
     * Rebuilds the map so the renamed child keeps its position: from {A:p1, B:p2, C:p3}, renaming
     * p2 to X gives {A:p1, X:p2, C:p3}. The child's own short name and the database are not
     * changed here.
     */
    @Internal
    @Deprecated
    public void renameEcuCommPortInstance(ICommConnectorPort ecuCommPortInstance, String newShortName)
            throws TresosDBException {
        Assert.assertNotNull("ecuCommPortInstance", ecuCommPortInstance);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadEcuCommPortInstance(false);
        if(m_ecuCommPortInstances.get(ecuCommPortInstance.getShortName()) != ecuCommPortInstance)
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        if(m_ecuCommPortInstances.containsKey(newShortName))
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        LinkedHashMap<String, ICommConnectorPort> newEcuCommPortInstances =
            new LinkedHashMap<String, ICommConnectorPort>(m_ecuCommPortInstances.size());
        for(ICommConnectorPort child : m_ecuCommPortInstances.values()) {
            String shortname = (child == ecuCommPortInstance) ? newShortName : child.getShortName();
            newEcuCommPortInstances.put(shortname, child);
        }
        m_ecuCommPortInstances = newEcuCommPortInstances;
        clearShortNameCache();
    }

    protected void unsetAllEcuCommPortInstance() throws TresosDBException {
        dbLoadEcuCommPortInstance(false);
        if(m_ecuCommPortInstances == null)
            return;
        // Works on a copy of the values, and the map is cleared only after every child has been
        // told and its link cleared.
        for(ICommConnectorPort ecuCommPortInstance : new ArrayList<ICommConnectorPort>(m_ecuCommPortInstances.values())) {
            ecuCommPortInstance.setCommunicationConnector(null);
            dbUnsetEcuCommPortInstance(ecuCommPortInstance);
        }
        m_ecuCommPortInstances.clear();
        clearShortNameCache();
    }

    /**
     * The returned view cannot be modified by the caller, but it reflects later changes to the
     * map, including a rename replacing the map object only for new calls.
     */
    @Override
    public Map<String, ? extends ICommConnectorPort> getEcuCommPortInstances() throws TresosDBException {
        dbLoadEcuCommPortInstance(false);
        return Collections.unmodifiableMap(m_ecuCommPortInstances);
    }

    @Override
    public boolean isEcuCommPortInstanceOptional() {
        return true;
    }

    private void dbSetEcuCommPortInstance(ICommConnectorPort ecuCommPortInstance) throws TresosDBException {
        dbSetEcuCommPortInstance(ecuCommPortInstance, DB_SAVE_BOTH);
    }

    /**
     * Children whose row already holds this connector's id as foreign key; set and unset consult
     * it to avoid redundant updates.
     */
    private HashSet<ICommConnectorPort> m_dbIsSetEcuCommPortInstances = new HashSet<ICommConnectorPort>(4);

    /**
     * Does nothing for a transient connector. Otherwise a transient child is saved first with the
     * same ref, and with DB_SAVE_ASSOCIATIONS an already saved child also saves its own links.
     */
    private void dbSetEcuCommPortInstance(ICommConnectorPort ecuCommPortInstance, int ref) throws TresosDBException {
        if(dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                if(!ecuCommPortInstance.dbIsPersistent())
                    ((IPersistentEntity)ecuCommPortInstance).dbSave(m_tresosDB, ref);
                else if(ref == DB_SAVE_ASSOCIATIONS)
                    ((IPersistentEntity)ecuCommPortInstance).dbSave(m_tresosDB, ref);
                if(m_dbIsSetEcuCommPortInstances.contains(ecuCommPortInstance))
                    return;

                long otherId = ecuCommPortInstance.dbGetId();
                /* retrieve the query that is used to create XRef in DB */
                PreparedStatement query = accessor.getPreparedStatement("CommunicationConnector_dbSetEcuCommPortInstance");
                try {
                    if(query == null)
                        query =
                            accessor.createPreparedStatement("CommunicationConnector_dbSetEcuCommPortInstance",
                                accessor.createUpdateRow("SYS_CommConnectorPort", "ID", null,
                                    new String[] { "CommunicationConnector_EcuCommPortInstance_ID" }));
                    // Here the foreign key sits in the child's row: parameter 1 is this
                    // connector's id as the value and parameter 2 the child's id as WHERE key, the
                    // reverse of the channel update.
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                    m_dbIsSetEcuCommPortInstances.add(ecuCommPortInstance);
                } catch(SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch(TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * The update runs only when both sides are persistent and the link is known to be written; the
     * set entry is removed in every case.
     */
    private void dbUnsetEcuCommPortInstance(ICommConnectorPort ecuCommPortInstance) {
        if(dbIsPersistent() && ecuCommPortInstance.dbIsPersistent() && m_dbIsSetEcuCommPortInstances.contains(ecuCommPortInstance)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                long otherId = ecuCommPortInstance.dbGetId();
                /* retrieve the query that is used to remove XRef from DB */
                PreparedStatement query = accessor.getPreparedStatement("CommunicationConnector_dbSetEcuCommPortInstance");
                try {
                    if(query == null)
                        query =
                            accessor.createPreparedStatement("CommunicationConnector_dbSetEcuCommPortInstance",
                                accessor.createUpdateRow("SYS_CommConnectorPort", "ID", null,
                                    new String[] { "CommunicationConnector_EcuCommPortInstance_ID" }));
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch(SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch(TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetEcuCommPortInstances.remove(ecuCommPortInstance);
    }

    /**
     * Slot 1 tracks the child ports. One query fetches the ports of every connector, and each port
     * is filed into its owning connector's map by the referring id.
     */
    protected void dbLoadEcuCommPortInstance(boolean recurse) {
        if(dbIsPersistent()) {
            /* load all attributes from DB */
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
                // On a repeat non-recursive call the data is already distributed, so only an empty
                // map is ensured; a recursive call discards this map and reloads.
                if(cache.isLoaded(this.dbGetType(), 1)) {
                    if(!recurse) {
                        if(m_ecuCommPortInstances == null)
                            m_ecuCommPortInstances = new LinkedHashMap<String, ICommConnectorPort>();
                        return;
                    }
                    m_ecuCommPortInstances = null;
                }
                List<String> dbLoadAttributesEcuCommPortInstance =
                    Arrays.asList(new String[] {"shortName", "category", "uuid", "communicationDirection", "timeout" });
                PreparedStatement query = accessor.getPreparedStatement("CommunicationConnector_dbLoadEcuCommPortInstance");
                try {
                    if(query == null)
                        query =
                            accessor.createPreparedStatement("CommunicationConnector_dbLoadEcuCommPortInstance",
                                accessor.createSelectRow("SYS_CommConnectorPort", "ID", "CommConnectorPort_Type",
                                    "CommunicationConnector_EcuCommPortInstance_ID", dbLoadAttributesEcuCommPortInstance
                                        .toArray(new String[dbLoadAttributesEcuCommPortInstance.size()])));
                    List<Pair<Long, ICommConnectorPort>> referencedIds =
                        new ArrayList<Pair<Long, ICommConnectorPort>>();
                    AbstractCommConnectorPort.dbClassLoadIdentifiableAbstractCommConnectorPort(m_tresosDB, query,
                        dbLoadAttributesEcuCommPortInstance, recurse, referencedIds);
                    boolean isDbClassLoadCommunicationConnector = false;
                    for(Pair<Long, ICommConnectorPort> entry : referencedIds) {
                        long id = entry.getFirst().longValue();
                        // Rows for this connector go into its own map; rows for other connectors
                        // are filed into their maps, loading all connectors once if one is
                        // missing.
                        if(id == this.m_dbId) {
                            if(m_ecuCommPortInstances == null)
                                m_ecuCommPortInstances = new LinkedHashMap<String, ICommConnectorPort>();
                            m_ecuCommPortInstances.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetEcuCommPortInstances.add(entry.getLast());
                        } else {
                            ICommunicationConnector other =
                                (ICommunicationConnector)cache.getEntity(this.dbGetType(), id);
                            if(other == null && !isDbClassLoadCommunicationConnector) {
                                dbClassLoadCommunicationConnector(m_tresosDB, false);
                                isDbClassLoadCommunicationConnector = true;
                                other = (ICommunicationConnector)cache.getEntity(this.dbGetType(), id);
                            }
                            if(other instanceof CommunicationConnector) {
                                if(((CommunicationConnector) other).m_ecuCommPortInstances == null)
                                    ((CommunicationConnector) other).m_ecuCommPortInstances =
                                        new LinkedHashMap<String, ICommConnectorPort>();
                                ((CommunicationConnector) other).m_ecuCommPortInstances.
                                    put(entry.getLast().getShortName(), entry.getLast());
                                ((CommunicationConnector) other).m_dbIsSetEcuCommPortInstances.add(entry.getLast());
                            }
                        }
                    }
                    cache.setLoaded(this.dbGetType(), 1);
                        clearShortNameCache();
                } catch(TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        /* make sure that the entity have array */
        synchronized(this) {
            // Runs even for transient objects, so every caller of this loader can use the map
            // without a null check.
            if(m_ecuCommPortInstances == null)
                m_ecuCommPortInstances = new LinkedHashMap<String, ICommConnectorPort>();
        }
    }

    /**
     * Persists each child link with the given ref; an object saved before its children were loaded
     * gets an empty map here.
     */
    protected void dbSaveEcuCommPortInstance(int ref) throws TresosDBException {
        if(dbIsPersistent()) {
            if(m_ecuCommPortInstances != null)
                for(ICommConnectorPort o : m_ecuCommPortInstances.values())
                    dbSetEcuCommPortInstance(o, ref);
            else
                m_ecuCommPortInstances =
                    new LinkedHashMap<String, ICommConnectorPort>();
        }
    }

    // internal
    protected void setCommController_(ICommunicationController commController) {
        setCommController(commController);
    }

    // internal
    protected CommunicationController getCommController_() {
        dbLoadCommController(false);
        checkCommController();
        return (CommunicationController)m_commController;
    }

    /**
     * Mirrors setChannel: the old controller foreign key in the connector row is cleared before
     * the new one is written, and transient connectors only change the field.
     */
    @Override
    public void setCommController(ICommunicationController commController) throws TresosDBException {
        dbLoadCommController(false);
        if(m_commController == commController)
            return;
        checkSetCommController(commController);
        if(m_commController != null)
            dbUnsetCommController(m_commController);
        m_commController = commController;
        if(m_commController != null)
            dbSetCommController(m_commController);
    }

    private void checkSetCommController(ICommunicationController commController) throws TresosDBException {
        if(commController == null)
            return;
        if(dbGetTresosDB() != null && commController.dbGetTresosDB() != null &&
            dbGetTresosDB() != commController.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllCommController() throws TresosDBException {
        setCommController(null);
    }

    @Override
    public ICommunicationController getCommController() throws TresosDBException {
        dbLoadCommController(false);
        checkCommController();
        return m_commController;
    }

    @Override
    public boolean isCommControllerValid() throws TresosDBException {
        dbLoadCommController(false);
        checkCommController();
        return m_commController != null;
    }

    @Override
    public boolean isCommControllerOptional() {
        return false;
    }

    private void checkCommController() throws TresosDBException {
        /* drop the reference once the referenced controller is no longer persistent */
        if(dbIsPersistent() && m_commController != null && !m_commController.dbIsPersistent())
            setCommController(null);
    }

    private void dbSetCommController(ICommunicationController commController) throws TresosDBException {
        dbSetCommController(commController, DB_SAVE_BOTH);
    }

    /**
     * Records whether the connector row already holds the controller foreign key, with the same
     * meaning as m_dbIsSetChannel.
     */
    private boolean m_dbIsSetCommController = false;

    /**
     * A persistent connector may only reference a persistent controller, otherwise this throws;
     * the key goes to CommunicationConnector_CommController_ID of this connector's row.
     */
    private void dbSetCommController(ICommunicationController commController, int ref) throws TresosDBException {
        if(dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                if(!commController.dbIsPersistent())
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("CommunicationConnector", "commController", getNearestIdentifiableAsPath(), "ICommunicationController"));
                if(m_dbIsSetCommController)
                    return;

                long otherId = commController.dbGetId();
                /* retrieve the query that is used to create XRef in DB */
                PreparedStatement query = accessor.getPreparedStatement("CommunicationConnector_dbSetCommController");
                try {
                    if(query == null)
                        query =
                            accessor.createPreparedStatement("CommunicationConnector_dbSetCommController",
                                accessor.createUpdateRow("SYS_CommunicationConnector", "ID", null,
                                    new String[] { "CommunicationConnector_CommController_ID" }));
                    query.setLong(1, otherId);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                    m_dbIsSetCommController = true;
                } catch(SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch(TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    private void dbUnsetCommController(ICommunicationController commController) {
        if(dbIsPersistent() && m_dbIsSetCommController) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                /* retrieve the query that is used to remove XRef from DB */
                PreparedStatement query = accessor.getPreparedStatement("CommunicationConnector_dbSetCommController");
                try {
                    if(query == null)
                        query =
                            accessor.createPreparedStatement("CommunicationConnector_dbSetCommController",
                                accessor.createUpdateRow("SYS_CommunicationConnector", "ID", null,
                                    new String[] { "CommunicationConnector_CommController_ID" }));
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                } catch(SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch(TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetCommController = false;
    }

    /**
     * Slot 2 tracks controllers. It works like dbLoadChannel: one join over all connectors, each
     * pair applied to the matching cached connector, then the slot is marked.
     */
    protected void dbLoadCommController(boolean recurse) {
        if(dbIsPersistent()) {
            /* load all attributes from DB */
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
                if(!recurse && cache.isLoaded(this.dbGetType(), 2))
                    return;
                // The names are the preloaded attribute columns for the joined controller rows, in
                // the order the controller loader reads them; "nmUserDataEnabled" appears twice in
                // the list.
                List<String> dbLoadAttributesCommController =
                    Arrays.asList(new String[] {"shortName", "category", "uuid", "wakeUpByControllerSupported", "nmMsgCycleOffset", "nmMsgReducedTime", "nmUserDataEnabled", "acceptedStartupRange", "allowHaltDueToClock", "allowPassiveToActive", "clusterDriftDamping", "decodingCorrection", "delayCompensationA", "delayCompensationB", "dynamicSegmentEnable", "externalSync", "externOffsetCorrection", "externRateCorrection", "fallBackInternal", "keySlotID", "keySlotOnlyEnabled", "keySlotUsedForStartUp", "keySlotUsedForSync", "latestTX", "listenTimeout", "macroInitialOffsetA", "macroInitialOffsetB", "maximumDynamicPayloadLength", "microInitialOffsetA", "microInitialOffsetB", "microPerCycle", "microPerMacroNom", "microtickDuration", "nmControlBitVectorEnabled", "nmNodeDetectionEnabled", "nmSourceNodeIdentifierEnabled", "nmUserDataEnabled", "nmVectorEarlyUpdate", "offsetCorrectionOut", "rateCorrectionOut", "samplesPerMicrotick", "secondKeySlotId", "startUpNode", "syncSlot", "twoKeySlotMode", "wakeUpPattern", "timeBase", "timeBaseJitter", "configuredNad", "protocolVersion" });
                PreparedStatement query = accessor.getPreparedStatement("CommunicationConnector_dbLoadCommController");
                try {
                    if(query == null)
                        query =
                            accessor.createPreparedStatement("CommunicationConnector_dbLoadCommController",
                                accessor.createSelectIdsFromJoin("SYS_CommunicationController", "ID",
                                    "CommunicationController_Type", "SYS_CommunicationConnector", "ID",
                                    "CommunicationConnector_CommController_ID", dbLoadAttributesCommController
                                        .toArray(new String[dbLoadAttributesCommController.size()])));
                    List<Pair<Long, ICommunicationController>> referencedIds =
                        new ArrayList<Pair<Long, ICommunicationController>>();
                    CommunicationController.dbClassLoadCommunicationController(m_tresosDB, query,
                        dbLoadAttributesCommController, recurse, referencedIds);
                    m_commController = null;
                    boolean isDbClassLoadCommunicationConnector = false;
                    for(Pair<Long, ICommunicationController> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        ICommunicationConnector other =
                            (ICommunicationConnector)cache.getEntity(this.dbGetType(), id);
                        if(other == null && !isDbClassLoadCommunicationConnector) {
                            dbClassLoadCommunicationConnector(m_tresosDB, false);
                            isDbClassLoadCommunicationConnector = true;
                            other = (ICommunicationConnector)cache.getEntity(this.dbGetType(), id);
                        }
                        if(other instanceof CommunicationConnector) {
                            ((CommunicationConnector)other).m_commController = referencedId.getLast();
                            ((CommunicationConnector)other).m_dbIsSetCommController = true;
                        }
                    }
                    cache.setLoaded(this.dbGetType(), 2);
                } catch(TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }

    protected void dbSaveCommController(int ref) throws TresosDBException {
        if(dbIsPersistent() && m_commController != null) {
            dbSetCommController(m_commController, ref);
        }
    }

    // internal
    protected void setEcuInstance_(IEcuInstance ecuInstance) {
        setEcuInstance(ecuInstance);
    }

    // internal
    protected EcuInstance getEcuInstance_() {
        dbLoadEcuInstance(false);
        return (EcuInstance)m_ecuInstance;
    }

    /**
     * The checks run only here; nonRecursiveSetEcuInstance performs the move and is also the entry
     * point a parent uses when it starts the change.
     */
    @Override
    public void setEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
        dbLoadEcuInstance(false);
        if(m_ecuInstance == ecuInstance)
            return;
        checkSetEcuInstance(ecuInstance);
        nonRecursiveSetEcuInstance(ecuInstance);
    }

    /**
     * Detaches from the old parent first. Setting null deletes this connector's row and detaches
     * it from its database, while a new parent makes the connector adopt that parent's database.
     */
    public void nonRecursiveSetEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
        dbLoadEcuInstance(false);
        if(m_ecuInstance == ecuInstance)
            return;
        IEcuInstance old = m_ecuInstance;
        if (old instanceof EcuInstance)
            ((EcuInstance) old).nonRecursiveRemoveConnector(this);
        // The field is cleared before dbUnsetEcuInstance so that the dbDelete it triggers sees no
        // parent and does not recurse into this branch again.
        if(ecuInstance == null) {
            m_ecuInstance = null;
            dbUnsetEcuInstance(old);
            dbSetTresosDB(null);
        }
        m_ecuInstance = ecuInstance;
        // The connector joins the new parent's name index before taking over the parent's database
        // and pushing it to its children through dbSetTresosDB.
        if(m_ecuInstance != null) {
            if (m_ecuInstance instanceof EcuInstance)
                ((EcuInstance) m_ecuInstance).nonRecursiveAddConnector(this);
            dbSetTresosDB(m_ecuInstance.dbGetTresosDB());
            dbSetEcuInstance(m_ecuInstance);
        }
    }

    /**
     * A connector that is already in a database without a parent is a root and cannot be given
     * one; a parent from another database is refused as well.
     */
    private void checkSetEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
        if(ecuInstance == null)
            return;
        if(dbGetTresosDB() != null && !modelHasParent())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        if(dbGetTresosDB() != null && ecuInstance.dbGetTresosDB() != null &&
            dbGetTresosDB() != ecuInstance.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllEcuInstance() throws TresosDBException {
        setEcuInstance(null);
    }

    @Override
    public IEcuInstance getEcuInstance() throws TresosDBException {
        dbLoadEcuInstance(false);
        return m_ecuInstance;
    }

    @Override
    public boolean isEcuInstanceValid() throws TresosDBException {
        return (getEcuInstance() != null);
    }

    @Override
    public boolean isEcuInstanceOptional() {
        return false;
    }

    private void dbSetEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
        dbSetEcuInstance(ecuInstance, DB_SAVE_BOTH);
    }

    private void dbSetEcuInstance(IEcuInstance ecuInstance, int ref) throws TresosDBException {
    }

    /**
     * Losing the parent deletes this connector's row, including its associations and custom
     * attributes.
     */
    private void dbUnsetEcuInstance(IEcuInstance ecuInstance) {
        dbDelete();
    }

    /**
     * Slot 3 tracks the parent. The join through EcuInstance_Connector_ID gives each connector its
     * ECU instance; unlike channel and controller, no written-link flag is set here.
     */
    protected void dbLoadEcuInstance(boolean recurse) {
        if(dbIsPersistent()) {
            /* load all attributes from DB */
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
                if(!recurse && cache.isLoaded(this.dbGetType(), 3))
                    return;
                List<String> dbLoadAttributesEcuInstance =
                    Arrays.asList(new String[] {"shortName", "category", "uuid", "comConfigurationId", "comProcessingPeriodGw", "comProcessingPeriod", "comProcessingPeriodRx", "diagnosticAddress", "pduRConfigurationId", "sleepModeSupported", "wakeUpOverBusSupported" });
                PreparedStatement query = accessor.getPreparedStatement("CommunicationConnector_dbLoadEcuInstance");
                try {
                    if(query == null)
                        query =
                            accessor.createPreparedStatement("CommunicationConnector_dbLoadEcuInstance",
                                accessor.createSelectIdsFromJoin("SYS_EcuInstance", "ID", null,
                                    "SYS_CommunicationConnector", "ID", "EcuInstance_Connector_ID",
                                    dbLoadAttributesEcuInstance.toArray(new String[dbLoadAttributesEcuInstance.size()])));
                    List<Pair<Long, IEcuInstance>> referencedIds =
                        new ArrayList<Pair<Long, IEcuInstance>>();
                    EcuInstance.dbClassLoadEcuInstance(m_tresosDB, query, dbLoadAttributesEcuInstance,
                        recurse, referencedIds);
                    m_ecuInstance = null;
                    boolean isDbClassLoadCommunicationConnector = false;
                    for(Pair<Long, IEcuInstance> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        ICommunicationConnector other =
                            (ICommunicationConnector)cache.getEntity(this.dbGetType(), id);
                        if(other == null && !isDbClassLoadCommunicationConnector) {
                            dbClassLoadCommunicationConnector(m_tresosDB, false);
                            isDbClassLoadCommunicationConnector = true;
                            other = (ICommunicationConnector)cache.getEntity(this.dbGetType(), id);
                        }
                        if(other instanceof CommunicationConnector) {
                            ((CommunicationConnector)other).m_ecuInstance = referencedId.getLast();
                        }
                    }
                    cache.setLoaded(this.dbGetType(), 3);
                        clearShortNameCache();
                } catch(TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    protected void dbSaveEcuInstance(int ref) throws TresosDBException {
        if(dbIsPersistent() && m_ecuInstance != null) {
            dbSetEcuInstance(m_ecuInstance, ref);
        }
    }

    /**
     * Names three possible parent types, while modelGetParent below looks only at the ECU
     * instance.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.<Class<? extends IEntity>> asList(IARPackage.class, IAUTOSAR.class, IEcuInstance.class);
    }

    /**
     * Resolving the parent may run the ECU-instance load query the first time it is called.
     */
    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent;
        if ((parent = (IClassEntity)getEcuInstance()) != null)
            return parent;
        return null;
    }

    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance() {
        return new CommunicationConnector();
    }

    /**
     * Returns the role name only for a port whose parent is this connector; any other entity gets
     * null.
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        if (entity instanceof ICommConnectorPort && entity.modelGetParent() == this)
            return "ecuCommPortInstance";
        return null;
    }

    public boolean modelAcceptsChilds() {
        return true;
    }

    private static List<String> s_modelChildNames = null;

    /**
     * Built on first call and then shared by all instances as an unmodifiable list; the same lazy
     * pattern is used for reference and attribute names.
     */
    @Override
    public List<String> modelGetChildNames() {
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList("ecuCommPortInstance");
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    /**
     * Loads the children if needed and returns a new list, so callers may change it without
     * touching the map.
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        results.addAll(getEcuCommPortInstances_().values());
        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
        case "ecuCommPortInstance":
            results.addAll(getEcuCommPortInstances_().values());
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }

    /**
     * Generic entry point for the model layer: the role name picks the typed add, and a wrong
     * child type or unknown role throws a TresosDBException.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
        case "ecuCommPortInstance":
            if (!(child instanceof ICommConnectorPort))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "child is not derived from " + ICommConnectorPort.class.getSimpleName());
            addEcuCommPortInstance((ICommConnectorPort)child);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
        case "ecuCommPortInstance":
            if (!(child instanceof ICommConnectorPort))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "child is not derived from " + ICommConnectorPort.class.getSimpleName());
            removeEcuCommPortInstance((ICommConnectorPort)child);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
        case "ecuCommPortInstance":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
        case "ecuCommPortInstance":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
        case "ecuCommPortInstance":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * The only child role is unordered, so every call throws, either for that role or for an
     * unknown name.
     */
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
        case "ecuCommPortInstance":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "Containment reference " + name + " is not ordered");
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name) {
        switch (name) {
        case "ecuCommPortInstance":
            return ICommConnectorPort.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList("channel", "commController");
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * Each getter call may run the load query and drop a reference to an entity that is no longer
     * persistent before it is added to the list.
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        if (getChannel() != null)
            results.add((IClassEntity) getChannel());
        if (getCommController() != null)
            results.add((IClassEntity) getCommController());
        return results;
    }


    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
        case "channel":
            if (getChannel() != null)
                results.add((IClassEntity) getChannel());
            break;
        case "commController":
            if (getCommController() != null)
                results.add((IClassEntity) getCommController());
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
        case "channel":
            return false;
        case "commController":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
        case "channel":
            return true;
        case "commController":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
        case "channel":
            return false;
        case "commController":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
        case "channel":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "Containment reference " + name + " is not ordered");
        case "commController":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "Containment reference " + name + " is not ordered");
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
        case "channel":
            if (!(ref instanceof IPhysicalChannel))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "ref is not derived from " + IPhysicalChannel.class.getSimpleName());
            setChannel((IPhysicalChannel)ref);
            break;
        case "commController":
            if (!(ref instanceof ICommunicationController))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "ref is not derived from " + ICommunicationController.class.getSimpleName());
            setCommController((ICommunicationController)ref);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
        case "channel":
            if (!(ref instanceof IPhysicalChannel))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "ref is not derived from " + IPhysicalChannel.class.getSimpleName());
            // ref is only type-checked; the single-valued reference is cleared whatever its
            // current target is.
            setChannel(null);
            break;
        case "commController":
            if (!(ref instanceof ICommunicationController))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "ref is not derived from " + ICommunicationController.class.getSimpleName());
            setCommController(null);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
        case "channel":
            return true;
        case "commController":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
        case "channel":
            return IPhysicalChannel.class;
        case "commController":
            return ICommunicationController.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }


    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList("shortName", "category", "uuid", "nmAddress",
                "pncGatewayType", "nmEnabled");
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Returns an empty list for an invalid attribute and a one-element list for a valid one, so
     * callers can tell an unset value from a default such as 0 or false.
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
        switch (name) {
        case "shortName":
            if (isShortNameValid())
                results.add(getShortName());
            break;
        case "category":
            if (isCategoryValid())
                results.add(getCategory());
            break;
        case "uuid":
            if (isUuidValid())
                results.add(getUuid());
            break;
        case "nmAddress":
            if (isNmAddressValid())
                results.add(getNmAddress());
            break;
        case "pncGatewayType":
            if (isPncGatewayTypeValid())
                results.add(getPncGatewayType());
            break;
        case "nmEnabled":
            if (isNmEnabledValid())
                results.add(getNmEnabled());
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Only valid attributes are added and nothing marks which value is which, so the list
     * positions shift when any attribute is invalid.
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();
        if (isShortNameValid())
            results.add(getShortName());
        if (isCategoryValid())
            results.add(getCategory());
        if (isUuidValid())
            results.add(getUuid());
        if (isNmAddressValid())
            results.add(getNmAddress());
        if (isPncGatewayTypeValid())
            results.add(getPncGatewayType());
        if (isNmEnabledValid())
            results.add(getNmEnabled());
        return results;
    }

    /**
     * Values are cast to the boxed types: nmAddress needs a Long and nmEnabled a Boolean, and a
     * null for either fails when it is unboxed for the setter.
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
        case "shortName":
            setShortName((String)value);
            break;
        case "category":
            setCategory((String)value);
            break;
        case "uuid":
            setUuid((String)value);
            break;
        case "nmAddress":
            setNmAddress((Long)value);
            break;
        case "pncGatewayType":
            setPncGatewayType((PncGatewayTypeEnum)value);
            break;
        case "nmEnabled":
            setNmEnabled((Boolean)value);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * The value argument is ignored; each name just marks its attribute invalid.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
        case "shortName":
            setShortNameInvalid();
            break;
        case "category":
            setCategoryInvalid();
            break;
        case "uuid":
            setUuidInvalid();
            break;
        case "nmAddress":
            setNmAddressInvalid();
            break;
        case "pncGatewayType":
            setPncGatewayTypeInvalid();
            break;
        case "nmEnabled":
            setNmEnabledInvalid();
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
        case "shortName":
            return true;
        case "category":
            return true;
        case "uuid":
            return true;
        case "nmAddress":
            return true;
        case "pncGatewayType":
            return true;
        case "nmEnabled":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Reports primitive classes for nmAddress and nmEnabled, while modelAddAttribute expects their
     * boxed forms.
     */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
        case "shortName":
            return String.class;
        case "category":
            return String.class;
        case "uuid":
            return String.class;
        case "nmAddress":
            return long.class;
        case "pncGatewayType":
            return PncGatewayTypeEnum.class;
        case "nmEnabled":
            return boolean.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Verification is not carried out for this type; a non-null status only receives a
     * not-supported entry.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (status != null)
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationConnector"));
    }

    /**
     * Definitions are looked up in the registry by the factory's model type and the fixed entity
     * name.
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CommunicationConnector");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CommunicationConnector", attributeName);
    }

    /**
     * An equal name, including both being null, returns at once with no parent rename and no save.
     */
    @Override
    public void setShortName(String shortName) throws TresosDBException {
        if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))
            return;
        // During dbLoad the parent is skipped, so loading does not rename entries in the parent's
        // index. A parent that is not an EcuInstance throws before anything changes.
        if (!m_dbLoop) {
            /* let the parent update its name index before renaming */
            IEntity parent;
            if ((parent = getEcuInstance()) != null) {
                if (!(parent instanceof EcuInstance))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "parent is not derived from " + EcuInstance.class.getSimpleName());
                // The parent's index and this name change together while holding the parent's
                // lock, so other threads synchronizing on the parent see both or neither.
                synchronized (parent) {
                    ((EcuInstance)parent).renameConnector(this, shortName);
                    super.setShortName(shortName);
                }
                return;
            }
        }
        super.setShortName(shortName);
    }

}
