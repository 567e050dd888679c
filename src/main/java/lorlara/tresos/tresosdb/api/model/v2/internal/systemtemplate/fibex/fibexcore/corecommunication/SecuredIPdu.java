/*
 * Stores a secured IPdu entity as a row of the shared SYS2_Pdu table and exposes it through the
 * generic model API. Static loaders run a prepared query, map each row's discriminator to a
 * concrete class through the factory, and reuse the instance from the entity cache or build one by
 * reflection. Instance loading fills nine scalar attributes from a row, then fetches the owned
 * secure-communication child and the payload, freshness and authentication references on first
 * access; one flag per relation in the cache marks each relation as loaded. Setters store the
 * value and call dbSave, which inserts or updates the row inside a transaction it opens only when
 * none is running, while m_dbLoop stops these saves during loading. The model* methods look up two
 * child roles, three reference roles and nine attributes by name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication;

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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IContainedIPduProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationAuthenticationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationFreshnessProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecuredIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.SecuredPduHeaderEnum;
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
 * Instances of several Pdu kinds share one table and are told apart by the Pdu_Type column; m_dbId
 * and m_tresosDB tie an instance to its row, and a negative m_dbId means no row has been written
 * yet.
 */
public class SecuredIPdu extends AbstractIPdu implements IPersistentEntity, IIdentifiableClassEntity, ISecuredIPdu, IConstants, IModelElementNames
{
    /**
     * Long val that tracks if the values are valid
     */
    private long m_validMask = 0;

    /**
     * Creates an empty instance of SecuredIPdu
     */
    protected SecuredIPdu()
    {
    	// Only a fresh random UUID is assigned here; newInstance relies on this constructor, so an
    	// instance made that way starts without a short name.
    	setUuid(UUID.randomUUID().toString());
    }

    /**
     * Creates an instance of SecuredIPdu with the given short name
     */
    public SecuredIPdu(String shortName)
    {
        // The short name is checked before any field is set; after that the instance holds both
        // the given short name and a new random UUID.
        Assert.assertNotEmpty("shortName", shortName);
        
    	setShortName(shortName);
    	setUuid(UUID.randomUUID().toString());
    }

    /**
     * Get the IClassEntity key of the plain model class ISecuredIPdu
     */
    @Override
    public Class< ? extends IEntity> getClassType()
    {
        // Returning the interface rather than this implementation class makes every implementation
        // of the secured IPdu report the same class key.
        return ISecuredIPdu.class;
    }

    /**
     * Gets the value of the discriminator of SecuredIPdu
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SecuredIPdu.class);

    /**
     * Whether this IPdu is used as cryptographic IPdu
     */
    protected boolean m_useAsCryptographicIPdu;
    
    /**
     * The secured PDU header setting, null if not set
     */
    protected SecuredPduHeaderEnum m_useSecuredPduHeader;
    
    /**
     * Whether dynamic runtime length handling is used
     */
    protected boolean m_dynamicRuntimeLengthHandling; 

    /**
     * Loads the instance of SecuredIPdu with the given id from the database
     */
    @Deprecated
    public SecuredIPdu(TresosDB tresosDB, long id)
    {
    	m_tresosDB = tresosDB;
        m_dbId = id;
        // Loading runs at construction time through dbLoad(null, null), which issues its own query
        // by id and throws a TresosDBException when the id is negative or the TresosDB is null.
        dbLoad();
    }
    
    /**
     * Loads the instance of SecuredIPdu with the given id from the given result set
     */
    @Deprecated
    public SecuredIPdu(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
    	m_tresosDB = tresosDB;
        m_dbId = id;
        // Used by the reflective row loader when an attribute list is given: the attributes are
        // read from the row the result set is already positioned on, so the cursor must not be
        // moved before this call.
        dbLoad(result, attributes);
    }
    
    /** @see IPersistentEntity#dbSetTresosDB(TresosDB) */
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Returning early when the database is unchanged stops the same propagation from being
		// repeated down the tree.
		if (this.m_tresosDB == tresosDB)
		{
			return;
		}
		
		super.dbSetTresosDB(tresosDB); 
		
		// Only the owned secure-communication child follows this entity into the new database; the
		// payload, freshness and authentication references are left with their own databases.
		if (this.m_secureCommunicationProps != null)
		{
			((AbstractARObject)this.m_secureCommunicationProps).dbSetTresosDB(tresosDB);
		}
	}

    /**
     * Loads and returns a collection of ISecuredIPdu from the database in the given TresosDB
     * @param tresosDB the TresosDB to read the database from
     * @param recurse retrieve the referenced data immediatly
     * @return a collection of ISecuredIPdus
     */
    public static LinkedHashSet<ISecuredIPdu> dbClassLoadSecuredIPdu(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
    	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The statement is cached in the accessor under a fixed name, so the SQL is built once and
        // later calls reuse it.
        PreparedStatement selectIds = accessor.getPreparedStatement("SecuredIPdu_selectIds");
        if (selectIds == null)
        {
            // The query selects ids from SYS2_Pdu with Pdu_Type as discriminator; any row whose
            // discriminator maps to a class outside ISecuredIPdu is dropped by
            // dbClassLoadCreateClassSecuredIPdu.
            selectIds = accessor.createPreparedStatement("SecuredIPdu_selectIds", accessor.createSelectIds("SYS2_Pdu", "ID", "Pdu_Type", null));
        }
        // A null attribute list makes each new instance run its own per-id query through the
        // two-argument constructor.
        return dbClassLoadSecuredIPdu(tresosDB, selectIds, null, recurse);
    }
    
    /**
     * Loads and returns a ISecuredIPdu from the database in the given TresosDB
     * @param tresosDB the TresosDB to read the database from
     * @param id the id of the instance
     * @param recurse retrieve the referenced data immediatly
     * @return the ISecuredIPdu or null if none was loaded
     */
    public static ISecuredIPdu dbClassLoadSecuredIPdu(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
    	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    	// Unlike the other loaders this statement is created on every call instead of being looked
    	// up first.
    	PreparedStatement selectClassById = accessor.createPreparedStatement("SecuredIPdu_selectClassById", accessor.createSelectRowById("SYS2_Pdu", "ID", "Pdu_Type", null));
        try
        {
			// The single parameter of the select-by-id statement is the row id.
			selectClassById.setLong(1, id);
		}
        catch (SQLException e)
        {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			// A failure to bind the id is queued as a select error and reported as no result
			// rather than thrown.
			return null;
		}
        LinkedHashSet<ISecuredIPdu> loadedClasses = dbClassLoadSecuredIPdu(tresosDB, selectClassById, null, recurse);
        // An empty set means the row is missing or holds another Pdu kind; only the first element
        // is returned because an id matches at most one row.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }
    
    /**
     * Loads and returns a collection of ISecuredIPdu from the database in the given TresosDB
     * @param tresosDB the TresosDB to read the database from
     * @param statement the prepared statement to read the database
     * @param attributes (optional) retrieve these attributes only, may be null
     * @param recurse retrieve the referenced data immediatly
     * @return a collection of ISecuredIPdus
     */
    public static LinkedHashSet<ISecuredIPdu> dbClassLoadSecuredIPdu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
		// Passing null for the referring-id list skips reading the extra last column.
		return dbClassLoadSecuredIPdu(tresosDB, statement, attributes, recurse, null);
	}
    
    /**
     * Loads and returns a collection of ISecuredIPdu from the database in the given TresosDB
     * @param tresosDB the TresosDB to read the database from
     * @param statement the prepared statement to read the database
     * @param attributes (optional) retrieve these attributes only, may be null
     * @param recurse retrieve the referenced data immediatly
     * @param referingIds the ID of the referenced objects are stored here
     * @return a collection of ISecuredIPdus
     */
    public static LinkedHashSet<ISecuredIPdu> dbClassLoadSecuredIPdu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISecuredIPdu>> referingIds)
    {
        // Query failures and SQL errors are queued on the TresosDB and end with whatever has been
        // collected so far, while reflection failures in the row loader escape as
        // IllegalStateException.
        LinkedHashSet<ISecuredIPdu> classes = new LinkedHashSet<ISecuredIPdu>();
        
        try
        {
	        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	        // The lock on the accessor keeps other code that synchronizes on it from running
	        // queries while this result set is open.
	        synchronized (accessor)
			{
	            ResultSet result = null;
	            try
				{
	                // executeQuery may return null as well as throw; both cases end with the empty
	                // set.
	                result = accessor.executeQuery(statement);
	            }
	            catch (TresosDBException e)
				{
	                tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	                return classes;
	            }
	            if (result == null)
	            {
	                return classes;
	            }
	            
	            // The referring id sits in the last column, so its position is taken from the
	            // column count only when a list is supplied; for example a query returning 5
	            // columns gives getLong(5) for each row.
	            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
	            while (result.next())
	            {
	            	ISecuredIPdu o = dbClassLoadCreateClassSecuredIPdu(tresosDB, result, attributes);
	                // Rows of other types yield null and are skipped without an error.
	                if (o == null)
	                {
	                    continue;
	                }
	                // The LinkedHashSet keeps query order and drops a cached instance that a
	                // second row resolves to again.
	                classes.add(o);
	                
	                if (referingIds != null)
	                {
	                	// Each row adds one pair of referring id and entity, so the list can hold
	                	// one entry per row even when the set holds fewer.
	                	referingIds.add(new Pair<Long, ISecuredIPdu>(new Long(result.getLong(columns)), o));
	                }
	            }
	            // The result set is closed inside the lock and before recursion, so referenced
	            // loads start with it released.
	            result.close();
	        }
	        
	        // Referenced data is loaded outside the lock, one dbLoadReferenced call per distinct
	        // instance in the set.
	        if (recurse)
	        {
	        	for (ISecuredIPdu o : classes)
	            {
	        		((IPersistentEntity)o).dbLoadReferenced();
	            }
	        }
	        
	        return classes;
        }
        catch (SQLException e)
        {
            // SQL errors while reading rows or metadata are queued and the partly filled set is
            // returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
	}
    
    /**
     * Loads and returns a map of ISecuredIPdu from the database in the given TresosDB
     * @param tresosDB the TresosDB to read the database from
     * @param statement the prepared statement to read the database
     * @param attributes (optional) retrieve these attributes only, may be null
     * @param recurse retrieve the referenced data immediatly
     * @return a map of ISecuredIPdu
     */
    public static LinkedHashMap<String, ISecuredIPdu> dbClassLoadIdentifiableSecuredIPdu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
		// Same loading as the set variant, but keyed by short name and without referring ids.
		return dbClassLoadIdentifiableSecuredIPdu(tresosDB, statement, attributes, recurse, null);
	}
    
    /**
     * Loads and returns a map of ISecuredIPdu from the database in the given TresosDB
     * @param tresosDB the TresosDB to read the database from
     * @param statement the prepared statement to read the database
     * @param attributes (optional) retrieve these attributes only, may be null
     * @param recurse retrieve the referenced data immediatly
     * @param referingIds the ID of the referenced objects are stored here
     * @return a map of ISecuredIPdu
     */
	public static LinkedHashMap<String, ISecuredIPdu> dbClassLoadIdentifiableSecuredIPdu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISecuredIPdu>> referingIds)
    {
        // The map preserves the order in which short names are first seen.
        LinkedHashMap<String, ISecuredIPdu> classes = new LinkedHashMap<String, ISecuredIPdu>();
        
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
	            {
	                return classes;
	            }
	            
	            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
	            while (result.next())
	            {
	            	ISecuredIPdu o = dbClassLoadCreateClassSecuredIPdu(tresosDB, result, attributes);
	                if (o == null)
	                {
	                    continue;
	                }
	                // A later row with the same short name replaces the stored entity, while the
	                // key keeps the position of its first occurrence; the referring-id list still
	                // receives a pair for both rows.
	                classes.put(o.getShortName(), o);
	                
	                if (referingIds != null)
	                {
	                	referingIds.add(new Pair<Long, ISecuredIPdu>(new Long(result.getLong(columns)), o));
	                }
	            }
	            // Closed before the optional recursive loading, as in the set variant.
	            result.close();
	        }
	        
	        if (recurse)
	        {
	        	// Only the entities left in the map are recursed into; an entity replaced under a
	        	// duplicate short name is not.
	        	for (ISecuredIPdu o : classes.values())
	            {
	        		((IPersistentEntity)o).dbLoadReferenced();
	            }
	        }
	        
	        return classes;
        }
        catch (SQLException e)
        {
            // The map collected so far is returned after the error is queued.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
	}

	/**
     * Loads a single class instance
     * @param tresosDB the TresosDB to read from
     * @param result the result set positioned on the row to read
     * @param attributes the attributes to read from result set (optional, can be null)
     * @return the loaded instance or null if the row is not of this type
     */
    private static ISecuredIPdu dbClassLoadCreateClassSecuredIPdu(TresosDB tresosDB, ResultSet result, List<String> attributes)
            throws TresosDBException
    {
    	try
		{
	        // Every statement passed to the loaders must return the row id in column 1 and the
	        // discriminator text in column 2.
	        long id = result.getLong(1);
	        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	        String discriminator = result.getString(2);
	
	        // The factory maps the discriminator text to a class; an unknown text gives null.
	        Class< ? > type = tresosDB.getFactory().getClass(discriminator);
	        
	        // Returning null for a foreign or unknown type lets callers skip the row, so a query
	        // over the whole SYS2_Pdu table yields only secured IPdus.
	        if (type == null || !(ISecuredIPdu.class.isAssignableFrom(type)))
			{
				return null;
			}

	        // The cache is keyed by AbstractPdu.class and the id, so an instance already loaded
	        // for this row is returned as is and the row's attribute values are not read again.
	        ISecuredIPdu o = (ISecuredIPdu) accessor.getPersistentEntityCache().getEntity(AbstractPdu.class, id);
	        if (o == null)
	        {
	        	try
		        {
	        		// Without an attribute list the two-argument constructor runs its own query by
	        		// id; with one, the four-argument constructor reads the current row.
	        		if (attributes == null)
					{
						Constructor< ? > c = type.getConstructor(TresosDB.class,long.class);
						// Reflection is used so that the concrete class named by the discriminator
						// is created, which may be a subclass of this one.
						o = (ISecuredIPdu) c.newInstance(tresosDB, id);
	        		}
					else
					{
						Constructor< ? > c = type.getConstructor(TresosDB.class,long.class, ResultSet.class, List.class);
						o = (ISecuredIPdu) c.newInstance(tresosDB, id, result, attributes);
	        		}
		        	
		        	// add it to the cache immediatly
		            accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
		        }
		        catch (Exception e)
		        {
		        	// Any failure while creating or loading the instance is wrapped in an
		        	// unchecked IllegalStateException naming the class.
		        	throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
		        }
	        }
	        return o;
		}
    	catch (SQLException e)
		{
    		// A failure to read the id or discriminator columns is queued and the row is treated
    		// as not loadable.
    		tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    		return null;
		}
    }

    /*
     * @see IPersistentEntity#dbLoad()
     */
    @Override
    public boolean dbLoad() throws TresosDBException
    {
        // Passing nulls makes dbLoad issue its own per-id query.
        return dbLoad(null, null);
    }
    
    /*
     * Loads the attributes from the given result set or, if none is given, from the database
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
    	// A negative id marks an entity that has no row yet, so there is nothing to load.
    	if (m_dbId < 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        // Loading needs the TresosDB for the accessor and for queuing errors.
        if (m_tresosDB == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // All row reading happens under the accessor lock, matching the class-level loaders.
        synchronized (accessor)
        {
        	boolean ownQuery = false;
        	// If either the result or the attribute list is missing, both are replaced by the own
        	// query, so a caller cannot mix a foreign result with the default column list.
        	if (result == null || attributes == null)
			{
        		ownQuery = true;
        		PreparedStatement stmnt = accessor.getPreparedStatement("SecuredIPdu_selectClassSingleAttributes");
	        	
	        	// This order fixes the column positions read below and matches the insert and
	        	// update statements and modelGetAttributeNames; reordering one list alone shifts
	        	// every value into the wrong attribute.
	        	String[] attrs = new String[]{ "length", "metaDataLength", "hasDynamicLength", "category", "uuid", "shortName", "useAsCryptographicIPdu", "useSecuredPduHeader", "dynamicRuntimeLengthHandling" };
				try
				{
					if (stmnt == null)
		    		{
		    			// The statement is built once and cached under this name for later loads.
		    			stmnt = accessor.createPreparedStatement("SecuredIPdu_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_Pdu", "ID", "Pdu_Type", attrs));
		    		}
					// The attribute list is switched to the same order the statement selects in.
					attributes = Arrays.asList(attrs);
					
					stmnt.setLong(1, m_dbId);
					
					// A null result or no row for the id returns false without queuing an error.
					result = accessor.executeQuery(stmnt);
					if (result == null || !result.next())
					{
						return false;
					}
	        	}
				catch (SQLException e)
				{
	        		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	        		return false;
	        	}
	        	catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

        	try
			{
				// we must check the type
				String discriminator = result.getString(2);
				// The row may belong to another Pdu kind stored in the same table, so a
				// discriminator other than this class's value is rejected with INVALID_TYPE before
				// any attribute is set.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
				{
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			}
			catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
        	
            try
            {
            	// While m_dbLoop is set, the dbSave calls made by the setters below return at
            	// once, so loading does not write the values straight back to the row.
            	m_dbLoop = true;

				// Columns 1 and 2 hold the id and discriminator, so the attribute at list index i
				// is read from column i + 3; with the default list, length at index 0 is read from
				// column 3 and dynamicRuntimeLengthHandling at index 8 from column 11.
				int idx = attributes.indexOf("length") + 3;
				// The column type reported by the result metadata decides between setting the
				// value and marking the attribute invalid.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setLength(result.getLong(idx));
				}
				else
				{
					setLengthInvalid();
				}

				idx = attributes.indexOf("metaDataLength") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setMetaDataLength(result.getLong(idx));
				}
				else
				{
					setMetaDataLengthInvalid();
				}

				idx = attributes.indexOf("hasDynamicLength") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setHasDynamicLength(result.getBoolean(idx));
				}
				else
				{
					setHasDynamicLengthInvalid();
				}

				idx = attributes.indexOf("category") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setCategory(result.getString(idx));
				}
				else
				{
					setCategoryInvalid();
				}

				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setUuid(result.getString(idx));
				}
				else
				{
					setUuidInvalid();
				}

				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setShortName(result.getString(idx));
				}
				else
				{
					setShortNameInvalid();
				}

				idx = attributes.indexOf("useAsCryptographicIPdu") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					// Setting the value also sets bit 1 of m_validMask; the else branch clears it.
					setUseAsCryptographicIPdu(result.getBoolean(idx));
				}
				else
				{
					setUseAsCryptographicIPduInvalid();
				}

				idx = attributes.indexOf("useSecuredPduHeader") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					// The text is converted with valueOf, so it must match the constant text
					// written by dbSave through toString.
					setUseSecuredPduHeader(SecuredPduHeaderEnum.valueOf(result.getString(idx)));
				}
				else
				{
					setUseSecuredPduHeaderInvalid();
				}

				idx = attributes.indexOf("dynamicRuntimeLengthHandling") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					// Sets bit 2 of m_validMask, the same way the setter does.
					setDynamicRuntimeLengthHandling(result.getBoolean(idx));
				}
				else
				{
					setDynamicRuntimeLengthHandlingInvalid();
				}

            	// A result supplied by the caller is left open for the caller to continue with.
            	if (ownQuery)
    			{
    				result.close();
    			}
            }
            catch (SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally
            {
            	// Reset in finally so that a failed load does not leave later saves switched off.
            	m_dbLoop = false;
            }
            
            // clear the custom attributes
            m_customAttributes = null;
            
            // Returns true only after the discriminator matched and every attribute was read.
            return true;
        }
    }

    /*
     * @see IPersistentEntity#dbLoadReferenced()
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        // Each loader is called with recurse false, so a relation already marked as loaded in the
        // cache is not queried again.
        dbLoadARPackage(false);
        dbLoadContainedIPduProps(false);
		dbLoadSecureCommunicationProps(false);
		dbLoadPayload(false);
		dbLoadFreshnessProps(false);
		dbLoadAuthenticationProps(false);
    }

    
    /*
     * @see IPersistentEntity#dbSave()
     */
    @Override
    public void dbSave() throws TresosDBException
    {
        // only an entity which is already persistent is saved here
        if (m_tresosDB == null || m_dbId < 0)
        {
            // Called by every setter; an entity without a TresosDB or without a row returns here,
            // so changes to a new object stay in memory until it is saved explicitly.
            return;
        }
        // The null database makes the full save use m_tresosDB.
        dbSave(null, DB_SAVE_BOTH);
    }
    
    /*
     * @see IPersistentEntity#dbSave(TresosDB)
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        // Saving entity and associations together is the default for an explicit save into a
        // database.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
    
    /*
     * @see IPersistentEntity#dbSave(TresosDB, int)
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
    	// Set by dbLoad, so saves triggered by setters during loading do nothing.
    	if (m_dbLoop)
        {
            return;
        }
    	// An entity that already has a row in one TresosDB cannot be written into another.
    	if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
    	// refs must share at least one bit with DB_SAVE_BOTH, otherwise there is nothing to save.
    	if ((refs & DB_SAVE_BOTH) == 0)
    	{
    		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    	}
    	// Given a database and an existing row, only an associations-only call continues; for
    	// example dbSave(db) on an already saved entity returns here, while dbSave() passes null
    	// and therefore performs the update.
    	if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
    	{
    		// an already persistent entity only saves its references when a TresosDB is given
    		return;
    	}
	    if (tresosDB == null)
	    {
	    	tresosDB = m_tresosDB;
	    }
	    else
	    {
	    	// Saving into a given database binds this entity to it.
	    	m_tresosDB = tresosDB;
	    }
	    
	    // if the parent model element is set then check if it is not part of this database
	    IEntity parentEntity = (IEntity) modelGetParent();
	    // The parent comes from modelGetParent, which is the ARPackage; an entity whose parent
	    // belongs to a different database is refused before any SQL runs.
	    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
	    {
	    	throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
	    }
	    
    	// commit or rollback
	    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Remembering whether a transaction was already open lets this call commit or roll back
		// only what it began itself, so nested saves join the caller's transaction.
		boolean hasTransaction = accessor.hasTransaction();
	    try
    	{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
			
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				// Associations are stored as foreign keys on existing rows, so an entity without
				// an id cannot save them.
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				// Saves each child and reference link in this fixed order; it is the same order
				// used after an insert.
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveContainedIPduProps(DB_SAVE_ASSOCIATIONS);
				dbSaveSecureCommunicationProps(DB_SAVE_ASSOCIATIONS);
				dbSavePayload(DB_SAVE_ASSOCIATIONS);
				dbSaveFreshnessProps(DB_SAVE_ASSOCIATIONS);
				dbSaveAuthenticationProps(DB_SAVE_ASSOCIATIONS);
			}
		    else if (m_dbId < 0)
    		{
	            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SecuredIPdu_insertSingleAttributes");
	            try
	            {
	            	if (insertSingleAttributes == null)
		    		{
		    			// The column list must stay in the same order as the parameter indexes
		    			// below and as the load list in dbLoad.
		    			insertSingleAttributes = accessor.createPreparedStatement("SecuredIPdu_insertSingleAttributes", accessor.createInsertRow("SYS2_Pdu", "Pdu_Type", new String[]{ "length", "metaDataLength", "hasDynamicLength", "category", "uuid", "shortName", "useAsCryptographicIPdu", "useSecuredPduHeader", "dynamicRuntimeLengthHandling" }));
		    		}

	                // Parameter 1 is the discriminator, and the nine attributes follow as
	                // parameters 2 to 10 in list order.
	                insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    
                    // length
					if (isLengthValid())
					{
						insertSingleAttributes.setLong(2, getLength());
					}
		            else
		            {
		            	// An invalid attribute is written as a typed SQL NULL, which dbLoad reads
		            	// back as invalid.
		            	insertSingleAttributes.setNull(2, java.sql.Types.INTEGER);
		            }
                    
                    // metaDataLength
					if (isMetaDataLengthValid())
					{
						insertSingleAttributes.setLong(3, getMetaDataLength());
					}
		            else
		            {
		            	insertSingleAttributes.setNull(3, java.sql.Types.INTEGER);
		            }
                    
                    // hasDynamicLength
					if (isHasDynamicLengthValid())
					{
						insertSingleAttributes.setBoolean(4, getHasDynamicLength());
					}
		            else
		            {
		            	insertSingleAttributes.setNull(4, java.sql.Types.BOOLEAN);
		            }
                    
                    // category
					if (isCategoryValid())
					{
						insertSingleAttributes.setString(5, getCategory());
					}
		            else
		            {
		                insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
		            }
                    
                    // uuid
					if (isUuidValid())
					{
						insertSingleAttributes.setString(6, getUuid());
					}
		            else
		            {
		                insertSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
		            }
                    
                    // shortName
					if (isShortNameValid())
					{
						insertSingleAttributes.setString(7, getShortName());
					}
		            else
		            {
		                insertSingleAttributes.setNull(7, java.sql.Types.VARCHAR);
		            }
                    
                    // useAsCryptographicIPdu (OPTIONAL)
					if (isUseAsCryptographicIPduValid())
					{
						insertSingleAttributes.setBoolean(8, getUseAsCryptographicIPdu());
					}
		            else
		            {
		            	insertSingleAttributes.setNull(8, java.sql.Types.BOOLEAN);
		            }
           
                    // useSecuredPduHeader (OPTIONAL)
					if (isUseSecuredPduHeaderValid())
					{
						// The enum is stored as its toString text, which dbLoad converts back with
						// valueOf.
						insertSingleAttributes.setString(9, getUseSecuredPduHeader().toString());
					}
		            else
		            {
		            	insertSingleAttributes.setNull(9, java.sql.Types.VARCHAR);
		            }
                    
                    // dynamicRuntimeLengthHandling (OPTIONAL)
					if (isDynamicRuntimeLengthHandlingValid())
					{
						insertSingleAttributes.setBoolean(10, getDynamicRuntimeLengthHandling());
					}
		            else
		            {
		            	insertSingleAttributes.setNull(10, java.sql.Types.BOOLEAN);
		            }

	                int inserted = accessor.executeUpdate(insertSingleAttributes);
	                // Anything other than exactly one inserted row is queued as an error;
	                // returning before the commit leaves the transaction open, so the finally
	                // block rolls it back when this call began it.
	                if (inserted != 1)
	                {
	                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
	                    return;
	                }

	                // The generated id is taken from the accessor right after the insert; from
	                // here on dbIsPersistent checks see this entity as stored.
	                m_dbId = accessor.queryId();
	            }
	            catch (TresosDBException e)
	            {
	                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	                return;
	            }
				
				// after we've been created, we have to execute dbSave custom attributes
                dbSaveCustomAttributes();
                
	            // add it to the cache immediatly
	            accessor.getPersistentEntityCache().addEntity(this);
	            
	            // The owned children are saved only now because their rows point at this entity's
	            // new id.
	            dbSaveContainedIPduProps(DB_SAVE_ENTITY);
				dbSaveSecureCommunicationProps(DB_SAVE_ENTITY);
				
				// now check if we should save the references of this object
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{	
					// References are written only when the caller asked for associations, and each
					// referenced entity must already have a row.
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
					dbSaveContainedIPduProps(DB_SAVE_ASSOCIATIONS);
					dbSaveSecureCommunicationProps(DB_SAVE_ASSOCIATIONS);
					dbSavePayload(DB_SAVE_ASSOCIATIONS);
					dbSaveFreshnessProps(DB_SAVE_ASSOCIATIONS);
					dbSaveAuthenticationProps(DB_SAVE_ASSOCIATIONS);
				}
    		}
    		else
    		{
	            // An existing row is updated in place; children and references are not touched on
	            // this path.
	            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SecuredIPdu_updateSingleAttributes");
				try
				{
					if (updateSingleAttributes == null)
		    		{
		    			updateSingleAttributes = accessor.createPreparedStatement("SecuredIPdu_updateSingleAttributes", accessor.createUpdateRow("SYS2_Pdu", "ID", "Pdu_Type", new String[]{ "length", "metaDataLength", "hasDynamicLength", "category", "uuid", "shortName", "useAsCryptographicIPdu", "useSecuredPduHeader", "dynamicRuntimeLengthHandling" }));
		    		}
		    		
		    		// The update uses the same parameter layout as the insert, 1 to 10.
		    		updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

                    // length
		            if (isLengthValid())
		            {
		            	updateSingleAttributes.setLong(2, getLength());
		            }
		            else
		            {
		            	updateSingleAttributes.setNull(2, java.sql.Types.INTEGER);
		            }
           
                    // metaDataLength
		            if (isMetaDataLengthValid())
		            {
		            	updateSingleAttributes.setLong(3, getMetaDataLength());
		            }
		            else
		            {
		            	updateSingleAttributes.setNull(3, java.sql.Types.INTEGER);
		            }
           
                    // hasDynamicLength
		            if (isHasDynamicLengthValid())
		            {
		            	updateSingleAttributes.setBoolean(4, getHasDynamicLength());
		            }
		            else
		            {
		            	updateSingleAttributes.setNull(4, java.sql.Types.BOOLEAN);
		            }
           
                    // category
		            if (isCategoryValid())
		            {
		            	updateSingleAttributes.setString(5, getCategory());
		            }
		            else
		            {
		                updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
		            }
           
                    // uuid
		            if (isUuidValid())
		            {
		            	updateSingleAttributes.setString(6, getUuid());
		            }
		            else
		            {
		                updateSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
		            }
           
                    // shortName
		            if (isShortNameValid())
		            {
		            	updateSingleAttributes.setString(7, getShortName());
		            }
		            else
		            {
		                updateSingleAttributes.setNull(7, java.sql.Types.VARCHAR);
		            }
           
                    // useAsCryptographicIPdu (OPTIONAL)
		            if (isUseAsCryptographicIPduValid())
		            {
		            	updateSingleAttributes.setBoolean(8, getUseAsCryptographicIPdu());
		            }
		            else
		            {
		            	updateSingleAttributes.setNull(8, java.sql.Types.BOOLEAN);
		            }
           
                    // useSecuredPduHeader (OPTIONAL)
		            if (isUseSecuredPduHeaderValid())
		            {
		            	updateSingleAttributes.setString(9, getUseSecuredPduHeader().toString());
		            }
		            else
		            {
		            	updateSingleAttributes.setNull(9, java.sql.Types.VARCHAR);
		            }
           
                    // dynamicRuntimeLengthHandling (OPTIONAL)
		            if (isDynamicRuntimeLengthHandlingValid())
		            {
		            	updateSingleAttributes.setBoolean(10, getDynamicRuntimeLengthHandling());
		            }
		            else
		            {
		            	updateSingleAttributes.setNull(10, java.sql.Types.BOOLEAN);
		            }
           
		            // Parameter 11 selects the row by id.
		            updateSingleAttributes.setLong(11, m_dbId);

				    int updated = accessor.executeUpdate(updateSingleAttributes);
			        // A count other than one is queued as an error and, as with the insert, rolled
			        // back by the finally block.
			        if (updated != 1)
			        {
			            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_Pdu"));
			            return;
			        }
				}
				catch (TresosDBException e)
				{
			        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
    		}
		
            if (!hasTransaction)
    		{
    			// Only the call that opened the transaction commits it.
    			accessor.commitTransaction();
    		}
    	}
    	catch (SQLException e)
    	{
	        // SQL errors are queued and the transaction is rolled back in finally when this call
	        // opened it.
	        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	        return;
    	}
    	finally
    	{
    		// Reaching finally with a transaction still open means the commit did not run, so it
    		// is rolled back; a caller-owned transaction is left alone.
    		if (!hasTransaction && accessor.hasTransaction())
    		{
	    		accessor.rollbackTransaction();
    		}
    	}
    }
    
    /*
     * @see IPersistentEntity#dbDelete()
     */
    @Override
    public void dbDelete() throws TresosDBException
    {
    	// only a persistent entity can be deleted
        if (!dbIsPersistent())
        {
            // An entity without a row has nothing to delete.
            return;
        }
        
        // first remove all childs and references
        unsetAllContainedIPduProps();
		// Children and references are cleared before the row is removed so that their foreign keys
		// no longer point at this row.
		unsetAllSecureCommunicationProps();
		unsetAllPayload();
		unsetAllFreshnessProps();
		unsetAllAuthenticationProps(); 
		// Clearing the ARPackage link comes last.
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
		    // Unsetting the parent may already have removed this row, so the persistence check is
		    // repeated before deleting.
		    return;
		}
        
        // then custom attributes
        dbDeleteCustomAttributes();
        
        // then remove myself
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        // Same transaction ownership rule as dbSave: begin, commit and roll back only when no
        // transaction was already open.
        boolean hasTransaction = accessor.hasTransaction();
	    try
        {
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
	        try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SecuredIPdu_removeSingleAttributes");
                if (removeSingleAttributes == null)
	    		{
	    			// The delete statement removes the row by id and is cached after its first
	    			// use.
	    			removeSingleAttributes = accessor.createPreparedStatement("SecuredIPdu_removeSingleAttributes", accessor.deleteRowById("SYS2_Pdu", "ID"));
	    		}
                removeSingleAttributes.setLong(1, m_dbId);
                // The number of deleted rows is not checked.
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                // A failed delete is queued but does not stop the commit below.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
       	}
	    catch (SQLException e)
	    {
	        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));        
	    }
	    finally
	    {
	    	// Rolls back only a transaction this call opened and did not commit.
	    	if (!hasTransaction && accessor.hasTransaction())
	    	{
	    		accessor.rollbackTransaction();
	    	}
	    }
	    
        // remove it from the cache immediatly
        accessor.getPersistentEntityCache().removeEntity(this);

        // Detaching from the database and resetting the id to -1 makes the object non-persistent
        // again, so later setter calls no longer write to the database.
        m_tresosDB = null;
		m_dbId = -1;
    }

    /*
     * @see IPersistentEntity#dbGetFactory()
     */
    @Override
    public ITresosDBFactory dbGetFactory()
    {
    	// The factory is the same singleton used to compute the discriminator value.
    	return TresosDBFactory.getInstance();
    }
    
    /**
     * The owned child; dbLoadSecureCommunicationProps fills it from the child table's back-link
     * column and nonRecursiveSetSecureCommunicationProps replaces it.
     */
    private ISecureCommunicationProps m_secureCommunicationProps = null;

    /**
     * the referenced payload PduTriggering
     */
    private IPduTriggering m_payload = null;

    /**
     * Referenced freshness properties; the link is stored in this entity's own SYS2_Pdu row.
     */
    private ISecureCommunicationFreshnessProps m_freshnessProps = null;

    /**
     * Referenced authentication properties; also stored as a column of this entity's row.
     */
    private ISecureCommunicationAuthenticationProps m_authenticationProps = null;

    /** @see ISecuredIPdu#setUseAsCryptographicIPdu(boolean) */
    @Override
    public synchronized void setUseAsCryptographicIPdu(boolean useAsCryptographicIPdu) throws TresosDBException
    {
		// The value is stored before the valid bit is set so that the save below writes both.
		m_useAsCryptographicIPdu = useAsCryptographicIPdu;
		// Bit 1 of m_validMask marks useAsCryptographicIPdu as valid.
		m_validMask |= 1L;
    	// Writes at once if the entity already has a row; otherwise the call does nothing.
    	dbSave();
    }

    /** @see ISecuredIPdu#getUseAsCryptographicIPdu() */
    @Override
    public synchronized boolean getUseAsCryptographicIPdu()
	{
		return m_useAsCryptographicIPdu;
    }
    

	/** @see ISecuredIPdu#getValidUseAsCryptographicIPdu() */
    @Override
    public synchronized boolean getValidUseAsCryptographicIPdu() throws TresosDBException
	{
		if (!isUseAsCryptographicIPduValid())
        {
            // Unlike the plain getter, which returns false when unset, this variant throws when
            // the attribute is invalid.
            throw newInvalidQueryException("UseAsCryptographicIPdu");
        }
		return getUseAsCryptographicIPdu();
    }

	/** @see ISecuredIPdu#isUseAsCryptographicIPduValid() */
    @Override
    public synchronized boolean isUseAsCryptographicIPduValid()
    {
	    // For example a mask of 3 has both flags valid and gives true here, while a mask of 2
	    // gives false.
	    return (m_validMask & 1L) == 1L;
	}

    /** @see ISecuredIPdu#isUseAsCryptographicIPduOptional() */
    @Override
    public synchronized boolean isUseAsCryptographicIPduOptional()
    {
		// The attribute may be left unset.
		return true;
    }

    /** @see ISecuredIPdu#setUseAsCryptographicIPduInvalid() */
    @Override
    public synchronized void setUseAsCryptographicIPduInvalid() throws TresosDBException
    {
    	// Only bit 1 is cleared; with a mask of 3 the result is 2, so dynamicRuntimeLengthHandling
    	// stays valid, and the stored boolean itself is kept.
    	m_validMask &= ~1L;
    	dbSave();
    }

    /** @see ISecuredIPdu#setUseSecuredPduHeader(SecuredPduHeaderEnum) */
    @Override
    public synchronized void setUseSecuredPduHeader(SecuredPduHeaderEnum useSecuredPduHeader) throws TresosDBException
    {
		// Validity for this attribute is carried by null instead of a mask bit, so passing null
		// has the same effect as setUseSecuredPduHeaderInvalid.
		m_useSecuredPduHeader = useSecuredPduHeader;
    	dbSave();
    }

    /** @see ISecuredIPdu#getUseSecuredPduHeader() */
    @Override
    public synchronized SecuredPduHeaderEnum getUseSecuredPduHeader()
	{
		return m_useSecuredPduHeader;
    }
    

	/** @see ISecuredIPdu#getValidUseSecuredPduHeader() */
    @Override
    public synchronized SecuredPduHeaderEnum getValidUseSecuredPduHeader() throws TresosDBException
	{
		if (!isUseSecuredPduHeaderValid())
        {
            // Throws when no header value is set instead of returning null.
            throw newInvalidQueryException("UseSecuredPduHeader");
        }
		return getUseSecuredPduHeader();
    }

	/** @see ISecuredIPdu#isUseSecuredPduHeaderValid() */
    @Override
    public synchronized boolean isUseSecuredPduHeaderValid()
    {
	    return m_useSecuredPduHeader != null;
	}

    /** @see ISecuredIPdu#isUseSecuredPduHeaderOptional() */
    @Override
    public synchronized boolean isUseSecuredPduHeaderOptional()
    {
		return true;
    }

    /** @see ISecuredIPdu#setUseSecuredPduHeaderInvalid() */
    @Override
    public synchronized void setUseSecuredPduHeaderInvalid() throws TresosDBException
    {
    	// Clearing the field is what makes the attribute invalid and makes dbSave write SQL NULL.
    	m_useSecuredPduHeader = null;
    	dbSave();
    }

    /** @see ISecuredIPdu#setDynamicRuntimeLengthHandling(boolean) */
    @Override
    public synchronized void setDynamicRuntimeLengthHandling(boolean dynamicRuntimeLengthHandling) throws TresosDBException
    {
		m_dynamicRuntimeLengthHandling = dynamicRuntimeLengthHandling;
		// Bit 2 of m_validMask marks dynamicRuntimeLengthHandling as valid.
		m_validMask |= 2L;
    	dbSave();
    }

    /** @see ISecuredIPdu#getDynamicRuntimeLengthHandling() */
    @Override
    public synchronized boolean getDynamicRuntimeLengthHandling()
	{
		return m_dynamicRuntimeLengthHandling;
    }
    

	/** @see ISecuredIPdu#getValidDynamicRuntimeLengthHandling() */
    @Override
    public synchronized boolean getValidDynamicRuntimeLengthHandling() throws TresosDBException
	{
		if (!isDynamicRuntimeLengthHandlingValid())
        {
            // Throws when the attribute is invalid instead of returning the stored boolean.
            throw newInvalidQueryException("DynamicRuntimeLengthHandling");
        }
		return getDynamicRuntimeLengthHandling();
    }

	/** @see ISecuredIPdu#isDynamicRuntimeLengthHandlingValid() */
    @Override
    public synchronized boolean isDynamicRuntimeLengthHandlingValid()
    {
	    // With a mask of 1 this gives false, and with 2 or 3 it gives true.
	    return (m_validMask & 2L) == 2L;
	}

    /** @see ISecuredIPdu#isDynamicRuntimeLengthHandlingOptional() */
    @Override
    public synchronized boolean isDynamicRuntimeLengthHandlingOptional()
    {
		return true;
    }

    /** @see ISecuredIPdu#setDynamicRuntimeLengthHandlingInvalid() */
    @Override
    public synchronized void setDynamicRuntimeLengthHandlingInvalid() throws TresosDBException
    {
    	// Clears only bit 2, leaving the useAsCryptographicIPdu flag as it was.
    	m_validMask &= ~2L;
    	dbSave();
    }

	/**
     * Sets the ISecureCommunicationProps child; for use by sub classes
     */
	protected void setSecureCommunicationProps_(ISecureCommunicationProps secureCommunicationProps)
	{
		// Delegates to the public setter, so the same checks and database writes apply.
		this.setSecureCommunicationProps(secureCommunicationProps);
	}

	/**
	 * Returns the ISecureCommunicationProps child as implementation class; for use by sub classes
	 */
	protected SecureCommunicationProps getSecureCommunicationProps_()
	{
		// The child is loaded before the cast so the field reflects the database; the cast assumes
		// the implementation class from this package.
		dbLoadSecureCommunicationProps(false);
		return ((SecureCommunicationProps) this.m_secureCommunicationProps);
	}

    /**
     * Sets, changes or clears the child object ISecureCommunicationProps.
     * @param secureCommunicationProps the ISecureCommunicationProps that will become the child object
     */
    @Override
    public void setSecureCommunicationProps(ISecureCommunicationProps secureCommunicationProps) throws TresosDBException
    {
		// Loading first makes the identity comparison below use the stored child rather than a
		// field that has not been loaded yet.
		dbLoadSecureCommunicationProps(false);
		
		// Setting the current child again is a no-op.
		if (m_secureCommunicationProps == secureCommunicationProps)
		{
			return;
		}
		
	    // check here
	    checkSetSecureCommunicationProps(secureCommunicationProps);
	    
	    // This method does not assign m_secureCommunicationProps itself; the link goes through the
	    // child's nonRecursiveSetSecuredIPdu, with null handed to the current child to clear its
	    // back-link.
	    if (secureCommunicationProps == null)
    	{
    		((SecureCommunicationProps)m_secureCommunicationProps).nonRecursiveSetSecuredIPdu(null);
    	}
	    else
	    {
    		((SecureCommunicationProps)secureCommunicationProps).nonRecursiveSetSecuredIPdu(this);
	    }
    }
    
    /**
	 * Sets a new ISecureCommunicationProps, but does not change any other elements. This method should only be
	 * used internally, normally setSecureCommunicationProps(..) should be used.
	 */
	public void nonRecursiveSetSecureCommunicationProps(ISecureCommunicationProps secureCommunicationProps) throws TresosDBException
	{
        // Loads first so that the following comparison and assignment work on the stored state.
        dbLoadSecureCommunicationProps(false);
	
        // Repeating the current child does nothing, which keeps calls between parent and child
        // from looping.
        if (m_secureCommunicationProps == secureCommunicationProps)
        {
	    	return;
		}

	    // Only the field changes here; the old child's row is not updated when the new value is
	    // null.
	    m_secureCommunicationProps = secureCommunicationProps;
	    
	    // The child's row receives this entity's id only when a child is set.
	    if (m_secureCommunicationProps != null)
	    {
        	// now store the new child in the database
			dbSetSecureCommunicationProps(m_secureCommunicationProps);
	    }
	    
	    // the short name cache must be cleared
		clearShortNameCache();
	}
	
    /**
     * Check if a ISecureCommunicationProps can be added to this element, throws an exception if check fails
     * @param secureCommunicationProps the ISecureCommunicationProps that should be added
     */
    private void checkSetSecureCommunicationProps(ISecureCommunicationProps secureCommunicationProps) throws TresosDBException
    {
		// clearing is always allowed
		if (secureCommunicationProps == null)
		{
			// Null only clears the child, so none of the checks below are needed.
			return;
		}

		// a persistent entity without parent is a root entity
		IClassEntity parent = ((IClassEntity) secureCommunicationProps).modelGetParent();
		// A persistent entity without a parent is treated as a root and cannot become a child.
		if (secureCommunicationProps.dbGetTresosDB() != null && parent == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}	    
	    
		// if the new object is persistent then no other entity of another tresosDB is allowed
    	if (dbGetTresosDB() != null && secureCommunicationProps.dbGetTresosDB() != null && dbGetTresosDB() != secureCommunicationProps.dbGetTresosDB())
    	{
        	// Both entities must belong to the same database when both are persistent.
        	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    	}
    	
		// check here that there are not two contained object with the same short names
		if (secureCommunicationProps instanceof IIdentifiableClassEntity)
		{
			// Only identifiable children carry short names, so only they are checked for clashes
			// with the existing children.
			checkAddNewShortNameChild((IIdentifiableClassEntity)secureCommunicationProps);
		}
    }
    
    /**
     * Removes the ISecureCommunicationProps from this element
     */
    protected void unsetAllSecureCommunicationProps() throws TresosDBException
    {
	    // Clearing goes through the public setter and therefore also through the child's
	    // back-link.
	    setSecureCommunicationProps(null);
    }
    
    /** @see ISecuredIPdu#getSecureCommunicationProps() */
    @Override
    public ISecureCommunicationProps getSecureCommunicationProps() throws TresosDBException
    {
        // The first call fetches the child from the database; later calls return the cached field.
        dbLoadSecureCommunicationProps(false);
    	
        return m_secureCommunicationProps;
    }
    
	/** @see ISecuredIPdu#getValidSecureCommunicationProps() */
    @Override
    public ISecureCommunicationProps getValidSecureCommunicationProps() throws TresosDBException
    {
    	if (!isSecureCommunicationPropsValid())
        {
            // The child is required, so an unset child is reported as an invalid query.
            throw newInvalidQueryException("SecureCommunicationProps");
        }
        return getSecureCommunicationProps();
    }

    /** @see ISecuredIPdu#isSecureCommunicationPropsValid() */
    @Override
    public boolean isSecureCommunicationPropsValid() throws TresosDBException
	{
    	// Valid means a child exists after loading.
    	dbLoadSecureCommunicationProps(false);
    
		return m_secureCommunicationProps != null;
	}
    
    /** @see ISecuredIPdu#isSecureCommunicationPropsOptional() */
    @Override
    public boolean isSecureCommunicationPropsOptional()
	{
		// Not optional, unlike the three references.
		return false;
	}
    
    /**
     * Stores a non-empty child object in the database
     * @param secureCommunicationProps the object to set
     */
    private void dbSetSecureCommunicationProps(ISecureCommunicationProps secureCommunicationProps) throws TresosDBException
    {
        // Saving both the entity and its associations is the default when a child is attached.
        dbSetSecureCommunicationProps(secureCommunicationProps, DB_SAVE_BOTH);
    }

    /**
     * Stores a non-empty child object in the database
     * @param secureCommunicationProps the object to set
     * @param ref tell us if we have to save the child and or sibling
     */
    private void dbSetSecureCommunicationProps(ISecureCommunicationProps secureCommunicationProps, int ref) throws TresosDBException
    {
    	// Without an id for this entity there is no value for the child's foreign key, so nothing
    	// is written.
    	if (!dbIsPersistent())
		{
			// nothing to store while this entity is not persistent
			return;
		}
		
    	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    	// All writes happen under the accessor lock.
    	synchronized (accessor)
    	{	
	    	// A child without a row is saved first so it has an id; an existing child is saved
	    	// again only when associations are requested, so its own links are written.
	    	if (!secureCommunicationProps.dbIsPersistent())
			{
				((IPersistentEntity)secureCommunicationProps).dbSave(m_tresosDB, ref);
			}
			else if (ref == DB_SAVE_ASSOCIATIONS)
			{
				((IPersistentEntity)secureCommunicationProps).dbSave(m_tresosDB, ref);
			}
	        // The id is read after the save above, so a newly inserted child already has its
	        // generated id here.
	        long otherId = secureCommunicationProps.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("SecuredIPdu_dbSetSecureCommunicationProps");
			try
			{
	            if (query == null)
		    	{
		    		// The link is kept in the child's table: the update sets its owner column to
		    		// this entity's id for the row matching the child's id.
		    		query = accessor.createPreparedStatement("SecuredIPdu_dbSetSecureCommunicationProps", accessor.createUpdateRow("SYS2_SecureCommunicationProps", "ID", null, new String[]{ "SecureCommunicationProps_SecuredIPdu_ID" }));
		    	}
	            // Parameter 1 is the value written, this entity's id; parameter 2 selects the
	            // child row by its id.
	            query.setLong(1, m_dbId);
	            query.setLong(2, otherId);
	            // Errors from the update are queued, not thrown.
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
    
    /**
     * Load the single object of type ISecureCommunicationProps
     */
    protected void dbLoadSecureCommunicationProps(boolean recurse)
    {
    	// An entity without a row has no stored child to load.
    	if (!dbIsPersistent())
		{
			// nothing to load while this entity is not persistent
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    	PersistentEntityCache cache = accessor.getPersistentEntityCache();
    	
    	synchronized (accessor)
    	{
    		// With recurse false, cache slot 12 for this type records that children were already
    		// fetched and skips the query.
    		if (!recurse)
            {
    			// no need to load if already done
    			if (cache.isLoaded(dbGetType(), 12))
    			{
            		return;
    			}
            }
    	
    		// This list fixes the columns of the child query and is passed on so the child loader
    		// reads the same positions.
    		List<String> dbLoadAttributesSecureCommunicationProps = Arrays.asList(new String[]{ "authAlgorithm", "authenticationRetries", "authInfoTxLength", "dataId", "freshnessCounterSyncAttempts", "freshnessTimestampTimePeriodFactor", "freshnessValueId", "freshnessValueLength", "freshnessValueTxLength", "secondaryFreshnessValueId", "useFreshnessTimestamp", "authenticationBuildAttempts", "messageLinkPosition", "messageLinkLength", "authDataFreshnessStartPosition", "authDataFreshnessLength", "securedAreaOffset", "securedAreaLength" });
            PreparedStatement query = accessor.getPreparedStatement("SecuredIPdu_dbLoadSecureCommunicationProps");
			try
			{
				if (query == null)
			    {
			    	// The statement selects every child row together with its owner column, so one
			    	// query serves all secured IPdus at once.
			    	query = accessor.createPreparedStatement("SecuredIPdu_dbLoadSecureCommunicationProps", accessor.createSelectRow("SYS2_SecureCommunicationProps", "ID", null, "SecureCommunicationProps_SecuredIPdu_ID", dbLoadAttributesSecureCommunicationProps.toArray(new String[dbLoadAttributesSecureCommunicationProps.size()])));
			    }
			    
				List<Pair<Long, ISecureCommunicationProps>> referencedIds = new ArrayList<Pair<Long, ISecureCommunicationProps>>();
				// Fills referencedIds with pairs of owner id and child for each row.
				SecureCommunicationProps.dbClassLoadSecureCommunicationProps(m_tresosDB, query, dbLoadAttributesSecureCommunicationProps, recurse, referencedIds);
				
				// remove all
				m_secureCommunicationProps = null;

				// Guards the full load of all secured IPdus so that it runs at most once per call.
				boolean isDbClassLoadSecuredIPdu = false;

		        // set the new children
    	        for (Pair<Long, ISecureCommunicationProps> referencedId : referencedIds)
    	        {
    		        // the cache is the place to hold all loaded entries
    		        long id = referencedId.getFirst();
        			// Each owner id is resolved through the cache, so children are handed to
        			// whichever instance owns them, not only to this one.
        			ISecuredIPdu other = (ISecuredIPdu) cache.getEntity(dbGetType(), id);
        			if (other == null && !isDbClassLoadSecuredIPdu)
        			{
						// A missing owner triggers one load of every secured IPdu, after which the
						// cache is checked again.
						dbClassLoadSecuredIPdu(m_tresosDB,  false);
						isDbClassLoadSecuredIPdu = true;
	        			other = (ISecuredIPdu) cache.getEntity(dbGetType(), id);
        			}
    		        
					// Owners that still cannot be found, or that are not this implementation, are
					// skipped without an error.
					if (other instanceof SecuredIPdu)
					{
						((SecuredIPdu)other).m_secureCommunicationProps = (ISecureCommunicationProps) referencedId.getLast();
					}
    	        }
    	        
    	        // register as loaded
	            cache.setLoaded(dbGetType(), 12);
	            
	            // the short name cache must be cleared
	    		clearShortNameCache();
			}
			catch (TresosDBException e)
			{
				// Load errors are queued and the relation is not marked as loaded, so the next
				// access tries again.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
    	}
    }
    
    /**
     * Updates the database back. Only for internal use
     */
    protected void dbSaveSecureCommunicationProps(int ref) throws TresosDBException
    {
    	if (!dbIsPersistent())
    	{
    		// The save only applies to an entity that has a row.
    		return;
    	}
    	if (m_secureCommunicationProps != null)
    	{	
    		// Writes the child link, and saves the child as well, with the caller's ref flags.
    		dbSetSecureCommunicationProps(m_secureCommunicationProps, ref);
    	}
    }
    
    /**
	 * Sets the referenced IPduTriggering; for use by sub classes
	 */
	protected void setPayload_(IPduTriggering payload)
	{
		// Delegates to the public setter so the usual checks and writes apply.
		this.setPayload(payload);
	}

	/**
	 * Returns the referenced IPduTriggering as implementation class; for use by sub classes
	 */
	protected PduTriggering getPayload_()
	{
		dbLoadPayload(false);
		// Runs the same check as the public getter before the cast to the implementation class.
		checkPayload();
		return ((PduTriggering) this.m_payload);
	}

    /**
     * Sets, changes or clears the referenced IPduTriggering.
     * @param payload the IPduTriggering that will be referenced
     */
    @Override
    public void setPayload(IPduTriggering payload) throws TresosDBException
    {
        // Loading first makes the comparison below use the stored reference.
        dbLoadPayload(false);
        
        // Setting the same reference again writes nothing.
        if (m_payload == payload)
		{
			return;
        }
        
	    // check here
	    checkSetPayload(payload);

	    if (m_payload != null)
        {
    		// The old link column is cleared before the new value is written.
    		dbUnsetPayload(m_payload);
	    }
	    m_payload = payload;
	    // The column is written only for a non-null target; a null value leaves the column cleared
	    // above.
	    if (m_payload != null)
	    {
    		// now store the new reference
    		dbSetPayload(m_payload);
	    }
    }
    
    /**
     * Check if a IPduTriggering can be referenced by this element, throws an exception if check fails
     * @param payload the IPduTriggering that should be referenced
     */
    private void checkSetPayload(IPduTriggering payload) throws TresosDBException
    {
		// clearing is always allowed
		if (payload == null)
		{
			// Null only clears the link.
			return;
		}

		// if the new object is persistent then no other entity of another tresosDB is allowed
    	if (dbGetTresosDB() != null && payload.dbGetTresosDB() != null && dbGetTresosDB() != payload.dbGetTresosDB())
    	{
        	// Both sides must be in the same database when both are persistent.
        	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    	}
    }
    
    /**
     * Removes the IPduTriggering reference from this element
     */
    protected void unsetAllPayload() throws TresosDBException
    {
	    // Clearing through the setter also nulls the link column.
	    setPayload(null);
    }
    
    /** @see ISecuredIPdu#getPayload() */
    @Override
    public IPduTriggering getPayload() throws TresosDBException
    {
        dbLoadPayload(false);

		// A target that lost its row is dropped here before being returned.
		checkPayload();
        return m_payload;
    }
    
	/** @see ISecuredIPdu#getValidPayload() */
    @Override
    public IPduTriggering getValidPayload() throws TresosDBException
    {
    	if (!isPayloadValid())
        {
            // The payload is required, so its absence is reported as an invalid query.
            throw newInvalidQueryException("Payload");
        }
        return getPayload();
    }

    /** @see ISecuredIPdu#isPayloadValid() */
    @Override
    public boolean isPayloadValid() throws TresosDBException
	{
    	dbLoadPayload(false);

		// Same cleanup as the getter, so a target without a row is reported as not valid.
		checkPayload();
        return m_payload != null;
	}
    
    /** @see ISecuredIPdu#isPayloadOptional() */
    @Override
    public boolean isPayloadOptional()
	{
		// Not optional, unlike the freshness and authentication references.
		return false;
	}
    
    /**
     * Clears the reference if this entity is persistent but the referenced object is not
     */
    private void checkPayload() throws TresosDBException
	{
		// A non-persistent entity keeps whatever reference it holds.
		if (!dbIsPersistent())
		{
			return;
		}
		
		if (m_payload != null && !m_payload.dbIsPersistent())
		{
			// A persistent entity pointing at a target without a row has the link cleared, both in
			// memory and in the column.
			setPayload(null);			
		}
	}

    /**
     * Stores the reference in the database
     * @param payload the object to set
     */
    private void dbSetPayload(IPduTriggering payload) throws TresosDBException
    {
        // Delegates with the default flags; the flags have no effect on a reference link.
        dbSetPayload(payload, DB_SAVE_BOTH);
    }
    
    /**
     * whether the payload reference is stored in the database
     */
    private boolean m_dbIsSetPayload = false;

    /**
     * Stores the reference in the database
     * @param payload the object to set
     * @param ref tells us if we have to save the child and or sibling
     */
    private void dbSetPayload(IPduTriggering payload, int ref) throws TresosDBException
    {
    	// Nothing is written until this entity has a row.
    	if (!dbIsPersistent())
		{
			// nothing to store while this entity is not persistent
			return;
		}
    	
    	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    	synchronized (accessor)
    	{
    		// A reference target must already be stored, otherwise an exception names this
    		// entity's nearest identifiable path.
    		if (!payload.dbIsPersistent())
			{
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SecuredIPdu", "payload", getNearestIdentifiableAsPath(), "IPduTriggering"));
			}
	        
    		// m_dbIsSetPayload skips the write when the column already holds the link; setPayload
    		// clears the flag through dbUnsetPayload before assigning, so a change of target is
    		// still written.
    		if (!m_dbIsSetPayload)
	        {
				long otherId = payload.dbGetId();
	        	PreparedStatement query = accessor.getPreparedStatement("SecuredIPdu_dbSetPayload");
				try
				{
		            if (query == null)
			    	{
			    		// The link lives in this entity's own SYS2_Pdu row, in the
			    		// SecuredIPdu_Payload_ID column.
			    		query = accessor.createPreparedStatement("SecuredIPdu_dbSetPayload", accessor.createUpdateRow("SYS2_Pdu", "ID", null, new String[]{ "SecuredIPdu_Payload_ID" }));
			    	}
		            // Parameter 1 is the target id that is written; parameter 2 selects this row
		            // by id.
		            query.setLong(1, otherId);
		            query.setLong(2, m_dbId);
	                dbExecuteUpdate(query);
					// The flag is set only after a successful update, so a failed write is tried
					// again on the next save.
					m_dbIsSetPayload = true;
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
    
    /**
     * Unset the referenced object
     * @param payload the object to unset
     */
    private void dbUnsetPayload(IPduTriggering payload)
    {
		// The column is cleared only when a row exists and the link was recorded as written.
		if (dbIsPersistent() && m_dbIsSetPayload)
        {
	    	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    	synchronized (accessor)
	    	{
	            PreparedStatement query = accessor.getPreparedStatement("SecuredIPdu_dbSetPayload");
				try
				{
					if (query == null)
			    	{
			    		query = accessor.createPreparedStatement("SecuredIPdu_dbSetPayload", accessor.createUpdateRow("SYS2_Pdu", "ID", null, new String[]{ "SecuredIPdu_Payload_ID" }));
			    	}
					// Writes SQL NULL into the link column using the same cached statement as the
					// set operation.
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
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
        // The flag is reset in every case, so the next dbSetPayload writes the column.
        m_dbIsSetPayload = false;
    }
    
    /**
     * Load the referenced object of type IPduTriggering
     */
    protected void dbLoadPayload(boolean recurse)
    {
    	// An entity without a row has no stored link to read.
    	if (!dbIsPersistent())
		{
			// nothing to load while this entity is not persistent
			return;
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    	PersistentEntityCache cache = accessor.getPersistentEntityCache();
    	
    	synchronized (accessor)
    	{
	        // Cache slot 13 for this type marks the payload links as loaded.
	        if (!recurse)
	        {
	            // no need to load if already done
		    	if (cache.isLoaded(dbGetType(), 13))
		    	{
	            	return;
		    	}
	        }
	    	
	    	// These are the columns read for each referenced triggering.
	    	List<String> dbLoadAttributesPayload = Arrays.asList(new String[]{ "category", "uuid", "shortName" });
            PreparedStatement query = accessor.getPreparedStatement("SecuredIPdu_dbLoadPayload");
			try
			{
				if (query == null)
			    {
			    	// The join reads every linked triggering together with the id of the SYS2_Pdu
			    	// row that points at it, so one query covers all owners.
			    	query = accessor.createPreparedStatement("SecuredIPdu_dbLoadPayload", accessor.createSelectIdsFromJoin("SYS2_PduTriggering", "ID", null, "SYS2_Pdu", "ID", "SecuredIPdu_Payload_ID", dbLoadAttributesPayload.toArray(new String[dbLoadAttributesPayload.size()])));
			    }
				
			    List<Pair<Long, IPduTriggering>> referencedIds = new ArrayList<Pair<Long, IPduTriggering>>();
			    // Fills referencedIds with pairs of owner id and triggering.
			    PduTriggering.dbClassLoadPduTriggering(m_tresosDB, query, dbLoadAttributesPayload, recurse, referencedIds);
			    
			    // remove all
				m_payload = null;

				// As for the child, the full load of secured IPdus happens at most once per call.
				boolean isDbClassLoadSecuredIPdu = false;

		        // set the new references
    	        for (Pair<Long, IPduTriggering> referencedId : referencedIds)
    	        {
    		        // the cache is the place to hold all loaded entries
    		        long id = referencedId.getFirst();
        			// The owner is found by id in the cache and may be an instance other than this
        			// one.
        			ISecuredIPdu other = (ISecuredIPdu) cache.getEntity(dbGetType(), id);
       			    if (other == null && !isDbClassLoadSecuredIPdu)
        			{
						// Missing owners trigger a single load of all secured IPdus before the
						// cache is checked again.
						dbClassLoadSecuredIPdu(m_tresosDB,  false);
						isDbClassLoadSecuredIPdu = true;
	        			other = (ISecuredIPdu) cache.getEntity(dbGetType(), id);
        			}
    		        
					// Setting the field and the written flag together marks each link as already
					// in the database, so the next save does not rewrite it.
					if (other instanceof SecuredIPdu)
					{
						((SecuredIPdu)other).m_payload = (IPduTriggering) referencedId.getLast();
						// remember that the reference is stored in the database
						((SecuredIPdu)other).m_dbIsSetPayload = true;
					}
    	        }
    	        
    	        // register as loaded
	            cache.setLoaded(dbGetType(), 13);
	        }
			catch (TresosDBException e)
			{
				// Errors are queued and the relation stays unmarked, so the next access repeats
				// the query.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
    	}
    }
    
    /**
     * Updates the database back. Only for internal use
     */
    protected void dbSavePayload(int ref) throws TresosDBException
    {
    	if (!dbIsPersistent())
        {
            // Only an entity with a row can store links.
            return;
        }
    	if (m_payload != null)
    	{	
    		// Re-asserts the link; it is written only if not already recorded as stored.
    		dbSetPayload(m_payload, ref);
    	}
    }
    
    /**
	 * Sets the referenced ISecureCommunicationFreshnessProps; for use by sub classes
	 */
	protected void setFreshnessProps_(ISecureCommunicationFreshnessProps freshnessProps)
	{
		// Delegates to the public setter.
		this.setFreshnessProps(freshnessProps);
	}

	/**
	 * Returns the referenced ISecureCommunicationFreshnessProps as implementation class; for use by sub classes
	 */
	protected SecureCommunicationFreshnessProps getFreshnessProps_()
	{
		dbLoadFreshnessProps(false);
		// Drops a target that has no row before casting to the implementation class.
		checkFreshnessProps();
		return ((SecureCommunicationFreshnessProps) this.m_freshnessProps);
	}

    /**
     * Sets, changes or clears the referenced ISecureCommunicationFreshnessProps.
     * @param freshnessProps the ISecureCommunicationFreshnessProps that will be referenced
     */
    @Override
    public void setFreshnessProps(ISecureCommunicationFreshnessProps freshnessProps) throws TresosDBException
    {
        // Loading first keeps the comparison consistent with the database.
        dbLoadFreshnessProps(false);
        
        // Setting the same target again is a no-op.
        if (m_freshnessProps == freshnessProps)
		{
			return;
        }
        
	    // check here
	    checkSetFreshnessProps(freshnessProps);

	    if (m_freshnessProps != null)
        {
    		// The old link column is cleared first, which also resets the written flag.
    		dbUnsetFreshnessProps(m_freshnessProps);
	    }
	    m_freshnessProps = freshnessProps;
	    // A null target leaves the column cleared.
	    if (m_freshnessProps != null)
	    {
    		// now store the new reference
    		dbSetFreshnessProps(m_freshnessProps);
	    }
    }
    
    /**
     * Check if a ISecureCommunicationFreshnessProps can be referenced by this element, throws an exception if check fails
     * @param freshnessProps the ISecureCommunicationFreshnessProps that should be referenced
     */
    private void checkSetFreshnessProps(ISecureCommunicationFreshnessProps freshnessProps) throws TresosDBException
    {
		// clearing is always allowed
		if (freshnessProps == null)
		{
			// Clearing needs no check.
			return;
		}

		// if the new object is persistent then no other entity of another tresosDB is allowed
    	if (dbGetTresosDB() != null && freshnessProps.dbGetTresosDB() != null && dbGetTresosDB() != freshnessProps.dbGetTresosDB())
    	{
        	// Persistent targets must live in the same database as this entity.
        	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    	}
    }
    
    /**
     * Removes the ISecureCommunicationFreshnessProps reference from this element
     */
    protected void unsetAllFreshnessProps() throws TresosDBException
    {
	    // Clears the link through the setter.
	    setFreshnessProps(null);
    }
    
    /** @see ISecuredIPdu#getFreshnessProps() */
    @Override
    public ISecureCommunicationFreshnessProps getFreshnessProps() throws TresosDBException
    {
        dbLoadFreshnessProps(false);

		// A target that lost its row is dropped before being returned.
		checkFreshnessProps();
        return m_freshnessProps;
    }
    
	/** @see ISecuredIPdu#getValidFreshnessProps() */
    @Override
    public ISecureCommunicationFreshnessProps getValidFreshnessProps() throws TresosDBException
    {
    	if (!isFreshnessPropsValid())
        {
            // Throws when no freshness properties are referenced.
            throw newInvalidQueryException("FreshnessProps");
        }
        return getFreshnessProps();
    }

    /** @see ISecuredIPdu#isFreshnessPropsValid() */
    @Override
    public boolean isFreshnessPropsValid() throws TresosDBException
	{
    	dbLoadFreshnessProps(false);

		// Valid only if a persistent target remains after the cleanup.
		checkFreshnessProps();
        return m_freshnessProps != null;
	}
    
    /** @see ISecuredIPdu#isFreshnessPropsOptional() */
    @Override
    public boolean isFreshnessPropsOptional()
	{
		// This reference may be left unset.
		return true;
	}
    
    /**
     * Clears the reference if this entity is persistent but the referenced object is not
     */
    private void checkFreshnessProps() throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}
		
		// Clears the link of a persistent entity whose target has no row.
		if (m_freshnessProps != null && !m_freshnessProps.dbIsPersistent())
		{
			setFreshnessProps(null);			
		}
	}

    /**
     * Stores the reference in the database
     * @param freshnessProps the object to set
     */
    private void dbSetFreshnessProps(ISecureCommunicationFreshnessProps freshnessProps) throws TresosDBException
    {
        // Delegates with the default flags.
        dbSetFreshnessProps(freshnessProps, DB_SAVE_BOTH);
    }
    
    /**
     * whether the freshnessProps reference is stored in the database
     */
    private boolean m_dbIsSetFreshnessProps = false;

    /**
     * Stores the reference in the database
     * @param freshnessProps the object to set
     * @param ref tells us if we have to save the child and or sibling
     */
    private void dbSetFreshnessProps(ISecureCommunicationFreshnessProps freshnessProps, int ref) throws TresosDBException
    {
    	// Nothing is written until this entity has a row.
    	if (!dbIsPersistent())
		{
			// nothing to store while this entity is not persistent
			return;
		}
    	
    	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    	synchronized (accessor)
    	{
    		// The target must already have a row.
    		if (!freshnessProps.dbIsPersistent())
			{
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SecuredIPdu", "freshnessProps", getNearestIdentifiableAsPath(), "ISecureCommunicationFreshnessProps"));
			}
	        
    		// Writes only when the column does not already hold the link, as for the payload.
    		if (!m_dbIsSetFreshnessProps)
	        {
				long otherId = freshnessProps.dbGetId();
	        	PreparedStatement query = accessor.getPreparedStatement("SecuredIPdu_dbSetFreshnessProps");
				try
				{
		            if (query == null)
			    	{
			    		// Stored in this entity's SYS2_Pdu row, in the
			    		// SecuredIPdu_FreshnessProps_ID column.
			    		query = accessor.createPreparedStatement("SecuredIPdu_dbSetFreshnessProps", accessor.createUpdateRow("SYS2_Pdu", "ID", null, new String[]{ "SecuredIPdu_FreshnessProps_ID" }));
			    	}
		            // Parameter 1 is the target id, parameter 2 this row's id.
		            query.setLong(1, otherId);
		            query.setLong(2, m_dbId);
	                dbExecuteUpdate(query);
					// Marked only after a successful update.
					m_dbIsSetFreshnessProps = true;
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
    
    /**
     * Unset the referenced object
     * @param freshnessProps the object to unset
     */
    private void dbUnsetFreshnessProps(ISecureCommunicationFreshnessProps freshnessProps)
    {
		// Clears the column only when a row exists and the link was recorded as written.
		if (dbIsPersistent() && m_dbIsSetFreshnessProps)
        {
	    	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    	synchronized (accessor)
	    	{
	            PreparedStatement query = accessor.getPreparedStatement("SecuredIPdu_dbSetFreshnessProps");
				try
				{
					if (query == null)
			    	{
			    		query = accessor.createPreparedStatement("SecuredIPdu_dbSetFreshnessProps", accessor.createUpdateRow("SYS2_Pdu", "ID", null, new String[]{ "SecuredIPdu_FreshnessProps_ID" }));
			    	}
					// SQL NULL removes the link.
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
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
        // Reset in every case so the next set writes again.
        m_dbIsSetFreshnessProps = false;
    }
    
    /**
     * Load the referenced object of type ISecureCommunicationFreshnessProps
     */
    protected void dbLoadFreshnessProps(boolean recurse)
    {
    	// An entity without a row has nothing to load.
    	if (!dbIsPersistent())
		{
			// nothing to load while this entity is not persistent
			return;
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    	PersistentEntityCache cache = accessor.getPersistentEntityCache();
    	
    	synchronized (accessor)
    	{
	        // Cache slot 14 for this type marks the freshness links as loaded.
	        if (!recurse)
	        {
	            // no need to load if already done
		    	if (cache.isLoaded(dbGetType(), 14))
		    	{
	            	return;
		    	}
	        }
	    	
	    	// Column list for the joined freshness query, passed to the loader in the same order.
	    	List<String> dbLoadAttributesFreshnessProps = Arrays.asList(new String[]{ "category", "uuid", "shortName", "freshnessCounterSyncAttempts", "freshnessTimestampTimePeriodFactor", "freshnessValueLength", "freshnessValueTxLength", "useFreshnessTimestamp" });
            PreparedStatement query = accessor.getPreparedStatement("SecuredIPdu_dbLoadFreshnessProps");
			try
			{
				if (query == null)
			    {
			    	// Joins the freshness table with SYS2_Pdu through the link column, so every
			    	// owner's target comes back in one query.
			    	query = accessor.createPreparedStatement("SecuredIPdu_dbLoadFreshnessProps", accessor.createSelectIdsFromJoin("SYS2_SecureCommunicationFreshnessProps", "ID", null, "SYS2_Pdu", "ID", "SecuredIPdu_FreshnessProps_ID", dbLoadAttributesFreshnessProps.toArray(new String[dbLoadAttributesFreshnessProps.size()])));
			    }
				
			    List<Pair<Long, ISecureCommunicationFreshnessProps>> referencedIds = new ArrayList<Pair<Long, ISecureCommunicationFreshnessProps>>();
			    // Produces pairs of owner id and freshness target.
			    SecureCommunicationFreshnessProps.dbClassLoadSecureCommunicationFreshnessProps(m_tresosDB, query, dbLoadAttributesFreshnessProps, recurse, referencedIds);
			    
			    // remove all
				m_freshnessProps = null;

				// Limits the full load of secured IPdus to one run per call.
				boolean isDbClassLoadSecuredIPdu = false;

		        // set the new references
    	        for (Pair<Long, ISecureCommunicationFreshnessProps> referencedId : referencedIds)
    	        {
    		        // the cache is the place to hold all loaded entries
    		        long id = referencedId.getFirst();
        			// The owner is found in the cache by its id.
        			ISecuredIPdu other = (ISecuredIPdu) cache.getEntity(dbGetType(), id);
       			    if (other == null && !isDbClassLoadSecuredIPdu)
        			{
						// One load of every secured IPdu fills the cache when an owner is missing.
						dbClassLoadSecuredIPdu(m_tresosDB,  false);
						isDbClassLoadSecuredIPdu = true;
	        			other = (ISecuredIPdu) cache.getEntity(dbGetType(), id);
        			}
    		        
					// Field and written flag are set together on each owner found.
					if (other instanceof SecuredIPdu)
					{
						((SecuredIPdu)other).m_freshnessProps = (ISecureCommunicationFreshnessProps) referencedId.getLast();
						// remember that the reference is stored in the database
						((SecuredIPdu)other).m_dbIsSetFreshnessProps = true;
					}
    	        }
    	        
    	        // register as loaded
	            cache.setLoaded(dbGetType(), 14);
	        }
			catch (TresosDBException e)
			{
				// Errors are queued; the relation stays unmarked so later access retries.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
    	}
    }
    
    /**
     * Updates the database back. Only for internal use
     */
    protected void dbSaveFreshnessProps(int ref) throws TresosDBException
    {
    	if (!dbIsPersistent())
        {
            // Only an entity with a row can store the link.
            return;
        }
    	if (m_freshnessProps != null)
    	{	
    		// Writes the link again only if it is not already recorded as stored.
    		dbSetFreshnessProps(m_freshnessProps, ref);
    	}
    }
    
    /**
	 * Sets the referenced ISecureCommunicationAuthenticationProps; for use by sub classes
	 */
	protected void setAuthenticationProps_(ISecureCommunicationAuthenticationProps authenticationProps)
	{
		// Delegates to the public setter.
		this.setAuthenticationProps(authenticationProps);
	}

	/**
	 * Returns the referenced ISecureCommunicationAuthenticationProps as implementation class; for use by sub classes
	 */
	protected SecureCommunicationAuthenticationProps getAuthenticationProps_()
	{
		dbLoadAuthenticationProps(false);
		// Drops a target that has no row before casting to the implementation class.
		checkAuthenticationProps();
		return ((SecureCommunicationAuthenticationProps) this.m_authenticationProps);
	}

    /**
     * Sets, changes or clears the referenced ISecureCommunicationAuthenticationProps.
     * @param authenticationProps the ISecureCommunicationAuthenticationProps that will be referenced
     */
    @Override
    public void setAuthenticationProps(ISecureCommunicationAuthenticationProps authenticationProps) throws TresosDBException
    {
        // Loading first keeps the comparison consistent with the database.
        dbLoadAuthenticationProps(false);
        
        // Setting the same target again is a no-op.
        if (m_authenticationProps == authenticationProps)
		{
			return;
        }
        
	    // check here
	    checkSetAuthenticationProps(authenticationProps);

	    if (m_authenticationProps != null)
        {
    		// Clears the old column and its written flag first.
    		dbUnsetAuthenticationProps(m_authenticationProps);
	    }
	    m_authenticationProps = authenticationProps;
	    // A null target leaves the column cleared.
	    if (m_authenticationProps != null)
	    {
    		// now store the new reference
    		dbSetAuthenticationProps(m_authenticationProps);
	    }
    }
    
    /**
     * Check if a ISecureCommunicationAuthenticationProps can be referenced by this element, throws an exception if check fails
     * @param authenticationProps the ISecureCommunicationAuthenticationProps that should be referenced
     */
    private void checkSetAuthenticationProps(ISecureCommunicationAuthenticationProps authenticationProps) throws TresosDBException
    {
		// clearing is always allowed
		if (authenticationProps == null)
		{
			// Clearing needs no check.
			return;
		}

		// if the new object is persistent then no other entity of another tresosDB is allowed
    	if (dbGetTresosDB() != null && authenticationProps.dbGetTresosDB() != null && dbGetTresosDB() != authenticationProps.dbGetTresosDB())
    	{
        	// Persistent targets must live in the same database.
        	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    	}
    }
    
    /**
     * Removes the ISecureCommunicationAuthenticationProps reference from this element
     */
    protected void unsetAllAuthenticationProps() throws TresosDBException
    {
	    // Clears the link through the setter.
	    setAuthenticationProps(null);
    }
    
    /** @see ISecuredIPdu#getAuthenticationProps() */
    @Override
    public ISecureCommunicationAuthenticationProps getAuthenticationProps() throws TresosDBException
    {
        dbLoadAuthenticationProps(false);

		// A target that lost its row is dropped before being returned.
		checkAuthenticationProps();
        return m_authenticationProps;
    }
    
	/** @see ISecuredIPdu#getValidAuthenticationProps() */
    @Override
    public ISecureCommunicationAuthenticationProps getValidAuthenticationProps() throws TresosDBException
    {
    	if (!isAuthenticationPropsValid())
        {
            // Throws when no authentication properties are referenced.
            throw newInvalidQueryException("AuthenticationProps");
        }
        return getAuthenticationProps();
    }

    /** @see ISecuredIPdu#isAuthenticationPropsValid() */
    @Override
    public boolean isAuthenticationPropsValid() throws TresosDBException
	{
    	dbLoadAuthenticationProps(false);

		// Valid only if a persistent target remains after the cleanup.
		checkAuthenticationProps();
        return m_authenticationProps != null;
	}
    
    /** @see ISecuredIPdu#isAuthenticationPropsOptional() */
    @Override
    public boolean isAuthenticationPropsOptional()
	{
		// This reference may be left unset.
		return true;
	}
    
    /**
     * Clears the reference if this entity is persistent but the referenced object is not
     */
    private void checkAuthenticationProps() throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}
		
		// Clears the link of a persistent entity whose target has no row.
		if (m_authenticationProps != null && !m_authenticationProps.dbIsPersistent())
		{
			setAuthenticationProps(null);			
		}
	}

    /**
     * Stores the reference in the database
     * @param authenticationProps the object to set
     */
    private void dbSetAuthenticationProps(ISecureCommunicationAuthenticationProps authenticationProps) throws TresosDBException
    {
        // Delegates with the default flags.
        dbSetAuthenticationProps(authenticationProps, DB_SAVE_BOTH);
    }
    
    /**
     * whether the authenticationProps reference is stored in the database
     */
    private boolean m_dbIsSetAuthenticationProps = false;

    /**
     * Stores the reference in the database
     * @param authenticationProps the object to set
     * @param ref tells us if we have to save the child and or sibling
     */
    private void dbSetAuthenticationProps(ISecureCommunicationAuthenticationProps authenticationProps, int ref) throws TresosDBException
    {
    	// Nothing is written until this entity has a row.
    	if (!dbIsPersistent())
		{
			// nothing to store while this entity is not persistent
			return;
		}
    	
    	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    	synchronized (accessor)
    	{
    		// The target must already have a row.
    		if (!authenticationProps.dbIsPersistent())
			{
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SecuredIPdu", "authenticationProps", getNearestIdentifiableAsPath(), "ISecureCommunicationAuthenticationProps"));
			}
	        
    		// Writes only when the column does not already hold the link.
    		if (!m_dbIsSetAuthenticationProps)
	        {
				long otherId = authenticationProps.dbGetId();
	        	PreparedStatement query = accessor.getPreparedStatement("SecuredIPdu_dbSetAuthenticationProps");
				try
				{
		            if (query == null)
			    	{
			    		// Stored in this entity's SYS2_Pdu row, in the
			    		// SecuredIPdu_AuthenticationProps_ID column.
			    		query = accessor.createPreparedStatement("SecuredIPdu_dbSetAuthenticationProps", accessor.createUpdateRow("SYS2_Pdu", "ID", null, new String[]{ "SecuredIPdu_AuthenticationProps_ID" }));
			    	}
		            // Parameter 1 is the target id, parameter 2 this row's id.
		            query.setLong(1, otherId);
		            query.setLong(2, m_dbId);
	                dbExecuteUpdate(query);
					// Marked only after a successful update.
					m_dbIsSetAuthenticationProps = true;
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
    
    /**
     * Unset the referenced object
     * @param authenticationProps the object to unset
     */
    private void dbUnsetAuthenticationProps(ISecureCommunicationAuthenticationProps authenticationProps)
    {
		// Clears the column only when a row exists and the link was recorded as written.
		if (dbIsPersistent() && m_dbIsSetAuthenticationProps)
        {
	    	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    	synchronized (accessor)
	    	{
	            PreparedStatement query = accessor.getPreparedStatement("SecuredIPdu_dbSetAuthenticationProps");
				try
				{
					if (query == null)
			    	{
			    		query = accessor.createPreparedStatement("SecuredIPdu_dbSetAuthenticationProps", accessor.createUpdateRow("SYS2_Pdu", "ID", null, new String[]{ "SecuredIPdu_AuthenticationProps_ID" }));
			    	}
					// SQL NULL removes the link.
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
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
        // Reset in every case so the next set writes again.
        m_dbIsSetAuthenticationProps = false;
    }
    
    /**
     * Load the referenced object of type ISecureCommunicationAuthenticationProps
     */
    protected void dbLoadAuthenticationProps(boolean recurse)
    {
    	// An entity without a row has nothing to load.
    	if (!dbIsPersistent())
		{
			// nothing to load while this entity is not persistent
			return;
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    	PersistentEntityCache cache = accessor.getPersistentEntityCache();
    	
    	synchronized (accessor)
    	{
	        // Cache slot 15 for this type marks the authentication links as loaded.
	        if (!recurse)
	        {
	            // no need to load if already done
		    	if (cache.isLoaded(dbGetType(), 15))
		    	{
	            	return;
		    	}
	        }
	    	
	    	// Column list for the joined authentication query, passed to the loader in the same
	    	// order.
	    	List<String> dbLoadAttributesAuthenticationProps = Arrays.asList(new String[]{ "category", "uuid", "shortName", "authAlgorithm", "authInfoTxLength" });
            PreparedStatement query = accessor.getPreparedStatement("SecuredIPdu_dbLoadAuthenticationProps");
			try
			{
				if (query == null)
			    {
			    	// Joins the authentication table with SYS2_Pdu through the link column, so
			    	// every owner's target comes back in one query.
			    	query = accessor.createPreparedStatement("SecuredIPdu_dbLoadAuthenticationProps", accessor.createSelectIdsFromJoin("SYS2_SecureCommunicationAuthenticationProps", "ID", null, "SYS2_Pdu", "ID", "SecuredIPdu_AuthenticationProps_ID", dbLoadAttributesAuthenticationProps.toArray(new String[dbLoadAttributesAuthenticationProps.size()])));
			    }
				
			    List<Pair<Long, ISecureCommunicationAuthenticationProps>> referencedIds = new ArrayList<Pair<Long, ISecureCommunicationAuthenticationProps>>();
			    // Produces pairs of owner id and authentication target.
			    SecureCommunicationAuthenticationProps.dbClassLoadSecureCommunicationAuthenticationProps(m_tresosDB, query, dbLoadAttributesAuthenticationProps, recurse, referencedIds);
			    
			    // remove all
				m_authenticationProps = null;

				// Limits the full load of secured IPdus to one run per call.
				boolean isDbClassLoadSecuredIPdu = false;

		        // set the new references
    	        for (Pair<Long, ISecureCommunicationAuthenticationProps> referencedId : referencedIds)
    	        {
    		        // the cache is the place to hold all loaded entries
    		        long id = referencedId.getFirst();
        			// The owner is found in the cache by its id.
        			ISecuredIPdu other = (ISecuredIPdu) cache.getEntity(dbGetType(), id);
       			    if (other == null && !isDbClassLoadSecuredIPdu)
        			{
						// One load of every secured IPdu fills the cache when an owner is missing.
						dbClassLoadSecuredIPdu(m_tresosDB,  false);
						isDbClassLoadSecuredIPdu = true;
	        			other = (ISecuredIPdu) cache.getEntity(dbGetType(), id);
        			}
    		        
					// Field and written flag are set together on each owner found.
					if (other instanceof SecuredIPdu)
					{
						((SecuredIPdu)other).m_authenticationProps = (ISecureCommunicationAuthenticationProps) referencedId.getLast();
						// remember that the reference is stored in the database
						((SecuredIPdu)other).m_dbIsSetAuthenticationProps = true;
					}
    	        }
    	        
    	        // register as loaded
	            cache.setLoaded(dbGetType(), 15);
	        }
			catch (TresosDBException e)
			{
				// Errors are queued; the relation stays unmarked so later access retries.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
    	}
    }
    
    /**
     * Updates the database back. Only for internal use
     */
    protected void dbSaveAuthenticationProps(int ref) throws TresosDBException
    {
    	if (!dbIsPersistent())
        {
            // Only an entity with a row can store the link.
            return;
        }
    	if (m_authenticationProps != null)
    	{	
    		// Writes the link again only if it is not already recorded as stored.
    		dbSetAuthenticationProps(m_authenticationProps, ref);
    	}
    }
    
    /*
     * Returns the possible parent types of SecuredIPdu
     */
    public static List<Class< ? extends IEntity>> getParentTypes()
    {
        // Lists both package and top-level containers as allowed parent types.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class);
    }
    
    /*
     * @see IClassEntity#modelGetParent()
     */
    public IClassEntity modelGetParent()
    {
        // The parent is read only from the ARPackage link.
        IClassEntity parent = (IClassEntity) getARPackage();
        if (parent != null)
        {
            return parent;
        }
        // Without an ARPackage the entity reports no parent, and dbSave then skips its parent
        // check.
        return null;
    }
    
    /*
     * @see IClassEntity#modelHasParent()
     */
    public boolean modelHasParent()
    {
        // Follows modelGetParent, so it is true only when an ARPackage is set.
        return modelGetParent() != null;
    }
    
    /*
     * @see IClassEntity#newInstance()
     */
    public IClassEntity newInstance()
    {
        // Builds an instance through the protected constructor, which sets a new UUID and nothing
        // else.
        return new SecuredIPdu();
    }
    
    /*
     * @see IClassEntity#modelGetName(IClassEntity)
     */
    public String modelGetName(IClassEntity entity)
    {
        if (entity instanceof IContainedIPduProps)
        {
            // Identity comparison: only the very child held by this entity is named, not an equal
            // copy.
            if (getContainedIPduProps() == entity)
            {
                return "containedIPduProps";
            }
        }
        if (entity instanceof ISecureCommunicationProps)
        {
            // getSecureCommunicationProps loads the child first, so the comparison uses stored
            // state.
            if (getSecureCommunicationProps() == entity)
            {
                return "secureCommunicationProps";
            }
        }
        // Entities that are not children of this one give null.
        return null;
    }
    
    /**
     * @see IClassEntity#modelAcceptsChilds()
     */
    public boolean modelAcceptsChilds()
    {
        // This entity can hold the two child roles listed below.
        return true;
    }

    /**
     * All child names
     */
    private static List<String> s_modelChildNames = null;

    /*
     * @see IClassEntity#modelGetChildNames()
     */
    public List<String> modelGetChildNames()
    {
    	// The list is built on the first call and kept in a static field as an unmodifiable view.
    	if (s_modelChildNames == null)
    	{
	        List<String> modelChildNames = Arrays.asList(new String[] { "containedIPduProps", "secureCommunicationProps" });
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    	}
    	return s_modelChildNames;
    }
    
    /*
     * @see IClassEntity#modelGetChilds()
     */
    public List<IClassEntity> modelGetChilds()
    {
        // Gathers the children in the order containedIPduProps then secureCommunicationProps,
        // leaving out unset ones.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        IClassEntity containedIPduProps = (IClassEntity) getContainedIPduProps();
        if (containedIPduProps != null)
        {
            results.add(containedIPduProps);
        }
        IClassEntity secureCommunicationProps = (IClassEntity) getSecureCommunicationProps();
        if (secureCommunicationProps != null)
        {
            results.add(secureCommunicationProps);
        }
        return results;
    }
    
    /*
     * @see IClassEntity#modelGetChilds(String)
     */
    public List<IClassEntity> modelGetChilds(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Each known role yields zero or one child, since both are single-valued.
        switch (name)
        {
            case "containedIPduProps":
                IClassEntity containedIPduProps = (IClassEntity) getContainedIPduProps();
                if (containedIPduProps != null)
                {
                    results.add(containedIPduProps);
                }
                break;
            case "secureCommunicationProps":
                IClassEntity secureCommunicationProps = (IClassEntity) getSecureCommunicationProps();
                if (secureCommunicationProps != null)
                {
                    results.add(secureCommunicationProps);
                }
                break;
            default:
                // An unknown role name throws TresosDBException even though the method declares no
                // throws clause.
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }

    /*
     * @see IClassEntity#modelAddChild(String,IClassEntity)
     */
    public void modelAddChild(String name, IClassEntity child)
    {
        // The child's type is checked before the setter runs, and the setter then applies its own
        // ownership checks.
        switch (name)
        {
            case "containedIPduProps":
                if (!(child instanceof IContainedIPduProps))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IContainedIPduProps.class.getSimpleName());
                }
                // Setting replaces any current child in that role.
                setContainedIPduProps((IContainedIPduProps) child);
                break;
            case "secureCommunicationProps":
                if (!(child instanceof ISecureCommunicationProps))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISecureCommunicationProps.class.getSimpleName());
                }
                // Goes through setSecureCommunicationProps, which rejects root entities and
                // entities from another database.
                setSecureCommunicationProps((ISecureCommunicationProps) child);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /*
     * @see IClassEntity#modelRemoveChild(String,IClassEntity)
     */
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name)
        {
            case "containedIPduProps":
                if (!(child instanceof IContainedIPduProps))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IContainedIPduProps.class.getSimpleName());
                }
                // The passed child only selects the role; whatever child is currently held there
                // is cleared.
                setContainedIPduProps(null);
                break;
            case "secureCommunicationProps":
                if (!(child instanceof ISecureCommunicationProps))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISecureCommunicationProps.class.getSimpleName());
                }
                // Clears the current secure-communication child whatever instance was passed.
                setSecureCommunicationProps(null);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /*
     * @see IClassEntity#modelIsSingleValueChild(String)
     */
    public boolean modelIsSingleValueChild(String name)
    {
    	// Both child roles hold a single child.
    	switch (name)
        {
            case "containedIPduProps":
            	return true;
            case "secureCommunicationProps":
            	return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
	}

	/*
     * @see IClassEntity#modelIsChildAtpSplitable(String)
     */
    public boolean modelIsChildAtpSplitable(String name)
    {
    	// Neither child role is split.
    	switch (name)
        {
            case "containedIPduProps":
            	return false;
            case "secureCommunicationProps":
            	return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
	}

	/*
     * @see IClassEntity#modelIsChildOrdered(String)
     */
    public boolean modelIsChildOrdered(String name)
    {
    	// Neither child role is ordered.
    	switch (name)
        {
            case "containedIPduProps":
            	return false;
            case "secureCommunicationProps":
            	return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
	}

	/**
     * All reference names
     */
    private static List<String> s_modelReferenceNames = null;

    /*
     * @see IClassEntity#modelGetChildType(String)
     */
    public Class<?> modelGetChildType(String name)
    {
    	// Gives the interface each role accepts, matching the instanceof checks in modelAddChild.
    	switch (name)
        {
            case "containedIPduProps":
            	return IContainedIPduProps.class;
            case "secureCommunicationProps":
            	return ISecureCommunicationProps.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /*
     * @see IClassEntity#modelGetReferenceNames()
     */
    public List<String> modelGetReferenceNames()
    {
    	// Built once on first call and kept as an unmodifiable list, like the child names.
    	if (s_modelReferenceNames == null)
    	{
	        List<String> modelReferenceNames = Arrays.asList(new String[] { "payload", "freshnessProps", "authenticationProps" });
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    	}
    	return s_modelReferenceNames;
    }
    
    /*
     * @see IClassEntity#modelGetReferences()
     */
    public List<IClassEntity> modelGetReferences()
    {
        // The getters load each link and drop targets without rows before they are collected.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        if (getPayload() != null)
        {
            // The getter is called a second time here, but the loaded flag in the cache stops a
            // second query.
            results.add((IClassEntity)getPayload());
        }
        if (getFreshnessProps() != null)
        {
            results.add((IClassEntity)getFreshnessProps());
        }
        if (getAuthenticationProps() != null)
        {
            results.add((IClassEntity)getAuthenticationProps());
        }
        return results;
    }
    
    /*
     * @see IClassEntity#modelGetReferences(String)
     */
    public List<IClassEntity> modelGetReferences(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Each reference name yields zero or one target.
        switch (name)
        {
            case "payload":
            	if (getPayload() != null)
	            {
	                results.add((IClassEntity)getPayload());
	            }
            	break;
            case "freshnessProps":
            	if (getFreshnessProps() != null)
	            {
	                results.add((IClassEntity)getFreshnessProps());
	            }
            	break;
            case "authenticationProps":
            	if (getAuthenticationProps() != null)
	            {
	                results.add((IClassEntity)getAuthenticationProps());
	            }
            	break;
            default:
                // An unknown reference name throws.
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }

    /*
     * @see IClassEntity#modelIsReferenceAtpSplitable(String)
     */
    public boolean modelIsReferenceAtpSplitable(String name)
    {
    	// None of the references is split.
    	switch (name)
        {
            case "payload":
            	return false;
            case "freshnessProps":
            	return false;
            case "authenticationProps":
            	return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
	}

    /*
     * @see IClassEntity#modelIsReferenceAutosarOrig(String)
     */
    public boolean modelIsReferenceAutosarOrig(String name)
    {
    	// All three references report true for this flag.
    	switch (name)
        {
            case "payload":
            	return true;
            case "freshnessProps":
            	return true;
            case "authenticationProps":
            	return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
	}

    /*
     * @see IClassEntity#modelIsReferenceOrdered(String)
     */
    public boolean modelIsReferenceOrdered(String name)
    {
    	// None of the references is ordered.
    	switch (name)
        {
            case "payload":
            	return false;
            case "freshnessProps":
            	return false;
            case "authenticationProps":
            	return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
	}
    
    /*
     * @see IClassEntity#modelAddReference(String,IClassEntity)
     */
    public void modelAddReference(String name, IClassEntity ref)
    {
        // The target's type is checked before the setter writes the link.
        switch (name)
        {
            case "payload":
                if (!(ref instanceof IPduTriggering))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPduTriggering.class.getSimpleName());
                }
                // Replaces any current payload link.
                setPayload((IPduTriggering) ref);
                break;
            case "freshnessProps":
                if (!(ref instanceof ISecureCommunicationFreshnessProps))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISecureCommunicationFreshnessProps.class.getSimpleName());
                }
                // Replaces any current freshness link.
                setFreshnessProps((ISecureCommunicationFreshnessProps) ref);
                break;
            case "authenticationProps":
                if (!(ref instanceof ISecureCommunicationAuthenticationProps))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISecureCommunicationAuthenticationProps.class.getSimpleName());
                }
                // Replaces any current authentication link.
                setAuthenticationProps((ISecureCommunicationAuthenticationProps) ref);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /*
     * @see IClassEntity#modelRemoveReference(String,IClassEntity)
     */
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {
            case "payload":
                if (!(ref instanceof IPduTriggering))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPduTriggering.class.getSimpleName());
                }
                // The passed reference only selects the role; the current link is cleared whatever
                // instance was given.
                setPayload(null);
                break;
            case "freshnessProps":
                if (!(ref instanceof ISecureCommunicationFreshnessProps))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISecureCommunicationFreshnessProps.class.getSimpleName());
                }
                // Clears the freshness link.
                setFreshnessProps(null);
                break;
            case "authenticationProps":
                if (!(ref instanceof ISecureCommunicationAuthenticationProps))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISecureCommunicationAuthenticationProps.class.getSimpleName());
                }
                // Clears the authentication link.
                setAuthenticationProps(null);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /*
     * @see IClassEntity#modelIsSingleValueReference(String)
     */
    public boolean modelIsSingleValueReference(String name)
    {
    	// Every reference holds at most one target.
    	switch (name)
        {
            case "payload":
            	return true;
            case "freshnessProps":
            	return true;
            case "authenticationProps":
            	return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
	}

	/**
     * All attribute names
     */
    private static List<String> s_modelAttributeNames = null;

    /*
     * @see IClassEntity#modelGetReferenceType(String)
     */
    public Class<?> modelGetReferenceType(String name)
    {
    	// Gives the interface each reference accepts, matching the checks in modelAddReference.
    	switch (name)
        {
            case "payload":
            	return IPduTriggering.class;
            case "freshnessProps":
            	return ISecureCommunicationFreshnessProps.class;
            case "authenticationProps":
            	return ISecureCommunicationAuthenticationProps.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /*
     * @see IClassEntity#modelGetAttributeNames()
     */
    public List<String> modelGetAttributeNames()
    {
    	// Built once, in the same order as the column lists used by dbLoad and dbSave.
    	if (s_modelAttributeNames == null)
    	{
	        List<String> modelAttributeNames = Arrays.asList(new String[] { "length", "metaDataLength", "hasDynamicLength", "category", "uuid", "shortName", "useAsCryptographicIPdu", "useSecuredPduHeader", "dynamicRuntimeLengthHandling" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    	}
    	return s_modelAttributeNames;
    }

    /*
     * @see IClassEntity#modelGetAttribute(String)
     */
    public List<Object> modelGetAttribute(String name)
    {
        // A valid attribute yields a one-element list, an invalid one an empty list.
        List<Object> results = new LinkedList<Object>();
        // Each case checks validity first, so an unset value such as a missing header is never
        // returned as null.
        switch (name)
        {
			case "length":
	            if (isLengthValid())
				{
					results.add(getLength());
				}
				break;
			case "metaDataLength":
	            if (isMetaDataLengthValid())
				{
					results.add(getMetaDataLength());
				}
				break;
			case "hasDynamicLength":
	            if (isHasDynamicLengthValid())
				{
					results.add(getHasDynamicLength());
				}
				break;
			case "category":
	            if (isCategoryValid())
				{
					results.add(getCategory());
				}
				break;
			case "uuid":
	            if (isUuidValid())
				{
					results.add(getUuid());
				}
				break;
			case "shortName":
	            if (isShortNameValid())
				{
					results.add(getShortName());
				}
				break;
			case "useAsCryptographicIPdu":
	            if (isUseAsCryptographicIPduValid())
				{
					results.add(getUseAsCryptographicIPdu());
				}
				break;
			case "useSecuredPduHeader":
	            if (isUseSecuredPduHeaderValid())
				{
					results.add(getUseSecuredPduHeader());
				}
				break;
			case "dynamicRuntimeLengthHandling":
	            if (isDynamicRuntimeLengthHandlingValid())
				{
					results.add(getDynamicRuntimeLengthHandling());
				}
				break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /*
     * @see IClassEntity#modelGetAttributes()
     */
    public List<Object> modelGetAttributes()
    {
        // Only valid attributes are added, so positions in this list do not line up with
        // modelGetAttributeNames when any attribute is unset.
        List<Object> results = new LinkedList<Object>();
        if (isLengthValid())
		{
			results.add(getLength());
		}
        if (isMetaDataLengthValid())
		{
			results.add(getMetaDataLength());
		}
        if (isHasDynamicLengthValid())
		{
			results.add(getHasDynamicLength());
		}
        if (isCategoryValid())
		{
			results.add(getCategory());
		}
        if (isUuidValid())
		{
			results.add(getUuid());
		}
        if (isShortNameValid())
		{
			results.add(getShortName());
		}
        if (isUseAsCryptographicIPduValid())
		{
			results.add(getUseAsCryptographicIPdu());
		}
        if (isUseSecuredPduHeaderValid())
		{
			results.add(getUseSecuredPduHeader());
		}
        if (isDynamicRuntimeLengthHandlingValid())
		{
			results.add(getDynamicRuntimeLengthHandling());
		}
        return results;
    }

    /*
     * @see IClassEntity#modelAddAttribute(String,Object)
     */
    public void modelAddAttribute(String name, Object value)
    {
        // Each value is cast to the boxed type of its attribute, for example a Long for length or
        // a SecuredPduHeaderEnum for useSecuredPduHeader; another type causes a
        // ClassCastException.
        switch (name)
        {
			case "length":
            	// The setter stores the value and, for a persistent entity, saves it at once.
            	setLength((Long)value);
				break;
			case "metaDataLength":
            	setMetaDataLength((Long)value);
				break;
			case "hasDynamicLength":
            	setHasDynamicLength((Boolean)value);
				break;
			case "category":
            	setCategory((String)value);
				break;
			case "uuid":
            	setUuid((String)value);
				break;
			case "shortName":
            	setShortName((String)value);
				break;
			case "useAsCryptographicIPdu":
            	setUseAsCryptographicIPdu((Boolean)value);
				break;
			case "useSecuredPduHeader":
            	// Passing null here has the same effect as marking the header invalid.
            	setUseSecuredPduHeader((SecuredPduHeaderEnum)value);
				break;
			case "dynamicRuntimeLengthHandling":
            	setDynamicRuntimeLengthHandling((Boolean)value);
				break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /*
     * @see IClassEntity#modelRemoveAttribute(String,Object)
     */
    public void modelRemoveAttribute(String name, Object value)
    {
        // The value argument is not used; each case marks its attribute invalid.
        switch (name)
        {
			case "length":
            	setLengthInvalid();
				break;
			case "metaDataLength":
            	setMetaDataLengthInvalid();
				break;
			case "hasDynamicLength":
            	setHasDynamicLengthInvalid();
				break;
			case "category":
            	setCategoryInvalid();
				break;
			case "uuid":
            	setUuidInvalid();
				break;
			case "shortName":
            	setShortNameInvalid();
				break;
			case "useAsCryptographicIPdu":
            	setUseAsCryptographicIPduInvalid();
				break;
			case "useSecuredPduHeader":
            	setUseSecuredPduHeaderInvalid();
				break;
			case "dynamicRuntimeLengthHandling":
            	setDynamicRuntimeLengthHandlingInvalid();
				break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /*
     * @see IClassEntity#modelIsSingleValueAttribute(String)
     */
    public boolean modelIsSingleValueAttribute(String name)
    {
    	// Every attribute holds a single value.
    	switch (name)
        {
			case "length":
				return true;
			case "metaDataLength":
				return true;
			case "hasDynamicLength":
				return true;
			case "category":
				return true;
			case "uuid":
				return true;
			case "shortName":
				return true;
			case "useAsCryptographicIPdu":
				return true;
			case "useSecuredPduHeader":
				return true;
			case "dynamicRuntimeLengthHandling":
				return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
	}

    /*
     * @see IClassEntity#modelGetAttributeType(String)
     */
    public Class<?> modelGetAttributeType(String name)
    {
        // Primitive classes are reported for the numeric and boolean attributes even though
        // modelAddAttribute expects their boxed forms.
        switch (name)
        {
			case "length":
				return long.class;
			case "metaDataLength":
				return long.class;
			case "hasDynamicLength":
				return boolean.class;
			case "category":
				return String.class;
			case "uuid":
				return String.class;
			case "shortName":
				return String.class;	
			case "useAsCryptographicIPdu":
				return boolean.class;	
			case "useSecuredPduHeader":
				return SecuredPduHeaderEnum.class;	
			case "dynamicRuntimeLengthHandling":
				return boolean.class;	
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /** @see IClassEntity#verify(IVerifier, boolean, APIOperationStatus) */
    @Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
    	// check for a verifier
		if (verifier instanceof AbstractVerifier)
		{
			
			// The inherited checks run first, then the verifier checks this entity.
			super.verify(verifier, recursive, status);

			// let the verifier check this entity
			((AbstractVerifier)verifier).verifySecuredIPdu(this, status);
			
			// With recursive set, only the owned child is verified; referenced entities are not.
			if (recursive && getSecureCommunicationProps() != null)
			{
				getSecureCommunicationProps().verify(verifier, true, status);
			}
		}
		else if (verifier == null)
		{
			if (status != null)
			{
				// A missing verifier is recorded as a status, not thrown, and only when a status
				// object is given.
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SecuredIPdu"));
			}
		}
		else if (status != null)
		{
    		// A verifier of another kind is reported by its class name; nothing is verified.
    		status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SecuredIPdu"));
		}
    }

	/**
     * Returns all attribute definitions registered for this entity
     * @return a map from the name of the attribute definitions to the corresponding attribute definition objects
     */
    @Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
    	// Definitions are looked up by the factory's model type and the fixed entity name
    	// SecuredIPdu.
    	return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SecuredIPdu");
    }

	/**
     * Returns the attribute definition of the given attribute name defined by the entity. 
     * @param attributeName the name of the attribute definition object
     * @return the corresponding AttributeDefinition
     */
    @Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
    	// Same registry lookup, narrowed to one attribute name.
    	return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SecuredIPdu", attributeName);
    }
}
