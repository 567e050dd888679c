/*
 * Stores one kind of diagnostic element as rows of the shared DIA2_DiagnosticCommonElement table,
 * told apart by a discriminator column, and exposes it through a generic model interface of named
 * attributes and references. Static loaders run a query while holding the accessor's lock, turn
 * each matching row into an instance through the entity cache or reflection, and can then load
 * related entities; instance dbLoad fills category, uuid and shortName from a row. dbSave inserts
 * or updates that row inside a transaction it opens only when none is open, and the two
 * single-valued references defined here are written as foreign-key columns of the same row. Each
 * of those references is loaded lazily for all instances in one join query and marked loaded in
 * the cache, while a per-reference flag records whether its column already holds the current id.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.sessioncontrol;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticSession;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.sessioncontrol.IDiagnosticSessionControl;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.sessioncontrol.IDiagnosticSessionControlClass;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.DiagnosticSession;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.commonservice.AbstractDiagnosticServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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
 * <b>
 * Class DiagnosticSessionControl 
 * </b>
 * <p>
 * This class represents the element diagnosticSessionControl.
 */
public class DiagnosticSessionControl
	extends AbstractDiagnosticServiceInstance
	implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticSessionControl, IConstants, IModelElementNames
{

	/**
	 * Leaves the object attached to no TresosDB with only a fresh random UUID set; newInstance
	 * builds its detached copies through this constructor.
	 */
	protected DiagnosticSessionControl()
		{
			super();
			setUuid(UUID.randomUUID().toString());
		}
	
	/**
	 * Checks shortName with Assert.assertNotEmpty before storing it, then assigns a random UUID;
	 * the object gains a database and a row id only when dbSave inserts it.
	 */
	public DiagnosticSessionControl(String shortName)
		{
			super();
			Assert.assertNotEmpty("shortName",shortName);
			setShortName(shortName);
			setUuid(UUID.randomUUID().toString());
		}

	/**
	 * Reports the public interface rather than this implementation class, so callers that compare
	 * types see IDiagnosticSessionControl.
	 */
	@Override public Class<? extends IEntity> getClassType() {return IDiagnosticSessionControl.class;}


    /**
     * Type string the factory gives this class; it is written into DiagnosticCommonElement_Type on
     * every insert and update, and dbLoad refuses a row whose discriminator differs from it.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticSessionControl.class);

    /**
     * This constructor creates an new object with the given id
     * The user should used if (s)he want to load all value of this class from the database
     * The id has been obtained already from the database
     * 
     * @param tresosDB The TresosDB in which the object is stored
     * @param id The id if the object
     */
    @Deprecated
    public DiagnosticSessionControl(TresosDB tresosDB, long id)
    {
        // Both fields must be set before dbLoad runs, because dbLoad throws when the id is
        // negative or the database is null.
        m_tresosDB = tresosDB;

        m_dbId = id;
        
        // Runs its own single-row query; the reflective loader picks this constructor when it has
        // no attribute list for the row.
        dbLoad();
    }

    @Deprecated
    public DiagnosticSessionControl(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        m_tresosDB = tresosDB;

        m_dbId = id;
        
        // Reads the values from the caller's current row instead of querying again; the caller
        // keeps the ResultSet and dbLoad leaves it open.
        dbLoad(result, attributes);
    }
    
	/**
	 * This method set the tresosdb to this object. It is used when this object is tranfered from one tresosdb to an other.
	 * 
	 * @param tresosDB The new TresosDB in which the object is stored
	 */
    @Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning early when the database is unchanged keeps a no-op move from going through the
		// superclass transfer.
		if (m_tresosDB == tresosDB)
			return;
		
		super.dbSetTresosDB(tresosDB);
	}

    /**
     * This method loads all entities from the database and return a list containing all created objects.
     * 
     * @param tresosDB The TresosDB to load the object from
     * @param recurse If true, then load all referenced objects also
     * @return The list with all objects
     * @throws TresosDBException on error
     */
    public static LinkedHashSet<IDiagnosticSessionControl> dbClassLoadDiagnosticSessionControl(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    	
    	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    	
        // The statement is kept by the accessor under a fixed name, so it is built on the first
        // call and reused afterwards.
        PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticSessionControl_selectIds");
        if (selectIds == null) {
        	// Selects id and type of every row in the shared table; rows of other element kinds
        	// are dropped later, when their discriminator does not resolve to an
        	// IDiagnosticSessionControl type.
        	selectIds = accessor.createPreparedStatement("DiagnosticSessionControl_selectIds", 
                    accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
        }
    	
    	// Null attributes make each new instance query its own values through the two-argument
    	// constructor.
    	return dbClassLoadDiagnosticSessionControl(tresosDB, selectIds, null, recurse);    	
    }

    /**
     * This method loads the entity with the given id from the database and return the created object.
     * 
     * @param tresosDB The TresosDB to load the object from
     * @param id The id of the object to load
     * @param recurse If true, then load all referenced objects also
     * @return The loaded object or null.
     * @throws TresosDBException on error
     */
    public static IDiagnosticSessionControl dbClassLoadDiagnosticSessionControl(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    	
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // This statement is created on each call rather than fetched from the accessor's named
        // statements first.
        PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticSessionControl_selectClassById", 
                accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
        try {
	    	// A failure to bind the id is queued on the TresosDB and answered with null instead of
	    	// being thrown.
	    	selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
    	LinkedHashSet<IDiagnosticSessionControl> loadedClasses = dbClassLoadDiagnosticSessionControl(tresosDB, selectClassById, null, recurse);
    	
    	// The query matches one id, so the first element of the set is the object; no row for that
    	// id, or a row of another type, gives an empty set and so null.
    	return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;    	
    }
    
    public static LinkedHashSet<IDiagnosticSessionControl> dbClassLoadDiagnosticSessionControl(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
    	return dbClassLoadDiagnosticSessionControl(tresosDB,statement,attributes,recurse,null);
	}

    @SuppressWarnings({ "unchecked", "rawtypes" } )
    public static LinkedHashSet<IDiagnosticSessionControl> dbClassLoadDiagnosticSessionControl(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IDiagnosticSessionControl>> referingIds)
    {
        // Insertion-ordered, so callers get instances in result order, and an instance the cache
        // returns for the same row twice appears only once.
        LinkedHashSet<IDiagnosticSessionControl> classes = new LinkedHashSet<IDiagnosticSessionControl>();
        
        try {
        	
        	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Holding the shared accessor's monitor keeps the query and the walk over its
            // ResultSet from interleaving with other code that locks the same accessor.
            synchronized (accessor) {
            	ResultSet result = null;
            	try {
            		// A failed query is queued as FAILED_SELECT and an empty set is returned.
            		result = accessor.executeQuery(statement);
            	} catch (TresosDBException e) {
    				tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    				return classes;
    			}
                
                if (result == null)
                	return classes;
                
            	// When referring ids are wanted, the last column of each row carries the id of the
            	// entity that points at the loaded one; with 7 columns, for example, getLong(7) is
            	// read for every row.
            	int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                
                while (result.next()) {
                	// Null comes back for rows of another type, so a mixed result is filtered here
                	// row by row.
                	IDiagnosticSessionControl o = dbClassLoadCreateClassDiagnosticSessionControl(tresosDB, result, attributes);
                	if (o == null)
                		continue;
                	
                    classes.add(o);
                    
                    if (referingIds != null)
                    	referingIds.add(new Pair(new Long(result.getLong(columns)),o));
                }
                
                // Closed inside the lock and before any recursive loading, so the related loads
                // run their own queries afterwards.
                result.close();	
			}
			
			// Related entities are loaded only after the synchronized block is left and the result
			// is closed.
			if (recurse) {
				for (IDiagnosticSessionControl o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			
		} catch (SQLException e) {
			// An SQL error part way through keeps the instances gathered so far and queues
			// FAILED_SELECT.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
        
    	return classes;
	}
    
    public static LinkedHashMap<String, IDiagnosticSessionControl> dbClassLoadIdentifiableDiagnosticSessionControl(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
    	return dbClassLoadIdentifiableDiagnosticSessionControl(tresosDB,statement,attributes,recurse,null);
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static LinkedHashMap<String, IDiagnosticSessionControl> dbClassLoadIdentifiableDiagnosticSessionControl(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticSessionControl>> referingIds) {
		// Same flow as the set-returning loader, but results are keyed by short name for lookup by
		// name.
		LinkedHashMap<String, IDiagnosticSessionControl> classes = new LinkedHashMap<String, IDiagnosticSessionControl>();
        
        try {
        	
        	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
            	ResultSet result = null;
            	try {
            		result = accessor.executeQuery(statement);
            	} catch (TresosDBException e) {
    				tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    				return classes;
    			}
                
                if (result == null)
                	return classes;
                
            	// Same column rule as above: with referring ids requested, the last column holds
            	// the referencing entity's id.
            	int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                
                while (result.next()) {
                	IDiagnosticSessionControl o = dbClassLoadCreateClassDiagnosticSessionControl(tresosDB, result, attributes);
                	if (o == null)
                		continue;
                	
                	// If two rows share a short name, the later instance replaces the earlier
                	// value while the key keeps its first position, so the map can hold fewer
                	// entries than matching rows.
                	classes.put(o.getShortName(),o);
                    
                    if (referingIds != null)
                    	referingIds.add(new Pair(new Long(result.getLong(columns)),o));
                }
                
                result.close();	
			}
			
			if (recurse) {
				// Iterates the map values, so an instance displaced by a duplicate short name is
				// not loaded recursively.
				for (IDiagnosticSessionControl o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			
		} catch (SQLException e) {
			// SQL errors are queued and the entries collected so far are still returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
        
    	return classes;
	}

	@SuppressWarnings("unchecked")
	private static IDiagnosticSessionControl dbClassLoadCreateClassDiagnosticSessionControl(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		IDiagnosticSessionControl o;
		try {
			// Column 1 is the row id and column 2 the discriminator in both the plain id queries
			// and the attribute queries; dbLoad reads the same layout.
			long id = result.getLong(1);
			
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

	        String discriminator = result.getString(2);
	        // The factory maps the discriminator back to an implementation class; null means the
	        // type string is unknown.
	        Class<?> type = tresosDB.getFactory().getClass(discriminator);
	        // Rows whose type is not an IDiagnosticSessionControl, such as other elements kept in
	        // the same shared table, yield null and the callers skip them.
	        if (type == null || !IDiagnosticSessionControl.class.isAssignableFrom(type))
	        	return null;
	        
	        // The cache is keyed by the common base class and the row id, so each row of the
	        // shared table has at most one live instance, and a row already in memory is returned
	        // as it is without reading its values again.
	        o = (IDiagnosticSessionControl)accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
	        
	        if (o == null)
	        {
	        	
		        try {
		        	// Without an attribute list the (TresosDB, long) constructor is used and the
		        	// object queries its own row; with a list the four-argument constructor reads
		        	// the current row, saving one query per row.
		        	if (attributes == null) {
			        	Constructor<?> c = type.getConstructor(new Class<?>[]{TresosDB.class,long.class});
			        	o = (IDiagnosticSessionControl)c.newInstance(new Object[]{tresosDB,id});
		        	} else {
		        		Constructor<?> c = type.getConstructor(new Class<?>[]{TresosDB.class,long.class,ResultSet.class,List.class});
		        		o = (IDiagnosticSessionControl)c.newInstance(new Object[]{tresosDB,id,result,attributes});
		        	}
		        	
					// Registered right after construction so later lookups for this id, including
					// those made while loading relations, reuse this instance.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
		        } 
		        catch (Exception e) {
		        	// Reflection failures, for example a class without the expected public
		        	// constructor, are rethrown unchecked with the cause kept.
		        	throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(),e);
		        }
	        }
		} catch (SQLException e) {
			// An SQL error while reading id or discriminator queues FAILED_SELECT and skips the
			// row.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
        
        return o;
	}
    
    /**
     * This method loads all not loaded values of the object from the database.
     * 
     * @return true on success, false on error
     * @throws TresosDBException on error
     */
    @Override
	public boolean dbLoad() throws TresosDBException {
    	// Null row and attributes make dbLoad run its own query for this object's id.
    	return dbLoad(null,null);
    }
    
    
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    	// Both checks throw instead of queuing an error, since without an id or a database no
    	// query can be built.
    	if (m_dbId < 0)
    		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");
    	
        if (m_tresosDB == null)
    		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");
    	
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        	
	    synchronized (accessor) {
	    	// Records whether the result was opened by this call, so that only such a result is
	    	// closed at the end.
	    	boolean ownQuery = false;
			// A row given without its attribute list cannot be mapped to columns, so a missing
			// value on either side leads to a fresh query.
			if (result == null || attributes == null) {
				ownQuery = true;
		    	PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticSessionControl_selectClassSingleAttributes");
		    	// This order fixes the column layout: after id and discriminator, category is
		    	// column 3, uuid column 4 and shortName column 5.
		    	String[] attrs = new String[]{"category", "uuid", "shortName"};
		    	
        		try {
					if (stmnt == null)
	                	stmnt = accessor.createPreparedStatement("DiagnosticSessionControl_selectClassSingleAttributes", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
					
					// Replaces any list from the caller with the order used in the query, so the
					// index lookups below match the columns.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					
					result = accessor.executeQuery(stmnt);
					// No row for this id returns false without queuing an error.
					if (result == null || !result.next())
						return false;
				} catch (SQLException e) {
	        		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
	        		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false; 
				}
			}
			
	        try {
		        String discriminator = result.getString(2);
		        // Refuses a row that holds a different element kind; INVALID_TYPE is queued with
		        // the class name and the id.
		        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
		    		m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(),Long.toString(m_dbId)));
		    		return false;
		        }
			} catch (SQLException e) {
	    		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			
			try {
	        	// Set while the setters below run, so a dbSave reached during loading returns at
	        	// once instead of writing the values just read back to the row; the finally block
	        	// clears it even on error.
	        	m_dbLoop = true;
	        	int idx;
	        	
	        	// indexOf is zero-based and JDBC columns are one-based, with id and discriminator
	        	// first, hence +3; with the list category, uuid, shortName, category at index 0
	        	// maps to column 3.
	        	idx = attributes.indexOf("category")+3;
	        	// A column whose reported type is NULL marks the attribute invalid rather than
	        	// storing a null string.
	        	if (result.getMetaData().getColumnType(idx)!=java.sql.Types.NULL)
	        		setCategory(result.getString(idx));
	        	else
	        		setCategoryInvalid();

	        	// uuid at index 1 maps to column 4; a uuid read here replaces the one the object
	        	// held.
	        	idx = attributes.indexOf("uuid")+3;
	        	if (result.getMetaData().getColumnType(idx)!=java.sql.Types.NULL)
	        		setUuid(result.getString(idx));
	        	else
	        		setUuidInvalid();

	        	// shortName at index 2 maps to column 5.
	        	idx = attributes.indexOf("shortName")+3;
	        	if (result.getMetaData().getColumnType(idx)!=java.sql.Types.NULL)
	        		setShortName(result.getString(idx));
	        	else
	        		setShortNameInvalid();

	        	// A caller's result stays open because the caller is still stepping through it
	        	// with next().
	        	if (ownQuery)
	        		result.close();
				
			} catch (SQLException e) {
	    		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
	        
	        // Reached only when all three attributes were read without an SQL error; the early
	        // returns above leave this field untouched.
	        m_customAttributes = null;

        }
        
		// True after a full read; false means either no row for the id or an error that has been
		// queued.
		return true;
    }
    
    @Override
	public void dbLoadReferenced() throws TresosDBException {
		// For the two relations defined in this class, false lets the loader return at once when
		// the relation is already marked loaded, and keeps the related entities from loading their
		// own relations.
		dbLoadARPackage(false);
		dbLoadAccessPermission(false);
		dbLoadSessionControlClass(false);
		dbLoadDiagnosticSession(false);
    }
    
    /**
     * This method save all cahnged values to the database. This method must be called before the tresosdb will be saved.
     * 
     * @throws TresosDBException on error
     */
    @Override
	public void dbSave() throws TresosDBException{
    	// An object with no database or a negative id is skipped without error; dbSave(tresosDB)
    	// is the call that persists it the first time.
    	if (m_tresosDB != null && m_dbId >= 0) {
    		dbSave(null,DB_SAVE_BOTH);
    	}
    }

    /**
     * This method save all cahnged values to the database. This method must be called before the tresosdb will be saved.
     * 
     * @param tresosDB The new or old tresosdb to save the object.
     * @throws TresosDBException on error
     */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Saves the row and all associations, either in the given database or, when null is
		// passed, in the one the object already belongs to.
		dbSave(tresosDB,DB_SAVE_BOTH);
	}

    /**
     * This method save all cahnged values to the database. This method must be called before the tresosdb will be saved.
     * 
     * @param tresosDB The new or old tresosdb to save the object.
     * @param refs The relations which must be saved also.
     * @throws TresosDBException on error
     */
    @Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    	// Set by dbLoad while it applies column values; saving then would write back what was just
    	// read.
    	if (m_dbLoop)
    		return;
        
    	// An object that already has a row in one database cannot be saved into another one.
    	if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
    		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB");
    	}
    	
    	// refs must contain at least one of the bits of DB_SAVE_BOTH, otherwise there is nothing
    	// to save.
    	if ((refs & DB_SAVE_BOTH) == 0) {
    		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");
    	}
    	
    	// Passing a database to an object that already has a row does work only for an
    	// associations-only save; any other refs value returns without touching the row.
    	if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
    		return;
    	
    	// From here on the argument and m_tresosDB point to the same database, so a first save
    	// attaches the object to the one given.
    	if (tresosDB == null) {
    		tresosDB = m_tresosDB;
    	} else {
    		m_tresosDB = tresosDB;
    	}

    	// The parent must live in the same database, so a parent has to be saved before its
    	// children.
    	IEntity parentEntity = (IEntity) modelGetParent();
    	if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            	throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database");
    	}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    	
    	// Only a transaction opened here is committed or rolled back here; inside a caller's
    	// transaction the caller decides.
    	boolean hasTransaction = accessor.hasTransaction();
    	try {
    		if (!hasTransaction) {
    			accessor.beginTransaction();
    		}
			// Associations-only mode writes just the reference columns and needs an existing row.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");
				}
				
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
                dbSaveSessionControlClass(DB_SAVE_ASSOCIATIONS);
                dbSaveDiagnosticSession(DB_SAVE_ASSOCIATIONS);
				
			} else if (m_dbId < 0) {
		        // No row yet, so one is inserted: parameter 1 is the discriminator and 2 to 4 are
		        // category, uuid and shortName in the order given to createInsertRow.
		        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticSessionControl_insertSingleAttributes");
		        try {
		        	if (insertSingleAttributes == null)
		        		insertSingleAttributes = accessor.createPreparedStatement("DiagnosticSessionControl_insertSingleAttributes", accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[]{"category", "uuid", "shortName"}));
		        	insertSingleAttributes.setString(1,DB_DISCRIMINATOR_VALUE);
	            	// Invalid attributes are stored as SQL NULL, which dbLoad turns back into the
	            	// invalid state.
	            	if (isCategoryValid()) 
	            		insertSingleAttributes.setString(2,getCategory());
	            	else
	            		insertSingleAttributes.setNull(2,java.sql.Types.VARCHAR);
	            	
	            	if (isUuidValid()) 
	            		insertSingleAttributes.setString(3,getUuid());
	            	else
	            		insertSingleAttributes.setNull(3,java.sql.Types.VARCHAR);
	            	
	            	if (isShortNameValid()) 
	            		insertSingleAttributes.setString(4,getShortName());
	            	else
	            		insertSingleAttributes.setNull(4,java.sql.Types.VARCHAR);
	            	
			        // Anything but exactly one inserted row is a failure; returning here leaves
			        // the transaction open, so the finally block rolls it back when it was opened
			        // in this call.
			        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
	            		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
	                    return;
			        }
			        // The generated id makes the object persistent; the custom attribute, cache
			        // and association steps below all need it.
			        m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
		    		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				
	            // Custom attributes are stored only once the row id exists.
	            dbSaveCustomAttributes();
	            
	            // Added to the cache so loaders that meet this row reuse this instance instead of
	            // building a second one.
	            accessor.getPersistentEntityCache().addEntity(this);
	            
		        // With DB_SAVE_BOTH the reference columns are written in the same transaction as
		        // the insert.
		        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
	                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
	                dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
	                dbSaveSessionControlClass(DB_SAVE_ASSOCIATIONS);
	                dbSaveDiagnosticSession(DB_SAVE_ASSOCIATIONS);
		        }
			} else {
				
		        // Row already exists, so its attribute columns are rewritten, with the row id
		        // bound as parameter 5 to select the row.
		        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticSessionControl_updateSingleAttributes");
		        try {
		        	if (updateSingleAttributes == null)
		        		updateSingleAttributes = accessor.createPreparedStatement("DiagnosticSessionControl_updateSingleAttributes", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", new String[]{"category", "uuid", "shortName"}));
	            	// The discriminator is written again as well, keeping the type column in line
	            	// with this class.
	            	updateSingleAttributes.setString(1,DB_DISCRIMINATOR_VALUE);
	            	if (isCategoryValid()) 
	            		updateSingleAttributes.setString(2,getCategory());
	            	else
	            		updateSingleAttributes.setNull(2,java.sql.Types.VARCHAR);
	            	
	            	if (isUuidValid()) 
	            		updateSingleAttributes.setString(3,getUuid());
	            	else
	            		updateSingleAttributes.setNull(3,java.sql.Types.VARCHAR);
	            	
	            	if (isShortNameValid()) 
	            		updateSingleAttributes.setString(4,getShortName());
	            	else
	            		updateSingleAttributes.setNull(4,java.sql.Types.VARCHAR);
	            	
	            	updateSingleAttributes.setLong(5, m_dbId);
	            	
			        // An update that touches no row, for example because the row is gone, is
			        // queued as FAILED_UPDATE and rolled back if the transaction was opened here.
			        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
	            		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
	                    return;
			        }
				} catch (TresosDBException e) {
		    		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
    		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
    	} finally {
    		// A transaction opened here that is still open means commit was not reached, through
    		// an early return or an exception, so its work is rolled back.
    		if (!hasTransaction && accessor.hasTransaction())
    			accessor.rollbackTransaction();
    	}
    }

    /**
     * This method removes all data of the object from the database. After this method has called successfull
     * the object has not set the the tresosdb.
     * 
     * @throws TresosDBException on error
     */
    @Override
	public void dbDelete() throws TresosDBException {
    	// Deleting an object that has no row does nothing.
    	if (!dbIsPersistent())
    		return;
    	
    	// References are cleared first, so their foreign-key columns are nulled and the in-memory
    	// links dropped before the row itself is removed.
    	unsetAllAccessPermission();
    	unsetAllSessionControlClass();
    	unsetAllDiagnosticSession();
    	unsetAllARPackage();
    	// Unsetting the parent may already have deleted this entity.
    	if (!dbIsPersistent())
    		return;
		
        // Custom attributes are removed before the row they belong to.
        dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    	
    	boolean hasTransaction = accessor.hasTransaction();
    	try {
    		if (!hasTransaction) {
    			accessor.beginTransaction();
    		}
    		
			try {
		        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticSessionControl_removeSingleAttributes");
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("DiagnosticSessionControl_removeSingleAttributes", accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
                removeSingleAttributes.setLong(1,m_dbId);
                // The affected row count is not checked; an error from the delete is only queued
                // and the transaction is still committed.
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
    		if (!hasTransaction && accessor.hasTransaction())
    			accessor.rollbackTransaction();
    	}
		
		// Removed from the cache and detached even when the delete failed, so afterwards the
		// object counts as not persistent.
		accessor.getPersistentEntityCache().removeEntity(this);
		
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // Returns the shared factory singleton, whatever database the object is in.
        return TresosDBFactory.getInstance();
    }
 
	
	/**
	 * Current target of the sessionControlClass reference, or null; filled lazily by
	 * dbLoadSessionControlClass and changed through setSessionControlClass or that loader.
	 */
	private IDiagnosticSessionControlClass m_sessionControlClass = null; 
	/**
	 * Current target of the diagnosticSession reference, or null; filled lazily by
	 * dbLoadDiagnosticSession and changed through setDiagnosticSession or that loader.
	 */
	private IDiagnosticSession m_diagnosticSession = null; 
	
	protected void setSessionControlClass_(IDiagnosticSessionControlClass sessionControlClass) {
		setSessionControlClass(sessionControlClass);
	}
	
	/**
	 * Same loading and stale-reference check as getSessionControlClass, but returns the concrete
	 * class, so a target of another IDiagnosticSessionControlClass implementation would throw
	 * ClassCastException.
	 */
	protected DiagnosticSessionControlClass getSessionControlClass_() {
		dbLoadSessionControlClass(false);
		checkSessionControlClass();
		return (DiagnosticSessionControlClass)m_sessionControlClass;
	}
	
	@Override
	public void setSessionControlClass(IDiagnosticSessionControlClass sessionControlClass) throws TresosDBException {
		// Loading first makes the comparison and the unset below see the stored reference rather
		// than a null that was never loaded.
		dbLoadSessionControlClass(false);
		// Setting the current target again, or null when none is set, changes nothing and writes
		// nothing.
		if (m_sessionControlClass == sessionControlClass)
			return;
		
		// Throws before any change when the target lives in a different database.
		checkSetSessionControlClass(sessionControlClass);
		
		// The old column value is cleared before the new one is written, which also resets the
		// written flag so the new id is not skipped.
		if (m_sessionControlClass != null)
			dbUnsetSessionControlClass(m_sessionControlClass);
		m_sessionControlClass = sessionControlClass;
		if (m_sessionControlClass != null)
			dbSetSessionControlClass(m_sessionControlClass);
	}

	private void checkSetSessionControlClass(IDiagnosticSessionControlClass sessionControlClass) throws TresosDBException {
		// Null is always accepted and clears the reference.
		if (sessionControlClass == null)
			return;
	    
		// both entities must not be stored in different TresosDBs
		if (dbGetTresosDB() != null && sessionControlClass.dbGetTresosDB() != null && dbGetTresosDB() != sessionControlClass.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
	}

	/**
	 * dbDelete drops the reference through the normal setter, so the column update happens as
	 * well.
	 */
	protected void unsetAllSessionControlClass() throws TresosDBException {
		setSessionControlClass(null);
	}
	    
    @Override
	public IDiagnosticSessionControlClass getSessionControlClass() throws TresosDBException {
		// Loading marks the relation loaded for all instances, so later getters on other objects
		// skip the query.
		dbLoadSessionControlClass(false);
		checkSessionControlClass();
		return m_sessionControlClass;
	}

    @Override
	public IDiagnosticSessionControlClass getValidSessionControlClass() throws TresosDBException {
		// Throws instead of returning null when no target is set.
		if (!isSessionControlClassValid())
			throw newInvalidQueryException("SessionControlClass");
		return getSessionControlClass();
	}
    
    @Override
	public boolean isSessionControlClassValid() throws TresosDBException {
		dbLoadSessionControlClass(false);
		checkSessionControlClass();
		return m_sessionControlClass != null;
	}

    @Override
	public boolean isSessionControlClassOptional() {
		// The reference may be absent, which is why the plain getter returns null instead of
		// failing.
		return true;
	}

    /**
     * A target deleted from the database while still held here is dropped, and because this object
     * has a row the reference column is nulled too.
     */
    private void checkSessionControlClass() throws TresosDBException {
		if (dbIsPersistent() && m_sessionControlClass != null && !m_sessionControlClass.dbIsPersistent())
			setSessionControlClass(null);
	}

	private void dbSetSessionControlClass(IDiagnosticSessionControlClass sessionControlClass) throws TresosDBException {
		dbSetSessionControlClass(sessionControlClass,DB_SAVE_BOTH);
	}

	/**
	 * True while the foreign-key column is known to hold the id of m_sessionControlClass; set
	 * after a write or by the loader and cleared by dbUnsetSessionControlClass, so repeated saves
	 * send the UPDATE only once.
	 */
	private boolean m_dbIsSetSessionControlClass = false;
	private void dbSetSessionControlClass(IDiagnosticSessionControlClass sessionControlClass, int ref) throws TresosDBException {
		// An object without a row only keeps the link in memory; dbSave writes it once the row
		// exists.
		if (!dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    	
	    synchronized (accessor) {
			// The target needs a row id of its own, so it must be saved before this reference can
			// be written.
			if(!sessionControlClass.dbIsPersistent())
				throw new TresosDBException(TresosDBException.CODE_STATE,TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticSessionControl","sessionControlClass",getNearestIdentifiableAsPath(),"IDiagnosticSessionControlClass"));
				
			if(!m_dbIsSetSessionControlClass) {
	        	long otherId = sessionControlClass.dbGetId();
		        PreparedStatement query = accessor.getPreparedStatement("DiagnosticSessionControl_dbSetSessionControlClass");
		        try {
		        	if (query == null)
		        		query = accessor.createPreparedStatement("DiagnosticSessionControl_dbSetSessionControlClass", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[]{"DiagnosticSessionControl_SessionControlClass_ID"}));
	                query.setLong(1, otherId);
	                query.setLong(2, m_dbId);
	                // On failure the flag stays false, so the next save tries the write again.
	                dbExecuteUpdate(query);
	                
					m_dbIsSetSessionControlClass = true;
		        } catch (SQLException e) {
		    		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		        } catch (TresosDBException e) {
    	    		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}

		}
	}
	
	private void dbUnsetSessionControlClass(IDiagnosticSessionControlClass sessionControlClass) {
		// Nothing to clear in the database when this object has no row or the column was never
		// written.
		if (dbIsPersistent() && m_dbIsSetSessionControlClass) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    	
		    synchronized (accessor) {
				
	        	PreparedStatement query = accessor.getPreparedStatement("DiagnosticSessionControl_dbSetSessionControlClass");
		        try {
		        	if (query == null)
		        		query = accessor.createPreparedStatement("DiagnosticSessionControl_dbSetSessionControlClass", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[]{"DiagnosticSessionControl_SessionControlClass_ID"}));
	        		// Writes SQL NULL into the reference column through the same named statement
	        		// used for setting it.
	        		query.setNull(1, java.sql.Types.INTEGER);
	                query.setLong(2, m_dbId);
	                dbExecuteUpdate(query);
		        } catch (SQLException e) {
		    		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		        } catch (TresosDBException e) {
    	    		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		// Cleared even when the UPDATE failed, so the next set writes its id.
		m_dbIsSetSessionControlClass = false;
	}
	

	/**
	 * Loads this relation for every session control at once with one join query and marks it in
	 * the cache, so later calls on any instance return early.
	 */
	protected void dbLoadSessionControlClass(boolean recurse) {
		if (!dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
	    synchronized (accessor) {
			
	        // 88 is the key under which this relation is marked loaded for this type; recurse true
	        // ignores the mark and reloads.
	        if (!recurse && cache.isLoaded(dbGetType(),88))
	        	return;
	        
			// The same list builds the query's columns and is handed to the class loader, so both
			// see one column order.
			List<String> dbLoadAttributesSessionControlClass = Arrays.asList(new String[]{"accessPermissionValidity", "category", "uuid", "shortName"});
	        PreparedStatement query = accessor.getPreparedStatement("DiagnosticSessionControl_dbLoadSessionControlClass");
	        try {
	        	if (query == null)
	        		query = accessor.createPreparedStatement("DiagnosticSessionControl_dbLoadSessionControlClass", accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID", "DiagnosticSessionControl_SessionControlClass_ID", dbLoadAttributesSessionControlClass.toArray(new String[dbLoadAttributesSessionControlClass.size()])));
	            List<Pair<Long, IDiagnosticSessionControlClass>> referencedIds = new ArrayList<Pair<Long, IDiagnosticSessionControlClass>>();
	            // Each pair holds the id of a referencing session control, read from the join's
	            // last column, and the loaded class instance.
	            DiagnosticSessionControlClass.dbClassLoadDiagnosticSessionControlClass(m_tresosDB, query, dbLoadAttributesSessionControlClass, recurse, referencedIds);
	            // Reset first so that, if no row points from this object, it ends with no target
	            // instead of an old one.
	            m_sessionControlClass = null;
				boolean isDbClassLoadDiagnosticSessionControl = false;
				for (Pair<Long, IDiagnosticSessionControlClass> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					// The referencing object is looked up in the cache; it may be an instance
					// other than this one.
					IDiagnosticSessionControl other = (IDiagnosticSessionControl)cache.getEntity(dbGetType(), id);
					// A referencing object not yet in memory triggers one full load of all session
					// controls per call; the flag keeps that load from repeating for every id that
					// is missing.
					if (other == null && !isDbClassLoadDiagnosticSessionControl) {
                        dbClassLoadDiagnosticSessionControl(m_tresosDB,false);
						isDbClassLoadDiagnosticSessionControl = true;
						other = (IDiagnosticSessionControl)cache.getEntity(dbGetType(), id);
					}
					// instanceof also rejects a null lookup, so an id that still has no instance
					// is skipped; the written flag is set because the column already holds this
					// target's id.
					if (other instanceof DiagnosticSessionControl) {
		                ((DiagnosticSessionControl)other).m_sessionControlClass = (IDiagnosticSessionControlClass)referencedId.getLast();
		                ((DiagnosticSessionControl)other).m_dbIsSetSessionControlClass = true;
					}
				}
	            // Marked loaded only after all pairs are applied; a TresosDB error skips the mark,
	            // so a later call queries again.
	            cache.setLoaded(dbGetType(), 88);
	            
	        } catch (TresosDBException e) {
	    		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	        }
	        
		}
        
	}
	
	/**
	 * Called from dbSave; writes the reference column when a target is set, and sends nothing when
	 * the written flag is already true.
	 */
	protected void dbSaveSessionControlClass(int ref) throws TresosDBException {
		if (!dbIsPersistent())
			return;
		
		// A null reference writes nothing, so a column cleared earlier through the setter stays
		// null.
		if (m_sessionControlClass != null)
			dbSetSessionControlClass(m_sessionControlClass,ref);
	}
	
	protected void setDiagnosticSession_(IDiagnosticSession diagnosticSession) {
		setDiagnosticSession(diagnosticSession);
	}
	
	/**
	 * Same loading and stale-reference check as getDiagnosticSession, but returns the concrete
	 * DiagnosticSession class, so another implementation of the interface would throw
	 * ClassCastException.
	 */
	protected DiagnosticSession getDiagnosticSession_() {
		dbLoadDiagnosticSession(false);
		checkDiagnosticSession();
		return (DiagnosticSession)m_diagnosticSession;
	}
	
	@Override
	public void setDiagnosticSession(IDiagnosticSession diagnosticSession) throws TresosDBException {
		// Loading first makes the comparison below see the stored reference; setting the same
		// target again returns without any write.
		dbLoadDiagnosticSession(false);
		if (m_diagnosticSession == diagnosticSession)
			return;
		
		checkSetDiagnosticSession(diagnosticSession);
		
		// The old column value is cleared before the new one is written, which resets the written
		// flag so the new id is sent.
		if (m_diagnosticSession != null)
			dbUnsetDiagnosticSession(m_diagnosticSession);
		m_diagnosticSession = diagnosticSession;
		if (m_diagnosticSession != null)
			dbSetDiagnosticSession(m_diagnosticSession);
	}

	private void checkSetDiagnosticSession(IDiagnosticSession diagnosticSession) throws TresosDBException {
		// Null is always accepted and clears the reference.
		if (diagnosticSession == null)
			return;
	    
		// both entities must not be stored in different TresosDBs
		if (dbGetTresosDB() != null && diagnosticSession.dbGetTresosDB() != null && dbGetTresosDB() != diagnosticSession.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
	}

	/**
	 * dbDelete drops this reference through the normal setter, including the column update.
	 */
	protected void unsetAllDiagnosticSession() throws TresosDBException {
		setDiagnosticSession(null);
	}
	    
    @Override
	public IDiagnosticSession getDiagnosticSession() throws TresosDBException {
		dbLoadDiagnosticSession(false);
		checkDiagnosticSession();
		return m_diagnosticSession;
	}

    @Override
	public IDiagnosticSession getValidDiagnosticSession() throws TresosDBException {
		// Throws instead of returning null when no session is set.
		if (!isDiagnosticSessionValid())
			throw newInvalidQueryException("DiagnosticSession");
		return getDiagnosticSession();
	}
    
    @Override
	public boolean isDiagnosticSessionValid() throws TresosDBException {
		dbLoadDiagnosticSession(false);
		checkDiagnosticSession();
		return m_diagnosticSession != null;
	}

    @Override
	public boolean isDiagnosticSessionOptional() {
		return true;
	}

    private void checkDiagnosticSession() throws TresosDBException {
		// A session deleted from the database while still held here is dropped, and the column is
		// nulled because this object has a row.
		if (dbIsPersistent() && m_diagnosticSession != null && !m_diagnosticSession.dbIsPersistent())
			setDiagnosticSession(null);
	}

	private void dbSetDiagnosticSession(IDiagnosticSession diagnosticSession) throws TresosDBException {
		dbSetDiagnosticSession(diagnosticSession,DB_SAVE_BOTH);
	}

	/**
	 * True while the foreign-key column is known to hold the id of m_diagnosticSession; set after
	 * a write or by the loader and cleared by dbUnsetDiagnosticSession.
	 */
	private boolean m_dbIsSetDiagnosticSession = false;
	private void dbSetDiagnosticSession(IDiagnosticSession diagnosticSession, int ref) throws TresosDBException {
		// An object without a row keeps the link only in memory until dbSave writes it.
		if (!dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    	
	    synchronized (accessor) {
			// The session needs a row id of its own before this reference can be stored.
			if(!diagnosticSession.dbIsPersistent())
				throw new TresosDBException(TresosDBException.CODE_STATE,TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticSessionControl","diagnosticSession",getNearestIdentifiableAsPath(),"IDiagnosticSession"));
				
			if(!m_dbIsSetDiagnosticSession) {
	        	long otherId = diagnosticSession.dbGetId();
		        PreparedStatement query = accessor.getPreparedStatement("DiagnosticSessionControl_dbSetDiagnosticSession");
		        try {
		        	if (query == null)
		        		query = accessor.createPreparedStatement("DiagnosticSessionControl_dbSetDiagnosticSession", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[]{"DiagnosticSessionControl_DiagnosticSession_ID"}));
	                // Parameter 1 is the session's id, parameter 2 the id of this row; if the
	                // write fails the flag stays false and the next save retries it.
	                query.setLong(1, otherId);
	                query.setLong(2, m_dbId);
	                dbExecuteUpdate(query);
	                
					m_dbIsSetDiagnosticSession = true;
		        } catch (SQLException e) {
		    		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		        } catch (TresosDBException e) {
    	    		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}

		}
	}
	
	private void dbUnsetDiagnosticSession(IDiagnosticSession diagnosticSession) {
		// Nothing to clear in the database when this object has no row or the column was never
		// written.
		if (dbIsPersistent() && m_dbIsSetDiagnosticSession) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    	
		    synchronized (accessor) {
				
	        	PreparedStatement query = accessor.getPreparedStatement("DiagnosticSessionControl_dbSetDiagnosticSession");
		        try {
		        	if (query == null)
		        		query = accessor.createPreparedStatement("DiagnosticSessionControl_dbSetDiagnosticSession", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[]{"DiagnosticSessionControl_DiagnosticSession_ID"}));
	        		// Writes SQL NULL through the same named statement that sets the column.
	        		query.setNull(1, java.sql.Types.INTEGER);
	                query.setLong(2, m_dbId);
	                dbExecuteUpdate(query);
		        } catch (SQLException e) {
		    		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		        } catch (TresosDBException e) {
    	    		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		// Cleared even when the UPDATE failed, so the next set writes its id.
		m_dbIsSetDiagnosticSession = false;
	}
	

	/**
	 * Loads the diagnosticSession relation for all session controls in one join query, following
	 * the same steps as dbLoadSessionControlClass.
	 */
	protected void dbLoadDiagnosticSession(boolean recurse) {
		if (!dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
	    synchronized (accessor) {
			
	        // 89 is this relation's own key, separate from the one for sessionControlClass, so the
	        // two relations are marked loaded independently.
	        if (!recurse && cache.isLoaded(dbGetType(),89))
	        	return;
	        
			// The same list builds the join's columns and is handed to the DiagnosticSession
			// loader, so both see one column order.
			List<String> dbLoadAttributesDiagnosticSession = Arrays.asList(new String[]{"category", "uuid", "shortName", "id_", "jumpToBootLoader", "p2ServerMax", "p2StarServerMax"});
	        PreparedStatement query = accessor.getPreparedStatement("DiagnosticSessionControl_dbLoadDiagnosticSession");
	        try {
	        	if (query == null)
                    query = accessor.createPreparedStatement("DiagnosticSessionControl_dbLoadDiagnosticSession", accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID", "DiagnosticSessionControl_DiagnosticSession_ID", dbLoadAttributesDiagnosticSession.toArray(new String[dbLoadAttributesDiagnosticSession.size()])));
	            List<Pair<Long, IDiagnosticSession>> referencedIds = new ArrayList<Pair<Long, IDiagnosticSession>>();
                DiagnosticSession.dbClassLoadDiagnosticSession(m_tresosDB, query, dbLoadAttributesDiagnosticSession, recurse, referencedIds);
	            // Reset first so that, if no row points from this object, it ends with no session
	            // instead of an old one.
	            m_diagnosticSession = null;
				boolean isDbClassLoadDiagnosticSessionControl = false;
				for (Pair<Long, IDiagnosticSession> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IDiagnosticSessionControl other = (IDiagnosticSessionControl)cache.getEntity(dbGetType(), id);
					// At most one full load of all session controls per call, made only when a
					// referencing id is not yet in the cache.
					if (other == null && !isDbClassLoadDiagnosticSessionControl) {
                        dbClassLoadDiagnosticSessionControl(m_tresosDB,false);
						isDbClassLoadDiagnosticSessionControl = true;
						other = (IDiagnosticSessionControl)cache.getEntity(dbGetType(), id);
					}
					// A null or foreign lookup fails instanceof and is skipped; otherwise the
					// target and the written flag are set because the column already holds that
					// id.
					if (other instanceof DiagnosticSessionControl) {
		                ((DiagnosticSessionControl)other).m_diagnosticSession = (IDiagnosticSession)referencedId.getLast();
		                ((DiagnosticSessionControl)other).m_dbIsSetDiagnosticSession = true;
					}
				}
	            // Marked loaded only after all pairs are applied; an error leaves the mark unset
	            // so a later call retries.
	            cache.setLoaded(dbGetType(), 89);
	            
	        } catch (TresosDBException e) {
	    		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	        }
	        
		}
        
	}
	
	/**
	 * Called from dbSave; a null session writes nothing, and a set written flag skips the UPDATE.
	 */
	protected void dbSaveDiagnosticSession(int ref) throws TresosDBException {
		if (!dbIsPersistent())
			return;
		
		if (m_diagnosticSession != null)
			dbSetDiagnosticSession(m_diagnosticSession,ref);
	}
	
	
	
	/**
	 * Parent types accepted for this element; a new fixed-size list is built on each call.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() { return Arrays.asList(IARPackage.class,IAUTOSAR.class); }
	
//////////////////////////////////////////////////////////////////
// Model element access. Used for easy model traversal.
	    
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent;
		// The ARPackage link is the parent consulted here; without it null is returned.
		if ((parent = (IClassEntity)getARPackage()) != null)
			return parent;
		return null;
	}

	@Override
	public boolean modelHasParent() { return modelGetParent() != null; }

	/**
	 * Creates a detached instance with a new random UUID, attached to no database.
	 */
	@Override
	public IClassEntity newInstance() {return new DiagnosticSessionControl();}
	
	@Override
	public String modelGetName(IClassEntity entity)
	{
		return null;
	}
	
	/**
	 * This element has no children, so each child method below returns an empty list or throws for
	 * any name.
	 */
	public boolean modelAcceptsChilds() { return false; }	
	
	@Override
	public List<String> modelGetChildNames()
	{
		return Collections.emptyList();
	}
	
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		// A new list on each call, so callers may add to it without changing this object.
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		return results;
	}
	
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		// Only the default branch exists, so any child name is rejected with CODE_INVALID_TYPE;
		// the other child queries below behave the same.
		switch (name)
		{
		
		default :
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
		
		default :
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
		
		default :
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
		
		default :
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
		
		default :
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
		}
	}

	/**
	 * Built on the first modelGetReferenceNames call and then shared by all instances.
	 */
	private static List<String> s_modelReferenceNames = null;
	
	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
		
		default :
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
		}
	}
	
	@Override
	public List<String> modelGetReferenceNames()
	{
		if ( s_modelReferenceNames == null )
		{
			// Names are in the same order in which modelGetReferences adds targets.
			final List<String> modelReferenceNames = Arrays.asList(
				"accessPermission"       ,
				"sessionControlClass"       ,
				"diagnosticSession"       
			);
			// Wrapped unmodifiable so callers cannot change the shared list.
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	
	public List<IClassEntity> modelGetReferences()
	{
		// The getters for the two relations defined here load them on demand and drop stale
		// targets; absent references are left out, so the list has zero to three entries.
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		if (getAccessPermission() != null)
			results.add((IClassEntity)getAccessPermission());		
		// The getter is called twice: the first call loads and checks, the second returns the
		// field already set.
		if (getSessionControlClass() != null)
			results.add((IClassEntity)getSessionControlClass());		
		if (getDiagnosticSession() != null)
			results.add((IClassEntity)getDiagnosticSession());		
		
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		// Gives zero or one entry, because every reference here is single-valued.
		switch (name)
		{
		
		case "accessPermission" :
		{
			if (getAccessPermission() != null)
				results.add((IClassEntity)getAccessPermission());
			
			break;
		}
		
		case "sessionControlClass" :
		{
			if (getSessionControlClass() != null)
				results.add((IClassEntity)getSessionControlClass());
			
			break;
		}
		
		case "diagnosticSession" :
		{
			if (getDiagnosticSession() != null)
				results.add((IClassEntity)getDiagnosticSession());
			
			break;
		}
		
		default :
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
		}
		}
		
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
		
		// None of the three references is split across packages.
		case "accessPermission" :
			return false;
		
		case "sessionControlClass" :
			return false;
		
		case "diagnosticSession" :
			return false;
		
		default :
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
		}
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
		
		case "accessPermission" :
			// All three references are reported as true here.
			return true;
		
		case "sessionControlClass" :
			return true;
		
		case "diagnosticSession" :
			return true;
		
		default :
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
		}
		}
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
		
		// Single-valued references carry no order.
		case "accessPermission" :
			return false;
		
		case "sessionControlClass" :
			return false;
		
		case "diagnosticSession" :
			return false;
		
		default :
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
		}
		}
	}
	
	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
		
		case "accessPermission" :
		{
			// The type is checked before the setter, so a wrong entity fails with
			// CODE_INVALID_TYPE instead of a ClassCastException.
			if (!(ref instanceof IDiagnosticAccessPermission))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from "+IDiagnosticAccessPermission.class.getSimpleName());
			// Single-valued, so adding replaces any current access permission.
			setAccessPermission((IDiagnosticAccessPermission)ref);
			
			break;
		}
		
		case "sessionControlClass" :
		{
			if (!(ref instanceof IDiagnosticSessionControlClass))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from "+IDiagnosticSessionControlClass.class.getSimpleName());
			// Goes through the setter, which clears the old column value and writes the new one
			// when this object has a row.
			setSessionControlClass((IDiagnosticSessionControlClass)ref);
			
			break;
		}
		
		case "diagnosticSession" :
		{
			if (!(ref instanceof IDiagnosticSession))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from "+IDiagnosticSession.class.getSimpleName());
			// Replaces any current session through the setter, with the same column handling.
			setDiagnosticSession((IDiagnosticSession)ref);
			
			break;
		}
		
		default :
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
		}
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
		
		case "accessPermission" :
		{
			if (!(ref instanceof IDiagnosticAccessPermission))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from "+IDiagnosticAccessPermission.class.getSimpleName());
			// Clears the current target whatever entity ref is, once ref has the expected type.
			setAccessPermission(null);
			
			break;
		}
		
		case "sessionControlClass" :
		{
			if (!(ref instanceof IDiagnosticSessionControlClass))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from "+IDiagnosticSessionControlClass.class.getSimpleName());
			setSessionControlClass(null);
			
			break;
		}
		
		case "diagnosticSession" :
		{
			if (!(ref instanceof IDiagnosticSession))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from "+IDiagnosticSession.class.getSimpleName());
			setDiagnosticSession(null);
			
			break;
		}
		
		default :
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
		}
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
		
		// All three references hold at most one target.
		case "accessPermission" :
			return true;
		
		case "sessionControlClass" :
			return true;
		
		case "diagnosticSession" :
			return true;
		
		default :
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
		}
		}
	}
	
	/**
	 * Attribute name list built on first use and shared by all instances, like
	 * s_modelReferenceNames.
	 */
	private static List<String> s_modelAttributeNames = null;
	
	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
		
		// Interface types the add methods check against for each reference name.
		case "accessPermission" :
			return IDiagnosticAccessPermission.class;
		
		case "sessionControlClass" :
			return IDiagnosticSessionControlClass.class;
		
		case "diagnosticSession" :
			return IDiagnosticSession.class;
		
		default :
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
		}
		}
	}
	
	@Override
	public List<String> modelGetAttributeNames()
	{
		if ( s_modelAttributeNames == null )
		{
			// The same three attributes dbLoad reads and dbSave writes.
			final List<String> modelAttributeNames = Arrays.asList(
					"category",
					"uuid",
					"shortName"
			);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		// Zero or one value: an invalid attribute gives an empty list.
		final List<Object> results = new LinkedList<Object>();

		switch (name)
		{
		
		case "category" :
		{
			if (isCategoryValid())
				results.add(getCategory());
			
			break;
		}
		
		case "uuid" :
		{
			if (isUuidValid())
				results.add(getUuid());
			
			break;
		}
		
		case "shortName" :
		{
			if (isShortNameValid())
				results.add(getShortName());
			
			break;
		}
		
		default :
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
		}
		}
		
		return results;
	}
	
	public List<Object> modelGetAttributes()
	{
		// Values only, without names, in the order category, uuid, shortName; invalid ones are
		// left out, so positions shift.
		final List<Object> results = new LinkedList<Object>();
		
		if (isCategoryValid())
			results.add(getCategory());
		if (isUuidValid())
			results.add(getUuid());
		if (isShortNameValid())
			results.add(getShortName());
		
		return results;
	}
	
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
		
		case "category" :
		{
			// value must be a String or null; any other type throws ClassCastException, as do the
			// two cases below.
			setCategory((String)value);
			
			break;
		}
		
		case "uuid" :
		{
			setUuid   ((String)value);
			
			break;
		}
		
		case "shortName" :
		{
			setShortName   ((String)value);
			
			break;
		}
		
		default :
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
		}
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
		{
		
		case "category" :
		{
			// value is ignored; the attribute is marked invalid, which dbSave stores as SQL NULL.
			setCategoryInvalid();
			
			break;
		}
		
		case "uuid" :
		{
			setUuidInvalid();
			
			break;
		}
		
		case "shortName" :
		{
			setShortNameInvalid();
			
			break;
		}
		
		default :
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
		}
		}
	}
	
	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name)
		{
		
		// Each attribute holds a single string.
		case "category" :
			return true;
		
		case "uuid" :
			return true;
		
		case "shortName" :
			return true;
		
		default :
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
		}
		}
	}
	
	public Class<?> modelGetAttributeType(String name)
	{
		switch (name)
		{
		
		case "category" :
			return String.class;
		
		case "uuid" :
			return String.class;
		
		case "shortName" :
			return String.class;
		
		default :
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
		}
		}
	}
	
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only AbstractVerifier instances run checks: first the inherited ones, then the ones for
		// this type.
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier,recursive,status);
			((AbstractVerifier)verifier).verifyDiagnosticSessionControl(this,status);
		}
		else if (verifier == null)
		{
			// Without a verifier the problem is only reported, and only when a status object is
			// given.
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.sessioncontrol.DiagnosticSessionControl"));
		}
		else
		{
			// Any other verifier class is reported as incompatible instead of being run.
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.sessioncontrol.DiagnosticSessionControl"));
		}
	}

	@Override
	public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions come from the registry, keyed by the factory's model type and this entity's
		// name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),"DiagnosticSessionControl");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName)
	{
		// Looks up one definition by attribute name under the same model type and entity name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),"DiagnosticSessionControl",attributeName);
	}

}
