/*
 * Persists one mapping entity that holds an optional pdurTpChunkSize value, a single target
 * reference, a single source reference and a parent gateway, and keeps each instance in step with
 * its row in SYS_IPduMapping and with the rows of those related entities. The static
 * dbClassLoadIPduMapping methods turn query results into instances and consult the accessor's
 * persistent-entity cache first, so a row whose id is already cached yields the cached object.
 * dbLoad fills the scalar attribute, while the dbLoad* link loaders fill the three links for every
 * cached mapping at once. Setters write through while the entity is persistent. dbSave inserts or
 * updates the row inside a transaction it opens only when none is active, and dbDelete releases
 * the children and the gateway before removing the row. The model* methods expose the two child
 * slots and the one attribute by name.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform;

import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IGateway;

import java.util.Arrays;

public class IPduMapping
    extends lorlara.tresos.tresosdb.api.internal.model.AbstractARObject
    implements lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity,
               lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IIPduMapping,
               lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants,
               lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames
{

    // valid mask
    private long m_validMask = 0x0;

    //data members

    // attributes
    protected long m_pdurTpChunkSize;

    /**
     * Reports the public model interface as the class type, whereas dbGetType below returns the
     * implementation class. The implementation class is the key this code passes to the
     * persistent-entity cache, both for entity lookups and for the per-slot loaded flags.
     */
    @Override
    public java.lang.Class<? extends lorlara.tresos.tresosdb.api.model.IEntity> getClassType()
    {
        return lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IIPduMapping.class;
    }

    // public API

    public IPduMapping()
    {
        super();
    }
    
    @Override
    public java.lang.Class<?> dbGetType()
    {
        return lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform.IPduMapping.class;
    }

    /**
     * Binds the entity to a database and an id, then reads its attribute at once through dbLoad(),
     * which runs its own single-row query. dbLoad throws when the id is negative or the database
     * is null.
     */
    @Deprecated()
    public IPduMapping(final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
                               long id)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }
    
    /**
     * Builds the entity from the current row of a result set that is already positioned.
     * attributes lists the columns that follow the id, so dbLoad reads pdurTpChunkSize from index
     * indexOf+2 and issues no new query.
     */
    @Deprecated()
    public IPduMapping(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
                       long id,
                       java.sql.ResultSet result,
                       java.util.List<String> attributes)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Returning early when the database is unchanged stops the child references from being walked
     * again. Otherwise the new database, which may be null, is applied through the superclass and
     * then pushed to the target and source references. It is not pushed to the gateway, which is
     * the parent rather than a child.
     */
    @Override
    public void dbSetTresosDB(final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB)
    {
        if(m_tresosDB == tresosDB)
            return;

        super.dbSetTresosDB(tresosDB);

        if(m_targetIPdu != null)
            ((lorlara.tresos.tresosdb.api.internal.model.AbstractARObject) m_targetIPdu).dbSetTresosDB(tresosDB);
        if(m_sourceIPdu != null)
            ((lorlara.tresos.tresosdb.api.internal.model.AbstractARObject) m_sourceIPdu).dbSetTresosDB(tresosDB);
    }

    /**
     * Loads every row of SYS_IPduMapping. The id-selecting statement is created once under the
     * name IPduMapping_selectIds and fetched from the accessor on later calls. Attributes are
     * passed as null, so each newly created instance runs its own dbLoad query.
     */
    public static java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IIPduMapping> dbClassLoadIPduMapping(final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
                                                                                                                                                      final boolean recurse) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        java.sql.PreparedStatement selectIds = accessor.getPreparedStatement("IPduMapping_selectIds");
        if (selectIds == null)
            selectIds = accessor.createPreparedStatement("IPduMapping_selectIds", accessor.createSelectIds("SYS_IPduMapping", "ID", null, null));

        return dbClassLoadIPduMapping(tresosDB, selectIds, null, recurse);
    }


    /**
     * Loads a single entity by id. It returns null when binding the id fails, when the query
     * yields no row, or when the row could not be turned into an entity. Binding errors are queued
     * on the database rather than thrown.
     */
    public static lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IIPduMapping dbClassLoadIPduMapping(final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
                                                                                                                                               final long id,
                                                                                                                                               final boolean recurse) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IIPduMapping loadedClass = null;

        lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the other statements in this class, this one is created on every call instead of
        // first being looked up in the accessor.
        java.sql.PreparedStatement classquery = accessor.createPreparedStatement("IPduMapping_selectClassById",
                                                                                 accessor.createSelectRowById("SYS_IPduMapping", "ID", null, null));

        try
        {
            classquery.setLong(1, id);
        }
        catch (final java.sql.SQLException e)
        {
            tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

            // A failed bind queues a failed-select status and returns null without running the
            // query.
            return loadedClass;
        }

        java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IIPduMapping> loadedClasses = dbClassLoadIPduMapping(tresosDB, classquery, null, recurse);
        // Only the first entity is returned. The set is a LinkedHashSet, so iteration follows
        // insertion order, and the first element is the first row the query produced.
        if ( (loadedClasses != null) && (loadedClasses.size() > 0) )
            loadedClass = loadedClasses.iterator().next();

        return loadedClass;
    }
    

    public static java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IIPduMapping> dbClassLoadIPduMapping(final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
                                                                                                                                                      final java.sql.PreparedStatement classquery,
                                                                                                                                                      final java.util.List<String> attributes,
                                                                                                                                                      final boolean recurse)
    {
        return dbClassLoadIPduMapping(tresosDB, classquery, attributes, recurse, null);
    }


    /**
     * Shared loader behind the other overloads. It runs classquery while holding the accessor's
     * monitor, turns each row into an entity through dbClassLoadCreateClassIPduMapping, and
     * collects the entities in query order without duplicates. When referingIds is supplied, each
     * entity is paired with the value in the row's last column. Failures are queued on the
     * database, and the entities gathered so far are returned, so the result is never null.
     */
    public static java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IIPduMapping> dbClassLoadIPduMapping(final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
                                                                                                                                                      final java.sql.PreparedStatement classquery,
                                                                                                                                                      final java.util.List<String> attributes,
                                                                                                                                                      final boolean recurse,
                                                                                                                                                      java.util.List<lorlara.tresos.lib2.util.Pair<java.lang.Long,lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IIPduMapping>> referingIds)
    {
        java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IIPduMapping> classes = new java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IIPduMapping>();

        try
        {
            lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // Holding the accessor's monitor keeps out any other thread that synchronises on it
            // while the result set is read. The per-row dbLoad calls take the same monitor again,
            // which Java allows because monitors are re-entrant.
            synchronized (accessor)
            {
                java.sql.ResultSet rs = null;

                try
                {
                    rs = accessor.executeQuery(classquery);
                }
                catch (final lorlara.tresos.tresosdb.api.log.TresosDBException e)
                {
                    tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

                    return classes;
                }

                // A null result set is treated as having no rows, and the empty set is returned.
                if(rs == null)
                    return classes;

                // the referring id is read from the last column
                int columns = (referingIds != null) ? rs.getMetaData().getColumnCount() : -1;

                while (rs.next())
                {
                    lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IIPduMapping loaded = dbClassLoadCreateClassIPduMapping(tresosDB, rs, attributes);
                    // A row whose id could not be read yields null and is skipped, so the loop
                    // carries on instead of stopping.
                    if(loaded == null) continue;

                    classes.add(loaded);

                    // Example: with three selected columns, columns is 3, so rs.getLong(3) becomes
                    // the first element of the pair and the loaded entity the second.
                    if(referingIds != null) referingIds.add(new lorlara.tresos.lib2.util.Pair<java.lang.Long,lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IIPduMapping>(new java.lang.Long(rs.getLong(columns)), loaded));
                }

                rs.close();
            }

            // References are loaded only after the result set is closed and the monitor released,
            // so each dbLoadReferenced call runs its own queries without this cursor being open.
            if (recurse)
            {
                for (lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IIPduMapping loaded : classes)
                    ((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity) loaded).dbLoadReferenced();
            }
        }
        catch (final java.sql.SQLException e)
        {
            // An SQLException while reading rows is queued as a failed select, and the entities
            // added before it are still returned.
            tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }


    /**
     * Turns the current row into an entity. The id in column 1 is looked up in the
     * persistent-entity cache first, so a row that is already loaded returns the existing object
     * and its fields are not refreshed from this row.
     */
    private static lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IIPduMapping dbClassLoadCreateClassIPduMapping(final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
                                                                                                                                                              final java.sql.ResultSet rs,
                                                                                                                                                              final java.util.List<String> attributes) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IIPduMapping loaded = null;

        try
        {
            long id = rs.getLong(1);
            lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // Try to load dbClass from cache
            loaded = (lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IIPduMapping) accessor.getPersistentEntityCache().getEntity(lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform.IPduMapping.class, id);

            if (loaded == null)
            {
                // Without an attribute list, the new entity fetches its attribute with its own
                // query. With a list, it reads the values from this same row.
                if (attributes == null)
                    loaded = new lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform.IPduMapping(tresosDB, id);
                else
                    loaded = new lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform.IPduMapping(tresosDB, id, rs, attributes);

                // Caching the new entity straight away lets later rows, and the link loaders,
                // resolve the same id to this object.
                accessor.getPersistentEntityCache().addEntity((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity) loaded);
            }
        }
        catch (final java.sql.SQLException e)
        {
            tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            loaded = null;
        }

        return loaded;
    }


    @Override
    public boolean dbLoad() throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        return dbLoad(null, null);
    }
    
    /**
     * Fills pdurTpChunkSize either from a caller's positioned row or, when result or attributes is
     * missing, from a fresh single-row query by m_dbId. It returns false when that query finds no
     * row or when an SQL error occurs (the error is queued), and true once the attribute is set.
     * It throws when the id is negative or no database is bound.
     */
    public boolean dbLoad(java.sql.ResultSet result,
                          java.util.List<String> attributes) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        if (m_dbId<0)
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (this.m_tresosDB==null)
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

         lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            boolean ownQuery = false;
            // Reading a caller's row needs both arguments, so a result passed without attributes
            // also falls back to the own query. In that case attributes is replaced by the
            // one-element list used to build the statement.
            if (result == null || attributes == null)
            {
                ownQuery = true;
                
                java.sql.PreparedStatement stmnt = accessor.getPreparedStatement("IPduMapping_selectClassSingleAttributes");
                String[] attrs = new String[] { "pdurTpChunkSize" };
                try
                {
                    if (stmnt == null)
                        stmnt = accessor.createPreparedStatement("IPduMapping_selectClassSingleAttributes", accessor.createSelectRowById("SYS_IPduMapping", "ID", null, attrs));

                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, this.m_dbId);

                    result = accessor.executeQuery(stmnt);
                    // A missing row leaves the attribute untouched and reports false. The own
                    // statement is positioned here with next(), whereas a caller's result must
                    // already be on its row.
                    if(result == null ||  !result.next())
                        return false;
                }
                catch (final java.sql.SQLException e)
                {
                    this.m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

                    return false;
                }
                catch (final lorlara.tresos.tresosdb.api.log.TresosDBException e)
                {
                    this.m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

                    return false;
                }
            }

            try
            {
                // While m_dbLoop is set, dbSave returns at once, so the save-through in
                // setPdurTpChunkSize and setPdurTpChunkSizeInvalid does not write the value just
                // read back to the database. The finally block clears the flag even when reading
                // fails.
                m_dbLoop = true;

                // Column numbers are 1-based and the id comes first, hence the offset of 2. For
                // example, with attributes ["pdurTpChunkSize"], indexOf gives 0 and the value is
                // read from column 2.
                int idx = attributes.indexOf("pdurTpChunkSize")+2;
                // Whether the value is set or marked invalid is decided from the column's declared
                // SQL type in the result metadata.
                if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                    setPdurTpChunkSize(result.getLong(idx));
                else
                    setPdurTpChunkSizeInvalid();

                // A caller's result set is left open, because dbClassLoadIPduMapping keeps
                // iterating it after this returns. Only the statement run here is closed.
                if (ownQuery)
                    result.close();
            }
            catch (final java.sql.SQLException e)
            {
                this.m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally
            {
                m_dbLoop = false;
            }
    
            this.m_customAttributes = null;
    
            return true;
        }
    }

    /**
     * Resolves the three links in a fixed order. Each loader returns at once when its slot is
     * already marked loaded for the class, so repeated calls cost only a cache check.
     */
    @Override
    public void dbLoadReferenced() throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        dbLoadTargetIPdu(false);
        dbLoadSourceIPdu(false);
        dbLoadGateway(false);
    }

    /**
     * Only an entity that is already bound and has an id is saved through this overload. A new
     * entity must be given a database through dbSave(tresosDB) before it can be inserted.
     */
    @Override
    public void dbSave() throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        if (this.m_tresosDB == null)
            return;

        if (this.m_dbId < 0)
            return;

        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Writes the entity to the given database, or to the bound one when tresosDB is null. refs
     * selects the passes. DB_SAVE_ASSOCIATIONS on its own re-saves the child references of a
     * persistent entity. Any other accepted value inserts a new row or updates the existing one,
     * and after an insert it also runs the association pass when refs has that bit set.
     */
    @Override
    public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
                       int refs) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // Calls that arrive while dbLoad is filling fields are ignored, so loading never triggers
        // a write.
        if(m_dbLoop == true)
            return;

        // An entity that has an id belongs to one database, and asking to save it into another
        // throws. An unsaved entity, by contrast, may still be moved to a different database.
        if ((tresosDB != null) && (this.m_tresosDB != null))
        {
            if (tresosDB != this.m_tresosDB)
            {
                if (this.m_dbId >= 0)
                    throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
            }
        }
        
        // A refs value with none of the DB_SAVE_BOTH bits set would select no pass, so it is
        // rejected.
        if ((refs & DB_SAVE_BOTH) == 0)
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

        // With an explicit database, an entity that already has an id is left alone unless only
        // the reference pass is asked for. For example, dbSave(db, DB_SAVE_BOTH) on a saved entity returns
        // here, while dbSave(db, DB_SAVE_ASSOCIATIONS) continues.
        if ((tresosDB != null) && (this.m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
            return;

        // From this point tresosDB is the target database and the entity is bound to it, even if a
        // later step fails.
        if (tresosDB == null)
            tresosDB = this.m_tresosDB;
        else
            this.m_tresosDB = tresosDB;

        // The gateway parent must already belong to the same database, so a parent has to be saved
        // before its mappings. A null parent is allowed.
        lorlara.tresos.tresosdb.api.model.IEntity parentEntity = (lorlara.tresos.tresosdb.api.model.IEntity) modelGetParent();
        if (parentEntity != null)
        {
            if (parentEntity.dbGetTresosDB() != tresosDB)
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened only when the accessor has none, so a save nested inside a
        // caller's transaction commits or rolls back together with it.
        boolean hasTransaction = accessor.hasTransaction();

        try
        {
            if (!hasTransaction)
                accessor.beginTransaction();

            // The association-only pass needs an existing row, because each child reference stores
            // this entity's id as its owner key.
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                if (this.m_dbId < 0)
                    throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE, "Entity is not persistent");

                dbSaveTargetIPdu(DB_SAVE_ASSOCIATIONS);
                dbSaveSourceIPdu(DB_SAVE_ASSOCIATIONS);
                dbSaveGateway(DB_SAVE_ASSOCIATIONS);
            }
            else
            {
                // A negative id marks an entity that was never inserted. It gets a new row, then
                // its generated id, then its custom attributes, its cache entry and its child
                // references, in that order.
                if (this.m_dbId < 0)
                {
                    java.sql.PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("IPduMapping_insertSingleAttributes");
                    
                    try
                    {
                        if (insertSingleAttributes == null)
                            insertSingleAttributes = accessor.createPreparedStatement("IPduMapping_insertSingleAttributes", accessor.createInsertRow("SYS_IPduMapping", null, new String[] { "pdurTpChunkSize" }));
        
                        // An invalid attribute is written as SQL NULL instead of the stale number
                        // left in the field.
                        if (isPdurTpChunkSizeValid())
                            insertSingleAttributes.setLong(1, getPdurTpChunkSize());
                        else
                            insertSingleAttributes.setNull(1, java.sql.Types.INTEGER);

                        // Anything other than exactly one inserted row counts as a failure. The
                        // return skips the commit, so the finally block rolls back the transaction
                        // if this call opened it.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1)
                        {
                            this.m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }

                        // The generated id is read back immediately, because the custom
                        // attributes, the cache entry and the child foreign keys that follow all
                        // use it.
                        this.m_dbId = accessor.queryId();
                    }
                    catch (final lorlara.tresos.tresosdb.api.log.TresosDBException e)
                    {
                        this.m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
        
                    dbSaveCustomAttributes();
        
                    accessor.getPersistentEntityCache().addEntity(this);

                    // Child references are written as entities first, and each one receives this
                    // id as its owner key. The association pass follows only when it was
                    // requested.
                    dbSaveTargetIPdu(DB_SAVE_ENTITY);
                    dbSaveSourceIPdu(DB_SAVE_ENTITY);

                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                    {
                        dbSaveTargetIPdu(DB_SAVE_ASSOCIATIONS);
                        dbSaveSourceIPdu(DB_SAVE_ASSOCIATIONS);
                        dbSaveGateway(DB_SAVE_ASSOCIATIONS);
                    }
                }
                else
                {
                    // An existing row is rewritten with the current attribute value. Child
                    // references are not touched on this path.
                    java.sql.PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("IPduMapping_updateSingleAttributes");
                    
                    try
                    {
                        if(updateSingleAttributes == null)
                            updateSingleAttributes = accessor.createPreparedStatement("IPduMapping_updateSingleAttributes", accessor.createUpdateRow("SYS_IPduMapping", "ID", null, new String[] { "pdurTpChunkSize" }));

                        if(isPdurTpChunkSizeValid())
                            updateSingleAttributes.setLong(1, getPdurTpChunkSize());
                        else
                            updateSingleAttributes.setNull(1, java.sql.Types.INTEGER);

                        // Parameter 1 carries the attribute value and parameter 2 the row id.
                        updateSingleAttributes.setLong(2, this.m_dbId);
                        if (accessor.executeUpdate(updateSingleAttributes) != 1)
                        {
                            this.m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + this.m_dbId + " of SYS_IPduMapping"));
                            return;
                        }
                    }
                    catch (final lorlara.tresos.tresosdb.api.log.TresosDBException e)
                    {
                        this.m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
    
            // Only a transaction that this call opened is committed here.
            if (!hasTransaction)
                accessor.commitTransaction();
        }
        catch (final java.sql.SQLException e)
        {
            this.m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            // Runs on every exit. If this call opened a transaction that is still active, because
            // an early return or an exception skipped the commit, that transaction is rolled back.
            if ((!hasTransaction) && (accessor.hasTransaction()))
                accessor.rollbackTransaction();
        }
    }

    /**
     * Removes the entity together with its links. Both child references are released and the
     * gateway is cleared first. Custom attributes and the SYS_IPduMapping row are then deleted
     * inside a transaction, and finally the entity leaves the cache and is unbound with id -1.
     */
    @Override
    public void dbDelete() throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        if (!dbIsPersistent())
            return;

        // Clearing the gateway goes through nonRecursiveSetGateway(null), which calls dbDelete
        // again through dbUnsetGateway.
        unsetAllTargetIPdu();
        unsetAllSourceIPdu();
        unsetAllGateway();
        // The re-entrant call has then already removed the row and detached this entity.
        if (!dbIsPersistent())
            return;

        dbDeleteCustomAttributes();

        lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();

        try
        {
            if (!hasTransaction)
                accessor.beginTransaction();

            try
            {
                java.sql.PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("IPduMapping_removeSingleAttributes");
                if (removeSingleAttributes == null)
                    removeSingleAttributes = accessor.createPreparedStatement("IPduMapping_removeSingleAttributes", accessor.deleteRowById("SYS_IPduMapping", "ID"));
                    
                removeSingleAttributes.setLong(1, this.m_dbId);
                // The count of deleted rows is not examined. A statement error is queued, and the
                // commit still follows.
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (final lorlara.tresos.tresosdb.api.log.TresosDBException e)
            {
                this.m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if (!hasTransaction)
                accessor.commitTransaction();
        }
        catch (final java.sql.SQLException e)
        {
            this.m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            if ((!hasTransaction) && (accessor.hasTransaction()))
                accessor.rollbackTransaction();
        }

        // The cache entry is removed only after the database work is done. Unbinding comes last,
        // so a later dbLoad throws because the id is negative.
        accessor.getPersistentEntityCache().removeEntity(this);

        this.m_tresosDB = null;
        this.m_dbId = -1;
    }

    @Override
    public lorlara.tresos.tresosdb.api.model.ITresosDBFactory dbGetFactory()
    {
        return lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory.getInstance();
    }

    // references
    private lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.ITargetIPduRef m_targetIPdu = null;
    /**
     * The link fields start out null and are filled on demand by the dbLoad* methods. m_sourceIPdu
     * holds the single source child and m_gateway the parent.
     */
    private lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.ISourceIPduRef m_sourceIPdu = null;
    private lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IGateway m_gateway = null;

    //attribute implementations

    @Override
    public synchronized void setPdurTpChunkSize(long pdurTpChunkSize) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // Stores the value and sets bit 0x1 of m_validMask, and that bit alone marks
        // pdurTpChunkSize as present.
        this.m_pdurTpChunkSize = pdurTpChunkSize;
        this.m_validMask |= 0x1;

        // A bound, persistent entity writes the change through at once with dbSave(). An unbound
        // entity keeps the value in memory until its first save.
        if (m_tresosDB != null && m_dbId >= 0)
            dbSave();
    }

    @Override
    public synchronized long getPdurTpChunkSize()
    {
        return this.m_pdurTpChunkSize;
    }

    @Override
    public synchronized boolean isPdurTpChunkSizeValid()
    {
        // Validity comes from the mask bit alone. A mask of 0x0 reports false even when
        // m_pdurTpChunkSize holds 5, and a mask of 0x1 reports true even when the value is 0.
        return (this.m_validMask & 0x1) == 0x1;
    }

    /**
     * The attribute may be absent, so callers check isPdurTpChunkSizeValid before relying on
     * getPdurTpChunkSize.
     */
    @Override
    public synchronized boolean isPdurTpChunkSizeOptional()
    {
        return (true);
    }

    @Override
    public synchronized void setPdurTpChunkSizeInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // Clears only bit 0x1 and leaves any other mask bits as they are. getPdurTpChunkSize goes
        // on returning the old number.
        this.m_validMask &= ~((long)0x1);

        if ( (m_tresosDB != null) && (m_dbId >= 0) )
            dbSave();
    }

    // targetIPdu references 
    protected void setTargetIPdu_(final lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.ITargetIPduRef targetIPdu)
    {
        // Forwards to setTargetIPdu, so the same checks and linking apply.
        setTargetIPdu(targetIPdu);
    }

    /**
     * Loads the link if needed and returns it cast to the implementation class TargetIPduRef.
     */
    protected lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform.TargetIPduRef getTargetIPdu_()
    {
        dbLoadTargetIPdu(false);
        return (lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform.TargetIPduRef) m_targetIPdu;
    }

    /**
     * Attaches or removes the target child. The link is made through the reference object's
     * nonRecursiveSetIPduMapping: the new reference is passed this mapping, or, when clearing, the
     * current reference is passed null. This method never assigns m_targetIPdu itself.
     */
    @Override
    public void setTargetIPdu(final lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.ITargetIPduRef targetIPdu) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        dbLoadTargetIPdu(false);

        // Setting the current reference again does nothing, so setTargetIPdu(null) returns here
        // when no target is linked.
        if (m_targetIPdu == targetIPdu)
            return;

        checkSetTargetIPdu(targetIPdu);

        if(targetIPdu == null)
        {
            ((lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform.TargetIPduRef) m_targetIPdu).nonRecursiveSetIPduMapping(null);
        }
        else
        {
            ((lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform.TargetIPduRef) targetIPdu).nonRecursiveSetIPduMapping(this);
        }
    }

    /**
     * One-sided update. It assigns the field and, for a non-null reference, writes this entity's
     * id into that reference's row. Clearing to null changes only the field.
     */
    public void nonRecursiveSetTargetIPdu(final lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.ITargetIPduRef targetIPdu) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        dbLoadTargetIPdu(false);

        if (m_targetIPdu == targetIPdu)
            return;

        m_targetIPdu = targetIPdu;
        if (m_targetIPdu != null)
            dbSetTargetIPdu(m_targetIPdu);
    }

    /**
     * Rejects a reference that already belongs to a database but has no parent, and a reference
     * bound to a different database from this entity. Unbound references and a null argument pass.
     */
    private void checkSetTargetIPdu(final lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.ITargetIPduRef targetIPdu) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        if (targetIPdu == null)
            return;

        lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent = ((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) targetIPdu).modelGetParent();
        if ( (targetIPdu.dbGetTresosDB() != null) && (parent == null) )
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
            
        if ( (dbGetTresosDB() != null) && (targetIPdu.dbGetTresosDB() != null) && (dbGetTresosDB() != targetIPdu.dbGetTresosDB()) )
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    /**
     * Used by dbDelete to release the target child before the row is removed.
     */
    protected void unsetAllTargetIPdu() throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        setTargetIPdu(null);
    }

    @Override
    public lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.ITargetIPduRef getTargetIPdu() throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        dbLoadTargetIPdu(false);
        return m_targetIPdu;
    }

    /**
     * Valid means a target is linked once loading has run. The link is mandatory, since
     * isTargetIPduOptional reports false.
     */
    @Override
    public boolean isTargetIPduValid() throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        dbLoadTargetIPdu(false);
        return m_targetIPdu != null;
    }

    @Override
    public boolean isTargetIPduOptional()
    {
        return false;
    }

    private void dbSetTargetIPdu(final lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.ITargetIPduRef targetIPdu) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        dbSetTargetIPdu(targetIPdu, DB_SAVE_BOTH);
    }

    /**
     * Persists the link from the target to this mapping. An unsaved target is first saved into
     * this entity's database with the given ref mode, and a saved target is re-saved only for the
     * association pass. The target's row in SYS_TargetIPduRef then receives this id in
     * TargetIPduRef_IPduMapping_ID. Nothing happens while this entity is not persistent, and
     * errors are queued rather than thrown.
     */
    private void dbSetTargetIPdu(final lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.ITargetIPduRef targetIPdu,
                                 final int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        if (!dbIsPersistent())
            return;

        lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            // The target's row can only be updated once the target has an id, which is why an
            // unsaved target is saved first.
            if (!targetIPdu.dbIsPersistent())
                ((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity) targetIPdu).dbSave(this.m_tresosDB, ref);
            else if (ref == DB_SAVE_ASSOCIATIONS)
                ((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity) targetIPdu).dbSave(this.m_tresosDB, ref);

            long otherId = targetIPdu.dbGetId();

            java.sql.PreparedStatement query = accessor.getPreparedStatement("IPduMapping_dbSetTargetIPdu");
            try
            {
                if (query == null)
                    query = accessor.createPreparedStatement("IPduMapping_dbSetTargetIPdu", accessor.createUpdateRow("SYS_TargetIPduRef", "ID", null, new String[] { "TargetIPduRef_IPduMapping_ID" }));

                query.setLong(1, this.m_dbId);
                query.setLong(2, otherId);

                dbExecuteUpdate(query);
            }
            catch (final java.sql.SQLException e)
            {
                this.m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch (final lorlara.tresos.tresosdb.api.log.TresosDBException e)
            {
                this.m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
     * Resolves the target link for every mapping of this type at once. One query returns all
     * SYS_TargetIPduRef rows paired with their owner id, and each owning IPduMapping found in the
     * cache gets its m_targetIPdu set. Slot 0 of the cache's loaded flags for this type then marks
     * the work as done, so other instances skip the query. recurse forces a reload.
     */
    protected void dbLoadTargetIPdu(boolean recurse)
    {
        if (!dbIsPersistent())
            return;
        
        lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
        lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor)
        {
            if (!recurse && cache.isLoaded(dbGetType(), 0))
                return;

            java.util.List<String> dbLoadAttributesTargetIPdu = Arrays.asList(
            );
            
            java.sql.PreparedStatement query = accessor.getPreparedStatement("IPduMapping_dbLoadTargetIPdu");
            try
            {
                if (query == null)
                    query = accessor.createPreparedStatement("IPduMapping_dbLoadTargetIPdu", accessor.createSelectRow("SYS_TargetIPduRef", "ID", null, "TargetIPduRef_IPduMapping_ID", dbLoadAttributesTargetIPdu.toArray(new String[dbLoadAttributesTargetIPdu.size()])));

                java.util.List<lorlara.tresos.lib2.util.Pair<java.lang.Long,lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.ITargetIPduRef>> referencedIds = new java.util.ArrayList<lorlara.tresos.lib2.util.Pair<java.lang.Long,lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.ITargetIPduRef>>();
                lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform.TargetIPduRef.dbClassLoadTargetIPduRef(m_tresosDB, 
                                                                             query,
                                                                             dbLoadAttributesTargetIPdu,
                                                                             recurse,
                                                                             referencedIds);

                // This instance's field is cleared first, so it ends up null when no reference row
                // names it as owner.
                m_targetIPdu = null;
                
                // The full class load below runs at most once per call, however many owners are
                // missing from the cache.
                boolean isDbClassLoadIPduMapping = false;

                for(lorlara.tresos.lib2.util.Pair<java.lang.Long, lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.ITargetIPduRef> referencedId : referencedIds)
                {
                    long id = referencedId.getFirst();
                
                    lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IIPduMapping other = (lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IIPduMapping) cache.getEntity(dbGetType(), id);

                    // Example: take pairs (7, refA) and (9, refB) with only mapping 7 cached.
                    // Mapping 7 gets refA directly. For 9, every IPduMapping is loaded once and
                    // the lookup is repeated, and 9 gets refB if its row exists. A later missing
                    // owner is not retried.
                    if(other == null && isDbClassLoadIPduMapping == false)
                    {
                        lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform.IPduMapping.dbClassLoadIPduMapping(m_tresosDB, false);
                        isDbClassLoadIPduMapping = true;
                        other = (lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IIPduMapping) cache.getEntity(dbGetType(), id);
                    }
                
                    // The instanceof test also skips owners that are still missing after the class
                    // load, since null is never an instance of any class.
                    if (other instanceof lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform.IPduMapping)
                        ((lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform.IPduMapping)other).m_targetIPdu = (lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.ITargetIPduRef) referencedId.getLast();
                }

                // The slot is marked loaded only after all pairs are applied. An exception before
                // this point leaves it unmarked, so the next call queries again.
                cache.setLoaded(dbGetType(), 0);
            }
            catch (final lorlara.tresos.tresosdb.api.log.TresosDBException e)
            {
                this.m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }


    /**
     * Re-saves the target link during dbSave. It is skipped for an unsaved mapping or when no
     * target is set.
     */
    protected void dbSaveTargetIPdu(final int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        if ((!dbIsPersistent()) || (m_targetIPdu == null))
            return;

        dbSetTargetIPdu(m_targetIPdu, ref);
    }

    // sourceIPdu references 
    protected void setSourceIPdu_(final lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.ISourceIPduRef sourceIPdu)
    {
        setSourceIPdu(sourceIPdu);
    }

    protected lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform.SourceIPduRef getSourceIPdu_()
    {
        dbLoadSourceIPdu(false);
        return (lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform.SourceIPduRef) m_sourceIPdu;
    }

    /**
     * Same scheme as setTargetIPdu, applied to the source child. The link is made through
     * SourceIPduRef.nonRecursiveSetIPduMapping, passing this mapping, or passing null to the
     * current source when clearing.
     */
    @Override
    public void setSourceIPdu(final lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.ISourceIPduRef sourceIPdu) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        dbLoadSourceIPdu(false);

        if (m_sourceIPdu == sourceIPdu)
            return;

        checkSetSourceIPdu(sourceIPdu);

        if(sourceIPdu == null)
        {
            ((lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform.SourceIPduRef) m_sourceIPdu).nonRecursiveSetIPduMapping(null);
        }
        else
        {
            ((lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform.SourceIPduRef) sourceIPdu).nonRecursiveSetIPduMapping(this);
        }
    }

    /**
     * Assigns m_sourceIPdu without calling back into the reference. A non-null source also gets
     * this id written into its SYS_SourceIPduRef row.
     */
    public void nonRecursiveSetSourceIPdu(final lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.ISourceIPduRef sourceIPdu) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        dbLoadSourceIPdu(false);

        if (m_sourceIPdu == sourceIPdu)
            return;

        m_sourceIPdu = sourceIPdu;
        if (m_sourceIPdu != null)
            dbSetSourceIPdu(m_sourceIPdu);
    }

    /**
     * Applies the same two rules as checkSetTargetIPdu: no parentless reference that belongs to a
     * database, and no reference from another database.
     */
    private void checkSetSourceIPdu(final lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.ISourceIPduRef sourceIPdu) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        if (sourceIPdu == null)
            return;

        lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent = ((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) sourceIPdu).modelGetParent();
        if ( (sourceIPdu.dbGetTresosDB() != null) && (parent == null) )
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
            
        if ( (dbGetTresosDB() != null) && (sourceIPdu.dbGetTresosDB() != null) && (dbGetTresosDB() != sourceIPdu.dbGetTresosDB()) )
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    protected void unsetAllSourceIPdu() throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        setSourceIPdu(null);
    }

    @Override
    public lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.ISourceIPduRef getSourceIPdu() throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        dbLoadSourceIPdu(false);
        return m_sourceIPdu;
    }

    @Override
    public boolean isSourceIPduValid() throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        dbLoadSourceIPdu(false);
        return m_sourceIPdu != null;
    }

    @Override
    public boolean isSourceIPduOptional()
    {
        return false;
    }

    private void dbSetSourceIPdu(final lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.ISourceIPduRef sourceIPdu) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        dbSetSourceIPdu(sourceIPdu, DB_SAVE_BOTH);
    }

    /**
     * Mirrors dbSetTargetIPdu for the source reference, writing this id into
     * SourceIPduRef_IPduMapping_ID of the source's row in SYS_SourceIPduRef.
     */
    private void dbSetSourceIPdu(final lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.ISourceIPduRef sourceIPdu,
                                 final int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        if (!dbIsPersistent())
            return;

        lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            if (!sourceIPdu.dbIsPersistent())
                ((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity) sourceIPdu).dbSave(this.m_tresosDB, ref);
            else if (ref == DB_SAVE_ASSOCIATIONS)
                ((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity) sourceIPdu).dbSave(this.m_tresosDB, ref);

            long otherId = sourceIPdu.dbGetId();

            java.sql.PreparedStatement query = accessor.getPreparedStatement("IPduMapping_dbSetSourceIPdu");
            try
            {
                if (query == null)
                    query = accessor.createPreparedStatement("IPduMapping_dbSetSourceIPdu", accessor.createUpdateRow("SYS_SourceIPduRef", "ID", null, new String[] { "SourceIPduRef_IPduMapping_ID" }));

                query.setLong(1, this.m_dbId);
                query.setLong(2, otherId);

                dbExecuteUpdate(query);
            }
            catch (final java.sql.SQLException e)
            {
                this.m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch (final lorlara.tresos.tresosdb.api.log.TresosDBException e)
            {
                this.m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
     * Class-wide load of the source links, following dbLoadTargetIPdu but flagged with slot 1, so
     * target and source links are loaded and marked independently.
     */
    protected void dbLoadSourceIPdu(boolean recurse)
    {
        if (!dbIsPersistent())
            return;
        
        lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
        lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor)
        {
            if (!recurse && cache.isLoaded(dbGetType(), 1))
                return;

            java.util.List<String> dbLoadAttributesSourceIPdu = Arrays.asList(
            );
            
            java.sql.PreparedStatement query = accessor.getPreparedStatement("IPduMapping_dbLoadSourceIPdu");
            try
            {
                if (query == null)
                    query = accessor.createPreparedStatement("IPduMapping_dbLoadSourceIPdu", accessor.createSelectRow("SYS_SourceIPduRef", "ID", null, "SourceIPduRef_IPduMapping_ID", dbLoadAttributesSourceIPdu.toArray(new String[dbLoadAttributesSourceIPdu.size()])));

                java.util.List<lorlara.tresos.lib2.util.Pair<java.lang.Long,lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.ISourceIPduRef>> referencedIds = new java.util.ArrayList<lorlara.tresos.lib2.util.Pair<java.lang.Long,lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.ISourceIPduRef>>();
                lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform.SourceIPduRef.dbClassLoadSourceIPduRef(m_tresosDB, 
                                                                             query,
                                                                             dbLoadAttributesSourceIPdu,
                                                                             recurse,
                                                                             referencedIds);

                m_sourceIPdu = null;
                
                boolean isDbClassLoadIPduMapping = false;

                for(lorlara.tresos.lib2.util.Pair<java.lang.Long, lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.ISourceIPduRef> referencedId : referencedIds)
                {
                    long id = referencedId.getFirst();
                
                    lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IIPduMapping other = (lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IIPduMapping) cache.getEntity(dbGetType(), id);

                    if(other == null && isDbClassLoadIPduMapping == false)
                    {
                        lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform.IPduMapping.dbClassLoadIPduMapping(m_tresosDB, false);
                        isDbClassLoadIPduMapping = true;
                        other = (lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IIPduMapping) cache.getEntity(dbGetType(), id);
                    }
                
                    if (other instanceof lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform.IPduMapping)
                        ((lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform.IPduMapping)other).m_sourceIPdu = (lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.ISourceIPduRef) referencedId.getLast();
                }

                cache.setLoaded(dbGetType(), 1);
            }
            catch (final lorlara.tresos.tresosdb.api.log.TresosDBException e)
            {
                this.m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }


    protected void dbSaveSourceIPdu(final int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        if ((!dbIsPersistent()) || (m_sourceIPdu == null))
            return;

        dbSetSourceIPdu(m_sourceIPdu, ref);
    }

    // gateway references 
    protected void setGateway_(final lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IGateway gateway)
    {
        setGateway(gateway);
    }

    protected lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform.Gateway getGateway_()
    {
        dbLoadGateway(false);
        return (lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform.Gateway) m_gateway;
    }

    /**
     * Moves this mapping under another gateway, or detaches it. The check runs first, and
     * nonRecursiveSetGateway then does the work.
     */
    @Override
    public void setGateway(final lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IGateway gateway) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        dbLoadGateway(false);

        if (m_gateway == gateway)
            return;

        checkSetGateway(gateway);
        nonRecursiveSetGateway(gateway);
    }

    /**
     * Re-parents this mapping. It leaves the old Gateway's list, and then either is deleted from
     * the database (null argument) or joins the new Gateway's list and adopts that gateway's
     * database.
     */
    public void nonRecursiveSetGateway(final lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IGateway gateway) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        dbLoadGateway(false);

        if (m_gateway == gateway)
            return;

        // The old gateway is kept so that it can be removed from its list and handed to
        // dbUnsetGateway.
        lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IGateway old = m_gateway;
        if ((old instanceof lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform.Gateway))
            ((lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform.Gateway) old).nonRecursiveRemoveIPduMapping(this);

        // m_gateway is cleared before dbUnsetGateway runs dbDelete, and dbDelete itself issues
        // setGateway(null).
        if (gateway == null)
        {
            m_gateway = null;
            dbUnsetGateway(old);
            // Detaches the entity from its database. When dbDelete has already unbound it, the
            // equality check in dbSetTresosDB turns this into a no-op.
            dbSetTresosDB(null);
        }

        // Also reached for a null argument, in which case m_gateway stays null.
        m_gateway = gateway;
        if (m_gateway != null)
        {
            if ((m_gateway instanceof lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform.Gateway))
                ((lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform.Gateway) m_gateway).nonRecursiveAddIPduMapping(this);
            // The mapping takes over the new gateway's database, and dbSetTresosDB passes it on to
            // both child references.
            dbSetTresosDB(m_gateway.dbGetTresosDB());
            dbSetGateway(m_gateway);
        }
    }

    /**
     * A mapping that is bound to a database but has no gateway counts as a root and may not be
     * placed under one. A mapping that already has a gateway may move to another gateway in the
     * same database.
     */
    private void checkSetGateway(final lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IGateway gateway) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        if (gateway == null)
            return;

        if ( (dbGetTresosDB() != null) && (!modelHasParent()) )
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
            
        if ( (dbGetTresosDB() != null) && (gateway.dbGetTresosDB() != null) && (dbGetTresosDB() != gateway.dbGetTresosDB()) )
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    protected void unsetAllGateway() throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        setGateway(null);
    }

    @Override
    public lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IGateway getGateway() throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        dbLoadGateway(false);
        return m_gateway;
    }

    /**
     * Goes through getGateway, so calling it may trigger the class-wide gateway load.
     */
    @Override
    public boolean isGatewayValid() throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        return (getGateway() != null);
    }

    @Override
    public boolean isGatewayOptional()
    {
        return false;
    }

    private void dbSetGateway(final lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IGateway gateway) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        dbSetGateway(gateway, DB_SAVE_BOTH);
    }

    private void dbSetGateway(final lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IGateway gateway,
                              final int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {}

    /**
     * Losing the gateway removes this mapping from the database entirely. The gateway argument is
     * not used.
     */
    private void dbUnsetGateway(final lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IGateway gateway) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        dbDelete();
    }

    /**
     * Class-wide load of the parent link, flagged with slot 2. The query joins SYS_Gateway with
     * SYS_IPduMapping over IPduMapping_Gateway_ID, and the loop below assigns each gateway to the
     * cached mapping whose id is paired with it.
     */
    protected void dbLoadGateway(boolean recurse)
    {
        if (!dbIsPersistent())
            return;
        
        lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
        lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor)
        {
            if (!recurse && cache.isLoaded(dbGetType(), 2))
                return;

            // The gateway's shortName, category and uuid columns are selected as part of the join
            // query.
            java.util.List<String> dbLoadAttributesGateway = Arrays.asList(
                               "shortName",                                
                               "category",                                
                               "uuid"                                
            );
            
            java.sql.PreparedStatement query = accessor.getPreparedStatement("IPduMapping_dbLoadGateway");
            try
            {
                if (query == null)
                    query = accessor.createPreparedStatement("IPduMapping_dbLoadGateway", accessor.createSelectIdsFromJoin("SYS_Gateway", "ID", null, "SYS_IPduMapping", "ID", "IPduMapping_Gateway_ID", dbLoadAttributesGateway.toArray(new String[dbLoadAttributesGateway.size()])));

                java.util.List<lorlara.tresos.lib2.util.Pair<java.lang.Long,lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IGateway>> referencedIds = new java.util.ArrayList<lorlara.tresos.lib2.util.Pair<java.lang.Long,lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IGateway>>();
                lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform.Gateway.dbClassLoadGateway(m_tresosDB, 
                                                                             query,
                                                                             dbLoadAttributesGateway,
                                                                             recurse,
                                                                             referencedIds);

                m_gateway = null;
                
                boolean isDbClassLoadIPduMapping = false;

                for(lorlara.tresos.lib2.util.Pair<java.lang.Long, lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IGateway> referencedId : referencedIds)
                {
                    long id = referencedId.getFirst();
                
                    lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IIPduMapping other = (lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IIPduMapping) cache.getEntity(dbGetType(), id);

                    if(other == null && isDbClassLoadIPduMapping == false)
                    {
                        lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform.IPduMapping.dbClassLoadIPduMapping(m_tresosDB, false);
                        isDbClassLoadIPduMapping = true;
                        other = (lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IIPduMapping) cache.getEntity(dbGetType(), id);
                    }
                
                    if (other instanceof lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform.IPduMapping)
                        ((lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform.IPduMapping)other).m_gateway = (lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IGateway) referencedId.getLast();
                }

                cache.setLoaded(dbGetType(), 2);
            }
            catch (final lorlara.tresos.tresosdb.api.log.TresosDBException e)
            {
                this.m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }


    protected void dbSaveGateway(final int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        if ((!dbIsPersistent()) || (m_gateway == null))
            return;

        dbSetGateway(m_gateway, ref);
    }



    /**
     * Lists the three types a mapping may sit under. modelGetParent below resolves the parent only
     * through the gateway link.
     */
    public static java.util.List<java.lang.Class<? extends lorlara.tresos.tresosdb.api.model.IEntity>> getParentTypes()
    {
        return Arrays.asList(
                        IARPackage.class                    ,
                        IAUTOSAR.class                      ,
                        IGateway.class
                        );
    }


    /**
     * The parent is the gateway, read through getGateway and therefore loaded on demand. Without a
     * gateway the result is null.
     */
    @Override
    public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity modelGetParent()
    {
        lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) getGateway();
        if (parent != null)
            return parent;
        return null;
    }

    public boolean modelHasParent()
    {
        return ( modelGetParent() != null );
    }

    @Override
    public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity newInstance()
    {
        return new IPduMapping();
    }

    /**
     * Get the containment name under which an entity is a child of this one
     * @param entity Child entity
     * @return null: entity is not a child
     */
    @Override
    public String modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity entity)
    {
        // Matches by identity against the loaded references. An equal but distinct object, or any
        // entity other than the two current children, gets null.
        if ( (entity instanceof lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.ITargetIPduRef) && (getTargetIPdu() == entity) )
            return "targetIPdu";
        if ( (entity instanceof lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.ISourceIPduRef) && (getSourceIPdu() == entity) )
            return "sourceIPdu";

        return null;
        
    }

    /**
     * Returns true unconditionally; the slots named in modelGetChildNames hold the children.
     */
    public boolean modelAcceptsChilds()
    {
        return true;
    }
 
    private static java.util.List<java.lang.String> s_modelChildNames = null;

    @Override
    public java.util.List<java.lang.String> modelGetChildNames()
    {
        // The list is built on first use and shared by all instances, and it is unmodifiable, so
        // callers cannot change it.
        if(s_modelChildNames == null)
        {
            java.util.List<java.lang.String> modelChildNames = Arrays.asList(
								  "targetIPdu" 				,
								  "sourceIPdu" 
            );

            s_modelChildNames = java.util.Collections.unmodifiableList(modelChildNames);
        }

        return s_modelChildNames;
    }

    /**
     * Returns at most two entities, target before source. Empty slots are left out rather than
     * added as null.
     */
    @Override
    public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds()
    {
        java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();

        // targetIPdu
        lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity targetIPdu = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) getTargetIPdu();
        if(targetIPdu != null)
            results.add(targetIPdu);

        // sourceIPdu
        lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity sourceIPdu = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) getSourceIPdu();
        if(sourceIPdu != null)
            results.add(sourceIPdu);

        return results;
    }

    @Override
    public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds(String name)
    {
        java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();

        switch(name)
        {
            case "targetIPdu":
                lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity targetIPdu = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) getTargetIPdu();
                if(targetIPdu != null)
                    results.add(targetIPdu);
                break;
            case "sourceIPdu":
                lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity sourceIPdu = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) getSourceIPdu();
                if(sourceIPdu != null)
                    results.add(sourceIPdu);
                break;
            default:
                // TresosDBException is thrown here without a throws clause, so callers receive it
                // as an unchecked exception. The same holds for every unknown name in the model*
                // methods below.
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

        return results;
    }

    /**
     * The name decides the slot. The child's type is checked against that slot before
     * setTargetIPdu or setSourceIPdu links it, so a wrong type raises TresosDBException instead of
     * a failed cast.
     */
    @Override
    public void modelAddChild(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child)
    {
        switch(name)
        {
            case "targetIPdu":
                if (!(child instanceof lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.ITargetIPduRef))
                    throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.ITargetIPduRef.class.getSimpleName());

                setTargetIPdu((lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.ITargetIPduRef) child);
                break;
            case "sourceIPdu":
                if (!(child instanceof lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.ISourceIPduRef))
                    throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.ISourceIPduRef.class.getSimpleName());

                setSourceIPdu((lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.ISourceIPduRef) child);
                break;
            default:
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * The passed child is only type-checked. Whichever reference currently occupies the slot is
     * cleared, even if it is a different object.
     */
    @Override
    public void modelRemoveChild(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child)
    {
        switch(name)
        {
            case "targetIPdu":
                if (!(child instanceof lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.ITargetIPduRef))
                    throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.ITargetIPduRef.class.getSimpleName());

                setTargetIPdu(null);
                break;
            case "sourceIPdu":
                if (!(child instanceof lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.ISourceIPduRef))
                    throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.ISourceIPduRef.class.getSimpleName());

                setSourceIPdu(null);
                break;
            default:
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Each slot holds a single child, matching the single fields m_targetIPdu and m_sourceIPdu.
     */
    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        switch(name)
        {
            case "targetIPdu":
                return true;
            case "sourceIPdu":
                return true;
            default:
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch(name)
        {
            case "targetIPdu":
                return false;
            case "sourceIPdu":
                return false;
            default:
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Neither slot is ordered, which is why modelSortOrderedChilds below throws for both names.
     */
    @Override
    public boolean modelIsChildOrdered(String name)
    {
        switch(name)
        {
            case "targetIPdu":
                return false;
            case "sourceIPdu":
                return false;
            default:
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public void modelSortOrderedChilds(String name, java.util.Comparator<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> comparator)
    {
        switch(name)
        {
            case "targetIPdu":
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "sourceIPdu":
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            default:
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Gives the interface type a child must implement for each slot; modelAddChild checks against
     * the same types.
     */
    public java.lang.Class<?> modelGetChildType(String name)
    {
        switch(name)
        {
            case "targetIPdu":
                return lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.ITargetIPduRef.class;
            case "sourceIPdu":
                return lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.ISourceIPduRef.class;
            default:
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * This type has no association references. The name list is empty, and every reference method
     * below throws for any name.
     */
    @Override
    public java.util.List<String> modelGetReferenceNames()
    {
        return java.util.Collections.emptyList();
    }

    /**
     * Returns a new empty list on each call, so a caller that adds to it does not affect this
     * entity.
     */
    public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences()
    {
        java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();

        return results;
    }

    @Override
    public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences(String name)
    {
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch(name)
        {
            default:
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch(name)
        {
            default:
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch(name)
        {
            default:
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public void modelSortOrderedReferences(String name, java.util.Comparator<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> comparator)
    {
        switch(name)
        {
            default:
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref)
    {
        switch(name)
        {
            default:
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref)
    {
        switch(name)
        {
            default:
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch(name)
        {
            default:
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Built on first use, like s_modelChildNames, and holds the single attribute name
     * pdurTpChunkSize.
     */
    private static java.util.List<java.lang.String> s_modelAttributeNames = null;

    public java.lang.Class<?> modelGetReferenceType(String name)
    {
        switch(name)
        {
            default:
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
 
    @Override
    public java.util.List<java.lang.String> modelGetAttributeNames()
    {
        if(s_modelAttributeNames == null)
        {
            java.util.List<java.lang.String> modelAttributeNames = Arrays.asList(
								  "pdurTpChunkSize" 
            );

            s_modelAttributeNames = java.util.Collections.unmodifiableList(modelAttributeNames);
        }

        return s_modelAttributeNames;
    }

    /**
     * Returns an empty list when pdurTpChunkSize is invalid, and a one-element list holding the
     * value boxed as a Long when it is valid.
     */
    @Override
    public java.util.List<java.lang.Object> modelGetAttribute(String name)
    {
        java.util.List<java.lang.Object> results = new java.util.LinkedList<java.lang.Object>();

        switch(name)
        {
            case "pdurTpChunkSize":
                if (isPdurTpChunkSizeValid())
                     results.add(getPdurTpChunkSize());
                break;
            default:
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}

        return results;
    }

    /**
     * Same result as modelGetAttribute for the only attribute, but without a name check.
     */
    public java.util.List<java.lang.Object> modelGetAttributes()
    {
        java.util.List<java.lang.Object> results = new java.util.LinkedList<java.lang.Object>();

        if (isPdurTpChunkSizeValid())
            results.add(getPdurTpChunkSize());

        return results;
    }

    @Override
    public void modelAddAttribute(String name, java.lang.Object value)
    {
        switch(name)
        {
            case "pdurTpChunkSize":
                // The value must be a java.lang.Long: an Integer fails the cast with a
                // ClassCastException, and null fails on unboxing. Setting the value also saves
                // through when the entity is persistent.
                setPdurTpChunkSize(((java.lang.Long) value).longValue());
                return;
            default:
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, java.lang.Object value)
    {
        switch(name)
        {
            case "pdurTpChunkSize":
                // The value argument is ignored; the attribute is marked invalid whatever was
                // passed.
                setPdurTpChunkSizeInvalid();
                return;
            default:
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch(name)
        {
            case "pdurTpChunkSize":
                return true;
            default:
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Reports the primitive long type, while modelGetAttribute and modelAddAttribute work with
     * boxed Long values.
     */
    public java.lang.Class<?> modelGetAttributeType(String name)
    {
        switch(name)
        {

            case "pdurTpChunkSize":
                return long.class;
            default:
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * No checks are run. A supplied result collector receives only a not-supported status naming
     * this class, and the verifier and all arguments are not consulted.
     */
    @Override
    public void verify(lorlara.tresos.tresosdb.api.model.IVerifier verifier, boolean all, lorlara.tresos.lib2.api.log.APIOperationStatus verificationResults)
    {
        if (verificationResults != null)
            verificationResults.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform.IPduMapping"));
    }

    /**
     * Custom attribute definitions come from the shared registry, looked up by the factory's model
     * type and the entity name IPduMapping.
     */
    @Override
    public java.util.Map<String, lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "IPduMapping");
    }

    @Override
    public lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "IPduMapping", attributeName);
    }
}
