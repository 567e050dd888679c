/*
 * Maps one time value with an optional tolerance child onto rows of SYS_TimeRangeType, and keeps
 * it linked to whichever cyclic, event-controlled or request-controlled timing owns it. Static
 * class loaders run a query and reuse instances from the accessor's persistent entity cache, so
 * each row id maps to one object, and they can optionally load related objects too. Instance
 * loaders fill one relation for all cached instances at once, then mark it loaded in the cache so
 * later reads skip the query. Setters change memory and immediately call dbSave, which inserts or
 * updates the row inside a transaction it opens only when none is active. Clearing an owner
 * relation deletes this entity, while the tolerance link is stored as an owner column in the
 * tolerance table; the model methods expose the child "tolerance" and the attribute "value" by
 * name.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.timing;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ICyclicTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.IEventControlledTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.IRequestControlledTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITimeRangeType;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITimeRangeTypeTolerance;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeFalseTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * class TimeRangeType
 */
public class TimeRangeType extends AbstractARObject implements IPersistentEntity, ITimeRangeType, IConstants, IModelElementNames {

	
	/**
	 * Default constructor
	 */
	public TimeRangeType() {
		
		
	}
	
	/**
	 * Reports the public interface as the model type, while dbGetType below returns the
	 * implementation class, which is the key used for cache lookups and for the per-relation
	 * loaded flags.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return ITimeRangeType.class;
	}
	
	@Override
	public Class<?> dbGetType() {
		return TimeRangeType.class;
	}
	
	/**
	 * Constructor to instantiate object only with database ID
	 * @param tresosDB
	 * @param id
	 */
	@Deprecated
	public TimeRangeType(TresosDB tresosDB, long id) {
		// The id and database are set before dbLoad, which throws if the id is negative or the
		// database is null, and which then runs its own select for the value column.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Constructor to instantiate object with database ID 
	 * @param tresosDB
	 * @param id
	 * @param result
	 * @param attributes attributes referred to by result
	 */
	@Deprecated
	public TimeRangeType(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Reads the value from the caller's current row instead of querying; the caller must
		// already have moved result onto that row, and attributes must list the selected columns
		// that follow ID.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
	// Returns when the database is unchanged, which also ends any propagation cycle; otherwise the
	// new database is passed down to the tolerance child, but not up to the owning timing.
	if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
		if (m_tolerance != null) {
			((AbstractARObject) m_tolerance).dbSetTresosDB(tresosDB);
		}		
	}
	
	
	
	/**
	 * Loads every TimeRangeType row. The id-only select is built once and kept under its name in
	 * the accessor, and each id becomes an instance through the cache-aware creator, which for an
	 * id not yet cached runs its own single-row query. A failed query gives an empty set, with the
	 * error queued on the database.
	 */
	public static LinkedHashSet<ITimeRangeType> dbClassLoadTimeRangeType(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("TimeRangeType_selectIds"); 
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("TimeRangeType_selectIds",
					accessor.createSelectIds("SYS_TimeRangeType", "ID", null, null));
		}
		return dbClassLoadTimeRangeType(tresosDB, selectIds, null, recurse);
	}
		
	/**
	 * Loads one instance by id. The statement is registered anew on each call rather than fetched
	 * first like the other statements, then bound to the id and run through the set-based loader;
	 * the first element is returned, or null when the row is missing.
	 */
	public static ITimeRangeType dbClassLoadTimeRangeType(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement(
						"TimeRangeType_selectClassById",
						accessor.createSelectRowById("SYS_TimeRangeType", "ID", null, null));
		
		try {
			// A failure while binding the id is queued on the database and null is returned
			// instead of an exception.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ITimeRangeType> loadedClasses = dbClassLoadTimeRangeType(tresosDB, selectClassById, null, recurse);
		// The set holds at most the one row selected by id, so its first element is the result.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}
	
	/**
	 * Overload that does not collect owner ids, delegating with a null list.
	 */
	public static LinkedHashSet<ITimeRangeType> dbClassLoadTimeRangeType(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		return dbClassLoadTimeRangeType(tresosDB, statement, attributes, recurse, null);
	}
	 
	/**
	 * Shared loader behind all class loaders. The query runs while holding the accessor's lock, so
	 * rows are read without other statements interleaving; the set keeps query order and drops
	 * repeated instances. When referingIds is given, each row's last column is read as the id of
	 * the referring entity and paired with the instance, so queries passed with such a list must
	 * select the owner id last.
	 */
	public static LinkedHashSet<ITimeRangeType> dbClassLoadTimeRangeType(TresosDB tresosDB, PreparedStatement statement,
		List<String> attributes, boolean recurse, List<Pair<Long, ITimeRangeType>> referingIds) { 
	LinkedHashSet<ITimeRangeType> classes = new LinkedHashSet<>();
		
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					// A failing executeQuery ends the load early with the set still empty, and the
					// error is queued rather than thrown.
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// -1 marks that no owner column is read; the count is fetched only when pairs are
				// collected, e.g. a query returning ID, value and owner id gives 3, so the owner
				// id is read from column 3.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ITimeRangeType o = dbClassLoadCreateClassTimeRangeType(tresosDB, result, attributes);
					// A null here means the creator queued an SQL error for this row; the row is
					// skipped and the remaining rows still load.
					if (o == null) {
						continue;
					}
					classes.add(o);
					
					if (referingIds != null) {
						referingIds.add(new Pair(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced objects are loaded only after the result set is closed and the lock block
			// is left, since each dbLoadReferenced call issues further queries of its own.
			if (recurse) {
				for (ITimeRangeType o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Creates a TimeRangeType.
	 * If the class already exists in the cache the appropriate instance is returned.
	 * If not a new instance is created and the cache is updated.
	 * @throws TresosDBException 
	 */
	private static ITimeRangeType dbClassLoadCreateClassTimeRangeType(TresosDB tresosDB, ResultSet result,  List<String> attributes) throws TresosDBException {
		try {
			// Column 1 always holds the ID. The cache is consulted first so every id maps to a
			// single instance; a new instance enters the cache only after its constructor has
			// loaded its value.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ITimeRangeType o = (ITimeRangeType) accessor.getPersistentEntityCache().getEntity(TimeRangeType.class, id);
			if (o == null) {
				// Without an attribute list the constructor queries the row itself; with one, it
				// reads the value from the row the loader is currently on.
				if (attributes == null) {
					o = new TimeRangeType(tresosDB, id);
				} else {
					o = new TimeRangeType(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}	
	
	@Override
	public boolean dbLoad() throws TresosDBException {
		// Null arguments make the two-argument dbLoad run its own single-attribute query.
		return dbLoad(null, null);
	}
	
	/**
	 * Fills the value from a row. If either argument is null it selects the value column for
	 * m_dbId itself and closes that result afterwards; a result set supplied by the caller is left
	 * open for the caller to advance. Returns false when no row exists or a query fails, with the
	 * error queued on the database.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// our id must be set
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		
		// but also our tresosDB
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
	
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("TimeRangeType_selectClassSingleAttributes");
				/** all single attributes **/
				String[] attrs = {"value"};
	
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("TimeRangeType_selectClassSingleAttributes", 
								accessor.createSelectRowById("SYS_TimeRangeType", "ID", null, attrs));
					}
					// The attribute list is replaced so that the column lookup below works the
					// same way for own and supplied result sets.
					attributes = Arrays.asList(attrs);
					
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// next() moves onto the single row; when no row exists for this id nothing is
					// loaded and false is returned.
					if (result == null || !result.next()) {
						return false;
					}
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			// JDBC columns start at 1 and column 1 is the ID, so an attribute at list index i is
			// read from column i + 2; with attributes [value] the value comes from column 2.
			try {
				// While m_dbLoop is set, dbSave returns at once, so the setValue or
				// setValueInvalid call below changes only memory and does not write back the row
				// being read; the finally block clears the flag even when reading fails.
				m_dbLoop = true;
				// now the attributes
				{
					/** get index of value **/
					int idx = attributes.indexOf("value") + 2; //ID is not mapped
		
					/** null attributes are handled here at once **/
			
					if (result.getMetaData().getColumnType(idx) != Types.NULL) {
						/** set with member functions **/
						setValue(result.getDouble(idx));
					} else {
						// The value is marked invalid rather than keeping whatever number was held
						// before, so getters and saves treat it as absent.
						setValueInvalid();
					}
				}
				
				if (ownQuery) {
					/** query was done here **/
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			
			/** now custom attributes also loaded **/		
			m_customAttributes = null;
			
			return true;
		}
	}
	
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Loads all five relations without forcing, so each one already marked loaded in the cache
		// is skipped without a query.
		dbLoadTolerance(false);
		dbLoadCyclicTimingOfRepeatingTime(false);
		dbLoadCyclicTimingOfStartingTime(false);
		dbLoadEventControlledTiming(false);
		dbLoadRequestControlledTiming(false);
	}
					
	/**
	 * No-argument form used by the setters. It writes only when the object already belongs to a
	 * database and has a row id, so changes to an unsaved object stay in memory until a save with
	 * a database inserts it.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		
		// if we are not in our own tresosDB or there is nothing by id >= 0
		if (m_tresosDB == null || m_dbId < 0) return;
		
		dbSave(null, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * Writes this entity and, depending on the refs bits, its associations. An associations-only
	 * save needs an existing row id; otherwise a missing id leads to an insert and an existing one
	 * to an update of the value column. Failures are queued on the database rather than thrown,
	 * and the method then returns early.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if (m_dbLoop) {
			return;
		}
	
		// Argument check
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB 
			&& m_dbId >= 0) {
			// An object that already has a row in one database cannot be saved into a different
			// one.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must share at least one bit with DB_SAVE_BOTH; for example 0 is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		
		// do we need to store?
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
	
		// determine our tresosDB
		if (tresosDB == null) {
			// A null argument reuses the current database; otherwise the argument is adopted,
			// which the check above allows only when no row exists yet or the databases match.
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		
		{
			// our parent (if any) must have tresosDB set
			IEntity parentEntity = (IEntity) modelGetParent();
			// The parent is resolved through the lazy relation getters, and it must already belong
			// to the same database or the save is refused.
			if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
			}
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only when none is active, so nested saves join the caller's
		// transaction and only the outermost call commits.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			// start safe operation
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			
			// save the references only
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				
				// For the four timing owners this side stores nothing, so in practice only the
				// tolerance link is written by these calls.
				dbSaveTolerance(DB_SAVE_ASSOCIATIONS);
				dbSaveCyclicTimingOfRepeatingTime(DB_SAVE_ASSOCIATIONS);
				dbSaveCyclicTimingOfStartingTime(DB_SAVE_ASSOCIATIONS);
				dbSaveEventControlledTiming(DB_SAVE_ASSOCIATIONS);
				dbSaveRequestControlledTiming(DB_SAVE_ASSOCIATIONS);
			} else {
				if (m_dbId < 0) {
					// Statements are looked up by name and created only once, then reused by every
					// instance of this type.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("TimeRangeType_insertSingleAttributes");
					try {
						/** insert single attributes **/
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("TimeRangeType_insertSingleAttributes", 
									accessor.createInsertRow("SYS_TimeRangeType", null, new String[]{"value"}));
						} 
						/** set attributes by simple types,derived ones and string **/
						if (isValueValid()) {
							// An invalid value is written as SQL NULL; parameter 1 is the only
							// column of the insert.
							insertSingleAttributes.setDouble(1, getValue());
						} else {
							insertSingleAttributes.setNull(1, Types.DOUBLE);
						}
						/** execute it **/
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						// Any count other than one inserted row counts as failure. Returning here
						// leaves the transaction open, so the finally block rolls it back when
						// this call began it, and m_dbId stays negative.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						} else {
							/** set id **/
							m_dbId = accessor.queryId();
						}
					} catch (TresosDBException e) {
						// The exception is queued instead of propagated; the finally block still
						// rolls back a transaction this call opened.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}			
					/** now custom attributes also saved **/		
					dbSaveCustomAttributes();
					
					// The entity is cached only once it has an id, since the cache is keyed by
					// type and id.
					accessor.getPersistentEntityCache().addEntity(this);
					
					// The tolerance is saved next so its owner column can point at the id just
					// assigned.
					dbSaveTolerance(DB_SAVE_ENTITY);
					// With DB_SAVE_BOTH the associations follow in the same transaction; the
					// timing owners contribute no writes.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveTolerance(DB_SAVE_ASSOCIATIONS);
						dbSaveCyclicTimingOfRepeatingTime(DB_SAVE_ASSOCIATIONS);
						dbSaveCyclicTimingOfStartingTime(DB_SAVE_ASSOCIATIONS);
						dbSaveEventControlledTiming(DB_SAVE_ASSOCIATIONS);
						dbSaveRequestControlledTiming(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("TimeRangeType_updateSingleAttributes");
					try {
						/** update single attributes **/
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("TimeRangeType_updateSingleAttributes", 
									accessor.createUpdateRow("SYS_TimeRangeType", "ID", null, new String[]{"value"}));
						} 
						/** set attributes by simple types,derived ones and string **/
						if (isValueValid()) {
							updateSingleAttributes.setDouble(1, getValue());
						} else {
							updateSingleAttributes.setNull(1, Types.DOUBLE);
						}
						// Parameter order follows the update statement: the value column first,
						// then the ID in the where clause, so row 42 is updated after setLong(2,
						// 42).
						updateSingleAttributes.setLong(2, m_dbId);
						/** execute it **/
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_TimeRangeType"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}	
				}
			}
			// Commits only when this call began the transaction; otherwise the caller decides.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			// Also reached after a commit, when hasTransaction on the accessor is then false, so
			// the rollback only happens when this call began a transaction that an early return or
			// exception left open.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting an entity that has no row does nothing.
		if (!dbIsPersistent()) {
			return;
		}
		
		// remove all references from others to us
		unsetAllTolerance();
		// Clearing an owner relation goes through its dbUnset method, which calls dbDelete again;
		// the nested call removes the row and the cache entry, so the check below stops this outer
		// call.
		unsetAllCyclicTimingOfRepeatingTime();
		unsetAllCyclicTimingOfStartingTime();
		unsetAllEventControlledTiming();
		unsetAllRequestControlledTiming();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		/** custom attributes are deleted too **/		
		dbDeleteCustomAttributes();
	
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				// A failed delete statement is queued, yet the transaction is still committed and
				// the instance is still dropped from the cache below.
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("TimeRangeType_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("TimeRangeType_removeSingleAttributes", 
							accessor.deleteRowById("SYS_TimeRangeType", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	
		// do our own deletion after children and references
		
		accessor.getPersistentEntityCache().removeEntity(this);
		
		// discard our tresosDB
		m_tresosDB = null;
		// An id of -1 marks the instance as unsaved, so a later save with a database inserts a new
		// row.
		m_dbId = -1;		
	}
	
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	
	/**
	 * contains value 
	 */
	protected double m_value;
	/**
	 * Bit 0 (0x1) records whether m_value holds a set value: setValue sets it and setValueInvalid
	 * clears it, e.g. the mask goes 0 to 1 after setValue(2.5) and back to 0 after
	 * setValueInvalid().
	 */
	private long m_validMask = 0;
	
	
	/**
	 * contains tolerance 
	 */
	private ITimeRangeTypeTolerance m_tolerance = null;
	
	/**
	 * contains cyclicTimingOfRepeatingTime 
	 */
	private ICyclicTiming m_cyclicTimingOfRepeatingTime = null;
	
	/**
	 * contains cyclicTimingOfStartingTime 
	 */
	private ICyclicTiming m_cyclicTimingOfStartingTime = null;
	
	/**
	 * contains eventControlledTiming 
	 */
	private IEventControlledTiming m_eventControlledTiming = null;
	
	/**
	 * contains requestControlledTiming 
	 */
	private IRequestControlledTiming m_requestControlledTiming = null;
	

	/**
	 * Marks the value valid and writes it through dbSave; during dbLoad the loop flag makes that
	 * save a no-op, and for an unsaved object the value stays in memory only.
	 */
	@Override
	public synchronized void setValue(double value) throws TresosDBException {
		m_value = value;
		m_validMask |= 0x1l;
		dbSave();
	}
	
	@Override
	public synchronized double getValue() {
		return m_value;
	}
	
	@Override
	public synchronized boolean isValueValid() {
		return (m_validMask & 0x1l) == 0x1l;
	}
	
	@Override
	public synchronized boolean isValueOptional() {
		return true;
	}
	
	/**
	 * Clears only the valid bit; m_value keeps its old number, but saves store SQL NULL and the
	 * model getters report no value.
	 */
	@Override
	public synchronized void setValueInvalid() throws TresosDBException {
		m_validMask &= ~0x1l;
		dbSave();
	}
	
	
	/**
	 * Protected pass-through to setTolerance with the same checks.
	 */
	protected void setTolerance_(ITimeRangeTypeTolerance tolerance) {
		setTolerance(tolerance);
	}
	
	/**
	 * Loads the relation before reading, so the cast sees the stored tolerance; the result is null
	 * when none is set.
	 */
	protected AbstractTimeRangeTypeTolerance getTolerance_() {
		dbLoadTolerance(false);
		return (AbstractTimeRangeTypeTolerance) m_tolerance;
	}
	
	/**
	 * The link itself is made by the tolerance's nonRecursiveSetTimeRangeType, which receives this
	 * or null. The null branch is only reached while a tolerance is set, because an equal null
	 * returns early above.
	 */
	@Override
	public void setTolerance(ITimeRangeTypeTolerance tolerance) throws TresosDBException {
		dbLoadTolerance(false);
		if (m_tolerance == tolerance) return;
		checkSetTolerance(tolerance);
		if (tolerance == null) {
			((AbstractTimeRangeTypeTolerance)m_tolerance).nonRecursiveSetTimeRangeType(null);
		} else {
			((AbstractTimeRangeTypeTolerance)tolerance).nonRecursiveSetTimeRangeType(this);
		}		
	}
	
	/**
	 * Assigns the field and, for a non-null tolerance, writes its owner column; clearing writes
	 * nothing from this side.
	 */
	public void nonRecursiveSetTolerance(ITimeRangeTypeTolerance tolerance) throws TresosDBException {
	dbLoadTolerance(false);
		if (m_tolerance == tolerance) return;
		m_tolerance = tolerance;
		if (m_tolerance != null) {
			dbSetTolerance(m_tolerance);
		}		
	}
	
	/**
	 * Refuses a tolerance that already belongs to a database but has no parent, since that makes
	 * it a root entity, and one from another database; null always passes.
	 */
	private void checkSetTolerance(ITimeRangeTypeTolerance tolerance) throws TresosDBException {
		if (tolerance == null) return;
	      IClassEntity parent = ((IClassEntity) tolerance).modelGetParent();
	      // check whether tolerance is added only as child, i.e. have a parent
	      if (tolerance.dbGetTresosDB() != null && parent == null) {
	        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
	      }
	      // no containment allowed beyond TresosDB boundaries, so they should be in the same
	      if (dbGetTresosDB() != null && tolerance.dbGetTresosDB() != null && dbGetTresosDB() != tolerance.dbGetTresosDB()) {
	        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	      }
	      
	}
	protected void unsetAllTolerance() throws TresosDBException {
		setTolerance(null);
	}	
	
	@Override
	public ITimeRangeTypeTolerance getTolerance() throws TresosDBException {
		dbLoadTolerance(false);
		return m_tolerance;
	}
	
	@Override
	public boolean isToleranceValid() throws TresosDBException {
		dbLoadTolerance(false);
		return m_tolerance != null;
	}
	
	@Override
	public boolean isToleranceOptional() {
		return true;
	}
	
	
	private void dbSetTolerance(ITimeRangeTypeTolerance tolerance) throws TresosDBException {
		dbSetTolerance(tolerance, DB_SAVE_BOTH);
	}
	
	/**
	 * Runs only when this entity has a row. An unsaved tolerance is saved into this database first
	 * so it gets an id, and an associations-only save is passed on to it; then its row in
	 * SYS_TimeRangeTypeTolerance gets the owner column set to m_dbId. Errors are queued, not
	 * thrown.
	 */
	private void dbSetTolerance(ITimeRangeTypeTolerance tolerance, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// store other if not already persistent
				if (!tolerance.dbIsPersistent()) {
					((IPersistentEntity)tolerance).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS){
					// references only, so save again
					((IPersistentEntity)tolerance).dbSave(m_tresosDB, ref);
				}
				long otherId = tolerance.dbGetId();
				// update link
				PreparedStatement query = accessor.getPreparedStatement("TimeRangeType_dbSetTolerance");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("TimeRangeType_dbSetTolerance", 
								accessor.createUpdateRow("SYS_TimeRangeTypeTolerance", "ID", null, new String[] {"TimeRangeTypeTolerance_TimeRangeType_ID"}));
					}
					// Parameter 1 is the new owner id, parameter 2 the tolerance row id used in
					// the where clause.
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
	
	/**
	 * Loads the tolerance link for all TimeRangeType instances in one query rather than for this
	 * one alone. Slot 0 of this type's loaded flags in the cache marks the relation done, so later
	 * calls return at once unless recurse forces a reload.
	 */
	protected void dbLoadTolerance(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 0)) {
					return;
				}
				List<String> dbLoadAttributesTolerance = Arrays.asList(
					"absolute",
					"relative");
				PreparedStatement query = accessor.getPreparedStatement("TimeRangeType_dbLoadTolerance");
				try {
					// get referenced objects
					if (query == null) {
						query = accessor.createPreparedStatement("TimeRangeType_dbLoadTolerance", 
							accessor.createSelectRow(
								"SYS_TimeRangeTypeTolerance",
								"ID", "TimeRangeTypeTolerance_Type",
								"TimeRangeTypeTolerance_TimeRangeType_ID",
								dbLoadAttributesTolerance.toArray(new String[dbLoadAttributesTolerance.size()])));
					} 
					// Each pair holds the owning TimeRangeType id, read from the last selected
					// column, and the loaded tolerance.
					List<Pair<Long, ITimeRangeTypeTolerance>> referencedIds = new ArrayList<>();
					AbstractTimeRangeTypeTolerance.dbClassLoadAbstractTimeRangeTypeTolerance(m_tresosDB, query, dbLoadAttributesTolerance, recurse, referencedIds);
					// loop over owners and set reference
					ITimeRangeType other;
					// Cleared first so this instance ends with null when no tolerance row points
					// at it.
					m_tolerance = null;
					boolean isDbClassLoadTimeRangeType = false;
					for (Pair<Long, ITimeRangeTypeTolerance> referencedId : referencedIds) {
						final long id = referencedId.getFirst();
						other = (ITimeRangeType) cache.getEntity(dbGetType(), id);						
						// On the first owner missing from the cache, all TimeRangeType rows are
						// loaded once; later misses are not retried, so such an owner stays
						// unresolved and its pair is skipped.
						if (other == null && !isDbClassLoadTimeRangeType) {
							dbClassLoadTimeRangeType(m_tresosDB, false);
							isDbClassLoadTimeRangeType = true;
							other = (ITimeRangeType) cache.getEntity(dbGetType(), id);
						}
						// The field is set directly, bypassing the setter's checks and saves,
						// because the link already exists in the database.
						if (other instanceof TimeRangeType) {
							((TimeRangeType)other).m_tolerance = referencedId.getLast();
						}
					}
					// If the query throws, the flag stays unset, so the next access tries the load
					// again.
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	/**
	 * Re-links the current tolerance with the given save mode; without a row or a tolerance
	 * nothing happens.
	 */
	protected void dbSaveTolerance(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_tolerance != null) {
			dbSetTolerance(m_tolerance, ref);
		}
	}
	
	
	/**
	 * Protected pass-through to the public setter.
	 */
	protected void setCyclicTimingOfRepeatingTime_(ICyclicTiming cyclicTimingOfRepeatingTime) {
		setCyclicTimingOfRepeatingTime(cyclicTimingOfRepeatingTime);
	}
	
	protected CyclicTiming getCyclicTimingOfRepeatingTime_() {
		dbLoadCyclicTimingOfRepeatingTime(false);
		return (CyclicTiming) m_cyclicTimingOfRepeatingTime;
	}
	
	@Override
	public void setCyclicTimingOfRepeatingTime(ICyclicTiming cyclicTimingOfRepeatingTime) throws TresosDBException {
		// After loading the relation an unchanged owner is ignored; otherwise the new owner is
		// checked and then linked.
		dbLoadCyclicTimingOfRepeatingTime(false);
		if (m_cyclicTimingOfRepeatingTime == cyclicTimingOfRepeatingTime) return;
		checkSetCyclicTimingOfRepeatingTime(cyclicTimingOfRepeatingTime);
		nonRecursiveSetCyclicTimingOfRepeatingTime(cyclicTimingOfRepeatingTime);			

	}
	
	/**
	 * Moves this entity under a CyclicTiming as its repeating time. The old owner first drops its
	 * back reference. Clearing the owner deletes this entity through dbUnset and drops its
	 * database. For a new owner, its previous repeating time is detached first, which deletes that
	 * entity in turn, before the owner points at this and this adopts the owner's database.
	 */
	public void nonRecursiveSetCyclicTimingOfRepeatingTime(ICyclicTiming cyclicTimingOfRepeatingTime) throws TresosDBException {
		dbLoadCyclicTimingOfRepeatingTime(false);
		if (m_cyclicTimingOfRepeatingTime == cyclicTimingOfRepeatingTime) return;
		ICyclicTiming old = m_cyclicTimingOfRepeatingTime;
		if (old instanceof CyclicTiming) {
			((CyclicTiming) old).nonRecursiveSetRepeatingTime(null);
		}
		if (cyclicTimingOfRepeatingTime == null) {
			m_cyclicTimingOfRepeatingTime = null;
			dbUnsetCyclicTimingOfRepeatingTime(old);	
			dbSetTresosDB(null);	
		}
		// For a null argument this repeats the clearing above and the block below is skipped.
		m_cyclicTimingOfRepeatingTime = cyclicTimingOfRepeatingTime;
		if (m_cyclicTimingOfRepeatingTime != null) {
				
			// we have to take care of parents and children:
			if (m_cyclicTimingOfRepeatingTime.getRepeatingTime() instanceof TimeRangeType) {
				((TimeRangeType)m_cyclicTimingOfRepeatingTime.getRepeatingTime()).nonRecursiveSetCyclicTimingOfRepeatingTime(null);
			}
			if (m_cyclicTimingOfRepeatingTime instanceof CyclicTiming) {
				((CyclicTiming) m_cyclicTimingOfRepeatingTime).nonRecursiveSetRepeatingTime(this);
			}
			// Adopting the owner's database also passes it down to the tolerance child.
			dbSetTresosDB(m_cyclicTimingOfRepeatingTime.dbGetTresosDB());
			
			dbSetCyclicTimingOfRepeatingTime(m_cyclicTimingOfRepeatingTime);
		}		
	}
	
	/**
	 * Rejects linking an entity that has a database but no owner, treating it as a root, and an
	 * owner from another database; clearing with null always passes.
	 */
	private void checkSetCyclicTimingOfRepeatingTime(ICyclicTiming cyclicTimingOfRepeatingTime) throws TresosDBException {
		if (cyclicTimingOfRepeatingTime == null) return;
	      if (dbGetTresosDB() != null && !modelHasParent()){
	        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
	      }
	      // no containment allowed beyond TresosDB boundaries, so they should be in the same
	      if (dbGetTresosDB() != null && cyclicTimingOfRepeatingTime.dbGetTresosDB() != null && dbGetTresosDB() != cyclicTimingOfRepeatingTime.dbGetTresosDB()) {
	        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	      } 
	      
	}
	protected void unsetAllCyclicTimingOfRepeatingTime() throws TresosDBException {
		setCyclicTimingOfRepeatingTime(null);
	}		
	
	@Override
	public ICyclicTiming getCyclicTimingOfRepeatingTime() throws TresosDBException {
		dbLoadCyclicTimingOfRepeatingTime(false);
		return m_cyclicTimingOfRepeatingTime;
	}
	
	@Override
	public boolean isCyclicTimingOfRepeatingTimeValid() throws TresosDBException {
		dbLoadCyclicTimingOfRepeatingTime(false);
		return m_cyclicTimingOfRepeatingTime != null;
	}
	
	@Override
	public boolean isCyclicTimingOfRepeatingTimeOptional() {
		return true;
	}
	
	
	private void dbSetCyclicTimingOfRepeatingTime(ICyclicTiming cyclicTimingOfRepeatingTime) throws TresosDBException {
		dbSetCyclicTimingOfRepeatingTime(cyclicTimingOfRepeatingTime, DB_SAVE_BOTH);
	}
	
	/**
	 * This side of the relation writes nothing, so the save methods for this owner have no effect.
	 */
	private void dbSetCyclicTimingOfRepeatingTime(ICyclicTiming cyclicTimingOfRepeatingTime, int ref) throws TresosDBException {
		// nothing to store from this side of the relation
	}
	
	/**
	 * Losing the owner removes this entity from the database entirely; the argument is not used.
	 */
	private void dbUnsetCyclicTimingOfRepeatingTime(ICyclicTiming cyclicTimingOfRepeatingTime) {
		dbDelete();
	}
	
	/**
	 * Same bulk-load pattern as the tolerance, tracked in loaded slot 1: a join between the cyclic
	 * timing and TimeRangeType tables yields owner pairs that are written straight into the fields
	 * of the matching cached TimeRangeType instances.
	 */
	protected void dbLoadCyclicTimingOfRepeatingTime(boolean recurse) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 1)) {
					return;
				}
				List<String> dbLoadAttributesCyclicTimingOfRepeatingTime = Arrays.asList(
					"finalRepetitions");
				PreparedStatement query = accessor.getPreparedStatement("TimeRangeType_dbLoadCyclicTimingOfRepeatingTime");
				try {
					// get referenced objects
					if (query == null) {
						query = accessor.createPreparedStatement("TimeRangeType_dbLoadCyclicTimingOfRepeatingTime", 
							accessor.createSelectIdsFromJoin(
								"SYS_CyclicTiming",
								"ID",
								null,
								"SYS_TimeRangeType", "ID", "TimeRangeType_CyclicTimingOfRepeatingTime_ID",
								dbLoadAttributesCyclicTimingOfRepeatingTime.toArray(new String[dbLoadAttributesCyclicTimingOfRepeatingTime.size()])));
					} 					
					List<Pair<Long, ICyclicTiming>> referencedIds = new ArrayList<>();
					CyclicTiming.dbClassLoadCyclicTiming(m_tresosDB, query, dbLoadAttributesCyclicTimingOfRepeatingTime, recurse, referencedIds);
					// loop over owners and set reference
					ITimeRangeType other;
					// Reset first so an instance that no row refers to ends with no owner.
					m_cyclicTimingOfRepeatingTime = null;
					boolean isDbClassLoadTimeRangeType = false;
					for (Pair<Long, ICyclicTiming> referencedId : referencedIds) {
						final long id = referencedId.getFirst();
						other = (ITimeRangeType) cache.getEntity(dbGetType(), id);						
						// A single full class load on the first cache miss brings in owners not
						// yet in memory.
						if (other == null && !isDbClassLoadTimeRangeType) {
							dbClassLoadTimeRangeType(m_tresosDB, false);
							isDbClassLoadTimeRangeType = true;
							other = (ITimeRangeType) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof TimeRangeType) {
							((TimeRangeType)other).m_cyclicTimingOfRepeatingTime = referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 1);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	protected void dbSaveCyclicTimingOfRepeatingTime(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_cyclicTimingOfRepeatingTime != null) {
			dbSetCyclicTimingOfRepeatingTime(m_cyclicTimingOfRepeatingTime, ref);
		}
	}
	
	
	protected void setCyclicTimingOfStartingTime_(ICyclicTiming cyclicTimingOfStartingTime) {
		setCyclicTimingOfStartingTime(cyclicTimingOfStartingTime);
	}
	
	protected CyclicTiming getCyclicTimingOfStartingTime_() {
		dbLoadCyclicTimingOfStartingTime(false);
		return (CyclicTiming) m_cyclicTimingOfStartingTime;
	}
	
	@Override
	public void setCyclicTimingOfStartingTime(ICyclicTiming cyclicTimingOfStartingTime) throws TresosDBException {
		dbLoadCyclicTimingOfStartingTime(false);
		if (m_cyclicTimingOfStartingTime == cyclicTimingOfStartingTime) return;
		checkSetCyclicTimingOfStartingTime(cyclicTimingOfStartingTime);
		nonRecursiveSetCyclicTimingOfStartingTime(cyclicTimingOfStartingTime);			

	}
	
	/**
	 * Same steps as the repeating-time setter, for the starting-time role of a CyclicTiming:
	 * detach the old owner, delete this when cleared, detach the new owner's previous starting
	 * time, then link and adopt the owner's database.
	 */
	public void nonRecursiveSetCyclicTimingOfStartingTime(ICyclicTiming cyclicTimingOfStartingTime) throws TresosDBException {
		dbLoadCyclicTimingOfStartingTime(false);
		if (m_cyclicTimingOfStartingTime == cyclicTimingOfStartingTime) return;
		ICyclicTiming old = m_cyclicTimingOfStartingTime;
		if (old instanceof CyclicTiming) {
			((CyclicTiming) old).nonRecursiveSetStartingTime(null);
		}
		if (cyclicTimingOfStartingTime == null) {
			m_cyclicTimingOfStartingTime = null;
			dbUnsetCyclicTimingOfStartingTime(old);	
			dbSetTresosDB(null);	
		}
		m_cyclicTimingOfStartingTime = cyclicTimingOfStartingTime;
		if (m_cyclicTimingOfStartingTime != null) {
				
			// we have to take care of parents and children:
			if (m_cyclicTimingOfStartingTime.getStartingTime() instanceof TimeRangeType) {
				((TimeRangeType)m_cyclicTimingOfStartingTime.getStartingTime()).nonRecursiveSetCyclicTimingOfStartingTime(null);
			}
			if (m_cyclicTimingOfStartingTime instanceof CyclicTiming) {
				((CyclicTiming) m_cyclicTimingOfStartingTime).nonRecursiveSetStartingTime(this);
			}
			dbSetTresosDB(m_cyclicTimingOfStartingTime.dbGetTresosDB());
			
			dbSetCyclicTimingOfStartingTime(m_cyclicTimingOfStartingTime);
		}		
	}
	
	/**
	 * Same root and database checks as for the repeating time.
	 */
	private void checkSetCyclicTimingOfStartingTime(ICyclicTiming cyclicTimingOfStartingTime) throws TresosDBException {
		if (cyclicTimingOfStartingTime == null) return;
	      if (dbGetTresosDB() != null && !modelHasParent()){
	        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
	      }
	      // no containment allowed beyond TresosDB boundaries, so they should be in the same
	      if (dbGetTresosDB() != null && cyclicTimingOfStartingTime.dbGetTresosDB() != null && dbGetTresosDB() != cyclicTimingOfStartingTime.dbGetTresosDB()) {
	        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	      } 
	      
	}
	protected void unsetAllCyclicTimingOfStartingTime() throws TresosDBException {
		setCyclicTimingOfStartingTime(null);
	}		
	
	@Override
	public ICyclicTiming getCyclicTimingOfStartingTime() throws TresosDBException {
		dbLoadCyclicTimingOfStartingTime(false);
		return m_cyclicTimingOfStartingTime;
	}
	
	@Override
	public boolean isCyclicTimingOfStartingTimeValid() throws TresosDBException {
		dbLoadCyclicTimingOfStartingTime(false);
		return m_cyclicTimingOfStartingTime != null;
	}
	
	@Override
	public boolean isCyclicTimingOfStartingTimeOptional() {
		return true;
	}
	
	
	private void dbSetCyclicTimingOfStartingTime(ICyclicTiming cyclicTimingOfStartingTime) throws TresosDBException {
		dbSetCyclicTimingOfStartingTime(cyclicTimingOfStartingTime, DB_SAVE_BOTH);
	}
	
	private void dbSetCyclicTimingOfStartingTime(ICyclicTiming cyclicTimingOfStartingTime, int ref) throws TresosDBException {
		// nothing to store from this side of the relation
	}
	
	/**
	 * Losing this owner likewise deletes this entity.
	 */
	private void dbUnsetCyclicTimingOfStartingTime(ICyclicTiming cyclicTimingOfStartingTime) {
		dbDelete();
	}
	
	/**
	 * Bulk load for the starting-time owner, tracked in loaded slot 2; the join uses the
	 * starting-time column.
	 */
	protected void dbLoadCyclicTimingOfStartingTime(boolean recurse) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 2)) {
					return;
				}
				List<String> dbLoadAttributesCyclicTimingOfStartingTime = Arrays.asList(
					"finalRepetitions");
				PreparedStatement query = accessor.getPreparedStatement("TimeRangeType_dbLoadCyclicTimingOfStartingTime");
				try {
					// get referenced objects
					if (query == null) {
						query = accessor.createPreparedStatement("TimeRangeType_dbLoadCyclicTimingOfStartingTime", 
							accessor.createSelectIdsFromJoin(
								"SYS_CyclicTiming",
								"ID",
								null,
								"SYS_TimeRangeType", "ID", "TimeRangeType_CyclicTimingOfStartingTime_ID",
								dbLoadAttributesCyclicTimingOfStartingTime.toArray(new String[dbLoadAttributesCyclicTimingOfStartingTime.size()])));
					} 					
					List<Pair<Long, ICyclicTiming>> referencedIds = new ArrayList<>();
					CyclicTiming.dbClassLoadCyclicTiming(m_tresosDB, query, dbLoadAttributesCyclicTimingOfStartingTime, recurse, referencedIds);
					// loop over owners and set reference
					ITimeRangeType other;
					m_cyclicTimingOfStartingTime = null;
					boolean isDbClassLoadTimeRangeType = false;
					for (Pair<Long, ICyclicTiming> referencedId : referencedIds) {
						final long id = referencedId.getFirst();
						other = (ITimeRangeType) cache.getEntity(dbGetType(), id);						
						if (other == null && !isDbClassLoadTimeRangeType) {
							dbClassLoadTimeRangeType(m_tresosDB, false);
							isDbClassLoadTimeRangeType = true;
							other = (ITimeRangeType) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof TimeRangeType) {
							((TimeRangeType)other).m_cyclicTimingOfStartingTime = referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 2);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	protected void dbSaveCyclicTimingOfStartingTime(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_cyclicTimingOfStartingTime != null) {
			dbSetCyclicTimingOfStartingTime(m_cyclicTimingOfStartingTime, ref);
		}
	}
	
	
	protected void setEventControlledTiming_(IEventControlledTiming eventControlledTiming) {
		setEventControlledTiming(eventControlledTiming);
	}
	
	protected EventControlledTiming getEventControlledTiming_() {
		dbLoadEventControlledTiming(false);
		return (EventControlledTiming) m_eventControlledTiming;
	}
	
	@Override
	public void setEventControlledTiming(IEventControlledTiming eventControlledTiming) throws TresosDBException {
		dbLoadEventControlledTiming(false);
		if (m_eventControlledTiming == eventControlledTiming) return;
		checkSetEventControlledTiming(eventControlledTiming);
		nonRecursiveSetEventControlledTiming(eventControlledTiming);			

	}
	
	/**
	 * Same steps again for the debounce time of an EventControlledTiming, including deleting this
	 * entity when the owner is cleared.
	 */
	public void nonRecursiveSetEventControlledTiming(IEventControlledTiming eventControlledTiming) throws TresosDBException {
		dbLoadEventControlledTiming(false);
		if (m_eventControlledTiming == eventControlledTiming) return;
		IEventControlledTiming old = m_eventControlledTiming;
		if (old instanceof EventControlledTiming) {
			((EventControlledTiming) old).nonRecursiveSetDebounceTime(null);
		}
		if (eventControlledTiming == null) {
			m_eventControlledTiming = null;
			dbUnsetEventControlledTiming(old);	
			dbSetTresosDB(null);	
		}
		m_eventControlledTiming = eventControlledTiming;
		if (m_eventControlledTiming != null) {
				
			// we have to take care of parents and children:
			if (m_eventControlledTiming.getDebounceTime() instanceof TimeRangeType) {
				((TimeRangeType)m_eventControlledTiming.getDebounceTime()).nonRecursiveSetEventControlledTiming(null);
			}
			if (m_eventControlledTiming instanceof EventControlledTiming) {
				((EventControlledTiming) m_eventControlledTiming).nonRecursiveSetDebounceTime(this);
			}
			dbSetTresosDB(m_eventControlledTiming.dbGetTresosDB());
			
			dbSetEventControlledTiming(m_eventControlledTiming);
		}		
	}
	
	/**
	 * Same root and database checks as for the cyclic owners.
	 */
	private void checkSetEventControlledTiming(IEventControlledTiming eventControlledTiming) throws TresosDBException {
		if (eventControlledTiming == null) return;
	      if (dbGetTresosDB() != null && !modelHasParent()){
	        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
	      }
	      // no containment allowed beyond TresosDB boundaries, so they should be in the same
	      if (dbGetTresosDB() != null && eventControlledTiming.dbGetTresosDB() != null && dbGetTresosDB() != eventControlledTiming.dbGetTresosDB()) {
	        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	      } 
	      
	}
	protected void unsetAllEventControlledTiming() throws TresosDBException {
		setEventControlledTiming(null);
	}		
	
	@Override
	public IEventControlledTiming getEventControlledTiming() throws TresosDBException {
		dbLoadEventControlledTiming(false);
		return m_eventControlledTiming;
	}
	
	@Override
	public boolean isEventControlledTimingValid() throws TresosDBException {
		dbLoadEventControlledTiming(false);
		return m_eventControlledTiming != null;
	}
	
	@Override
	public boolean isEventControlledTimingOptional() {
		return true;
	}
	
	
	private void dbSetEventControlledTiming(IEventControlledTiming eventControlledTiming) throws TresosDBException {
		dbSetEventControlledTiming(eventControlledTiming, DB_SAVE_BOTH);
	}
	
	private void dbSetEventControlledTiming(IEventControlledTiming eventControlledTiming, int ref) throws TresosDBException {
		// nothing to store from this side of the relation
	}
	
	/**
	 * Losing this owner likewise deletes this entity.
	 */
	private void dbUnsetEventControlledTiming(IEventControlledTiming eventControlledTiming) {
		dbDelete();
	}
	
	/**
	 * Bulk load for the event-controlled owner, tracked in loaded slot 3, selecting
	 * numberOfRepeats alongside the ids.
	 */
	protected void dbLoadEventControlledTiming(boolean recurse) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 3)) {
					return;
				}
				List<String> dbLoadAttributesEventControlledTiming = Arrays.asList(
					"numberOfRepeats");
				PreparedStatement query = accessor.getPreparedStatement("TimeRangeType_dbLoadEventControlledTiming");
				try {
					// get referenced objects
					if (query == null) {
						query = accessor.createPreparedStatement("TimeRangeType_dbLoadEventControlledTiming", 
							accessor.createSelectIdsFromJoin(
								"SYS_EventControlledTiming",
								"ID",
								null,
								"SYS_TimeRangeType", "ID", "TimeRangeType_EventControlledTiming_ID",
								dbLoadAttributesEventControlledTiming.toArray(new String[dbLoadAttributesEventControlledTiming.size()])));
					} 					
					List<Pair<Long, IEventControlledTiming>> referencedIds = new ArrayList<>();
					EventControlledTiming.dbClassLoadEventControlledTiming(m_tresosDB, query, dbLoadAttributesEventControlledTiming, recurse, referencedIds);
					// loop over owners and set reference
					ITimeRangeType other;
					m_eventControlledTiming = null;
					boolean isDbClassLoadTimeRangeType = false;
					for (Pair<Long, IEventControlledTiming> referencedId : referencedIds) {
						final long id = referencedId.getFirst();
						other = (ITimeRangeType) cache.getEntity(dbGetType(), id);						
						if (other == null && !isDbClassLoadTimeRangeType) {
							dbClassLoadTimeRangeType(m_tresosDB, false);
							isDbClassLoadTimeRangeType = true;
							other = (ITimeRangeType) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof TimeRangeType) {
							((TimeRangeType)other).m_eventControlledTiming = referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 3);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	protected void dbSaveEventControlledTiming(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_eventControlledTiming != null) {
			dbSetEventControlledTiming(m_eventControlledTiming, ref);
		}
	}
	
	
	protected void setRequestControlledTiming_(IRequestControlledTiming requestControlledTiming) {
		setRequestControlledTiming(requestControlledTiming);
	}
	
	protected RequestControlledTiming getRequestControlledTiming_() {
		dbLoadRequestControlledTiming(false);
		return (RequestControlledTiming) m_requestControlledTiming;
	}
	
	@Override
	public void setRequestControlledTiming(IRequestControlledTiming requestControlledTiming) throws TresosDBException {
		dbLoadRequestControlledTiming(false);
		if (m_requestControlledTiming == requestControlledTiming) return;
		checkSetRequestControlledTiming(requestControlledTiming);
		nonRecursiveSetRequestControlledTiming(requestControlledTiming);			

	}
	
	/**
	 * Same steps for the response time of a RequestControlledTiming, including deleting this
	 * entity when the owner is cleared.
	 */
	public void nonRecursiveSetRequestControlledTiming(IRequestControlledTiming requestControlledTiming) throws TresosDBException {
		dbLoadRequestControlledTiming(false);
		if (m_requestControlledTiming == requestControlledTiming) return;
		IRequestControlledTiming old = m_requestControlledTiming;
		if (old instanceof RequestControlledTiming) {
			((RequestControlledTiming) old).nonRecursiveSetResponseTime(null);
		}
		if (requestControlledTiming == null) {
			m_requestControlledTiming = null;
			dbUnsetRequestControlledTiming(old);	
			dbSetTresosDB(null);	
		}
		m_requestControlledTiming = requestControlledTiming;
		if (m_requestControlledTiming != null) {
				
			// we have to take care of parents and children:
			if (m_requestControlledTiming.getResponseTime() instanceof TimeRangeType) {
				((TimeRangeType)m_requestControlledTiming.getResponseTime()).nonRecursiveSetRequestControlledTiming(null);
			}
			if (m_requestControlledTiming instanceof RequestControlledTiming) {
				((RequestControlledTiming) m_requestControlledTiming).nonRecursiveSetResponseTime(this);
			}
			dbSetTresosDB(m_requestControlledTiming.dbGetTresosDB());
			
			dbSetRequestControlledTiming(m_requestControlledTiming);
		}		
	}
	
	/**
	 * Same root and database checks as for the other owners.
	 */
	private void checkSetRequestControlledTiming(IRequestControlledTiming requestControlledTiming) throws TresosDBException {
		if (requestControlledTiming == null) return;
	      if (dbGetTresosDB() != null && !modelHasParent()){
	        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
	      }
	      // no containment allowed beyond TresosDB boundaries, so they should be in the same
	      if (dbGetTresosDB() != null && requestControlledTiming.dbGetTresosDB() != null && dbGetTresosDB() != requestControlledTiming.dbGetTresosDB()) {
	        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	      } 
	      
	}
	protected void unsetAllRequestControlledTiming() throws TresosDBException {
		setRequestControlledTiming(null);
	}		
	
	@Override
	public IRequestControlledTiming getRequestControlledTiming() throws TresosDBException {
		dbLoadRequestControlledTiming(false);
		return m_requestControlledTiming;
	}
	
	@Override
	public boolean isRequestControlledTimingValid() throws TresosDBException {
		dbLoadRequestControlledTiming(false);
		return m_requestControlledTiming != null;
	}
	
	@Override
	public boolean isRequestControlledTimingOptional() {
		return true;
	}
	
	
	private void dbSetRequestControlledTiming(IRequestControlledTiming requestControlledTiming) throws TresosDBException {
		dbSetRequestControlledTiming(requestControlledTiming, DB_SAVE_BOTH);
	}
	
	private void dbSetRequestControlledTiming(IRequestControlledTiming requestControlledTiming, int ref) throws TresosDBException {
		// nothing to store from this side of the relation
	}
	
	/**
	 * Losing this owner likewise deletes this entity.
	 */
	private void dbUnsetRequestControlledTiming(IRequestControlledTiming requestControlledTiming) {
		dbDelete();
	}
	
	/**
	 * Bulk load for the request-controlled owner, tracked in loaded slot 4.
	 */
	protected void dbLoadRequestControlledTiming(boolean recurse) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 4)) {
					return;
				}
				List<String> dbLoadAttributesRequestControlledTiming = Arrays.asList(
					"finalRepetitions");
				PreparedStatement query = accessor.getPreparedStatement("TimeRangeType_dbLoadRequestControlledTiming");
				try {
					// get referenced objects
					if (query == null) {
						query = accessor.createPreparedStatement("TimeRangeType_dbLoadRequestControlledTiming", 
							accessor.createSelectIdsFromJoin(
								"SYS_RequestControlledTiming",
								"ID",
								null,
								"SYS_TimeRangeType", "ID", "TimeRangeType_RequestControlledTiming_ID",
								dbLoadAttributesRequestControlledTiming.toArray(new String[dbLoadAttributesRequestControlledTiming.size()])));
					} 					
					List<Pair<Long, IRequestControlledTiming>> referencedIds = new ArrayList<>();
					RequestControlledTiming.dbClassLoadRequestControlledTiming(m_tresosDB, query, dbLoadAttributesRequestControlledTiming, recurse, referencedIds);
					// loop over owners and set reference
					ITimeRangeType other;
					m_requestControlledTiming = null;
					boolean isDbClassLoadTimeRangeType = false;
					for (Pair<Long, IRequestControlledTiming> referencedId : referencedIds) {
						final long id = referencedId.getFirst();
						other = (ITimeRangeType) cache.getEntity(dbGetType(), id);						
						if (other == null && !isDbClassLoadTimeRangeType) {
							dbClassLoadTimeRangeType(m_tresosDB, false);
							isDbClassLoadTimeRangeType = true;
							other = (ITimeRangeType) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof TimeRangeType) {
							((TimeRangeType)other).m_requestControlledTiming = referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 4);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	protected void dbSaveRequestControlledTiming(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_requestControlledTiming != null) {
			dbSetRequestControlledTiming(m_requestControlledTiming, ref);
		}
	}
	
	
	
	/**
	 * Returns a fixed list of 13 interface types; modelGetParent resolves only the four timing
	 * owners among them.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(
			IARPackage.class,
			IAUTOSAR.class,
			ICommunicationCluster.class,
			ICyclicTiming.class,
			IEventControlledTiming.class,
			IIPduTiming.class,
			IIPduTriggering.class,
			IISignalTriggering.class,
			IPhysicalChannel.class,
			IRequestControlledTiming.class,
			ISignalIPdu.class,
			ITransmissionModeDeclaration.class,
			ITransmissionModeFalseTiming.class
		);
	}

	@Override
	public IClassEntity modelGetParent() {
		// Returns the first non-null owner in a fixed order: repeating time, starting time,
		// event-controlled, then request-controlled. Each getter loads its relation first, so this
		// call may query the database.
		IClassEntity parent;
		parent = (IClassEntity) getCyclicTimingOfRepeatingTime();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getCyclicTimingOfStartingTime();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getEventControlledTiming();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getRequestControlledTiming();
		if (parent != null) {
			return parent;
		}
		return null;
	}
	
	public boolean modelHasParent() {
		// Same order and lazy loading as modelGetParent but reports only presence; the check
		// methods use it to detect root entities.
		IClassEntity parent;		
		parent = (IClassEntity) getCyclicTimingOfRepeatingTime();
		if (parent != null) {
			return true;			
		}
		parent = (IClassEntity) getCyclicTimingOfStartingTime();
		if (parent != null) {
			return true;			
		}
		parent = (IClassEntity) getEventControlledTiming();
		if (parent != null) {
			return true;			
		}
		parent = (IClassEntity) getRequestControlledTiming();
		if (parent != null) {
			return true;			
		}
		return false;
	}
	
	@Override
	public IClassEntity newInstance() {
		// Returns an empty instance with no database and no valid value.
		return new TimeRangeType();
	}	
	
	@Override
	public String modelGetName(IClassEntity entity) {
		// Names only the current tolerance; any other entity, including a former tolerance, gives
		// null.
		if (entity instanceof ITimeRangeTypeTolerance && getTolerance() == entity) {
			return "tolerance";
		}
		return null;
	}
		
	// child handling
	
	public boolean modelAcceptsChilds() {
		return true;
	}
	
	private static List<String> s_modelChildNames = null;
	
	@Override
	public List<String> modelGetChildNames() {
		// Built lazily and wrapped unmodifiable so callers cannot change the shared list.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(
				"tolerance"
			);
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;		
	}
	
	@Override
	public List<IClassEntity> modelGetChilds() {
		// Holds at most one element, the tolerance when set.
		List<IClassEntity> results = new LinkedList<>();
			
		{
			IClassEntity child = (IClassEntity) getTolerance();
			if (child != null) {
				results.add(child);
			}
		}
	
		return results;
	}
	
	
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<>();
		// Unknown names throw; a switch on a null String throws NullPointerException.
		switch (name) {
			case "tolerance": {
					{
						IClassEntity child = (IClassEntity) getTolerance();
						if (child != null) {
							results.add(child);
						}
					}
				}
				break;
				
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
						+ name);			
		}	
		
		return results;
	}
	
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
			case "tolerance":
				// The type is checked before setTolerance so a wrong child raises
				// CODE_INVALID_TYPE rather than a ClassCastException.
				if (!(child instanceof ITimeRangeTypeTolerance)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
						+ ITimeRangeTypeTolerance.class.getSimpleName());
				}
				setTolerance((ITimeRangeTypeTolerance) child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
						+ name);			
		}	
	}
	
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
			case "tolerance":
				if (!(child instanceof ITimeRangeTypeTolerance)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
						+ ITimeRangeTypeTolerance.class.getSimpleName());
				}
				// Any tolerance instance clears the current one; the argument is not compared with
				// it.
				setTolerance(null);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
						+ name);			
		}	
	}
	
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
			case "tolerance":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
						+ name);			
		}	
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			case "tolerance":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
						+ name);			
		}	
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			case "tolerance":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
						+ name);			
		}	
	}
	
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
			case "tolerance":
				// A single-valued child has no order to sort.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}	
	}
			
	public Class<?> modelGetChildType(String name) {
		switch (name) {
			case "tolerance":
				return ITimeRangeTypeTolerance.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}	
	}

	// reference handling
	
	@Override
	public List<String> modelGetReferenceNames() {
		// This type has no association references, so the reference methods below reject every
		// name.
		return Collections.emptyList();
	}
	
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<>();

		return results;
	} 
	
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name
			+ " is not an association reference");
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		// The switch has only a default branch, so every name is rejected.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "
					+ name);			
		}
	}
	

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "
					+ name);			
		}

	}
	

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "
					+ name);			
		}

	}
	
	
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}

	}

	
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}

	}

		
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
		
	// attribute handling
	
	@Override
	public List<String> modelGetAttributeNames() {
		// Built lazily like the child names; value is the only attribute.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(
					"value"
			);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;		
	}
	
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<>();
		switch (name) {
			case "value": {
					// An invalid value yields an empty list rather than its stale number.
					if (isValueValid()) {
					results.add(getValue());
					}
				}
				break;
				
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		
		return results;
	}
	
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<>();
	
		{
			// Same validity rule as modelGetAttribute, so the list is empty or holds the one
			// value.
			if (isValueValid()) {
			results.add(getValue());
			}
		}
	
		return results;
	}
	
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
			case "value":
				// The value must be a Double: another type throws ClassCastException and null
				// throws NullPointerException on unboxing; a stored entity is saved at once.
				setValue((Double) value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}	
	}
	
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
			case "value":
				// Clears validity regardless of the value argument.
				setValueInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);			
		}	
	}
	
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
			case "value":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);			
		}	
	}
	
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
			case "value":
				// Primitive double, matching setValue's parameter.
				return double.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {

		// Only an AbstractVerifier can check this type, and recursion descends into the tolerance
		// only. A null verifier or another kind is reported on status when one is given, naming
		// this class.
		if (verifier instanceof AbstractVerifier) {
			
			((AbstractVerifier) verifier).verifyTimeRangeType(this, status);

			if (recursive) {
				if (getTolerance() != null) {
					getTolerance().verify(verifier, true, status);
				}
			}
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.TimeRangeType"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.TimeRangeType"));
			}
		}
	}
	
	@Override	
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the entity name TimeRangeType.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "TimeRangeType");
	}
		
	@Override	
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Single definition looked up by the same model type and entity name plus the attribute
		// name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "TimeRangeType", attributeName);
	}


}
