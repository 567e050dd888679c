/*
 * Maps one SoAdConfig model element to a row of the SYS2_SoAdConfig table. It keeps four child
 * relations (socket addresses, logic addresses, connection bundles and connections) and the owning
 * Ethernet physical channel in step with the database. Each relation loads lazily: the first
 * access runs one query for the relation across all SoAdConfig rows, hands each child to its owner
 * through the PersistentEntityCache, and sets a per-class loaded flag so later accesses skip the
 * query. A link is a foreign-key column on the child's row, written by the dbSet* helpers and
 * cleared by the dbUnset* helpers, while a per-relation set records which links are already
 * written. dbSave inserts this row first, takes its id, then saves and links children inside a
 * transaction that only the outermost call opens and closes. The generic model* methods expose the
 * same children by role name, and clearing the channel deletes this config from the database.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ILogicAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnectionBundle;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Persistent entity and generic model node at once. The IPersistentEntity methods move it to and
 * from the database, and the model* methods give name-based access to the same four child
 * relations and the parent channel.
 */
public class SoAdConfig
	extends AbstractARObject
	implements
		IPersistentEntity,
		ISoAdConfig,
		IConstants,
		IModelElementNames
{

	/**
	 * Socket address children keyed by their short names, in insertion order. The field is null
	 * until dbLoadSocketAddress or dbSaveSocketAddress first creates it, so code reads it only
	 * after one of those has run.
	 */
	private LinkedHashMap<String, ISocketAddress> m_socketAddresss = null;
	/**
	 * Logic address children keyed by short name, with the same lazy creation as the socket
	 * address map.
	 */
	private LinkedHashMap<String, ILogicAddress> m_logicAddresss = null;
	/**
	 * Connection bundle children keyed by short name, also created on first load or save.
	 */
	private LinkedHashMap<String, ISocketConnectionBundle> m_connectionBundles = null;
	/**
	 * Connections are kept in a set rather than by short name, so duplicates are decided by the
	 * set's equality test and not by any name.
	 */
	private LinkedHashSet<ISocketConnection> m_connections = null;
	/**
	 * The owning channel in a 1:1 relation. Setting it to null deletes this config from the
	 * database through dbUnsetEthernetPhysicalChannel.
	 */
	private IEthernetPhysicalChannel m_ethernetPhysicalChannel = null;

	/**
	 * No-argument form, used by newInstance. This constructor binds no database and no id, and the
	 * collections are created on first access.
	 */
	public SoAdConfig()
	{
	}
	
	/**
	 * Returns the public interface type. dbGetType returns the concrete class instead, and that
	 * class is the key for cache lookups and for the per-relation loaded flags in this class.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return ISoAdConfig.class;
	}

	@Override
	public Class<?> dbGetType()
	{
		return SoAdConfig.class;
	}

	/**
	 * Binds the object to an existing row. dbLoad throws a TresosDBException when the id is
	 * negative or tresosDB is null, so construction fails instead of producing a half-bound
	 * object.
	 */
	@Deprecated
	public SoAdConfig(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Row-based form, chosen by dbClassLoadCreateClassSoAdConfig when attribute names are
	 * supplied. The current dbLoad overload reads neither the result set nor the attribute list.
	 */
	@Deprecated
	public SoAdConfig(TresosDB tresosDB, long id, final ResultSet result, final List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Moves this object, and every child already held in memory, to another database handle. Only
	 * collections that are already non-null are visited, and the Ethernet channel is not touched
	 * by this method.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Same handle again: return at once, so repeated calls do not walk the children a second
		// time.
		if (m_tresosDB == tresosDB)
		{
			return;
		}
		super.dbSetTresosDB(tresosDB);
	
		if (m_socketAddresss!=null) for (ISocketAddress child:m_socketAddresss.values())
		{
			((AbstractARObject)child).dbSetTresosDB(tresosDB);
		}
		if (m_logicAddresss!=null) for (ILogicAddress child:m_logicAddresss.values())
		{
			((AbstractARObject)child).dbSetTresosDB(tresosDB);
		}
		if (m_connectionBundles!=null) for (ISocketConnectionBundle child:m_connectionBundles.values())
		{
			((AbstractARObject)child).dbSetTresosDB(tresosDB);
		}
		if (m_connections!=null) for (ISocketConnection child:m_connections)
		{
			((AbstractARObject)child).dbSetTresosDB(tresosDB);
		}
		
	}

	/**
	 * Loads every SoAdConfig row. The select-ids statement is fetched by name from the accessor
	 * and created only on the first call, so later calls reuse it. The attribute list is null, so
	 * each new object is built through the id-only constructor.
	 */
	public static LinkedHashSet<ISoAdConfig> dbClassLoadSoAdConfig(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		// load all
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("SoAdConfig_selectIds");
			if (selectIds==null) selectIds = accessor.createPreparedStatement("SoAdConfig_selectIds",accessor.createSelectIds("SYS2_SoAdConfig","ID",null,null));
		return dbClassLoadSoAdConfig(tresosDB,selectIds, null, recurse);
	}

	/**
	 * Loads one row by id and returns it. The result is null when the row is absent or the id
	 * cannot be bound. A new statement is built under the same name on each call; it is not looked
	 * up first.
	 */
	public static ISoAdConfig dbClassLoadSoAdConfig(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("SoAdConfig_selectClassById",accessor.createSelectRowById("SYS2_SoAdConfig","ID",null,null));
		try
		{
			selectClassById.setLong(1, id);
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ISoAdConfig> loadedClasses = dbClassLoadSoAdConfig(tresosDB, selectClassById, null, recurse);
		// Picks the first element of the ordered set. An empty or null set gives null.
		return (loadedClasses!=null?(loadedClasses.size()>0?loadedClasses.iterator().next():null):null);
	}

	/**
	 * Convenience form that collects no owner ids.
	 */
	public static LinkedHashSet<ISoAdConfig> dbClassLoadSoAdConfig(TresosDB tresosDB,final PreparedStatement statement, final List<String> attributes, boolean recurse)
	{
		return dbClassLoadSoAdConfig(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs the statement and turns each row into a cached SoAdConfig. When referingIds is given,
	 * it also pairs each object with the value in the row's last column. The query and the row
	 * walk happen under the accessor lock, and recursive loading runs after the lock is released.
	 * Failures go to tresosDB.queueError, and the objects loaded so far are still returned; the
	 * returned set is never null.
	 */
	public static LinkedHashSet<ISoAdConfig> dbClassLoadSoAdConfig(TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, boolean recurse, final List<Pair<Long,ISoAdConfig>> referingIds)
	{
		final LinkedHashSet<ISoAdConfig> classes = new LinkedHashSet<ISoAdConfig>();
		try
		{
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e1)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
					return classes;
				}
				// A null result from executeQuery is treated as no rows.
				if (result==null) return classes;
				// With referingIds, the owner id is read from the last column, so the statement
				// must place it there. For example, a four-column result reads the owner from
				// column 4. The value -1 marks that no owner column is read.
				final int columns = (referingIds!=null?result.getMetaData().getColumnCount():-1);
				while (result.next())
				{
					final ISoAdConfig o = dbClassLoadCreateClassSoAdConfig(tresosDB, result, attributes);
					// A row whose id cannot be read yields null and is skipped, so it is neither
					// returned nor paired.
					if (o==null) continue;
					classes.add(o);
					if (referingIds!=null) referingIds.add(new Pair<Long, ISoAdConfig>(new Long(result.getLong(columns)),o));
				}
				result.close();
			}
			// With recurse, each returned object then loads its five relations through
			// dbLoadReferenced, outside the accessor lock taken above.
			if (recurse)
			{
				for (final ISoAdConfig o:classes)
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Returns the cached instance for the row's id when one exists, so repeated loads of the same
	 * id give back the same object. Otherwise it builds a new one: the id-only constructor when
	 * attributes is null, the row form otherwise. The new object is registered in the cache before
	 * it is returned. A SQLException is queued and gives null.
	 */
	static private ISoAdConfig dbClassLoadCreateClassSoAdConfig(TresosDB tresosDB,final ResultSet result,final List<String> attributes) throws TresosDBException
	{
		try
		{
			final long id = result.getLong(1);
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ISoAdConfig o = (ISoAdConfig)accessor.getPersistentEntityCache().getEntity(SoAdConfig.class,id);
			if (o==null)
			{
			if (attributes==null) 
			{
				o = new SoAdConfig(tresosDB, id);			
			}
			else
			{
				o = new SoAdConfig(tresosDB, id, result, attributes);
			}
			accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

	/**
	 * Reload entry point; it passes no result set and no attribute list.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null,null);
	}

	/**
	 * Checks that the object is bound, meaning the id is not negative and a database is set.
	 * Otherwise it throws CODE_INVALID_PARAMETER. It then drops the in-memory custom attributes.
	 * The element has no single-valued columns of its own, so result and attributes are not read.
	 */
	public boolean dbLoad(final ResultSet result, final List<String> attributes) throws TresosDBException
	{
		if (m_dbId<0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");
		}
		if (m_tresosDB==null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");
		}
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// The reset happens under the accessor lock, the same lock the relation loaders hold while
		// they fill fields.
		synchronized (accessor)
		{
			m_customAttributes = null;
		}
		return true;
	}

	
	/**
	 * Fills all five relations non-recursively. A relation whose loaded flag is already set costs
	 * no query.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadSocketAddress(false);
		dbLoadLogicAddress(false);
		dbLoadConnectionBundle(false);
		dbLoadConnection(false);
		dbLoadEthernetPhysicalChannel(false);
	}

	/**
	 * Saves only when the object already has a database and an id. The null handle tells the
	 * three-argument form to use m_tresosDB.
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		if (m_tresosDB!=null && m_dbId>=0) dbSave(null,DB_SAVE_BOTH);
	}

	/**
	 * Full save into the given database with DB_SAVE_BOTH.
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB,DB_SAVE_BOTH);
	}

	/**
	 * Main save routine. refs selects the entity pass (insert this row and save new children), the
	 * association pass (re-save children with DB_SAVE_ASSOCIATIONS), or both. Which branch runs
	 * also depends on whether an id already exists.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// While m_dbLoop is set, nothing is checked or written.
		if (m_dbLoop) return;
		
		// An entity that already has an id in one database cannot be saved into a different one.
		if (tresosDB!=null && m_tresosDB!=null && tresosDB!=m_tresosDB && m_dbId>=0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB");
		}
		// refs must share at least one bit with DB_SAVE_BOTH; for example, refs of 0 is rejected
		// here.
		if ((refs & DB_SAVE_BOTH)==0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");
		}

		// A persistent entity saved with an explicit database returns here unless only
		// associations were requested. So calling dbSave(db) a second time on the same object
		// writes nothing.
		if (tresosDB!=null && m_dbId>=0 && refs!=DB_SAVE_ASSOCIATIONS) return;

		// A null handle means the current database. A non-null one is adopted, which is how a
		// detached object gets bound before its insert.
		if (tresosDB==null)
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}
		
		// The parent channel, when one is set, must already belong to the target database;
		// otherwise CODE_DATABASE is thrown before any transaction starts.
		final IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database");
		}
		
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Records whether a caller already opened a transaction. Only the call that began it
		// commits, and the finally block rolls back only a transaction this call opened and left
		// uncommitted. Nested saves of children therefore join the outer transaction.
		final boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction) accessor.beginTransaction();

		// Association-only save. It requires an id, then passes DB_SAVE_ASSOCIATIONS to each child
		// relation, which sends even already persistent children through dbSave again.
		if (refs==DB_SAVE_ASSOCIATIONS)
		{
		if (m_dbId<0)
		{
			throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");
		}
		dbSaveSocketAddress(DB_SAVE_ASSOCIATIONS);
		dbSaveLogicAddress(DB_SAVE_ASSOCIATIONS);
		dbSaveConnectionBundle(DB_SAVE_ASSOCIATIONS);
		dbSaveConnection(DB_SAVE_ASSOCIATIONS);
		dbSaveEthernetPhysicalChannel(DB_SAVE_ASSOCIATIONS);
		}
		else
		{
			// Entity pass, which runs only for a new object. A persistent object saved with refs
			// other than DB_SAVE_ASSOCIATIONS writes nothing inside this transaction.
			if (m_dbId<0)
			{
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SoAdConfig_insertSingleAttributes");
				try
				{
					// The insert names no attribute columns, so the new row carries only its
					// generated ID. Child links are written afterwards on the children's rows.
					if (insertSingleAttributes==null) insertSingleAttributes = accessor.createPreparedStatement("SoAdConfig_insertSingleAttributes",accessor.createInsertRow("SYS2_SoAdConfig",null,new String[] {}));
					// Exactly one inserted row is expected. On failure the method returns before
					// the commit, so the finally block rolls back when this call opened the
					// transaction.
					if (accessor.executeUpdate(insertSingleAttributes)!=1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					// The generated id becomes m_dbId. The dbSave* helpers below first test
					// dbIsPersistent and use this value as the foreign key.
					m_dbId = accessor.queryId();
					
				} catch (final TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				// Custom attributes are written only once the id exists.
				dbSaveCustomAttributes();

				// Registers the new object, so later loads of the same id return this instance and
				// not a copy.
				accessor.getPersistentEntityCache().addEntity(this);

			// Entity pass over the four child relations: each child that is not yet persistent is
			// saved, then linked. The channel is absent here because it is the owner, not a child.
			dbSaveSocketAddress(DB_SAVE_ENTITY);
			dbSaveLogicAddress(DB_SAVE_ENTITY);
			dbSaveConnectionBundle(DB_SAVE_ENTITY);
			dbSaveConnection(DB_SAVE_ENTITY);

				// Second pass, only when refs includes the DB_SAVE_ASSOCIATIONS bit. It forces
				// every child through dbSave with associations; the channel step writes nothing.
				if ((refs & DB_SAVE_ASSOCIATIONS)!=0)
				{
					dbSaveSocketAddress(DB_SAVE_ASSOCIATIONS);
					dbSaveLogicAddress(DB_SAVE_ASSOCIATIONS);
					dbSaveConnectionBundle(DB_SAVE_ASSOCIATIONS);
					dbSaveConnection(DB_SAVE_ASSOCIATIONS);
					dbSaveEthernetPhysicalChannel(DB_SAVE_ASSOCIATIONS);
				}
			}

		}
				
		// Commits only the transaction this call began.
		if (!hasTransaction) accessor.commitTransaction();
		}
		finally
		{
			// Reached after an exception, or after an early return before the commit. It rolls
			// back the transaction this call opened and left open.
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	
	
	}

	/**
	 * Detaches every child and the parent channel, then deletes this row. Children are unlinked in
	 * memory and their foreign keys set to NULL; no delete statement is issued for them here.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent()) return;

		// set all references and childs to null
		unsetAllSocketAddress();
		unsetAllLogicAddress();
		unsetAllConnectionBundle();
		unsetAllConnection();
		// If a channel is set, clearing it goes through nonRecursiveSetEthernetPhysicalChannel and
		// dbUnsetEthernetPhysicalChannel, which calls dbDelete again. That inner call sees no
		// channel, deletes the row and resets m_dbId, so this outer call stops at the next check.
		unsetAllEthernetPhysicalChannel();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		dbDeleteCustomAttributes();

		// Same transaction pattern as dbSave: commit or roll back only what this call opened.
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction) accessor.beginTransaction();
	
		
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SoAdConfig_removeSingleAttributes");
				// The delete statement is cached under its own name and reused; it is bound to
				// this row's id.
				if (removeSingleAttributes==null) removeSingleAttributes = accessor.createPreparedStatement("SoAdConfig_removeSingleAttributes",accessor.deleteRowById("SYS2_SoAdConfig","ID"));
				removeSingleAttributes.setLong(1, m_dbId);
				// The affected-row count is not checked, so a missing row still leads to cache
				// removal and detachment below.
				accessor.executeUpdate(removeSingleAttributes);

				
			} catch (final TresosDBException e)
			{
				// A failing delete is queued, not thrown, and the commit below still runs.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
				
			if (!hasTransaction) accessor.commitTransaction();
		} catch (final SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}

		// Drops this object from the cache and unbinds it. An m_dbId of -1 is the no-id value the
		// save path tests with m_dbId<0, so a later save inserts a fresh row.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		m_tresosDB = null;
		m_dbId = -1;	
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// Every instance returns the shared factory instance.
		return TresosDBFactory.getInstance();
	}

	/**
	 * Replaces all socket addresses. The existing children are removed one by one over a copy,
	 * because removal changes the map. Each value of the new map is then added in iteration order.
	 * The new map's keys are ignored, and children are keyed by their own short names.
	 */
	protected void setSocketAddresss_(Map<String, ISocketAddress> socketAddresss)
	{
		final Map<String, ? extends ISocketAddress> entities = getSocketAddresss();
		if (entities!=null) for (ISocketAddress entity: new ArrayList<ISocketAddress>(entities.values())) removeSocketAddress(entity);
		if (socketAddresss!=null) for (ISocketAddress entity: socketAddresss.values()) addSocketAddress(entity);
	}

	/**
	 * Returns the live internal map, not a copy, cast to the concrete element type for internal
	 * callers such as modelGetChilds and verify.
	 */
	protected LinkedHashMap<String, SocketAddress> getSocketAddresss_()
	{
		dbLoadSocketAddress(false);
		Object result = m_socketAddresss;
		return (LinkedHashMap<String, SocketAddress>)result;
	}

	/**
	 * The child must be non-null and have a non-empty short name. Adding the same object again
	 * does nothing. A different object under a name already in use throws CODE_DUPLICATE_ENTRY,
	 * naming the path of the existing child.
	 */
	@Override
	public void addSocketAddress(final ISocketAddress socketAddress) throws TresosDBException
	{
		Assert.assertNotNull("socketAddress",socketAddress);
		Assert.assertNotEmpty("socketAddress.getShortName()",socketAddress.getShortName());
		dbLoadSocketAddress(false);
		if (m_socketAddresss.containsKey(socketAddress.getShortName()))
		{
			if (m_socketAddresss.get(socketAddress.getShortName())== socketAddress)
			{
				return;			
			}			
			else
			{
				final IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_socketAddresss.get(socketAddress.getShortName());
				throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,"A child with the short name " + socketAddress.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
			}
		}
		
		// The root-entity and cross-database checks run only after the duplicate test. The map
		// itself is not written here; the link is handed to the child through
		// nonRecursiveSetSoAdConfig.
		checkAddSocketAddress(socketAddress);

		((SocketAddress)socketAddress).nonRecursiveSetSoAdConfig(this);
	}

	/**
	 * Writes the map entry and the database link without touching the child's back-reference. An
	 * entry with the same short name is overwritten, with no duplicate check.
	 */
	public void nonRecursiveAddSocketAddress(final ISocketAddress socketAddress) throws TresosDBException
	{
		dbLoadSocketAddress(false);
		m_socketAddresss.put(socketAddress.getShortName(), socketAddress);
		dbSetSocketAddress(socketAddress);
	}

	/**
	 * A child that already belongs to a database but has no parent counts as a root entity and is
	 * refused. A child from a different database is refused as well. A null child or a fully
	 * detached child passes.
	 */
	private void checkAddSocketAddress(final ISocketAddress socketAddress) throws TresosDBException
	{
		if (socketAddress == null) return;
		
		final IClassEntity parent = ((IClassEntity)socketAddress).modelGetParent();
		if (socketAddress.dbGetTresosDB() != null && parent==null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add root entity as child");
		}

		if (dbGetTresosDB() != null && socketAddress.dbGetTresosDB() != null && dbGetTresosDB() != socketAddress.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Removal matches by short name. A name not in the map leaves the map, the child and the
	 * database unchanged.
	 */
	@Override
	public void removeSocketAddress(final ISocketAddress socketAddress) throws TresosDBException
	{
		Assert.assertNotNull("socketAddress",socketAddress);
		Assert.assertNotEmpty("socketAddress.getShortName()",socketAddress.getShortName());
		dbLoadSocketAddress(false);
		if (m_socketAddresss.containsKey(socketAddress.getShortName()))
		{
			m_socketAddresss.remove(socketAddress.getShortName());
			// The map entry is gone before the child's back-reference is cleared, and the foreign
			// key is set to NULL last.
			socketAddress.setSoAdConfig(null);

			dbUnsetSocketAddress(socketAddress);
		}
	}

	/**
	 * Same as removeSocketAddress, but the child's own setSoAdConfig is not called.
	 */
	public void nonRecursiveRemoveSocketAddress(final ISocketAddress socketAddress) throws TresosDBException
	{
		Assert.assertNotNull("socketAddress",socketAddress);
		Assert.assertNotEmpty("socketAddress.getShortName()",socketAddress.getShortName());
		dbLoadSocketAddress(false);
		if (m_socketAddresss.containsKey(socketAddress.getShortName()))
		{
			m_socketAddresss.remove(socketAddress.getShortName());
			dbUnsetSocketAddress(socketAddress);
		}
	}

	/**
	 * Re-keys one child under newShortName by rebuilding the map, so the child keeps its position:
	 * for {a, b, c}, renaming b to x yields {a, x, c}. Only the map key changes. Throws CODE_MODEL
	 * when the object is not the one stored under its current name, and CODE_DUPLICATE_ENTRY when
	 * newShortName is taken. Renaming a child to its current name also throws, because that key
	 * exists.
	 */
	@Deprecated
	@Internal
	public void renameSocketAddress(ISocketAddress socketAddress, final String newShortName) throws TresosDBException
	{
		Assert.assertNotNull("socketAddress",socketAddress);
		Assert.assertNotEmpty("newShortName",newShortName);

		dbLoadSocketAddress(false);

		if (m_socketAddresss.get(socketAddress.getShortName())!=socketAddress)
		{
			throw new TresosDBException(TresosDBException.CODE_MODEL,"unknown child");
		}
		
		if (m_socketAddresss.containsKey(newShortName))
		{
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,"A child with this short name already exists");
		}

		final LinkedHashMap<String, ISocketAddress> newSocketAddresss = new LinkedHashMap<String, ISocketAddress>(m_socketAddresss.size());
		for (ISocketAddress child:m_socketAddresss.values())
		{			
			// Children other than the renamed one keep the key given by their current
			// getShortName.
			final String shortname = (child==socketAddress?newShortName:child.getShortName());
			newSocketAddresss.put(shortname, child);
		}
		m_socketAddresss=newSocketAddresss;
	}

	/**
	 * Detaches all socket addresses. Over a copy of the values, it clears each child's
	 * back-reference and sets its foreign key to NULL, then empties the map.
	 */
	protected void unsetAllSocketAddress() throws TresosDBException
	{
		dbLoadSocketAddress(false);
		if (m_socketAddresss==null) return;
		for (ISocketAddress socketAddress:new ArrayList<ISocketAddress>(m_socketAddresss.values()))
		{
			socketAddress.setSoAdConfig(null);
			dbUnsetSocketAddress(socketAddress);
		}
		m_socketAddresss.clear();
	}

	/**
	 * Read-only view over the live map, so later adds and removes show through it. Writing through
	 * the view throws UnsupportedOperationException.
	 */
	@Override
	public Map<String, ? extends ISocketAddress> getSocketAddresss() throws TresosDBException
	{
		dbLoadSocketAddress(false);
		return Collections.unmodifiableMap(m_socketAddresss);
	}
	
	/**
	 * Of this element's five relations, socket addresses are the only one reported as mandatory.
	 */
	@Override
	public boolean isSocketAddressOptional()
	{
		return false;
	}
	
	/**
	 * Links with DB_SAVE_BOTH, the mode used when a child is added.
	 */
	private void dbSetSocketAddress(final ISocketAddress socketAddress) throws TresosDBException
	{
		dbSetSocketAddress(socketAddress,DB_SAVE_BOTH);
	}
	
	/**
	 * Children whose foreign key already points at this row. It is filled by successful dbSet
	 * calls and by loads, and it decides whether an UPDATE is skipped in dbSet or needed in
	 * dbUnset.
	 */
	private HashSet<ISocketAddress> m_dbIsSetSocketAddresss = new HashSet<ISocketAddress>(4);

	/**
	 * Does nothing while this config is not persistent; the save path later calls
	 * dbSaveSocketAddress to catch up. Otherwise the child is saved first: always when it is new,
	 * and again when ref is DB_SAVE_ASSOCIATIONS. It then has an id, and
	 * SoAdConfig_SocketAddress_ID on the child's row is set to this id. Errors are queued, not
	 * thrown. The child is marked as linked only after the update succeeds, so a failed link is
	 * retried on a later call.
	 */
	private void dbSetSocketAddress(final ISocketAddress socketAddress, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if (!socketAddress.dbIsPersistent())
				{
					((IPersistentEntity)socketAddress).dbSave(m_tresosDB, ref);
				}
				else if (ref==DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity)socketAddress).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetSocketAddresss.contains(socketAddress))
				{
				final long otherId = socketAddress.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("SoAdConfig_dbSetSocketAddress");
				try
				{
					if (query==null) query = accessor.createPreparedStatement("SoAdConfig_dbSetSocketAddress",accessor.createUpdateRow("SYS2_SocketAddress","ID",null, new String[] {"SoAdConfig_SocketAddress_ID"}));
					// Parameter 1 is the new column value and parameter 2 the child's row id,
					// matching the update built just above.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
					m_dbIsSetSocketAddresss.add(socketAddress);
				} catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				}			}
		}
	}

	/**
	 * Clears the link column only when both sides are persistent and the link was recorded. The
	 * tracking entry is removed in every case, so a child added again starts unlinked.
	 */
	private void dbUnsetSocketAddress(final ISocketAddress socketAddress)
	{
		if (dbIsPersistent() && socketAddress.dbIsPersistent() && m_dbIsSetSocketAddresss.contains(socketAddress))
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				final long otherId = socketAddress.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("SoAdConfig_dbSetSocketAddress");
				try
				{
					if (query==null) query = accessor.createPreparedStatement("SoAdConfig_dbSetSocketAddress",accessor.createUpdateRow("SYS2_SocketAddress","ID",null, new String[] {"SoAdConfig_SocketAddress_ID"}));
					// Binds SQL NULL as the new value, so the child's row no longer points at any
					// SoAdConfig. The statement is the one dbSet uses.
					query.setNull(1, 4);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetSocketAddresss.remove(socketAddress);
	}
	
	/**
	 * Lazy loader shared by all SoAdConfig objects of one accessor. One query reads the socket
	 * address rows with their owner ids, and each child is filed under its owner: this map for
	 * this id, or the other SoAdConfig found in the cache. Flag slot 0 then marks the relation as
	 * loaded for all of them. Example: rows (5,A), (7,B), (5,C) loaded from config 5 give it A and
	 * C and give config 7 B. A later call on config 7 sees the flag and runs no query.
	 */
	protected void dbLoadSocketAddress(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor =	m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// With the flag set, a non-recursive call only ensures the map exists. A recursive
				// call drops this map and reloads it from the database.
				if (cache.isLoaded(this.dbGetType(), 0))
				{
					if (!recurse)
					{
						if (m_socketAddresss==null)
						{
							m_socketAddresss = new LinkedHashMap<String, ISocketAddress>();
						}
						return;
					}
					m_socketAddresss = null;
				}
			
				// The same attribute names go to the select and to the child loader, which builds
				// each child from these columns and returns it paired with its owner id in
				// referencedIds.
				final List<String> dbLoadAttributesSocketAddress = Arrays.asList(new String[] {"category", "uuid", "shortName", "ipAddress", "portAddress", "differentiatedServiceField", "flowLabel", "pathMtuDiscoveryEnabled", "pduCollectionMaxBufferSize", "pduCollectionTimeout", "udpChecksumHandling"});
							
				PreparedStatement query = accessor.getPreparedStatement("SoAdConfig_dbLoadSocketAddress");
				try
				{
					if (query==null) query = accessor.createPreparedStatement("SoAdConfig_dbLoadSocketAddress",accessor.createSelectRow("SYS2_SocketAddress","ID",null,"SoAdConfig_SocketAddress_ID",dbLoadAttributesSocketAddress.toArray(new String[dbLoadAttributesSocketAddress.size()])));
					final List<Pair<Long,ISocketAddress>> referencedIds = new ArrayList<Pair<Long,ISocketAddress>>();
					SocketAddress.dbClassLoadIdentifiableSocketAddress(m_tresosDB, query, dbLoadAttributesSocketAddress,recurse,referencedIds);
					
					// Limits the whole-table load of SoAdConfig to at most once per call: it runs
					// the first time an owner id is missing from the cache.
					boolean isDbClassLoadSoAdConfig = false;
		for (Pair<Long, ISocketAddress> entry:referencedIds)
		{
			long id = entry.getFirst();
			if (id == m_dbId)
			{
				if (m_socketAddresss==null)
				{
					m_socketAddresss = new LinkedHashMap<String, ISocketAddress>();
				}
				// Rows are keyed by the loaded short name, so two rows with the same name under
				// one owner leave only the later one in the map.
				m_socketAddresss.put(entry.getLast().getShortName(), entry.getLast());
				m_dbIsSetSocketAddresss.add(entry.getLast());
			}
			else
			{
				ISoAdConfig other = (ISoAdConfig)cache.getEntity(this.dbGetType(),id);
				if (other==null && !isDbClassLoadSoAdConfig)
				{
					// load the class
					dbClassLoadSoAdConfig(m_tresosDB, false);
					isDbClassLoadSoAdConfig = true;
					other = (ISoAdConfig)cache.getEntity(this.dbGetType(),id);							
				}
				// If the owner is still missing after that load, or is not a SoAdConfig, its row
				// is dropped.
				if (other instanceof SoAdConfig)
				{
					if (((SoAdConfig)other).m_socketAddresss==null)
					{
						((SoAdConfig)other).m_socketAddresss = new LinkedHashMap<String, ISocketAddress>();
					}
					((SoAdConfig)other).m_socketAddresss.put(entry.getLast().getShortName(), entry.getLast());
					((SoAdConfig)other).m_dbIsSetSocketAddresss.add(entry.getLast());
				}
			}
		}

					// The flag is set only when loading finished without a TresosDBException, so
					// after a failure the next access queries again.
					cache.setLoaded(this.dbGetType(), 0);
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Also runs for detached objects, so callers can use the map without a null check. The
		// lock here is this object, not the accessor.
		synchronized (this)
		{
			if (m_socketAddresss==null)
			{
				m_socketAddresss = new LinkedHashMap<String, ISocketAddress>();
			}
		}
	}

	/**
	 * Links every in-memory child, saving new ones first; dbSave calls it after this row exists. A
	 * null map means nothing was ever added or loaded, and it is replaced by an empty one.
	 */
	protected void dbSaveSocketAddress(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_socketAddresss!=null) for (ISocketAddress o: m_socketAddresss.values())
			{
				dbSetSocketAddress(o,ref);
			}
			else
			{
				m_socketAddresss = new LinkedHashMap<String, ISocketAddress>();
			}

		}
	}

	/**
	 * Same replace-all pattern as setSocketAddresss_: remove the current logic addresses over a
	 * copy, then add the new values keyed by their own short names.
	 */
	protected void setLogicAddresss_(Map<String, ILogicAddress> logicAddresss)
	{
		final Map<String, ? extends ILogicAddress> entities = getLogicAddresss();
		if (entities!=null) for (ILogicAddress entity: new ArrayList<ILogicAddress>(entities.values())) removeLogicAddress(entity);
		if (logicAddresss!=null) for (ILogicAddress entity: logicAddresss.values()) addLogicAddress(entity);
	}

	/**
	 * Live internal map, cast for internal callers; it is not a copy.
	 */
	protected LinkedHashMap<String, LogicAddress> getLogicAddresss_()
	{
		dbLoadLogicAddress(false);
		Object result = m_logicAddresss;
		return (LinkedHashMap<String, LogicAddress>)result;
	}

	/**
	 * Same rules as for socket addresses. The child must be non-null with a non-empty short name,
	 * the same object twice does nothing, and a name clash throws CODE_DUPLICATE_ENTRY.
	 */
	@Override
	public void addLogicAddress(final ILogicAddress logicAddress) throws TresosDBException
	{
		Assert.assertNotNull("logicAddress",logicAddress);
		Assert.assertNotEmpty("logicAddress.getShortName()",logicAddress.getShortName());
		dbLoadLogicAddress(false);
		if (m_logicAddresss.containsKey(logicAddress.getShortName()))
		{
			if (m_logicAddresss.get(logicAddress.getShortName())== logicAddress)
			{
				return;			
			}			
			else
			{
				final IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_logicAddresss.get(logicAddress.getShortName());
				throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,"A child with the short name " + logicAddress.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
			}
		}
		
		// Only the root-entity and database checks remain; the map entry comes later through
		// nonRecursiveAddLogicAddress.
		checkAddLogicAddress(logicAddress);

		((LogicAddress)logicAddress).nonRecursiveSetSoAdConfig(this);
	}

	/**
	 * Writes the entry and the database link and leaves the child's back-reference alone. An equal
	 * short name overwrites the existing entry.
	 */
	public void nonRecursiveAddLogicAddress(final ILogicAddress logicAddress) throws TresosDBException
	{
		dbLoadLogicAddress(false);
		m_logicAddresss.put(logicAddress.getShortName(), logicAddress);
		dbSetLogicAddress(logicAddress);
	}

	/**
	 * Refuses a child already in a database without a parent, and a child from another database. A
	 * null or detached child passes.
	 */
	private void checkAddLogicAddress(final ILogicAddress logicAddress) throws TresosDBException
	{
		if (logicAddress == null) return;
		
		final IClassEntity parent = ((IClassEntity)logicAddress).modelGetParent();
		if (logicAddress.dbGetTresosDB() != null && parent==null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add root entity as child");
		}

		if (dbGetTresosDB() != null && logicAddress.dbGetTresosDB() != null && dbGetTresosDB() != logicAddress.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Matches by short name. The entry is removed, the child's back-reference cleared, and then
	 * the link column set to NULL.
	 */
	@Override
	public void removeLogicAddress(final ILogicAddress logicAddress) throws TresosDBException
	{
		Assert.assertNotNull("logicAddress",logicAddress);
		Assert.assertNotEmpty("logicAddress.getShortName()",logicAddress.getShortName());
		dbLoadLogicAddress(false);
		if (m_logicAddresss.containsKey(logicAddress.getShortName()))
		{
			m_logicAddresss.remove(logicAddress.getShortName());
			logicAddress.setSoAdConfig(null);

			dbUnsetLogicAddress(logicAddress);
		}
	}

	/**
	 * Variant of removeLogicAddress that does not call the child's setSoAdConfig.
	 */
	public void nonRecursiveRemoveLogicAddress(final ILogicAddress logicAddress) throws TresosDBException
	{
		Assert.assertNotNull("logicAddress",logicAddress);
		Assert.assertNotEmpty("logicAddress.getShortName()",logicAddress.getShortName());
		dbLoadLogicAddress(false);
		if (m_logicAddresss.containsKey(logicAddress.getShortName()))
		{
			m_logicAddresss.remove(logicAddress.getShortName());
			dbUnsetLogicAddress(logicAddress);
		}
	}

	/**
	 * Rebuilds the map so the renamed child keeps its place: {p, q} with q renamed to r becomes
	 * {p, r}. The child's own short name is not changed. An unknown child throws CODE_MODEL, and a
	 * taken name, including the current one, throws CODE_DUPLICATE_ENTRY.
	 */
	@Deprecated
	@Internal
	public void renameLogicAddress(ILogicAddress logicAddress, final String newShortName) throws TresosDBException
	{
		Assert.assertNotNull("logicAddress",logicAddress);
		Assert.assertNotEmpty("newShortName",newShortName);

		dbLoadLogicAddress(false);

		if (m_logicAddresss.get(logicAddress.getShortName())!=logicAddress)
		{
			throw new TresosDBException(TresosDBException.CODE_MODEL,"unknown child");
		}
		
		if (m_logicAddresss.containsKey(newShortName))
		{
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,"A child with this short name already exists");
		}

		final LinkedHashMap<String, ILogicAddress> newLogicAddresss = new LinkedHashMap<String, ILogicAddress>(m_logicAddresss.size());
		for (ILogicAddress child:m_logicAddresss.values())
		{			
			final String shortname = (child==logicAddress?newShortName:child.getShortName());
			newLogicAddresss.put(shortname, child);
		}
		m_logicAddresss=newLogicAddresss;
	}

	/**
	 * Detaches every logic address over a copy of the values, then empties the map.
	 */
	protected void unsetAllLogicAddress() throws TresosDBException
	{
		dbLoadLogicAddress(false);
		if (m_logicAddresss==null) return;
		for (ILogicAddress logicAddress:new ArrayList<ILogicAddress>(m_logicAddresss.values()))
		{
			logicAddress.setSoAdConfig(null);
			dbUnsetLogicAddress(logicAddress);
		}
		m_logicAddresss.clear();
	}

	/**
	 * Read-only live view; changes to this config show through it.
	 */
	@Override
	public Map<String, ? extends ILogicAddress> getLogicAddresss() throws TresosDBException
	{
		dbLoadLogicAddress(false);
		return Collections.unmodifiableMap(m_logicAddresss);
	}
	
	/**
	 * Logic addresses may be absent, unlike socket addresses.
	 */
	@Override
	public boolean isLogicAddressOptional()
	{
		return true;
	}
	
	private void dbSetLogicAddress(final ILogicAddress logicAddress) throws TresosDBException
	{
		dbSetLogicAddress(logicAddress,DB_SAVE_BOTH);
	}
	
	/**
	 * Logic addresses whose SoAdConfig_LogicAddress_ID already holds this id; it controls whether
	 * dbSet and dbUnset issue an UPDATE.
	 */
	private HashSet<ILogicAddress> m_dbIsSetLogicAddresss = new HashSet<ILogicAddress>(4);

	/**
	 * Only for a persistent config. The child is saved when new, or when associations are
	 * requested, and then linked once. The tracking entry is added after a successful update only,
	 * and errors are queued.
	 */
	private void dbSetLogicAddress(final ILogicAddress logicAddress, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if (!logicAddress.dbIsPersistent())
				{
					((IPersistentEntity)logicAddress).dbSave(m_tresosDB, ref);
				}
				else if (ref==DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity)logicAddress).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetLogicAddresss.contains(logicAddress))
				{
				final long otherId = logicAddress.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("SoAdConfig_dbSetLogicAddress");
				try
				{
					if (query==null) query = accessor.createPreparedStatement("SoAdConfig_dbSetLogicAddress",accessor.createUpdateRow("SYS2_LogicAddress","ID",null, new String[] {"SoAdConfig_LogicAddress_ID"}));
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
					m_dbIsSetLogicAddresss.add(logicAddress);
				} catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				}			}
		}
	}

	/**
	 * Sets the child's link column to NULL when the link was recorded and both rows exist. It
	 * always forgets the link in memory.
	 */
	private void dbUnsetLogicAddress(final ILogicAddress logicAddress)
	{
		if (dbIsPersistent() && logicAddress.dbIsPersistent() && m_dbIsSetLogicAddresss.contains(logicAddress))
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				final long otherId = logicAddress.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("SoAdConfig_dbSetLogicAddress");
				try
				{
					if (query==null) query = accessor.createPreparedStatement("SoAdConfig_dbSetLogicAddress",accessor.createUpdateRow("SYS2_LogicAddress","ID",null, new String[] {"SoAdConfig_LogicAddress_ID"}));
					query.setNull(1, 4);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetLogicAddresss.remove(logicAddress);
	}
	
	/**
	 * Flag slot 1. This is the same single-query distribution as dbLoadSocketAddress, over
	 * SYS2_LogicAddress with four attribute columns. A recursive call reloads even when the flag
	 * is set.
	 */
	protected void dbLoadLogicAddress(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor =	m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (cache.isLoaded(this.dbGetType(), 1))
				{
					if (!recurse)
					{
						if (m_logicAddresss==null)
						{
							m_logicAddresss = new LinkedHashMap<String, ILogicAddress>();
						}
						return;
					}
					m_logicAddresss = null;
				}
			
				final List<String> dbLoadAttributesLogicAddress = Arrays.asList(new String[] {"category", "uuid", "shortName", "address"});
							
				PreparedStatement query = accessor.getPreparedStatement("SoAdConfig_dbLoadLogicAddress");
				try
				{
					if (query==null) query = accessor.createPreparedStatement("SoAdConfig_dbLoadLogicAddress",accessor.createSelectRow("SYS2_LogicAddress","ID",null,"SoAdConfig_LogicAddress_ID",dbLoadAttributesLogicAddress.toArray(new String[dbLoadAttributesLogicAddress.size()])));
					final List<Pair<Long,ILogicAddress>> referencedIds = new ArrayList<Pair<Long,ILogicAddress>>();
					LogicAddress.dbClassLoadIdentifiableLogicAddress(m_tresosDB, query, dbLoadAttributesLogicAddress,recurse,referencedIds);
					
					// Marks whether all SoAdConfig rows were already pulled into the cache during
					// this call, so a missing owner triggers at most one full load.
					boolean isDbClassLoadSoAdConfig = false;
		for (Pair<Long, ILogicAddress> entry:referencedIds)
		{
			long id = entry.getFirst();
			if (id == m_dbId)
			{
				if (m_logicAddresss==null)
				{
					m_logicAddresss = new LinkedHashMap<String, ILogicAddress>();
				}
				m_logicAddresss.put(entry.getLast().getShortName(), entry.getLast());
				m_dbIsSetLogicAddresss.add(entry.getLast());
			}
			else
			{
				// The owner is looked up by id in the cache, under the concrete SoAdConfig class
				// key.
				ISoAdConfig other = (ISoAdConfig)cache.getEntity(this.dbGetType(),id);
				if (other==null && !isDbClassLoadSoAdConfig)
				{
					// load the class
					dbClassLoadSoAdConfig(m_tresosDB, false);
					isDbClassLoadSoAdConfig = true;
					other = (ISoAdConfig)cache.getEntity(this.dbGetType(),id);							
				}
				if (other instanceof SoAdConfig)
				{
					if (((SoAdConfig)other).m_logicAddresss==null)
					{
						((SoAdConfig)other).m_logicAddresss = new LinkedHashMap<String, ILogicAddress>();
					}
					((SoAdConfig)other).m_logicAddresss.put(entry.getLast().getShortName(), entry.getLast());
					((SoAdConfig)other).m_dbIsSetLogicAddresss.add(entry.getLast());
				}
			}
		}

					// Set only after a load without a TresosDBException.
					cache.setLoaded(this.dbGetType(), 1);
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Guarantees a non-null map even for detached objects, which skip the database branch.
		synchronized (this)
		{
			if (m_logicAddresss==null)
			{
				m_logicAddresss = new LinkedHashMap<String, ILogicAddress>();
			}
		}
	}

	/**
	 * Links every logic address held in memory, saving unsaved ones first. A null map becomes an
	 * empty map.
	 */
	protected void dbSaveLogicAddress(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_logicAddresss!=null) for (ILogicAddress o: m_logicAddresss.values())
			{
				dbSetLogicAddress(o,ref);
			}
			else
			{
				m_logicAddresss = new LinkedHashMap<String, ILogicAddress>();
			}

		}
	}

	/**
	 * The current entries come from getConnectionBundleMap. Each is removed, and then every value
	 * of the argument is added under its own short name.
	 */
	protected void setConnectionBundles_(Map<String, ISocketConnectionBundle> connectionBundles)
	{
		final Map<String, ? extends ISocketConnectionBundle> entities = getConnectionBundleMap();
		if (entities!=null) for (ISocketConnectionBundle entity: new ArrayList<ISocketConnectionBundle>(entities.values())) removeConnectionBundle(entity);
		if (connectionBundles!=null) for (ISocketConnectionBundle entity: connectionBundles.values()) addConnectionBundle(entity);
	}

	/**
	 * Live internal bundle map, cast to the concrete class.
	 */
	protected LinkedHashMap<String, SocketConnectionBundle> getConnectionBundles_()
	{
		dbLoadConnectionBundle(false);
		Object result = m_connectionBundles;
		return (LinkedHashMap<String, SocketConnectionBundle>)result;
	}

	/**
	 * The child must be non-null and named. Adding the same object again does nothing, and another
	 * object under a used name throws CODE_DUPLICATE_ENTRY with the existing child's path.
	 */
	@Override
	public void addConnectionBundle(final ISocketConnectionBundle connectionBundle) throws TresosDBException
	{
		Assert.assertNotNull("connectionBundle",connectionBundle);
		Assert.assertNotEmpty("connectionBundle.getShortName()",connectionBundle.getShortName());
		dbLoadConnectionBundle(false);
		if (m_connectionBundles.containsKey(connectionBundle.getShortName()))
		{
			if (m_connectionBundles.get(connectionBundle.getShortName())== connectionBundle)
			{
				return;			
			}			
			else
			{
				final IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_connectionBundles.get(connectionBundle.getShortName());
				throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,"A child with the short name " + connectionBundle.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
			}
		}
		
		// After the checks, the child receives this config through nonRecursiveSetSoAdConfig; the
		// map is not written in this method.
		checkAddConnectionBundle(connectionBundle);

		((SocketConnectionBundle)connectionBundle).nonRecursiveSetSoAdConfig(this);
	}

	/**
	 * Puts the bundle under its short name and links it in the database, overwriting any entry
	 * with that name.
	 */
	public void nonRecursiveAddConnectionBundle(final ISocketConnectionBundle connectionBundle) throws TresosDBException
	{
		dbLoadConnectionBundle(false);
		m_connectionBundles.put(connectionBundle.getShortName(), connectionBundle);
		dbSetConnectionBundle(connectionBundle);
	}

	/**
	 * Refuses root entities that are already in a database, and bundles from another database.
	 */
	private void checkAddConnectionBundle(final ISocketConnectionBundle connectionBundle) throws TresosDBException
	{
		if (connectionBundle == null) return;
		
		final IClassEntity parent = ((IClassEntity)connectionBundle).modelGetParent();
		if (connectionBundle.dbGetTresosDB() != null && parent==null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add root entity as child");
		}

		if (dbGetTresosDB() != null && connectionBundle.dbGetTresosDB() != null && dbGetTresosDB() != connectionBundle.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Short-name based removal. An unknown name changes nothing.
	 */
	@Override
	public void removeConnectionBundle(final ISocketConnectionBundle connectionBundle) throws TresosDBException
	{
		Assert.assertNotNull("connectionBundle",connectionBundle);
		Assert.assertNotEmpty("connectionBundle.getShortName()",connectionBundle.getShortName());
		dbLoadConnectionBundle(false);
		if (m_connectionBundles.containsKey(connectionBundle.getShortName()))
		{
			m_connectionBundles.remove(connectionBundle.getShortName());
			connectionBundle.setSoAdConfig(null);

			dbUnsetConnectionBundle(connectionBundle);
		}
	}

	/**
	 * Removes the entry and the link without calling setSoAdConfig on the bundle.
	 */
	public void nonRecursiveRemoveConnectionBundle(final ISocketConnectionBundle connectionBundle) throws TresosDBException
	{
		Assert.assertNotNull("connectionBundle",connectionBundle);
		Assert.assertNotEmpty("connectionBundle.getShortName()",connectionBundle.getShortName());
		dbLoadConnectionBundle(false);
		if (m_connectionBundles.containsKey(connectionBundle.getShortName()))
		{
			m_connectionBundles.remove(connectionBundle.getShortName());
			dbUnsetConnectionBundle(connectionBundle);
		}
	}

	/**
	 * Re-keys one bundle while keeping the map order, by building a new map with the same
	 * capacity. The bundle's own short name is not changed. It throws CODE_MODEL for an unknown
	 * bundle and CODE_DUPLICATE_ENTRY when newShortName is already a key.
	 */
	@Deprecated
	@Internal
	public void renameConnectionBundle(ISocketConnectionBundle connectionBundle, final String newShortName) throws TresosDBException
	{
		Assert.assertNotNull("connectionBundle",connectionBundle);
		Assert.assertNotEmpty("newShortName",newShortName);

		dbLoadConnectionBundle(false);

		if (m_connectionBundles.get(connectionBundle.getShortName())!=connectionBundle)
		{
			throw new TresosDBException(TresosDBException.CODE_MODEL,"unknown child");
		}
		
		if (m_connectionBundles.containsKey(newShortName))
		{
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,"A child with this short name already exists");
		}

		final LinkedHashMap<String, ISocketConnectionBundle> newConnectionBundles = new LinkedHashMap<String, ISocketConnectionBundle>(m_connectionBundles.size());
		for (ISocketConnectionBundle child:m_connectionBundles.values())
		{			
			final String shortname = (child==connectionBundle?newShortName:child.getShortName());
			newConnectionBundles.put(shortname, child);
		}
		m_connectionBundles=newConnectionBundles;
	}

	/**
	 * Detaches every bundle: the back-reference is cleared and the link set to NULL, then the map
	 * is emptied.
	 */
	protected void unsetAllConnectionBundle() throws TresosDBException
	{
		dbLoadConnectionBundle(false);
		if (m_connectionBundles==null) return;
		for (ISocketConnectionBundle connectionBundle:new ArrayList<ISocketConnectionBundle>(m_connectionBundles.values()))
		{
			connectionBundle.setSoAdConfig(null);
			dbUnsetConnectionBundle(connectionBundle);
		}
		m_connectionBundles.clear();
	}

	/**
	 * Returns a snapshot, so unlike getConnectionBundleMap it does not follow later changes, and
	 * edits to it do not reach this config.
	 */
	@Override
	@Deprecated
	public Set<? extends ISocketConnectionBundle> getConnectionBundles() throws TresosDBException
	{
		// the map's values view is no Set, so copy it
		return new LinkedHashSet<ISocketConnectionBundle>(getConnectionBundleMap().values());
	}

	/**
	 * Read-only live view of the bundle map, loaded on first use.
	 */
	@Override
	public Map<String, ? extends ISocketConnectionBundle> getConnectionBundleMap() throws TresosDBException
	{
		dbLoadConnectionBundle(false);
		return Collections.unmodifiableMap(m_connectionBundles);
	}
	
	/**
	 * Connection bundles may be absent.
	 */
	@Override
	public boolean isConnectionBundleOptional()
	{
		return true;
	}
	
	private void dbSetConnectionBundle(final ISocketConnectionBundle connectionBundle) throws TresosDBException
	{
		dbSetConnectionBundle(connectionBundle,DB_SAVE_BOTH);
	}
	
	/**
	 * Bundles whose SoAdConfig_ConnectionBundle_ID already points at this row.
	 */
	private HashSet<ISocketConnectionBundle> m_dbIsSetConnectionBundles = new HashSet<ISocketConnectionBundle>(4);

	/**
	 * Saves the bundle when it is new or when associations are requested, then writes the link
	 * once into SYS2_SocketConnectionBundle. This requires this config to be persistent. Failures
	 * are queued and leave the bundle unmarked, so a later call retries.
	 */
	private void dbSetConnectionBundle(final ISocketConnectionBundle connectionBundle, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if (!connectionBundle.dbIsPersistent())
				{
					((IPersistentEntity)connectionBundle).dbSave(m_tresosDB, ref);
				}
				else if (ref==DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity)connectionBundle).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetConnectionBundles.contains(connectionBundle))
				{
				final long otherId = connectionBundle.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("SoAdConfig_dbSetConnectionBundle");
				try
				{
					if (query==null) query = accessor.createPreparedStatement("SoAdConfig_dbSetConnectionBundle",accessor.createUpdateRow("SYS2_SocketConnectionBundle","ID",null, new String[] {"SoAdConfig_ConnectionBundle_ID"}));
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
					m_dbIsSetConnectionBundles.add(connectionBundle);
				} catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				}			}
		}
	}

	/**
	 * Clears the bundle's link column only for a recorded link between two persistent rows. It
	 * always drops the tracking entry.
	 */
	private void dbUnsetConnectionBundle(final ISocketConnectionBundle connectionBundle)
	{
		if (dbIsPersistent() && connectionBundle.dbIsPersistent() && m_dbIsSetConnectionBundles.contains(connectionBundle))
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				final long otherId = connectionBundle.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("SoAdConfig_dbSetConnectionBundle");
				try
				{
					if (query==null) query = accessor.createPreparedStatement("SoAdConfig_dbSetConnectionBundle",accessor.createUpdateRow("SYS2_SocketConnectionBundle","ID",null, new String[] {"SoAdConfig_ConnectionBundle_ID"}));
					query.setNull(1, 4);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetConnectionBundles.remove(connectionBundle);
	}
	
	/**
	 * Flag slot 2. One query over SYS2_SocketConnectionBundle reads five attribute columns, with
	 * no category or uuid, and distributes the bundles to their owners the same way as
	 * dbLoadSocketAddress.
	 */
	protected void dbLoadConnectionBundle(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor =	m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (cache.isLoaded(this.dbGetType(), 2))
				{
					if (!recurse)
					{
						if (m_connectionBundles==null)
						{
							m_connectionBundles = new LinkedHashMap<String, ISocketConnectionBundle>();
						}
						return;
					}
					m_connectionBundles = null;
				}
			
				final List<String> dbLoadAttributesConnectionBundle = Arrays.asList(new String[] {"shortName", "flowLabel", "pathMtuDiscoveryEnabled", "differentiatedServiceField", "udpChecksumHandling"});
							
				PreparedStatement query = accessor.getPreparedStatement("SoAdConfig_dbLoadConnectionBundle");
				try
				{
					if (query==null) query = accessor.createPreparedStatement("SoAdConfig_dbLoadConnectionBundle",accessor.createSelectRow("SYS2_SocketConnectionBundle","ID",null,"SoAdConfig_ConnectionBundle_ID",dbLoadAttributesConnectionBundle.toArray(new String[dbLoadAttributesConnectionBundle.size()])));
					final List<Pair<Long,ISocketConnectionBundle>> referencedIds = new ArrayList<Pair<Long,ISocketConnectionBundle>>();
					SocketConnectionBundle.dbClassLoadIdentifiableSocketConnectionBundle(m_tresosDB, query, dbLoadAttributesConnectionBundle,recurse,referencedIds);
					
					boolean isDbClassLoadSoAdConfig = false;
		for (Pair<Long, ISocketConnectionBundle> entry:referencedIds)
		{
			long id = entry.getFirst();
			// Rows owned by this config go straight into its own map without a cache lookup.
			if (id == m_dbId)
			{
				if (m_connectionBundles==null)
				{
					m_connectionBundles = new LinkedHashMap<String, ISocketConnectionBundle>();
				}
				m_connectionBundles.put(entry.getLast().getShortName(), entry.getLast());
				m_dbIsSetConnectionBundles.add(entry.getLast());
			}
			else
			{
				// Other owners are found in the cache and filled the same way, so their later
				// calls need no query.
				ISoAdConfig other = (ISoAdConfig)cache.getEntity(this.dbGetType(),id);
				if (other==null && !isDbClassLoadSoAdConfig)
				{
					// load the class
					dbClassLoadSoAdConfig(m_tresosDB, false);
					isDbClassLoadSoAdConfig = true;
					other = (ISoAdConfig)cache.getEntity(this.dbGetType(),id);							
				}
				if (other instanceof SoAdConfig)
				{
					if (((SoAdConfig)other).m_connectionBundles==null)
					{
						((SoAdConfig)other).m_connectionBundles = new LinkedHashMap<String, ISocketConnectionBundle>();
					}
					((SoAdConfig)other).m_connectionBundles.put(entry.getLast().getShortName(), entry.getLast());
					((SoAdConfig)other).m_dbIsSetConnectionBundles.add(entry.getLast());
				}
			}
		}

					// The flag is not set if the bundle loader threw, so the next call queries
					// again.
					cache.setLoaded(this.dbGetType(), 2);
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Leaves a non-null map in every case, including the detached one.
		synchronized (this)
		{
			if (m_connectionBundles==null)
			{
				m_connectionBundles = new LinkedHashMap<String, ISocketConnectionBundle>();
			}
		}
	}

	/**
	 * Saves and links every bundle held in memory. A null map is replaced by an empty one.
	 */
	protected void dbSaveConnectionBundle(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_connectionBundles!=null) for (ISocketConnectionBundle o: m_connectionBundles.values())
			{
				dbSetConnectionBundle(o,ref);
			}
			else
			{
				m_connectionBundles = new LinkedHashMap<String, ISocketConnectionBundle>();
			}

		}
	}

	/**
	 * Set-based replace: current connections are removed as objects over a copy, then every
	 * element of the argument is added.
	 */
	protected void setConnections_(Set<ISocketConnection> connections)
	{
		final Set<? extends ISocketConnection> entities = getConnections();
		if (entities!=null) for (ISocketConnection entity: new ArrayList<ISocketConnection>(entities)) removeConnection(entity);
		if (connections!=null) for (ISocketConnection entity: connections) addConnection(entity);
	}

	/**
	 * Live internal set, cast to the concrete connection class.
	 */
	protected LinkedHashSet<SocketConnection> getConnections_()
	{
		dbLoadConnection(false);
		Object result = m_connections;
		return (LinkedHashSet<SocketConnection>)result;
	}

	/**
	 * No short-name check here. Duplicates are found by set membership, and a connection already
	 * present returns quietly.
	 */
	@Override
	public void addConnection(final ISocketConnection connection) throws TresosDBException
	{
		Assert.assertNotNull("connection",connection);
		dbLoadConnection(false);
		if (m_connections.contains(connection))
		{
			return;
		}
		checkAddConnection(connection);
		((SocketConnection)connection).nonRecursiveSetSoAdConfig(this);
	}

	/**
	 * Adds to the set and links in the database. Adding an equal element twice leaves one entry.
	 */
	public void nonRecursiveAddConnection(final ISocketConnection connection) throws TresosDBException
	{
		dbLoadConnection(false);
		m_connections.add(connection);
		dbSetConnection(connection);
	}

	/**
	 * Same root-entity and cross-database rules as for the other child relations.
	 */
	private void checkAddConnection(final ISocketConnection connection) throws TresosDBException
	{
		if (connection == null) return;
		
		final IClassEntity parent = ((IClassEntity)connection).modelGetParent();
		if (connection.dbGetTresosDB() != null && parent==null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add root entity as child");
		}

		if (dbGetTresosDB() != null && connection.dbGetTresosDB() != null && dbGetTresosDB() != connection.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Removal by set membership. The connection's back-reference is cleared before the link column
	 * is set to NULL.
	 */
	@Override
	public void removeConnection(final ISocketConnection connection) throws TresosDBException
	{
		Assert.assertNotNull("connection",connection);
		dbLoadConnection(false);
		if (m_connections.contains(connection))
		{
			m_connections.remove(connection);
			connection.setSoAdConfig(null);

			dbUnsetConnection(connection);
		}
	}

	/**
	 * Removes the element and its link without calling setSoAdConfig on it.
	 */
	public void nonRecursiveRemoveConnection(final ISocketConnection connection) throws TresosDBException
	{
		Assert.assertNotNull("connection",connection);
		dbLoadConnection(false);
		if (m_connections.contains(connection))
		{
			m_connections.remove(connection);
			dbUnsetConnection(connection);
		}
	}

	/**
	 * Detaches every connection over a copy, then empties the set.
	 */
	protected void unsetAllConnection() throws TresosDBException
	{
		dbLoadConnection(false);
		if (m_connections==null) return;
		for (ISocketConnection connection:new ArrayList<ISocketConnection>(m_connections))
		{
			connection.setSoAdConfig(null);
			dbUnsetConnection(connection);
		}
		m_connections.clear();
	}

	/**
	 * Read-only live view of the connection set.
	 */
	@Override
	public Set<? extends ISocketConnection> getConnections() throws TresosDBException
	{
		dbLoadConnection(false);
		return Collections.unmodifiableSet(m_connections);
	}
	
	@Override
	public boolean isConnectionOptional()
	{
		return true;
	}
	
	private void dbSetConnection(final ISocketConnection connection) throws TresosDBException
	{
		dbSetConnection(connection,DB_SAVE_BOTH);
	}
	
	/**
	 * Connections whose link column already points at this row.
	 */
	private HashSet<ISocketConnection> m_dbIsSetConnections = new HashSet<ISocketConnection>(4);

	/**
	 * Here the link column is SocketConnection_SoAdConfig_ID on SYS2_SocketConnection. Otherwise
	 * the steps are as for the other relations: save the child if needed, write the link once, and
	 * queue errors.
	 */
	private void dbSetConnection(final ISocketConnection connection, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if (!connection.dbIsPersistent())
				{
					((IPersistentEntity)connection).dbSave(m_tresosDB, ref);
				}
				else if (ref==DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity)connection).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetConnections.contains(connection))
				{
				final long otherId = connection.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("SoAdConfig_dbSetConnection");
				try
				{
					if (query==null) query = accessor.createPreparedStatement("SoAdConfig_dbSetConnection",accessor.createUpdateRow("SYS2_SocketConnection","ID",null, new String[] {"SocketConnection_SoAdConfig_ID"}));
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
					m_dbIsSetConnections.add(connection);
				} catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				}			}
		}
	}

	/**
	 * Sets the connection's link column to NULL when a recorded link joins two persistent rows. It
	 * always forgets the link in memory.
	 */
	private void dbUnsetConnection(final ISocketConnection connection)
	{
		if (dbIsPersistent() && connection.dbIsPersistent() && m_dbIsSetConnections.contains(connection))
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				final long otherId = connection.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("SoAdConfig_dbSetConnection");
				try
				{
					if (query==null) query = accessor.createPreparedStatement("SoAdConfig_dbSetConnection",accessor.createUpdateRow("SYS2_SocketConnection","ID",null, new String[] {"SocketConnection_SoAdConfig_ID"}));
					query.setNull(1, 4);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetConnections.remove(connection);
	}
	
	/**
	 * Flag slot 3. Unlike the three keyed loads, no row is matched against m_dbId directly. Every
	 * owner, this object included, is found through the cache, so this object's set is filled from
	 * the query only when the cache holds it under its id.
	 */
	protected void dbLoadConnection(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor =	m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (cache.isLoaded(this.dbGetType(), 3))
				{
					if (!recurse)
					{
						if (m_connections==null)
						{
							m_connections = new LinkedHashSet<ISocketConnection>();
						}
						return;
					}
					m_connections = null;
				}
			
				// Connection attributes loaded together with each row; the connection loader
				// receives the same list.
				final List<String> dbLoadAttributesConnection = Arrays.asList(new String[] {"autosarConnector", "clientIpAddrFromConnectionRequest", "clientPortFromConnectionRequest", "pduCollectionMaxBufferSize", "pduCollectionTimeout", "runtimeIpAddressConfiguration", "runtimePortConfiguration", "socketProtocol", "shortLabel"});
							
				PreparedStatement query = accessor.getPreparedStatement("SoAdConfig_dbLoadConnection");
				try
				{
					if (query==null) query = accessor.createPreparedStatement("SoAdConfig_dbLoadConnection",accessor.createSelectRow("SYS2_SocketConnection","ID",null,"SocketConnection_SoAdConfig_ID",dbLoadAttributesConnection.toArray(new String[dbLoadAttributesConnection.size()])));
					final List<Pair<Long,ISocketConnection>> referencedIds = new ArrayList<Pair<Long,ISocketConnection>>();
					SocketConnection.dbClassLoadSocketConnection(m_tresosDB, query, dbLoadAttributesConnection,recurse,referencedIds);
					
					// Marks whether all SoAdConfig rows were already loaded into the cache during
					// this call.
					boolean isDbClassLoadSoAdConfig = false;
		for (Pair<Long, ISocketConnection> referencedId:referencedIds)
		{
			long id = referencedId.getFirst();
			ISoAdConfig other = (ISoAdConfig)cache.getEntity(this.dbGetType(),id);
			if (other==null && !isDbClassLoadSoAdConfig)
			{
				// load the class
				dbClassLoadSoAdConfig(m_tresosDB, false);
				isDbClassLoadSoAdConfig = true;
				other = (ISoAdConfig)cache.getEntity(this.dbGetType(),id);							
			}
			if (other instanceof SoAdConfig)
			{
				if (((SoAdConfig)other).m_connections==null)
				{
					((SoAdConfig)other).m_connections = new LinkedHashSet<ISocketConnection>();
				}
				((SoAdConfig)other).m_connections.add(referencedId.getLast());
				((SoAdConfig)other).m_dbIsSetConnections.add(referencedId.getLast());
			}
		}

					// Reached only without a loader exception.
					cache.setLoaded(this.dbGetType(), 3);
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// A non-null set is left behind in every case.
		synchronized (this)
		{
			if (m_connections==null)
			{
				m_connections = new LinkedHashSet<ISocketConnection>();
			}
		}
	}

	/**
	 * Links every connection held in memory, saving unsaved ones first. A null set is replaced by
	 * an empty one.
	 */
	protected void dbSaveConnection(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_connections!=null) for (ISocketConnection o: m_connections)
			{
				dbSetConnection(o,ref);
			}
			else
			{
				m_connections = new LinkedHashSet<ISocketConnection>();
			}

		}
	}

	/**
	 * Routes through the public setter, so every check applies.
	 */
	protected void setEthernetPhysicalChannel_(IEthernetPhysicalChannel ethernetPhysicalChannel)
	{
		setEthernetPhysicalChannel(ethernetPhysicalChannel);
	}

	/**
	 * Cast of the loaded channel to the concrete class; it is null when no channel is set.
	 */
	protected EthernetPhysicalChannel getEthernetPhysicalChannel_()
	{
		dbLoadEthernetPhysicalChannel(false);
		Object result = m_ethernetPhysicalChannel;
		return (EthernetPhysicalChannel)result;
	}

	/**
	 * Assigning the current channel again returns before the checks. Otherwise it checks the rules
	 * and then updates both sides of the 1:1 link.
	 */
	@Override
	public void setEthernetPhysicalChannel(IEthernetPhysicalChannel ethernetPhysicalChannel) throws TresosDBException
	{
		dbLoadEthernetPhysicalChannel(false);
		if (m_ethernetPhysicalChannel==ethernetPhysicalChannel) return;
		checkSetEthernetPhysicalChannel(ethernetPhysicalChannel);

		nonRecursiveSetEthernetPhysicalChannel(ethernetPhysicalChannel);
	}

/**
 * Updates both sides of the 1:1 link. The old channel's back-reference is cleared first. When the
 * new value is null, this config is deleted from the database and unbound. When a channel is
 * given, that channel's previous config loses it, the channel points back here, and this config
 * adopts the channel's database. Example: if channel K belonged to config Q, giving K to this
 * config calls Q.nonRecursiveSetEthernetPhysicalChannel(null), which deletes Q's row.
 */
public void nonRecursiveSetEthernetPhysicalChannel(IEthernetPhysicalChannel ethernetPhysicalChannel) throws TresosDBException
{
	dbLoadEthernetPhysicalChannel(false);
	if (m_ethernetPhysicalChannel==ethernetPhysicalChannel) return;
	IEthernetPhysicalChannel old = m_ethernetPhysicalChannel;
	if (old instanceof EthernetPhysicalChannel)
	{
		((EthernetPhysicalChannel)old).nonRecursiveSetSoAdConfig(null);
	}
	// Clearing the channel deletes this config: dbUnsetEthernetPhysicalChannel calls dbDelete, and
	// the database handle is then dropped through dbSetTresosDB(null).
	if (ethernetPhysicalChannel==null)
	{
		m_ethernetPhysicalChannel = null;
		dbUnsetEthernetPhysicalChannel(old);
		dbSetTresosDB(null);
	}
	m_ethernetPhysicalChannel = ethernetPhysicalChannel;
	if (m_ethernetPhysicalChannel!=null)
	{
		// A channel holds a single config, so the config it points to is detached before the
		// channel is pointed here.
		if (m_ethernetPhysicalChannel.getSoAdConfig() instanceof SoAdConfig)
		{
			((SoAdConfig)m_ethernetPhysicalChannel.getSoAdConfig()).nonRecursiveSetEthernetPhysicalChannel(null);
		}
		if (m_ethernetPhysicalChannel instanceof EthernetPhysicalChannel)
		{
			((EthernetPhysicalChannel)m_ethernetPhysicalChannel).nonRecursiveSetSoAdConfig(this);
		}
		// Adopting the channel's database also rebinds the children already loaded, through
		// dbSetTresosDB.
		dbSetTresosDB(m_ethernetPhysicalChannel.dbGetTresosDB());
		dbSetEthernetPhysicalChannel(m_ethernetPhysicalChannel);
	}
}
		
	/**
	 * A null channel passes without checks. A config already in a database but without a channel
	 * counts as a root and cannot receive one. A channel from another database is refused.
	 */
	private void checkSetEthernetPhysicalChannel(IEthernetPhysicalChannel ethernetPhysicalChannel) throws TresosDBException
	{
		if (ethernetPhysicalChannel == null) return;
		
		if (dbGetTresosDB() != null && !modelHasParent())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");
		}

		
		if (dbGetTresosDB()!=null && ethernetPhysicalChannel.dbGetTresosDB()!=null && dbGetTresosDB()!=ethernetPhysicalChannel.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * dbDelete calls this. When a channel is set, it leads back into dbDelete through
	 * dbUnsetEthernetPhysicalChannel.
	 */
	protected void unsetAllEthernetPhysicalChannel() throws TresosDBException
	{
		setEthernetPhysicalChannel(null);
	}

	/**
	 * Loads the channel on demand; it returns null when none is set.
	 */
	@Override
	public IEthernetPhysicalChannel getEthernetPhysicalChannel() throws TresosDBException
	{
		dbLoadEthernetPhysicalChannel(false);
		return m_ethernetPhysicalChannel;			
	}

	/**
	 * Variant for callers that need a channel: a missing one raises the exception built by
	 * newInvalidQueryException and no null is returned.
	 */
	@Override
	public IEthernetPhysicalChannel getValidEthernetPhysicalChannel() throws TresosDBException
	{
		if (!isEthernetPhysicalChannelValid())
		{
			throw newInvalidQueryException("EthernetPhysicalChannel");
		}
		return getEthernetPhysicalChannel();
	}

	/**
	 * Loads on demand and reports whether a channel is set.
	 */
	@Override
	public boolean isEthernetPhysicalChannelValid() throws TresosDBException
	{
		dbLoadEthernetPhysicalChannel(false);
		return m_ethernetPhysicalChannel!=null;
	}

	@Override
	public boolean isEthernetPhysicalChannelOptional()
	{
		return true;
	}
	
	/**
	 * Passes DB_SAVE_BOTH to the two-argument form, which writes nothing.
	 */
	private void dbSetEthernetPhysicalChannel(IEthernetPhysicalChannel ethernetPhysicalChannel) throws TresosDBException
	{
		dbSetEthernetPhysicalChannel(ethernetPhysicalChannel,DB_SAVE_BOTH);
	}
	
	private void dbSetEthernetPhysicalChannel(IEthernetPhysicalChannel ethernetPhysicalChannel, int ref) throws TresosDBException
	{
		// do nothing because target is in 1:1 composition
	}

	/**
	 * Unsetting the channel deletes this config's row outright; no column is cleared. The argument
	 * is not read.
	 */
	private void dbUnsetEthernetPhysicalChannel(IEthernetPhysicalChannel ethernetPhysicalChannel)
	{
		dbDelete();
	}

	/**
	 * Flag slot 4. Reads channels joined to their SoAdConfig rows, resets this object's channel to
	 * null, and then gives each loaded channel to the config it is paired with. That config is
	 * found in the cache, or after one full class load. A detached config keeps whatever channel
	 * setEthernetPhysicalChannel stored.
	 */
	protected void dbLoadEthernetPhysicalChannel(boolean recurse) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor =	m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				PreparedStatement query;
				// Runs the query when recursion is requested or the flag is not yet set. Otherwise
				// the cached field is used as it is.
				if (recurse || !cache.isLoaded(this.dbGetType(), 4))
				{
					final List<String> dbLoadAttributesEthernetPhysicalChannel = Arrays.asList(new String[] {"category", "uuid", "shortName"});
	
					query = accessor.getPreparedStatement("SoAdConfig_dbLoadEthernetPhysicalChannel");
					try
					{
						if (query==null) query = accessor.createPreparedStatement("SoAdConfig_dbLoadEthernetPhysicalChannel",accessor.createSelectIdsFromJoin("SYS2_PhysicalChannel","ID","PhysicalChannel_Type","SYS2_SoAdConfig","ID","SoAdConfig_EthernetPhysicalChannel_ID",dbLoadAttributesEthernetPhysicalChannel.toArray(new String[dbLoadAttributesEthernetPhysicalChannel.size()])));
						final List<Pair<Long,IEthernetPhysicalChannel>> referencedIds = new ArrayList<Pair<Long,IEthernetPhysicalChannel>>();
						EthernetPhysicalChannel.dbClassLoadEthernetPhysicalChannel(m_tresosDB, query, dbLoadAttributesEthernetPhysicalChannel,recurse,referencedIds);
		// Reset before distribution, so this config reads null when no joined row names it. Other
		// configs keep their old value until a row assigns them.
		m_ethernetPhysicalChannel = null;
		boolean isDbClassLoadSoAdConfig = false;
		for (Pair<Long, IEthernetPhysicalChannel> referencedId:referencedIds)
		{
			long id = referencedId.getFirst();
			ISoAdConfig other = (ISoAdConfig)cache.getEntity(this.dbGetType(),id);
			if (other==null && !isDbClassLoadSoAdConfig)
			{
				// load the class
				dbClassLoadSoAdConfig(m_tresosDB, false);
				isDbClassLoadSoAdConfig = true;
				other = (ISoAdConfig)cache.getEntity(this.dbGetType(),id);							
			}
			if (other instanceof SoAdConfig)
			{
				((SoAdConfig)other).m_ethernetPhysicalChannel = referencedId.getLast();
			}
		}

						// Set only when the channel loader finished without a TresosDBException.
						cache.setLoaded(this.dbGetType(), 4);
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}					
					
					{
						return;				
					}
				}
			}
		}
	}

	/**
	 * The channel step of dbSave. Its call writes nothing, because dbSetEthernetPhysicalChannel is
	 * empty.
	 */
	protected void dbSaveEthernetPhysicalChannel(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_ethernetPhysicalChannel!=null)
			{
				dbSetEthernetPhysicalChannel(m_ethernetPhysicalChannel,ref);
			}
		}
	}

	/**
	 * Static list of the four interface types accepted as parents in the model.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.<Class<? extends IEntity>>asList(new Class[]{IARPackage.class,IAUTOSAR.class,ICommunicationCluster.class,IEthernetPhysicalChannel.class});
	}

	/**
	 * The parent is the Ethernet channel, loaded on demand. With no channel, the element reports
	 * no parent.
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = (IClassEntity)getEthernetPhysicalChannel();
		if (parent != null)
		{
			return parent;
		}
		return null;
	}
	
	/**
	 * Used by checkSetEthernetPhysicalChannel; this check loads the channel as a side effect.
	 */
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}
	
	@Override
	public IClassEntity newInstance()
	{
		// Fresh detached instance with no database, no id and no children.
		return new SoAdConfig();
	}

	/**
	 * Returns the role name of a direct child. An entity of a matching type whose parent is
	 * another object gets null, as does any other entity.
	 */
	@Override
	public String modelGetName(IClassEntity entity)
	{
		if (entity instanceof ISocketAddress && (entity).modelGetParent() == this) return "socketAddress";
		if (entity instanceof ILogicAddress && (entity).modelGetParent() == this) return "logicAddress";
		if (entity instanceof ISocketConnectionBundle && (entity).modelGetParent() == this) return "connectionBundle";
		if (entity instanceof ISocketConnection && (entity).modelGetParent() == this) return "connection";
		return null;
	}
	
	/**
	 * Every instance answers true; the four child roles are listed by modelGetChildNames.
	 */
	public boolean modelAcceptsChilds()
	{
		return true;
	}
	
	// Static member
	static private List<String> s_modelChildNames = null;
	
	/**
	 * Built on the first call and shared by all instances. The list is read-only, and its order
	 * matches modelGetChilds.
	 */
	@Override
	public List<String> modelGetChildNames()
	{
		if (s_modelChildNames==null)
		{
			List<String> modelChildNames = Arrays.asList(new String[] { "socketAddress", "logicAddress", "connectionBundle", "connection" });
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
	
	/**
	 * Concatenates the four relations in role order, each loaded on demand. The parent channel is
	 * not included.
	 */
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(getSocketAddresss_().values());
		results.addAll(getLogicAddresss_().values());
		results.addAll(getConnectionBundles_().values());
		results.addAll(getConnections_());
		return results;
	}

	/**
	 * Known names return a new list the caller may change. Unknown names throw CODE_INVALID_TYPE.
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name)
		{
			case "socketAddress":
				results.addAll(getSocketAddresss_().values());
				break;
			case "logicAddress":
				results.addAll(getLogicAddresss_().values());
				break;
			case "connectionBundle":
				results.addAll(getConnectionBundles_().values());
				break;
			case "connection":
				results.addAll(getConnections_());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	/**
	 * Type-checks the child against the role before delegating. A wrong type throws
	 * CODE_INVALID_TYPE instead of reaching the cast in the add methods.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		{
			case "socketAddress":
				if (!(child instanceof ISocketAddress))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISocketAddress.class.getSimpleName());
				addSocketAddress((ISocketAddress) child);
				break;
			case "logicAddress":
				if (!(child instanceof ILogicAddress))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ILogicAddress.class.getSimpleName());
				addLogicAddress((ILogicAddress) child);
				break;
			case "connectionBundle":
				if (!(child instanceof ISocketConnectionBundle))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISocketConnectionBundle.class.getSimpleName());
				addConnectionBundle((ISocketConnectionBundle) child);
				break;
			case "connection":
				if (!(child instanceof ISocketConnection))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISocketConnection.class.getSimpleName());
				addConnection((ISocketConnection) child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Same role and type checks as modelAddChild, then delegates to the matching remove method,
	 * which also clears the child's back-reference.
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
			case "socketAddress":
				if (!(child instanceof ISocketAddress))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISocketAddress.class.getSimpleName());
				removeSocketAddress((ISocketAddress) child);
				break;
			case "logicAddress":
				if (!(child instanceof ILogicAddress))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ILogicAddress.class.getSimpleName());
				removeLogicAddress((ILogicAddress) child);
				break;
			case "connectionBundle":
				if (!(child instanceof ISocketConnectionBundle))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISocketConnectionBundle.class.getSimpleName());
				removeConnectionBundle((ISocketConnectionBundle) child);
				break;
			case "connection":
				if (!(child instanceof ISocketConnection))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISocketConnection.class.getSimpleName());
				removeConnection((ISocketConnection) child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * All four roles hold several children; unknown names throw.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch(name)
		{
			case "socketAddress": return false;
			case "logicAddress": return false;
			case "connectionBundle": return false;
			case "connection": return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * None of the four roles is splittable; names outside them throw CODE_INVALID_TYPE.
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch(name)
		{
			case "socketAddress": return false;				case "logicAddress": return false;				case "connectionBundle": return false;				case "connection": return false;				default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * No role is reported as ordered, even though the maps and the set keep insertion order.
	 */
	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch(name)
		{
			case "socketAddress": return false;				case "logicAddress": return false;				case "connectionBundle": return false;				case "connection": return false;				default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Interface type expected for each role. It is the same type that modelAddChild checks with
	 * instanceof.
	 */
	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
			case "socketAddress": return ISocketAddress.class;
			case "logicAddress": return ILogicAddress.class;
			case "connectionBundle": return ISocketConnectionBundle.class;
			case "connection": return ISocketConnection.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}		
	}
	
	/**
	 * The element has no association references. The name list is empty, and every name-based
	 * reference method throws CODE_INVALID_TYPE.
	 */
	@Override
	public List<String> modelGetReferenceNames()
	{
		return Collections.emptyList();		
	}
	
	/**
	 * A new empty list on each call, so callers may modify it.
	 */
	public List<IClassEntity> modelGetReferences()
	{
		return new LinkedList<IClassEntity>();		
	}
	
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");		
	}

	/**
	 * The switch has only a default branch, so every name throws.
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * No reference can be added; every name throws CODE_INVALID_TYPE.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * No reference can be removed; every name throws.
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}		
	}
	
	/**
	 * The element has no attributes: the name list is empty, and the name-based attribute methods
	 * throw.
	 */
	@Override
	public List<String> modelGetAttributeNames()
	{
		return Collections.emptyList();		
	}
	
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");		
	}
	
	/**
	 * A new empty list on each call.
	 */
	public List<Object> modelGetAttributes()
	{
		return new LinkedList<Object>();
	}
	
	/**
	 * Any attribute name throws CODE_INVALID_TYPE.
	 */
	@Override
	public void modelAddAttribute(String name, Object value) 
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) 
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}		
	}

	/**
	 * Only an AbstractVerifier checks the element. With recursive set, the verifier then visits
	 * the socket addresses, logic addresses, bundles and connections in that order, each with
	 * recursion. The parent channel is not visited.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (verifier instanceof AbstractVerifier)
		{
			((AbstractVerifier)verifier).verifySoAdConfig(this, status);
			if (recursive)
			{
				for (ISocketAddress child:getSocketAddresss_().values())
				{
					child.verify(verifier, true, status);
				}
				for (ILogicAddress child:getLogicAddresss_().values())
				{
					child.verify(verifier, true, status);
				}
				for (ISocketConnectionBundle child:getConnectionBundles_().values())
				{
					child.verify(verifier, true, status);
				}
				for (ISocketConnection child:getConnections_())
				{
					child.verify(verifier, true, status);
				}
			}
		}
		else if (verifier == null)
		{
			// With a null status, a missing verifier is reported nowhere.
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.SoAdConfig"));
		}
		else
		{
			// A verifier of any other type is reported as incompatible, with its class name, and
			// no check runs.
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.SoAdConfig"));		
		}
	}
	
	/**
	 * Definitions are looked up by the factory's model type and the entity name "SoAdConfig", not
	 * by Java class.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),"SoAdConfig");
	}

	/**
	 * Single definition by attribute name, from the same registry key.
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),"SoAdConfig",attributeName);
	}
}
