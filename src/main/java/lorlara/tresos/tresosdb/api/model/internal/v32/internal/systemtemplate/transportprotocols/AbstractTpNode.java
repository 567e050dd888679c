/*
 * Persists and lazily loads a transport-protocol node's three associations against SQL tables: a
 * set of communication connectors, an optional TP address and its parent physical channel. Static
 * loaders turn result rows into node instances, choosing the concrete subclass from a type column
 * and reusing any instance already held in the shared persistent-entity cache. Each association
 * has a bulk loader that runs once per database, tracked by a loaded flag in slot 0, 1 or 2, and
 * fills the fields of every cached node at once, not only the caller's. Getters and mutators load
 * first, and most also drop references to entities that are no longer persistent. Mutators then
 * write REF rows or update columns and record what is already written, so the same link is not
 * inserted twice. SQL and statement failures are queued on the TresosDB as operation statuses and
 * the call carries on, while invalid arguments raise TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.transportprotocols;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationConnector;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.coretopology.PhysicalChannel;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.ITpAddress;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.ITpNode;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

//////////////////////////////////////////////////////////////////////////
// Class AbstractTpNode
//////////////////////////////////////////////////////////////////////////
public abstract class AbstractTpNode 
	extends AbstractIdentifiable 
	implements IPersistentEntity, IIdentifiableClassEntity, ITpNode, lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants, lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames
{
	//////////////////////////////////////////////////////////////////////////
	// Factory methods / others
	//////////////////////////////////////////////////////////////////////////

	public Class<?> dbGetType() 
	{
		// Used as the key for cache lookups and for the per-association loaded flags in the load
		// methods below, and it matches the class the row factory hard-codes for its cache lookup.
		return AbstractTpNode.class; 
	}

	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Returns before calling super when the database is unchanged, so repeated attachment to
		// the same TresosDB does no further work.
		if (m_tresosDB == tresosDB)
			return; 

		super.dbSetTresosDB(tresosDB);
	}

	//////////////////////////////////////////////////////////////////////////
	// Class
	//////////////////////////////////////////////////////////////////////////

	public static LinkedHashSet<ITpNode> dbClassLoadAbstractTpNode(TresosDB tresosDB, boolean recurse)
		throws TresosDBException
	{
		DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
		// The statement is cached on the accessor under this key and built only on first use; it
		// selects the ID and TpNode_Type columns of every SYS_TpNode row, with no parameter to
		// bind.
		PreparedStatement statement = databaseAccessor.getPreparedStatement("AbstractTpNode_selectIds");
		if (statement == null) {
			statement =
				databaseAccessor.createPreparedStatement(
					"AbstractTpNode_selectIds", databaseAccessor.createSelectIds("SYS_TpNode", "ID", "TpNode_Type", null));
		}

		// Null attributes make each new instance get only its ID; the load methods below call this
		// to pull every node into the cache when a referring ID is not found.
		return dbClassLoadAbstractTpNode(tresosDB, statement, null, recurse);
	}

	public static ITpNode dbClassLoadAbstractTpNode(TresosDB tresosDB, long id, boolean recurse)
		throws TresosDBException
	{
		DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
		// A statement is created under this key on every call, bound to the requested ID through
		// parameter 1.
		PreparedStatement statement =
			databaseAccessor.createPreparedStatement(
				"AbstractTpNode_selectClassById",
				databaseAccessor.createSelectRowById("SYS_TpNode", "ID", "TpNode_Type", null));
		try {
			statement.setLong(1, id);
		} catch (java.sql.SQLException e) {
			tresosDB.queueError(
				lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			// When the ID cannot be bound, the error is queued and the caller sees the same null
			// as for a missing row.
			return null;
		}

		LinkedHashSet<ITpNode> loadedClasses = dbClassLoadAbstractTpNode(tresosDB, statement, null, recurse);

		// At most one row matches an ID, so the first element of the insertion-ordered set is the
		// result; an empty or null set yields null.
		if (loadedClasses != null && loadedClasses.size() > 0)
			return loadedClasses.iterator().next(); 

		return null;
	}

	public static LinkedHashSet<ITpNode> dbClassLoadAbstractTpNode(
		TresosDB tresosDB,
		PreparedStatement statement,
		List<String> attributes,
		boolean recurse)
	{
		// Delegates without collecting referring IDs.
		return dbClassLoadAbstractTpNode(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashSet<ITpNode> dbClassLoadAbstractTpNode(
		TresosDB tresosDB,
		PreparedStatement statement,
		List<String> attributes,
		boolean recurse,
		List<Pair<Long, ITpNode>> referingIds)
	{
		// Insertion order follows the result rows; a node that comes back twice (same cached
		// instance) appears once.
		LinkedHashSet<ITpNode> classes = new LinkedHashSet<ITpNode>();

		try {
			DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();

			// The accessor's monitor is held while the result set is read, so other users of the
			// same accessor wait until the rows are consumed.
			synchronized (databaseAccessor) {
				ResultSet result = null;
				try {
					result = databaseAccessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(
						lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				// if result is null, creating ResultSetMetaData
				// throws NullPointerException
				if (result == null)
					return classes;

				int columns = -1;

				// The column count is read only when the caller wants referring IDs, because that
				// pair uses the last column of each row.
				if (referingIds != null)
					columns = result.getMetaData().getColumnCount();

				while (result.next()) {
					ITpNode o = dbClassLoadCreateClassAbstractTpNode(tresosDB, result, attributes);

					// Rows whose type column names no class, or a class that is not an ITpNode,
					// give null and are skipped.
					if (o == null)
						continue;

					classes.add(o);

					// Each pair holds the last column's value and the node; the load methods read
					// that value as the ID of the node that refers to it.
					if (referingIds != null)
						referingIds.add(new Pair<Long, ITpNode>(new Long(result.getLong(columns)), o));
				}

				result.close();
			}

			// Associations are loaded after the monitor is released, one node at a time, through
			// dbLoadReferenced.
			if (recurse) {
				for (ITpNode o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}

			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(
				lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			// On an SQL failure mid-iteration, the nodes read so far are returned, so the caller
			// may receive a partial set.
			return classes;
		}
	}

	public static LinkedHashMap<String, ITpNode> dbClassLoadIdentifiableAbstractTpNode(
		TresosDB tresosDB,
		PreparedStatement statement,
		List<String> attributes,
		boolean recurse)
	{
		return dbClassLoadIdentifiableAbstractTpNode(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashMap<String, ITpNode> dbClassLoadIdentifiableAbstractTpNode(
		TresosDB tresosDB,
		PreparedStatement statement,
		List<String> attributes,
		boolean recurse,
		List<Pair<Long, ITpNode>> referingIds)
	{
		// Keyed by short name: if two rows share the name "A", the later one replaces the earlier
		// in the map, while both still get a pair in referingIds.
		LinkedHashMap<String, ITpNode> classes = new LinkedHashMap<String, ITpNode>();

		try {
			DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();

			synchronized (databaseAccessor) {
				ResultSet result = null;
				try {
					result = databaseAccessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(
						lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				// if result is null, creating ResultSetMetaData
				// throws NullPointerException
				if (result == null)
					return classes;

				int columns = -1;

				if (referingIds != null)
					columns = result.getMetaData().getColumnCount();

				while (result.next()) {
					ITpNode o = dbClassLoadCreateClassAbstractTpNode(tresosDB, result, attributes);

					if (o == null)
						continue;

					// The short name comes from the newly built or cached instance, so a row whose
					// name is null is stored under the null key.
					classes.put(o.getShortName(), o);

					if (referingIds != null)
						referingIds.add(new Pair<Long, ITpNode>(new Long(result.getLong(columns)), o));
				}

				result.close();
			}

			if (recurse) {
				for (ITpNode o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}

			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(
				lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	private static ITpNode dbClassLoadCreateClassAbstractTpNode(TresosDB tresosDB, ResultSet result, List<String> attributes)
		throws TresosDBException
	{
		try {
			// The select statements built above place the ID in column 1 and the type
			// discriminator in column 2.
			long id = result.getLong(1);
			DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
			String discriminatorValue = result.getString(2);
			// The factory maps the discriminator text to an implementation class.
			Class<?> clazz = tresosDB.getFactory().getClass(discriminatorValue);

			if ((clazz == null) || !ITpNode.class.isAssignableFrom(clazz)) {
				return null;
			}

			//check if element is already in cache
			ITpNode o = (ITpNode) databaseAccessor.getPersistentEntityCache().getEntity(AbstractTpNode.class, id);

			// On a cache hit the existing instance is returned as it is, so attribute values in
			// this row are not applied to it; only a miss constructs a new object.
			if (o == null) {
				//create constructor and instantiate
				try {
					Constructor<?> c;

					// With attributes, the subclass constructor also receives the current row and the
					// column names so it can read attribute values. Without them, only the ID is
					// passed.
					if (attributes == null) {
						// getConstructor finds only public constructors, so each concrete subclass
						// needs a public (TresosDB, long) constructor, and a (TresosDB, long,
						// ResultSet, List) one when attributes are given.
						c = clazz.getConstructor(new Class[] { TresosDB.class, Long.TYPE });
						o = (ITpNode) c.newInstance(new Object[] { tresosDB, new Long(id)});
					} else {
						c =
							clazz.getConstructor(
								new Class[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class });
						o = (ITpNode) c.newInstance(new Object[] { tresosDB, new Long(id), result, attributes });
					}

					// Registering the new instance makes later rows and loads with the same ID
					// return this very object.
					databaseAccessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					// Any reflection failure becomes an unchecked IllegalStateException, which the
					// SQLException handlers here and in the callers do not catch.
					throw new IllegalStateException(
						"Cannot access class " + clazz.getName() + ": " + e.getMessage(),
						e);
				}
			}

			return o;
		} catch (SQLException e) {
			tresosDB.queueError(
				lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	//////////////////////////////////////////////////////////////////////////
	// Load
	//////////////////////////////////////////////////////////////////////////

	public void dbLoadReferenced()
		throws TresosDBException
	{
		// Each loader returns early when its association was already loaded for this type, so this
		// call is cheap after the first node's load.
		dbLoadConnector(false);
		dbLoadTpAddress(false);
		dbLoadPhysicalChannel(false);
	}

	//////////////////////////////////////////////////////////////////////////
	// Destructor
	//////////////////////////////////////////////////////////////////////////

	/**
	 * Removes this AbstractTpNode and its references from the database
	 * and detaches it from its TresosDB.
	 */
	public void dbDelete()
		throws TresosDBException
	{
		// A node without a database row has nothing to delete.
		if (!dbIsPersistent())
			return;

		// remove all references with associations
		unsetAllConnector();
		// Clears the TpAddress column through setTpAddress(null) when an address is set.
		unsetAllTpAddress();
		// setPhysicalChannel(null) runs nonRecursiveSetPhysicalChannel, whose
		// dbUnsetPhysicalChannel calls dbDelete again, so a node with a parent is fully deleted by
		// that nested call; when the parent was already null, setPhysicalChannel returns early and
		// this call continues.
		unsetAllPhysicalChannel();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// delete all custom attributes
		dbDeleteCustomAttributes();

		DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();

		// A transaction is begun and committed here only when the caller has none open; an outer
		// transaction is left to its owner.
		boolean statementTransaction = !databaseAccessor.hasTransaction();

		try {
			if (statementTransaction)
				databaseAccessor.beginTransaction();

			try {
				PreparedStatement deleteAttributes;
				deleteAttributes = databaseAccessor.getPreparedStatement("AbstractTpNode_removeSingleAttributes");
				if (deleteAttributes == null) {
					deleteAttributes =
						databaseAccessor.createPreparedStatement(
							"AbstractTpNode_removeSingleAttributes",
							databaseAccessor.deleteRowById("SYS_TpNode", "ID"));
				}
				// Binds this node's ID as the only parameter of the delete on SYS_TpNode.
				deleteAttributes.setLong(1, m_dbId);
				databaseAccessor.executeUpdate(deleteAttributes);
			} catch (TresosDBException e) {
				// A failed delete is queued, and the local transaction is still committed.
				m_tresosDB.queueError(
					lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (statementTransaction)
				databaseAccessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(
				lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// error occured in case of an open transaction
			if (statementTransaction && databaseAccessor.hasTransaction())
				databaseAccessor.rollbackTransaction();
		}

		// The cache entry is removed and the fields are reset after the transaction block,
		// whatever its outcome.
		databaseAccessor.getPersistentEntityCache().removeEntity(this);

		// reset all coordinates
		m_tresosDB = null;
		// -1 stands for a node that has no row.
		m_dbId = -1;
	}

	//////////////////////////////////////////////////////////////////////////
	// IPersistentEntity
	//////////////////////////////////////////////////////////////////////////

	public ITresosDBFactory dbGetFactory()
	{
		// Every instance shares the factory singleton.
		return lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory.getInstance();
	}

	//////////////////////////////////////////////////////////////////////////
	// Property "Connector"
	//////////////////////////////////////////////////////////////////////////

	protected void setConnectors_(Set<ICommunicationConnector> connectors)
	{
		// remove all old entries
		Set<? extends ICommunicationConnector> entities = getConnectors();

		if (entities != null) {
			// Iterates over a copy because removeConnector changes m_connectors, and getConnectors
			// returns a read-only view of that same set, so removing while iterating the view
			// would throw ConcurrentModificationException.
			Iterator<? extends ICommunicationConnector> it = new ArrayList<ICommunicationConnector>(entities).iterator();

			while (it.hasNext())
				removeConnector(it.next());
		}

		// add all new entries
		if (connectors != null) {
			// Entries already present are ignored by addConnector, so overlap between old and new
			// sets only costs a lookup.
			Iterator<ICommunicationConnector> it = connectors.iterator();

			while (it.hasNext())
				addConnector(it.next());
		}
	}

	protected LinkedHashSet<CommunicationConnector> getConnectors_()
	{
		// Loads, prunes dangling entries and then returns the live set cast to the implementation
		// element type; the cast does not check the elements.
		dbLoadConnector(false);

		checkConnector();

		Object result = m_connectors;
		return (LinkedHashSet<CommunicationConnector>) result;
	}

	public void addConnector(ICommunicationConnector connector)
		throws TresosDBException
	{
		Assert.assertNotNull("connector", connector);
		// Loading first makes the contains check see the connectors stored in the database, not
		// only those added in memory.
		dbLoadConnector(false);

		// A duplicate add returns without a database write.
		if (m_connectors.contains(connector))
			return;

		// The cross-database check applies only when both entities are attached to a TresosDB; a
		// detached side passes.
		checkAddConnector(connector);

		m_connectors.add(connector);
		// For a persistent node this inserts one REF_TpNode_connector row; for a node without a
		// row it writes nothing, and dbSaveConnector writes the set later.
		dbSetConnector(connector);
	}

	private void checkAddConnector(ICommunicationConnector connector)
		throws TresosDBException
	{
		if ((dbGetTresosDB() != null) && (connector.dbGetTresosDB() != null)) {
			if (dbGetTresosDB() != connector.dbGetTresosDB()) {
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
			}
		}
	}

	public void removeConnector(ICommunicationConnector connector)
		throws TresosDBException
	{
		Assert.assertNotNull("connector", connector);
		dbLoadConnector(false);

		// Removing a connector that is not in the set is a quiet no-op.
		if (!m_connectors.contains(connector))
			return;

		m_connectors.remove(connector);
		dbUnsetConnector(connector);
	}

	protected void unsetAllConnector()
		throws TresosDBException
	{
		// After the container is nulled, the next dbLoadConnector finds the loaded flag set and
		// creates an empty set, so getConnectors then returns an empty set.
		Set<? extends ICommunicationConnector> connectors = m_connectors;

		// reset container
		m_connectors = null;

		// unset old entities
		dbUnsetConnector(connectors);
	}

	public Set<? extends ICommunicationConnector> getConnectors()
		throws TresosDBException
	{
		dbLoadConnector(false);

		checkConnector();

		// Callers receive a read-only view; changes go through addConnector and removeConnector.
		return Collections.unmodifiableSet(m_connectors);
	}

	private void checkConnector()
		throws TresosDBException
	{
		// Pruning runs only for persistent nodes; a detached node keeps whatever it holds.
		if (dbIsPersistent()) {
			Set<ICommunicationConnector> dangling = null;

			for (ICommunicationConnector connector : m_connectors) {
				// Non-persistent connectors are gathered first and removed after the loop, since
				// removing from m_connectors while iterating it would fail.
				if (!connector.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new HashSet<ICommunicationConnector>();
					}

					dangling.add(connector);
					continue;
				}
			}

			if (dangling != null) {
				// remove dangling
				m_connectors.removeAll(dangling);

				// Also removes the matching REF rows and drops the connectors from the written-row
				// tracking.
				dbUnsetConnectors_Dangling(dangling);
			}
		}
	}

	public boolean isConnectorOptional()
	{
		// Connectors may be empty, TP address may be null, but the physical channel is not
		// optional.
		return true;
	}

	private void dbSetConnector(ICommunicationConnector connector)
		throws TresosDBException
	{
		dbSetConnector(connector, DB_SAVE_BOTH); // default reference type
	}

	/**
	 * Connectors whose REF row has been written for this node; it keeps inserts from being
	 * repeated and lets deletes be skipped for rows never written.
	 */
	private HashSet<ICommunicationConnector> m_dbIsSetConnectors = new HashSet<ICommunicationConnector>(4);

	private void dbSetConnector(ICommunicationConnector connector, int ref)
		throws TresosDBException
	{
		// A node without a row writes nothing; dbSaveConnector can write the set later.
		if (!dbIsPersistent())
			return;
		DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();

		synchronized (databaseAccessor) {
			// A persistent node may only reference a persistent connector, since the REF row needs
			// the connector's ID; otherwise a CODE_STATE exception is thrown.
			if (!connector.dbIsPersistent()) {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
					lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE,
					lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
						"AbstractTpNode",
						"connector",
						getNearestIdentifiableAsPath(),
						"ICommunicationConnector"));
			}

			// When the connector is already recorded, no second insert is made.
			if (!m_dbIsSetConnectors.contains(connector)) {
				long otherId = connector.dbGetId();
				PreparedStatement statement =
					databaseAccessor.getPreparedStatement("AbstractTpNode_dbSetConnector");

				try {
					if (statement == null) {
						statement =
							databaseAccessor.createPreparedStatement(
								"AbstractTpNode_dbSetConnector",
								databaseAccessor.createInsertRow(
									"REF_TpNode_connector",
									null,
									new String[] { "ID", "TpNode_Connector_ID" }));
					}

					// Parameter 1 is this node's ID and parameter 2 the connector's ID, matching
					// the column order given to createInsertRow.
					statement.setLong(1, m_dbId);
					statement.setLong(2, otherId);

					dbExecuteUpdate(statement);

					// The connector is recorded only after a successful insert, so a failed insert
					// is tried again on the next call.
					m_dbIsSetConnectors.add(connector);
				} catch (SQLException e) {
					m_tresosDB.queueError(
						lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(
						lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		return;
	}

	private void dbUnsetConnector(ICommunicationConnector connector)
	{
		// A REF row exists only if both sides are persistent and the connector was recorded as
		// written; in any other case only the tracking entry is dropped.
		if (dbIsPersistent() && connector.dbIsPersistent()) {
			if (!m_dbIsSetConnectors.contains(connector))
				return;

			DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();

			synchronized (databaseAccessor) {
				PreparedStatement statement = databaseAccessor.getPreparedStatement("AbstractTpNode_dbUnSetConnector");

				try {
					if (statement == null) {
						statement =
							databaseAccessor.createPreparedStatement(
								"AbstractTpNode_dbUnSetConnector",
								databaseAccessor.deleteRowById2("REF_TpNode_connector", "ID", "TpNode_Connector_ID"));
					}

					statement.setLong(1, m_dbId);
					statement.setLong(2, connector.dbGetId());

					dbExecuteUpdate(statement);

				} catch (SQLException e) {
					m_tresosDB.queueError(
						lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(
						lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// Runs in every case so the tracking set never keeps a connector that was removed.
		m_dbIsSetConnectors.remove(connector);
	}

	private void dbUnsetConnectors_Dangling(Set<ICommunicationConnector> dangling)
	{
		if (dbIsPersistent()) {
			DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();

			synchronized (databaseAccessor) {
				PreparedStatement statement =
					databaseAccessor.getPreparedStatement("AbstractTpNode_dbUnSetConnectors_Dangling");

				try {
					if (statement == null) {
						statement =
							databaseAccessor.createPreparedStatement(
								"AbstractTpNode_dbUnSetConnectors_Dangling",
								databaseAccessor.deleteRowByExclusionSelect(
									"REF_TpNode_connector",
									"ID",
									"TpNode_Connector_ID",
									"SYS_CommunicationConnector",
									"ID"));
					}

					// Only this node's ID is bound; the statement is built from
					// REF_TpNode_connector and the ID column of SYS_CommunicationConnector.
					statement.setLong(1, m_dbId);

					dbExecuteUpdate(statement);

				} catch (SQLException e) {
					m_tresosDB.queueError(
						lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(
						lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// Drops every dangling connector from the tracking, whether or not the delete ran.
		m_dbIsSetConnectors.removeAll(dangling);
	}

	private void dbUnsetConnector(Set<? extends ICommunicationConnector> connectors)
	{
		if (dbIsPersistent()) {
			DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();

			synchronized (databaseAccessor) {
				PreparedStatement statement =
					databaseAccessor.getPreparedStatement("AbstractTpNode_dbUnSetAllConnector");

				try {
					if (statement == null) {
						statement =
							databaseAccessor.createPreparedStatement(
								"AbstractTpNode_dbUnSetAllConnector",
								databaseAccessor.deleteRowById("REF_TpNode_connector", "ID"));
					}

					// One statement deletes every REF_TpNode_connector row with this node's ID,
					// however many connectors it had.
					statement.setLong(1, m_dbId);

					dbExecuteUpdate(statement);
				} catch (SQLException e) {
					m_tresosDB.queueError(
						lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(
						lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// A null set leaves the tracking entries untouched; this happens when connectors were
		// never loaded.
		if (connectors != null) {
			Iterator<? extends ICommunicationConnector> it = connectors.iterator();

			while (it.hasNext()) {
				ICommunicationConnector o = it.next();

				m_dbIsSetConnectors.remove(o);
			}
		}
	}

	protected void dbLoadConnector(boolean recurse)
	{
		if (dbIsPersistent()) {
			DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = databaseAccessor.getPersistentEntityCache();

			synchronized (databaseAccessor) {
				// Slot 0 is the connector flag. It is kept per type, not per node, so once any
				// node has loaded connectors every cached node already holds its set.
				if (cache.isLoaded(dbGetType(), 0)) {
					if (!recurse) {
						if (m_connectors == null)
							m_connectors = new LinkedHashSet<ICommunicationConnector>();

						return;
					}

					// With recurse the load runs again; only this node's set is cleared, and the
					// other nodes' sets are added to, which as sets ignore repeats.
					m_connectors = null;
				}

				// These names are passed both to the query builder and to the connector
				// constructors, so they must stay in the same order as the selected columns.
				List<String> attributes =
					Arrays.asList(
						"shortName",
						"category",
						"uuid",
						"nmAddress",
						"pncGatewayType",
						"nmEnabled",
						"pncWakeupCanId",
						"pncWakeupCanIdExtended",
						"pncWakeupCanIdMask",
						"pncWakeupDataMask",
						"pncWakeupDlc",
						"wakeUpChannel",
						"nmReadySleepTime");
				PreparedStatement statement =
					databaseAccessor.getPreparedStatement("AbstractTpNode_dbLoadConnector");

				try {
					if (statement == null) {
						statement =
							databaseAccessor.createPreparedStatement(
								"AbstractTpNode_dbLoadConnector",
								databaseAccessor.createSelectIdsFromJoin(
									"SYS_CommunicationConnector",
									"ID",
									"CommunicationConnector_Type",
									"REF_TpNode_connector",
									"ID",
									"TpNode_Connector_ID",
									attributes.toArray(new String[attributes.size()])));
					}

					List<Pair<Long, ICommunicationConnector>> referencedIds =
						new ArrayList<Pair<Long, ICommunicationConnector>>();

					CommunicationConnector.dbClassLoadCommunicationConnector(
						m_tresosDB,
						statement,
						attributes,
						recurse,
						referencedIds);

					// The full node load below runs at most once per pass: for example, with links
					// from IDs 5, 7 and 9 none cached, ID 5 triggers the load and 7 and 9 are
					// looked up again without another query.
					boolean isDbClassLoadAbstractTpNode = false;

					for (Pair<Long, ICommunicationConnector> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						ITpNode other = (ITpNode) cache.getEntity(dbGetType(), id);

						if ((other == null) && !isDbClassLoadAbstractTpNode) {
							// Loads every node's ID row into the cache so referring nodes not yet
							// seen can be resolved.
							dbClassLoadAbstractTpNode(m_tresosDB, false);
							isDbClassLoadAbstractTpNode = true;
							other = (ITpNode) cache.getEntity(dbGetType(), id);
						}

						// A referring ID still not in the cache after the full load is skipped.
						if (other != null) {
							if (((AbstractTpNode) other).m_connectors == null) {
								((AbstractTpNode) other).m_connectors = new LinkedHashSet<ICommunicationConnector>();
							}

							((AbstractTpNode) other).m_connectors.add(referencedId.getLast());
							((AbstractTpNode) other).m_dbIsSetConnectors.add(referencedId.getLast());
						}
					}

					// Reached only without a TresosDBException; after a failure the flag stays
					// unset and the next access retries the load.
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(
						lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// Ensures a non-null set for detached nodes and after a failed load.
		if (m_connectors == null)
			m_connectors = new LinkedHashSet<ICommunicationConnector>();
	}

	protected void dbSaveConnector(int ref)
		throws TresosDBException
	{
		if (!dbIsPersistent())
			return;

		// Writes each connector with the given reference type; those already recorded in
		// m_dbIsSetConnectors are skipped by dbSetConnector.
		if (m_connectors != null) {
			Iterator<? extends ICommunicationConnector> it = m_connectors.iterator();

			while (it.hasNext()) {
				ICommunicationConnector o = it.next();
				dbSetConnector(o, ref);
			}
		} else {
			m_connectors = new LinkedHashSet<ICommunicationConnector>();
		}
	}

	//////////////////////////////////////////////////////////////////////////
	// Property "TpAddress"
	//////////////////////////////////////////////////////////////////////////

	protected void setTpAddress_(ITpAddress tpAddress)
	{
		// cast not possible, call adapter
		setTpAddress(tpAddress);
	}

	/**
	 * Returns the address as the implementation type after loading and pruning.
	 */
	protected TpAddress getTpAddress_()
	{
		dbLoadTpAddress(false);
		checkTpAddress();

		Object result = m_tpAddress;
		return (TpAddress) result;
	}

	public void setTpAddress(ITpAddress tpAddress)
		throws TresosDBException
	{
		dbLoadTpAddress(false);

		// Identity comparison: setting the same object again does nothing, and null to null
		// returns at once.
		if (m_tpAddress == tpAddress)
			return;

		// check the new value
		checkSetTpAddress(tpAddress);

		// dbUnsetTpAddress clears the column and resets m_dbIsSetTpAddress, so the following
		// dbSetTpAddress writes the new ID instead of skipping it.
		if (m_tpAddress != null)
			dbUnsetTpAddress(m_tpAddress);

		// save new value
		m_tpAddress = tpAddress;

		// db reference only
		if (m_tpAddress != null) {
			dbSetTpAddress(m_tpAddress);
		}
	}

	private void checkSetTpAddress(ITpAddress tpAddress)
		throws TresosDBException
	{
		// Null is always accepted, because the address is optional.
		if (tpAddress == null)
			return;

		if ((dbGetTresosDB() != null) && (tpAddress.dbGetTresosDB() != null)) {
			if (dbGetTresosDB() != tpAddress.dbGetTresosDB()) {
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
			}
		}
	}

	protected void unsetAllTpAddress()
		throws TresosDBException
	{
		// Writes a NULL column for a persistent node that had an address.
		setTpAddress(null);
	}

	public ITpAddress getTpAddress()
		throws TresosDBException
	{
		dbLoadTpAddress(false);

		checkTpAddress();

		return m_tpAddress;
	}

	public boolean isTpAddressValid()
		throws TresosDBException
	{
		dbLoadTpAddress(false);

		checkTpAddress();

		// Valid only when an address remains after non-persistent ones were dropped.
		return m_tpAddress != null;
	}

	public boolean isTpAddressOptional()
	{
		return true;
	}

	private void checkTpAddress()
		throws TresosDBException
	{
		// An address that lost its row is cleared through setTpAddress, which also writes NULL to
		// the column.
		if (dbIsPersistent() && (m_tpAddress != null) && !m_tpAddress.dbIsPersistent()) {
			setTpAddress(null);
		}
	}

	private void dbSetTpAddress(ITpAddress tpAddress)
		throws TresosDBException
	{
		dbSetTpAddress(tpAddress, DB_SAVE_BOTH); // default reference type
	}

	/**
	 * True while the TpNode_TpAddress_ID column holds the current address's ID.
	 */
	private boolean m_dbIsSetTpAddress = false;

	private void dbSetTpAddress(ITpAddress tpAddress, int ref)
		throws TresosDBException
	{
		if (!dbIsPersistent())
			return;
		DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();

		synchronized (databaseAccessor) {
			if (!tpAddress.dbIsPersistent()) {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
					lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE,
					lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
						"AbstractTpNode",
						"tpAddress",
						getNearestIdentifiableAsPath(),
						"ITpAddress"));
			}

			// When the column is already written, no update is sent.
			if (!m_dbIsSetTpAddress) {
				long otherId = tpAddress.dbGetId();
				PreparedStatement statement =
					databaseAccessor.getPreparedStatement("AbstractTpNode_dbSetTpAddress");

				try {
					if (statement == null) {
						statement =
							databaseAccessor.createPreparedStatement(
								"AbstractTpNode_dbSetTpAddress",
								databaseAccessor.createUpdateRow(
									"SYS_TpNode",
									"ID",
									null,
									new String[] { "TpNode_TpAddress_ID" }));
					}

					// The new value is parameter 1 and the row ID parameter 2, matching the update
					// built with TpNode_TpAddress_ID as the set column and ID as the key.
					statement.setLong(1, otherId);
					statement.setLong(2, m_dbId);

					dbExecuteUpdate(statement);

					m_dbIsSetTpAddress = true;
				} catch (SQLException e) {
					m_tresosDB.queueError(
						lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(
						lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		return;
	}

	private void dbUnsetTpAddress(ITpAddress tpAddress)
	{
		if (dbIsPersistent()) {
			if (!m_dbIsSetTpAddress)
				return;

			DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();

			synchronized (databaseAccessor) {
				PreparedStatement statement =
					databaseAccessor.getPreparedStatement("AbstractTpNode_dbSetTpAddress");

				try {
					if (statement == null) {
						statement =
							databaseAccessor.createPreparedStatement(
								"AbstractTpNode_dbSetTpAddress",
								databaseAccessor.createUpdateRow(
									"SYS_TpNode",
									"ID",
									null,
									new String[] { "TpNode_TpAddress_ID" }));
					}

					// Reuses the set statement's key and SQL, binding SQL NULL of type INTEGER so
					// the column no longer points to an address.
					statement.setNull(1, java.sql.Types.INTEGER);
					statement.setLong(2, m_dbId);

					dbExecuteUpdate(statement);

				} catch (SQLException e) {
					m_tresosDB.queueError(
						lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(
						lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// Cleared in every case so a later dbSetTpAddress writes again.
		m_dbIsSetTpAddress = false;
	}

	protected void dbLoadTpAddress(boolean recurse)
	{
		if (!dbIsPersistent())
			return;
		DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = databaseAccessor.getPersistentEntityCache();

		synchronized (databaseAccessor) {
			// Slot 1 is the TP address flag, kept per type; recurse forces a reload.
			if (!recurse && cache.isLoaded(dbGetType(), 1))
				return;

			List<String> attributes = Arrays.asList("shortName", "category", "uuid", "tpAddress");
			PreparedStatement statement =
				databaseAccessor.getPreparedStatement("AbstractTpNode_dbLoadTpAddress");

			try {
				if (statement == null) {
					// Joins SYS_TpAddress with the node table's TpNode_TpAddress_ID column,
					// unbound, so every node's address is returned with that node's ID.
					statement =
						databaseAccessor.createPreparedStatement(
							"AbstractTpNode_dbLoadTpAddress",
							databaseAccessor.createSelectIdsFromJoin(
								"SYS_TpAddress",
								"ID",
								null,
								"SYS_TpNode",
								"ID",
								"TpNode_TpAddress_ID",
								attributes.toArray(new String[attributes.size()])));
				}

				List<Pair<Long, ITpAddress>> referencedIds =
					new ArrayList<Pair<Long, ITpAddress>>();

				TpAddress.dbClassLoadTpAddress(m_tresosDB, statement, attributes, recurse, referencedIds);

				// This node is reset first, so if no row names it, it ends with no address; other
				// nodes are only overwritten if a row names them.
				m_tpAddress = null;

				boolean isDbClassLoadAbstractTpNode = false;

				for (Pair<Long, ITpAddress> referencedId : referencedIds) {
					long id = referencedId.getFirst().longValue();
					ITpNode other = (ITpNode) cache.getEntity(dbGetType(), id);

					if ((other == null) && !isDbClassLoadAbstractTpNode) {
						dbClassLoadAbstractTpNode(m_tresosDB, false);
						isDbClassLoadAbstractTpNode = true;
						other = (ITpNode) cache.getEntity(dbGetType(), id);
					}

					// Also skips null, the case where the referring node was not found even after
					// the full load.
					if (!(other instanceof AbstractTpNode))
						continue;

					((AbstractTpNode) other).m_tpAddress = (ITpAddress) referencedId.getLast();
					((AbstractTpNode) other).m_dbIsSetTpAddress = true;
				}

				// Set only after a load without a TresosDBException.
				cache.setLoaded(dbGetType(), 1);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(
					lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}

	}

	protected void dbSaveTpAddress(int ref)
		throws TresosDBException
	{
		if (dbIsPersistent()) {
			if (m_tpAddress != null) {
				// Writes the column only when this node is persistent and holds an address.
				dbSetTpAddress(m_tpAddress, ref);
			}
		}
	}

	//////////////////////////////////////////////////////////////////////////
	// Property "PhysicalChannel"
	//////////////////////////////////////////////////////////////////////////

	protected void setPhysicalChannel_(IPhysicalChannel physicalChannel)
	{
		// Goes through the public setter, so the same checks and database updates apply.
		setPhysicalChannel(physicalChannel);
	}

	protected PhysicalChannel getPhysicalChannel_()
	{
		// Loads the parent and returns it as the implementation type.
		dbLoadPhysicalChannel(false);

		Object o = m_physicalChannel;

		return (PhysicalChannel) o;
	}

	public void setPhysicalChannel(IPhysicalChannel physicalChannel)
		throws TresosDBException
	{
		dbLoadPhysicalChannel(false);

		// Loading first means the comparison sees the parent read from the database.
		if (m_physicalChannel == physicalChannel)
			return;

		// check the new value
		checkSetPhysicalChannel(physicalChannel);

		// Checks run only in setPhysicalChannel; nonRecursiveSetPhysicalChannel is public and
		// applies the change without them.
		nonRecursiveSetPhysicalChannel(physicalChannel);
	}

	public void nonRecursiveSetPhysicalChannel(IPhysicalChannel physicalChannel)
		throws TresosDBException
	{
		dbLoadPhysicalChannel(false);

		if (m_physicalChannel == physicalChannel)
			return;

		// Both sides of the link are kept in step: the old channel drops this node and the new one
		// adds it, each through its non-recursive method so it does not call back here.
		IPhysicalChannel old = m_physicalChannel;

		if (old instanceof PhysicalChannel) {
			((PhysicalChannel) old).nonRecursiveRemoveTpNode(this);
		}

		// Clearing the parent deletes the node: dbUnsetPhysicalChannel runs dbDelete, then the
		// node is detached from its TresosDB. For example, a node in channel X set to null leaves
		// X's list, loses its row, and keeps no database.
		if (physicalChannel == null) {
			m_physicalChannel = null;
			dbUnsetPhysicalChannel(old);
			dbSetTresosDB(null);
		}

		// save new value
		m_physicalChannel = physicalChannel;

		// db reference only
		if (m_physicalChannel != null) {
			if (m_physicalChannel instanceof PhysicalChannel) {
				((PhysicalChannel) m_physicalChannel).nonRecursiveAddTpNode(this);
			}

			// Joining a channel makes the node adopt that channel's TresosDB.
			dbSetTresosDB(m_physicalChannel.dbGetTresosDB());
			dbSetPhysicalChannel(m_physicalChannel);
		}

	}

	private void checkSetPhysicalChannel(IPhysicalChannel physicalChannel)
		throws TresosDBException
	{
		if (physicalChannel == null)
			return;

		// A node that is attached to a database but has no parent counts as a root and cannot be
		// given one.
		if ((dbGetTresosDB() != null) && !modelHasParent()) {
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot set parent of root entity");
		}

		// As for the other references, both sides must belong to the same TresosDB when both are
		// attached.
		if ((dbGetTresosDB() != null) && (physicalChannel.dbGetTresosDB() != null)) {
			if (dbGetTresosDB() != physicalChannel.dbGetTresosDB()) {
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
			}
		}
	}

	protected void unsetAllPhysicalChannel()
		throws TresosDBException
	{
		// detach from the parent
		setPhysicalChannel(null);
	}

	public IPhysicalChannel getPhysicalChannel()
		throws TresosDBException
	{
		dbLoadPhysicalChannel(false);
		return m_physicalChannel;
	}

	public boolean isPhysicalChannelValid()
		throws TresosDBException
	{
		// Loads through getPhysicalChannel, so it reflects the database state.
		return getPhysicalChannel() != null;
	}

	public boolean isPhysicalChannelOptional()
	{
		// The parent is mandatory.
		return false;
	}

	private void dbSetPhysicalChannel(IPhysicalChannel physicalChannel)
		throws TresosDBException
	{
		dbSetPhysicalChannel(physicalChannel, DB_SAVE_BOTH); // default reference type
	}

	private void dbSetPhysicalChannel(IPhysicalChannel physicalChannel, int ref)
		throws TresosDBException
	{
		return;
	}

	private void dbUnsetPhysicalChannel(IPhysicalChannel physicalChannel)
	{
		// Clearing the parent link deletes this node's row and references through dbDelete.
		dbDelete();
	}

	protected void dbLoadPhysicalChannel(boolean recurse)
	{
		if (dbIsPersistent()) {
			DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = databaseAccessor.getPersistentEntityCache();

			synchronized (databaseAccessor) {
				// Slot 2 is the parent flag, kept per type; recurse forces a reload.
				if (!recurse && cache.isLoaded(dbGetType(), 2))
					return;

				List<String> attributes = Arrays.asList("shortName", "category", "uuid", "channelName");

				PreparedStatement statement =
					databaseAccessor.getPreparedStatement("AbstractTpNode_dbLoadPhysicalChannel");

				try {
					if (statement == null) {
						// Joins SYS_PhysicalChannel on the node table's PhysicalChannel_TpNode_ID
						// column, unbound, so every node's parent comes back with that node's ID.
						statement =
							databaseAccessor.createPreparedStatement(
								"AbstractTpNode_dbLoadPhysicalChannel",
								databaseAccessor.createSelectIdsFromJoin(
									"SYS_PhysicalChannel",
									"ID",
									"PhysicalChannel_Type",
									"SYS_TpNode",
									"ID",
									"PhysicalChannel_TpNode_ID",
									attributes.toArray(new String[attributes.size()])));
					}

					List<Pair<Long, IPhysicalChannel>> referencedIds =
						new ArrayList<Pair<Long, IPhysicalChannel>>();

					PhysicalChannel.dbClassLoadPhysicalChannel(
						m_tresosDB,
						statement,
						attributes,
						recurse,
						referencedIds);

					// Reset before the parents are handed out, so a node no row names ends without
					// a parent.
					m_physicalChannel = null;

					boolean isDbClassLoadAbstractTpNode = false;

					for (Pair<Long, IPhysicalChannel> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						ITpNode other = (ITpNode) cache.getEntity(dbGetType(), id);

						if ((other == null) && !isDbClassLoadAbstractTpNode) {
							dbClassLoadAbstractTpNode(m_tresosDB, false);
							isDbClassLoadAbstractTpNode = true;
							other = (ITpNode) cache.getEntity(dbGetType(), id);
						}

						if (!(other instanceof AbstractTpNode))
							continue;

						((AbstractTpNode) other).m_physicalChannel = (IPhysicalChannel) referencedId.getLast();
					}

					cache.setLoaded(dbGetType(), 2);
					// Called after the parents have been assigned, and only after a load without
					// error.
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(
						lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

	}

	protected void dbSavePhysicalChannel(int ref)
		throws TresosDBException
	{
		if (dbIsPersistent()) {
			if (m_physicalChannel != null) {
				// Only a persistent node with a parent reaches the write.
				dbSetPhysicalChannel(m_physicalChannel, ref);
			}
		}
	}

	//////////////////////////////////////////////////////////////////////////
	// fields
	//////////////////////////////////////////////////////////////////////////

	// list of associations
	private LinkedHashSet<ICommunicationConnector> m_connectors = null;
	/**
	 * Loaded lazily by dbLoadTpAddress; null means no address.
	 */
	private ITpAddress m_tpAddress = null;
	/**
	 * The parent link, loaded lazily by dbLoadPhysicalChannel and also returned by modelGetParent.
	 */
	private IPhysicalChannel m_physicalChannel = null;

	//////////////////////////////////////////////////////////////////////////
	// Methods/Others
	//////////////////////////////////////////////////////////////////////////

	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists the parent types as a fixed list of four interfaces.
		return Arrays.asList(
				IARPackage.class,
				IAUTOSAR.class,
				ICommunicationCluster.class,
				IPhysicalChannel.class
			);
	}

	/**
	 * The only parent examined is the physical channel, which getPhysicalChannel loads if needed.
	 */
	public IClassEntity modelGetParent()
	{
		// all stack parents
		IClassEntity parentStack;

		// 1: PhysicalChannel
		parentStack = (IClassEntity) getPhysicalChannel();
		// A node without a channel has no parent, and checkSetPhysicalChannel then treats it as a
		// root.
		if (parentStack != null)
			return parentStack;

		return null;
	}

	public boolean modelHasParent() {
		// Checked by checkSetPhysicalChannel before a parent is assigned.
		return modelGetParent() != null;
	}

	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Verification is not carried out; when status is given, a "not supported" entry naming
		// this class is added, and a null status makes the call do nothing.
		if (status != null) { 
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.transportprotocols.AbstractTpNode"));
		}

		return;
	}

	public void setShortName(String shortName)
		throws TresosDBException
	{
		// nothing to do if the short name is unchanged
		if ((m_shortName == shortName) ||
				((m_shortName != null) && m_shortName.equals(shortName)))
			return;

		// check if the short name should be renamed in the parent entity Map 
		if (!m_dbLoop) {
			// Skipped when m_dbLoop is set; then only the node's own field changes.
			IEntity parent = getPhysicalChannel();

			if (parent != null) {
				// The rename goes through the parent's implementation class, so any other parent
				// type raises CODE_INVALID_TYPE before anything changes.
				if (!(parent instanceof PhysicalChannel))
					throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,
						"parent is not derived from " + PhysicalChannel.class.getSimpleName());

				// enter parent monitor
				synchronized (parent) {
					// let the parent rename this short name
					((PhysicalChannel) parent).renameTpNode(this, shortName);

					// set short name recursively
					super.setShortName(shortName);
				}

				// Returns here so the short name is not set a second time by the call below.
				return;
			}
		}

		// no parent to worry about, just set short name
		super.setShortName(shortName);
	}
}
