/*
 * Stores and navigates one mapping between two client-server operations. It holds two operation
 * references, an optional data-transformation reference, a parent interface mapping and a set of
 * child argument mappings, all backed by SWC2_ClientServerOperationMapping rows and a foreign key
 * column in SWC2_DataPrototypeMapping. Static dbClassLoad methods turn query rows into cached
 * instances. Each link is loaded lazily by a dbLoadX method that runs one join for the whole
 * class, hands each result to its owning instance through the shared PersistentEntityCache, and
 * marks that link's slot (0 to 4) as loaded. Setters keep each field and its column in step
 * through paired dbSetX/dbUnsetX helpers guarded by m_dbIsSetX flags; dbSave inserts the row, then
 * children, then references in one transaction, and dbDelete undoes the links before removing the
 * row.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.DataTransformation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformation;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Each instance is identified by the inherited m_dbId and bound to at most one TresosDB through
 * m_tresosDB. dbSave sets m_dbId from the inserted row only while it is negative, and dbDelete
 * resets it to -1, so a negative ID marks an entity without a row.
 */
public class ClientServerOperationMapping extends AbstractARObject implements IPersistentEntity, IClientServerOperationMapping, IConstants, IModelElementNames {
    /**
     * Leaves every link field null and the inherited database fields at their defaults.
     * newInstance creates blank mappings through this constructor.
     */
    public ClientServerOperationMapping() {

    }

    /**
     * Return class type.
     *
     * @return type
     */
    @Override
    public Class<? extends lorlara.tresos.tresosdb.api.model.IEntity> getClassType() {
        // Reports the public interface type, whereas dbGetType reports this implementation class;
        // cache lookups and loaded flags use dbGetType.
        return IClientServerOperationMapping.class;
    }

    /**
     * Returns the type class to be persisted.
     *
     * @return Class class
     */
    @Override
    public Class<?> dbGetType() {
        // Key for PersistentEntityCache lookups and for the per-class loaded slots in every
        // dbLoadX method, so all instances of this class share one set of slot flags.
        return ClientServerOperationMapping.class;
    }

    /**
     * Binds the object to an existing row by ID and validates it through dbLoad, which throws if
     * id is negative or tresosDB is null. dbClassLoadCreateClassClientServerOperationMapping uses
     * this form when no attribute list is given, and registers the result in the cache itself.
     */
    @Deprecated
    public ClientServerOperationMapping(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        // Must come after both fields are assigned, because dbLoad checks exactly these two
        // values.
        dbLoad();
    }

    /*internal*/ @Deprecated
    public ClientServerOperationMapping(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id, java.sql.ResultSet result, java.util.List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Sets tresosDB. This function throws no exceptions.
     *
     * @param tresosDB TresosDB to set
     */
    @Override
    public void dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB) {
        // Returning early when the database is unchanged avoids walking the child set again for
        // the same target.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
        // Argument mappings are owned children, so they follow this mapping into the new database,
        // or out of it when tresosDB is null. Each element must be an AbstractARObject or the cast
        // throws ClassCastException. A null set means the children were never loaded, and nothing
        // is cascaded.
        if (m_argumentMappings != null) {
            for (Object o : m_argumentMappings) {
                AbstractARObject child = (AbstractARObject) o;
                child.dbSetTresosDB(tresosDB);
            }
        }
    }

    /**
     * Load all instances of this class from database.
     *
     * @param tresosDB  TresosDB to load from
     * @param recurse   true including recursive loading of all referenced classes,
     *                  false just load entity objects and referenced IDs
     */
    public static java.util.LinkedHashSet<IClientServerOperationMapping> dbClassLoadClientServerOperationMapping(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, boolean recurse) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        // Loads every row of the class table. The select is cached in the accessor under a fixed
        // name and built only on first use; the general loader then runs with no attribute list
        // and no referring-ID list.
        lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        java.sql.PreparedStatement selectIds = accessor.getPreparedStatement("ClientServerOperationMapping_selectIds");
        // getPreparedStatement yields null until a statement with this name has been created, so
        // the select text is built once per accessor and reused afterwards.
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("ClientServerOperationMapping_selectIds", accessor.createSelectIds("SWC2_ClientServerOperationMapping", "ID", null, null));
        }
        // A null attribute list makes the row mapper use the two-argument constructor; with
        // referingIds left null no ID pairs are collected.
        return dbClassLoadClientServerOperationMapping(tresosDB, selectIds, null, recurse);
    }

    /**
     * Load single ClientServerOperationMapping instance from database.
     *
     * @param tresosDB  TresosDB to load from
     * @param id        database ID to load
     * @param recurse   true including recursive loading of all referenced classes,
     *                  false just load entity objects and referenced IDs
     */
    public static IClientServerOperationMapping dbClassLoadClientServerOperationMapping(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id, boolean recurse) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        // Unlike the bulk loader, this builds a new prepared statement on every call instead of
        // looking up a cached one first, then binds the ID.
        lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        java.sql.PreparedStatement selectClassById = accessor.createPreparedStatement("ClientServerOperationMapping_selectClassById", accessor.createSelectRowById("SWC2_ClientServerOperationMapping", "ID", null, null));
        try {
            // Parameter 1 is the ID in the WHERE clause. If binding fails the error is queued as
            // FAILED_SELECT and null is returned, the same result as for a missing row.
            selectClassById.setLong(1, id);
        } catch (java.sql.SQLException e) {
            tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        java.util.LinkedHashSet<IClientServerOperationMapping> loadedClasses = dbClassLoadClientServerOperationMapping(tresosDB, selectClassById, null, recurse);
        // The first element of the returned set is the answer; an empty or null set yields null,
        // so a missing row and a failed query look alike to the caller apart from the queued
        // errors.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Load all instances of this class from database.
     *
     * @param tresosDB   TresosDB to load from
     * @param statement  prepared select statement to load database rows into objects
     * @param recurse    true including recursive loading of all referenced classes,
     *                   false just load entity objects and referenced IDs
     */
    public static java.util.LinkedHashSet<IClientServerOperationMapping> dbClassLoadClientServerOperationMapping(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes, boolean recurse) {
        // Passes a null referingIds list, so no referring-ID column is read and the last column of
        // the statement is free for ordinary data.
        return dbClassLoadClientServerOperationMapping(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Load all instances of this class from database.
     *
     * @param tresosDB     TresosDB to load from
     * @param statement    prepared select statement to load database rows into objects
     * @param recurse      true including recursive loading of all referenced classes,
     *                     false just load entity objects and referenced IDs
     * @param referingIds  if not null: the last column in the select statement must contain IDs
     *                     of the entities referring to the loaded objects
     */
    public static java.util.LinkedHashSet<IClientServerOperationMapping> dbClassLoadClientServerOperationMapping(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes, boolean recurse, java.util.List<lorlara.tresos.lib2.util.Pair<Long,IClientServerOperationMapping>> referingIds) {
        // Errors never propagate from here: every failure queues a FAILED_SELECT status and
        // returns the entities collected so far, which is an empty set when the query itself
        // fails. Entities keep row order because the result is a LinkedHashSet, and a row whose
        // entity is already present adds nothing further to the set.
        java.util.LinkedHashSet<IClientServerOperationMapping> classes = new java.util.LinkedHashSet<IClientServerOperationMapping>();
        try {
            lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Reading rows runs under the accessor lock, which the other db methods in this class
            // also take around statement use; the recursive loading step below runs only after
            // this block has released the lock.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                    tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                // A null ResultSet from the accessor is treated exactly like an empty result.
                if (result == null) {
                    return classes;
                }
                // The referring ID is read from the last column, whose index equals the column
                // count; for a five-column result it comes from column 5. When referingIds is null
                // the value -1 is stored and never read.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IClientServerOperationMapping o = dbClassLoadCreateClassClientServerOperationMapping(tresosDB, result, attributes);
                    // A null entity comes back only when reading the row failed; its error is
                    // already queued and the row is skipped.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    // One pair is added per row, not per distinct entity, so a target shared by
                    // two owners yields two pairs with different referring IDs while the set holds
                    // it once; the dbLoadX methods need every pair to hand that target to each
                    // owner.
                    if (referingIds != null) {
                        referingIds.add(new lorlara.tresos.lib2.util.Pair(new java.lang.Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // With recurse, each collected entity loads its own links through dbLoadReferenced,
            // including entities that were already cached before this call.
            if (recurse) {
                for (IClientServerOperationMapping o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Maps one row to an entity, reusing the cached instance for the ID in column 1 so a row is
     * represented by a single object per cache. A new instance is built by the two- or
     * four-argument constructor depending on whether attributes is null, then added to the cache;
     * a failed read queues an error and returns null.
     */
    private static IClientServerOperationMapping dbClassLoadCreateClassClientServerOperationMapping(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, ResultSet result, java.util.List<String> attributes) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        try {
            long id = result.getLong(1);
            lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // A cache hit is returned as it is, without reading the remaining columns of this row,
            // so row data does not overwrite an instance already in memory.
            IClientServerOperationMapping o = (IClientServerOperationMapping) accessor.getPersistentEntityCache().getEntity(ClientServerOperationMapping.class, id);
            if (o == null) {
                if (attributes == null) {
                    o = new ClientServerOperationMapping(tresosDB, id);
                } else {
                    o = new ClientServerOperationMapping(tresosDB, id, result, attributes);
                }
                // Registering right after construction lets later rows with the same ID, and the
                // dbLoadX distribution loops, find this instance.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * Load object from database.
     *
     * @return true
     */
    @Override
    public boolean dbLoad() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        // Delegates with no row, so only the validation and reset of the two-argument form run.
        return dbLoad(null, null);
    }

    /**
     * Load object from database.
     */
    public boolean dbLoad(java.sql.ResultSet result, java.util.List<String> attributes) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        // A negative ID means the entity was never inserted or has been deleted, since dbDelete
        // resets it to -1, so there is no row to load.
        if (m_dbId < 0) {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Resets the inherited m_customAttributes field to null under the accessor lock; once both
        // checks pass the method always returns true.
        synchronized (accessor) {
            m_customAttributes = null;
        }
        return true;
    }

    /**
     * Load all references from database and set the pointers to the loaded objects.
     */
    @Override
    public void dbLoadReferenced() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        // Each call is a no-op when its slot is already marked loaded for the class, so after the
        // first instance has loaded its links this costs five flag tests. All five pass recurse
        // false, so linked entities do not load their own links.
        dbLoadSecondOperation(false);
        dbLoadArgumentMapping(false);
        dbLoadFirstOperation(false);
        dbLoadClientServerInterfaceMapping(false);
        dbLoadFirstToSecondDataTransformation(false);
    }

    /**
     * Saves single object to database.
     */
    @Override
    public void dbSave() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        // An unattached or never-saved object is left alone; a first insert needs dbSave(TresosDB)
        // or the three-argument form with a database.
        if (m_tresosDB == null || m_dbId < 0) {
            return;
        }
        dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * Saves object, all referenced and referencing objects to database.
     */
    @Override
    public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        // Delegates with DB_SAVE_BOTH; the guards in the three-argument form decide whether an
        // object that already has a row is skipped.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Saves single object and part of assoziations to database.
     *
     * @param tresosDB TresosDB to save to
     * @param refs     bit mask defining which objects are saved; 2 saves the references
     */
    @Override
    public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, int refs) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        // Returns at once while the inherited m_dbLoop flag is set, before any check or database
        // access.
        if (m_dbLoop) {
            return;
        }
        // An object already saved in one database cannot be saved into another; an unsaved object
        // may change databases, and the passed one is adopted below.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must share at least one bit with DB_SAVE_BOTH; a mask of zero, or one with only
        // other bits, is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // When a database is named and the row already exists, only a pure DB_SAVE_ASSOCIATIONS
        // save continues; any other mask returns without work.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        // From here tresosDB is the database to use: the stored one when none was passed,
        // otherwise the passed one, which is also stored on the object.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        // A child may only be saved into the database its parent lives in; a parent bound to
        // another database, or to none, is rejected, so the parent has to be saved first.
        lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parentEntity = modelGetParent();
        if (parentEntity != null && ((lorlara.tresos.tresosdb.api.model.IEntity) parentEntity).dbGetTresosDB() != tresosDB) {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // begin a transaction unless one is already running
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // The associations-only path writes the link columns of a row that must already exist;
            // the checks above let it through only for a persistent or explicitly passed database.
            if (refs == DB_SAVE_ASSOCIATIONS) {

                // Only the references of an already persistent entity are saved
                if (m_dbId < 0) {
                    throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveSecondOperation(DB_SAVE_ASSOCIATIONS);
                dbSaveArgumentMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveFirstOperation(DB_SAVE_ASSOCIATIONS);
                dbSaveClientServerInterfaceMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveFirstToSecondDataTransformation(DB_SAVE_ASSOCIATIONS);
            } else {
                // A persistent entity on the full-save path has no attribute columns to update, so
                // only an unsaved entity does work in this branch.
                if (m_dbId < 0) {
                    // Insert a single row into the database
                    java.sql.PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ClientServerOperationMapping_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            // The insert names no columns, so the new row carries only its
                            // generated ID; every link is written afterwards by separate UPDATE
                            // statements.
                            insertSingleAttributes = accessor.createPreparedStatement("ClientServerOperationMapping_insertSingleAttributes",
                                accessor.createInsertRow("SWC2_ClientServerOperationMapping", null, new String[0]));
                        }
                        // Any count other than one affected row counts as failure: the error is
                        // queued and the return lets the finally block roll back a transaction
                        // opened here, leaving m_dbId negative.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
                            return;
                        }
                        // The new row's ID is taken from the accessor straight after the insert;
                        // every helper below binds it into its statements.
                        m_dbId = accessor.queryId();
                    } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                    dbSaveCustomAttributes();
                    // Caching the instance before children are saved lets lookups by this new ID
                    // find it while the children are written.
                    accessor.getPersistentEntityCache().addEntity(this);

                    // Save child argument mappings
                    dbSaveArgumentMapping(DB_SAVE_ENTITY);

                    // Children were saved just before with DB_SAVE_ENTITY, which gives unsaved
                    // children rows and points their foreign keys here. The reference columns
                    // follow only when refs includes the associations bit; an unsaved reference
                    // target makes dbSetX throw CODE_STATE, and the finally block rolls the insert
                    // back.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        // Save references
                        dbSaveSecondOperation(DB_SAVE_ASSOCIATIONS);
                        // This second pass over the children re-saves each now persistent child
                        // with DB_SAVE_ASSOCIATIONS so that the children's own links are written;
                        // their foreign keys were recorded in the first pass and are not written
                        // again.
                        dbSaveArgumentMapping(DB_SAVE_ASSOCIATIONS);
                        dbSaveFirstOperation(DB_SAVE_ASSOCIATIONS);
                        dbSaveClientServerInterfaceMapping(DB_SAVE_ASSOCIATIONS);
                        dbSaveFirstToSecondDataTransformation(DB_SAVE_ASSOCIATIONS);
                    }
                }
            }
            // Commits only when this call opened the transaction; a caller's transaction stays
            // open for the caller to finish.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } finally {
            // Runs after a commit, an early return or an exception. If this call opened the
            // transaction and it is still open, it is rolled back; for example a failed insert
            // returns early with the transaction open and is undone here.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }


    /**
     * Deletes this object from database.
     */
    @Override
    public void dbDelete() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        // Deleting an object that has no row is a no-op, with no links touched.
        if (!dbIsPersistent()) {
            // The object is not persistent, deletion is not necessary
            return;
        }
        // Links are undone before the row goes: children lose their foreign keys, the three
        // reference columns are nulled, and the parent link is cleared last. Clearing the parent
        // runs dbUnsetClientServerInterfaceMapping, which re-enters dbDelete, so for a mapping
        // with a parent the row is already removed when this sequence ends.
        unsetAllArgumentMapping();
        unsetAllSecondOperation();
        unsetAllFirstOperation();
        unsetAllFirstToSecondDataTransformation();
        unsetAllClientServerInterfaceMapping();


        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before the local transaction below is opened.
        dbDeleteCustomAttributes();

        lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // begin a transaction unless one is already running
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // Delete entry from single attributes table
            try {
                // The delete statement is cached under its own name and built on first use;
                // parameter 1 is this entity's ID.
                java.sql.PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ClientServerOperationMapping_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("ClientServerOperationMapping_removeSingleAttributes", accessor.deleteRowById("SWC2_ClientServerOperationMapping", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The affected-row count is not examined; a TresosDBException is queued as
                // FAILED_UPDATE and the commit still runs.
                accessor.executeUpdate(removeSingleAttributes);
            } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (java.sql.SQLException e) {
            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        // The object leaves the cache and is detached even when the delete failed; with m_dbId
        // back at -1, a later dbSave(TresosDB) would insert a fresh row.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * Returns Tresos Database Factory responsible for this object
     *
     */
    @Override
    public ITresosDBFactory dbGetFactory() {
        // Always the shared factory instance; getCustomAttributeDefinitions takes the model type
        // from it.
        return lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance();
    }

    /**
     * Target of the second-operation reference; meaningful after dbLoadSecondOperation, which may
     * set it for any cached instance of this class, and null when unset.
     */
    private IClientServerOperation m_secondOperation = null;
    /**
     * Child set of argument mappings; null until the first dbLoadArgumentMapping,
     * dbSaveArgumentMapping or forced reload completes, which all leave it non-null.
     */
    private java.util.LinkedHashSet<IDataPrototypeMapping> m_argumentMappings = null;
    /**
     * Target of the first-operation reference, loaded through slot 2 of the class flags.
     */
    private IClientServerOperation m_firstOperation = null;
    /**
     * Parent interface mapping, loaded through slot 3; modelGetParent reports this value as the
     * tree parent.
     */
    private IClientServerInterfaceMapping m_clientServerInterfaceMapping = null;
    /**
     * Target of the data-transformation reference, loaded through slot 4.
     */
    private IDataTransformation m_firstToSecondDataTransformation = null;


    /**
     * internal setter for 1 reference
     * @param secondOperation
     */
    protected void setSecondOperation_(IClientServerOperation secondOperation) {
        // Delegates to setSecondOperation, so loading, the database check and the column update
        // all apply here too.
        setSecondOperation(secondOperation);
    }

    /**
     * internal getter for 1 reference
     * @return secondOperation
     */
    protected ClientServerOperation getSecondOperation_() {
        // Returns the concrete class after the usual load and dangling check; a target of another
        // IClientServerOperation implementation makes the cast throw ClassCastException.
        dbLoadSecondOperation(false);
        checkSecondOperation();
        return (ClientServerOperation) m_secondOperation;
    }

    /**
     * Sets the non ATP-splitable single referenced 'SecondOperation'.
     * If a previous reference exists, this one is unset.
     *
     * @param secondOperation the reference to set. If null the link is removed
     * @returns void
     */
    @Override
    public void setSecondOperation(IClientServerOperation secondOperation) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        // Loading first makes m_secondOperation show the stored value, so the equality test and
        // the unset of the old column act on the real current link.
        dbLoadSecondOperation(false);
        if (m_secondOperation == secondOperation) {
            return;
        }
        // Rejects a target bound to a different database before any field or column changes.
        checkSetSecondOperation(secondOperation);

        // dbUnset old reference
        if (m_secondOperation != null) {
            // The old column is cleared first; dbUnsetSecondOperation writes SQL only when its
            // flag says the column holds a value.
            dbUnsetSecondOperation(m_secondOperation);
        }

        // The field changes even when this entity has no row; dbSetSecondOperation then writes
        // nothing, and the value reaches the row later through dbSaveSecondOperation during
        // dbSave.
        m_secondOperation = secondOperation;

        // dbSet new reference
        if (m_secondOperation != null) {
            dbSetSecondOperation(m_secondOperation);
        }
    }

    /*
     * TresosDB check
     */
    private void checkSetSecondOperation(IClientServerOperation secondOperation) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        // Null and unattached targets always pass; only two different non-null databases are
        // rejected.
        if (secondOperation == null) {
            return;
        }
        if (dbGetTresosDB() != null && secondOperation.dbGetTresosDB() != null && dbGetTresosDB() != secondOperation.dbGetTresosDB()) {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Unsets connection to all referenced 'SecondOperation'.
     */
    protected void unsetAllSecondOperation() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        // For a single-valued link, unsetting all means clearing the one target; dbDelete calls
        // this to null the column before removing the row.
        setSecondOperation(null);
    }

    /**
     * Gets the non ATP-splitable referenced object 'SecondOperation'.
     *
     * @returns IClientServerOperation if this query is valid, otherwise null
     */
    @Override
    public IClientServerOperation getSecondOperation() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        // Both steps run on every call: the load is skipped once slot 0 is marked, and the check
        // may clear a target that has since been deleted, so a reference read earlier can come
        // back null.
        dbLoadSecondOperation(false);
        checkSecondOperation();
        return m_secondOperation;
    }

    /**
     * Gets the non ATP-splitable referenced object 'SecondOperation'.
     *
     * @returns IClientServerOperation if this query is valid
     * @throws TresosDBException otherwise
     */
    @Override
    public IClientServerOperation getValidSecondOperation() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        // Throws the inherited invalid-query exception instead of returning null; on success
        // getSecondOperation runs the load and check again.
        if (!isSecondOperationValid()) {
            throw newInvalidQueryException("SecondOperation");
        }
        return getSecondOperation();
    }
    /**
     * Returns true if this query object is valid
     *
     * @returns true if this query is valid and false if it is not
     */
    @Override
    public boolean isSecondOperationValid() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        // Valid means non-null after the same load and dangling-target check the getter performs.
        dbLoadSecondOperation(false);
        checkSecondOperation();
        return m_secondOperation != null;
    }

    /**
     * Returns true if this reference is optional.
     *
     * @returns true if this query is optional
     */
    @Override
    public boolean isSecondOperationOptional() {
        // Always optional, so an empty second-operation link does not violate this flag.
        return true;
    }
    /**
     * Prunes a dangling link lazily: when this entity is persistent but its target is no longer,
     * the reference is dropped through setSecondOperation(null), which also nulls the column.
     */
    private void checkSecondOperation() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        // Check whether m_secondOperation is still persistent and remove reference when it is not
        if (dbIsPersistent() && m_secondOperation != null && !m_secondOperation.dbIsPersistent()) {
            setSecondOperation(null);
        }
    }
    private void dbSetSecondOperation(IClientServerOperation secondOperation) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        dbSetSecondOperation(secondOperation, DB_SAVE_BOTH);
    }
    /**
     * True when the row's SecondOperation column is known to hold the current target's ID; set
     * after a successful UPDATE or by dbLoadSecondOperation, cleared by dbUnsetSecondOperation.
     */
    private boolean m_dbIsSetSecondOperation = false;
    /**
     * Writes the target's ID into this row's SecondOperation column, only for a persistent entity.
     * An unsaved target throws CODE_STATE with a message naming the field and this entity's path;
     * SQL and database errors are queued instead of thrown and leave the flag false, so a later
     * save tries again.
     */
    private void dbSetSecondOperation(IClientServerOperation secondOperation, int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        if (dbIsPersistent()) {
            lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!secondOperation.dbIsPersistent()) {
                    throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE, lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ClientServerOperationMapping", "secondOperation", getNearestIdentifiableAsPath(), "IClientServerOperation"));
                }
                // The flag skips the UPDATE when the column is already written, for example when
                // dbSave's associations pass follows a setSecondOperation that already stored the
                // value.
                if (!m_dbIsSetSecondOperation) {
                    long otherId = secondOperation.dbGetId();
                    java.sql.PreparedStatement query = accessor.getPreparedStatement("ClientServerOperationMapping_dbSetSecondOperation");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("ClientServerOperationMapping_dbSetSecondOperation", accessor.createUpdateRow("SWC2_ClientServerOperationMapping", "ID", null, new String[] {"ClientServerOperationMapping_SecondOperation_ID"}));
                        }
                        // Parameter 1 is the new column value and parameter 2 the row ID in the
                        // WHERE clause; the unset helper binds the same statement with NULL as the
                        // value.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        m_dbIsSetSecondOperation = true;
                    } catch (java.sql.SQLException e) {
                        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }
    /**
     * Writes NULL into the SecondOperation column when the entity is persistent and the column was
     * written; the flag is reset in every case, so the next dbSetSecondOperation writes again.
     */
    private void dbUnsetSecondOperation(IClientServerOperation secondOperation) {
        if (dbIsPersistent() && m_dbIsSetSecondOperation) {
            lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // Shares the statement name with dbSetSecondOperation; both build the same UPDATE
                // text, so whichever runs first creates it for the other.
                java.sql.PreparedStatement query = accessor.getPreparedStatement("ClientServerOperationMapping_dbSetSecondOperation");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ClientServerOperationMapping_dbSetSecondOperation", accessor.createUpdateRow("SWC2_ClientServerOperationMapping", "ID", null, new String[] {"ClientServerOperationMapping_SecondOperation_ID"}));
                    }
                    // java.sql.Types.INTEGER is the SQL type given for the NULL foreign key value.
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                } catch (java.sql.SQLException e) {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetSecondOperation = false;
    }
    /**
     * Loads the SecondOperation link for every mapping of this class in one join, not just for
     * this instance, and marks slot 0 in the shared cache. With recurse the slot is ignored and
     * the join runs again, passing recurse on to the operation loader. An unsaved entity skips
     * everything and keeps whatever setSecondOperation stored.
     */
    protected void dbLoadSecondOperation(boolean recurse) {
        if (dbIsPersistent()) {
            lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Slot 0 of the per-class flags stands for this link; once any instance has loaded
                // it, every instance of the class skips the query.
                if (!recurse && cache.isLoaded(dbGetType(), 0)) { // no force
                    // Second operation already loaded, no need for loading from db
                    return;
                }
                // These attribute names go both to the join builder as extra columns and to the
                // operation loader as its attribute list.
                java.util.List<String> dbLoadAttributesSecondOperation = java.util.Arrays.asList("category", "uuid", "shortName", "diagArgIntegrity");
                java.sql.PreparedStatement query = accessor.getPreparedStatement("ClientServerOperationMapping_dbLoadSecondOperation");
                try {
                    if (query == null) {
                        // The join reaches operation rows through
                        // ClientServerOperationMapping_SecondOperation_ID and binds no parameter,
                        // so the result covers every mapping row; each returned pair holds a
                        // mapping ID and the operation it refers to.
                        query = accessor.createPreparedStatement("ClientServerOperationMapping_dbLoadSecondOperation", accessor.createSelectIdsFromJoin("SWC2_ClientServerOperation", "ID", null, "SWC2_ClientServerOperationMapping", "ID", "ClientServerOperationMapping_SecondOperation_ID", dbLoadAttributesSecondOperation.toArray(new String[dbLoadAttributesSecondOperation.size()])));
                    }
                    java.util.List<Pair<Long, IClientServerOperation>> referencedIds = new java.util.ArrayList<Pair<Long, IClientServerOperation>>();
                    lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ClientServerOperation.dbClassLoadClientServerOperation(m_tresosDB, query, dbLoadAttributesSecondOperation, recurse, referencedIds);
                    // first clear all references
                    m_secondOperation = null;
                    // assign the loaded references to their owning mappings
                    boolean isDbClassLoadClientServerOperationMapping = false;
                    // Only this instance was cleared; other cached mappings are overwritten only
                    // when they appear in the result, so a mapping with a NULL column keeps its
                    // in-memory value unless it is this one.
                    for (Pair<Long, IClientServerOperation> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IClientServerOperationMapping other = (IClientServerOperationMapping) cache.getEntity(dbGetType(), id);
                        // On the first pair whose mapping is not cached, all mappings of the class
                        // are loaded once, and later misses are not retried. For example, with
                        // pairs for mappings 5, 7 and 9 where only 5 is cached, the lookup for 7
                        // triggers the bulk load, which also brings in 9.
                        if (other == null && !isDbClassLoadClientServerOperationMapping) {
                            // The entity is not in the cache, load them first
                            dbClassLoadClientServerOperationMapping(m_tresosDB, false);
                            isDbClassLoadClientServerOperationMapping = true;
                            other = (IClientServerOperationMapping) cache.getEntity(dbGetType(), id);
                        }
                        // instanceof also filters a null lookup, so a pair whose mapping still
                        // cannot be found is dropped; the owner's flag is set because its column
                        // already holds this value.
                        if (other instanceof ClientServerOperationMapping) {
                            ((ClientServerOperationMapping)other).m_secondOperation = referencedId.getLast();
                            ((ClientServerOperationMapping)other).m_dbIsSetSecondOperation = true;
                        }
                    }
                    // The slot is marked only after all pairs are applied; a TresosDBException
                    // queues an error and leaves it unmarked, so the next access retries the
                    // query.
                    cache.setLoaded(dbGetType(), 0);
                } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }
    /**
     * dbSave calls this to write a reference set while the entity had no row; the flag test in
     * dbSetSecondOperation skips a column already written.
     */
    protected void dbSaveSecondOperation(int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        if (dbIsPersistent()) {
            if (m_secondOperation != null) {
                dbSetSecondOperation(m_secondOperation, ref);
            }
        }
    }


    /**
     * internal setter for 1:n child
     * @param argumentMappings
     */
    protected void setArgumentMappings_(Set<IDataPrototypeMapping> argumentMappings) {
        // Remove existing entries
        java.util.Set<? extends IDataPrototypeMapping> entities = getArgumentMappings();
        // getArgumentMappings returns a view of the live set, so it is copied before removing;
        // each removal also clears the child's link to this parent and its foreign key. A null
        // argument just leaves the set empty.
        if (entities != null) {
            for (IDataPrototypeMapping entity : new ArrayList<IDataPrototypeMapping>(entities)) {
                removeArgumentMapping(entity);
            }
        }
        if (argumentMappings != null) {
            for (IDataPrototypeMapping entity : argumentMappings) {
                // Each new child goes through addArgumentMapping, so children already present are
                // skipped and the database checks apply.
                addArgumentMapping(entity);
            }
        }
    }

    /**
     * internal getter for 1:n child
     * @return argumentMappings
     */
    protected LinkedHashSet<DataPrototypeMapping> getArgumentMappings_() {
        // Returns the live set itself, cast through a raw type to the concrete element class;
        // modelGetChilds and verify iterate it directly.
        dbLoadArgumentMapping(false);
        Object result = m_argumentMappings;
        return (LinkedHashSet)result;
    }

    /**
     * adds a child 'argumentMapping' to this entity.
     * connection to the child is set automatically.
     *
     * @param argumentMapping the argument mapping to add
     */
    @Override
    public void addArgumentMapping(IDataPrototypeMapping argumentMapping) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        // A null child fails the assertion before anything is loaded.
        Assert.assertNotNull("argumentMapping", argumentMapping);
        dbLoadArgumentMapping(false);
        // Adding a child already in the set is a no-op, with no checks and no database access.
        if (m_argumentMappings.contains(argumentMapping)) {
            return;
        }
        // This method does not insert into m_argumentMappings itself: after the checks it hands
        // the link to the child's nonRecursiveSetClientServerOperationMapping, and
        // nonRecursiveAddArgumentMapping is the method here that inserts. The child must be a
        // DataPrototypeMapping or the cast throws ClassCastException.
        checkAddArgumentMapping(argumentMapping);
        ((DataPrototypeMapping)argumentMapping).nonRecursiveSetClientServerOperationMapping(this);
    }

    /**
     * adds a child 'argumentMapping' to this entity.
     * If this entity is part of a TresosDB, attaches child to the database
     *
     * @param argumentMapping the argument mapping to add
     */
    public void nonRecursiveAddArgumentMapping(IDataPrototypeMapping argumentMapping) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        // Inserts with no checks beyond the set's own duplicate test, then links the child in the
        // database; for a persistent parent, dbSetArgumentMapping saves an unsaved child first.
        dbLoadArgumentMapping(false);
        m_argumentMappings.add(argumentMapping);
        dbSetArgumentMapping(argumentMapping);
     }
    /*
     * TresosDB check
     */
    private void checkAddArgumentMapping(IDataPrototypeMapping argumentMapping) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        // Null passes. A child that is in a database but has no parent counts as a root entity and
        // cannot be adopted; a child in a different database than this one is rejected; two
        // unattached entities always pass.
        if (argumentMapping == null) {
            return;
        }
        lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent = ((IClassEntity) argumentMapping).modelGetParent();
        if ((((lorlara.tresos.tresosdb.api.model.IEntity)((argumentMapping))).dbGetTresosDB() != null) && (parent == null)) {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && ((lorlara.tresos.tresosdb.api.model.IEntity)((argumentMapping))).dbGetTresosDB() != null && dbGetTresosDB() != ((lorlara.tresos.tresosdb.api.model.IEntity)((argumentMapping))).dbGetTresosDB()) {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        } 
    }


    /**
     * removes a child 'argumentMapping' from this entity.
     * connection to the child is removed automatically.
     *
     * @param argumentMapping the argument mapping to remove
     */
    @Override
    public void removeArgumentMapping(IDataPrototypeMapping argumentMapping) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        // Only a child currently in the set is affected: it is removed, told to drop its parent
        // link, and its foreign key column is set to NULL; an absent child changes nothing.
        Assert.assertNotNull("argumentMapping", argumentMapping);
        dbLoadArgumentMapping(false);

        if (m_argumentMappings.contains(argumentMapping)) {
            m_argumentMappings.remove(argumentMapping);
            argumentMapping.setClientServerOperationMapping(null);
            dbUnsetArgumentMapping(argumentMapping);
        }
    }

    /**
     * Removes a child 'argumentMapping' from this entity.
     * In contrast to removeArgumentMapping() this method doesn't reset
     * the child's link to this parent.
     *
     * @param argumentMapping the argument mapping to remove
     */
    public void nonRecursiveRemoveArgumentMapping(IDataPrototypeMapping argumentMapping) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        // An absent child is ignored; for a present one only the set and the foreign key column
        // change, and the child's own parent field is left as it is.
        Assert.assertNotNull("argumentMapping", argumentMapping);
        dbLoadArgumentMapping(false);
        if (m_argumentMappings.contains(argumentMapping)) {
            m_argumentMappings.remove(argumentMapping);

            dbUnsetArgumentMapping(argumentMapping);
        }
    }

    protected void unsetAllArgumentMapping() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        dbLoadArgumentMapping(false);
        if (m_argumentMappings == null) {
            return;
        }
        // Iterates over a copy so the set may change during the loop without a
        // ConcurrentModificationException; the set is then emptied in one step.
        for (IDataPrototypeMapping argumentMapping : new ArrayList<IDataPrototypeMapping>(m_argumentMappings)) {
            argumentMapping.setClientServerOperationMapping(null);
            dbUnsetArgumentMapping(argumentMapping);
        }
        m_argumentMappings.clear();
    }

    /**
     * getter for setChild.
     *
     * @returns the setChild of 'argumentMapping'
     */
    @Override
    public java.util.Set<? extends IDataPrototypeMapping> getArgumentMappings() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        // Returns a read-only view of the live set, so later adds and removes show through it; the
        // load always leaves at least an empty set, so the result is never null.
        dbLoadArgumentMapping(false);
        return java.util.Collections.unmodifiableSet(m_argumentMappings);
    }

    /**
     * returns if this class's (1:n)-child setChild 'argumentMapping' is optional
     * in other words whether an empty setChild does not violate any constraints.
     *
     * @returns true if this setChild is optional
     */
    @Override
    public boolean isArgumentMappingOptional() {
        // Always optional, so a mapping with no argument mappings is acceptable by this flag.
        return true;
    }

    private void dbSetArgumentMapping(IDataPrototypeMapping argumentMapping) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        dbSetArgumentMapping(argumentMapping, DB_SAVE_BOTH);
    }


    /**
     * Children whose foreign key column is known to point at this row; filled by successful
     * UPDATEs and by dbLoadArgumentMapping, emptied one by one in dbUnsetArgumentMapping.
     */
    private java.util.HashSet<IDataPrototypeMapping> m_dbIsSetArgumentMappings = new java.util.HashSet<IDataPrototypeMapping>(4);

    /**
     * For a persistent parent, first makes sure the child has a row: an unsaved child is saved
     * with the given ref, and a persistent child is saved again only for DB_SAVE_ASSOCIATIONS.
     * Then the child's foreign key is pointed at this row unless already recorded; UPDATE errors
     * are queued and leave the child unrecorded, so a later call retries.
     */
    private void dbSetArgumentMapping(IDataPrototypeMapping argumentMapping, int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        if (dbIsPersistent()) {
            lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!argumentMapping.dbIsPersistent()) {
                    ((IPersistentEntity)argumentMapping).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)argumentMapping).dbSave(m_tresosDB, ref);
                }
                if (!m_dbIsSetArgumentMappings.contains(argumentMapping)){
                    long otherId = argumentMapping.dbGetId();
                    java.sql.PreparedStatement query = accessor.getPreparedStatement("ClientServerOperationMapping_dbSetArgumentMapping");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("ClientServerOperationMapping_dbSetArgumentMapping", accessor.createUpdateRow("SWC2_DataPrototypeMapping", "ID", null, new String[] {"DataPrototypeMapping_ClientServerOperationMapping_ID"}));
                        }
                        // Parameter 1 is this mapping's ID as the new foreign key value and
                        // parameter 2 selects the child row, the reverse of the single-reference
                        // helpers where the updated row is this one.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetArgumentMappings.add(argumentMapping);
                    } catch (java.sql.SQLException e) {
                        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetArgumentMapping(IDataPrototypeMapping argumentMapping) {
        // Unset datapointer: set ClientServerOperationMapping_ID of argumentMapping to null
        if (dbIsPersistent() && argumentMapping.dbIsPersistent()) {
            // NULL is written only for a child recorded as linked; the child leaves the record in
            // every case, even when parent or child has no row.
            if (m_dbIsSetArgumentMappings.contains(argumentMapping)){
                lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {
                    long otherId = argumentMapping.dbGetId();
                    java.sql.PreparedStatement query = accessor.getPreparedStatement("ClientServerOperationMapping_dbSetArgumentMapping");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("ClientServerOperationMapping_dbSetArgumentMapping", accessor.createUpdateRow("SWC2_DataPrototypeMapping", "ID", null, new String[] {"DataPrototypeMapping_ClientServerOperationMapping_ID"}));
                        }
                        query.setNull(1, java.sql.Types.INTEGER);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                    } catch (java.sql.SQLException e) {
                        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
        m_dbIsSetArgumentMappings.remove(argumentMapping);
    }
    /**
     * Loads the children of every mapping of this class from SWC2_DataPrototypeMapping in one
     * query and marks slot 1. Unlike the reference loaders, a marked slot with recurse set
     * discards this instance's set and runs the query again, while without recurse it only ensures
     * an empty set exists. The method always ends with m_argumentMappings non-null, for unsaved
     * entities too.
     */
    protected void dbLoadArgumentMapping(boolean recurse) {
        if (dbIsPersistent()) {
            lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (cache.isLoaded(dbGetType(), 1)) {
                    if (!recurse) {
                        if (m_argumentMappings == null) {
                            m_argumentMappings = new LinkedHashSet<IDataPrototypeMapping>();
                        }
                        return;
                    }
                    m_argumentMappings = null;
                }
                // An empty attribute list is passed, so the child select requests no attribute
                // columns.
                java.util.List<String> dbLoadAttributesArgumentMapping = java.util.Arrays.asList(new String[0]);
                java.sql.PreparedStatement query = accessor.getPreparedStatement("ClientServerOperationMapping_dbLoadArgumentMapping");
                try {
                    if (query == null) {
                        // Rows are selected through the
                        // DataPrototypeMapping_ClientServerOperationMapping_ID column with no
                        // parameter bound, so children of all mappings come back, each paired with
                        // its parent's ID.
                        query = accessor.createPreparedStatement("ClientServerOperationMapping_dbLoadArgumentMapping", accessor.createSelectRow("SWC2_DataPrototypeMapping", "ID", null, "DataPrototypeMapping_ClientServerOperationMapping_ID", dbLoadAttributesArgumentMapping.toArray(new String[dbLoadAttributesArgumentMapping.size()])));
                    }
                    java.util.List<Pair<Long, IDataPrototypeMapping>> referencedIds = new java.util.ArrayList<Pair<Long, IDataPrototypeMapping>>();
                    lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.DataPrototypeMapping.dbClassLoadDataPrototypeMapping(m_tresosDB, query, dbLoadAttributesArgumentMapping, recurse, referencedIds);
                    boolean isDbClassLoadDataPrototypeMapping = false;
                    for (Pair<Long, IDataPrototypeMapping> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IClientServerOperationMapping other = (IClientServerOperationMapping) cache.getEntity(dbGetType(), id);
                        // Same single bulk-load fallback as in the reference loaders: at most one
                        // full load of the mappings per call when a parent is not yet cached.
                        if (other == null && !isDbClassLoadDataPrototypeMapping) {
                            // The entity is not in the cache, load them first
                            dbClassLoadClientServerOperationMapping(m_tresosDB, false);
                            isDbClassLoadDataPrototypeMapping = true;
                            other = (IClientServerOperationMapping) cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof ClientServerOperationMapping) {
                            // A parent that had no set yet gets one here; the child is added and
                            // recorded as linked because its column already holds this parent's
                            // ID.
                            if (((ClientServerOperationMapping)other).m_argumentMappings == null) {
                                ((ClientServerOperationMapping)other).m_argumentMappings = new LinkedHashSet<IDataPrototypeMapping>();
                            }
                            ((ClientServerOperationMapping)other).m_argumentMappings.add(referencedId.getLast());
                            ((ClientServerOperationMapping)other).m_dbIsSetArgumentMappings.add(referencedId.getLast());
                        }
                    }
                    // Slot 1 is set only after distribution; a TresosDBException is queued and
                    // leaves the slot unset for a retry.
                    cache.setLoaded(dbGetType(), 1);
                } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Runs for persistent and unsaved entities alike and locks this instance rather than the
        // accessor, so even a brand-new mapping has a set to add to.
        synchronized(this) {
            if (m_argumentMappings == null) {
                m_argumentMappings = new LinkedHashSet<IDataPrototypeMapping>();
            }
        }
    }

    /**
     * Pushes every child through dbSetArgumentMapping with the given ref, which saves unsaved
     * children and links their foreign keys; a set never loaded is replaced by an empty one and
     * nothing is written.
     */
    protected void dbSaveArgumentMapping(int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        if (dbIsPersistent()) {
            if (m_argumentMappings != null) {
                for (Object o : m_argumentMappings) {
                    dbSetArgumentMapping((IDataPrototypeMapping)o, ref);
                }
            } else {
                m_argumentMappings = new LinkedHashSet<IDataPrototypeMapping>();
            }
        }
    }


    /**
     * internal setter for 1 reference
     * @param firstOperation
     */
    protected void setFirstOperation_(IClientServerOperation firstOperation) {
        // Delegates to setFirstOperation, so loading, the database check and the column update all
        // apply.
        setFirstOperation(firstOperation);
    }

    /**
     * internal getter for 1 reference
     * @return firstOperation
     */
    protected ClientServerOperation getFirstOperation_() {
        // Returns the concrete class after load and dangling check; another IClientServerOperation
        // implementation makes the cast throw ClassCastException.
        dbLoadFirstOperation(false);
        checkFirstOperation();
        return (ClientServerOperation) m_firstOperation;
    }

    /**
     * Sets the non ATP-splitable single referenced 'FirstOperation'.
     * If a previous reference exists, this one is unset.
     *
     * @param firstOperation the reference to set. If null the link is removed
     * @returns void
     */
    @Override
    public void setFirstOperation(IClientServerOperation firstOperation) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        // Loading first makes m_firstOperation show the stored value before the equality test and
        // the unset of the old column.
        dbLoadFirstOperation(false);
        if (m_firstOperation == firstOperation) {
            return;
        }
        // A target bound to another database is rejected before the field or column changes.
        checkSetFirstOperation(firstOperation);

        // dbUnset old reference
        if (m_firstOperation != null) {
            // The old FirstOperation column is cleared only when m_dbIsSetFirstOperation says it
            // holds a value.
            dbUnsetFirstOperation(m_firstOperation);
        }

        // The field changes even without a row; the value reaches the FirstOperation column later
        // through dbSaveFirstOperation.
        m_firstOperation = firstOperation;

        // dbSet new reference
        if (m_firstOperation != null) {
            dbSetFirstOperation(m_firstOperation);
        }
    }

    /*
     * TresosDB check
     */
    private void checkSetFirstOperation(IClientServerOperation firstOperation) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        // Null and unattached targets pass; only two different non-null databases are rejected.
        if (firstOperation == null) {
            return;
        }
        if (dbGetTresosDB() != null && firstOperation.dbGetTresosDB() != null && dbGetTresosDB() != firstOperation.dbGetTresosDB()) {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Unsets connection to all referenced 'FirstOperation'.
     */
    protected void unsetAllFirstOperation() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        // Clears the single target; dbDelete calls this to null the column before the row is
        // removed.
        setFirstOperation(null);
    }

    /**
     * Gets the non ATP-splitable referenced object 'FirstOperation'.
     *
     * @returns IClientServerOperation if this query is valid, otherwise null
     */
    @Override
    public IClientServerOperation getFirstOperation() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        // The load is skipped once slot 2 is marked; the check may drop a target that has been
        // deleted since, so an earlier non-null result can turn null.
        dbLoadFirstOperation(false);
        checkFirstOperation();
        return m_firstOperation;
    }

    /**
     * Gets the non ATP-splitable referenced object 'FirstOperation'.
     *
     * @returns IClientServerOperation if this query is valid
     * @throws TresosDBException otherwise
     */
    @Override
    public IClientServerOperation getValidFirstOperation() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        // Throws the inherited invalid-query exception for an empty link; otherwise the getter
        // repeats the load and check.
        if (!isFirstOperationValid()) {
            throw newInvalidQueryException("FirstOperation");
        }
        return getFirstOperation();
    }
    /**
     * Returns true if this query object is valid
     *
     * @returns true if this query is valid and false if it is not
     */
    @Override
    public boolean isFirstOperationValid() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        // Valid means non-null after the same load and dangling check the getter performs.
        dbLoadFirstOperation(false);
        checkFirstOperation();
        return m_firstOperation != null;
    }

    /**
     * Returns true if this reference is optional.
     *
     * @returns true if this query is optional
     */
    @Override
    public boolean isFirstOperationOptional() {
        // Always optional, so an empty first-operation link is acceptable by this flag.
        return true;
    }
    /**
     * When this entity is persistent but its first operation is not, the link is dropped through
     * setFirstOperation(null), which also nulls the column.
     */
    private void checkFirstOperation() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        // Check whether m_firstOperation is still persistent and remove reference when it is not
        if (dbIsPersistent() && m_firstOperation != null && !m_firstOperation.dbIsPersistent()) {
            setFirstOperation(null);
        }
    }
    private void dbSetFirstOperation(IClientServerOperation firstOperation) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        dbSetFirstOperation(firstOperation, DB_SAVE_BOTH);
    }
    /**
     * True when the FirstOperation column is known to hold the current target's ID; set by a
     * successful UPDATE or by dbLoadFirstOperation, cleared by dbUnsetFirstOperation.
     */
    private boolean m_dbIsSetFirstOperation = false;
    /**
     * Writes the target's ID into the ClientServerOperationMapping_FirstOperation_ID column of
     * this row, only for a persistent entity. An unsaved target throws CODE_STATE; SQL and
     * database errors are queued and leave the flag false for a retry.
     */
    private void dbSetFirstOperation(IClientServerOperation firstOperation, int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        if (dbIsPersistent()) {
            lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!firstOperation.dbIsPersistent()) {
                    throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE, lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ClientServerOperationMapping", "firstOperation", getNearestIdentifiableAsPath(), "IClientServerOperation"));
                }
                // Skips the UPDATE when the column was already written by an earlier set or save.
                if (!m_dbIsSetFirstOperation) {
                    long otherId = firstOperation.dbGetId();
                    java.sql.PreparedStatement query = accessor.getPreparedStatement("ClientServerOperationMapping_dbSetFirstOperation");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("ClientServerOperationMapping_dbSetFirstOperation", accessor.createUpdateRow("SWC2_ClientServerOperationMapping", "ID", null, new String[] {"ClientServerOperationMapping_FirstOperation_ID"}));
                        }
                        // Parameter 1 is the referenced operation's ID, parameter 2 this row's ID
                        // for the WHERE clause.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        m_dbIsSetFirstOperation = true;
                    } catch (java.sql.SQLException e) {
                        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }
    /**
     * Writes NULL into the FirstOperation column when persistent and previously written; the flag
     * is reset in every case.
     */
    private void dbUnsetFirstOperation(IClientServerOperation firstOperation) {
        if (dbIsPersistent() && m_dbIsSetFirstOperation) {
            lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // Same statement name as the setter, so both share one cached UPDATE and only the
                // bound value differs.
                java.sql.PreparedStatement query = accessor.getPreparedStatement("ClientServerOperationMapping_dbSetFirstOperation");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ClientServerOperationMapping_dbSetFirstOperation", accessor.createUpdateRow("SWC2_ClientServerOperationMapping", "ID", null, new String[] {"ClientServerOperationMapping_FirstOperation_ID"}));
                    }
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                } catch (java.sql.SQLException e) {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetFirstOperation = false;
    }
    /**
     * Loads the FirstOperation link for every mapping of this class in one join and marks slot 2;
     * recurse forces the join again and is passed on to the operation loader. Unsaved entities
     * skip it entirely.
     */
    protected void dbLoadFirstOperation(boolean recurse) {
        if (dbIsPersistent()) {
            lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Slot 2 marks this link as loaded for the whole class, so every instance skips
                // the query after the first load.
                if (!recurse && cache.isLoaded(dbGetType(), 2)) { // no force
                    // First operation already loaded, no need for loading from db
                    return;
                }
                // The same four attribute names go to the join builder and to the operation
                // loader.
                java.util.List<String> dbLoadAttributesFirstOperation = java.util.Arrays.asList("category", "uuid", "shortName", "diagArgIntegrity");
                java.sql.PreparedStatement query = accessor.getPreparedStatement("ClientServerOperationMapping_dbLoadFirstOperation");
                try {
                    if (query == null) {
                        // Joins through ClientServerOperationMapping_FirstOperation_ID with no
                        // parameter bound, returning one pair per mapping row that refers to an
                        // operation.
                        query = accessor.createPreparedStatement("ClientServerOperationMapping_dbLoadFirstOperation", accessor.createSelectIdsFromJoin("SWC2_ClientServerOperation", "ID", null, "SWC2_ClientServerOperationMapping", "ID", "ClientServerOperationMapping_FirstOperation_ID", dbLoadAttributesFirstOperation.toArray(new String[dbLoadAttributesFirstOperation.size()])));
                    }
                    java.util.List<Pair<Long, IClientServerOperation>> referencedIds = new java.util.ArrayList<Pair<Long, IClientServerOperation>>();
                    lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ClientServerOperation.dbClassLoadClientServerOperation(m_tresosDB, query, dbLoadAttributesFirstOperation, recurse, referencedIds);
                    // first clear all references
                    m_firstOperation = null;
                    // assign the loaded references to their owning mappings
                    boolean isDbClassLoadClientServerOperationMapping = false;
                    // Only this instance was cleared before the loop; any other mapping keeps its
                    // in-memory value unless a pair names it.
                    for (Pair<Long, IClientServerOperation> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IClientServerOperationMapping other = (IClientServerOperationMapping) cache.getEntity(dbGetType(), id);
                        // The first uncached mapping ID triggers one bulk load of all mappings; a
                        // mapping still missing afterwards is skipped.
                        if (other == null && !isDbClassLoadClientServerOperationMapping) {
                            // The entity is not in the cache, load them first
                            dbClassLoadClientServerOperationMapping(m_tresosDB, false);
                            isDbClassLoadClientServerOperationMapping = true;
                            other = (IClientServerOperationMapping) cache.getEntity(dbGetType(), id);
                        }
                        // A null lookup fails instanceof and the pair is dropped; found owners get
                        // the target and a set flag, since their column already holds it.
                        if (other instanceof ClientServerOperationMapping) {
                            ((ClientServerOperationMapping)other).m_firstOperation = referencedId.getLast();
                            ((ClientServerOperationMapping)other).m_dbIsSetFirstOperation = true;
                        }
                    }
                    // Marked only after every pair is applied; a queued error leaves slot 2 unset
                    // so the next access retries.
                    cache.setLoaded(dbGetType(), 2);
                } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }
    /**
     * Writes a first operation that was set while the entity had no row; skipped when the flag
     * says the column is already written.
     */
    protected void dbSaveFirstOperation(int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        if (dbIsPersistent()) {
            if (m_firstOperation != null) {
                dbSetFirstOperation(m_firstOperation, ref);
            }
        }
    }


    /**
     * internal setter for 1:1 parent aggregation
     * @param clientServerInterfaceMapping
     */
    protected void setClientServerInterfaceMapping_(IClientServerInterfaceMapping clientServerInterfaceMapping) {
        // Delegates to the public setter, so a null argument deletes this entity from the database
        // there.
        setClientServerInterfaceMapping(clientServerInterfaceMapping);
    }
    /**
     * Returns the concrete parent class after loading; another IClientServerInterfaceMapping
     * implementation makes the cast throw ClassCastException.
     */
    protected ClientServerInterfaceMapping getClientServerInterfaceMapping_() {
        dbLoadClientServerInterfaceMapping(false);
        return (ClientServerInterfaceMapping) m_clientServerInterfaceMapping;
    }

    /**
     * sets the 1:1 parent 'ClientServerInterfaceMapping'.
     */
    @Override
    public void setClientServerInterfaceMapping(IClientServerInterfaceMapping clientServerInterfaceMapping) throws lorlara.tresos.tresosdb.api.log.TresosDBException{
        // Loads the current parent, skips an unchanged value, validates, then hands over to
        // nonRecursiveSetClientServerInterfaceMapping, where passing null deletes this entity from
        // the database.
        dbLoadClientServerInterfaceMapping(false);
         if (m_clientServerInterfaceMapping == clientServerInterfaceMapping) {
             return;
         }
         checkSetClientServerInterfaceMapping(clientServerInterfaceMapping);
         nonRecursiveSetClientServerInterfaceMapping(clientServerInterfaceMapping);
    }

    /**
     * Sets the parent and updates the operation mappings of the old and new parent.
     * Setting null deletes this entity from the database.
     *
     * @param clientServerInterfaceMapping
     * @throws TresosDBException
     */
    public void nonRecursiveSetClientServerInterfaceMapping(IClientServerInterfaceMapping clientServerInterfaceMapping) throws lorlara.tresos.tresosdb.api.log.TresosDBException{
        // Repeats the load and equality test so direct callers also get a no-op for an unchanged
        // parent.
        dbLoadClientServerInterfaceMapping(false);
        if (m_clientServerInterfaceMapping == clientServerInterfaceMapping) {
            return;
        }
        IClientServerInterfaceMapping old =
            m_clientServerInterfaceMapping;

        // The old parent, when it is the concrete class, is told through its non-recursive remover
        // to drop this mapping from its own collection.
        if (old instanceof ClientServerInterfaceMapping) {
            ((ClientServerInterfaceMapping)old).nonRecursiveRemoveOperationMapping(this);
        }
        // Clearing the parent removes the entity: dbUnsetClientServerInterfaceMapping calls
        // dbDelete, which nulls the links, deletes the row and sets m_tresosDB to null, so
        // dbSetTresosDB(null) then finds nothing to change. For an entity without a row, dbDelete
        // returns at once and dbSetTresosDB(null) detaches it and its children.
        if (clientServerInterfaceMapping == null) {
            m_clientServerInterfaceMapping = null;
            dbUnsetClientServerInterfaceMapping(old);
            dbSetTresosDB(null);
        }


        m_clientServerInterfaceMapping = clientServerInterfaceMapping;

        // A new parent adds this mapping through its non-recursive adder; this entity and, through
        // dbSetTresosDB, its argument mappings then take over the parent's database.
        if (m_clientServerInterfaceMapping != null) {
            if (m_clientServerInterfaceMapping instanceof ClientServerInterfaceMapping) {
                ((ClientServerInterfaceMapping)m_clientServerInterfaceMapping).nonRecursiveAddOperationMapping(this);
            }
            dbSetTresosDB(m_clientServerInterfaceMapping.dbGetTresosDB());
            dbSetClientServerInterfaceMapping(m_clientServerInterfaceMapping);
        }
    }

    /*
     * TresosDB check
     */
    private void checkSetClientServerInterfaceMapping(IClientServerInterfaceMapping clientServerInterfaceMapping) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        // Null always passes, since clearing is allowed. An entity attached to a database but
        // without a parent counts as a root and cannot be given one; a parent in another database
        // is rejected.
        if(clientServerInterfaceMapping == null) {
            return;
        }
        if(dbGetTresosDB() != null && modelGetParent() == null) {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if(dbGetTresosDB() != null && ((lorlara.tresos.tresosdb.api.model.IEntity)((clientServerInterfaceMapping))).dbGetTresosDB() != null && dbGetTresosDB() != ((lorlara.tresos.tresosdb.api.model.IEntity)((clientServerInterfaceMapping))).dbGetTresosDB()) {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Unsets connection to all referenced 'ClientServerInterfaceMapping'.
     */
    protected void unsetAllClientServerInterfaceMapping() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        // Runs through the public setter, so for an entity with a parent this deletes it; dbDelete
        // calls this and then checks whether the entity is still persistent.
        setClientServerInterfaceMapping(null);
    }

    /**
     * Gets the parent element 'ClientServerInterfaceMapping'.
     *
     * @returns IClientServerInterfaceMapping if this query is valid, otherwise null
     */
    @Override
    public IClientServerInterfaceMapping getClientServerInterfaceMapping() throws lorlara.tresos.tresosdb.api.log.TresosDBException{
        // May return null for a root or detached mapping; loading runs through slot 3.
        dbLoadClientServerInterfaceMapping(false);
        return m_clientServerInterfaceMapping;
    }

    /**
     * Gets the parent element 'ClientServerInterfaceMapping'.
     *
     * @returns IClientServerInterfaceMapping if this query is valid
     * @throws TresosDBException otherwise
     */
    @Override
    public IClientServerInterfaceMapping getValidClientServerInterfaceMapping() throws lorlara.tresos.tresosdb.api.log.TresosDBException{
        if (!isClientServerInterfaceMappingValid()) {
            throw newInvalidQueryException("ClientServerInterfaceMapping");
        }
        return getClientServerInterfaceMapping();
    }

        /**
         * Returns true if this query object is valid
         *
         * @returns true if this query is valid and false if it is not
         */
        @Override
        public boolean isClientServerInterfaceMappingValid() throws lorlara.tresos.tresosdb.api.log.TresosDBException{
            // Valid means a non-null parent after loading.
            return getClientServerInterfaceMapping() != null;
        }

        /**
         * Returns true if this parent is optional.
         *
         * @returns true if this query is optional
         */
        @Override
        public boolean isClientServerInterfaceMappingOptional() {
            return true;
        }

    private void dbSetClientServerInterfaceMapping(IClientServerInterfaceMapping clientServerInterfaceMapping) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        dbSetClientServerInterfaceMapping(clientServerInterfaceMapping, DB_SAVE_BOTH);
    }
    private void dbSetClientServerInterfaceMapping(IClientServerInterfaceMapping clientServerInterfaceMapping, int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    }

    /**
     * Unlinking the parent is the same as deleting: this is how
     * nonRecursiveSetClientServerInterfaceMapping(null) removes the row.
     */
    private void dbUnsetClientServerInterfaceMapping(IClientServerInterfaceMapping clientServerInterfaceMapping) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        dbDelete();
    }

    /**
     * Loads the parent of every mapping of this class in one join on SWC2_PortInterfaceMapping,
     * passing PortInterfaceMapping_Type to the join builder, and marks slot 3. Unlike the
     * references, no m_dbIsSet flag is kept for the parent.
     */
    protected void dbLoadClientServerInterfaceMapping(boolean recurse) {
        if (dbIsPersistent()) {
            lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (!recurse && cache.isLoaded(dbGetType(), 3)) { // no force
                    // ClientServerInterfaceMapping already loaded, no need for loading from db
                    return;
                }
                // Three attribute names go to both the join builder and the interface-mapping
                // loader.
                java.util.List<String> dbLoadAttributesClientServerInterfaceMapping = java.util.Arrays.asList("category", "uuid", "shortName");
                java.sql.PreparedStatement query = accessor.getPreparedStatement("ClientServerOperationMapping_dbLoadClientServerInterfaceMapping");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ClientServerOperationMapping_dbLoadClientServerInterfaceMapping", accessor.createSelectIdsFromJoin("SWC2_PortInterfaceMapping", "ID", "PortInterfaceMapping_Type", "SWC2_ClientServerOperationMapping", "ID", "ClientServerOperationMapping_ClientServerInterfaceMapping_ID", dbLoadAttributesClientServerInterfaceMapping.toArray(new String[dbLoadAttributesClientServerInterfaceMapping.size()])));
                    }
                    java.util.List<Pair<Long, IClientServerInterfaceMapping>> referencedIds = new java.util.ArrayList<Pair<Long, IClientServerInterfaceMapping>>();
                    lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ClientServerInterfaceMapping.dbClassLoadClientServerInterfaceMapping(m_tresosDB, query, dbLoadAttributesClientServerInterfaceMapping, recurse, referencedIds);
                    // first clear all references
                    m_clientServerInterfaceMapping = null;
                    // assign the loaded parents to their child mappings
                    boolean isDbClassLoadClientServerOperationMapping = false;
                    // Only this instance was cleared; other cached mappings get a parent only when
                    // a pair names them.
                    for (Pair<Long, IClientServerInterfaceMapping> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IClientServerOperationMapping other = (IClientServerOperationMapping) cache.getEntity(dbGetType(), id);
                        // The first uncached mapping ID triggers one bulk load of all mappings;
                        // later misses are skipped.
                        if (other == null && !isDbClassLoadClientServerOperationMapping) {
                            // The entity is not in the cache, load them first
                            dbClassLoadClientServerOperationMapping(m_tresosDB, false);
                            isDbClassLoadClientServerOperationMapping = true;
                            other = (IClientServerOperationMapping) cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof ClientServerOperationMapping) {
                            ((ClientServerOperationMapping)other).m_clientServerInterfaceMapping = referencedId.getLast();
                        }
                    }
                    // Marked after distribution; a TresosDBException is queued and leaves slot 3
                    // unset.
                    cache.setLoaded(dbGetType(), 3);
                } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    protected void dbSaveClientServerInterfaceMapping(int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        if (dbIsPersistent()) {
            if (m_clientServerInterfaceMapping != null) {
                dbSetClientServerInterfaceMapping(m_clientServerInterfaceMapping, ref);
            }
        }
    }

    /**
     * internal setter for 1 reference
     * @param firstToSecondDataTransformation
     */
    protected void setFirstToSecondDataTransformation_(IDataTransformation firstToSecondDataTransformation) {
        // Delegates to setFirstToSecondDataTransformation, so loading, the database check and the
        // column update all apply.
        setFirstToSecondDataTransformation(firstToSecondDataTransformation);
    }

    /**
     * internal getter for 1 reference
     * @return firstToSecondDataTransformation
     */
    protected DataTransformation getFirstToSecondDataTransformation_() {
        // Returns the concrete DataTransformation class; another IDataTransformation
        // implementation makes the cast throw ClassCastException.
        dbLoadFirstToSecondDataTransformation(false);
        checkFirstToSecondDataTransformation();
        return (DataTransformation) m_firstToSecondDataTransformation;
    }

    /**
     * Sets the non ATP-splitable single referenced 'FirstToSecondDataTransformation'.
     * If a previous reference exists, this one is unset.
     *
     * @param firstToSecondDataTransformation the reference to set. If null the link is removed
     * @returns void
     */
    @Override
    public void setFirstToSecondDataTransformation(IDataTransformation firstToSecondDataTransformation) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        // Loading first makes the field show the stored value before the equality test and the
        // unset of the old column.
        dbLoadFirstToSecondDataTransformation(false);
        if (m_firstToSecondDataTransformation == firstToSecondDataTransformation) {
            return;
        }
        // A transformation bound to another database is rejected before anything changes.
        checkSetFirstToSecondDataTransformation(firstToSecondDataTransformation);

        // dbUnset old reference
        if (m_firstToSecondDataTransformation != null) {
            // The old column is cleared only when m_dbIsSetFirstToSecondDataTransformation says it
            // holds a value.
            dbUnsetFirstToSecondDataTransformation(m_firstToSecondDataTransformation);
        }

        // The field changes even without a row; dbSaveFirstToSecondDataTransformation writes it
        // during a later dbSave.
        m_firstToSecondDataTransformation = firstToSecondDataTransformation;

        // dbSet new reference
        if (m_firstToSecondDataTransformation != null) {
            dbSetFirstToSecondDataTransformation(m_firstToSecondDataTransformation);
        }
    }

    /*
     * TresosDB check
     */
    private void checkSetFirstToSecondDataTransformation(IDataTransformation firstToSecondDataTransformation) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        // Null and unattached transformations pass; only two different non-null databases are
        // rejected.
        if (firstToSecondDataTransformation == null) {
            return;
        }
        if (dbGetTresosDB() != null && firstToSecondDataTransformation.dbGetTresosDB() != null && dbGetTresosDB() != firstToSecondDataTransformation.dbGetTresosDB()) {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Unsets connection to all referenced 'FirstToSecondDataTransformation'.
     */
    protected void unsetAllFirstToSecondDataTransformation() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        // Clears the single transformation link; dbDelete calls this before the row is removed.
        setFirstToSecondDataTransformation(null);
    }

    /**
     * Gets the non ATP-splitable referenced object 'FirstToSecondDataTransformation'.
     *
     * @returns IDataTransformation if this query is valid, otherwise null
     */
    @Override
    public IDataTransformation getFirstToSecondDataTransformation() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        // The load is skipped once slot 4 is marked; the check may drop a transformation deleted
        // since, so the result can turn null between calls.
        dbLoadFirstToSecondDataTransformation(false);
        checkFirstToSecondDataTransformation();
        return m_firstToSecondDataTransformation;
    }

    /**
     * Gets the non ATP-splitable referenced object 'FirstToSecondDataTransformation'.
     *
     * @returns IDataTransformation if this query is valid
     * @throws TresosDBException otherwise
     */
    @Override
    public IDataTransformation getValidFirstToSecondDataTransformation() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        // Throws the inherited invalid-query exception for an empty link; otherwise the getter
        // repeats the load and check.
        if (!isFirstToSecondDataTransformationValid()) {
            throw newInvalidQueryException("FirstToSecondDataTransformation");
        }
        return getFirstToSecondDataTransformation();
    }
    /**
     * Returns true if this query object is valid
     *
     * @returns true if this query is valid and false if it is not
     */
    @Override
    public boolean isFirstToSecondDataTransformationValid() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        // Valid means non-null after the same load and dangling check the getter performs.
        dbLoadFirstToSecondDataTransformation(false);
        checkFirstToSecondDataTransformation();
        return m_firstToSecondDataTransformation != null;
    }

    /**
     * Returns true if this reference is optional.
     *
     * @returns true if this query is optional
     */
    @Override
    public boolean isFirstToSecondDataTransformationOptional() {
        // Always optional, so a mapping without a data transformation is acceptable by this flag.
        return true;
    }
    /**
     * When this entity is persistent but its transformation is not, the link is dropped through
     * the setter, which also nulls the column.
     */
    private void checkFirstToSecondDataTransformation() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        // Check whether m_firstToSecondDataTransformation is still persistent and remove reference when it is not
        if (dbIsPersistent() && m_firstToSecondDataTransformation != null && !m_firstToSecondDataTransformation.dbIsPersistent()) {
            setFirstToSecondDataTransformation(null);
        }
    }
    private void dbSetFirstToSecondDataTransformation(IDataTransformation firstToSecondDataTransformation) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        dbSetFirstToSecondDataTransformation(firstToSecondDataTransformation, DB_SAVE_BOTH);
    }
    /**
     * True when the transformation column is known to hold the current target's ID; set by a
     * successful UPDATE or by the loader, cleared by the unset helper.
     */
    private boolean m_dbIsSetFirstToSecondDataTransformation = false;
    /**
     * Writes the transformation's ID into
     * ClientServerOperationMapping_FirstToSecondDataTransformation_ID of this row, only for a
     * persistent entity. An unsaved transformation throws CODE_STATE; SQL and database errors are
     * queued and leave the flag false for a retry.
     */
    private void dbSetFirstToSecondDataTransformation(IDataTransformation firstToSecondDataTransformation, int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        if (dbIsPersistent()) {
            lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!firstToSecondDataTransformation.dbIsPersistent()) {
                    throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE, lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ClientServerOperationMapping", "firstToSecondDataTransformation", getNearestIdentifiableAsPath(), "IDataTransformation"));
                }
                // Skips the UPDATE when the column already holds the value.
                if (!m_dbIsSetFirstToSecondDataTransformation) {
                    long otherId = firstToSecondDataTransformation.dbGetId();
                    java.sql.PreparedStatement query = accessor.getPreparedStatement("ClientServerOperationMapping_dbSetFirstToSecondDataTransformation");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("ClientServerOperationMapping_dbSetFirstToSecondDataTransformation", accessor.createUpdateRow("SWC2_ClientServerOperationMapping", "ID", null, new String[] {"ClientServerOperationMapping_FirstToSecondDataTransformation_ID"}));
                        }
                        // Parameter 1 is the transformation's ID, parameter 2 this row's ID for
                        // the WHERE clause.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        m_dbIsSetFirstToSecondDataTransformation = true;
                    } catch (java.sql.SQLException e) {
                        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }
    /**
     * Writes NULL into the transformation column when persistent and previously written; the flag
     * is reset in every case.
     */
    private void dbUnsetFirstToSecondDataTransformation(IDataTransformation firstToSecondDataTransformation) {
        if (dbIsPersistent() && m_dbIsSetFirstToSecondDataTransformation) {
            lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // Same statement name as the setter, so one cached UPDATE serves both and only the
                // bound value differs.
                java.sql.PreparedStatement query = accessor.getPreparedStatement("ClientServerOperationMapping_dbSetFirstToSecondDataTransformation");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ClientServerOperationMapping_dbSetFirstToSecondDataTransformation", accessor.createUpdateRow("SWC2_ClientServerOperationMapping", "ID", null, new String[] {"ClientServerOperationMapping_FirstToSecondDataTransformation_ID"}));
                    }
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                } catch (java.sql.SQLException e) {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetFirstToSecondDataTransformation = false;
    }
    /**
     * Loads the transformation link for every mapping of this class in one join on
     * SYS2_DataTransformation and marks slot 4; recurse forces the join again and is passed on to
     * the transformation loader.
     */
    protected void dbLoadFirstToSecondDataTransformation(boolean recurse) {
        if (dbIsPersistent()) {
            lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Slot 4 marks this link as loaded for the whole class.
                if (!recurse && cache.isLoaded(dbGetType(), 4)) { // no force
                    // FirstToSecondDataTransformation already loaded, no need for loading from db
                    return;
                }
                // These five names go to the join builder and to the transformation loader as its
                // attribute list.
                java.util.List<String> dbLoadAttributesFirstToSecondDataTransformation = java.util.Arrays.asList("category", "uuid", "shortName", "executeDespiteDataUnavailability", "dataTransformationKind");
                java.sql.PreparedStatement query = accessor.getPreparedStatement("ClientServerOperationMapping_dbLoadFirstToSecondDataTransformation");
                try {
                    if (query == null) {
                        // Joins through the transformation column with no parameter bound, so
                        // every mapping row that refers to a transformation yields one pair.
                        query = accessor.createPreparedStatement("ClientServerOperationMapping_dbLoadFirstToSecondDataTransformation", accessor.createSelectIdsFromJoin("SYS2_DataTransformation", "ID", null, "SWC2_ClientServerOperationMapping", "ID", "ClientServerOperationMapping_FirstToSecondDataTransformation_ID", dbLoadAttributesFirstToSecondDataTransformation.toArray(new String[dbLoadAttributesFirstToSecondDataTransformation.size()])));
                    }
                    java.util.List<Pair<Long, IDataTransformation>> referencedIds = new java.util.ArrayList<Pair<Long, IDataTransformation>>();
                    lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.DataTransformation.dbClassLoadDataTransformation(m_tresosDB, query, dbLoadAttributesFirstToSecondDataTransformation, recurse, referencedIds);
                    // first clear all references
                    m_firstToSecondDataTransformation = null;
                    // assign the loaded references to their owning mappings
                    boolean isDbClassLoadClientServerOperationMapping = false;
                    // Only this instance was cleared; other mappings are overwritten only when a
                    // pair names them.
                    for (Pair<Long, IDataTransformation> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IClientServerOperationMapping other = (IClientServerOperationMapping) cache.getEntity(dbGetType(), id);
                        // The first uncached mapping ID triggers one bulk load of all mappings;
                        // later misses are skipped.
                        if (other == null && !isDbClassLoadClientServerOperationMapping) {
                            // The entity is not in the cache, load them first
                            dbClassLoadClientServerOperationMapping(m_tresosDB, false);
                            isDbClassLoadClientServerOperationMapping = true;
                            other = (IClientServerOperationMapping) cache.getEntity(dbGetType(), id);
                        }
                        // A null lookup fails instanceof and the pair is dropped; found owners get
                        // the transformation and a set flag.
                        if (other instanceof ClientServerOperationMapping) {
                            ((ClientServerOperationMapping)other).m_firstToSecondDataTransformation = referencedId.getLast();
                            ((ClientServerOperationMapping)other).m_dbIsSetFirstToSecondDataTransformation = true;
                        }
                    }
                    // Marked after distribution; a TresosDBException is queued and leaves slot 4
                    // unset for a retry.
                    cache.setLoaded(dbGetType(), 4);
                } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }
    /**
     * Writes a transformation that was set while the entity had no row; skipped when the column is
     * already written.
     */
    protected void dbSaveFirstToSecondDataTransformation(int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        if (dbIsPersistent()) {
            if (m_firstToSecondDataTransformation != null) {
                dbSetFirstToSecondDataTransformation(m_firstToSecondDataTransformation, ref);
            }
        }
    }


    /**
     * Static list of the four entity types named as possible parents; modelGetParent resolves the
     * parent only through the interface-mapping link.
     */
    public static List<Class<? extends lorlara.tresos.tresosdb.api.model.IEntity>> getParentTypes() {
        return java.util.Arrays.asList(lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage.class, lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR.class,
            lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterfaceMapping.class, lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMappingSet.class);
    }

    @Override
    public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity modelGetParent() {
    	// Goes through getClientServerInterfaceMapping, which may trigger the class-wide parent
    	// load; a null result marks a root or detached entity, which dbSave and
    	// checkSetClientServerInterfaceMapping both test for.
    	lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) getClientServerInterfaceMapping();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    public boolean modelHasParent() {
        // True exactly when modelGetParent finds an interface-mapping parent.
        return modelGetParent() != null;
    }

    @Override
    public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity newInstance() {
        // Returns a blank, detached mapping; no links or database binding are carried over.
        return new ClientServerOperationMapping();
    }


    @Override
    public String modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity entity) {
        // Names only direct argument-mapping children of this entity; any other entity, including
        // an argument mapping under another parent, gets null.
        if ((entity instanceof IDataPrototypeMapping) && (entity.modelGetParent() == this)) {
            return "argumentMapping";        }
        return null;
    }

    /**
     * Always true, since argumentMapping children can be added.
     */
    public boolean modelAcceptsChilds() {
        return true;
    }

    private static List<String> s_modelChildNames = null;
    @SuppressWarnings("unchecked")
	@Override
    public java.util.List<String> modelGetChildNames() {
        // Built on first call and stored in a static field shared by all instances; later calls
        // return the same unmodifiable list.
        if (s_modelChildNames == null) {
            List<String> modelChildNames = java.util.Arrays.asList("argumentMapping");
            s_modelChildNames = java.util.Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }
    @Override
    public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds() {
        // Copies all children, which are only argument mappings, into a new list after loading
        // them; changing the list does not affect the entity.
        java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
        results.addAll(getArgumentMappings_());
        return results;
    }

    @Override
    public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds(String name) {
        java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
        // A switch on a String throws NullPointerException for a null name; any name but
        // argumentMapping throws CODE_INVALID_TYPE.
        switch (name) {
        case "argumentMapping": {
            results.addAll(getArgumentMappings_());
            break;
        }
        default: {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        }
        return results;
    }

    @SuppressWarnings("unchecked")
	@Override
    public void modelAddChild(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child) {
        switch (name) {
        case "argumentMapping": {
        	// Type-checks the child before delegating, so the generic tree gets the same duplicate
        	// handling and database checks as addArgumentMapping.
        	if (!(child instanceof IDataPrototypeMapping)) {
            	throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataPrototypeMapping.class.getSimpleName());
            }
        	this.addArgumentMapping((IDataPrototypeMapping)child);

            break;
        }
        default: {
        	throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        }
    }

    @Override
    public void modelRemoveChild(String name,
    		lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child) {
        switch (name) {
        case "argumentMapping": {
            // Removal goes through removeArgumentMapping, which also clears the child's parent
            // link and its foreign key.
            if (!(child instanceof IDataPrototypeMapping)) {
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataPrototypeMapping.class.getSimpleName());
            }
            this.removeArgumentMapping((IDataPrototypeMapping)child);

            break;
        }
        default: {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
        case "argumentMapping": {
            // argumentMapping is a set, so it is never single-valued.
            return false;        }
        default: {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
        case "argumentMapping": {
            // Argument mappings are reported as not ATP-splitable.
            return false;        }
        default: {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
        case "argumentMapping": {
            // Reported as unordered for the model, although the LinkedHashSet keeps insertion
            // order in memory.
            return false;        }
        default: {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        }
    }

    /**
     * Lazily built cache for modelGetReferenceNames, shared by all instances like
     * s_modelChildNames.
     */
    private static List<String> s_modelReferenceNames = null;
    /**
     * Reports the interface type that modelAddChild's type check accepts; other names throw
     * CODE_INVALID_TYPE.
     */
    public java.lang.Class<?> modelGetChildType(String name) {
        switch (name) {
        case "argumentMapping": {
            return IDataPrototypeMapping.class;        }
        default: {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        }
    }

    @SuppressWarnings("unchecked")
	@Override
    public java.util.List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
            // Order matches modelGetReferences: second operation, first operation, data
            // transformation.
            List<String> modelReferenceNames = java.util.Arrays.asList("secondOperation", "firstOperation", "firstToSecondDataTransformation");
            s_modelReferenceNames = java.util.Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * Each non-null target is added in the order of modelGetReferenceNames. Each getter runs
     * twice, and both calls repeat the load-and-check path, which costs only the slot test after
     * the first load.
     */
    public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences() {
        java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
        if (getSecondOperation()!= null) {
            results.add((IClassEntity) getSecondOperation());
        }
        if (getFirstOperation()!= null) {
            results.add((IClassEntity) getFirstOperation());
        }
        if (getFirstToSecondDataTransformation()!= null) {
            results.add((IClassEntity) getFirstToSecondDataTransformation());
        }
        return results;
    }

    @Override
    public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences(String name) {
        // Returns an empty list when the named link is unset and a one-element list otherwise;
        // unknown names throw CODE_INVALID_TYPE.
        java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
        switch (name) {
        case "secondOperation": {
            if (getSecondOperation()!= null) {
                results.add((IClassEntity) getSecondOperation());
            }
            break;
        }
        case "firstOperation": {
            if (getFirstOperation()!= null) {
                results.add((IClassEntity) getFirstOperation());
            }
            break;
        }
        case "firstToSecondDataTransformation": {
            if (getFirstToSecondDataTransformation()!= null) {
                results.add((IClassEntity) getFirstToSecondDataTransformation());
            }
            break;
        }
        default: {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        }
        return results;
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
        case "secondOperation": {
            // None of the three references is ATP-splitable.
            return false;        }
        case "firstOperation": {
            return false;        }
        case "firstToSecondDataTransformation": {
            return false;        }
        default: {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
        case "secondOperation": {
            // All three references report true.
            return true;        }
        case "firstOperation": {
            return true;        }
        case "firstToSecondDataTransformation": {
            return true;        }
        default: {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
        case "secondOperation": {
            return false;        }
        case "firstOperation": {
            return false;        }
        case "firstToSecondDataTransformation": {
            return false;        }
        default: {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        }
    }

    @Override
    public void modelAddReference(String name,
    		lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref) {
        // On a single-valued link, adding replaces the current target through the typed setter,
        // with the same database checks; a ref of the wrong type throws before anything changes.
        switch (name) {
        case "secondOperation": {
        	if (!(ref instanceof IClientServerOperation)) {
            	throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IClientServerOperation.class.getSimpleName());
            }

        	setSecondOperation((IClientServerOperation)ref);

            break;
        }
        case "firstOperation": {
        	if (!(ref instanceof IClientServerOperation)) {
            	throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IClientServerOperation.class.getSimpleName());
            }

        	setFirstOperation((IClientServerOperation)ref);

            break;
        }
        case "firstToSecondDataTransformation": {
        	if (!(ref instanceof IDataTransformation)) {
            	throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataTransformation.class.getSimpleName());
            }

        	setFirstToSecondDataTransformation((IDataTransformation)ref);

            break;
        }
        default: {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
        }
    }

    @Override
    public void modelRemoveReference(String name,
    		lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref) {
        // The ref only has to be of the right type: the current target is cleared whether or not
        // it is the object passed.
        switch (name) {
        case "secondOperation": {
            if (!(ref instanceof IClientServerOperation)) {
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IClientServerOperation.class.getSimpleName());
            }
            setSecondOperation(null);
            
            break;
        }
        case "firstOperation": {
            if (!(ref instanceof IClientServerOperation)) {
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IClientServerOperation.class.getSimpleName());
            }
            setFirstOperation(null);
            
            break;
        }
        case "firstToSecondDataTransformation": {
            if (!(ref instanceof IDataTransformation)) {
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataTransformation.class.getSimpleName());
            }
            setFirstToSecondDataTransformation(null);
            
            break;
        }
        default: {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
        case "secondOperation": {
            // Each reference holds at most one target, matching the single fields above.
            return true;        }
        case "firstOperation": {
            return true;        }
        case "firstToSecondDataTransformation": {
            return true;        }
        default: {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
        }
    }

    /**
     * Both operation references use IClientServerOperation; the transformation uses
     * IDataTransformation.
     */
    public java.lang.Class<?> modelGetReferenceType(String name) {
        switch (name) {
        case "secondOperation": {
            return IClientServerOperation.class;        }
        case "firstOperation": {
            return IClientServerOperation.class;        }
        case "firstToSecondDataTransformation": {
            return IDataTransformation.class;        }
        default: {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
        }
    }

    /**
     * This entity has no plain attributes, so each attribute method below rejects every name.
     */
    @Override
    public java.util.List<String> modelGetAttributeNames() {
        // no attributes
        return Collections.emptyList();
    }

    @Override
    public java.util.List<Object> modelGetAttribute(String name) {
        // Throws for every name, since the attribute list is empty.
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
    }

    /**
     * Always a new, empty list.
     */
    public java.util.List<Object> modelGetAttributes() {
        java.util.List<Object> results = new java.util.LinkedList<Object>();

        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value) {
        // index stays -1, so control always reaches the default branch and every call throws
        // CODE_INVALID_TYPE naming the attribute; a null name makes key.hashCode() throw
        // NullPointerException first.
        String key = name;
        int index = -1;
        key.hashCode();
        switch (index) {
        default: {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value) {
        // Same pattern as modelAddAttribute: any name throws CODE_INVALID_TYPE, and a null name
        // throws NullPointerException.
        String key = name;
        int index = -1;
        key.hashCode();
        switch (index) {
        default: {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        // No attribute exists, so there is no answer to give and every name throws.
        String key = name;
        int index = -1;
        key.hashCode();
        switch (index) {
        default: {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        }
    }

    public java.lang.Class<?> modelGetAttributeType(String name) {
        // Every name throws, since no attribute has a type to report.
        String key = name;
        int index = -1;
        key.hashCode();
        switch (index) {
        default: {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        }
    }

    @Override
    public void verify(lorlara.tresos.tresosdb.api.model.IVerifier verifier, boolean recursive, lorlara.tresos.lib2.api.log.APIOperationStatus status) {
        // A verifier derived from AbstractVerifier checks this mapping and, with recursive set,
        // each argument mapping through its own verify. A null verifier records MISSING_VERIFIER
        // and any other verifier INCOMPATIBLE_VERIFIER, both only when status is non-null; neither
        // case throws.
        if (verifier instanceof lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier) {
            ((lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier) verifier).verifyClientServerOperationMapping(this, status);
            if (recursive) {
                // Children come from the live set after getArgumentMappings_ has loaded them.
                for (lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataPrototypeMapping child : this.getArgumentMappings_()) {
                    child.verify(verifier, recursive, status);
                }
            }
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ClientServerOperationMapping"));
            }
        } else {
            if (status != null) {
                status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ClientServerOperationMapping"));
            }
        }
    }

    @Override
    public java.util.Map<String, lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the fixed entity name
        // ClientServerOperationMapping.
        return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ClientServerOperationMapping");
    }

    @Override
    public lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Same registry lookup, narrowed to one attribute name.
        return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ClientServerOperationMapping", attributeName);
    }
}
