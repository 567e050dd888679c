package lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.autosar;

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
import lorlara.tresos.tresosdb.api.model.v1.eb.IEcuExtract;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.eb.EcuExtract;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Implementation of {@code AUTOSAR}.
 * 
 * This class contains the attributes and references of {@code AUTOSAR} and implements
 * all logic to store and load values to and from {@link DatabaseAccessor}.
 * 
 */
public class AUTOSAR extends AbstractARObject implements IPersistentEntity, lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR, IConstants, IModelElementNames
{
    /* ===================================================================== *
     * (1.1.1) Constructors/Destructors
     * ===================================================================== */
    
    /**
     * Default Constructor
     */
    public AUTOSAR()
    {
    }

    @Override
    public Class<? extends IEntity> getClassType()
    {
        return IAUTOSAR.class;
    }

    /**
     * This class, not the interface, is the key for cache lookups and the class-wide loaded flags.
     */
    @Override
    public Class<?> dbGetType()
    {
        return AUTOSAR.class;
    }

    
    
    /**
     * Constructor.
     * 
     * Configures this class to create data from database.
     * 
     * @param tresosDB
     *            The TresosDB the data should be loaded from
     * @param id
     *            The unique id of the corresponding database record
     */
    @Deprecated
    public AUTOSAR(TresosDB tresosDB, long id)
    {
        // Loading runs at construction, so this throws when id is negative or tresosDB is null.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }
    
    /**
     * Constructor.
     * 
     * Configures this class to create data from database.
     * 
     * @param tresosDB
     *            The TresosDB the data should be loaded from
     * @param id
     *            The unique id of the corresponding database record
     * @param result
     *            The result set that should be used to fill the data
     * @param attributes
     *            The attributes to create in data model; {@code null}
     *            configures for all attributes
     */
    @Deprecated
    public AUTOSAR(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    
    
    /* ===================================================================== *
     * Load/Store from/to Database
     * ===================================================================== */
    

	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// ignore if tresosDB is same
		if (m_tresosDB == tresosDB)
			return;
		
		// The identity check above stops the walk when nothing changes. Otherwise the new TresosDB
		// is passed down to the ecuExtract and every loaded top level package.
		super.dbSetTresosDB(tresosDB);
	    if (m_ecuExtract != null)
	    {
	        ((AbstractARObject) m_ecuExtract).dbSetTresosDB(tresosDB);
	    }
	    if (m_topLevelPackages != null)
	    {
	        for (IARPackage child : m_topLevelPackages.values())
	        {
	            ((AbstractARObject) child).dbSetTresosDB(tresosDB);
	        }
	    }
	}

	/**
	 * Loads all {@linkplain IAUTOSAR}s from given {@link TresosDB}.
	 * 
	 * An entity is only created if there is no already existing
	 * {@code IAUTOSAR} with the same id in the cache.
	 * 
	 * @param tresosDB
	 *            The TresosDB the data should be loaded from
	 * @param recurse
	 *            Indicate whether referenced instances should be loaded too.
	 * @return A set of loaded {@code IAUTOSAR}'s or an empty set if no
	 *         {@code IAUTOSAR}'s can be found in the {@link TresosDB}.
	 * @throws TresosDBException
	 *             Gets thrown if the database access fails
	 */
	public static LinkedHashSet<IAUTOSAR> dbClassLoadAUTOSAR(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// The statement is kept in the accessor under its name and created on first use.
		PreparedStatement selectIds = accessor.getPreparedStatement("AUTOSAR_selectIds");
		
        if (selectIds == null)
		{
        	
			selectIds = accessor.createPreparedStatement("AUTOSAR_selectIds",
					accessor.createSelectIds("CMN_AUTOSAR", "ID", null, null));
			
		}
		
		return dbClassLoadAUTOSAR(tresosDB, selectIds, null, recurse);
		
	}
    
    /**
     * Loads a single {@link IAUTOSAR} with given id.
     * <p>
     * If an {@code IAUTOSAR} class object that is mapped to the same
     * database instance already exists, that instance is returned and no new
     * instance is created.
     * 
     * @param tresosDB
     *            {@link TresosDB} to load data from
     * @param id
     *            The unique id of the {@link IAUTOSAR}
     * @param recurse
     *            Indicate whether referenced instances should be loaded too.
     * @return The loaded {@link IAUTOSAR} or {@code null} which indicates 
     *          that an object with the given id was not found. 
     * @throws TresosDBException
     *             Gets thrown if the database access fails
     * @see #dbClassLoadAUTOSAR(TresosDB, boolean)
     */
    public static IAUTOSAR dbClassLoadAUTOSAR(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
    	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
        // A new statement is created on every call rather than reused by name.
        PreparedStatement selectClassById = accessor.createPreparedStatement(
        		"AUTOSAR_selectClassById", 
        		accessor.createSelectRowById("CMN_AUTOSAR", "ID", null, null));
        
        try
		{
        	selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
        	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        	// A parameter failure returns null, the same result as an id that is not found.
        	return null;
        }
        
        LinkedHashSet<IAUTOSAR> loadedClasses = AUTOSAR.dbClassLoadAUTOSAR(
				tresosDB, selectClassById, null, recurse);
        
        // An unknown id gives an empty set and therefore null.
        return loadedClasses != null && loadedClasses.size() > 0 ? 
        		loadedClasses.iterator().next() :
        			null;
    }
    
    /**
     * Loads all {@linkplain IAUTOSAR}s selected by given statement from 
     * given {@link TresosDB}. 
     * 
     * @param tresosDB
     *            The TresosDB the data should be loaded from
     * @param statement
     *            The statement used for retrieving {@code IAUTOSAR}'s from
     *            {@link TresosDB}.
     * @param attributes
     *            The attributes to create in data model; {@code null}
     *            configures for all attributes
     * @param recurse
     *            Indicate whether referenced instances should be loaded too.
     * @return A set of loaded {@code IAUTOSAR}'s or an empty set if no
     *         {@code IAUTOSAR}'s can be found in the {@link TresosDB}.
     * @see #dbClassLoadAUTOSAR(TresosDB, boolean)
     */
    public static LinkedHashSet<IAUTOSAR> dbClassLoadAUTOSAR(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadAUTOSAR(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Loads a set of {@code IAUTOSAR}'s. The referring ids (last column of the result)
     * are added to the last parameter together with the loaded object.
     * @param tresosDB
     * @param statement
     * @param attributes
     * @param recurse
     * @param referingIds
     * @return A set of loaded objects
     * @see #dbClassLoadAUTOSAR(TresosDB, PreparedStatement, List, boolean)
     */
    public static LinkedHashSet<IAUTOSAR> dbClassLoadAUTOSAR(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IAUTOSAR>> referingIds)
    {
        // Failures return the set built so far, which may be empty; the errors are queued in the
        // TresosDB, not thrown.
        LinkedHashSet<IAUTOSAR> classes = new LinkedHashSet<IAUTOSAR>();       
        try
        {
        	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
            	ResultSet result = null;
            	try 
            	{
					result = accessor.executeQuery(statement);
				} 
            	catch (TresosDBException e) 
				{
            		tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            		return classes;
				}
	            if (result == null)
	                return classes;
	            // The referring id is in the last column. -1 is never read, because it is used
	            // only when referingIds is null.
	            int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
	            while(result.next())
	            {
	                // get or create object for every line in result
	                IAUTOSAR o = AUTOSAR.dbClassLoadCreateClassAUTOSAR(tresosDB, result, attributes);
	                // Null means the id could not be read; the error is already queued.
	                if(o == null)
	                    continue;
	                // The set drops a repeated object, but referingIds still receives one pair per
	                // row.
	                classes.add(o);
	                // if set add values of referencing attributes to list
	                if (referingIds != null)
	                	referingIds.add(new Pair<Long, IAUTOSAR>(result.getLong(columns),o));
	            }
	            result.close();
            }
            // call dbLoadReferenced outside of the synchronized block to release the accessor
            if (recurse)
            {
                // Referenced objects are loaded after the accessor lock is released, one object at
                // a time.
                for (IAUTOSAR o : classes)
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        }
        catch(SQLException e)
        {
        	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }
    
    /**
     * Checks if object for current instance is already in cache, otherwise
     * creates a {@link IAUTOSAR} from given {@link ResultSet}.
     *  
     * @param tresosDB
     * @param result
     * @param attributes
     * @return a {@link IAUTOSAR}, or {@code null} if the id could not be read from
     *          the result set; the error is queued in {@link TresosDB}.
     * @throws TresosDBException
     */
    private static IAUTOSAR dbClassLoadCreateClassAUTOSAR(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
        try
        {
	        // Column 1 holds the row id.
	        long id = result.getLong(1);
	        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	        // The cache yields one instance per id, so repeated loads return the same object and
	        // keep its in-memory state.
	        IAUTOSAR o = (IAUTOSAR) accessor.getPersistentEntityCache().getEntity(AUTOSAR.class, id);
	        if(o == null)
	        {
	            // Without an attribute list the new object loads itself through dbLoad; with one
	            // it reads from the current row.
	            if(attributes == null)
	                o = new AUTOSAR(tresosDB, id);
	            else
	                o = new AUTOSAR(tresosDB, id, result, attributes);
	            accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
	        }
	        return o;
        }
        catch (SQLException e)
        {
        	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return null;
    }
    
    /**
     * Loads all data for this object from database.
     * <p>
     * The database id must be set when run. 
     * 
     * @return {@code true} if loading was successful; {@code false} otherwise
     * @throws TresosDBException
     *             Gets thrown if id is not set or TresosDB is not set.
     * @see #dbClassLoadAUTOSAR(TresosDB, PreparedStatement, List, boolean)
     */
    @Override
    public boolean dbLoad() throws TresosDBException
    {
        return dbLoad(null, null);
    }

    /**
     * Loads data for this object from database.
     *  
     * @param result
     *            The result set that should be used to fill the data
     * @param attributes
     *            The attributes to create in data model; {@code null}
     *            configures for all attributes
     * @see #dbLoad()
     * @return {@code true} if loading was successful; {@code false} otherwise
     * @throws TresosDBException
     *             Gets thrown if id is not set or TresosDB is not set.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        // These two checks throw, unlike query failures, which are only queued.
        if (m_dbId < 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();        
        synchronized (accessor)
        {
            // This class has no single-valued attributes of its own (the insert has no columns and
            // modelGetAttributeNames is empty), so loading only drops the in-memory custom
            // attribute values.
            m_customAttributes = null;
            
        }

        return true;
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        dbLoadEcuExtract(false);
        dbLoadTopLevelPackage(false);
    }

    /**
     * Saves this object to its TresosDB if it is already persistent.
     * @see #dbSave(TresosDB, int)
     * @throws TresosDBException
     */
    @Override
    public void dbSave() throws TresosDBException
    {
        // A transient object, or one without a TresosDB, is ignored instead of throwing.
        if (m_tresosDB != null && m_dbId >= 0)
        {
            // Null keeps the current TresosDB.
            dbSave(null, DB_SAVE_BOTH);            
        }
    }
    
    /**
     * Saves new object to TresosDB.
     * @see #dbSave(TresosDB, int)
     * @throws TresosDBException
     *             Gets thrown if object already belongs to another TresosDB.
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
    
    /**
     * Saves new object with given {@link TresosDB} to the {@link TresosDB}.
     * <p>
     * The object must not be already stored into another TresosDB.
     * Otherwise a {@link TresosDBException} is thrown.
     * 
     * @param tresosDB
     *            TresosDB to be saved to. May be {@code null} in which case the
     *            currently used TresosDB for this object will be used.
     * @param refs
     *            Save flags; must contain bit 1 or 2. {@code 2} alone only saves the
     *            references of an already persisted object; otherwise a new object is
     *            inserted and its children are saved, including their references if
     *            bit 2 is set.
     * @throws TresosDBException
     *             Gets thrown if object already belongs to another TresosDB, refs is not set
     *             or the parent is not part of the database.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // When m_dbLoop is set the call returns at once, before any argument check or database
        // access.
        if(m_dbLoop)
            return;
        
        // only from current TresosDB or from any other
        if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Object is already saved to another TresosDB");
        // check refs
        if ((refs & DB_SAVE_BOTH) == 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                            "refs is not set");

        // do nothing if persisted and not only the references will be saved ... object is already stored
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
            return;
        
        // set tresos to handed over one or check beloging to current one
        if(tresosDB == null)
            tresosDB = m_tresosDB;
        else
            m_tresosDB = tresosDB;
            
        // check parent
        IEntity parentEntity = (IEntity) ((IClassEntity) this).modelGetParent();
        // modelGetParent of this class returns null, so this check only applies where a subclass
        // returns a parent.
        if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
        {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,
                    "Parent element is not part of the database");
        }
        
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
        // An outer transaction is reused. This method begins, commits and rolls back only a
        // transaction it started itself.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
                accessor.beginTransaction();
            // Exactly 2 stores only references. 3 on a new object takes the insert branch and then
            // also runs the reference pass. The else joins with the following if, so a persistent
            // object with refs 1 or 3 runs neither branch.
            if(refs == DB_SAVE_ASSOCIATIONS)
            {
                // Saving references needs this row's id, which the children store as their owner
                // column.
                if (m_dbId < 0)
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                // save referenced        
                dbSaveEcuExtract(DB_SAVE_ASSOCIATIONS);
                dbSaveTopLevelPackage(DB_SAVE_ASSOCIATIONS);
            }
            else

            if (m_dbId < 0)
            {
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("AUTOSAR_insertSingleAttributes");
                
                
                try
                {
                    
                    if (insertSingleAttributes == null)
                    {
                    	insertSingleAttributes = accessor.createPreparedStatement("AUTOSAR_insertSingleAttributes",
                                accessor.createInsertRow("CMN_AUTOSAR", null, new String[] {}));
                    }
                    
                    // Any row count other than one is treated as failure. The early return leaves
                    // a transaction begun here to be rolled back in the finally block.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1)
                    {
                        m_tresosDB.queueError(
                                TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                                        + this.getClass().getSimpleName()
                                        + " to database"));
                        return;
                    }
                    /* get new id before inserting lists or references and map */
                    m_dbId = accessor.queryId();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                // m_dbId now holds the new row id. The custom attributes, the cache entry and the
                // child link columns written below all refer to it, so it has to be read before
                // them.
                dbSaveCustomAttributes();
                // inform accessor
                accessor.getPersistentEntityCache().addEntity(this);
                // save referenced children but not their referenced
                dbSaveEcuExtract(DB_SAVE_ENTITY);
                // The first pass with 1 inserts the children and writes their link columns. The
                // second pass with 2 saves their references once every child has an id.
                dbSaveTopLevelPackage(DB_SAVE_ENTITY);
                // also save the references of the children
                if((refs & DB_SAVE_ASSOCIATIONS) != 0)
                {
                    // save referenced 
                    dbSaveEcuExtract(DB_SAVE_ASSOCIATIONS);
                    dbSaveTopLevelPackage(DB_SAVE_ASSOCIATIONS);
                }
           }
            // Reached only on the normal path; early returns and exceptions skip it.
            if (!hasTransaction) accessor.commitTransaction();
        }
        finally
        {
            // A transaction still open here was started by this call and not committed, so it is
            // rolled back.
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
    }

    /**
     * Deletes this object from database. Does nothing if this object is not persistent.
     * 
     * @throws TresosDBException
     */
    @Override
    public void dbDelete() throws TresosDBException
    {
        // A transient object returns without touching its children.
        if (!dbIsPersistent())
            return; // nothing to do; wasn't loaded from database

        // remove values of referenced attributes from database
        unsetAllEcuExtract();
        // Children are detached before this row is deleted, so their link columns are cleared
        // while this id is still valid.
        unsetAllTopLevelPackage();
        // delete custom attributes
        dbDeleteCustomAttributes();
        
        // delete values of single attributes from database
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
        	if (!hasTransaction)
        		accessor.beginTransaction();
	        try
	        {
	            PreparedStatement removeSingleAttributes =
	                accessor.getPreparedStatement("AUTOSAR_removeSingleAttributes");
	            
	            if (removeSingleAttributes == null)
	            {
	                removeSingleAttributes = accessor.createPreparedStatement("AUTOSAR_removeSingleAttributes",
                            accessor.deleteRowById("CMN_AUTOSAR", "ID"));
	                
	            }            
	            // A failed delete is queued rather than thrown, and a transaction begun here is
	            // still committed.
	            removeSingleAttributes.setLong(1, m_dbId);
	            accessor.executeUpdate(removeSingleAttributes);
	        }
	        catch (TresosDBException e)
	        {
	        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	        }
	        if (!hasTransaction)
	        	accessor.commitTransaction();
        }
        catch (SQLException e)
        {
        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally 
        {
        	// Rolls back a transaction started by this call that did not reach its commit.
        	if (!hasTransaction && accessor.hasTransaction())
        		accessor.rollbackTransaction();
        }
        // remove from accessor cache
        accessor.getPersistentEntityCache().removeEntity(this);
        // reset db values
        m_tresosDB = null;
        // -1 is the not-persistent marker that dbSave and dbLoad test with m_dbId < 0. It is reset
        // together with the cache entry and the TresosDB link; the accessor was taken before
        // m_tresosDB was cleared.
        m_dbId = -1;
    }
    
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }

    /* ===================================================================== *
     * Model
     * ===================================================================== */
    /* --------------------------------------------------------------------- *
     * Member (Model Classes)
     * --------------------------------------------------------------------- */
    
    private IEcuExtract m_ecuExtract = null;
    
    private LinkedHashMap<String,IARPackage> m_topLevelPackages = null;
    
    
    /* ===================================================================== *
     * (2) Model: Getter/Setter
     * ===================================================================== */
    /* --------------------------------------------------------------------- *
     * Aggregation (ecuExtract)
     * --------------------------------------------------------------------- */
    protected void setEcuExtract_(IEcuExtract ecuExtract) 
	{ 
    	setEcuExtract(ecuExtract); 
	}
	
	protected EcuExtract getEcuExtract_() 
	{
	    dbLoadEcuExtract(false); 
	    
	    return (EcuExtract) m_ecuExtract;
	}

	/**
	 * The field is not written here. The change goes through nonRecursiveSetAUTOSAR of the
	 * EcuExtract involved.
	 */
	@Override
    public void setEcuExtract(IEcuExtract ecuExtract)
            throws TresosDBException
    {
    	dbLoadEcuExtract(false);
    	
        if(m_ecuExtract == ecuExtract)
            return;
        checkSetEcuExtract(ecuExtract);
        // Null reaches this point only when a current ecuExtract exists, because null == null
        // returned above, so the cast never sees null.
        if (ecuExtract == null)
        {
            ((EcuExtract) m_ecuExtract).nonRecursiveSetAUTOSAR(null);
        }
        else
        {
            ((EcuExtract) ecuExtract).nonRecursiveSetAUTOSAR(this);
        }
    }

	// workaround to set child and reference using generated methods
	public void nonRecursiveSetEcuExtract(IEcuExtract ecuExtract)
            throws TresosDBException
    {
    	// Sets only the field and the database link; the parent of the EcuExtract is left as it
    	// is. Setting null writes nothing to the database.
    	dbLoadEcuExtract(false);
    	
        if(m_ecuExtract == ecuExtract)
            return;
        m_ecuExtract = ecuExtract;
        if(m_ecuExtract != null)
        {
            // register to database
            dbSetEcuExtract(m_ecuExtract);
        }        
    }
    
    /**
     * A persistent entity with no parent is a root and cannot become a child. An entity from
     * another TresosDB is refused. A transient entity passes both checks.
     */
    private void checkSetEcuExtract(IEcuExtract ecuExtract)
        throws TresosDBException
    {
        if(ecuExtract == null)
            return;
        IClassEntity parent = ((IClassEntity) ecuExtract).modelGetParent();
        
        // parent and objects db must be from same db if parent is persistent
        if(ecuExtract.dbGetTresosDB() != null && parent == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add root entity as child");
        }
        
        if(this.dbGetTresosDB() != null && ecuExtract.dbGetTresosDB() != null && 
                this.dbGetTresosDB() != ecuExtract.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }
    
    /**
     * Removes a child from model and unsets the parent.
     * @throws TresosDBException 
     */
    protected void unsetAllEcuExtract() throws TresosDBException
    {
        setEcuExtract(null);
    }
	
    @Override
	public IEcuExtract getEcuExtract()
            throws TresosDBException
    {
        dbLoadEcuExtract(false); 
        return m_ecuExtract;
    }

    @Override
    public boolean isEcuExtractValid() throws TresosDBException
    {
        dbLoadEcuExtract(false);
        
        return m_ecuExtract != null;
    }
    
    @Override
    public boolean isEcuExtractOptional()
    {
        return true;
    }
    
    private void dbSetEcuExtract(IEcuExtract ecuExtract) throws TresosDBException
    {
        dbSetEcuExtract(ecuExtract, DB_SAVE_BOTH);
    }

    /**
     * Unlike top level packages, no written links are recorded here, so every call issues the
     * update.
     */
    private void dbSetEcuExtract(IEcuExtract ecuExtract, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();        
            synchronized (accessor)
            {
                if (!ecuExtract.dbIsPersistent())
                {
                    ((IPersistentEntity) ecuExtract).dbSave(m_tresosDB, ref);
                }
                else if (ref == DB_SAVE_ASSOCIATIONS)
                {
                    // need to save the child even if it is already in database
                    ((IPersistentEntity) ecuExtract).dbSave(m_tresosDB, ref);
                }
                long otherId = ecuExtract.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("AUTOSAR_dbSetEcuExtract");
                try
                {
                    if (query == null)
                    {
                        // Writes this object's id into EcuExtract_AUTOSAR_ID of the EB_EcuExtract
                        // row whose ID is otherId.
                        query = accessor.createPreparedStatement("AUTOSAR_dbSetEcuExtract", accessor.createUpdateRow(
                                        "EB_EcuExtract", "ID", null, new String[]{"EcuExtract_AUTOSAR_ID"}));
                    }
                    query.setLong(1,m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                
            }
        }
    }

    protected void dbLoadEcuExtract(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                // Slot 0 of the class-wide loaded flags covers ecuExtract. Without recurse the
                // query runs once for all AUTOSAR objects together.
                if(recurse || !cache.isLoaded(dbGetType(), 0))
                {
                    {                            
                        List<String> dbLoadAttributesEcuExtract = Arrays.asList(new String[0]);
                        PreparedStatement query = accessor.getPreparedStatement("AUTOSAR_dbLoadEcuExtract");                            
                        try
                        {
                            if (query == null)
                            {
                                // No id parameter is bound, so every EB_EcuExtract row is returned
                                // together with its EcuExtract_AUTOSAR_ID value. That value comes
                                // back as the first element of each pair.
                                query = accessor.createPreparedStatement("AUTOSAR_dbLoadEcuExtract", accessor.createSelectRow("EB_EcuExtract", "ID", null, "EcuExtract_AUTOSAR_ID",
                                                dbLoadAttributesEcuExtract.toArray(new String[dbLoadAttributesEcuExtract.size()])));
                            }
                            List<Pair<Long,IEcuExtract>> referencedIds = new ArrayList<Pair<Long,IEcuExtract>>();
                            
                            EcuExtract.dbClassLoadEcuExtract(m_tresosDB, query, dbLoadAttributesEcuExtract, recurse, referencedIds);
                                // Only this instance is cleared; if no row names it as owner, it
                                // is left without an ecuExtract. Other instances keep their value
                                // unless a row assigns a new one.
                                m_ecuExtract = null;
                                
                                boolean isDbClassLoadAUTOSAR = false;
                                for(Pair<Long,IEcuExtract> referencedId : referencedIds)
                                {
                                    long id = referencedId.getFirst();
                                    // The owner may be this instance itself, which is found in the
                                    // cache like any other AUTOSAR.
                                    IAUTOSAR other = (IAUTOSAR) cache.getEntity(dbGetType(), id);
                                    // load instances of AUTOSAR if not already loaded
                                    if (other == null && !isDbClassLoadAUTOSAR)
                                    {
                                        dbClassLoadAUTOSAR(m_tresosDB, false);
                                        isDbClassLoadAUTOSAR = true;
                                        other = (IAUTOSAR) cache.getEntity(dbGetType(), id);
                                    }
                                    // this should be always true and is just added for security
                                    if (other instanceof AUTOSAR)
                                    {
                                        ((AUTOSAR) other).m_ecuExtract = referencedId.getLast();
                                    }
                                }
                            // As with top level packages, the flag stays unset when loading fails.
                            cache.setLoaded(dbGetType(), 0);
                        }
                        catch (TresosDBException e)
                        {
                        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        }
                    }
                }
            }
        }
    }
    
    protected void dbSaveEcuExtract(int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if(m_ecuExtract != null)
            {
                dbSetEcuExtract(m_ecuExtract, ref);
            }
        }
    }
	
    /* --------------------------------------------------------------------- *
     * Aggregation (topLevelPackages)
     * --------------------------------------------------------------------- */
    protected void setTopLevelPackages_(Map<String, IARPackage> topLevelPackages)
	{
	    // Replaces all packages. Every current one is removed, then each value of the given map is
	    // added under its own short name; the keys of the given map are not used. A null map just
	    // empties the list.
	    Map<String, ? extends IARPackage> entities = getTopLevelPackages();
	    
	    if (entities != null)
	    {
	        // iterate over a copy because removing changes the underlying map
	        for (IARPackage entity : new ArrayList<IARPackage>(entities.values()))
	        {
	            removeTopLevelPackage(entity);
	        }
	    }
	    
	    if (topLevelPackages != null)
	    {
	        for (IARPackage entity : topLevelPackages.values())
	        {
	            addTopLevelPackage(entity);
	        }
	    }
	}
	
	protected LinkedHashMap<String,ARPackage> getTopLevelPackages_()
	{
	    dbLoadTopLevelPackage(false);
        Object result = m_topLevelPackages;
        return (LinkedHashMap<String,ARPackage>) result;
	}

	/**
	 * Short names are the map keys and must be unique. Adding the same instance again does
	 * nothing; a different instance with a taken name throws code 1.
	 */
	@Override
    public void addTopLevelPackage(IARPackage topLevelPackage)
        throws TresosDBException
    {
        Assert.assertNotNull("topLevelPackage", topLevelPackage);
        Assert.assertNotEmpty("topLevelPackage.getShortName()", topLevelPackage.getShortName());
    
        dbLoadTopLevelPackage(false);
        
        // topLevelPackage does already exists in model -> nothing to do
        if(m_topLevelPackages.containsKey(topLevelPackage.getShortName()))
        {
            if(m_topLevelPackages.get(topLevelPackage.getShortName()) == topLevelPackage)
                return;
            // other topLevelPackage with same name exists in model
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
                    "A child with this short name already exists");
        }
        
        checkAddTopLevelPackage(topLevelPackage);
        // this sets the parent and adds the topLevelPackage to the list
        ((ARPackage) topLevelPackage).nonRecursiveSetAUTOSAR(this);
    }
    
    // workaround to set topLevelPackage using generated code
    public void nonRecursiveAddTopLevelPackage(IARPackage topLevelPackage)
        throws TresosDBException
    {
        // There is no uniqueness check here, so put replaces any package with the same short name.
        dbLoadTopLevelPackage(false);
        
        // this does not set parent topLevelPackage!
        m_topLevelPackages.put(topLevelPackage.getShortName(), topLevelPackage);
        dbSetTopLevelPackage(topLevelPackage);
    }

    private void checkAddTopLevelPackage(IARPackage topLevelPackage)
        throws TresosDBException
    {
        if(topLevelPackage == null)
            return;
        IClassEntity parent = ((IClassEntity) topLevelPackage).modelGetParent();
        
        // parent and objects db must be from same db if parent is persistent
        if(topLevelPackage.dbGetTresosDB() != null && parent == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add root entity as child");
        }
        
        if(this.dbGetTresosDB() != null && topLevelPackage.dbGetTresosDB() != null && 
                this.dbGetTresosDB() != topLevelPackage.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

	@Override
    public void removeTopLevelPackage(IARPackage topLevelPackage)
        throws TresosDBException
    {
        Assert.assertNotNull("topLevelPackage", topLevelPackage);
        Assert.assertNotEmpty("topLevelPackage.getShortName()", topLevelPackage.getShortName());
    
        dbLoadTopLevelPackage(false);
        
        // topLevelPackage does not exists in model -> nothing to do
        if(!m_topLevelPackages.containsKey(topLevelPackage.getShortName()))
        {
            return;
        }
        // removes child and sets parent null
        m_topLevelPackages.remove(topLevelPackage.getShortName());
        topLevelPackage.setAUTOSAR(null);
        dbUnsetTopLevelPackage(topLevelPackage);
    }

	public void nonRecursiveRemoveTopLevelPackage(IARPackage topLevelPackage)
            throws TresosDBException
    {
        Assert.assertNotNull("topLevelPackage", topLevelPackage);
        Assert.assertNotEmpty("topLevelPackage.getShortName()", topLevelPackage.getShortName());
    
        dbLoadTopLevelPackage(false);
        
        // topLevelPackage does not exists in model -> nothing to do
        if(!m_topLevelPackages.containsKey(topLevelPackage.getShortName()))
        {
            return;
        }
        // the parent of topLevelPackage is not changed, it is only removed from list
        m_topLevelPackages.remove(topLevelPackage.getShortName());
        dbUnsetTopLevelPackage(topLevelPackage);
    }
    
	/**
	 * @deprecated Internal use
	 * @throws TresosDBException
	 */
	@Deprecated
	@Internal
    public void renameTopLevelPackage(IARPackage topLevelPackage, String newShortName)
            throws TresosDBException
    {
        // Only the map key changes, not the package's own short name or its database row. This
        // must run while topLevelPackage.getShortName() still returns the old name, since that is
        // the key checked below. Renaming to the current name throws, because that key exists.
        Assert.assertNotNull("topLevelPackage", topLevelPackage);
        Assert.assertNotEmpty("newShortName", newShortName);
    
        dbLoadTopLevelPackage(false);
        
        // topLevelPackage is not a child of this object
        if(m_topLevelPackages.get(topLevelPackage.getShortName()) != topLevelPackage)
        {
            throw new TresosDBException(TresosDBException.CODE_MODEL,
                    "unknown child");
        }
        // there is already a topLevelPackage with new short name!
        if(m_topLevelPackages.containsKey(newShortName))
        {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
                "A child with this short name already exists");
        }
        // The rebuild keeps insertion order: renaming B in {A, B, C} to X gives {A, X, C}, not {A,
        // C, X}.
        LinkedHashMap<String, IARPackage> newTopLevelPackages = new LinkedHashMap<String, IARPackage>(m_topLevelPackages.size());
        
        // rebuild the map to keep the order of the children
        for(IARPackage child : m_topLevelPackages.values())
        {
            String shortname = (child == topLevelPackage ? newShortName : child.getShortName());
            newTopLevelPackages.put(shortname, child);
        }
        m_topLevelPackages = newTopLevelPackages;
    }
	
	/**
     * Removes a child from model and unsets the parent.
	 * @throws TresosDBException 
     */
    protected void unsetAllTopLevelPackage() throws TresosDBException
    {
        dbLoadTopLevelPackage(false);

        if (m_topLevelPackages == null)
            return;
        // make a copy of list that won't be changed by setting TopLevelPackage to null
        // TopLevelPackage needs to remove itself from list
        for (IARPackage topLevelPackage : new ArrayList<IARPackage>(m_topLevelPackages.values()))
        {
            topLevelPackage.setAUTOSAR(null);
            dbUnsetTopLevelPackage(topLevelPackage);
        }
        // Removes whatever the setAUTOSAR(null) calls above left in the map.
        m_topLevelPackages.clear();
    }

	@Override
	public Map<String,? extends IARPackage> getTopLevelPackages()
            throws TresosDBException
    {
	    dbLoadTopLevelPackage(false);
	    
	    // A read-only view backed by the live map, so later adds and removes show through it.
	    return Collections.unmodifiableMap(m_topLevelPackages);
    }

	@Override
	public boolean isTopLevelPackageOptional()
	{
	    return true;
	}

	private void dbSetTopLevelPackage(IARPackage topLevelPackage) throws TresosDBException
    {
        dbSetTopLevelPackage(topLevelPackage, DB_SAVE_BOTH);
    }

	/**
	 * Top level packages whose relation to this object is already stored in the database.
	 */
	private HashSet<IARPackage> m_dbIsSetTopLevelPackages = new HashSet<IARPackage>(4);
    /**
     * Nothing happens while this object is transient. With ref 2, a package that is already
     * persistent is saved again so that its own references are written; a transient package is
     * saved with whatever ref was given. The link column is written only once per package, tracked
     * in m_dbIsSetTopLevelPackages.
     */
    private void dbSetTopLevelPackage(IARPackage topLevelPackage, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                if (!topLevelPackage.dbIsPersistent())
                {
                    ((IPersistentEntity) topLevelPackage).dbSave(m_tresosDB, ref);
                }
                else if (ref == DB_SAVE_ASSOCIATIONS)
                {
                    // need to save the child even if it is already in database
                    ((IPersistentEntity) topLevelPackage).dbSave(m_tresosDB, ref);
                }
                // set aggregation relation in table only if not already set
                if (!m_dbIsSetTopLevelPackages.contains(topLevelPackage))
                {
	                long otherId = topLevelPackage.dbGetId();
	                PreparedStatement query = accessor.getPreparedStatement("AUTOSAR_dbSetTopLevelPackage");
	                try
	                {
	                    if (query == null)
	                    {
	                        query = accessor.createPreparedStatement("AUTOSAR_dbSetTopLevelPackage", accessor.createUpdateRow(
	                        		"CMN_ARPackage", "ID", null, 
	                        		new String[]{"AUTOSAR_TopLevelPackage_ID"}));
	                    }
	                    // Parameter 1 receives this object's id as AUTOSAR_TopLevelPackage_ID;
	                    // parameter 2 selects the package row by its id.
	                    query.setLong(1,m_dbId);
	                    query.setLong(2, otherId);
	                    // The package is marked only if this update does not throw, so a failed
	                    // link is written again on the next call.
	                    dbExecuteUpdate(query);
	                    // set marked as loaded
	                    m_dbIsSetTopLevelPackages.add(topLevelPackage);
	                }
	                catch (SQLException e)
	                {
	                	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	                }
	                catch (TresosDBException e)
	                {
	                	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	                }
                }
            }
        }
    }

    /**
     * The link column is cleared only when both sides are persistent and the link was written. The
     * mark is dropped in every case, so a later add writes the link again.
     */
    private void dbUnsetTopLevelPackage(IARPackage topLevelPackage)
    {
        // Don't save, just remove
        if (dbIsPersistent() && topLevelPackage.dbIsPersistent() && m_dbIsSetTopLevelPackages.contains(topLevelPackage))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                long otherId = topLevelPackage.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("AUTOSAR_dbSetTopLevelPackage");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("AUTOSAR_dbSetTopLevelPackage", accessor.createUpdateRow(
                        		"CMN_ARPackage", "ID", null, 
                        		new String[]{"AUTOSAR_TopLevelPackage_ID"}));
                    }
                    // A NULL owner detaches the package row, reusing the statement of
                    // dbSetTopLevelPackage.
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // unmark as loaded from database
        m_dbIsSetTopLevelPackages.remove(topLevelPackage);
    }
    
    /**
     * Load referenced one {@link IARPackage} to many from
     * database.
     * 
     * @param recurse
     *            Indicate whether referenced instances should be loaded too.
     */
    @SuppressWarnings("unchecked")
    protected void dbLoadTopLevelPackage(boolean recurse)
    {
        // load from database if persistent
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                // The loaded flags are kept per class, not per instance. Slot 1 marks that the top
                // level packages of every AUTOSAR have been read in one query, so later calls on
                // any instance return here without a query. With recurse the rows are read again,
                // and only this instance's map is rebuilt from scratch.
                if (cache.isLoaded(dbGetType(), 1))
                {
                    // already loaded
                    if(!recurse)
                    {
                        if (m_topLevelPackages == null)
                        {
                            m_topLevelPackages = new LinkedHashMap<String, IARPackage>();
                        }
                        return;    
                    }
                    m_topLevelPackages = null;
                }

                // shortName must be among the loaded columns, because each package is stored under
                // its short name as map key.
                List<String> dbLoadAttributesTopLevelPackage = Arrays.asList(new String[] {
                    "category",
                    "shortName",
                    "uuid"
                    });
                PreparedStatement query = accessor.getPreparedStatement("AUTOSAR_dbLoadTopLevelPackage");
                try
                {
                    if (query == null)
                    {
	                    query = accessor.createPreparedStatement("AUTOSAR_dbLoadTopLevelPackage",
	                			accessor.createSelectRow("CMN_ARPackage", "ID", null, "AUTOSAR_TopLevelPackage_ID", dbLoadAttributesTopLevelPackage
	                                            .toArray(new String[dbLoadAttributesTopLevelPackage.size()])));
                    }
	                List<Pair<Long,IARPackage>> referencedIds = new ArrayList<Pair<Long,IARPackage>>();
	                // No owner id is bound, so the query returns the packages of every AUTOSAR.
	                // The first element of each pair is the owning AUTOSAR id, read from the last
	                // result column.
	                ARPackage.dbClassLoadIdentifiableARPackage(m_tresosDB, query, dbLoadAttributesTopLevelPackage, recurse, referencedIds);
	                boolean isDbClassLoadAUTOSAR = false;
	                for(Pair<Long,IARPackage> entry : referencedIds)
	                {
	                    long id = entry.getFirst();
	                    // package belongs to this object
	                    if(id == m_dbId)
	                    {
	                        if (m_topLevelPackages == null)
	                        {
	                            m_topLevelPackages = new LinkedHashMap<String, IARPackage>();
	                        }
	                        // Adding the package to m_dbIsSetTopLevelPackages records that its
	                        // link column is already written, so dbSetTopLevelPackage will not
	                        // write it again.
	                        m_topLevelPackages.put(entry.getLast().getShortName(),entry.getLast());
	                        m_dbIsSetTopLevelPackages.add(entry.getLast());
	                        continue;
	                    }
	                    // Packages owned by other AUTOSAR objects are handed to those instances
	                    // here, which is why one query can set the class-wide loaded flag.
	                    IAUTOSAR other = (IAUTOSAR) cache.getEntity(dbGetType(), id);
	                    // load instances of AUTOSAR if not already loaded
	                    if (other == null && !isDbClassLoadAUTOSAR)
	                    {
	                        // Every AUTOSAR is loaded without recursion, only so that it lands in
	                        // the cache. The flag below limits this to one full load per call,
	                        // however many rows name an uncached owner. If the id is still unknown
	                        // afterwards, the row is skipped.
	                        dbClassLoadAUTOSAR(m_tresosDB, false);
	                        isDbClassLoadAUTOSAR = true;
	                        other = (IAUTOSAR) cache.getEntity(dbGetType(), id);
	                    }
	                    // this should be always true and is just added for security
	                    if (other instanceof AUTOSAR)
	                    {
	                        if (((AUTOSAR)other).m_topLevelPackages == null)
	                        {
	                            ((AUTOSAR)other).m_topLevelPackages = new LinkedHashMap<String, IARPackage>();
	                        }
	                        ((AUTOSAR)other).m_topLevelPackages.put(entry.getLast().getShortName(),entry.getLast());
	                        ((AUTOSAR)other).m_dbIsSetTopLevelPackages.add(entry.getLast());
	                    }
	                }
	                // This is set only when loading did not throw. After a TresosDBException the
	                // flag stays unset and the next call queries again.
	                cache.setLoaded(dbGetType(), 1);
                }
                catch (TresosDBException e)
                {
                	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                                
            }
        }
        // This runs for persistent and transient objects alike, so after any call
        // m_topLevelPackages is not null. The add, remove and rename methods use the map without a
        // null check and rely on this.
        synchronized(this)
        {
            if (m_topLevelPackages == null)
            {
                m_topLevelPackages = new LinkedHashMap<String, IARPackage>();
            }
        }
    }

    /**
     * Save to database all top level packages of this object with given {@code ref} flag.
     * 
     * @param ref
     *            The save flags passed on to each top level package
     * @throws TresosDBException
     */
    protected void dbSaveTopLevelPackage(int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
        	if (m_topLevelPackages != null)
        	{
        		for (IARPackage o : m_topLevelPackages.values())
        		{
        			dbSetTopLevelPackage(o, ref);
        		}
        	}
        	else
        	{
        		// With no map there is nothing to save, and an empty map is put in place.
        		m_topLevelPackages = new LinkedHashMap<String, IARPackage>();
        	}
        }
    }
	
    /* ===================================================================== *
     * Model: The fundamental methods to implement Data Model
     * ===================================================================== */
    /* --------------------------------------------------------------------- *
     * IClass Interface
     * --------------------------------------------------------------------- */
    
    /**
     * Gets list IEntity interfaces of parent elements that are allowed. If no 
     * parents are allowed, it will return an empty list.
     * @return list of IEntity interfaces
     */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // An empty list means AUTOSAR accepts no parent and is always a root.
        return Arrays.asList();
    }
    
    
    /*
     * ================================================================================================================
     * (1.1) Model
     * ================================================================================================================
     */
    /*
     * ====================================================================================================================
     * (1.1.1) General (Parent, Container, DeepClone, Factory ...)
     * ====================================================================================================================
     */
    /**
     * Gets the parent of this object or null if there is no parent.
     * 
     * @return the parent or null if there is no parent
     */
    @Override
    public IClassEntity modelGetParent()
    {
        // AUTOSAR is a root, so this is always null here.
        return null;
    }

    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance()
    {
        return new AUTOSAR();
    }

    /**
     * Gets the name of a child element in the context of this entity
     * 
     * @param entity
     *            The child entity
     * @return Name of Child
     */
    @Override
    public String modelGetName(IClassEntity entity)
    {
        // The ecuExtract is matched by identity with the current one, packages by their parent.
        // Anything else gives null.
        if (entity instanceof IEcuExtract && this.getEcuExtract() == entity)
        {
            return "ecuExtract";
        }
        else if (entity instanceof IARPackage && entity.modelGetParent() == this)
        {
            return "topLevelPackage";
        }
    
        return null;
    }
    
    
    /*
     * ====================================================================================================================
     * (1.1.2) Childs (for Containment References)
     * ====================================================================================================================
     */
    
    /**
     * Checks if the model element does accept childs.
     * @return false if no childs are allowed.
     */
    public boolean modelAcceptsChilds()
    {
        return true;
    }

    private static List<String> s_modelChildNames = null;
    /**
     * Gets the names the child elements.
     * 
     * @return The names of the child elements
     */
    @Override
    public List<String> modelGetChildNames()
    {
        // Built once and shared by all instances; it is unmodifiable so callers cannot change it.
        if (s_modelChildNames == null)
        {
            List<String> modelChildNames = Arrays.asList(
                    "ecuExtract",
                    "topLevelPackage"
            );
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    /**
     * Gets the childs of this object.
     * 
     * @return List of childs of this object
     */
    @Override
    public List<IClassEntity> modelGetChilds()
    {
        // The ecuExtract comes first, then the packages in map insertion order.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
       
        {
            IClassEntity child = (IClassEntity) getEcuExtract();
            if(child != null)
                results.add(child);
        }
            
{
    @SuppressWarnings("unchecked")
    List<? extends IClassEntity> childs = new ArrayList<IClassEntity>((Collection<? extends IClassEntity>) getTopLevelPackages_().values());
    results.addAll(childs);
}        
        
        return results;
    }

    /**
     * Retrieves the child elements with the given name.
     * 
     * @param name
     *            The name of the child elements
     * @return list of child elements
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
    
        // A null name throws NullPointerException from the string switch before the default case.
        switch (name)
        {
        
            case "ecuExtract":
            {
                IClassEntity child = (IClassEntity) getEcuExtract();
                if (child != null)
                    results.add(child);
                break;
            }
            
            case "topLevelPackage":
            {
                @SuppressWarnings("unchecked")
                List<? extends IClassEntity> childs = new ArrayList<IClassEntity>((Collection<? extends IClassEntity>) getTopLevelPackages_().values());
                results.addAll(childs); 
                break;
            }
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    
        return results;
    }

    /**
     * Adds the specified child object.
     * 
     * @param name
     *            The name of the child elements
     * @param child
     *            The child to be added
     */
    @SuppressWarnings("incomplete-switch")
	@Override
    public void modelAddChild(String name, IClassEntity child)
    {
        switch (name)
        {
        
            case "ecuExtract":
            {
                if (!(child instanceof IEcuExtract))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "child is not derived from " + IEcuExtract.class.getSimpleName());
                
                setEcuExtract((IEcuExtract) child);
                return;
                }
        
            case "topLevelPackage":
            {
                if (!(child instanceof IARPackage))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "child is not derived from " + IARPackage.class.getSimpleName());
                
                addTopLevelPackage((IARPackage) child);
                return;
                }
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Removes the specified child object.
     * 
     * @param name
     *            The name of the child elements
     * @param child
     *            The child to be removed
     */
    @SuppressWarnings("incomplete-switch")
	@Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name)
        {
        
            case "ecuExtract":
                if (!(child instanceof IEcuExtract))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "child is not derived from " + IEcuExtract.class.getSimpleName());
                
                // The given child is not compared with the current one; any IEcuExtract clears the
                // current ecuExtract.
                setEcuExtract(null);
    
                return;
                
        
            case "topLevelPackage":
                if (!(child instanceof IARPackage))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "child is not derived from " + IARPackage.class.getSimpleName());
                
                removeTopLevelPackage((IARPackage) child);
    
                return;
                
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Checks if the specified child has singled value.
     * 
     * @param name
     *            The name of the child
     */
    @SuppressWarnings("incomplete-switch")
	@Override
    public boolean modelIsSingleValueChild(String name)
    {
        switch (name)
        {
            case "ecuExtract":
            	return true;
            
            case "topLevelPackage":
            	return false;
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Checks if the specified child is atpSplitable.
     * 
     * @param name
     *            The name of the child
     */
    @SuppressWarnings("incomplete-switch")
	@Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name)
        {
            case "ecuExtract":
            	return false;
            
            case "topLevelPackage":
            	return true;
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    /**
     * Checks if the specified child is ordered.
     * 
     * @param name
     *            The name of the child
     */
    @SuppressWarnings("incomplete-switch")
	@Override
    public boolean modelIsChildOrdered(String name)
    {
        switch (name)
        {
            case "ecuExtract":
            	return false;
            
            case "topLevelPackage":
            	return false;
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * Sorts the ordered childs with the given name.
     * 
     * @param name
     *            The name of the child
     */
    @SuppressWarnings("incomplete-switch")
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
    {
        // Neither child is ordered, so every name throws.
        switch (name)
        {
            case "ecuExtract":
            		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " +
                            name + " is not ordered");
            
            case "topLevelPackage":
            		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " +
                            name + " is not ordered");
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * Gets the specified child type.
     * 
     * @param name
     *            The name of child
     */
    @SuppressWarnings("incomplete-switch")
    public Class<?> modelGetChildType(String name)
    {
        switch (name)
        {
            case "ecuExtract":
            	return IEcuExtract.class;
            
            case "topLevelPackage":
            	return IARPackage.class;
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /*
     * ====================================================================================================================
     * (1.1.3) Reference (Non Containment References)
     * ====================================================================================================================
     */

    /**
     * Gets a list with all names of the '<code>association references</code>'
     * @return The names of the '<code>association references</code>'
     */
    @Override
    public List<String> modelGetReferenceNames()
    {
        // This class has no association references, and every reference accessor below throws code
        // 2 for any name.
        return Collections.emptyList();
    }
    
    /**
     * Gets a list with all '<code>association references</code>'
     * @return List with all '<code>association references</code>'
     */
    public List<IClassEntity> modelGetReferences()
    {
        return new LinkedList<IClassEntity>();
    }

    /**
     * Gets the association specified by name
     * @return The object which is referenced by the association   
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name +
                " is not an association reference");
    }
    
    /**
     * Checks if the specified reference has singled value.
     * 
     * @param name
     *            The name of the reference 
     */
    @SuppressWarnings("incomplete-switch")
	@Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name)
        {
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    /**
     * Checks if the specified reference is atpSplitable.
     * 
     * @param name
     *            The name of the reference 
     */
    @SuppressWarnings("incomplete-switch")
	@Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch (name)
        {
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    /**
     * Checks if the specified reference is ordered.
     * 
     * @param name
     *            The name of the reference 
     */
    @SuppressWarnings("incomplete-switch")
	@Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name)
        {
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    /**
     * Checks if the specified reference is AUTOSAR original.
     * 
     * @param name
     *            The name of the reference 
     */
    @SuppressWarnings("incomplete-switch")
	@Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name)
        {
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    /**
     * sort ordered references.
     * 
     * @param name
     *            The name of the reference 
     */
    @SuppressWarnings("incomplete-switch")
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
    {
        switch (name)
        {
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown reference type " + name);
        }
    }

    /**
     * Gets the specified reference type.
     * 
     * @param name
     *            The name of reference
     */
    @SuppressWarnings("incomplete-switch")
    public Class<?> modelGetReferenceType(String name)
    {
        switch (name)
        {
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    /**
     * Adds a new association (reference) with the specified name.
     * @param name
     *            The name of the association (reference)
     * @param ref
     *            The object the reference refers to
     */
    @SuppressWarnings("incomplete-switch")
	@Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name)
        {
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Removes an association with the specified name.
     * @param name
     *            The name of the association (reference)
     * @param ref
     *            The value (reference) to be removed
     */
    @SuppressWarnings("incomplete-switch")
	@Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    
    
    /*
     * ====================================================================================================================
     * (1.1.4) Attribute
     * ====================================================================================================================
     */    

    /**
     * Gets a list with all names of the '<code>attribute</code>'
     * @return The names of the '<code>attribute</code>'
     */
    @Override
    public List<String> modelGetAttributeNames() 
    {
        // This class has no attributes of its own, and every attribute accessor below throws code
        // 2 for any name.
        return Arrays.asList(
        );
    }
    
    /**
     * Gets a list with all '<code>attributes</code>'
     * @return List with all '<code>attributes</code>'
     */
    public List<Object> modelGetAttributes()
    {
        List<Object> result = new LinkedList<Object>();
        
        return result;
    }
    
    /**
     * Gets a list with specified attribute
     * @param name
     *            The name of the attribute
     * @return The list with attributes for given name  
     */
    @Override
    public List<Object> modelGetAttribute(String name)
    {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name +
                " is not an attribute");
    }
    
    /**
     * Checks if the specified attribute has singled value.
     * 
     * @param name
     *            The name of the attribute
     */
    @SuppressWarnings("incomplete-switch")
	@Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch (name)
        {
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /**
     * Gets the specified attribute type.
     * 
     * @param name
     *            The name of the attribute
     */
    @SuppressWarnings("incomplete-switch")
    public Class<?> modelGetAttributeType(String name)
    {
        switch (name)
        {
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /**
     * Adds attribute with given value.
     * @param name
     *            the attribute name
     * @param value
     *            the attribute value
     */
    @SuppressWarnings("incomplete-switch")
	@Override
    public void modelAddAttribute(String name, Object value)
    {
        switch (name)
        {
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Removes attribute with given value.
     * @param name
     *            the attribute name
     * @param value
     *            the attribute value
     */
    @SuppressWarnings("incomplete-switch")
	@Override
    public void modelRemoveAttribute(String name, Object value)
    {
        switch (name)
        {
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /* ===================================================================== *
     * Model: The Verifier
     * ===================================================================== */
    /**
     * Verifies the entity itself and the child elements.
     * 
     * @param verifier The verifier used to perform the operation
     * @param recursive If true include the child elements
     * @param status The status where error messages are queued to.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // With recursion, children are verified with recursion as well, the ecuExtract before the
        // packages.
        if (verifier instanceof AbstractVerifier)
        {
            ((AbstractVerifier) verifier).verifyAUTOSAR(this, status);
            if (recursive)
            {
                if (getEcuExtract() != null) getEcuExtract().verify(verifier, true, status);
                for(IARPackage child : getTopLevelPackages_().values())
                {
                    child.verify(verifier, true, status);
                }
            }
        }
        else if (verifier == null)
        {
            // A missing verifier is reported only when a status is given; no exception is thrown.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.autosar.AUTOSAR"));
        }
        else
        {
            if (status != null)
                status.addStatus(
                        TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
                                verifier.getClass().getName(),
                                "lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.autosar.AUTOSAR"));
        }
    }
    
    /* ===================================================================== *
     * Generic Attributes
     * ===================================================================== */
    /**
     * Gets a {@link Map} of all supported custom attribute definitions of this 
     * {@link IClassEntity}. 
     * <p>
     * The key of the {@link Map} is the name of the custom attribute.
     * 
     * @return A {@link Map} of all supported custom attribute definitions of this 
     * {@link IClassEntity}.
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up by the factory's model type and the entity name "AUTOSAR".
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "AUTOSAR");
    }
    
    /**
     * Gets a {@link AbstractAttributeDefinition} of this {@link IClassEntity} by 
     * name of the custom attribute.
     * 
     * @param attributeName The name of the custom attribute for which the {@link AbstractAttributeDefinition} 
     * shall be returned.
     * 
     * @return The {@link AbstractAttributeDefinition} for a custom attribute with 
     * given attribute name.
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(
                dbGetFactory().getModelType(),
                "AUTOSAR",
                attributeName);
    }
    
}
