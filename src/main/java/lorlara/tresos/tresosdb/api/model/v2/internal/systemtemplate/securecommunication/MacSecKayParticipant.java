/*
 * Persists a participant entity in table SYS2_MacSecKayParticipant: three string attributes, two
 * optional crypto-key references held as foreign-key columns of its own row, an aggregated
 * algorithm config whose row points back here, and a participant-set parent. Static loaders turn
 * query rows into cached instances, while dbLoad, dbSave and dbDelete move one instance through a
 * shared DatabaseAccessor whose named prepared statements are created on first use. Association
 * getters load lazily, with one join that fills each cached participant the join returns and marks
 * a per-class cache slot. A row must exist before any association column is written, and clearing
 * the parent deletes the entity.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication;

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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceKey;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecCryptoAlgoConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecKayParticipant;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecParticipantSet;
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
 * Database identity lives in the inherited m_tresosDB and m_dbId. A negative id means no row is
 * known: dbLoad rejects it, dbSave takes it as the cue to insert, and dbDelete sets it back to -1.
 * The association helpers write nothing while the object has no row, so in-memory edits to a new
 * object reach the database only when dbSave inserts it.
 */
public class MacSecKayParticipant extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity,
                IMacSecKayParticipant, IConstants, IModelElementNames
{
    //#pragma mark - Constructors
    protected MacSecKayParticipant()
    {
        // Used by newInstance for generic creation. The object gets no short name here, only a
        // random UUID, so it carries an identity before it is ever saved.
        super();
        setUuid(UUID.randomUUID().toString());
    }

    public MacSecKayParticipant(String shortName)
    {
        // A null or empty short name is refused before anything is set. The following setShortName
        // goes through the parent-aware override at the end of this class.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    @Override
    public Class<? extends IEntity> getClassType()
    {
        // Type reported to model clients; dbGetType below returns the implementation class
        // instead.
        return IMacSecKayParticipant.class;
    }

    @Override
    public Class<?> dbGetType()
    {
        // The implementation class, not the interface, is the key used with the
        // PersistentEntityCache, both for entity lookup by id and for the per-association loaded
        // slots.
        return MacSecKayParticipant.class;
    }

    //#pragma mark - Database Handling
    @Deprecated
    public MacSecKayParticipant(TresosDB tresosDB, long id)
    {
        // Binds the object to an existing row and loads its three attributes at once through
        // dbLoad's own query by id. dbLoad throws if tresosDB is null or the id is negative.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    @Deprecated
    public MacSecKayParticipant(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        // Reads the attributes from the row the caller's ResultSet is currently on. The attributes
        // list names the columns after the ID column, in order, and the ResultSet stays open so
        // the caller can advance it.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Check if parameter is still the same
        if (m_tresosDB == tresosDB) {
            return;
        }

        super.dbSetTresosDB(tresosDB);

        // Only the aggregated config follows this object into the new database, or out of it when
        // tresosDB is null; the sak and ckn keys are references and keep whatever database they
        // have.
        if (m_cryptoAlgoConfig != null) {
            ((AbstractARObject) m_cryptoAlgoConfig).dbSetTresosDB(tresosDB);
        }
    }

    //#pragma mark - Database Handling: Class Load Methods
    /**
     * Loads every object of this class from the database
     * 
     * @return List containing the loaded objects
     */
    public static LinkedHashSet<IMacSecKayParticipant> dbClassLoadMacSecKayParticipant(TresosDB tresosDB,
                    boolean recurse) throws TresosDBException
    {
        // Loads every participant row. The statement is looked up by name and created only on
        // first use. Attributes are passed as null, so for each id the cache does not hold yet,
        // the id-only constructor runs its own attribute query for that one row.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("MacSecKayParticipant_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("MacSecKayParticipant_selectIds",
                            accessor.createSelectIds("SYS2_MacSecKayParticipant", "ID", null, null));
        }
        return dbClassLoadMacSecKayParticipant(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads the object with id id of this class from the database
     */
    public static IMacSecKayParticipant dbClassLoadMacSecKayParticipant(TresosDB tresosDB, long id, boolean recurse)
                    throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the other loaders, this one builds the statement on every call instead of first
        // asking the accessor for a stored one.
        PreparedStatement selectClassById = accessor.createPreparedStatement("MacSecKayParticipant_selectClassById",
                        accessor.createSelectRowById("SYS2_MacSecKayParticipant", "ID", null, null));
        try {
            selectClassById.setLong(1, id);
        }
        catch (SQLException e) {
            // A binding failure is queued as an error rather than thrown, and the caller gets null
            // exactly as for a missing row.
            tresosDB.queueError(
                            TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IMacSecKayParticipant> loadedClasses = dbClassLoadMacSecKayParticipant(tresosDB,
                selectClassById, null, recurse);
        // One id yields at most one object in the set, so the first element is the row's object;
        // an empty or null set gives null.
        return loadedClasses != null && loadedClasses.size() > 0 ?
                                                                         loadedClasses.iterator().next() : null;
    }

    /**
     * Loads a list of data class objects from the database
     * 
     * @param statement
     *            Select query that is executed
     * @param attributes
     *            The set of attributes of this class that are set by the select
     *            query The order of the attributes are equal to the order in
     *            the prepared statement
     * @param recurse
     *            If <code>true</code> a full load of the referenced object from
     *            the database is executed otherwise only the id is set.
     * @return List of objects of this class loaded according to the select
     *         query
     */
    public static LinkedHashSet<IMacSecKayParticipant> dbClassLoadMacSecKayParticipant(TresosDB tresosDB,
                    PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadMacSecKayParticipant(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Core loader. It runs the statement while holding the accessor's monitor, turns each row into
     * a cached instance, and only after releasing the lock optionally loads each object's
     * associations. When referingIds is given, every row also adds a pair of (value of the last
     * column, object). A failed query or SQL error is queued on tresosDB, and whatever was
     * collected so far is returned, never null.
     */
    public static LinkedHashSet<IMacSecKayParticipant> dbClassLoadMacSecKayParticipant(TresosDB tresosDB,
                    PreparedStatement statement, List<String> attributes, boolean recurse,
                    List<Pair<Long, IMacSecKayParticipant>> referingIds)
    {
        LinkedHashSet<IMacSecKayParticipant> classes = new LinkedHashSet<IMacSecKayParticipant>();
        try {
            // get database accessor and lock it!
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // execute the query
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e) {
                    tresosDB.queueError(
                                    TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                // A query that yields no ResultSet returns the empty set without queuing anything.
                if (result == null) {
                    return classes;
                }

                // the referring id is read from the last column
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

                // load every class and store in classes
                while (result.next()) {
                    IMacSecKayParticipant o = dbClassLoadCreateClassMacSecKayParticipant(tresosDB, result, attributes);
                    // Creation returns null only after queuing an SQL error for this row; the row
                    // is skipped and the loop goes on.
                    if (o == null) continue;
                    // Rows whose id is already cached give the same instance, so the set stays
                    // unique even if the query repeats an id, while referingIds still gets one
                    // pair per row. Example: id 7 returned twice with last-column values 1 and 2
                    // leaves one object in the set and adds (1, obj) and (2, obj).
                    classes.add(o);
                    if (referingIds != null) referingIds.add(new Pair<Long, IMacSecKayParticipant>(new Long(result
                                    .getLong(columns)), o));
                }
                result.close();
            }
            // recursive load the complete database structure if requested
            if (recurse) {
                // This runs outside the synchronized block; each dbLoadReferenced call takes the
                // accessor lock again for each association.
                for (IMacSecKayParticipant o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
        return classes;
    }

    public static LinkedHashMap<String, IMacSecKayParticipant> dbClassLoadIdentifiableMacSecKayParticipant(TresosDB tresosDB,
                    PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadIdentifiableMacSecKayParticipant(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Same flow as the set loader, but the result is keyed by short name. If two objects share a
     * short name, only the later one stays in the map, at the position where the name first
     * appeared, because LinkedHashMap keeps insertion order on replacement; referingIds still
     * receives both.
     */
    public static LinkedHashMap<String, IMacSecKayParticipant> dbClassLoadIdentifiableMacSecKayParticipant(TresosDB tresosDB,
                    PreparedStatement statement, List<String> attributes, boolean recurse,
                    List<Pair<Long, IMacSecKayParticipant>> referingIds)
    {
        LinkedHashMap<String, IMacSecKayParticipant> classes = new LinkedHashMap<String, IMacSecKayParticipant>();
        try {
            // get database accessor and lock it!
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // execute the query
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e) {
                    tresosDB.queueError(
                                    TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }

                // the referring id is read from the last column
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

                // load every class and store in classes
                while (result.next()) {
                    IMacSecKayParticipant o = dbClassLoadCreateClassMacSecKayParticipant(tresosDB, result, attributes);
                    if (o == null) continue;
                    // A null short name is accepted as a key by LinkedHashMap, so objects without
                    // a name still appear, under one shared null key.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) referingIds.add(new Pair<Long, IMacSecKayParticipant>(new Long(result
                                    .getLong(columns)), o));
                }
                result.close();
            }
            // recursive load the complete database structure if requested
            if (recurse) {
                for (IMacSecKayParticipant o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
        return classes;
    }

    /**
     * Column 1 of every row is the ID. The cache is checked first, so repeated loads of one id
     * reuse one live instance. Only a cache miss builds a new object, filled either by its own
     * query (attributes null) or from the current row, and then registers it.
     */
    private static IMacSecKayParticipant dbClassLoadCreateClassMacSecKayParticipant(TresosDB tresosDB,
                    ResultSet result, List<String> attributes) throws TresosDBException
    {
        try {
            // get the id
            long id = result.getLong(1);

            // query the corresponding object and if it does not exist yet then
            // create an empty object
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IMacSecKayParticipant o = (IMacSecKayParticipant) accessor.getPersistentEntityCache()
                            .getEntity(MacSecKayParticipant.class, id);
            if (o == null) {
                if (attributes == null) {
                    o = new MacSecKayParticipant(tresosDB, id);
                }
                else {
                    o = new MacSecKayParticipant(tresosDB, id, result, attributes);
                }
                // The object is registered only after construction, so a cache lookup never sees
                // it before its attributes are set.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    //#pragma mark - Database Handling: Instance Load Methods
    /**
     * Loads the object from the database and sets all attributes and
     * associations to the values stored in the database
     * 
     * @return <code>true</code> in case of success; otherwise <code>false</code>
     *         is returned
     * @throws TresosDBException
     *             Is thrown in case of an invalid state
     */
    public boolean dbLoad() throws TresosDBException
    {
        // Null arguments make dbLoad issue its own single-row query by id.
        return dbLoad(null, null);
    }

    /**
     * Loads the object from the database and sets all attributes and
     * associations to the values stored in the database
     * 
     * @param result
     *            <code>ResultSet</code> containing the singleton attributes of
     *            the class created from a query of the given set
     * @param attributes
     *            Contains a list of singleton attribute in the query
     * @return <code>true</code> in case of success; otherwise <code>false</code>
     *         is returned
     * @throws TresosDBException
     *             Is thrown in case of an invalid state
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        // m_id and m_tresosDB shall be set
        if (m_dbId < 0) {
            // An unknown row (negative id) or a missing database fails with an exception, unlike
            // the SQL failures below, which only queue an error and return false.
            throw new TresosDBException(
                            TresosDBException.CODE_INVALID_PARAMETER,
                            "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(
                            TresosDBException.CODE_INVALID_PARAMETER,
                            "TresosDB is not set");
        }

        // get the database accessor and lock it
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // The accessor's monitor is held from query to close, which is the same lock the class
        // loaders and association loaders take.
        synchronized (accessor) {
            // query the data from the database
            boolean ownQuery = false;
            // If either argument is missing, the caller has no row for this object: both are
            // replaced by a fresh query, and ownQuery records that this method must close the
            // result itself.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("MacSecKayParticipant_selectClassSingleAttributes");
                // The select's column order follows this array, and the index arithmetic below
                // depends on it.
                String[] attrs = {
                    "category", "uuid", "shortName" };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("MacSecKayParticipant_selectClassSingleAttributes",
                                        accessor.createSelectRowById("SYS2_MacSecKayParticipant", "ID", null, attrs));
                    }
                    // The caller's partial input is discarded, so indexOf below matches the
                    // columns of the own query.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // With no result or no row for this id, the method returns false and leaves
                    // every attribute untouched.
                    if (result == null || !result.next()) {
                        return false;
                    }
                }
                catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            try {
                // set m_dbLoop to prevent save of data while loading
                m_dbLoop = true;

                // Adjust the single attributes
                int idx = attributes.indexOf("category") + 2;
                // Column 1 is the ID, so the attribute at list position i is column i + 2.
                // Example: in the own query's list, category is column 2, uuid column 3 and
                // shortName column 4. A caller's list may use another order, and the lookup
                // follows it.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    // These setters run with m_dbLoop set, so any dbSave they trigger returns at
                    // once, and setShortName skips the parent rename.
                    setCategory(result.getString(idx));
                }
                else {
                    // A column reported as Types.NULL marks the attribute invalid instead of
                    // storing a value, which matches the setNull calls dbSave uses for invalid
                    // attributes.
                    setCategoryInvalid();
                }
                idx = attributes.indexOf("uuid") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setUuid(result.getString(idx));
                }
                else {
                    setUuidInvalid();
                }
                idx = attributes.indexOf("shortName") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setShortName(result.getString(idx));
                }
                else {
                    setShortNameInvalid();
                }

                if (ownQuery) {
                    // Only a result this method opened is closed; a caller's ResultSet stays open
                    // so its loop can continue.
                    result.close();
                }
            }
            catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally {
                // Reset in finally, so an SQL error cannot leave saving blocked for this object.
                m_dbLoop = false;
            }
        }
        // Custom attributes are dropped only after a successful load; each false return above
        // leaves them as they were.
        m_customAttributes = null;

        return true;
    }

    /**
     * Loads all objects associated with this object
     */
    public void dbLoadReferenced() throws TresosDBException
    {
        // Load references
        dbLoadSak(false);
        // Each association load runs with recurse false, so it queries only while its cache slot
        // for this class is still unmarked, and each join fills the field on all cached
        // participants it returns.
        dbLoadCkn(false);
        dbLoadCryptoAlgoConfig(false);
        dbLoadMacSecParticipantSet(false);
    }

    //#pragma mark - Database Handling: Save Methods
    /**
     * Stores this object in the database. If the object is already persistent,
     * then it is identified via its ID and an update is executed. 
     */
    public void dbSave() throws TresosDBException
    {
        // Without a database or a row, this overload does nothing; a new object has to be saved
        // through an overload that names a TresosDB.
        if (m_tresosDB == null || m_dbId < 0) return;
        dbSave(null, DB_SAVE_BOTH);
    }
    
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
    
    /**
     * Stores this object in the database. If the object is already persistent,
     * then it is identified via its ID and an update is executed. 
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // A save triggered by a setter while dbLoad is filling attributes is ignored.
        if (m_dbLoop) return;
        
        // a persistent object may only belong to one TresosDB
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            // Rebinding is refused only for an object that already has a row; a never-saved object
            // may switch to tresosDB.
            throw new TresosDBException(
                            TresosDBException.CODE_INVALID_PARAMETER,
                            "Object is already saved to another TresosDB");
        }
        // refs is a bit set. At least one bit of DB_SAVE_BOTH must be present, and the
        // DB_SAVE_ASSOCIATIONS bit selects the association writes.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(
                            TresosDBException.CODE_INVALID_PARAMETER,
                            "refs is not set");
        }
        // An explicit database with an already persistent object means this save was reached
        // through another object's save. Only refs == DB_SAVE_ASSOCIATIONS goes on; refs 1 or 3 end here, so saving
        // the same child twice through a parent does not insert or update it again.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
        // From here on, tresosDB is the target database and m_tresosDB is kept equal to it.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        }
        else {
            m_tresosDB = tresosDB;
        }
        IEntity parentEntity = (IEntity)this.modelGetParent();
        // Reading the parent may trigger the lazy parent load. A parent bound to another database,
        // or to none, aborts the save before any transaction is opened.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,
                            "Parent element is not part of the database");
        }

        // get the database accessor and start a transaction if none is running
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is begun only if the caller has none, so a save nested in another save
        // joins the outer transaction. The finally block rolls back only a transaction begun here
        // that is still open. Example: an insert that does not report exactly one row returns
        // early, skips the commit, and is rolled back in finally.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // With refs == DB_SAVE_ASSOCIATIONS only the references are written, never the row itself. That needs an
            // existing row id, so this path is refused while the object is not yet persistent.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // Association writes need this row's id, so this path refuses an object that has
                // none.
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                                    "Entity is not persistent");
                }
                dbSaveSak(DB_SAVE_ASSOCIATIONS);
                dbSaveCkn(DB_SAVE_ASSOCIATIONS);
                dbSaveCryptoAlgoConfig(DB_SAVE_ASSOCIATIONS);
                dbSaveMacSecParticipantSet(DB_SAVE_ASSOCIATIONS);
            }
            else if (m_dbId < 0) {
                // Insert path: the object has no row yet.
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("MacSecKayParticipant_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement("MacSecKayParticipant_insertSingleAttributes",
                                        accessor.createInsertRow("SYS2_MacSecKayParticipant", null, new String[] { "category", "uuid", "shortName" }));
                    }
                    // Parameters 1 to 3 follow the column array above, and an invalid attribute is
                    // stored as SQL NULL.
                    if (isCategoryValid()) {
                        insertSingleAttributes.setString(1, getCategory());
                    }
                    else {
                        insertSingleAttributes.setNull(1, Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        insertSingleAttributes.setString(2, getUuid());
                    }
                    else {
                        insertSingleAttributes.setNull(2, Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        insertSingleAttributes.setString(3, getShortName());
                    }
                    else {
                        insertSingleAttributes.setNull(3, Types.VARCHAR);
                    }
                    // Any count other than one inserted row is queued as an error, and the return
                    // leaves the open transaction to the finally block.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(
                                        TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The id generated for the new row is read back and kept; every step below
                    // depends on it.
                    m_dbId = accessor.queryId();
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                // Custom attributes can be written only once the row id exists.
                dbSaveCustomAttributes();
                // Registered in the cache, so later loads by this id return this instance.
                accessor.getPersistentEntityCache().addEntity(this);
                // The config links to this row through a column in its own table, so it is saved
                // as an entity right after the id exists. When the associations bit is set, it is
                // visited again below, now persistent, to write its own associations.
                dbSaveCryptoAlgoConfig(DB_SAVE_ENTITY);
                // When the associations bit is absent, the row and config are written, but the
                // sak, ckn and parent links wait for a later DB_SAVE_ASSOCIATIONS pass.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveSak(DB_SAVE_ASSOCIATIONS);
                    dbSaveCkn(DB_SAVE_ASSOCIATIONS);
                    dbSaveCryptoAlgoConfig(DB_SAVE_ASSOCIATIONS);
                    dbSaveMacSecParticipantSet(DB_SAVE_ASSOCIATIONS);
                }
            }
            else {
                // Update path: the row exists, so only the three attribute columns are rewritten,
                // and no association is written on this path.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("MacSecKayParticipant_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("MacSecKayParticipant_updateSingleAttributes",
                                        accessor.createUpdateRow("SYS2_MacSecKayParticipant", "ID", null,
                                                        new String[] { "category", "uuid", "shortName" }));
                    }
                    if (isCategoryValid()) {
                        updateSingleAttributes.setString(1, getCategory());
                    }
                    else {
                        updateSingleAttributes.setNull(1, Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        updateSingleAttributes.setString(2, getUuid());
                    }
                    else {
                        updateSingleAttributes.setNull(2, Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        updateSingleAttributes.setString(3, getShortName());
                    }
                    else {
                        updateSingleAttributes.setNull(3, Types.VARCHAR);
                    }

                    // Parameter 4 is the ID in the WHERE clause, after the three SET values.
                    updateSingleAttributes.setLong(4, m_dbId);
                    // A count other than one, such as zero when no row has this id, is queued as
                    // an error, and the transaction begun here is rolled back.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(
                                        TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of "
                                                        + "SYS2_MacSecKayParticipant"));
                        return;
                    }
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            if (!hasTransaction) {
                // Reached only if no step returned early; the commit applies only to a transaction
                // this call began.
                accessor.commitTransaction();
            }
        }
        catch (SQLException e) {
            // An SQL error is queued, not thrown, and the finally block rolls back a transaction
            // begun here.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        }
        finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Deletes the object from the database. After that it is not in the
     * database anymore.
     */
    public void dbDelete() throws TresosDBException
    {
        // An object without a row is left alone, so calling dbDelete a second time returns at
        // once.
        if (!dbIsPersistent()) return;

        // unset all associations
        unsetAllCryptoAlgoConfig();
        // Clearing sak and ckn writes NULL into this row's key columns while the row still exists,
        // for each column whose flag shows it was written.
        unsetAllSak();
        unsetAllCkn();
        // When a parent is set, clearing it re-enters dbDelete through
        // dbUnsetMacSecParticipantSet. The parent field is already null there, so the nested call
        // deletes the row, leaves the cache and resets m_tresosDB and m_dbId, and this outer call
        // then stops at the check below.
        unsetAllMacSecParticipantSet();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) return;
        // delete custom attributes
        dbDeleteCustomAttributes();

        // get the database accessor and start a transaction if none is running
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Same transaction rule as dbSave: begin only if none is running, and roll back in finally
        // only what was begun here and is still open.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor
                                .getPreparedStatement("MacSecKayParticipant_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("MacSecKayParticipant_removeSingleAttributes",
                                    accessor.deleteRowById("SYS2_MacSecKayParticipant", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The affected-row count is not inspected; only an exception is reported, and the
                // commit follows either way.
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        // remove this object from the cache
        accessor.getPersistentEntityCache().removeEntity(this);

        // clear database connection
        m_tresosDB = null;
        // These resets run after whatever the statements reported; -1 is the id value that dbLoad
        // and dbSave treat as having no row.
        m_dbId = -1;
    }

    public  ITresosDBFactory dbGetFactory()
    {
        // Singleton factory; its model type selects the custom attribute definitions further
        // below.
        return TresosDBFactory.getInstance();
    }

    //#pragma mark - Member Variables
    private ICryptoServiceKey m_sak = null;
    /**
     * Key stored in this row's MacSecKayParticipant_Ckn_ID column, just as m_sak above is stored
     * in MacSecKayParticipant_Sak_ID. Both stay null until the lazy load or a setter fills them.
     */
    private ICryptoServiceKey m_ckn = null;
    /**
     * Aggregated child. Unlike the keys, its link is stored in the child's table, in the column
     * MacSecCryptoAlgoConfig_MacSecKayParticipant_ID.
     */
    private IMacSecCryptoAlgoConfig m_cryptoAlgoConfig = null;
    /**
     * Parent, filled by the lazy join on MacSecParticipantSet_MkaParticipant_ID; setting it to
     * null deletes this entity.
     */
    private IMacSecParticipantSet m_macSecParticipantSet = null;

    //#pragma mark - Specific Reference methods
    //#pragma mark Reference: Sak
    /**
     * Sets the given item as <i>Sak</i> of this MacSecKayParticipant
     * 
     * @param sak
     *            Item to be referenced by this MacSecKayParticipant
     */
    protected void setSak_(ICryptoServiceKey sak)
    {
        // Same effect as setSak, including its checks and database writes.
        setSak(sak);
    }

    /**
     * Gets the <i>Sak</i> of this MacSecKayParticipant
     * 
     * @return The item that is referenced by this MacSecKayParticipant
     */
    protected CryptoServiceKey getSak_()
    {
        // Runs the same load and stale check as getSak but returns the implementation type, so a
        // key of another ICryptoServiceKey implementation would fail the cast.
        dbLoadSak(false);
        checkSak();
        return (CryptoServiceKey) m_sak;
    }

    @Override
    public void setSak(ICryptoServiceKey sak) throws TresosDBException
    {
        // The load comes first, so the identity test and the unset below see the key stored in the
        // database rather than a not-yet-loaded null.
        dbLoadSak(false);
        if (m_sak == sak) {
            return;
        }

        // Validation runs before any write, so a rejected key leaves both the field and the column
        // unchanged.
        checkSetSak(sak);

        // Remove the old reference to the referenced object
        if (m_sak != null) {
            // Writes NULL into the key column and clears m_dbIsSetSak, so the following dbSetSak
            // is not skipped. Example: replacing key A with B writes NULL, then B's id, and ends
            // with the flag set.
            dbUnsetSak(m_sak);
        }

        // Set the new object as reference
        m_sak = sak;

        // Add the new reference to the referenced object
        if (m_sak != null) {
            dbSetSak(m_sak);
        }
    }

    private void checkSetSak(ICryptoServiceKey sak) throws TresosDBException
    {
        if (sak == null) {
            return;
        }
        // Only a clash of two known databases is refused; if either side has no database yet, this
        // check passes.
        if (dbGetTresosDB() != null && sak.dbGetTresosDB() != null && dbGetTresosDB() != sak.dbGetTresosDB()) {
            throw new TresosDBException(
                            TresosDBException.CODE_INVALID_PARAMETER,
                            "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllSak() throws TresosDBException
    {
        setSak(null);
    }

    @Override
    public ICryptoServiceKey getSak() throws TresosDBException
    {
        dbLoadSak(false);
        // If the key has lost its row while this object keeps one, the reference is dropped here,
        // so a read can also write NULL to the column.
        checkSak();
        return m_sak;
    }

    @Override
    public ICryptoServiceKey getValidSak() throws TresosDBException
    {
        // A missing key raises an exception here, where getSak would return null.
        if (!isSakValid()) {
            throw newInvalidQueryException("Sak");
        }
        return getSak();
    }

    @Override
    public boolean isSakValid() throws TresosDBException
    {
        dbLoadSak(false);
        checkSak();
        return m_sak != null;
    }

    @Override
    public boolean isSakOptional()
    {
        // The key is optional, so a null sak is a legal state.
        return true;
    }

    private void checkSak() throws TresosDBException
    {
        // A key that is no longer persistent is unset only while this object has a row; for an
        // object without a row nothing is checked.
        if (dbIsPersistent() && m_sak != null && !m_sak.dbIsPersistent())
        {
            setSak(null);
        }
    }

    private void dbSetSak(ICryptoServiceKey sak) throws TresosDBException
    {
        dbSetSak
        (
            sak, 
            3
        );
    }

    /**
     * True while the column is known to hold m_sak's id. It prevents repeated UPDATEs, is set by a
     * successful write or by the lazy load, and is cleared by dbUnsetSak.
     */
    private boolean m_dbIsSetSak = false;

    private void dbSetSak(ICryptoServiceKey sak, int ref) throws TresosDBException
    {
        // For an object with no row nothing is written and the flag stays false, so dbSaveSak
        // writes the column once the insert has created the row.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            // lock the accessor
            synchronized (accessor) {
                // A persistent object may point only at a persistent key, since the column stores
                // the key's id.
                if (!sak.dbIsPersistent()) {
                    throw new TresosDBException(
                                    TresosDBException.CODE_STATE,
                                    TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                                    "MacSecKayParticipant",
                                                    "sak",
                                                    getNearestIdentifiableAsPath(),
                                                    "ICryptoServiceKey"));
                }
                if (!m_dbIsSetSak) {
                    long otherId = sak.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("MacSecKayParticipant_dbSetSak");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("MacSecKayParticipant_dbSetSak",
                                                accessor.createUpdateRow("SYS2_MacSecKayParticipant", "ID", null, new String[] { "MacSecKayParticipant_Sak_ID" }));
                        }
                        // Parameter 1 is the key id for the SET clause, and parameter 2 is this
                        // row's id in the WHERE clause.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        // Set only after the update succeeds; on a queued error the flag stays
                        // false, so a later dbSaveSak tries again.
                        m_dbIsSetSak = true;
                    }
                    catch (SQLException e) {
                        m_tresosDB.queueError(
                                        TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(
                                        TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetSak(ICryptoServiceKey sak)
    {
        // NULL is written only when the column is known to hold a key.
        if (dbIsPersistent() && m_dbIsSetSak) {
            // get a database connection
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // Reuses the named UPDATE of dbSetSak, binding SQL NULL instead of an id.
                PreparedStatement query = accessor.getPreparedStatement("MacSecKayParticipant_dbSetSak");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("MacSecKayParticipant_dbSetSak",
                                        accessor.createUpdateRow("SYS2_MacSecKayParticipant", "ID", null, new String[] { "MacSecKayParticipant_Sak_ID" }));
                    }
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e) {
                    m_tresosDB.queueError(
                                    TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(
                                    TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Cleared in every case, including when the write failed or the object has no row.
        m_dbIsSetSak = false;
    }

    // Load the referenced object from the database
    protected void dbLoadSak(boolean recurse)
    {
        // Loads sak for the whole class at once: a join of the key table with this table returns
        // each referenced key paired with the id of the participant that references it.
        if (dbIsPersistent()) {
            // get a database connection
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Slot 0 of this class in the cache marks sak as loaded. After the first
                // successful load, later calls return without a query unless recurse is set.
                if (recurse || !cache.isLoaded(dbGetType(), 0)) {
                    // Key attributes selected with the join; the key loader reads them in this
                    // order.
                    List<String> dbLoadAttributesSak = Arrays.asList(new String[] { "category", 
                                                                                                                                                  "uuid", 
                                                                                                                                                  "shortName", 
                                                                                                                                                  "algorithmFamily", 
                                                                                                                                                  "length", 
                                                                                                                                                  "keyGeneration", 
                                                                                                                                                  "keyStorageType" });
                    PreparedStatement query = accessor.getPreparedStatement("MacSecKayParticipant_dbLoadSak");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("MacSecKayParticipant_dbLoadSak",
                                            accessor.createSelectIdsFromJoin("SYS2_CryptoServiceKey", "ID",
                                                            null, "SYS2_MacSecKayParticipant", "ID", "MacSecKayParticipant_Sak_ID", dbLoadAttributesSak.toArray(new String[dbLoadAttributesSak.size()])));
                        }
                        List<Pair<Long, ICryptoServiceKey>> referencedIds = new ArrayList<Pair<Long, ICryptoServiceKey>>();
                        CryptoServiceKey.dbClassLoadCryptoServiceKey
                        (
                            m_tresosDB, 
                            query, 
                            dbLoadAttributesSak, 
                            recurse, 
                            referencedIds
                        );
                        // Only this instance is reset. It stays null if no returned pair carries
                        // its id, and other participants keep their values unless a pair
                        // overwrites them.
                        m_sak = null;
                        // Guards the fallback class load so that it runs at most once per call,
                        // however many ids miss the cache.
                        boolean isDbClassLoadMacSecKayParticipant = false;
                        for (Pair<Long, ICryptoServiceKey> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            IMacSecKayParticipant other = (IMacSecKayParticipant) cache
                                            .getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadMacSecKayParticipant) {
                                // A participant id not yet cached triggers loading every
                                // participant row; an id still unknown afterwards is skipped by
                                // the instanceof test, which is false for null.
                                dbClassLoadMacSecKayParticipant(m_tresosDB, false);
                                isDbClassLoadMacSecKayParticipant = true;
                                other = (IMacSecKayParticipant) cache
                                                .getEntity(dbGetType(), id);
                            }
                            // Fields are assigned directly, bypassing setSak, so no UPDATE is
                            // issued, and the flag records that the column already holds this key.
                            if (other instanceof MacSecKayParticipant) {
                                ((MacSecKayParticipant)other).m_sak = referencedId.getLast();
                                ((MacSecKayParticipant)other).m_dbIsSetSak = true;
                            }
                        }
                        // Marked only after all pairs are applied; a TresosDBException thrown
                        // before this point leaves the slot unmarked, so the next access queries
                        // again.
                        cache.setLoaded(dbGetType(), 0);
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(
                                        TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
    }

    protected void dbSaveSak(int ref) throws TresosDBException
    {
        // Called from dbSave. Because of m_dbIsSetSak, it writes only when the column has not been
        // written yet, for example right after the row was inserted.
        if (dbIsPersistent() && m_sak != null) {
            dbSetSak(m_sak, ref);
        }
    }

    //#pragma mark Reference: Ckn
    /**
     * Sets the given item as <i>Ckn</i> of this MacSecKayParticipant
     * 
     * @param ckn
     *            Item to be referenced by this MacSecKayParticipant
     */
    protected void setCkn_(ICryptoServiceKey ckn)
    {
        // Same effect as setCkn, including its checks and database writes.
        setCkn(ckn);
    }

    /**
     * Gets the <i>Ckn</i> of this MacSecKayParticipant
     * 
     * @return The item that is referenced by this MacSecKayParticipant
     */
    protected CryptoServiceKey getCkn_()
    {
        // Implementation-typed variant of getCkn, with the same load and stale check.
        dbLoadCkn(false);
        checkCkn();
        return (CryptoServiceKey) m_ckn;
    }

    @Override
    public void setCkn(ICryptoServiceKey ckn) throws TresosDBException
    {
        // The lazy load comes before the identity test, so a field that is not loaded yet is not
        // mistaken for null.
        dbLoadCkn(false);
        if (m_ckn == ckn) {
            return;
        }

        // Checked before anything is written, so a refused key changes neither field nor column.
        checkSetCkn(ckn);

        // Remove the old reference to the referenced object
        if (m_ckn != null) {
            // Clears the Ckn column and m_dbIsSetCkn before the new key is written.
            dbUnsetCkn(m_ckn);
        }

        // Set the new object as reference
        m_ckn = ckn;

        // Add the new reference to the referenced object
        if (m_ckn != null) {
            dbSetCkn(m_ckn);
        }
    }

    private void checkSetCkn(ICryptoServiceKey ckn) throws TresosDBException
    {
        if (ckn == null) {
            return;
        }
        // Cross-database references are refused only when both sides already belong to a database.
        if (dbGetTresosDB() != null && ckn.dbGetTresosDB() != null && dbGetTresosDB() != ckn.dbGetTresosDB()) {
            throw new TresosDBException(
                            TresosDBException.CODE_INVALID_PARAMETER,
                            "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllCkn() throws TresosDBException
    {
        setCkn(null);
    }

    @Override
    public ICryptoServiceKey getCkn() throws TresosDBException
    {
        dbLoadCkn(false);
        // May drop a key whose row is gone, writing NULL to the column as a side effect of
        // reading.
        checkCkn();
        return m_ckn;
    }

    @Override
    public ICryptoServiceKey getValidCkn() throws TresosDBException
    {
        if (!isCknValid()) {
            // Throws for a missing key instead of returning null.
            throw newInvalidQueryException("Ckn");
        }
        return getCkn();
    }

    @Override
    public boolean isCknValid() throws TresosDBException
    {
        dbLoadCkn(false);
        checkCkn();
        return m_ckn != null;
    }

    @Override
    public boolean isCknOptional()
    {
        return true;
    }

    private void checkCkn() throws TresosDBException
    {
        // Same stale check as checkSak, applied to the ckn column.
        if (dbIsPersistent() && m_ckn != null && !m_ckn.dbIsPersistent())
        {
            setCkn(null);
        }
    }

    private void dbSetCkn(ICryptoServiceKey ckn) throws TresosDBException
    {
        dbSetCkn
        (
            ckn, 
            3
        );
    }

    /**
     * Marks that MacSecKayParticipant_Ckn_ID holds m_ckn's id; it is set and cleared the same way
     * as m_dbIsSetSak.
     */
    private boolean m_dbIsSetCkn = false;

    private void dbSetCkn(ICryptoServiceKey ckn, int ref) throws TresosDBException
    {
        // Without a row nothing is written; dbSaveCkn catches up after the insert.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            // lock the accessor
            synchronized (accessor) {
                // The column stores the key's id, so the key must already be persistent.
                if (!ckn.dbIsPersistent()) {
                    throw new TresosDBException(
                                    TresosDBException.CODE_STATE,
                                    TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                                    "MacSecKayParticipant",
                                                    "ckn",
                                                    getNearestIdentifiableAsPath(),
                                                    "ICryptoServiceKey"));
                }
                if (!m_dbIsSetCkn) {
                    long otherId = ckn.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("MacSecKayParticipant_dbSetCkn");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("MacSecKayParticipant_dbSetCkn",
                                                accessor.createUpdateRow("SYS2_MacSecKayParticipant", "ID", null, new String[] { "MacSecKayParticipant_Ckn_ID" }));
                        }
                        // Binds the key id, then this row's id, matching the SET and WHERE order.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        // Stays false after a queued error, so the next save retries the write.
                        m_dbIsSetCkn = true;
                    }
                    catch (SQLException e) {
                        m_tresosDB.queueError(
                                        TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(
                                        TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetCkn(ICryptoServiceKey ckn)
    {
        // NULL is written only when the column is known to hold a key.
        if (dbIsPersistent() && m_dbIsSetCkn) {
            // get a database connection
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // Shares the named statement with dbSetCkn, binding NULL for the key.
                PreparedStatement query = accessor.getPreparedStatement("MacSecKayParticipant_dbSetCkn");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("MacSecKayParticipant_dbSetCkn",
                                        accessor.createUpdateRow("SYS2_MacSecKayParticipant", "ID", null, new String[] { "MacSecKayParticipant_Ckn_ID" }));
                    }
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e) {
                    m_tresosDB.queueError(
                                    TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(
                                    TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Cleared in every case, as in dbUnsetSak.
        m_dbIsSetCkn = false;
    }

    // Load the referenced object from the database
    protected void dbLoadCkn(boolean recurse)
    {
        // Join loader for ckn, using cache slot 1 and the Ckn_ID column; otherwise it follows the
        // same flow as dbLoadSak.
        if (dbIsPersistent()) {
            // get a database connection
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (recurse || !cache.isLoaded(dbGetType(), 1)) {
                    List<String> dbLoadAttributesCkn = Arrays.asList(new String[] { "category", 
                                                                                                                                                  "uuid", 
                                                                                                                                                  "shortName", 
                                                                                                                                                  "algorithmFamily", 
                                                                                                                                                  "length", 
                                                                                                                                                  "keyGeneration", 
                                                                                                                                                  "keyStorageType" });
                    PreparedStatement query = accessor.getPreparedStatement("MacSecKayParticipant_dbLoadCkn");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("MacSecKayParticipant_dbLoadCkn",
                                            accessor.createSelectIdsFromJoin("SYS2_CryptoServiceKey", "ID",
                                                            null, "SYS2_MacSecKayParticipant", "ID", "MacSecKayParticipant_Ckn_ID", dbLoadAttributesCkn.toArray(new String[dbLoadAttributesCkn.size()])));
                        }
                        List<Pair<Long, ICryptoServiceKey>> referencedIds = new ArrayList<Pair<Long, ICryptoServiceKey>>();
                        CryptoServiceKey.dbClassLoadCryptoServiceKey
                        (
                            m_tresosDB, 
                            query, 
                            dbLoadAttributesCkn, 
                            recurse, 
                            referencedIds
                        );
                        // Ensures this instance ends with null when no returned pair carries its
                        // id.
                        m_ckn = null;
                        boolean isDbClassLoadMacSecKayParticipant = false;
                        for (Pair<Long, ICryptoServiceKey> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            IMacSecKayParticipant other = (IMacSecKayParticipant) cache
                                            .getEntity(dbGetType(), id);
                            // At most one full class load per call fills cache misses; ids that
                            // remain unknown are ignored.
                            if (other == null && !isDbClassLoadMacSecKayParticipant) {
                                dbClassLoadMacSecKayParticipant(m_tresosDB, false);
                                isDbClassLoadMacSecKayParticipant = true;
                                other = (IMacSecKayParticipant) cache
                                                .getEntity(dbGetType(), id);
                            }
                            // Direct assignment issues no UPDATE; the flag is set because the
                            // database already holds this value.
                            if (other instanceof MacSecKayParticipant) {
                                ((MacSecKayParticipant)other).m_ckn = referencedId.getLast();
                                ((MacSecKayParticipant)other).m_dbIsSetCkn = true;
                            }
                        }
                        // Left unmarked if a TresosDBException interrupts the load, so the next
                        // access tries again.
                        cache.setLoaded(dbGetType(), 1);
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(
                                        TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
    }

    protected void dbSaveCkn(int ref) throws TresosDBException
    {
        // Writes the column only when the flag is still false, such as right after the row was
        // inserted.
        if (dbIsPersistent() && m_ckn != null) {
            dbSetCkn(m_ckn, ref);
        }
    }

    //#pragma mark Aggregation CryptoAlgoConfig
    /**
     * Sets the given item as child of <i>CryptoAlgoConfig</i> of this MacSecKayParticipant
     *
     * @param cryptoAlgoConfig Item to be aggregated by this MacSecKayParticipant
     */
    protected void setCryptoAlgoConfig_(IMacSecCryptoAlgoConfig cryptoAlgoConfig)
    {
        // Same effect as setCryptoAlgoConfig, including its checks.
        setCryptoAlgoConfig(cryptoAlgoConfig);
    }

    /**
     * Gets the child <i>CryptoAlgoConfig</i> of this MacSecKayParticipant
     *
     * @return The item that is aggregated by this MacSecKayParticipant
     */
    protected MacSecCryptoAlgoConfig getCryptoAlgoConfig_()
    {
        // Returns the implementation type; unlike the keys, the child has no stale-reference
        // check.
        dbLoadCryptoAlgoConfig(false);
        return (MacSecCryptoAlgoConfig)m_cryptoAlgoConfig;
    }

    @Override
    public void setCryptoAlgoConfig(IMacSecCryptoAlgoConfig cryptoAlgoConfig) throws TresosDBException
    {
        dbLoadCryptoAlgoConfig(false);
        // This also covers clearing when no child exists: null equals null, so the method returns
        // before the cast below.
        if (m_cryptoAlgoConfig == cryptoAlgoConfig) {
            return;
        }

        // Checks
        checkSetCryptoAlgoConfig(cryptoAlgoConfig);

        // This object's field is not assigned here. The change goes through the child's
        // nonRecursiveSetMacSecKayParticipant, which clears the current child's parent for null or
        // gives the new child this object as parent.
        if (cryptoAlgoConfig == null) {
            ((MacSecCryptoAlgoConfig)m_cryptoAlgoConfig).nonRecursiveSetMacSecKayParticipant(null);
        }
        else {
            ((MacSecCryptoAlgoConfig)cryptoAlgoConfig).nonRecursiveSetMacSecKayParticipant(this);
        }
    }

    /**
     * Assigns the field and writes the child's back-link without calling into the child, so there
     * is no recursion. Clearing to null writes nothing here.
     */
    public void nonRecursiveSetCryptoAlgoConfig(IMacSecCryptoAlgoConfig cryptoAlgoConfig) throws TresosDBException
    {
        dbLoadCryptoAlgoConfig(false);
        if (m_cryptoAlgoConfig == cryptoAlgoConfig) {
            return;
        }

        m_cryptoAlgoConfig = cryptoAlgoConfig;
        if (m_cryptoAlgoConfig != null) {
            // Saves the child if needed and points its foreign-key column at this row, but only
            // when this object has a row.
            dbSetCryptoAlgoConfig(m_cryptoAlgoConfig);
        }

        // Called after every change of the child, just as after the lazy load below.
        clearShortNameCache();
    }

    private void checkSetCryptoAlgoConfig(IMacSecCryptoAlgoConfig cryptoAlgoConfig) throws TresosDBException
    {
        if (cryptoAlgoConfig == null) {
            return;
        }

        // New aggregated object needs a parent. To create a hierarchy both
        // must be part of the TresosDB (and in that case have a parent)
        IClassEntity parent = ((IClassEntity)cryptoAlgoConfig).modelGetParent();
        // A child that already belongs to a database but has no parent is a root entity and cannot
        // be moved under this object.
        if (cryptoAlgoConfig.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(
                            TresosDBException.CODE_INVALID_PARAMETER,
                            "Cannot add root entity as child");
        }
        // Both sides must share a database when both have one.
        if (dbGetTresosDB() != null && cryptoAlgoConfig.dbGetTresosDB() != null && dbGetTresosDB() != cryptoAlgoConfig.dbGetTresosDB()) {
            throw new TresosDBException(
                            TresosDBException.CODE_INVALID_PARAMETER,
                            "Cannot add reference to entity in another TresosDB");
        }
        // Referencing short name child
        if (cryptoAlgoConfig instanceof IIdentifiableClassEntity) {
            // Named children go through the base class check for new short-name children before
            // the link changes.
            checkAddNewShortNameChild((IIdentifiableClassEntity) cryptoAlgoConfig);
        }
    }

    /**
     * Unsets the aggregated MacSecCryptoAlgoConfig
     */
    protected void unsetAllCryptoAlgoConfig() throws TresosDBException
    {
        setCryptoAlgoConfig(null);
    }

    @Override
    public IMacSecCryptoAlgoConfig getCryptoAlgoConfig() throws TresosDBException
    {
        dbLoadCryptoAlgoConfig(false);
        return m_cryptoAlgoConfig;
    }

    @Override
    public IMacSecCryptoAlgoConfig getValidCryptoAlgoConfig()
                    throws TresosDBException
    {
        if (!isCryptoAlgoConfigValid()) {
            throw newInvalidQueryException("CryptoAlgoConfig");
        }
        return getCryptoAlgoConfig();
    }

    @Override
    public boolean isCryptoAlgoConfigValid() throws TresosDBException
    {
        // Valid means a config is present after the lazy load.
        dbLoadCryptoAlgoConfig(false);
        return m_cryptoAlgoConfig != null;
    }

    @Override
    public boolean isCryptoAlgoConfigOptional()
    {
        return true;
    }

    private void dbSetCryptoAlgoConfig(IMacSecCryptoAlgoConfig cryptoAlgoConfig) throws TresosDBException
    {
        // A newly linked child gets a full save: entity and associations.
        dbSetCryptoAlgoConfig(cryptoAlgoConfig, 
                              DB_SAVE_BOTH);
    }

    private void dbSetCryptoAlgoConfig(IMacSecCryptoAlgoConfig cryptoAlgoConfig, int ref) throws TresosDBException
    {
        // Without a row here, the child stays unsaved; the insert path of dbSave calls
        // dbSaveCryptoAlgoConfig later.
        if (dbIsPersistent()) {
            // Lock the accessor
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // first save the other object
                if (!cryptoAlgoConfig.dbIsPersistent()) {
                    ((IPersistentEntity)cryptoAlgoConfig).dbSave(m_tresosDB, ref);
                }
                else if (ref == DB_SAVE_ASSOCIATIONS) {
                    // it may depend on new state, therefore also save its data
                    ((IPersistentEntity)cryptoAlgoConfig).dbSave(m_tresosDB, ref);
                }
                // then save the reference
                long otherId = cryptoAlgoConfig.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("MacSecKayParticipant_dbSetCryptoAlgoConfig");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("MacSecKayParticipant_dbSetCryptoAlgoConfig",
                                        accessor.createUpdateRow("SYS2_MacSecCryptoAlgoConfig", "ID", null,
                                                                 new String[] { "MacSecCryptoAlgoConfig_MacSecKayParticipant_ID" }));
                    }
                    // Parameter order is the reverse of the key columns: this row's id is the SET
                    // value, and the child's id selects the child row.
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    // The update runs on every call, even when the column already holds this id,
                    // because this link has no written-flag.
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

    // Load the referenced object from the database
    protected void dbLoadCryptoAlgoConfig(boolean recurse)
    {
        // Loads the child for all cached participants by selecting config rows, with the
        // MacSecCryptoAlgoConfig_MacSecKayParticipant_ID column identifying the owning
        // participant; slot 2 marks this association as loaded.
        if (dbIsPersistent()) {
            // Get a database connection
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (recurse || !cache.isLoaded(dbGetType(), 2)) {
                    List<String> dbLoadAttributesCryptoAlgoConfig = Arrays.asList(new String[] { 
                                                         "replayProtection", 
                                                         "replayProtectionWindow", 
                                                         "capability", 
                                                         "confidentialityOffset" });
                    PreparedStatement query = accessor.getPreparedStatement("MacSecKayParticipant_dbLoadCryptoAlgoConfig");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("MacSecKayParticipant_dbLoadCryptoAlgoConfig",
                                            accessor.createSelectRow("SYS2_MacSecCryptoAlgoConfig", "ID", null,
                                                                     "MacSecCryptoAlgoConfig_MacSecKayParticipant_ID", dbLoadAttributesCryptoAlgoConfig.toArray(new String[dbLoadAttributesCryptoAlgoConfig.size()])));
                        }
                        List<Pair<Long, IMacSecCryptoAlgoConfig>> referencedIds = new ArrayList<Pair<Long, IMacSecCryptoAlgoConfig>>();
                        MacSecCryptoAlgoConfig.dbClassLoadMacSecCryptoAlgoConfig
                        (
                            m_tresosDB, 
                            query, 
                            dbLoadAttributesCryptoAlgoConfig, 
                            recurse, 
                            referencedIds
                        );
                        // Reset so this instance ends with null when no config row points at it.
                        m_cryptoAlgoConfig = null;
                        boolean isDbClassLoadMacSecKayParticipant = false;
                        for (Pair<Long, IMacSecCryptoAlgoConfig> referencedId : referencedIds) {
                          long id = referencedId.getFirst();
                          IMacSecKayParticipant other = (IMacSecKayParticipant) cache.getEntity(dbGetType(), id);
                          // At most one full participant load per call resolves owners that are
                          // not cached yet.
                          if (other == null && !isDbClassLoadMacSecKayParticipant) {
                              dbClassLoadMacSecKayParticipant(m_tresosDB, false);
                              isDbClassLoadMacSecKayParticipant = true;
                              other = (IMacSecKayParticipant) cache.getEntity(dbGetType(), id);
                          }
                          // Assigned without a write, since the value comes from the database.
                          if (other instanceof MacSecKayParticipant) {
                              ((MacSecKayParticipant)other).m_cryptoAlgoConfig = referencedId.getLast();
                          }
                        }
                        cache.setLoaded(dbGetType(), 2);
                        clearShortNameCache();
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    protected void dbSaveCryptoAlgoConfig(int ref) throws TresosDBException
    {
        // Skipped when this object has no row or no config.
        if (dbIsPersistent() && m_cryptoAlgoConfig != null) {
            dbSetCryptoAlgoConfig(m_cryptoAlgoConfig, ref);
        }
    }

    //#pragma mark Parent MacSecParticipantSet
    /**
     * Sets the given item as parent <i>MacSecParticipantSet</i> of this MacSecKayParticipant
     *
     * @param macSecParticipantSet Parent of this MacSecKayParticipant
     */
    protected void setMacSecParticipantSet_(IMacSecParticipantSet macSecParticipantSet)
    {
        // Same effect as setMacSecParticipantSet, including the root check.
        setMacSecParticipantSet(macSecParticipantSet);
    }

    /**
     * Gets the parent <i>MacSecParticipantSet</i> of this MacSecKayParticipant
     *
     * @return The parent of this MacSecKayParticipant
     */
    protected MacSecParticipantSet getMacSecParticipantSet_()
    {
        dbLoadMacSecParticipantSet(false);
        // Returns the implementation type after the lazy load; a parent of another implementation
        // would fail the cast.
        return (MacSecParticipantSet)m_macSecParticipantSet;
    }

    @Override
    public void setMacSecParticipantSet(IMacSecParticipantSet macSecParticipantSet) throws TresosDBException
    {
        dbLoadMacSecParticipantSet(false);
        if (m_macSecParticipantSet == macSecParticipantSet) {
            return;
        }

        // Checks
        checkSetMacSecParticipantSet(macSecParticipantSet);

        // Checks run first, so a refused parent leaves the current parent attached.
        nonRecursiveSetMacSecParticipantSet(macSecParticipantSet);
    }

    public void nonRecursiveSetMacSecParticipantSet(IMacSecParticipantSet macSecParticipantSet) throws TresosDBException
    {
        // The load comes first, so detaching uses the parent stored in the database.
        dbLoadMacSecParticipantSet(false);
        if (m_macSecParticipantSet == macSecParticipantSet) {
            return;
        }

        // Detach this object from its old parent
        IMacSecParticipantSet old = m_macSecParticipantSet;
        // Only a MacSecParticipantSet implementation is told to drop this child; any other parent
        // type is left as it is.
        if (old instanceof MacSecParticipantSet) {
            ((MacSecParticipantSet)old).nonRecursiveRemoveMkaParticipant(this);
        }

        // Without a parent this object is deleted from the database
        if (macSecParticipantSet == null) {
            // The field is cleared before the delete, so the nested unset inside dbDelete finds no
            // parent and goes straight to removing the row.
            m_macSecParticipantSet = null;
            dbUnsetMacSecParticipantSet(old);
            // Detaches this object and its config from the database; after a completed nested
            // delete, m_tresosDB is already null, and this returns at once.
            dbSetTresosDB(null);
        }

        // For null this repeats the assignment above; for a new parent it attaches this object to
        // that parent.
        m_macSecParticipantSet = macSecParticipantSet;
        if (m_macSecParticipantSet != null) {
            // Add this object to the children of the new parent
            if (m_macSecParticipantSet instanceof MacSecParticipantSet) {
                ((MacSecParticipantSet)m_macSecParticipantSet).nonRecursiveAddMkaParticipant(this);
            }

            // Moves this object, and through dbSetTresosDB its config, into the parent's database;
            // a parent without one detaches them.
            dbSetTresosDB(m_macSecParticipantSet.dbGetTresosDB());
            
            dbSetMacSecParticipantSet(m_macSecParticipantSet);
        }
    }

    private void checkSetMacSecParticipantSet(IMacSecParticipantSet macSecParticipantSet) throws TresosDBException
    {
        if (macSecParticipantSet == null) {
            return;
        }

        // modelHasParent reads the lazily loaded parent; an entity in a database with no parent is
        // treated as a root and cannot be moved.
        if (dbGetTresosDB() != null && !this.modelHasParent()) {
            // an entity in the TresosDB without a parent is a root and cannot be moved
            throw new TresosDBException(
                            TresosDBException.CODE_INVALID_PARAMETER,
                            "Cannot set parent of root entity");
        }
        // Cross-database moves are refused only when both sides already belong to a database.
        if (dbGetTresosDB() != null && macSecParticipantSet.dbGetTresosDB() != null && dbGetTresosDB() != macSecParticipantSet.dbGetTresosDB()) {
            throw new TresosDBException(
                            TresosDBException.CODE_INVALID_PARAMETER,
                            "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Unsets the parent MacSecParticipantSet
     */
    protected void unsetAllMacSecParticipantSet() throws TresosDBException
    {
        // Clearing the parent deletes this entity from the database, through
        // nonRecursiveSetMacSecParticipantSet.
        setMacSecParticipantSet(null);
    }

    @Override
    public IMacSecParticipantSet getMacSecParticipantSet() throws TresosDBException
    {
        dbLoadMacSecParticipantSet(false);
        return m_macSecParticipantSet;
    }

    @Override
    public IMacSecParticipantSet getValidMacSecParticipantSet()
                    throws TresosDBException
    {
        if (!isMacSecParticipantSetValid()) {
            throw newInvalidQueryException("MacSecParticipantSet");
        }
        return getMacSecParticipantSet();
    }

    @Override
    public boolean isMacSecParticipantSetValid() throws TresosDBException
    {
        // Runs the lazy load through getMacSecParticipantSet.
        return getMacSecParticipantSet() != null;
    }

    @Override
    public boolean isMacSecParticipantSetOptional()
    {
        return true;
    }

    private void dbSetMacSecParticipantSet(IMacSecParticipantSet macSecParticipantSet) throws TresosDBException
    {
        dbSetMacSecParticipantSet(macSecParticipantSet, DB_SAVE_BOTH);
    }

    private void dbSetMacSecParticipantSet(IMacSecParticipantSet macSecParticipantSet, int ref) throws TresosDBException
    {
    }

    private void dbUnsetMacSecParticipantSet(IMacSecParticipantSet macSecParticipantSet)
    {
        // Losing the parent deletes this object
        dbDelete();
    }

    // Load the referenced object from the database
    protected void dbLoadMacSecParticipantSet(boolean recurse)
    {
        // Join loader for the parent: rows of SYS2_MacSecParticipantSet joined to participant rows
        // through MacSecParticipantSet_MkaParticipant_ID, each parent paired with the participant
        // id; slot 3 marks it as loaded.
        if (dbIsPersistent()) {
            // get a database connection
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (recurse || !cache.isLoaded(dbGetType(), 3)) {
                    List<String> dbLoadAttributesMacSecParticipantSet = Arrays.asList(new String[] { "category",
                                                                                                                                                                 "uuid", 
                                                                                                                                                                 "shortName" });
                    PreparedStatement query = accessor.getPreparedStatement("MacSecKayParticipant_dbLoadMacSecParticipantSet");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("MacSecKayParticipant_dbLoadMacSecParticipantSet",
                                            accessor.createSelectIdsFromJoin("SYS2_MacSecParticipantSet", "ID", null, 
                                                                             "SYS2_MacSecKayParticipant", "ID", 
                                                                             "MacSecParticipantSet_MkaParticipant_ID", 
                                                                             dbLoadAttributesMacSecParticipantSet.toArray(new String[dbLoadAttributesMacSecParticipantSet.size()])));
                        }
                        List<Pair<Long, IMacSecParticipantSet>> referencedIds = new ArrayList<Pair<Long, IMacSecParticipantSet>>();
                        MacSecParticipantSet.dbClassLoadMacSecParticipantSet
                        (
                            m_tresosDB, 
                            query, 
                            dbLoadAttributesMacSecParticipantSet, 
                            recurse, 
                            referencedIds
                        );
                        // Reset so this instance has no parent unless a returned pair names its
                        // id.
                        m_macSecParticipantSet = null;
                        boolean isDbClassLoadMacSecKayParticipant = false;
                        for (Pair<Long, IMacSecParticipantSet> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            IMacSecKayParticipant other = (IMacSecKayParticipant) cache.getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadMacSecKayParticipant) {
                                dbClassLoadMacSecKayParticipant(m_tresosDB, false);
                                isDbClassLoadMacSecKayParticipant = true;
                                other = (IMacSecKayParticipant) cache
                                                .getEntity(dbGetType(), id);
                            }
                            // Set directly, without adding this object to the parent's child list
                            // or writing anything.
                            if (other instanceof MacSecKayParticipant) {
                                ((MacSecKayParticipant)other).m_macSecParticipantSet = referencedId.getLast();
                            }
                        }
                        cache.setLoaded(dbGetType(), 3);
                        // Invalidated after every parent load, as after a change of the config
                        // child.
                        clearShortNameCache();
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    protected void dbSaveMacSecParticipantSet(int ref) throws TresosDBException
    {
        if (dbIsPersistent() && m_macSecParticipantSet != null) {
            dbSetMacSecParticipantSet(m_macSecParticipantSet, ref);
        }
    }

    //#pragma mark - Model Access
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Static list of possible container types for generic callers; modelGetParent below
        // consults only the participant set.
        return Arrays
                        .asList(IARPackage.class, IAUTOSAR.class, IMacSecParticipantSet.class);
    }

    @Override
    public IClassEntity modelGetParent()
    {
        IClassEntity parent;
        // getMacSecParticipantSet may run the lazy parent load, so asking for the parent can query
        // the database.
        parent = (IClassEntity) getMacSecParticipantSet();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    @Override
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance()
    {
        // A new blank instance with a fresh UUID and no short name, not bound to any database.
        return new MacSecKayParticipant();
    }

    @Override
    public String modelGetName(IClassEntity entity)
    {
        // Identity comparison: only the object currently held as config gets the role name, and
        // any other entity yields null.
        if (entity instanceof IMacSecCryptoAlgoConfig && this.getCryptoAlgoConfig() == entity) {
            return "cryptoAlgoConfig";
        }
        return null;
    }

    public boolean modelAcceptsChilds()
    {
        return true;
    }

    /**
     * Built on the first call and shared after that; callers cannot modify the list.
     */
    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames()
    {
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList(new String[] { "cryptoAlgoConfig" });
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    @Override
    public List<IClassEntity> modelGetChilds()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        IClassEntity cryptoAlgoConfig = (IClassEntity) this
                        .getCryptoAlgoConfig();
        if (cryptoAlgoConfig != null) {
            results.add(cryptoAlgoConfig);
        }
        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // TresosDBException is thrown from methods with no throws clause, so it is unchecked, and
        // an unknown name reaches callers as a runtime exception.
        switch (name) {
        case "cryptoAlgoConfig":
            IClassEntity cryptoAlgoConfig = (IClassEntity) this
                            .getCryptoAlgoConfig();
            if (cryptoAlgoConfig != null) {
                results.add(cryptoAlgoConfig);
            }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "Unknown child type " + name);
        }
        return results;
    }

    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        switch (name) {
        case "cryptoAlgoConfig":
            if (!(child instanceof IMacSecCryptoAlgoConfig)) {
                throw new TresosDBException(
                                TresosDBException.CODE_INVALID_TYPE,
                                "child is not derived from "
                                                + IMacSecCryptoAlgoConfig.class.getSimpleName());
            }
            // Goes through setCryptoAlgoConfig, so the root, database and short-name checks all
            // apply.
            this.setCryptoAlgoConfig((IMacSecCryptoAlgoConfig) child);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name) {
        case "cryptoAlgoConfig":
            if (!(child instanceof IMacSecCryptoAlgoConfig)) {
                throw new TresosDBException(
                                TresosDBException.CODE_INVALID_TYPE,
                                "child is not derived from "
                                                + IMacSecCryptoAlgoConfig.class.getSimpleName());
            }
            // Only the child's type is checked, not its identity; the current config is cleared
            // whatever config object was passed.
            this.setCryptoAlgoConfig((IMacSecCryptoAlgoConfig) null);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        switch (name) {
        case "cryptoAlgoConfig":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name) {
        case "cryptoAlgoConfig":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name)
    {
        switch (name) {
        case "cryptoAlgoConfig":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "Unknown child type " + name);
        }
    }

    /**
     * Lazy cache of reference names, filled by modelGetReferenceNames.
     */
    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name)
    {
        switch (name) {
        case "cryptoAlgoConfig":
            return IMacSecCryptoAlgoConfig.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "Unknown child type " + name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames()
    {
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList(new String[] {
                            "sak",
                            "ckn", });
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // getSak runs twice per key, each time with the load and stale check; the second call
        // finds the slot already loaded.
        if (this.getSak() != null) {
            results.add((IClassEntity) this.getSak());
        }
        if (this.getCkn() != null) {
            results.add((IClassEntity) this.getCkn());
        }
        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
        case "sak":
            if (this.getSak() != null) {
                results.add((IClassEntity) this.getSak());
            }
            break;
        case "ckn":
            if (this.getCkn() != null) {
                results.add((IClassEntity) this.getCkn());
            }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "Unknown reference type " + name);
        }
        return results;
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch (name) {
        case "sak":
            return false;
        case "ckn":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name) {
        case "sak":
            return true;
        case "ckn":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name) {
        case "sak":
            return false;
        case "ckn":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name) {
        case "sak":
            if (!(ref instanceof ICryptoServiceKey)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                "ref is not derived from "
                                                + ICryptoServiceKey.class.getSimpleName());
            }
            // Same path as setSak, including its database checks and writes.
            this.setSak((ICryptoServiceKey) ref);
            break;
        case "ckn":
            if (!(ref instanceof ICryptoServiceKey)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                "ref is not derived from "
                                                + ICryptoServiceKey.class.getSimpleName());
            }
            this.setCkn((ICryptoServiceKey) ref);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name) {
        case "sak":
            if (!(ref instanceof ICryptoServiceKey)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                "ref is not derived from "
                                                + ICryptoServiceKey.class.getSimpleName());
            }
            // The ref argument is only type-checked; whatever key is held is removed.
            this.setSak((ICryptoServiceKey) null);
            break;
        case "ckn":
            if (!(ref instanceof ICryptoServiceKey)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                "ref is not derived from "
                                                + ICryptoServiceKey.class.getSimpleName());
            }
            this.setCkn((ICryptoServiceKey) null);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name) {
        case "sak":
            return true;
        case "ckn":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "Unknown association " + name);
        }
    }

    /**
     * Lazy cache of attribute names, filled by modelGetAttributeNames.
     */
    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name)
    {
        switch (name) {
        case "sak":
            return ICryptoServiceKey.class;
        case "ckn":
            return ICryptoServiceKey.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "Unknown association " + name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames()
    {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(new String[] {
                            "category",
                            "uuid",
                            "shortName", });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name)
    {
        // An invalid attribute gives an empty list rather than null.
        List<Object> results = new LinkedList<Object>();
        switch (name) {
        case "category":
            if (this.isCategoryValid()) {
                results.add(this.getCategory());
            }
            break;
        case "uuid":
            if (this.isUuidValid()) {
                results.add(this.getUuid());
            }
            break;
        case "shortName":
            if (this.isShortNameValid()) {
                results.add(this.getShortName());
            }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "Unknown attribute " + name);
        }
        return results;
    }

    public List<Object> modelGetAttributes()
    {
        List<Object> results = new LinkedList<Object>();
        if (this.isCategoryValid()) {
            results.add(this.getCategory());
        }
        if (this.isUuidValid()) {
            results.add(this.getUuid());
        }
        if (this.isShortNameValid()) {
            results.add(this.getShortName());
        }
        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value)
    {
        switch (name) {
        case "category":
            // The value must be a String: the cast throws ClassCastException for any other type,
            // while null passes the cast.
            this.setCategory((String) value);
            break;
        case "uuid":
            this.setUuid((String) value);
            break;
        case "shortName":
            this.setShortName((String) value);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        switch (name) {
        case "category":
            // The value argument is ignored; the attribute is marked invalid, which dbSave stores
            // as SQL NULL.
            this.setCategoryInvalid();
            break;
        case "uuid":
            this.setUuidInvalid();
            break;
        case "shortName":
            this.setShortNameInvalid();
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch (name) {
        case "category":
            return true;
        case "uuid":
            return true;
        case "shortName":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(String name)
    {
        switch (name) {
        case "category":
            return String.class;
        case "uuid":
            return String.class;
        case "shortName":
            return String.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "Unknown attribute " + name);
        }
    }
    
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // With a generic verifier, the base checks run first, then this class's check, and when
        // recursive is set the aggregated config is verified too.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyMacSecKayParticipant(this, status);
            if (recursive) {
                if (getCryptoAlgoConfig() != null) {
                    getCryptoAlgoConfig().verify(verifier, true, status);
                }
            }
        }
        else if (verifier == null) {
            // Without a verifier nothing is checked, and a missing-verifier status is recorded
            // only when status is given.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.MacSecKayParticipant"));
            }
        }
        else if (status != null) {
            // Any other verifier type is reported as incompatible, again only when status is
            // non-null.
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.MacSecKayParticipant"));
        }        
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up by the factory's model type and this entity's name.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), 
                                                                           "MacSecKayParticipant");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), 
                                                                  "MacSecKayParticipant", 
                                                                  attributeName);
    }

    @Override
    public void setShortName(String shortName) throws TresosDBException
    {
        // check if set is needed
        if ((m_shortName == shortName) ||
            (m_shortName != null && m_shortName.equals(shortName))) {
            return;
        }

        // During dbLoad, with m_dbLoop set, the parent is not consulted, so loading attributes
        // triggers neither the lazy parent load nor a rename.
        if (!m_dbLoop)
        {
            IEntity parent = getMacSecParticipantSet();
            if (parent != null)
            {
                // A parent of another implementation type is refused with an exception, and the
                // name stays unchanged.
                if (!(parent instanceof MacSecParticipantSet)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                    "parent is not derived from "
                                                    + MacSecParticipantSet.class.getSimpleName());
                }
                else
                {
                    // rename the child in the parent as well
                    synchronized (parent)
                    {
                        ((MacSecParticipantSet)parent).renameMkaParticipant(this, shortName);
                        // The parent rename and this object's rename both happen while holding the
                        // parent's monitor, so other code synchronizing on the parent sees both
                        // changes or neither.
                        super.setShortName(shortName);
                    }
                    return;
                }
            }
        }
        // With no parent, or while loading, only the base class stores the name.
        super.setShortName(shortName);
    }

}
