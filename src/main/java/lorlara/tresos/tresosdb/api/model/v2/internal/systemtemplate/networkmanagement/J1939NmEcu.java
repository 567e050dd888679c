/*
 * Persists and navigates one kind of network-management ECU entity, stored as a row of the
 * SYS2_BusspecificNmEcu table and distinguished from related types by the value in its
 * BusspecificNmEcu_Type column. The static loaders run a select, map each row's type value to a
 * class through the factory, and reuse the cached instance or build one reflectively; when asked
 * to recurse, they then load each object's two parent links. dbSave inserts or updates the row,
 * and dbDelete first unsets both parent links and then removes the row, each opening its own
 * transaction only when none is active. The entity has no own attributes, children or references:
 * every model lookup by name throws, and every listing is empty.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmEcu;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Implementation of the J1939NmEcu entity.
 */
public class J1939NmEcu
    extends AbstractBusspecificNmEcu
    implements IPersistentEntity, IJ1939NmEcu, IConstants, IModelElementNames {

    /**
     * Default constructor.
     * Connection to m_tresosDB is established in dbSave().
     */
    public J1939NmEcu() {
    }
    @Override
    public Class<? extends IEntity> getClassType() {
        // Reports the public interface type rather than this implementation class.
        return IJ1939NmEcu.class;
    }

    /**
     * The factory's type string for this class, computed once at class initialisation; it is the
     * value written into the type column on insert and update, so rows written here are read back
     * as this class by the loaders.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(J1939NmEcu.class);

    /**
     * Creates a J1939NmEcu.
     * @param tresosDB TresosDB of aggregating objects.
     * @param id database id.
     */
    @Deprecated
    public J1939NmEcu(TresosDB tresosDB, long id) {
        // Binds the database and id before loading, because dbLoad throws a TresosDBException when
        // the id is negative or the database is null.
        this.m_tresosDB = tresosDB;
        this.m_dbId = id;
        dbLoad();
    }

    /**
     * Creates a J1939NmEcu.
     * @param tresosDB TresosDB of aggregating objects.
     * @param id database id.
     * @param result Db result set of current row.
     * @param loadAttributes names of the attributes, links, and aggregations to load; if null, load all
     */
    @Deprecated
    public J1939NmEcu(TresosDB tresosDB, long id, ResultSet result, List<String> loadAttributes) {
        this.m_tresosDB = tresosDB;
        this.m_dbId = id;
        // Used by dbClassLoadCreateClassJ1939NmEcu when a non-null attribute list is given, with
        // the result set still positioned on this entity's row.
        dbLoad(result, loadAttributes);
    }

    @Override
	public void dbSetTresosDB(TresosDB tresosDB) {
        // Rebinding to the instance already held is a no-op; only a different TresosDB is passed
        // to the superclass.
        if (m_tresosDB == tresosDB)
            return;
        
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Load class from database.
     * @param tresosDB
     * @param recurse  Recurse into child and referenced classes.
     * @return Set of all class instances from the datebase of this type.
     * @throws TresosDBException
     */
    @SuppressWarnings("cast")
    public static LinkedHashSet<IJ1939NmEcu> dbClassLoadJ1939NmEcu(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
        // The statement is cached in the accessor under a key and built lazily on the first call,
        // then reused by later calls.
        PreparedStatement stmt = databaseAccessor.getPreparedStatement("J1939NmEcu_selectIds");
        if (stmt == null) {
            stmt = databaseAccessor.createPreparedStatement("J1939NmEcu_selectIds", databaseAccessor.createSelectIds("SYS2_BusspecificNmEcu", "ID", "BusspecificNmEcu_Type", null));
        }

        // A null attribute list makes each new object load fully through the two-argument
        // constructor.
        return J1939NmEcu.dbClassLoadJ1939NmEcu(tresosDB, stmt, null, recurse);
    }

    /**
     * Load class from database using the given pk.
     * @param tresosDB
     * @param id
     * @param recurse Recurse into child and referenced classes.
     * @return IJ1939NmEcu
     * @throws TresosDBException
     */
    public static IJ1939NmEcu dbClassLoadJ1939NmEcu(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();

        // Unlike the ID-list query, this statement is created on every call rather than first
        // looked up in the accessor's cache.
        PreparedStatement stmt = databaseAccessor.createPreparedStatement("J1939NmEcu_selectClassById", databaseAccessor.createSelectRowById("SYS2_BusspecificNmEcu", "ID", "BusspecificNmEcu_Type", null));
        try {
            // Binds the id to the first parameter; a binding failure is queued on the database and
            // null is returned instead of throwing.
            stmt.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IJ1939NmEcu> classes = J1939NmEcu.dbClassLoadJ1939NmEcu(tresosDB, stmt, null, recurse);
        // Takes the first loaded object, or returns null when no row matched or the stored type
        // value does not map to this type or one of its subtypes.
        return (classes != null && classes.size() > 0) ? classes.iterator().next() : null;
    }

    /**
     * Load class from database using the given preparedStatement.
     * @param tresosDB
     * @param statement
     * @param attributes names of the attributes, links, and aggregations to load; if null, load all
     * @param recurse      Recurse into child and referenced classes.
     * @return Set of all class instances from the datebase of this type.
     * @throws TresosDBException
     */
    
    public static LinkedHashSet<IJ1939NmEcu> dbClassLoadJ1939NmEcu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        // Passing null for referingIds means no id/object pairs are collected.
        return dbClassLoadJ1939NmEcu(tresosDB, statement, attributes, recurse, null); 
    }
    
    /**
     * Load class from database using the given preparedStatement.
     * @param tresosDB
     * @param stmt
     * @param loadAttributes names of the attributes, links, and aggregations to load; if null, load all
     * @param recurse      Recurse into child and referenced classes.
     * @param referingIds  Store referingIds if they are provided (i.e. list is not null)
     * @return Set of all class instances from the datebase of this type.
     * @throws TresosDBException
     */
    @SuppressWarnings("cast")
	public static LinkedHashSet<IJ1939NmEcu> dbClassLoadJ1939NmEcu(TresosDB tresosDB, PreparedStatement stmt, List<String> loadAttributes, boolean recurse, List<Pair<Long, IJ1939NmEcu>> referingIds) {
        // The set is returned on every path, possibly empty or partial, because errors are queued
        // on tresosDB instead of being thrown.
        LinkedHashSet<IJ1939NmEcu> classes = new LinkedHashSet<IJ1939NmEcu>();

        try {
            DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
            // The accessor's monitor is held while the query runs and its rows are read, and
            // released before the recursive loading below.
            synchronized (databaseAccessor) {
                ResultSet result = null;
                try {
                     result = databaseAccessor.executeQuery(stmt);
                }
                catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null)
                    // no result set was delivered by executeQuery
                    return classes;

                // When pairs are requested, the last column of each row is read as the referring
                // key; for example, a three-column result gives index 3. The value -1 is never
                // used, because reads happen only when referingIds is non-null.
                int pkColumnIndex = ((referingIds != null) ? result.getMetaData().getColumnCount() : -1);
                while (result.next()) {
                    // A row yields null when its type value belongs to another class or reading
                    // its columns failed, and that row is skipped.
                    IJ1939NmEcu newObj = J1939NmEcu.dbClassLoadCreateClassJ1939NmEcu(tresosDB, result, loadAttributes);
                    if (newObj == null)
                        // because discriminator does not match or an exception occured in
                        // dbClassLoadCreateClassJ1939NmEcu
                        continue;

                    classes.add(newObj);
                    if (referingIds != null)
                        referingIds.add(new Pair<Long, IJ1939NmEcu>(result.getLong(pkColumnIndex), newObj));
                }
                result.close();
            }
            // Recursion happens outside the synchronized block, and each loaded object loads its
            // two parent links through dbLoadReferenced.
            if (recurse) {
                for (IJ1939NmEcu obj : classes) {
                    ((IPersistentEntity)obj).dbLoadReferenced();
                }
            }
            return classes;
        }
        catch (SQLException e) {
            // A failure while iterating queues the error and returns the objects collected before
            // it.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    @SuppressWarnings("cast")
	private static IJ1939NmEcu dbClassLoadCreateClassJ1939NmEcu(TresosDB tresosDB, ResultSet result, List<String> attributes)
        throws TresosDBException {

        try {
            // Row layout contract: column 1 holds the ID and column 2 holds the type value,
            // matching the select statements built above.
            long id = result.getLong(1);
            DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
            String discriminatorValue = result.getString(2);
            Class<?> discriminatorClass = tresosDB.getFactory().getClass(discriminatorValue);
            // Subtypes also pass this check, so a row whose type value names a subclass is built
            // as that subclass.
            if (discriminatorClass == null || !IJ1939NmEcu.class.isAssignableFrom(discriminatorClass))
                // discriminator does not denote a J1939NmEcu type
                return null;
                        
            // The cache is keyed by the base class and id, so every loader that shares this table
            // gets the same instance for the same row.
            IJ1939NmEcu newObj = (IJ1939NmEcu)databaseAccessor.getPersistentEntityCache().getEntity(AbstractBusspecificNmEcu.class, id);
            if (newObj == null) {
                try {
                	// With no attribute list, the two-argument constructor performs a full dbLoad;
                	// otherwise the four-argument constructor receives the current row and the
                	// list.
                	if (attributes == null) {
                        Constructor<?> ctor = discriminatorClass.getConstructor(new Class[] { TresosDB.class, Long.TYPE });
                        newObj = (IJ1939NmEcu)ctor.newInstance(new Object[] { tresosDB, Long.valueOf(id) });
                    } else {
                        Constructor<?> ctor = discriminatorClass.getConstructor(new Class[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class });
                        newObj = (IJ1939NmEcu)ctor.newInstance(new Object[] { tresosDB, Long.valueOf(id), result, attributes });
                    }
                    // The new instance is cached right after construction, so later loads of the
                    // same id reuse it instead of building a new one.
                    databaseAccessor.getPersistentEntityCache().addEntity((IPersistentEntity)newObj);
                }
                catch (Exception e) {
                    // Reflection failures, such as a missing constructor or an exception inside
                    // it, are rethrown unchecked. The callers catch only SQLException, so the
                    // error reaches whoever started the load.
                    throw new IllegalStateException("Cannot access class " + discriminatorClass.getName() + ": " + e.getMessage(),
                            e);
                }
            }
            return newObj;
        }
        catch (SQLException e) {
            // A column read failure queues the error and returns null, so the calling loop skips
            // the row.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    @Override
    public boolean dbLoad() throws TresosDBException {
        // Null for both arguments means a full load that needs no prepared row.
        return dbLoad(null, null);
    }

    /**
     * Load plain attributes and aggregations of this class from the database.
     * @param result Result set with data or null to perform own execution
     * @param attributes names of the attributes, links, and aggregations to load; if null, load all
     * @return true if load was successful
     * @throws TresosDBException 
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {

        // Both checks must pass before the database is touched; otherwise a TresosDBException with
        // CODE_INVALID_PARAMETER is thrown.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        final DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
        // The table holds no single-valued columns for this entity, so only the custom-attribute
        // field is reset, under the accessor's lock; the method returns true whenever both
        // preconditions hold.
        synchronized (databaseAccessor) {

        	//no single attributes

        	this.m_customAttributes = null;
        }

        return true;
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException {

        // Loads the two parent links in the same order that modelGetParent checks them.
        dbLoadNmEcu(false);
        dbLoadNmEcuOfBusDependentNmEcu(false);
    }

    @Override
    public void dbSave() throws TresosDBException {
        // Acts only on an entity that is already bound and persistent. The null database skips the
        // early return in dbSave(TresosDB, int), so the row is updated; a non-persistent entity is
        // left untouched.
        if (m_tresosDB != null && m_dbId >= 0)
            dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // For a new entity, this inserts the row and, if DB_SAVE_BOTH includes the
        // DB_SAVE_ASSOCIATIONS bits, also saves its aggregations. For an entity already persisted,
        // the non-null database makes dbSave(TresosDB, int) return early unless DB_SAVE_BOTH
        // equals DB_SAVE_ASSOCIATIONS.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Storing entity into db.
     * @param tresosDB
     * @param refs 2 to save only the aggregations of a persistent entity; otherwise the entity is saved
     *             and, when it is newly inserted and bit 2 is set, its aggregations as well.
     * @throws TresosDBException
     */
    @SuppressWarnings("cast")
	@Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // While m_dbLoop is set, the call returns at once without touching the database.
        if (m_dbLoop) {
            return;
        }
        
        // A persisted entity cannot be moved to a different database; passing its own database or
        // null is allowed.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

        // refs must share at least one bit with DB_SAVE_BOTH.
        if ((refs & DB_SAVE_BOTH) == 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

        /*
         * If only save referenced classes are needed, leave, if this object is already persisted and referenced objects are not saved.
         */
        if ((tresosDB != null) && (m_dbId >= 0) && refs != DB_SAVE_ASSOCIATIONS)
            return;

        // A non-null argument rebinds m_tresosDB before the parent check, so that check and all
        // later steps use the new database.
        if (tresosDB == null)    // TresosDB not set: reuse typed one
            tresosDB = m_tresosDB;
        else    // TresosDB set: use for later

            this.m_tresosDB = tresosDB;

        // The parent must already belong to the same database, so parents have to be saved before
        // their children.
        IEntity parentObject = (IEntity)modelGetParent();
        if (parentObject != null && parentObject.dbGetTresosDB() != tresosDB)
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

        final DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
        // This call begins, commits or rolls back a transaction only if none was active on entry;
        // otherwise the surrounding transaction is left to its owner.
        final boolean hasTransaction = databaseAccessor.hasTransaction();

        try {
            if (!hasTransaction)
                databaseAccessor.beginTransaction();

            // The associations-only mode needs an existing row, because the aggregated links refer
            // to its id.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0)
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                        "Entity is not persistent");
                // update aggregated objects

                dbSaveNmEcu(DB_SAVE_ASSOCIATIONS);
                dbSaveNmEcuOfBusDependentNmEcu(DB_SAVE_ASSOCIATIONS);
            } else {
                // save entity

                if (m_dbId < 0) {
                    // insert object into database
                    PreparedStatement stmt = databaseAccessor.getPreparedStatement("J1939NmEcu_insertSingleAttributes");
                    try {
                        if (stmt == null) {
                            stmt = databaseAccessor.createPreparedStatement("J1939NmEcu_insertSingleAttributes", databaseAccessor.createInsertRow("SYS2_BusspecificNmEcu", "BusspecificNmEcu_Type", new String[0]));
                        }
                        // The type value is the only bound parameter, because the insert is built
                        // with an empty column list.
                        stmt.setString(1, DB_DISCRIMINATOR_VALUE);
                        // Exactly one affected row is expected. On the early return the commit is
                        // skipped, so the finally block rolls back any transaction this call
                        // opened.
                        if (databaseAccessor.executeUpdate(stmt) != 1) {
                        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                    "Failed to add " + this.getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // The generated id is read right after the insert through the same
                        // accessor; until this point m_dbId stays negative.
                        m_dbId = databaseAccessor.queryId();
                    }
                    catch(TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    
                    // Custom attributes are saved only once the id is known, and the entity is
                    // then cached so later loads of that id return this instance.
                    dbSaveCustomAttributes();
                    databaseAccessor.getPersistentEntityCache().addEntity(this);
                    // Aggregations are saved only when refs carries the DB_SAVE_ASSOCIATIONS bits,
                    // and only after the entity's own row exists.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveNmEcu(DB_SAVE_ASSOCIATIONS);
                        dbSaveNmEcuOfBusDependentNmEcu(DB_SAVE_ASSOCIATIONS);
                    }
                }
                else {
                    // update object in database
                    PreparedStatement stmt = databaseAccessor.getPreparedStatement("J1939NmEcu_updateSingleAttributes");
                    try {
                        if (stmt == null) {
                            stmt = databaseAccessor.createPreparedStatement("J1939NmEcu_updateSingleAttributes", databaseAccessor.createUpdateRow("SYS2_BusspecificNmEcu", "ID", "BusspecificNmEcu_Type", new String[0]));
                        }
                        // Parameter order is the type value first and the row id second, as built
                        // by createUpdateRow.
                        stmt.setString(1, DB_DISCRIMINATOR_VALUE);
                        stmt.setLong(2, m_dbId);
                        if (databaseAccessor.executeUpdate(stmt) != 1) {
                        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                    "Failed to update row " + m_dbId + " of SYS2_BusspecificNmEcu"));
                            return;
                        }
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
            // Commits only a transaction opened by this call.
            if (!hasTransaction)
                databaseAccessor.commitTransaction();
        }
        catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally {
            // Any transaction this call opened that is still active here, because of an early
            // return or an error, is rolled back.
            if (!hasTransaction && databaseAccessor.hasTransaction())
                databaseAccessor.rollbackTransaction();
        }
    }

    @Override
	public void dbDelete() throws TresosDBException {
        // A non-persistent entity has nothing to delete, so the call returns at once.
        if (!dbIsPersistent())
            return;

        unsetAllNmEcu();
        unsetAllNmEcuOfBusDependentNmEcu();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
            return;
        // Custom attributes are removed before the transaction below is opened.
        dbDeleteCustomAttributes();
        final DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
        final boolean hasTransaction = databaseAccessor.hasTransaction();
        try {
            if (!hasTransaction) {
                databaseAccessor.beginTransaction();
            }
            //delete single attributes

            try {
                PreparedStatement stmt = databaseAccessor.getPreparedStatement("J1939NmEcu_removeSingleAttributes");
                if (stmt == null)
                    stmt = databaseAccessor.createPreparedStatement("J1939NmEcu_removeSingleAttributes", databaseAccessor.deleteRowById("SYS2_BusspecificNmEcu", "ID"));
                stmt.setLong(1, m_dbId);
                // The affected-row count is not checked, so deleting an id with no row passes
                // silently.
                databaseAccessor.executeUpdate(stmt);
            }
            catch(TresosDBException e) {
                // A delete failure is queued and the commit below still runs.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if (!hasTransaction)
                databaseAccessor.commitTransaction();

        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && databaseAccessor.hasTransaction()) {
                databaseAccessor.rollbackTransaction();
            }
        }

        // The entity leaves the cache and is detached whatever the delete's outcome; failures show
        // up only in the database's error queue.
        databaseAccessor.getPersistentEntityCache().removeEntity(this);

        // With no database and an id of -1, a later dbSave with a database takes the insert branch
        // again.
        m_tresosDB = null;
        m_dbId
            = -1;    //clean up object id

    }

    @Override
	public ITresosDBFactory dbGetFactory() {
        // Always the shared factory singleton, whichever database the entity is bound to.
        return TresosDBFactory.getInstance();
    }

    public static List<Class<? extends IEntity>> getParentTypes() {
        // A fixed-size list from Arrays.asList: its elements can be replaced, but adding or
        // removing throws.
        return Arrays.asList(new Class[] {IARPackage.class, IAUTOSAR.class, INmConfig.class, INmEcu.class});
    }

    @Override
    public IClassEntity modelGetParent() {
        // The NmEcu link takes precedence; the bus-dependent link is used only when the first is
        // null, and null is returned when neither is set.
        IClassEntity object = ((IClassEntity) getNmEcu());

        if (object != null)
            return object;

        object = ((IClassEntity) getNmEcuOfBusDependentNmEcu());

        if (object != null)
            return object;

        return null;

    }

    @Override
    public boolean modelHasParent() {
        // Uses the same two-link lookup, so it is true exactly when either link is set.
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance() {
        // A fresh, unbound instance; it gets a database and id only through dbSave.
        return new J1939NmEcu();
    }

    @Override
    public String modelGetName(IClassEntity entity) {

        // Every entity name resolves to null here.
        return null;

    }

    public boolean modelAcceptsChilds() {
        // Consistent with the child methods below, which report no children and reject every name.
        return false;
    }

    @Override
    public List<String> modelGetChildNames() {
        // An immutable empty list, so callers cannot add names to it.
        return Collections.<String>emptyList();
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        // A new mutable list on each call, always empty.
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {

        // Any name, known or not, gives an empty list here, whereas the other child methods throw
        // for unknown names.
        return new LinkedList<IClassEntity>();

    }

    @Override
    public void modelAddChild(String name, IClassEntity child) {

        // The only case is default, so every name throws CODE_INVALID_TYPE; a null name throws
        // NullPointerException, because a Java switch on a String does so.
        switch (name) {
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {

        // Removal is rejected for any name, just as adding is.
        switch (name) {
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

    }

    @Override
    public boolean modelIsSingleValueChild(String name) {

        // Asking about any child name is an error, since the entity has no children.
        switch (name) {
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {

        // Every name throws, including names that are valid children of other entities.
        switch (name) {
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

    }

    @Override
    public boolean modelIsChildOrdered(String name) {

        // Every name throws CODE_INVALID_TYPE; none is ordered.
        switch (name) {
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

    }

    public Class<?> modelGetChildType(String name) {

        // No child types exist, so any name throws.
        switch (name) {
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

    }

    @Override
    public List<String> modelGetReferenceNames() {
        // An immutable empty list of reference names.
        return Collections.<String>emptyList();
    }

    public List<IClassEntity> modelGetReferences() {
        // A new, empty, mutable list on each call.
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        // Any name throws, without going through a switch, so a null name yields the text "null is
        // not an association reference".
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {

        // Every reference name is rejected.
        switch (name) {
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }

    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {

        // Every reference name throws CODE_INVALID_TYPE.
        switch (name) {
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }

    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {

        // No references exist, so no name can be ordered.
        switch (name) {
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }

    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {

        // Adding any association throws.
        switch (name) {
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }

    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {

        // Removing any association throws.
        switch (name) {
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }

    }

    @Override
    public boolean modelIsSingleValueReference(String name) {

        // Every association name is unknown here.
        switch (name) {
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }

    }

    public Class<?> modelGetReferenceType(String name) {

        // No association types exist, so any name throws.
        switch (name) {
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }

    }

    @Override
    public List<String> modelGetAttributeNames() {
        // An immutable empty list, because the entity defines no plain attributes.
        return Collections.<String>emptyList();
    }

    @Override
    public List<Object> modelGetAttribute(String name) {
        // Any name throws, unlike modelGetAttributes, which returns an empty list.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
    }

    public List<Object> modelGetAttributes() {
        // A new, empty, mutable list on each call.
        List<Object> results = new LinkedList<Object>();

        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value) {

        // Every attribute name throws CODE_INVALID_TYPE.
        switch (name) {
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

    }

    @Override
    public void modelRemoveAttribute(String name, Object value) {

        // Removal is rejected for any attribute name.
        switch (name) {
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {

        // No attribute name is valid, so any query throws.
        switch (name) {
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

    }

    public Class<?> modelGetAttributeType(String name) {

        // No attribute types exist, so any name throws.
        switch (name) {
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {

        // An AbstractVerifier first runs the superclass checks and then this type's own check. A
        // null verifier or one of another kind adds MISSING_VERIFIER or INCOMPATIBLE_VERIFIER to
        // status, and adds nothing if status is null.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyJ1939NmEcu(this, status);
        }
        else if (verifier == null) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
                        "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.J1939NmEcu"));
        }
        else {
            if (status != null)
                status.addStatus(
                    TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                        "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.J1939NmEcu"));
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Looked up by the factory's model type and the fixed entity name J1939NmEcu, so the
        // result comes from the registry rather than from this class.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "J1939NmEcu");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // The same registry key as the method above, narrowed to one attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "J1939NmEcu", attributeName);
    }
}
