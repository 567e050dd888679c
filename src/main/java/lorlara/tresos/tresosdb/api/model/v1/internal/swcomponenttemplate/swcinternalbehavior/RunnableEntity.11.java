package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.internalbehavior.AbstractExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.dataelements.DataWriteAccess;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.InterRunnableVariable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Runnable entity whose relations are loaded lazily from the database. A data write access is
 * linked by an owner column on its SWC_DataWriteAccess row. A read variable is linked by a row in
 * REF_RunnableEntity_readVariable. Each m_dbIsSet set records which links are already written, so
 * saving again sends no second update or insert.
 */
public class RunnableEntity extends AbstractExecutableEntity implements
        IPersistentEntity, IIdentifiableClassEntity, IRunnableEntity, IConstants, IModelElementNames {

    /** Domain attribute */

    /** [o] data write accesses. */
    private LinkedHashMap<String, IDataWriteAccess> m_dataWriteAccesss = null;

    /** [o] read variables. */
    private LinkedHashSet<IInterRunnableVariable> m_readVariables = null;

    /** [o] written variables. */
    private LinkedHashSet<IInterRunnableVariable> m_writtenVariables = null;

    /** Persistence attribute */

    /** dbSetDataWriteAccess. */
    private HashSet<IDataWriteAccess> m_dbIsSetDataWriteAccesss = new HashSet<IDataWriteAccess>(4);

    /** dbSetDataWriteAccess. */
    private void dbSetDataWriteAccess(IDataWriteAccess dataWriteAccess, int ref)
            throws TresosDBException
    {
        // A transient runnable keeps its links only in memory and writes nothing here.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                // The owned access needs a database ID before that ID can be stored below. When
                // ref is 2, an access that is already persistent is saved again as well.
                if (!dataWriteAccess.dbIsPersistent()) {
                    ((IPersistentEntity) dataWriteAccess).dbSave(m_tresosDB, ref);
                } else if (ref == 2) {
                    ((IPersistentEntity) dataWriteAccess).dbSave(m_tresosDB, ref);
                }
                // Skips the update if this link was already written, so repeated saves send
                // nothing more.
                if (!m_dbIsSetDataWriteAccesss.contains(dataWriteAccess)) {
                    long otherId = dataWriteAccess.dbGetId();
                    // Prepared statements are cached in the accessor by name and built on first
                    // use. Both the lookup and the creation happen while holding the accessor
                    // lock.
                    PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetDataWriteAccess");
                       try {
                        if(query == null) {
                        query = accessor.createPreparedStatement("RunnableEntity_dbSetDataWriteAccess",
                                (accessor.createUpdateRow("SWC_DataWriteAccess", "ID", null,
                                new String[] { "RunnableEntity_DataWriteAccess_ID" })));
                            }
                            // Parameter 1 is the owner column value to write and parameter 2 is
                            // the ID of the access row.
                            query.setLong(1, m_dbId);
                            query.setLong(2, otherId);
                            dbExecuteUpdate(query);
                        // The link is marked only after the update has run. If the update fails,
                        // it stays unmarked and a later save tries again.
                        m_dbIsSetDataWriteAccesss.add(dataWriteAccess);
                       } catch (SQLException e) {
                            // SQL and database errors are queued on the TresosDB rather than
                            // thrown, so the caller carries on.
                            m_tresosDB.queueError(
                                    TresosDBOperationStatus.FAILED_UPDATE(e
                                        .getMessage()));
                       } catch (TresosDBException e) {
                            m_tresosDB.queueError(
                                    TresosDBOperationStatus.FAILED_UPDATE(e
                                        .getMessage()));
                       }
                }
            } // synchronized
        } // dbIsPersistent
    }


    /** dbUnsetDataWriteAccess. */
    private void dbUnsetDataWriteAccess(IDataWriteAccess dataWriteAccess)
    {
        // Only links this entity wrote are cleared in the database. For any other access, only the
        // tracking entry is dropped at the end.
        if (dbIsPersistent()
                && dataWriteAccess.dbIsPersistent()
                && m_dbIsSetDataWriteAccesss.contains(dataWriteAccess))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                long otherId = dataWriteAccess.dbGetId();
                // Reuses the set statement: writing NULL into the owner column detaches the access
                // row instead of deleting it.
                PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetDataWriteAccess");
                try {
                    if(query == null) {
                    query = accessor.createPreparedStatement("RunnableEntity_dbSetDataWriteAccess",
                            (accessor.createUpdateRow("SWC_DataWriteAccess", "ID", null,
                                new String[] { "RunnableEntity_DataWriteAccess_ID" })));
                }
                    // The owner parameter is bound as SQL NULL with type INTEGER.
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(
                            TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(
                            TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            } // synchronized
        } // dbIsPersistent && m_dbIsSetDataWriteAccesss.contains(dataWriteAccess)
        // Runs even when no update was sent or the update failed, so the tracking set never keeps
        // an entry for a removed access.
        m_dbIsSetDataWriteAccesss.remove(dataWriteAccess);
    }

    /** dbLoadDataWriteAccess.
     * Delayed (on-demand) load. */
    protected void dbLoadDataWriteAccess(boolean recurse) {
        // The loaded flag is kept per entity type, not per instance. One query fetches the
        // accesses of every runnable and hands each access to its owner in the cache.
        if( dbIsPersistent() ) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
                if( cache.isLoaded(dbGetType(), 11) ) {
                    // Without recurse, an earlier type-wide load is taken as complete. An instance
                    // that received no rows then just gets an empty map.
                    if( !recurse ) {
                        if( m_dataWriteAccesss == null) {
                            m_dataWriteAccesss = new LinkedHashMap<String, IDataWriteAccess>();
                        }
                        return;
                    } else {
                        // With recurse, this instance's map is discarded and the query runs again.
                        m_dataWriteAccesss = null;
                    }
                }
                // Columns fetched with each access row. The same list is given to the select and
                // to the class loader.
                List<String> dbLoadAttributesDataWriteAccess = Arrays.asList("category", "shortName", "uuid");
                PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadDataWriteAccess");
                try {
                    if( query == null ) {
                        query = accessor.createPreparedStatement("RunnableEntity_dbLoadDataWriteAccess",
                        accessor.createSelectRow("SWC_DataWriteAccess", "ID", null,
                                "RunnableEntity_DataWriteAccess_ID",
                                 dbLoadAttributesDataWriteAccess.toArray(new String[dbLoadAttributesDataWriteAccess.size()])
                        ));
                    }
                    // Filled with one (owner ID, access) pair per access row returned.
                    List<Pair<Long/*ownerId*/, IDataWriteAccess>> referencedIds = new ArrayList<Pair<Long, IDataWriteAccess>>();
                    DataWriteAccess.dbClassLoadIdentifiableDataWriteAccess(m_tresosDB, query,
                            dbLoadAttributesDataWriteAccess, recurse, referencedIds);
                    boolean isDbClassLoadRunnableEntity = false;
                    for(Pair<Long/*ownerId*/, IDataWriteAccess> entry : referencedIds) {
                        long id = entry.getFirst();
                       // reverse lookup
                        if( id == m_dbId ) {
                            if( m_dataWriteAccesss == null) {
                                m_dataWriteAccesss = new LinkedHashMap<String, IDataWriteAccess>();
                            }
                           // Keyed by short name, so if two accesses share a short name, only the
                           // later one stays in the map.
                           m_dataWriteAccesss.put(entry.getLast().getShortName(), entry.getLast());
                           // The row already carries this owner, so the link counts as written and
                           // a later save sends no update for it.
                           m_dbIsSetDataWriteAccesss.add(entry.getLast());
                           continue;
                        }
                        IRunnableEntity other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
                        // An owner missing from the cache triggers one type-wide load of
                        // runnables. The flag limits this to once per call.
                        if( other == null && !isDbClassLoadRunnableEntity ) {
                           dbClassLoadRunnableEntity(m_tresosDB, false);
                           isDbClassLoadRunnableEntity = true;
                           // try again
                           other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
                       }
                       // Owners still not found after that load are skipped, because instanceof is
                       // false for null.
                       if( other instanceof RunnableEntity ) {
                            if( ((RunnableEntity) other).m_dataWriteAccesss == null ) {
                                ((RunnableEntity) other).m_dataWriteAccesss = new LinkedHashMap<String, IDataWriteAccess>();
                           }
                            ((RunnableEntity) other).m_dataWriteAccesss.put(entry.getLast().getShortName(), entry.getLast());
                            ((RunnableEntity) other).m_dbIsSetDataWriteAccesss.add(entry.getLast());
                       }
                    }
                    // Set only after every pair has been handed out and only when no error
                    // occurred. After a failure, the next call queries again.
                    cache.setLoaded(dbGetType(), 11);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(
                            TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            } // synchronized
        } // dbIsPersistent()
       // Guarantees a non-null map even when this entity is transient or the load failed.
       synchronized (this) {
           if( m_dataWriteAccesss == null ) {
               m_dataWriteAccesss = new LinkedHashMap<String, IDataWriteAccess>();
           }
       }
    }

    /** dbSaveDataWriteAccess. */
    protected void dbSaveDataWriteAccess(int ref) throws TresosDBException {
        if( dbIsPersistent() ) {
            // Writes each held link. Links already marked as written are not sent again.
            if( m_dataWriteAccesss != null ) {
                for (IDataWriteAccess o : m_dataWriteAccesss.values()) {
                    dbSetDataWriteAccess(o, ref);
                }
            } else {
                // A map that was never loaded becomes empty; nothing is read from the database
                // here.
                m_dataWriteAccesss = new LinkedHashMap<String, IDataWriteAccess>();
            }
        }
    }

    /** Sets read variables. */
    protected void setReadVariables_(Set<IInterRunnableVariable> readVariables) {
       // remove all at first
       Set<? extends IInterRunnableVariable> entities = getReadVariables();
       // Each variable is removed one at a time so its join row is deleted and its tracking entry
       // dropped. A null argument leaves the relation empty.
       if( entities != null ) {
          for (IInterRunnableVariable entity: entities) {
              removeReadVariable(entity);
          }
       }
       // add all new ones
       if( readVariables != null ) {
          for (IInterRunnableVariable entity : readVariables) {
              addReadVariable(entity);
          }
       }
    }

    /**
     * Returns the backing set itself, not a copy. Changes made through it skip the database writes
     * done by add and remove.
     */
    protected LinkedHashSet<InterRunnableVariable> getReadVariables_() {
       dbLoadReadVariable(false);
       checkReadVariable();
       return (LinkedHashSet) m_readVariables;
    }

    /** Adds read variables. */
    @Override
    public void addReadVariable(IInterRunnableVariable readVariable) throws TresosDBException {
       Assert.assertNotNull("readVariable", readVariable);
       dbLoadReadVariable(false);
       // A duplicate is ignored, so no second join row is inserted.
       if( m_readVariables.contains(readVariable)) {
          return;
       }
       // The cross-database check runs before the set changes, so a rejected variable is never
       // added.
       checkAddReadVariable(readVariable);
       m_readVariables.add(readVariable);
       // The in-memory set is updated first, then the join row is written. A failed insert is
       // queued and the variable stays in the set.
       dbSetReadVariable(readVariable);
    }

    private void checkAddReadVariable(IInterRunnableVariable readVariable) throws TresosDBException {
     // The add is rejected only when both entities belong to a TresosDB and those differ. An
     // entity with no TresosDB passes.
     if (dbGetTresosDB() != null && readVariable.dbGetTresosDB() != null &&
        (dbGetTresosDB() != readVariable.dbGetTresosDB()))
      {
        throw new TresosDBException(
          3,
          "Cannot add reference to entity in another TresosDB");
      }
    }

    /** Removes read variables. */
    @Override
    public void removeReadVariable(IInterRunnableVariable readVariable) throws TresosDBException {
       Assert.assertNotNull("readVariable", readVariable);
        dbLoadReadVariable(false);
        // Removing a variable that is not present does nothing.
        if( !m_readVariables.contains(readVariable)) {
          return;
        }
        m_readVariables.remove(readVariable);
        dbUnsetReadVariable(readVariable);
    }

    /** Unsets all read variables. */
    protected void unsetAllReadVariable() throws TresosDBException {
        // The set is dropped before the delete, so the next read reloads or starts empty. If the
        // relation was never loaded, the set passed on is null.
        Set<? extends IInterRunnableVariable> readVariables = m_readVariables;
       m_readVariables = null;
       // One statement deletes every join row of this runnable. The old set is used only to clear
       // tracking.
       dbUnsetReadVariable(readVariables);
    }

    /** Returns an unmodifiable view of the read variables. */
    @Override
    public Set<? extends IInterRunnableVariable> getReadVariables() throws TresosDBException {
       dbLoadReadVariable(false);
       checkReadVariable();
        return Collections.unmodifiableSet(m_readVariables);
    }

    /**
     * Only a persistent runnable prunes variables that are no longer persistent. Dangling
     * variables are collected first and removed after the loop, not while iterating.
     */
    private void checkReadVariable() throws TresosDBException {
        if( dbIsPersistent() ) {
            Set<IInterRunnableVariable> dangling = null;
            for (IInterRunnableVariable readVariable : m_readVariables) {
                if( !readVariable.dbIsPersistent() ) {
                    if( dangling == null ) {
                        dangling = new HashSet<IInterRunnableVariable>();
                    }
                    dangling.add(readVariable);
                }
            }
            if( dangling != null ) {
                m_readVariables.removeAll(dangling);
              // Their join rows are removed by one statement bound to this runnable's ID, not one
              // delete per variable.
              dbUnsetReadVariables_Dangling(dangling);
            }
        }
    }

    /** Read variables are optional. */
    @Override
    public boolean isReadVariableOptional() {return true;}

    /** Persistence attribute */

    /** dbSetReadVariable. */
    private void dbSetReadVariable(IInterRunnableVariable readVariable) throws TresosDBException {
        // The single-link path passes ref 3. A save passes its own ref instead.
        dbSetReadVariable(readVariable, 3);
    }

    /** dbSetReadVariable. */
    private HashSet<IInterRunnableVariable> m_dbIsSetReadVariables = new HashSet<IInterRunnableVariable>(4);

    /** dbSetReadVariable. */
    private void dbSetReadVariable(IInterRunnableVariable readVariable, int ref)
            throws TresosDBException
    {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                // Unlike an owned data write access, a referenced variable is never saved here. A
                // persistent runnable cannot reference a transient variable.
                if (!readVariable.dbIsPersistent()) {
                    throw new TresosDBException(
                            8,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                    "RunnableEntity",
                                    "readVariable",
                                    getNearestIdentifiableAsPath(),
                                    "IInterRunnableVariable"));
                }
                if (!m_dbIsSetReadVariables.contains(readVariable)) {
                    long otherId = readVariable.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetReadVariable");
                    try {
                        if(query == null) {
                        // One join row per link, with ID set to this runnable and
                        // RunnableEntity_ReadVariable_ID set to the variable.
                        query = accessor.createPreparedStatement("RunnableEntity_dbSetReadVariable",
                                accessor.createInsertRow("REF_RunnableEntity_readVariable", null,
                                new String[] { "ID", "RunnableEntity_ReadVariable_ID" }));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // Marked only after a successful insert, so a failed link is retried on
                        // the next save.
                        m_dbIsSetReadVariables.add(readVariable);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(
                                TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(
                                TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            } // synchronized
        } // dbIsPersistent()
    }

    /** dbUnsetReadVariable. */
    private void dbUnsetReadVariable(IInterRunnableVariable readVariable)
    {
        // Only a link that this entity wrote is deleted in the database.
        if (dbIsPersistent() && readVariable.dbIsPersistent()
                && m_dbIsSetReadVariables.contains(readVariable))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                // Deletes just the one join row that matches both IDs.
                PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbUnSetReadVariable");
                try {
                    if(query == null) {
                    query = accessor.createPreparedStatement("RunnableEntity_dbUnSetReadVariable",
                            accessor.deleteRowById2("REF_RunnableEntity_readVariable", "ID",
                            "RunnableEntity_ReadVariable_ID"));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, readVariable.dbGetId());
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(
                            TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(
                            TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            } // synchronized
        } // dbIsPersistent && m_dbIsSetReadVariables.contains(readVariable)
        // Dropped even if no delete ran or the delete failed.
        m_dbIsSetReadVariables.remove(readVariable);
    }

    /**
     * dbUnsetReadVariables_Dangling.
     */
    private void dbUnsetReadVariables_Dangling(Set<IInterRunnableVariable> dangling)
    {
        // Runs only for a persistent runnable. The tracking entries are cleared below in every
        // case.
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbUnSetReadVariables_Dangling");
                try {
                    if(query == null) {
                    query = accessor.createPreparedStatement("RunnableEntity_dbUnSetReadVariables_Dangling",
                            accessor.deleteRowByExclusionSelect("REF_RunnableEntity_readVariable", "ID",
                            "RunnableEntity_ReadVariable_ID",
                            "SWC_InterRunnableVariable", "ID"));
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(
                            TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(
                            TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            } // synchronized
        } // dbIsPersistent()
        // Tracking entries are cleared even if the statement was not run or failed.
        m_dbIsSetReadVariables.removeAll(dangling);
    }

    /** dbUnsetReadVariable. */
    private void dbUnsetReadVariable(Set<? extends IInterRunnableVariable> readVariables) {
        // Deletes by this runnable's ID alone, whatever the passed set holds.
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbUnSetAllReadVariable");
                try {
                    if(query == null) {
                    query = accessor.createPreparedStatement("RunnableEntity_dbUnSetAllReadVariable",
                            accessor.deleteRowById("REF_RunnableEntity_readVariable", "ID"));
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(
                            TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(
                            TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            } // synchronized
        } // dbIsPersistent()
        // The set is null when the relation was never loaded. Then there is no tracking to clear.
        if( readVariables != null ) {
           for (IInterRunnableVariable readVariable : readVariables) {
              m_dbIsSetReadVariables.remove(readVariable);
           }
        }
    }

    /** dbLoadReadVariable.
     * Delayed (on-demand) load. */
    protected void dbLoadReadVariable(boolean recurse) {
        if( dbIsPersistent() ) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
                // The same per-type loaded flag as for data write accesses applies here, under its
                // own key.
                if( cache.isLoaded(dbGetType(), 12) ) {
                    if( !recurse ) {
                        if( m_readVariables == null) {
                            m_readVariables = new LinkedHashSet<IInterRunnableVariable>();
                        }
                        return;
                    } else {
                        m_readVariables = null;
                    }
                }
                // Read variables also fetch communicationApproach in addition to the identifiable
                // columns.
                List<String> dbLoadAttributesReadVariable = Arrays.asList("category", "shortName", "uuid", "communicationApproach");
                PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadReadVariable");
                try {
                   if(query == null) {
                        // Joins the variable table with the join table, so each row also carries
                        // the ID of the runnable that references it.
                        query = accessor.createPreparedStatement("RunnableEntity_dbLoadReadVariable",
                        accessor.createSelectIdsFromJoin("SWC_InterRunnableVariable", "ID", null,
                                "REF_RunnableEntity_readVariable", "ID",
                                "RunnableEntity_ReadVariable_ID", dbLoadAttributesReadVariable.toArray(new String[dbLoadAttributesReadVariable.size()])));
                   }
                   List<Pair<Long/*ownerId*/, IInterRunnableVariable>> referencedIds = new ArrayList<Pair<Long, IInterRunnableVariable>>();
                   InterRunnableVariable.dbClassLoadInterRunnableVariable(m_tresosDB, query,
                            dbLoadAttributesReadVariable, recurse, referencedIds);
                   boolean isDbClassLoadRunnableEntity = false;
                   // One pair per join row. A variable referenced by several runnables is added to
                   // each of them.
                   for (Pair<Long/*ownerId*/, IInterRunnableVariable> referencedId : referencedIds) {
                       // reverse lookup
                       long id = referencedId.getFirst();
                      IRunnableEntity other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
                      if( other == null && !isDbClassLoadRunnableEntity ) {
                          dbClassLoadRunnableEntity(m_tresosDB, false);
                          isDbClassLoadRunnableEntity = true;
                        // try again
                        other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
                        }
                        // This instance is filled through the cache lookup like any other owner,
                        // with no special case for its own ID.
                        if( other != null ) {
                           if( ((RunnableEntity) other).m_readVariables == null ) {
                                ((RunnableEntity) other).m_readVariables = new LinkedHashSet<IInterRunnableVariable>();
                           }
                                ((RunnableEntity) other).m_readVariables.add(referencedId.getLast());
                                ((RunnableEntity) other).m_dbIsSetReadVariables.add(referencedId.getLast());
                        }
                    }
                    cache.setLoaded(dbGetType(), 12);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(
                            TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            } // synchronized
        } // dbIsPersistent()
       // Guarantees a non-null set even when this entity is transient or the load failed.
       if( m_readVariables == null ) {
           m_readVariables = new LinkedHashSet<IInterRunnableVariable>();
       }
    }

    /** dbSaveReadVariable. */
    protected void dbSaveReadVariable(int ref) throws TresosDBException {
        // Writes each held link with the given ref. A set that was never loaded becomes empty, and
        // nothing is read.
        if( dbIsPersistent() ) {
            if( m_readVariables != null ) {
                for (IInterRunnableVariable o : m_readVariables) {
                    dbSetReadVariable(o, ref);
                }
            } else {
                m_readVariables = new LinkedHashSet<IInterRunnableVariable>();
            }
        }
    }

    /** Sets written variables. */
    protected void setWrittenVariables_(Set<IInterRunnableVariable> writtenVariables) {
       // remove all at first
       Set<? extends IInterRunnableVariable> entities = getWrittenVariables();
       if( entities != null ) {
          for (IInterRunnableVariable entity: entities) {
              removeWrittenVariable(entity);
          }
       }
       // add all new ones
       if( writtenVariables != null ) {
          for (IInterRunnableVariable entity : writtenVariables) {
              addWrittenVariable(entity);
          }
       }
    }

    /**
     * Returns the backing set itself, not a copy. Changes made through it skip the database writes
     * done by add and remove.
     */
    protected LinkedHashSet<InterRunnableVariable> getWrittenVariables_() {
       dbLoadWrittenVariable(false);
       checkWrittenVariable();
       return (LinkedHashSet) m_writtenVariables;
    }

}
