/*
 * Maps one FlexRay network-management ECU entity to a row of the SYS2_BusspecificNmEcu table,
 * where a discriminator column tells its rows apart from those of other types, and exposes three
 * optional boolean attributes to the model. Static loaders run a query, turn each row into an
 * instance through the factory and the shared entity cache, and can then load each instance's
 * referenced roles. Instance methods read the attributes with dbLoad, write them with dbSave as an
 * INSERT or UPDATE inside a transaction, and remove the row with dbDelete. Each setter records
 * validity in a bit mask and calls dbSave, so an attached, persisted entity writes every change
 * straight back; dbLoad sets m_dbLoop around its own setter calls so that loading does not save.
 * The generic model methods report no children or references and route attribute access by name to
 * the same accessors.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement;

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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmEcu;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * This class represents a persistent FlexrayNmEcu - do not change unless you know what you do!
 **/
public class FlexrayNmEcu extends AbstractBusspecificNmEcu implements IPersistentEntity, IFlexrayNmEcu, IConstants, IModelElementNames {
	
	/** bit mask of the attributes holding a valid value */
	private long m_validMask = 0L;
	
	/**
	 * Creates an entity with no database link; nothing is written until it is given a database
	 * through dbSave(TresosDB).
	 */
	public FlexrayNmEcu() {
	}
	
	// ---------------------------------
	// IPersistentEntity specific things
	// ---------------------------------
	
	
    @Override
	public Class<? extends IEntity> getClassType() {
		// Returns the public interface rather than this class, so code that keys on the class type
		// sees the model type and not the persistence implementation.
		return IFlexrayNmEcu.class;
	}
	/** the discriminator used to identify a class in the TresosDB table. */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(FlexrayNmEcu.class);
	
	/**
	 * Attaches to the given database and id and immediately runs dbLoad(), which issues its own
	 * SELECT; the class loaders reach this constructor by reflection when they have no attribute
	 * list. If the load stops before reading values, m_validMask stays 0 and all three attributes
	 * are invalid.
	 */
	@Deprecated
	public FlexrayNmEcu(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Reads the attributes from the row that result is already positioned on, using attributes to
	 * locate their columns, so no extra query runs; the cursor stays open and belongs to the
	 * caller.
	 */
	@Deprecated
	public FlexrayNmEcu(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	

    /**
     * Returns early when the same database is set again, so super.dbSetTresosDB runs only on a
     * real change.
     */
    @Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}
	
    // --------------------------------------------
	// the class load methods for FlexrayNmEcu
	// --------------------------------------------
	
	/**
	 * load all FlexrayNmEcu from database (and linked ones)
	 * @param tresosDB the database to laod from
	 * @param recurse if recurse is set to true all sub elements of loaded entities are loaded from database, else only the single elements are fetched
	 */
	public static LinkedHashSet<IFlexrayNmEcu> dbClassLoadFlexrayNmEcu(TresosDB tresosDB, boolean recurse) throws TresosDBException {
	    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	    // Prepared statements are cached in the accessor by name; the first call builds the
	    // id-and-discriminator SELECT and later calls reuse it.
	    PreparedStatement selectIds = accessor.getPreparedStatement("FlexrayNmEcu_selectIds");
	    if (selectIds == null) {
		    selectIds = accessor.createPreparedStatement("FlexrayNmEcu_selectIds", accessor.createSelectIds("SYS2_BusspecificNmEcu", "ID", "BusspecificNmEcu_Type", null));
	    }
		// Passes no attribute list, so each new instance is built through the (TresosDB, long)
		// constructor and runs its own load query; rows whose discriminator does not map to an
		// IFlexrayNmEcu type are dropped.
		return dbClassLoadFlexrayNmEcu(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * load a FlexrayNmEcu from database (and linked ones)
	 * @param tresosDB teh tresosdb to load from
	 * @param id the id of the FlexrayNmEcu to be loaded
	 * @param recurse if recurse is set to true all sub elements of the loaded entity is loaded from database, else only the single element is fetched
	 * @return return the loaded FlexrayNmEcu
	 */
	public static IFlexrayNmEcu dbClassLoadFlexrayNmEcu(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
	    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	    // Builds the by-id statement with createPreparedStatement on every call instead of looking
	    // it up by name first; the id is its only parameter.
	    PreparedStatement selectClassById = accessor.createPreparedStatement("FlexrayNmEcu_selectClassById", accessor.createSelectRowById("SYS2_BusspecificNmEcu", "ID", "BusspecificNmEcu_Type", null));
	
	    try {
	        selectClassById.setLong(1, id);
	    } catch (SQLException e) {
	        // A failed bind is reported through the database's error queue and reaches the caller
	        // only as a null result.
	        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	        return null;
	    }
	
	    LinkedHashSet<IFlexrayNmEcu> loadedClasses = dbClassLoadFlexrayNmEcu(tresosDB, selectClassById, null, recurse);
	
		// The statement selects one id, so the first element is the only one expected; an empty
		// set, meaning no row or a row of another type, gives null.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
	
	
	/** load all FlexrayNmEcu denoted by the statement argument */
	public static LinkedHashSet<IFlexrayNmEcu> dbClassLoadFlexrayNmEcu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Delegates with no referingIds list, so the last result column is never read.
		return dbClassLoadFlexrayNmEcu(tresosDB, statement, attributes, recurse, null);
	}
		
	/** load all FlexrayNmEcu denoted by the statement argument and fill the referingIds list according to the statement queries */
	public static LinkedHashSet<IFlexrayNmEcu> dbClassLoadFlexrayNmEcu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IFlexrayNmEcu>> referingIds) {
		// LinkedHashSet keeps the row order of the query and drops a second row that resolves to
		// the same cached instance.
		LinkedHashSet<IFlexrayNmEcu> classes = new LinkedHashSet<IFlexrayNmEcu>();
	
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holds the accessor's monitor while the cursor is open; dbLoad, which the reflective
			// constructors call, locks the same monitor, and Java monitors are reentrant, so that
			// nested call does not block.
			synchronized(accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					// A failed query is queued as an error and yields an empty set, the same as a
					// query with no rows.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				
		    	if (result == null) {
		            return classes;
		        }
		
		    	// With referingIds the referring id comes from the statement's last column: for a
		    	// four-column result, columns is 4 and each pair holds getLong(4) with its entity.
		    	// Without it, -1 marks the column as unused.
		    	int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
		        while (result.next()) {
	            	// Returns null for rows of another type, which the next check skips.
	            	IFlexrayNmEcu entity = dbClassLoadCreateClassFlexrayNmEcu(tresosDB, result, attributes);
	            	if (entity == null) {
	            		continue;
	            	}
	            	classes.add(entity);
	            	if (referingIds != null) {
		            	referingIds.add(new Pair<Long, IFlexrayNmEcu> (new Long(result.getLong(columns)), entity));
	            	}
		        }
		        // Closed only on the normal path; an SQLException inside the loop jumps to the
		        // outer catch.
		        result.close();
			}

	        // Referenced roles are loaded only after the synchronized block has ended and the
	        // cursor is closed, so each recursive load runs its own queries.
	        if (recurse) {
		    	for (IFlexrayNmEcu entity : classes) {
		            ((IPersistentEntity)entity).dbLoadReferenced();
		    	}
	        }
	
	    } catch (SQLException e) {
	        // An SQL failure is queued, and the entities built before it are still returned.
	        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	    }
	    return classes;
	}
	
	/**
	 * Turns the current row into an instance: column 1 is the id and column 2 the discriminator,
	 * which the factory maps to a concrete class. The shared cache is checked before anything is
	 * constructed, so each id keeps one instance.
	 */
	private static IFlexrayNmEcu dbClassLoadCreateClassFlexrayNmEcu(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			// create the class by it's discriminator
	        String discriminator = result.getString(2);
	        Class<?> type = tresosDB.getFactory().getClass(discriminator);
	        
	        // A discriminator unknown to the factory, or one that maps to a class outside
	        // IFlexrayNmEcu, gives null instead of an error, because the query reads every row of
	        // the table whatever its type.
	        if (type == null || !IFlexrayNmEcu.class.isAssignableFrom(type)) {
	            // ignore wrong type
	            return null;
	        }
	        
	        // we can find the instances of our subtypes by using the BusspecificNmEcu cache
	        
	        IFlexrayNmEcu entity = (IFlexrayNmEcu)accessor.getPersistentEntityCache().getEntity(AbstractBusspecificNmEcu.class, id);
	        
	        // On a cache miss the concrete class is built by reflection, so the factory may map
	        // this discriminator to a subclass; that class needs a public constructor with the
	        // chosen signature.
	        if (entity == null) {
				try {
		            
		            // With no attribute list the (TresosDB, long) constructor loads the row by its
		            // own query; with one, the four-argument constructor reads the values from the
		            // current row.
		            if (attributes == null) {
		            	Constructor<?> ctor = type.getConstructor(TresosDB.class, long.class);
		            	entity = (IFlexrayNmEcu)ctor.newInstance(tresosDB, id); 
		            } else {
		            	Constructor<?> ctor = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
		            	entity = (IFlexrayNmEcu)ctor.newInstance(tresosDB, id, result, attributes); 
		            }
		            // put entity into cache
				    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)entity);
				} catch (Exception e) {
					// A reflection failure, including one raised inside the constructor's own
					// load, is wrapped in an unchecked IllegalStateException that names the class,
					// instead of being queued like SQL errors.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
	        }
	
	        return entity;
	
	    } catch (SQLException e) {
	        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	    }
	    
	    // Reached only after an SQLException has been queued.
	    return null;
	}
	
    /* ---------------------------------------------------- */
    
    /* BEGIN AUTO GENERATED PART: CLAZZIMPLATTRDEF_Attribute */
    /* ---------------------------------------------------- */
    
    protected boolean m_nmHwVoteEnabled;
    /**
     * The three attribute values. Each is meaningful only while its bit in m_validMask is set (1,
     * 2 and 4 in declaration order), and an invalidated value keeps whatever it last held.
     */
    protected boolean m_nmMainFunctionAcrossFrCycle;
    protected boolean m_nmRepeatMessageBitEnable;
    
    /* ---------------------------------------------------- */
    
    /* END AUTO GENERATED PART: CLAZZIMPLATTRDEF_Attribute */
    /* ---------------------------------------------------- */
	
	
    
    /* BEGIN AUTO GENERATED PART: LOADSINGLEATTRS_LoadSingleAttributes */
    /* --------------------------------------------------------------- */
    
    @Override
	public boolean dbLoad() throws TresosDBException {
		// Passing nulls makes the load run its own SELECT by m_dbId.
		return dbLoad(null, null);
	}
    
	/**
	 * Needs an m_dbId of at least 0 and a TresosDB, or it throws. It returns false after queuing
	 * an error when the row is missing, unreadable or has another discriminator, and returns true
	 * once all three attributes are taken from the row.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    	if (m_dbId < 0) {
    		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    	}
    		
    	if (m_tresosDB == null) {
    		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    	}
    	
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		synchronized(accessor) {
			// ownQuery records that this method opened result, so only then is the cursor closed
			// here; a cursor passed in stays open for the class loader that is iterating it.
			boolean ownQuery = false;
			// single attributes not given - select them from the database
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("FlexrayNmEcu_selectClassSingleAttributes");
				// The order of this array fixes the column order of the SELECT, and the same list
				// is used below to find each column.
				String[] attrs = new String[] {
						"nmHwVoteEnabled"
						, "nmMainFunctionAcrossFrCycle"
						, "nmRepeatMessageBitEnable"
				};
		        try {	       
		    		if (stmnt == null) {
		                stmnt = accessor.createPreparedStatement("FlexrayNmEcu_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_BusspecificNmEcu", "ID", "BusspecificNmEcu_Type", attrs));
		        	}
		    		// attributes is replaced by this list so that the index lookups below match
		    		// the statement just built.
		    		attributes = Arrays.asList(attrs);
		    		stmnt.setLong(1, m_dbId);
		    		result = accessor.executeQuery(stmnt);
		    		// next() moves to the row; false means no row with this id exists.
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
			
			// check constraints
			
	        try {
				// Column 2 holds the discriminator in this query and in the class loaders' queries
				// alike, so a row written for another type is refused instead of read.
				String discriminator = result.getString(2);
				if (!(DB_DISCRIMINATOR_VALUE.equals(discriminator))) {
			        m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
		            return false;
				}
		    } catch (SQLException e) {
		        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		        return false;
		    }
			
			// load single attributes
	        
	        try {
	        	// m_dbLoop makes the dbSave call inside each setter return at once, so values just
	        	// read are not written back; the finally block resets it even when a read fails.
	        	m_dbLoop = true;
		          
				// Attribute columns start after the id and discriminator columns, hence +3:
				// nmHwVoteEnabled at list position 0 is column 3, and nmMainFunctionAcrossFrCycle
				// at position 1 is column 4.
				int idx = attributes.indexOf("nmHwVoteEnabled") + 3;
				// When the column reports type NULL the attribute is marked invalid; otherwise the
				// boolean is read and its valid bit set.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
		        	setNmHwVoteEnabled(result.getBoolean(idx));
				} else {
					setNmHwVoteEnabledInvalid();
				}
				idx = attributes.indexOf("nmMainFunctionAcrossFrCycle") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
		        	setNmMainFunctionAcrossFrCycle(result.getBoolean(idx));
				} else {
					setNmMainFunctionAcrossFrCycleInvalid();
				}
				idx = attributes.indexOf("nmRepeatMessageBitEnable") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
		        	setNmRepeatMessageBitEnable(result.getBoolean(idx));
				} else {
					setNmRepeatMessageBitEnableInvalid();
				}
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
	        // Cleared only after a complete load; the early returns above leave m_customAttributes
	        // as it was.
	        m_customAttributes = null;
			return true;
		}
	}
    
    /* --------------------------------------------------------------- */
    
    /* END AUTO GENERATED PART: LOADSINGLEATTRS_LoadSingleAttributes */
    /* --------------------------------------------------------------- */
    
    
    
    /* BEGIN AUTO GENERATED PART: LOADREFS_LoadReferences */
    /* -------------------------------------------------- */
    
    @Override
	public void dbLoadReferenced() throws TresosDBException {
        // load the NmEcu (NmEcus) role
        dbLoadNmEcu(false);
        // load the nmEcu (nmEcus) role
        dbLoadNmEcuOfBusDependentNmEcu(false);
	}
    
    /* -------------------------------------------------- */
    
    /* END AUTO GENERATED PART: LOADREFS_LoadReferences */
    /* -------------------------------------------------- */
    
    @Override
	public void dbSave() throws TresosDBException {
    	// Writes back only for an entity that is attached and already has a row; passing null as
    	// the database selects the UPDATE path of the overload below.
    	if (m_tresosDB != null && m_dbId >= 0) {      		
    		dbSave(null, DB_SAVE_BOTH);
    	}
    }
    
    @Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
    	// DB_SAVE_BOTH asks for attributes and associations together.
    	dbSave(tresosDB, DB_SAVE_BOTH);
    }
    
    @Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException { 
    	// Set while dbLoad feeds values through the setters; returning here stops those setters
    	// from saving.
    	if (m_dbLoop) {
    		return;
    	}
    	
    	// An entity that has a row in one TresosDB cannot be saved into a different one.
    	if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
    		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    	}
    	
    	// refs must share at least one bit with DB_SAVE_BOTH, so 0 is refused.
    	if ((refs & DB_SAVE_BOTH) == 0) {
    		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    	}

    	// A call that names a database on an entity that already has a row does nothing unless
    	// only references are asked for (refs == DB_SAVE_ASSOCIATIONS). Attribute updates reach the UPDATE branch
    	// only through dbSave(), which passes null.
    	if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
    		return;
    	} else if (tresosDB == null) {
    		// A null database means the one the entity is already attached to.
    		tresosDB = m_tresosDB;
    	} else {
    		// Attaches the entity to the given database before anything is written.
    		m_tresosDB = tresosDB;
    	}
    	
    	// An entity without a parent passes this check; one whose parent is attached to another
    	// database, or to none, is refused.
    	IEntity parentEntity = (IEntity)modelGetParent();
    	if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
    		throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    	}

    	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    	
    	// Joins a transaction the caller has already opened; otherwise opens one here, and only
    	// then does this call commit or roll it back.
    	boolean hasTransaction = accessor.hasTransaction();
        try {
	        if (!hasTransaction) {
	        	accessor.beginTransaction();
	        }
	        
	        
	        // process references only?  
	        if (refs == DB_SAVE_ASSOCIATIONS) {
	        	// don't save attribute values again
	        	if (m_dbId < 0) {
	        		// An associations-only save needs an existing row.
	        		throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
	        	}
        		
				// save NmEcu (NmEcus) role
				dbSaveNmEcu(DB_SAVE_ASSOCIATIONS);

				// save nmEcu (nmEcus) role
				dbSaveNmEcuOfBusDependentNmEcu(DB_SAVE_ASSOCIATIONS);

	        } else if (m_dbId < 0) {
	     	    // m_dbId < 0 means there is no row yet, so the attributes are inserted.
	     	    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("FlexrayNmEcu_insertSingleAttributes");
	    	    try {
	        		if (insertSingleAttributes == null) {
		                insertSingleAttributes = accessor.createPreparedStatement("FlexrayNmEcu_insertSingleAttributes", accessor.createInsertRow("SYS2_BusspecificNmEcu", "BusspecificNmEcu_Type", new String[] {
		                		"nmHwVoteEnabled"
		                		, "nmMainFunctionAcrossFrCycle"
		                		, "nmRepeatMessageBitEnable"
		                }));
	        		}
		           	
	        		// Parameter 1 is the discriminator and parameters 2 to 4 are the attributes in
	        		// the column order above; an invalid attribute is stored as SQL NULL, which
	        		// dbLoad reads back as invalid.
	        		insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
	        		if (isNmHwVoteEnabledValid()) {
	        			insertSingleAttributes.setBoolean(2, getNmHwVoteEnabled());
	        		} else {
	        			insertSingleAttributes.setNull(2, Types.BOOLEAN);
	        		}
	        		if (isNmMainFunctionAcrossFrCycleValid()) {
	        			insertSingleAttributes.setBoolean(3, getNmMainFunctionAcrossFrCycle());
	        		} else {
	        			insertSingleAttributes.setNull(3, Types.BOOLEAN);
	        		}
	        		if (isNmRepeatMessageBitEnableValid()) {
	        			insertSingleAttributes.setBoolean(4, getNmRepeatMessageBitEnable());
	        		} else {
	        			insertSingleAttributes.setNull(4, Types.BOOLEAN);
	        		}
		            // Any count other than one row is queued as a failure. Returning leaves this
		            // call's own transaction uncommitted, so the finally block rolls it back.
		            if (accessor.executeUpdate(insertSingleAttributes) != 1) {
		                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
		                return;
		            }
		            
		            // The new row's key becomes the entity id, which sends later setter calls
		            // through dbSave() to the UPDATE branch.
		            m_dbId = accessor.queryId();
	            
	    	    } catch (TresosDBException e) {
	    	        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	    	        return;
	    	    }
	    	    
		        // save custom attributes of the object
	    	    dbSaveCustomAttributes();
		            
	    	    // after inserting object into database add it to persistent entity cache
			    accessor.getPersistentEntityCache().addEntity(this);
			    
			    // The roles are saved only after the insert has produced m_dbId and the entity is
			    // in the cache.
			    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					// save NmEcu (NmEcus) role
					dbSaveNmEcu(DB_SAVE_ASSOCIATIONS);

					// save nmEcu (nmEcus) role
					dbSaveNmEcuOfBusDependentNmEcu(DB_SAVE_ASSOCIATIONS);
				
			    }
		        
	        } else {
	        		
	        	// For an existing row, the three attributes are rewritten in place.
	        	PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("FlexrayNmEcu_updateSingleAttributes");
	        	
	            try {
		        	if (updateSingleAttributes == null) {
		                updateSingleAttributes = accessor.createPreparedStatement("FlexrayNmEcu_updateSingleAttributes", accessor.createUpdateRow("SYS2_BusspecificNmEcu", "ID", "BusspecificNmEcu_Type", new String[] {
		                		"nmHwVoteEnabled"
		                		, "nmMainFunctionAcrossFrCycle"
		                		, "nmRepeatMessageBitEnable"
		                }));
		        	}
	        		// Same parameter layout as the insert, with the row id added as parameter 5
	        		// for the WHERE clause.
	        		updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
	        		if (isNmHwVoteEnabledValid()) {
	        			updateSingleAttributes.setBoolean(2, getNmHwVoteEnabled());
	        		} else {
	        			updateSingleAttributes.setNull(2, Types.BOOLEAN);
	        		}
	        		if (isNmMainFunctionAcrossFrCycleValid()) {
	        			updateSingleAttributes.setBoolean(3, getNmMainFunctionAcrossFrCycle());
	        		} else {
	        			updateSingleAttributes.setNull(3, Types.BOOLEAN);
	        		}
	        		if (isNmRepeatMessageBitEnableValid()) {
	        			updateSingleAttributes.setBoolean(4, getNmRepeatMessageBitEnable());
	        		} else {
	        			updateSingleAttributes.setNull(4, Types.BOOLEAN);
	        		}
		            updateSingleAttributes.setLong(5, m_dbId);
		            
		            // A count other than one, for instance when no row has this id, is queued, and
		            // the transaction is left to the finally block.
		            if (accessor.executeUpdate(updateSingleAttributes) != 1) {
		                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_BusspecificNmEcu"));
		                return;
		            }
		            
	            } catch (TresosDBException e) {
		            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		            return;
		        }
	        }
	
	        // Commits only a transaction that this call opened.
	        if (!hasTransaction) {
	            accessor.commitTransaction();
	        }
        
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
        	// A transaction still open here means the commit was not reached, after an early
        	// return or an exception, so this call's own transaction is undone; a transaction the
        	// caller opened is left alone.
        	if (!hasTransaction && accessor.hasTransaction()) {
        		accessor.rollbackTransaction();
        	}
        }
	}
		
    @Override
	public void dbDelete() throws TresosDBException {
    	// A non-persistent entity has nothing to delete.
    	if (!dbIsPersistent()) {
    		return;
    	}
	        
        // unset all references
	
	    
		// delete NmEcu (NmEcus) role unset all entries
		unsetAllNmEcu();

		// delete nmEcu (nmEcus) role unset all entries
		unsetAllNmEcuOfBusDependentNmEcu();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}

	    
        // delete custom attributes from database
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        // Uses the same transaction pattern as dbSave: join the caller's transaction or open and
        // own a new one.
        boolean hasTransaction = accessor.hasTransaction();
        
        try {
	        if (!hasTransaction) {
	            accessor.beginTransaction();
	        }

	        try {
	            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("FlexrayNmEcu_removeSingleAttributes");
	            if (removeSingleAttributes == null) {
	                removeSingleAttributes = accessor.createPreparedStatement("FlexrayNmEcu_removeSingleAttributes", accessor.deleteRowById("SYS2_BusspecificNmEcu", "ID"));
	        	}
	            removeSingleAttributes.setLong(1, m_dbId);
	            // An error from the accessor is queued, and the commit below still runs.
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
        
        // Afterwards the object is detached: it is removed from the cache and has no database and
        // id -1, so dbSave() on it does nothing.
        accessor.getPersistentEntityCache().removeEntity(this);
        
        m_tresosDB = null;
			
        m_dbId = -1;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory() {
		// Always the singleton factory, whatever database the entity belongs to.
		return TresosDBFactory.getInstance();
	}
	
	// ---------------------------------
	// generated FlexrayNmEcu specific things
	// ---------------------------------

    /* BEGIN AUTO GENERATED PART: ATTRMETHODS_Attribute */
    /* ------------------------------------------------ */
    
    /* BEGIN NON VALIDATING PART: ATTRMETHODS_Boolean */
    /* ---------------------------------------------- */
    
    @Override
	public synchronized void setNmHwVoteEnabled(boolean nmHwVoteEnabled) throws TresosDBException {
    	m_nmHwVoteEnabled = nmHwVoteEnabled;
    	// Bit 1 marks nmHwVoteEnabled as valid; the dbSave() that follows writes at once when the
    	// entity is attached and persisted, and does nothing otherwise.
    	m_validMask |= 1;
    	dbSave();
    }
    
    @Override
	public synchronized boolean getNmHwVoteEnabled() {
    	// Returns the stored value whether or not it is valid; this is false until the value is
    	// first set.
    	return m_nmHwVoteEnabled;
    }
    
    @Override
	public synchronized boolean getValidNmHwVoteEnabled() throws TresosDBException {
    	// Unlike the plain getter, refuses to return a value whose bit is clear.
    	if (!isNmHwVoteEnabledValid()) {
    		throw newInvalidQueryException("NmHwVoteEnabled");
		}
    	return getNmHwVoteEnabled();
    }
    
    @Override
	public synchronized boolean isNmHwVoteEnabledValid() {
		// A mask of 5 (binary 101), for example, makes this true, the second attribute invalid and
		// the third valid.
		return (m_validMask & 1) == 1;
	}
	
    @Override
	public synchronized boolean isNmHwVoteEnabledOptional() {
		// All three attributes report optional, and an invalid one is stored as SQL NULL.
		return true;
	}
	
    @Override
	public synchronized void setNmHwVoteEnabledInvalid() throws TresosDBException {
    	// ~1 clears only bit 1; the stored boolean is kept, so the plain getter still returns it.
    	m_validMask &= ~1;
    	dbSave();
    }
    
    @Override
	public synchronized void setNmMainFunctionAcrossFrCycle(boolean nmMainFunctionAcrossFrCycle) throws TresosDBException {
    	m_nmMainFunctionAcrossFrCycle = nmMainFunctionAcrossFrCycle;
    	// Bit 2 marks nmMainFunctionAcrossFrCycle as valid; the save follows the same rules as the
    	// other setters.
    	m_validMask |= 2;
    	dbSave();
    }
    
    @Override
	public synchronized boolean getNmMainFunctionAcrossFrCycle() {
    	return m_nmMainFunctionAcrossFrCycle;
    }
    
    @Override
	public synchronized boolean getValidNmMainFunctionAcrossFrCycle() throws TresosDBException {
    	// Throws while bit 2 is clear.
    	if (!isNmMainFunctionAcrossFrCycleValid()) {
    		throw newInvalidQueryException("NmMainFunctionAcrossFrCycle");
		}
    	return getNmMainFunctionAcrossFrCycle();
    }
    
    @Override
	public synchronized boolean isNmMainFunctionAcrossFrCycleValid() {
		// True for masks such as 2, 3, 6 or 7.
		return (m_validMask & 2) == 2;
	}
	
    @Override
	public synchronized boolean isNmMainFunctionAcrossFrCycleOptional() {
		return true;
	}
	
    @Override
	public synchronized void setNmMainFunctionAcrossFrCycleInvalid() throws TresosDBException {
    	// ~2 clears only bit 2 and leaves the stored value in place.
    	m_validMask &= ~2;
    	dbSave();
    }
    
    @Override
	public synchronized void setNmRepeatMessageBitEnable(boolean nmRepeatMessageBitEnable) throws TresosDBException {
    	m_nmRepeatMessageBitEnable = nmRepeatMessageBitEnable;
    	// Bit 4 marks nmRepeatMessageBitEnable as valid.
    	m_validMask |= 4;
    	dbSave();
    }
    
    @Override
	public synchronized boolean getNmRepeatMessageBitEnable() {
    	return m_nmRepeatMessageBitEnable;
    }
    
    @Override
	public synchronized boolean getValidNmRepeatMessageBitEnable() throws TresosDBException {
    	// Throws while bit 4 is clear.
    	if (!isNmRepeatMessageBitEnableValid()) {
    		throw newInvalidQueryException("NmRepeatMessageBitEnable");
		}
    	return getNmRepeatMessageBitEnable();
    }
    
    @Override
	public synchronized boolean isNmRepeatMessageBitEnableValid() {
		// True for masks from 4 to 7.
		return (m_validMask & 4) == 4;
	}
	
    @Override
	public synchronized boolean isNmRepeatMessageBitEnableOptional() {
		return true;
	}
	
    @Override
	public synchronized void setNmRepeatMessageBitEnableInvalid() throws TresosDBException {
    	// ~4 clears only bit 4 and leaves the stored value in place.
    	m_validMask &= ~4;
    	dbSave();
    }
    
    /* ---------------------------------------------- */
    
    /* END NON VALIDATING PART: ATTRMETHODS_Boolean */
    /* ---------------------------------------------- */
    
    /* ------------------------------------------------ */
    
    /* END AUTO GENERATED PART: ATTRMETHODS_Attribute */
    /* ------------------------------------------------ */
    
    /* BEGIN AUTO GENERATED PART: CUSTOMIMPL_ClassEntity */
    /* ------------------------------------------------- */
    
    // modelGetParentTypes
    public static java.util.List<Class<? extends IEntity>> getParentTypes() {
		// Lists four interface types as possible parents, while modelGetParent below tries only
		// the two NmEcu roles.
		return Arrays.asList(
			IARPackage.class
			, IAUTOSAR.class
			, INmConfig.class
			, INmEcu.class
		);
	}
	
	// modelGetParent
	
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		// The NmEcu role is tried first, so it wins when both roles are set.
		parent =  (IClassEntity)getNmEcu();
		if (parent != null) {
			return parent;
		}
		parent =  (IClassEntity)getNmEcuOfBusDependentNmEcu();
		if (parent != null) {
			return parent;
		}
	
		// null means there is no parent, which lets dbSave skip the parent-database check.
		return null;
	}
	
	// modelHasParent
	
	@Override
	public boolean modelHasParent() {
		// Derived from modelGetParent, so it follows the same role order.
		return this.modelGetParent() != null;
	}
	
	// newInstance
  
	@Override
	public IClassEntity newInstance() {
		// Returns a fresh, detached instance of this class, not a copy of this entity's values.
		return new FlexrayNmEcu();
	}
	

	// modelGetName
	
	@Override
	public String modelGetName(IClassEntity entity) {
		// Entities of this type have no name, whatever the argument.
		return null;
	}
	
    /* ------------------------------------------------- */
    
    /* END AUTO GENERATED PART: CUSTOMIMPL_ClassEntity */
    /* ------------------------------------------------- */
    
    /* BEGIN AUTO GENERATED PART: CHILDRELS_Relation */
    /* --------------------------------------------- */
    
	// relations

	
    // modelAcceptsChilds
	
	public boolean modelAcceptsChilds() {
		// Together with the empty child lists, tells the model that this type has no child
		// relations.
		return false;
	}

	// modelGetChildNames
	
	@Override
	public List<String> modelGetChildNames() {
		return Collections.<String>emptyList();
	}
	
	// modelGetChilds
	
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		return results;
	}
	
	// modelGetChilds
	
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}
	
	// addChilds
	
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// The switch has no cases, so every name ends in the exception; a null name throws a
		// NullPointerException from the string switch first.
		switch(name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	
	// removeChilds
	
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	
	// modelIsSingleValueChild
	
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		
	}
	
	// modelIsChildAtpSplitable
	
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	
	// modelIsOrderedChilds
	
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch(name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	
	// modelGetChildType
	
	public Class<?> modelGetChildType(String name) {
		switch(name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
    
    /* --------------------------------------------- */
    
    /* END AUTO GENERATED PART: CHILDRELS_Relation */
    /* --------------------------------------------- */
    
    /* BEGIN AUTO GENERATED PART: REFERENCERELS_Association */
    /* ---------------------------------------------------- */
    
	// relations
	

    // modelGetReferenceNames
    
	@Override
	public List<String> modelGetReferenceNames() {
		// There are no association references, so each per-name reference method rejects every
		// name.
		return Collections.<String>emptyList();
	}
	
	// modelGetReferences
	
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		return results;		
	}
	
	// modelGetReferences
	
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		// Throws for every name, including attribute names.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}
	
	// modelIsAtpSplitable
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	// modelIsAutosarOrig
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	// modelIsOrderedReference
	
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	// modelAddReference
	
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
	
	// modelRemoveReference
	
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
	
	// modelIsSingleValueReference
	
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
	
	// modelGetReferenceType
	
	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
    
    /* ---------------------------------------------------- */
    
    /* END AUTO GENERATED PART: REFERENCERELS_Association */
    /* ---------------------------------------------------- */
    
    /* BEGIN AUTO GENERATED PART: ATTRIBUTES_Attribute */
    /* ----------------------------------------------- */
    
    private static List<String> s_modelAttributeNames = null;

	// modelGetAttributesNames

	@Override
	public List<String> modelGetAttributeNames() {
		// The name list is built on first use and shared by all instances; its order matches the
		// SQL column order used in dbLoad and dbSave.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(
					"nmHwVoteEnabled"
					, "nmMainFunctionAcrossFrCycle"
					, "nmRepeatMessageBitEnable"
			);
			
			s_modelAttributeNames = Collections.<String>unmodifiableList(modelAttributeNames);
		}
		
		return s_modelAttributeNames;
	}
	
	// modelGetAttribute
	
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		// A known attribute gives an empty list when invalid and a one-element list holding the
		// boxed Boolean when valid; an unknown name throws.
		switch(name) {
		case "nmHwVoteEnabled":
			if (isNmHwVoteEnabledValid()) {
				results.add(getNmHwVoteEnabled());
			}
			break;
		case "nmMainFunctionAcrossFrCycle":
			if (isNmMainFunctionAcrossFrCycleValid()) {
				results.add(getNmMainFunctionAcrossFrCycle());
			}
			break;
		case "nmRepeatMessageBitEnable":
			if (isNmRepeatMessageBitEnableValid()) {
				results.add(getNmRepeatMessageBitEnable());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}
	
	/**
	 * The method modelGetAttributes() is just a shortcut to return the values of all valid
	 * attributes of this entity at once.
	 * 
	 *  It will return a list of Object's and <b>not lists!</b> of Objects.
	 *  
	 * @return List of Object
	 */
	public List<Object> modelGetAttributes() {
		// Holds only valid values, so positions do not identify attributes: with only
		// nmRepeatMessageBitEnable valid, its value sits alone at index 0.
		List<Object> results = new LinkedList<Object>();
	
		if (isNmHwVoteEnabledValid()) {
			results.add(getNmHwVoteEnabled());
		}
		if (isNmMainFunctionAcrossFrCycleValid()) {
			results.add(getNmMainFunctionAcrossFrCycle());
		}
		if (isNmRepeatMessageBitEnableValid()) {
			results.add(getNmRepeatMessageBitEnable());
		}
		return results;
	}
	
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch(name) {
		case "nmHwVoteEnabled":
			// The value is cast to Boolean and unboxed, so null gives a NullPointerException and a
			// non-Boolean a ClassCastException; the setter then saves as usual.
			setNmHwVoteEnabled((Boolean)value);
			break;
		case "nmMainFunctionAcrossFrCycle":
			setNmMainFunctionAcrossFrCycle((Boolean)value);
			break;
		case "nmRepeatMessageBitEnable":
			setNmRepeatMessageBitEnable((Boolean)value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// value is ignored; the named attribute is only marked invalid, and that change is saved.
		switch(name) {
		case "nmHwVoteEnabled":
			setNmHwVoteEnabledInvalid();
			break;
		case "nmMainFunctionAcrossFrCycle":
			setNmMainFunctionAcrossFrCycleInvalid();
			break;
		case "nmRepeatMessageBitEnable":
			setNmRepeatMessageBitEnableInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		// Each known attribute holds a single value; an unknown name throws instead of returning
		// false.
		switch(name) {
		case "nmHwVoteEnabled":
			return true;
		case "nmMainFunctionAcrossFrCycle":
			return true;
		case "nmRepeatMessageBitEnable":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
		case "nmHwVoteEnabled":
			// Returns the primitive boolean class, matching the setter parameters, not
			// Boolean.class.
			return Boolean.TYPE;
		case "nmMainFunctionAcrossFrCycle":
			return Boolean.TYPE;
		case "nmRepeatMessageBitEnable":
			return Boolean.TYPE;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
		
    /* ----------------------------------------------- */
    
    /* END AUTO GENERATED PART: ATTRIBUTES_Attribute */
    /* ----------------------------------------------- */
    
    /* BEGIN AUTO GENERATED PART: VERIFIER_ClassEntity */
    /* ----------------------------------------------- */
    
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// A compatible verifier first runs the superclass checks and then the checks for this
		// type; recursive is passed only to the superclass.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
	
			((AbstractVerifier)verifier).verifyFlexrayNmEcu(this, status);
		} else if (verifier == null) {
			 // A missing or foreign verifier checks nothing; the problem is recorded only when a
			 // status object is given.
			 if (status != null) {
				 status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.FlexrayNmEcu"));
			 }
		} else {
			 if (status != null) {
				 status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.FlexrayNmEcu"));
			 }
		}
	}
		
    /* ----------------------------------------------- */
    
    /* END AUTO GENERATED PART: VERIFIER_ClassEntity */
    /* ----------------------------------------------- */
    
	/* BEGIN AUTO GENERATED PART: CUSTOMATTRIBUTES_Attributes */
	/* ------------------------------------------------------ */

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Looks up the definitions by the factory's model type and the entity name "FlexrayNmEcu",
		// so all instances share the same definitions.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "FlexrayNmEcu");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Same lookup for a single attribute; the registry decides what an unknown name returns.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "FlexrayNmEcu", attributeName);
	}

	/* ------------------------------------------------------ */

	/* END AUTO GENERATED PART: CUSTOMATTRIBUTES_Attributes */
	/* ------------------------------------------------------ */
}
