package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.commonpatterns.enumerations.ByteOrderEnum;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedIPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedPart;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISegmentPosition;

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

public class SegmentPosition extends AbstractARObject implements IPersistentEntity,
		ISegmentPosition, IConstants, IModelElementNames {
	/**
	 * Bit 0 (1) marks segmentLength valid and bit 1 (2) marks segmentPosition valid. For example,
	 * the value 3 means both are set. Byte order has no bit; it is valid when it is non-null.
	 */
	private long m_validMask = 0L;

	protected ByteOrderEnum m_segmentByteOrder;
	protected long m_segmentLength;
	protected long m_segmentPosition;

	public SegmentPosition() {
	}
	
	@Override
	public Class<? extends IEntity> getClassType() {
		return ISegmentPosition.class;
	}

	@Override
	public Class<?> dbGetType() {
		return SegmentPosition.class;
	}

	/**
	 * Constructs a new instance with the given id and {@link TresosDB}.
	 * 
	 * @param tresosDB
	 *            the {@link TresosDB}
	 * @param id
	 *            the id of the object
	 */
	@Deprecated
	public SegmentPosition(TresosDB tresosDB, long id) {
		// Loads the row for this id at once through dbLoad().
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad();
	}

	/**
	 * Constructs a new instance with the given id, {@link TresosDB} and ResultSet.
	 * 
	 * @param tresosDB
	 *            the {@link TresosDB}
	 * @param id
	 *            the id of the object
	 * @param result the ResultSet
	 * @param attributes list of column name
	 */
	@Deprecated
	public SegmentPosition(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;

		// Fills the fields from the current row of the given result set.
		dbLoad(result, attributes);
	}
	
	/**
	 * Sets the TresosDB of this instance. 
	 * Does nothing if the instance is already attached to the given TresosDB.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB)
			return;
		
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Returns an unordered set of all class extents in the given TresosDB.
	 *
	 * @param tresosDB the TresosDB to load the class extent from
	 * @param recurse if true the referenced objects will be loaded (recursively) too
	 * @return an unordered set of all class extents in the given TresosDB
	 * @throws TresosDBException
	 */
	public static LinkedHashSet<ISegmentPosition> dbClassLoadSegmentPosition(
			TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectIds = accessor
				.getPreparedStatement("SegmentPosition_selectIds");

		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("SegmentPosition_selectIds", accessor.createSelectIds("SYS_SegmentPosition", "ID", null, null));
		}

		// Named statements are created once per accessor and reused on later calls.
		return dbClassLoadSegmentPosition(tresosDB, selectIds, null,
				recurse);
	}

	/**
	 * Returns a new instance using the given TresosDB and id.
	 * 
	 * @param tresosDB the TresosDB to load the class instance from
	 * @param id the id of the instance
	 * @param recurse if true the referenced objects will be loaded (recursively) too
	 * @return a new instance using the given TresosDB and id
	 * @throws TresosDBException
	 */
	public static ISegmentPosition dbClassLoadSegmentPosition(TresosDB tresosDB, long id, boolean recurse) 
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();	
		
		PreparedStatement selectClassById = accessor
				.createPreparedStatement(
						"SegmentPosition_selectClassById",
						accessor.createSelectRowById(
								"SYS_SegmentPosition", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<ISegmentPosition> loadedClasses = dbClassLoadSegmentPosition(
				tresosDB, selectClassById, null, recurse);

		// Returns the single loaded instance, or null if the id has no row or the query failed.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses
				.iterator().next() : null;
	}

	/**
	 * Returns an unordered set of all instances of the type which matches the
	 * given PreparedStatement. The statement must select all instances including
	 * all fields and referenced from the same table and be parameterized
	 * accordingly, such as the statement returned for
	 * {@link #dbClassLoadSegmentPosition(TresosDB, boolean)}. The method
	 * iterates over all matching instances and returns a corresponding object
	 * of its type.
	 * 
	 * @param tresosDB the TresosDB to load the instance(s) from
	 * @param statement the PreparedStatement to iterate over
	 * @param attributes the attributes to load (the other will be set to invalid)
	 * @param recurse if true all referenced objects will be loaded too (recursively)
	 * @return an unordered set of all matching instances of the type
	 */
	public static LinkedHashSet<ISegmentPosition> dbClassLoadSegmentPosition(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadSegmentPosition(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Returns an unordered set of all instances of the type which matches the
	 * given PreparedStatement. The statement must select all instances including
	 * all fields and referenced from the same table and be parameterized
	 * accordingly, such as the statement returned for
	 * {@link #dbClassLoadSegmentPosition(TresosDB, boolean)}. The method
	 * iterates over all matching instances and returns a corresponding object
	 * of its type.
	 * 
	 * @param tresosDB the TresosDB to load the instance(s) from
	 * @param statement the PreparedStatement to iterate over
	 * @param attributes the attributes to load (the other will be set to invalid)
	 * @param recurse if true all referenced objects will be loaded too (recursively)
	 * @param referingIds list to return the ids of the refering entities 
	 * and the loaded instances (may be null)
	 * @return an unordered set of all matching instances of the type
	 */
	public static LinkedHashSet<ISegmentPosition> dbClassLoadSegmentPosition(
			TresosDB tresosDB, PreparedStatement statement, 
			List<String> attributes, boolean recurse, List<Pair<Long,ISegmentPosition>> referingIds) {
		LinkedHashSet<ISegmentPosition> classes = new LinkedHashSet<ISegmentPosition>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// The query runs and its result set is read under the accessor lock, because
			// statements are shared per accessor. Referenced objects are loaded after the lock is
			// released.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// Failures are queued on the TresosDB and an empty set is returned. This
					// method never returns null.
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// The id of the referring entity is read from the last column, so the count is
				// only fetched when referingIds is requested.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ISegmentPosition o = dbClassLoadCreateClassSegmentPosition(
							tresosDB, result, attributes);
					// A row that could not be turned into an instance is skipped, and no referring
					// id is recorded for it.
					if (o == null)
						continue;
					
					classes.add(o);
					
					if (referingIds != null)
						referingIds.add(new Pair<Long,ISegmentPosition>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}	
			
			if (recurse) {
				for (ISegmentPosition o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			
			return classes;
		}
	}

	/**
	 * Returns a new or existing instance for the current row of the given
	 * ResultSet. The ResultSet must provide all field and references from the
	 * same table. The cursor must point to the row of the instance to load.
	 * This step is normally performed by
	 * dbClassLoad<class>(TresosDB, PreparedStatement)
	 * 
	 * @param tresosDB the TresosDB to load the instance from
	 * @param result the ResultSet pointing to the row to load
	 * @param attributes the attributes to load (the others will be set to invalid or ignored(if null))
	 * @return a new or existing instance for the current row of the given
	 *         ResultSet
	 */
	private static ISegmentPosition dbClassLoadCreateClassSegmentPosition(
			TresosDB tresosDB, ResultSet result, List<String> attributes)
			throws TresosDBException {
		try {
			long id = result.getLong(1);
			
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			ISegmentPosition o = (ISegmentPosition) accessor
					.getPersistentEntityCache().getEntity(SegmentPosition.class,
							id);

			// The cache keeps one instance per id. A row whose id is already cached returns that
			// instance and does not reload it.
			if (o == null) {
				// Without an attribute list the constructor runs its own query for this id.
				// Otherwise it reads the current row of the result.
				if (attributes == null) {
					o = new SegmentPosition(tresosDB, id);	
				} else {
					o = new SegmentPosition(tresosDB, id, result, attributes);
				}
		
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}

			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

			return null;
		}
	}
	
	/**
	 * Loads the object from the database into this instance.
	 * 
	 * @throws TresosDBException
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}
	
	/**
	 * Loads the data from an optional result set or the database.
	 * @param result the result set to load from
	 * @param attributes the loaded attributes
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// The instance must have an id and be attached to a TresosDB before it can load.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");

		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();		

		synchronized (accessor) {
			boolean ownQuery = false;
			
			// If either argument is missing, a query for this id is run here and the attribute
			// list is replaced by the fixed list that matches its SELECT columns.
			if (result == null || attributes == null) {
				ownQuery = true;
				
				PreparedStatement stmnt = accessor
						.getPreparedStatement("SegmentPosition_selectClassSingleAttributes");	
			
				String[] attrs = {"segmentByteOrder", "segmentLength", "segmentPosition"};		
				
				try {
					if (stmnt == null) {
						stmnt = accessor
								.createPreparedStatement("SegmentPosition_selectClassSingleAttributes",
										accessor.createSelectRowById("SYS_SegmentPosition",	"ID", null,	attrs));
					}	
					
					attributes = Arrays.asList(attrs);
					
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					
					// false means no row exists for this id. The fields are left unchanged.
					if (result == null || !result.next())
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
				// While this flag is set, dbSave() returns at once, so the setters called below
				// only fill the fields and do not write the row back during the load. It is reset
				// in the finally block even when reading fails.
				m_dbLoop = true;
			
				int idx;
			
				// Column 1 of the row is ID, so attribute i of the list is read from column i + 2.
				// For example, "segmentLength" at list index 1 is read from column 3.
				idx = attributes.indexOf("segmentByteOrder") + 2;
				// A column whose metadata type is NULL marks the attribute invalid; any other
				// column is passed to the setter.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					// Saving stores toString() of the enum, and valueOf expects the constant name,
					// so the two must stay equal for a saved value to load again.
					setSegmentByteOrder(ByteOrderEnum.valueOf(result.getString(idx)));
				}
				else {
					setSegmentByteOrderInvalid();
				}
							
				idx = attributes.indexOf("segmentLength") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setSegmentLength(result.getLong(idx));
				}
				else {
					setSegmentLengthInvalid();
				}
							
				idx = attributes.indexOf("segmentPosition") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setSegmentPosition(result.getLong(idx));
				}
				else {
					setSegmentPositionInvalid();
				}
							
				// Only a result set opened here is closed. A caller's result set stays open so it
				// can continue with next().
				if (ownQuery)
					result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				
				return false;
			} finally {
				m_dbLoop = false;				
			}
			
			// Custom attributes held in memory are dropped after each load.
			m_customAttributes = null;
		}

		return true;
	}		
	
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// loop not possible for multiplicity 1
		dbLoadMultiplexedPart(false);
	}

	/**
	 * Saves this instance to the default DB.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// An instance not attached to a TresosDB, or not yet persisted, is only changed in memory.
		if (m_tresosDB == null || m_dbId < 0)
			return;	
		
		dbSave(null, DB_SAVE_BOTH);
	}
	
	/**
	 * Saves this instance as root instance.
	 * 
	 * @param tresosDB the Tresos where to save the instance
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {	
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Saves this instance to the given TresosDB.
	 * 
	 * @param tresosDB  the TresosDB to save this instance
	 * @param refs flags which reference are saved too
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// This stops the writes that setters trigger while dbLoad fills the fields.
		if (m_dbLoop)
			return;		
	
		// An instance that is already persisted cannot be saved into a second TresosDB.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB) {
			if (m_dbId >= 0)
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
						"Object is already saved to another TresosDB");
		}		
		
		// refs is a bit set. 1 saves this row, 2 saves the references, and 3 saves both. A value
		// with neither bit set is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		
		// An explicit save of an already persistent entity to its own DB does nothing unless only
		// the references are requested (refs == DB_SAVE_ASSOCIATIONS).
		if (tresosDB != null && m_dbId >= 0) {
			// if not explicitly saving the references and
			// this is already persistent, nothing to do
			if (refs != DB_SAVE_ASSOCIATIONS) {
				return;
			}
		}
			
		// A null argument saves into the current TresosDB. A given one is adopted.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		
		IEntity parentEntity = (IEntity)modelGetParent();		
		
		// The parent must live in the same TresosDB as the target of the save.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
					"Parent element is not part of the database");

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// Only a caller that finds no open transaction begins and commits one. Nested saves join
		// the outer transaction.
		boolean hasTransaction = accessor.hasTransaction();

		try {

			if (!hasTransaction) {
				accessor.beginTransaction();
			}
		
			// refs == DB_SAVE_ASSOCIATIONS saves only the references and requires an existing row. It never inserts
			// or updates the attributes.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							"Entity is not persistent");
				}

				// save the referenced MultiplexedPart
				dbSaveMultiplexedPart(DB_SAVE_ASSOCIATIONS);		
			}
			else if (m_dbId < 0) {						
				PreparedStatement insertSingleAttributes = accessor
						.getPreparedStatement("SegmentPosition_insertSingleAttributes");
								
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement(
								"SegmentPosition_insertSingleAttributes",
								accessor.createInsertRow("SYS_SegmentPosition", null, 
										new String[]{"segmentByteOrder", "segmentLength", "segmentPosition"}));
					}
			
					// The parameter positions 1..3 follow the order of the column array above. An
					// invalid attribute is written as SQL NULL, which loads back as invalid.
					if (isSegmentByteOrderValid()) {
						insertSingleAttributes.setString(1,	getSegmentByteOrder().toString());
					} else {
						insertSingleAttributes.setNull(1, Types.VARCHAR);
					}			
			
					if (isSegmentLengthValid()) {
						insertSingleAttributes.setLong(2,	getSegmentLength());
					} else {
						insertSingleAttributes.setNull(2, Types.INTEGER);
					}			
			
					if (isSegmentPositionValid()) {
						insertSingleAttributes.setLong(3,	getSegmentPosition());
					} else {
						insertSingleAttributes.setNull(3, Types.INTEGER);
					}			
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
								+ this.getClass().getSimpleName() + " to database"));
						
						// Returning here leaves the transaction open, so the finally block rolls
						// it back if this call began it.
						return;
					}
					// The generated id must be assigned before the entity is added to the cache,
					// since cache lookups use the class and the id.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					
					return;
				}
				
				// Custom attributes are saved only after the row exists and m_dbId holds its id.
				dbSaveCustomAttributes();
				
				accessor.getPersistentEntityCache().addEntity(this);

				// With refs 3, as dbSave() passes, the MultiplexedPart reference is saved right
				// after the insert.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					// save the referenced MultiplexedPart
					dbSaveMultiplexedPart(DB_SAVE_ASSOCIATIONS);				
				}
			}
			else {				
				PreparedStatement updateSingleAttributes = accessor
						.getPreparedStatement("SegmentPosition_updateSingleAttributes");
				
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("SegmentPosition_updateSingleAttributes",
								accessor.createUpdateRow("SYS_SegmentPosition",
										"ID", null, new String[] {"segmentByteOrder", "segmentLength", "segmentPosition"}));
					}
		
					if (isSegmentByteOrderValid()) {
						updateSingleAttributes.setString(1, getSegmentByteOrder().toString());
					} else {
						updateSingleAttributes.setNull(1, Types.VARCHAR);
					}			
		
					if (isSegmentLengthValid()) {
						updateSingleAttributes.setLong(2, getSegmentLength());
					} else {
						updateSingleAttributes.setNull(2, Types.INTEGER);
					}			
		
					if (isSegmentPositionValid()) {
						updateSingleAttributes.setLong(3, getSegmentPosition());
					} else {
						updateSingleAttributes.setNull(3, Types.INTEGER);
					}			

					// The ID is bound as the fourth parameter, after the three attribute columns.
					updateSingleAttributes.setLong(4, m_dbId);
		
					if (accessor.executeUpdate(updateSingleAttributes) != 1)	{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_SegmentPosition"));
						
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					
					return;
				}
			}
			
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));			
		} finally {
			// After a commit no transaction is open. One that is still open here means an early
			// return or an exception happened, so the work of this call is rolled back. An outer
			// transaction is left to its owner.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	/**
	 * Deletes this instance and all associated data.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent())
			return;		
		
		// Detaching goes through nonRecursiveSetMultiplexedPart and dbUnsetMultiplexedPart, which
		// calls dbDelete itself.
		unsetAllMultiplexedPart();
		
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		boolean hasTransaction = accessor.hasTransaction();
		
		try {
			if (!hasTransaction)
				accessor.beginTransaction();			
							
			try {					
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("SegmentPosition_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("SegmentPosition_removeSingleAttributes",
							accessor.deleteRowById("SYS_SegmentPosition", "ID"));
				}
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
		
		// Once removed from the cache and given id -1, the instance counts as transient, and later
		// dbSave() calls do nothing.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	private IMultiplexedPart m_multiplexedPart = null;

	@Override
	public synchronized void setSegmentByteOrder(ByteOrderEnum segmentByteOrder) throws TresosDBException {
		m_segmentByteOrder = segmentByteOrder;
		dbSave();
	}

	@Override
	public synchronized ByteOrderEnum getSegmentByteOrder() {
		return m_segmentByteOrder;
	}

	@Override
	public synchronized boolean isSegmentByteOrderValid() {
		return m_segmentByteOrder != null;
	}

	@Override
	public synchronized boolean isSegmentByteOrderOptional() {
		return false;
	}

	@Override
	public synchronized void setSegmentByteOrderInvalid() throws TresosDBException {
		// Byte order has no mask bit. Null is its invalid state.
		this.m_segmentByteOrder = null;
		this.dbSave();
	}

	@Override
	public synchronized void setSegmentLength(long segmentLength) throws TresosDBException {
		m_segmentLength = segmentLength;
		m_validMask |= 1L;
		dbSave();
	}

	@Override
	public synchronized long getSegmentLength() {
		return m_segmentLength;
	}

	@Override
	public synchronized boolean isSegmentLengthValid() {
		return (m_validMask & 0x1) == 0x1;
	}

	@Override
	public synchronized boolean isSegmentLengthOptional() {
		return false;
	}

	@Override
	public synchronized void setSegmentLengthInvalid() throws TresosDBException {
		// Only the valid bit is cleared. The old value stays in the field, so readers must check
		// isSegmentLengthValid() first.
		m_validMask &= ~0x1;
		this.dbSave();
	}

	@Override
	public synchronized void setSegmentPosition(long segmentPosition) throws TresosDBException {
		m_segmentPosition = segmentPosition;
		m_validMask |= 2L;
		dbSave();
	}

	@Override
	public synchronized long getSegmentPosition() {
		return m_segmentPosition;
	}

	@Override
	public synchronized boolean isSegmentPositionValid() {
		return (m_validMask & 0x2) == 0x2;
	}

	@Override
	public synchronized boolean isSegmentPositionOptional() {
		return false;
	}

	@Override
	public synchronized void setSegmentPositionInvalid() throws TresosDBException {
		// Only bit 1 is cleared. The last position value remains in the field.
		m_validMask &= ~0x2;
		this.dbSave();
	}

	protected void setMultiplexedPart_(IMultiplexedPart multiplexedPart) {
		this.setMultiplexedPart(multiplexedPart);
	}

	protected AbstractMultiplexedPart getMultiplexedPart_() {
		dbLoadMultiplexedPart(false);
		return (AbstractMultiplexedPart)m_multiplexedPart;
	}
	
	/**
	 * Sets the associated MultiplexedPart
	 * 
	 * @param multiplexedPart
	 *            the MultiplexedPart to set
	 */
	@Override
	public void setMultiplexedPart(IMultiplexedPart multiplexedPart) throws TresosDBException {
		dbLoadMultiplexedPart(false);
		
		// Setting the same part again returns before the checks and writes.
		if (m_multiplexedPart == multiplexedPart)
			return;		
		
		checkSetMultiplexedPart(multiplexedPart);
		
		nonRecursiveSetMultiplexedPart(multiplexedPart);
	}

	public void nonRecursiveSetMultiplexedPart(IMultiplexedPart multiplexedPart) throws TresosDBException {
		dbLoadMultiplexedPart(false);
		
		if (m_multiplexedPart == multiplexedPart)
			return;		
		
		IMultiplexedPart old = m_multiplexedPart;
		
		// Both sides of the link are updated here. The part's own list is changed through its
		// non-recursive methods.
		if (old instanceof AbstractMultiplexedPart)
			((AbstractMultiplexedPart)old).nonRecursiveRemoveSegmentPosition(this);	
		
		// Detaching from its part deletes this instance from the database and drops its TresosDB.
		// A SegmentPosition is not kept without its MultiplexedPart.
		if (multiplexedPart == null) {
			// This is cleared before dbUnsetMultiplexedPart, because that calls dbDelete, which
			// calls unsetAllMultiplexedPart again. The nested setMultiplexedPart(null) then finds
			// no part left to detach.
			m_multiplexedPart = null;
			dbUnsetMultiplexedPart(old);
			
			dbSetTresosDB(null);
		}
		
		m_multiplexedPart = multiplexedPart;

		if (m_multiplexedPart != null) {
			if (m_multiplexedPart instanceof AbstractMultiplexedPart)
				((AbstractMultiplexedPart)m_multiplexedPart).nonRecursiveAddSegmentPosition(this);
			
			// The instance follows its new part into that part's TresosDB. dbSetTresosDB does
			// nothing if they already match.
			dbSetTresosDB(m_multiplexedPart.dbGetTresosDB());
			
			dbSetMultiplexedPart(m_multiplexedPart);
		}
	}
		
	/**
	 * Checks,if the new multiplexedPart can become parent of the current instance
	 * @param multiplexedPart the MultiplexedPart to check
	 * @throws TresosDBException if this instance is a root entity or the MultiplexedPart has another TresosDB
	 */
	private void checkSetMultiplexedPart(IMultiplexedPart multiplexedPart) throws TresosDBException {
		if (multiplexedPart == null)
			return;
		
		// A persisted instance that has no parent is a root and cannot be given one.
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot set parent of root entity");
		}
		
		// The DB check applies only when both sides are attached to a TresosDB.
		if (dbGetTresosDB() != null && multiplexedPart.dbGetTresosDB() != null && dbGetTresosDB() != multiplexedPart.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}
	
	/**
	 * Removes the associated MultiplexedPart and sets the reference to null
	 */
	protected void unsetAllMultiplexedPart() throws TresosDBException {
		setMultiplexedPart(null);
	}

	/**
	 * Returns the associated MultiplexedPart
	 * 
	 * @return the associated MultiplexedPart
	 */
	@Override
	public IMultiplexedPart getMultiplexedPart() throws TresosDBException {
		dbLoadMultiplexedPart(false);
		
		return m_multiplexedPart;
	}

	@Override
	public boolean isMultiplexedPartValid() throws TresosDBException {
		return getMultiplexedPart() != null;
	}

	@Override
	public boolean isMultiplexedPartOptional() {
		return false;
	}

	/**
	 * Saves the reference to the associated MultiplexedPart
	 */
	private void dbSetMultiplexedPart(IMultiplexedPart multiplexedPart) throws TresosDBException {
		dbSetMultiplexedPart(multiplexedPart, DB_SAVE_BOTH);
	}

	/**
	 * Does nothing; the reference to the MultiplexedPart is not written from this side.
	 */
	private void dbSetMultiplexedPart(IMultiplexedPart multiplexedPart, int ref) throws TresosDBException {
	}

	/**
	 * Removes the reference to the associated MultiplexedPart by deleting this instance
	 */
	private void dbUnsetMultiplexedPart(IMultiplexedPart multiplexedPart) throws TresosDBException {
		dbDelete();
	}
	
	/**
	 * Load associated MultiplexedPart
	 */
	protected void dbLoadMultiplexedPart(boolean recurse) {
		// A transient instance keeps whatever part was set in memory.
		if (!dbIsPersistent())
			return;
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized (accessor) {
			// without recurse the references are loaded only once per type
			if (!recurse && cache.isLoaded(dbGetType(), 0)) {
				return;
			}
				
			// An empty list, so the join selects no extra columns of the part.
			List<String> dbLoadAttributesMultiplexedPart = Arrays.asList(new String[]{/*multiplicity 1 ignored*/ });
			
			PreparedStatement query = accessor.getPreparedStatement("SegmentPosition_dbLoadMultiplexedPart");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("SegmentPosition_dbLoadMultiplexedPart", 
							accessor.createSelectIdsFromJoin("SYS_MultiplexedPart", "ID", 
									"MultiplexedPart_Type", "SYS_SegmentPosition", "ID", "SegmentPosition_MultiplexedPart_ID",
									dbLoadAttributesMultiplexedPart.toArray(new String[dbLoadAttributesMultiplexedPart.size()])));
				}
			
				List<Pair<Long,IMultiplexedPart>> referencedIds = new ArrayList<Pair<Long,IMultiplexedPart>>();
				
				// multiplicity 1: can modify m_multiplexedPart in place
				AbstractMultiplexedPart.dbClassLoadAbstractMultiplexedPart(
						m_tresosDB, query, dbLoadAttributesMultiplexedPart, recurse, referencedIds);
				
				// This is cleared first, so an instance that no row refers to ends with no part.
				m_multiplexedPart = null;
				
				boolean isDbClassLoadSegmentPosition = false;
				
				for (Pair<Long,IMultiplexedPart> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					ISegmentPosition other = (ISegmentPosition)cache.getEntity(dbGetType(), id);
					
					// On the first cache miss, all SegmentPositions are loaded once so the missing
					// id gets into the cache. Later misses in the same pass are not retried.
					if (other == null && !isDbClassLoadSegmentPosition) {
						// load all instances of this type once, so that the missing one gets into the cache
						dbClassLoadSegmentPosition(m_tresosDB, false);
						isDbClassLoadSegmentPosition = true;
						
						other = (ISegmentPosition)cache.getEntity(dbGetType(), id);
					}
					
					// This also skips ids that are still not found, because null is not an
					// instance.
					if (other instanceof SegmentPosition) {
						((SegmentPosition)other).m_multiplexedPart = referencedId.getLast();
					}
				}	
				
				cache.setLoaded(dbGetType(), 0);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	/**
	 * Saves the associated MultiplexedPart
	 */
	protected void dbSaveMultiplexedPart(int ref) throws TresosDBException {
		if (!dbIsPersistent() || m_multiplexedPart == null)
			return;		

		dbSetMultiplexedPart(m_multiplexedPart, ref);
	}

	
	// ModelLink: Parent(child)
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.<Class<? extends IEntity>>asList(
			IARPackage.class,
			IAUTOSAR.class,
			IMultiplexedIPdu.class, 
			IMultiplexedPart.class
		);
	}	

	@Override
	public IClassEntity modelGetParent() {
		// This may run the join query that loads the parent links.
		IClassEntity parent = (IClassEntity)getMultiplexedPart();
		
		if (parent != null)
			return parent;
		
		return null;
	}
	
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
		
	@Override
	public IClassEntity newInstance() {
		return new SegmentPosition();
	}	
	
	@Override
	public String modelGetName(IClassEntity entity) {
		return null;		
	}
	
	public boolean modelAcceptsChilds() {
		return false;
	}
		
	@Override
	public List<String> modelGetChildNames() {		
		return Collections.<String>emptyList();
	}
	
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}
		
	@Override
	public void modelAddChild(String name, IClassEntity child) {			
		// This type has no children, so every name is rejected.
		switch (name) {
							
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);			
		}												
	}
	
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {			
		switch (name) {
							
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);			
		}												
	}	
	
	@Override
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
	
	@Override
	public boolean modelIsChildOrdered(String name) {											
		switch (name) {
								
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);			
		}												
	}
	
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {											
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

	// ModelLink: Association	
	@Override
	public List<String> modelGetReferenceNames() {
		return Collections.<String>emptyList();
	}	
	
	public List<IClassEntity> modelGetReferences() {	
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		// This type has no association references, so every name is rejected.
		switch (name) {
	
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);			
		}															
	}
			
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
	
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);			
		}															
	}

	
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
	
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);			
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
	
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
										
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}	
	}
	
	
	// ModelLink: Attribute
	private static List<String> s_modelAttributeNames = null;
	
	@Override
	public List<String> modelGetAttributeNames() {
		// The list is built lazily. Concurrent first calls each build an equal list.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] {
				"segmentByteOrder", "segmentLength", "segmentPosition", 
			});
	
			s_modelAttributeNames = Collections.<String>unmodifiableList(modelAttributeNames);
		}
		
		return s_modelAttributeNames;
	}
	
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		
		switch (name) {
							
			case "segmentByteOrder":
				if (isSegmentByteOrderValid())
					results.add(getSegmentByteOrder());
				break;					
							
			case "segmentLength":
				if (isSegmentLengthValid())
					results.add(getSegmentLength());
				break;					
							
			case "segmentPosition":
				if (isSegmentPositionValid())
					results.add(getSegmentPosition());
				break;					
									
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
						
		return results;		
	}
	
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		
		if (isSegmentByteOrderValid())
			results.add(getSegmentByteOrder());

		if (isSegmentLengthValid())
			results.add(getSegmentLength());

		if (isSegmentPositionValid())
			results.add(getSegmentPosition());
		
		return results;
	}	
	
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {

			case "segmentByteOrder":
				// A null value leaves the byte order invalid.
				setSegmentByteOrder((ByteOrderEnum)value);				
				break;							
							
			case "segmentLength":
				// The value must be a non-null Long, because it is unboxed to long.
				setSegmentLength((Long)value);
				break;							
							
			case "segmentPosition":
				setSegmentPosition((Long)value);
				break;							
					
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}	
	}
			
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {

			case "segmentByteOrder":
				// The value argument is ignored. Removing an attribute just marks it invalid.
				setSegmentByteOrderInvalid();				
				break;							
							
			case "segmentLength":
				setSegmentLengthInvalid();
				break;							
							
			case "segmentPosition":
				setSegmentPositionInvalid();
				break;							
					
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}	
	}
	
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {

			case "segmentByteOrder":
				return true;							
							
			case "segmentLength":
				return true;							
							
			case "segmentPosition":
				return true;							
					
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}	
	}
	
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {

			case "segmentByteOrder":
				return ByteOrderEnum.class;							
											
			case "segmentLength":
				return long.class;							
											
			case "segmentPosition":
				return long.class;							
									
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}			
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Verification is not supported for this type. It is only reported when a status is given.
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.SegmentPosition.class.getName()));
		}
	}
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SegmentPosition");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SegmentPosition", attributeName);
	}
}
