/*
 * Maps one role-based port assignment to a row of SWC_RoleBasedRPortAssignment, holding a role
 * string, a plain reference to an RPortPrototype and eight owner links to service-needs entities.
 * The static dbClassLoad methods turn query rows into instances through the accessor's
 * PersistentEntityCache, so one database id yields one object, and dbLoad reads the role column
 * into it. Reference fields are filled lazily: every getter first runs a dbLoad method that, once
 * per class and slot number, runs a single join query and writes the matching field of every
 * cached assignment, not only the caller. Setters save at once, and dbSave and dbDelete open a
 * transaction only when none is running and commit only their own. Clearing the owner link deletes
 * the row, and the model* methods expose role and rPortPrototype to a name-based model API.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.servicemapping;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components.RPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcComMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcDiagnosticCommunicationNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcDiagnosticEventNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcEcuStateMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcFunctionInhibitionNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcNvBlockNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdRatioServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcSupervisedEntityNeeds;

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
 * Role-based assignment of a RPortPrototype.
 */
public class RoleBasedRPortAssignment extends AbstractARObject implements IPersistentEntity, IRoleBasedRPortAssignment, IConstants, IModelElementNames { 



    /**
     * Holds the role text; null is the invalid state. dbSave writes SQL NULL of type VARCHAR for
     * it, and dbLoad sets it back to null through setRoleInvalid when the column metadata reports
     * the NULL type.
     */
    protected String m_role;

    /**
     * Creates an instance with no database and no row. It gains both only when dbSave is called
     * with a database and takes the insert branch, which reads the generated id back.
     */
    public RoleBasedRPortAssignment() {
        super();
    }

    /**
     * Returns the model interface for the generic API. dbGetType below returns the implementation
     * class instead, and that class is the key for the entity cache lookups and for the per-class
     * loaded slots used by every dbLoad reference method.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IRoleBasedRPortAssignment.class;
    }

    @Override
    public Class<?> dbGetType() {
        return RoleBasedRPortAssignment.class;
    }

    /**
     * Reads role for an existing row through dbLoad(), which runs its own single-row query. If no
     * row has this id, dbLoad returns false, but the object is still built with role left null;
     * callers only see the object.
     */
    @Deprecated
    public RoleBasedRPortAssignment(TresosDB tresosDB, long id) {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Builds the instance from a row that a class load has already positioned. attributes names
     * the columns that follow the id in that row, so dbLoad reads role from it without a second
     * query.
     */
    @Deprecated
    public RoleBasedRPortAssignment(TresosDB tresosDB, long id, ResultSet result,
            List<String> attributes) {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     *  move entity to a different database
     *  
     *  @param tresosDB the new database to move the entity to
     *  @note NOT_IMPLEMENTED: recursively move all contained entities
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Returns early when the database does not change. The owner-link code calls this with the
        // owner's database on every link change, and with null after a delete, when m_tresosDB is
        // usually null already.
        if (m_tresosDB == tresosDB)
            return;
        super.dbSetTresosDB(tresosDB);
    }

    // class load functions

    /**
     *  Load all IRoleBasedRPortAssignment from a TresosDB 
     *
     *  If called with recurse==false only attributes are loaded.
     *
     *  @param tresosDB reference to the connection object
     *  @param recurse if to load referenced instances as well
     *  @return list of found IRoleBasedRPortAssignment objects
     *  @throws TresosDBException
     */
    public static LinkedHashSet<IRoleBasedRPortAssignment> dbClassLoadRoleBasedRPortAssignment(
            TresosDB tresosDB, boolean recurse) throws TresosDBException {
        // Takes the cached statement that selects every ID of the table with no filter, or creates
        // and registers it under this name on first use, so later class loads reuse it.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("RoleBasedRPortAssignment_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("RoleBasedRPortAssignment_selectIds",
                    accessor.createSelectIds("SWC_RoleBasedRPortAssignment", "ID", null, null));
        }
        // Because attributes is null, each id that is not cached yet is built through the
        // two-argument constructor and so costs one extra single-row query for its role. Ids
        // already in the cache reuse their existing instances.
        return dbClassLoadRoleBasedRPortAssignment(tresosDB, selectIds, null, recurse);
    }

    /**
     *  Load instance by id 
     *  @param tresosDB reference to the connection object
     *  @param id Entity key from table SWC_RoleBasedRPortAssignment
     *  @param recurse if to load all referenced entities
     *  @return the loaded IRoleBasedRPortAssignment or null
     *  @throws TresosDBException
     */
    public static IRoleBasedRPortAssignment dbClassLoadRoleBasedRPortAssignment(TresosDB tresosDB,
            long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Creates a statement under this name on every call, with one parameter, the id. It does
        // not look in the accessor's statement store first.
        PreparedStatement selectClassById = accessor.createPreparedStatement("RoleBasedRPortAssignment_selectClassById",
                accessor.createSelectRowById("SWC_RoleBasedRPortAssignment", "ID", null, null));
        try {
            // A failure while binding the id is queued as a select error and the method returns
            // null, which is also what a missing row returns.
            selectClassById.setLong(1, id);
        } catch (SQLException ex) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
            return null;
        }
        LinkedHashSet<IRoleBasedRPortAssignment> loadedClasses = dbClassLoadRoleBasedRPortAssignment(
                tresosDB, selectClassById, null, recurse);
        // Returns the first loaded instance, or null for a null or empty set, so the caller cannot
        // tell a failed query from an unknown id.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Overload for callers that need only the instances and no refering-id pairs.
     */
    public static LinkedHashSet<IRoleBasedRPortAssignment> dbClassLoadRoleBasedRPortAssignment(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadRoleBasedRPortAssignment(tresosDB, statement, attributes, recurse, null);
    }

    /**
     *  Load instances from prepared statement
     *  @param tresosDB reference to the connection object
     *  @param statement PreparedStatement to load from
     *  @param attributes list of attributes to extract from row or null
     *  @param recurse if to load all referenced entities
     *  @param referingIds list of refering ids with loaded objects
     *  @return the set of loaded IRoleBasedRPortAssignment objects
     */
    public static LinkedHashSet<IRoleBasedRPortAssignment> dbClassLoadRoleBasedRPortAssignment(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, IRoleBasedRPortAssignment>> referingIds) {
        // Keeps rows in query order. As a set, it adds an instance only once even if the cache
        // hands back the same object for a repeated id.
        LinkedHashSet<IRoleBasedRPortAssignment> classes = new LinkedHashSet<IRoleBasedRPortAssignment>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The query and the reading of every row happen while holding the accessor lock, the
            // same lock the per-instance load and reference methods take, so code that also locks
            // the accessor cannot run between rows.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    // A failed query is only queued as an error, and an empty set is returned
                    // instead of an exception.
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException ex) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // When pairs are requested, the refering id is read from the last column of each
                // row. For example, with five columns per row it comes from column 5. Without
                // pairs, columns stays -1 and is never read.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    // Column 1 holds the id of the row's own entity. A null result, from an SQL
                    // error while reading that id, is skipped and the loop goes on with the next
                    // row.
                    IRoleBasedRPortAssignment o = dbClassLoadCreateClassRoleBasedRPortAssignment(tresosDB, result, attributes);
                    if (o != null) {
                        classes.add(o);
                        if (referingIds != null) {
                            // Pairs the refering id with the instance, so a caller can assign the
                            // instance to the entity that points at it. The dbLoad reference
                            // methods below do this.
                            referingIds.add(new Pair<Long, IRoleBasedRPortAssignment>(
                                    Long.valueOf(result.getLong(columns)), o));
                        }
                    }
                }
                result.close();
            }
            // Referenced entities are loaded only after the lock block has ended, one instance
            // after another, through dbLoadReferenced.
            if (recurse) {
                for(IRoleBasedRPortAssignment o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (SQLException ex) {
            // An SQL error while reading rows ends the method with the instances read so far. In
            // that case dbLoadReferenced is not run for any of them, since the recurse step sits
            // after the loop inside the same try.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
        }
        return classes;
    }

    private static IRoleBasedRPortAssignment dbClassLoadCreateClassRoleBasedRPortAssignment(TresosDB tresosDB,
            ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Looks in the cache first, so the same id always comes back as the same object, and
            // attribute values already loaded are not read again.
            IRoleBasedRPortAssignment o = (IRoleBasedRPortAssignment)accessor.getPersistentEntityCache().getEntity(RoleBasedRPortAssignment.class, id);
            if (o == null) {
                // Without attribute names, the constructor runs its own query for role. With them,
                // it reads role from the row this loader is currently on.
                if (attributes == null) {
                    o = new RoleBasedRPortAssignment(tresosDB, id);
                }
                else {
                    o = new RoleBasedRPortAssignment(tresosDB, id, result, attributes);
                }
                // Registers the new instance at once, so later rows and later loads with this id
                // find it instead of building a second object.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            return o;
        } catch (SQLException ex) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
        }
        return null;
    }

    @Override
    public boolean dbLoad() throws TresosDBException {
        // Passing two nulls makes dbLoad run its own single-row query.
        return dbLoad(null, null);
    }
    
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // Both an id and a database are required. A detached or never saved instance throws here
        // instead of loading.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // Runs its own query if either argument is missing, because column positions are taken
            // from the attribute list and a result set alone does not give them.
            if (result == null || attributes == null) {
                ownQuery = true;
                // Execute own query as we were called without pre-fetched data
                PreparedStatement stmnt = accessor.getPreparedStatement("RoleBasedRPortAssignment_selectClassSingleAttributes");
                final String[] attrs = { "role", };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("RoleBasedRPortAssignment_selectClassSingleAttributes",
                                accessor.createSelectRowById("SWC_RoleBasedRPortAssignment", "ID", null, attrs));
                    }
                    // Replaces the attribute list with the one matching this query, so the column
                    // computation below works the same way on both paths.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // Moves to the only row. If the id has no row, the method returns false and
                    // leaves role unchanged.
                    if (result == null || !result.next()) {
                        return false;
                    }
                } catch (SQLException ex) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                    return false;
                } catch (TresosDBException ex) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                    return false;
                }
            }
            // Load attributes from result
            try {
                // While m_dbLoop is set, dbSave returns at once, so setRole and setRoleInvalid
                // below only change the field and do not write the value just read back to the
                // row. The finally block clears the flag on every path.
                m_dbLoop = true;
                // set role
                int idx = attributes.indexOf("role") + 2;
                // Chooses between the string value and the invalid state from the column type that
                // the result metadata reports.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setRole(result.getString(idx));
                } else {
                    setRoleInvalid();
                }

                // Closes only a result this method opened. A result passed in belongs to the class
                // loader, which goes on reading further rows from it.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException ex) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            m_customAttributes = null;
            return true;
        }
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Each reference is loaded with recurse false, so each one queries only if its class-wide
        // slot is not marked loaded yet. The slots are 0 for rPortPrototype and 1 to 8 for the
        // owner links, in this order.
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

    @Override
    public void dbSave() throws TresosDBException {
        // Without a database or a row, nothing is written. Setters on such an instance only change
        // memory until it is inserted through dbSave with a database.
        if (m_tresosDB == null || m_dbId < 0) {
            return;
        }
        // A null database means the one this instance already belongs to, with both the row and
        // the associations requested.
        dbSave(null, DB_SAVE_BOTH);
    }
    
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // Saves both the row and the associations into the given database. An instance that is
        // already persistent returns early in the called method.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // The flag is set while dbLoad applies column values. Saves triggered by setRole during a
        // load therefore stop here.
        if (m_dbLoop) {
            return;
        }
        // A row in one database cannot be saved into another. The instance would first need to be
        // detached, which dbDelete does by clearing m_tresosDB and m_dbId.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            // Entity should be detached first!
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must share at least one bit with DB_SAVE_BOTH, and any other value is rejected. The
        // branches below then tell the association-only case apart from the others.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // A persistent instance given an explicit database does nothing unless only associations
        // are requested. So dbSave(db) on a saved instance is a no-op, while dbSave() with a null
        // database updates the row.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            /*
             * Object is already persistent in this tresosDB.
             */
            return;
        }

        // Adopts a non-null database before the parent check and before any write, so an instance
        // saved for the first time takes the given database.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        // The owner found through the eight owner links must already be in the same database.
        // modelGetParent may itself run the lazy owner loads for a persistent instance.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Joins a transaction the caller has already opened. Only a transaction begun by this call
        // is committed or rolled back by this call.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // With refs == DB_SAVE_ASSOCIATIONS, only the reference columns are rewritten, so the row has to exist
            // already.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                // Each reference save acts only when this instance is persistent and that link is
                // set. For rPortPrototype, the column is written only while
                // m_dbIsSetRPortPrototype is still false.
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

                // Insert path for an instance without a row. The statement names only the role
                // column, and the new id is read back after the insert with queryId.
                PreparedStatement insertSingleAttributes = accessor
                        .getPreparedStatement("RoleBasedRPortAssignment_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement("RoleBasedRPortAssignment_insertSingleAttributes",
                                accessor.createInsertRow("SWC_RoleBasedRPortAssignment", null, new String[] { "role", }));
                    }

                    // Set attributes
                    if (isRoleValid()) {
                        // Parameter 1 is the role. An invalid role is bound as SQL NULL of type
                        // VARCHAR so the insert still succeeds.
                        insertSingleAttributes.setString(1, getRole());
                    } else {
                        insertSingleAttributes.setNull(1, Types.VARCHAR);
                    }
                    // Requires exactly one inserted row. Otherwise an error is queued and the
                    // method returns before the commit, so the finally block rolls back a
                    // transaction begun here.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                "Failed to add " + this.getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // Until this assignment m_dbId is negative, which is what made this branch
                    // run. From here on the instance has a row id.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException ex) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    return;
                }

                // Custom attributes are stored only after the id exists. The instance is then put
                // into the cache under that id, so class loads return this same object.
                dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity(this);

                // Reference columns are updated by id, so they can only be written once the row
                // and its id exist. With refs == DB_SAVE_ENTITY the entity is inserted without them.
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
                // Update path for an instance that already has a row. Parameter 1 is the role and
                // parameter 2 the row id.
                PreparedStatement updateSingleAttributes = accessor
                        .getPreparedStatement("RoleBasedRPortAssignment_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("RoleBasedRPortAssignment_updateSingleAttributes",
                                accessor.createUpdateRow("SWC_RoleBasedRPortAssignment", "ID", null,
                                        new String[] { "role" }));
                    }

                    // Set attributes
                    if (isRoleValid()) {
                        updateSingleAttributes.setString(1, getRole());
                    } else {
                        updateSingleAttributes.setNull(1, Types.VARCHAR);
                    }
                    updateSingleAttributes.setLong(2, m_dbId);
                    // Any count other than one, for example 0 when no row has this id, queues an
                    // error and returns before the commit, which leads to a rollback of a
                    // transaction begun here.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                "Failed to update row " + m_dbId + " of SWC_RoleBasedRPortAssignment"));
                        return;
                    }
                } catch (TresosDBException ex) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    return;
                }
            }
            // Commits only a transaction begun here. Inside a caller's transaction, the caller
            // decides when to commit.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException ex) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
        } finally {
            // The transaction is still open here only if this call began it and did not reach the
            // commit, as after an early return or an SQL error. It is then rolled back.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Removes all associations of this entity and deletes it from the DB
     *
     * @throws TresosDBException
     */
    @Override
    public void dbDelete() throws TresosDBException {
        // An instance without a row has nothing to delete.
        if (!dbIsPersistent()) {
            return;
        }
        // Each unsetAll call passes null to a setter. For an owner link that is set, the null
        // branch of the matching nonRecursiveSet method runs dbDelete from inside this call, so
        // the row can already be gone when these calls return.
        unsetAllRPortPrototype();
        unsetAllSwcComMgrUserNeeds();
        unsetAllSwcDiagnosticCommunicationNeeds();
        unsetAllSwcDiagnosticEventNeeds();
        unsetAllSwcEcuStateMgrUserNeeds();
        unsetAllSwcFunctionInhibitionNeeds();
        unsetAllSwcNvBlockNeeds();
        unsetAllSwcObdRatioServiceNeeds();
        unsetAllSwcSupervisedEntityNeeds();
        // Clearing a set owner link already deleted the entity through a nested dbDelete.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed first, outside the transaction that deletes the row.
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("RoleBasedRPortAssignment_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("RoleBasedRPortAssignment_removeSingleAttributes",
                            accessor.deleteRowById("SWC_RoleBasedRPortAssignment", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // A TresosDBException from the delete is only queued, and the commit below still
                // runs.
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException ex) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException ex) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        // The cache entry and the ownership fields are cleared whether the delete succeeded or
        // only queued an error. The instance then counts as detached.
        accessor.getPersistentEntityCache().removeEntity(this);
        // clear ownership and id
        m_tresosDB = null;
        m_dbId = -1;
    }
    @Override
    public ITresosDBFactory dbGetFactory() { 
        // Every instance returns the same factory singleton.
        return TresosDBFactory.getInstance();
    }
    /**
     * In-memory target of the rPortPrototype reference. For a persistent instance it is reliable
     * only after dbLoadRPortPrototype has run, because that load overwrites it.
     */
    private IRPortPrototype m_rPortPrototype = null;

    /**
     * Owner link to a SwcComMgrUserNeeds. The owner may hold several assignments, and the
     * class-wide load uses slot 1 for this link.
     */
    private ISwcComMgrUserNeeds m_swcComMgrUserNeeds = null;

    /**
     * One-to-one owner link: the owner keeps this instance as its single service call port. The
     * class-wide load uses slot 2.
     */
    private ISwcDiagnosticCommunicationNeeds m_swcDiagnosticCommunicationNeeds = null;

    /**
     * Owner link to a SwcDiagnosticEventNeeds that lists this instance among its ports. The
     * class-wide load uses slot 3.
     */
    private ISwcDiagnosticEventNeeds m_swcDiagnosticEventNeeds = null;

    /**
     * Owner link to a SwcEcuStateMgrUserNeeds. The class-wide load uses slot 4.
     */
    private ISwcEcuStateMgrUserNeeds m_swcEcuStateMgrUserNeeds = null;

    /**
     * Owner link to a SwcFunctionInhibitionNeeds. The class-wide load uses slot 5.
     */
    private ISwcFunctionInhibitionNeeds m_swcFunctionInhibitionNeeds = null;

    /**
     * Owner link to a SwcNvBlockNeeds. The class-wide load uses slot 6.
     */
    private ISwcNvBlockNeeds m_swcNvBlockNeeds = null;

    /**
     * One-to-one owner link, like the diagnostic communication link. The class-wide load uses slot
     * 7.
     */
    private ISwcObdRatioServiceNeeds m_swcObdRatioServiceNeeds = null;

    /**
     * Owner link to a SwcSupervisedEntityNeeds. The class-wide load uses slot 8.
     */
    private ISwcSupervisedEntityNeeds m_swcSupervisedEntityNeeds = null;


    //
    // Attribute role
    //
    /**
     * Sets the role and saves the entity.
     */
    @Override
    public synchronized void setRole(String role) throws TresosDBException {
        // Each change is saved at once. dbSave() updates the row of a persistent instance, and
        // does nothing during dbLoad or for an instance without a row.
        m_role = role;
        dbSave();
    }

    /**
     * @return String the role
     */
    @Override
    public synchronized String getRole() {
        return m_role;
    }

    /**
     * @return true if attribute is valid, else return false
     */
    @Override
    public synchronized boolean isRoleValid() {
        return m_role != null;
    }

    /**
     * @return true if attribute is optional
     */
    @Override
    public synchronized boolean isRoleOptional() {
        return false;
    }

    @Override
    public synchronized void setRoleInvalid() throws TresosDBException {
        // The next save binds SQL NULL for role, and here that save runs at once.
        m_role = null;
        dbSave();
    }
    //
    // Reference rPortPrototype
    //
    /**
     * Sets the rPortPrototype reference.
     *
     * @param rPortPrototype The target RPortPrototype
     */
    protected void setRPortPrototype_(IRPortPrototype rPortPrototype) {
        // Errors from setRPortPrototype still reach the caller. This method declares no throws
        // clause, which compiles only because TresosDBException is an unchecked exception.
        setRPortPrototype(rPortPrototype);
    }

    /**
     * Returns the rPortPrototype reference as implementation type.
     */
    protected RPortPrototype getRPortPrototype_() {
        // Returns the implementation type. The cast throws ClassCastException if the target is
        // some other IRPortPrototype implementation.
        dbLoadRPortPrototype(false);
        checkRPortPrototype();
        return (RPortPrototype)m_rPortPrototype;
    }

    /**
     * Assigns the actual RPortPrototype.
     *
     * @param rPortPrototype New content
     */
    @Override
    public void setRPortPrototype(IRPortPrototype rPortPrototype) throws TresosDBException {
        // Loads first, so the comparison and the unset below see the stored target rather than a
        // field that was never loaded.
        dbLoadRPortPrototype(false);
        if (m_rPortPrototype == rPortPrototype) {
            return;
        }
        // Rejects a target from another database before anything is changed.
        checkSetRPortPrototype(rPortPrototype);
        if (m_rPortPrototype != null) {
            // Writes NULL to the column for the old target and resets m_dbIsSetRPortPrototype.
            // Without that reset, the write for the new target below would be skipped.
            dbUnsetRPortPrototype(m_rPortPrototype);
        }
        m_rPortPrototype = rPortPrototype;
        if (m_rPortPrototype != null) {
            // For a persistent instance, the new target's id is written at once. For an instance
            // without a row, it stays in memory until the insert branch of dbSave saves the
            // associations.
            dbSetRPortPrototype(m_rPortPrototype);
        }
    }

    private void checkSetRPortPrototype(IRPortPrototype rPortPrototype) throws TresosDBException {
        // Null always passes, so clearing the reference is never rejected here.
        if (rPortPrototype == null) {
            return;
        }
        // The reference is rejected only when both entities are attached to different databases.
        // If either side has no database yet, the target is accepted.
        if (dbGetTresosDB() != null && rPortPrototype.dbGetTresosDB() != null && dbGetTresosDB() != rPortPrototype.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Unset all association to entities of type IRPortPrototype.
     */
    protected void unsetAllRPortPrototype() throws TresosDBException {
        // dbDelete calls this while the row still exists, so the column is cleared before the row
        // is removed.
        setRPortPrototype(null);
    }

    /**
     * At first load the other entity in the DB, then return it. 
     * @return The assigned entity or null.
     */
    @Override
    public IRPortPrototype getRPortPrototype() throws TresosDBException {
        dbLoadRPortPrototype(false);
        // Drops a target that no longer has a row before returning it, so a persistent instance
        // does not hand out a deleted port.
        checkRPortPrototype();
        return m_rPortPrototype;
    }

    /**
     * @return true if association is not empty
     * @postcondition return false if getRPortPrototype returns null
     */
    @Override
    public boolean isRPortPrototypeValid() throws TresosDBException {
        dbLoadRPortPrototype(false);
        // Uses the same load and cleanup as the getter, so a port whose row was deleted makes this
        // return false.
        checkRPortPrototype();
        return m_rPortPrototype != null;
    }

    /**
     * @return true if no association is required
     */
    @Override
    public boolean isRPortPrototypeOptional() {
        return false;
    }

    private void checkRPortPrototype() throws TresosDBException {
        // Acts only for a persistent instance. A target that has lost its row is cleared through
        // setRPortPrototype, which also writes NULL if the column held it. For example, after the
        // port is deleted, the next getRPortPrototype returns null.
        if (dbIsPersistent()) {
            if (m_rPortPrototype != null && !m_rPortPrototype.dbIsPersistent()) {
                setRPortPrototype(null);
            }
        }
    }

    private void dbSetRPortPrototype(IRPortPrototype rPortPrototype) throws TresosDBException {
        dbSetRPortPrototype(rPortPrototype, DB_SAVE_BOTH);
    }

    /**
     * True while this row's column holds the current target's id, whether the id was written by
     * dbSetRPortPrototype or found by the class-wide load. It stops the same id from being written
     * twice and stops NULL from being written when nothing was stored.
     */
    private boolean m_dbIsSetRPortPrototype = false;
    private void dbSetRPortPrototype(IRPortPrototype rPortPrototype, int ref) throws TresosDBException {
        // An instance without a row skips the write. The insert branch of dbSave writes the column
        // after the id exists.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // Both ends need rows, because the column stores the target's database id.
                if (!rPortPrototype.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                            "RoleBasedRPortAssignment", "rPortPrototype", getNearestIdentifiableAsPath(), "IRPortPrototype"));
                }
                if (!m_dbIsSetRPortPrototype) {
                    long otherId = rPortPrototype.dbGetId();

                    PreparedStatement query = accessor.getPreparedStatement("RoleBasedRPortAssignment_dbSetRPortPrototype");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("RoleBasedRPortAssignment_dbSetRPortPrototype",
                                    accessor.createUpdateRow("SWC_RoleBasedRPortAssignment", "ID", null,
                                            new String[] { "RoleBasedRPortAssignment_RPortPrototype_ID" }));
                        }

                        // Parameter 1 is the target's id and parameter 2 this row's id. The
                        // statement updates only the reference column.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        // The flag is set only after a successful update. After a failure it stays
                        // false, so a later association save writes the column again.
                        m_dbIsSetRPortPrototype = true;
                    } catch (SQLException ex) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    } catch (TresosDBException ex) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetRPortPrototype(IRPortPrototype rPortPrototype) {
        // Writes NULL only when a value was stored. The flag is cleared on every path, even for an
        // instance without a row, so the next set always writes.
        if (dbIsPersistent() && m_dbIsSetRPortPrototype) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // Reuses the statement stored under the same name as the set operation and binds
                // NULL instead of an id.
                PreparedStatement query = accessor.getPreparedStatement("RoleBasedRPortAssignment_dbSetRPortPrototype");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("RoleBasedRPortAssignment_dbSetRPortPrototype",
                                accessor.createUpdateRow("SWC_RoleBasedRPortAssignment", "ID", null,
                                        new String[] { "RoleBasedRPortAssignment_RPortPrototype_ID" }));
                    }
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException ex) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                } catch (TresosDBException ex) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
            }
        }
        m_dbIsSetRPortPrototype = false;
    }


    protected void dbLoadRPortPrototype(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // The loaded flag is kept per class and slot, here slot 0, not per instance. After
                // the first load for any assignment, calls with recurse false return here, because
                // that load already filled every cached assignment.
                if (!recurse && cache.isLoaded(dbGetType(), 0)) {
                    return;
                }
                // Target columns fetched with each joined row, so a port can be built from the row
                // itself instead of running its own query.
                final List<String> dbLoadAttributesRPortPrototype = Arrays.asList(new String[] {"shortName", "category", "uuid"});
                PreparedStatement query = accessor.getPreparedStatement("RoleBasedRPortAssignment_dbLoadRPortPrototype");
                try {
                    if (query == null) {
                        // Joins SWC_PortPrototype to this table through
                        // RoleBasedRPortAssignment_RPortPrototype_ID. The loader pairs each port
                        // found with the id of the assignment that points to it.
                        query = accessor.createPreparedStatement("RoleBasedRPortAssignment_dbLoadRPortPrototype",
                                accessor.createSelectIdsFromJoin("SWC_PortPrototype", 
                                        "ID", "PortPrototype_Type", "SWC_RoleBasedRPortAssignment", "ID",
                                        "RoleBasedRPortAssignment_RPortPrototype_ID", 
                                        dbLoadAttributesRPortPrototype.toArray(new String[dbLoadAttributesRPortPrototype.size()])));
                    }

                    List<Pair<Long, IRPortPrototype>> referencedIds = new ArrayList<Pair<Long, IRPortPrototype>>();
                    RPortPrototype.dbClassLoadRPortPrototype(m_tresosDB, query, dbLoadAttributesRPortPrototype, recurse, referencedIds);

                    // Cleared first: if no row names this instance, it keeps null, because the
                    // loop only writes the fields of instances that appear in the result.
                    m_rPortPrototype = null;
                    // Makes sure the full class load of assignments runs at most once per call,
                    // even when several refering ids are missing from the cache.
                    boolean isDbClassLoadRoleBasedRPortAssignment = false;
                    for(Pair<Long, IRPortPrototype> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        // Looks up the referring assignment by id. It may be a different instance
                        // from the one this method was called on.
                        IRoleBasedRPortAssignment other = (IRoleBasedRPortAssignment)cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadRoleBasedRPortAssignment) {
                            // the referencing entity is not loaded yet!
                            // load all contained entities
                            dbClassLoadRoleBasedRPortAssignment(m_tresosDB, false);
                            isDbClassLoadRoleBasedRPortAssignment = true;
                            other = (IRoleBasedRPortAssignment)cache.getEntity(dbGetType(), id);
                        }
                        // Writes straight into the other instance's fields, bypassing its setter,
                        // so no save or unset runs, and marks its column as already holding this
                        // id.
                        if (other instanceof RoleBasedRPortAssignment) {
                            ((RoleBasedRPortAssignment)other).m_rPortPrototype = referencedId.getLast();
                            ((RoleBasedRPortAssignment)other).m_dbIsSetRPortPrototype = true;
                        }
                    }
                    // Slot 0 is marked only after success. After an exception the flag stays
                    // unset, and the next call queries again.
                    cache.setLoaded(dbGetType(), 0);
                } catch (TresosDBException ex) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                }
            }
        }
    }

    protected void dbSaveRPortPrototype(int ref) throws TresosDBException {
        // Runs from dbSave after an insert or for an association-only save, and acts only when
        // there is a row and a target.
        if (dbIsPersistent() && m_rPortPrototype != null) {
            dbSetRPortPrototype(m_rPortPrototype, ref);
        }
    }
    
    //
    // Reference swcComMgrUserNeeds
    //
    protected void setSwcComMgrUserNeeds_(ISwcComMgrUserNeeds swcComMgrUserNeeds) {
        setSwcComMgrUserNeeds(swcComMgrUserNeeds);
    }
    protected SwcComMgrUserNeeds getSwcComMgrUserNeeds_() {
        dbLoadSwcComMgrUserNeeds(false);
        return (SwcComMgrUserNeeds)m_swcComMgrUserNeeds;
    }
    /**
     * Set a swcComMgrUserNeeds object
     * @param swcComMgrUserNeeds New content
     */   
    @Override
    public void setSwcComMgrUserNeeds(ISwcComMgrUserNeeds swcComMgrUserNeeds) throws TresosDBException {
        // Loads the stored owner first, so setting the owner it already has returns without any
        // checks or writes.
        dbLoadSwcComMgrUserNeeds(false);
        if (m_swcComMgrUserNeeds == swcComMgrUserNeeds) {
            return;
        }
        // The owner checks run only on this public path. Code calling the non-recursive method
        // directly skips them.
        checkSetSwcComMgrUserNeeds(swcComMgrUserNeeds); 
        nonRecursiveSetSwcComMgrUserNeeds(swcComMgrUserNeeds);
    }    
    /**
     * Changes both sides of the owner link. The owner side is updated through its own nonRecursive
     * add and remove calls instead of its public setter.
     */
    public void nonRecursiveSetSwcComMgrUserNeeds(ISwcComMgrUserNeeds swcComMgrUserNeeds) throws TresosDBException {
        dbLoadSwcComMgrUserNeeds(false);
        if (m_swcComMgrUserNeeds == swcComMgrUserNeeds) {
            return;
        }
        ISwcComMgrUserNeeds old = m_swcComMgrUserNeeds;

        // The old owner removes this instance from its service call ports before the link changes.
        if (old instanceof SwcComMgrUserNeeds) {
            ((SwcComMgrUserNeeds)old).nonRecursiveRemoveServiceCallPort(this);
        }
        
        // Setting null removes the owner, and an assignment without an owner is deleted:
        // dbUnsetSwcComMgrUserNeeds runs dbDelete, and then the instance is detached. The field
        // assignment after this block writes null again.
        if (swcComMgrUserNeeds == null) {
            m_swcComMgrUserNeeds = null;
            dbUnsetSwcComMgrUserNeeds(old);
            dbSetTresosDB(null);
        }
        
        m_swcComMgrUserNeeds = swcComMgrUserNeeds;

        if (m_swcComMgrUserNeeds != null) {
            // The new owner adds this instance to its service call ports, next to any others it
            // holds.
            if (m_swcComMgrUserNeeds instanceof SwcComMgrUserNeeds) {
                ((SwcComMgrUserNeeds)m_swcComMgrUserNeeds).nonRecursiveAddServiceCallPort(this);
            }
            // Moves this instance into the owner's database before the link is recorded.
            dbSetTresosDB(m_swcComMgrUserNeeds.dbGetTresosDB());
            dbSetSwcComMgrUserNeeds(m_swcComMgrUserNeeds);
        }
    }
    private void checkSetSwcComMgrUserNeeds(ISwcComMgrUserNeeds swcComMgrUserNeeds) throws TresosDBException {
        if (swcComMgrUserNeeds == null) {
            return;
        }
        // An ownerless instance that is already in a database cannot gain an owner. modelHasParent
        // runs all eight owner searches to decide this.
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        // Only two entities attached to different databases conflict. An owner without a database
        // is accepted.
        if (dbGetTresosDB() != null && swcComMgrUserNeeds.dbGetTresosDB() != null && dbGetTresosDB() != swcComMgrUserNeeds.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Unset all association to entities of type ISwcComMgrUserNeeds.
     */
    protected void unsetAllSwcComMgrUserNeeds() throws TresosDBException {
        // dbDelete calls this. With the link set, the null branch deletes this instance from
        // inside that call.
        setSwcComMgrUserNeeds(null);
    }
    
    
    
    /**
     * At first load the other entity in the DB, then return it. 
     * @return The assigned entity or null.
     */
    @Override
    public ISwcComMgrUserNeeds getSwcComMgrUserNeeds() throws TresosDBException {
        dbLoadSwcComMgrUserNeeds(false);
        return m_swcComMgrUserNeeds;
    }
    /**
     * @return true if association is not empty
     * @postcondition return false if getSwcComMgrUserNeeds returns null
     */
    @Override
    public boolean isSwcComMgrUserNeedsValid() throws TresosDBException {
        return getSwcComMgrUserNeeds() != null;
    }

    /**
     * @return true if no association is required
     */
    @Override
    public boolean isSwcComMgrUserNeedsOptional() {
        // Optional: an assignment may exist without an owner of this type.
        return true;
    }
    
    
    
    private void dbSetSwcComMgrUserNeeds(ISwcComMgrUserNeeds swcComMgrUserNeeds) throws TresosDBException {
        dbSetSwcComMgrUserNeeds(swcComMgrUserNeeds, DB_SAVE_BOTH);
    }

    private void dbSetSwcComMgrUserNeeds(ISwcComMgrUserNeeds swcComMgrUserNeeds, int ref) throws TresosDBException {
    }

    private void dbUnsetSwcComMgrUserNeeds(ISwcComMgrUserNeeds swcComMgrUserNeeds) throws TresosDBException {
        // Removing this owner deletes this assignment's row and detaches it. The nested dbDelete
        // finds this link already null.
        dbDelete();
    }

    protected void dbLoadSwcComMgrUserNeeds(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Uses the same class-wide scheme as the rPortPrototype load, on slot 1.
                if (!recurse && cache.isLoaded(dbGetType(), 1)) {
                    return;
                }
                // maxCommMode is fetched along with the common columns, so owners can be built
                // from the joined rows.
                final List<String> dbLoadAttributesSwcComMgrUserNeeds = Arrays.asList(new String[] {"maxCommMode", "shortName", "category", "uuid"});
                PreparedStatement query = accessor.getPreparedStatement("RoleBasedRPortAssignment_dbLoadSwcComMgrUserNeeds");
                try {
                    if (query == null) {
                        // Joins CMN_ServiceNeeds to this table through
                        // RoleBasedRPortAssignment_SwcComMgrUserNeeds_ID.
                        query = accessor.createPreparedStatement("RoleBasedRPortAssignment_dbLoadSwcComMgrUserNeeds",
                                accessor.createSelectIdsFromJoin("CMN_ServiceNeeds", 
                                        "ID", "ServiceNeeds_Type", "SWC_RoleBasedRPortAssignment", "ID",
                                        "RoleBasedRPortAssignment_SwcComMgrUserNeeds_ID", 
                                        dbLoadAttributesSwcComMgrUserNeeds.toArray(new String[dbLoadAttributesSwcComMgrUserNeeds.size()])));
                    }

                    List<Pair<Long, ISwcComMgrUserNeeds>> referencedIds = new ArrayList<Pair<Long, ISwcComMgrUserNeeds>>();
                    SwcComMgrUserNeeds.dbClassLoadSwcComMgrUserNeeds(m_tresosDB, query, dbLoadAttributesSwcComMgrUserNeeds, recurse, referencedIds);

                    m_swcComMgrUserNeeds = null;
                    boolean isDbClassLoadRoleBasedRPortAssignment = false;
                    for(Pair<Long, ISwcComMgrUserNeeds> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IRoleBasedRPortAssignment other = (IRoleBasedRPortAssignment)cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadRoleBasedRPortAssignment) {
                            // the referencing entity is not loaded yet!
                            // load all contained entities
                            dbClassLoadRoleBasedRPortAssignment(m_tresosDB, false);
                            isDbClassLoadRoleBasedRPortAssignment = true;
                            other = (IRoleBasedRPortAssignment)cache.getEntity(dbGetType(), id);
                        }
                        // Only the field is set. Unlike the port reference, owner links have no
                        // flag for a stored column.
                        if (other instanceof RoleBasedRPortAssignment) {
                            ((RoleBasedRPortAssignment)other).m_swcComMgrUserNeeds = referencedId.getLast();
                        }
                    }
                    cache.setLoaded(dbGetType(), 1);
                } catch (TresosDBException ex) {
                    // Errors are queued as FAILED_UPDATE. Slot 1 stays unmarked, so the next call
                    // tries again.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
            }
        }
    }

    protected void dbSaveSwcComMgrUserNeeds(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_swcComMgrUserNeeds != null) {
            dbSetSwcComMgrUserNeeds(m_swcComMgrUserNeeds, ref);
        }
    }
    
    
    //
    // Reference swcDiagnosticCommunicationNeeds
    //
    protected void setSwcDiagnosticCommunicationNeeds_(ISwcDiagnosticCommunicationNeeds swcDiagnosticCommunicationNeeds) {
        setSwcDiagnosticCommunicationNeeds(swcDiagnosticCommunicationNeeds);
    }
    protected SwcDiagnosticCommunicationNeeds getSwcDiagnosticCommunicationNeeds_() {
        dbLoadSwcDiagnosticCommunicationNeeds(false);
        return (SwcDiagnosticCommunicationNeeds)m_swcDiagnosticCommunicationNeeds;
    }
    /**
     * Set a swcDiagnosticCommunicationNeeds object
     * @param swcDiagnosticCommunicationNeeds New content
     * @note 1to1
     */		
    @Override
    public void setSwcDiagnosticCommunicationNeeds(ISwcDiagnosticCommunicationNeeds swcDiagnosticCommunicationNeeds) throws TresosDBException {
        // Loads the stored owner first, so the identity check compares against the database state.
        dbLoadSwcDiagnosticCommunicationNeeds(false);
        if (m_swcDiagnosticCommunicationNeeds == swcDiagnosticCommunicationNeeds) {
            return;
        }
        checkSetSwcDiagnosticCommunicationNeeds(swcDiagnosticCommunicationNeeds);
        nonRecursiveSetSwcDiagnosticCommunicationNeeds(swcDiagnosticCommunicationNeeds);
    }    
    /**
     * One-to-one variant: the owner holds a single service call port, which is set and cleared
     * through nonRecursiveSetServiceCallPort instead of add and remove.
     */
    public void nonRecursiveSetSwcDiagnosticCommunicationNeeds(ISwcDiagnosticCommunicationNeeds swcDiagnosticCommunicationNeeds) throws TresosDBException {
        dbLoadSwcDiagnosticCommunicationNeeds(false);
        if (m_swcDiagnosticCommunicationNeeds == swcDiagnosticCommunicationNeeds) {
            return;
        }
        ISwcDiagnosticCommunicationNeeds old = m_swcDiagnosticCommunicationNeeds;

        // Clears the old owner's single port.
        if (old instanceof SwcDiagnosticCommunicationNeeds) {
            ((SwcDiagnosticCommunicationNeeds)old).nonRecursiveSetServiceCallPort(null);
        }
        
        // With null, this assignment loses its owner and is deleted and detached, just as for the
        // list-style owners.
        if (swcDiagnosticCommunicationNeeds == null) {
            m_swcDiagnosticCommunicationNeeds = null;
            dbUnsetSwcDiagnosticCommunicationNeeds(old);
            dbSetTresosDB(null);
        }
        
        m_swcDiagnosticCommunicationNeeds = swcDiagnosticCommunicationNeeds;

        if (m_swcDiagnosticCommunicationNeeds != null) {
            // If the new owner already has a different assignment as its port, that assignment's
            // link is cleared first, which deletes it through its null branch. For example, owner
            // N has port A and B takes N: A is deleted, and then N's port becomes B.
            if (m_swcDiagnosticCommunicationNeeds.getServiceCallPort() instanceof RoleBasedRPortAssignment) {
                ((RoleBasedRPortAssignment)m_swcDiagnosticCommunicationNeeds.getServiceCallPort()).nonRecursiveSetSwcDiagnosticCommunicationNeeds(null);
            }
            if (m_swcDiagnosticCommunicationNeeds instanceof SwcDiagnosticCommunicationNeeds) {
                ((SwcDiagnosticCommunicationNeeds)m_swcDiagnosticCommunicationNeeds).nonRecursiveSetServiceCallPort(this);
            }
            // Moves into the owner's database before the link is recorded.
            dbSetTresosDB(m_swcDiagnosticCommunicationNeeds.dbGetTresosDB());
            dbSetSwcDiagnosticCommunicationNeeds(m_swcDiagnosticCommunicationNeeds);
        }
    }
    private void checkSetSwcDiagnosticCommunicationNeeds(ISwcDiagnosticCommunicationNeeds swcDiagnosticCommunicationNeeds) throws TresosDBException {
        if (swcDiagnosticCommunicationNeeds == null) {
            return;
        }
        // An ownerless instance that is already in a database is refused an owner, the same rule
        // as for the other owner links.
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && swcDiagnosticCommunicationNeeds.dbGetTresosDB() != null && dbGetTresosDB() != swcDiagnosticCommunicationNeeds.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Unset all association to entities of type ISwcDiagnosticCommunicationNeeds.
     * @note 1to1
     */
    protected void unsetAllSwcDiagnosticCommunicationNeeds() throws TresosDBException {
        setSwcDiagnosticCommunicationNeeds(null);
    }
    
    
    
    /**
     * At first load the other entity in the DB, then return it. 
     * @return The assigned entity or null.
     * @note 1to1
     */
    @Override
    public ISwcDiagnosticCommunicationNeeds getSwcDiagnosticCommunicationNeeds() throws TresosDBException {
        dbLoadSwcDiagnosticCommunicationNeeds(false);
        return m_swcDiagnosticCommunicationNeeds;
    }
    /**
     * @return true if association is not empty
     * @note 1to1
     * @postcondition return false if getSwcDiagnosticCommunicationNeeds returns null
     */
    @Override
    public boolean isSwcDiagnosticCommunicationNeedsValid() throws TresosDBException {
        dbLoadSwcDiagnosticCommunicationNeeds(false);
        // Loads, then reads the field directly, giving the same answer as a null check on the
        // getter.
        return m_swcDiagnosticCommunicationNeeds != null;
    }

    /**
     * @return true if no association is required
     * @note 1to1
     */
    @Override
    public boolean isSwcDiagnosticCommunicationNeedsOptional() {
        return true;
    }
    
    
    
    private void dbSetSwcDiagnosticCommunicationNeeds(ISwcDiagnosticCommunicationNeeds swcDiagnosticCommunicationNeeds) throws TresosDBException {
        dbSetSwcDiagnosticCommunicationNeeds(swcDiagnosticCommunicationNeeds, DB_SAVE_BOTH);
    }

    private void dbSetSwcDiagnosticCommunicationNeeds(ISwcDiagnosticCommunicationNeeds swcDiagnosticCommunicationNeeds, int ref) throws TresosDBException {
    }

    private void dbUnsetSwcDiagnosticCommunicationNeeds(ISwcDiagnosticCommunicationNeeds swcDiagnosticCommunicationNeeds) {
        // Losing this owner deletes the assignment. The old owner passed in has already had its
        // port cleared.
        dbDelete();
    }

    protected void dbLoadSwcDiagnosticCommunicationNeeds(boolean recurse) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Class-wide slot 2. One join query fills the link for every cached assignment.
                if (!recurse && cache.isLoaded(dbGetType(), 2)) {
                    return;
                }
                // This owner type fetches only the common columns.
                final List<String> dbLoadAttributesSwcDiagnosticCommunicationNeeds = Arrays.asList(new String[] {"shortName", "category", "uuid"});
                PreparedStatement query = accessor.getPreparedStatement("RoleBasedRPortAssignment_dbLoadSwcDiagnosticCommunicationNeeds");
                try {
                    if (query == null) {
                        // Joins through
                        // RoleBasedRPortAssignment_SwcDiagnosticCommunicationNeeds_ID.
                        query = accessor.createPreparedStatement("RoleBasedRPortAssignment_dbLoadSwcDiagnosticCommunicationNeeds",
                                accessor.createSelectIdsFromJoin("CMN_ServiceNeeds", 
                                        "ID", "ServiceNeeds_Type", "SWC_RoleBasedRPortAssignment", "ID",
                                        "RoleBasedRPortAssignment_SwcDiagnosticCommunicationNeeds_ID", 
                                        dbLoadAttributesSwcDiagnosticCommunicationNeeds.toArray(new String[dbLoadAttributesSwcDiagnosticCommunicationNeeds.size()])));
                    }

                    List<Pair<Long, ISwcDiagnosticCommunicationNeeds>> referencedIds = new ArrayList<Pair<Long, ISwcDiagnosticCommunicationNeeds>>();
                    SwcDiagnosticCommunicationNeeds.dbClassLoadSwcDiagnosticCommunicationNeeds(m_tresosDB, query, dbLoadAttributesSwcDiagnosticCommunicationNeeds, recurse, referencedIds);

                    m_swcDiagnosticCommunicationNeeds = null;
                    boolean isDbClassLoadRoleBasedRPortAssignment = false;
                    for(Pair<Long, ISwcDiagnosticCommunicationNeeds> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IRoleBasedRPortAssignment other = (IRoleBasedRPortAssignment)cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadRoleBasedRPortAssignment) {
                            // the referencing entity is not loaded yet!
                            // load all contained entities
                            dbClassLoadRoleBasedRPortAssignment(m_tresosDB, false);
                            isDbClassLoadRoleBasedRPortAssignment = true;
                            other = (IRoleBasedRPortAssignment)cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof RoleBasedRPortAssignment) {
                            ((RoleBasedRPortAssignment)other).m_swcDiagnosticCommunicationNeeds = referencedId.getLast();
                        }
                    }
                    // Marks slot 2 loaded only after the loop has finished.
                    cache.setLoaded(dbGetType(), 2);
                } catch (TresosDBException ex) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
            }
        }
    }

    protected void dbSaveSwcDiagnosticCommunicationNeeds(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_swcDiagnosticCommunicationNeeds != null) {
            dbSetSwcDiagnosticCommunicationNeeds(m_swcDiagnosticCommunicationNeeds, ref);
        }
    }
    
    
    //
    // Reference swcDiagnosticEventNeeds
    //
    protected void setSwcDiagnosticEventNeeds_(ISwcDiagnosticEventNeeds swcDiagnosticEventNeeds) {
        setSwcDiagnosticEventNeeds(swcDiagnosticEventNeeds);
    }
    protected SwcDiagnosticEventNeeds getSwcDiagnosticEventNeeds_() {
        dbLoadSwcDiagnosticEventNeeds(false);
        return (SwcDiagnosticEventNeeds)m_swcDiagnosticEventNeeds;
    }
    /**
     * Set a swcDiagnosticEventNeeds object
     * @param swcDiagnosticEventNeeds New content
     */   
    @Override
    public void setSwcDiagnosticEventNeeds(ISwcDiagnosticEventNeeds swcDiagnosticEventNeeds) throws TresosDBException {
        // Loads the event-needs owner first, so the comparison uses the stored value.
        dbLoadSwcDiagnosticEventNeeds(false);
        if (m_swcDiagnosticEventNeeds == swcDiagnosticEventNeeds) {
            return;
        }
        checkSetSwcDiagnosticEventNeeds(swcDiagnosticEventNeeds); 
        nonRecursiveSetSwcDiagnosticEventNeeds(swcDiagnosticEventNeeds);
    }    
    /**
     * List-style owner: the event needs can hold several assignments, and this one is added or
     * removed individually.
     */
    public void nonRecursiveSetSwcDiagnosticEventNeeds(ISwcDiagnosticEventNeeds swcDiagnosticEventNeeds) throws TresosDBException {
        dbLoadSwcDiagnosticEventNeeds(false);
        if (m_swcDiagnosticEventNeeds == swcDiagnosticEventNeeds) {
            return;
        }
        ISwcDiagnosticEventNeeds old = m_swcDiagnosticEventNeeds;

        // The old owner drops only this instance from its ports and keeps the others.
        if (old instanceof SwcDiagnosticEventNeeds) {
            ((SwcDiagnosticEventNeeds)old).nonRecursiveRemoveServiceCallPort(this);
        }
        
        // With null, the assignment is deleted, detached and left without an owner.
        if (swcDiagnosticEventNeeds == null) {
            m_swcDiagnosticEventNeeds = null;
            dbUnsetSwcDiagnosticEventNeeds(old);
            dbSetTresosDB(null);
        }
        
        m_swcDiagnosticEventNeeds = swcDiagnosticEventNeeds;

        if (m_swcDiagnosticEventNeeds != null) {
            // Adds this instance to the new owner's ports.
            if (m_swcDiagnosticEventNeeds instanceof SwcDiagnosticEventNeeds) {
                ((SwcDiagnosticEventNeeds)m_swcDiagnosticEventNeeds).nonRecursiveAddServiceCallPort(this);
            }
            dbSetTresosDB(m_swcDiagnosticEventNeeds.dbGetTresosDB());
            dbSetSwcDiagnosticEventNeeds(m_swcDiagnosticEventNeeds);
        }
    }
    private void checkSetSwcDiagnosticEventNeeds(ISwcDiagnosticEventNeeds swcDiagnosticEventNeeds) throws TresosDBException {
        if (swcDiagnosticEventNeeds == null) {
            return;
        }
        // Refuses an owner for an ownerless instance that is already in a database.
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && swcDiagnosticEventNeeds.dbGetTresosDB() != null && dbGetTresosDB() != swcDiagnosticEventNeeds.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Unset all association to entities of type ISwcDiagnosticEventNeeds.
     */
    protected void unsetAllSwcDiagnosticEventNeeds() throws TresosDBException {
        setSwcDiagnosticEventNeeds(null);
    }
    
    
    
    /**
     * At first load the other entity in the DB, then return it. 
     * @return The assigned entity or null.
     */
    @Override
    public ISwcDiagnosticEventNeeds getSwcDiagnosticEventNeeds() throws TresosDBException {
        dbLoadSwcDiagnosticEventNeeds(false);
        return m_swcDiagnosticEventNeeds;
    }
    /**
     * @return true if association is not empty
     * @postcondition return false if getSwcDiagnosticEventNeeds returns null
     */
    @Override
    public boolean isSwcDiagnosticEventNeedsValid() throws TresosDBException {
        return getSwcDiagnosticEventNeeds() != null;
    }

    /**
     * @return true if no association is required
     */
    @Override
    public boolean isSwcDiagnosticEventNeedsOptional() {
        return true;
    }
    
    
    
    private void dbSetSwcDiagnosticEventNeeds(ISwcDiagnosticEventNeeds swcDiagnosticEventNeeds) throws TresosDBException {
        dbSetSwcDiagnosticEventNeeds(swcDiagnosticEventNeeds, DB_SAVE_BOTH);
    }

    private void dbSetSwcDiagnosticEventNeeds(ISwcDiagnosticEventNeeds swcDiagnosticEventNeeds, int ref) throws TresosDBException {
    }

    private void dbUnsetSwcDiagnosticEventNeeds(ISwcDiagnosticEventNeeds swcDiagnosticEventNeeds) throws TresosDBException {
        // Removing this owner deletes the assignment's row.
        dbDelete();
    }

    protected void dbLoadSwcDiagnosticEventNeeds(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Class-wide slot 3.
                if (!recurse && cache.isLoaded(dbGetType(), 3)) {
                    return;
                }
                final List<String> dbLoadAttributesSwcDiagnosticEventNeeds = Arrays.asList(new String[] {"shortName", "category", "uuid"});
                PreparedStatement query = accessor.getPreparedStatement("RoleBasedRPortAssignment_dbLoadSwcDiagnosticEventNeeds");
                try {
                    if (query == null) {
                        // Joins through RoleBasedRPortAssignment_SwcDiagnosticEventNeeds_ID.
                        query = accessor.createPreparedStatement("RoleBasedRPortAssignment_dbLoadSwcDiagnosticEventNeeds",
                                accessor.createSelectIdsFromJoin("CMN_ServiceNeeds", 
                                        "ID", "ServiceNeeds_Type", "SWC_RoleBasedRPortAssignment", "ID",
                                        "RoleBasedRPortAssignment_SwcDiagnosticEventNeeds_ID", 
                                        dbLoadAttributesSwcDiagnosticEventNeeds.toArray(new String[dbLoadAttributesSwcDiagnosticEventNeeds.size()])));
                    }

                    List<Pair<Long, ISwcDiagnosticEventNeeds>> referencedIds = new ArrayList<Pair<Long, ISwcDiagnosticEventNeeds>>();
                    SwcDiagnosticEventNeeds.dbClassLoadSwcDiagnosticEventNeeds(m_tresosDB, query, dbLoadAttributesSwcDiagnosticEventNeeds, recurse, referencedIds);

                    m_swcDiagnosticEventNeeds = null;
                    boolean isDbClassLoadRoleBasedRPortAssignment = false;
                    for(Pair<Long, ISwcDiagnosticEventNeeds> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IRoleBasedRPortAssignment other = (IRoleBasedRPortAssignment)cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadRoleBasedRPortAssignment) {
                            // the referencing entity is not loaded yet!
                            // load all contained entities
                            dbClassLoadRoleBasedRPortAssignment(m_tresosDB, false);
                            isDbClassLoadRoleBasedRPortAssignment = true;
                            other = (IRoleBasedRPortAssignment)cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof RoleBasedRPortAssignment) {
                            ((RoleBasedRPortAssignment)other).m_swcDiagnosticEventNeeds = referencedId.getLast();
                        }
                    }
                    // Marks slot 3 loaded. Later calls with recurse false skip the query.
                    cache.setLoaded(dbGetType(), 3);
                } catch (TresosDBException ex) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
            }
        }
    }

    protected void dbSaveSwcDiagnosticEventNeeds(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_swcDiagnosticEventNeeds != null) {
            dbSetSwcDiagnosticEventNeeds(m_swcDiagnosticEventNeeds, ref);
        }
    }
    
    
    //
    // Reference swcEcuStateMgrUserNeeds
    //
    protected void setSwcEcuStateMgrUserNeeds_(ISwcEcuStateMgrUserNeeds swcEcuStateMgrUserNeeds) {
        setSwcEcuStateMgrUserNeeds(swcEcuStateMgrUserNeeds);
    }
    protected SwcEcuStateMgrUserNeeds getSwcEcuStateMgrUserNeeds_() {
        dbLoadSwcEcuStateMgrUserNeeds(false);
        return (SwcEcuStateMgrUserNeeds)m_swcEcuStateMgrUserNeeds;
    }
    /**
     * Set a swcEcuStateMgrUserNeeds object
     * @param swcEcuStateMgrUserNeeds New content
     */   
    @Override
    public void setSwcEcuStateMgrUserNeeds(ISwcEcuStateMgrUserNeeds swcEcuStateMgrUserNeeds) throws TresosDBException {
        // Loads the stored EcuStateMgr owner before comparing.
        dbLoadSwcEcuStateMgrUserNeeds(false);
        if (m_swcEcuStateMgrUserNeeds == swcEcuStateMgrUserNeeds) {
            return;
        }
        checkSetSwcEcuStateMgrUserNeeds(swcEcuStateMgrUserNeeds); 
        nonRecursiveSetSwcEcuStateMgrUserNeeds(swcEcuStateMgrUserNeeds);
    }    
    /**
     * List-style owner update for the EcuStateMgr user needs.
     */
    public void nonRecursiveSetSwcEcuStateMgrUserNeeds(ISwcEcuStateMgrUserNeeds swcEcuStateMgrUserNeeds) throws TresosDBException {
        dbLoadSwcEcuStateMgrUserNeeds(false);
        if (m_swcEcuStateMgrUserNeeds == swcEcuStateMgrUserNeeds) {
            return;
        }
        ISwcEcuStateMgrUserNeeds old = m_swcEcuStateMgrUserNeeds;

        if (old instanceof SwcEcuStateMgrUserNeeds) {
            ((SwcEcuStateMgrUserNeeds)old).nonRecursiveRemoveServiceCallPort(this);
        }
        
        // With null, the assignment is deleted and detached.
        if (swcEcuStateMgrUserNeeds == null) {
            m_swcEcuStateMgrUserNeeds = null;
            dbUnsetSwcEcuStateMgrUserNeeds(old);
            dbSetTresosDB(null);
        }
        
        m_swcEcuStateMgrUserNeeds = swcEcuStateMgrUserNeeds;

        if (m_swcEcuStateMgrUserNeeds != null) {
            // Adds this instance to the new owner's ports, then moves it into the owner's
            // database.
            if (m_swcEcuStateMgrUserNeeds instanceof SwcEcuStateMgrUserNeeds) {
                ((SwcEcuStateMgrUserNeeds)m_swcEcuStateMgrUserNeeds).nonRecursiveAddServiceCallPort(this);
            }
            dbSetTresosDB(m_swcEcuStateMgrUserNeeds.dbGetTresosDB());
            dbSetSwcEcuStateMgrUserNeeds(m_swcEcuStateMgrUserNeeds);
        }
    }
    private void checkSetSwcEcuStateMgrUserNeeds(ISwcEcuStateMgrUserNeeds swcEcuStateMgrUserNeeds) throws TresosDBException {
        if (swcEcuStateMgrUserNeeds == null) {
            return;
        }
        // Refuses an owner for an ownerless instance that is already in a database.
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && swcEcuStateMgrUserNeeds.dbGetTresosDB() != null && dbGetTresosDB() != swcEcuStateMgrUserNeeds.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Unset all association to entities of type ISwcEcuStateMgrUserNeeds.
     */
    protected void unsetAllSwcEcuStateMgrUserNeeds() throws TresosDBException {
        setSwcEcuStateMgrUserNeeds(null);
    }
    
    
    
    /**
     * At first load the other entity in the DB, then return it. 
     * @return The assigned entity or null.
     */
    @Override
    public ISwcEcuStateMgrUserNeeds getSwcEcuStateMgrUserNeeds() throws TresosDBException {
        dbLoadSwcEcuStateMgrUserNeeds(false);
        return m_swcEcuStateMgrUserNeeds;
    }
    /**
     * @return true if association is not empty
     * @postcondition return false if getSwcEcuStateMgrUserNeeds returns null
     */
    @Override
    public boolean isSwcEcuStateMgrUserNeedsValid() throws TresosDBException {
        return getSwcEcuStateMgrUserNeeds() != null;
    }

    /**
     * @return true if no association is required
     */
    @Override
    public boolean isSwcEcuStateMgrUserNeedsOptional() {
        return true;
    }
    
    
    
    private void dbSetSwcEcuStateMgrUserNeeds(ISwcEcuStateMgrUserNeeds swcEcuStateMgrUserNeeds) throws TresosDBException {
        dbSetSwcEcuStateMgrUserNeeds(swcEcuStateMgrUserNeeds, DB_SAVE_BOTH);
    }

    private void dbSetSwcEcuStateMgrUserNeeds(ISwcEcuStateMgrUserNeeds swcEcuStateMgrUserNeeds, int ref) throws TresosDBException {
    }

    private void dbUnsetSwcEcuStateMgrUserNeeds(ISwcEcuStateMgrUserNeeds swcEcuStateMgrUserNeeds) throws TresosDBException {
        // Removing this owner deletes the row.
        dbDelete();
    }

    protected void dbLoadSwcEcuStateMgrUserNeeds(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Class-wide slot 4.
                if (!recurse && cache.isLoaded(dbGetType(), 4)) {
                    return;
                }
                final List<String> dbLoadAttributesSwcEcuStateMgrUserNeeds = Arrays.asList(new String[] {"shortName", "category", "uuid"});
                PreparedStatement query = accessor.getPreparedStatement("RoleBasedRPortAssignment_dbLoadSwcEcuStateMgrUserNeeds");
                try {
                    if (query == null) {
                        // Joins through RoleBasedRPortAssignment_SwcEcuStateMgrUserNeeds_ID.
                        query = accessor.createPreparedStatement("RoleBasedRPortAssignment_dbLoadSwcEcuStateMgrUserNeeds",
                                accessor.createSelectIdsFromJoin("CMN_ServiceNeeds", 
                                        "ID", "ServiceNeeds_Type", "SWC_RoleBasedRPortAssignment", "ID",
                                        "RoleBasedRPortAssignment_SwcEcuStateMgrUserNeeds_ID", 
                                        dbLoadAttributesSwcEcuStateMgrUserNeeds.toArray(new String[dbLoadAttributesSwcEcuStateMgrUserNeeds.size()])));
                    }

                    List<Pair<Long, ISwcEcuStateMgrUserNeeds>> referencedIds = new ArrayList<Pair<Long, ISwcEcuStateMgrUserNeeds>>();
                    SwcEcuStateMgrUserNeeds.dbClassLoadSwcEcuStateMgrUserNeeds(m_tresosDB, query, dbLoadAttributesSwcEcuStateMgrUserNeeds, recurse, referencedIds);

                    m_swcEcuStateMgrUserNeeds = null;
                    boolean isDbClassLoadRoleBasedRPortAssignment = false;
                    for(Pair<Long, ISwcEcuStateMgrUserNeeds> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IRoleBasedRPortAssignment other = (IRoleBasedRPortAssignment)cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadRoleBasedRPortAssignment) {
                            // the referencing entity is not loaded yet!
                            // load all contained entities
                            dbClassLoadRoleBasedRPortAssignment(m_tresosDB, false);
                            isDbClassLoadRoleBasedRPortAssignment = true;
                            other = (IRoleBasedRPortAssignment)cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof RoleBasedRPortAssignment) {
                            ((RoleBasedRPortAssignment)other).m_swcEcuStateMgrUserNeeds = referencedId.getLast();
                        }
                    }
                    // Marks slot 4 loaded.
                    cache.setLoaded(dbGetType(), 4);
                } catch (TresosDBException ex) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
            }
        }
    }

    protected void dbSaveSwcEcuStateMgrUserNeeds(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_swcEcuStateMgrUserNeeds != null) {
            dbSetSwcEcuStateMgrUserNeeds(m_swcEcuStateMgrUserNeeds, ref);
        }
    }
    
    
    //
    // Reference swcFunctionInhibitionNeeds
    //
    protected void setSwcFunctionInhibitionNeeds_(ISwcFunctionInhibitionNeeds swcFunctionInhibitionNeeds) {
        setSwcFunctionInhibitionNeeds(swcFunctionInhibitionNeeds);
    }
    protected SwcFunctionInhibitionNeeds getSwcFunctionInhibitionNeeds_() {
        dbLoadSwcFunctionInhibitionNeeds(false);
        return (SwcFunctionInhibitionNeeds)m_swcFunctionInhibitionNeeds;
    }
    /**
     * Set a swcFunctionInhibitionNeeds object
     * @param swcFunctionInhibitionNeeds New content
     */   
    @Override
    public void setSwcFunctionInhibitionNeeds(ISwcFunctionInhibitionNeeds swcFunctionInhibitionNeeds) throws TresosDBException {
        // Loads the stored function-inhibition owner before comparing.
        dbLoadSwcFunctionInhibitionNeeds(false);
        if (m_swcFunctionInhibitionNeeds == swcFunctionInhibitionNeeds) {
            return;
        }
        checkSetSwcFunctionInhibitionNeeds(swcFunctionInhibitionNeeds); 
        nonRecursiveSetSwcFunctionInhibitionNeeds(swcFunctionInhibitionNeeds);
    }    
    /**
     * List-style owner update, with the same steps as the other list owners.
     */
    public void nonRecursiveSetSwcFunctionInhibitionNeeds(ISwcFunctionInhibitionNeeds swcFunctionInhibitionNeeds) throws TresosDBException {
        dbLoadSwcFunctionInhibitionNeeds(false);
        if (m_swcFunctionInhibitionNeeds == swcFunctionInhibitionNeeds) {
            return;
        }
        ISwcFunctionInhibitionNeeds old = m_swcFunctionInhibitionNeeds;

        if (old instanceof SwcFunctionInhibitionNeeds) {
            ((SwcFunctionInhibitionNeeds)old).nonRecursiveRemoveServiceCallPort(this);
        }
        
        // With null, the assignment is deleted and detached.
        if (swcFunctionInhibitionNeeds == null) {
            m_swcFunctionInhibitionNeeds = null;
            dbUnsetSwcFunctionInhibitionNeeds(old);
            dbSetTresosDB(null);
        }
        
        m_swcFunctionInhibitionNeeds = swcFunctionInhibitionNeeds;

        if (m_swcFunctionInhibitionNeeds != null) {
            // Adds this instance to the new owner's ports.
            if (m_swcFunctionInhibitionNeeds instanceof SwcFunctionInhibitionNeeds) {
                ((SwcFunctionInhibitionNeeds)m_swcFunctionInhibitionNeeds).nonRecursiveAddServiceCallPort(this);
            }
            dbSetTresosDB(m_swcFunctionInhibitionNeeds.dbGetTresosDB());
            dbSetSwcFunctionInhibitionNeeds(m_swcFunctionInhibitionNeeds);
        }
    }
    private void checkSetSwcFunctionInhibitionNeeds(ISwcFunctionInhibitionNeeds swcFunctionInhibitionNeeds) throws TresosDBException {
        if (swcFunctionInhibitionNeeds == null) {
            return;
        }
        // Refuses an owner for an ownerless instance that is already in a database.
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && swcFunctionInhibitionNeeds.dbGetTresosDB() != null && dbGetTresosDB() != swcFunctionInhibitionNeeds.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Unset all association to entities of type ISwcFunctionInhibitionNeeds.
     */
    protected void unsetAllSwcFunctionInhibitionNeeds() throws TresosDBException {
        setSwcFunctionInhibitionNeeds(null);
    }
    
    
    
    /**
     * At first load the other entity in the DB, then return it. 
     * @return The assigned entity or null.
     */
    @Override
    public ISwcFunctionInhibitionNeeds getSwcFunctionInhibitionNeeds() throws TresosDBException {
        dbLoadSwcFunctionInhibitionNeeds(false);
        return m_swcFunctionInhibitionNeeds;
    }
    /**
     * @return true if association is not empty
     * @postcondition return false if getSwcFunctionInhibitionNeeds returns null
     */
    @Override
    public boolean isSwcFunctionInhibitionNeedsValid() throws TresosDBException {
        return getSwcFunctionInhibitionNeeds() != null;
    }

    /**
     * @return true if no association is required
     */
    @Override
    public boolean isSwcFunctionInhibitionNeedsOptional() {
        return true;
    }
    
    
    
    private void dbSetSwcFunctionInhibitionNeeds(ISwcFunctionInhibitionNeeds swcFunctionInhibitionNeeds) throws TresosDBException {
        dbSetSwcFunctionInhibitionNeeds(swcFunctionInhibitionNeeds, DB_SAVE_BOTH);
    }

    private void dbSetSwcFunctionInhibitionNeeds(ISwcFunctionInhibitionNeeds swcFunctionInhibitionNeeds, int ref) throws TresosDBException {
    }

    private void dbUnsetSwcFunctionInhibitionNeeds(ISwcFunctionInhibitionNeeds swcFunctionInhibitionNeeds) throws TresosDBException {
        // Removing this owner deletes the row.
        dbDelete();
    }

    protected void dbLoadSwcFunctionInhibitionNeeds(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Class-wide slot 5.
                if (!recurse && cache.isLoaded(dbGetType(), 5)) {
                    return;
                }
                final List<String> dbLoadAttributesSwcFunctionInhibitionNeeds = Arrays.asList(new String[] {"shortName", "category", "uuid"});
                PreparedStatement query = accessor.getPreparedStatement("RoleBasedRPortAssignment_dbLoadSwcFunctionInhibitionNeeds");
                try {
                    if (query == null) {
                        // Joins through RoleBasedRPortAssignment_SwcFunctionInhibitionNeeds_ID.
                        query = accessor.createPreparedStatement("RoleBasedRPortAssignment_dbLoadSwcFunctionInhibitionNeeds",
                                accessor.createSelectIdsFromJoin("CMN_ServiceNeeds", 
                                        "ID", "ServiceNeeds_Type", "SWC_RoleBasedRPortAssignment", "ID",
                                        "RoleBasedRPortAssignment_SwcFunctionInhibitionNeeds_ID", 
                                        dbLoadAttributesSwcFunctionInhibitionNeeds.toArray(new String[dbLoadAttributesSwcFunctionInhibitionNeeds.size()])));
                    }

                    List<Pair<Long, ISwcFunctionInhibitionNeeds>> referencedIds = new ArrayList<Pair<Long, ISwcFunctionInhibitionNeeds>>();
                    SwcFunctionInhibitionNeeds.dbClassLoadSwcFunctionInhibitionNeeds(m_tresosDB, query, dbLoadAttributesSwcFunctionInhibitionNeeds, recurse, referencedIds);

                    m_swcFunctionInhibitionNeeds = null;
                    boolean isDbClassLoadRoleBasedRPortAssignment = false;
                    for(Pair<Long, ISwcFunctionInhibitionNeeds> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IRoleBasedRPortAssignment other = (IRoleBasedRPortAssignment)cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadRoleBasedRPortAssignment) {
                            // the referencing entity is not loaded yet!
                            // load all contained entities
                            dbClassLoadRoleBasedRPortAssignment(m_tresosDB, false);
                            isDbClassLoadRoleBasedRPortAssignment = true;
                            other = (IRoleBasedRPortAssignment)cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof RoleBasedRPortAssignment) {
                            ((RoleBasedRPortAssignment)other).m_swcFunctionInhibitionNeeds = referencedId.getLast();
                        }
                    }
                    // Marks slot 5 loaded.
                    cache.setLoaded(dbGetType(), 5);
                } catch (TresosDBException ex) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
            }
        }
    }

    protected void dbSaveSwcFunctionInhibitionNeeds(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_swcFunctionInhibitionNeeds != null) {
            dbSetSwcFunctionInhibitionNeeds(m_swcFunctionInhibitionNeeds, ref);
        }
    }
    
    
    //
    // Reference swcNvBlockNeeds
    //
    protected void setSwcNvBlockNeeds_(ISwcNvBlockNeeds swcNvBlockNeeds) {
        setSwcNvBlockNeeds(swcNvBlockNeeds);
    }
    protected SwcNvBlockNeeds getSwcNvBlockNeeds_() {
        dbLoadSwcNvBlockNeeds(false);
        return (SwcNvBlockNeeds)m_swcNvBlockNeeds;
    }
    /**
     * Set a swcNvBlockNeeds object
     * @param swcNvBlockNeeds New content
     */   
    @Override
    public void setSwcNvBlockNeeds(ISwcNvBlockNeeds swcNvBlockNeeds) throws TresosDBException {
        // Loads the stored NvBlock owner before comparing.
        dbLoadSwcNvBlockNeeds(false);
        if (m_swcNvBlockNeeds == swcNvBlockNeeds) {
            return;
        }
        checkSetSwcNvBlockNeeds(swcNvBlockNeeds); 
        nonRecursiveSetSwcNvBlockNeeds(swcNvBlockNeeds);
    }    
    /**
     * List-style owner update for NvBlock needs.
     */
    public void nonRecursiveSetSwcNvBlockNeeds(ISwcNvBlockNeeds swcNvBlockNeeds) throws TresosDBException {
        dbLoadSwcNvBlockNeeds(false);
        if (m_swcNvBlockNeeds == swcNvBlockNeeds) {
            return;
        }
        ISwcNvBlockNeeds old = m_swcNvBlockNeeds;

        if (old instanceof SwcNvBlockNeeds) {
            ((SwcNvBlockNeeds)old).nonRecursiveRemoveServiceCallPort(this);
        }
        
        // With null, the assignment is deleted and detached.
        if (swcNvBlockNeeds == null) {
            m_swcNvBlockNeeds = null;
            dbUnsetSwcNvBlockNeeds(old);
            dbSetTresosDB(null);
        }
        
        m_swcNvBlockNeeds = swcNvBlockNeeds;

        if (m_swcNvBlockNeeds != null) {
            // Adds this instance to the new owner's ports.
            if (m_swcNvBlockNeeds instanceof SwcNvBlockNeeds) {
                ((SwcNvBlockNeeds)m_swcNvBlockNeeds).nonRecursiveAddServiceCallPort(this);
            }
            dbSetTresosDB(m_swcNvBlockNeeds.dbGetTresosDB());
            dbSetSwcNvBlockNeeds(m_swcNvBlockNeeds);
        }
    }
    private void checkSetSwcNvBlockNeeds(ISwcNvBlockNeeds swcNvBlockNeeds) throws TresosDBException {
        if (swcNvBlockNeeds == null) {
            return;
        }
        // Refuses an owner for an ownerless instance that is already in a database.
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && swcNvBlockNeeds.dbGetTresosDB() != null && dbGetTresosDB() != swcNvBlockNeeds.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Unset all association to entities of type ISwcNvBlockNeeds.
     */
    protected void unsetAllSwcNvBlockNeeds() throws TresosDBException {
        setSwcNvBlockNeeds(null);
    }
    
    
    
    /**
     * At first load the other entity in the DB, then return it. 
     * @return The assigned entity or null.
     */
    @Override
    public ISwcNvBlockNeeds getSwcNvBlockNeeds() throws TresosDBException {
        dbLoadSwcNvBlockNeeds(false);
        return m_swcNvBlockNeeds;
    }
    /**
     * @return true if association is not empty
     * @postcondition return false if getSwcNvBlockNeeds returns null
     */
    @Override
    public boolean isSwcNvBlockNeedsValid() throws TresosDBException {
        return getSwcNvBlockNeeds() != null;
    }

    /**
     * @return true if no association is required
     */
    @Override
    public boolean isSwcNvBlockNeedsOptional() {
        return true;
    }
    
    
    
    private void dbSetSwcNvBlockNeeds(ISwcNvBlockNeeds swcNvBlockNeeds) throws TresosDBException {
        dbSetSwcNvBlockNeeds(swcNvBlockNeeds, DB_SAVE_BOTH);
    }

    private void dbSetSwcNvBlockNeeds(ISwcNvBlockNeeds swcNvBlockNeeds, int ref) throws TresosDBException {
    }

    private void dbUnsetSwcNvBlockNeeds(ISwcNvBlockNeeds swcNvBlockNeeds) throws TresosDBException {
        // Removing this owner deletes the row.
        dbDelete();
    }

    protected void dbLoadSwcNvBlockNeeds(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Class-wide slot 6.
                if (!recurse && cache.isLoaded(dbGetType(), 6)) {
                    return;
                }
                // Ten NvBlock-specific columns come before the three common ones, so each owner is
                // built fully from its joined row.
                final List<String> dbLoadAttributesSwcNvBlockNeeds = Arrays.asList(new String[] {"NDataSets", "readonly", "reliability", "resistantToChangedSw", "restoreAtStart", "writeOnlyOnce", "writingFrequency", "writingPriority", "ramBlockStatusControl", "storeAtShutdown", "shortName", "category", "uuid"});
                PreparedStatement query = accessor.getPreparedStatement("RoleBasedRPortAssignment_dbLoadSwcNvBlockNeeds");
                try {
                    if (query == null) {
                        // Joins through RoleBasedRPortAssignment_SwcNvBlockNeeds_ID.
                        query = accessor.createPreparedStatement("RoleBasedRPortAssignment_dbLoadSwcNvBlockNeeds",
                                accessor.createSelectIdsFromJoin("CMN_ServiceNeeds", 
                                        "ID", "ServiceNeeds_Type", "SWC_RoleBasedRPortAssignment", "ID",
                                        "RoleBasedRPortAssignment_SwcNvBlockNeeds_ID", 
                                        dbLoadAttributesSwcNvBlockNeeds.toArray(new String[dbLoadAttributesSwcNvBlockNeeds.size()])));
                    }

                    List<Pair<Long, ISwcNvBlockNeeds>> referencedIds = new ArrayList<Pair<Long, ISwcNvBlockNeeds>>();
                    SwcNvBlockNeeds.dbClassLoadSwcNvBlockNeeds(m_tresosDB, query, dbLoadAttributesSwcNvBlockNeeds, recurse, referencedIds);

                    m_swcNvBlockNeeds = null;
                    boolean isDbClassLoadRoleBasedRPortAssignment = false;
                    for(Pair<Long, ISwcNvBlockNeeds> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IRoleBasedRPortAssignment other = (IRoleBasedRPortAssignment)cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadRoleBasedRPortAssignment) {
                            // the referencing entity is not loaded yet!
                            // load all contained entities
                            dbClassLoadRoleBasedRPortAssignment(m_tresosDB, false);
                            isDbClassLoadRoleBasedRPortAssignment = true;
                            other = (IRoleBasedRPortAssignment)cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof RoleBasedRPortAssignment) {
                            ((RoleBasedRPortAssignment)other).m_swcNvBlockNeeds = referencedId.getLast();
                        }
                    }
                    // Marks slot 6 loaded.
                    cache.setLoaded(dbGetType(), 6);
                } catch (TresosDBException ex) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
            }
        }
    }

    protected void dbSaveSwcNvBlockNeeds(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_swcNvBlockNeeds != null) {
            dbSetSwcNvBlockNeeds(m_swcNvBlockNeeds, ref);
        }
    }
    
    
    //
    // Reference swcObdRatioServiceNeeds
    //
    protected void setSwcObdRatioServiceNeeds_(ISwcObdRatioServiceNeeds swcObdRatioServiceNeeds) {
        setSwcObdRatioServiceNeeds(swcObdRatioServiceNeeds);
    }
    protected SwcObdRatioServiceNeeds getSwcObdRatioServiceNeeds_() {
        dbLoadSwcObdRatioServiceNeeds(false);
        return (SwcObdRatioServiceNeeds)m_swcObdRatioServiceNeeds;
    }
    /**
     * Set a swcObdRatioServiceNeeds object
     * @param swcObdRatioServiceNeeds New content
     * @note 1to1
     */		
    @Override
    public void setSwcObdRatioServiceNeeds(ISwcObdRatioServiceNeeds swcObdRatioServiceNeeds) throws TresosDBException {
        // Loads the stored OBD ratio owner before comparing.
        dbLoadSwcObdRatioServiceNeeds(false);
        if (m_swcObdRatioServiceNeeds == swcObdRatioServiceNeeds) {
            return;
        }
        checkSetSwcObdRatioServiceNeeds(swcObdRatioServiceNeeds);
        nonRecursiveSetSwcObdRatioServiceNeeds(swcObdRatioServiceNeeds);
    }    
    /**
     * One-to-one variant, with the same port handover as the diagnostic communication link.
     */
    public void nonRecursiveSetSwcObdRatioServiceNeeds(ISwcObdRatioServiceNeeds swcObdRatioServiceNeeds) throws TresosDBException {
        dbLoadSwcObdRatioServiceNeeds(false);
        if (m_swcObdRatioServiceNeeds == swcObdRatioServiceNeeds) {
            return;
        }
        ISwcObdRatioServiceNeeds old = m_swcObdRatioServiceNeeds;

        // Clears the old owner's single port.
        if (old instanceof SwcObdRatioServiceNeeds) {
            ((SwcObdRatioServiceNeeds)old).nonRecursiveSetServiceCallPort(null);
        }
        
        // With null, the assignment is deleted and detached.
        if (swcObdRatioServiceNeeds == null) {
            m_swcObdRatioServiceNeeds = null;
            dbUnsetSwcObdRatioServiceNeeds(old);
            dbSetTresosDB(null);
        }
        
        m_swcObdRatioServiceNeeds = swcObdRatioServiceNeeds;

        if (m_swcObdRatioServiceNeeds != null) {
            // If the new owner already has another assignment as its port, that assignment loses
            // its link and is deleted before this one takes its place.
            if (m_swcObdRatioServiceNeeds.getServiceCallPort() instanceof RoleBasedRPortAssignment) {
                ((RoleBasedRPortAssignment)m_swcObdRatioServiceNeeds.getServiceCallPort()).nonRecursiveSetSwcObdRatioServiceNeeds(null);
            }
            if (m_swcObdRatioServiceNeeds instanceof SwcObdRatioServiceNeeds) {
                ((SwcObdRatioServiceNeeds)m_swcObdRatioServiceNeeds).nonRecursiveSetServiceCallPort(this);
            }
            dbSetTresosDB(m_swcObdRatioServiceNeeds.dbGetTresosDB());
            dbSetSwcObdRatioServiceNeeds(m_swcObdRatioServiceNeeds);
        }
    }
    private void checkSetSwcObdRatioServiceNeeds(ISwcObdRatioServiceNeeds swcObdRatioServiceNeeds) throws TresosDBException {
        if (swcObdRatioServiceNeeds == null) {
            return;
        }
        // Refuses an owner for an ownerless instance that is already in a database.
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && swcObdRatioServiceNeeds.dbGetTresosDB() != null && dbGetTresosDB() != swcObdRatioServiceNeeds.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Unset all association to entities of type ISwcObdRatioServiceNeeds.
     * @note 1to1
     */
    protected void unsetAllSwcObdRatioServiceNeeds() throws TresosDBException {
        setSwcObdRatioServiceNeeds(null);
    }
    
    
    
    /**
     * At first load the other entity in the DB, then return it. 
     * @return The assigned entity or null.
     * @note 1to1
     */
    @Override
    public ISwcObdRatioServiceNeeds getSwcObdRatioServiceNeeds() throws TresosDBException {
        dbLoadSwcObdRatioServiceNeeds(false);
        return m_swcObdRatioServiceNeeds;
    }
    /**
     * @return true if association is not empty
     * @note 1to1
     * @postcondition return false if getSwcObdRatioServiceNeeds returns null
     */
    @Override
    public boolean isSwcObdRatioServiceNeedsValid() throws TresosDBException {
        dbLoadSwcObdRatioServiceNeeds(false);
        return m_swcObdRatioServiceNeeds != null;
    }

    /**
     * @return true if no association is required
     * @note 1to1
     */
    @Override
    public boolean isSwcObdRatioServiceNeedsOptional() {
        return true;
    }
    
    
    
    private void dbSetSwcObdRatioServiceNeeds(ISwcObdRatioServiceNeeds swcObdRatioServiceNeeds) throws TresosDBException {
        dbSetSwcObdRatioServiceNeeds(swcObdRatioServiceNeeds, DB_SAVE_BOTH);
    }

    private void dbSetSwcObdRatioServiceNeeds(ISwcObdRatioServiceNeeds swcObdRatioServiceNeeds, int ref) throws TresosDBException {
    }

    private void dbUnsetSwcObdRatioServiceNeeds(ISwcObdRatioServiceNeeds swcObdRatioServiceNeeds) {
        // Losing this owner deletes the assignment.
        dbDelete();
    }

    protected void dbLoadSwcObdRatioServiceNeeds(boolean recurse) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Class-wide slot 7.
                if (!recurse && cache.isLoaded(dbGetType(), 7)) {
                    return;
                }
                // iumprGroup and connectionType are fetched along with the common columns.
                final List<String> dbLoadAttributesSwcObdRatioServiceNeeds = Arrays.asList(new String[] {"iumprGroup", "connectionType", "shortName", "category", "uuid"});
                PreparedStatement query = accessor.getPreparedStatement("RoleBasedRPortAssignment_dbLoadSwcObdRatioServiceNeeds");
                try {
                    if (query == null) {
                        // Joins through RoleBasedRPortAssignment_SwcObdRatioServiceNeeds_ID.
                        query = accessor.createPreparedStatement("RoleBasedRPortAssignment_dbLoadSwcObdRatioServiceNeeds",
                                accessor.createSelectIdsFromJoin("CMN_ServiceNeeds", 
                                        "ID", "ServiceNeeds_Type", "SWC_RoleBasedRPortAssignment", "ID",
                                        "RoleBasedRPortAssignment_SwcObdRatioServiceNeeds_ID", 
                                        dbLoadAttributesSwcObdRatioServiceNeeds.toArray(new String[dbLoadAttributesSwcObdRatioServiceNeeds.size()])));
                    }

                    List<Pair<Long, ISwcObdRatioServiceNeeds>> referencedIds = new ArrayList<Pair<Long, ISwcObdRatioServiceNeeds>>();
                    SwcObdRatioServiceNeeds.dbClassLoadSwcObdRatioServiceNeeds(m_tresosDB, query, dbLoadAttributesSwcObdRatioServiceNeeds, recurse, referencedIds);

                    m_swcObdRatioServiceNeeds = null;
                    boolean isDbClassLoadRoleBasedRPortAssignment = false;
                    for(Pair<Long, ISwcObdRatioServiceNeeds> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IRoleBasedRPortAssignment other = (IRoleBasedRPortAssignment)cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadRoleBasedRPortAssignment) {
                            // the referencing entity is not loaded yet!
                            // load all contained entities
                            dbClassLoadRoleBasedRPortAssignment(m_tresosDB, false);
                            isDbClassLoadRoleBasedRPortAssignment = true;
                            other = (IRoleBasedRPortAssignment)cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof RoleBasedRPortAssignment) {
                            ((RoleBasedRPortAssignment)other).m_swcObdRatioServiceNeeds = referencedId.getLast();
                        }
                    }
                    // Marks slot 7 loaded.
                    cache.setLoaded(dbGetType(), 7);
                } catch (TresosDBException ex) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
            }
        }
    }

    protected void dbSaveSwcObdRatioServiceNeeds(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_swcObdRatioServiceNeeds != null) {
            dbSetSwcObdRatioServiceNeeds(m_swcObdRatioServiceNeeds, ref);
        }
    }
    
    
    //
    // Reference swcSupervisedEntityNeeds
    //
    protected void setSwcSupervisedEntityNeeds_(ISwcSupervisedEntityNeeds swcSupervisedEntityNeeds) {
        setSwcSupervisedEntityNeeds(swcSupervisedEntityNeeds);
    }
    protected SwcSupervisedEntityNeeds getSwcSupervisedEntityNeeds_() {
        dbLoadSwcSupervisedEntityNeeds(false);
        return (SwcSupervisedEntityNeeds)m_swcSupervisedEntityNeeds;
    }
    /**
     * Set a swcSupervisedEntityNeeds object
     * @param swcSupervisedEntityNeeds New content
     */   
    @Override
    public void setSwcSupervisedEntityNeeds(ISwcSupervisedEntityNeeds swcSupervisedEntityNeeds) throws TresosDBException {
        // Loads the stored supervised-entity owner before comparing.
        dbLoadSwcSupervisedEntityNeeds(false);
        if (m_swcSupervisedEntityNeeds == swcSupervisedEntityNeeds) {
            return;
        }
        checkSetSwcSupervisedEntityNeeds(swcSupervisedEntityNeeds); 
        nonRecursiveSetSwcSupervisedEntityNeeds(swcSupervisedEntityNeeds);
    }    
    /**
     * List-style owner update for supervised entity needs.
     */
    public void nonRecursiveSetSwcSupervisedEntityNeeds(ISwcSupervisedEntityNeeds swcSupervisedEntityNeeds) throws TresosDBException {
        dbLoadSwcSupervisedEntityNeeds(false);
        if (m_swcSupervisedEntityNeeds == swcSupervisedEntityNeeds) {
            return;
        }
        ISwcSupervisedEntityNeeds old = m_swcSupervisedEntityNeeds;

        if (old instanceof SwcSupervisedEntityNeeds) {
            ((SwcSupervisedEntityNeeds)old).nonRecursiveRemoveServiceCallPort(this);
        }
        
        // With null, the assignment is deleted and detached.
        if (swcSupervisedEntityNeeds == null) {
            m_swcSupervisedEntityNeeds = null;
            dbUnsetSwcSupervisedEntityNeeds(old);
            dbSetTresosDB(null);
        }
        
        m_swcSupervisedEntityNeeds = swcSupervisedEntityNeeds;

        if (m_swcSupervisedEntityNeeds != null) {
            // Adds this instance to the new owner's ports.
            if (m_swcSupervisedEntityNeeds instanceof SwcSupervisedEntityNeeds) {
                ((SwcSupervisedEntityNeeds)m_swcSupervisedEntityNeeds).nonRecursiveAddServiceCallPort(this);
            }
            dbSetTresosDB(m_swcSupervisedEntityNeeds.dbGetTresosDB());
            dbSetSwcSupervisedEntityNeeds(m_swcSupervisedEntityNeeds);
        }
    }
    private void checkSetSwcSupervisedEntityNeeds(ISwcSupervisedEntityNeeds swcSupervisedEntityNeeds) throws TresosDBException {
        if (swcSupervisedEntityNeeds == null) {
            return;
        }
        // Refuses an owner for an ownerless instance that is already in a database.
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && swcSupervisedEntityNeeds.dbGetTresosDB() != null && dbGetTresosDB() != swcSupervisedEntityNeeds.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Unset all association to entities of type ISwcSupervisedEntityNeeds.
     */
    protected void unsetAllSwcSupervisedEntityNeeds() throws TresosDBException {
        setSwcSupervisedEntityNeeds(null);
    }
    
    
    
    /**
     * At first load the other entity in the DB, then return it. 
     * @return The assigned entity or null.
     */
    @Override
    public ISwcSupervisedEntityNeeds getSwcSupervisedEntityNeeds() throws TresosDBException {
        dbLoadSwcSupervisedEntityNeeds(false);
        return m_swcSupervisedEntityNeeds;
    }
    /**
     * @return true if association is not empty
     * @postcondition return false if getSwcSupervisedEntityNeeds returns null
     */
    @Override
    public boolean isSwcSupervisedEntityNeedsValid() throws TresosDBException {
        return getSwcSupervisedEntityNeeds() != null;
    }

    /**
     * @return true if no association is required
     */
    @Override
    public boolean isSwcSupervisedEntityNeedsOptional() {
        return true;
    }
    
    
    
    private void dbSetSwcSupervisedEntityNeeds(ISwcSupervisedEntityNeeds swcSupervisedEntityNeeds) throws TresosDBException {
        dbSetSwcSupervisedEntityNeeds(swcSupervisedEntityNeeds, DB_SAVE_BOTH);
    }

    private void dbSetSwcSupervisedEntityNeeds(ISwcSupervisedEntityNeeds swcSupervisedEntityNeeds, int ref) throws TresosDBException {
    }

    private void dbUnsetSwcSupervisedEntityNeeds(ISwcSupervisedEntityNeeds swcSupervisedEntityNeeds) throws TresosDBException {
        // Removing this owner deletes the row.
        dbDelete();
    }

    protected void dbLoadSwcSupervisedEntityNeeds(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Class-wide slot 8, the last slot that dbLoadReferenced walks through.
                if (!recurse && cache.isLoaded(dbGetType(), 8)) {
                    return;
                }
                // Six supervision columns are fetched along with the common ones.
                final List<String> dbLoadAttributesSwcSupervisedEntityNeeds = Arrays.asList(new String[] {"activateAtStart", "enableDeactivation", "expectedAliveCycle", "maxAliveCycle", "minAliveCycle", "toleratedFailedCycles", "shortName", "category", "uuid"});
                PreparedStatement query = accessor.getPreparedStatement("RoleBasedRPortAssignment_dbLoadSwcSupervisedEntityNeeds");
                try {
                    if (query == null) {
                        // Joins through RoleBasedRPortAssignment_SwcSupervisedEntityNeeds_ID.
                        query = accessor.createPreparedStatement("RoleBasedRPortAssignment_dbLoadSwcSupervisedEntityNeeds",
                                accessor.createSelectIdsFromJoin("CMN_ServiceNeeds", 
                                        "ID", "ServiceNeeds_Type", "SWC_RoleBasedRPortAssignment", "ID",
                                        "RoleBasedRPortAssignment_SwcSupervisedEntityNeeds_ID", 
                                        dbLoadAttributesSwcSupervisedEntityNeeds.toArray(new String[dbLoadAttributesSwcSupervisedEntityNeeds.size()])));
                    }

                    List<Pair<Long, ISwcSupervisedEntityNeeds>> referencedIds = new ArrayList<Pair<Long, ISwcSupervisedEntityNeeds>>();
                    SwcSupervisedEntityNeeds.dbClassLoadSwcSupervisedEntityNeeds(m_tresosDB, query, dbLoadAttributesSwcSupervisedEntityNeeds, recurse, referencedIds);

                    m_swcSupervisedEntityNeeds = null;
                    boolean isDbClassLoadRoleBasedRPortAssignment = false;
                    for(Pair<Long, ISwcSupervisedEntityNeeds> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IRoleBasedRPortAssignment other = (IRoleBasedRPortAssignment)cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadRoleBasedRPortAssignment) {
                            // the referencing entity is not loaded yet!
                            // load all contained entities
                            dbClassLoadRoleBasedRPortAssignment(m_tresosDB, false);
                            isDbClassLoadRoleBasedRPortAssignment = true;
                            other = (IRoleBasedRPortAssignment)cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof RoleBasedRPortAssignment) {
                            ((RoleBasedRPortAssignment)other).m_swcSupervisedEntityNeeds = referencedId.getLast();
                        }
                    }
                    // Marks slot 8 loaded.
                    cache.setLoaded(dbGetType(), 8);
                } catch (TresosDBException ex) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
            }
        }
    }

    protected void dbSaveSwcSupervisedEntityNeeds(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_swcSupervisedEntityNeeds != null) {
            dbSetSwcSupervisedEntityNeeds(m_swcSupervisedEntityNeeds, ref);
        }
    }
    
    

    /**
     * Returns the types of entities that may own this entity.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        // Builds a new list of fifteen interface types on each call. Arrays.asList gives it a
        // fixed size, so callers cannot add to it or remove from it.
        return Arrays.asList(new Class[] {
                IARPackage.class,
                IAUTOSAR.class,
                IBswModuleDependency.class,
                IBswModuleDescription.class,
                IInternalBehavior.class,
                INvBlockDescriptor.class,
                INvBlockSwComponentType.class,
                ISwcComMgrUserNeeds.class,
                ISwcDiagnosticCommunicationNeeds.class,
                ISwcDiagnosticEventNeeds.class,
                ISwcEcuStateMgrUserNeeds.class,
                ISwcFunctionInhibitionNeeds.class,
                ISwcNvBlockNeeds.class,
                ISwcObdRatioServiceNeeds.class,
                ISwcSupervisedEntityNeeds.class,                
        });
    }

    /**
     * Function modelGetParent
     * Returns the owning object if this object is part of a composition.
     */
    @Override
    public IClassEntity modelGetParent() {
        // Checks the owner links in a fixed order and returns the first one that is set. Each
        // getter may first run its lazy load. For example, with only the NvBlock link set, five
        // checks return null and the sixth returns that owner.
        IClassEntity parent = (IClassEntity) getSwcComMgrUserNeeds();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity) getSwcDiagnosticCommunicationNeeds();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity) getSwcDiagnosticEventNeeds();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity) getSwcEcuStateMgrUserNeeds();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity) getSwcFunctionInhibitionNeeds();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity) getSwcNvBlockNeeds();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity) getSwcObdRatioServiceNeeds();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity) getSwcSupervisedEntityNeeds();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    /**
     * Function modelHasParent
     * Returns true if this object is part of a composition.
     */
    public boolean modelHasParent() {
        // Runs the full owner search, so on a fresh instance it can start all eight owner loads.
        return modelGetParent() != null;
    }

    /**
     * Function newInstance
     * Creates a new object of the same type. 
     */
    @Override
    public IClassEntity newInstance() {
        // Returns a detached, empty instance. Nothing is copied from this one.
        return new RoleBasedRPortAssignment();
    }

    /**
     * Function modelGetName
     * This entity has no name; always returns null. 
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        // Returns null for any argument.
        return null; 
    }
    
    public boolean modelAcceptsChilds() {
        // This entity has no children, and every child method below rejects any name.
        return false; 
    }

    /**
     * Function modelGetChildNames
     * Returns the names of all childs this object may have. 
     */
    @Override
    public List<String> modelGetChildNames() {
        // Returns the shared immutable empty list, unlike modelGetChilds, which returns a new
        // mutable list each time.
        return Collections.emptyList(); 
    }
    
    /**
     * Function modelGetChilds
     * Returns a list of all contained children. 
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
         return new LinkedList<IClassEntity>(); 
    }

    /**
     * Function modelGetChilds
     * This entity has no children; returns an empty list. 
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
    }
    
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        // The switch has only a default branch, so every name throws. A null name throws
        // NullPointerException from the switch itself before the default branch is reached.
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown child type " + name);
        }
    }
    
    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown child type " + name);
        }
    }
    
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown child type " + name);
        }
    }
    
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown child type " + name);
        }
    }
    
    /**
     * Reference names are built on first use and then shared, unmodifiable, by all instances.
     */
    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown child type " + name);
        }
    }
    
    /**
     * Function modelGetReferenceNames
     * Returns the names of all associated entities of this entity. 
     */
    @Override
    public List<String> modelGetReferenceNames() {
        // Built on the first call and returned as is afterwards. rPortPrototype is the only
        // reference name.
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList(new String[] {
                "rPortPrototype",
             });
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * Function modelGetReferences
     */
    public List<IClassEntity> modelGetReferences() {
        // Holds zero or one element. Both getter calls load the reference and drop a target whose
        // row was deleted.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        if (getRPortPrototype() != null) { 
            results.add((IClassEntity) getRPortPrototype()); 
        }
        return results;
    }

    /**
     * Function modelGetReferences
     * Returns all associated entities for the given relation name.
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
        // The only known reference name. Any other name throws.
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

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
        case "rPortPrototype": 
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
        case "rPortPrototype": 
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
        case "rPortPrototype": 
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown reference type " + name);
        }
    }

    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
        case "rPortPrototype": 
            // The name is known, but the reference holds a single value, so sorting is refused
            // just as for an unknown name.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                        "Containment reference " + name + " is not ordered"); 
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown reference type " + name);
        }
    }

    /**
     * Function modelAddReference
     * Adds an association to ARObject.
     */ 
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
        case "rPortPrototype": 
            // A null ref fails the instanceof test and is rejected. A valid ref replaces any
            // current target, since the reference holds a single value.
            if (!(ref instanceof IRPortPrototype)) { 
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                      "ref is not derived from " + IRPortPrototype.class.getSimpleName()); 
            } 
            setRPortPrototype((IRPortPrototype) ref);  
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown association " + name);
        }
    }
    /**
     * Function modelRemoveReference
     * Removes an association to ARObject.
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
        case "rPortPrototype": 
            // The type check still applies, but the given ref is not compared with the current
            // target: any IRPortPrototype clears the reference.
            if (!(ref instanceof IRPortPrototype)) { 
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                      "ref is not derived from " + IRPortPrototype.class.getSimpleName()); 
            } 
            setRPortPrototype(null);  
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown association " + name);
        }
    }
    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
        case "rPortPrototype": 
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown association " + name);
        }
    }

    /**
     * Attribute names, built lazily like the reference names.
     */
    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
        case "rPortPrototype": 
            return IRPortPrototype.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown association " + name);
        }
    }
    
    /**
     * Function modelGetAttributeNames
     * Returns the names of all defined attributes. 
     */
    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(new String[] {
                "role",
             });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;

    }

    @Override
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
        switch (name) {
        case "role": 
            // Returns an empty list when role is null, otherwise a list with one element.
            if (isRoleValid()) {
            results.add(getRole());
            } 
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown attribute " + name);
        }
        return results;
    }
    
    /**
     * Function modelGetAttributes
     * Returns all attributes of this object. 
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();
                // role is the only attribute collected, so the list has at most one element.
                if (isRoleValid()) { 
                    results.add(getRole()); 
                } 
        return results;
    }

    /**
     * Function modelAddAttribute
     * Sets the value for the given single-valued attribute name.
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
        case "role": 
             // Casts to String, so a value of another type throws ClassCastException, and null has
             // the same effect as setRoleInvalid. Either way the change is saved at once.
             setRole((String)value);   
             break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown attribute " + name);
        }
    }

    /**
     * Function modelRemoveAttribute
     * Invalidates the given attribute.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
        case "role": 
             // The value argument is ignored, and the role is cleared whatever is passed.
             setRoleInvalid();   
             break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown attribute " + name);
        }
    }
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
        case "role": 
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown attribute " + name);
        }
    }

    /**
    * Returns attribute type
    */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
        case "role":
            return String.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown attribute " + name);
        }
    }
    @Override
    public  void verify(IVerifier verifier, boolean recursive,
            APIOperationStatus status) {
        // Nothing is verified. A non-null status gets a not-supported entry naming this class, and
        // a null status gets nothing.
        if(status != null)
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.RoleBasedRPortAssignment"));
    }


    /**
     * Returns the map containing all attribute definitions defined on this entity.
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions come from the registry, keyed by the factory's model type and this entity's
        // name, and are looked up again on each call.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "RoleBasedRPortAssignment");
    }
    
    /** 
     * Gets the attribute definition for the attribute with the given name defined on this entity 
     * @param attributeName the name of the attribute
     * @return the attribute definition object or null if no such attribute is defined on this entity 
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName){
        // Uses the same two keys plus the attribute name, with nothing cached here.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "RoleBasedRPortAssignment", attributeName);
    }
    
    
    

}
