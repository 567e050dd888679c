/*
 * Persists an entity holding six optional CAN controller timing limits (min and max time quanta
 * per bit, sample point and sync jump width) as rows of
 * SYS_AbstractCanCommunicationControllerAttributes, tagged by a discriminator column, and exposes
 * them through a generic name-based model interface. Static loaders run a query and turn each row
 * into an instance through the shared entity cache and a reflective constructor. A bit mask
 * records which attributes hold a value. Each setter stores the value, sets its bit and calls
 * dbSave, which inserts or updates the row. dbLoad raises m_dbLoop so those setters do not write
 * back while loading. dbDelete clears references, removes the row and detaches the entity.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4can.cantopology;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4can.cantopology.ICanCommunicationController;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4can.cantopology.ICanControllerConfigurationRequirements;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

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

/**
 * Can Controller Configuration Requirements  
 * <pre>	References : {@link lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4can.cantopology.ICanControllerConfigurationRequirements ICanControllerConfigurationRequirements} 
 * 	Attributes		:
 * 		<u>maxNumberOfTimeQuantaPerBit</u> ({@link java.lang.Long Long})
 * 		<u>maxSamplePoint</u> ({@link java.lang.Double Double})
 * 		<u>maxSyncJumpWidth</u> ({@link java.lang.Double Double})
 * 		<u>minNumberOfTimeQuantaPerBit</u> ({@link java.lang.Long Long})
 * 		<u>minSamplePoint</u> ({@link java.lang.Double Double})
 * 		<u>minSyncJumpWidth</u> ({@link java.lang.Double Double})
 * 	Associations	:
 * 		CanCommunicationController
 * </pre>
 */
public class CanControllerConfigurationRequirements
    extends AbstractCanCommunicationControllerAttributes
    implements IPersistentEntity, ICanControllerConfigurationRequirements, 
  IConstants, IModelElementNames {
	
	/**
	 * One bit per attribute marks whether it holds a value: 1 maxNumberOfTimeQuantaPerBit, 2
	 * maxSamplePoint, 4 maxSyncJumpWidth, 8 minNumberOfTimeQuantaPerBit, 0x10 minSamplePoint, 0x20
	 * minSyncJumpWidth. It starts at 0, so a new object has every attribute invalid. After
	 * setMaxSamplePoint and setMinSyncJumpWidth it is 0x22. Saving writes SQL NULL for each
	 * cleared bit, and dbLoad clears the bit for a column whose type is reported as NULL.
	 */
	private long m_validMask = 0;
    /**
     * Returns the model interface, not this implementation class, as the entity's type.
     */
    @Override
    public Class<? extends IEntity> getClassType(){ return ICanControllerConfigurationRequirements.class; } 

    /** 
     * DB type discriminator value.<br>
     * The database discriminator value of this type
     * is used it all typed IDB* interface.
     */
    public final static String DB_DISCRIMINATOR_VALUE
        = TresosDBFactory.getInstance().getType(CanControllerConfigurationRequirements.class);


    //	Fields
    /**	max number of time quanta per bit */	
    protected long m_maxNumberOfTimeQuantaPerBit;
    /**	max sample point */	
    protected double m_maxSamplePoint;
    /**	max sync jump width */	
    protected double m_maxSyncJumpWidth;
    /**	min number of time quanta per bit */	
    protected long m_minNumberOfTimeQuantaPerBit;
    /**	min sample point */	
    protected double m_minSamplePoint;
    /**	min sync jump width */	
    protected double m_minSyncJumpWidth;






	/**
	 * Creates a new Instance of this class.
	 */
	public
	CanControllerConfigurationRequirements(
    ){
		// default constructor
	}

	
	/**
	 * Deprecated Constructor.<br>
	 * Loads the entity with the given id from the TresosDB.
	 */
	@Deprecated
	public
	CanControllerConfigurationRequirements(
        TresosDB tresosDB, 
        long id
    ){
        // The database and id must be set before dbLoad runs, because it throws on a negative id
        // or a null database. With no result set given, dbLoad runs its own single-row query by
        // id. The create-class helper reaches this constructor reflectively when no attribute list
        // is passed.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
	}


    /**
     * Reads attribute values from the row the given result set is already on, with attribute names
     * in the order of the columns after ID and discriminator. The cursor is neither advanced nor
     * closed, so the caller's loop over the result set can go on. If either argument is null,
     * dbLoad falls back to its own query. The create-class helper chooses this constructor
     * reflectively when an attribute list is given.
     */
    @Deprecated
	public
	CanControllerConfigurationRequirements(
        TresosDB tresosDB, 
        long id,
        ResultSet result,
        List<String> attributes
    ){
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

	/**
	 * The early return compares by identity, so handing in the database already attached skips the
	 * superclass work entirely.
	 */
	@Override
	public
	void
	dbSetTresosDB(
	    TresosDB tresosDB
	){
	    // Test if the tresosDB is already set before continuing
		if(m_tresosDB == tresosDB) return;
		
		// Call super method
		super.dbSetTresosDB(tresosDB);
		
	}

		
	/**
	 * Load all elements of this class from TresosDB.
	 * @param tresosDB TresosDB to operate on.
	 * @param recurse If recurse is true all objects that are referenced by 
	 *                these elements of this class will be loaded too.
	 * @return Returns a collection of found objects (if any, otherwise an empty collection).
	 */	
	public static
	LinkedHashSet<ICanControllerConfigurationRequirements>
	dbClassLoadCanControllerConfigurationRequirements(
	        TresosDB tresosDB,
	        boolean recurse
	) throws TresosDBException {
		
		// create (if neccessary) prepared select statement
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The select-ids statement is cached in the accessor under this name, so it is built on
		// the first call and reused afterwards.
		String name = "CanControllerConfigurationRequirements_selectIds";
		PreparedStatement selectIds = accessor.getPreparedStatement(name);
		if (selectIds==null){
		    // The query reads from the shared base table. A row whose discriminator maps to an
		    // unrelated class is dropped per row by the type check in the create-class helper.
		    selectIds = accessor.createPreparedStatement(name, 
		            accessor.createSelectIds(
		                    "SYS_AbstractCanCommunicationControllerAttributes", 
		                    "ID",
		                    "AbstractCanCommunicationControllerAttributes_Type",
		                    null)
		    );
		}
		
		// load objects
		return dbClassLoadCanControllerConfigurationRequirements(tresosDB, selectIds, null, recurse);
	}
    
    

	/**
	 * Load object from DB.
	 * @param tresosDB TresosDB to operate on.
     * @param id id to load.
	 * @param recurse If recurse is true all objects that are referenced by 
	 *                these elements of this class will be loaded too.
	 * @return Returns the found object or null.
	 */	
	public static
	ICanControllerConfigurationRequirements
	dbClassLoadCanControllerConfigurationRequirements(
            TresosDB tresosDB,
            long id,
            boolean recurse
    ) throws TresosDBException {
        
        // create prepared select statement
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the load-all path, this statement is not looked up in the accessor first;
        // createPreparedStatement is called under this name on every call.
        String name = "CanControllerConfigurationRequirements_selectClassById";
        PreparedStatement selectClassById = accessor.createPreparedStatement(name, 
                accessor.createSelectRowById(
                        "SYS_AbstractCanCommunicationControllerAttributes",
                        "ID", 
                        "AbstractCanCommunicationControllerAttributes_Type",
                        null)
        );
        // The only parameter is the row id. A binding failure is queued as a failed select and
        // null is returned instead of throwing.
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e){
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        
        // load objects
        LinkedHashSet<ICanControllerConfigurationRequirements> loadedClasses
            = dbClassLoadCanControllerConfigurationRequirements(tresosDB, selectClassById, null, recurse);
        // The first element of the insertion-ordered set is returned. An empty set, from a missing
        // id, a row of another type or a failed query, gives null.
        return (loadedClasses!=null && loadedClasses.size()> 0) ? loadedClasses.iterator().next() : null;
    }

	/**
   * Load all elements according to statement.
	 * @param tresosDB TresosDB to operate on.
   * @param statement PreparedStatement to perform.
   * @param attributes the attributes to load for minimal object creation.
   *                   If this parameter is null all attributes will be loaded.
	 * @param recurse If recurse is true all objects that are referenced by 
	 *                these elements of this class will be loaded too.
	 * @return Returns a collection of found objects (if any, otherwise an empty collection).
	 */	
  public static
  LinkedHashSet<ICanControllerConfigurationRequirements>
  dbClassLoadCanControllerConfigurationRequirements(
      TresosDB tresosDB, 
      PreparedStatement statement,
      List<String> attributes,
      boolean recurse
  ){
      // call load with referingIds set null
      return dbClassLoadCanControllerConfigurationRequirements(tresosDB, statement, attributes, recurse, null);
  }
  
  
  /**
   * Load all elements according to statement.
   * @param tresosDB TresosDB to operate on.
   * @param statement PreparedStatement to perform.
   * @param attributes the attributes to load for minimal object creation.
   *                   If this parameter is null all attributes will be loaded.
   * @param recurse If recurse is true all objects that are referenced by 
   *                these elements of this class will be loaded too.
   * @param referingIds if not null this is filled with reference ids and objects meant by referingIds 
   * @return Returns a collection of found objects (if any, otherwise an empty collection).
   */ 
  public static
  LinkedHashSet<ICanControllerConfigurationRequirements>
  dbClassLoadCanControllerConfigurationRequirements(
      TresosDB tresosDB, 
      PreparedStatement statement,
      List<String> attributes,
      boolean recurse,
      List<Pair<Long,ICanControllerConfigurationRequirements>> referingIds
  ){
		// The set is created before anything can fail, so every exit, including the error paths,
		// returns a usable set that may be empty or partial. LinkedHashSet keeps row order and
		// holds an instance the cache hands back twice only once.
		LinkedHashSet<ICanControllerConfigurationRequirements> classes
            = new LinkedHashSet<ICanControllerConfigurationRequirements>();

		try {
            // get accessors
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Query execution and row reading hold the accessor lock, so other code that also
            // synchronizes on the accessor, such as dbLoad, waits until the rows are read. The
            // recursive loading below runs after the lock is released.
            synchronized (accessor) {
		
		    // execute query and process result
            ResultSet result=null;
            // A TresosDBException from execution is queued as a failed select and an empty set is
            // returned. Callers see the failure only through the database's error queue.
            try {
                result = accessor.executeQuery(statement);
            } catch(TresosDBException e){
                tresosDB.queueError(
                        TresosDBOperationStatus.FAILED_SELECT(e.getMessage())
                );
                return classes;
            }			
            
            // if the query failed prematurely return
		    if(result==null) return classes;
			
		    // page trough result set
		    int columns = referingIds!=null ? result.getMetaData().getColumnCount() : -1;
		    // When referingIds is given, the last column of each row is read as a referencing id.
		    // Otherwise columns is -1 and is never read.
		    while(result.next()){
		        ICanControllerConfigurationRequirements o
		            = dbClassLoadCreateClassCanControllerConfigurationRequirements(tresosDB, result, attributes);
		        // The helper returns null for a row whose discriminator does not map to an
		        // ICanControllerConfigurationRequirements type, or when reading the row fails;
		        // such rows are skipped and not reported.
		        if(o == null) continue; // Invalid Type
		        
		        classes.add(o);
		        
		        // add reference ids 
                if  (referingIds!=null){
                    // Pairs the value of the last result column with the instance. For example, if
                    // a query's last column is 5, each kept row adds (its column-5 value, its
                    // instance).
                    referingIds.add(new Pair(new Long(result.getLong(columns)), o));
                }
		    }
		    // Closed inside the lock, after the last row is read, so no reader of this result set
		    // outlives the synchronized block.
		    result.close();

			} // end synchronized block
        	// load referenced objects
        	if (recurse) {
            	// With recurse, each loaded instance pulls in its CanCommunicationController
            	// through dbLoadReferenced. This happens after the result set is closed and
            	// outside the lock.
            	for (ICanControllerConfigurationRequirements o:classes){
        	        ((IPersistentEntity) o).dbLoadReferenced();
                   }
        	}

        	return classes;
        	
        } catch (SQLException e){
            // A SQLException while paging through rows is queued as a failed select, and the
            // instances gathered so far are returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
	}
    
    /**
     * Ensures that the entity will only allways be constructed once
     * 
     * @param tresosDB current tresos db 
     * @param result result set to get the entity from
     * @param attributes the attributes to load for minimal object creation.
     * @return the loaded object
     * @throws TresosDBException 
     */
    @SuppressWarnings("unchecked")
    private static ICanControllerConfigurationRequirements dbClassLoadCreateClassCanControllerConfigurationRequirements(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException{
        // Column 1 must hold the id and column 2 the discriminator. Every statement passed to the
        // loaders has to keep that layout.
        ICanControllerConfigurationRequirements o;

        try{
            long id = result.getLong(1);
            
            // resolve the type from the discriminator column
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            // The factory maps the discriminator string to a class. An unknown discriminator gives
            // null and the row is skipped, as does a class that does not implement
            // ICanControllerConfigurationRequirements.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            
            // Check if it is a vaild type
            if (type == null || !ICanControllerConfigurationRequirements.class.isAssignableFrom(type))
                return null;
            
            // look up the entity cache
            o = (ICanControllerConfigurationRequirements)accessor.getPersistentEntityCache().getEntity(
                    AbstractCanCommunicationControllerAttributes.class, id);
            // The cache is keyed by the base class and the id. A row already loaded, as this type
            // or a subtype, returns the existing instance, so one id does not yield two objects
            // through this path.
            if (o != null)
                return o;
            
            try {
                // use the string result set constructor to create a new object
                if (attributes == null) {
                    // Without an attribute list, the two-argument constructor loads the object by
                    // its own query. With one, the four-argument constructor reads values straight
                    // from the current row. The concrete class found from the discriminator must
                    // declare the chosen public constructor.
                    Constructor c = type.getConstructor(new Class[]{TresosDB.class, long.class});
                    o = (ICanControllerConfigurationRequirements) c.newInstance(new Object[]{tresosDB, id});
                } else {
                    Constructor c = type.getConstructor(new Class[]{TresosDB.class, long.class, ResultSet.class, List.class});
                    o = (ICanControllerConfigurationRequirements) c.newInstance(new Object[]{tresosDB, id, result, attributes});
                }
                // Only an instance whose constructor completed enters the cache.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            } catch(Exception e){
                // Any reflection or constructor failure, including an exception thrown by dbLoad
                // inside the constructor, is wrapped in an unchecked IllegalStateException, which
                // the calling loaders do not catch.
                throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(), e);
            }
            
            return o;
        } catch(SQLException e){
            // A SQLException while reading the id or discriminator is queued as a failed select
            // and yields null, so the row is skipped.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }
    
    /**
     * Passing two nulls makes the full form run its own query for all six attributes.
     */
    @Override
    public
    boolean
    dbLoad() throws TresosDBException{
        return dbLoad(null, null);
    }
    
    /**
     * Load parameters of this class from TresosDB.
     */	
    @SuppressWarnings("unchecked")
    public
    boolean
    dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
      // Requires a non-negative id and an attached database. Both are checked before any locking
      // and are reported by throwing rather than by queueing.
      if(m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");
      if(m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      // The lock is held for the whole load, so the query and the reading of its row are not
      // interleaved with loaders that also lock the accessor.
      synchronized (accessor){
    	  
        boolean ownQuery = false;
        
    	  // A missing result set or attribute list makes the method query the row itself. The
    	  // attribute list is then replaced by the six names below, so column positions match this
    	  // statement.
    	  if (result == null || attributes == null){
    	      // load attributes from database
    	      ownQuery = true;
    	      
      	    // Built once per accessor under this name and reused by later loads.
      	    PreparedStatement stmnt 
      	            = accessor.getPreparedStatement("CanControllerConfigurationRequirements_selectClassSingleAttributes");
      	    // This order fixes the column order of the query: ID, discriminator, then these six.
      	    // The +3 index step below relies on it.
      	    String[] attrs = {
                // single attributes
                "maxNumberOfTimeQuantaPerBit", 
                "maxSamplePoint", 
                "maxSyncJumpWidth", 
                "minNumberOfTimeQuantaPerBit", 
                "minSamplePoint", 
                "minSyncJumpWidth"
      	    };
      	    try {
                if (stmnt==null){
                    stmnt = accessor.createPreparedStatement(
                            "CanControllerConfigurationRequirements_selectClassSingleAttributes",
                            accessor.createSelectRowById(
                                    "SYS_AbstractCanCommunicationControllerAttributes",
                                    "ID", 
                                    "AbstractCanCommunicationControllerAttributes_Type", 
                                    attrs)
                    );
                }
                // set the attribute names 
                attributes = Arrays.asList(attrs);
                // set query parameter
                stmnt.setLong(1, m_dbId);
                // execute query
                result = accessor.executeQuery(stmnt);
                // next() moves the cursor onto the row. If there is no row for this id, false is
                // returned without changing any attribute.
                if(result == null || !result.next()){
                    return false;
                }
      	    } catch (SQLException e){
                // A failure to bind or execute is queued and reported as false, never thrown.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } catch (TresosDBException e){
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }


    	  }
          // check the discriminator
          try {
      	      // Both paths arrive here with the cursor on the row. A discriminator other than this
      	      // class's value queues INVALID_TYPE and returns false, leaving attributes unchanged.
      	      String discriminator = result.getString(2);
      	      if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)){
                  m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                  return false;
      	      }
          } catch (SQLException e){
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
              return false;
          }
          
    	  // m_dbLoop makes dbSave return at once. Each setter called below then only changes the
    	  // field and the mask, instead of writing the value it just read back to the database.
    	  try {
    		  // stop the save dereferenciation loop
    		  m_dbLoop = true;
                
              int idx;
              // load single valued attributes
              idx = attributes.indexOf("maxNumberOfTimeQuantaPerBit") + 3;
              // Columns 1 and 2 are ID and discriminator, so the attribute at zero-based list
              // position i sits in column i+3. For example, maxSamplePoint at position 1 is read
              // from column 4. A column whose reported type is Types.NULL marks the attribute
              // invalid instead of setting it.
              if (result.getMetaData().getColumnType(idx) != Types.NULL)
                setMaxNumberOfTimeQuantaPerBit(result.getLong(idx));
              else
                setMaxNumberOfTimeQuantaPerBitInvalid();
              idx = attributes.indexOf("maxSamplePoint") + 3;
              if (result.getMetaData().getColumnType(idx) != Types.NULL)
                setMaxSamplePoint(result.getDouble(idx));
              else
                setMaxSamplePointInvalid();
              idx = attributes.indexOf("maxSyncJumpWidth") + 3;
              if (result.getMetaData().getColumnType(idx) != Types.NULL)
                setMaxSyncJumpWidth(result.getDouble(idx));
              else
                setMaxSyncJumpWidthInvalid();
              // The long attributes are read with getLong and the double ones with getDouble,
              // matching the INTEGER and DOUBLE null types that saving binds.
              idx = attributes.indexOf("minNumberOfTimeQuantaPerBit") + 3;
              if (result.getMetaData().getColumnType(idx) != Types.NULL)
                setMinNumberOfTimeQuantaPerBit(result.getLong(idx));
              else
                setMinNumberOfTimeQuantaPerBitInvalid();
              idx = attributes.indexOf("minSamplePoint") + 3;
              if (result.getMetaData().getColumnType(idx) != Types.NULL)
                setMinSamplePoint(result.getDouble(idx));
              else
                setMinSamplePointInvalid();
              idx = attributes.indexOf("minSyncJumpWidth") + 3;
              if (result.getMetaData().getColumnType(idx) != Types.NULL)
                setMinSyncJumpWidth(result.getDouble(idx));
              else
                setMinSyncJumpWidthInvalid();

          	  // close the result set if form a private query
          	  if (ownQuery) result.close();
    	  } catch (SQLException e){
            // On a SQLException, attributes read before the failure keep their new values while
            // later ones keep their old ones. The error is queued and false is returned, and the
            // finally block still clears m_dbLoop.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
          } finally {
        	  // release the save dereferenciation loop
        	  m_dbLoop = false;
          }

          // remove cached custom attributes values
          m_customAttributes = null;

          // Reaching here means the discriminator matched and all six attributes were read.
          // m_customAttributes was cleared just before, dropping custom values cached ahead of
          // this load.
          return true;
      }
    }
    
    /**
     * Load referenced parameters of this class from TresosDB.
     */	
    @Override
    public
    void
    dbLoadReferenced() throws TresosDBException {
	    //	Load CanCommunicationController
		dbLoadCanCommunicationController(false);
	}
    
    /**
     * Save this object to the associated TresosDB.
     */
    @Override
    public
    void
    dbSave() throws TresosDBException {
      // Does nothing for an object with no database or no id, so setters on a new, unsaved object
      // only change memory. Otherwise it saves attributes and associations to the attached
      // database.
      if(m_tresosDB == null || m_dbId < 0) return;
      dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * Save this object with all references to the given TresosDB.
     * 
     * @param tresosDB new TresosDB the object will be saved to.
     * @throws TresosDBException if the Object is already saved to another TresosDB. 
     */
    @Override
    public
    void
    dbSave(TresosDB tresosDB) throws TresosDBException {
      // Saves with attributes and associations into the given database. The three-argument form
      // decides whether that inserts, updates, returns early or throws.
      dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Save this object to the associated TresosDB.<br>
     * <br>
     * if no tresos DB is given the associated tresos DB is used
     */
    @Override
    public
    void
    dbSave(TresosDB tresosDB, int refs) throws TresosDBException {  	
        // stop the save dereferenciation loop
        if(m_dbLoop) return;
        
        // check TresosDB
        if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0){
            // An object with an id in one database cannot be saved into another. The check needs
            // all four conditions, so a new object whose id is still negative may switch
            // databases.
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB");
        }
        // refs must share at least one bit with DB_SAVE_BOTH; a value with none throws before
        // anything is written.
        if((refs&DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");
        // When an explicit database is given and the object already has an id, only a
        // references-only save (refs == DB_SAVE_ASSOCIATIONS) goes on. Updating the attributes of a stored object
        // goes through dbSave() with a null database.
        if(tresosDB!=null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return; // Object already saved to this DB !!
        // A null database means the one already attached. A given one is adopted from here on,
        // which is how a new object becomes attached.
        if(tresosDB == null) tresosDB = m_tresosDB;
        else m_tresosDB = tresosDB;
		
        // check parent
        IEntity parentEntity = (IEntity) modelGetParent();
        // The parent is the CanCommunicationController from modelGetParent. A parent attached to a
        // different database, including none, throws before anything is written. An entity without
        // a parent passes.
        if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB){
            throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database");
        }
		
        // get accessors
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened, committed and rolled back here only when the caller has none
        // open, so a save inside a larger transaction joins it.
        boolean hasTransaction = accessor.hasTransaction();
        
        try {
            if (!hasTransaction)
                accessor.beginTransaction();
            
            
            // An associations-only save needs a stored object. It writes just the controller
            // references and leaves the attribute row untouched.
            if (refs == DB_SAVE_ASSOCIATIONS){ //save references
                if(this.m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");
                // save referenced objects
                dbSaveCanCommunicationController(2 /* only references */ );
            } else {
            	
            	// A negative id marks an object never inserted, which gets an INSERT; any other id
            	// gets an UPDATE of its existing row.
            	if(this.m_dbId < 0) { //class is new
                    /* insert single valued attributes and collections */
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CanControllerConfigurationRequirements_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null){
                            insertSingleAttributes = accessor.createPreparedStatement("CanControllerConfigurationRequirements_insertSingleAttributes",
                                    accessor.createInsertRow(
                                            "SYS_AbstractCanCommunicationControllerAttributes", 
                                            "AbstractCanCommunicationControllerAttributes_Type",
                                            // single valued attributes
    	                                    new String[]{
                                                "maxNumberOfTimeQuantaPerBit", 
                                                "maxSamplePoint", 
                                                "maxSyncJumpWidth", 
                                                "minNumberOfTimeQuantaPerBit", 
                                                "minSamplePoint", 
                                                "minSyncJumpWidth"
                                            })
                            );
    							}
                			// Parameter 1 is the discriminator and parameters 2 to 7 are the six
                			// attributes, in the order of the column list. A cleared mask bit
                			// binds SQL NULL, typed INTEGER for the long attributes and DOUBLE for
                			// the double ones.
                			insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                            if (isMaxNumberOfTimeQuantaPerBitValid()) insertSingleAttributes.setLong(2, getMaxNumberOfTimeQuantaPerBit());
                            else insertSingleAttributes.setNull(2, Types.INTEGER);
                            if (isMaxSamplePointValid()) insertSingleAttributes.setDouble(3, getMaxSamplePoint());
                            else insertSingleAttributes.setNull(3, Types.DOUBLE);
                            if (isMaxSyncJumpWidthValid()) insertSingleAttributes.setDouble(4, getMaxSyncJumpWidth());
                            else insertSingleAttributes.setNull(4, Types.DOUBLE);
                            if (isMinNumberOfTimeQuantaPerBitValid()) insertSingleAttributes.setLong(5, getMinNumberOfTimeQuantaPerBit());
                            else insertSingleAttributes.setNull(5, Types.INTEGER);
                            if (isMinSamplePointValid()) insertSingleAttributes.setDouble(6, getMinSamplePoint());
                            else insertSingleAttributes.setNull(6, Types.DOUBLE);
                            if (isMinSyncJumpWidthValid()) insertSingleAttributes.setDouble(7, getMinSyncJumpWidth());
                            else insertSingleAttributes.setNull(7, Types.DOUBLE);
    						
                            // Anything other than exactly one inserted row queues a failure and
                            // returns. The finally block then rolls back a transaction this call
                            // opened, and m_dbId stays negative.
                            if(accessor.executeUpdate(insertSingleAttributes) != 1){
                                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
                                return;
                            }
                            // The generated id is read right after the insert. Custom attributes,
                            // the cache entry and the references below all need it, so they come
                            // after this step.
                            m_dbId = accessor.queryId();
    					} catch (TresosDBException e){
                            // Returning here leaves the transaction open, so the finally block
                            // rolls it back when this call opened it.
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                            return;
    					}
                		
                		// insert custom attributes
                		dbSaveCustomAttributes();
    				    // add object to cache
    				    accessor.getPersistentEntityCache().addEntity(this);
                    
                    // save references if requested
                    if((refs&DB_SAVE_ASSOCIATIONS) != 0) {
                		//Save CanCommunicationController                    
                        dbSaveCanCommunicationController(2 /* only references*/ );
                    }
                } else {            	
                    // update single valued attributes
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CanControllerConfigurationRequirements_updateSingleAttributes");
                    try {
                        if (updateSingleAttributes == null){
                            updateSingleAttributes = accessor.createPreparedStatement("CanControllerConfigurationRequirements_updateSingleAttributes",
                                    accessor.createUpdateRow(
                                            "SYS_AbstractCanCommunicationControllerAttributes", 
                                            "ID", 
                                            "AbstractCanCommunicationControllerAttributes_Type",
                                            // single valued attributes
    	                                    new String[]{
                                                "maxNumberOfTimeQuantaPerBit", 
                                                "maxSamplePoint", 
                                                "maxSyncJumpWidth", 
                                                "minNumberOfTimeQuantaPerBit", 
                                                "minSamplePoint", 
                                                "minSyncJumpWidth"
                                            })
                            );
    							}
    							
                            // set values and save to db
    						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                            if (isMaxNumberOfTimeQuantaPerBitValid()) updateSingleAttributes.setLong(2, getMaxNumberOfTimeQuantaPerBit());
                            else updateSingleAttributes.setNull(2, Types.INTEGER);
                            if (isMaxSamplePointValid()) updateSingleAttributes.setDouble(3, getMaxSamplePoint());
                            else updateSingleAttributes.setNull(3, Types.DOUBLE);
                            if (isMaxSyncJumpWidthValid()) updateSingleAttributes.setDouble(4, getMaxSyncJumpWidth());
                            else updateSingleAttributes.setNull(4, Types.DOUBLE);
                            if (isMinNumberOfTimeQuantaPerBitValid()) updateSingleAttributes.setLong(5, getMinNumberOfTimeQuantaPerBit());
                            else updateSingleAttributes.setNull(5, Types.INTEGER);
                            if (isMinSamplePointValid()) updateSingleAttributes.setDouble(6, getMinSamplePoint());
                            else updateSingleAttributes.setNull(6, Types.DOUBLE);
                            if (isMinSyncJumpWidthValid()) updateSingleAttributes.setDouble(7, getMinSyncJumpWidth());
                            else updateSingleAttributes.setNull(7, Types.DOUBLE);
                            // Parameter 8 picks the row by id, after the discriminator and the six
                            // values in positions 1 to 7. Every save rewrites all six attributes,
                            // not only the one a setter changed.
                            updateSingleAttributes.setLong(8, m_dbId);
    						
                            // Exactly one updated row is expected. Any other count queues a
                            // failure naming the id and table, and a transaction opened here is
                            // rolled back by the finally block.
                            if(accessor.executeUpdate(updateSingleAttributes) != 1){
                                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SYS_AbstractCanCommunicationControllerAttributes"));
                                return;
                            }
    					} catch (TresosDBException e){
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                            return;
    					}
            	}
            }
	
            // Commits only a transaction this call began; an outer transaction is left to its
            // owner.
            if (!hasTransaction)
                accessor.commitTransaction();
        } catch(SQLException e){
            // A SQLException, for example from binding a parameter, is queued as a failed update
            // instead of propagating.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // A transaction still open at this point was opened by this call and not committed,
            // for example after an early return on a failed insert. Rolling back undoes its
            // partial writes.
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
      }
	
      /**
       * Delete this object recursively from TresosDB.   
       *
       */
      @Override
      public
      void
      dbDelete() throws TresosDBException {
    	  // An object that is not persistent has nothing to delete.
    	  if (!dbIsPersistent()) return;
          // Clearing the controller associations first may cascade into deleting this entity,
          // which is why persistence is checked a second time.
          unsetAllCanCommunicationController();
        
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) return;
        // delete custom attributes
        dbDeleteCustomAttributes();
  
        // The same rule as in dbSave applies: the transaction is owned here only when the caller
        // has none open.
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
         
          if (!hasTransaction)
                accessor.beginTransaction();
          
          try {
              PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CanControllerConfigurationRequirements_removeSingleAttributes");
              if (removeSingleAttributes==null)
                  removeSingleAttributes = accessor.createPreparedStatement("CanControllerConfigurationRequirements_removeSingleAttributes",
                          accessor.deleteRowById("SYS_AbstractCanCommunicationControllerAttributes", "ID")
                  );
              removeSingleAttributes.setLong(1, m_dbId);      
              // A TresosDBException here is queued as a failed update, and the commit that follows
              // still runs.
              accessor.executeUpdate(removeSingleAttributes);
          } catch(TresosDBException e){
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
  
          if (!hasTransaction)
              accessor.commitTransaction();
        } catch(SQLException e){
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
          if (!hasTransaction && accessor.hasTransaction())
              accessor.rollbackTransaction();
        }
        // Cache removal and detaching run after the transaction block, whatever its outcome. The
        // object afterwards counts as new, with no database and an id of -1.
        accessor.getPersistentEntityCache().removeEntity(this);
  
        m_tresosDB = null;
        m_dbId = -1;
      }
    
    /**
     * Returns the factory dedicated to this interface
     * 
     * @return the dedicated factory
     */
    @Override
    public ITresosDBFactory dbGetFactory() {
        // Always the shared factory singleton, the same one whose type lookup set
        // DB_DISCRIMINATOR_VALUE.
        return TresosDBFactory.getInstance();
    }
    
    
    /*********************************************************
     * model methods to get, set, associate and remove 
     * Attributes, elements and references   
     *********************************************************/
    

	// model methods for attribute MAX_NUMBER_OF_TIME_QUANTA_PER_BIT 
	@Override
	public synchronized void setMaxNumberOfTimeQuantaPerBit(long maxNumberOfTimeQuantaPerBit) throws TresosDBException {
		// Each setter is synchronized on the instance. It stores the value, sets its mask bit and
		// saves. The save writes only when the object is stored and m_dbLoop is clear.
		m_maxNumberOfTimeQuantaPerBit = maxNumberOfTimeQuantaPerBit;
        m_validMask |= 1L;
        dbSave();
    }
	@Override
	public synchronized long getMaxNumberOfTimeQuantaPerBit() {
		// Returns the field even when the attribute is invalid: 0 on a new object, or the value
		// kept from before setMaxNumberOfTimeQuantaPerBitInvalid. Check the valid method first.
		return m_maxNumberOfTimeQuantaPerBit;
	}	

    @Override
    public synchronized boolean isMaxNumberOfTimeQuantaPerBitValid(){
        // Tests bit 1. For example, a mask of 0x22 gives false here.
        return ((m_validMask & 1L) == 1L);
    }
    
    @Override
    public synchronized boolean isMaxNumberOfTimeQuantaPerBitOptional(){
        // A constant answer: every attribute of this class reports itself as optional.
        return true;
    }
    
    @Override
    public synchronized void setMaxNumberOfTimeQuantaPerBitInvalid() throws TresosDBException {
        // Only the bit is cleared. The old value stays in the field, but it is saved as NULL and
        // hidden from modelGetAttribute and modelGetAttributes.
        m_validMask &= ~1L;
        dbSave();
    }

	// model methods for attribute MAX_SAMPLE_POINT 
	@Override
	public synchronized void setMaxSamplePoint(double maxSamplePoint) throws TresosDBException {
		m_maxSamplePoint = maxSamplePoint;
        // Bit 2. The six bits run from 1 to 0x20, so setting all six attributes gives a mask of
        // 0x3F.
        m_validMask |= 2L;
        dbSave();
    }
	@Override
	public synchronized double getMaxSamplePoint() {
		return m_maxSamplePoint;
	}	

    @Override
    public synchronized boolean isMaxSamplePointValid(){
        // With a mask of 0x22 this is true, because 0x22 & 2 equals 2.
        return ((m_validMask & 2L) == 2L);
    }
    
    @Override
    public synchronized boolean isMaxSamplePointOptional(){
        return true;
    }
    
    @Override
    public synchronized void setMaxSamplePointInvalid() throws TresosDBException {
        m_validMask &= ~2L;
        dbSave();
    }

	// model methods for attribute MAX_SYNC_JUMP_WIDTH 
	@Override
	public synchronized void setMaxSyncJumpWidth(double maxSyncJumpWidth) throws TresosDBException {
		m_maxSyncJumpWidth = maxSyncJumpWidth;
        // Bit 4, the third attribute in the shared name order.
        m_validMask |= 4L;
        dbSave();
    }
	@Override
	public synchronized double getMaxSyncJumpWidth() {
		return m_maxSyncJumpWidth;
	}	

    @Override
    public synchronized boolean isMaxSyncJumpWidthValid(){
        return ((m_validMask & 4L) == 4L);
    }
    
    @Override
    public synchronized boolean isMaxSyncJumpWidthOptional(){
        return true;
    }
    
    @Override
    public synchronized void setMaxSyncJumpWidthInvalid() throws TresosDBException {
        m_validMask &= ~4L;
        dbSave();
    }

	// model methods for attribute MIN_NUMBER_OF_TIME_QUANTA_PER_BIT 
	@Override
	public synchronized void setMinNumberOfTimeQuantaPerBit(long minNumberOfTimeQuantaPerBit) throws TresosDBException {
		m_minNumberOfTimeQuantaPerBit = minNumberOfTimeQuantaPerBit;
        // Bit 8, the fourth attribute, the first of the min values.
        m_validMask |= 8L;
        dbSave();
    }
	@Override
	public synchronized long getMinNumberOfTimeQuantaPerBit() {
		return m_minNumberOfTimeQuantaPerBit;
	}	

    @Override
    public synchronized boolean isMinNumberOfTimeQuantaPerBitValid(){
        return ((m_validMask & 8L) == 8L);
    }
    
    @Override
    public synchronized boolean isMinNumberOfTimeQuantaPerBitOptional(){
        return true;
    }
    
    @Override
    public synchronized void setMinNumberOfTimeQuantaPerBitInvalid() throws TresosDBException {
        m_validMask &= ~8L;
        dbSave();
    }

	// model methods for attribute MIN_SAMPLE_POINT 
	@Override
	public synchronized void setMinSamplePoint(double minSamplePoint) throws TresosDBException {
		m_minSamplePoint = minSamplePoint;
        // Bit 0x10, which is 16, for the fifth attribute.
        m_validMask |= 0x10L;
        dbSave();
    }
	@Override
	public synchronized double getMinSamplePoint() {
		return m_minSamplePoint;
	}	

    @Override
    public synchronized boolean isMinSamplePointValid(){
        return ((m_validMask & 0x10L) == 0x10L);
    }
    
    @Override
    public synchronized boolean isMinSamplePointOptional(){
        return true;
    }
    
    @Override
    public synchronized void setMinSamplePointInvalid() throws TresosDBException {
        m_validMask &= ~0x10L;
        dbSave();
    }

	// model methods for attribute MIN_SYNC_JUMP_WIDTH 
	@Override
	public synchronized void setMinSyncJumpWidth(double minSyncJumpWidth) throws TresosDBException {
		m_minSyncJumpWidth = minSyncJumpWidth;
        // Bit 0x20, which is 32, the last one. After all six setters, the mask is 0x3F.
        m_validMask |= 0x20L;
        dbSave();
    }
	@Override
	public synchronized double getMinSyncJumpWidth() {
		return m_minSyncJumpWidth;
	}	

    @Override
    public synchronized boolean isMinSyncJumpWidthValid(){
        // With a mask of 0x22 this is true, because 0x22 & 0x20 equals 0x20.
        return ((m_validMask & 0x20L) == 0x20L);
    }
    
    @Override
    public synchronized boolean isMinSyncJumpWidthOptional(){
        return true;
    }
    
    @Override
    public synchronized void setMinSyncJumpWidthInvalid() throws TresosDBException {
        m_validMask &= ~0x20L;
        dbSave();
    }
  

    /**
     * Lists four types allowed as parents: an AR package, the AUTOSAR root, a CAN communication
     * controller and an ECU instance. modelGetParent below resolves only the controller.
     */
    public static List<Class<? extends IEntity>> getParentTypes(){
    	return Arrays.asList(IARPackage.class,IAUTOSAR.class,ICanCommunicationController.class,IEcuInstance.class);
    }
	
	@Override
	public IClassEntity modelGetParent(){
		IClassEntity parent = null;

	    // The parent is the associated CanCommunicationController. Without one the entity has no
	    // parent, and dbSave then skips its parent database check.
	    parent = (IClassEntity)getCanCommunicationController();
	    if (parent!=null) return parent;	        
		
		return null;
	}
	
	@Override
	public boolean modelHasParent(){
		// Resolves the parent each time rather than caching it, so the answer follows the current
		// controller association.
		return modelGetParent()!=null;
	}	
	
	/**
	 * Returns a blank, unattached instance with every attribute invalid; nothing is copied from
	 * this one.
	 */
	@Override
	public IClassEntity newInstance(){
		return new CanControllerConfigurationRequirements();
	}
    
    // **************
    // Model methods 
    // **************
    
    
    @Override
    public String modelGetName(IClassEntity entity){
        // Returns null for any entity passed in.
        return null; 
    }
    
    // 
    // Elements (childs) of the model interface  
    //
    
    public boolean modelAcceptsChilds() {
        // This entity has no child elements. The child name and list methods return empty lists,
        // and every name-based child operation below throws CODE_INVALID_TYPE for any name.
        return false; 
    }
    
    @Override
    public List<String> modelGetChildNames(){
        return Collections.emptyList();
    } 
    
    @Override
    public List<IClassEntity> modelGetChilds(){
        // A fresh mutable list is built on each call, so a caller adding to it does not affect the
        // entity.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        return results; 
    }
    
    @Override
    public List<IClassEntity> modelGetChilds(String name){
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        return results; 
    }
    
    @Override
    public void modelAddChild(String name, IClassEntity child){
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
    }
    
    @Override
    public void modelRemoveChild(String name, IClassEntity child){
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
    }
    
    @Override
    public boolean modelIsSingleValueChild(String name){
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
    }
    
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
    }
    
    @Override
    public boolean modelIsChildOrdered(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
    }
    
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator){
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
    }

    public Class<?> modelGetChildType(String name){
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
    }
    
    @Override
    public List<String> modelGetReferenceNames(){
        // No association references are declared. The name-based reference methods below throw
        // CODE_INVALID_TYPE for any name.
        return Collections.emptyList();
    }
    
    public List<IClassEntity> modelGetReferences(){
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name){
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,name+" is not an association reference");
    }

    
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
    }

    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator){
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref){
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref){
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
    }

    @Override
    public boolean modelIsSingleValueReference(String name){
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
    }
    

    public Class<?> modelGetReferenceType(String name){
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
    }
    
    //
    // Attributes of the model interface
    //
    
    private static List<String> s_modelAttributeNames = null;
    
    @Override
    public List<String> modelGetAttributeNames(){
        // The name list is built on the first call and kept in a static field shared by all
        // instances. The unmodifiable wrapper makes add or remove calls on the returned list throw
        // UnsupportedOperationException.
        if(s_modelAttributeNames == null){
            List<String> modelAttributeNames = Arrays.asList(new String[]{
                    "maxNumberOfTimeQuantaPerBit",
                    "maxSamplePoint",
                    "maxSyncJumpWidth",
                    "minNumberOfTimeQuantaPerBit",
                    "minSamplePoint",
                    "minSyncJumpWidth"
            });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }
    
    @Override
    public List<Object> modelGetAttribute(String name){
        // Returns a new list with zero or one element: an invalid attribute gives an empty list,
        // and a valid one gives its value boxed as Long or Double. An unknown name throws
        // CODE_INVALID_TYPE, and a null name throws NullPointerException at the first equals call.
        List<Object> results = new LinkedList<Object>();
        
        if( name.equals("maxNumberOfTimeQuantaPerBit") ){
            if(isMaxNumberOfTimeQuantaPerBitValid()) results.add(getMaxNumberOfTimeQuantaPerBit());
        } else 
        if( name.equals("maxSamplePoint") ){
            if(isMaxSamplePointValid()) results.add(getMaxSamplePoint());
        } else 
        if( name.equals("maxSyncJumpWidth") ){
            if(isMaxSyncJumpWidthValid()) results.add(getMaxSyncJumpWidth());
        } else 
        if( name.equals("minNumberOfTimeQuantaPerBit") ){
            if(isMinNumberOfTimeQuantaPerBitValid()) results.add(getMinNumberOfTimeQuantaPerBit());
        } else 
        if( name.equals("minSamplePoint") ){
            if(isMinSamplePointValid()) results.add(getMinSamplePoint());
        } else 
        if( name.equals("minSyncJumpWidth") ){
            if(isMinSyncJumpWidthValid()) results.add(getMinSyncJumpWidth());
        } else 
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
        }
        
        return results;
    }
    
    /**
     * Values come in the fixed order of the name list, but invalid ones are skipped, so positions
     * do not identify attributes. With only maxSamplePoint and minSamplePoint set, the result
     * holds two Doubles, at indices 0 and 1.
     */
    public List<Object> modelGetAttributes(){
        List<Object> results = new LinkedList<Object>();
        
        if(isMaxNumberOfTimeQuantaPerBitValid()) results.add(getMaxNumberOfTimeQuantaPerBit());
        if(isMaxSamplePointValid()) results.add(getMaxSamplePoint());
        if(isMaxSyncJumpWidthValid()) results.add(getMaxSyncJumpWidth());
        if(isMinNumberOfTimeQuantaPerBitValid()) results.add(getMinNumberOfTimeQuantaPerBit());
        if(isMinSamplePointValid()) results.add(getMinSamplePoint());
        if(isMinSyncJumpWidthValid()) results.add(getMinSyncJumpWidth());
        
        return results;
    }


    @Override
    public void modelAddAttribute(String name, Object value){
        // The value must be a Long for the two time quanta attributes and a Double for the other
        // four. Another type fails the cast, and null fails on unboxing. Each branch goes through
        // the setter, so the bit is set and the object saved.
        if( name.equals("maxNumberOfTimeQuantaPerBit") ){
            setMaxNumberOfTimeQuantaPerBit( ((Long) value).longValue() );
        } else 
        if( name.equals("maxSamplePoint") ){
            setMaxSamplePoint( ((Double) value).doubleValue() );
        } else 
        if( name.equals("maxSyncJumpWidth") ){
            setMaxSyncJumpWidth( ((Double) value).doubleValue() );
        } else 
        if( name.equals("minNumberOfTimeQuantaPerBit") ){
            setMinNumberOfTimeQuantaPerBit( ((Long) value).longValue() );
        } else 
        if( name.equals("minSamplePoint") ){
            setMinSamplePoint( ((Double) value).doubleValue() );
        } else 
        if( name.equals("minSyncJumpWidth") ){
            setMinSyncJumpWidth( ((Double) value).doubleValue() );
        } else 
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value){
        // The value argument is ignored. Removing an attribute only marks it invalid through its
        // setter, which also saves the object.
        if( name.equals("maxNumberOfTimeQuantaPerBit") ){
            setMaxNumberOfTimeQuantaPerBitInvalid();
        } else 
        if( name.equals("maxSamplePoint") ){
            setMaxSamplePointInvalid();
        } else 
        if( name.equals("maxSyncJumpWidth") ){
            setMaxSyncJumpWidthInvalid();
        } else 
        if( name.equals("minNumberOfTimeQuantaPerBit") ){
            setMinNumberOfTimeQuantaPerBitInvalid();
        } else 
        if( name.equals("minSamplePoint") ){
            setMinSamplePointInvalid();
        } else 
        if( name.equals("minSyncJumpWidth") ){
            setMinSyncJumpWidthInvalid();
        } else 
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
        }
    }
    
    
    @Override
    public boolean modelIsSingleValueAttribute(String name){
        // Every known attribute is single valued; the chain exists to reject unknown names with
        // CODE_INVALID_TYPE.
        if( name.equals("maxNumberOfTimeQuantaPerBit") ){
            return true;
        } else 
        if( name.equals("maxSamplePoint") ){
            return true;
        } else 
        if( name.equals("maxSyncJumpWidth") ){
            return true;
        } else 
        if( name.equals("minNumberOfTimeQuantaPerBit") ){
            return true;
        } else 
        if( name.equals("minSamplePoint") ){
            return true;
        } else 
        if( name.equals("minSyncJumpWidth") ){
            return true;
        } else 
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
        }
    }
    
    
    public Class<?> modelGetAttributeType(String name){
        if( name.equals("maxNumberOfTimeQuantaPerBit") ){
            // Reports primitive long or double, while modelGetAttribute returns boxed Long or
            // Double and modelAddAttribute expects the boxed form.
            return long.class;
        } else 
        if( name.equals("maxSamplePoint") ){
            return double.class;
        } else 
        if( name.equals("maxSyncJumpWidth") ){
            return double.class;
        } else 
        if( name.equals("minNumberOfTimeQuantaPerBit") ){
            return long.class;
        } else 
        if( name.equals("minSamplePoint") ){
            return double.class;
        } else 
        if( name.equals("minSyncJumpWidth") ){
            return double.class;
        } else 
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
        }
    }
    
    /**
     * No checks are performed, whatever the recursive flag. Verification is reported as
     * unsupported under this class's full name, and with a null status nothing happens.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if( status != null )
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4can.cantopology.CanControllerConfigurationRequirements"));
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Custom attribute definitions are looked up by the factory's model type and the fixed
        // entity name, so all instances share the same definitions.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CanControllerConfigurationRequirements");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // The single-name form of the same registry lookup, keyed by the same model type and
        // entity name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CanControllerConfigurationRequirements", attributeName);
    }	

}
