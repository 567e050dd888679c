/*
 * Persists an analyzed execution time as one row of the CMN2_ExecutionTime table and exposes it
 * through a generic name-based model interface. The static dbClassLoad methods run a query, turn
 * each matching row into an instance (reused from the entity cache or built by reflection) and can
 * then load its references. dbLoad fills the three string attributes, dbSave inserts or updates
 * the row and writes child links inside a transaction, and dbDelete detaches children and
 * references before removing the row. The best- and worst-case time values are owned children
 * whose link is stored in CMN2_TimeValue. They are loaded lazily in one batch for every instance,
 * guarded by per-type flags in the shared entity cache.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.executiontime;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IHardwareConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.ISoftwareContext;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IAnalyzedExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IMemorySectionLocation;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.timevalue.ITimeValue;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.timevalue.TimeValue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Only the best- and worst-case time values are held as fields here; every other relation this
 * class loads, saves, unsets or navigates goes through helper methods not declared in this class.
 */
@SuppressWarnings("deprecation")
public class AnalyzedExecutionTime extends lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.executiontime.AbstractExecutionTime implements IPersistentEntity, IIdentifiableClassEntity, IAnalyzedExecutionTime, IConstants, IModelElementNames {
	
	/**
	 * Constructor for internal use only!
	 * <p>
	 * Create an object for internal use.<br>
	 * The UUID of the created object is initialized with a new random value.
	 */
	protected AnalyzedExecutionTime() {
		super();
		final UUID uuid = UUID.randomUUID();
		setUuid( uuid.toString() );
	}

	/**
	 * An empty short name is rejected by the assertion before anything is stored; two objects
	 * built with the same short name still differ by their random UUIDs.
	 */
	public AnalyzedExecutionTime(final String shortName) {
		super();
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		final UUID uuid = UUID.randomUUID();
		setUuid( uuid.toString() );
	}

    @Override
	public Class<? extends IEntity> getClassType() {
        return IAnalyzedExecutionTime.class;
    }

	/**
	 * Computed once when the class is initialised; it is written into the ExecutionTime_Type
	 * column on insert and update, and dbLoad refuses any row whose second column does not equal
	 * it.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(AnalyzedExecutionTime.class);

    @Deprecated
    public AnalyzedExecutionTime(final TresosDB tresosDB, final long id) {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    @Deprecated
    public AnalyzedExecutionTime(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes) {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

	@Override
	public void dbSetTresosDB(final TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
		if (this.m_bestCaseExecutionTime != null) {
			((AbstractARObject) this.m_bestCaseExecutionTime).dbSetTresosDB(tresosDB);
		}

		if (this.m_worstCaseExecutionTime != null) {
			((AbstractARObject) this.m_worstCaseExecutionTime).dbSetTresosDB(tresosDB);
		}

	}


 	/**
 	 * Loads every row the id-selecting statement returns. The statement is prepared once under a
 	 * fixed key and reused by later calls on the same accessor.
 	 */
 	public static LinkedHashSet<IAnalyzedExecutionTime> dbClassLoadAnalyzedExecutionTime(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
 		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
 		PreparedStatement selectIds = accessor.getPreparedStatement("AnalyzedExecutionTime_selectIds");
        if (selectIds == null) {
        	selectIds = accessor.createPreparedStatement("AnalyzedExecutionTime_selectIds", accessor.createSelectIds("CMN2_ExecutionTime", "ID", "ExecutionTime_Type", null));
        }
 		return dbClassLoadAnalyzedExecutionTime(tresosDB, selectIds, null, recurse);
	}

 	/**
 	 * Unlike the load-all variant, a fresh statement is prepared on every call. A failure to bind
 	 * the id is queued and yields null rather than an exception.
 	 */
 	public static IAnalyzedExecutionTime dbClassLoadAnalyzedExecutionTime(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {
 		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
 		final PreparedStatement selectClassById = accessor.createPreparedStatement("AnalyzedExecutionTime_selectClassById", accessor.createSelectRowById("CMN2_ExecutionTime", "ID", "ExecutionTime_Type", null));
 		try {
 			selectClassById.setLong(1, id);
 		} catch (final SQLException e) {
 			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
 			return null;
 		}
 		final LinkedHashSet<IAnalyzedExecutionTime> loadedClasses = dbClassLoadAnalyzedExecutionTime(tresosDB, selectClassById, null, recurse);
 		// Returns the first loaded entity, or null when the row is missing or its discriminator
 		// does not belong to an analyzed execution time.
 		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
 	}

 	public static LinkedHashSet<IAnalyzedExecutionTime> dbClassLoadAnalyzedExecutionTime(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
 		return dbClassLoadAnalyzedExecutionTime(tresosDB, statement, attributes, recurse, null);
 	}

 	/**
 	 * Shared loader. Errors are queued on the database, never thrown, and whatever has been
 	 * collected so far is returned, so an empty set can mean no rows, a failed query, or rows of
 	 * another type. When referingIds is given, each created entity is paired with the long in the
 	 * last column of its row.
 	 */
 	public static LinkedHashSet<IAnalyzedExecutionTime> dbClassLoadAnalyzedExecutionTime(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, IAnalyzedExecutionTime>> referingIds) {

 		final LinkedHashSet<IAnalyzedExecutionTime> classes = new LinkedHashSet<IAnalyzedExecutionTime>();
 		 		try {
 			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
 			// Query execution and row reading happen while holding the accessor's lock, so the
 			// result set is not consumed concurrently with other database work on the same
 			// accessor.
 			synchronized (accessor) {
 				ResultSet result = null;
 				try {
 					result = accessor.executeQuery(statement);
 				} catch (final TresosDBException e) {
 					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
 					return classes;
 				}
 				    			if (result == null) {
 					return classes;
 				}
 				int columns = -1;
 				// The referring id is read from the last column of the row. For example, with five
 				// columns, result.getLong(5) supplies the first element of each pair.
 				if (referingIds != null) {
 					columns = result.getMetaData().getColumnCount();
 				}
 				
 			    while (result.next()) {
 			    	final IAnalyzedExecutionTime o = dbClassLoadCreateClassAnalyzedExecutionTime(tresosDB, result, attributes);
 			    	// A null entity means the row's discriminator maps to a class that is not an
 			    	// analyzed execution time, or a read failed; such rows are skipped without
 			    	// stopping the loop.
 			    	if (o == null) continue;
 			    	classes.add(o);
 			    	if (referingIds != null) {
 			    		// The pair links the loaded entity to the id found in the row's last
 			    		// column; the time-value loaders use such pairs to hand each loaded child
 			    		// to its owner.
 			    		referingIds.add(new Pair<Long,IAnalyzedExecutionTime>(new Long(result.getLong(columns)),o));
 			    	}
 			    }
 			    result.close();
 			}
 			
 			// Runs after the synchronized block has ended, so dbLoadReferenced on each entity
 			// takes the lock itself for each relation it loads.
 			if (recurse) {
 				for (final IAnalyzedExecutionTime o : classes) {
 					((IPersistentEntity) o).dbLoadReferenced();
 				}
 			}
 			return classes;
 		} catch (final SQLException e) {
 			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
 			return classes;
 		}
	}

 	public static LinkedHashMap<String, IAnalyzedExecutionTime> dbClassLoadIdentifiableAnalyzedExecutionTime(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
 		return dbClassLoadIdentifiableAnalyzedExecutionTime(tresosDB, statement, attributes, recurse, null);
 	}

 	/**
 	 * Same flow as the set-returning loader, but results are keyed by short name. The referringIds
 	 * pairs are filled exactly as in that loader.
 	 */
 	public static LinkedHashMap<String, IAnalyzedExecutionTime> dbClassLoadIdentifiableAnalyzedExecutionTime(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, IAnalyzedExecutionTime>> referingIds) {

 		final LinkedHashMap<String, IAnalyzedExecutionTime> classes = new LinkedHashMap<String, IAnalyzedExecutionTime>();
 		 		try {
 			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
 			synchronized (accessor) {
 				ResultSet result = null;
 				try {
 					result = accessor.executeQuery(statement);
 				} catch (final TresosDBException e) {
 					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
 					return classes;
 				}
 				    			if (result == null) {
 					return classes;
 				}
 				int columns = -1;
 				if (referingIds != null) {
 					columns = result.getMetaData().getColumnCount();
 				}
 				
 			    while (result.next()) {
 			    	final IAnalyzedExecutionTime o = dbClassLoadCreateClassAnalyzedExecutionTime(tresosDB, result, attributes);
 			    	if (o == null) continue;
 			    	// If two rows share a short name, the later entity replaces the earlier in the
 			    	// map while the key keeps its first insertion position; the referingIds list
 			    	// still records both.
 			    	classes.put(o.getShortName(), o);
 			    	if (referingIds != null) {
 			    		referingIds.add(new Pair<Long,IAnalyzedExecutionTime>(new Long(result.getLong(columns)),o));
 			    	}
 			    }
 			    result.close();
 			}
 			
 			if (recurse) {
 				for (final IAnalyzedExecutionTime o : classes.values()) {
 					((IPersistentEntity) o).dbLoadReferenced();
 				}
 			}
 			return classes;
 		} catch (final SQLException e) {
 			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
 			return classes;
 		}
	}

 	@SuppressWarnings("unchecked")
	private static IAnalyzedExecutionTime dbClassLoadCreateClassAnalyzedExecutionTime(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
	    try {
			final long id = result.getLong(1);
 			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			final String discriminator = result.getString(2);
			// The factory maps the stored discriminator to a concrete class; an unknown
			// discriminator or one whose class is not an analyzed execution time makes the row be
			// skipped.
			final Class<?> type = (Class<?>) tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IAnalyzedExecutionTime.class.isAssignableFrom(type)) {
				return null;
			}
			// The cache is keyed by AbstractExecutionTime.class plus id, so an instance already
			// loaded under any execution-time type with that id is returned as is, without
			// re-reading its attributes.
			IAnalyzedExecutionTime o = (IAnalyzedExecutionTime) accessor.getPersistentEntityCache().getEntity(AbstractExecutionTime.class, id);
			
			if (o == null) {
				try {
				 	// Without an attribute list the two-argument constructor is used and the
				 	// entity runs its own query by id; with a list the four-argument constructor
				 	// reads directly from the current row.
				 	if (attributes == null) {
						final Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IAnalyzedExecutionTime) c.newInstance(tresosDB, id);
				 	} else {
						final Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IAnalyzedExecutionTime) c.newInstance(tresosDB, id, result, attributes);
				 	}
				    // Registering the new object in the cache makes later loads of the same id
				    // return this same instance instead of creating a duplicate.
				    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (Exception e) {
			 		throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
	    } catch (final SQLException e) {
	    	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
 	        return null;
	    }
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Fills category, uuid and shortName from the database. It throws when the id or database is
	 * missing; every other failure, including a missing row or a wrong discriminator, is queued
	 * and reported as false.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
		    // Either argument being null forces a query of this entity's own row; the flag records
		    // that the result set was opened here so only that one gets closed.
		    if (result == null || attributes == null) {
		    	ownQuery = true;
		        PreparedStatement stmnt = accessor.getPreparedStatement("AnalyzedExecutionTime_selectClassSingleAttributes");
		        // The array order fixes the column layout: the selected attributes follow the id
		        // and discriminator columns in exactly this order.
		        final String[] attrs = {"category","uuid","shortName",};
		        try {
		            if (stmnt == null) {
		        		stmnt = accessor.createPreparedStatement("AnalyzedExecutionTime_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_ExecutionTime", "ID", "ExecutionTime_Type", attrs));
		        	}
		            attributes = Arrays.asList(attrs);
		            stmnt.setLong(1, m_dbId);
		            result = accessor.executeQuery(stmnt);
		        	// No matching row, or no result at all, simply reports false without queuing
		        	// an error.
		        	if (result == null || !result.next()) {
		            	return false;
		        	}
		        } catch (final SQLException e) {
		        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		            return false;
		        } catch (final TresosDBException e) {
		        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		            return false;
		        }
		    }
	
	        // Check that this is the correct discriminator
	        // If it is we can assume that all attributes are present in the result set
	        try {
	        	final String discriminator = result.getString(2);
	        	if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
	        		m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
		            return false;
	        	}
	        } catch (final SQLException e) {
	        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	            return false;
	        }
    	
	        // Set all single attributes
	        try {
	            // While this flag is set, dbSave returns immediately, so saves reached during the
	            // setter calls below do not write the row back as it is being read.
	            m_dbLoop=true;
    			// Columns 1 and 2 hold id and discriminator, so an attribute at list index i lives
    			// in column i+3. With the own-query list, category is index 0 and thus column 3,
    			// uuid column 4 and shortName column 5.
    			int idx = attributes.indexOf("category")+3;
    			// A column whose type reads as Types.NULL marks the attribute invalid instead of
    			// storing a value; the same rule is applied to all three attributes.
    			if (result.getMetaData().getColumnType(idx) != Types.NULL) {
    				setCategory(result.getString(idx));
    			} else {
    				setCategoryInvalid();
				}

    			idx = attributes.indexOf("uuid")+3;
    			if (result.getMetaData().getColumnType(idx) != Types.NULL) {
    				setUuid(result.getString(idx));
    			} else {
    				setUuidInvalid();
				}

    			idx = attributes.indexOf("shortName")+3;
    			if (result.getMetaData().getColumnType(idx) != Types.NULL) {
    				setShortName(result.getString(idx));
    			} else {
    				setShortNameInvalid();
				}

    			// A caller-supplied result set is left open, since the caller may still be
    			// iterating over it.
    			if (ownQuery) {
                    result.close();
                }
	        } catch (final SQLException e) {
	        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	            return false;
	        } finally {
	            m_dbLoop=false;	        	
	        }
	        // Dropping the custom attribute values after a reload means any later access no longer
	        // sees values cached before the reload.
	        m_customAttributes=null;
        
	        return true;
		}
	}
	
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadExecutableEntity(false);
		dbLoadHardwareConfiguration(false);
		dbLoadMemorySectionLocation(false);
		dbLoadSoftwareContext(false);
		dbLoadExclusiveArea(false);
		dbLoadResourceConsumption(false);
		dbLoadBestCaseExecutionTime(false);
		dbLoadWorstCaseExecutionTime(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(final TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException {
		if (m_dbLoop) {
        	return;
        }
		// An entity that already has an id in one database cannot be saved into a different one.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
	    	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
	    }
	    
	    // refs must carry at least one bit of DB_SAVE_BOTH; a value with none of those bits set is
	    // rejected.
	    if ((refs & DB_SAVE_BOTH) == 0) {
	 	    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
	    }
	    
	    // Saving into an explicitly given database is a no-op for an entity that already has an
	    // id, unless only associations are requested.
	    if (tresosDB != null) {
	    	if (m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
	    		return;
			}
	    } else {
	        tresosDB = m_tresosDB;
	    }
	    	    
     	if (tresosDB != null) {
    		m_tresosDB = tresosDB;
        }
	    
	    // The parent, currently the owning resource consumption, must live in the same database as
	    // the target, otherwise the save is refused.
	    final IEntity parentEntity = (IEntity) modelGetParent();
	    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
	    	throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
	    }
    	
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// A transaction is opened only if none is active, and committed only by whoever opened it,
		// so nested saves join the caller's transaction.
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
	
			// Associations can only be saved for an entity that already has a row; otherwise
			// CODE_STATE is thrown.
			if (refs == DB_SAVE_ASSOCIATIONS) {
		    	if (m_dbId < 0) {
		    		throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
		    	
		    	}
				dbSaveExecutableEntity(DB_SAVE_ASSOCIATIONS);
				dbSaveHardwareConfiguration(DB_SAVE_ASSOCIATIONS);
				dbSaveMemorySectionLocation(DB_SAVE_ASSOCIATIONS);
				dbSaveSoftwareContext(DB_SAVE_ASSOCIATIONS);
				dbSaveExclusiveArea(DB_SAVE_ASSOCIATIONS);
				dbSaveResourceConsumption(DB_SAVE_ASSOCIATIONS);
				dbSaveBestCaseExecutionTime(DB_SAVE_ASSOCIATIONS);
				dbSaveWorstCaseExecutionTime(DB_SAVE_ASSOCIATIONS);
				
		    } else if (m_dbId < 0) {

				// Parameter 1 is the discriminator and parameters 2 to 4 follow the category,
				// uuid, shortName order given to createInsertRow; invalid attributes are stored as
				// SQL NULL.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("AnalyzedExecutionTime_insertSingleAttributes");
				try {
				    if (insertSingleAttributes == null) {
				        insertSingleAttributes = accessor.createPreparedStatement("AnalyzedExecutionTime_insertSingleAttributes", accessor.createInsertRow("CMN2_ExecutionTime", "ExecutionTime_Type", new String[] {"category","uuid","shortName",}));
				    }
				    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
    				if (isCategoryValid()) {
    					insertSingleAttributes.setString(2, getCategory());
    				} else {
    					insertSingleAttributes.setNull(2, Types.VARCHAR);
    				}
    				if (isUuidValid()) {
    					insertSingleAttributes.setString(3, getUuid());
    				} else {
    					insertSingleAttributes.setNull(3, Types.VARCHAR);
    				}
    				if (isShortNameValid()) {
    					insertSingleAttributes.setString(4, getShortName());
    				} else {
    					insertSingleAttributes.setNull(4, Types.VARCHAR);
    				}
				    // A row count other than one queues an error and returns; when this method
				    // opened the transaction, the finally block then rolls it back.
				    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
				    	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
				    	return;
				    }
				    // The id generated for the inserted row becomes this entity's id, which makes
				    // it persistent for every following step.
				    m_dbId = accessor.queryId();
			    } catch (final TresosDBException e) {
			    	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				    return;
			    }
				
				// Custom attributes and the cache entry need the new id, so they come after it is
				// assigned. The single-object references are then saved entity-only, before any
				// association pass.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);
				// Save all single object reference (Tier 1)
				dbSaveHardwareConfiguration(DB_SAVE_ENTITY);
				dbSaveMemorySectionLocation(DB_SAVE_ENTITY);
				dbSaveSoftwareContext(DB_SAVE_ENTITY);
				dbSaveBestCaseExecutionTime(DB_SAVE_ENTITY);
				dbSaveWorstCaseExecutionTime(DB_SAVE_ENTITY);

				// Only when refs includes the associations bit are all eight relations written as
				// associations after the row exists.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveExecutableEntity(DB_SAVE_ASSOCIATIONS);
					dbSaveHardwareConfiguration(DB_SAVE_ASSOCIATIONS);
					dbSaveMemorySectionLocation(DB_SAVE_ASSOCIATIONS);
					dbSaveSoftwareContext(DB_SAVE_ASSOCIATIONS);
					dbSaveExclusiveArea(DB_SAVE_ASSOCIATIONS);
					dbSaveResourceConsumption(DB_SAVE_ASSOCIATIONS);
					dbSaveBestCaseExecutionTime(DB_SAVE_ASSOCIATIONS);
					dbSaveWorstCaseExecutionTime(DB_SAVE_ASSOCIATIONS);
				}
			} else {

				// Uses the same parameter layout as the insert, plus the id in parameter 5 to
				// select the row to overwrite.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("AnalyzedExecutionTime_updateSingleAttributes");
				try {
				    if (updateSingleAttributes == null) {
				        updateSingleAttributes = accessor.createPreparedStatement("AnalyzedExecutionTime_updateSingleAttributes", accessor.createUpdateRow("CMN2_ExecutionTime", "ID", "ExecutionTime_Type", new String[] {"category","uuid","shortName",}));
				    }
				    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
    				if (isCategoryValid()) {
    					updateSingleAttributes.setString(2, getCategory());
    				} else {
    					updateSingleAttributes.setNull(2, Types.VARCHAR);
    				}
    				if (isUuidValid()) {
    					updateSingleAttributes.setString(3, getUuid());
    				} else {
    					updateSingleAttributes.setNull(3, Types.VARCHAR);
    				}
    				if (isShortNameValid()) {
    					updateSingleAttributes.setString(4, getShortName());
    				} else {
    					updateSingleAttributes.setNull(4, Types.VARCHAR);
    				}
				    updateSingleAttributes.setLong(5, m_dbId);
				    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
				    	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of CMN2_ExecutionTime"));
				    	return;
				    }
			    } catch (final TresosDBException e) {
			    	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				    return;
			    }
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
	    	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Any path that leaves a self-opened transaction still active, because of an early
			// return or a SQL exception, ends in a rollback; a committed transaction is no longer
			// active and is left alone.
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

		unsetAllHardwareConfiguration();
		unsetAllMemorySectionLocation();
		unsetAllSoftwareContext();
		unsetAllBestCaseExecutionTime();
		unsetAllWorstCaseExecutionTime();
		
		unsetAllExecutableEntity();
		unsetAllExclusiveArea();
			
   		unsetAllResourceConsumption();
			
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
		    return;
		}
		// Custom attributes are removed before the row itself, while the id they are stored under
		// is still set.
		dbDeleteCustomAttributes();

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
	
	        try {
	            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AnalyzedExecutionTime_removeSingleAttributes");
				
	            if (removeSingleAttributes == null) {
	            	removeSingleAttributes = accessor.createPreparedStatement("AnalyzedExecutionTime_removeSingleAttributes", accessor.deleteRowById("CMN2_ExecutionTime", "ID"));
	            }
	            removeSingleAttributes.setLong(1, m_dbId);
	            accessor.executeUpdate(removeSingleAttributes);
	        } catch (final TresosDBException e) {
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
		// After the delete, the entity leaves the cache and loses its database and id; with an id
		// of -1, a later dbSave takes the insert path.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB=null;
		m_dbId=-1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	
	/**
	 * Lazily loaded owned child; after the best-case relation has been loaded, null means no time
	 * value is attached. Before loading, it may still be null only because nothing has been read
	 * yet.
	 */
	private ITimeValue m_bestCaseExecutionTime=null;

	private ITimeValue m_worstCaseExecutionTime=null;

    /**
     * Protected alias of setBestCaseExecutionTime with the same validation and linking.
     */
    protected void setBestCaseExecutionTime_(final ITimeValue bestCaseExecutionTime) {
		setBestCaseExecutionTime(bestCaseExecutionTime);
	}

	@SuppressWarnings("unchecked")
	protected TimeValue getBestCaseExecutionTime_() {
		dbLoadBestCaseExecutionTime(false);
		return (TimeValue)m_bestCaseExecutionTime;
	}

    @Override
	public void setBestCaseExecutionTime(final ITimeValue bestCaseExecutionTime) throws TresosDBException {
		dbLoadBestCaseExecutionTime(false);
		if (m_bestCaseExecutionTime == bestCaseExecutionTime) {
			return;
		}
		// Validation runs before any link changes, so a rejected value leaves both this entity and
		// the old child untouched.
		checkSetBestCaseExecutionTime(bestCaseExecutionTime);
    	if (bestCaseExecutionTime == null) {
			((TimeValue)m_bestCaseExecutionTime).nonRecursiveSetAnalyzedExecutionTimeOfBestCaseExecutionTime(null);
		} else {
    		((TimeValue)bestCaseExecutionTime).nonRecursiveSetAnalyzedExecutionTimeOfBestCaseExecutionTime(this);
    	}
	}
	
    /**
     * Assigns the field without calling back into TimeValue. A non-null value also gets its link
     * column written in the database; setting null writes nothing here. The short-name cache is
     * cleared because the set of children changed.
     */
    public void nonRecursiveSetBestCaseExecutionTime(final ITimeValue bestCaseExecutionTime) throws TresosDBException {
		dbLoadBestCaseExecutionTime(false);
		if (m_bestCaseExecutionTime == bestCaseExecutionTime) {
			return;
		}
		m_bestCaseExecutionTime = bestCaseExecutionTime;
		if (m_bestCaseExecutionTime != null) {
			dbSetBestCaseExecutionTime(m_bestCaseExecutionTime);
		}
		clearShortNameCache();
	}

	/**
	 * A null value always passes, since clearing a child needs no checks.
	 */
	private void checkSetBestCaseExecutionTime(final ITimeValue bestCaseExecutionTime) throws TresosDBException {
		if (bestCaseExecutionTime == null) {
    		return;
    	}
		IClassEntity parent = ((IClassEntity) bestCaseExecutionTime).modelGetParent();
    	// A persistent time value without a parent is treated as a root entity and cannot become a
    	// child.
    	if (bestCaseExecutionTime.dbGetTresosDB() != null && parent == null) {
        	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    	}
		if (dbGetTresosDB() != null && bestCaseExecutionTime.dbGetTresosDB() != null && dbGetTresosDB() != bestCaseExecutionTime.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		
		// For identifiable values, the inherited short-name check runs against the existing
		// children before the new child is accepted.
		if (bestCaseExecutionTime instanceof IIdentifiableClassEntity) {
    		checkAddNewShortNameChild((IIdentifiableClassEntity)bestCaseExecutionTime);
    	}
	}

	/**
	 * Used by dbDelete; goes through the normal setter, so the child's back-link is cleared as
	 * well.
	 */
	protected void unsetAllBestCaseExecutionTime() throws TresosDBException {
		setBestCaseExecutionTime(null);
	}

	@Override
	public ITimeValue getBestCaseExecutionTime() throws TresosDBException {
		dbLoadBestCaseExecutionTime(false);
		return m_bestCaseExecutionTime;
	}

	@Override
	public ITimeValue getValidBestCaseExecutionTime() throws TresosDBException {
		// Unlike getBestCaseExecutionTime, which returns null, this throws the invalid-query
		// exception when no value is set.
		if (!isBestCaseExecutionTimeValid()) {
			throw newInvalidQueryException("BestCaseExecutionTime");
		}
		return getBestCaseExecutionTime();
	}

    @Override
	public boolean isBestCaseExecutionTimeValid() throws TresosDBException {
		dbLoadBestCaseExecutionTime(false);
		return m_bestCaseExecutionTime != null;
	}

	@Override
	public boolean isBestCaseExecutionTimeOptional() {
		return true;
	}

	private void dbSetBestCaseExecutionTime(final ITimeValue bestCaseExecutionTime) throws TresosDBException {
	    dbSetBestCaseExecutionTime(bestCaseExecutionTime, DB_SAVE_BOTH);
    }

	/**
	 * Writes the ownership link into the child's row, and does nothing while this entity has no
	 * row. An unsaved child is saved first so it has an id; a saved child is saved again only for
	 * association passes.
	 */
	private void dbSetBestCaseExecutionTime(final ITimeValue bestCaseExecutionTime, final int ref) throws TresosDBException {
	    if (dbIsPersistent()) {
		    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		    synchronized (accessor) {
		    	if (!bestCaseExecutionTime.dbIsPersistent()) {
			    	((IPersistentEntity) bestCaseExecutionTime).dbSave(m_tresosDB, ref);
			    } else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) bestCaseExecutionTime).dbSave(m_tresosDB, ref);
				}
			    final long otherId = bestCaseExecutionTime.dbGetId();
		        PreparedStatement query = accessor.getPreparedStatement("AnalyzedExecutionTime_dbSetBestCaseExecutionTime");
				try {
			        if (query == null) {
			            query = accessor.createPreparedStatement("AnalyzedExecutionTime_dbSetBestCaseExecutionTime", accessor.createUpdateRow("CMN2_TimeValue", "ID", (String) null, new String[] { "TimeValue_AnalyzedExecutionTimeOfBestCaseExecutionTime_ID" }));
			        }
			        // Parameter 1 is the value stored in the link column, this entity's id;
			        // parameter 2 is the ID of the child row to update. Errors are queued, not
			        // thrown.
			        query.setLong(1, m_dbId);
			        query.setLong(2, otherId);
			        dbExecuteUpdate(query);
			    } catch (final SQLException e) {
			        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			    } catch (final TresosDBException e) {
			        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			    }
			}
	    }
	}

    /**
     * Loads this relation for every analyzed execution time at once: one query fetches all time
     * values that carry an owner id in the best-case link column. Each value is then handed to its
     * owner from the cache.
     */
    protected void dbLoadBestCaseExecutionTime(final boolean recurse) {
		if (dbIsPersistent()) {
		    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		    final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		    synchronized (accessor) {
	    		// Slot 0 of the cache flags marks the best-case relation as loaded for this type;
	    		// recurse forces a reload even when it is set.
	    		if (recurse || !cache.isLoaded(dbGetType(), 0)) {
	                final List<String> dbLoadAttributesBestCaseExecutionTime = Arrays.asList(new String[] {"cseCode","cseCodeFactor"});
			        PreparedStatement query = accessor.getPreparedStatement("AnalyzedExecutionTime_dbLoadBestCaseExecutionTime");
					try {
				        if (query == null) {
				            query = accessor.createPreparedStatement("AnalyzedExecutionTime_dbLoadBestCaseExecutionTime", accessor.createSelectRow("CMN2_TimeValue", "ID", (String) null, "TimeValue_AnalyzedExecutionTimeOfBestCaseExecutionTime_ID", dbLoadAttributesBestCaseExecutionTime.toArray(new String[dbLoadAttributesBestCaseExecutionTime.size()])));
				        }
						final List<Pair<Long, ITimeValue>> referencedIds = new ArrayList<Pair<Long, ITimeValue>>();
						TimeValue.dbClassLoadTimeValue(m_tresosDB, query, dbLoadAttributesBestCaseExecutionTime, recurse, referencedIds);
						// Cleared first so that this instance ends up null when no loaded row
						// names it as owner. Owners are found by id, so a row paired with 42 goes
						// to the cached instance with id 42.
						m_bestCaseExecutionTime = null;
						boolean isDbClassLoadAnalyzedExecutionTime = false;
						for (final Pair<Long, ITimeValue> referencedId : referencedIds) {
							final long id = referencedId.getFirst();
							IAnalyzedExecutionTime other = (IAnalyzedExecutionTime) cache.getEntity(dbGetType(), id);
							// When an owner is not cached, all analyzed execution times are loaded
							// once, guarded by the flag, and the lookup is retried; an owner still
							// missing after that is skipped.
							if (other == null && !isDbClassLoadAnalyzedExecutionTime) {
		                        dbClassLoadAnalyzedExecutionTime(m_tresosDB, false);
								isDbClassLoadAnalyzedExecutionTime = true;
		                        other = (IAnalyzedExecutionTime) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof AnalyzedExecutionTime) {
								((AnalyzedExecutionTime)other).m_bestCaseExecutionTime = referencedId.getLast();

							}
						}
						// After the flag is set, later getters on any instance of this type read
						// the field without querying again.
						cache.setLoaded(dbGetType(),0);
		                clearShortNameCache();
					} catch (final TresosDBException e) {
					    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					return;
				}
		    }
		}
	}




	/**
	 * Writes the existing link again during saves; nothing happens without a row or without a
	 * child.
	 */
	protected void dbSaveBestCaseExecutionTime(final int ref) throws TresosDBException {
		if (dbIsPersistent() && m_bestCaseExecutionTime != null) {
	        dbSetBestCaseExecutionTime(m_bestCaseExecutionTime, ref);
		}
	}


    protected void setWorstCaseExecutionTime_(final ITimeValue worstCaseExecutionTime) {
		setWorstCaseExecutionTime(worstCaseExecutionTime);
	}

	@SuppressWarnings("unchecked")
	protected TimeValue getWorstCaseExecutionTime_() {
		dbLoadWorstCaseExecutionTime(false);
		return (TimeValue)m_worstCaseExecutionTime;
	}

    @Override
	public void setWorstCaseExecutionTime(final ITimeValue worstCaseExecutionTime) throws TresosDBException {
		dbLoadWorstCaseExecutionTime(false);
		if (m_worstCaseExecutionTime == worstCaseExecutionTime) {
			return;
		}
		checkSetWorstCaseExecutionTime(worstCaseExecutionTime);
    	if (worstCaseExecutionTime == null) {
			((TimeValue)m_worstCaseExecutionTime).nonRecursiveSetAnalyzedExecutionTimeOfWorstCaseExecutionTime(null);
		} else {
    		((TimeValue)worstCaseExecutionTime).nonRecursiveSetAnalyzedExecutionTimeOfWorstCaseExecutionTime(this);
    	}
	}
	
    /**
     * Same contract as nonRecursiveSetBestCaseExecutionTime: setting null updates only the field,
     * not the database.
     */
    public void nonRecursiveSetWorstCaseExecutionTime(final ITimeValue worstCaseExecutionTime) throws TresosDBException {
		dbLoadWorstCaseExecutionTime(false);
		if (m_worstCaseExecutionTime == worstCaseExecutionTime) {
			return;
		}
		m_worstCaseExecutionTime = worstCaseExecutionTime;
		if (m_worstCaseExecutionTime != null) {
			dbSetWorstCaseExecutionTime(m_worstCaseExecutionTime);
		}
		clearShortNameCache();
	}

	/**
	 * Applies the root-entity, same-database and short-name checks to the worst-case value.
	 */
	private void checkSetWorstCaseExecutionTime(final ITimeValue worstCaseExecutionTime) throws TresosDBException {
		if (worstCaseExecutionTime == null) {
    		return;
    	}
		IClassEntity parent = ((IClassEntity) worstCaseExecutionTime).modelGetParent();
    	if (worstCaseExecutionTime.dbGetTresosDB() != null && parent == null) {
        	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    	}
		if (dbGetTresosDB() != null && worstCaseExecutionTime.dbGetTresosDB() != null && dbGetTresosDB() != worstCaseExecutionTime.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		
		if (worstCaseExecutionTime instanceof IIdentifiableClassEntity) {
    		checkAddNewShortNameChild((IIdentifiableClassEntity)worstCaseExecutionTime);
    	}
	}

	protected void unsetAllWorstCaseExecutionTime() throws TresosDBException {
		setWorstCaseExecutionTime(null);
	}

	@Override
	public ITimeValue getWorstCaseExecutionTime() throws TresosDBException {
		dbLoadWorstCaseExecutionTime(false);
		return m_worstCaseExecutionTime;
	}

	@Override
	public ITimeValue getValidWorstCaseExecutionTime() throws TresosDBException {
		if (!isWorstCaseExecutionTimeValid()) {
			throw newInvalidQueryException("WorstCaseExecutionTime");
		}
		return getWorstCaseExecutionTime();
	}

    @Override
	public boolean isWorstCaseExecutionTimeValid() throws TresosDBException {
		dbLoadWorstCaseExecutionTime(false);
		return m_worstCaseExecutionTime != null;
	}

	@Override
	public boolean isWorstCaseExecutionTimeOptional() {
		return true;
	}

	private void dbSetWorstCaseExecutionTime(final ITimeValue worstCaseExecutionTime) throws TresosDBException {
	    dbSetWorstCaseExecutionTime(worstCaseExecutionTime, DB_SAVE_BOTH);
    }

	/**
	 * Writes this entity's id into the worst-case link column of the child's row, saving the child
	 * first if it has no row yet.
	 */
	private void dbSetWorstCaseExecutionTime(final ITimeValue worstCaseExecutionTime, final int ref) throws TresosDBException {
	    if (dbIsPersistent()) {
		    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		    synchronized (accessor) {
		    	if (!worstCaseExecutionTime.dbIsPersistent()) {
			    	((IPersistentEntity) worstCaseExecutionTime).dbSave(m_tresosDB, ref);
			    } else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) worstCaseExecutionTime).dbSave(m_tresosDB, ref);
				}
			    final long otherId = worstCaseExecutionTime.dbGetId();
		        PreparedStatement query = accessor.getPreparedStatement("AnalyzedExecutionTime_dbSetWorstCaseExecutionTime");
				try {
			        if (query == null) {
			            query = accessor.createPreparedStatement("AnalyzedExecutionTime_dbSetWorstCaseExecutionTime", accessor.createUpdateRow("CMN2_TimeValue", "ID", (String) null, new String[] { "TimeValue_AnalyzedExecutionTimeOfWorstCaseExecutionTime_ID" }));
			        }
			        query.setLong(1, m_dbId);
			        query.setLong(2, otherId);
			        dbExecuteUpdate(query);
			    } catch (final SQLException e) {
			        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			    } catch (final TresosDBException e) {
			        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			    }
			}
	    }
	}

    /**
     * Batch loader for the worst-case relation, built like the best-case one but on its own link
     * column.
     */
    protected void dbLoadWorstCaseExecutionTime(final boolean recurse) {
		if (dbIsPersistent()) {
		    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		    final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		    synchronized (accessor) {
	    		// Slot 1 of the cache flags, separate from the best-case slot 0, so each relation
	    		// is loaded and marked on its own.
	    		if (recurse || !cache.isLoaded(dbGetType(), 1)) {
	                final List<String> dbLoadAttributesWorstCaseExecutionTime = Arrays.asList(new String[] {"cseCode","cseCodeFactor"});
			        PreparedStatement query = accessor.getPreparedStatement("AnalyzedExecutionTime_dbLoadWorstCaseExecutionTime");
					try {
				        if (query == null) {
				            query = accessor.createPreparedStatement("AnalyzedExecutionTime_dbLoadWorstCaseExecutionTime", accessor.createSelectRow("CMN2_TimeValue", "ID", (String) null, "TimeValue_AnalyzedExecutionTimeOfWorstCaseExecutionTime_ID", dbLoadAttributesWorstCaseExecutionTime.toArray(new String[dbLoadAttributesWorstCaseExecutionTime.size()])));
				        }
						final List<Pair<Long, ITimeValue>> referencedIds = new ArrayList<Pair<Long, ITimeValue>>();
						TimeValue.dbClassLoadTimeValue(m_tresosDB, query, dbLoadAttributesWorstCaseExecutionTime, recurse, referencedIds);
						m_worstCaseExecutionTime = null;
						boolean isDbClassLoadAnalyzedExecutionTime = false;
						for (final Pair<Long, ITimeValue> referencedId : referencedIds) {
							final long id = referencedId.getFirst();
							IAnalyzedExecutionTime other = (IAnalyzedExecutionTime) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadAnalyzedExecutionTime) {
		                        dbClassLoadAnalyzedExecutionTime(m_tresosDB, false);
								isDbClassLoadAnalyzedExecutionTime = true;
		                        other = (IAnalyzedExecutionTime) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof AnalyzedExecutionTime) {
								((AnalyzedExecutionTime)other).m_worstCaseExecutionTime = referencedId.getLast();

							}
						}
						cache.setLoaded(dbGetType(),1);
		                clearShortNameCache();
					} catch (final TresosDBException e) {
					    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					return;
				}
		    }
		}
	}




	protected void dbSaveWorstCaseExecutionTime(final int ref) throws TresosDBException {
		if (dbIsPersistent() && m_worstCaseExecutionTime != null) {
	        dbSetWorstCaseExecutionTime(m_worstCaseExecutionTime, ref);
		}
	}



	@SuppressWarnings("unchecked")
	public static List<Class<? extends IEntity>> getParentTypes() {
	 	return Arrays.asList(new Class[] {IARPackage.class, IAUTOSAR.class, IEcuResourceEstimation.class, IImplementation.class, IResourceConsumption.class, ISystem.class, ISystemMapping.class});
	}

	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		parent = (IClassEntity) getResourceConsumption();
		if ( parent != null )
		{
			return parent;
		}
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		return new AnalyzedExecutionTime();
	}

	@Override
	public String modelGetName(final IClassEntity entity) {
		if (entity instanceof IHardwareConfiguration && getHardwareConfiguration() == (IHardwareConfiguration)entity) {
			return "hardwareConfiguration";
		}


		if (entity instanceof IMemorySectionLocation && entity.modelGetParent() == this) {
			return "memorySectionLocation";
		}
		if (entity instanceof ISoftwareContext && getSoftwareContext() == (ISoftwareContext)entity) {
			return "softwareContext";
		}

		// Best case is tested before worst case, so one object held in both slots is reported as
		// bestCaseExecutionTime.
		if (entity instanceof ITimeValue && getBestCaseExecutionTime() == (ITimeValue)entity) {
			return "bestCaseExecutionTime";	
		}
		if (entity instanceof ITimeValue && getWorstCaseExecutionTime() == (ITimeValue)entity) {
			return "worstCaseExecutionTime";	
		}
		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}


	/**
	 * Built on the first call and then shared, unmodifiable, by all instances; the same pattern is
	 * used for reference and attribute names.
	 */
	private static List<String> s_modelChildNames=null;
	
	@Override
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			final List<String> modelChildNames = Arrays.asList(new String[] { "hardwareConfiguration", "memorySectionLocation", "softwareContext", "bestCaseExecutionTime", "worstCaseExecutionTime" });
			s_modelChildNames=Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		final LinkedList<IClassEntity> results = new LinkedList<IClassEntity>();
			
		final IClassEntity hardwareConfiguration = (IClassEntity) getHardwareConfiguration();
		if (hardwareConfiguration != null) {
			results.add(hardwareConfiguration);
		}
		results.addAll(getMemorySectionLocations_());
		final IClassEntity softwareContext = (IClassEntity) getSoftwareContext();
		if (softwareContext != null) {
			results.add(softwareContext);
		}
		final IClassEntity bestCaseExecutionTime = (IClassEntity) getBestCaseExecutionTime();
		if (bestCaseExecutionTime != null) {
			results.add(bestCaseExecutionTime);
		}
		final IClassEntity worstCaseExecutionTime = (IClassEntity) getWorstCaseExecutionTime();
		if (worstCaseExecutionTime != null) {
			results.add(worstCaseExecutionTime);
		}
   		return results;
  	}
	
	@Override
	public List<IClassEntity> modelGetChilds(final String name) {
		final LinkedList<IClassEntity> results = new LinkedList<IClassEntity>();
	 	switch (name) {
		case  "hardwareConfiguration":
 			final IClassEntity hardwareConfiguration = (IClassEntity) getHardwareConfiguration();
	 		if (hardwareConfiguration != null) {
				results.add(hardwareConfiguration);
			}
			break;
		case  "memorySectionLocation":
			
			results.addAll(getMemorySectionLocations_());
			break;
		case  "softwareContext":
 			final IClassEntity softwareContext = (IClassEntity) getSoftwareContext();
	 		if (softwareContext != null) {
				results.add(softwareContext);
			}
			break;
		case  "bestCaseExecutionTime":
 			final IClassEntity bestCaseExecutionTime = (IClassEntity) getBestCaseExecutionTime();
	 		if (bestCaseExecutionTime != null) {
				results.add(bestCaseExecutionTime);
			}
			break;
		case  "worstCaseExecutionTime":
 			final IClassEntity worstCaseExecutionTime = (IClassEntity) getWorstCaseExecutionTime();
	 		if (worstCaseExecutionTime != null) {
				results.add(worstCaseExecutionTime);
			}
			break;
	 	default:
		 	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	 	return results; 
	}

	@Override
	public void modelAddChild(final String name, final IClassEntity child) {
	 	switch (name) {
		case  "hardwareConfiguration":
		 	if (!(child instanceof IHardwareConfiguration)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IHardwareConfiguration.class.getSimpleName());
		 	}
		  	setHardwareConfiguration((IHardwareConfiguration)child);
			break;
		case  "memorySectionLocation":
		 	if (!(child instanceof IMemorySectionLocation)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IMemorySectionLocation.class.getSimpleName());
		 	}
		  	addMemorySectionLocation((IMemorySectionLocation)child);
			break;
		case  "softwareContext":
		 	if (!(child instanceof ISoftwareContext)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISoftwareContext.class.getSimpleName());
		 	}
		  	setSoftwareContext((ISoftwareContext)child);
			break;
		case  "bestCaseExecutionTime":
		 	if (!(child instanceof ITimeValue)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITimeValue.class.getSimpleName());
		 	}
		  	setBestCaseExecutionTime((ITimeValue)child);
			break;
		case  "worstCaseExecutionTime":
		 	if (!(child instanceof ITimeValue)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITimeValue.class.getSimpleName());
		 	}
		  	setWorstCaseExecutionTime((ITimeValue)child);
			break;
	 	default:
		 	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(final String name, final IClassEntity child) {
	 	switch (name) {
		case  "hardwareConfiguration":
		 	if (!(child instanceof IHardwareConfiguration)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IHardwareConfiguration.class.getSimpleName());
		 	}
		  	setHardwareConfiguration(null);
			break;
		case  "memorySectionLocation":
		 	if (!(child instanceof IMemorySectionLocation)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IMemorySectionLocation.class.getSimpleName());
		 	}

			removeMemorySectionLocation((IMemorySectionLocation)child);
			break;
		case  "softwareContext":
		 	if (!(child instanceof ISoftwareContext)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISoftwareContext.class.getSimpleName());
		 	}
		  	setSoftwareContext(null);
			break;
		case  "bestCaseExecutionTime":
		 	if (!(child instanceof ITimeValue)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITimeValue.class.getSimpleName());
		 	}
		  	setBestCaseExecutionTime(null);
			break;
		case  "worstCaseExecutionTime":
		 	if (!(child instanceof ITimeValue)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITimeValue.class.getSimpleName());
		 	}
		  	setWorstCaseExecutionTime(null);
			break;
	 	default:
		 	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(final String name) {
	 	switch (name) {
		case  "hardwareConfiguration":
			return true;
		case  "memorySectionLocation":
			return false;
		case  "softwareContext":
			return true;
		case  "bestCaseExecutionTime":
			return true;
		case  "worstCaseExecutionTime":
			return true;
	 	default:
		 	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(final String name) {
	 	switch (name) {
		case  "hardwareConfiguration":
			return false;
		case  "memorySectionLocation":
			return false;
		case  "softwareContext":
			return false;
		case  "bestCaseExecutionTime":
			return false;
		case  "worstCaseExecutionTime":
			return false;
	 	default:
		 	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(final String name) {
	 	switch (name) {
		case  "hardwareConfiguration":
			return false;
		case  "memorySectionLocation":
			return false;
		case  "softwareContext":
			return false;
		case  "bestCaseExecutionTime":
			return false;
		case  "worstCaseExecutionTime":
			return false;
	 	default:
		 	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Both time-value slots report ITimeValue, so only the name tells them apart.
	 */
	public Class<?> modelGetChildType(final String name){
	 	switch (name) {
		case  "hardwareConfiguration":
			return IHardwareConfiguration.class;
		case  "memorySectionLocation":
			return IMemorySectionLocation.class;
		case  "softwareContext":
			return ISoftwareContext.class;
		case  "bestCaseExecutionTime":
			return ITimeValue.class;
		case  "worstCaseExecutionTime":
			return ITimeValue.class;
	 	default:
		 	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	/**
	 * The two references are non-owning links, unlike the child slots above.
	 */
	private static List<String> s_modelReferenceNames=null;
	
	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			final List<String> modelReferenceNames = Arrays.asList(new String[] { "executableEntity", "exclusiveArea" });
			s_modelReferenceNames=Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	@SuppressWarnings("unchecked")
	public List<IClassEntity> modelGetReferences() {
		final LinkedList<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getExecutableEntity() != null) {
			results.add((IClassEntity)getExecutableEntity());
		}
		if (getExclusiveArea() != null) {
			results.add((IClassEntity)getExclusiveArea());
		}
		return results;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<IClassEntity> modelGetReferences(final String name) {
		final LinkedList<IClassEntity> results = new LinkedList<IClassEntity>();
	 	switch (name) {
		case  "executableEntity":
			if (getExecutableEntity() != null) {
				results.add((IClassEntity)getExecutableEntity());
			}
			break;
		case  "exclusiveArea":
			if (getExclusiveArea() != null) {
				results.add((IClassEntity)getExclusiveArea());
			}
			break;
	 	default:
		 	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	 	return results; 
	}
		
	@Override
	public boolean modelIsReferenceAtpSplitable(final String name) {
	 	switch (name) {
		case  "executableEntity":
			return false;
		case  "exclusiveArea":
			return false;
	 	default:
		 	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(final String name) {
	 	switch (name) {
		case  "executableEntity":
			return true;
		case  "exclusiveArea":
			return true;
	 	default:
		 	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(final String name) {
	 	switch (name) {
		case  "executableEntity":
			return false;
		case  "exclusiveArea":
			return false;
	 	default:
		 	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(final String name, final IClassEntity ref) {
	 	switch (name) {
		case  "executableEntity":
		 	if (!(ref instanceof IExecutableEntity)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExecutableEntity.class.getSimpleName());
			}
			setExecutableEntity((IExecutableEntity)ref);
		break;
		case  "exclusiveArea":
		 	if (!(ref instanceof IExclusiveArea)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExclusiveArea.class.getSimpleName());
			}
			setExclusiveArea((IExclusiveArea)ref);
		break;
	 	default:
		 	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(final String name, final IClassEntity ref) {
	 	switch (name) {
		case  "executableEntity":
		 	if (!(ref instanceof IExecutableEntity)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExecutableEntity.class.getSimpleName());
			}
			setExecutableEntity(null);
		break;
		case  "exclusiveArea":
		 	if (!(ref instanceof IExclusiveArea)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExclusiveArea.class.getSimpleName());
			}
			setExclusiveArea(null);
		break;
	 	default:
		 	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

 	@Override
 	public boolean modelIsSingleValueReference(final String name) {
	 	switch (name) {
		case  "executableEntity":
			return true;
		case  "exclusiveArea":
			return true;
	 	default:
		 	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

 	public Class<?> modelGetReferenceType(final String name) {
	 	switch (name) {
		case  "executableEntity":
			return IExecutableEntity.class;
		case  "exclusiveArea":
			return IExclusiveArea.class;
	 	default:
		 	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
 	}
	

	private static List<String> s_modelAttributeNames=null;
	
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			final List<String> modelAttributeNames = Arrays.asList(new String[] { "category", "uuid", "shortName" });
			s_modelAttributeNames=Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(final String name) {
		final List<Object> results = new LinkedList<Object>();
	 	switch (name) {
		case  "category":
			if (isCategoryValid()) {
				results.add(getCategory());
			}
			break;
		case  "uuid":
			if (isUuidValid()) {
				results.add(getUuid());
			}
			break;
		case  "shortName":
			if (isShortNameValid()) {
				results.add(getShortName());
			}
			break;
	 	default:
		 	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
 		return results; 
	}

	/**
	 * Only valid attributes are added, so positions do not identify attributes: with category
	 * invalid the list is [uuid, shortName].
	 */
	public List<Object> modelGetAttributes() {
		final LinkedList<Object> results = new LinkedList<Object>();
		if (isCategoryValid()) {
			results.add(getCategory());
		}
 		if (isUuidValid()) {
			results.add(getUuid());
		}
 		if (isShortNameValid()) {
			results.add(getShortName());
		}
		return results;
	}

	@Override
	public void modelAddAttribute(final String name, final Object value) {
	 	switch (name) {
		case  "category":
			setCategory((String)value);
			break;
		case  "uuid":
			setUuid((String)value);
			break;
		case  "shortName":
			setShortName((String)value);
			break;
	 	default:
		 	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(final String name, final Object value) {
	 	switch (name) {
		case  "category":
			setCategoryInvalid();
			break;
		case  "uuid":
			setUuidInvalid();
			break;
		case  "shortName":
			setShortNameInvalid();
			break;
	 	default:
		 	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(final String name) {
	 	switch (name) {
		case  "category":
			return true;
		case  "uuid":
			return true;
		case  "shortName":
			return true;
	 	default:
		 	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(final String name) {
	 	switch (name) {
		case  "category":
			return String.class;
		case  "uuid":
			return String.class;
		case  "shortName":
			return String.class;
	 	default:
		 	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

    @Override
	public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
    	if (verifier instanceof AbstractVerifier) {
    		super.verify(verifier, recursive, status);
    		((AbstractVerifier)verifier).verifyAnalyzedExecutionTime(this, status);
			if (recursive) {
	    		if (getBestCaseExecutionTime() != null) {
    				getBestCaseExecutionTime().verify(verifier, true, status);
    			}
	    		if (getWorstCaseExecutionTime() != null) {
    				getWorstCaseExecutionTime().verify(verifier, true, status);
    			}
			}
    	} else if (verifier == null) {
    		if (status != null) {
    			status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.executiontime.AnalyzedExecutionTime"));
    		}
    	} else if (status != null) {
    		status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.executiontime.AnalyzedExecutionTime"));
    	}
    }

	@Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    	return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "AnalyzedExecutionTime");
    }	
     
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
    	return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "AnalyzedExecutionTime", attributeName);
    }	
}
