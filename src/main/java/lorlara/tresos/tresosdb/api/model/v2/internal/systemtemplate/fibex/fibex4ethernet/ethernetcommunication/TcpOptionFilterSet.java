/*
 * Maps a model element with three string attributes, category, uuid and shortName, onto rows of
 * SYS2_TcpOptionFilterSet. Each element links to at most one parent ARPackage and to any number of
 * TcpOptionFilterList children keyed by short name. Static dbClassLoad methods turn query rows
 * into instances through the accessor's PersistentEntityCache, so a row maps to one cached object.
 * Both relations fill lazily: dbLoadTcpOptionFilterList and dbLoadARPackage each load one relation
 * for every set at once and mark it as loaded in the cache. dbSave writes the row and the child
 * links, and dbDelete detaches children and parent before removing the row.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ITcpOptionFilterList;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ITcpOptionFilterSet;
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
import java.util.UUID;

/**
 * An id below zero means the object has no row yet, as dbLoad and dbSave test; dbSave assigns the
 * generated id on insert and dbDelete sets it back to -1.
 */
public class TcpOptionFilterSet extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ITcpOptionFilterSet, IConstants, IModelElementNames {

    /**
     * Used by newInstance to make an empty copy; it assigns a fresh random UUID but sets no short
     * name and no database.
     */
    protected TcpOptionFilterSet() {
        setUuid(UUID. randomUUID().toString());
    }
    
    /**
     * Rejects a null or empty name through Assert before anything is set, then assigns a random
     * UUID; no database is attached until dbSave or a parent provides one.
     */
    public TcpOptionFilterSet(String shortName) {
        Assert. assertNotEmpty("shortName", shortName);
        
        setShortName(shortName);
        setUuid(UUID. randomUUID().toString());
    }

    /**
     * Reports the public interface type, whereas dbGetType reports this implementation class,
     * which is the key used for cache lookups and for the loaded flags of both relations.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return ITcpOptionFilterSet. class;
    }
    
    @Override
    public Class<?> dbGetType() {
        return TcpOptionFilterSet.class;
    }

    /**
     * Create representation of existing object in database.
     * 
     * @param tresosDB the {@link TresosDB} (must not be <tt>null</tt>)
     * @param id the id of the entity (must be &gt;= 0)
     * 
     * @deprecated is for internal use only
     */
    @Deprecated
    public TcpOptionFilterSet(TresosDB tresosDB, long id) {
        // Both fields are set before dbLoad, because dbLoad throws when the id is negative or the
        // database is null.
        m_tresosDB = tresosDB;
        m_dbId = id;
        
        // No result set is passed, so dbLoad runs its own single-row query; the boolean it returns
        // is dropped, so a missing row is not reported by this constructor.
        dbLoad();
    }
    
    /**
     * Create representation of existing object in database.
     * 
     * @param tresosDB the {@link TresosDB} (must not be <tt>null</tt>)
     * @param id the id of the entity (must be &gt;= 0)
     * 
     * @deprecated is for internal use only
     */
    @Deprecated
    public TcpOptionFilterSet(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        
        // Reads from the row the caller's result set is currently positioned on; attributes gives
        // the order of the attribute columns that follow the id column.
        dbLoad(result, attributes);
    }
    
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // The identity check ends the cascade when the database is unchanged;
        // nonRecursiveSetARPackage calls this each time the parent changes.
        if (m_tresosDB == tresosDB) {
            return;
        }
        
        super. dbSetTresosDB(tresosDB);

        // Only children already held in memory are moved to the new database; the map is not
        // loaded here, so a null map is simply skipped.
        if (m_tcpOptionFilterLists != null) {
           for (ITcpOptionFilterList child : m_tcpOptionFilterLists.values()) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
    }

    /**
     * Loads every row of the table, reusing the statement cached in the accessor under a fixed key
     * and building it on first use. Attributes are passed as null, so each newly created instance
     * reads its own row with a second query.
     */
    public static LinkedHashSet<ITcpOptionFilterSet> dbClassLoadTcpOptionFilterSet(TresosDB tresosDB, boolean recurse) throws TresosDBException {
          DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
          PreparedStatement  selectIds = accessor.getPreparedStatement("TcpOptionFilterSet_selectIds");
          if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("TcpOptionFilterSet_selectIds",accessor.createSelectIds("SYS2_TcpOptionFilterSet", "ID", null, null));
          }
      

        return dbClassLoadTcpOptionFilterSet(tresosDB, selectIds,null, recurse);
      }

    
    /**
     * Loads one entity by id and returns null when binding the parameter fails or no row matches.
     */
    public static ITcpOptionFilterSet dbClassLoadTcpOptionFilterSet(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("TcpOptionFilterSet_selectClassById", accessor.createSelectRowById("SYS2_TcpOptionFilterSet", "ID", null, null));
        try {
            selectClassById. setLong(1, id);
        } catch (SQLException  e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<ITcpOptionFilterSet> loadedClasses = TcpOptionFilterSet.dbClassLoadTcpOptionFilterSet(tresosDB, selectClassById, null, recurse);
        // A lookup by id yields at most one row, so the first element of the set is the entity.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses. iterator().next() : null;
    }

    public static LinkedHashSet<ITcpOptionFilterSet> dbClassLoadTcpOptionFilterSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadTcpOptionFilterSet(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Runs statement and turns each row into an entity, in row order. Query and SQL errors are
     * queued on tresosDB and whatever was collected so far is returned, never null. When
     * referingIds is given, the last column of each row is read as the id of the referring owner
     * and paired with the entity, so callers can hand rows to their owners.
     */
    public static LinkedHashSet<ITcpOptionFilterSet> dbClassLoadTcpOptionFilterSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ITcpOptionFilterSet>> referingIds) {
        LinkedHashSet<ITcpOptionFilterSet> classes = new LinkedHashSet<ITcpOptionFilterSet>();
        try {
            DatabaseAccessor accessor = tresosDB. getDatabaseAccessor();
            // While the result set is read, other threads synchronizing on the same accessor wait.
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
                
                // The column count is only needed to find the last column; -1 marks that no owner
                // id is read. Example: columns ID, category, uuid, shortName and an owner id give
                // a count of 5, so column 5 holds the owner.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    ITcpOptionFilterSet o = dbClassLoadCreateClassTcpOptionFilterSet(tresosDB, result, attributes);
                    if (o == null) {
                        // error was already queued
                        continue;
                    }
                    
                    classes.add(o);
                    
                    if (referingIds != null) {
                        // By JDBC rules getLong returns 0 for an SQL NULL, so a row without an
                        // owner pairs with id 0.
                        referingIds.add(new Pair<Long, ITcpOptionFilterSet>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            };
            // Referenced relations are loaded after the lock block has ended and the result set is
            // closed, and only for the entities returned by this call.
            if (recurse) {
                for (ITcpOptionFilterSet o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    public static LinkedHashMap<String, ITcpOptionFilterSet> dbClassLoadIdentifiableTcpOptionFilterSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableTcpOptionFilterSet(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Same as the set variant but keyed by short name: when two rows share a name, the later
     * entity replaces the earlier value while the key keeps its first position, yet both entities
     * still go into referingIds.
     */
    public static LinkedHashMap<String, ITcpOptionFilterSet> dbClassLoadIdentifiableTcpOptionFilterSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ITcpOptionFilterSet>> referingIds) {
        LinkedHashMap<String, ITcpOptionFilterSet> classes = new LinkedHashMap<String, ITcpOptionFilterSet>();
        try {
            DatabaseAccessor accessor = tresosDB. getDatabaseAccessor();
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
                    ITcpOptionFilterSet o = dbClassLoadCreateClassTcpOptionFilterSet(tresosDB, result, attributes);
                    if (o == null) {
                        // error was already queued
                        continue;
                    }
                    
                    classes.put(o. getShortName(), o);
                    
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, ITcpOptionFilterSet>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            };
            if (recurse) {
                for (ITcpOptionFilterSet o : classes.values()) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }
  
    /**
     * Looks up the id from column 1 in the cache first, so an entity already in memory is reused
     * with its in-memory state and is not re-read from this row. Only a newly built instance is
     * added to the cache. An SQL error is queued and null is returned, which both callers skip.
     */
    private static ITcpOptionFilterSet dbClassLoadCreateClassTcpOptionFilterSet(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        ITcpOptionFilterSet o;
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            o = (ITcpOptionFilterSet) accessor.getPersistentEntityCache().getEntity (TcpOptionFilterSet.class, id);
            if (o == null) {
                if (attributes == null) {
                    // Without an attribute list the row is treated as holding only ids, so the
                    // constructor queries the attributes itself.
                    o = new TcpOptionFilterSet(tresosDB, id);
                } else {
                    o = new TcpOptionFilterSet(tresosDB, id, result, attributes);
                }
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    @Override
    public boolean dbLoad() throws TresosDBException {
        // Passing nulls makes dbLoad run its own query by id.
        return dbLoad(null, null);
    }
    
    /**
     * Copies category, uuid and shortName from a row into this object and returns false when the
     * row is missing or an SQL or database error was queued. A caller's result set must already be
     * on the row and is left open; a result set from the method's own query is advanced and closed
     * here.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB. getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // Either argument missing triggers the own query, so a result passed without its
            // attribute list is ignored.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("TcpOptionFilterSet_selectClassSingleAttributes");
                final String[] attrs = new String[] {  "category"
                    , "uuid"
                    , "shortName"
                    };

                try {
                    if (stmnt == null) {
                       stmnt = accessor. createPreparedStatement("TcpOptionFilterSet_selectClassSingleAttributes",
                              accessor. createSelectRowById("SYS2_TcpOptionFilterSet", "ID", null, attrs));
                    }
                    // The attribute list is replaced by the order of the own query, so the index
                    // lookups below match its columns.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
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
            try {
                // While this flag is set, dbSave returns at once and setShortName skips the parent
                // rename, so copying values in neither writes back to the database nor renames
                // through the parent.
                m_dbLoop = true;
                
                // Column 1 is the id and JDBC columns start at 1, so the attribute at list index i
                // sits in column i + 2. Example: in the list category, uuid, shortName, uuid has
                // index 1 and is read from column 3.
                int idx = attributes. indexOf("category") + 2;
                // When the column's metadata type is Types.NULL the attribute is marked invalid
                // instead of being read.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }
                
                idx = attributes. indexOf("uuid") + 2;
                if (result. getMetaData().getColumnType(idx) != Types.NULL) {
                    setUuid(result.getString(idx));
                } else {
                   setUuidInvalid();
                }
                
                idx = attributes. indexOf("shortName") + 2;
                if (result. getMetaData().getColumnType(idx) != Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                   setShortNameInvalid();
                }
                
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                // Reset in finally so an SQL error cannot leave saves and parent renames blocked
                // for this object.
                m_dbLoop = false;
            }
            // The inherited custom-attribute field is cleared only after a successful load; every
            // error path returns before this line.
            m_customAttributes = null;
            return true;
        }
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Children are loaded first, then the parent package; without recursion each call returns
        // early once its relation is marked loaded in the cache.
        dbLoadTcpOptionFilterList(false);

        dbLoadARPackage(false);
    }

    @Override
    public void dbSave() throws TresosDBException {
        // Does nothing for an object without a database or without a row; inserting a new object
        // needs dbSave with a TresosDB argument.
        if (m_tresosDB == null || m_dbId < 0) {
            return;
        }
        
        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * DB_SAVE_ASSOCIATIONS alone rewrites only the links of an entity that already has a row. Any
     * other value containing a bit of DB_SAVE_BOTH inserts or updates the row, and an insert also
     * saves the children. The argument checks throw, while query errors are queued on the database
     * instead.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Returns while dbLoad copies columns in, so any save reached during a load is dropped.
        if (m_dbLoop) {
            return;
        }
        
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        
        // When a database is passed, an entity that already has a row is not updated; only the
        // association pass goes on. The update branch is reached through dbSave() or with a null
        // database.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        
        // From here the object belongs to tresosDB, even if a later step fails.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        
        // The parent must already be in the same database, so a parent package without a database
        // makes this save throw; the package has to be saved first.
        IEntity parentEntity = (IEntity)modelGetParent();
            if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is begun and committed only when the caller has none open, so nested saves
        // of children join the outer transaction.
        boolean hasTransaction = accessor. hasTransaction();
        try {
            if (!hasTransaction) {
                accessor. beginTransaction();
            }

            // The association pass needs an existing row because every link update writes m_dbId
            // into the child rows.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                dbSaveTcpOptionFilterList(DB_SAVE_ASSOCIATIONS);

                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);

            } else if (m_dbId < 0) {
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("TcpOptionFilterSet_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement("TcpOptionFilterSet_insertSingleAttributes",
                            accessor.createInsertRow("SYS2_TcpOptionFilterSet", null, new String[] {
                                     "category"
                                   , "uuid"
                                   , "shortName"
                                   }));
                    }
                    if (isCategoryValid()) {
                        insertSingleAttributes.setString(1, getCategory());
                    } else {
                        insertSingleAttributes.setNull(1, Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        insertSingleAttributes.setString(2, getUuid());
                    } else {
                        insertSingleAttributes.setNull(2, Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        insertSingleAttributes.setString(3, getShortName());
                    } else {
                        insertSingleAttributes.setNull(3, Types.VARCHAR);
                    }
                   
                    // add to database
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        // An insert that does not report exactly one row is queued as an error;
                        // returning skips the commit, so the finally block rolls back a
                        // transaction begun here.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // Reads the id generated by the insert; the link updates below write this id
                    // into the child rows.
                    m_dbId = accessor. queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                // Runs only once m_dbId holds the new id.
                dbSaveCustomAttributes();

                // add to cache
                accessor.getPersistentEntityCache().addEntity (this);
                
                // Saves every unsaved child and writes its link to this row; the association pass
                // that follows also re-saves children that already have rows, with
                // DB_SAVE_ASSOCIATIONS.
                dbSaveTcpOptionFilterList(DB_SAVE_ENTITY);
                
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveTcpOptionFilterList(DB_SAVE_ASSOCIATIONS);

                    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("TcpOptionFilterSet_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("TcpOptionFilterSet_updateSingleAttributes",
                            accessor.createUpdateRow("SYS2_TcpOptionFilterSet", "ID", null, new String[] {
                                     "category"
                                   , "uuid"
                                   , "shortName"
                                   }));
                    }
                    if (isCategoryValid()) {
                        updateSingleAttributes.setString(1, getCategory());
                    } else {
                        updateSingleAttributes.setNull(1, Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        updateSingleAttributes.setString(2, getUuid());
                    } else {
                        updateSingleAttributes.setNull(2, Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        updateSingleAttributes.setString(3, getShortName());
                    } else {
                        updateSingleAttributes.setNull(3, Types.VARCHAR);
                    }
                    // Binds the row id after the three attribute values, for the ID key of the
                    // update.
                    updateSingleAttributes.setLong(4, m_dbId);
                   
                    // update database
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        // An update that changes no row, for example when no row has this id, is
                        // queued as an error and rolled back.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_TcpOptionFilterSet"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            
            if (!hasTransaction) {
                accessor. commitTransaction();
            }
        } catch (SQLException  e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // Rolls back only a transaction begun here that is still open, which happens after an
            // early return or an SQLException.
            if (!hasTransaction && accessor. hasTransaction()) {
                accessor. rollbackTransaction();
            }
        }
    }
        
    @Override
    public void dbDelete() throws TresosDBException {
        // Deleting an object without a row does nothing.
        if (!dbIsPersistent()) {
            return;
        }
            
        // Children are detached first, so their foreign keys no longer point at this row before it
        // is removed.
        unsetAllTcpOptionFilterList();

        // setARPackage(null) reaches nonRecursiveSetARPackage, whose dbUnsetARPackage calls
        // dbDelete again. m_aRPackage is already null at that point, so the inner call does not
        // come back there, deletes the row itself and leaves this object without a database.
        unsetAllARPackage();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor. hasTransaction();
        try {
            if (!hasTransaction) {
                accessor. beginTransaction();
            }

            try {
                // remove from DB
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("TcpOptionFilterSet_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("TcpOptionFilterSet_removeSingleAttributes",
                      accessor.deleteRowById("SYS2_TcpOptionFilterSet", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // A failure of this statement is queued and the commit still runs.
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if (!hasTransaction) {
                accessor. commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor. hasTransaction()) {
                accessor. rollbackTransaction();
            }
        }
        
        // remove from cache
        accessor.getPersistentEntityCache().removeEntity(this);

        // Afterwards the object counts as unsaved, so a later dbSave with a database inserts a new
        // row with a new id.
        m_tresosDB = null;
        m_dbId = -1l;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // Every instance uses the factory singleton; its model type selects the custom attribute
        // definitions.
        return TresosDBFactory.getInstance();
    }
    
    
    /**
     * Children keyed by short name in insertion order. Null means not loaded yet; every accessor
     * fills it through dbLoadTcpOptionFilterList before use.
     */
    private LinkedHashMap<String, ITcpOptionFilterList> m_tcpOptionFilterLists = null;
    /**
     * The single parent package, filled lazily by dbLoadARPackage.
     */
    private IARPackage m_aRPackage = null;
    
    
    
	/**
	 * Replaces the whole child set: each current child is removed through
	 * removeTcpOptionFilterList, then each value of the given map is added; the keys of the given
	 * map are ignored, and a null map only clears.
	 */
	protected void setTcpOptionFilterLists_(Map<String, ITcpOptionFilterList> tcpOptionFilterLists) {
        Map<String, ? extends ITcpOptionFilterList> entities = getTcpOptionFilterLists();
        if (entities != null) {
            // Copied first because each removal changes the map that this read-only view wraps.
            for (ITcpOptionFilterList entity :  new ArrayList<ITcpOptionFilterList>(entities.values())) {
                removeTcpOptionFilterList(entity);
            }
        }
           
	    if (tcpOptionFilterLists != null) {
	    	for (ITcpOptionFilterList entity : tcpOptionFilterLists.values()) {
	    		addTcpOptionFilterList(entity); 
	    	}
	    }
	}
	
	/**
	 * Returns the live map after an unchecked cast, so its values are treated as
	 * TcpOptionFilterList instances without a check.
	 */
	protected LinkedHashMap<String, TcpOptionFilterList> getTcpOptionFilterLists_() {
	    dbLoadTcpOptionFilterList(false);
	    Object result = m_tcpOptionFilterLists;
	    return ( LinkedHashMap<String, TcpOptionFilterList> ) result;
	}

	@Override
    public void addTcpOptionFilterList(ITcpOptionFilterList tcpOptionFilterList)
        throws TresosDBException {
	    Assert.assertNotNull( "tcpOptionFilterList", tcpOptionFilterList );
	    Assert.assertNotEmpty( "tcpOptionFilterList.getShortName()" , tcpOptionFilterList.getShortName()  );
	    
	// Loads the children first so the duplicate check also sees children stored in the database.
	dbLoadTcpOptionFilterList(false);

	    // Adding the same instance again returns silently, while a different child under an
	    // existing short name fails with CODE_DUPLICATE_ENTRY and the existing child's path.
	    if(m_tcpOptionFilterLists.containsKey(tcpOptionFilterList. getShortName())) {
	        if ( m_tcpOptionFilterLists.get(tcpOptionFilterList. getShortName()) == tcpOptionFilterList) {
                    // already in model -- silently return
                    return;
                }
	       
              IIdentifiableClassEntity  iIdentifiableClassEntity = (IIdentifiableClassEntity ) m_tcpOptionFilterLists.get(tcpOptionFilterList. getShortName());
	        throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + tcpOptionFilterList. getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
	    }
	    
	    // This method does not put the child into the map itself;
	    // nonRecursiveAddTcpOptionFilterList is the method that does.
	    checkAddTcpOptionFilterList(tcpOptionFilterList);

	   ((TcpOptionFilterList)tcpOptionFilterList).nonRecursiveSetTcpOptionFilterSet(this);
	}
	
	/**
	 * Stores the child under its current short name, overwriting any entry with that name, writes
	 * its foreign key when this set has a row, and drops cached short-name lookups.
	 */
	public void nonRecursiveAddTcpOptionFilterList(ITcpOptionFilterList tcpOptionFilterList) throws TresosDBException {
        // parent and tresosDB already set
	    dbLoadTcpOptionFilterList(false);
	    m_tcpOptionFilterLists.put(tcpOptionFilterList. getShortName(), tcpOptionFilterList);

	    dbSetTcpOptionFilterList(tcpOptionFilterList);

	    clearShortNameCache();
	}

    /**
     * A null child passes. A child that is in a database but has no parent counts as a root and is
     * rejected, and so is a child from another TresosDB; otherwise checkAddNewShortNameChild makes
     * the last check.
     */
    private void checkAddTcpOptionFilterList(ITcpOptionFilterList tcpOptionFilterList)
            throws TresosDBException {
        if (tcpOptionFilterList == null) {
            return;
        }
                
        IClassEntity parent = ((IClassEntity)tcpOptionFilterList).modelGetParent();
            if (tcpOptionFilterList. dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        } else if (dbGetTresosDB() != null && tcpOptionFilterList. dbGetTresosDB() != null && dbGetTresosDB() != tcpOptionFilterList. dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        } else if (tcpOptionFilterList instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild(( IIdentifiableClassEntity )tcpOptionFilterList);
        }
    }
    
    
    
    
    
	@Override
    public void removeTcpOptionFilterList(ITcpOptionFilterList tcpOptionFilterList) throws TresosDBException {
	    Assert.assertNotNull( "tcpOptionFilterList", tcpOptionFilterList );
	    Assert.assertNotEmpty( "tcpOptionFilterList.getShortName()" , tcpOptionFilterList.getShortName()  );
	    
		dbLoadTcpOptionFilterList(false);

		// The entry is found by short name; an unknown name leaves the map, the child and the
		// database unchanged.
		if(m_tcpOptionFilterLists.containsKey(tcpOptionFilterList. getShortName())) {
		    m_tcpOptionFilterLists.remove(tcpOptionFilterList. getShortName());
            // The entry is removed before the child's setter runs with null, so any call from the
            // child back into nonRecursiveRemoveTcpOptionFilterList finds no entry and changes
            // nothing.
            tcpOptionFilterList.setTcpOptionFilterSet(null);
			dbUnsetTcpOptionFilterList(tcpOptionFilterList);
        	clearShortNameCache();
		}
	}
	
	/**
	 * Removes the entry and clears the stored link without calling back into the child.
	 */
	public void nonRecursiveRemoveTcpOptionFilterList(ITcpOptionFilterList tcpOptionFilterList) throws TresosDBException {
        Assert.assertNotNull( "tcpOptionFilterList", tcpOptionFilterList );
        Assert. assertNotEmpty( "tcpOptionFilterList.getShortName()" , tcpOptionFilterList.getShortName()  );
            
        dbLoadTcpOptionFilterList(false);

        if(m_tcpOptionFilterLists.containsKey(tcpOptionFilterList. getShortName())) {
            m_tcpOptionFilterLists.remove(tcpOptionFilterList. getShortName());

            dbUnsetTcpOptionFilterList(tcpOptionFilterList);
            clearShortNameCache();
        }
    }
	
	
	/**
     * Changes the name of an existing {@link ITcpOptionFilterList} object.
     * 
     * @param tcpOptionFilterList the <tt>ITcpOptionFilterList</tt> which name shall be changed(must not be <tt>null</tt>)
     * @param newShortName the new name of the AUTOSAR object (must not be <tt>null</tt> or empty)
     * 
     * @throws TresosDBException if the <tt>newShortName</tt> is invalid or exists already
     */
	@Deprecated
	@Internal
    public void renameTcpOptionFilterList(ITcpOptionFilterList tcpOptionFilterList, String newShortName)
        throws TresosDBException {
	    Assert.assertNotNull( "tcpOptionFilterList", tcpOptionFilterList );
	    Assert.assertNotEmpty( "newShortName", newShortName );
        
        // Must run while the child still has its old short name, because the check below looks it
        // up under that name.
        dbLoadTcpOptionFilterList(false);
        
        // check if it is a known child 
        if (m_tcpOptionFilterLists. get(tcpOptionFilterList. getShortName()) != tcpOptionFilterList) {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }
        
        // check if this is new
        if (m_tcpOptionFilterLists. containsKey(newShortName)) {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }

        // Rebuilds the map so the renamed child keeps its position: with keys a, b, c and b
        // renamed to x the result is a, x, c. The child's own short name is not changed here.
        LinkedHashMap<String, ITcpOptionFilterList> newTcpOptionFilterLists = new LinkedHashMap<String, ITcpOptionFilterList> (m_tcpOptionFilterLists.size());
        for (ITcpOptionFilterList child : m_tcpOptionFilterLists.values()) {
            String shortname = (child == tcpOptionFilterList) ? newShortName : child.getShortName();
            newTcpOptionFilterLists.put(shortname, child);
        }
        m_tcpOptionFilterLists = newTcpOptionFilterLists;
        
        clearShortNameCache();
    }
	
	
	
	
	
	/**
	 * Detaches every child: its parent link is cleared, its foreign key is nulled when one was
	 * written, then the map is emptied.
	 */
	protected void unsetAllTcpOptionFilterList() throws TresosDBException {
        dbLoadTcpOptionFilterList(false);

        if (m_tcpOptionFilterLists == null) {
            return;
        }
        // Iterates over a copy so that changes the calls inside the loop make to the map do not
        // disturb the iteration.
        for (ITcpOptionFilterList  tcpOptionFilterList : new ArrayList<ITcpOptionFilterList> (m_tcpOptionFilterLists.values())) {
            tcpOptionFilterList.setTcpOptionFilterSet(null);
            dbUnsetTcpOptionFilterList(tcpOptionFilterList);
        }
        m_tcpOptionFilterLists.clear();
        clearShortNameCache();
    }
	
	
      

  
	@Override 
    public  Map<String, ? extends ITcpOptionFilterList> getTcpOptionFilterLists() throws TresosDBException  {
            dbLoadTcpOptionFilterList(false);
            // A read-only view of the live map, so later additions and removals show through it.
            return Collections.unmodifiableMap(m_tcpOptionFilterLists);
    }

	
	
	@Override
    public boolean isTcpOptionFilterListOptional() {
        // A set may have no children at all.
        return  true ;
    }

    private void dbSetTcpOptionFilterList(ITcpOptionFilterList tcpOptionFilterList) throws TresosDBException {
        dbSetTcpOptionFilterList(tcpOptionFilterList, DB_SAVE_BOTH);
    }

    /**
     * Children whose foreign key has been written to point at this row. dbSetTcpOptionFilterList
     * writes only for children not in the set, and dbUnsetTcpOptionFilterList clears only for
     * those in it; membership uses the children's equals and hashCode.
     */
    private HashSet<  ITcpOptionFilterList > m_dbIsSetTcpOptionFilterLists = new HashSet<ITcpOptionFilterList >(4);
    
    private void dbSetTcpOptionFilterList(ITcpOptionFilterList tcpOptionFilterList, int ref) throws TresosDBException {
        // Does nothing until this set has a row. An unsaved child is saved first with ref, since
        // it needs an id before its row can be updated; a saved child is saved again only for
        // DB_SAVE_ASSOCIATIONS.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!tcpOptionFilterList.dbIsPersistent()) {
                    ((IPersistentEntity)tcpOptionFilterList).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)tcpOptionFilterList).dbSave(m_tresosDB, ref);
                }
                
                // Sets the child's TcpOptionFilterSet_TcpOptionFilterList_ID column to this id.
                // The child is marked only after the update succeeds, so a failed write is tried
                // again on the next call.
                if (!m_dbIsSetTcpOptionFilterLists.contains(tcpOptionFilterList)) {
                    long otherId = tcpOptionFilterList. dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("TcpOptionFilterSet_dbSetTcpOptionFilterList");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("TcpOptionFilterSet_dbSetTcpOptionFilterList",
                                accessor.createUpdateRow("SYS2_TcpOptionFilterList", "ID", null, new String[] { "TcpOptionFilterSet_TcpOptionFilterList_ID" }));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate( query);
                        m_dbIsSetTcpOptionFilterLists.add(tcpOptionFilterList);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            };
        }
    }
    
    private void dbUnsetTcpOptionFilterList(ITcpOptionFilterList tcpOptionFilterList) {
        // Writes SQL NULL into the child's foreign key, but only when both sides have rows and a
        // key was written earlier.
        if (dbIsPersistent() && tcpOptionFilterList.dbIsPersistent() && m_dbIsSetTcpOptionFilterLists.contains( tcpOptionFilterList)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = tcpOptionFilterList. dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("TcpOptionFilterSet_dbSetTcpOptionFilterList");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("TcpOptionFilterSet_dbSetTcpOptionFilterList",
                            accessor.createUpdateRow("SYS2_TcpOptionFilterList", "ID", null, new String[] { "TcpOptionFilterSet_TcpOptionFilterList_ID" }));
                    }
                    query.setNull(1, Types.INTEGER );
                    query.setLong(2, otherId);
                    dbExecuteUpdate( query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            };
        }
        // The marker is removed in every case, so a later dbSetTcpOptionFilterList writes the key
        // again.
        m_dbIsSetTcpOptionFilterLists.remove( tcpOptionFilterList);
    }
    
    /**
     * Loads the children of every TcpOptionFilterSet in one query, not only this one, and marks
     * the child relation of this type as loaded so later calls return at once. With recurse the
     * loaded flag is ignored, this map is reset and the children are reloaded with recursion.
     */
    protected void dbLoadTcpOptionFilterList(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
             PersistentEntityCache  cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Slot 0 holds the child relation and slot 1 the parent relation used by
                // dbLoadARPackage, so the two load independently of each other.
                if (cache.isLoaded(this.dbGetType(), 0)) {
                    if (!recurse) {
                        if (m_tcpOptionFilterLists == null) {
                            m_tcpOptionFilterLists = new LinkedHashMap<String, ITcpOptionFilterList> ();
                        }
                        return;
                    }
                    m_tcpOptionFilterLists = null;
                }
                
                // The same list names the selected columns and is passed to the child loader as
                // their attribute order.
                final List<String> dbLoadAttributesTcpOptionFilterList = Arrays. asList(
                  //attributes
                    "category"
                , "uuid"
                , "shortName"
                );

                PreparedStatement query = accessor.getPreparedStatement("TcpOptionFilterSet_dbLoadTcpOptionFilterList");
                try {
                    if (query == null) {
                       query = accessor.createPreparedStatement("TcpOptionFilterSet_dbLoadTcpOptionFilterList",
                          accessor.createSelectRow("SYS2_TcpOptionFilterList", "ID", null, "TcpOptionFilterSet_TcpOptionFilterList_ID", dbLoadAttributesTcpOptionFilterList. toArray(new String[dbLoadAttributesTcpOptionFilterList. size()])));
                    }

                    List<Pair<Long, ITcpOptionFilterList >> referencedIds = new ArrayList<Pair<Long,ITcpOptionFilterList >>();
                    TcpOptionFilterList.dbClassLoadIdentifiableTcpOptionFilterList(m_tresosDB, query, dbLoadAttributesTcpOptionFilterList, recurse, referencedIds);

                    boolean isDbClassLoadTcpOptionFilterSet = false;

                    // Each pair holds an owner id from a child row and the child. Children owned
                    // by this set go into its own map, and those of other sets go into theirs,
                    // found in the cache.
                    for (Pair<Long, ITcpOptionFilterList > entry : referencedIds) {
                        long id = entry.getFirst().longValue();
                        if (id == m_dbId) {
                           if (m_tcpOptionFilterLists == null) {
                              m_tcpOptionFilterLists = new LinkedHashMap<String, ITcpOptionFilterList>();
                           }
                           m_tcpOptionFilterLists.put(entry.getLast().getShortName(), entry.getLast());
                           // Hint: No need to DB_fill back reference, handled via normal set..

                           m_dbIsSetTcpOptionFilterLists.add(entry.getLast());
                        } else {
                           ITcpOptionFilterSet other = (ITcpOptionFilterSet) cache.getEntity(this.dbGetType(), id);
                               // On the first owner missing from the cache, every
                               // TcpOptionFilterSet is loaded once and the lookup is retried; the
                               // flag keeps later misses from reloading the table. Example: owners
                               // 7, 9 and 12 with only 7 cached cause one bulk load at 9 and none
                               // at 12.
                               if (other == null && isDbClassLoadTcpOptionFilterSet == false) {
                               dbClassLoadTcpOptionFilterSet(m_tresosDB, false);
                               isDbClassLoadTcpOptionFilterSet = true;
                               // Hint: Reget it
                               other = (ITcpOptionFilterSet) cache.getEntity(this.dbGetType(), id);
                            }
                                if (other instanceof  TcpOptionFilterSet) {
                                    if (((TcpOptionFilterSet) other).m_tcpOptionFilterLists == null) {
                                ((TcpOptionFilterSet) other).m_tcpOptionFilterLists = new LinkedHashMap<String, ITcpOptionFilterList>();
                                    }
                                    
                                   ((TcpOptionFilterSet) other).m_tcpOptionFilterLists.put(entry.getLast().getShortName(), entry.getLast());
                                   // Hint: No need to DB_fill back reference, handled via normal set..

                                   ((TcpOptionFilterSet) other).m_dbIsSetTcpOptionFilterLists.add(entry.getLast());
                            }

                        }
                    }
                    
                    // Marked loaded only after every row was handed out; a queued error skips
                    // this, so the next call tries again.
                    cache.setLoaded(this.dbGetType(), 0);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            };
        }
       
        // Guarantees a non-null map even for a set without a row or after a failed load, so
        // callers can use the map directly.
        synchronized (this) {
            if (m_tcpOptionFilterLists == null) {
                m_tcpOptionFilterLists = new LinkedHashMap<String, ITcpOptionFilterList>();
            }
        }
    }
    
    
    
    /**
     * Writes the link for each child held in memory with the given ref, saving unsaved children on
     * the way.
     */
    protected void dbSaveTcpOptionFilterList(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
          
            if (null != m_tcpOptionFilterLists) {
                for (ITcpOptionFilterList o :m_tcpOptionFilterLists.values()) {
                    dbSetTcpOptionFilterList(o, ref);
            }
        } else {
            // Set empty list to prevent the list to be loaded from database
              m_tcpOptionFilterLists = new LinkedHashMap<String, ITcpOptionFilterList>();
        }
      } 
    }
    
    
    protected void setARPackage_(IARPackage aRPackage) {
        // Delegates to setARPackage, so the same checks apply.
        setARPackage(aRPackage);
    }

      
    protected ARPackage getARPackage_() {
        dbLoadARPackage(false);
        // The cast expects the ARPackage implementation; any other IARPackage here raises
        // ClassCastException.
        return (ARPackage) m_aRPackage;
    }
    
    @Override
    public void setARPackage(IARPackage aRPackage) throws TresosDBException {
        // Loads the relation first so the equality check compares against the stored parent;
        // setting the current package again does nothing.
        dbLoadARPackage(false);
        
        if (m_aRPackage == aRPackage) {
            return;
        }
    
        checkSetARPackage(aRPackage);
        
        nonRecursiveSetARPackage(aRPackage);
    }

    
    /**
     * Order matters: the old package drops this set first, then the new one adds it, and only then
     * is the database taken from the new parent.
     */
    public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
        dbLoadARPackage(false);
        
        if (m_aRPackage == aRPackage) {
            return;
        }
        
        IARPackage old =  m_aRPackage;
        
        if (old instanceof ARPackage) {
	        ((ARPackage)old).nonRecursiveRemoveTcpOptionFilterSet(this);
        }
        
	        // Clearing the parent removes this set from the database: dbUnsetARPackage calls
	        // dbDelete, which finds m_aRPackage already null and therefore does not come back
	        // here, and the object is then detached from its database.
	        if (aRPackage == null) {
            m_aRPackage = null;
            dbUnsetARPackage(old);
                dbSetTresosDB(null);
        }

        // Also runs for null, where it only keeps the cleared value.
        m_aRPackage = aRPackage;
	    if (m_aRPackage != null) {
		if ( m_aRPackage instanceof ARPackage) {
		        (( ARPackage )m_aRPackage).nonRecursiveAddTcpOptionFilterSet(this);
		    }
			        // Taking the parent's database also moves the children held in memory, through
			        // dbSetTresosDB.
			        dbSetTresosDB( m_aRPackage.dbGetTresosDB());

            dbSetARPackage(m_aRPackage);
        }
    }
    
    /**
     * Clearing the parent is always allowed. A set already in a database without a parent counts
     * as a root and cannot be given one, and a package from another database is refused; two
     * objects without databases pass.
     */
    private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
        if (aRPackage == null) {
            return;
        }
        
                    if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        } else if (dbGetTresosDB() != null && aRPackage. dbGetTresosDB() != null && dbGetTresosDB() != aRPackage. dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        }
    
    
    protected void unsetAllARPackage() throws TresosDBException {
        // When the set had a parent and a row, this also deletes the row through
        // nonRecursiveSetARPackage.
        setARPackage(null);
    }

    @Override
    public IARPackage getARPackage() throws TresosDBException {
        dbLoadARPackage(false);
        return  m_aRPackage;
    }
    
    @Override
    public IARPackage getValidARPackage() throws TresosDBException {
        // Throws the exception built by newInvalidQueryException when no package is set, instead
        // of returning null.
        if (!isARPackageValid() ) {
            throw newInvalidQueryException("ARPackage" );
        }
    
        return getARPackage();
    }
    
    @Override
    public boolean isARPackageValid() throws TresosDBException {
        // Valid means a package is present, after loading it on demand.
        return getARPackage() != null;
    }
    
    @Override
    public boolean isARPackageOptional() {
        // A set may exist without a package.
        return  true;
    }

    private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
        dbSetARPackage(aRPackage, DB_SAVE_BOTH);
    }
    
    private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
       }
    
    private  void dbUnsetARPackage(IARPackage aRPackage) {
        // Unsetting the package deletes this set through dbDelete.
        dbDelete();
    }
    
    /**
     * Loads the package links of all TcpOptionFilterSets in one query, assigns each package to its
     * set found in the cache, then marks slot 1 as loaded. Without recurse it returns at once when
     * that slot is already marked.
     */
    protected void dbLoadARPackage(boolean recurse) {
       if (dbIsPersistent()) {
          DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
          PersistentEntityCache  cache = accessor.getPersistentEntityCache();
          synchronized (accessor) {
             if (!recurse && cache.isLoaded(this.dbGetType(), 1)) {
                return;
             }
           
             final List<String> dbLoadAttributesARPackage = Arrays. asList(
                  //attributes
                   "category"
                 , "uuid"
                 , "shortName"
                );

             PreparedStatement query = accessor.getPreparedStatement("TcpOptionFilterSet_dbLoadARPackage");
             try {
                if (query == null) {
                   query = accessor.createPreparedStatement("TcpOptionFilterSet_dbLoadARPackage",
                   accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, "SYS2_TcpOptionFilterSet", "ID", "ARPackage_TcpOptionFilterSet_ID", dbLoadAttributesARPackage. toArray(new String[dbLoadAttributesARPackage. size()])));
                }

                List<Pair<Long, IARPackage >> referencedIds = new ArrayList<Pair<Long, IARPackage >>();
                ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
              
                // Cleared first, so this set ends without a package when no row names it; other
                // sets keep their value unless a row names them.
                m_aRPackage = null;
                boolean isDbClassLoadTcpOptionFilterSet = false;
                for (Pair<Long, IARPackage > referencedId : referencedIds) {
                   long id = referencedId.getFirst().longValue();
                   ITcpOptionFilterSet other = (ITcpOptionFilterSet) cache.getEntity(this.dbGetType(), id);
                   // Same one-time bulk load on a cache miss as in dbLoadTcpOptionFilterList.
                   if (other == null && isDbClassLoadTcpOptionFilterSet == false) {
                      dbClassLoadTcpOptionFilterSet(m_tresosDB, false);
                      isDbClassLoadTcpOptionFilterSet = true;
                      other = (ITcpOptionFilterSet) cache.getEntity(this.dbGetType(), id);
                   }
                   if (other instanceof  TcpOptionFilterSet) {
                      ((TcpOptionFilterSet) other).m_aRPackage = referencedId.getLast();
                   }
                }

                // A queued error returns before this, leaving slot 1 unmarked so the next call
                // retries.
                cache.setLoaded(this.dbGetType(), 1);
                clearShortNameCache();
             } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                return;
             }
          }
       }
    }
        
    protected void dbSaveARPackage(int ref) throws TresosDBException {
        // Only a set that has a row and a package passes the link on.
        if (dbIsPersistent() && (m_aRPackage != null)) {
        dbSetARPackage(m_aRPackage, ref);
        }
    }
    
    
    
    
    public static List<Class<? extends IEntity>> getParentTypes() {
         // Returns a new list of the two accepted parent interfaces on each call.
         return  Arrays.asList(new Class[] {IARPackage.class, IAUTOSAR.class });
    }
    
    @Override
    public IClassEntity modelGetParent() {
        // The parent is the package, loaded on demand; a set without one has no parent, which
        // checkSetARPackage treats as a root once the set is in a database.
        IClassEntity parent = (IClassEntity) getARPackage();
        if (parent != null) {
                return  parent;
        }
        
        return null;
    }
    
    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }
    
    @Override
    public IClassEntity newInstance() {
        // Creates an empty instance with a fresh UUID and no database.
        return new TcpOptionFilterSet();
    }
    
    @Override
    public String  modelGetName(IClassEntity entity) {
                // Only a TcpOptionFilterList whose parent is this object gets the role name;
                // anything else, including children of other sets, gets null.
                if (entity instanceof ITcpOptionFilterList  && entity.modelGetParent() == this) {
            return "tcpOptionFilterList";                                        
        }
        return null;
    }
            
    public boolean modelAcceptsChilds()  {
        return  true;
    }
    
    
    
    /**
     * Built on first use and shared by every instance as a read-only list.
     */
    private static List<String> s_modelChildNames = null;
    @Override
    public List<String> modelGetChildNames() {
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList(new String[] {
                   "tcpOptionFilterList"
                });
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }
    
    
    @Override
    public List<IClassEntity> modelGetChilds() {
        // Returns a new list, so callers may change it without touching the children.
        List<IClassEntity>  results = new  LinkedList<IClassEntity>();
                      
        
        results.addAll( getTcpOptionFilterLists_().values());
                                                                
        return  results;
    }
    
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity>  results = new  LinkedList<IClassEntity>();
        // A switch on a String throws NullPointerException for a null name; any name other than
        // tcpOptionFilterList throws CODE_INVALID_TYPE.
        switch(name) {
          
            
            case "tcpOptionFilterList":
                results.addAll( getTcpOptionFilterLists_().values());
                break;
            default: 
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
                                
        return  results;
    }
    
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch(name) {
      
          
        
            case "tcpOptionFilterList":
                 // Checks the type before delegating, so a wrong type fails with CODE_INVALID_TYPE
                 // rather than a ClassCastException; duplicates follow the rules of
                 // addTcpOptionFilterList.
                 if (!(child instanceof  ITcpOptionFilterList)) {
                     throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITcpOptionFilterList. class.getSimpleName());
                 }
                addTcpOptionFilterList(( ITcpOptionFilterList )child);
              break;
          
            default: 
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch(name) {
          
          
            case "tcpOptionFilterList":
                 // Same type check before the removal, which then goes by the child's short name.
                 if (!(child instanceof  ITcpOptionFilterList)) {
                     throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITcpOptionFilterList. class.getSimpleName());
                 }
                removeTcpOptionFilterList(( ITcpOptionFilterList )child)  ;
             break;
          
            default: 
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @Override
    public boolean modelIsSingleValueChild(String name) {
        // The child role holds many values, is not split and is unordered; each of these lookups
        // throws for unknown names.
        switch(name) {
          
          
            case "tcpOptionFilterList":
                return  false;
          
            default: 
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch(name) {
          
          
            case "tcpOptionFilterList":
                return   false ;
          
            default: 
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    
    @Override
    public boolean modelIsChildOrdered(String name) {
        switch(name) {
          
          
            case "tcpOptionFilterList":
                return   false ;
          
            default: 
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    
    public Class<?> modelGetChildType(String name) {
        // Returns the interface type that modelAddChild checks against.
        switch(name) {
          
            case "tcpOptionFilterList":
                return  ITcpOptionFilterList. class;
          
            default: 
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames() {
        // This type has no association references: the name list is empty, and every reference
        // method below that takes a name throws for any name.
        return Collections.emptyList();
    }
    
    public List<IClassEntity> modelGetReferences() {
        // Returns an empty, modifiable list.
        List<IClassEntity>  results = new  LinkedList<IClassEntity>();

        return  results;
    }
    
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    
    @Override
    public boolean modelIsReferenceAtpSplitable(String name)  {
        switch(name) {
          
            default: 
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    @Override
    public boolean modelIsReferenceAutosarOrig(String name)  {
        switch(name) {
          
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name)  {
        switch(name) {
          
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch(name) {
          
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch(name) {
          
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name)  {
        switch(name) {
          
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Filled on first use like s_modelChildNames, in the same order as the columns of load and
     * save.
     */
    private static List<String> s_modelAttributeNames = null;
    
    public Class<?> modelGetReferenceType(String name) {
        switch(name) {
          
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = java.util.Arrays.asList(new String[] {
            		"category",
            		"uuid",
            		"shortName"
                }
            );
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }
    
    @Override
    public List<Object> modelGetAttribute(String name) {
        // Returns an empty list for an invalid attribute and a one-element list otherwise, so
        // callers can treat every attribute as a collection.
        List<Object> results = new LinkedList<Object>();
        switch(name) {
          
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
          
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
                                                 
        
        return  results;
    }
    
    public List<Object> modelGetAttributes() {
        // Holds values only, in the order of modelGetAttributeNames; invalid ones are skipped, so
        // positions do not identify attributes. Example: with category invalid, the list holds
        // uuid and then shortName.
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
    
        return  results;
    }
    
    @Override
    public void modelAddAttribute(String name, Object value) {
        // Each attribute holds one value, so adding replaces it. The value is cast to String, and
        // shortName goes through setShortName with its parent rename.
        switch(name) {
          
            case "category":
                setCategory((String) value);
              break;
          
            case "uuid":
                setUuid((String) value);
              break;
          
            case "shortName":
                setShortName((String) value);
              break;
          
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        // The value is ignored; the named attribute is marked invalid whatever was passed.
        switch(name) {
          
            case "category":
                setCategoryInvalid();
              break;
          
            case "uuid":
                setUuidInvalid();
              break;
          
            case "shortName":
                setShortNameInvalid();
              break;
          
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch(name) {
          
            case "category":
                return  true ;
          
            case "uuid":
                return  true ;
          
            case "shortName":
                return  true ;
          
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    public Class<?> modelGetAttributeType(String name) {
        // All three attributes are strings, matching the VARCHAR columns bound in dbSave.
        switch(name) {
          
            case "category":
                return  String. class;
          
            case "uuid":
                return  String. class;
          
            case "shortName":
                return  String. class;
          
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // A compatible verifier runs the inherited checks, then this type's check, then, when
        // recursive, every child, loading children from the database on demand.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyTcpOptionFilterSet(this, status);

            if (recursive) {
              for (ITcpOptionFilterList  child : getTcpOptionFilterLists_().values()) {
			child.verify(verifier, true, status);
		}

			
            }
        } else if (verifier == null) {
            // A null or unrelated verifier only adds a status entry, and only when status is not
            // null.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(TcpOptionFilterSet.class.getName()));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus. INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), TcpOptionFilterSet.class.getName()));
            }
        }
    }
    
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the entity name
        // TcpOptionFilterSet.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "TcpOptionFilterSet");
    }
    
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "TcpOptionFilterSet", attributeName);
    }

    @Override
    public void setShortName(String shortName) throws TresosDBException {
            // Nothing changes when the new name equals the current one, null included. Outside a
            // load the parent package is renamed first under its lock, so a duplicate name there
            // throws before this object's name changes; during dbLoad the parent is bypassed.
            if (m_shortName != shortName && (m_shortName == null || !m_shortName.equals(shortName))) {
            if (!m_dbLoop) {
                // getARPackage may query the database when the parent relation is not loaded yet.
                IEntity  parent = this.getARPackage();
                if (parent != null) {
                    if ( parent instanceof  ARPackage) {
                        synchronized(parent) {
                                (( ARPackage ) parent).renameTcpOptionFilterSet(this, shortName);
                            super.setShortName(shortName);
                        }
                    } else {
                        // A parent that is not an ARPackage instance makes the rename fail, and
                        // the name stays unchanged.
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " +  ARPackage. class.getSimpleName());
                    }
                } else {
                        super.setShortName(shortName);
                }
            } else {
                    super.setShortName(shortName);
            }
        }
    }
	
}
