/*
 * Persists an entity with an optional period value and a short label as rows of the shared
 * SWC2_InstantiationRTEEventProps table, where a type discriminator column tells it apart from
 * other entity types. Static loaders run select statements and map each row's discriminator to a
 * class through the factory. They reuse cached instances or build new ones reflectively, then can
 * load referenced entities. setPeriod writes through dbSave, which inserts, updates or saves
 * associations inside a transaction it opens only when none is active; a loop flag raised during
 * dbLoad stops those saves while values are being read. A model layer exposes one composed child,
 * refinedEvent, and two attributes, shortLabel and period, by name, and verification goes to an
 * AbstractVerifier.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ICompositionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IInstantiationTimingEventProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IInstanceEventInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"deprecation","synthetic-access"})
public class InstantiationTimingEventProps extends AbstractInstantiationRTEEventProps implements IPersistentEntity, IInstantiationTimingEventProps, IConstants, IModelElementNames {
	// Bit field of which attributes hold a value. Bit 0 (0x01 << 0) marks period as valid;
	// setPeriod sets it and setPeriodInvalid clears it. It starts at 0, so period is invalid until
	// it is set or loaded.
	private long				m_validMask								= 0;

	// Creates an instance bound to no TresosDB. newInstance uses it, and it stays unsaved until
	// dbSave is called with a database.
	public InstantiationTimingEventProps() {
		// default constructor
	}
	
	@Override
	public Class<? extends IEntity> getClassType() {
		// Reports the public interface type, not this implementation class.
		return IInstantiationTimingEventProps.class;
	}

	// Type string the factory registers for this class. It is written into the
	// InstantiationRTEEventProps_Type column on every insert and update, and dbLoad requires an
	// exact match, which is how rows of the shared table are told apart.
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(InstantiationTimingEventProps.class);

	/**
	 * The local variable holding the value for the attribute <b>Period</b>.
	 * @see #getPeriod()
	 */
	protected double m_period;

	// Binds to an existing row and loads it at once with its own query. The row mapper calls this
	// constructor reflectively when no attribute list is given.
	@Deprecated
	public  InstantiationTimingEventProps(TresosDB tresosDB, long id) {
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;
		dbLoad();
	}

	// Reflective variant for a caller that already holds a ResultSet positioned on this row, plus
	// the attribute names it selected. Values come from that row and no second query is run.
	@Deprecated
	public  InstantiationTimingEventProps(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		this.m_tresosDB = tresosDB;
		this.m_dbId     = id;
		dbLoad(result, attributes);
	}		

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// With the same database already bound, the superclass call is skipped.
		if(this.m_tresosDB == tresosDB)
				return;

		super.dbSetTresosDB(tresosDB);
	}

	// Loads every row of the shared table through a statement cached under a fixed key and created
	// on first use. No attribute list is passed, so each new entity is built with the two-argument
	// constructor and runs its own dbLoad. Rows whose discriminator maps to a class outside
	// IInstantiationTimingEventProps are skipped.
	public static LinkedHashSet<IInstantiationTimingEventProps> dbClassLoadInstantiationTimingEventProps(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        final DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
            
            PreparedStatement selectIds = databaseAccessor.getPreparedStatement("InstantiationTimingEventProps_selectIds");
                    if(selectIds == null) {
                            selectIds = databaseAccessor.createPreparedStatement("InstantiationTimingEventProps_selectIds", 
                                            databaseAccessor.createSelectIds(
                            				"SWC2_InstantiationRTEEventProps",
											"ID",
											"InstantiationRTEEventProps_Type",
                                            null));
                    }

            return dbClassLoadInstantiationTimingEventProps(tresosDB,
                                selectIds,
                                null, // attributes,
                                recurse);
    }                

	// Loads one entity by id. It builds a select-by-id statement on every call, binds the id as
	// parameter 1 and returns the first loaded entity. It returns null when no row matched, when
	// the type did not fit, or when binding failed; in that last case the error is queued.
	public static IInstantiationTimingEventProps dbClassLoadInstantiationTimingEventProps(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		final DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = databaseAccessor.createPreparedStatement(
		"InstantiationTimingEventProps_selectClassById",
		databaseAccessor.createSelectRowById(
				"SWC2_InstantiationRTEEventProps",
				"ID",
				"InstantiationRTEEventProps_Type",
				null)	);
		try {
			selectClassById.setLong(1, id);
		} catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
							
		LinkedHashSet<IInstantiationTimingEventProps> loadedClasses = null;
		loadedClasses = dbClassLoadInstantiationTimingEventProps(tresosDB, 
				    selectClassById, 
				    null, // attributes, 
				    recurse);

		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}                

	// Overload with no referring-id list.
	public static LinkedHashSet<IInstantiationTimingEventProps> dbClassLoadInstantiationTimingEventProps(TresosDB tresosDB, 
            PreparedStatement statement, List<String> attributes,
            boolean recurse) {
    	return dbClassLoadInstantiationTimingEventProps(tresosDB, statement, attributes, recurse, null);
	}
	
	// Runs the statement, maps each row to an entity and collects the entities in query order,
	// without duplicates. When referingIds is given, the last column of each row is read as a long
	// and paired with its entity; for example, with five columns that is getLong(5). Query and SQL
	// errors are queued, not thrown, and the set built so far is returned.
	public static LinkedHashSet<IInstantiationTimingEventProps> dbClassLoadInstantiationTimingEventProps(TresosDB tresosDB, 
			PreparedStatement statement, List<String> attributes,
			boolean recurse, List<Pair<Long,IInstantiationTimingEventProps>> referingIds) {
		LinkedHashSet<IInstantiationTimingEventProps> classes = new LinkedHashSet<IInstantiationTimingEventProps>();

		try {
		final DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();

		// Code that locks the same accessor, such as dbLoad, waits until this ResultSet is read
		// and closed. The reflective constructors call dbLoad, which locks the accessor again;
		// Java monitors are reentrant, so this does not block.
		synchronized(databaseAccessor) {
			ResultSet result = null;
			try {
			    result = databaseAccessor.executeQuery(statement);
			} catch(TresosDBException e) {
			       tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				   return classes;
			}
			if(result == null)
				return classes;
				   
			// The column count is only read when referring ids are collected; the -1 is never
			// used.
			int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
						                        
			while (result.next()) { 
				IInstantiationTimingEventProps o = dbClassLoadCreateClassInstantiationTimingEventProps(tresosDB, result, attributes);
				// Null means the row's type did not fit or a SQL error was queued, so the row is
				// skipped.
				if(o == null)
				continue;

				classes.add(o);
				if(referingIds != null)
				referingIds.add(new Pair<Long,IInstantiationTimingEventProps>(new Long(result.getLong(columns)), o));
			}           
			result.close();
        }

		// Referenced entities are loaded only after the ResultSet is closed and the lock is
		// released, so their own queries run outside this result's lifetime.
		if(recurse)
			for(IInstantiationTimingEventProps o : classes)
				((IPersistentEntity)o).dbLoadReferenced();
		} catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}  

	@SuppressWarnings("unchecked") 
	private static IInstantiationTimingEventProps dbClassLoadCreateClassInstantiationTimingEventProps(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id   = result.getLong(1);
				
			DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// A discriminator the factory does not know, or one naming a class outside this
			// interface, yields null, and the caller skips the row.
			if(type == null || !IInstantiationTimingEventProps.class.isAssignableFrom(type))
				return null;
                                
			IInstantiationTimingEventProps o = (IInstantiationTimingEventProps)databaseAccessor.getPersistentEntityCache()
				    .getEntity(AbstractInstantiationRTEEventProps.class, id);
			if(o == null) {
				try {
					// Without an attribute list, the two-argument constructor makes the entity run
					// its own query; with one, the four-argument constructor reads this same row.
					if(attributes == null) {
						Constructor<?> c = type.getConstructor(
								new Class[] { TresosDB.class,
			                                  long.class});
						o = (IInstantiationTimingEventProps)c.newInstance(
								new Object[]{ tresosDB,
				                              new Long(id)});
					} else {
						Constructor<?> c = type.getConstructor(
								new Class[] { TresosDB.class,
			                                  long.class,
			                                  ResultSet.class,
			                                  List.class });
						o = (IInstantiationTimingEventProps)c.newInstance(
								new Object[]{ tresosDB,
				                              new Long(id),
				                              result,
				                              attributes });
					}
					
					databaseAccessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch(Exception e) {
					// Reflection failures, including exceptions thrown from the constructor's
					// dbLoad, surface as an unchecked IllegalStateException rather than a queued
					// error.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		// Null arguments make dbLoad run its own select by id.
		return dbLoad(null, null);
	}

	// Fills shortLabel and period from a row. It throws when the id is negative or no TresosDB is
	// bound. It returns false when the select fails, when no row exists, or when the discriminator
	// differs from DB_DISCRIMINATOR_VALUE.
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if(m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        	if(this.m_tresosDB == null)
            		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		final DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
        synchronized(databaseAccessor) {
        	PreparedStatement stmnt;
			boolean ownQuery = false;
        	// Either argument being null means no usable row was passed. A select by id for
        	// shortLabel and period is then taken from the cache or built, and the attribute list
        	// is set to match its column order.
        	if(result == null || attributes == null) {
        		ownQuery = true;
                stmnt = databaseAccessor.getPreparedStatement("InstantiationTimingEventProps_selectClassSingleAttributes");
                 String[] attrs = { 
            		"shortLabel",
            		"period"
            		
            		};
				try {
	                if(stmnt == null) {
	                        stmnt = databaseAccessor.createPreparedStatement("InstantiationTimingEventProps_selectClassSingleAttributes",
	                                        databaseAccessor.createSelectRowById(
	                                        			"SWC2_InstantiationRTEEventProps",
														"ID",
														"InstantiationRTEEventProps_Type",
	                                                    attrs));
	                }
					attributes = Arrays.asList(attrs);

					// set parameter and execute select
	                stmnt.setLong(1, m_dbId);
	                result = databaseAccessor.executeQuery(stmnt);
				        
	                // A missing row returns false without queuing any error.
	                if(result == null || !result.next())           
	                		return false;
				} catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
        	}
            
    		try {
	        	// now check if type fits
	        	String discriminator = result.getString(2); 
	        	// Only an exact match is accepted; a row of another type in the shared table is
	        	// refused with INVALID_TYPE.
	        	if(!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
	        		m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
	        		return false;
	        	}
    		} catch(SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
                     
        	try {
            	// While this flag is set, the dbSave reached from setPeriod returns at once, so
            	// loading does not write the values it just read back to the database.
            	m_dbLoop = true;		

				int idx = attributes.indexOf("shortLabel") + 3; // skip id and discriminator columns, 1-based
                // A column whose metadata type is NULL makes the attribute invalid instead of
                // reading a value.
                if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                		this.setShortLabel(result.getString(idx));
                else 
                		this.setShortLabelInvalid();
				// With the default list, period sits at index 1, so its value is read from column
				// 4.
				idx = attributes.indexOf("period") + 3; // skip id and discriminator columns, 1-based
                if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                		this.setPeriod(result.getDouble(idx));
                else 
                		this.setPeriodInvalid();
                
                // Only a ResultSet opened by this method is closed. A passed-in one belongs to the
                // bulk loader, which keeps calling next() on it.
                if(ownQuery)
                	result.close();
            } catch(SQLException e) {
            	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            	return false;
            } finally {
            	// Cleared in finally so that a SQL error does not leave the entity refusing every
            	// later save.
            	m_dbLoop = false;
            }

            // Reset only after a successful load; the failure paths return earlier and keep the
            // old value.
            m_customAttributes = null;
            return true;
        }
	}

	// Loads the composed refined event and the owning composition.
	@Override
	public void dbLoadReferenced() throws TresosDBException {

		dbLoadRefinedEvent(false);
		dbLoadCompositionSwComponentType(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// An entity that was never saved, or was deleted, has no database to write to, so setters
		// on it only change memory.
		if(this.m_tresosDB == null || this.m_dbId < 0) 
				return;
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
      
	// Runs in one of three modes. When refs equals DB_SAVE_ASSOCIATIONS, only the two references
	// of an already persistent entity are saved; otherwise a new entity is inserted or an existing
	// row is updated. Statement errors are queued and end the method, while state errors throw
	// TresosDBException.
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Set during dbLoad, so saves triggered by its setters return here.
		if(m_dbLoop)
			return;

		// do some sanity checks first
		if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");                   
		}                
		// refs must share at least one bit with DB_SAVE_BOTH.
		if((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");                   
		}                

		// nothing to do if object is already saved and refs are not taken into account 
		if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}

		// set tresosDB if it is not set yet
		if(tresosDB == null) { 
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// check if parent is in TresosDb
		IEntity parentEntity = (IEntity)modelGetParent();
		// The parent, derived from the composition reference, must belong to the same database.
		if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");       
		}

		// apply changes to database;
		boolean					hasTransaction = false;
		final DatabaseAccessor	databaseAccessor = tresosDB.getDatabaseAccessor();
		hasTransaction = databaseAccessor.hasTransaction();
		
		// The transaction is opened only when none is active and committed only by the call that
		// opened it. An early return or exception before the commit leaves it open, and finally
		// rolls it back. For example, an insert that changes 0 rows queues FAILED_UPDATE and
		// returns, and the rollback undoes this call's work.
		try {
			if(!hasTransaction) {
				databaseAccessor.beginTransaction();
			}
			
			if(refs == DB_SAVE_ASSOCIATIONS) {
				if(m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

				dbSaveRefinedEvent(DB_SAVE_ASSOCIATIONS); // ref only

				dbSaveCompositionSwComponentType(DB_SAVE_ASSOCIATIONS); // ref only
			} else if(m_dbId < 0) {
						
	            PreparedStatement insertSingleAttributes = databaseAccessor.getPreparedStatement("InstantiationTimingEventProps_insertSingleAttributes");
	                    try {
	                            if(insertSingleAttributes == null) {
	                                    insertSingleAttributes = databaseAccessor.createPreparedStatement("InstantiationTimingEventProps_insertSingleAttributes", 
	                                                    databaseAccessor.createInsertRow(
	                                                    				"SWC2_InstantiationRTEEventProps",
																	"InstantiationRTEEventProps_Type",
	                                                                    new String[] { "shortLabel", "period" }));
	                            }   
	                            // Parameter 1 is the discriminator, 2 is shortLabel and 3 is
	                            // period; invalid values are written as SQL NULL.
	                            insertSingleAttributes.setString(1,  DB_DISCRIMINATOR_VALUE);
	                            if(this.isShortLabelValid())
	                            		insertSingleAttributes.setString(2, this.getShortLabel());
							else
	                            		insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
	                            if(this.isPeriodValid())
	                            		insertSingleAttributes.setDouble(3, this.getPeriod());
							else
	                            		insertSingleAttributes.setNull(3, java.sql.Types.DOUBLE);
	                            
	                            // Exactly one inserted row is expected.
	                            if(databaseAccessor.executeUpdate(insertSingleAttributes) != 1) {
	                                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
	                                    return;
	                            }
	                            // The new row id is stored here, before the custom attributes, the
	                            // cache entry and the references are saved, so those steps see a
	                            // persistent entity.
	                            m_dbId = databaseAccessor.queryId();
	                    } catch(TresosDBException e) {
	                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	                            return;
	                    }
	                    // set custom attributes
	                    dbSaveCustomAttributes();

	                    // add new entity to cache
	                    databaseAccessor.getPersistentEntityCache().addEntity(this);
	                    
	                    // The composed refined event is saved as an entity first, and its
	                    // association only when refs asks for it. The composition reference is
	                    // saved only as an association.
	                    dbSaveRefinedEvent(DB_SAVE_ENTITY);
						if((refs & DB_SAVE_ASSOCIATIONS) !=0) {
							dbSaveRefinedEvent(DB_SAVE_ASSOCIATIONS);
						}
	                    
						if((refs & DB_SAVE_ASSOCIATIONS) !=0) {
							dbSaveCompositionSwComponentType(DB_SAVE_ASSOCIATIONS);
						}
            } else {
            	
	            PreparedStatement updateSingleAttributes = databaseAccessor.getPreparedStatement("InstantiationTimingEventProps_updateSingleAttributes");
	                    try {
	                            if(updateSingleAttributes == null) {
	                                    updateSingleAttributes = databaseAccessor.createPreparedStatement("InstantiationTimingEventProps_updateSingleAttributes", 
	                                                    databaseAccessor.createUpdateRow(
	                                                    				"SWC2_InstantiationRTEEventProps", "ID",
	                                                    				"InstantiationRTEEventProps_Type",
	                                                                    new String[] { "shortLabel", "period" }));
	                            }   
	                            
	                            // Same parameter order as the insert, with the id bound as
	                            // parameter 4 to pick the row.
	                            updateSingleAttributes.setString(1,  DB_DISCRIMINATOR_VALUE);
	                            if(this.isShortLabelValid())
	                            		updateSingleAttributes.setString(2, this.getShortLabel());
							else
	                            		updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
	                            if(this.isPeriodValid())
	                            		updateSingleAttributes.setDouble(3, this.getPeriod());
							else
	                            		updateSingleAttributes.setNull(3, java.sql.Types.DOUBLE);
	                            
	                            updateSingleAttributes.setLong(4, m_dbId);

	                            // Zero or several changed rows queue an error and return, which
	                            // triggers the rollback below when this call opened the
	                            // transaction.
	                            if(databaseAccessor.executeUpdate(updateSingleAttributes) != 1) {
	                                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_InstantiationRTEEventProps"));
	                                    return;
	                            }
	                    } catch(TresosDBException e) {
	                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	                            return;
	                    }
			}
			if(!hasTransaction) {
				databaseAccessor.commitTransaction();
			}
		}
		catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			if(!hasTransaction && databaseAccessor.hasTransaction()) {
				databaseAccessor.rollbackTransaction();
			}
		}
	}
	
	@Override
	public void dbDelete() throws TresosDBException {
		// Nothing is done for an entity that is not persistent.
		if(!this.dbIsPersistent())
			return;

	    // delete transient references
		unsetAllRefinedEvent();
		unsetAllCompositionSwComponentType();
	    // Unsetting the parent may already have deleted this entity.
	    if(!this.dbIsPersistent())
	    	return;
	    // delete custom attributes
		dbDeleteCustomAttributes();

		// An error from the delete statement is queued, not thrown, so the transaction is still
		// committed afterwards.
		final DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();

		// delete row and persistent references from database
		boolean hasTransaction = databaseAccessor.hasTransaction();
		try {
			if(!hasTransaction)
                    databaseAccessor.beginTransaction();

            try {
                    PreparedStatement removeSingleAttributes = databaseAccessor.getPreparedStatement("InstantiationTimingEventProps_removeSingleAttributes");
                    if(removeSingleAttributes == null) {
                            removeSingleAttributes = databaseAccessor.createPreparedStatement("InstantiationTimingEventProps_removeSingleAttributes", 
                                            databaseAccessor.deleteRowById(
                            				"SWC2_InstantiationRTEEventProps",
                            				"ID"));
                    }
                    removeSingleAttributes.setLong(1, m_dbId);
                    databaseAccessor.executeUpdate(removeSingleAttributes);
            } catch(TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

	     	if(!hasTransaction)
               	 databaseAccessor.commitTransaction();
		} catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));	
		} finally {
			if(!hasTransaction && databaseAccessor.hasTransaction()) {
				databaseAccessor.rollbackTransaction();
			}
		}

        // remove entity from cache        
        databaseAccessor.getPersistentEntityCache().removeEntity(this);      

		// reset database id and tresosDB
		m_tresosDB = null;
		// With the database unbound and the id at -1, later dbSave() calls return at once. A later
		// dbSave with an explicit database inserts the entity as a new row.
		m_dbId     = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();               
	}


	
	// Stores the value, sets bit 0 and writes through, so on a persistent entity every call
	// updates the row. It is synchronized on the entity, like the other period accessors.
	public synchronized void setPeriod(double period) throws TresosDBException {
		m_period = period;
		m_validMask |=  0x01 << 0;
		dbSave(); 
	}

    // Returns the stored number even when the period is invalid, which is 0.0 before any set or
    // load; getValidPeriod throws in that case instead.
    public synchronized double getPeriod() {
        return m_period;
	}
	
	public synchronized double getValidPeriod() throws TresosDBException {
		if(!isPeriodValid())
			throw newInvalidQueryException("Period");

		return getPeriod();
	}	
	
	public synchronized boolean isPeriodValid() {
		// For example, a mask of 0b1 gives true; after setPeriodInvalid the mask is 0 and this
		// gives false.
		return (m_validMask & 0x01 << 0) == 0x01 << 0;
	}
	
	public synchronized boolean isPeriodOptional() {
		// Always true: period may be absent.
		return true;
	}
	
	// Clears bit 0 only. m_period keeps its old number, and the save writes SQL NULL for it.
	public synchronized void setPeriodInvalid() throws TresosDBException {
		m_validMask &=  ~(0x01 << 0);
		dbSave(); 
	}	
		
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists three container types, but modelGetParent itself follows only the composition
		// reference.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, ICompositionSwComponentType.class);
	}

	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent = (IClassEntity)this.getCompositionSwComponentType();
		if(parent != null)
			return parent;
		else
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	@Override
	public IClassEntity newInstance() {
		return new InstantiationTimingEventProps();
	}
	
	@Override
	public String modelGetName(IClassEntity entity) {
		// Uses an identity comparison: only the exact object held as refined event is named, and
		// any other entity gives null.
		if(entity instanceof IInstanceEventInCompositionInstanceRef)
		{
			if(this.getRefinedEvent() == entity)
				return "refinedEvent";
		}
		return null;
	}
	
	public boolean modelAcceptsChilds() {
		return true;
	}

	private static List<String> s_modelChildNames		 = null;
	
	/**
	 * @return the list of valid child names (no multi childs)
	 */
	@Override
	public List<String> modelGetChildNames() {
		// Built on the first call and kept in a static field shared by all instances. Concurrent
		// first calls may each build a list; all of them are equal and unmodifiable.
		if(s_modelChildNames == null) {
			List<String> modelChildNames = null;
			modelChildNames = Arrays.asList(
				"refinedEvent"
				);			modelChildNames = Collections.unmodifiableList(modelChildNames);
			s_modelChildNames = modelChildNames;
		}
        return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		// Holds at most one entry, since refinedEvent is the only child and is single-valued.
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		//**** add single composed elements ****
		
		IClassEntity refinedEvent = (IClassEntity)this.getRefinedEvent();
		if(refinedEvent != null)
			results.add(refinedEvent);
		
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		switch(name) {
		case "refinedEvent":
		{
			IClassEntity refinedEvent = (IClassEntity)this.getRefinedEvent();
			if(refinedEvent != null)
				results.add(refinedEvent);
			break;
		}
		default:
			// TresosDBException is thrown here without a throws clause, so it is unchecked; every
			// name-based model method throws it for an unknown name.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		
		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch(name) {
		case "refinedEvent":
			// A child of another type fails with CODE_INVALID_TYPE before any state changes.
			if(!(child instanceof IInstanceEventInCompositionInstanceRef))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IInstanceEventInCompositionInstanceRef.class.getSimpleName());
			
			setRefinedEvent((IInstanceEventInCompositionInstanceRef)child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
		case "refinedEvent":
			if(!(child instanceof IInstanceEventInCompositionInstanceRef))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IInstanceEventInCompositionInstanceRef.class.getSimpleName());
			
			// The passed child is only type-checked; the single slot is cleared whichever instance
			// was passed.
			setRefinedEvent(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
		case "refinedEvent":
			return true; // composed elements have single parents
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
		case "refinedEvent":
			return false; 
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch(name) {
		case "refinedEvent":
			return false; 
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
 
	/**
	 * Returns type of child node.
	 * @param name child name (non null)
	 * @return type of child node to the child {@code name}
	 * @throws TresosDBException
	 */
	public Class<?> modelGetChildType(String name) {
		switch(name) {
		case "refinedEvent":
			return IInstanceEventInCompositionInstanceRef.class; 
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public List<String> modelGetReferenceNames() {
		// This type has no association references: the name list is empty, modelGetReferences
		// returns a new empty list, and every name-based reference query below throws for any
		// name.
		return Collections.emptyList();
	}
	/**
	 * Returns all outbound association references; this type has none.
	 * @return outbound association references
	 */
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

	// Lazily filled cache of the attribute names, shared by all instances like the child-name
	// list.
	private static List<String> s_modelAttributeNames  = null;
	
	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		if(s_modelAttributeNames == null) {
			List<String> modelAttributeNames = null;
			modelAttributeNames = Arrays.asList(
				"shortLabel",
				"period"
				);			modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
			s_modelAttributeNames = modelAttributeNames;
		}
		return s_modelAttributeNames;		
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// Returns one element when the attribute is valid and none otherwise; period is boxed to
		// Double.
		List<Object> results = new LinkedList<Object>();
		switch(name) {
		case "shortLabel":
			if(this.isShortLabelValid())
				results.add(this.getShortLabel());
			break;
		case "period":
			if(this.isPeriodValid())
				results.add(this.getPeriod());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes() {
		// Values come in fixed order, shortLabel then period, with invalid ones skipped. When only
		// period is valid, the list is just [period], so position alone does not tell which
		// attribute a value came from.
		List<Object> results = new LinkedList<Object>();
		if(this.isShortLabelValid())
			results.add(this.getShortLabel());
		if(this.isPeriodValid())
			results.add(this.getPeriod());
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch(name) {
		case "shortLabel":
			setShortLabel((String)value);
			break;
		case "period":
			// The value is cast and then unboxed: a Double such as 5.0 works, an Integer 5 throws
			// ClassCastException, and null throws NullPointerException.
			setPeriod((Double)value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}		
	}
	
	@Override
    public void modelRemoveAttribute(String name, Object value) {
                  // The value is ignored; the named attribute is made invalid, which also saves.
                  switch(name) {
		case "shortLabel":
			setShortLabelInvalid();
			break;
		case "period":
			setPeriodInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}                       
    }

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
		case "shortLabel":
			return true;
		case "period":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Returns type of attribute node.
	 * @param name attribute name (non null)
	 * @return type of attribute node to the attribute {@code name}
	 * @throws TresosDBException
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
		case "shortLabel":
			return String.class;	
		case "period":
			// Reports the primitive double.class, although modelGetAttribute returns boxed Double
			// values.
			return double.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}		
	}
	
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier runs the checks, first the superclass ones and then the
		// type-specific ones. A null or foreign verifier adds a status entry instead, and only
		// when a status object was passed.
		if(verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyInstantiationTimingEventProps(this, status);
		} else if(verifier == null) {
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.InstantiationTimingEventProps"));
		} else {
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.InstantiationTimingEventProps"));			
		}
	}
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed entity name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "InstantiationTimingEventProps");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(
			final String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "InstantiationTimingEventProps", attributeName);
	}
	

}
