package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpConfig;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

@SuppressWarnings("all")
public abstract class AbstractTpConfig extends AbstractIdentifiable 
    implements IPersistentEntity, IIdentifiableClassEntity, ITpConfig, IConstants, IModelElementNames 
{

	/**
	 * Every concrete subclass reports the abstract class. Cache entries and loaded flags are
	 * therefore keyed once for all TpConfig kinds, and lookups by ID must use this type.
	 */
	public Class<?> dbGetType() { 
		return AbstractTpConfig.class;
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
	}


	/**
	 * Returns all ITpConfig objects from the TresosDB.
	 * @param tresosDB database object to create the new instances in.
	 * @param recurse true to recursively load all referenced objects (saves database access later)
	 */
	public static LinkedHashSet<ITpConfig> dbClassLoadAbstractTpConfig(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is built once and cached under this name on the accessor. Later calls
		// reuse it.
		PreparedStatement selectIds = accessor.getPreparedStatement("AbstractTpConfig_selectIds");
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("AbstractTpConfig_selectIds", 
		            accessor.createSelectIds("SYS2_TpConfig", "ID", "TpConfig_Type", null));
		return dbClassLoadAbstractTpConfig(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Returns the ITpConfig object with the given ID from the TresosDB.
	 * @param tresosDB database object to create the new instance in.
	 * @param id database ID of the object in the TresosDB.
	 * @param recurse true to recursively load all referenced objects (saves database access later)
	 */
	public static ITpConfig dbClassLoadAbstractTpConfig(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractTpConfig_selectClassById", 
		        accessor.createSelectRowById("SYS2_TpConfig", "ID", "TpConfig_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ITpConfig> loadedClasses = dbClassLoadAbstractTpConfig(tresosDB, selectClassById, null, recurse);
		// Returns null when no row matches or the loader returned nothing.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}
	
	public static LinkedHashSet<ITpConfig> dbClassLoadAbstractTpConfig(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadAbstractTpConfig(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Creates new ITpConfig instances with the reference to the referenced objects set.<br>
	 * @param tresosDB database object to create the new instances in.
	 * @param statement SQL prepared statement returning the IDs of the objects to create.
	 * @param recurse true to recursively load all referenced objects (saves database access later)
	 * @param referingIds Returns the referring IDs with the referenced objects. Null if refering IDs shall not be served.
	 */
	public static LinkedHashSet<ITpConfig> dbClassLoadAbstractTpConfig(
		TresosDB tresosDB, PreparedStatement statement, 
		List<String> attributes, 
		boolean recurse, List<Pair<Long, ITpConfig>> referingIds)
	{
		LinkedHashSet<ITpConfig> classes = new LinkedHashSet<ITpConfig>();
		try 
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Database access is synchronized on the accessor
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				// A null result set yields an empty set, not null.
				if (result == null) return classes;
				// Get the number of columns in the result set
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					ITpConfig o = dbClassLoadCreateClassAbstractTpConfig(tresosDB, result, attributes);
					if (o == null) continue;
					classes.add(o);
					if (referingIds != null)
						referingIds.add(new Pair(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			// References load after the lock block. Each dbLoad method takes the accessor lock on
			// its own.
			if (recurse)
				for (ITpConfig o : classes)
					((IPersistentEntity)o).dbLoadReferenced();
		} catch (SQLException e) {
			// An SQL error mid-iteration is queued, and the objects read so far are returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	public static LinkedHashMap<String, ITpConfig> dbClassLoadIdentifiableAbstractTpConfig(
		TresosDB tresosDB, PreparedStatement statement, 
		List<String> attributes, 
		boolean recurse)
	{
		return dbClassLoadIdentifiableAbstractTpConfig(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Creates new ITpConfig instances with the reference to the referenced objects set.
	 * @param tresosDB database object to create the new instances in.
	 * @param statement SQL prepared statement returning the IDs of the objects to create.
	 * @param attributes the names of the attributes returned in the result set of the {@code statement}
	 *                   after the ID column. The order must match that of the result set.
	 * @param recurse true to recursively load all referenced objects (saves database access later)
	 * @param referingIds Returns the referring IDs with the referenced objects. Null if refering IDs shall not be served.
	 */
	public static LinkedHashMap<String, ITpConfig> dbClassLoadIdentifiableAbstractTpConfig(
		TresosDB tresosDB, PreparedStatement statement, 
		List<String> attributes, 
		boolean recurse, List<Pair<Long, ITpConfig>> referingIds)
	{
		LinkedHashMap<String, ITpConfig> classes = new LinkedHashMap<String, ITpConfig>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Database access is synchronized on the accessor
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) return classes;
				// Get the number of columns in the result set
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					ITpConfig o = dbClassLoadCreateClassAbstractTpConfig(tresosDB, result, attributes);
					if (o == null) continue;
					// Entries are keyed by short name. A later row with the same name replaces the
					// earlier object but keeps the earlier position in iteration order.
					classes.put(o.getShortName(), o);
					if (referingIds != null)
						referingIds.add(new Pair(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			if (recurse)
				for (ITpConfig o : classes.values())
					((IPersistentEntity)o).dbLoadReferenced();
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	private static ITpConfig dbClassLoadCreateClassAbstractTpConfig(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try {
			// Column 1 holds the ID and column 2 the type discriminator. Attribute columns, if
			// any, follow.
			long id = result.getLong(1);			
        	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        	String discriminator = result.getString(2);
        	Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// A discriminator the factory does not know, or one naming a class outside ITpConfig,
			// yields null. The callers skip that row without reporting it.
			if (type == null || !ITpConfig.class.isAssignableFrom(type))
				return null;
	        // An entity already in the cache is returned as is, so each database ID maps to one
	        // object. A new instance is built and cached only when none exists.
	        ITpConfig o = (ITpConfig) accessor.getPersistentEntityCache().getEntity(AbstractTpConfig.class, id);
	        if (o == null) {
	        	try {
	        		if (attributes == null) {
		        		// Concrete subclasses must declare a public (TresosDB, long) constructor,
		        		// and a (TresosDB, long, ResultSet, List) constructor when attributes are
		        		// passed. A missing one ends in the IllegalStateException below.
		        		Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (ITpConfig) c.newInstance(tresosDB, id);
	        		} else {
			        	Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (ITpConfig) c.newInstance(tresosDB, id, result, attributes);
	        		}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o); 
				} catch (Exception e) {
					// Reflection failures are not queued like SQL errors. They escape as unchecked
					// exceptions through all the loader methods.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
	        }
			return o;
		} catch (SQLException e) {
			// A row that cannot be read returns null, and the calling loop skips it.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Loads all directly referenced objects (composition/containment)
	 * of this instance into the cache.
	 */
	public void dbLoadReferenced() throws TresosDBException 
    {
		dbLoadCommunicationCluster(false);
		dbLoadARPackage(false);
    }

	/**
	 * Deletes this object from the TresosDB.
	 * Uses {@link #m_dbId} to identify the object in the TresosDB.
	 * Does nothing if the object is not persistent ({@link #dbIsPersistent()} returns false).
	 * Removes the object from the persistent entity cache if the object is persistent 
	 * and sets {@link #m_tresosDB} to null and {@link #m_dbId} to -1.
	 */
   public void dbDelete() throws TresosDBException
   {
		if (!dbIsPersistent()) return;
		// Remove the references to all referenced objects before deleting this object
		unsetAllCommunicationCluster();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		dbDeleteCustomAttributes();
	
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// A transaction is opened and committed here only if the caller has none. Otherwise the
		// caller's transaction decides the outcome.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) accessor.beginTransaction();
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractTpConfig_removeSingleAttributes");
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("AbstractTpConfig_removeSingleAttributes", 
								accessor.deleteRowById("SYS2_TpConfig", "ID"));
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// This rolls back only a transaction this method opened that is still open, meaning
			// the commit was not reached.
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
	
		// The object is dropped from the cache and detached even if the DELETE failed. Afterwards
		// dbIsPersistent() is false and the db methods do nothing.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * @return the factory instance.
	 */
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	private ICommunicationCluster m_communicationCluster = null;

	/* CommunicationCluster ************************************************************* */

	/**
	 * Set the reference to ICommunicationCluster for this instance.
	 */
	protected void setCommunicationCluster_(ICommunicationCluster communicationCluster)
	{
		setCommunicationCluster(communicationCluster);
	}

	/**
	 * @return the {@link #communicationCluster} field for AbstractTpConfig
	 */
	protected AbstractCommunicationCluster getCommunicationCluster_()
	{
		dbLoadCommunicationCluster(false);
		checkCommunicationCluster();
		return (AbstractCommunicationCluster) m_communicationCluster;
	}

	private IARPackage m_aRPackage = null;

	/**
	 * Sets the reference {@link #communicationCluster} to the parameter {@code communicationCluster}
	 * after basic checks concerning the new setting are made. 
	 * Removes the current reference from the TresosDB if it is already set. 
	 * Writes the new reference to the TresosDB if the {@code communicationCluster} is not null.
	 *
	 * @param communicationCluster The new ICommunicationCluster.
	 */
	public void setCommunicationCluster(ICommunicationCluster communicationCluster) throws TresosDBException
	{
		// The stored value is loaded first so the identity test compares against the database
		// state, not an unloaded null.
		dbLoadCommunicationCluster(false);
		if (m_communicationCluster == communicationCluster) return;
		// Validation runs before the old link is removed. A rejected value therefore leaves the
		// current reference untouched.
		checkSetCommunicationCluster(communicationCluster); 
		if (m_communicationCluster != null)
			dbUnsetCommunicationCluster(m_communicationCluster);
		m_communicationCluster = communicationCluster; 
		if (m_communicationCluster != null)
			dbSetCommunicationCluster(m_communicationCluster);
	}

	/**
	 * Some validation checks concerning the new setting of the reference {@link #communicationCluster}.
	 *
	 * @param communicationCluster the new ICommunicationCluster.
	 * @throws TresosDBException if the ICommunicationCluster already has a TresosDB assigned 
	 * and this other TresosDB is different from the TresosDB of {@code communicationCluster}.
	 */
	private void checkSetCommunicationCluster(ICommunicationCluster communicationCluster) throws TresosDBException
	{
		if (communicationCluster == null) return;
		if (dbGetTresosDB() != null && communicationCluster.dbGetTresosDB() != null &&
			dbGetTresosDB() != communicationCluster.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another " + TresosDB.class.getSimpleName());			
	}

	/**
	 * Sets the reference {@link #communicationCluster} to null.
	 */
	protected void unsetAllCommunicationCluster() throws TresosDBException
	{
		setCommunicationCluster(null);
	}

	/**
	 * @return the reference {@link #communicationCluster}.
	 */
	public ICommunicationCluster getCommunicationCluster() throws TresosDBException
	{
		dbLoadCommunicationCluster(false);
		checkCommunicationCluster();
		return m_communicationCluster;
	}

	/**
	 * @return the reference {@link #communicationCluster} if it points to an element. 
	 * @throws TresosDBException if the reference {@link #communicationCluster} is not valid.
	 */
	public ICommunicationCluster getValidCommunicationCluster() throws TresosDBException
	{
		if (!isCommunicationClusterValid())
			throw newInvalidQueryException("CommunicationCluster");
		return getCommunicationCluster();
	}

	/**
	 * @return true if the reference {@link #communicationCluster} points to an element.
	 */
	public boolean isCommunicationClusterValid() throws TresosDBException
	{
		dbLoadCommunicationCluster(false);
		checkCommunicationCluster();
		return m_communicationCluster != null;
	}

	/**
	 * @return false, because the reference is mandatory.
	 */ 
	public boolean isCommunicationClusterOptional() { return false; }

	/**
	 * If this TpConfig is persistent and the {@link #communicationCluster} exists,
	 * it is checked whether the ICommunicationCluster is also persistent. If not,  
	 * the {@link #communicationCluster} is set to null.
	 */
	private void checkCommunicationCluster() throws TresosDBException
	{
		// A cluster that is no longer persistent is dropped here. The getters then return null
		// instead of a detached object.
		if (dbIsPersistent() && m_communicationCluster != null && !m_communicationCluster.dbIsPersistent())
		{			
			setCommunicationCluster(null);
		}
	}

	/* Start OF TRESOSDB INTERNAL PART ************************************************************ */

	/**
	 * Sets the {@link #communicationCluster} field of this object in the TresosDB.
	 * Uses {@link #m_dbId} of this field to identify the row in the TresosDB
	 * and the given {@code communicationCluster} to get the ID of the new {@link #communicationCluster} to be written to the TresosDB.
	 * Does nothing if the object is not persistent ({@link #dbIsPersistent()} returns false).
	 * @param communicationCluster the given {@link #communicationCluster} after argument checking.
	 */
	private void dbSetCommunicationCluster(ICommunicationCluster communicationCluster) throws TresosDBException
	{
		dbSetCommunicationCluster(communicationCluster, DB_SAVE_BOTH);
	}	

	private boolean m_dbIsSetCommunicationCluster = false;
	
	/**
	 * Sets the {@link #communicationCluster} field of this object in the TresosDB.
	 * Uses {@link #m_dbId} of this field to identify the row in the TresosDB
	 * and the given {@code communicationCluster} to get the ID of the new {@link #communicationCluster} to be written to the TresosDB.
	 * Does nothing if the object is not persistent ({@link #dbIsPersistent()} returns false).
	 * @param communicationCluster The object to set.
	 * @param ref Reference type to save.
	 */
	private void dbSetCommunicationCluster(ICommunicationCluster communicationCluster, int ref) throws TresosDBException
	{
		if (!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Database access is synchronized on the accessor
		synchronized (accessor) {
			// A cluster that is not persistent has no ID to store, so referencing it is rejected
			// with error 8.
			if (!communicationCluster.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE,
					TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
						"AbstractTpConfig", "communicationCluster", getNearestIdentifiableAsPath(), "ICommunicationCluster"));
			} else {
				// The write is skipped while the flag says the current value is already stored.
				// dbUnsetCommunicationCluster clears the flag, so a new value gets written.
				if (!m_dbIsSetCommunicationCluster) {
					long otherId = communicationCluster.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("AbstractTpConfig_dbSetCommunicationCluster");
					try {
						if (query == null)
							query = accessor.createPreparedStatement("AbstractTpConfig_dbSetCommunicationCluster", 
									accessor.createUpdateRow("SYS2_TpConfig", "ID", null, 
										new String[]{"TpConfig_CommunicationCluster_ID"}));
						// Parameter 1 is the new cluster ID for the updated column. Parameter 2 is
						// this row's ID for the WHERE clause.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
		                m_dbIsSetCommunicationCluster = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
	    }
	}

	/**
	 * Sets the {@link #communicationCluster} field of this object in the TresosDB to null.
	 * Uses {@link #m_dbId} of this field to identify the row in the TresosDB.
	 * Does nothing with the TresosDB if the object is not persistent ({@link #dbIsPersistent()} returns false).
	 * Resets {@link #m_dbIsSetCommunicationCluster} to false afterwards.
	 * @param communicationCluster The object to unset.
	 */
	private void dbUnsetCommunicationCluster(ICommunicationCluster communicationCluster)
	{
		if (dbIsPersistent() && m_dbIsSetCommunicationCluster) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// Database access is synchronized on the accessor
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("AbstractTpConfig_dbSetCommunicationCluster");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("AbstractTpConfig_dbSetCommunicationCluster", 
								accessor.createUpdateRow("SYS2_TpConfig", "ID", null, 
									new String[]{"TpConfig_CommunicationCluster_ID"}));
					// The column is cleared with SQL NULL, reusing the same UPDATE statement as
					// the setter.
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The flag is reset even when nothing was written, so a later set writes again.
		m_dbIsSetCommunicationCluster = false;
	}
	
	/**
	 * Loads the {@link #communicationCluster} field of this object from the TresosDB.
	 * Sets the field {@link #m_dbIsSetCommunicationCluster} to true.
	 * @param recurse true to recursively load all referenced objects (saves database access later)
	 */
	protected void dbLoadCommunicationCluster(boolean recurse)
	{
		if (!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		// Database access is synchronized on the accessor
		synchronized (accessor) {
			// The loaded flag is kept per type, not per instance, under a slot shared with
			// setLoaded below. One query fills this reference on every cached TpConfig, so later
			// calls return at once. Passing recurse=true bypasses the flag and reloads.
			if (!recurse && cache.isLoaded(dbGetType(), 5))
				return;
	
			List<String> dbLoadAttributesCommunicationCluster = Arrays.asList(new String[]{
					"category", 
					"uuid", 
					"shortName", 
					"protocolName", 
					"protocolVersion", 
					"speed", 
					"baudrate", 
					"canFdBaudrate", 
					"canXlBaudrate", 
					"networkId", 
					"usesAddressArbitration", 
					"request2Support", 
					"cycle", 
					"minislotActionPointOffset", 
					"macrotickDuration", 
					"sampleClockPeriod", 
					"networkManagementVectorLength", 
					"dynamicSlotIdlePhase", 
					"staticSlotDuration", 
					"symbolWindow", 
					"maxWithoutClockCorrectionFatal", 
					"transmissionStartSequenceDuration", 
					"minislotDuration", 
					"networkIdleTime", 
					"listenNoise", 
					"casRxLowMax", 
					"macroPerCycle", 
					"numberOfStaticSlots", 
					"coldStartAttempts", 
					"payloadLengthStatic", 
					"numberOfMinislots", 
					"maxWithoutClockCorrectionPassive", 
					"actionPointOffset", 
					"bit", 
					"wakeupRxIdle", 
					"ignoreAfterTx", 
					"wakeupTxIdle", 
					"detectNitError", 
					"safetyMargin", 
					"wakeupTxActive", 
					"offsetCorrectionStart", 
					"wakeupRxLow", 
					"symbolWindowActionPointOffset", 
					"cycleCountMax", 
					"syncFrameIdCountMax", 
					"wakeupRxWindow", 
					"tranceiverStandbyDelay", 
					"basicCycleLength", 
					"ntu", 
					"operationMode", 
					"couplingPortSwitchoffDelay", 
					"couplingPortStartupActiveTime"});

			PreparedStatement query = accessor.getPreparedStatement("AbstractTpConfig_dbLoadCommunicationCluster");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("AbstractTpConfig_dbLoadCommunicationCluster", 
								accessor.createSelectIdsFromJoin(
									"SYS2_CommunicationCluster", "ID", "CommunicationCluster_Type", 
									"SYS2_TpConfig", "ID", "TpConfig_CommunicationCluster_ID",
									dbLoadAttributesCommunicationCluster.toArray(new String[dbLoadAttributesCommunicationCluster.size()])));
				}
				List<Pair<Long, ICommunicationCluster>> referencedIds = new ArrayList<Pair<Long,ICommunicationCluster>>();
				AbstractCommunicationCluster.dbClassLoadAbstractCommunicationCluster(m_tresosDB, query, dbLoadAttributesCommunicationCluster, recurse, referencedIds);
				// This instance's reference is cleared before the loop. If no joined row names
				// this instance, it stays null instead of keeping a stale value.
				m_communicationCluster = null;
				boolean isDbClassLoadAbstractTpConfig = false;
				for (Pair<Long, ICommunicationCluster> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					ITpConfig other = (ITpConfig) cache.getEntity(dbGetType(), id);
					// A referring ID missing from the cache triggers one bulk load of all
					// TpConfigs. The flag keeps that to at most one load per call, however many
					// IDs are missing.
					if (other == null && !isDbClassLoadAbstractTpConfig) {
						AbstractTpConfig.dbClassLoadAbstractTpConfig(m_tresosDB, false);
						isDbClassLoadAbstractTpConfig = true;
						other = (ITpConfig) cache.getEntity(dbGetType(), id);
					}
					// The instanceof test also skips IDs that are still not cached after the bulk
					// load. The setter flag is raised so the next write with the same value issues
					// no UPDATE.
					if (other instanceof AbstractTpConfig) {
						((AbstractTpConfig)other).m_communicationCluster = referencedId.getLast();
						((AbstractTpConfig)other).m_dbIsSetCommunicationCluster = true;
					}
				}
				// The slot is marked loaded only after the loop finishes. If the query throws, the
				// flag stays unset and the next access retries.
				cache.setLoaded(dbGetType(), 5);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	/**
	 * Saves the reference {@link #m_communicationCluster} to the TresosDB if it is not null.
	 * @param ref Reference type to save.
	 */
	protected void dbSaveCommunicationCluster(int ref) throws TresosDBException
	{
		// Only a non-null reference is written. A null reference leaves the column as it is.
		if (dbIsPersistent() && m_communicationCluster != null) {
			dbSetCommunicationCluster(m_communicationCluster, ref);
		}
	}
	/* ARPackage ************************************************************ */

	/**
	 * Set the reference to IARPackage for this instance.
	 */
	protected void setARPackage_(IARPackage aRPackage)
	{
		setARPackage(aRPackage);
	}

	/**
	 * @return the {@link #aRPackage} field for AbstractTpConfig
	 */
	protected ARPackage getARPackage_()
	{
		dbLoadARPackage(false);
		return (ARPackage) m_aRPackage;
	}


	/**
	 * Sets the reference {@link #aRPackage} to the parameter {@code aRPackage} 
	 * after basic checks concerning the new setting are made.
	 *
	 * @param aRPackage The new IARPackage.
	 */
	public void setARPackage(IARPackage aRPackage) throws TresosDBException
	{
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage) return;
		checkSetARPackage(aRPackage); 
		nonRecursiveSetARPackage(aRPackage);
	}


	/**
	 * Sets the reference {@link #aRPackage} to the parameter {@code aRPackage}
	 * without executing standards checks on the {@code aRPackage}.
	 * Warning: setting a ARPackage to a non-standard location may lead to a corrupt model.
	 * Removes the setting to this TpConfig from the {@link #aRPackage} if it is already set.
	 * 
	 * @param aRPackage the given {@link #aRPackage} to set.
	 */
	public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException
	{
		dbLoadARPackage(false);
		// Unlike setARPackage, this skips checkSetARPackage. Callers must ensure the package and
		// database match.
		if (m_aRPackage == aRPackage) return;
		IARPackage old = m_aRPackage;
		// The old package drops this element from its own list before the link changes, keeping
		// both sides in step.
		if (old instanceof ARPackage)
		{
			((ARPackage)old).nonRecursiveRemoveTpConfig(this);
		}
		if (aRPackage == null)
		{
			// The field is cleared before dbUnsetARPackage. That method calls dbDelete, and the
			// nested dbDelete then finds no package to detach, so it does not come back here.
			m_aRPackage = null;
			dbUnsetARPackage(old);
			dbSetTresosDB(null);
		}
		m_aRPackage = aRPackage; 
		if (m_aRPackage != null)
		{
			if (m_aRPackage instanceof ARPackage)
				((ARPackage)m_aRPackage).nonRecursiveAddTpConfig(this);
			// The TresosDB is inherited from the new package, so this element moves into the
			// package's database.
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());
			dbSetARPackage(m_aRPackage);
		}
	}


	/**
	 * Some validation checks concerning the new setting of the reference {@link #aRPackage}.
	 *
	 * @param aRPackage the new IARPackage.
	 * @throws TresosDBException if the IARPackage already has a TresosDB assigned 
	 * and this other TresosDB is different from the TresosDB of {@code aRPackage}.
	 */
	private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException
	{
		if (aRPackage == null) return;
		// An element that is in a database but has no package is treated as a root, and giving it
		// a parent is refused.
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null &&
			dbGetTresosDB() != aRPackage.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another " + TresosDB.class.getSimpleName());			
	}

	/**
	 * Sets the reference {@link #aRPackage} to null.
	 */
	protected void unsetAllARPackage() throws TresosDBException
	{
		setARPackage(null);
	}

	/**
	 * @return the reference {@link #aRPackage}.
	 */
	public IARPackage getARPackage() throws TresosDBException
	{
		dbLoadARPackage(false);
		return m_aRPackage;
	}

	/**
	 * @return the reference {@link #aRPackage} if it points to an element. 
	 * @throws TresosDBException if the reference {@link #aRPackage} is not valid.
	 */
	public IARPackage getValidARPackage() throws TresosDBException
	{
		if (!isARPackageValid())
			throw newInvalidQueryException("ARPackage");
		return getARPackage();
	}

	/**
	 * @return true if the reference {@link #aRPackage} points to an element.
	 */
	public boolean isARPackageValid() throws TresosDBException
	{
		return getARPackage() != null;
	}

	/**
	 * @return true, because the reference is optional.
	 */ 
    public boolean isARPackageOptional() { return true; }

	/* Start OF TRESOSDB INTERNAL PART ************************************************************ */

	/**
	 * Sets the {@link #aRPackage} field of this object in the TresosDB.
	 * @param aRPackage The object to set.
	 */
	private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException
	{
		// dbSetARPackage writes nothing, so the package link is not stored through this path.
		dbSetARPackage(aRPackage, DB_SAVE_BOTH);
	}

	/**
	 * Does nothing with the database.
	 * @param aRPackage The object to set.
	 * @param ref Reference type to save.
	 */
	private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException
	{
	}

	/**
	 * Deletes this element from the database.
	 * @param aRPackage The object to unset.
	 */
	private void dbUnsetARPackage(IARPackage aRPackage)
	{
		dbDelete();
	}
	
	/**
	 * Loads the {@link #aRPackage} field of this object from the TresosDB.
	 * @param recurse true to recursively load all referenced objects (saves database access later)
	 */
	protected void dbLoadARPackage(boolean recurse)
	{
		if (!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		// Database access is synchronized on the accessor
		synchronized (accessor) {
			if (!recurse && cache.isLoaded(dbGetType(), 6))
				return;
	
			List<String> dbLoadAttributesARPackage = Arrays.asList(new String[]{
					"category", 
					"uuid", 
					"shortName"});

			PreparedStatement query = accessor.getPreparedStatement("AbstractTpConfig_dbLoadARPackage");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("AbstractTpConfig_dbLoadARPackage", 
								accessor.createSelectIdsFromJoin(
									"CMN2_ARPackage", "ID", null, 
									"SYS2_TpConfig", "ID", "ARPackage_TpConfig_ID",
									dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
				}
				List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long,IARPackage>>();
				ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
				m_aRPackage = null;
				boolean isDbClassLoadAbstractTpConfig = false;
				for (Pair<Long, IARPackage> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					ITpConfig other = (ITpConfig) cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadAbstractTpConfig) {
						AbstractTpConfig.dbClassLoadAbstractTpConfig(m_tresosDB, false);
						isDbClassLoadAbstractTpConfig = true;
						other = (ITpConfig) cache.getEntity(dbGetType(), id);
					}
					if (other instanceof AbstractTpConfig) {
						((AbstractTpConfig)other).m_aRPackage = referencedId.getLast();
					}
				}
				cache.setLoaded(dbGetType(), 6);
				// Called after parent links change, because the package links were just rewritten.
				clearShortNameCache();
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * Saves the reference {@link #m_aRPackage} to the TresosDB if it is not null.
	 * @param ref Reference type to save.
	 */
	protected void dbSaveARPackage(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_aRPackage != null)
			dbSetARPackage(m_aRPackage, ref);
	}

	/* END OF TRESOSDB INTERNAL PART ************************************************************ */

	/** Returns the types that may be the parent of this element. */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(
				IARPackage.class, 
				IAUTOSAR.class);
	}

	/** Returns the parent of the element.
	 * 
	 * @return Parent of this element, or {@code null}, if this element has no parent.
	 */
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = (IClassEntity) getARPackage();
		if (parent != null) return parent;
		return null;
	}

	/** 
	 * Indicates whether or not this element has a parent element.
	 * @return {@code true}, if this element has a parent. */
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) 
	{
		// Checks run only for AbstractVerifier. A null or foreign verifier just records a status,
		// and only if status is not null.
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyTpConfig(this, status);
		}
		else if (verifier == null)
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.AbstractTpConfig"));
		} else {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.AbstractTpConfig"));
		}
	}


	@Override
	public void setShortName(String shortName) throws TresosDBException
	{
		// The same name, including null to null, is a no-op and skips the parent rename.
		if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))
			return;
		// While m_dbLoop is set, the name is stored directly without consulting the parent.
		if (m_dbLoop)
		{
			super.setShortName(shortName);
			return;
		}
		IEntity parent = getARPackage();
		if (parent == null)
		{
			super.setShortName(shortName);
			return;
		}

		// A parent other than ARPackage cannot track child names, so renaming is refused with
		// error 2.
		if (parent instanceof ARPackage == false)
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
		
		// Locking the parent makes the package-side rename and the field change happen together
		// for concurrent renames in the same package.
		synchronized (parent)
		{
			((ARPackage)parent).renameTpConfig(this, shortName);
			super.setShortName(shortName);
		}
	}


}
