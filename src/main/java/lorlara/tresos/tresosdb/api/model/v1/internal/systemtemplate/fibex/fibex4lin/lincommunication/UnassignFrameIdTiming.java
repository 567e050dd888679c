/*
 * Maps one timing entity that unassigns a LIN frame identifier onto rows of the shared
 * SYS_RelativelyScheduledTiming table, which holds several timing types told apart by a
 * discriminator column. Static dbClassLoad methods run queries and build or reuse instances
 * through the PersistentEntityCache. The instance methods dbLoad, dbSave and dbDelete read, insert
 * or update, and remove the row's delay and positionInTable columns. The unassignedFrameTriggering
 * reference is kept in memory and written to its own column, with a flag recording whether the
 * database already holds it. The model* methods expose attributes and references by name to a
 * generic model layer.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lincommunication;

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
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.IUnassignFrameIdTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lintopology.ILinCommunicationController;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Persistent entity for one row of SYS_RelativelyScheduledTiming whose type column holds
 * DB_DISCRIMINATOR_VALUE; delay and positionInTable come from the inherited assignment timing
 * type, and only the unassignedFrameTriggering reference is held in this class.
 */
@SuppressWarnings("all")
public class UnassignFrameIdTiming extends AbstractAssignmentTimingType implements IPersistentEntity, IUnassignFrameIdTiming, IConstants, IModelElementNames {

	public UnassignFrameIdTiming() {
		super();
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		return IUnassignFrameIdTiming.class;
	}

	/**
	 * Type string the factory assigns to this class; it is written into the type column on insert
	 * and update, and dbLoad rejects any row whose type column differs from it.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(UnassignFrameIdTiming.class);

	/**
	 * @deprecated This constructor is for intern use only and should not be used.
	 */
	@Deprecated
	public UnassignFrameIdTiming(TresosDB tresosDB, long id) {
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;

		// Runs after the ID and DB are stored, because dbLoad throws if either is missing.
		dbLoad();
	}

	/**
	 * @deprecated This constructor is for intern use only and should not be used.
	 */
	@Deprecated
	public UnassignFrameIdTiming(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad(result, attributes);
	}


	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}


	/**
	 * Loads every row of the shared table that the type column marks as a timing type, with no
	 * attribute columns; each new instance is therefore built by the two-argument constructor,
	 * which queries its own row. The statement is cached by name and created only on the first
	 * call.
	 */
	public static LinkedHashSet<IUnassignFrameIdTiming> dbClassLoadUnassignFrameIdTiming(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor
				.getPreparedStatement("UnassignFrameIdTiming_selectIds");
		if(selectIds==null) {
			selectIds = accessor
					.createPreparedStatement("UnassignFrameIdTiming_selectIds",
							(accessor.createSelectIds(
									"SYS_RelativelyScheduledTiming", "ID",
									"RelativelyScheduledTiming_Type", null))
							);
		}
		return dbClassLoadUnassignFrameIdTiming(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads the single row with the given ID and returns the matching entity, or null when the row
	 * is missing, is of another type, or the ID cannot be bound. An error while binding is queued
	 * on the database rather than thrown.
	 */
	public static IUnassignFrameIdTiming dbClassLoadUnassignFrameIdTiming(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor
				.createPreparedStatement("UnassignFrameIdTiming_selectClassById",
				(accessor.createSelectRowById(
						"SYS_RelativelyScheduledTiming", "ID",
								"RelativelyScheduledTiming_Type", null))
				);
		try {
			selectClassById.setLong(1, id);
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		final LinkedHashSet<IUnassignFrameIdTiming> loadedClasses = dbClassLoadUnassignFrameIdTiming(tresosDB, selectClassById, null, recurse);

		// The helper returns a set in result order, so the first element is the only row the ID
		// query can match.
		return loadedClasses != null && loadedClasses.size() > 0
				? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IUnassignFrameIdTiming> dbClassLoadUnassignFrameIdTiming(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadUnassignFrameIdTiming(tresosDB, statement, attributes, recurse, null);
	}
	@SuppressWarnings("unused")
	public static LinkedHashSet<IUnassignFrameIdTiming> dbClassLoadUnassignFrameIdTiming(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IUnassignFrameIdTiming>> referingIds) {
		LinkedHashSet<IUnassignFrameIdTiming> classes = new LinkedHashSet<IUnassignFrameIdTiming>();
		ResultSet result = null;
		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The lock keeps other users of the same accessor from running statements while this
			// result set is being read.
			synchronized(accessor) {
				result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// The column count is read only when referring IDs are wanted; for example, with
				// ID, type and five attribute columns plus the referring ID, the count is 8, so
				// column 8 holds the referring ID.
				final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					final IUnassignFrameIdTiming o = dbClassLoadCreateClassUnassignFrameIdTiming(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<>(Long.valueOf(result.getLong(columns)), o));
					}
				}
				result.close();
				result = null;
			}
			// Referenced entities load after the lock is released and the result set is closed, so
			// nested queries do not run while this result set is open.
			if (recurse) {
				for (IUnassignFrameIdTiming o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
		return classes;
	}


	/**
	 * Reads the ID from column 1 and the type string from column 2 and maps the type string to a
	 * class through the factory. It returns null when that class is unknown or is not an
	 * IUnassignFrameIdTiming. A cached instance with that ID is reused; otherwise one is built by
	 * reflection and cached, so later loads return the same object.
	 */
	private static IUnassignFrameIdTiming dbClassLoadCreateClassUnassignFrameIdTiming(TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
		IUnassignFrameIdTiming o;
		try {
			long id = result.getLong(1);
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if(type==null || !IUnassignFrameIdTiming.class.isAssignableFrom(type)) {
				return null;
			} 
			// The cache key is the base class RelativelyScheduledTiming, so any subtype stored
			// under that key with this ID is found, not only UnassignFrameIdTiming.
			o = (IUnassignFrameIdTiming) accessor.getPersistentEntityCache().getEntity(RelativelyScheduledTiming.class, id);
			if ( o == null ) {
				try {
					// Without an attribute list the row cannot be read in place, so the
					// constructor chosen here runs its own query; with one, the current row is
					// passed on and read directly.
					if ( attributes == null ) {
						Constructor<?> c = type.getConstructor(TresosDB.class
								,Long.TYPE
								);
						o = (IUnassignFrameIdTiming) c.newInstance(tresosDB
								,Long.valueOf(id)
								);
					} else {
						Constructor<?> c = type.getConstructor(TresosDB.class
								,Long.TYPE
								,ResultSet.class
								,List.class
								);
						o = (IUnassignFrameIdTiming) c.newInstance(tresosDB
								,Long.valueOf(id)
								,result
								,attributes
								);
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					// Any reflection failure, such as a missing constructor or one that throws,
					// becomes an unchecked IllegalStateException that carries the class name.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " +e.getMessage(), e);
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		return o;
	}


	/**
	 * Reloads the fields with a fresh query for this entity's ID.
	 */
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Fills delay and positionInTable from a row. The row is either supplied by the caller
	 * together with its attribute order, or fetched here by ID. It returns false when no row
	 * exists, when the type column does not match exactly, or on a query error, and it queues an
	 * error for the last two cases. It throws when the ID is negative or no database is set.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if(m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			boolean ownQuery = false;
			PreparedStatement stmnt = null;
			String attrs[] = null;
			// Both a row and its attribute order are needed to read in place; if either is
			// missing, the method fetches its own row and uses the fixed order delay then
			// positionInTable.
			if( result==null || attributes==null ) {
				ownQuery = true;
				stmnt = accessor
						.getPreparedStatement("UnassignFrameIdTiming_selectClassSingleAttributes");
				attrs = new String[] {
					"delay",
					"positionInTable",
				};
				try {
					if(stmnt == null) {
							stmnt = accessor
						.createPreparedStatement("UnassignFrameIdTiming_selectClassSingleAttributes",
				(accessor.createSelectRowById(
						"SYS_RelativelyScheduledTiming", "ID",
								"RelativelyScheduledTiming_Type", attrs))
								);
					}
					attributes = Arrays.asList(attrs);
		
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// The statement returns an unpositioned result; next() moves to the row, and
					// false means no row has this ID.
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

			try {
				String discriminator = result.getString(2);
				// The type must match exactly, so a row written by another class sharing the table
				// is refused, even a subtype.
				if(!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
				try {
					// While m_dbLoop is true, any dbSave reached from the setters below returns at
					// once, so loading fields does not write them back; the finally block clears
					// it even on failure.
					m_dbLoop = true;
				int idx;
				// result columns start after the ID and discriminator columns
				idx = attributes.indexOf("delay");
				// JDBC columns count from 1, with ID in 1 and type in 2, so attribute index i lies
				// in column i + 3; for example, delay at index 0 is read from column 3 and
				// positionInTable at index 1 from column 4.
				idx += 3; 
				// A column reported as NULL leaves the attribute marked invalid rather than set to
				// 0.
				if(result.getMetaData().getColumnType(idx)!=java.sql.Types.NULL){
					setDelay(result.getDouble(idx));
				}else{
					setDelayInvalid();
				}
				idx = attributes.indexOf("positionInTable");
				idx += 3; 
				if(result.getMetaData().getColumnType(idx)!=java.sql.Types.NULL){
					setPositionInTable(result.getLong(idx));
				}else{
					setPositionInTableInvalid();
				}
					// Only a result opened here is closed; a caller's result stays open so the
					// caller can go on to its next row.
					if(ownQuery) {
						result.close();
						result = null;
					}
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} finally {
					m_dbLoop = false;
				}
				// Any custom attribute values held in memory are dropped after a successful load,
				// so they no longer reflect the previous state.
				m_customAttributes = null;
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
		}
		return true;
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadScheduleTable(false);
		dbLoadLinFrameTriggering(false);
		dbLoadAssignedController(false);
		dbLoadUnassignedFrameTriggering(false);
	}

	/**
	 * Does nothing for an entity with no database or no ID; otherwise it updates the row and
	 * associations in the database it already belongs to.
	 */
	public void dbSave() throws TresosDBException {
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Saves into the given database, or into the current one when null is passed, writing both the
	 * row and its associations.
	 */
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * Inserts the row when there is no ID yet, or updates it otherwise. With refs equal to
	 * DB_SAVE_ASSOCIATIONS, only the reference columns are written. It throws when the entity
	 * already belongs to another database, when refs has no DB_SAVE_BOTH bit, or when the parent
	 * lives elsewhere. Insert and update failures are queued and cause a silent return.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if(m_dbLoop) {
			return;
		}
		
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		if((refs & DB_SAVE_BOTH) == 0 ) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		
		// A known database together with an existing ID means the row is already stored there, so
		// only an associations-only request goes on.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}

		if(tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		// The parent may be absent; if present, it must live in the same database, since
		// references to it are resolved there.
		IEntity parentEntity = (IEntity) modelGetParent();
		if(parentEntity!= null && parentEntity.dbGetTresosDB()!=tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is started only when none is open, so a save nested inside a caller's
		// transaction commits or rolls back with it.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			try {
				if (!hasTransaction) {
					accessor.beginTransaction();
				}
				if(refs == DB_SAVE_ASSOCIATIONS) {
					// Writing association columns needs the row's ID as the update key, so an
					// entity never inserted cannot take this path.
					if(m_dbId < 0) {
						throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
					}
					
					dbSaveScheduleTable(DB_SAVE_ASSOCIATIONS);
					dbSaveLinFrameTriggering(DB_SAVE_ASSOCIATIONS);
					dbSaveAssignedController(DB_SAVE_ASSOCIATIONS);
					dbSaveUnassignedFrameTriggering(DB_SAVE_ASSOCIATIONS);
				} else {
					if (m_dbId < 0) {
					PreparedStatement insertSingleAttributes = accessor
							.getPreparedStatement("UnassignFrameIdTiming_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor
									.createPreparedStatement("UnassignFrameIdTiming_insertSingleAttributes",
											accessor.createInsertRow("SYS_RelativelyScheduledTiming",
													"RelativelyScheduledTiming_Type",
															new String[] {
																"delay",
																"positionInTable",
										}));
						}
						// Parameters follow the insert's column list: 1 is the type, 2 is delay, 3
						// is positionInTable; an invalid attribute is stored as a typed SQL NULL.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
														if(isDelayValid()){
														insertSingleAttributes.setDouble(2, getDelay());
														} else {
														insertSingleAttributes.setNull(2,
															java.sql.Types.DOUBLE
														);
														}
														if(isPositionInTableValid()){
														insertSingleAttributes.setLong(3, getPositionInTable());
														} else {
														insertSingleAttributes.setNull(3,
															java.sql.Types.INTEGER
														);
														}
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
									"Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The new ID is read right after the insert, before association columns,
						// custom attributes and the cache entry, all of which need it.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				
					dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);
				
				// Associations go last because each one updates this row by m_dbId; on an insert
				// they are written only when refs includes the associations bit.
				if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					
					dbSaveScheduleTable(DB_SAVE_ASSOCIATIONS);
					dbSaveLinFrameTriggering(DB_SAVE_ASSOCIATIONS);
					dbSaveAssignedController(DB_SAVE_ASSOCIATIONS);
					dbSaveUnassignedFrameTriggering(DB_SAVE_ASSOCIATIONS);
				}
				} else {
					PreparedStatement updateSingleAttributes = accessor
							.getPreparedStatement("UnassignFrameIdTiming_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor
									.createPreparedStatement("UnassignFrameIdTiming_updateSingleAttributes",
											accessor.createUpdateRow("SYS_RelativelyScheduledTiming",
													"ID",
															"RelativelyScheduledTiming_Type",
															new String[] {
																"delay",
																"positionInTable",
										}));
						}
						// The update binds the same three columns as the insert, then the ID in
						// parameter 4 to select the row; association columns are not written on
						// this path.
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
														if(isDelayValid()){
														updateSingleAttributes.setDouble(2, getDelay());
														} else {
														updateSingleAttributes.setNull(2,
															java.sql.Types.DOUBLE
														);
														}
														if(isPositionInTableValid()){
														updateSingleAttributes.setLong(3, getPositionInTable());
														} else {
														updateSingleAttributes.setNull(3,
															java.sql.Types.INTEGER
														);
														}
						updateSingleAttributes.setLong(4, m_dbId);
						// Anything but exactly one updated row counts as failure; the return skips
						// the commit, so the finally block rolls back a transaction begun here.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
									"Failed to update row " + m_dbId + " of " + "SYS_RelativelyScheduledTiming"));
							return;
						}
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					
				}
				}
				if(!hasTransaction) {
					accessor.commitTransaction();
				}
			} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				return;
			}
		} finally {
			// Runs on every exit; if this call opened the transaction and did not commit it,
			// because of an early return or an exception, the rollback discards the partial
			// writes.
			if(!hasTransaction) {
				if (accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
			}
		}
	}

	/**
	 * Clears every reference before removing the row, then deletes the row in a transaction of its
	 * own unless one is already open. It always removes the entity from the cache and resets the
	 * database to null and the ID to -1, even when the delete failed and the error was only
	 * queued.
	 */
	public void dbDelete() throws TresosDBException {
		if(!dbIsPersistent()) {
			return;
		}

		// References are dropped first so that their columns and any reverse links are cleared
		// while the entity is still persistent.
		unsetAllScheduleTable();
		unsetAllAssignedController();
		unsetAllUnassignedFrameTriggering();
		unsetAllLinFrameTriggering();


		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction) {
				accessor.beginTransaction();
			}

			try {
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("UnassignFrameIdTiming_removeSingleAttributes");
				if(removeSingleAttributes == null) {
					removeSingleAttributes = accessor
							.createPreparedStatement("UnassignFrameIdTiming_removeSingleAttributes",
					accessor.deleteRowById("SYS_RelativelyScheduledTiming", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The row count is not checked, so deleting a row that is already gone still goes
				// on to clear the in-memory state.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if(!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if(!hasTransaction) {
				if (accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
			}
		}
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}




	/**
	 * The in-memory target of unassignedFrameTriggering; null means no reference. It is filled
	 * lazily by dbLoadUnassignedFrameTriggering and may be replaced for every loaded instance at
	 * once.
	 */
	private ILinFrameTriggering m_unassignedFrameTriggering = null;

	protected  void setUnassignedFrameTriggering_(ILinFrameTriggering unassignedFrameTriggering) {
		setUnassignedFrameTriggering(unassignedFrameTriggering);
	}

	/**
	 * Same as the public getter but typed to the concrete LinFrameTriggering class, so the held
	 * value must be of that class.
	 */
	protected LinFrameTriggering getUnassignedFrameTriggering_() {
		dbLoadUnassignedFrameTriggering(false);
		checkUnassignedFrameTriggering();
		return (LinFrameTriggering) m_unassignedFrameTriggering;
	}

	/**
	 * Loads the stored reference first, so the equality check compares against the database state.
	 * Passing the current value does nothing. Otherwise the new target is checked against the
	 * database, the old column value is cleared, the field is set, and a non-null target is
	 * written.
	 */
	public void setUnassignedFrameTriggering(ILinFrameTriggering unassignedFrameTriggering) throws TresosDBException
	{
		dbLoadUnassignedFrameTriggering(false);
		if ( m_unassignedFrameTriggering == unassignedFrameTriggering) {
			return;
		}

		checkSetUnassignedFrameTriggering(unassignedFrameTriggering);

		// Clearing must come before writing: dbUnset resets m_dbIsSetUnassignedFrameTriggering,
		// without which dbSet would take the column as already written and return.
		if(m_unassignedFrameTriggering != null) {
			dbUnsetUnassignedFrameTriggering(m_unassignedFrameTriggering);
		}

		m_unassignedFrameTriggering = unassignedFrameTriggering;

		if ( m_unassignedFrameTriggering != null ) {
			dbSetUnassignedFrameTriggering(m_unassignedFrameTriggering);
		}
	}

	/**
	 * Null passes, since it removes the reference; a target is refused only when both sides have a
	 * database and the two differ, so an unsaved entity on either side is accepted.
	 */
	private void checkSetUnassignedFrameTriggering(ILinFrameTriggering unassignedFrameTriggering) throws TresosDBException {
		if(unassignedFrameTriggering == null) {
			return;
		}

		if (dbGetTresosDB() != null && unassignedFrameTriggering.dbGetTresosDB() != null && dbGetTresosDB() != unassignedFrameTriggering.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Called by dbDelete; it clears both the field and, when persistent, the database column.
	 */
	protected void unsetAllUnassignedFrameTriggering() throws TresosDBException {
		setUnassignedFrameTriggering(null);
	}

	public ILinFrameTriggering getUnassignedFrameTriggering() throws TresosDBException
	{
		dbLoadUnassignedFrameTriggering(false);
		checkUnassignedFrameTriggering();
		return m_unassignedFrameTriggering;
	}

	public boolean isUnassignedFrameTriggeringValid()
		throws TresosDBException {
		dbLoadUnassignedFrameTriggering(false);
		checkUnassignedFrameTriggering();
		return m_unassignedFrameTriggering != null;
	}

	public boolean isUnassignedFrameTriggeringOptional()
	{
		return true;
	}

	/**
	 * Drops a reference whose target is no longer persistent, for example after the target was
	 * deleted, while this entity still is; this goes through the setter so the column becomes NULL
	 * too.
	 */
	private void checkUnassignedFrameTriggering() throws TresosDBException
	{
		if(dbIsPersistent() && m_unassignedFrameTriggering != null && !m_unassignedFrameTriggering.dbIsPersistent()) {
			setUnassignedFrameTriggering(null);
		}
	}

	private void dbSetUnassignedFrameTriggering(ILinFrameTriggering unassignedFrameTriggering) throws TresosDBException {
		dbSetUnassignedFrameTriggering(unassignedFrameTriggering, DB_SAVE_BOTH);
	}

	/**
	 * True once the column is known to hold the current target, either written here or read by the
	 * loader; it lets repeated saves skip the update.
	 */
	private boolean m_dbIsSetUnassignedFrameTriggering = false;

	/**
	 * Writes the target's ID into this row's UnassignFrameIdTiming_UnassignedFrameTriggering_ID
	 * column while this entity is persistent; for a transient entity it does nothing, and dbSave
	 * writes the column after the insert. A non-persistent target throws. SQL errors are queued,
	 * not thrown, and leave the flag false so a later save retries.
	 */
	private void dbSetUnassignedFrameTriggering(ILinFrameTriggering unassignedFrameTriggering, int ref) throws TresosDBException {
		if ( dbIsPersistent() ) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				if ( !unassignedFrameTriggering.dbIsPersistent() ) {
					throw new TresosDBException(TresosDBException.CODE_STATE, 
					TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( "UnassignFrameIdTiming", "unassignedFrameTriggering", getNearestIdentifiableAsPath(), "ILinFrameTriggering"
					)
					);
				}
				if(m_dbIsSetUnassignedFrameTriggering) {
					return;
				}
				long otherId = unassignedFrameTriggering.dbGetId();
				PreparedStatement query = accessor
						.getPreparedStatement("UnassignFrameIdTiming_dbSetUnassignedFrameTriggering");
				try {
					if ( query == null ) {
						query = accessor
								.createPreparedStatement("UnassignFrameIdTiming_dbSetUnassignedFrameTriggering",
						accessor.createUpdateRow("SYS_RelativelyScheduledTiming",
							"ID", null,
							new String[] {"UnassignFrameIdTiming_UnassignedFrameTriggering_ID"}
							)
						);
					}
					// Parameter 1 is the new column value and parameter 2 is this row's ID, as the
					// statement sets one column by ID.
					query.setLong(1, otherId);
					query.setLong(2, m_dbId);
					
					dbExecuteUpdate(query);
		
					m_dbIsSetUnassignedFrameTriggering = true;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Sets the reference column of this row to NULL when it was written before, and always resets
	 * the flag, even for a transient entity, so the next dbSet writes again. The target argument
	 * is not used to build the statement.
	 */
	private void dbUnsetUnassignedFrameTriggering(ILinFrameTriggering unassignedFrameTriggering) {
		if ( dbIsPersistent() && m_dbIsSetUnassignedFrameTriggering) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();	
			synchronized(accessor) {
				// This shares its cached statement name and shape with dbSet, so whichever runs
				// first creates it and the other reuses it with a NULL value.
				PreparedStatement query = accessor
						.getPreparedStatement("UnassignFrameIdTiming_dbSetUnassignedFrameTriggering");
				try {
					if ( query == null ) {
						query = accessor
								.createPreparedStatement("UnassignFrameIdTiming_dbSetUnassignedFrameTriggering",
						accessor.createUpdateRow("SYS_RelativelyScheduledTiming",
							"ID", null,
							new String[] {"UnassignFrameIdTiming_UnassignedFrameTriggering_ID"}
							)
						);
					}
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
		m_dbIsSetUnassignedFrameTriggering = false;
	}

	/**
	 * Fills this slot for every UnassignFrameIdTiming in one query: it joins the frame triggering
	 * table with the timing table through the reference column and pairs each triggering with the
	 * ID of the timing that points to it. Once the cache marks the slot loaded for this type,
	 * calls without recurse return at once, so later reads use the in-memory fields.
	 */
	protected void dbLoadUnassignedFrameTriggering(boolean recurse) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// The 5 is the slot key under which this reference's load state is kept in the
				// cache; setLoaded below must use the same key.
				if(!recurse && cache.isLoaded(dbGetType(), 5)) {
					return;
				}
				List<String> dbLoadAttributesUnassignedFrameTriggering = Arrays.asList(
					"category",
					"shortName",
					"uuid",
					"identifier",
					"checksumType"
					);
				PreparedStatement query = accessor
						.getPreparedStatement("UnassignFrameIdTiming_dbLoadUnassignedFrameTriggering");
				try {
					if(query==null) {
						query = accessor.createPreparedStatement("UnassignFrameIdTiming_dbLoadUnassignedFrameTriggering",
						accessor.createSelectIdsFromJoin("SYS_FrameTriggering", "ID",
						"FrameTriggering_Type",
						"SYS_RelativelyScheduledTiming",
							"ID", "UnassignFrameIdTiming_UnassignedFrameTriggering_ID"
							, dbLoadAttributesUnassignedFrameTriggering.toArray(new String[dbLoadAttributesUnassignedFrameTriggering.size()])));
					}
					final List<Pair<Long, ILinFrameTriggering>> referencedIds = new ArrayList<>();
					LinFrameTriggering.dbClassLoadLinFrameTriggering(m_tresosDB, query, dbLoadAttributesUnassignedFrameTriggering, recurse, referencedIds);
					// This instance is cleared first, so it stays null when no joined row refers
					// to it.
					m_unassignedFrameTriggering = null;
					boolean isDbClassLoadUnassignFrameIdTiming = false;
					for (Pair<Long, ILinFrameTriggering> referencedId : referencedIds) {
						final long id = referencedId.getFirst().longValue();
						IUnassignFrameIdTiming other = (IUnassignFrameIdTiming) cache.getEntity(dbGetType(), id);
						// An ID missing from the cache triggers a single load of all
						// UnassignFrameIdTiming rows, guarded by the flag, rather than one query
						// per missing ID.
						if (other == null && !isDbClassLoadUnassignFrameIdTiming) {
							dbClassLoadUnassignFrameIdTiming(m_tresosDB, false);
							isDbClassLoadUnassignFrameIdTiming = true;
							other = (IUnassignFrameIdTiming) cache.getEntity(dbGetType(), id);
						}
						// Other timing types in the shared table may have the same cache type;
						// only UnassignFrameIdTiming instances take the value, and the flag is set
						// because the column already holds it.
						if(other instanceof UnassignFrameIdTiming) {
							((UnassignFrameIdTiming)other).m_unassignedFrameTriggering = referencedId.getLast();
							((UnassignFrameIdTiming)other).m_dbIsSetUnassignedFrameTriggering = true;
						}
					}
					cache.setLoaded(dbGetType(), 5);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return;
				}
			}
		}
	}

	/**
	 * Called from dbSave after the row exists; a null reference writes nothing, and a reference
	 * already marked as written is skipped inside dbSet.
	 */
	protected void dbSaveUnassignedFrameTriggering(int ref) throws TresosDBException {
		if ( dbIsPersistent()) {
			if( m_unassignedFrameTriggering!=null ) {
				dbSetUnassignedFrameTriggering(m_unassignedFrameTriggering, ref);
			}
		}
	}



	/**
	 * Lists five types that may contain this entity; modelGetParent below consults only the LIN
	 * frame triggering link.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(
				IARPackage.class,
				IAUTOSAR.class,
				ICommunicationCluster.class,
				ILinFrameTriggering.class,
				IPhysicalChannel.class
		);
	}


	/**
	 * Returns the LIN frame triggering this entity belongs to, or null; dbSave uses it to require
	 * that the parent shares the database.
	 */
	public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity modelGetParent() {
		IClassEntity parent = null;
		parent = (IClassEntity) getLinFrameTriggering();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * Returns a fresh transient instance with no database and no ID.
	 */
	public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity newInstance() {
		return new UnassignFrameIdTiming();
	}

	public String modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity entity)
	{
		return null;
	}
	/**
	 * This entity has no child slots, so the child queries below return empty lists, and every
	 * name-based child call reaches the default case and throws; a null name throws
	 * NullPointerException from the String switch.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}

	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	public List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds() {
		return new LinkedList<>();
	}

	public List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds(String name) {
		switch (name) {
		default:
			return new LinkedList<>();
		}
	}

	public void modelAddChild(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelRemoveChild(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child) {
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

	@Override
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

	public void modelSortOrderedChilds(String name, Comparator<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> comparator) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	private static List<String> s_modelReferenceNames = null;
	public Class<?> modelGetChildType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	/**
	 * Built on first use and shared by all instances as an unmodifiable list; it names three
	 * references, and the LIN frame triggering link is reached through modelGetParent instead.
	 */
	public List<String> modelGetReferenceNames() {
		if(s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] {
					"scheduleTable",
					"assignedController",
					"unassignedFrameTriggering",
			});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	/**
	 * Each getter is called twice and may load from the database; the list keeps the fixed order
	 * scheduleTable, assignedController, unassignedFrameTriggering but omits absent targets, so a
	 * position does not identify the reference.
	 */
	public List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<>();
		if(getScheduleTable() != null) {
			results.add((IClassEntity) getScheduleTable());
		}
		if(getAssignedController() != null) {
			results.add((IClassEntity) getAssignedController());
		}
		if(getUnassignedFrameTriggering() != null) {
			results.add((IClassEntity) getUnassignedFrameTriggering());
		}
		return results;
	}

	/**
	 * Returns a list of zero or one element for a known reference name and throws for any other.
	 */
	public List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<>();
		switch (name) {
		case "scheduleTable":
			if(getScheduleTable() != null) {
				results.add((IClassEntity) getScheduleTable());
			}
			return results;
		case "assignedController":
			if(getAssignedController() != null) {
				results.add((IClassEntity) getAssignedController());
			}
			return results;
		case "unassignedFrameTriggering":
			if(getUnassignedFrameTriggering() != null) {
				results.add((IClassEntity) getUnassignedFrameTriggering());
			}
			return results;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		case "scheduleTable":
			return false;
		case "assignedController":
			return false;
		case "unassignedFrameTriggering":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		case "scheduleTable":
			return true;
		case "assignedController":
			return true;
		case "unassignedFrameTriggering":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		case "scheduleTable":
			return false;
		case "assignedController":
			return false;
		case "unassignedFrameTriggering":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * All three references are single-valued and unordered, so every case throws; the messages
	 * only differ for unknown names.
	 */
	public void modelSortOrderedReferences(String name, Comparator<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> comparator) {
		switch (name) {
		case "scheduleTable":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case "assignedController":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case "unassignedFrameTriggering":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Checks that the given entity has the reference's interface type before setting it; since
	 * each reference holds one value, adding replaces any existing target.
	 */
	public void modelAddReference(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref) {
		switch (name) {
		case "scheduleTable":
			if(!(ref instanceof ILinScheduleTable)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinScheduleTable.class.getSimpleName());
			}
			setScheduleTable((ILinScheduleTable)ref);
			break;
		case "assignedController":
			if(!(ref instanceof ILinCommunicationController)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinCommunicationController.class.getSimpleName());
			}
			setAssignedController((ILinCommunicationController)ref);
			break;
		case "unassignedFrameTriggering":
			if(!(ref instanceof ILinFrameTriggering)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinFrameTriggering.class.getSimpleName());
			}
			setUnassignedFrameTriggering((ILinFrameTriggering)ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * After the type check, the slot is cleared whatever entity is passed, even one that differs
	 * from the current target.
	 */
	public void modelRemoveReference(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref) {
		switch (name) {
		case "scheduleTable":
			if(!(ref instanceof ILinScheduleTable)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinScheduleTable.class.getSimpleName());
			}
			setScheduleTable(null);
			break;
		case "assignedController":
			if(!(ref instanceof ILinCommunicationController)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinCommunicationController.class.getSimpleName());
			}
			setAssignedController(null);
			break;
		case "unassignedFrameTriggering":
			if(!(ref instanceof ILinFrameTriggering)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinFrameTriggering.class.getSimpleName());
			}
			setUnassignedFrameTriggering(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		case "scheduleTable":
			return true;
		case "assignedController":
			return true;
		case "unassignedFrameTriggering":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;
	/**
	 * Maps each reference name to the interface a target must implement, matching the checks in
	 * modelAddReference.
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		case "scheduleTable":
			return ILinScheduleTable.class;
		case "assignedController":
			return ILinCommunicationController.class;
		case "unassignedFrameTriggering":
			return ILinFrameTriggering.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	/**
	 * Built on first use and shared by all instances, in the same order as the attribute columns
	 * that dbLoad and dbSave use.
	 */
	public List<String> modelGetAttributeNames() {
		if(s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] {
					"delay",
					"positionInTable",
			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	/**
	 * Returns an empty list for an invalid attribute and a one-element boxed list otherwise, for
	 * example [2.5] for a delay of 2.5.
	 */
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<>();
		switch (name) {
		case "delay":
			if(isDelayValid()) {
				results.add(Double.valueOf(getDelay()));
			}
			return results;
		case "positionInTable":
			if(isPositionInTableValid()) {
				results.add(Long.valueOf(getPositionInTable()));
			}
			return results;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Skips invalid attributes, so a position does not identify the attribute: with delay invalid
	 * and positionInTable 3 the result is [3L].
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<>();
		if(isDelayValid()) {
			results.add(Double.valueOf(getDelay()));
		}
		if(isPositionInTableValid()) {
			results.add(Long.valueOf(getPositionInTable()));
		}
		return results;
	}

	/**
	 * The value must be a boxed Double for delay and a boxed Long for positionInTable; an Integer
	 * or other type fails the cast, and null fails on unboxing.
	 */
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "delay":
			
			setDelay(((Double)value).doubleValue());

			return;
		case "positionInTable":
			
			setPositionInTable(((Long)value).longValue());

			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * The value is ignored; the attribute is simply marked invalid, and dbSave then writes NULL
	 * for it.
	 */
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		case "delay":
			setDelayInvalid();
			return;
		case "positionInTable":
			setPositionInTableInvalid();
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "delay":
			return true;
		case "positionInTable":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Returns primitive types, while modelGetAttribute and modelAddAttribute use the boxed Double
	 * and Long.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "delay":
			return double.class;
		case "positionInTable":
			return long.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}




	/**
	 * An AbstractVerifier checks the inherited part and then this entity; a null verifier or a
	 * verifier of another kind only adds a status entry naming this class, and nothing is added
	 * when status is null.
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyUnassignFrameIdTiming(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lincommunication.UnassignFrameIdTiming"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lincommunication.UnassignFrameIdTiming"));
			}
		}
	}




	/**
	 * Custom attribute definitions are looked up by the factory's model type together with the
	 * fixed entity name, so each instance of this class sees the same set.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "UnassignFrameIdTiming");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "UnassignFrameIdTiming", attributeName);
	}

}
