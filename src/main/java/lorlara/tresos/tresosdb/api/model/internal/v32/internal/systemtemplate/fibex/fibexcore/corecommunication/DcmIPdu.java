/*
 * Maps a PDU entity to rows of the SYS_Pdu table and exposes it through a generic model interface.
 * Each row holds an id, a Pdu_Type discriminator and five single-valued attributes: length,
 * unusedBitPattern, shortName, category and uuid. The static loaders run a prepared statement and
 * turn each row into an object, either from the shared entity cache or by calling a constructor
 * reflectively. They can then load each object's package link. dbLoad, dbSave and dbDelete read,
 * insert, update or remove the row, and prepared statements are cached on the accessor under
 * "DcmIPdu_" names and created on first use.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IDcmIPdu;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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
 * Persistent entity for one SYS_Pdu row whose discriminator equals DB_DISCRIMINATOR_VALUE; it has
 * no containment children and no references, and its parent is resolved only through the package
 * link.
 */
public class DcmIPdu extends AbstractIPdu
                     implements IPersistentEntity, IIdentifiableClassEntity, IDcmIPdu,
                                IConstants, IModelElementNames {
// ------------------------------------------------------------------------
// Construction    
// ------------------------------------------------------------------------

    /**
     * Creates an empty object.
     */
    protected DcmIPdu() {
        // Every new instance gets a random UUID string at once, so uuid is already valid before
        // the first save; newInstance goes through this constructor as well.
        setUuid(UUID.randomUUID().toString());
    }
    
    /**
     * Creates a new object with the given short name. 
     * @param shortName
     */
    public DcmIPdu(String shortName) {
        // The short name is checked before anything is assigned, so a rejected name leaves no
        // half-built object; the UUID is set after it, as in the no-argument constructor.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }
    
// ------------------------------------------------------------------------
// Interface: IClassEntity    
// ------------------------------------------------------------------------
    
    @Override
    public Class<? extends IEntity> getClassType() {
        // Reports the public interface rather than this implementation class, so type comparisons
        // by callers see IDcmIPdu.
        return IDcmIPdu.class;
    }

// ------------------------------------------------------------------------
// Interface: IPersistentEntity    
// ------------------------------------------------------------------------
    
    public final static String DB_DISCRIMINATOR_VALUE = 
        TresosDBFactory.getInstance().getType(DcmIPdu.class);
    
    /**
     * Reflection target used by dbClassLoadCreateClassDcmIPdu when no attribute list is given: it
     * binds database and row id, then lets dbLoad run its own query for that id.
     */
    @Deprecated
    public DcmIPdu(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        
        // The boolean result of dbLoad is ignored, so the constructor completes even when the row
        // is missing or of another type; only unset id or database make dbLoad throw.
        dbLoad();
    }
    
    /**
     * Reflection target when the caller already holds a ResultSet positioned on this row;
     * attributes are read from that row, and the caller's ResultSet is left open.
     */
    @Deprecated
    public DcmIPdu(TresosDB tresosDB, long id, 
                            ResultSet result,
                            List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        
        dbLoad(result, attributes);
    }   
    
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Reassigning the same database does nothing; any other value, null included, is handed to
        // the superclass.
        if(m_tresosDB == tresosDB) {
            return;
        }
        
        super.dbSetTresosDB(tresosDB);
    }
    
    /**
     * Loads all entities selected by the DcmIPdu_selectIds statement with no attribute list, so
     * every newly created instance issues its own attribute query; rows whose discriminator is not
     * an IDcmIPdu type are dropped during conversion.
     */
    public static LinkedHashSet<IDcmIPdu> dbClassLoadDcmIPdu(TresosDB tresosDB, boolean recurse) 				
						throws TresosDBException {
				
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
        PreparedStatement selectIds = accessor.getPreparedStatement("DcmIPdu_selectIds");
        // The statement is looked up on the accessor by name and only built when the lookup
        // returns null, so later calls reuse it.
        if(selectIds == null) {
				selectIds = accessor.createPreparedStatement("DcmIPdu_selectIds",
 						accessor.createSelectIds("SYS_Pdu", "ID", "Pdu_Type", null));
        }
        		
		    return dbClassLoadDcmIPdu(tresosDB, selectIds, null, recurse);
    }
   
    /**
     * Loads the single entity with the given id, or returns null when binding the id fails, no row
     * matches, or the row's type is not an IDcmIPdu.
     */
    public static IDcmIPdu dbClassLoadDcmIPdu(TresosDB tresosDB, long id, boolean recurse) 				
						throws TresosDBException {
            
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
        PreparedStatement selectClassById = accessor.createPreparedStatement("DcmIPdu_selectClassById",
                accessor.createSelectRowById("SYS_Pdu", "ID", "Pdu_Type", null));
        
        try {			
            // Parameter 1 is the row id; a binding failure is queued as a select error and the
            // method returns null instead of throwing.
            selectClassById.setLong(1, id);		
        }
        catch(SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        
        final LinkedHashSet<IDcmIPdu> loadedClasses =
								dbClassLoadDcmIPdu(tresosDB, selectClassById, null, recurse);
        		
        // The shared loader returns a set, of which only the first element is used; an empty set,
        // as for an id with no row, gives null.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }
    
    public static LinkedHashSet<IDcmIPdu> dbClassLoadDcmIPdu(TresosDB tresosDB, 
                                                           PreparedStatement statement,
                                                           List<String> attributes,
							                               boolean recurse) {
    	// Delegates with no list for referring ids.
    	return dbClassLoadDcmIPdu(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Core loader: runs the statement while holding the accessor's lock, converts each row with
     * dbClassLoadCreateClassDcmIPdu and keeps the non-null results in query order. If referingIds
     * is given, each result is paired with the long in the last column of its row. SQL and query
     * failures are queued on the database and the objects collected so far are returned, so the
     * returned set is never null.
     */
    public static LinkedHashSet<IDcmIPdu> dbClassLoadDcmIPdu(TresosDB tresosDB, 
    												   PreparedStatement statement,
											           List<String> attributes,
											           boolean recurse, 
                                                       List<Pair<Long, IDcmIPdu>> referingIds) {
    	    
    	final LinkedHashSet<IDcmIPdu> classes = new LinkedHashSet<>();
    	
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Synchronizing on the accessor serializes this query and its row iteration with other
            // code that locks the same accessor, such as dbLoad.
            synchronized(accessor) {
                ResultSet result = null;                
                try {
                    result = accessor.executeQuery(statement);                
                }
                catch(TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                
                if(result == null) {
                    return classes;
                }
                
                // The column count is only needed when referring ids are collected, and -1 marks
                // it unused; for example a query returning ID, Pdu_Type and one key column has 3
                // columns, so column 3 supplies the referring id.
                final int columns = referingIds != null ? 
                					result.getMetaData().getColumnCount() 	:
                					-1; 
                              
                while(result.next()) {                    
                    final IDcmIPdu o =
                        dbClassLoadCreateClassDcmIPdu(tresosDB, result, attributes);

                    if(o != null) {
                        // Because the cache returns the same object for an id already loaded, a
                        // repeated id adds nothing to the set, while referingIds still receives
                        // one pair per row.
                        classes.add(o);
                        
                        if(referingIds != null) {
                            referingIds.add(new Pair<>(Long.valueOf(result.getLong(columns)), o));
                        }
                    }
                }            
                // The result set is closed while the lock is still held.
                result.close();
            }
            
            // Referenced entities are loaded after the lock is released, with one dbLoadReferenced
            // call per collected object.
            if(recurse) {
                for(IDcmIPdu o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        }
        catch(SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        
        return classes;
    }
    
    public static LinkedHashMap<String, IDcmIPdu> dbClassLoadIdentifiableDcmIPdu(TresosDB tresosDB, 
                                                           PreparedStatement statement,
                                                           List<String> attributes,
                               boolean recurse) {
        // Delegates with no list for referring ids.
        return dbClassLoadIdentifiableDcmIPdu(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Same flow as the set-based loader, but the results are keyed by short name in query order.
     * If two rows share a short name, the map keeps the later object at the position where that
     * name was first inserted. referingIds still records a pair for both rows.
     */
    public static LinkedHashMap<String, IDcmIPdu> dbClassLoadIdentifiableDcmIPdu(TresosDB tresosDB, 
                                           PreparedStatement statement,
                                           List<String> attributes,
                                           boolean recurse, 
                                                       List<Pair<Long, IDcmIPdu>> referingIds) {
            
        final LinkedHashMap<String, IDcmIPdu> classes = new LinkedHashMap<>();
        
        try {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                ResultSet result = null;                
                try {
                    result = accessor.executeQuery(statement);                
                }
                catch(TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                
                if(result == null) {
                    return classes;
                }
                
                final int columns = referingIds != null ? 
                					result.getMetaData().getColumnCount() 	:
                					-1; 
                              
                while(result.next()) {                    
                    final IDcmIPdu o =
                        dbClassLoadCreateClassDcmIPdu(tresosDB, result, attributes);

                    if(o != null) {
                        classes.put(o.getShortName(), o);
                        
                        if(referingIds != null) {
                            referingIds.add(new Pair<>(Long.valueOf(result.getLong(columns)), o));
                        }
                    }
                }            
                result.close();
            }
            
            if(recurse) {
                for(IDcmIPdu o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        }
        catch(SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        
        return classes;
    }
    
    /**
     * Converts the current row into an entity, reading column 1 as the id and column 2 as the
     * discriminator, which the factory resolves to a class. Returns null for an unknown type or
     * one not assignable to IDcmIPdu. Otherwise it reuses a cached instance for the id, or
     * reflectively calls the matching public constructor and registers the new object in the
     * cache.
     */
    private static IDcmIPdu dbClassLoadCreateClassDcmIPdu(TresosDB tresosDB,
										   ResultSet result,
										   List<String> attributes) 
											throws TresosDBException {
    	try{
            long id = result.getLong(1);
        
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // A row with an unknown or unrelated type is skipped silently, without queuing an
            // error.
            if(type == null || !IDcmIPdu.class.isAssignableFrom(type)) {
            return null;
            }
            
            // An entity already cached for this id is returned as is, without rereading its
            // attributes from this row.
            IDcmIPdu o = (IDcmIPdu) accessor.getPersistentEntityCache().getEntity(AbstractPdu.class, id);
            if(o == null) {
                try {
                    // Without an attribute list the two-argument constructor is chosen and the
                    // object queries its own row; with one, the four-argument constructor reads
                    // the current row of this ResultSet.
                    if(attributes == null) {
                        Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class,
                                                                             Long.TYPE });
                        o = (IDcmIPdu) c.newInstance(new Object[] { tresosDB, Long.valueOf(id) });
                    } 
                    else {
                                              
                    Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class,
                                                                         Long.TYPE,
                                                                         ResultSet.class,
                                                                         List.class });
                    
                        o = (IDcmIPdu) c.newInstance(new Object[] { tresosDB, 
                                                                      Long.valueOf(id), 
                                                                      result,
                                                                      attributes });
                    }
                    
                    // The object is cached only after construction succeeded, so the next load of
                    // the same id returns this instance.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                }
                catch(Exception e) {
                     throw new IllegalStateException("Cannot access class " +
                                                     type.getName() + ": " +
                                                     e.getMessage(), e);                                        
                }
            }
            
            return o;
        }
        catch(SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }
    
    @Override
    public boolean dbLoad() throws TresosDBException {       
       // Passing nulls makes dbLoad issue its own query for m_dbId.
       return dbLoad(null, null);
    }
    
    /**
     * Fills the five attributes from one row and returns true on success. Without both arguments
     * it builds or reuses DcmIPdu_selectClassSingleAttributes and selects row m_dbId; otherwise it
     * reads the caller's current row. It returns false when a query or read fails (error queued),
     * when the discriminator differs from DB_DISCRIMINATOR_VALUE (error queued), or when no row
     * exists (nothing queued). Custom attributes are cleared only after a successful read.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {           
        if(m_dbId < 0L) {
            // An unset id or database is a caller error and throws instead of returning false.
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }            
        if(m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         
		synchronized(accessor) {

            boolean ownQuery = false;
            // Both arguments are needed to reuse the caller's row; if only one is given, the own
            // query replaces it.
            if(result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt =
                    accessor.getPreparedStatement("DcmIPdu_selectClassSingleAttributes");
                    
				// The index arithmetic below assumes the query returns id and discriminator first,
				// followed by these names in this order.
				String[] attrs = new String[] {
									"length",
									"unusedBitPattern",
									"shortName",
									"category",
									"uuid"
								 };
								 	
                try {
                    if(stmnt == null) {
		                stmnt = accessor.
		                		createPreparedStatement(
		                				"DcmIPdu_selectClassSingleAttributes",
		                				accessor.createSelectRowById("SYS_Pdu", "ID", "Pdu_Type", attrs));
	                }                             
					// The attribute list is replaced so the indexOf lookups below match the
					// columns of this query.
					attributes = Arrays.asList(attrs);
 			        						                        
					stmnt.setLong(1, m_dbId);
                    
					result = accessor.executeQuery(stmnt);
					// next() positions the cursor on the single expected row; a missing row
					// returns false with no error queued.
					if(result == null || !result.next()) {
					     return false;
					}
                }
                catch(SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
				catch(TresosDBException e) {
				    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} 
            }
	
            try {
                final String discriminator = result.getString(2);
                // Prevents loading a row of another PDU type into this object; the compared value
                // is the one this class writes as parameter 1 on insert.
                if(!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(),
                    														   Long.toString(m_dbId)));
                    return false;
                }
            }
            catch(SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;    
            }
			
            try {
	            // While m_dbLoop is true, any dbSave call triggered as the setters run returns at
	            // once, so loaded values are not written back; the finally block clears the flag
	            // even after an error.
	            m_dbLoop = true;
	            
	            // Worked example with the default list: indexOf("length") is 0, giving column 3,
	            // and uuid at index 4 gives column 7. A caller-supplied list must contain all five
	            // names, because a missing name yields -1 and thus column 2, the discriminator.
	            int idx = attributes.indexOf("length") + 3;
		        // The check looks at the column's metadata type, not at the value; a column typed
		        // Types.NULL marks the attribute invalid instead of setting it.
		        if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
	    	        setLength(result.getLong(idx));
		        }
		        else {
					setLengthInvalid();
		        }
        		
	            idx = attributes.indexOf("unusedBitPattern") + 3;
		        if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
	    	        setUnusedBitPattern(result.getLong(idx));
		        }
		        else {
					setUnusedBitPatternInvalid();
		        }
        		
	            idx = attributes.indexOf("shortName") + 3;
		        if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
	    	        setShortName(result.getString(idx));
		        }
		        else {
					setShortNameInvalid();
		        }
        		
	            idx = attributes.indexOf("category") + 3;
		        if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
	    	        setCategory(result.getString(idx));
		        }
		        else {
					setCategoryInvalid();
		        }
        		
	            idx = attributes.indexOf("uuid") + 3;
		        if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
	    	        setUuid(result.getString(idx));
		        }
		        else {
					setUuidInvalid();
		        }
				            
				// Only a result set opened here is closed; a caller's result set stays open for
				// its own iteration.
				if(ownQuery) {
				    result.close();
				}
			}
			catch(SQLException e) {
			    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} 
			finally {
            	m_dbLoop = false;
        	}
      		
            // clean custom attributes
            m_customAttributes = null;
        }

        return true;
	}
	
	@Override
    public void dbLoadReferenced() throws TresosDBException {    	
        // Resolves the package link through dbLoadARPackage(false); the static loaders call this
        // for each object when recurse is true.
        dbLoadARPackage(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
        // Updates an existing row only; an entity without database or id is left unsaved rather
        // than inserted.
        if(m_tresosDB == null || m_dbId < 0L) {
            return;
        }
        
        // Since the entity already has an id, this takes the update path, which writes the
        // attribute row but not the package association.
        dbSave(null, DB_SAVE_BOTH);
	}

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // Passing a database inserts a transient entity together with its association; for an
        // entity that already has an id this returns without writing.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
	
	/**
	 * Central save. It inserts when m_dbId is negative and updates the row otherwise; refs equal
	 * to DB_SAVE_ASSOCIATIONS saves only the package association of a persistent entity. A
	 * transaction is begun only if none is open and is committed on success. If it is still open
	 * in finally, for example after an early return or an exception, it is rolled back.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {			        
		// Skipped while dbLoad is applying values, so loading never triggers a write.
		if(m_dbLoop) {
			return;
		}
		
		// An entity persisted in one database cannot be saved into another.
		if(tresosDB != null && m_tresosDB != null && 
		   tresosDB != m_tresosDB && m_dbId >= 0L) {
		    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		      
        // refs must contain at least one of the bits in DB_SAVE_BOTH.
        if((refs & DB_SAVE_BOTH) == 0) {
        	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
      
        // An object that is already persistent is not updated by a call that passes a database,
        // unless only references are saved (refs == DB_SAVE_ASSOCIATIONS). Updates go through dbSave() or
        // dbSave(null, refs).
        if(tresosDB != null && m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
      	
        // A null argument means the entity's own database; a non-null one becomes its database
        // before anything is written.
        if(tresosDB == null) {
            tresosDB = m_tresosDB;
        }
        else {
            m_tresosDB = tresosDB;
        }
            
        IEntity parentEntity = (IEntity) modelGetParent();
        // The parent, if any, must already belong to the same database, so the package has to be
        // saved before this entity.
        if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        		    	
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		    
        boolean hasTransaction = accessor.hasTransaction();
		    
        try {
            if(!hasTransaction) {
	            accessor.beginTransaction();
    		}
		    
			if(refs == DB_SAVE_ASSOCIATIONS) {
				// Saving associations alone requires an existing row; a transient entity throws
				// here.
				if(m_dbId < 0L) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
		    	dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
		  	}
    		else {
    			if(m_dbId < 0L) {				
			
	        	    PreparedStatement insertSingleAttributes = 
						   	    accessor.getPreparedStatement("DcmIPdu_insertSingleAttributes");
						
        	    	try {
						if(insertSingleAttributes == null) {					
						    insertSingleAttributes = accessor.createPreparedStatement(
										 "DcmIPdu_insertSingleAttributes",
										 accessor.createInsertRow("SYS_Pdu", "Pdu_Type",
										                          new String[] {
										                          "length",
																  "unusedBitPattern",
																  "shortName",
																  "category",
																  "uuid"
								     				              }));
         	    		}
								
						// Parameter 1 is the discriminator and parameters 2 to 6 follow the
						// attribute order of the statement; an invalid attribute is written as SQL
						// NULL of the matching type.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
        		
						if(isLengthValid()) {
							insertSingleAttributes.setLong(2, getLength());
						}
						else {
							insertSingleAttributes.setNull(2, java.sql.Types.INTEGER);
						}
						if(isUnusedBitPatternValid()) {
							insertSingleAttributes.setLong(3, getUnusedBitPattern());
						}
						else {
							insertSingleAttributes.setNull(3, java.sql.Types.INTEGER);
						}
						if(isShortNameValid()) {
							insertSingleAttributes.setString(4, getShortName());
						}
						else {
							insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
						}
						if(isCategoryValid()) {
							insertSingleAttributes.setString(5, getCategory());
						}
						else {
							insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
						}
						if(isUuidValid()) {
							insertSingleAttributes.setString(6, getUuid());
						}
						else {
							insertSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
						}
	                    
        	            // Exactly one inserted row is expected; any other count queues an error
        	            // and returns, and the finally block rolls back a transaction begun here.
        	            if(accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.
													FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
								return;
						}
						
						// m_dbId becomes non-negative only here, which switches every later save
						// of this object to the update path.
						m_dbId = accessor.queryId();
            	}
				catch(TresosDBException e) {
				    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				} 

                // Custom attributes and the cache entry are added only once the row has an id.
                dbSaveCustomAttributes();
       
				accessor.getPersistentEntityCache().addEntity(this);
									
       	    	// With DB_SAVE_BOTH the package association is saved too; a refs value without the
       	    	// association bit skips it.
       	    	if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
	                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
       	    	}
       		}  
       			//Update
		    	else {
		    	              
        	    // The update branch writes the same five columns with the id as parameter 7, and
        	    // does not save associations even when refs is DB_SAVE_BOTH.
        	    PreparedStatement updateSingleAttributes = 
						    accessor.getPreparedStatement("DcmIPdu_updateSingleAttributes");

				try {
					if(updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement(
											"DcmIPdu_updateSingleAttributes",
											accessor.createUpdateRow("SYS_Pdu", "ID", "Pdu_Type",
											                         new String[] {
											                         "length",
																	 "unusedBitPattern",
																	 "shortName",
																	 "category",
																	 "uuid"
								 				                     }));
					}
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);  
					
					if(isLengthValid()) {
						updateSingleAttributes.setLong(2, getLength());
					}
					else {
						updateSingleAttributes.setNull(2, java.sql.Types.INTEGER);
					}
					if(isUnusedBitPatternValid()) {
						updateSingleAttributes.setLong(3, getUnusedBitPattern());
					}
					else {
						updateSingleAttributes.setNull(3, java.sql.Types.INTEGER);
					}
					if(isShortNameValid()) {
						updateSingleAttributes.setString(4, getShortName());
					}
					else {
						updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
					}
					if(isCategoryValid()) {
						updateSingleAttributes.setString(5, getCategory());
					}
					else {
						updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
					}
					if(isUuidValid()) {
						updateSingleAttributes.setString(6, getUuid());
					}
					else {
						updateSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
					}
							
					updateSingleAttributes.setLong(7, m_dbId);
								
					// A count other than one, such as 0 when no row has this id, queues an error
					// and returns before the commit.
					if(accessor.executeUpdate(updateSingleAttributes) != 1) {
					    m_tresosDB.queueError(TresosDBOperationStatus.
					    						FAILED_UPDATE("Failed to update row "+m_dbId+" of SYS_Pdu"));
						return;
					}
    			}
		   		catch(TresosDBException e) {
				    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
		        } 
		    }
	    }
	    
	    if(!hasTransaction) {
		    accessor.commitTransaction();
		}
	}
    catch(SQLException e) {
    	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    	return;
    }
    finally {
        // A transaction that was already open before this call is left for its owner to commit or
        // roll back.
        if(!hasTransaction && accessor.hasTransaction()) {
        	accessor.rollbackTransaction();
	    }
   	}
}
    
    /**
     * Removes the entity: unsets its package links, deletes custom attributes and its SYS_Pdu row,
     * drops it from the cache, then resets m_tresosDB to null and m_dbId to -1, the transient
     * state that dbSave checks.
     */
    @Override
    public void dbDelete() throws TresosDBException {
        if(!dbIsPersistent()) {
            return;   
        }
        
		unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if(!dbIsPersistent()) {
            return;
        }
        // Custom attributes are deleted before, and outside of, the transaction opened below.
        dbDeleteCustomAttributes();
        
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        
        boolean hasTransaction = accessor.hasTransaction();
		try {
            if(!hasTransaction) {
	            accessor.beginTransaction();
			}
		
	        try {
        		PreparedStatement removeSingleAttributes = 
        					accessor.getPreparedStatement("DcmIPdu_removeSingleAttributes");
                if(removeSingleAttributes == null) {
	                removeSingleAttributes = 
                        accessor.createPreparedStatement("DcmIPdu_removeSingleAttributes",
							                             accessor.deleteRowById("SYS_Pdu", "ID"));
	            }
				removeSingleAttributes.setLong(1, m_dbId);
				// A TresosDBException from the delete is queued, and execution still continues to
				// the commit.
				accessor.executeUpdate(removeSingleAttributes);			                                                                            
			}
			catch(TresosDBException e) {
			    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
               
		    if(!hasTransaction) {
			    accessor.commitTransaction();    
			}						
        }
        catch(SQLException e) {
		    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
            if(!hasTransaction && accessor.hasTransaction()) {
        	    accessor.rollbackTransaction();
	    	}
        }
        
        // Cache removal and the reset also run after errors that were queued above.
        accessor.getPersistentEntityCache().removeEntity(this);
		
    	m_tresosDB = null;
    	m_dbId = -1L;
    }
        
    @Override
    public ITresosDBFactory dbGetFactory() {                        
        // The shared factory instance is also what the custom attribute lookups below use for the
        // model type.
        return TresosDBFactory.getInstance();
    }   

// ------------------------------------------------------------------------
// Standard operations:
// * modelGetParent
// * modelHasParent
// * newInstance
// * modelGetName
// ------------------------------------------------------------------------

    public static List<Class<? extends IEntity>> getParentTypes() {
        // Static list of allowed parent types; modelGetParent below resolves only the package
        // link.
        return Arrays.asList(
            IARPackage.class,
            IAUTOSAR.class
        );
    }

    @Override
    public IClassEntity modelGetParent() {
        // The package link is the parent; null means the entity is unattached, and dbSave then
        // skips its parent database check.
        IClassEntity parent = (IClassEntity) getARPackage();
        if(parent != null) {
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
		// Uses the protected constructor, so the new instance has a fresh UUID and no short name.
		return new DcmIPdu();
	}
	
	@Override
	public String modelGetName(IClassEntity entity) {
		// Returns null for any argument.
		return null;
	}

	// ------------------------------------------------------------------------
	// Childs and child COAs
	// ------------------------------------------------------------------------
    
    public boolean modelAcceptsChilds() {
        // No containment children: both child lists are empty and each name-based child query
        // below throws for every name.
        return false;
    }
	
	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();    
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		return results;    
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
	    List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		return results;
	}
    
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch(name) {
			default:
				// Every name reaches the default branch and throws; a null name throws
				// NullPointerException from the string switch itself.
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
    
	// ------------------------------------------------------------------------
	// References and reference COAs
	// ------------------------------------------------------------------------
	
	@Override
	public List<String> modelGetReferenceNames() {
		// No references: the names list is empty and each reference query below rejects every
		// name.
		return Collections.emptyList();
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
    
    public Class<?> modelGetReferenceType(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

    /**
     * Built on the first modelGetAttributeNames call and shared by all instances; concurrent first
     * calls each build an equal list and the last assignment stays.
     */
    @SuppressWarnings("java:S1845")
	private static List<String> s_modelAttributeNames = null;
	
    // ------------------------------------------------------------------------
	// Attributes and attribute COAs
	// ------------------------------------------------------------------------
	
	@Override
	public List<String> modelGetAttributeNames() {
        if(s_modelAttributeNames == null) {
            List<String> modelAttributeNames = 
                Arrays.asList(new String[] {
						    "length",
							"unusedBitPattern",
							"shortName",
							"category",
							"uuid"
                });
           // Wrapped as unmodifiable so callers cannot change the shared list.
           s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames); 
        }
        
        return s_modelAttributeNames;
	}
	
	@Override
	public List<Object> modelGetAttribute(String name) {
		// Yields zero or one value: empty when the attribute is invalid, for example length after
		// setLengthInvalid, otherwise the value boxed as Long or String.
		List<Object> results = new LinkedList<Object>();
		switch(name) {
			case "length":			    
					if(isLengthValid()) {
						results.add(Long.valueOf(getLength()));
					}
				break;
			case "unusedBitPattern":			    
					if(isUnusedBitPatternValid()) {
						results.add(Long.valueOf(getUnusedBitPattern()));
					}
				break;
			case "shortName":			    
					if(isShortNameValid()) {
						results.add(getShortName());
					}
				break;
			case "category":			    
					if(isCategoryValid()) {
						results.add(getCategory());
					}
				break;
			case "uuid":			    
					if(isUuidValid()) {
						results.add(getUuid());
					}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		
		return results;
	}
		
	public List<Object> modelGetAttributes() {
		// Collects valid attributes in declaration order and omits invalid ones, so positions
		// shift: with an invalid length, element 0 is unusedBitPattern.
		List<Object> results = new LinkedList<Object>();
		
			if(isLengthValid()) {
				results.add(Long.valueOf(getLength()));
			}
		
			if(isUnusedBitPatternValid()) {
				results.add(Long.valueOf(getUnusedBitPattern()));
			}
		
			if(isShortNameValid()) {
				results.add(getShortName());
			}
		
			if(isCategoryValid()) {
				results.add(getCategory());
			}
		
			if(isUuidValid()) {
				results.add(getUuid());
			}
		
		return results;
	}	
	
	@Override
	public void modelAddAttribute(String name, Object value) {
		// The two numeric attributes need a Long and the others a String; a wrong type throws
		// ClassCastException, and a null Long throws NullPointerException on unboxing.
		switch(name) {
			case "length":			    
					setLength(((Long) value).longValue());
				break;
			case "unusedBitPattern":			    
					setUnusedBitPattern(((Long) value).longValue());
				break;
			case "shortName":			    
					setShortName((String) value);
				break;
			case "category":			    
					setCategory((String) value);
				break;
			case "uuid":			    
					setUuid((String) value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {				
		// The value argument plays no part; the named attribute is marked invalid regardless of
		// what is passed.
		switch(name) {
			case "length":			    
					setLengthInvalid();
				break;
			case "unusedBitPattern":			    
					setUnusedBitPatternInvalid();
				break;
			case "shortName":			    
					setShortNameInvalid();
				break;
			case "category":			    
					setCategoryInvalid();
				break;
			case "uuid":			    
					setUuidInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		// All five attributes are single-valued, so each holds at most one value.
		switch(name) {
			case "length":		
					return true;
			case "unusedBitPattern":		
					return true;
			case "shortName":		
					return true;
			case "category":		
					return true;
			case "uuid":		
					return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}	

	public Class<?> modelGetAttributeType(String name) {
		// Numeric attributes report the primitive long type, while modelGetAttribute hands them
		// out boxed as Long.
		switch(name) {
			case "length":			    			    return Long.TYPE;
			case "unusedBitPattern":			    			    return Long.TYPE;
			case "shortName":			    			    return String.class;
			case "category":			    			    return String.class;
			case "uuid":			    			    return String.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
// ------------------------------------------------------------------------
// Public operations
// ------------------------------------------------------------------------
  
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    	// Nothing is checked; a status object, when given, only receives a
    	// verification-not-supported entry naming this class.
    	if(status != null) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(
						"lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.DcmIPdu"));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the entity name "DcmIPdu".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
					dbGetFactory().getModelType(),
					"DcmIPdu");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Same registry lookup as above, narrowed to one attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(
					dbGetFactory().getModelType(),
					"DcmIPdu",
					attributeName);
	}
}
