package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ServiceProviderEnum;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.VariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.INvDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

@SuppressWarnings("all")
public class NvDataInterface extends AbstractDataInterface implements IPersistentEntity , lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity, INvDataInterface , IConstants , IModelElementNames
{
    /**
     * <p>Constructor for database internal use only.</p>
     * @exclude
     * 
     */
    protected NvDataInterface()
    {
        super();
        // A fresh UUID is set even here. A later dbLoad replaces it with the stored one, or makes
        // it invalid if the column is NULL.
        setUuid(UUID.randomUUID().toString());
    }
    /**
     * <p>Create a new NvDataInterface instance with the given short name
     * and a random UUID.</p>
     * 
     * @param shortName The short name of the new element
     */
    public NvDataInterface(String shortName)
    {
        super();
        // Null and empty short names are rejected before anything is set.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }
    

    // -------------------------------------------------------------------------
    // Implementation of IEntity interface
    // -------------------------------------------------------------------------
    
    /**
     * {@inheritDoc}
     */
    @Override
    public Class<? extends IEntity> getClassType()
    {
        return INvDataInterface.class;
    }
    

    // -------------------------------------------------------------------------
    // Implementation of IPersistentEntity interface
    // -------------------------------------------------------------------------
    
	/**
     * <p>Create the NvDataInterface instance with the given id and load
     * its attributes from the database.</p>
     * 
     */
    @Deprecated
    public NvDataInterface(TresosDB tresosDB,
                             long id)
    {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }
    
    /**
     * <p>Create a new NvDataInterface instance with pre-loaded attributes.</p>
     * <p>The ResultSet holds the entity ID in column 1, the entity type
     * in column 2 and the attributes named in the attribute list
     * starting from column 3.</p>
     * 
     */
    @Deprecated
    public NvDataInterface(TresosDB tresosDB,
                             long id,
                             ResultSet result,
                             List<String> attributes)
    {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        // The id is set before dbLoad, because dbLoad throws when m_dbId is negative.
        dbLoad(result, attributes);
    }
	
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
    	// Returning on the same TresosDB stops the walk from passing again through children that
    	// already have it.
    	if (m_tresosDB == tresosDB)
    		return;
    	
    	super.dbSetTresosDB(tresosDB);
    	// Apply the tresosDB to all child elements
        if (m_nvDatas != null)
        {
            // Only children already in memory are updated, so this never triggers a database load.
            for (IVariableDataPrototype child : m_nvDatas.values())
            {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
    }

    /**
     * <p>Loads all NvDataInterface elements stored in the table
     * SWC2_PortInterface.</p>
     * 
     */
	public static LinkedHashSet<INvDataInterface> dbClassLoadNvDataInterface(TresosDB tresosDB,
			boolean recurse)
			throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("NvDataInterface_selectIds");
        // The statement is built once and then reused through the accessor under this name.
        if (selectIds == null)
        {
        	selectIds = accessor.createPreparedStatement(
        			"NvDataInterface_selectIds",
        			accessor.createSelectIds("SWC2_PortInterface", "ID", "PortInterface_Type", null));
        }
        // A null attribute list makes every instance load itself through its own query.
        return dbClassLoadNvDataInterface(tresosDB,
        		selectIds,
        		null,
        		recurse);
    }
    
    /**
     * <p>Loads the NvDataInterface element with the given ID.</p>
     * 
     */
	public static INvDataInterface dbClassLoadNvDataInterface(TresosDB tresosDB,
                                                    long id,
                                                    boolean recurse)
                                             throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    	// The statement is created again under this name on each call, with the id bound as
    	// parameter 1.
    	PreparedStatement selectClassById = accessor.createPreparedStatement(
    			"NvDataInterface_selectClassById",
    			accessor.createSelectRowById("SWC2_PortInterface", "ID", "PortInterface_Type", null));
    	try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
    	LinkedHashSet<INvDataInterface> loadedClasses = dbClassLoadNvDataInterface(tresosDB,
        		selectClassById,
        		null,
        		recurse);
    	// Null here means either no matching row or a queued error.
    	return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }


    /**
     * <p>The supplied statement must select for each row 
     * the ID and the type of NvDataInterface elements:<br>
     * {@code (ID, type, ...,h.shortname FROM ... h WHERE ...)}</p>
     * <p>If the attribute list is supplied, the statement must select <br>
     * {@code (ID,type,h.attribute1,...,h.attributeN WHERE ...)}<br>
     * in the correct order:<br>
     * attributes.get(0) must be the first attribute       -&gt; attribute in colum 3<br>
     * attributes.get(1) must be the second attribute      -&gt; attribute in colum 4<br>
     * ...<br>
     * attributes.get(n) must be ((n+1)th attribute)       -&gt; attribute in colum (n+3)</p>
     * @exclude
     * 
     */
    public static LinkedHashSet<INvDataInterface> dbClassLoadNvDataInterface(TresosDB tresosDB,
                                                    PreparedStatement statement,
                                                    List<String> attributes,
                                                    boolean recurse)
    {
    	return dbClassLoadNvDataInterface(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * <p>The supplied statement must select for each row 
     * the ID and the type of NvDataInterface elements:<br>
     * {@code (ID, type, ...,h.shortname FROM ... h WHERE ...)}</p>
     * <p>If the attribute list is supplied, the statement must select <br>
     * {@code (ID,type,h.attribute1,...,h.attributeN WHERE ...)}<br>
     * in the correct order:<br>
     * attributes.get(0) must be the first attribute       -&gt; attribute in colum 3<br>
     * attributes.get(1) must be the second attribute      -&gt; attribute in colum 4<br>
     * ...<br>
     * attributes.get(n) must be ((n+1)th attribute)       -&gt; attribute in colum (n+3)<br>
     * If list referingIds is supplied, for each NvDataInterface element
     * a Pair with the value of the last column and the element is added to the list.</p>
     * @exclude
     * 
     */
    public static LinkedHashSet<INvDataInterface> dbClassLoadNvDataInterface(TresosDB tresosDB,
                                                    PreparedStatement statement,
                                                    List<String> attributes,
                                                    boolean recurse,
                                                    List<Pair<Long,INvDataInterface>> referingIds)
    {
		LinkedHashSet<INvDataInterface> classes = new LinkedHashSet<INvDataInterface>();
		try
		{
	        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	        // Holding the accessor lock keeps other threads off the shared named statements while
	        // the result set is being read.
	        synchronized(accessor)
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
				
	            // The referring id is read from the last column, so its index is only needed when
	            // referingIds is given. Otherwise -1 is kept and never used.
	            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
	            // get the results
				while (result.next())
				{
					INvDataInterface o = dbClassLoadCreateClassNvDataInterface(tresosDB,
																															result,
																															attributes);
					if (o == null)
						continue;
					// The set keeps query order, and an id that appears twice collapses into one
					// entry because the cache returns the same instance.
					classes.add(o);
					if (referingIds != null)
						referingIds.add(
								new Pair<Long, INvDataInterface>(
										new Long(result.getLong(columns)), o));
				}
				result.close();
	        }
            // now load all referenced data
            if (recurse)
            {
            	// Referenced data is loaded only after the result set is closed and the lock is
            	// released. Nested loads may re-run shared named statements, and re-executing a
            	// statement closes its open result set.
            	for (INvDataInterface o : classes)
            	{
            		((IPersistentEntity)o).dbLoadReferenced();
            	}
            }
		}
		catch (SQLException e)
		{
			// An SQLException in the middle of the rows queues an error and returns the entries
			// read so far, without the recursive load.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
    }
    
    /**
     * <p>The supplied statement must select for each row 
     * the ID and the type of NvDataInterface elements:<br>
     * {@code (ID, type, ...,h.shortname FROM ... h WHERE ...)}</p>
     * <p>If the attribute list is supplied, the statement must select <br>
     * {@code (ID,type,h.attribute1,...,h.attributeN WHERE ...)}<br>
     * in the correct order:<br>
     * attributes.get(0) must be the first attribute       -&gt; attribute in colum 3<br>
     * attributes.get(1) must be the second attribute      -&gt; attribute in colum 4<br>
     * ...<br>
     * attributes.get(n) must be ((n+1)th attribute)       -&gt; attribute in colum (n+3)</p>
     * @exclude
     * 
     */
    public static LinkedHashMap<String, INvDataInterface> dbClassLoadIdentifiableNvDataInterface(TresosDB tresosDB,
                                                           PreparedStatement statement,
                                                           List<String> attributes,
                                                           boolean recurse)
    {
       	return dbClassLoadIdentifiableNvDataInterface(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * <p>The supplied statement must select for each row 
     * the ID and the type of NvDataInterface elements:<br>
     * {@code (ID, type, ...,h.shortname FROM ... h WHERE ...)}</p>
     * <p>If the attribute list is supplied, the statement must select <br>
     * {@code (ID,type,h.attribute1,...,h.attributeN WHERE ...)}<br>
     * in the correct order:<br>
     * attributes.get(0) must be the first attribute       -&gt; attribute in colum 3<br>
     * attributes.get(1) must be the second attribute      -&gt; attribute in colum 4<br>
     * ...<br>
     * attributes.get(n) must be ((n+1)th attribute)       -&gt; attribute in colum (n+3).<br>
     * If list referingIds is supplied, for each NvDataInterface element
     * a Pair with the value of the last column and the element is added to the list.</p>
     * @exclude
     * 
     */
    public static LinkedHashMap<String, INvDataInterface> dbClassLoadIdentifiableNvDataInterface(TresosDB tresosDB,
                                                           PreparedStatement statement,
                                                           List<String> attributes,
                                                           boolean recurse,
                                                           List<Pair<Long,INvDataInterface>> referingIds)
    {
		LinkedHashMap<String, INvDataInterface> classes = new LinkedHashMap<String, INvDataInterface>();
		try
		{
	        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	        synchronized(accessor)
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
	            // get the results
				while (result.next())
				{
					INvDataInterface o =
							dbClassLoadCreateClassNvDataInterface(tresosDB,
																															result,
																															attributes);
					if (o == null)
						continue;
					// Entries are keyed by short name. A later row with the same name replaces the
					// value but keeps the first position, while referingIds still receives both
					// rows.
					classes.put(o.getShortName(), o);
					if (referingIds != null)
						referingIds.add(
								new Pair<Long, INvDataInterface>(
										new Long(result.getLong(columns)), o));
				}
				result.close();
	        }
            // now load all referenced data
            if (recurse)
            {
            	for (INvDataInterface o : classes.values())
            	{
            		((IPersistentEntity)o).dbLoadReferenced();
            	}
            }
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
    }
    
    
    private static INvDataInterface dbClassLoadCreateClassNvDataInterface(TresosDB tresosDB,
                                                                                                                                                           ResultSet result,
                                                                                                                                                           List<String> attributes)
    	throws TresosDBException
    {
 		try
 		{
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The discriminator in column 2 picks the concrete class through the factory. Unknown
			// types, and types that aren't NvDataInterface or a subtype, give null and the caller
			// skips the row.
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
				
			// first make sure, that we have a class, that can be a version of NvDataInterface
			if (type == null || !INvDataInterface.class.isAssignableFrom(type))
			{
				return null;
			}

            // look up the entity in the cache first
            INvDataInterface o = (INvDataInterface)
                   accessor.getPersistentEntityCache().getEntity(lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.AbstractPortInterface.class, id);
            // On a cache hit the cached instance is returned as it is, and the attribute values in
            // this row are not applied to it. The cache is keyed by AbstractPortInterface, so one
            // id maps to one instance across all port interface types.
            if (o == null)
            {
                 // Use reflection class to construct instance
                 try
                 {
                     // With no attribute list, the (TresosDB, long) constructor runs a separate
                     // dbLoad query for every row. With a list, the values are read from the
                     // current row. The concrete class must provide the matching public
                     // constructor.
                     if (attributes == null)
                     {
                         // we have no attributes, then restore from this id
                    	 Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, Long.TYPE});
                    	 o = (INvDataInterface)c.newInstance(new Object[] {tresosDB, new Long(id)});
                     }
                     else
                     {
                    	 Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, Long.TYPE, ResultSet.class, List.class});
                    	 o = (INvDataInterface)c.newInstance(new Object[] {tresosDB, new Long(id), result, attributes});
                     }
                     // The new instance is cached right away, so later rows or lookups with the
                     // same id return this same object.
                     accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                 }
                 catch (Exception e)
                 {
                     // Reflection failures are rethrown unchecked, and so is a TresosDBException
                     // thrown inside the constructor, which arrives wrapped by reflection.
                     throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(), e);
                 }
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
     * <p>Loads the type and all attributes of this instance from the
     * table SWC2_PortInterface.</p>
     * 
     */
    @Override
    public boolean dbLoad()
    	throws TresosDBException
    {
    	return dbLoad(null, null);
    }

    /**
     * <p>If no result set or no attribute list is supplied, the instance 
     * selects the type and all attributes itself from the table
     * SWC2_PortInterface.<br>
     * If a result set is supplied, the id is passed in column 1, the type
     * in column 2 and only the attributes in the attribute list
     * are available, in the correct order:<br>
     * attributes.get(0) must be the first attribute       -&gt; attribute in colum 3<br>
     * attributes.get(1) must be the second attribute      -&gt; attribute in colum 4<br>
     * ...<br>
     * attributes.get(n) must be ((n+1)th attribute)       -&gt; attribute in colum (n+3)</p>
     * @exclude
     * 
     */
    public boolean dbLoad(ResultSet result,
                          List<String> attributes)
    	throws TresosDBException
    {
        if (m_dbId < 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                          "id is not set");
        if (m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                          "TresosDB is not set");
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor)
        {
            // if no result set or no attribute list is supplied,
            // then query the result ourself
            boolean ownQuery = false;
            // Both a result set and an attribute list are needed to use pre-loaded data. If either
            // one is missing, the instance runs its own query and ignores a supplied result set.
            if (result == null || attributes == null)
            {
            	ownQuery=true;
            	PreparedStatement stmnt = accessor.getPreparedStatement("NvDataInterface_selectClassSingleAttributes");
            	// The position of each name in this array fixes its column: index 0 maps to column
            	// 3 and index 4 maps to column 7. The same order must be kept in the insert and
            	// update statements in dbSave.
            	String[] attrs = {"isService", "serviceKind", "category", "uuid", "shortName"};
            	try
            	{
                	if (stmnt == null)
                	{
	                	stmnt = accessor.createPreparedStatement(
	                			"NvDataInterface_selectClassSingleAttributes",
	                			accessor.createSelectRowById("SWC2_PortInterface", "ID", "PortInterface_Type", attrs));
                	}
                	attributes = Arrays.asList(attrs);

                	stmnt.setLong(1, m_dbId);
                	result = accessor.executeQuery(stmnt);
                	// No row for m_dbId makes the load return false without queuing an error.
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
                // Only the exact discriminator of NvDataInterface is accepted here. A row stored
                // with a subclass type makes this load fail with INVALID_TYPE.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
                {
        			m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(
        					this.getClass().getSimpleName(), Long.toString(m_dbId)));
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
                m_dbLoop = true;

                int idx;
                // column = index in the attribute list + 3, so every one of the five names must be
                // present in a supplied list. For example, isService at index 0 is read from
                // column 3.
                idx = attributes.indexOf("isService")+3;
                // A column reported with SQL type NULL marks the attribute invalid instead of
                // setting it.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                  setIsService(result.getBoolean(idx));
                else
                  setIsServiceInvalid();
                // ServiceProviderEnum.valueOf throws IllegalArgumentException for text that
                // matches no constant. That exception is not caught here and leaves the load, and
                // the finally still resets m_dbLoop.
                idx = attributes.indexOf("serviceKind")+3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                  setServiceKind(ServiceProviderEnum.valueOf(result.getString(idx)));
                else
                  setServiceKindInvalid();
                idx = attributes.indexOf("category")+3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                  setCategory(result.getString(idx));
                else
                  setCategoryInvalid();
                idx = attributes.indexOf("uuid")+3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                  setUuid(result.getString(idx));
                else
                  setUuidInvalid();
                idx = attributes.indexOf("shortName")+3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                  setShortName(result.getString(idx));
                else
                  setShortNameInvalid();
                
                // A result set supplied by the caller is left open, because the caller is still
                // iterating over it.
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
            	// This runs even after an SQLException or an unchecked exception, so later saves
            	// don't stay suppressed.
            	m_dbLoop = false;
            }
            // Custom attribute values held in memory are dropped after every successful load.
            m_customAttributes = null;
            return true;
        }
    }
    
    @Override
    public void dbLoadReferenced()
        throws TresosDBException
    {
        dbLoadARPackage(false);
        dbLoadNvData(false);    
    }
    
    /** 
     * <p>Saves the attributes of this instance to its TresosDB,
     * if the instance is already persistent.</p>
     * 
     */
    @Override
    public void dbSave()
    	throws TresosDBException
    {
    	if (m_tresosDB != null && m_dbId >= 0)
    	{
    		// the instance is already persistent
            dbSave(null, DB_SAVE_BOTH);
    	}
    }
    
    /** 
     * <p>Saves this instance to the given TresosDB.</p>
     * 
     */
    @Override
    public void dbSave(TresosDB tresosDB)
    	throws TresosDBException
    {
    	dbSave(tresosDB, DB_SAVE_BOTH);
    }
    
    /** 
     * <p>Saves this instance to the given TresosDB.</p>
     * <p>The save flags select whether the instance, its references
     * or both are saved.</p>
     * 
     */
    @Override
    public void dbSave(TresosDB tresosDB,
                       int refs)
    	throws TresosDBException
    {
        // While dbLoad is copying values through the setters, m_dbLoop is true. Any save reached
        // during that time returns here, so values that are being loaded are not written back.
        if (m_dbLoop)
            return;
        
    	// if object is already persistent and another TresosDB is given
    	// the object cannot be copied!
    	if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                        "Object is already saved to another TresosDB");
    	// refs has to contain bit 1 or bit 2. In the code below, 2 alone saves only the references
    	// of an already stored object. Any value with bit 1 inserts or updates the attribute row,
    	// and on insert bit 2 additionally saves the references, so 3 does both.
    	if ((refs & DB_SAVE_BOTH) == 0)
    		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
    				"refs is not set");
        
        // When a TresosDB is passed and the instance is already persistent, nothing is written
        // unless refs is exactly 2. For example, dbSave(db) on a stored object returns here, while
        // dbSave() with no argument passes null and goes on to update the row.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
            // the instance is already persistent
            return;
            
        // if a tresosDB is given, then set it, otherwise take the previous
        if (tresosDB == null)
        	tresosDB = m_tresosDB;
        else
        	m_tresosDB = tresosDB;
    	
        // if this element has a parent element, we have to make sure, 
        // we will only save inside the same database as the parent element.
        IEntity parentEntity = (IEntity)modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
    		throw new TresosDBException(TresosDBException.CODE_DATABASE,
    		                            "Parent element is not part of the database");
           

        // we need a transaction to store the entity in a consistent way
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened only when the caller has none. Inside a caller's transaction
        // this method neither commits nor rolls back, and failures are only queued as errors.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            	accessor.beginTransaction();
            
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                // the object must already be persistent
                if (m_dbId < 0)
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                                                     "Entity is not persistent");
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                dbSaveNvData(DB_SAVE_ASSOCIATIONS);    
            }
            else
            {
            	if (m_dbId < 0)
            	{
	            	PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("NvDataInterface_insertSingleAttributes");
	                try
	                {
	                	if (insertSingleAttributes == null)
	                	{
	                		insertSingleAttributes = accessor.createPreparedStatement(
	                				"NvDataInterface_insertSingleAttributes",
	                				accessor.createInsertRow("SWC2_PortInterface", "PortInterface_Type", new String[]{"isService","serviceKind","category","uuid","shortName"}));
	                	}
	                	
	                	// Parameter 1 is the discriminator and parameters 2 to 6 follow the column
	                	// array isService, serviceKind, category, uuid, shortName. Reordering that
	                	// array means renumbering these parameters and the matching ones in the
	                	// update branch.
	                	insertSingleAttributes.setString(1, NvDataInterface.DB_DISCRIMINATOR_VALUE);
	                	if (isIsServiceValid())
	                		insertSingleAttributes.setBoolean(2, getIsService());
	                	else
	                		insertSingleAttributes.setNull(2, java.sql.Types.BOOLEAN);
	                	if (isServiceKindValid())
	                		insertSingleAttributes.setString(3, getServiceKind().toString());
	                	else
	                		insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
	                	if (isCategoryValid())
	                		insertSingleAttributes.setString(4, getCategory());
	                	else
	                		insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
	                	if (isUuidValid())
	                		insertSingleAttributes.setString(5, getUuid());
	                	else
	                		insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
	                	if (isShortNameValid())
	                		insertSingleAttributes.setString(6, getShortName());
	                	else
	                		insertSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
	                	
	                	if (accessor.executeUpdate(insertSingleAttributes) != 1)
	                	{
	            			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
	            					"Failed to add " + this.getClass().getSimpleName() + " to database"));
	                		return;
	                	}
	                	// The new row id has to be set before the custom attributes are saved,
	                	// before the entity is added to the cache and before any child is linked,
	                	// because all three use m_dbId.
	                	m_dbId = accessor.queryId();
	                }
	                catch (TresosDBException e)
	                {
	        			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	                	return;
	                }
	                dbSaveCustomAttributes();
	                accessor.getPersistentEntityCache().addEntity(this);
	                
                    // On insert the children are always stored and linked with ref 1. Reference
                    // saving with ref 2 follows only when the caller's refs has bit 2.
                    dbSaveNvData(DB_SAVE_ENTITY);    
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                    {
                        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                        dbSaveNvData(DB_SAVE_ASSOCIATIONS);    
                    }
            	}
            	else
            	{
	                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("NvDataInterface_updateSingleAttributes");
	                try
	                {
	                	if (updateSingleAttributes == null)
	                	{
		                	updateSingleAttributes = accessor.createPreparedStatement(
		                			"NvDataInterface_updateSingleAttributes",
		                			accessor.createUpdateRow("SWC2_PortInterface", "ID", "PortInterface_Type", new String[]{"isService","serviceKind","category","uuid","shortName"}));
	                	}
	                	
		                updateSingleAttributes.setString(1, NvDataInterface.DB_DISCRIMINATOR_VALUE);
	                	if (isIsServiceValid())
	                		updateSingleAttributes.setBoolean(2, getIsService());
	                	else
	                		updateSingleAttributes.setNull(2, java.sql.Types.BOOLEAN);
	                	if (isServiceKindValid())
	                		updateSingleAttributes.setString(3, getServiceKind().toString());
	                	else
	                		updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
	                	if (isCategoryValid())
	                		updateSingleAttributes.setString(4, getCategory());
	                	else
	                		updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
	                	if (isUuidValid())
	                		updateSingleAttributes.setString(5, getUuid());
	                	else
	                		updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
	                	if (isShortNameValid())
	                		updateSingleAttributes.setString(6, getShortName());
	                	else
	                		updateSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
	                	// Parameter 7 is the WHERE ID. It comes after the discriminator and the
	                	// five attribute values. The update branch writes only this row and
	                	// doesn't touch the children.
	                	updateSingleAttributes.setLong(7, m_dbId);
	                	
	                	// Exactly one row must change. Zero changed rows, for example when the row
	                	// has been deleted, queues an error and returns, which rolls back our own
	                	// transaction.
	                	if (accessor.executeUpdate(updateSingleAttributes) != 1)
	                	{
	            			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
	            					"Failed to update row " + m_dbId + " of SWC2_PortInterface"));
	                		return;
	                	}
	                }
	                catch (TresosDBException e)
	                {
	        			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	                	return;
	                }
            	}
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
	        // This is reached on every early return and exception after our own transaction began
	        // without a commit. For example, a failed insert at the return below rolls back the
	        // whole save.
	        if (!hasTransaction && accessor.hasTransaction())
	        	accessor.rollbackTransaction();	
		}
    }
    
    /**
     * <p>Deletes the object from the database, unsets its containers
     * and detaches it from the TresosDB.</p>
     * 
     */
    @Override
    public void dbDelete()
         throws TresosDBException
    {
		// The children are detached and their links cleared before the row is deleted. A failing
		// delete only queues an error, and the object is still removed from the cache and
		// detached.
		if (!dbIsPersistent())
			return;

        // unset all Containers
        unsetAllNvData();
        unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
        	return;
        dbDeleteCustomAttributes();
          
        // and delete from database
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
		try
		{
            if (!hasTransaction)
            	accessor.beginTransaction();
            try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("NvDataInterface_removeSingleAttributes");
            	if (removeSingleAttributes == null)
            	{
		            removeSingleAttributes = accessor.createPreparedStatement(
		            		"NvDataInterface_removeSingleAttributes",
		            		accessor.deleteRowById("SWC2_PortInterface", "ID"));
            	}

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
	        if (!hasTransaction && accessor.hasTransaction())
	        	accessor.rollbackTransaction();	
		}
              
        // Resetting the id to -1 makes the object non-persistent, so a later dbSave inserts it as
        // a new row.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }
    
    /**
     * <p>Returns the TresosDBFactory</p>
     * @return the TresosDBFactory
     * 
     */
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }
    

	// database discriminator value
    public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(
                                                                               NvDataInterface.class);

    // -------------------------------------------------------------------------
    // Class specific implementation of plural container nvDatas
    // -------------------------------------------------------------------------

    private LinkedHashMap<String, IVariableDataPrototype> m_nvDatas = null;
    
    /**
     * {@inheritDoc}
     * @exclude
     */
    protected void setNvDatas_(Map<String, IVariableDataPrototype> nvDatas)
    {
    	// unset, if element was set before
    	Map<String,? extends IVariableDataPrototype> entities = getNvDatas();
    	// The old children are removed and the new ones added one by one, so each goes through the
    	// usual add checks.
    	if (entities != null)
    	{
	    	for (IVariableDataPrototype entity : new ArrayList<IVariableDataPrototype>(entities.values()))
	    	{
	    		removeNvData(entity);
	    	}
    	}

    	// add to container
    	if (nvDatas != null)
    	{
	    	for (IVariableDataPrototype entity : nvDatas.values())
	    	{
	    		addNvData(entity);
	    	}
    	}
    }
    
    /**
     * {@inheritDoc}
     * @internal
     */
    protected LinkedHashMap<String, VariableDataPrototype> getNvDatas_()
    {
        dbLoadNvData(false);
        @SuppressWarnings("unchecked")
        Object result = (Object)m_nvDatas;
        // The unchecked cast only changes the declared value type of the same map.
        return (LinkedHashMap<String, VariableDataPrototype>)result;
    }
    
    /**
     * {@inheritDoc}
     * 
     */
    @Override
    public void addNvData(IVariableDataPrototype nvData)
               throws TresosDBException
    {
        // An instance already stored under its short name makes the call a no-op. A different
        // instance with that name throws code 1. This method doesn't put anything into m_nvDatas
        // itself; nonRecursiveAddNvData is the method that does.
        Assert.assertNotNull("nvData", nvData);
        Assert.assertNotEmpty("nvData.getShortName()", nvData.getShortName());
        
        // load container nvDatas from database before add
        dbLoadNvData( false );
        
        // if entity already exists
        if (m_nvDatas.containsKey( nvData.getShortName() ))
        {
            // if entity is the same, then nothing has to be done
            if (m_nvDatas.get( nvData.getShortName() ) == nvData)
                return;
            // same name, but different instance, then exception
            IIdentifiableClassEntity e = (IIdentifiableClassEntity)m_nvDatas.get( nvData.getShortName() );
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
                                          "A child with the short name "+nvData.getShortName()+" already exists in "+e.modelGetAsPath());
        }
        
        // check constraints
        checkAddNvData(nvData);

        // now add entity
        ((VariableDataPrototype)nvData).nonRecursiveSetNvDataInterface(this);
    }
    
    /**
     * <p>Add without checks</p>
     * @internal
     * 
     */
    public void nonRecursiveAddNvData(IVariableDataPrototype nvData)
    	throws TresosDBException
    {
    	dbLoadNvData(false);
		// put replaces any child already stored under the same short name, without any check.
		m_nvDatas.put(nvData.getShortName(), nvData);
		dbSetNvData(nvData);
		clearShortNameCache();
    }

    
    // checks whether an entity can be added as child
    private void checkAddNvData(IVariableDataPrototype nvData)
        throws TresosDBException
    {
        if (nvData == null)
            return;
        IClassEntity parent = ((IClassEntity)nvData).modelGetParent();
        // A stored entity without a parent is a root, and a root can't become a child.
        if (nvData.dbGetTresosDB() != null && parent == null)
            // a persistent entity without parent is a root entity
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                          "Cannot add root entity as child");
        
        // The check applies only when both sides are stored. An unsaved child can join any
        // interface.
        if (this.dbGetTresosDB() != null &&
            nvData.dbGetTresosDB() != null &&
            this.dbGetTresosDB() != nvData.dbGetTresosDB())
            // this object is saved in another TresosDB
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                          "Cannot add reference to entity in another TresosDB");
        if (nvData instanceof IIdentifiableClassEntity)
        {
            checkAddNewShortNameChild((IIdentifiableClassEntity)nvData);
        }
    }

    /**
     * {@inheritDoc}
     * 
     */
    @Override
    public void removeNvData(IVariableDataPrototype nvData)
        throws TresosDBException
    {
        // The child is looked up by short name. An unknown name is ignored, and another instance
        // with the same name removes the stored child.
        Assert.assertNotNull("nvData", nvData);
        Assert.assertNotEmpty("nvData.getShortName()", nvData.getShortName());
        
        // load container nvDatas from database before remove
    	dbLoadNvData(false);
    	
        // if entity already exists
        if (m_nvDatas.containsKey(nvData.getShortName()))
        {
        	// remove from list
        	m_nvDatas.remove(nvData.getShortName());
        	// unset parent element
        	nvData.setNvDataInterface(null);
        	// remove from database
        	dbUnsetNvData(nvData);
        	clearShortNameCache();
        }
    }
    
    /**
     * <p>Remove without checks</p>
     * @internal
     * 
     */
    public void nonRecursiveRemoveNvData(IVariableDataPrototype nvData)
    	throws TresosDBException
    {
        // Unlike removeNvData, this one leaves the child's parent pointer unchanged.
        Assert.assertNotNull("nvData", nvData);
        Assert.assertNotEmpty("nvData.getShortName()", nvData.getShortName());

        // load container nvDatas from database before remove
    	dbLoadNvData(false);
    	
        // if entity already exists
        if (m_nvDatas.containsKey(nvData.getShortName()))
        {
        	// remove from list
        	m_nvDatas.remove(nvData.getShortName());
        	// remove from database
        	dbUnsetNvData(nvData);
        	clearShortNameCache();
        }
    }

    /**
     * <p>Stores the given child under a new short name,
     * keeping the order of the container.</p>
     * @internal
     * 
     */
    @Deprecated
    @Internal
    public void renameNvData(IVariableDataPrototype nvData, String newShortName)
    	throws TresosDBException
    {
        Assert.assertNotNull("nvData", nvData);
        Assert.assertNotEmpty("newShortName", newShortName);

        // load container nvDatas from database before rename
    	dbLoadNvData(false);

    	// test that the element is a child
    	if (m_nvDatas.get(nvData.getShortName()) != nvData)
    		throw new TresosDBException(TresosDBException.CODE_MODEL,
        		"unknown child");
    	
    	if (m_nvDatas.containsKey(newShortName))
    		throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
        		"A child with this short name already exists");

		// A LinkedHashMap can't rename a key in place, so the map is rebuilt to keep positions.
		// For example, renaming b to x in a, b, c gives a, x, c. Only the key changes here; the
		// child's own short name is not touched.
		LinkedHashMap<String, IVariableDataPrototype> newNvDatas = new LinkedHashMap<String, IVariableDataPrototype>(m_nvDatas.size());
		for (IVariableDataPrototype child : m_nvDatas.values())
		{
			String shortname = child == nvData ? newShortName : child.getShortName();
			newNvDatas.put(shortname, child);
		}
		// Views returned earlier by getNvDatas still show the replaced map.
		m_nvDatas = newNvDatas;
		clearShortNameCache();
    }

    /**
     * <p>Unset all entities in container nvDatas.</p>
     * <p>This method changes the containment wiring of all 
     * entities that were assigned to this container.</p>
     * @internal
     * 
     */
    protected void unsetAllNvData()
    	throws TresosDBException
    {
    	dbLoadNvData(false);
    	if (m_nvDatas == null)
    		return;
    	// The loop runs over a copy, so it doesn't depend on m_nvDatas staying unchanged while the
    	// children are detached.
    	for (IVariableDataPrototype nvData : new ArrayList<IVariableDataPrototype>(m_nvDatas.values()))
    	{
    		nvData.setNvDataInterface(null);
    		// remove from database
    		dbUnsetNvData(nvData);
    	}
		m_nvDatas.clear();
		clearShortNameCache();
    }

    /**
     * {@inheritDoc}
     * @return Map of type String and IVariableDataPrototype
     * 
     */
    @Override
    public Map<String, ? extends IVariableDataPrototype> getNvDatas()
        throws TresosDBException
    {
        dbLoadNvData( false );
        // The returned map is a read-only view of m_nvDatas, not a copy.
        return Collections.unmodifiableMap(m_nvDatas);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isNvDataOptional()
    {
        return true;
    }


    // set the reference between this instance and another instance in the database
    private void dbSetNvData(IVariableDataPrototype nvData)
        			 throws TresosDBException
	{
        dbSetNvData(nvData, DB_SAVE_BOTH);
	}
    
    /**
     * This holds the children whose link column is known to point at this row, either written by
     * dbSetNvData or found that way by dbLoadNvData.
     */
    private HashSet<IVariableDataPrototype> m_dbIsSetNvDatas = new HashSet<IVariableDataPrototype>(4);
    // set the reference between this instance and another instance in the database
    private void dbSetNvData(IVariableDataPrototype nvData,
    		int ref)
    	throws TresosDBException
    {
    	// only persistent objects are stored in the database
		if (dbIsPersistent())
		{    				
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
            	// A child must have a row and an id before the link can be written, so an unsaved
            	// child is saved first. With ref 2 a stored child is saved again, so its own
            	// references are written too.
            	if (!nvData.dbIsPersistent())
            	{
            		// store the child element
            		((IPersistentEntity)nvData).dbSave(m_tresosDB, ref);
            	}
            	else if (ref == DB_SAVE_ASSOCIATIONS)
            	{
                	// first of all, save the object
                    ((IPersistentEntity)nvData).dbSave(m_tresosDB, ref);
            	}
	            // write the reference only once
	            if (!m_dbIsSetNvDatas.contains(nvData))
	            {
		            // The link is written at most once per child. A child is marked only after the
		            // update succeeds, so a failed write is tried again on the next save.
		            long otherId = nvData.dbGetId();
		            PreparedStatement query = accessor.getPreparedStatement("NvDataInterface_dbSetNvData");
		            try
		            {
		            	if (query == null)
		            	{
		            		query = accessor.createPreparedStatement(
		            				"NvDataInterface_dbSetNvData",
		            				accessor.createUpdateRow("SWC2_AutosarDataPrototype", "ID", null, new String[]{"NvDataInterface_NvData_ID"}));
		            	}
		            	// Parameter 1 sets NvDataInterface_NvData_ID to this row's id. Parameter 2
		            	// selects the child row by its ID.
		            	query.setLong(1, m_dbId);
		            	query.setLong(2, otherId);
	        			dbExecuteUpdate(query);
		    			// mark nvData as set
		    			m_dbIsSetNvDatas.add(nvData);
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

	
   // unset the aggregation between this instance and another instance in the database
    private void dbUnsetNvData(IVariableDataPrototype nvData)
    {
    	if (dbIsPersistent() && nvData.dbIsPersistent())
    	{
            if (m_dbIsSetNvDatas.contains(nvData))
            {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized(accessor)
                {
                	// get the row ID of the related entity
		            long otherId = nvData.dbGetId();
		            PreparedStatement query = accessor.getPreparedStatement("NvDataInterface_dbSetNvData");
		            try
		            {
		            	if (query == null)
		            	{
		                    query = accessor.createPreparedStatement(
		                    		"NvDataInterface_dbSetNvData",
		                    		accessor.createUpdateRow("SWC2_AutosarDataPrototype", "ID", null, new String[]{"NvDataInterface_NvData_ID"}));
		            	}
	                    // This is the same statement as dbSetNvData, with a null parent id to
	                    // clear the link.
	                    query.setNull(1, java.sql.Types.INTEGER);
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
        // The mark is removed even when nothing was written, so a later set writes the link again.
        m_dbIsSetNvDatas.remove(nvData);
    }
    
	/**
	 * load all instances in database aggregated by this instance
	 * @exclude
	 * 
	 */
	protected void dbLoadNvData(boolean recurse)
	{
		// only persistent objects have database entries
		if (dbIsPersistent())
		{    				
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor)
            {
            	// The loaded mark is shared by every instance of this type, because one query
            	// below fills the nvData lists of all NvDataInterface rows at once. In
            	// non-recursive mode a set mark means this instance's list is already complete, so
            	// an instance with no children just gets an empty map. In recursive mode the list
            	// is dropped and queried again so every child is reloaded recursively.
            	if (cache.isLoaded(dbGetType(), 7))
            	{
            		// if only non-recursive mode,
            		// then we do not need to (re-)load
            		if (!recurse)
            		{
            			// but we need to create the contained element
                		// list to mark the list as loaded!
		                if (m_nvDatas == null)
		                {
		                	m_nvDatas = new LinkedHashMap<String, IVariableDataPrototype>();
		                }
		                return;
            		}
            		// but if recursive mode, then reload and check each entity
            		// if element is already loaded
            		m_nvDatas = null;
            	}
            	
	            // create list of attributes to load:
            	List<String> dbLoadAttributesNvData = Arrays.asList(new String[]{
	                               "category", 
	                               "uuid", 
	                               "shortName", 
	            				});
	
	            // The statement selects ID, type, the three attributes in the order of
	            // dbLoadAttributesNvData (columns 3 to 5) and the parent column
	            // NvDataInterface_NvData_ID last. That last column is what ends up as the Long in
	            // each referencedIds pair.
	            PreparedStatement query = accessor.getPreparedStatement("NvDataInterface_dbLoadNvData");
	            try
	            {
	            	if (query == null)
	            	{
	            		query = accessor.createPreparedStatement(
	            				"NvDataInterface_dbLoadNvData",
	    		                accessor.createSelectRow("SWC2_AutosarDataPrototype", 
	    		                		"ID", 
	    		                		"AutosarDataPrototype_Type", 
	    		                		"NvDataInterface_NvData_ID", 
	    		                		dbLoadAttributesNvData.toArray(new String[dbLoadAttributesNvData.size()])));
	            	}
	            	// select all entities
	            	// the additional column in the result collects the referenced id
		            List<Pair<Long, IVariableDataPrototype>> referencedIds =
		                    new ArrayList<Pair<Long, IVariableDataPrototype>>();
		            // first of all, load all found entities into session
        			VariableDataPrototype.dbClassLoadIdentifiableVariableDataPrototype(m_tresosDB,
		                    	query,
		                    	dbLoadAttributesNvData,
		                    	recurse,
		                    	referencedIds);
			        // now all attributes are loaded into the session
            		// setup the current instance
            		boolean nvDataInterfaceLoaded=false;
	                // Every loaded child is handed to its own parent. Rows for this instance go
	                // into m_nvDatas and rows for other parents go straight into their lists, so
	                // one query serves all instances. Each child is also recorded in
	                // m_dbIsSetNvDatas, so a later save won't write the same link again.
	                for (Pair<Long, IVariableDataPrototype> entry : referencedIds)
	                {
	                	long id = entry.getFirst();
	                	if (id == m_dbId)
	                	{
	                		// This element must be part of the current instance
		            		// mark the list as loaded and add the element
		            		// to the instance
		                    if (m_nvDatas == null)
		                    {
		                    	m_nvDatas = new LinkedHashMap<String, IVariableDataPrototype>();
		                    }
		                    m_nvDatas.put(entry.getLast().getShortName(), entry.getLast());
		                    m_dbIsSetNvDatas.add(entry.getLast());
	                	}
	                	else
	                	{
	                		// A parent that isn't cached yet triggers one bulk load of all
	                		// NvDataInterface rows, and the flag keeps that to a single load per
	                		// call. A parent id that still finds nothing, or finds an entity of
	                		// another class, leaves that child unassigned.
	                		INvDataInterface other=(INvDataInterface)cache.getEntity(dbGetType(), id);
	                		if (other == null && !nvDataInterfaceLoaded)
	                		{
	                			// if the instance is not loaded try 
	                			// to load all instances of the type:
	                			dbClassLoadNvDataInterface(m_tresosDB, false);
	                			nvDataInterfaceLoaded = true;
	                			other=(INvDataInterface)cache.getEntity(dbGetType(), id);
	                		}
	                		if (other instanceof NvDataInterface)
	                		{
			            		// mark the list as loaded and add the element
			            		// to the related instance
			                    if (((NvDataInterface)other).m_nvDatas == null)
			                    {
			                    	((NvDataInterface)other).m_nvDatas = new LinkedHashMap<String, IVariableDataPrototype>();
			                    }
			                    ((NvDataInterface)other).m_nvDatas.put(entry.getLast().getShortName(), entry.getLast());
			                    ((NvDataInterface)other).m_dbIsSetNvDatas.add(entry.getLast());
	                		}
	                	}
	                }
            		// mark the list as loaded
                    cache.setLoaded(dbGetType(), 7);
                    clearShortNameCache();
	           	}
	            catch (TresosDBException e)
	            {
	    			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	            }
            }
		}
		// note that non-persistent object is treated as loaded
		synchronized(this)
		{
            // Non-persistent instances, and persistent ones whose load failed, end up here with an
            // empty map. Callers dereference m_nvDatas right after this call and rely on it never
            // being null.
            if (m_nvDatas == null)
            {
            	m_nvDatas = new LinkedHashMap<String, IVariableDataPrototype>();
            }
		}
	}
    
	/**
	 * Save all referenced objects in the database 
	 * @exclude
	 * 
	 */
	protected void dbSaveNvData(int ref)
		throws TresosDBException
	{
    	if (dbIsPersistent())
    	{
    		// Without an in-memory list there are no children to link, and an empty map is
    		// created.
    		if (m_nvDatas != null)
    		{
	            for (IVariableDataPrototype o : m_nvDatas.values())
	            {
                    dbSetNvData(o, ref);
	            }
    		}
    		else
    		{
    			// no elements loaded, create a new list
    			m_nvDatas = new LinkedHashMap<String, IVariableDataPrototype>();
    		}
    	}
	}
	
    
    // -- IModelAdapter --

    @SuppressWarnings("unchecked")
	public static java.util.List<Class<? extends IEntity>> getParentTypes()
	{
	    return java.util.Arrays.asList(
		    IARPackage.class,
		    IAUTOSAR.class
		    );
	}

    /**
     * @exclude
     * 
     */
    @Override
	public IClassEntity modelGetParent()
	{
        // Only the ARPackage is checked here, although getParentTypes also lists IAUTOSAR.
        IARPackage aRPackage_ = getARPackage();
        if (aRPackage_ != null)
	    	return (IClassEntity)aRPackage_;

		return null;
	}
    /**
     * @exclude
     * 
     */
    @Override
	public boolean modelHasParent()
	{
    	return modelGetParent() != null;
	}
    
    // -- IModelAdapter --
    
    @Override
    public IClassEntity newInstance()
    {
    	// Goes through the protected constructor, so the new instance gets a fresh random UUID and
    	// no database binding.
    	return new NvDataInterface();
    }

    /**
     * {@inheritDoc}
     * @exclude
     * 
     */
    @Override
	public String modelGetName(IClassEntity entity)
	{
		// The name is given only for direct children of this instance. Anything else gives null.
		if (entity instanceof IVariableDataPrototype && entity.modelGetParent() == this)
			return "nvData";
		
		return null;
	}
    
 	/**
     * {@inheritDoc}
     * @exclude
     * 
     */
	public boolean modelAcceptsChilds()
	{
	    return true;
	}

    private static List<String> s_modelChildNames = null; 
    /**
     * {@inheritDoc}
     * @exclude
     * 
     */
    @Override
	public List<String> modelGetChildNames()
	{
	    // return names of all mandatory and optional containers
	    // of this element
		if (s_modelChildNames == null)
	    {
		    // If two threads race here, both build the same list, so whichever one is kept is the
		    // same.
		    List<String> modelChildNames = Arrays.asList(
		    		new String[]{"nvData"
				});

		    s_modelChildNames = Collections.unmodifiableList(modelChildNames);
	    }
		return s_modelChildNames;
	}
    
    /**
     * {@inheritDoc}
     * @exclude
     * 
     */
    @Override
	public List<IClassEntity> modelGetChilds()
	{
	    List<IClassEntity> results = new LinkedList<IClassEntity>();
	    // add all mandatory and optional containers of this element
		results.addAll(getNvDatas_().values());
	    return results;
	}
	
    /**
     * {@inheritDoc}
     * @exclude
     * 
     */
    @Override
	public List<IClassEntity> modelGetChilds(String name)
	{
	    // A switch on a String throws NullPointerException for a null name.
	    List<IClassEntity> results = new LinkedList<IClassEntity>();
	    // find name and return object or null
	    switch(name)
	    {
		    case "nvData":
		    	results.addAll(getNvDatas_().values());
		        return results;
	        default:
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
	    }
	}
	
    /**
     * {@inheritDoc}
     * @exclude
     * 
     */
    @Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch(name)
		{
            case "nvData":
            	if (!(child instanceof IVariableDataPrototype))
            		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IVariableDataPrototype.class.getSimpleName());
                addNvData((IVariableDataPrototype)child);
                break;
                
	      default:
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
	    }
	}
    /**
     * {@inheritDoc}
     * @exclude
     * 
     */
    @Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch(name)
		{
            case "nvData":
            	if (!(child instanceof IVariableDataPrototype))
            		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IVariableDataPrototype.class.getSimpleName());
                removeNvData((IVariableDataPrototype)child);
                break;
        	default:
        		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
	    }
	}

    /**
     * {@inheritDoc}
     * @exclude
     * 
     */
    @Override
    public boolean modelIsSingleValueChild(String name)
    {
    	boolean result;
    	switch(name)
    	{
            case "nvData":
		        result = false;
		        break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    	}
    	return result;
    }

    /**
     * {@inheritDoc}
     * @exclude
     * 
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
    	boolean result;
    	switch(name)
    	{
            case "nvData":
		        result = false;
		        break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    	}
    	return result;
    }

    /**
     * {@inheritDoc}
     * @exclude
     * 
     */
    @Override
    public boolean modelIsChildOrdered(String name)
    {
    	boolean result;
    	switch(name)
    	{
            case "nvData":
		        result = false;
		        break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    	}
    	return result;
    }

	public Class<?> modelGetChildType(String name)
	{
		Class<?> type;
        switch(name)
        {
            case "nvData":
            	type = IVariableDataPrototype.class;
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
        return type;
	}

    /**
     * {@inheritDoc}
     * @exclude
     * 
     */
    @Override
    public List<String> modelGetReferenceNames()
    {
    	return Collections.<String>emptyList();
    }

    /**
     * {@inheritDoc}
     * @exclude
     * 
     */
	public List<IClassEntity> modelGetReferences()
	{
	    return new LinkedList<IClassEntity>();
	}

    /**
     * {@inheritDoc}
     * @exclude
     * 
     */
    @Override
	public List<IClassEntity> modelGetReferences(String name)
	{
	    // this element has no association references
	    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}
    /**
     * {@inheritDoc}
     * @exclude
     * 
     */
    @Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
	    // this element has no references
	    switch(name)
	    {
	        default:
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
	    }
	}

    /**
     * {@inheritDoc}
     * @exclude
     * 
     */
    @Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
	    // this element has no references
	    switch(name)
	    {
	        default:
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
	    }
	}

    /**
     * {@inheritDoc}
     * @exclude
     * 
     */
    @Override
	public boolean modelIsReferenceOrdered(String name)
	{
	    // this element has no references
	    switch(name)
	    {
	        default:
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
	    }
	}

    /**
     * {@inheritDoc}
     * @exclude
     * 
     */
    @Override
	public void modelAddReference(String name, IClassEntity ref)
	{
        // this element has no associations
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                              "Unknown association "+name);
        }
	}
    /**
     * {@inheritDoc}
     * @exclude
     * 
     */
    @Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
        // this element has no associations
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                              "Unknown association "+name);
        }
	}

    /**
     * {@inheritDoc}
     * @exclude
     * 
     */
    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        // this element has no associations
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                              "Unknown association "+name);
        }
    }

	public Class<?> modelGetReferenceType(String name)
	{
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                              "Unknown association "+name);
        }
	}
	
    private static List<String> s_modelAttributeNames = null; 
	/**
     * {@inheritDoc}
     * @exclude
     */
    @Override
    public List<String> modelGetAttributeNames()
	{
	    // return names of all mandatory and optional attributes
	    // of this element
		if (s_modelAttributeNames == null)
	    {
		    List<String> modelAttributeNames = Arrays.asList(
		    		new String[]{"isService","serviceKind","category","uuid","shortName"
				});

		    s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
	    }
		return s_modelAttributeNames;
    }
	

    /**
     * {@inheritDoc}
     * @exclude
     * 
     */
    @Override
	public List<Object> modelGetAttribute(String name)
    {
        List<Object> results = new LinkedList<Object>();
		// find name and return object or null
        switch(name)
        {
            case "isService":
                if (isIsServiceValid())
                	results.add(getIsService());
                break;
            case "serviceKind":
                if (isServiceKindValid())
                	results.add(getServiceKind());
                break;
            case "category":
                if (isCategoryValid())
                	results.add(getCategory());
                break;
            case "uuid":
                if (isUuidValid())
                	results.add(getUuid());
                break;
            case "shortName":
                if (isShortNameValid())
                	results.add(getShortName());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
        return results;
    }
	

    /**
     * {@inheritDoc}
     * @exclude
     * 
     */
	public List<Object> modelGetAttributes()
    {
        List<Object> results = new LinkedList<Object>();
		// add all attributes valid objects to the result list
        if (isIsServiceValid())
        	results.add(getIsService());
        if (isServiceKindValid())
        	results.add(getServiceKind());
        if (isCategoryValid())
        	results.add(getCategory());
        if (isUuidValid())
        	results.add(getUuid());
        if (isShortNameValid())
        	results.add(getShortName());
        return results;
    }
	

    /**
     * {@inheritDoc}
     * @exclude
     * 
     */
    @Override
	public void modelAddAttribute(String name, Object value)
	{
        // The value is cast to the attribute's type, so a value of the wrong type throws
        // ClassCastException.
        switch(name)
        {
	    	case "isService":
	        	setIsService((Boolean)value);
	            break;
	    	case "serviceKind":
	        	setServiceKind((ServiceProviderEnum)value);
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
	    	default:
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
	    }
	}
    /**
     * {@inheritDoc}
     * @exclude
     * 
     */
    @Override
	public void modelRemoveAttribute(String name, Object value)
	{
		// The value argument is ignored. The attribute is simply made invalid.
		switch(name)
		{
            case "isService":
            	setIsServiceInvalid();
                break;
            case "serviceKind":
            	setServiceKindInvalid();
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
	        default:
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
	    }
	}

    /**
     * {@inheritDoc}
     * @exclude
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
    	boolean result;
    	switch(name)
    	{
            case "isService":
            	result = true;
                break;
            case "serviceKind":
            	result = true;
                break;
            case "category":
            	result = true;
                break;
            case "uuid":
            	result = true;
                break;
            case "shortName":
            	result = true;
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
    	}
    	return result;
    }

    /**
     * {@inheritDoc}
     * @exclude
     * 
     */
	public Class<?> modelGetAttributeType(String name)
	{
		Class<?> type;
		switch(name)
		{
            case "isService":
            	type = boolean.class;
                break;
            case "serviceKind":
            	type = ServiceProviderEnum.class;
                break;
            case "category":
            	type = String.class;
                break;
            case "uuid":
            	type = String.class;
                break;
            case "shortName":
            	type = String.class;
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
		return type;
	}

	/**
	  * Verify the correctness of the instance
	  *
	  * @param verifier correctness checks to be used
	  * @param recursive if true, the whole container structure
	  * will be checked
	  * @param status all errors will be saved in the APIOperationStatus
	 * 
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only an AbstractVerifier runs the checks. Any other verifier, or null, is reported
		// through status, and nothing is reported when status is null.
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyNvDataInterface(this, status);
			if (recursive)
			{
				for (IVariableDataPrototype child : getNvDatas_().values())
				{
					child.verify(verifier, true, status);
				}
			}
		}
		else if (verifier == null)
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.
						MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.NvDataInterface"));
		}
		else
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.
						INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), 
								"lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.NvDataInterface"));
		}
	}

	// custom attribute implementation
	
    @Override
    public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // The definitions are looked up by the literal name "NvDataInterface", so renaming the
        // class doesn't change the lookup key.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
        		"NvDataInterface");
    }
    
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(
				dbGetFactory().getModelType(),
				"NvDataInterface", attributeName);
	}
}
