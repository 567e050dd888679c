/*
 * Represents a LIN schedule table as a persistent model entity. It keeps a priority, a run mode
 * and the inherited category, short name and UUID in memory, and mirrors them to one row of
 * SYS_LinScheduleTable through named prepared statements that are created on first use and then
 * reused. Static loaders run a query and take instances from the PersistentEntityCache, or build
 * new ones from the row, so each database id maps to one object. Every setter changes the field
 * and then calls dbSave, which inserts, updates or saves only associations, inside its own
 * transaction when none is open. The link to the owning LinCluster is loaded lazily for all tables
 * in one joined query; setting it to null deletes the row.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lintopology.LinCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.RunMode;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lintopology.ILinCluster;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Implements the generic model interface by name for five single-valued attributes. It has no
 * child or reference names, so every child or reference operation throws for any name.
 */
public class LinScheduleTable extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ILinScheduleTable, IConstants, IModelElementNames {

    /**
     * bit mask telling which primitive attributes are set
     */
    private long m_validMask = 0;
    
    /**
     * Only meaningful while bit 0x01 of m_validMask is set; dbSave and modelGetAttribute test that
     * bit, not this value, and write SQL NULL or leave the value out when it is clear.
     */
    protected long m_priority;
    
    
    
    /**
     * Uses null as "not set"; unlike priority it has no bit in m_validMask, and isRunModeValid
     * simply tests for null.
     */
    protected RunMode m_runMode;
      
    /**
     * Used by newInstance; gives the entity a fresh random UUID but no short name.
     */
    protected LinScheduleTable() {
        this.setUuid( UUID.randomUUID().toString());
    }
	
	public LinScheduleTable( String shortName) {
		// Rejects a null or empty short name before anything is set; the UUID is random, so two
		// tables built with the same name still differ in UUID.
		Assert.assertNotEmpty("shortName", shortName);
		
		this.setShortName( shortName);
		this.setUuid( UUID.randomUUID().toString());
	}
	
	/**
	 * Reports the public interface type, while dbGetType reports the implementation class, which
	 * is the key used for PersistentEntityCache lookups and the loaded flag.
	 */
	@Override
	public Class< ? extends IEntity> getClassType() {
	    return ILinScheduleTable.class;	
	}	
		
    @Override
    public Class< ?> dbGetType() {
	    return LinScheduleTable.class;
    }
	
	/**
	 * create a new LinScheduleTable from a database record
	 */
	@Deprecated
	public LinScheduleTable(TresosDB tresosDB, long id) {
		// Both fields must be set before dbLoad, which throws when the id is negative or the
		// TresosDB is null; without a row, this variant runs its own select by id.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Reads the values from the caller's current row instead of querying; attributes names the
	 * columns in order after the leading ID column.
	 */
	@Deprecated
	public LinScheduleTable(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad( result, attributes);
	}
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
	    // Returns early when already bound to this same TresosDB, so the superclass is only called
	    // when the binding really changes.
	    if( m_tresosDB == tresosDB) {
	        return;
	    }
	    
	    super.dbSetTresosDB(tresosDB);
	}
	
	
	/**
	 * Loads every row of the table. The select statement is cached on the accessor under a fixed
	 * name, and attributes is passed as null, so each entity that is not yet cached reads its own
	 * row by id.
	 */
	public static LinkedHashSet<ILinScheduleTable> dbClassLoadLinScheduleTable(TresosDB tresosDB, boolean recurse) throws TresosDBException {
	    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement( "LinScheduleTable_selectIds");
        if( selectIds == null) {
            selectIds = accessor.createPreparedStatement( "LinScheduleTable_selectIds",
                    accessor.createSelectIds("SYS_LinScheduleTable", "ID", null, null));
        }
        
        return dbClassLoadLinScheduleTable(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Binds the id to the statement's single parameter and returns the first loaded entity, or
	 * null when no row matches or binding fails, in which case the error is queued rather than
	 * thrown.
	 */
	public static ILinScheduleTable dbClassLoadLinScheduleTable(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
	    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("LinScheduleTable_selectClassById",
                accessor.createSelectRowById("SYS_LinScheduleTable", "ID", null, null));
        try {
            selectClassById.setLong( 1, id);
        } catch( SQLException e) {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet< ILinScheduleTable> loadedClasses
            = dbClassLoadLinScheduleTable(tresosDB, selectClassById, null, recurse);
        return loadedClasses != null && loadedClasses.size() > 0 ? 
                loadedClasses.iterator().next() : null;
	}
	
	public static LinkedHashSet<ILinScheduleTable> dbClassLoadLinScheduleTable(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
	    // Same as the full overload, without collecting referring ids.
	    return dbClassLoadLinScheduleTable(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Runs the statement and returns entities in result order; cached instances are reused, so a
	 * repeated id adds nothing to the set. Errors are queued on the TresosDB, not thrown, and the
	 * set built so far is returned. When referingIds is given, each entity is paired with the
	 * value of the row's last column.
	 */
	public static LinkedHashSet<ILinScheduleTable> dbClassLoadLinScheduleTable(TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse, List<Pair<Long,ILinScheduleTable>> referingIds)
	{
	    
	    LinkedHashSet<ILinScheduleTable> classes = new LinkedHashSet<ILinScheduleTable>();
	    try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	        // The accessor is shared by all entities, so the whole read of the result set happens
	        // under its lock; the recursive reference loading below runs only after the lock is
	        // released.
	        synchronized (accessor) {
	            
        		
        		ResultSet result = null;
        		try {
        			result = accessor.executeQuery(statement);
        		} catch( TresosDBException e ) {
        			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        			return classes;
        		}
        		if( result == null) {
        			return classes;
        		}
        		
        		// Only looked up when referring ids are wanted; the last column carries the
        		// referring id, e.g. a row with ID, three attributes and the id gives five
        		// columns, so getLong(5) is read.
        		int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        		while( result.next()) {
					ILinScheduleTable o = dbClassLoadCreateClassLinScheduleTable( tresosDB, result, attributes );
					if( o == null) {
						continue;
					}
					classes.add(o);
					
					if( referingIds != null) {
						referingIds.add(
							new Pair<Long,ILinScheduleTable>( 
								new Long(result.getLong(columns)),
								o));
					}
        		}
        		// Closed only on the normal path; a SQLException thrown while iterating skips this
        		// close and goes to the outer handler.
        		result.close();
			}
			
			// When recurse is set, each loaded entity then loads its cluster link, outside the
			// accessor lock.
			if( recurse) {
			    for( ILinScheduleTable o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
	    return classes;
	}
	
	public static LinkedHashMap<String, ILinScheduleTable> dbClassLoadIdentifiableLinScheduleTable(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse)
	{
	    // Same as the full overload, without collecting referring ids.
	    return dbClassLoadIdentifiableLinScheduleTable(tresosDB, statement, attributes, recurse, null);
	}
		
	/**
	 * Like the set-based loader, but keys entities by short name; a later row with a short name
	 * already present replaces the earlier value while keeping that key's first position in the
	 * map.
	 */
	public static LinkedHashMap<String, ILinScheduleTable> dbClassLoadIdentifiableLinScheduleTable(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse, List<Pair<Long,ILinScheduleTable>> referingIds)
	{
		LinkedHashMap<String, ILinScheduleTable> classes = new LinkedHashMap<String, ILinScheduleTable>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
			    
				ResultSet result = null;
			    try {
			        result = accessor.executeQuery(statement);
			    } catch( TresosDBException e ) {
			        tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			        return classes;
			    }
			    if( result == null) {
	                return classes;
	            }
			    
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				
				while( result.next()) {
					ILinScheduleTable o = dbClassLoadCreateClassLinScheduleTable( tresosDB, result, attributes );
					if( o == null) {
						continue;
					}
					classes.put(o.getShortName(),o);
					if( referingIds != null) {
						referingIds.add(
							new Pair<Long,ILinScheduleTable>( 
								new Long(result.getLong(columns)),
								o));
					}
				}
				result.close();
			}
			
			if( recurse) {
				for( ILinScheduleTable o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			
		} catch (SQLException e) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	
	/**
	 * Column 1 of the row must be the ID. The cache is consulted first, so an entity already in
	 * memory is returned unchanged and the row's other columns are ignored. A new entity either
	 * runs its own select (attributes null) or reads this row, and is then added to the cache. A
	 * SQLException is queued and yields null, which the callers skip.
	 */
	private static ILinScheduleTable dbClassLoadCreateClassLinScheduleTable( TresosDB tresosDB, ResultSet result,
	        List<String> attributes) throws TresosDBException
	{
        try {
        	long id = result.getLong(1);
        	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        	ILinScheduleTable o = (ILinScheduleTable) accessor.getPersistentEntityCache().getEntity(LinScheduleTable.class, id);
	        if( o == null) {
	            if( attributes == null) {
	                o = new LinScheduleTable( tresosDB, id);
	            } else {
	                o = new LinScheduleTable( tresosDB, id, result, attributes);
	            }
	            accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
	        }
			return o;
		} catch (SQLException e) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}
	
	/**
	 * read the value of the given entry from the database 
	 * @throws TresosDBException 
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
	    // Passing null for both arguments makes the two-argument dbLoad run its own select of the
	    // five attribute columns.
	    return dbLoad(null, null);
	}
	
	/**
	 * Each value's column is its position in attributes plus two, since the ID is column 1 and
	 * JDBC counts from 1; with the list category, shortName, uuid, priority, runMode, priority is
	 * at index 3 and is read from column 5. Returns false when no row is found or a query fails,
	 * true after all five values are applied.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
	    if( m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		} else if( m_tresosDB == null) {
		    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
		    // Records whether the result set was opened here, so only that one is closed; a result
		    // passed in by a loader stays open for its remaining rows.
		    boolean ownQuery = false;
		    // If either argument is missing, both are replaced by the own query and its fixed
		    // column list, so a caller's attribute list is never paired with a query it did not
		    // describe.
		    if( result == null || attributes == null) {
		        ownQuery = true;
		        PreparedStatement stmnt = accessor.getPreparedStatement("LinScheduleTable_selectClassSingleAttributes");
		        String[] attrs = new String[] { "category", "shortName", "uuid", "priority", "runMode"};
		        try {
		            if( stmnt == null) {
		                stmnt = accessor.createPreparedStatement("LinScheduleTable_selectClassSingleAttributes", 
		                    accessor.createSelectRowById("SYS_LinScheduleTable", "ID", null, attrs));
		            }
		            attributes = Arrays.asList(attrs);
		            stmnt.setLong( 1, m_dbId);
		            result = accessor.executeQuery(stmnt);
		            // With no matching row nothing is changed and false is returned; the caller's
		            // constructor still leaves the entity with its id and TresosDB set.
		            if( result == null || !result.next()) {
		                return false;
		            }
		        } catch (SQLException e) {
               		m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (TresosDBException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
		    }
		    
            // m_dbLoop stays true while the setters below run, so their dbSave calls return at
            // once and the loaded values are not written back, and setShortName skips the rename
            // through the parent cluster.
            try {
                // tells the module service (shortname) that we are looping  
                m_dbLoop = true;
                
                // ID has offset 1: ID is column 1 !
                // load single valued attributes
                int idx = attributes.indexOf("category") + 2;
                
                // Compares the column's reported SQL type with Types.NULL; on a match the
                // attribute is marked invalid instead of being read.
                if( result.getMetaData().getColumnType(idx) != Types.NULL) { 
                    this.setCategory( result.getString(idx));
                } else {
                    setCategoryInvalid();
                }
                idx = attributes.indexOf("shortName") + 2; 
                if( result.getMetaData().getColumnType(idx) != Types.NULL) { 
                    this.setShortName( result.getString(idx));
                } else {
                    setShortNameInvalid();
                }
                idx = attributes.indexOf("uuid") + 2; 
                if( result.getMetaData().getColumnType(idx) != Types.NULL) { 
                    this.setUuid( result.getString(idx));
                } else {
                    setUuidInvalid();
                }
                idx = attributes.indexOf("priority") + 2; 
                if( result.getMetaData().getColumnType(idx) != Types.NULL) { 
                    this.setPriority( result.getLong(idx));
                } else {
                    setPriorityInvalid();
                }
                
                idx = attributes.indexOf("runMode") + 2; 
                if( result.getMetaData().getColumnType(idx) != Types.NULL) { 
                    // The stored text is passed to RunMode.valueOf, which throws
                    // IllegalArgumentException, not caught here, when it names no constant; dbSave
                    // writes the value's toString form.
                    this.setRunMode( RunMode.valueOf( result.getString(idx)));
                } else {
                    setRunModeInvalid();
                }
                
                if( ownQuery) {
                    result.close();
                }
		    } catch (SQLException e) {
          		m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                // tells the module service (shortname) that we are not loading anymore  
                m_dbLoop = false;
            }
		    
		    // Custom attribute values held in memory are dropped after each successful load.
		    m_customAttributes = null;
		    return true;
		}	
	}
	
	@Override
	public void dbLoadReferenced() throws TresosDBException {
	     
			// The cluster link is the only association; recurse false lets the cache's loaded flag
			// skip the query when links are already loaded.
			dbLoadLinCluster( false);
	        
	}
	
	/**
	 * write the entry if it is already persistent
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// Only acts when bound to a TresosDB and persistent; passing null as the database makes
		// the three-argument save use the bound one, which takes the update path.
		if( m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        } 
	}
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
	    // Saves into the given database, inserting the row when the entity is not yet persistent.
	    dbSave( tresosDB, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Set while dbLoad applies database values, so setter-triggered saves return before doing
        // anything.
        if( m_dbLoop) {
            return;
        }
        
		// Rejects saving into a second database and refs without any DB_SAVE_BOTH bit. An explicit
		// database on an already persistent entity is a no-op unless refs is exactly
		// DB_SAVE_ASSOCIATIONS; e.g. dbSave(db, DB_SAVE_BOTH) returns here, while dbSave() passes
		// null and goes on to update.
		if( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
		    throw new TresosDBException(
                TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		} else if( (refs & DB_SAVE_BOTH) == 0) {
		    throw new TresosDBException(
		        TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		} else if( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
		    // entity is associated to database and save is not called explicit or by setting a reference
		    return;
		}
		// Afterwards tresosDB and m_tresosDB refer to the same database, whichever was supplied.
		if( tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
		
		// the parent must already be part of this tresosDB
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent comes from the cluster link, which may be loaded lazily here, and must
		// already belong to the same database.
		if( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
		    throw new TresosDBException(
		        TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		
        
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // When an outer transaction is open this save joins it; only a transaction begun here is
        // committed here or rolled back in finally.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if( !hasTransaction) {
            	accessor.beginTransaction();
            }

            // save only references, don't add the entry to the database.
            if( refs == DB_SAVE_ASSOCIATIONS) {
                // Saving only associations needs an existing row id.
                if( m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveLinCluster( DB_SAVE_ASSOCIATIONS);
            } else  if( m_dbId < 0) {
                // normal case, add object to table
                PreparedStatement insertSingleAttributes =
                    accessor.getPreparedStatement("LinScheduleTable_insertSingleAttributes");
                try {
                    if( insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement( "LinScheduleTable_insertSingleAttributes",
                            accessor.createInsertRow( "SYS_LinScheduleTable", null, 
                                    new String[] { "category", "shortName", "uuid", "priority", "runMode"}
                            )
                        );
                    }
                    
                    // add single valued attributes
                    if( isCategoryValid()) {
                        // Parameter positions follow the column array passed to createInsertRow:
                        // category 1, shortName 2, uuid 3, priority 4, runMode 5.
                        insertSingleAttributes.setString( 1, getCategory());
                    } else {
                        insertSingleAttributes.setNull( 1, Types.VARCHAR);
                    }
                    if( isShortNameValid()) {
                        insertSingleAttributes.setString( 2, getShortName());
                    } else {
                        insertSingleAttributes.setNull( 2, Types.VARCHAR);
                    }
                    if( isUuidValid()) {
                        insertSingleAttributes.setString( 3, getUuid());
                    } else {
                        insertSingleAttributes.setNull( 3, Types.VARCHAR);
                    }
                    if( isPriorityValid()) {
                        insertSingleAttributes.setLong( 4, getPriority());
                    } else {
                        insertSingleAttributes.setNull( 4, Types.INTEGER);
                    }
                    
                    
                    if( isRunModeValid()) {
                        insertSingleAttributes.setString( 5, getRunMode().toString());
                    } else {
                        insertSingleAttributes.setNull( 5, Types.VARCHAR);
                    }
                    
                    
                    
                    
                    
                    // Exactly one inserted row is expected; otherwise the error is queued and the
                    // return skips the commit, so finally rolls back a transaction opened here.
                    if( accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE("Failed to add " 
                                + this.getClass().getSimpleName() + " to database"));
                        return;
                    }
                    
                    // Takes the id the database assigned to the inserted row; it must directly
                    // follow the insert on the same accessor.
                    m_dbId = accessor.queryId();
        
                } catch (TresosDBException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                // Custom attributes are saved only after the row id exists, and the entity is
                // cached so later loads of this id return this same object.
                dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity(this);
                
                
                // this to children or references to object bound to this tresosDB
                // -> set the references now!
                if( (refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveLinCluster( DB_SAVE_ASSOCIATIONS);
                }
            } else {
                // attributes
                // - single valued attributes
                PreparedStatement updateSingleAttributes =
                    accessor.getPreparedStatement("LinScheduleTable_updateSingleAttributes");
                try {
                    if( updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement( "LinScheduleTable_updateSingleAttributes",
                            accessor.createUpdateRow( "SYS_LinScheduleTable", "ID", null, 
                                    new String[] { "category", "shortName", "uuid", "priority", "runMode"}));
                    }
                    
                    if( isCategoryValid()) {
                        // Parameters 1 to 5 follow the same column order as the insert; parameter
                        // 6 binds the row id matched against the ID column.
                        updateSingleAttributes.setString( 1, getCategory());
                    } else {
                        updateSingleAttributes.setNull( 1, Types.VARCHAR);
                    }
                    if( isShortNameValid()) {
                        updateSingleAttributes.setString( 2, getShortName());
                    } else {
                        updateSingleAttributes.setNull( 2, Types.VARCHAR);
                    }
                    if( isUuidValid()) {
                        updateSingleAttributes.setString( 3, getUuid());
                    } else {
                        updateSingleAttributes.setNull( 3, Types.VARCHAR);
                    }
                    if( isPriorityValid()) {
                        updateSingleAttributes.setLong( 4, getPriority());
                    } else {
                        updateSingleAttributes.setNull( 4, Types.INTEGER);
                    }
                    
                    
                    if( isRunModeValid()) {
                        updateSingleAttributes.setString( 5, getRunMode().toString());
                    } else {
                        updateSingleAttributes.setNull( 5, Types.VARCHAR);
                    }
                    
                    
                    
                    
                    updateSingleAttributes.setLong( 6, m_dbId);
                    
                    // An update touching other than one row is queued as an error, and returning
                    // before the commit lets finally roll back a transaction begun here.
                    if( accessor.executeUpdate( updateSingleAttributes) != 1) {
                        m_tresosDB.queueError( 
                            TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + 
                                    m_dbId + " of SYS_LinScheduleTable"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            
            if( !hasTransaction) {
            	accessor.commitTransaction();
            }
            
        } catch (SQLException e) {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
        } finally {
            // if we have an error, rollback the db transaction
            if( !hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
		
	}

	
	
	@Override
	public void dbDelete() throws TresosDBException {
		// A non-persistent entity has no row and nothing to remove.
		if( !dbIsPersistent()) {
	        return;
		}
		   
		// delete all references to this object.
		unsetAllLinCluster();
		    
		// Unsetting the parent may already have deleted this entity.
		if( !dbIsPersistent()) {
	        return;
		}
		// Custom attributes are deleted before the row itself, outside the transaction opened
		// below.
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
		    if( !hasTransaction) {
		        accessor.beginTransaction();
		    }
		    
		    try {
		        PreparedStatement removeSingleAttributes =
            		accessor.getPreparedStatement( "LinScheduleTable_removeSingleAttributes");
            	if( removeSingleAttributes == null) {
            		removeSingleAttributes = accessor.createPreparedStatement( "LinScheduleTable_removeSingleAttributes",
            			accessor.deleteRowById("SYS_LinScheduleTable", "ID")
            		);
            	}
		        // Binds the row id to the delete statement's single parameter; a TresosDBException
		        // from it is queued and the transaction is still committed.
		        removeSingleAttributes.setLong(1, m_dbId);
		        accessor.executeUpdate( removeSingleAttributes);
		    } catch (TresosDBException e) {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
		    if( !hasTransaction) {
                accessor.commitTransaction();
            }
	    } catch( SQLException e) {
	        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	    } finally {
	        // if needed, rollback the db transaction
            if( !hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
	    }
	    
	    // Removing the entity from the cache and resetting the id to -1 makes it non-persistent,
	    // so dbSave() does nothing until dbSave is called again with a database.
	    accessor.getPersistentEntityCache().removeEntity(this);
	    
	    m_tresosDB = null;
	    m_dbId = -1;
	}
	

	@Override
	public ITresosDBFactory dbGetFactory() {
		// Every entity of this model shares the factory singleton.
		return TresosDBFactory.getInstance();
	}
	
	
	
	//*************************************************************************
    // *********************
    // * single attributes *
    // *********************
    
	
	
	private ILinCluster m_linCluster = null;
	
	@Override
	public synchronized void setPriority(	long pPriority) throws TresosDBException {
		// Sets the value and bit 0x01 together, then saves the whole row if the entity is
		// persistent; the order matters because dbSave reads the bit to choose between the value
		// and NULL.
		m_priority = pPriority;
		m_validMask |= 0x01;
	    dbSave();
	}
	
	
	@Override
	public synchronized long getPriority() {
		return m_priority;
	}
	
	@Override
	public synchronized boolean isPriorityValid() {
        // True only while bit 0x01 is set; the stored value is ignored otherwise.
        return (m_validMask & 0x01) == 0x01;
    }

    @Override
    public synchronized boolean isPriorityOptional() {
        return true;
    }
    
    @Override
    public synchronized void setPriorityInvalid() throws TresosDBException {
        // Clears only the bit; the old number stays in m_priority but is saved as NULL and hidden
        // from the model interface.
        m_validMask &= ~0x01;
        dbSave();
    }
    
	@Override
	public synchronized void setRunMode(	RunMode pRunMode) throws TresosDBException {
		// Passing null here has the same effect as setRunModeInvalid.
		m_runMode = pRunMode;
	    dbSave();
	}
	
	
	@Override
	public synchronized RunMode getRunMode() {
		return m_runMode;
	}
	
	@Override
	public synchronized boolean isRunModeValid() {
        return m_runMode != null;
    }

    @Override
    public synchronized boolean isRunModeOptional() {
        return true;
    }
    
    @Override
    public synchronized void setRunModeInvalid() throws TresosDBException {
        m_runMode = null;
        dbSave();
    }
    
    
    
	//*************************************************************************
    // ****************
    // * associations *
    // ****************
    
	
	
	protected void setLinCluster_( ILinCluster linCluster) { setLinCluster( linCluster); }
	/**
	 * Loads the link first; the cast throws ClassCastException if the link is an ILinCluster that
	 * is not a LinCluster.
	 */
	protected LinCluster getLinCluster_() { 
	     
		dbLoadLinCluster(false);
		 
		return (LinCluster) m_linCluster; 
		
	}
	
    @Override
    public void setLinCluster( ILinCluster linCluster) throws TresosDBException { 
    	// Loading first makes the identity comparison use the stored link; setting the same
    	// cluster again returns without checks or saves.
    	this.dbLoadLinCluster(false);
        
    	if( m_linCluster == linCluster) {
            return;
        }
        checkSetLinCluster(linCluster);
        
        nonRecursiveSetLinCluster( linCluster);
    }
    
    /**
     * Public variant used without the parent-type check. It unregisters from the old LinCluster
     * and registers with the new one through their non-recursive methods, then binds this table to
     * the new cluster's TresosDB.
     */
    public void nonRecursiveSetLinCluster( ILinCluster linCluster)
        throws TresosDBException { 
    	this.dbLoadLinCluster(false);
        
        if( m_linCluster == linCluster) {
            return;
        }
        
       
        ILinCluster old = m_linCluster;
        if( old instanceof LinCluster) {
            ((LinCluster) old).nonRecursiveRemoveScheduleTable( this);
        }
        // Clearing the link deletes this table's row and unbinds it from any TresosDB; the table
        // then exists only in memory.
        if( linCluster == null) {
            m_linCluster = null;
            dbUnsetLinCluster(old);
            this.dbSetTresosDB(null);
        }
        // set a new reference, overriding any existing reference
        m_linCluster = linCluster; 
        
        // register with the new cluster and join its TresosDB
        if( m_linCluster != null) {
            if( m_linCluster instanceof LinCluster) {
                ((LinCluster) m_linCluster).nonRecursiveAddScheduleTable( this);
            }
            // The table joins the cluster's database; when the cluster is not bound, this call
            // receives null.
            this.dbSetTresosDB(m_linCluster.dbGetTresosDB());
            dbSetLinCluster(m_linCluster); 
        }
    }
    
    /**
     * Null is always allowed. A table bound to a database but without a parent counts as a root
     * entity and cannot get one, and a cluster bound to a different database is rejected; either
     * side being unbound is accepted.
     */
    private void checkSetLinCluster( ILinCluster linCluster) throws TresosDBException {   
         
        if( linCluster == null) {
            return;
        }
        // a root entity of a TresosDB cannot get a parent, and the new parent
        // must not belong to another TresosDB
        if( this.dbGetTresosDB() != null && !this.modelHasParent()) {
            throw new TresosDBException(
                TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        } else if( this.dbGetTresosDB() != null && linCluster.dbGetTresosDB() != null && 
                this.dbGetTresosDB() != linCluster.dbGetTresosDB()) {
            throw new TresosDBException(
                TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    protected void unsetAllLinCluster()
        throws TresosDBException 
    {
       
        // Goes through the full setter, so a linked, persistent table ends up deleted from the
        // database.
        setLinCluster( null);
        
       
    }
	
    @Override
    public ILinCluster getLinCluster() throws TresosDBException {
    	
    	this.dbLoadLinCluster( false);
    	
        return m_linCluster;
    }
    
	@Override
	public boolean  isLinClusterValid() throws TresosDBException {
		// May run the lazy link query.
		return getLinCluster() != null;
	}
	
	@Override
	public boolean  isLinClusterOptional( ) {
		return true;
	}
	
    
    private void dbSetLinCluster( ILinCluster linCluster) throws TresosDBException {
        this.dbSetLinCluster(linCluster, DB_SAVE_BOTH);
    }
    
    private void dbSetLinCluster( ILinCluster linCluster, int ref) throws TresosDBException {

       
    }
    
    private void dbUnsetLinCluster( ILinCluster linCluster) {
        this.dbDelete();
    }
    
    /**
     * Loads the links of all schedule tables at once with one join of SYS_CommunicationCluster and
     * SYS_LinScheduleTable. A loaded flag per type, under key 0, lets one load serve every
     * instance; recurse true forces a reload. Non-persistent tables keep whatever link they hold
     * in memory.
     */
    protected void dbLoadLinCluster(boolean recurse) {
        if( this.dbIsPersistent()) {
            DatabaseAccessor accessor =
            		this.m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            
            synchronized( accessor) {
            	if( !recurse && cache.isLoaded(this.dbGetType(), 0)) {
                    return;
                }
                List< String> dbLoadAttributesLinCluster= Arrays.asList(
						new String[] { "protocolName", "protocolVersion", "speed", "maxFrameLength", "nmNodeDetectionEnabled", "nmNodeIdEnabled", "nmRepeatMessageSupport", 
						"category", "shortName", "uuid"});
            	PreparedStatement query =
                        accessor.getPreparedStatement( "LinScheduleTable_dbLoadLinCluster");
                try {
                    if( query == null) {
                        query = accessor.createPreparedStatement( "LinScheduleTable_dbLoadLinCluster", 
                            accessor.createSelectIdsFromJoin(
                                "SYS_CommunicationCluster", "ID", 
                                "CommunicationCluster_Type", 
                                "SYS_LinScheduleTable", "ID", 
                                "LinCluster_ScheduleTable_ID", 
                                dbLoadAttributesLinCluster.toArray(new String[dbLoadAttributesLinCluster.size()])));
                    }
                    // LinCluster's loader fills this list with pairs whose first value is read
                    // here as a schedule table id and whose second is the cluster linked to it.
                    List<Pair<Long, ILinCluster>> referencedIds = new ArrayList<Pair<Long, ILinCluster>>();
                    LinCluster.dbClassLoadLinCluster(m_tresosDB, query, dbLoadAttributesLinCluster, recurse, referencedIds);
                    // assign the loaded clusters directly to every referring schedule table
                    m_linCluster = null;
                    boolean isDbClassLoadLinScheduleTable = false;
                    for (Pair<Long, ILinCluster> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ILinScheduleTable other= (ILinScheduleTable)
                            cache.getEntity(this.dbGetType(), id);
                        // If a referring table is not in the cache, all tables are loaded once;
                        // the flag keeps that to a single full load per call, however many ids are
                        // missing.
                        if (other == null && !isDbClassLoadLinScheduleTable) {
                            dbClassLoadLinScheduleTable(this.m_tresosDB, false);
                            isDbClassLoadLinScheduleTable = true;
                            other = (ILinScheduleTable)
                                cache.getEntity(this.dbGetType(), id);
                        }
                        if (other instanceof LinScheduleTable) { 
                            ((LinScheduleTable) other).m_linCluster = referencedId.getLast(); 
                        }
                    }
                    // Marked loaded only after success; after a TresosDBException the flag stays
                    // unset and the next call queries again.
                    cache.setLoaded(this.dbGetType(), 0);
                    
                    // Short names may depend on the parent just assigned, so the cached short name
                    // is cleared.
                    this.clearShortNameCache();
                    
                } catch (TresosDBException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
                }
            }
        }
    }
    
	protected void dbSaveLinCluster( int ref) throws TresosDBException {
        // Only a persistent table that has a cluster link passes it on.
        if( this.dbIsPersistent()) {
            if( this.m_linCluster != null) {
                this.dbSetLinCluster( m_linCluster, ref);
            }
        }
    }
      

    
	//*************************************************************************
	//* model interface
	//*************************************************************************

	public static List<Class< ? extends IEntity>> getParentTypes() {
		// Lists the model types accepted as parents; modelGetParent itself only looks at the
		// cluster link.
		return Arrays.<Class< ? extends IEntity>>asList( 
		    IARPackage.class,
			IAUTOSAR.class,
			ILinCluster.class
		);
	}
	
	@Override
	public IClassEntity modelGetParent() {
	    IClassEntity parent;
		// Reading the parent goes through getLinCluster and so may trigger the lazy link query.
		if( ( parent = (IClassEntity) getLinCluster()) != null) {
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
		// Returns a fresh table with a random UUID and no short name.
		return new LinScheduleTable();
	}
		
	
	@Override
	public String modelGetName(IClassEntity entity) {
		// Returns null for every entity.
		return null;
	}
	
	public boolean modelAcceptsChilds() {
		// Schedule tables have no children; the child methods below throw for every name.
		return false;
	}
	
	@Override
	public List<String> modelGetChildNames() {
		// A new mutable list is returned only by modelGetChilds; this one is the shared immutable
		// empty list.
		return Collections.emptyList();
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
		// Every name reaches the default branch and throws; a null name throws
		// NullPointerException from the string switch.
		switch( name) {
		    default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown child type " + name);
		}
 
	};
	
	@Override
	public void modelRemoveChild(String name, IClassEntity child) { 
		switch( name) {
		    default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown child type " + name);
		}
 
	};
	
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch( name) {
		    default:
		        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
		}
 
	}
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch( name) {
		    default:
		        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
		}
 
	}
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch( name) {
		    default:
				throw new TresosDBException(
	                    TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}

	}
	
	public void modelSortOrderedChilds(String name, final Comparator<IClassEntity> comparator) {
		switch( name) {
		    default:
			throw new TresosDBException(
                TresosDBException.CODE_INVALID_TYPE,
                "Unknown child type " + name);
		}
 
	}
	
	public Class< ?> modelGetChildType(String name) {
		switch( name) {
		    default:
		    throw new TresosDBException(
                TresosDBException.CODE_INVALID_TYPE,
                "Unknown child type " + name);		    
		}
 
	}
	
	@Override
	public List<String> modelGetReferenceNames() {
		// There are no association references; the reference methods below throw for every name.
		return Collections.emptyList();
	}
	
	public List<IClassEntity> modelGetReferences() {
	    List<IClassEntity> results = new LinkedList<IClassEntity>();
		 
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		// Throws for any name, since no reference name exists.
		throw new TresosDBException(
                TresosDBException.CODE_INVALID_TYPE,
                name + " is not an association reference");
	}
	
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch( name) {
		    default:
		    throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);
		}
 
	}
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch( name) {
		    default:
		    throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);
		}
 
	}
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch( name) {
		    default:
		    throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);
		}
	}
	
	public void modelSortOrderedReferences(String name, final Comparator<IClassEntity> comparator) {
		switch( name) {
		    default:
			throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);
		}
	}
	
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch( name) {
			default:
		    throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
		}
		 
	}
	
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch( name) {
			default:
		    throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
		}
		 
	}
	
	@Override
	public boolean modelIsSingleValueReference(String name) {
        switch( name) {
            default:
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
        }
            
    }
	
	/**
	 * Built once on first use and shared by all instances as an unmodifiable list.
	 */
	private static List<String> s_modelAttributeNames=null;
	
	public Class< ?> modelGetReferenceType(String name) {
		switch( name) {
	        default:
		    throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
		}
	}
	
    @Override
    public List< String> modelGetAttributeNames() {
        // The order matches the column arrays used by dbLoad and dbSave.
        if(s_modelAttributeNames==null) {
			List< String> modelAttributeNames=new LinkedList< String>(); 
            String[] names = new String[] {
            	"category",
				"shortName",
				"uuid",
				"priority",
				"runMode",
            };
			modelAttributeNames.addAll( Arrays.asList( names));
            s_modelAttributeNames= Collections.unmodifiableList( modelAttributeNames);
        }
        return s_modelAttributeNames;        
    }
    
    @Override
    public List< Object> modelGetAttribute(String name) {
        // Returns an empty list when the attribute is not set and one element when it is; priority
        // is boxed as a Long.
        List< Object> results = new LinkedList< Object>();
        switch( name) {
            case "category":
            	if( isCategoryValid() ) {
            		results.add( getCategory());
            	}
            	break;
            case "shortName":
            	if( isShortNameValid() ) {
            		results.add( getShortName());
            	}
            	break;
            case "uuid":
            	if( isUuidValid() ) {
            		results.add( getUuid());
            	}
            	break;
            case "priority":
            	if( isPriorityValid() ) {
            		results.add( getPriority());
            	}
            	break;
            case "runMode":
            	if( isRunModeValid() ) {
            		results.add( getRunMode());
            	}
            	break;
            default:
		    throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);
        }
        return results;
    }
    
    public List< Object> modelGetAttributes() {
        // Only set attributes are added, so positions shift: with category unset, the first
        // element is the short name.
        List< Object> results = new LinkedList< Object>();
    	if( isCategoryValid() ) {
    		results.add( getCategory());
    	}
    	if( isShortNameValid() ) {
    		results.add( getShortName());
    	}
    	if( isUuidValid() ) {
    		results.add( getUuid());
    	}
    	if( isPriorityValid() ) {
    		results.add( getPriority());
    	}
    	if( isRunModeValid() ) {
    		results.add( getRunMode());
    	}
		        
        return results;
    }
    
    @Override
    public void modelAddAttribute(String name, Object value) {
        // Each case casts the value and calls the setter, which saves when persistent; a priority
        // must be a Long, since a null value throws NullPointerException on unboxing and another
        // type throws ClassCastException.
        switch( name) {
        	case "category":
				setCategory( (String) value);
				break;
        	case "shortName":
				setShortName( (String) value);
				break;
        	case "uuid":
				setUuid( (String) value);
				break;
        	case "priority":
				setPriority( (Long) value);
				break;
        	case "runMode":
				setRunMode( (RunMode) value);
				break;
            default:
		    throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);
        }
    }
    
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        // The value argument is ignored; each attribute is simply marked unset and saved.
        switch( name) {
        	case "category":
				setCategoryInvalid();
				break;
        	case "shortName":
				setShortNameInvalid();
				break;
        	case "uuid":
				setUuidInvalid();
				break;
        	case "priority":
				setPriorityInvalid();
				break;
        	case "runMode":
				setRunModeInvalid();
				break;
            default:
		    throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);
        }
    }
    
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        // All five attributes are single-valued; unknown names throw.
        switch( name) {
        	case "category":
        	case "shortName":
        	case "uuid":
        	case "priority":
        	case "runMode":
			    return true;
            default:
		    throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);
        }
    }
    
    public Class< ?> modelGetAttributeType(String name) {
        switch( name) {
        	case "category":
				return String.class;
        	case "shortName":
				return String.class;
        	case "uuid":
				return String.class;
        	case "priority":
				// The primitive type is reported for priority, although modelGetAttribute returns
				// it boxed.
				return long.class;
        	case "runMode":
				return RunMode.class;
            default:
		    throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);
        }
    }
    
    //*************************************************************************
	//*************************************************************************
	//*************************************************************************


	/**
	 * @see lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable#verify(lorlara.tresos.tresosdb.api.model.IVerifier, boolean, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// An AbstractVerifier runs the inherited checks and then the schedule-table checks. A null
		// or foreign verifier is only reported, and nothing at all happens when status is null.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			
			((AbstractVerifier) verifier).verifyLinScheduleTable(this, status);
		} else if (verifier == null) {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lincommunication.LinScheduleTable"));
			}
		} else {
			if (status != null){
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
						verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lincommunication.LinScheduleTable"));
			}
		}
	}


	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the entity name, so all
		// schedule tables share them.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "LinScheduleTable");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(
			dbGetFactory().getModelType(), "LinScheduleTable", attributeName);
	}


	
	  @Override
    public void setShortName(String shortName) throws TresosDBException {
        // An equal name, including null to null, returns without checks or saves.
        if( m_shortName == shortName || 
                 (m_shortName != null && m_shortName.equals(shortName))) 
        {
            return;
        }
        // Outside dbLoad, a table with a cluster is renamed through that cluster while holding the
        // cluster's lock, so the cluster's rename and the name change happen under one lock; a
        // parent of another ILinCluster type is rejected. Reading the cluster may run the lazy
        // link query.
        if( !m_dbLoop) {
            IEntity parent = getLinCluster();
            if (parent != null) {
                if( !(parent instanceof LinCluster)) {
                    throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE, 
                        "parent is not derived from " + LinCluster.class.getSimpleName());
                }
                synchronized (parent) {
                    ((LinCluster) parent).renameScheduleTable(this, shortName);
                    super.setShortName(shortName);
                }
                return;
            }
        }
        // During dbLoad, or without a cluster, the name is set directly.
        super.setShortName(shortName);
    }
}
