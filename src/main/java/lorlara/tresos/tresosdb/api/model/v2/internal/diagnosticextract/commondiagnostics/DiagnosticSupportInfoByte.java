package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticSupportInfoByte;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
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
 * Persistent entity with two optional long attributes, position and size, and at most one parent:
 * a diagnostic data identifier or a diagnostic parameter identifier. Instances meant to be shared
 * should come from the persistent entity cache.
 */
public class DiagnosticSupportInfoByte extends AbstractARObject implements 
			IPersistentEntity,IDiagnosticSupportInfoByte,IConstants,IModelElementNames
{

    /**
     * Validity bits: 1 marks position as set and 2 marks size. For example, 3 means both are
     * valid, and after setSizeInvalid() it becomes 1.
     */
    private long m_validMask = 0;
    
    /**
     * Holds 0 until set. getPosition() returns it even while the attribute is invalid.
     */
    protected long m_position;

    protected long m_size;

    public DiagnosticSupportInfoByte()
    {
    }

    public Class<? extends IEntity> getClassType() {
            return IDiagnosticSupportInfoByte.class;
    }

    public Class<?> dbGetType() {
        return DiagnosticSupportInfoByte.class;
    }

    /**
    * Direct access to the object should be prevented
    * since the only way to access persistent objects
    * is via the persistence cache which ensures that
    * only one instance of the class with a given id
    * exists in memory.
    */
    @Deprecated
    public DiagnosticSupportInfoByte(TresosDB tresosDB,long id)
    {
        // Loads the single attributes immediately. An id below 0 or a null database makes dbLoad
        // throw from the constructor.
        m_tresosDB = tresosDB;
        m_dbId = id;
        // set all SINGLE properties and make load on demand for all others
        dbLoad();
    }

    /**
    * Direct access to the object should be prevented
    * since the only way to access persistent objects
    * is via the persistence cache which ensures that
    * only one instance of the class with a given id
    * exists in memory.
    */
    @Deprecated
    public DiagnosticSupportInfoByte(TresosDB tresosDB,long id,ResultSet result,List<String> attributes)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        // set all SINGLE properties and make load on demand for all others
        dbLoad(result,attributes);
    }

    public void dbSetTresosDB(TresosDB tresosDB) 
    {
        // Reattaching to the same database does nothing.
        if (m_tresosDB == tresosDB) {
            return;
        }

        super.dbSetTresosDB(tresosDB);
    }

    /**
    * Loads all entities of this class from the database.
    */
    public static LinkedHashSet<IDiagnosticSupportInfoByte> dbClassLoadDiagnosticSupportInfoByte(TresosDB tresosDB, 
                    boolean recurse) throws TresosDBException
    {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Prepared statements are cached by name in the accessor and only built on first use.
        PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticSupportInfoByte_selectIds");

        if (selectIds == null) { /* not created */
            selectIds = accessor.createPreparedStatement("DiagnosticSupportInfoByte_selectIds",
            accessor.createSelectIds("DIA2_DiagnosticSupportInfoByte", "ID", null, null));
        }

        return dbClassLoadDiagnosticSupportInfoByte(tresosDB,selectIds,null, recurse);

    }

    /**
    * Loads the entity of this class with the given id from the database.
    */
    public static IDiagnosticSupportInfoByte dbClassLoadDiagnosticSupportInfoByte(TresosDB tresosDB,long id,
        boolean recurse) throws TresosDBException
    {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the other loaders, this creates the statement on every call instead of reusing a
        // cached one.
        final PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticSupportInfoByte_selectClassById",
            accessor.createSelectRowById("DIA2_DiagnosticSupportInfoByte", "ID", null, null));
        try
        {
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        final LinkedHashSet<IDiagnosticSupportInfoByte> loadedClasses = dbClassLoadDiagnosticSupportInfoByte(tresosDB,selectClassById,null, recurse);

        // Returns null when no row has this ID or the select failed.
        return ((loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null);
    }

    /**
    * Loads the entities of this class selected by the given statement.
    */
    public static LinkedHashSet<IDiagnosticSupportInfoByte> dbClassLoadDiagnosticSupportInfoByte(TresosDB tresosDB,PreparedStatement statement,
        List<String> attributes, boolean recurse) {
        return dbClassLoadDiagnosticSupportInfoByte(tresosDB,statement,attributes,recurse, null);
    }
    
    
    public static LinkedHashSet<IDiagnosticSupportInfoByte> dbClassLoadDiagnosticSupportInfoByte(TresosDB tresosDB,PreparedStatement statement,
        List<String> attributes, boolean recurse, List<Pair<Long,IDiagnosticSupportInfoByte>> referingIds) {
        final LinkedHashSet<IDiagnosticSupportInfoByte> classes = new LinkedHashSet<IDiagnosticSupportInfoByte>();
        try
        {
            // begin synchronization on database wrapper object to ensure that only one thread can modify
            // the data within the current block
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // A failed query queues the error and returns an empty set instead of
                    // throwing.
                    return classes;
                }
                if (result == null)
                {
                    return classes;
                }
                // Only needed when referring IDs are collected. By convention the last column of
                // the joined result holds the ID of the referring row.
                final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    final IDiagnosticSupportInfoByte o = dbClassLoadCreateClassDiagnosticSupportInfoByte(tresosDB,result,attributes);
                    // Null means the row could not be read. The error is already queued and the
                    // row is skipped.
                    if (o == null) {
                        continue;
                    }
                    
                    classes.add(o);

                    if (referingIds != null) {
                        // The pair ties each loaded entity to the referrer ID from the same row.
                        // The caller uses it to set the association on the referrer.
                        referingIds.add(new Pair<Long,IDiagnosticSupportInfoByte>(new Long(result.getLong(columns)), o));
                    }

                }
                result.close();
            }

            // the references of all loaded entities are loaded afterwards if requested
            if (recurse)
            {
                // References are loaded after the accessor lock is released. Each entity then
                // loads its associations through the lazy loaders.
                for (final IDiagnosticSupportInfoByte o : classes)
                    ((IPersistentEntity)o).dbLoadReferenced();
            }
            return classes;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            // On an SQL error, the entities collected before the failure are still returned.
            return classes;
        }

    }

    private static IDiagnosticSupportInfoByte dbClassLoadCreateClassDiagnosticSupportInfoByte(TresosDB tresosDB,ResultSet result,List<String> attributes)
        throws TresosDBException
    {
        try
        {
            final long id = result.getLong(1);
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The cache is checked first so that each ID maps to a single in-memory instance. A
            // cached entity is returned as is and is not refreshed from this row.
            IDiagnosticSupportInfoByte o = (IDiagnosticSupportInfoByte)accessor.getPersistentEntityCache().getEntity(DiagnosticSupportInfoByte.class,id);
            if (o == null)
            {
                // Without an attribute list, the constructor runs its own query by ID. With one,
                // it reads the values from the current row of this result set.
                if (attributes == null)
                {
                    o = (IDiagnosticSupportInfoByte)new DiagnosticSupportInfoByte(tresosDB,id);
                }
                else
                {
                    o = (IDiagnosticSupportInfoByte)new DiagnosticSupportInfoByte(tresosDB,id,result,attributes);
                }
                // New instances go into the cache right away, so later rows or lookups with the
                // same ID reuse them.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            return o;
        }
        catch (final SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }
    /**
    * Loads all single-valued attributes of this entity from the database.
    */
    public boolean dbLoad() throws TresosDBException 
    {
        return this.dbLoad(null,null); 
    }

    public boolean dbLoad(ResultSet result,List<String> attributes)
            throws TresosDBException
    {
        // Both an assigned ID and a database are required. A transient object cannot be loaded.
        if (m_dbId < 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");
        }
        if (m_tresosDB == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");
        }

        // begin synchronization on database wrapper object to ensure that only one thread can modify
        // the data within the current block
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            boolean ownQuery = false;
            // If either the result set or the attribute list is missing, this entity runs its own
            // single-row query. The caller's values are then replaced.
            if ((result == null) || (attributes == null))
            {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticSupportInfoByte_selectClassSingleAttributes");
                final String[] attrs = new String[]
                {
                    "position",
                    "size",
                };
                try
                {
                    if (stmnt == null)
                    {
                        stmnt  = accessor.createPreparedStatement("DiagnosticSupportInfoByte_selectClassSingleAttributes",
                                        accessor.createSelectRowById("DIA2_DiagnosticSupportInfoByte", "ID", null, attrs));
                    }
                    // The bind order here must match the column order requested in the select
                    // above.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // Returns false when no row has this ID. The in-memory values are left
                    // untouched.
                    if ((result == null) || !result.next())
                    {
                        return false;
                    }
                }
                catch (final SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
                catch (final TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }

            try
            {
                // While this flag is set, the setters' dbSave() calls return at once. Values read
                // from the row are therefore not written back while they are being loaded.
                m_dbLoop = true;
    
                // read the single attributes; a NULL column marks the attribute invalid
                int idx = attributes.indexOf("position") + 2;
                // JDBC columns are 1-based and column 1 holds the ID, so list index i maps to
                // column i + 2. With the default ["position","size"], position is read from column
                // 2 and size from column 3. A caller-supplied attributes list must name both
                // attributes and match the column order of its result set.
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                
                    setPosition(result.getLong(idx));
                }
                else
                    setPositionInvalid();
                idx = attributes.indexOf("size") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                
                    setSize(result.getLong(idx));
                }
                else
                    setSizeInvalid();

                // Only a result set opened here is closed. A caller's result set stays open for
                // its next row.
                if (ownQuery)
                {
                    result.close();
                }

            }
            catch (final SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally
            {
                // The flag is reset even when reading a column throws, so later setters save
                // again.
                m_dbLoop = false;
            }
            // Custom attribute values held in memory are dropped after every successful load.
            m_customAttributes = null;
    
        }


        return true;
    }

    /**
    * Loads the referenced associations of this entity.
    */
    public void dbLoadReferenced() throws TresosDBException 
    {

        dbLoadDiagnosticDataIdentifier(false);
        dbLoadDiagnosticParameterIdentifier(false);

    }

    public void dbSave() throws TresosDBException
    {
        // Transient objects, or objects with a negative ID, are not saved. Setters called on them
        // change memory only.
        if (m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }        
    }
    
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
    
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {

        // don't trigger save while loading from db
        if (m_dbLoop) {
            // Returns while dbLoad is copying values from the database.
            return;
        }

        // don't save to a different database
        if (tresosDB != null && m_tresosDB != null) {
            if (tresosDB != m_tresosDB && m_dbId >= 0) {
                // An object that is already persistent cannot be moved into a second database.
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB");
            }
        }
        
        // check that a valid refs definition is set
        if ((refs & DB_SAVE_BOTH) == 0) {
            // refs is a bit set: bit 1 saves the single attributes and bit 2 saves the references.
            // 3 does both, and 2 alone saves only the references of an already persistent row. A
            // value with neither bit, such as 0 or 4, is rejected.
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");            
        }

        // an already persistent object is only saved again when references are to be saved
        if ((tresosDB != null && m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
            // A persistent object passed an explicit database returns here unless refs is exactly
            // 2. The no-argument dbSave() passes null, so it skips this check and always rewrites
            // the row.
            return;
        }
    
        // A null argument reuses the current database. A non-null one becomes the current
        // database.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        }
        else {
            m_tresosDB = tresosDB;
        }
    
        final IEntity parentEntity = (IEntity)this.modelGetParent();
    
        // The parent must already belong to the same database. This is checked before any
        // transaction starts.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database");
        }

        boolean hasTransaction;
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // When the caller already holds a transaction, this save joins it and neither commits nor
        // rolls back.
        hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }
        
            // only the references of an already persistent object are saved here

            if (refs == DB_SAVE_ASSOCIATIONS) {

                // Saving only references requires an existing row.
                if (m_dbId < 0) 
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

                dbSaveDiagnosticDataIdentifier(DB_SAVE_ASSOCIATIONS);
                dbSaveDiagnosticParameterIdentifier(DB_SAVE_ASSOCIATIONS);
            
            }
            // non persistent object, so we save all values and add a table row
            else if (m_dbId < 0)
            {

                PreparedStatement insertSingleAttributes;
                insertSingleAttributes = accessor.getPreparedStatement("DiagnosticSupportInfoByte_insertSingleAttributes");
                // if the prepared statement has not been created yet, we simply do it once with all
                // attributes
                try
                {
                    if (insertSingleAttributes == null)
                    {
                        // Parameter 1 is position and 2 is size, in the order of this column list.
                        insertSingleAttributes = accessor.createPreparedStatement("DiagnosticSupportInfoByte_insertSingleAttributes",
                                        accessor.createInsertRow("DIA2_DiagnosticSupportInfoByte", null,
                                        new String[] { "position",
                                                "size",
                                                }));
                    }

                    // read data and insert into statement
                    if (this.isPositionValid()) 
                    {
                        insertSingleAttributes.setLong(1, this.getPosition());
                    }
                    else 
                    {
                        // An invalid attribute is stored as SQL NULL. dbLoad reads NULL back as
                        // invalid.
                        insertSingleAttributes.setNull(1, Types.INTEGER);
                    }
                    if (this.isSizeValid()) 
                    {
                        insertSingleAttributes.setLong(2, this.getSize());
                    }
                    else 
                    {
                        insertSingleAttributes.setNull(2, Types.INTEGER);
                    }
                    // that's it - now execute insert
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) 
                    {
                        // Any row count other than 1 counts as failure. The return skips the
                        // commit, so the finally block rolls back.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
                        return;
                    }
                    // The generated ID makes the object persistent. It must be set before the
                    // cache registration and reference saves below.
                    m_dbId = accessor.queryId();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                // we also need to place the newly created object in the cache
                dbSaveCustomAttributes();
                // Registered only after an ID exists, since the cache is keyed by it.
                accessor.getPersistentEntityCache().addEntity(this);
                // and save the references if required
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    // References of a new row are saved only when bit 2 of refs is set.
                    dbSaveDiagnosticDataIdentifier(DB_SAVE_ASSOCIATIONS);
                    dbSaveDiagnosticParameterIdentifier(DB_SAVE_ASSOCIATIONS);
                }
                
            }
            // persistent object - so we just have to update the values
            else
            {
                PreparedStatement updateSingleAttributes;
                updateSingleAttributes = accessor.getPreparedStatement("DiagnosticSupportInfoByte_updateSingleAttributes");
                // if the prepared statement has not been created yet, we simply do it once with all
                // attributes
                try
                {
                    if (updateSingleAttributes == null)
                    {
                        updateSingleAttributes = accessor.createPreparedStatement("DiagnosticSupportInfoByte_updateSingleAttributes",
                                        accessor.createUpdateRow("DIA2_DiagnosticSupportInfoByte", "ID", null,
                                        new String[] { "position",
                                                "size",
                                                }));
                    }
                    // read data and insert into statement
                    if (this.isPositionValid()) 
                    {
                        updateSingleAttributes.setLong(1, this.getPosition());
                    }
                    else 
                    {
                        updateSingleAttributes.setNull(1, Types.INTEGER);
                    }
                    if (this.isSizeValid()) 
                    {
                        updateSingleAttributes.setLong(2, this.getSize());
                    }
                    else 
                    {
                        updateSingleAttributes.setNull(2, Types.INTEGER);
                    }
                    // we also need to set the id of the row we update
                    updateSingleAttributes.setLong(3, m_dbId);
                    // that's it - now execute update
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) 
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of DIA2_DiagnosticSupportInfoByte"));
                        return;
                    }
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }

            // Reached only when every step succeeded.
            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch (final SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        }
        finally
        {
            // Only a transaction opened by this call is rolled back. Any early return after
            // queueError leaves it uncommitted, so the partial insert or update is undone here. An
            // outer transaction is left to its owner.
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    }

    public void dbDelete() throws TresosDBException
    {
        // delete if it's a db object
        if (!dbIsPersistent())
        {
           return;
        }

        // Associations are cleared before the row is removed.
        unsetAllDiagnosticDataIdentifier(); // virtual function that's overloaded
        unsetAllDiagnosticParameterIdentifier(); // virtual function that's overloaded

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
        {
           return;
        }
        // remove custom properties if we have some
        dbDeleteCustomAttributes();

        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction;
        hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }
	    // in case of non BLOBs, we can easily delete the row since it does not contain data anymore
            try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticSupportInfoByte_removeSingleAttributes");
                if (removeSingleAttributes == null)
                    removeSingleAttributes = accessor.createPreparedStatement("DiagnosticSupportInfoByte_removeSingleAttributes",
                                accessor.deleteRowById("DIA2_DiagnosticSupportInfoByte", "ID"));
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                // A failed delete is queued but does not stop the commit or the detach below.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch (final SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
        // The entity leaves the cache and loses its database even if the delete failed. An ID of
        // -1 marks it as no longer persistent.
        accessor.getPersistentEntityCache().removeEntity(this);
        // we are not a persistent object any longer, so set id back to -1
        m_tresosDB = null;
        m_dbId = -1;
    }

    // factory of this model
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }

    /*
    * implementation of the association
    * between this and class
    * DiagnosticDataIdentifier
    */

    private IDiagnosticDataIdentifier m_diagnosticDataIdentifier=null;
    
    /*
    * implementation of the association
    * between this and class
    * DiagnosticParameterIdentifier
    */
    
    private IDiagnosticParameterIdentifier m_diagnosticParameterIdentifier=null;
    
    /**
    * The attribute position of this entity.
    * 
    */
    
    /**
    * implementation of attribute
    * position
    * 
    */
    public synchronized void setPosition(long position) throws TresosDBException
    {
        m_position = position;
        m_validMask |= 1L;
        // Setting a value marks it valid, then saves at once if the object is persistent.
        dbSave();
    }
    
    public synchronized long getPosition()
    {
        return m_position;
    }
    
    public synchronized long getValidPosition() throws TresosDBException 
    {
        // Unlike getPosition(), this throws rather than return a value that was never set.
        if (!isPositionValid()) {
            throw newInvalidQueryException("Position");        
        }
        return getPosition();
    }
    
    public synchronized boolean isPositionValid() 
    {
        return (m_validMask & 1L) == 1L;    
    }
    
    public synchronized boolean isPositionOptional() 
    {
        return true;
    }
    
    public synchronized void setPositionInvalid() throws TresosDBException
    {
        // Clears only the position bit. The stored number stays but is saved as NULL.
        m_validMask &= ~1L;
        dbSave();
    }
    
    /**
    * The attribute size of this entity.
    * 
    */
    
    /**
    * implementation of attribute
    * size
    * 
    */
    public synchronized void setSize(long size) throws TresosDBException
    {
        m_size = size;
        m_validMask |= 2L;
        dbSave();
    }
    
    public synchronized long getSize()
    {
        return m_size;
    }
    
    public synchronized long getValidSize() throws TresosDBException 
    {
        // Throws rather than return a size that was never set.
        if (!isSizeValid()) {
            throw newInvalidQueryException("Size");        
        }
        return getSize();
    }
    
    public synchronized boolean isSizeValid() 
    {
        return (m_validMask & 2L) == 2L;    
    }
    
    public synchronized boolean isSizeOptional() 
    {
        return true;
    }
    
    public synchronized void setSizeInvalid() throws TresosDBException
    {
        // Clears only the size bit. The stored number stays but is saved as NULL.
        m_validMask &= ~2L;
        dbSave();
    }
    
    /**
    * implementation of the association
    * between 
    * DiagnosticSupportInfoByte
    * and DiagnosticDataIdentifier
    */
    
    protected void setDiagnosticDataIdentifier_(IDiagnosticDataIdentifier diagnosticDataIdentifier) {
        // forwarding to function that's usually overloaded to substitute interface by implementation class
        this.setDiagnosticDataIdentifier(diagnosticDataIdentifier);
    }
    
    protected DiagnosticDataIdentifier getDiagnosticDataIdentifier_()
    {
        // load from db if required
        dbLoadDiagnosticDataIdentifier(false);
        return (DiagnosticDataIdentifier)m_diagnosticDataIdentifier;
    }
    
    /**
     * The association DiagnosticDataIdentifier of class DiagnosticSupportInfoByte.
     *
     * 
     */
    public void setDiagnosticDataIdentifier(IDiagnosticDataIdentifier diagnosticDataIdentifier)
      throws TresosDBException
    {
        // update only if not already set correctly
        dbLoadDiagnosticDataIdentifier(false);
        // Compares by identity after the lazy load, so setting the current parent again saves and
        // checks nothing.
        if (m_diagnosticDataIdentifier == diagnosticDataIdentifier) {
            return;
        }
        // check if we're allowed to add this class
        checkSetDiagnosticDataIdentifier(diagnosticDataIdentifier);
        // add the association to this
        nonRecursiveSetDiagnosticDataIdentifier(diagnosticDataIdentifier);
    }
    
    public void nonRecursiveSetDiagnosticDataIdentifier(IDiagnosticDataIdentifier diagnosticDataIdentifier)
            throws TresosDBException {
    	
        // update only if not already set correctly
        dbLoadDiagnosticDataIdentifier(false);
        if (m_diagnosticDataIdentifier == diagnosticDataIdentifier) {
            return;
        }
        // backup current object
        final IDiagnosticDataIdentifier old = this.m_diagnosticDataIdentifier;
        // clean old parent
        if (old instanceof DiagnosticDataIdentifier) {
            ((DiagnosticDataIdentifier)old).nonRecursiveSetSupportInfoByte(null);
        }
    
        // we need to handle the parent change.
        // we are deleted now since we do no longer have a parent
        if (diagnosticDataIdentifier == null) {
            // we have no more parent, so dbDelete us.
            // TODO: shouldn't we throw an exception here: this element should exist at least
            // once in the database
    
            this.m_diagnosticDataIdentifier = null;
            dbUnsetDiagnosticDataIdentifier(old); // also cleans up the persistence cache
            // Clearing the parent removes the row and detaches this object. Execution then
            // continues below with a null value, so the null check there skips the relinking.
            dbSetTresosDB(null);
        }
        // and add new object
        this.m_diagnosticDataIdentifier = diagnosticDataIdentifier;
        // The new parent may already hold another support info byte. That entity is unlinked
        // first, which goes through the null branch above and deletes it from its database. Then
        // the inverse link is set, and this entity joins the parent's database.
        if (this.m_diagnosticDataIdentifier != null) {
        
            // remove old inverse element from parent (direct db sets)
            if (this.m_diagnosticDataIdentifier.getSupportInfoByte() instanceof DiagnosticSupportInfoByte) {
                ((DiagnosticSupportInfoByte)this.m_diagnosticDataIdentifier.getSupportInfoByte()).nonRecursiveSetDiagnosticDataIdentifier(null);
            }
            // set inverse relation for new type as well (database goes for 1:n and 1:0..1)
            // no further db setting is required since we're called from a child and
            // thus it's the child to save
            if (this.m_diagnosticDataIdentifier instanceof DiagnosticDataIdentifier) {
                ((DiagnosticDataIdentifier)this.m_diagnosticDataIdentifier).nonRecursiveSetSupportInfoByte(this);
            }
            
            dbSetTresosDB(this.m_diagnosticDataIdentifier.dbGetTresosDB());
            dbSetDiagnosticDataIdentifier(this.m_diagnosticDataIdentifier);
        }
    }
    
    private void checkSetDiagnosticDataIdentifier(IDiagnosticDataIdentifier diagnosticDataIdentifier)
            throws TresosDBException {
        // Clearing the parent is always allowed. The checks only apply to a new parent.
        if (diagnosticDataIdentifier == null) {
            return;
        }
    
        // a persistent root entity cannot get a parent
        if (this.dbGetTresosDB() != null && !this.modelHasParent()) {
            // Thrown when this entity is already persistent but has no parent.
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
    
        // Also not all contexts allow elements to be part of multiple TresosDB databases:
        if (this.dbGetTresosDB() != null && diagnosticDataIdentifier.dbGetTresosDB() != null) {
            if (this.dbGetTresosDB() != diagnosticDataIdentifier.dbGetTresosDB()) {
                // Both sides in different databases is rejected. One side with no database passes.
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
        }
    
    }
    protected void unsetAllDiagnosticDataIdentifier() throws TresosDBException {
        // Clearing this parent deletes the entity from the database.
        setDiagnosticDataIdentifier(null);
    }
    
    /**
     * The association DiagnosticDataIdentifier of class DiagnosticSupportInfoByte.
     *
     * 
     */
    public IDiagnosticDataIdentifier getDiagnosticDataIdentifier()
      throws TresosDBException
    {
        dbLoadDiagnosticDataIdentifier(false);
        return m_diagnosticDataIdentifier;
    }
    
    public IDiagnosticDataIdentifier getValidDiagnosticDataIdentifier()
      throws TresosDBException
    {
        if (!isDiagnosticDataIdentifierValid())
        {
            throw newInvalidQueryException("DiagnosticDataIdentifier");
        }
    
        return getDiagnosticDataIdentifier();
    }
    
    public boolean isDiagnosticDataIdentifierValid()
      throws TresosDBException
    {
        // May trigger the class-wide lazy load before the null check.
        dbLoadDiagnosticDataIdentifier(false);
        // an invalid reference is a NULL object 
        return (m_diagnosticDataIdentifier != null);
    }
    
    public boolean isDiagnosticDataIdentifierOptional()
    {
        return true;
    }
    
    private void dbSetDiagnosticDataIdentifier(IDiagnosticDataIdentifier diagnosticDataIdentifier) throws TresosDBException 
    {
        dbSetDiagnosticDataIdentifier(diagnosticDataIdentifier, DB_SAVE_BOTH);
    } 
    
    private void dbSetDiagnosticDataIdentifier(IDiagnosticDataIdentifier diagnosticDataIdentifier, int ref) throws TresosDBException 
    {
    }

    private void dbUnsetDiagnosticDataIdentifier(IDiagnosticDataIdentifier diagnosticDataIdentifier) {
        // Removing the parent link deletes this entity's row.
        dbDelete();
    }  
    
    // lazy load of 1 class reference
    protected void dbLoadDiagnosticDataIdentifier(boolean recurse) throws TresosDBException 
    {
        // only load if really persistent
        if (!this.dbIsPersistent()) return;

        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Association loading is tracked per class in the cache, not per entity. Index 0 marks
        // this association and index 1 the parameter identifier. Once the flag is set, no entity
        // of this class queries again unless recurse is true.
        final PersistentEntityCache cache = accessor.getPersistentEntityCache();
        // begin synchronization on database wrapper object to ensure that only one thread can modify
        // the data within the current block
        synchronized (accessor)
        {
            // only if recurse is set or if the association has not been loaded yet load from db
            if (recurse || !cache.isLoaded(this.dbGetType(),0))
            {
                // Attributes of the referenced identifier selected by the join. Their order sets
                // the result columns read by its loader.
                final List<String> dbLoadAttributesDiagnosticDataIdentifier = Arrays.asList(
                   new String[]
                   { 
                   "id_",
                   "category",
                   "uuid",
                   "shortName",
                   "representsVin",
                   "didSize",
                   }
                );
                PreparedStatement query;
                query = accessor.getPreparedStatement("DiagnosticSupportInfoByte_dbLoadDiagnosticDataIdentifier");
                try
                {
                    // Joins the common element table to this table on this class's reference
                    // column, so the referrer ID arrives with each row.
                    if (query == null)
                    {
                        // join the referenced class's table with this class's table via the reference column
                        query = accessor.createPreparedStatement("DiagnosticSupportInfoByte_dbLoadDiagnosticDataIdentifier",
                                        accessor.createSelectIdsFromJoin(
                                        "DIA2_DiagnosticCommonElement",
                                        "ID",
                                        "DiagnosticCommonElement_Type",
                                        "DIA2_DiagnosticSupportInfoByte",
                                        "ID",
                                        "DiagnosticSupportInfoByte_DiagnosticDataIdentifier_ID",
                                        dbLoadAttributesDiagnosticDataIdentifier.toArray(new String[0]))
                                        );
                    }
                    // load objects and check if in cache (otherwise add), but at most only recurse
                    final List<Pair<Long, IDiagnosticDataIdentifier>> referencedIds = new ArrayList<Pair<Long, IDiagnosticDataIdentifier>>();
                    // One query loads the referenced identifiers for every entity of this class at
                    // once. Each pair holds the ID of the referring support info byte (the last
                    // result column) and the loaded identifier.
                    DiagnosticDataIdentifier.dbClassLoadDiagnosticDataIdentifier(m_tresosDB, query, 
                        dbLoadAttributesDiagnosticDataIdentifier, recurse, referencedIds);
                    // now link the loaded objects back to the entities of this class; if one of them is
                    // not in the cache yet, all entities of this class are loaded once
                    
                    // clear current object set
                    m_diagnosticDataIdentifier = null;

                    // Ensures the full class load below runs at most once per pass, however many
                    // referring IDs are missing from the cache.
                    boolean isDbClassLoadDiagnosticSupportInfoByte = false;
                    IDiagnosticSupportInfoByte other;
                    for ( final Pair<Long,IDiagnosticDataIdentifier> referencedId : referencedIds) {
                        final long id = referencedId.getFirst();
                        other = (IDiagnosticSupportInfoByte)cache.getEntity(this.dbGetType(), id);
                        if (other == null) {
                            // load all objects to get a complete cache
                            if (!isDbClassLoadDiagnosticSupportInfoByte) {
                                // A referrer missing from the cache triggers one load of all
                                // entities of this class, then the lookup is retried. An ID still
                                // not found after that load is skipped.
                                dbClassLoadDiagnosticSupportInfoByte(m_tresosDB, false);
                                isDbClassLoadDiagnosticSupportInfoByte = true;
                                other = (IDiagnosticSupportInfoByte)cache.getEntity(this.dbGetType(), id);
                            }
                        }
                        // The link is written straight into the other entity's field. This
                        // bypasses the setters, so nothing is saved or deleted while loading.
                        if (other instanceof DiagnosticSupportInfoByte) {
                            ((DiagnosticSupportInfoByte)other).m_diagnosticDataIdentifier = referencedId.getLast();
                        }                   
                    }
    
                    // register that the objects has been loaded/compared to db contents
                    cache.setLoaded(this.dbGetType(),0);
                }
                catch (TresosDBException e)
                {
                    // A failed load is queued and the loaded flag stays unset, so the next access
                    // tries again.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }    
        }
    }
    
    protected void dbSaveDiagnosticDataIdentifier(int ref) throws TresosDBException
    {
        // we can just forward this to dbSetDiagnosticDataIdentifier since we're using a join and thus
        // the id of the item is only in the join, so we can simply insert it again
        if (dbIsPersistent() && (m_diagnosticDataIdentifier != null)) {
            // Forwards only when persistent and a parent is set. Otherwise nothing is saved.
            dbSetDiagnosticDataIdentifier(m_diagnosticDataIdentifier, ref);
        }
    }
    
    /**
    * implementation of the association
    * between 
    * DiagnosticSupportInfoByte
    * and DiagnosticParameterIdentifier
    */
    
    protected void setDiagnosticParameterIdentifier_(IDiagnosticParameterIdentifier diagnosticParameterIdentifier) {
        // forwarding to function that's usually overloaded to substitute interface by implementation class
        this.setDiagnosticParameterIdentifier(diagnosticParameterIdentifier);
    }
    
    protected DiagnosticParameterIdentifier getDiagnosticParameterIdentifier_()
    {
        // load from db if required
        dbLoadDiagnosticParameterIdentifier(false);
        return (DiagnosticParameterIdentifier)m_diagnosticParameterIdentifier;
    }
    
    /**
     * The association DiagnosticParameterIdentifier of class DiagnosticSupportInfoByte.
     *
     * 
     */
    public void setDiagnosticParameterIdentifier(IDiagnosticParameterIdentifier diagnosticParameterIdentifier)
      throws TresosDBException
    {
        // update only if not already set correctly
        dbLoadDiagnosticParameterIdentifier(false);
        // Compares by identity after the lazy load, so setting the current parent again does
        // nothing.
        if (m_diagnosticParameterIdentifier == diagnosticParameterIdentifier) {
            return;
        }
        // check if we're allowed to add this class
        checkSetDiagnosticParameterIdentifier(diagnosticParameterIdentifier);
        // add the association to this
        nonRecursiveSetDiagnosticParameterIdentifier(diagnosticParameterIdentifier);
    }
    
    public void nonRecursiveSetDiagnosticParameterIdentifier(IDiagnosticParameterIdentifier diagnosticParameterIdentifier)
            throws TresosDBException {
    	
        // update only if not already set correctly
        dbLoadDiagnosticParameterIdentifier(false);
        if (m_diagnosticParameterIdentifier == diagnosticParameterIdentifier) {
            return;
        }
        // backup current object
        final IDiagnosticParameterIdentifier old = this.m_diagnosticParameterIdentifier;
        // clean old parent
        if (old instanceof DiagnosticParameterIdentifier) {
            ((DiagnosticParameterIdentifier)old).nonRecursiveSetSupportInfoByte(null);
        }
    
        // we need to handle the parent change.
        // we are deleted now since we do no longer have a parent
        if (diagnosticParameterIdentifier == null) {
            // we have no more parent, so dbDelete us.
            // TODO: shouldn't we throw an exception here: this element should exist at least
            // once in the database
    
            this.m_diagnosticParameterIdentifier = null;
            // Clearing the parent deletes this row and detaches the entity. Execution then
            // continues below with null.
            dbUnsetDiagnosticParameterIdentifier(old); // also cleans up the persistence cache
            dbSetTresosDB(null);
        }
        // and add new object
        this.m_diagnosticParameterIdentifier = diagnosticParameterIdentifier;
        // Same handover as for the data identifier: a support info byte the new parent already
        // holds is unlinked and deleted, then this one is linked.
        if (this.m_diagnosticParameterIdentifier != null) {
        
            // remove old inverse element from parent (direct db sets)
            if (this.m_diagnosticParameterIdentifier.getSupportInfoByte() instanceof DiagnosticSupportInfoByte) {
                ((DiagnosticSupportInfoByte)this.m_diagnosticParameterIdentifier.getSupportInfoByte()).nonRecursiveSetDiagnosticParameterIdentifier(null);
            }
            // set inverse relation for new type as well (database goes for 1:n and 1:0..1)
            // no further db setting is required since we're called from a child and
            // thus it's the child to save
            if (this.m_diagnosticParameterIdentifier instanceof DiagnosticParameterIdentifier) {
                ((DiagnosticParameterIdentifier)this.m_diagnosticParameterIdentifier).nonRecursiveSetSupportInfoByte(this);
            }
            
            dbSetTresosDB(this.m_diagnosticParameterIdentifier.dbGetTresosDB());
            dbSetDiagnosticParameterIdentifier(this.m_diagnosticParameterIdentifier);
        }
    }
    
    private void checkSetDiagnosticParameterIdentifier(IDiagnosticParameterIdentifier diagnosticParameterIdentifier)
            throws TresosDBException {
        if (diagnosticParameterIdentifier == null) {
            return;
        }
    
        // a persistent root entity cannot get a parent
        if (this.dbGetTresosDB() != null && !this.modelHasParent()) {
            // Thrown when this entity is already persistent but has no parent.
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
    
        // Also not all contexts allow elements to be part of multiple TresosDB databases:
        if (this.dbGetTresosDB() != null && diagnosticParameterIdentifier.dbGetTresosDB() != null) {
            if (this.dbGetTresosDB() != diagnosticParameterIdentifier.dbGetTresosDB()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
        }
    
    }
    protected void unsetAllDiagnosticParameterIdentifier() throws TresosDBException {
        // Clearing this parent deletes the entity from the database.
        setDiagnosticParameterIdentifier(null);
    }
    
    /**
     * The association DiagnosticParameterIdentifier of class DiagnosticSupportInfoByte.
     *
     * 
     */
    public IDiagnosticParameterIdentifier getDiagnosticParameterIdentifier()
      throws TresosDBException
    {
        dbLoadDiagnosticParameterIdentifier(false);
        return m_diagnosticParameterIdentifier;
    }
    
    public IDiagnosticParameterIdentifier getValidDiagnosticParameterIdentifier()
      throws TresosDBException
    {
        if (!isDiagnosticParameterIdentifierValid())
        {
            throw newInvalidQueryException("DiagnosticParameterIdentifier");
        }
    
        return getDiagnosticParameterIdentifier();
    }
    
    public boolean isDiagnosticParameterIdentifierValid()
      throws TresosDBException
    {
        dbLoadDiagnosticParameterIdentifier(false);
        // an invalid reference is a NULL object 
        return (m_diagnosticParameterIdentifier != null);
    }
    
    public boolean isDiagnosticParameterIdentifierOptional()
    {
        return true;
    }
    
    private void dbSetDiagnosticParameterIdentifier(IDiagnosticParameterIdentifier diagnosticParameterIdentifier) throws TresosDBException 
    {
        dbSetDiagnosticParameterIdentifier(diagnosticParameterIdentifier, DB_SAVE_BOTH);
    } 
    
    private void dbSetDiagnosticParameterIdentifier(IDiagnosticParameterIdentifier diagnosticParameterIdentifier, int ref) throws TresosDBException 
    {
    }

    private void dbUnsetDiagnosticParameterIdentifier(IDiagnosticParameterIdentifier diagnosticParameterIdentifier) {
        dbDelete();
    }  
    
    // lazy load of 1 class reference
    protected void dbLoadDiagnosticParameterIdentifier(boolean recurse) throws TresosDBException 
    {
        // only load if really persistent
        if (!this.dbIsPersistent()) return;

        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final PersistentEntityCache cache = accessor.getPersistentEntityCache();
        // begin synchronization on database wrapper object to ensure that only one thread can modify
        // the data within the current block
        synchronized (accessor)
        {
            // only if recurse is set or if the association has not been loaded yet load from db
            if (recurse || !cache.isLoaded(this.dbGetType(),1))
            {
                final List<String> dbLoadAttributesDiagnosticParameterIdentifier = Arrays.asList(
                   new String[]
                   { 
                   "category",
                   "uuid",
                   "shortName",
                   "id_",
                   "pidSize",
                   }
                );
                PreparedStatement query;
                query = accessor.getPreparedStatement("DiagnosticSupportInfoByte_dbLoadDiagnosticParameterIdentifier");
                try
                {
                    if (query == null)
                    {
                        // join the referenced class's table with this class's table via the reference column
                        query = accessor.createPreparedStatement("DiagnosticSupportInfoByte_dbLoadDiagnosticParameterIdentifier",
                                        accessor.createSelectIdsFromJoin(
                                        "DIA2_DiagnosticCommonElement",
                                        "ID",
                                        "DiagnosticCommonElement_Type",
                                        "DIA2_DiagnosticSupportInfoByte",
                                        "ID",
                                        "DiagnosticSupportInfoByte_DiagnosticParameterIdentifier_ID",
                                        dbLoadAttributesDiagnosticParameterIdentifier.toArray(new String[0]))
                                        );
                    }
                    // load objects and check if in cache (otherwise add), but at most only recurse
                    final List<Pair<Long, IDiagnosticParameterIdentifier>> referencedIds = new ArrayList<Pair<Long, IDiagnosticParameterIdentifier>>();
                    DiagnosticParameterIdentifier.dbClassLoadDiagnosticParameterIdentifier(m_tresosDB, query, 
                        dbLoadAttributesDiagnosticParameterIdentifier, recurse, referencedIds);
                    // now link the loaded objects back to the entities of this class; if one of them is
                    // not in the cache yet, all entities of this class are loaded once
                    
                    // clear current object set
                    m_diagnosticParameterIdentifier = null;

                    boolean isDbClassLoadDiagnosticSupportInfoByte = false;
                    IDiagnosticSupportInfoByte other;
                    for ( final Pair<Long,IDiagnosticParameterIdentifier> referencedId : referencedIds) {
                        final long id = referencedId.getFirst();
                        other = (IDiagnosticSupportInfoByte)cache.getEntity(this.dbGetType(), id);
                        if (other == null) {
                            // load all objects to get a complete cache
                            if (!isDbClassLoadDiagnosticSupportInfoByte) {
                                // A referrer missing from the cache triggers one full class load
                                // per pass, then the lookup is retried.
                                dbClassLoadDiagnosticSupportInfoByte(m_tresosDB, false);
                                isDbClassLoadDiagnosticSupportInfoByte = true;
                                other = (IDiagnosticSupportInfoByte)cache.getEntity(this.dbGetType(), id);
                            }
                        }
                        // Written directly to the field, so loading triggers no save or delete.
                        if (other instanceof DiagnosticSupportInfoByte) {
                            ((DiagnosticSupportInfoByte)other).m_diagnosticParameterIdentifier = referencedId.getLast();
                        }                   
                    }
    
                    // register that the objects has been loaded/compared to db contents
                    cache.setLoaded(this.dbGetType(),1);
                }
                catch (TresosDBException e)
                {
                    // On failure the loaded flag stays unset, so the next access retries.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }    
        }
    }
    
    protected void dbSaveDiagnosticParameterIdentifier(int ref) throws TresosDBException
    {
        // we can just forward this to dbSetDiagnosticParameterIdentifier since we're using a join and thus
        // the id of the item is only in the join, so we can simply insert it again
        if (dbIsPersistent() && (m_diagnosticParameterIdentifier != null)) {
            dbSetDiagnosticParameterIdentifier(m_diagnosticParameterIdentifier, ref);
        }
    }
    
    public static List<Class<? extends IEntity>> getParentTypes() {
        return
        Arrays.<Class<? extends IEntity>>asList(
                IARPackage.class,
                IAUTOSAR.class,
                IDiagnosticDataIdentifier.class,
                IDiagnosticParameterIdentifier.class
                );
    }

    public IClassEntity modelGetParent()
    {
        IClassEntity parent;
    
        // first look in the single aggregation attributes for non empty attributes
        parent = (IClassEntity)getDiagnosticDataIdentifier();
        // The data identifier is checked first. If both are set, it is reported as the parent.
        if (parent != null)
        {
            return parent;
        }
    
        parent = (IClassEntity)getDiagnosticParameterIdentifier();
        if (parent != null)
        {
            return parent;
        }
    
    
        return null;
    }
    
    public boolean modelHasParent()
    {
        // May run the lazy association loads.
        return modelGetParent() != null;
    }
    
    public IClassEntity newInstance()
    {
        return new DiagnosticSupportInfoByte();
    }
    
    public String modelGetName(IClassEntity entity)
    {
        // This type reports no name.
        return null;
    }
    public boolean modelAcceptsChilds()
    {
        return false;
    }
    
    public List<String> modelGetChildNames() 
    {
        return Collections.emptyList();
    }
    
    public List<IClassEntity> modelGetChilds()
    {
        return new LinkedList<IClassEntity>();
    }
    
    public List<IClassEntity> modelGetChilds(String name)
    {
        return new LinkedList<IClassEntity>();
    }
    
    public void modelAddChild(String name, IClassEntity child)
    {
        switch (name)
        {
    
            default:
            {
                // This type has no children, so every child name is rejected.
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
            }
        }
    }
    
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name)
        {
    
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
            }
    
        }
    }
    
    public boolean modelIsSingleValueChild(String name)
    {
        switch (name)
        {
    
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
            }
        }
    }
    
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name)
        {
    
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
            }
        }
    }
    
    public boolean modelIsChildOrdered(String name)
    {
        switch (name)
        {
    
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
            }
        }
    }
    
    public Class<?> modelGetChildType(String name)
    {
        switch (name)
        {
    
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
            }
        }
    }
    
    public List<String> modelGetReferenceNames()
    {
        return Collections.emptyList();
    }
    
    public List<IClassEntity> modelGetReferences()
    {
        return new LinkedList<IClassEntity>();
    }
    
    public List<IClassEntity> modelGetReferences(String name)
    {
        // This type has no association references, so every name is rejected.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,name+" is not an association reference");
    }
    
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch (name)
        {
    
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
            }
        }
    }
    
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name)
        {
    
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
            }

        }
    }

    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name)
        {
    
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
            }
        }
    }
    
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name)
        {
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
            }
        }
    }
    
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {
    
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
            }
    
        }
    }
    
    
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name)
        {
    
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
            }
        }
    }
    
    private static List<String> s_modelAttributeNames = null;
    
    public Class<?> modelGetReferenceType(String name)
    {
        switch (name)
        {
    
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
            }
        }
    }
    
    public List<String> modelGetAttributeNames()
    {
        // Built once on first use and shared by all instances. The returned list cannot be
        // modified.
        if (s_modelAttributeNames == null) {
            final List<String> modelAttributeNames = Arrays.asList(
            new String[] {
                "position"      ,
                "size"          ,
                });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }
    
    public List<Object> modelGetAttribute(String name)
    {
        final List<Object> results = new LinkedList<Object>();
        switch (name) {
            // A known but invalid attribute yields an empty list. An unknown name throws.
            case "position":
                if (this.isPositionValid())
                {
                    results.add(Long.valueOf(this.getPosition()));
                }
                break;
            case "size":
                if (this.isSizeValid())
                {
                    results.add(Long.valueOf(this.getSize()));
                }
                break;
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
            }
        }
        return results;
    }
    
    public List<Object> modelGetAttributes()
    {
        final List<Object> results = new LinkedList<Object>();
        if (this.isPositionValid())
        {
            results.add(Long.valueOf(this.getPosition()));
        }
        if (this.isSizeValid())
        {
            results.add(Long.valueOf(this.getSize()));
        }
        return results;
    }
    
    public void modelAddAttribute(String name, Object value)
    {
        switch (name) {
            case "position":
                // The value must be a Long. Another type fails the cast, and null fails unboxing.
                setPosition(((Long)value).longValue());
                break;
            case "size":
                setSize(((Long)value).longValue());
                break;
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
            }
        }
    }

    public void modelRemoveAttribute(String name, Object value)
    {
        switch (name) {
            case "position":
                // The value is ignored. Removing an attribute only marks it invalid.
                setPositionInvalid();
                break;
            case "size":
                setSizeInvalid();
                break;
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
            }
        }
    }
    
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch (name) {
            case "position":
                return true;
            case "size":
                return true;
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
            }
        }
    }
    
    public Class<?> modelGetAttributeType(String name)
    {
        switch (name) {
            case "position":
                return long.class;
            case "size":
                return long.class;
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
            }
        }
    }

    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Only the abstract verifier base type can verify this entity. Other verifiers are
        // reported on the status, and a null status suppresses the report.
        if (verifier instanceof AbstractVerifier)
        {
            ((AbstractVerifier)verifier).verifyDiagnosticSupportInfoByte(this, status);
        }
        else if (verifier == null)
        {
            if (status != null) { status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.DiagnosticSupportInfoByte")); 
            }
        }
        else
        {
            if (status != null) { status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
            "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.DiagnosticSupportInfoByte")); }
        }
    }
    
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Custom attribute definitions are looked up by the factory's model type and this entity's
        // name.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticSupportInfoByte");
    }
    
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticSupportInfoByte", attributeName);
    }
}
