/*
 * Persists one client/server array element mapping and lets callers move through its links: a
 * parent array type mapping, two single child entities (a composite type mapping and an indexed
 * array element) and a referenced system signal. Static class-load methods turn query rows into
 * entities through the shared PersistentEntityCache, so each database id maps to one object. Links
 * are loaded lazily: the first read of a link runs one query that fills that field on each
 * instance named in the result, and a per-type slot flag (0 to 3) stops later reads from querying
 * again. Setters keep both ends of a link in step and write foreign keys once the entity is
 * stored; dbSave inserts the row and then writes links, and dbDelete unlinks everything before it
 * removes the row.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IIndexedArrayElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Holds no column values of its own: the insert names no attribute columns and
 * modelGetAttributeNames is empty, so all state lives in the four link fields and the foreign keys
 * behind them.
 */
@SuppressWarnings("unused")
public class ClientServerArrayElementMapping extends AbstractARObject implements IPersistentEntity, IClientServerArrayElementMapping, IConstants,
                                                                                 IModelElementNames {

    /**
     * Builds a detached entity with no database, id or links. It joins a database later through
     * dbSave, or when nonRecursiveSetClientServerArrayTypeMapping copies the parent's database.
     */
    public ClientServerArrayElementMapping() {
    }

    /**
     * Reports the public interface, whereas dbGetType returns the implementation class; cache
     * lookups and the loaded-slot flags are keyed by the latter.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IClientServerArrayElementMapping.class;
    }

    /**
     * Key for PersistentEntityCache lookups and for the isLoaded/setLoaded slots used by every
     * dbLoad* method in this class.
     */
    @Override
    public Class<?> dbGetType() {
        return ClientServerArrayElementMapping.class;
    }

    /**
     * Binds an existing row by id and calls dbLoad, which only checks id and database and clears
     * custom attributes; the link fields stay null until their getters load them.
     */
    @Deprecated
    public ClientServerArrayElementMapping(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Used by dbClassLoadCreateClass when a property list is given; the row and the list are
     * passed to dbLoad, which reads no columns from them for this entity.
     */
    @Deprecated
    public ClientServerArrayElementMapping(TresosDB tresosDB, long id, ResultSet result, List<String> properties) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, properties);
    }

    /**
     * Moves this entity and both children to another database. The identity check ends the walk
     * when the database is already set, so repeated calls do not spread again; the parent and the
     * system signal are not changed here.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return;
        }

        super.dbSetTresosDB(tresosDB);
        if (m_complexTypeMapping != null) {
            ((AbstractARObject)m_complexTypeMapping).dbSetTresosDB(tresosDB);
        }

        if (m_indexedArrayElement != null) {
            ((AbstractARObject)m_indexedArrayElement).dbSetTresosDB(tresosDB);
        }    }

    /**
     * Loads every row of the entity table. Entities come back without their links unless recurse
     * makes each one call dbLoadReferenced.
     */
    public static LinkedHashSet<IClientServerArrayElementMapping> dbClassLoadClientServerArrayElementMapping(
            final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); 
        // Statements are kept on the accessor by name; the first caller creates this one and later
        // calls reuse it.
        PreparedStatement statement = accessor.getPreparedStatement("ClientServerArrayElementMapping_selectIds"); 
        if (statement == null) {
            statement = accessor.createPreparedStatement("ClientServerArrayElementMapping_selectIds", 
                              accessor.createSelectIds("SYS2_ClientServerArrayElementMapping", "ID", null, null)); 
        }
            
        return ClientServerArrayElementMapping.dbClassLoadClientServerArrayElementMapping(tresosDB, statement, null, recurse); 
    }

    /**
     * Loads one entity by id. A bind failure is queued and yields null, as does an id with no row;
     * otherwise the first element of the ordered result set is returned.
     */
    public static IClientServerArrayElementMapping dbClassLoadClientServerArrayElementMapping(final TresosDB tresosDB, final long id,
            final boolean recurse) throws TresosDBException {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); 
        final PreparedStatement statement = accessor.createPreparedStatement("ClientServerArrayElementMapping_selectClassById", 
                                                  accessor.createSelectRowById("SYS2_ClientServerArrayElementMapping", "ID", null, null));
        try {
            statement.setLong(1, id);
        } catch (final SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IClientServerArrayElementMapping> classes = ClientServerArrayElementMapping.dbClassLoadClientServerArrayElementMapping(tresosDB, statement, null, recurse);
        return classes != null && classes.size() > 0 ? classes.iterator().next() : null;
    }

    /**
     * Overload that collects no referring ids.
     */
    public static LinkedHashSet<IClientServerArrayElementMapping> dbClassLoadClientServerArrayElementMapping(final TresosDB tresosDB,
                                                PreparedStatement statement,
                                                List<String> attributes,
                                                final boolean recurse) {
        return dbClassLoadClientServerArrayElementMapping(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Runs the query and turns each row into a cached entity. When referingIds is given, the last
     * column of each row is read as the id of the entity that points at the loaded one and paired
     * with it; the dbLoad* link methods use these pairs to fill their fields. Query and SQL
     * failures are queued on the database, not thrown, and whatever was gathered so far is
     * returned.
     */
    public static LinkedHashSet<IClientServerArrayElementMapping> dbClassLoadClientServerArrayElementMapping(
                                                final TresosDB tresosDB, final PreparedStatement statement,
                                                final List<String> properties,
                                                final boolean recurse,
                                                List<Pair<Long,IClientServerArrayElementMapping>> referingIds)
    {
        // Keeps row order. If two rows carry the same id they resolve to one cached object, so the
        // set holds it once while referingIds still gets one pair per row.
        final LinkedHashSet<IClientServerArrayElementMapping> classes = new LinkedHashSet<>();

        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); 
            // The accessor lock covers running the query, reading every row and closing the
            // result; every dbLoad* and dbSet* method in this class takes the same lock.
            synchronized(accessor)
            {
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

                // The column count is only needed to find the last column; -1 means no referring
                // ids are wanted and is never read in that case.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

                while (result.next()) {
                    // A null entity means the id of that row could not be read, so the row is
                    // skipped.
                    IClientServerArrayElementMapping o = dbClassLoadCreateClassClientServerArrayElementMapping(tresosDB, result, properties);
                    if (o == null) {
                        continue; 
                    }

                    classes.add(o); 
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long,IClientServerArrayElementMapping>(Long.valueOf(result.getLong(columns)), o)); 
                    }
                }

                // Closed only on this normal path; an SQLException from next() or a getter goes to
                // the outer catch instead.
                result.close();
            }            
            
            // Links load after the lock is released and the result is closed; each
            // dbLoadReferenced call takes the lock again by itself.
            if (recurse) {
                for (IClientServerArrayElementMapping o : classes) {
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
     * Returns the cached object for the id in column 1, so one id always gives one instance.
     * Otherwise it builds one, with the two-argument constructor when no attribute list is given
     * or from the current row when one is, and adds it to the cache before returning it.
     */
    private static IClientServerArrayElementMapping dbClassLoadCreateClassClientServerArrayElementMapping(final TresosDB tresosDB, final ResultSet result, final List<String> attributes)
            throws TresosDBException {
        try {
            long id = result.getLong(1); 
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); 
            IClientServerArrayElementMapping o = (IClientServerArrayElementMapping) accessor.getPersistentEntityCache().getEntity(ClientServerArrayElementMapping.class, id);
            if (o == null) {
                if (attributes==null) {
                    o = new ClientServerArrayElementMapping(tresosDB, id);
                } else {
                    o = new ClientServerArrayElementMapping(tresosDB, id, result, attributes);
                }

                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }

            return o;

        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        // Reached only after an SQLException, which has already been queued.
        return null;
    }

    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Precondition: id and database must be set, or CODE_INVALID_PARAMETER is thrown. Past those
     * checks it only clears the cached custom attributes under the accessor lock and returns true;
     * result and attributes are not read.
     */
    public boolean dbLoad(final ResultSet result, final List<String> attributes) throws TresosDBException {
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); 
        }

        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); 
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor(); 

        synchronized (accessor) {

            m_customAttributes = null;
        }
        return true;
    }

    /**
     * Loads all four links without recursion. Because each link uses a type-wide loaded slot, this
     * does no querying once any instance of this type has loaded them.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadComplexTypeMapping(false);
        dbLoadIndexedArrayElement(false);
        dbLoadClientServerArrayTypeMapping(false);
        dbLoadSystemSignal(false); 
    }

    /**
     * Returns early for an entity with no database or no id. With an id already set, the call
     * below reaches neither the insert branch nor the link branch, so only the parent check and
     * the transaction run.
     */
    @Override
    public void dbSave() throws TresosDBException {
        if (m_tresosDB == null || m_dbId < 0) {
            return;
        }

        dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * Saves into the given database with both the entity and the link bits set.
     */
    @Override
    public void dbSave(final TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * refs is tested as bits against DB_SAVE_BOTH and DB_SAVE_ASSOCIATIONS. A new entity gets its
     * row inserted, its id from queryId, custom attributes saved, a cache entry and its two
     * children saved; with the link bit it also writes all four links. DB_SAVE_ASSOCIATIONS alone
     * rewrites the links of a row that already exists.
     */
    @Override
    public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException {
        // m_dbLoop comes from the base class; while it is set, this call returns at once.
        if (m_dbLoop) {
            return;
        }

        // An entity already stored in one database cannot be saved into another; a detached
        // entity, or one saved to the same database, passes.
        if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB"); 
        }

        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); 
        }

        // Except when refs == DB_SAVE_ASSOCIATIONS (referenced only), we don't save twice
        if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
            return;
        }

        // From here tresosDB is the target: a null argument means the current database, and a
        // given one becomes this entity's database.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // Check if parent and child are from the same TresosDB
        IEntity parent = (IEntity) modelGetParent();
        // The parent is the array type mapping; an entity with no parent is saved as a root and
        // skips this check.
        if (parent != null) {
            if (parent.dbGetTresosDB() != tresosDB) {
                throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
            }
        } 

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Joins a caller's open transaction; only a transaction begun here is committed or rolled
        // back here.
        boolean hasTransaction = accessor.hasTransaction(); 

        try {
            // if we have a transaction then we do not open a new transaction
            if (!hasTransaction) {
                accessor.beginTransaction(); 
            }

            // save only referenced classes and collections
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // refs == DB_SAVE_ASSOCIATIONS only writes associations, so a row must already exist.
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                dbSaveComplexTypeMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveIndexedArrayElement(DB_SAVE_ASSOCIATIONS);
                dbSaveClientServerArrayTypeMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveSystemSignal(DB_SAVE_ASSOCIATIONS);
            } else {
                // if not persistent save single attributes and references to the
                // database
                if (m_dbId < 0) {
                    // The insert names no columns, so the row carries only its generated ID and
                    // every link is written afterwards as a separate update.
                    PreparedStatement statement = accessor.getPreparedStatement("ClientServerArrayElementMapping_insertSingleAttributes"); 
                    PreparedStatement stmt;
                    try {
                        if (statement == null) {
                            stmt = accessor.createPreparedStatement("ClientServerArrayElementMapping_insertSingleAttributes", 
                                                   accessor.createInsertRow("SYS2_ClientServerArrayElementMapping", null, new String[] {})); 
                        } else {
                            stmt = statement;
                        }
                        // Any count other than exactly one row ends the save; the return passes
                        // through finally, which rolls back a transaction begun here.
                        if (accessor.executeUpdate(stmt) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + //$NON-NLS-1$ 
                                                " to database")); //$NON-NLS-1$ 
                            return;
                        }

                        // The id must be set before the custom attributes and link writes below,
                        // since their updates are keyed on m_dbId.
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    // Custom attributes depend on the new id, so they are saved only after
                    // queryId.
                    dbSaveCustomAttributes();
                    // Added to the cache now so later loads by this id return this same instance.
                    accessor.getPersistentEntityCache().addEntity(this);

                    // Children are saved with the entity bit first so each gets its own row, and
                    // the child's foreign key to this id is written in the same call.
                    dbSaveComplexTypeMapping(DB_SAVE_ENTITY);
                    dbSaveIndexedArrayElement(DB_SAVE_ENTITY);

                    // With the link bit set, the children are saved again with
                    // DB_SAVE_ASSOCIATIONS so their own links are written, and the system signal
                    // column is written; the parent link writer has an empty body.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveComplexTypeMapping(DB_SAVE_ASSOCIATIONS);
                        dbSaveIndexedArrayElement(DB_SAVE_ASSOCIATIONS);
                        dbSaveClientServerArrayTypeMapping(DB_SAVE_ASSOCIATIONS);
                        dbSaveSystemSignal(DB_SAVE_ASSOCIATIONS);
                    }

                }
            }

            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } finally {
            // Rolls back only when this call began the transaction and it is still open, that is,
            // when an exception or early return happened before the commit.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Unlinks both children, the system signal and the parent, in that order, then removes the
     * row, drops the cache entry and resets database and id, leaving the object detached. Failures
     * of the delete statement are queued, not thrown.
     */
    @Override
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }

        unsetAllComplexTypeMapping();
        unsetAllIndexedArrayElement();
        unsetAllSystemSignal(); 
        // Example: with a parent set, this runs setClientServerArrayTypeMapping(null), then
        // nonRecursiveSetClientServerArrayTypeMapping, then dbUnsetClientServerArrayTypeMapping,
        // then dbDelete; that nested call deletes the row and clears the id, so the check below
        // returns. With no parent, the setter returns at once and deletion continues here.
        unsetAllClientServerArrayTypeMapping();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        dbDeleteCustomAttributes();

        // delete the object itself
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction(); 

        try {
            // if we have a transaction then we do not open a new transaction
            if (!hasTransaction) {
                accessor.beginTransaction(); 
            }

            // A failed delete statement is queued and the transaction still commits; the cache
            // entry and id are reset afterwards in either case.
            try {
                PreparedStatement statement = accessor.getPreparedStatement("ClientServerArrayElementMapping_removeSingleAttributes"); 
                if (statement == null) {
                    statement = accessor.createPreparedStatement("ClientServerArrayElementMapping_removeSingleAttributes", 
                                            accessor.deleteRowById("SYS2_ClientServerArrayElementMapping", "ID")); 
                }
                statement.setLong(1, m_dbId); 
                accessor.executeUpdate(statement); 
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

        // delete this object from the cache
        accessor.getPersistentEntityCache().removeEntity(this);

        // set TresosDB to null
        m_tresosDB = null;
        // A negative id is what dbSave tests before inserting a new row and what dbLoad rejects.
        m_dbId = -1;
    }

    /**
     * The shared factory; the custom attribute lookups at the end read its model type.
     */
    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * Child in a 0..1 containment; its own row holds the
     * ClientServerCompositeTypeMapping_ClientServerArrayElementMapping_ID column that points at
     * this entity.
     */
    private IClientServerCompositeTypeMapping m_complexTypeMapping = null;
    /**
     * Second child; the IndexedArrayElement_ClientServerArrayElementMapping_ID column in its row
     * points at this entity.
     */
    private IIndexedArrayElement m_indexedArrayElement = null;
    /**
     * Parent link; modelGetParent returns it, and it is loaded through this entity's
     * ClientServerArrayElementMapping_ClientServerArrayTypeMapping_ID column.
     */
    private IClientServerArrayTypeMapping m_clientServerArrayTypeMapping = null;
    /**
     * Plain reference with no back-link, stored in this entity's
     * ClientServerArrayElementMapping_SystemSignal_ID column.
     */
    private ISystemSignal m_systemSignal = null;

    /**
     * Protected pass-through to the public setter, with the same checks.
     */
    protected void setComplexTypeMapping_(IClientServerCompositeTypeMapping complexTypeMapping) {
        setComplexTypeMapping(complexTypeMapping);
    }

    /**
     * Loads the child if needed and returns it cast to the abstract implementation class.
     */
    @SuppressWarnings("unused")
    protected AbstractClientServerCompositeTypeMapping getComplexTypeMapping_() {
        dbLoadComplexTypeMapping(false); 
        return (AbstractClientServerCompositeTypeMapping) m_complexTypeMapping;
    }

    /**
     * Validates the child, then asks the child side to update its back-link through
     * nonRecursiveSetClientServerArrayElementMapping: the old child when clearing, the new child
     * when setting. This method does not assign m_complexTypeMapping; that happens in
     * nonRecursiveSetComplexTypeMapping. When clearing, the old value is non-null, since two equal
     * nulls already returned above.
     */
    @Override
    public void setComplexTypeMapping(IClientServerCompositeTypeMapping complexTypeMapping) throws TresosDBException {
        // Loading first makes the equality check compare against the stored child and not against
        // a field that has not been loaded yet.
        dbLoadComplexTypeMapping(false); 

        if (m_complexTypeMapping == complexTypeMapping) {
            return;
        } 

        checkSetComplexTypeMapping(complexTypeMapping); 
        
        if (complexTypeMapping == null) {
            ((AbstractClientServerCompositeTypeMapping)m_complexTypeMapping).nonRecursiveSetClientServerArrayElementMapping(null); 
        } else {
            ((AbstractClientServerCompositeTypeMapping)complexTypeMapping).nonRecursiveSetClientServerArrayElementMapping(this); 
        }
    }

    /**
     * Field-only half of the two-way link, used from the other end. A non-null child also has its
     * foreign key written when this entity is stored; setting null only clears the field and
     * writes nothing to the database.
     */
    public void nonRecursiveSetComplexTypeMapping(IClientServerCompositeTypeMapping complexTypeMapping) throws TresosDBException {
        dbLoadComplexTypeMapping(false); 

        if (m_complexTypeMapping == complexTypeMapping) {
            return;
        } 
        
        m_complexTypeMapping = complexTypeMapping;
        
        if (m_complexTypeMapping != null) {
            dbSetComplexTypeMapping(m_complexTypeMapping); 
        }
    }

    /**
     * Rejects a child that already lives in a database but has no parent (a stored root), and a
     * child from a different database. Null, detached children, and cases where either side has no
     * database pass.
     */
    private void checkSetComplexTypeMapping(final IClientServerCompositeTypeMapping complexTypeMapping) throws TresosDBException {
        if (complexTypeMapping == null) {
            return;
        }

        final IClassEntity parent = ((IClassEntity) complexTypeMapping).modelGetParent();
        if (complexTypeMapping.dbGetTresosDB()!=null && parent==null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child"); 
        }

        if (dbGetTresosDB()!=null && complexTypeMapping.dbGetTresosDB()!=null && dbGetTresosDB()!=complexTypeMapping.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); 
        } 
    }

    /**
     * Used by dbDelete to detach the child.
     */
    protected void unsetAllComplexTypeMapping() throws TresosDBException {
        setComplexTypeMapping(null); 
    }

    @Override
    public IClientServerCompositeTypeMapping getComplexTypeMapping() throws TresosDBException {
        dbLoadComplexTypeMapping(false); 
        return m_complexTypeMapping;
    }

    /**
     * Throws the invalid-query exception when no child is set, where the plain getter would return
     * null.
     */
    @Override
    public IClientServerCompositeTypeMapping getValidComplexTypeMapping() throws TresosDBException {
        if (!isComplexTypeMappingValid()) 
            throw newInvalidQueryException("ComplexTypeMapping"); 
    
        return getComplexTypeMapping();
    }

    @Override
    public boolean isComplexTypeMappingValid() throws TresosDBException {
        dbLoadComplexTypeMapping(false); 
        return m_complexTypeMapping != null;
    }

    /**
     * The composite type mapping child may be absent; compare isIndexedArrayElementOptional, which
     * returns false.
     */
    @Override
    public boolean isComplexTypeMappingOptional() {
        return true;
    }

    /**
     * Links made through a setter use both save bits.
     */
    private void dbSetComplexTypeMapping(final IClientServerCompositeTypeMapping complexTypeMapping) throws TresosDBException {
            dbSetComplexTypeMapping(complexTypeMapping, DB_SAVE_BOTH); 
    }

    /**
     * Writes this id into the foreign key column of the child's row, and only while this entity is
     * stored. A child with no id yet is saved first with the same bits so it has one; a stored
     * child is saved again only for DB_SAVE_ASSOCIATIONS. Update and SQL errors are queued, not
     * thrown.
     */
    private void dbSetComplexTypeMapping(final IClientServerCompositeTypeMapping complexTypeMapping, final int ref) throws TresosDBException {
                if (dbIsPersistent()) {
            // This object has to be persistent
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!complexTypeMapping.dbIsPersistent()) {
                        ((IPersistentEntity) complexTypeMapping).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                        ((IPersistentEntity) complexTypeMapping).dbSave(m_tresosDB, ref);
                } 

                final long otherId = complexTypeMapping.dbGetId(); 

                PreparedStatement query = accessor.getPreparedStatement("ClientServerArrayElementMapping_dbSetComplexTypeMapping"); 
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ClientServerArrayElementMapping_dbSetComplexTypeMapping", 
                                accessor.createUpdateRow("SYS2_ClientServerCompositeTypeMapping", "ID", null, new String[] {"ClientServerCompositeTypeMapping_ClientServerArrayElementMapping_ID"})); 
                    }

                    // Parameter 1 is the value written (this id) and parameter 2 picks the child
                    // row by ID. Example: with this id 7 and child id 12, the column in child row
                    // 12 becomes 7.
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (final SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                 
            }
        }
    }

    /**
     * Loads this child for every instance in one query. Slot 0 of the type-wide loaded flags
     * records the run, so later calls skip unless recurse is true. Child rows are read with their
     * type column, and the referring column pairs each child with the id of the element mapping
     * that owns it.
     */
    protected void dbLoadComplexTypeMapping(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {

                // recurse forces a reload even after the slot has been marked.
                if (recurse || !cache.isLoaded(this.dbGetType(), 0)) {
                    final List<String> dbLoadAttributesComplexTypeMapping = Arrays.asList(
                    );

                    // Requested columns: ID, the type column and the referring column, with no
                    // extra attributes.
                    PreparedStatement query = accessor.getPreparedStatement("ClientServerArrayElementMapping_dbLoadComplexTypeMapping"); 
                    
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("ClientServerArrayElementMapping_dbLoadComplexTypeMapping",
                                                 accessor.createSelectRow("SYS2_ClientServerCompositeTypeMapping",
                                                      "ID", "ClientServerCompositeTypeMapping_Type",
                                                      "ClientServerCompositeTypeMapping_ClientServerArrayElementMapping_ID",
                                                      dbLoadAttributesComplexTypeMapping.toArray(new String[dbLoadAttributesComplexTypeMapping.size()])));
                        }

                        // Filled by the class-load call with (referring id, child) pairs.
                        final List<Pair<Long,IClientServerCompositeTypeMapping>> referencedIds = new ArrayList<Pair<Long,IClientServerCompositeTypeMapping>>();
                        AbstractClientServerCompositeTypeMapping.dbClassLoadAbstractClientServerCompositeTypeMapping(m_tresosDB, 
                                                          query, dbLoadAttributesComplexTypeMapping, recurse, referencedIds);

                        // Make first reset references
                        m_complexTypeMapping = null;

                        // Now update our (Inv) references
                        boolean isDbClassLoadClientServerArrayElementMapping = false;
                        // This instance's field was cleared just above, so it stays null when no
                        // row refers to it. For each pair the owner is looked up in the cache; on
                        // the first miss, every instance of this type is loaded once and the
                        // lookup tried again. Example: pairs (3, A) and (9, B) with only 3 cached
                        // load all instances on id 9, then give B to instance 9.
                        for (Pair<Long,IClientServerCompositeTypeMapping> referencedId : referencedIds) {
                            long id = referencedId.getFirst().longValue();
                            IClientServerArrayElementMapping other = (IClientServerArrayElementMapping) cache.getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadClientServerArrayElementMapping) {
                                dbClassLoadClientServerArrayElementMapping(m_tresosDB, false);
                                isDbClassLoadClientServerArrayElementMapping = true;
                                other = (IClientServerArrayElementMapping) cache.getEntity(dbGetType(), id);
                            }
                            // The instanceof check also skips ids that are still missing after the
                            // reload.
                            if (other instanceof ClientServerArrayElementMapping) {
                                ((ClientServerArrayElementMapping) other).m_complexTypeMapping = referencedId.getLast();
                            }
                        }
                        // Marked only after the loop, so a query failure leaves slot 0 unset and
                        // the next call tries again.
                        cache.setLoaded(dbGetType(), 0);

                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Rewrites the child link during dbSave; an unsaved entity or a missing child is skipped.
     */
    protected void dbSaveComplexTypeMapping(final int ref) throws TresosDBException {
        if (dbIsPersistent() && m_complexTypeMapping != null) {
            dbSetComplexTypeMapping(m_complexTypeMapping, ref);
        }
    }
    /**
     * Protected pass-through to the public setter.
     */
    protected void setIndexedArrayElement_(IIndexedArrayElement indexedArrayElement) {
        setIndexedArrayElement(indexedArrayElement);
    }

    @SuppressWarnings("unused")
    protected IndexedArrayElement getIndexedArrayElement_() {
        dbLoadIndexedArrayElement(false); 
        return (IndexedArrayElement) m_indexedArrayElement;
    }

    /**
     * Same two-way pattern as setComplexTypeMapping: validation, then
     * IndexedArrayElement.nonRecursiveSetClientServerArrayElementMapping on the old or new
     * element. This method does not assign m_indexedArrayElement.
     */
    @Override
    public void setIndexedArrayElement(IIndexedArrayElement indexedArrayElement) throws TresosDBException {
        dbLoadIndexedArrayElement(false); 

        if (m_indexedArrayElement == indexedArrayElement) {
            return;
        } 

        checkSetIndexedArrayElement(indexedArrayElement); 
        
        if (indexedArrayElement == null) {
            ((IndexedArrayElement)m_indexedArrayElement).nonRecursiveSetClientServerArrayElementMapping(null); 
        } else {
            ((IndexedArrayElement)indexedArrayElement).nonRecursiveSetClientServerArrayElementMapping(this); 
        }
    }

    /**
     * Field-only half of the link; for a non-null element it also writes the element's foreign key
     * when this entity is stored, while null writes nothing.
     */
    public void nonRecursiveSetIndexedArrayElement(IIndexedArrayElement indexedArrayElement) throws TresosDBException {
        dbLoadIndexedArrayElement(false); 

        if (m_indexedArrayElement == indexedArrayElement) {
            return;
        } 
        
        m_indexedArrayElement = indexedArrayElement;
        
        if (m_indexedArrayElement != null) {
            dbSetIndexedArrayElement(m_indexedArrayElement); 
        }
    }

    /**
     * Same rules as checkSetComplexTypeMapping: no stored root as child, no link across databases.
     */
    private void checkSetIndexedArrayElement(final IIndexedArrayElement indexedArrayElement) throws TresosDBException {
        if (indexedArrayElement == null) {
            return;
        }

        final IClassEntity parent = ((IClassEntity) indexedArrayElement).modelGetParent();
        if (indexedArrayElement.dbGetTresosDB()!=null && parent==null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child"); 
        }

        if (dbGetTresosDB()!=null && indexedArrayElement.dbGetTresosDB()!=null && dbGetTresosDB()!=indexedArrayElement.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); 
        } 
    }

    protected void unsetAllIndexedArrayElement() throws TresosDBException {
        setIndexedArrayElement(null); 
    }

    @Override
    public IIndexedArrayElement getIndexedArrayElement() throws TresosDBException {
        dbLoadIndexedArrayElement(false); 
        return m_indexedArrayElement;
    }

    @Override
    public IIndexedArrayElement getValidIndexedArrayElement() throws TresosDBException {
        if (!isIndexedArrayElementValid()) 
            throw newInvalidQueryException("IndexedArrayElement"); 
    
        return getIndexedArrayElement();
    }

    @Override
    public boolean isIndexedArrayElementValid() throws TresosDBException {
        dbLoadIndexedArrayElement(false); 
        return m_indexedArrayElement != null;
    }

    /**
     * The indexed array element is the one required link of this entity: the model reports it as
     * not optional, and getValidIndexedArrayElement throws when it is absent.
     */
    @Override
    public boolean isIndexedArrayElementOptional() {
        return false;
    }

    private void dbSetIndexedArrayElement(final IIndexedArrayElement indexedArrayElement) throws TresosDBException {
            dbSetIndexedArrayElement(indexedArrayElement, DB_SAVE_BOTH); 
    }

    /**
     * Writes this id into the element row's
     * IndexedArrayElement_ClientServerArrayElementMapping_ID, saving the element first when it has
     * no id yet; parameter 1 is this id, parameter 2 the element's ID.
     */
    private void dbSetIndexedArrayElement(final IIndexedArrayElement indexedArrayElement, final int ref) throws TresosDBException {
                if (dbIsPersistent()) {
            // This object has to be persistent
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!indexedArrayElement.dbIsPersistent()) {
                        ((IPersistentEntity) indexedArrayElement).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                        ((IPersistentEntity) indexedArrayElement).dbSave(m_tresosDB, ref);
                } 

                final long otherId = indexedArrayElement.dbGetId(); 

                PreparedStatement query = accessor.getPreparedStatement("ClientServerArrayElementMapping_dbSetIndexedArrayElement"); 
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ClientServerArrayElementMapping_dbSetIndexedArrayElement", 
                                accessor.createUpdateRow("SYS2_IndexedArrayElement", "ID", null, new String[] {"IndexedArrayElement_ClientServerArrayElementMapping_ID"})); 
                    }

                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (final SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                 
            }
        }
    }

    /**
     * Slot 1, with the same reload-once pairing as the composite child. The element rows are read
     * without a type column.
     */
    protected void dbLoadIndexedArrayElement(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {

                if (recurse || !cache.isLoaded(this.dbGetType(), 1)) {
                    // The INDEX_ column is requested together with the ids and passed to the
                    // element class-load as its property list.
                    final List<String> dbLoadAttributesIndexedArrayElement = Arrays.asList(
                                                    "INDEX_"
                    );

                    PreparedStatement query = accessor.getPreparedStatement("ClientServerArrayElementMapping_dbLoadIndexedArrayElement"); 
                    
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("ClientServerArrayElementMapping_dbLoadIndexedArrayElement",
                                                 accessor.createSelectRow("SYS2_IndexedArrayElement",
                                                      "ID", null,
                                                      "IndexedArrayElement_ClientServerArrayElementMapping_ID",
                                                      dbLoadAttributesIndexedArrayElement.toArray(new String[dbLoadAttributesIndexedArrayElement.size()])));
                        }

                        final List<Pair<Long,IIndexedArrayElement>> referencedIds = new ArrayList<Pair<Long,IIndexedArrayElement>>();
                        IndexedArrayElement.dbClassLoadIndexedArrayElement(m_tresosDB, 
                                                          query, dbLoadAttributesIndexedArrayElement, recurse, referencedIds);

                        // Make first reset references
                        m_indexedArrayElement = null;

                        // Now update our (Inv) references
                        boolean isDbClassLoadClientServerArrayElementMapping = false;
                        for (Pair<Long,IIndexedArrayElement> referencedId : referencedIds) {
                            long id = referencedId.getFirst().longValue();
                            IClientServerArrayElementMapping other = (IClientServerArrayElementMapping) cache.getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadClientServerArrayElementMapping) {
                                dbClassLoadClientServerArrayElementMapping(m_tresosDB, false);
                                isDbClassLoadClientServerArrayElementMapping = true;
                                other = (IClientServerArrayElementMapping) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof ClientServerArrayElementMapping) {
                                ((ClientServerArrayElementMapping) other).m_indexedArrayElement = referencedId.getLast();
                            }
                        }
                        cache.setLoaded(dbGetType(), 1);

                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Rewrites the element link during dbSave; an unsaved entity or a missing element is skipped.
     */
    protected void dbSaveIndexedArrayElement(final int ref) throws TresosDBException {
        if (dbIsPersistent() && m_indexedArrayElement != null) {
            dbSetIndexedArrayElement(m_indexedArrayElement, ref);
        }
    }
    protected void setClientServerArrayTypeMapping_(IClientServerArrayTypeMapping clientServerArrayTypeMapping) {
        setClientServerArrayTypeMapping(clientServerArrayTypeMapping);
    }

    @SuppressWarnings("unused")
    protected ClientServerArrayTypeMapping getClientServerArrayTypeMapping_() {
        dbLoadClientServerArrayTypeMapping(false); 
        return (ClientServerArrayTypeMapping) m_clientServerArrayTypeMapping;
    }

    /**
     * Parent setter. Unlike the child setters it goes straight to
     * nonRecursiveSetClientServerArrayTypeMapping, which updates both ends itself.
     */
    @Override
    public void setClientServerArrayTypeMapping(IClientServerArrayTypeMapping clientServerArrayTypeMapping) throws TresosDBException {
        dbLoadClientServerArrayTypeMapping(false); 

        if (m_clientServerArrayTypeMapping == clientServerArrayTypeMapping) {
            return;
        } 

        checkSetClientServerArrayTypeMapping(clientServerArrayTypeMapping); 
        
        nonRecursiveSetClientServerArrayTypeMapping(clientServerArrayTypeMapping); 
        
    }

    /**
     * Moves this entity between parents. The old parent first drops it from its element list.
     * Clearing the parent deletes this entity's row when it is stored and detaches it from its
     * database; a new parent adds this entity to its list, and its database is copied here,
     * reaching both children through dbSetTresosDB.
     */
    public void nonRecursiveSetClientServerArrayTypeMapping(IClientServerArrayTypeMapping clientServerArrayTypeMapping) throws TresosDBException {
        dbLoadClientServerArrayTypeMapping(false); 

        if (m_clientServerArrayTypeMapping == clientServerArrayTypeMapping) {
            return;
        } 

        final IClientServerArrayTypeMapping old = m_clientServerArrayTypeMapping;

        if (old instanceof ClientServerArrayTypeMapping) {
            ((ClientServerArrayTypeMapping) old).nonRecursiveRemoveArrayElementMapping(this); 
        }
        // Cleared before dbUnset so that, inside the nested dbDelete,
        // unsetAllClientServerArrayTypeMapping sees no parent and returns from the setter instead
        // of starting this removal again.
        if (clientServerArrayTypeMapping == null) {
            m_clientServerArrayTypeMapping = null; 
            dbUnsetClientServerArrayTypeMapping(old); 
            dbSetTresosDB(null); 
        }

        m_clientServerArrayTypeMapping = clientServerArrayTypeMapping; 
        

        if (m_clientServerArrayTypeMapping != null) {
            // Set the parent in the object m_clientServerArrayTypeMapping
            if (m_clientServerArrayTypeMapping instanceof ClientServerArrayTypeMapping) {
                ((ClientServerArrayTypeMapping) m_clientServerArrayTypeMapping).nonRecursiveAddArrayElementMapping(this); 
            }

            // This entity and its children take the parent's database; a detached parent passes
            // null, which detaches them as well.
            dbSetTresosDB(m_clientServerArrayTypeMapping.dbGetTresosDB()); 
            dbSetClientServerArrayTypeMapping(m_clientServerArrayTypeMapping); 
        }
    }

    /**
     * Rejects giving a parent to an entity that is stored without one (a stored root), and linking
     * across databases. An entity that is stored and already has a parent may move to another
     * parent.
     */
    private void checkSetClientServerArrayTypeMapping(final IClientServerArrayTypeMapping clientServerArrayTypeMapping) throws TresosDBException {
        if (clientServerArrayTypeMapping == null) {
            return;
        }

        if (dbGetTresosDB()!=null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"); 
        }

        if (dbGetTresosDB()!=null && clientServerArrayTypeMapping.dbGetTresosDB()!=null && dbGetTresosDB()!=clientServerArrayTypeMapping.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); 
        } 
    }

    protected void unsetAllClientServerArrayTypeMapping() throws TresosDBException {
        setClientServerArrayTypeMapping(null); 
    }

    @Override
    public IClientServerArrayTypeMapping getClientServerArrayTypeMapping() throws TresosDBException {
        dbLoadClientServerArrayTypeMapping(false); 
        return m_clientServerArrayTypeMapping;
    }

    @Override
    public IClientServerArrayTypeMapping getValidClientServerArrayTypeMapping() throws TresosDBException {
        if (!isClientServerArrayTypeMappingValid()) 
            throw newInvalidQueryException("ClientServerArrayTypeMapping"); 
    
        return getClientServerArrayTypeMapping();
    }

    /**
     * Goes through the getter, which loads the link first.
     */
    @Override
    public boolean isClientServerArrayTypeMappingValid() throws TresosDBException {
        return getClientServerArrayTypeMapping() != null;
    }

    @Override
    public boolean isClientServerArrayTypeMappingOptional() {
        return true;
    }

    private void dbSetClientServerArrayTypeMapping(final IClientServerArrayTypeMapping clientServerArrayTypeMapping) throws TresosDBException {
            dbSetClientServerArrayTypeMapping(clientServerArrayTypeMapping, DB_SAVE_BOTH); 
    }

    private void dbSetClientServerArrayTypeMapping(final IClientServerArrayTypeMapping clientServerArrayTypeMapping, final int ref) throws TresosDBException {
        // This class is the reference (pointer) in this AR 0:1 association
    }

    /**
     * Removing the parent deletes this entity: a stored element mapping is not kept without its
     * array type mapping.
     */
    private void dbUnsetClientServerArrayTypeMapping(final IClientServerArrayTypeMapping clientServerArrayTypeMapping) throws TresosDBException {
        dbDelete(); 
    }

    /**
     * Slot 2. Parent rows come from the composite type mapping table, joined to this entity's
     * table on its parent column, read with their type column and each paired with the id of the
     * element mapping that refers to it.
     */
    protected void dbLoadClientServerArrayTypeMapping(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {

                if (recurse || !cache.isLoaded(this.dbGetType(), 2)) {
                    final List<String> dbLoadAttributesClientServerArrayTypeMapping = Arrays.asList(
                    );

                    PreparedStatement query = accessor.getPreparedStatement("ClientServerArrayElementMapping_dbLoadClientServerArrayTypeMapping"); 
                    
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("ClientServerArrayElementMapping_dbLoadClientServerArrayTypeMapping",
                                                 accessor.createSelectIdsFromJoin("SYS2_ClientServerCompositeTypeMapping",
                                                      "ID",
                                                      "ClientServerCompositeTypeMapping_Type",
                                                      "SYS2_ClientServerArrayElementMapping",
                                                      "ID",
                                                      "ClientServerArrayElementMapping_ClientServerArrayTypeMapping_ID",
                                                      dbLoadAttributesClientServerArrayTypeMapping.toArray(new String[dbLoadAttributesClientServerArrayTypeMapping.size()])));
                        }

                        final List<Pair<Long,IClientServerArrayTypeMapping>> referencedIds = new ArrayList<Pair<Long,IClientServerArrayTypeMapping>>();
                        ClientServerArrayTypeMapping.dbClassLoadClientServerArrayTypeMapping(m_tresosDB, 
                                                          query, dbLoadAttributesClientServerArrayTypeMapping, recurse, referencedIds);

                        // Make first reset references
                        m_clientServerArrayTypeMapping = null;

                        // Now update our (Inv) references
                        boolean isDbClassLoadClientServerArrayElementMapping = false;
                        for (Pair<Long,IClientServerArrayTypeMapping> referencedId : referencedIds) {
                            long id = referencedId.getFirst().longValue();
                            IClientServerArrayElementMapping other = (IClientServerArrayElementMapping) cache.getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadClientServerArrayElementMapping) {
                                dbClassLoadClientServerArrayElementMapping(m_tresosDB, false);
                                isDbClassLoadClientServerArrayElementMapping = true;
                                other = (IClientServerArrayElementMapping) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof ClientServerArrayElementMapping) {
                                ((ClientServerArrayElementMapping) other).m_clientServerArrayTypeMapping = referencedId.getLast();
                            }
                        }
                        cache.setLoaded(dbGetType(), 2);

                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Part of the dbSave link pass; the writer it calls has an empty body, so no statement runs.
     */
    protected void dbSaveClientServerArrayTypeMapping(final int ref) throws TresosDBException {
        if (dbIsPersistent() && m_clientServerArrayTypeMapping != null) {
            dbSetClientServerArrayTypeMapping(m_clientServerArrayTypeMapping, ref);
        }
    }
    protected void setSystemSignal_(ISystemSignal systemSignal) {
        setSystemSignal(systemSignal);
    }

    /**
     * Runs the persistence check before casting, so a signal that has left the database is not
     * returned.
     */
    @SuppressWarnings("unused")
    protected SystemSignal getSystemSignal_() {
        dbLoadSystemSignal(false); 
        checkSystemSignal();
        return (SystemSignal) m_systemSignal;
    }

    /**
     * Reference setter with no back-link. It clears the old column value, stores the field, then
     * writes the new id. While this entity is stored the new signal must be stored too, or
     * dbSetSystemSignal throws CODE_STATE.
     */
    @Override
    public void setSystemSignal(ISystemSignal systemSignal) throws TresosDBException {
        dbLoadSystemSignal(false); 

        if (m_systemSignal == systemSignal) {
            return;
        } 

        checkSetSystemSignal(systemSignal); 
        
        if (m_systemSignal != null) {
            dbUnsetSystemSignal(m_systemSignal); 
        }
        m_systemSignal = systemSignal; 
        

        if (m_systemSignal != null) {
            dbSetSystemSignal(m_systemSignal); 
        }
    }

    /**
     * Only the same-database rule applies; unlike a child, a referenced signal may be a root.
     */
    private void checkSetSystemSignal(final ISystemSignal systemSignal) throws TresosDBException {
        if (systemSignal == null) {
            return;
        }

        if (dbGetTresosDB()!=null && systemSignal.dbGetTresosDB()!=null && dbGetTresosDB()!=systemSignal.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); 
        } 
    }

    protected void unsetAllSystemSignal() throws TresosDBException {
        setSystemSignal(null); 
    }

    /**
     * Every read first drops a link to a signal that is no longer stored, so while this entity is
     * stored the caller gets either a stored signal or null.
     */
    @Override
    public ISystemSignal getSystemSignal() throws TresosDBException {
        dbLoadSystemSignal(false); 
        checkSystemSignal();
        return m_systemSignal;
    }

    @Override
    public ISystemSignal getValidSystemSignal() throws TresosDBException {
        if (!isSystemSignalValid()) 
            throw newInvalidQueryException("SystemSignal"); 
    
        return getSystemSignal();
    }

    @Override
    public boolean isSystemSignalValid() throws TresosDBException {
        dbLoadSystemSignal(false); 
        checkSystemSignal();
        return m_systemSignal != null;
    }

    @Override
    public boolean isSystemSignalOptional() {
        return true;
    }

    /**
     * Clears the link when this entity is stored but its signal is not; that goes through
     * setSystemSignal, which also writes NULL to the column if a value had been written.
     */
    private void checkSystemSignal() throws TresosDBException {
        if (!dbIsPersistent() || m_systemSignal == null) {
            return;
        }

        // Drop the reference if the system signal is no longer persistent
        if (!m_systemSignal.dbIsPersistent()) {
            setSystemSignal(null);
        }

    }

    private void dbSetSystemSignal(final ISystemSignal systemSignal) throws TresosDBException {
            dbSetSystemSignal(systemSignal, DB_SAVE_BOTH); 
    }

    /**
     * True while the signal column holds the current signal's id: set by a successful write or by
     * loading, cleared by dbUnsetSystemSignal. dbSetSystemSignal skips the update while it is
     * true.
     */
    private boolean m_dbIsSetSystemSignal = false; 

    /**
     * Writes the signal id into this row's column, with parameter 1 the signal id and parameter 2
     * this row's ID. The flag stops repeat writes, for example from dbSave with
     * DB_SAVE_ASSOCIATIONS after a setter has already written; it is set only when the update did
     * not throw.
     */
    private void dbSetSystemSignal(final ISystemSignal systemSignal, final int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            // This object has to be persistent
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // the referenced system signal has to be persistent too
                if (!systemSignal.dbIsPersistent()) {
                    // A signal without an id cannot be written into the column, so the link is
                    // rejected with CODE_STATE.
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ClientServerArrayElementMapping", "systemSignal", //$NON-NLS-1$ //$NON-NLS-2$ 
                                                                      getNearestIdentifiableAsPath(), "ISystemSignal")); //$NON-NLS-1$ 
                }

                if (!m_dbIsSetSystemSignal) {

                    final long otherId = systemSignal.dbGetId(); 

                    PreparedStatement query = accessor.getPreparedStatement("ClientServerArrayElementMapping_dbSetSystemSignal"); 
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("ClientServerArrayElementMapping_dbSetSystemSignal", 
                                    accessor.createUpdateRow("SYS2_ClientServerArrayElementMapping", "ID", null, new String[] {"ClientServerArrayElementMapping_SystemSignal_ID"})); 
                        }

                        query.setLong(1, otherId);

                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);

                        m_dbIsSetSystemSignal = true;

                    } catch (final SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Writes SQL NULL into the signal column, but only when a value had been written or loaded;
     * the flag is cleared in every case so that the next dbSetSystemSignal writes again.
     */
    private void dbUnsetSystemSignal(final ISystemSignal systemSignal) {
        if (dbIsPersistent() && m_dbIsSetSystemSignal) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {

                // Reuses the setter's named statement; only the first parameter differs.
                PreparedStatement query = accessor.getPreparedStatement("ClientServerArrayElementMapping_dbSetSystemSignal"); 
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ClientServerArrayElementMapping_dbSetSystemSignal", 
                                accessor.createUpdateRow("SYS2_ClientServerArrayElementMapping", "ID", null, new String[] {"ClientServerArrayElementMapping_SystemSignal_ID"})); 
                    }

                    query.setNull(1, 4);

                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                } catch (final SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }

            }
        }

        m_dbIsSetSystemSignal = false; 
    }

    /**
     * Slot 3. Signals are joined through this entity's signal column and loaded with category,
     * uuid, shortName and dynamicLength. Each owning instance gets its field and its written flag
     * set, since a loaded link is already in the column.
     */
    protected void dbLoadSystemSignal(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {

                if (recurse || !cache.isLoaded(this.dbGetType(), 3)) {
                    final List<String> dbLoadAttributesSystemSignal = Arrays.asList(
                                                                "category", 
                                                                "uuid", 
                                                                "shortName", 
                                                                "dynamicLength"
                    );

                    PreparedStatement query = accessor.getPreparedStatement("ClientServerArrayElementMapping_dbLoadSystemSignal"); 
                    
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("ClientServerArrayElementMapping_dbLoadSystemSignal",
                                                 accessor.createSelectIdsFromJoin("SYS2_SystemSignal",
                                                      "ID",
                                                      null,
                                                      "SYS2_ClientServerArrayElementMapping",
                                                      "ID",
                                                      "ClientServerArrayElementMapping_SystemSignal_ID",
                                                      dbLoadAttributesSystemSignal.toArray(new String[dbLoadAttributesSystemSignal.size()])));
                        }

                        final List<Pair<Long,ISystemSignal>> referencedIds = new ArrayList<Pair<Long,ISystemSignal>>();
                        SystemSignal.dbClassLoadSystemSignal(m_tresosDB, 
                                                          query, dbLoadAttributesSystemSignal, recurse, referencedIds);

                        // Make first reset references
                        m_systemSignal = null;

                        // Now update our (Inv) references
                        boolean isDbClassLoadClientServerArrayElementMapping = false;
                        for (Pair<Long,ISystemSignal> referencedId : referencedIds) {
                            long id = referencedId.getFirst().longValue();
                            IClientServerArrayElementMapping other = (IClientServerArrayElementMapping) cache.getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadClientServerArrayElementMapping) {
                                dbClassLoadClientServerArrayElementMapping(m_tresosDB, false);
                                isDbClassLoadClientServerArrayElementMapping = true;
                                other = (IClientServerArrayElementMapping) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof ClientServerArrayElementMapping) {
                                ((ClientServerArrayElementMapping) other).m_systemSignal = referencedId.getLast();
                                ((ClientServerArrayElementMapping) other).m_dbIsSetSystemSignal = true;
                            }
                        }
                        cache.setLoaded(dbGetType(), 3);

                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * During dbSave, writes the link only when the flag shows it has not been written yet.
     */
    protected void dbSaveSystemSignal(final int ref) throws TresosDBException {
        if (dbIsPersistent() && m_systemSignal != null) {
            dbSetSystemSignal(m_systemSignal, ref);
        }
    }

    /**
     * Static list of nine entity types; modelGetParent itself returns only the array type mapping.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(
                IARPackage.class, 
                IAUTOSAR.class, 
                IClientServerArrayElementMapping.class, 
                IClientServerArrayTypeMapping.class, 
                IClientServerRecordElementMapping.class, 
                IClientServerRecordTypeMapping.class, 
                IClientServerToSignalGroupMapping.class, 
                ISystem.class, 
                ISystemMapping.class
        );
    }


    /**
     * Only the array type mapping counts as parent. Reading it may query the database, so
     * modelHasParent and checkSetClientServerArrayTypeMapping can trigger that load.
     */
    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent = null;
        
    
        parent = (IClassEntity)getClientServerArrayTypeMapping();
        if (parent != null) {
            return parent;
        }
        
        return null;
    }
    
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }
    
    /**
     * Returns a fresh detached entity of this type, with no database, id or links.
     */
    @Override
    public IClassEntity newInstance() {
        return new ClientServerArrayElementMapping();
    }
    
    
    /**
     * Maps a child object to its role name by identity with the current child; any other object,
     * the system signal included, gives null.
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        
    
        if (entity instanceof IClientServerCompositeTypeMapping) {
            if (getComplexTypeMapping() == entity) {
                return "complexTypeMapping";
            }
        }
        
        if (entity instanceof IIndexedArrayElement) {
            if (getIndexedArrayElement() == entity) {
                return "indexedArrayElement";
            }
        }
        
        return null;
    }
    
    public boolean modelAcceptsChilds() {
        return true;
    }
    
    /**
     * Built on the first call and kept; it is unmodifiable so callers cannot change the shared
     * list, and its order matches modelGetChilds.
     */
    private static List<String> s_modelChildNames = null;
    
    @Override
    public List<String> modelGetChildNames() {
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList("complexTypeMapping", "indexedArrayElement");
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }
    
    
    /**
     * Returns at most two entries, the composite type mapping first, each present only when set;
     * both are loaded if needed.
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
    
        IClassEntity complexTypeMapping = (IClassEntity)getComplexTypeMapping();
        if (complexTypeMapping != null) {
            results.add(complexTypeMapping);
        }
    
        IClassEntity indexedArrayElement = (IClassEntity)getIndexedArrayElement();
        if (indexedArrayElement != null) {
            results.add(indexedArrayElement);
        }
    
        return results;
    }
    
    
    /**
     * Unknown role names throw CODE_INVALID_TYPE instead of returning an empty list.
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity>  results = new LinkedList<IClassEntity>();
        
        switch (name) {
            case "complexTypeMapping": {
                IClassEntity complexTypeMapping = (IClassEntity)getComplexTypeMapping();
                if (complexTypeMapping != null) {
                    results.add(complexTypeMapping);
                }
                break;
            }
            case "indexedArrayElement": {
                IClassEntity indexedArrayElement = (IClassEntity)getIndexedArrayElement();
                if (indexedArrayElement != null) {
                    results.add(indexedArrayElement);
                }
                break;
            }
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    
        return results;
    }
    
    /**
     * Type-checks the child against the role and then calls the same setter as the typed API, so
     * changes made through the model get the same validation and back-links.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
            case "complexTypeMapping": {
                if (!(child instanceof IClientServerCompositeTypeMapping)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IClientServerCompositeTypeMapping.class.getSimpleName());
                }
                setComplexTypeMapping((IClientServerCompositeTypeMapping) child);
                break;
            }
            case "indexedArrayElement": {
                if (!(child instanceof IIndexedArrayElement)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IIndexedArrayElement.class.getSimpleName());
                }
                setIndexedArrayElement((IIndexedArrayElement) child);
                break;
            }
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * The child argument is only type-checked; whatever child is set in that role is removed, even
     * when it is a different object.
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            case "complexTypeMapping": {
                if (!(child instanceof IClientServerCompositeTypeMapping)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IClientServerCompositeTypeMapping.class.getSimpleName());
                }
                setComplexTypeMapping(null);
                break;
            }
            case "indexedArrayElement": {
                if (!(child instanceof IIndexedArrayElement)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IIndexedArrayElement.class.getSimpleName());
                }
                setIndexedArrayElement(null);
                break;
            }
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * Both child roles hold at most one entity; the queries below also report them as not
     * splitable and not ordered.
     */
    @SuppressWarnings("DuplicateBranchesInSwitch")
    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            case "complexTypeMapping": return true;
            case "indexedArrayElement": return true;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @SuppressWarnings("DuplicateBranchesInSwitch")
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            case "complexTypeMapping": return false;
            case "indexedArrayElement": return false;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @SuppressWarnings("DuplicateBranchesInSwitch")
    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
            case "complexTypeMapping": return false;
            case "indexedArrayElement": return false;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * Declared types per role name, matching the instanceof checks in modelAddChild.
     */
    public Class<?> modelGetChildType(String name) {
        switch (name) {
            case "complexTypeMapping": return IClientServerCompositeTypeMapping.class;
            case "indexedArrayElement": return IIndexedArrayElement.class;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * Built lazily like s_modelChildNames; systemSignal is the only reference role.
     */
    private static List<String> s_modelReferenceNames = null;
    
    @Override
    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList("systemSignal");
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }
    
    
    /**
     * At most one entry, the system signal, and only after its persistence check.
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
    
        if (getSystemSignal() != null) {
            results.add((IClassEntity)getSystemSignal());
        }
        return results;
    }
    
    
    /**
     * Only systemSignal is accepted; any other name throws instead of returning an empty list.
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity>  results = new LinkedList<IClassEntity>();
        
        switch (name) {
            case "systemSignal": {
                if (getSystemSignal() != null) {
                    results.add((IClassEntity)getSystemSignal());
                }
                return results;
            }
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
            case "systemSignal": return false;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    /**
     * The one reference role reports true here, while the splitable and ordered queries report
     * false.
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            case "systemSignal": return true;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            case "systemSignal": return false;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    /**
     * Type-checks the reference and then uses setSystemSignal, so the same database rule and
     * persistence precondition apply.
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
            case "systemSignal": {
                if (!(ref instanceof ISystemSignal)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignal.class.getSimpleName());
                }
                setSystemSignal((ISystemSignal) ref);
                break;
            }
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    /**
     * As with children, the ref argument is only type-checked; the current signal is cleared no
     * matter which signal was passed.
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
            case "systemSignal": {
                if (!(ref instanceof ISystemSignal)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignal.class.getSimpleName());
                }
                setSystemSignal(null);
                break;
            }
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
            case "systemSignal": return true;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    /**
     * Declared type for the reference role, matching the instanceof check in modelAddReference.
     */
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
            case "systemSignal": {
                return ISystemSignal.class;
            }
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    
    
    
    /**
     * This entity has no plain attributes: the name list is empty and every attribute accessor
     * below throws for any name.
     */
    @Override
    public List<String> modelGetAttributeNames() {
        return Collections.emptyList();
    }
    
    @Override
    public List<Object> modelGetAttribute(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
    }
    
    
    public List<Object> modelGetAttributes() {
        return new LinkedList<Object>();
    }
    
    /**
     * The switch here and in the three methods below has only its default branch, so every name
     * ends in CODE_INVALID_TYPE; a null name fails earlier, on hashCode().
     */
    @SuppressWarnings("unused")
    @Override
    public void modelAddAttribute(String name, Object value) {
        String attributeKey = name;
        int caseIndex = -1;
        switch (attributeKey.hashCode()) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    @SuppressWarnings("unused")
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        String attributeKey = name;
        int caseIndex = -1;
        switch (attributeKey.hashCode()) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    @SuppressWarnings("unused")
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        String attributeKey = name;
        int caseIndex = -1;
        switch (attributeKey.hashCode()) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    @SuppressWarnings("unused")
    public Class<?> modelGetAttributeType(String name) {
        String attributeKey = name;
        int caseIndex = -1;
        switch (attributeKey.hashCode()) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /**
     * Only an AbstractVerifier can check this entity. With recursive set it also verifies both
     * children, but not the parent or the signal. A null verifier, or one of another type, adds a
     * status entry instead, and nothing is recorded when status is null.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier) verifier).verifyClientServerArrayElementMapping(this, status);
            if (recursive) {
                if (getComplexTypeMapping() != null) {
                    getComplexTypeMapping().verify(verifier, true, status);
                }
                if (getIndexedArrayElement() != null) {
                    getIndexedArrayElement().verify(verifier, true, status);
                }
            }
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.ClientServerArrayElementMapping")); //$NON-NLS-1$
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), 
                                "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.ClientServerArrayElementMapping")); //$NON-NLS-1$
            }
        }
    }
    
    
    /**
     * Looks up the definitions registered for this entity name under the factory's model type.
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "ClientServerArrayElementMapping");
    }
    
    /**
     * Single-definition lookup with the same keys; what an unknown name returns is up to the
     * registry.
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "ClientServerArrayElementMapping", attributeName);
    }
    
}
