/*
 * Keeps one Ethernet-topology endpoint in step with its row in SYS2_ApplicationEndpoint and with
 * nine related entities. Static dbClassLoad methods turn query rows into instances through the
 * shared PersistentEntityCache, so a row id that is already cached yields the same object. Each
 * relation is read lazily by a dbLoadX method, which serves every endpoint with one query and
 * marks a per-class loaded slot from 0 to 8. Changes write through at once: attribute setters call
 * dbSave, contained children are linked through their own back-reference methods, and references
 * set a foreign-key column on this row. The model* methods expose the same state by name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.SerializationTechnology;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.SocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.TlsCryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISerializationTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IApplicationEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDiscoveryTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IProvidedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRemotingTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITransportProtocolConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoServiceMapping;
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
import java.util.UUID;

/**
 * Priority and maxNumberOfConnections are held here with validity bits, while category, uuid and
 * shortName and their validity come from the inherited class. An entity that has not been stored
 * has m_dbId below zero. dbSave, dbLoad and dbDelete all branch on that value and on m_tresosDB.
 */
public class ApplicationEndpoint extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IApplicationEndpoint, IConstants, IModelElementNames
{
	/** m_validMask is a bitmask used for optional attributes to store the information 
	 *  if the attribute is set or not
	 */
	private long m_validMask = 0;

	/**
	 * Attribute: priority
	 */
	protected long m_priority;

	/**
	 * Attribute: maxNumberOfConnections
	 */
	protected long m_maxNumberOfConnections;

	/**
	 * Protected constructor
	 */
	protected ApplicationEndpoint()
	{
		// initialize uuid
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Constructor with short name argument
	 */
	public ApplicationEndpoint(String _shortName)
	{
		// Fails through Assert on an empty short name before anything is set. Both constructors
		// give the object a fresh random UUID and neither touches the database, so the entity
		// stays unstored until dbSave(TresosDB) assigns it an id.
		Assert.assertNotEmpty("shortName",_shortName);
		setShortName(_shortName);
		// initialize uuid
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Reports the public interface. dbGetType below reports the implementation class instead, and
	 * that class is the key for PersistentEntityCache lookups and for the per-class loaded slots
	 * that every dbLoadX method checks.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IApplicationEndpoint.class;
	}

	@Override
	public Class<?> dbGetType()
	{
		return ApplicationEndpoint.class;
	}

	/**
	 * Loads the entity with the given id from the database
	 */
	@Deprecated
	public ApplicationEndpoint(TresosDB _tresosDB, long _id)
	{
		// Database and id are assigned before dbLoad because dbLoad throws CODE_INVALID_PARAMETER
		// when the id is below zero or no TresosDB is set. The five columns are then read by a
		// query that dbLoad runs itself.
		m_tresosDB = _tresosDB;
		m_dbId = _id;
		dbLoad();
	}
	
	
	@Deprecated
	public ApplicationEndpoint(TresosDB _tresosDB, long _id, ResultSet result, List<String> attributes)
	{
		// Reads from a row that the caller has already positioned. attributes names the selected
		// columns in order after the ID column, and dbLoad leaves this ResultSet open so the
		// caller can keep iterating it.
		m_tresosDB = _tresosDB;
		m_dbId = _id;
		dbLoad(result, attributes);
	}
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Stops at once when the database is unchanged, which also ends the walk if a child leads
		// back here. Otherwise the new database is passed down to the five contained children
		// only; the socket address and the three references keep theirs.
		if (this.m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
		if (m_remotingTechnology != null)
			((AbstractARObject)m_remotingTechnology).dbSetTresosDB(tresosDB);
		if (m_providedServiceInstances != null) {
			for (IProvidedServiceInstance child : m_providedServiceInstances.values()) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_discoveryTechnology != null)
			((AbstractARObject)m_discoveryTechnology).dbSetTresosDB(tresosDB);
		if (m_tpConfiguration != null)
			((AbstractARObject)m_tpConfiguration).dbSetTresosDB(tresosDB);
		if (m_consumedServiceInstances != null) {
			for (IConsumedServiceInstance child : m_consumedServiceInstances.values()) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
	}
	

	public static LinkedHashSet<IApplicationEndpoint> dbClassLoadApplicationEndpoint(
			TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// The select-all statement is built on the first call, kept in the accessor under this
		// name, and reused on later calls.
		PreparedStatement selectIds = accessor.getPreparedStatement("ApplicationEndpoint_selectIds");

		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("ApplicationEndpoint_selectIds", accessor.createSelectIds("SYS2_ApplicationEndpoint", "ID",null,null));
		}
		return dbClassLoadApplicationEndpoint(tresosDB, selectIds, null, recurse);
	}
	
	public static IApplicationEndpoint dbClassLoadApplicationEndpoint(TresosDB tresosDB,
			long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// A statement is prepared on every call under the same name and bound to the id. The
		// shared loader returns at most one entity for a select by ID. An empty result gives null,
		// and a bind failure is queued as FAILED_SELECT and also gives null.
		PreparedStatement selectClassById = accessor.createPreparedStatement("ApplicationEndpoint_selectClassById",
				accessor.createSelectRowById("SYS2_ApplicationEndpoint","ID",null,null));

		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IApplicationEndpoint> loadedClasses = dbClassLoadApplicationEndpoint(tresosDB,
			selectClassById, null, recurse);
		return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IApplicationEndpoint> dbClassLoadApplicationEndpoint(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// The cast on null selects the five-argument overload, which then collects no owner ids.
		return dbClassLoadApplicationEndpoint(tresosDB, statement, attributes, recurse, (List<Pair<Long, IApplicationEndpoint>>) null);
	}

	@SuppressWarnings("unchecked")
	public static LinkedHashSet<IApplicationEndpoint> dbClassLoadApplicationEndpoint(
			TresosDB _tresosDB, 
			PreparedStatement statement,
			List<String> attributes,
			boolean recurse,
			List<Pair<Long, IApplicationEndpoint>> referingIds)
	{
		// Rows keep their query order in the LinkedHashSet. This method never throws: a query or
		// SQL error is queued on the TresosDB and the entities read so far are returned, possibly
		// none.
		LinkedHashSet<IApplicationEndpoint> classes = new LinkedHashSet<IApplicationEndpoint>();
		try {
			DatabaseAccessor accessor = _tresosDB.getDatabaseAccessor();
		
			// Query and row reading run under the accessor's lock, which the dbLoadX and dbSetX
			// methods also take, so their queries cannot interleave with this ResultSet.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));		
					return classes;
				}
				if (result == null)
					return classes;

				// The column count is read once, and -1 marks that no owner id is wanted. Example:
				// with ID, five attributes and one owner column, columns is 7 and getLong(7)
				// yields the owner id paired with each entity.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

				while (result.next()) {
					IApplicationEndpoint o = dbClassLoadCreateClassApplicationEndpoint(_tresosDB, result, attributes);
					// Null comes back only when the row's id could not be read. The row is skipped
					// and the loop goes on with the next one.
					if (o == null)
						continue;
					classes.add(o);

					if (referingIds != null) {
						Pair<Long, IApplicationEndpoint> p = new Pair<Long, IApplicationEndpoint>(
								Long.valueOf(result.getLong(columns)), o);
						referingIds.add(p);
					}
				}
				result.close();
			}
			// Related entities are loaded only after the lock is released and the ResultSet
			// closed, with one dbLoadReferenced call for each entity in the set.
			if (recurse) {
				for (IApplicationEndpoint o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));		
			return classes;
		}			
	}

	public static LinkedHashMap<String,IApplicationEndpoint> dbClassLoadIdentifiableApplicationEndpoint(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableApplicationEndpoint(tresosDB, statement, attributes, recurse, (List<Pair<Long, IApplicationEndpoint>>) null);
	}

	public static LinkedHashMap<String,IApplicationEndpoint> dbClassLoadIdentifiableApplicationEndpoint(
			TresosDB _tresosDB, 
			PreparedStatement statement,
			List<String> attributes,
			boolean recurse,
			List<Pair<Long, IApplicationEndpoint>> referingIds)
	{
		// Same flow as the set-returning loader, but the result maps each entity's short name to
		// the entity.
		LinkedHashMap<String,IApplicationEndpoint> classes = new LinkedHashMap<String,IApplicationEndpoint>();
		try {
			DatabaseAccessor accessor = _tresosDB.getDatabaseAccessor();
		
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));		
					return classes;
				}
				if (result == null)
					return classes;

				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

				while (result.next()) {
					IApplicationEndpoint o = dbClassLoadCreateClassApplicationEndpoint(_tresosDB, result, attributes);
					if (o == null)
						continue;
					// Keys are short names. Two rows with the same short name leave only the later
					// entity, at the position where the first one was put in the LinkedHashMap.
					classes.put(o.getShortName(), o);

					if (referingIds != null) {
						Pair<Long, IApplicationEndpoint> p = new Pair<Long, IApplicationEndpoint>(
								Long.valueOf(result.getLong(columns)), o);
						referingIds.add(p);
					}
				}
				result.close();
			}
			if (recurse) {
				for (IApplicationEndpoint o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));		
			return classes;
		}			
	}

	
	private static IApplicationEndpoint dbClassLoadCreateClassApplicationEndpoint(
			TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try {

			// Column 1 must hold the ID in every statement passed to the loaders.
			long id = result.getLong(1);

			// check in cache
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// The cache holds one object per class and id. For a row already loaded, that object
			// is returned as it is, and the row's attribute values are not applied to it.
			IApplicationEndpoint o = (IApplicationEndpoint) accessor.getPersistentEntityCache().getEntity(ApplicationEndpoint.class, id);
			if (o != null) {
				return o;						
			}

			// With no attribute list, the constructor runs its own single-row query. With a list,
			// it reads from the current row of this ResultSet.
			if (attributes == null) {
				o = new ApplicationEndpoint(tresosDB, id);
			} else {
				o = new ApplicationEndpoint(tresosDB, id, result, attributes);
			}
			// The new entity is registered right after construction, so later lookups of this id
			// return this object.
			accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));		
			return null;
		}			
	}
		
	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passing nulls makes dbLoad select the row itself.
		return dbLoad(null,null);
	}
	
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// An id below zero or a missing TresosDB throws. The method returns false, after queueing
		// FAILED_SELECT for SQL or query errors, when the row cannot be read. It returns true once
		// all five attributes have been applied.
		if (this.m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (this.m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized (accessor) {

			// this will be true if we need to query for the attributes
			boolean ownQuery = false;

			// attributes were not passed in, load them now
			if ((result == null) || (attributes == null)) {
				// The own query selects the five single-valued columns in the order of attrs. That
				// array then becomes the attribute list, so the index lookups below match the
				// selected columns.
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("ApplicationEndpoint_selectClassSingleAttributes");

				final String[] attrs = {"category", "uuid", "shortName", "priority", "maxNumberOfConnections"};
				
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("ApplicationEndpoint_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_ApplicationEndpoint","ID",null,attrs));
					}
					attributes = Arrays.asList(attrs); 
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// next() moves to the only row. A missing row means no row has this id, and
					// false is returned before any field is touched.
					if ((result == null) || (result.next() == false))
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
				// set the loading flag to true so we know that we should not update the
				// database
				m_dbLoop = true;

				// The column index is the attribute's list position plus 2, because JDBC columns
				// start at 1 and column 1 is the ID. Example: category is at position 0, so it is
				// read from column 2.
				int idx = attributes.indexOf("category") + 2;
				// A column reported as Types.NULL sends the attribute to its Invalid setter
				// instead of reading a value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) 
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();

				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) 
					setUuid(result.getString(idx));
				else
					setUuidInvalid();

				idx = attributes.indexOf("shortName") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) 
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();

				// Example: priority is at position 3 of attrs, so it comes from column 5.
				// setPriority calls dbSave, and the m_dbLoop flag set above makes that call return
				// at once, so loading never writes the row back.
				idx = attributes.indexOf("priority") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) 
					setPriority(result.getLong(idx));
				else
					setPriorityInvalid();

				idx = attributes.indexOf("maxNumberOfConnections") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) 
					setMaxNumberOfConnections(result.getLong(idx));
				else
					setMaxNumberOfConnectionsInvalid();

				
				// Only a ResultSet opened here is closed. A caller's ResultSet still has rows for
				// its own loop.
				if (ownQuery) {
					result.close();
				}
			}
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// clear the loading flag again
				m_dbLoop = false;
			}
			// Custom attribute values held in memory are dropped after each successful load.
			m_customAttributes = null;
			return true;
		}
	}

	
	
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		
		// Fills all nine relation fields without forcing a reload. Each call returns early when
		// the entity is not stored or when its loaded slot is already set for this class.
		this.dbLoadRemotingTechnology(false);
		
		this.dbLoadProvidedServiceInstance(false);
		
		this.dbLoadDiscoveryTechnology(false);
		
		this.dbLoadTpConfiguration(false);
		
		this.dbLoadConsumedServiceInstance(false);
		
		this.dbLoadSocketAddress(false);
		
		this.dbLoadSerializationTechnology(false);
		
		this.dbLoadNetworkEndpoint(false);
		
		this.dbLoadTlsCryptoMapping(false);
		
	}
	
	@Override
	public void dbSave() throws TresosDBException
	{
		
		// An entity that was never stored, or was deleted, is skipped silently. Setters call this
		// method after every change, so unstored objects can be edited in memory without database
		// access.
		if ((m_tresosDB == null) || (m_dbId < 0))
			return;

		dbSave(null,DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		// Stores the entity in the given database, writing both the row and all relations.
		dbSave(tresosDB,DB_SAVE_BOTH);
	}
		
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// if the loading flag is true we should not update the database and simply return
		if (m_dbLoop)
			return;
		// An entity already stored in one database cannot be saved into another. Passing its own
		// database or null is allowed.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs is a two-bit mask. Bit 1 writes this row (an insert that also links the
		// owned children, or an update). Bit 2 re-saves every relation with ref 2. A value with
		// neither bit set is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// When a database is given and the entity already has an id, only refs 2
		// continues. With 1 or 3 the row already exists and nothing is written.
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
			return;
		}

		// A null argument means the entity's own database. A given one becomes the entity's
		// database before anything is written.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// The parent, which modelGetParent takes from the socket address, must belong to the
		// target database. A parent that is not stored has a different or null TresosDB and fails
		// here with CODE_DATABASE.
		IEntity parentEntity = (IEntity) modelGetParent();
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only when none is running. A caller's transaction is reused and
		// left to the caller to commit or roll back.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();

			// refs 2 alone: the row already exists, so only the relations are re-saved.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveRemotingTechnology(DB_SAVE_ASSOCIATIONS);
				dbSaveProvidedServiceInstance(DB_SAVE_ASSOCIATIONS);
				dbSaveDiscoveryTechnology(DB_SAVE_ASSOCIATIONS);
				dbSaveTpConfiguration(DB_SAVE_ASSOCIATIONS);
				dbSaveConsumedServiceInstance(DB_SAVE_ASSOCIATIONS);
				dbSaveSocketAddress(DB_SAVE_ASSOCIATIONS);
				dbSaveSerializationTechnology(DB_SAVE_ASSOCIATIONS);
				dbSaveNetworkEndpoint(DB_SAVE_ASSOCIATIONS);
				dbSaveTlsCryptoMapping(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {
				// Insert path: the row is written first so that it gets an id, which the
				// children's foreign keys need.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ApplicationEndpoint_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("ApplicationEndpoint_insertSingleAttributes", accessor.createInsertRow("SYS2_ApplicationEndpoint", null, new String[] { "category", "uuid", "shortName", "priority", "maxNumberOfConnections" }));
					}

					// Unset attributes are written as SQL NULL. Parameters 1 to 5 follow the
					// column list category, uuid, shortName, priority, maxNumberOfConnections.
					if (isCategoryValid())
						insertSingleAttributes.setString(1, getCategory());
					else
						insertSingleAttributes.setNull(1, Types.VARCHAR);

					if (isUuidValid())
						insertSingleAttributes.setString(2, getUuid());
					else
						insertSingleAttributes.setNull(2, Types.VARCHAR);

					if (isShortNameValid())
						insertSingleAttributes.setString(3, getShortName());
					else
						insertSingleAttributes.setNull(3, Types.VARCHAR);

					if (isPriorityValid())
						insertSingleAttributes.setLong(4, getPriority());
					else
						insertSingleAttributes.setNull(4, Types.INTEGER);

					if (isMaxNumberOfConnectionsValid())
						insertSingleAttributes.setLong(5, getMaxNumberOfConnections());
					else
						insertSingleAttributes.setNull(5, Types.INTEGER);

					// Exactly one inserted row counts as success. Any other count queues
					// FAILED_UPDATE and returns, and the finally block then rolls back a
					// transaction opened here.
					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}

					
					// The id generated by the insert becomes m_dbId, and from here on the entity
					// counts as stored.
					m_dbId = accessor.queryId();

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				
				// Cache registration follows the id assignment because the cache is keyed by class
				// and id. The entity pass then stores the five contained children and points their
				// foreign keys at this row.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);
				dbSaveRemotingTechnology(DB_SAVE_ENTITY);
				dbSaveProvidedServiceInstance(DB_SAVE_ENTITY);
				dbSaveDiscoveryTechnology(DB_SAVE_ENTITY);
				dbSaveTpConfiguration(DB_SAVE_ENTITY);
				dbSaveConsumedServiceInstance(DB_SAVE_ENTITY);
				// The association pass also writes the three references, whose columns need both
				// rows stored. A reference whose target is not stored raises CODE_STATE. That
				// exception is not caught here, so it leaves dbSave, and the finally block rolls
				// back a transaction opened here.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveRemotingTechnology(DB_SAVE_ASSOCIATIONS);
					dbSaveProvidedServiceInstance(DB_SAVE_ASSOCIATIONS);
					dbSaveDiscoveryTechnology(DB_SAVE_ASSOCIATIONS);
					dbSaveTpConfiguration(DB_SAVE_ASSOCIATIONS);
					dbSaveConsumedServiceInstance(DB_SAVE_ASSOCIATIONS);
					dbSaveSocketAddress(DB_SAVE_ASSOCIATIONS);
					dbSaveSerializationTechnology(DB_SAVE_ASSOCIATIONS);
					dbSaveNetworkEndpoint(DB_SAVE_ASSOCIATIONS);
					dbSaveTlsCryptoMapping(DB_SAVE_ASSOCIATIONS);
				}
			} else {
			// Update path: all five columns are rewritten from the current values, whichever one
			// changed.
			PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ApplicationEndpoint_updateSingleAttributes");
			try {
				if (updateSingleAttributes == null) {
					updateSingleAttributes = accessor.createPreparedStatement("ApplicationEndpoint_updateSingleAttributes", accessor.createUpdateRow("SYS2_ApplicationEndpoint", "ID", null, new String[] { "category", "uuid", "shortName", "priority", "maxNumberOfConnections" })); 
				}

	
				if (isCategoryValid())
					updateSingleAttributes.setString(1, getCategory());
				else
					updateSingleAttributes.setNull(1, Types.VARCHAR);


				if (isUuidValid())
					updateSingleAttributes.setString(2, getUuid());
				else
					updateSingleAttributes.setNull(2, Types.VARCHAR);


				if (isShortNameValid())
					updateSingleAttributes.setString(3, getShortName());
				else
					updateSingleAttributes.setNull(3, Types.VARCHAR);


				if (isPriorityValid())
					updateSingleAttributes.setLong(4, getPriority());
				else
					updateSingleAttributes.setNull(4, Types.INTEGER);


				if (isMaxNumberOfConnectionsValid())
					updateSingleAttributes.setLong(5, getMaxNumberOfConnections());
				else
					updateSingleAttributes.setNull(5, Types.INTEGER);


		
				// Parameter 6 is this row's id, which selects the row to update.
				updateSingleAttributes.setLong(6, m_dbId);

				// A count other than one, for example when the row no longer exists, queues
				// FAILED_UPDATE and skips the commit.
				if (accessor.executeUpdate(updateSingleAttributes) != 1)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of " + "SYS2_ApplicationEndpoint"));
					return;
				}

				
			}
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				return;
			}

			
			}
			// This commit is reached only when no step returned early. Every early return and
			// every exception ends at the rollback below instead.
			if (!hasTransaction)
				accessor.commitTransaction();

		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			// The accessor still reports a transaction only when the commit above did not run, so
			// a transaction begun here is never left open.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	@Override
	public void dbDelete() throws TresosDBException
	{
		
		// Deleting an entity that is not stored does nothing.
		if (!dbIsPersistent()) {
			return;
		}

		// Every relation is released before the row goes: children have their link cleared and
		// reference columns are set to NULL. The socket address is cleared last. Clearing it runs
		// dbUnsetSocketAddress, which calls dbDelete again; that nested call sees the socket
		// address already null, deletes the row and resets the id, so the check that follows ends
		// this outer call.
		unsetAllRemotingTechnology();
		unsetAllProvidedServiceInstance();
		unsetAllDiscoveryTechnology();
		unsetAllTpConfiguration();
		unsetAllConsumedServiceInstance();
		unsetAllSerializationTechnology();
		unsetAllNetworkEndpoint();
		unsetAllTlsCryptoMapping();
		unsetAllSocketAddress();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are removed before the row itself.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();

			try {
			// A failed delete statement is queued as FAILED_UPDATE but does not stop the commit or
			// the cache removal below.
			PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ApplicationEndpoint_removeSingleAttributes");
			if (removeSingleAttributes == null) {
				removeSingleAttributes = accessor.createPreparedStatement("ApplicationEndpoint_removeSingleAttributes", accessor.deleteRowById("SYS2_ApplicationEndpoint","ID"));
			}
			removeSingleAttributes.setLong(1,m_dbId );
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

		// The entity leaves the cache and ends with no database and id -1 whether or not the
		// delete succeeded, so later dbSave() calls skip it.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory() {
		// getCustomAttributeDefinitions asks this factory for the model type.
		return TresosDBFactory.getInstance();
	}

	/**
	 * Single contained child. Null means none is set or the relation is not loaded yet; getters
	 * call dbLoadRemotingTechnology before reading it.
	 */
	private IRemotingTechnology m_remotingTechnology = null;
	
	/**
	 * Provided service instances keyed by short name in insertion order.
	 * dbLoadProvidedServiceInstance replaces null with an empty map, which is why add and remove
	 * use the map without a null check.
	 */
	private LinkedHashMap<String,IProvidedServiceInstance> m_providedServiceInstances = null;
	
	private IDiscoveryTechnology m_discoveryTechnology = null;
	
	private ITransportProtocolConfiguration m_tpConfiguration = null;
	
	/**
	 * Consumed service instances, held with the same shape and rules as the provided map.
	 */
	private LinkedHashMap<String,IConsumedServiceInstance> m_consumedServiceInstances = null;
	
	/**
	 * The socket address acts as this entity's parent: modelGetParent returns it, and dbSave
	 * checks its database.
	 */
	private ISocketAddress m_socketAddress = null;
	
	/**
	 * This field and the two after it are references, not children. Each is stored as a
	 * foreign-key column on this entity's own row and read back through a join.
	 */
	private ISerializationTechnology m_serializationTechnology = null;
	
	private INetworkEndpoint m_networkEndpoint = null;
	
	private ITlsCryptoServiceMapping m_tlsCryptoMapping = null;
	
	@Override
	public synchronized void setPriority(long newVal) throws TresosDBException
	{
		// Bit 0x1 marks priority as set. Example: with both attributes set the mask is 3, and
		// setPriorityInvalid leaves 3 & ~1 = 2, so only maxNumberOfConnections stays valid. For an
		// unstored entity, dbSave() returns without writing. For a stored one it updates all five
		// columns of the row.
		m_priority = newVal;
		m_validMask |= 0x1L;
		dbSave();
	}
	
	@Override
	public synchronized long getPriority()
	{
		// Returns the field even when the valid bit is clear: 0 for a fresh object, or the last
		// value after setPriorityInvalid. getValidPriority throws in that case instead.
		return m_priority;
	}

	@Override
	public synchronized long getValidPriority() throws TresosDBException
	{
		// Throws the inherited invalid-query exception rather than return a value that is not set.
		if (!isPriorityValid())
			throw newInvalidQueryException("Priority");
		return getPriority();
	}
	
	@Override
	public synchronized boolean isPriorityValid()
	{
		return (m_validMask & 0x1L) == 0x1L;
	}
	
	@Override
	public synchronized boolean isPriorityOptional() {		
		return true;
	}
	
	@Override
	public synchronized void setPriorityInvalid() throws TresosDBException
	{
		// clear the valid bit of the attribute
		m_validMask &= ~0x1L;
		// Only the bit changes. m_priority keeps its value, while the saved row gets NULL in the
		// priority column.
		dbSave();
	}

	
	
	@Override
	public synchronized void setMaxNumberOfConnections(long newVal) throws TresosDBException
	{
		m_maxNumberOfConnections = newVal;
		// Bit 0x2 belongs to maxNumberOfConnections. It is independent of the priority bit and
		// follows the same write-through rule.
		m_validMask |= 0x2L;
		dbSave();
	}
	
	@Override
	public synchronized long getMaxNumberOfConnections()
	{
		return m_maxNumberOfConnections;
	}

	@Override
	public synchronized long getValidMaxNumberOfConnections() throws TresosDBException
	{
		if (!isMaxNumberOfConnectionsValid())
			throw newInvalidQueryException("MaxNumberOfConnections");
		return getMaxNumberOfConnections();
	}
	
	@Override
	public synchronized boolean isMaxNumberOfConnectionsValid()
	{
		return (m_validMask & 0x2L) == 0x2L;
	}
	
	@Override
	public synchronized boolean isMaxNumberOfConnectionsOptional() {		
		return true;
	}
	
	@Override
	public synchronized void setMaxNumberOfConnectionsInvalid() throws TresosDBException
	{
		// clear the valid bit of the attribute
		m_validMask &= ~0x2L;
		dbSave();
	}

	
	protected void setRemotingTechnology_(IRemotingTechnology _remotingTechnology)
	{
		// The underscore helpers forward to the public methods. The getter variant casts to the
		// implementation class, which throws ClassCastException if another IRemotingTechnology was
		// set.
		setRemotingTechnology(_remotingTechnology);
	}

	protected RemotingTechnology getRemotingTechnology_()
	{
		dbLoadRemotingTechnology(false);
		return (RemotingTechnology) m_remotingTechnology;
	}
	
	@Override
	public void setRemotingTechnology(IRemotingTechnology _remotingTechnology)
			throws TresosDBException
	{
		// The current value is loaded first so the identity test compares with what the database
		// holds. Setting the same object again does nothing.
		dbLoadRemotingTechnology(false);
		if (m_remotingTechnology == _remotingTechnology)
			return;
		
		checkSetRemotingTechnology(_remotingTechnology);
		
		// This method never assigns m_remotingTechnology itself; the link changes through the
		// child's nonRecursiveSetApplicationEndpoint. With null, the current child is told to drop
		// this owner; it is not null here because equal values returned above. Otherwise the new
		// child is told to take this owner.
		if (_remotingTechnology == null)
		{
			((RemotingTechnology)m_remotingTechnology).nonRecursiveSetApplicationEndpoint(null);
		}
		else 
		{
			((RemotingTechnology)_remotingTechnology).nonRecursiveSetApplicationEndpoint(this);
		}
		return;
	}

	public void nonRecursiveSetRemotingTechnology(IRemotingTechnology _remotingTechnology) throws TresosDBException
	{
		dbLoadRemotingTechnology(false);
		if (m_remotingTechnology == _remotingTechnology)
			return;

		// Assigns the field without calling the child. A new non-null child is stored and its
		// foreign key pointed here at once if this entity is stored. Clearing to null writes
		// nothing on this side.
		m_remotingTechnology = _remotingTechnology;

		if (m_remotingTechnology != null)
			dbSetRemotingTechnology(m_remotingTechnology);
		clearShortNameCache();
	}	
	
	private void checkSetRemotingTechnology(IRemotingTechnology _remotingTechnology)
			throws TresosDBException
	{
		// Null always passes. A candidate that is in a database but has no parent is a root and is
		// refused, and a candidate from another database is refused. A candidate that is not
		// stored passes both tests. Short-name clashes among this entity's children are checked by
		// checkAddNewShortNameChild.
		if (_remotingTechnology == null)
			return;
		
		IClassEntity parent = ((IClassEntity)_remotingTechnology).modelGetParent();

		if ((_remotingTechnology.dbGetTresosDB() != null) &&
			(parent == null))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");

		if (((dbGetTresosDB() != null) &&
			(_remotingTechnology.dbGetTresosDB() != null)) &&
			(dbGetTresosDB() != _remotingTechnology.dbGetTresosDB()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot add reference to entity in another TresosDB");

		if (_remotingTechnology instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) _remotingTechnology);
		}
	}

	protected void unsetAllRemotingTechnology() throws TresosDBException
	{
		// dbDelete uses this to release the child before the row is removed.
		setRemotingTechnology(null);
	}
	
	@Override
	public IRemotingTechnology getRemotingTechnology() throws TresosDBException
	{
		dbLoadRemotingTechnology(false);
		return m_remotingTechnology;
	}
	
	@Override
	public IRemotingTechnology getValidRemotingTechnology() throws TresosDBException
	{
		if (!isRemotingTechnologyValid())
			throw newInvalidQueryException("RemotingTechnology");
		return getRemotingTechnology();
	}

	@Override
	public boolean isRemotingTechnologyValid() throws TresosDBException
	{
		dbLoadRemotingTechnology(false);
		return m_remotingTechnology != null;
	}

	@Override
	public boolean isRemotingTechnologyOptional() {		
		return true;
	}
	
	private void dbSetRemotingTechnology(IRemotingTechnology remotingTechnology)
			throws TresosDBException
	{
		// Nonrecursive setters use DB_SAVE_BOTH, so a new child is stored together with its own
		// relations in one step.
		dbSetRemotingTechnology(remotingTechnology, DB_SAVE_BOTH);
	}

	private void dbSetRemotingTechnology(IRemotingTechnology remotingTechnology, int ref)
			throws TresosDBException
	{
		if (!dbIsPersistent()) {			
			return;
		}
	
		// Runs under the accessor lock. With ref DB_SAVE_ASSOCIATIONS, a child that is already
		// stored is saved again, which carries the association pass down to its own relations.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {

			// if the remotingTechnology does not have an id yet store it now
			if (!remotingTechnology.dbIsPersistent()) {
				((IPersistentEntity)remotingTechnology).dbSave(m_tresosDB, ref);
			}
			else if (ref == DB_SAVE_ASSOCIATIONS) {
				((IPersistentEntity)remotingTechnology).dbSave(m_tresosDB, ref);
			}
			long otherId = remotingTechnology.dbGetId();

			PreparedStatement query = accessor.getPreparedStatement("ApplicationEndpoint_dbSetRemotingTechnology");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("ApplicationEndpoint_dbSetRemotingTechnology", accessor.createUpdateRow("SYS2_RemotingTechnology", "ID", null, new String[] {"RemotingTechnology_ApplicationEndpoint_ID"}));
				}
				// The foreign key lives in the child's table. Parameter 1 is the value written,
				// this row's id, and parameter 2 selects the child row. The reference relations
				// further down use the opposite order because their column is on this row.
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
				// Errors are queued on the TresosDB, not thrown, so the caller sees no failure
				// from this call.
				dbExecuteUpdate(query);
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));								
			}		
		}
	}
	
	protected void dbLoadRemotingTechnology(boolean recurse)
	{

		if (!dbIsPersistent()) {			
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized (accessor)
		{
		
			// One query loads this relation for every endpoint, so the loaded flag is kept per
			// class, in cache slot 0. recurse forces a fresh query even when the slot is set.
			if (recurse || !cache.isLoaded(dbGetType(), 0)) {	
		
				// These two columns follow the ID in the select, and the child's loader reads them
				// by this list.
				List<String> dbLoadAttributesRemotingTechnology = Arrays.asList(new String[] {"name", "version" });
	
				PreparedStatement query = accessor.getPreparedStatement("ApplicationEndpoint_dbLoadRemotingTechnology");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ApplicationEndpoint_dbLoadRemotingTechnology", accessor.createSelectRow("SYS2_RemotingTechnology","ID", null, "RemotingTechnology_ApplicationEndpoint_ID", dbLoadAttributesRemotingTechnology.toArray(new String[dbLoadAttributesRemotingTechnology.size()])));
					}
					List<Pair<Long, IRemotingTechnology>> referencedIds = new ArrayList<Pair<Long, IRemotingTechnology>>();
					RemotingTechnology.dbClassLoadRemotingTechnology(m_tresosDB, query, dbLoadAttributesRemotingTechnology, recurse, referencedIds);
					// This entity's field is cleared first, so it ends up null when no child row
					// points here. Other endpoints are only overwritten for rows that name them.
					m_remotingTechnology = null;
					boolean isDbClassLoadApplicationEndpoint = false;
					for (Pair<Long, IRemotingTechnology> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IApplicationEndpoint other = (IApplicationEndpoint) cache.getEntity(dbGetType(), id);
						// An owner id that is not cached triggers one load of all endpoints, at
						// most once per call, and one more lookup. An id still missing, or of
						// another class, is dropped. Example: rows for owners 4 and 9, with 9 not
						// cached, load all endpoints once and then assign both children.
						if ((other == null) && !isDbClassLoadApplicationEndpoint) {
							dbClassLoadApplicationEndpoint(m_tresosDB, false);
							isDbClassLoadApplicationEndpoint = true;
							other = (IApplicationEndpoint) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof ApplicationEndpoint) {
							((ApplicationEndpoint)other).m_remotingTechnology = referencedId.getLast();						
						}
					}
					// Only a query that did not fail marks the slot, so after a queued error the
					// next access queries again.
					cache.setLoaded(dbGetType(), 0);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		} 
	}
	
	protected void dbSaveRemotingTechnology(int ref) throws TresosDBException
	{
		// dbSave calls this in its entity and association passes. With no child, or an owner that
		// is not stored, it does nothing.
		if (!dbIsPersistent() || (m_remotingTechnology == null)) {
			return;
		}
		dbSetRemotingTechnology(m_remotingTechnology, ref);
	}
	
	protected void setProvidedServiceInstances_(Map<String,IProvidedServiceInstance> _providedServiceInstances)
	{
		// Replaces the whole collection. Every current instance is removed, iterating over a copy
		// because removal changes the map, and then each given instance is added. The keys of the
		// given map are ignored; each child is filed under its own short name.
		Map<String,? extends IProvidedServiceInstance> entities = getProvidedServiceInstances();
		if (entities != null) {
			for (IProvidedServiceInstance entity : new ArrayList<IProvidedServiceInstance>(entities.values())) {
				removeProvidedServiceInstance(entity);
			}
		}
		
		if (_providedServiceInstances != null) {
			for (IProvidedServiceInstance entity : _providedServiceInstances.values()) {
				addProvidedServiceInstance(entity);
			}
		}
	}

	@SuppressWarnings("unchecked")
	protected LinkedHashMap<String,ProvidedServiceInstance> getProvidedServiceInstances_()
	{
		dbLoadProvidedServiceInstance(false);
		// Unchecked double cast to the concrete map type. A value that is not a
		// ProvidedServiceInstance shows up only when it is read through the result.
		return (LinkedHashMap<String,ProvidedServiceInstance>)(LinkedHashMap<String,?>) m_providedServiceInstances;
	}

	@Override
	public void addProvidedServiceInstance(IProvidedServiceInstance _providedServiceInstance) throws TresosDBException
	{
		Assert.assertNotNull("providedServiceInstance", _providedServiceInstance);
		Assert.assertNotEmpty("providedServiceInstance.getShortName()", _providedServiceInstance.getShortName());

		dbLoadProvidedServiceInstance(false);
		// Short names must be unique among provided instances. Adding the same object that is
		// already filed under that name returns quietly. A different object with the same name
		// raises CODE_DUPLICATE_ENTRY, naming the path of the existing child.
		if (m_providedServiceInstances.containsKey(_providedServiceInstance.getShortName())) {
			if (m_providedServiceInstances.get(_providedServiceInstance.getShortName()) == _providedServiceInstance)
				return;
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_providedServiceInstances.get(_providedServiceInstance.getShortName());
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + _providedServiceInstance.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
		}

		// The map is not changed here; the child's nonRecursiveSetApplicationEndpoint carries the
		// change.
		checkAddProvidedServiceInstance(_providedServiceInstance);
		((ProvidedServiceInstance)_providedServiceInstance).nonRecursiveSetApplicationEndpoint(this);
	}

	public void nonRecursiveAddProvidedServiceInstance(IProvidedServiceInstance _providedServiceInstance) throws TresosDBException
	{
		dbLoadProvidedServiceInstance(false);
		// Files the child under its current short name without a duplicate check, so another child
		// with that name is replaced. The foreign key is then written if this entity is stored,
		// saving an unstored child first. The short-name cache is cleared because the set of
		// children changed.
		m_providedServiceInstances.put(_providedServiceInstance.getShortName(), _providedServiceInstance);
		dbSetProvidedServiceInstance(_providedServiceInstance);
		clearShortNameCache();
	}

	private void checkAddProvidedServiceInstance(IProvidedServiceInstance _providedServiceInstance)
			throws TresosDBException
	{
		if (_providedServiceInstance == null)
			return;
		
		IClassEntity parent = ((IClassEntity)_providedServiceInstance).modelGetParent();

		if ((_providedServiceInstance.dbGetTresosDB() != null) &&
			(parent == null))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");

		if (((dbGetTresosDB() != null) &&
			(_providedServiceInstance.dbGetTresosDB() != null)) &&
			(dbGetTresosDB() != _providedServiceInstance.dbGetTresosDB()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot add reference to entity in another TresosDB");

		if (_providedServiceInstance instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) _providedServiceInstance);
		}
	}

	@Override
	public void removeProvidedServiceInstance(IProvidedServiceInstance _providedServiceInstance) throws TresosDBException
	{
		Assert.assertNotNull("providedServiceInstance", _providedServiceInstance);
		Assert.assertNotEmpty("providedServiceInstance.getShortName()", _providedServiceInstance.getShortName());

		dbLoadProvidedServiceInstance(false);
		// Short names not in the map are ignored, and the lookup is by short name only. The map
		// entry goes first, then the child is told to drop its owner, and then its owner column is
		// cleared.
		if (m_providedServiceInstances.containsKey(_providedServiceInstance.getShortName())) {
			m_providedServiceInstances.remove(_providedServiceInstance.getShortName());
			_providedServiceInstance.setApplicationEndpoint(null);
			dbUnsetProvidedServiceInstance(_providedServiceInstance);
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemoveProvidedServiceInstance(IProvidedServiceInstance _providedServiceInstance) throws TresosDBException
	{
		// Same steps as removeProvidedServiceInstance, except that the child is not called.
		Assert.assertNotNull("providedServiceInstance", _providedServiceInstance);
		Assert.assertNotEmpty("providedServiceInstance.getShortName()", _providedServiceInstance.getShortName());

		dbLoadProvidedServiceInstance(false);
		if (m_providedServiceInstances.containsKey(_providedServiceInstance.getShortName())) {
			m_providedServiceInstances.remove(_providedServiceInstance.getShortName());
			dbUnsetProvidedServiceInstance(_providedServiceInstance);
			clearShortNameCache();
		}
	}

		
	@Deprecated
	@Internal	
	public void renameProvidedServiceInstance(IProvidedServiceInstance _providedServiceInstance,String _newShortName) throws TresosDBException
	{
		Assert.assertNotNull("providedServiceInstance", _providedServiceInstance);
		Assert.assertNotEmpty("newShortName", _newShortName);

		dbLoadProvidedServiceInstance(false);
		// The child must be filed under its current short name and the new name must be free.
		// Otherwise CODE_MODEL or CODE_DUPLICATE_ENTRY is thrown.
		if (m_providedServiceInstances.get(_providedServiceInstance.getShortName()) != _providedServiceInstance) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		if (m_providedServiceInstances.containsKey(_newShortName))
		{
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}

		// A new map is built so the renamed child keeps its place: {a, b, c} with b renamed to x
		// becomes {a, x, c}. Only this map's key changes; neither the child's own short name nor
		// the database is written here.
		LinkedHashMap<String,IProvidedServiceInstance> newProvidedServiceInstances = new LinkedHashMap<String,IProvidedServiceInstance>(m_providedServiceInstances.size() );
		for (IProvidedServiceInstance child : m_providedServiceInstances.values() )  {
			String shortname = (child == _providedServiceInstance) ? _newShortName : child.getShortName();
			newProvidedServiceInstances.put(shortname,child);
		}
		m_providedServiceInstances = newProvidedServiceInstances; 
		clearShortNameCache();
	}

	protected void unsetAllProvidedServiceInstance() throws TresosDBException
	{
		dbLoadProvidedServiceInstance(false);
		if (m_providedServiceInstances == null)
			return;

		// Works on a copy of the values so calls made inside the loop cannot disturb the
		// iteration. The map is emptied in one step afterwards.
		List<IProvidedServiceInstance> _providedServiceInstances = new ArrayList<IProvidedServiceInstance>(m_providedServiceInstances.values());

		for (IProvidedServiceInstance _providedServiceInstance : _providedServiceInstances) {
			_providedServiceInstance.setApplicationEndpoint(null);
			dbUnsetProvidedServiceInstance(_providedServiceInstance);
		}
		m_providedServiceInstances.clear();
		clearShortNameCache();
	}
	
	@Override
	public Map<String,? extends IProvidedServiceInstance> getProvidedServiceInstances() 
			throws TresosDBException
	{
		dbLoadProvidedServiceInstance(false);
		// Returns a read-only view of the current map. renameProvidedServiceInstance swaps in a
		// new map, so a view taken before a rename keeps showing the old keys.
		return Collections.unmodifiableMap(m_providedServiceInstances);
	}

	@Override
	public boolean isProvidedServiceInstanceOptional() {		
		return true;
	}
	
	private void dbSetProvidedServiceInstance(IProvidedServiceInstance providedServiceInstance)
			throws TresosDBException
	{
		dbSetProvidedServiceInstance(providedServiceInstance, DB_SAVE_BOTH);
	}

	/**
	 * Children whose foreign key is known to point at this row, either written by
	 * dbSetProvidedServiceInstance or found during load. The set keeps dbSet from repeating the
	 * update, and dbUnset writes NULL only for children in it.
	 */
	private HashSet<IProvidedServiceInstance> m_dbIsSetProvidedServiceInstances = new HashSet<IProvidedServiceInstance>(4);
	
	private void dbSetProvidedServiceInstance(IProvidedServiceInstance providedServiceInstance, int ref)
			throws TresosDBException
	{
		if (!dbIsPersistent()) {			
			return;
		}
	
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {

			// if the providedServiceInstance does not have an id yet store it now
			if (!providedServiceInstance.dbIsPersistent()) {
				((IPersistentEntity)providedServiceInstance).dbSave(m_tresosDB, ref);
			}
			else if (ref == DB_SAVE_ASSOCIATIONS) {
				((IPersistentEntity)providedServiceInstance).dbSave(m_tresosDB, ref);
			}

			// The check comes after the save, so a child that is already linked still gets its
			// association pass; only the foreign-key update is skipped.
			if (m_dbIsSetProvidedServiceInstances.contains(providedServiceInstance))
				return;

			long otherId = providedServiceInstance.dbGetId();

			PreparedStatement query = accessor.getPreparedStatement("ApplicationEndpoint_dbSetProvidedServiceInstance");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("ApplicationEndpoint_dbSetProvidedServiceInstance", accessor.createUpdateRow("SYS2_AbstractServiceInstance", "ID", null, new String[] {"ApplicationEndpoint_ProvidedServiceInstance_ID"}));
				}
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
				dbExecuteUpdate(query);
				// A child is recorded only after the update ran. After a failure it stays
				// unrecorded, so a later save tries again.
				m_dbIsSetProvidedServiceInstances.add(providedServiceInstance);
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));								
			}		
		}
	}
	
	private void dbUnsetProvidedServiceInstance(IProvidedServiceInstance providedServiceInstance)
	{
		// NULL is written into the child's owner column only when both entities are stored and the
		// link is recorded. The record is dropped in every case, so a later add links the child
		// again.
		if (!dbIsPersistent() || !providedServiceInstance.dbIsPersistent())
		{			
		}
		else if (m_dbIsSetProvidedServiceInstances.contains(providedServiceInstance)) {
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {

			long otherId = providedServiceInstance.dbGetId();

			PreparedStatement query = accessor.getPreparedStatement("ApplicationEndpoint_dbSetProvidedServiceInstance");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("ApplicationEndpoint_dbSetProvidedServiceInstance", accessor.createUpdateRow("SYS2_AbstractServiceInstance", "ID", null, new String[] {"ApplicationEndpoint_ProvidedServiceInstance_ID"}));
				}
				query.setNull(1, Types.INTEGER);
				query.setLong(2, otherId);
				dbExecuteUpdate(query);		
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));								
			}	
		}
		}
		m_dbIsSetProvidedServiceInstances.remove(providedServiceInstance);
	}
	
	protected void dbLoadProvidedServiceInstance(boolean recurse)
	{
		if (!dbIsPersistent()) {			
		}
		else {
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();

		synchronized (accessor)
		{
		
			// There are three cases. If slot 1 is not set, the query runs. If it is set and
			// recurse is false, only an empty map is ensured. If it is set and recurse is true,
			// this map is dropped and rebuilt from the query.
			if (!cache.isLoaded(dbGetType(), 1)) {	
			} else if (!recurse) {
				if (m_providedServiceInstances == null) {
					m_providedServiceInstances = new LinkedHashMap<String,IProvidedServiceInstance>();
				}
				return;
			} else {
				m_providedServiceInstances = null;
			}
			
		
			// Provided and consumed instances share one table. This select uses the type column
			// and the provided-instance owner column.
			List<String> dbLoadAttributesProvidedServiceInstance = Arrays.asList(new String[] {"majorVersion", "category", "uuid", "shortName", "instanceIdentifier_Integer", "priority", "loadBalancingPriority", "loadBalancingWeight", "serviceIdentifier", "autoAvailable", "minorVersion_Integer" });
	
			PreparedStatement query = accessor.getPreparedStatement("ApplicationEndpoint_dbLoadProvidedServiceInstance");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("ApplicationEndpoint_dbLoadProvidedServiceInstance", accessor.createSelectRow("SYS2_AbstractServiceInstance", "ID","AbstractServiceInstance_Type", "ApplicationEndpoint_ProvidedServiceInstance_ID", dbLoadAttributesProvidedServiceInstance.toArray(new String[dbLoadAttributesProvidedServiceInstance.size()])));
				}
				List<Pair<Long, IProvidedServiceInstance>> referencedIds = new ArrayList<Pair<Long, IProvidedServiceInstance>>();
				ProvidedServiceInstance.dbClassLoadIdentifiableProvidedServiceInstance(m_tresosDB, query, dbLoadAttributesProvidedServiceInstance, recurse, referencedIds);
				boolean isDbClassLoadApplicationEndpoint = false;
				for (Pair<Long, IProvidedServiceInstance> entry : referencedIds) {
					long id = entry.getFirst().longValue();
					// Rows owned by this entity fill its map and its linked set. Rows owned by
					// other endpoints go into theirs, which are found or loaded as in
					// dbLoadRemotingTechnology.
					if (id == this.m_dbId) {
						if (m_providedServiceInstances == null) {
							m_providedServiceInstances = new LinkedHashMap<String,IProvidedServiceInstance>();
						}
						m_providedServiceInstances.put(entry.getLast().getShortName(), entry.getLast());
						m_dbIsSetProvidedServiceInstances.add(entry.getLast());
					} else {
						IApplicationEndpoint other = (IApplicationEndpoint) cache.getEntity(dbGetType(), id);
						if ((other == null) && !isDbClassLoadApplicationEndpoint) {
							dbClassLoadApplicationEndpoint(m_tresosDB, false);
							isDbClassLoadApplicationEndpoint = true;
							other = (IApplicationEndpoint) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof ApplicationEndpoint) {
							if (((ApplicationEndpoint)other).m_providedServiceInstances == null)
								((ApplicationEndpoint)other).m_providedServiceInstances = new LinkedHashMap<String,IProvidedServiceInstance>();
							((ApplicationEndpoint)other).m_providedServiceInstances.put(entry.getLast().getShortName(), entry.getLast());						
							((ApplicationEndpoint)other).m_dbIsSetProvidedServiceInstances.add(entry.getLast());
						}
					}
				}
				cache.setLoaded(dbGetType(), 1);
				clearShortNameCache();
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
		}
		// Runs for stored and unstored entities alike, so the map is never null after this method;
		// an unstored entity gets an empty one.
		synchronized (this) {
			if (m_providedServiceInstances == null) {
				m_providedServiceInstances = new LinkedHashMap<String,IProvidedServiceInstance>();
			}
		}
	}
	
	protected void dbSaveProvidedServiceInstance(int ref) throws TresosDBException
	{
		if (!dbIsPersistent()) {
			return;
		}
		// Each child is saved with the given ref. A null map is only replaced by an empty one,
		// which has no children to save.
		if (m_providedServiceInstances != null) {
			for (IProvidedServiceInstance o : m_providedServiceInstances.values()) {
				dbSetProvidedServiceInstance(o, ref);
			}
		} else {
			m_providedServiceInstances = new LinkedHashMap<String,IProvidedServiceInstance>();
		}
	}
	
	protected void setDiscoveryTechnology_(IDiscoveryTechnology _discoveryTechnology)
	{
		setDiscoveryTechnology(_discoveryTechnology);
	}

	protected DiscoveryTechnology getDiscoveryTechnology_()
	{
		dbLoadDiscoveryTechnology(false);
		return (DiscoveryTechnology) m_discoveryTechnology;
	}
	
	@Override
	public void setDiscoveryTechnology(IDiscoveryTechnology _discoveryTechnology)
			throws TresosDBException
	{
		dbLoadDiscoveryTechnology(false);
		if (m_discoveryTechnology == _discoveryTechnology)
			return;
		
		checkSetDiscoveryTechnology(_discoveryTechnology);
		
		// Mirrors setRemotingTechnology. The child's nonRecursiveSetApplicationEndpoint makes the
		// change, and nonRecursiveSetDiscoveryTechnology is the method that assigns the field.
		if (_discoveryTechnology == null)
		{
			((DiscoveryTechnology)m_discoveryTechnology).nonRecursiveSetApplicationEndpoint(null);
		}
		else 
		{
			((DiscoveryTechnology)_discoveryTechnology).nonRecursiveSetApplicationEndpoint(this);
		}
		return;
	}

	public void nonRecursiveSetDiscoveryTechnology(IDiscoveryTechnology _discoveryTechnology) throws TresosDBException
	{
		dbLoadDiscoveryTechnology(false);
		if (m_discoveryTechnology == _discoveryTechnology)
			return;

		m_discoveryTechnology = _discoveryTechnology;

		if (m_discoveryTechnology != null)
			dbSetDiscoveryTechnology(m_discoveryTechnology);
		clearShortNameCache();
	}	
	
	private void checkSetDiscoveryTechnology(IDiscoveryTechnology _discoveryTechnology)
			throws TresosDBException
	{
		// Applies the same three tests as checkSetRemotingTechnology: root refused, other database
		// refused, short-name clash checked.
		if (_discoveryTechnology == null)
			return;
		
		IClassEntity parent = ((IClassEntity)_discoveryTechnology).modelGetParent();

		if ((_discoveryTechnology.dbGetTresosDB() != null) &&
			(parent == null))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");

		if (((dbGetTresosDB() != null) &&
			(_discoveryTechnology.dbGetTresosDB() != null)) &&
			(dbGetTresosDB() != _discoveryTechnology.dbGetTresosDB()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot add reference to entity in another TresosDB");

		if (_discoveryTechnology instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) _discoveryTechnology);
		}
	}

	protected void unsetAllDiscoveryTechnology() throws TresosDBException
	{
		setDiscoveryTechnology(null);
	}
	
	@Override
	public IDiscoveryTechnology getDiscoveryTechnology() throws TresosDBException
	{
		dbLoadDiscoveryTechnology(false);
		return m_discoveryTechnology;
	}
	
	@Override
	public IDiscoveryTechnology getValidDiscoveryTechnology() throws TresosDBException
	{
		if (!isDiscoveryTechnologyValid())
			throw newInvalidQueryException("DiscoveryTechnology");
		return getDiscoveryTechnology();
	}

	@Override
	public boolean isDiscoveryTechnologyValid() throws TresosDBException
	{
		dbLoadDiscoveryTechnology(false);
		return m_discoveryTechnology != null;
	}

	@Override
	public boolean isDiscoveryTechnologyOptional() {		
		return true;
	}
	
	private void dbSetDiscoveryTechnology(IDiscoveryTechnology discoveryTechnology)
			throws TresosDBException
	{
		dbSetDiscoveryTechnology(discoveryTechnology, DB_SAVE_BOTH);
	}

	private void dbSetDiscoveryTechnology(IDiscoveryTechnology discoveryTechnology, int ref)
			throws TresosDBException
	{
		if (!dbIsPersistent()) {			
			return;
		}
	
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {

			// if the discoveryTechnology does not have an id yet store it now
			if (!discoveryTechnology.dbIsPersistent()) {
				((IPersistentEntity)discoveryTechnology).dbSave(m_tresosDB, ref);
			}
			else if (ref == DB_SAVE_ASSOCIATIONS) {
				((IPersistentEntity)discoveryTechnology).dbSave(m_tresosDB, ref);
			}
			long otherId = discoveryTechnology.dbGetId();

			PreparedStatement query = accessor.getPreparedStatement("ApplicationEndpoint_dbSetDiscoveryTechnology");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("ApplicationEndpoint_dbSetDiscoveryTechnology", accessor.createUpdateRow("SYS2_DiscoveryTechnology", "ID", null, new String[] {"DiscoveryTechnology_ApplicationEndpoint_ID"}));
				}
				// The column DiscoveryTechnology_ApplicationEndpoint_ID in the child's table is
				// set to this row's id, selected by the child's id.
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
	
	protected void dbLoadDiscoveryTechnology(boolean recurse)
	{

		if (!dbIsPersistent()) {			
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized (accessor)
		{
		
			// Loaded slot 2. Only name and version are read besides the ID, and the result is
			// shared out to all endpoints as for remoting technology.
			if (recurse || !cache.isLoaded(dbGetType(), 2)) {	
		
				List<String> dbLoadAttributesDiscoveryTechnology = Arrays.asList(new String[] {"name", "version" });
	
				PreparedStatement query = accessor.getPreparedStatement("ApplicationEndpoint_dbLoadDiscoveryTechnology");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ApplicationEndpoint_dbLoadDiscoveryTechnology", accessor.createSelectRow("SYS2_DiscoveryTechnology","ID", null, "DiscoveryTechnology_ApplicationEndpoint_ID", dbLoadAttributesDiscoveryTechnology.toArray(new String[dbLoadAttributesDiscoveryTechnology.size()])));
					}
					List<Pair<Long, IDiscoveryTechnology>> referencedIds = new ArrayList<Pair<Long, IDiscoveryTechnology>>();
					DiscoveryTechnology.dbClassLoadDiscoveryTechnology(m_tresosDB, query, dbLoadAttributesDiscoveryTechnology, recurse, referencedIds);
					// The field is cleared before the rows are shared out. When several rows name
					// the same endpoint, the last one wins.
					m_discoveryTechnology = null;
					boolean isDbClassLoadApplicationEndpoint = false;
					for (Pair<Long, IDiscoveryTechnology> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IApplicationEndpoint other = (IApplicationEndpoint) cache.getEntity(dbGetType(), id);
						if ((other == null) && !isDbClassLoadApplicationEndpoint) {
							dbClassLoadApplicationEndpoint(m_tresosDB, false);
							isDbClassLoadApplicationEndpoint = true;
							other = (IApplicationEndpoint) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof ApplicationEndpoint) {
							((ApplicationEndpoint)other).m_discoveryTechnology = referencedId.getLast();						
						}
					}
					cache.setLoaded(dbGetType(), 2);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		} 
	}
	
	protected void dbSaveDiscoveryTechnology(int ref) throws TresosDBException
	{
		if (!dbIsPersistent() || (m_discoveryTechnology == null)) {
			return;
		}
		dbSetDiscoveryTechnology(m_discoveryTechnology, ref);
	}
	
	protected void setTpConfiguration_(ITransportProtocolConfiguration _tpConfiguration)
	{
		setTpConfiguration(_tpConfiguration);
	}

	protected AbstractTransportProtocolConfiguration getTpConfiguration_()
	{
		dbLoadTpConfiguration(false);
		// The field may hold any subtype, so it is cast to the abstract base. The loader's select
		// includes the TransportProtocolConfiguration_Type column.
		return (AbstractTransportProtocolConfiguration) m_tpConfiguration;
	}
	
	@Override
	public void setTpConfiguration(ITransportProtocolConfiguration _tpConfiguration)
			throws TresosDBException
	{
		dbLoadTpConfiguration(false);
		if (m_tpConfiguration == _tpConfiguration)
			return;
		
		checkSetTpConfiguration(_tpConfiguration);
		
		// When null is passed, the current value is not null, because equal values returned
		// earlier. Both branches cast to the abstract base class.
		if (_tpConfiguration == null)
		{
			((AbstractTransportProtocolConfiguration)m_tpConfiguration).nonRecursiveSetApplicationEndpoint(null);
		}
		else 
		{
			((AbstractTransportProtocolConfiguration)_tpConfiguration).nonRecursiveSetApplicationEndpoint(this);
		}
		return;
	}

	public void nonRecursiveSetTpConfiguration(ITransportProtocolConfiguration _tpConfiguration) throws TresosDBException
	{
		dbLoadTpConfiguration(false);
		if (m_tpConfiguration == _tpConfiguration)
			return;

		m_tpConfiguration = _tpConfiguration;

		if (m_tpConfiguration != null)
			dbSetTpConfiguration(m_tpConfiguration);
		clearShortNameCache();
	}	
	
	private void checkSetTpConfiguration(ITransportProtocolConfiguration _tpConfiguration)
			throws TresosDBException
	{
		if (_tpConfiguration == null)
			return;
		
		IClassEntity parent = ((IClassEntity)_tpConfiguration).modelGetParent();

		if ((_tpConfiguration.dbGetTresosDB() != null) &&
			(parent == null))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");

		if (((dbGetTresosDB() != null) &&
			(_tpConfiguration.dbGetTresosDB() != null)) &&
			(dbGetTresosDB() != _tpConfiguration.dbGetTresosDB()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot add reference to entity in another TresosDB");

		if (_tpConfiguration instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) _tpConfiguration);
		}
	}

	protected void unsetAllTpConfiguration() throws TresosDBException
	{
		setTpConfiguration(null);
	}
	
	@Override
	public ITransportProtocolConfiguration getTpConfiguration() throws TresosDBException
	{
		dbLoadTpConfiguration(false);
		return m_tpConfiguration;
	}
	
	@Override
	public ITransportProtocolConfiguration getValidTpConfiguration() throws TresosDBException
	{
		if (!isTpConfigurationValid())
			throw newInvalidQueryException("TpConfiguration");
		return getTpConfiguration();
	}

	@Override
	public boolean isTpConfigurationValid() throws TresosDBException
	{
		dbLoadTpConfiguration(false);
		return m_tpConfiguration != null;
	}

	@Override
	public boolean isTpConfigurationOptional() {		
		return true;
	}
	
	private void dbSetTpConfiguration(ITransportProtocolConfiguration tpConfiguration)
			throws TresosDBException
	{
		dbSetTpConfiguration(tpConfiguration, DB_SAVE_BOTH);
	}

	private void dbSetTpConfiguration(ITransportProtocolConfiguration tpConfiguration, int ref)
			throws TresosDBException
	{
		if (!dbIsPersistent()) {			
			return;
		}
	
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {

			// if the tpConfiguration does not have an id yet store it now
			if (!tpConfiguration.dbIsPersistent()) {
				((IPersistentEntity)tpConfiguration).dbSave(m_tresosDB, ref);
			}
			else if (ref == DB_SAVE_ASSOCIATIONS) {
				((IPersistentEntity)tpConfiguration).dbSave(m_tresosDB, ref);
			}
			long otherId = tpConfiguration.dbGetId();

			PreparedStatement query = accessor.getPreparedStatement("ApplicationEndpoint_dbSetTpConfiguration");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("ApplicationEndpoint_dbSetTpConfiguration", accessor.createUpdateRow("SYS2_TransportProtocolConfiguration", "ID", null, new String[] {"TransportProtocolConfiguration_ApplicationEndpoint_ID"}));
				}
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
	
	protected void dbLoadTpConfiguration(boolean recurse)
	{

		if (!dbIsPersistent()) {			
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized (accessor)
		{
		
			if (recurse || !cache.isLoaded(dbGetType(), 3)) {	
		
				// One select reads all of these columns for every row of the configuration table.
				// The abstract class's loader receives this list and the type column, and slot 3
				// marks the relation loaded.
				List<String> dbLoadAttributesTpConfiguration = Arrays.asList(new String[] {"tpAddress", "tpTechnology", "contentType", "protocolVersion", "uri", "requestMethod", "keepAlives", "naglesAlgorithm", "keepAliveInterval", "keepAliveProbesMax", "keepAliveTime", "receiveWindowMin", "tcpRetransmissionTimeout", "relativeRepresentationTime", "streamIdentifier", "subType", "version", "ssrc" });
	
				PreparedStatement query = accessor.getPreparedStatement("ApplicationEndpoint_dbLoadTpConfiguration");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ApplicationEndpoint_dbLoadTpConfiguration", accessor.createSelectRow("SYS2_TransportProtocolConfiguration", "ID","TransportProtocolConfiguration_Type", "TransportProtocolConfiguration_ApplicationEndpoint_ID", dbLoadAttributesTpConfiguration.toArray(new String[dbLoadAttributesTpConfiguration.size()])));
					}
					List<Pair<Long, ITransportProtocolConfiguration>> referencedIds = new ArrayList<Pair<Long, ITransportProtocolConfiguration>>();
					AbstractTransportProtocolConfiguration.dbClassLoadAbstractTransportProtocolConfiguration(m_tresosDB, query, dbLoadAttributesTpConfiguration, recurse, referencedIds);
					m_tpConfiguration = null;
					boolean isDbClassLoadApplicationEndpoint = false;
					for (Pair<Long, ITransportProtocolConfiguration> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IApplicationEndpoint other = (IApplicationEndpoint) cache.getEntity(dbGetType(), id);
						if ((other == null) && !isDbClassLoadApplicationEndpoint) {
							dbClassLoadApplicationEndpoint(m_tresosDB, false);
							isDbClassLoadApplicationEndpoint = true;
							other = (IApplicationEndpoint) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof ApplicationEndpoint) {
							((ApplicationEndpoint)other).m_tpConfiguration = referencedId.getLast();						
						}
					}
					cache.setLoaded(dbGetType(), 3);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		} 
	}
	
	protected void dbSaveTpConfiguration(int ref) throws TresosDBException
	{
		if (!dbIsPersistent() || (m_tpConfiguration == null)) {
			return;
		}
		dbSetTpConfiguration(m_tpConfiguration, ref);
	}
	
	protected void setConsumedServiceInstances_(Map<String,IConsumedServiceInstance> _consumedServiceInstances)
	{
		Map<String,? extends IConsumedServiceInstance> entities = getConsumedServiceInstances();
		if (entities != null) {
			for (IConsumedServiceInstance entity : new ArrayList<IConsumedServiceInstance>(entities.values())) {
				removeConsumedServiceInstance(entity);
			}
		}
		
		if (_consumedServiceInstances != null) {
			for (IConsumedServiceInstance entity : _consumedServiceInstances.values()) {
				addConsumedServiceInstance(entity);
			}
		}
	}

	@SuppressWarnings("unchecked")
	protected LinkedHashMap<String,ConsumedServiceInstance> getConsumedServiceInstances_()
	{
		dbLoadConsumedServiceInstance(false);
		return (LinkedHashMap<String,ConsumedServiceInstance>)(LinkedHashMap<String,?>) m_consumedServiceInstances;
	}

	@Override
	public void addConsumedServiceInstance(IConsumedServiceInstance _consumedServiceInstance) throws TresosDBException
	{
		Assert.assertNotNull("consumedServiceInstance", _consumedServiceInstance);
		Assert.assertNotEmpty("consumedServiceInstance.getShortName()", _consumedServiceInstance.getShortName());

		dbLoadConsumedServiceInstance(false);
		// Same duplicate rule as addProvidedServiceInstance, but with its own map, so a provided
		// and a consumed instance may share a short name.
		if (m_consumedServiceInstances.containsKey(_consumedServiceInstance.getShortName())) {
			if (m_consumedServiceInstances.get(_consumedServiceInstance.getShortName()) == _consumedServiceInstance)
				return;
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_consumedServiceInstances.get(_consumedServiceInstance.getShortName());
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + _consumedServiceInstance.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
		}

		checkAddConsumedServiceInstance(_consumedServiceInstance);
		((ConsumedServiceInstance)_consumedServiceInstance).nonRecursiveSetApplicationEndpoint(this);
	}

	public void nonRecursiveAddConsumedServiceInstance(IConsumedServiceInstance _consumedServiceInstance) throws TresosDBException
	{
		dbLoadConsumedServiceInstance(false);
		// Files the child under its short name, replacing any entry with that name, and links the
		// consumed owner column if this entity is stored.
		m_consumedServiceInstances.put(_consumedServiceInstance.getShortName(), _consumedServiceInstance);
		dbSetConsumedServiceInstance(_consumedServiceInstance);
		clearShortNameCache();
	}

	private void checkAddConsumedServiceInstance(IConsumedServiceInstance _consumedServiceInstance)
			throws TresosDBException
	{
		if (_consumedServiceInstance == null)
			return;
		
		IClassEntity parent = ((IClassEntity)_consumedServiceInstance).modelGetParent();

		if ((_consumedServiceInstance.dbGetTresosDB() != null) &&
			(parent == null))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");

		if (((dbGetTresosDB() != null) &&
			(_consumedServiceInstance.dbGetTresosDB() != null)) &&
			(dbGetTresosDB() != _consumedServiceInstance.dbGetTresosDB()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot add reference to entity in another TresosDB");

		if (_consumedServiceInstance instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) _consumedServiceInstance);
		}
	}

	@Override
	public void removeConsumedServiceInstance(IConsumedServiceInstance _consumedServiceInstance) throws TresosDBException
	{
		Assert.assertNotNull("consumedServiceInstance", _consumedServiceInstance);
		Assert.assertNotEmpty("consumedServiceInstance.getShortName()", _consumedServiceInstance.getShortName());

		dbLoadConsumedServiceInstance(false);
		if (m_consumedServiceInstances.containsKey(_consumedServiceInstance.getShortName())) {
			m_consumedServiceInstances.remove(_consumedServiceInstance.getShortName());
			_consumedServiceInstance.setApplicationEndpoint(null);
			dbUnsetConsumedServiceInstance(_consumedServiceInstance);
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemoveConsumedServiceInstance(IConsumedServiceInstance _consumedServiceInstance) throws TresosDBException
	{
		Assert.assertNotNull("consumedServiceInstance", _consumedServiceInstance);
		Assert.assertNotEmpty("consumedServiceInstance.getShortName()", _consumedServiceInstance.getShortName());

		dbLoadConsumedServiceInstance(false);
		if (m_consumedServiceInstances.containsKey(_consumedServiceInstance.getShortName())) {
			m_consumedServiceInstances.remove(_consumedServiceInstance.getShortName());
			dbUnsetConsumedServiceInstance(_consumedServiceInstance);
			clearShortNameCache();
		}
	}

		
	@Deprecated
	@Internal	
	public void renameConsumedServiceInstance(IConsumedServiceInstance _consumedServiceInstance,String _newShortName) throws TresosDBException
	{
		Assert.assertNotNull("consumedServiceInstance", _consumedServiceInstance);
		Assert.assertNotEmpty("newShortName", _newShortName);

		dbLoadConsumedServiceInstance(false);
		if (m_consumedServiceInstances.get(_consumedServiceInstance.getShortName()) != _consumedServiceInstance) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		if (m_consumedServiceInstances.containsKey(_newShortName))
		{
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}

		LinkedHashMap<String,IConsumedServiceInstance> newConsumedServiceInstances = new LinkedHashMap<String,IConsumedServiceInstance>(m_consumedServiceInstances.size() );
		for (IConsumedServiceInstance child : m_consumedServiceInstances.values() )  {
			String shortname = (child == _consumedServiceInstance) ? _newShortName : child.getShortName();
			newConsumedServiceInstances.put(shortname,child);
		}
		m_consumedServiceInstances = newConsumedServiceInstances; 
		clearShortNameCache();
	}

	protected void unsetAllConsumedServiceInstance() throws TresosDBException
	{
		dbLoadConsumedServiceInstance(false);
		if (m_consumedServiceInstances == null)
			return;

		List<IConsumedServiceInstance> _consumedServiceInstances = new ArrayList<IConsumedServiceInstance>(m_consumedServiceInstances.values());

		for (IConsumedServiceInstance _consumedServiceInstance : _consumedServiceInstances) {
			_consumedServiceInstance.setApplicationEndpoint(null);
			dbUnsetConsumedServiceInstance(_consumedServiceInstance);
		}
		m_consumedServiceInstances.clear();
		clearShortNameCache();
	}
	
	@Override
	public Map<String,? extends IConsumedServiceInstance> getConsumedServiceInstances() 
			throws TresosDBException
	{
		dbLoadConsumedServiceInstance(false);
		return Collections.unmodifiableMap(m_consumedServiceInstances);
	}

	@Override
	public boolean isConsumedServiceInstanceOptional() {		
		return true;
	}
	
	private void dbSetConsumedServiceInstance(IConsumedServiceInstance consumedServiceInstance)
			throws TresosDBException
	{
		dbSetConsumedServiceInstance(consumedServiceInstance, DB_SAVE_BOTH);
	}

	/**
	 * Linked set for consumed instances, kept under the same rules as the set for provided ones.
	 */
	private HashSet<IConsumedServiceInstance> m_dbIsSetConsumedServiceInstances = new HashSet<IConsumedServiceInstance>(4);
	
	private void dbSetConsumedServiceInstance(IConsumedServiceInstance consumedServiceInstance, int ref)
			throws TresosDBException
	{
		if (!dbIsPersistent()) {			
			return;
		}
	
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {

			// if the consumedServiceInstance does not have an id yet store it now
			if (!consumedServiceInstance.dbIsPersistent()) {
				((IPersistentEntity)consumedServiceInstance).dbSave(m_tresosDB, ref);
			}
			else if (ref == DB_SAVE_ASSOCIATIONS) {
				((IPersistentEntity)consumedServiceInstance).dbSave(m_tresosDB, ref);
			}

			if (m_dbIsSetConsumedServiceInstances.contains(consumedServiceInstance))
				return;

			long otherId = consumedServiceInstance.dbGetId();

			PreparedStatement query = accessor.getPreparedStatement("ApplicationEndpoint_dbSetConsumedServiceInstance");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("ApplicationEndpoint_dbSetConsumedServiceInstance", accessor.createUpdateRow("SYS2_AbstractServiceInstance", "ID", null, new String[] {"ApplicationEndpoint_ConsumedServiceInstance_ID"}));
				}
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
				dbExecuteUpdate(query);
				m_dbIsSetConsumedServiceInstances.add(consumedServiceInstance);
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));								
			}		
		}
	}
	
	private void dbUnsetConsumedServiceInstance(IConsumedServiceInstance consumedServiceInstance)
	{
		if (!dbIsPersistent() || !consumedServiceInstance.dbIsPersistent())
		{			
		}
		else if (m_dbIsSetConsumedServiceInstances.contains(consumedServiceInstance)) {
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {

			long otherId = consumedServiceInstance.dbGetId();

			PreparedStatement query = accessor.getPreparedStatement("ApplicationEndpoint_dbSetConsumedServiceInstance");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("ApplicationEndpoint_dbSetConsumedServiceInstance", accessor.createUpdateRow("SYS2_AbstractServiceInstance", "ID", null, new String[] {"ApplicationEndpoint_ConsumedServiceInstance_ID"}));
				}
				// Clears only the consumed owner column of the child's row. A provided link on
				// that row is left untouched.
				query.setNull(1, Types.INTEGER);
				query.setLong(2, otherId);
				dbExecuteUpdate(query);		
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));								
			}	
		}
		}
		m_dbIsSetConsumedServiceInstances.remove(consumedServiceInstance);
	}
	
	protected void dbLoadConsumedServiceInstance(boolean recurse)
	{
		if (!dbIsPersistent()) {			
		}
		else {
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();

		synchronized (accessor)
		{
		
			// Slot 4. The consumed owner column and a different attribute list select the consumed
			// rows from the shared table, and the same three cases apply as for provided
			// instances.
			if (!cache.isLoaded(dbGetType(), 4)) {	
			} else if (!recurse) {
				if (m_consumedServiceInstances == null) {
					m_consumedServiceInstances = new LinkedHashMap<String,IConsumedServiceInstance>();
				}
				return;
			} else {
				m_consumedServiceInstances = null;
			}
			
		
			List<String> dbLoadAttributesConsumedServiceInstance = Arrays.asList(new String[] {"majorVersion", "category", "uuid", "shortName", "instanceIdentifier_AnyServiceInstanceId", "versionDrivenFindBehavior", "minorVersion_AnyVersionString", "serviceIdentifier", "autoRequire" });
	
			PreparedStatement query = accessor.getPreparedStatement("ApplicationEndpoint_dbLoadConsumedServiceInstance");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("ApplicationEndpoint_dbLoadConsumedServiceInstance", accessor.createSelectRow("SYS2_AbstractServiceInstance", "ID","AbstractServiceInstance_Type", "ApplicationEndpoint_ConsumedServiceInstance_ID", dbLoadAttributesConsumedServiceInstance.toArray(new String[dbLoadAttributesConsumedServiceInstance.size()])));
				}
				List<Pair<Long, IConsumedServiceInstance>> referencedIds = new ArrayList<Pair<Long, IConsumedServiceInstance>>();
				ConsumedServiceInstance.dbClassLoadIdentifiableConsumedServiceInstance(m_tresosDB, query, dbLoadAttributesConsumedServiceInstance, recurse, referencedIds);
				boolean isDbClassLoadApplicationEndpoint = false;
				for (Pair<Long, IConsumedServiceInstance> entry : referencedIds) {
					long id = entry.getFirst().longValue();
					if (id == this.m_dbId) {
						if (m_consumedServiceInstances == null) {
							m_consumedServiceInstances = new LinkedHashMap<String,IConsumedServiceInstance>();
						}
						m_consumedServiceInstances.put(entry.getLast().getShortName(), entry.getLast());
						m_dbIsSetConsumedServiceInstances.add(entry.getLast());
					} else {
						IApplicationEndpoint other = (IApplicationEndpoint) cache.getEntity(dbGetType(), id);
						if ((other == null) && !isDbClassLoadApplicationEndpoint) {
							dbClassLoadApplicationEndpoint(m_tresosDB, false);
							isDbClassLoadApplicationEndpoint = true;
							other = (IApplicationEndpoint) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof ApplicationEndpoint) {
							if (((ApplicationEndpoint)other).m_consumedServiceInstances == null)
								((ApplicationEndpoint)other).m_consumedServiceInstances = new LinkedHashMap<String,IConsumedServiceInstance>();
							((ApplicationEndpoint)other).m_consumedServiceInstances.put(entry.getLast().getShortName(), entry.getLast());						
							((ApplicationEndpoint)other).m_dbIsSetConsumedServiceInstances.add(entry.getLast());
						}
					}
				}
				cache.setLoaded(dbGetType(), 4);
				clearShortNameCache();
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
		}
		synchronized (this) {
			if (m_consumedServiceInstances == null) {
				m_consumedServiceInstances = new LinkedHashMap<String,IConsumedServiceInstance>();
			}
		}
	}
	
	protected void dbSaveConsumedServiceInstance(int ref) throws TresosDBException
	{
		if (!dbIsPersistent()) {
			return;
		}
		if (m_consumedServiceInstances != null) {
			for (IConsumedServiceInstance o : m_consumedServiceInstances.values()) {
				dbSetConsumedServiceInstance(o, ref);
			}
		} else {
			m_consumedServiceInstances = new LinkedHashMap<String,IConsumedServiceInstance>();
		}
	}
	
	protected void setSocketAddress_(ISocketAddress _socketAddress)
	{
		setSocketAddress(_socketAddress);
	}
		
	protected SocketAddress getSocketAddress_()
	{
		dbLoadSocketAddress(false);
		return (SocketAddress) m_socketAddress;
	}
	
	@Override
	public void setSocketAddress(ISocketAddress _socketAddress)
			throws TresosDBException
	{
		// The checks run against the current value loaded from the database. All state changes
		// happen in nonRecursiveSetSocketAddress.
		dbLoadSocketAddress(false);
		if (m_socketAddress == _socketAddress)
			return;
					
		checkSetSocketAddress(_socketAddress);
		
		nonRecursiveSetSocketAddress(_socketAddress);
		return;
	}
	
	public void nonRecursiveSetSocketAddress(ISocketAddress _socketAddress) throws TresosDBException
	{
		dbLoadSocketAddress(false);
		if (m_socketAddress == _socketAddress)
			return;
		
		// The old socket address drops its back reference before anything on this side changes.
		ISocketAddress old = m_socketAddress;
		// remove back reference from old entity
		if (old instanceof SocketAddress) {
			((SocketAddress)old).nonRecursiveSetApplicationEndpoint(null);
		}

		// Clearing the socket address removes this entity's row: dbUnsetSocketAddress calls
		// dbDelete, and dbSetTresosDB(null) then detaches the entity and its contained children
		// from the database. Example: an endpoint with id 12 whose socket address is set to null
		// is deleted and afterwards has id -1.
		if (_socketAddress == null) {
			m_socketAddress = null;
			dbUnsetSocketAddress(old);
			dbSetTresosDB(null);			
		}
		
		m_socketAddress = _socketAddress;
		// A socket address holds one endpoint. If it already had another, that endpoint's
		// nonRecursiveSetSocketAddress(null) runs, which deletes that endpoint from the database
		// as traced above.
		if (m_socketAddress != null)
		{
			// detach the new socket address from its previous application endpoint
			if (m_socketAddress.getApplicationEndpoint() instanceof ApplicationEndpoint) {
				((ApplicationEndpoint)m_socketAddress.getApplicationEndpoint()).nonRecursiveSetSocketAddress(null);
			}
			// set the back reference
			if (m_socketAddress instanceof SocketAddress) {
				((SocketAddress)m_socketAddress).nonRecursiveSetApplicationEndpoint(this);
			}
			// The endpoint adopts the socket address's database, so attaching it to a stored
			// socket address joins this endpoint and its contained children to that database.
			// dbSetSocketAddress writes nothing.
			dbSetTresosDB(m_socketAddress.dbGetTresosDB());
			dbSetSocketAddress(m_socketAddress);
		}			
	}
	
	private void checkSetSocketAddress(ISocketAddress _socketAddress)
			throws TresosDBException
	{
		if (_socketAddress == null)
			return;
		
		// A stored endpoint without a parent is a root and cannot be given a socket address; an
		// unstored one can. Unlike the child checks, no short-name test is made.
		if ((dbGetTresosDB() != null) &&
			!modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot set parent of root entity");
			
		if (((dbGetTresosDB() != null) &&
			(_socketAddress.dbGetTresosDB() != null)) &&
			(dbGetTresosDB() != _socketAddress.dbGetTresosDB()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllSocketAddress() throws TresosDBException
	{
		setSocketAddress(null);
	}
	
	@Override
	public ISocketAddress getSocketAddress() throws TresosDBException
	{
		dbLoadSocketAddress(false);
		return m_socketAddress;
	}
	
	@Override
	public ISocketAddress getValidSocketAddress() throws TresosDBException
	{
		if (!isSocketAddressValid())
			throw newInvalidQueryException("SocketAddress");
		return this.getSocketAddress();
	}

	@Override
	public boolean isSocketAddressValid() throws TresosDBException
	{
		dbLoadSocketAddress(false);
		return (m_socketAddress != null);
	}

	@Override
	public boolean isSocketAddressOptional() {		
		return true;
	}
	
	private void dbSetSocketAddress(ISocketAddress socketAddress)
			throws TresosDBException
	{
		dbSetSocketAddress(socketAddress, DB_SAVE_BOTH);
	}

	private void dbSetSocketAddress(ISocketAddress socketAddress, int ref)
			throws TresosDBException
	{
		// nothing is stored on this side of the relation
	}
	
	private void dbUnsetSocketAddress(ISocketAddress socketAddress)
	{
		// Ignores its argument and deletes this whole endpoint.
		dbDelete();
	}
	
	protected void dbLoadSocketAddress(boolean recurse)
			throws TresosDBException
	{

		if (!dbIsPersistent()) {			
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized (accessor)
		{
		
			// Slot 5. The socket address is found through a join on the
			// ApplicationEndpoint_SocketAddress_ID column, and each result pair names the endpoint
			// id and its socket address.
			if (recurse || !cache.isLoaded(dbGetType(), 5)) {	
		
				List<String> dbLoadAttributesSocketAddress = Arrays.asList(new String[] {"category", "uuid", "shortName", "ipAddress", "portAddress", "differentiatedServiceField", "flowLabel", "pathMtuDiscoveryEnabled", "pduCollectionMaxBufferSize", "pduCollectionTimeout", "udpChecksumHandling" });
	
				PreparedStatement query = accessor.getPreparedStatement("ApplicationEndpoint_dbLoadSocketAddress");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ApplicationEndpoint_dbLoadSocketAddress", accessor.createSelectIdsFromJoin("SYS2_SocketAddress", "ID", null, "SYS2_ApplicationEndpoint", "ID", "ApplicationEndpoint_SocketAddress_ID", dbLoadAttributesSocketAddress.toArray(new String[dbLoadAttributesSocketAddress.size()])));
					}  
					List<Pair<Long, ISocketAddress>> referencedIds = new ArrayList<Pair<Long, ISocketAddress>>();
					SocketAddress.dbClassLoadSocketAddress(m_tresosDB, query, dbLoadAttributesSocketAddress, recurse, referencedIds);
					m_socketAddress = null;
					boolean isDbClassLoadApplicationEndpoint = false;
					for (Pair<Long, ISocketAddress> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IApplicationEndpoint other = (IApplicationEndpoint) cache.getEntity(dbGetType(), id);
						if ((other == null) && !isDbClassLoadApplicationEndpoint) {
							dbClassLoadApplicationEndpoint(m_tresosDB, false);
							isDbClassLoadApplicationEndpoint = true;
							other = (IApplicationEndpoint) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof ApplicationEndpoint) {
							((ApplicationEndpoint)other).m_socketAddress = referencedId.getLast();						
						}
					}
					cache.setLoaded(dbGetType(), 5);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		} 
	}

	protected void dbSaveSocketAddress(int ref) throws TresosDBException
	{
		if (!dbIsPersistent() || (m_socketAddress == null))
			return;
		// This calls the empty dbSetSocketAddress, so neither save pass writes this relation.
		dbSetSocketAddress(m_socketAddress, ref);
	}
		
	protected void setSerializationTechnology_(ISerializationTechnology _serializationTechnology)
	{
		setSerializationTechnology(_serializationTechnology);
	}
		
	protected SerializationTechnology getSerializationTechnology_()
	{
		dbLoadSerializationTechnology(false);
		// Getters run checkSerializationTechnology after loading, so a reference whose target is
		// no longer stored is cleared before it is returned.
		checkSerializationTechnology();
		return (SerializationTechnology) m_serializationTechnology;
	}
	
	@Override
	public void setSerializationTechnology(ISerializationTechnology _serializationTechnology)
			throws TresosDBException
	{
		dbLoadSerializationTechnology(false);
		if (m_serializationTechnology == _serializationTechnology)
			return;
					
		checkSetSerializationTechnology(_serializationTechnology);
		
	
		// Reference swap: NULL is written for the old target, then the new target's id. Both steps
		// do nothing while this endpoint is not stored.
		if (m_serializationTechnology != null)
			dbUnsetSerializationTechnology(m_serializationTechnology);
		m_serializationTechnology = _serializationTechnology;
		if (m_serializationTechnology != null)
		{
			dbSetSerializationTechnology(m_serializationTechnology);
		}			
	}
	
	private void checkSetSerializationTechnology(ISerializationTechnology _serializationTechnology)
			throws TresosDBException
	{
		if (_serializationTechnology == null)
			return;
		
		// Only the database test applies. Unlike the child checks, there is no root or short-name
		// test for a reference target.
		if (((dbGetTresosDB() != null) &&
			(_serializationTechnology.dbGetTresosDB() != null)) &&
			(dbGetTresosDB() != _serializationTechnology.dbGetTresosDB()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllSerializationTechnology() throws TresosDBException
	{
		setSerializationTechnology(null);
	}
	
	@Override
	public ISerializationTechnology getSerializationTechnology() throws TresosDBException
	{
		dbLoadSerializationTechnology(false);
		checkSerializationTechnology();
		return m_serializationTechnology;
	}
	
	@Override
	public ISerializationTechnology getValidSerializationTechnology() throws TresosDBException
	{
		if (!isSerializationTechnologyValid())
			throw newInvalidQueryException("SerializationTechnology");
		return this.getSerializationTechnology();
	}

	@Override
	public boolean isSerializationTechnologyValid() throws TresosDBException
	{
		dbLoadSerializationTechnology(false);
		checkSerializationTechnology();
		return (m_serializationTechnology != null);
	}

	@Override
	public boolean isSerializationTechnologyOptional() {		
		return true;
	}
	
	private void checkSerializationTechnology()
			throws TresosDBException
	{
		// Example: an endpoint refers to a serialization technology that has since been deleted.
		// The next getter sees the target unstored, calls setSerializationTechnology(null), and
		// NULL is written into the column.
		if ((dbIsPersistent()) && (m_serializationTechnology != null) && !m_serializationTechnology.dbIsPersistent()) {
			setSerializationTechnology(null);
		}
	}

	private void dbSetSerializationTechnology(ISerializationTechnology serializationTechnology)
			throws TresosDBException
	{
		dbSetSerializationTechnology(serializationTechnology, DB_SAVE_BOTH);
	}
	
	/**
	 * True while the column on this row is known to hold the current target's id. It is set by a
	 * successful write or by loading, and cleared by dbUnsetSerializationTechnology.
	 */
	private boolean m_dbIsSetSerializationTechnology = false;
	
	private void dbSetSerializationTechnology(ISerializationTechnology serializationTechnology, int ref)
			throws TresosDBException
	{
		if (!dbIsPersistent()) {			
			return;
		}
	
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {

			// a referenced entity must already be persistent
			if (!serializationTechnology.dbIsPersistent()) {
				// Unlike a child, a reference target is never saved here. A target that is not
				// stored raises CODE_STATE, with a message naming this entity's path.
				throw new TresosDBException(TresosDBException.CODE_STATE,
					TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ApplicationEndpoint", "serializationTechnology", getNearestIdentifiableAsPath(), "ISerializationTechnology"));
			}
			// Once the flag is set, later saves skip the update. setSerializationTechnology clears
			// the flag through dbUnset before a new target is written.
			if (m_dbIsSetSerializationTechnology)
				return;

			long otherId = serializationTechnology.dbGetId();

			PreparedStatement query = accessor.getPreparedStatement("ApplicationEndpoint_dbSetSerializationTechnology");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("ApplicationEndpoint_dbSetSerializationTechnology", accessor.createUpdateRow("SYS2_ApplicationEndpoint", "ID", null, new String[] {"ApplicationEndpoint_SerializationTechnology_ID"}));
				}				
				// The column is on this row, so parameter 1 is the target's id and parameter 2
				// this row's id.
				query.setLong(1, otherId);
				query.setLong(2, m_dbId);
				dbExecuteUpdate(query);
				m_dbIsSetSerializationTechnology = true;
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));								
			}
		}
	}
	
	private void dbUnsetSerializationTechnology(ISerializationTechnology serializationTechnology)
	{
		if (!dbIsPersistent()) {			
		}	
		else if (m_dbIsSetSerializationTechnology) {
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			PreparedStatement query = accessor.getPreparedStatement("ApplicationEndpoint_dbSetSerializationTechnology");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("ApplicationEndpoint_dbSetSerializationTechnology", accessor.createUpdateRow("SYS2_ApplicationEndpoint", "ID", null, new String[] {"ApplicationEndpoint_SerializationTechnology_ID"}));
				}				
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
		m_dbIsSetSerializationTechnology = false;
	}
	
	protected void dbLoadSerializationTechnology(boolean recurse)
	{

		if (!dbIsPersistent()) {			
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized (accessor)
		{
		
			// Slot 6. The join reads the target's columns and pairs each target with the referring
			// endpoint's id, and the linked flag is set together with the field.
			if (recurse || !cache.isLoaded(dbGetType(), 6)) {	

				List<String> dbLoadAttributesSerializationTechnology = Arrays.asList(new String[] {"category", "uuid", "shortName", "protocol", "version" });
	
				PreparedStatement query = accessor.getPreparedStatement("ApplicationEndpoint_dbLoadSerializationTechnology");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ApplicationEndpoint_dbLoadSerializationTechnology", accessor.createSelectIdsFromJoin("SYS2_SerializationTechnology", "ID", null, "SYS2_ApplicationEndpoint", "ID", "ApplicationEndpoint_SerializationTechnology_ID", dbLoadAttributesSerializationTechnology.toArray(new String[dbLoadAttributesSerializationTechnology.size()])));
					}  
					List<Pair<Long, ISerializationTechnology>> referencedIds = new ArrayList<Pair<Long, ISerializationTechnology>>();
					SerializationTechnology.dbClassLoadSerializationTechnology(m_tresosDB, query, dbLoadAttributesSerializationTechnology, recurse, referencedIds);
					m_serializationTechnology = null;
					boolean isDbClassLoadApplicationEndpoint = false;
					for (Pair<Long, ISerializationTechnology> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IApplicationEndpoint other = (IApplicationEndpoint) cache.getEntity(dbGetType(), id);
						if ((other == null) && !isDbClassLoadApplicationEndpoint) {
							dbClassLoadApplicationEndpoint(m_tresosDB, false);
							isDbClassLoadApplicationEndpoint = true;
							other = (IApplicationEndpoint) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof ApplicationEndpoint) {
							((ApplicationEndpoint)other).m_serializationTechnology = referencedId.getLast();						
							((ApplicationEndpoint)other).m_dbIsSetSerializationTechnology = true;
						}
					}
					// Unlike the child relations, no short-name cache is cleared here, and errors
					// are queued as FAILED_SELECT.
					cache.setLoaded(dbGetType(), 6);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		} 
	}
	
	protected void dbSaveSerializationTechnology(int ref) throws TresosDBException
	{
		if (!dbIsPersistent() || (m_serializationTechnology == null)) {
			return;
		}
		dbSetSerializationTechnology(m_serializationTechnology, ref);
	}
		
	protected void setNetworkEndpoint_(INetworkEndpoint _networkEndpoint)
	{
		setNetworkEndpoint(_networkEndpoint);
	}
		
	protected NetworkEndpoint getNetworkEndpoint_()
	{
		dbLoadNetworkEndpoint(false);
		checkNetworkEndpoint();
		return (NetworkEndpoint) m_networkEndpoint;
	}
	
	@Override
	public void setNetworkEndpoint(INetworkEndpoint _networkEndpoint)
			throws TresosDBException
	{
		dbLoadNetworkEndpoint(false);
		if (m_networkEndpoint == _networkEndpoint)
			return;
					
		checkSetNetworkEndpoint(_networkEndpoint);
		
	
		if (m_networkEndpoint != null)
			dbUnsetNetworkEndpoint(m_networkEndpoint);
		m_networkEndpoint = _networkEndpoint;
		if (m_networkEndpoint != null)
		{
			dbSetNetworkEndpoint(m_networkEndpoint);
		}			
	}
	
	private void checkSetNetworkEndpoint(INetworkEndpoint _networkEndpoint)
			throws TresosDBException
	{
		if (_networkEndpoint == null)
			return;
		
		if (((dbGetTresosDB() != null) &&
			(_networkEndpoint.dbGetTresosDB() != null)) &&
			(dbGetTresosDB() != _networkEndpoint.dbGetTresosDB()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllNetworkEndpoint() throws TresosDBException
	{
		setNetworkEndpoint(null);
	}
	
	@Override
	public INetworkEndpoint getNetworkEndpoint() throws TresosDBException
	{
		dbLoadNetworkEndpoint(false);
		checkNetworkEndpoint();
		return m_networkEndpoint;
	}
	
	@Override
	public INetworkEndpoint getValidNetworkEndpoint() throws TresosDBException
	{
		if (!isNetworkEndpointValid())
			throw newInvalidQueryException("NetworkEndpoint");
		return this.getNetworkEndpoint();
	}

	@Override
	public boolean isNetworkEndpointValid() throws TresosDBException
	{
		dbLoadNetworkEndpoint(false);
		checkNetworkEndpoint();
		return (m_networkEndpoint != null);
	}

	@Override
	public boolean isNetworkEndpointOptional() {		
		// The only relation this class reports as not optional. setNetworkEndpoint still accepts
		// null.
		return false;
	}
	
	private void checkNetworkEndpoint()
			throws TresosDBException
	{
		// Same clean-up as for the serialization technology: a target that is no longer stored is
		// replaced by null, and the column is cleared.
		if ((dbIsPersistent()) && (m_networkEndpoint != null) && !m_networkEndpoint.dbIsPersistent()) {
			setNetworkEndpoint(null);
		}
	}

	private void dbSetNetworkEndpoint(INetworkEndpoint networkEndpoint)
			throws TresosDBException
	{
		dbSetNetworkEndpoint(networkEndpoint, DB_SAVE_BOTH);
	}
	
	private boolean m_dbIsSetNetworkEndpoint = false;
	
	private void dbSetNetworkEndpoint(INetworkEndpoint networkEndpoint, int ref)
			throws TresosDBException
	{
		if (!dbIsPersistent()) {			
			return;
		}
	
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {

			// a referenced entity must already be persistent
			if (!networkEndpoint.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE,
					TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ApplicationEndpoint", "networkEndpoint", getNearestIdentifiableAsPath(), "INetworkEndpoint"));
			}
			if (m_dbIsSetNetworkEndpoint)
				return;

			long otherId = networkEndpoint.dbGetId();

			PreparedStatement query = accessor.getPreparedStatement("ApplicationEndpoint_dbSetNetworkEndpoint");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("ApplicationEndpoint_dbSetNetworkEndpoint", accessor.createUpdateRow("SYS2_ApplicationEndpoint", "ID", null, new String[] {"ApplicationEndpoint_NetworkEndpoint_ID"}));
				}				
				// The column ApplicationEndpoint_NetworkEndpoint_ID on this row receives the
				// target's id.
				query.setLong(1, otherId);
				query.setLong(2, m_dbId);
				dbExecuteUpdate(query);
				m_dbIsSetNetworkEndpoint = true;
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));								
			}
		}
	}
	
	private void dbUnsetNetworkEndpoint(INetworkEndpoint networkEndpoint)
	{
		if (!dbIsPersistent()) {			
		}	
		else if (m_dbIsSetNetworkEndpoint) {
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			PreparedStatement query = accessor.getPreparedStatement("ApplicationEndpoint_dbSetNetworkEndpoint");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("ApplicationEndpoint_dbSetNetworkEndpoint", accessor.createUpdateRow("SYS2_ApplicationEndpoint", "ID", null, new String[] {"ApplicationEndpoint_NetworkEndpoint_ID"}));
				}				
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
		m_dbIsSetNetworkEndpoint = false;
	}
	
	protected void dbLoadNetworkEndpoint(boolean recurse)
	{

		if (!dbIsPersistent()) {			
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized (accessor)
		{
		
			// Slot 7. The join reads the network endpoint's columns and sets both the field and
			// the linked flag of the referring endpoint.
			if (recurse || !cache.isLoaded(dbGetType(), 7)) {	

				List<String> dbLoadAttributesNetworkEndpoint = Arrays.asList(new String[] {"category", "uuid", "shortName", "fullyQualifiedDomainName", "priority" });
	
				PreparedStatement query = accessor.getPreparedStatement("ApplicationEndpoint_dbLoadNetworkEndpoint");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ApplicationEndpoint_dbLoadNetworkEndpoint", accessor.createSelectIdsFromJoin("SYS2_NetworkEndpoint", "ID", null, "SYS2_ApplicationEndpoint", "ID", "ApplicationEndpoint_NetworkEndpoint_ID", dbLoadAttributesNetworkEndpoint.toArray(new String[dbLoadAttributesNetworkEndpoint.size()])));
					}  
					List<Pair<Long, INetworkEndpoint>> referencedIds = new ArrayList<Pair<Long, INetworkEndpoint>>();
					NetworkEndpoint.dbClassLoadNetworkEndpoint(m_tresosDB, query, dbLoadAttributesNetworkEndpoint, recurse, referencedIds);
					m_networkEndpoint = null;
					boolean isDbClassLoadApplicationEndpoint = false;
					for (Pair<Long, INetworkEndpoint> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IApplicationEndpoint other = (IApplicationEndpoint) cache.getEntity(dbGetType(), id);
						if ((other == null) && !isDbClassLoadApplicationEndpoint) {
							dbClassLoadApplicationEndpoint(m_tresosDB, false);
							isDbClassLoadApplicationEndpoint = true;
							other = (IApplicationEndpoint) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof ApplicationEndpoint) {
							((ApplicationEndpoint)other).m_networkEndpoint = referencedId.getLast();						
							((ApplicationEndpoint)other).m_dbIsSetNetworkEndpoint = true;
						}
					}
					cache.setLoaded(dbGetType(), 7);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		} 
	}
	
	protected void dbSaveNetworkEndpoint(int ref) throws TresosDBException
	{
		if (!dbIsPersistent() || (m_networkEndpoint == null)) {
			return;
		}
		dbSetNetworkEndpoint(m_networkEndpoint, ref);
	}
		
	protected void setTlsCryptoMapping_(ITlsCryptoServiceMapping _tlsCryptoMapping)
	{
		setTlsCryptoMapping(_tlsCryptoMapping);
	}
		
	protected TlsCryptoServiceMapping getTlsCryptoMapping_()
	{
		dbLoadTlsCryptoMapping(false);
		checkTlsCryptoMapping();
		return (TlsCryptoServiceMapping) m_tlsCryptoMapping;
	}
	
	@Override
	public void setTlsCryptoMapping(ITlsCryptoServiceMapping _tlsCryptoMapping)
			throws TresosDBException
	{
		dbLoadTlsCryptoMapping(false);
		if (m_tlsCryptoMapping == _tlsCryptoMapping)
			return;
					
		checkSetTlsCryptoMapping(_tlsCryptoMapping);
		
	
		// The same reference swap as for the serialization technology, here on the column
		// ApplicationEndpoint_TlsCryptoMapping_ID.
		if (m_tlsCryptoMapping != null)
			dbUnsetTlsCryptoMapping(m_tlsCryptoMapping);
		m_tlsCryptoMapping = _tlsCryptoMapping;
		if (m_tlsCryptoMapping != null)
		{
			dbSetTlsCryptoMapping(m_tlsCryptoMapping);
		}			
	}
	
	private void checkSetTlsCryptoMapping(ITlsCryptoServiceMapping _tlsCryptoMapping)
			throws TresosDBException
	{
		if (_tlsCryptoMapping == null)
			return;
		
		if (((dbGetTresosDB() != null) &&
			(_tlsCryptoMapping.dbGetTresosDB() != null)) &&
			(dbGetTresosDB() != _tlsCryptoMapping.dbGetTresosDB()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllTlsCryptoMapping() throws TresosDBException
	{
		setTlsCryptoMapping(null);
	}
	
	@Override
	public ITlsCryptoServiceMapping getTlsCryptoMapping() throws TresosDBException
	{
		dbLoadTlsCryptoMapping(false);
		checkTlsCryptoMapping();
		return m_tlsCryptoMapping;
	}
	
	@Override
	public ITlsCryptoServiceMapping getValidTlsCryptoMapping() throws TresosDBException
	{
		if (!isTlsCryptoMappingValid())
			throw newInvalidQueryException("TlsCryptoMapping");
		return this.getTlsCryptoMapping();
	}

	@Override
	public boolean isTlsCryptoMappingValid() throws TresosDBException
	{
		dbLoadTlsCryptoMapping(false);
		checkTlsCryptoMapping();
		return (m_tlsCryptoMapping != null);
	}

	@Override
	public boolean isTlsCryptoMappingOptional() {		
		return true;
	}
	
	private void checkTlsCryptoMapping()
			throws TresosDBException
	{
		// A TLS mapping that is no longer stored is cleared from this endpoint on the next read.
		if ((dbIsPersistent()) && (m_tlsCryptoMapping != null) && !m_tlsCryptoMapping.dbIsPersistent()) {
			setTlsCryptoMapping(null);
		}
	}

	private void dbSetTlsCryptoMapping(ITlsCryptoServiceMapping tlsCryptoMapping)
			throws TresosDBException
	{
		dbSetTlsCryptoMapping(tlsCryptoMapping, DB_SAVE_BOTH);
	}
	
	private boolean m_dbIsSetTlsCryptoMapping = false;
	
	private void dbSetTlsCryptoMapping(ITlsCryptoServiceMapping tlsCryptoMapping, int ref)
			throws TresosDBException
	{
		if (!dbIsPersistent()) {			
			return;
		}
	
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {

			// a referenced entity must already be persistent
			if (!tlsCryptoMapping.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE,
					TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ApplicationEndpoint", "tlsCryptoMapping", getNearestIdentifiableAsPath(), "ITlsCryptoServiceMapping"));
			}
			if (m_dbIsSetTlsCryptoMapping)
				return;

			long otherId = tlsCryptoMapping.dbGetId();

			PreparedStatement query = accessor.getPreparedStatement("ApplicationEndpoint_dbSetTlsCryptoMapping");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("ApplicationEndpoint_dbSetTlsCryptoMapping", accessor.createUpdateRow("SYS2_ApplicationEndpoint", "ID", null, new String[] {"ApplicationEndpoint_TlsCryptoMapping_ID"}));
				}				
				query.setLong(1, otherId);
				query.setLong(2, m_dbId);
				dbExecuteUpdate(query);
				m_dbIsSetTlsCryptoMapping = true;
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));								
			}
		}
	}
	
	private void dbUnsetTlsCryptoMapping(ITlsCryptoServiceMapping tlsCryptoMapping)
	{
		if (!dbIsPersistent()) {			
		}	
		else if (m_dbIsSetTlsCryptoMapping) {
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			PreparedStatement query = accessor.getPreparedStatement("ApplicationEndpoint_dbSetTlsCryptoMapping");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("ApplicationEndpoint_dbSetTlsCryptoMapping", accessor.createUpdateRow("SYS2_ApplicationEndpoint", "ID", null, new String[] {"ApplicationEndpoint_TlsCryptoMapping_ID"}));
				}				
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
		m_dbIsSetTlsCryptoMapping = false;
	}
	
	protected void dbLoadTlsCryptoMapping(boolean recurse)
	{

		if (!dbIsPersistent()) {			
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized (accessor)
		{
		
			if (recurse || !cache.isLoaded(dbGetType(), 8)) {	

				List<String> dbLoadAttributesTlsCryptoMapping = Arrays.asList(new String[] {"category", "uuid", "shortName", "useClientAuthenticationRequest", "useSecurityExtensionRecordSizeLimit" });
	
				PreparedStatement query = accessor.getPreparedStatement("ApplicationEndpoint_dbLoadTlsCryptoMapping");
				try {
					if (query == null) {
						// Slot 8. The join goes through the crypto service mapping table and its
						// type column, and the TLS mapping loader builds the entities.
						query = accessor.createPreparedStatement("ApplicationEndpoint_dbLoadTlsCryptoMapping", accessor.createSelectIdsFromJoin("SYS2_CryptoServiceMapping", "ID", "CryptoServiceMapping_Type", "SYS2_ApplicationEndpoint", "ID", "ApplicationEndpoint_TlsCryptoMapping_ID", dbLoadAttributesTlsCryptoMapping.toArray(new String[dbLoadAttributesTlsCryptoMapping.size()])));
					}  
					List<Pair<Long, ITlsCryptoServiceMapping>> referencedIds = new ArrayList<Pair<Long, ITlsCryptoServiceMapping>>();
					TlsCryptoServiceMapping.dbClassLoadTlsCryptoServiceMapping(m_tresosDB, query, dbLoadAttributesTlsCryptoMapping, recurse, referencedIds);
					m_tlsCryptoMapping = null;
					boolean isDbClassLoadApplicationEndpoint = false;
					for (Pair<Long, ITlsCryptoServiceMapping> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IApplicationEndpoint other = (IApplicationEndpoint) cache.getEntity(dbGetType(), id);
						if ((other == null) && !isDbClassLoadApplicationEndpoint) {
							dbClassLoadApplicationEndpoint(m_tresosDB, false);
							isDbClassLoadApplicationEndpoint = true;
							other = (IApplicationEndpoint) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof ApplicationEndpoint) {
							((ApplicationEndpoint)other).m_tlsCryptoMapping = referencedId.getLast();						
							((ApplicationEndpoint)other).m_dbIsSetTlsCryptoMapping = true;
						}
					}
					cache.setLoaded(dbGetType(), 8);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		} 
	}
	
	protected void dbSaveTlsCryptoMapping(int ref) throws TresosDBException
	{
		if (!dbIsPersistent() || (m_tlsCryptoMapping == null)) {
			return;
		}
		dbSetTlsCryptoMapping(m_tlsCryptoMapping, ref);
	}
		
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists six possible parent interfaces, while modelGetParent looks only at the socket
		// address.
		return Arrays.asList(new Class[] {IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class, IEthernetPhysicalChannel.class, ISoAdConfig.class, ISocketAddress.class});
	}
	
	@Override
	public IClassEntity modelGetParent() {
		// The socket address is the parent whenever it is set. Without one, the entity has no
		// parent and counts as a root in the checks above.
		IClassEntity parent = (IClassEntity) getSocketAddress();
		if (parent != null)
			return parent;
		return null;			
	}
	
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	@Override
	public IClassEntity newInstance() {
		// Returns a fresh unstored instance with a new UUID and no short name, built with the
		// protected constructor.
		return (IClassEntity) new ApplicationEndpoint();
	}
	
    @Override
	public String modelGetName(IClassEntity entity) {
		// Single-valued children are matched by identity against the current field, and
		// multi-valued ones by their own parent link. A child that is in none of the relations
		// gives null.
		if ((entity instanceof IRemotingTechnology) && (this.getRemotingTechnology() == entity)) {
			return "remotingTechnology";
		} else if ((entity instanceof IProvidedServiceInstance) && (entity.modelGetParent() == this)) {
			return "providedServiceInstance";
		} else if ((entity instanceof IDiscoveryTechnology) && (this.getDiscoveryTechnology() == entity)) {
			return "discoveryTechnology";
		} else if ((entity instanceof ITransportProtocolConfiguration) && (this.getTpConfiguration() == entity)) {
			return "tpConfiguration";
		} else if ((entity instanceof IConsumedServiceInstance) && (entity.modelGetParent() == this)) {
			return "consumedServiceInstance";
		}
		return null;
	}
	
	public boolean modelAcceptsChilds() {
		return true;
	}
	
	private static List<String> s_modelChildNames = null;		
	
    @Override
	public List<String> modelGetChildNames() {
		// Built on the first call and shared by all instances. It is unmodifiable, so callers
		// cannot alter it, and it names only the five contained relations.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList("remotingTechnology", "providedServiceInstance", "discoveryTechnology", "tpConfiguration", "consumedServiceInstance");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		// Order: remoting technology, provided instances, discovery technology, transport
		// configuration, consumed instances. A single-valued relation that is not set adds
		// nothing.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity remotingTechnology = (IClassEntity) getRemotingTechnology();
		if (remotingTechnology != null) {
			results.add(remotingTechnology);
		}
		results.addAll(getProvidedServiceInstances_().values());
		IClassEntity discoveryTechnology = (IClassEntity) getDiscoveryTechnology();
		if (discoveryTechnology != null) {
			results.add(discoveryTechnology);
		}
		IClassEntity tpConfiguration = (IClassEntity) getTpConfiguration();
		if (tpConfiguration != null) {
			results.add(tpConfiguration);
		}
		results.addAll(getConsumedServiceInstances_().values());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// An unknown name throws CODE_INVALID_TYPE, as in every name-based method below.
		switch (name) {
		case "remotingTechnology" : {
			IClassEntity remotingTechnology = (IClassEntity) getRemotingTechnology();
			if (remotingTechnology != null) {
				results.add(remotingTechnology);
			}
			break;
		}
		case "providedServiceInstance" : {
			results.addAll(getProvidedServiceInstances_().values());
			break;
		}
		case "discoveryTechnology" : {
			IClassEntity discoveryTechnology = (IClassEntity) getDiscoveryTechnology();
			if (discoveryTechnology != null) {
				results.add(discoveryTechnology);
			}
			break;
		}
		case "tpConfiguration" : {
			IClassEntity tpConfiguration = (IClassEntity) getTpConfiguration();
			if (tpConfiguration != null) {
				results.add(tpConfiguration);
			}
			break;
		}
		case "consumedServiceInstance" : {
			results.addAll(getConsumedServiceInstances_().values());
			break;
		}
		default :
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {		
		// Dispatches by relation name after a type check. Single-valued names replace the current
		// child, and multi-valued names add one under the duplicate rules of the add methods.
		switch (name) {
		case "remotingTechnology":
			if (!(child instanceof IRemotingTechnology))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRemotingTechnology.class.getSimpleName());
			setRemotingTechnology((IRemotingTechnology) child);
			break;
		case "providedServiceInstance":
			if (!(child instanceof IProvidedServiceInstance))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IProvidedServiceInstance.class.getSimpleName());
			addProvidedServiceInstance((IProvidedServiceInstance) child);
			break;
		case "discoveryTechnology":
			if (!(child instanceof IDiscoveryTechnology))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDiscoveryTechnology.class.getSimpleName());
			setDiscoveryTechnology((IDiscoveryTechnology) child);
			break;
		case "tpConfiguration":
			if (!(child instanceof ITransportProtocolConfiguration))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITransportProtocolConfiguration.class.getSimpleName());
			setTpConfiguration((ITransportProtocolConfiguration) child);
			break;
		case "consumedServiceInstance":
			if (!(child instanceof IConsumedServiceInstance))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IConsumedServiceInstance.class.getSimpleName());
			addConsumedServiceInstance((IConsumedServiceInstance) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		// For single-valued names the passed child is only type-checked. Whatever child is
		// currently set is cleared, even when it is a different object.
		switch (name) {
		case "remotingTechnology":
			if (!(child instanceof IRemotingTechnology))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRemotingTechnology.class.getSimpleName());
			setRemotingTechnology(null);
			break;
		case "providedServiceInstance":
			if (!(child instanceof IProvidedServiceInstance))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IProvidedServiceInstance.class.getSimpleName());
			removeProvidedServiceInstance((IProvidedServiceInstance) child);
			break;
		case "discoveryTechnology":
			if (!(child instanceof IDiscoveryTechnology))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDiscoveryTechnology.class.getSimpleName());
			setDiscoveryTechnology(null);
			break;
		case "tpConfiguration":
			if (!(child instanceof ITransportProtocolConfiguration))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITransportProtocolConfiguration.class.getSimpleName());
			setTpConfiguration(null);
			break;
		case "consumedServiceInstance":
			if (!(child instanceof IConsumedServiceInstance))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IConsumedServiceInstance.class.getSimpleName());
			removeConsumedServiceInstance((IConsumedServiceInstance) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        // Remoting, discovery and transport configuration hold one child each, while both service
        // instance relations hold many.
        switch (name) {
        case "remotingTechnology":
            return true;
        case "providedServiceInstance":
            return false;
        case "discoveryTechnology":
            return true;
        case "tpConfiguration":
            return true;
        case "consumedServiceInstance":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name) {
        case "remotingTechnology":
            return false;
        case "providedServiceInstance":
            return false;
        case "discoveryTechnology":
            return false;
        case "tpConfiguration":
            return false;
        case "consumedServiceInstance":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name)
    {
        // No child relation is ordered in the model, although the LinkedHashMaps still return
        // children in insertion order.
        switch (name) {
        case "remotingTechnology":
            return false;
        case "providedServiceInstance":
            return false;
        case "discoveryTechnology":
            return false;
        case "tpConfiguration":
            return false;
        case "consumedServiceInstance":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

	private static List<String> s_modelReferenceNames = null;    

    public Class<?> modelGetChildType(String name) {
        switch (name) {
        case "remotingTechnology":
            return IRemotingTechnology.class;
        case "providedServiceInstance":
            return IProvidedServiceInstance.class;
        case "discoveryTechnology":
            return IDiscoveryTechnology.class;
        case "tpConfiguration":
            return ITransportProtocolConfiguration.class;
        case "consumedServiceInstance":
            return IConsumedServiceInstance.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			// Names the three references, which are separate from the five child names. The socket
			// address, the parent, appears in neither list.
			List<String> modelReferenceNames = Arrays.asList("serializationTechnology", "networkEndpoint", "tlsCryptoMapping");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

    public List<IClassEntity> modelGetReferences() {
        // Each getter is called twice, and each call runs its load and clean-up check. A reference
        // whose target is no longer stored is cleared by the first call and then skipped.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        if (getSerializationTechnology() != null) {        
            results.add((IClassEntity) getSerializationTechnology());
        }
        if (getNetworkEndpoint() != null) {        
            results.add((IClassEntity) getNetworkEndpoint());
        }
        if (getTlsCryptoMapping() != null) {        
            results.add((IClassEntity) getTlsCryptoMapping());
        }
        return results;
    }

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "serializationTechnology" : {
			if (getSerializationTechnology() != null) {
				results.add((IClassEntity) getSerializationTechnology());			
			}
			break;
		}
		case "networkEndpoint" : {
			if (getNetworkEndpoint() != null) {
				results.add((IClassEntity) getNetworkEndpoint());			
			}
			break;
		}
		case "tlsCryptoMapping" : {
			if (getTlsCryptoMapping() != null) {
				results.add((IClassEntity) getTlsCryptoMapping());			
			}
			break;
		}
		default :
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		// No reference is splittable or ordered, and modelIsReferenceAutosarOrig returns true for
		// all three.
		switch (name) {
		case "serializationTechnology":
			return false;
		case "networkEndpoint":
			return false;
		case "tlsCryptoMapping":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		case "serializationTechnology":
			return true;
		case "networkEndpoint":
			return true;
		case "tlsCryptoMapping":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name) {
        case "serializationTechnology":
            return false;
        case "networkEndpoint":
            return false;
        case "tlsCryptoMapping":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        // Setting a reference runs its setter, which raises CODE_STATE when this endpoint is
        // stored and the target is not.
        switch (name) {
        case "serializationTechnology":
            if (!(ref instanceof ISerializationTechnology))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISerializationTechnology.class.getSimpleName());
            setSerializationTechnology((ISerializationTechnology) ref);
            break;
        case "networkEndpoint":
            if (!(ref instanceof INetworkEndpoint))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INetworkEndpoint.class.getSimpleName());
            setNetworkEndpoint((INetworkEndpoint) ref);
            break;
        case "tlsCryptoMapping":
            if (!(ref instanceof ITlsCryptoServiceMapping))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ITlsCryptoServiceMapping.class.getSimpleName());
            setTlsCryptoMapping((ITlsCryptoServiceMapping) ref);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        // As with single-valued children, the passed ref is only type-checked and the current
        // target is cleared.
        switch (name) {
        case "serializationTechnology":
            if (!(ref instanceof ISerializationTechnology))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISerializationTechnology.class.getSimpleName());
            setSerializationTechnology(null);
            break;
        case "networkEndpoint":
            if (!(ref instanceof INetworkEndpoint))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INetworkEndpoint.class.getSimpleName());
            setNetworkEndpoint(null);
            break;
        case "tlsCryptoMapping":
            if (!(ref instanceof ITlsCryptoServiceMapping))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ITlsCryptoServiceMapping.class.getSimpleName());
            setTlsCryptoMapping(null);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name) {
        case "serializationTechnology":
            return true;
        case "networkEndpoint":
            return true;
        case "tlsCryptoMapping":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
        case "serializationTechnology":
            return ISerializationTechnology.class;
        case "networkEndpoint":
            return INetworkEndpoint.class;
        case "tlsCryptoMapping":
            return ITlsCryptoServiceMapping.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			// Same five names, in the same order, as dbLoad's own query.
			List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName", "priority", "maxNumberOfConnections");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@SuppressWarnings("incomplete-switch")	
	@Override
	public List<Object> modelGetAttribute(String name) {
		// An unset attribute gives an empty list and a set one a list with one value. priority and
		// maxNumberOfConnections are boxed to Long.
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "category" : {
			if (this.isCategoryValid())
				results.add(this.getCategory());
			break;
		}
		case "uuid" : {
			if (this.isUuidValid())
				results.add(this.getUuid());
			break;
		}
		case "shortName" : {
			if (this.isShortNameValid())
				results.add(this.getShortName());
			break;
		}
		case "priority" : {
			if (this.isPriorityValid())
				results.add(this.getPriority());
			break;
		}
		case "maxNumberOfConnections" : {
			if (this.isMaxNumberOfConnectionsValid())
				results.add(this.getMaxNumberOfConnections());
			break;
		}
		default :
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes() {
		// Values are listed without names, so positions shift: with category unset, the first
		// element is the uuid.
		List<Object> results = new LinkedList<Object>();
		if (this.isCategoryValid())
			results.add(this.getCategory());
		if (this.isUuidValid())
			results.add(this.getUuid());
		if (this.isShortNameValid())
			results.add(this.getShortName());
		if (this.isPriorityValid())
			results.add(this.getPriority());
		if (this.isMaxNumberOfConnectionsValid())
			results.add(this.getMaxNumberOfConnections());
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		// priority and maxNumberOfConnections require a Long, so an Integer value fails the cast
		// with ClassCastException. Each call writes through to the row as the setters do.
		switch (name) {
		case "category":
			this.setCategory((String) value);
			break;
		case "uuid":
			this.setUuid((String) value);
			break;
		case "shortName":
			this.setShortName((String) value);
			break;
		case "priority":
			this.setPriority(((Long) value).longValue());
			break;
		case "maxNumberOfConnections":
			this.setMaxNumberOfConnections(((Long) value).longValue());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value is ignored. The attribute is marked invalid and the row is saved.
		switch (name) {
		case "category":
			this.setCategoryInvalid();
			break;
		case "uuid":
			this.setUuidInvalid();
			break;
		case "shortName":
			this.setShortNameInvalid();
			break;
		case "priority":
			this.setPriorityInvalid();
			break;
		case "maxNumberOfConnections":
			this.setMaxNumberOfConnectionsInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch (name) {
        case "category":
            return true;
        case "uuid":
            return true;
        case "shortName":
            return true;
        case "priority":
            return true;
        case "maxNumberOfConnections":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * priority and maxNumberOfConnections report primitive long, matching what modelAddAttribute
     * unboxes.
     */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
        case "category":
            return String.class;
        case "uuid":
            return String.class;
        case "shortName":
            return String.class;
        case "priority":
            return long.class;
        case "maxNumberOfConnections":
            return long.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only AbstractVerifier subclasses are used. The inherited checks run first, then the
		// class-specific check, then, when recursive, the five contained children. The socket
		// address and the references are not visited.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyApplicationEndpoint(this, status);
			if (recursive) {
				if( this.getRemotingTechnology() != null) {
					this.getRemotingTechnology().verify(verifier, recursive, status);
				}
				for(IProvidedServiceInstance child : this.getProvidedServiceInstances_().values() ) {
					child.verify(verifier, recursive, status);
				}
				if( this.getDiscoveryTechnology() != null) {
					this.getDiscoveryTechnology().verify(verifier, recursive, status);
				}
				if( this.getTpConfiguration() != null) {
					this.getTpConfiguration().verify(verifier, recursive, status);
				}
				for(IConsumedServiceInstance child : this.getConsumedServiceInstances_().values() ) {
					child.verify(verifier, recursive, status);
				}
			}
		} else if (verifier == null) {
			// A null or foreign verifier is reported through status when a status is given.
			// Nothing is thrown.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.ApplicationEndpoint"));
			}
		} else {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.ApplicationEndpoint"));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed entity name
		// ApplicationEndpoint.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ApplicationEndpoint");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ApplicationEndpoint", attributeName);
	}

}
