/*
 * Maps one local-parameter init-value assignment to a row of the
 * SWC_LocalParameterInitValueAssignment table and exposes it through the generic class-model
 * interface. Static loaders turn query rows into instances, and the PersistentEntityCache keeps
 * one object per row ID. The two associations (parameter, initValue) and the owning
 * InternalBehavior live in fields that are filled lazily by bulk join queries; each query runs
 * once per cache slot and fills every cached instance at once. Setters change the field and, for a
 * persistent entity, write the foreign-key column at once. dbSave inserts the row and then the
 * associations. dbDelete clears all three links, which also detaches the entity from its parent,
 * before it removes the row.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.componentlocalcalprm;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.AbstractValueSpecification;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.InternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.componentlocalcalprm.ILocalParameterInitValueAssignment;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;


/**
 * Entity with no attributes and no children of its own. Its state is three cached links plus two
 * flags that record whether the parameter and initValue columns already hold the cached value.
 */
public class LocalParameterInitValueAssignment extends AbstractARObject
    implements IPersistentEntity,ILocalParameterInitValueAssignment,IConstants,IModelElementNames {

    /**
     * Constructor
     */

    public LocalParameterInitValueAssignment() {
        // Leaves the entity detached, with no TresosDB and no row. Methods that depend on
        // persistence therefore skip all database work until dbSave(TresosDB) inserts the row.
        super();
    }

    /**
     * Returns the interface type of this entity.
     */

    public Class<? extends IEntity> getClassType() {
        return ILocalParameterInitValueAssignment.class;
    }

    /**
     * @see IPersistentEntity#dbGetType()
     */

    public Class<?> dbGetType() {
        // Returns the implementation class, not the interface from getClassType. This is the key
        // under which the entity cache stores instances and their per-reference loaded flags.
        return LocalParameterInitValueAssignment.class;
    }

    /**
     * Constructor
     */
    @Deprecated
    public LocalParameterInitValueAssignment(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        // Both fields must be set before this call, because dbLoad throws an invalid-parameter
        // exception when the id is negative or the TresosDB is null.
        dbLoad();
    }

    /**
     * Constructor
     */
    @Deprecated
    public LocalParameterInitValueAssignment(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        // Receives the row the caller is iterating, so the entity is built from that row without
        // running a query of its own.
        dbLoad(result, attributes);
    }
    
    /**
     * @see IPersistentEntity#dbSetTresosDB(TresosDB)
     */
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Binding to the same TresosDB again does nothing. Only a real change reaches the
        // inherited handling.
        if (m_tresosDB == tresosDB)
            return;
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Load all LocalParameterInitValueAssignment entities from Database. If an object
     * is in memory already, the cached object will be used.
     */

    public static LinkedHashSet<ILocalParameterInitValueAssignment> dbClassLoadLocalParameterInitValueAssignment(
        TresosDB tresosDB, boolean recurse)
        throws TresosDBException {
        DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
        // Prepared statements are cached in the accessor by name. The select over all IDs is built
        // only when no statement is stored under this name yet.
        PreparedStatement query = databaseAccessor.getPreparedStatement("LocalParameterInitValueAssignment_selectIds");
        if (query == null) {
            query = databaseAccessor.createPreparedStatement("LocalParameterInitValueAssignment_selectIds", 
                databaseAccessor.createSelectIds("SWC_LocalParameterInitValueAssignment", "ID", null, null));
        }
        // A null attribute list makes each entity that is not yet cached load itself through
        // dbLoad instead of reading from the row.
        return dbClassLoadLocalParameterInitValueAssignment(tresosDB, query, null, recurse);
    }

    /**
     * Load a single entity with a given id. If an object is in memory already, the
     * cached object will be used.
     */

    public static ILocalParameterInitValueAssignment dbClassLoadLocalParameterInitValueAssignment(TresosDB tresosDB, 
        long id, boolean recurse)
        throws TresosDBException {
        DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
        // A select-by-ID statement is built and registered under this name on every call. Its only
        // parameter, at index 1, is the requested ID.
        PreparedStatement query = databaseAccessor.createPreparedStatement("LocalParameterInitValueAssignment_selectClassById", 
            databaseAccessor.createSelectRowById("SWC_LocalParameterInitValueAssignment", "ID", null, null));
        try {
            query.setLong(1, id);
        } catch (SQLException e) {
            // A binding failure is queued on the TresosDB rather than thrown, so the caller gets
            // null exactly as for an ID with no row.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<ILocalParameterInitValueAssignment> result = dbClassLoadLocalParameterInitValueAssignment(tresosDB, query, null, recurse);
        // Only the first element is used. A null or empty set, meaning no row or a failed query,
        // yields null.
        return result != null && result.size() > 0 ? result.iterator().next() : null;
    }

    /**
     * Load objects from a given query.
     */

    public static LinkedHashSet<ILocalParameterInitValueAssignment> dbClassLoadLocalParameterInitValueAssignment(TresosDB tresosDB, 
        PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadLocalParameterInitValueAssignment(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Load objects from a given query. If referingIds is given, the id in the last
     * column of each row is collected together with the loaded object.
     */

    public static LinkedHashSet<ILocalParameterInitValueAssignment> dbClassLoadLocalParameterInitValueAssignment(TresosDB tresosDB, 
        PreparedStatement query, List<String> attributes, boolean recurse, List<Pair<Long, ILocalParameterInitValueAssignment>> referingIds) {
        // The LinkedHashSet keeps query row order, and a cached object that appears in several
        // rows is kept once.
        LinkedHashSet<ILocalParameterInitValueAssignment> result = new LinkedHashSet<ILocalParameterInitValueAssignment>();
        try {
            DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
            // The accessor is locked while the query runs and its rows are turned into entities,
            // so other users of the accessor cannot interleave statements.
            synchronized (databaseAccessor) {
                ResultSet resultSet = null;
                try {
                    resultSet = databaseAccessor.executeQuery(query);
                } catch (TresosDBException e) {
                    // A failed execution is queued as a select failure, and the empty set is
                    // returned in its place.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return result;
                }
                if (resultSet == null) return result;
                // JDBC columns are 1-based, so the column count is the index of the last column.
                // For a five-column row the referring ID is read from column 5.
                int columnId = -1;
                if (referingIds != null) {
                    columnId = resultSet.getMetaData().getColumnCount();
                }
                while (resultSet.next()) {
                    ILocalParameterInitValueAssignment object = dbClassLoadCreateClassLocalParameterInitValueAssignment(tresosDB, resultSet, attributes); 
                    // A row whose entity could not be built is skipped and adds no pair to
                    // referingIds.
                    if (object == null) continue;
                    result.add(object);
                    if (referingIds != null) {
                        // Each pair links the ID found in the last column to the entity built from
                        // the same row. The reference loaders later use it to find the entity that
                        // refers to this object.
                        referingIds.add(new Pair<>(new Long(resultSet.getLong(columnId)), object));
                    }
                }
                resultSet.close();
            }
            // Referenced entities are loaded after the lock is released. Each loaded object
            // fetches its parameter, initValue and parent through dbLoadReferenced.
            if (recurse) {
                for (ILocalParameterInitValueAssignment object : result) {
                    ((IPersistentEntity) object).dbLoadReferenced();
                }
            }
            return result;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return result;
        }
    }

    /**
     * Create LocalParameterInitValueAssignment from a database row. If the object is in memory
     * already, the cached object will returned.
     */

    private static ILocalParameterInitValueAssignment dbClassLoadCreateClassLocalParameterInitValueAssignment(TresosDB tresosDB,
        ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            // Column 1 must hold the row ID. Every query passed to the loaders is built with the
            // ID column first.
            long id = result.getLong(1);
            DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
            ILocalParameterInitValueAssignment entity =
                (ILocalParameterInitValueAssignment) databaseAccessor.getPersistentEntityCache().getEntity(LocalParameterInitValueAssignment.class, id);
            if (entity == null) {
                if (attributes == null) {
                    // With no attribute list the new entity runs its own dbLoad. Otherwise it is
                    // built from the current row.
                    entity = new LocalParameterInitValueAssignment(tresosDB, id);
                } else {
                    entity = new LocalParameterInitValueAssignment(tresosDB, id, result, attributes);
                }
                // The new entity is registered so that later lookups of this ID reuse it.
                databaseAccessor.getPersistentEntityCache().addEntity((IPersistentEntity) entity);
            }
            return entity;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            // A failed column read is queued, and the null return makes the calling loop skip this
            // row.
            return null;
        }
    }

    /**
     * @see IPersistentEntity#dbLoad()
     */

    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }
    
    /**
     * @see IPersistentEntity#dbLoad()
     */

    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // Both preconditions are checked before any database access, and each failure throws an
        // invalid-parameter exception.
        if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
        synchronized (databaseAccessor) {
            // Custom attributes are cleared under the accessor lock. The row and attribute list
            // are not read, since this entity has no attributes of its own.
            m_customAttributes = null;
        }
        return true;
    }

    /**
     * @see IPersistentEntity#dbLoadReferenced()
     */

    public void dbLoadReferenced() throws TresosDBException {
        // Each call runs its join query only if its cache slot is not yet marked loaded, so
        // repeated calls cost no further queries.
        dbLoadParameter(false);
        dbLoadInitValue(false);
        dbLoadInternalBehavior(false);
    }

    /**
     * @see IPersistentEntity#dbSave()
     */

    public void dbSave() throws TresosDBException {
        // A detached or never-saved entity is skipped, so a new object can only be inserted
        // through dbSave(TresosDB).
        if (m_tresosDB == null || m_dbId < 0) return;
        dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * @see IPersistentEntity#dbSave(TresosDB)
     */

    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * @see IPersistentEntity#dbSave(TresosDB)
     */

    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Stops at once while a save cycle is already in progress for this object.
        if (m_dbLoop) return;
        // An entity that already has a row in one TresosDB cannot be saved into another.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must share at least one bit with DB_SAVE_BOTH. For example, refs = 0 gives 0 and
        // throws.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // An entity that is already persistent has nothing to insert. An explicit target therefore
        // only matters when associations alone are requested.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
        if (tresosDB == null) {
            // With no target given, the entity saves into its current TresosDB. Otherwise it
            // adopts the target before the parent check below.
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // Since containment: Check if parent object is stored in db
        IEntity parent = (IEntity) modelGetParent();
        // A parent that is not in the target TresosDB would leave the row outside its container,
        // so the save is refused.
        if (parent != null && parent.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        // Store database object.
        // Ensure, that a possibly running transaction is not affected by a
        // rollback.

        DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
        // The transaction is opened, committed and rolled back here only when none was running
        // already. An enclosing transaction stays under its owner's control.
        boolean hasTransaction = databaseAccessor.hasTransaction();
        try {
            if (!hasTransaction) databaseAccessor.beginTransaction();
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // An association-only save needs an existing row to update.
                if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                dbSaveParameter(DB_SAVE_ASSOCIATIONS);
                dbSaveInitValue(DB_SAVE_ASSOCIATIONS);
                dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
                PreparedStatement query = databaseAccessor.getPreparedStatement("LocalParameterInitValueAssignment_insertSingleAttributes");
                try {
                    if (query == null) {
                        query = databaseAccessor.createPreparedStatement("LocalParameterInitValueAssignment_insertSingleAttributes", 
                            databaseAccessor.createInsertRow("SWC_LocalParameterInitValueAssignment", null, new String[0]));
                    }
                    // Exactly one inserted row is expected. On any other count the error is queued
                    // and the return leaves the transaction uncommitted, so the finally block
                    // rolls it back.
                    if (databaseAccessor.executeUpdate(query) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The generated ID becomes the entity's ID. From this point dbIsPersistent
                    // holds and the association writers below are no longer skipped.
                    m_dbId = databaseAccessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                dbSaveCustomAttributes();
                // The cache entry is added only once the row exists, so lookups by ID find this
                // instance.
                databaseAccessor.getPersistentEntityCache().addEntity(this);
                // The associations are written in the same transaction when refs carries the
                // associations bit.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveParameter(DB_SAVE_ASSOCIATIONS);
                    dbSaveInitValue(DB_SAVE_ASSOCIATIONS);
                    dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
                }
            }    
            if (!hasTransaction) {
                databaseAccessor.commitTransaction();
            }
        } finally {
            // The transaction is still open here only if this method began it and did not reach
            // the commit, through an early return or an exception, so it is rolled back.
            if (!hasTransaction && databaseAccessor.hasTransaction()) databaseAccessor.rollbackTransaction();
        }
    }

    /**
     * @see IPersistentEntity#dbDelete()
     */

    public void dbDelete() throws TresosDBException {
        // A detached or unsaved entity has no row to delete.
        if (!dbIsPersistent()) return;
        unsetAllParameter();
        unsetAllInitValue();
        // Clearing the parent runs nonRecursiveSetInternalBehavior(null). That path calls dbDelete
        // again through dbUnsetInternalBehavior, which explains the second check below.
        unsetAllInternalBehavior();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) return;
        // Custom attributes are removed before the entity row.
        dbDeleteCustomAttributes();
        DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = databaseAccessor.hasTransaction();
        try {
            if (!hasTransaction) databaseAccessor.beginTransaction();
            try {
                PreparedStatement query = databaseAccessor.getPreparedStatement("LocalParameterInitValueAssignment_removeSingleAttributes");
                if (query == null) {
                    query = databaseAccessor.createPreparedStatement("LocalParameterInitValueAssignment_removeSingleAttributes", 
                        databaseAccessor.deleteRowById("SWC_LocalParameterInitValueAssignment",  "ID"));
                }
                // The delete statement takes the row ID as its single parameter.
                query.setLong(1, m_dbId);
                databaseAccessor.executeUpdate(query);
            } catch (TresosDBException e) {
                // A failed delete is queued rather than thrown, and the commit below still runs.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction) databaseAccessor.commitTransaction();
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
        } finally {
            if (!hasTransaction && databaseAccessor.hasTransaction()) databaseAccessor.rollbackTransaction();
        }
        // In every path that reaches this point, the entity is removed from the cache and left
        // detached with ID -1, so dbIsPersistent is false afterwards.
        databaseAccessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * @see IPersistentEntity#dbGetFactory()
     */
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }
    
    // reference cache
    private ICalprmElementPrototype m_parameter = null;
    /**
     * Cached link to the initValue, with the same meaning of null. dbLoadInitValue fills it.
     */
    private IValueSpecification m_initValue = null;
    /**
     * Cached owner. This is the only source modelGetParent consults.
     */
    private IInternalBehavior m_internalBehavior = null;
    
    // reference get and set methods
    /**
     * Set association Parameter:
     * LocalParameterInitValueAssignment - CalprmElementPrototype
     */
    protected void setParameter_(ICalprmElementPrototype parameter) {
        // Protected alias that delegates to the public setter.
        setParameter(parameter);
    }

    protected CalprmElementPrototype getParameter_() {
        // Loads and validates the link like getParameter, then casts the result to the
        // implementation class. The stored object must therefore be a CalprmElementPrototype.
        dbLoadParameter(false);
        checkParameter();
        return (CalprmElementPrototype )m_parameter;
    }

    
    /**
     * Replaces the parameter link. A persistent entity's column is cleared for the old value and
     * written for the new value, and a null argument only clears it.
     */
    public void setParameter(ICalprmElementPrototype parameter)
        throws TresosDBException {
        // Loading first means the comparison below sees the value stored in the database, not an
        // unloaded null.
        dbLoadParameter(false);
        if (m_parameter == parameter) {
            return;
        }
        // The referenced entity must not belong to a different TresosDB. A null argument or an
        // unattached side passes the check.
        checkSetParameter(parameter);
        if (m_parameter != null) {
            // Clearing the old column first also resets m_dbIsSetParameter. Without that reset,
            // dbSetParameter would skip the write for the new value.
            dbUnsetParameter(m_parameter);
        }
        m_parameter = parameter;
        if (m_parameter != null) {
            dbSetParameter(m_parameter);
        }
    }

    private void checkSetParameter(ICalprmElementPrototype parameter) throws TresosDBException {
        if (parameter == null) {
            return;
        }
        // The check fails only when both sides are attached to TresosDB instances and those
        // instances differ.
        if (dbGetTresosDB() != null && parameter.dbGetTresosDB() != null && dbGetTresosDB() != parameter.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    protected void unsetAllParameter() throws TresosDBException {
        // Used by dbDelete to drop the link, which nulls the column while the row still exists.
        setParameter(null);
    }

    /**
     * @see ILocalParameterInitValueAssignment#getParameter()
     */
    public ICalprmElementPrototype getParameter()
        throws TresosDBException {
        dbLoadParameter(false);
        // A link to an entity that has lost its row is dropped before returning, so the getter
        // returns null rather than a deleted object.
        checkParameter();
        return m_parameter;
    }

    /**
     * @see ILocalParameterInitValueAssignment#isParameterValid()
     */
    public boolean isParameterValid() throws TresosDBException {
        dbLoadParameter(false);
        checkParameter();
        // The result is true only after loading and after a link to a deleted entity has been
        // dropped.
        return m_parameter != null;
    }

    /**
     * @see ILocalParameterInitValueAssignment#isParameterOptional()
     */
    public boolean isParameterOptional() {
        // The parameter link is always optional, so a null value is legal.
        return true;
    }

    private void checkParameter() throws TresosDBException {
        if (dbIsPersistent()) {
            // The check runs only for a persistent entity, and it clears a link whose target is no
            // longer persistent, including its column.
            if (m_parameter != null && !m_parameter.dbIsPersistent()) {
                setParameter(null);
            }
        }
    }
    
    private void dbSetParameter(ICalprmElementPrototype parameter) throws TresosDBException {
        // Writes the column as part of a full save.
        dbSetParameter(parameter, DB_SAVE_BOTH);
    }

    /**
     * True while the Parameter_ID column is known to hold the cached m_parameter. It is set by a
     * successful write or by dbLoadParameter, and reset by dbUnsetParameter.
     */
    private boolean m_dbIsSetParameter = false;
    private void dbSetParameter(ICalprmElementPrototype parameter, int ref) throws TresosDBException {
        // An unsaved entity only keeps the field. dbSave writes the column later through
        // dbSaveParameter.
        if (dbIsPersistent()) {
            DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
            synchronized (databaseAccessor) {
                // A foreign key needs the target's row ID, so linking to an unsaved entity throws
                // a state exception.
                if (!parameter.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("LocalParameterInitValueAssignment",
                        "parameter", getNearestIdentifiableAsPath(), "ICalprmElementPrototype"));
                }
                // When the column already holds this link, the update is skipped. This avoids
                // repeated writes from dbSaveParameter.
                if (!m_dbIsSetParameter) {
                    long parameterId = parameter.dbGetId(); 
                    // The name is shared with dbUnsetParameter. Both build the same update on the
                    // Parameter_ID column, so whichever runs first registers it.
                    PreparedStatement updateRow = databaseAccessor.getPreparedStatement("LocalParameterInitValueAssignment_dbSetParameter");
                    try {
                        if (updateRow == null) {
                            updateRow = databaseAccessor.createPreparedStatement("LocalParameterInitValueAssignment_dbSetParameter", 
                                databaseAccessor.createUpdateRow("SWC_LocalParameterInitValueAssignment", "ID", null, new String[] {"LocalParameterInitValueAssignment_Parameter_ID"}));
                        }
                        // Parameter 1 is the new column value and parameter 2 is the ID of the row
                        // to update.
                        updateRow.setLong(1, parameterId);
                        updateRow.setLong(2, m_dbId);
                        dbExecuteUpdate(updateRow);
                        // The flag is set only after a successful update. After a queued failure
                        // it stays false, so a later save tries again.
                        m_dbIsSetParameter = true;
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
     * Runs only for a persistent entity whose column is marked as written, so there is nothing to
     * null otherwise.
     */
    private void dbUnsetParameter(ICalprmElementPrototype parameter) {
        if (dbIsPersistent()) {
            if (m_dbIsSetParameter) {
                DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
                synchronized (databaseAccessor) {
                    PreparedStatement updateRow = databaseAccessor.getPreparedStatement("LocalParameterInitValueAssignment_dbSetParameter");
                    try {
                        if (updateRow == null) {
                            updateRow = databaseAccessor.createPreparedStatement("LocalParameterInitValueAssignment_dbSetParameter", 
                                databaseAccessor.createUpdateRow("SWC_LocalParameterInitValueAssignment", "ID", null, new String[] {"LocalParameterInitValueAssignment_Parameter_ID"}));
                        }
                        // Binds SQL NULL to clear the column.
                        updateRow.setNull(1, Types.INTEGER);
                        updateRow.setLong(2, m_dbId);
                        dbExecuteUpdate(updateRow);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
                    }
                }
            }
        }
        // Reset in every case, so the next dbSetParameter writes its value.
        m_dbIsSetParameter = false;
    }
    
    /**
     * Load reference Parameter:
     * LocalParameterInitValueAssignment - CalprmElementPrototype
     */
    protected void dbLoadParameter(boolean recurse) {
        // A detached entity has nothing to load and keeps its in-memory field.
        if (dbIsPersistent()) {
            DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = databaseAccessor.getPersistentEntityCache();
            synchronized (databaseAccessor) {
                // Slot 0 of this class's loaded flags belongs to the parameter link. After the
                // first load, non-recursive calls return at once.
                if (recurse || !cache.isLoaded(dbGetType(), 0)) {
                    // Attribute columns handed to the prototype loader, so prototypes that are not
                    // yet cached are built straight from the joined rows.
                    List<String> attributes = Arrays.asList(new String[] {"category", "shortName", "uuid"});
                    PreparedStatement query = databaseAccessor.getPreparedStatement("LocalParameterInitValueAssignment_dbLoadParameter");
                    try {
                        if (query == null) {
                            // Joins prototype rows to assignment rows through Parameter_ID. Each
                            // result row carries a linked prototype and, in its last column, the
                            // referring assignment's ID.
                            query = databaseAccessor.createPreparedStatement("LocalParameterInitValueAssignment_dbLoadParameter", databaseAccessor.createSelectIdsFromJoin(
                                "SWC_CalprmElementPrototype", "ID", null, 
                                "SWC_LocalParameterInitValueAssignment", "ID", "LocalParameterInitValueAssignment_Parameter_ID", 
                                attributes.toArray(new String[attributes.size()])));
                        }
                        List<Pair<Long, ICalprmElementPrototype>> referenceIds  = new ArrayList<>();
                        // Loads the linked prototypes and fills referenceIds with one pair of
                        // referring assignment ID and prototype per row.
                        CalprmElementPrototype.dbClassLoadCalprmElementPrototype(m_tresosDB, query, attributes, recurse, referenceIds);
                        // Cleared before the loop, so this entity ends with null when no row
                        // refers from it.
                        m_parameter = null;
                        boolean entitiesLoaded = false;
                        for (Pair<Long, ICalprmElementPrototype> referenceId : referenceIds) {
                            long id = referenceId.getFirst();
                            ILocalParameterInitValueAssignment entity = (ILocalParameterInitValueAssignment) cache.getEntity(dbGetType(), id);
                            // The first assignment missing from the cache triggers one full load
                            // of all assignments. Any later miss does not load again.
                            if (entity == null && !entitiesLoaded) {
                                dbClassLoadLocalParameterInitValueAssignment(m_tresosDB, false);
                                entitiesLoaded = true;
                                entity = (ILocalParameterInitValueAssignment) cache.getEntity(dbGetType(), id);
                            }
                            // Each referring instance gets its link and is marked as already
                            // written, so saving it later issues no redundant update.
                            if (entity instanceof LocalParameterInitValueAssignment) {
                                ((LocalParameterInitValueAssignment) entity).m_parameter = (ICalprmElementPrototype) referenceId.getLast();
                                ((LocalParameterInitValueAssignment) entity).m_dbIsSetParameter = true;
                            }
                        }
                        // Marks slot 0 loaded for the whole class, and only after the loop
                        // completed without an exception.
                        cache.setLoaded(dbGetType(), 0);
                    } catch (TresosDBException e) {
                        // A failed join query is queued. The slot stays unmarked, so the next
                        // access retries.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }    
    }

    /**
     * Save reference Parameter:
     * LocalParameterInitValueAssignment - CalprmElementPrototype
     */
    protected void dbSaveParameter(int ref) throws TresosDBException {
        // Rewrites the column only for a persistent entity with a link. The flag usually makes
        // this a no-op.
        if (dbIsPersistent() && m_parameter != null) {
            dbSetParameter(m_parameter, ref);
        }
    }

    // reference get and set methods
    /**
     * Set association InitValue:
     * LocalParameterInitValueAssignment - ValueSpecification
     */
    protected void setInitValue_(IValueSpecification initValue) {
        setInitValue(initValue);
    }

    /**
     * Like getParameter_, this loads and checks the link, then casts to
     * AbstractValueSpecification, which the stored object must extend.
     */
    protected AbstractValueSpecification getInitValue_() {
        dbLoadInitValue(false);
        checkInitValue();
        return (AbstractValueSpecification )m_initValue;
    }

    
    /**
     * Replaces the initValue link with the same load, compare, clear-old, write-new steps as
     * setParameter, using the InitValue_ID column.
     */
    public void setInitValue(IValueSpecification initValue)
        throws TresosDBException {
        dbLoadInitValue(false);
        if (m_initValue == initValue) {
            return;
        }
        checkSetInitValue(initValue);
        if (m_initValue != null) {
            dbUnsetInitValue(m_initValue);
        }
        m_initValue = initValue;
        if (m_initValue != null) {
            dbSetInitValue(m_initValue);
        }
    }

    private void checkSetInitValue(IValueSpecification initValue) throws TresosDBException {
        if (initValue == null) {
            return;
        }
        if (dbGetTresosDB() != null && initValue.dbGetTresosDB() != null && dbGetTresosDB() != initValue.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    protected void unsetAllInitValue() throws TresosDBException {
        // dbDelete clears this link through here as well.
        setInitValue(null);
    }

    /**
     * @see ILocalParameterInitValueAssignment#getInitValue()
     */
    public IValueSpecification getInitValue()
        throws TresosDBException {
        dbLoadInitValue(false);
        checkInitValue();
        return m_initValue;
    }

    /**
     * @see ILocalParameterInitValueAssignment#isInitValueValid()
     */
    public boolean isInitValueValid() throws TresosDBException {
        // The result is true only after loading and after a link to a deleted value specification
        // has been dropped.
        dbLoadInitValue(false);
        checkInitValue();
        return m_initValue != null;
    }

    /**
     * @see ILocalParameterInitValueAssignment#isInitValueOptional()
     */
    public boolean isInitValueOptional() {
        return true;
    }

    private void checkInitValue() throws TresosDBException {
        if (dbIsPersistent()) {
            // A value specification that lost its row is unlinked here, and its column is nulled.
            if (m_initValue != null && !m_initValue.dbIsPersistent()) {
                setInitValue(null);
            }
        }
    }
    
    private void dbSetInitValue(IValueSpecification initValue) throws TresosDBException {
        dbSetInitValue(initValue, DB_SAVE_BOTH);
    }

    /**
     * True while the InitValue_ID column is known to hold the cached m_initValue. It follows the
     * same rules as m_dbIsSetParameter.
     */
    private boolean m_dbIsSetInitValue = false;
    private void dbSetInitValue(IValueSpecification initValue, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
            synchronized (databaseAccessor) {
                // A value specification must have a row before its ID can be stored.
                if (!initValue.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("LocalParameterInitValueAssignment",
                        "initValue", getNearestIdentifiableAsPath(), "IValueSpecification"));
                }
                if (!m_dbIsSetInitValue) {
                    long initValueId = initValue.dbGetId(); 
                    // The name is shared with dbUnsetInitValue, which nulls the same InitValue_ID
                    // column.
                    PreparedStatement updateRow = databaseAccessor.getPreparedStatement("LocalParameterInitValueAssignment_dbSetInitValue");
                    try {
                        if (updateRow == null) {
                            updateRow = databaseAccessor.createPreparedStatement("LocalParameterInitValueAssignment_dbSetInitValue", 
                                databaseAccessor.createUpdateRow("SWC_LocalParameterInitValueAssignment", "ID", null, new String[] {"LocalParameterInitValueAssignment_InitValue_ID"}));
                        }
                        updateRow.setLong(1, initValueId);
                        updateRow.setLong(2, m_dbId);
                        dbExecuteUpdate(updateRow);
                        // Marked only after success, so a queued failure leaves the column due for
                        // another write.
                        m_dbIsSetInitValue = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
                    }
                }
            }            
        }
    }

    private void dbUnsetInitValue(IValueSpecification initValue) {
        if (dbIsPersistent()) {
            if (m_dbIsSetInitValue) {
                DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
                synchronized (databaseAccessor) {
                    PreparedStatement updateRow = databaseAccessor.getPreparedStatement("LocalParameterInitValueAssignment_dbSetInitValue");
                    try {
                        if (updateRow == null) {
                            updateRow = databaseAccessor.createPreparedStatement("LocalParameterInitValueAssignment_dbSetInitValue", 
                                databaseAccessor.createUpdateRow("SWC_LocalParameterInitValueAssignment", "ID", null, new String[] {"LocalParameterInitValueAssignment_InitValue_ID"}));
                        }
                        updateRow.setNull(1, Types.INTEGER);
                        updateRow.setLong(2, m_dbId);
                        dbExecuteUpdate(updateRow);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
                    }
                }
            }
        }
        // Reset in every case, so the next link is written.
        m_dbIsSetInitValue = false;
    }
    
    /**
     * Load reference InitValue:
     * LocalParameterInitValueAssignment - ValueSpecification
     */
    protected void dbLoadInitValue(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = databaseAccessor.getPersistentEntityCache();
            synchronized (databaseAccessor) {
                // Slot 1 of this class's loaded flags belongs to the initValue link.
                if (recurse || !cache.isLoaded(dbGetType(), 1)) {
                    List<String> attributes = Arrays.asList(new String[] {"category", "shortName", "uuid",
                        "value", "value", "value", "value", "value", "value"});
                    PreparedStatement query = databaseAccessor.getPreparedStatement("LocalParameterInitValueAssignment_dbLoadInitValue");
                    try {
                        if (query == null) {
                            // Unlike the other two joins, this one passes the
                            // ValueSpecification_Type column instead of null as the third
                            // argument.
                            query = databaseAccessor.createPreparedStatement("LocalParameterInitValueAssignment_dbLoadInitValue", databaseAccessor.createSelectIdsFromJoin(
                                "SWC_ValueSpecification", "ID", "ValueSpecification_Type", 
                                "SWC_LocalParameterInitValueAssignment", "ID", "LocalParameterInitValueAssignment_InitValue_ID", 
                                attributes.toArray(new String[attributes.size()])));
                        }
                        List<Pair<Long, IValueSpecification>> referenceIds  = new ArrayList<>();
                        // The abstract value-specification loader builds or reuses the linked
                        // objects and reports one pair per row that refers to them.
                        AbstractValueSpecification.dbClassLoadAbstractValueSpecification(m_tresosDB, query, attributes, recurse, referenceIds);
                        m_initValue = null;
                        boolean entitiesLoaded = false;
                        for (Pair<Long, IValueSpecification> referenceId : referenceIds) {
                            long id = referenceId.getFirst();
                            ILocalParameterInitValueAssignment entity = (ILocalParameterInitValueAssignment) cache.getEntity(dbGetType(), id);
                            if (entity == null && !entitiesLoaded) {
                                dbClassLoadLocalParameterInitValueAssignment(m_tresosDB, false);
                                entitiesLoaded = true;
                                entity = (ILocalParameterInitValueAssignment) cache.getEntity(dbGetType(), id);
                            }
                            // Fills the link on every referring instance and marks its column as
                            // written.
                            if (entity instanceof LocalParameterInitValueAssignment) {
                                ((LocalParameterInitValueAssignment) entity).m_initValue = (IValueSpecification) referenceId.getLast();
                                ((LocalParameterInitValueAssignment) entity).m_dbIsSetInitValue = true;
                            }
                        }
                        cache.setLoaded(dbGetType(), 1);
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }    
    }

    /**
     * Save reference InitValue:
     * LocalParameterInitValueAssignment - ValueSpecification
     */
    protected void dbSaveInitValue(int ref) throws TresosDBException {
        // Writes the column only when a link exists on a persistent entity.
        if (dbIsPersistent() && m_initValue != null) {
            dbSetInitValue(m_initValue, ref);
        }
    }

    // reference get and set methods
    /**
     * Set composition InternalBehavior:
     * InternalBehavior - LocalParameterInitValueAssignment
     */
    protected void setInternalBehavior_(IInternalBehavior internalBehavior) {
        setInternalBehavior(internalBehavior);
    }

    /**
     * Unlike the parameter getter, no persistence check runs here, so the cached parent is
     * returned as loaded.
     */
    protected InternalBehavior getInternalBehavior_() {
        dbLoadInternalBehavior(false);
        return (InternalBehavior )m_internalBehavior;
    }

    
    public void setInternalBehavior(IInternalBehavior internalBehavior)
        throws TresosDBException {
        // The parent is loaded first, so setting the value already stored is a no-op.
        dbLoadInternalBehavior(false);
        if (m_internalBehavior == internalBehavior) {
            return;
        }
        checkSetInternalBehavior(internalBehavior);
        // Validation happens here. The non-recursive variant below also updates the old and new
        // parents' child lists.
        nonRecursiveSetInternalBehavior(internalBehavior);
    }

    /**
     * Sets the parent InternalBehavior and keeps the parent's child list in sync.
     */
    public void nonRecursiveSetInternalBehavior(IInternalBehavior internalBehavior)
        throws TresosDBException {
        // Public entry point used without validation. It loads the current parent and compares it
        // again, so calls with an unchanged parent do nothing.
        dbLoadInternalBehavior(false);
        if (m_internalBehavior == internalBehavior) {
            return;
        }
        IInternalBehavior old = m_internalBehavior;
        // Removes this entity from the old parent's list first, so it never sits in two parents'
        // lists.
        if (old instanceof InternalBehavior) {
            ((InternalBehavior) old).nonRecursiveRemoveInitValue(this);
        }
        if (internalBehavior == null) {
            m_internalBehavior = null;
            // Dropping the parent deletes this entity's row through dbUnsetInternalBehavior and
            // then detaches it from the TresosDB. A contained element does not survive without its
            // container.
            dbUnsetInternalBehavior(old);
            dbSetTresosDB(null);
        }
        m_internalBehavior = internalBehavior;
        if (m_internalBehavior != null) {
            // Registers this entity in the new parent's list.
            if (m_internalBehavior instanceof InternalBehavior) {
                ((InternalBehavior) m_internalBehavior).nonRecursiveAddInitValue(this);
            }
            // The entity joins its parent's TresosDB. The containment is stored this way, since
            // dbSetInternalBehavior writes nothing.
            dbSetTresosDB(m_internalBehavior.dbGetTresosDB());
            dbSetInternalBehavior(m_internalBehavior);
        }
    }

    private void checkSetInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
        if (internalBehavior == null) {
            return;
        }
        // A persistent entity without a parent counts as a root, and moving it under a parent is
        // refused.
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        // A parent from a different TresosDB is refused when both sides are attached.
        if (dbGetTresosDB() != null && internalBehavior.dbGetTresosDB() != null && dbGetTresosDB() != internalBehavior.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    protected void unsetAllInternalBehavior() throws TresosDBException {
        // Called from dbDelete. With a parent present, this path itself deletes the row.
        setInternalBehavior(null);
    }

    /**
     * @see ILocalParameterInitValueAssignment#getInternalBehavior()
     */
    public IInternalBehavior getInternalBehavior()
        throws TresosDBException {
        dbLoadInternalBehavior(false);
        return m_internalBehavior;
    }

    /**
     * @see ILocalParameterInitValueAssignment#isInternalBehaviorValid()
     */
    public boolean isInternalBehaviorValid() throws TresosDBException {
        // True when a parent is loaded or assigned.
        return getInternalBehavior() != null;
    }

    /**
     * @see ILocalParameterInitValueAssignment#isInternalBehaviorOptional()
     */
    public boolean isInternalBehaviorOptional() {
        // The parent link is reported as optional.
        return true;
    }

    private void dbSetInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
        dbSetInternalBehavior(internalBehavior, DB_SAVE_BOTH);
    }

    /**
     * Intentionally empty. The parent link is kept by dbSetTresosDB, and dbSaveInternalBehavior
     * ends here.
     */
    private void dbSetInternalBehavior(IInternalBehavior internalBehavior, int ref) throws TresosDBException {
        // Use dbSetTresosDB() instead, since containment.
    }

    private void dbUnsetInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
        // Losing the parent deletes this entity from the database.
        dbDelete();
    }
    
    /**
     * Load composition InternalBehavior:
     * InternalBehavior - LocalParameterInitValueAssignment
     */
    protected void dbLoadInternalBehavior(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = databaseAccessor.getPersistentEntityCache();
            synchronized (databaseAccessor) {
                // Slot 2 of this class's loaded flags belongs to the parent link. Unlike the two
                // associations, no written flag is kept for it.
                if (recurse || !cache.isLoaded(dbGetType(), 2)) {
                    List<String> attributes = Arrays.asList(new String[] {"category", "shortName",
                        "uuid", "supportsMultipleInstantiation"});
                    PreparedStatement query = databaseAccessor.getPreparedStatement("LocalParameterInitValueAssignment_dbLoadInternalBehavior");
                    try {
                        if (query == null) {
                            // Joins InternalBehavior rows to assignment rows through the
                            // InternalBehavior_ID column. The referring assignment ID comes last
                            // in each row.
                            query = databaseAccessor.createPreparedStatement("LocalParameterInitValueAssignment_dbLoadInternalBehavior", databaseAccessor.createSelectIdsFromJoin(
                                "SWC_InternalBehavior", "ID", null, 
                                "SWC_LocalParameterInitValueAssignment", "ID", "LocalParameterInitValueAssignment_InternalBehavior_ID", 
                                attributes.toArray(new String[attributes.size()])));
                        }
                        List<Pair<Long, IInternalBehavior>> referenceIds  = new ArrayList<>();
                        InternalBehavior.dbClassLoadInternalBehavior(m_tresosDB, query, attributes, recurse, referenceIds);
                        // Reset before the loop, so an entity that no row refers from ends without
                        // a parent.
                        m_internalBehavior = null;
                        boolean entitiesLoaded = false;
                        for (Pair<Long, IInternalBehavior> referenceId : referenceIds) {
                            long id = referenceId.getFirst();
                            ILocalParameterInitValueAssignment entity = (ILocalParameterInitValueAssignment) cache.getEntity(dbGetType(), id);
                            if (entity == null && !entitiesLoaded) {
                                dbClassLoadLocalParameterInitValueAssignment(m_tresosDB, false);
                                entitiesLoaded = true;
                                entity = (ILocalParameterInitValueAssignment) cache.getEntity(dbGetType(), id);
                            }
                            // Sets the parent on each referring cached instance, loading all
                            // assignments once if one is missing.
                            if (entity instanceof LocalParameterInitValueAssignment) {
                                ((LocalParameterInitValueAssignment) entity).m_internalBehavior = (IInternalBehavior) referenceId.getLast();
                            }
                        }
                        // Marks the parent link loaded for the whole class only after a complete
                        // pass.
                        cache.setLoaded(dbGetType(), 2);
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
                    }
                }
            }
        }    
    }

    /**
     * Save composition InternalBehavior:
     * InternalBehavior - LocalParameterInitValueAssignment
     */
    protected void dbSaveInternalBehavior(int ref) throws TresosDBException {
        // Delegates to the empty writer. The parent link needs no column update at save time.
        if (dbIsPersistent() && m_internalBehavior != null) {
            dbSetInternalBehavior(m_internalBehavior, ref);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        // Declares three possible parent types. The parent lookup of this class consults only the
        // InternalBehavior link.
        return Arrays.asList(new Class[] {
            IARPackage.class,
            IAUTOSAR.class,
            IInternalBehavior.class         
        });
    }

    /**
     * @see ILocalParameterInitValueAssignment#modelGetParent()
     */
    public IClassEntity modelGetParent() {
        // The parent is whatever getInternalBehavior returns, which loads it on first use.
        IClassEntity parent = (IClassEntity) getInternalBehavior();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    /**
     * @see ILocalParameterInitValueAssignment#modelHasParent()
     */
    public boolean modelHasParent() {
        // This is what checkSetInternalBehavior uses to tell a root entity from a contained one.
        return modelGetParent() != null;
    }

    

    /**
     * Returns a new detached instance with no TresosDB or ID.
     */
    public IClassEntity newInstance() {
        return new LocalParameterInitValueAssignment();
    }

    /*
     * (non-Javadoc)
     *
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity
     */

    public String modelGetName(IClassEntity entity) {
        // This entity contributes no name for any entity passed in.
        return null;
    }

    /*
     * (non-Javadoc)
     *
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity
     */

    public boolean modelAcceptsChilds() {
        // No child can be added, matching the empty child lists and the throwing switches below.
        return false;
    }

    /*
     * (non-Javadoc)
     *
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity
     */

    public List<String> modelGetChildNames() {
        // Empty and immutable.
        return Collections.emptyList();
    }

    /*
     * (non-Javadoc)
     *
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity
     */

    public List<IClassEntity> modelGetChilds() {
        // A fresh mutable list on each call, which is always empty.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        return results;
    }


    /*
     * (non-Javadoc)
     *
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity
     */

    public List<IClassEntity> modelGetChilds(String name) {
    	return new LinkedList<IClassEntity>();
    
    }

    /*
     * (non-Javadoc)
     *
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity
     */

    public void modelAddChild(String name, IClassEntity child) {
        // No childs
   
        
        switch (name) {
            default:
                // A switch with only a default case, so every name throws an invalid-type
                // exception.
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity
     */

    public void modelRemoveChild(String name, IClassEntity child) {
        // No childs
        
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        
    }

    /*
     * (non-Javadoc)
     *
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity
     */

    public boolean modelIsSingleValueChild(String name) {
        // No childs
    
        
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        
    }

    /*
     * (non-Javadoc)
     *
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity
     */

    public boolean modelIsChildAtpSplitable(String name) {
        // No childs
        
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        
    }

    /*
     * (non-Javadoc)
     *
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity
     */

    public boolean modelIsChildOrdered(String name) {
        // No childs
        
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        
    }

    /*
     * (non-Javadoc)
     *
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity
     */

    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
        // No ordered childs
        
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        
    }

    /**
     * Lazily built list of the two association names, shared by all instances.
     */
    private static List<String> s_modelReferenceNames = null;

    
    public Class<?> modelGetChildType(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity
     */

    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
            // The parent link is not listed. Only the two associations count as references.
            List<String> names = Arrays.asList( new String[] {"parameter","initValue"});
            s_modelReferenceNames = Collections.unmodifiableList(names);
        }
        return s_modelReferenceNames;
    }

    /*
     * (non-Javadoc)
     *
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity
     */

    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> result = new LinkedList<IClassEntity>();
        // Each getter loads and validates its link, so a deleted target is left out and unlinked.
        if (getParameter() != null) result.add((IClassEntity)getParameter());
        if (getInitValue() != null) result.add((IClassEntity)getInitValue());
        return result;
    }

    /*
     * (non-Javadoc)
     *
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity
     */

    

    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> result = new LinkedList<IClassEntity>();
        // A name that is neither association throws instead of returning an empty list.
        switch (name) {
            case "parameter":
                if (getParameter() != null) result.add((IClassEntity)getParameter());
            break;
            case "initValue":
                if (getInitValue() != null) result.add((IClassEntity)getInitValue());
            break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return result;
    }

    /*
     * (non-Javadoc)
     *
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity
     */

    public boolean modelIsReferenceAtpSplitable(String name) {
        // No referenced splitables
        
        switch (name) {
            case "parameter":
                return false;
            case "initValue":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        
    }

    /*
     * (non-Javadoc)
     *
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity
     */

    public boolean modelIsReferenceAutosarOrig(String name) {
        // Both associations report true here.
        switch (name) {
            case "parameter":
                return true;
            case "initValue":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity
     */

    public boolean modelIsReferenceOrdered(String name) {
        // No ordered references
        
        switch (name) {
            case "parameter":
                return false;
            case "initValue":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }  
    }

    /*
     * (non-Javadoc)
     *
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity
     */

    public void modelSortOrderedReferences( String name, Comparator<IClassEntity> comparator) {

        // No ordered refs
       
        switch (name) {
            case "parameter":
                // Neither association is ordered, so sorting throws for known and unknown names
                // alike.
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "initValue":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        
    }

    /*
     * (non-Javadoc)
     *
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity
     */


    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
        case "parameter":
            // The type is checked before delegating, so a wrong type never reaches setParameter. A
            // null ref also fails the instanceof test and throws.
            if (!(ref instanceof ICalprmElementPrototype)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "ref is not derived from " + ICalprmElementPrototype.class.getSimpleName());
            }
            setParameter((ICalprmElementPrototype) ref);
            break;
        case "initValue":
            if (!(ref instanceof IValueSpecification)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "ref is not derived from " + IValueSpecification.class.getSimpleName());
            }
            setInitValue((IValueSpecification) ref);
            break;
       
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }    
     }
     
    /*
     * (non-Javadoc)
     *
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity
     */

    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
        case "parameter":
            if (!(ref instanceof ICalprmElementPrototype)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "ref is not derived from " + ICalprmElementPrototype.class.getSimpleName());
            }
            // ref is only type-checked. The current reference is cleared whether or not it is
            // the same object.
            setParameter(null);
            break;
        case "initValue":
            if (!(ref instanceof IValueSpecification)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "ref is not derived from " + IValueSpecification.class.getSimpleName());
            }
            // Type-checked in the same way, then the current initValue is cleared regardless of
            // which object was passed.
            setInitValue(null);
            break;
       
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
        
    }


    /*
     * (non-Javadoc)
     *
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity
     */

    public boolean modelIsSingleValueReference(String name) {
        // Both associations hold at most one target.
        switch (name) {
        case "parameter":
            return true;
        case "initValue":
            return true;
       
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
 
      
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
        case "parameter":
            return ICalprmElementPrototype.class;
        case "initValue":
            return IValueSpecification.class;
       
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }



    /*
     * (non-Javadoc)
     *
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity
     */

    public List<String> modelGetAttributeNames() {
        
        // No attributes, so the attribute methods below either return empty results or throw for
        // every name.
        return Collections.emptyList();
    }

    /*
     * (non-Javadoc)
     *
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity
     */

    public List<Object> modelGetAttribute(String name) {
        // No attributes
        
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
    }

    
    /*
     * (non-Javadoc)
     *
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity
     */

    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();
        
        return results;
    }


    /*
     * (non-Javadoc)
     *
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity
     */

    public void modelAddAttribute(String name, Object value) {
        // No attributes
        
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        
    }

    /*
     * (non-Javadoc)
     *
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity
     */

    public void modelRemoveAttribute(String name, Object value) {
        // No attributes
        
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

   
    /*
     * (non-Javadoc)
     *
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity
     */

    public boolean modelIsSingleValueAttribute(String name) {
        // No attributes

        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        
    }

    /**
     * Returns the type of the given attribute; this entity has no attributes.
     */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    

    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only an AbstractVerifier can check this entity. A null verifier or any other kind only
        // adds a status entry, and only when a status object is supplied.
        if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier) verifier).verifyLocalParameterInitValueAssignment(this, status);
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.componentlocalcalprm.LocalParameterInitValueAssignment"));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.componentlocalcalprm.LocalParameterInitValueAssignment"));
            }
        }
    }
     
    
     /**
      * Returns the custom attribute definitions registered for this entity type.
      */
     public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
         // Definitions are looked up by the factory's model type and the entity name, so all
         // instances share one set.
         return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
             dbGetFactory().getModelType(), "LocalParameterInitValueAssignment");
     }
     
     /**
      * Returns the custom attribute definition with the given name for this entity type.
      */
     public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
         return AttributeDefinitionRegistry.getAttributeDefinition(
             dbGetFactory().getModelType(), "LocalParameterInitValueAssignment", attributeName);
     }
 }
