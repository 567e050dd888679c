/*
 * Holds one Ethernet communication controller in memory and mirrors it to a row of the
 * SYS2_CommunicationController table. That table is shared with other controller types and told
 * apart by a discriminator column. Static dbClassLoad methods turn query rows into instances
 * through reflection and the shared PersistentEntityCache, while dbLoad, dbSave and dbDelete move
 * the single-valued attributes between fields and that row. Each attribute setter stores its
 * value, marks it valid through m_validMask or a non-null field, and calls dbSave right away; the
 * m_dbLoop guard stops these writes while dbLoad is filling fields. Owned coupling ports and the
 * single canXlConfig reference load lazily, once per type, and are linked through foreign-key
 * columns. The model* methods expose children, references and attributes by string name for
 * generic traversal.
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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology.AbstractCanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthernetMacLayerTypeEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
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
 * Primitive attributes track validity in m_validMask, while object-typed ones are valid when
 * non-null. Inherited attributes such as wakeUpByControllerSupported, category, uuid and shortName
 * use inherited accessors, which the load, save and model methods below call next to the ones
 * declared here.
 */
public class EthernetCommunicationController extends AbstractCommunicationController implements IPersistentEntity, IIdentifiableClassEntity, IEthernetCommunicationController, IConstants, IModelElementNames {
	/**
	 * Bit flags for the primitive attributes: 1 is the transmit buffer length, 2 the receive
	 * buffer length, 4 the transmission unit, 8 the passive-slave flag and 0x10 the link-down
	 * time. A set bit means the value was set or loaded. For example, 5 (binary 101) means only
	 * the transmit buffer length and the transmission unit are valid. A new entity starts at 0
	 * with none of them valid.
	 */
	private long m_validMask = 0;
	
	/**
	 * Constructor for meta-classes which creates an entity without SHORT-NAME
	 */
	protected EthernetCommunicationController() {
		// Gives the entity a fresh random UUID but no short name; newInstance uses this
		// constructor. The instance has no TresosDB and no row until it is saved.
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Constructor for top-level classes which creates a top-level-class with given name
	 */
	public EthernetCommunicationController(final String shortName) {
		// The short name must be non-empty because the identifiable loader keys controllers by it.
		// A random UUID is assigned here too, as in the constructor without arguments.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
	
	@Override
	public Class<? extends IEntity> getClassType() {
		// Reports the public interface, not this implementation class, as the entity type.
		return IEthernetCommunicationController.class;
	}

	/**
	 * Type code that insert and update write into the CommunicationController_Type column, and
	 * that dbLoad compares so a row of another controller type is rejected. It is taken from the
	 * factory singleton when the class initializes.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(EthernetCommunicationController.class);
	
	/**
	 * Plain attribute values. For the long, boolean and double fields the field alone does not
	 * show validity: setting one invalid only clears its m_validMask bit and leaves the old value
	 * here.
	 */
	protected long m_maximumTransmitBufferLength;
	protected long m_maximumReceiveBufferLength;
	protected String m_macUnicastAddress;
	protected long m_maximumTransmissionUnit;
	protected EthernetMacLayerTypeEnum m_macLayerType;
	protected boolean m_slaveActAsPassiveCommunicationSlave;
	protected double m_slaveQualifiedUnexpectedLinkDownTime;
	
	@Deprecated
	public EthernetCommunicationController(final TresosDB tresosDB, final long id) {
		// dbClassLoadCreateClass calls this constructor reflectively when no attribute list is
		// given. dbLoad then runs its own select for this id. A missing or mistyped row only
		// leaves the fields at their defaults, because the false result of dbLoad is ignored here.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	@Deprecated
	public EthernetCommunicationController(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes) {
		// Reflective constructor for a caller that already holds a ResultSet positioned on this
		// entity's row, together with the attribute names that define its column layout, so no
		// second query is made.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	@Override
	public void dbSetTresosDB(final TresosDB tresosDB) {
		// Returning early on an unchanged TresosDB stops repeated propagation. Otherwise the new
		// TresosDB goes to the superclass first and then to each loaded coupling port.
		if (m_tresosDB == tresosDB)
			return;
		
		super.dbSetTresosDB(tresosDB);
		
		// Only ports already loaded are visited; a null map means none were loaded, and no query
		// is made here. The canXlConfig reference is not passed on, since it is a reference and
		// not a child.
		if (m_couplingPorts != null) {
			for (final ICouplingPort child : m_couplingPorts.values()) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
	}
	
	/**
	 * Loads controllers through the select-ids statement. dbClassLoadCreateClass drops rows whose
	 * discriminator does not map to an IEthernetCommunicationController type, so only matching
	 * rows yield entities.
	 */
	public static LinkedHashSet<IEthernetCommunicationController> dbClassLoadEthernetCommunicationController(final TresosDB tresosDB, final boolean recurse) throws TresosDBException
	{
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The prepared statement is created on the first call and afterwards found again by its
		// name on the accessor, so later calls reuse it.
		PreparedStatement selectIds = accessor.getPreparedStatement("EthernetCommunicationController_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("EthernetCommunicationController_selectIds", accessor.createSelectIds("SYS2_CommunicationController", "ID", "CommunicationController_Type", null));
		}
		
		return dbClassLoadEthernetCommunicationController(tresosDB, selectIds, null, recurse);
	}
	
	public static IEthernetCommunicationController dbClassLoadEthernetCommunicationController(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException
	{
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the all-rows loader, this statement is built on every call rather than looked up
		// by name.
		final PreparedStatement selectClassById = accessor.createPreparedStatement("EthernetCommunicationController_selectClassById", accessor.createSelectRowById("SYS2_CommunicationController", "ID", "CommunicationController_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (final SQLException e) {
			// A failure binding the id is queued as FAILED_SELECT and the caller gets null instead
			// of an exception.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		final LinkedHashSet<IEthernetCommunicationController> loadedClasses = dbClassLoadEthernetCommunicationController(tresosDB, selectClassById, null, recurse);
		// The statement selects by one id, so the first element is the answer. An empty set, from
		// a missing row or a row of another type, gives null.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IEthernetCommunicationController> dbClassLoadEthernetCommunicationController(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
		// Convenience overload that collects no referring ids.
		return dbClassLoadEthernetCommunicationController(tresosDB, statement, attributes, recurse, null);
	}
	
	public static LinkedHashSet<IEthernetCommunicationController> dbClassLoadEthernetCommunicationController(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, IEthernetCommunicationController>> referingIds)
	{
		// Runs the statement under the accessor's lock and turns each row into an entity, skipping
		// rows whose type does not fit. With attributes null each new entity runs its own dbLoad
		// query; otherwise it reads from the current row. Errors are queued on tresosDB and the
		// entities built so far are returned, so the result is never null.
		final LinkedHashSet<IEthernetCommunicationController> classes = new LinkedHashSet<IEthernetCommunicationController>();
		try
		{
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (final TresosDBException e)
				{
					// A failed query is queued, not thrown, and the empty set goes back to the
					// caller.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;
				// When referingIds is requested, the statement must carry the referring row's id
				// as its last column. Reading the column count once gives that index: with 14
				// columns, column 14 holds the id. The value -1 is never read, because every use
				// is guarded by the same null test.
				final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					final IEthernetCommunicationController o = dbClassLoadCreateClassEthernetCommunicationController(tresosDB, result, attributes);
					// A null entity means the row is of another type or could not be read; it is
					// skipped instead of ending the load.
					if (o == null)
						continue;
					
					classes.add(o);
					// Pairs the value of the last column with the entity, so the caller can attach
					// the entity to the row that refers to it.
					if (referingIds != null)
						referingIds.add(new Pair(new Long(result.getLong(columns)), o));
				}
				
				// The result set is closed here only on the normal path; an SQLException from the
				// loop skips straight to the catch below.
				result.close();
			}
			
			// Referenced entities are loaded only after the result set is closed and the accessor
			// lock is released, so the nested queries of dbLoadReferenced do not run while this
			// result set is still being read.
			if (recurse)
				for (final IEthernetCommunicationController o : classes)
					((IPersistentEntity)o).dbLoadReferenced();
			
			return classes;
		} 
		catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	/**
	 * Same as the set loader, but returns a map keyed by short name in row order.
	 */
	public static LinkedHashMap<String, IEthernetCommunicationController> dbClassLoadIdentifiableEthernetCommunicationController(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
		return dbClassLoadIdentifiableEthernetCommunicationController(tresosDB, statement, attributes, recurse, null);
	}
	
	public static LinkedHashMap<String, IEthernetCommunicationController> dbClassLoadIdentifiableEthernetCommunicationController(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, IEthernetCommunicationController>> referingIds)
	{
		final LinkedHashMap<String, IEthernetCommunicationController> classes = new LinkedHashMap<String, IEthernetCommunicationController>();
		try
		{
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (final TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;
				final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					final IEthernetCommunicationController o = dbClassLoadCreateClassEthernetCommunicationController(tresosDB, result, attributes);
					if (o == null)
						continue;
					
					// Entities are keyed by short name. If two rows share a name, the later entity
					// replaces the earlier value while the key keeps its first position, as
					// LinkedHashMap does.
					classes.put(o.getShortName(), o);
					if (referingIds != null)
						referingIds.add(new Pair(new Long(result.getLong(columns)), o));
				}
				
				result.close();
			}
			
			if (recurse)
				for (final IEthernetCommunicationController o : classes.values())
					((IPersistentEntity)o).dbLoadReferenced();
			
			return classes;
		} 
		catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	private static IEthernetCommunicationController dbClassLoadCreateClassEthernetCommunicationController(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException
	{
		try
		{
			// Column 1 is always the row id and column 2 the discriminator, and attribute columns
			// start at 3. This is why dbLoad adds 3 to an attribute's index in the list.
			final long id = result.getLong(1);
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			final String discriminator = result.getString(2);
			// The factory maps the discriminator to a class. An unknown discriminator, or a class
			// that is not an Ethernet controller, returns null and the caller skips the row.
			final Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IEthernetCommunicationController.class.isAssignableFrom(type))
				return null;
			
			// The cache is keyed by the base controller class and the id, so a row already built
			// as any controller returns that same instance and no constructor runs. Its fields are
			// not refreshed from this row.
			IEthernetCommunicationController o = (IEthernetCommunicationController) accessor.getPersistentEntityCache().getEntity(AbstractCommunicationController.class, id);
			if (o == null)
			{
				try
				{
					// The constructor is chosen by reflection on the concrete class named by the
					// discriminator. Any such class must declare both the (TresosDB, long) and the
					// (TresosDB, long, ResultSet, List) constructors.
					if (attributes == null)
					{
						/* call constructor for first level */
						final Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IEthernetCommunicationController) c.newInstance(tresosDB, id);
					}
					else
					{
						final Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IEthernetCommunicationController) c.newInstance(tresosDB, id, result, attributes);
					}
					
					// The new instance goes into the cache right away, so later rows and reference
					// loaders with the same id reuse it.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (final Exception e) {
					// Any reflective failure, including an exception thrown by the constructor's
					// own dbLoad, is rethrown unchecked with the class name.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			
			return o;
		} 
		catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			// An SQLException reading the id or discriminator is queued, and the row counts as
			// skipped.
			return null;
		}
	}
	
    /**
     * Load this object from the database
     * 
     * @return true, if the object could be loaded, otherwise false
     */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// Passing no result set makes the two-argument dbLoad issue its own select by m_dbId.
		return dbLoad(null, null);
	}
	
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// A missing id or TresosDB is reported by exception. Query, type and column problems are
		// instead queued as errors and reported by a false return.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			boolean ownQuery = false;
			// Without a caller-supplied row and attribute list, the method selects its own row
			// using the fixed order below. That list decides every attribute's column, so it must
			// hold each name read further down.
			if (result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("EthernetCommunicationController_selectClassSingleAttributes");
				final String[] attrs = new String[]{"wakeUpByControllerSupported", "category", "uuid", "shortName", "maximumTransmitBufferLength", "maximumReceiveBufferLength", "macUnicastAddress", "maximumTransmissionUnit", "macLayerType", "slaveActAsPassiveCommunicationSlave", "slaveQualifiedUnexpectedLinkDownTime"};
				try
				{
					if (stmnt == null)
					{
						// Cached under its name, as the other statements are, so only the first
						// load builds the SQL.
						stmnt = accessor.createPreparedStatement("EthernetCommunicationController_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_CommunicationController", "ID", "CommunicationController_Type", attrs));
					}
	
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row returns false without queuing an error. result.next() also
					// positions the cursor, so the reads below see the row.
					if (result == null || !result.next())
					{
						return false;
					}
				} 
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			
			try
			{
				final String discriminator = result.getString(2);
				// Guards against an id that belongs to another controller type in the shared
				// table. The mismatch is queued as INVALID_TYPE and the fields stay as they were.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
				{
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			}
			catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			
			try
			{
				// While m_dbLoop is true, dbSave returns at once, so the setters below fill the
				// fields and valid bits without writing each value back. The finally block resets
				// the flag even when a read fails.
				m_dbLoop = true;
				
				// Columns are found by name, not position: the index in attributes plus 3, for the
				// id and discriminator columns. In the own-query order, shortName is index 3 and
				// so column 6, and slaveQualifiedUnexpectedLinkDownTime is index 10 and so column
				// 13. A column whose metadata type is Types.NULL makes the attribute invalid
				// instead of setting it.
				int idx = attributes.indexOf("wakeUpByControllerSupported") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setWakeUpByControllerSupported(result.getBoolean(idx));
				else
	    			setWakeUpByControllerSupportedInvalid();
				
				idx = attributes.indexOf("category") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setCategory(result.getString(idx));
				else
	    			setCategoryInvalid();
				
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setUuid(result.getString(idx));
				else
	    			setUuidInvalid();
				
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setShortName(result.getString(idx));
				else
	    			setShortNameInvalid();
				
				idx = attributes.indexOf("maximumTransmitBufferLength") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setMaximumTransmitBufferLength(result.getLong(idx));
				else
	    			setMaximumTransmitBufferLengthInvalid();
				
				idx = attributes.indexOf("maximumReceiveBufferLength") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setMaximumReceiveBufferLength(result.getLong(idx));
				else
	    			setMaximumReceiveBufferLengthInvalid();
				
				idx = attributes.indexOf("macUnicastAddress") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setMacUnicastAddress(result.getString(idx));
				else
	    			setMacUnicastAddressInvalid();
				
				idx = attributes.indexOf("maximumTransmissionUnit") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setMaximumTransmissionUnit(result.getLong(idx));
				else
	    			setMaximumTransmissionUnitInvalid();
				
				idx = attributes.indexOf("macLayerType") + 3;
				// The stored text is turned back into the enum with valueOf, which throws
				// IllegalArgumentException when the text names no constant.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setMacLayerType(EthernetMacLayerTypeEnum.valueOf(result.getString(idx)));
				else
	    			setMacLayerTypeInvalid();
				
				idx = attributes.indexOf("slaveActAsPassiveCommunicationSlave") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setSlaveActAsPassiveCommunicationSlave(result.getBoolean(idx));
				else
	    			setSlaveActAsPassiveCommunicationSlaveInvalid();
				
				idx = attributes.indexOf("slaveQualifiedUnexpectedLinkDownTime") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setSlaveQualifiedUnexpectedLinkDownTime(result.getDouble(idx));
				else
	    			setSlaveQualifiedUnexpectedLinkDownTimeInvalid();
				
				// Only a result set opened here is closed. One passed in belongs to the caller,
				// whose loop continues with next().
				if (ownQuery) {
					result.close();
				}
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
			
			/* custom attributes have to be reloaded */
			m_customAttributes = null;
			return true;
		}
	}
	
    /**
     * Load all objects which are referenced by this object
     * 
     * Load is lazy-loading, so that this method has to be called explicitly
     */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
    	// Each call is non-recursive, so only this level of the ECU instance, the owned ports and
    	// the canXlConfig reference is loaded.
    	dbLoadEcuInstance(false);
    	dbLoadCouplingPort(false);
    	dbLoadCanXlConfig(false);
	}

    /**
     * Save this object to the database, if it is already persistent
     * 
     * @throws TresosDBException
     */
	@Override
	public void dbSave() throws TresosDBException
	{
		// Every setter ends here, so a new entity without a row changes only in memory. Its first
		// write happens through dbSave(TresosDB).
		if (m_tresosDB != null && m_dbId >= 0)
		{
			dbSave(null, DB_SAVE_BOTH);
		}
	}
	
    /**
     * Save this object to the database
     * 
     * @param tresosDB the TresosDB to assign this object to, or null to use the TresosDB it is already assigned to
     * @throws TresosDBException
     */
	@Override
	public void dbSave(final TresosDB tresosDB) throws TresosDBException
	{
		// Saves both the row and the associations; a null argument keeps the current TresosDB.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(final TresosDB tresosDB, final int refs) throws TresosDBException
	{
		// Stops writes while dbLoad fills the fields through the same setters that would otherwise
		// save each value.
		if (m_dbLoop)
			return;
		
		// An entity stored in one TresosDB cannot be saved into another. refs must share at least
		// one bit with DB_SAVE_BOTH, or nothing would be selected to save.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// Saving an already persistent entity with an explicit TresosDB does nothing unless only
		// associations are requested, so repeated saves from outside do not rewrite the row.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
		
		final TresosDB tresosDBRef;
		// A null argument keeps the current TresosDB; otherwise this entity is bound to the given
		// one before any write.
		if (tresosDB == null)
			/* we already assigned to one */
			tresosDBRef = m_tresosDB;
		else
			m_tresosDB = tresosDBRef = tresosDB;
			
		// The parent, when there is one, must already belong to the same TresosDB, or a child row
		// would exist without a stored parent.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDBRef)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		
		
		final DatabaseAccessor accessor = tresosDBRef.getDatabaseAccessor();
		// A transaction is begun only if none is open, so a save inside a caller's transaction
		// joins it and leaves commit or rollback to that caller.
		final boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();
		
			// The associations-only mode needs an existing row and writes just the links to the
			// ECU instance, the coupling ports and canXlConfig.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
	
	    		dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
	    		dbSaveCouplingPort(DB_SAVE_ASSOCIATIONS);
	    		dbSaveCanXlConfig(DB_SAVE_ASSOCIATIONS);
			} else {
				// A negative id means the entity has no row yet, so it is inserted; otherwise the
				// existing row is updated.
				if (m_dbId < 0)
				{
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("EthernetCommunicationController_insertSingleAttributes");
					try
					{
						if (insertSingleAttributes == null)
						{
							insertSingleAttributes = accessor.createPreparedStatement("EthernetCommunicationController_insertSingleAttributes", accessor.createInsertRow("SYS2_CommunicationController", "CommunicationController_Type", new String[]{"wakeUpByControllerSupported", "category", "uuid", "shortName", "maximumTransmitBufferLength", "maximumReceiveBufferLength", "macUnicastAddress", "maximumTransmissionUnit", "macLayerType", "slaveActAsPassiveCommunicationSlave", "slaveQualifiedUnexpectedLinkDownTime"}));
						} 
	
						// Parameter 1 is the discriminator, and parameters 2 to 12 follow the
						// attribute list order. Each invalid attribute is written as SQL NULL of
						// the matching type.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isWakeUpByControllerSupportedValid())
							insertSingleAttributes.setBoolean(2, getWakeUpByControllerSupported()); 
						else
							insertSingleAttributes.setNull(2, Types.BOOLEAN);
						if (isCategoryValid())
							insertSingleAttributes.setString(3, getCategory()); 
						else
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						if (isUuidValid())
							insertSingleAttributes.setString(4, getUuid()); 
						else
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						if (isShortNameValid())
							insertSingleAttributes.setString(5, getShortName()); 
						else
							insertSingleAttributes.setNull(5, Types.VARCHAR);
						if (isMaximumTransmitBufferLengthValid())
							insertSingleAttributes.setLong(6, getMaximumTransmitBufferLength()); 
						else
							insertSingleAttributes.setNull(6, Types.INTEGER);
						if (isMaximumReceiveBufferLengthValid())
							insertSingleAttributes.setLong(7, getMaximumReceiveBufferLength()); 
						else
							insertSingleAttributes.setNull(7, Types.INTEGER);
						if (isMacUnicastAddressValid())
							insertSingleAttributes.setString(8, getMacUnicastAddress()); 
						else
							insertSingleAttributes.setNull(8, Types.VARCHAR);
						if (isMaximumTransmissionUnitValid())
							insertSingleAttributes.setLong(9, getMaximumTransmissionUnit()); 
						else
							insertSingleAttributes.setNull(9, Types.INTEGER);
						// The enum is stored by its toString text.
						if (isMacLayerTypeValid())
							insertSingleAttributes.setString(10, getMacLayerType().toString()); 
						else
							insertSingleAttributes.setNull(10, Types.VARCHAR);
						if (isSlaveActAsPassiveCommunicationSlaveValid())
							insertSingleAttributes.setBoolean(11, getSlaveActAsPassiveCommunicationSlave()); 
						else
							insertSingleAttributes.setNull(11, Types.BOOLEAN);
						if (isSlaveQualifiedUnexpectedLinkDownTimeValid())
							insertSingleAttributes.setDouble(12, getSlaveQualifiedUnexpectedLinkDownTime()); 
						else
							insertSingleAttributes.setNull(12, Types.DOUBLE);
					
						// Any row count other than 1 queues a failure and returns before commit,
						// so the finally block rolls back a transaction begun here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
	
						// The generated id is fetched right after the insert. From here on m_dbId
						// is non-negative, which later saves and the reference helpers test.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
	
					// Custom attributes and the cache entry need the new id, so they follow
					// queryId. Ports are first saved as entities so they have ids before any link
					// from this controller to them is written.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this); // add this entity to the cache
	
	        		dbSaveCouplingPort(DB_SAVE_ENTITY);
		    		// When associations are requested too, they are written only after every port
		    		// has a row.
		    		if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
			    		dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
			    		dbSaveCouplingPort(DB_SAVE_ASSOCIATIONS);
			    		dbSaveCanXlConfig(DB_SAVE_ASSOCIATIONS);
		    		}
				}
				else
				{
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("EthernetCommunicationController_updateSingleAttributes");
					try
					{
						if (updateSingleAttributes == null)
						{
							// Cached under its own name; the update has the insert's column list
							// plus an id condition.
							updateSingleAttributes = accessor.createPreparedStatement("EthernetCommunicationController_updateSingleAttributes", accessor.createUpdateRow("SYS2_CommunicationController", "ID", "CommunicationController_Type", new String[]{"wakeUpByControllerSupported", "category", "uuid", "shortName", "maximumTransmitBufferLength", "maximumReceiveBufferLength", "macUnicastAddress", "maximumTransmissionUnit", "macLayerType", "slaveActAsPassiveCommunicationSlave", "slaveQualifiedUnexpectedLinkDownTime"}));
						}
						
	    				// Same parameter layout as the insert, with the id as parameter 13 for the
	    				// row condition.
	    				updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isWakeUpByControllerSupportedValid())
							updateSingleAttributes.setBoolean(2, getWakeUpByControllerSupported()); 
						else
							updateSingleAttributes.setNull(2, Types.BOOLEAN);
						if (isCategoryValid())
							updateSingleAttributes.setString(3, getCategory()); 
						else
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						if (isUuidValid())
							updateSingleAttributes.setString(4, getUuid()); 
						else
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						if (isShortNameValid())
							updateSingleAttributes.setString(5, getShortName()); 
						else
							updateSingleAttributes.setNull(5, Types.VARCHAR);
						if (isMaximumTransmitBufferLengthValid())
							updateSingleAttributes.setLong(6, getMaximumTransmitBufferLength()); 
						else
							updateSingleAttributes.setNull(6, Types.INTEGER);
						if (isMaximumReceiveBufferLengthValid())
							updateSingleAttributes.setLong(7, getMaximumReceiveBufferLength()); 
						else
							updateSingleAttributes.setNull(7, Types.INTEGER);
						if (isMacUnicastAddressValid())
							updateSingleAttributes.setString(8, getMacUnicastAddress()); 
						else
							updateSingleAttributes.setNull(8, Types.VARCHAR);
						if (isMaximumTransmissionUnitValid())
							updateSingleAttributes.setLong(9, getMaximumTransmissionUnit()); 
						else
							updateSingleAttributes.setNull(9, Types.INTEGER);
						if (isMacLayerTypeValid())
							updateSingleAttributes.setString(10, getMacLayerType().toString()); 
						else
							updateSingleAttributes.setNull(10, Types.VARCHAR);
						if (isSlaveActAsPassiveCommunicationSlaveValid())
							updateSingleAttributes.setBoolean(11, getSlaveActAsPassiveCommunicationSlave()); 
						else
							updateSingleAttributes.setNull(11, Types.BOOLEAN);
						if (isSlaveQualifiedUnexpectedLinkDownTimeValid())
							updateSingleAttributes.setDouble(12, getSlaveQualifiedUnexpectedLinkDownTime()); 
						else
							updateSingleAttributes.setNull(12, Types.DOUBLE);
	
						updateSingleAttributes.setLong(13, m_dbId);
						
						// A count other than 1, such as 0 for a row deleted elsewhere, queues a
						// failure and leaves the rollback to the finally block.
						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_CommunicationController"));
							return;
						}
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
	
			/* we finish our own transaction */
			if (!hasTransaction)
				accessor.commitTransaction();
		}
		catch (SQLException e)
		{
			// An SQLException from starting or committing the transaction is queued; the finally
			// block then rolls back if this method began it.
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if (!hasTransaction && accessor.hasTransaction()) // if we still have a transaction, an error happened
				accessor.rollbackTransaction();
		}
	}
	
    /**
     * Delete this object from the database
     */
	@Override
	public void dbDelete() throws TresosDBException
	{
		// A non-persistent entity has nothing to delete. Links are removed before the row: each
		// coupling port has its owner column cleared, then canXlConfig and the ECU instance are
		// unset.
		if (!dbIsPersistent())
			return;

		unsetAllCouplingPort();
		unsetAllCanXlConfig();
		unsetAllEcuInstance();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;

		// Custom attributes are removed before the row, while m_dbId still identifies them.
		dbDeleteCustomAttributes();
		
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final boolean hasTransaction = accessor.hasTransaction();
        try
        {        	

        	// As in dbSave, this method begins and commits only a transaction it opened itself.
        	if (!hasTransaction)
        		accessor.beginTransaction();
		
			
			try
			{
	            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("EthernetCommunicationController_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
		            removeSingleAttributes = accessor.createPreparedStatement("EthernetCommunicationController_removeSingleAttributes", accessor.deleteRowById("SYS2_CommunicationController", "ID"));
				}
				
				removeSingleAttributes.setLong(1, m_dbId);
				// The affected row count is not checked. A TresosDBException here is queued, and
				// the commit below still runs.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
	        
	        /* we finished our own transaction */
        	if (!hasTransaction)
        		accessor.commitTransaction();
        }
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if (!hasTransaction && accessor.hasTransaction()) // if we still have a transaction, an error happened
				accessor.rollbackTransaction();
		}
		
        /* deleting this object from the database is done. Remove it from the cache now too.. */
        accessor.getPersistentEntityCache().removeEntity(this);
        
		/* dispose our self */
		m_tresosDB = null;
		// With m_tresosDB cleared and the id at -1, dbSave no longer writes, so later setters
		// change only memory.
		m_dbId = -1;
	}
	
    /**
     * Return the factory for this class
     * 
     * @return the factory for this class
     */
	@Override
	public ITresosDBFactory dbGetFactory() {
		// Always the factory singleton, whatever TresosDB this entity belongs to.
		return TresosDBFactory.getInstance();
	}
	
	/**
	 * Owned ports keyed by short name in insertion order. The map is null until first needed, and
	 * every accessor creates or loads it through dbLoadCouplingPort.
	 */
	private LinkedHashMap<String, ICouplingPort> m_couplingPorts = null;
	/**
	 * The single non-owned reference; null when unset or not yet loaded.
	 */
	private IAbstractCanCommunicationController m_canXlConfig = null;

	
	// attributes of the object
	@Override
	public synchronized void setMaximumTransmitBufferLength(long maximumTransmitBufferLength) throws TresosDBException {
		// Each attribute setter stores the value, marks it valid and calls dbSave, so on a
		// persistent entity every call writes the whole row: three setter calls mean three UPDATE
		// statements. On an entity without a row nothing is written.
		m_maximumTransmitBufferLength = maximumTransmitBufferLength;
		m_validMask |= 1L;
		dbSave();
	}
	
	@Override
	public synchronized long getMaximumTransmitBufferLength() {
		return m_maximumTransmitBufferLength;
	}

	@Override
	public synchronized long getValidMaximumTransmitBufferLength() throws TresosDBException {
		// Unlike the plain getter, which returns 0 for a value never set, this throws while the
		// bit is clear.
		if (!isMaximumTransmitBufferLengthValid())
		{
    		throw newInvalidQueryException("MaximumTransmitBufferLength");
		}
		
		return getMaximumTransmitBufferLength();
	}
	
	@Override
	public synchronized boolean isMaximumTransmitBufferLengthValid() {
		// The test isolates bit 1: with a mask of 5 it gives 1 and so true, with a mask of 4 it
		// gives 0 and so false.
		return (m_validMask & 1L) == 1L;
	}
	
	@Override
	public synchronized boolean isMaximumTransmitBufferLengthOptional() {
		return true;
	}

	@Override
	public synchronized void setMaximumTransmitBufferLengthInvalid() throws TresosDBException {
		// Only the bit is cleared. The old number stays in the field and the plain getter still
		// returns it.
		m_validMask &= ~1L;
		dbSave();
	}
	
	@Override
	public synchronized void setMaximumReceiveBufferLength(long maximumReceiveBufferLength) throws TresosDBException {
		m_maximumReceiveBufferLength = maximumReceiveBufferLength;
		// Bit 2 belongs to the receive buffer length alone; the other bits are left unchanged.
		m_validMask |= 2L;
		dbSave();
	}
	
	@Override
	public synchronized long getMaximumReceiveBufferLength() {
		return m_maximumReceiveBufferLength;
	}

	@Override
	public synchronized long getValidMaximumReceiveBufferLength() throws TresosDBException {
		if (!isMaximumReceiveBufferLengthValid())
		{
    		throw newInvalidQueryException("MaximumReceiveBufferLength");
		}
		
		return getMaximumReceiveBufferLength();
	}
	
	@Override
	public synchronized boolean isMaximumReceiveBufferLengthValid() {
		return (m_validMask & 2L) == 2L;
	}
	
	@Override
	public synchronized boolean isMaximumReceiveBufferLengthOptional() {
		return true;
	}

	@Override
	public synchronized void setMaximumReceiveBufferLengthInvalid() throws TresosDBException {
		m_validMask &= ~2L;
		dbSave();
	}
	
	@Override
	public synchronized void setMacUnicastAddress(String macUnicastAddress) throws TresosDBException {
		// The address has no mask bit, because validity is non-nullness, so setting null here has
		// the same effect as setMacUnicastAddressInvalid.
		m_macUnicastAddress = macUnicastAddress;
		dbSave();
	}
	
	@Override
	public synchronized String getMacUnicastAddress() {
		return m_macUnicastAddress;
	}

	@Override
	public synchronized String getValidMacUnicastAddress() throws TresosDBException {
		if (!isMacUnicastAddressValid())
		{
    		throw newInvalidQueryException("MacUnicastAddress");
		}
		
		return getMacUnicastAddress();
	}
	
	@Override
	public synchronized boolean isMacUnicastAddressValid() {
		return m_macUnicastAddress != null;
	}
	
	@Override
	public synchronized boolean isMacUnicastAddressOptional() {
		return true;
	}

	@Override
	public synchronized void setMacUnicastAddressInvalid() throws TresosDBException {
		m_macUnicastAddress = null;
		dbSave();
	}
	
	@Override
	public synchronized void setMaximumTransmissionUnit(long maximumTransmissionUnit) throws TresosDBException {
		m_maximumTransmissionUnit = maximumTransmissionUnit;
		// Bit 4 marks the transmission unit; a mask of 7 would mean both buffer lengths and the
		// transmission unit are valid.
		m_validMask |= 4L;
		dbSave();
	}
	
	@Override
	public synchronized long getMaximumTransmissionUnit() {
		return m_maximumTransmissionUnit;
	}

	@Override
	public synchronized long getValidMaximumTransmissionUnit() throws TresosDBException {
		if (!isMaximumTransmissionUnitValid())
		{
    		throw newInvalidQueryException("MaximumTransmissionUnit");
		}
		
		return getMaximumTransmissionUnit();
	}
	
	@Override
	public synchronized boolean isMaximumTransmissionUnitValid() {
		return (m_validMask & 4L) == 4L;
	}
	
	@Override
	public synchronized boolean isMaximumTransmissionUnitOptional() {
		return true;
	}

	@Override
	public synchronized void setMaximumTransmissionUnitInvalid() throws TresosDBException {
		m_validMask &= ~4L;
		dbSave();
	}
	
	@Override
	public synchronized void setMacLayerType(EthernetMacLayerTypeEnum macLayerType) throws TresosDBException {
		// Like the address, the layer type uses null for invalid rather than a mask bit.
		m_macLayerType = macLayerType;
		dbSave();
	}
	
	@Override
	public synchronized EthernetMacLayerTypeEnum getMacLayerType() {
		return m_macLayerType;
	}

	@Override
	public synchronized EthernetMacLayerTypeEnum getValidMacLayerType() throws TresosDBException {
		if (!isMacLayerTypeValid())
		{
    		throw newInvalidQueryException("MacLayerType");
		}
		
		return getMacLayerType();
	}
	
	@Override
	public synchronized boolean isMacLayerTypeValid() {
		return m_macLayerType != null;
	}
	
	@Override
	public synchronized boolean isMacLayerTypeOptional() {
		return true;
	}

	@Override
	public synchronized void setMacLayerTypeInvalid() throws TresosDBException {
		m_macLayerType = null;
		dbSave();
	}
	
	@Override
	public synchronized void setSlaveActAsPassiveCommunicationSlave(boolean slaveActAsPassiveCommunicationSlave) throws TresosDBException {
		m_slaveActAsPassiveCommunicationSlave = slaveActAsPassiveCommunicationSlave;
		// Bit 8 marks the passive-slave flag, because a false value cannot show on its own whether
		// it was ever set.
		m_validMask |= 8L;
		dbSave();
	}
	
	@Override
	public synchronized boolean getSlaveActAsPassiveCommunicationSlave() {
		return m_slaveActAsPassiveCommunicationSlave;
	}

	@Override
	public synchronized boolean getValidSlaveActAsPassiveCommunicationSlave() throws TresosDBException {
		if (!isSlaveActAsPassiveCommunicationSlaveValid())
		{
    		throw newInvalidQueryException("SlaveActAsPassiveCommunicationSlave");
		}
		
		return getSlaveActAsPassiveCommunicationSlave();
	}
	
	@Override
	public synchronized boolean isSlaveActAsPassiveCommunicationSlaveValid() {
		return (m_validMask & 8L) == 8L;
	}
	
	@Override
	public synchronized boolean isSlaveActAsPassiveCommunicationSlaveOptional() {
		return true;
	}

	@Override
	public synchronized void setSlaveActAsPassiveCommunicationSlaveInvalid() throws TresosDBException {
		m_validMask &= ~8L;
		dbSave();
	}
	
	@Override
	public synchronized void setSlaveQualifiedUnexpectedLinkDownTime(double slaveQualifiedUnexpectedLinkDownTime) throws TresosDBException {
		m_slaveQualifiedUnexpectedLinkDownTime = slaveQualifiedUnexpectedLinkDownTime;
		// 0x10 is decimal 16, the fifth flag after 1, 2, 4 and 8.
		m_validMask |= 0x10L;
		dbSave();
	}
	
	@Override
	public synchronized double getSlaveQualifiedUnexpectedLinkDownTime() {
		return m_slaveQualifiedUnexpectedLinkDownTime;
	}

	@Override
	public synchronized double getValidSlaveQualifiedUnexpectedLinkDownTime() throws TresosDBException {
		if (!isSlaveQualifiedUnexpectedLinkDownTimeValid())
		{
    		throw newInvalidQueryException("SlaveQualifiedUnexpectedLinkDownTime");
		}
		
		return getSlaveQualifiedUnexpectedLinkDownTime();
	}
	
	@Override
	public synchronized boolean isSlaveQualifiedUnexpectedLinkDownTimeValid() {
		return (m_validMask & 0x10L) == 0x10L;
	}
	
	@Override
	public synchronized boolean isSlaveQualifiedUnexpectedLinkDownTimeOptional() {
		return true;
	}

	@Override
	public synchronized void setSlaveQualifiedUnexpectedLinkDownTimeInvalid() throws TresosDBException {
		m_validMask &= ~0x10L;
		dbSave();
	}
	
	// references of the object

	protected void setCouplingPorts_(Map<String, ICouplingPort> couplingPorts) {
		// Replaces the whole port set. The current ports are removed through a copy of the values,
		// since removeCouplingPort changes the map being read. Then each new port is added with
		// the duplicate and TresosDB checks of addCouplingPort.
		final Map<String, ? extends ICouplingPort> entities = getCouplingPorts();
		if (entities != null) {
			for (final ICouplingPort entity : new ArrayList<ICouplingPort>(entities.values())) {
				removeCouplingPort(entity);
			}
		}
		if (couplingPorts != null) {
			for (final ICouplingPort entity : couplingPorts.values()) {
				addCouplingPort(entity);
			}
		}
	}
	
	/**
	 * Loads ports if needed and returns the live map, cast unchecked to the concrete port type, so
	 * callers see later changes.
	 */
	protected LinkedHashMap<String, CouplingPort> getCouplingPorts_() {
		dbLoadCouplingPort(false);
    	final Object result = m_couplingPorts;
		return (LinkedHashMap<String, CouplingPort>)result;
	}
	
	@Override
	public void addCouplingPort(ICouplingPort couplingPort) throws TresosDBException {
		// Ports are keyed by short name, so the name must be present and non-empty.
		Assert.assertNotNull("couplingPort", couplingPort);
		Assert.assertNotEmpty("couplingPort.getShortName()", couplingPort.getShortName());
		
		// dbLoadCouplingPort always leaves the map non-null, so the lookups below need no null
		// check.
		dbLoadCouplingPort(false);
		
	    // Adding the same instance again does nothing. A different port with an existing short
	    // name is rejected with CODE_DUPLICATE_ENTRY, naming the path of the port already present.
	    if (m_couplingPorts.containsKey(couplingPort.getShortName()))
	    {
	    	if (m_couplingPorts.get(couplingPort.getShortName()) == couplingPort)
	    		return;
	    	else
	    	{
	    		final IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_couplingPorts.get(couplingPort.getShortName());
	    		throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + couplingPort.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
	    	}
	    }
	    
		// The checks run before any link is made, so a rejected port leaves both sides unchanged.
		// The link is then handed to the port's non-recursive setter; this method does not put the
		// port into m_couplingPorts itself.
		checkAddCouplingPort(couplingPort);
	    
		((CouplingPort)couplingPort).nonRecursiveSetEthernetCommunicationController(this);
	}
	
	/**
	 * The map-only half of the link: it records the port, writes the owner column and resets the
	 * short-name cache. It neither touches the port's own side nor checks for duplicates, so a
	 * same-named entry is replaced.
	 */
	public void nonRecursiveAddCouplingPort(ICouplingPort couplingPort) throws TresosDBException {
		dbLoadCouplingPort(false);
		m_couplingPorts.put(couplingPort.getShortName(), couplingPort);
		dbSetCouplingPort(couplingPort);
		clearShortNameCache();
	}
	
	/**
	 * 
	 * @param couplingPort the entity which should be placed
	 * @throws TresosDBException
	 */
	private void checkAddCouplingPort(ICouplingPort couplingPort) throws TresosDBException 
	{
		// A null port is ignored here and caught by the assertions of the public callers.
		if (couplingPort == null)
			return;
		
		final IClassEntity parent = ((IClassEntity)couplingPort).modelGetParent();  
		// Refuses a port that is already stored as a root, that is in a TresosDB but has no
		// parent, or one that lives in a different TresosDB. The port's short name is then checked
		// against the existing children.
		if (couplingPort.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		
		if (dbGetTresosDB() != null && couplingPort.dbGetTresosDB() != null && dbGetTresosDB() != couplingPort.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

		/* check the short name against the existing children */
		if (couplingPort instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity)couplingPort);
	}
	
	@Override
	public void removeCouplingPort(ICouplingPort couplingPort) throws TresosDBException {
		Assert.assertNotNull("couplingPort", couplingPort);
		Assert.assertNotEmpty("couplingPort.getShortName()", couplingPort.getShortName());

		dbLoadCouplingPort(false);
		
	    // Removal is by short name. Besides clearing the map entry and the owner column, this
	    // clears the port's own back reference, which nonRecursiveRemoveCouplingPort does not.
	    if (m_couplingPorts.containsKey(couplingPort.getShortName())) {
	    	m_couplingPorts.remove(couplingPort.getShortName());
			couplingPort.setEthernetCommunicationController(null);
	    	dbUnsetCouplingPort(couplingPort);
	    	clearShortNameCache();
	    }
	}
	
	/**
	 * For the case where the port side already handled its own reference, so only the map entry
	 * and owner column are cleared.
	 */
	public void nonRecursiveRemoveCouplingPort(ICouplingPort couplingPort) throws TresosDBException {
		Assert.assertNotNull("couplingPort", couplingPort);
		Assert.assertNotEmpty("couplingPort.getShortName()", couplingPort.getShortName());

		dbLoadCouplingPort(false);
		
	    if (m_couplingPorts.containsKey(couplingPort.getShortName())) {
	    	m_couplingPorts.remove(couplingPort.getShortName());
	    	dbUnsetCouplingPort(couplingPort);
	    	clearShortNameCache();
	    }
	}
	
	/**
	 * Rename a child.
	 * 
	 * @param couplingPort the child which should be renamed
	 * @param newShortName the new name of the child
	 * @throws TresosDBException
	 */
	@Internal
	@Deprecated
	public void renameCouplingPort(ICouplingPort couplingPort, String newShortName) throws TresosDBException {		
		Assert.assertNotNull("couplingPort", couplingPort);
		Assert.assertNotEmpty("newShortName", newShortName);
		
		dbLoadCouplingPort(false);
		// The port must be this exact instance under its current name, and the new name must be
		// free.
		if (m_couplingPorts.get(couplingPort.getShortName()) != couplingPort)
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		if (m_couplingPorts.containsKey(newShortName))
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");

		// The map is rebuilt rather than re-keyed, so the renamed port keeps its position: keys
		// p1, p2, p3 with p2 renamed to q become p1, q, p3. Only the key changes here; this method
		// does not set the port's own short name.
		final LinkedHashMap<String, ICouplingPort> newCouplingPorts = new LinkedHashMap<String, ICouplingPort>(m_couplingPorts.size());
		for (final ICouplingPort child : m_couplingPorts.values()) {
			final String shortname = (child == couplingPort) ? newShortName : child.getShortName();
			newCouplingPorts.put(shortname, child);
		}

	    m_couplingPorts = newCouplingPorts;
		clearShortNameCache();
	}
	
	protected void unsetAllCouplingPort() throws TresosDBException {
		dbLoadCouplingPort(false);
		if (m_couplingPorts == null) {
			return;
		}

		// A copy of the values is looped over, so the loop is unaffected if
		// setEthernetCommunicationController changes m_couplingPorts. The map is cleared once at
		// the end.
		for (final ICouplingPort couplingPort : new ArrayList<ICouplingPort>(m_couplingPorts.values())) {
			couplingPort.setEthernetCommunicationController(null);
			dbUnsetCouplingPort(couplingPort);
		}

		m_couplingPorts.clear();
	    clearShortNameCache();
	}

	@Override
	public Map<String, ? extends ICouplingPort> getCouplingPorts() throws TresosDBException	{
		dbLoadCouplingPort(false);
		// The view is read-only; changes must go through add and remove so the database columns
		// stay in step with the map.
		return Collections.unmodifiableMap(m_couplingPorts);
	}
	
	@Override
	public boolean isCouplingPortOptional() {
		return true;
	}
	
	private void dbSetCouplingPort(ICouplingPort couplingPort) throws TresosDBException {
		dbSetCouplingPort(couplingPort, DB_SAVE_BOTH);
	}
	
	/**
	 * Ports whose owner column in SYS2_CouplingPort is known to point at this controller. It
	 * avoids repeated UPDATEs and tells dbUnsetCouplingPort whether a column needs clearing.
	 */
	private HashSet<ICouplingPort> m_dbIsSetCouplingPorts = new HashSet<ICouplingPort>(4);
	
	private void dbSetCouplingPort(ICouplingPort couplingPort, int ref) throws TresosDBException {
		// Works only once this controller has a row. An unsaved port is first saved with the same
		// ref so it gets an id; a saved port is saved again only when associations are requested.
		if (dbIsPersistent()) {
	    	final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    	synchronized (accessor)
	    	{
	    		if (!couplingPort.dbIsPersistent()) {
	    			((IPersistentEntity)couplingPort).dbSave(m_tresosDB, ref);
	    		} else if (ref == DB_SAVE_ASSOCIATIONS) {
	    			((IPersistentEntity)couplingPort).dbSave(m_tresosDB, ref);
	    		}
	    		
		    	if (!m_dbIsSetCouplingPorts.contains(couplingPort))
		    	{
		        	final long otherId = couplingPort.dbGetId();
		            PreparedStatement query = accessor.getPreparedStatement("EthernetCommunicationController_dbSetCouplingPort");
		            try
		            {
		            	// The same named statement as dbUnsetCouplingPort: it sets one port row's
		            	// owner column.
		            	if (query == null)
		            		query = accessor.createPreparedStatement("EthernetCommunicationController_dbSetCouplingPort", accessor.createUpdateRow("SYS2_CouplingPort", "ID", (String)null, new String[]{"EthernetCommunicationController_CouplingPort_ID"}));
		            	
			            // Parameter 1 is the new owner id and parameter 2 the port's row id, so
			            // the port row points at this controller. On failure the port is not
			            // recorded, and a later call tries again.
			            query.setLong(1, m_dbId);
			        	query.setLong(2, otherId);
		            	dbExecuteUpdate(query);

			    		m_dbIsSetCouplingPorts.add(couplingPort);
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
	
	private void dbUnsetCouplingPort(ICouplingPort couplingPort) {
		// Only a column written earlier is cleared, by setting it to NULL. The port leaves the set
		// in every case.
		if (dbIsPersistent() && couplingPort.dbIsPersistent()) {
	    	if (m_dbIsSetCouplingPorts.contains(couplingPort)) {
		    	final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		    	synchronized (accessor)
		    	{
		        	final long otherId = couplingPort.dbGetId();     		
		            PreparedStatement query = accessor.getPreparedStatement("EthernetCommunicationController_dbSetCouplingPort");
		            try
		            {
		            	if (query == null)
		            		query = accessor.createPreparedStatement("EthernetCommunicationController_dbSetCouplingPort", accessor.createUpdateRow("SYS2_CouplingPort", "ID", (String)null, new String[]{"EthernetCommunicationController_CouplingPort_ID"}));
		            	
		            	query.setNull(1, Types.INTEGER); 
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
    	m_dbIsSetCouplingPorts.remove(couplingPort);
	}
	
	protected void dbLoadCouplingPort(final boolean recurse) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// Slot 5 in the cache marks that ports were loaded for every controller of this
				// type at once. A non-recursive call then only makes sure the map exists, while a
				// recursive call discards the map and reloads.
				if (cache.isLoaded(dbGetType(), 5)) {
					if (!recurse) {
						if (m_couplingPorts == null)
				    		m_couplingPorts = new LinkedHashMap<String, ICouplingPort>();
						return;
					} else
						m_couplingPorts = null;
				}
				
				// These names fix the column layout the port loader reads; the owner id comes as
				// the extra last column.
				final List<String> dbLoadAttributesCouplingPort = Arrays.asList("category", "uuid", "shortName", "connectionNegotiationBehavior", "couplingPortSpeed", "physicalLayerType", "couplingPortRole", "macLayerType", "receiveActivity");
				
				PreparedStatement query = accessor.getPreparedStatement("EthernetCommunicationController_dbLoadCouplingPort");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("EthernetCommunicationController_dbLoadCouplingPort", accessor.createSelectRow("SYS2_CouplingPort", "ID", (String)null, "EthernetCommunicationController_CouplingPort_ID", dbLoadAttributesCouplingPort.toArray(new String[dbLoadAttributesCouplingPort.size()])));
					}
	
					final List<Pair<Long, ICouplingPort>> referencedIds = new ArrayList<Pair<Long, ICouplingPort>>();
					CouplingPort.dbClassLoadIdentifiableCouplingPort(m_tresosDB, query, dbLoadAttributesCouplingPort, recurse, referencedIds);
	
			    	boolean isDbClassLoadEthernetCommunicationController = false;
					
					// One query fetches the ports of all controllers, and each pair is (owner id,
					// port). With m_dbId 7 and the pairs (7, a) and (9, b), port a joins this map
					// and port b joins the map of controller 9, taken from the cache.
					for (final Pair<Long, ICouplingPort> entry : referencedIds) {
						final long id = entry.getFirst();
						if (id == m_dbId) {
							if (m_couplingPorts == null)
								m_couplingPorts = new LinkedHashMap<String, ICouplingPort>();
	
  							/* special handling for ref of our own */
   							m_couplingPorts.put(entry.getLast().getShortName(), entry.getLast());
							// The port is recorded as already linked, so a later save does not
							// rewrite an owner column that already points here.
							m_dbIsSetCouplingPorts.add(entry.getLast());
						} else {
							IEthernetCommunicationController other = (IEthernetCommunicationController)cache.getEntity(dbGetType(), id);
							// If an owner is not cached, all Ethernet controllers are loaded, at
							// most once per call. An owner still missing afterwards, or of another
							// class, does not receive its port.
							if (other == null && !isDbClassLoadEthernetCommunicationController) {
								dbClassLoadEthernetCommunicationController(m_tresosDB, false); // this is perhaps the last try to recover the entity
								isDbClassLoadEthernetCommunicationController = true;
								other = (IEthernetCommunicationController)cache.getEntity(dbGetType(), id); 
							}
							
							if (other instanceof EthernetCommunicationController) {
								if (((EthernetCommunicationController)other).m_couplingPorts == null)
									((EthernetCommunicationController)other).m_couplingPorts = new LinkedHashMap<String, ICouplingPort>();
								((EthernetCommunicationController)other).m_couplingPorts.put(entry.getLast().getShortName(), entry.getLast());
								((EthernetCommunicationController)other).m_dbIsSetCouplingPorts.add(entry.getLast());
							}
						}
					}
					
					// The type-wide flag means later calls on any controller of this type skip the
					// query and rely on the maps filled above.
					cache.setLoaded(dbGetType(), 5);
					clearShortNameCache();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		// Runs for non-persistent entities too, so every caller can use m_couplingPorts without a
		// null check.
		synchronized (this) // synchronize initialization
		{
	    	if (m_couplingPorts == null)
				m_couplingPorts = new LinkedHashMap<String, ICouplingPort>();
		}
	}
	
	protected void dbSaveCouplingPort(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			// With DB_SAVE_ENTITY, unsaved ports get rows; with DB_SAVE_ASSOCIATIONS, every port
			// is saved again in that mode. Each port also gets its owner column written if it is
			// not yet recorded.
			if (m_couplingPorts != null) {
	    		for (final ICouplingPort o : m_couplingPorts.values()) {
	    			dbSetCouplingPort(o, ref);
	    		}
			} else {
				// A persistent controller without a map gets an empty one; no port query is made
				// here.
				m_couplingPorts = new LinkedHashMap<String, ICouplingPort>();
			}
		}
	}

	protected void setCanXlConfig_(IAbstractCanCommunicationController canXlConfig) {
		setCanXlConfig(canXlConfig);
	}
	
	protected AbstractCanCommunicationController getCanXlConfig_() {
		dbLoadCanXlConfig(false);
		// Loads the reference and drops it if it is no longer persistent, then casts to the
		// implementation class.
		checkCanXlConfig();
    	final Object result = m_canXlConfig;
		return (AbstractCanCommunicationController)result;
	}

	@Override
	public void setCanXlConfig(IAbstractCanCommunicationController canXlConfig) throws TresosDBException {
		// Setting the current target again is a no-op. Otherwise the old link column is cleared
		// before the new one is written; setting null only clears it.
		dbLoadCanXlConfig(false);
		if (m_canXlConfig == canXlConfig)
			return;

		checkSetCanXlConfig(canXlConfig);
		
		if (m_canXlConfig != null)
			/* unset the previous reference */
    		dbUnsetCanXlConfig(m_canXlConfig);

    	m_canXlConfig = canXlConfig;
    	if (m_canXlConfig != null)
    		dbSetCanXlConfig(m_canXlConfig);
	}
	
	private void checkSetCanXlConfig(IAbstractCanCommunicationController canXlConfig) throws TresosDBException 
	{
		if (canXlConfig == null)
			return;
		
		// Only a target in a different TresosDB is rejected here. A target that is not yet
		// persistent passes, but makes dbSetCanXlConfig throw when this controller is persistent.
		if (dbGetTresosDB() != null && canXlConfig.dbGetTresosDB() != null && dbGetTresosDB() != canXlConfig.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllCanXlConfig() throws TresosDBException {
    	// Used by dbDelete; clearing through setCanXlConfig also clears the database column.
    	setCanXlConfig(null);
	}
	
	@Override
	public IAbstractCanCommunicationController getCanXlConfig() throws TresosDBException {
		dbLoadCanXlConfig(false);
		checkCanXlConfig();
		return m_canXlConfig;
	}

	@Override
	public IAbstractCanCommunicationController getValidCanXlConfig() throws TresosDBException {
		if (!isCanXlConfigValid()) {
    		// Throws when no target is set, or when the target was no longer persistent and
    		// checkCanXlConfig dropped it.
    		throw newInvalidQueryException("CanXlConfig");
		}
		
		return getCanXlConfig();
	}
	
	@Override
	public boolean isCanXlConfigValid() throws TresosDBException {
		dbLoadCanXlConfig(false);
		checkCanXlConfig();
		return m_canXlConfig != null;
	}
	
	@Override
	public boolean isCanXlConfigOptional() {
		return true;
	}
	
	private void checkCanXlConfig() throws TresosDBException
	{
		// A target that lost its row, for example by being deleted, is dropped here so the getters
		// never return it. Dropping it also clears the column through setCanXlConfig.
		if (dbIsPersistent()) {
    		if (m_canXlConfig != null && !m_canXlConfig.dbIsPersistent()) {
    			/* if the reference is invalid, unset it */
    			setCanXlConfig(null);
    		}
		}
	}
	
	private void dbSetCanXlConfig(IAbstractCanCommunicationController canXlConfig) throws TresosDBException {
		dbSetCanXlConfig(canXlConfig, DB_SAVE_BOTH);
	}
	
	/**
	 * True once this controller's CanXlConfig column holds the current target's id, whether
	 * written here or found by dbLoadCanXlConfig.
	 */
	private boolean m_dbIsSetCanXlConfig = false;
	
	private void dbSetCanXlConfig(IAbstractCanCommunicationController canXlConfig, int ref) throws TresosDBException 
	{
		if (dbIsPersistent()) {
	    	final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    	synchronized (accessor)
	    	{
	    		// This side stores the foreign key, so the target must already have an id. An
	    		// unsaved target raises CODE_STATE instead of being saved here, unlike a coupling
	    		// port.
	    		if (!canXlConfig.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("EthernetCommunicationController", "canXlConfig", getNearestIdentifiableAsPath(), "IAbstractCanCommunicationController"));
	    		}
	    		
		    	if (!m_dbIsSetCanXlConfig)
		    	{
		        	final long otherId = canXlConfig.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("EthernetCommunicationController_dbSetCanXlConfig");
		            try
		            {
		            	if (query == null)
		            		query = accessor.createPreparedStatement("EthernetCommunicationController_dbSetCanXlConfig", accessor.createUpdateRow("SYS2_CommunicationController", "ID", (String)null, new String[]{"EthernetCommunicationController_CanXlConfig_ID"}));
		            	
			            // The target id comes first and this row's id second: the update writes
			            // into this controller's own row, the reverse of the port link.
			            query.setLong(1, otherId);
		            	query.setLong(2, m_dbId);
	            		dbExecuteUpdate(query);

			    		m_dbIsSetCanXlConfig = true;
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
	
	private void dbUnsetCanXlConfig(IAbstractCanCommunicationController canXlConfig) {
		if (dbIsPersistent()) {
	    	if (m_dbIsSetCanXlConfig) {
		    	final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		    	synchronized (accessor)
		    	{
		    		/* only the reference column is cleared, the target object stays */
		            PreparedStatement query = accessor.getPreparedStatement("EthernetCommunicationController_dbSetCanXlConfig");
		            try
		            {
		            	if (query == null)
		            		query = accessor.createPreparedStatement("EthernetCommunicationController_dbSetCanXlConfig", accessor.createUpdateRow("SYS2_CommunicationController", "ID", (String)null, new String[]{"EthernetCommunicationController_CanXlConfig_ID"}));
		            	
		            	query.setNull(1, Types.INTEGER); 
		            	query.setLong(2, m_dbId);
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
    	// Reset in every case, so the next dbSetCanXlConfig writes its column again.
    	m_dbIsSetCanXlConfig = false;
	}
	
	protected void dbLoadCanXlConfig(boolean recurse) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Slot 6 marks that references were loaded for all controllers of this type;
				// recurse forces the join query to run again.
				if (!recurse && cache.isLoaded(dbGetType(), 6))
					return;
				final List<String> dbLoadAttributesCanXlConfig = Arrays.asList("wakeUpByControllerSupported", "category", "uuid", "shortName", "applWatchdogLimit", "expectedTxTrigger", "externalClockSynchronisation", "initialRefOffset", "master", "timeMasterPriority", "timeTriggeredCanLevel", "txEnableWindowLength");

				PreparedStatement query = accessor.getPreparedStatement("EthernetCommunicationController_dbLoadCanXlConfig");
				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("EthernetCommunicationController_dbLoadCanXlConfig", accessor.createSelectIdsFromJoin("SYS2_CommunicationController", "ID", "CommunicationController_Type", "SYS2_CommunicationController", "ID", "EthernetCommunicationController_CanXlConfig_ID", dbLoadAttributesCanXlConfig.toArray(new String[dbLoadAttributesCanXlConfig.size()])));

					final List<Pair<Long, IAbstractCanCommunicationController>> referencedIds = new ArrayList<Pair<Long, IAbstractCanCommunicationController>>();
					AbstractCanCommunicationController.dbClassLoadAbstractCanCommunicationController(m_tresosDB, query, dbLoadAttributesCanXlConfig, recurse, referencedIds);
					
					// This controller's reference is cleared first, so if no row names it, the
					// reference ends up null instead of keeping an old target.
					m_canXlConfig = null;
					boolean isDbClassLoadEthernetCommunicationController = false;					
					for (final Pair<Long, IAbstractCanCommunicationController> referencedId : referencedIds)
					{
						// Each pair is (referring controller id, target). The referring
						// controller, found in the cache or after one bulk load, gets the target
						// with its flag set, so one query fills all controllers.
						final long id = referencedId.getFirst();
						IEthernetCommunicationController other = (IEthernetCommunicationController)cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadEthernetCommunicationController)
						{
							dbClassLoadEthernetCommunicationController(m_tresosDB, false); // this is perhaps the last try to recover the entity
							isDbClassLoadEthernetCommunicationController = true;
							other = (IEthernetCommunicationController)cache.getEntity(dbGetType(), id);
						}
						
						if (other instanceof EthernetCommunicationController)
						{
							// set the reference on the referencing entity
							((EthernetCommunicationController)other).m_canXlConfig = referencedId.getLast();
							((EthernetCommunicationController)other).m_dbIsSetCanXlConfig = true;
						}
					}
					cache.setLoaded(dbGetType(), 6);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}
	
	protected void dbSaveCanXlConfig(int ref) throws TresosDBException {
		// Nothing is written without a target, and the column is written only if it is not already
		// marked as set.
		if (dbIsPersistent() && m_canXlConfig != null) {
			dbSetCanXlConfig(m_canXlConfig, ref);
		}
	}
	
	/**
	 * Returns a list of all possible parent type classes
	 * 
	 * @return a list of all possible parent type classes
	 */
	@SuppressWarnings("unchecked")
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Types that may contain this entity; modelGetParent itself checks only the ECU instance.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IEcuInstance.class);
	}

	// model interface methods
	
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		
		// Only the ECU instance link is consulted; without one the entity reports no parent.
		parent = (IClassEntity) getEcuInstance();
		if (parent != null)
			return parent;
		
		return null;
	}
	
	@Override
	public boolean modelHasParent() {
		return (modelGetParent() != null);
	}

	
	@Override
	public IClassEntity newInstance() {
		return new EthernetCommunicationController();
	}
	
	@Override
	public String modelGetName(IClassEntity entity) {
		// Only a port whose parent is this controller is named couplingPort; any other entity gets
		// null.
		if (entity instanceof ICouplingPort && entity.modelGetParent() == this)
			return "couplingPort";
		return null;
	}
	
	public boolean modelAcceptsChilds() {
		return true;
	}

	private static List<String> s_modelChildNames = null;
	
	@Override
	public List<String> modelGetChildNames() {
		// Built on first use and shared by all instances as a read-only list.
		if (s_modelChildNames == null) {
			final List<String> modelChildNames = Arrays.asList("couplingPort");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();

		// Goes through getCouplingPorts_, so asking for children triggers the lazy port load.
		results.addAll(getCouplingPorts_().values());
		
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(final String name) {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		// couplingPort is the only child role; any other name throws CODE_INVALID_TYPE.
		if (name.equals("couplingPort")) { results.addAll(getCouplingPorts_().values()); }
		else throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		
		return results;
	}
	
	@Override
	public void modelAddChild(final String name, final IClassEntity child) {
		// Each else binds to the nearest if: a known name with a child of the wrong type throws
		// the not-derived error, and an unknown name throws Unknown child type.
		if (name.equals("couplingPort")) 
			if (child instanceof ICouplingPort)
				addCouplingPort((ICouplingPort)child);
			else
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICouplingPort.class.getSimpleName());
		else throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	@Override
	public void modelRemoveChild(final String name, final IClassEntity child) {
		// Removal goes through removeCouplingPort, which also clears the port's back reference.
		if (name.equals("couplingPort")) 
			if (child instanceof ICouplingPort)
				removeCouplingPort((ICouplingPort)child);
			else
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICouplingPort.class.getSimpleName());
		else throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	@Override
	public boolean modelIsSingleValueChild(final String name) {
		// Port children are multi-valued; any other name throws.
		if (name.equals("couplingPort")) return false;
		else throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(final String name) {
		if (name.equals("couplingPort")) return false;
		else throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	
	@Override
	public boolean modelIsChildOrdered(final String name) {
		if (name.equals("couplingPort")) return false;
		else throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	

	private static List<String> s_modelReferenceNames = null;
	
	@SuppressWarnings("rawtypes")
	public Class<?> modelGetChildType(final String name) {
		if (name.equals("couplingPort")) return ICouplingPort.class;
		else throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	
	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			final List<String> modelReferenceNames = Arrays.asList("canXlConfig");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences() {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();

		// getCanXlConfig is called twice, and each call loads if needed and may drop a reference
		// whose target is not persistent.
		if (getCanXlConfig() != null) results.add((IClassEntity)getCanXlConfig());
		
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(final String name) {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		// canXlConfig is the only reference role; the list holds its target or is empty.
		if (name.equals("canXlConfig")) { if (getCanXlConfig() != null) results.add((IClassEntity)getCanXlConfig()); }
		else throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		
		return results;
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(final String name) {
		if (name.equals("canXlConfig")) return false;
		else throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig(final String name) {
		if (name.equals("canXlConfig")) return true;
		else throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
	
	@Override
	public boolean modelIsReferenceOrdered(final String name) {
		if (name.equals("canXlConfig")) return false;
		else throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
	
	@Override
	public void modelAddReference(final String name, final IClassEntity ref) {
		if (name.equals("canXlConfig")) 
			if (ref instanceof IAbstractCanCommunicationController)
				setCanXlConfig((IAbstractCanCommunicationController)ref);
			else
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAbstractCanCommunicationController.class.getSimpleName());
		else throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	@Override
	public void modelRemoveReference(final String name, final IClassEntity ref) {
		// The passed reference is only type-checked, and the single reference is cleared whichever
		// instance is given.
		if (name.equals("canXlConfig")) 
			if (ref instanceof IAbstractCanCommunicationController)
				setCanXlConfig(null);
			else
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAbstractCanCommunicationController.class.getSimpleName());
		else throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	@Override
	public boolean modelIsSingleValueReference(final String name) {
		// canXlConfig holds at most one target.
		if (name.equals("canXlConfig")) return true;
		else throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
	

	private static List<String> s_modelAttributeNames = null;
	
	@SuppressWarnings("rawtypes")
	public Class<?> modelGetReferenceType(final String name) {
		if (name.equals("canXlConfig")) return IAbstractCanCommunicationController.class;
		else throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
	
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			// The same order as the column lists used by dbLoad and dbSave.
			final List<String> modelAttributeNames = Arrays.asList("wakeUpByControllerSupported", "category", "uuid", "shortName", "maximumTransmitBufferLength", "maximumReceiveBufferLength", "macUnicastAddress", "maximumTransmissionUnit", "macLayerType", "slaveActAsPassiveCommunicationSlave", "slaveQualifiedUnexpectedLinkDownTime");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	@Override
	public List<Object> modelGetAttribute(final String name) {
		final List<Object> results = new LinkedList<Object>();
		
		// Returns an empty list for an invalid attribute and a one-element list, with primitives
		// boxed, for a valid one. An unknown name throws.
		if (name.equals("wakeUpByControllerSupported")) { if (isWakeUpByControllerSupportedValid()) results.add(getWakeUpByControllerSupported()); }
		else if (name.equals("category")) { if (isCategoryValid()) results.add(getCategory()); }
		else if (name.equals("uuid")) { if (isUuidValid()) results.add(getUuid()); }
		else if (name.equals("shortName")) { if (isShortNameValid()) results.add(getShortName()); }
		else if (name.equals("maximumTransmitBufferLength")) { if (isMaximumTransmitBufferLengthValid()) results.add(getMaximumTransmitBufferLength()); }
		else if (name.equals("maximumReceiveBufferLength")) { if (isMaximumReceiveBufferLengthValid()) results.add(getMaximumReceiveBufferLength()); }
		else if (name.equals("macUnicastAddress")) { if (isMacUnicastAddressValid()) results.add(getMacUnicastAddress()); }
		else if (name.equals("maximumTransmissionUnit")) { if (isMaximumTransmissionUnitValid()) results.add(getMaximumTransmissionUnit()); }
		else if (name.equals("macLayerType")) { if (isMacLayerTypeValid()) results.add(getMacLayerType()); }
		else if (name.equals("slaveActAsPassiveCommunicationSlave")) { if (isSlaveActAsPassiveCommunicationSlaveValid()) results.add(getSlaveActAsPassiveCommunicationSlave()); }
		else if (name.equals("slaveQualifiedUnexpectedLinkDownTime")) { if (isSlaveQualifiedUnexpectedLinkDownTimeValid()) results.add(getSlaveQualifiedUnexpectedLinkDownTime()); }
		else throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		
		return results;
	}
	
	public List<Object> modelGetAttributes() {
		final List<Object> results = new LinkedList<Object>();
		
		// Only valid attributes are added, in attribute-name order, so positions shift when one is
		// invalid: with only uuid and shortName valid, the list holds uuid then shortName.
		if (isWakeUpByControllerSupportedValid()) results.add(getWakeUpByControllerSupported());
		if (isCategoryValid()) results.add(getCategory());
		if (isUuidValid()) results.add(getUuid());
		if (isShortNameValid()) results.add(getShortName());
		if (isMaximumTransmitBufferLengthValid()) results.add(getMaximumTransmitBufferLength());
		if (isMaximumReceiveBufferLengthValid()) results.add(getMaximumReceiveBufferLength());
		if (isMacUnicastAddressValid()) results.add(getMacUnicastAddress());
		if (isMaximumTransmissionUnitValid()) results.add(getMaximumTransmissionUnit());
		if (isMacLayerTypeValid()) results.add(getMacLayerType());
		if (isSlaveActAsPassiveCommunicationSlaveValid()) results.add(getSlaveActAsPassiveCommunicationSlave());
		if (isSlaveQualifiedUnexpectedLinkDownTimeValid()) results.add(getSlaveQualifiedUnexpectedLinkDownTime());

		return results;
	}
	
	@Override
	public void modelAddAttribute(final String name, final Object value) {
		// The value is cast to the attribute's boxed type, so a wrong type throws
		// ClassCastException and null for a primitive attribute throws NullPointerException on
		// unboxing. Each branch ends in that setter's dbSave.
		if (name.equals("wakeUpByControllerSupported")) setWakeUpByControllerSupported((Boolean)value);
		else if (name.equals("category")) setCategory((String)value);
		else if (name.equals("uuid")) setUuid((String)value);
		else if (name.equals("shortName")) setShortName((String)value);
		else if (name.equals("maximumTransmitBufferLength")) setMaximumTransmitBufferLength((Long)value);
		else if (name.equals("maximumReceiveBufferLength")) setMaximumReceiveBufferLength((Long)value);
		else if (name.equals("macUnicastAddress")) setMacUnicastAddress((String)value);
		else if (name.equals("maximumTransmissionUnit")) setMaximumTransmissionUnit((Long)value);
		else if (name.equals("macLayerType")) setMacLayerType((EthernetMacLayerTypeEnum)value);
		else if (name.equals("slaveActAsPassiveCommunicationSlave")) setSlaveActAsPassiveCommunicationSlave((Boolean)value);
		else if (name.equals("slaveQualifiedUnexpectedLinkDownTime")) setSlaveQualifiedUnexpectedLinkDownTime((Double)value);
		else throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}

	@Override
	public void modelRemoveAttribute(final String name, final Object value) {
		// The value argument is ignored; the named attribute is only marked invalid.
		if (name.equals("wakeUpByControllerSupported")) setWakeUpByControllerSupportedInvalid();
		else if (name.equals("category")) setCategoryInvalid();
		else if (name.equals("uuid")) setUuidInvalid();
		else if (name.equals("shortName")) setShortNameInvalid();
		else if (name.equals("maximumTransmitBufferLength")) setMaximumTransmitBufferLengthInvalid();
		else if (name.equals("maximumReceiveBufferLength")) setMaximumReceiveBufferLengthInvalid();
		else if (name.equals("macUnicastAddress")) setMacUnicastAddressInvalid();
		else if (name.equals("maximumTransmissionUnit")) setMaximumTransmissionUnitInvalid();
		else if (name.equals("macLayerType")) setMacLayerTypeInvalid();
		else if (name.equals("slaveActAsPassiveCommunicationSlave")) setSlaveActAsPassiveCommunicationSlaveInvalid();
		else if (name.equals("slaveQualifiedUnexpectedLinkDownTime")) setSlaveQualifiedUnexpectedLinkDownTimeInvalid();
		else throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}

	@Override
	public boolean modelIsSingleValueAttribute(final String name) {
		if (name.equals("wakeUpByControllerSupported")) return true;
		else if (name.equals("category")) return true;
		else if (name.equals("uuid")) return true;
		else if (name.equals("shortName")) return true;
		else if (name.equals("maximumTransmitBufferLength")) return true;
		else if (name.equals("maximumReceiveBufferLength")) return true;
		else if (name.equals("macUnicastAddress")) return true;
		else if (name.equals("maximumTransmissionUnit")) return true;
		else if (name.equals("macLayerType")) return true;
		else if (name.equals("slaveActAsPassiveCommunicationSlave")) return true;
		else if (name.equals("slaveQualifiedUnexpectedLinkDownTime")) return true;
		else throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}

	@SuppressWarnings("rawtypes")
	public Class<?> modelGetAttributeType(final String name) {
		// Primitive attributes report primitive classes, while modelGetAttribute returns their
		// boxed values.
		if (name.equals("wakeUpByControllerSupported")) return boolean.class;
		else if (name.equals("category")) return String.class;
		else if (name.equals("uuid")) return String.class;
		else if (name.equals("shortName")) return String.class;
		else if (name.equals("maximumTransmitBufferLength")) return long.class;
		else if (name.equals("maximumReceiveBufferLength")) return long.class;
		else if (name.equals("macUnicastAddress")) return String.class;
		else if (name.equals("maximumTransmissionUnit")) return long.class;
		else if (name.equals("macLayerType")) return EthernetMacLayerTypeEnum.class;
		else if (name.equals("slaveActAsPassiveCommunicationSlave")) return boolean.class;
		else if (name.equals("slaveQualifiedUnexpectedLinkDownTime")) return double.class;
		else throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
	
	/* verify */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier can check this type: the superclass checks run first, then this
		// entity's own, then, if recursive, every port after loading them. A null or different
		// verifier only adds a status, and only when status is not null.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyEthernetCommunicationController(this, status);

			if (recursive) {
				for (final ICouplingPort child : getCouplingPorts_().values()) {
			    	child.verify(verifier, true, status);
				}
			}
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthernetCommunicationController"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthernetCommunicationController"));
			}
		}
	}
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the entity name
		// EthernetCommunicationController.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "EthernetCommunicationController");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Looks up a single definition by the same model type and entity name plus the attribute
		// name.
		return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "EthernetCommunicationController", attributeName);
	}
}
