/*
 * Stores one InfrastructureServices model element in a TresosDB and exposes it through the generic
 * model API. The element's own table row holds only a generated ID. Its three optional children
 * (DHCP server configuration, DoIP entity, time synchronization) each point back to it through a
 * foreign-key column in their own tables, and its parent is a network endpoint. Links are read
 * lazily: each getter first runs a bulk load for that relation, which fills the matching field of
 * every cached instance and then marks the relation as loaded in the shared PersistentEntityCache.
 * Saving runs as an insert pass and a link pass, and the model* methods map child names onto the
 * typed setters and getters.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDoIpEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IInfrastructureServices;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSynchronization;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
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
 * Class implementation
 * InfrastructureServices
 */
public class InfrastructureServices
extends AbstractARObject
implements IPersistentEntity, IInfrastructureServices, IConstants, IModelElementNames
{
    /**
     * Creates an instance that is not bound to any TresosDB. newInstance uses it, and such an
     * object gains a database and id only through dbSave(tresosDB) or by taking the database of a
     * network endpoint.
     */
    public InfrastructureServices() {
        super();
    }

    /**
     * Get the class or interface that this class implements.
     * @return Return this implemented class as <code>Class</code> object.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
    	// Returns the public interface, while dbGetType below returns the implementation class.
    	// The cache lookups and loaded flags in this file are keyed by dbGetType, not by this
    	// value.
    	return IInfrastructureServices.class;
    }

    @Override
	public Class<?> dbGetType() {
		// This class object is the key under which the PersistentEntityCache stores instances and
		// the per-relation loaded flags 0 to 3. A cache lookup under the interface type would not
		// find them.
		return InfrastructureServices.class;
    }

    @Deprecated
    public InfrastructureServices(TresosDB tresosDB, long id) {
        // Binds the object to an existing row by id. dbLoad() then runs with no ResultSet, so the
        // only work it does is to clear the in-memory custom attributes.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    @Deprecated
    public InfrastructureServices(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        // Used when a query row is available. The row and the attribute list go to dbLoad, whose
        // body reads neither of them, because the insert statement writes no attribute columns.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Sets the <code>TresosDB</code> where this entity is bound to.
     * @param tresosDB <code>TresosDB</code>-object.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Returning when the database is unchanged avoids walking the children again on repeated
        // calls with the same value.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);

        // Only the three owned children are moved to the new database; the network endpoint parent
        // is not. Each cast assumes the child implementation extends AbstractARObject, and any
        // other implementation causes a ClassCastException.
        if (m_dhcpServerConfiguration != null) {
            ((AbstractARObject)m_dhcpServerConfiguration).dbSetTresosDB(tresosDB);
        }
        if (m_doIpEntity != null) {
            ((AbstractARObject)m_doIpEntity).dbSetTresosDB(tresosDB);
        }
        if (m_timeSynchronization != null) {
            ((AbstractARObject)m_timeSynchronization).dbSetTresosDB(tresosDB);
        }
    }

    /**
     * Loads all <code>InfrastructureServices</code> instances from the <code>TresosDB</code>.
     * @param tresosDB <code>TresosDB</code> to load from.
     * @param recurse Should the referenced entities also be loaded.
     * @return All <code>InfrastructureServices</code> instances.
     */
    public static LinkedHashSet<IInfrastructureServices> dbClassLoadInfrastructureServices(TresosDB tresosDB, boolean recurse)
        throws TresosDBException
    {
        // Prepared statements are kept in the accessor under a string key. The SELECT of all IDs
        // is built on the first call and reused by later calls.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectIds = accessor.getPreparedStatement("InfrastructureServices_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("InfrastructureServices_selectIds",
                accessor.createSelectIds("SYS2_InfrastructureServices", "ID", null, null));
        }

        // Passing null attributes makes each new instance go through the id-only constructor
        // instead of reading columns from the row. Passing null referingIds means no owner pairs
        // are collected.
        return dbClassLoadInfrastructureServices(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads the <code>InfrastructureServices</code> instance of the database <code>TresosDB</code>
     * with the given id.
     * @param tresosDB <code>TresosDB</code> to load from.
     * @param id The id of the <code>InfrastructureServices</code> to load.
     * @param recurse Should the referenced entities also be loaded.
     * @return The <code>InfrastructureServices</code> instance with the given id.
     */
    public static IInfrastructureServices dbClassLoadInfrastructureServices(TresosDB tresosDB, long id, boolean recurse)
        throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // This overload calls createPreparedStatement on every invocation and does not first look
        // for a statement already registered under the same key.
        PreparedStatement selectClassById = accessor.createPreparedStatement("InfrastructureServices_selectClassById",
            accessor.createSelectRowById("SYS2_InfrastructureServices", "ID", null, null));

        try {
            // The id fills the single placeholder of the by-ID SELECT. A binding failure is queued
            // on the database and reported to the caller as null, not thrown.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IInfrastructureServices> loadedClasses = dbClassLoadInfrastructureServices(tresosDB, selectClassById, null, recurse);
        // The result is the first loaded instance, or null when no row matched or the query
        // failed. Asking for an id that has no row gives null and queues no error.
        return (null != loadedClasses && 0 < loadedClasses.size()) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Loads and retrieves the <code>InfrastructureServices</code> instances from the database
     * specified by the parameter <code>TresosDB</code> with a specific <code>PreparedStatement</code>
     * provided by the parameter <code>PreparedStatement</code>.
     * The specific <code>PreparedStatement</code> is called during the execution of this method and
     * returns a <code>ResultSet</code> which is then used to instance the <code>InfrastructureServices</code>.
     * @param tresosDB <code>TresosDB</code> to load from.
     * @param statement The <code>PreparedStatement</code> to load from.
     * @param recurse Should the referenced entities also be loaded.
     * @return All <code>InfrastructureServices</code> instances in a <code>LinkedHashSet&lt;InfrastructureServices&gt;</code>.
	 */
	public static LinkedHashSet<IInfrastructureServices> dbClassLoadInfrastructureServices(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        // Delegates with null referingIds, so the column count is never read and no id pairs are
        // produced.
        return dbClassLoadInfrastructureServices(tresosDB, statement, attributes, recurse, null);
    }

    public static LinkedHashSet<IInfrastructureServices> dbClassLoadInfrastructureServices(TresosDB tresosDB, 
            PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, IInfrastructureServices>> referingIds)
	{
		// The LinkedHashSet keeps rows in query order. Because instances come from the cache, two
		// rows with the same ID yield the same object, and the set holds it once. On any failure
		// the error is queued and the set read so far is returned.
		LinkedHashSet<IInfrastructureServices> classes = new LinkedHashSet<>();
        try {

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // All use of the shared accessor's statements and result set happens under its
            // monitor. The dbLoad* methods in this class take the same lock, which is reentrant,
            // so nested loads on one thread do not block.
            synchronized (accessor) {

                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (null == result) {
                    return classes;
                }

                // When the caller wants owner pairs, the owner's ID is taken from the last column
                // of the row, and column 1 stays the entity's own ID. For example, a three-column
                // row (ID, attribute, owner ID) yields getLong(3) as the owner. The value -1 is
                // never used.
                int columns = (null != referingIds) ? result.getMetaData().getColumnCount() : -1;

                while (result.next()) {
                    IInfrastructureServices o = dbClassLoadCreateClassInfrastructureServices(tresosDB, result, attributes);
                    if (null == o) {
                        // A null entry means building that row's object failed with an
                        // SQLException that has already been queued. The row is skipped and the
                        // loop goes on.
                        continue;
                    }

                    classes.add(o);

                    if (null != referingIds) {
                        // Each pair holds the referring owner's ID first and the loaded entity
                        // last. The dbLoad* methods in this file consume pairs in that shape from
                        // the child classes' loaders.
                        referingIds.add(new Pair<Long, IInfrastructureServices>(
                            new Long(result.getLong(columns)), o));
                    }
                }

                result.close();
            }

            // Referenced entities are loaded after the monitor block has ended. Each
            // dbLoadReferenced call runs the relation loaders, and they take the lock again.
            if (recurse) {
                for (IInfrastructureServices o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            // Covers failures in reading metadata, stepping through rows, or recursive loading.
            // The errors are queued as select failures, and the partial set is still returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }

		return classes;
	}

	/**
	 * Keeps one object per database row: the cache is checked under the implementation class and
	 * the row's ID, and a new instance is registered right away so that later rows and loads reuse
	 * it. A null attribute list selects the id-only constructor.
	 */
	private static IInfrastructureServices dbClassLoadCreateClassInfrastructureServices(TresosDB tresosDB, ResultSet result, List<String> attributes)
	    throws TresosDBException
	{
	    try {

	        // Column 1 is always read as the entity's own ID, whatever other columns the statement
	        // returns.
	        long id = result.getLong(1);
    
	        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	        
	        IInfrastructureServices o = (IInfrastructureServices)accessor.getPersistentEntityCache().getEntity(InfrastructureServices.class, id);
	        if (o == null) {
	            if (attributes == null) {
	                o = new InfrastructureServices(tresosDB, id);
	            } else {
	                o = new InfrastructureServices(tresosDB, id, result, attributes);
	            }
	            accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
	        }
	        return o;

	    } catch (SQLException e) {
	        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	        return null;
	    }
	}

	@Override
	public boolean dbLoad() throws TresosDBException
    { 
	    // Delegates with no row data. The call fails only on the two precondition checks in the
	    // overload.
	    return dbLoad(null, null);
	}

	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
	    // A negative id marks a non-persistent entity, and a null database marks a detached one.
	    // Both are rejected with an exception instead of being reported through queueError.
	    if (m_dbId < 0) {
	        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
	    }
	    if (m_tresosDB == null) {
	        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
	    }
	
	    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    
	    // Only the custom attribute cache is reset, under the accessor lock, and no columns are
	    // read. The method returns true whenever both preconditions hold.
	    synchronized (accessor) {
            m_customAttributes = null;
	    }

        return true;
	}

	/**
     * Load all entities referenced by this entity.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        // Loads the three child relations and then the parent endpoint. Each call uses
        // recurse=false, so a relation whose class-wide loaded flag is already set causes no
        // query.
        dbLoadDhcpServerConfiguration(false);
        dbLoadDoIpEntity(false);
        dbLoadTimeSynchronization(false);
        dbLoadNetworkEndpoint(false);
    }

    @Override
    public void dbSave() throws TresosDBException
    {
        // With no database or no id this overload does nothing, so the first save of a new entity
        // must go through dbSave(tresosDB).
        if (m_tresosDB == null || m_dbId < 0) {
            return;
        }

        // With a null argument the bound database is used. For a persistent entity with
        // DB_SAVE_BOTH, the early return below does not apply because tresosDB is null, and the
        // else branch finds m_dbId >= 0. The call therefore only opens and commits an empty
        // transaction.
        dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * Saves this entity to the given <code>tresosDB</code>.
     * If the entity has already been saved to another <code>tresosDB</code>,
     * a TresosDBException is thrown.
     * @param tresosDB The <code>tresosDB</code> to save to.
     * @throws TresosDBException
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        // Saves both the row and the links in one call.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Saves this entity to the given <code>tresosDB</code>.
     * If the entity has already been saved to another <code>tresosDB</code>,
     * a TresosDBException is thrown.
     * @param tresosDB The <code>tresosDB</code> to save to.
     * @throws TresosDBException
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
    	// Returns at once while the inherited m_dbLoop flag is set, before any parameter check.
    	if (m_dbLoop) return;
    	
        // An entity belongs to a single database. Once it has an id in database A, saving it to
        // database B throws, while a not yet saved entity may be bound to any database.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must share at least one bit with DB_SAVE_BOTH. A value of 0 is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // An entity that is already persistent is only worked on again by a refs == DB_SAVE_ASSOCIATIONS pass. With 1
        // or 3 the call returns here.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }

        // With a non-null argument the binding to that database is made here, before the parent
        // check, so m_tresosDB has already changed if that check throws.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // The parent is the network endpoint from modelGetParent. A root entity with no endpoint
        // passes, but an endpoint bound to another database, or to none, is rejected.
        IEntity parentEntity = (IEntity)modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
        	throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
        // Joins a transaction the caller already holds. Only when none is open does this method
        // begin and commit its own. The finally block rolls that own transaction back if it is
        // still open, for example after the early returns following a failed insert.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // The link pass asks each child to re-save its associations and rewrites the child's
            // foreign-key column with this entity's id. The entity must already have an id.
            if (refs == DB_SAVE_ASSOCIATIONS) {

                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveDhcpServerConfiguration(DB_SAVE_ASSOCIATIONS);
                dbSaveDoIpEntity(DB_SAVE_ASSOCIATIONS);
                dbSaveTimeSynchronization(DB_SAVE_ASSOCIATIONS);
                dbSaveNetworkEndpoint(DB_SAVE_ASSOCIATIONS);

            } else {

                // Only a non-persistent entity is inserted. A persistent one that reaches this
                // branch changes nothing.
                if (m_dbId < 0) {

                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("InfrastructureServices_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                        // The insert names no columns, so the new row holds only its generated ID.
                        insertSingleAttributes = accessor.createPreparedStatement("InfrastructureServices_insertSingleAttributes",
                            accessor.createInsertRow("SYS2_InfrastructureServices", null, new String []{
                                }));
                        }
                        // Any update count other than one is treated as failure. The error is
                        // queued, and the transaction this method opened is rolled back in
                        // finally.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // m_dbId is set before the children are saved because the dbSave* helpers
                        // below act only on a persistent owner, and they write m_dbId into each
                        // child's foreign-key column.
                        m_dbId = accessor.queryId();

                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); return;
                    }
                    dbSaveCustomAttributes();
                    // Registering after the insert makes later loads in this database return this
                    // same object for the new ID.
                    accessor.getPersistentEntityCache().addEntity(this);

                    // The entity pass saves children that are not yet persistent with
                    // DB_SAVE_ENTITY and writes their foreign-key column. The network endpoint is
                    // not part of this pass.
                    dbSaveDhcpServerConfiguration(DB_SAVE_ENTITY);
                    dbSaveDoIpEntity(DB_SAVE_ENTITY);
                    dbSaveTimeSynchronization(DB_SAVE_ENTITY);

                    // When refs includes the association bit, as DB_SAVE_BOTH does, the link pass
                    // follows in the same call and the same transaction.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveDhcpServerConfiguration(DB_SAVE_ASSOCIATIONS);
                        dbSaveDoIpEntity(DB_SAVE_ASSOCIATIONS);
                        dbSaveTimeSynchronization(DB_SAVE_ASSOCIATIONS);
                        dbSaveNetworkEndpoint(DB_SAVE_ASSOCIATIONS);
                    }
                }
            }

            if (!hasTransaction) {
                // After a successful commit, hasTransaction() reports false, so the finally block
                // does not roll back.
                accessor.commitTransaction();
            }
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Deletes this entity from the <code>TresosDB</code>.
     * Also removes all entities owned by this one.
     * @throws TresosDBException
     */
    @Override
    public void dbDelete() throws TresosDBException
    {
        // Deleting an entity that was never saved, or was already deleted, does nothing.
        if (!dbIsPersistent()) {
            return;
        }
        
        // Children are detached before the row is removed, and the endpoint is unset last.
        // Unsetting an endpoint that is present ends in dbUnsetNetworkEndpoint, which runs
        // dbDelete again on this object. That inner run removes the row and sets the id to -1, so
        // the check below then ends the outer run.
        unsetAllDhcpServerConfiguration();
        unsetAllDoIpEntity();
        unsetAllTimeSynchronization();
        unsetAllNetworkEndpoint();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before the entity's own row.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("InfrastructureServices_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                removeSingleAttributes = accessor.createPreparedStatement("InfrastructureServices_removeSingleAttributes",
                    accessor.deleteRowById("SYS2_InfrastructureServices", "ID"));
                }
                // The only placeholder is the row ID. An SQLException here is caught by the outer
                // handler, and the transaction this method opened is rolled back.
                removeSingleAttributes.setLong(1, m_dbId);
    
                // The update count is not checked, so removing zero rows is not reported.
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                // A failed delete is queued, but the code goes on to commit whatever else the
                // transaction holds.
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

        // Cache removal and detaching run after the transaction block in every path that reaches
        // this point, including paths where an error was queued above.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        // An id of -1 puts the object back into the non-persistent state that all the m_dbId < 0
        // and dbIsPersistent checks test for.
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory()
    {
        // The shared factory singleton. getCustomAttributeDefinitions uses it to learn the model
        // type.
        return TresosDBFactory.getInstance();
    }

    /**
     * In-memory ends of the three child links and the parent link. For a persistent entity each
     * getter refreshes them through the matching dbLoad* first, and a null field means no linked
     * object. Assignment happens only in the nonRecursiveSet* methods and in the bulk loaders,
     * which may also assign these fields on other instances.
     */
    private IDhcpServerConfiguration m_dhcpServerConfiguration = null;
    private IDoIpEntity m_doIpEntity = null;
    private ITimeSynchronization m_timeSynchronization = null;
    private INetworkEndpoint m_networkEndpoint = null;

    /**
     * for internal use only
     */
    protected void setDhcpServerConfiguration_(IDhcpServerConfiguration dhcpServerConfiguration) {
        // Protected entry for callers that need the typed setter without the public interface.
        setDhcpServerConfiguration(dhcpServerConfiguration);
    }

    
    /**
     * for internal use only
     */
    protected DhcpServerConfiguration getDhcpServerConfiguration_() {
        // The cast assumes the linked child is the DhcpServerConfiguration implementation. Any
        // other implementation causes a ClassCastException.
        dbLoadDhcpServerConfiguration(false);
        return (DhcpServerConfiguration)m_dhcpServerConfiguration;
    }

	/**
	 * defined by
	 * dhcpServerConfiguration -> infrastructureServices
	 */
    @Override
    public void setDhcpServerConfiguration(IDhcpServerConfiguration dhcpServerConfiguration)
        throws TresosDBException
    {
        // Loading first makes the identity check and the old value reflect what the database
        // holds.
        dbLoadDhcpServerConfiguration(false);

        if (m_dhcpServerConfiguration == dhcpServerConfiguration) {
            return;
        }

        // This setter never assigns the field itself. It validates, then asks the child side to
        // change owner, and the field here changes only through
        // nonRecursiveSetDhcpServerConfiguration or a load.
        checkSetDhcpServerConfiguration(dhcpServerConfiguration);

        // A null argument detaches the current child. The field cannot be null in that branch,
        // because null equal to null already returned above.
        if (dhcpServerConfiguration == null) {
            ((DhcpServerConfiguration)m_dhcpServerConfiguration).nonRecursiveSetInfrastructureServices(null);
        } else {
            ((DhcpServerConfiguration)dhcpServerConfiguration).nonRecursiveSetInfrastructureServices(this);
        }
    }

    /**
     * for internal use only
     */
    public void nonRecursiveSetDhcpServerConfiguration(IDhcpServerConfiguration dhcpServerConfiguration)
        throws TresosDBException
    {
        // Updates only this side of the link. For a non-null value it also writes the child's
        // foreign key when this entity is persistent, and clearing to null writes nothing to the
        // database.
        dbLoadDhcpServerConfiguration(false);

        if (m_dhcpServerConfiguration == dhcpServerConfiguration) {
            return;
        }

        m_dhcpServerConfiguration = dhcpServerConfiguration;
		if (m_dhcpServerConfiguration != null) {
            dbSetDhcpServerConfiguration(m_dhcpServerConfiguration);
        }
    }

	/**
	 * for internal use only
	 */
    private void checkSetDhcpServerConfiguration(IDhcpServerConfiguration dhcpServerConfiguration)
        throws TresosDBException
    {
        // A null value always passes. A child that is already in a database but has no parent
        // counts as a root and cannot be adopted, and a child in a different database than this
        // entity is rejected. Children not yet bound to any database pass both tests.
        if (dhcpServerConfiguration == null) {
            return;
        }

        IClassEntity parent = ((IClassEntity)dhcpServerConfiguration).modelGetParent(); 

        if (dhcpServerConfiguration.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        } else if (dbGetTresosDB() != null && dhcpServerConfiguration.dbGetTresosDB() != null && dbGetTresosDB() != dhcpServerConfiguration.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

	/**
	 * for internal use only
	 */
	protected void unsetAllDhcpServerConfiguration() throws TresosDBException {
        // Used by dbDelete to detach the child before this entity's row is removed.
        setDhcpServerConfiguration(null);
    }

    @Override
    public IDhcpServerConfiguration getDhcpServerConfiguration()
        throws TresosDBException
    {
        // Each read may run the class-wide bulk load the first time this relation is used in this
        // database.
        dbLoadDhcpServerConfiguration(false);
        return m_dhcpServerConfiguration;
    }

    @Override
    public IDhcpServerConfiguration getValidDhcpServerConfiguration()
        throws TresosDBException
    {
        // Unlike the plain getter, this one throws instead of returning null when no child is
        // linked.
        if (!isDhcpServerConfigurationValid()) {
            throw newInvalidQueryException("DhcpServerConfiguration");
        }
        return getDhcpServerConfiguration();
    }

    @Override
    public boolean isDhcpServerConfigurationValid()
        throws TresosDBException
    {
        dbLoadDhcpServerConfiguration(false);
        return m_dhcpServerConfiguration != null;
    }

    @Override
    public boolean isDhcpServerConfigurationOptional()
    {
        // The child has multiplicity 0..1, so its absence is never an error.
        return true;
    }

    private void dbSetDhcpServerConfiguration(IDhcpServerConfiguration dhcpServerConfiguration)
        throws TresosDBException
    {
        // Link writes made through the setter path use both save phases for a child that is not
        // yet persistent.
        dbSetDhcpServerConfiguration(dhcpServerConfiguration, DB_SAVE_BOTH);
    }

    private void dbSetDhcpServerConfiguration(IDhcpServerConfiguration dhcpServerConfiguration, int ref)
        throws TresosDBException
    {
	    // Only a persistent owner writes links, since the foreign key needs its id. For a detached
	    // owner the link exists only in memory until the link pass of dbSave.
	    if (dbIsPersistent()) {
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        
	        synchronized (accessor) {
                // A new child is saved with the same phase so that it gets an id. An already
                // persistent child is saved again only in the link pass.
                if (!dhcpServerConfiguration.dbIsPersistent()) {
                    ((IPersistentEntity)dhcpServerConfiguration).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)dhcpServerConfiguration).dbSave(m_tresosDB, ref);
                }

        // Read after the save, so a child inserted just above supplies its new id.
        long otherId = dhcpServerConfiguration.dbGetId();

        PreparedStatement query = accessor.getPreparedStatement("InfrastructureServices_dbSetDhcpServerConfiguration");
        try {
            if (query == null) {
                query = accessor.createPreparedStatement("InfrastructureServices_dbSetDhcpServerConfiguration",
                    accessor.createUpdateRow("SYS2_DhcpServerConfiguration", "ID", null, new String[] {
                                "DhcpServerConfiguration_InfrastructureServices_ID"
                            }));
            }

            // Placeholder 1 is the new foreign-key value and placeholder 2 the child row ID. For
            // owner 7 and child 12, row 12 of SYS2_DhcpServerConfiguration gets 7 in its
            // back-reference column.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);

            dbExecuteUpdate(query);

        } catch (SQLException e) {
            // Statement failures are queued on the database and not thrown to the setter's caller.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }

	        }
	    }
    }

    /**
     * Bulk-loads the links for all InfrastructureServices instances at once. A class-wide flag,
     * index 0 for this relation, records that it is done, so a later call from any instance skips
     * the query. A non-persistent entity keeps its in-memory field.
     */
    protected void dbLoadDhcpServerConfiguration(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {
	            // recurse=true forces a reload even when the flag is already set.
	            if (recurse || !cache.isLoaded(dbGetType(), 0)) {
	
	                // The list is empty, so each DhcpServerConfiguration is built only from its ID
	                // and the back-reference column.
	                List<String> dbLoadAttributesDhcpServerConfiguration = Arrays.asList(
	                    );
	                PreparedStatement query = accessor.getPreparedStatement("InfrastructureServices_dbLoadDhcpServerConfiguration");
	                try {
	                    if (query == null) {
	                query = accessor.createPreparedStatement("InfrastructureServices_dbLoadDhcpServerConfiguration",
	                    accessor.createSelectRow("SYS2_DhcpServerConfiguration", "ID", null, "DhcpServerConfiguration_InfrastructureServices_ID", dbLoadAttributesDhcpServerConfiguration.toArray(new String[dbLoadAttributesDhcpServerConfiguration.size()])));
	                }
        
	                    List<Pair<Long, IDhcpServerConfiguration>> referencedIds = new ArrayList<>();
	                    // Fills referencedIds with pairs of owner ID and child, taking the owner
	                    // from the last column of each row.
	                    DhcpServerConfiguration.dbClassLoadDhcpServerConfiguration(m_tresosDB, query, dbLoadAttributesDhcpServerConfiguration, recurse, referencedIds);
	                    // Clears only this instance first, so it ends up null when no row refers
	                    // to it. Other instances keep their current value unless a row names them.
	                    m_dhcpServerConfiguration = null;
	                    boolean isDbClassLoadInfrastructureServices = false;
	                    for (Pair<Long, IDhcpServerConfiguration> referencedId : referencedIds) {
	                        long id = referencedId.getFirst();
	                        IInfrastructureServices other = (IInfrastructureServices)cache.getEntity(dbGetType(), id);
	                        // The full class load runs at most once per call, on the first owner
	                        // missing from the cache. For rows naming owners 5 and 9, neither of
	                        // them cached, the lookup of 5 triggers the load, and both are then
	                        // found in the cache.
	                        if (other == null && !isDbClassLoadInfrastructureServices) {
	                            dbClassLoadInfrastructureServices(m_tresosDB, false);
	                            isDbClassLoadInfrastructureServices = true;
	                            other = (IInfrastructureServices)cache.getEntity(dbGetType(), id);
	                        }
	                        // The instanceof test also skips owners still absent after the class
	                        // load, so their child is dropped from memory.
	                        if (other instanceof InfrastructureServices) {
	                            ((InfrastructureServices)other).m_dhcpServerConfiguration = referencedId.getLast();
	                        }
	                    }
	                    // The flag is set only after a successful pass. A TresosDBException jumps
	                    // past it, so the next access tries the load again.
	                    cache.setLoaded(dbGetType(), 0);
        
	                } catch (TresosDBException e) {
	                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	                }
	                return;
	            }
    		}
        }
    }

    /**
     * Does nothing for an unsaved owner or an empty slot. Otherwise it rewrites the link with the
     * given phase.
     */
    protected void dbSaveDhcpServerConfiguration(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_dhcpServerConfiguration != null) {
            dbSetDhcpServerConfiguration(m_dhcpServerConfiguration, ref);
        }
    }



    /**
     * for internal use only
     */
    protected void setDoIpEntity_(IDoIpEntity doIpEntity) {
        setDoIpEntity(doIpEntity);
    }

    
    /**
     * for internal use only
     */
    protected DoIpEntity getDoIpEntity_() {
        // Triggers the class-wide DoIpEntity load, flag 1, before the cast to the concrete type.
        dbLoadDoIpEntity(false);
        return (DoIpEntity)m_doIpEntity;
    }

	/**
	 * defined by
	 * doIpEntity -> infrastructureServices
	 */
    @Override
    public void setDoIpEntity(IDoIpEntity doIpEntity)
        throws TresosDBException
    {
        // Follows the same pattern as the DHCP setter: load, stop on identity, validate, then
        // delegate the change to the child's side.
        dbLoadDoIpEntity(false);

        if (m_doIpEntity == doIpEntity) {
            return;
        }

        checkSetDoIpEntity(doIpEntity);

        // When clearing, the current child is told to drop its owner. The field is non-null here,
        // because a null equal to null already returned above.
        if (doIpEntity == null) {
            ((DoIpEntity)m_doIpEntity).nonRecursiveSetInfrastructureServices(null);
        } else {
            ((DoIpEntity)doIpEntity).nonRecursiveSetInfrastructureServices(this);
        }
    }

    /**
     * for internal use only
     */
    public void nonRecursiveSetDoIpEntity(IDoIpEntity doIpEntity)
        throws TresosDBException
    {
        // Only this side is updated. A persistent owner writes the DoIpEntity foreign key for a
        // non-null value, and clearing writes nothing.
        dbLoadDoIpEntity(false);

        if (m_doIpEntity == doIpEntity) {
            return;
        }

        m_doIpEntity = doIpEntity;
		if (m_doIpEntity != null) {
            dbSetDoIpEntity(m_doIpEntity);
        }
    }

	/**
	 * for internal use only
	 */
    private void checkSetDoIpEntity(IDoIpEntity doIpEntity)
        throws TresosDBException
    {
        // Applies the same root-child and same-database rules as the DHCP check, with null always
        // accepted.
        if (doIpEntity == null) {
            return;
        }

        IClassEntity parent = ((IClassEntity)doIpEntity).modelGetParent(); 

        if (doIpEntity.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        } else if (dbGetTresosDB() != null && doIpEntity.dbGetTresosDB() != null && dbGetTresosDB() != doIpEntity.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

	/**
	 * for internal use only
	 */
	protected void unsetAllDoIpEntity() throws TresosDBException {
        // Used by dbDelete to release the DoIP child before this entity's row is removed.
        setDoIpEntity(null);
    }

    @Override
    public IDoIpEntity getDoIpEntity()
        throws TresosDBException
    {
        dbLoadDoIpEntity(false);
        return m_doIpEntity;
    }

    @Override
    public IDoIpEntity getValidDoIpEntity()
        throws TresosDBException
    {
        // Throws the inherited invalid-query exception when no DoIP entity is linked.
        if (!isDoIpEntityValid()) {
            throw newInvalidQueryException("DoIpEntity");
        }
        return getDoIpEntity();
    }

    @Override
    public boolean isDoIpEntityValid()
        throws TresosDBException
    {
        dbLoadDoIpEntity(false);
        return m_doIpEntity != null;
    }

    @Override
    public boolean isDoIpEntityOptional()
    {
        // DoIP entity multiplicity is 0..1.
        return true;
    }

    private void dbSetDoIpEntity(IDoIpEntity doIpEntity)
        throws TresosDBException
    {
        dbSetDoIpEntity(doIpEntity, DB_SAVE_BOTH);
    }

    private void dbSetDoIpEntity(IDoIpEntity doIpEntity, int ref)
        throws TresosDBException
    {
	    // Works like the DHCP link writer, but updates the DoIpEntity table's back-reference
	    // column.
	    if (dbIsPersistent()) {
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        
	        synchronized (accessor) {
                if (!doIpEntity.dbIsPersistent()) {
                    ((IPersistentEntity)doIpEntity).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)doIpEntity).dbSave(m_tresosDB, ref);
                }

        // Read after a possible first save, so a newly inserted DoIP entity already has its id.
        long otherId = doIpEntity.dbGetId();

        PreparedStatement query = accessor.getPreparedStatement("InfrastructureServices_dbSetDoIpEntity");
        try {
            if (query == null) {
                query = accessor.createPreparedStatement("InfrastructureServices_dbSetDoIpEntity",
                    accessor.createUpdateRow("SYS2_DoIpEntity", "ID", null, new String[] {
                                "DoIpEntity_InfrastructureServices_ID"
                            }));
            }

            // Parameter 1 is this entity's id, written as the foreign key, and parameter 2 selects
            // the DoIpEntity row.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);

            dbExecuteUpdate(query);

        } catch (SQLException e) {
            // Errors here are queued instead of propagating to the setter.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }

	        }
	    }
    }

    /**
     * Uses loaded-flag index 1, so this relation is tracked apart from the DHCP and
     * time-synchronization relations.
     */
    protected void dbLoadDoIpEntity(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {
	            if (recurse || !cache.isLoaded(dbGetType(), 1)) {
	
	                // Unlike the DHCP and time-synchronization loads, one attribute column is
	                // selected, so each DoIpEntity can be built from the row instead of through a
	                // separate load.
	                List<String> dbLoadAttributesDoIpEntity = Arrays.asList(
	                    "doIpEntityRole");
	                PreparedStatement query = accessor.getPreparedStatement("InfrastructureServices_dbLoadDoIpEntity");
	                try {
	                    if (query == null) {
	                query = accessor.createPreparedStatement("InfrastructureServices_dbLoadDoIpEntity",
	                    accessor.createSelectRow("SYS2_DoIpEntity", "ID", null, "DoIpEntity_InfrastructureServices_ID", dbLoadAttributesDoIpEntity.toArray(new String[dbLoadAttributesDoIpEntity.size()])));
	                }
        
	                    List<Pair<Long, IDoIpEntity>> referencedIds = new ArrayList<>();
	                    DoIpEntity.dbClassLoadDoIpEntity(m_tresosDB, query, dbLoadAttributesDoIpEntity, recurse, referencedIds);
	                    // Reset before the owners are matched, so this instance ends up null
	                    // unless some row names it.
	                    m_doIpEntity = null;
	                    boolean isDbClassLoadInfrastructureServices = false;
	                    for (Pair<Long, IDoIpEntity> referencedId : referencedIds) {
	                        long id = referencedId.getFirst();
	                        IInfrastructureServices other = (IInfrastructureServices)cache.getEntity(dbGetType(), id);
	                        // The class is loaded at most once per call to resolve owners missing
	                        // from the cache.
	                        if (other == null && !isDbClassLoadInfrastructureServices) {
	                            dbClassLoadInfrastructureServices(m_tresosDB, false);
	                            isDbClassLoadInfrastructureServices = true;
	                            other = (IInfrastructureServices)cache.getEntity(dbGetType(), id);
	                        }
	                        if (other instanceof InfrastructureServices) {
	                            ((InfrastructureServices)other).m_doIpEntity = referencedId.getLast();
	                        }
	                    }
	                    // The flag is set only when no TresosDBException occurred, so a failed
	                    // load is retried on the next access.
	                    cache.setLoaded(dbGetType(), 1);
        
	                } catch (TresosDBException e) {
	                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	                }
	                return;
	            }
    		}
        }
    }

    /**
     * Used by both save passes in dbSave. An empty slot or an unsaved owner writes nothing.
     */
    protected void dbSaveDoIpEntity(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_doIpEntity != null) {
            dbSetDoIpEntity(m_doIpEntity, ref);
        }
    }



    /**
     * for internal use only
     */
    protected void setTimeSynchronization_(ITimeSynchronization timeSynchronization) {
        setTimeSynchronization(timeSynchronization);
    }

    
    /**
     * for internal use only
     */
    protected TimeSynchronization getTimeSynchronization_() {
        // Triggers the class-wide time-synchronization load, flag 2, before the cast.
        dbLoadTimeSynchronization(false);
        return (TimeSynchronization)m_timeSynchronization;
    }

	/**
	 * defined by
	 * timeSynchronization -> infrastructureServices
	 */
    @Override
    public void setTimeSynchronization(ITimeSynchronization timeSynchronization)
        throws TresosDBException
    {
        // Same flow as the other child setters: the field changes only through the child's
        // callback into nonRecursiveSetTimeSynchronization.
        dbLoadTimeSynchronization(false);

        if (m_timeSynchronization == timeSynchronization) {
            return;
        }

        checkSetTimeSynchronization(timeSynchronization);

        // A null argument detaches the current child, which is non-null at this point.
        if (timeSynchronization == null) {
            ((TimeSynchronization)m_timeSynchronization).nonRecursiveSetInfrastructureServices(null);
        } else {
            ((TimeSynchronization)timeSynchronization).nonRecursiveSetInfrastructureServices(this);
        }
    }

    /**
     * for internal use only
     */
    public void nonRecursiveSetTimeSynchronization(ITimeSynchronization timeSynchronization)
        throws TresosDBException
    {
        // Only this side is updated. A non-null value on a persistent owner also writes the
        // foreign key.
        dbLoadTimeSynchronization(false);

        if (m_timeSynchronization == timeSynchronization) {
            return;
        }

        m_timeSynchronization = timeSynchronization;
		if (m_timeSynchronization != null) {
            dbSetTimeSynchronization(m_timeSynchronization);
        }
    }

	/**
	 * for internal use only
	 */
    private void checkSetTimeSynchronization(ITimeSynchronization timeSynchronization)
        throws TresosDBException
    {
        // Applies the same root-child and cross-database rules as the other child checks.
        if (timeSynchronization == null) {
            return;
        }

        IClassEntity parent = ((IClassEntity)timeSynchronization).modelGetParent(); 

        if (timeSynchronization.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        } else if (dbGetTresosDB() != null && timeSynchronization.dbGetTresosDB() != null && dbGetTresosDB() != timeSynchronization.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

	/**
	 * for internal use only
	 */
	protected void unsetAllTimeSynchronization() throws TresosDBException {
        // Used by dbDelete to release the time-synchronization child before this entity's row is
        // removed.
        setTimeSynchronization(null);
    }

    @Override
    public ITimeSynchronization getTimeSynchronization()
        throws TresosDBException
    {
        dbLoadTimeSynchronization(false);
        return m_timeSynchronization;
    }

    @Override
    public ITimeSynchronization getValidTimeSynchronization()
        throws TresosDBException
    {
        // Throws instead of returning null when no time synchronization is linked.
        if (!isTimeSynchronizationValid()) {
            throw newInvalidQueryException("TimeSynchronization");
        }
        return getTimeSynchronization();
    }

    @Override
    public boolean isTimeSynchronizationValid()
        throws TresosDBException
    {
        dbLoadTimeSynchronization(false);
        return m_timeSynchronization != null;
    }

    @Override
    public boolean isTimeSynchronizationOptional()
    {
        // Time synchronization multiplicity is 0..1.
        return true;
    }

    private void dbSetTimeSynchronization(ITimeSynchronization timeSynchronization)
        throws TresosDBException
    {
        dbSetTimeSynchronization(timeSynchronization, DB_SAVE_BOTH);
    }

    private void dbSetTimeSynchronization(ITimeSynchronization timeSynchronization, int ref)
        throws TresosDBException
    {
	    // Writes the TimeSynchronization back-reference only when this owner is persistent.
	    if (dbIsPersistent()) {
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        
	        synchronized (accessor) {
                if (!timeSynchronization.dbIsPersistent()) {
                    ((IPersistentEntity)timeSynchronization).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)timeSynchronization).dbSave(m_tresosDB, ref);
                }

        // Read after the optional save, so a new child supplies its assigned id.
        long otherId = timeSynchronization.dbGetId();

        PreparedStatement query = accessor.getPreparedStatement("InfrastructureServices_dbSetTimeSynchronization");
        try {
            if (query == null) {
                query = accessor.createPreparedStatement("InfrastructureServices_dbSetTimeSynchronization",
                    accessor.createUpdateRow("SYS2_TimeSynchronization", "ID", null, new String[] {
                                "TimeSynchronization_InfrastructureServices_ID"
                            }));
            }

            // The owner's id becomes the column value, and the child's id selects the row.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);

            dbExecuteUpdate(query);

        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }

	        }
	    }
    }

    /**
     * Uses loaded-flag index 2, and no attribute columns are selected.
     */
    protected void dbLoadTimeSynchronization(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {
	            if (recurse || !cache.isLoaded(dbGetType(), 2)) {
	
	                List<String> dbLoadAttributesTimeSynchronization = Arrays.asList(
	                    );
	                PreparedStatement query = accessor.getPreparedStatement("InfrastructureServices_dbLoadTimeSynchronization");
	                try {
	                    if (query == null) {
	                query = accessor.createPreparedStatement("InfrastructureServices_dbLoadTimeSynchronization",
	                    accessor.createSelectRow("SYS2_TimeSynchronization", "ID", null, "TimeSynchronization_InfrastructureServices_ID", dbLoadAttributesTimeSynchronization.toArray(new String[dbLoadAttributesTimeSynchronization.size()])));
	                }
        
	                    List<Pair<Long, ITimeSynchronization>> referencedIds = new ArrayList<>();
	                    TimeSynchronization.dbClassLoadTimeSynchronization(m_tresosDB, query, dbLoadAttributesTimeSynchronization, recurse, referencedIds);
	                    // Reset before distribution, so this instance ends up null unless a row
	                    // names it.
	                    m_timeSynchronization = null;
	                    boolean isDbClassLoadInfrastructureServices = false;
	                    for (Pair<Long, ITimeSynchronization> referencedId : referencedIds) {
	                        long id = referencedId.getFirst();
	                        IInfrastructureServices other = (IInfrastructureServices)cache.getEntity(dbGetType(), id);
	                        // At most one full class load per call, for owners missing from the
	                        // cache.
	                        if (other == null && !isDbClassLoadInfrastructureServices) {
	                            dbClassLoadInfrastructureServices(m_tresosDB, false);
	                            isDbClassLoadInfrastructureServices = true;
	                            other = (IInfrastructureServices)cache.getEntity(dbGetType(), id);
	                        }
	                        if (other instanceof InfrastructureServices) {
	                            ((InfrastructureServices)other).m_timeSynchronization = referencedId.getLast();
	                        }
	                    }
	                    // The flag stays unset after a failure, so the load is retried.
	                    cache.setLoaded(dbGetType(), 2);
        
	                } catch (TresosDBException e) {
	                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	                }
	                return;
	            }
    		}
        }
    }

    /**
     * Writes nothing for an empty slot or an unsaved owner.
     */
    protected void dbSaveTimeSynchronization(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_timeSynchronization != null) {
            dbSetTimeSynchronization(m_timeSynchronization, ref);
        }
    }



    /**
     * for internal use only
     */
    protected void setNetworkEndpoint_(INetworkEndpoint networkEndpoint) {
        setNetworkEndpoint(networkEndpoint);
    }

    
    /**
     * for internal use only
     */
    protected NetworkEndpoint getNetworkEndpoint_() {
        // Triggers the endpoint load, flag 3, before the cast to the concrete NetworkEndpoint.
        dbLoadNetworkEndpoint(false);
        return (NetworkEndpoint)m_networkEndpoint;
    }

    /**
     * {@inheritDoc}
     */
	@Override
	public void setNetworkEndpoint(INetworkEndpoint networkEndpoint) throws TresosDBException {
        // Unlike the child setters, this one handles both sides itself through
        // nonRecursiveSetNetworkEndpoint instead of asking the other object to act.
        dbLoadNetworkEndpoint(false);

        if (m_networkEndpoint == networkEndpoint) {
            return;
        }

	    // The checks run before any state changes, so a rejected endpoint leaves the current link
	    // in place.
	    checkSetNetworkEndpoint(networkEndpoint);

        nonRecursiveSetNetworkEndpoint(networkEndpoint);
    }

    /**
     * for internal use only
     */
	public void nonRecursiveSetNetworkEndpoint(INetworkEndpoint networkEndpoint) throws TresosDBException {
        dbLoadNetworkEndpoint(false);

        if (m_networkEndpoint == networkEndpoint) {
            return;
        }

        // The old endpoint is kept so it can be detached and its link passed to
        // dbUnsetNetworkEndpoint.
        INetworkEndpoint old = m_networkEndpoint;

        // The previous endpoint is told to drop this entity before the field is replaced.
        if (old instanceof NetworkEndpoint) {
            ((NetworkEndpoint)old).nonRecursiveSetInfrastructureServices(null);
        }

	    // Clearing the parent deletes this entity. The field is nulled first, so the nested
	    // dbDelete finds no endpoint to unset and does not loop. The entity is then unbound from
	    // its database.
	    if (networkEndpoint == null) {
	        m_networkEndpoint = null;
		    dbUnsetNetworkEndpoint(old);
	        dbSetTresosDB(null);
	    }

	    // Runs in both cases. On the null path it stores null again, and the block below is
	    // skipped.
	    m_networkEndpoint = networkEndpoint;
	    if (m_networkEndpoint != null) {
            // An endpoint can own only one InfrastructureServices. Its previous owner is made to
            // drop the endpoint, and because that null path calls dbDelete, taking an endpoint
            // from another instance deletes that instance.
            if (m_networkEndpoint.getInfrastructureServices() instanceof InfrastructureServices) {
                ((InfrastructureServices)m_networkEndpoint.getInfrastructureServices()).nonRecursiveSetNetworkEndpoint(null);
            }
	        // The back-link is set only on the concrete NetworkEndpoint implementation.
	        if (m_networkEndpoint instanceof NetworkEndpoint) {
	            ((NetworkEndpoint)m_networkEndpoint).nonRecursiveSetInfrastructureServices(this);    
	        }
	        // The entity adopts the endpoint's database, and dbSetTresosDB passes it on to the
	        // three children.
	        dbSetTresosDB(m_networkEndpoint.dbGetTresosDB());
	        dbSetNetworkEndpoint(m_networkEndpoint);
	    }
    }

    /**
     * for internal use only
     */
    private void checkSetNetworkEndpoint(INetworkEndpoint networkEndpoint) throws TresosDBException
    {
    	// A null endpoint always passes. A persistent entity that currently has no parent is
    	// treated as a root and cannot be given one, and an endpoint in another database is
    	// rejected.
    	if (networkEndpoint == null) {
    		return;
    	}
    	if (dbGetTresosDB() != null && modelHasParent() == false) {
    		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    	} else if (dbGetTresosDB() != null && networkEndpoint.dbGetTresosDB() != null && dbGetTresosDB() != networkEndpoint.dbGetTresosDB()) {
	        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	    }
    }

    /**
     * for internal use only
     */
    protected void unsetAllNetworkEndpoint() throws TresosDBException
    {
        // Used by dbDelete. With an endpoint present it ends in a nested delete of this entity,
        // and with none it returns right away.
        setNetworkEndpoint(null);
    }

    /**
     * {@inheritDoc}
     */
	@Override
	public INetworkEndpoint getNetworkEndpoint() throws TresosDBException {
        // Reads the link after the class-wide endpoint load, flag 3, has run.
        dbLoadNetworkEndpoint(false);
        return m_networkEndpoint;
	}

    /**
     * {@inheritDoc}
     */
	@Override
	public INetworkEndpoint getValidNetworkEndpoint() throws TresosDBException {
        // Throws instead of returning null when no endpoint is linked.
        if (!isNetworkEndpointValid()) {
            throw newInvalidQueryException("NetworkEndpoint");
        }
        return getNetworkEndpoint();
	}

    /**
     * {@inheritDoc}
     */
	@Override
	public boolean isNetworkEndpointValid() throws TresosDBException {
        dbLoadNetworkEndpoint(false);
		return m_networkEndpoint != null;
	}

    /**
     * {@inheritDoc}
     */
	@Override
	public boolean isNetworkEndpointOptional() {
        // The parent link is 0..1, so an entity with no endpoint is allowed.
        return true;
	}

	/**
	 * for internal use only
	 */
	private void dbSetNetworkEndpoint(INetworkEndpoint networkEndpoint) throws TresosDBException {
        dbSetNetworkEndpoint(networkEndpoint, DB_SAVE_BOTH);
    }

    /**
     * for internal use only
     */
    private void dbSetNetworkEndpoint(INetworkEndpoint networkEndpoint, int ref) throws TresosDBException
    {
    }

    /**
     * for internal use only
     */
	private void dbUnsetNetworkEndpoint(INetworkEndpoint networkEndpoint) {
		// the owning network endpoint is detached, so this entity is deleted as well
		dbDelete();
	}

    /**
     * for internal use only
     */
    protected void dbLoadNetworkEndpoint(boolean recurse) throws TresosDBException {
        // Uses loaded-flag index 3. The statement joins the endpoint table to this class's table
        // through the InfrastructureServices_NetworkEndpoint_ID column.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {
	            if (recurse || !cache.isLoaded(dbGetType(), 3)) {
	
	                // These five columns are selected so each NetworkEndpoint can be built from
	                // its row.
	                List<String> dbLoadAttributesNetworkEndpoint = Arrays.asList(
	                    "category",
	                    "uuid",
	                    "shortName",
	                    "fullyQualifiedDomainName",
	                    "priority");
	                PreparedStatement query = accessor.getPreparedStatement("InfrastructureServices_dbLoadNetworkEndpoint");
	                try {
	                    if (query == null) {
	                query = accessor.createPreparedStatement("InfrastructureServices_dbLoadNetworkEndpoint",
	                    accessor.createSelectIdsFromJoin("SYS2_NetworkEndpoint", "ID", null, "SYS2_InfrastructureServices", "ID", "InfrastructureServices_NetworkEndpoint_ID", dbLoadAttributesNetworkEndpoint.toArray(new String[dbLoadAttributesNetworkEndpoint.size()])));
	                }
        
	                    List<Pair<Long, INetworkEndpoint>> referencedIds = new ArrayList<>();
	                    NetworkEndpoint.dbClassLoadNetworkEndpoint(m_tresosDB, query, dbLoadAttributesNetworkEndpoint, recurse, referencedIds);
	                    // Reset before owners are matched, so this instance keeps null unless a
	                    // row names it.
	                    m_networkEndpoint = null;
	                    boolean isDbClassLoadInfrastructureServices = false;
	                    for (Pair<Long, INetworkEndpoint> referencedId : referencedIds) {
	                        long id = referencedId.getFirst();
	                        IInfrastructureServices other = (IInfrastructureServices)cache.getEntity(dbGetType(), id);
	                        // At most one full class load per call, for owners missing from the
	                        // cache.
	                        if (other == null && !isDbClassLoadInfrastructureServices) {
	                            dbClassLoadInfrastructureServices(m_tresosDB, false);
	                            isDbClassLoadInfrastructureServices = true;
	                            other = (IInfrastructureServices)cache.getEntity(dbGetType(), id);
	                        }
	                        if (other instanceof InfrastructureServices) {
	                            ((InfrastructureServices)other).m_networkEndpoint = referencedId.getLast();
	                        }
	                    }
	                    // The flag is set only after a load without a TresosDBException.
	                    cache.setLoaded(dbGetType(), 3);
        
	                } catch (TresosDBException e) {
	                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	                }
	                return;
	            }
            }
        }
	}

    /**
     * for internal use only
     */
    protected void dbSaveNetworkEndpoint(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_networkEndpoint != null) {
            dbSetNetworkEndpoint(m_networkEndpoint, ref);
        }
    }

    public static List<Class<? extends IEntity>> getParentTypes() {
        // Lists five possible parent interfaces, but modelGetParent below consults only the
        // network endpoint.
        return Arrays.<Class<? extends IEntity>>asList(
            IARPackage.class,
            IAUTOSAR.class,
            ICommunicationCluster.class,
            IEthernetPhysicalChannel.class,
            INetworkEndpoint.class);
    }


    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent;
        // getNetworkEndpoint may run the endpoint bulk load, so finding the parent can query the
        // database.
        parent = (IClassEntity)getNetworkEndpoint();
        if (parent != null) return parent;
    
        return null;
    }

    public boolean modelHasParent() {
        // checkSetNetworkEndpoint uses this to recognise a root entity.
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance() {
        // Returns a fresh detached instance, not a copy of this one.
        return new InfrastructureServices();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
        // Matches by identity against each loaded child in turn. The network endpoint and any
        // unrelated object give null.
        if (entity instanceof IDhcpServerConfiguration && getDhcpServerConfiguration() == entity) {
            return "dhcpServerConfiguration";
        }
        if (entity instanceof IDoIpEntity && getDoIpEntity() == entity) {
            return "doIpEntity";
        }
        if (entity instanceof ITimeSynchronization && getTimeSynchronization() == entity) {
            return "timeSynchronization";
        }
        return null;
    }


    public boolean modelAcceptsChilds() {
        return true;
    }

    /**
     * Built on first use and shared by all instances. It is unmodifiable, so callers cannot change
     * the names the switch statements below match on.
     */
    private static List<String> s_modelChildNames = null;
    @Override
    public List<String> modelGetChildNames() {
        if (s_modelChildNames == null) {
            List<String> modelChildNames;
    
            modelChildNames = Arrays.asList(
                "dhcpServerConfiguration",
                "doIpEntity",
                "timeSynchronization");
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    
        }
        return s_modelChildNames;
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        // Children are listed in a fixed order (DHCP, DoIP, time synchronization), and empty slots
        // are left out, so the list has zero to three entries.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        IClassEntity dhcpServerConfiguration = (IClassEntity)getDhcpServerConfiguration();
        if (dhcpServerConfiguration != null) {
            results.add(dhcpServerConfiguration);
        }
        IClassEntity doIpEntity = (IClassEntity)getDoIpEntity();
        if (doIpEntity != null) {
            results.add(doIpEntity);
        }
        IClassEntity timeSynchronization = (IClassEntity)getTimeSynchronization();
        if (timeSynchronization != null) {
            results.add(timeSynchronization);
        }
        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // A switch on a null String throws NullPointerException, while an unknown name throws
        // TresosDBException, which callers need not declare.
        switch (name) {
            case "dhcpServerConfiguration":
                {
                    IClassEntity dhcpServerConfiguration = (IClassEntity)getDhcpServerConfiguration();
                    if (dhcpServerConfiguration != null) {
                        results.add(dhcpServerConfiguration);
                    }
                }
                break;
            case "doIpEntity":
                {
                    IClassEntity doIpEntity = (IClassEntity)getDoIpEntity();
                    if (doIpEntity != null) {
                        results.add(doIpEntity);
                    }
                }
                break;
            case "timeSynchronization":
                {
                    IClassEntity timeSynchronization = (IClassEntity)getTimeSynchronization();
                    if (timeSynchronization != null) {
                        results.add(timeSynchronization);
                    }
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        // Each single-valued slot gives a list of zero or one entries.
        return results;
    }

    @Override
    public void modelAddChild(String name, IClassEntity child) {
        // The type is checked before the typed setter runs. Adding to an occupied slot replaces
        // the current child through that setter.
        switch (name) {
            case "dhcpServerConfiguration":
                if (!(child instanceof IDhcpServerConfiguration)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDhcpServerConfiguration.class.getSimpleName());
                }
                setDhcpServerConfiguration((IDhcpServerConfiguration)child);
                break;
            case "doIpEntity":
                if (!(child instanceof IDoIpEntity)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDoIpEntity.class.getSimpleName());
                }
                setDoIpEntity((IDoIpEntity)child);
                break;
            case "timeSynchronization":
                if (!(child instanceof ITimeSynchronization)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITimeSynchronization.class.getSimpleName());
                }
                setTimeSynchronization((ITimeSynchronization)child);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        // The child argument is only type-checked, and the slot is cleared whatever object it
        // currently holds.
        switch (name) {
            case "dhcpServerConfiguration":
                if (!(child instanceof IDhcpServerConfiguration)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDhcpServerConfiguration.class.getSimpleName());
                }
                setDhcpServerConfiguration(null);
                break;
            case "doIpEntity":
                if (!(child instanceof IDoIpEntity)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDoIpEntity.class.getSimpleName());
                }
                setDoIpEntity(null);
                break;
            case "timeSynchronization":
                if (!(child instanceof ITimeSynchronization)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITimeSynchronization.class.getSimpleName());
                }
                setTimeSynchronization(null);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
        // All three child slots are single-valued, and any other name throws.
        switch (name) {
            case "dhcpServerConfiguration":
                return true;
            case "doIpEntity":
                return true;
            case "timeSynchronization":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        // No child slot is ATP-splitable.
        switch (name) {
            case "dhcpServerConfiguration":
                return false;
            case "doIpEntity":
                return false;
            case "timeSynchronization":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        // No child slot keeps an order.
        switch (name) {
            case "dhcpServerConfiguration":
                return false;
            case "doIpEntity":
                return false;
            case "timeSynchronization":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public Class<?> modelGetChildType(String name) {
        // Returns the interface type each slot accepts, which is the same type modelAddChild
        // checks.
        switch (name) {
            case "dhcpServerConfiguration":
                return IDhcpServerConfiguration.class;
            case "doIpEntity":
                return IDoIpEntity.class;
            case "timeSynchronization":
                return ITimeSynchronization.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }





    @Override
    public List<String> modelGetReferenceNames() {
        // This element has no association references, so the names list is empty.
        return Collections.emptyList();
    }
    
    public List<IClassEntity> modelGetReferences() {
        // A new empty list is returned on each call.
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        // Every reference name is rejected, since none exist.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        // Only a default branch exists, so every name throws.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        // Every name throws, because no references are defined.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        // Every name throws, because no references are defined.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        // Adding any reference throws, because there are no association slots.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        // Removing any reference throws for the same reason.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        // Every name is unknown here, so the call always throws.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public Class<?> modelGetReferenceType(String name) {
        // No reference types exist, so every name throws.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }


    @Override
    public List<String> modelGetAttributeNames() {
        // This element has no model attributes of its own.
        return Collections.emptyList();
    }
    
    @Override
    public List<Object> modelGetAttribute(String name) {
        // Every attribute name is rejected.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
    }

    public List<Object> modelGetAttributes() {
        // A new empty list is returned on each call.
        return new LinkedList<Object>();
    }

    @Override
    public void modelAddAttribute(String name, Object value) {
        // Every attribute name throws, because none are defined.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value) {
        // Every attribute name throws, because none are defined.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        // Every attribute name throws, because none are defined.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(String name) {
        // Every attribute name throws, because none are defined.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }


    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only AbstractVerifier subclasses can check this element. A recursive run then visits the
        // three children but not the parent endpoint, and each getter may trigger its bulk load.
        if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier)verifier).verifyInfrastructureServices(this, status);
            if (recursive) {
                if (getDhcpServerConfiguration() != null) {
                    getDhcpServerConfiguration().verify(verifier, true, status);
                }
                if (getDoIpEntity() != null) {
                    getDoIpEntity().verify(verifier, true, status);
                }
                if (getTimeSynchronization() != null) {
                    getTimeSynchronization().verify(verifier, true, status);
                }
            }
        } else if (verifier == null) {
            // Without a verifier, the missing verifier is reported only when a status object was
            // passed; otherwise nothing is recorded.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.InfrastructureServices"));
            }
        } else {
            // A verifier of another type is reported as incompatible, naming both classes.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.InfrastructureServices"));
            }
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the fixed entity name used in
        // the registry.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "InfrastructureServices");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Looks up a single custom attribute definition by name, using the same model type and
        // entity name as the map lookup above.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "InfrastructureServices", attributeName);
    }

}
