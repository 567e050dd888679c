package lorlara.tresos.tresosdb.api.model.v2.internal.adaptiveplatform.applicationdesign.serializationproperties;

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
import lorlara.tresos.tresosdb.api.model.v2.adaptiveplatform.applicationdesign.serializationproperties.ITlvDataIdDefinition;
import lorlara.tresos.tresosdb.api.model.v2.adaptiveplatform.applicationdesign.serializationproperties.ITlvDataIdDefinitionSet;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * TlvDataIdDefinitionSet
 */
public class TlvDataIdDefinitionSet
        extends AbstractIdentifiable
        implements IPersistentEntity, IIdentifiableClassEntity, ITlvDataIdDefinitionSet, IConstants, IModelElementNames {
    
    // Constructors

    /**
     * Protected Constructor.
     */
    protected TlvDataIdDefinitionSet() {
        super();
        // Every new instance gets a random UUID; a row loaded later replaces it in dbLoad.
        setUuid(UUID.randomUUID().toString());
    }
    
    /**
     * Constructor.
     * 
     * @param shortName  of the new TlvDataIdDefinitionSet
     */
    public TlvDataIdDefinitionSet(String shortName) {
        super();
        // An empty or null short name is rejected before any field is set.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    @Override
    public Class<? extends IEntity> getClassType() {
        return ITlvDataIdDefinitionSet.class;
    }

    @Override
    public Class<?> dbGetType() {
        return TlvDataIdDefinitionSet.class;
    }

    // Model Model                      

    /**
     * Constructs a new TlvDataIdDefinitionSet and loads it from the database.
     *
     * This constructor should only be called when a new instance needs to be
     * constructed, call {@link TlvDataIdDefinitionSet#dbClassLoadTlvDataIdDefinitionSet(TresosDB, boolean)}
     * otherwise.
     *
     * @param tresosDB  to load model from
     * @param id  database id of the entity
     */
    @Deprecated
    public TlvDataIdDefinitionSet(TresosDB tresosDB, long id) {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        // Loads at once by running its own query, so the instance is filled when construction
        // returns.
        dbLoad();
    }

    /**
     * Constructs a new TlvDataIdDefinitionSet from query result.
     *
     * This constructor should only be called when a new instance needs to be
     * constructed, call {@link TlvDataIdDefinitionSet#dbClassLoadTlvDataIdDefinitionSet(TresosDB, boolean)}
     * otherwise.
     *
     * @param tresosDB  to load model from
     * @param id  database id of the entity
     * @param result  result to load from
     * @param attributes  attribute names contained in result
     */
    @Deprecated
    public TlvDataIdDefinitionSet(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Sets the {@link TresosDB} associated to the entity and to its children recursively.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Stops the recursion and repeated work when the TresosDB is already the same.
        if (m_tresosDB == tresosDB)
            return;
        super.dbSetTresosDB(tresosDB);

        // Set children
        if (m_tlvDataIdDefinitions != null) {
            for (ITlvDataIdDefinition child : m_tlvDataIdDefinitions) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
    }
    
    /**
     * Creates a new set with a TlvDataIdDefinitionSet instance for each entry in the database table.
     *
     * @param tresosDB  {@link TresosDB} to load from
     * @throws TresosDBException
     */
    public static LinkedHashSet<ITlvDataIdDefinitionSet> dbClassLoadTlvDataIdDefinitionSet(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement stmt = accessor.getPreparedStatement("TlvDataIdDefinitionSet_selectIds");
        if (stmt == null) {
            // The statement is prepared once and kept under its name for later calls.
            stmt = accessor.createPreparedStatement("TlvDataIdDefinitionSet_selectIds", accessor.createSelectIds("SYS2_TlvDataIdDefinitionSet", "ID", null, null));
        }
        return dbClassLoadTlvDataIdDefinitionSet(tresosDB, stmt, null, recurse);
    }

    /**
     * Loads the class with the given Id.
     *
     * @param tresosDB  {@link TresosDB} to load from
     * @throws TresosDBException
     */
    public static ITlvDataIdDefinitionSet dbClassLoadTlvDataIdDefinitionSet(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // This statement is prepared again on each call under the same name.
        PreparedStatement stmt = accessor.createPreparedStatement("TlvDataIdDefinitionSet_selectClassById", accessor.createSelectRowById("SYS2_TlvDataIdDefinitionSet", "ID", null, null));
        try {
            stmt.setLong(1, id);
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<ITlvDataIdDefinitionSet> l = dbClassLoadTlvDataIdDefinitionSet(tresosDB, stmt, null, recurse);
        // Only the first entity is returned. An empty set or a failed query gives null.
        return (l != null && l.size() > 0) ? l.iterator().next() : null;
    }

    /**
     * Creates a new set with a TlvDataIdDefinitionSet instance for each row returned by stmt.
     *
     * @param tresosDB  {@link TresosDB} to load from
     * @param statement  {@link PreparedStatement} to create instances from
     */
    public static LinkedHashSet<ITlvDataIdDefinitionSet> dbClassLoadTlvDataIdDefinitionSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadTlvDataIdDefinitionSet(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Creates a new set with a TlvDataIdDefinitionSet instance for each row returned by stmt.
     * If ids is not null, the list 'ids' will also be filled
     * with the corresponding referencing database ids for each instance.
     *
     * @param tresosDB  {@link TresosDB} to load from
     * @param stmt  {@link PreparedStatement} to create instances from
     */
    public static LinkedHashSet<ITlvDataIdDefinitionSet> dbClassLoadTlvDataIdDefinitionSet(TresosDB tresosDB, PreparedStatement stmt, List<String> attributes, boolean recurse, List<Pair<Long, ITlvDataIdDefinitionSet>> ids) {
        LinkedHashSet<ITlvDataIdDefinitionSet> l = new LinkedHashSet<ITlvDataIdDefinitionSet>();

        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Rows are read and instances created under the accessor lock. Loading the referenced
            // objects happens after the lock is released.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(stmt);
                }
                catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return l;
                }
                // A query that gives no result set gives an empty set, not null.
                if (result == null) return l;
                int indexId = -1;
                // The referencing ID is read from the last column of the result, so a statement
                // passed with a non-null ids list must put that ID last.
                if (ids != null) indexId = result.getMetaData().getColumnCount();
                while (result.next()) {
                    ITlvDataIdDefinitionSet o = dbClassLoadCreateClassTlvDataIdDefinitionSet(tresosDB, result, attributes);
                    // A row whose instance could not be created is skipped; its error is already
                    // queued.
                    if (o == null) continue;
                    l.add(o);
                    // add id of referencing class to pairlist
                    if (ids != null) ids.add(new Pair<Long, ITlvDataIdDefinitionSet>(result.getLong(indexId), o));
                }
                result.close();
            }

            // recurse down
            if (recurse) {
                for (ITlvDataIdDefinitionSet o : l) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return l;
    }

    public static LinkedHashMap<String, ITlvDataIdDefinitionSet> dbClassLoadIdentifiableTlvDataIdDefinitionSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableTlvDataIdDefinitionSet(tresosDB, statement, attributes, recurse, null);
    }

    public static LinkedHashMap<String, ITlvDataIdDefinitionSet> dbClassLoadIdentifiableTlvDataIdDefinitionSet(TresosDB tresosDB, PreparedStatement stmt, List<String> attributes, boolean recurse, List<Pair<Long, ITlvDataIdDefinitionSet>> ids) {
        LinkedHashMap<String, ITlvDataIdDefinitionSet> l = new LinkedHashMap<String, ITlvDataIdDefinitionSet>();

        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(stmt);
                }
                catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return l;
                }
                if (result == null) return l;
                int indexId = -1;
                if (ids != null) indexId = result.getMetaData().getColumnCount();
                while (result.next()) {
                    ITlvDataIdDefinitionSet o = dbClassLoadCreateClassTlvDataIdDefinitionSet(tresosDB, result, attributes);
                    if (o == null) continue;
                    // Entries are keyed by shortName, so two rows with the same name leave only
                    // the later instance in the map, while ids still gets a pair for each row.
                    l.put(o.getShortName(), o);
                    // add id of referencing class to pairlist
                    if (ids != null) ids.add(new Pair<Long, ITlvDataIdDefinitionSet>(result.getLong(indexId), o));
                }
                result.close();
            }

            // recurse down
            if (recurse) {
                for (ITlvDataIdDefinitionSet o : l.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return l;
    }

    private static ITlvDataIdDefinitionSet dbClassLoadCreateClassTlvDataIdDefinitionSet(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The entity cache holds at most one instance per database ID. An instance already
            // cached is returned as it is and is not reloaded from this row.
            ITlvDataIdDefinitionSet o = (ITlvDataIdDefinitionSet) accessor.getPersistentEntityCache().getEntity(TlvDataIdDefinitionSet.class, id);
            if (o == null) {
                // Without an attribute list the row is ignored and the new instance runs its own
                // query in dbLoad.
                if (attributes == null) {
                    o = new TlvDataIdDefinitionSet(tresosDB, id);
                } else {
                    o = new TlvDataIdDefinitionSet(tresosDB, id, result, attributes);
                }
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return null;
    }

    // DBModel Model                       

    /**
     * Loads the TlvDataIdDefinitionSet from the database.
     * This should only be called when the instance requires loading after
     * construction. This is an expensive operation and should be avoided whenever
     * possible.
     *
     * @throws TresosDBException
     */
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Loads the TlvDataIdDefinitionSet from the database.
     * This should only be called when the instance requires loading after
     * construction. This is an inexpensive operation and should be used
     * instead of {@link TlvDataIdDefinitionSet#dbLoad()} when possible.
     *
     * @param result  {@link ResultSet} to load from, null to run an own query
     * @param attributes  attribute names contained in result
     * @throws TresosDBException
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // Both a database ID and a TresosDB are needed before loading.
        if (m_dbId < 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;

            // Run the query to get all entries in the field query
            if (result == null || attributes == null) {
                ownQuery = true;

                PreparedStatement stmnt = accessor.getPreparedStatement("TlvDataIdDefinitionSet_selectClassSingleAttributes");
                String attrs[] = { "category", "uuid", "shortName" };
                
                try {
                    if (stmnt == null)
                        stmnt = accessor.createPreparedStatement("TlvDataIdDefinitionSet_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_TlvDataIdDefinitionSet", "ID", null, attrs));
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // A missing row ends the load with false. Fields already set, such as the UUID
                    // from the constructor, stay as they are.
                    if (result == null || !result.next()) return false;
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
            
            // Set the data
            try {
                // While m_dbLoop is true, dbSave returns at once and setShortName skips the parent
                // rename, so the setters below only fill fields. The finally block clears it on
                // every path.
                m_dbLoop = true;
                
                int index;
                                                
                // Each JDBC column index is the attribute's list position plus 2: one because JDBC
                // columns start at 1, one because column 1 holds the row ID (read by getLong(1)
                // when the instance is created). With { "category", "uuid", "shortName" } this
                // gives category 2, uuid 3 and shortName 4. Each name read here must be in
                // attributes, because a missing one gives indexOf -1 and so index 1, the ID
                // column.
                index = attributes.indexOf("category") + 2; // offset because of system columns
                // The column's reported type, not the value, decides whether the attribute is set
                // or marked invalid, so a Types.NULL column leaves category invalid rather than
                // set to null.
                if (result.getMetaData().getColumnType(index) != Types.NULL)
                    setCategory(result.getString(index));
                else
                    setCategoryInvalid();
                
                index = attributes.indexOf("uuid") + 2;                
                if (result.getMetaData().getColumnType(index) != Types.NULL)
                    setUuid(result.getString(index));
                else
                    setUuidInvalid();
                
                index = attributes.indexOf("shortName") + 2;                
                if (result.getMetaData().getColumnType(index) != Types.NULL)
                    setShortName(result.getString(index));
                else
                    setShortNameInvalid();
                
                // Only a result opened here is closed; a result passed in stays with the caller,
                // who is still iterating it.
                if (ownQuery) {
                    result.close();
                }
            }
            catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally {
                m_dbLoop = false;
            }

            // Reset the custom attributes so they are reloaded
            m_customAttributes = null;

            return true;
        }
    }

    /**
     * Loads all referenced instances from the database. Does nothing if instance is not
     * persistent.
     *
     * This method should be called after calling {@link TlvDataIdDefinitionSet#dbClassLoadTlvDataIdDefinitionSet(TresosDB, boolean)}
     * to construct the full object tree.
     *
     * @throws TresosDBException
     */
    public void dbLoadReferenced() throws TresosDBException {
        // call children
        dbLoadTlvDataIdDefinition(false);
        dbLoadARPackage(false);
    }

    /**
     * Saves the TlvDataIdDefinitionSet to the database.
     * If called on a new instance that is not stored in the
     * database, the save will not have any effect.
     *
     * @throws TresosDBException
     */
    public void dbSave() throws TresosDBException {
        if (m_tresosDB == null || m_dbId < 0) return;
        // Passes no TresosDB so the entity's own database is used and the row is updated.
        dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * Saves and stores the TlvDataIdDefinitionSet to the database.
     * If this method is called with a valid {@link TresosDB}, the TlvDataIdDefinitionSet
     * will be stored in the database if it is not already saved.
     *
     * @throws TresosDBException
     */
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Saves and stores the TlvDataIdDefinitionSet to the database.
     * If this method is called with a valid {@link TresosDB}, the TlvDataIdDefinitionSet
     * will be stored in the database if it is not already saved.
     *
     * @throws TresosDBException
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        if (m_dbLoop) return;

        // An entity stored in one TresosDB cannot be saved into another; the ID is only valid in
        // the first.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        // Bit 1 saves the row and the children, bit 2 saves the associations, and 3 does both. Any
        // value without these bits, such as 4, is rejected.
        if ((refs & DB_SAVE_BOTH) == 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

        // Nothing to do if already persistent and only associations are not requested
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;

        // Store the tresosDB if needed
        if (tresosDB == null) tresosDB = m_tresosDB;
        else m_tresosDB = tresosDB;

        // Verify that the parent is the same as ours
        IEntity parentEntity = (IEntity)modelGetParent();
        // The parent must already belong to the same TresosDB; otherwise the child row would point
        // into another database.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is only begun and committed here if none was open, so nested saves of
        // children join the caller's transaction.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) accessor.beginTransaction();
            
            // Only update associations
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // Saving associations alone needs a stored row to point at.
                if (m_dbId < 0)
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                
                // Save the references
                dbSaveTlvDataIdDefinition(DB_SAVE_ASSOCIATIONS);
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            }
            // Store new instance
            else if (m_dbId < 0) {
                PreparedStatement createStatement = accessor.getPreparedStatement("TlvDataIdDefinitionSet_insertSingleAttributes");
                
                try {
                    if (createStatement == null)
                        createStatement = accessor.createPreparedStatement("TlvDataIdDefinitionSet_insertSingleAttributes", accessor.createInsertRow("SYS2_TlvDataIdDefinitionSet", null, new String[] { "category", "uuid", "shortName" }));
                                                                        
                    if (isCategoryValid())
                        createStatement.setString(1, getCategory());
                    else
                        createStatement.setNull(1, Types.VARCHAR);
                    
                    if (isUuidValid())
                        createStatement.setString(2, getUuid());
                    else
                        createStatement.setNull(2, Types.VARCHAR);
                    
                    if (isShortNameValid())
                        createStatement.setString(3, getShortName());
                    else
                        createStatement.setNull(3, Types.VARCHAR);
                    
                    // The insert must add exactly one row. On any other count the method returns
                    // before the commit, and the finally block rolls back the transaction begun
                    // here.
                    if (accessor.executeUpdate(createStatement) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The new ID is set before the children are saved, because their rows store
                    // m_dbId as the parent reference.
                    m_dbId = accessor.queryId();
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                // Save the custom attributes
                dbSaveCustomAttributes();

                // Add us to the persistent entity cache
                accessor.getPersistentEntityCache().addEntity(this);
                
                // Save this objects children
                dbSaveTlvDataIdDefinition(DB_SAVE_ENTITY);
                               
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveTlvDataIdDefinition(DB_SAVE_ASSOCIATIONS);
                    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                }
            }
            // Instance exists in the database
            else {
                PreparedStatement updateStatement = accessor.getPreparedStatement("TlvDataIdDefinitionSet_updateSingleAttributes");
                
                try {
                    if (updateStatement == null)
                        updateStatement = accessor.createPreparedStatement("TlvDataIdDefinitionSet_updateSingleAttributes", accessor.createUpdateRow("SYS2_TlvDataIdDefinitionSet", "ID", null, new String[] { "category", "uuid", "shortName" }));
                                        
                    if (isCategoryValid())
                        updateStatement.setString(1, getCategory());
                    else
                        updateStatement.setNull(1, Types.VARCHAR);
                    
                    if (isUuidValid())
                        updateStatement.setString(2, getUuid());
                    else
                        updateStatement.setNull(2, Types.VARCHAR);
                    
                    if (isShortNameValid())
                        updateStatement.setString(3, getShortName());
                    else
                        updateStatement.setNull(3, Types.VARCHAR);
                    
                    // The ID parameter comes after the three attribute values, in the order given
                    // to createUpdateRow.
                    updateStatement.setLong(4, m_dbId);
                    
                    if (accessor.executeUpdate(updateStatement) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_TlvDataIdDefinitionSet"));
                        return;
                    }
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            if (!hasTransaction) accessor.commitTransaction();
        }
        catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally {
            // Reached without a commit only after an error or an early return, and then only a
            // transaction begun here is rolled back.
            if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
        }
    }

    /**
     * Deletes the TlvDataIdDefinitionSet from the database if it is already
     * stored in the database.
     *
     * @throws TresosDBException
     */
    public void dbDelete() throws TresosDBException {
        // An entity not in the database has no row to delete, and its children and parent are left
        // as they are.
        if (!dbIsPersistent()) return;
        
        // unset all children
        unsetAllTlvDataIdDefinition();
        // Detaching from the parent happens before this entity's own row is deleted.
        unsetAllARPackage();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) return;
        // Delete the custom attributes
        dbDeleteCustomAttributes();

        // Start a db transaction
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) accessor.beginTransaction();
            
            // Delete our row
            try {
                PreparedStatement cleanupStatement = accessor.getPreparedStatement("TlvDataIdDefinitionSet_removeSingleAttributes");
                if (cleanupStatement == null)
                    cleanupStatement = accessor.createPreparedStatement("TlvDataIdDefinitionSet_removeSingleAttributes", accessor.deleteRowById("SYS2_TlvDataIdDefinitionSet", "ID"));
                cleanupStatement.setLong(1, m_dbId);
                accessor.executeUpdate(cleanupStatement);
            }
            catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            
            if (!hasTransaction) accessor.commitTransaction();
        }
        catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally {
            if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
        }

        // remove this object from the cache
        accessor.getPersistentEntityCache().removeEntity(this);

        // reset our members
        m_tresosDB = null;
        // An ID of -1 marks the entity as not persistent, so dbSave() does nothing until it is
        // stored again through dbSave(TresosDB).
        m_dbId = -1;
    }

    // Factories                             

    /**
     * Easy access to the factory associated to this class.
     */
    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    // internal values                       

    /**
     * cache for the set of all TlvDataIdDefinition
     */
    private LinkedHashSet<ITlvDataIdDefinition> m_tlvDataIdDefinitions = null;

    /**
     * cache for the ARPackage
     */
    private IARPackage m_aRPackage = null;

    

    // Setter for Model
    
    /**
     * Replaces the set of TlvDataIdDefinitions.
     *
     * @param tlvDataIdDefinitions  to replace the current set
     * @throws TresosDBException
     */
    protected void setTlvDataIdDefinitions_(Set<ITlvDataIdDefinition> tlvDataIdDefinitions) {
        Set<? extends ITlvDataIdDefinition> entities = getTlvDataIdDefinitions();
        if (entities != null) {
            for (ITlvDataIdDefinition entity : new ArrayList<ITlvDataIdDefinition>(entities))
                removeTlvDataIdDefinition(entity);
        }
        if (tlvDataIdDefinitions != null) {
            for (ITlvDataIdDefinition entity : tlvDataIdDefinitions)
                addTlvDataIdDefinition(entity);
        }
    }
        
    

    // Referenced objects for Model
    
    /**
     * Returns the TlvDataIdDefinitions children of this TlvDataIdDefinitionSet
     *
     * @return the set of TlvDataIdDefinitions
     * @throws TresosDBException
     */        
    protected LinkedHashSet<TlvDataIdDefinition> getTlvDataIdDefinitions_() {
        // Return the children
        dbLoadTlvDataIdDefinition(false);
        Object r = m_tlvDataIdDefinitions;
        return (LinkedHashSet<TlvDataIdDefinition>)r;
    }
    
    

    // Setter for Model
    
    /**
     * Adds a new ITlvDataIdDefinition entry.
     *
     * @param tlvDataIdDefinition  to add
     * @throws TresosDBException
     */
    public void addTlvDataIdDefinition(ITlvDataIdDefinition tlvDataIdDefinition) throws TresosDBException {
        Assert.assertNotNull("tlvDataIdDefinition", tlvDataIdDefinition);
        // The set is loaded first, so the duplicate check below sees the children stored in the
        // database.
        dbLoadTlvDataIdDefinition(false);
        // Return if list contains element
        if (m_tlvDataIdDefinitions.contains(tlvDataIdDefinition))
            return;
        checkAddTlvDataIdDefinition(tlvDataIdDefinition);
        ((TlvDataIdDefinition) tlvDataIdDefinition).nonRecursiveSetTlvDataIdDefinitionSet(this);
    }

    /**
     * nonRecursiveAddTlvDataIdDefinition
     * Adds a new ITlvDataIdDefinition entry.
     *
     * This is a non-recursive operation.
     *
     * @param tlvDataIdDefinition  to add
     * @throws TresosDBException
     */
    public void nonRecursiveAddTlvDataIdDefinition(ITlvDataIdDefinition tlvDataIdDefinition) throws TresosDBException {
        // Add the ITlvDataIdDefinition to the cache
        dbLoadTlvDataIdDefinition(false);
        // No checks are made here. The set ignores a duplicate, the database link is written once,
        // and the short name cache is cleared for the new name.
        m_tlvDataIdDefinitions.add(tlvDataIdDefinition);
        dbSetTlvDataIdDefinition(tlvDataIdDefinition);
        clearShortNameCache();
    }

    /**
     * Performs consistency checks before adding tlvDataIdDefinition to this ITlvDataIdDefinitionSet.
     *
     * @param tlvDataIdDefinition  to add
     * @throws TresosDBException if precondition fails
     */
    private void checkAddTlvDataIdDefinition(ITlvDataIdDefinition tlvDataIdDefinition) throws TresosDBException {
        if (tlvDataIdDefinition == null) return; // skip checks on null
        IClassEntity parent = ((IClassEntity) tlvDataIdDefinition).modelGetParent();
        // A child already in a TresosDB but without a parent is a root entity and cannot be added.
        if (tlvDataIdDefinition.dbGetTresosDB() != null && parent == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        // Both sides must belong to the same TresosDB when both have one.
        if (this.dbGetTresosDB() != null && tlvDataIdDefinition.dbGetTresosDB() != null &&  this.dbGetTresosDB() != tlvDataIdDefinition.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

        if (tlvDataIdDefinition instanceof IIdentifiableClassEntity) {
            // The child's short name is checked against the other children's names before it is
            // added.
            checkAddNewShortNameChild((IIdentifiableClassEntity)tlvDataIdDefinition);
        }
    }

    /**
     * Removes a ITlvDataIdDefinition entry.
     *
     * @param tlvDataIdDefinition  to remove
     * @throws TresosDBException
     */
    public void removeTlvDataIdDefinition(ITlvDataIdDefinition tlvDataIdDefinition) throws TresosDBException {
        Assert.assertNotNull("tlvDataIdDefinition", tlvDataIdDefinition);
        dbLoadTlvDataIdDefinition(false);
        // Remove from the cache
        if (m_tlvDataIdDefinitions.contains(tlvDataIdDefinition)) {
            m_tlvDataIdDefinitions.remove(tlvDataIdDefinition);
            // The child loses its parent before its database link is cleared.
            tlvDataIdDefinition.setTlvDataIdDefinitionSet(null);
            dbUnsetTlvDataIdDefinition(tlvDataIdDefinition);
            clearShortNameCache();
        }
    }

    /**
     * nonRecursiveRemoveTlvDataIdDefinition
     * Removes a ITlvDataIdDefinition entry.
     * This is a non-recursive operation.
     *
     * @param tlvDataIdDefinition  to remove
     * @throws TresosDBException
     */
    public void nonRecursiveRemoveTlvDataIdDefinition(ITlvDataIdDefinition tlvDataIdDefinition) throws TresosDBException {
        Assert.assertNotNull("tlvDataIdDefinition", tlvDataIdDefinition);
        // Remove the ITlvDataIdDefinition from the cache
        dbLoadTlvDataIdDefinition(false);
        // Unlike removeTlvDataIdDefinition, the child's own parent field is not changed here.
        if (m_tlvDataIdDefinitions.contains(tlvDataIdDefinition)) {
            m_tlvDataIdDefinitions.remove(tlvDataIdDefinition);
            dbUnsetTlvDataIdDefinition(tlvDataIdDefinition);
            clearShortNameCache();
        }
    }
        
    /**
     * Removes all ITlvDataIdDefinition entries.
     *
     * @throws TresosDBException
     */
    protected void unsetAllTlvDataIdDefinition() throws TresosDBException {
        dbLoadTlvDataIdDefinition(false);
        if (m_tlvDataIdDefinitions == null) return;
        for (ITlvDataIdDefinition tlvDataIdDefinition : new ArrayList<ITlvDataIdDefinition>(m_tlvDataIdDefinitions)) { // iterate over a copy, unsetting the parent may modify the set
            tlvDataIdDefinition.setTlvDataIdDefinitionSet(null);
            dbUnsetTlvDataIdDefinition(tlvDataIdDefinition);
        }
        m_tlvDataIdDefinitions.clear();
        clearShortNameCache();
    }
        
    

    /**
     * Returns a set with all children ITlvDataIdDefinition.
     *
     * @return all ITlvDataIdDefinition contained in this
     * @throws TresosDBException
     */
    public Set<? extends ITlvDataIdDefinition> getTlvDataIdDefinitions() throws TresosDBException {
        // Return the children
        dbLoadTlvDataIdDefinition(false);
        // The view follows later changes to the children but cannot be changed through.
        return Collections.unmodifiableSet(m_tlvDataIdDefinitions);
    }
        

    // Optionality for Model
    
    /**
     * Returns true if the TlvDataIdDefinition children are optional.
     */
    public boolean isTlvDataIdDefinitionOptional() {
        return true;
    }
                
    

    // Helper functions for Model
    
    private void dbSetTlvDataIdDefinition(ITlvDataIdDefinition tlvDataIdDefinition) throws TresosDBException {
        dbSetTlvDataIdDefinition(tlvDataIdDefinition, DB_SAVE_BOTH);
    }

    /**
     * Holds the children whose parent link is already written to the database, so each link is
     * updated only once. It is filled when children are loaded.
     */
    private HashSet<ITlvDataIdDefinition> m_dbIsSetTlvDataIdDefinitions = new HashSet<ITlvDataIdDefinition>(4);
        
    private void dbSetTlvDataIdDefinition(ITlvDataIdDefinition tlvDataIdDefinition, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                // A child not yet stored is saved first, because its row ID is needed for the
                // link. A stored child is saved again only when associations are requested.
                if (!tlvDataIdDefinition.dbIsPersistent()) {
                    ((IPersistentEntity) tlvDataIdDefinition).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) tlvDataIdDefinition).dbSave(m_tresosDB, ref);
                }
                if (!m_dbIsSetTlvDataIdDefinitions.contains(tlvDataIdDefinition)) {
                    long otherId = tlvDataIdDefinition.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("TlvDataIdDefinitionSet_dbSetTlvDataIdDefinition");
                    try {
                        if (query == null) {
                            // Parameter 1 is the parent reference column and parameter 2 the
                            // child's ID.
                            query = accessor.createPreparedStatement("TlvDataIdDefinitionSet_dbSetTlvDataIdDefinition", accessor.createUpdateRow("SYS2_TlvDataIdDefinition", "ID", null, new String[] { "TlvDataIdDefinition_TlvDataIdDefinitionSet_ID" }));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetTlvDataIdDefinitions.add(tlvDataIdDefinition);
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
    }

    /**
     * The link is cleared in the database only if both sides are stored and it was written before.
     * The child is removed from the tracking set in every case.
     */
    private void dbUnsetTlvDataIdDefinition(ITlvDataIdDefinition tlvDataIdDefinition) {
        if (dbIsPersistent() && tlvDataIdDefinition.dbIsPersistent()) {
            if (m_dbIsSetTlvDataIdDefinitions.contains(tlvDataIdDefinition)) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized(accessor) {
                    long otherId = tlvDataIdDefinition.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("TlvDataIdDefinitionSet_dbSetTlvDataIdDefinition");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("TlvDataIdDefinitionSet_dbSetTlvDataIdDefinition", accessor.createUpdateRow("SYS2_TlvDataIdDefinition", "ID", null, new String[] { "TlvDataIdDefinition_TlvDataIdDefinitionSet_ID" }));
                        }
                        // Clearing the parent column detaches the child row without deleting it.
                        query.setNull(1, Types.INTEGER);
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
        m_dbIsSetTlvDataIdDefinitions.remove(tlvDataIdDefinition);
    }
    
    
    /**
     * Load all ITlvDataIdDefinition from the database. If recurse is set to true, all children of the
     * ITlvDataIdDefinition are loaded from the database as well.
     *
     * @param recurse  also all objects of the child object tree
     */
    protected void dbLoadTlvDataIdDefinition(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
                // Slot 0 of the cache's loaded flags for this type records that the child links
                // have been read. One query loads the children of every instance of this class, so
                // once the flag is set, no instance queries again unless recurse is true.
                if (cache.isLoaded(dbGetType(), 0)) {
                    if (!recurse) {
                    	// When already loaded and recursion is not requested, only a non-null set
                    	// is made sure of.
                    	if (m_tlvDataIdDefinitions == null) m_tlvDataIdDefinitions = new LinkedHashSet<ITlvDataIdDefinition>();
                        return;
                    }
                    else {
                        // mark the list dirty to reload all children for the requested branch
                        m_tlvDataIdDefinitions = null;
                    }
                }
                List<String> dbLoadAttributesTlvDataIdDefinition = Arrays.asList(new String[] { "id_" });
                PreparedStatement stmnt = accessor.getPreparedStatement("TlvDataIdDefinitionSet_dbLoadTlvDataIdDefinition");
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("TlvDataIdDefinitionSet_dbLoadTlvDataIdDefinition", accessor.createSelectRow("SYS2_TlvDataIdDefinition", "ID", null, "TlvDataIdDefinition_TlvDataIdDefinitionSet_ID", dbLoadAttributesTlvDataIdDefinition.toArray(new String[dbLoadAttributesTlvDataIdDefinition.size()])));
                    }
                    List<Pair<Long, ITlvDataIdDefinition>> l = new ArrayList<Pair<Long,ITlvDataIdDefinition>>();
                    // Each pair holds the parent ID from the last result column and the child, so
                    // the loop below can give every child to its own parent instance, not only to
                    // this one.
                    TlvDataIdDefinition.dbClassLoadTlvDataIdDefinition(m_tresosDB, stmnt, dbLoadAttributesTlvDataIdDefinition, recurse, l);
                    boolean isDbClassLoadTlvDataIdDefinitionSet = false;
                    for (Pair<Long, ITlvDataIdDefinition> p : l) {
                        long id = p.getFirst();
                        ITlvDataIdDefinitionSet o = (ITlvDataIdDefinitionSet) cache.getEntity(dbGetType(), id);
                        // A parent ID missing from the cache causes one load of all sets, at most
                        // once per call. IDs still missing after that are skipped by the
                        // instanceof check below, which is false for null.
                        if (o == null && !isDbClassLoadTlvDataIdDefinitionSet) {
                            dbClassLoadTlvDataIdDefinitionSet(m_tresosDB, false);
                            isDbClassLoadTlvDataIdDefinitionSet = true;
                            o = (ITlvDataIdDefinitionSet) cache.getEntity(dbGetType(), id);
                        }
                        if (o instanceof TlvDataIdDefinitionSet) {
                            if (((TlvDataIdDefinitionSet) o).m_tlvDataIdDefinitions == null) ((TlvDataIdDefinitionSet) o).m_tlvDataIdDefinitions = new LinkedHashSet<ITlvDataIdDefinition>();
                            ((TlvDataIdDefinitionSet) o).m_tlvDataIdDefinitions.add(p.getLast());
                            ((TlvDataIdDefinitionSet) o).m_dbIsSetTlvDataIdDefinitions.add(p.getLast());
                        }
                    }
                    cache.setLoaded(dbGetType(), 0);
                    clearShortNameCache();
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // The set is never left null here, even when this entity is not persistent or the query
        // failed, so callers can use m_tlvDataIdDefinitions right away.
        synchronized(this) {
            if (m_tlvDataIdDefinitions == null) m_tlvDataIdDefinitions = new LinkedHashSet<ITlvDataIdDefinition>();
        }
    }
        
    
    /**
     * Save all ITlvDataIdDefinition into the database and set their reference to this entity.
     *
     * @throws TresosDBException
     */
    protected void dbSaveTlvDataIdDefinition(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_tlvDataIdDefinitions != null) {
                for (ITlvDataIdDefinition o : m_tlvDataIdDefinitions)
                    dbSetTlvDataIdDefinition(o, ref);
            }
            else {
                // Leaves an empty set, so later loads and adds find a non-null field.
                m_tlvDataIdDefinitions = new LinkedHashSet<ITlvDataIdDefinition>();
            }
        }
    }
            
    

    // Setter for Model
    
    /**
     * Sets the ARPackage of this TlvDataIdDefinitionSet.
     * If aRPackage is null, the currently set ARPackage will be removed.
     *
     * @param aRPackage  to set as parent
     * @throws TresosDBException
     */
    protected void setARPackage_(IARPackage aRPackage) {
        setARPackage(aRPackage);
    }

    

    // Referenced objects for Model
    
    /**
     * Returns the ARPackage parent of this TlvDataIdDefinitionSet.
     *
     * @return ARPackage parent or {@code null}
     * @throws TresosDBException
     */
    protected ARPackage getARPackage_() {
        // Return the parent
        dbLoadARPackage(false);
        Object r = m_aRPackage;
        return (ARPackage)r;
    }
            
    

    // Setter for Model
    
    /**
     * Sets the ARPackage of this TlvDataIdDefinitionSet.
     * If aRPackage is null, the currently set ARPackage will be removed.
     *
     * @param aRPackage  to set as parent
     * @throws TresosDBException
     */
    public void setARPackage(IARPackage aRPackage) throws TresosDBException {
        dbLoadARPackage(false);
        if (m_aRPackage == aRPackage)
            return;
        // Checks are skipped when the parent is already the same object.
        checkSetARPackage(aRPackage);
        this.nonRecursiveSetARPackage(aRPackage);
    }

    /**
     * Sets the ARPackage of this TlvDataIdDefinitionSet.
     * If aRPackage is null, the currently set ARPackage will be removed.
     * This is a non-recursive operation.
     *
     * @param aRPackage  to set as parent
     * @throws TresosDBException
     */
    public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
        dbLoadARPackage(false);
        if (m_aRPackage == aRPackage)
            return; // skip unneeded setup
        IARPackage old = m_aRPackage;
        // call back
        if (old instanceof ARPackage) ((ARPackage)old).nonRecursiveRemoveTlvDataIdDefinitionSet(this);
        // Losing the parent deletes this entity's row through dbUnsetARPackage. Only after that is
        // the TresosDB of this subtree cleared.
        if (aRPackage == null) {
            // The field is cleared before dbUnsetARPackage, which calls dbDelete. That nested
            // dbDelete reaches setARPackage(null) through unsetAllARPackage and must find no
            // parent there, or it would detach again.
            m_aRPackage = null;
            // Passes the old parent only for the call's signature; the helper deletes this entity
            // and does not use the argument.
            dbUnsetARPackage(old);
            dbSetTresosDB(null); // will set all children Database Model to null
        }
        
        // Set new
        m_aRPackage = aRPackage;
        if (m_aRPackage != null) {
            // call back
            if (m_aRPackage instanceof ARPackage) ((ARPackage)m_aRPackage).nonRecursiveAddTlvDataIdDefinitionSet(this);
            // The new parent's TresosDB is passed down to this entity and all its children before
            // the link is recorded.
            dbSetTresosDB(m_aRPackage.dbGetTresosDB()); // will set the parent's Database Model to all children
            dbSetARPackage(m_aRPackage);
        }
    }
    
    /**
     * checkSetARPackage
     * Performs consistency checks before setting aRPackage as parent of this TlvDataIdDefinitionSet.
     *
     * @param aRPackage  to set as parent
     * @throws TresosDBException if precondition fails
     */
    private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
        if (aRPackage == null) return; // skip checks on null
        // An entity already in a TresosDB without a parent is a root and cannot get a parent.
        if (this.dbGetTresosDB() != null && !modelHasParent())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        // A parent from another TresosDB is rejected when both have one.
        if (this.dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && this.dbGetTresosDB() != aRPackage.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
        
    /**
     * Removes the ARPackage parent relationship from this TlvDataIdDefinitionSet.
     *
     * @throws TresosDBException
     */
    protected void unsetAllARPackage() throws TresosDBException {
        setARPackage(null);
    }
    

    /**
     * Returns the ARPackage parent of this TlvDataIdDefinitionSet.
     *
     * @return ARPackage parent or {@code null}
     * @throws TresosDBException
     */
    public IARPackage getARPackage() throws TresosDBException {
        // Return the parent
        dbLoadARPackage(false);
        return m_aRPackage;
    }
            
    /**
     * Returns the ARPackage that is valid and set for this TlvDataIdDefinitionSet, otherwise throw a {@link TresosDBException}.
     *
     * @return valid ARPackage set for this TlvDataIdDefinitionSet
     * @throws TresosDBException
     */
    public IARPackage getValidARPackage() throws TresosDBException {
        if (!isARPackageValid())
            throw newInvalidQueryException("ARPackage");
        return getARPackage();
    }

    /**
     * Checks if the {@link IARPackage} association is valid, i.e. there is a aRPackage instance 
     * that can be obtained using {@link #getARPackage()}.
     *
     * This association is optional.
     * 
     * @return {@code true} if there is a aRPackage that can be obtained using {@link #getARPackage()}, {@code false}
     *  otherwise
     * @throws TresosDBException
     */ 
    public boolean isARPackageValid() throws TresosDBException {
        return getARPackage() != null;
    }
            
    

    // Optionality for Model
    
    /**
     * Returns true if the ARPackage parent relationship is optional.
     */
    public boolean isARPackageOptional() {
        return true;
    }
                
    

    // Helper functions for Model
    
    private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
        dbSetARPackage(aRPackage, DB_SAVE_BOTH);
    }

    private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
        // In case this class has the parent, no reference for the parent has to be stored.
    }
        
    private void dbUnsetARPackage(IARPackage aRPackage) {
        // Losing the parent removes this entity from the database
        dbDelete();
    }

    protected void dbLoadARPackage(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
                // Slot 1 tracks the parent link for this type, as slot 0 tracks the children. With
                // recurse the query runs again even when the flag is set.
                if (!recurse && cache.isLoaded(dbGetType(), 1))
                    return;
                List<String> dbLoadAttributesARPackage = Arrays.asList(new String[] { "category", "uuid", "shortName" });
                PreparedStatement stmnt = accessor.getPreparedStatement("TlvDataIdDefinitionSet_dbLoadARPackage");
                try {
                    if (stmnt == null) {
                        // Selects ARPackage rows joined to this table through
                        // ARPackage_TlvDataIdDefinitionSet_ID. The pairs hold this class's ID
                        // first and the package last.
                        stmnt = accessor.createPreparedStatement("TlvDataIdDefinitionSet_dbLoadARPackage", accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, "SYS2_TlvDataIdDefinitionSet", "ID", "ARPackage_TlvDataIdDefinitionSet_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
                        
                    }
                    List<Pair<Long, IARPackage>> l = new ArrayList<Pair<Long, IARPackage>>();
                    ARPackage.dbClassLoadARPackage(m_tresosDB, stmnt, dbLoadAttributesARPackage, recurse, l);
                    // Only this instance's parent is cleared before the results are spread out. If
                    // no row names this set, it stays without a parent, while other instances keep
                    // any parent they already had unless a row gives them a new one.
                    m_aRPackage = null;
                    boolean isDbClassLoadTlvDataIdDefinitionSet = false;
                    for (Pair<Long, IARPackage> p : l) {
                        long id = p.getFirst();
                        ITlvDataIdDefinitionSet o = (ITlvDataIdDefinitionSet) cache.getEntity(dbGetType(), id);
                        if (o == null && !isDbClassLoadTlvDataIdDefinitionSet) {
                            dbClassLoadTlvDataIdDefinitionSet(m_tresosDB, false);
                            isDbClassLoadTlvDataIdDefinitionSet = true;
                            o = (ITlvDataIdDefinitionSet) cache.getEntity(dbGetType(), id);
                        }
                        if (o instanceof TlvDataIdDefinitionSet) {
                            ((TlvDataIdDefinitionSet) o).m_aRPackage = p.getLast();
                        }
                    }
                    cache.setLoaded(dbGetType(), 1);
                    clearShortNameCache();
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }
        
    
    /**
     * Save the ARPackage parent reference to the database if it exists.
     * This operation does not perform any recursive operations.
     *
     * @param ref  save behavior
     * @throws TresosDBException
     */
    protected void dbSaveARPackage(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_aRPackage != null) {
            dbSetARPackage(m_aRPackage, ref);
        }
    }
      
    

    // Parents for Model
    
    /**
     * The model parent supertypes are:
     * <ul>
     * 	<li>{@link IARPackage}</li>
     * 	<li>{@link IAUTOSAR}</li>
     * </ul>
     * 
     * @return list containing the parent types
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(new Class[]{ IARPackage.class, IAUTOSAR.class });
    }
    
        
    
    /**
     * Returns IClassEntity parent. If the entity does not have a parent,
     * <code>null</code> will be returned.
     *
     * @return parrent as IClassEntity, or <code>null</code> if there is no parent
     */
    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent = null;
        // The parent is taken only from the ARPackage link.
        parent = (IClassEntity) getARPackage();
        if (parent != null)
            return parent;
        return null;
    }

    /**
     * Checks if the entity has a parent.
     *
     * @return <code>true</code> if there is a parrent, <code>false</code> otherwise
     */
    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }
    
    

    // Model methods
    
    /**
     * This method can be called to create a new instance with the same
     * intrinsic attributes as this instance has been created. Therefore
     * it is basically a dublication of the instance without references
     * to any other part of the object tree or the database.
     *
     * @return newly created IClassEntity
     */
    @Override
    public IClassEntity newInstance() {
        // The copy gets a new random UUID and no short name, parent or database.
        return new TlvDataIdDefinitionSet();
    }

    /**
     * Returns the name of the attribute of this TlvDataIdDefinitionSet referenced by entity,
     * or null if entity is not a child of this entity.
     *
     * @return name of the attribute
     * @throws TresosDBException
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        // Gives a name only for a direct child of this entity; any other entity gives null.
        if (entity instanceof ITlvDataIdDefinition && entity.modelGetParent() == this)
            return "tlvDataIdDefinition";
        return null;
    }

    /**
     * Returns true if the TlvDataIdDefinitionSet accepts container children.
     *
     * @return true
     */
    public boolean modelAcceptsChilds() {
        return true;
    }

    private static List<String> s_modelChildNames = null;

    /**
     * @return A list of container names.
     */
    @Override
    public List<String> modelGetChildNames() {
        // The list is built on first call. Concurrent first calls may each build an equal list,
        // and the last one assigned is kept.
        if (s_modelChildNames == null) {
            List<String> m = Arrays.asList(new String[] {
                "tlvDataIdDefinition"
            });
            s_modelChildNames = Collections.unmodifiableList(m);
        }
        return s_modelChildNames;
    }

    /**
     * Returns a {@link LinkedList} with all container children.
     *
     * @return all children of this container
     * @throws TresosDBException
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> l = new LinkedList<IClassEntity>();
        // Loads the children if needed, so this can query the database.
        l.addAll(getTlvDataIdDefinitions_());
        return l;
    }

    /**
     * Returns a {@link LinkedList} with all container children with the given name.
     *
     * @return all children with a certain container name
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> l = new LinkedList<IClassEntity>();
        switch (name) {
            case "tlvDataIdDefinition":
                l.addAll(getTlvDataIdDefinitions_());
                break;
            default:
                // Every name other than "tlvDataIdDefinition" throws.
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return l;
    }

    /**
     * Adds the container with type name.
     *
     * @param name type of container to add
     * @param child  to add
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
            case "tlvDataIdDefinition":
                if (!(child instanceof ITlvDataIdDefinition))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITlvDataIdDefinition.class.getSimpleName());
                addTlvDataIdDefinition((ITlvDataIdDefinition) child);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Removes the container with the type name.
     *
     * @param name type of container to remove
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            case "tlvDataIdDefinition":
                if (!(child instanceof ITlvDataIdDefinition))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITlvDataIdDefinition.class.getSimpleName());
                removeTlvDataIdDefinition((ITlvDataIdDefinition) child);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Returns true if the container is single value, meaning that
     * this elements attribute can only be set once.
     *
     * @param name type of container
     * @return true if single value
     */
    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            case "tlvDataIdDefinition":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Returns true if the container is ATP-splittable.
     *
     * @param name type of container
     * @return true if the container is ATP-splittable
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            case "tlvDataIdDefinition":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Returns true if the container is ordered.
     *
     * @param name type of container
     * @return true if the container is ordered
     */
    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
            case "tlvDataIdDefinition":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Returns the type of the container.
     *
     * @param name type of container
     * @return the type of the container
     */
    public Class<?> modelGetChildType(String name) {
        switch (name) {
            case "tlvDataIdDefinition":
                return ITlvDataIdDefinition.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * List of all association names.
     *
     * @return list of all association names
     */
    @Override
    public List<String> modelGetReferenceNames() {
        // This class has no association references, so the methods below throw for every name.
        return Collections.emptyList();
    }

    /**
     * Returns list of all association references.
     *
     * @return list of all association references
     * @throws TresosDBException
     */
    public List<IClassEntity> modelGetReferences() {
        return new LinkedList<IClassEntity>();
    }

    /**
     * Returns the list of references of the association with the given name.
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
    
    private static List<String> s_modelAttributeNames = null;
    /**
     * List of all attribute names.
     *
     * @return list of all attribute names
     */
    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> m = Arrays.asList(new String[] {
                    "category", "uuid", "shortName"
            });
            s_modelAttributeNames = Collections.unmodifiableList(m);
        }
        return s_modelAttributeNames;
    }

    /**
     * Returns a list of attributes associated to this entity.
     * The return type is a raw java type.
     *
     * An attribute is always returned as a list to support etiher
     * single value and multivalued attributes.
     *
     * @return List containing the attribute
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        List<Object> l = new LinkedList<Object>();
        switch (name) {
            case "category": {
                if (isCategoryValid())
                    l.add(getCategory());
                break;
            }
            case "uuid": {
                if (isUuidValid())
                    l.add(getUuid());
                break;
            }
            case "shortName": {
                if (isShortNameValid())
                    l.add(getShortName());
                break;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return l;
    }

    public List<Object> modelGetAttributes() {
        List<Object> l = new LinkedList<Object>();
        if (isCategoryValid())
            l.add(getCategory());
        if (isUuidValid())
            l.add(getUuid());
        if (isShortNameValid())
            l.add(getShortName());
        return l;
    }

    /**
     * Set the attribute with the attribute|name. Value must
     * match the type of the attribute.
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
        case "category": {
            // A value that is not a String causes a ClassCastException.
            setCategory((String)value);
            break;
        }
        case "uuid": {
            setUuid((String)value);
            break;
        }
        case "shortName": {
            setShortName((String)value);
            break;
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Remove the attribute by name.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
        case "category": {
            // Marks the attribute invalid; the value argument is not used.
            setCategoryInvalid();
            break;
        }
        case "uuid": {
            setUuidInvalid();
            break;
        }
        case "shortName": {
            setShortNameInvalid();
            break;
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Returns true if the given attribute is an single value.
     *
     * @param name to check
     * @return true if the given attribute is an single value.
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
        case "category": {
            return true;
        }
        case "uuid": {
            return true;
        }
        case "shortName": {
            return true;
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Returns the class type of the given attribute.
     *
     * @param name attribute to check
     * @return class type of the given attribute.
     */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
        case "category": {
            return String.class; // NOSONAR
        }
        case "uuid": {
            return String.class; // NOSONAR
        }
        case "shortName": {
            return String.class; // NOSONAR
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Starts verification of this object.
     *
     * @param verifier  to use for verification
     * @param recursive  if all children should be verified, too
     * @param status  {@link APIOperationStatus} to add messages
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only an AbstractVerifier can check this type; other verifiers add a status message.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyTlvDataIdDefinitionSet(this, status);
            if (recursive) {
                for (ITlvDataIdDefinition child : getTlvDataIdDefinitions_()) {
                    child.verify(verifier, true, status);
                }
            }
        }
        else if (verifier == null) {
            // A null status means problems are not reported at all.
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.adaptiveplatform.applicationdesign.serializationproperties.TlvDataIdDefinitionSet"));
        }
        else {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.adaptiveplatform.applicationdesign.serializationproperties.TlvDataIdDefinitionSet"));
        }
    }

    @Override
    public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),"TlvDataIdDefinitionSet");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),"TlvDataIdDefinitionSet", attributeName);
    }

    
    

    @Override
    public void setShortName(String shortName) throws TresosDBException {
        // Nothing happens when the name is unchanged, including when both are null.
        if (m_shortName != shortName && (m_shortName == null || !m_shortName.equals(shortName))) {
            // During dbLoad the parent is not told about the name, since the name only comes from
            // the stored row.
            if (!m_dbLoop) {
                IEntity parent = (IEntity)getARPackage();
                if (parent != null) {
                    if (parent instanceof ARPackage) {
                        // The parent's record of names and this entity's name are changed under
                        // the parent's lock, so other threads see both together.
                        synchronized(parent) {
                            ((ARPackage)parent).renameTlvDataIdDefinitionSet(this, shortName);
                            super.setShortName(shortName);
                        }
                        return;
                    }
                    else {
                        // A parent that is not an ARPackage cannot be told about the rename, so
                        // the name is not changed.
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName()); // NOSONAR
                    }
                }
            }
            // Call super if we do not have a parent yet
            super.setShortName(shortName);
        }
    }
            
}
