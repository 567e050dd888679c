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
		// Leaves the short name unset; only the UUID is assigned.
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Create a new <code>CouplingPort</code> instance.
	 * 
	 * @param shortName	the short name.
	 */
	public CouplingPort(String shortName) {
		// An empty short name is rejected before any field is set.
		Assert.assertNotEmpty("shortName", shortName);
		
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
	
	@Override
	public Class<? extends IEntity> getClassType() {
		// Returns the interface type; dbGetType returns the concrete class, which is the key used
		// for the entity cache.
		return ICouplingPort.class;
	}
	

	@Override
	public Class<?> dbGetType() {
		return CouplingPort.class;
	}
	
	/**
	 * Creates an instance and loads it from the database by its id.
	 */
	@Deprecated
	public CouplingPort(TresosDB tresosDB, long id) {
		// These constructors load at once, so they can throw and queue errors during construction.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Creates an instance and loads it from the given result set.
	 */
	@Deprecated
	public CouplingPort(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		
		dbLoad(result, attributes);
	}
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returns early if the port is already bound to this database. Otherwise, owned children
		// are rebound together with this port.
		if (m_tresosDB == tresosDB) return; // do nothing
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
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectIds = accessor.getPreparedStatement("CouplingPort_selectIds");
		
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement(
				"CouplingPort_selectIds", 
				accessor.createSelectIds("SYS2_CouplingPort", "ID", null, null));
		}
		
		return dbClassLoadCouplingPort(tresosDB, selectIds, null, recurse);
	}
	
	public static ICouplingPort dbClassLoadCouplingPort(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectClassById = accessor.createPreparedStatement(
			"CouplingPort_selectClassById", 
			accessor.createSelectRowById("SYS2_CouplingPort", "ID", null, null));
  
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
				e.getMessage()));
			// The error is queued and null is returned instead of throwing.
			return null;
		}
		
		LinkedHashSet<ICouplingPort> loadedClasses = dbClassLoadCouplingPort(tresosDB, selectClassById, null, recurse);
		
		// Returns null when no row matched or when loading failed.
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
		LinkedHashSet<ICouplingPort> classes = new LinkedHashSet<ICouplingPort>();
		
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Prepared statements are shared by name per accessor, so execution and reading happen
			// under the accessor's lock. dbLoad locks the same accessor while rows are created;
			// Java monitors are reentrant, so the same thread does not block.
			synchronized (accessor) {
							
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
						e.getMessage()));
					
					// Errors are queued on tresosDB rather than thrown. The caller gets an empty
					// or partial collection.
					return classes;
				}
				
				if (result == null) return classes;

				// When referingIds is given, its value is taken from the last column of each row.
				// The value -1 is never used.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				
				while (result.next()) {
					ICouplingPort o = dbClassLoadCreateClassCouplingPort(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					
					// Rows with the same ID resolve to the same cached instance, so the set holds
					// each one once. referingIds still gets one pair per row.
					classes.add(o);
					
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ICouplingPort>(
							new Long(result.getLong(columns)), o));
					}
				}
				
				result.close();
			}
		
			// Referenced objects are loaded after the result set is closed and the lock is
			// released.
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
					
					// Keyed by short name. A later port with the same short name replaces the
					// earlier one but keeps the earlier insertion position.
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
			long id = result.getLong(1);
			
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// lookup in cache before instance creation
			ICouplingPort o = (ICouplingPort) accessor.getPersistentEntityCache().getEntity(CouplingPort.class, id);				
			
			if (o == null) {
				// Without attributes, the row cannot be mapped, so the constructor runs a separate
				// query by ID.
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
			
			return null;
		}
	}

	/*************************
	 * INSTANCE RELATED METHODS
	 *************************/
	
	@Override
	public boolean dbLoad() throws TresosDBException {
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
		// A negative ID means there is no database row to load from.
		if (m_dbId < 0) throw new TresosDBException(3,
			"id is not set");
	    
		if (m_tresosDB == null) throw new TresosDBException(3,
			"TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized(accessor) {
			boolean ownQuery = false;
			// If either argument is null, this instance runs its own query by m_dbId. A result
			// passed without attributes is ignored.
			if (result == null || attributes == null) {
				ownQuery = true;
				
				PreparedStatement stmnt = accessor.getPreparedStatement("CouplingPort_selectClassSingleAttributes");
				
				// This array is also used as the attributes list, so the select columns and the
				// index lookups below always agree in order.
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
					// Returning false leaves all fields unchanged.
					if (result == null) return false;
					// Our own query must be moved to its first row. A caller's result set is
					// already on the current row, so no next() is done for it.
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

			try {
				// marks the instance as being loaded
				m_dbLoop = true;
			
				// Column 1 holds the ID, so the attribute at list position 0 is read from column
				// 2. Every name looked up below must appear in attributes, or indexOf gives -1 and
				// idx becomes 1, the ID column.
				int idx = attributes.indexOf("category") + 2;
				// NULL is detected from the column type in the metadata, not with wasNull(). A
				// NULL column marks the field invalid rather than setting a default.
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
					// valueOf throws IllegalArgumentException for text that matches no constant.
					// That is not caught by the SQLException handler, so it leaves dbLoad; the
					// finally block still clears m_dbLoop.
					setConnectionNegotiationBehavior(EthernetConnectionNegotiationEnum.valueOf(result.getString(idx))); 
				} else {
					setConnectionNegotiationBehaviorInvalid();
				}
				idx = attributes.indexOf("couplingPortSpeed") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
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
				
				// Only a result set opened here is closed. A caller's result set stays open
				// because the caller is still iterating it with next().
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
				m_customAttributes = null;
			}

			return true;
		}
	}
	
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadMacMulticastAddress(/*recurse*/true);
		dbLoadVlanMembership(/*recurse*/true);
		dbLoadDefaultVlan(/*recurse*/true);
		dbLoadCouplingElement(/*recurse*/true);
		dbLoadEthernetCommunicationController(/*recurse*/true);
		dbLoadVlanModifier(/*recurse*/true);
		dbLoadCouplingPortDetails(/*recurse*/true);
		dbLoadPncMapping(/*recurse*/true);
		dbLoadWakeupSleepOnDatalineConfig(/*recurse*/true);
    dbLoadPlcaProps(/*recurse*/true);
    dbLoadMacSecProps(/*recurse*/true);
	}
	
	@Override
	public void dbSave() throws TresosDBException {
		// Saves only when attached to a database with a valid ID; otherwise it does nothing.
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(/*tresosDB*/null, 3);
		}
	}
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, 3);
	}

}
