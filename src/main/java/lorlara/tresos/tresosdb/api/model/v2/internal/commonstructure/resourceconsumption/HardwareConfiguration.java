/*
 * Maps one row of the CMN2_HardwareConfiguration table to an object with three optional string
 * attributes and three optional single links, to a stack usage, an execution time and a heap
 * usage, any of which can serve as its parent. Static loaders run a query, reuse instances from
 * the persistent entity cache by id, and build missing ones, which read their attributes through
 * dbLoad. Attribute setters write through dbSave at once when the object is stored. The links are
 * read lazily by one join query per link kind, which fills every cached instance and marks that
 * kind as loaded in the cache. Clearing a link deletes this object from the database and detaches
 * it from its TresosDB.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IHardwareConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.heapusage.IHeapUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage.IStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.executiontime.AbstractExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.heapusage.AbstractHeapUsage;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.stackusage.AbstractStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * A null attribute field means the attribute is invalid (unset) and is stored as SQL NULL. A
 * negative m_dbId means the object has no row yet, and a null m_tresosDB means it belongs to no
 * database. Link fields stay null until the matching dbLoad method has run for a persistent
 * object.
 */
public class HardwareConfiguration extends AbstractARObject implements IPersistentEntity, IHardwareConfiguration, IConstants, IModelElementNames {

	/** 
	 * Create an empty object with no link to a TresosDB
	 */
	public HardwareConfiguration() {
		// Without a TresosDB, dbSave() does nothing, so setters on this object only change memory
		// until dbSave(TresosDB) is called.
		super();
	}

	/**
	 * Returns the public interface type. dbGetType returns this implementation class instead, and
	 * that class is the key for the entity cache and its per-type loaded flags.
	 */
	public Class<? extends IEntity> getClassType() {
		return IHardwareConfiguration.class;
	}
	public Class<?> dbGetType() {
		return HardwareConfiguration.class;
	}

	/**
	 * Reads the attributes right away with its own single-row query. dbLoad throws when the id is
	 * negative or tresosDB is null.
	 */
	@Deprecated
	public HardwareConfiguration(TresosDB tresosDB, long id) {
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		
		dbLoad();		
	}

	/**
	 * Reads the attributes from the current row of result. Here attributes names the columns from
	 * the second column on, so no further query runs.
	 */
	@Deprecated
	public HardwareConfiguration(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		
		dbLoad(result, attributes);		
	}

	/**
	 * Skips the superclass call when the database is unchanged. The link setters call this with
	 * the partner's database and with null after a delete, often without any change.
	 */
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB)
			return;
		
		super.dbSetTresosDB(tresosDB);
	}

	// Static methods
	public static LinkedHashSet<IHardwareConfiguration> dbClassLoadHardwareConfiguration(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// Loads every row of the table. The accessor keeps prepared statements by name, so the
		// id-only select is built on first use and reused after that. Because no attribute list is
		// passed on, each new instance runs its own attribute query in its constructor.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectIds = accessor.getPreparedStatement("HardwareConfiguration_selectIds");
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("HardwareConfiguration_selectIds", 
					accessor.createSelectIds("CMN2_HardwareConfiguration", "ID", null, null));
		
		return dbClassLoadHardwareConfiguration(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Binds the id to a single-row select and returns the one object found, or null when the row
	 * is missing. An instance already in the cache is returned as it is, without re-reading its
	 * attributes.
	 */
	public static IHardwareConfiguration dbClassLoadHardwareConfiguration(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectClassById = accessor.createPreparedStatement("HardwareConfiguration_selectClassById", 
				accessor.createSelectRowById("CMN2_HardwareConfiguration", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			// A failure to bind the id is queued and reported as null, the same as a missing row.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IHardwareConfiguration> loadedClasses = dbClassLoadHardwareConfiguration(tresosDB, selectClassById, null, recurse);
		return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IHardwareConfiguration> dbClassLoadHardwareConfiguration(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadHardwareConfiguration(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs the statement and returns the distinct objects in row order. Query and SQL failures are
	 * queued on tresosDB instead of thrown, so callers get an empty or partial set. When
	 * referingIds is given, the last column of each row is paired with the object built from that
	 * row, so a caller can tell which referring row each object belongs to.
	 */
	public static LinkedHashSet<IHardwareConfiguration> dbClassLoadHardwareConfiguration(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IHardwareConfiguration>> referingIds) {
		LinkedHashSet<IHardwareConfiguration> classes = new LinkedHashSet<IHardwareConfiguration>();
		
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Reading the rows and filling the cache happen under the accessor lock, which the
			// link loaders of this class also hold.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) 
					return classes;		
				
				// Computed only when ids are collected. The referring id is read from the last
				// column, for example column 5 of a five-column result.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1; 
				
				while (result.next()) {
					IHardwareConfiguration o = dbClassLoadCreateClassHardwareConfiguration(tresosDB, result, attributes);
					// A row whose id could not be read yields null and is skipped.
					if (o == null) 
						continue;
					
					classes.add(o);
					if (referingIds != null) 
						referingIds.add(new Pair<Long, IHardwareConfiguration> (result.getLong(columns), o));
				}		
				// The result is closed inside the lock. Linked entities are loaded afterwards,
				// outside the lock, and only when recurse is set.
				result.close();
			}
			
			// Load references
			if (recurse) 
				for (IHardwareConfiguration o : classes) 
					((IPersistentEntity)o).dbLoadReferenced();
			
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return classes;
	}

	/**
	 * Keeps one instance per id. The cache is checked first, and only a miss creates a new object,
	 * loads its attributes and registers it in the cache.
	 */
	private static IHardwareConfiguration dbClassLoadCreateClassHardwareConfiguration(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// Column 1 of every row is the id.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IHardwareConfiguration o = (IHardwareConfiguration) accessor.getPersistentEntityCache().getEntity(HardwareConfiguration.class, id);
			if (o == null) {
				if (attributes == null) 
					o = new HardwareConfiguration(tresosDB, id);
				else 
					o = new HardwareConfiguration(tresosDB, id, result, attributes);
				
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

	/**
	 * Reloads all three attributes with the dedicated single-row query.
	 */
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}
	/**
	 * Copies the three attributes from a row into the fields. If result or attributes is null, it
	 * runs a cached single-row query by m_dbId and returns false when no row matches or the query
	 * fails. Errors are queued rather than thrown, except a missing id or database, which throw.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0) 
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor){
			
			boolean ownQuery = false;
			
			// Execute custom query to load attributes	
			if ((result == null) || (attributes == null)) {
				ownQuery = true;
				
				// Create and execute query
				PreparedStatement stmnt = accessor.getPreparedStatement("HardwareConfiguration_selectClassSingleAttributes");
				String [] attrs = { "additionalInformation", "processorSpeed", "processorMode" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("HardwareConfiguration_selectClassSingleAttributes", 
								accessor.createSelectRowById("CMN2_HardwareConfiguration", "ID", null, attrs));
					}
					
					// The list follows the column order of the select, so the index lookups below
					// find their columns.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					
					result = accessor.executeQuery(stmnt);
					if ((result == null) || !result.next())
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
				// Setting m_dbLoop makes the dbSave inside each setter return at once, so loading
				// never writes the values back. The finally block clears the flag even on error.
				m_dbLoop = true;
				
				// Column 1 holds the id, so the attribute at list index i sits in column i + 2.
				// For the default list, processorSpeed at index 1 is read from column 3.
				int idx = attributes.indexOf("additionalInformation") + 2;
				// When the metadata reports the column type as NULL, the attribute is marked
				// invalid. Otherwise its string is taken as read.
				if ((result.getMetaData().getColumnType(idx) != java.sql.Types.NULL))
					setAdditionalInformation(result.getString(idx));
				else
					setAdditionalInformationInvalid();
	
				idx = attributes.indexOf("processorSpeed") + 2;
				if ((result.getMetaData().getColumnType(idx) != java.sql.Types.NULL))
					setProcessorSpeed(result.getString(idx));
				else
					setProcessorSpeedInvalid();
	
				idx = attributes.indexOf("processorMode") + 2;
				if ((result.getMetaData().getColumnType(idx) != java.sql.Types.NULL))
					setProcessorMode(result.getString(idx));
				else
					setProcessorModeInvalid();
	
				// Only a result opened here is closed. A result passed in belongs to the caller,
				// who keeps iterating it.
				if (ownQuery)
					result.close();
			}
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;	
			}
			finally {
				m_dbLoop = false;
			}
			
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * Reads the three links. Each call does nothing once that link kind is marked loaded in the
	 * cache.
	 */
	public void dbLoadReferenced() throws TresosDBException {
	
		// Load associations
		dbLoadStackUsage(false);
		dbLoadExecutionTime(false);
		dbLoadHeapUsage(false);
	}
	
	/**
	 * Writes only for an object that has both a database and an id, and then delegates with
	 * DB_SAVE_BOTH. A new object without an id is not written by this method.
	 */
	public void dbSave() throws TresosDBException {
		if (m_tresosDB != null) {
			if (m_dbId >= 0)		
				dbSave(null, DB_SAVE_BOTH);
		}
	}
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	/**
	 * Inserts the row when there is no id yet and updates it otherwise. With refs equal to
	 * DB_SAVE_ASSOCIATIONS it only saves the links. Errors are queued and end the method early. It
	 * begins and commits its own transaction only if none is active, so inside a caller's
	 * transaction nothing is committed here.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Saves triggered by setters while dbLoad runs are ignored.
		if (m_dbLoop)
			return;

		// An object that is already persistent cannot be moved to another TresosDB
		if (tresosDB != null) {
			if ((m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// refs must share at least one bit with DB_SAVE_BOTH.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

		// With an explicit TresosDB, an already persistent object only saves its references
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
			return;

		// Falls back to the current database, or adopts the given one for a first save.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		// The parent found through the links must live in the same database. modelGetParent may
		// load links lazily at this point.
		IEntity parentEntity = (IEntity) modelGetParent();
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		// Start database transaction
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Remembered so that only a transaction begun here is committed or rolled back here.
		boolean hasTransaction = accessor.hasTransaction();

		try {

			if (!hasTransaction)
				accessor.beginTransaction();

			if (refs == DB_SAVE_ASSOCIATIONS) {
				// Links can be saved only after the row exists.
				if (m_dbId < 0) 
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");	

				// Save associations
				dbSaveStackUsage(refs);
				dbSaveExecutionTime(refs);
				dbSaveHeapUsage(refs);
			} else {
				if (m_dbId < 0) {
					
					// Save own attributes to database
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("HardwareConfiguration_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) 
							insertSingleAttributes = accessor.createPreparedStatement("HardwareConfiguration_insertSingleAttributes", 
									accessor.createInsertRow("CMN2_HardwareConfiguration", null, new String[] { "additionalInformation", "processorSpeed", "processorMode" }));

						// Parameters 1 to 3 follow the column order of the insert, and an invalid
						// (null) attribute is written as SQL NULL.
						if (isAdditionalInformationValid()) 
							insertSingleAttributes.setString(1, getAdditionalInformation());
						else
							insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
						if (isProcessorSpeedValid()) 
							insertSingleAttributes.setString(2, getProcessorSpeed());
						else
							insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
						if (isProcessorModeValid()) 
							insertSingleAttributes.setString(3, getProcessorMode());
						else
							insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);

						// Any row count other than one is queued as a failure. The return then
						// passes through finally, which rolls back a transaction begun here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The id generated for the new row becomes m_dbId, which the cache entry
						// and all later updates use.
						m_dbId = accessor.queryId();
						
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					// Save custom attributes
					dbSaveCustomAttributes();
					
					// Add the object to the cache
					accessor.getPersistentEntityCache().addEntity(this);

					// Links set before the first save are passed on here when refs includes the
					// association bit.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						
						// Save associations
						dbSaveStackUsage(DB_SAVE_ASSOCIATIONS);
						dbSaveExecutionTime(DB_SAVE_ASSOCIATIONS);
						dbSaveHeapUsage(DB_SAVE_ASSOCIATIONS);
					}
				} else {

					// Update own attributes
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("HardwareConfiguration_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null)
							updateSingleAttributes = accessor.createPreparedStatement("HardwareConfiguration_updateSingleAttributes",
									accessor.createUpdateRow("CMN2_HardwareConfiguration", "ID", null, new String[] { "additionalInformation", "processorSpeed", "processorMode" }));

						if (isAdditionalInformationValid()) 
							updateSingleAttributes.setString(1, getAdditionalInformation());
						else
							updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
						if (isProcessorSpeedValid()) 
							updateSingleAttributes.setString(2, getProcessorSpeed());
						else
							updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
						if (isProcessorModeValid()) 
							updateSingleAttributes.setString(3, getProcessorMode());
						else
							updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);

						// Parameter 4 is the id that selects the row, after the three values.
						updateSingleAttributes.setLong(4, m_dbId);
						// An update that touches no row, for example one deleted elsewhere, is
						// queued as a failure and rolled back if the transaction began here.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of " + "CMN2_HardwareConfiguration"));
							return;
						}
						
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			
			if (!hasTransaction)
				accessor.commitTransaction();
			
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			// A transaction begun here is still open only after an early return or an exception,
			// because the normal path has already committed it.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	/**
	 * Clears the three links first, then removes custom attributes and the row, drops the object
	 * from the cache, and marks it deleted with no database and id -1. Errors are queued, and the
	 * cleanup still runs.
	 */
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent())
			return;		
		
		// Delete associations
		unsetAllStackUsage();
		unsetAllExecutionTime();
		unsetAllHeapUsage();
		
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// Delete custom attributes	
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			
			// Remove single value and list attributes of this class
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("HardwareConfiguration_removeSingleAttributes");
				if (removeSingleAttributes == null) 
					removeSingleAttributes = accessor.createPreparedStatement("HardwareConfiguration_removeSingleAttributes", accessor.deleteRowById("CMN2_HardwareConfiguration", "ID"));
				removeSingleAttributes.setLong(1, m_dbId);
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
		
		// Remove this object from the cache
		accessor.getPersistentEntityCache().removeEntity(this);
		
		// Mark this object as deleted
		m_tresosDB = null;
		// With no database and id -1, dbSave() does nothing for this object afterwards.
		m_dbId = -1;
	}

	/**
	 * Every instance shares the factory singleton, whose model type selects the custom attribute
	 * definitions below.
	 */
	public ITresosDBFactory dbGetFactory(){
		return TresosDBFactory.getInstance();
	}
	
	// Attributes

	public synchronized void setAdditionalInformation(String additionalInformation) throws TresosDBException {
		// The value is stored before dbSave so that the update writes it. Passing null makes the
		// attribute invalid, the same as setAdditionalInformationInvalid.
		m_additionalInformation = additionalInformation;
					
		dbSave();
		}

	public synchronized String getAdditionalInformation() {
		return m_additionalInformation;
	}

	public synchronized String getValidAdditionalInformation() throws TresosDBException {
		if (!isAdditionalInformationValid())
			throw newInvalidQueryException("AdditionalInformation");
		return getAdditionalInformation();
	}

	/**
	 * Validity only means the field is non-null, so an empty string counts as valid.
	 */
	public synchronized boolean isAdditionalInformationValid() {
		return (m_additionalInformation != null);
	}

	public synchronized boolean isAdditionalInformationOptional() {
		return true;
	}

	public synchronized void setAdditionalInformationInvalid() throws TresosDBException {
		m_additionalInformation = null;

		dbSave();
	}

	public synchronized void setProcessorSpeed(String processorSpeed) throws TresosDBException {
		m_processorSpeed = processorSpeed;
					
		// The update writes all three attribute columns, not only this one.
		dbSave();
		}

	public synchronized String getProcessorSpeed() {
		return m_processorSpeed;
	}

	public synchronized String getValidProcessorSpeed() throws TresosDBException {
		if (!isProcessorSpeedValid())
			throw newInvalidQueryException("ProcessorSpeed");
		return getProcessorSpeed();
	}

	public synchronized boolean isProcessorSpeedValid() {
		return (m_processorSpeed != null);
	}

	public synchronized boolean isProcessorSpeedOptional() {
		return true;
	}

	/**
	 * For a stored object this writes NULL to the column at once.
	 */
	public synchronized void setProcessorSpeedInvalid() throws TresosDBException {
		m_processorSpeed = null;

		dbSave();
	}

	public synchronized void setProcessorMode(String processorMode) throws TresosDBException {
		m_processorMode = processorMode;
					
		dbSave();
		}

	public synchronized String getProcessorMode() {
		return m_processorMode;
	}

	public synchronized String getValidProcessorMode() throws TresosDBException {
		if (!isProcessorModeValid())
			throw newInvalidQueryException("ProcessorMode");
		return getProcessorMode();
	}

	public synchronized boolean isProcessorModeValid() {
		return (m_processorMode != null);
	}

	public synchronized boolean isProcessorModeOptional() {
		return true;
	}

	public synchronized void setProcessorModeInvalid() throws TresosDBException {
		m_processorMode = null;

		dbSave();
	}

	/**
	 * Each holds null for an invalid attribute and is saved to the column of the same name.
	 */
	protected String m_additionalInformation;
	protected String m_processorSpeed;
	protected String m_processorMode;

	/**
	 * Each link holds at most one partner. It is filled lazily by the matching dbLoad method,
	 * which may also set it on other cached instances.
	 */
	private IStackUsage m_stackUsage = null;
	private IExecutionTime m_executionTime = null;
	private IHeapUsage m_heapUsage = null;

	// Associations

	protected void setStackUsage_(IStackUsage stackUsage) {
		setStackUsage(stackUsage);
	}

	protected AbstractStackUsage getStackUsage_() {
		dbLoadStackUsage(false);
		return (AbstractStackUsage) m_stackUsage;
	}

	/**
	 * Loads the link first so the comparison sees the stored partner, and setting the same partner
	 * again does nothing. A non-null partner must pass the checks below before both sides are
	 * relinked.
	 */
	public void setStackUsage(IStackUsage stackUsage) throws TresosDBException {
		dbLoadStackUsage(false);
		
		if (m_stackUsage == stackUsage)
			return; // already set

		checkSetStackUsage(stackUsage);
		
		nonRecursiveSetStackUsage(stackUsage);
	}
	/**
	 * Relinks both sides without the checks, and the order matters. The old partner is told first.
	 * A null value then deletes this object. A new partner is taken from its previous
	 * configuration before it is pointed here. Example: with A holding S,
	 * B.nonRecursiveSetStackUsage(S) calls A.nonRecursiveSetStackUsage(null), which unlinks S from
	 * A and deletes A. It then links S to B and moves B into the database of S.
	 */
	public void nonRecursiveSetStackUsage(IStackUsage stackUsage) throws TresosDBException {
		dbLoadStackUsage(false);

		if (m_stackUsage == stackUsage)
			return; // already set
		
		IStackUsage old = m_stackUsage;
		if (old instanceof AbstractStackUsage)
			((AbstractStackUsage)old).nonRecursiveSetHardwareConfiguration(null);
		if (stackUsage == null) {
			// Cleared before the delete, so the dbDelete below reaches setStackUsage(null), finds
			// nothing to unset and does not come back here.
			m_stackUsage = null;
			dbUnsetStackUsage(old);
			// The object is detached from its database whether or not dbDelete found a row to
			// remove.
			dbSetTresosDB(null);
		}
		m_stackUsage = stackUsage;
		if (m_stackUsage != null) {
			// The new partner may still belong to another configuration. That one is unlinked
			// first, which deletes it from the database as described above.
			if (m_stackUsage.getHardwareConfiguration() instanceof lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.HardwareConfiguration)
				((lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.HardwareConfiguration)m_stackUsage.getHardwareConfiguration()).nonRecursiveSetStackUsage(null);
			if (m_stackUsage instanceof AbstractStackUsage)
				((AbstractStackUsage)m_stackUsage).nonRecursiveSetHardwareConfiguration(this);
			// This object follows the partner into the partner's database.
			dbSetTresosDB(m_stackUsage.dbGetTresosDB());
			dbSetStackUsage(m_stackUsage);
		}
	}
	/**
	 * Null skips the checks, so unlinking is always allowed. An object attached to a database but
	 * without a parent is refused a partner here. Partners from two different databases are
	 * refused. Objects with no database pass both checks.
	 */
	private void checkSetStackUsage(IStackUsage stackUsage) throws TresosDBException {
		if (stackUsage == null)
			return;

		// check if parent is set
		if ((dbGetTresosDB() != null) && !modelHasParent()) 
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"); 

		// check if both entities are part of the same DB
		if ((dbGetTresosDB() != null) && (stackUsage.dbGetTresosDB() != null) && (dbGetTresosDB() != stackUsage.dbGetTresosDB()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Used by dbDelete. When a partner is set, this runs the self-delete path of
	 * nonRecursiveSetStackUsage.
	 */
	protected void unsetAllStackUsage() throws TresosDBException {
		setStackUsage(null);
	}

	public IStackUsage getStackUsage() throws TresosDBException {
		dbLoadStackUsage(false);
		return m_stackUsage;
	}
	public IStackUsage getValidStackUsage() throws TresosDBException {
		if (!isStackUsageValid()) 
			throw newInvalidQueryException("StackUsage");
		return getStackUsage(); 
	}
	/**
	 * Loads lazily too, so even a validity check may run the join query.
	 */
	public boolean isStackUsageValid() throws TresosDBException {
		dbLoadStackUsage(false);
		return (m_stackUsage != null);
	}

	public boolean isStackUsageOptional() {
		return true;
	}

	private void dbSetStackUsage(IStackUsage stackUsage) throws TresosDBException {
		dbSetStackUsage(stackUsage, DB_SAVE_BOTH);
	}
	private void dbSetStackUsage(IStackUsage stackUsage, int ref) throws TresosDBException {
		// nothing to store on this side
	}
	/**
	 * This side has no column for the link. Losing the partner is handled by deleting this object,
	 * including its row and its custom attributes.
	 */
	private void dbUnsetStackUsage(IStackUsage stackUsage) {
		dbDelete();
	}

	/**
	 * Loads the stack usage link for all cached configurations at once. The join returns each
	 * stack usage with the id of the configuration that refers to it, and each pair sets
	 * m_stackUsage on that configuration. Slot 0 of the cache's loaded flags for this type stops
	 * later calls unless recurse is set.
	 */
	protected void dbLoadStackUsage(boolean recurse) throws TresosDBException {
		if (!dbIsPersistent())
			return;
					
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Once any instance has loaded this link kind, no instance queries it again unless
			// recurse is true. Flags 1 and 2 play the same role for the other two links.
			if (!recurse && cache.isLoaded(dbGetType(), 0))
				return;		
				
			// Load association
			List<String> dbLoadAttributesStackUsage = Arrays.asList(new String [] { "category", "uuid", "shortName", "averageMemoryConsumption", "minimumMemoryConsumption", "testPattern", "maximumMemoryConsumption", "memoryConsumption", "memoryConsumption" });
			PreparedStatement query = accessor.getPreparedStatement("HardwareConfiguration_dbLoadStackUsage");
			try {
				if (query == null) 
					query = accessor.createPreparedStatement("HardwareConfiguration_dbLoadStackUsage", 
							accessor.createSelectIdsFromJoin("CMN2_StackUsage", "ID", "StackUsage_Type", "CMN2_HardwareConfiguration", "ID", "HardwareConfiguration_StackUsage_ID", dbLoadAttributesStackUsage.toArray(new String[dbLoadAttributesStackUsage.size()])));

				List<Pair<Long, IStackUsage>> referencedIds = new ArrayList<Pair<Long, IStackUsage>>();
				AbstractStackUsage.dbClassLoadAbstractStackUsage(m_tresosDB, query, dbLoadAttributesStackUsage, recurse, referencedIds);

				// This object's partner is cleared first, so it stays null when no row refers to
				// it.
				m_stackUsage = null;
				
				boolean isDbClassLoadHardwareConfiguration = false;
				for (Pair<Long, IStackUsage> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IHardwareConfiguration other = (IHardwareConfiguration) cache.getEntity(dbGetType(), id);
					// A referring id missing from the cache triggers one load of all
					// configurations per call, after which the lookup is retried. Ids that are
					// still missing are skipped.
					if ((other == null) && !isDbClassLoadHardwareConfiguration) {
						HardwareConfiguration.dbClassLoadHardwareConfiguration(m_tresosDB, false);
						isDbClassLoadHardwareConfiguration = true;
						other = (IHardwareConfiguration) cache.getEntity(dbGetType(), id);
					}
					// Writes the field directly, not through the setter, so no checks, relinking
					// or saves run while loading.
					if (other instanceof lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.HardwareConfiguration) 
						((lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.HardwareConfiguration)other).m_stackUsage = (IStackUsage) referencedId.getLast();
				}
				
				// Marks the link kind loaded, even when the join returned no rows.
				cache.setLoaded(dbGetType(), 0);
				
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * Only a stored object with a partner reaches the inner call, which stores nothing from this
	 * side.
	 */
	protected void dbSaveStackUsage(int ref) throws TresosDBException {
		if (dbIsPersistent())
			if (m_stackUsage != null)
				dbSetStackUsage(m_stackUsage, ref);
	}

	protected void setExecutionTime_(IExecutionTime executionTime) {
		setExecutionTime(executionTime);
	}

	protected AbstractExecutionTime getExecutionTime_() {
		dbLoadExecutionTime(false);
		return (AbstractExecutionTime) m_executionTime;
	}

	/**
	 * Same steps and checks as setStackUsage, applied to the execution time link.
	 */
	public void setExecutionTime(IExecutionTime executionTime) throws TresosDBException {
		dbLoadExecutionTime(false);
		
		if (m_executionTime == executionTime)
			return; // already set

		checkSetExecutionTime(executionTime);
		
		nonRecursiveSetExecutionTime(executionTime);
	}
	/**
	 * Clearing this link also deletes this object, and taking a partner from another configuration
	 * deletes that configuration, just as for the stack usage link.
	 */
	public void nonRecursiveSetExecutionTime(IExecutionTime executionTime) throws TresosDBException {
		dbLoadExecutionTime(false);

		if (m_executionTime == executionTime)
			return; // already set
		
		IExecutionTime old = m_executionTime;
		if (old instanceof AbstractExecutionTime)
			((AbstractExecutionTime)old).nonRecursiveSetHardwareConfiguration(null);
		if (executionTime == null) {
			m_executionTime = null;
			dbUnsetExecutionTime(old);
			dbSetTresosDB(null);
		}
		m_executionTime = executionTime;
		if (m_executionTime != null) {
			if (m_executionTime.getHardwareConfiguration() instanceof lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.HardwareConfiguration)
				((lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.HardwareConfiguration)m_executionTime.getHardwareConfiguration()).nonRecursiveSetExecutionTime(null);
			if (m_executionTime instanceof AbstractExecutionTime)
				((AbstractExecutionTime)m_executionTime).nonRecursiveSetHardwareConfiguration(this);
			dbSetTresosDB(m_executionTime.dbGetTresosDB());
			dbSetExecutionTime(m_executionTime);
		}
	}
	private void checkSetExecutionTime(IExecutionTime executionTime) throws TresosDBException {
		if (executionTime == null)
			return;

		// check if parent is set
		if ((dbGetTresosDB() != null) && !modelHasParent()) 
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"); 

		// check if both entities are part of the same DB
		if ((dbGetTresosDB() != null) && (executionTime.dbGetTresosDB() != null) && (dbGetTresosDB() != executionTime.dbGetTresosDB()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllExecutionTime() throws TresosDBException {
		setExecutionTime(null);
	}

	public IExecutionTime getExecutionTime() throws TresosDBException {
		dbLoadExecutionTime(false);
		return m_executionTime;
	}
	public IExecutionTime getValidExecutionTime() throws TresosDBException {
		if (!isExecutionTimeValid()) 
			throw newInvalidQueryException("ExecutionTime");
		return getExecutionTime(); 
	}
	public boolean isExecutionTimeValid() throws TresosDBException {
		dbLoadExecutionTime(false);
		return (m_executionTime != null);
	}

	public boolean isExecutionTimeOptional() {
		return true;
	}

	private void dbSetExecutionTime(IExecutionTime executionTime) throws TresosDBException {
		dbSetExecutionTime(executionTime, DB_SAVE_BOTH);
	}
	private void dbSetExecutionTime(IExecutionTime executionTime, int ref) throws TresosDBException {
		// nothing to store on this side
	}
	private void dbUnsetExecutionTime(IExecutionTime executionTime) {
		dbDelete();
	}

	/**
	 * Uses loaded flag 1 and a join that reads four columns of the execution time. Otherwise it
	 * matches dbLoadStackUsage step for step.
	 */
	protected void dbLoadExecutionTime(boolean recurse) throws TresosDBException {
		if (!dbIsPersistent())
			return;
					
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (!recurse && cache.isLoaded(dbGetType(), 1))
				return;		
				
			// Load association
			List<String> dbLoadAttributesExecutionTime = Arrays.asList(new String [] { "category", "uuid", "shortName", "additionalInformation" });
			PreparedStatement query = accessor.getPreparedStatement("HardwareConfiguration_dbLoadExecutionTime");
			try {
				if (query == null) 
					query = accessor.createPreparedStatement("HardwareConfiguration_dbLoadExecutionTime", 
							accessor.createSelectIdsFromJoin("CMN2_ExecutionTime", "ID", "ExecutionTime_Type", "CMN2_HardwareConfiguration", "ID", "HardwareConfiguration_ExecutionTime_ID", dbLoadAttributesExecutionTime.toArray(new String[dbLoadAttributesExecutionTime.size()])));

				List<Pair<Long, IExecutionTime>> referencedIds = new ArrayList<Pair<Long, IExecutionTime>>();
				AbstractExecutionTime.dbClassLoadAbstractExecutionTime(m_tresosDB, query, dbLoadAttributesExecutionTime, recurse, referencedIds);

				m_executionTime = null;
				
				boolean isDbClassLoadHardwareConfiguration = false;
				for (Pair<Long, IExecutionTime> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IHardwareConfiguration other = (IHardwareConfiguration) cache.getEntity(dbGetType(), id);
					if ((other == null) && !isDbClassLoadHardwareConfiguration) {
						HardwareConfiguration.dbClassLoadHardwareConfiguration(m_tresosDB, false);
						isDbClassLoadHardwareConfiguration = true;
						other = (IHardwareConfiguration) cache.getEntity(dbGetType(), id);
					}
					if (other instanceof lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.HardwareConfiguration) 
						((lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.HardwareConfiguration)other).m_executionTime = (IExecutionTime) referencedId.getLast();
				}
				
				cache.setLoaded(dbGetType(), 1);
				
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	protected void dbSaveExecutionTime(int ref) throws TresosDBException {
		if (dbIsPersistent())
			if (m_executionTime != null)
				dbSetExecutionTime(m_executionTime, ref);
	}

	protected void setHeapUsage_(IHeapUsage heapUsage) {
		setHeapUsage(heapUsage);
	}

	protected AbstractHeapUsage getHeapUsage_() {
		dbLoadHeapUsage(false);
		return (AbstractHeapUsage) m_heapUsage;
	}

	public void setHeapUsage(IHeapUsage heapUsage) throws TresosDBException {
		dbLoadHeapUsage(false);
		
		if (m_heapUsage == heapUsage)
			return; // already set

		checkSetHeapUsage(heapUsage);
		
		nonRecursiveSetHeapUsage(heapUsage);
	}
	/**
	 * Same ordering as nonRecursiveSetStackUsage: the old partner is unlinked first, a null value
	 * deletes this object, and a new partner is first taken from its previous configuration.
	 */
	public void nonRecursiveSetHeapUsage(IHeapUsage heapUsage) throws TresosDBException {
		dbLoadHeapUsage(false);

		if (m_heapUsage == heapUsage)
			return; // already set
		
		IHeapUsage old = m_heapUsage;
		if (old instanceof AbstractHeapUsage)
			((AbstractHeapUsage)old).nonRecursiveSetHardwareConfiguration(null);
		if (heapUsage == null) {
			m_heapUsage = null;
			dbUnsetHeapUsage(old);
			dbSetTresosDB(null);
		}
		m_heapUsage = heapUsage;
		if (m_heapUsage != null) {
			if (m_heapUsage.getHardwareConfiguration() instanceof lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.HardwareConfiguration)
				((lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.HardwareConfiguration)m_heapUsage.getHardwareConfiguration()).nonRecursiveSetHeapUsage(null);
			if (m_heapUsage instanceof AbstractHeapUsage)
				((AbstractHeapUsage)m_heapUsage).nonRecursiveSetHardwareConfiguration(this);
			dbSetTresosDB(m_heapUsage.dbGetTresosDB());
			dbSetHeapUsage(m_heapUsage);
		}
	}
	private void checkSetHeapUsage(IHeapUsage heapUsage) throws TresosDBException {
		if (heapUsage == null)
			return;

		// check if parent is set
		if ((dbGetTresosDB() != null) && !modelHasParent()) 
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"); 

		// check if both entities are part of the same DB
		if ((dbGetTresosDB() != null) && (heapUsage.dbGetTresosDB() != null) && (dbGetTresosDB() != heapUsage.dbGetTresosDB()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllHeapUsage() throws TresosDBException {
		setHeapUsage(null);
	}

	public IHeapUsage getHeapUsage() throws TresosDBException {
		dbLoadHeapUsage(false);
		return m_heapUsage;
	}
	public IHeapUsage getValidHeapUsage() throws TresosDBException {
		if (!isHeapUsageValid()) 
			throw newInvalidQueryException("HeapUsage");
		return getHeapUsage(); 
	}
	public boolean isHeapUsageValid() throws TresosDBException {
		dbLoadHeapUsage(false);
		return (m_heapUsage != null);
	}

	public boolean isHeapUsageOptional() {
		return true;
	}

	private void dbSetHeapUsage(IHeapUsage heapUsage) throws TresosDBException {
		dbSetHeapUsage(heapUsage, DB_SAVE_BOTH);
	}
	private void dbSetHeapUsage(IHeapUsage heapUsage, int ref) throws TresosDBException {
		// nothing to store on this side
	}
	private void dbUnsetHeapUsage(IHeapUsage heapUsage) {
		dbDelete();
	}

	/**
	 * Uses loaded flag 2 and the heap usage join. Otherwise it matches dbLoadStackUsage, including
	 * the single full reload when a referring id is not cached.
	 */
	protected void dbLoadHeapUsage(boolean recurse) throws TresosDBException {
		if (!dbIsPersistent())
			return;
					
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (!recurse && cache.isLoaded(dbGetType(), 2))
				return;		
				
			// Load association
			List<String> dbLoadAttributesHeapUsage = Arrays.asList(new String [] { "category", "uuid", "shortName", "testPattern", "averageMemoryConsumption", "maximumMemoryConsumption", "minimumMemoryConsumption", "memoryConsumption", "memoryConsumption" });
			PreparedStatement query = accessor.getPreparedStatement("HardwareConfiguration_dbLoadHeapUsage");
			try {
				if (query == null) 
					query = accessor.createPreparedStatement("HardwareConfiguration_dbLoadHeapUsage", 
							accessor.createSelectIdsFromJoin("CMN2_HeapUsage", "ID", "HeapUsage_Type", "CMN2_HardwareConfiguration", "ID", "HardwareConfiguration_HeapUsage_ID", dbLoadAttributesHeapUsage.toArray(new String[dbLoadAttributesHeapUsage.size()])));

				List<Pair<Long, IHeapUsage>> referencedIds = new ArrayList<Pair<Long, IHeapUsage>>();
				AbstractHeapUsage.dbClassLoadAbstractHeapUsage(m_tresosDB, query, dbLoadAttributesHeapUsage, recurse, referencedIds);

				m_heapUsage = null;
				
				boolean isDbClassLoadHardwareConfiguration = false;
				for (Pair<Long, IHeapUsage> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IHardwareConfiguration other = (IHardwareConfiguration) cache.getEntity(dbGetType(), id);
					if ((other == null) && !isDbClassLoadHardwareConfiguration) {
						HardwareConfiguration.dbClassLoadHardwareConfiguration(m_tresosDB, false);
						isDbClassLoadHardwareConfiguration = true;
						other = (IHardwareConfiguration) cache.getEntity(dbGetType(), id);
					}
					if (other instanceof lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.HardwareConfiguration) 
						((lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.HardwareConfiguration)other).m_heapUsage = (IHeapUsage) referencedId.getLast();
				}
				
				cache.setLoaded(dbGetType(), 2);
				
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	protected void dbSaveHeapUsage(int ref) throws TresosDBException {
		if (dbIsPersistent())
			if (m_heapUsage != null)
				dbSetHeapUsage(m_heapUsage, ref);
	}

	/**
	 * Returns ten parent interface types as a new fixed-size list on each call.
	 */
	static public List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] {
			IARPackage.class, 
			IAUTOSAR.class, 
			IEcuResourceEstimation.class, 
			IExecutionTime.class, 
			IHeapUsage.class, 
			IImplementation.class, 
			IResourceConsumption.class, 
			IStackUsage.class, 
			ISystem.class, 
			ISystemMapping.class 
		});
	}

	// AUTOSAR model specific methods
	public IClassEntity modelGetParent() {
		// Tries the links in a fixed order (stack usage, execution time, heap usage) and returns
		// the first one set. Each getter may load its link from the database. Example: with only a
		// heap usage set, the first two lookups give null and the heap usage is returned.
		IClassEntity parent;
		parent = (IClassEntity) getStackUsage();
		if (parent != null)  
			return parent;
		parent = (IClassEntity) getExecutionTime();
		if (parent != null)  
			return parent;
		parent = (IClassEntity) getHeapUsage();
		if (parent != null)  
			return parent;
		return null;
	}
	/**
	 * This check can also trigger lazy loads. It decides whether the checkSet methods accept a new
	 * partner.
	 */
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	public IClassEntity newInstance() {
		return new HardwareConfiguration();
	}

	// --- Child operations ---
	public String modelGetName(IClassEntity entity) {
		// Configurations have no children. Names are null and child lists are empty, and every
		// named child query below throws for any name, since only the default branch exists.
		return null;
	}
	public boolean modelAcceptsChilds() {
		return false;
	}
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}	
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	public Class<?> modelGetChildType(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
		
	// --- Association operations ---
	public List<String> modelGetReferenceNames() {
		// There are no references either. modelGetReferences(String) and every named reference
		// query throw for any name.
		return Collections.emptyList();
	}
	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}	
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}			
	}
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}			
	}		

	// --- Attribute operations ---
	static private List<String> s_modelAttributeNames = null;
	/**
	 * The name list is built on the first call and then shared by all instances as an unmodifiable
	 * list. Its order matches the columns used by dbLoad and dbSave.
	 */
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String [] {
					"additionalInformation", 
					"processorSpeed", 
					"processorMode" 
			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	/**
	 * Returns an empty list for an invalid attribute and a one-element list otherwise. Unknown
	 * names throw.
	 */
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch (name) {
			case "additionalInformation":
				if (isAdditionalInformationValid()) 
					results.add(getAdditionalInformation());
				break;
			case "processorSpeed":
				if (isProcessorSpeedValid()) 
					results.add(getProcessorSpeed());
				break;
			case "processorMode":
				if (isProcessorModeValid()) 
					results.add(getProcessorMode());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
		}
		return results;
	}
	/**
	 * Skips invalid attributes, so positions are not fixed. With only processorMode set, the list
	 * holds just that one value, at index 0.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isAdditionalInformationValid()) 
			results.add(getAdditionalInformation());
		if (isProcessorSpeedValid()) 
			results.add(getProcessorSpeed());
		if (isProcessorModeValid()) 
			results.add(getProcessorMode());
		return results;
	}	
	/**
	 * Each attribute is single-valued, so adding replaces the current value and saves it at once.
	 * The value must be a String or null, and null makes the attribute invalid. Any other type
	 * fails the cast.
	 */
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
			case "additionalInformation":
				setAdditionalInformation((String) value);
				break;
			case "processorSpeed":
				setProcessorSpeed((String) value);
				break;
			case "processorMode":
				setProcessorMode((String) value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
		}
	}	
	/**
	 * The value argument is ignored. The attribute is set invalid, and NULL is saved when the
	 * object is stored.
	 */
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
			case "additionalInformation":
				setAdditionalInformationInvalid();
				break;
			case "processorSpeed":
				setProcessorSpeedInvalid();
				break;
			case "processorMode":
				setProcessorModeInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
		}
	}	
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
			case "additionalInformation":
				return true;
			case "processorSpeed":
				return true;
			case "processorMode":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
		}
	}
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
			case "additionalInformation":
				return String.class;
			case "processorSpeed":
				return String.class;
			case "processorMode":
				return String.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
		}		
	}

	/**
	 * Only verifiers derived from AbstractVerifier perform the check. A null or other verifier is
	 * reported in status when status is given, and ignored otherwise.
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {

		// Delegate to the verifier; report a missing or incompatible verifier in the status

		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier)verifier).verifyHardwareConfiguration(this, status);
		} else if (verifier == null) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.HardwareConfiguration"));
		} else {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.HardwareConfiguration"));
		}
	}

	/**
	 * Looked up by the factory's model type and the fixed entity name HardwareConfiguration, not
	 * by the runtime class, so a subclass gets the same definitions.
	 */
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "HardwareConfiguration");
	}

	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "HardwareConfiguration", attributeName);
	}
	
}
