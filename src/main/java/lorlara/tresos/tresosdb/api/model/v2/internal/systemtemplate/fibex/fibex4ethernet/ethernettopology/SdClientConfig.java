/*
 * Maps one service-discovery client configuration entity between an in-memory object graph and a
 * relational table, holding three long attributes and a bit mask that records which of them are
 * set. Static dbClassLoad methods run a select, then reuse instances from the
 * PersistentEntityCache or construct and register new ones. Instance setters write through by
 * calling dbSave, which inserts or updates the row inside a transaction. Owned children
 * (request/response delay, capability records, initial find behaviour) and the two parents
 * (consumed event group, consumed service instance) are loaded lazily for the whole class at once
 * and linked by foreign-key updates. Generic model methods expose the same children and attributes
 * by name for code that walks the tree.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.tagwithoptionalvalue.ITagWithOptionalValue;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.tagwithoptionalvalue.TagWithOptionalValue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IApplicationEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IInitialSdDelayConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRequestResponseDelay;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdClientConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IServiceInstanceCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * An instance is either transient (no database handle, id below zero) or bound to one row of
 * SYS2_SdClientConfig through m_tresosDB and m_dbId; most database methods first test which of the
 * two states applies.
 */
public class SdClientConfig
	extends AbstractARObject
	implements IPersistentEntity, ISdClientConfig, IConstants, IModelElementNames
{


// Attributes
	
	private long		m_validMask = 0;
	/**
	 * These values are backed by the bits of m_validMask: 0x1 for the major version, 0x2 for the
	 * minor version and 0x4 for ttl. A value counts only while its bit is set, and clearing the
	 * bit leaves the old number in the field. Example: setting the major version and then ttl on a
	 * fresh object leaves the mask at 0x5.
	 */
	protected long		m_clientServiceMajorVersion;
	protected long		m_clientServiceMinorVersion;
	protected long		m_ttl;
	
	
// Constructors

	public SdClientConfig()
	{
	}


	/**
	 * Returns the public interface type. dbGetType below returns the concrete class instead, and
	 * that concrete class is the key for the persistent entity cache and for the per-relation
	 * loaded flags.
	 */
	public Class<? extends IEntity> 
	getClassType()
	{
		return ISdClientConfig.class;
	}


	public Class<?> dbGetType()
	{
		return SdClientConfig.class;
	}


	/**
	 * INTERNAL CONSTRUCTOR, DO NOT USE !!!<br>
	 * @param tresosDB
	 * @param id
	 * @deprecated
	 */
	@Deprecated
	public SdClientConfig(TresosDB tresosDB, long id)
	{
		// The database handle and row id must be assigned before dbLoad, which throws if either is
		// missing; with no result set given, the row is read with the class's own single-row
		// select.
		m_tresosDB	= tresosDB;
		m_dbId		= id;
		dbLoad();
	}


	/**
	 * INTERNAL CONSTRUCTOR, DO NOT USE !!!<br>
	 * @param tresosDB
	 * @param id
	 * @param result
	 * @deprecated
	 */
	@Deprecated
	public SdClientConfig(TresosDB tresosDB, long id, ResultSet result, List <String> attributes)
	{
		// Fills the attributes from the current row of a result set the caller has already
		// positioned, with attributes naming the selected columns in order. The cursor is neither
		// advanced nor closed here.
		m_tresosDB	= tresosDB;
		m_dbId		= id;
		dbLoad(result, attributes);
	}


	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Returning early when the handle is unchanged stops repeated propagation. Otherwise the
		// new handle is pushed down to the owned children only; the consumed event group and
		// consumed service instance, which act as parents, are not touched.
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
		if (m_requestResponseDelay != null)
			((AbstractARObject)m_requestResponseDelay).dbSetTresosDB(tresosDB);
		if (m_capabilityRecords != null)
		{
			for (ITagWithOptionalValue c : m_capabilityRecords)
				((AbstractARObject)c).dbSetTresosDB(tresosDB);
		}
		if (m_initialFindBehavior != null)
			((AbstractARObject)m_initialFindBehavior).dbSetTresosDB(tresosDB);
	}


	public static LinkedHashSet <ISdClientConfig>
	dbClassLoadSdClientConfig(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor	databaseAccessor = tresosDB.getDatabaseAccessor();
		PreparedStatement	query;
		
		// Loads every row of the table. The select-all-ids statement is built once and then reused
		// through the accessor's named statement store. Because attributes is null, each new
		// instance runs its own attribute query in its constructor.
		query = databaseAccessor.getPreparedStatement("SdClientConfig_selectIds");
		if (query == null)
		{
			query =	databaseAccessor.createPreparedStatement("SdClientConfig_selectIds", databaseAccessor.createSelectIds("SYS2_SdClientConfig", "ID", null, null));
		}
		return dbClassLoadSdClientConfig(tresosDB, query, null, recurse);
	}


	public static ISdClientConfig
	dbClassLoadSdClientConfig(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor	databaseAccessor = tresosDB.getDatabaseAccessor();
		PreparedStatement	query;
		
		// A new statement is created on each call here. The id is bound to the single parameter
		// and the shared loader returns at most one match; the first element is handed back, or
		// null when the set is null or empty.
		query = databaseAccessor.createPreparedStatement("SdClientConfig_selectClassById", databaseAccessor.createSelectRowById("SYS2_SdClientConfig", "ID", null, null));
		try
		{
			query.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet <ISdClientConfig> loadedClasses = dbClassLoadSdClientConfig(tresosDB, query, null, recurse);
		return ((loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null);
	}


	public static LinkedHashSet <ISdClientConfig>
	dbClassLoadSdClientConfig(
		TresosDB 			tresosDB, 
		PreparedStatement	statement, 
		List<String>		attributes, 
		boolean				recurse
	)
	{
		// Overload without collecting referring ids.
		return dbClassLoadSdClientConfig(tresosDB, statement, attributes, recurse, null);
	}


	public static LinkedHashSet <ISdClientConfig>
	dbClassLoadSdClientConfig(
		TresosDB									tresosDB, 
		PreparedStatement							query, 
		List<String>								attributes, 
		boolean										recurse,
		List<Pair<Long, ISdClientConfig>>	referingIds
	)
	{
		// Runs the query under the accessor's lock and turns each row into a cached or new
		// instance. The LinkedHashSet keeps row order and drops rows that resolve to an instance
		// already collected. Query failures are queued on the TresosDB and yield the instances
		// gathered so far, possibly an empty set, instead of throwing.
		LinkedHashSet <ISdClientConfig>	classes	= new LinkedHashSet <ISdClientConfig>();
		
		try
		{
			DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
			synchronized (databaseAccessor)
			{
				ResultSet r = null;
				try
				{
					r = databaseAccessor.executeQuery(query);
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (r == null) return classes;
				
				// When the caller asks for referring ids, the query's last column holds the id of
				// the entity that refers to each row; with five columns that is column 5. Each
				// pair is (referring id, loaded instance) so the caller can wire the link back on
				// its side.
				int		referID = (referingIds != null ? r.getMetaData().getColumnCount() : -1);
				while (r.next())
				{
					ISdClientConfig o = dbClassLoadCreateClassSdClientConfig(tresosDB, r, attributes);
					if (o == null) continue;
					classes.add(o);
					if (referingIds != null) 
						referingIds.add(new Pair <Long, ISdClientConfig> 
							(new Long(r.getLong(referID)), o));
				}
				r.close();
			}				
			
			// Referenced relations are loaded after the lock block and after the result set is
			// closed, so their own queries never run while this cursor is open.
			if (recurse)
				for (ISdClientConfig o : classes) ((IPersistentEntity)o).dbLoadReferenced();
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}


	private static ISdClientConfig
	dbClassLoadCreateClassSdClientConfig(TresosDB tresosDB, ResultSet result, List <String> attributes) throws TresosDBException
	{
		try
		{
			// Column 1 is always the row ID. A cached instance is returned as is, so a row that is
			// already loaded keeps its in-memory state and the attribute columns of this result
			// set are ignored for it. A new instance is registered in the cache right after
			// construction, and later lookups by id depend on that.
			long id = result.getLong(1);
			DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
			ISdClientConfig o;
			o = (ISdClientConfig)databaseAccessor.getPersistentEntityCache().getEntity(SdClientConfig.class, id);
			if (o == null)
			{
				if (attributes == null)
					o = new SdClientConfig(tresosDB, id);
				else
					o = new SdClientConfig(tresosDB, id, result, attributes);
				databaseAccessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}


	@Override
	public boolean 
	dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}


	public boolean 
	dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// Both checks throw rather than queue an error, since without an id there is no row to
		// read and without a TresosDB there is no database to read from.
		if (m_dbId < 0L)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
		synchronized (databaseAccessor)
		{
			boolean ownQuery = false;
			// When the caller supplies no row, the class's own single-row select is used with a
			// fixed attribute order. ownQuery marks the result set as belonging to this method so
			// that it is closed afterwards. A missing row returns false and leaves the attributes
			// untouched.
			if ((result == null) || (attributes == null))
			{
				ownQuery = true;
				PreparedStatement query = databaseAccessor.getPreparedStatement("SdClientConfig_selectClassSingleAttributes");
				String[] attrs = 
					{
						"clientServiceMajorVersion",
						"clientServiceMinorVersion",
						"ttl"
					};
				try
				{
					if (query == null)
						query = databaseAccessor.createPreparedStatement("SdClientConfig_selectClassSingleAttributes", databaseAccessor.createSelectRowById("SYS2_SdClientConfig", "ID", null, attrs));
					attributes = Arrays.asList(attrs);
					query.setLong(1, m_dbId);
    				result = databaseAccessor.executeQuery(query);
					if ((result == null) || (!result.next()))
						return false;
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			    catch (TresosDBException e)
			    {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
			    }
			}

			try
			{
				// While m_dbLoop is true, each setter's write-through dbSave returns at once, so
				// loading values issues no updates. The finally block resets the flag even when
				// reading fails.
				m_dbLoop = true;
				// The column number is the attribute's list position plus 2, because column 1
				// holds the ID. Example: with the own query's order, clientServiceMajorVersion
				// sits at index 0 and is read from column 2, and ttl at index 2 is read from
				// column 4. A column whose reported SQL type is NULL clears the valid bit instead
				// of storing a value.
				int idx;				idx = attributes.indexOf("clientServiceMajorVersion") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setClientServiceMajorVersion(result.getLong(idx));
				else
					setClientServiceMajorVersionInvalid();				idx = attributes.indexOf("clientServiceMinorVersion") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setClientServiceMinorVersion(result.getLong(idx));
				else
					setClientServiceMinorVersionInvalid();				idx = attributes.indexOf("ttl") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setTtl(result.getLong(idx));
				else
					setTtlInvalid();
				if (ownQuery)
					result.close();
			}
			catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
		    finally
		    {
				m_dbLoop = false;
		    }
		    // The cached custom attributes are dropped after every successful load.
		    m_customAttributes = null;
			return true;
		}
	}


	/**
	 * Loads each of the five relations once without recursion, so a recursive class load leaves
	 * both the children and the parents in memory.
	 */
	public void	dbLoadReferenced() throws TresosDBException
	{
		dbLoadRequestResponseDelay(false);
		dbLoadCapabilityRecord(false);
		dbLoadInitialFindBehavior(false);
		dbLoadConsumedEventGroup(false);
		dbLoadConsumedServiceInstance(false);
	}


	public void
	dbSave() throws TresosDBException
	{
		// This form only updates an entity that already has a row and a database; a new object
		// stays in memory until dbSave(tresosDB) is called. The attribute setters call this form,
		// so changes made to a transient object write nothing.
		if ((m_tresosDB != null) && (m_dbId >= 0L))
			dbSave(null, DB_SAVE_BOTH);
	}


	public void 
	dbSave(TresosDB tresosDB) throws TresosDBException
	{
		// Saves both the row and its associations into the given database, or into the current one
		// when tresosDB is null.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	

	public void
	dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// attributes are being loaded
		if (m_dbLoop) return;

		// An entity that is persistent in one TresosDB cannot be saved into another. Once dbDelete
		// has cleared the handle and set the id to -1, saving into another database passes this
		// check.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0L))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

		// refs must share at least one bit with DB_SAVE_BOTH; otherwise nothing would be selected
		// to save.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

		// already persistent and no referenced entities to save
		if ((tresosDB != null) && (m_dbId >= 0L) && (refs != DB_SAVE_ASSOCIATIONS)) return;

		// A database passed in becomes the entity's own, while null keeps the current one. Any
		// parent must already belong to that same database, or the save is refused.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		IEntity	parentEntity = (IEntity)modelGetParent();
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		
		DatabaseAccessor	databaseAccessor = tresosDB.getDatabaseAccessor();
		
		// A transaction is opened and committed here only when the caller has none, so nested
		// saves join the outer one. If this method returns early after opening its own
		// transaction, for example when the insert affects no row, the commit is skipped and the
		// finally block rolls it back.
		boolean hasTransaction = databaseAccessor.hasTransaction();
		try
		{
			if (!hasTransaction) databaseAccessor.beginTransaction();
			// Associations-only mode needs an existing row. It rewrites the links of all five
			// relations and leaves the attributes untouched.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				// only save reference, not attributes
				if (m_dbId < 0L) 
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSaveRequestResponseDelay(DB_SAVE_ASSOCIATIONS);
				dbSaveCapabilityRecord(DB_SAVE_ASSOCIATIONS);
				dbSaveInitialFindBehavior(DB_SAVE_ASSOCIATIONS);
				dbSaveConsumedEventGroup(DB_SAVE_ASSOCIATIONS);
				dbSaveConsumedServiceInstance(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0)
			{
				// insert new object
				PreparedStatement query = databaseAccessor.getPreparedStatement("SdClientConfig_insertSingleAttributes");
				try
				{
					// Insert parameters follow the attribute array order: 1 is the major version,
					// 2 the minor version, 3 ttl. An attribute whose valid bit is clear is stored
					// as SQL NULL.
					if (query == null)
						query = databaseAccessor.createPreparedStatement("SdClientConfig_insertSingleAttributes", databaseAccessor.createInsertRow("SYS2_SdClientConfig", null, new String[] 
								{
									"clientServiceMajorVersion",
									"clientServiceMinorVersion",
									"ttl"
								}));
					if (isClientServiceMajorVersionValid())
						query.setLong(1, getClientServiceMajorVersion());
					else
						query.setNull(1, java.sql.Types.INTEGER);
					if (isClientServiceMinorVersionValid())
						query.setLong(2, getClientServiceMinorVersion());
					else
						query.setNull(2, java.sql.Types.INTEGER);
					if (isTtlValid())
						query.setLong(3, getTtl());
					else
						query.setNull(3, java.sql.Types.INTEGER);
					// Exactly one inserted row is expected. The generated key is then fetched with
					// queryId and becomes m_dbId, which the link writes below need as their
					// foreign key value.
					if (databaseAccessor.executeUpdate(query) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}
					m_dbId = databaseAccessor.queryId();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				
				// Custom attributes and cache registration follow the insert because both need the
				// new id. Children are first saved as entities, and their link columns are written
				// only when refs includes associations.
				dbSaveCustomAttributes();
				
				// add this object to the cache
				databaseAccessor.getPersistentEntityCache().addEntity((IPersistentEntity)this);
				dbSaveRequestResponseDelay(DB_SAVE_ENTITY);
				dbSaveCapabilityRecord(DB_SAVE_ENTITY);
				dbSaveInitialFindBehavior(DB_SAVE_ENTITY);
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					dbSaveRequestResponseDelay(DB_SAVE_ASSOCIATIONS);
					dbSaveCapabilityRecord(DB_SAVE_ASSOCIATIONS);
					dbSaveInitialFindBehavior(DB_SAVE_ASSOCIATIONS);
					dbSaveConsumedEventGroup(DB_SAVE_ASSOCIATIONS);
					dbSaveConsumedServiceInstance(DB_SAVE_ASSOCIATIONS);
				}
			}
			else
			{
				// update existing object
				PreparedStatement query = databaseAccessor.getPreparedStatement("SdClientConfig_updateSingleAttributes");
				try
				{
					// Uses the same parameter order as the insert, with the row id bound as
					// parameter 4 to select the row. Any count other than one updated row queues
					// an error, and a transaction opened here is then rolled back.
					if (query == null)
						query = databaseAccessor.createPreparedStatement("SdClientConfig_updateSingleAttributes", databaseAccessor.createUpdateRow("SYS2_SdClientConfig", "ID", null, new String[] 
								{
									"clientServiceMajorVersion",
									"clientServiceMinorVersion",
									"ttl"
								}));
					if (isClientServiceMajorVersionValid())
						query.setLong(1, getClientServiceMajorVersion());
					else
						query.setNull(1, java.sql.Types.INTEGER);					if (isClientServiceMinorVersionValid())
						query.setLong(2, getClientServiceMinorVersion());
					else
						query.setNull(2, java.sql.Types.INTEGER);					if (isTtlValid())
						query.setLong(3, getTtl());
					else
						query.setNull(3, java.sql.Types.INTEGER);
					query.setLong(4, m_dbId);
					if (databaseAccessor.executeUpdate(query) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_SdClientConfig"));
						return;
					}
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			if (!hasTransaction) databaseAccessor.commitTransaction();
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if (!hasTransaction && databaseAccessor.hasTransaction()) databaseAccessor.rollbackTransaction();
		}
	}


	public void
	dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent()) return;

		// Children and parent links are released first so that no other row still points at this
		// one.
		unsetAllRequestResponseDelay();
		unsetAllCapabilityRecord();
		unsetAllInitialFindBehavior();
		unsetAllConsumedEventGroup();
		unsetAllConsumedServiceInstance();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		// Unsetting a parent deletes this entity through dbUnsetConsumedEventGroup or
		// dbUnsetConsumedServiceInstance, hence the second persistence check above; custom
		// attributes are removed before the row itself.
		dbDeleteCustomAttributes();

        DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = databaseAccessor.hasTransaction();
		try
		{
			if (!hasTransaction) databaseAccessor.beginTransaction();
			try
			{				PreparedStatement query = databaseAccessor.getPreparedStatement("SdClientConfig_removeSingleAttributes");
				if (query == null)
					query = databaseAccessor.createPreparedStatement("SdClientConfig_removeSingleAttributes", databaseAccessor.deleteRowById("SYS2_SdClientConfig", "ID"));
				// The delete runs in the caller's transaction if one is open. A TresosDBException
				// from it is queued and the commit still runs.
				query.setLong(1, m_dbId);
				databaseAccessor.executeUpdate(query);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) databaseAccessor.commitTransaction();
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if (!hasTransaction && databaseAccessor.hasTransaction()) databaseAccessor.rollbackTransaction();
		}
		// Afterwards the object is transient again: it is out of the cache, has no database handle
		// and has id -1, so dbSave(tresosDB) would insert it as a new row.
		databaseAccessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1L;
	}


	public ITresosDBFactory dbGetFactory()
	{
		// Returns the shared factory; its model type selects the custom attribute definitions
		// further below.
		return TresosDBFactory.getInstance();
	}


// Implementation of ISdClientConfig

	private IRequestResponseDelay m_requestResponseDelay = null;
	/**
	 * Capability records owned by this entity. The field is null until the first load or save,
	 * then holds a LinkedHashSet that keeps insertion order.
	 */
	private LinkedHashSet <ITagWithOptionalValue> m_capabilityRecords = null;
	private IInitialSdDelayConfig m_initialFindBehavior = null;
	private IConsumedEventGroup m_consumedEventGroup = null;
	/**
	 * The three single-valued relations are null when unset and are filled for all cached
	 * instances by the matching dbLoad method. The major-version setter declared here sets bit 0x1
	 * and writes through with dbSave, which does nothing while dbLoad runs or while the object is
	 * transient.
	 */
	private IConsumedServiceInstance m_consumedServiceInstance = null;public synchronized void setClientServiceMajorVersion(long clientServiceMajorVersion) throws TresosDBException
	{
		this.m_clientServiceMajorVersion = clientServiceMajorVersion;
		m_validMask |= 0x1L;
		this.dbSave();
	}


	/**
	 * Returns the stored number even when its bit is clear; getValidClientServiceMajorVersion is
	 * the variant that treats an unset value as an error.
	 */
	public synchronized long getClientServiceMajorVersion()
	{
		return this.m_clientServiceMajorVersion;
	}


	/**
	 * Throws the exception built by newInvalidQueryException when bit 0x1 is clear.
	 */
	public synchronized long getValidClientServiceMajorVersion() throws TresosDBException
    {
		if (!isClientServiceMajorVersionValid())
			throw newInvalidQueryException("ClientServiceMajorVersion");
		return getClientServiceMajorVersion();
	}


	public synchronized boolean isClientServiceMajorVersionValid()
	{
		// Tests bit 0x1 alone, so other bits have no effect: a mask of 0x6 reports false here.
		return ((m_validMask & 0x1L) == 0x1L);
	}


	public synchronized boolean isClientServiceMajorVersionOptional()
	{
		return true;
	}
	

	public synchronized void setClientServiceMajorVersionInvalid()
		throws TresosDBException
	{
		// Clears only bit 0x1 and keeps the number in the field. The write-through then stores SQL
		// NULL in the column when the entity is persistent.
		m_validMask &= ~0x1L;
		dbSave();
	}public synchronized void setClientServiceMinorVersion(long clientServiceMinorVersion) throws TresosDBException
	{
		// Follows the same pattern as the major version, using bit 0x2.
		this.m_clientServiceMinorVersion = clientServiceMinorVersion;
		m_validMask |= 0x2L;
		this.dbSave();
	}


	public synchronized long getClientServiceMinorVersion()
	{
		return this.m_clientServiceMinorVersion;
	}


	public synchronized long getValidClientServiceMinorVersion() throws TresosDBException
    {
		if (!isClientServiceMinorVersionValid())
			throw newInvalidQueryException("ClientServiceMinorVersion");
		return getClientServiceMinorVersion();
	}


	public synchronized boolean isClientServiceMinorVersionValid()
	{
		// Example: a mask of 0x3 reports both versions valid and ttl invalid.
		return ((m_validMask & 0x2L) == 0x2L);
	}


	public synchronized boolean isClientServiceMinorVersionOptional()
	{
		return true;
	}
	

	public synchronized void setClientServiceMinorVersionInvalid()
		throws TresosDBException
	{
		// Clears bit 0x2 and writes through.
		m_validMask &= ~0x2L;
		dbSave();
	}public synchronized void setTtl(long ttl) throws TresosDBException
	{
		this.m_ttl = ttl;
		// ttl uses bit 0x4.
		m_validMask |= 0x4L;
		this.dbSave();
	}


	public synchronized long getTtl()
	{
		return this.m_ttl;
	}


	public synchronized long getValidTtl() throws TresosDBException
    {
		if (!isTtlValid())
			throw newInvalidQueryException("Ttl");
		return getTtl();
	}


	public synchronized boolean isTtlValid()
	{
		return ((m_validMask & 0x4L) == 0x4L);
	}


	public synchronized boolean isTtlOptional()
	{
		// ttl is the one attribute of this class that reports itself as not optional.
		return false;
	}
	

	public synchronized void setTtlInvalid()
		throws TresosDBException
	{
		// Clears bit 0x4 and writes through.
		m_validMask &= ~0x4L;
		dbSave();
	}


	/**
	 * The underscore variants forward to the public setter; the getter loads the relation first
	 * and then casts to the concrete class.
	 */
	protected void setRequestResponseDelay_(IRequestResponseDelay requestResponseDelay) { this.setRequestResponseDelay(requestResponseDelay); };
	protected RequestResponseDelay getRequestResponseDelay_() { this.dbLoadRequestResponseDelay(false); return (RequestResponseDelay)this.m_requestResponseDelay; };
	public void setRequestResponseDelay(IRequestResponseDelay requestResponseDelay) throws TresosDBException
	{ 
		// Loading first makes the identity check compare against the stored child and not against
		// a null left by an unloaded relation. This method never assigns m_requestResponseDelay
		// itself; the change is handed to the child's nonRecursiveSetSdClientConfig. When
		// clearing, the current child is told to drop its owner, and one must exist because null
		// equal to null returns early.
		dbLoadRequestResponseDelay(false); 
		if (m_requestResponseDelay == requestResponseDelay) return; 
		checkSetRequestResponseDelay(requestResponseDelay); 
		if (requestResponseDelay == null)
			((RequestResponseDelay)m_requestResponseDelay).nonRecursiveSetSdClientConfig(null);
		else 
			((RequestResponseDelay)requestResponseDelay).nonRecursiveSetSdClientConfig(this); 
	}

	/**
	 * Stores the reference without notifying the child. When the reference is non-null, it writes
	 * the owner id into the child's row.
	 */
	public void nonRecursiveSetRequestResponseDelay(IRequestResponseDelay requestResponseDelay) throws TresosDBException
	{ 
		dbLoadRequestResponseDelay(false); 
		if (m_requestResponseDelay == requestResponseDelay) return; 
		m_requestResponseDelay = requestResponseDelay;
		if (m_requestResponseDelay != null) 
			dbSetRequestResponseDelay(m_requestResponseDelay);
	}

	private void checkSetRequestResponseDelay(IRequestResponseDelay requestResponseDelay) throws TresosDBException
	{ 
		// Null is always accepted. A child that already has a database but no parent is a root
		// entity and may not be adopted, and a child from a different TresosDB is rejected. Both
		// checks pass when either side is still transient.
		if (requestResponseDelay == null) return; 
		IClassEntity parent = ((IClassEntity)requestResponseDelay).modelGetParent(); 
		if ((requestResponseDelay.dbGetTresosDB() != null) && (parent == null)) 
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		if ((dbGetTresosDB() != null) && (requestResponseDelay.dbGetTresosDB() != null) && (dbGetTresosDB() != requestResponseDelay.dbGetTresosDB())) 
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllRequestResponseDelay() throws TresosDBException
	{
		setRequestResponseDelay(null);
	}


	public IRequestResponseDelay getRequestResponseDelay() throws TresosDBException
	{ 
		dbLoadRequestResponseDelay(false); 
		return m_requestResponseDelay; 
	}


	public IRequestResponseDelay getValidRequestResponseDelay() throws TresosDBException
	{ 
		if (!isRequestResponseDelayValid()) 
			throw newInvalidQueryException("RequestResponseDelay");
		return getRequestResponseDelay(); 
	}


	public boolean isRequestResponseDelayValid() throws TresosDBException
	{ 
		dbLoadRequestResponseDelay(false); 
		return (m_requestResponseDelay != null); 
	}


	public boolean isRequestResponseDelayOptional()
	{ 
		return true;
	}
	

    private void dbSetRequestResponseDelay(IRequestResponseDelay requestResponseDelay) throws TresosDBException
    {
    	dbSetRequestResponseDelay(requestResponseDelay, DB_SAVE_BOTH);
    }

    
	private void
	dbSetRequestResponseDelay(IRequestResponseDelay requestResponseDelay, int ref) throws TresosDBException
	{
		// Runs only when this entity has a row, since the link value is m_dbId; for a transient
		// owner, dbSaveRequestResponseDelay writes the link later during the insert. A transient
		// child is saved first so it has an id, and an already persistent child is saved again
		// only in associations mode.
		if (dbIsPersistent())
		{
			DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
			synchronized (databaseAccessor)
			{
				if (!requestResponseDelay.dbIsPersistent())
					((IPersistentEntity)requestResponseDelay).dbSave(m_tresosDB, ref);
				else if (ref == DB_SAVE_ASSOCIATIONS)
					((IPersistentEntity)requestResponseDelay).dbSave(m_tresosDB, ref);
				long otherId = requestResponseDelay.dbGetId();
				PreparedStatement query = databaseAccessor.getPreparedStatement("SdClientConfig_dbSetRequestResponseDelay");
				try
				{
					if (query == null)
						query = databaseAccessor.createPreparedStatement("SdClientConfig_dbSetRequestResponseDelay", databaseAccessor.createUpdateRow("SYS2_RequestResponseDelay", "ID", null, new String[] { "RequestResponseDelay_SdClientConfig_ID" }));
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				}
			    catch (SQLException e)
			    {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			    }
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}


	protected void
	dbLoadRequestResponseDelay(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = databaseAccessor.getPersistentEntityCache();
			synchronized (databaseAccessor)
			{
				// Loads this relation for every cached SdClientConfig at once, then marks slot 0
				// of the class's loaded flags so later calls skip the query; recurse forces a
				// reload. Slots 1 to 4 serve the other relations in the same way. For a transient
				// entity nothing is read and the field keeps its in-memory value.
				if (recurse || (!cache.isLoaded(dbGetType(), 0)))
				{
					List<String> dbLoadAttributesRequestResponseDelay = 
						Arrays.asList(new String[] 
						{ 
							"maxValue", 
							"minValue"
						});
					PreparedStatement query = databaseAccessor.getPreparedStatement("SdClientConfig_dbLoadRequestResponseDelay");
					try
					{
						// The select returns every delay row together with its owner id as the
						// last column, so each pair below is (owner id, delay).
						if (query == null)
							query = databaseAccessor.createPreparedStatement("SdClientConfig_dbLoadRequestResponseDelay", databaseAccessor.createSelectRow("SYS2_RequestResponseDelay", "ID", null, "RequestResponseDelay_SdClientConfig_ID", dbLoadAttributesRequestResponseDelay.toArray(new String[dbLoadAttributesRequestResponseDelay.size()])));
						List<Pair <Long, IRequestResponseDelay>> referencedIds = new ArrayList <Pair <Long, IRequestResponseDelay>>();
						RequestResponseDelay.dbClassLoadRequestResponseDelay(m_tresosDB, query, dbLoadAttributesRequestResponseDelay, recurse, referencedIds);
						// Only this instance's field is cleared before the wiring; cached owners
						// that receive no pair keep their previous value.
						m_requestResponseDelay = null;									
						boolean isDbClassLoadSdClientConfig = false;
						for (Pair <Long, IRequestResponseDelay> id : referencedIds)
						{
							long own = id.getFirst();
							ISdClientConfig other = (ISdClientConfig)cache.getEntity(dbGetType(), own);
							// If an owner is not cached yet, the whole class is loaded once, with
							// the flag preventing a repeat, and the lookup is retried. Owners
							// still missing are skipped.
							if ((other == null) && (!isDbClassLoadSdClientConfig)) 
							{
								SdClientConfig.dbClassLoadSdClientConfig(m_tresosDB, false);
								isDbClassLoadSdClientConfig = true;
								other = (ISdClientConfig)cache.getEntity(dbGetType(), own);
							}
							if (other instanceof SdClientConfig)
								((SdClientConfig)other).m_requestResponseDelay = id.getLast();
						}
	
						cache.setLoaded(dbGetType(), 0);
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					// Returns inside the lock both after success and after a queued error. The
					// loaded flag is set only on success, so a failed load is tried again on the
					// next call.
					return;
				}
			}
		}
	}


	protected void
	dbSaveRequestResponseDelay(int ref) throws TresosDBException
	{
		// dbSave calls this with DB_SAVE_ENTITY or DB_SAVE_ASSOCIATIONS; a null child writes
		// nothing.
		if (dbIsPersistent() && (m_requestResponseDelay != null))
			dbSetRequestResponseDelay(m_requestResponseDelay, ref);
	}


	protected void	setCapabilityRecords_(Set <ITagWithOptionalValue> capabilityRecords)
	{
		// Replaces the whole set. Existing records are removed through a copy, because
		// removeCapabilityRecord changes the live set behind the read-only view during iteration.
		// Each new record is then added, and a null argument just empties the set.
		Set <? extends ITagWithOptionalValue> entities = getCapabilityRecords();
		if (entities != null)
		{
			for (ITagWithOptionalValue entity : new ArrayList<ITagWithOptionalValue>(entities))
				removeCapabilityRecord(entity);
		}
		if (capabilityRecords != null)
		{
			for (ITagWithOptionalValue entity : capabilityRecords)
				addCapabilityRecord(entity);
		}
	}


	protected LinkedHashSet <TagWithOptionalValue> getCapabilityRecords_()
	{
		dbLoadCapabilityRecord(false);
		Object result = m_capabilityRecords;
		// Returns the live set through an unchecked cast, not a copy.
		return (LinkedHashSet <TagWithOptionalValue>)result;
	}


	public void addCapabilityRecord(ITagWithOptionalValue capabilityRecord) throws TresosDBException
	{
		Assert.assertNotNull("capabilityRecord", capabilityRecord);
		// Adding a record that is already present does nothing. Otherwise the record is checked
		// and then told its new owner through nonRecursiveSetSdClientConfig; this method does not
		// touch m_capabilityRecords.
		dbLoadCapabilityRecord(false); 
		if (m_capabilityRecords.contains(capabilityRecord))
			return; 
		checkAddCapabilityRecord(capabilityRecord); 
		((TagWithOptionalValue)capabilityRecord).nonRecursiveSetSdClientConfig(this); 
	}

	public void nonRecursiveAddCapabilityRecord(ITagWithOptionalValue capabilityRecord) throws TresosDBException
	{ 
		// Needs no contains check, since the set ignores duplicates. The link write is skipped for
		// records that are already in m_dbIsSetCapabilityRecords.
		dbLoadCapabilityRecord(false); 
		m_capabilityRecords.add(capabilityRecord); 
		dbSetCapabilityRecord(capabilityRecord); 
	}

	private void checkAddCapabilityRecord(ITagWithOptionalValue capabilityRecord) throws TresosDBException
	{ 
		if (capabilityRecord == null) return; 
		IClassEntity parent = ((IClassEntity)capabilityRecord).modelGetParent(); 
		if ((capabilityRecord.dbGetTresosDB() != null) && (parent == null)) 
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		if ((dbGetTresosDB() != null) && (capabilityRecord.dbGetTresosDB() != null) && (dbGetTresosDB() != capabilityRecord.dbGetTresosDB()) ) 
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}


	public void removeCapabilityRecord(ITagWithOptionalValue capabilityRecord) throws TresosDBException
	{
		Assert.assertNotNull("capabilityRecord", capabilityRecord); 
		// Absent records are ignored. The record leaves the set before setSdClientConfig(null)
		// runs on it, so a call back into nonRecursiveRemoveCapabilityRecord finds nothing left to
		// remove. The link column is cleared afterwards.
		dbLoadCapabilityRecord(false); 
		if (m_capabilityRecords.contains(capabilityRecord)) 
		{ 
			m_capabilityRecords.remove(capabilityRecord); 
			capabilityRecord.setSdClientConfig(null); 
			dbUnsetCapabilityRecord(capabilityRecord); 
		} 
	}

	public void nonRecursiveRemoveCapabilityRecord(ITagWithOptionalValue capabilityRecord) throws TresosDBException
	{
		Assert.assertNotNull("capabilityRecord", capabilityRecord); 
		dbLoadCapabilityRecord(false); 
		if (m_capabilityRecords.contains(capabilityRecord)) 
		{ 
			m_capabilityRecords.remove(capabilityRecord); 
			dbUnsetCapabilityRecord(capabilityRecord); 
		} 
	}

	protected void unsetAllCapabilityRecord() throws TresosDBException
	{
		dbLoadCapabilityRecord(false); 
		if (m_capabilityRecords == null)
			return;
		// Iterates over a copy because the per-record calls may change the live set, and clears
		// the set at the end either way.
		for (ITagWithOptionalValue capabilityRecord : new ArrayList<ITagWithOptionalValue>(m_capabilityRecords))
		{
			capabilityRecord.setSdClientConfig(null);
			dbUnsetCapabilityRecord(capabilityRecord);
		}
		m_capabilityRecords.clear();
	}

	public Set <? extends ITagWithOptionalValue> getCapabilityRecords() throws TresosDBException
	{ 
		dbLoadCapabilityRecord(false); 
		// A read-only view of the live set; later adds and removes show through it.
		return Collections.unmodifiableSet(m_capabilityRecords); 
	}


	public boolean isCapabilityRecordOptional()
	{ 
		return true;
	}


    private void
    dbSetCapabilityRecord(ITagWithOptionalValue capabilityRecord) throws TresosDBException
    {
    	dbSetCapabilityRecord(capabilityRecord, DB_SAVE_BOTH);
    }


	/**
	 * Holds the records whose link column already points at this row, as written by
	 * dbSetCapabilityRecord or read by dbLoadCapabilityRecord. It lets repeated saves skip the
	 * update and lets dbUnsetCapabilityRecord clear only links that exist.
	 */
	private HashSet <ITagWithOptionalValue> m_dbIsSetCapabilityRecords = new HashSet <ITagWithOptionalValue>(4);
    private void
	dbSetCapabilityRecord(ITagWithOptionalValue capabilityRecord, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
			synchronized (databaseAccessor)
			{
				// A transient record is saved first so it has an id; in associations mode it is
				// saved again even when it is already persistent.
				if (!capabilityRecord.dbIsPersistent())
					((IPersistentEntity)capabilityRecord).dbSave(m_tresosDB, ref);
				else if (ref == DB_SAVE_ASSOCIATIONS)
					((IPersistentEntity)capabilityRecord).dbSave(m_tresosDB, ref);
				if (!m_dbIsSetCapabilityRecords.contains(capabilityRecord))
				{
					long otherId = capabilityRecord.dbGetId();
					PreparedStatement query = databaseAccessor.getPreparedStatement("SdClientConfig_dbSetCapabilityRecord");
					try
					{
						if (query == null)
							query = databaseAccessor.createPreparedStatement("SdClientConfig_dbSetCapabilityRecord", databaseAccessor.createUpdateRow("CMN2_TagWithOptionalValue", "ID", null, new String[] { "TagWithOptionalValue_SdClientConfig_ID" }));
						// Parameter 1 is this owner's id and parameter 2 selects the record's row.
						// The record is marked as linked only when the update call does not throw,
						// so a failed write is tried again on the next save.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetCapabilityRecords.add(capabilityRecord);
					}
				    catch (SQLException e)
				    {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				    }
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}


	private void
	dbUnsetCapabilityRecord(ITagWithOptionalValue capabilityRecord)
	{
		// Reuses the set statement with parameter 1 bound to SQL NULL, which detaches the record's
		// row. The record leaves the tracking set in every case, even when nothing was written.
		if (dbIsPersistent() && capabilityRecord.dbIsPersistent() && m_dbIsSetCapabilityRecords.contains(capabilityRecord))
		{
			DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
			synchronized (databaseAccessor)
			{
				long otherId = capabilityRecord.dbGetId();
				PreparedStatement query = databaseAccessor.getPreparedStatement("SdClientConfig_dbSetCapabilityRecord");
				try
				{
					if (query == null)
						query = databaseAccessor.createPreparedStatement("SdClientConfig_dbSetCapabilityRecord", databaseAccessor.createUpdateRow("CMN2_TagWithOptionalValue", "ID", null, new String[] { "TagWithOptionalValue_SdClientConfig_ID" }));
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				}
			    catch (SQLException e)
			    {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			    }
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetCapabilityRecords.remove(capabilityRecord);
	}


	protected void
	dbLoadCapabilityRecord(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = databaseAccessor.getPersistentEntityCache();
			synchronized (databaseAccessor)
			{
				// Unlike the single-valued relations, an already loaded class still leaves a
				// non-null set here. With recurse, this instance's set is discarded and rebuilt
				// from the query.
				if (cache.isLoaded(dbGetType(), 1))
				{
					if (!recurse)
					{
						if (m_capabilityRecords == null)
							m_capabilityRecords = new LinkedHashSet <ITagWithOptionalValue>(); 
						return;
					}
					m_capabilityRecords = null;
				}
				// The same column list goes to the select builder and to the record loader, so
				// both see the columns in the same order.
				List<String> dbLoadAttributesCapabilityRecord = 
					Arrays.asList(new String[] 
					{ 
						"key",
						"value",
						"sequenceOffset"
					});
				PreparedStatement query = databaseAccessor.getPreparedStatement("SdClientConfig_dbLoadCapabilityRecord");
				try
				{
					if (query == null)
						query = databaseAccessor.createPreparedStatement("SdClientConfig_dbLoadCapabilityRecord", databaseAccessor.createSelectRow("CMN2_TagWithOptionalValue", "ID", null, "TagWithOptionalValue_SdClientConfig_ID", dbLoadAttributesCapabilityRecord.toArray(new String[dbLoadAttributesCapabilityRecord.size()])));
					List<Pair <Long, ITagWithOptionalValue>> referencedIds = new ArrayList <Pair <Long, ITagWithOptionalValue>>();
					TagWithOptionalValue.dbClassLoadTagWithOptionalValue(m_tresosDB, query, dbLoadAttributesCapabilityRecord, recurse, referencedIds);
					boolean isDbClassLoadSdClientConfig = false;
					// Each pair is (owner id, record); the record is added to its owner's set and
					// tracking set, and the set is created on first use. Example: rows owned by 7,
					// 7 and 9 give owner 7 two records and owner 9 one.
					for (Pair <Long, ITagWithOptionalValue> id : referencedIds)
					{
						long own = id.getFirst();
						ISdClientConfig other = (ISdClientConfig)cache.getEntity(dbGetType(), own);
						if ((other == null) && (!isDbClassLoadSdClientConfig)) 
						{
							SdClientConfig.dbClassLoadSdClientConfig(m_tresosDB, false);
							isDbClassLoadSdClientConfig = true;
							other = (ISdClientConfig)cache.getEntity(dbGetType(), own);
						}
						if (other instanceof SdClientConfig)
						{
							if (((SdClientConfig)other).m_capabilityRecords == null)
								((SdClientConfig)other).m_capabilityRecords = new LinkedHashSet <ITagWithOptionalValue>();
							((SdClientConfig)other).m_capabilityRecords.add(id.getLast());
                     	    ((SdClientConfig)other).m_dbIsSetCapabilityRecords.add(id.getLast());
						}
					}

					// Slot 1 is marked only after every pair has been placed; a queued error
					// leaves it unmarked so the next call tries again.
					cache.setLoaded(dbGetType(), 1);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Also runs for transient entities, so callers such as addCapabilityRecord can use
		// m_capabilityRecords without a null check.
		synchronized (this) {
			if (m_capabilityRecords == null)
				m_capabilityRecords = new LinkedHashSet <ITagWithOptionalValue>(); 
		}
	}


	protected void
	dbSaveCapabilityRecord(int ref) throws TresosDBException
	{
		// For each record in the set, the record is saved when it is transient or in associations
		// mode, and its link is written only if it is not already tracked. A missing set is
		// replaced by an empty one.
		if (dbIsPersistent())
		{
			if (m_capabilityRecords != null)
			{
				for (ITagWithOptionalValue o : m_capabilityRecords) 
					dbSetCapabilityRecord(o, ref);
			}
			else
				m_capabilityRecords = new LinkedHashSet <ITagWithOptionalValue>(); 
		}
    }


	/**
	 * Same shape as the request/response delay accessors, for the initial find behaviour child.
	 */
	protected void setInitialFindBehavior_(IInitialSdDelayConfig initialFindBehavior) { this.setInitialFindBehavior(initialFindBehavior); };
	protected InitialSdDelayConfig getInitialFindBehavior_() { this.dbLoadInitialFindBehavior(false); return (InitialSdDelayConfig)this.m_initialFindBehavior; };
	public void setInitialFindBehavior(IInitialSdDelayConfig initialFindBehavior) throws TresosDBException
	{ 
		// Mirrors setRequestResponseDelay: the field is not assigned here. Instead the new child,
		// or the old one when clearing, is told its owner through nonRecursiveSetSdClientConfig.
		dbLoadInitialFindBehavior(false); 
		if (m_initialFindBehavior == initialFindBehavior) return; 
		checkSetInitialFindBehavior(initialFindBehavior); 
		if (initialFindBehavior == null)
			((InitialSdDelayConfig)m_initialFindBehavior).nonRecursiveSetSdClientConfig(null);
		else 
			((InitialSdDelayConfig)initialFindBehavior).nonRecursiveSetSdClientConfig(this); 
	}

	/**
	 * Stores the reference without notifying the child, and writes the child's owner column when
	 * the reference is non-null.
	 */
	public void nonRecursiveSetInitialFindBehavior(IInitialSdDelayConfig initialFindBehavior) throws TresosDBException
	{ 
		dbLoadInitialFindBehavior(false); 
		if (m_initialFindBehavior == initialFindBehavior) return; 
		m_initialFindBehavior = initialFindBehavior;
		if (m_initialFindBehavior != null) 
			dbSetInitialFindBehavior(m_initialFindBehavior);
	}

	private void checkSetInitialFindBehavior(IInitialSdDelayConfig initialFindBehavior) throws TresosDBException
	{ 
		// Applies the same root and same-database rules as the other owned children.
		if (initialFindBehavior == null) return; 
		IClassEntity parent = ((IClassEntity)initialFindBehavior).modelGetParent(); 
		if ((initialFindBehavior.dbGetTresosDB() != null) && (parent == null)) 
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		if ((dbGetTresosDB() != null) && (initialFindBehavior.dbGetTresosDB() != null) && (dbGetTresosDB() != initialFindBehavior.dbGetTresosDB())) 
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllInitialFindBehavior() throws TresosDBException
	{
		setInitialFindBehavior(null);
	}


	public IInitialSdDelayConfig getInitialFindBehavior() throws TresosDBException
	{ 
		dbLoadInitialFindBehavior(false); 
		return m_initialFindBehavior; 
	}


	public IInitialSdDelayConfig getValidInitialFindBehavior() throws TresosDBException
	{ 
		if (!isInitialFindBehaviorValid()) 
			throw newInvalidQueryException("InitialFindBehavior");
		return getInitialFindBehavior(); 
	}


	public boolean isInitialFindBehaviorValid() throws TresosDBException
	{ 
		dbLoadInitialFindBehavior(false); 
		return (m_initialFindBehavior != null); 
	}


	public boolean isInitialFindBehaviorOptional()
	{ 
		return true;
	}
	

    private void dbSetInitialFindBehavior(IInitialSdDelayConfig initialFindBehavior) throws TresosDBException
    {
    	dbSetInitialFindBehavior(initialFindBehavior, DB_SAVE_BOTH);
    }

    
	private void
	dbSetInitialFindBehavior(IInitialSdDelayConfig initialFindBehavior, int ref) throws TresosDBException
	{
		// The link is stored in the child's table: the owner column is set to m_dbId for the
		// child's ID, after a transient child has been saved to get that ID.
		if (dbIsPersistent())
		{
			DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
			synchronized (databaseAccessor)
			{
				if (!initialFindBehavior.dbIsPersistent())
					((IPersistentEntity)initialFindBehavior).dbSave(m_tresosDB, ref);
				else if (ref == DB_SAVE_ASSOCIATIONS)
					((IPersistentEntity)initialFindBehavior).dbSave(m_tresosDB, ref);
				long otherId = initialFindBehavior.dbGetId();
				PreparedStatement query = databaseAccessor.getPreparedStatement("SdClientConfig_dbSetInitialFindBehavior");
				try
				{
					if (query == null)
						query = databaseAccessor.createPreparedStatement("SdClientConfig_dbSetInitialFindBehavior", databaseAccessor.createUpdateRow("SYS2_InitialSdDelayConfig", "ID", null, new String[] { "InitialSdDelayConfig_SdClientConfig_ID" }));
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				}
			    catch (SQLException e)
			    {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			    }
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}


	protected void
	dbLoadInitialFindBehavior(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = databaseAccessor.getPersistentEntityCache();
			synchronized (databaseAccessor)
			{
				// Slot 2. Loads all initial find behaviour rows with their owner id and assigns
				// them to every cached SdClientConfig.
				if (recurse || (!cache.isLoaded(dbGetType(), 2)))
				{
					// The four column names are passed to both the select builder and the child
					// loader, so their order stays in step.
					List<String> dbLoadAttributesInitialFindBehavior = 
						Arrays.asList(new String[] 
						{ 
							"initialDelayMinValue",
							"initialRepetitionsBaseDelay",
							"initialRepetitionsMax",
							"initialDelayMaxValue"
						});
					PreparedStatement query = databaseAccessor.getPreparedStatement("SdClientConfig_dbLoadInitialFindBehavior");
					try
					{
						if (query == null)
							query = databaseAccessor.createPreparedStatement("SdClientConfig_dbLoadInitialFindBehavior", databaseAccessor.createSelectRow("SYS2_InitialSdDelayConfig", "ID", null, "InitialSdDelayConfig_SdClientConfig_ID", dbLoadAttributesInitialFindBehavior.toArray(new String[dbLoadAttributesInitialFindBehavior.size()])));
						List<Pair <Long, IInitialSdDelayConfig>> referencedIds = new ArrayList <Pair <Long, IInitialSdDelayConfig>>();
						InitialSdDelayConfig.dbClassLoadInitialSdDelayConfig(m_tresosDB, query, dbLoadAttributesInitialFindBehavior, recurse, referencedIds);
						m_initialFindBehavior = null;									
						boolean isDbClassLoadSdClientConfig = false;
						for (Pair <Long, IInitialSdDelayConfig> id : referencedIds)
						{
							long own = id.getFirst();
							ISdClientConfig other = (ISdClientConfig)cache.getEntity(dbGetType(), own);
							if ((other == null) && (!isDbClassLoadSdClientConfig)) 
							{
								SdClientConfig.dbClassLoadSdClientConfig(m_tresosDB, false);
								isDbClassLoadSdClientConfig = true;
								other = (ISdClientConfig)cache.getEntity(dbGetType(), own);
							}
							if (other instanceof SdClientConfig)
								((SdClientConfig)other).m_initialFindBehavior = id.getLast();
						}
	
						cache.setLoaded(dbGetType(), 2);
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					return;
				}
			}
		}
	}


	protected void
	dbSaveInitialFindBehavior(int ref) throws TresosDBException
	{
		// Called from dbSave; a null child writes nothing.
		if (dbIsPersistent() && (m_initialFindBehavior != null))
			dbSetInitialFindBehavior(m_initialFindBehavior, ref);
	}


	protected void setConsumedEventGroup_(IConsumedEventGroup consumedEventGroup) { this.setConsumedEventGroup(consumedEventGroup); };
	protected ConsumedEventGroup getConsumedEventGroup_() { this.dbLoadConsumedEventGroup(false); return (ConsumedEventGroup)this.m_consumedEventGroup; };
	public void setConsumedEventGroup(IConsumedEventGroup consumedEventGroup) throws TresosDBException
	{ 
		// Unlike the owned children, the consumed event group is this entity's parent. After the
		// checks, this method makes the change itself through nonRecursiveSetConsumedEventGroup.
		dbLoadConsumedEventGroup(false); 
		if (m_consumedEventGroup == consumedEventGroup) 
			return; 
		checkSetConsumedEventGroup(consumedEventGroup); 
		nonRecursiveSetConsumedEventGroup(consumedEventGroup); 
	}


	public void nonRecursiveSetConsumedEventGroup(IConsumedEventGroup consumedEventGroup) throws TresosDBException
	{ 
		dbLoadConsumedEventGroup(false); 
		if (m_consumedEventGroup == consumedEventGroup)
			return; 
		// The previous parent is told to drop its pointer to this entity before anything else
		// changes.
		IConsumedEventGroup old = m_consumedEventGroup; 
		if (old instanceof ConsumedEventGroup)
			((ConsumedEventGroup)old).nonRecursiveSetSdClientConfig(null); 
		// Clearing the parent removes this entity from the database: dbUnsetConsumedEventGroup
		// deletes the row, and dbSetTresosDB(null) detaches this object and its children. The
		// assignment after the block keeps the field null.
		if (consumedEventGroup == null)
		{
			m_consumedEventGroup = null; 
			dbUnsetConsumedEventGroup(old); 
			dbSetTresosDB(null); 
		} 
		m_consumedEventGroup = consumedEventGroup;
		if (m_consumedEventGroup != null)
		{ 
			// A new parent may already hold another SdClientConfig, which is detached first and so
			// deleted when it is persistent. The parent then points here, this entity and its
			// children adopt the parent's database, and dbSetConsumedEventGroup is called for the
			// link.
			if (m_consumedEventGroup.getSdClientConfig() instanceof SdClientConfig) 
				((SdClientConfig)m_consumedEventGroup.getSdClientConfig()).nonRecursiveSetConsumedEventGroup(null); 
			if (m_consumedEventGroup instanceof ConsumedEventGroup) 
				((ConsumedEventGroup)m_consumedEventGroup).nonRecursiveSetSdClientConfig(this);
			dbSetTresosDB(m_consumedEventGroup.dbGetTresosDB());
			dbSetConsumedEventGroup(m_consumedEventGroup); 
		} 
	}


	private void checkSetConsumedEventGroup(IConsumedEventGroup consumedEventGroup) throws TresosDBException
	{ 
		// A persistent entity without a parent counts as a root and may not be given one. The
		// databases must match when both sides have one.
		if (consumedEventGroup == null) return; 
		if ((dbGetTresosDB() != null) && (!modelHasParent())) 
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		if ((dbGetTresosDB() != null) && (consumedEventGroup.dbGetTresosDB() != null) && (dbGetTresosDB() != consumedEventGroup.dbGetTresosDB())) 
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllConsumedEventGroup() throws TresosDBException
	{
		setConsumedEventGroup(null);
	}


	public IConsumedEventGroup getConsumedEventGroup() throws TresosDBException
	{ 
		dbLoadConsumedEventGroup(false); 
		return m_consumedEventGroup; 
	}


	public IConsumedEventGroup getValidConsumedEventGroup() throws TresosDBException
	{ 
		if (!isConsumedEventGroupValid()) 
			throw newInvalidQueryException("ConsumedEventGroup");
		return getConsumedEventGroup(); 
	}


	public boolean isConsumedEventGroupValid() throws TresosDBException
	{ 
		dbLoadConsumedEventGroup(false); 
		return (m_consumedEventGroup != null); 
	}


	public boolean isConsumedEventGroupOptional()
	{ 
		return true;
	}
	

    /**
     * The foreign key for this relation sits in this entity's own table, as the join in
     * dbLoadConsumedEventGroup shows; nothing is written from here.
     */
    private void dbSetConsumedEventGroup(IConsumedEventGroup consumedEventGroup) throws TresosDBException
    {
    	dbSetConsumedEventGroup(consumedEventGroup, DB_SAVE_BOTH);
    }

    
	private void
	dbSetConsumedEventGroup(IConsumedEventGroup consumedEventGroup, int ref) throws TresosDBException
	{
	}


	private void
	dbUnsetConsumedEventGroup(IConsumedEventGroup consumedEventGroup)
	{
		// Losing this parent deletes the whole entity through dbDelete.
		dbDelete();
	}


	protected void
	dbLoadConsumedEventGroup(boolean recurse) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = databaseAccessor.getPersistentEntityCache();
			synchronized (databaseAccessor)
			{
				// Slot 3. The select joins the consumed event group table with this class's table
				// on its SdClientConfig_ConsumedEventGroup_ID column, and each pair returned is
				// (owner id, group).
				if (recurse || (!cache.isLoaded(dbGetType(), 3)))
				{
					List<String> dbLoadAttributesConsumedEventGroup = 
						Arrays.asList(new String[] 
						{ 
							"category",
							"uuid",
							"shortName",
							"priority",
							"eventGroupIdentifier",
							"instanceIdentifier",
							"autoRequire"
						});
					PreparedStatement query = databaseAccessor.getPreparedStatement("SdClientConfig_dbLoadConsumedEventGroup");
					try
					{
						if (query == null)
							query = databaseAccessor.createPreparedStatement("SdClientConfig_dbLoadConsumedEventGroup", databaseAccessor.createSelectIdsFromJoin("SYS2_ConsumedEventGroup", "ID", null, "SYS2_SdClientConfig", "ID", "SdClientConfig_ConsumedEventGroup_ID", dbLoadAttributesConsumedEventGroup.toArray(new String[dbLoadAttributesConsumedEventGroup.size()])));
						List<Pair <Long, IConsumedEventGroup>> referencedIds = new ArrayList <Pair <Long, IConsumedEventGroup>>();
						ConsumedEventGroup.dbClassLoadConsumedEventGroup(m_tresosDB, query, dbLoadAttributesConsumedEventGroup, recurse, referencedIds);
						m_consumedEventGroup = null;									
						boolean isDbClassLoadSdClientConfig = false;
						for (Pair <Long, IConsumedEventGroup> id : referencedIds)
						{
							long own = id.getFirst();
							ISdClientConfig other = (ISdClientConfig)cache.getEntity(dbGetType(), own);
							if ((other == null) && (!isDbClassLoadSdClientConfig)) 
							{
								SdClientConfig.dbClassLoadSdClientConfig(m_tresosDB, false);
								isDbClassLoadSdClientConfig = true;
								other = (ISdClientConfig)cache.getEntity(dbGetType(), own);
							}
							if (other instanceof SdClientConfig)
								((SdClientConfig)other).m_consumedEventGroup = id.getLast();
						}
	
						cache.setLoaded(dbGetType(), 3);
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					return;
				}
			}
		}
	}


	protected void
	dbSaveConsumedEventGroup(int ref) throws TresosDBException
	{
		// dbSetConsumedEventGroup writes nothing, so this call has no database effect.
		if (dbIsPersistent() && (m_consumedEventGroup != null))
			dbSetConsumedEventGroup(m_consumedEventGroup, ref);
	}


	protected void setConsumedServiceInstance_(IConsumedServiceInstance consumedServiceInstance) { this.setConsumedServiceInstance(consumedServiceInstance); };
	protected ConsumedServiceInstance getConsumedServiceInstance_() { this.dbLoadConsumedServiceInstance(false); return (ConsumedServiceInstance)this.m_consumedServiceInstance; };
	/**
	 * Gives the consumed service instance the same parent handling as the consumed event group.
	 */
	public void setConsumedServiceInstance(IConsumedServiceInstance consumedServiceInstance) throws TresosDBException
	{ 
		dbLoadConsumedServiceInstance(false); 
		if (m_consumedServiceInstance == consumedServiceInstance) 
			return; 
		checkSetConsumedServiceInstance(consumedServiceInstance); 
		nonRecursiveSetConsumedServiceInstance(consumedServiceInstance); 
	}


	public void nonRecursiveSetConsumedServiceInstance(IConsumedServiceInstance consumedServiceInstance) throws TresosDBException
	{ 
		dbLoadConsumedServiceInstance(false); 
		if (m_consumedServiceInstance == consumedServiceInstance)
			return; 
		IConsumedServiceInstance old = m_consumedServiceInstance; 
		if (old instanceof ConsumedServiceInstance)
			((ConsumedServiceInstance)old).nonRecursiveSetSdClientConfig(null); 
		// Clearing this parent deletes the entity and detaches it and its children from the
		// database, just as for the consumed event group.
		if (consumedServiceInstance == null)
		{
			m_consumedServiceInstance = null; 
			dbUnsetConsumedServiceInstance(old); 
			dbSetTresosDB(null); 
		} 
		m_consumedServiceInstance = consumedServiceInstance;
		if (m_consumedServiceInstance != null)
		{ 
			// Any SdClientConfig that the new parent already holds is detached first. This entity
			// then adopts the parent's database before the link step.
			if (m_consumedServiceInstance.getSdClientConfig() instanceof SdClientConfig) 
				((SdClientConfig)m_consumedServiceInstance.getSdClientConfig()).nonRecursiveSetConsumedServiceInstance(null); 
			if (m_consumedServiceInstance instanceof ConsumedServiceInstance) 
				((ConsumedServiceInstance)m_consumedServiceInstance).nonRecursiveSetSdClientConfig(this);
			dbSetTresosDB(m_consumedServiceInstance.dbGetTresosDB());
			dbSetConsumedServiceInstance(m_consumedServiceInstance); 
		} 
	}


	private void checkSetConsumedServiceInstance(IConsumedServiceInstance consumedServiceInstance) throws TresosDBException
	{ 
		if (consumedServiceInstance == null) return; 
		// Applies the same root and same-database rules as for the consumed event group.
		if ((dbGetTresosDB() != null) && (!modelHasParent())) 
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		if ((dbGetTresosDB() != null) && (consumedServiceInstance.dbGetTresosDB() != null) && (dbGetTresosDB() != consumedServiceInstance.dbGetTresosDB())) 
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllConsumedServiceInstance() throws TresosDBException
	{
		setConsumedServiceInstance(null);
	}


	public IConsumedServiceInstance getConsumedServiceInstance() throws TresosDBException
	{ 
		dbLoadConsumedServiceInstance(false); 
		return m_consumedServiceInstance; 
	}


	public IConsumedServiceInstance getValidConsumedServiceInstance() throws TresosDBException
	{ 
		if (!isConsumedServiceInstanceValid()) 
			throw newInvalidQueryException("ConsumedServiceInstance");
		return getConsumedServiceInstance(); 
	}


	public boolean isConsumedServiceInstanceValid() throws TresosDBException
	{ 
		dbLoadConsumedServiceInstance(false); 
		return (m_consumedServiceInstance != null); 
	}


	public boolean isConsumedServiceInstanceOptional()
	{ 
		return true;
	}
	

    private void dbSetConsumedServiceInstance(IConsumedServiceInstance consumedServiceInstance) throws TresosDBException
    {
    	dbSetConsumedServiceInstance(consumedServiceInstance, DB_SAVE_BOTH);
    }

    
	private void
	dbSetConsumedServiceInstance(IConsumedServiceInstance consumedServiceInstance, int ref) throws TresosDBException
	{
	}


	private void
	dbUnsetConsumedServiceInstance(IConsumedServiceInstance consumedServiceInstance)
	{
		// Losing this parent also deletes the whole entity.
		dbDelete();
	}


	protected void
	dbLoadConsumedServiceInstance(boolean recurse) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = databaseAccessor.getPersistentEntityCache();
			synchronized (databaseAccessor)
			{
				// Slot 4. Rows come from the shared abstract service instance table; its
				// AbstractServiceInstance_Type column is passed to the select builder along with
				// the join on this table's SdClientConfig_ConsumedServiceInstance_ID column.
				if (recurse || (!cache.isLoaded(dbGetType(), 4)))
				{
					List<String> dbLoadAttributesConsumedServiceInstance = 
						Arrays.asList(new String[] 
						{ 
							"majorVersion",
							"category",
							"uuid",
							"shortName",
							"instanceIdentifier_AnyServiceInstanceId",
							"versionDrivenFindBehavior",
							"minorVersion_AnyVersionString",
							"serviceIdentifier",
							"autoRequire"
						});
					PreparedStatement query = databaseAccessor.getPreparedStatement("SdClientConfig_dbLoadConsumedServiceInstance");
					try
					{
						if (query == null)
							query = databaseAccessor.createPreparedStatement("SdClientConfig_dbLoadConsumedServiceInstance", databaseAccessor.createSelectIdsFromJoin("SYS2_AbstractServiceInstance", "ID", "AbstractServiceInstance_Type", "SYS2_SdClientConfig", "ID", "SdClientConfig_ConsumedServiceInstance_ID", dbLoadAttributesConsumedServiceInstance.toArray(new String[dbLoadAttributesConsumedServiceInstance.size()])));
						List<Pair <Long, IConsumedServiceInstance>> referencedIds = new ArrayList <Pair <Long, IConsumedServiceInstance>>();
						ConsumedServiceInstance.dbClassLoadConsumedServiceInstance(m_tresosDB, query, dbLoadAttributesConsumedServiceInstance, recurse, referencedIds);
						m_consumedServiceInstance = null;									
						boolean isDbClassLoadSdClientConfig = false;
						for (Pair <Long, IConsumedServiceInstance> id : referencedIds)
						{
							long own = id.getFirst();
							ISdClientConfig other = (ISdClientConfig)cache.getEntity(dbGetType(), own);
							if ((other == null) && (!isDbClassLoadSdClientConfig)) 
							{
								SdClientConfig.dbClassLoadSdClientConfig(m_tresosDB, false);
								isDbClassLoadSdClientConfig = true;
								other = (ISdClientConfig)cache.getEntity(dbGetType(), own);
							}
							if (other instanceof SdClientConfig)
								((SdClientConfig)other).m_consumedServiceInstance = id.getLast();
						}
	
						cache.setLoaded(dbGetType(), 4);
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					return;
				}
			}
		}
	}


	protected void
	dbSaveConsumedServiceInstance(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && (m_consumedServiceInstance != null))
			dbSetConsumedServiceInstance(m_consumedServiceInstance, ref);
	}


// Model members
	private static List <String> s_modelChildNames = null;
	private static List <String> s_modelAttributeNames = null;
	
	/**
	 * Lists the interface types that may contain this entity in the model; modelGetParent below
	 * looks only at the consumed event group and the consumed service instance.
	 */
	public static List <Class <? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(new Class[] 
			{
				IARPackage.class,
				IAUTOSAR.class,
				IApplicationEndpoint.class,
				ICommunicationCluster.class,
				IConsumedEventGroup.class,
				IConsumedServiceInstance.class,
				IEthernetPhysicalChannel.class,
				IServiceInstanceCollectionSet.class,
				ISoAdConfig.class,
				ISocketAddress.class
			});
	}


	public IClassEntity	modelGetParent()
	{
		IClassEntity parent;
		// The consumed event group wins when both parents are set. Each getter loads its relation
		// first, so this call may query the database.
		parent = (IClassEntity)getConsumedEventGroup();		if (parent != null) return parent;
		parent = (IClassEntity)getConsumedServiceInstance();		if (parent != null) return parent;
		return null;
	}


	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}


	public IClassEntity	newInstance()
	{
		return new SdClientConfig();
	}


	public String modelGetName(IClassEntity entity)
	{
		// Single-valued children are matched by identity with the stored reference, and a
		// capability record by its own parent pointing here. Anything else yields null.
		if (entity instanceof IRequestResponseDelay)
			if (getRequestResponseDelay() == entity)
				return "requestResponseDelay";
		if (entity instanceof ITagWithOptionalValue)
			if (entity.modelGetParent() == this)
				return "capabilityRecord";
		if (entity instanceof IInitialSdDelayConfig)
			if (getInitialFindBehavior() == entity)
				return "initialFindBehavior";
		return null;
	}


	public boolean modelAcceptsChilds()
	{
		return true;
	}


	public List <String> modelGetChildNames()
	{
		// Built once and kept in a static field; the order matches modelGetChilds: delay,
		// capability records, initial find behaviour.
		if (s_modelChildNames == null)
		{
			List <String> modelChildNames = 
				Arrays.asList(new String[] 
				{
					"requestResponseDelay", 
					"capabilityRecord", 
					"initialFindBehavior"
				});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}


	public List <IClassEntity> modelGetChilds()
	{
		List <IClassEntity>	results = new LinkedList <IClassEntity> ();
		IClassEntity result;
		result = (IClassEntity)getRequestResponseDelay();
		if (result != null) results.add(result);
		// getCapabilityRecords_ leaves a non-null set in place, so addAll always has a collection
		// to read.
		results.addAll(getCapabilityRecords_());
		result = (IClassEntity)getInitialFindBehavior();
		if (result != null) results.add(result);
		return results;
	}


	public List <IClassEntity> modelGetChilds(String name)
	{
		List <IClassEntity>	results = new LinkedList <IClassEntity> ();
		IClassEntity result;
		// A null name throws NullPointerException from the string switch, and an unknown name
		// throws TresosDBException with CODE_INVALID_TYPE.
		switch (name)
		{
			case "requestResponseDelay":
				result = (IClassEntity)getRequestResponseDelay();
				if (result != null) results.add(result);
				break;
			case "capabilityRecord":
				results.addAll(getCapabilityRecords_());
				break;
			case "initialFindBehavior":
				result = (IClassEntity)getInitialFindBehavior();
				if (result != null) results.add(result);
				break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}


	public void modelAddChild(String name, IClassEntity child)
	{
		// The type is checked before delegating, so a wrong child type fails with
		// CODE_INVALID_TYPE instead of a ClassCastException. For single-valued names the child
		// replaces any current one.
		switch (name)
		{
			case "requestResponseDelay":
				if (!(child instanceof IRequestResponseDelay)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRequestResponseDelay.class.getSimpleName()); 
				setRequestResponseDelay((IRequestResponseDelay)child);
				break;
			case "capabilityRecord":
				if (!(child instanceof ITagWithOptionalValue)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITagWithOptionalValue.class.getSimpleName()); 
				addCapabilityRecord((ITagWithOptionalValue)child);
				break;
			case "initialFindBehavior":
				if (!(child instanceof IInitialSdDelayConfig)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IInitialSdDelayConfig.class.getSimpleName()); 
				setInitialFindBehavior((IInitialSdDelayConfig)child);
				break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	public void modelRemoveChild(String name, IClassEntity child)
	{
		// For the single-valued children, the given child is only type-checked; whichever child is
		// currently set is cleared, even a different one.
		switch (name)
		{
			case "requestResponseDelay":
				if (!(child instanceof IRequestResponseDelay)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRequestResponseDelay.class.getSimpleName()); 
				setRequestResponseDelay(null);
				break;
			case "capabilityRecord":
				if (!(child instanceof ITagWithOptionalValue)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITagWithOptionalValue.class.getSimpleName()); 
				removeCapabilityRecord((ITagWithOptionalValue)child);
				break;
			case "initialFindBehavior":
				if (!(child instanceof IInitialSdDelayConfig)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IInitialSdDelayConfig.class.getSimpleName()); 
				setInitialFindBehavior(null);
				break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	

	public boolean modelIsSingleValueChild(String name)
	{
		// Capability records are the only multi-valued child.
		switch (name)
		{
			case "requestResponseDelay": return true;
			case "capabilityRecord": return false;
			case "initialFindBehavior": return true;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	

	public boolean modelIsChildAtpSplitable(String name)
	{
		// Returns false for every known child name.
		switch (name)
		{
			case "requestResponseDelay": return false;
			case "capabilityRecord": return false;
			case "initialFindBehavior": return false;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	

	public boolean modelIsChildOrdered(String name)
	{
		// Returns false for every known child name, so no child collection carries an order.
		switch (name)
		{
			case "requestResponseDelay": return false;
			case "capabilityRecord": return false;
			case "initialFindBehavior": return false;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	

	public Class <?> modelGetChildType(String name)
	{
		switch (name)
		{
			case "requestResponseDelay": return IRequestResponseDelay.class;
			case "capabilityRecord": return ITagWithOptionalValue.class;
			case "initialFindBehavior": return IInitialSdDelayConfig.class;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	/**
	 * This class has no association references: the name list is empty, the reference list is a
	 * new empty list, and every per-name reference method throws.
	 */
	public List <String> modelGetReferenceNames()
	{
		return Collections.emptyList();
	}


	public List <IClassEntity> modelGetReferences()
	{
		return new LinkedList <IClassEntity> ();
	}


	public List <IClassEntity> modelGetReferences(String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}
	

	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	

	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	

	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	

	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}


	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	

	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	

	public Class <?> modelGetReferenceType(String name)
	{
		switch (name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	

	public List <String> modelGetAttributeNames()
	{
		// Built once and cached statically, in the order that the insert, update and load
		// statements use.
		if (s_modelAttributeNames == null)
		{
			List <String> modelAttributeNames = 
				Arrays.asList(new String[] 
				{
					"clientServiceMajorVersion",
					"clientServiceMinorVersion",
					"ttl"
				});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}


	public List <Object> modelGetAttribute(String name)
	{
		// Returns an empty list for an unset attribute, and otherwise a one-element list holding a
		// boxed Long.
		List <Object> results = new LinkedList <Object> ();
		switch (name)
		{
			case "clientServiceMajorVersion":
				if (isClientServiceMajorVersionValid())
					results.add(getClientServiceMajorVersion());
				break;
			case "clientServiceMinorVersion":
				if (isClientServiceMinorVersionValid())
					results.add(getClientServiceMinorVersion());
				break;
			case "ttl":
				if (isTtlValid())
					results.add(getTtl());
				break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}


	public List <Object> modelGetAttributes()
	{
		// Only valid attributes are added, so positions shift: with just ttl set, the list holds
		// ttl alone.
		List <Object> results = new LinkedList <Object> ();
		if (isClientServiceMajorVersionValid())
			results.add(getClientServiceMajorVersion());
		if (isClientServiceMinorVersionValid())
			results.add(getClientServiceMinorVersion());
		if (isTtlValid())
			results.add(getTtl());
		return results;
	}


	public void modelAddAttribute(String name, Object value)
	{
		// value must be a Long: any other type fails the cast, and null fails unboxing with
		// NullPointerException.
		switch (name)
		{
			case "clientServiceMajorVersion":
				setClientServiceMajorVersion((Long)value);
				break;
			case "clientServiceMinorVersion":
				setClientServiceMinorVersion((Long)value);
				break;
			case "ttl":
				setTtl((Long)value);
				break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}


	public void modelRemoveAttribute(String name, Object value)
	{
		// value is ignored; the attribute's valid bit is cleared and the change is written
		// through.
		switch (name)
		{
			case "clientServiceMajorVersion":
				setClientServiceMajorVersionInvalid();
				break;
			case "clientServiceMinorVersion":
				setClientServiceMinorVersionInvalid();
				break;
			case "ttl":
				setTtlInvalid();
				break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name)
		{
			case "clientServiceMajorVersion": return true;
			case "clientServiceMinorVersion": return true;
			case "ttl": return true;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	

	public Class <?> modelGetAttributeType(String name)
	{
		// Reports the primitive long type, although modelGetAttribute hands values back boxed.
		switch (name)
		{
			case "clientServiceMajorVersion": return long.class;
			case "clientServiceMinorVersion": return long.class;
			case "ttl": return long.class;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}


// Implementation of IEntity
	public void
	verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only an AbstractVerifier can check this entity; with recursive set, it then walks the
		// three owned child kinds but not the parents. A null or foreign verifier checks nothing
		// and records a status when status is non-null.
		if (verifier instanceof AbstractVerifier)
		{
			((AbstractVerifier)verifier).verifySdClientConfig(this, status); 
			if (recursive)
			{
				if (getRequestResponseDelay() != null) getRequestResponseDelay().verify(verifier, true, status);
				for (ITagWithOptionalValue child : getCapabilityRecords_()) child.verify(verifier, true, status);
				if (getInitialFindBehavior() != null) getInitialFindBehavior().verify(verifier, true, status);
			}
		}
		else if (verifier == null)
		{
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.SdClientConfig"));
		}
		else
		{
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.SdClientConfig"));
		}
	}


	public Map <String, AbstractAttributeDefinition>
	getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and the fixed entity name
		// SdClientConfig.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SdClientConfig");
	}
	

	public AbstractAttributeDefinition
	getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SdClientConfig", attributeName);
	}
}
