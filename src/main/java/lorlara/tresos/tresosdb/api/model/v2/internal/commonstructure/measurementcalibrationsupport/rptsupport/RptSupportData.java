/*
 * Maps one RptSupportData model node to a row of the CMN2_RptSupportData table. It keeps three
 * child collections (RPT components, execution contexts and service points), each keyed by short
 * name, and a single McSupportData parent in step between memory and the database. A child is
 * linked by writing this row's id into a foreign-key column of the child's own table. Each
 * relation loads lazily: one query reads the child rows of every owner at once, each child goes to
 * its owner found through the shared PersistentEntityCache, and the relation is then marked loaded
 * for the whole class. Saving runs in two passes, first inserting the row and new children, then
 * writing associations, inside a transaction opened only when the caller has none. The generic
 * model* methods expose the same children by role name and report that the type has no references
 * or attributes.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.rptsupport;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcSupportData;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptComponent;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptExecutionContext;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptServicePoint;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptSupportData;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.McSupportData;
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

/**
 * State lives in the superclass fields m_tresosDB, m_dbId and m_customAttributes. An m_dbId below
 * zero means the entity has no row yet; dbLoad, dbSave and dbDelete test this before touching the
 * database.
 */
public class RptSupportData extends AbstractARObject implements IPersistentEntity, IRptSupportData, IConstants, IModelElementNames {

    /**
     * Creates a transient entity with no database and no id. The collections stay null until the
     * first accessor call fills them with empty maps.
     */
    public RptSupportData() {
        super();
    }

    /**
     * Returns the public interface type. dbGetType returns this implementation class instead, and
     * that class is the key used for the entity cache and for the per-relation loaded flags.
     */
    public Class<? extends IEntity> getClassType() {
        return IRptSupportData.class;
    }

    public Class<?> dbGetType() {
        return RptSupportData.class;
    }

    /**
     * Binds to an existing row and loads it at once. dbLoad throws if the id is negative or the
     * database is null.
     */
    @Deprecated
    public RptSupportData(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Used by the class loader when the query already returned the needed columns; the row and the
     * column list are handed to dbLoad(ResultSet, List).
     */
    @Deprecated
    public RptSupportData(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Moves this entity, and every child already held in memory, to another database. The early
     * return when nothing changes also ends the recursion through the children. Collections that
     * were never loaded are still null and are skipped, and the McSupportData parent is not
     * touched.
     */
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
        if (m_rptComponents != null) {
            for (IRptComponent child : m_rptComponents.values()) {
                ((AbstractARObject)child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_executionContexts != null) {
            for (IRptExecutionContext child : m_executionContexts.values()) {
                ((AbstractARObject)child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_rptServicePoints != null) {
            for (IRptServicePoint child : m_rptServicePoints.values()) {
                ((AbstractARObject)child).dbSetTresosDB(tresosDB);
            }
        }
    }

    /**
     * Loads every RptSupportData row. The id-only select is built on the first call and afterwards
     * reused from the accessor under its statement name.
     */
    public static LinkedHashSet<IRptSupportData> dbClassLoadRptSupportData(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("RptSupportData_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("RptSupportData_selectIds", accessor.createSelectIds("CMN2_RptSupportData", "ID", null, null));
        }
        // Passing null attributes makes each newly created entity load itself by id.
        return dbClassLoadRptSupportData(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads the row with the given id through the shared loader. Returns the first entity it
     * produced, or null when the id is unknown or binding the id fails; that failure is queued as
     * an error, not thrown.
     */
    public static IRptSupportData dbClassLoadRptSupportData(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("RptSupportData_selectClassById", accessor.createSelectRowById("CMN2_RptSupportData", "ID", null, null));
        try {
            selectClassById.setLong(1, id);
        }
        catch (SQLException e) {
            // error logging
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IRptSupportData> loadedClasses = dbClassLoadRptSupportData(tresosDB, selectClassById, null, recurse);
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Same as the five-argument loader, without collecting owner ids.
     */
    public static LinkedHashSet<IRptSupportData> dbClassLoadRptSupportData(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadRptSupportData(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Runs the statement and turns each row into a cached entity. When referingIds is given, it
     * also records for each row the value of its last column paired with the entity; relation
     * loaders use that column as the owning entity's id. With recurse set, each loaded entity then
     * loads its own relations. SQL failures are queued as errors, and the entities built so far
     * are returned.
     */
    public static LinkedHashSet<IRptSupportData> dbClassLoadRptSupportData(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IRptSupportData>> referingIds) {
        LinkedHashSet<IRptSupportData> classes = new LinkedHashSet<IRptSupportData>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor lock holds the query and the row reads together. The recursive loads
            // below run only after it is released.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e) {
                    // error logging
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // The owner id is read from the last column; with a four-column result, for
                // example, from column 4. The -1 is never read, because the read only happens when
                // referingIds is non-null.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IRptSupportData o = dbClassLoadCreateClassRptSupportData(tresosDB, result, attributes);
                    // Null here means reading the id failed and the error is already queued, so
                    // the row is skipped.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IRptSupportData>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse) {
                for (IRptSupportData o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        }
        catch (SQLException e) {
            // error logging
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * Reads the id from column 1 and returns the cached instance for it, so one id maps to one
     * object. Only an uncached id creates a new entity, which is added to the cache before it is
     * returned.
     */
    private static IRptSupportData dbClassLoadCreateClassRptSupportData(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IRptSupportData o = (IRptSupportData)accessor.getPersistentEntityCache().getEntity(RptSupportData.class, id);
            if (o == null) {
                // Without a column list the constructor reloads the entity by id; with one, it
                // reads from the current row.
                if (attributes == null) {
                    o = new RptSupportData(tresosDB, id);
                }
                else {
                    o = new RptSupportData(tresosDB, id, result, attributes);
                }
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            return o;
        }
        catch (SQLException e) {
            // error logging
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * The table holds no columns of its own besides the id, since the insert in dbSave names none.
     * Loading therefore only validates the id and the database and discards the cached custom
     * attributes. The ResultSet and the attribute list are not read.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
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
     * Loads each relation without recursion. Each call returns at once when the class-wide loaded
     * flag for that relation is already set.
     */
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadRptComponent(false);
        dbLoadExecutionContext(false);
        dbLoadRptServicePoint(false);
        dbLoadMcSupportData(false);
    }

    /**
     * A transient entity has nothing to save. For a persistent one the call reaches the full save
     * with no target database, where the insert branch is skipped because the id is already set.
     */
    public void dbSave() throws TresosDBException {
        if (m_tresosDB == null || m_dbId < 0) {
            return;
        }
        dbSave(null, DB_SAVE_BOTH);
    }

    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Saves this entity in one or two passes chosen by refs. DB_SAVE_ENTITY inserts the row and
     * saves new children. DB_SAVE_ASSOCIATIONS, valid only once the row exists, re-saves children
     * and writes their links. While m_dbLoop is set, the call does nothing.
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        if (m_dbLoop) {
            return;
        }
        // An entity persistent in one database cannot be saved into another.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must share at least one bit with DB_SAVE_BOTH; zero or an unrelated value is
        // rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // With a target given, an entity that is already persistent has nothing to insert. Only a
        // second-pass request (refs == DB_SAVE_ASSOCIATIONS) goes on.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        // A null target means the database this entity already belongs to; a non-null target is
        // adopted.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        }
        else {
            m_tresosDB = tresosDB;
        }
        // A parent, when present, must already live in the target database, so a child row is
        // never written under a parent missing there. A parentless entity may be saved.
        IEntity parentEntity = (IEntity)this.modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened only when the caller has none. Nested saves of children thus
        // join the outer transaction, and only the outermost call commits.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // The association pass needs the row, so a transient entity here is a state error.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveRptComponent(DB_SAVE_ASSOCIATIONS);
                dbSaveExecutionContext(DB_SAVE_ASSOCIATIONS);
                dbSaveRptServicePoint(DB_SAVE_ASSOCIATIONS);
                dbSaveMcSupportData(DB_SAVE_ASSOCIATIONS);
            }
            else {
                if (m_dbId < 0) {
                    // The insert names no columns, so the new row carries only its generated id,
                    // which queryId then reads back. Any update count other than one aborts the
                    // save with a queued error.
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("RptSupportData_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes  = accessor.createPreparedStatement("RptSupportData_insertSingleAttributes", accessor.createInsertRow("CMN2_RptSupportData", null, new String[] { }));
                        }
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                            // Returning inside the try leaves the transaction open, so the finally
                            // block rolls back what this call started.
                            return;
                        }
                        m_dbId = accessor.queryId();
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    // The id must exist before custom attributes, the cache entry and the children
                    // are written, since all of them refer to it.
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);
                    // First pass: children get DB_SAVE_ENTITY, so new ones are inserted and
                    // linked, but persistent ones are not re-saved. The parent link is handled
                    // only in the association pass.
                    dbSaveRptComponent(DB_SAVE_ENTITY);
                    dbSaveExecutionContext(DB_SAVE_ENTITY);
                    dbSaveRptServicePoint(DB_SAVE_ENTITY);
                    // With DB_SAVE_BOTH, both passes run here one after the other, inside the same
                    // transaction.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveRptComponent(DB_SAVE_ASSOCIATIONS);
                        dbSaveExecutionContext(DB_SAVE_ASSOCIATIONS);
                        dbSaveRptServicePoint(DB_SAVE_ASSOCIATIONS);
                        dbSaveMcSupportData(DB_SAVE_ASSOCIATIONS);
                    }
                }
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        }
        finally {
            // If the transaction this call began is still open, commit was not reached, through an
            // exception or an early return, so its work is undone.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Detaches all children and the parent before removing the row. Children get their foreign key
     * set to null; they are not deleted here.
     */
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        // Each unset loads its relation first, so children that exist only in the database are
        // detached too.
        unsetAllRptComponent();
        unsetAllExecutionContext();
        unsetAllRptServicePoint();
        unsetAllMcSupportData();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before, and outside, the transaction opened below.
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("RptSupportData_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes  = accessor.createPreparedStatement("RptSupportData_removeSingleAttributes", accessor.deleteRowById("CMN2_RptSupportData", "ID"));
                }
                // Binding the id can throw SQLException, which the outer handler catches. A failed
                // DELETE is caught inside, and the transaction still commits.
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
        }
        finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        // Whether or not the DELETE succeeded, the entity leaves the cache and becomes transient,
        // with no database and id -1. Failures show up only as queued errors.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * Returns the factory from TresosDBFactory.getInstance().
     */
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * Children keyed by short name, in insertion order. The map is null until the first load or
     * accessor call, which installs a map that is non-null from then on.
     */
    private LinkedHashMap<String, IRptComponent> m_rptComponents = null;
    private LinkedHashMap<String, IRptExecutionContext> m_executionContexts = null;
    private LinkedHashMap<String, IRptServicePoint> m_rptServicePoints = null;
    /**
     * Single-valued parent link. It is null both when there is no parent and before the first
     * load.
     */
    private IMcSupportData m_mcSupportData = null;

    /**
     * Replaces the whole collection: each current child is removed through the full removal path,
     * then each new one is added. The values are copied first because removal changes the live map
     * behind the unmodifiable view.
     */
    protected void setRptComponents_(Map<String, IRptComponent> rptComponents) {
        Map<String, ? extends IRptComponent> entities = this.getRptComponents();
        if (entities != null) {
            for (IRptComponent entity : new ArrayList<IRptComponent>(entities.values())) {
                this.removeRptComponent(entity);
            }
        }
        if (rptComponents != null) {
            for (IRptComponent entity : rptComponents.values()) {
                this.addRptComponent(entity);
            }
        }
    }

    /**
     * Returns the live map itself, cast to the implementation type, so callers see later changes.
     * Loading first guarantees it is non-null.
     */
    protected LinkedHashMap<String, RptComponent> getRptComponents_() {
        this.dbLoadRptComponent(false);
        return (LinkedHashMap)m_rptComponents;
    }

    /**
     * Rejects a null child or an empty short name, and loads existing children first so that
     * duplicates stored in the database are seen. Adding the same instance again does nothing. A
     * different child with an equal short name raises CODE_DUPLICATE_ENTRY, naming the existing
     * child's path.
     */
    public void addRptComponent(IRptComponent rptComponent) throws TresosDBException {
        Assert.assertNotNull("rptComponent", rptComponent);
        Assert.assertNotEmpty("rptComponent.getShortName()", rptComponent.getShortName());
        this.dbLoadRptComponent(false);
        if (m_rptComponents.containsKey(rptComponent.getShortName())) {
            if (m_rptComponents.get(rptComponent.getShortName()) == rptComponent) {
                return;
            }
            IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_rptComponents.get(rptComponent.getShortName());
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + rptComponent.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
        }
        // After the checks the child is told its new parent. The map entry and database link come
        // from nonRecursiveAddRptComponent, which this method does not call itself.
        checkAddRptComponent(rptComponent);
        ((RptComponent)rptComponent).nonRecursiveSetRptSupportData(this);
    }

    /**
     * Puts the child under its short name, replacing any entry with that key, and writes the link
     * using both save passes. No duplicate or database checks run here.
     */
    public void nonRecursiveAddRptComponent(IRptComponent rptComponent) throws TresosDBException {
        this.dbLoadRptComponent(false);
        m_rptComponents.put(rptComponent.getShortName(), rptComponent);
        this.dbSetRptComponent(rptComponent);
    }

    /**
     * A child that belongs to a database but has no parent is a root entity and cannot be adopted.
     * A child from a different database is rejected; either side without a database passes that
     * check.
     */
    private void checkAddRptComponent(IRptComponent rptComponent) throws TresosDBException {
        if (rptComponent == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity)rptComponent).modelGetParent();
        if ((rptComponent.dbGetTresosDB() != null) && (parent == null)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (this.dbGetTresosDB() != null && rptComponent.dbGetTresosDB() != null && this.dbGetTresosDB() != rptComponent.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Acts only when the short name is present: it removes the key, clears the child's parent and
     * nulls its foreign key. Because the key goes first, a second removal for the same name finds
     * nothing.
     */
    public void removeRptComponent(IRptComponent rptComponent) throws TresosDBException {
        Assert.assertNotNull("rptComponent", rptComponent);
        Assert.assertNotEmpty("rptComponent.getShortName()", rptComponent.getShortName());
        this.dbLoadRptComponent(false);
        if (m_rptComponents.containsKey(rptComponent.getShortName())) {
            m_rptComponents.remove(rptComponent.getShortName());
            rptComponent.setRptSupportData(null);
            this.dbUnsetRptComponent(rptComponent);
        }
    }

    /**
     * Same as removeRptComponent, but leaves the child's own parent pointer untouched.
     */
    public void nonRecursiveRemoveRptComponent(IRptComponent rptComponent) throws TresosDBException {
        Assert.assertNotNull("rptComponent", rptComponent);
        Assert.assertNotEmpty("rptComponent.getShortName()", rptComponent.getShortName());
        this.dbLoadRptComponent(false);
        if (m_rptComponents.containsKey(rptComponent.getShortName())) {
            m_rptComponents.remove(rptComponent.getShortName());
            this.dbUnsetRptComponent(rptComponent);
        }
    }

    /**
     * Changes only the key in this map, not the child's short name and not the database. The map
     * is rebuilt so the renamed child keeps its position: keys a, b, c with b renamed to x become
     * a, x, c.
     */
    @Deprecated()
    @Internal()
    public void renameRptComponent(IRptComponent rptComponent, String newShortName) throws TresosDBException {
        Assert.assertNotNull("rptComponent", rptComponent);
        Assert.assertNotEmpty("newShortName", newShortName);
        this.dbLoadRptComponent(false);
        // The child must be the one stored under its current short name.
        if (m_rptComponents.get(rptComponent.getShortName()) != rptComponent) {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }
        if (m_rptComponents.containsKey(newShortName)) {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }
        LinkedHashMap<String, IRptComponent> newRptComponents = new LinkedHashMap<String, IRptComponent>(m_rptComponents.size());
        for (IRptComponent child : m_rptComponents.values()) {
            String shortname = (child == rptComponent) ? newShortName : child.getShortName();
            newRptComponents.put(shortname, child);
        }
        m_rptComponents = newRptComponents;
    }

    /**
     * Detaches every child, clearing its parent and nulling its foreign key, then empties the map.
     * Iterating a copy keeps the loop independent of any changes the children's setters make to
     * the map.
     */
    protected void unsetAllRptComponent() throws TresosDBException {
        this.dbLoadRptComponent(false);
        if (m_rptComponents == null) {
            return;
        }
        for (IRptComponent rptComponent : new ArrayList<IRptComponent>(m_rptComponents.values())) {
            rptComponent.setRptSupportData(null);
            this.dbUnsetRptComponent(rptComponent);
        }
        m_rptComponents.clear();
    }

    /**
     * Returns a read-only view of the live map, never null. Later adds and removes show through
     * it.
     */
    public Map<String, ? extends IRptComponent> getRptComponents() throws TresosDBException {
        this.dbLoadRptComponent(false);
        return Collections.unmodifiableMap(m_rptComponents);
    }

    /**
     * All three child roles and the parent are optional; each of these methods returns true
     * without checking state.
     */
    public boolean isRptComponentOptional() {
        return true;
    }

    /**
     * Writes the link using both save passes.
     */
    private void dbSetRptComponent(IRptComponent rptComponent) throws TresosDBException {
        this.dbSetRptComponent(rptComponent, DB_SAVE_BOTH);
    }

    /**
     * Children whose foreign key already holds this entity's id, so repeated saves skip the
     * UPDATE. The set and load paths fill it; unset empties it.
     */
    private HashSet<IRptComponent> m_dbIsSetRptComponents = new HashSet<IRptComponent>(4);
    /**
     * Links a child to this entity in the database; does nothing while this entity is not
     * persistent. A child without an id is saved first so it has one. A child that already has an
     * id is saved again only for the second pass (ref == DB_SAVE_ASSOCIATIONS).
     */
    private void dbSetRptComponent(IRptComponent rptComponent, int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!rptComponent.dbIsPersistent()) {
                    ((IPersistentEntity)rptComponent).dbSave(m_tresosDB, ref);
                }
                else {
                    if (ref == DB_SAVE_ASSOCIATIONS) {
                        ((IPersistentEntity)rptComponent).dbSave(m_tresosDB, ref);
                    }
                }
                // Binds this id as the new value of RptSupportData_RptComponent_ID and the child's
                // id as the row key. On failure the error is queued and the child stays out of the
                // set, so a later save tries again.
                if (!m_dbIsSetRptComponents.contains(rptComponent)) {
                    long otherId = rptComponent.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("RptSupportData_dbSetRptComponent");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("RptSupportData_dbSetRptComponent", accessor.createUpdateRow("CMN2_RptComponent", "ID", null, new String[] { "RptSupportData_RptComponent_ID" }));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        this.dbExecuteUpdate(query);
                        m_dbIsSetRptComponents.add(rptComponent);
                    }
                    catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Nulls the child's foreign key only when both sides have rows and the link was recorded. The
     * child leaves the set in every case, so a later set writes the link again.
     */
    private void dbUnsetRptComponent(IRptComponent rptComponent) {
        if (this.dbIsPersistent() && rptComponent.dbIsPersistent() && m_dbIsSetRptComponents.contains(rptComponent)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = rptComponent.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("RptSupportData_dbSetRptComponent");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("RptSupportData_dbSetRptComponent", accessor.createUpdateRow("CMN2_RptComponent", "ID", null, new String[] { "RptSupportData_RptComponent_ID" }));
                    }
                    // Reuses the statement of dbSetRptComponent, with SQL NULL in place of the
                    // owner id.
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, otherId);
                    this.dbExecuteUpdate(query);
                }
                catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetRptComponents.remove(rptComponent);
    }

    /**
     * Loads the children of every RptSupportData at once. When loaded flag 0 for this class is
     * set, a plain call only makes sure the map exists, while a recursive call drops the map and
     * reloads. One query returns child rows paired with owner ids, and each child goes into the
     * map of its owner found in the cache.
     */
    protected void dbLoadRptComponent(boolean recurse) {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (cache.isLoaded(this.dbGetType(), 0)) {
                    if (recurse == false) {
                        if (m_rptComponents == null) {
                            m_rptComponents = new LinkedHashMap<String, IRptComponent>();
                        }
                        return;
                    }
                    m_rptComponents = null;
                }
                // Columns read straight into the child entities; the short name is needed as the
                // map key.
                List<String> dbLoadAttributesRptComponent = Arrays.asList(new String[] { "category", "uuid", "shortName" });
                PreparedStatement query = accessor.getPreparedStatement("RptSupportData_dbLoadRptComponent");
                try {
                    if (query == null) {
                        query  = accessor.createPreparedStatement("RptSupportData_dbLoadRptComponent", accessor.createSelectRow("CMN2_RptComponent", "ID", null, "RptSupportData_RptComponent_ID", dbLoadAttributesRptComponent.toArray(new String[dbLoadAttributesRptComponent.size()])));
                    }
                    List<Pair<Long, IRptComponent>> referencedIds = new ArrayList<Pair<Long, IRptComponent>>();
                    RptComponent.dbClassLoadIdentifiableRptComponent(m_tresosDB, query, dbLoadAttributesRptComponent, recurse, referencedIds);
                    // Guards the fallback below, so unknown owner ids trigger at most one load of
                    // all RptSupportData rows per call.
                    boolean isDbClassLoadRptSupportData = false;
                    for (Pair<Long, IRptComponent> entry : referencedIds) {
                        long id = entry.getFirst();
                        // Example: pairs (7, A) and (9, B) with this id 7 put A here. B goes to
                        // the owner with id 9, which is loaded from the database if the cache
                        // lacks it. A pair whose owner is still not found is skipped.
                        if (id == m_dbId) {
                            if (m_rptComponents == null) {
                                m_rptComponents = new LinkedHashMap<String, IRptComponent>();
                            }
                            m_rptComponents.put(entry.getLast().getShortName(), entry.getLast());
                            // Children read from the database already carry the link, so they are
                            // marked as set and the link is not rewritten.
                            m_dbIsSetRptComponents.add(entry.getLast());
                        }
                        else {
                            IRptSupportData other = (IRptSupportData)cache.getEntity(this.dbGetType(), id);
                            if ((other == null) && (isDbClassLoadRptSupportData == false)) {
                                RptSupportData.dbClassLoadRptSupportData(m_tresosDB, false);
                                isDbClassLoadRptSupportData = true;
                                other = (IRptSupportData)cache.getEntity(this.dbGetType(), id);
                            }
                            if (other instanceof RptSupportData) {
                                if (((RptSupportData)other).m_rptComponents == null) {
                                    ((RptSupportData)other).m_rptComponents = new LinkedHashMap<String, IRptComponent>();
                                }
                                ((RptSupportData)other).m_rptComponents.put(entry.getLast().getShortName(), entry.getLast());
                                ((RptSupportData)other).m_dbIsSetRptComponents.add(entry.getLast());
                            }
                        }
                    }
                    // The flag is set only after the loop. On failure the error is queued, and the
                    // next call loads again.
                    cache.setLoaded(this.dbGetType(), 0);
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }

        }
        // Reached by transient entities and after a load, so callers can use the map without a
        // null check.
        synchronized (this) {
            if (m_rptComponents == null) {
                m_rptComponents = new LinkedHashMap<String, IRptComponent>();
            }
        }
    }

    /**
     * Writes the links of children already in memory. An unloaded relation is not fetched but gets
     * an empty map, and a transient owner does nothing.
     */
    protected void dbSaveRptComponent(int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            if (m_rptComponents != null) {
                for (IRptComponent o : m_rptComponents.values()) {
                    dbSetRptComponent(o, ref);
                }
            }
            else {
                m_rptComponents = new LinkedHashMap<String, IRptComponent>();
            }
        }
    }

    /**
     * Replaces all execution contexts the way setRptComponents_ does: every current one is removed
     * through the full path, then each given one is added.
     */
    protected void setExecutionContexts_(Map<String, IRptExecutionContext> executionContexts) {
        Map<String, ? extends IRptExecutionContext> entities = this.getExecutionContexts();
        if (entities != null) {
            for (IRptExecutionContext entity : new ArrayList<IRptExecutionContext>(entities.values())) {
                this.removeExecutionContext(entity);
            }
        }
        if (executionContexts != null) {
            for (IRptExecutionContext entity : executionContexts.values()) {
                this.addExecutionContext(entity);
            }
        }
    }

    /**
     * Live map, cast to the implementation type and loaded first so it is never null.
     */
    protected LinkedHashMap<String, RptExecutionContext> getExecutionContexts_() {
        this.dbLoadExecutionContext(false);
        return (LinkedHashMap)m_executionContexts;
    }

    /**
     * Adds under the short name with the same duplicate rule as components: the same instance
     * again is ignored, and another with that name raises CODE_DUPLICATE_ENTRY.
     */
    public void addExecutionContext(IRptExecutionContext executionContext) throws TresosDBException {
        Assert.assertNotNull("executionContext", executionContext);
        Assert.assertNotEmpty("executionContext.getShortName()", executionContext.getShortName());
        this.dbLoadExecutionContext(false);
        if (m_executionContexts.containsKey(executionContext.getShortName())) {
            if (m_executionContexts.get(executionContext.getShortName()) == executionContext) {
                return;
            }
            IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_executionContexts.get(executionContext.getShortName());
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + executionContext.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
        }
        // The context records this entity as its parent; the map entry is written by
        // nonRecursiveAddExecutionContext.
        checkAddExecutionContext(executionContext);
        ((RptExecutionContext)executionContext).nonRecursiveSetRptSupportData(this);
    }

    /**
     * Overwrites any entry with the same short name and links the context in the database at once.
     */
    public void nonRecursiveAddExecutionContext(IRptExecutionContext executionContext) throws TresosDBException {
        this.dbLoadExecutionContext(false);
        m_executionContexts.put(executionContext.getShortName(), executionContext);
        this.dbSetExecutionContext(executionContext);
    }

    /**
     * Root entities and entities from another database cannot become children.
     */
    private void checkAddExecutionContext(IRptExecutionContext executionContext) throws TresosDBException {
        if (executionContext == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity)executionContext).modelGetParent();
        if ((executionContext.dbGetTresosDB() != null) && (parent == null)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (this.dbGetTresosDB() != null && executionContext.dbGetTresosDB() != null && this.dbGetTresosDB() != executionContext.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Removing an absent short name does nothing. Otherwise the context's parent is cleared and
     * its foreign key set to null.
     */
    public void removeExecutionContext(IRptExecutionContext executionContext) throws TresosDBException {
        Assert.assertNotNull("executionContext", executionContext);
        Assert.assertNotEmpty("executionContext.getShortName()", executionContext.getShortName());
        this.dbLoadExecutionContext(false);
        if (m_executionContexts.containsKey(executionContext.getShortName())) {
            m_executionContexts.remove(executionContext.getShortName());
            executionContext.setRptSupportData(null);
            this.dbUnsetExecutionContext(executionContext);
        }
    }

    /**
     * Drops the entry and the database link, but not the context's parent pointer.
     */
    public void nonRecursiveRemoveExecutionContext(IRptExecutionContext executionContext) throws TresosDBException {
        Assert.assertNotNull("executionContext", executionContext);
        Assert.assertNotEmpty("executionContext.getShortName()", executionContext.getShortName());
        this.dbLoadExecutionContext(false);
        if (m_executionContexts.containsKey(executionContext.getShortName())) {
            m_executionContexts.remove(executionContext.getShortName());
            this.dbUnsetExecutionContext(executionContext);
        }
    }

    /**
     * Renames the key only, keeping the insertion order of the other contexts.
     */
    @Deprecated()
    @Internal()
    public void renameExecutionContext(IRptExecutionContext executionContext, String newShortName) throws TresosDBException {
        Assert.assertNotNull("executionContext", executionContext);
        Assert.assertNotEmpty("newShortName", newShortName);
        this.dbLoadExecutionContext(false);
        if (m_executionContexts.get(executionContext.getShortName()) != executionContext) {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }
        if (m_executionContexts.containsKey(newShortName)) {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }
        LinkedHashMap<String, IRptExecutionContext> newExecutionContexts = new LinkedHashMap<String, IRptExecutionContext>(m_executionContexts.size());
        for (IRptExecutionContext child : m_executionContexts.values()) {
            String shortname = (child == executionContext) ? newShortName : child.getShortName();
            newExecutionContexts.put(shortname, child);
        }
        m_executionContexts = newExecutionContexts;
    }

    /**
     * Clears the parent of every context, nulls its foreign key, then empties the map.
     */
    protected void unsetAllExecutionContext() throws TresosDBException {
        this.dbLoadExecutionContext(false);
        if (m_executionContexts == null) {
            return;
        }
        for (IRptExecutionContext executionContext : new ArrayList<IRptExecutionContext>(m_executionContexts.values())) {
            executionContext.setRptSupportData(null);
            this.dbUnsetExecutionContext(executionContext);
        }
        m_executionContexts.clear();
    }

    /**
     * Read-only live view, loaded before first use and never null.
     */
    public Map<String, ? extends IRptExecutionContext> getExecutionContexts() throws TresosDBException {
        this.dbLoadExecutionContext(false);
        return Collections.unmodifiableMap(m_executionContexts);
    }

    public boolean isExecutionContextOptional() {
        return true;
    }

    private void dbSetExecutionContext(IRptExecutionContext executionContext) throws TresosDBException {
        this.dbSetExecutionContext(executionContext, DB_SAVE_BOTH);
    }

    /**
     * Contexts whose RptSupportData_ExecutionContext_ID already holds this id; set, unset and load
     * keep it in step.
     */
    private HashSet<IRptExecutionContext> m_dbIsSetExecutionContexts = new HashSet<IRptExecutionContext>(4);
    /**
     * Saves a new context first so it has an id, and re-saves a persistent one only on the
     * association pass. It then writes the foreign key unless the link is already recorded.
     */
    private void dbSetExecutionContext(IRptExecutionContext executionContext, int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!executionContext.dbIsPersistent()) {
                    ((IPersistentEntity)executionContext).dbSave(m_tresosDB, ref);
                }
                else {
                    if (ref == DB_SAVE_ASSOCIATIONS) {
                        ((IPersistentEntity)executionContext).dbSave(m_tresosDB, ref);
                    }
                }
                if (!m_dbIsSetExecutionContexts.contains(executionContext)) {
                    long otherId = executionContext.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("RptSupportData_dbSetExecutionContext");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("RptSupportData_dbSetExecutionContext", accessor.createUpdateRow("CMN2_RptExecutionContext", "ID", null, new String[] { "RptSupportData_ExecutionContext_ID" }));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        this.dbExecuteUpdate(query);
                        m_dbIsSetExecutionContexts.add(executionContext);
                    }
                    catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Clears the context's foreign key when the link exists on both sides. The context leaves the
     * set in every case.
     */
    private void dbUnsetExecutionContext(IRptExecutionContext executionContext) {
        if (this.dbIsPersistent() && executionContext.dbIsPersistent() && m_dbIsSetExecutionContexts.contains(executionContext)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = executionContext.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("RptSupportData_dbSetExecutionContext");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("RptSupportData_dbSetExecutionContext", accessor.createUpdateRow("CMN2_RptExecutionContext", "ID", null, new String[] { "RptSupportData_ExecutionContext_ID" }));
                    }
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, otherId);
                    this.dbExecuteUpdate(query);
                }
                catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetExecutionContexts.remove(executionContext);
    }

    /**
     * Same class-wide load as for components, but with loaded flag 1 and the
     * CMN2_RptExecutionContext table. Contexts of other owners go into those owners' maps.
     */
    protected void dbLoadExecutionContext(boolean recurse) {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (cache.isLoaded(this.dbGetType(), 1)) {
                    if (recurse == false) {
                        if (m_executionContexts == null) {
                            m_executionContexts = new LinkedHashMap<String, IRptExecutionContext>();
                        }
                        return;
                    }
                    m_executionContexts = null;
                }
                List<String> dbLoadAttributesExecutionContext = Arrays.asList(new String[] { "category", "uuid", "shortName" });
                PreparedStatement query = accessor.getPreparedStatement("RptSupportData_dbLoadExecutionContext");
                try {
                    if (query == null) {
                        query  = accessor.createPreparedStatement("RptSupportData_dbLoadExecutionContext", accessor.createSelectRow("CMN2_RptExecutionContext", "ID", null, "RptSupportData_ExecutionContext_ID", dbLoadAttributesExecutionContext.toArray(new String[dbLoadAttributesExecutionContext.size()])));
                    }
                    List<Pair<Long, IRptExecutionContext>> referencedIds = new ArrayList<Pair<Long, IRptExecutionContext>>();
                    RptExecutionContext.dbClassLoadIdentifiableRptExecutionContext(m_tresosDB, query, dbLoadAttributesExecutionContext, recurse, referencedIds);
                    // Only the first unknown owner id loads all RptSupportData rows; later misses
                    // look in the cache only.
                    boolean isDbClassLoadRptSupportData = false;
                    for (Pair<Long, IRptExecutionContext> entry : referencedIds) {
                        long id = entry.getFirst();
                        if (id == m_dbId) {
                            if (m_executionContexts == null) {
                                m_executionContexts = new LinkedHashMap<String, IRptExecutionContext>();
                            }
                            m_executionContexts.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetExecutionContexts.add(entry.getLast());
                        }
                        else {
                            IRptSupportData other = (IRptSupportData)cache.getEntity(this.dbGetType(), id);
                            if ((other == null) && (isDbClassLoadRptSupportData == false)) {
                                RptSupportData.dbClassLoadRptSupportData(m_tresosDB, false);
                                isDbClassLoadRptSupportData = true;
                                other = (IRptSupportData)cache.getEntity(this.dbGetType(), id);
                            }
                            if (other instanceof RptSupportData) {
                                if (((RptSupportData)other).m_executionContexts == null) {
                                    ((RptSupportData)other).m_executionContexts = new LinkedHashMap<String, IRptExecutionContext>();
                                }
                                ((RptSupportData)other).m_executionContexts.put(entry.getLast().getShortName(), entry.getLast());
                                ((RptSupportData)other).m_dbIsSetExecutionContexts.add(entry.getLast());
                            }
                        }
                    }
                    // Marks contexts of every RptSupportData as loaded, so later plain calls on
                    // any instance return without a query.
                    cache.setLoaded(this.dbGetType(), 1);
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }

        }
        // Leaves an empty map when nothing was loaded.
        synchronized (this) {
            if (m_executionContexts == null) {
                m_executionContexts = new LinkedHashMap<String, IRptExecutionContext>();
            }
        }
    }

    /**
     * Links every context held in memory, passing ref on to each child's save.
     */
    protected void dbSaveExecutionContext(int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            if (m_executionContexts != null) {
                for (IRptExecutionContext o : m_executionContexts.values()) {
                    dbSetExecutionContext(o, ref);
                }
            }
            else {
                m_executionContexts = new LinkedHashMap<String, IRptExecutionContext>();
            }
        }
    }

    /**
     * Swaps the whole service point collection: current entries are removed through the full path,
     * then the given ones are added.
     */
    protected void setRptServicePoints_(Map<String, IRptServicePoint> rptServicePoints) {
        Map<String, ? extends IRptServicePoint> entities = this.getRptServicePoints();
        if (entities != null) {
            for (IRptServicePoint entity : new ArrayList<IRptServicePoint>(entities.values())) {
                this.removeRptServicePoint(entity);
            }
        }
        if (rptServicePoints != null) {
            for (IRptServicePoint entity : rptServicePoints.values()) {
                this.addRptServicePoint(entity);
            }
        }
    }

    /**
     * Live map, cast to the implementation type, loaded first so it is never null.
     */
    protected LinkedHashMap<String, RptServicePoint> getRptServicePoints_() {
        this.dbLoadRptServicePoint(false);
        return (LinkedHashMap)m_rptServicePoints;
    }

    /**
     * Service points follow the same short-name rule: an identical instance is ignored, and a
     * different one with that name raises CODE_DUPLICATE_ENTRY.
     */
    public void addRptServicePoint(IRptServicePoint rptServicePoint) throws TresosDBException {
        Assert.assertNotNull("rptServicePoint", rptServicePoint);
        Assert.assertNotEmpty("rptServicePoint.getShortName()", rptServicePoint.getShortName());
        this.dbLoadRptServicePoint(false);
        if (m_rptServicePoints.containsKey(rptServicePoint.getShortName())) {
            if (m_rptServicePoints.get(rptServicePoint.getShortName()) == rptServicePoint) {
                return;
            }
            IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_rptServicePoints.get(rptServicePoint.getShortName());
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + rptServicePoint.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
        }
        // The service point records its new parent; the map entry is made by
        // nonRecursiveAddRptServicePoint.
        checkAddRptServicePoint(rptServicePoint);
        ((RptServicePoint)rptServicePoint).nonRecursiveSetRptSupportData(this);
    }

    /**
     * Stores the service point under its short name, replacing any entry, and writes the link with
     * both passes.
     */
    public void nonRecursiveAddRptServicePoint(IRptServicePoint rptServicePoint) throws TresosDBException {
        this.dbLoadRptServicePoint(false);
        m_rptServicePoints.put(rptServicePoint.getShortName(), rptServicePoint);
        this.dbSetRptServicePoint(rptServicePoint);
    }

    /**
     * Rejects root entities and entities tied to another database.
     */
    private void checkAddRptServicePoint(IRptServicePoint rptServicePoint) throws TresosDBException {
        if (rptServicePoint == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity)rptServicePoint).modelGetParent();
        if ((rptServicePoint.dbGetTresosDB() != null) && (parent == null)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (this.dbGetTresosDB() != null && rptServicePoint.dbGetTresosDB() != null && this.dbGetTresosDB() != rptServicePoint.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Acts only on a stored short name: the service point is removed, its parent cleared and its
     * foreign key nulled.
     */
    public void removeRptServicePoint(IRptServicePoint rptServicePoint) throws TresosDBException {
        Assert.assertNotNull("rptServicePoint", rptServicePoint);
        Assert.assertNotEmpty("rptServicePoint.getShortName()", rptServicePoint.getShortName());
        this.dbLoadRptServicePoint(false);
        if (m_rptServicePoints.containsKey(rptServicePoint.getShortName())) {
            m_rptServicePoints.remove(rptServicePoint.getShortName());
            rptServicePoint.setRptSupportData(null);
            this.dbUnsetRptServicePoint(rptServicePoint);
        }
    }

    /**
     * Drops the map entry and the database link, keeping the service point's parent pointer.
     */
    public void nonRecursiveRemoveRptServicePoint(IRptServicePoint rptServicePoint) throws TresosDBException {
        Assert.assertNotNull("rptServicePoint", rptServicePoint);
        Assert.assertNotEmpty("rptServicePoint.getShortName()", rptServicePoint.getShortName());
        this.dbLoadRptServicePoint(false);
        if (m_rptServicePoints.containsKey(rptServicePoint.getShortName())) {
            m_rptServicePoints.remove(rptServicePoint.getShortName());
            this.dbUnsetRptServicePoint(rptServicePoint);
        }
    }

    /**
     * Rekeys one service point in place. The order of the others is kept, and the database is not
     * changed.
     */
    @Deprecated()
    @Internal()
    public void renameRptServicePoint(IRptServicePoint rptServicePoint, String newShortName) throws TresosDBException {
        Assert.assertNotNull("rptServicePoint", rptServicePoint);
        Assert.assertNotEmpty("newShortName", newShortName);
        this.dbLoadRptServicePoint(false);
        if (m_rptServicePoints.get(rptServicePoint.getShortName()) != rptServicePoint) {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }
        if (m_rptServicePoints.containsKey(newShortName)) {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }
        LinkedHashMap<String, IRptServicePoint> newRptServicePoints = new LinkedHashMap<String, IRptServicePoint>(m_rptServicePoints.size());
        for (IRptServicePoint child : m_rptServicePoints.values()) {
            String shortname = (child == rptServicePoint) ? newShortName : child.getShortName();
            newRptServicePoints.put(shortname, child);
        }
        m_rptServicePoints = newRptServicePoints;
    }

    /**
     * Detaches every service point and empties the map.
     */
    protected void unsetAllRptServicePoint() throws TresosDBException {
        this.dbLoadRptServicePoint(false);
        if (m_rptServicePoints == null) {
            return;
        }
        for (IRptServicePoint rptServicePoint : new ArrayList<IRptServicePoint>(m_rptServicePoints.values())) {
            rptServicePoint.setRptSupportData(null);
            this.dbUnsetRptServicePoint(rptServicePoint);
        }
        m_rptServicePoints.clear();
    }

    /**
     * Read-only live view, never null.
     */
    public Map<String, ? extends IRptServicePoint> getRptServicePoints() throws TresosDBException {
        this.dbLoadRptServicePoint(false);
        return Collections.unmodifiableMap(m_rptServicePoints);
    }

    public boolean isRptServicePointOptional() {
        return true;
    }

    private void dbSetRptServicePoint(IRptServicePoint rptServicePoint) throws TresosDBException {
        this.dbSetRptServicePoint(rptServicePoint, DB_SAVE_BOTH);
    }

    /**
     * Service points whose RptSupportData_RptServicePoint_ID already holds this id.
     */
    private HashSet<IRptServicePoint> m_dbIsSetRptServicePoints = new HashSet<IRptServicePoint>(4);
    /**
     * Ensures the service point has a row, re-saving it only on the association pass, then writes
     * this id into its foreign key once.
     */
    private void dbSetRptServicePoint(IRptServicePoint rptServicePoint, int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!rptServicePoint.dbIsPersistent()) {
                    ((IPersistentEntity)rptServicePoint).dbSave(m_tresosDB, ref);
                }
                else {
                    if (ref == DB_SAVE_ASSOCIATIONS) {
                        ((IPersistentEntity)rptServicePoint).dbSave(m_tresosDB, ref);
                    }
                }
                if (!m_dbIsSetRptServicePoints.contains(rptServicePoint)) {
                    long otherId = rptServicePoint.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("RptSupportData_dbSetRptServicePoint");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("RptSupportData_dbSetRptServicePoint", accessor.createUpdateRow("CMN2_RptServicePoint", "ID", null, new String[] { "RptSupportData_RptServicePoint_ID" }));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        this.dbExecuteUpdate(query);
                        m_dbIsSetRptServicePoints.add(rptServicePoint);
                    }
                    catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Sets the foreign key to NULL only for a recorded link with rows on both sides; the set entry
     * is removed regardless.
     */
    private void dbUnsetRptServicePoint(IRptServicePoint rptServicePoint) {
        if (this.dbIsPersistent() && rptServicePoint.dbIsPersistent() && m_dbIsSetRptServicePoints.contains(rptServicePoint)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = rptServicePoint.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("RptSupportData_dbSetRptServicePoint");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("RptSupportData_dbSetRptServicePoint", accessor.createUpdateRow("CMN2_RptServicePoint", "ID", null, new String[] { "RptSupportData_RptServicePoint_ID" }));
                    }
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, otherId);
                    this.dbExecuteUpdate(query);
                }
                catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetRptServicePoints.remove(rptServicePoint);
    }

    /**
     * Loads service points for all owners under loaded flag 2. A recursive call reloads even when
     * the flag is set.
     */
    protected void dbLoadRptServicePoint(boolean recurse) {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (cache.isLoaded(this.dbGetType(), 2)) {
                    if (recurse == false) {
                        if (m_rptServicePoints == null) {
                            m_rptServicePoints = new LinkedHashMap<String, IRptServicePoint>();
                        }
                        return;
                    }
                    m_rptServicePoints = null;
                }
                // Service points are read with two more columns than the other child kinds:
                // serviceId and symbol.
                List<String> dbLoadAttributesRptServicePoint = Arrays.asList(new String[] { "category", "uuid", "shortName", "serviceId", "symbol" });
                PreparedStatement query = accessor.getPreparedStatement("RptSupportData_dbLoadRptServicePoint");
                try {
                    if (query == null) {
                        query  = accessor.createPreparedStatement("RptSupportData_dbLoadRptServicePoint", accessor.createSelectRow("CMN2_RptServicePoint", "ID", null, "RptSupportData_RptServicePoint_ID", dbLoadAttributesRptServicePoint.toArray(new String[dbLoadAttributesRptServicePoint.size()])));
                    }
                    List<Pair<Long, IRptServicePoint>> referencedIds = new ArrayList<Pair<Long, IRptServicePoint>>();
                    RptServicePoint.dbClassLoadIdentifiableRptServicePoint(m_tresosDB, query, dbLoadAttributesRptServicePoint, recurse, referencedIds);
                    boolean isDbClassLoadRptSupportData = false;
                    for (Pair<Long, IRptServicePoint> entry : referencedIds) {
                        long id = entry.getFirst();
                        if (id == m_dbId) {
                            if (m_rptServicePoints == null) {
                                m_rptServicePoints = new LinkedHashMap<String, IRptServicePoint>();
                            }
                            m_rptServicePoints.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetRptServicePoints.add(entry.getLast());
                        }
                        else {
                            IRptSupportData other = (IRptSupportData)cache.getEntity(this.dbGetType(), id);
                            if ((other == null) && (isDbClassLoadRptSupportData == false)) {
                                RptSupportData.dbClassLoadRptSupportData(m_tresosDB, false);
                                isDbClassLoadRptSupportData = true;
                                other = (IRptSupportData)cache.getEntity(this.dbGetType(), id);
                            }
                            if (other instanceof RptSupportData) {
                                if (((RptSupportData)other).m_rptServicePoints == null) {
                                    ((RptSupportData)other).m_rptServicePoints = new LinkedHashMap<String, IRptServicePoint>();
                                }
                                ((RptSupportData)other).m_rptServicePoints.put(entry.getLast().getShortName(), entry.getLast());
                                ((RptSupportData)other).m_dbIsSetRptServicePoints.add(entry.getLast());
                            }
                        }
                    }
                    // Flag 2 is set only when the query and distribution succeeded.
                    cache.setLoaded(this.dbGetType(), 2);
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }

        }
        synchronized (this) {
            if (m_rptServicePoints == null) {
                m_rptServicePoints = new LinkedHashMap<String, IRptServicePoint>();
            }
        }
    }

    /**
     * Writes links for service points already in memory; it never loads them.
     */
    protected void dbSaveRptServicePoint(int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            if (m_rptServicePoints != null) {
                for (IRptServicePoint o : m_rptServicePoints.values()) {
                    dbSetRptServicePoint(o, ref);
                }
            }
            else {
                m_rptServicePoints = new LinkedHashMap<String, IRptServicePoint>();
            }
        }
    }

    /**
     * Goes through the checked setter, so the root and cross-database rules apply.
     */
    protected void setMcSupportData_(IMcSupportData mcSupportData) {
        this.setMcSupportData(mcSupportData);
    }

    protected McSupportData getMcSupportData_() {
        this.dbLoadMcSupportData(false);
        return (McSupportData)m_mcSupportData;
    }

    /**
     * Loads the current parent first, so an unchanged value returns without side effects. It then
     * validates and sets the new one.
     */
    public void setMcSupportData(IMcSupportData mcSupportData) throws TresosDBException {
        this.dbLoadMcSupportData(false);
        if (m_mcSupportData == mcSupportData) {
            return;
        }
        checkSetMcSupportData(mcSupportData);
        this.nonRecursiveSetMcSupportData(mcSupportData);
    }

    /**
     * Sets the parent and keeps both sides in step; the old parent forgets this entity. A null
     * parent deletes this entity. dbUnsetMcSupportData calls dbDelete, whose own
     * setMcSupportData(null) finds the field already null and returns, so the row is removed. The
     * following dbSetTresosDB(null) then finds no database and returns. A new parent that already
     * holds another RptSupportData first detaches that one, deleting it by the same path.
     */
    public void nonRecursiveSetMcSupportData(IMcSupportData mcSupportData) throws TresosDBException {
        this.dbLoadMcSupportData(false);
        if (m_mcSupportData == mcSupportData) {
            return;
        }
        IMcSupportData old = m_mcSupportData;
        if (old instanceof McSupportData) {
            ((McSupportData)old).nonRecursiveSetRptSupportData(null);
        }
        if (mcSupportData == null) {
            m_mcSupportData = null;
            this.dbUnsetMcSupportData(old);
            this.dbSetTresosDB(null);
        }
        m_mcSupportData = mcSupportData;
        if (m_mcSupportData != null) {
            if (m_mcSupportData.getRptSupportData() instanceof RptSupportData) {
                ((RptSupportData)m_mcSupportData.getRptSupportData()).nonRecursiveSetMcSupportData(null);
            }
            if (m_mcSupportData instanceof McSupportData) {
                ((McSupportData)m_mcSupportData).nonRecursiveSetRptSupportData(this);
            }
            // Adopting the parent's database also moves the loaded children, through
            // dbSetTresosDB.
            this.dbSetTresosDB(m_mcSupportData.dbGetTresosDB());
            this.dbSetMcSupportData(m_mcSupportData);
        }
    }

    /**
     * Null always passes. A persistent entity without a parent is a root and cannot receive one,
     * and a parent tied to a different database is rejected.
     */
    private void checkSetMcSupportData(IMcSupportData mcSupportData) throws TresosDBException {
        if (mcSupportData == null) {
            return;
        }
        if (this.dbGetTresosDB() != null && !(this.modelHasParent())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (this.dbGetTresosDB() != null && mcSupportData.dbGetTresosDB() != null && this.dbGetTresosDB() != mcSupportData.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Goes through the checked setter. When a parent is present, this deletes the entity; see
     * nonRecursiveSetMcSupportData.
     */
    protected void unsetAllMcSupportData() throws TresosDBException {
    	setMcSupportData(null);
    }

    /**
     * Loads the parent link on first use; null means no parent.
     */
    public IMcSupportData getMcSupportData() throws TresosDBException {
    	this.dbLoadMcSupportData(false);
    	return m_mcSupportData;
    }

    /**
     * Throws an invalid-query exception instead of returning null.
     */
    public IMcSupportData getValidMcSupportData() throws TresosDBException {
    	if (!isMcSupportDataValid()) {
            throw this.newInvalidQueryException("McSupportData");
        }
    	return getMcSupportData();
    }

    /**
     * True when a parent is set, checked after loading the link.
     */
    public boolean isMcSupportDataValid() throws TresosDBException {
    	this.dbLoadMcSupportData(false);
    	return ((m_mcSupportData) != null);
    }

    public boolean isMcSupportDataOptional() {
    	return true;
    }

    private void dbSetMcSupportData(IMcSupportData mcSupportData) throws TresosDBException {
        this.dbSetMcSupportData(mcSupportData, DB_SAVE_BOTH);
    }

    private void dbSetMcSupportData(IMcSupportData mcSupportData, int ref) throws TresosDBException {
    }

    /**
     * Losing the parent deletes this entity from the database, children first, as dbDelete does.
     */
    private void dbUnsetMcSupportData(IMcSupportData mcSupportData) {
        this.dbDelete();
    }

    /**
     * Loads the parent links of every RptSupportData through a join that returns McSupportData ids
     * with the owning RptSupportData id last. Unlike the child loaders, it reloads whenever
     * recurse is set. It creates nothing for a transient entity, since null is a valid parent.
     */
    protected void dbLoadMcSupportData(boolean recurse) throws TresosDBException {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if ((recurse || !cache.isLoaded(this.dbGetType(), 3))) {
                    List<String> dbLoadAttributesMcSupportData = Arrays.asList(new String[] {  });
                    PreparedStatement query = accessor.getPreparedStatement("RptSupportData_dbLoadMcSupportData");
                    try {
                        if (query == null) {
                            query  = accessor.createPreparedStatement("RptSupportData_dbLoadMcSupportData", accessor.createSelectIdsFromJoin("CMN2_McSupportData", "ID", null, "CMN2_RptSupportData", "ID", "RptSupportData_McSupportData_ID", dbLoadAttributesMcSupportData.toArray(new String[dbLoadAttributesMcSupportData.size()])));
                        }
                        List<Pair<Long, IMcSupportData>> referencedIds = new ArrayList<Pair<Long, IMcSupportData>>();
                        McSupportData.dbClassLoadMcSupportData(m_tresosDB, query, dbLoadAttributesMcSupportData, recurse, referencedIds);
                        // Cleared first, so an entity with no row in the result ends up with no
                        // parent. Its value, if any, comes back through the cache lookup below,
                        // like any other owner's.
                        m_mcSupportData = null;
                        boolean isDbClassLoadRptSupportData = false;
                        for (Pair<Long, IMcSupportData> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            IRptSupportData other = (IRptSupportData)cache.getEntity(this.dbGetType(), id);
                            if ((other == null) && (isDbClassLoadRptSupportData == false)) {
                                RptSupportData.dbClassLoadRptSupportData(m_tresosDB, false);
                                isDbClassLoadRptSupportData = true;
                                other = (IRptSupportData)cache.getEntity(this.dbGetType(), id);
                            }
                            if (other instanceof RptSupportData) {
                                ((RptSupportData)other).m_mcSupportData = referencedId.getLast();
                            }
                        }
                        // Flag 3 marks parent links as loaded for the whole class.
                        cache.setLoaded(this.dbGetType(), 3);
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }

        }
    }

    /**
     * Runs only for a persistent entity that has a parent.
     */
    protected void dbSaveMcSupportData(int ref) throws TresosDBException {
        if (this.dbIsPersistent() && m_mcSupportData != null) {
            this.dbSetMcSupportData(m_mcSupportData, ref);
        }
    }

    /**
     * Lists the parent interfaces the model allows for this type; each call returns a new list.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(
        new Class[] {
        IARPackage.class, IAUTOSAR.class, IImplementation.class, IMcSupportData.class
        });
    }

    /**
     * Resolves the parent only through the McSupportData link, which may trigger a load. With no
     * link, the entity has no parent.
     */
    public IClassEntity modelGetParent() {
        IClassEntity parent;
        parent = (IClassEntity)this.getMcSupportData();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    /**
     * checkSetMcSupportData relies on this to recognise root entities.
     */
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /**
     * Returns a fresh transient instance, not bound to any database.
     */
    public IClassEntity newInstance() {
        return new RptSupportData();
    }

    /**
     * Names the role of a direct child. Returns null for any entity whose parent is not this one,
     * or whose type matches no role.
     */
    public String modelGetName(IClassEntity entity) {
        if (entity instanceof IRptComponent && entity.modelGetParent() == this) {
            return "rptComponent";
        }
        if (entity instanceof IRptExecutionContext && entity.modelGetParent() == this) {
            return "executionContext";
        }
        if (entity instanceof IRptServicePoint && entity.modelGetParent() == this) {
            return "rptServicePoint";
        }
        return null;
    }

    public boolean modelAcceptsChilds() {
        return true;
    }

    /**
     * Role names shared by all instances, built on first use in the order in which modelGetChilds
     * returns children.
     */
    private static List<String> s_modelChildNames = null;

    public List<String> modelGetChildNames() {
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList(
                "rptComponent", "executionContext", "rptServicePoint"
            );
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    /**
     * Loads all three relations and returns a new list: components, then execution contexts, then
     * service points, each in map insertion order.
     */
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        results.addAll(this.getRptComponents_().values());
        results.addAll(this.getExecutionContexts_().values());
        results.addAll(this.getRptServicePoints_().values());
        return results;
    }

    /**
     * Returns a new list with the children of one role; an unknown role raises CODE_INVALID_TYPE.
     */
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        if (name.equals("rptComponent")) {
            results.addAll(this.getRptComponents_().values());
        } else if (name.equals("executionContext")) {
            results.addAll(this.getExecutionContexts_().values());
        } else if (name.equals("rptServicePoint")) {
            results.addAll(this.getRptServicePoints_().values());
        } else {
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }

    /**
     * Checks the child's type against the role, then uses the typed add, so the duplicate and
     * database checks apply.
     */
    public void modelAddChild(String name, IClassEntity child) {
        if (name.equals("rptComponent")) {
            if (!(child instanceof IRptComponent)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRptComponent.class.getSimpleName());
            this.addRptComponent((IRptComponent)child);
        } else if (name.equals("executionContext")) {
            if (!(child instanceof IRptExecutionContext)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRptExecutionContext.class.getSimpleName());
            this.addExecutionContext((IRptExecutionContext)child);
        } else if (name.equals("rptServicePoint")) {
            if (!(child instanceof IRptServicePoint)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRptServicePoint.class.getSimpleName());
            this.addRptServicePoint((IRptServicePoint)child);
        } else {
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Type-checks the child, then removes it through the typed remove, which also clears its
     * parent.
     */
    public void modelRemoveChild(String name, IClassEntity child) {
        if (name.equals("rptComponent")) {
            if (!(child instanceof IRptComponent)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRptComponent.class.getSimpleName());
            this.removeRptComponent((IRptComponent)child);
        } else if (name.equals("executionContext")) {
            if (!(child instanceof IRptExecutionContext)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRptExecutionContext.class.getSimpleName());
            this.removeExecutionContext((IRptExecutionContext)child);
        } else if (name.equals("rptServicePoint")) {
            if (!(child instanceof IRptServicePoint)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRptServicePoint.class.getSimpleName());
            this.removeRptServicePoint((IRptServicePoint)child);
        } else {
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * All three roles hold many children; unknown names throw.
     */
    public boolean modelIsSingleValueChild(String name) {
        if (name.equals("rptComponent")) {
            return false;
        } else if (name.equals("executionContext")) {
            return false;
        } else if (name.equals("rptServicePoint")) {
            return false;
        } else {
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * No child role can be split; unknown names throw.
     */
    public boolean modelIsChildAtpSplitable(String name) {
        if (name.equals("rptComponent")) {
            return false;
        } else if (name.equals("executionContext")) {
            return false;
        } else if (name.equals("rptServicePoint")) {
            return false;
        } else {
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Child roles are unordered in the model, even though the maps keep insertion order.
     */
    public boolean modelIsChildOrdered(String name) {
        if (name.equals("rptComponent")) {
            return false;
        } else if (name.equals("executionContext")) {
            return false;
        } else if (name.equals("rptServicePoint")) {
            return false;
        } else {
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Maps each role to its interface type; unknown names throw.
     */
    public Class<?> modelGetChildType(String name) {
        if (name.equals("rptComponent")) {
            return IRptComponent.class;
        } else if (name.equals("executionContext")) {
            return IRptExecutionContext.class;
        } else if (name.equals("rptServicePoint")) {
            return IRptServicePoint.class;
        } else {
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * The type has no references: the list queries return empty, and every named reference
     * operation throws CODE_INVALID_TYPE.
     */
    public List<String> modelGetReferenceNames() {
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetReferences() {
        return new LinkedList<IClassEntity>();
    }

    public List<IClassEntity> modelGetReferences(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    public boolean modelIsReferenceAtpSplitable(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    public boolean modelIsReferenceAutosarOrig(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    public boolean modelIsReferenceOrdered(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    public void modelAddReference(String name, IClassEntity ref) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    public void modelRemoveReference(String name, IClassEntity ref) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    public boolean modelIsSingleValueReference(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    public Class<?> modelGetReferenceType(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    /**
     * The type has no attributes: the list queries return empty, and every named attribute
     * operation throws CODE_INVALID_TYPE.
     */
    public List<String> modelGetAttributeNames() {
        return Collections.emptyList();
    }

    public List<Object> modelGetAttribute(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
    }

    public List<Object> modelGetAttributes() {
        return new LinkedList<Object>();
    }

    public void modelAddAttribute(String name, Object value) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    public void modelRemoveAttribute(String name, Object value) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    public boolean modelIsSingleValueAttribute(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    public Class<?> modelGetAttributeType(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    /**
     * Verifies this entity with an AbstractVerifier and, when recursive, every child of all three
     * roles. A null verifier, or one of another type, adds a status entry instead, but only when
     * status is non-null.
     */
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier)verifier).verifyRptSupportData((IRptSupportData)this, status);
            if (recursive) {
                for (IRptComponent child : this.getRptComponents_().values()) {
                    child.verify(verifier, true, status);
                }
                for (IRptExecutionContext child : this.getExecutionContexts_().values()) {
                    child.verify(verifier, true, status);
                }
                for (IRptServicePoint child : this.getRptServicePoints_().values()) {
                    child.verify(verifier, true, status);
                }
            }
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.rptsupport.RptSupportData"));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.rptsupport.RptSupportData"));
            }
        }
    }

    /**
     * Looks up custom attribute definitions by the factory's model type and the entity name
     * RptSupportData.
     */
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry
        .getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
        "RptSupportData");
    }

    /**
     * Single-attribute variant of the same registry lookup.
     */
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry
        .getAttributeDefinition(dbGetFactory().getModelType(),
        "RptSupportData",
        attributeName);
    }

}
