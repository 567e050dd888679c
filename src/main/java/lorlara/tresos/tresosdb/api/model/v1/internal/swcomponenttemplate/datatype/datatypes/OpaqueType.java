package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes;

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
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IOpaqueType;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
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
 * Opaque Users may assign autonomous data structures to the Opaque types, which can then potentially be
 * read/written by other elements handling them as one entity.
 */
public class OpaqueType extends AbstractPrimitiveType implements IPersistentEntity, IIdentifiableClassEntity, IOpaqueType, IConstants, IModelElementNames
{
	/** valid mask of modeled attributes */
	private long m_validMask = 0l;
	
	/**
	 * Protected default constructor
	 */
	protected OpaqueType()
	{
		// The default constructor sets only a fresh uuid and no short name; newInstance() uses it.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Constructor using mandatory fields for non persistent classes. 
	 * <p>The uuid is created for this root element. It can be overwritten manually just after creation.</p>
	 * @param shortName short name of the object, must not be empty
	 */
	public OpaqueType(String shortName)
	{
		// A short name is required here, unlike in the default constructor.
		Assert.assertNotEmpty("shortName", shortName); //$NON-NLS-1$
		
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * @return Class type of the objects
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
	    return IOpaqueType.class;
	}

	/**
	 * The database discriminator value
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(OpaqueType.class);

	/** numberOfBits */
	protected long m_numberOfBits;


	/**
	 * Load constructor
	 * @param tresosDB the TresosDB
	 * @param id the ID of the object
	 */
	@Deprecated
	public OpaqueType(TresosDB tresosDB, long id)
	{
		// The database and id are assigned before dbLoad(), which fails with an exception when
		// either is unset.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Load constructor
	 * @param tresosDB the TresosDB
	 * @param id the ID of the object
	 * @param result the database query result with all modeled attributes of non external one-to-many relations selected (may be null)
	 * @param attributes the attribute names selected in the result (may be null)
	 */
	@Deprecated
	public OpaqueType(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Set the TresosDB of the entity
	 * @param tresosDB the TresosDB to set
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// nothing to do if the TresosDB is unchanged
		if (m_tresosDB == tresosDB)
			return;
		
		// The superclass is only called when the TresosDB actually changes.
		super.dbSetTresosDB(tresosDB);
	}

	/**
     * Static method for bulk load of all database objects of this class. Call dbSave(..) on each object of the returned set
     * or dbSave() on the TresosDB afterwards.
     * 
     * @param tresosDB an initialized tresosDB object
     * @return the loaded objects
     * @throws TresosDBException
     */
    public static java.util.LinkedHashSet<IOpaqueType> dbClassLoadOpaqueType(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Statements are looked up by name in the accessor and created on first use, so later
        // calls reuse the same prepared statement.
        PreparedStatement selectIds = accessor.getPreparedStatement("OpaqueType_selectIds"); //$NON-NLS-1$
        
        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement("OpaqueType_selectIds", //$NON-NLS-1$
                    accessor.createSelectIds("SWC_Datatype", "ID", "Datatype_Type", null)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
        }
        
        return dbClassLoadOpaqueType(tresosDB, selectIds, null, recurse);
    }
    
    /**
     * Static method for single load of the database object with the given id.
     * 
     * @param tresosDB an initialized tresosDB object
     * @param id the id of the value to load
     * @param recurse load referenced objects of the resulting objects
     * @return the loaded object or null
     * @throws TresosDBException
     */
    public static IOpaqueType dbClassLoadOpaqueType(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("OpaqueType_selectClassById", //$NON-NLS-1$
                accessor.createSelectRowById("SWC_Datatype", "ID", "Datatype_Type", null)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        
        try
        {
            // The single parameter of the select-by-id statement is the row id.
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        
        LinkedHashSet<IOpaqueType> loadedClasses = dbClassLoadOpaqueType(tresosDB, selectClassById, null, recurse);
        // Only the first loaded object is returned. Null means no matching row, a row of a
        // non-opaque type, or a failure that has been queued.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

	/**
	 * Static method for bulk load of a partial set of the database objects of this class. 
	 * The objects are initialized with the attributes selected by the custom statement (or loaded by id if no attributes are given)
	 * and their referenced objects are loaded if recurse is set.
	 * 
	 * @param tresosDB an initialized tresosDB object
	 * @param statement a custom select statement
	 * @return the loaded objects
	 */
	public static LinkedHashSet<IOpaqueType> dbClassLoadOpaqueType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
	    return dbClassLoadOpaqueType(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
     * Static method for bulk load of a partial set of the database objects of this class. 
     * The objects are initialized with the attributes selected by the custom statement (or loaded by id if no attributes are given)
     * and their referenced objects are loaded if recurse is set.
     * 
     * @param tresosDB an initialized tresosDB object
     * @param statement a custom select statement
     * @return the loaded objects
     */
    public static LinkedHashSet<IOpaqueType> dbClassLoadOpaqueType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, 
                                                                                     boolean recurse, List<Pair<Long, IOpaqueType>> referingIds)
    {
        LinkedHashSet<IOpaqueType> classes = new LinkedHashSet<IOpaqueType>();
        
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The query, the row iteration and the close all run under the accessor lock. Loading
            // of referenced objects starts only after the result is closed and the lock is
            // released.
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
                    // Query failures are queued on the TresosDB and an empty collection is
                    // returned, so callers cannot tell a failure from an empty result by the
                    // return value alone.
                    return classes;
                }
                
                if (result == null)
                    return classes;
                
                // The referring id is read from the last column of each row. The column count is
                // only looked up when a referingIds list is supplied; -1 marks it as unused.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                
                while (result.next())
                {
                	IOpaqueType o = dbClassLoadCreateClassOpaqueType(tresosDB, result, attributes);
                	if (o == null)
                		continue;
                	
                	// Rows are kept in query order. A repeated id returns the cached instance, so
                	// it collapses into one set entry, but referingIds still receives one pair per
                	// row.
                	classes.add(o);
                	if (referingIds != null)
                		referingIds.add(new Pair<Long, IOpaqueType>(new Long(result.getLong(columns)), o));
                }
                result.close();
            }
            
            // With recurse set, each loaded object loads its ARPackage and SwDataDefProps, which
            // can issue further queries per object.
            if (recurse)
                for (IOpaqueType o : classes)
                    ((IPersistentEntity) o).dbLoadReferenced();
            
            return classes;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

	/**
	 * Static method for bulk load of a partial set of the database objects of this class, keyed by short name. 
	 * The objects are initialized with the attributes selected by the custom statement (or loaded by id if no attributes are given)
	 * and their referenced objects are loaded if recurse is set.
	 * @param tresosDB an initialized tresosDB object
	 * @param statement a custom select statement
	 * @return the loaded objects
	 */
	public static LinkedHashMap<String, IOpaqueType> dbClassLoadIdentifiableOpaqueType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
	    return dbClassLoadIdentifiableOpaqueType(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
     * Static method for bulk load of a partial set of the database objects of this class, keyed by short name. 
     * The objects are initialized with the attributes selected by the custom statement (or loaded by id if no attributes are given)
     * and their referenced objects are loaded if recurse is set.
     * @param tresosDB an initialized tresosDB object
     * @param statement a custom select statement
     * @return the loaded objects
     */
    public static LinkedHashMap<String, IOpaqueType> dbClassLoadIdentifiableOpaqueType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, 
                                                                                       boolean recurse, List<Pair<Long, IOpaqueType>> referingIds)
    {
        LinkedHashMap<String, IOpaqueType> classes = new LinkedHashMap<String, IOpaqueType>();
        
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
                
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                
                while (result.next())
                {
                    IOpaqueType o = dbClassLoadCreateClassOpaqueType(tresosDB, result, attributes);
                    if (o == null)
                        continue;
                    
                    // Entries are keyed by short name. If two rows share a name, the later object
                    // replaces the earlier one but keeps the first one's position. referingIds
                    // still lists both.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null)
                        referingIds.add(new Pair<Long, IOpaqueType>(new Long(result.getLong(columns)), o));
                }
                result.close();
            }
            
            if (recurse)
                for (IOpaqueType o : classes.values())
                    ((IPersistentEntity) o).dbLoadReferenced();
            
            return classes;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

	/**
	 * Helper method to get or create the object of the current result row by id and class (supports inheritance)
	 * @param tresosDB the TresosDB
	 * @param result the SQL result set
	 * @return the (sub-) class
	 */
	@SuppressWarnings("unchecked") 
	private static IOpaqueType dbClassLoadCreateClassOpaqueType(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
	    try
	    {
	    	long id = result.getLong(1);
	        
	        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	        
	    	String discriminator = result.getString(2);
	    	
	        Class<?> type = tresosDB.getFactory().getClass(discriminator);
    		// A discriminator that maps to no class, or to a class that does not implement
    		// IOpaqueType, yields null. Both bulk loaders skip such rows.
    		if (type == null || !(IOpaqueType.class.isAssignableFrom(type)))
    			return null;
    		
    		// The cache is keyed by AbstractDatatype.class and the id, so all datatype subclasses
    		// stored in SWC_Datatype share one id space. An instance already in the cache is
    		// returned as is and is not refreshed from this row.
    		IOpaqueType o = (IOpaqueType) accessor.getPersistentEntityCache().getEntity(AbstractDatatype.class, id);
            if (o == null)
            {
                try
                {
                    // Subclasses are created by reflection. They must provide public constructors
                    // taking (TresosDB, long) and (TresosDB, long, ResultSet, List), because
                    // getConstructor only finds public ones. Without a selected attribute list,
                    // the object runs its own query by id.
                    if (attributes == null)
                    {
                        Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
                        o = (IOpaqueType) c.newInstance(tresosDB, id);
                    }
                    else
                    {
                        Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
                        o = (IOpaqueType) c.newInstance(tresosDB, id, result, attributes);
                    }
                    // The entity is cached only after its constructor has loaded it. A later row
                    // with the same id then resolves to this instance.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                }
                catch (Exception e)
                {
                    // Any reflection failure, including an exception thrown inside the load
                    // constructor, is raised as an unchecked IllegalStateException and is not
                    // queued on the TresosDB.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                } 
            }
            return o;
	    }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
	}

	/**
	 * Reload all modeled attributes
	 * @return true, if objects was sucessfully loaded
	 * @throws TresosDBException
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
	    return dbLoad(null, null);
	}
	
	/**
     * Reload all single-valued attributes and reset the custom attributes
     * 
     * @param result the prefetched result (may be null)
     * @param attributes the names of the prefetched result (may be null) 
     * 
     * @return true, if objects was sucessfully loaded
     * @throws TresosDBException
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
		// Both the id and the TresosDB must be set before loading; the load constructors assign
		// them first for this reason.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); //$NON-NLS-1$
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); //$NON-NLS-1$
	
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            boolean ownQuery = false;
            // A query by id is run unless both a result and its attribute names are supplied. In
            // that case the attribute list is replaced by the default order below.
            if (result == null || attributes == null)
            {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("OpaqueType_selectClassSingleAttributes"); //$NON-NLS-1$
                // The order of this array fixes the column layout that the "+ 3" offsets depend
                // on.
                String[] attrs = new String[] {"category", "shortName", "uuid", "numberOfBits" };
                try
                {
                    if (stmnt == null)
                        stmnt = accessor.createPreparedStatement("OpaqueType_selectClassSingleAttributes", //$NON-NLS-1$
                                accessor.createSelectRowById("SWC_Datatype", "ID", "Datatype_Type", attrs)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // A missing row returns false without queuing an error.
                    if (result == null || !result.next())
                        return false;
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
            
            // check discriminator
            try
            {
                String discriminator = result.getString(2);
                // A row whose discriminator is not this class's value is rejected with
                // INVALID_TYPE, even if the id exists.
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
                // Every setter below ends in dbSave(), and dbSave(TresosDB, int) returns at once
                // while m_dbLoop is set. Loading therefore fills the fields without writing each
                // value back. The finally block clears the flag on every exit path.
                m_dbLoop = true;
                // Columns 1 and 2 of every row are the id and the discriminator, so the attribute
                // at list position i sits in JDBC column i + 3. With the default list, "category"
                // (0) reads column 3 and "numberOfBits" (3) reads column 6. A prefetched result
                // must follow the same layout.
                int idx = attributes.indexOf("category") + 3; //$NON-NLS-1$
                // The check uses the column type reported by the result metadata. A column
                // reported as Types.NULL marks the attribute invalid instead of storing a value.
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setCategory(result.getString(idx));
                else
                    setCategoryInvalid();
    
                idx = attributes.indexOf("shortName") + 3; //$NON-NLS-1$
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setShortName(result.getString(idx));
                else
                    setShortNameInvalid();
    
                idx = attributes.indexOf("uuid") + 3; //$NON-NLS-1$
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setUuid(result.getString(idx));
                else
                    setUuidInvalid();
    
                idx = attributes.indexOf("numberOfBits") + 3; //$NON-NLS-1$
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setNumberOfBits(result.getLong(idx));
                else
                    setNumberOfBitsInvalid();
    
                // Only a result opened here is closed. A prefetched result belongs to the bulk
                // loader that is still iterating it.
                if (ownQuery)
                    result.close();
            }
            catch (SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally
            {
                m_dbLoop = false;
            }
            
            // Clearing the custom attributes makes them be read again on next access after a
            // reload.
            m_customAttributes = null;
            
            return true;
        }
    }
    
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
		// Referenced objects are loaded in this order: the package first, then the contained
		// properties.
		dbLoadARPackage(false);
    
		dbLoadSwDataDefProps(false);
	}
	
    /**
     * Save all modeled attributes if the object is already persistent
     * @throws TresosDBException
     */
    @Override
    public void dbSave() throws TresosDBException
    {
        if (m_tresosDB != null && m_dbId >= 0)
            dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * Save all modeled attributes and save the references of the objects to the TresosDB
     * @param tresosDB The Tresos DB of the element and all references
     * @throws TresosDBException
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Save all modeled attributes and save the references of the objects to the TresosDB
     * @param tresosDB The TresosDB of the element and all references
     * @param refs the reference flags; 2 saves only the references of an already persistent object
     * @throws TresosDBException if transaction fails or one of the references is not part of the TresosDB
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // This returns while a load is filling the fields through the setters, so no partial row
        // is written.
        if (m_dbLoop)
            return;
        
        // A persistent object cannot be saved into a different TresosDB than the one it belongs
        // to.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB"); //$NON-NLS-1$
        
        // Bit 1 saves the object's own row and contained children, and bit 2 saves references. At
        // least one bit must be set; 3 saves both.
        if ((refs & DB_SAVE_BOTH) == 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); //$NON-NLS-1$
        
        // Passing a TresosDB for an object that is already persistent does nothing unless refs is
        // 2. Changes to existing rows are written through dbSave(), which passes null.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
            return; // already persistent
        
        // A null argument means the object's current TresosDB is used. Otherwise the given
        // database is adopted before the insert.
        if (tresosDB == null)
            tresosDB = m_tresosDB;
        else
            m_tresosDB = tresosDB;
        
        IEntity parentEntity = (IEntity) modelGetParent();
        // The parent must already belong to the same TresosDB, so a parent has to be saved before
        // its children.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // An outer transaction is joined. Only a transaction begun here is committed or rolled
        // back here.
        boolean hasTransaction = accessor.hasTransaction();
        
        try
        {
            if (!hasTransaction)
                accessor.beginTransaction();
            
            // save only referenced objects?
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                // Saving only references needs an existing row id.
                if (m_dbId < 0)
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent"); //$NON-NLS-1$
                
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
            }
            // insert
            else if (m_dbId < 0)
            {
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("OpaqueType_insertSingleAttributes"); //$NON-NLS-1$
                
                try
                {
                    if (insertSingleAttributes == null)
                        insertSingleAttributes = accessor.createPreparedStatement("OpaqueType_insertSingleAttributes", //$NON-NLS-1$
                                accessor.createInsertRow("SWC_Datatype", "Datatype_Type",  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                                                        new String[] { "category", "shortName", "uuid", "numberOfBits" })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                    
                    // Parameter 1 is the discriminator and parameters 2 to 5 follow the attribute
                    // array order. An invalid attribute is written as SQL NULL, which the loader
                    // turns back into an invalid attribute.
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    
                    if (isCategoryValid())
                        insertSingleAttributes.setString(2, getCategory());
                    else
                        insertSingleAttributes.setNull(2, Types.VARCHAR);
                    
                    if (isShortNameValid())
                        insertSingleAttributes.setString(3, getShortName());
                    else
                        insertSingleAttributes.setNull(3, Types.VARCHAR);
                    
                    if (isUuidValid())
                        insertSingleAttributes.setString(4, getUuid());
                    else
                        insertSingleAttributes.setNull(4, Types.VARCHAR);
                    
                    if (isNumberOfBitsValid())
                        insertSingleAttributes.setLong(5, getNumberOfBits());
                    else
                        insertSingleAttributes.setNull(5, Types.INTEGER);
                    
                    if (accessor.executeUpdate(insertSingleAttributes) != 1)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                        // Returning here skips the commit. The finally block then rolls back a
                        // transaction begun by this call.
                        return;
                    }
                    
                    // The generated id must be set before the entity is cached, because the cache
                    // is keyed by id, and before the contained children are saved.
                    m_dbId = accessor.queryId();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                
                // save custom attributes
                dbSaveCustomAttributes();
                
                // add index to database
                accessor.getPersistentEntityCache().addEntity(this);
    
                // save own objects
                dbSaveSwDataDefProps(DB_SAVE_ENTITY);
                
                // save the rest
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                {
                    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                    dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
                }
            }
            // save changes to record in database
                    else
                        {
                            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("OpaqueType_updateSingleAttributes"); //$NON-NLS-1$
                            
                            try
                            {
                                if (updateSingleAttributes == null)
                                    updateSingleAttributes = accessor.createPreparedStatement("OpaqueType_updateSingleAttributes", //$NON-NLS-1$
                                            accessor.createUpdateRow("SWC_Datatype", "ID", "Datatype_Type",  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                                                                    new String[] { "category", "shortName", "uuid", "numberOfBits" })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                                
                                updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                                
                                if (isCategoryValid())
                                    updateSingleAttributes.setString(2, getCategory());
                                else
                                    updateSingleAttributes.setNull(2, Types.VARCHAR);
                                
                                if (isShortNameValid())
                                    updateSingleAttributes.setString(3, getShortName());
                                else
                                    updateSingleAttributes.setNull(3, Types.VARCHAR);
                                
                                if (isUuidValid())
                                    updateSingleAttributes.setString(4, getUuid());
                                else
                                    updateSingleAttributes.setNull(4, Types.VARCHAR);
                                
                                if (isNumberOfBitsValid())
                                    updateSingleAttributes.setLong(5, getNumberOfBits());
                                else
                                    updateSingleAttributes.setNull(5, Types.INTEGER);
                                
                                // Parameter 6 is the id in the WHERE clause, after the
                                // discriminator and the four attributes.
                                updateSingleAttributes.setLong(6, m_dbId);
                                
                                if (accessor.executeUpdate(updateSingleAttributes) != 1)
                                {
                                    // An update count other than 1 means no single row with this
                                    // id was changed. The error is queued and the transaction is
                                    // rolled back.
                                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_Datatype")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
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
                            accessor.commitTransaction();
                    }
                    catch (SQLException e)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                            return;
                        }
                        finally
                        {
                            // A transaction begun here that is still open at this point was not
                            // committed, so it is rolled back. Every early return and exception
                            // path ends here.
                            if (!hasTransaction && accessor.hasTransaction())
                                accessor.rollbackTransaction();
                    }
	}

	/**
	 * Delete object from the database.
	 * @throws TresosDBException
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
	    // Objects that were never saved, or that are already deleted, are left untouched.
	    if (!dbIsPersistent())
	        return;
	    
		// Contained children and the package reference are unset before the row is removed. This
		// happens outside the transaction opened below.
		unsetAllSwDataDefProps();
		unsetAllARPackage();
		        
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
            return;
        // delete custom attributes
        dbDeleteCustomAttributes();
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        
        try
        {
            if (!hasTransaction)
                accessor.beginTransaction();
            
            try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("OpaqueType_removeSingleAttributes"); //$NON-NLS-1$
                if (removeSingleAttributes == null)
                    removeSingleAttributes = accessor.createPreparedStatement("OpaqueType_removeSingleAttributes", //$NON-NLS-1$
                            accessor.deleteRowById("SWC_Datatype", "ID")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                // A failed delete is queued and not rethrown. The transaction is still committed
                // afterwards.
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
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
	    
	    // remove index from database
	    accessor.getPersistentEntityCache().removeEntity(this);
	    
	    // detach object from the database
	    m_tresosDB = null;
	    // An id of -1 marks the object as not persistent, which every m_dbId < 0 check relies on.
	    m_dbId = -1;
	}
	
	/**
	 * Get the Factory
	 * 
     * @return the Tresos DB Factory
	 * 
	 */
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	/** 
	 * Set the number of bits used to represent the data of an instance of the related Data Type.
	 * This attribute may used to specify the overall size of the buffer for this kind of data type. 
	 * It can also specify the size of an opaque buffer for which no full data type definition is given. 
	 * The actual encoding of this bitfield is specific to the upper layer protocol. 
     * It isn't necessarily mapped to a reserved data field by SWCs in the case of primitive data types.		
	 * @param numberOfBits numberOfBits
 	 * @throws TresosDBException if the object cannot be stored in the TresosDB or an unexpected error during the save operation occurs 
	 */
	@Override
	public synchronized void setNumberOfBits(long numberOfBits) throws TresosDBException
	{
		m_numberOfBits = numberOfBits;
		// Bit 0 of m_validMask marks numberOfBits as set.
		m_validMask |= 1l;
		
		// This writes through to the database only when the object is already persistent. A
		// transient object just keeps the value.
		dbSave();
	}
	
	/** 
	 * Get the number of bits used to represent the data of an instance of the related Data Type.
	 * This attribute may used to specify the overall size of the buffer for this kind of data type. 
	 * It can also specify the size of an opaque buffer for which no full data type definition is given. 
	 * The actual encoding of this bitfield is specific to the upper layer protocol. 
     * It isn't necessarily mapped to a reserved data field by SWCs in the case of primitive data types.		
	 * @return numberOfBits
	 * @see #isNumberOfBitsValid()
	 */
	@Override
	public synchronized long getNumberOfBits()
	{
		return m_numberOfBits;
	}
	/**
	 * Indicates that the numberOfBits is used and available
	 * @return true, if numberOfBits is available for usage
	 * @see #isNumberOfBitsOptional()
	 */
	@Override
	public synchronized boolean isNumberOfBitsValid()
	{
		return (m_validMask & 1l) == 1l;
	}

	/**
	 * Indicates that the numberOfBits is optional
	 * @return true, if numberOfBits is optional
	 * @see #isNumberOfBitsValid()
	 */
	@Override
	public synchronized boolean isNumberOfBitsOptional()
	{
		// This reports the attribute as not optional, although it can still be made invalid and is
		// then saved as NULL.
		return false;
	}

	/**
	 * Set the numberOfBits invalid
	 * @throws TresosDBException if the object cannot be stored in the TresosDB or an unexpected error during the save operation occurs 
	 * @see #isNumberOfBitsOptional()
	 */
	@Override
	public synchronized void setNumberOfBitsInvalid() throws TresosDBException
	{
	 	// Only the validity bit is cleared. The stored number stays in the field but is no longer
	 	// reported, saved or listed.
	 	m_validMask &= ~1l;
		dbSave();
	}

    /**
     * Get the parent class types
     * @return the supported parent types
     */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
		return Arrays.asList(IARPackage.class, IAUTOSAR.class);
        }

	/**
	 * Get the parent element or null
	 * @return the parent element
	 */
	@Override
	public IClassEntity modelGetParent()
	{
			    // Only the ARPackage reference is consulted for the parent. Without it, the object
			    // has no parent and saving skips the parent check.
			    IClassEntity parent = (IClassEntity) getARPackage();
			    if (parent != null)
				    return parent;
		return null;
	}

	/**
	 * Query a relation to the MRC parent
	 * @return true, if element has a parent
	 */
	@Override
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	/**
	 * Creates an instance of the given class via it's default constructor and returns it
	 * @return a new instance of this object
	 */
	@Override
	public IClassEntity newInstance()
	{
		return new OpaqueType();
	}

	/**
	 * Get the name of this child object if added to given parent or null
	 * @param entity the entity to resolve the name for
	 * @return the name
	 */
	@Override
	public String modelGetName(IClassEntity entity)
	{
			    // The entity is compared by identity with the current SwDataDefProps, so an equal
			    // but different object gets no name.
			    if (entity instanceof ISwDataDefProps && getSwDataDefProps() == entity) return "swDataDefProps"; //$NON-NLS-1$

		return null;
	}

	/**
	 * Indicates that a class can have generic childs (aggregation > 1)
	 * @return true, if this class can have childs
	 */
	public boolean modelAcceptsChilds()
	{
		return true;
	}

	/** The name of the contained children */
	private static List<String> s_modelChildNames = null;

	/**
	 * Get the names of all containment references
	 * @return a List of the containment names
	 */
	@Override
	public List<String> modelGetChildNames()
	{
		// The list is created lazily without synchronization. Threads racing here each build an
		// equal, unmodifiable list, so the result is the same.
		if (s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.asList(
				"swDataDefProps" //$NON-NLS-1$
			);
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}


	/**
	 * Get all contained children
	 * @return an unsorted List of the childs
	 */
	@Override
	public List<IClassEntity> modelGetChilds()
	{
	    List<IClassEntity> results = new LinkedList<IClassEntity>();
	    
	    IClassEntity swDataDefProps = (IClassEntity) getSwDataDefProps();
	    if (swDataDefProps != null) results.add(swDataDefProps);
	    
	    return results;
	}

	/**
	 * Get all contained children of the given name
	 * @param name the name of the aggregated children
	 * @return an unsorted List of the childs
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
	    List<IClassEntity> results = new LinkedList<IClassEntity>();
	    
		// A null name fails in the String switch with a NullPointerException before any case is
		// checked.
		switch (name)
		{
			case "swDataDefProps": //$NON-NLS-1$
			{
			    IClassEntity swDataDefProps = (IClassEntity) getSwDataDefProps();
	    		if (swDataDefProps != null) results.add(swDataDefProps);
			    
			    return results;
			}
			default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}

	/**
	 * Add the given child type
	 * @param name the name of the aggregated children
	 * @param child the new child
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		{
			case "swDataDefProps": //$NON-NLS-1$
			{
				if (!(child instanceof ISwDataDefProps))
				    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName()); //$NON-NLS-1$
				setSwDataDefProps((ISwDataDefProps) child);
				return;
			}
			default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}

	/**
	 * Remove the given child type
	 * @param name the name of the aggregated children
	 * @param child the referenced object
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
			case "swDataDefProps": //$NON-NLS-1$
			{
				if (!(child instanceof ISwDataDefProps))
				    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName()); //$NON-NLS-1$
				// Removal clears whichever SwDataDefProps is currently set. The passed child is
				// only type-checked.
				setSwDataDefProps(null);
				return;
			}
			default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}

	/**
	 * Indicates if a child relation is single valued
	 * @param name the name of the aggregated children
	 * @return true if the child is single valued
	 */
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
			case "swDataDefProps": //$NON-NLS-1$
				return true;
			default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}

	/**
	 * Indicates if the reference is splitable in AUTOSAR
	 * @param name the name of the aggregated children
	 * @return true if the child is ATP splitable
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
			case "swDataDefProps": //$NON-NLS-1$
				return false;
			default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}

	/**
	 * Indicates if a child relation is ordered explicitly
	 * @param name the name of the aggregated children
	 * @return true if the child is ordered
	 */
	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
			case "swDataDefProps": //$NON-NLS-1$
				return false;
			default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}

	/**
	 * Sort children of this parent explicitly
	 * @param name the name of the children
	 * @param comparator the sorter
	 */
	@SuppressWarnings("unused")
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
		switch (name)
		{
			case "swDataDefProps": //$NON-NLS-1$
				// The single SwDataDefProps child has no order, so sorting is rejected.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered"); //$NON-NLS-1$ //$NON-NLS-2$
			default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}

	/**
	 * Get the interface name of the given child type
	 * @param name the name of the aggregated children
	 * @return the child class type
	 */
    public Class<?> modelGetChildType(String name)
    {
        switch (name)
        {
            case "swDataDefProps": //$NON-NLS-1$
                return ISwDataDefProps.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
        }
    }

	/**
	 * Get the names of all associations
	 * @return a List of the association names
	 */
    @Override
    public List<String> modelGetReferenceNames()
    {
        // This type has no association references. Every reference query below throws for any
        // name.
        return Collections.emptyList();
	}


	/**
	 * Get all references regardless of the name
	 * @return an unsorted List of the referenced entities
	 */
    public List<IClassEntity> modelGetReferences()
    {
	    List<IClassEntity> results = new LinkedList<IClassEntity>();
	    
	    return results;
	}

	/**
	 * Get all references of the given name
	 * @param name the name of the association
	 * @return an unsorted List of the referenced entities
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
	    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference"); //$NON-NLS-1$
	}

	/**
	 * Indicates if the reference is splitable in AUTOSAR
	 * @param name the name of the association
	 * @return true if the child is ATP splitable
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		// The switch has only a default case, so every name is rejected.
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
		}
	}

	/**
	 * Indicate if the reference is original in AUTOSAR
	 * @param name the name of the association
	 * @return true if the reference is original in AUTOSAR
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
		}
	}

	/**
	 * Indicates if the association reference is ordered
	 * @param name the name of the association
	 * @return true if the reference is ordered
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
		}
	}

	/**
	 * Sort references of this parent explicitly
	 * @param name the name of the reference
	 * @param comparator the sorter
	 */
	@SuppressWarnings("unused")
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
		}
	}

	/**
	 * Add a reference name
	 * @param name the name of the association
	 * @param ref the reference to add
	 */
	@Override
    @SuppressWarnings("unused")
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
        }
    }

	/**
	 * Remove a reference name
	 * @param name the name of the association
	 * @param ref the reference to removed
	 */
	@Override
    @SuppressWarnings("unused")
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
        }
	}

	/**
	 * Indicates if a reference relation is single valued
	 * @param name the name of the association
	 * @return true if the reference is single valued
	 */
	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
		}
	}

	/**
	 * Get the interface name of the given reference type
	 * @param name the name of the aggregated references
	 * @return the reference class type
	 */
    @SuppressWarnings("unused")
    public Class<?> modelGetReferenceType(String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
        }
	}

	/**
	 * The name of all attributes
	 */
	private static List<String> s_modelAttributeNames = null;

	/**
	 * Get the names of all attributes
	 * @return a List of the attribute names
	 */
	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList(
				"category", //$NON-NLS-1$
				"shortName", //$NON-NLS-1$
				"uuid", //$NON-NLS-1$
				"numberOfBits" //$NON-NLS-1$
			);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}


	/**
	 * Get the value of the given attribute
	 * @param name the name of the attribute
	 * @return the value of the attribute
	 */
	@Override
	public List<Object> modelGetAttribute(String name)
	{
	    List<Object> results = new LinkedList<Object>();

		switch (name)
		{
			case "category": //$NON-NLS-1$
			{
				if (isCategoryValid())
					results.add(getCategory());
				break;
			}
			case "shortName": //$NON-NLS-1$
			{
				if (isShortNameValid())
					results.add(getShortName());
				break;
			}
			case "uuid": //$NON-NLS-1$
			{
				if (isUuidValid())
					results.add(getUuid());
				break;
			}
			case "numberOfBits": //$NON-NLS-1$
			{
				// The value is returned boxed, while modelGetAttributeType reports the primitive
				// long type.
				if (isNumberOfBitsValid())
					results.add(Long.valueOf(getNumberOfBits()));
				break;
			}
			default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
		}
	   return results;
	}

   /**
	 * Get the values of all attributes
	 * @return a List of the attribute values
	 */
	public List<Object> modelGetAttributes()
	{
	    List<Object> results = new LinkedList<Object>();

		if (isCategoryValid())
			results.add(getCategory());
		if (isShortNameValid())
			results.add(getShortName());
		if (isUuidValid())
			results.add(getUuid());
		if (isNumberOfBitsValid())
			results.add(Long.valueOf(getNumberOfBits()));
	   return results;
	}

	/**
	 * Add the given attribute value
	 * @param name the name of the attribute
	 * @param value the value to add as attribute
	 */
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
			case "category": //$NON-NLS-1$
			{
				setCategory((String) value);
				break;
			}
			case "shortName": //$NON-NLS-1$
			{
				setShortName((String) value);
				break;
			}
			case "uuid": //$NON-NLS-1$
			{
				setUuid((String) value);
				break;
			}
			case "numberOfBits": //$NON-NLS-1$
			{
				// The value must be a Long. A null value fails on unboxing and any other type
				// fails on the cast.
				setNumberOfBits((Long) value);
				break;
			}
			default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
		}
	}

	/**
	 * Remove the given attribute value
	 * @param name the name of the attribute
	 * @param value the value to remove as attribute
	 */
	@Override
    @SuppressWarnings("unused")
    public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
		{
			case "category": //$NON-NLS-1$
			{
				setCategoryInvalid();
				break;
			}
			case "shortName": //$NON-NLS-1$
			{
				setShortNameInvalid();
				break;
			}
			case "uuid": //$NON-NLS-1$
			{
				setUuidInvalid();
				break;
			}
			case "numberOfBits": //$NON-NLS-1$
			{
				setNumberOfBitsInvalid();
				break;
			}
			default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
		}
	}

	/**
	 * Indicates if the attribute is single valued
	 * @param name the name of the attribute
	 * @return true if the attribute is single valued
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name)
		{
			case "category": //$NON-NLS-1$
				return true;
			case "shortName": //$NON-NLS-1$
				return true;
			case "uuid": //$NON-NLS-1$
				return true;
			case "numberOfBits": //$NON-NLS-1$
				return true;
			default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
		}
	}

	/**
	 * Get the value type of the given attribute
	 * @param name the name of the attribute
	 * @return the class type of the attribute
	 */
   public Class<?> modelGetAttributeType(String name)
   {
      switch (name)
      {
         case "category": //$NON-NLS-1$
            return String.class;
         case "shortName": //$NON-NLS-1$
            return String.class;
         case "uuid": //$NON-NLS-1$
            return String.class;
         case "numberOfBits": //$NON-NLS-1$
            return Long.TYPE;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

    /**
	 * Verify element and all children
	 * @param verifier the verifier of the source model
	 * @param recursive indicate recursive mode is used
	 * @param status The status to put the messages to
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (verifier instanceof AbstractVerifier)
		{
	        // Checks inherited from the superclass run before the opaque-type specific ones.
	        super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyOpaqueType(this, status);
		}
		else if (verifier == null)
		{
			// Without a verifier, nothing is verified and only a status entry is added when a
			// status is given.
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.OpaqueType"));
		}
		else
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.OpaqueType"));
		}
	}
    
    /**
     * Get all custom attribute definitions of this entity
     * @return all attribute definitions
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Custom attributes are looked up under the fixed key "OpaqueType" within the factory's
        // model type.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "OpaqueType");
    }

    /**
     * Get the custom attribute definition with the given logical name
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "OpaqueType", attributeName);
    }
}
