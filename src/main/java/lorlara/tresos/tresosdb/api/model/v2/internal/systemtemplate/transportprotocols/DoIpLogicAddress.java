/*
 * Maps DoIpLogicAddress model elements to rows of the SYS2_DoIpLogicAddress table and exposes them
 * through the generic model API of children, references and attributes. Static dbClassLoad methods
 * turn query rows into instances through the accessor's PersistentEntityCache, so one database id
 * yields one shared object. Instance methods dbLoad, dbSave and dbDelete read, insert, update and
 * remove that row, and open a transaction only when none is already running. The links to a
 * DoIpTpConfig parent, a DoIpConfig parent and one props child are loaded lazily for every cached
 * instance at once and are marked done with per-type loaded flags. Setters write through with
 * dbSave, and m_dbLoop stops that write-back while a row is being loaded.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.doip.AbstractDoIpLogicAddressProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.doip.DoIpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IAbstractDoIpLogicAddressProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpLogicAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Entity class with four single-valued attributes (category, uuid, shortName, address), two
 * alternative parents and one optional props child. Every instance, whether built in memory or
 * loaded, gets a fresh random UUID in its constructor, which a later load may overwrite with the
 * stored value.
 */
public class DoIpLogicAddress extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity , IDoIpLogicAddress, IConstants,IModelElementNames {

    // bit 0: address is set
    private long m_validMask=0;

    /**
     * Numeric address; its value is meaningful only while bit 0 of m_validMask is set, and a fresh
     * object holds 0 with the bit cleared.
     */
    protected long m_address;


    /**
     * Constructor without a short name, used by newInstance so the generic model layer can create
     * blank instances and fill them attribute by attribute.
     */
    protected DoIpLogicAddress(){
        setUuid(UUID.randomUUID().toString());		}

    /**
     * Public constructor for in-memory creation; the short name must not be empty because the
     * parent uses it as this entity's identity. The object is not persistent until it is saved
     * into a TresosDB.
     */
    public  DoIpLogicAddress(String shortName){
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());		}

    /**
     * Reports the public interface type, which is what callers of the model API compare against.
     */
    @Override
    public Class<? extends IEntity> getClassType(){
        return (Class<? extends IEntity>) IDoIpLogicAddress.class;}

    /**
     * Returns the implementation class, which serves as the key for the entity cache and for the
     * per-relation loaded flags.
     */
    @Override
    public Class<?> dbGetType(){
        return DoIpLogicAddress.class;
    }

    /**
     * Binds the object to an existing row and reads all of its attributes at once through dbLoad's
     * own query.
     */
    @Deprecated
    public DoIpLogicAddress(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Binds the object to an existing row and fills it from the row the ResultSet is currently
     * positioned on, using attributes to find each column.
     */
    @Deprecated
    public DoIpLogicAddress(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Moves this entity, and the props child if one is attached, to another database handle;
     * returning early when the handle is unchanged also stops repeated propagation through the
     * object graph.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB){
        if (m_tresosDB == tresosDB)
            return;
        super.dbSetTresosDB(tresosDB);
        if (m_doIpLogicAddressProps != null )
            ((AbstractARObject)m_doIpLogicAddressProps).dbSetTresosDB(tresosDB);
    }

    /**
     * Loads every row of the table, reusing a prepared statement cached under a fixed name and
     * building it only on first use. With recurse true, each loaded instance also loads its
     * parents and child.
     */
    public static LinkedHashSet<IDoIpLogicAddress> dbClassLoadDoIpLogicAddress(TresosDB tresosDB, boolean recurse)
            throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectIds = accessor.getPreparedStatement("DoIpLogicAddress_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("DoIpLogicAddress_selectIds",
                    accessor.createSelectIds("SYS2_DoIpLogicAddress", "ID", null, null));
        }
        return DoIpLogicAddress.dbClassLoadDoIpLogicAddress(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads the single row with the given id and returns its instance, or null when there is no
     * such row or an error was queued. The id statement is created again on each call rather than
     * looked up first.
     */
    public static IDoIpLogicAddress dbClassLoadDoIpLogicAddress(TresosDB tresosDB, long id, boolean recurse)
            throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectClassById = accessor.createPreparedStatement("DoIpLogicAddress_selectClassById",
                accessor.createSelectRowById("SYS2_DoIpLogicAddress", "ID", null, null));
        try {
            // The id is the only parameter of the generated select-by-id statement. A failure here
            // is queued on the database, not thrown.
            selectClassById.setLong(1, id);
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IDoIpLogicAddress> loadedClasses = DoIpLogicAddress.dbClassLoadDoIpLogicAddress(tresosDB, selectClassById, null, recurse);
        // The set holds at most one element for an id query, so the first element is the result.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Convenience overload that does not collect referring ids.
     */
    public static LinkedHashSet<IDoIpLogicAddress> dbClassLoadDoIpLogicAddress(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadDoIpLogicAddress(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Runs the statement under the accessor's lock and converts each row through the cache, so
     * rows for the same id give the same object, which the set stores once. When referingIds is
     * given, each row also yields a pair of the value in its last column and the instance; the
     * relation loaders use this to learn which entity a joined row belongs to. A query error
     * returns an empty set.
     */
    public static LinkedHashSet<IDoIpLogicAddress> dbClassLoadDoIpLogicAddress(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
                                                                               List<Pair<Long, IDoIpLogicAddress>> referingIds) {
        LinkedHashSet<IDoIpLogicAddress> classes = new LinkedHashSet<IDoIpLogicAddress>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null)
                    return classes;
                int columns = -1;

                if (referingIds != null) {
                    // The column count is the index of the last column, where the join puts the
                    // referring id.
                    columns = result.getMetaData().getColumnCount();
                }
                while (result.next()) {
                    IDoIpLogicAddress o = DoIpLogicAddress.dbClassLoadCreateClassDoIpLogicAddress(tresosDB, result, attributes);
                    // A row whose conversion failed has already queued an error and is skipped.
                    if (o == null)
                        continue;
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IDoIpLogicAddress>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // Referenced entities load only after the lock block ends and the result set is
            // closed, so the nested queries do not interleave with this cursor.
            if (recurse) {
                for (IDoIpLogicAddress o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * Convenience overload of the short-name-keyed loader that does not collect referring ids.
     */
    public static LinkedHashMap<String, IDoIpLogicAddress> dbClassLoadIdentifiableDoIpLogicAddress(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableDoIpLogicAddress(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Same loading flow as dbClassLoadDoIpLogicAddress, but the result is keyed by short name in
     * query order. If two rows share a short name the later one replaces the earlier entry in the
     * map, while referingIds still records both.
     */
    public static LinkedHashMap<String, IDoIpLogicAddress> dbClassLoadIdentifiableDoIpLogicAddress(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
                                                                                                   List<Pair<Long, IDoIpLogicAddress>> referingIds) {
        LinkedHashMap<String, IDoIpLogicAddress> classes = new LinkedHashMap<String, IDoIpLogicAddress>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null)
                    return classes;
                int columns = -1;

                if (referingIds != null) {
                    columns = result.getMetaData().getColumnCount();
                }
                while (result.next()) {
                    IDoIpLogicAddress o = DoIpLogicAddress.dbClassLoadCreateClassDoIpLogicAddress(tresosDB, result, attributes);
                    if (o == null)
                        continue;
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IDoIpLogicAddress>(new Long(result.getLong(columns)), o));
                    }
                }

                result.close();
            }
            if (recurse) {
                for (IDoIpLogicAddress o : classes.values()) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * Looks up the id in column 1 in the cache first. Only on a miss does it build an instance,
     * through a full reload when attributes is null or from the current row otherwise, and
     * register it so that later lookups return the same object. It returns null after queuing an
     * error.
     */
    private static IDoIpLogicAddress dbClassLoadCreateClassDoIpLogicAddress(TresosDB tresosDB, ResultSet result, List<String> attributes)
            throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IDoIpLogicAddress o = (IDoIpLogicAddress)accessor.getPersistentEntityCache().getEntity(DoIpLogicAddress.class, id);
            if (o == null) {
                if (attributes == null)
                    o = (IDoIpLogicAddress) new DoIpLogicAddress(tresosDB, id);
                else {
                    o = (IDoIpLogicAddress) new DoIpLogicAddress(tresosDB, id, result, attributes);
                }
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            return o;
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return null;
    }

    /**
     * Reloads all attributes from the database with a dedicated query.
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Needs both a database id and a database, and throws otherwise. When result or attributes is
     * missing it runs its own select-by-id and moves to the row; a missing row gives false. Each
     * attribute sits at its index in attributes plus 2, because JDBC columns count from 1 and
     * column 1 holds the ID. With the own query's list, "address" at index 3 is read from column
     * 5. It closes only a result set it opened itself.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes)
            throws TresosDBException {
        if (m_dbId < 0)
            throw new TresosDBException(0x3, "id is not set");
        if (m_tresosDB == null)
            throw new TresosDBException(0x3, "TresosDB is not set");
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("DoIpLogicAddress_selectClassSingleAttributes");
                String[] attrs = {
                        "category",
                        "uuid",
                        "shortName",
                        "address"
                };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("DoIpLogicAddress_selectClassSingleAttributes",
                                accessor.createSelectRowById("SYS2_DoIpLogicAddress", "ID", null, attrs));
                    }
                    attributes = Arrays.asList(attrs);

                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // The cursor must be moved onto the row before any column is read; an empty
                    // result means no row has this id.
                    if (result == null || !result.next()) {
                        return false;
                    }
                }
                catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            try {
                // While this flag is set, dbSave returns at once and setShortName skips the parent
                // rename, so the setters below only fill fields instead of writing back to the row
                // they came from. The finally block always clears it.
                m_dbLoop = true;
                int idx = attributes.indexOf("category")+2;
                // A column whose metadata type is Types.NULL leaves the attribute marked invalid
                // instead of storing a value.
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setCategory(result.getString(idx));
                else
                    setCategoryInvalid();
                idx = attributes.indexOf("uuid")+2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setUuid(result.getString(idx));
                else
                    setUuidInvalid();
                idx = attributes.indexOf("shortName")+2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setShortName(result.getString(idx));
                else
                    setShortNameInvalid();

                idx = attributes.indexOf("address")+2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setAddress(result.getLong(idx));
                else
                    setAddressInvalid();

                if (ownQuery)
                    result.close();
            }
            catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally {
                m_dbLoop = false;
            }
            // Clears the cached custom attributes so that they are fetched again for the reloaded
            // state.
            m_customAttributes = null;
        }
        return true;
    }

    /**
     * Loads the two parent links and the props child; each call does nothing if the class-wide
     * loaded flag for that link is already set.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadDoIpTpConfig(false);
        dbLoadDoIpConfig(false);
        dbLoadDoIpLogicAddressProps(false);
    }

    /**
     * Saves only an entity that is already persistent, and writes both its own row and its
     * associations.
     */
    @Override
    public void dbSave()
            throws TresosDBException {
        if (m_tresosDB == null || m_dbId < 0)
            return;
        dbSave(null, 0x3);
    }

    /**
     * Saves into the given database with both reference bits set; this is how a new entity first
     * becomes persistent.
     */
    @Override
    public void dbSave(TresosDB tresosDB)
            throws TresosDBException {
        dbSave(tresosDB, 0x3);
    }

    /**
     * refs is a bit set and at least one bit of DB_SAVE_BOTH must be set. An entity may be saved
     * into only one database. A persistent entity passed its own database again is skipped unless
     * only associations are requested. An entity whose parent lives in another database is
     * refused.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        if( m_dbLoop == true )
            return;
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(0x3, "Object is already saved to another TresosDB");
        }
        if( (refs & DB_SAVE_BOTH) == 0)
            throw new TresosDBException(0x3, "refs is not set");
        if( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS )
            return;

        if (tresosDB == null)
            tresosDB = m_tresosDB;
        else
            m_tresosDB = tresosDB;

        IEntity parentEntity = (IEntity)modelGetParent();
        if( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB )
            throw new TresosDBException(0x6, "Parent element is not part of the database");

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The transaction is begun and committed here only if the caller has none open, so nested
        // saves join the outer transaction.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction)
                accessor.beginTransaction();
            // Associations alone can be saved only for an entity that already has a row.
            if( refs == DB_SAVE_ASSOCIATIONS ) {
                if (m_dbId < 0)
                    throw new TresosDBException(0x8, "Entity is not persistent");
                dbSaveDoIpTpConfig(0x2);
                dbSaveDoIpConfig(0x2);
                dbSaveDoIpLogicAddressProps(0x2);
            }
            else if( m_dbId < 0 ) {
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DoIpLogicAddress_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement("DoIpLogicAddress_insertSingleAttributes",
                                accessor.createInsertRow("SYS2_DoIpLogicAddress", null, new String[] {
                                        "category",
                                        "uuid",
                                        "shortName",
                                        "address"}));
                    }
                    if (isCategoryValid())
                        insertSingleAttributes.setString(1, getCategory());
                    else
                        insertSingleAttributes.setNull(1, Types.VARCHAR);
                    if (isUuidValid())
                        insertSingleAttributes.setString(2, getUuid());
                    else
                        insertSingleAttributes.setNull(2, Types.VARCHAR);
                    if (isShortNameValid())
                        insertSingleAttributes.setString(3, getShortName());
                    else
                        insertSingleAttributes.setNull(3, Types.VARCHAR);

                    if (isAddressValid())
                        insertSingleAttributes.setLong(4, getAddress());
                    else
                        insertSingleAttributes.setNull(4, Types.INTEGER);
                    // Any count other than one row queues an error and returns; the finally block
                    // then rolls back a transaction begun here.
                    if( accessor.executeUpdate(insertSingleAttributes) != 1 ) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
                        return ;
                    }
                    m_dbId = accessor.queryId();
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return ;
                }
                // Custom attributes, cache registration and the props child's foreign key all need
                // the new m_dbId, so they come after the insert.
                dbSaveCustomAttributes();

                accessor.getPersistentEntityCache().addEntity(this);

                // The props child is always written with bit 0x1; associations follow only when
                // the caller asked for them.
                dbSaveDoIpLogicAddressProps(0x1);

                if ( (refs & DB_SAVE_ASSOCIATIONS) != 0 ) {
                    dbSaveDoIpTpConfig(0x2);
                    dbSaveDoIpConfig(0x2);
                    dbSaveDoIpLogicAddressProps(0x2);
                }
            }
            else {
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DoIpLogicAddress_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("DoIpLogicAddress_updateSingleAttributes",
                                accessor.createUpdateRow("SYS2_DoIpLogicAddress", "ID", null, new String[] {
                                        "category",
                                        "uuid",
                                        "shortName",
                                        "address"}));
                    }
                    if (isCategoryValid())
                        updateSingleAttributes.setString(1, getCategory());
                    else
                        updateSingleAttributes.setNull(1, Types.VARCHAR);
                    if (isUuidValid())
                        updateSingleAttributes.setString(2, getUuid());
                    else
                        updateSingleAttributes.setNull(2, Types.VARCHAR);
                    if (isShortNameValid())
                        updateSingleAttributes.setString(3, getShortName());
                    else
                        updateSingleAttributes.setNull(3, Types.VARCHAR);
                    if (isAddressValid())
                        updateSingleAttributes.setLong(4, getAddress());
                    else
                        updateSingleAttributes.setNull(4, Types.INTEGER);
                    // The id is the last parameter because the generated update lists the set
                    // columns before the ID condition.
                    updateSingleAttributes.setLong(5, m_dbId);
                    if( accessor.executeUpdate(updateSingleAttributes) != 1 ) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SYS2_DoIpLogicAddress"));
                        return ;
                    }
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return ;
                }
            }
            if (!hasTransaction)
                accessor.commitTransaction();
        }
        catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally {
            // A transaction begun here that is still open means commit was not reached, because of
            // an early return or an SQLException, so it is rolled back.
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
    }

    @Override
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent())
            return;

        // Unsetting goes through the setters, so the links on the other objects are cleared as
        // well as this entity's fields.
        unsetAllDoIpLogicAddressProps();

        unsetAllDoIpTpConfig();
        unsetAllDoIpConfig();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
            return;
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction)
                accessor.beginTransaction();
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DoIpLogicAddress_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("DoIpLogicAddress_removeSingleAttributes", accessor.deleteRowById("SYS2_DoIpLogicAddress", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The count of deleted rows is not checked, so a row that is already gone does not
                // stop the cleanup below.
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction)
                accessor.commitTransaction();
        }
        catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally {
            if (!hasTransaction && accessor.hasTransaction() )
                accessor.rollbackTransaction();
        }
        // Removing the object from the cache keeps later loads of the same id from handing out
        // this detached object.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }


    /**
     * Parent link through DoIpTpConfig; the loaders fill it for all instances at once, and null
     * means no such parent.
     */
    private IDoIpTpConfig m_doIpTpConfig = null;
    /**
     * Parent link through DoIpConfig, kept one-to-one by nonRecursiveSetDoIpConfig.
     */
    private IDoIpConfig m_doIpConfig = null;

    /**
     * Single props child; its table row points back to this entity's id.
     */
    private IAbstractDoIpLogicAddressProps m_doIpLogicAddressProps = null;

    /**
     * Stores the value, marks it valid, and writes the row at once when the entity is persistent;
     * dbSave returns early otherwise.
     */
    @Override
    synchronized public void setAddress(long address) throws TresosDBException {
        m_address = address;
        m_validMask |= 1;
        dbSave();
    }

    @Override
    synchronized public long getAddress() {
        return m_address;
    }

    /**
     * Unlike getAddress, which returns 0 for an unset value, this throws when the address is
     * invalid.
     */
    @Override
    synchronized public long getValidAddress() throws TresosDBException {
        if( !isAddressValid() )
            throw newInvalidQueryException("Address");
        return getAddress();
    }

    @Override
    synchronized public boolean isAddressValid() {
        return (m_validMask&1) == 1;
    }

    /**
     * Address is a mandatory attribute in the model description, even though it may be invalid in
     * memory.
     */
    @Override
    synchronized public boolean isAddressOptional(){
        return (false);
    }

    /**
     * Clears bit 0 only, leaving the stored number in place; a persistent entity then saves NULL
     * to the address column.
     */
    @Override
    synchronized public void setAddressInvalid() throws TresosDBException {
        m_validMask &= ~(1);
        dbSave();
    }
    
    protected void setDoIpTpConfig_(IDoIpTpConfig doIpTpConfig)
    {
        setDoIpTpConfig(doIpTpConfig);
    }

    /**
     * Package-level accessor that returns the concrete parent type after the lazy load.
     */
    protected DoIpTpConfig getDoIpTpConfig_()
    {
        dbLoadDoIpTpConfig(false);
        return (DoIpTpConfig) m_doIpTpConfig;
    }
    
    /**
     * Skips the update when the parent is unchanged, checks the new parent is allowed, then
     * relinks both sides.
     */
    @Override
    public void setDoIpTpConfig(IDoIpTpConfig doIpTpConfig) throws TresosDBException
    {    
        dbLoadDoIpTpConfig(false);
        if( m_doIpTpConfig == doIpTpConfig )
            return;	
        
        checkSetDoIpTpConfig(doIpTpConfig);
        nonRecursiveSetDoIpTpConfig(doIpTpConfig);
    }
 
    /**
     * Relinks without checks. It first removes this entity from the old parent's list. A null
     * parent also deletes this entity from the database through dbUnsetDoIpTpConfig. A non-null
     * parent adds this entity to its list and moves this entity into the parent's database.
     */
    public void nonRecursiveSetDoIpTpConfig(IDoIpTpConfig doIpTpConfig) throws TresosDBException
    {
        dbLoadDoIpTpConfig(false);

        if( m_doIpTpConfig == doIpTpConfig )
            return;
        
        IDoIpTpConfig old = m_doIpTpConfig;
        if( old instanceof DoIpTpConfig) 
            ((DoIpTpConfig ) old).nonRecursiveRemoveDoIpLogicAddress(this);

                if (doIpTpConfig == null) {
                    m_doIpTpConfig = null;
            dbUnsetDoIpTpConfig(old);
            dbSetTresosDB(null);
        }

        m_doIpTpConfig = doIpTpConfig;

        if( m_doIpTpConfig != null ) {
            if( m_doIpTpConfig instanceof DoIpTpConfig)
                ((DoIpTpConfig) m_doIpTpConfig).nonRecursiveAddDoIpLogicAddress(this);
            
            dbSetTresosDB(m_doIpTpConfig.dbGetTresosDB());
            dbSetDoIpTpConfig(m_doIpTpConfig);
        }
    }

    /**
     * A null parent is always allowed. A non-null one is refused when this entity is stored in a
     * database without a parent (a root) or when both sides are stored in different databases.
     */
    private void checkSetDoIpTpConfig(IDoIpTpConfig doIpTpConfig) throws TresosDBException {
        if( doIpTpConfig == null ) 
            return;
        if( dbGetTresosDB() != null && !modelHasParent() )
            throw new TresosDBException(0x3, "Cannot set parent of root entity");
        if( dbGetTresosDB() != null && doIpTpConfig.dbGetTresosDB() != null &&
            dbGetTresosDB() != doIpTpConfig.dbGetTresosDB() )
            throw new TresosDBException(0x3, "Cannot add reference to entity in another TresosDB");
    }

    /**
     * Called by dbDelete; setting a null parent deletes the row, which is why dbDelete checks
     * persistence again afterwards.
     */
    protected void unsetAllDoIpTpConfig() throws TresosDBException
    {
        setDoIpTpConfig((IDoIpTpConfig) null);
    }   
     
    @Override
    public IDoIpTpConfig getDoIpTpConfig() throws TresosDBException
    {        
        dbLoadDoIpTpConfig(false);
        return m_doIpTpConfig;
    }

    @Override
    public IDoIpTpConfig getValidDoIpTpConfig() throws TresosDBException
    {        
        if( !isDoIpTpConfigValid() )
            throw newInvalidQueryException("DoIpTpConfig");
        return getDoIpTpConfig();
    }
    
    /**
     * Valid means a parent is present after the lazy load.
     */
    @Override
    public boolean isDoIpTpConfigValid() throws TresosDBException
    {        
        return getDoIpTpConfig() != null;
    }
    
    @Override
    public boolean isDoIpTpConfigOptional()
    {
        return (true);
    }
    
    private void dbSetDoIpTpConfig(IDoIpTpConfig doIpTpConfig) throws TresosDBException {
        dbSetDoIpTpConfig(doIpTpConfig, 0x3);
    }

    private void dbSetDoIpTpConfig(IDoIpTpConfig doIpTpConfig, int ref) throws TresosDBException {
    }

    /**
     * Losing this parent removes this entity from the database, so a detached address row is not
     * left behind.
     */
    private void dbUnsetDoIpTpConfig(IDoIpTpConfig doIpTpConfig) {
        dbDelete();
    }

    /**
     * Loads the DoIpTpConfig links of every cached address in one join query rather than for this
     * object alone, then sets flag 0 for the type so later calls return at once unless recurse is
     * true. Each returned pair holds an address id from the join's last column and the config it
     * belongs to. If an id is not in the cache, all addresses are loaded once, and the lookup is
     * tried again.
     */
    protected void dbLoadDoIpTpConfig(boolean recurse) {
        if (!dbIsPersistent())
            return;
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized(accessor) {
            if( !recurse && cache.isLoaded(dbGetType(), 0) )
                return;
            List<String> dbLoadAttributesDoIpTpConfig = Arrays.asList(new String[] {
                    "category",
                    "uuid",
                    "shortName"
            });
            PreparedStatement query = accessor.getPreparedStatement("DoIpLogicAddress_dbLoadDoIpTpConfig");
            try {

                if (query == null) {


                    query = accessor.createPreparedStatement("DoIpLogicAddress_dbLoadDoIpTpConfig",
                            accessor.createSelectIdsFromJoin("SYS2_TpConfig", "ID", "TpConfig_Type",
                                    "SYS2_DoIpLogicAddress", "ID", "DoIpTpConfig_DoIpLogicAddress_ID",
                                    dbLoadAttributesDoIpTpConfig.toArray(new String[dbLoadAttributesDoIpTpConfig.size()])));

                }


                List<Pair<Long, IDoIpTpConfig>> referencedIds = new ArrayList<Pair<Long, IDoIpTpConfig>>();


                DoIpTpConfig.dbClassLoadDoIpTpConfig(m_tresosDB, query, dbLoadAttributesDoIpTpConfig, recurse, referencedIds);

                // Cleared first so that this entity ends with null when no join row refers to it.
                m_doIpTpConfig = null;

                boolean isDbClassLoadDoIpLogicAddress = false;
                for (Pair<Long, IDoIpTpConfig> referencedId : referencedIds) {
                    Long id = referencedId.getFirst();
                    IDoIpLogicAddress other = (IDoIpLogicAddress)cache.getEntity(dbGetType(), id);
                    if( other == null && !isDbClassLoadDoIpLogicAddress ) {
                        dbClassLoadDoIpLogicAddress(m_tresosDB, false);
                        isDbClassLoadDoIpLogicAddress = true;
                        other = (IDoIpLogicAddress)cache.getEntity(dbGetType(), id);
                    }
                    if( other instanceof DoIpLogicAddress )
                        ((DoIpLogicAddress)other).m_doIpTpConfig = referencedId.getLast();			
                }

                // Flag 0 is the DoIpTpConfig relation; flags 1 and 2 below cover DoIpConfig and
                // the props child.
                cache.setLoaded(dbGetType(), 0);

                // Loaded parents can change which names are visible, so the cached short-name
                // lookups are reset.
                clearShortNameCache();
            }
            catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
     * Writes the parent link only for a persistent entity that has a parent.
     */
    protected void dbSaveDoIpTpConfig(int ref)
            throws TresosDBException
    {
        if(dbIsPersistent()) {

            if (m_doIpTpConfig != null) {
                dbSetDoIpTpConfig(m_doIpTpConfig, ref);
            }
        }
    }
    protected void setDoIpConfig_(IDoIpConfig doIpConfig)
    {
        setDoIpConfig(doIpConfig);
    }

    protected DoIpConfig getDoIpConfig_()
    {
        dbLoadDoIpConfig(false);
        return (DoIpConfig) m_doIpConfig;
    }
    
    /**
     * Same flow as setDoIpTpConfig: lazy load, skip an unchanged value, check, then relink.
     */
    @Override
    public void setDoIpConfig(IDoIpConfig doIpConfig) throws TresosDBException
    {    
        dbLoadDoIpConfig(false);
        if( m_doIpConfig == doIpConfig )
            return;	
        
        checkSetDoIpConfig(doIpConfig);
        nonRecursiveSetDoIpConfig(doIpConfig);
    }
 
    /**
     * Keeps DoIpConfig and address one-to-one. The old config's back-reference is cleared first.
     * When the new config already points at another address, that address drops the config, and
     * then the config points at this entity. A null config deletes this entity from the database,
     * as with the other parent.
     */
    public void nonRecursiveSetDoIpConfig(IDoIpConfig doIpConfig) throws TresosDBException
    {
        dbLoadDoIpConfig(false);

        if( m_doIpConfig == doIpConfig )
            return;
        
        IDoIpConfig old = m_doIpConfig;
        if( old instanceof DoIpConfig) 
            ((DoIpConfig ) old).nonRecursiveSetLogicAddress(null);

                if (doIpConfig == null) {
                    m_doIpConfig = null;
            dbUnsetDoIpConfig(old);
            dbSetTresosDB(null);
        }

        m_doIpConfig = doIpConfig;

        if( m_doIpConfig != null ) {
            if( m_doIpConfig.getLogicAddress() instanceof DoIpLogicAddress)
                ((DoIpLogicAddress) m_doIpConfig.getLogicAddress()).nonRecursiveSetDoIpConfig(null);
            if( m_doIpConfig instanceof DoIpConfig)
                ((DoIpConfig) m_doIpConfig).nonRecursiveSetLogicAddress(this);
            
            dbSetTresosDB(m_doIpConfig.dbGetTresosDB());
            dbSetDoIpConfig(m_doIpConfig);
        }
    }

    /**
     * Same rules as checkSetDoIpTpConfig: no parent for a stored root entity and no link across
     * databases.
     */
    private void checkSetDoIpConfig(IDoIpConfig doIpConfig) throws TresosDBException {
        if( doIpConfig == null ) 
            return;
        if( dbGetTresosDB() != null && !modelHasParent() )
            throw new TresosDBException(0x3, "Cannot set parent of root entity");
        if( dbGetTresosDB() != null && doIpConfig.dbGetTresosDB() != null &&
            dbGetTresosDB() != doIpConfig.dbGetTresosDB() )
            throw new TresosDBException(0x3, "Cannot add reference to entity in another TresosDB");
    }

    protected void unsetAllDoIpConfig() throws TresosDBException
    {
        setDoIpConfig((IDoIpConfig) null);
    }   
     
    @Override
    public IDoIpConfig getDoIpConfig() throws TresosDBException
    {        
        dbLoadDoIpConfig(false);
        return m_doIpConfig;
    }

    @Override
    public IDoIpConfig getValidDoIpConfig() throws TresosDBException
    {        
        if( !isDoIpConfigValid() )
            throw newInvalidQueryException("DoIpConfig");
        return getDoIpConfig();
    }
    
    @Override
    public boolean isDoIpConfigValid() throws TresosDBException
    {        
        dbLoadDoIpConfig(false);
        return m_doIpConfig != null;
    }
    
    @Override
    public boolean isDoIpConfigOptional()
    {
        return (true);
    }
    
    private void dbSetDoIpConfig(IDoIpConfig doIpConfig) throws TresosDBException {
        dbSetDoIpConfig(doIpConfig, 0x3);
    }

    private void dbSetDoIpConfig(IDoIpConfig doIpConfig, int ref) throws TresosDBException {
    }

    /**
     * As with the other parent, losing this link deletes the row.
     */
    private void dbUnsetDoIpConfig(IDoIpConfig doIpConfig) {
        dbDelete();
    }

    /**
     * Class-wide lazy load of the DoIpConfig links, using the same pattern and flag 1. The
     * attribute list is empty, so the join selects only ids, and the config's referring address id
     * is again taken from the last column.
     */
    protected void dbLoadDoIpConfig(boolean recurse) throws TresosDBException {
        if (!dbIsPersistent())
            return;
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized(accessor) {
            if( !recurse && cache.isLoaded(dbGetType(), 1) )
                return;
            List<String> dbLoadAttributesDoIpConfig = Arrays.asList(new String[] {
            });
            PreparedStatement query = accessor.getPreparedStatement("DoIpLogicAddress_dbLoadDoIpConfig");
            try {

                if (query == null) {


                    query = accessor.createPreparedStatement("DoIpLogicAddress_dbLoadDoIpConfig",
                            accessor.createSelectIdsFromJoin("SYS2_DoIpConfig", "ID", null,
                                    "SYS2_DoIpLogicAddress", "ID", "DoIpLogicAddress_DoIpConfig_ID",
                                    dbLoadAttributesDoIpConfig.toArray(new String[dbLoadAttributesDoIpConfig.size()])));

                }


                List<Pair<Long, IDoIpConfig>> referencedIds = new ArrayList<Pair<Long, IDoIpConfig>>();


                DoIpConfig.dbClassLoadDoIpConfig(m_tresosDB, query, dbLoadAttributesDoIpConfig, recurse, referencedIds);

                // Cleared first so that an address no join row refers to ends with null.
                m_doIpConfig = null;

                boolean isDbClassLoadDoIpLogicAddress = false;
                for (Pair<Long, IDoIpConfig> referencedId : referencedIds) {
                    Long id = referencedId.getFirst();
                    IDoIpLogicAddress other = (IDoIpLogicAddress)cache.getEntity(dbGetType(), id);
                    if( other == null && !isDbClassLoadDoIpLogicAddress ) {
                        dbClassLoadDoIpLogicAddress(m_tresosDB, false);
                        isDbClassLoadDoIpLogicAddress = true;
                        other = (IDoIpLogicAddress)cache.getEntity(dbGetType(), id);
                    }
                    if( other instanceof DoIpLogicAddress )
                        ((DoIpLogicAddress)other).m_doIpConfig = referencedId.getLast();			
                }

                cache.setLoaded(dbGetType(), 1);

                clearShortNameCache();
            }
            catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    protected void dbSaveDoIpConfig(int ref)
            throws TresosDBException
    {
        if(dbIsPersistent()) {

            if (m_doIpConfig != null) {
                dbSetDoIpConfig(m_doIpConfig, ref);
            }
        }
    }
    /**
     * Package-level setter that goes through the public setter, so its checks and link handling
     * apply too.
     */
    protected void setDoIpLogicAddressProps_(IAbstractDoIpLogicAddressProps doIpLogicAddressProps)
    {
        setDoIpLogicAddressProps(doIpLogicAddressProps);
    }

    protected AbstractDoIpLogicAddressProps getDoIpLogicAddressProps_()
    {
        dbLoadDoIpLogicAddressProps(false);
        return (AbstractDoIpLogicAddressProps) m_doIpLogicAddressProps;
    }
    
    /**
     * The link is made from the props side: a null value makes the current props drop this
     * address, and a non-null value makes the new props point at this address. This entity's own
     * field is written by nonRecursiveSetDoIpLogicAddressProps.
     */
    @Override
    public void setDoIpLogicAddressProps(IAbstractDoIpLogicAddressProps doIpLogicAddressProps) throws TresosDBException
    {    
        dbLoadDoIpLogicAddressProps(false);
        if( m_doIpLogicAddressProps == doIpLogicAddressProps )
            return;	
        
        checkSetDoIpLogicAddressProps(doIpLogicAddressProps);
        
        if( doIpLogicAddressProps == null ) {
            ((AbstractDoIpLogicAddressProps ) m_doIpLogicAddressProps).nonRecursiveSetDoIpLogicAddress(null);
        } else {
            ((AbstractDoIpLogicAddressProps ) doIpLogicAddressProps).nonRecursiveSetDoIpLogicAddress(this);
        }
    }
 
    /**
     * Stores the child and, for a persistent entity, writes the child's foreign key. The
     * short-name cache is reset because the child set changed.
     */
    public void nonRecursiveSetDoIpLogicAddressProps(IAbstractDoIpLogicAddressProps doIpLogicAddressProps) throws TresosDBException
    {
        dbLoadDoIpLogicAddressProps(false);
        if( m_doIpLogicAddressProps == doIpLogicAddressProps )
            return;
        
        m_doIpLogicAddressProps = doIpLogicAddressProps;
        if( m_doIpLogicAddressProps != null )
            dbSetDoIpLogicAddressProps(m_doIpLogicAddressProps);
        clearShortNameCache();
    }

    /**
     * Refuses a child that is stored in a database without a parent, refuses a child from another
     * database, and, for identifiable children, checks that its short name does not clash with
     * existing children.
     */
    private void checkSetDoIpLogicAddressProps(IAbstractDoIpLogicAddressProps doIpLogicAddressProps) throws TresosDBException {
        if( doIpLogicAddressProps == null ) 
            return;

        IClassEntity parent = ((IClassEntity) doIpLogicAddressProps).modelGetParent();

        if( doIpLogicAddressProps.dbGetTresosDB() != null && parent == null)
            throw new TresosDBException(0x3, "Cannot add root entity as child");

        if( dbGetTresosDB() != null && doIpLogicAddressProps.dbGetTresosDB() != null &&
            dbGetTresosDB() != doIpLogicAddressProps.dbGetTresosDB() )
            throw new TresosDBException(0x3, "Cannot add reference to entity in another TresosDB");

        if( doIpLogicAddressProps instanceof IIdentifiableClassEntity )
            checkAddNewShortNameChild((IIdentifiableClassEntity) doIpLogicAddressProps);
    }

    /**
     * Used by dbDelete to detach the child before this row is removed.
     */
    protected void unsetAllDoIpLogicAddressProps() throws TresosDBException
    {
        setDoIpLogicAddressProps((IAbstractDoIpLogicAddressProps) null);
    }   
     
    @Override
    public IAbstractDoIpLogicAddressProps getDoIpLogicAddressProps() throws TresosDBException
    {        
        dbLoadDoIpLogicAddressProps(false);
        return m_doIpLogicAddressProps;
    }

    @Override
    public IAbstractDoIpLogicAddressProps getValidDoIpLogicAddressProps() throws TresosDBException
    {        
        if( !isDoIpLogicAddressPropsValid() )
            throw newInvalidQueryException("DoIpLogicAddressProps");
        return getDoIpLogicAddressProps();
    }
    
    @Override
    public boolean isDoIpLogicAddressPropsValid() throws TresosDBException
    {        
        dbLoadDoIpLogicAddressProps(false);
        return m_doIpLogicAddressProps != null;
    }
    
    @Override
    public boolean isDoIpLogicAddressPropsOptional()
    {
        return (true);
    }
    
    private void dbSetDoIpLogicAddressProps(IAbstractDoIpLogicAddressProps doIpLogicAddressProps) throws TresosDBException {
        dbSetDoIpLogicAddressProps(doIpLogicAddressProps, 0x3);
    }

    /**
     * Does nothing unless this entity is persistent. A new child is saved first so that it has an
     * id, and an existing child is saved again when only associations are requested. Then the
     * child's row gets this entity's id in its foreign key column.
     */
    private void dbSetDoIpLogicAddressProps(IAbstractDoIpLogicAddressProps doIpLogicAddressProps, int ref) throws TresosDBException {
        if( dbIsPersistent() ) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                if( !doIpLogicAddressProps.dbIsPersistent() )
                    ((IPersistentEntity)doIpLogicAddressProps).dbSave(m_tresosDB, ref);
                else if( ref == DB_SAVE_ASSOCIATIONS )
                    ((IPersistentEntity)doIpLogicAddressProps).dbSave(m_tresosDB, ref);
                long otherId = doIpLogicAddressProps.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("DoIpLogicAddress_dbSetDoIpLogicAddressProps");
                try {
                    if( query == null ) {
                        query = accessor.createPreparedStatement("DoIpLogicAddress_dbSetDoIpLogicAddressProps", 
                                accessor.createUpdateRow("SYS2_AbstractDoIpLogicAddressProps", "ID", null, new String[] {
                                        "AbstractDoIpLogicAddressProps_DoIpLogicAddress_ID"}));
                    }
                    // Parameter 1 is the foreign key value set on the child, and parameter 2 is
                    // the child's own id in the WHERE clause.
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }            
            }
        }    
    }

    /**
     * Class-wide lazy load of the props child, using flag 2. It selects props rows by their
     * foreign key column, with a type column so that the matching subclass can be built. Each pair
     * holds the owning address id and the props object.
     */
    protected void dbLoadDoIpLogicAddressProps(boolean recurse) {
        if (!dbIsPersistent())
            return;
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized(accessor) {
            if( !recurse && cache.isLoaded(dbGetType(), 2) )
                return;
            List<String> dbLoadAttributesDoIpLogicAddressProps = Arrays.asList(new String[] {
                    "category",
                    "uuid",
                    "shortName"
            });
            PreparedStatement query = accessor.getPreparedStatement("DoIpLogicAddress_dbLoadDoIpLogicAddressProps");
            try {

                if (query == null) {


                    query = accessor.createPreparedStatement("DoIpLogicAddress_dbLoadDoIpLogicAddressProps",
                            accessor.createSelectRow("SYS2_AbstractDoIpLogicAddressProps", "ID", "AbstractDoIpLogicAddressProps_Type",
                                    "AbstractDoIpLogicAddressProps_DoIpLogicAddress_ID",
                                    dbLoadAttributesDoIpLogicAddressProps.toArray(new String[dbLoadAttributesDoIpLogicAddressProps.size()])));

                }


                List<Pair<Long, IAbstractDoIpLogicAddressProps>> referencedIds = new ArrayList<Pair<Long, IAbstractDoIpLogicAddressProps>>();


                AbstractDoIpLogicAddressProps.dbClassLoadAbstractDoIpLogicAddressProps(m_tresosDB, query, dbLoadAttributesDoIpLogicAddressProps, recurse, referencedIds);

                // Cleared first so that an address without a props row ends with null.
                m_doIpLogicAddressProps = null;

                boolean isDbClassLoadDoIpLogicAddress = false;
                for (Pair<Long, IAbstractDoIpLogicAddressProps> referencedId : referencedIds) {
                    Long id = referencedId.getFirst();
                    IDoIpLogicAddress other = (IDoIpLogicAddress)cache.getEntity(dbGetType(), id);
                    if( other == null && !isDbClassLoadDoIpLogicAddress ) {
                        dbClassLoadDoIpLogicAddress(m_tresosDB, false);
                        isDbClassLoadDoIpLogicAddress = true;
                        other = (IDoIpLogicAddress)cache.getEntity(dbGetType(), id);
                    }
                    if( other instanceof DoIpLogicAddress )
                        ((DoIpLogicAddress)other).m_doIpLogicAddressProps = referencedId.getLast();			
                }

                cache.setLoaded(dbGetType(), 2);

                clearShortNameCache();
            }
            catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
     * Writes the child's foreign key only when both this entity is persistent and a child exists.
     */
    protected void dbSaveDoIpLogicAddressProps(int ref)
            throws TresosDBException
    {
        if(dbIsPersistent()) {

            if (m_doIpLogicAddressProps != null) {
                dbSetDoIpLogicAddressProps(m_doIpLogicAddressProps, ref);
            }
        }
    }

    /**
     * Lists the model types that may contain this element, including two the instance itself never
     * reports from modelGetParent.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList( new Class[]{ 
                IARPackage.class,
                IAUTOSAR.class,
                IDoIpConfig.class,
                IDoIpTpConfig.class,
                IEcuInstance.class,
        }
        );
    }

    /**
     * Reports the DoIpTpConfig parent first and falls back to DoIpConfig; with neither, the entity
     * counts as a root.
     */
    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent = (IClassEntity)getDoIpTpConfig();
        if( parent != null )
            return parent;
        parent = (IClassEntity)getDoIpConfig();
        if( parent != null )
            return parent;

        return null;
    }

    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance() {
        return new DoIpLogicAddress();
    }

    /**
     * The props child is the only named child; any other entity yields null.
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        if( entity instanceof IAbstractDoIpLogicAddressProps && getDoIpLogicAddressProps() == entity )
            return "doIpLogicAddressProps";		
        return null;
    }

    public boolean modelAcceptsChilds() {
        return true;
    }

    private static List<String> s_modelChildNames = null;

    /**
     * The list is built on first call, then kept in a static field and handed out read-only.
     */
    @Override
    public List<String> modelGetChildNames() {
        if( s_modelChildNames == null ) {
            List<String> modelChildNames = Arrays.asList(
                    "doIpLogicAddressProps");
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    /**
     * Holds zero or one element, since the only child is single-valued.
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        IClassEntity doIpLogicAddressProps =  (IClassEntity) getDoIpLogicAddressProps();
        if( doIpLogicAddressProps != null )
            results.add(doIpLogicAddressProps);
        return results;
    }

    /**
     * Only "doIpLogicAddressProps" is a known child name; any other name throws.
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch( name ) {
            case "doIpLogicAddressProps": {
                IClassEntity doIpLogicAddressProps =  (IClassEntity) getDoIpLogicAddressProps();
                if( doIpLogicAddressProps != null )
                    results.add(doIpLogicAddressProps);
                break;
            }

            default:
                throw new TresosDBException(0x2,"Unknown child type "+name);
        }
        return results;
    }

    /**
     * Adding a child replaces the current props through the public setter, with its checks; a
     * child of the wrong type is refused.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch( name ) {
            case "doIpLogicAddressProps":
                if( !(child instanceof IAbstractDoIpLogicAddressProps) )
                    throw new TresosDBException(0x2,"child is not derived from "+IAbstractDoIpLogicAddressProps.class.getSimpleName());
                setDoIpLogicAddressProps((IAbstractDoIpLogicAddressProps)child);
                break;
            default:
                throw new TresosDBException(0x2,"Unknown child type "+name);
        }
    }

    /**
     * The child argument is only type-checked; removal always clears whatever props are attached.
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch( name ) {
            case "doIpLogicAddressProps":
                if( !(child instanceof IAbstractDoIpLogicAddressProps) )
                    throw new TresosDBException(0x2,"child is not derived from "+IAbstractDoIpLogicAddressProps.class.getSimpleName());
                setDoIpLogicAddressProps((IAbstractDoIpLogicAddressProps)null);
                break;
            default:
                throw new TresosDBException(0x2,"Unknown child type "+name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch( name ) {
            case "doIpLogicAddressProps":
                return true;
            default:
                throw new TresosDBException(0x2,"Unknown child type "+name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch( name ) {
            case "doIpLogicAddressProps":
                return false;
            default:
                throw new TresosDBException(0x2,"Unknown child type "+name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        switch( name ) {
            case "doIpLogicAddressProps":
                return false;
            default:
                throw new TresosDBException(0x2,"Unknown child type "+name);
        }
    }

    public Class<?> modelGetChildType(String name) {
        switch( name ) {
            case "doIpLogicAddressProps":
                return IAbstractDoIpLogicAddressProps.class;
            default:
                throw new TresosDBException(0x2,"Unknown child type "+name);
        }
    }

    /**
     * This element has no association references, so every reference-by-name method below rejects
     * any name.
     */
    @Override
    public List<String> modelGetReferenceNames() {
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetReferences() {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        switch( name ) {

            default:
                throw new TresosDBException(0x2,name+" is not an association reference");
        }
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch( name ) {

            default:
                throw new TresosDBException(0x2,"Unknown reference type "+name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch( name ) {

            default:
                throw new TresosDBException(0x2,"Unknown reference type "+name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch( name ) {

            default:
                throw new TresosDBException(0x2,"Unknown reference type "+name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch( name ) {

            default:
                throw new TresosDBException(0x2,"Unknown association "+name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch( name ) {

            default:
                throw new TresosDBException(0x2,"Unknown association "+name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch( name ) {

            default:
                throw new TresosDBException(0x2,"Unknown association "+name);
        }
    }

    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name) {
        switch( name ) {

            default:
                throw new TresosDBException(0x2,"Unknown association "+name);
        }
    }

    /**
     * Cached like the child names, in the same order as the table columns used by load and save.
     */
    @Override
    public List<String> modelGetAttributeNames() {
        if( s_modelAttributeNames == null ) {
            List<String> modelAttributeNames = Arrays.asList(
                    "category",
                    "uuid",
                    "shortName",
                    "address");
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Returns an empty list for an invalid attribute and a single value otherwise; the address is
     * boxed as a Long.
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
        switch( name ) {
            case "category":
                if( isCategoryValid() )
                    results.add(getCategory());
                break;
            case "uuid":
                if( isUuidValid() )
                    results.add(getUuid());
                break;
            case "shortName":
                if( isShortNameValid() )
                    results.add(getShortName());
                break;

            case "address":
                if( isAddressValid() )
                    results.add(getAddress());
                break;
            default:
                throw new TresosDBException(0x2,"Unknown attribute "+name);
        }
        return results;
    }

    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();
        if( isCategoryValid() )
            results.add(getCategory());
        if( isUuidValid() )
            results.add(getUuid());
        if( isShortNameValid() )
            results.add(getShortName());

        if( isAddressValid() )
            results.add(getAddress());
        return results;
    }

    /**
     * Values are cast to the attribute's type; for "address" a null value fails when unboxed to
     * long, and any other type fails the cast.
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        switch( name ) {
            case "category":
                setCategory((String)value);
                break;
            case "uuid":
                setUuid((String)value);
                break;
            case "shortName":
                setShortName((String)value);
                break;

            case "address":
                setAddress((Long)value);
                break;
            default:
                throw new TresosDBException(0x2,"Unknown attribute "+name);
        }
    }

    /**
     * The value argument is ignored because every attribute is single-valued; the attribute is
     * only marked invalid.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch( name ) {
            case "category":
                setCategoryInvalid();
                break;
            case "uuid":
                setUuidInvalid();
                break;
            case "shortName":
                setShortNameInvalid();
                break;

            case "address":
                setAddressInvalid();
                break;
            default:
                throw new TresosDBException(0x2,"Unknown attribute "+name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch( name ) {
            case "category":
                return true;
            case "uuid":
                return true;
            case "shortName":
                return true;

            case "address":
                return true;
            default:
                throw new TresosDBException(0x2,"Unknown attribute "+name);
        }
    }

    public Class<?> modelGetAttributeType(String name) {
        switch( name ) {
            case "category":
                return String.class;
            case "uuid":
                return String.class;
            case "shortName":
                return String.class;

            case "address":
                return long.class;

            default:
                throw new TresosDBException(0x2,"Unknown attribute "+name);
        }
    }

    /**
     * Only an AbstractVerifier can check this type: it runs the inherited checks, the
     * element-specific check and, when recursive, the props child. A null or foreign verifier is
     * reported on status, if status is given, instead of verifying anything.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if( verifier instanceof AbstractVerifier ) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyDoIpLogicAddress(this, status);
            if( recursive && getDoIpLogicAddressProps() != null )
                getDoIpLogicAddressProps().verify(verifier, true, status);
        }
        else if( verifier == null ) {
            if( status != null )
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.DoIpLogicAddress"));
        }
        else {
            if( status != null )
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.DoIpLogicAddress"));
        }
    }

    /**
     * Custom attribute definitions are looked up by the factory's model type and the fixed entity
     * name "DoIpLogicAddress".
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DoIpLogicAddress");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DoIpLogicAddress", attributeName);
    }

    /**
     * An unchanged name, including null to null, is a no-op. Outside loading, a DoIpTpConfig
     * parent is told about the rename and the name is set while holding the parent's lock, so both
     * change together. Only the DoIpTpConfig parent is consulted; without one, the name is set
     * directly.
     */
    @Override
    public void setShortName(String shortName) throws TresosDBException {
        if( m_shortName ==shortName || (m_shortName != null && m_shortName.equals(shortName)))
            return;
        if( !m_dbLoop ) {
            IEntity parent = getDoIpTpConfig();
            if( parent != null && parent instanceof DoIpTpConfig ) {
                synchronized(parent) {
                    ((DoIpTpConfig)parent).renameDoIpLogicAddress(this, shortName);
                    super.setShortName(shortName);
                }
                return;
            }
            else if( parent != null ) {
                // A parent of any other IDoIpTpConfig implementation cannot take part in the
                // rename, so the name change is refused.
                throw new TresosDBException(0x2,"parent is not derived from "+DoIpTpConfig.class.getSimpleName());
            }
        }
        super.setShortName(shortName);
    }
}
