/*
 * Maps one privacy-level entity onto a database row holding an optional long value and a foreign
 * key to a computation method, and links it one-to-one to a DLT message that serves as its parent.
 * Static class loaders run prepared queries, reuse instances from the shared persistent-entity
 * cache, and can then pull in referenced objects. Instance loaders fill the value from a result
 * row. Setters write through to the database at once via dbSave, and a loop flag suppresses those
 * writes while loading. Reference getters load the links for every cached privacy level in one
 * query and record that in cache slots 0 and 1, while generic model methods expose the value as
 * attribute privacyLevel and the computation method as the only reference.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.logandtraceextract;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.computationmethod.CompuMethod;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.dlt.DltMessage;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.ILogAndTraceMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.IPrivacyLevel;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Entity state is the inherited database handle and id (m_tresosDB, m_dbId), the value with its
 * valid bit, and two cached links; a negative id means the object has no row yet.
 */
public class PrivacyLevel extends AbstractARObject implements IPersistentEntity, IPrivacyLevel, IConstants, IModelElementNames
{
    /**
     * Bit 0 records whether privacyLevel holds a value; when it is clear the value is saved as SQL
     * NULL and the getters treat it as absent.
     */
    private long m_validMask = 0;

    /**
     * Creates an entity with no database handle; newInstance returns one of these.
     */
    public PrivacyLevel()
    {
    }

    
    /**
     * Returns the public interface type, while dbGetType returns this implementation class, which
     * is the key used for the entity cache and its loaded flags.
     */
    public Class<? extends IEntity> getClassType() {
        return IPrivacyLevel.class; 
    }

    
    public Class<?> dbGetType() {
        return PrivacyLevel.class; 
    }

    
    /**
     * Loads the row at once through dbLoad(), which runs its own query because no result set is
     * passed; the class loader uses this when it has no attribute list.
     */
    @Deprecated
    public PrivacyLevel(TresosDB tresosDB, long id)
    {
        m_tresosDB = tresosDB;
        m_dbId     = id;
        dbLoad();
    }
    
    
    /**
     * Fills the fields from a row the caller has already positioned, using the attribute list to
     * find the privacyLevel column.
     */
    @Deprecated
    public PrivacyLevel(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        m_tresosDB = tresosDB;
        m_dbId     = id;
        dbLoad(result, attributes);
    }
    
    
    /**
     * Skips the inherited handling when the database is unchanged, so repeated calls from
     * nonRecursiveSetDltMessage with the same database return immediately.
     */
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB)
            return;
        super.dbSetTresosDB(tresosDB);
    }
    
    
    //-----------------
    // loadClass
    //-----------------
    
    public static LinkedHashSet<IPrivacyLevel> dbClassLoadPrivacyLevel(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        // Loads every PrivacyLevel row; the select-all-IDs statement is created once and then
        // reused from the accessor by name. Passing null attributes makes each new entity issue
        // its own single-row query.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds  = accessor.getPreparedStatement("PrivacyLevel_selectIds");
        if (selectIds == null)
            selectIds = accessor.createPreparedStatement("PrivacyLevel_selectIds", accessor.createSelectIds("PrivacyLevel", "ID", null, null));
        return dbClassLoadPrivacyLevel(tresosDB, selectIds, null, recurse);
    }
    
    
    /**
     * Returns the entity for one id, or null when no row comes back or the id cannot be bound;
     * with recurse set, its references are loaded too.
     */
    public static IPrivacyLevel dbClassLoadPrivacyLevel(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor  accessor          = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById   = accessor.createPreparedStatement("PrivacyLevel_selectClassById", 
                                              accessor.createSelectRowById("PrivacyLevel", "ID", null, null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        
        LinkedHashSet<IPrivacyLevel> loadedClasses = dbClassLoadPrivacyLevel(tresosDB, selectClassById, null, recurse);
        // Only the first loaded entity is returned.
        return ((loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null);
    }
    
    
    /**
     * Overload that does not collect referring ids.
     */
    public static LinkedHashSet<IPrivacyLevel> dbClassLoadPrivacyLevel(TresosDB tresosDB, PreparedStatement statement, 
        List<String> attributes, boolean recurse) 
    {
        return dbClassLoadPrivacyLevel(tresosDB, statement, attributes, recurse, null);
    }
    
    
    /**
     * Runs the statement under the accessor lock and turns each row into an entity, keeping row
     * order in a LinkedHashSet. When referingIds is given, the last column of each row is read as
     * the id of the referring entity and paired with the loaded object; the reference loaders use
     * these pairs to wire links. Query failures are queued, not thrown, and yield the set built so
     * far.
     */
    public static LinkedHashSet<IPrivacyLevel> dbClassLoadPrivacyLevel(TresosDB tresosDB, PreparedStatement statement, 
        List<String> attributes, boolean recurse, List<Pair<Long, IPrivacyLevel>> referingIds) 
    {
        LinkedHashSet<IPrivacyLevel> classes = new LinkedHashSet<IPrivacyLevel>();
        try {
            DatabaseAccessor accessor  = tresosDB.getDatabaseAccessor();
            synchronized(accessor) { 
                ResultSet        result    = null;
            
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                	return classes;
                }
                    
                if (result == null) {
                    return classes;
                }

                // The column count is needed only to locate the referring-id column, so it is read
                // from the metadata only when pairs are requested.
                final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                
                while (result.next()) {
                    IPrivacyLevel o = dbClassLoadCreateClassPrivacyLevel(tresosDB, result, attributes);
                    // A row whose entity could not be built is skipped rather than ending the
                    // load.
                    if (o == null) 
                        continue;

                    classes.add(o);
                    
                    if (referingIds != null) {
                        referingIds.add(new Pair(new Long(result.getLong(columns)), o));
                    }
                }
                
                result.close();
            }
            
            // References are loaded only after the result set has been closed and the lock block
            // left.
            if (recurse) {
                for (IPrivacyLevel o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }
    
    /**
     * Looks up the id from column 1 in the persistent-entity cache so each row id maps to one
     * shared instance. An already cached entity is returned as it is and is not refreshed from
     * this row; a new instance is added to the cache before it is returned.
     */
    private static IPrivacyLevel dbClassLoadCreateClassPrivacyLevel(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException { 
        try {
            long id = result.getLong(1);
    
            // get existing object from PersistentEntityCache or create a new object
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IPrivacyLevel o = (IPrivacyLevel) accessor.getPersistentEntityCache().getEntity(PrivacyLevel.class, id);
            if (o == null) {
                if (attributes == null) {
                    o = new lorlara.tresos.tresosdb.api.model.v2.internal.logandtraceextract.PrivacyLevel(tresosDB, id);
                } else {
                    o = new lorlara.tresos.tresosdb.api.model.v2.internal.logandtraceextract.PrivacyLevel(tresosDB, id, result, attributes);
                }
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        
        return null;
    }
    
    
    //-----------------
    // Attributes
    //-----------------
    
    /**
     * this method is to load values from database
     */
    public boolean dbLoad() throws TresosDBException
    {
        // Null arguments make dbLoad query the row itself.
        return dbLoad(null, null);
    }
        
    /**
     * this method is to load values from database
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
    	// Both the id and the database must be set; a negative id means the entity has no row.
    	if (m_dbId < 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

        boolean   ownQuery  = false;
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
            // Without a caller-supplied row, a single-row select of just privacyLevel is run, and
            // the prepared statement is cached under its name after first use. A missing row
            // returns false and leaves the fields as they were.
            if (result == null || attributes == null) {
                ownQuery        = true;
                PreparedStatement stmnt     = accessor.getPreparedStatement("PrivacyLevel_selectClassSingleAttributes");
                String[]          attrs     = { "privacyLevel" };
    
                try {
                    if (stmnt == null)
                        stmnt = accessor.createPreparedStatement("PrivacyLevel_selectClassSingleAttributes", 
                                accessor.createSelectRowById("PrivacyLevel", "ID", null, attrs));
                    attributes  = Arrays.asList(attrs);
                    
                    stmnt.setLong(1, m_dbId);
                    result           = accessor.executeQuery(stmnt);
                    // next() moves the cursor onto the row; a caller-supplied result must already
                    // be on its row, as the class loader calls this after next().
                    if (result == null || (!result.next()))
                        return false;        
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
                // The loop flag makes dbSave return at once, so the setters called below update
                // the fields without writing the value just read back to the database.
                m_dbLoop      = true;
        
                // Column 1 holds the ID, so attribute i of the list sits in column i + 2; with
                // attributes {"privacyLevel"}, index 0 maps to column 2.
                int idx = attributes.indexOf("privacyLevel") + 2;
                // A column whose reported type is Types.NULL clears the valid bit; otherwise the
                // long is read and the bit is set.
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setPrivacyLevel(result.getLong(idx));
                else 
                    setPrivacyLevelInvalid();
                
                // Only a result set opened here is closed; one passed in stays with the caller.
                if (ownQuery)
                    result.close();
            }
            catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally {
                // Reset in finally so a failed read cannot leave saving switched off.
                m_dbLoop      = false;
            }
        
            m_customAttributes = null;
            return true;
        }
    }
    
    
    /**
     * Both loaders fill the links of all cached PrivacyLevel entities and return early once their
     * cache flag is set, so later calls for other entities do not query again.
     */
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadCompuMethod(false);
        dbLoadDltMessage(false);
    }
    
    /**
     * this method is to save values into database
     */
    public void dbSave() throws TresosDBException
    {
        // Does nothing for an entity without a database or row, which is how setter calls on
        // unsaved or deleted entities skip writing.
        if (m_tresosDB == null || m_dbId < 0)
            return;

        dbSave(null, DB_SAVE_BOTH);
    }

    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Inserts or updates the row, or, with refs equal to DB_SAVE_ASSOCIATIONS, writes only the
     * reference columns. A caller's open transaction is joined; otherwise one is opened, committed
     * at the end, and rolled back in finally if still open, which covers every early return after
     * a failed insert or update.
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // Suppresses writes while dbLoad is filling fields.
        if (m_dbLoop)
            return;

        // An entity that already has a row in one database cannot be saved into another.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

        // refs must carry at least one of the save bits.
        if ((refs & DB_SAVE_BOTH) == 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        
        // object already saved
        if (tresosDB != null && m_dbId >= 0) {
            // handle all references where this entity is owner (e.g. save aggregation)
            if (refs != DB_SAVE_ASSOCIATIONS)
                return;
        }

        // A null argument means the entity's current database; a non-null one is adopted, which is
        // how a new entity joins a database.
        if (tresosDB == null)
            tresosDB = m_tresosDB;
        else 
            m_tresosDB = tresosDB;
        
        // check parent entity
        IEntity        parentEntity = (IEntity) modelGetParent();
        // The parent, the linked DLT message, must belong to the same database.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        
        DatabaseAccessor accessor   = tresosDB.getDatabaseAccessor();    
        boolean          hasTransaction = accessor.hasTransaction();
        
        try {
            // Saves nested in a caller's transaction leave commit and rollback to that caller.
            if (!hasTransaction)
                accessor.beginTransaction();

            // Association-only saves need an existing row because the reference column is updated
            // by id.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                } 
    
                // aggregation
                dbSaveCompuMethod(DB_SAVE_ASSOCIATIONS);
                dbSaveDltMessage(DB_SAVE_ASSOCIATIONS);
            } else {
                if (m_dbId < 0) {
                    // The insert statement is built once and cached by name.
                    PreparedStatement insertSingleAttributes  = accessor.getPreparedStatement("PrivacyLevel_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null)
                            insertSingleAttributes = accessor.createPreparedStatement("PrivacyLevel_insertSingleAttributes", 
                                    accessor.createInsertRow("PrivacyLevel", null, new String[] {"privacyLevel"}));
        
                        // An invalid value is bound as SQL NULL.
                        if (isPrivacyLevelValid())
                            insertSingleAttributes.setLong(1, getPrivacyLevel());
                        else
                            insertSingleAttributes.setNull(1, Types.INTEGER);
        
                        // Any affected-row count other than one counts as failure; returning here
                        // leaves a transaction opened by this call to the rollback in finally.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                "Failed to add " + this.getClass().getSimpleName() + " to database"));
                            return;
                        }
                        
                        // get id from database
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
        
                    // save custom attributes
                    dbSaveCustomAttributes();
                    
                    // add object to PersistentEntityCache
                    accessor.getPersistentEntityCache().addEntity(this);
        
                    // save references
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    	// References are written only after the id exists, since dbSetCompuMethod
                    	// binds m_dbId as the row key.
                    	dbSaveCompuMethod(DB_SAVE_ASSOCIATIONS);
                    	dbSaveDltMessage(DB_SAVE_ASSOCIATIONS);
                    }
                } else {
                    // Existing row: the value is rewritten by id, with parameter 1 the value and
                    // parameter 2 the row id.
                    PreparedStatement updateSingleAttributes  = accessor.getPreparedStatement("PrivacyLevel_updateSingleAttributes");
                    try {
                        if (updateSingleAttributes == null)
                            updateSingleAttributes = accessor.createPreparedStatement("PrivacyLevel_updateSingleAttributes", 
                                    accessor.createUpdateRow("PrivacyLevel", "ID", null, new String[] {"privacyLevel"}));
        
                        if (isPrivacyLevelValid())
                            updateSingleAttributes.setLong(1, getPrivacyLevel());
                        else
                            updateSingleAttributes.setNull(1, Types.INTEGER);
        
                        updateSingleAttributes.setLong(2, m_dbId);
        
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                "Failed to update row " + m_dbId + " of " + "PrivacyLevel"));
                            return;
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
            
            if (!hasTransaction)
                accessor.commitTransaction();
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // True only when this call opened the transaction and did not commit it, for example
            // after an SQLException or an early return.
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
    }
    
    /**
     * this method is to delete object its properties references and aggregations from database.
     */
    public void dbDelete() throws TresosDBException
    {
        // Returns at once for an entity without a row; this also ends the nested call made while
        // unlinking the message.
        if (!dbIsPersistent())
            return;
            
        // remove references
        unsetAllCompuMethod();
        // For an entity linked to a message, unsetAllDltMessage sets the link to null before
        // calling dbUnsetDltMessage; the nested dbDelete then finds no message, deletes the row
        // and sets m_dbId to -1, and this outer call stops at the next check.
        unsetAllDltMessage();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
            return;
        // delete custom attributes entries
        dbDeleteCustomAttributes();

        // The row delete joins a caller's transaction or runs in its own, as in dbSave; a failed
        // delete is queued and the cache removal below still happens.
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();    
        boolean hasTransaction = accessor.hasTransaction();
        
        try {
            if (!hasTransaction)
                accessor.beginTransaction();
    
            // remove single attributes
            try {
                PreparedStatement removeSingleAttributes  = accessor.getPreparedStatement("PrivacyLevel_removeSingleAttributes");
                if (removeSingleAttributes == null)
                    removeSingleAttributes = accessor.createPreparedStatement("PrivacyLevel_removeSingleAttributes", 
                            accessor.deleteRowById("PrivacyLevel", "ID"));
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
    
            if (!hasTransaction)
                accessor.commitTransaction();
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }

        // Once removed from the cache, with database and id reset, the entity is transient, so
        // later setter calls no longer write.
        accessor.getPersistentEntityCache().removeEntity(this);
            
        m_tresosDB = null;
        m_dbId     = -1;
    }
    
    
    //-----------------
    // Factory
    //-----------------
    
    public ITresosDBFactory dbGetFactory()
    {
        // All entities share this one factory instance; it also supplies the model type used for
        // custom attribute lookups.
        return TresosDBFactory.getInstance();
    }
                  
    
    //-----------------
    // Attributes and References
    //-----------------
    
    private ICompuMethod m_compuMethod = null;
    /**
     * Cached link to the owning DLT message, filled by dbLoadDltMessage and mirrored on the
     * message side by nonRecursiveSetDltMessage.
     */
    private IDltMessage m_dltMessage = null;
    
    /**
     * Value of the single attribute; meaningful only while bit 0 of m_validMask is set.
     */
    protected long m_privacyLevel;
    /**
     * Stores the value, marks it valid and writes through at once; during dbLoad the write is
     * suppressed by the loop flag.
     */
    public synchronized void setPrivacyLevel(long privacyLevel) throws TresosDBException {
        m_privacyLevel = privacyLevel;
        m_validMask |= 1L;
        dbSave();
    }
    
    
    public synchronized long getPrivacyLevel() {
        return m_privacyLevel;
    }
    
    
    /**
     * Unlike getPrivacyLevel, which returns the stored field even when unset, this throws when the
     * valid bit is clear.
     */
    public synchronized long getValidPrivacyLevel() throws TresosDBException {
        if (!isPrivacyLevelValid()) {
            throw newInvalidQueryException("PrivacyLevel");
        }
        return getPrivacyLevel();
    }
    
    
    public synchronized boolean isPrivacyLevelValid() {
        // Masks out bit 0: for m_validMask 1 the result is true, for 0 it is false.
        return ((m_validMask & 1L) == 1L);
    }
    
    
    public synchronized boolean isPrivacyLevelOptional() {
        return true;
    }
    
    
    /**
     * Clears only bit 0 and keeps the stored number; dbSave then writes NULL because the bit is
     * clear.
     */
    public synchronized void setPrivacyLevelInvalid() throws TresosDBException {
        m_validMask &= ~1L;
        dbSave();
    }
    
    
    //CompuMethod
    protected void setCompuMethod_(ICompuMethod compuMethod) {
        // Protected alias that delegates to setCompuMethod.
        setCompuMethod(compuMethod);
    }
    
    /**
     * Loads the link and drops it if its target is no longer persistent, then returns it as the
     * implementation class.
     */
    protected CompuMethod getCompuMethod_() {
        dbLoadCompuMethod(false);
        checkCompuMethod();
        return (CompuMethod)m_compuMethod;
    }
    
    /**
     * Loads the current link first so the identity check compares against stored state; setting
     * the same object does nothing. Otherwise the old foreign key is cleared before the new one is
     * written, which resets m_dbIsSetCompuMethod so dbSetCompuMethod actually writes. Example:
     * switching from A to B issues an update to NULL, then an update to B's id.
     */
    public void setCompuMethod(ICompuMethod compuMethod) throws TresosDBException {
        dbLoadCompuMethod(false);
        if (m_compuMethod == compuMethod)
            return;

        checkSetCompuMethod(compuMethod);
    
        if (m_compuMethod != null)
            dbUnsetCompuMethod(m_compuMethod);
        m_compuMethod = compuMethod;
        if (m_compuMethod != null)
            dbSetCompuMethod(m_compuMethod);
    }
    
    private void checkSetCompuMethod(ICompuMethod compuMethod) throws TresosDBException {
        if (compuMethod == null)
            return;
        // Links across databases are refused only when both sides already have one; a side without
        // a database may link to either.
        if (dbGetTresosDB() != null && compuMethod.dbGetTresosDB() != null && dbGetTresosDB() != compuMethod.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    
    protected void unsetAllCompuMethod() throws TresosDBException {
        setCompuMethod((ICompuMethod) null);
    }
    
    
    public ICompuMethod getCompuMethod() throws TresosDBException {
        dbLoadCompuMethod(false);
        checkCompuMethod();
        return m_compuMethod;
    }
    
    
    public ICompuMethod getValidCompuMethod() throws TresosDBException {
        if (!isCompuMethodValid()) {
            throw newInvalidQueryException("CompuMethod");
        }
        return getCompuMethod();
    }
    
    
    public boolean isCompuMethodValid() throws TresosDBException {
        dbLoadCompuMethod(false);
        checkCompuMethod();
        return (m_compuMethod != null);
    }
    
    
    public boolean isCompuMethodOptional() {
        return true;
    }
    
    
    // check for deleted entities 
    private void checkCompuMethod() throws TresosDBException {
        // A target that is no longer persistent, such as one deleted elsewhere, is cleared from
        // this entity, which also sets the column to NULL.
        if (dbIsPersistent() && m_compuMethod != null && !m_compuMethod.dbIsPersistent())
            setCompuMethod((ICompuMethod) null);
    }
    
    
    private void dbSetCompuMethod(ICompuMethod compuMethod)  throws TresosDBException {
        dbSetCompuMethod(compuMethod, DB_SAVE_BOTH);
    }
    
    /**
     * Tracks whether the foreign-key column holds a value; dbSetCompuMethod writes only while it
     * is false and dbUnsetCompuMethod always clears it, so repeated saves do not rewrite the
     * column.
     */
    private boolean m_dbIsSetCompuMethod = false;
    
    
    /**
     * Writes the target's id into PrivacyLevel_CompuMethod_ID of this row. Only a persistent
     * entity writes, and the target must have a row too, because its id is what gets stored; a
     * target without one throws. Update errors are queued and leave the flag false.
     */
    private void dbSetCompuMethod(ICompuMethod compuMethod, int ref)  throws TresosDBException {
        // save reference
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) { 
                if (!compuMethod.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                    "PrivacyLevel", "compuMethod", this.getNearestIdentifiableAsPath(), "ICompuMethod"));
                }
                
                if (!m_dbIsSetCompuMethod ) {
                    long                 otherId = compuMethod.dbGetId();
                    PreparedStatement query   = accessor.getPreparedStatement("PrivacyLevel_dbSetCompuMethod");
                    try {
                        if (query == null)
                            query = accessor.createPreparedStatement("PrivacyLevel_dbSetCompuMethod",
                                                          accessor.createUpdateRow("PrivacyLevel", "ID", null, 
                                                              new String[] { "PrivacyLevel_CompuMethod_ID" }));
                                
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
        
                        dbExecuteUpdate(query);
            
                        // if old value was none set isSet flag to true
                        m_dbIsSetCompuMethod = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }
    
    
    /**
     * Writes NULL into the foreign-key column through the same cached statement as
     * dbSetCompuMethod, only if a value was recorded as set; the flag is cleared in every case.
     */
    private void dbUnsetCompuMethod(ICompuMethod compuMethod) {
        // update reference if it was already set
        if (dbIsPersistent() && m_dbIsSetCompuMethod ) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) { 
                PreparedStatement query   = accessor.getPreparedStatement("PrivacyLevel_dbSetCompuMethod");
                try {
                    if (query == null)
                        query = accessor.createPreparedStatement("PrivacyLevel_dbSetCompuMethod",
                                                      accessor.createUpdateRow("PrivacyLevel", "ID", null, 
                                                                new String[] { "PrivacyLevel_CompuMethod_ID" }));
                                
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);
        
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        
        m_dbIsSetCompuMethod = false;
    }
    
    
    /**
     * Loads the compuMethod link for all PrivacyLevel rows in one join query. Each returned pair
     * holds the referring PrivacyLevel id and the CompuMethod, and the matching cached entity gets
     * the link and its set flag. Cache slot 0 of this class records the load, so later calls
     * return early unless recurse is true.
     */
    protected void dbLoadCompuMethod(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache     cache    = accessor.getPersistentEntityCache();
            synchronized(accessor) { 
                if (!recurse && cache.isLoaded(dbGetType(), 0))
                    return;
    
                final List<String> dbLoadAttributesCompuMethod = Arrays.asList(
                        new String[] {"category", "uuid",  "shortName", "displayFormat"});
                PreparedStatement  query   = accessor.getPreparedStatement("PrivacyLevel_dbLoadCompuMethod");
                try {
                    if (query == null)
                        query = accessor.createPreparedStatement("PrivacyLevel_dbLoadCompuMethod",
                                        accessor.createSelectIdsFromJoin("SWC2_CompuMethod", "ID", null, 
                                      "PrivacyLevel", "ID", "PrivacyLevel_CompuMethod_ID", 
                                      dbLoadAttributesCompuMethod.toArray(new String[dbLoadAttributesCompuMethod.size()])));
                        
                    List<Pair<Long, ICompuMethod>> referencedIds = new ArrayList<Pair<Long, ICompuMethod>>();
                    CompuMethod.dbClassLoadCompuMethod(m_tresosDB, query, dbLoadAttributesCompuMethod, recurse, referencedIds);

                    // Cleared first so this entity ends without a link when no returned row refers
                    // from it.
                    m_compuMethod = null;
                    boolean isDbClassLoadPrivacyLevel = false;
                    for (Pair<Long, ICompuMethod> referencedId :  referencedIds) {
                        long id = referencedId.getFirst();
                        IPrivacyLevel o = (IPrivacyLevel) cache.getEntity(dbGetType(), id);
                        // A referring entity missing from the cache triggers one load of all
                        // PrivacyLevel rows; the flag stops it repeating for further misses in the
                        // same loop, and an id still missing after that is skipped.
                        if (o == null && !isDbClassLoadPrivacyLevel) {
                            // The object with this id is not loaded yet. A class load completes the reference cache
                            dbClassLoadPrivacyLevel(m_tresosDB, false);
                            isDbClassLoadPrivacyLevel = true;
                            o = (IPrivacyLevel) cache.getEntity(dbGetType(), id);
                        }
                        if (o instanceof lorlara.tresos.tresosdb.api.model.v2.internal.logandtraceextract.PrivacyLevel) {
                        	((PrivacyLevel) o).m_compuMethod = referencedId.getLast();
                        	((PrivacyLevel) o).m_dbIsSetCompuMethod = true;
                    	}
                    } // for (Pair<Long, ICompuMethod> referencedId
                    cache.setLoaded(dbGetType(), 0);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }
    
    
    /**
     * Writes the link if one is set; a column already marked as set is left alone.
     */
    protected void dbSaveCompuMethod(int ref) throws TresosDBException {
        // save referenced objects to database, if they are set
        if (dbIsPersistent()) {
            if (m_compuMethod != null)
                dbSetCompuMethod(m_compuMethod, ref);
        }
    }
    
    
    //DltMessage
    protected void setDltMessage_(IDltMessage dltMessage) {
        // Protected alias that delegates to setDltMessage.
        setDltMessage(dltMessage);
    }

    protected DltMessage getDltMessage_() {
        dbLoadDltMessage(false);
        return (DltMessage)m_dltMessage;
    }

    
    /**
     * Validates, then delegates; unlike calling nonRecursiveSetDltMessage directly, this rejects
     * giving a parent to an entity that is in a database but has none.
     */
    public void setDltMessage(IDltMessage dltMessage) throws TresosDBException {
        dbLoadDltMessage(false);
        if (m_dltMessage == dltMessage)
            return;

        checkSetDltMessage(dltMessage);
        
        nonRecursiveSetDltMessage(dltMessage);
    }
    
    
    /**
     * Keeps both sides of the one-to-one link in step without calling back and forth: the old
     * message loses its back-pointer, and a message already holding another PrivacyLevel has that
     * one detached first. Setting null deletes this entity's row and drops its database; setting a
     * message adopts the message's database.
     */
    public void nonRecursiveSetDltMessage(IDltMessage dltMessage) throws TresosDBException {
        dbLoadDltMessage(false);
        if (m_dltMessage == dltMessage)
            return;

        IDltMessage old = m_dltMessage;
        if (old instanceof DltMessage)
            ((DltMessage)old).nonRecursiveSetPrivacyLevel(null);
        
        // The field is cleared before dbUnsetDltMessage because that call runs dbDelete, whose own
        // unlinking step must find no message, or it would recurse again.
        if (dltMessage == null) {    
            m_dltMessage = null;
            dbUnsetDltMessage(old);
            dbSetTresosDB(null);
        }
        
        m_dltMessage = dltMessage;

        if (m_dltMessage != null) {
            // The displaced PrivacyLevel is detached with null, which deletes that entity's row
            // too.
            if (m_dltMessage.getPrivacyLevel() instanceof PrivacyLevel)
                ((PrivacyLevel)m_dltMessage.getPrivacyLevel()).nonRecursiveSetDltMessage(null);
            if (m_dltMessage instanceof DltMessage)
                ((DltMessage)m_dltMessage).nonRecursiveSetPrivacyLevel(this);
            
            // The entity follows its parent into the message's database.
            dbSetTresosDB(m_dltMessage.dbGetTresosDB());

            dbSetDltMessage(m_dltMessage);
        }
    }
    
    private void checkSetDltMessage(IDltMessage dltMessage) throws TresosDBException {
        if (dltMessage == null)
            return;
        // An entity already in a database but without a parent message cannot be given one.
        if (dbGetTresosDB() != null && !this.modelHasParent())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        if (dbGetTresosDB() != null && dltMessage.dbGetTresosDB() != null && dbGetTresosDB() != dltMessage.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    
    /**
     * Used by dbDelete; for a linked entity this path ends in deleting the entity's own row.
     */
    protected void unsetAllDltMessage() throws TresosDBException {
        setDltMessage((IDltMessage) null);
    }

    public IDltMessage getDltMessage() throws TresosDBException {
        dbLoadDltMessage(false);
        return m_dltMessage;
    }
    
    
    public IDltMessage getValidDltMessage() throws TresosDBException {
        if (!isDltMessageValid()) {
            throw newInvalidQueryException("DltMessage");
        }
        return getDltMessage();
    }
    
    
    /**
     * True when a message is linked after loading; unlike the compuMethod link, no check for a
     * deleted target is made.
     */
    public boolean isDltMessageValid() throws TresosDBException {
        dbLoadDltMessage(false);
        return (m_dltMessage != null);
    }
    
    
    public boolean isDltMessageOptional() {
        return true;
    }
    
    
    private void dbSetDltMessage(IDltMessage dltMessage)  throws TresosDBException {
        dbSetDltMessage(dltMessage, DB_SAVE_BOTH);
    }
    
    private void dbSetDltMessage(IDltMessage dltMessage, int ref)  throws TresosDBException {
    }

    /**
     * Removing the parent link deletes this entity from the database.
     */
    private void dbUnsetDltMessage(IDltMessage dltMessage) {
        this.dbDelete();
    }
    
    /**
     * Same bulk join as dbLoadCompuMethod, but for the message link, recorded in cache slot 1; no
     * set flag is kept for this link.
     */
    protected void dbLoadDltMessage(boolean recurse) throws TresosDBException
    {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache     cache    = accessor.getPersistentEntityCache();
            synchronized(accessor) { 
                if (!recurse && cache.isLoaded(dbGetType(), 1))
                    return;
    
                final List<String> dbLoadAttributesDltMessage = Arrays.asList(
                        new String[] {"category", "uuid",  "shortName", "messageId", "messageLineNumber", "messageSourceFile", "messageTypeInfo"});
                PreparedStatement  query   = accessor.getPreparedStatement("PrivacyLevel_dbLoadDltMessage");
                try {
                    if (query == null)
                        query = accessor.createPreparedStatement("PrivacyLevel_dbLoadDltMessage",
                                        accessor.createSelectIdsFromJoin("DltMessage", "ID", null, 
                                      "PrivacyLevel", "ID", "PrivacyLevel_DltMessage_ID", 
                                      dbLoadAttributesDltMessage.toArray(new String[dbLoadAttributesDltMessage.size()])));
                        
                    List<Pair<Long, IDltMessage>> referencedIds = new ArrayList<Pair<Long, IDltMessage>>();
                    DltMessage.dbClassLoadDltMessage(m_tresosDB, query, dbLoadAttributesDltMessage, recurse, referencedIds);

                    // Cleared first so this entity ends unlinked when no returned row refers from
                    // it.
                    m_dltMessage = null;
                    boolean isDbClassLoadPrivacyLevel = false;
                    for (Pair<Long, IDltMessage> referencedId :  referencedIds) {
                        long id = referencedId.getFirst();
                        IPrivacyLevel o = (IPrivacyLevel) cache.getEntity(dbGetType(), id);
                        // At most one class load per call fills cache misses; ids still missing
                        // afterwards are skipped.
                        if (o == null && !isDbClassLoadPrivacyLevel) {
                            // The object with this id is not loaded yet. A class load completes the reference cache
                            dbClassLoadPrivacyLevel(m_tresosDB, false);
                            isDbClassLoadPrivacyLevel = true;
                            o = (IPrivacyLevel) cache.getEntity(dbGetType(), id);
                        }
                        if (o instanceof lorlara.tresos.tresosdb.api.model.v2.internal.logandtraceextract.PrivacyLevel) {
                        	((PrivacyLevel) o).m_dltMessage = referencedId.getLast();
                    	}
                    } // for (Pair<Long, IDltMessage> referencedId
                    cache.setLoaded(dbGetType(), 1);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }
    
    /**
     * Passes the link on to dbSetDltMessage when one is set.
     */
    protected void dbSaveDltMessage(int ref) throws TresosDBException
    {
        // save referenced objects to database, if they are set
        if (dbIsPersistent()) {
            if (m_dltMessage != null)
                dbSetDltMessage(m_dltMessage, ref);
        }
    }
    
    
    //-----------------
    // Model
    //-----------------
    
    public static List<Class<? extends IEntity>> getParentTypes() { 
        // Lists the interface types accepted as parents; modelGetParent itself returns only the
        // linked DLT message.
        return Arrays.asList(new Class[] {
                IARPackage.class, 
                IAUTOSAR.class, 
                IDltMessage.class, 
                IDltMessageCollectionSet.class, 
                ILogAndTraceMessageCollectionSet.class 
                });
    }
    
    
    /**
     * The parent is the linked message, loaded on demand; null for an unlinked entity.
     */
    public IClassEntity modelGetParent() {
        IClassEntity parent = (IClassEntity) getDltMessage();
        if (parent != null)
            return parent;
        return null;
    }
    
    
    public boolean modelHasParent() {
        return (modelGetParent() != null);
    }
    
    
    /**
     * Returns a fresh instance with no database.
     */
    public IClassEntity newInstance() {
        return new PrivacyLevel();
    }
    
    
    /**
     * Always null for this type.
     */
    public String modelGetName(IClassEntity entity) {
        return null;
    }
    
    
    /**
     * This entity has no children: the child lists are empty and every name-based child method
     * throws for any name.
     */
    public boolean modelAcceptsChilds() {
        return false;
    }

    
    public List<String> modelGetChildNames() {
        return Collections.emptyList();
    }

    
    public List<IClassEntity> modelGetChilds() {
        return new LinkedList<IClassEntity>();
    }

    
    
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
    }
    
     
    public void modelAddChild(String name, IClassEntity child) {
       
        // No case exists, so any name reaches the default and throws.
        switch (name) {
        
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    
    
    
    public void modelRemoveChild(String name, IClassEntity child) {
       
        switch (name) {
        
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    
    public boolean modelIsSingleValueChild(String name) {
        
        switch (name) {
        
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    public boolean modelIsChildAtpSplitable(String name) {
        
        switch (name) {
        
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    public boolean modelIsChildOrdered(String name) {
        
        switch (name) {
        
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    
    /**
     * Built lazily on the first call to modelGetReferenceNames and then shared by all instances.
     */
    private static List<String> s_modelReferenceNames = null;
    
    public Class<?> modelGetChildType(String name) {
        
        switch (name) {
        
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    
    /**
     * Only compuMethod is reported; the message link is the parent and is not listed as a
     * reference.
     */
    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList(new String[] {
                    "compuMethod"
            });
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }
    
    
    /**
     * Holds the computation method when set, otherwise it is empty.
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();     
        
        if (getCompuMethod() != null)
            results.add((IClassEntity) getCompuMethod());
            
        return results;
    }
    
    
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();     
        switch (name) {   
            case "compuMethod":
                if (getCompuMethod() != null)
                    results.add((IClassEntity) getCompuMethod());
                return results;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
            case "compuMethod":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }   
    
    
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            case "compuMethod":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }   
    
    
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            case "compuMethod":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    
    /**
     * Only compuMethod is accepted, and the value must be an ICompuMethod; a new value replaces
     * any previous one because the link is single-valued.
     */
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
        
            case "compuMethod":
                if (!(ref instanceof ICompuMethod))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICompuMethod.class.getSimpleName());
                setCompuMethod((ICompuMethod)ref);
                return;
    
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    
    /**
     * The passed ref is only type-checked; the link is cleared whatever target it holds.
     */
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
        
            case "compuMethod":
                if (!(ref instanceof ICompuMethod))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICompuMethod.class.getSimpleName());
                setCompuMethod((ICompuMethod)null);
                return;
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    
    public boolean modelIsSingleValueReference(String name) {
    
        switch (name) {
    
            case "compuMethod":
                return true;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    /**
     * Built lazily by modelGetAttributeNames and shared by all instances.
     */
    private static List<String> s_modelAttributeNames = null;
    
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
        
            case "compuMethod":
                    return ICompuMethod.class;
                    
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(new String[] {
                    "privacyLevel",
            });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }
    
    
    /**
     * Returns an empty list for an unset value, otherwise a one-element list holding a boxed Long.
     */
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();

        switch (name) {
        
            case "privacyLevel":
                if (isPrivacyLevelValid())
                    results.add(getPrivacyLevel());
                return results;
        
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /**
     * Same content as modelGetAttribute for privacyLevel, the only attribute.
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();

        if (isPrivacyLevelValid())
            results.add(getPrivacyLevel());
        return results;
    }
    
    
    /**
     * The value is cast to Long and unboxed, so an Integer fails the cast and null fails on
     * unboxing; the setter then writes through.
     */
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
        
            case "privacyLevel":
                setPrivacyLevel((Long)value);
                return;
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    
    /**
     * Ignores value and marks the attribute unset.
     */
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
        
            case "privacyLevel":
                setPrivacyLevelInvalid();
                return;
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    
    public boolean modelIsSingleValueAttribute(String name) {
    
        switch (name) {
        
            case "privacyLevel":
                return true;
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
        
            case "privacyLevel":
                // Reported as the primitive long, while modelGetAttribute returns boxed Long
                // values.
                return long.class;
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    //-----------------
    // Verification
    //-----------------
    
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only AbstractVerifier subclasses can check this entity; a null or other verifier adds a
        // status entry when a status object is given, and nothing is verified.
        if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier) verifier).verifyPrivacyLevel(this, status);
        } else if (verifier == null) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.logandtraceextract.PrivacyLevel"));
        } else {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.logandtraceextract.PrivacyLevel"));
        }
    }
    
    
    //-----------------
    // Custom Attributes
    //-----------------
    
    
    public Map<String, AbstractAttributeDefinition>  getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the entity name PrivacyLevel.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "PrivacyLevel");
    }
    
    
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "PrivacyLevel", attributeName);
    }

}
