/*
 * Maps a ResourceConsumption model element onto the CMN_ResourceConsumption table and keeps its
 * in-memory containment links in step with the database. Static dbClassLoad methods run a query,
 * reuse or create instances through the PersistentEntityCache, and can call dbLoadReferenced. That
 * call pulls in the keyed object-file-section children and the single implementation link with
 * class-wide queries that fill every cached ResourceConsumption at once. dbSave inserts or updates
 * the three string columns inside a transaction it opens only when none is active, then stamps
 * this row's ID into each child's CMN_MemorySection row; dbDelete unlinks children, removes the
 * row and detaches the object. The model* methods expose the same data by name, with
 * objectFileSection as the only child kind, no association references, and category, shortName and
 * uuid as attributes.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.resourceconsumption;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.resourceconsumption.IResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.resourceconsumption.memorysectionusage.IMemorySection;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.implementation.Implementation;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.resourceconsumption.memorysectionusage.MemorySection;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * This is database persistent class of the element ResourceConsumption
 */
public class ResourceConsumption extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IResourceConsumption, IConstants, IModelElementNames {

	/**
	 * Used by newInstance: gives the element a random UUID string but leaves its short name unset.
	 */
	protected ResourceConsumption() {
		super();
		// generate a new uuid for this element
		this.setUuid(UUID.randomUUID().toString());
	}

    /**
     * creates a new ResourceConsumption identifiable element
     * 
     * @param shortName
     */
    public ResourceConsumption(String shortName) {
    	super();
    	// Rejects a null or empty short name before anything is stored, since the short name is
    	// the key under which identifiable loaders and parent maps file the element.
    	Assert.assertNotEmpty("shortName", shortName);
        this.setShortName(shortName);
        // generate a new uuid for this element
    	this.setUuid(UUID.randomUUID().toString());
    }

	@Override
	public Class<? extends IEntity> getClassType() {
		// Reports the public interface type, while dbGetType below reports the implementation
		// class; cache lookups and the isLoaded/setLoaded flags in this class use the dbGetType
		// value.
		return IResourceConsumption.class;
	}

	@Override
	public Class<?> dbGetType() {
		return ResourceConsumption.class;
	}

	@Deprecated()
    public ResourceConsumption(TresosDB tresosDB, long id) {
    	// Binds the instance to a row ID and loads it at once; dbLoad throws when the id is
    	// negative or tresosDB is null. dbClassLoadCreateClassResourceConsumption picks this form
    	// when no attribute list is given, so each such instance runs its own single-row query.
    	m_tresosDB = tresosDB;
        m_dbId = id;
    	dbLoad();
    }
    
	@Deprecated()
    public ResourceConsumption(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    	m_tresosDB = tresosDB;
        m_dbId = id;
    	// Reuses the caller's current row instead of querying; the attribute list tells dbLoad
    	// which column holds each attribute (its list position plus 2).
    	dbLoad(result, attributes);
    }

    // TresosDB
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
    	// The identity check ends propagation when the same TresosDB is set again. Only children
    	// already loaded into m_objectFileSections are moved along; a still-null map is skipped.
    	if (m_tresosDB == tresosDB) return;
    	super.dbSetTresosDB(tresosDB);
    	if (m_objectFileSections != null) {
	    	for (IMemorySection child : m_objectFileSections.values()) {
	    		((AbstractARObject)child).dbSetTresosDB(tresosDB);
	    	}
	    }
    }
    
	// class static

    public static LinkedHashSet<IResourceConsumption> dbClassLoadResourceConsumption(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// Loads every row of CMN_ResourceConsumption. The ID-only statement is cached on the
		// accessor under a fixed name and built on first use; the null attribute list makes each
		// new instance load its own columns.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement stmt = accessor.getPreparedStatement("ResourceConsumption_selectIds");
		if (stmt == null) {
			stmt = accessor.createPreparedStatement("ResourceConsumption_selectIds", 
					accessor.createSelectIds("CMN_ResourceConsumption", "ID", null, null));
		}
		return dbClassLoadResourceConsumption(tresosDB, stmt, (List<String>)null, recurse);
    }

    public static IResourceConsumption dbClassLoadResourceConsumption(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the other loaders, this statement is created on every call rather than first
		// fetched by name.
		PreparedStatement stmt = accessor.createPreparedStatement("ResourceConsumption_selectClassById", 
				accessor.createSelectRowById("CMN_ResourceConsumption", "ID", null, null));
		
		try {
	        // Binds the single ID parameter; a bind failure is queued as a select error and yields
	        // null instead of throwing.
	        stmt.setLong(1, id);
		} 
		catch (SQLException e) {
	        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	        return null;
		}
        LinkedHashSet<IResourceConsumption> loadedClasses = dbClassLoadResourceConsumption(tresosDB, stmt, (List<String>)null, recurse);
        // Returns the first loaded element, or null when the load failed or no row matched; an
        // unknown id gives an empty set and so null.
        return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
    }

    public static LinkedHashSet<IResourceConsumption> dbClassLoadResourceConsumption(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    	// Delegates with no referring-ID list, so the last-column read in the loader is skipped.
    	return dbClassLoadResourceConsumption(tresosDB, statement, attributes, recurse, (List<Pair<Long,IResourceConsumption>>)null);
    }

    public static LinkedHashSet<IResourceConsumption> dbClassLoadResourceConsumption(TresosDB tresosDB, PreparedStatement stmt, List<String> attributes, boolean recurse, List<Pair<Long, IResourceConsumption>> referingIds) {
        LinkedHashSet<IResourceConsumption> classes = new LinkedHashSet<IResourceConsumption>();
        try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	        // Holding the accessor monitor serializes use of the shared prepared statement and its
	        // result set with other code here that locks the same accessor.
	        synchronized (accessor) {
	        	ResultSet result = null;
	        	try {
					result = accessor.executeQuery(stmt);
				} 
	        	catch (TresosDBException e) {
			        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// A failed query is reported through queueError and yields the empty set
					// rather than an exception.
					return classes;
				}
	        	if (result == null) return classes;
	        	// When referring IDs are wanted, the last column of each row is read as the
	        	// referring ID; -1 only marks that the count is unused.
	        	int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while(result.next()) {
					IResourceConsumption o = dbClassLoadCreateClassResourceConsumption(tresosDB, result, attributes);
					// Rows that fail to materialize are skipped. A repeated ID returns the same
					// cached object, which the set keeps once, yet each such row still appends its
					// own pair to referingIds.
					if(o == null) continue;
					classes.add(o);
		            if(referingIds != null) {
		            	referingIds.add(new Pair<Long, IResourceConsumption>(new Long(result.getLong(columns)), o));
		            	
		            }
				}
				result.close();
	        }
	        // Referenced children are loaded after the result set is closed and outside the
	        // accessor lock, for every element in the set, including ones that came from the
	        // cache.
	        if(recurse) {
		        for (IResourceConsumption o : classes) {
		        	((IPersistentEntity)o).dbLoadReferenced();
		        }
	        }
		} 
        catch (SQLException e) {
	        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
        return classes;
    }

    /**
     * Delegates without a referring-ID list, like the set-returning overload.
     */
    public static LinkedHashMap<String, IResourceConsumption> dbClassLoadIdentifiableResourceConsumption(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    	return dbClassLoadIdentifiableResourceConsumption(tresosDB, statement, attributes, recurse, (List<Pair<Long,IResourceConsumption>>)null);
    }
    
    public static LinkedHashMap<String, IResourceConsumption> dbClassLoadIdentifiableResourceConsumption(TresosDB tresosDB, PreparedStatement stmt, List<String> attributes, boolean recurse, List<Pair<Long, IResourceConsumption>> referingIds) {
    	LinkedHashMap<String, IResourceConsumption> classes = new LinkedHashMap<String, IResourceConsumption>();
        try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	        synchronized (accessor) {
	        	ResultSet result = null;
	        	try {
					result = accessor.executeQuery(stmt);
				} 
	        	catch (TresosDBException e) {
			        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
	        	if (result == null) return classes;
	        	int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while(result.next()) {
					IResourceConsumption o = dbClassLoadCreateClassResourceConsumption(tresosDB, result, attributes);
					if(o == null) continue;
					// Same flow as the set variant but keyed by short name: two rows with the same
					// short name leave only the later element in the map, though both still add a
					// pair to referingIds.
					classes.put(o.getShortName(), o);
		            if(referingIds != null) {
		            	referingIds.add(new Pair<Long, IResourceConsumption>(new Long(result.getLong(columns)), o));
		            }
				}
				result.close();
	        }
	        if(recurse) {
		        for (IResourceConsumption o : classes.values()) {
		        	((IPersistentEntity)o).dbLoadReferenced();
		        }
	        }
	    } 
        catch (SQLException e) {
	        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
        return classes;
    }

    private static IResourceConsumption dbClassLoadCreateClassResourceConsumption(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
			// Column 1 always holds the ID. Checking the cache first keeps one instance per row ID
			// for this accessor, so an already cached row is returned without refreshing its
			// fields.
			long id = result.getLong(1); 
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IResourceConsumption o = (IResourceConsumption)accessor.getPersistentEntityCache().getEntity(ResourceConsumption.class, id);
	        if(o == null) {
				if(attributes == null) {
					o = new ResourceConsumption(tresosDB, id);
				}
				else {
					o = new ResourceConsumption(tresosDB, id, result, attributes);
				}
		        // Only newly created instances are added to the cache.
		        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
	        }
	        return o;
	    } 
        catch(SQLException e) {
	        // An SQL failure here is queued and yields null, which both callers skip.
	        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));	        	
		}
        return null;
    }
    
    // entity: persistent

    @Override
    public boolean dbLoad() throws TresosDBException {
        // Passing nulls makes the two-argument form run its own single-row query by m_dbId.
        return dbLoad((ResultSet)null, (List<String>)null);
    }

    /**
     * Fills category, shortName and uuid either from the caller's current row or, when either
     * argument is null, from a fresh single-row query. Returns false when the row is missing or a
     * query fails, and throws for an unset id or TresosDB.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if(m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
        if(m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
            boolean ownQuery = false;

        	// The own-query path also replaces attributes with the fixed list, so the index
        	// arithmetic below works the same for both paths.
        	if(result == null || attributes == null) {
        		ownQuery = true;
                PreparedStatement stmt = accessor.getPreparedStatement("ResourceConsumption_selectClassSingleAttributes");
        		String attrs [] = { "category", "shortName", "uuid" }; 
        		try {
        			if(stmt == null) {
        	        	stmt = accessor.createPreparedStatement("ResourceConsumption_selectClassSingleAttributes", 
        	        			accessor.createSelectRowById("CMN_ResourceConsumption", "ID", null, attrs));
        			}
        	attributes = Arrays.asList(attrs); 
        	stmt.setLong(1, m_dbId);
       	        result = accessor.executeQuery(stmt);
                // result.next() positions on the single row; a missing row returns false and
                // leaves the fields as they were.
                if(result == null || !result.next()) {
                    return false;
                }
        		}
                catch (SQLException e) {
            	    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            	    return false;
                }
                catch(TresosDBException e) {
            	    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            	    return false;
        		}
        	}
            
            try {
                // While m_dbLoop is true, dbSave returns immediately, so a save reached from the
                // setters below does not write a half-loaded row; the finally block resets the
                // flag on every exit.
                m_dbLoop = true;     
        		int idx;
        		// attribute category
        		idx = attributes.indexOf("category") + 2;
        		// A column type of 0 (java.sql.Types.NULL) in the metadata marks the attribute
        		// invalid instead of setting it.
        		if((result.getMetaData().getColumnType(idx)) != 0) {
        			this.setCategory(result.getString(idx));
        		}
        		else {
        			this.setCategoryInvalid();
        		}
        		// attribute shortName
        		idx = attributes.indexOf("shortName") + 2;
        		if((result.getMetaData().getColumnType(idx)) != 0) {
        			this.setShortName(result.getString(idx));
        		}
        		else {
        			this.setShortNameInvalid();
        		}
        		// attribute uuid
        		idx = attributes.indexOf("uuid") + 2;
        		if((result.getMetaData().getColumnType(idx)) != 0) {
        			this.setUuid(result.getString(idx));
        		}
        		else {
        			this.setUuidInvalid();
        		}
                if(ownQuery) {
                	// Only a result set opened here is closed; a caller-supplied one stays open
                	// for the caller's loop.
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
            
    		// Cleared only after a successful load; every failure path above returns before
    		// reaching it.
    		m_customAttributes = null;
            return true;
        }
    }
    
    /**
     * Loads both containments non-recursively. Each call is a class-wide load guarded by a
     * per-type cache flag, so once the flag is set later calls return without querying.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // load embedded lists
        dbLoadObjectFileSection(false);
        dbLoadImplementation(false);
    }

    @Override
    public void dbSave() throws TresosDBException {
        // Saves only an element that is already attached and persistent; a new element needs
        // dbSave(tresosDB) to be inserted. The null argument sends the three-argument form down
        // the update path with the bound TresosDB.
        if((m_tresosDB != null) && (m_dbId >= 0)) {
        	dbSave((TresosDB)null, DB_SAVE_BOTH);
        }
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // DB_SAVE_BOTH requests the row and its child links together.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Returns at once while dbLoad is filling fields.
        if(m_dbLoop) return;
        
        // A persistent element cannot be saved into a different TresosDB; when either side is null
        // the check passes.
        if((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
	        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs is a bit set; a value sharing no bit with DB_SAVE_BOTH is rejected.
        if((refs & DB_SAVE_BOTH) == 0) {
	        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // An explicit save into a TresosDB does nothing for an already persistent element unless
        // only the children are requested (refs == DB_SAVE_ASSOCIATIONS). dbSave() passes null, so it reaches the
        // update path instead.
        if((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) return; 
        // After this step the argument and m_tresosDB name the same database, so the rest of the
        // method can use either.
        if(tresosDB == null) {
            tresosDB = m_tresosDB;
        }
        else {
            m_tresosDB = tresosDB;
        }
        
        // if the parent is not stored in TresosDB, then throw an exception
        IEntity parentEntity = (IEntity)this.modelGetParent();
        // The parent is the implementation (see modelGetParent) and must already live in the same
        // TresosDB, so parents are saved before children. A parentless element passes.
        if((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened only when none is active, so an outer caller's transaction is
        // joined and left for that caller to commit.
        boolean hasTransaction = accessor.hasTransaction();
		try {
	        if(!hasTransaction) {
	        	accessor.beginTransaction();
	        }

	        // Association-only mode re-saves child links of an already persistent element and
	        // writes no row of its own.
	        if(refs == DB_SAVE_ASSOCIATIONS) {
	        	if(m_dbId < 0) {
		            throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
	        	}
	            dbSaveObjectFileSection(DB_SAVE_ASSOCIATIONS);
	            dbSaveImplementation(DB_SAVE_ASSOCIATIONS);
	        }
	        else {
		        if(m_dbId < 0) {
	    	        // Insert path: the three values bind to parameters 1 to 3 in list order, with
	    	        // a VARCHAR NULL for any attribute marked invalid.
	    	        PreparedStatement stmt = accessor.getPreparedStatement("ResourceConsumption_insertSingleAttributes");
	    	        try {
	    	        	if(stmt == null) {
	    	            	stmt = accessor.createPreparedStatement("ResourceConsumption_insertSingleAttributes", 
	    	            			accessor.createInsertRow("CMN_ResourceConsumption", null, 
	    	            			new String[] { "category", "shortName", "uuid" }));
	    	        	}
	    	        	if(isCategoryValid()) {
	    	        		stmt.setString(1, getCategory());
	    	        	}
	    	        	else {
	    	        		stmt.setNull(1, Types.VARCHAR);
	    	        	}
	    	        	if(isShortNameValid()) {
	    	        		stmt.setString(2, getShortName());
	    	        	}
	    	        	else {
	    	        		stmt.setNull(2, Types.VARCHAR);
	    	        	}
	    	        	if(isUuidValid()) {
	    	        		stmt.setString(3, getUuid());
	    	        	}
	    	        	else {
	    	        		stmt.setNull(3, Types.VARCHAR);
	    	        	}
	    	        	int count = accessor.executeUpdate(stmt);
	    		        // Exactly one inserted row means success, and the generated ID is then
	    		        // fetched through queryId. Any other count queues an error and returns,
	    		        // and the finally block rolls back a transaction begun here.
	    		        if(count == 1) {
	    		        	m_dbId = accessor.queryId();
	    		        }
	    		        else {
	    	                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
	    	                return;
	    		        }
					} 
	    	        catch (TresosDBException e) {
		                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		                return;
					}
	                // Custom attributes and cache registration need the new ID, so they follow the
	                // insert.
	                dbSaveCustomAttributes();
			        // add the entity to the cache
			        accessor.getPersistentEntityCache().addEntity(this);
	                
	                // Each loaded child is saved if new and linked to this row. When refs also has
	                // the association bit, children are asked to save their associations and the
	                // implementation is passed on.
	                dbSaveObjectFileSection(DB_SAVE_ENTITY);
		        	if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
		                dbSaveObjectFileSection(DB_SAVE_ASSOCIATIONS);
		                dbSaveImplementation(DB_SAVE_ASSOCIATIONS);
		        	}
		        }
		        else {
		       		// Update path rewrites only the three columns, with the ID as parameter 4;
		       		// children and the implementation are not touched here, and a count other than
		       		// 1 queues an error and returns.
		       		PreparedStatement stmt = accessor.getPreparedStatement("ResourceConsumption_updateSingleAttributes");
		       		try {
			        	if(stmt == null) {
			            	stmt = accessor.createPreparedStatement("ResourceConsumption_updateSingleAttributes", 
			            			accessor.createUpdateRow("CMN_ResourceConsumption", "ID", null, 
			            			new String[] { "category", "shortName", "uuid" }));
			        	}
			        	if(isCategoryValid()) {
			        		stmt.setString(1, getCategory());
			        	}
			        	else {
			        		stmt.setNull(1, Types.VARCHAR);
			        	}
			        	if(isShortNameValid()) {
			        		stmt.setString(2, getShortName());
			        	}
			        	else {
			        		stmt.setNull(2, Types.VARCHAR);
			        	}
			        	if(isUuidValid()) {
			        		stmt.setString(3, getUuid());
			        	}
			        	else {
			        		stmt.setNull(3, Types.VARCHAR);
			        	}
			        	stmt.setLong(4, m_dbId);
			        	int count = accessor.executeUpdate(stmt);
				        if(count != 1) {
			                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_ResourceConsumption"));
			                return;
				        }
					} 
			        catch (TresosDBException e) {
		                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		                return;
					}
		        }
	        }
	        
            // Commits only a transaction opened here; an outer transaction stays open.
            if(!hasTransaction) {
                accessor.commitTransaction();
            }
		} 
        catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
		}
        finally {
            // Any exit that skipped the commit above, such as a queued insert or update failure,
            // leaves the transaction open, so it is rolled back here when this call opened it.
            if(!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void dbDelete() throws TresosDBException {
    	// Nothing happens for an element that is not persistent. Children are unlinked first so
    	// their rows no longer carry this ID before the row itself is removed.
    	if(!dbIsPersistent()) return;
    	unsetAllObjectFileSection();
    	// Clearing a set implementation goes through dbUnsetImplementation, which calls dbDelete
    	// itself; that is what the second persistence check below detects.
    	unsetAllImplementation();
    	// Unsetting the parent may already have deleted this entity.
    	if(!dbIsPersistent()) return;
    	// Custom attributes are removed before the row they belong to.
    	dbDeleteCustomAttributes();
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
		try {
	        if(!hasTransaction) {
	        	accessor.beginTransaction();
	        }

		    try {
                PreparedStatement stmt = accessor.getPreparedStatement("ResourceConsumption_removeSingleAttributes");
                if(stmt == null) { 
                	stmt = accessor.createPreparedStatement("ResourceConsumption_removeSingleAttributes", 
                			accessor.deleteRowById("CMN_ResourceConsumption", "ID"));
                }
                stmt.setLong(1, m_dbId);
        	    // A TresosDBException from the delete is queued, and the code continues to the
        	    // commit below.
        	    accessor.executeUpdate(stmt);
		    }
		    catch(TresosDBException e) {
	            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		    }
            
            if(!hasTransaction) {
                accessor.commitTransaction();
            }
		} 
        catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
        finally {
            if(!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }	
        
        // remove it from the cache
        accessor.getPersistentEntityCache().removeEntity(this);
        
        // detach this entity from the database
        m_tresosDB = null;
        // After removal from the cache the element is detached; ID -1 matches the unsaved state
        // that dbSave and dbLoad test with m_dbId < 0.
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // The shared TresosDBFactory instance; it also supplies the model type for the custom
        // attribute registry.
        return TresosDBFactory.getInstance();
    }

    // containment: object file section
    
    private LinkedHashMap<String, IMemorySection> m_objectFileSections = null;

    /**
     * Children live in m_objectFileSections keyed by short name in insertion order, null meaning
     * not yet loaded. This replaces all of them: current children go through
     * removeObjectFileSection, which clears each child's back link, then every entry of the new
     * map goes through the checked add. The current values are copied first because
     * getObjectFileSections returns an unmodifiable view of the live map that removal changes. A
     * null argument just empties the map.
     */
    protected void setObjectFileSections_(Map<String, IMemorySection> objectFileSections) {
    	// remove all non-existing children
    	Map<String, ? extends IMemorySection> entities = getObjectFileSections();
    	if (entities != null) {
        	for (IMemorySection entity : new ArrayList<IMemorySection>(entities.values())) {
        		removeObjectFileSection(entity);
        	}
    	}
    	// add all new children
    	if (objectFileSections != null) {
	    	for (IMemorySection entity : objectFileSections.values()) {
        		addObjectFileSection(entity);
        	}
    	}
    }
    
	protected LinkedHashMap<String, MemorySection> getObjectFileSections_() {
    	dbLoadObjectFileSection(false);
    	@SuppressWarnings("unchecked")
    	LinkedHashMap<String, MemorySection> result = (LinkedHashMap<String, MemorySection>)(Object)m_objectFileSections;
        return result;
    }
    
    @Override
    public void addObjectFileSection(IMemorySection objectFileSection) throws TresosDBException {
    	// The child needs a non-empty short name, its map key. The map is not written in this
    	// method; the link is made from the child side through
    	// MemorySection.nonRecursiveSetResourceConsumption, and nonRecursiveAddObjectFileSection
    	// is the method that inserts into the map.
    	Assert.assertNotNull("objectFileSection", objectFileSection);
    	Assert.assertNotEmpty("objectFileSection.getShortName()", objectFileSection.getShortName());
        // Ensures the map is loaded and non-null before the duplicate check.
        dbLoadObjectFileSection(false);
        
        if(m_objectFileSections.containsKey(objectFileSection.getShortName())) {
        	// Adding the same instance again is a no-op; a different child under an existing short
        	// name throws CODE_DUPLICATE_ENTRY.
        	if(m_objectFileSections.get(objectFileSection.getShortName()) == objectFileSection) return;
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }
        
        // check that we can add the child
        this.checkAddObjectFileSection(objectFileSection);
        // add the child
        ((MemorySection)objectFileSection).nonRecursiveSetResourceConsumption(this);
    }
    
    public void nonRecursiveAddObjectFileSection(IMemorySection objectFileSection) throws TresosDBException {
        dbLoadObjectFileSection(false);
        
        // Inserts without checks, replacing any child with the same short name, then writes the
        // database link and clears the short-name cache so lookups see the new child.
        m_objectFileSections.put(objectFileSection.getShortName(), objectFileSection);
        dbSetObjectFileSection(objectFileSection);
        this.clearShortNameCache();
    }
    
    private void checkAddObjectFileSection(IMemorySection objectFileSection) throws TresosDBException {
    	// Null passes. A child that is already persistent but has no parent counts as a root and
    	// is refused, as is a child from a different TresosDB; short-name uniqueness is checked
    	// last.
    	if(objectFileSection == null) return;
    	
    	IClassEntity parent = ((IClassEntity)objectFileSection).modelGetParent(); 
		if((objectFileSection.dbGetTresosDB() != null) && (parent == null)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    	}

        if((this.dbGetTresosDB() != null) && (objectFileSection.dbGetTresosDB() != null) && (this.dbGetTresosDB() != objectFileSection.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        // check if the short names are unique
        if(objectFileSection instanceof IIdentifiableClassEntity) {
            this.checkAddNewShortNameChild((IIdentifiableClassEntity)objectFileSection);
        }
    }
    
    @Override
    public void removeObjectFileSection(IMemorySection objectFileSection) throws TresosDBException {
    	Assert.assertNotNull("objectFileSection", objectFileSection);
    	Assert.assertNotEmpty("objectFileSection.getShortName()", objectFileSection.getShortName());
    	dbLoadObjectFileSection(false);

        if(m_objectFileSections.containsKey(objectFileSection.getShortName())) {
        	// Removal happens only when the short name is present, so an unknown child is ignored.
        	// The entry leaves the map before the child's setResourceConsumption(null) runs, so
        	// any call back into this method finds nothing and stops.
        	m_objectFileSections.remove(objectFileSection.getShortName());
            objectFileSection.setResourceConsumption(null);
            dbUnsetObjectFileSection(objectFileSection);            
            this.clearShortNameCache();
        }
    }
    
    public void nonRecursiveRemoveObjectFileSection(IMemorySection objectFileSection) throws TresosDBException {
    	Assert.assertNotNull("objectFileSection", objectFileSection);
    	Assert.assertNotEmpty("objectFileSection.getShortName()", objectFileSection.getShortName());
        dbLoadObjectFileSection(false);

        if(m_objectFileSections.containsKey(objectFileSection.getShortName())) {
        	// Same as removeObjectFileSection except that the child's own setResourceConsumption
        	// is not called.
        	m_objectFileSections.remove(objectFileSection.getShortName());
            dbUnsetObjectFileSection(objectFileSection);            
            this.clearShortNameCache();
        }
    }
    
    @Deprecated
    @Internal()
    public void renameObjectFileSection(IMemorySection objectFileSection, String newShortName) throws TresosDBException {
    	Assert.assertNotNull("objectFileSection", objectFileSection);
    	Assert.assertNotEmpty("newShortName", newShortName);
    	dbLoadObjectFileSection(false);

    	// The child must be registered under its current short name as this exact instance.
    	if(m_objectFileSections.get(objectFileSection.getShortName()) != objectFileSection) {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }
        if(m_objectFileSections.containsKey(newShortName)) {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }
        // Rebuilds the map to change one key while keeping order: with {A, B, C} and B renamed to
        // X, the result is {A, X, C}. Only the key changes; the child's own short name and the
        // database are not updated here.
        LinkedHashMap<String, IMemorySection> newObjectFileSections = new LinkedHashMap<String, IMemorySection>(m_objectFileSections.size());
        for(IMemorySection child : m_objectFileSections.values()) {
            String shortname = (child == objectFileSection) ? newShortName : child.getShortName();
            newObjectFileSections.put(shortname, child);
        }
        m_objectFileSections = newObjectFileSections; 
        this.clearShortNameCache();
    }
    
    protected void unsetAllObjectFileSection() throws TresosDBException {
		dbLoadObjectFileSection(false);
		if (m_objectFileSections == null) return;
		
    	// detach all sub elements
    	for (IMemorySection objectFileSection : new ArrayList<IMemorySection>(m_objectFileSections.values())) {
    		// Iterates over a copy because the child's setResourceConsumption(null) may reach the
    		// removal methods, which edit the map; the map is cleared afterwards in any case.
    		objectFileSection.setResourceConsumption(null);
            dbUnsetObjectFileSection(objectFileSection);
    	}
    	m_objectFileSections.clear();
    	this.clearShortNameCache();
    }

    @Override
    public Map<String, ? extends IMemorySection> getObjectFileSections() throws TresosDBException {
        dbLoadObjectFileSection(false);
        // Returns a read-only view of the live map, so later additions show through it.
        return Collections.unmodifiableMap(m_objectFileSections);
    }

    @Override
    public boolean isObjectFileSectionOptional() {
        return true;
    }
    
    private void dbSetObjectFileSection(IMemorySection objectFileSection) throws TresosDBException {
    	// The single-argument form saves a new child with DB_SAVE_BOTH.
    	dbSetObjectFileSection(objectFileSection, DB_SAVE_BOTH);
    }
    
    /**
     * Children whose CMN_MemorySection row already carries this element's ID, so each link is
     * written once; dbUnsetObjectFileSection only clears links recorded here.
     */
    private HashSet<IMemorySection> m_dbIsSetObjectFileSections = new HashSet<IMemorySection>(4);
    private void dbSetObjectFileSection(IMemorySection objectFileSection, int ref) throws TresosDBException {
        // Does nothing before this element is persistent; dbSaveObjectFileSection writes the links
        // after the insert. A new child is saved first with the given ref, while an existing one
        // is saved again only for DB_SAVE_ASSOCIATIONS.
        if(dbIsPersistent()) {
            // store contained objectFileSection
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
	            if(!objectFileSection.dbIsPersistent()) {
	            	((IPersistentEntity)objectFileSection).dbSave(m_tresosDB, ref);
	            }
	            else if(ref == DB_SAVE_ASSOCIATIONS) {
            		((IPersistentEntity)objectFileSection).dbSave(m_tresosDB, ref);
            	}
	
	            if(!m_dbIsSetObjectFileSections.contains(objectFileSection)) {
	                long otherId = objectFileSection.dbGetId();
        			PreparedStatement query = accessor.getPreparedStatement("ResourceConsumption_dbSetObjectFileSection");
        			try {
	        			if(query == null) {
		        			query = accessor.createPreparedStatement("ResourceConsumption_dbSetObjectFileSection", 
		        					accessor.createUpdateRow("CMN_MemorySection", "ID", null, 
		        					new String[] { "ResourceConsumption_ObjectFileSection_ID" }));
	        			}
	        	        // Sets ResourceConsumption_ObjectFileSection_ID to this ID in the child's
	        	        // row (parameter 2 is the child ID). The child is recorded only after the
	        	        // update succeeds, so a failed link is tried again on the next call.
	        	        query.setLong(1, m_dbId);
	        	        query.setLong(2, otherId);
	        	        dbExecuteUpdate(query);
	                    m_dbIsSetObjectFileSections.add(objectFileSection);
        			}
        	        catch (SQLException e) {
        	            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        			} 
        	        catch (TresosDBException e) {
        	            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        			}
	            }
            }
        }
    }
    
    private void dbUnsetObjectFileSection(IMemorySection objectFileSection) {
        // Resets the foreign key to NULL only when both sides are persistent and the link was
        // recorded; the record is dropped in every case.
        if(dbIsPersistent() && objectFileSection.dbIsPersistent()) {
            if(m_dbIsSetObjectFileSections.contains(objectFileSection)) {
                // clear the link of the contained objectFileSection
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {
                    long otherId = objectFileSection.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("ResourceConsumption_dbSetObjectFileSection");
                    try {
                        if(query == null) {
                            query = accessor.createPreparedStatement("ResourceConsumption_dbSetObjectFileSection", 
                            		accessor.createUpdateRow("CMN_MemorySection", "ID", null, 
                            		new String[] { "ResourceConsumption_ObjectFileSection_ID" }));
                        }
                        query.setNull(1, Types.INTEGER);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                    } 
                    catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } 
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
        m_dbIsSetObjectFileSections.remove(objectFileSection);
    }

    /**
     * Loading is class-wide. One query reads every CMN_MemorySection row with its owner column as
     * the referring ID, and each section goes into its owner's map, loading all
     * ResourceConsumption rows once if an owner is not cached. Cache slot 0 of this type records
     * that this was done, so later non-recursive calls only make sure the map exists.
     */
    protected void dbLoadObjectFileSection(boolean recurse) {
        if(dbIsPersistent()) {
            // load contained objectFileSection
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
        		if(cache.isLoaded(dbGetType(), 0)) {
	        		if(!recurse) {
	            		if(m_objectFileSections == null) {
	            			m_objectFileSections = new LinkedHashMap<String, IMemorySection>();
	            		}
	            		return;
	        		}
	        		else {
	        			// A recursive call discards this element's map and reloads it.
	        			m_objectFileSections = null;
	        		}
        		}
        		List<String> dbLoadAttributesObjectFileSection = Arrays.asList(new String[] { 
   					"category", 
   					"shortName", 
   					"uuid", 
   					"sectionType", 
   					"alignment", 
   					"size", 
   					"sectionName"
   				});
        		PreparedStatement query = accessor.getPreparedStatement("ResourceConsumption_dbLoadObjectFileSection");
            		try {
                        if(query == null) {
                            query = accessor.createPreparedStatement("ResourceConsumption_dbLoadObjectFileSection", 
                            		accessor.createSelectRow("CMN_MemorySection", "ID", null, 
                            		"ResourceConsumption_ObjectFileSection_ID", dbLoadAttributesObjectFileSection.toArray(new String[dbLoadAttributesObjectFileSection.size()])));
                        }
        	        	List<Pair<Long, IMemorySection>> referencedIds = new ArrayList<Pair<Long, IMemorySection>>();
        	            MemorySection.dbClassLoadIdentifiableMemorySection(m_tresosDB, query, dbLoadAttributesObjectFileSection, recurse, referencedIds);
                		boolean isDbClassLoadResourceConsumption = false;
                		for (Pair<Long, IMemorySection> entry : referencedIds) {
                			long id = entry.getFirst();
                			// Sections owned by this element go straight into its own map and are
                			// marked as linked so their links are not written again.
                			if(id == m_dbId) {
                				if(m_objectFileSections == null) {
                					m_objectFileSections = new LinkedHashMap<String, IMemorySection>();
                				}
                				m_objectFileSections.put(entry.getLast().getShortName(), entry.getLast());
                				m_dbIsSetObjectFileSections.add(entry.getLast());
                    			continue;
                			}
                			IResourceConsumption other = (IResourceConsumption)cache.getEntity(dbGetType(), id); 
                        	// An owner missing from the cache triggers one full load of all
                        	// ResourceConsumption rows; the flag limits that to a single load per
                        	// pass even if several owners are missing.
                        	if((other == null) && !isDbClassLoadResourceConsumption) {
                        		// load it all (if not done already)
                        		dbClassLoadResourceConsumption(m_tresosDB, false);
                        		isDbClassLoadResourceConsumption = true;
                        		other = (IResourceConsumption)cache.getEntity(dbGetType(), id);
                        	}
                        	// Owners that still cannot be found are skipped, leaving those
                        	// sections unassigned.
                        	if(other instanceof ResourceConsumption) {
                                if(((ResourceConsumption)other).m_objectFileSections == null) {
                                	((ResourceConsumption)other).m_objectFileSections = new LinkedHashMap<String, IMemorySection>();
                                }
                                ((ResourceConsumption)other).m_objectFileSections.put(entry.getLast().getShortName(), entry.getLast());
                                ((ResourceConsumption)other).m_dbIsSetObjectFileSections.add(entry.getLast());
                        	}
                    	}
                    	// Set after distribution; if the query throws, the catch below queues the
                    	// error and the flag stays unset.
                    	cache.setLoaded(dbGetType(), 0);
                    	this.clearShortNameCache();
        	        } 
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        			}
            }
        }
        // make sure m_objectFileSections is always set
    	synchronized (this) {
        	// Runs whether or not the element is persistent, so the map is non-null after every
        	// call, even for an element never saved.
        	if(m_objectFileSections == null) {
        		m_objectFileSections = new LinkedHashMap<String, IMemorySection>();
        	}
        }
    }
    
    protected void dbSaveObjectFileSection(int ref) throws TresosDBException {
        // For each loaded child, dbSetObjectFileSection saves it if needed and writes its link
        // once.
        if(dbIsPersistent()) {
            if(m_objectFileSections != null) {
	            // store contained objectFileSection
	            for (IMemorySection o : m_objectFileSections.values()) {
	                dbSetObjectFileSection(o, ref);
	            }
            }
            // if m_objectFileSections == null, then it has never been loaded, so we don't need to save it
            else {
            	m_objectFileSections = new LinkedHashMap<String, IMemorySection>();
            }
        }
    }
    
    // containment: implementation
    
    private IImplementation m_implementation = null;

    protected void setImplementation_(IImplementation implementation) {
        this.setImplementation(implementation);
    }

	/**
	 * The cast assumes the implementation, when set, is an Implementation.
	 */
	protected Implementation getImplementation_() {
    	dbLoadImplementation(false);
    	return (Implementation)m_implementation;
    }

    @Override
	public void setImplementation(IImplementation implementation) throws TresosDBException {
    	dbLoadImplementation(false);
    	// Setting the current implementation again is a no-op; otherwise the checks run before any
    	// link changes.
    	if(m_implementation == implementation) return;

        // check that we can add the child
        this.checkSetImplementation(implementation);
        // add the child
        this.nonRecursiveSetImplementation(implementation);
    }

    public void nonRecursiveSetImplementation(IImplementation implementation) throws TresosDBException {
    	dbLoadImplementation(false);
    	if(m_implementation == implementation) return;
    		
    	// The old implementation's back link is cleared first. When the new value is null,
    	// dbUnsetImplementation runs with the old value, which calls dbDelete on this element, and
    	// the element is then detached from its TresosDB.
    	IImplementation old = m_implementation;
        // detach the old implementation
        if(old instanceof Implementation) {
            ((Implementation)old).nonRecursiveSetResourceConsumption(null);            
        }
        if(implementation == null) {
            m_implementation = null;
            dbUnsetImplementation(old);
            this.dbSetTresosDB(null);
        }
        
		// Assigned for both branches; in the null case this repeats the value set above.
		m_implementation = implementation;

		// For a non-null value, the implementation is first taken from any other
		// ResourceConsumption holding it, then given this element as back link, and this element
		// adopts the implementation's TresosDB.
		if(m_implementation != null) {
            // detach the new implementation from its previous resource consumption
			if(m_implementation.getResourceConsumption() instanceof ResourceConsumption) {
	            ((ResourceConsumption)m_implementation.getResourceConsumption()).nonRecursiveSetImplementation(null);
			}
			
			// now add the child at the parent side
			if(m_implementation instanceof Implementation) {
				((Implementation)m_implementation).nonRecursiveSetResourceConsumption(this);
			}
            this.dbSetTresosDB(m_implementation.dbGetTresosDB());
	        dbSetImplementation(m_implementation);
		}
    }

    private void checkSetImplementation(IImplementation implementation) throws TresosDBException {
    	// Null always passes. Otherwise an element already in a TresosDB must have a parent, and
    	// the two sides must not belong to different TresosDBs.
    	if(implementation == null) return;
    	
        // if a child is already added to a TresosDB then its parent must be set!
        if((this.dbGetTresosDB() != null) && !this.modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if((this.dbGetTresosDB() != null) && (implementation.dbGetTresosDB() != null) && (this.dbGetTresosDB() != implementation.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    protected void unsetAllImplementation() throws TresosDBException {
    	// Clearing a set implementation follows the null path of nonRecursiveSetImplementation,
    	// which deletes this element from the database; with none set it returns at once.
    	this.setImplementation((IImplementation)null);
    }

    @Override
    public IImplementation getImplementation() throws TresosDBException {
        dbLoadImplementation(false);
        return m_implementation;
    }

    @Override
    public boolean isImplementationValid() throws TresosDBException {
        dbLoadImplementation(false);
        // Valid means an implementation is present once loading has run.
        return m_implementation != null;
    }

    @Override
    public boolean isImplementationOptional() {
        return true;
    }

    private void dbSetImplementation(IImplementation implementation) throws TresosDBException {
    	dbSetImplementation(implementation, DB_SAVE_BOTH);
    }

    private void dbSetImplementation(IImplementation implementation, int ref) throws TresosDBException {
    }

    private void dbUnsetImplementation(IImplementation implementation) {
    	dbDelete();
    }

    /**
     * Also class-wide: a join of CMN_Implementation with CMN_ResourceConsumption over
     * ResourceConsumption_Implementation_ID yields each implementation with the ID of the
     * ResourceConsumption that refers to it, and each owner found in the cache gets its
     * m_implementation set. Cache slot 1 marks this done; until then, or when recurse is true,
     * every call reruns the query.
     */
    protected void dbLoadImplementation(boolean recurse) throws TresosDBException {
        if(dbIsPersistent()) {
            // load contained implementation
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if(recurse || !cache.isLoaded(dbGetType(), 1)) {
                    List<String> dbLoadAttributesImplementation = Arrays.asList(new String[] { 
                        "category", 
                        "shortName", 
                        "uuid", 
                        "codeGenerator", 
                        "programmingLanguage", 
                        "swMajorVersion", 
                        "swMinorVersion", 
                        "swPatchVersion", 
                        "vendorId", 
                        "requiredRTEVendor"
                    });
                    PreparedStatement query = accessor.getPreparedStatement("ResourceConsumption_dbLoadImplementation");
                    try {
                        if(query == null) {
                            query = accessor.createPreparedStatement("ResourceConsumption_dbLoadImplementation", 
                            		accessor.createSelectIdsFromJoin("CMN_Implementation", "ID", "Implementation_Type", 
                            		"CMN_ResourceConsumption", "ID", "ResourceConsumption_Implementation_ID", 
                            		dbLoadAttributesImplementation.toArray(new String[dbLoadAttributesImplementation.size()])));
                        }
                        List<Pair<Long, IImplementation>> referencedIds = new ArrayList<Pair<Long, IImplementation>>();
                        Implementation.dbClassLoadImplementation(m_tresosDB, query, dbLoadAttributesImplementation, recurse, referencedIds);
                        // This element's link is reset first, so if no row names it, it ends with
                        // no implementation; a row naming it sets the link again through the cache
                        // like any other owner.
                        m_implementation = null;
                        boolean isDbClassLoadResourceConsumption = false;
                        for (Pair<Long, IImplementation> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            IResourceConsumption other = (IResourceConsumption)cache.getEntity(dbGetType(), id); 
                            if((other == null) && !isDbClassLoadResourceConsumption) {
                                // load it all (if not done already)
                                dbClassLoadResourceConsumption(m_tresosDB, false);
                                isDbClassLoadResourceConsumption = true;
                                other = (IResourceConsumption)cache.getEntity(dbGetType(), id);
                            }
                            if(other instanceof ResourceConsumption) {
                                ((ResourceConsumption)other).m_implementation = referencedId.getLast();
                            }
                        }
                        // Marking slot 1 stops later non-recursive calls from querying, so links
                        // are not refreshed again until a recursive load.
                        cache.setLoaded(dbGetType(), 1);
                        this.clearShortNameCache();
                    } 
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }
    
    protected void dbSaveImplementation(int ref) throws TresosDBException {
        if(dbIsPersistent()) {
            // Only a set implementation is passed on, with the caller's ref.
            if(m_implementation != null) {
                dbSetImplementation(m_implementation, ref);
            }
        }
    }

    // model
    
    @Override
    public IClassEntity modelGetParent() {
    	{ IClassEntity parent = (IClassEntity)this.getImplementation(); if(parent != null) return parent; }
    	// The parent comes only from the implementation link, which getImplementation loads on
    	// demand; without one the element is a root.
    	return null;
    }
    
    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    public static List<Class<? extends IEntity>> getParentTypes() {
 		// Lists the types this element can be placed under in the model; modelGetParent itself
 		// consults only the implementation.
 		return Arrays.asList(new Class[] { 
 			IARPackage.class, IAUTOSAR.class, IImplementation.class 
 		});
 	}
    
    @Override
    public IClassEntity newInstance() {
        // Returns an unattached element with a fresh UUID and no short name.
        return new ResourceConsumption();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
        // containment: object file section
    	if((entity instanceof IMemorySection) && (entity.modelGetParent() == this)) {
    		// Names the containment only for a memory section whose parent is this element;
    		// anything else gives null.
    		return "objectFileSection";
    	}
        return null;
    }
    
    public boolean modelAcceptsChilds() {
        return true;
    }

    // model: childs
    
    private static List<String> s_modelChildNames = null;
    
    @Override
    public List<String> modelGetChildNames() {
    	// Built on first use and then shared by every instance as an unmodifiable list.
    	if(s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList(new String[] {
           		"objectFileSection" 
           	});
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    	}
    	return s_modelChildNames;
    }
    
    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // containment: object file section
        results.addAll(getObjectFileSections_().values());
        return results;
    }
    
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // objectFileSection is the only child name; any other name throws CODE_INVALID_TYPE, here
        // and in the methods below.
        switch (name) {
            // containment: object file section
            case "objectFileSection": {
                results.addAll(getObjectFileSections_().values());
                return results;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }

    @Override
    public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
  			// containment: object file section
	        case "objectFileSection": {
	            // The type check comes before the add, so a wrong child type fails with
	            // CODE_INVALID_TYPE before any loading or linking.
	            if(!(child instanceof IMemorySection)) { throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IMemorySection.class.getSimpleName()); } 
	            this.addObjectFileSection((IMemorySection)child);
	            return;
	        }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
	    }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
	        // containment: object file section
	        case "objectFileSection": {
	            if(!(child instanceof IMemorySection)) { throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IMemorySection.class.getSimpleName()); } 
	            // Goes through the full removal, so the child's back link and database link are
	            // cleared as well.
	            this.removeObjectFileSection((IMemorySection)child);
	            return;
	        }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
		}
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
		switch (name) {
	        // containment: object file section
	        case "objectFileSection": {
                // The children form a keyed map, so the containment is many-valued, not
                // ATP-splittable and unordered; sorting is refused below for the same reason.
                return false;
	        }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
		}
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
	        // containment: object file section
	        case "objectFileSection": {
                return false;
	        }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
		}
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
		switch (name) {
	        // containment: object file section
	        case "objectFileSection": {
                return false;
	        }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
		}
    }

    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
	    switch (name) {
	        // containment: object file section
	        case "objectFileSection": {
	            // ordering is not supported
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
	        }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
	    }
    }

    public Class<?> modelGetChildType(String name) {
        switch (name) {
            case "objectFileSection": {
                return IMemorySection.class;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }

    // model: associations
    
    @Override
    public List<String> modelGetReferenceNames() {
    	// No association references exist, so the reference lists are empty and every reference
    	// query by name throws.
    	return Collections.emptyList();
    }

    public List<IClassEntity> modelGetReferences() {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
            }
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
            }
        }
    }
    
    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
            }
        }
    }

    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
            }
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
        }
    }
    
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
        }
    }
    
    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
        }
    }

    /**
     * Filled on first use by modelGetAttributeNames, like s_modelChildNames.
     */
    private static List<String> s_modelAttributeNames = null;
    
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
        }
    }
    
    @Override
    public List<String> modelGetAttributeNames() {
    	if(s_modelAttributeNames == null) {
	        List<String> modelAttributeNames = Arrays.asList(new String[] {
	            "category",
	            "shortName",
	            "uuid"
	        });
	        s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    	}
    	return s_modelAttributeNames;
    }
    
    @Override
    public List<Object> modelGetAttribute(String name) {
        // Returns zero or one value: an attribute marked invalid gives an empty list, so a
        // category marked invalid yields [].
        List<Object> results = new LinkedList<Object>();
        switch (name) {
            case "category": {
               if(isCategoryValid()) { results.add(getCategory()); }
            } break;
            case "shortName": {
               if(isShortNameValid()) { results.add(getShortName()); }
            } break;
            case "uuid": {
               if(isUuidValid()) { results.add(getUuid()); }
            } break;
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
        return results;
    }
    
    /**
     * Values are appended in the fixed order category, shortName, uuid, skipping invalid ones, so
     * positions shift when one is absent: with no category, index 0 holds the short name.
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();
        if(isCategoryValid()) {
            results.add(getCategory());
        }
        if(isShortNameValid()) {
            results.add(getShortName());
        }
        if(isUuidValid()) {
            results.add(getUuid());
        }
        return results;
    }
    
    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
            case "category": {
                // The value is cast to String, so any other type throws ClassCastException.
                setCategory((String)value);
            } break;
            case "shortName": {
                setShortName((String)value);
            } break;
            case "uuid": {
                setUuid((String)value);
            } break;
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value) {
        // The value argument is ignored; each attribute is single-valued, so removal marks it
        // invalid.
        switch (name) {
            case "category": {
                this.setCategoryInvalid();
            } break;
            case "shortName": {
                this.setShortNameInvalid();
            } break;
            case "uuid": {
                this.setUuidInvalid();
            } break;
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
            case "category": {
                return true;
            }
            case "shortName": {
                return true;
            }
            case "uuid": {
                return true;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
    }

    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
            case "category": {
                return String.class;
            }
            case "shortName": {
                return String.class;
            }
            case "uuid": {
                return String.class;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
    }
    
    // verify

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only an AbstractVerifier can check this type: it runs the inherited checks, then this
        // element, then, when recursive, each object file section with recursion. A null or
        // foreign verifier adds a status entry when a status object is given and verifies nothing.
        if(verifier instanceof AbstractVerifier) {
        	super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyResourceConsumption(this, status);
            if(recursive) {
	        	// verify object file section
	            for (IMemorySection child : this.getObjectFileSections_().values()) {
	            	child.verify(verifier, true, status);
	            }
            }
        }
        else if(verifier == null) {
        	if(status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.resourceconsumption.ResourceConsumption"));
        	}
        }
        else {
        	if(status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.resourceconsumption.ResourceConsumption"));
        	}
        }
    }

    // custom attributes
    
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed entity name
		// ResourceConsumption; the single-attribute form below does the same for one name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ResourceConsumption");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ResourceConsumption", attributeName);
	}

}
