/*
 * Maps rows of table SWC_RoleBasedRPortAssignment to model objects that hold an optional role
 * string, one port reference and eight service-needs parent links. Static loaders run a prepared
 * query and reuse one instance per ID through the accessor's entity cache. dbLoad reads the role
 * column, and dbSave inserts or updates the row inside a transaction it opens only when none is
 * active. Each link is filled lazily by one join query that sets it on every cached instance and
 * marks a cache slot from 0 to 8 loaded, so later calls work from memory. Clearing a service-needs
 * link deletes this entity's row.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.servicemapping;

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
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.RPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcComMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcDiagnosticCommunicationNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcDiagnosticEventNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcEcuStateMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcFunctionInhibitionNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcNvBlockNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdRatioServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcSupervisedEntityNeeds;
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
 * 
 * AUTOSAR class RoleBasedRPortAssignment, corresponding to table
 * SWC_RoleBasedRPortAssignment
 */
public class RoleBasedRPortAssignment extends AbstractARObject implements IPersistentEntity, IRoleBasedRPortAssignment,
        IConstants, IModelElementNames {

    /**
     * Value of column role. Null stands for an unset role, and isRoleValid, dbSave and
     * modelGetAttribute all test it against null, so there is no separate validity flag to keep in
     * step.
     */
    protected String m_role;

    /**
     * Builds an empty entity without running any query, unlike the two constructors below.
     * newInstance returns objects made this way.
     */
    public RoleBasedRPortAssignment() {
    }

    /**
     * @see lorlara.tresos.tresosdb.api.model.IEntity#getClassType()
     */
    public Class<? extends IEntity> getClassType() {
        // Callers see the public interface type here. dbGetType below returns the implementation
        // class instead, and that class is the key used for the entity cache and its loaded slots.
        return IRoleBasedRPortAssignment.class;
    }

    /**
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbGetType()
     */
    @SuppressWarnings("unchecked")
    public Class<?> dbGetType() {
        // This class object is passed to getEntity, isLoaded and setLoaded throughout this file,
        // so every instance shares the same cache entries and the same nine loaded slots.
        return RoleBasedRPortAssignment.class;
    }

    /**
     * Constructs a AUTOSAR class object with the generated ID.
     * 
     * @param tresosDB The TresosDB
     * @param id       The unique generated ID.
     * @deprecated
     */
    @Deprecated
    public RoleBasedRPortAssignment(final TresosDB tresosDB, final long id) {
        // dbLoad throws if the ID or the database is missing, so both fields are set before it
        // runs its own SELECT of role for this ID.
        m_tresosDB = tresosDB;
        m_dbId = id;
        // The boolean result is discarded. A missing row therefore leaves role unset instead of
        // failing construction, and SQL errors only reach the database's error queue.
        dbLoad();
    }

    /**
     * Constructs a AUTOSAR class object with the generated ID and loads all
     * its local attributes from the given result set.
     * 
     * @param tresosDB   The TresosDB
     * @param id         The unique generated ID.
     * @param result     The result set with AUTOSAR class attributes.
     * @param attributes The result set's attribute names.
     * @deprecated
     */
    @Deprecated
    public RoleBasedRPortAssignment(final TresosDB tresosDB, final long id, final ResultSet result,
            final List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        // Used when the caller already holds a positioned row. dbLoad reads role from that row at
        // the column given by the attributes list and issues no query of its own.
        dbLoad(result, attributes);
    }

    /**
     * Sets a new TresosDB without checking parent, children and references.
     *
     * @param tresosDB the TresosDB to set.
     */
    @Override
    public void dbSetTresosDB(final TresosDB tresosDB) {
        // Skipping the superclass call when the database is unchanged makes repeated calls cheap.
        // For example, after dbDelete has already set m_tresosDB to null, the dbSetTresosDB(null)
        // that follows in a nonRecursiveSet method returns here at once.
        if (m_tresosDB == tresosDB)
            return;
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads all RoleBasedRPortAssignment entities of the given TresosDB.
     * 
     * @param tresosDB The TresosDB
     * @param recurse Also load all referenced entities.
     * @throws TresosDBException
     */
    public static LinkedHashSet<IRoleBasedRPortAssignment> dbClassLoadRoleBasedRPortAssignment(
            final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Prepared statements are cached by name in the accessor, so the SELECT of all IDs in the
        // table is built once and then reused by every later call.
        PreparedStatement selectIds = accessor.getPreparedStatement("RoleBasedRPortAssignment_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("RoleBasedRPortAssignment_selectIds",
                    accessor.createSelectIds("SWC_RoleBasedRPortAssignment", "ID", null, null));
        }
        // Passing null attributes makes each new instance use the ID-only constructor, which runs
        // one more SELECT per row to read role. Instances already in the cache are returned
        // without that query.
        return dbClassLoadRoleBasedRPortAssignment(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads the RoleBasedRPortAssignment for a given id.
     * 
     * @param tresosDB The TresosDB
     * @param id       The id to create an entity for.
     * @param recurse  Also load all referenced entities
     * @return The entity
     * @throws TresosDBException
     */
    public static IRoleBasedRPortAssignment dbClassLoadRoleBasedRPortAssignment(final TresosDB tresosDB,
            final long id, final boolean recurse) throws TresosDBException {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The statement is registered under this name and bound to the requested ID, so the
        // general loader below returns at most the entity of that one row.
        final PreparedStatement selectClassById = accessor.createPreparedStatement("RoleBasedRPortAssignment_selectClassById",
            accessor.createSelectRowById("SWC_RoleBasedRPortAssignment", "ID", null, null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            // A bind failure is queued as a select error and reported as null, the same result a
            // caller sees for a missing row.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        final LinkedHashSet<IRoleBasedRPortAssignment> loadedClasses = dbClassLoadRoleBasedRPortAssignment(tresosDB, selectClassById, null, recurse);
        // An empty or null set, for example when no row has that ID, yields null rather than an
        // exception. Otherwise the only element is returned.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Loads the RoleBasedRPortAssignment with all its local attributes for a given
     * prepared statement. Only created the objects without joining them
     * together.
     * 
     * @param tresosDB   The TresosDB.
     * @param statement  The statement to execute.
     * @param attributes The attributes to load.
     * @param recurse    Load referenced entities
     * @return A set of all created objects.
     */
    public static LinkedHashSet<IRoleBasedRPortAssignment> dbClassLoadRoleBasedRPortAssignment(final TresosDB tresosDB,
            final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
        // Delegates with no referring-ID list, so the last column of the result rows is never
        // read.
        return dbClassLoadRoleBasedRPortAssignment(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Loads the RoleBasedRPortAssignment with all its local attributes for a given
     * prepared statement. Only created the objects without joining them
     * together.
     * 
     * @param tresosDB   The TresosDB.
     * @param statement  The statement to execute.
     * @param attributes The attributes to load.
     * @param recurse    Load referenced entities
     * @param referingIds If not null, receives for each loaded entity a pair of
     *                    the value of the last result column and the entity.
     * @return A set of all created objects.
     */
    public static LinkedHashSet<IRoleBasedRPortAssignment> dbClassLoadRoleBasedRPortAssignment(final TresosDB tresosDB,
            final PreparedStatement statement, final List<String> attributes, final boolean recurse,
            final List<Pair<Long, IRoleBasedRPortAssignment>> referingIds) {
        // A LinkedHashSet keeps query order and drops duplicates. Because the cache hands back the
        // same instance for a repeated ID, two rows with one ID yield a single entry.
        final LinkedHashSet<IRoleBasedRPortAssignment> classes = new LinkedHashSet<IRoleBasedRPortAssignment>();
        try {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor lock is held while the result set is read. dbLoad and the ID-only
            // constructor take the same lock on the same thread, which Java allows because
            // monitors are reentrant.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // A failed query is queued as an error and the empty set is returned, so
                    // callers never see the exception and must check the error queue.
                    return classes;
                }
                if (result == null)
                    return classes;
                // The column count is read only when referring IDs are wanted. The last column
                // then gives the first element of each pair, and the dbLoad<reference> methods
                // below treat that value as the ID of the assignment that refers to the loaded
                // row.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    final IRoleBasedRPortAssignment o = dbClassLoadCreateClassRoleBasedRPortAssignment(tresosDB, result, attributes);
                    // A row whose ID could not be read yields null and is skipped, and the
                    // remaining rows are still loaded.
                    if (o == null)
                        continue;
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IRoleBasedRPortAssignment>(result.getLong(columns), o));
                    }
                }
                // Clean up resources
                result.close();
            }
            // Referenced entities are loaded only after the lock block has ended and the result
            // set is closed. Each dbLoad<reference> call is a bulk pass guarded by its cache slot,
            // so only the first entity in the set does real work and the rest return early.
            if (recurse) {
                for (final IRoleBasedRPortAssignment o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * Creates the RoleBasedRPortAssignment corresponding to a row in the result
     * set.
     * 
     * @param tresosDB             The TresosDB
     * @param result               The current result set.
     * @param attributes           The column attributes to use or null if
     *                             direct query.
     * @return The created entity.
     * @throws TresosDBException
     */
    private static IRoleBasedRPortAssignment dbClassLoadCreateClassRoleBasedRPortAssignment(
            final TresosDB tresosDB, final ResultSet result,
            final List<String> attributes) throws TresosDBException {
        try {
            // Column 1 always holds the ID. Attribute columns, if any, start at column 2, which
            // matches the +2 offset used in dbLoad.
            final long id = result.getLong(1);
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The cache acts as an identity map. If an instance for this ID already exists, it is
            // returned as is and its attributes are not read again from this row.
            IRoleBasedRPortAssignment o = (IRoleBasedRPortAssignment) accessor.getPersistentEntityCache().getEntity(
                    RoleBasedRPortAssignment.class, id);
            if (o == null) {
                // A null attribute list means the row holds no attribute columns, so the instance
                // loads itself through its own SELECT. Otherwise it reads role straight from the
                // current row.
                if (attributes == null) {
                    o = new RoleBasedRPortAssignment(tresosDB, id);
                } else {
                    o = new RoleBasedRPortAssignment(tresosDB, id, result, attributes);
                }
                // Registering the new instance makes later lookups find this same object,
                // including the referring-ID lookups in the dbLoad<reference> methods.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * Loads all AUTOSAR class attributes. m_dbId and m_tresosDB must be
     * set.
     * 
     * @return True if ok, false if the query fails
     */
    public boolean dbLoad() throws TresosDBException {
        // Null for both arguments makes dbLoad issue its own SELECT of role for m_dbId.
        return dbLoad(null, null);
    }

    /**
     * Loads a table row's attributes into the existing object. m_dbId and m_tresosDB must be
     * set. If no table row is given, a SELECT is executed.
     *
     * @param result the table row to be used or null if a query is to be executed.
     * @param attributes the attribute of the table row/query or null if all attributes are to be loaded.
     * @return True if ok, false if the query fails
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // A negative ID marks an entity without a row, so loading is refused before any query.
        // dbDelete sets the ID to -1, so a deleted entity cannot be reloaded through this method.
        if (m_dbId < 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // A row is used only when both the row and its attribute list are given. If either one
            // is null, the method runs its own query and ignores the other argument.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("RoleBasedRPortAssignment_selectClassSingleAttributes");
                // The statement selects the ID plus role, so role is column 2 of its result, in
                // line with the offset computed below.
                String[] attrs = new String[] { "role" };
                try {
                    if (stmnt == null)
                        stmnt = accessor.createPreparedStatement("RoleBasedRPortAssignment_selectClassSingleAttributes",
                            accessor.createSelectRowById("SWC_RoleBasedRPortAssignment", "ID", null, attrs));
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // When no row has this ID the method returns false and leaves role unchanged.
                    // A null result from executeQuery is handled the same way.
                    if (result == null || !result.next())
                        return false;
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            try {
                // While this flag is set, dbSave returns at once, so setRole and setRoleInvalid
                // below change the field without writing the value back to the row it was just
                // read from. The finally block clears the flag even when reading fails.
                m_dbLoop = true;
                int idx;
                // Attribute i of the list is result column i + 2 because column 1 holds the ID.
                // For the list with the single entry role this gives column 2.
                idx = attributes.indexOf("role") + 2;
                // The column type from the metadata, not the value, chooses the branch. A column
                // typed NULL marks role invalid, while a null string read from a VARCHAR column
                // also ends as null through setRole, so both paths agree on a missing value.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setRole(result.getString(idx));
                } else {
                    setRoleInvalid();
                }
                // Only a result set opened here is closed. A row passed in by the caller belongs
                // to the caller's loop, which closes its result set itself.
                if (ownQuery)
                    result.close();
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            // The inherited custom-attribute field is cleared after every load of role that did
            // not fail.
            m_customAttributes = null;
        }
        return true;
    }

    /**
     * Loads all referenced entities of this object.
     * 
     * @throws TresosDBException
     */
    public void dbLoadReferenced() throws TresosDBException {
        // Each call is a bulk pass over all entities of this class and is guarded by its own cache
        // slot. Calling this method on many entities therefore runs each of the nine join queries
        // only until its slot is marked loaded.
        dbLoadRPortPrototype(false);
        dbLoadSwcComMgrUserNeeds(false);
        dbLoadSwcDiagnosticCommunicationNeeds(false);
        dbLoadSwcDiagnosticEventNeeds(false);
        dbLoadSwcEcuStateMgrUserNeeds(false);
        dbLoadSwcFunctionInhibitionNeeds(false);
        dbLoadSwcNvBlockNeeds(false);
        dbLoadSwcObdRatioServiceNeeds(false);
        dbLoadSwcSupervisedEntityNeeds(false);
    }

    /**
     * Saves all the AUTOSAR attributes of an already persistent entity to the
     * database. Does nothing if m_tresosDB or m_dbId is not set.
     * 
     * No references are affected by this call.
     *
     * @throws TresosDBException
     */
    public void dbSave() throws TresosDBException {
        // Entities without a database or an ID are left untouched here. Attaching such an entity
        // to a database needs dbSave(TresosDB).
        if (m_tresosDB == null || m_dbId < 0)
            return;
        // A null database makes the full save path keep m_tresosDB, and for a persistent entity it
        // reaches the update branch.
        dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * Saves all the AUTOSAR attributes to the given TresosDB. In case the
     * object is not yet saved to the database, a new unique ID is created.
     * 
     * @param tresosDB
     * @throws TresosDBException
     */
    public void dbSave(final TresosDB tresosDB) throws TresosDBException {
        // For an entity that is already persistent in this database, the full save returns right
        // away because of the guard on tresosDB and refs. So this overload in practice only
        // inserts new entities.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Saves all the AUTOSAR attributes to the database. In case the object is
     * not yet saved to the database, a new unique ID is created.
     * 
     * refs specifies whether and how references to other entities should be
     * saved. With 2 only the references of an already persistent entity are
     * saved; a newly inserted entity also saves its references if bit 2 is set.
     *
     * @param tresosDB The TresosDB to save to.
     * @param refs the reference save mode.
     * @throws TresosDBException
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Returning silently rather than throwing lets dbLoad call the ordinary setters, whose
        // nested saves end here.
        if (m_dbLoop)
            return;
        // A persistent entity may not move to another database. A new entity with an ID below
        // zero, or one with no database yet, may take the given one.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Object is already saved to another TresosDB");
        // refs must share at least one bit with DB_SAVE_BOTH. For example, 0 is rejected before
        // any database work.
        if ((refs & DB_SAVE_BOTH) == 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

        // When a database is given, a persistent entity continues only in associations-only mode.
        // dbSave(tresosDB) with DB_SAVE_BOTH is therefore a no-op for it, while dbSave() passes
        // null and reaches the update branch.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
        // From here on, tresosDB and m_tresosDB refer to the same database.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        // modelGetParent goes through the eight service-needs getters, and each one may first run
        // its bulk load. The parent it finds, if any, must already belong to the target database.
        final IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
            throw new TresosDBException(TresosDBException.CODE_DATABASE,
                    "Parent element is not part of the database");

        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened only when the caller has none. Commit and rollback below are
        // limited to that case too, so a save nested in an outer transaction becomes part of it.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction)
                accessor.beginTransaction();
            // Associations-only mode needs an existing row, because the reference columns are
            // updated by this entity's ID.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            "Entity is not persistent");
                }
                // Of these nine calls, only the port reference writes a column. The eight
                // service-needs calls end in empty dbSet methods.
                dbSaveRPortPrototype(DB_SAVE_ASSOCIATIONS);
                dbSaveSwcComMgrUserNeeds(DB_SAVE_ASSOCIATIONS);
                dbSaveSwcDiagnosticCommunicationNeeds(DB_SAVE_ASSOCIATIONS);
                dbSaveSwcDiagnosticEventNeeds(DB_SAVE_ASSOCIATIONS);
                dbSaveSwcEcuStateMgrUserNeeds(DB_SAVE_ASSOCIATIONS);
                dbSaveSwcFunctionInhibitionNeeds(DB_SAVE_ASSOCIATIONS);
                dbSaveSwcNvBlockNeeds(DB_SAVE_ASSOCIATIONS);
                dbSaveSwcObdRatioServiceNeeds(DB_SAVE_ASSOCIATIONS);
                dbSaveSwcSupervisedEntityNeeds(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
                // For a new entity, the row is inserted with role as the only bound value, and the
                // generated ID is then taken from the accessor.
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("RoleBasedRPortAssignment_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null)
                        insertSingleAttributes = accessor.createPreparedStatement("RoleBasedRPortAssignment_insertSingleAttributes",
                             accessor.createInsertRow("SWC_RoleBasedRPortAssignment", null, new String[] {
                                "role" }));
                    if (isRoleValid()) {
                        insertSingleAttributes.setString(1, getRole());
                    } else {
                        // An unset role is stored as SQL NULL of type VARCHAR, so the insert
                        // always binds its single parameter.
                        insertSingleAttributes.setNull(1, Types.VARCHAR);
                    }
                    // Anything other than exactly one inserted row is queued as an error. The
                    // return skips the commit, so the finally block rolls back a transaction that
                    // was opened here.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                                + this.getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // From this point m_dbId is non-negative, so later dbSave() calls take the
                    // update branch instead of inserting again, and dbLoad accepts the entity.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                // Custom attributes are saved and the entity is cached only after the ID exists,
                // so later cache lookups by this ID return this object.
                dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity(this);
                // The associations bit lets one call insert the row and then write references held
                // in memory from before the insert. An example is a port set while the entity had
                // no row, which dbSetRPortPrototype could not write at that time.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveRPortPrototype(DB_SAVE_ASSOCIATIONS);
                    dbSaveSwcComMgrUserNeeds(DB_SAVE_ASSOCIATIONS);
                    dbSaveSwcDiagnosticCommunicationNeeds(DB_SAVE_ASSOCIATIONS);
                    dbSaveSwcDiagnosticEventNeeds(DB_SAVE_ASSOCIATIONS);
                    dbSaveSwcEcuStateMgrUserNeeds(DB_SAVE_ASSOCIATIONS);
                    dbSaveSwcFunctionInhibitionNeeds(DB_SAVE_ASSOCIATIONS);
                    dbSaveSwcNvBlockNeeds(DB_SAVE_ASSOCIATIONS);
                    dbSaveSwcObdRatioServiceNeeds(DB_SAVE_ASSOCIATIONS);
                    dbSaveSwcSupervisedEntityNeeds(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                // For a persistent entity, role is overwritten in its existing row. Parameter 2 is
                // the ID used in the WHERE clause.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("RoleBasedRPortAssignment_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null)
                        updateSingleAttributes = accessor.createPreparedStatement("RoleBasedRPortAssignment_updateSingleAttributes",
                            accessor.createUpdateRow("SWC_RoleBasedRPortAssignment", "ID", null, new String[] {
                                "role" }));
                    if (isRoleValid()) {
                        updateSingleAttributes.setString(1, getRole());
                    } else {
                        updateSingleAttributes.setNull(1, Types.VARCHAR);
                    }
                    updateSingleAttributes.setLong(2, m_dbId);
                    // Any count other than one, for example zero when the row is gone, is queued
                    // as an error, and a transaction opened here is rolled back by the finally
                    // block.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId
                                + " of SWC_RoleBasedRPortAssignment"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            // This line is reached only when no early return happened, and only then is a
            // transaction opened by this call committed.
            if (!hasTransaction)
                accessor.commitTransaction();
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // An open transaction at this point means the commit was not reached, either through
            // an early return or an SQL exception. The work done since beginTransaction is then
            // undone, while an outer transaction is never touched.
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
    }

    /**
     * Removes all references of this entity and deletes its row from the
     * database.
     * @throws TresosDBException
     */
    public void dbDelete() throws TresosDBException {
        // An entity that was never saved or is already deleted is ignored, so a second call
        // returns at once.
        if (!dbIsPersistent())
            return;
        // The port column is nulled first. Each following unsetAll clears one service-needs link,
        // and clearing the first link that is set calls dbDelete again through dbUnset, so the row
        // is deleted in that nested call.
        unsetAllRPortPrototype();
        unsetAllSwcComMgrUserNeeds();
        unsetAllSwcDiagnosticCommunicationNeeds();
        unsetAllSwcDiagnosticEventNeeds();
        unsetAllSwcEcuStateMgrUserNeeds();
        unsetAllSwcFunctionInhibitionNeeds();
        unsetAllSwcNvBlockNeeds();
        unsetAllSwcObdRatioServiceNeeds();
        unsetAllSwcSupervisedEntityNeeds();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
            return;
        // Custom attributes are removed before the row itself, while m_dbId still identifies them.
        dbDeleteCustomAttributes();

        // Same transaction rule as in dbSave: begin, commit and roll back only when no outer
        // transaction exists.
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction)
                accessor.beginTransaction();
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("RoleBasedRPortAssignment_removeSingleAttributes");
                if (removeSingleAttributes == null)
                    removeSingleAttributes = accessor.createPreparedStatement("RoleBasedRPortAssignment_removeSingleAttributes",
                            accessor.deleteRowById("SWC_RoleBasedRPortAssignment", "ID"));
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
        // Removing the instance from the cache stops later loads of this ID from returning the
        // deleted object.
        accessor.getPersistentEntityCache().removeEntity(this);

        // make this object invalid
        m_tresosDB = null;
        // With the database set to null and the ID set to -1, dbSave() returns at once and dbLoad
        // throws for this object.
        m_dbId = -1;
    }

    /**
     * Returns the TresosDB factory.
     * @return the TresosDBFactory
     */
    public ITresosDBFactory dbGetFactory() {
        // The custom attribute definitions at the end of the class read the model type through
        // this factory.
        return TresosDBFactory.getInstance();
    }


    /**
     * In-memory port reference. It is filled by the bulk pass in dbLoadRPortPrototype and written
     * to column RoleBasedRPortAssignment_RPortPrototype_ID only while the entity has a row.
     */
    private IRPortPrototype m_rPortPrototype = null;

    /**
     * First of the eight parent links that modelGetParent checks. Setting it also adds this entity
     * to the service call ports kept by that needs entity.
     */
    private ISwcComMgrUserNeeds m_swcComMgrUserNeeds = null;

    /**
     * Parent link whose opposite side holds one service call port only, so linking here first
     * unlinks the assignment that held that port before.
     */
    private ISwcDiagnosticCommunicationNeeds m_swcDiagnosticCommunicationNeeds = null;

    /**
     * Third in modelGetParent's order. Its opposite side keeps a collection of ports, so several
     * assignments can share one needs entity.
     */
    private ISwcDiagnosticEventNeeds m_swcDiagnosticEventNeeds = null;

    /**
     * Fourth in modelGetParent's order, loaded through cache slot 4.
     */
    private ISwcEcuStateMgrUserNeeds m_swcEcuStateMgrUserNeeds = null;

    /**
     * Fifth in modelGetParent's order, loaded through cache slot 5.
     */
    private ISwcFunctionInhibitionNeeds m_swcFunctionInhibitionNeeds = null;

    /**
     * Sixth parent link. Its bulk load also reads NvBlock-specific attributes of the needs entity,
     * such as reliability and writingPriority.
     */
    private ISwcNvBlockNeeds m_swcNvBlockNeeds = null;

    /**
     * Seventh parent link. Like the diagnostic communication link, its opposite side holds a
     * single port.
     */
    private ISwcObdRatioServiceNeeds m_swcObdRatioServiceNeeds = null;

    /**
     * Last in modelGetParent's order and loaded through cache slot 8.
     */
    private ISwcSupervisedEntityNeeds m_swcSupervisedEntityNeeds = null;


    /**
     * Sets the role.
     * 
     * Table column SWC_RoleBasedRPortAssignment.role
     * @see lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment#setRole(java.lang.String)
     *
     * @param role the role to set.
     * @throws TresosDBException.
     */
    public synchronized void setRole(final java.lang.String role) throws TresosDBException {
        // The method lock covers only this object. dbSave then writes the value to the row at once
        // if the entity is persistent, does nothing if it is not, and returns early while dbLoad
        // is running.
        m_role = role;
        dbSave();
    }
    /**
     * Gets the role.
     * 
     * Table column SWC_RoleBasedRPortAssignment.role
     * @see lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment#getRole()
     *
     * @return the role, or null if not set.
     */
    public synchronized java.lang.String getRole() {
        return m_role;
    }
    /**
     * Checks whether the role is valid.
     * 
     * Table column SWC_RoleBasedRPortAssignment.role
     * @see lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment#isRoleValid()
     *
     * @return true if the role is set.
     */
    public synchronized boolean isRoleValid() {
        // Validity only means non-null, so setRole(null) and setRoleInvalid leave the same state
        // and both write SQL NULL on the next save.
        return m_role != null;
    }
    /**
     * Checks whether the role is optional.
     * 
     * Table column SWC_RoleBasedRPortAssignment.role
     * @see lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment#isRoleOptional()
     *
     * @return true
     */
    public synchronized boolean isRoleOptional() {
        // Always true. An unset role is written as SQL NULL by dbSave instead of being rejected.
        return true;
    }
    /**
     * Sets the role invalid.
     * 
     * Table column SWC_RoleBasedRPortAssignment.role
     * @see lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment#setRoleInvalid()
     * @throws TresosDBException.
     */
    public synchronized void setRoleInvalid() throws TresosDBException {
        m_role = null;
        // Has the same effect as setRole(null), including the immediate save to a persistent row.
        dbSave();
    }


    /**
     * Sets the rPortPrototype.
     *
     * @param rPortPrototype the value to set.
     */
    protected void setRPortPrototype_(final IRPortPrototype rPortPrototype) {
        // No throws clause is needed here because TresosDBException is unchecked, as the model
        // methods at the end of the class also show by throwing it without declaring it.
        setRPortPrototype(rPortPrototype);
    }

    /**
     * Gets the rPortPrototype as implementation class.
     * 
     * @return the rPortPrototype.
     */
    protected RPortPrototype getRPortPrototype_() {
        // Runs the same load and stale-port check as getRPortPrototype, then returns the value as
        // the implementation class.
        dbLoadRPortPrototype(false);
        checkRPortPrototype();
        return (RPortPrototype) m_rPortPrototype;
    }

    
    /**
     * Sets the value for the rPortPrototype member.
     * 
     * Table column SWC_RoleBasedRPortAssignment.RoleBasedRPortAssignment_RPortPrototype_ID
     * @see lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment#setRPortPrototype(lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IRPortPrototype)
     *
     * @param rPortPrototype the value to set.
     * @throws TresosDBException.
     */
    public void setRPortPrototype(final IRPortPrototype rPortPrototype) throws TresosDBException {
        // The bulk load must run before the comparison. Otherwise a field that was never loaded
        // could equal a null argument, and a value stored in the database would not be cleared.
        dbLoadRPortPrototype(false);
        if (m_rPortPrototype == rPortPrototype)
            return;
        checkSetRPortPrototype(rPortPrototype);
        // The old value's column is nulled before the new one is written. dbUnset also clears
        // m_dbIsSetRPortPrototype, and that is what lets dbSet write the new ID instead of
        // skipping it.
        if (m_rPortPrototype != null)
            dbUnsetRPortPrototype(m_rPortPrototype);
        m_rPortPrototype = rPortPrototype;
        if (m_rPortPrototype != null)
            dbSetRPortPrototype(m_rPortPrototype);
    }

    /**
     * Checks whether the setting of the value to the given reference
     * value is allowed.
     *
     * @param rPortPrototype the reference value to be set.
     */
    private void checkSetRPortPrototype(final IRPortPrototype rPortPrototype) throws TresosDBException {
        // Null always passes, so clearing the reference is never blocked. A port without a
        // database is also accepted, and only two different databases on both sides are rejected.
        if (rPortPrototype == null)
            return;
        if (dbGetTresosDB() != null && rPortPrototype.dbGetTresosDB() != null
                && dbGetTresosDB() != rPortPrototype.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Removes the reference to the rPortPrototype value.
     *
     * @throws TresosDBException.
     */
    protected void unsetAllRPortPrototype() throws TresosDBException {
        // Called by dbDelete. It goes through the setter so that the column is nulled while the
        // row still exists.
        setRPortPrototype(null);
    }

    /**
     * Gets the attribute  RPortPrototype
     *
     * Table column SWC_RoleBasedRPortAssignment.RoleBasedRPortAssignment_RPortPrototype_ID
     * @see lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment#getRPortPrototype()
     *
     * @return the RPortPrototype.
     * @throws TresosDBException
     */
    public IRPortPrototype getRPortPrototype() throws TresosDBException {
        // The load runs on every call but returns at once once slot 0 is marked.
        // checkRPortPrototype may then clear a reference whose port is no longer persistent.
        dbLoadRPortPrototype(false);
        checkRPortPrototype();
        return m_rPortPrototype;
    }

    /**
     * Checks whether the attribute  RPortPrototype is valid.
     *
     * Table column SWC_RoleBasedRPortAssignment.RoleBasedRPortAssignment_RPortPrototype_ID
     * @see lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment#isRPortPrototypeValid()
     *
     * @return true if RPortPrototype is valid.
     * @throws TresosDBException
     */
    public boolean isRPortPrototypeValid() throws TresosDBException {
        // Applies the same stale-port check, so a port that has lost its row makes this return
        // false and nulls this entity's column.
        dbLoadRPortPrototype(false);
        checkRPortPrototype();
        return m_rPortPrototype != null;
    }

    /**
     * Checks whether the attribute RPortPrototype is optional.
     *
     * Table column SWC_RoleBasedRPortAssignment.RoleBasedRPortAssignment_RPortPrototype_ID
     * @see lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment#isRPortPrototypeOptional()
     *
     * @return true if RPortPrototype is optional.
     */
    public boolean isRPortPrototypeOptional() {
        return true;
    }

    /**
     * Example: a port that is no longer persistent but is still referenced by a persistent entity
     * is dropped on the next read, and setRPortPrototype(null) writes NULL to this row's column.
     */
    private void checkRPortPrototype() throws TresosDBException {
        if (dbIsPersistent() && m_rPortPrototype != null && !m_rPortPrototype.dbIsPersistent())
            setRPortPrototype(null);
    }

    /**
     * Always passes DB_SAVE_BOTH. The two-argument form does not read its ref argument.
     */
    private void dbSetRPortPrototype(final IRPortPrototype rPortPrototype) throws TresosDBException {
        dbSetRPortPrototype(rPortPrototype, DB_SAVE_BOTH);
    }

    /**
     * If true, the current setting has already been saved to the database and
     * does not need to be saved again.
     */
    private boolean m_dbIsSetRPortPrototype = false;

    private void dbSetRPortPrototype(final IRPortPrototype rPortPrototype, final int ref) throws TresosDBException {
        // An entity without a row keeps the port only in memory. dbSaveRPortPrototype writes it
        // later, once dbSave has inserted the row with the associations bit.
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // A persistent entity may only reference a port that also has a row, since the
                // column stores that port's ID.
                if (!rPortPrototype.dbIsPersistent())
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("RoleBasedRPortAssignment", "rPortPrototype",
                                    getNearestIdentifiableAsPath(), "IRPortPrototype"));
                // The value is already written or was loaded from the database, so no UPDATE is
                // needed. Repeated saves in associations mode therefore cost no query.
                if (m_dbIsSetRPortPrototype)
                    return;
                final long otherId = rPortPrototype.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("RoleBasedRPortAssignment_dbSetRPortPrototype");
                try {
                    if (query == null)
                        query = accessor.createPreparedStatement("RoleBasedRPortAssignment_dbSetRPortPrototype",
                                accessor.createUpdateRow("SWC_RoleBasedRPortAssignment", "ID", null, new String[] { "RoleBasedRPortAssignment_RPortPrototype_ID" }));
                    // Parameter 1 is the new column value and parameter 2 is this row's ID for the
                    // WHERE clause.
                    query.setLong(1, otherId);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                    // The flag is set only after the update succeeded. On an error it stays false,
                    // so a later save tries the write again.
                    m_dbIsSetRPortPrototype = true;
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    private void dbUnsetRPortPrototype(final IRPortPrototype rPortPrototype) {
        if (dbIsPersistent()) {
            // Only a column known to hold a value is nulled. A reference set while the entity had
            // no row was never written, so there is nothing to clear.
            if (m_dbIsSetRPortPrototype) {
                final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {
                    PreparedStatement query = accessor.getPreparedStatement("RoleBasedRPortAssignment_dbSetRPortPrototype");
                    try {
                        if (query == null)
                            query = accessor.createPreparedStatement("RoleBasedRPortAssignment_dbSetRPortPrototype",
                                    accessor.createUpdateRow("SWC_RoleBasedRPortAssignment", "ID", null, new String[] { "RoleBasedRPortAssignment_RPortPrototype_ID" }));
                        // The port ID column is cleared with an SQL NULL of type INTEGER through
                        // the same cached UPDATE statement that dbSetRPortPrototype uses.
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
        }
        // Cleared in every case, including entities without a row, so the next dbSet writes its
        // value.
        m_dbIsSetRPortPrototype = false;
    }

    /**
     * Loads the value
     * for the rPortPrototype member.
     *
     * @param recurse true to run recursive loading for referenced entities.
     */
    protected void dbLoadRPortPrototype(final boolean recurse) {
        // A non-persistent entity keeps whatever the setters stored, because there is no row to
        // read.
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Slot 0 of the cache marks this reference kind as loaded for all instances of the
                // class. With recurse true the query runs again anyway.
                if (!recurse && cache.isLoaded(dbGetType(), 0))
                    return;
                // These port attributes are selected together with each port's ID and passed on to
                // the port loader, so the port objects come out of the same join rows.
                final List<String> dbLoadAttributesRPortPrototype = Arrays.asList(new String[] {
                        "category",
                        "shortName",
                        "uuid"
                        });
                PreparedStatement query = accessor.getPreparedStatement("RoleBasedRPortAssignment_dbLoadRPortPrototype");
                try {
                    // The join links SWC_PortPrototype rows to this table through
                    // RoleBasedRPortAssignment_RPortPrototype_ID, so one query serves every
                    // assignment that references a port.
                    if (query == null)
                        query = accessor.createPreparedStatement("RoleBasedRPortAssignment_dbLoadRPortPrototype",
                                accessor.createSelectIdsFromJoin("SWC_PortPrototype", "ID", "PortPrototype_Type",
                                "SWC_RoleBasedRPortAssignment", "ID", "RoleBasedRPortAssignment_RPortPrototype_ID",
                                dbLoadAttributesRPortPrototype.toArray(
                                        new String[dbLoadAttributesRPortPrototype.size()])));
                    final List<Pair<Long, IRPortPrototype>> referencedIds = new ArrayList<Pair<Long, IRPortPrototype>>();
                    RPortPrototype.dbClassLoadRPortPrototype(m_tresosDB, query,
                            dbLoadAttributesRPortPrototype, recurse, referencedIds);
                    // This entity is reset first, so if no join row refers to it, the reference
                    // ends null instead of keeping an old value.
                    m_rPortPrototype = null;
                    boolean isDbClassLoadRoleBasedRPortAssignment = false;
                    for (Pair<Long, IRPortPrototype> referencedId : referencedIds) {
                         final long id = referencedId.getFirst();
                         IRoleBasedRPortAssignment other = (IRoleBasedRPortAssignment) cache.getEntity(dbGetType(), id);
                         // A referring assignment that is missing from the cache triggers one load
                         // of all assignments and a second lookup. The flag limits that full load
                         // to once per pass; for example, three pairs for uncached IDs 5, 6 and 7
                         // cause one full load, not three.
                         if (other == null && !isDbClassLoadRoleBasedRPortAssignment) {
                             dbClassLoadRoleBasedRPortAssignment(m_tresosDB, false);
                             isDbClassLoadRoleBasedRPortAssignment = true;
                             other = (IRoleBasedRPortAssignment) cache.getEntity(dbGetType(), id);
                         }
                         // Setting the flag together with the field records that the column
                         // already holds this value, so dbSaveRPortPrototype will not write it
                         // again.
                         if (other instanceof RoleBasedRPortAssignment) {
                             ((RoleBasedRPortAssignment) other).m_rPortPrototype = referencedId.getLast();
                             ((RoleBasedRPortAssignment) other).m_dbIsSetRPortPrototype = true;
                         }
                    }
                    // The slot is marked only after the loop, so an exception before this point
                    // leaves it unset and the next access tries the query again.
                    cache.setLoaded(dbGetType(), 0);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }

    /**
     * Writes the in-memory port to the row when the entity is persistent and a port is set. An
     * unset port writes nothing, and the ref mode is passed through unused.
     */
    protected void dbSaveRPortPrototype(final int ref) throws TresosDBException {
        if (dbIsPersistent() && m_rPortPrototype != null)
            dbSetRPortPrototype(m_rPortPrototype, ref);
    } 

    /**
     * Sets the swcComMgrUserNeeds.
     *
     * @param swcComMgrUserNeeds the value to set.
     */
    protected void setSwcComMgrUserNeeds_(final ISwcComMgrUserNeeds swcComMgrUserNeeds) {
        setSwcComMgrUserNeeds(swcComMgrUserNeeds);
    }

    /**
     * Gets the swcComMgrUserNeeds as implementation class.
     * 
     * @return the swcComMgrUserNeeds.
     */
    protected SwcComMgrUserNeeds getSwcComMgrUserNeeds_() {
        // Unlike the port getter, no stale-entity check is made. The loaded field is returned as
        // the implementation class.
        dbLoadSwcComMgrUserNeeds(false);
        return (SwcComMgrUserNeeds) m_swcComMgrUserNeeds;
    }

    
    /**
     * Sets the value for the swcComMgrUserNeeds member.
     * 
     * Table column SWC_RoleBasedRPortAssignment.RoleBasedRPortAssignment_SwcComMgrUserNeeds_ID
     * @see lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment#setSwcComMgrUserNeeds(lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcComMgrUserNeeds)
     *
     * @param swcComMgrUserNeeds the value to set.
     * @throws TresosDBException.
     */
    public void setSwcComMgrUserNeeds(final ISwcComMgrUserNeeds swcComMgrUserNeeds) throws TresosDBException {
        // Loading first makes the identity test compare against the stored link rather than
        // against a field that was never loaded.
        dbLoadSwcComMgrUserNeeds(false);
        if (m_swcComMgrUserNeeds == swcComMgrUserNeeds)
            return;
        // The checks run only in this public setter. nonRecursiveSet itself runs none, so calling
        // it directly skips both the root and the database tests.
        checkSetSwcComMgrUserNeeds(swcComMgrUserNeeds);
        nonRecursiveSetSwcComMgrUserNeeds(swcComMgrUserNeeds);
    }

    /**
     * Sets the value without the checks of the setter and updates the
     * opposite side without recursing back into this entity.
     * 
     * @param swcComMgrUserNeeds the value to set for the reference
     * @throws TresosDBException
     */
    public void nonRecursiveSetSwcComMgrUserNeeds(final ISwcComMgrUserNeeds swcComMgrUserNeeds) throws TresosDBException {
        // Repeats the load and the identity test, since this public method can also be called
        // without going through the setter.
        dbLoadSwcComMgrUserNeeds(false);
        if (m_swcComMgrUserNeeds == swcComMgrUserNeeds)
            return;

        // The old link is kept so that its opposite side can be detached and it can be passed to
        // dbUnset.
        final ISwcComMgrUserNeeds old = m_swcComMgrUserNeeds;
        // The old needs entity keeps several ports, so only this one is removed from its
        // collection. Needs objects of another implementation class are skipped by the instanceof
        // test.
        if (old instanceof SwcComMgrUserNeeds) {
            ((SwcComMgrUserNeeds) old).nonRecursiveRemoveServiceCallPort(this);
        }
        // Clearing the link deletes this entity: dbUnsetSwcComMgrUserNeeds calls dbDelete, whose
        // own unsetAll call finds the field already null and returns. For a persistent entity, the
        // following dbSetTresosDB(null) then finds m_tresosDB already null.
        if (swcComMgrUserNeeds == null) {
            m_swcComMgrUserNeeds = null;
            dbUnsetSwcComMgrUserNeeds(old);
            dbSetTresosDB(null);
        }
        m_swcComMgrUserNeeds = swcComMgrUserNeeds;
        // The new needs entity adds this port to its collection, and this entity then takes that
        // entity's database.
        if (m_swcComMgrUserNeeds != null) {
            if (m_swcComMgrUserNeeds instanceof SwcComMgrUserNeeds) {
                ((SwcComMgrUserNeeds) m_swcComMgrUserNeeds).nonRecursiveAddServiceCallPort(this);
            }
            dbSetTresosDB(m_swcComMgrUserNeeds.dbGetTresosDB());
            // dbSet for this link is empty, so no column of this table is written here.
            dbSetSwcComMgrUserNeeds(m_swcComMgrUserNeeds);
        }
    }
    
    /**
     * Checks whether the setting of the value to the given reference
     * value is allowed.
     *
     * @param swcComMgrUserNeeds the reference value to be set.
     */
    private void checkSetSwcComMgrUserNeeds(final ISwcComMgrUserNeeds swcComMgrUserNeeds) throws TresosDBException {
        // Null passes, so unlinking is never blocked. An entity in a database with none of the
        // eight links set counts as a root, because modelHasParent is false, and cannot be given a
        // link through this setter.
        if (swcComMgrUserNeeds == null)
            return;
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot set parent of root entity");
        }
        // A needs entity without a database passes, and so does this entity before it has one.
        // Only two different databases are rejected.
        if (dbGetTresosDB() != null && swcComMgrUserNeeds.dbGetTresosDB() != null
                && dbGetTresosDB() != swcComMgrUserNeeds.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Removes the reference to the swcComMgrUserNeeds value.
     *
     * @throws TresosDBException.
     */
    protected void unsetAllSwcComMgrUserNeeds() throws TresosDBException {
        // Goes through the checked setter with null, which always passes the checks and, if a link
        // is set, ends in dbDelete.
        setSwcComMgrUserNeeds(null);
    }

    /**
     * Gets the attribute  SwcComMgrUserNeeds
     *
     * Table column SWC_RoleBasedRPortAssignment.RoleBasedRPortAssignment_SwcComMgrUserNeeds_ID
     * @see lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment#getSwcComMgrUserNeeds()
     *
     * @return the SwcComMgrUserNeeds.
     * @throws TresosDBException
     */
    public ISwcComMgrUserNeeds getSwcComMgrUserNeeds() throws TresosDBException {
        // Returns the field as filled by the bulk pass. No persistence check is made on the linked
        // needs entity.
        dbLoadSwcComMgrUserNeeds(false);
        return m_swcComMgrUserNeeds;
    }

    /**
     * Checks whether the attribute  SwcComMgrUserNeeds is valid.
     *
     * Table column SWC_RoleBasedRPortAssignment.RoleBasedRPortAssignment_SwcComMgrUserNeeds_ID
     * @see lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment#isSwcComMgrUserNeedsValid()
     *
     * @return true if SwcComMgrUserNeeds is valid.
     * @throws TresosDBException
     */
    public boolean isSwcComMgrUserNeedsValid() throws TresosDBException {
        // Validity means a link is set, after the same lazy load as the getter.
        return getSwcComMgrUserNeeds() != null;
    }

    /**
     * Checks whether the attribute SwcComMgrUserNeeds is optional.
     *
     * Table column SWC_RoleBasedRPortAssignment.RoleBasedRPortAssignment_SwcComMgrUserNeeds_ID
     * @see lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment#isSwcComMgrUserNeedsOptional()
     *
     * @return true if SwcComMgrUserNeeds is optional.
     */
    public boolean isSwcComMgrUserNeedsOptional() {
        return true;
    }

    private void dbSetSwcComMgrUserNeeds(final ISwcComMgrUserNeeds swcComMgrUserNeeds) throws TresosDBException {
        // Forwards DB_SAVE_BOTH to an empty method, so setting this link never issues a query from
        // this class.
        dbSetSwcComMgrUserNeeds(swcComMgrUserNeeds, DB_SAVE_BOTH);
    }

    /**
     * No database update is performed for this reference.
     */
    private void dbSetSwcComMgrUserNeeds(final ISwcComMgrUserNeeds swcComMgrUserNeeds, final int ref) throws TresosDBException {
    }

    private void dbUnsetSwcComMgrUserNeeds(final ISwcComMgrUserNeeds swcComMgrUserNeeds) throws TresosDBException {
        // Called only from the null branch of nonRecursiveSetSwcComMgrUserNeeds. Unlinking this
        // kind of needs entity removes the assignment itself through the whole dbDelete sequence.
        dbDelete();
    }

    /**
     * Loads the value
     * for the swcComMgrUserNeeds member.
     *
     * @param recurse true to run recursive loading for referenced entities.
     */
    protected void dbLoadSwcComMgrUserNeeds(final boolean recurse) {
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Slot 1 belongs to this link. The slot numbers 0 to 8 follow the order in which
                // dbLoadReferenced calls the nine loaders.
                if (!recurse && cache.isLoaded(dbGetType(), 1))
                    return;
                // maxCommMode is read in addition to the shared category, shortName and uuid
                // columns that every needs loader here selects.
                final List<String> dbLoadAttributesSwcComMgrUserNeeds = Arrays.asList(new String[] { 
                        "maxCommMode",
                        "category",
                        "shortName",
                        "uuid"
                        });
                PreparedStatement query = accessor.getPreparedStatement("RoleBasedRPortAssignment_dbLoadSwcComMgrUserNeeds");
                try {
                    // Each of the eight needs loaders in this class joins table CMN_ServiceNeeds.
                    // The foreign-key column RoleBasedRPortAssignment_SwcComMgrUserNeeds_ID
                    // decides which link this query follows.
                    if (query == null)
                        query = accessor.createPreparedStatement("RoleBasedRPortAssignment_dbLoadSwcComMgrUserNeeds",
                                accessor.createSelectIdsFromJoin("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type",
                                "SWC_RoleBasedRPortAssignment", "ID", "RoleBasedRPortAssignment_SwcComMgrUserNeeds_ID",
                                dbLoadAttributesSwcComMgrUserNeeds.toArray(
                                        new String[dbLoadAttributesSwcComMgrUserNeeds.size()])));
                    final List<Pair<Long, ISwcComMgrUserNeeds>> referencedIds = new ArrayList<Pair<Long, ISwcComMgrUserNeeds>>();
                    SwcComMgrUserNeeds.dbClassLoadSwcComMgrUserNeeds(m_tresosDB, query,
                            dbLoadAttributesSwcComMgrUserNeeds, recurse, referencedIds);
                    // Without this reset, a link removed in the database would survive in memory
                    // after a reload with recurse true.
                    m_swcComMgrUserNeeds = null;
                    boolean isDbClassLoadRoleBasedRPortAssignment = false;
                    for (Pair<Long, ISwcComMgrUserNeeds> referencedId : referencedIds) {
                         final long id = referencedId.getFirst();
                         IRoleBasedRPortAssignment other = (IRoleBasedRPortAssignment) cache.getEntity(dbGetType(), id);
                         // All assignments are loaded at most once per pass. If the second lookup
                         // still fails, the pair is dropped because of the instanceof test below.
                         if (other == null && !isDbClassLoadRoleBasedRPortAssignment) {
                             dbClassLoadRoleBasedRPortAssignment(m_tresosDB, false);
                             isDbClassLoadRoleBasedRPortAssignment = true;
                             other = (IRoleBasedRPortAssignment) cache.getEntity(dbGetType(), id);
                         }
                         // Unlike the port reference there is no written flag to set, because this
                         // class writes nothing for this link.
                         if (other instanceof RoleBasedRPortAssignment) {
                             ((RoleBasedRPortAssignment) other).m_swcComMgrUserNeeds = referencedId.getLast();
                         }
                    }
                    // From now on, the getters and setters for this link rely on the in-memory
                    // fields of all cached instances.
                    cache.setLoaded(dbGetType(), 1);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    protected void dbSaveSwcComMgrUserNeeds(final int ref) throws TresosDBException {
        // Calls the empty dbSet, so it writes nothing whatever ref is.
        if (dbIsPersistent() && m_swcComMgrUserNeeds != null)
            dbSetSwcComMgrUserNeeds(m_swcComMgrUserNeeds, ref);
    } 

    /**
     * Sets the swcDiagnosticCommunicationNeeds.
     *
     * @param swcDiagnosticCommunicationNeeds the value to set.
     */
    protected void setSwcDiagnosticCommunicationNeeds_(final ISwcDiagnosticCommunicationNeeds swcDiagnosticCommunicationNeeds) {
        setSwcDiagnosticCommunicationNeeds(swcDiagnosticCommunicationNeeds);
    }

    /**
     * Gets the swcDiagnosticCommunicationNeeds as implementation class.
     * 
     * @return the swcDiagnosticCommunicationNeeds.
     */
    protected SwcDiagnosticCommunicationNeeds getSwcDiagnosticCommunicationNeeds_() {
        dbLoadSwcDiagnosticCommunicationNeeds(false);
        return (SwcDiagnosticCommunicationNeeds) m_swcDiagnosticCommunicationNeeds;
    }

    
    /**
     * Sets the value for the swcDiagnosticCommunicationNeeds member.
     * 
     * Table column SWC_RoleBasedRPortAssignment.RoleBasedRPortAssignment_SwcDiagnosticCommunicationNeeds_ID
     * @see lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment#setSwcDiagnosticCommunicationNeeds(lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcDiagnosticCommunicationNeeds)
     *
     * @param swcDiagnosticCommunicationNeeds the value to set.
     * @throws TresosDBException.
     */
    public void setSwcDiagnosticCommunicationNeeds(final ISwcDiagnosticCommunicationNeeds swcDiagnosticCommunicationNeeds) throws TresosDBException {
        dbLoadSwcDiagnosticCommunicationNeeds(false);
        if (m_swcDiagnosticCommunicationNeeds == swcDiagnosticCommunicationNeeds)
            return;
        checkSetSwcDiagnosticCommunicationNeeds(swcDiagnosticCommunicationNeeds);
        nonRecursiveSetSwcDiagnosticCommunicationNeeds(swcDiagnosticCommunicationNeeds);
    }

    /**
     * Sets the value without the checks of the setter and updates the
     * opposite side without recursing back into this entity.
     * 
     * @param swcDiagnosticCommunicationNeeds the value to set for the reference
     * @throws TresosDBException
     */
    public void nonRecursiveSetSwcDiagnosticCommunicationNeeds(final ISwcDiagnosticCommunicationNeeds swcDiagnosticCommunicationNeeds) throws TresosDBException {
        dbLoadSwcDiagnosticCommunicationNeeds(false);
        if (m_swcDiagnosticCommunicationNeeds == swcDiagnosticCommunicationNeeds)
            return;

        final ISwcDiagnosticCommunicationNeeds old = m_swcDiagnosticCommunicationNeeds;
        // This needs entity holds one port only, so its port is cleared rather than removed from a
        // collection.
        if (old instanceof SwcDiagnosticCommunicationNeeds) {
            ((SwcDiagnosticCommunicationNeeds) old).nonRecursiveSetServiceCallPort(null);
        }
        // Clearing deletes the entity through dbUnsetSwcDiagnosticCommunicationNeeds. That method
        // declares no exception, which compiles because TresosDBException is unchecked.
        if (swcDiagnosticCommunicationNeeds == null) {
            m_swcDiagnosticCommunicationNeeds = null;
            dbUnsetSwcDiagnosticCommunicationNeeds(old);
            dbSetTresosDB(null);
        }
        m_swcDiagnosticCommunicationNeeds = swcDiagnosticCommunicationNeeds;
        if (m_swcDiagnosticCommunicationNeeds != null) {
            // The needs entity can hold only one port, so an assignment already holding it is
            // unlinked first, and its null branch above runs dbDelete. Example: needs N held
            // assignment A; setting N on B deletes A, then makes B the port of N.
            if (m_swcDiagnosticCommunicationNeeds.getServiceCallPort() instanceof RoleBasedRPortAssignment) {
                ((RoleBasedRPortAssignment) m_swcDiagnosticCommunicationNeeds.getServiceCallPort()).nonRecursiveSetSwcDiagnosticCommunicationNeeds(null);
            }
            // Only after the earlier holder is gone is this entity registered as the single port
            // and moved into the needs entity's database.
            if (m_swcDiagnosticCommunicationNeeds instanceof SwcDiagnosticCommunicationNeeds) {
                ((SwcDiagnosticCommunicationNeeds) m_swcDiagnosticCommunicationNeeds).nonRecursiveSetServiceCallPort(this);
            }
            dbSetTresosDB(m_swcDiagnosticCommunicationNeeds.dbGetTresosDB());
            dbSetSwcDiagnosticCommunicationNeeds(m_swcDiagnosticCommunicationNeeds);
        }
    }
    
    /**
     * Checks whether the setting of the value to the given reference
     * value is allowed.
     *
     * @param swcDiagnosticCommunicationNeeds the reference value to be set.
     */
    private void checkSetSwcDiagnosticCommunicationNeeds(final ISwcDiagnosticCommunicationNeeds swcDiagnosticCommunicationNeeds) throws TresosDBException {
        if (swcDiagnosticCommunicationNeeds == null)
            return;
        // Once in a database, an entity with none of the eight links set cannot take this one
        // through the setter and gets CODE_INVALID_PARAMETER.
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && swcDiagnosticCommunicationNeeds.dbGetTresosDB() != null
                && dbGetTresosDB() != swcDiagnosticCommunicationNeeds.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Removes the reference to the swcDiagnosticCommunicationNeeds value.
     *
     * @throws TresosDBException.
     */
    protected void unsetAllSwcDiagnosticCommunicationNeeds() throws TresosDBException {
        setSwcDiagnosticCommunicationNeeds(null);
    }

    /**
     * Gets the attribute  SwcDiagnosticCommunicationNeeds
     *
     * Table column SWC_RoleBasedRPortAssignment.RoleBasedRPortAssignment_SwcDiagnosticCommunicationNeeds_ID
     * @see lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment#getSwcDiagnosticCommunicationNeeds()
     *
     * @return the SwcDiagnosticCommunicationNeeds.
     * @throws TresosDBException
     */
    public ISwcDiagnosticCommunicationNeeds getSwcDiagnosticCommunicationNeeds() throws TresosDBException {
        dbLoadSwcDiagnosticCommunicationNeeds(false);
        return m_swcDiagnosticCommunicationNeeds;
    }

    /**
     * Checks whether the attribute  SwcDiagnosticCommunicationNeeds is valid.
     *
     * Table column SWC_RoleBasedRPortAssignment.RoleBasedRPortAssignment_SwcDiagnosticCommunicationNeeds_ID
     * @see lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment#isSwcDiagnosticCommunicationNeedsValid()
     *
     * @return true if SwcDiagnosticCommunicationNeeds is valid.
     * @throws TresosDBException
     */
    public boolean isSwcDiagnosticCommunicationNeedsValid() throws TresosDBException {
        // Reads the field directly after loading instead of calling the getter, with the same
        // result.
        dbLoadSwcDiagnosticCommunicationNeeds(false);
        return m_swcDiagnosticCommunicationNeeds != null;
    }

    /**
     * Checks whether the attribute SwcDiagnosticCommunicationNeeds is optional.
     *
     * Table column SWC_RoleBasedRPortAssignment.RoleBasedRPortAssignment_SwcDiagnosticCommunicationNeeds_ID
     * @see lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment#isSwcDiagnosticCommunicationNeedsOptional()
     *
     * @return true if SwcDiagnosticCommunicationNeeds is optional.
     */
    public boolean isSwcDiagnosticCommunicationNeedsOptional() {
        return true;
    }

    private void dbSetSwcDiagnosticCommunicationNeeds(final ISwcDiagnosticCommunicationNeeds swcDiagnosticCommunicationNeeds) throws TresosDBException {
        dbSetSwcDiagnosticCommunicationNeeds(swcDiagnosticCommunicationNeeds, DB_SAVE_BOTH);
    }

    /**
     * No database update is performed for this reference.
     */
    private void dbSetSwcDiagnosticCommunicationNeeds(final ISwcDiagnosticCommunicationNeeds swcDiagnosticCommunicationNeeds, final int ref) throws TresosDBException {
    }

    private void dbUnsetSwcDiagnosticCommunicationNeeds(final ISwcDiagnosticCommunicationNeeds swcDiagnosticCommunicationNeeds) {
        // Called only from the null branch of the matching nonRecursiveSet method. Exceptions from
        // dbDelete pass through although none is declared here.
        dbDelete();
    }

    /**
     * Loads the value
     * for the swcDiagnosticCommunicationNeeds member.
     *
     * @param recurse true to run recursive loading for referenced entities.
     */
    protected void dbLoadSwcDiagnosticCommunicationNeeds(final boolean recurse) throws TresosDBException {
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Slot 2. The query and its attribute list have the same shape as for the other
                // needs links, with only category, shortName and uuid read.
                if (!recurse && cache.isLoaded(dbGetType(), 2))
                    return;
                final List<String> dbLoadAttributesSwcDiagnosticCommunicationNeeds = Arrays.asList(new String[] { 
                        "category",
                        "shortName",
                        "uuid"
                        });
                PreparedStatement query = accessor.getPreparedStatement("RoleBasedRPortAssignment_dbLoadSwcDiagnosticCommunicationNeeds");
                try {
                    if (query == null)
                        query = accessor.createPreparedStatement("RoleBasedRPortAssignment_dbLoadSwcDiagnosticCommunicationNeeds",
                                accessor.createSelectIdsFromJoin("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type",
                                "SWC_RoleBasedRPortAssignment", "ID", "RoleBasedRPortAssignment_SwcDiagnosticCommunicationNeeds_ID",
                                dbLoadAttributesSwcDiagnosticCommunicationNeeds.toArray(
                                        new String[dbLoadAttributesSwcDiagnosticCommunicationNeeds.size()])));
                    final List<Pair<Long, ISwcDiagnosticCommunicationNeeds>> referencedIds = new ArrayList<Pair<Long, ISwcDiagnosticCommunicationNeeds>>();
                    SwcDiagnosticCommunicationNeeds.dbClassLoadSwcDiagnosticCommunicationNeeds(m_tresosDB, query,
                            dbLoadAttributesSwcDiagnosticCommunicationNeeds, recurse, referencedIds);
                    m_swcDiagnosticCommunicationNeeds = null;
                    boolean isDbClassLoadRoleBasedRPortAssignment = false;
                    for (Pair<Long, ISwcDiagnosticCommunicationNeeds> referencedId : referencedIds) {
                         final long id = referencedId.getFirst();
                         IRoleBasedRPortAssignment other = (IRoleBasedRPortAssignment) cache.getEntity(dbGetType(), id);
                         if (other == null && !isDbClassLoadRoleBasedRPortAssignment) {
                             // Loads all assignments without recursion, so their own references
                             // stay unloaded until they are asked for.
                             dbClassLoadRoleBasedRPortAssignment(m_tresosDB, false);
                             isDbClassLoadRoleBasedRPortAssignment = true;
                             other = (IRoleBasedRPortAssignment) cache.getEntity(dbGetType(), id);
                         }
                         if (other instanceof RoleBasedRPortAssignment) {
                             ((RoleBasedRPortAssignment) other).m_swcDiagnosticCommunicationNeeds = referencedId.getLast();
                         }
                    }
                    cache.setLoaded(dbGetType(), 2);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    protected void dbSaveSwcDiagnosticCommunicationNeeds(final int ref) throws TresosDBException {
        if (dbIsPersistent() && m_swcDiagnosticCommunicationNeeds != null)
            dbSetSwcDiagnosticCommunicationNeeds(m_swcDiagnosticCommunicationNeeds, ref);
    } 

    /**
     * Sets the swcDiagnosticEventNeeds.
     *
     * @param swcDiagnosticEventNeeds the value to set.
     */
    protected void setSwcDiagnosticEventNeeds_(final ISwcDiagnosticEventNeeds swcDiagnosticEventNeeds) {
        setSwcDiagnosticEventNeeds(swcDiagnosticEventNeeds);
    }

    /**
     * Gets the swcDiagnosticEventNeeds as implementation class.
     * 
     * @return the swcDiagnosticEventNeeds.
     */
    protected SwcDiagnosticEventNeeds getSwcDiagnosticEventNeeds_() {
        dbLoadSwcDiagnosticEventNeeds(false);
        return (SwcDiagnosticEventNeeds) m_swcDiagnosticEventNeeds;
    }

    
    /**
     * Sets the value for the swcDiagnosticEventNeeds member.
     * 
     * Table column SWC_RoleBasedRPortAssignment.RoleBasedRPortAssignment_SwcDiagnosticEventNeeds_ID
     * @see lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment#setSwcDiagnosticEventNeeds(lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcDiagnosticEventNeeds)
     *
     * @param swcDiagnosticEventNeeds the value to set.
     * @throws TresosDBException.
     */
    public void setSwcDiagnosticEventNeeds(final ISwcDiagnosticEventNeeds swcDiagnosticEventNeeds) throws TresosDBException {
        // Same flow as the other needs setters: load, identity test, checks, then the unchecked
        // worker.
        dbLoadSwcDiagnosticEventNeeds(false);
        if (m_swcDiagnosticEventNeeds == swcDiagnosticEventNeeds)
            return;
        checkSetSwcDiagnosticEventNeeds(swcDiagnosticEventNeeds);
        nonRecursiveSetSwcDiagnosticEventNeeds(swcDiagnosticEventNeeds);
    }

    /**
     * Sets the value without the checks of the setter and updates the
     * opposite side without recursing back into this entity.
     * 
     * @param swcDiagnosticEventNeeds the value to set for the reference
     * @throws TresosDBException
     */
    public void nonRecursiveSetSwcDiagnosticEventNeeds(final ISwcDiagnosticEventNeeds swcDiagnosticEventNeeds) throws TresosDBException {
        dbLoadSwcDiagnosticEventNeeds(false);
        if (m_swcDiagnosticEventNeeds == swcDiagnosticEventNeeds)
            return;

        final ISwcDiagnosticEventNeeds old = m_swcDiagnosticEventNeeds;
        // The old diagnostic event needs entity drops only this port from its collection, and any
        // other ports stay linked to it.
        if (old instanceof SwcDiagnosticEventNeeds) {
            ((SwcDiagnosticEventNeeds) old).nonRecursiveRemoveServiceCallPort(this);
        }
        if (swcDiagnosticEventNeeds == null) {
            m_swcDiagnosticEventNeeds = null;
            // dbDelete runs while m_swcDiagnosticEventNeeds is already null, so its unsetAll for
            // this link returns at once instead of recursing again.
            dbUnsetSwcDiagnosticEventNeeds(old);
            dbSetTresosDB(null);
        }
        m_swcDiagnosticEventNeeds = swcDiagnosticEventNeeds;
        if (m_swcDiagnosticEventNeeds != null) {
            // Registration on the new side happens before this entity takes the needs entity's
            // database.
            if (m_swcDiagnosticEventNeeds instanceof SwcDiagnosticEventNeeds) {
                ((SwcDiagnosticEventNeeds) m_swcDiagnosticEventNeeds).nonRecursiveAddServiceCallPort(this);
            }
            dbSetTresosDB(m_swcDiagnosticEventNeeds.dbGetTresosDB());
            dbSetSwcDiagnosticEventNeeds(m_swcDiagnosticEventNeeds);
        }
    }
    
    /**
     * Checks whether the setting of the value to the given reference
     * value is allowed.
     *
     * @param swcDiagnosticEventNeeds the reference value to be set.
     */
    private void checkSetSwcDiagnosticEventNeeds(final ISwcDiagnosticEventNeeds swcDiagnosticEventNeeds) throws TresosDBException {
        if (swcDiagnosticEventNeeds == null)
            return;
        // Example: an entity loaded from a database with all eight links unset is a root, so
        // passing a non-null value throws CODE_INVALID_PARAMETER here.
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && swcDiagnosticEventNeeds.dbGetTresosDB() != null
                && dbGetTresosDB() != swcDiagnosticEventNeeds.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Removes the reference to the swcDiagnosticEventNeeds value.
     *
     * @throws TresosDBException.
     */
    protected void unsetAllSwcDiagnosticEventNeeds() throws TresosDBException {
        setSwcDiagnosticEventNeeds(null);
    }

    /**
     * Gets the attribute  SwcDiagnosticEventNeeds
     *
     * Table column SWC_RoleBasedRPortAssignment.RoleBasedRPortAssignment_SwcDiagnosticEventNeeds_ID
     * @see lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment#getSwcDiagnosticEventNeeds()
     *
     * @return the SwcDiagnosticEventNeeds.
     * @throws TresosDBException
     */
    public ISwcDiagnosticEventNeeds getSwcDiagnosticEventNeeds() throws TresosDBException {
        dbLoadSwcDiagnosticEventNeeds(false);
        return m_swcDiagnosticEventNeeds;
    }

    /**
     * Checks whether the attribute  SwcDiagnosticEventNeeds is valid.
     *
     * Table column SWC_RoleBasedRPortAssignment.RoleBasedRPortAssignment_SwcDiagnosticEventNeeds_ID
     * @see lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment#isSwcDiagnosticEventNeedsValid()
     *
     * @return true if SwcDiagnosticEventNeeds is valid.
     * @throws TresosDBException
     */
    public boolean isSwcDiagnosticEventNeedsValid() throws TresosDBException {
        // Calls the getter, so validity follows the bulk-loaded field.
        return getSwcDiagnosticEventNeeds() != null;
    }

    /**
     * Checks whether the attribute SwcDiagnosticEventNeeds is optional.
     *
     * Table column SWC_RoleBasedRPortAssignment.RoleBasedRPortAssignment_SwcDiagnosticEventNeeds_ID
     * @see lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment#isSwcDiagnosticEventNeedsOptional()
     *
     * @return true if SwcDiagnosticEventNeeds is optional.
     */
    public boolean isSwcDiagnosticEventNeedsOptional() {
        return true;
    }

    private void dbSetSwcDiagnosticEventNeeds(final ISwcDiagnosticEventNeeds swcDiagnosticEventNeeds) throws TresosDBException {
        dbSetSwcDiagnosticEventNeeds(swcDiagnosticEventNeeds, DB_SAVE_BOTH);
    }

    /**
     * No database update is performed for this reference.
     */
    private void dbSetSwcDiagnosticEventNeeds(final ISwcDiagnosticEventNeeds swcDiagnosticEventNeeds, final int ref) throws TresosDBException {
    }

    private void dbUnsetSwcDiagnosticEventNeeds(final ISwcDiagnosticEventNeeds swcDiagnosticEventNeeds) throws TresosDBException {
        // Reached only from the null branch of nonRecursiveSetSwcDiagnosticEventNeeds, which has
        // already nulled the field.
        dbDelete();
    }

    /**
     * Loads the value
     * for the swcDiagnosticEventNeeds member.
     *
     * @param recurse true to run recursive loading for referenced entities.
     */
    protected void dbLoadSwcDiagnosticEventNeeds(final boolean recurse) {
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Slot 3. A second call with recurse false returns here without touching the
                // database.
                if (!recurse && cache.isLoaded(dbGetType(), 3))
                    return;
                final List<String> dbLoadAttributesSwcDiagnosticEventNeeds = Arrays.asList(new String[] { 
                        "category",
                        "shortName",
                        "uuid"
                        });
                PreparedStatement query = accessor.getPreparedStatement("RoleBasedRPortAssignment_dbLoadSwcDiagnosticEventNeeds");
                try {
                    if (query == null)
                        query = accessor.createPreparedStatement("RoleBasedRPortAssignment_dbLoadSwcDiagnosticEventNeeds",
                                accessor.createSelectIdsFromJoin("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type",
                                "SWC_RoleBasedRPortAssignment", "ID", "RoleBasedRPortAssignment_SwcDiagnosticEventNeeds_ID",
                                dbLoadAttributesSwcDiagnosticEventNeeds.toArray(
                                        new String[dbLoadAttributesSwcDiagnosticEventNeeds.size()])));
                    // Each pair's first element is looked up below as an assignment ID, and its
                    // second element is the loaded needs entity that is stored on that assignment.
                    final List<Pair<Long, ISwcDiagnosticEventNeeds>> referencedIds = new ArrayList<Pair<Long, ISwcDiagnosticEventNeeds>>();
                    SwcDiagnosticEventNeeds.dbClassLoadSwcDiagnosticEventNeeds(m_tresosDB, query,
                            dbLoadAttributesSwcDiagnosticEventNeeds, recurse, referencedIds);
                    m_swcDiagnosticEventNeeds = null;
                    boolean isDbClassLoadRoleBasedRPortAssignment = false;
                    for (Pair<Long, ISwcDiagnosticEventNeeds> referencedId : referencedIds) {
                         final long id = referencedId.getFirst();
                         IRoleBasedRPortAssignment other = (IRoleBasedRPortAssignment) cache.getEntity(dbGetType(), id);
                         if (other == null && !isDbClassLoadRoleBasedRPortAssignment) {
                             dbClassLoadRoleBasedRPortAssignment(m_tresosDB, false);
                             isDbClassLoadRoleBasedRPortAssignment = true;
                             other = (IRoleBasedRPortAssignment) cache.getEntity(dbGetType(), id);
                         }
                         if (other instanceof RoleBasedRPortAssignment) {
                             ((RoleBasedRPortAssignment) other).m_swcDiagnosticEventNeeds = referencedId.getLast();
                         }
                    }
                    cache.setLoaded(dbGetType(), 3);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    protected void dbSaveSwcDiagnosticEventNeeds(final int ref) throws TresosDBException {
        if (dbIsPersistent() && m_swcDiagnosticEventNeeds != null)
            dbSetSwcDiagnosticEventNeeds(m_swcDiagnosticEventNeeds, ref);
    } 

    /**
     * Sets the swcEcuStateMgrUserNeeds.
     *
     * @param swcEcuStateMgrUserNeeds the value to set.
     */
    protected void setSwcEcuStateMgrUserNeeds_(final ISwcEcuStateMgrUserNeeds swcEcuStateMgrUserNeeds) {
        setSwcEcuStateMgrUserNeeds(swcEcuStateMgrUserNeeds);
    }

    /**
     * Gets the swcEcuStateMgrUserNeeds as implementation class.
     * 
     * @return the swcEcuStateMgrUserNeeds.
     */
    protected SwcEcuStateMgrUserNeeds getSwcEcuStateMgrUserNeeds_() {
        dbLoadSwcEcuStateMgrUserNeeds(false);
        return (SwcEcuStateMgrUserNeeds) m_swcEcuStateMgrUserNeeds;
    }

    
    /**
     * Sets the value for the swcEcuStateMgrUserNeeds member.
     * 
     * Table column SWC_RoleBasedRPortAssignment.RoleBasedRPortAssignment_SwcEcuStateMgrUserNeeds_ID
     * @see lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment#setSwcEcuStateMgrUserNeeds(lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcEcuStateMgrUserNeeds)
     *
     * @param swcEcuStateMgrUserNeeds the value to set.
     * @throws TresosDBException.
     */
    public void setSwcEcuStateMgrUserNeeds(final ISwcEcuStateMgrUserNeeds swcEcuStateMgrUserNeeds) throws TresosDBException {
        dbLoadSwcEcuStateMgrUserNeeds(false);
        if (m_swcEcuStateMgrUserNeeds == swcEcuStateMgrUserNeeds)
            return;
        checkSetSwcEcuStateMgrUserNeeds(swcEcuStateMgrUserNeeds);
        nonRecursiveSetSwcEcuStateMgrUserNeeds(swcEcuStateMgrUserNeeds);
    }

    /**
     * Sets the value without the checks of the setter and updates the
     * opposite side without recursing back into this entity.
     * 
     * @param swcEcuStateMgrUserNeeds the value to set for the reference
     * @throws TresosDBException
     */
    public void nonRecursiveSetSwcEcuStateMgrUserNeeds(final ISwcEcuStateMgrUserNeeds swcEcuStateMgrUserNeeds) throws TresosDBException {
        dbLoadSwcEcuStateMgrUserNeeds(false);
        if (m_swcEcuStateMgrUserNeeds == swcEcuStateMgrUserNeeds)
            return;

        final ISwcEcuStateMgrUserNeeds old = m_swcEcuStateMgrUserNeeds;
        if (old instanceof SwcEcuStateMgrUserNeeds) {
            ((SwcEcuStateMgrUserNeeds) old).nonRecursiveRemoveServiceCallPort(this);
        }
        if (swcEcuStateMgrUserNeeds == null) {
            m_swcEcuStateMgrUserNeeds = null;
            dbUnsetSwcEcuStateMgrUserNeeds(old);
            dbSetTresosDB(null);
        }
        // After the null branch this assigns null once more. For a non-null value it is the actual
        // store, and it comes before the opposite side is updated.
        m_swcEcuStateMgrUserNeeds = swcEcuStateMgrUserNeeds;
        if (m_swcEcuStateMgrUserNeeds != null) {
            if (m_swcEcuStateMgrUserNeeds instanceof SwcEcuStateMgrUserNeeds) {
                ((SwcEcuStateMgrUserNeeds) m_swcEcuStateMgrUserNeeds).nonRecursiveAddServiceCallPort(this);
            }
            dbSetTresosDB(m_swcEcuStateMgrUserNeeds.dbGetTresosDB());
            dbSetSwcEcuStateMgrUserNeeds(m_swcEcuStateMgrUserNeeds);
        }
    }
    
    /**
     * Checks whether the setting of the value to the given reference
     * value is allowed.
     *
     * @param swcEcuStateMgrUserNeeds the reference value to be set.
     */
    private void checkSetSwcEcuStateMgrUserNeeds(final ISwcEcuStateMgrUserNeeds swcEcuStateMgrUserNeeds) throws TresosDBException {
        if (swcEcuStateMgrUserNeeds == null)
            return;
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && swcEcuStateMgrUserNeeds.dbGetTresosDB() != null
                && dbGetTresosDB() != swcEcuStateMgrUserNeeds.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Removes the reference to the swcEcuStateMgrUserNeeds value.
     *
     * @throws TresosDBException.
     */
    protected void unsetAllSwcEcuStateMgrUserNeeds() throws TresosDBException {
        setSwcEcuStateMgrUserNeeds(null);
    }

    /**
     * Gets the attribute  SwcEcuStateMgrUserNeeds
     *
     * Table column SWC_RoleBasedRPortAssignment.RoleBasedRPortAssignment_SwcEcuStateMgrUserNeeds_ID
     * @see lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment#getSwcEcuStateMgrUserNeeds()
     *
     * @return the SwcEcuStateMgrUserNeeds.
     * @throws TresosDBException
     */
    public ISwcEcuStateMgrUserNeeds getSwcEcuStateMgrUserNeeds() throws TresosDBException {
        dbLoadSwcEcuStateMgrUserNeeds(false);
        return m_swcEcuStateMgrUserNeeds;
    }

    /**
     * Checks whether the attribute  SwcEcuStateMgrUserNeeds is valid.
     *
     * Table column SWC_RoleBasedRPortAssignment.RoleBasedRPortAssignment_SwcEcuStateMgrUserNeeds_ID
     * @see lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment#isSwcEcuStateMgrUserNeedsValid()
     *
     * @return true if SwcEcuStateMgrUserNeeds is valid.
     * @throws TresosDBException
     */
    public boolean isSwcEcuStateMgrUserNeedsValid() throws TresosDBException {
        return getSwcEcuStateMgrUserNeeds() != null;
    }

    /**
     * Checks whether the attribute SwcEcuStateMgrUserNeeds is optional.
     *
     * Table column SWC_RoleBasedRPortAssignment.RoleBasedRPortAssignment_SwcEcuStateMgrUserNeeds_ID
     * @see lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment#isSwcEcuStateMgrUserNeedsOptional()
     *
     * @return true if SwcEcuStateMgrUserNeeds is optional.
     */
    public boolean isSwcEcuStateMgrUserNeedsOptional() {
        return true;
    }

    private void dbSetSwcEcuStateMgrUserNeeds(final ISwcEcuStateMgrUserNeeds swcEcuStateMgrUserNeeds) throws TresosDBException {
        dbSetSwcEcuStateMgrUserNeeds(swcEcuStateMgrUserNeeds, DB_SAVE_BOTH);
    }

    /**
     * No database update is performed for this reference.
     */
    private void dbSetSwcEcuStateMgrUserNeeds(final ISwcEcuStateMgrUserNeeds swcEcuStateMgrUserNeeds, final int ref) throws TresosDBException {
    }

    private void dbUnsetSwcEcuStateMgrUserNeeds(final ISwcEcuStateMgrUserNeeds swcEcuStateMgrUserNeeds) throws TresosDBException {
        dbDelete();
    }

    /**
     * Loads the value
     * for the swcEcuStateMgrUserNeeds member.
     *
     * @param recurse true to run recursive loading for referenced entities.
     */
    protected void dbLoadSwcEcuStateMgrUserNeeds(final boolean recurse) {
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Slot 4. The loaded flag is keyed by class and slot, not by entity, so one pass
                // serves every instance.
                if (!recurse && cache.isLoaded(dbGetType(), 4))
                    return;
                final List<String> dbLoadAttributesSwcEcuStateMgrUserNeeds = Arrays.asList(new String[] { 
                        "category",
                        "shortName",
                        "uuid"
                        });
                PreparedStatement query = accessor.getPreparedStatement("RoleBasedRPortAssignment_dbLoadSwcEcuStateMgrUserNeeds");
                try {
                    if (query == null)
                        query = accessor.createPreparedStatement("RoleBasedRPortAssignment_dbLoadSwcEcuStateMgrUserNeeds",
                                accessor.createSelectIdsFromJoin("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type",
                                "SWC_RoleBasedRPortAssignment", "ID", "RoleBasedRPortAssignment_SwcEcuStateMgrUserNeeds_ID",
                                dbLoadAttributesSwcEcuStateMgrUserNeeds.toArray(
                                        new String[dbLoadAttributesSwcEcuStateMgrUserNeeds.size()])));
                    final List<Pair<Long, ISwcEcuStateMgrUserNeeds>> referencedIds = new ArrayList<Pair<Long, ISwcEcuStateMgrUserNeeds>>();
                    SwcEcuStateMgrUserNeeds.dbClassLoadSwcEcuStateMgrUserNeeds(m_tresosDB, query,
                            dbLoadAttributesSwcEcuStateMgrUserNeeds, recurse, referencedIds);
                    m_swcEcuStateMgrUserNeeds = null;
                    boolean isDbClassLoadRoleBasedRPortAssignment = false;
                    for (Pair<Long, ISwcEcuStateMgrUserNeeds> referencedId : referencedIds) {
                         final long id = referencedId.getFirst();
                         IRoleBasedRPortAssignment other = (IRoleBasedRPortAssignment) cache.getEntity(dbGetType(), id);
                         if (other == null && !isDbClassLoadRoleBasedRPortAssignment) {
                             dbClassLoadRoleBasedRPortAssignment(m_tresosDB, false);
                             isDbClassLoadRoleBasedRPortAssignment = true;
                             other = (IRoleBasedRPortAssignment) cache.getEntity(dbGetType(), id);
                         }
                         if (other instanceof RoleBasedRPortAssignment) {
                             ((RoleBasedRPortAssignment) other).m_swcEcuStateMgrUserNeeds = referencedId.getLast();
                         }
                    }
                    cache.setLoaded(dbGetType(), 4);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    protected void dbSaveSwcEcuStateMgrUserNeeds(final int ref) throws TresosDBException {
        if (dbIsPersistent() && m_swcEcuStateMgrUserNeeds != null)
            dbSetSwcEcuStateMgrUserNeeds(m_swcEcuStateMgrUserNeeds, ref);
    } 

    /**
     * Sets the swcFunctionInhibitionNeeds.
     *
     * @param swcFunctionInhibitionNeeds the value to set.
     */
    protected void setSwcFunctionInhibitionNeeds_(final ISwcFunctionInhibitionNeeds swcFunctionInhibitionNeeds) {
        setSwcFunctionInhibitionNeeds(swcFunctionInhibitionNeeds);
    }

    /**
     * Gets the swcFunctionInhibitionNeeds as implementation class.
     * 
     * @return the swcFunctionInhibitionNeeds.
     */
    protected SwcFunctionInhibitionNeeds getSwcFunctionInhibitionNeeds_() {
        dbLoadSwcFunctionInhibitionNeeds(false);
        return (SwcFunctionInhibitionNeeds) m_swcFunctionInhibitionNeeds;
    }

    
    /**
     * Sets the value for the swcFunctionInhibitionNeeds member.
     * 
     * Table column SWC_RoleBasedRPortAssignment.RoleBasedRPortAssignment_SwcFunctionInhibitionNeeds_ID
     * @see lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment#setSwcFunctionInhibitionNeeds(lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcFunctionInhibitionNeeds)
     *
     * @param swcFunctionInhibitionNeeds the value to set.
     * @throws TresosDBException.
     */
    public void setSwcFunctionInhibitionNeeds(final ISwcFunctionInhibitionNeeds swcFunctionInhibitionNeeds) throws TresosDBException {
        dbLoadSwcFunctionInhibitionNeeds(false);
        if (m_swcFunctionInhibitionNeeds == swcFunctionInhibitionNeeds)
            return;
        checkSetSwcFunctionInhibitionNeeds(swcFunctionInhibitionNeeds);
        nonRecursiveSetSwcFunctionInhibitionNeeds(swcFunctionInhibitionNeeds);
    }

    /**
     * Sets the value without the checks of the setter and updates the
     * opposite side without recursing back into this entity.
     * 
     * @param swcFunctionInhibitionNeeds the value to set for the reference
     * @throws TresosDBException
     */
    public void nonRecursiveSetSwcFunctionInhibitionNeeds(final ISwcFunctionInhibitionNeeds swcFunctionInhibitionNeeds) throws TresosDBException {
        dbLoadSwcFunctionInhibitionNeeds(false);
        if (m_swcFunctionInhibitionNeeds == swcFunctionInhibitionNeeds)
            return;

        final ISwcFunctionInhibitionNeeds old = m_swcFunctionInhibitionNeeds;
        if (old instanceof SwcFunctionInhibitionNeeds) {
            ((SwcFunctionInhibitionNeeds) old).nonRecursiveRemoveServiceCallPort(this);
        }
        if (swcFunctionInhibitionNeeds == null) {
            m_swcFunctionInhibitionNeeds = null;
            dbUnsetSwcFunctionInhibitionNeeds(old);
            dbSetTresosDB(null);
        }
        m_swcFunctionInhibitionNeeds = swcFunctionInhibitionNeeds;
        // For a non-null value, this port is added to the function inhibition needs entity, this
        // entity takes its database, and the empty dbSet is called.
        if (m_swcFunctionInhibitionNeeds != null) {
            if (m_swcFunctionInhibitionNeeds instanceof SwcFunctionInhibitionNeeds) {
                ((SwcFunctionInhibitionNeeds) m_swcFunctionInhibitionNeeds).nonRecursiveAddServiceCallPort(this);
            }
            dbSetTresosDB(m_swcFunctionInhibitionNeeds.dbGetTresosDB());
            dbSetSwcFunctionInhibitionNeeds(m_swcFunctionInhibitionNeeds);
        }
    }
    
    /**
     * Checks whether the setting of the value to the given reference
     * value is allowed.
     *
     * @param swcFunctionInhibitionNeeds the reference value to be set.
     */
    private void checkSetSwcFunctionInhibitionNeeds(final ISwcFunctionInhibitionNeeds swcFunctionInhibitionNeeds) throws TresosDBException {
        if (swcFunctionInhibitionNeeds == null)
            return;
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && swcFunctionInhibitionNeeds.dbGetTresosDB() != null
                && dbGetTresosDB() != swcFunctionInhibitionNeeds.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Removes the reference to the swcFunctionInhibitionNeeds value.
     *
     * @throws TresosDBException.
     */
    protected void unsetAllSwcFunctionInhibitionNeeds() throws TresosDBException {
        // Called once by dbDelete. If this is the first of the eight links that is set, the nested
        // delete starts from here.
        setSwcFunctionInhibitionNeeds(null);
    }

    /**
     * Gets the attribute  SwcFunctionInhibitionNeeds
     *
     * Table column SWC_RoleBasedRPortAssignment.RoleBasedRPortAssignment_SwcFunctionInhibitionNeeds_ID
     * @see lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment#getSwcFunctionInhibitionNeeds()
     *
     * @return the SwcFunctionInhibitionNeeds.
     * @throws TresosDBException
     */
    public ISwcFunctionInhibitionNeeds getSwcFunctionInhibitionNeeds() throws TresosDBException {
        dbLoadSwcFunctionInhibitionNeeds(false);
        return m_swcFunctionInhibitionNeeds;
    }

    /**
     * Checks whether the attribute  SwcFunctionInhibitionNeeds is valid.
     *
     * Table column SWC_RoleBasedRPortAssignment.RoleBasedRPortAssignment_SwcFunctionInhibitionNeeds_ID
     * @see lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment#isSwcFunctionInhibitionNeedsValid()
     *
     * @return true if SwcFunctionInhibitionNeeds is valid.
     * @throws TresosDBException
     */
    public boolean isSwcFunctionInhibitionNeedsValid() throws TresosDBException {
        return getSwcFunctionInhibitionNeeds() != null;
    }

    /**
     * Checks whether the attribute SwcFunctionInhibitionNeeds is optional.
     *
     * Table column SWC_RoleBasedRPortAssignment.RoleBasedRPortAssignment_SwcFunctionInhibitionNeeds_ID
     * @see lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment#isSwcFunctionInhibitionNeedsOptional()
     *
     * @return true if SwcFunctionInhibitionNeeds is optional.
     */
    public boolean isSwcFunctionInhibitionNeedsOptional() {
        return true;
    }

    private void dbSetSwcFunctionInhibitionNeeds(final ISwcFunctionInhibitionNeeds swcFunctionInhibitionNeeds) throws TresosDBException {
        dbSetSwcFunctionInhibitionNeeds(swcFunctionInhibitionNeeds, DB_SAVE_BOTH);
    }

    /**
     * No database update is performed for this reference.
     */
    private void dbSetSwcFunctionInhibitionNeeds(final ISwcFunctionInhibitionNeeds swcFunctionInhibitionNeeds, final int ref) throws TresosDBException {
    }

    private void dbUnsetSwcFunctionInhibitionNeeds(final ISwcFunctionInhibitionNeeds swcFunctionInhibitionNeeds) throws TresosDBException {
        dbDelete();
    }

    /**
     * Loads the value
     * for the swcFunctionInhibitionNeeds member.
     *
     * @param recurse true to run recursive loading for referenced entities.
     */
    protected void dbLoadSwcFunctionInhibitionNeeds(final boolean recurse) {
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Slot 5. Like the others it is checked inside the accessor lock, so two threads
                // cannot both run this join for the same cache.
                if (!recurse && cache.isLoaded(dbGetType(), 5))
                    return;
                final List<String> dbLoadAttributesSwcFunctionInhibitionNeeds = Arrays.asList(new String[] { 
                        "category",
                        "shortName",
                        "uuid"
                        });
                PreparedStatement query = accessor.getPreparedStatement("RoleBasedRPortAssignment_dbLoadSwcFunctionInhibitionNeeds");
                try {
                    if (query == null)
                        query = accessor.createPreparedStatement("RoleBasedRPortAssignment_dbLoadSwcFunctionInhibitionNeeds",
                                accessor.createSelectIdsFromJoin("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type",
                                "SWC_RoleBasedRPortAssignment", "ID", "RoleBasedRPortAssignment_SwcFunctionInhibitionNeeds_ID",
                                dbLoadAttributesSwcFunctionInhibitionNeeds.toArray(
                                        new String[dbLoadAttributesSwcFunctionInhibitionNeeds.size()])));
                    final List<Pair<Long, ISwcFunctionInhibitionNeeds>> referencedIds = new ArrayList<Pair<Long, ISwcFunctionInhibitionNeeds>>();
                    SwcFunctionInhibitionNeeds.dbClassLoadSwcFunctionInhibitionNeeds(m_tresosDB, query,
                            dbLoadAttributesSwcFunctionInhibitionNeeds, recurse, referencedIds);
                    m_swcFunctionInhibitionNeeds = null;
                    boolean isDbClassLoadRoleBasedRPortAssignment = false;
                    for (Pair<Long, ISwcFunctionInhibitionNeeds> referencedId : referencedIds) {
                         final long id = referencedId.getFirst();
                         IRoleBasedRPortAssignment other = (IRoleBasedRPortAssignment) cache.getEntity(dbGetType(), id);
                         if (other == null && !isDbClassLoadRoleBasedRPortAssignment) {
                             dbClassLoadRoleBasedRPortAssignment(m_tresosDB, false);
                             isDbClassLoadRoleBasedRPortAssignment = true;
                             other = (IRoleBasedRPortAssignment) cache.getEntity(dbGetType(), id);
                         }
                         if (other instanceof RoleBasedRPortAssignment) {
                             ((RoleBasedRPortAssignment) other).m_swcFunctionInhibitionNeeds = referencedId.getLast();
                         }
                    }
                    cache.setLoaded(dbGetType(), 5);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    protected void dbSaveSwcFunctionInhibitionNeeds(final int ref) throws TresosDBException {
        if (dbIsPersistent() && m_swcFunctionInhibitionNeeds != null)
            dbSetSwcFunctionInhibitionNeeds(m_swcFunctionInhibitionNeeds, ref);
    } 

    /**
     * Sets the swcNvBlockNeeds.
     *
     * @param swcNvBlockNeeds the value to set.
     */
    protected void setSwcNvBlockNeeds_(final ISwcNvBlockNeeds swcNvBlockNeeds) {
        setSwcNvBlockNeeds(swcNvBlockNeeds);
    }

    /**
     * Gets the swcNvBlockNeeds as implementation class.
     * 
     * @return the swcNvBlockNeeds.
     */
    protected SwcNvBlockNeeds getSwcNvBlockNeeds_() {
        dbLoadSwcNvBlockNeeds(false);
        return (SwcNvBlockNeeds) m_swcNvBlockNeeds;
    }

    
    /**
     * Sets the value for the swcNvBlockNeeds member.
     * 
     * Table column SWC_RoleBasedRPortAssignment.RoleBasedRPortAssignment_SwcNvBlockNeeds_ID
     * @see lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment#setSwcNvBlockNeeds(lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcNvBlockNeeds)
     *
     * @param swcNvBlockNeeds the value to set.
     * @throws TresosDBException.
     */
    public void setSwcNvBlockNeeds(final ISwcNvBlockNeeds swcNvBlockNeeds) throws TresosDBException {
        dbLoadSwcNvBlockNeeds(false);
        if (m_swcNvBlockNeeds == swcNvBlockNeeds)
            return;
        checkSetSwcNvBlockNeeds(swcNvBlockNeeds);
        nonRecursiveSetSwcNvBlockNeeds(swcNvBlockNeeds);
    }

    /**
     * Sets the value without the checks of the setter and updates the
     * opposite side without recursing back into this entity.
     * 
     * @param swcNvBlockNeeds the value to set for the reference
     * @throws TresosDBException
     */
    public void nonRecursiveSetSwcNvBlockNeeds(final ISwcNvBlockNeeds swcNvBlockNeeds) throws TresosDBException {
        dbLoadSwcNvBlockNeeds(false);
        if (m_swcNvBlockNeeds == swcNvBlockNeeds)
            return;

        final ISwcNvBlockNeeds old = m_swcNvBlockNeeds;
        if (old instanceof SwcNvBlockNeeds) {
            ((SwcNvBlockNeeds) old).nonRecursiveRemoveServiceCallPort(this);
        }
        if (swcNvBlockNeeds == null) {
            m_swcNvBlockNeeds = null;
            dbUnsetSwcNvBlockNeeds(old);
            dbSetTresosDB(null);
        }
        m_swcNvBlockNeeds = swcNvBlockNeeds;
        if (m_swcNvBlockNeeds != null) {
            if (m_swcNvBlockNeeds instanceof SwcNvBlockNeeds) {
                ((SwcNvBlockNeeds) m_swcNvBlockNeeds).nonRecursiveAddServiceCallPort(this);
            }
            dbSetTresosDB(m_swcNvBlockNeeds.dbGetTresosDB());
            dbSetSwcNvBlockNeeds(m_swcNvBlockNeeds);
        }
    }
    
    /**
     * Checks whether the setting of the value to the given reference
     * value is allowed.
     *
     * @param swcNvBlockNeeds the reference value to be set.
     */
    private void checkSetSwcNvBlockNeeds(final ISwcNvBlockNeeds swcNvBlockNeeds) throws TresosDBException {
        if (swcNvBlockNeeds == null)
            return;
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && swcNvBlockNeeds.dbGetTresosDB() != null
                && dbGetTresosDB() != swcNvBlockNeeds.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Removes the reference to the swcNvBlockNeeds value.
     *
     * @throws TresosDBException.
     */
    protected void unsetAllSwcNvBlockNeeds() throws TresosDBException {
        setSwcNvBlockNeeds(null);
    }

    /**
     * Gets the attribute  SwcNvBlockNeeds
     *
     * Table column SWC_RoleBasedRPortAssignment.RoleBasedRPortAssignment_SwcNvBlockNeeds_ID
     * @see lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment#getSwcNvBlockNeeds()
     *
     * @return the SwcNvBlockNeeds.
     * @throws TresosDBException
     */
    public ISwcNvBlockNeeds getSwcNvBlockNeeds() throws TresosDBException {
        dbLoadSwcNvBlockNeeds(false);
        return m_swcNvBlockNeeds;
    }

    /**
     * Checks whether the attribute  SwcNvBlockNeeds is valid.
     *
     * Table column SWC_RoleBasedRPortAssignment.RoleBasedRPortAssignment_SwcNvBlockNeeds_ID
     * @see lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment#isSwcNvBlockNeedsValid()
     *
     * @return true if SwcNvBlockNeeds is valid.
     * @throws TresosDBException
     */
    public boolean isSwcNvBlockNeedsValid() throws TresosDBException {
        return getSwcNvBlockNeeds() != null;
    }

    /**
     * Checks whether the attribute SwcNvBlockNeeds is optional.
     *
     * Table column SWC_RoleBasedRPortAssignment.RoleBasedRPortAssignment_SwcNvBlockNeeds_ID
     * @see lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment#isSwcNvBlockNeedsOptional()
     *
     * @return true if SwcNvBlockNeeds is optional.
     */
    public boolean isSwcNvBlockNeedsOptional() {
        return true;
    }

    private void dbSetSwcNvBlockNeeds(final ISwcNvBlockNeeds swcNvBlockNeeds) throws TresosDBException {
        dbSetSwcNvBlockNeeds(swcNvBlockNeeds, DB_SAVE_BOTH);
    }

    /**
     * No database update is performed for this reference.
     */
    private void dbSetSwcNvBlockNeeds(final ISwcNvBlockNeeds swcNvBlockNeeds, final int ref) throws TresosDBException {
    }

    private void dbUnsetSwcNvBlockNeeds(final ISwcNvBlockNeeds swcNvBlockNeeds) throws TresosDBException {
        dbDelete();
    }

    /**
     * Loads the value
     * for the swcNvBlockNeeds member.
     *
     * @param recurse true to run recursive loading for referenced entities.
     */
    protected void dbLoadSwcNvBlockNeeds(final boolean recurse) {
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Slot 6, the sixth loader called by dbLoadReferenced.
                if (!recurse && cache.isLoaded(dbGetType(), 6))
                    return;
                // The NvBlock needs entities are built from eleven selected attributes: the eight
                // listed first plus the shared category, shortName and uuid.
                final List<String> dbLoadAttributesSwcNvBlockNeeds = Arrays.asList(new String[] { 
                        "reliability",
                        "writingPriority",
                        "writingFrequency",
                        "NDataSets",
                        "readonly",
                        "resistantToChangedSw",
                        "restoreAtStart",
                        "writeOnlyOnce",
                        "category",
                        "shortName",
                        "uuid"
                        });
                PreparedStatement query = accessor.getPreparedStatement("RoleBasedRPortAssignment_dbLoadSwcNvBlockNeeds");
                try {
                    if (query == null)
                        query = accessor.createPreparedStatement("RoleBasedRPortAssignment_dbLoadSwcNvBlockNeeds",
                                accessor.createSelectIdsFromJoin("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type",
                                "SWC_RoleBasedRPortAssignment", "ID", "RoleBasedRPortAssignment_SwcNvBlockNeeds_ID",
                                dbLoadAttributesSwcNvBlockNeeds.toArray(
                                        new String[dbLoadAttributesSwcNvBlockNeeds.size()])));
                    final List<Pair<Long, ISwcNvBlockNeeds>> referencedIds = new ArrayList<Pair<Long, ISwcNvBlockNeeds>>();
                    SwcNvBlockNeeds.dbClassLoadSwcNvBlockNeeds(m_tresosDB, query,
                            dbLoadAttributesSwcNvBlockNeeds, recurse, referencedIds);
                    m_swcNvBlockNeeds = null;
                    boolean isDbClassLoadRoleBasedRPortAssignment = false;
                    // Pairs are handled in join-row order. If two rows named the same assignment,
                    // the later one would win, since each pair simply overwrites the field.
                    for (Pair<Long, ISwcNvBlockNeeds> referencedId : referencedIds) {
                         final long id = referencedId.getFirst();
                         IRoleBasedRPortAssignment other = (IRoleBasedRPortAssignment) cache.getEntity(dbGetType(), id);
                         if (other == null && !isDbClassLoadRoleBasedRPortAssignment) {
                             dbClassLoadRoleBasedRPortAssignment(m_tresosDB, false);
                             isDbClassLoadRoleBasedRPortAssignment = true;
                             other = (IRoleBasedRPortAssignment) cache.getEntity(dbGetType(), id);
                         }
                         if (other instanceof RoleBasedRPortAssignment) {
                             ((RoleBasedRPortAssignment) other).m_swcNvBlockNeeds = referencedId.getLast();
                         }
                    }
                    cache.setLoaded(dbGetType(), 6);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    protected void dbSaveSwcNvBlockNeeds(final int ref) throws TresosDBException {
        if (dbIsPersistent() && m_swcNvBlockNeeds != null)
            dbSetSwcNvBlockNeeds(m_swcNvBlockNeeds, ref);
    } 

    /**
     * Sets the swcObdRatioServiceNeeds.
     *
     * @param swcObdRatioServiceNeeds the value to set.
     */
    protected void setSwcObdRatioServiceNeeds_(final ISwcObdRatioServiceNeeds swcObdRatioServiceNeeds) {
        setSwcObdRatioServiceNeeds(swcObdRatioServiceNeeds);
    }

    /**
     * Gets the swcObdRatioServiceNeeds as implementation class.
     * 
     * @return the swcObdRatioServiceNeeds.
     */
    protected SwcObdRatioServiceNeeds getSwcObdRatioServiceNeeds_() {
        dbLoadSwcObdRatioServiceNeeds(false);
        return (SwcObdRatioServiceNeeds) m_swcObdRatioServiceNeeds;
    }

    
    /**
     * Sets the value for the swcObdRatioServiceNeeds member.
     * 
     * Table column SWC_RoleBasedRPortAssignment.RoleBasedRPortAssignment_SwcObdRatioServiceNeeds_ID
     * @see lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment#setSwcObdRatioServiceNeeds(lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdRatioServiceNeeds)
     *
     * @param swcObdRatioServiceNeeds the value to set.
     * @throws TresosDBException.
     */
    public void setSwcObdRatioServiceNeeds(final ISwcObdRatioServiceNeeds swcObdRatioServiceNeeds) throws TresosDBException {
        dbLoadSwcObdRatioServiceNeeds(false);
        if (m_swcObdRatioServiceNeeds == swcObdRatioServiceNeeds)
            return;
        checkSetSwcObdRatioServiceNeeds(swcObdRatioServiceNeeds);
        nonRecursiveSetSwcObdRatioServiceNeeds(swcObdRatioServiceNeeds);
    }

    /**
     * Sets the value without the checks of the setter and updates the
     * opposite side without recursing back into this entity.
     * 
     * @param swcObdRatioServiceNeeds the value to set for the reference
     * @throws TresosDBException
     */
    public void nonRecursiveSetSwcObdRatioServiceNeeds(final ISwcObdRatioServiceNeeds swcObdRatioServiceNeeds) throws TresosDBException {
        dbLoadSwcObdRatioServiceNeeds(false);
        if (m_swcObdRatioServiceNeeds == swcObdRatioServiceNeeds)
            return;

        final ISwcObdRatioServiceNeeds old = m_swcObdRatioServiceNeeds;
        // The opposite side holds a single port, as with diagnostic communication needs, so the
        // old entity's port is cleared.
        if (old instanceof SwcObdRatioServiceNeeds) {
            ((SwcObdRatioServiceNeeds) old).nonRecursiveSetServiceCallPort(null);
        }
        if (swcObdRatioServiceNeeds == null) {
            m_swcObdRatioServiceNeeds = null;
            dbUnsetSwcObdRatioServiceNeeds(old);
            dbSetTresosDB(null);
        }
        m_swcObdRatioServiceNeeds = swcObdRatioServiceNeeds;
        if (m_swcObdRatioServiceNeeds != null) {
            // Example: needs R held assignment A; calling B.setSwcObdRatioServiceNeeds(R) unlinks
            // and deletes A, then makes B the port of R and moves B into R's database.
            if (m_swcObdRatioServiceNeeds.getServiceCallPort() instanceof RoleBasedRPortAssignment) {
                ((RoleBasedRPortAssignment) m_swcObdRatioServiceNeeds.getServiceCallPort()).nonRecursiveSetSwcObdRatioServiceNeeds(null);
            }
            if (m_swcObdRatioServiceNeeds instanceof SwcObdRatioServiceNeeds) {
                ((SwcObdRatioServiceNeeds) m_swcObdRatioServiceNeeds).nonRecursiveSetServiceCallPort(this);
            }
            dbSetTresosDB(m_swcObdRatioServiceNeeds.dbGetTresosDB());
            dbSetSwcObdRatioServiceNeeds(m_swcObdRatioServiceNeeds);
        }
    }
    
    /**
     * Checks whether the setting of the value to the given reference
     * value is allowed.
     *
     * @param swcObdRatioServiceNeeds the reference value to be set.
     */
    private void checkSetSwcObdRatioServiceNeeds(final ISwcObdRatioServiceNeeds swcObdRatioServiceNeeds) throws TresosDBException {
        if (swcObdRatioServiceNeeds == null)
            return;
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && swcObdRatioServiceNeeds.dbGetTresosDB() != null
                && dbGetTresosDB() != swcObdRatioServiceNeeds.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Removes the reference to the swcObdRatioServiceNeeds value.
     *
     * @throws TresosDBException.
     */
    protected void unsetAllSwcObdRatioServiceNeeds() throws TresosDBException {
        setSwcObdRatioServiceNeeds(null);
    }

    /**
     * Gets the attribute  SwcObdRatioServiceNeeds
     *
     * Table column SWC_RoleBasedRPortAssignment.RoleBasedRPortAssignment_SwcObdRatioServiceNeeds_ID
     * @see lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment#getSwcObdRatioServiceNeeds()
     *
     * @return the SwcObdRatioServiceNeeds.
     * @throws TresosDBException
     */
    public ISwcObdRatioServiceNeeds getSwcObdRatioServiceNeeds() throws TresosDBException {
        dbLoadSwcObdRatioServiceNeeds(false);
        return m_swcObdRatioServiceNeeds;
    }

    /**
     * Checks whether the attribute  SwcObdRatioServiceNeeds is valid.
     *
     * Table column SWC_RoleBasedRPortAssignment.RoleBasedRPortAssignment_SwcObdRatioServiceNeeds_ID
     * @see lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment#isSwcObdRatioServiceNeedsValid()
     *
     * @return true if SwcObdRatioServiceNeeds is valid.
     * @throws TresosDBException
     */
    public boolean isSwcObdRatioServiceNeedsValid() throws TresosDBException {
        dbLoadSwcObdRatioServiceNeeds(false);
        return m_swcObdRatioServiceNeeds != null;
    }

    /**
     * Checks whether the attribute SwcObdRatioServiceNeeds is optional.
     *
     * Table column SWC_RoleBasedRPortAssignment.RoleBasedRPortAssignment_SwcObdRatioServiceNeeds_ID
     * @see lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment#isSwcObdRatioServiceNeedsOptional()
     *
     * @return true if SwcObdRatioServiceNeeds is optional.
     */
    public boolean isSwcObdRatioServiceNeedsOptional() {
        return true;
    }

    private void dbSetSwcObdRatioServiceNeeds(final ISwcObdRatioServiceNeeds swcObdRatioServiceNeeds) throws TresosDBException {
        dbSetSwcObdRatioServiceNeeds(swcObdRatioServiceNeeds, DB_SAVE_BOTH);
    }

    /**
     * No database update is performed for this reference.
     */
    private void dbSetSwcObdRatioServiceNeeds(final ISwcObdRatioServiceNeeds swcObdRatioServiceNeeds, final int ref) throws TresosDBException {
    }

    private void dbUnsetSwcObdRatioServiceNeeds(final ISwcObdRatioServiceNeeds swcObdRatioServiceNeeds) {
        dbDelete();
    }

    /**
     * Loads the value
     * for the swcObdRatioServiceNeeds member.
     *
     * @param recurse true to run recursive loading for referenced entities.
     */
    protected void dbLoadSwcObdRatioServiceNeeds(final boolean recurse) throws TresosDBException {
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (!recurse && cache.isLoaded(dbGetType(), 7))
                    return;
                // iumprGroup and connectionType are read besides the three shared attributes, five
                // columns in all.
                final List<String> dbLoadAttributesSwcObdRatioServiceNeeds = Arrays.asList(new String[] { 
                        "iumprGroup",
                        "connectionType",
                        "category",
                        "shortName",
                        "uuid"
                        });
                PreparedStatement query = accessor.getPreparedStatement("RoleBasedRPortAssignment_dbLoadSwcObdRatioServiceNeeds");
                try {
                    if (query == null)
                        query = accessor.createPreparedStatement("RoleBasedRPortAssignment_dbLoadSwcObdRatioServiceNeeds",
                                accessor.createSelectIdsFromJoin("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type",
                                "SWC_RoleBasedRPortAssignment", "ID", "RoleBasedRPortAssignment_SwcObdRatioServiceNeeds_ID",
                                dbLoadAttributesSwcObdRatioServiceNeeds.toArray(
                                        new String[dbLoadAttributesSwcObdRatioServiceNeeds.size()])));
                    final List<Pair<Long, ISwcObdRatioServiceNeeds>> referencedIds = new ArrayList<Pair<Long, ISwcObdRatioServiceNeeds>>();
                    SwcObdRatioServiceNeeds.dbClassLoadSwcObdRatioServiceNeeds(m_tresosDB, query,
                            dbLoadAttributesSwcObdRatioServiceNeeds, recurse, referencedIds);
                    m_swcObdRatioServiceNeeds = null;
                    boolean isDbClassLoadRoleBasedRPortAssignment = false;
                    for (Pair<Long, ISwcObdRatioServiceNeeds> referencedId : referencedIds) {
                         final long id = referencedId.getFirst();
                         IRoleBasedRPortAssignment other = (IRoleBasedRPortAssignment) cache.getEntity(dbGetType(), id);
                         if (other == null && !isDbClassLoadRoleBasedRPortAssignment) {
                             dbClassLoadRoleBasedRPortAssignment(m_tresosDB, false);
                             isDbClassLoadRoleBasedRPortAssignment = true;
                             other = (IRoleBasedRPortAssignment) cache.getEntity(dbGetType(), id);
                         }
                         if (other instanceof RoleBasedRPortAssignment) {
                             ((RoleBasedRPortAssignment) other).m_swcObdRatioServiceNeeds = referencedId.getLast();
                         }
                    }
                    cache.setLoaded(dbGetType(), 7);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    protected void dbSaveSwcObdRatioServiceNeeds(final int ref) throws TresosDBException {
        if (dbIsPersistent() && m_swcObdRatioServiceNeeds != null)
            dbSetSwcObdRatioServiceNeeds(m_swcObdRatioServiceNeeds, ref);
    } 

    /**
     * Sets the swcSupervisedEntityNeeds.
     *
     * @param swcSupervisedEntityNeeds the value to set.
     */
    protected void setSwcSupervisedEntityNeeds_(final ISwcSupervisedEntityNeeds swcSupervisedEntityNeeds) {
        setSwcSupervisedEntityNeeds(swcSupervisedEntityNeeds);
    }

    /**
     * Gets the swcSupervisedEntityNeeds as implementation class.
     * 
     * @return the swcSupervisedEntityNeeds.
     */
    protected SwcSupervisedEntityNeeds getSwcSupervisedEntityNeeds_() {
        dbLoadSwcSupervisedEntityNeeds(false);
        return (SwcSupervisedEntityNeeds) m_swcSupervisedEntityNeeds;
    }

    
    /**
     * Sets the value for the swcSupervisedEntityNeeds member.
     * 
     * Table column SWC_RoleBasedRPortAssignment.RoleBasedRPortAssignment_SwcSupervisedEntityNeeds_ID
     * @see lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment#setSwcSupervisedEntityNeeds(lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcSupervisedEntityNeeds)
     *
     * @param swcSupervisedEntityNeeds the value to set.
     * @throws TresosDBException.
     */
    public void setSwcSupervisedEntityNeeds(final ISwcSupervisedEntityNeeds swcSupervisedEntityNeeds) throws TresosDBException {
        dbLoadSwcSupervisedEntityNeeds(false);
        if (m_swcSupervisedEntityNeeds == swcSupervisedEntityNeeds)
            return;
        checkSetSwcSupervisedEntityNeeds(swcSupervisedEntityNeeds);
        nonRecursiveSetSwcSupervisedEntityNeeds(swcSupervisedEntityNeeds);
    }

    /**
     * Sets the value without the checks of the setter and updates the
     * opposite side without recursing back into this entity.
     * 
     * @param swcSupervisedEntityNeeds the value to set for the reference
     * @throws TresosDBException
     */
    public void nonRecursiveSetSwcSupervisedEntityNeeds(final ISwcSupervisedEntityNeeds swcSupervisedEntityNeeds) throws TresosDBException {
        dbLoadSwcSupervisedEntityNeeds(false);
        if (m_swcSupervisedEntityNeeds == swcSupervisedEntityNeeds)
            return;

        final ISwcSupervisedEntityNeeds old = m_swcSupervisedEntityNeeds;
        if (old instanceof SwcSupervisedEntityNeeds) {
            ((SwcSupervisedEntityNeeds) old).nonRecursiveRemoveServiceCallPort(this);
        }
        if (swcSupervisedEntityNeeds == null) {
            m_swcSupervisedEntityNeeds = null;
            dbUnsetSwcSupervisedEntityNeeds(old);
            dbSetTresosDB(null);
        }
        m_swcSupervisedEntityNeeds = swcSupervisedEntityNeeds;
        if (m_swcSupervisedEntityNeeds != null) {
            if (m_swcSupervisedEntityNeeds instanceof SwcSupervisedEntityNeeds) {
                ((SwcSupervisedEntityNeeds) m_swcSupervisedEntityNeeds).nonRecursiveAddServiceCallPort(this);
            }
            dbSetTresosDB(m_swcSupervisedEntityNeeds.dbGetTresosDB());
            dbSetSwcSupervisedEntityNeeds(m_swcSupervisedEntityNeeds);
        }
    }
    
    /**
     * Checks whether the setting of the value to the given reference
     * value is allowed.
     *
     * @param swcSupervisedEntityNeeds the reference value to be set.
     */
    private void checkSetSwcSupervisedEntityNeeds(final ISwcSupervisedEntityNeeds swcSupervisedEntityNeeds) throws TresosDBException {
        if (swcSupervisedEntityNeeds == null)
            return;
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && swcSupervisedEntityNeeds.dbGetTresosDB() != null
                && dbGetTresosDB() != swcSupervisedEntityNeeds.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Removes the reference to the swcSupervisedEntityNeeds value.
     *
     * @throws TresosDBException.
     */
    protected void unsetAllSwcSupervisedEntityNeeds() throws TresosDBException {
        setSwcSupervisedEntityNeeds(null);
    }

    /**
     * Gets the attribute  SwcSupervisedEntityNeeds
     *
     * Table column SWC_RoleBasedRPortAssignment.RoleBasedRPortAssignment_SwcSupervisedEntityNeeds_ID
     * @see lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment#getSwcSupervisedEntityNeeds()
     *
     * @return the SwcSupervisedEntityNeeds.
     * @throws TresosDBException
     */
    public ISwcSupervisedEntityNeeds getSwcSupervisedEntityNeeds() throws TresosDBException {
        dbLoadSwcSupervisedEntityNeeds(false);
        return m_swcSupervisedEntityNeeds;
    }

    /**
     * Checks whether the attribute  SwcSupervisedEntityNeeds is valid.
     *
     * Table column SWC_RoleBasedRPortAssignment.RoleBasedRPortAssignment_SwcSupervisedEntityNeeds_ID
     * @see lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment#isSwcSupervisedEntityNeedsValid()
     *
     * @return true if SwcSupervisedEntityNeeds is valid.
     * @throws TresosDBException
     */
    public boolean isSwcSupervisedEntityNeedsValid() throws TresosDBException {
        return getSwcSupervisedEntityNeeds() != null;
    }

    /**
     * Checks whether the attribute SwcSupervisedEntityNeeds is optional.
     *
     * Table column SWC_RoleBasedRPortAssignment.RoleBasedRPortAssignment_SwcSupervisedEntityNeeds_ID
     * @see lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment#isSwcSupervisedEntityNeedsOptional()
     *
     * @return true if SwcSupervisedEntityNeeds is optional.
     */
    public boolean isSwcSupervisedEntityNeedsOptional() {
        return true;
    }

    private void dbSetSwcSupervisedEntityNeeds(final ISwcSupervisedEntityNeeds swcSupervisedEntityNeeds) throws TresosDBException {
        dbSetSwcSupervisedEntityNeeds(swcSupervisedEntityNeeds, DB_SAVE_BOTH);
    }

    /**
     * No database update is performed for this reference.
     */
    private void dbSetSwcSupervisedEntityNeeds(final ISwcSupervisedEntityNeeds swcSupervisedEntityNeeds, final int ref) throws TresosDBException {
    }

    private void dbUnsetSwcSupervisedEntityNeeds(final ISwcSupervisedEntityNeeds swcSupervisedEntityNeeds) throws TresosDBException {
        dbDelete();
    }

    /**
     * Loads the value
     * for the swcSupervisedEntityNeeds member.
     *
     * @param recurse true to run recursive loading for referenced entities.
     */
    protected void dbLoadSwcSupervisedEntityNeeds(final boolean recurse) {
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Slot 8, the last one. dbLoadReferenced calls this loader last.
                if (!recurse && cache.isLoaded(dbGetType(), 8))
                    return;
                // Nine attributes are read: six supervision values plus category, shortName and
                // uuid.
                final List<String> dbLoadAttributesSwcSupervisedEntityNeeds = Arrays.asList(new String[] { 
                        "activateAtStart",
                        "enableDeactivation",
                        "expectedAliveCycle",
                        "minAliveCycle",
                        "maxAliveCycle",
                        "toleratedFailedCycles",
                        "category",
                        "shortName",
                        "uuid"
                        });
                PreparedStatement query = accessor.getPreparedStatement("RoleBasedRPortAssignment_dbLoadSwcSupervisedEntityNeeds");
                try {
                    if (query == null)
                        query = accessor.createPreparedStatement("RoleBasedRPortAssignment_dbLoadSwcSupervisedEntityNeeds",
                                accessor.createSelectIdsFromJoin("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type",
                                "SWC_RoleBasedRPortAssignment", "ID", "RoleBasedRPortAssignment_SwcSupervisedEntityNeeds_ID",
                                dbLoadAttributesSwcSupervisedEntityNeeds.toArray(
                                        new String[dbLoadAttributesSwcSupervisedEntityNeeds.size()])));
                    final List<Pair<Long, ISwcSupervisedEntityNeeds>> referencedIds = new ArrayList<Pair<Long, ISwcSupervisedEntityNeeds>>();
                    SwcSupervisedEntityNeeds.dbClassLoadSwcSupervisedEntityNeeds(m_tresosDB, query,
                            dbLoadAttributesSwcSupervisedEntityNeeds, recurse, referencedIds);
                    m_swcSupervisedEntityNeeds = null;
                    boolean isDbClassLoadRoleBasedRPortAssignment = false;
                    for (Pair<Long, ISwcSupervisedEntityNeeds> referencedId : referencedIds) {
                         final long id = referencedId.getFirst();
                         IRoleBasedRPortAssignment other = (IRoleBasedRPortAssignment) cache.getEntity(dbGetType(), id);
                         if (other == null && !isDbClassLoadRoleBasedRPortAssignment) {
                             dbClassLoadRoleBasedRPortAssignment(m_tresosDB, false);
                             isDbClassLoadRoleBasedRPortAssignment = true;
                             other = (IRoleBasedRPortAssignment) cache.getEntity(dbGetType(), id);
                         }
                         if (other instanceof RoleBasedRPortAssignment) {
                             ((RoleBasedRPortAssignment) other).m_swcSupervisedEntityNeeds = referencedId.getLast();
                         }
                    }
                    cache.setLoaded(dbGetType(), 8);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    protected void dbSaveSwcSupervisedEntityNeeds(final int ref) throws TresosDBException {
        if (dbIsPersistent() && m_swcSupervisedEntityNeeds != null)
            dbSetSwcSupervisedEntityNeeds(m_swcSupervisedEntityNeeds, ref);
    } 

    /**
     * Returns the types that may contain this entity.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        // Eleven container types: three general ones plus the eight needs interfaces.
        // Arrays.asList gives a fixed-size list built anew per call, so add or remove throws
        // UnsupportedOperationException.
        return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IInternalBehavior.class, 
                ISwcComMgrUserNeeds.class, ISwcDiagnosticCommunicationNeeds.class, ISwcDiagnosticEventNeeds.class, 
                ISwcEcuStateMgrUserNeeds.class, ISwcFunctionInhibitionNeeds.class, ISwcNvBlockNeeds.class, 
                ISwcObdRatioServiceNeeds.class, ISwcSupervisedEntityNeeds.class});
    }

    /**
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetParent()
     * @return the first set service needs entity, or null
     */
    public IClassEntity modelGetParent() {
        // Checks the eight needs links in a fixed order and returns the first one that is set, and
        // each getter may run its bulk load. Example: with only the NvBlock link set, five getters
        // return null before the sixth yields the parent.
        IClassEntity parent;
        if ((parent = (IClassEntity) getSwcComMgrUserNeeds()) != null)
            return parent;
        if ((parent = (IClassEntity) getSwcDiagnosticCommunicationNeeds()) != null)
            return parent;
        if ((parent = (IClassEntity) getSwcDiagnosticEventNeeds()) != null)
            return parent;
        if ((parent = (IClassEntity) getSwcEcuStateMgrUserNeeds()) != null)
            return parent;
        if ((parent = (IClassEntity) getSwcFunctionInhibitionNeeds()) != null)
            return parent;
        if ((parent = (IClassEntity) getSwcNvBlockNeeds()) != null)
            return parent;
        if ((parent = (IClassEntity) getSwcObdRatioServiceNeeds()) != null)
            return parent;
        if ((parent = (IClassEntity) getSwcSupervisedEntityNeeds()) != null)
            return parent;
        // With no link set the entity counts as a root, which the checkSet methods use to refuse a
        // new link once the entity is in a database.
        return null;
    }

    /**
     * @return true if modelGetParent() != null.
     */
    public boolean modelHasParent() {
        // Each call runs the full modelGetParent scan, so it costs up to eight getter calls.
        return modelGetParent() != null;
    }

    /**
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#newInstance()
     * @return a new empty RoleBasedRPortAssignment.
     */
    public IClassEntity newInstance() {
        // Returns a fresh empty object, not a copy of this one.
        return new RoleBasedRPortAssignment();
    }

    public String modelGetName(final IClassEntity entity) {
        // Always null, whatever entity is passed.
        return null;
    }

    public boolean modelAcceptsChilds() {
        // No child kinds exist here; every child-name switch below reaches only its default
        // branch.
        return false;
    }

    public List<String> modelGetChildNames() {
        // An immutable empty list, unlike modelGetChilds, which hands out a new mutable LinkedList
        // on each call.
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetChilds() {
        return new LinkedList<IClassEntity>();
    }

    public List<IClassEntity> modelGetChilds(final String name) {
        // The name is not checked here, whereas modelAddChild and the other child switches throw
        // for every name.
        return new LinkedList<IClassEntity>();
    }

    public void modelAddChild(final String name, final IClassEntity child) {
        // Any name throws CODE_INVALID_TYPE. A null name throws NullPointerException from the
        // String switch before reaching the default branch.
        switch  (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    public void modelRemoveChild(final String name, final IClassEntity child) {
        switch  (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    public boolean modelIsSingleValueChild(final String name) {
        switch  (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    public boolean modelIsChildAtpSplitable(final String name) {
        switch  (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    public boolean modelIsChildOrdered(final String name) {
        switch  (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    public void modelSortOrderedChilds(final String name, final Comparator<IClassEntity> comparator) {
        switch  (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    /**
     * Built lazily by modelGetReferenceNames and shared by all instances.
     */
    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(final String name) {
        switch  (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    public List<String> modelGetReferenceNames() {
        // Not synchronized, so two threads may each build the list. Both lists hold the same
        // single name, so either assignment gives callers the same content.
        if (null == s_modelReferenceNames) {
            final List<String>  modelReferenceNames = Arrays.asList(
                   "rPortPrototype"
            );
            // Wrapping makes the shared list read-only for callers.
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferences()
     * @return the referenced entities
     */
    public List<IClassEntity> modelGetReferences() {
        // Holds at most one element, since rPortPrototype is single-valued. The getter runs twice,
        // and both calls apply the stale-port check.
        final List<IClassEntity> results = new LinkedList<IClassEntity>();
        if (getRPortPrototype() != null) {
            results.add((IClassEntity) getRPortPrototype());
        }
        return results;
    }

    public List<IClassEntity> modelGetReferences(final String name) {
        final List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch  (name) {
            case "rPortPrototype":
                if (getRPortPrototype() != null) {
                    results.add((IClassEntity) getRPortPrototype());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);
        }
        return results;
    }

    public boolean modelIsReferenceAtpSplitable(final String name) {
        switch  (name) {
            case "rPortPrototype":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);
        }
    }

    public boolean modelIsReferenceAutosarOrig(final String name) {
        switch  (name) {
            case "rPortPrototype":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);
        }
    }

    public boolean modelIsReferenceOrdered(final String name) {
        switch  (name) {
            case "rPortPrototype":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);
        }
    }

    public void modelSortOrderedReferences(final String name, final Comparator<IClassEntity> comparator) {
        switch  (name) {
            case "rPortPrototype":
                // The name is known but single-valued, so sorting is refused with its own message,
                // distinct from the one for unknown names.
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Containment reference " + name + " is not ordered");
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);
        }
    }

    public void modelAddReference(final String name, final IClassEntity ref) {
        switch  (name) {
            case "rPortPrototype":
                // A wrong type is rejected before any change, so the current reference stays.
                if (!(ref instanceof IRPortPrototype)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + IRPortPrototype.class.getSimpleName());
                }
                // Replaces any existing port, because the reference holds one value.
                setRPortPrototype((IRPortPrototype) ref);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name);
        }
    }

    public void modelRemoveReference(final String name, final IClassEntity ref) {
        switch  (name) {
            case "rPortPrototype":
                if (!(ref instanceof IRPortPrototype)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + IRPortPrototype.class.getSimpleName());
                }
                // Only the type of ref is checked. The stored port is cleared whichever port
                // instance was passed.
                setRPortPrototype(null);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name);
        }
    }

    public boolean modelIsSingleValueReference(final String name) {
        switch  (name) {
            case "rPortPrototype":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name);
        }
    }

    /**
     * Built lazily by modelGetAttributeNames and shared by all instances, like the reference-name
     * list.
     */
    private static List<String> s_modelAttributeNames = null;

    /**
     * Gets class type of referenced entity.
     */
    public Class<?> modelGetReferenceType(final String name) {
        switch  (name) {
            case "rPortPrototype":
                return IRPortPrototype.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name);
        }
    }

    public List<String> modelGetAttributeNames() {
        if (null == s_modelAttributeNames) {
            final List<String> modelAttributeNames = Arrays.asList(
                    "role"            );

            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttribute(String)
     * @return the attribute value
     */
    public List<Object> modelGetAttribute(final String name) {
        final List<Object> results = new LinkedList<Object>();
        switch  (name) {
        case "role":
            // An unset role gives an empty list rather than a list holding null.
            if (isRoleValid()) results.add(getRole());
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);
        }
        return results;
    }

   public List<Object> modelGetAttributes() {
        final List<Object> results = new LinkedList<Object>();
        // Same rule as the single-attribute form: one element when role is set, none otherwise.
        if(isRoleValid()) results.add(getRole());
        return results;
    }

    public void modelAddAttribute(final String name, final Object value) {
        switch  (name) {
        case "role":
            // The value is cast to String, so any other type throws ClassCastException. A null
            // value clears role, just like setRoleInvalid.
            setRole((String)value);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);
        }
    }

    public void modelRemoveAttribute(final String name, final Object value) {
        switch  (name) {
        case "role":
            // The value argument is ignored, and role is cleared whatever was passed.
            setRoleInvalid();
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);
        }
    }

    public boolean modelIsSingleValueAttribute(final String name) {
        switch (name) {
        case "role":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(final String name) {
        switch (name) {
        case "role":
            return java.lang.String.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);
        }
    }

    public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
        // Only AbstractVerifier subclasses can check this entity. The recursive flag is not passed
        // on.
        if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier)verifier).verifyRoleBasedRPortAssignment(this, status);
        } else if (verifier == null) {
            // Without a status object, a missing or incompatible verifier is not reported
            // anywhere.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.RoleBasedRPortAssignment"));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                        "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.RoleBasedRPortAssignment"));
            }
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are keyed by the factory's model type and the fixed entity name
        // RoleBasedRPortAssignment.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "RoleBasedRPortAssignment");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
        // Same lookup as above, narrowed to one attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "RoleBasedRPortAssignment", attributeName);
    }
}
