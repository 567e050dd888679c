/*
 * Maps one DoIP interface entity onto the SYS2_DoIpInterface table and keeps its in-memory fields,
 * its relation links and its database rows in step. Thirteen scalar attributes are read in dbLoad
 * and written in dbSave; the ten declared here are primitive fields whose validity is tracked as
 * bits in m_validMask, and their setters write straight through with dbSave once the entity has a
 * row. Five relations are loaded lazily, once per class, through the shared PersistentEntityCache:
 * a channel-collection column in the own row, two join tables for socket connections and DoIP
 * connections, the owning DoIpConfig, and routing-activation children whose rows point back here.
 * The m_dbIsSet* fields record which links already exist in the database so that later saves do
 * not write them twice, and the model* methods expose attributes, children and references by name
 * for generic traversal.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.doip;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.SocketConnectionBundle;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.StaticSocketConnection;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.DoIpTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpInterface;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpRoutingActivation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnectionBundle;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IStaticSocketConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The fields m_tresosDB, m_dbId, m_dbLoop, m_shortName and m_customAttributes used throughout are
 * inherited, as are category, uuid and short name with their validity. An entity is treated as
 * saved when it has a database and an ID of zero or more; dbDelete resets the ID to -1.
 */
public class DoIpInterface
		extends AbstractIdentifiable 
		implements IPersistentEntity,
		           IIdentifiableClassEntity,

				   IDoIpInterface,

		           IConstants,
		           IModelElementNames			
{

	/**
	 * Validity bits of the ten primitive attributes: 1 isActivationLineDependent, 2
	 * useMacAddressForIdentification, 4 initialVehicleAnnouncementTime, 8 maxTesterConnections, 16
	 * aliveCheckResponseTimeout, 32 generalInactivityTime, 64 initialInactivityTime, 128
	 * vehicleAnnouncementCount, 256 vehicleAnnouncementInterval, 512
	 * useVehicleIdentificationSyncStatus. For example, a mask of 5 means only the first and third
	 * attributes hold a value. With a bit clear the plain getter still returns the stale or
	 * default field, and dbSave writes SQL NULL for that column.
	 */
	private long m_validMask;

	/**
	 * Used by newInstance. The entity starts with no valid primitive attributes and a fresh random
	 * UUID; it gets no short name and no database, so nothing is written until a caller saves it.
	 */
	protected DoIpInterface() {
		m_validMask = 0;
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * A null or empty short name fails the Assert before any state is set. Because m_doIpConfig is
	 * still null, setShortName takes the plain superclass path rather than renaming inside a
	 * parent.
	 */
	public DoIpInterface(String shortName) {
		Assert.assertNotEmpty("shortName",shortName);
		m_validMask = 0;
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	public Class<? extends IEntity> getClassType() {
		return IDoIpInterface.class;
	}

	/**
	 * This implementation class, not the interface, is the key for PersistentEntityCache lookups
	 * and for the per-class loaded flags used by the relation loaders.
	 */
	public Class<?> dbGetType() {
		return DoIpInterface.class;
	}

	/**
	 * Binds to an existing row and reads all attributes at once with dbLoad's own query.
	 * TresosDBException is unchecked, so a negative id or a null database makes this constructor
	 * throw.
	 */
	@Deprecated
	public DoIpInterface(TresosDB tresosDB,long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Bulk-read variant: the attributes are taken from the current row of result, which the caller
	 * has already advanced with next() and still owns and closes.
	 */
	@Deprecated
	public DoIpInterface(TresosDB tresosDB,long id,ResultSet result,List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Returning early when the database is unchanged also ends the propagation, so repeated calls
	 * cost nothing. Otherwise the superclass rebinds this entity and the same database is pushed
	 * to every loaded routing-activation child; while the child map is still null no child is
	 * touched.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if(m_tresosDB == tresosDB)
			return;

		super.dbSetTresosDB(tresosDB);

		if(m_doIpRoutingActivations != null) {
			for(IDoIpRoutingActivation child : m_doIpRoutingActivations.values())
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
		}
	}

	/**
	 * Loads every row of SYS2_DoIpInterface. The ID-only select is built once and kept in the
	 * accessor under a fixed name, so later calls reuse it; rows already in the entity cache come
	 * back as the existing instances.
	 */
	public static LinkedHashSet<IDoIpInterface> dbClassLoadDoIpInterface(TresosDB tresosDB,boolean recurse)
	throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectIds = accessor.getPreparedStatement("DoIpInterface_selectIds");

		if( selectIds == null ) {
			selectIds = accessor.createPreparedStatement("DoIpInterface_selectIds",accessor.createSelectIds(
					"SYS2_DoIpInterface",				// table
					"ID",								// idcolumn
					null,								// types
					null));								// filters
		}

		return dbClassLoadDoIpInterface(tresosDB,selectIds,null,recurse);
	}

	/**
	 * Returns the entity for one ID, or null when no row matches or binding the ID fails; a bind
	 * failure is queued on tresosDB instead of thrown. The statement is created under the same
	 * name on every call.
	 */
	public static IDoIpInterface dbClassLoadDoIpInterface(TresosDB tresosDB,long id,boolean recurse)
	throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectClassById = accessor.createPreparedStatement("DoIpInterface_selectClassById",accessor.createSelectRowById(
				"SYS2_DoIpInterface",				// table
				"ID",								// idcolumn
				null,								// types
				null));								// columns

		try{ selectClassById.setLong(1,id); }
		catch ( SQLException e ) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
			return null;
		}

		LinkedHashSet<IDoIpInterface> loadedClasses = dbClassLoadDoIpInterface(tresosDB,selectClassById,null,recurse);

		// An ID selects at most one row, so the first element of the set is the answer.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Convenience overload for callers that need no referring IDs.
	 */
	public static LinkedHashSet<IDoIpInterface> dbClassLoadDoIpInterface(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadDoIpInterface(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs statement and maps each row to a cached or new DoIpInterface. When referingIds is
	 * given, the statement must carry the ID of the referring entity in its last column; each row
	 * then adds a pair of that ID and the loaded entity, which the relation loaders use to attach
	 * the entity to its owner. Query and SQL errors are queued on tresosDB and whatever was
	 * collected so far is returned, never null.
	 */
	public static LinkedHashSet<IDoIpInterface> dbClassLoadDoIpInterface(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDoIpInterface>> referingIds) {
		LinkedHashSet<IDoIpInterface> classes = new LinkedHashSet<IDoIpInterface>();

		try {
			// select rows from table

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// Holding the accessor lock keeps other threads from rebinding or re-executing the
			// shared prepared statement while its result set is read.
			synchronized(accessor) {
				ResultSet result = null;

				try { result = accessor.executeQuery(statement); }
				catch( TresosDBException e ) {
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
					return classes;
				}

				if( result == null ) return classes;

				// -1 marks that no referring column is read. With referingIds the last column
				// index equals the column count; a result with six columns, for example, yields
				// the referring ID from column 6.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while( result.next()) {
					IDoIpInterface o = dbClassLoadCreateClassDoIpInterface(tresosDB,result,attributes);
					// A row whose ID could not be read maps to null and is skipped, so one bad row
					// does not abort the load.
					if( o == null ) continue;
					// The LinkedHashSet keeps query order and collapses rows that resolve to the
					// same cached instance.
					classes.add(o);

					if( referingIds != null )
						referingIds.add( new Pair<Long, IDoIpInterface>(new Long(result.getLong(columns)),o) );
				}

				result.close();
			}

			// Relations are loaded only after the result set is closed and the lock released; each
			// relation loader runs its own query.
			if( recurse )
				for(IDoIpInterface o : classes) ((IPersistentEntity)o).dbLoadReferenced();

			return classes;
		}
		catch( SQLException e ) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
		}

		return classes;
	}

	/**
	 * Same as dbClassLoadDoIpInterface but keyed by short name. If two rows share a short name,
	 * the later row's entity replaces the earlier one while the key keeps its first position,
	 * since LinkedHashMap.put on an existing key does not reorder.
	 */
	public static LinkedHashMap<String, IDoIpInterface> dbClassLoadIdentifiableDoIpInterface(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableDoIpInterface(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashMap<String, IDoIpInterface> dbClassLoadIdentifiableDoIpInterface(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDoIpInterface>> referingIds) {
		LinkedHashMap<String,IDoIpInterface> classes = new LinkedHashMap<String,IDoIpInterface>();

		try {
			// select rows from table

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			synchronized(accessor) {
				ResultSet result = null;

				try { result = accessor.executeQuery(statement); }
				catch( TresosDBException e ) {
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
					return classes;
				}

				if( result == null ) return classes;

				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while( result.next()) {
					IDoIpInterface o = dbClassLoadCreateClassDoIpInterface(tresosDB,result,attributes);
					if( o == null ) continue;
					classes.put(o.getShortName(), o);

					if( referingIds != null )
						referingIds.add( new Pair<Long, IDoIpInterface>(new Long(result.getLong(columns)),o) );
				}

				result.close();
			}

			if( recurse )
				for(IDoIpInterface o : classes.values()) ((IPersistentEntity)o).dbLoadReferenced();

			return classes;
		}
		catch( SQLException e ) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
		}

		return classes;
	}

	/**
	 * Column 1 of result must be the row ID. The cache is asked first so that one database row
	 * maps to one object; on a miss the entity is created, loading all attributes with its own
	 * query when attributes is null or reading them from the current row otherwise, and then
	 * registered. Returns null only when reading the ID fails.
	 */
	private static IDoIpInterface dbClassLoadCreateClassDoIpInterface(TresosDB tresosDB,ResultSet result,List<String> attributes)
	throws TresosDBException
	{
		try {
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			IDoIpInterface o = (IDoIpInterface)accessor.getPersistentEntityCache().getEntity(DoIpInterface.class,id);

			if( o == null ) {
				if(attributes == null)
					o = new DoIpInterface(tresosDB,id);
				else
					o = new DoIpInterface(tresosDB,id,result,attributes);

				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}

			return o;
		}
		catch( SQLException e ) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
		}

		return null;
	}

	/**
	 * Rereads all attributes from the database through a dedicated query for this ID.
	 */
	public boolean dbLoad()
	throws TresosDBException
	{
		return dbLoad(null,null);
	}

	/**
	 * With both result and attributes given, result must already sit on the row to read and
	 * attributes must list the selected columns in order after the ID column. If either is null, a
	 * select for this ID is issued instead and false is returned when no row exists or a query
	 * fails. Throws when the entity has no ID or no database.
	 */
	public boolean dbLoad(ResultSet result,List<String> attributes)
	throws TresosDBException
	{
		if( m_dbId < 0L )	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");
		if( m_tresosDB == null )	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized(accessor) {
			// Marks that this method opened result and must close it; a caller's result set stays
			// open for its following rows.
			boolean ownQuery = false;

			if(result == null || attributes == null) {
				ownQuery = true;

				PreparedStatement stmnt = accessor.getPreparedStatement("DoIpInterface_selectClassSingleAttributes");

				// The order here fixes the column indices used below: the select returns ID first
				// and then these names in this order.
				String[] attrs = new String[] {
						"category",
						"uuid",
						"shortName",
						"isActivationLineDependent",
						"useMacAddressForIdentification",
						"initialVehicleAnnouncementTime",
						"maxTesterConnections",
						"aliveCheckResponseTimeout",
						"generalInactivityTime",
						"initialInactivityTime",
						"vehicleAnnouncementCount",
						"vehicleAnnouncementInterval",
						"useVehicleIdentificationSyncStatus"
				};

				try {
					if( stmnt == null )	stmnt = accessor.createPreparedStatement("DoIpInterface_selectClassSingleAttributes",accessor.createSelectRowById(
							"SYS2_DoIpInterface",				// table
							"ID",							// idcolumn
							null,							// types
							attrs));					// columns

					// Any caller-supplied list is replaced so that indexOf matches this
					// statement's columns.
					attributes = Arrays.asList(attrs);

					stmnt.setLong(1,m_dbId);

					result = accessor.executeQuery(stmnt);
					
					// next() moves onto the single row; no row means the ID no longer exists in
					// the table.
					if(result == null || result.next() == false) return false;
				}
				catch( SQLException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
					return false;
				}
				catch( TresosDBException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
					return false;
				}
			}

			try {
				// While set, the setters' dbSave calls return at once instead of writing back the
				// values just read, and setShortName skips renaming inside the parent. The finally
				// block resets it even when a read fails.
				m_dbLoop = true;

				// Worked example: category sits at list index 0 and is read from JDBC column 2;
				// useVehicleIdentificationSyncStatus at index 12 comes from column 14. A column
				// whose metadata type is Types.NULL marks the attribute invalid instead of setting
				// it.
				int idx = attributes.indexOf("category") + 2; //plus1(1.base) plus1(id)
				if( result.getMetaData().getColumnType(idx) != java.sql.Types.NULL )
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();


				idx = attributes.indexOf("uuid") + 2; //plus1(1.base) plus1(id)
				if( result.getMetaData().getColumnType(idx) != java.sql.Types.NULL )
					setUuid(result.getString(idx));
				else
					setUuidInvalid();


				idx = attributes.indexOf("shortName") + 2; //plus1(1.base) plus1(id)
				if( result.getMetaData().getColumnType(idx) != java.sql.Types.NULL )
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();


				// The getter used for each column matches the field type reported by
				// modelGetAttributeType: booleans via getBoolean, timing values via getDouble,
				// counters via getLong.
				idx = attributes.indexOf("isActivationLineDependent") + 2; //plus1(1.base) plus1(id)
				if( result.getMetaData().getColumnType(idx) != java.sql.Types.NULL )
					setIsActivationLineDependent( result.getBoolean(idx) );
				else
					setIsActivationLineDependentInvalid();


				idx = attributes.indexOf("useMacAddressForIdentification") + 2; //plus1(1.base) plus1(id)
				if( result.getMetaData().getColumnType(idx) != java.sql.Types.NULL )
					setUseMacAddressForIdentification( result.getBoolean(idx) );
				else
					setUseMacAddressForIdentificationInvalid();


				idx = attributes.indexOf("initialVehicleAnnouncementTime") + 2; //plus1(1.base) plus1(id)
				if( result.getMetaData().getColumnType(idx) != java.sql.Types.NULL )
					setInitialVehicleAnnouncementTime( result.getDouble(idx) );
				else
					setInitialVehicleAnnouncementTimeInvalid();


				// maxTesterConnections and vehicleAnnouncementCount are the two attributes read as
				// long.
				idx = attributes.indexOf("maxTesterConnections") + 2; //plus1(1.base) plus1(id)
				if( result.getMetaData().getColumnType(idx) != java.sql.Types.NULL )
					setMaxTesterConnections( result.getLong(idx) );
				else
					setMaxTesterConnectionsInvalid();


				idx = attributes.indexOf("aliveCheckResponseTimeout") + 2; //plus1(1.base) plus1(id)
				if( result.getMetaData().getColumnType(idx) != java.sql.Types.NULL )
					setAliveCheckResponseTimeout( result.getDouble(idx) );
				else
					setAliveCheckResponseTimeoutInvalid();


				idx = attributes.indexOf("generalInactivityTime") + 2; //plus1(1.base) plus1(id)
				if( result.getMetaData().getColumnType(idx) != java.sql.Types.NULL )
					setGeneralInactivityTime( result.getDouble(idx) );
				else
					setGeneralInactivityTimeInvalid();


				idx = attributes.indexOf("initialInactivityTime") + 2; //plus1(1.base) plus1(id)
				if( result.getMetaData().getColumnType(idx) != java.sql.Types.NULL )
					setInitialInactivityTime( result.getDouble(idx) );
				else
					setInitialInactivityTimeInvalid();


				idx = attributes.indexOf("vehicleAnnouncementCount") + 2; //plus1(1.base) plus1(id)
				if( result.getMetaData().getColumnType(idx) != java.sql.Types.NULL )
					setVehicleAnnouncementCount( result.getLong(idx) );
				else
					setVehicleAnnouncementCountInvalid();


				idx = attributes.indexOf("vehicleAnnouncementInterval") + 2; //plus1(1.base) plus1(id)
				if( result.getMetaData().getColumnType(idx) != java.sql.Types.NULL )
					setVehicleAnnouncementInterval( result.getDouble(idx) );
				else
					setVehicleAnnouncementIntervalInvalid();


				idx = attributes.indexOf("useVehicleIdentificationSyncStatus") + 2; //plus1(1.base) plus1(id)
				if( result.getMetaData().getColumnType(idx) != java.sql.Types.NULL )
					setUseVehicleIdentificationSyncStatus( result.getBoolean(idx) );
				else
					setUseVehicleIdentificationSyncStatusInvalid();

				// Only a result set opened here is closed; a caller's result is still needed for
				// its next row.
				if( ownQuery ) result.close();
			}
			catch( SQLException e ) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
				return false;
			} finally {
				m_dbLoop = false;
			}
			// Custom attributes held in memory are dropped after a successful load.
			m_customAttributes = null;
			
			return true;
		}
	}

	/**
	 * Loads all five relations without recursion. Each loader queries only the first time for the
	 * whole class, so calling this for many instances costs one query per relation rather than one
	 * per instance.
	 */
	public void dbLoadReferenced()
	throws TresosDBException
	{
		dbLoadDoipChannelCollection(false);
		dbLoadSocketConnection(false);
		dbLoadDoipConnection(false);
		dbLoadDoIpConfig(false);
		dbLoadDoIpRoutingActivation(false);
	}

	/**
	 * Write-through entry used by the setters. A detached entity is left alone, so values set
	 * before the first save stay in memory until dbSave(tresosDB) inserts the row.
	 */
	public void dbSave()
	throws TresosDBException
	{
		if( m_tresosDB != null && m_dbId >= 0L )
			dbSave(null,DB_SAVE_BOTH);
	}

	/**
	 * Saves into tresosDB with both attributes and associations; a new entity gets its row, its
	 * children and all reference links.
	 */
	public void dbSave(TresosDB tresosDB)
	throws TresosDBException
	{
		dbSave(tresosDB,DB_SAVE_BOTH);
	}

	/**
	 * Chooses one of three paths: only associations for refs equal to DB_SAVE_ASSOCIATIONS, insert
	 * for an entity without an ID, otherwise update of the attribute columns. All of them run
	 * inside a transaction that is begun here when none is active.
	 */
	public void dbSave(TresosDB tresosDB,int refs)
	throws TresosDBException
	{
		// Calls arriving while dbLoad fills the fields are ignored, so loading never writes back.
		if(m_dbLoop) return;

		// An entity already stored in one database cannot be saved into a different one.
		if( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0L )
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB");

		// refs must contain at least one of the bits of DB_SAVE_BOTH, otherwise the call is
		// rejected.
		if((refs & DB_SAVE_BOTH) == 0)	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");
		// An already saved entity passed an explicit database is left as it is unless only
		// associations are requested; plain attribute updates come through dbSave() with a null
		// database.
		if( tresosDB != null && m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS ) return;

		// A null tresosDB falls back to the bound database; a non-null one binds the entity to it
		// before anything is written.
		if( tresosDB == null )	// if tresosDB not set => use member
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		// A parent DoIpConfig must live in the same database, so this entity cannot be saved below
		// a detached or foreign parent. Without a parent the check is skipped.
		IEntity parentEntity = (IEntity)modelGetParent();
		if( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB ) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database");
		}

		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Remembers whether a caller already owns a transaction; only a transaction begun here is
		// committed or rolled back here.
		final boolean hasTransaction = accessor.hasTransaction();

		try {
			if( !hasTransaction )
				accessor.beginTransaction();

			// refs == DB_SAVE_ASSOCIATIONS on its own rewrites only the references of an entity that already has a
			// row. It never inserts one.
			if(refs == DB_SAVE_ASSOCIATIONS) {
				if(m_dbId < 0L)
					throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");

				// Each relation is rewritten through its dbSave* helper. Links already recorded in
				// the m_dbIsSet* fields are skipped, while routing-activation children are saved
				// again with this refs value.
				dbSaveDoipChannelCollection(DB_SAVE_ASSOCIATIONS);
				dbSaveSocketConnection(DB_SAVE_ASSOCIATIONS);
				dbSaveDoipConnection(DB_SAVE_ASSOCIATIONS);
				dbSaveDoIpConfig(DB_SAVE_ASSOCIATIONS);
				dbSaveDoIpRoutingActivation(DB_SAVE_ASSOCIATIONS);
			}
			else if(m_dbId < 0L) {

				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DoIpInterface_insertSingleAttributes");

				try {
					if(insertSingleAttributes == null)	insertSingleAttributes = accessor.createPreparedStatement("DoIpInterface_insertSingleAttributes",accessor.createInsertRow(
							"SYS2_DoIpInterface",			// table
							null,
							new String[] {							// columns
									"category",
									"uuid",
									"shortName",
									"isActivationLineDependent",
									"useMacAddressForIdentification",
									"initialVehicleAnnouncementTime",
									"maxTesterConnections",
									"aliveCheckResponseTimeout",
									"generalInactivityTime",
									"initialInactivityTime",
									"vehicleAnnouncementCount",
									"vehicleAnnouncementInterval",
									"useVehicleIdentificationSyncStatus"
							}));

					// Each invalid attribute is bound as SQL NULL of its column's JDBC type; the
					// parameter positions follow the column list above, category first.
					if( isCategoryValid() ) insertSingleAttributes.setString(1,getCategory());
					else insertSingleAttributes.setNull(1,java.sql.Types.VARCHAR);

					if( isUuidValid() ) insertSingleAttributes.setString(2,getUuid());
					else insertSingleAttributes.setNull(2,java.sql.Types.VARCHAR);

					if( isShortNameValid() ) insertSingleAttributes.setString(3,getShortName());
					else insertSingleAttributes.setNull(3,java.sql.Types.VARCHAR);

					if( isIsActivationLineDependentValid() ) insertSingleAttributes.setBoolean(4,getIsActivationLineDependent());
					else insertSingleAttributes.setNull(4,java.sql.Types.BOOLEAN);

					if( isUseMacAddressForIdentificationValid() ) insertSingleAttributes.setBoolean(5,getUseMacAddressForIdentification());
					else insertSingleAttributes.setNull(5,java.sql.Types.BOOLEAN);

					if( isInitialVehicleAnnouncementTimeValid() ) insertSingleAttributes.setDouble(6,getInitialVehicleAnnouncementTime());
					else insertSingleAttributes.setNull(6,java.sql.Types.DOUBLE);

					if( isMaxTesterConnectionsValid() ) insertSingleAttributes.setLong(7,getMaxTesterConnections());
					else insertSingleAttributes.setNull(7,java.sql.Types.INTEGER);

					if( isAliveCheckResponseTimeoutValid() ) insertSingleAttributes.setDouble(8,getAliveCheckResponseTimeout());
					else insertSingleAttributes.setNull(8,java.sql.Types.DOUBLE);

					if( isGeneralInactivityTimeValid() ) insertSingleAttributes.setDouble(9,getGeneralInactivityTime());
					else insertSingleAttributes.setNull(9,java.sql.Types.DOUBLE);

					if( isInitialInactivityTimeValid() ) insertSingleAttributes.setDouble(10,getInitialInactivityTime());
					else insertSingleAttributes.setNull(10,java.sql.Types.DOUBLE);

					if( isVehicleAnnouncementCountValid() ) insertSingleAttributes.setLong(11,getVehicleAnnouncementCount());
					else insertSingleAttributes.setNull(11,java.sql.Types.INTEGER);

					if( isVehicleAnnouncementIntervalValid() ) insertSingleAttributes.setDouble(12,getVehicleAnnouncementInterval());
					else insertSingleAttributes.setNull(12,java.sql.Types.DOUBLE);

					if( isUseVehicleIdentificationSyncStatusValid() ) insertSingleAttributes.setBoolean(13,getUseVehicleIdentificationSyncStatus());
					else insertSingleAttributes.setNull(13,java.sql.Types.BOOLEAN);

					// A row count other than 1 counts as failure. The early return skips the
					// commit, so the finally block rolls back a transaction begun here.
					if( accessor.executeUpdate(insertSingleAttributes) != 1 ) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database") );
						return;
					}

					// The generated ID of the inserted row becomes this entity's ID, after which
					// the write-through setters and relation helpers treat it as saved.
					m_dbId = accessor.queryId();
				}
				catch( TresosDBException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
					return;
				}

				// Custom attributes are keyed by the new ID, so they can only be saved after the
				// insert.
				dbSaveCustomAttributes();

				// Registering in the cache before children are saved lets relation loaders resolve
				// this instance by its ID.
				accessor.getPersistentEntityCache().addEntity(this);

				// Children that have no row yet are saved first and then each gets its back-link
				// to this ID.
				dbSaveDoIpRoutingActivation(DB_SAVE_ENTITY);

				// With the association bit set, every reference and child link is written; links
				// already recorded are skipped.
				if( (refs & DB_SAVE_ASSOCIATIONS) != 0 ) {
					dbSaveDoipChannelCollection(DB_SAVE_ASSOCIATIONS);
					dbSaveSocketConnection(DB_SAVE_ASSOCIATIONS);
					dbSaveDoipConnection(DB_SAVE_ASSOCIATIONS);
					dbSaveDoIpConfig(DB_SAVE_ASSOCIATIONS);
					dbSaveDoIpRoutingActivation(DB_SAVE_ASSOCIATIONS);
				}
			}
			else {

				// An existing row gets all thirteen attribute columns rewritten; parameter 14 is
				// the ID for the WHERE clause.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DoIpInterface_updateSingleAttributes");

				try {
					if(updateSingleAttributes == null)	updateSingleAttributes = accessor.createPreparedStatement("DoIpInterface_updateSingleAttributes",accessor.createUpdateRow(
							"SYS2_DoIpInterface",				// table
							"ID",									// idcolumn
							null,									// types
							new String[] {							// columns
									"category",
									"uuid",
									"shortName",
									"isActivationLineDependent",
									"useMacAddressForIdentification",
									"initialVehicleAnnouncementTime",
									"maxTesterConnections",
									"aliveCheckResponseTimeout",
									"generalInactivityTime",
									"initialInactivityTime",
									"vehicleAnnouncementCount",
									"vehicleAnnouncementInterval",
									"useVehicleIdentificationSyncStatus"
							}));

					if( isCategoryValid() ) updateSingleAttributes.setString(1,getCategory());
					else updateSingleAttributes.setNull(1,java.sql.Types.VARCHAR);

					if( isUuidValid() ) updateSingleAttributes.setString(2,getUuid());
					else updateSingleAttributes.setNull(2,java.sql.Types.VARCHAR);

					if( isShortNameValid() ) updateSingleAttributes.setString(3,getShortName());
					else updateSingleAttributes.setNull(3,java.sql.Types.VARCHAR);

					if( isIsActivationLineDependentValid() ) updateSingleAttributes.setBoolean(4,getIsActivationLineDependent());
					else updateSingleAttributes.setNull(4,java.sql.Types.BOOLEAN);

					if( isUseMacAddressForIdentificationValid() ) updateSingleAttributes.setBoolean(5,getUseMacAddressForIdentification());
					else updateSingleAttributes.setNull(5,java.sql.Types.BOOLEAN);

					if( isInitialVehicleAnnouncementTimeValid() ) updateSingleAttributes.setDouble(6,getInitialVehicleAnnouncementTime());
					else updateSingleAttributes.setNull(6,java.sql.Types.DOUBLE);

					if( isMaxTesterConnectionsValid() ) updateSingleAttributes.setLong(7,getMaxTesterConnections());
					else updateSingleAttributes.setNull(7,java.sql.Types.INTEGER);

					if( isAliveCheckResponseTimeoutValid() ) updateSingleAttributes.setDouble(8,getAliveCheckResponseTimeout());
					else updateSingleAttributes.setNull(8,java.sql.Types.DOUBLE);

					if( isGeneralInactivityTimeValid() ) updateSingleAttributes.setDouble(9,getGeneralInactivityTime());
					else updateSingleAttributes.setNull(9,java.sql.Types.DOUBLE);

					if( isInitialInactivityTimeValid() ) updateSingleAttributes.setDouble(10,getInitialInactivityTime());
					else updateSingleAttributes.setNull(10,java.sql.Types.DOUBLE);

					if( isVehicleAnnouncementCountValid() ) updateSingleAttributes.setLong(11,getVehicleAnnouncementCount());
					else updateSingleAttributes.setNull(11,java.sql.Types.INTEGER);

					if( isVehicleAnnouncementIntervalValid() ) updateSingleAttributes.setDouble(12,getVehicleAnnouncementInterval());
					else updateSingleAttributes.setNull(12,java.sql.Types.DOUBLE);

					if( isUseVehicleIdentificationSyncStatusValid() ) updateSingleAttributes.setBoolean(13,getUseVehicleIdentificationSyncStatus());
					else updateSingleAttributes.setNull(13,java.sql.Types.BOOLEAN);

					updateSingleAttributes.setLong(14,m_dbId);

					// An update count other than 1, such as 0 when the row was removed meanwhile,
					// is queued as an error and the transaction begun here is rolled back.
					if( accessor.executeUpdate(updateSingleAttributes) != 1 ) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SYS2_DoIpInterface") );
						return;
					}
				}
				catch( TresosDBException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
					return;
				}
			}

			if( !hasTransaction )
				accessor.commitTransaction();
		}
		catch( SQLException e ) {
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
		}
		finally {
			// Rolls back a transaction begun here that is still open, which happens when an error
			// or an early return skipped the commit.
			if( !hasTransaction && accessor.hasTransaction() )
				accessor.rollbackTransaction();
		}
	}

	/**
	 * Relations are cleared first so that children lose their back-link, join rows are deleted and
	 * the parent drops this interface. Then the row is deleted, the entity leaves the cache and
	 * ends with no database and an ID of -1, so a later save inserts a new row.
	 */
	public void dbDelete()
	throws TresosDBException
	{
		if(!dbIsPersistent()) return;

		// Children are unlinked before the parent is dropped; clearing the parent may delete this
		// entity, and the children must already point away from it by then.
		unsetAllDoIpRoutingActivation();
		unsetAllDoipChannelCollection();
		unsetAllSocketConnection();
		unsetAllDoipConnection();
		// unsetAllDoIpConfig goes through nonRecursiveSetDoIpConfig(null), which calls
		// dbUnsetDoIpConfig and thereby this method again. The nested call finds no parent any
		// more and completes the delete, so the outer call stops at the following check.
		unsetAllDoIpConfig();

		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent()) return;
		// Custom attribute rows go before the entity's own row, while m_dbId still identifies
		// them.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		final boolean hasTransaction = accessor.hasTransaction();

		try {
			if( !hasTransaction )
				accessor.beginTransaction();

			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DoIpInterface_removeSingleAttributes");
				if(removeSingleAttributes == null)	removeSingleAttributes = accessor.createPreparedStatement("DoIpInterface_removeSingleAttributes",accessor.deleteRowById("SYS2_DoIpInterface","ID"));

				removeSingleAttributes.setLong(1,m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch( TresosDBException e ) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
			}

			if( !hasTransaction )
				accessor.commitTransaction();
		}
		catch( SQLException e ) {
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
		}
		finally {
			if( !hasTransaction && accessor.hasTransaction() )
				accessor.rollbackTransaction();
		}

		// Runs even if the delete queued an error, so the in-memory entity is detached in every
		// case that reaches here.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1L;
	}

	@Override
	public ITresosDBFactory dbGetFactory() { return TresosDBFactory.getInstance(); }

	/**
	 * Single reference held in this row's DoIpInterface_DoipChannelCollection_ID column; null
	 * means unset.
	 */
	private IDoIpTpConfig m_doipChannelCollection = null;

	/**
	 * Targets of this ID's rows in REF2_DoIpInterface_socketConnection. Null until first loaded
	 * and set back to null by unsetAllSocketConnection.
	 */
	private LinkedHashSet<IStaticSocketConnection> m_socketConnections = null;

	/**
	 * Targets of this ID's rows in REF2_DoIpInterface_doipConnection; null until first loaded.
	 */
	private LinkedHashSet<ISocketConnectionBundle> m_doipConnections = null;

	/**
	 * Owning DoIpConfig; modelGetParent returns it, and dropping it deletes this entity from the
	 * database.
	 */
	private IDoIpConfig m_doIpConfig = null;

	/**
	 * Routing-activation children keyed by short name in insertion order. The keys are expected to
	 * equal each child's short name; renameDoIpRoutingActivation re-keys an entry without
	 * reordering.
	 */
	private LinkedHashMap<String,IDoIpRoutingActivation> m_doIpRoutingActivations = null;

    
    /**
     * Each setter below stores the value, sets its m_validMask bit and writes through with dbSave,
     * which returns at once while detached or during dbLoad. The plain getter returns the raw
     * field even when invalid.
     */
    @Override
	public synchronized void setIsActivationLineDependent(boolean isActivationLineDependent)
	throws TresosDBException
	{
		m_isActivationLineDependent = isActivationLineDependent;
		m_validMask |= 1L;
		dbSave();
	}

	@Override
	public synchronized boolean getIsActivationLineDependent()
	{ return m_isActivationLineDependent; }

	protected boolean m_isActivationLineDependent;

	/**
	 * Throws the query exception when the bit is clear, for example after
	 * setIsActivationLineDependentInvalid, instead of returning the default false.
	 */
	@Override
	public synchronized boolean getValidIsActivationLineDependent()
	throws TresosDBException
	{
		if( !isIsActivationLineDependentValid() ) throw newInvalidQueryException("IsActivationLineDependent");
		return getIsActivationLineDependent();
	}

	@Override
	public synchronized boolean isIsActivationLineDependentValid()
	{  return ( m_validMask & 1L ) == 1L; }

	/**
	 * The only attribute of this class reported as not optional; every other attribute declared
	 * here answers true.
	 */
	@Override
	public synchronized boolean isIsActivationLineDependentOptional() { return false; }

	/**
	 * Clearing the bit keeps the old field value; only validity changes, and the write-through
	 * stores NULL in this column.
	 */
	@Override
	public synchronized void setIsActivationLineDependentInvalid()
	throws TresosDBException
	{
		m_validMask &= ~1L;
		dbSave();
	}

    
    @Override
	public synchronized void setUseMacAddressForIdentification(boolean useMacAddressForIdentification)
	throws TresosDBException
	{
		// Bit 2 marks this flag valid; a mask of 3 then means both boolean flags hold a value.
		m_useMacAddressForIdentification = useMacAddressForIdentification;
		m_validMask |= 2L;
		dbSave();
	}

	@Override
	public synchronized boolean getUseMacAddressForIdentification()
	{ return m_useMacAddressForIdentification; }

	protected boolean m_useMacAddressForIdentification;

	@Override
	public synchronized boolean getValidUseMacAddressForIdentification()
	throws TresosDBException
	{
		if( !isUseMacAddressForIdentificationValid() ) throw newInvalidQueryException("UseMacAddressForIdentification");
		return getUseMacAddressForIdentification();
	}

	@Override
	public synchronized boolean isUseMacAddressForIdentificationValid()
	{  return ( m_validMask & 2L ) == 2L; }

	@Override
	public synchronized boolean isUseMacAddressForIdentificationOptional() { return true; }

	@Override
	public synchronized void setUseMacAddressForIdentificationInvalid()
	throws TresosDBException
	{
		m_validMask &= ~2L;
		dbSave();
	}

    
    /**
     * The time value is stored as given, with no range check; any double, including a negative
     * one, is accepted.
     */
    @Override
	public synchronized void setInitialVehicleAnnouncementTime(double initialVehicleAnnouncementTime)
	throws TresosDBException
	{
		m_initialVehicleAnnouncementTime = initialVehicleAnnouncementTime;
		m_validMask |= 4L;
		dbSave();
	}

	@Override
	public synchronized double getInitialVehicleAnnouncementTime()
	{ return m_initialVehicleAnnouncementTime; }

	protected double m_initialVehicleAnnouncementTime;

	@Override
	public synchronized double getValidInitialVehicleAnnouncementTime()
	throws TresosDBException
	{
		if( !isInitialVehicleAnnouncementTimeValid() ) throw newInvalidQueryException("InitialVehicleAnnouncementTime");
		return getInitialVehicleAnnouncementTime();
	}

	@Override
	public synchronized boolean isInitialVehicleAnnouncementTimeValid()
	{  return ( m_validMask & 4L ) == 4L; }

	@Override
	public synchronized boolean isInitialVehicleAnnouncementTimeOptional() { return true; }

	@Override
	public synchronized void setInitialVehicleAnnouncementTimeInvalid()
	throws TresosDBException
	{
		m_validMask &= ~4L;
		dbSave();
	}

    
    /**
     * Any long is accepted; dbSave binds it with setLong and writes a NULL typed INTEGER while the
     * bit is clear.
     */
    @Override
	public synchronized void setMaxTesterConnections(long maxTesterConnections)
	throws TresosDBException
	{
		m_maxTesterConnections = maxTesterConnections;
		m_validMask |= 8L;
		dbSave();
	}

	@Override
	public synchronized long getMaxTesterConnections()
	{ return m_maxTesterConnections; }

	protected long m_maxTesterConnections;

	@Override
	public synchronized long getValidMaxTesterConnections()
	throws TresosDBException
	{
		if( !isMaxTesterConnectionsValid() ) throw newInvalidQueryException("MaxTesterConnections");
		return getMaxTesterConnections();
	}

	/**
	 * Value 8 tests this attribute; for example a mask of 9 means maxTesterConnections and
	 * isActivationLineDependent are valid.
	 */
	@Override
	public synchronized boolean isMaxTesterConnectionsValid()
	{  return ( m_validMask & 8L ) == 8L; }

	@Override
	public synchronized boolean isMaxTesterConnectionsOptional() { return true; }

	@Override
	public synchronized void setMaxTesterConnectionsInvalid()
	throws TresosDBException
	{
		m_validMask &= ~8L;
		dbSave();
	}

    
    @Override
	public synchronized void setAliveCheckResponseTimeout(double aliveCheckResponseTimeout)
	throws TresosDBException
	{
		m_aliveCheckResponseTimeout = aliveCheckResponseTimeout;
		// Value 16 is this attribute's bit; setting it leaves every other bit unchanged because of
		// the OR.
		m_validMask |= 16L;
		dbSave();
	}

	@Override
	public synchronized double getAliveCheckResponseTimeout()
	{ return m_aliveCheckResponseTimeout; }

	protected double m_aliveCheckResponseTimeout;

	@Override
	public synchronized double getValidAliveCheckResponseTimeout()
	throws TresosDBException
	{
		if( !isAliveCheckResponseTimeoutValid() ) throw newInvalidQueryException("AliveCheckResponseTimeout");
		return getAliveCheckResponseTimeout();
	}

	@Override
	public synchronized boolean isAliveCheckResponseTimeoutValid()
	{  return ( m_validMask & 16L ) == 16L; }

	@Override
	public synchronized boolean isAliveCheckResponseTimeoutOptional() { return true; }

	@Override
	public synchronized void setAliveCheckResponseTimeoutInvalid()
	throws TresosDBException
	{
		// ~16L clears only this bit; for a mask of 31 the result is 15.
		m_validMask &= ~16L;
		dbSave();
	}

    
    @Override
	public synchronized void setGeneralInactivityTime(double generalInactivityTime)
	throws TresosDBException
	{
		m_generalInactivityTime = generalInactivityTime;
		// Value 32 marks generalInactivityTime valid.
		m_validMask |= 32L;
		dbSave();
	}

	@Override
	public synchronized double getGeneralInactivityTime()
	{ return m_generalInactivityTime; }

	protected double m_generalInactivityTime;

	@Override
	public synchronized double getValidGeneralInactivityTime()
	throws TresosDBException
	{
		if( !isGeneralInactivityTimeValid() ) throw newInvalidQueryException("GeneralInactivityTime");
		return getGeneralInactivityTime();
	}

	@Override
	public synchronized boolean isGeneralInactivityTimeValid()
	{  return ( m_validMask & 32L ) == 32L; }

	@Override
	public synchronized boolean isGeneralInactivityTimeOptional() { return true; }

	@Override
	public synchronized void setGeneralInactivityTimeInvalid()
	throws TresosDBException
	{
		m_validMask &= ~32L;
		dbSave();
	}

    
    @Override
	public synchronized void setInitialInactivityTime(double initialInactivityTime)
	throws TresosDBException
	{
		m_initialInactivityTime = initialInactivityTime;
		// Value 64 marks initialInactivityTime valid.
		m_validMask |= 64L;
		dbSave();
	}

	@Override
	public synchronized double getInitialInactivityTime()
	{ return m_initialInactivityTime; }

	protected double m_initialInactivityTime;

	@Override
	public synchronized double getValidInitialInactivityTime()
	throws TresosDBException
	{
		if( !isInitialInactivityTimeValid() ) throw newInvalidQueryException("InitialInactivityTime");
		return getInitialInactivityTime();
	}

	@Override
	public synchronized boolean isInitialInactivityTimeValid()
	{  return ( m_validMask & 64L ) == 64L; }

	@Override
	public synchronized boolean isInitialInactivityTimeOptional() { return true; }

	@Override
	public synchronized void setInitialInactivityTimeInvalid()
	throws TresosDBException
	{
		m_validMask &= ~64L;
		dbSave();
	}

    
    @Override
	public synchronized void setVehicleAnnouncementCount(long vehicleAnnouncementCount)
	throws TresosDBException
	{
		m_vehicleAnnouncementCount = vehicleAnnouncementCount;
		m_validMask |= 128L;
		dbSave();
	}

	@Override
	public synchronized long getVehicleAnnouncementCount()
	{ return m_vehicleAnnouncementCount; }

	protected long m_vehicleAnnouncementCount;

	@Override
	public synchronized long getValidVehicleAnnouncementCount()
	throws TresosDBException
	{
		if( !isVehicleAnnouncementCountValid() ) throw newInvalidQueryException("VehicleAnnouncementCount");
		return getVehicleAnnouncementCount();
	}

	/**
	 * Value 128 tests this counter; a mask of 384 (128 + 256) marks both announcement count and
	 * interval valid.
	 */
	@Override
	public synchronized boolean isVehicleAnnouncementCountValid()
	{  return ( m_validMask & 128L ) == 128L; }

	@Override
	public synchronized boolean isVehicleAnnouncementCountOptional() { return true; }

	@Override
	public synchronized void setVehicleAnnouncementCountInvalid()
	throws TresosDBException
	{
		m_validMask &= ~128L;
		dbSave();
	}

    
    @Override
	public synchronized void setVehicleAnnouncementInterval(double vehicleAnnouncementInterval)
	throws TresosDBException
	{
		m_vehicleAnnouncementInterval = vehicleAnnouncementInterval;
		m_validMask |= 256L;
		dbSave();
	}

	@Override
	public synchronized double getVehicleAnnouncementInterval()
	{ return m_vehicleAnnouncementInterval; }

	protected double m_vehicleAnnouncementInterval;

	@Override
	public synchronized double getValidVehicleAnnouncementInterval()
	throws TresosDBException
	{
		if( !isVehicleAnnouncementIntervalValid() ) throw newInvalidQueryException("VehicleAnnouncementInterval");
		return getVehicleAnnouncementInterval();
	}

	@Override
	public synchronized boolean isVehicleAnnouncementIntervalValid()
	{  return ( m_validMask & 256L ) == 256L; }

	@Override
	public synchronized boolean isVehicleAnnouncementIntervalOptional() { return true; }

	@Override
	public synchronized void setVehicleAnnouncementIntervalInvalid()
	throws TresosDBException
	{
		m_validMask &= ~256L;
		dbSave();
	}

    
    @Override
	public synchronized void setUseVehicleIdentificationSyncStatus(boolean useVehicleIdentificationSyncStatus)
	throws TresosDBException
	{
		m_useVehicleIdentificationSyncStatus = useVehicleIdentificationSyncStatus;
		// 512 is the highest bit in use, so the mask ranges over 0 to 1023, with 1023 meaning all
		// ten attributes are valid.
		m_validMask |= 512L;
		dbSave();
	}

	@Override
	public synchronized boolean getUseVehicleIdentificationSyncStatus()
	{ return m_useVehicleIdentificationSyncStatus; }

	protected boolean m_useVehicleIdentificationSyncStatus;

	@Override
	public synchronized boolean getValidUseVehicleIdentificationSyncStatus()
	throws TresosDBException
	{
		if( !isUseVehicleIdentificationSyncStatusValid() ) throw newInvalidQueryException("UseVehicleIdentificationSyncStatus");
		return getUseVehicleIdentificationSyncStatus();
	}

	@Override
	public synchronized boolean isUseVehicleIdentificationSyncStatusValid()
	{  return ( m_validMask & 512L ) == 512L; }

	@Override
	public synchronized boolean isUseVehicleIdentificationSyncStatusOptional() { return true; }

	@Override
	public synchronized void setUseVehicleIdentificationSyncStatusInvalid()
	throws TresosDBException
	{
		m_validMask &= ~512L;
		dbSave();
	}

    
    /**
     * Protected alias used for generic access; it behaves exactly like setDoipChannelCollection.
     */
    protected void setDoipChannelCollection_(IDoIpTpConfig doipChannelCollection)
    {
    	setDoipChannelCollection(doipChannelCollection);
    }
    
    /**
     * Returns the implementation type; the cast throws ClassCastException if a different
     * IDoIpTpConfig implementation was set.
     */
    protected DoIpTpConfig getDoipChannelCollection_() { 
		dbLoadDoipChannelCollection(false);
		checkDoipChannelCollection();
		return (DoIpTpConfig)m_doipChannelCollection;
	}
    
	/**
	 * The current value is loaded first so that the comparison and the unset act on the stored
	 * reference. Setting the same instance is a no-op; otherwise the old link's column is cleared
	 * and the new target's ID written, both only while this entity is saved.
	 */
	@Override
	public void setDoipChannelCollection(IDoIpTpConfig doipChannelCollection)
	throws TresosDBException
	{
		dbLoadDoipChannelCollection(false);

		if( m_doipChannelCollection == doipChannelCollection ) return;

		checkSetDoipChannelCollection(doipChannelCollection);

		if( m_doipChannelCollection != null ) dbUnsetDoipChannelCollection(m_doipChannelCollection);
		m_doipChannelCollection = doipChannelCollection;
		if( m_doipChannelCollection != null ) dbSetDoipChannelCollection(m_doipChannelCollection);
	}

	/**
	 * Null is allowed; a non-null target must not belong to another database, while detached
	 * targets pass.
	 */
	private void checkSetDoipChannelCollection(IDoIpTpConfig doipChannelCollection) throws TresosDBException
	{
		if( doipChannelCollection == null ) return;

		if( dbGetTresosDB() != null && doipChannelCollection.dbGetTresosDB() != null && dbGetTresosDB() != doipChannelCollection.dbGetTresosDB() )
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Clears the reference, including its column in the database.
	 */
	protected void unsetAllDoipChannelCollection()
	throws TresosDBException
	{
		setDoipChannelCollection(null);
	}

	/**
	 * Loads, then prunes a target that lost its row, so the caller never receives a reference to a
	 * deleted entity.
	 */
	@Override
	public IDoIpTpConfig getDoipChannelCollection()
	throws TresosDBException
	{
		dbLoadDoipChannelCollection(false);
		checkDoipChannelCollection();
		return m_doipChannelCollection;
	}

	@Override
	public IDoIpTpConfig getValidDoipChannelCollection()
	throws TresosDBException
	{
		// Throws the query exception rather than returning null when no channel collection is set.
		if(!isDoipChannelCollectionValid()) throw newInvalidQueryException("DoipChannelCollection");

		return getDoipChannelCollection();
	}

	/**
	 * Goes through the same load and prune, so a deleted target reads as invalid.
	 */
	@Override
	public boolean isDoipChannelCollectionValid()
	throws TresosDBException
	{
		dbLoadDoipChannelCollection(false);
		checkDoipChannelCollection();
		return m_doipChannelCollection != null;
	}
	
	@Override
	public boolean isDoipChannelCollectionOptional()
	{
		return true;
	}

	/**
	 * If this entity is saved but the target is not any more, for example after its deletion, the
	 * reference is dropped and its column cleared.
	 */
	private void checkDoipChannelCollection()
	throws TresosDBException
	{
		if(dbIsPersistent() && m_doipChannelCollection != null && !m_doipChannelCollection.dbIsPersistent())
			setDoipChannelCollection(null);
	}

	private void dbSetDoipChannelCollection(IDoIpTpConfig doipChannelCollection)
	throws TresosDBException
	{
		dbSetDoipChannelCollection(doipChannelCollection,DB_SAVE_BOTH);
	}

	/**
	 * Whether the column is known to hold the current target's ID; set when written or loaded and
	 * cleared by dbUnsetDoipChannelCollection.
	 */
	private boolean m_dbIsSetDoipChannelCollection = false;

	/**
	 * Writes the target ID into this row once. A saved entity may only reference a saved target,
	 * otherwise CODE_STATE is thrown. SQL errors are queued and the flag then stays false, so the
	 * next save tries again.
	 */
	private void dbSetDoipChannelCollection(IDoIpTpConfig doipChannelCollection,int ref)
	throws TresosDBException
	{
		if(dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized(accessor) {
				if(!doipChannelCollection.dbIsPersistent())
					throw new TresosDBException(TresosDBException.CODE_STATE,TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DoIpInterface","doipChannelCollection",getNearestIdentifiableAsPath(),"IDoIpTpConfig"));

				if(m_dbIsSetDoipChannelCollection == false) {
					long otherId = doipChannelCollection.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("DoIpInterface_dbSetDoipChannelCollection");

					try {
						if(query == null)	query = accessor.createPreparedStatement("DoIpInterface_dbSetDoipChannelCollection",accessor.createUpdateRow(
								"SYS2_DoIpInterface",				// table
								"ID",									// idcolumn
								null,									// types
								new String[] { "DoIpInterface_DoipChannelCollection_ID" }));	// columns

						// Parameter 1 is the new column value, parameter 2 the ID for the WHERE
						// clause.
						query.setLong(1,otherId);
						query.setLong(2,m_dbId);

						dbExecuteUpdate(query);
						m_dbIsSetDoipChannelCollection = true;
					}
					catch( SQLException e ) { m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) ); }
					catch( TresosDBException e ) { m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) ); }
				}
			}
		}
	}

	/**
	 * Writes NULL into the column only if a link was recorded; the flag is cleared in every case
	 * so that a later set writes again.
	 */
	private void dbUnsetDoipChannelCollection(IDoIpTpConfig doipChannelCollection)
	{
		if(dbIsPersistent() && m_dbIsSetDoipChannelCollection) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DoIpInterface_dbSetDoipChannelCollection");

				try {
					if(query == null)	query = accessor.createPreparedStatement("DoIpInterface_dbSetDoipChannelCollection",accessor.createUpdateRow(
							"SYS2_DoIpInterface",				// table
							"ID",									// idcolumn
							null,									// types
							new String[] { "DoIpInterface_DoipChannelCollection_ID" }));	// columns

					query.setNull(1,java.sql.Types.INTEGER);
					query.setLong(2,m_dbId);

					dbExecuteUpdate(query);
				}
				catch( SQLException e ) { m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) ); }
				catch( TresosDBException e ) { m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) ); }
			}
		}

		m_dbIsSetDoipChannelCollection = false;
	}

	/**
	 * Loads the channel collection of every DoIpInterface in one join of SYS2_TpConfig with
	 * SYS2_DoIpInterface over DoIpInterface_DoipChannelCollection_ID. Each result pair carries the
	 * referring interface ID, and the target is attached to that interface if it is cached. The
	 * class-wide flag in slot 0 stops later calls unless recurse is true.
	 */
	protected void dbLoadDoipChannelCollection(boolean recurse)
	{
		if( dbIsPersistent() ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized(accessor) {
				if(!recurse && cache.isLoaded(dbGetType(), 0)) return;

				List<String> dbLoadAttributesDoipChannelCollection = Arrays.asList("category", "uuid", "shortName");

				PreparedStatement query = accessor.getPreparedStatement("DoIpInterface_dbLoadDoipChannelCollection");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("DoIpInterface_dbLoadDoipChannelCollection",
								accessor.createSelectIdsFromJoin("SYS2_TpConfig", "ID", "TpConfig_Type", "SYS2_DoIpInterface", "ID", "DoIpInterface_DoipChannelCollection_ID", dbLoadAttributesDoipChannelCollection.toArray(new String[dbLoadAttributesDoipChannelCollection.size()])));

					List<Pair<Long, IDoIpTpConfig>> referencedIds = new ArrayList<Pair<Long, IDoIpTpConfig>>();

					DoIpTpConfig.dbClassLoadDoIpTpConfig(m_tresosDB, query, dbLoadAttributesDoipChannelCollection, recurse, referencedIds);

					// now set referenced
					m_doipChannelCollection = null;

					// This instance's field was cleared just before, so if no row refers to it the
					// reference stays null. The flag limits the fallback load of all interfaces to
					// one per call.
					boolean isDbClassLoadDoIpInterface = false;
					for(Pair<Long, IDoIpTpConfig> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IDoIpInterface other = (IDoIpInterface)cache.getEntity(dbGetType(),id);

						if(other == null && !isDbClassLoadDoIpInterface) {
							DoIpInterface.dbClassLoadDoIpInterface(m_tresosDB,false);
							isDbClassLoadDoIpInterface = true;
							other = (IDoIpInterface)cache.getEntity(dbGetType(),id);
						}

						// instanceof also rejects a null lookup when the interface is still
						// missing after the fallback load.
						if(other instanceof DoIpInterface) {
							((DoIpInterface)other).m_doipChannelCollection = referencedId.getLast();
							((DoIpInterface)other).m_dbIsSetDoipChannelCollection = true;
						}
					}

					// The slot is marked loaded only after success; on an exception it stays unset
					// and the next call queries again.
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveDoipChannelCollection(int ref)
	throws TresosDBException
	{
		if(dbIsPersistent() && m_doipChannelCollection != null)
			dbSetDoipChannelCollection(m_doipChannelCollection,ref);
	}

    
	/**
	 * Replaces the whole set. The current entries are copied first because removeSocketConnection
	 * changes the set behind the read-only view being iterated; then each new entry is added. A
	 * null argument just clears.
	 */
	protected void setSocketConnections_(Set<IStaticSocketConnection> socketConnections) {
		Set<? extends IStaticSocketConnection> entities = getSocketConnections();
		if(entities != null) {
			for(IStaticSocketConnection entity : new ArrayList<IStaticSocketConnection>(entities))
				removeSocketConnection(entity);
		}

		if(socketConnections != null) {
			for(IStaticSocketConnection entity : socketConnections) {
				addSocketConnection(entity);
			}
		}
	}

	/**
	 * Returns the live internal set under a narrower element type; adding to it directly writes no
	 * join row.
	 */
	protected LinkedHashSet<StaticSocketConnection> getSocketConnections_()
	{
		dbLoadSocketConnection(false);
		checkSocketConnection();

		@SuppressWarnings({ "unchecked", "rawtypes" })
		LinkedHashSet<StaticSocketConnection> result = (LinkedHashSet)m_socketConnections;
		return result;
	}

	/**
	 * Null throws via Assert. Loading first guarantees a non-null set. An entry already present is
	 * ignored; a new one must be in the same database, is added in memory and gets a join row if
	 * this entity is saved.
	 */
	@Override
	public void addSocketConnection(IStaticSocketConnection socketConnection)
	throws TresosDBException
	{
		Assert.assertNotNull("socketConnection", socketConnection);

		dbLoadSocketConnection(false);

		if(m_socketConnections.contains(socketConnection))
			return;

		checkAddSocketConnection(socketConnection);

		m_socketConnections.add(socketConnection);

		dbSetSocketConnection(socketConnection);
	}

	private void checkAddSocketConnection(IStaticSocketConnection socketConnection)
			throws TresosDBException
	{
		if(dbGetTresosDB() != null && socketConnection.dbGetTresosDB() != null
				&& dbGetTresosDB() != socketConnection.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Removing an absent entry does nothing; otherwise it leaves the set, and its join row is
	 * deleted only when both sides are saved and the link was recorded.
	 */
	@Override
	public void removeSocketConnection(IStaticSocketConnection socketConnection)
	throws TresosDBException
	{
		Assert.assertNotNull("socketConnection", socketConnection);

		dbLoadSocketConnection(false);

		if(!m_socketConnections.contains(socketConnection))
			return;

		m_socketConnections.remove(socketConnection);

		dbUnsetSocketConnection(socketConnection);
	}

	/**
	 * Drops the in-memory set and deletes every join row of this ID in one statement. Because the
	 * class-wide loaded flag is already set, the next access gets a fresh empty set rather than a
	 * reload.
	 */
	protected void unsetAllSocketConnection()
	throws TresosDBException
	{
		Set<? extends IStaticSocketConnection> socketConnections = m_socketConnections;
		m_socketConnections	= null;

		dbUnsetSocketConnection(socketConnections);
	}

	/**
	 * Returns a read-only view after pruning entries whose target lost its row.
	 */
	@Override
	public Set<? extends IStaticSocketConnection> getSocketConnections()
	throws TresosDBException
	{
		dbLoadSocketConnection(false);
		checkSocketConnection();
		return Collections.unmodifiableSet(m_socketConnections);
	}

	/**
	 * Collects entries whose target is no longer saved, removes them from memory and deletes their
	 * join rows in one statement.
	 */
	private void checkSocketConnection()
	throws TresosDBException
	{
		if(dbIsPersistent()) {
			Set<IStaticSocketConnection> dangling = null;
			for(IStaticSocketConnection socketConnection : m_socketConnections) {
				if(!socketConnection.dbIsPersistent()) {
					if(dangling == null)
						dangling = new HashSet<IStaticSocketConnection>();
					dangling.add(socketConnection);
				}
			}

			if(dangling != null) {
				m_socketConnections.removeAll(dangling);

				dbUnsetSocketConnections_Dangling(dangling);
			}
		}
	}
	
	@Override
	public boolean isSocketConnectionOptional()
	{
		return true;
	}
	
	private void dbSetSocketConnection(IStaticSocketConnection socketConnection)
	throws TresosDBException
	{
		dbSetSocketConnection(socketConnection, DB_SAVE_BOTH);
	}

	/**
	 * Targets whose join row is known to exist; prevents inserting the same pair twice.
	 */
	private HashSet<IStaticSocketConnection> m_dbIsSetSocketConnections = new HashSet<IStaticSocketConnection>(4);

	/**
	 * Inserts the pair of this ID and the target ID into the join table once per target. Throws
	 * CODE_STATE if this entity is saved but the target is not; SQL errors are queued and leave
	 * the target unrecorded, so a later save retries.
	 */
	private void dbSetSocketConnection(IStaticSocketConnection socketConnection, int ref)
	throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor)
			{

				if (!socketConnection.dbIsPersistent())
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DoIpInterface", "socketConnection", getNearestIdentifiableAsPath(), "IStaticSocketConnection"));

				if (!m_dbIsSetSocketConnections.contains(socketConnection))
				{

					long otherId = socketConnection.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("DoIpInterface_dbSetSocketConnection");

					try
					{
						if (query == null)
							query = accessor.createPreparedStatement("DoIpInterface_dbSetSocketConnection", accessor.createInsertRow(
									"REF2_DoIpInterface_socketConnection", // table
									null,
									new String[] { "ID", "DoIpInterface_SocketConnection_ID" })); // columns

						// Parameter order follows the insert's column list: ID first, then
						// DoIpInterface_SocketConnection_ID.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);

						dbExecuteUpdate(query);
						m_dbIsSetSocketConnections.add(socketConnection);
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

	/**
	 * The single-row delete needs both IDs, so it runs only when both sides are saved and the link
	 * was recorded; the record is dropped regardless.
	 */
	private void dbUnsetSocketConnection(IStaticSocketConnection socketConnection)
	{
		if (dbIsPersistent() && socketConnection.dbIsPersistent() && m_dbIsSetSocketConnections.contains(socketConnection))
		{

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("DoIpInterface_dbUnSetSocketConnection");

				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("DoIpInterface_dbUnSetSocketConnection", accessor.deleteRowById2("REF2_DoIpInterface_socketConnection", "ID", "DoIpInterface_SocketConnection_ID"));

					query.setLong(1, m_dbId);
					query.setLong(2, socketConnection.dbGetId());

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

		m_dbIsSetSocketConnections.remove(socketConnection);
	}

	/**
	 * Deletes this ID's join rows through an exclusion select against SYS2_StaticSocketConnection,
	 * one statement for all dangling entries, then forgets them.
	 */
	private void dbUnsetSocketConnections_Dangling(Set<IStaticSocketConnection> dangling)
	{
		if(dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DoIpInterface_dbUnSetSocketConnections_Dangling");

				try {
					if(query == null)	query = accessor.createPreparedStatement("DoIpInterface_dbUnSetSocketConnections_Dangling",accessor.deleteRowByExclusionSelect(
							"REF2_DoIpInterface_socketConnection",				// table
							"ID",									// idcolumn
							"DoIpInterface_SocketConnection_ID",
							"SYS2_StaticSocketConnection",									// table2
							"ID"));

					query.setLong(1, m_dbId);

					dbExecuteUpdate(query);
				}
				catch( SQLException e ) { m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) ); }
				catch( TresosDBException e ) { m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) ); }
			}
		}

		m_dbIsSetSocketConnections.removeAll(dangling);
	}

	/**
	 * Deletes all join rows with this ID; the tracking set loses exactly the given entries, none
	 * when the argument is null.
	 */
	private void dbUnsetSocketConnection(Set<? extends IStaticSocketConnection> socketConnections)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("DoIpInterface_dbUnSetAllSocketConnection");

				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("DoIpInterface_dbUnSetAllSocketConnection", accessor.deleteRowById("REF2_DoIpInterface_socketConnection", "ID"));

					query.setLong(1, m_dbId);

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

		if (socketConnections != null)
		{
			for (IStaticSocketConnection socketConnection : socketConnections)
			{
				m_dbIsSetSocketConnections.remove(socketConnection);
			}
		}
	}

	/**
	 * Loads the socket connections of all DoIpInterfaces in one join query and appends each target
	 * to its referring interface's set, recording the link as already written. With the slot-1
	 * flag set and recurse false it only ensures a non-null set; recurse true discards this
	 * instance's set and reloads. The set is non-null on return, also for a detached entity.
	 */
	protected void dbLoadSocketConnection(boolean recurse)
	{

		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor)
			{
				if (cache.isLoaded(dbGetType(), 1))
				{
					if (!recurse)
					{
						if (m_socketConnections == null)
							m_socketConnections = new LinkedHashSet<IStaticSocketConnection>();
						return;
					}
					else
						m_socketConnections = null;
				}

				// These columns are passed as the attribute list for the StaticSocketConnection
				// entities built from the join rows.
				List<String> dbLoadAttributesSocketConnection = Arrays.asList("category", "uuid", "shortName", "tcpRole", "tcpConnectTimeout");

				PreparedStatement query = accessor.getPreparedStatement("DoIpInterface_dbLoadSocketConnection");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("DoIpInterface_dbLoadSocketConnection", accessor.createSelectIdsFromJoin("SYS2_StaticSocketConnection", "ID", null, "REF2_DoIpInterface_socketConnection", "ID", "DoIpInterface_SocketConnection_ID", dbLoadAttributesSocketConnection.toArray(new String[dbLoadAttributesSocketConnection.size()])));
					}

					List<Pair<Long, IStaticSocketConnection>> referencedIds = new ArrayList<Pair<Long, IStaticSocketConnection>>();

					StaticSocketConnection.dbClassLoadStaticSocketConnection(m_tresosDB, query, dbLoadAttributesSocketConnection, recurse, referencedIds);

					boolean isDbClassLoadDoIpInterface = false;
					for (Pair<Long, IStaticSocketConnection> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						IDoIpInterface other = (IDoIpInterface) cache.getEntity(dbGetType(), id);

						if (other == null && !isDbClassLoadDoIpInterface)
						{
							DoIpInterface.dbClassLoadDoIpInterface(m_tresosDB, false);
							isDbClassLoadDoIpInterface = true;
							other = (IDoIpInterface) cache.getEntity(dbGetType(), id);
						}
						// Interfaces that are not cached even after the fallback load are skipped,
						// so their targets are not attached.
						if (other != null) {
							if (((DoIpInterface) other).m_socketConnections == null)
								((DoIpInterface) other).m_socketConnections = new LinkedHashSet<IStaticSocketConnection>();
							((DoIpInterface) other).m_socketConnections.add(referencedId.getLast());

							((DoIpInterface) other).m_dbIsSetSocketConnections.add(referencedId.getLast());
						}
					}

					cache.setLoaded(dbGetType(), 1);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		if (m_socketConnections == null)
			m_socketConnections = new LinkedHashSet<IStaticSocketConnection>();
	}

	/**
	 * Writes a join row for every held target not yet recorded; a never-loaded null set is
	 * replaced by an empty one without a database read.
	 */
	protected void dbSaveSocketConnection(int ref)
	throws TresosDBException
	{
		if( dbIsPersistent() ) {
			if( m_socketConnections != null ) {
				for(IStaticSocketConnection o : m_socketConnections)
					dbSetSocketConnection(o,ref);
			}
			else
				m_socketConnections = new LinkedHashSet<IStaticSocketConnection>();
		}
	}

    
	/**
	 * Replaces all DoIP connections: copies the current ones before removing them one by one, then
	 * adds each new bundle; null clears.
	 */
	protected void setDoipConnections_(Set<ISocketConnectionBundle> doipConnections) {
		Set<? extends ISocketConnectionBundle> entities = getDoipConnections();
		if(entities != null) {
			for(ISocketConnectionBundle entity : new ArrayList<ISocketConnectionBundle>(entities))
				removeDoipConnection(entity);
		}

		if(doipConnections != null) {
			for(ISocketConnectionBundle entity : doipConnections) {
				addDoipConnection(entity);
			}
		}
	}

	/**
	 * Live internal set with a narrower element type; direct changes to it are not written to
	 * REF2_DoIpInterface_doipConnection.
	 */
	protected LinkedHashSet<SocketConnectionBundle> getDoipConnections_()
	{
		dbLoadDoipConnection(false);
		checkDoipConnection();

		@SuppressWarnings({ "unchecked", "rawtypes" })
		LinkedHashSet<SocketConnectionBundle> result = (LinkedHashSet)m_doipConnections;
		return result;
	}

	/**
	 * Null throws via Assert. A bundle already held is ignored; a new one must be in the same
	 * database, is kept in memory and gets a join row if this entity is saved.
	 */
	@Override
	public void addDoipConnection(ISocketConnectionBundle doipConnection)
	throws TresosDBException
	{
		Assert.assertNotNull("doipConnection", doipConnection);

		dbLoadDoipConnection(false);

		if(m_doipConnections.contains(doipConnection))
			return;

		checkAddDoipConnection(doipConnection);

		m_doipConnections.add(doipConnection);

		dbSetDoipConnection(doipConnection);
	}

	private void checkAddDoipConnection(ISocketConnectionBundle doipConnection)
			throws TresosDBException
	{
		if(dbGetTresosDB() != null && doipConnection.dbGetTresosDB() != null
				&& dbGetTresosDB() != doipConnection.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * An absent bundle is ignored; a held one is dropped and its join row deleted when both sides
	 * are saved and the link was recorded.
	 */
	@Override
	public void removeDoipConnection(ISocketConnectionBundle doipConnection)
	throws TresosDBException
	{
		Assert.assertNotNull("doipConnection", doipConnection);

		dbLoadDoipConnection(false);

		if(!m_doipConnections.contains(doipConnection))
			return;

		m_doipConnections.remove(doipConnection);

		dbUnsetDoipConnection(doipConnection);
	}

	/**
	 * Deletes every DoIP connection row of this ID at once and leaves the field null; the next
	 * load only supplies an empty set because the class-wide flag is set.
	 */
	protected void unsetAllDoipConnection()
	throws TresosDBException
	{
		Set<? extends ISocketConnectionBundle> doipConnections = m_doipConnections;
		m_doipConnections	= null;

		dbUnsetDoipConnection(doipConnections);
	}

	/**
	 * Read-only view after pruning bundles that no longer have a row.
	 */
	@Override
	public Set<? extends ISocketConnectionBundle> getDoipConnections()
	throws TresosDBException
	{
		dbLoadDoipConnection(false);
		checkDoipConnection();
		return Collections.unmodifiableSet(m_doipConnections);
	}

	/**
	 * Bundles that lost their row are removed from memory and their join rows deleted with a
	 * single statement.
	 */
	private void checkDoipConnection()
	throws TresosDBException
	{
		if(dbIsPersistent()) {
			Set<ISocketConnectionBundle> dangling = null;
			for(ISocketConnectionBundle doipConnection : m_doipConnections) {
				if(!doipConnection.dbIsPersistent()) {
					if(dangling == null)
						dangling = new HashSet<ISocketConnectionBundle>();
					dangling.add(doipConnection);
				}
			}

			if(dangling != null) {
				m_doipConnections.removeAll(dangling);

				dbUnsetDoipConnections_Dangling(dangling);
			}
		}
	}
	
	@Override
	public boolean isDoipConnectionOptional()
	{
		return true;
	}
	
	private void dbSetDoipConnection(ISocketConnectionBundle doipConnection)
	throws TresosDBException
	{
		dbSetDoipConnection(doipConnection, DB_SAVE_BOTH);
	}

	/**
	 * Bundles whose join row is known to exist, so the insert runs once per bundle.
	 */
	private HashSet<ISocketConnectionBundle> m_dbIsSetDoipConnections = new HashSet<ISocketConnectionBundle>(4);

	/**
	 * A saved interface may only link saved bundles, else CODE_STATE is thrown. The insert writes
	 * this ID and the bundle ID; on an SQL error the bundle stays unrecorded and a later save
	 * retries.
	 */
	private void dbSetDoipConnection(ISocketConnectionBundle doipConnection, int ref)
	throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor)
			{

				if (!doipConnection.dbIsPersistent())
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DoIpInterface", "doipConnection", getNearestIdentifiableAsPath(), "ISocketConnectionBundle"));

				if (!m_dbIsSetDoipConnections.contains(doipConnection))
				{

					long otherId = doipConnection.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("DoIpInterface_dbSetDoipConnection");

					try
					{
						if (query == null)
							query = accessor.createPreparedStatement("DoIpInterface_dbSetDoipConnection", accessor.createInsertRow(
									"REF2_DoIpInterface_doipConnection", // table
									null,
									new String[] { "ID", "DoIpInterface_DoipConnection_ID" })); // columns

						query.setLong(1, m_dbId);
						query.setLong(2, otherId);

						dbExecuteUpdate(query);
						m_dbIsSetDoipConnections.add(doipConnection);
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

	/**
	 * Deletes the one join row identified by both IDs when both are saved and the link was
	 * recorded; the record is dropped in every case.
	 */
	private void dbUnsetDoipConnection(ISocketConnectionBundle doipConnection)
	{
		if (dbIsPersistent() && doipConnection.dbIsPersistent() && m_dbIsSetDoipConnections.contains(doipConnection))
		{

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("DoIpInterface_dbUnSetDoipConnection");

				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("DoIpInterface_dbUnSetDoipConnection", accessor.deleteRowById2("REF2_DoIpInterface_doipConnection", "ID", "DoIpInterface_DoipConnection_ID"));

					query.setLong(1, m_dbId);
					query.setLong(2, doipConnection.dbGetId());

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

		m_dbIsSetDoipConnections.remove(doipConnection);
	}

	/**
	 * One exclusion-select delete against SYS2_SocketConnectionBundle removes this ID's dangling
	 * rows; the dangling bundles are then forgotten.
	 */
	private void dbUnsetDoipConnections_Dangling(Set<ISocketConnectionBundle> dangling)
	{
		if(dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DoIpInterface_dbUnSetDoipConnections_Dangling");

				try {
					if(query == null)	query = accessor.createPreparedStatement("DoIpInterface_dbUnSetDoipConnections_Dangling",accessor.deleteRowByExclusionSelect(
							"REF2_DoIpInterface_doipConnection",				// table
							"ID",									// idcolumn
							"DoIpInterface_DoipConnection_ID",
							"SYS2_SocketConnectionBundle",									// table2
							"ID"));

					query.setLong(1, m_dbId);

					dbExecuteUpdate(query);
				}
				catch( SQLException e ) { m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) ); }
				catch( TresosDBException e ) { m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) ); }
			}
		}

		m_dbIsSetDoipConnections.removeAll(dangling);
	}

	/**
	 * Deletes all DoIP connection rows of this ID and forgets exactly the given bundles.
	 */
	private void dbUnsetDoipConnection(Set<? extends ISocketConnectionBundle> doipConnections)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("DoIpInterface_dbUnSetAllDoipConnection");

				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("DoIpInterface_dbUnSetAllDoipConnection", accessor.deleteRowById("REF2_DoIpInterface_doipConnection", "ID"));

					query.setLong(1, m_dbId);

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

		if (doipConnections != null)
		{
			for (ISocketConnectionBundle doipConnection : doipConnections)
			{
				m_dbIsSetDoipConnections.remove(doipConnection);
			}
		}
	}

	/**
	 * Loads the DoIP connections of all interfaces with one join over
	 * REF2_DoIpInterface_doipConnection and distributes them by referring ID, as the
	 * socket-connection loader does, using slot 2 of the class-wide flags. The set is non-null on
	 * return.
	 */
	protected void dbLoadDoipConnection(boolean recurse)
	{

		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor)
			{
				if (cache.isLoaded(dbGetType(), 2))
				{
					if (!recurse)
					{
						if (m_doipConnections == null)
							m_doipConnections = new LinkedHashSet<ISocketConnectionBundle>();
						return;
					}
					else
						m_doipConnections = null;
				}

				// Attribute columns requested for the SocketConnectionBundle entities built from
				// the join rows.
				List<String> dbLoadAttributesDoipConnection = Arrays.asList("shortName", "flowLabel", "pathMtuDiscoveryEnabled", "differentiatedServiceField", "udpChecksumHandling");

				PreparedStatement query = accessor.getPreparedStatement("DoIpInterface_dbLoadDoipConnection");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("DoIpInterface_dbLoadDoipConnection", accessor.createSelectIdsFromJoin("SYS2_SocketConnectionBundle", "ID", null, "REF2_DoIpInterface_doipConnection", "ID", "DoIpInterface_DoipConnection_ID", dbLoadAttributesDoipConnection.toArray(new String[dbLoadAttributesDoipConnection.size()])));
					}

					List<Pair<Long, ISocketConnectionBundle>> referencedIds = new ArrayList<Pair<Long, ISocketConnectionBundle>>();

					SocketConnectionBundle.dbClassLoadSocketConnectionBundle(m_tresosDB, query, dbLoadAttributesDoipConnection, recurse, referencedIds);

					boolean isDbClassLoadDoIpInterface = false;
					for (Pair<Long, ISocketConnectionBundle> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						IDoIpInterface other = (IDoIpInterface) cache.getEntity(dbGetType(), id);

						if (other == null && !isDbClassLoadDoIpInterface)
						{
							DoIpInterface.dbClassLoadDoIpInterface(m_tresosDB, false);
							isDbClassLoadDoIpInterface = true;
							other = (IDoIpInterface) cache.getEntity(dbGetType(), id);
						}
						if (other != null) {
							if (((DoIpInterface) other).m_doipConnections == null)
								((DoIpInterface) other).m_doipConnections = new LinkedHashSet<ISocketConnectionBundle>();
							((DoIpInterface) other).m_doipConnections.add(referencedId.getLast());

							((DoIpInterface) other).m_dbIsSetDoipConnections.add(referencedId.getLast());
						}
					}

					cache.setLoaded(dbGetType(), 2);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		if (m_doipConnections == null)
			m_doipConnections = new LinkedHashSet<ISocketConnectionBundle>();
	}

	/**
	 * Writes a join row for each held bundle not yet recorded; a null set becomes an empty one
	 * without reading the database.
	 */
	protected void dbSaveDoipConnection(int ref)
	throws TresosDBException
	{
		if( dbIsPersistent() ) {
			if( m_doipConnections != null ) {
				for(ISocketConnectionBundle o : m_doipConnections)
					dbSetDoipConnection(o,ref);
			}
			else
				m_doipConnections = new LinkedHashSet<ISocketConnectionBundle>();
		}
	}

    
    /**
     * Protected alias for setDoIpConfig.
     */
    protected void setDoIpConfig_(IDoIpConfig doIpConfig)
    {
    	setDoIpConfig(doIpConfig);
    }
    
    /**
     * Unlike the other reference getters, no pruning check runs here. The cast throws if a
     * different IDoIpConfig implementation is held.
     */
    protected DoIpConfig getDoIpConfig_() { 
		dbLoadDoIpConfig(false);
		return (DoIpConfig)m_doIpConfig;
	}

    /**
     * The public entry validates the new parent and then hands over to nonRecursiveSetDoIpConfig;
     * setting the current parent again is a no-op.
     */
    @Override
	public void setDoIpConfig(IDoIpConfig doIpConfig)
	throws TresosDBException
	{
		dbLoadDoIpConfig(false);

		if( m_doIpConfig == doIpConfig ) return;

		checkSetDoIpConfig(doIpConfig);
		
		nonRecursiveSetDoIpConfig(doIpConfig);
	}
    
    /**
     * Moves this interface under a new DoIpConfig or detaches it. The old parent drops it through
     * nonRecursiveRemoveDoipInterface. With null the entity is deleted from the database via
     * dbUnsetDoIpConfig and bound to no database, children included; with a new parent it
     * registers there, takes the parent's database and links.
     */
    public void nonRecursiveSetDoIpConfig(IDoIpConfig doIpConfig)
	throws TresosDBException
	{
		dbLoadDoIpConfig(false);

		if( m_doIpConfig == doIpConfig ) return;
		
		IDoIpConfig old = m_doIpConfig;
		
		if(old instanceof DoIpConfig) ((DoIpConfig)old).nonRecursiveRemoveDoipInterface(this);
		
		if(doIpConfig == null) {
			m_doIpConfig = null;
			
			dbUnsetDoIpConfig(old);
			
			// Propagates the detached state to the routing-activation children through
			// dbSetTresosDB.
			dbSetTresosDB(null);
		}
		
		m_doIpConfig = doIpConfig;

		if(m_doIpConfig != null) {
			if(m_doIpConfig instanceof DoIpConfig) ((DoIpConfig)m_doIpConfig).nonRecursiveAddDoipInterface(this);
			// This entity and its loaded children take over the parent's database before the link
			// is made.
			dbSetTresosDB(m_doIpConfig.dbGetTresosDB());
			dbSetDoIpConfig(m_doIpConfig);
		}
	}

	/**
	 * Null is allowed. An entity already in a database without a parent counts as a root and
	 * cannot be given one; a non-null parent must not be in another database.
	 */
	private void checkSetDoIpConfig(IDoIpConfig doIpConfig) throws TresosDBException
	{
		if( doIpConfig == null ) return;

		if( dbGetTresosDB() != null && !modelHasParent() )
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");

		if( dbGetTresosDB() != null && doIpConfig.dbGetTresosDB() != null && dbGetTresosDB() != doIpConfig.dbGetTresosDB() )
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Detaching from the parent deletes this entity's row, as nonRecursiveSetDoIpConfig(null)
	 * shows.
	 */
	protected void unsetAllDoIpConfig()
	throws TresosDBException
	{
		setDoIpConfig(null);
	}

	@Override
	public IDoIpConfig getDoIpConfig()
	throws TresosDBException
	{
		dbLoadDoIpConfig(false);
		return m_doIpConfig;
	}

	@Override
	public IDoIpConfig getValidDoIpConfig()
	throws TresosDBException
	{
		// Throws the query exception when the entity has no parent.
		if(!isDoIpConfigValid()) throw newInvalidQueryException("DoIpConfig");

		return getDoIpConfig();
	}

	@Override
	public boolean isDoIpConfigValid()
	throws TresosDBException
	{
		return getDoIpConfig() != null;
	}
	
	@Override
	public boolean isDoIpConfigOptional()
	{
		return true;
	}

	private void dbSetDoIpConfig(IDoIpConfig doIpConfig)
	throws TresosDBException
	{
		dbSetDoIpConfig(doIpConfig,DB_SAVE_BOTH);
	}

	private void dbSetDoIpConfig(IDoIpConfig doIpConfig,int ref)
	throws TresosDBException
	{
	}

	/**
	 * Unsetting the parent link is carried out by deleting this entity from the database.
	 */
	private void dbUnsetDoIpConfig(IDoIpConfig doIpConfig)
	{
		dbDelete();
	}

	/**
	 * Loads the owning DoIpConfig of every DoIpInterface in one join query under slot 3 and
	 * assigns each to its referring interface. Afterwards the short-name cache is cleared.
	 */
	protected void dbLoadDoIpConfig(boolean recurse)
	{
		if( dbIsPersistent() ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized(accessor) {
				if(!recurse && cache.isLoaded(dbGetType(), 3)) return;

				// No attribute columns are requested for the DoIpConfig rows.
				List<String> dbLoadAttributesDoIpConfig = Arrays.asList();

				PreparedStatement query = accessor.getPreparedStatement("DoIpInterface_dbLoadDoIpConfig");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("DoIpInterface_dbLoadDoIpConfig",
								accessor.createSelectIdsFromJoin("SYS2_DoIpConfig", "ID", null, "SYS2_DoIpInterface", "ID", "DoIpConfig_DoipInterface_ID", dbLoadAttributesDoIpConfig.toArray(new String[dbLoadAttributesDoIpConfig.size()])));

					List<Pair<Long, IDoIpConfig>> referencedIds = new ArrayList<Pair<Long, IDoIpConfig>>();

					DoIpConfig.dbClassLoadDoIpConfig(m_tresosDB, query, dbLoadAttributesDoIpConfig, recurse, referencedIds);

					// now set referenced
					m_doIpConfig = null;

					boolean isDbClassLoadDoIpInterface = false;
					for(Pair<Long, IDoIpConfig> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IDoIpInterface other = (IDoIpInterface)cache.getEntity(dbGetType(),id);

						if(other == null && !isDbClassLoadDoIpInterface) {
							DoIpInterface.dbClassLoadDoIpInterface(m_tresosDB,false);
							isDbClassLoadDoIpInterface = true;
							other = (IDoIpInterface)cache.getEntity(dbGetType(),id);
						}

						// instanceof filters out interfaces that are still missing after the
						// fallback load.
						if(other instanceof DoIpInterface) {
							((DoIpInterface)other).m_doIpConfig = referencedId.getLast();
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

	protected void dbSaveDoIpConfig(int ref)
	throws TresosDBException
	{
		if(dbIsPersistent() && m_doIpConfig != null)
			dbSetDoIpConfig(m_doIpConfig,ref);
	}

    
	/**
	 * Removes every current child, each losing its back-link, then adds the new ones; a name clash
	 * among the new children throws on add.
	 */
	protected void setDoIpRoutingActivations_(Map<String,IDoIpRoutingActivation> doIpRoutingActivations) {
		Map<String, ? extends IDoIpRoutingActivation> entities = getDoIpRoutingActivations();
		if(entities != null) {
			for(IDoIpRoutingActivation entity : new ArrayList<IDoIpRoutingActivation>(entities.values()))
				removeDoIpRoutingActivation(entity);
		}

		if(doIpRoutingActivations != null) {
			for(IDoIpRoutingActivation entity : doIpRoutingActivations.values()) {
				addDoIpRoutingActivation(entity);
			}
		}
	}

	/**
	 * Returns the live internal map under the implementation type; changes to it write nothing to
	 * the database.
	 */
	protected LinkedHashMap<String,DoIpRoutingActivation> getDoIpRoutingActivations_()
	{
		dbLoadDoIpRoutingActivation(false);

		@SuppressWarnings({ "unchecked", "rawtypes" })
		LinkedHashMap<String,DoIpRoutingActivation> result = (LinkedHashMap)m_doIpRoutingActivations;
		return result;
	}

	/**
	 * Null or unnamed children fail the Assert. A child already registered under its name is
	 * accepted silently; another child with that name throws CODE_DUPLICATE_ENTRY naming the
	 * existing child's path. The map entry itself is not made here but through
	 * nonRecursiveSetDoIpInterface on the child.
	 */
	@Override
	public void addDoIpRoutingActivation(IDoIpRoutingActivation doIpRoutingActivation)
	throws TresosDBException
	{
		Assert.assertNotNull("doIpRoutingActivation", doIpRoutingActivation);
		Assert.assertNotEmpty("doIpRoutingActivation.getShortName()", doIpRoutingActivation.getShortName());

		dbLoadDoIpRoutingActivation(false);

		if(m_doIpRoutingActivations.containsKey(doIpRoutingActivation.getShortName())) {
			if( m_doIpRoutingActivations.get(doIpRoutingActivation.getShortName()) == doIpRoutingActivation ) return;

			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,"A child with the short name "+doIpRoutingActivation.getShortName()+" already exists in "+((IIdentifiableClassEntity)m_doIpRoutingActivations.get(doIpRoutingActivation.getShortName())).modelGetAsPath());
		}

		checkAddDoIpRoutingActivation(doIpRoutingActivation);

		((DoIpRoutingActivation)doIpRoutingActivation).nonRecursiveSetDoIpInterface(this);
	}
	
	/**
	 * Puts the child under its short name, writes its back-link when this entity is saved and
	 * clears the short-name cache. There is no duplicate check, so an existing entry with the same
	 * name is replaced.
	 */
	public void nonRecursiveAddDoIpRoutingActivation(IDoIpRoutingActivation doIpRoutingActivation)
	throws TresosDBException
	{
		dbLoadDoIpRoutingActivation(false);
		m_doIpRoutingActivations.put(doIpRoutingActivation.getShortName(), doIpRoutingActivation);
		
		dbSetDoIpRoutingActivation(doIpRoutingActivation);
		
		clearShortNameCache();
	}

	/**
	 * A child already in a database but without a parent counts as a root and is refused; a child
	 * from another database is refused; identifiable children also go through
	 * checkAddNewShortNameChild.
	 */
	private void checkAddDoIpRoutingActivation(IDoIpRoutingActivation doIpRoutingActivation) throws TresosDBException
	{
		if(doIpRoutingActivation == null) return;

		IClassEntity parent = ((IClassEntity)doIpRoutingActivation).modelGetParent();
		if( doIpRoutingActivation.dbGetTresosDB() != null && parent == null )
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add root entity as child");

		if( dbGetTresosDB() != null &&  doIpRoutingActivation.dbGetTresosDB() != null && dbGetTresosDB() != doIpRoutingActivation.dbGetTresosDB() )
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");

		if( doIpRoutingActivation instanceof IIdentifiableClassEntity ) checkAddNewShortNameChild((IIdentifiableClassEntity)doIpRoutingActivation);
	}

	/**
	 * The entry is found by short name only, so whichever child is stored under that name leaves
	 * the map; the passed child is then unlinked with setDoIpInterface(null) and its back-link
	 * column cleared.
	 */
	@Override
	public void removeDoIpRoutingActivation(IDoIpRoutingActivation doIpRoutingActivation)
	throws TresosDBException
	{
		Assert.assertNotNull("doIpRoutingActivation", doIpRoutingActivation);
		Assert.assertNotEmpty("doIpRoutingActivation.getShortName()", doIpRoutingActivation.getShortName());

		dbLoadDoIpRoutingActivation(false);

		if(m_doIpRoutingActivations.containsKey(doIpRoutingActivation.getShortName())) {
			m_doIpRoutingActivations.remove(doIpRoutingActivation.getShortName());

			doIpRoutingActivation.setDoIpInterface(null);

			dbUnsetDoIpRoutingActivation(doIpRoutingActivation);

			clearShortNameCache();
		}
	}

	/**
	 * Like removeDoIpRoutingActivation but without calling back into the child.
	 */
	public void nonRecursiveRemoveDoIpRoutingActivation(IDoIpRoutingActivation doIpRoutingActivation)
	throws TresosDBException
	{
		Assert.assertNotNull("doIpRoutingActivation", doIpRoutingActivation);
		Assert.assertNotEmpty("doIpRoutingActivation.getShortName()", doIpRoutingActivation.getShortName());

		dbLoadDoIpRoutingActivation(false);

		if(m_doIpRoutingActivations.containsKey(doIpRoutingActivation.getShortName())) {
			m_doIpRoutingActivations.remove(doIpRoutingActivation.getShortName());
			
			dbUnsetDoIpRoutingActivation(doIpRoutingActivation);

			clearShortNameCache();
		}
	}

	/**
	 * Re-keys one child while keeping order by rebuilding the map; for children A, B, C renaming B
	 * to X gives A, X, C. Throws if the child is not registered under its current short name or
	 * newShortName is taken. The child's own short name is not changed here.
	 */
	@Deprecated
	@Internal
	public void renameDoIpRoutingActivation(IDoIpRoutingActivation doIpRoutingActivation,String newShortName)
	throws TresosDBException
	{
		Assert.assertNotNull("doIpRoutingActivation", doIpRoutingActivation);
		Assert.assertNotEmpty("newShortName", newShortName);

		dbLoadDoIpRoutingActivation(false);

		if(m_doIpRoutingActivations.get(doIpRoutingActivation.getShortName()) != doIpRoutingActivation) throw new TresosDBException(TresosDBException.CODE_MODEL,"unknown child");
		if(m_doIpRoutingActivations.containsKey(newShortName)) throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,"A child with this short name already exists");

		LinkedHashMap<String,IDoIpRoutingActivation> newDoIpRoutingActivations = new LinkedHashMap<String,IDoIpRoutingActivation>(m_doIpRoutingActivations.size());
		for(IDoIpRoutingActivation child : m_doIpRoutingActivations.values()) {
			String shortname = child == doIpRoutingActivation ? newShortName : child.getShortName();
			newDoIpRoutingActivations.put(shortname, child);
		}
		m_doIpRoutingActivations = newDoIpRoutingActivations;

		clearShortNameCache();
	}

	/**
	 * Unlinks every child in memory and in the database, then empties the map; a null map after
	 * loading means there is nothing to unlink.
	 */
	protected void unsetAllDoIpRoutingActivation()
	throws TresosDBException {
		dbLoadDoIpRoutingActivation(false);

		if( m_doIpRoutingActivations == null ) return;

		for(IDoIpRoutingActivation doIpRoutingActivation : new ArrayList<IDoIpRoutingActivation>(m_doIpRoutingActivations.values())) { // avoid ConcurrentModificationException
			doIpRoutingActivation.setDoIpInterface(null);

			dbUnsetDoIpRoutingActivation(doIpRoutingActivation);
		}
		m_doIpRoutingActivations.clear();

		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends IDoIpRoutingActivation> getDoIpRoutingActivations()
	throws TresosDBException
	{
		dbLoadDoIpRoutingActivation(false);
		return Collections.unmodifiableMap(m_doIpRoutingActivations);
	}
	
	@Override
	public boolean isDoIpRoutingActivationOptional()
	{
		return true;
	}
	
	private void dbSetDoIpRoutingActivation(IDoIpRoutingActivation doIpRoutingActivation)
	throws TresosDBException
	{
		dbSetDoIpRoutingActivation(doIpRoutingActivation,DB_SAVE_BOTH);
	}

	/**
	 * Children whose back-link column is known to point at this entity.
	 */
	private HashSet<IDoIpRoutingActivation> m_dbIsSetDoIpRoutingActivations = new HashSet<IDoIpRoutingActivation>(4);

	/**
	 * Writes this entity's ID into the child's DoIpInterface_DoIpRoutingActivation_ID column once
	 * per child. SQL errors are queued and leave the child unrecorded so the next save retries.
	 */
	private void dbSetDoIpRoutingActivation(IDoIpRoutingActivation doIpRoutingActivation,int ref)
	throws TresosDBException
	{
		if(dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized(accessor) {
				// A child without a row is saved first so that it has an ID to link. With ref == DB_SAVE_ASSOCIATIONS
				// a persistent child is saved again as well.
				if(!doIpRoutingActivation.dbIsPersistent())
					((IPersistentEntity)doIpRoutingActivation).dbSave(m_tresosDB,ref);
				else if(ref == DB_SAVE_ASSOCIATIONS)
					((IPersistentEntity)doIpRoutingActivation).dbSave(m_tresosDB,ref);

				if(m_dbIsSetDoIpRoutingActivations.contains(doIpRoutingActivation) == false) {
					long otherId = doIpRoutingActivation.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("DoIpInterface_dbSetDoIpRoutingActivation");

					try {
						if(query == null)	query = accessor.createPreparedStatement("DoIpInterface_dbSetDoIpRoutingActivation",accessor.createUpdateRow(
								"SYS2_DoIpRoutingActivation",			// table
								"ID",									// idcolumn
								null,									// types
								new String[] { "DoIpInterface_DoIpRoutingActivation_ID" }));	// columns

						// Parameter 1 is the column value, this entity's ID; parameter 2 is the
						// child's row ID for the WHERE clause.
						query.setLong(1,m_dbId);
						query.setLong(2,otherId);

						dbExecuteUpdate(query);
						m_dbIsSetDoIpRoutingActivations.add(doIpRoutingActivation);
					}
					catch( SQLException e ) { m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) ); }
					catch( TresosDBException e ) { m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) ); }
				}
			}
		}
	}

	/**
	 * Writes NULL into the child's back-link column with the same update statement; skipped unless
	 * both sides are saved and the link was recorded, while the record is dropped in every case.
	 */
	private void dbUnsetDoIpRoutingActivation(IDoIpRoutingActivation doIpRoutingActivation)
	{
		if(dbIsPersistent() && doIpRoutingActivation.dbIsPersistent() && m_dbIsSetDoIpRoutingActivations.contains(doIpRoutingActivation)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized(accessor) {
				long otherId = doIpRoutingActivation.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("DoIpInterface_dbSetDoIpRoutingActivation");

				try {
					if(query == null)	query = accessor.createPreparedStatement("DoIpInterface_dbSetDoIpRoutingActivation",accessor.createUpdateRow(
							"SYS2_DoIpRoutingActivation",			// table
							"ID",									// idcolumn
							null,									// types
							new String[] { "DoIpInterface_DoIpRoutingActivation_ID" }));	// columns

					query.setNull(1,java.sql.Types.INTEGER);
					query.setLong(2,otherId);

					dbExecuteUpdate(query);
				}
				catch( SQLException e ) { m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) ); }
				catch( TresosDBException e ) { m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) ); }
			}
		}

		m_dbIsSetDoIpRoutingActivations.remove(doIpRoutingActivation);
	}

	/**
	 * Selects all routing-activation rows together with their referring interface ID under slot 4
	 * and distributes them by short name. Rows pointing at this entity go straight into its own
	 * map without a cache lookup; the others go to the cached interface they name.
	 */
	protected void dbLoadDoIpRoutingActivation(boolean recurse)
	{
		if( dbIsPersistent() ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized(accessor) {
				if(cache.isLoaded(dbGetType(), 4)) {
					if(!recurse) {
						if(m_doIpRoutingActivations == null)	m_doIpRoutingActivations = new LinkedHashMap<String,IDoIpRoutingActivation>();
						return;
					}
					else
						m_doIpRoutingActivations = null;
				}

				List<String> dbLoadAttributesDoIpRoutingActivation = Arrays.asList("category", "uuid", "shortName");

				PreparedStatement query = accessor.getPreparedStatement("DoIpInterface_dbLoadDoIpRoutingActivation");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("DoIpInterface_dbLoadDoIpRoutingActivation",
								accessor.createSelectRow("SYS2_DoIpRoutingActivation", "ID", null, "DoIpInterface_DoIpRoutingActivation_ID", dbLoadAttributesDoIpRoutingActivation.toArray(new String[dbLoadAttributesDoIpRoutingActivation.size()])));

					List<Pair<Long, IDoIpRoutingActivation>> referencedIds = new ArrayList<Pair<Long, IDoIpRoutingActivation>>();

					DoIpRoutingActivation.dbClassLoadIdentifiableDoIpRoutingActivation(m_tresosDB, query, dbLoadAttributesDoIpRoutingActivation, recurse, referencedIds);

					// now set referenced
					boolean isDbClassLoadDoIpInterface = false;
					for(Pair<Long, IDoIpRoutingActivation> entry : referencedIds) {
						long id = entry.getFirst();
						// Rows for this ID skip the cache lookup, since this instance is the one
						// being filled.
						if(id == m_dbId) {
							if(m_doIpRoutingActivations == null)	m_doIpRoutingActivations = new LinkedHashMap<String,IDoIpRoutingActivation>();
							m_doIpRoutingActivations.put(entry.getLast().getShortName(),entry.getLast());
							m_dbIsSetDoIpRoutingActivations.add(entry.getLast());
							continue;
						}
						IDoIpInterface other = (IDoIpInterface)cache.getEntity(dbGetType(),id);

						if(other == null && !isDbClassLoadDoIpInterface) {
							DoIpInterface.dbClassLoadDoIpInterface(m_tresosDB,false);
							isDbClassLoadDoIpInterface = true;
							other = (IDoIpInterface)cache.getEntity(dbGetType(),id);
						}

						if(other instanceof DoIpInterface) {
							if(((DoIpInterface)other).m_doIpRoutingActivations == null)	((DoIpInterface)other).m_doIpRoutingActivations = new LinkedHashMap<String,IDoIpRoutingActivation>();
							((DoIpInterface)other).m_doIpRoutingActivations.put(entry.getLast().getShortName(),entry.getLast());
							((DoIpInterface)other).m_dbIsSetDoIpRoutingActivations.add(entry.getLast());
						}
					}

					cache.setLoaded(dbGetType(), 4);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// The final null check runs under this object's lock, so the map is non-null on return
		// even for a detached entity.
		synchronized(this) {
			if(m_doIpRoutingActivations == null)	m_doIpRoutingActivations = new LinkedHashMap<String,IDoIpRoutingActivation>();
		}
	}

	/**
	 * Links every held child, saving children without a row first; a never-loaded null map becomes
	 * an empty one.
	 */
	protected void dbSaveDoIpRoutingActivation(int ref)
	throws TresosDBException
	{
		if( dbIsPersistent() ) {
			if( m_doIpRoutingActivations != null ) {
				for(IDoIpRoutingActivation o : m_doIpRoutingActivations.values())
					dbSetDoIpRoutingActivation(o,ref);
			}
			else
				m_doIpRoutingActivations = new LinkedHashMap<String,IDoIpRoutingActivation>();
		}
	}

    
	/**
	 * Lists the entity types that may contain a DoIpInterface in the model.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(IARPackage.class,IAUTOSAR.class,IDoIpConfig.class,IEcuInstance.class);
	}

	/**
	 * The parent comes only from the DoIpConfig reference; without one the entity counts as a
	 * root, which checkSetDoIpConfig and dbSave rely on.
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent = (IClassEntity)getDoIpConfig();
		if(parent != null) return parent;
		
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	/**
	 * Creates a detached, unnamed instance through the protected constructor.
	 */
	@Override
	public IClassEntity newInstance() {
		return new DoIpInterface();
	}

	/**
	 * Names the containment role of a child: only a routing activation whose parent is this
	 * interface is called doIpRoutingActivation; anything else yields null.
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		if( entity instanceof IDoIpRoutingActivation 
		 && entity.modelGetParent() == this ) {
			return "doIpRoutingActivation";
		}

		return null;
	}

	public boolean modelAcceptsChilds() { return true; }

	private static List<String> s_modelChildNames = null;

	/**
	 * Built on first call and then reused as a read-only list.
	 */
	@Override
	public List<String> modelGetChildNames() {
		if(s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(
				"doIpRoutingActivation"
		);

			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}

		return s_modelChildNames;
	}

	/**
	 * Loads the children first, so the list reflects the database for a saved entity.
	 */
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		results.addAll(getDoIpRoutingActivations_().values());

		return results;
	}

	/**
	 * doIpRoutingActivation is the only known child name; any other throws CODE_INVALID_TYPE, and
	 * a null name throws NullPointerException from the switch on a string.
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		switch(name) {
			case "doIpRoutingActivation": {
				results.addAll(getDoIpRoutingActivations_().values());
				return results;
			}

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Checks the child type before delegating, so a wrong type throws CODE_INVALID_TYPE instead of
	 * a ClassCastException.
	 */
	@Override
	public void modelAddChild(String name,IClassEntity child)
	{
		switch(name) {
			case "doIpRoutingActivation":
				if(!(child instanceof IDoIpRoutingActivation)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDoIpRoutingActivation.class.getSimpleName());
				addDoIpRoutingActivation((IDoIpRoutingActivation)child);
				return;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name,IClassEntity child)
	{
		switch(name) {
			case "doIpRoutingActivation":
				if(!(child instanceof IDoIpRoutingActivation)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDoIpRoutingActivation.class.getSimpleName());
				removeDoIpRoutingActivation((IDoIpRoutingActivation)child);
				return;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Routing activations form a multi-valued, unordered child role that cannot be split.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch(name) {
			case "doIpRoutingActivation":
				return false;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch(name) {
			case "doIpRoutingActivation":
				return false;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch(name) {
			case "doIpRoutingActivation":
				return false;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	private static List<String> s_modelReferenceNames = null;

	/**
	 * Maps the child role name to the interface its children implement.
	 */
	public Class<?> modelGetChildType(String name)
	{
		switch(name) {
			case "doIpRoutingActivation": 
				return IDoIpRoutingActivation.class;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Lists the three references; the owning DoIpConfig is a parent, not a reference, and is left
	 * out.
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		if(s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(
				"doipChannelCollection",
				"socketConnection",
				"doipConnection"
		);

			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}

		return s_modelReferenceNames;
	}

	/**
	 * Collects the channel collection, then socket connections, then DoIP connections, each
	 * through the pruning getters.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		if( getDoipChannelCollection() != null )
			results.add((IClassEntity)getDoipChannelCollection());

		results.addAll((Collection<? extends IClassEntity>)(Collection)getSocketConnections());

		results.addAll((Collection<? extends IClassEntity>)(Collection)getDoipConnections());

		return results;
	}

	/**
	 * Same as modelGetReferences but for one named reference; an unknown name throws
	 * CODE_INVALID_TYPE.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		switch(name) {
			case "doipChannelCollection":
				if( getDoipChannelCollection() != null )
					results.add((IClassEntity)getDoipChannelCollection());
				break;

			case "socketConnection": {
				results.addAll((Collection<? extends IClassEntity>)(Collection)getSocketConnections());
				break;
			}

			case "doipConnection": {
				results.addAll((Collection<? extends IClassEntity>)(Collection)getDoipConnections());
				break;
			}

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}

		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch(name) {
			case "doipChannelCollection":
				return false;

			case "socketConnection":
				return false;

			case "doipConnection":
				return false;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * All three references answer true here.
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch(name) {
			case "doipChannelCollection":
				return true;

			case "socketConnection":
				return true;

			case "doipConnection":
				return true;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch(name) {
			case "doipChannelCollection":
				return false;

			case "socketConnection":
				return false;

			case "doipConnection":
				return false;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * doipChannelCollection replaces the current target, while the two multi-valued references add
	 * to their sets; each type is checked before the call.
	 */
	@Override
	public void modelAddReference(String name,IClassEntity ref)
	{
		switch(name) {
			case "doipChannelCollection":
				if( !(ref instanceof IDoIpTpConfig) ) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDoIpTpConfig.class.getSimpleName());
				setDoipChannelCollection((IDoIpTpConfig)ref);
				break;

			case "socketConnection":
				if( !(ref instanceof IStaticSocketConnection) ) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IStaticSocketConnection.class.getSimpleName());
				addSocketConnection((IStaticSocketConnection)ref);
				break;

			case "doipConnection":
				if( !(ref instanceof ISocketConnectionBundle) ) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISocketConnectionBundle.class.getSimpleName());
				addDoipConnection((ISocketConnectionBundle)ref);
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * For doipChannelCollection the reference is cleared whatever object of the right type is
	 * passed; the sets remove exactly the given entry.
	 */
	@Override
	public void modelRemoveReference(String name,IClassEntity ref)
	{
		switch(name) {
			case "doipChannelCollection":
				if( !(ref instanceof IDoIpTpConfig) ) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDoIpTpConfig.class.getSimpleName());
				setDoipChannelCollection(null);
				break;

			case "socketConnection":
				if( !(ref instanceof IStaticSocketConnection) ) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IStaticSocketConnection.class.getSimpleName());
				removeSocketConnection((IStaticSocketConnection)ref);
				break;

			case "doipConnection":
				if( !(ref instanceof ISocketConnectionBundle) ) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISocketConnectionBundle.class.getSimpleName());
				removeDoipConnection((ISocketConnectionBundle)ref);
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Only doipChannelCollection holds a single target; the two connection references are sets.
	 */
	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch(name) {
			case "doipChannelCollection":
				return true;

			case "socketConnection":
				return false;

			case "doipConnection":
				return false;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name)
	{
		switch(name) {
			case "doipChannelCollection": 
				return IDoIpTpConfig.class;

			case "socketConnection":
			return IStaticSocketConnection.class;

			case "doipConnection":
			return ISocketConnectionBundle.class;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Same names and order as the column lists of dbLoad and dbSave.
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		if(s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(
				"category",
				"uuid",
				"shortName",
				"isActivationLineDependent",
				"useMacAddressForIdentification",
				"initialVehicleAnnouncementTime",
				"maxTesterConnections",
				"aliveCheckResponseTimeout",
				"generalInactivityTime",
				"initialInactivityTime",
				"vehicleAnnouncementCount",
				"vehicleAnnouncementInterval",
				"useVehicleIdentificationSyncStatus"
		);

			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}

		return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list for an invalid attribute and one boxed element otherwise; an unknown
	 * name throws CODE_INVALID_TYPE.
	 */
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();

		switch(name) {
			case "category":
				if( isCategoryValid() )
					results.add(getCategory());
				break;

			case "uuid":
				if( isUuidValid() )
					results.add(getUuid());
				break;

			case "shortName":
				if( isShortNameValid() )
					results.add(getShortName());
				break;

			case "isActivationLineDependent":
				if( isIsActivationLineDependentValid() )
				results.add(getIsActivationLineDependent());
				break;

			case "useMacAddressForIdentification":
				if( isUseMacAddressForIdentificationValid() )
				results.add(getUseMacAddressForIdentification());
				break;

			case "initialVehicleAnnouncementTime":
				if( isInitialVehicleAnnouncementTimeValid() )
				results.add(getInitialVehicleAnnouncementTime());
				break;

			case "maxTesterConnections":
				if( isMaxTesterConnectionsValid() )
				results.add(getMaxTesterConnections());
				break;

			case "aliveCheckResponseTimeout":
				if( isAliveCheckResponseTimeoutValid() )
				results.add(getAliveCheckResponseTimeout());
				break;

			case "generalInactivityTime":
				if( isGeneralInactivityTimeValid() )
				results.add(getGeneralInactivityTime());
				break;

			case "initialInactivityTime":
				if( isInitialInactivityTimeValid() )
				results.add(getInitialInactivityTime());
				break;

			case "vehicleAnnouncementCount":
				if( isVehicleAnnouncementCountValid() )
				results.add(getVehicleAnnouncementCount());
				break;

			case "vehicleAnnouncementInterval":
				if( isVehicleAnnouncementIntervalValid() )
				results.add(getVehicleAnnouncementInterval());
				break;

			case "useVehicleIdentificationSyncStatus":
				if( isUseVehicleIdentificationSyncStatusValid() )
				results.add(getUseVehicleIdentificationSyncStatus());
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}

		return results;
	}

	/**
	 * Skips invalid attributes, so positions shift: if uuid is invalid, shortName lands at index 1
	 * instead of 2, and callers cannot rely on fixed indices.
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();

		if( isCategoryValid() )
			results.add(getCategory());

		if( isUuidValid() )
			results.add(getUuid());

		if( isShortNameValid() )
			results.add(getShortName());

		if( isIsActivationLineDependentValid() )
			results.add(getIsActivationLineDependent());

		
		if( isUseMacAddressForIdentificationValid() )
			results.add(getUseMacAddressForIdentification());


		if( isInitialVehicleAnnouncementTimeValid() )
			results.add(getInitialVehicleAnnouncementTime());


		if( isMaxTesterConnectionsValid() )
			results.add(getMaxTesterConnections());


		if( isAliveCheckResponseTimeoutValid() )
			results.add(getAliveCheckResponseTimeout());


		if( isGeneralInactivityTimeValid() )
			results.add(getGeneralInactivityTime());


		if( isInitialInactivityTimeValid() )
			results.add(getInitialInactivityTime());


		if( isVehicleAnnouncementCountValid() )
			results.add(getVehicleAnnouncementCount());


		if( isVehicleAnnouncementIntervalValid() )
			results.add(getVehicleAnnouncementInterval());


		if( isUseVehicleIdentificationSyncStatusValid() )
			results.add(getUseVehicleIdentificationSyncStatus());


		return results;
	}

	/**
	 * value must be the boxed type given by modelGetAttributeType: a Long for the counters, a
	 * Double for the times, a Boolean for the flags. An Integer for a long attribute throws
	 * ClassCastException, and null throws NullPointerException on unboxing.
	 */
	@Override
	public void modelAddAttribute(String name,Object value)
	{
		switch(name) {
			case "category":
				setCategory((String)value);
				break;

			case "uuid":
				setUuid((String)value);
				break;

			case "shortName":
				setShortName((String)value);
				break;

			case "isActivationLineDependent":
				setIsActivationLineDependent((boolean)value);
				break;

			case "useMacAddressForIdentification":
				setUseMacAddressForIdentification((boolean)value);
				break;

			case "initialVehicleAnnouncementTime":
				setInitialVehicleAnnouncementTime((double)value);
				break;

			case "maxTesterConnections":
				setMaxTesterConnections((long)value);
				break;

			case "aliveCheckResponseTimeout":
				setAliveCheckResponseTimeout((double)value);
				break;

			case "generalInactivityTime":
				setGeneralInactivityTime((double)value);
				break;

			case "initialInactivityTime":
				setInitialInactivityTime((double)value);
				break;

			case "vehicleAnnouncementCount":
				setVehicleAnnouncementCount((long)value);
				break;

			case "vehicleAnnouncementInterval":
				setVehicleAnnouncementInterval((double)value);
				break;

			case "useVehicleIdentificationSyncStatus":
				setUseVehicleIdentificationSyncStatus((boolean)value);
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * The value argument is ignored; the attribute is simply marked invalid and written through.
	 */
	@Override
	public void modelRemoveAttribute(String name,Object value)
	{
		switch(name) {
			case "category":
				setCategoryInvalid();
				break;

			case "uuid":
				setUuidInvalid();
				break;

			case "shortName":
				setShortNameInvalid();
				break;

			case "isActivationLineDependent":
				setIsActivationLineDependentInvalid();
				break;

			case "useMacAddressForIdentification":
				setUseMacAddressForIdentificationInvalid();
				break;

			case "initialVehicleAnnouncementTime":
				setInitialVehicleAnnouncementTimeInvalid();
				break;

			case "maxTesterConnections":
				setMaxTesterConnectionsInvalid();
				break;

			case "aliveCheckResponseTimeout":
				setAliveCheckResponseTimeoutInvalid();
				break;

			case "generalInactivityTime":
				setGeneralInactivityTimeInvalid();
				break;

			case "initialInactivityTime":
				setInitialInactivityTimeInvalid();
				break;

			case "vehicleAnnouncementCount":
				setVehicleAnnouncementCountInvalid();
				break;

			case "vehicleAnnouncementInterval":
				setVehicleAnnouncementIntervalInvalid();
				break;

			case "useVehicleIdentificationSyncStatus":
				setUseVehicleIdentificationSyncStatusInvalid();
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Every attribute of this class is single-valued.
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch(name) {
			case "category":
				return true;

			case "uuid":
				return true;

			case "shortName":
				return true;

			case "isActivationLineDependent":
				return true;

			case "useMacAddressForIdentification":
				return true;

			case "initialVehicleAnnouncementTime":
				return true;

			case "maxTesterConnections":
				return true;

			case "aliveCheckResponseTimeout":
				return true;

			case "generalInactivityTime":
				return true;

			case "initialInactivityTime":
				return true;

			case "vehicleAnnouncementCount":
				return true;

			case "vehicleAnnouncementInterval":
				return true;

			case "useVehicleIdentificationSyncStatus":
				return true;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Primitive class objects are returned for the ten attributes declared here, String for the
	 * three inherited ones.
	 */
	public Class<?> modelGetAttributeType(String name)
	{
		switch(name) {
			case "category":
				return String.class;

			case "uuid":
				return String.class;

			case "shortName":
				return String.class;

			case "isActivationLineDependent":
				return boolean.class;

			case "useMacAddressForIdentification":
				return boolean.class;

			case "initialVehicleAnnouncementTime":
				return double.class;

			case "maxTesterConnections":
				return long.class;

			case "aliveCheckResponseTimeout":
				return double.class;

			case "generalInactivityTime":
				return double.class;

			case "initialInactivityTime":
				return double.class;

			case "vehicleAnnouncementCount":
				return long.class;

			case "vehicleAnnouncementInterval":
				return double.class;

			case "useVehicleIdentificationSyncStatus":
				return boolean.class;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * An AbstractVerifier runs the inherited checks, then the DoIpInterface checks, and with
	 * recursive set each routing-activation child. A null verifier or one of another type only
	 * adds a status entry, and only when status is not null.
	 */
	@Override
	public void verify(IVerifier verifier,boolean recursive,APIOperationStatus status)
	{
		if( verifier instanceof AbstractVerifier ) {
			super.verify(verifier,recursive,status);

			((AbstractVerifier)verifier).verifyDoIpInterface(this,status);

			if( recursive ) {
				for(IDoIpRoutingActivation child : getDoIpRoutingActivations_().values())
					child.verify(verifier,true,status);
			}
		}
		else if( verifier == null ) {
			if( status != null ) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.doip.DoIpInterface"));
		}
		else if( status != null ) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.doip.DoIpInterface"));
	}

	/**
	 * Definitions are looked up in the registry by the factory's model type and the entity name
	 * "DoIpInterface".
	 */
	@Override
	public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),"DoIpInterface");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),"DoIpInterface",attributeName);
	}

	/**
	 * Changing the name of an entity that has a DoIpConfig parent renames its entry in the parent
	 * first, both under the parent's lock, so the parent's map and the name never disagree. The
	 * parent must be a DoIpConfig, else CODE_INVALID_TYPE is thrown. During dbLoad, or without a
	 * parent, only the name itself is set; an equal name, null included, changes nothing.
	 */
	@Override
	public void setShortName(String shortName) throws TresosDBException {
		if(m_shortName != shortName && (m_shortName == null || !m_shortName.equals(shortName))) {
			if(!m_dbLoop) {
				IEntity parent = getDoIpConfig();
				if(parent != null) {
					if(!(parent instanceof DoIpConfig)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + DoIpConfig.class.getSimpleName());
					
					synchronized(parent) {
						((DoIpConfig)parent).renameDoipInterface(this,shortName);
						super.setShortName(shortName);
					}
					return;
				}
			}
			super.setShortName(shortName);
		}
	}
}
