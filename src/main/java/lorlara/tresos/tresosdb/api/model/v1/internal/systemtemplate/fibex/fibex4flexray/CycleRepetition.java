/*
 * Maps FlexRay cycle-repetition entities to rows of the SYS_CommunicationCycle table and exposes
 * them to the generic model API. Static dbClassLoad methods run a query, turn each row into an
 * entity through its discriminator and the factory, reuse instances from the persistent-entity
 * cache, and can then load referenced timings. Instances read their two attributes in dbLoad and
 * write them in dbSave, which runs inside a transaction the method opens itself when none is
 * active. Every setter calls dbSave, so a change to a persistent entity is written at once; dbLoad
 * sets m_dbLoop to keep its own setter calls from writing back.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4flexray;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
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
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.CycleRepetitionType;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.ICycleRepetition;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.flexraycommunication.IAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class CycleRepetition extends AbstractCommunicationCycle implements IPersistentEntity, ICycleRepetition , IConstants, IModelElementNames 
{
	/**
	 * Validity flags for attributes held as primitives; bit 0 (value 1L) marks baseCycle as set.
	 * cycleRepetition needs no bit because null already means unset.
	 */
	private long m_validMask = 0;

	public CycleRepetition() {
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		return ICycleRepetition.class;
	}

	/**
	 * Type string stored in the CommunicationCycle_Type column on insert and update, and compared
	 * against column 2 in dbLoad to reject rows of another subtype.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(CycleRepetition.class);
	
	protected long m_baseCycle;
	protected CycleRepetitionType m_cycleRepetition;

	
	
	/**
	 * The reflective construction in dbClassLoadCreateClassCycleRepetition looks up a constructor
	 * with exactly this parameter list (TresosDB, long). This one runs its own query through
	 * dbLoad().
	 */
	@Deprecated
	public CycleRepetition(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Variant picked when the caller already has the row: it reads attributes from the current
	 * position of result, named by attributes, without a second query.
	 */
	@Deprecated
	public CycleRepetition(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returns early when the database is unchanged, so the superclass logic runs only on a
		// real switch.
		if(m_tresosDB == tresosDB) return;
		
		super.dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Loads every row of SYS_CommunicationCycle as described by the select-ids statement. The
	 * statement is built once under a fixed name and reused from the accessor afterwards.
	 */
	public static LinkedHashSet<ICycleRepetition> dbClassLoadCycleRepetition(TresosDB tresosDB, boolean recurse) throws TresosDBException {

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("CycleRepetition_selectIds");
		
		if(selectIds == null) {
			selectIds = accessor.createPreparedStatement("CycleRepetition_selectIds", accessor.createSelectIds("SYS_CommunicationCycle", "ID", "CommunicationCycle_Type", null));
		}
		return dbClassLoadCycleRepetition(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Loads one entity by id. The first matching row wins, and null comes back when the id is
	 * unknown, the row is of a non-matching type or setting the parameter fails.
	 */
	public static ICycleRepetition dbClassLoadCycleRepetition(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("CycleRepetition_selectClassById", accessor.createSelectRowById("SYS_CommunicationCycle", "ID", "CommunicationCycle_Type", null));
	
		try {
			selectClassById.setLong(1, id);
		} catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ICycleRepetition> loadedClasses = dbClassLoadCycleRepetition(tresosDB, selectClassById, null, recurse);
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
	
	public static LinkedHashSet<ICycleRepetition> dbClassLoadCycleRepetition(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadCycleRepetition(tresosDB, statement, attributes, recurse, null);
	}
	
	
	/**
	 * Shared worker for all loaders. Rows become entities while the accessor is locked; referenced
	 * data is loaded only after the result set is closed. Errors are queued on tresosDB rather
	 * than thrown, and the set loaded so far is returned.
	 */
	public static LinkedHashSet<ICycleRepetition> dbClassLoadCycleRepetition(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ICycleRepetition>> referingIds) {
		
		LinkedHashSet<ICycleRepetition> classes = new LinkedHashSet<ICycleRepetition>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// dbLoad locks the same accessor, and Java monitors are reentrant, so the constructors
			// called while this lock is held can run their own queries.
			synchronized(accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch(TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				// A null result gives an empty set, just as a failed query does.
				if(result == null) return classes;

				// The referring id is taken from the last column, so it is read only when the
				// caller asks for pairs; for a five-column result, column 5 supplies the id paired
				// with each entity.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				
				while(result.next()) {
					ICycleRepetition o = dbClassLoadCreateClassCycleRepetition(tresosDB, result, attributes);
					// Rows whose discriminator names no matching type are skipped, not added.
					if(o == null) continue;
					
					{
						classes.add(o);
						
						if(referingIds != null) {
							referingIds.add(new Pair<Long,ICycleRepetition>(new Long(result.getLong(columns)), o));
						}
					}
				}
				result.close();
			}
			
			// Runs outside the synchronized block so that loading timings does not happen while
			// this result set is still open.
			if(recurse) {
				for(ICycleRepetition o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		
			return classes;
		} catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	/**
	 * Builds or reuses the entity for the current row: column 1 is the id, column 2 the
	 * discriminator that the factory maps to a class.
	 */
	@SuppressWarnings("unchecked")
	private static ICycleRepetition dbClassLoadCreateClassCycleRepetition(TresosDB tresosDB, 
			ResultSet result, List<String> attributes) throws TresosDBException {
		
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// Rows of other subclasses of the communication cycle table are skipped by returning
			// null.
			if(type == null || ! ICycleRepetition.class.isAssignableFrom(type)) return null;
			
			// The cache is keyed by AbstractCommunicationCycle, so all subtypes share one id space
			// and a row already loaded yields the same instance.
			ICycleRepetition o = (ICycleRepetition)accessor.getPersistentEntityCache().getEntity(AbstractCommunicationCycle.class, id);
			if(o == null) {
				
				try {
					// Without an attribute list the two-argument constructor reloads the row
					// itself; with one, the four-argument constructor reads from this result.
					if(attributes == null) {
						final Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, Long.TYPE });
						o = (ICycleRepetition) c.newInstance(new Object[] { tresosDB, id } );
					} else {
						final Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, Long.TYPE, ResultSet.class, List.class });
						o = (ICycleRepetition) c.newInstance(new Object[] { tresosDB, id, result, attributes });
					}
				
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (Exception e) {
					// Any reflective failure, such as a missing constructor, is rethrown unchecked
					// with the class name.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
			
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	
	@Override
	public boolean dbLoad() throws TresosDBException  {
		return dbLoad(null, null);
	}

	/**
	 * Fills the attributes from result, or from its own query when result or attributes is null.
	 * It needs a non-negative id and a database, otherwise it throws. It returns false on a
	 * missing row, a wrong type or an SQL error, each queued on the database.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if(m_dbId < 0) 
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if(m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) 
		{
			boolean ownQuery = false;
		
			// In the own-query case, attributes is replaced by the fixed list so that the column
			// lookup below works the same for both paths.
			if(result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("CycleRepetition_selectClassSingleAttributes");
				String[] attrs = new String[] {"baseCycle", "cycleRepetition" };
				try {
					if(stmnt == null) {
						stmnt = accessor.createPreparedStatement("CycleRepetition_selectClassSingleAttributes", accessor.createSelectRowById("SYS_CommunicationCycle", "ID", "CommunicationCycle_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					if(result == null || ! result.next()) {
						return false;
					}
				} catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			
			try {
				String discriminator = result.getString(2);
				// A row whose stored type differs from this class is rejected, so a subtype id
				// cannot be loaded as this class.
				if(!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
				
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			
			try {
				// Setters call dbSave, and dbSave returns at once while m_dbLoop is true, so
				// values being read are not written back. The finally block clears the flag even
				// when reading fails.
				m_dbLoop = true;
				
				// columns 1 and 2 hold the id and the discriminator
				int idx = attributes.indexOf("baseCycle") + 3;
				// When the column's metadata type is Types.NULL, the attribute is marked invalid
				// rather than read.
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setBaseCycle(result.getLong(idx));
				} else {
					setBaseCycleInvalid();
				}
				
				idx = attributes.indexOf("cycleRepetition") + 3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					// The stored text is the toString form written by dbSave, turned back into a
					// value by valueOf.
					setCycleRepetition(CycleRepetitionType.valueOf(result.getString(idx)));
				} else {
					setCycleRepetitionInvalid();
				}
				

				// Only a result set this method opened itself is closed; a caller's result stays
				// open for further rows.
				if(ownQuery) result.close();
				
			} catch(SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
				
			} finally {
				m_dbLoop = false;
			}
			
			// Custom attributes are not in this row; the field is cleared after each successful
			// load.
			m_customAttributes = null;

			return true;
		}
	}
	
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// The only referenced data loaded here is the absolutely scheduled timing association,
		// without recursion.
		dbLoadAbsolutelyScheduledTiming(false);
	}
	
	@Override
	public void dbSave() throws TresosDBException  {
		// Entities that are not yet stored are left alone, which is why setters on a new entity
		// only change memory.
		if(m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}		
	}
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);		
	}
	
	/**
	 * Inserts a new row or updates the existing one, and with DB_SAVE_ASSOCIATIONS saves only the
	 * timing association. refs must share a bit with DB_SAVE_BOTH.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Set during dbLoad; it stops setter calls from writing while a row is being read.
		if(m_dbLoop) return;

		if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		
		if((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Saving an already persistent entity into an explicitly named database is a no-op, unless
		// only associations are requested.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
		
		
		if(tresosDB == null) tresosDB = m_tresosDB;
		else m_tresosDB = tresosDB;
		
		IEntity parentEntity = (IEntity) modelGetParent();
		// A parent held in a different database, or in none, blocks the save, so the row cannot
		// point to an element stored elsewhere.
		if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Only a transaction opened here is committed here; an outer caller's transaction is left
		// for that caller to finish.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction) {
				accessor.beginTransaction();
			}
			
			if(refs == DB_SAVE_ASSOCIATIONS) {
				if(m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				
				
				dbSaveAbsolutelyScheduledTiming(DB_SAVE_ASSOCIATIONS);
				
			} else {
				if(m_dbId < 0) {
					// Parameters are 1 type, 2 baseCycle, 3 cycleRepetition; unset values are
					// written as SQL NULL.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CycleRepetition_insertSingleAttributes");
					try {
						if(insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("CycleRepetition_insertSingleAttributes", accessor.createInsertRow("SYS_CommunicationCycle", "CommunicationCycle_Type", new String[] {"baseCycle", "cycleRepetition" }));
						}

						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if(isBaseCycleValid()) {
							insertSingleAttributes.setLong(2, getBaseCycle());
						} else {
							insertSingleAttributes.setNull(2, Types.INTEGER);
						}
						if(isCycleRepetitionValid()) {
							insertSingleAttributes.setString(3, getCycleRepetition().toString() );
						} else {
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}
						
						// Anything but exactly one inserted row is queued as an error and the
						// method returns. The finally block then rolls back the transaction opened
						// here.
						if(accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						// The generated id is read back and makes the entity persistent before
						// custom attributes and the cache need it.
						m_dbId = accessor.queryId();
					} catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					
					dbSaveCustomAttributes();
			
					accessor.getPersistentEntityCache().addEntity(this);
	
					// With DB_SAVE_BOTH the association bit is set too, so a fresh insert also
					// saves the timing association.
					if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveAbsolutelyScheduledTiming(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CycleRepetition_updateSingleAttributes");
					try {
						if(updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("CycleRepetition_updateSingleAttributes", accessor.createUpdateRow("SYS_CommunicationCycle", "ID", "CommunicationCycle_Type", new String[] {"baseCycle", "cycleRepetition" }));
						}
				
						// Same parameter order as the insert, with the row id added as parameter 4
						// for the WHERE clause.
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if(isBaseCycleValid()) {
							updateSingleAttributes.setLong(2, getBaseCycle());
						} else {
							updateSingleAttributes.setNull(2, Types.INTEGER);
						}
						if(isCycleRepetitionValid()) {
							updateSingleAttributes.setString(3, getCycleRepetition().toString() );
						} else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}
	
						updateSingleAttributes.setLong(4, m_dbId);
		
						if(accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_CommunicationCycle"));
							return;
						}
					} catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			
			if(!hasTransaction) {
				accessor.commitTransaction();
			}
			
		} catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			
		} finally {
			// Reached after a commit as well as after an early return or an exception. The
			// rollback happens only when a transaction opened here is still active.
			if(!hasTransaction) {
				if(accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
			}
		}
	}
	
	@Override
	public void dbDelete() throws TresosDBException {
		// Non-persistent entities have nothing to delete.
		if(!dbIsPersistent()) return;
		
		// Associations are removed before the row so that no stored reference points at a deleted
		// id.
		unsetAllAbsolutelyScheduledTiming();
		
		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent()) return;
		dbDeleteCustomAttributes();
 
		
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction) {
				accessor.beginTransaction();
			}
			
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CycleRepetition_removeSingleAttributes");
				if(removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("CycleRepetition_removeSingleAttributes", accessor.deleteRowById("SYS_CommunicationCycle", "ID"));
				}
	
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked; only an exception is queued as an
				// error.
				accessor.executeUpdate(removeSingleAttributes);
				
	
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	
			}
			
			if(!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			
		} finally {
			if(!hasTransaction) {
				if(accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
			}
		}
		
		// After the row is gone, the entity leaves the cache. A negative id and a null database
		// then match the checks that dbLoad and dbSave treat as not stored.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	 

	@Override
	public synchronized void setBaseCycle(final long baseCycle) throws TresosDBException {
		m_baseCycle = baseCycle;
		m_validMask |= 1L;
		
		dbSave();
	}
	
	@Override
	public synchronized long getBaseCycle() {
		return m_baseCycle;
	}
	
	

	@Override
	public synchronized boolean isBaseCycleValid() {
		// Masks out bit 0: a mask of 1 gives true, 0 gives false.
		return (m_validMask & 1L) == 1L;
	}
	
	@Override
	public synchronized boolean isBaseCycleOptional() {
		return true;
	}
	
	@Override
	public synchronized void setBaseCycleInvalid() throws TresosDBException {
		// Clears bit 0 (1 & ~1 = 0). m_baseCycle keeps its number, but dbSave writes SQL NULL
		// because the bit is off.
		m_validMask &= ~1L;
	
		dbSave();
	}
	
	/**
	 * A null argument has the same effect as setCycleRepetitionInvalid, because validity is judged
	 * by null.
	 */
	@Override
	public synchronized void setCycleRepetition(final CycleRepetitionType cycleRepetition) throws TresosDBException {
		m_cycleRepetition = cycleRepetition;
		
		dbSave();
	}
	
	@Override
	public synchronized CycleRepetitionType getCycleRepetition() {
		return m_cycleRepetition;
	}
	
	

	@Override
	public synchronized boolean isCycleRepetitionValid() {
		return m_cycleRepetition != null;
	}
	
	@Override
	public synchronized boolean isCycleRepetitionOptional() {
		return true;
	}
	
	@Override
	public synchronized void setCycleRepetitionInvalid() throws TresosDBException {
		m_cycleRepetition = null;
	
		dbSave();
	}
	
		
	/**
	 * Returns a fixed list of six element types, built anew on each call.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		Class<? extends IEntity> parentTypes[] = new Class[] {
			IARPackage.class,
			IAUTOSAR.class,
			IAbsolutelyScheduledTiming.class,
			ICommunicationCluster.class,
			IFlexrayFrameTriggering.class,
			IPhysicalChannel.class
		};
		return Arrays.asList(parentTypes);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public IClassEntity modelGetParent() {
		// The parent is found only through the absolutely scheduled timing reference; with none,
		// null is returned and modelHasParent is false.
		IClassEntity parent = (IClassEntity) getAbsolutelyScheduledTiming();
		if(parent != null) { return parent; }
		
		return null;
	}
	
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	@Override
	public IClassEntity newInstance() {
		return new CycleRepetition();
	}
	
	@Override
	public String modelGetName(IClassEntity entity) {
		return null;
	}

	/**
	 * This element has no children. Each child and reference query below returns an empty list or
	 * throws for any name.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}
	
	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}
	
	@Override
	public List<IClassEntity> modelGetChilds() {
		// A new mutable empty list on each call, unlike the immutable empty list of child names.
		return new LinkedList<IClassEntity>();
	}
	
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}
	
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// The switch has only a default branch, so every name throws.
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public Class<?> modelGetChildType(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}
	
	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}
	
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		// Every name is rejected, since this element holds no association references.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Built on the first call to modelGetAttributeNames and then shared by all instances as an
	 * unmodifiable list.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		if(s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] { "baseCycle", "cycleRepetition" });
	
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	/**
	 * Returns an empty list for an unset attribute and a one-element list for a set one; an
	 * unknown name throws.
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch(name) {
		case "baseCycle":
			if(isBaseCycleValid()) {
				results.add(Long.valueOf(getBaseCycle()));
			}
			break;
		case "cycleRepetition":
			if(isCycleRepetitionValid()) {
				results.add(getCycleRepetition());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Invalid attributes are left out, so positions are not fixed: when only cycleRepetition is
	 * set, the list holds just that value at index 0.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if(isBaseCycleValid()) {
			results.add(Long.valueOf(getBaseCycle()));
		}
		if(isCycleRepetitionValid()) {
			results.add(getCycleRepetition());
		}
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch(name) {
		case "baseCycle":
			// The value must be a Long; other types fail the cast.
			setBaseCycle(((Long) value).longValue());
			break;
		case "cycleRepetition":
			setCycleRepetition((CycleRepetitionType) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value argument is ignored; naming the attribute is enough to unset it.
		switch(name) {
		case "baseCycle":
			setBaseCycleInvalid();
			break;
		case "cycleRepetition":
			setCycleRepetitionInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
		case "baseCycle":
			return true;
		case "cycleRepetition":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
		case "baseCycle":
			// Reports the primitive long class, while the attribute getters box values as Long.
			return long.class;
		case "cycleRepetition":
			return CycleRepetitionType.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}


	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// A compatible verifier runs the superclass checks first, then the checks for this type. A
		// null or foreign verifier only adds a status, and only when status is not null.
		if(verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyCycleRepetition(this, status);
		
		} else if(verifier == null) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4flexray.CycleRepetition"));
		} else {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4flexray.CycleRepetition"));
		}
	}


	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed entity name
		// "CycleRepetition".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CycleRepetition");
	}


	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Same registry key as above, narrowed to one attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CycleRepetition", attributeName);
	}

}
