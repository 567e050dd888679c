/*
 * Maps one SwcToSwcSignal to a row of table SYS2_SwcToSwcSignal and keeps two kinds of links: a
 * set of dataElement children, whose rows point back through a foreign-key column, and at most one
 * parent of each of four signal-path kinds (common, forbidden, permissible, separate), found by
 * joins on SYS2_SignalPathConstraint. The static dbClassLoad methods run a prepared statement and
 * reuse or create instances through the accessor's PersistentEntityCache. Links are loaded lazily:
 * each dbLoad method queries once for the whole class, fills every cached instance, and records
 * completion in a numbered cache slot (0 to 4). dbSave and dbDelete open a transaction only when
 * none is active, so nested calls join the caller's. The model methods give a generic view with
 * one child role, "dataElement", and no references or attributes.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.signalpaths;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.instancerefs.VariableDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IVariableDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ICommonSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.IForbiddenSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.IPermissibleSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISeparateSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISwcToSwcSignal;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The row has no scalar columns of its own: the insert in dbSave passes an empty column list, so a
 * row consists of its generated ID, and all content lives in the containment fields declared
 * further down.
 */
public  class SwcToSwcSignal 
	extends AbstractARObject
	implements IPersistentEntity, 
		ISwcToSwcSignal	,
		IConstants, 
		IModelElementNames{


	// Constructors --------------------------------------

	// default constructor
    public SwcToSwcSignal() {    		
    }

	// Getter ---------------------------------------------
	
	public Class<? extends IEntity> getClassType(){
		// The public interface type is reported here, while dbGetType returns the implementation
		// class, which is the key for every cache lookup and every isLoaded slot in this class.
		return ISwcToSwcSignal.class;
	}
	
	public Class<?> dbGetType() {
		return SwcToSwcSignal.class;
	}
    
   /**
     * constructor that loads the object with the given id from the database
     */
    @Deprecated
    public SwcToSwcSignal (TresosDB tresosDB, long id) {
    	// Both fields must be assigned before dbLoad, which throws when m_dbId is negative or
    	// m_tresosDB is null.
    	m_tresosDB = tresosDB;
    	m_dbId = id;
    	dbLoad();
    }
    
    /**
     * constructor that loads the object with the given id from a result set
     */
    @Deprecated
    public SwcToSwcSignal (TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    	// Same as the id-only constructor, but passes the current result row and attribute list,
    	// for callers that already hold the row.
    	m_tresosDB = tresosDB;
    	m_dbId = id;
    	dbLoad(result, attributes);
    }
    
	/**
	 * 
	 * @param tresosDB 
	 */
	@Override public void dbSetTresosDB (TresosDB tresosDB) {    
		// Returning early when the database is unchanged keeps the propagation from repeating;
		// only the dataElement children are moved along, and the four signal-path fields are left
		// untouched here.
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
		if (m_dataElements != null){
	    	for (IVariableDataPrototypeInSystemInstanceRef child : m_dataElements){
	    		((AbstractARObject)child).dbSetTresosDB(tresosDB);
	    	}
	    }
	}
	
	
	 /**
     * static function to query SwcToSwcSignal objects
     * from the database into the cache.
     * @param tresosDB Reference to the database
     * @param recurse If true, then after loading the SwcToSwcSignal objects all referenced objects are also loaded into the cache.
     */
	public static LinkedHashSet<ISwcToSwcSignal> dbClassLoadSwcToSwcSignal (TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is cached under a fixed key, so only the first call builds the select of
		// all IDs from SYS2_SwcToSwcSignal.
		PreparedStatement selectIds = accessor.getPreparedStatement("SwcToSwcSignal_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("SwcToSwcSignal_selectIds", accessor.createSelectIds("SYS2_SwcToSwcSignal", "ID", null, null));
		}
		// Null attributes make every newly seen ID go through the id-only constructor, which calls
		// dbLoad.
		return dbClassLoadSwcToSwcSignal(tresosDB, selectIds,null,recurse);
	}
	
	/**
     * static function to query the SwcToSwcSignal object with the given id
     * from the database into the cache.
     * @param tresosDB Reference to the database
     * @param recurse If true, then after loading the SwcToSwcSignal object all referenced objects are also loaded into the cache.
     */
    public static ISwcToSwcSignal dbClassLoadSwcToSwcSignal (TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        // Unlike the all-IDs variant, this builds the statement on each call instead of looking it
        // up first.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("SwcToSwcSignal_selectClassById",
            accessor.createSelectRowById("SYS2_SwcToSwcSignal", "ID", null, null));
        try {
            // Binds the single placeholder of the select-by-ID; a bind failure is queued on the
            // database and yields null rather than an exception.
            selectClassById.setLong(1, id);
        }
        catch (SQLException ex) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
            return null;
        }
        
        LinkedHashSet<ISwcToSwcSignal> loadedClasses = dbClassLoadSwcToSwcSignal(tresosDB, selectClassById, null, recurse);
        // At most one row is expected for one ID, so the first element is taken; an empty or null
        // set yields null, e.g. an ID with no row returns null.
        return (loadedClasses != null && loadedClasses.size() > 0) ?
        	loadedClasses.iterator().next() : null;
    }

	/**
     * static function to query SwcToSwcSignal objects
     * from the database into the cache.
     * @param tresosDB Reference to the database
     * @param statement Prepared Statement, which returns a ResultSet with IDs in the first column.
     * @param recurse If true, then after loading the SwcToSwcSignal objects all referenced objects are also loaded into the cache.
     */
	public static LinkedHashSet<ISwcToSwcSignal> dbClassLoadSwcToSwcSignal (TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse){
		// Passes no referring-ID list, so the loader never reads the last column.
		return dbClassLoadSwcToSwcSignal(tresosDB, statement, attributes, recurse, null);
	}

	/**
     * static function to query SwcToSwcSignal objects
     * from the database into the cache.
     * @param tresosDB Reference to the database
     * @param statement Prepared Statement, which returns a ResultSet with IDs in the first column.
     * @param referingIds Optional list that receives the id in the last column of each row together with the loaded object.
     * @param recurse If true, then after loading the SwcToSwcSignal objects all referenced objects are also loaded into the cache.
     */
	public static LinkedHashSet<ISwcToSwcSignal> dbClassLoadSwcToSwcSignal (TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwcToSwcSignal>> referingIds){
		// Insertion order follows the query's row order, and a repeated ID, which resolves to the
		// same cached instance, is kept only once.
		LinkedHashSet<ISwcToSwcSignal> classes = new LinkedHashSet<ISwcToSwcSignal>();
		
		try{
	        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	        // The query and the whole row loop run under the accessor's lock, so other code that
	        // also locks the accessor cannot use the statement or result set at the same time.
	        synchronized(accessor){
	            ResultSet result = null;
	            try{
	                // A failed query is queued on the database and an empty set is returned, not
	                // thrown.
	                result = accessor.executeQuery(statement);
	            }
	            catch (TresosDBException ex) {
	                tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
	                return classes;
	            }
	            if (result == null){
	                return classes;
	            }
	            // The column count is read only when referring IDs are wanted; the last column
	            // then holds the referring ID, e.g. with two columns getLong(2) reads it.
	            int columns = (referingIds != null)? result.getMetaData().getColumnCount() : -1;
	            while (result.next()){
	                // Creation returns null after a queued SQL error; such rows are skipped and
	                // the loop goes on with the next row.
	                ISwcToSwcSignal o = dbClassLoadCreateClassSwcToSwcSignal(tresosDB, result, attributes);
	                if (o == null){
	                    continue;
	                }
	                classes.add(o); // add the component to the return list
	                if (referingIds != null){
	                	// Each pair holds the referring ID from the last column and the loaded
	                	// object, which lets association loaders attach the object to its owner.
	                	referingIds.add(new Pair<Long,ISwcToSwcSignal>(new Long(result.getLong(columns)), o));
	                }
	            }
	            // The result set is closed only when the loop ends normally; an SQLException
	            // leaves through the outer catch.
	            result.close();
	        }
	
	        // Referenced objects are loaded after the lock is released and after the full set is
	        // built, so each object's dbLoadReferenced sees all siblings already cached.
	        if (recurse){
	            for (ISwcToSwcSignal o : classes){
	                ((IPersistentEntity)o).dbLoadReferenced();
	            }
	        }
	        return classes;
		} catch (SQLException ex) {
		    // An SQLException from metadata or row reading is queued, and whatever objects were
		    // gathered before it are returned.
		    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
		    return classes;
		}
    }

	
	/**
     * internal private method to create a new SwcToSwcSignal object 
     * from a resultset.
     */
	private static ISwcToSwcSignal dbClassLoadCreateClassSwcToSwcSignal (TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try{
            // Every statement passed to the loaders must return the entity ID in its first column.
            long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Looking in the cache first keeps one instance per ID; loading the same ID twice
			// returns the same object.
			ISwcToSwcSignal o = (ISwcToSwcSignal)accessor.getPersistentEntityCache().getEntity(SwcToSwcSignal.class,id);
			if(o == null){
				// Without an attribute list the id-only constructor is used; with one, the object
				// is built from the current row.
				if(attributes == null){
                    o = new SwcToSwcSignal(tresosDB, id);
				}
				else{
					o = new SwcToSwcSignal(tresosDB, id, result, attributes);
				}
				// New instances are registered so that later lookups, including those in the
				// association loaders, find them.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		}
		catch(SQLException ex){
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
			return null;
		}

    }

	
    /**
     * Initialize the object with the values stored in the database.
     * @return true on success, false otherwise.
     */
    public boolean dbLoad () throws TresosDBException{
    	// Delegates with no row and no attribute list.
    	return dbLoad(null,null);
    }
    
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException{
    	// A negative ID marks an object that was never stored or has been deleted.
    	if (m_dbId < 0){
    		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    	}
    	if (m_tresosDB == null){
    		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    	}
 
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor){
	        // Resetting custom attributes is the only state change; result and attributes are not
	        // read here, and the associations are filled lazily by their own dbLoad methods.
	        m_customAttributes = null;	        
		}
        // Returns true whenever the preconditions pass.
        return true;
    }

    
	/**
	 *   Calls the dbLoad function of all attributes and containment associations.
	 */
	public void dbLoadReferenced () throws TresosDBException {
		// Each call passes false, so the per-class cache slots stop repeated queries when many
		// objects are loaded with recurse.
		dbLoadDataElement(false);
    	dbLoadCommonSignalPath(false);
    	dbLoadForbiddenSignalPath(false);
    	dbLoadPermissibleSignalPath(false);
    	dbLoadSeparateSignalPath(false);
    }

	/**
	 * Save the values to the database. This only works if
	 * this object is already persistent (has an id). Otherwise the object
	 * cannot added to the database (it is not known to which database).
	 * @see #dbLoad()
	 */
	public void dbSave () throws TresosDBException{
		// Does nothing for an object that has no database or no ID; a new object has to be saved
		// through an overload that takes a TresosDB.
		if(m_tresosDB != null && m_dbId >= 0)
			dbSave(null, DB_SAVE_BOTH);
	}

    /**
	 * Save the values to the database. 
	 * @see #dbLoad()
	 */
	public void dbSave (TresosDB tresosDB) throws TresosDBException{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * Save the values to the database. 
	 * @param tresosDB This parameter is needed when this element is new (has no id).
	 * 					Otherwise the element is saved into the database where it was loaded from.
	 * @param refs Bitmask that defines whether attributes/associations/containments are processed as well.
	 * 				3 saves all fields, 2 saves only the containments.
	 * @see #dbLoad()
	 */
	public void dbSave (TresosDB tresosDB, int refs) throws TresosDBException{
        // The m_dbLoop flag is kept by the base class; while it is set, the call returns at once.
        if(m_dbLoop) return;
        
		// consistency checks
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0){
			// A stored object cannot be saved into a second database; passing the same database or
			// null is accepted.
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER,
				"Object is already saved to another TresosDB");
		}
		// refs must contain at least one bit of DB_SAVE_BOTH; zero is rejected.
		if ((refs & DB_SAVE_BOTH) == 0){
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER,
				"refs is not set");
		}
		// A stored object saved with an explicit database in any mode except associations-only
		// stops here, e.g. dbSave(db, DB_SAVE_BOTH) on an object that already has an ID does
		// nothing.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS){
			// only save containment associations
			return;
		}
		
		// save database
		if (tresosDB == null){
			// Without an explicit database the one the object was loaded from is used; otherwise
			// the given one is adopted.
			tresosDB = m_tresosDB;
		}
		else{
			m_tresosDB = tresosDB;
		}
		
		{
			// The parent is derived from the four signal-path fields; a parent stored in another
			// database, or not stored at all, fails this check, while a parentless object passes.
			IEntity parentEntity = (IEntity)modelGetParent();
			if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB){
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
			}
		}
		
		PreparedStatement preparedStatement = null;
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Only a transaction opened here is committed or rolled back here, so a save nested in an
		// outer transaction joins it.
		boolean hasTransaction = accessor.hasTransaction();
		try{
			if (!hasTransaction){
				accessor.beginTransaction();
			}
			// insert or update single-value attributes
        
			if (refs == DB_SAVE_ASSOCIATIONS){
				// The associations-only pass needs the ID, because foreign keys of the children
				// are written with it.
				if (m_dbId < 0){
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
		
				// save containments
						
				dbSaveDataElement(DB_SAVE_ASSOCIATIONS);
				// The associations pass runs over dataElement first, then the four signal-path
				// fields in the same order as dbLoadReferenced.
				dbSaveCommonSignalPath(DB_SAVE_ASSOCIATIONS);
				dbSaveForbiddenSignalPath(DB_SAVE_ASSOCIATIONS);
				dbSavePermissibleSignalPath(DB_SAVE_ASSOCIATIONS);
				dbSaveSeparateSignalPath(DB_SAVE_ASSOCIATIONS);
			}
			else{
				// entity is new
				if (m_dbId < 0){
					try{
                        // The insert statement is cached under a fixed key and built with an empty
                        // column list, since the row has no scalar columns.
                        preparedStatement = accessor.getPreparedStatement("SwcToSwcSignal_insertSingleAttributes");
                        if(preparedStatement == null)
                            preparedStatement = accessor.createPreparedStatement("SwcToSwcSignal_insertSingleAttributes", accessor.createInsertRow("SYS2_SwcToSwcSignal", null, new String[] {  }));
                        // Exactly one row must be inserted; any other count queues an error and
                        // returns before an ID is assigned, and the finally block rolls back a
                        // transaction opened here.
                        if(accessor.executeUpdate(preparedStatement) != 1){
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }
						// The generated key of the insert becomes this object's ID, making it
						// persistent.
						m_dbId = accessor.queryId();
					} catch (TresosDBException ex) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
						return;
					}
					// Custom attributes need the ID, so they are saved only after the insert.
					dbSaveCustomAttributes();
					// Caching is done after the ID is known, because the cache is keyed by type
					// and ID.
					accessor.getPersistentEntityCache().addEntity( (IPersistentEntity) this);
			
					// save containments
							
					dbSaveDataElement(DB_SAVE_ENTITY);
				
					// save remaining references and associations
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0){
						dbSaveDataElement(DB_SAVE_ASSOCIATIONS);
						dbSaveCommonSignalPath(DB_SAVE_ASSOCIATIONS);
						dbSaveForbiddenSignalPath(DB_SAVE_ASSOCIATIONS);
						dbSavePermissibleSignalPath(DB_SAVE_ASSOCIATIONS);
						dbSaveSeparateSignalPath(DB_SAVE_ASSOCIATIONS);
					}
				}
			}
		
			if (!hasTransaction){
				// Committed only when this call opened the transaction.
				accessor.commitTransaction();
			}
		}
		finally{
			// Runs on every exit; a transaction opened here that is still open after an exception
			// or early return is rolled back.
			if (!hasTransaction && accessor.hasTransaction()){
				accessor.rollbackTransaction();
			}
		}
		return;
    }

	/**
	 * Delete this Object from the database.
	 */

	public void dbDelete () throws TresosDBException{
        // An object that is not stored has nothing to delete.
        if (!dbIsPersistent()) return;
        
		// prepare delete database
		PreparedStatement preparedStatement;
		
        // Children are detached before the row is removed; each child's own parent link is cleared
        // as well.
        unsetAllDataElement();
	    // When a signal-path parent is set, clearing it goes through the nonRecursiveSet method
	    // with null, which calls dbDelete on this object again; that nested call finds the field
	    // already cleared, so the chain stops there.
	    unsetAllCommonSignalPath();
	    unsetAllForbiddenSignalPath();
	    unsetAllPermissibleSignalPath();
	    unsetAllSeparateSignalPath();
	    // Unsetting the parent may already have deleted this entity.
	    if (!dbIsPersistent()) return;
	    // Custom attributes are removed before the row they belong to.
	    dbDeleteCustomAttributes();
        
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try{
			if (!hasTransaction){
				accessor.beginTransaction();
			}
			try{
                preparedStatement = accessor.getPreparedStatement("SwcToSwcSignal_removeSingleAttributes");
                if(preparedStatement == null)
                    preparedStatement = accessor.createPreparedStatement(
                        "SwcToSwcSignal_removeSingleAttributes",
                        accessor.deleteRowById("SYS2_SwcToSwcSignal", "ID"));
				// Deletes the row by this object's ID, the single placeholder of the delete
				// statement.
				preparedStatement.setLong(1, m_dbId);
				accessor.executeUpdate(preparedStatement);
			} catch (TresosDBException ex) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
			}
			if (!hasTransaction){
				accessor.commitTransaction();
			}
		}
		catch(SQLException ex){
			// SQLException from binding the ID is queued the same way.
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
		}
		finally{
			if (!hasTransaction && accessor.hasTransaction()){
				accessor.rollbackTransaction();
			}
		}
		// Runs whether or not the delete succeeded: the object leaves the cache, and its database
		// and ID are reset, so dbSave treats it as new.
		accessor.getPersistentEntityCache().removeEntity( (IPersistentEntity) this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override public ITresosDBFactory dbGetFactory() {
		// Every instance answers with the same shared factory.
		return TresosDBFactory.getInstance();
	}

    
 	 //attribute declaration

	/**
	 * containment associations.
	 */
	 
	/** containment association: dataElement */
	private LinkedHashSet<IVariableDataPrototypeInSystemInstanceRef> m_dataElements = null;

	
	/** containment association: commonSignalPath */
	private ICommonSignalPath m_commonSignalPath = null;

	
	/** containment association: forbiddenSignalPath */
	private IForbiddenSignalPath m_forbiddenSignalPath = null;

	
	/** containment association: permissibleSignalPath */
	private IPermissibleSignalPath m_permissibleSignalPath = null;

	
	/** containment association: separateSignalPath */
	private ISeparateSignalPath m_separateSignalPath = null;

	
 
	/*
	 * containment association dataElement
	 */
	protected void setDataElements_(Set<IVariableDataPrototypeInSystemInstanceRef> dataElements){
		// Replaces the whole set: every current child is removed through removeDataElement, so
		// parent links and foreign keys are cleared, then each new element is added; null just
		// empties the set.
		Set<? extends IVariableDataPrototypeInSystemInstanceRef> entities = getDataElements();
		if (entities != null){
			// A copy is iterated because removeDataElement changes the live set.
			for (IVariableDataPrototypeInSystemInstanceRef entity : new ArrayList<IVariableDataPrototypeInSystemInstanceRef>(entities)){
				removeDataElement(entity);
			}
		}
		// add all new elements
		if (dataElements != null){
			// Each element goes through addDataElement, so duplicates and checks are handled
			// there.
			for (IVariableDataPrototypeInSystemInstanceRef entity : dataElements){
				addDataElement(entity);
			}
		}
	}

	/**
	 * The set is cast through Object to the implementation element type; this relies on every
	 * child being a VariableDataPrototypeInSystemInstanceRef, which addDataElement's cast also
	 * requires.
	 */
	protected LinkedHashSet<VariableDataPrototypeInSystemInstanceRef> getDataElements_(){
		dbLoadDataElement(false);
		Object o = m_dataElements; 
		return (LinkedHashSet<VariableDataPrototypeInSystemInstanceRef>) o;
	}


	/**
	 * Adds a child by setting this object as the child's parent.
	 */
	public void addDataElement (IVariableDataPrototypeInSystemInstanceRef dataElement) throws TresosDBException {
		// Null is rejected here, so checkAddDataElement's null branch is not reached from this
		// path.
		Assert.assertNotNull("dataElement", dataElement);
		dbLoadDataElement(false);
        // A child already in the set is left as it is, so its setter is not called twice.
        if (m_dataElements.contains(dataElement)){    // bidirectional association is already correct - nothing to do
            return;
        }
		// After the checks, the link is set from the child's side through its
		// nonRecursiveSetSwcToSwcSignal; this method does not change m_dataElements itself.
		checkAddDataElement(dataElement);
		((VariableDataPrototypeInSystemInstanceRef)dataElement).nonRecursiveSetSwcToSwcSignal(this);
	}

	/**
	 * Adds a child without updating the child's parent reference.
	 */
	public void nonRecursiveAddDataElement (IVariableDataPrototypeInSystemInstanceRef dataElement) throws TresosDBException {
		// Loading first makes sure the set exists before it is changed.
		dbLoadDataElement(false);
		// There is no null or membership check here; the set ignores a duplicate, and
		// dbSetDataElement skips the update for a child whose key was already written.
		m_dataElements.add(dataElement);
		dbSetDataElement(dataElement);
	}

	private void checkAddDataElement (IVariableDataPrototypeInSystemInstanceRef dataElement) throws TresosDBException {
		// A null child passes silently.
		if (dataElement == null){
			return;
		}
		IClassEntity parent = ((IClassEntity)dataElement).modelGetParent();
		// A stored child with no parent is a root and cannot be adopted; a child not stored
		// anywhere passes whatever its parent.
		if ((dataElement.dbGetTresosDB() != null) && (parent == null)){
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		// Both sides must share one database when both are stored; if either is unstored the check
		// passes.
		if ((dbGetTresosDB() != null) && (dataElement.dbGetTresosDB() != null) && (dbGetTresosDB() != dataElement.dbGetTresosDB())){
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	
	/**
	 * Removes a child and clears the child's parent reference.
	 */
	public void removeDataElement (IVariableDataPrototypeInSystemInstanceRef dataElement) throws TresosDBException {
		// Null is rejected before anything is loaded.
		Assert.assertNotNull("dataElement", dataElement);
		dbLoadDataElement(false);
		// Only a child present in the set is changed; removing an unknown child does nothing.
		if (m_dataElements.contains(dataElement)){
			m_dataElements.remove(dataElement);
			// delete this child from the database
			dataElement.setSwcToSwcSignal(null);
			dbUnsetDataElement(dataElement);
		}
	}
     
	/**
	 * Removes a child without updating the child's parent reference.
	 */
	public void nonRecursiveRemoveDataElement (IVariableDataPrototypeInSystemInstanceRef dataElement) throws TresosDBException {
		// Same as removeDataElement, except the child's own parent link is left untouched.
		Assert.assertNotNull("dataElement", dataElement);
		dbLoadDataElement(false);
		if (m_dataElements.contains(dataElement)){
			m_dataElements.remove(dataElement);
			// delete this child from the database
			dbUnsetDataElement(dataElement);
		}
	}
     
	/**
	 * Removes all children; called when this object is deleted.
	 */
	protected void unsetAllDataElement () throws TresosDBException {
		// Loading first makes sure the in-memory set reflects the stored children before they are
		// detached.
		dbLoadDataElement(false);
		if (m_dataElements == null){
			return;
		}
		
		// A copy is iterated because clearing each child's parent can change the live set.
		for (IVariableDataPrototypeInSystemInstanceRef dataElement : new ArrayList<IVariableDataPrototypeInSystemInstanceRef>(m_dataElements)){
			// delete this child from the database
			dataElement.setSwcToSwcSignal(null);
			dbUnsetDataElement(dataElement);
		}
		// Clearing afterwards empties the set even for children whose removal did not reach it.
		m_dataElements.clear();
	}
		
        

	/**
	 * Return unmodifiable set to DataElements.
	 */
	
	public Set<? extends IVariableDataPrototypeInSystemInstanceRef> getDataElements() throws TresosDBException {
		// Returns a read-only view backed by the live set, so later adds and removes show through
		// it.
		dbLoadDataElement(false);
		return Collections.<IVariableDataPrototypeInSystemInstanceRef>unmodifiableSet(m_dataElements);
	}	

	
	/**
	 * dataElement is reported as required, while each of the four signal paths is optional.
	 */
	public boolean isDataElementOptional(){
		return false;
	}

	

	/*  ********************************************************************
		dbSet/dbLoad/dbSave/dbUnsetDataElement
		********************************************************************
	*/
	private void dbSetDataElement (IVariableDataPrototypeInSystemInstanceRef dataElement) throws TresosDBException {
		// Links a child with the full save mode.
		dbSetDataElement(dataElement, DB_SAVE_BOTH);
	}
		
	/**
	 * Children whose foreign key already points to this row in the database; the UPDATE is run
	 * once per child, and dbUnsetDataElement only clears keys recorded here.
	 */
	private HashSet<IVariableDataPrototypeInSystemInstanceRef> m_dbIsSetDataElements = new HashSet<IVariableDataPrototypeInSystemInstanceRef>(4);
	
	/**
	 * dbSet/dbLoad/dbSave/dbUnsetDataElement
	 */
	private void dbSetDataElement (IVariableDataPrototypeInSystemInstanceRef dataElement, int ref) throws TresosDBException {
		// Only a stored owner can write the link; otherwise the child stays in memory and
		// dbSaveDataElement links it after the insert.
		if(dbIsPersistent()){
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor){
				// A new child is saved with the given mode; a child that is already stored is
				// saved again only in the associations pass.
				if( !dataElement.dbIsPersistent()){
					//save the subelement and its containments
					((IPersistentEntity)dataElement).dbSave(m_tresosDB, ref);
				}
				else if(ref == DB_SAVE_ASSOCIATIONS){
					//save the subelement and its containments
					((IPersistentEntity)dataElement).dbSave(m_tresosDB, ref);
				}
					
				// The UPDATE runs only the first time a given child is linked.
				if (!m_dbIsSetDataElements.contains(dataElement)){
					long otherId = dataElement.dbGetId();
					
					PreparedStatement query = accessor.getPreparedStatement("SwcToSwcSignal_dbSetDataElement");
					try {
						if(query == null){
							query = accessor.createPreparedStatement("SwcToSwcSignal_dbSetDataElement",
							accessor.createUpdateRow("SYS2_VariableDataPrototypeInSystemInstanceRef", "ID", null, 
							new String[] { "VariableDataPrototypeInSystemInstanceRef_SwcToSwcSignal_ID" }));
						}
						// The first parameter is the new foreign-key value, the second the child's
						// ID, e.g. this ID 7 and child 12 set row 12's key to 7.
						query.setLong(1,m_dbId);
						query.setLong(2,otherId);
						dbExecuteUpdate(query);
						
						// The child is recorded only after a successful update, so a failed one is
						// tried again on the next call.
						m_dbIsSetDataElements.add(dataElement);
					} catch (SQLException ex) {
						// Both SQL and database errors are queued, not thrown.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					} catch (TresosDBException ex) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					}
					
				}
			}
		}
	}

	private void dbUnsetDataElement (IVariableDataPrototypeInSystemInstanceRef dataElement) {
		// The key is cleared only when both rows exist and the link was written from this side.
		if(dbIsPersistent() && dataElement.dbIsPersistent()
			&& m_dbIsSetDataElements.contains(dataElement)){
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor){
					
				long otherId = dataElement.dbGetId();
				
				PreparedStatement query = accessor.getPreparedStatement("SwcToSwcSignal_dbSetDataElement");
				try {
					if(query == null){
						query = accessor.createPreparedStatement("SwcToSwcSignal_dbSetDataElement",
							accessor.createUpdateRow("SYS2_VariableDataPrototypeInSystemInstanceRef", "ID", null, 
							new String[] { "VariableDataPrototypeInSystemInstanceRef_SwcToSwcSignal_ID" }));
					}
					// Writing NULL to the foreign key detaches the child row from this signal
					// without deleting it.
					query.setNull(1,Types.INTEGER);
					query.setLong(2,otherId);
					dbExecuteUpdate(query);
				} catch (SQLException ex) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
				} catch (TresosDBException ex) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
				}
			}			
		}
		// The child leaves the tracking set in every case, so a later link writes its key again.
		m_dbIsSetDataElements.remove(dataElement);
	}

	/**
	 * Loads the dataElement children of every SwcToSwcSignal at once: one query selects all child
	 * rows with their owner key, and each child is added to the instance whose ID matches; cache
	 * slot 0 marks this as done for the class.
	 */
	protected void dbLoadDataElement (boolean recurse) {
		if(dbIsPersistent()){
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache	= accessor.getPersistentEntityCache();
			synchronized(accessor){
				// With slot 0 already set and no recurse, the set only has to exist; with recurse,
				// this instance's set is dropped and the query runs again.
				if(cache.isLoaded(dbGetType(), 0)){
					if (!recurse){
						if (m_dataElements == null){
							m_dataElements = new LinkedHashSet<IVariableDataPrototypeInSystemInstanceRef>();
						}
						return;
					}
					m_dataElements = null;
				}
				// An empty, non-null attribute list is passed to the child loader and also used to
				// build the select, so no extra columns are requested.
				List<String> dbLoadAttributesDataElement = Arrays.asList(new String [] {  });
				
				PreparedStatement query = accessor.getPreparedStatement("SwcToSwcSignal_dbLoadDataElement");
				try {
					if(query == null){
						query = accessor.createPreparedStatement(
						"SwcToSwcSignal_dbLoadDataElement",
						accessor.createSelectRow(
								"SYS2_VariableDataPrototypeInSystemInstanceRef",
								"ID",  
								null, 
								"VariableDataPrototypeInSystemInstanceRef_SwcToSwcSignal_ID", 
								dbLoadAttributesDataElement.toArray(new String [dbLoadAttributesDataElement.size()])));
					}
					
					// Receives one pair per child row: the owner ID from the last column and the
					// loaded child.
					List<Pair<Long, IVariableDataPrototypeInSystemInstanceRef>> referencedIds
						= new ArrayList<Pair<Long, IVariableDataPrototypeInSystemInstanceRef>>();
					VariableDataPrototypeInSystemInstanceRef.
						dbClassLoadVariableDataPrototypeInSystemInstanceRef(
							m_tresosDB, query, dbLoadAttributesDataElement, recurse, referencedIds);
						
					// check if there are objects in the cache that have to
					// be linked
					boolean isDbClassLoadSwcToSwcSignal = false;
					for(Pair<Long, IVariableDataPrototypeInSystemInstanceRef> referencedId : referencedIds){
						long id = referencedId.getFirst();
						ISwcToSwcSignal o = (ISwcToSwcSignal)cache.getEntity(dbGetType(), id);
						// An owner missing from the cache triggers one load of all SwcToSwcSignal
						// rows, then a second lookup; an ID still missing is skipped because the
						// instanceof test fails on null.
						if(o == null && !isDbClassLoadSwcToSwcSignal){
							dbClassLoadSwcToSwcSignal(m_tresosDB, false);
							isDbClassLoadSwcToSwcSignal = true;
							o = (ISwcToSwcSignal)cache.getEntity(dbGetType(), id);
						}
						if(o instanceof SwcToSwcSignal){
							// The owner's set is created on demand, because it may not have been
							// initialised yet.
							if(((SwcToSwcSignal)o).m_dataElements == null) ((SwcToSwcSignal)o).m_dataElements = new LinkedHashSet<IVariableDataPrototypeInSystemInstanceRef>();
							((SwcToSwcSignal)o).m_dataElements.add(referencedId.getLast());
							((SwcToSwcSignal)o).m_dbIsSetDataElements.add(referencedId.getLast());
						}
					}
					// The slot is set only when the load completes; after a queued error the next
					// call queries again.
					cache.setLoaded(dbGetType(), 0);
				} catch(TresosDBException ex){
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
				} 
			}
		}
		
		//Initialize
		synchronized(this){
			// Guarantees a non-null set even when this object is not stored or the load failed, so
			// callers such as addDataElement can use m_dataElements directly.
			if (m_dataElements == null){
				m_dataElements = new LinkedHashSet<IVariableDataPrototypeInSystemInstanceRef>();
			}
		}
    } 

	protected void dbSaveDataElement (int ref) throws TresosDBException {
		// Writes the link for each child held in memory with the given mode; when no set exists
		// yet, an empty one is created instead.
		if(dbIsPersistent()){
			if(m_dataElements != null){
				for(IVariableDataPrototypeInSystemInstanceRef o : m_dataElements){
					dbSetDataElement(o, ref);
				}
			}
			else{
				m_dataElements = new LinkedHashSet<IVariableDataPrototypeInSystemInstanceRef>();
			}
		}
	}
	

	/*
	 * containment association commonSignalPath
	 */
	protected void setCommonSignalPath_(ICommonSignalPath commonSignalPath){
		// TresosDBException is unchecked, as the model methods that throw it without a throws
		// clause show, so this protected setter needs no throws clause.
		setCommonSignalPath(commonSignalPath);
	}

	/**
	 * The cast to the implementation class fails for any other ICommonSignalPath implementation
	 * held in the field.
	 */
	protected CommonSignalPath getCommonSignalPath_(){
		dbLoadCommonSignalPath(false);
		Object o = m_commonSignalPath;
		return (CommonSignalPath)o;
	}


	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISwcToSwcSignal#setCommonSignalPath(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ICommonSignalPath)
	 */
	public void setCommonSignalPath(ICommonSignalPath commonSignalPath) throws TresosDBException {
		// Loading first makes the comparison see the stored parent; setting the current parent
		// again does nothing.
		dbLoadCommonSignalPath(false);
		if(m_commonSignalPath == commonSignalPath) return;
		checkSetCommonSignalPath(commonSignalPath);
		nonRecursiveSetCommonSignalPath(commonSignalPath);
	}


	public void nonRecursiveSetCommonSignalPath(ICommonSignalPath commonSignalPath) throws TresosDBException {
		// The comparison is repeated because this method is public and can be called without the
		// checks.
		dbLoadCommonSignalPath(false);
		if(m_commonSignalPath == commonSignalPath) return; // nothing to do
		// The old parent is kept so that it can be unlinked and, when clearing, passed to the
		// unset step.
		ICommonSignalPath old = m_commonSignalPath; // hold to delete from db later
		// The old parent's own signal list is updated from this side without calling back into
		// this object.
		if(old instanceof CommonSignalPath){
			((CommonSignalPath)old).nonRecursiveRemoveSignal(this);
		}
		// Clearing the parent deletes this signal's row through dbUnsetCommonSignalPath and then
		// detaches the object from its database, e.g. setCommonSignalPath(null) on a stored signal
		// leaves it unstored.
		if(commonSignalPath == null){
			m_commonSignalPath = null;
			dbUnsetCommonSignalPath(old);
			dbSetTresosDB(null);
		}

	     // Runs for both cases; when clearing, the field is already null.
	     m_commonSignalPath = commonSignalPath;
		 if(m_commonSignalPath != null){
		 	// The new parent's signal list is updated without calling back here.
		 	if(m_commonSignalPath instanceof CommonSignalPath){
		 		((CommonSignalPath)m_commonSignalPath).nonRecursiveAddSignal(this);// set new reference
		 	}
			// The signal takes the parent's database, and dbSetTresosDB also moves the dataElement
			// children along.
			dbSetTresosDB(m_commonSignalPath.dbGetTresosDB());
            dbSetCommonSignalPath(m_commonSignalPath);
		}

	}

	private void checkSetCommonSignalPath (ICommonSignalPath commonSignalPath) throws TresosDBException {
		// Clearing needs no checks.
		if (commonSignalPath == null){
			return;
		}
		// a persistent root entity cannot get a parent
		if ((dbGetTresosDB() != null) && !modelHasParent()){
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
				"Cannot set parent of root entity");
		}
		// Both objects must share one database when both are stored.
		if ((dbGetTresosDB() != null) && (commonSignalPath.dbGetTresosDB() != null) && (dbGetTresosDB() != commonSignalPath.dbGetTresosDB())){
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllCommonSignalPath () throws TresosDBException {
        // Goes through the checked setter; when a parent is set this ends in dbDelete of this
        // object.
        setCommonSignalPath(null);
	}
    

	public ICommonSignalPath getCommonSignalPath () throws TresosDBException {
		// The field is filled lazily by the class-wide load.
		dbLoadCommonSignalPath(false);
		return m_commonSignalPath;
	}
	
	public ICommonSignalPath getValidCommonSignalPath() throws TresosDBException{
		// Throws an invalid-query exception when no common path is set, e.g. for a signal whose
		// only parent is a forbidden path.
		if(!isCommonSignalPathValid()) throw newInvalidQueryException("CommonSignalPath");
		return getCommonSignalPath();
	}
	
	public boolean isCommonSignalPathValid() throws TresosDBException{
		// True exactly when a common path is set.
		return getCommonSignalPath() != null;
	}
	
	public boolean isCommonSignalPathOptional(){
		// The common path may be absent.
		return true;
	}
	
	/*  ********************************************************************
		dbSet/dbLoad/dbSave/dbUnsetCommonSignalPath
		********************************************************************
	*/
	private void dbSetCommonSignalPath (ICommonSignalPath commonSignalPath) throws TresosDBException {
		// Uses the full save mode.
		dbSetCommonSignalPath(commonSignalPath, DB_SAVE_BOTH);
	}
	
	/**
	 * dbSet/dbLoad/dbSave/dbUnsetCommonSignalPath
	 */
	private void dbSetCommonSignalPath (ICommonSignalPath commonSignalPath, int ref) throws TresosDBException {
	}

	private void dbUnsetCommonSignalPath (ICommonSignalPath commonSignalPath) throws TresosDBException {
		// Unlinking the parent deletes this signal itself; the argument is not read.
		dbDelete();
	}

	/**
	 * Resolves the common parent of every cached signal in one joined query; cache slot 1 marks it
	 * done unless recurse forces a rerun.
	 */
	protected void dbLoadCommonSignalPath (boolean recurse) {
		if(dbIsPersistent()){
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache	= accessor.getPersistentEntityCache();
			synchronized(accessor){
				if (recurse || !cache.isLoaded(dbGetType(), 1)){
					// No extra columns are selected for the parent rows.
					List<String> dbLoadAttributesCommonSignalPath = Arrays.asList(new String [] {  });
					
					PreparedStatement query = accessor.getPreparedStatement("SwcToSwcSignal_dbLoadCommonSignalPath");
					try {
						if(query == null){
							// The join pairs each SYS2_SignalPathConstraint row with the
							// SYS2_SwcToSwcSignal rows whose SwcToSwcSignal_CommonSignalPath_ID
							// points to it; the loop below looks up the first value of each pair
							// as a signal ID.
							query = accessor.createPreparedStatement(
							"SwcToSwcSignal_dbLoadCommonSignalPath",
							accessor.createSelectIdsFromJoin(
								"SYS2_SignalPathConstraint",
								"ID", 
								"SignalPathConstraint_Type",
								"SYS2_SwcToSwcSignal", 
								"ID", 
								"SwcToSwcSignal_CommonSignalPath_ID",
								dbLoadAttributesCommonSignalPath.toArray(new String [dbLoadAttributesCommonSignalPath.size()])));
						}
						
						List<Pair<Long, ICommonSignalPath>> referencedIds
							= new ArrayList<Pair<Long, ICommonSignalPath>>();
						CommonSignalPath.
							dbClassLoadCommonSignalPath(
								m_tresosDB, query, dbLoadAttributesCommonSignalPath, recurse, referencedIds);
							
						// check if there are objects in the cache that have to
						// be linked
						m_commonSignalPath = null;
						boolean isDbClassLoadSwcToSwcSignal = false;
						for(Pair<Long, ICommonSignalPath> referencedId : referencedIds){
							long id = referencedId.getFirst();
							ISwcToSwcSignal o = (ISwcToSwcSignal)cache.getEntity(dbGetType(), id);
							// A signal missing from the cache triggers one load of all signals,
							// then a second lookup.
							if(o == null && !isDbClassLoadSwcToSwcSignal){
								dbClassLoadSwcToSwcSignal(m_tresosDB, false);
								isDbClassLoadSwcToSwcSignal = true;
								o = (ISwcToSwcSignal)cache.getEntity(dbGetType(), id);
							}
							// The field is assigned directly, bypassing the setter, so no database
							// write, deletion or parent callback happens while loading.
							if(o instanceof SwcToSwcSignal){
								((SwcToSwcSignal)o).m_commonSignalPath = referencedId.getLast();
							}
						}
						// Set only after a completed load, so a queued error leads to another
						// query on the next call.
						cache.setLoaded(dbGetType(), 1);
					}catch (TresosDBException ex) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					}
				}
			}
		}
	}

	protected void dbSaveCommonSignalPath (int ref) throws TresosDBException {
		// Nothing is linked when no common path is set or the signal is not stored.
		if(dbIsPersistent() && (m_commonSignalPath != null)){
			dbSetCommonSignalPath(m_commonSignalPath, ref);
		}
	}
	

	/*
	 * containment association forbiddenSignalPath
	 */
	protected void setForbiddenSignalPath_(IForbiddenSignalPath forbiddenSignalPath){
		// Same delegation as for the common path.
		setForbiddenSignalPath(forbiddenSignalPath);
	}

	/**
	 * The cast fails for any other IForbiddenSignalPath implementation.
	 */
	protected ForbiddenSignalPath getForbiddenSignalPath_(){
		dbLoadForbiddenSignalPath(false);
		Object o = m_forbiddenSignalPath;
		return (ForbiddenSignalPath)o;
	}


	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISwcToSwcSignal#setForbiddenSignalPath(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.IForbiddenSignalPath)
	 */
	public void setForbiddenSignalPath(IForbiddenSignalPath forbiddenSignalPath) throws TresosDBException {
		// Loading first makes the comparison see the stored parent; the same parent again does
		// nothing.
		dbLoadForbiddenSignalPath(false);
		if(m_forbiddenSignalPath == forbiddenSignalPath) return;
		checkSetForbiddenSignalPath(forbiddenSignalPath);
		nonRecursiveSetForbiddenSignalPath(forbiddenSignalPath);
	}


	public void nonRecursiveSetForbiddenSignalPath(IForbiddenSignalPath forbiddenSignalPath) throws TresosDBException {
		// Repeats the comparison because this method can be called without the checks.
		dbLoadForbiddenSignalPath(false);
		if(m_forbiddenSignalPath == forbiddenSignalPath) return; // nothing to do
		IForbiddenSignalPath old = m_forbiddenSignalPath; // hold to delete from db later
		// The old forbidden path drops this signal from its list without calling back.
		if(old instanceof ForbiddenSignalPath){
			((ForbiddenSignalPath)old).nonRecursiveRemoveSignal(this);
		}
		// As with the common path, clearing deletes this signal from the database and then
		// detaches it from its database.
		if(forbiddenSignalPath == null){
			m_forbiddenSignalPath = null;
			dbUnsetForbiddenSignalPath(old);
			dbSetTresosDB(null);
		}

	     m_forbiddenSignalPath = forbiddenSignalPath;
		 if(m_forbiddenSignalPath != null){
		 	// The new forbidden path gains this signal without calling back.
		 	if(m_forbiddenSignalPath instanceof ForbiddenSignalPath){
		 		((ForbiddenSignalPath)m_forbiddenSignalPath).nonRecursiveAddSignal(this);// set new reference
		 	}
			// The signal and its dataElement children take the new parent's database.
			dbSetTresosDB(m_forbiddenSignalPath.dbGetTresosDB());
            dbSetForbiddenSignalPath(m_forbiddenSignalPath);
		}

	}

	private void checkSetForbiddenSignalPath (IForbiddenSignalPath forbiddenSignalPath) throws TresosDBException {
		// Clearing needs no checks.
		if (forbiddenSignalPath == null){
			return;
		}
		// a persistent root entity cannot get a parent
		if ((dbGetTresosDB() != null) && !modelHasParent()){
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
				"Cannot set parent of root entity");
		}
		// Both objects must share one database when both are stored.
		if ((dbGetTresosDB() != null) && (forbiddenSignalPath.dbGetTresosDB() != null) && (dbGetTresosDB() != forbiddenSignalPath.dbGetTresosDB())){
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllForbiddenSignalPath () throws TresosDBException {
        // With a parent present this ends in dbDelete of this object.
        setForbiddenSignalPath(null);
	}
    

	public IForbiddenSignalPath getForbiddenSignalPath () throws TresosDBException {
		dbLoadForbiddenSignalPath(false);
		return m_forbiddenSignalPath;
	}
	
	public IForbiddenSignalPath getValidForbiddenSignalPath() throws TresosDBException{
		// Throws when no forbidden path is set.
		if(!isForbiddenSignalPathValid()) throw newInvalidQueryException("ForbiddenSignalPath");
		return getForbiddenSignalPath();
	}
	
	public boolean isForbiddenSignalPathValid() throws TresosDBException{
		return getForbiddenSignalPath() != null;
	}
	
	public boolean isForbiddenSignalPathOptional(){
		// The forbidden path may be absent.
		return true;
	}
	
	/*  ********************************************************************
		dbSet/dbLoad/dbSave/dbUnsetForbiddenSignalPath
		********************************************************************
	*/
	private void dbSetForbiddenSignalPath (IForbiddenSignalPath forbiddenSignalPath) throws TresosDBException {
		dbSetForbiddenSignalPath(forbiddenSignalPath, DB_SAVE_BOTH);
	}
	
	/**
	 * dbSet/dbLoad/dbSave/dbUnsetForbiddenSignalPath
	 */
	private void dbSetForbiddenSignalPath (IForbiddenSignalPath forbiddenSignalPath, int ref) throws TresosDBException {
	}

	private void dbUnsetForbiddenSignalPath (IForbiddenSignalPath forbiddenSignalPath) throws TresosDBException {
		// Unlinking the forbidden path deletes this signal; the argument is not read.
		dbDelete();
	}

	/**
	 * Same class-wide load as for the common path, using the column
	 * SwcToSwcSignal_ForbiddenSignalPath_ID and cache slot 2.
	 */
	protected void dbLoadForbiddenSignalPath (boolean recurse) {
		if(dbIsPersistent()){
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache	= accessor.getPersistentEntityCache();
			synchronized(accessor){
				if (recurse || !cache.isLoaded(dbGetType(), 2)){
					List<String> dbLoadAttributesForbiddenSignalPath = Arrays.asList(new String [] {  });
					
					PreparedStatement query = accessor.getPreparedStatement("SwcToSwcSignal_dbLoadForbiddenSignalPath");
					try {
						if(query == null){
							query = accessor.createPreparedStatement(
							"SwcToSwcSignal_dbLoadForbiddenSignalPath",
							accessor.createSelectIdsFromJoin(
								"SYS2_SignalPathConstraint",
								"ID", 
								"SignalPathConstraint_Type",
								"SYS2_SwcToSwcSignal", 
								"ID", 
								"SwcToSwcSignal_ForbiddenSignalPath_ID",
								dbLoadAttributesForbiddenSignalPath.toArray(new String [dbLoadAttributesForbiddenSignalPath.size()])));
						}
						
						List<Pair<Long, IForbiddenSignalPath>> referencedIds
							= new ArrayList<Pair<Long, IForbiddenSignalPath>>();
						ForbiddenSignalPath.
							dbClassLoadForbiddenSignalPath(
								m_tresosDB, query, dbLoadAttributesForbiddenSignalPath, recurse, referencedIds);
							
						// check if there are objects in the cache that have to
						// be linked
						m_forbiddenSignalPath = null;
						boolean isDbClassLoadSwcToSwcSignal = false;
						for(Pair<Long, IForbiddenSignalPath> referencedId : referencedIds){
							long id = referencedId.getFirst();
							ISwcToSwcSignal o = (ISwcToSwcSignal)cache.getEntity(dbGetType(), id);
							// A missing signal triggers one load of all signals, then a second
							// lookup.
							if(o == null && !isDbClassLoadSwcToSwcSignal){
								dbClassLoadSwcToSwcSignal(m_tresosDB, false);
								isDbClassLoadSwcToSwcSignal = true;
								o = (ISwcToSwcSignal)cache.getEntity(dbGetType(), id);
							}
							// Direct assignment, so loading writes nothing and triggers no parent
							// callback.
							if(o instanceof SwcToSwcSignal){
								((SwcToSwcSignal)o).m_forbiddenSignalPath = referencedId.getLast();
							}
						}
						// Slot 2 is set only after a completed load.
						cache.setLoaded(dbGetType(), 2);
					}catch (TresosDBException ex) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					}
				}
			}
		}
	}

	protected void dbSaveForbiddenSignalPath (int ref) throws TresosDBException {
		// Nothing is linked when no forbidden path is set or the signal is not stored.
		if(dbIsPersistent() && (m_forbiddenSignalPath != null)){
			dbSetForbiddenSignalPath(m_forbiddenSignalPath, ref);
		}
	}
	

	/*
	 * containment association permissibleSignalPath
	 */
	protected void setPermissibleSignalPath_(IPermissibleSignalPath permissibleSignalPath){
		// Same delegation as for the common path.
		setPermissibleSignalPath(permissibleSignalPath);
	}

	/**
	 * The cast fails for any other IPermissibleSignalPath implementation.
	 */
	protected PermissibleSignalPath getPermissibleSignalPath_(){
		dbLoadPermissibleSignalPath(false);
		Object o = m_permissibleSignalPath;
		return (PermissibleSignalPath)o;
	}


	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISwcToSwcSignal#setPermissibleSignalPath(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.IPermissibleSignalPath)
	 */
	public void setPermissibleSignalPath(IPermissibleSignalPath permissibleSignalPath) throws TresosDBException {
		// Loading first makes the comparison see the stored parent.
		dbLoadPermissibleSignalPath(false);
		if(m_permissibleSignalPath == permissibleSignalPath) return;
		checkSetPermissibleSignalPath(permissibleSignalPath);
		nonRecursiveSetPermissibleSignalPath(permissibleSignalPath);
	}


	public void nonRecursiveSetPermissibleSignalPath(IPermissibleSignalPath permissibleSignalPath) throws TresosDBException {
		// Repeats the comparison for direct callers that skip the checks.
		dbLoadPermissibleSignalPath(false);
		if(m_permissibleSignalPath == permissibleSignalPath) return; // nothing to do
		IPermissibleSignalPath old = m_permissibleSignalPath; // hold to delete from db later
		// The old permissible path drops this signal without calling back.
		if(old instanceof PermissibleSignalPath){
			((PermissibleSignalPath)old).nonRecursiveRemoveSignal(this);
		}
		// Clearing deletes this signal from the database and then detaches it from its database.
		if(permissibleSignalPath == null){
			m_permissibleSignalPath = null;
			dbUnsetPermissibleSignalPath(old);
			dbSetTresosDB(null);
		}

	     m_permissibleSignalPath = permissibleSignalPath;
		 if(m_permissibleSignalPath != null){
		 	// The new permissible path gains this signal without calling back.
		 	if(m_permissibleSignalPath instanceof PermissibleSignalPath){
		 		((PermissibleSignalPath)m_permissibleSignalPath).nonRecursiveAddSignal(this);// set new reference
		 	}
			// The signal and its dataElement children take the new parent's database.
			dbSetTresosDB(m_permissibleSignalPath.dbGetTresosDB());
            dbSetPermissibleSignalPath(m_permissibleSignalPath);
		}

	}

	private void checkSetPermissibleSignalPath (IPermissibleSignalPath permissibleSignalPath) throws TresosDBException {
		// Clearing needs no checks.
		if (permissibleSignalPath == null){
			return;
		}
		// a persistent root entity cannot get a parent
		if ((dbGetTresosDB() != null) && !modelHasParent()){
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
				"Cannot set parent of root entity");
		}
		// Both objects must share one database when both are stored.
		if ((dbGetTresosDB() != null) && (permissibleSignalPath.dbGetTresosDB() != null) && (dbGetTresosDB() != permissibleSignalPath.dbGetTresosDB())){
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllPermissibleSignalPath () throws TresosDBException {
        // With a parent present this ends in dbDelete of this object.
        setPermissibleSignalPath(null);
	}
    

	public IPermissibleSignalPath getPermissibleSignalPath () throws TresosDBException {
		dbLoadPermissibleSignalPath(false);
		return m_permissibleSignalPath;
	}
	
	public IPermissibleSignalPath getValidPermissibleSignalPath() throws TresosDBException{
		// Throws when no permissible path is set.
		if(!isPermissibleSignalPathValid()) throw newInvalidQueryException("PermissibleSignalPath");
		return getPermissibleSignalPath();
	}
	
	public boolean isPermissibleSignalPathValid() throws TresosDBException{
		return getPermissibleSignalPath() != null;
	}
	
	public boolean isPermissibleSignalPathOptional(){
		// The permissible path may be absent.
		return true;
	}
	
	/*  ********************************************************************
		dbSet/dbLoad/dbSave/dbUnsetPermissibleSignalPath
		********************************************************************
	*/
	private void dbSetPermissibleSignalPath (IPermissibleSignalPath permissibleSignalPath) throws TresosDBException {
		dbSetPermissibleSignalPath(permissibleSignalPath, DB_SAVE_BOTH);
	}
	
	/**
	 * dbSet/dbLoad/dbSave/dbUnsetPermissibleSignalPath
	 */
	private void dbSetPermissibleSignalPath (IPermissibleSignalPath permissibleSignalPath, int ref) throws TresosDBException {
	}

	private void dbUnsetPermissibleSignalPath (IPermissibleSignalPath permissibleSignalPath) throws TresosDBException {
		// Unlinking the permissible path deletes this signal; the argument is not read.
		dbDelete();
	}

	/**
	 * Same class-wide load as for the common path, using the column
	 * SwcToSwcSignal_PermissibleSignalPath_ID and cache slot 3.
	 */
	protected void dbLoadPermissibleSignalPath (boolean recurse) {
		if(dbIsPersistent()){
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache	= accessor.getPersistentEntityCache();
			synchronized(accessor){
				if (recurse || !cache.isLoaded(dbGetType(), 3)){
					List<String> dbLoadAttributesPermissibleSignalPath = Arrays.asList(new String [] {  });
					
					PreparedStatement query = accessor.getPreparedStatement("SwcToSwcSignal_dbLoadPermissibleSignalPath");
					try {
						if(query == null){
							query = accessor.createPreparedStatement(
							"SwcToSwcSignal_dbLoadPermissibleSignalPath",
							accessor.createSelectIdsFromJoin(
								"SYS2_SignalPathConstraint",
								"ID", 
								"SignalPathConstraint_Type",
								"SYS2_SwcToSwcSignal", 
								"ID", 
								"SwcToSwcSignal_PermissibleSignalPath_ID",
								dbLoadAttributesPermissibleSignalPath.toArray(new String [dbLoadAttributesPermissibleSignalPath.size()])));
						}
						
						List<Pair<Long, IPermissibleSignalPath>> referencedIds
							= new ArrayList<Pair<Long, IPermissibleSignalPath>>();
						PermissibleSignalPath.
							dbClassLoadPermissibleSignalPath(
								m_tresosDB, query, dbLoadAttributesPermissibleSignalPath, recurse, referencedIds);
							
						// check if there are objects in the cache that have to
						// be linked
						m_permissibleSignalPath = null;
						boolean isDbClassLoadSwcToSwcSignal = false;
						for(Pair<Long, IPermissibleSignalPath> referencedId : referencedIds){
							long id = referencedId.getFirst();
							ISwcToSwcSignal o = (ISwcToSwcSignal)cache.getEntity(dbGetType(), id);
							// A missing signal triggers one load of all signals, then a second
							// lookup.
							if(o == null && !isDbClassLoadSwcToSwcSignal){
								dbClassLoadSwcToSwcSignal(m_tresosDB, false);
								isDbClassLoadSwcToSwcSignal = true;
								o = (ISwcToSwcSignal)cache.getEntity(dbGetType(), id);
							}
							// Direct assignment, so loading writes nothing and triggers no parent
							// callback.
							if(o instanceof SwcToSwcSignal){
								((SwcToSwcSignal)o).m_permissibleSignalPath = referencedId.getLast();
							}
						}
						// Slot 3 is set only after a completed load.
						cache.setLoaded(dbGetType(), 3);
					}catch (TresosDBException ex) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					}
				}
			}
		}
	}

	protected void dbSavePermissibleSignalPath (int ref) throws TresosDBException {
		// Nothing is linked when no permissible path is set or the signal is not stored.
		if(dbIsPersistent() && (m_permissibleSignalPath != null)){
			dbSetPermissibleSignalPath(m_permissibleSignalPath, ref);
		}
	}
	

	/*
	 * containment association separateSignalPath
	 */
	protected void setSeparateSignalPath_(ISeparateSignalPath separateSignalPath){
		// Same delegation as for the common path.
		setSeparateSignalPath(separateSignalPath);
	}

	/**
	 * The cast fails for any other ISeparateSignalPath implementation.
	 */
	protected SeparateSignalPath getSeparateSignalPath_(){
		dbLoadSeparateSignalPath(false);
		Object o = m_separateSignalPath;
		return (SeparateSignalPath)o;
	}


	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISwcToSwcSignal#setSeparateSignalPath(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISeparateSignalPath)
	 */
	public void setSeparateSignalPath(ISeparateSignalPath separateSignalPath) throws TresosDBException {
		// Loading first makes the comparison see the stored parent.
		dbLoadSeparateSignalPath(false);
		if(m_separateSignalPath == separateSignalPath) return;
		checkSetSeparateSignalPath(separateSignalPath);
		nonRecursiveSetSeparateSignalPath(separateSignalPath);
	}


	public void nonRecursiveSetSeparateSignalPath(ISeparateSignalPath separateSignalPath) throws TresosDBException {
		// Repeats the comparison for direct callers that skip the checks.
		dbLoadSeparateSignalPath(false);
		if(m_separateSignalPath == separateSignalPath) return; // nothing to do
		ISeparateSignalPath old = m_separateSignalPath; // hold to delete from db later
		// The old separate path drops this signal without calling back.
		if(old instanceof SeparateSignalPath){
			((SeparateSignalPath)old).nonRecursiveRemoveSignal(this);
		}
		// Clearing deletes this signal from the database and then detaches it from its database.
		if(separateSignalPath == null){
			m_separateSignalPath = null;
			dbUnsetSeparateSignalPath(old);
			dbSetTresosDB(null);
		}

	     m_separateSignalPath = separateSignalPath;
		 if(m_separateSignalPath != null){
		 	// The new separate path gains this signal without calling back.
		 	if(m_separateSignalPath instanceof SeparateSignalPath){
		 		((SeparateSignalPath)m_separateSignalPath).nonRecursiveAddSignal(this);// set new reference
		 	}
			// The signal and its dataElement children take the new parent's database.
			dbSetTresosDB(m_separateSignalPath.dbGetTresosDB());
            dbSetSeparateSignalPath(m_separateSignalPath);
		}

	}

	private void checkSetSeparateSignalPath (ISeparateSignalPath separateSignalPath) throws TresosDBException {
		// Clearing needs no checks.
		if (separateSignalPath == null){
			return;
		}
		// a persistent root entity cannot get a parent
		if ((dbGetTresosDB() != null) && !modelHasParent()){
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
				"Cannot set parent of root entity");
		}
		// Both objects must share one database when both are stored.
		if ((dbGetTresosDB() != null) && (separateSignalPath.dbGetTresosDB() != null) && (dbGetTresosDB() != separateSignalPath.dbGetTresosDB())){
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllSeparateSignalPath () throws TresosDBException {
        // With a parent present this ends in dbDelete of this object.
        setSeparateSignalPath(null);
	}
    

	public ISeparateSignalPath getSeparateSignalPath () throws TresosDBException {
		dbLoadSeparateSignalPath(false);
		return m_separateSignalPath;
	}
	
	public ISeparateSignalPath getValidSeparateSignalPath() throws TresosDBException{
		// Throws when no separate path is set.
		if(!isSeparateSignalPathValid()) throw newInvalidQueryException("SeparateSignalPath");
		return getSeparateSignalPath();
	}
	
	public boolean isSeparateSignalPathValid() throws TresosDBException{
		return getSeparateSignalPath() != null;
	}
	
	public boolean isSeparateSignalPathOptional(){
		// The separate path may be absent.
		return true;
	}
	
	/*  ********************************************************************
		dbSet/dbLoad/dbSave/dbUnsetSeparateSignalPath
		********************************************************************
	*/
	private void dbSetSeparateSignalPath (ISeparateSignalPath separateSignalPath) throws TresosDBException {
		dbSetSeparateSignalPath(separateSignalPath, DB_SAVE_BOTH);
	}
	
	/**
	 * dbSet/dbLoad/dbSave/dbUnsetSeparateSignalPath
	 */
	private void dbSetSeparateSignalPath (ISeparateSignalPath separateSignalPath, int ref) throws TresosDBException {
	}

	private void dbUnsetSeparateSignalPath (ISeparateSignalPath separateSignalPath) throws TresosDBException {
		// Unlinking the separate path deletes this signal; the argument is not read.
		dbDelete();
	}

	/**
	 * Same class-wide load as for the common path, using the column
	 * SwcToSwcSignal_SeparateSignalPath_ID and cache slot 4.
	 */
	protected void dbLoadSeparateSignalPath (boolean recurse) {
		if(dbIsPersistent()){
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache	= accessor.getPersistentEntityCache();
			synchronized(accessor){
				if (recurse || !cache.isLoaded(dbGetType(), 4)){
					List<String> dbLoadAttributesSeparateSignalPath = Arrays.asList(new String [] {  });
					
					PreparedStatement query = accessor.getPreparedStatement("SwcToSwcSignal_dbLoadSeparateSignalPath");
					try {
						if(query == null){
							query = accessor.createPreparedStatement(
							"SwcToSwcSignal_dbLoadSeparateSignalPath",
							accessor.createSelectIdsFromJoin(
								"SYS2_SignalPathConstraint",
								"ID", 
								"SignalPathConstraint_Type",
								"SYS2_SwcToSwcSignal", 
								"ID", 
								"SwcToSwcSignal_SeparateSignalPath_ID",
								dbLoadAttributesSeparateSignalPath.toArray(new String [dbLoadAttributesSeparateSignalPath.size()])));
						}
						
						List<Pair<Long, ISeparateSignalPath>> referencedIds
							= new ArrayList<Pair<Long, ISeparateSignalPath>>();
						SeparateSignalPath.
							dbClassLoadSeparateSignalPath(
								m_tresosDB, query, dbLoadAttributesSeparateSignalPath, recurse, referencedIds);
							
						// check if there are objects in the cache that have to
						// be linked
						m_separateSignalPath = null;
						boolean isDbClassLoadSwcToSwcSignal = false;
						for(Pair<Long, ISeparateSignalPath> referencedId : referencedIds){
							long id = referencedId.getFirst();
							ISwcToSwcSignal o = (ISwcToSwcSignal)cache.getEntity(dbGetType(), id);
							// A missing signal triggers one load of all signals, then a second
							// lookup.
							if(o == null && !isDbClassLoadSwcToSwcSignal){
								dbClassLoadSwcToSwcSignal(m_tresosDB, false);
								isDbClassLoadSwcToSwcSignal = true;
								o = (ISwcToSwcSignal)cache.getEntity(dbGetType(), id);
							}
							// Direct assignment, so loading writes nothing and triggers no parent
							// callback.
							if(o instanceof SwcToSwcSignal){
								((SwcToSwcSignal)o).m_separateSignalPath = referencedId.getLast();
							}
						}
						// Slot 4 is set only after a completed load.
						cache.setLoaded(dbGetType(), 4);
					}catch (TresosDBException ex) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					}
				}
			}
		}
	}

	protected void dbSaveSeparateSignalPath (int ref) throws TresosDBException {
		// Nothing is linked when no separate path is set or the signal is not stored.
		if(dbIsPersistent() && (m_separateSignalPath != null)){
			dbSetSeparateSignalPath(m_separateSignalPath, ref);
		}
	}

	/** @return List of all types this class can contain as parent. 
      * This means only that any of the types returned could be parent of an instance of this class;
      * it does not mean that at a given time a parent is set and its type is any of the returned list. */
	@SuppressWarnings("unchecked")
	public static List<Class<? extends IEntity>> getParentTypes(){
		// Lists eight interface types; four of them match the signal-path fields that
		// modelGetParent reads, and the other four are not consulted anywhere else in this class.
		return Arrays.asList(new Class[]{
			IARPackage.class,
			IAUTOSAR.class,
			ICommonSignalPath.class,
			IForbiddenSignalPath.class,
			IPermissibleSignalPath.class,
			ISeparateSignalPath.class,
			ISystem.class,
			ISystemMapping.class
		});
	}
	
	// Model support interface methods --------------------------------------------

	public IClassEntity modelGetParent(){
		// Returns the first non-null of the four path fields, checked in the fixed order common,
		// forbidden, permissible, separate; each getter loads lazily, so this can query the
		// database, and with none set the result is null.
		IClassEntity parent;

		//check containment property commonSignalPath of type CommonSignalPath 
		parent = (IClassEntity)getCommonSignalPath();
		if(parent != null) return parent;

		//check containment property forbiddenSignalPath of type ForbiddenSignalPath 
		parent = (IClassEntity)getForbiddenSignalPath();
		if(parent != null) return parent;

		//check containment property permissibleSignalPath of type PermissibleSignalPath 
		parent = (IClassEntity)getPermissibleSignalPath();
		if(parent != null) return parent;

		//check containment property separateSignalPath of type SeparateSignalPath 
		parent = (IClassEntity)getSeparateSignalPath();
		if(parent != null) return parent;

		return null;
	}

	public boolean modelHasParent(){
		// The result drives the root checks in the signal-path setters and in dbSave.
		return modelGetParent() != null;
	}

	public IClassEntity newInstance(){
		// Returns a fresh object with no database and no ID.
		return new SwcToSwcSignal();
	}

	/**
	 * Only a dataElement whose parent is this object gets the name "dataElement"; any other entity
	 * yields null.
	 */
	public String modelGetName(IClassEntity entity){
		// check containment property dataElement of type VariableDataPrototypeInSystemInstanceRef
		if(entity instanceof IVariableDataPrototypeInSystemInstanceRef && entity.modelGetParent() == this) return "dataElement";

		return null;
	}

	public boolean modelAcceptsChilds(){
		// Children can be added, but only under the one role "dataElement".
		return true;
	}

	/**
	 * Built on the first call and then shared by all instances.
	 */
	private static List<String> s_modelChildNames = null;
	
	public List<String> modelGetChildNames(){
		if(s_modelChildNames == null){
			final List<String> modelChildNames = Arrays.asList(new String[] { 
				       "dataElement"	
			});
			// Wrapped as unmodifiable so callers cannot change the shared list.
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	public List<IClassEntity> modelGetChilds(){
		// Returns a new list each call, so callers may change it without touching the set.
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		//containment property: dataElement
		results.addAll(getDataElements_());

		return results;
	}

	public List<IClassEntity> modelGetChilds(String name){
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// A switch on a null String throws NullPointerException, so a name is required.
		switch(name){
			case "dataElement":
				results.addAll(getDataElements_());
				return results;
		}
		// Any name other than "dataElement" is rejected.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	
	public void modelAddChild(String name, IClassEntity child){
		switch(name){
			case "dataElement":
				// The child's type is checked before addDataElement's cast, so a wrong type gets a
				// clear error.
				if(child instanceof IVariableDataPrototypeInSystemInstanceRef){
					addDataElement(((IVariableDataPrototypeInSystemInstanceRef)child));
					return;
				}
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IVariableDataPrototypeInSystemInstanceRef.class.getSimpleName());
			default:
				// Unknown roles are rejected, not ignored.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public void modelRemoveChild(String name, IClassEntity child){
		switch(name){
			case "dataElement":
				// The child's type is checked before removeDataElement is called.
				if(child instanceof IVariableDataPrototypeInSystemInstanceRef){
					removeDataElement(((IVariableDataPrototypeInSystemInstanceRef)child));
					return;
				}
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IVariableDataPrototypeInSystemInstanceRef.class.getSimpleName());
			default:
				// Unknown roles are rejected, not ignored.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsSingleValueChild(String name){
		switch(name){
			// dataElement holds many children.
			case "dataElement": return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	public boolean modelIsChildAtpSplitable(String name){
		switch(name){
			// dataElement is reported as not splittable.
			case "dataElement": return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	public boolean modelIsChildOrdered(String name){
		switch(name){
			// dataElement is reported as unordered, which matches the set that holds it.
			case "dataElement": return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	public Class<?> modelGetChildType(String name){
		switch(name){
			// Reports the interface type, which modelAddChild also requires.
			case "dataElement": return IVariableDataPrototypeInSystemInstanceRef.class;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	@SuppressWarnings("unchecked")
	public List<String> modelGetReferenceNames(){
		// The raw EMPTY_LIST needs the unchecked suppression above.
		return Collections.EMPTY_LIST;
	}

	public List<IClassEntity> modelGetReferences(){
		// The class declares no reference roles, so the list stays empty.
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	public List<IClassEntity> modelGetReferences(String name){
		// With no references declared, every name is rejected.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}
	
	public boolean modelIsReferenceAtpSplitable(String name){
		// The switch has no cases, so every name reaches the exception.
		switch(name){
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
	
	public boolean modelIsReferenceAutosarOrig(String name){
		// The switch has no cases, so every name reaches the exception.
		switch(name){
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
	
	public boolean modelIsReferenceOrdered(String name){
		// The switch has no cases, so every name reaches the exception.
		switch(name){
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
	
	public void modelAddReference(String name, IClassEntity ref){
		// The switch has no cases, so adding any reference fails.
		switch(name){
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	public void modelRemoveReference(String name, IClassEntity ref){
		// The switch has no cases, so removing any reference fails.
		switch(name){
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	public boolean modelIsSingleValueReference(String name){
		// The switch has no cases, so every name reaches the exception.
		switch(name){
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
	
	public Class<?> modelGetReferenceType(String name){
		// The switch has no cases, so every name reaches the exception.
		switch(name){
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	public List<String> modelGetAttributeNames() {
		// The class declares no model attributes; custom attributes are served by the definition
		// methods at the end.
		return Collections.emptyList();
	}

	public List<Object> modelGetAttribute(String name) {
		// Every name is rejected, since no attribute exists.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}
	
	public List<Object> modelGetAttributes(){
		// A new empty list each call.
		List<Object> results = new LinkedList<Object>();

		return results;
	}

	public void modelAddAttribute(String name, Object value){
		// The switch has no cases, so adding any attribute fails.
		switch(name){
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}

	public void modelRemoveAttribute(String name, Object value){
		// The switch has no cases, so removing any attribute fails.
		switch(name){
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}

	public boolean modelIsSingleValueAttribute(String name){
		// The switch has no cases, so every name reaches the exception.
		switch(name){
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}

	public Class<?> modelGetAttributeType(String name) {
		// The switch has no cases, so every name reaches the exception.
		switch(name){
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}


    // Accept function --------------------------------------
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status){
		// Only an AbstractVerifier can check this class; it checks this object first and then,
		// when recursive, each dataElement child with the same verifier and status.
		if(verifier instanceof AbstractVerifier){
    		((AbstractVerifier)verifier).verifySwcToSwcSignal(this, status);
			// Recursion reaches only the dataElement children, not the signal-path parents.
			if(recursive){
				for(IVariableDataPrototypeInSystemInstanceRef child : getDataElements_()){
					child.verify(verifier, recursive, status);
				}
			}
    	}
		else if(verifier == null){
			// A null verifier is reported on the status when one is given; otherwise nothing
			// happens.
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.signalpaths.SwcToSwcSignal"));
		}
		else{
			// Any other verifier type is reported as incompatible, naming both classes.
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.signalpaths.SwcToSwcSignal"));
		}
	}
    
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions(){
		// Definitions are looked up by the factory's model type together with the entity name
		// "SwcToSwcSignal".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwcToSwcSignal");
	}
	
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName){
		// Looks up one definition by model type, entity name and attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwcToSwcSignal", attributeName);
	}

}
