/*
 * Persists a LIN data-timing entity in the shared SYS_RelativelyScheduledTiming table, where a
 * discriminator string tells it apart from other types, and exposes it through a generic model
 * interface of named children, references and attributes. The static dbClassLoadDataTiming methods
 * run a select, map each row's discriminator to a class, and either reuse instances from the
 * accessor's entity cache or build them by reflection, then optionally load their links. dbLoad
 * reads the two scalar columns, and dbSave inserts or updates them inside a transaction it opens
 * only when none is active. dbDelete detaches the entity's links before it removes the row. The
 * single free-format child is linked through a column on its own SYS_FreeFormat row; that link is
 * loaded lazily for all instances at once and written by dbSetFreeFormat.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lincommunication;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication.IDataTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication.IFreeFormat;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

import java.lang.reflect.Constructor;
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
 * Implementation of TresosDB class DataTiming.
 */
public class DataTiming extends RelativelyScheduledTiming implements IPersistentEntity, IDataTiming, IConstants, IModelElementNames {
	
	/**
	 * Used by newInstance; database binding and id keep whatever the superclass initialises them
	 * to until dbSave(TresosDB) attaches the entity.
	 */
	public DataTiming() {
	}

	/**
	 * Reports the public interface rather than this implementation class, so callers type-check
	 * against IDataTiming.
	 */
	public Class< ? extends IEntity> getClassType() {
		return IDataTiming.class;
	}
	
	/**
	 * Type string written into the RelativelyScheduledTiming_Type column on insert and update, and
	 * compared with column 2 in dbLoad to refuse rows of another type.
	 */
	public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DataTiming.class);
	
	/**
	 * Binds the entity to a database and id and loads its scalar columns at once with its own
	 * query; dbLoad throws if the id is negative.
	 */
	@Deprecated
	public DataTiming(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad();
	}

	/**
	 * Fills the fields from a row the caller has already positioned, with attributes naming the
	 * selected columns in order; dbClassLoadCreateClassDataTiming calls it by reflection when an
	 * attribute list is given.
	 */
	@Deprecated
	public DataTiming(TresosDB tresosDB, long id, ResultSet result, List< String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad(result, attributes);
	}
	
	/**
	 * Returns early when already bound to this database; otherwise it rebinds the inherited state
	 * and then the free-format child, so the child follows its owner.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) {
			return;
		}
		
		super.dbSetTresosDB(tresosDB);
		
		if (m_freeFormat != null) {
			((AbstractARObject)m_freeFormat).dbSetTresosDB(tresosDB);
		}
	}

	/**
	 * Loads every row of this type from the shared table; the id-selection statement is built once
	 * and afterwards reused from the accessor under the name DataTiming_selectIds.
	 */
	public static LinkedHashSet< IDataTiming> dbClassLoadDataTiming(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		PreparedStatement selectIds = accessor.getPreparedStatement("DataTiming_selectIds");
		
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("DataTiming_selectIds", 
					accessor.createSelectIds("SYS_RelativelyScheduledTiming", "ID", "RelativelyScheduledTiming_Type", null));
		}
		
		return dbClassLoadDataTiming(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Returns the first loaded entity, or null when the row is missing, its type is not a
	 * DataTiming, or the parameter cannot be set; this statement is created on each call rather
	 * than fetched from the accessor.
	 */
	public static IDataTiming dbClassLoadDataTiming(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("DataTiming_selectClassById",
				accessor.createSelectRowById("SYS_RelativelyScheduledTiming", "ID", "RelativelyScheduledTiming_Type", null));
		
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			
			return null;
		}
		
		final LinkedHashSet< IDataTiming> loadedClasses = dbClassLoadDataTiming(tresosDB, selectClassById, null, recurse);
		
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Overload that collects no referring ids.
	 */
	public static LinkedHashSet< IDataTiming> dbClassLoadDataTiming(TresosDB tresosDB, PreparedStatement statement, List< String> attributes, boolean recurse) {
		return dbClassLoadDataTiming(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs the statement under the accessor lock and turns each row into a cached or new instance,
	 * kept in row order by the LinkedHashSet. When referingIds is given, the value in the last
	 * column of each row is paired with its instance, so a caller that selected through a
	 * foreign-key column can map each row back to its owner id. Errors are queued on the database,
	 * and whatever was loaded up to that point is returned.
	 */
	public static LinkedHashSet< IDataTiming> dbClassLoadDataTiming(TresosDB tresosDB, PreparedStatement statement, List< String> attributes, boolean recurse,
			List< Pair< Long, IDataTiming>> referingIds) {
		final LinkedHashSet< IDataTiming> classes = new LinkedHashSet< IDataTiming>();
		
		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				
				if (result == null) {
					return classes;
				}

				// The referring id is read from the last column, so the column count is needed
				// only when pairs are collected; -1 marks it as unused.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				
				while (result.next()) {
					final IDataTiming o = dbClassLoadCreateClassDataTiming(tresosDB, result, attributes);
					
					// A row whose discriminator maps to no class, or to a class outside
					// IDataTiming, yields null and is skipped, so the result can be smaller than
					// the row count.
					if (o == null) {
						continue;
					}
					
					classes.add(o);
					
					if (referingIds != null) {
						referingIds.add(new Pair< Long, IDataTiming>(Long.valueOf(result.getLong(columns)), o));
					}
				}

				result.close();
			}
					
			// Links are loaded only after the lock block has ended, one entity at a time.
			if (recurse) {
				for (IDataTiming o: classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return classes;
	}

	/**
	 * Column 1 is the id and column 2 the discriminator, which the factory maps to a class, so a
	 * subclass of DataTiming is built as its own type.
	 */
	private static IDataTiming dbClassLoadCreateClassDataTiming(TresosDB tresosDB, ResultSet result, List< String> attributes) throws TresosDBException {
		try {
			final long id = result.getLong(1);
			
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			final String discriminator = result.getString(2);
			final Class< ?> type = tresosDB.getFactory().getClass(discriminator);

			if (type == null || !IDataTiming.class.isAssignableFrom(type)) {
				return null;
			}

			// The lookup uses RelativelyScheduledTiming.class with the row id, so an instance
			// already cached for that id is reused and no second object is built for the same row.
			IDataTiming o = (IDataTiming)accessor.getPersistentEntityCache().getEntity(RelativelyScheduledTiming.class, id);
			
			if (o == null) {
				try {
					// Without an attribute list, the (TresosDB, long) constructor runs its own
					// query; with one, the four-argument constructor reads the values from the
					// current row and needs no second round trip.
					if (attributes == null) {				
						final Constructor< ?> c = type.getConstructor(new Class< ?>[] { TresosDB.class, long.class });
						o = (IDataTiming)c.newInstance(new Object[] { tresosDB, Long.valueOf(id) });
					} else {
						final Constructor< ?> c = type.getConstructor(new Class< ?>[] { TresosDB.class, long.class, ResultSet.class, List.class });
						o = (IDataTiming)c.newInstance(new Object[] { tresosDB, Long.valueOf(id), result, attributes });
					}
					
					// Caching right after construction makes later lookups for this id return this
					// instance, including the retry in dbLoadFreeFormat.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (Exception e) {
					// A reflection failure, such as a missing constructor with the expected
					// signature, surfaces as an unchecked exception rather than a queued error.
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
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}
	
	@Override
	public boolean dbLoad(ResultSet result, List< String> attributes) throws TresosDBException {
		// An id below zero means the entity was never saved or has been deleted, so there is no
		// row to read.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			
			// If either the row or the column list is missing, the method selects the row itself
			// and owns that ResultSet, closing it after reading.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("DataTiming_selectClassSingleAttributes");
			    // The order of these names fixes the column order of the select, and with it the
			    // column offsets read below.
			    final String[] attrs = new String[] { 
				       "positionInTable",  
				       "delay"
				       };
	            try {
			        if (stmnt == null) {
			            stmnt = accessor.createPreparedStatement("DataTiming_selectClassSingleAttributes", 
				                accessor.createSelectRowById("SYS_RelativelyScheduledTiming", "ID", "RelativelyScheduledTiming_Type", attrs));
			        }                                                                                         
    	            // The caller's list is replaced so that the index lookups below match the
    	            // columns of this query.
    	            attributes = Arrays.asList(attrs);
				    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // A missing row returns false without queuing an error.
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
                // Column 2 holds the discriminator; a row written for another type in the shared
                // table is refused rather than read into this class.
                final String discriminator = result.getString(2);
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                	m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
    				return false;
                }	        
            } catch (SQLException e) {
	            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	            return false;
            }
			
			
			try {
				// While this flag is set, dbSave returns at once, so the setters below cannot
				// write the values back to the database while they are being loaded; the finally
				// block clears the flag even on failure.
				m_dbLoop = true;
				
				// Columns 1 and 2 are the id and discriminator, so attribute index i maps to
				// column i + 3: positionInTable at index 0 is read from column 3, and delay at
				// index 1 from column 4. Looking the index up instead of fixing the column lets a
				// caller's list use its own order.
				int idx = attributes.indexOf( "positionInTable") + 3;
				// When the metadata reports the column type as NULL, the field is marked invalid
				// instead of being set to a default.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
  				    setPositionInTable(result.getLong( idx));
				} else {
				    setPositionInTableInvalid();
				}
				idx = attributes.indexOf( "delay") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
  				    setDelay(result.getDouble( idx));
				} else {
				    setDelayInvalid();
				}

				// Only a ResultSet this method opened is closed; a row set from the caller stays
				// open so the caller can advance it.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			
			// Custom attribute values held in memory are dropped after every successful load.
			m_customAttributes = null;
			
			return true;
		}
	}

	/**
	 * Each loader is called with recurse false; dbLoadFreeFormat, for one, then returns early once
	 * its type is marked loaded in the cache.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadScheduleTable(false);
		
		dbLoadLinFrameTriggering(false);
		
		dbLoadFreeFormat(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// A detached or never-saved entity has nothing to update, so this form does nothing;
		// passing null makes the full save use the bound database.
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
		
		dbSave(null, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
		
	/**
	 * refs selects what to write: the row, the links (DB_SAVE_ASSOCIATIONS), or both
	 * (DB_SAVE_BOTH). A value sharing no bit with DB_SAVE_BOTH is refused.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Calls made again while dbLoad is filling the fields are ignored.
		if (m_dbLoop) {
			return;
		}
		
		// An entity that already has an id in one database cannot be saved into a second one.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		
		if ((refs&DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// When a database is passed for an entity that already has an id, only an
		// associations-only save goes on; a row save is skipped because the row exists. Calling
		// with a null database instead reaches the update branch below.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		
		// Either the bound database is used, or the passed one becomes the binding, so later calls
		// made without a database use it.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		
		final IEntity parentEntity = (IEntity)modelGetParent();
		
		// The parent, here the lin frame triggering returned by modelGetParent, must belong to the
		// same database; an entity without a parent is allowed.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// A transaction is opened only when none is active, so this save joins an enclosing one;
		// the commit and rollback below also apply only when this call began the transaction.
		final boolean hasTransaction = accessor.hasTransaction();
		
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			
			// An associations-only save needs an existing id, because the links are stored against
			// it.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				
				dbSaveScheduleTable(DB_SAVE_ASSOCIATIONS);
				
				dbSaveLinFrameTriggering(DB_SAVE_ASSOCIATIONS);
				
				dbSaveFreeFormat(DB_SAVE_ASSOCIATIONS);
			} else {
				// Having no id yet means an insert; otherwise the existing row is updated.
				if (m_dbId < 0) {
		            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DataTiming_insertSingleAttributes");
	                try {
		                if (insertSingleAttributes == null) {
			                insertSingleAttributes = accessor.createPreparedStatement("DataTiming_insertSingleAttributes",
				                    accessor.createInsertRow("SYS_RelativelyScheduledTiming",
				        	                "RelativelyScheduledTiming_Type",  new String[] { 
					                       "positionInTable", 
					                       "delay"
					                       }
					        ));
		                }
                        // Parameters follow the insert column list: 1 is the discriminator, 2
                        // positionInTable and 3 delay. An invalid value is stored as SQL NULL.
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
			            if (isPositionInTableValid()) {
			                insertSingleAttributes.setLong(2, getPositionInTable());
			            } else {
			                insertSingleAttributes.setNull(2, Types.INTEGER);
			            }
			            if (isDelayValid()) {
			                insertSingleAttributes.setDouble(3, getDelay());
			            } else {
			                insertSingleAttributes.setNull(3, Types.DOUBLE);
			            }
			            // Any result other than exactly one inserted row queues an error and
			            // returns inside the try, so the finally block rolls back a transaction
			            // this call opened.
			            if (accessor.executeUpdate(insertSingleAttributes) != 1) {
					        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
						        "Failed to add " + getClass().getSimpleName() + " to database"));
					        return;
			            }
				        // The new row's id is fetched from the accessor right after the insert. It
				        // must be set before the custom attributes, the cache entry and the
				        // free-format link below, all of which use it.
				        m_dbId = accessor.queryId();
			        } catch (TresosDBException e) {
				        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
					        e.getMessage()));
			            return;
			        }
	                
					dbSaveCustomAttributes();
					
					accessor.getPersistentEntityCache().addEntity(this);
					
					// The child's row is created if needed, and its FreeFormat_DataTiming_ID
					// column is set to this new id.
					dbSaveFreeFormat(DB_SAVE_ENTITY);
					
					// Links are written only when the caller asked for them, and only after the
					// row exists.
					if ((refs&DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveScheduleTable(DB_SAVE_ASSOCIATIONS);
						
						dbSaveLinFrameTriggering(DB_SAVE_ASSOCIATIONS);
						
						dbSaveFreeFormat(DB_SAVE_ASSOCIATIONS);
					}
				} else {
		            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DataTiming_updateSingleAttributes");
	                try {
		                if (updateSingleAttributes == null) {
			                updateSingleAttributes = accessor.createPreparedStatement("DataTiming_updateSingleAttributes",
				                    accessor.createUpdateRow("SYS_RelativelyScheduledTiming",
				                    	"ID",
				        	            "RelativelyScheduledTiming_Type",  new String[] { 
				        	            "positionInTable", 
					                    "delay"
					                    }
					            ));
		                }
                        // Same parameters as the insert, plus the id at position 4 for the WHERE
                        // clause; only the scalar columns are rewritten, and links are left alone.
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
			            if (isPositionInTableValid()) {
			                updateSingleAttributes.setLong(2, getPositionInTable());
			            } else {
			                updateSingleAttributes.setNull(2, Types.INTEGER);
			            }
			            if (isDelayValid()) {
			                updateSingleAttributes.setDouble(3, getDelay());
			            } else {
			                updateSingleAttributes.setNull(3, Types.DOUBLE);
			            }
                        updateSingleAttributes.setLong(4, m_dbId);                        			            		    
			            // An update that touches no row queues an error and returns, leaving any
			            // rollback to the finally block.
			            if (accessor.executeUpdate(updateSingleAttributes) != 1) {
					        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
				        	    "Failed to update row " + m_dbId + " of SYS_RelativelyScheduledTiming"));
					        return;
			            }			            		            
			        } catch (TresosDBException e) {
				        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
					        e.getMessage()));
			            return;
			        }                        
				}
			}
			
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
    		// Rolls back only a transaction this call opened that is still active, which is the
    		// case after an early return or an SQLException.
    		if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}
	
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}

	    // The free format, schedule table and frame triggering are detached before deleting, so
	    // links to this row are cleared first.
	    unsetAllFreeFormat();
	    
				unsetAllScheduleTable();

				unsetAllLinFrameTriggering();
				// Unsetting the parent may already have deleted this entity.
				if (!dbIsPersistent()) {
					return;
				}
				
		// Custom attributes are removed before the row, outside the transaction opened below.
		dbDeleteCustomAttributes();

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    	
    	final boolean hasTransaction = accessor.hasTransaction();
    	try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
		    
				try {
			        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DataTiming_removeSingleAttributes");
				    if (removeSingleAttributes == null) {
			    	    removeSingleAttributes = accessor.createPreparedStatement("DataTiming_removeSingleAttributes",
		        	        accessor.deleteRowById("SYS_RelativelyScheduledTiming", "ID"));
				    }                            
					removeSingleAttributes.setLong(1, m_dbId);
					// The affected row count is not checked; a missing row still goes on to the
					// cleanup below.
					accessor.executeUpdate(removeSingleAttributes);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
						e.getMessage()));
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
		
		// Cleanup runs even when the delete queued an error: the entity leaves the cache, loses
		// its database binding and gets id -1, which the save and load paths treat as not
		// persisted.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory() {
		// Always the shared factory instance, whichever database this entity is bound to.
		return TresosDBFactory.getInstance();
	}

    /**
     * The single free-format child, or null when there is none. It is written only by
     * nonRecursiveSetFreeFormat and by dbLoadFreeFormat, which may also set it on other DataTiming
     * instances.
     */
    private IFreeFormat m_freeFormat = null;

	protected void setFreeFormat_(IFreeFormat freeFormat) {
		setFreeFormat(freeFormat);
	}
	
	/**
	 * Loads the link if needed and returns it cast to the implementation class.
	 */
	protected FreeFormat getFreeFormat_() {
		dbLoadFreeFormat(false);
		
		return (FreeFormat)m_freeFormat;
	}
	
	/**
	 * Does not write m_freeFormat directly. After validation the call goes to the FreeFormat side:
	 * to the current child to detach it when null is passed, or to the new child to attach it to
	 * this entity. m_freeFormat cannot be null in the detach branch, because equal values have
	 * already returned.
	 */
	@Override
	public void setFreeFormat(IFreeFormat freeFormat) throws TresosDBException {
		dbLoadFreeFormat(false);

		if (m_freeFormat == freeFormat) {
			return;
		}

		checkSetFreeFormat(freeFormat);

		if (freeFormat == null) {
			((FreeFormat)m_freeFormat).nonRecursiveSetDataTiming(null);
		} else {
			((FreeFormat)freeFormat).nonRecursiveSetDataTiming(this);
		}
	}

	/**
	 * Sets only this side of the link and does not call back into FreeFormat. For a non-null value
	 * it also writes the foreign key when this entity is persistent; a null value clears the field
	 * without touching the database.
	 */
	public void nonRecursiveSetFreeFormat(IFreeFormat freeFormat) throws TresosDBException {
		dbLoadFreeFormat(false);

		if (m_freeFormat == freeFormat) {
			return;
		}

		m_freeFormat = freeFormat;

		if (m_freeFormat != null) {
			dbSetFreeFormat(m_freeFormat);
		}
	}

	/**
	 * Null always passes. A child that is already in a database but has no parent is a root and is
	 * refused, as is a child from a different database; a child with no database yet is accepted.
	 */
	private void checkSetFreeFormat(IFreeFormat freeFormat) throws TresosDBException {
		if (freeFormat == null) {
			return;
		}
		
		final IClassEntity parent = ((IClassEntity)freeFormat).modelGetParent();
		if (freeFormat.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		
		if (dbGetTresosDB() != null && freeFormat.dbGetTresosDB() != null) {
			if (dbGetTresosDB() == freeFormat.dbGetTresosDB()) {
				// ok: same tresosDB
			} else {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
	}
	
	/**
	 * Used by dbDelete to detach the child before the row is removed.
	 */
	protected void unsetAllFreeFormat() throws TresosDBException {
	    setFreeFormat(null);
	}
	
	@Override
	public IFreeFormat getFreeFormat() throws TresosDBException {
	    dbLoadFreeFormat(false);
		
		return m_freeFormat;
	}
	
	@Override
	public boolean isFreeFormatValid() throws TresosDBException {
		dbLoadFreeFormat(false);
		
		return m_freeFormat != null;
	}
	
	/**
	 * The free format is mandatory in the model, even though the field itself may still be null.
	 */
	@Override
	public boolean isFreeFormatOptional() {
		return false;
	}
	
	private void dbSetFreeFormat(IFreeFormat freeFormat) throws TresosDBException {
		dbSetFreeFormat(freeFormat, DB_SAVE_BOTH);
	}
	
	/**
	 * Writes the link into the child's row. An unsaved child is first saved with the given ref,
	 * while a saved child is saved again only when links are being saved.
	 */
	private void dbSetFreeFormat(IFreeFormat freeFormat, int ref) throws TresosDBException {
		// Until this entity has an id there is nothing to point at; dbSaveFreeFormat writes the
		// link again after the insert.
		if (!dbIsPersistent()) {
			return;
		}
		
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
            if (!freeFormat.dbIsPersistent()) {
				((IPersistentEntity)freeFormat).dbSave(m_tresosDB, ref);
    
			} else {
				if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)freeFormat).dbSave(m_tresosDB, ref);
				} else {
					// nothing to do here -> reference will be updated when entity saves himself
				}
			}

			// Read after the save above, so an unsaved child already carries its new id.
			final long otherId = freeFormat.dbGetId();
	
				 PreparedStatement query = accessor.getPreparedStatement("DataTiming_dbSetFreeFormat");
			 
			try {
			   if (query == null) { 
				   query = accessor.createPreparedStatement("DataTiming_dbSetFreeFormat",
			            accessor.createUpdateRow("SYS_FreeFormat", "ID", null, 
					       new String[]{ 
			              "FreeFormat_DataTiming_ID" 
			           }
			       ));
			   }
	           // Parameter 1 is the new FreeFormat_DataTiming_ID value, this entity's id;
	           // parameter 2 selects the child's row by its own id.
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
	 * Loads the free-format links of every DataTiming at once, not just this one. The query
	 * selects SYS_FreeFormat rows through their FreeFormat_DataTiming_ID column, and each returned
	 * pair carries that owner id and the child. Afterwards the type is marked loaded, so later
	 * calls with recurse false return at once.
	 */
	protected void dbLoadFreeFormat( boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}
		
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor) {
			// The mark checked here is the one set at the end of this method with the same key; it
			// is kept per entity type, not per instance.
			if (!recurse && cache.isLoaded(dbGetType(), 4)) {
				return;
			}
			

     		  final List< String> dbLoadAttributesFreeFormat = Arrays.asList( new String[] { } );
			  
			  PreparedStatement query = accessor.getPreparedStatement("DataTiming_dbLoadFreeFormat"); 
			  
			  try {
			 	  if (query == null) {
			  	      query = accessor.createPreparedStatement("DataTiming_dbLoadFreeFormat", accessor.createSelectRow("SYS_FreeFormat", "ID", null, "FreeFormat_DataTiming_ID", 
				  	       dbLoadAttributesFreeFormat.toArray(new String[dbLoadAttributesFreeFormat.size()])));
				  }				  

				  final List< Pair< Long, IFreeFormat>> referencedIds = new ArrayList< Pair< Long, IFreeFormat>>();
				  FreeFormat.dbClassLoadFreeFormat(m_tresosDB, query, dbLoadAttributesFreeFormat, recurse, referencedIds);
				  // This instance starts with no child, so it stays null if no row refers to it.
				  m_freeFormat = null;
				  
				boolean isDbClassLoadDataTiming = false;
				// Example: rows refer to owners 10, 11 and 12, and only 10 is cached. At 11 every
				// DataTiming is loaded once and 11 is looked up again. At 12 no second full load
				// runs, so if 12 is still missing its pair is skipped.
				for (Pair< Long, IFreeFormat> referencedId: referencedIds) {
					long id = ((Long)referencedId.getFirst()).longValue();
					
					IDataTiming other = (IDataTiming)cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadDataTiming) {
						dbClassLoadDataTiming(m_tresosDB, false);
						isDbClassLoadDataTiming = true;
						other = (IDataTiming)cache.getEntity(dbGetType(), id);
					}
					
					// The instanceof check also skips ids still missing from the cache, since null
					// is not an instance of anything.
					if (other instanceof DataTiming) {
						((DataTiming)other).m_freeFormat = (IFreeFormat)referencedId.getLast();
					}
				}			  

				// Set only when no TresosDBException occurred, so a failed load is tried again on
				// the next call.
				cache.setLoaded(dbGetType(), 4);
			  } catch (TresosDBException e) {
			 	  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			  }
			  
		}         
	}
	
	/**
	 * Writes the current link again with the given ref; dbSave calls it after the insert and for
	 * associations.
	 */
	protected void dbSaveFreeFormat(int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		
		if (m_freeFormat != null) {
			dbSetFreeFormat(m_freeFormat, ref);
		}
	}	
	
	
public static List< Class< ? extends IEntity>> getParentTypes() {
     return Arrays.asList(new Class[] {IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class, ILinFrameTriggering.class, IPhysicalChannel.class});
}

	/**
	 * Only the lin frame triggering is consulted; without one the entity has no parent, which
	 * dbSave accepts.
	 */
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		
		if ((parent = (IClassEntity)getLinFrameTriggering()) != null) {
			return parent;
		}
		return null;
		
	}
	
    public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	public IClassEntity newInstance() {
		return new DataTiming();
	}
		
    /**
     * Returns the role name only when the given entity is the current free-format child; any other
     * entity, including a different free format, yields null.
     */
    public String modelGetName(IClassEntity entity) {
		if (entity instanceof IFreeFormat && getFreeFormat() == entity) {
			return "freeFormat";
		}

		return null;
	}

	public boolean modelAcceptsChilds() {
        return true;
    }

	private static List< String> s_modelChildNames = null;
	
    /**
     * Built on first use and shared by all instances as an unmodifiable list.
     */
    public List< String> modelGetChildNames() {
    	if (s_modelChildNames == null) {    	
    		List< String> modelChildNames = Arrays.asList(new String[] { 
    			"freeFormat"
			});
    		s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    	}
    	
    	return s_modelChildNames;
	}

    public List< IClassEntity> modelGetChilds() {
    	List< IClassEntity> results = new LinkedList< IClassEntity>();
    	
    	IClassEntity child;
    	
    	if ((child = (IClassEntity)getFreeFormat()) != null) {
    		results.add(child);
    	}

    	return results;
	}

	/**
	 * Knows only the freeFormat role and throws for any other name; the list is empty when no
	 * child is set.
	 */
	public List< IClassEntity> modelGetChilds(String name) {
    	List< IClassEntity> results = new LinkedList< IClassEntity>();
    
		switch (name) {
		
		case "freeFormat": {
			IClassEntity freeFormat = (IClassEntity)getFreeFormat();
			
			if (freeFormat != null) {
				results.add(freeFormat);
			}
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
    	
		return results;
	}	

	/**
	 * Adding replaces any current child, because the role holds a single value; a child that is
	 * not an IFreeFormat is refused with a typed error.
	 */
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		
		case "freeFormat": {
			if (!(child instanceof IFreeFormat)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IFreeFormat.class.getSimpleName());
			} 
			setFreeFormat((IFreeFormat)child);
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * The given child is only type-checked; the current child is cleared even if it is a different
	 * object.
	 */
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		
		case "freeFormat": {
			if (!(child instanceof IFreeFormat)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IFreeFormat.class.getSimpleName());
			} 
			setFreeFormat(null);
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		
		case "freeFormat": {
			return true;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		
		case "freeFormat": {
			return false;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		
		case "freeFormat": {
			return false;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * The role is unordered, so sorting always throws, just as it does for unknown names.
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		
		case "freeFormat": {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	private static List< String> s_modelReferenceNames = null;

	public Class< ?> modelGetChildType(String name) {
		switch (name) {
		
		case "freeFormat": {
			return IFreeFormat.class;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * scheduleTable is the only reference role; it is reached through references, while freeFormat
	 * is reached as a child.
	 */
	public List< String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {    	
    		List< String> modelReferenceNames = Arrays.asList(new String[] { 
    			"scheduleTable"
			});
    		s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    	}

    	return s_modelReferenceNames;
	}

	/**
	 * Empty when no schedule table is set.
	 */
	public List< IClassEntity> modelGetReferences() {
    	List< IClassEntity> results = new LinkedList< IClassEntity>();
    	
	    if (getScheduleTable() != null) {
			results.add((IClassEntity)getScheduleTable());
		}

    	return results;
	}

	public List< IClassEntity> modelGetReferences(String name) {
    	List< IClassEntity> results = new LinkedList< IClassEntity>();
    
		switch (name) {
		
		case "scheduleTable": {
			if (getScheduleTable() != null) {
				results.add((IClassEntity)getScheduleTable());
			}
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
    	
		return results;
	}	

	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		
		case "scheduleTable": {
			return false;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		
		case "scheduleTable": {
			return true;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		
		case "scheduleTable": {
			return false;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		
		case "scheduleTable": {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Sets the schedule table after checking its type; a second add replaces the first, since the
	 * reference holds a single value.
	 */
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		
		case "scheduleTable": {
			if (!(ref instanceof ILinScheduleTable)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinScheduleTable.class.getSimpleName());
			} 
			setScheduleTable((ILinScheduleTable)ref);
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Clears the reference whatever table is passed, after checking its type.
	 */
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		
		case "scheduleTable": {
			if (!(ref instanceof ILinScheduleTable)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinScheduleTable.class.getSimpleName());
			} 
			setScheduleTable(null);
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		
		case "scheduleTable": {
			return true;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List< String> s_modelAttributeNames = null;

	public Class< ?> modelGetReferenceType(String name) {
		switch (name) {
		
		case "scheduleTable": {
			return ILinScheduleTable.class;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Same order as the values from modelGetAttributes, but an invalid value is left out there, so
	 * positions can differ: with only delay valid, that list holds one Double at index 0.
	 */
	public List< String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {    	
    		List< String> modelAttributeNames = Arrays.asList(new String[] { 
    			"positionInTable",
    			"delay"
			});
    		s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    	}

    	return s_modelAttributeNames;
	}

	/**
	 * Holds one element when the value is valid and none otherwise, so callers tell an unset value
	 * from zero by the list size.
	 */
	public List< Object> modelGetAttribute(String name) {
    	List< Object> results = new LinkedList< Object>();
    
		switch (name) {
		
		case "positionInTable": {
			if (isPositionInTableValid()) {
				results.add(Long.valueOf(getPositionInTable()));
			}
			break;
		}
		case "delay": {
			if (isDelayValid()) {
				results.add(Double.valueOf(getDelay()));
			}
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
    	
		return results;
	}	

    public List< Object> modelGetAttributes() {
    	List< Object> results = new LinkedList< Object>();
    
			if (isPositionInTableValid()) {
				results.add((Long.valueOf(getPositionInTable())));
			}
			if (isDelayValid()) {
				results.add((Double.valueOf(getDelay())));
			}
		
    	return results;		
	}
    
    /**
     * The value is cast to the attribute's boxed type, so an Integer for positionInTable or a
     * Float for delay throws ClassCastException.
     */
    public void modelAddAttribute(String name, Object value) {
		switch (name) {
		
		case "positionInTable": {
			setPositionInTable((Long)value);
			break;
		}
		case "delay": {
			setDelay((Double)value);
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * The value argument is ignored; removal marks the attribute invalid.
	 */
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		
		case "positionInTable": {
			setPositionInTableInvalid();
			break;
		}
		case "delay": {
			setDelayInvalid();
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

    public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		
		case "positionInTable": {
			return true;
		}
		case "delay": {
			return true;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Reports primitive types, while modelAddAttribute expects the boxed forms.
	 */
	public Class< ?> modelGetAttributeType(String name) {
		switch (name) {
		
		case "positionInTable": {
			return long.class;
		}
		case "delay": {
			return double.class;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Checks nothing and only reports that verification is not supported for this class; with a
	 * null status it does nothing at all.
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (status == null) {
			return;
		}
		status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lincommunication.DataTiming"));
	}

	/**
	 * Definitions are looked up by the factory's model type and the literal name DataTiming, so a
	 * subclass using this method gets the definitions of DataTiming.
	 */
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DataTiming");
	}

	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),"DataTiming", attributeName);
	}

	
}
