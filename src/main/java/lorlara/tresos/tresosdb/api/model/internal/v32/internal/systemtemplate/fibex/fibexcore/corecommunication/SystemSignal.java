/*
 * Maps a signal entity to rows of the SYS_AbstractSignal table, which it shares with other signal
 * classes that are told apart by the AbstractSignal_Type discriminator. Static dbClassLoad methods
 * run a query and turn each row into a cached instance through reflective constructors; dbLoad
 * fills the attributes, and dbSave inserts or updates the row in a transaction. The init value and
 * data type references are foreign-key columns in that row, loaded lazily for all signals of the
 * type at once. Model methods expose four attributes and two references by name, with no children.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.constants.AbstractValueSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.datatypes.AbstractPrimitiveType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IPrimitiveType;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * A negative m_dbId means no row exists yet, and m_tresosDB is the database the row belongs to.
 * Both fields are inherited, and the persistence methods below test them to decide whether to
 * touch the database.
 */
public class SystemSignal extends AbstractSignal implements 
    IPersistentEntity,
    IIdentifiableClassEntity,
    ISystemSignal,
    IConstants,
    IModelElementNames {

    /**
     * Bit set recording which locally declared attributes hold a value; only bit 0x1 is used, for
     * length. Example: from 0, setLength(8) makes it 1 and isLengthValid() true;
     * setLengthInvalid() clears it back to 0 while m_length still holds 8.
     */
    private long m_validMask = 0L;

    /** Create a transient entity which is not in a TresosDB yet. */
    protected SystemSignal() {
        // A random UUID is assigned so that a new entity has an identifier before it is ever
        // saved; dbLoad replaces it with the stored value.
        setUuid(UUID.randomUUID().toString());
    }
    
    public SystemSignal(String shortName) {
        // An empty short name is rejected at once; the short name is also the key used by
        // dbClassLoadIdentifiableSystemSignal.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }
    @Override
    public Class<? extends IEntity> getClassType() {
        // Reports the public interface, not this implementation class, as the entity type.
        return ISystemSignal.class;
    }

    /**
     * Type string that is written to the AbstractSignal_Type column on insert and update and
     * compared in dbLoad, so that rows of another signal class are rejected. It is taken from the
     * factory once, when the class is initialised.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SystemSignal.class);

    /**
     * Only meaningful while bit 0x1 of m_validMask is set, because setLengthInvalid leaves the old
     * number here.
     */
    protected long m_length;

    @Deprecated
    public SystemSignal(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }
    
    @Deprecated
    public SystemSignal(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Rebinding to the same database does nothing, so the superclass logic runs only on a real
        // change.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }
    public static LinkedHashSet<ISystemSignal> dbClassLoadSystemSignal(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        // Selects ID and discriminator from SYS_AbstractSignal; rows whose discriminator maps
        // outside ISystemSignal are dropped later, when each row is turned into an object. The
        // statement is cached in the accessor by name, so it is built only on the first call.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("SystemSignal_selectIds");
        if (selectIds==null) {
            selectIds = accessor.createPreparedStatement("SystemSignal_selectIds", 
                accessor.createSelectIds("SYS_AbstractSignal", "ID", "AbstractSignal_Type", null));
        }
        return dbClassLoadSystemSignal(tresosDB, selectIds, null, recurse);
    }
    public static ISystemSignal dbClassLoadSystemSignal(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById =
            accessor.createPreparedStatement("SystemSignal_selectClassById",
                accessor.createSelectRowById("SYS_AbstractSignal", "ID", "AbstractSignal_Type", null));
        try { 
            // The only parameter is the row ID; a failure to bind it queues an error and yields
            // null instead of throwing.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<ISystemSignal> loadedClasses = dbClassLoadSystemSignal(tresosDB, selectClassById, null, recurse);
        // An ID matches at most one row, so the first element is the answer; an empty set, from a
        // missing row, a foreign type or a failed query, gives null.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }
    public static LinkedHashSet<ISystemSignal> dbClassLoadSystemSignal(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadSystemSignal(tresosDB, statement, attributes, recurse, null);
    }
    public static LinkedHashSet<ISystemSignal> dbClassLoadSystemSignal(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISystemSignal>> referingIds) {
        // No SQLException escapes: each failure is queued on the database and whatever was
        // collected so far is returned, possibly an empty set.
        LinkedHashSet<ISystemSignal> classes = new LinkedHashSet<ISystemSignal>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor stays locked while the result set is read, so no other thread runs a
            // statement on the same accessor during the iteration.
            synchronized (accessor) { 
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result==null) {
                    return classes;
                }
                // When referring IDs are wanted, the last column of each row carries the ID that
                // is paired with the loaded entity; for example, with six columns getLong(6) is
                // used. -1 means the pairs are not collected.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    ISystemSignal o = dbClassLoadCreateClassSystemSignal(tresosDB, result, attributes);
                    // Rows of a type outside ISystemSignal come back null and are skipped, so the
                    // set can be smaller than the row count.
                    if (o==null) {
                        continue;
                    }			
                    // Instances come from the entity cache, so a row seen twice maps to the same
                    // object and the set keeps one copy, in first-seen order.
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair((Long)result.getLong(columns), o));
                    }
                }
                result.close();
            }
            // Referenced entities are loaded only after the lock is released and the result set
            // closed, because dbLoadReferenced runs further queries.
            if (recurse) {
                for (ISystemSignal o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    public static LinkedHashMap<String, ISystemSignal> dbClassLoadIdentifiableSystemSignal(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableSystemSignal(tresosDB, statement, attributes, recurse, null);
    }

    public static LinkedHashMap<String, ISystemSignal> dbClassLoadIdentifiableSystemSignal(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISystemSignal>> referingIds) {
        // Same flow as the set-based loader, but keyed by short name. If two rows share a short
        // name, the map keeps the later object at the position of the first.
        LinkedHashMap<String, ISystemSignal> classes = new LinkedHashMap<String, ISystemSignal>();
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
                if (result==null) {
                    return classes;
                }
                int columns = referingIds !=null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    ISystemSignal o = dbClassLoadCreateClassSystemSignal(tresosDB, result, attributes);
                    if (o==null) {
                        continue;
                    }			
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair((Long)result.getLong(columns), o));
                    }
                }
                result.close();
            }
            if (recurse) {				
                for (ISystemSignal o : classes.values()) {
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
     * Column 1 holds the ID and column 2 the discriminator. The factory maps the discriminator to
     * a class; a missing mapping or a class that is not an ISystemSignal yields null, which
     * callers skip.
     */
    private static ISystemSignal dbClassLoadCreateClassSystemSignal(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || !ISystemSignal.class.isAssignableFrom(type)) {
                return null;
            }

            // The cache key is AbstractSignal, the base type of the shared table, so an ID already
            // loaded under any signal class resolves to the instance already in memory.
            ISystemSignal o = (ISystemSignal) accessor.getPersistentEntityCache().getEntity(AbstractSignal.class, id);
            if (o == null) { 
                try {
                    // Without an attribute list the two-argument constructor runs its own
                    // single-row query; with one, the four-argument constructor reads the current
                    // row. Either way the concrete class found from the discriminator is
                    // instantiated.
                    if (attributes == null) {
                        @SuppressWarnings("unchecked")
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                        o = (ISystemSignal) c.newInstance(tresosDB, id);
                    } else {
                        @SuppressWarnings("unchecked")
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                        o = (ISystemSignal) c.newInstance(tresosDB, id, result, attributes);
                    }
                    // Registering the new instance makes later rows and lookups with this ID
                    // return it instead of building another.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                } catch (Exception e) {
                    // Any reflective failure, such as a missing constructor or an exception thrown
                    // while loading, becomes an unchecked IllegalStateException.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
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
        return dbLoad(null, null);
    }

    /**
     * Requires a non-negative ID and a bound database, otherwise it throws. It returns false after
     * queueing an error when the row is missing, has another discriminator or cannot be read.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        if (m_dbId < 0) { 
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                            "id is not set");
        }
        if (m_tresosDB == null) { 
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                            "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // If either input is missing, both are replaced by the class's own query and attribute
            // order, and that result set is then closed here.
            if (result==null || attributes==null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("SystemSignal_selectClassSingleAttributes");
                String[] attrs = new String[]{
                    "shortName",
                    "category",
                    "uuid",

                    "length",

                    };
                try {
                    if (stmnt==null) {
                        stmnt = accessor.createPreparedStatement("SystemSignal_selectClassSingleAttributes", 
                            accessor.createSelectRowById(
                                "SYS_AbstractSignal", 
                                "ID", 
                                "AbstractSignal_Type", 
                                attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // Only the own query is advanced here; a result set passed in by the caller
                    // must already be on the row.
                    if (result==null || !result.next()) {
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
            try {
                // Stops a row written by another signal class from being loaded into this object.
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
                // While m_dbLoop is set, the setters' dbSave calls return at once instead of
                // writing the values being loaded back to the row. The finally block clears it
                // even when reading fails.
                m_dbLoop = true;
                // ID is column 1 and the discriminator column 2, so the attribute at list index i
                // is column i+3. Example: shortName at index 0 is column 3, and length at index 3
                // is column 6.
                int idx; idx = attributes.indexOf("shortName"); idx += 3;
                // A column whose reported type is NULL marks the attribute invalid instead of
                // storing a value.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }
                idx = attributes.indexOf("category"); idx += 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }
                idx = attributes.indexOf("uuid"); idx += 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }

                idx = attributes.indexOf("length"); idx += 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setLength(result.getLong(idx));
                } else {
                    setLengthInvalid();
                }

                if (ownQuery) result.close();
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            // Custom attributes held in memory from before the load are dropped.
            m_customAttributes = null;
            return true;
        }
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException {

        dbLoadARPackage(false);

        // Both loaders are non-recursive and, through the cache's loaded marks, query only once
        // per type, so calling this for many signals costs one join per reference kind.
        dbLoadInitValue(false);
        dbLoadDataType(false);

    }

    @Override
    public void dbSave() throws TresosDBException {
        // Without a database or a row ID, setters only change memory. When this check passes the
        // entity already has an ID, so dbSave(null, DB_SAVE_BOTH) takes the update branch.
        if (m_tresosDB == null || m_dbId < 0) {
            return;
        }
        dbSave(null, DB_SAVE_BOTH);
    }
    
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // True only while dbLoad fills fields; a save then would write half-loaded data back.
        if (m_dbLoop) {
            return;
        }
        // An entity that already has a row in one database cannot be saved into another.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }

        // refs must share at least one bit with DB_SAVE_BOTH; further down, the
        // DB_SAVE_ASSOCIATIONS bit is tested separately to decide whether references are written.
        if ((refs & DB_SAVE_BOTH) == 0) { throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); }

        // If a target database is passed for an entity that already has a row, only the
        // reference-only pass (refs == DB_SAVE_ASSOCIATIONS) continues. The row itself is not rewritten.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) { return; }

        // A null argument means the database already bound; a non-null one also becomes the
        // binding.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // The parent must already belong to the same database as this entity.
        IEntity parentEntity = (IEntity)modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is begun here only when none is active, so a save inside a caller's
        // transaction joins it instead of committing it.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            if (refs == DB_SAVE_ASSOCIATIONS) { 
                // A reference-only pass needs an existing row, because the foreign-key updates
                // address it by m_dbId.
                if (m_dbId < 0) { 
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);

                dbSaveInitValue(DB_SAVE_ASSOCIATIONS);
                dbSaveDataType(DB_SAVE_ASSOCIATIONS);
            } else { 
            if (m_dbId < 0) {
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SystemSignal_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes==null) {
                            insertSingleAttributes = accessor.createPreparedStatement("SystemSignal_insertSingleAttributes", 
                                accessor.createInsertRow("SYS_AbstractSignal", "AbstractSignal_Type", new String[] {
                                        "shortName",
                                        "category",
                                        "uuid",

                                        "length",

                                        }));
                        }

                        // Parameter 1 is the discriminator, and 2 to 5 follow the column array
                        // above. An invalid attribute is written as SQL NULL, which dbLoad reads
                        // back as invalid.
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE); 
                        
                        if (isShortNameValid()) {
                            insertSingleAttributes.setString(2, getShortName());
                        } else {
                            insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                        }
                        if (isCategoryValid()) {
                            insertSingleAttributes.setString(3, getCategory());
                        } else {
                            insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                        }
                        if (isUuidValid()) {
                            insertSingleAttributes.setString(4, getUuid());
                        } else {
                            insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                        }

                        if (isLengthValid()) {
                            insertSingleAttributes.setLong(5, getLength());
                        } else {
                            insertSingleAttributes.setNull(5, java.sql.Types.INTEGER);
                        }


                        // Any count other than one inserted row queues an error and returns before
                        // the commit, so the finally block rolls back a transaction begun here.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                            "Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // The generated key becomes the ID, so the entity now counts as saved,
                        // which the reference writes below require.
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    dbSaveCustomAttributes();
                    // Cached after the insert, so loaders resolve this ID to this same object.
                    accessor.getPersistentEntityCache().addEntity(this);
                    // References are written last: dbSetInitValue and dbSetDataType write only for
                    // a persistent entity, and they throw if their target has no row.
                    if ((refs & DB_SAVE_ASSOCIATIONS) !=0) { 
                        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                        dbSaveInitValue(DB_SAVE_ASSOCIATIONS);
                        dbSaveDataType(DB_SAVE_ASSOCIATIONS);
                    }
                } else { 
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SystemSignal_updateSingleAttributes");
                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement("SystemSignal_updateSingleAttributes", 
                                accessor.createUpdateRow("SYS_AbstractSignal", "ID", "AbstractSignal_Type", new String[] {
                                        "shortName",
                                        "category",
                                        "uuid",

                                        "length",

                                        }));
                        }

                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        
                        if (isShortNameValid()) {
                            updateSingleAttributes.setString(2, getShortName());
                        } else {
                            updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                        }
                        if (isCategoryValid()) {
                            updateSingleAttributes.setString(3, getCategory());
                        } else {
                            updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                        }
                        if (isUuidValid()) {
                            updateSingleAttributes.setString(4, getUuid());
                        } else {
                            updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                        }

                        if (isLengthValid()) {
                            updateSingleAttributes.setLong(5, getLength());
                        } else {
                            updateSingleAttributes.setNull(5, java.sql.Types.INTEGER);
                        }
                        // Parameter 6 is the ID matched by the update; parameters 1 to 5 mirror
                        // the insert.
                        updateSingleAttributes.setLong(6, m_dbId);

                        // An update that touches no row, for example when no row has this ID, is
                        // reported like a failed insert and rolled back.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                    "Failed to update row " + m_dbId + " of SYS_AbstractSignal"));
                            return;
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
            // Only a transaction begun in this call is committed; a caller's transaction is left
            // to the caller.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        } finally {
            // Reached on every exit: if the transaction begun here is still open, because of an
            // early return or an exception, it is rolled back.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }  
    }

    @Override
    public void dbDelete() throws TresosDBException {
        // A signal without a row has nothing to delete.
        if (!dbIsPersistent()) {
            return;
        }
        // The references are cleared first, writing NULL into their foreign-key columns before the
        // row itself is removed.
        unsetAllInitValue();
        unsetAllDataType();

        unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        dbDeleteCustomAttributes();
		
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SystemSignal_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("SystemSignal_removeSingleAttributes", 
                        accessor.deleteRowById("SYS_AbstractSignal", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The affected row count is not checked; only thrown errors are queued.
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

        // Once the delete has been attempted, the object leaves the cache and becomes transient,
        // with no database and ID -1, so later dbSave calls only change memory.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * In-memory targets of the two references. Each agrees with its foreign-key column only while
     * the matching m_dbIsSet flag is true.
     */
    private IValueSpecification m_initValue = null;
    private IPrimitiveType m_dataType = null;

    @Override
    public synchronized void setLength(long length) throws TresosDBException {
        m_length = length;
        m_validMask |= 0x1;
        dbSave();
    }

    @Override
    public synchronized long getLength() {
        return m_length;
    }

    @Override
    public synchronized boolean isLengthValid() {
        return (m_validMask & 0x1) == 0x1;
    }

    @Override
    public synchronized boolean isLengthOptional() {
        // length is mandatory, unlike the two references, which are optional.
        return false;
    }

    @Override
    public synchronized void setLengthInvalid() throws TresosDBException {
        m_validMask &= ~(0x1);
        dbSave();
    }

    protected void setInitValue_(IValueSpecification initValue) {
        // Delegates unchanged to the public setter.
        setInitValue(initValue);
    }

    /**
     * Same lazy load and stale check as getInitValue, but it returns the implementation type; a
     * value of another IValueSpecification implementation fails the cast.
     */
    protected AbstractValueSpecification getInitValue_() {
        dbLoadInitValue(false);
        checkInitValue();
        return (AbstractValueSpecification) m_initValue;
    }

    @Override
    public void setInitValue(IValueSpecification initValue) throws TresosDBException {
        // Loading first makes the identity check compare against the stored reference rather than
        // an unloaded null. Setting the same object again does nothing; otherwise the old column
        // value is cleared before the new one is written.
        dbLoadInitValue(false);
        if (m_initValue == initValue) {
            return;
        }
        checkSetInitValue(initValue);
        if (m_initValue!=null) {
            dbUnsetInitValue(m_initValue);
        }
        m_initValue = initValue;
        if (m_initValue!=null) {
            dbSetInitValue(m_initValue);
        }
    }

    private void checkSetInitValue(IValueSpecification initValue) throws TresosDBException {
        // Null always passes, since it only clears the reference. Otherwise the link is refused
        // only when both entities are bound to databases and those differ.
        if (initValue == null) return;
        if (dbGetTresosDB() != null && initValue.dbGetTresosDB() != null && dbGetTresosDB() != initValue.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllInitValue() throws TresosDBException {
        // Used by dbDelete to clear the column before the row is removed.
        setInitValue(null);
    }

    @Override
    public IValueSpecification getInitValue() throws TresosDBException {
        dbLoadInitValue(false);
        checkInitValue();
        return m_initValue;
    }

    @Override
    public boolean isInitValueValid() throws TresosDBException {
        dbLoadInitValue(false);
        checkInitValue();
        return m_initValue!=null;
    }

    @Override
    public boolean isInitValueOptional() {
        return true;
    }

    private void checkInitValue() throws TresosDBException {
        // A target without a row, never saved or already deleted, is dropped from a persistent
        // signal; going through setInitValue also writes NULL to the column.
        if (dbIsPersistent() && m_initValue != null && !m_initValue.dbIsPersistent()) {
            setInitValue(null);
        }
    }

    private void dbSetInitValue(IValueSpecification initValue) throws TresosDBException {
        dbSetInitValue(initValue, DB_SAVE_BOTH);
    }

    /**
     * True once the column is known to hold the current m_initValue, whether written by
     * dbSetInitValue or read by dbLoadInitValue; while it is true the same value is not written
     * again.
     */
    private boolean m_dbIsSetInitValue = false;
    
    private void dbSetInitValue(IValueSpecification initValue, int ref) throws TresosDBException {
        // For a transient signal nothing is written; dbSave writes the reference after it inserts
        // the row.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // The foreign key needs the target's ID, so a transient target is an error rather
                // than a silent skip.
                if (!initValue.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                            "SystemSignal", 
                            "initValue", 
                            this.getNearestIdentifiableAsPath(), 
                            "IValueSpecification")
                    );
                }
                if (!m_dbIsSetInitValue) { 
                    long otherId = initValue.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("SystemSignal_dbSetInitValue");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("SystemSignal_dbSetInitValue", 
                                accessor.createUpdateRow("SYS_AbstractSignal", "ID", null, 
                                    new String[] {
                                        "SystemSignal_InitValue_ID"}));
                        }
                        // Parameter 1 is the target ID and 2 this row's ID. The flag is set only
                        // after the update succeeds, so a failed write is attempted again on the
                        // next save.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        m_dbIsSetInitValue = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetInitValue(IValueSpecification initValue) {
        if (dbIsPersistent() && m_dbIsSetInitValue) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("SystemSignal_dbSetInitValue");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("SystemSignal_dbSetInitValue", 
                            accessor.createUpdateRow("SYS_AbstractSignal", "ID", null, 
                                new String[] {
                                    "SystemSignal_InitValue_ID"}));
                    }
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // The flag is cleared even when nothing was written, so the next set always issues its
        // update.
        m_dbIsSetInitValue = false;
    }

    protected void dbLoadInitValue(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Loaded mark 1 for this type stands for the init value reference. Once it is set
                // the join is skipped for every signal of the type, unless recurse forces a
                // reload.
                if (recurse || !cache.isLoaded(dbGetType(), 1)) { 
                    // One list both names the selected columns and is given to the loader as the
                    // attribute order, so the two stay aligned.
                    List<String> dbLoadAttributesInitValue = Arrays.asList(
                        new String[]{
                            "shortName",
                            "category",
                            "uuid",
                            "value_Boolean",
                            "value_String",
                            "value_Integer",
                            "value_String",
                            "value_Float",
                            "value_String"
                    });
                    PreparedStatement query = accessor.getPreparedStatement("SystemSignal_dbLoadInitValue");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("SystemSignal_dbLoadInitValue", 
                                accessor.createSelectIdsFromJoin("SWC_ValueSpecification", "ID", "ValueSpecification_Type", "SYS_AbstractSignal", "ID", "SystemSignal_InitValue_ID", dbLoadAttributesInitValue.toArray(new String[dbLoadAttributesInitValue.size()])));
                        }
                        // Each pair holds the signal ID taken from the join's last column and the
                        // value entity that signal points at.
                        List<Pair<Long, IValueSpecification>> referencedIds = new ArrayList<Pair<Long, IValueSpecification>>();
                        AbstractValueSpecification.dbClassLoadAbstractValueSpecification(m_tresosDB, query, dbLoadAttributesInitValue, recurse, referencedIds);

                        // Reset first, so that if no joined row names this signal it ends with no
                        // init value.
                        m_initValue = null;

                        boolean isDbClassLoadSystemSignal = false;
                        for (Pair<Long, IValueSpecification> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            // One join serves all signals of the type: each referring signal found
                            // in the cache receives its value and the written flag. On the first
                            // miss, all signals of this class are loaded once without recursion
                            // and the lookup is repeated; signals still not found are skipped.
                            ISystemSignal other = (ISystemSignal) cache.getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadSystemSignal) {
                                dbClassLoadSystemSignal(m_tresosDB, false);
                                isDbClassLoadSystemSignal = true;
                                other = (ISystemSignal) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof SystemSignal) {
                                ((SystemSignal)other).m_initValue = referencedId.getLast();
                                ((SystemSignal)other).m_dbIsSetInitValue = true;
                            }
                        }

                        // Marked loaded only when no exception occurred, so a failed load runs
                        // again on the next access.
                        cache.setLoaded(dbGetType(), 1);
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
    }
    protected void dbSaveInitValue(int ref) throws TresosDBException {
        // Called by dbSave's reference pass; when the written flag is already true no statement
        // runs.
        if (dbIsPersistent() && m_initValue != null) {
            dbSetInitValue(m_initValue, ref);
        }
    }

    protected void setDataType_(IPrimitiveType dataType) {
        // Delegates unchanged to the public setter.
        setDataType(dataType);
    }

    /**
     * Same lazy load and stale check as getDataType, but it returns the implementation type; a
     * value of another IPrimitiveType implementation fails the cast.
     */
    protected AbstractPrimitiveType getDataType_() {
        dbLoadDataType(false);
        checkDataType();
        return (AbstractPrimitiveType) m_dataType;
    }

    @Override
    public void setDataType(IPrimitiveType dataType) throws TresosDBException {
        // As with the init value, loading comes first so the identity check sees the stored
        // reference; the old column value is cleared before the new one is written.
        dbLoadDataType(false);
        if (m_dataType == dataType) {
            return;
        }
        checkSetDataType(dataType);
        if (m_dataType!=null) {
            dbUnsetDataType(m_dataType);
        }
        m_dataType = dataType;
        if (m_dataType!=null) {
            dbSetDataType(m_dataType);
        }
    }

    private void checkSetDataType(IPrimitiveType dataType) throws TresosDBException {
        // Null always passes; otherwise the link is refused only when both entities are bound to
        // databases and those differ.
        if (dataType == null) return;
        if (dbGetTresosDB() != null && dataType.dbGetTresosDB() != null && dbGetTresosDB() != dataType.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllDataType() throws TresosDBException {
        // Used by dbDelete to clear the column before the row is removed.
        setDataType(null);
    }

    @Override
    public IPrimitiveType getDataType() throws TresosDBException {
        dbLoadDataType(false);
        checkDataType();
        return m_dataType;
    }

    @Override
    public boolean isDataTypeValid() throws TresosDBException {
        dbLoadDataType(false);
        checkDataType();
        return m_dataType!=null;
    }

    @Override
    public boolean isDataTypeOptional() {
        return true;
    }

    private void checkDataType() throws TresosDBException {
        // A target without a row is dropped from a persistent signal, and setDataType then writes
        // NULL to the column.
        if (dbIsPersistent() && m_dataType != null && !m_dataType.dbIsPersistent()) {
            setDataType(null);
        }
    }

    private void dbSetDataType(IPrimitiveType dataType) throws TresosDBException {
        dbSetDataType(dataType, DB_SAVE_BOTH);
    }

    /**
     * True once the column is known to hold the current m_dataType; while it is true the same
     * value is not written again.
     */
    private boolean m_dbIsSetDataType = false;
    
    private void dbSetDataType(IPrimitiveType dataType, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // The foreign key needs the target's ID, so a transient target is an error.
                if (!dataType.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                            "SystemSignal", 
                            "dataType", 
                            this.getNearestIdentifiableAsPath(), 
                            "IPrimitiveType")
                    );
                }
                if (!m_dbIsSetDataType) { 
                    long otherId = dataType.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("SystemSignal_dbSetDataType");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("SystemSignal_dbSetDataType", 
                                accessor.createUpdateRow("SYS_AbstractSignal", "ID", null, 
                                    new String[] {
                                        "SystemSignal_DataType_ID"}));
                        }
                        // Parameter 1 is the target ID and 2 this row's ID; the flag is set only
                        // after a successful update.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        m_dbIsSetDataType = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetDataType(IPrimitiveType dataType) {
        if (dbIsPersistent() && m_dbIsSetDataType) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("SystemSignal_dbSetDataType");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("SystemSignal_dbSetDataType", 
                            accessor.createUpdateRow("SYS_AbstractSignal", "ID", null, 
                                new String[] {
                                    "SystemSignal_DataType_ID"}));
                    }
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Cleared even when nothing was written, so the next set always issues its update.
        m_dbIsSetDataType = false;
    }

    protected void dbLoadDataType(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Loaded mark 2 for this type stands for the data type reference. Once it is set
                // the join is skipped for every signal of the type, unless recurse forces a
                // reload.
                if (recurse || !cache.isLoaded(dbGetType(), 2)) { 
                    List<String> dbLoadAttributesDataType = Arrays.asList(
                        new String[]{
                            "shortName",
                            "category",
                            "uuid",
                            "numberOfBits",
                            "encoding_String",
                            "maxNumberOfChars",
                            "allowNaN",
                            "encoding_Enum",
                            "encoding_String"
                    });
                    PreparedStatement query = accessor.getPreparedStatement("SystemSignal_dbLoadDataType");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("SystemSignal_dbLoadDataType", 
                                accessor.createSelectIdsFromJoin("SWC_Datatype", "ID", "Datatype_Type", "SYS_AbstractSignal", "ID", "SystemSignal_DataType_ID", dbLoadAttributesDataType.toArray(new String[dbLoadAttributesDataType.size()])));
                        }
                        List<Pair<Long, IPrimitiveType>> referencedIds = new ArrayList<Pair<Long, IPrimitiveType>>();
                        AbstractPrimitiveType.dbClassLoadAbstractPrimitiveType(m_tresosDB, query, dbLoadAttributesDataType, recurse, referencedIds);

                        // Reset first, so that a signal named by no joined row ends with no data
                        // type.
                        m_dataType = null;

                        boolean isDbClassLoadSystemSignal = false;
                        for (Pair<Long, IPrimitiveType> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            // On the first cache miss, all signals of this class are loaded once
                            // and the lookup is repeated; signals still not found are skipped.
                            ISystemSignal other = (ISystemSignal) cache.getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadSystemSignal) {
                                dbClassLoadSystemSignal(m_tresosDB, false);
                                isDbClassLoadSystemSignal = true;
                                other = (ISystemSignal) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof SystemSignal) {
                                ((SystemSignal)other).m_dataType = referencedId.getLast();
                                ((SystemSignal)other).m_dbIsSetDataType = true;
                            }
                        }

                        // Set only after the distribution finished without exception.
                        cache.setLoaded(dbGetType(), 2);
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
    }
    protected void dbSaveDataType(int ref) throws TresosDBException {
        // Called by dbSave's reference pass; nothing runs when the written flag is already true.
        if (dbIsPersistent() && m_dataType != null) {
            dbSetDataType(m_dataType, ref);
        }
    }

    /**
     * Lists the types that may contain a signal; modelGetParent itself looks only at the package.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(new Class[]{
    	    IARPackage.class,
            IAUTOSAR.class
        });
    }

    @Override
    public IClassEntity modelGetParent() {
        { IClassEntity parent = (IClassEntity)getARPackage();
          if (parent != null) return parent;
        }
            return null;
    }
    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }
    
    
    @Override
    public IClassEntity newInstance() {
        // Creates a transient signal with a new UUID and no database.
        return new SystemSignal();
    }
    
    @Override
    public String modelGetName(IClassEntity entity) {
        // Returns null whichever entity is passed.
        return null;
    }

    public boolean modelAcceptsChilds() {
        return false;
    }
    
    @Override
    public List<String> modelGetChildNames() { 
        // A signal has no child roles.
        return (List)Collections.emptyList();
    }
    
    @Override
    public List<IClassEntity> modelGetChilds() {
        // A new empty list on each call, so callers may modify it.
        return new LinkedList<IClassEntity>();
    }
    
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public void modelAddChild(String name, IClassEntity child) {
        // Signals have no child roles, so every name, known or not, throws.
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
    
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
            default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
		
    private static List<String> s_modelReferenceNames = null;
    public Class<?> modelGetChildType(String name) {
        switch (name) {
            default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames() {
        // Built on first use and shared by all instances, with initValue before dataType.
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList(
                "initValue",
                "dataType" );
                s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Follows the order of modelGetReferenceNames. An absent reference adds nothing, so the
        // list has zero to two elements.
        if (getInitValue()!=null) {
            results.add((IClassEntity)getInitValue());
        }
        if (getDataType()!=null) {
            results.add((IClassEntity)getDataType());
        }
        return results;
    }
    
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Both references are single-valued, so the list holds at most one element; an unknown
        // name throws.
        switch (name) {
            case "initValue": {
                if (getInitValue()!=null) {
                    results.add((IClassEntity)getInitValue());
                }
                break;
            }
            case "dataType": {
                if (getDataType()!=null) {
                    results.add((IClassEntity)getDataType());
                }
                break;
            }
            default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
            case "initValue":
            return false;
            case "dataType":
            return false;
            default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            case "initValue":
            return true;
            case "dataType":
            return true;
            default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            case "initValue":
            return false;
            case "dataType":
            return false;
            default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
        // Neither reference is ordered, so sorting is refused for both names as well as for
        // unknown ones.
        switch (name) {
            case "initValue":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "dataType":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
            case "initValue": {
                // The type check runs before setInitValue, so a wrong type leaves the current
                // reference unchanged.
                if (!(ref instanceof IValueSpecification)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IValueSpecification.class.getSimpleName());
                }
                setInitValue((IValueSpecification)ref);
                break;
            }
            case "dataType": {
                if (!(ref instanceof IPrimitiveType)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPrimitiveType.class.getSimpleName());
                }
                setDataType((IPrimitiveType)ref);
                break;
            }
            default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }


    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
            case "initValue": {
                // The passed ref is only type-checked; the reference is cleared whichever instance
                // of the right type is given.
                if (!(ref instanceof IValueSpecification)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IValueSpecification.class.getSimpleName());
                }
                setInitValue(null);
                break;
            }
            case "dataType": {
                if (!(ref instanceof IPrimitiveType)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPrimitiveType.class.getSimpleName());
                }
                setDataType(null);
                break;
            }
            default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
            case "initValue":
            return true;
            case "dataType":
            return true;
            default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
	
    private static List<String> s_modelAttributeNames = null;
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
            case "initValue":
            return IValueSpecification.class;
            case "dataType":
            return IPrimitiveType.class;
            default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
	
    @Override
    public List<String> modelGetAttributeNames() {
        // Built on first use and shared by all instances, listing the inherited attributes before
        // length.
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(
                "shortName",
                "category",
                "uuid",
                "length" );
                s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }
	
    @Override
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
        // An invalid attribute yields an empty list and a valid one a single element; an unknown
        // name throws.
        switch (name) {
            case "shortName": {
                if (isShortNameValid()) {
                    results.add(getShortName());
                }
                break;
            }
            case "category": {
                if (isCategoryValid()) {
                    results.add(getCategory());
                }
                break;
            }
            case "uuid": {
                if (isUuidValid()) {
                    results.add(getUuid());
                }
                break;
            }
            case "length": {
                if (isLengthValid()) {
                    results.add(getLength());
                }
                break;
            }
            default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }


    public List<Object> modelGetAttributes() {
        // Values come in attribute-name order, but invalid ones are left out, so a position does
        // not identify an attribute.
        List<Object> results = new LinkedList<Object>();

        if (isShortNameValid()) {
        results.add(getShortName());
        }
        if (isCategoryValid()) {
        results.add(getCategory());
        }
        if (isUuidValid()) {
        results.add(getUuid());
        }

        if (isLengthValid()) {
        results.add(getLength());
        }

        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
            case "shortName": {
                setShortName((String)value);
                break;
            }
            case "category": {
                setCategory((String)value);
                break;
            }
            case "uuid": {
                setUuid((String)value);
                break;
            }
            case "length": {
                // The value must be a Long, which is unboxed for setLength; another type fails the
                // cast.
                setLength((Long)value);
                break;
            }
            default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value) {
        // The value argument is ignored; the named attribute is marked invalid, and the setter
        // then saves.
        switch (name) {
            case "shortName": {
                setShortNameInvalid();
                break;
            }
            case "category": {
                setCategoryInvalid();
                break;
            }
            case "uuid": {
                setUuidInvalid();
                break;
            }
            case "length": {
                setLengthInvalid();
                break;
            }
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
            case "length":
            return true;
            default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
            case "shortName":
            return String.class;
            case "category":
            return String.class;
            case "uuid":
            return String.class;
            case "length":
            // length is reported as the primitive long, while modelAddAttribute expects a boxed
            // Long.
            return long.class;
            default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // No checks run for this type. The only effect is a not-supported status, and nothing at
        // all when status is null.
        if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignal"));
        }
    }
    
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the entity name, not by the
        // Java class.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SystemSignal");
    }
    
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SystemSignal", attributeName);
    }

}
