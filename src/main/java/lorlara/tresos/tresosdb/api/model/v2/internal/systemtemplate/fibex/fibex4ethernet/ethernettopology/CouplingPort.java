package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.CouplingPortRoleEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthernetConnectionNegotiationEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthernetMacLayerTypeEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthernetPhysicalLayerTypeEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthernetSwitchVlanIngressTagEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortDetails;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IPlcaProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanMembership;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecProps;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;

import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetWakeupSleepOnDatalineConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IMacMulticastGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.pncmapping.IPncMappingIdent;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import java.util.Set;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.pncmapping.PncMappingIdent;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.MacSecProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import java.util.LinkedList;
import java.util.Set;

/**
 * <p>
 * Coupling Port class.
 * </p>
 * <p>
 * The coupling port is linking an Ethernet Coupling Element and an Ethernet
 * interface. The coupling port holds the coupling port details, PLCA
 * properties, VLAN memberships and MACsec properties as children.
 * </p>
 */
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;
import java.util.Collection;
import java.util.Map;

/**
 * Each relation has two pieces of state: the in-memory field and, for most relations, a tracking
 * set or boolean recording what is already written to the database. Both have to change together.
 * If tracking claims a link that is not stored, later saves skip writing it; if it misses a stored
 * link, set relations get a second row inserted.
 */
public class CouplingPort
	extends AbstractIdentifiable
	implements IPersistentEntity, IIdentifiableClassEntity, ICouplingPort, IConstants, IModelElementNames 
{
	
	/** connectionNegotiationBehavior */
	protected EthernetConnectionNegotiationEnum m_connectionNegotiationBehavior;
	
	/** couplingPortSpeed */
	protected long m_couplingPortSpeed;
	
	/** physicalLayerType */
	protected EthernetPhysicalLayerTypeEnum m_physicalLayerType;
	
	/** couplingPortRole */
	protected CouplingPortRoleEnum m_couplingPortRole;
	
	/** macLayerType */
	protected EthernetMacLayerTypeEnum m_macLayerType;
	
	/** receiveActivity */
	protected EthernetSwitchVlanIngressTagEnum m_receiveActivity;
	
	/** vlanMemberships */
	private LinkedHashSet<IVlanMembership> m_vlanMemberships = null;
	
	/** couplingPortDetails */
	private ICouplingPortDetails m_couplingPortDetails = null;
	
  /** plcaProps */
  private IPlcaProps m_plcaProps = null;
  
  /** macSecProps */
  private LinkedHashSet<IMacSecProps> m_macSecPropss = null;
  
  /** validMask */
  private long m_validMask = 0;
  
	/**
	 * Create a new <code>CouplingPort</code> instance without
	 * a short name string.
	 */
	protected CouplingPort() {
		// No short name is assigned and no database is attached. newInstance uses this constructor
		// to get an empty instance that the generic model code fills through modelAddAttribute and
		// the child methods.
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Create a new <code>CouplingPort</code> instance.
	 * 
	 * @param shortName	the short name.
	 */
	public CouplingPort(String shortName) {
		// A null or empty name is refused before any field is set, so this constructor never
		// produces a port without a short name.
		Assert.assertNotEmpty("shortName", shortName);
		
		// m_dbLoop is false and no database is attached, so setShortName finds no parent through
		// the lazy getters and falls through to the plain superclass setter.
		setShortName(shortName);
		// Every instance gets its own random UUID here; dbLoad replaces it with the stored value
		// when the port is read from the database.
		setUuid(UUID.randomUUID().toString());
	}
	
	@Override
	public Class<? extends IEntity> getClassType() {
		// Callers asking for the model type get the public interface; dbGetType below gives the
		// implementation class instead.
		return ICouplingPort.class;
	}
	

	@Override
	public Class<?> dbGetType() {
		// This implementation class is the key for every cache lookup and every isLoaded or
		// setLoaded flag in this file, so all coupling ports share one set of class-wide loaded
		// flags.
		return CouplingPort.class;
	}
	
	/**
	 * Creates an instance and loads it from the database by its id.
	 */
	@Deprecated
	public CouplingPort(TresosDB tresosDB, long id) {
		// The database and id have to be in place before dbLoad runs, because dbLoad throws when
		// the id is negative or the database is missing.
		m_tresosDB = tresosDB;
		m_dbId = id;
		// With no row given, dbLoad runs its own single-row select for this id. Its boolean result
		// is ignored here, so a missing row leaves every attribute at its default and invalid
		// state.
		dbLoad();
	}

	/**
	 * Creates an instance and loads it from the given result set.
	 */
	@Deprecated
	public CouplingPort(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		
		// The attributes are read from the row that the result set currently points at; no extra
		// query is made, and the caller keeps ownership of the open result set.
		dbLoad(result, attributes);
	}
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning early when the database is unchanged avoids walking all children again, which
		// would otherwise happen on every link to a parent in the same database.
		if (m_tresosDB == tresosDB) return; // do nothing
		// Only owned children follow the port into the new database. Referenced entities such as
		// the default VLAN, multicast groups or PNC mappings keep whatever database they have.
		super.dbSetTresosDB(tresosDB);
		
		if (m_vlanMemberships != null) {
			for (IVlanMembership child : m_vlanMemberships)
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
		}
		
		if (m_couplingPortDetails!= null)
			((AbstractARObject)m_couplingPortDetails).dbSetTresosDB(tresosDB);
		
	  if (m_plcaProps!= null)
      ((AbstractARObject)m_plcaProps).dbSetTresosDB(tresosDB);
	  
	  if (m_macSecPropss != null) {
	    for (IMacSecProps child : m_macSecPropss)
	      ((AbstractARObject)child).dbSetTresosDB(tresosDB);
	  }
	}
	
	/**
	 * creates an unresolved Set of IPersistentEntities of the type CouplingPort
	 * 
	 * @param tresosDB a TresosDB object to get the database
	 * @param recurse whether referenced objects are loaded as well
	 * @return unresolved Set
	 */
	public static LinkedHashSet<ICouplingPort> dbClassLoadCouplingPort(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// Loads every coupling port in the database. The statement selecting all IDs of
		// SYS2_CouplingPort is built on the first call and then fetched from the accessor by the
		// name CouplingPort_selectIds.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectIds = accessor.getPreparedStatement("CouplingPort_selectIds");
		
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement(
				"CouplingPort_selectIds", 
				accessor.createSelectIds("SYS2_CouplingPort", "ID", null, null));
		}
		
		// Null attributes mean each port not yet cached is built through the loading constructor,
		// which runs its own row query; ports already in the cache are returned as they are.
		return dbClassLoadCouplingPort(tresosDB, selectIds, null, recurse);
	}
	
	public static ICouplingPort dbClassLoadCouplingPort(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		// Loads a single port by id. The select returns at most the matching row, so the set built
		// by the shared loader has zero or one element.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectClassById = accessor.createPreparedStatement(
			"CouplingPort_selectClassById", 
			accessor.createSelectRowById("SYS2_CouplingPort", "ID", null, null));
  
		try {
			// The id is the only parameter of the select-row statement.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
				e.getMessage()));
			// A failed bind is queued as a select error and gives null, the same result as an id
			// with no row.
			return null;
		}
		
		LinkedHashSet<ICouplingPort> loadedClasses = dbClassLoadCouplingPort(tresosDB, selectClassById, null, recurse);
		
		// An empty or null set gives null; otherwise the first element, which is the only one for
		// a single-id query.
		return loadedClasses != null && loadedClasses.size() > 0 
			? loadedClasses.iterator().next()
			: null;
	}
	
	/**
	 * creates an unresolved collection of IPersistentEntities of the type CouplingPort
	 *  
	 * @param tresosDB	a TresosDB object to get the database
	 * @param statement		an already excuted prepared statement that contains an
	 *						ordered list of object ids
	 * @return	the created collection
	 */
	public static LinkedHashSet<ICouplingPort> dbClassLoadCouplingPort(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Delegates without a referingIds list, so no values from the last result column are
		// collected.
		return dbClassLoadCouplingPort(tresosDB, statement, attributes, recurse, /*referingIds*/null);
	}
	
	/************************
	 * CLASS RELATED METHODS
	 ************************/
	
	/**
	 * creates an unresolved collection of IPersistentEntities of the type CouplingPort
	 * 
	 * @param tresosDB	a TresosDB object to get the database
	 * @param statement		an already excuted prepared statement that contains an
	 *						ordered list of object ids
	 * @param referingIds	if not null, receives pairs of the last result column
	 * 						value and the loaded object
	 * @return	the created collection
	 */	
	public static LinkedHashSet<ICouplingPort> dbClassLoadCouplingPort(
		TresosDB tresosDB, PreparedStatement statement,
		List<String> attributes, boolean recurse, 
		List<Pair<Long, ICouplingPort>> referingIds)
	{
		// The set exists before anything can fail, so every error path below returns a non-null
		// set, possibly holding the ports read before the failure.
		LinkedHashSet<ICouplingPort> classes = new LinkedHashSet<ICouplingPort>();
		
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor lock is held while the statement runs and its rows are read, so other
			// code that locks the accessor cannot re-execute this shared prepared statement in the
			// meantime.
			synchronized (accessor) {
							
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
						e.getMessage()));
					
					return classes;
				}
				
				// A null result from executeQuery is treated like a result with no rows.
				if (result == null) return classes;

				// The referring id is read from the last column, so the column count is fetched
				// once and used as that column's index; for rows of four columns, getLong(4) gives
				// the referring id. The value -1 is used only when referingIds is null, and then
				// the column is never read.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				
				while (result.next()) {
					// Null comes back when the row's ID could not be read; that row is skipped and
					// its error is already queued.
					ICouplingPort o = dbClassLoadCreateClassCouplingPort(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					
					// The LinkedHashSet keeps result order and ignores a port met twice, for
					// example a port named by two relation rows of a join, while referingIds still
					// receives one pair per row.
					classes.add(o);
					
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ICouplingPort>(
							new Long(result.getLong(columns)), o));
					}
				}
				
				// The result set is closed on the normal path; after an SQLException the catch
				// below only queues the error and returns what was collected.
				result.close();
			}
		
			// Referenced data is loaded after the accessor lock is released; each dbLoadReferenced
			// call locks the accessor again for its own queries.
			if (recurse) {
				for (ICouplingPort o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
				e.getMessage()));
			
			return classes;
		}
	}

	/**
	 * creates an unresolved collection of IPersistentEntities of the type CouplingPort
	 * 
	 * @param tresosDB	a TresosDB object to get the database
	 * @param statement		an already excuted prepared statement that contains an
	 *						ordered list of object ids
	 * @return	the created collection
	 */
	public static LinkedHashMap<String, ICouplingPort> dbClassLoadIdentifiableCouplingPort(
		TresosDB tresosDB, PreparedStatement statement, 
		List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableCouplingPort(tresosDB, statement, attributes, recurse, /*referingIds*/null);
	}
	
	public static LinkedHashMap<String, ICouplingPort> dbClassLoadIdentifiableCouplingPort(
		TresosDB tresosDB, PreparedStatement statement, 
		List<String> attributes, boolean recurse, 
		List<Pair<Long, ICouplingPort>> referingIds)
	{
		// Same steps as the set-returning loader, but keyed by short name for callers that look
		// ports up by name.
		LinkedHashMap<String, ICouplingPort> classes = new LinkedHashMap<String, ICouplingPort>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
							
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
						e.getMessage()));
					
					return classes;
				}
				
				if (result == null) return classes;

				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while (result.next()) {
					ICouplingPort o = dbClassLoadCreateClassCouplingPort(tresosDB, result, attributes);
					if (o == null)
						continue;
					
					// A later row with the same short name replaces the earlier port in the map
					// while keeping the key's first position; both ports still appear in
					// referingIds.
					classes.put(o.getShortName(), o);
					
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ICouplingPort>(
							new Long(result.getLong(columns)), o));
					}
				}
				
				result.close();
			}	
			
			if (recurse) {
				for (ICouplingPort o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
				e.getMessage()));
			
			return classes;
		}
	}
	
	private static ICouplingPort dbClassLoadCreateClassCouplingPort(
		TresosDB tresosDB, ResultSet result, 
		List<String> attributes) throws TresosDBException
	{
		try {
			// Column 1 of every row is the entity ID; dbLoad relies on the same layout when it
			// reads attribute columns starting at index 2.
			long id = result.getLong(1);
			
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// lookup in cache before instance creation
			ICouplingPort o = (ICouplingPort) accessor.getPersistentEntityCache().getEntity(CouplingPort.class, id);				
			
			// The cache holds one object per id, so a row for an id already in memory returns that
			// object and its fields are not refreshed from the row.
			if (o == null) {
				// Without an attribute list the constructor issues a second query for this id;
				// with one, it reads the attributes from the current row of result.
				if (attributes == null)
					o = new CouplingPort(tresosDB, id);
				else			
					o = new CouplingPort(tresosDB, id, result, attributes);
				
				// add the instance to the cache
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
					
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
				e.getMessage()));
			
			// Null lets the caller skip just this row instead of abandoning the whole load.
			return null;
		}
	}

	/*************************
	 * INSTANCE RELATED METHODS
	 *************************/
	
	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passing null for both makes dbLoad select the row itself.
		return dbLoad(/*result*/null, /*attributes*/null);
	}

	/**
	 * dbLoad - loads this CouplingPort instance with the data from the database Table
	 * SYS2_CouplingPort with the attributes category, uuid, shortName, connectionNegotiationBehavior, couplingPortSpeed, physicalLayerType, couplingPortRole, macLayerType and receiveActivity.
	 * The instance is loaded with the help of the id attribute. 
	 *
	 * @param result a <code>ResultSet</code> value
	 * @param attributes a <code>List</code> value
	 * @exception TresosDBException if an error occurs
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Preconditions for any load: an id of zero or more and an attached database, both set by
		// the loading constructors or by dbSave.
		if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
			"id is not set");
	    
		if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
			"TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized(accessor) {
			boolean ownQuery = false;
			// When either the row or the attribute list is missing, the caller has nothing usable,
			// so the method selects the nine attributes for m_dbId itself and closes that result
			// set when done.
			if (result == null || attributes == null) {
				ownQuery = true;
				
				PreparedStatement stmnt = accessor.getPreparedStatement("CouplingPort_selectClassSingleAttributes");
				
				// The order of attrs is the column order of the select after the ID column, and
				// the same array becomes the attributes list used for the index lookups below.
				String[] attrs = { "category", "uuid", "shortName", "connectionNegotiationBehavior", "couplingPortSpeed", "physicalLayerType", "couplingPortRole", "macLayerType", "receiveActivity" };
				
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement(
							"CouplingPort_selectClassSingleAttributes", 
							accessor.createSelectRowById("SYS2_CouplingPort", "ID", null, attrs));
					}
			
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					if (result == null) return false;
					// false means no row exists for m_dbId; the fields keep their previous values.
					if (!result.next()) return false;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
						e.getMessage()));

					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
							e.getMessage()));

					return false;
				}
			}

			// m_dbLoop makes the dbSave call inside every setter return at once and makes
			// setShortName skip the parent rename, so values read from the row are not written
			// back; the finally block clears it on every path.
			try {
				// marks the instance as being loaded
				m_dbLoop = true;
			
				// Result columns count from 1 and column 1 is the ID, so an attribute at list
				// index i is read from column i + 2: category at index 0 reads column 2,
				// receiveActivity at index 8 reads column 10.
				int idx = attributes.indexOf("category") + 2;
				// A column whose metadata type is Types.NULL marks the attribute invalid instead
				// of storing a value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx)); 
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx)); 
				} else {
					setUuidInvalid();
				}
				idx = attributes.indexOf("shortName") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx)); 
				} else {
					setShortNameInvalid();
				}
				idx = attributes.indexOf("connectionNegotiationBehavior") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					// The stored string has to equal the name of an enum constant; valueOf throws
					// IllegalArgumentException for any other text, and that exception is not
					// caught in this method.
					setConnectionNegotiationBehavior(EthernetConnectionNegotiationEnum.valueOf(result.getString(idx))); 
				} else {
					setConnectionNegotiationBehaviorInvalid();
				}
				idx = attributes.indexOf("couplingPortSpeed") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					// The speed is a primitive long, so its validity is kept in a mask bit rather
					// than by null; setCouplingPortSpeed sets that bit as well as the value.
					setCouplingPortSpeed(result.getLong(idx)); 
				} else {
					setCouplingPortSpeedInvalid();
				}
				idx = attributes.indexOf("physicalLayerType") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setPhysicalLayerType(EthernetPhysicalLayerTypeEnum.valueOf(result.getString(idx))); 
				} else {
					setPhysicalLayerTypeInvalid();
				}
				idx = attributes.indexOf("couplingPortRole") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCouplingPortRole(CouplingPortRoleEnum.valueOf(result.getString(idx))); 
				} else {
					setCouplingPortRoleInvalid();
				}
				idx = attributes.indexOf("macLayerType") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setMacLayerType(EthernetMacLayerTypeEnum.valueOf(result.getString(idx))); 
				} else {
					setMacLayerTypeInvalid();
				}
				idx = attributes.indexOf("receiveActivity") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setReceiveActivity(EthernetSwitchVlanIngressTagEnum.valueOf(result.getString(idx))); 
				} else {
					setReceiveActivityInvalid();
				}
				
				// A result set passed in by the caller stays open, because the caller is still
				// iterating it.
				if(ownQuery)	{
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
					e.getMessage()));

				return false;
			} finally {
				m_dbLoop = false;
			}

			// reset custom attributes
			if (m_customAttributes != null) {
				// Custom attribute values held in memory are dropped so that they do not outlive
				// the reload of the row.
				m_customAttributes = null;
			}

			return true;
		}
	}
	
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Every relation is loaded shallow. Each dbLoadX call loads its relation for all cached
		// coupling ports at once, so for the second and later ports most calls return on their
		// loaded flag without a query.
		dbLoadMacMulticastAddress(/*recurse*/false);
		dbLoadVlanMembership(/*recurse*/false);
		dbLoadDefaultVlan(/*recurse*/false);
		dbLoadCouplingElement(/*recurse*/false);
		dbLoadEthernetCommunicationController(/*recurse*/false);
		dbLoadVlanModifier(/*recurse*/false);
		dbLoadCouplingPortDetails(/*recurse*/false);
		dbLoadPncMapping(/*recurse*/false);
		dbLoadWakeupSleepOnDatalineConfig(/*recurse*/false);
    dbLoadPlcaProps(/*recurse*/false);
    dbLoadMacSecProps(/*recurse*/false);
	}
	
	@Override
	public void dbSave() throws TresosDBException {
		// Only an entity that already has a database and an id is written here; a new entity has
		// to go through dbSave(TresosDB). Every attribute setter calls this method, so each change
		// to a persistent port is written immediately.
		if (m_tresosDB != null && m_dbId >= 0) {
			// Null makes the three-argument dbSave use the port's own database.
			dbSave(/*tresosDB*/null, DB_SAVE_BOTH);
		}
	}
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Saves the row and all associations into the given database.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	// Bitmask for valid flags of attributes.

	// Attributes.





	////////////////////////////////////////////////////////////////////////////////
	// Persistence methods
	/////

	@Override
	public void dbSave( TresosDB tresosDB, int refs ) throws TresosDBException
	{
		// Returns while dbLoad is copying stored values into the fields, so loading never triggers
		// a write.
		if ( m_dbLoop )
			return;

		// Check if the entity is already part of another session.
		if ( tresosDB != null && m_tresosDB != null )
		{
			// An entity stays with the database it was first saved to; a different database is
			// refused only once the entity has an id.
			if ( ( tresosDB != m_tresosDB ) && ( m_dbId >= 0 ) )
				throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
		}

		// Update only specified references if the element was already saved.
		if ( ( refs & DB_SAVE_BOTH ) == 0 )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
		// When a database is passed for an entity that already has an id, only an
		// associations-only save proceeds; any other mode returns, because the row exists already.
		if ( ( tresosDB != null ) && ( m_dbId >= 0 ) && ( refs != DB_SAVE_ASSOCIATIONS ) )
			return;

		// An explicit database becomes the entity's own; without one the current database is used.
		if ( tresosDB == null )
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		// Check if parent path is fully persistent.
		final IEntity parentEntity = (IEntity)modelGetParent();
		// A port under a parent may only be saved into the database that already holds that
		// parent, so the parent has to be saved first.
		if ( ( parentEntity != null ) && ( parentEntity.dbGetTresosDB() != tresosDB ) )
			throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );

		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only when none is running, and only that one is committed or
		// rolled back here; inside a caller's transaction the caller decides.
		final boolean hasTransaction = accessor.hasTransaction();

		try
		{
			if ( !hasTransaction )
				accessor.beginTransaction();

			// Associations-only mode needs an existing row and rewrites every relation, owned
			// children included, with DB_SAVE_ASSOCIATIONS.
			if ( refs == DB_SAVE_ASSOCIATIONS )
			{
				if ( m_dbId < 0 )
					throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );
 
				dbSaveMacMulticastAddress( DB_SAVE_ASSOCIATIONS );
				dbSaveVlanMembership( DB_SAVE_ASSOCIATIONS );
				dbSaveDefaultVlan( DB_SAVE_ASSOCIATIONS );
				dbSaveCouplingElement( DB_SAVE_ASSOCIATIONS );
				dbSaveEthernetCommunicationController( DB_SAVE_ASSOCIATIONS );
				dbSaveVlanModifier( DB_SAVE_ASSOCIATIONS );
				dbSaveCouplingPortDetails( DB_SAVE_ASSOCIATIONS );
				dbSavePncMapping( DB_SAVE_ASSOCIATIONS );
				dbSaveWakeupSleepOnDatalineConfig( DB_SAVE_ASSOCIATIONS );
				dbSavePlcaProps( DB_SAVE_ASSOCIATIONS );
				dbSaveMacSecProps( DB_SAVE_ASSOCIATIONS );
			}
			else
			{
				// A negative id means no row exists yet: insert it, take the generated id, and
				// then save everything that needs that id.
				if ( m_dbId < 0 )
				{
					// Save the single-valued attributes.

					PreparedStatement insertSingleAttributes =
						accessor.getPreparedStatement( "CouplingPort_insertSingleAttributes" );
	
					try
					{
						if ( insertSingleAttributes == null )
						{
							insertSingleAttributes =
								accessor.createPreparedStatement(
									"CouplingPort_insertSingleAttributes",
									accessor.createInsertRow(
										"SYS2_CouplingPort",
										null,
										new String [] {
											"category",
											"uuid",
											"shortName",
											"connectionNegotiationBehavior",
											"couplingPortSpeed",
											"physicalLayerType",
											"couplingPortRole",
											"macLayerType",
											"receiveActivity",
										}));
						}
	
						// Parameters follow the column order of the insert list, 1 for category
						// through 9 for receiveActivity; an invalid attribute is written as SQL
						// NULL.
						if ( isCategoryValid() )
							insertSingleAttributes.setString( 1, getCategory() );
						else
							insertSingleAttributes.setNull( 1, Types.VARCHAR );
						if ( isUuidValid() )
							insertSingleAttributes.setString( 2, getUuid() );
						else
							insertSingleAttributes.setNull( 2, Types.VARCHAR );
						if ( isShortNameValid() )
							insertSingleAttributes.setString( 3, getShortName() );
						else
							insertSingleAttributes.setNull( 3, Types.VARCHAR );
						if ( isConnectionNegotiationBehaviorValid() )
							insertSingleAttributes.setString( 4, getConnectionNegotiationBehavior().toString() );
						else
							insertSingleAttributes.setNull( 4, Types.VARCHAR );
						// Validity comes from the mask bit, so a speed explicitly set to 0 is
						// stored as 0, while a speed never set is stored as NULL.
						if ( isCouplingPortSpeedValid() )
							insertSingleAttributes.setLong( 5, getCouplingPortSpeed() );
						else
							insertSingleAttributes.setNull( 5, Types.INTEGER );
						if ( isPhysicalLayerTypeValid() )
							insertSingleAttributes.setString( 6, getPhysicalLayerType().toString() );
						else
							insertSingleAttributes.setNull( 6, Types.VARCHAR );
						if ( isCouplingPortRoleValid() )
							insertSingleAttributes.setString( 7, getCouplingPortRole().toString() );
						else
							insertSingleAttributes.setNull( 7, Types.VARCHAR );
						if ( isMacLayerTypeValid() )
							insertSingleAttributes.setString( 8, getMacLayerType().toString() );
						else
							insertSingleAttributes.setNull( 8, Types.VARCHAR );
						if ( isReceiveActivityValid() )
							insertSingleAttributes.setString( 9, getReceiveActivity().toString() );
						else
							insertSingleAttributes.setNull( 9, Types.VARCHAR );
	
						// Exactly one inserted row is expected. Any other count queues an error
						// and returns, and the finally block then rolls back the transaction this
						// call opened. On success queryId supplies the generated id that all
						// relation writes below use.
						if ( accessor.executeUpdate( insertSingleAttributes ) != 1 )
						{
							m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + this.getClass().getSimpleName() + " to database" ) );
							return;
						}

						// Refresh ID of persistent entity.
						m_dbId = accessor.queryId();
					}
					catch ( TresosDBException e )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
						return;
					}

					// Custom attributes are saved only after the new id is known.
					dbSaveCustomAttributes();

					// The port enters the cache before its children are saved, so the class-wide
					// relation loads can find it by id.
					accessor.getPersistentEntityCache().addEntity( this );

					// Owned children are saved with DB_SAVE_ENTITY because their rows store this
					// port's id; plain references are written only in the associations step below.
					dbSaveVlanMembership( DB_SAVE_ENTITY );
					dbSaveCouplingPortDetails( DB_SAVE_ENTITY );
					dbSavePlcaProps( DB_SAVE_ENTITY );
					dbSaveMacSecProps( DB_SAVE_ENTITY );

					// When refs includes the DB_SAVE_ASSOCIATIONS bit, every relation is written
					// in the same transaction. Owned children already saved just above are passed
					// the associations mode here; their tracking sets keep the link column from
					// being updated a second time, except for details and PLCA properties, which
					// have no tracking.
					if ( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 )
					{
						dbSaveMacMulticastAddress( DB_SAVE_ASSOCIATIONS );
						dbSaveVlanMembership( DB_SAVE_ASSOCIATIONS );
						dbSaveDefaultVlan( DB_SAVE_ASSOCIATIONS );
						dbSaveCouplingElement( DB_SAVE_ASSOCIATIONS );
						dbSaveEthernetCommunicationController( DB_SAVE_ASSOCIATIONS );
						dbSaveVlanModifier( DB_SAVE_ASSOCIATIONS );
						dbSaveCouplingPortDetails( DB_SAVE_ASSOCIATIONS );
						dbSavePncMapping( DB_SAVE_ASSOCIATIONS );
						dbSaveWakeupSleepOnDatalineConfig( DB_SAVE_ASSOCIATIONS );
						dbSavePlcaProps( DB_SAVE_ASSOCIATIONS );
						dbSaveMacSecProps( DB_SAVE_ASSOCIATIONS );
					}
				}
				else
				{
					// Save the single-valued attributes.

					PreparedStatement updateSingleAttributes =
						accessor.getPreparedStatement( "CouplingPort_updateSingleAttributes" );

					try
					{
						// The update statement is built once and then fetched by name, like the
						// insert.
						if ( updateSingleAttributes == null )
						{
							updateSingleAttributes =
								accessor.createPreparedStatement(
									"CouplingPort_updateSingleAttributes",
									accessor.createUpdateRow(
										"SYS2_CouplingPort",
										"ID",
										null,
										new String [] {
											"category",
											"uuid",
											"shortName",
											"connectionNegotiationBehavior",
											"couplingPortSpeed",
											"physicalLayerType",
											"couplingPortRole",
											"macLayerType",
											"receiveActivity",
										}));
						}

						if ( isCategoryValid() )
							updateSingleAttributes.setString( 1, getCategory() );
						else
							updateSingleAttributes.setNull( 1, Types.VARCHAR );
						if ( isUuidValid() )
							updateSingleAttributes.setString( 2, getUuid() );
						else
							updateSingleAttributes.setNull( 2, Types.VARCHAR );
						if ( isShortNameValid() )
							updateSingleAttributes.setString( 3, getShortName() );
						else
							updateSingleAttributes.setNull( 3, Types.VARCHAR );
						if ( isConnectionNegotiationBehaviorValid() )
							updateSingleAttributes.setString( 4, getConnectionNegotiationBehavior().toString() );
						else
							updateSingleAttributes.setNull( 4, Types.VARCHAR );
						if ( isCouplingPortSpeedValid() )
							updateSingleAttributes.setLong( 5, getCouplingPortSpeed() );
						else
							updateSingleAttributes.setNull( 5, Types.INTEGER );
						if ( isPhysicalLayerTypeValid() )
							updateSingleAttributes.setString( 6, getPhysicalLayerType().toString() );
						else
							updateSingleAttributes.setNull( 6, Types.VARCHAR );
						if ( isCouplingPortRoleValid() )
							updateSingleAttributes.setString( 7, getCouplingPortRole().toString() );
						else
							updateSingleAttributes.setNull( 7, Types.VARCHAR );
						if ( isMacLayerTypeValid() )
							updateSingleAttributes.setString( 8, getMacLayerType().toString() );
						else
							updateSingleAttributes.setNull( 8, Types.VARCHAR );
						if ( isReceiveActivityValid() )
							updateSingleAttributes.setString( 9, getReceiveActivity().toString() );
						else
							updateSingleAttributes.setNull( 9, Types.VARCHAR );

						// Parameter 10 binds m_dbId after the nine attribute columns, matching the
						// ID key column given to createUpdateRow.
						updateSingleAttributes.setLong( 10, m_dbId );

						// An update that changes no row queues an error and returns; the
						// transaction this call opened is then rolled back in the finally block.
						if ( accessor.executeUpdate( updateSingleAttributes ) != 1 )
						{
							m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " + m_dbId + " of SYS2_CouplingPort" ) );
							return;
						}					
					}
					catch ( TresosDBException e )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
						return;
					}
				}
			}

			// Commit is reached only on full success; every early return above skips it.
			if ( !hasTransaction )
				accessor.commitTransaction();
		}
		catch( SQLException e )
		{
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
		}
		finally
		{
			// Rollback runs only when this call opened the transaction and it is still open, that
			// is, after an early return or an SQLException skipped the commit.
			if ( !hasTransaction && accessor.hasTransaction() )
				accessor.rollbackTransaction();
		}
	}

	@Override
	public void dbDelete() throws TresosDBException
	{
		// A port with no database row has nothing to delete.
		if ( !dbIsPersistent() )
			return;

		// Owned children are unlinked first, then plain references, and the two parent links last,
		// because clearing a parent link itself calls dbDelete on this port.
		unsetAllVlanMembership();
		unsetAllCouplingPortDetails();
		unsetAllPlcaProps();
		unsetAllMacSecProps();

		unsetAllMacMulticastAddress();
		unsetAllDefaultVlan();
		unsetAllVlanModifier();

		unsetAllPncMapping();
		unsetAllWakeupSleepOnDatalineConfig();

		// unsetAllCouplingElement reaches dbUnsetCouplingElement, which calls dbDelete again. That
		// nested call finishes the whole deletion, so the check below then finds the port no
		// longer persistent and returns.
		unsetAllCouplingElement();
		unsetAllEthernetCommunicationController();

		// Unsetting the parent may already have deleted this entity.
		if ( !dbIsPersistent() )
			return;
		// Custom attributes are removed before the row itself.
		dbDeleteCustomAttributes();
		
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final boolean hasTransaction = accessor.hasTransaction();

		try
		{
			if ( !hasTransaction )
				accessor.beginTransaction();

			// Remove the single-valued attributes.

			try
			{
				PreparedStatement removeSingleAttributes =
					accessor.getPreparedStatement( "CouplingPort_removeSingleAttributes" );

				if ( removeSingleAttributes == null )
				{
					removeSingleAttributes =
						accessor.createPreparedStatement(
							"CouplingPort_removeSingleAttributes",
							accessor.deleteRowById(
								"SYS2_CouplingPort",
								"ID" ) );
				}

				removeSingleAttributes.setLong( 1, m_dbId );

				// The delete count is not checked; a row that is already gone does not raise an
				// error.
				accessor.executeUpdate( removeSingleAttributes );
			}
			catch ( TresosDBException e )
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			}

			if ( !hasTransaction )
				accessor.commitTransaction();
		}
		catch ( SQLException e )
		{
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
		}
		finally
		{
			if ( !hasTransaction && accessor.hasTransaction() )
				accessor.rollbackTransaction();
		}

		// The cache entry is dropped and the port detached even if the delete failed. With m_dbId
		// at -1 and no database, a later dbSave(TresosDB) inserts it as a new row.
		accessor.getPersistentEntityCache().removeEntity( this );

		m_tresosDB = null;
		m_dbId     = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// All entities share the one factory instance.
		return TresosDBFactory.getInstance();
	}

	////////////////////////////////////////////////////////////////////////////////
	// ICouplingPort methods
	/////

	// Child objects.
	private LinkedHashSet< IMacMulticastGroup > m_macMulticastAddresss         = null;
	/**
	 * A set field left null is replaced by an empty set on first access. Its contents come from
	 * the class-wide load, which fills the field of every cached port. A null single reference
	 * means none is set or none has been loaded.
	 */
	private IEthernetPhysicalChannel            m_defaultVlan                  = null;
	private ICouplingElement                    m_couplingElement              = null;
	private IEthernetCommunicationController    m_ethernetCommunicationController = null;
	private IEthernetPhysicalChannel            m_vlanModifier                 = null;
	private LinkedHashSet< IPncMappingIdent >   m_pncMappings                  = null;
	private IEthernetWakeupSleepOnDatalineConfig m_wakeupSleepOnDatalineConfig = null;

	@Override
	public synchronized void setConnectionNegotiationBehavior( EthernetConnectionNegotiationEnum connectionNegotiationBehavior ) throws TresosDBException
	{
		// Passing null has the same effect as setConnectionNegotiationBehaviorInvalid, because
		// validity here is only a non-null test.
		m_connectionNegotiationBehavior = connectionNegotiationBehavior;
		// Writes the whole row at once when the port is persistent and does nothing otherwise.
		dbSave();
	}

	@Override
	public synchronized EthernetConnectionNegotiationEnum getConnectionNegotiationBehavior()
	{
		return m_connectionNegotiationBehavior;
	}

	@Override
	public synchronized EthernetConnectionNegotiationEnum getValidConnectionNegotiationBehavior() throws TresosDBException
	{
		// Throws instead of returning null when the attribute is unset.
		if ( !isConnectionNegotiationBehaviorValid() )
			throw newInvalidQueryException( "ConnectionNegotiationBehavior" );

		return getConnectionNegotiationBehavior();
	}

	@Override
	public synchronized boolean isConnectionNegotiationBehaviorValid()
	{
		return m_connectionNegotiationBehavior != null;
	}

	@Override
	public synchronized boolean isConnectionNegotiationBehaviorOptional()
	{
		return true;
	}

	@Override
	public synchronized void setConnectionNegotiationBehaviorInvalid() throws TresosDBException
	{
		m_connectionNegotiationBehavior = null;
		dbSave();
	}

	@Override
	public synchronized void setCouplingPortSpeed( long couplingPortSpeed ) throws TresosDBException
	{
		// Value and validity bit change together: with m_validMask 0, setting 100 gives
		// m_validMask 1 and isCouplingPortSpeedValid() true.
		m_couplingPortSpeed = couplingPortSpeed;
		m_validMask |= 1L;
		dbSave();
	}

	@Override
	public synchronized long getCouplingPortSpeed()
	{
		// Returns the stored number even when invalid; use isCouplingPortSpeedValid or
		// getValidCouplingPortSpeed to tell an unset speed from 0.
		return m_couplingPortSpeed;
	}

	@Override
	public synchronized long getValidCouplingPortSpeed() throws TresosDBException
	{
		if ( !isCouplingPortSpeedValid() )
			throw newInvalidQueryException( "CouplingPortSpeed" );

		return getCouplingPortSpeed();
	}

	@Override
	public synchronized boolean isCouplingPortSpeedValid()
	{
		// Bit 0 is the only bit of m_validMask this class uses.
		return ( m_validMask & 1L ) == 1L;
	}

	@Override
	public synchronized boolean isCouplingPortSpeedOptional()
	{
		return true;
	}

	@Override
	public synchronized void setCouplingPortSpeedInvalid() throws TresosDBException
	{
		// Only the bit is cleared and the old number stays in m_couplingPortSpeed, but dbSave
		// checks validity first and stores NULL.
		m_validMask &= ~1L;
		dbSave();
	}

	@Override
	public synchronized void setPhysicalLayerType( EthernetPhysicalLayerTypeEnum physicalLayerType ) throws TresosDBException
	{
		m_physicalLayerType = physicalLayerType;
		dbSave();
	}

	@Override
	public synchronized EthernetPhysicalLayerTypeEnum getPhysicalLayerType()
	{
		return m_physicalLayerType;
	}

	@Override
	public synchronized EthernetPhysicalLayerTypeEnum getValidPhysicalLayerType() throws TresosDBException
	{
		if ( !isPhysicalLayerTypeValid() )
			throw newInvalidQueryException( "PhysicalLayerType" );

		return getPhysicalLayerType();
	}

	@Override
	public synchronized boolean isPhysicalLayerTypeValid()
	{
		// The enum attributes use null for invalid, so they need no mask bit.
		return m_physicalLayerType != null;
	}

	@Override
	public synchronized boolean isPhysicalLayerTypeOptional()
	{
		return true;
	}

	@Override
	public synchronized void setPhysicalLayerTypeInvalid() throws TresosDBException
	{
		m_physicalLayerType = null;
		// Clearing writes NULL into the column through the same full-row dbSave as a normal set.
		dbSave();
	}

	@Override
	public synchronized void setCouplingPortRole( CouplingPortRoleEnum couplingPortRole ) throws TresosDBException
	{
		m_couplingPortRole = couplingPortRole;
		dbSave();
	}

	@Override
	public synchronized CouplingPortRoleEnum getCouplingPortRole()
	{
		return m_couplingPortRole;
	}

	@Override
	public synchronized CouplingPortRoleEnum getValidCouplingPortRole() throws TresosDBException
	{
		if ( !isCouplingPortRoleValid() )
			throw newInvalidQueryException( "CouplingPortRole" );

		return getCouplingPortRole();
	}

	@Override
	public synchronized boolean isCouplingPortRoleValid()
	{
		// Null means unset, exactly as for the other enum attributes.
		return m_couplingPortRole != null;
	}

	@Override
	public synchronized boolean isCouplingPortRoleOptional()
	{
		return true;
	}

	@Override
	public synchronized void setCouplingPortRoleInvalid() throws TresosDBException
	{
		m_couplingPortRole = null;
		dbSave();
	}

	@Override
	public synchronized void setMacLayerType( EthernetMacLayerTypeEnum macLayerType ) throws TresosDBException
	{
		m_macLayerType = macLayerType;
		dbSave();
	}

	@Override
	public synchronized EthernetMacLayerTypeEnum getMacLayerType()
	{
		return m_macLayerType;
	}

	@Override
	public synchronized EthernetMacLayerTypeEnum getValidMacLayerType() throws TresosDBException
	{
		if ( !isMacLayerTypeValid() )
			throw newInvalidQueryException( "MacLayerType" );

		return getMacLayerType();
	}

//	=========================================================================
//	public interface methods
//	=========================================================================
	@Override
	public synchronized boolean isMacLayerTypeValid()
	{
		return m_macLayerType != null;
	}

	@Override
	public synchronized boolean isMacLayerTypeOptional()
	{
		return true;
	}

	@Override
	public synchronized void setMacLayerTypeInvalid() throws TresosDBException
	{
		m_macLayerType = null;
		dbSave();
	}
	
	@Override
	public synchronized void setReceiveActivity(EthernetSwitchVlanIngressTagEnum receiveActivity) throws TresosDBException
	{
		// Like the other enum setters, a null argument is the same as marking the attribute
		// invalid.
		m_receiveActivity = receiveActivity;
		dbSave();
	}

	@Override
	public synchronized EthernetSwitchVlanIngressTagEnum getReceiveActivity()
	{
		return m_receiveActivity;
	}

	@Override
	public synchronized EthernetSwitchVlanIngressTagEnum getValidReceiveActivity() throws TresosDBException
	{
		if (!isReceiveActivityValid())
		{
			throw newInvalidQueryException("ReceiveActivity");
		}
		return getReceiveActivity();
	}

	@Override
	public synchronized boolean isReceiveActivityValid()
	{
		return m_receiveActivity != null;
	}

	@Override
	public synchronized boolean isReceiveActivityOptional()
	{
		return true;
	}

	@Override
	public synchronized void setReceiveActivityInvalid() throws TresosDBException
	{
		m_receiveActivity = null;
		dbSave();
	}

	@SuppressWarnings("unchecked")
	protected void setMacMulticastAddresss_(Set<IMacMulticastGroup> macMulticastAddresss)
	{
		// Replaces the whole reference set. Each current entry is removed and each new one added,
		// so the relation rows follow one by one through removeMacMulticastAddress and
		// addMacMulticastAddress.
		Set<? extends IMacMulticastGroup> entities = getMacMulticastAddresss();
		if (entities != null)
		{
			// Iterates over a copy, because the returned set is a view of m_macMulticastAddresss,
			// which removeMacMulticastAddress changes while the loop runs.
			for (IMacMulticastGroup entity : new ArrayList<IMacMulticastGroup>(entities))
			{
				removeMacMulticastAddress(entity);
			}
		}
		// A null argument leaves the port with no multicast references.
		if (macMulticastAddresss != null)
		{
			for (IMacMulticastGroup entity : macMulticastAddresss)
			{
				addMacMulticastAddress(entity);
			}
		}
	}
	
	@SuppressWarnings({ "cast", "unchecked" })
	protected
			LinkedHashSet<MacMulticastGroup>
			getMacMulticastAddresss_()
	{
		// Loads and prunes, then returns the internal set itself rather than a read-only view; the
		// cast through Object only changes the static element type.
		dbLoadMacMulticastAddress(false);
		checkMacMulticastAddress();
		return (LinkedHashSet<MacMulticastGroup>)(Object)m_macMulticastAddresss;
	}

	@Override
	public void addMacMulticastAddress(IMacMulticastGroup macMulticastAddress) throws TresosDBException
	{
		Assert.assertNotNull("macMulticastAddress", macMulticastAddress);
		// Loading first makes m_macMulticastAddresss non-null and lets the contains check see the
		// stored references.
		dbLoadMacMulticastAddress(false);
		if (m_macMulticastAddresss.contains(macMulticastAddress))
		{
			return;
		}
		// The same group is not added twice; the in-memory set is updated before the relation row
		// is inserted.
		checkAddMacMulticastAddress(macMulticastAddress);
		m_macMulticastAddresss.add(macMulticastAddress);
		// For a port that is not persistent this writes nothing; dbSaveMacMulticastAddress inserts
		// the rows once the port is saved.
		dbSetMacMulticastAddress(macMulticastAddress);
	}

	private void checkAddMacMulticastAddress(IMacMulticastGroup macMulticastAddress) throws TresosDBException
	{
		// A group or port without a database is accepted; only two different databases are
		// refused.
		if (this.dbGetTresosDB() != null && macMulticastAddress.dbGetTresosDB() != null &&
			this.dbGetTresosDB() != macMulticastAddress.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	@Override
	public void removeMacMulticastAddress(IMacMulticastGroup macMulticastAddress) throws TresosDBException
	{
		Assert.assertNotNull("macMulticastAddress", macMulticastAddress);
		dbLoadMacMulticastAddress(false);
		// Removing a group that is not referenced is a no-op.
		if (!m_macMulticastAddresss.contains(macMulticastAddress))
		{
			return;
		}
		m_macMulticastAddresss.remove(macMulticastAddress);
		// The in-memory entry is gone even if the row delete fails; a failure is only queued.
		dbUnsetMacMulticastAddress(macMulticastAddress);
	}

    @SuppressWarnings("unchecked")
    protected void unsetAllMacMulticastAddress() throws TresosDBException
    {
    	Set<? extends IMacMulticastGroup> macMulticastAddresss;
    	// The field is nulled before the rows are deleted, so the next access builds a fresh set
    	// instead of showing removed groups. The old set may be null if it was never loaded, which
    	// the set variant of dbUnsetMacMulticastAddress accepts.
    	macMulticastAddresss = m_macMulticastAddresss;
    	m_macMulticastAddresss = null;
    	// empty the set and the involved references
    	dbUnsetMacMulticastAddress(macMulticastAddresss);
    	
    }
	
	@Override
	public Set<? extends IMacMulticastGroup> getMacMulticastAddresss() throws TresosDBException
	{
		dbLoadMacMulticastAddress(false);
		checkMacMulticastAddress();
		// The view is read-only; changes have to go through add and remove so the relation table
		// stays in step.
		return Collections.unmodifiableSet(m_macMulticastAddresss);
	}
	
	private void checkMacMulticastAddress() throws TresosDBException
	{
		// Ensure that the set does not contain any entity that was deleted
		// from the database. If yes remove them.
		// We do this only if our entity is persistent
		if (dbIsPersistent())
		{	
			// Entries are collected first and removed after the loop, since removing from
			// m_macMulticastAddresss while iterating it would break the iteration.
			Set<IMacMulticastGroup> dangling = null;
			for (IMacMulticastGroup macMulticastAddress : m_macMulticastAddresss)
			{
				if (!macMulticastAddress.dbIsPersistent())
				{
					if (dangling == null)
					{
						dangling = new HashSet<IMacMulticastGroup>();
					}
					dangling.add(macMulticastAddress);
				}
			}
			if (dangling != null)
			{	
				m_macMulticastAddresss.removeAll(dangling);
				// The relation rows are cleaned by one statement bound only to this port's id,
				// built with deleteRowByExclusionSelect against SYS2_MacMulticastGroup, and the
				// dangling groups leave the tracking set.
				dbUnsetMacMulticastAddresss_Dangling(dangling);
			}
		}
	}

	@Override
	public boolean isMacMulticastAddressOptional()
	{
		// The reference is optional, so an empty set is a valid state.
		return true;
	}

//------------------------------------------------------------------------
//--DB methods--
//------------------------------------------------------------------------
	
	//------------------------------------------------------------------------
	//--DB MacMulticastAddress methods--
	//------------------------------------------------------------------------
	private void dbSetMacMulticastAddress(IMacMulticastGroup macMulticastAddress) throws TresosDBException
	{
		// A single add passes DB_SAVE_BOTH.
		dbSetMacMulticastAddress(macMulticastAddress, DB_SAVE_BOTH);
	}
	
	/*
	 * Tracks which references are already set. This is
	 * done to avoid double entries in the relation tables
	 */
	private HashSet<IMacMulticastGroup> m_dbIsSetMacMulticastAddresss = new HashSet<IMacMulticastGroup>(4);
	
	/**
	 * Inserts one row into REF2_CouplingPort_macMulticastAddress pairing this port's id with the
	 * group's id. The group is only referenced, so it is never saved from here and has to be
	 * persistent already.
	 */
	private void dbSetMacMulticastAddress(IMacMulticastGroup macMulticastAddress, 
			int ref) throws TresosDBException
	{
		// A port that is not persistent writes nothing; the reference then lives only in memory
		// until the port is saved.
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				if (!macMulticastAddress.dbIsPersistent())
				{
					// it is not allowed to have a non-persistent entity in a persistent entity
					throw new TresosDBException(TresosDBException.CODE_STATE, 
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("CouplingPort", "macMulticastAddress", getNearestIdentifiableAsPath(), "IMacMulticastGroup"));
				}
				// Avoid double entries
				if (!m_dbIsSetMacMulticastAddresss.contains(macMulticastAddress))
				{
					// get the database Id of the other persistent entity
					long otherId = macMulticastAddress.dbGetId();
					
					// now insert the (reference) dbEntry into the parent's database table
					PreparedStatement query = accessor.getPreparedStatement("CouplingPort_dbSetMacMulticastAddress");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("CouplingPort_dbSetMacMulticastAddress",
									accessor.createInsertRow("REF2_CouplingPort_macMulticastAddress", 
											null, 
											new String[]{"ID", "CouplingPort_MacMulticastAddress_ID"}));
						}
						// set values into the query
						query.setLong(1, this.m_dbId);
						query.setLong(2, otherId);
						// The group is marked as written only after the insert ran, so a failed
						// insert is tried again on the next save.
						dbExecuteUpdate(query);
						// mark the macMulticastAddress so we can avoid double entries in the table
						m_dbIsSetMacMulticastAddresss.add(macMulticastAddress);
					}
					catch(SQLException e)
					{
						// log an error message and update the TresosDBStatus 
						this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						// log an error message and update the TresosDBStatus 
						this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	/**
	 * Deletes the one relation row for this port and group, but only when the tracking set records
	 * it as written; the tracking entry is dropped in every case.
	 */
	private void dbUnsetMacMulticastAddress(IMacMulticastGroup macMulticastAddress)
	{
		if (dbIsPersistent())
		{
			if (macMulticastAddress.dbIsPersistent())
			{
				// only delete the entry if it was registered in the relation table
				if (m_dbIsSetMacMulticastAddresss.contains(macMulticastAddress))
				{
					DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
					synchronized(accessor)
					{
						
						PreparedStatement query = accessor.getPreparedStatement("CouplingPort_dbUnSetMacMulticastAddress");
						try
						{
							if (query == null)
							{
								query = accessor.createPreparedStatement("CouplingPort_dbUnSetMacMulticastAddress",
										accessor.deleteRowById2("REF2_CouplingPort_macMulticastAddress", 
												"ID", "CouplingPort_MacMulticastAddress_ID"));
							}
							// set values into the query
							query.setLong(1, this.m_dbId);
							// The row is found by both ids, so references of other ports to the
							// same group stay.
							query.setLong(2, macMulticastAddress.dbGetId());
							dbExecuteUpdate(query);
							
						}
						catch(SQLException e)
						{
							// log an error message and update the TresosDBStatus 
							this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						}
						catch (TresosDBException e)
						{
							// log an error message and update the TresosDBStatus 
							this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						}
					}
				}
			}	
		}
		// reset the fact, that the macMulticastAddress is set
		m_dbIsSetMacMulticastAddresss.remove(macMulticastAddress);
	}

	
	// Method is used for unset dangling macMulticastAddresss references
	private void dbUnsetMacMulticastAddresss_Dangling(Set<IMacMulticastGroup> dangling)
	{
		// Used only by checkMacMulticastAddress after it has removed the dangling groups from the
		// in-memory set.
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("CouplingPort_dbUnSetMacMulticastAddresss_Dangling");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("CouplingPort_dbUnSetMacMulticastAddresss_Dangling",
								accessor.deleteRowByExclusionSelect("REF2_CouplingPort_macMulticastAddress", 
										"ID", "CouplingPort_MacMulticastAddress_ID", "SYS2_MacMulticastGroup", 
										"ID"));
					}

					// set values into the query
					query.setLong(1, this.m_dbId);
					dbExecuteUpdate(query);
				}
				catch(SQLException e)
				{
					// log an error message and update the TresosDBStatus 
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					// log an error message and update the TresosDBStatus 
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// unregister all entries that do not exist within the database anymore
		m_dbIsSetMacMulticastAddresss.removeAll(dangling);
	}
	
	/**
	 * Removes every relation row of this port with one delete by port id, whatever the argument
	 * holds; the argument, which may be null, only decides which groups leave the tracking set.
	 */
	private void dbUnsetMacMulticastAddress(Set<? extends IMacMulticastGroup> macMulticastAddresss)
	{
		// if this entity is persistent, we have to unregister the related records from the relation table
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				
				PreparedStatement query = accessor.getPreparedStatement("CouplingPort_dbUnSetAllMacMulticastAddress");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("CouplingPort_dbUnSetAllMacMulticastAddress",
								accessor.deleteRowById("REF2_CouplingPort_macMulticastAddress", 
										"ID"));
					}

					// set values into the query
					query.setLong(1, this.m_dbId);
					dbExecuteUpdate(query);
				}
				catch(SQLException e)
				{
					// log an error message and update the TresosDBStatus 
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					// log an error message and update the TresosDBStatus 
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (macMulticastAddresss != null)
		{
			for (IMacMulticastGroup macMulticastAddress : macMulticastAddresss)
			{
				m_dbIsSetMacMulticastAddresss.remove(macMulticastAddress);
			}
		}
	}
	
	
	/**
	 * Reads the related (current) macMulticastAddresss from the database
	 * @param recurse true->load children recursively, false->load only the parent
	 */
	protected void dbLoadMacMulticastAddress(boolean recurse)
	{
		// Class-wide load: one join returns the groups of all coupling ports, and each row is
		// handed to the port whose id comes back in its last column.
		if (dbIsPersistent())
        {
			DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			// Flag 0 in the cache marks this relation loaded for the whole class; each relation in
			// this file uses its own number, from 0 for multicast groups to 10 for MACsec
			// properties.
			synchronized (accessor)
	        {
				
				// check whether related object has already been loaded
				if (cache.isLoaded(dbGetType(), 0))
				{
					// Without recurse a loaded relation needs no query and only the field is made
					// non-null; a port that had no rows in the earlier load gets its empty set
					// here.
					if (!recurse)
					{
						if (m_macMulticastAddresss == null)
						{
							m_macMulticastAddresss = new LinkedHashSet<IMacMulticastGroup>();
						}
						return;
					}
					else
					{
						// all related entities have to be unset and a reload of all
						// related entities has to be forced.
						m_macMulticastAddresss = null;
					}
				}
				// After a recurse reset only this port's set was cleared; the other ports keep
				// theirs and the reload adds into them, where the set ignores groups already
				// present.
				List<String> dbLoadAttributesMacMulticastAddress = Arrays.asList(new String[]{"category", 
						"uuid", 
						"shortName",
						"macMulticastAddress"});
				
				// now load the children of this object
				PreparedStatement query = accessor.getPreparedStatement("CouplingPort_dbLoadMacMulticastAddress");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("CouplingPort_dbLoadMacMulticastAddress",
								accessor.createSelectIdsFromJoin("SYS2_MacMulticastGroup", 
										"ID", 
										null, 
										"REF2_CouplingPort_macMulticastAddress", 
										"ID", 
										"CouplingPort_MacMulticastAddress_ID", 
										dbLoadAttributesMacMulticastAddress.toArray(new String[dbLoadAttributesMacMulticastAddress.size()])));
					}
					// load the children and their related children (if recurse is true)
					List<Pair<Long, IMacMulticastGroup>> referencedIds = new ArrayList<Pair<Long,IMacMulticastGroup>>();
					// Builds or fetches the group entities; referencedIds gets one pair of port id
					// and group per relation row.
					MacMulticastGroup.dbClassLoadMacMulticastGroup(m_tresosDB, 
							query, dbLoadAttributesMacMulticastAddress, recurse, 
							referencedIds);
					// the query was successfully executed, now load all entities and establish the object
					// tree relation on the java side
					boolean isdbClassLoadCouplingPort = false;
					// A port id missing from the cache triggers one load of all coupling ports, at
					// most once per call. With pairs for ports 5, 7 and 9 and only 5 cached, all
					// ports are loaded on meeting 7, and 9 is then found by the plain lookup.
					for (Pair<Long, IMacMulticastGroup> referencedId : referencedIds)
					{
						// retrieve the parent by the id (from the cache)
						long id = referencedId.getFirst().longValue();
						ICouplingPort other = (ICouplingPort)cache.getEntity(this.dbGetType(), id);
						if (other == null && !isdbClassLoadCouplingPort)
						{
							// the other may not be loaded till this point
							dbClassLoadCouplingPort(m_tresosDB, false);
							isdbClassLoadCouplingPort = true;
							other = (ICouplingPort)cache.getEntity(this.dbGetType(), id);
						}
						// A port still missing after that load is skipped, together with its pair.
						if (other != null)
						{
							// The set is created on demand, because ports loaded only now have not
							// touched the field yet.
							if (((CouplingPort)other).m_macMulticastAddresss == null)
							{
								((CouplingPort)other).m_macMulticastAddresss = new LinkedHashSet<IMacMulticastGroup>();
							}
							((CouplingPort)other).m_macMulticastAddresss.add(referencedId.getLast());
							// Add immediately to the relation set.
							// avoids that dbSetMacMulticastAddress adds again an entry into
							// the MacMulticastAddress relation table.
							((CouplingPort)other).m_dbIsSetMacMulticastAddresss.add(referencedId.getLast());
						}
					}
					// mark that the related entities are loaded
					cache.setLoaded(this.dbGetType(), 0);
				} catch (TresosDBException e) {
					// log an error message and set the operation status
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
	        }	
		}
		// On a failed load the loaded flag stays unset, so the next access queries again; in every
		// case the field is non-null when the method returns.
		if (m_macMulticastAddresss == null)
		{
			m_macMulticastAddresss = new LinkedHashSet<IMacMulticastGroup>();
		}
	}
	
	/**
	 * Persists all the children of this macMulticastAddressholder to the database.
	 * @param ref parameter for dbSetMacMulticastAddress(IMacMulticastGroup, int)
	 * @throws TresosDBException 
	 */
	protected void dbSaveMacMulticastAddress(int ref) throws TresosDBException
	{
		// Called by dbSave after the row exists; each group not yet tracked gets its relation row.
		if (dbIsPersistent())
		{
			if (m_macMulticastAddresss != null)
			{
				for (IMacMulticastGroup o : m_macMulticastAddresss)
				{
					dbSetMacMulticastAddress(o, ref);
				}
			}
			else
			{
				// this avoids an unintended reload of the reference
				m_macMulticastAddresss = new LinkedHashSet<IMacMulticastGroup>();
			}
		}
	}
	
	//------------------------------------------------------------------------
	//--DB VlanMembership methods--
	//------------------------------------------------------------------------
	@SuppressWarnings("unchecked")
	protected void setVlanMemberships_(Set<IVlanMembership> vlanMemberships)
	{
		// Same replace-all pattern as for multicast groups, but each step moves a child, so
		// memberships removed here also lose their parent link.
		Set<? extends IVlanMembership> entities = getVlanMemberships();
		if (entities != null)
		{
			// Iterates over a copy because removeVlanMembership changes the set behind the view.
			for (IVlanMembership entity : new ArrayList<IVlanMembership>(entities))
			{
				removeVlanMembership(entity);
			}
		}
		if (vlanMemberships != null)
		{
			for (IVlanMembership entity : vlanMemberships)
			{
				addVlanMembership(entity);
			}
		}
	}
	
	@SuppressWarnings({ "cast", "unchecked" })
	protected
			LinkedHashSet<VlanMembership>
			getVlanMemberships_()
	{
		// Unlike the reference getters this does not prune entries, since memberships are owned
		// children.
		dbLoadVlanMembership(false);
		return (LinkedHashSet<VlanMembership>)(Object)m_vlanMemberships;
	}

	@Override
	public void addVlanMembership(IVlanMembership vlanMembership) throws TresosDBException
	{
		Assert.assertNotNull("vlanMembership", vlanMembership);
		// Loading first makes the contains check see stored memberships.
		dbLoadVlanMembership(false);
		if (m_vlanMemberships.contains(vlanMembership))
		{
			return;
		}
		// After the checks the link is made from the child's side: the child's
		// nonRecursiveSetCouplingPort is handed this port, and this method itself neither adds to
		// m_vlanMemberships nor writes a row. The child has to be a VlanMembership instance, as
		// the cast requires.
		checkAddVlanMembership(vlanMembership);
		((VlanMembership)vlanMembership).nonRecursiveSetCouplingPort(this);
	}

    public void nonRecursiveAddVlanMembership(IVlanMembership vlanMembership) throws TresosDBException
    {
		// Performs none of the checks of addVlanMembership; it only records the child and writes
		// its parent column.
		dbLoadVlanMembership(false);
		// since the set is a LinkedHashSet, there is no
		// need to check whether the entry already exists.
		m_vlanMemberships.add(vlanMembership);
		// For a persistent port this saves an unsaved child first and then writes this port's id
		// into the child's row.
		dbSetVlanMembership(vlanMembership);
		// clearShortNameCache is called whenever the set of named children changes.
		clearShortNameCache();
    }

	private void checkAddVlanMembership(IVlanMembership vlanMembership) throws TresosDBException
	{
		// a null entity is OK
		if (vlanMembership == null)
		{
			// A null child passes; addVlanMembership has already asserted non-null before calling
			// this.
			return;
		}
		// A child that is in a database but has no parent is a root entity and cannot be moved
		// under this port.
		IClassEntity parent = ((IClassEntity)vlanMembership).modelGetParent();
		if (vlanMembership.dbGetTresosDB() != null && 
			parent == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		
		if (this.dbGetTresosDB() != null && vlanMembership.dbGetTresosDB() != null &&
			this.dbGetTresosDB() != vlanMembership.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		
		// Identifiable children also go through the superclass's checkAddNewShortNameChild.
		if (vlanMembership instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity)vlanMembership);
		}
	}

	@Override
	public void removeVlanMembership(IVlanMembership vlanMembership) throws TresosDBException
	{
		Assert.assertNotNull("vlanMembership", vlanMembership);
		dbLoadVlanMembership(false);
		if (m_vlanMemberships.contains(vlanMembership))
		{	
			// The entry leaves the set before setCouplingPort(null) runs, so a call back into
			// nonRecursiveRemoveVlanMembership during that call finds nothing left to remove.
			m_vlanMemberships.remove(vlanMembership);
			vlanMembership.setCouplingPort(null);
			dbUnsetVlanMembership(vlanMembership);
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemoveVlanMembership(IVlanMembership vlanMembership) throws TresosDBException
    {
    	Assert.assertNotNull("vlanMembership", vlanMembership);
    	dbLoadVlanMembership(false);
		if (m_vlanMemberships.contains(vlanMembership)) 
		{
			m_vlanMemberships.remove(vlanMembership);
			// Same steps as removeVlanMembership without updating the child.
			dbUnsetVlanMembership(vlanMembership);
			clearShortNameCache();
		}
    }

    protected void unsetAllVlanMembership() throws TresosDBException
	{
	    dbLoadVlanMembership(false);
	    if (m_vlanMemberships == null)
	    {
	        return;
	    }
	    // Iterates over a copy in case setCouplingPort(null) on a child calls back and changes
	    // m_vlanMemberships; the set is cleared afterwards in any case.
	    for (IVlanMembership vlanMembership : new ArrayList<IVlanMembership>(m_vlanMemberships))
	    {
	        vlanMembership.setCouplingPort(null);	        
	        dbUnsetVlanMembership(vlanMembership);
	    }
		m_vlanMemberships.clear();
		clearShortNameCache();
    }

  @Override
public Set<? extends IVlanMembership> getVlanMemberships() throws TresosDBException {
		dbLoadVlanMembership(false);
		// The read-only view keeps membership changes going through the add and remove methods.
		return Collections.unmodifiableSet(m_vlanMemberships);
	}

  @Override
public boolean isVlanMembershipOptional() {
    return true;
	}

  private void dbSetVlanMembership(IVlanMembership vlanMembership) throws TresosDBException {
    dbSetVlanMembership(vlanMembership, DB_SAVE_BOTH);
	}

  /**
   * Memberships whose parent column already holds this port's id; used to skip repeated updates of
   * the same child row.
   */
  private HashSet<IVlanMembership> m_dbIsSetVlanMemberships = new HashSet<IVlanMembership>(4);

  private void dbSetVlanMembership(IVlanMembership vlanMembership, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // An unsaved child is saved into this port's database first so that it has an id to
        // update; a saved child is saved again only for an associations-only pass.
        if (vlanMembership.dbIsPersistent() == false) {
          ((IPersistentEntity)vlanMembership).dbSave(m_tresosDB, ref);
        } else if (ref == DB_SAVE_ASSOCIATIONS) {
          ((IPersistentEntity)vlanMembership).dbSave(m_tresosDB, ref);
        }
        if (!m_dbIsSetVlanMemberships.contains(vlanMembership)) {
          long otherId = vlanMembership.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("CouplingPort_dbSetVlanMembership");
          try { 
            if (query == null) {
              // The link lives in the child's own row: VlanMembership_CouplingPort_ID of
              // SYS2_VlanMembership gets this port's id, with the child's id as parameter 2.
              query = accessor.createPreparedStatement("CouplingPort_dbSetVlanMembership", accessor.createUpdateRow("SYS2_VlanMembership", "ID", null, new String[]{"VlanMembership_CouplingPort_ID"}));
            }
            query.setLong(1, this.m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetVlanMemberships.add(vlanMembership);
          } catch (SQLException e) { 
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  /**
   * Unlinking writes NULL into the child's parent column through the same named statement; the
   * child's row itself stays.
   */
  private void dbUnsetVlanMembership(IVlanMembership vlanMembership) {
    if (dbIsPersistent()) {
      if (vlanMembership.dbIsPersistent() && m_dbIsSetVlanMemberships.contains(vlanMembership)) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
          long otherId = vlanMembership.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("CouplingPort_dbSetVlanMembership");
          try { 
            if (query == null) {
              query = accessor.createPreparedStatement("CouplingPort_dbSetVlanMembership", accessor.createUpdateRow("SYS2_VlanMembership", "ID", null, new String[]{"VlanMembership_CouplingPort_ID"}));
            }
            query.setNull(1, Types.INTEGER);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
          } catch (SQLException e) { 
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
    // The tracking entry goes in every case, even when nothing was written.
    m_dbIsSetVlanMemberships.remove(vlanMembership);
  }

  
	/**
	 * Loads the memberships of all ports from SYS2_VlanMembership by their parent column, reading
	 * defaultPriority and sendActivity from the same rows.
	 */
	protected void dbLoadVlanMembership(boolean recurse) {
	  if (dbIsPersistent()) {
	    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        // flag 1 marks the VLAN memberships of all coupling ports as loaded
        if (cache.isLoaded(this.dbGetType(), 1)) {
          if (!recurse) {
            if (m_vlanMemberships == null) {
              m_vlanMemberships = new LinkedHashSet<IVlanMembership>();
            }
            return;
          }
          m_vlanMemberships = null;
        }
        // These two column names are passed both to the select and to the loader, so they have to
        // match the columns of SYS2_VlanMembership.
        List<String> dbLoadAttributesVlanMembership = Arrays.asList("defaultPriority", "sendActivity");
        PreparedStatement query = accessor.getPreparedStatement("CouplingPort_dbLoadVlanMembership");
        try { 
          if (query == null) {
    		    query = accessor.createPreparedStatement("CouplingPort_dbLoadVlanMembership", accessor.createSelectRow("SYS2_VlanMembership", "ID", null, "VlanMembership_CouplingPort_ID", dbLoadAttributesVlanMembership.toArray(new String[dbLoadAttributesVlanMembership.size()])));
          }
          List<Pair<Long, IVlanMembership>> referencedIds = new ArrayList<Pair<Long, IVlanMembership>>();
          VlanMembership.dbClassLoadVlanMembership(m_tresosDB, query, dbLoadAttributesVlanMembership, recurse, referencedIds);
          boolean isDbClassLoadCouplingPort = false;
          for (Pair<Long, IVlanMembership> referencedId : referencedIds) {
            // The port id of the pair is unboxed from the Long in the pair.
            long id = referencedId.getFirst();
            ICouplingPort other = (ICouplingPort) cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadCouplingPort) {
              dbClassLoadCouplingPort(m_tresosDB, false);
              isDbClassLoadCouplingPort = true;
              other = (ICouplingPort) cache.getEntity(dbGetType(), id);
            }
            // instanceof also skips a port that is still missing after the class load, since null
            // is never an instance.
            if (other instanceof CouplingPort) {
              if (((CouplingPort)other).m_vlanMemberships == null) {
                ((CouplingPort)other).m_vlanMemberships = new LinkedHashSet<IVlanMembership>();
              }
              ((CouplingPort)other).m_vlanMemberships.add(referencedId.getLast());
              ((CouplingPort)other).m_dbIsSetVlanMemberships.add(referencedId.getLast());
            }
          }
          // The flag is set only after every pair was distributed; a failure before it leaves the
          // relation to be loaded again.
          cache.setLoaded(this.dbGetType(), 1);
          clearShortNameCache();
        } catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Runs whether or not the port is persistent, so callers can use m_vlanMemberships without a
    // null check.
    synchronized (this) {
      if (m_vlanMemberships == null) {
        m_vlanMemberships = new LinkedHashSet<IVlanMembership>();
      }
    }
	}
	
	protected void dbSaveVlanMembership(int ref) throws TresosDBException {
	  if (dbIsPersistent()) {
  	  if (m_vlanMemberships != null) {
        for (IVlanMembership o : m_vlanMemberships) {
      	  dbSetVlanMembership(o, ref);
        }
  	  }
  	  else {
  	    m_vlanMemberships = new LinkedHashSet<IVlanMembership>();
  	  }
	  }
	}

  
	protected void setDefaultVlan_(IEthernetPhysicalChannel defaultVlan) {
    // Protected entry point for generic model code; it runs the full public setter.
    setDefaultVlan(defaultVlan);
  }

  protected EthernetPhysicalChannel getDefaultVlan_() {
		dbLoadDefaultVlan(false);
    checkDefaultVlan();
		// Loads and prunes first; the cast requires the channel to be an EthernetPhysicalChannel
		// instance.
		return (EthernetPhysicalChannel) m_defaultVlan;
	}
  
  @Override
public void setDefaultVlan(IEthernetPhysicalChannel defaultVlan) throws TresosDBException {
    dbLoadDefaultVlan(false);
    // The same object means nothing to do, including null replacing null.
    if (m_defaultVlan == defaultVlan) {
      return;
		}
		checkSetDefaultVlan(defaultVlan);
    // Both steps write the same column of this port's row, so clearing the old value first still
    // leaves the new id in place.
    if (m_defaultVlan != null) {
      dbUnsetDefaultVlan(m_defaultVlan);
    }
    this.m_defaultVlan = defaultVlan;
    if (m_defaultVlan != null) {
      dbSetDefaultVlan(m_defaultVlan);
    }
	}

  private void checkSetDefaultVlan(IEthernetPhysicalChannel defaultVlan) throws TresosDBException {
    if (defaultVlan == null) {
      return;
		}
    // Only two different databases are refused. A channel without any database passes here, but
    // for a persistent port dbSetDefaultVlan then throws because the channel has no id.
    if (this.dbGetTresosDB() != null && defaultVlan.dbGetTresosDB() != null && this.dbGetTresosDB() != defaultVlan.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    
	}

  protected void unsetAllDefaultVlan() throws TresosDBException {
		// Clearing also nulls the column in this port's row if it was written.
		setDefaultVlan(null);
	}

  @Override
public IEthernetPhysicalChannel getDefaultVlan() throws TresosDBException {
		dbLoadDefaultVlan(false);
    checkDefaultVlan();
		return m_defaultVlan;
	}

	@Override
  public IEthernetPhysicalChannel getValidDefaultVlan() throws TresosDBException {
    // isDefaultVlanValid loads and prunes first, so a channel deleted from the database counts as
    // unset.
    if (!isDefaultVlanValid()) {
  		throw newInvalidQueryException("DefaultVlan");
		}
    return getDefaultVlan();
	}

	@Override
  public boolean isDefaultVlanValid() throws TresosDBException {
    dbLoadDefaultVlan(false);
    checkDefaultVlan();
    return m_defaultVlan != null;
	}

  @Override
public boolean isDefaultVlanOptional() {
    return true;
	}

  // drops a default VLAN that is no longer persistent while this port is
  private void checkDefaultVlan() throws TresosDBException {
  	if (dbIsPersistent() && m_defaultVlan != null && !m_defaultVlan.dbIsPersistent()) {
      // Clearing through the setter also nulls the stored column of this port.
      setDefaultVlan(null);
    }
	}
	
  private void dbSetDefaultVlan(IEthernetPhysicalChannel defaultVlan) throws TresosDBException {
    dbSetDefaultVlan(defaultVlan, DB_SAVE_BOTH);
	}

  /**
   * True once the CouplingPort_DefaultVlan_ID column of this port's row holds the current
   * channel's id.
   */
  private boolean m_dbIsSetDefaultVlan = false;

  private void dbSetDefaultVlan(IEthernetPhysicalChannel defaultVlan, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // A referenced channel is never saved from here, unlike owned children; it has to be
        // persistent already.
        if (defaultVlan.dbIsPersistent() == false) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("CouplingPort", "defaultVlan", getNearestIdentifiableAsPath(), "IEthernetPhysicalChannel"));
        }
        // A column already written is not written again. setDefaultVlan resets the flag through
        // dbUnsetDefaultVlan before setting a new channel, so a change is still written.
        if (m_dbIsSetDefaultVlan == false) {
          long otherId = defaultVlan.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("CouplingPort_dbSetDefaultVlan");
          try { 
            if (query == null) {
              query = accessor.createPreparedStatement("CouplingPort_dbSetDefaultVlan", accessor.createUpdateRow("SYS2_CouplingPort", "ID", null, new String[]{"CouplingPort_DefaultVlan_ID"}));
            }
            // Parameter 1 is the channel id for the column and parameter 2 this port's id for the
            // row.
            query.setLong(1, otherId);
            query.setLong(2, this.m_dbId);
            dbExecuteUpdate(query);
            m_dbIsSetDefaultVlan = true;
          } catch (SQLException e) { 
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  /**
   * The argument is not read: the statement nulls the column of this port's own row, and the flag
   * is reset even when nothing was written.
   */
  private void dbUnsetDefaultVlan(IEthernetPhysicalChannel defaultVlan) {
    if (dbIsPersistent() && m_dbIsSetDefaultVlan) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("CouplingPort_dbSetDefaultVlan");
        try { 
          if (query == null) {
            query = accessor.createPreparedStatement("CouplingPort_dbSetDefaultVlan", accessor.createUpdateRow("SYS2_CouplingPort", "ID", null, new String[]{"CouplingPort_DefaultVlan_ID"}));
          }
          query.setNull(1, Types.INTEGER);
          query.setLong(2, this.m_dbId);
          dbExecuteUpdate(query);
        } catch (SQLException e) { 
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetDefaultVlan = false;
  }

  
	protected void dbLoadDefaultVlan(boolean recurse) {
	  if (dbIsPersistent()) {
	    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    PersistentEntityCache cache = accessor.getPersistentEntityCache();
	    synchronized(accessor) {
  		  // flag 2 marks the default VLANs of all coupling ports as loaded
  		  if (recurse || cache.isLoaded(this.dbGetType(), 2) == false) {
          // The load runs when forced or when flag 2 is unset; once loaded, the fields of every
          // port are left alone.
          List<String> dbLoadAttributesDefaultVlan = Arrays.asList("category", "uuid", "shortName");
          PreparedStatement query = accessor.getPreparedStatement("CouplingPort_dbLoadDefaultVlan");
          try { 
            if (query == null) {
              query = accessor.createPreparedStatement("CouplingPort_dbLoadDefaultVlan", accessor.createSelectIdsFromJoin("SYS2_PhysicalChannel", "ID", "PhysicalChannel_Type", "SYS2_CouplingPort", "ID", "CouplingPort_DefaultVlan_ID", dbLoadAttributesDefaultVlan.toArray(new String[dbLoadAttributesDefaultVlan.size()])));
            }
            List<Pair<Long, IEthernetPhysicalChannel>> referencedIds = new ArrayList<Pair<Long, IEthernetPhysicalChannel>>();
            EthernetPhysicalChannel.dbClassLoadEthernetPhysicalChannel(m_tresosDB, query, dbLoadAttributesDefaultVlan, recurse, referencedIds);
            // This port's field is cleared before the rows are handed out, so a port without a
            // stored default VLAN ends up null, while other ports keep their value unless a row
            // names them.
            m_defaultVlan = null;
            boolean isDbClassLoadCouplingPort = false;
            for (Pair<Long, IEthernetPhysicalChannel> referencedId : referencedIds) {
              long id = referencedId.getFirst();
              ICouplingPort other = (ICouplingPort) cache.getEntity(dbGetType(), id);
              if (other == null && !isDbClassLoadCouplingPort) {
                dbClassLoadCouplingPort(m_tresosDB, false);
                isDbClassLoadCouplingPort = true;
                other = (ICouplingPort) cache.getEntity(dbGetType(), id);
              }
              // Channels set by the load count as written, so a later save does not write the same
              // column again.
              if (other instanceof CouplingPort) {
                ((CouplingPort)other).m_defaultVlan = referencedId.getLast();
                ((CouplingPort)other).m_dbIsSetDefaultVlan = true;
              }
            }
            cache.setLoaded(this.dbGetType(), 2);
          } catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          }
  		  }
      }
    }
	}

	/**
	 * The column is written only when a channel is set; a null default VLAN leaves the stored
	 * column as it is.
	 */
	protected void dbSaveDefaultVlan(int ref) throws TresosDBException {
	  if (dbIsPersistent()) {
  	  if (m_defaultVlan != null) {
  	    dbSetDefaultVlan(m_defaultVlan, ref);
  	  }
	  }
	}

  
	protected void setCouplingElement_(ICouplingElement couplingElement) {
    // Protected entry point that runs the full public setter with its checks.
    setCouplingElement(couplingElement);
  }

  protected CouplingElement getCouplingElement_() {
		dbLoadCouplingElement(false);
		// The cast requires the parent to be a CouplingElement instance.
		return (CouplingElement) m_couplingElement;
	}
  
  @Override
public void setCouplingElement(ICouplingElement couplingElement) throws TresosDBException {
    // Loading first makes the identity check compare against the stored parent.
    dbLoadCouplingElement(false);
    if (m_couplingElement == couplingElement) {
      return;
		}
		// Checks run only through this public setter; the non-recursive variant skips them.
		checkSetCouplingElement(couplingElement);
		nonRecursiveSetCouplingElement(couplingElement);
	}

  /**
   * Sets the parent coupling element without the checks of setCouplingElement;
   * the other side is updated only through its non-recursive methods.
   */
  public void nonRecursiveSetCouplingElement(ICouplingElement couplingElement) throws TresosDBException {
    dbLoadCouplingElement(false);
    if (m_couplingElement == couplingElement) {
      return;
		}
    // The old parent drops this port from its own list through its non-recursive method, so
    // neither side calls back into this setter.
    ICouplingElement old = m_couplingElement;
    if (old instanceof CouplingElement) {
      ((CouplingElement) old).nonRecursiveRemoveCouplingPort(this);
    }
    // Clearing the parent deletes this port from the database, since dbUnsetCouplingElement calls
    // dbDelete, and then detaches it. The field is nulled before that call so the nested dbDelete
    // finds no parent left to unset.
    if (couplingElement == null) {
      m_couplingElement = null;
      dbUnsetCouplingElement(old);
      this.dbSetTresosDB(null);
    }
    // For null this leaves the field null; otherwise the new parent is stored before it is told
    // about the port.
    m_couplingElement = couplingElement;
    if (m_couplingElement != null) {
      if (m_couplingElement instanceof CouplingElement) {
          ((CouplingElement) m_couplingElement).nonRecursiveAddCouplingPort(this);
      }
      // The port and its owned children move into the parent's database; the dbSetCouplingElement
      // call after it writes nothing, as that method body is empty.
      this.dbSetTresosDB(m_couplingElement.dbGetTresosDB());
      dbSetCouplingElement(m_couplingElement);
    }
  }

  private void checkSetCouplingElement(ICouplingElement couplingElement) throws TresosDBException {
    if (couplingElement == null) {
      return;
		}
    // A port in a database without any parent is a root entity and may not be given one;
    // modelHasParent looks at both parent links.
    if (dbGetTresosDB() != null && modelHasParent() == false) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if (this.dbGetTresosDB() != null && couplingElement.dbGetTresosDB() != null && this.dbGetTresosDB() != couplingElement.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    
	}

  protected void unsetAllCouplingElement() throws TresosDBException {
		// Clearing the parent through the setter deletes the port from the database.
		setCouplingElement(null);
	}

  @Override
public ICouplingElement getCouplingElement() throws TresosDBException {
		dbLoadCouplingElement(false);
		return m_couplingElement;
	}

	@Override
  public ICouplingElement getValidCouplingElement() throws TresosDBException {
    if (!isCouplingElementValid()) {
  		throw newInvalidQueryException("CouplingElement");
		}
    return getCouplingElement();
	}

	@Override
  public boolean isCouplingElementValid() throws TresosDBException {
    // Valid means a parent coupling element is set after loading.
    return getCouplingElement() != null;
	}

  @Override
public boolean isCouplingElementOptional() {
    return true;
	}

  private void dbSetCouplingElement(ICouplingElement couplingElement) throws TresosDBException {
    dbSetCouplingElement(couplingElement, DB_SAVE_BOTH);
	}

  /**
   * No column is written from this side; dbLoadCouplingElement reads the link through a join on
   * CouplingElement_CouplingPort_ID.
   */
  private void dbSetCouplingElement(ICouplingElement couplingElement, int ref) throws TresosDBException {
    
	}

  private void dbUnsetCouplingElement(ICouplingElement couplingElement) {
    // Unsetting this parent removes the whole port, since dbDelete acts on this entity, not on a
    // link row.
    this.dbDelete();
	}

  

	
	
	protected void dbLoadCouplingElement(boolean recurse) {
		//load couplingElement
		if (dbIsPersistent()) {
			DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = da.getPersistentEntityCache();
			synchronized (da) {
				// Flag 3. Unlike the set relations, recurse forces a reload even when the flag is
				// set.
				if(!recurse && cache.isLoaded(this.dbGetType(), 3)) 
					return;
				
				// These columns of SYS2_CouplingElement are read together with the ids so the
				// parent objects can be built from the joined rows.
				List<String> attributesCouplingElement = Arrays.asList("category", "uuid", "shortName", "couplingType");  		
				PreparedStatement selectCouplingElement = da.getPreparedStatement("CouplingPort_dbLoadCouplingElement");
				try	{
					if(selectCouplingElement == null) {
						PreparedStatement stm = da.createSelectIdsFromJoin(
								"SYS2_CouplingElement", "ID", null,
								"SYS2_CouplingPort", "ID",
								"CouplingElement_CouplingPort_ID", 
								attributesCouplingElement.toArray(new String[attributesCouplingElement.size()]));
						selectCouplingElement = da.createPreparedStatement("CouplingPort_dbLoadCouplingElement", stm);
					}

					List<Pair<Long, ICouplingElement>> ids = new ArrayList<Pair<Long, ICouplingElement>>();
					// ids receives one pair of port id and coupling element per joined row.
					CouplingElement.dbClassLoadCouplingElement(m_tresosDB, selectCouplingElement, attributesCouplingElement, recurse, ids);	

					// Only this port's field is reset; other ports keep their parent unless a row
					// names them.
					this.m_couplingElement = null;

					boolean clEntLoaded = false;
					for (Pair<Long, ICouplingElement> e : ids) {
						// link loaded entities					
						long id = e.getFirst();
						ICouplingPort tmp = (ICouplingPort) cache.getEntity(dbGetType(), id);
						// At most one load of all coupling ports per call fills missing cache
						// entries.
						if(tmp == null && !clEntLoaded) {
							this.dbClassLoadCouplingPort(m_tresosDB, false); // update cache
							clEntLoaded = true;
							tmp = (ICouplingPort) cache.getEntity(dbGetType(), id);
						}
						if(tmp instanceof CouplingPort) {
							((CouplingPort)tmp).m_couplingElement = e.getLast();
						}
					}

					// Save that this class has been loaded.
					cache.setLoaded(this.dbGetType(), 3);
					// The parent decides how this port's path and name resolve, so the short-name
					// cache is cleared after linking.
					this.clearShortNameCache();
				} catch (TresosDBException e1) {
					m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
				}
			}
		}
	}

	protected void dbSaveCouplingElement(int ref) throws TresosDBException {
		// The called method is empty; the call keeps the same save sequence as the other
		// relations.
		if(this.dbIsPersistent() && m_couplingElement != null) {
			dbSetCouplingElement(m_couplingElement, ref);
		}
	}
	
	
	protected void setEthernetCommunicationController_(IEthernetCommunicationController ec) {
		// Protected entry point that runs the full public setter with its checks.
		setEthernetCommunicationController(ec);
	}
	
	protected EthernetCommunicationController getEthernetCommunicationController_() {
		dbLoadEthernetCommunicationController(false);
		// The cast requires the controller to be an EthernetCommunicationController instance.
		return (EthernetCommunicationController)m_ethernetCommunicationController;
	}

	@Override
	public void setEthernetCommunicationController(IEthernetCommunicationController ec) throws TresosDBException {
		dbLoadEthernetCommunicationController(false);
		// Loading first makes the identity check compare against the stored controller.
		if(m_ethernetCommunicationController == ec) return;
		
		// The checks run only through this public setter.
		checkSetEthernetCommunicationController(ec);
		this.nonRecursiveSetEthernetCommunicationController(ec);
	}
	
	public void nonRecursiveSetEthernetCommunicationController(IEthernetCommunicationController ec) throws TresosDBException {
		dbLoadEthernetCommunicationController(false);
		if(m_ethernetCommunicationController == ec) return;
		
		// remove old ec reference to me if old ec is valid
		IEthernetCommunicationController p = m_ethernetCommunicationController;
		// Only implementation instances are told about the change; any other controller type gets
		// no call.
		if(p instanceof EthernetCommunicationController) {
			((EthernetCommunicationController)p).nonRecursiveRemoveCouplingPort(this);
		}
		
		// unset old ec
		if(ec == null) {
			// As for the coupling element, clearing the controller deletes this port from the
			// database through dbDelete and then detaches it; the field is nulled first so the
			// nested delete finds no parent.
			m_ethernetCommunicationController = null;
			dbUnsetEthernetCommunicationController(p);
			// unset persistent
			dbSetTresosDB(null);
		}

		// set new ec
		m_ethernetCommunicationController = ec;
		
		// add new ec reference to me if new ec is valid
		if(m_ethernetCommunicationController != null) {
			if(m_ethernetCommunicationController instanceof EthernetCommunicationController) {
				((EthernetCommunicationController)m_ethernetCommunicationController).nonRecursiveAddCouplingPort(this);
			}
			// The port and its owned children move into the controller's database before the link
			// step, whose method is empty.
			dbSetTresosDB(m_ethernetCommunicationController.dbGetTresosDB());
			dbSetEthernetCommunicationController(m_ethernetCommunicationController);
		}
		
	}
	
	private void checkSetEthernetCommunicationController(IEthernetCommunicationController ec) throws TresosDBException {
		if(ec == null) return;
		
		// A root entity in a database cannot be given a parent.
		if(this.dbGetTresosDB() != null && !this.modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if(this.dbGetTresosDB() != null && ec.dbGetTresosDB() != null && this.dbGetTresosDB() != ec.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllEthernetCommunicationController() throws TresosDBException {
		// Clearing the controller through the setter deletes the port from the database.
		setEthernetCommunicationController(null);
	}	

	@Override
	public IEthernetCommunicationController getEthernetCommunicationController() throws TresosDBException {
		dbLoadEthernetCommunicationController(false);
		return m_ethernetCommunicationController;
	}
	
	@Override
	public IEthernetCommunicationController getValidEthernetCommunicationController() throws TresosDBException {
		if (!isEthernetCommunicationControllerValid()) {
			throw newInvalidQueryException("EthernetCommunicationController");
		}
		return getEthernetCommunicationController();
	}
	
	@Override
	public boolean isEthernetCommunicationControllerValid() throws TresosDBException{
		// Valid means a controller is set after loading.
		return (getEthernetCommunicationController() != null);
	}

	@Override
	public boolean isEthernetCommunicationControllerOptional() {
		return true;
	}
	
	private void dbSetEthernetCommunicationController(IEthernetCommunicationController ec) throws TresosDBException {
		dbSetEthernetCommunicationController(ec, DB_SAVE_BOTH);
	}

	private void dbSetEthernetCommunicationController(IEthernetCommunicationController ec, int ref) throws TresosDBException {
		// the reference is not written from this side
	}
	
	private void dbUnsetEthernetCommunicationController(IEthernetCommunicationController ec) {
		// As with the coupling element, unsetting deletes the whole port rather than a link.
		dbDelete();
	}

	protected void dbLoadEthernetCommunicationController(boolean recurse) {
		//load ethernetCommunicationController
		if (dbIsPersistent()) {
			DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = da.getPersistentEntityCache();
			synchronized (da) {
				// Flag 4; recurse forces a reload even when the flag is set.
				if(!recurse && cache.isLoaded(this.dbGetType(), 4)) 
					return;
				
				// These columns of SYS2_CommunicationController are read with the ids so
				// controllers can be built from the joined rows.
				List<String> attributes = Arrays.asList(
						"wakeUpByControllerSupported",
						"category",
						"uuid",
						"shortName",
						"maximumTransmitBufferLength",
						"maximumReceiveBufferLength",
						"macUnicastAddress",
						"maximumTransmissionUnit",
						"macLayerType",
						"slaveActAsPassiveCommunicationSlave",
						"slaveQualifiedUnexpectedLinkDownTime");  		
				PreparedStatement select = da.getPreparedStatement("CouplingPort_dbLoadEthernetCommunicationController");
				try	{
					if(select == null) {
						PreparedStatement stm = da.createSelectIdsFromJoin(
								"SYS2_CommunicationController", "ID", "CommunicationController_Type",
								"SYS2_CouplingPort", "ID",
								"EthernetCommunicationController_CouplingPort_ID", 
								attributes.toArray(new String[attributes.size()]));
						select = da.createPreparedStatement("CouplingPort_dbLoadEthernetCommunicationController", stm);
					}

					List<Pair<Long, IEthernetCommunicationController>> ids = new ArrayList<Pair<Long, IEthernetCommunicationController>>();
					EthernetCommunicationController.dbClassLoadEthernetCommunicationController(m_tresosDB, select, attributes, recurse, ids);	

					// Only this port's field is reset before the rows are handed out.
					this.m_ethernetCommunicationController = null;

					boolean clEntLoaded = false;
					for (Pair<Long, IEthernetCommunicationController> e : ids) {
						// link loaded entities					
						long id = e.getFirst();
						ICouplingPort tmp = (ICouplingPort) cache.getEntity(dbGetType(), id);
						// At most one load of all coupling ports per call fills missing cache
						// entries.
						if(tmp == null && !clEntLoaded) {
							this.dbClassLoadCouplingPort(m_tresosDB, false); // update cache
							clEntLoaded = true;
							tmp = (ICouplingPort) cache.getEntity(dbGetType(), id);
						}
						if(tmp instanceof CouplingPort) {
							((CouplingPort)tmp).m_ethernetCommunicationController = e.getLast();
						}
					}
						

					// Save that this class has been loaded.
					cache.setLoaded(this.dbGetType(), 4);
					this.clearShortNameCache();
				} catch (TresosDBException e1) {
					m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
				}
			}
		}
	}
	
	protected void dbSaveEthernetCommunicationController(int ref) throws TresosDBException {
		// The called method writes nothing; it keeps the common save sequence.
		if(this.dbIsPersistent() && m_ethernetCommunicationController != null) {
			dbSetEthernetCommunicationController(m_ethernetCommunicationController, ref);
		}
	}	

	
	protected void setVlanModifier_(IEthernetPhysicalChannel vm) {
		// Protected entry point that runs the full public setter.
		setVlanModifier(vm);
	}
	
	protected EthernetPhysicalChannel getVlanModifier_() {
		dbLoadVlanModifier(false);
		checkVlanModifier();
		// Loads and prunes first; the cast requires an EthernetPhysicalChannel instance.
		return (EthernetPhysicalChannel)m_vlanModifier;
	}

	@Override
	public void setVlanModifier(IEthernetPhysicalChannel vm) throws TresosDBException {
		dbLoadVlanModifier(false);
		// The same object means no change, including null replacing null.
		if(m_vlanModifier == vm) return;
		
		// Only a clash of two different databases is refused here.
		checkSetVlanModifier(vm);
		
		// Both steps write the CouplingPort_VlanModifier_ID column of this port's row, so clearing
		// first still leaves the new id stored.
		if(m_vlanModifier != null) {
			dbUnsetVlanModifier(m_vlanModifier);
		}
		m_vlanModifier = vm;
		if(m_vlanModifier != null) {
			dbSetVlanModifier(m_vlanModifier);
		}
	}
	
	private void checkSetVlanModifier(IEthernetPhysicalChannel vm) throws TresosDBException {
		if(vm == null) return;
		// A channel without a database passes here, but for a persistent port dbSetVlanModifier
		// then throws because the channel has no id.
		if(this.dbGetTresosDB() != null && vm.dbGetTresosDB() != null && this.dbGetTresosDB() != vm.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllVlanModifier() throws TresosDBException {
		// Clearing through the setter also nulls the stored column.
		setVlanModifier(null);
	}	

	@Override
	public IEthernetPhysicalChannel getVlanModifier() throws TresosDBException {
		dbLoadVlanModifier(false);
		checkVlanModifier();
		// Pruning first means a channel deleted from the database is returned as null.
		return m_vlanModifier;
	}

	@Override
	public IEthernetPhysicalChannel getValidVlanModifier() throws TresosDBException {
		if (!isVlanModifierValid()) {
			throw newInvalidQueryException("VlanModifier");
		}
		return getVlanModifier();
	}

	@Override
	public boolean isVlanModifierValid() throws TresosDBException {
		dbLoadVlanModifier(false);
		// A channel that is no longer persistent is dropped before the test.
		checkVlanModifier();
		return m_vlanModifier != null;
	}

	@Override
	public boolean isVlanModifierOptional() {
		return true;
	}
	
	private void checkVlanModifier() throws TresosDBException {
		if(dbIsPersistent() && m_vlanModifier != null && !m_vlanModifier.dbIsPersistent()) {
			// Clearing through the setter also nulls the column, if it was written.
			setVlanModifier(null);
		}
	}
	
	private void dbSetVlanModifier(IEthernetPhysicalChannel vm) throws TresosDBException {
		dbSetVlanModifier(vm, DB_SAVE_BOTH);
	}
	
	/**
	 * True once this port's CouplingPort_VlanModifier_ID column holds the current channel's id.
	 */
	private boolean m_dbIsSetVlanModifier = false; 
	private void dbSetVlanModifier(IEthernetPhysicalChannel vm, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor da = this.m_tresosDB.getDatabaseAccessor();
			synchronized (da) {
				// A referenced channel is never saved from here and has to be persistent already.
				if(!vm.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, 
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									"CouplingPort", "vlanModifier", 
									this.getNearestIdentifiableAsPath(),
									"IEthernetPhysicalChannel"));
				}
				// A column already written is not written again; setVlanModifier resets the flag
				// before a new channel is set.
				if(m_dbIsSetVlanModifier) return;
				
				long id = vm.dbGetId();
				PreparedStatement set = da.getPreparedStatement("CouplingPort_dbSetVlanModifier");
				try	{
					if (set == null) {
						PreparedStatement stm = da.createUpdateRow("SYS2_CouplingPort", "ID",
								null, 
								new String[] { "CouplingPort_VlanModifier_ID" });
						set = da.createPreparedStatement("CouplingPort_dbSetVlanModifier", stm);
					}
					// Parameter 1 is the channel id for the column and parameter 2 this port's id
					// for the row.
					set.setLong(1, id);
					set.setLong(2, m_dbId);
					this.dbExecuteUpdate(set);
					m_dbIsSetVlanModifier = true;
				} catch (SQLException e1) {
					m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
				} catch (TresosDBException e1) {
					m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
				}
			}
		}
	}	
	
	private void dbUnsetVlanModifier(IEthernetPhysicalChannel vm) {
		// Nothing is written unless the column was set; the argument is not read.
		if (dbIsPersistent() && m_dbIsSetVlanModifier) {
			DatabaseAccessor da = this.m_tresosDB.getDatabaseAccessor();
			synchronized (da) {
				PreparedStatement unset = da.getPreparedStatement("CouplingPort_dbSetVlanModifier");
				try {
					if (unset == null) {
						PreparedStatement stm = da.createUpdateRow("SYS2_CouplingPort", "ID", 
								null, 
								new String[] { "CouplingPort_VlanModifier_ID" });
						unset = da.createPreparedStatement("CouplingPort_dbSetVlanModifier", stm);
					}
					// Types.INTEGER is the null marker used for every link column in this file.
					unset.setNull(1, Types.INTEGER);
					unset.setLong(2, m_dbId);
					this.dbExecuteUpdate(unset);
				} catch (SQLException e) {
					m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The flag is reset in every case, so the next set writes the column.
		m_dbIsSetVlanModifier = false;
	}		

	protected void dbLoadVlanModifier(boolean recurse) {
		//load vlanModifier
		if (dbIsPersistent()) {
			DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = da.getPersistentEntityCache();
			synchronized (da) {
				// Flag 5; recurse forces a reload even when the flag is set.
				if(!recurse && cache.isLoaded(this.dbGetType(), 5)) 
					return;
				
				List<String> attributesVlanModifier = Arrays.asList(
						"category",
						"uuid",
						"shortName");
						
				PreparedStatement selectVlanModifier = da.getPreparedStatement("CouplingPort_dbLoadVlanModifier");
				try	{
					if(selectVlanModifier == null) {
						PreparedStatement stm = da.createSelectIdsFromJoin(
								"SYS2_PhysicalChannel", "ID", "PhysicalChannel_Type",
								"SYS2_CouplingPort", "ID",
								"CouplingPort_VlanModifier_ID", 
								attributesVlanModifier.toArray(new String[attributesVlanModifier.size()]));

						selectVlanModifier = da.createPreparedStatement("CouplingPort_dbLoadVlanModifier", stm);
					}

					List<Pair<Long, IEthernetPhysicalChannel>> ids = new ArrayList<Pair<Long, IEthernetPhysicalChannel>>();
					EthernetPhysicalChannel.dbClassLoadEthernetPhysicalChannel(m_tresosDB, selectVlanModifier, attributesVlanModifier, recurse, ids);	

					// Only this port's field is reset, so a port without a stored modifier ends up
					// null.
					this.m_vlanModifier = null;

					boolean clEntLoaded = false;
					for (Pair<Long, IEthernetPhysicalChannel> e : ids) {
						// link loaded entities					
						long id = e.getFirst();
						ICouplingPort tmp = (ICouplingPort) cache.getEntity(dbGetType(), id);
						if(tmp == null && !clEntLoaded) {
							this.dbClassLoadCouplingPort(m_tresosDB, false); // update cache
							clEntLoaded = true;
							tmp = (ICouplingPort) cache.getEntity(dbGetType(), id);
						}
						// Channels set by the load count as written, so a save does not write the
						// column again.
						if(tmp instanceof CouplingPort) {
							((CouplingPort)tmp).m_vlanModifier = e.getLast();
							((CouplingPort)tmp).m_dbIsSetVlanModifier = true;
						}
					}

					// Save that this class has been loaded.
					cache.setLoaded(this.dbGetType(), 5);
				} catch (TresosDBException e1) {
					m_tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
				}
			}
		}
	}

	protected void dbSaveVlanModifier(int ref) throws TresosDBException {
		// The column is written only when a modifier is set.
		if(this.dbIsPersistent() && m_vlanModifier != null) {
			dbSetVlanModifier(m_vlanModifier, ref);
		}
	}
	
	
	protected void setCouplingPortDetails_(ICouplingPortDetails cpd) {
		// Protected entry point that runs the full public setter.
		setCouplingPortDetails(cpd);
	}
	
	protected CouplingPortDetails getCouplingPortDetails_() {
		dbLoadCouplingPortDetails(false);
		// The cast requires a CouplingPortDetails instance.
		return (CouplingPortDetails)m_couplingPortDetails;
	}
	

    
    /*----------------------------------------------------
     * private attributes
     *----------------------------------------------------*/
    
    
    
    /*----------------------------------------------------
     *----------------------------------------------------*/
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void setCouplingPortDetails(ICouplingPortDetails couplingPortDetails) throws TresosDBException {
        
        // Loading first makes the identity check compare against the stored details.
        dbLoadCouplingPortDetails(false);
        
        if (m_couplingPortDetails == couplingPortDetails) {
            return;
        }
        
        checkSetCouplingPortDetails(couplingPortDetails);
        
        // For null the current details are detached; they are non-null here, because null
        // replacing null returned above. Both branches hand the link to the child's
        // nonRecursiveSetCouplingPort, which requires a CouplingPortDetails instance.
        if (couplingPortDetails == null) {
            // get->setter-reset
            ((CouplingPortDetails) m_couplingPortDetails).nonRecursiveSetCouplingPort(null);
            
        } else {
            // get->setter-set
            ((CouplingPortDetails) couplingPortDetails).nonRecursiveSetCouplingPort(this);
        }
        
    }
    
    /**
     * non recursive setter of private instance field.
     */
    public void nonRecursiveSetCouplingPortDetails(ICouplingPortDetails couplingPortDetails) throws TresosDBException {
        
        // No checks run here; this is the side called once the child has been linked.
        dbLoadCouplingPortDetails(false);
        
        if (m_couplingPortDetails == couplingPortDetails) {
            return;
        }
        // Only a non-null value is written to the database; setting null clears just the field.
        m_couplingPortDetails = couplingPortDetails;
        
        if (m_couplingPortDetails != null) {
            dbSetCouplingPortDetails(m_couplingPortDetails);
        }
        
        // The named child changed, so the short-name cache is cleared.
        clearShortNameCache();
    }
    
    /**
     * Checks whether the given details may be set as child of this entity.
     */
    private void checkSetCouplingPortDetails(ICouplingPortDetails couplingPortDetails) throws TresosDBException {
        if (couplingPortDetails == null) {
            return;
        }
        
        // A child that is in a database but has no parent is a root entity and cannot be placed
        // under this port.
        IClassEntity parent = ((IClassEntity) couplingPortDetails).modelGetParent();
        
        if (couplingPortDetails.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child"); //$NON-NLS-1$
        }
        
        if (dbGetTresosDB() != null && couplingPortDetails.dbGetTresosDB() != null
                && dbGetTresosDB() != couplingPortDetails.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
        }
        
        // Identifiable details also go through the superclass's checkAddNewShortNameChild.
        if (couplingPortDetails instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) couplingPortDetails);
        }
    }
    
    /**
     * Set this to null without throwing exceptions.
     * 
     * @throws TresosDBException
     *             an error occurred during changing a TresosDB-persistent ClassEntity
     */
    protected void unsetAllCouplingPortDetails() throws TresosDBException {
        // Detaches the current details through the public setter.
        setCouplingPortDetails(null);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public ICouplingPortDetails getCouplingPortDetails() throws TresosDBException {
        
        dbLoadCouplingPortDetails(false);
        
        // Null when no details are stored or set.
        return m_couplingPortDetails;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public ICouplingPortDetails getValidCouplingPortDetails() throws TresosDBException {
        if (!isCouplingPortDetailsValid()) {
            throw newInvalidQueryException("CouplingPortDetails"); //$NON-NLS-1$
        }
        return getCouplingPortDetails();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isCouplingPortDetailsValid() throws TresosDBException {
        dbLoadCouplingPortDetails(false);
        
        // Valid simply means details are present after loading.
        return (m_couplingPortDetails != null);
    }
    
    @Override
    public boolean isCouplingPortDetailsOptional() {
        return true;
    }
    
    /*----------------------------------------------------
     * database methods
     *----------------------------------------------------*/
    
    /**
     * Set the relation in the DB.
     * 
     * @param couplingPortDetails
     *            the item to relate
     * @throws TresosDBException
     *             an error occurred during changing a TresosDB-persistent ClassEntity
     */
    private void dbSetCouplingPortDetails(ICouplingPortDetails couplingPortDetails) throws TresosDBException {
        // A single set passes DB_SAVE_BOTH.
        dbSetCouplingPortDetails(couplingPortDetails, DB_SAVE_BOTH);
    }
    
    /**
     * Set the relation in the DB.
     * 
     * @param couplingPortDetails
     *            the item to relate
     * @param ref
     *            an optional save depth
     * @throws TresosDBException
     *             an error occurred during changing a TresosDB-persistent ClassEntity
     */
    private void dbSetCouplingPortDetails(ICouplingPortDetails couplingPortDetails, int ref) throws TresosDBException {
        // A port that is not persistent writes nothing; dbSaveCouplingPortDetails stores the link
        // when the port is saved.
        if (!dbIsPersistent()) {
            return;
        }
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            // save if not yet persistent or on save depth 2
            if (!couplingPortDetails.dbIsPersistent()) {
                ((IPersistentEntity) couplingPortDetails).dbSave(m_tresosDB, ref);
            } else if (ref == DB_SAVE_ASSOCIATIONS) {
                ((IPersistentEntity) couplingPortDetails).dbSave(m_tresosDB, ref);
            }
            
            // This relation has no tracking flag, so every call updates the child's parent column
            // again.
            long otherId = couplingPortDetails.dbGetId();
            
            PreparedStatement query = accessor.getPreparedStatement("CouplingPort_dbSetCouplingPortDetails"); //$NON-NLS-1$
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("CouplingPort_dbSetCouplingPortDetails", //$NON-NLS-1$
                            accessor.createUpdateRow("SYS2_CouplingPortDetails", //$NON-NLS-1$
                                                     "ID", //$NON-NLS-1$
                                                     null,
                                                     new String[] { "CouplingPortDetails_CouplingPort_ID" })); //$NON-NLS-1$
                }
                
                // CouplingPortDetails_CouplingPort_ID of the child's row gets this port's id;
                // parameter 2 selects the child row.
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
    
    /**
     * Load the IdentifiableClassEntity-ref from DB, if not already loaded.
     * 
     * @param recurse
     *            the choice of recursively loading the db
     */
    protected void dbLoadCouplingPortDetails(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // Flag 6; recurse forces a reload even when the flag is set.
            if (!recurse && cache.isLoaded(dbGetType(), 6)) {
                return;
            }
            
            // An empty attribute list is passed both to createSelectRow and to the loader, so no
            // attribute column names are given to either.
            List<String> dbLoadAttributesCouplingPortDetails = Arrays.asList(new String[] {});
            
            
            PreparedStatement query = accessor.getPreparedStatement("CouplingPort_dbLoadCouplingPortDetails"); //$NON-NLS-1$
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("CouplingPort_dbLoadCouplingPortDetails", //$NON-NLS-1$
                            accessor.createSelectRow("SYS2_CouplingPortDetails", //$NON-NLS-1$
                                                     "ID", //$NON-NLS-1$
                                                     null,
                                                     "CouplingPortDetails_CouplingPort_ID", //$NON-NLS-1$
                                                     dbLoadAttributesCouplingPortDetails.toArray(new String[dbLoadAttributesCouplingPortDetails.size()])));
                }
                
                // for referenced CouplingPortDetails
                List<Pair<Long, ICouplingPortDetails>> referencedIds = new ArrayList<Pair<Long, ICouplingPortDetails>>();
                CouplingPortDetails.dbClassLoadCouplingPortDetails(m_tresosDB,
                                                                   query,
                                                                   dbLoadAttributesCouplingPortDetails,
                                                                   recurse,
                                                                   referencedIds);
                
                // new IdentifiableClassEntity, reset
                m_couplingPortDetails = null;
                // This port's field was just reset, so a port without stored details ends up null.
                boolean isDbClassLoadCouplingPort = false;
                for (Pair<Long, ICouplingPortDetails> referencedId : referencedIds) {
                    // add for fields
                    long id = referencedId.getFirst();
                    ICouplingPort other = (ICouplingPort) cache.getEntity(dbGetType(), id);
                    // load other-side
                    if (other == null && !isDbClassLoadCouplingPort) {
                        dbClassLoadCouplingPort(m_tresosDB, false);
                        isDbClassLoadCouplingPort = true;
                        other = (ICouplingPort) cache.getEntity(dbGetType(), id);
                    }
                    // instanceof skips ports still missing after the class load.
                    if (other instanceof CouplingPort) {
                        ((CouplingPort) other).m_couplingPortDetails = referencedId.getLast();
                    }
                }
                // The flag marks the details of all ports as loaded.
                cache.setLoaded(dbGetType(), 6);
                
                clearShortNameCache();
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }
    
    /**
     * Set the ref, only if neccessary.
     * 
     * @param ref
     *            an optional save depth
     * @throws TresosDBException
     *             an error occurred during changing a TresosDB-persistent ClassEntity
     */
    protected void dbSaveCouplingPortDetails(int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        
        // Only present details are saved and linked.
        if (m_couplingPortDetails != null) {
            dbSetCouplingPortDetails(m_couplingPortDetails, ref);
        }
    }
    
    /**
     * Setter of set-reference.
     * 
     * @param pncMappings
     *            the items to set
     */
    protected void setPncMappings_(Set<IPncMappingIdent> pncMappings) {
        
        // Replaces the whole set: every current mapping is removed and each new one added, one
        // relation row at a time.
        Set<? extends IPncMappingIdent> entities = getPncMappings();
        if (entities != null) {
            // Iterates over a copy because removePncMapping changes the set behind the read-only
            // view.
            for (IPncMappingIdent entity: new ArrayList<IPncMappingIdent>(entities)) {
                removePncMapping(entity);
            }
        }
        
        if (pncMappings != null) {
            for (IPncMappingIdent entity: pncMappings) {
                addPncMapping(entity);
            }
        }
    }
    
    /**
     * Internal getter of private container field.
     * 
     * @return the list
     */
    @SuppressWarnings("unchecked")
    protected LinkedHashSet<PncMappingIdent> getPncMappings_() {
        // Loads and prunes, then returns the internal set itself; the cast through Object changes
        // only the static element type.
        dbLoadPncMapping(false);
        checkPncMapping();
        
        Object result = m_pncMappings;
        return (LinkedHashSet<PncMappingIdent>) result;
    }
    
    @Override
    public void addPncMapping(IPncMappingIdent pncMapping) throws TresosDBException {
        Assert.assertNotNull("pncMapping", pncMapping); //$NON-NLS-1$
        
        // Loading first makes m_pncMappings non-null and lets the contains check see stored
        // mappings.
        dbLoadPncMapping(false);
        
        // no changes
        if (m_pncMappings.contains(pncMapping)) {
            return;
        }
        
        // Only a clash of two different databases is refused.
        checkAddPncMapping(pncMapping);
        
        // The set changes before the relation row is written.
        m_pncMappings.add(pncMapping);
        
        // For a port that is not persistent this writes nothing; dbSavePncMapping inserts the rows
        // later.
        dbSetPncMapping(pncMapping);
    }
    
    private void checkAddPncMapping(IPncMappingIdent pncMapping) throws TresosDBException {
        if (dbGetTresosDB() != null && pncMapping.dbGetTresosDB() != null
                && dbGetTresosDB() != pncMapping.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
        }
    }
    
    @Override
    public void removePncMapping(IPncMappingIdent pncMapping) throws TresosDBException {
        Assert.assertNotNull("pncMapping", pncMapping); //$NON-NLS-1$
        
        dbLoadPncMapping(false);
        
        // no changes
        if (!m_pncMappings.contains(pncMapping)) {
            return;
        }
        
        // The entry goes from memory even if the row delete fails; a failure is only queued.
        m_pncMappings.remove(pncMapping);
        
        dbUnsetPncMapping(pncMapping);
    }
    
    /**
     * Clears all m_pncMapping list as a whole, without checking the cascade pattern.
     * 
     * @throws TresosDBException
     *             an error occurred during changing a TresosDB-persistent ClassEntity
     */
    protected void unsetAllPncMapping() throws TresosDBException {
        // swap
        Set<? extends IPncMappingIdent> pncMappings = m_pncMappings;
        // Nulling the field before the rows are deleted makes the next access build a fresh set
        // instead of showing removed mappings; the old set may be null if never loaded.
        m_pncMappings = null;
        
        // to nothing
        dbUnsetPncMapping(pncMappings);
    }
    
    @Override
    public Set<? extends IPncMappingIdent> getPncMappings() throws TresosDBException {
        dbLoadPncMapping(false);
        checkPncMapping();
        
        // The view is read-only; changes have to use add and remove.
        return (Collections.<IPncMappingIdent>unmodifiableSet(m_pncMappings));
    }
    
    private void checkPncMapping() throws TresosDBException {
        if (dbIsPersistent()) {
            Set<IPncMappingIdent> dangling = null;
            // Dangling mappings are collected first and removed after the loop, so the iteration
            // over m_pncMappings is not disturbed.
            for (IPncMappingIdent pncMapping: m_pncMappings) {
                if (!pncMapping.dbIsPersistent()) {
                    if (dangling == null) {
                        dangling = new HashSet<IPncMappingIdent>();
                    }
                    dangling.add(pncMapping);
                }
            }
            
            // The relation rows are cleaned by one statement bound to this port's id, built with
            // deleteRowByExclusionSelect against SYS2_PncMappingIdent, and the dangling mappings
            // leave the tracking set.
            if (dangling != null) {
                // this
                m_pncMappings.removeAll(dangling);
                // to nothing
                dbUnsetPncMappings_Dangling(dangling);
            }
        }
    }
    
    @Override
    public boolean isPncMappingOptional() {
        return true;
    }
    
    /**
     * Dedicated method for adding a reference to the db, without additional checks.
     * 
     * @param pncMapping
     *            the item to add
     * @throws TresosDBException
     *             an error occurred during changing a TresosDB-persistent ClassEntity
     */
    private void dbSetPncMapping(IPncMappingIdent pncMapping) throws TresosDBException {
        // A single add passes DB_SAVE_BOTH.
        dbSetPncMapping(pncMapping, DB_SAVE_BOTH);
    }
    
    // tracks the pncMappings already stored in the reference table, so that they
    // are not inserted a second time
    private HashSet<IPncMappingIdent> m_dbIsSetPncMappings = new HashSet<IPncMappingIdent>(4);
    
    /**
     * Dedicated method for adding a reference to the db, without additional checks.
     * 
     * @param pncMapping
     *            the item to add
     * @param ref
     *            an optional save depth
     * @throws TresosDBException
     *             an error occurred during changing a TresosDB-persistent ClassEntity
     */
    private void dbSetPncMapping(IPncMappingIdent pncMapping, int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            // note: no save if this entity is not persistent.
            return;
        }
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            // A mapping is only referenced, so it is never saved from here and has to be
            // persistent already.
            if (!pncMapping.dbIsPersistent()) {
                throw new TresosDBException(TresosDBException.CODE_STATE,
                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( //
                                "CouplingPort", "pncMapping", getNearestIdentifiableAsPath(), "IPncMappingIdent")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            }
            
            // don't add pncMapping if already tracked
            if (m_dbIsSetPncMappings.contains(pncMapping)) {
                // A pair already recorded is not inserted again.
                return;
            }
            
            long otherId = pncMapping.dbGetId();
            
            PreparedStatement query = accessor.getPreparedStatement("CouplingPort_dbSetPncMapping"); //$NON-NLS-1$
            try {
                if (query == null) {
                    // Each link is one row of REF2_CouplingPort_pncMapping holding this port's id
                    // and the mapping's id.
                    query = accessor.createPreparedStatement("CouplingPort_dbSetPncMapping", //$NON-NLS-1$
                            accessor.createInsertRow("REF2_CouplingPort_pncMapping", //$NON-NLS-1$
                                                     null,
                                                     new String[] { "ID", //$NON-NLS-1$
                                                                   "CouplingPort_PncMapping_ID" })); //$NON-NLS-1$
                }
                query.setLong(1, m_dbId);
                query.setLong(2, otherId);
                
                // The mapping is recorded as written only after the insert ran, so a failed insert
                // is tried again on the next save.
                dbExecuteUpdate(query);
                // save on success
                m_dbIsSetPncMappings.add(pncMapping);
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }
    
    /**
     * Dedicated method for removing a reference from the db, without additional checks.
     * 
     * @param pncMapping
     *            the item to remove
     */
    private void dbUnsetPncMapping(IPncMappingIdent pncMapping) {
        // check only if set in the db
        if (dbIsPersistent() && pncMapping.dbIsPersistent()) {
            // Only a row recorded as written is deleted, and it is found by both ids.
            if (m_dbIsSetPncMappings.contains(pncMapping)) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {
                    PreparedStatement query = accessor.getPreparedStatement("CouplingPort_dbUnSetPncMapping"); //$NON-NLS-1$
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("CouplingPort_dbUnSetPncMapping", //$NON-NLS-1$
                                    accessor.deleteRowById2("REF2_CouplingPort_pncMapping", //$NON-NLS-1$
                                                           "ID", //$NON-NLS-1$
                                                           "CouplingPort_PncMapping_ID")); //$NON-NLS-1$
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, pncMapping.dbGetId());
                        
                        dbExecuteUpdate(query);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
        
        // no longer tracked
        m_dbIsSetPncMappings.remove(pncMapping);
    }
    
    /**
     * Dedicated method for removing dangling references from the db, without additional checks.
     * 
     * @param dangling
     *            the items to remove
     */
    private void dbUnsetPncMappings_Dangling(Set<IPncMappingIdent> dangling) {
        // Used only by checkPncMapping after the dangling mappings left the in-memory set.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("CouplingPort_dbUnSetPncMappings_Dangling"); //$NON-NLS-1$
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("CouplingPort_dbUnSetPncMappings_Dangling", //$NON-NLS-1$
                                accessor.deleteRowByExclusionSelect("REF2_CouplingPort_pncMapping", //$NON-NLS-1$
                                                                    "ID", //$NON-NLS-1$
                                                                    "CouplingPort_PncMapping_ID", //$NON-NLS-1$
                                                                    "SYS2_PncMappingIdent", //$NON-NLS-1$
                                                                    "ID")); //$NON-NLS-1$
                    }
                    
                    query.setLong(1, m_dbId);
                    
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        
        // no longer tracked
        m_dbIsSetPncMappings.removeAll(dangling);
    }
    
    /**
     * Dedicated method for removing all references from the db, without additional checks.
     * 
     * @param pncMappings
     *            the items to remove
     */
    private void dbUnsetPncMapping(Set<? extends IPncMappingIdent> pncMappings) {
        // One delete by port id removes all of this port's relation rows, whatever the argument
        // holds; the argument, possibly null, only decides which mappings leave the tracking set.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("CouplingPort_dbUnSetAllPncMapping"); //$NON-NLS-1$
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("CouplingPort_dbUnSetAllPncMapping", //$NON-NLS-1$
                                accessor.deleteRowById("REF2_CouplingPort_pncMapping", //$NON-NLS-1$
                                                      "ID")); //$NON-NLS-1$
                    }
                    
                    query.setLong(1, m_dbId);
                    
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        
        // no longer tracked
        if (pncMappings != null) {
            for (IPncMappingIdent pncMapping: pncMappings) {
                m_dbIsSetPncMappings.remove(pncMapping);
            }
        }
    }
    
    /**
     * Load the set-ref from DB, if not already done.
     * 
     * @param recurse
     *            the choice of recursively loading the db
     */
    protected void dbLoadPncMapping(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Flag 7. Without recurse a loaded relation only gets a non-null set; with recurse
                // only this port's set is cleared and the reload adds into the sets of the others.
                if (cache.isLoaded(dbGetType(), 7)) {
                    if (!recurse) {
                        // just assure instance
                        if (m_pncMappings == null) {
                            m_pncMappings = new LinkedHashSet<IPncMappingIdent>();
                        }
                        return;
                    }
                    // reload
                    m_pncMappings = null;
                }
                
                // Only shortName is read for the mappings together with their ids.
                List<String> dbLoadAttributesPncMapping = Arrays.asList(new String[] { "shortName" }); //$NON-NLS-1$
                PreparedStatement query = accessor.getPreparedStatement("CouplingPort_dbLoadPncMapping"); //$NON-NLS-1$
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("CouplingPort_dbLoadPncMapping", //$NON-NLS-1$
                                accessor.createSelectIdsFromJoin("SYS2_PncMappingIdent", //$NON-NLS-1$
                                                                 "ID", //$NON-NLS-1$
                                                                 null,
                                                                 "REF2_CouplingPort_pncMapping", //$NON-NLS-1$
                                                                 "ID", //$NON-NLS-1$
                                                                 "CouplingPort_PncMapping_ID", //$NON-NLS-1$
                                                                 dbLoadAttributesPncMapping.toArray(new String[dbLoadAttributesPncMapping.size()])));
                    }
                    
                    // for referenced pncMappings
                    List<Pair<Long, IPncMappingIdent>> referencedIds = new ArrayList<Pair<Long, IPncMappingIdent>>();
                    
                    // Builds or fetches the mappings; referencedIds gets one pair of port id and
                    // mapping per relation row.
                    PncMappingIdent.dbClassLoadPncMappingIdent(m_tresosDB,
                                                               query,
                                                               dbLoadAttributesPncMapping,
                                                               recurse,
                                                               referencedIds);
                    
                    boolean isDbClassLoadCouplingPort = false;
                    for (Pair<Long, IPncMappingIdent> referencedId : referencedIds) {
                        // add for fields
                        long id = ((Long) referencedId.getFirst()).longValue();
                        // A port missing from the cache triggers one load of all coupling ports,
                        // at most once per call.
                        ICouplingPort other = (ICouplingPort) cache.getEntity(dbGetType(), id);
                        // load other-side
                        if (other == null && !isDbClassLoadCouplingPort) {
                            dbClassLoadCouplingPort(m_tresosDB, false);
                            isDbClassLoadCouplingPort = true;
                            other = (ICouplingPort) cache.getEntity(dbGetType(), id);
                        }
                        // The set is created on demand and each mapping is recorded as written,
                        // since its row came from the table.
                        if (other != null) {
                            if (((CouplingPort) other).m_pncMappings == null) {
                                ((CouplingPort) other).m_pncMappings = new LinkedHashSet<IPncMappingIdent>();
                            }
                            ((CouplingPort) other).m_pncMappings.add(referencedId.getLast());
                            ((CouplingPort) other).m_dbIsSetPncMappings.add(referencedId.getLast());
                        }
                    }
                    // A failure before this line leaves the flag unset, so the next access queries
                    // again.
                    cache.setLoaded(dbGetType(), 7);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        
        // nonPersistent, instantiate
        if (m_pncMappings == null) {
            // Runs for ports that are not persistent too, so the field is non-null on return.
            m_pncMappings = new LinkedHashSet<IPncMappingIdent>();
        }
    }

  protected void dbSavePncMapping(int ref) throws TresosDBException {
    // Called by dbSave once the row exists; each mapping not yet recorded gets its row.
    if (dbIsPersistent()) {
      if (m_pncMappings != null) {
        for(IPncMappingIdent o : m_pncMappings) {
          dbSetPncMapping(o, ref);
        }
      } else {
        m_pncMappings = new LinkedHashSet<IPncMappingIdent>();
      }
    }
  }

  protected void setWakeupSleepOnDatalineConfig_(IEthernetWakeupSleepOnDatalineConfig wakeupSleepOnDatalineConfig) {
    // Protected entry point that runs the full public setter.
    setWakeupSleepOnDatalineConfig(wakeupSleepOnDatalineConfig);
  }

  protected EthernetWakeupSleepOnDatalineConfig getWakeupSleepOnDatalineConfig_() {
    dbLoadWakeupSleepOnDatalineConfig(false); // load shallow
    checkWakeupSleepOnDatalineConfig();
    // Loads and prunes first; the cast requires an EthernetWakeupSleepOnDatalineConfig instance.
    return (EthernetWakeupSleepOnDatalineConfig) m_wakeupSleepOnDatalineConfig;
  }

  @Override
  public void setWakeupSleepOnDatalineConfig(IEthernetWakeupSleepOnDatalineConfig wakeupSleepOnDatalineConfig) throws TresosDBException {
    dbLoadWakeupSleepOnDatalineConfig(false); // load shallow
    // The same object means no change, including null replacing null.
    if(m_wakeupSleepOnDatalineConfig == wakeupSleepOnDatalineConfig) return;
    // A configuration without a database passes here, but for a persistent port
    // dbSetWakeupSleepOnDatalineConfig then throws because it has no id.
    checkSetWakeupSleepOnDatalineConfig(wakeupSleepOnDatalineConfig);
    // Both steps write CouplingPort_WakeupSleepOnDatalineConfig_ID of this port's row, so clearing
    // first still leaves the new id stored.
    if (m_wakeupSleepOnDatalineConfig != null) {
      dbUnsetWakeupSleepOnDatalineConfig(m_wakeupSleepOnDatalineConfig);
    }
    m_wakeupSleepOnDatalineConfig = wakeupSleepOnDatalineConfig;
    if (m_wakeupSleepOnDatalineConfig != null) {
      dbSetWakeupSleepOnDatalineConfig(m_wakeupSleepOnDatalineConfig);
    }
  }

  private void checkSetWakeupSleepOnDatalineConfig(IEthernetWakeupSleepOnDatalineConfig wakeupSleepOnDatalineConfig) throws TresosDBException {
    if(wakeupSleepOnDatalineConfig == null) return;
    if(dbGetTresosDB() != null && wakeupSleepOnDatalineConfig.dbGetTresosDB() != null && dbGetTresosDB() != wakeupSleepOnDatalineConfig.dbGetTresosDB()) {
       throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllWakeupSleepOnDatalineConfig() throws TresosDBException {
    // Clearing through the setter also nulls the stored column.
    setWakeupSleepOnDatalineConfig(null);
  }

  @Override
  public IEthernetWakeupSleepOnDatalineConfig getWakeupSleepOnDatalineConfig() throws TresosDBException {
    dbLoadWakeupSleepOnDatalineConfig(false); // load shallow
    checkWakeupSleepOnDatalineConfig();
    // Pruning first means a configuration deleted from the database is returned as null.
    return m_wakeupSleepOnDatalineConfig;
  }

  @Override
  public IEthernetWakeupSleepOnDatalineConfig getValidWakeupSleepOnDatalineConfig() throws TresosDBException {
    if(!isWakeupSleepOnDatalineConfigValid()) {
      throw newInvalidQueryException("WakeupSleepOnDatalineConfig");
    }
    return getWakeupSleepOnDatalineConfig();
  }

  @Override
  public boolean isWakeupSleepOnDatalineConfigValid() throws TresosDBException {
    dbLoadWakeupSleepOnDatalineConfig(false); // load shallow
    checkWakeupSleepOnDatalineConfig();
    // Valid means a persistent configuration is set after loading.
    return m_wakeupSleepOnDatalineConfig != null;
  }

  @Override
  public boolean isWakeupSleepOnDatalineConfigOptional() {
    return true;
  }

  private void checkWakeupSleepOnDatalineConfig() throws TresosDBException {
    if(dbIsPersistent() && m_wakeupSleepOnDatalineConfig != null && !m_wakeupSleepOnDatalineConfig.dbIsPersistent()) {
      // Clearing through the setter also nulls the column, if it was written.
      setWakeupSleepOnDatalineConfig(null);
    }
  }

  private void dbSetWakeupSleepOnDatalineConfig(IEthernetWakeupSleepOnDatalineConfig wakeupSleepOnDatalineConfig) throws TresosDBException {
    dbSetWakeupSleepOnDatalineConfig(wakeupSleepOnDatalineConfig, DB_SAVE_BOTH);
  }

  /**
   * True once this port's column holds the current configuration's id.
   */
  private boolean m_dbIsSetWakeupSleepOnDatalineConfig = false;
  private void dbSetWakeupSleepOnDatalineConfig(IEthernetWakeupSleepOnDatalineConfig wakeupSleepOnDatalineConfig, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // A referenced configuration is never saved from here and has to be persistent already.
        if (!wakeupSleepOnDatalineConfig.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE,
                TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("CouplingPort", "wakeupSleepOnDatalineConfig", getNearestIdentifiableAsPath(), "IEthernetWakeupSleepOnDatalineConfig"));
        }
        // A column already written is not written again; the setter resets the flag before a new
        // value is set.
        if (!m_dbIsSetWakeupSleepOnDatalineConfig) {
          long otherId = wakeupSleepOnDatalineConfig.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("CouplingPort_dbSetWakeupSleepOnDatalineConfig");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("CouplingPort_dbSetWakeupSleepOnDatalineConfig", accessor.createUpdateRow("SYS2_CouplingPort", "ID", null, new String[]{"CouplingPort_WakeupSleepOnDatalineConfig_ID"}));
            }
            // Parameter 1 is the configuration id for the column, parameter 2 this port's id for
            // the row.
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            m_dbIsSetWakeupSleepOnDatalineConfig = true;
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetWakeupSleepOnDatalineConfig(IEthernetWakeupSleepOnDatalineConfig wakeupSleepOnDatalineConfig) {
    // Nothing is written unless the column was set; the argument is not read.
    if (dbIsPersistent() && m_dbIsSetWakeupSleepOnDatalineConfig) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("CouplingPort_dbSetWakeupSleepOnDatalineConfig");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("CouplingPort_dbSetWakeupSleepOnDatalineConfig", accessor.createUpdateRow("SYS2_CouplingPort", "ID", null, new String[]{"CouplingPort_WakeupSleepOnDatalineConfig_ID"}));
          }
          // 4 is the JDBC type code of Types.INTEGER, the same null marker used for the other link
          // columns.
          query.setNull(1, 4);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // The flag is reset in every case, so the next set writes the column.
    m_dbIsSetWakeupSleepOnDatalineConfig = false;
  }

  protected void dbLoadWakeupSleepOnDatalineConfig(boolean recurse) {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Flag 8; the load runs when forced or when the flag is unset, otherwise the fields are
        // left alone.
        if(recurse || !cache.isLoaded(dbGetType(), 8)) {
          // These columns are read with the ids so the configurations can be built from the joined
          // rows.
          List<String> dbLoadAttributesWakeupSleepOnDatalineConfig = Arrays.asList(new String[]{"category", "uuid", "shortName", "wakeupForwardLocalEnabled", "wakeupForwardRemoteEnabled", "wakeupLocalEnabled", "wakeupRemoteEnabled", "wakeupRepetitionDelayOfWakeupRequest", "wakeupRepetitionsOfWakeupRequest", "wakeupLocalDurationTime", "wakeupLocalDetectionTime", "sleepRepetitionsOfSleepRequest", "sleepRepetitionDelayOfSleepRequest", "sleepModeExecutionDelay"});
          PreparedStatement query = accessor.getPreparedStatement("CouplingPort_dbLoadWakeupSleepOnDatalineConfig");
          try {
            if(query == null) {
              query = accessor.createPreparedStatement("CouplingPort_dbLoadWakeupSleepOnDatalineConfig", accessor.createSelectIdsFromJoin("SYS2_EthernetWakeupSleepOnDatalineConfig", "ID", null, "SYS2_CouplingPort", "ID", "CouplingPort_WakeupSleepOnDatalineConfig_ID", dbLoadAttributesWakeupSleepOnDatalineConfig.toArray(new String[dbLoadAttributesWakeupSleepOnDatalineConfig.size()])));
            }

            List<Pair<Long, IEthernetWakeupSleepOnDatalineConfig>> referencedIds = new ArrayList<Pair<Long, IEthernetWakeupSleepOnDatalineConfig>>();
            EthernetWakeupSleepOnDatalineConfig.dbClassLoadEthernetWakeupSleepOnDatalineConfig(m_tresosDB, query, dbLoadAttributesWakeupSleepOnDatalineConfig, recurse, referencedIds);
            // Only this port's field is reset, so a port without a stored configuration ends up
            // null.
            m_wakeupSleepOnDatalineConfig = null;
            boolean isDbClassLoadCouplingPort = false;
            for (Pair<Long, IEthernetWakeupSleepOnDatalineConfig> referencedId : referencedIds) {
              long id = referencedId.getFirst();
              ICouplingPort other = (ICouplingPort) cache.getEntity(dbGetType(), id);
              if (other == null && !isDbClassLoadCouplingPort) {
                CouplingPort.dbClassLoadCouplingPort(m_tresosDB, false);
                isDbClassLoadCouplingPort = true;
                other = (ICouplingPort) cache.getEntity(dbGetType(), id);
              }
              // Configurations set by the load count as written, so a save does not write the
              // column again.
              if (other instanceof CouplingPort) {
                ((CouplingPort)other).m_wakeupSleepOnDatalineConfig = referencedId.getLast();
                ((CouplingPort)other).m_dbIsSetWakeupSleepOnDatalineConfig = true;
              }
            }
            cache.setLoaded(dbGetType(), 8);
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          }
        }
      }
    }
  }

  protected void dbSaveWakeupSleepOnDatalineConfig(int ref) throws TresosDBException {
    if(dbIsPersistent()) {
      // The column is written only when a configuration is set.
      if (m_wakeupSleepOnDatalineConfig != null) {
        dbSetWakeupSleepOnDatalineConfig(m_wakeupSleepOnDatalineConfig, ref);
      }
    }
  }

  protected void setPlcaProps_(IPlcaProps plcaProps) {
    // Protected entry point that runs the full public setter.
    setPlcaProps(plcaProps);
  }

  protected PlcaProps getPlcaProps_() {
    dbLoadPlcaProps(false); // load shallow
    // The cast requires a PlcaProps instance.
    return (PlcaProps) m_plcaProps;
  }

  @Override
  public void setPlcaProps(IPlcaProps plcaProps) throws TresosDBException {
    dbLoadPlcaProps(false); // load shallow
    // Loading first makes the identity check compare against the stored properties.
    if(m_plcaProps == plcaProps) return;
    // The checks run only through this public setter.
    checkSetPlcaProps(plcaProps);
    // As for the port details, the current value is non-null in the null branch, because null
    // replacing null returned above; the link is handed to the child's
    // nonRecursiveSetCouplingPort.
    if (plcaProps == null) {
      ((PlcaProps) m_plcaProps).nonRecursiveSetCouplingPort(null);
    } else {
      ((PlcaProps) plcaProps).nonRecursiveSetCouplingPort(this);
    }
  }

  public void nonRecursiveSetPlcaProps(IPlcaProps plcaProps) throws TresosDBException {
    dbLoadPlcaProps(false); // load shallow
    // No checks run here; the field changes and, for non-null, the child's parent column is
    // written.
    if(m_plcaProps == plcaProps) return;
    // Setting null only clears the field; no column is written for it here.
    m_plcaProps = plcaProps;
    if(m_plcaProps != null) {
      dbSetPlcaProps(m_plcaProps);
    }
    // The named child changed, so the short-name cache is cleared.
    clearShortNameCache();
  }

  private void checkSetPlcaProps(IPlcaProps plcaProps) throws TresosDBException {
    if(plcaProps == null) return;
    // A child that is in a database without a parent is a root entity and cannot be placed under
    // this port.
    IClassEntity parent = ((IClassEntity)plcaProps).modelGetParent();
    if(plcaProps.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    if(dbGetTresosDB() != null && plcaProps.dbGetTresosDB() != null && dbGetTresosDB() != plcaProps.dbGetTresosDB()) {
       throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    if(plcaProps instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity)plcaProps);
    }
  }

  protected void unsetAllPlcaProps() throws TresosDBException {
    // Detaches the current properties through the public setter.
    setPlcaProps(null);
  }

  @Override
  public IPlcaProps getPlcaProps() throws TresosDBException {
    dbLoadPlcaProps(false); // load shallow
    // Null when no properties are stored or set.
    return m_plcaProps;
  }

  @Override
  public IPlcaProps getValidPlcaProps() throws TresosDBException {
    if(!isPlcaPropsValid()) {
      throw newInvalidQueryException("PlcaProps");
    }
    return getPlcaProps();
  }

  @Override
  public boolean isPlcaPropsValid() throws TresosDBException {
    dbLoadPlcaProps(false); // load shallow
    // Valid simply means properties are present after loading.
    return m_plcaProps != null;
  }

  @Override
  public boolean isPlcaPropsOptional() {
    return true;
  }

  private void dbSetPlcaProps(IPlcaProps plcaProps) throws TresosDBException {
    // A single set passes DB_SAVE_BOTH.
    dbSetPlcaProps(plcaProps, DB_SAVE_BOTH);
  }

  private void dbSetPlcaProps(IPlcaProps plcaProps, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // Unsaved properties are saved into this port's database first so they have an id; saved
        // ones are saved again only for an associations-only pass.
        if (!plcaProps.dbIsPersistent()) {
          ((IPersistentEntity) plcaProps).dbSave(m_tresosDB, ref);
        } else if (ref == DB_SAVE_ASSOCIATIONS) {
          ((IPersistentEntity) plcaProps).dbSave(m_tresosDB, ref);
        }
        // There is no tracking flag, so every call updates the child's parent column again.
        long otherId = plcaProps.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("CouplingPort_dbSetPlcaProps");
        try {
          if (query == null) {
            // PlcaProps_CouplingPort_ID of the child's row gets this port's id; parameter 2
            // selects the child row.
            query = accessor.createPreparedStatement("CouplingPort_dbSetPlcaProps", accessor.createUpdateRow("SYS2_PlcaProps", "ID", null, new String[]{"PlcaProps_CouplingPort_ID"}));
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
  }

  protected void dbLoadPlcaProps(boolean recurse) {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Flag 9; the load runs when forced or when the flag is unset.
        if(recurse || !cache.isLoaded(dbGetType(), 9)) {
          // These three columns are read from the SYS2_PlcaProps rows selected by parent column.
          List<String> dbLoadAttributesPlcaProps = Arrays.asList(new String[]{"plcaLocalNodeId", "plcaMaxBurstCount", "plcaMaxBurstTimer"});
          PreparedStatement query = accessor.getPreparedStatement("CouplingPort_dbLoadPlcaProps");
          try {
            if(query == null) {
              query = accessor.createPreparedStatement("CouplingPort_dbLoadPlcaProps", accessor.createSelectRow("SYS2_PlcaProps", "ID", null, "PlcaProps_CouplingPort_ID", dbLoadAttributesPlcaProps.toArray(new String[dbLoadAttributesPlcaProps.size()])));
            }

            List<Pair<Long, IPlcaProps>> referencedIds = new ArrayList<Pair<Long, IPlcaProps>>();
            PlcaProps.dbClassLoadPlcaProps(m_tresosDB, query, dbLoadAttributesPlcaProps, recurse, referencedIds);
            // Only this port's field is reset before the rows are handed out.
            m_plcaProps = null;
            boolean isDbClassLoadCouplingPort = false;
            for (Pair<Long, IPlcaProps> referencedId : referencedIds) {
              long id = referencedId.getFirst();
              ICouplingPort other = (ICouplingPort) cache.getEntity(dbGetType(), id);
              if (other == null && !isDbClassLoadCouplingPort) {
                CouplingPort.dbClassLoadCouplingPort(m_tresosDB, false);
                isDbClassLoadCouplingPort = true;
                other = (ICouplingPort) cache.getEntity(dbGetType(), id);
              }
              // instanceof skips ports still missing after the class load.
              if (other instanceof CouplingPort) {
                ((CouplingPort)other).m_plcaProps = referencedId.getLast();
              }
            }
            cache.setLoaded(dbGetType(), 9);
            // The named child may have changed, so the short-name cache is cleared.
            clearShortNameCache();
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  protected void dbSavePlcaProps(int ref) throws TresosDBException {
    if(dbIsPersistent()) {
      // Only present properties are saved and linked.
      if (m_plcaProps != null) {
        dbSetPlcaProps(m_plcaProps, ref);
      }
    }
  }

	protected void setMacSecPropss_(Set<IMacSecProps> macSecPropss) {
		// Replaces the whole set: every current entry is detached, then each new one added, so the
		// children move one by one.
		final Set<? extends IMacSecProps> entities = getMacSecPropss();
		if(entities != null) {
			// Iterates over a copy because removeMacSecProps changes the set behind the view.
			for(final IMacSecProps entity :new ArrayList<IMacSecProps>(entities)) {
				removeMacSecProps(entity);
			}
		}
		if (macSecPropss != null) {
			for(final IMacSecProps entity :macSecPropss) {
				// A null argument leaves the port with no MACsec properties.
				addMacSecProps(entity);
			}
		}
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	protected LinkedHashSet<MacSecProps> getMacSecPropss_() {
		dbLoadMacSecProps(false);
		// Returns the internal set itself, not a read-only view; the raw cast changes only the
		// static element type.
		Object result = m_macSecPropss;
		return (LinkedHashSet) result;
	}

	@Override
	public void addMacSecProps(final IMacSecProps macSecProps) throws TresosDBException {
		Assert.assertNotNull("macSecProps", macSecProps);

		// Loading first makes the contains check see stored entries.
		dbLoadMacSecProps(false);

		if (m_macSecPropss.contains(macSecProps)) {
			return;
		}
		// After the checks the link is made from the child's side through its
		// nonRecursiveSetCouplingPort; this method neither adds to m_macSecPropss nor writes a
		// row, and the cast requires a MacSecProps instance.
		checkAddMacSecProps(macSecProps);
		((MacSecProps) macSecProps).nonRecursiveSetCouplingPort(this);
	}

	public void nonRecursiveAddMacSecProps(final IMacSecProps macSecProps) throws TresosDBException {
		// No checks run here; the child is only recorded and its parent column written.
		dbLoadMacSecProps(false);

		// The set ignores a child that is already present.
		m_macSecPropss.add(macSecProps);
		dbSetMacSecProps(macSecProps);
		clearShortNameCache();
	}

	private void checkAddMacSecProps(final IMacSecProps macSecProps) throws TresosDBException {
		if (macSecProps == null) {
			return;
		}

		// A child in a database without a parent is a root entity and cannot be placed under this
		// port.
		final IClassEntity parent = ((IClassEntity) macSecProps).modelGetParent();

		if (macSecProps.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add root entity as child");
		}
		if (this.dbGetTresosDB() != null && macSecProps.dbGetTresosDB() != null && this.dbGetTresosDB() != macSecProps.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
		}

		// Identifiable children also go through the superclass's checkAddNewShortNameChild.
		if (macSecProps instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) macSecProps);
		}
	}

	@Override
	public void removeMacSecProps(final IMacSecProps macSecProps) throws TresosDBException {
		Assert.assertNotNull("macSecProps", macSecProps);

		dbLoadMacSecProps(false);

		if (m_macSecPropss.contains(macSecProps)) {
			// The entry leaves the set before setCouplingPort(null) runs, so a call back into
			// nonRecursiveRemoveMacSecProps during that call finds nothing left to remove.
			m_macSecPropss.remove(macSecProps);
			macSecProps.setCouplingPort(null);
			dbUnsetMacSecProps(macSecProps);
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemoveMacSecProps(final IMacSecProps macSecProps) throws TresosDBException {
		Assert.assertNotNull("macSecProps", macSecProps);

		dbLoadMacSecProps(false);

		// Same steps as removeMacSecProps without updating the child.
		if (m_macSecPropss.contains(macSecProps)) {
			m_macSecPropss.remove(macSecProps);
			dbUnsetMacSecProps(macSecProps);
			clearShortNameCache();
		}
	}

	protected void unsetAllMacSecProps() throws TresosDBException {
		// Loading first makes sure stored children are detached too, not only those in memory.
		dbLoadMacSecProps(false);
		if (m_macSecPropss == null) {
			return;
		}

		// Iterates over a copy in case setCouplingPort(null) on a child calls back and changes the
		// set; the set is cleared afterwards in any case.
		for (IMacSecProps macSecProps : new ArrayList<IMacSecProps>(m_macSecPropss)) {
			macSecProps.setCouplingPort(null);
			dbUnsetMacSecProps(macSecProps);
		}
		m_macSecPropss.clear();
		clearShortNameCache();
	}

	/**
	 * @return an unmodifiable set of {@link IMacSecProps}.
	 */
	@Override
	public Set<? extends IMacSecProps> getMacSecPropss() throws TresosDBException {
		dbLoadMacSecProps(false);
		// The read-only view keeps changes going through add and remove.
		return Collections.unmodifiableSet(m_macSecPropss);
	}

	@Override
	public boolean isMacSecPropsOptional() {
		return true;
	}

	private void dbSetMacSecProps(IMacSecProps macSecProps) throws TresosDBException {
		dbSetMacSecProps(macSecProps, DB_SAVE_BOTH);
	}

	/**
	 * Children whose parent column already holds this port's id; used to skip repeated updates.
	 */
	private HashSet<IMacSecProps> m_dbIsSetMacSecPropss = new HashSet<IMacSecProps>(4);

	private void dbSetMacSecProps(IMacSecProps macSecProps, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// An unsaved child is saved into this port's database first so it has an id; a
				// saved child is saved again only for an associations-only pass.
				if (!macSecProps.dbIsPersistent()) {
					((IPersistentEntity) macSecProps).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) macSecProps).dbSave(m_tresosDB, ref);
				}

				// A child recorded as linked is not updated again.
				if (!m_dbIsSetMacSecPropss.contains(macSecProps)) {
					final long otherId = macSecProps.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("CouplingPort_dbSetMacSecProps");
					try {
						if (query == null) {
							// MacSecProps_CouplingPort_ID of the child's row gets this port's id;
							// parameter 2 selects the child row.
							query = accessor.createPreparedStatement("CouplingPort_dbSetMacSecProps", accessor.createUpdateRow("SYS2_MacSecProps", "ID", null, new String[] {"MacSecProps_CouplingPort_ID"}));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetMacSecPropss.add(macSecProps);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetMacSecProps(IMacSecProps macSecProps) {
		// NULL is written into the child's parent column only when both sides are persistent and
		// the link is recorded.
		if (dbIsPersistent() && macSecProps.dbIsPersistent() && m_dbIsSetMacSecPropss.contains(macSecProps)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				final long otherId = macSecProps.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("CouplingPort_dbSetMacSecProps");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("CouplingPort_dbSetMacSecProps", accessor.createUpdateRow("SYS2_MacSecProps", "ID", null, new String[] {"MacSecProps_CouplingPort_ID"}));
					}

					// 4 is the JDBC type code of Types.INTEGER, the same null marker used
					// elsewhere for link columns.
					query.setNull(1, 4);
					query.setLong(2, otherId);

					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The tracking entry goes in every case.
		m_dbIsSetMacSecPropss.remove(macSecProps);
	}

	protected void dbLoadMacSecProps(boolean recurse) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Flag 10. Without recurse a loaded relation only gets a non-null set; with
				// recurse only this port's set is cleared and the reload adds into the sets of the
				// others.
				if (cache.isLoaded(dbGetType(), 10)) {
					if (!recurse) {
						if (m_macSecPropss == null) {
							m_macSecPropss = new LinkedHashSet<IMacSecProps>();
						}
						return;
					}
					m_macSecPropss = null;
				}

				// These four columns are read from the SYS2_MacSecProps rows selected by parent
				// column.
				final List<String> dbLoadAttributesMacSecProps = Arrays.asList("autoStart", "sakRekeyTimeSpan", "onFailPermissiveMode", "onFailPermissiveModeTimeout");
				PreparedStatement query = accessor.getPreparedStatement("CouplingPort_dbLoadMacSecProps");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("CouplingPort_dbLoadMacSecProps", accessor.createSelectRow("SYS2_MacSecProps", "ID", null, "MacSecProps_CouplingPort_ID", dbLoadAttributesMacSecProps.toArray(new String[dbLoadAttributesMacSecProps.size()]) ));
					}
					final List<Pair<Long, IMacSecProps>> referencedIds = new ArrayList<Pair<Long, IMacSecProps>>();
					// referencedIds gets one pair of port id and child per row.
					MacSecProps.dbClassLoadMacSecProps(m_tresosDB, query, dbLoadAttributesMacSecProps, recurse, referencedIds);

					boolean isDbClassLoadCouplingPort = false;
					for (final Pair<Long, IMacSecProps> referencedId : referencedIds) {
						final long id = (Long) referencedId.getFirst();
						ICouplingPort other = (ICouplingPort) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadCouplingPort) {
							dbClassLoadCouplingPort(m_tresosDB, false);
							isDbClassLoadCouplingPort = true;
							other = (ICouplingPort) cache.getEntity(dbGetType(), id);
						}
						// instanceof skips ports still missing after the class load; each child
						// loaded here is recorded as linked, since its row already names the port.
						if (other instanceof CouplingPort) {
							if (((CouplingPort) other).m_macSecPropss == null) {
								((CouplingPort) other).m_macSecPropss = new LinkedHashSet<IMacSecProps>();
							}
							((CouplingPort) other).m_macSecPropss.add(referencedId.getLast());
							((CouplingPort) other).m_dbIsSetMacSecPropss.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 10);
					clearShortNameCache();

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Runs for ports that are not persistent too, so the field is non-null on return.
		synchronized (this) {
			if (m_macSecPropss == null) {
				m_macSecPropss = new LinkedHashSet<IMacSecProps>();
			}
		}
	}

	protected void dbSaveMacSecProps(int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			// Called by dbSave once the row exists; each child not yet linked is saved if needed
			// and linked.
			if (m_macSecPropss != null) {
				for(IMacSecProps o : m_macSecPropss) {
					dbSetMacSecProps(o, ref);
				}
			} else {
				m_macSecPropss = new LinkedHashSet<IMacSecProps>();
			}
		}
	}

	/**
	 * Returns all the types this class supports as parents.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Five types are accepted as parents, while modelGetParent consults only the coupling
		// element and communication controller links.
		return Arrays.asList(
			IARPackage.class
			,IAUTOSAR.class
			,ICouplingElement.class
			,IEcuInstance.class
			,IEthernetCommunicationController.class
		);
	}

	/**
	 * Specified by IClassEntity
	 *
	 * @return {optional} - returns null if the parent is not set.
	 */
	@Override
	public IClassEntity modelGetParent() {
		// A coupling element takes precedence; the controller is consulted only when no coupling
		// element is set. Both getters may load from the database.
		IClassEntity parent = (IClassEntity) getCouplingElement();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getEthernetCommunicationController();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	/**
	 * @return {boolean} - indicates if this model element has a parent set.
	 */
	@Override
	public boolean modelHasParent() {
		// True when either parent link is set after loading.
		return modelGetParent() != null;
	}

	/**
	 * This method will create and return a new instance of this class.
	 *
	 * @return {IClassEntity} - new instance
	 */
	@Override
	public IClassEntity newInstance() {
		// Uses the protected constructor, so the new port has a UUID but no short name or
		// database.
		return new CouplingPort();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// Memberships and MACsec properties are recognised by their own parent link, details and
		// PLCA properties by identity with the current field; any other entity gets null.
		if (entity instanceof IVlanMembership && entity.modelGetParent() == this) {
			return "vlanMembership";
		}
		if (entity instanceof ICouplingPortDetails && getCouplingPortDetails() == entity) {
			return "couplingPortDetails";
		}
		if (entity instanceof IPlcaProps && getPlcaProps() == entity) {
			return "plcaProps";
		}
		if (entity instanceof IMacSecProps && entity.modelGetParent() == this) {
			return "macSecProps";
		}
		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames() {
		// Built on the first call and then reused as a read-only list.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(
				"vlanMembership"
				,"couplingPortDetails"
				,"plcaProps"
				,"macSecProps"
			);
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		// Children come in a fixed order: memberships, details, PLCA properties, then MACsec
		// properties.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(getVlanMemberships_());	
		IClassEntity couplingPortDetails = (IClassEntity) getCouplingPortDetails();
		if (couplingPortDetails != null) {
			results.add(couplingPortDetails);
		}
		IClassEntity plcaProps = (IClassEntity) getPlcaProps();
		if (plcaProps != null) {
			results.add(plcaProps);
		}
		results.addAll(getMacSecPropss_());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// An unknown name throws TresosDBException; a null name makes the String switch throw
		// NullPointerException.
		switch (name) {
			case "vlanMembership" : 				results.addAll(getVlanMemberships_());	break;
			case "couplingPortDetails" : {
						IClassEntity couplingPortDetails = (IClassEntity) getCouplingPortDetails();
						if (couplingPortDetails != null) {
							results.add(couplingPortDetails);
						}
				}
				break;
			case "plcaProps" : {
						IClassEntity plcaProps = (IClassEntity) getPlcaProps();
						if (plcaProps != null) {
							results.add(plcaProps);
						}
				}
				break;
			case "macSecProps" : 				results.addAll(getMacSecPropss_());	break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
			// Each child is type-checked before dispatch; multi-valued kinds are added,
			// single-valued ones replace the current child.
			case "vlanMembership" : if (!(child instanceof IVlanMembership)) { 
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IVlanMembership.class.getSimpleName());
					} 
					addVlanMembership((IVlanMembership) child);
					break;
			case "couplingPortDetails" : if (!(child instanceof ICouplingPortDetails)) { 
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICouplingPortDetails.class.getSimpleName());
					} 
					setCouplingPortDetails((ICouplingPortDetails) child);
					break;
			case "plcaProps" : if (!(child instanceof IPlcaProps)) { 
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPlcaProps.class.getSimpleName());
					} 
					setPlcaProps((IPlcaProps) child);
					break;
			case "macSecProps" : if (!(child instanceof IMacSecProps)) { 
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IMacSecProps.class.getSimpleName());
					} 
					addMacSecProps((IMacSecProps) child);
					break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
			case "vlanMembership" : if (!(child instanceof IVlanMembership)) { 
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IVlanMembership.class.getSimpleName());
					} 
					removeVlanMembership((IVlanMembership) child);
					break;
			case "couplingPortDetails" : if (!(child instanceof ICouplingPortDetails)) { 
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICouplingPortDetails.class.getSimpleName());
					} 
					// For single-valued children the given child is only type-checked; whatever is
					// currently set is cleared, even if it is a different object.
					setCouplingPortDetails(null);
					break;
			case "plcaProps" : if (!(child instanceof IPlcaProps)) { 
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPlcaProps.class.getSimpleName());
					} 
					setPlcaProps(null);
					break;
			case "macSecProps" : if (!(child instanceof IMacSecProps)) { 
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IMacSecProps.class.getSimpleName());
					} 
					removeMacSecProps((IMacSecProps) child);
					break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
	}

 	@Override
 	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
			// Memberships and MACsec properties hold many children, details and PLCA properties at
			// most one.
			case "vlanMembership" : return false;
			case "couplingPortDetails" : return true;
			case "plcaProps" : return true;
			case "macSecProps" : return false;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
	}

 	@Override
 	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			// No child kind of this class is marked splittable.
			case "vlanMembership" : return false;
			case "couplingPortDetails" : return false;
			case "plcaProps" : return false;
			case "macSecProps" : return false;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
	}

 	@Override
 	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			// No child kind keeps an order; the sets keep insertion order only in memory.
			case "vlanMembership" : return false;
			case "couplingPortDetails" : return false;
			case "plcaProps" : return false;
			case "macSecProps" : return false;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
	}

	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name) {
		switch (name) {
			// Returns the interface type that modelAddChild checks for each name.
			case "vlanMembership" : return IVlanMembership.class;
			case "couplingPortDetails" : return ICouplingPortDetails.class;
			case "plcaProps" : return IPlcaProps.class;
			case "macSecProps" : return IMacSecProps.class;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
	}

	/**
	 * Get the list with the names of all types of outgoing 1:N and 1:1 references of this {@code IClassEntity}.
	 * @return the list of reference names of this {@code IClassEntity}
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		// Built on the first call and then reused as a read-only list; the parent links are not
		// part of it.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] {
				"macMulticastAddress",
				"defaultVlan",
				"vlanModifier",
				"pncMapping",
				"wakeupSleepOnDatalineConfig"});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// The raw Collection cast changes only the static type; no element is converted.
		results.addAll((Collection<? extends IClassEntity>)(Collection)getMacMulticastAddresss());
		// Each getter call loads and prunes, so a reference deleted from the database is left out.
		if (getDefaultVlan() != null) {
			results.add((IClassEntity)getDefaultVlan());
		}
		if (getVlanModifier() != null) {
			results.add((IClassEntity)getVlanModifier());
		}
		results.addAll((Collection<? extends IClassEntity>)(Collection)getPncMappings());
		if (getWakeupSleepOnDatalineConfig() != null) {
			results.add((IClassEntity)getWakeupSleepOnDatalineConfig());
		}
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Same dispatch as modelGetReferences, limited to one reference kind; an unknown name
		// throws.
		switch (name) {
			case "macMulticastAddress":
				results.addAll((Collection<? extends IClassEntity>)(Collection)getMacMulticastAddresss());
				break;
			case "defaultVlan":
				if (getDefaultVlan() != null) {
					results.add((IClassEntity)getDefaultVlan());
				}
				break;
			case "vlanModifier":
				if (getVlanModifier() != null) {
					results.add((IClassEntity)getVlanModifier());
				}
				break;
			case "pncMapping":
				results.addAll((Collection<? extends IClassEntity>)(Collection)getPncMappings());
				break;
			case "wakeupSleepOnDatalineConfig":
				if (getWakeupSleepOnDatalineConfig() != null) {
					results.add((IClassEntity)getWakeupSleepOnDatalineConfig());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
			// No reference kind is marked splittable.
			case "macMulticastAddress":
				return false;
			case "defaultVlan":
				return false;
			case "vlanModifier":
				return false;
			case "pncMapping":
				return false;
			case "wakeupSleepOnDatalineConfig":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			// Every reference kind of this class answers true.
			case "macMulticastAddress":
				return true;
			case "defaultVlan":
				return true;
			case "vlanModifier":
				return true;
			case "pncMapping":
				return true;
			case "wakeupSleepOnDatalineConfig":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			// No reference kind keeps an order.
			case "macMulticastAddress":
				return false;
			case "defaultVlan":
				return false;
			case "vlanModifier":
				return false;
			case "pncMapping":
				return false;
			case "wakeupSleepOnDatalineConfig":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
			// Each reference is type-checked; multi-valued kinds are added, single-valued ones
			// replace the current value.
			case "macMulticastAddress":
				if (!(ref instanceof IMacMulticastGroup)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IMacMulticastGroup.class.getSimpleName());
				}
				addMacMulticastAddress((IMacMulticastGroup)ref);
				break;
			case "defaultVlan":
				if (!(ref instanceof IEthernetPhysicalChannel)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEthernetPhysicalChannel.class.getSimpleName());
				}
				setDefaultVlan((IEthernetPhysicalChannel)ref);
				break;
			case "vlanModifier":
				if (!(ref instanceof IEthernetPhysicalChannel)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEthernetPhysicalChannel.class.getSimpleName());
				}
				setVlanModifier((IEthernetPhysicalChannel)ref);
				break;
			case "pncMapping":
				if (!(ref instanceof IPncMappingIdent)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPncMappingIdent.class.getSimpleName());
				}
				addPncMapping((IPncMappingIdent)ref);
				break;
			case "wakeupSleepOnDatalineConfig":
				if (!(ref instanceof IEthernetWakeupSleepOnDatalineConfig)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEthernetWakeupSleepOnDatalineConfig.class.getSimpleName());
				}
				setWakeupSleepOnDatalineConfig((IEthernetWakeupSleepOnDatalineConfig)ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
			case "macMulticastAddress":
				if (!(ref instanceof IMacMulticastGroup)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IMacMulticastGroup.class.getSimpleName());
				}
				removeMacMulticastAddress((IMacMulticastGroup)ref);
				break;
			case "defaultVlan":
				if (!(ref instanceof IEthernetPhysicalChannel)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEthernetPhysicalChannel.class.getSimpleName());
				}
				// The given reference is only type-checked; whatever channel is currently set is
				// cleared, even if it is a different one.
				setDefaultVlan(null);
				break;
			case "vlanModifier":
				if (!(ref instanceof IEthernetPhysicalChannel)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEthernetPhysicalChannel.class.getSimpleName());
				}
				setVlanModifier(null);
				break;
			case "pncMapping":
				if (!(ref instanceof IPncMappingIdent)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPncMappingIdent.class.getSimpleName());
				}
				// A mapping that is not referenced is ignored.
				removePncMapping((IPncMappingIdent)ref);
				break;
			case "wakeupSleepOnDatalineConfig":
				if (!(ref instanceof IEthernetWakeupSleepOnDatalineConfig)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEthernetWakeupSleepOnDatalineConfig.class.getSimpleName());
				}
				// Like the default VLAN case, the current configuration is cleared whatever ref
				// is.
				setWakeupSleepOnDatalineConfig(null);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
			// Multicast groups and PNC mappings are sets; the three other kinds hold one value.
			case "macMulticastAddress":
				return false;
			case "defaultVlan":
				return true;
			case "vlanModifier":
				return true;
			case "pncMapping":
				return false;
			case "wakeupSleepOnDatalineConfig":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	/**
	 * Get the type of values referenced by this association. The runtime type of the result is an instance of class {@code java.lang.Class}.
	 * For primitive types like {@code int} this is e.g. {@code int.class}. For {@code String} types it is {@code String.class} etc.
     * If the association references a {@code Set<XYZType>} the returned result is the class of {@code XYZType}.
     * If the association references a concrete element this is the Java interface class describing this data type,
     * like {@code ISwComponentType} or {@code IDescription}.
	 * @param name
	 *            the name of the association to query
	 * @return the type (class) of the association
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			// Returns the interface type that modelAddReference checks for each name.
			case "macMulticastAddress":
				return IMacMulticastGroup.class;
			case "defaultVlan":
				return IEthernetPhysicalChannel.class;
			case "vlanModifier":
				return IEthernetPhysicalChannel.class;
			case "pncMapping":
				return IPncMappingIdent.class;
			case "wakeupSleepOnDatalineConfig":
				return IEthernetWakeupSleepOnDatalineConfig.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		// Built on the first call and then reused as a read-only list in the same order as the row
		// columns.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] {
				"category",
				"uuid",
				"shortName",
				"connectionNegotiationBehavior",
				"couplingPortSpeed",
				"physicalLayerType",
				"couplingPortRole",
				"macLayerType",
				"receiveActivity"});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// A valid attribute gives a one-element list and an invalid one an empty list.
		List<Object> results = new LinkedList<Object>();
		switch (name) {
			case "category":
				if (isCategoryValid()) {
					results.add(getCategory());
				}
				break;
			case "uuid":
				if (isUuidValid()) {
					results.add(getUuid());
				}
				break;
			case "shortName":
				if (isShortNameValid()) {
					results.add(getShortName());
				}
				break;
			case "connectionNegotiationBehavior":
				if (isConnectionNegotiationBehaviorValid()) {
					results.add(getConnectionNegotiationBehavior());
				}
				break;
			case "couplingPortSpeed":
				if (isCouplingPortSpeedValid()) {
					// The speed is boxed as Long, matching the cast that modelAddAttribute uses.
					results.add(Long.valueOf(getCouplingPortSpeed()));
				}
				break;
			case "physicalLayerType":
				if (isPhysicalLayerTypeValid()) {
					results.add(getPhysicalLayerType());
				}
				break;
			case "couplingPortRole":
				if (isCouplingPortRoleValid()) {
					results.add(getCouplingPortRole());
				}
				break;
			case "macLayerType":
				if (isMacLayerTypeValid()) {
					results.add(getMacLayerType());
				}
				break;
			case "receiveActivity":
				if (isReceiveActivityValid()) {
					results.add(getReceiveActivity());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes() {
		// Values only, without names: positions shift with validity, so with only uuid and
		// shortName valid the list has two entries, uuid first.
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		if (isConnectionNegotiationBehaviorValid()) {
			results.add(getConnectionNegotiationBehavior());
		}
		if (isCouplingPortSpeedValid()) {
			results.add(Long.valueOf(getCouplingPortSpeed()));
		}
		if (isPhysicalLayerTypeValid()) {
			results.add(getPhysicalLayerType());
		}
		if (isCouplingPortRoleValid()) {
			results.add(getCouplingPortRole());
		}
		if (isMacLayerTypeValid()) {
			results.add(getMacLayerType());
		}
		if (isReceiveActivityValid()) {
			results.add(getReceiveActivity());
		}
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		// Values are cast to the attribute's type, so a wrong type throws ClassCastException, and
		// a null speed fails when it is unboxed.
		switch (name) {
			case "category":
				setCategory((String)value);
				break;
			case "uuid":
				setUuid((String)value);
				break;
			case "shortName":
				setShortName((String)value);
				break;
			case "connectionNegotiationBehavior":
				setConnectionNegotiationBehavior((EthernetConnectionNegotiationEnum)value);
				break;
			case "couplingPortSpeed":
				// A speed added here sets the validity bit as well as the value.
				setCouplingPortSpeed(((Long)value).longValue());
				break;
			case "physicalLayerType":
				setPhysicalLayerType((EthernetPhysicalLayerTypeEnum)value);
				break;
			case "couplingPortRole":
				setCouplingPortRole((CouplingPortRoleEnum)value);
				break;
			case "macLayerType":
				setMacLayerType((EthernetMacLayerTypeEnum)value);
				break;
			case "receiveActivity":
				setReceiveActivity((EthernetSwitchVlanIngressTagEnum)value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value argument is ignored; each case marks the attribute invalid and saves.
		switch (name) {
			case "category":
				setCategoryInvalid();
				break;
			case "uuid":
				setUuidInvalid();
				break;
			case "shortName":
				setShortNameInvalid();
				break;
			case "connectionNegotiationBehavior":
				setConnectionNegotiationBehaviorInvalid();
				break;
			case "couplingPortSpeed":
				setCouplingPortSpeedInvalid();
				break;
			case "physicalLayerType":
				setPhysicalLayerTypeInvalid();
				break;
			case "couplingPortRole":
				setCouplingPortRoleInvalid();
				break;
			case "macLayerType":
				setMacLayerTypeInvalid();
				break;
			case "receiveActivity":
				setReceiveActivityInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
			// Every attribute of this class holds one value.
			case "category":
				return true;
			case "uuid":
				return true;
			case "shortName":
				return true;
			case "connectionNegotiationBehavior":
				return true;
			case "couplingPortSpeed":
				return true;
			case "physicalLayerType":
				return true;
			case "couplingPortRole":
				return true;
			case "macLayerType":
				return true;
			case "receiveActivity":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Get the type of values of this attribute. The runtime type of the result is an instance of class {@code java.lang.Class}.
	 * For primitive types like {@code int} this is e.g. {@code int.class}. For {@code String} types it is {@code String.class} etc.
     * If the attribute is an enum the returned result is the Java class describing the enumeration.
	 * @param name
	 *            the name of the attribute to query
	 * @return the type (class) of the attribute values
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
			case "category":
				return String.class;
			case "uuid":
				return String.class;
			case "shortName":
				return String.class;
			case "connectionNegotiationBehavior":
				return EthernetConnectionNegotiationEnum.class;
			case "couplingPortSpeed":
				// The speed reports the primitive long.class, while the model accessors exchange
				// it as Long.
				return long.class;
			case "physicalLayerType":
				return EthernetPhysicalLayerTypeEnum.class;
			case "couplingPortRole":
				return CouplingPortRoleEnum.class;
			case "macLayerType":
				return EthernetMacLayerTypeEnum.class;
			case "receiveActivity":
				return EthernetSwitchVlanIngressTagEnum.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier is run; the superclass checks come first, then the checks for
		// this class.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyCouplingPort(this, status); // specific verification of this class
			if (recursive) {
				// Recursion follows only owned children, in the order memberships, details, PLCA
				// properties, MACsec properties; references and parents are not verified from
				// here.
				for (IVlanMembership child : getVlanMemberships_()) {
					child.verify(verifier, true, status);
				}
				if (getCouplingPortDetails() != null) { // don't traverse non-existing optional elements
					getCouplingPortDetails().verify(verifier, true, status);
				}
				if (getPlcaProps() != null) { // don't traverse non-existing optional elements
					getPlcaProps().verify(verifier, true, status);
				}
				for (IMacSecProps child : getMacSecPropss_()) {
					child.verify(verifier, true, status);
				}
			}
		} else if (verifier == null) {
			// Problems with the verifier itself are reported only when a status object is given.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.CouplingPort"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.CouplingPort"));
			}
		}
	}

	/**
	 * Get a map with all custom attribute definitions defined for this {@code IAttributeContainer}.
	 * @return the map with all custom attribute definitions of this {@code IAttributeContainer}
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// The definitions are looked up by the factory's model type and the fixed entity name
		// CouplingPort.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CouplingPort");
	}

	/**
	 * Get a custom attribute definition for a specific custom attribute defined for this {@code IAttributeContainer}.
	 * @param attributeName the name of the custom attribute to be queried
	 * @return the attribute definition for the attribute with name {@code attributeName}
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Same lookup as above, narrowed to one attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CouplingPort", attributeName);
	}

	/**
	 * Set or change the {@code shortName} of this {@code IIdentifiable}. If this is called during the build of the model tree
	 * within the DB layer the {@code shortName} attribute is directly set, otherwise the rename is delegated
	 * to the parent, if there is one.
	 * @param shortName the new {@code shortName}
	 */
	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// The same reference or an equal string returns at once; renaming to the current name
		// neither calls the parent nor saves.
		if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) {
			return; // if the short name is not changed: do nothing!
		}
		if (m_dbLoop) {
			super.setShortName(shortName); // during "normal" DB loading the special behaviour of this method is not used ...
		} else {
			// Outside loading, a parent is told first: the coupling element if present, otherwise
			// the communication controller. The field changes only after the parent's
			// renameCouplingPort returns, while the parent's lock is held.
			IEntity parent = getCouplingElement();
			if (parent != null) {
				// The rename needs the CouplingElement implementation; any other parent type is
				// refused before anything changes.
				if (!(parent instanceof CouplingElement)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + CouplingElement.class.getSimpleName());
				}
				synchronized (parent) { // protect parent entity against parallel (concurrent) modifications
					((CouplingElement)parent).renameCouplingPort(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
			parent = getEthernetCommunicationController();
			if (parent != null) {
				// Same rule for the controller parent: only the EthernetCommunicationController
				// implementation is accepted.
				if (!(parent instanceof EthernetCommunicationController)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + EthernetCommunicationController.class.getSimpleName());
				}
				synchronized (parent) { // protect parent entity against parallel (concurrent) modifications
					((EthernetCommunicationController)parent).renameCouplingPort(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
			// A port without a parent is renamed directly.
			super.setShortName(shortName);
		}
	}
}
