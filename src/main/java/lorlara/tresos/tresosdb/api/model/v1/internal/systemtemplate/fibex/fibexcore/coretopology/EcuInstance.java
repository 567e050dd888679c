/*
 * Stores an ECU instance in SQL tables through the DatabaseAccessor, loads it back, and exposes it
 * to a generic model API by string names. Nine single-valued columns live in one SYS_EcuInstance
 * row and response addresses in a separate ATR table. Contained connectors and controllers are
 * linked by a column in their own rows, while IPdu group links are rows of a REF join table. Loads
 * pass through the PersistentEntityCache, so each database id maps to one object, and each
 * reference kind is fetched for all EcuInstances in one go. Setters write through via dbSave,
 * which does nothing while m_dbLoop is set during dbLoad.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.autosar.ARPackage;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.IPduGroup;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduGroup;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/** Entity description: <pre>Instance of an ECU.</pre>
 */
public class EcuInstance extends AbstractIdentifiable implements IPersistentEntity,IIdentifiableClassEntity, IEcuInstance, IConstants, IModelElementNames
{
	/** bit mask of the single value attributes that hold a valid value */
	private long m_validMask = 0L;

	// --- construction ------------------------
	/** internal constructor
	 */
	protected EcuInstance()
	{
	// Used by newInstance. The bare object gets a fresh random UUID but no short name, so it has
	// none until one is set.
	UUID uuid = UUID.randomUUID();
	setUuid(uuid.toString());
	}
	/** External Constructor 
	 * @param shortName - mandatory unique (within parent entity) name of entity
	 */
	public EcuInstance(String shortName)
	{
		// A null or empty short name fails this assertion before any state is set. Because the
		// UUID is random per object, two entities built with the same short name still differ by
		// uuid.
		Assert.assertNotEmpty("shortName",shortName);
		setShortName(shortName);
		UUID uuid = UUID.randomUUID();
		setUuid(uuid.toString());
	}

	@Override
	public Class<? extends IEntity> getClassType()
	{
		// Reports the public interface, while dbGetType below returns the concrete class that the
		// PersistentEntityCache and the loaded flags are keyed by.
		return IEcuInstance.class;
	}
	@Override
	public Class<?> dbGetType() { return EcuInstance.class; }
	/** Constructor for EcuInstance
	 * @param tresosDB - TresosDB object
	 * @param id - database id of EcuInstance
	 */
	@Deprecated
	public EcuInstance(TresosDB tresosDB, long id) {
		// Binds the object to a database and id before dbLoad, which refuses to run without both.
		// The row's nine single attributes are then read by dbLoad's own query.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	/** Constructor for EcuInstance
	 * @param tresosDB - TresosDB object
	 * @param id - database id of EcuInstance
	 * @param result - db result set of that EcuInstance
	 * @param attributes - database attributes column names
	 */
	@Deprecated
	public EcuInstance(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Takes its values from a row the caller has already advanced to, with attributes naming
		// the columns from index 2 onward. No extra query is issued for the single attributes.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	/** Sets the internal reference of the TresosDB
	 * @param tresosDB - the refering TresosDB
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Returning when nothing changes stops the walk over the child maps from repeating. Only
		// children already held in m_connectors and m_commControllers are rebound, and nothing is
		// loaded from the database here.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
		if(m_connectors != null)
		{
			for(ICommunicationConnector child : m_connectors.values()) 
			{
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
		if(m_commControllers != null)
		{
			for(ICommunicationController child : m_commControllers.values()) 
			{
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
	}
	

	/** Loads (from the database) all persistent objects of the EcuInstance store
	 * 
	 * @param tresosDB - TresosDB object
	 * @return loaded entities
	 * @throws TresosDBException
	 */
	public static LinkedHashSet<IEcuInstance> dbClassLoadEcuInstance(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// The statement is created once under the key EcuInstance_selectIds and reused from the
		// accessor afterwards. It selects only IDs, so with attributes null every new object runs
		// its own dbLoad query.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement query = accessor.getPreparedStatement("EcuInstance_selectIds");
		if (query == null) {
			query = accessor.createPreparedStatement("EcuInstance_selectIds", accessor.createSelectIds("SYS_EcuInstance", "ID", null, null));
		}
		return dbClassLoadEcuInstance(tresosDB, query, null, recurse);
	}
	
	/** Loads (from the database) a single persistent object of the EcuInstance store
	 * 
	 * @param tresosDB - TresosDB object
	 * @param id - database id of entity
	 * @return loaded entity
	 * @throws TresosDBException
	 */
	public static IEcuInstance dbClassLoadEcuInstance(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Builds the by-id statement under its key on each call and binds the id as parameter 1. A
		// failure to bind queues an error and yields null.
		PreparedStatement query = accessor.createPreparedStatement("EcuInstance_selectClassById", accessor.createSelectRowById("SYS_EcuInstance", "ID", null, null));
		try {
			query.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IEcuInstance> classes = dbClassLoadEcuInstance(tresosDB, query, null, recurse);
		// Only the first entry of the ordered set is returned. An empty set, meaning no row or a
		// failed query, gives null.
		return (classes != null && classes.size() > 0) ? classes.iterator().next() : null;
	}

	/** Loads (from the database) all persistent objects of the EcuInstance store
	 * 
	 * @param tresosDB - TresosDB object
	 * @param statement - prepared statement
	 * @return loaded entities
	 * @throws TresosDBException
	 */
	public static LinkedHashSet<IEcuInstance> dbClassLoadEcuInstance(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Delegates with no refering-id list, so the last column of each row is not read as an
		// owner id.
		return dbClassLoadEcuInstance(tresosDB, statement, attributes, recurse, null);
	}
	
	/** Loads (from the database) all persistent objects of the EcuInstance store
	 * 
	 * @param tresosDB - TresosDB object
	 * @param statement - prepared statement
	 * @param referingIds - plain map of all refering ids 
	 * @return loaded entities
	 * @throws TresosDBException
	 */
	public static LinkedHashSet<IEcuInstance> dbClassLoadEcuInstance(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IEcuInstance>> referingIds)
	{
		// The set is returned in row order even on failure. After a queued SQLException it holds
		// whatever rows were read before the error.
		LinkedHashSet<IEcuInstance> classes = new LinkedHashSet<IEcuInstance>();
		try { 
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();	
			// The accessor lock is held while the query runs and the rows are read. It is released
			// before recurse loads references, and those loaders take the lock again themselves.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					// A failed query is queued as a FAILED_SELECT error and an empty set is
					// returned. Throughout this loader, errors are queued rather than thrown.
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
	
				if(result == null) {
					return classes;
				}
				// With a refering-id list, the last column of each row carries the id of the
				// referring entity. For a result of five columns, each object is paired with
				// result.getLong(5).
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					// instantiate new object
					IEcuInstance o = dbClassLoadCreateClassEcuInstance(tresosDB, result, attributes);
					// A null comes back when reading the id column failed. That row is skipped,
					// and its error has already been queued.
					if (o == null) continue;
					classes.add(o);
					if (referingIds != null) {
						// Each row adds a pair, so an object seen in several rows is paired once
						// per row, even though the set holds it only once.
						referingIds.add(new Pair<Long,IEcuInstance>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// With recurse set, every loaded object fetches its connectors, controllers, IPdu
			// groups and package through dbLoadReferenced.
			if (recurse) {
				for (IEcuInstance o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e){
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/** Loads (from the database) all persistent objects of the EcuInstance store
	 * 
	 * @param tresosDB - TresosDB object
	 * @param statement - prepared statement
	 * @return loaded entities
	 * @throws TresosDBException
	 */
	public static LinkedHashMap<String,IEcuInstance> dbClassLoadIdentifiableEcuInstance(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableEcuInstance(tresosDB, statement, attributes, recurse, null);
	}
	
	/** Loads (from the database) all persistent objects of the EcuInstance store
	 * 
	 * @param tresosDB - TresosDB object
	 * @param statement - prepared statement
	 * @param referingIds - plain map of all refering ids
	 * @return loaded entities
	 * @throws TresosDBException
	 */
	public static LinkedHashMap<String,IEcuInstance> dbClassLoadIdentifiableEcuInstance(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IEcuInstance>> referingIds) {
		// The map is keyed by short name. If two rows share a short name, only the later object is
		// kept, at the position where the first was inserted.
		LinkedHashMap<String,IEcuInstance> classes = new LinkedHashMap<String,IEcuInstance>();
		try { 
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();	
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
	
				if(result == null) {
					return classes;
				}
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					// instantiate new object
					IEcuInstance o = dbClassLoadCreateClassEcuInstance(tresosDB, result, attributes);
					if (o == null) continue;
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long,IEcuInstance>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Recursion runs over the map values, so an object displaced by a short-name clash
			// does not get its references loaded here.
			if (recurse) {
				for (IEcuInstance o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e){
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	/** Instantiates a single object of the Entity store, optionally using 
	 * the given ResultSet with given DB attributes instead of querying them.
	 * 
	 * @param tresosDB - TresosDB object
	 * @param result - ResultSet to load the attribute values from
	 * @return the instantiated entity
	 * @throws TresosDBException
	 */
	private static IEcuInstance dbClassLoadCreateClassEcuInstance(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		// Every statement given to these loaders must put the id in column 1 and the attributes
		// from column 2 on, matching the index arithmetic in dbLoad.
		IEcuInstance o = null;
		DatabaseAccessor accessor = null;
		try {
			long id = result.getLong(1); // id is the first column
			accessor = tresosDB.getDatabaseAccessor();

			// check if EcuInstance already instantiated
			o = ((IEcuInstance) accessor.getPersistentEntityCache().getEntity(EcuInstance.class, id));
			
			// dbLoad attributes and references
			if (o == null) {
				// Without an attribute list, the constructor runs its own single-row query. With
				// one, it reads the current row of result.
				if (attributes == null) {
					o = new EcuInstance(tresosDB, id);
				}
				else {
					o = new EcuInstance(tresosDB, id, result, attributes);
				}
				// Registering right after construction lets later lookups for this id find this
				// object, including those made while references are distributed.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
		} catch (SQLException e){
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		return o;
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passing two nulls makes dbLoad issue its own query for the nine single attributes.
		return dbLoad(null, null);
	}
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both the id and the database must be set. Otherwise a CODE_INVALID_PARAMETER exception
		// is thrown rather than queued.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// A missing result or a missing attribute list both force a fresh query, and any
			// partial input from the caller is then ignored.
			if (result == null || attributes == null) {
				ownQuery = true;

				// select single values
				PreparedStatement stmnt = accessor.getPreparedStatement("EcuInstance_selectClassSingleAttributes");
				// The order of this array fixes the column order of the select. The index lookups
				// below depend on that order through the attributes list.
				String attrs[] = {"category","shortName","uuid","wakeUpOverBusSupported","diagnosticAddress","comProcessingPeriod","comConfigurationId","sleepModeSupported","pduRConfigurationId"};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("EcuInstance_selectClassSingleAttributes", accessor.createSelectRowById("SYS_EcuInstance", "ID", null, attrs));
					}
					attributes = Arrays.asList(attrs);
					
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// If there is no row for the id, or the result is null, dbLoad reports false
					// without touching any field.
					if (result == null || !result.next()) {
						return false;
					}
				} catch (SQLException e){
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try {
				m_dbLoop = true; // do not persist upon changes

				// Positions are shifted by two because JDBC columns start at 1 and column 1 is the
				// id. For example, category at list index 0 is read from column 2, and
				// pduRConfigurationId at index 8 from column 10.
				int idx = attributes.indexOf("category")+2;
				// The column's metadata type decides here, not the row value. A column typed NULL
				// makes the attribute invalid; otherwise the typed getter supplies the value.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setCategory(result.getString(idx));
				}
				else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("shortName")+2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					// setShortName checks m_dbLoop, so during loading it skips the parent package
					// and its rename step.
					setShortName(result.getString(idx));
				}
				else {
					setShortNameInvalid();
				}
				idx = attributes.indexOf("uuid")+2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setUuid(result.getString(idx));
				}
				else {
					setUuidInvalid();
				}
				idx = attributes.indexOf("wakeUpOverBusSupported")+2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setWakeUpOverBusSupported(result.getBoolean(idx));
				}
				else {
					setWakeUpOverBusSupportedInvalid();
				}
				idx = attributes.indexOf("diagnosticAddress")+2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					// Each set and setInvalid call would normally run dbSave. With m_dbLoop true,
					// dbSave returns at once, so loading writes nothing back.
					setDiagnosticAddress(result.getLong(idx));
				}
				else {
					setDiagnosticAddressInvalid();
				}
				idx = attributes.indexOf("comProcessingPeriod")+2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setComProcessingPeriod(result.getDouble(idx));
				}
				else {
					setComProcessingPeriodInvalid();
				}
				idx = attributes.indexOf("comConfigurationId")+2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setComConfigurationId(result.getLong(idx));
				}
				else {
					setComConfigurationIdInvalid();
				}
				idx = attributes.indexOf("sleepModeSupported")+2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setSleepModeSupported(result.getBoolean(idx));
				}
				else {
					setSleepModeSupportedInvalid();
				}
				idx = attributes.indexOf("pduRConfigurationId")+2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setPduRConfigurationId(result.getLong(idx));
				}
				else {
					setPduRConfigurationIdInvalid();
				}
				// Only a result opened by this method is closed. A caller's result set stays open
				// for its own row loop.
				if (ownQuery) {
					result.close();
				}
			}
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally {
				// Cleared in finally so that a failed read does not leave later setters unable to
				// save.
				m_dbLoop = false;
			}
			// Nulling the response addresses makes the next access read them afresh from
			// ATR_EcuInstance_ResponseAddress, instead of keeping an array from before the load.
			flushResponseAddress();
	
			// All fields loaded, invalidate custom attributes cache
			m_customAttributes = null;
			// True means every single attribute was either set or marked invalid from the row.
			return true;
		}
	}
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// The four reference kinds are loaded without recursion. Each call fetches its kind for
		// all EcuInstances at once and then marks that kind as loaded in the cache.
		dbLoadConnector(false);
		dbLoadCommController(false);
		dbLoadAssociatedIPduGroup(false);
		dbLoadARPackage(false);
	}
	private void dbLoadResponseAddresss() throws TresosDBException {
		synchronized(this) {
			// Checked under the object lock. A non-null array means the addresses are already in
			// memory, so no query runs.
			if (m_responseAddresss != null) {
				return;
			}
			else if (!dbIsPersistent()) {
				// A transient entity has no rows to read, so it starts from an empty list.
				setResponseAddresss_(new ArrayList<Long>());
				return;
			}
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			PreparedStatement query = accessor.getPreparedStatement("EcuInstance_selectMultiAttributeResponseAddress");
			try {
				if (query == null) {
					// Selects the attribute table's rows by owner id, with ROWID passed to the
					// statement builder and responseAddress as the only attribute.
					query = accessor.createPreparedStatement("EcuInstance_selectMultiAttributeResponseAddress", accessor.createSelectRowById("ATR_EcuInstance_ResponseAddress", "EcuInstance_ID", null, "ROWID", new String[]{"responseAddress"}));
				}
				ArrayList<Long> v = new ArrayList<Long>();
				query.setLong(1, m_dbId);
				ResultSet result = accessor.executeQuery(query);
				
				if (result != null)
				{
					while (result.next()) {
						// Column 2 holds the address value and column 1 the owner id. Rows are
						// appended in the order the result delivers them.
						v.add(new Long(result.getLong(2)));
					}
				}
				// If the query throws before this point, the error is queued and
				// m_responseAddresss keeps its previous value.
				setResponseAddresss_(v);
				result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}
	@Override
	public void dbSave() throws TresosDBException {
		// Saving happens only for an entity already bound to a database with an id. For a new
		// object, setters change memory only; the first write comes from dbSave with a TresosDB.
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// With a TresosDB and no id yet, this inserts the entity and everything it holds. For an
		// entity already stored in the same database, the refs check below returns without
		// writing.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// While dbLoad is filling fields, any save triggered by a setter stops here.
		if (m_dbLoop) {
			return;
		}
		// A stored entity cannot be saved into a second database. The check passes when either
		// side has no database or the entity has no id.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must share at least one bit with DB_SAVE_BOTH; otherwise nothing would be selected
		// for writing.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// When an already persistent entity is passed a database, only refs == DB_SAVE_ASSOCIATIONS goes on, to
		// rewrite its references. Values 1 and 3 return without writing anything.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			// entity already stored once
			return;
		}
		
		// A null argument reuses the bound database. A given database is bound to the entity here,
		// before the parent check runs.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		}
		else {
			m_tresosDB = tresosDB;
		}
		// The parent package must already belong to the same database, so a subtree is stored from
		// the top down.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		boolean hasTransaction = false;
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Whether a transaction is already open decides who owns it. This method begins, commits
		// and rolls back only a transaction it started, so nested saves join the caller's
		// transaction.
		hasTransaction = accessor.hasTransaction();
		
		try {
			// begin transaction
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
	
			// saves child references if this is allowed
			// can be used if an already persistent entity is added as new child 
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// Only the links are rewritten in this branch, and that requires an id. No
				// attribute rows are written.
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				// Children and groups are relinked. dbSetConnector and dbSetCommController also
				// re-save stored children with DB_SAVE_ASSOCIATIONS, so the pass reaches the whole
				// subtree.
				dbSaveConnector(DB_SAVE_ASSOCIATIONS);
				dbSaveCommController(DB_SAVE_ASSOCIATIONS);
				dbSaveAssociatedIPduGroup(DB_SAVE_ASSOCIATIONS);
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
			} else {
				// An entity with an id is updated in place. One without an id is inserted and
				// receives its id from the database.
				if (m_dbId >= 0) {
					// update EcuInstance
					PreparedStatement query = accessor.getPreparedStatement("EcuInstance_updateSingleAttributes");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("EcuInstance_updateSingleAttributes", accessor.createUpdateRow("SYS_EcuInstance", "ID", null, new String[]{"category","shortName","uuid","wakeUpOverBusSupported","diagnosticAddress","comProcessingPeriod","comConfigurationId","sleepModeSupported","pduRConfigurationId"}));
						}
						// Each parameter follows the statement's column order. A valid attribute
						// binds its value and an invalid one binds SQL NULL of the column's type,
						// so a cleared attribute is stored as NULL.
						if (isCategoryValid()) {
							query.setString(1, getCategory());
						}
						else {
							query.setNull(1, java.sql.Types.VARCHAR);
						}
						if (isShortNameValid()) {
							query.setString(2, getShortName());
						}
						else {
							query.setNull(2, java.sql.Types.VARCHAR);
						}
						if (isUuidValid()) {
							query.setString(3, getUuid());
						}
						else {
							query.setNull(3, java.sql.Types.VARCHAR);
						}
						if (isWakeUpOverBusSupportedValid()) {
							query.setBoolean(4, getWakeUpOverBusSupported());
						}
						else {
							query.setNull(4, java.sql.Types.BOOLEAN);
						}
						if (isDiagnosticAddressValid()) {
							query.setLong(5, getDiagnosticAddress());
						}
						else {
							query.setNull(5, java.sql.Types.INTEGER);
						}
						if (isComProcessingPeriodValid()) {
							query.setDouble(6, getComProcessingPeriod());
						}
						else {
							query.setNull(6, java.sql.Types.DOUBLE);
						}
						if (isComConfigurationIdValid()) {
							query.setLong(7, getComConfigurationId());
						}
						else {
							query.setNull(7, java.sql.Types.INTEGER);
						}
						if (isSleepModeSupportedValid()) {
							query.setBoolean(8, getSleepModeSupported());
						}
						else {
							query.setNull(8, java.sql.Types.BOOLEAN);
						}
						if (isPduRConfigurationIdValid()) {
							query.setLong(9, getPduRConfigurationId());
						}
						else {
							query.setNull(9, java.sql.Types.INTEGER);
						}
						// Parameter 10 is the row id for the WHERE clause, after the nine value
						// columns.
						query.setLong(10, m_dbId);
						// Anything other than exactly one updated row is queued as FAILED_UPDATE
						// and the save stops. A transaction begun here is then rolled back in
						// finally.
						if (accessor.executeUpdate(query) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_EcuInstance"));
							return;
						}
					} catch (TresosDBException e){
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// The addresses must be in memory before their rows are deleted. After dbLoad
					// the array is null, and loading it after the delete would find no rows and
					// lose the list.
					dbLoadResponseAddresss();
					query = accessor.getPreparedStatement("EcuInstance_deleteMultiAttributeResponseAddress");
					try {
						if (query == null) {
							// All address rows of this owner are removed and then written again
							// from the array. After a complete save, the table matches the
							// in-memory list, including order and duplicates.
							query = accessor.createPreparedStatement("EcuInstance_deleteMultiAttributeResponseAddress", accessor.deleteRowById("ATR_EcuInstance_ResponseAddress", "EcuInstance_ID"));
						}
						query.setLong(1, m_dbId);
						accessor.executeUpdate(query);
					} catch (TresosDBException e){
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					query = accessor.getPreparedStatement("EcuInstance_insertMultiAttributeResponseAddress");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("EcuInstance_insertMultiAttributeResponseAddress", accessor.createInsertRow("ATR_EcuInstance_ResponseAddress", null, new String[]{"EcuInstance_ID", "responseAddress"}));
						}
						// One insert runs per element. For [5, 7, 5], three rows are written with
						// this owner id.
						for (long value : getResponseAddresss()) {
							query.setLong(1, m_dbId);
							query.setLong(2, value);
							if (accessor.executeUpdate(query) != 1) {
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute responseAddress"));
								return;
							}
						}
					} catch (TresosDBException e){
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
				else {
					// insert EcuInstance
					PreparedStatement query = accessor.getPreparedStatement("EcuInstance_insertSingleAttributes");
					try {
						if (query == null) {
							// The insert carries no id column. The id is read back with queryId
							// right after the row is added.
							query = accessor.createPreparedStatement("EcuInstance_insertSingleAttributes", accessor.createInsertRow("SYS_EcuInstance", null, new String[]{"category","shortName","uuid","wakeUpOverBusSupported","diagnosticAddress","comProcessingPeriod","comConfigurationId","sleepModeSupported","pduRConfigurationId"}));
						}
						if (isCategoryValid()) {
							query.setString(1, getCategory());
						}
						else {
							query.setNull(1, java.sql.Types.VARCHAR);
						}
						if (isShortNameValid()) {
							query.setString(2, getShortName());
						}
						else {
							query.setNull(2, java.sql.Types.VARCHAR);
						}
						if (isUuidValid()) {
							query.setString(3, getUuid());
						}
						else {
							query.setNull(3, java.sql.Types.VARCHAR);
						}
						if (isWakeUpOverBusSupportedValid()) {
							query.setBoolean(4, getWakeUpOverBusSupported());
						}
						else {
							query.setNull(4, java.sql.Types.BOOLEAN);
						}
						if (isDiagnosticAddressValid()) {
							query.setLong(5, getDiagnosticAddress());
						}
						else {
							query.setNull(5, java.sql.Types.INTEGER);
						}
						if (isComProcessingPeriodValid()) {
							query.setDouble(6, getComProcessingPeriod());
						}
						else {
							query.setNull(6, java.sql.Types.DOUBLE);
						}
						if (isComConfigurationIdValid()) {
							query.setLong(7, getComConfigurationId());
						}
						else {
							query.setNull(7, java.sql.Types.INTEGER);
						}
						if (isSleepModeSupportedValid()) {
							query.setBoolean(8, getSleepModeSupported());
						}
						else {
							query.setNull(8, java.sql.Types.BOOLEAN);
						}
						if (isPduRConfigurationIdValid()) {
							query.setLong(9, getPduRConfigurationId());
						}
						else {
							query.setNull(9, java.sql.Types.INTEGER);
						}
						// Exactly one inserted row is expected. Otherwise the error is queued and
						// the method returns before an id is assigned.
						if (accessor.executeUpdate(query) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// From here on the entity counts as stored, and later steps such as
						// dbSetConnector rely on m_dbId.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e){
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Custom attributes need the new id. The cache entry lets other loaders find
					// this object by that id.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					query = accessor.getPreparedStatement("EcuInstance_insertMultiAttributeResponseAddress");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("EcuInstance_insertMultiAttributeResponseAddress", accessor.createInsertRow("ATR_EcuInstance_ResponseAddress", null, new String[]{"EcuInstance_ID", "responseAddress"}));
						}
						// getResponseAddresss now sees a stored entity. Because the array is not
						// null, it is returned as is rather than read from the table.
						for (long value : getResponseAddresss()) {
							query.setLong(1, m_dbId);
							query.setLong(2, value);
							if (accessor.executeUpdate(query) != 1) {
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
								return;
							}
						}
					} catch (TresosDBException e){
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// create references
					
					// save contained children
					dbSaveConnector(DB_SAVE_ENTITY);
					dbSaveCommController(DB_SAVE_ENTITY);
					// create cross references
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveConnector(DB_SAVE_ASSOCIATIONS);
						dbSaveCommController(DB_SAVE_ASSOCIATIONS);
						dbSaveAssociatedIPduGroup(DB_SAVE_ASSOCIATIONS);
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
					}
				}
			}
			
			// commit transaction
			if (!hasTransaction) {
				// Only a transaction begun here is committed. When the caller owns the
				// transaction, its commit or rollback covers this save too.
				accessor.commitTransaction();
			}
		} catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			// rollback transaction (if transaction was not started outside of method)
			if (!hasTransaction && accessor.hasTransaction()) {
				// Runs only while a transaction begun here is still open, for example after an
				// early return before the commit.
				accessor.rollbackTransaction();
			}
		}
	}
	@Override
	public void dbDelete() throws TresosDBException {
		// A transient entity has nothing to delete and is left as it is.
		if (!dbIsPersistent()) {
			return;
		}
		// Children are detached and their link columns nulled first. Then the IPdu group rows are
		// deleted, and finally the package is unset.
		unsetAllConnector();
		unsetAllCommController();
		unsetAllAssociatedIPduGroup();
		// unsetAllARPackage reaches dbUnsetARPackage, which calls dbDelete again. m_aRPackage is
		// null by then, so the nested call passes its own unset step, completes the deletion, and
		// clears the id and database.
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are removed before the main row, outside the transaction opened below.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		boolean hasTransaction = false;
		hasTransaction = accessor.hasTransaction();
		try {
			// begin transaction
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
	
			// Address rows go first, then the SYS_EcuInstance row. A failure in either step is
			// queued, and the other step still runs.
			PreparedStatement query = accessor.getPreparedStatement("EcuInstance_removeMultiAttributeResponseAddress");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("EcuInstance_removeMultiAttributeResponseAddress", accessor.deleteRowById("ATR_EcuInstance_ResponseAddress", "EcuInstance_ID"));
				}
				query.setLong(1, m_dbId);
				accessor.executeUpdate(query);
			} catch (TresosDBException e){
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			try {
				query = accessor.getPreparedStatement("EcuInstance_removeSingleAttributes");
				if (query == null) {
					query = accessor.createPreparedStatement("EcuInstance_removeSingleAttributes", accessor.deleteRowById("SYS_EcuInstance", "ID"));
				}
				query.setLong(1, m_dbId);
				accessor.executeUpdate(query);
			} catch (TresosDBException e){
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			// commit transaction
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
			
		} catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// rollback transaction (if transaction was not started outside of method)
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// Dropping the cache entry and clearing the id and database make the object transient
		// again. It can then be stored anew by dbSave with a TresosDB.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	} 
	
	
	/**
	 * Returns the shared TresosDBFactory instance, used below to look up the model type for custom
	 * attributes.
	 */
	@Override
	public ITresosDBFactory dbGetFactory() { return TresosDBFactory.getInstance(); }

	// --- attribute wakeUpOverBusSupported ------------------------

	/** True if wake up over bus supported.

	 */
	protected boolean m_wakeUpOverBusSupported;

	@Override
	public synchronized void setWakeUpOverBusSupported(boolean wakeUpOverBusSupported) throws TresosDBException
	{
		// The field is set first and the validity bit second, so the save that follows sees both.
		m_wakeUpOverBusSupported = wakeUpOverBusSupported;
		// m_validMask holds one bit per optional attribute of this class: 1
		// wakeUpOverBusSupported, 2 diagnosticAddress, 4 comProcessingPeriod, 8
		// comConfigurationId, 16 sleepModeSupported, 32 pduRConfigurationId. Category, shortName
		// and uuid keep their validity in the inherited code.
		m_validMask |= 1L;
		// Every setter writes through. For a stored entity, one setter call costs one row UPDATE
		// plus the delete and reinsert of the address rows.
		dbSave();
	}
	
	@Override
	public synchronized boolean getWakeUpOverBusSupported()
	{
		return m_wakeUpOverBusSupported;
	}

	@Override
	public synchronized boolean isWakeUpOverBusSupportedValid()
	{
		// Valid only when the bit is set. A fresh object has mask 0, so every attribute here reads
		// as invalid until set, and this getter then returns the field default, false.
		return (m_validMask & (1L)) == (1L);
	}
	
	@Override
	public synchronized boolean isWakeUpOverBusSupportedOptional()
	{
		return true;
	}
	
	@Override
	public synchronized void setWakeUpOverBusSupportedInvalid() throws TresosDBException
	{
		// Clearing the bit leaves the old value in the field; only the validity changes. The next
		// save writes NULL for the column.
		m_validMask &= ~(1L);
		dbSave();
	}

	// --- attribute diagnosticAddress ------------------------

	/** Diagnostic address of the ECU.

	 */
	protected long m_diagnosticAddress;

	@Override
	public synchronized void setDiagnosticAddress(long diagnosticAddress) throws TresosDBException
	{
		m_diagnosticAddress = diagnosticAddress;
		// Example: setting diagnosticAddress and then sleepModeSupported on a fresh object gives
		// mask 2 | 16 = 18.
		m_validMask |= 2L;
		dbSave();
	}
	
	@Override
	public synchronized long getDiagnosticAddress()
	{
		return m_diagnosticAddress;
	}

	@Override
	public synchronized boolean isDiagnosticAddressValid()
	{
		return (m_validMask & (2L)) == (2L);
	}
	
	@Override
	public synchronized boolean isDiagnosticAddressOptional()
	{
		return true;
	}
	
	@Override
	public synchronized void setDiagnosticAddressInvalid() throws TresosDBException
	{
		// Starting from mask 18, clearing bit 2 gives 18 & ~2 = 16, so only sleepModeSupported
		// stays valid.
		m_validMask &= ~(2L);
		dbSave();
	}

	// --- attribute responseAddress ------------------------

	/** Response addresses of the ECU (null until loaded from the database).

	 */
	protected long[] m_responseAddresss = new long[0];
	/** Sets the value  as <b>raw</b> value (without checks, without events, without save) to m_responseAddresss. (internal use only)
	 */
	protected void setResponseAddresss_(List<Long> responseAddresss) throws TresosDBException
	{
		// The list is copied into a new array, so later changes to the list do not reach the
		// entity. A null list gives an empty array.
		long[] values;
		if (responseAddresss == null) {
			values = new long[0];
		}
		else {
			values = new long[responseAddresss.size()];
			int i = 0;
			for (Long attr : responseAddresss) {
				values[i] = attr;
				i++;
			}
		}
		m_responseAddresss = values;
	}
	
	/** Retrieves the raw value m_responseAddresss. (not for public use)
	 */
	protected List<Long> getResponseAddresss_() throws TresosDBException
	{
		// Loads first, then boxes each element into a new list. The generic attribute accessors
		// below use this.
		dbLoadResponseAddresss();
		List<Long> values = new ArrayList<Long>();
		for (long attr : m_responseAddresss) {
			values.add(new Long(attr));
		}
		return values;
	}
	
	@Override
	public synchronized long[] getResponseAddresss()
	{
		// Returns the field itself, so writing into the returned array changes the entity's list
		// without a save.
		dbLoadResponseAddresss();
		return m_responseAddresss;
	}
	
	@Override
	public synchronized void addResponseAddress(long responseAddress) throws TresosDBException
	{
		// The stored addresses are loaded first so the new value is appended to them. Duplicates
		// are allowed.
		dbLoadResponseAddresss();
		// The array grows by one copy per call. For [5, 7], adding 9 gives [5, 7, 9].
		long[] values = new long[m_responseAddresss.length+1];
		System.arraycopy(m_responseAddresss, 0, values, 0, m_responseAddresss.length);
		values[m_responseAddresss.length] = responseAddress;
		m_responseAddresss = values;
		
		dbSave();
	}

	@Override
	public synchronized void removeResponseAddress(long responseAddress) throws TresosDBException
	{
		dbLoadResponseAddresss();
		int removeIdx = -1;
		// Only the first equal element is removed. From [5, 7, 5], removing 5 leaves [7, 5].
		for (int i=0; i < m_responseAddresss.length; ++i)
		{
			if  (m_responseAddresss[i] == responseAddress) {
				removeIdx = i;
				break;
			}
		}

		// When no element matches, nothing changes and no save runs.
		if (removeIdx >= 0) {
			long[] values = new long[m_responseAddresss.length - 1];
			for (int i=0, j=0; i < m_responseAddresss.length; ++i) {
				if (i == removeIdx) continue;
				values[j] = m_responseAddresss[i];
				j++;
			}
			m_responseAddresss = values;
			
			dbSave();	
		}

	}

	protected void flushResponseAddress() {
		// Setting null rather than an empty array marks the list as not loaded.
		// dbLoadResponseAddresss takes that as the signal to query.
		m_responseAddresss = null;
	}
	
	@Override
	public synchronized boolean isResponseAddressOptional()
	{
		return true;
	}

	// --- attribute comProcessingPeriod ------------------------

	/** Indicates the amount of time in seconds between iterations of the communication controller driver's bus handling.

	 */
	protected double m_comProcessingPeriod;

	@Override
	public synchronized void setComProcessingPeriod(double comProcessingPeriod) throws TresosDBException
	{
		m_comProcessingPeriod = comProcessingPeriod;
		// Bit 4 of the mask. The value is bound with setDouble into a column typed DOUBLE when
		// saved.
		m_validMask |= 4L;
		dbSave();
	}
	
	@Override
	public synchronized double getComProcessingPeriod()
	{
		return m_comProcessingPeriod;
	}

	@Override
	public synchronized boolean isComProcessingPeriodValid()
	{
		return (m_validMask & (4L)) == (4L);
	}
	
	@Override
	public synchronized boolean isComProcessingPeriodOptional()
	{
		return true;
	}
	
	@Override
	public synchronized void setComProcessingPeriodInvalid() throws TresosDBException
	{
		m_validMask &= ~(4L);
		dbSave();
	}

	// --- attribute comConfigurationId ------------------------

	/** Reference to the desired BswModuleEntry of the communication stack.

	 */
	protected long m_comConfigurationId;

	@Override
	public synchronized void setComConfigurationId(long comConfigurationId) throws TresosDBException
	{
		m_comConfigurationId = comConfigurationId;
		// Bit 8 of the mask. The value is bound with setLong when saved.
		m_validMask |= 8L;
		dbSave();
	}
	
	@Override
	public synchronized long getComConfigurationId()
	{
		return m_comConfigurationId;
	}

	@Override
	public synchronized boolean isComConfigurationIdValid()
	{
		return (m_validMask & (8L)) == (8L);
	}
	
	@Override
	public synchronized boolean isComConfigurationIdOptional()
	{
		return true;
	}
	
	@Override
	public synchronized void setComConfigurationIdInvalid() throws TresosDBException
	{
		m_validMask &= ~(8L);
		dbSave();
	}

	// --- attribute sleepModeSupported ------------------------

	/** True indicates that Frame Tranceiver can be switched into sleep mode by the driver.

	 */
	protected boolean m_sleepModeSupported;

	@Override
	public synchronized void setSleepModeSupported(boolean sleepModeSupported) throws TresosDBException
	{
		m_sleepModeSupported = sleepModeSupported;
		// Bit 16 of the mask. Like the other setters, this triggers a full row update when the
		// entity is stored.
		m_validMask |= 16L;
		dbSave();
	}
	
	@Override
	public synchronized boolean getSleepModeSupported()
	{
		return m_sleepModeSupported;
	}

	@Override
	public synchronized boolean isSleepModeSupportedValid()
	{
		return (m_validMask & (16L)) == (16L);
	}
	
	@Override
	public synchronized boolean isSleepModeSupportedOptional()
	{
		return true;
	}
	
	@Override
	public synchronized void setSleepModeSupportedInvalid() throws TresosDBException
	{
		m_validMask &= ~(16L);
		dbSave();
	}

	// --- attribute pduRConfigurationId ------------------------

	/** Reference to the desired BswModuleEntry Referenced BswModuleEntry shall be the BswModuleEntry of PduR for the corresponding cluster.

	 */
	protected long m_pduRConfigurationId;

	@Override
	public synchronized void setPduRConfigurationId(long pduRConfigurationId) throws TresosDBException
	{
		m_pduRConfigurationId = pduRConfigurationId;
		// Bit 32, the highest of the six bits used. All six flags share the one long.
		m_validMask |= 32L;
		dbSave();
	}
	
	@Override
	public synchronized long getPduRConfigurationId()
	{
		return m_pduRConfigurationId;
	}

	@Override
	public synchronized boolean isPduRConfigurationIdValid()
	{
		return (m_validMask & (32L)) == (32L);
	}
	
	@Override
	public synchronized boolean isPduRConfigurationIdOptional()
	{
		return true;
	}
	
	@Override
	public synchronized void setPduRConfigurationIdInvalid() throws TresosDBException
	{
		m_validMask &= ~(32L);
		dbSave();
	}

	// --- reference connector ------------------------

	/** The Communication Connectors 

	 */
	private LinkedHashMap<String,ICommunicationConnector> m_connectors = null; // multi array
	/** sets array 
	 * @param connectors - array of entities to set
	 */
	protected void setConnectors_(Map<String, ICommunicationConnector> connectors)
	{
		// Current children are removed one by one through removeConnector, then the new ones are
		// added through addConnector, so links and link columns are updated per child.
		Map<String, ? extends ICommunicationConnector> entities = getConnectors();
		if (entities != null) {
			// Iterates over a copy because removeConnector takes entries out of the map being
			// walked.
			for (ICommunicationConnector entity : new ArrayList<ICommunicationConnector>(entities.values())) {
				removeConnector(entity);
			}
		}
		if (connectors != null) {
			for (ICommunicationConnector entity : connectors.values()) {
				addConnector(entity);
			}
		}
	}
	/** returns array
	 * 	 * @return array of entities
	 */
	@SuppressWarnings("unchecked")
	protected LinkedHashMap<String,CommunicationConnector> getConnectors_()
	{
		// Returns the live map, cast to the concrete value type. Callers may change it directly,
		// which bypasses the link columns.
		dbLoadConnector(false); // m_connectors array is filled
		Object result = (LinkedHashMap<String, ICommunicationConnector>) ((LinkedHashMap<String, ? extends ICommunicationConnector>) m_connectors);
		return (LinkedHashMap<String,CommunicationConnector>) result; // changes allowed
	}
	/** Adds new entity to array container
	 * @param connector - entity to add to array
	 */
	@Override
	public void addConnector(ICommunicationConnector connector) throws TresosDBException
	{
		Assert.assertNotNull("connector",connector);
		// A short name is required because it is the map key.
		Assert.assertNotEmpty("connector.getShortName()",connector.getShortName());
		dbLoadConnector(false); // m_connectors array is filled
		// The same object under the same name is a no-op. A different object with that name raises
		// CODE_DUPLICATE_ENTRY.
		if(m_connectors.containsKey(connector.getShortName()))
		{
			if(m_connectors.get(connector.getShortName()) == connector) return;
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		// The checks come before the link. The map entry is not put here; that is left to the
		// connector's nonRecursiveSetEcuInstance.
		checkAddConnector(connector);
		((CommunicationConnector)connector).nonRecursiveSetEcuInstance(this);
	}
	/** Adds new entity to array container and do not set back reference. (Needed for persistency, if there is no cross reference)
	 * @param connector - entity to add to array
	 */
	public void nonRecursiveAddConnector(ICommunicationConnector connector) throws TresosDBException
	{
		dbLoadConnector(false); // m_connectors array is filled
		// Puts without a duplicate check, replacing any child with the same short name. It then
		// writes the link column and clears the short-name cache.
		m_connectors.put(connector.getShortName(), connector);
		dbSetConnector(connector);
		clearShortNameCache();
	}
	private void checkAddConnector(ICommunicationConnector connector) throws TresosDBException
	{
		if(connector == null) return;
		
		IClassEntity parent = ((IClassEntity)connector).modelGetParent();
		// A connector stored in a database but without a parent counts as a root and cannot become
		// a child. A connector from another database is rejected as well.
		if((connector.dbGetTresosDB() != null) && (parent == null)) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		if((this.dbGetTresosDB() != null) && (connector.dbGetTresosDB() != null) && (this.dbGetTresosDB() != connector.dbGetTresosDB())) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		
		if(connector instanceof IIdentifiableClassEntity)
		{
			// The short-name check runs only for identifiable children, against this entity's
			// existing children.
			checkAddNewShortNameChild((IIdentifiableClassEntity)connector);
		}
	}
	/** Removes entity from array container
	 * @param connector - entity to remove from array
	 */
	@Override
	public void removeConnector(ICommunicationConnector connector) throws TresosDBException
	{
		Assert.assertNotNull("connector",connector);
		Assert.assertNotEmpty("connector.getShortName()",connector.getShortName());
		dbLoadConnector(false); // m_connectors array is filled
		// Lookup is by short name only, so the entry under that name is removed, whichever object
		// it holds.
		if(m_connectors.containsKey(connector.getShortName()))
		{
			m_connectors.remove(connector.getShortName());
			// The connector's back link is cleared after the map entry is removed, and then its
			// link column is set to NULL.
			connector.setEcuInstance(null);
			dbUnsetConnector(connector);
			clearShortNameCache();
		}
	}
	/** Removes entity from array container and do not reset back reference. (Needed for persistency, if there is no cross reference)
	 * @param connector - entity to remove from array
	 */
	public void nonRecursiveRemoveConnector(ICommunicationConnector connector) throws TresosDBException
	{
		// Same as removeConnector, but the connector's own back link is left untouched.
		Assert.assertNotNull("connector",connector);
		Assert.assertNotEmpty("connector.getShortName()",connector.getShortName());
		dbLoadConnector(false); // m_connectors array is filled
		if(m_connectors.containsKey(connector.getShortName()))
		{
			m_connectors.remove(connector.getShortName());
			dbUnsetConnector(connector);
			clearShortNameCache();
		}
	}
	@Deprecated
	@Internal
	public void renameConnector(ICommunicationConnector connector, String newShortName) throws TresosDBException
	{
		Assert.assertNotNull("connector",connector);
		Assert.assertNotEmpty("newShortName",newShortName);
		dbLoadConnector(false); // m_connectors array is filled
		// The connector must be the object stored under its current name, and the new name must be
		// free.
		if(m_connectors.get(connector.getShortName()) != connector) throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		if(m_connectors.containsKey(newShortName)) throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");

		// The map is rebuilt in the same order with one key changed; for A, B, C, renaming B to D
		// gives A, D, C. The connector's own shortName is not set here.
		LinkedHashMap<String,ICommunicationConnector> newConnectors = new LinkedHashMap<String,ICommunicationConnector>(m_connectors.size());
		for(ICommunicationConnector child : m_connectors.values())
		{
			String shortname = (child == connector) ? newShortName : child.getShortName(); // the new short name is known to be unused
			newConnectors.put(shortname, child);
		}
		m_connectors = newConnectors;
		clearShortNameCache();
	}
	/** Removes all entities from array container and TresosDB
	 */
	protected void unsetAllConnector() throws TresosDBException
	{
		dbLoadConnector(false); // m_connectors array is filled
		if(m_connectors == null) return;
		// Iterates over a copy while detaching each child, then clears the map in one step.
		ArrayList<ICommunicationConnector> toDeletes = new ArrayList<ICommunicationConnector>(m_connectors.values());
		for (ICommunicationConnector o : toDeletes) {
			o.setEcuInstance(null);
			dbUnsetConnector(o);
		}
		m_connectors.clear();
		clearShortNameCache();
	}
	/** returns array container (read only)
	 * @return unmodifieable array
	 */
	@Override
	public Map<String,? extends ICommunicationConnector> getConnectors() throws TresosDBException
	{
		dbLoadConnector(false); // m_connectors array is filled
		// The view is read-only but live, so later adds and removes show through it.
		return Collections.unmodifiableMap(m_connectors);
	}
	@Override
	public boolean isConnectorOptional()
	{
		
			return true;
	}
	private void dbSetConnector(ICommunicationConnector connector) throws TresosDBException {
		dbSetConnector(connector, DB_SAVE_BOTH);
	}
	/**
	 * Holds the connectors whose link column already points to this entity, so repeated saves skip
	 * the UPDATE. An entry is removed when its link is unset.
	 */
	private HashSet<ICommunicationConnector> m_dbIsSetConnectors = new HashSet<ICommunicationConnector>(4); // prevents unnessessary db setter calls
	private void dbSetConnector(ICommunicationConnector connector, int ref) throws TresosDBException {
		// Nothing is written while this entity has no id. dbSave links the children after
		// inserting the entity.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
					synchronized (accessor) {
					// A transient child is saved first so that it has an id for the UPDATE below.
					// refs == DB_SAVE_ASSOCIATIONS also re-saves a persistent child's own references.
					if (!connector.dbIsPersistent()) {
						// save object first
						((IPersistentEntity) connector).dbSave(m_tresosDB, ref);
					}
					else if (ref == DB_SAVE_ASSOCIATIONS) {
						// save all references and attributes
						((IPersistentEntity) connector).dbSave(m_tresosDB, ref);
					}
					
				// The UPDATE sets the connector row's EcuInstance_Connector_ID to this id. It runs
				// once per connector until dbUnsetConnector removes the connector from the
				// tracking set.
				if (!m_dbIsSetConnectors.contains(connector)) {
					long otherId = connector.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbSetConnector");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("EcuInstance_dbSetConnector", accessor.createUpdateRow("SYS_CommunicationConnector", "ID", null, new String[]{"EcuInstance_Connector_ID"}));
						}
						// Parameter 1 is the new link value and parameter 2 is the connector's row
						// id.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetConnectors.add(connector);
					} catch (SQLException e){
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	private void dbUnsetConnector(ICommunicationConnector connector) {
		// The NULL update runs only when both sides are stored and the link was written or loaded
		// before. The tracking entry is dropped in every case.
		if (dbIsPersistent() && connector.dbIsPersistent() && m_dbIsSetConnectors.contains(connector)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					long otherId = connector.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbSetConnector");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("EcuInstance_dbSetConnector", accessor.createUpdateRow("SYS_CommunicationConnector", "ID", null, new String[]{"EcuInstance_Connector_ID"}));
						}
						query.setNull(1, java.sql.Types.INTEGER);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
					} catch (SQLException e){
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e){
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
		}
		m_dbIsSetConnectors.remove(connector);
	}
	/**
	 * Connectors are loaded for all EcuInstances in one query and distributed by owner id. The
	 * cache flag for this type and slot 0 then stops further queries for any instance.
	 */
	protected void dbLoadConnector(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Once loaded, a plain call only makes sure the map exists. With recurse, the map
				// is dropped and the query runs again.
				if (cache.isLoaded(dbGetType(), 0)) {
					if (!recurse) {
						if (m_connectors == null) {
							m_connectors = new LinkedHashMap<String,ICommunicationConnector>();
						}
						return;
					}
						// force reload
						m_connectors = null;
				}

				// The same list names the select's columns and tells the connector loader where
				// each attribute sits.
				List<String> dbLoadAttributesConnector = Arrays.asList(new String[] {"category","shortName","uuid","nmAddress","tpAddress","wakeUpChannel"});
				PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbLoadConnector");
				try {
					if (query == null) {
						// Selects every connector row with its type column and the link column.
						// The loader reads the link column as the last column of each row.
						query = accessor.createPreparedStatement("EcuInstance_dbLoadConnector", accessor.createSelectRow("SYS_CommunicationConnector", "ID", "CommunicationConnector_Type", "EcuInstance_Connector_ID", dbLoadAttributesConnector.toArray(new String[dbLoadAttributesConnector.size()])));
					}
					List<Pair<Long, ICommunicationConnector>> referencedIds = new ArrayList<Pair<Long, ICommunicationConnector>>();
					// Objects come from the connector cache, so a connector already in memory
					// keeps its identity. Each pair holds the owner id and the connector.
					CommunicationConnector.dbClassLoadIdentifiableCommunicationConnector(m_tresosDB, query, dbLoadAttributesConnector, recurse, referencedIds);
					boolean isDbClassLoadEcuInstance = false;
					for (Pair<Long, ICommunicationConnector> entry : referencedIds) {
						long id = entry.getFirst();
						// Rows owned by this entity go into its own map and are marked as already
						// linked, so no UPDATE is issued for them later.
						if (id == m_dbId) {
							if (m_connectors == null) {
								m_connectors = new LinkedHashMap<String,ICommunicationConnector>();
							}
							m_connectors.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetConnectors.add(entry.getLast());
						}
						else {
							// Rows of other owners are handed to those objects. If an owner is not
							// cached yet, all EcuInstances are loaded once, and the flag stops
							// that load from repeating for each row.
							IEcuInstance other = (IEcuInstance) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadEcuInstance) {
								dbClassLoadEcuInstance(m_tresosDB, false);
								isDbClassLoadEcuInstance = true;
								other = (IEcuInstance) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof EcuInstance) {
								if (((EcuInstance) other).m_connectors == null) {
									((EcuInstance) other).m_connectors = new LinkedHashMap<String,ICommunicationConnector>();
								}
								((EcuInstance) other).m_connectors.put(entry.getLast().getShortName(), entry.getLast());
								((EcuInstance) other).m_dbIsSetConnectors.add(entry.getLast());
							}
						}
					}
					// The flag is set only after distribution finishes. If the loader throws
					// first, the error is queued and a later call tries again.
					cache.setLoaded(dbGetType(), 0);
					clearShortNameCache();
				} catch (TresosDBException e){
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Whatever happened above, the map is non-null on return, and callers rely on that when
		// they use it without checks.
		synchronized(this) {
			if (m_connectors == null) {
				m_connectors = new LinkedHashMap<String,ICommunicationConnector>();
			}
		}
	}
	protected void dbSaveConnector(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			// Only the links already in memory are saved. A null map is replaced by an empty one
			// without loading.
			if (m_connectors != null) {
				for (ICommunicationConnector o : m_connectors.values()) {
					// With DB_SAVE_ENTITY, a transient child is inserted first. With
					// DB_SAVE_ASSOCIATIONS, every child is saved again for its own links.
					dbSetConnector(o, ref);
				}
			}
			else {
				m_connectors = new LinkedHashMap<String,ICommunicationConnector>();
			}
		}
	}
	
	
	
	// --- reference commController ------------------------

	/** List of communication controller that this EcuInstance is connected.

	 */
	private LinkedHashMap<String,ICommunicationController> m_commControllers = null; // multi array
	/** sets array 
	 * @param commControllers - array of entities to set
	 */
	protected void setCommControllers_(Map<String, ICommunicationController> commControllers)
	{
		// Replaces the whole controller map by removing each current entry and adding the given
		// ones, iterating over a copy of the current values.
		Map<String, ? extends ICommunicationController> entities = getCommControllers();
		if (entities != null) {
			for (ICommunicationController entity : new ArrayList<ICommunicationController>(entities.values())) {
				removeCommController(entity);
			}
		}
		if (commControllers != null) {
			for (ICommunicationController entity : commControllers.values()) {
				addCommController(entity);
			}
		}
	}
	/** returns array
	 * 	 * @return array of entities
	 */
	@SuppressWarnings("unchecked")
	protected LinkedHashMap<String,CommunicationController> getCommControllers_()
	{
		// Returns the live controller map cast to the concrete type. Changes made through it skip
		// the link columns.
		dbLoadCommController(false); // m_commControllers array is filled
		Object result = (LinkedHashMap<String, ICommunicationController>) ((LinkedHashMap<String, ? extends ICommunicationController>) m_commControllers);
		return (LinkedHashMap<String,CommunicationController>) result; // changes allowed
	}
	/** Adds new entity to array container
	 * @param commController - entity to add to array
	 */
	@Override
	public void addCommController(ICommunicationController commController) throws TresosDBException
	{
		Assert.assertNotNull("commController",commController);
		Assert.assertNotEmpty("commController.getShortName()",commController.getShortName());
		dbLoadCommController(false); // m_commControllers array is filled
		// As for connectors, the same object under its name is a no-op, and a different one raises
		// CODE_DUPLICATE_ENTRY.
		if(m_commControllers.containsKey(commController.getShortName()))
		{
			if(m_commControllers.get(commController.getShortName()) == commController) return;
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		// After the checks, the link is handed to the controller's nonRecursiveSetEcuInstance. No
		// map entry is put here.
		checkAddCommController(commController);
		((CommunicationController)commController).nonRecursiveSetEcuInstance(this);
	}
	/** Adds new entity to array container and do not set back reference. (Needed for persistency, if there is no cross reference)
	 * @param commController - entity to add to array
	 */
	public void nonRecursiveAddCommController(ICommunicationController commController) throws TresosDBException
	{
		dbLoadCommController(false); // m_commControllers array is filled
		// Replaces any controller held under the same short name before the link column is
		// written.
		m_commControllers.put(commController.getShortName(), commController);
		dbSetCommController(commController);
		clearShortNameCache();
	}
	private void checkAddCommController(ICommunicationController commController) throws TresosDBException
	{
		if(commController == null) return;
		
		IClassEntity parent = ((IClassEntity)commController).modelGetParent();
		// A stored controller without a parent, or one from another database, is refused.
		if((commController.dbGetTresosDB() != null) && (parent == null)) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		if((this.dbGetTresosDB() != null) && (commController.dbGetTresosDB() != null) && (this.dbGetTresosDB() != commController.dbGetTresosDB())) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		
		if(commController instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity)commController);
		}
	}
	/** Removes entity from array container
	 * @param commController - entity to remove from array
	 */
	@Override
	public void removeCommController(ICommunicationController commController) throws TresosDBException
	{
		Assert.assertNotNull("commController",commController);
		Assert.assertNotEmpty("commController.getShortName()",commController.getShortName());
		dbLoadCommController(false); // m_commControllers array is filled
		if(m_commControllers.containsKey(commController.getShortName()))
		{
			// Removes the map entry by name, clears the controller's back link, and sets its link
			// column to NULL.
			m_commControllers.remove(commController.getShortName());
			commController.setEcuInstance(null);
			dbUnsetCommController(commController);
			clearShortNameCache();
		}
	}
	/** Removes entity from array container and do not reset back reference. (Needed for persistency, if there is no cross reference)
	 * @param commController - entity to remove from array
	 */
	public void nonRecursiveRemoveCommController(ICommunicationController commController) throws TresosDBException
	{
		Assert.assertNotNull("commController",commController);
		Assert.assertNotEmpty("commController.getShortName()",commController.getShortName());
		dbLoadCommController(false); // m_commControllers array is filled
		if(m_commControllers.containsKey(commController.getShortName()))
		{
			m_commControllers.remove(commController.getShortName());
			dbUnsetCommController(commController);
			clearShortNameCache();
		}
	}
	@Deprecated
	@Internal
	public void renameCommController(ICommunicationController commController, String newShortName) throws TresosDBException
	{
		Assert.assertNotNull("commController",commController);
		Assert.assertNotEmpty("newShortName",newShortName);
		dbLoadCommController(false); // m_commControllers array is filled
		if(m_commControllers.get(commController.getShortName()) != commController) throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		if(m_commControllers.containsKey(newShortName)) throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");

		// Rebuilds the map in order with the renamed key. For X, Y, renaming X to Z gives Z, Y.
		LinkedHashMap<String,ICommunicationController> newCommControllers = new LinkedHashMap<String,ICommunicationController>(m_commControllers.size());
		for(ICommunicationController child : m_commControllers.values())
		{
			String shortname = (child == commController) ? newShortName : child.getShortName(); // the new short name is known to be unused
			newCommControllers.put(shortname, child);
		}
		m_commControllers = newCommControllers;
		clearShortNameCache();
	}
	/** Removes all entities from array container and TresosDB
	 */
	protected void unsetAllCommController() throws TresosDBException
	{
		dbLoadCommController(false); // m_commControllers array is filled
		if(m_commControllers == null) return;
		ArrayList<ICommunicationController> toDeletes = new ArrayList<ICommunicationController>(m_commControllers.values());
		for (ICommunicationController o : toDeletes) {
			o.setEcuInstance(null);
			dbUnsetCommController(o);
		}
		m_commControllers.clear();
		clearShortNameCache();
	}
	/** returns array container (read only)
	 * @return unmodifieable array
	 */
	@Override
	public Map<String,? extends ICommunicationController> getCommControllers() throws TresosDBException
	{
		dbLoadCommController(false); // m_commControllers array is filled
		return Collections.unmodifiableMap(m_commControllers);
	}
	@Override
	public boolean isCommControllerOptional()
	{
		
			return true;
	}
	private void dbSetCommController(ICommunicationController commController) throws TresosDBException {
		dbSetCommController(commController, DB_SAVE_BOTH);
	}
	/**
	 * Holds the controllers whose EcuInstance_CommController_ID already contains this id, which
	 * spares repeated UPDATEs.
	 */
	private HashSet<ICommunicationController> m_dbIsSetCommControllers = new HashSet<ICommunicationController>(4); // prevents unnessessary db setter calls
	private void dbSetCommController(ICommunicationController commController, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
					synchronized (accessor) {
					// A transient controller is stored first so its row exists for the UPDATE.
					// DB_SAVE_ASSOCIATIONS also re-saves a controller that is already stored.
					if (!commController.dbIsPersistent()) {
						// save object first
						((IPersistentEntity) commController).dbSave(m_tresosDB, ref);
					}
					else if (ref == DB_SAVE_ASSOCIATIONS) {
						// save all references and attributes
						((IPersistentEntity) commController).dbSave(m_tresosDB, ref);
					}
					
				if (!m_dbIsSetCommControllers.contains(commController)) {
					long otherId = commController.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbSetCommController");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("EcuInstance_dbSetCommController", accessor.createUpdateRow("SYS_CommunicationController", "ID", null, new String[]{"EcuInstance_CommController_ID"}));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetCommControllers.add(commController);
					} catch (SQLException e){
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	private void dbUnsetCommController(ICommunicationController commController) {
		// The link column is cleared only when both sides are stored and the link is tracked.
		if (dbIsPersistent() && commController.dbIsPersistent() && m_dbIsSetCommControllers.contains(commController)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					long otherId = commController.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbSetCommController");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("EcuInstance_dbSetCommController", accessor.createUpdateRow("SYS_CommunicationController", "ID", null, new String[]{"EcuInstance_CommController_ID"}));
						}
						query.setNull(1, java.sql.Types.INTEGER);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
					} catch (SQLException e){
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e){
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
		}
		m_dbIsSetCommControllers.remove(commController);
	}
	/**
	 * Follows the same scheme as the connectors, using cache slot 1 and the
	 * EcuInstance_CommController_ID column.
	 */
	protected void dbLoadCommController(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 1)) {
					if (!recurse) {
						if (m_commControllers == null) {
							m_commControllers = new LinkedHashMap<String,ICommunicationController>();
						}
						return;
					}
						// force reload
						m_commControllers = null;
				}

				// The attribute list is given both to the statement and to the controller loader,
				// so the loader's positions match the selected columns.
				List<String> dbLoadAttributesCommController = Arrays.asList(new String[] {"category","shortName","uuid","wakeUpByControllerSupported","propagationDelay","syncJumpWidth","numberOfSamples","timeSeg0","timeSeg1","nmMsgCycleOffset","nmMsgReducedTime","nmUserDataEnabled","microPerCycle","dynamicSegmentEnable","maxDrift","externRateCorrection","keySlotUsedForStartUp","delayCompensationB","delayCompensationA","keySlotUsedForSync","clusterDriftDamping","microInitialOffsetB","singleSlotEnabled","acceptedStartupRange","latestTX","microtickDuration","microPerMacroNom","listenTimeout","allowHaltDueToClock","startUpNode","syncSlot","allowPassiveToActive","maximumDynamicPayloadLength","wakeUpPattern","keySlotID","samplesPerMicrotick","externOffsetCorrection","microInitialOffsetA","decodingCorrection","macroInitialOffsetA","macroInitialOffsetB","offsetCorrectionOut","rateCorrectionOut","nmControlBitVectorEnabled","nmNodeDetectionEnabled","nmSourceNodeIdentifierEnabled","nmUserDataEnabled","timeBaseJitter","timeBase","protocolVersion","configuredNad"});
				PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbLoadCommController");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("EcuInstance_dbLoadCommController", accessor.createSelectRow("SYS_CommunicationController", "ID", "CommunicationController_Type", "EcuInstance_CommController_ID", dbLoadAttributesCommController.toArray(new String[dbLoadAttributesCommController.size()])));
					}
					List<Pair<Long, ICommunicationController>> referencedIds = new ArrayList<Pair<Long, ICommunicationController>>();
					CommunicationController.dbClassLoadIdentifiableCommunicationController(m_tresosDB, query, dbLoadAttributesCommController, recurse, referencedIds);
					boolean isDbClassLoadEcuInstance = false;
					for (Pair<Long, ICommunicationController> entry : referencedIds) {
						long id = entry.getFirst();
						// Own rows fill this map and other rows go to their cached owners, with at
						// most one full EcuInstance load per call.
						if (id == m_dbId) {
							if (m_commControllers == null) {
								m_commControllers = new LinkedHashMap<String,ICommunicationController>();
							}
							m_commControllers.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetCommControllers.add(entry.getLast());
						}
						else {
							IEcuInstance other = (IEcuInstance) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadEcuInstance) {
								dbClassLoadEcuInstance(m_tresosDB, false);
								isDbClassLoadEcuInstance = true;
								other = (IEcuInstance) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof EcuInstance) {
								if (((EcuInstance) other).m_commControllers == null) {
									((EcuInstance) other).m_commControllers = new LinkedHashMap<String,ICommunicationController>();
								}
								((EcuInstance) other).m_commControllers.put(entry.getLast().getShortName(), entry.getLast());
								((EcuInstance) other).m_dbIsSetCommControllers.add(entry.getLast());
							}
						}
					}
					// Marking slot 1 stops the query for every other EcuInstance too.
					cache.setLoaded(dbGetType(), 1);
					clearShortNameCache();
				} catch (TresosDBException e){
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		synchronized(this) {
			if (m_commControllers == null) {
				m_commControllers = new LinkedHashMap<String,ICommunicationController>();
			}
		}
	}
	protected void dbSaveCommController(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			// Saves links only for controllers already in memory.
			if (m_commControllers != null) {
				for (ICommunicationController o : m_commControllers.values()) {
					dbSetCommController(o, ref);
				}
			}
			else {
				m_commControllers = new LinkedHashMap<String,ICommunicationController>();
			}
		}
	}
	
	
	
	// --- reference associatedIPduGroup ------------------------

	/** provides back pointer to associated IPdu Groups.

	 */
	private LinkedHashSet<IIPduGroup> m_associatedIPduGroups = null;
	/** sets set 
	 * @param associatedIPduGroups - set of entities to set
	 */
	protected void setAssociatedIPduGroups_(Set<IIPduGroup> associatedIPduGroups)
	{
		// Replaces the whole set through remove and add, so each change goes through the REF
		// table.
		Set<? extends IIPduGroup> entities = getAssociatedIPduGroups();
		if (entities != null) {
			for (IIPduGroup entity : new ArrayList<IIPduGroup>(entities)) {
				removeAssociatedIPduGroup(entity);
			}
		}
		if (associatedIPduGroups != null) {
			for (IIPduGroup entity : associatedIPduGroups) {
				addAssociatedIPduGroup(entity);
			}
		}
	}
	/** returns set
	 * 	 * @return set of entities
	 */
	protected LinkedHashSet<IPduGroup> getAssociatedIPduGroups_()
	{
		// Removes groups that are no longer stored before handing out the live set.
		dbLoadAssociatedIPduGroup(false);
		checkAssociatedIPduGroup(); // cleanup dangling references
		@SuppressWarnings("unchecked") Object result = (LinkedHashSet<IPduGroup>) ((LinkedHashSet<? extends IIPduGroup>) m_associatedIPduGroups);
		return (LinkedHashSet<IPduGroup>) result; // changes allowed
	}
	/** Adds new entity to set container
	 * @param associatedIPduGroup - entity to add to set
	 */
	@Override
	public void addAssociatedIPduGroup(IIPduGroup associatedIPduGroup) throws TresosDBException
	{
		Assert.assertNotNull("associatedIPduGroup",associatedIPduGroup);
		dbLoadAssociatedIPduGroup(false); // m_associatedIPduGroups array is filled
		// Adding a group already present does nothing. The set keeps insertion order.
		if(m_associatedIPduGroups.contains(associatedIPduGroup)) return;
		
		// Only the database check applies here. Groups are references, not children, so there is
		// no parent or short-name check.
		checkAddAssociatedIPduGroup(associatedIPduGroup);
		m_associatedIPduGroups.add(associatedIPduGroup);
		// For a stored entity, a group that is not stored makes dbSetAssociatedIPduGroup throw
		// CODE_STATE.
		dbSetAssociatedIPduGroup(associatedIPduGroup);
	}
	private void checkAddAssociatedIPduGroup(IIPduGroup associatedIPduGroup) throws TresosDBException
	{
		if((this.dbGetTresosDB() != null) && (associatedIPduGroup.dbGetTresosDB() != null) && (this.dbGetTresosDB() != associatedIPduGroup.dbGetTresosDB())) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	
	}
	/** Removes entity from set container
	 * @param associatedIPduGroup - entity to remove from set
	 */
	@Override
	public void removeAssociatedIPduGroup(IIPduGroup associatedIPduGroup) throws TresosDBException
	{
		Assert.assertNotNull("associatedIPduGroup",associatedIPduGroup);
		dbLoadAssociatedIPduGroup(false); // m_associatedIPduGroups array is filled
		// Removing a group that is not in the set does nothing.
		if(!m_associatedIPduGroups.contains(associatedIPduGroup)) return;
		m_associatedIPduGroups.remove(associatedIPduGroup);
		dbUnsetAssociatedIPduGroup(associatedIPduGroup);
	}
	/** Removes all entities from set container and TresosDB
	 */
	protected void unsetAllAssociatedIPduGroup() throws TresosDBException
	{
		// The field is dropped and all REF rows of this entity are deleted with one statement. The
		// old values are used only to clear the tracking set.
		Set<? extends IIPduGroup> oldValues = m_associatedIPduGroups; // cache old reference values
		m_associatedIPduGroups = null;
		dbUnsetAssociatedIPduGroup(oldValues);
	}
	/** returns set container (read only)
	 * @return unmodifieable set
	 */
	@Override
	public Set<? extends IIPduGroup> getAssociatedIPduGroups() throws TresosDBException
	{
		dbLoadAssociatedIPduGroup(false); // m_associatedIPduGroups array is filled
		checkAssociatedIPduGroup(); // cleanup dangling references
		return Collections.unmodifiableSet(m_associatedIPduGroups);
	}
	private void checkAssociatedIPduGroup() throws TresosDBException
	{
		// Pruning runs only for a stored entity. A transient entity keeps every group.
		if (dbIsPersistent()) {
			Set<IIPduGroup> dangling = null;
			for(IIPduGroup associatedIPduGroup : m_associatedIPduGroups) {
				// A group that is no longer stored, for example after being deleted, is taken out
				// of the set and its REF rows are removed.
				if(!associatedIPduGroup.dbIsPersistent()) {
					if(dangling == null) {
						dangling = new HashSet<IIPduGroup>();
					}
					dangling.add(associatedIPduGroup);
				}
			}
			if(dangling != null) {
				m_associatedIPduGroups.removeAll(dangling);
				// The delete is not per group. It removes this entity's REF rows by an exclusion
				// select against SYS_IPduGroup IDs, and then the groups are removed from the
				// tracking set.
				dbUnsetAssociatedIPduGroups_Dangling(dangling);
			}
		}
	}
	@Override
	public boolean isAssociatedIPduGroupOptional()
	{
		
			return true;
	}
	private void dbSetAssociatedIPduGroup(IIPduGroup associatedIPduGroup) throws TresosDBException {
		dbSetAssociatedIPduGroup(associatedIPduGroup, DB_SAVE_BOTH);
	}
	/**
	 * Holds the groups whose REF row exists, so a repeated save does not insert a second row.
	 */
	private HashSet<IIPduGroup> m_dbIsSetAssociatedIPduGroups = new HashSet<IIPduGroup>(4); // prevents unnessessary db setter calls
	private void dbSetAssociatedIPduGroup(IIPduGroup associatedIPduGroup, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
					synchronized (accessor) {
					// Unlike children, a referenced group is never saved from here. It must
					// already be stored.
					if (!associatedIPduGroup.dbIsPersistent()) {
						throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("EcuInstance", "associatedIPduGroup", this.getNearestIdentifiableAsPath(), "IIPduGroup"));
					}
					
				if (!m_dbIsSetAssociatedIPduGroups.contains(associatedIPduGroup)) {
					long otherId = associatedIPduGroup.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbSetAssociatedIPduGroup");
					try {
						if (query == null) {
							// Each link is one row of REF_EcuInstance_associatedIPduGroup, with
							// this id in ID and the group id in the second column.
							query = accessor.createPreparedStatement("EcuInstance_dbSetAssociatedIPduGroup", accessor.createInsertRow("REF_EcuInstance_associatedIPduGroup", null, new String[]{"ID", "EcuInstance_AssociatedIPduGroup_ID"}));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetAssociatedIPduGroups.add(associatedIPduGroup);
					} catch (SQLException e){
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	private void dbUnsetAssociatedIPduGroup(IIPduGroup associatedIPduGroup) {
		// Deletes the single REF row matching both ids, and only when that row was written or
		// loaded before.
		if (dbIsPersistent() && associatedIPduGroup.dbIsPersistent() && m_dbIsSetAssociatedIPduGroups.contains(associatedIPduGroup)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbUnSetAssociatedIPduGroup");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("EcuInstance_dbUnSetAssociatedIPduGroup", accessor.deleteRowById2("REF_EcuInstance_associatedIPduGroup", "ID", "EcuInstance_AssociatedIPduGroup_ID"));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, associatedIPduGroup.dbGetId());
						dbExecuteUpdate(query);
					} catch (SQLException e){
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e){
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
		}
		m_dbIsSetAssociatedIPduGroups.remove(associatedIPduGroup);
	}
	private void dbUnsetAssociatedIPduGroups_Dangling(Set<IIPduGroup> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbUnSetAssociatedIPduGroups_Dangling");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("EcuInstance_dbUnSetAssociatedIPduGroups_Dangling", accessor.deleteRowByExclusionSelect("REF_EcuInstance_associatedIPduGroup", "ID", "EcuInstance_AssociatedIPduGroup_ID", "SYS_IPduGroup", "ID"));
						}
						query.setLong(1, m_dbId);
						dbExecuteUpdate(query);
					} catch (SQLException e){
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e){
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
		}
		m_dbIsSetAssociatedIPduGroups.removeAll(dangling);
	}
	private void dbUnsetAssociatedIPduGroup(Set<? extends IIPduGroup> associatedIPduGroups) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbUnSetAllAssociatedIPduGroup");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("EcuInstance_dbUnSetAllAssociatedIPduGroup", accessor.deleteRowById("REF_EcuInstance_associatedIPduGroup", "ID"));
						}
						query.setLong(1, m_dbId);
						dbExecuteUpdate(query);
					} catch (SQLException e){
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e){
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
		}
		// Clears the tracking entries of the old values. A null set leaves the tracking set
		// unchanged.
		if (associatedIPduGroups != null) {
			for (IIPduGroup associatedIPduGroup : associatedIPduGroups) {
				m_dbIsSetAssociatedIPduGroups.remove(associatedIPduGroup);
			}
		}
	}
	/**
	 * Loads every REF row joined to SYS_IPduGroup and assigns each group to the EcuInstance named
	 * by its owner id. Slot 2 marks this kind as loaded.
	 */
	protected void dbLoadAssociatedIPduGroup(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 2)) {
					if (!recurse) {
						if (m_associatedIPduGroups == null) {
							m_associatedIPduGroups = new LinkedHashSet<IIPduGroup>();
						}
						return;
					}
						// force reload
						m_associatedIPduGroups = null;
				}

				// Five group attributes are read from SYS_IPduGroup through the join with the REF
				// table.
				List<String> dbLoadAttributesAssociatedIPduGroup = Arrays.asList(new String[] {"category","shortName","uuid","communicationMode","communicationDirection"});
				PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbLoadAssociatedIPduGroup");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("EcuInstance_dbLoadAssociatedIPduGroup", accessor.createSelectIdsFromJoin("SYS_IPduGroup", "ID", null, "REF_EcuInstance_associatedIPduGroup", "ID", "EcuInstance_AssociatedIPduGroup_ID", dbLoadAttributesAssociatedIPduGroup.toArray(new String[dbLoadAttributesAssociatedIPduGroup.size()])));
					}
					List<Pair<Long, IIPduGroup>> referencedIds = new ArrayList<Pair<Long, IIPduGroup>>();
					// The last column of each joined row is read as the owning EcuInstance id.
					IPduGroup.dbClassLoadIPduGroup(m_tresosDB, query, dbLoadAttributesAssociatedIPduGroup, recurse, referencedIds);
					boolean isDbClassLoadEcuInstance = false;
					for (Pair<Long, IIPduGroup> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IEcuInstance other = (IEcuInstance) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadEcuInstance) {
							dbClassLoadEcuInstance(m_tresosDB, false);
							isDbClassLoadEcuInstance = true;
							other = (IEcuInstance) cache.getEntity(dbGetType(), id);
						}
						// Owners, this entity included, are looked up in the cache by id. An owner
						// not found there gets no group from this row.
						if (other != null) {
							if (((EcuInstance) other).m_associatedIPduGroups == null) {
								((EcuInstance) other).m_associatedIPduGroups = new LinkedHashSet<IIPduGroup>();
							}
							((EcuInstance) other).m_associatedIPduGroups.add(referencedId.getLast());
							((EcuInstance) other).m_dbIsSetAssociatedIPduGroups.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 2);
				} catch (TresosDBException e){
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The set is non-null on return, whether or not the query ran.
		if (m_associatedIPduGroups == null) {
			m_associatedIPduGroups = new LinkedHashSet<IIPduGroup>();
		}
	}
	protected void dbSaveAssociatedIPduGroup(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_associatedIPduGroups != null) {
				for (IIPduGroup o : m_associatedIPduGroups) {
					// Every group is linked again with the given ref. A group that is not yet
					// stored makes the save throw CODE_STATE.
					dbSetAssociatedIPduGroup(o, ref);
				}
			}
			else {
				m_associatedIPduGroups = new LinkedHashSet<IIPduGroup>();
			}
		}
	}
	


	// --- reference ARPackage ------------------------

	/** provides back pointer to Package owning this ECU instance.

	 */
	private IARPackage m_aRPackage = null;
	/** sets ARPackage
	 */
	protected void setARPackage_(IARPackage aRPackage)
	{
		// Goes through the public setter, so the checks run and the package's container is updated
		// too.
		setARPackage(aRPackage);
	}
	/** returns ARPackage
	 */
	protected ARPackage getARPackage_()
	{
		dbLoadARPackage(false);
		Object result = (ARPackage) m_aRPackage;
		return (ARPackage) result; // changes allowed
	}
	/** sets ARPackage
	 * @param aRPackage - entity to set
	 */
	@Override
	public void setARPackage(IARPackage aRPackage) throws TresosDBException
	{
		dbLoadARPackage(false); // m_aRPackage array is filled
		// Setting the same package again returns before any check or write.
		if(m_aRPackage == aRPackage) return;
		// The checks apply only to a non-null package, so unsetting is always allowed.
		checkSetARPackage(aRPackage);
		nonRecursiveSetARPackage(aRPackage);
	}
	/** sets ARPackage and do not set back reference. (Needed for persistency, if there is no cross reference or if it is already set by child)
	 * @param aRPackage - entity to set
	 */
	public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException
	{
		dbLoadARPackage(false); // m_aRPackage array is filled
		if(m_aRPackage == aRPackage) return;
		IARPackage old = m_aRPackage;
		// The old package forgets this entity first, without calling back here.
		if(old instanceof ARPackage)
		{
			((ARPackage)old).nonRecursiveRemoveEcuInstance(this);
		}
		// Unsetting deletes the stored entity through dbUnsetARPackage and then drops its database
		// binding, so an EcuInstance without a package is transient.
		if(aRPackage == null) {
			m_aRPackage = null;
			dbUnsetARPackage(old);
			dbSetTresosDB(null);
		}
		m_aRPackage = aRPackage;
		if(m_aRPackage != null)
		{
			// The new package records this entity without calling back. The entity then takes the
			// package's database, which also rebinds its loaded children.
			if(m_aRPackage instanceof ARPackage)
			{
				((ARPackage)m_aRPackage).nonRecursiveAddEcuInstance(this);
			}
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());
			dbSetARPackage(m_aRPackage);
		}
	}
	private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException
	{
		if(aRPackage == null) return;
		
		// A stored entity without a parent is a root and cannot be given one.
		if ((this.dbGetTresosDB() != null) && !this.modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if ((this.dbGetTresosDB() != null) && (aRPackage.dbGetTresosDB() != null) && (this.dbGetTresosDB() != aRPackage.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	/** Removes the parent package reference
	 */
	protected void unsetAllARPackage() throws TresosDBException
	{
		// Unsetting through the public setter deletes the entity when it is stored.
		setARPackage(null);
	}
	/** returns the parent package
	 */
	@Override
	public IARPackage getARPackage() throws TresosDBException
	{
		// The package is loaded lazily. For a transient entity, it is whatever was set in memory.
		dbLoadARPackage(false); // m_aRPackage check if filled
		return m_aRPackage;
	}
	@Override
	public boolean isARPackageValid() throws TresosDBException
	{
		// Valid means a package is present. This check may trigger the package load.
		return getARPackage() != null;
	}
	@Override
	public boolean isARPackageOptional()
	{
		
			return true;
	}
	private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
		dbSetARPackage(aRPackage, DB_SAVE_BOTH);
	}
	private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
	}
	private void dbUnsetARPackage(IARPackage aRPackage) {
		dbDelete(); // detaching from the parent package deletes the entity
	}
	/**
	 * Loads package links for all EcuInstances through the SYS_EcuInstance column
	 * ARPackage_EcuInstance_ID and sets each owner's m_aRPackage. Slot 3 marks this as loaded.
	 */
	protected void dbLoadARPackage(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// With recurse, the query runs even when slot 3 is already marked. Without it, a
				// marked slot returns at once, leaving m_aRPackage as it is.
				if (!recurse && cache.isLoaded(dbGetType(), 3)) {
						return;
				}

				List<String> dbLoadAttributesARPackage = Arrays.asList(new String[] {"category","shortName","uuid"});
				PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbLoadARPackage");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("EcuInstance_dbLoadARPackage", accessor.createSelectIdsFromJoin("CMN_ARPackage", "ID", null, "SYS_EcuInstance", "ID", "ARPackage_EcuInstance_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
					}
					List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
					// Each pair holds the owning EcuInstance id and the package that the package
					// loader built or found.
					ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
					// This entity's package is reset before distribution, so it stays null if no
					// row names this entity as owner.
					m_aRPackage = null;
					boolean isDbClassLoadEcuInstance = false;
					for (Pair<Long, IARPackage> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IEcuInstance other = (IEcuInstance) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadEcuInstance) {
							dbClassLoadEcuInstance(m_tresosDB, false);
							isDbClassLoadEcuInstance = true;
							other = (IEcuInstance) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof EcuInstance) {
							((EcuInstance) other).m_aRPackage = referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 3);
					clearShortNameCache();
				} catch (TresosDBException e){
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	protected void dbSaveARPackage(int ref) throws TresosDBException {
		if (dbIsPersistent() && (m_aRPackage != null)) {
			dbSetARPackage(m_aRPackage, ref);
		}
	}

	// --- modeling ---------------------------

	/** @return list of parent types accepted by this entity
	*/
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Two parent types are listed, while modelGetParent below consults only the package.
		return (List) Arrays.asList(new Class[]{IARPackage.class, IAUTOSAR.class});
	}
	/** @return the parent of this element
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		// The parent comes from the package reference alone, and reading it may trigger the
		// package load.
		IClassEntity parent = (IClassEntity) getARPackage();
		if(parent != null) return parent;
		return null;
	}
	/** @return true if this element is attached to a parent
	 */
	@Override
	public boolean modelHasParent()
	{
		if(modelGetParent() != null) return true;
		return false;
	}
	/** returns an instance of this class
	 * @return The new instance
	 */
	@Override
	public IClassEntity newInstance()
	{
		// Returns a fresh instance with a random UUID and no short name, database or id.
		return new EcuInstance();
	}
	/** retrieves the role name of a given object
	 * @param entity - The entity to check
	 * @return the role name string (null if invalid)
	 */
	@Override
	public String modelGetName(IClassEntity entity)
	{
		// A role name is given only for a child whose parent is this entity. Any other entity,
		// even of the right type, gives null.
		if(entity instanceof ICommunicationConnector)
		{
			IClassEntity parent = entity.modelGetParent();
			if(parent == this) return "connector";
		}
		if(entity instanceof ICommunicationController)
		{
			IClassEntity parent = entity.modelGetParent();
			if(parent == this) return "commController";
		}
		return null;
	}
	/** Checks if  element can have childs
	 * @return true if modelAddChild(String name, IClassEntity child) is allowed
	 */
	public boolean modelAcceptsChilds()
	{
		return true;
	}
	private static List<String> s_modelChildNames = null;
	/** get possible child names
	 * @return a list of code names of this element childs
	 */
	@Override
	public List<String> modelGetChildNames()
	{
		// Built on the first call and shared by all instances as an unmodifiable list.
		if(s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.asList(new String[]{"connector", "commController"});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
	/** get all containment childs
	 * @return list of childs
	 */
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Reads the live maps, so connectors come before controllers, each in map order. The
		// result list itself is a fresh copy.
		results.addAll(getConnectors_().values());
		results.addAll(getCommControllers_().values());

		return results;
	}
	/** get containment childs by code name 
	 * @param name - code name of child
	 * @return list of childs
	 */
	@SuppressWarnings("incomplete-switch")
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Names are matched exactly, and any other name throws CODE_INVALID_TYPE.
		switch(name)
		{
			
			case "connector": results.addAll(getConnectors_().values()); break;
			case "commController": results.addAll(getCommControllers_().values()); break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}
	/** adds a child to a containment
	 * @param name - code name of child
	 * @param child - the child to add
	 */
	@SuppressWarnings("incomplete-switch")
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch(name)
		{
			
			case "connector":
				if(child instanceof ICommunicationConnector) 
				{
					// Goes through addConnector, so the duplicate and database checks apply.
					addConnector((ICommunicationConnector) child);
				}
				else
				{
					// A child of the wrong type for the role is rejected with CODE_INVALID_TYPE.
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICommunicationConnector.class.getSimpleName());
				}
				break;
			case "commController":
				if(child instanceof ICommunicationController) 
				{
					addCommController((ICommunicationController) child);
				}
				else
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICommunicationController.class.getSimpleName());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	/** removes a child from a containment
	 * @param name - code name of child
	 * @param child - the child to remove
	 */
	@SuppressWarnings("incomplete-switch")
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch(name)
		{
			case "connector": 
				if(child instanceof ICommunicationConnector) 
				{
					// Removal is by the child's short name within that role's map.
					removeConnector((ICommunicationConnector) child);
				}
				else
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICommunicationConnector.class.getSimpleName());
				}
				break;
			case "commController": 
				if(child instanceof ICommunicationController) 
				{
					removeCommController((ICommunicationController) child);
				}
				else
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICommunicationController.class.getSimpleName());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	/** returns true if name is single or false if name is multi reference
	 * @param name - the name of child
	 * @return true if single value
	 */	
	@SuppressWarnings("incomplete-switch")
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		// Both child roles are multi-valued maps, so each returns false. Unknown names fall
		// through to the exception.
		switch(name)
		{
			case "connector": return false;
			case "commController": return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	/** is contained element marked as atpSplitable
	 * @param name - name of child
	 * @return Whether this entity is atpSplitable
	 */
	@SuppressWarnings("incomplete-switch")
	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch(name)
		{
			case "connector": return false;
			case "commController": return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	/** is containment ordered
	 * @param name - name of child
	 * @return true if contained element is ordered
	 */
	@SuppressWarnings("incomplete-switch")
	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch(name)
		{
			case "connector": return false;
			case "commController": return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	/** sorts a containment
	 * @param name - name of child
	 * @param comparator - comparator to sort by
	 */
	@SuppressWarnings("incomplete-switch")
	public void modelSortOrderedChilds(String name,Comparator<IClassEntity> comparator) 
	{
		switch(name)
		{
			// Neither role is ordered, so sorting throws for known names as well, with a different
			// message than for unknown ones.
			case "connector": throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			case "commController": throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	/** get child type by code name
	 * @param name - code name of child
	 * @return type of child
	 */
	@SuppressWarnings("incomplete-switch")
	public Class<?> modelGetChildType(String name)
	{
		// Returns the interface type that modelAddChild checks against.
		switch(name)
		{ 
			case "connector": return ICommunicationConnector.class;
			case "commController": return ICommunicationController.class;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	/** get possible reference names of this element
	 * @return a list of code names of this element references
	 */
	private static List<String> s_modelReferenceNames = null;
	@Override
	public List<String> modelGetReferenceNames()
	{
		// Only associatedIPduGroup is listed as a reference. The package link is treated as the
		// parent, not as a reference.
		if(s_modelReferenceNames == null)
		{
			List<String> modelReferenceNames = Arrays.asList(new String[]{"associatedIPduGroup"});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	/** get all associations
	 * @return list of reference
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// The raw cast turns the group set into model entities. getAssociatedIPduGroups has
		// already pruned dangling groups.
		results.addAll((Collection<? extends IClassEntity>) (Collection) getAssociatedIPduGroups());

		return results;
	}
	/** get associations by code name 
	 * @param name - code name of reference
	 * @return the reference
	 */
	@SuppressWarnings({"incomplete-switch", "unchecked", "rawtypes"})
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name)
		{
			
			case "associatedIPduGroup": results.addAll((Collection<? extends IClassEntity>) (Collection) getAssociatedIPduGroups()); return results;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
	/** is association element marked as atpSplitable
	 * @param name - name of reference
	 * @return Whether this entity is atpSplitable
	 */
	@SuppressWarnings("incomplete-switch")
	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch(name)
		{
			case "associatedIPduGroup": return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
	/** is reference marked as autosarOrig
	 * @param name - name of reference
	 * @return Whether this reference is autosarOrig
	 */
	@SuppressWarnings("incomplete-switch")
	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch(name)
		{
			// associatedIPduGroup is the only reference. It reports true here and false for
			// splitable and ordered.
			case "associatedIPduGroup": return true;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
	/** is reference ordered
	 * @param name - name of reference
	 * @return true if associations is ordered
	 */
	@SuppressWarnings("incomplete-switch")
	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch(name)
		{
			case "associatedIPduGroup": return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
	/** sorts an association
	 * @param name - name of reference
	 * @param comparator - comparator to sort by
	 */
	@SuppressWarnings("incomplete-switch")
	public void modelSortOrderedReferences(String name,Comparator<IClassEntity> comparator) 
	{
		switch(name)
		{
			case "associatedIPduGroup": throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
	/** add an association to an entity (or replaces it if 0..1)
	 * @param name - name of reference
	 * @param ref - the reference to add
	 */
	@SuppressWarnings("incomplete-switch")
	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch(name)
		{
			
			case "associatedIPduGroup":
				if(ref instanceof IIPduGroup) 
				{
					// Goes through addAssociatedIPduGroup, so adding the same group again does
					// nothing.
					addAssociatedIPduGroup((IIPduGroup) ref);
				}
				else
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IIPduGroup.class.getSimpleName());
				}
				return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	/** removes an association from an entity
	 * @param name - name of reference
	 * @param ref - the reference to remove
	 */
	@SuppressWarnings("incomplete-switch")
	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch(name)
		{
			
			case "associatedIPduGroup":
				if(ref instanceof IIPduGroup) 
				{
					removeAssociatedIPduGroup((IIPduGroup) ref);
				}
				else
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IIPduGroup.class.getSimpleName());
				}
				return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	/** returns true if name is single or false if name is multi reference
	 * @param name - name of reference
	 * @return true if single value
	 */	
	@SuppressWarnings("incomplete-switch")
	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch(name)
		{
			case "associatedIPduGroup": return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
	/** get reference type by code name
	 * @param name - code name of child
	 * @return type of child
	 */
	@SuppressWarnings("incomplete-switch")
	public Class<?> modelGetReferenceType(String name)
	{
		switch(name)
		{ 
			case "associatedIPduGroup": return IIPduGroup.class;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
	
	private static List<String> s_modelAttributeNames = null;
	/** get possible attribute names of this element
	 * @return a list of code names of this element attributes
	 */
	@Override
	public List<String> modelGetAttributeNames()
	{
		if(s_modelAttributeNames == null)
		{
			// responseAddress is the one multi-valued attribute among the ten names. The order
			// matches modelGetAttributes.
			List<String> modelAttributeNames = Arrays.asList(new String[]{"category", "shortName", "uuid", "wakeUpOverBusSupported", "diagnosticAddress", "responseAddress", "comProcessingPeriod", "comConfigurationId", "sleepModeSupported", "pduRConfigurationId"});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	/** get attribute value by code name 
	 * @param attributeName - code name of attribute
	 * @return list of attribute values associated to attribute
	 */
	@SuppressWarnings("incomplete-switch")
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();
		switch(name)
		{
			
			// An invalid single attribute gives an empty list and a valid one a list of one.
			// responseAddress gives one element per stored address.
			case "category": if(isCategoryValid()) results.add(getCategory()); break;
			case "shortName": if(isShortNameValid()) results.add(getShortName()); break;
			case "uuid": if(isUuidValid()) results.add(getUuid()); break;
			case "wakeUpOverBusSupported": if(isWakeUpOverBusSupportedValid()) results.add(getWakeUpOverBusSupported()); break;
			case "diagnosticAddress": if(isDiagnosticAddressValid()) results.add(getDiagnosticAddress()); break;
			// Loads the addresses if needed, so this call can query the database.
			case "responseAddress": results.addAll(getResponseAddresss_()); break;
			case "comProcessingPeriod": if(isComProcessingPeriodValid()) results.add(getComProcessingPeriod()); break;
			case "comConfigurationId": if(isComConfigurationIdValid()) results.add(getComConfigurationId()); break;
			case "sleepModeSupported": if(isSleepModeSupportedValid()) results.add(getSleepModeSupported()); break;
			case "pduRConfigurationId": if(isPduRConfigurationIdValid()) results.add(getPduRConfigurationId()); break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}
	/** get all attributes
	 * @return list of attribute values
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
		// Invalid attributes are skipped without a placeholder, so positions in the list do not
		// map to fixed names.
		if(isCategoryValid()) results.add(getCategory());
		if(isShortNameValid()) results.add(getShortName());
		if(isUuidValid()) results.add(getUuid());
		if(isWakeUpOverBusSupportedValid()) results.add(getWakeUpOverBusSupported());
		if(isDiagnosticAddressValid()) results.add(getDiagnosticAddress());
		results.addAll(getResponseAddresss_());
		if(isComProcessingPeriodValid()) results.add(getComProcessingPeriod());
		if(isComConfigurationIdValid()) results.add(getComConfigurationId());
		if(isSleepModeSupportedValid()) results.add(getSleepModeSupported());
		if(isPduRConfigurationIdValid()) results.add(getPduRConfigurationId());

		return results;
	}
	/** adds an attributvalue to an attribute
	 * @param attributeName - code name of attribute
	 * @param value - the attribute value to add
	 */
	@SuppressWarnings("incomplete-switch")
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch(name)
		{
			
			// The value must be of the exact boxed type. For example, an Integer for
			// diagnosticAddress fails the cast to Long.
			case "category": setCategory((String) value);  break;
			case "shortName": setShortName((String) value);  break;
			case "uuid": setUuid((String) value);  break;
			case "wakeUpOverBusSupported": setWakeUpOverBusSupported((Boolean) value);  break;
			case "diagnosticAddress": setDiagnosticAddress((Long) value);  break;
			// For responseAddress, this appends a value rather than replacing the list.
			case "responseAddress": addResponseAddress((Long) value); break;
			case "comProcessingPeriod": setComProcessingPeriod((Double) value);  break;
			case "comConfigurationId": setComConfigurationId((Long) value);  break;
			case "sleepModeSupported": setSleepModeSupported((Boolean) value);  break;
			case "pduRConfigurationId": setPduRConfigurationId((Long) value);  break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	/** removes an attributvalue from an attribute
	 * @param attributeName - code name of attribute
	 * @param value - the attribute value to remove
	 */
	@SuppressWarnings("incomplete-switch")
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch(name)
		{
			
			// For single attributes, the value is ignored and the attribute is marked invalid.
			// Only responseAddress uses the value, removing the first equal element.
			case "category": setCategoryInvalid(); break;
			case "shortName": setShortNameInvalid(); break;
			case "uuid": setUuidInvalid(); break;
			case "wakeUpOverBusSupported": setWakeUpOverBusSupportedInvalid(); break;
			case "diagnosticAddress": setDiagnosticAddressInvalid(); break;
			case "responseAddress": removeResponseAddress((Long) value); break;
			case "comProcessingPeriod": setComProcessingPeriodInvalid(); break;
			case "comConfigurationId": setComConfigurationIdInvalid(); break;
			case "sleepModeSupported": setSleepModeSupportedInvalid(); break;
			case "pduRConfigurationId": setPduRConfigurationIdInvalid(); break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	/** returns true if name is single or false if name is multi value
	 * @param attributeName - code name of attribute
	 * @return true if single value
	 */
	@SuppressWarnings("incomplete-switch")
	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch(name)
		{
			case "category": return true;  
			case "shortName": return true;  
			case "uuid": return true;  
			case "wakeUpOverBusSupported": return true;  
			case "diagnosticAddress": return true;  
			// responseAddress is the only multi-valued attribute.
			case "responseAddress": return false; 
			case "comProcessingPeriod": return true;  
			case "comConfigurationId": return true;  
			case "sleepModeSupported": return true;  
			case "pduRConfigurationId": return true;  
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	/** get attribute type by code name
	 * @param attributeName - code name of attribute
	 * @return type of attribute
	 */
	@SuppressWarnings("incomplete-switch")
	public Class<?> modelGetAttributeType(String name)
	{
		switch(name)
		{ 
			case "category": return String.class;  
			case "shortName": return String.class;  
			case "uuid": return String.class;  
			// Primitive class objects are returned for numbers and booleans, and String.class for
			// text. For responseAddress, the element type is reported.
			case "wakeUpOverBusSupported": return Boolean.TYPE;  
			case "diagnosticAddress": return Long.TYPE;  
			case "responseAddress": return Long.TYPE; 
			case "comProcessingPeriod": return Double.TYPE;  
			case "comConfigurationId": return Long.TYPE;  
			case "sleepModeSupported": return Boolean.TYPE;  
			case "pduRConfigurationId": return Long.TYPE;  
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier can check this class. It runs the inherited checks, then this
		// class, then every connector and controller if recursive is set.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			// current class
			((AbstractVerifier) verifier).verifyEcuInstance(this, status);
			// child verifiers
			if (recursive) {
				// Children are reached through the live maps, which loads them if needed.
				for (ICommunicationConnector child : getConnectors_().values()) {
					child.verify(verifier, true, status);
				}
				for (ICommunicationController child : getCommControllers_().values()) {
					child.verify(verifier, true, status);
				}
			}
		}
		else if (verifier == null) {
			// A null verifier, or one of another type, is reported as a status entry, and only
			// when a status object is given. Nothing is thrown.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance"));
			}
		}
		else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance"));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed entity name
		// EcuInstance.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "EcuInstance");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "EcuInstance", attributeName);
	}

	/** Sets the element's short name (will be unique for parent)
	 * and renames the element in the parent package's container.
	 * @param shortName - the new short name
	 */
	@Override
	public void setShortName(String shortName) throws TresosDBException
	{
		// The same reference or equal text returns at once, so renaming to the current name never
		// reaches the parent.
		if((m_shortName == shortName) || ((m_shortName != null) && (m_shortName.equals(shortName)))) return;
		
		// Outside loading, a package parent renames its container entry before the name changes,
		// both under the package's lock, so its key and the name stay in step.
		if (!m_dbLoop) {
			IEntity parent = getARPackage();
			if(parent != null)
			{
				if(parent instanceof ARPackage)
				{
					synchronized(parent) {
						((ARPackage)parent).renameEcuInstance(this, shortName);
						super.setShortName(shortName);
					}
				}
				else
				{
					// A parent that is not an ARPackage cannot rename its entry, so the change is
					// refused.
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
				}
			}
			else
			{
				super.setShortName(shortName);
			}
		}
		else {
			// During dbLoad the parent is not consulted, so reading a row cannot trigger the
			// package query or a rename.
			super.setShortName(shortName);
		}
	}

}
