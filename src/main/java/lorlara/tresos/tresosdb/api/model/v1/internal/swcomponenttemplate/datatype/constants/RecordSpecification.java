/*
 * Stores a record-valued constant specification as a row of the SWC_ValueSpecification table and
 * exposes it through a generic object model of children, references and attributes. The static
 * dbClassLoad methods run a query, turn each row into a cached entity by reflection and can then
 * load its relations. dbLoad fills category, shortName and uuid from a row, and dbSave inserts or
 * updates that row before saving the contained elements. Elements sit in an ordered map keyed by
 * short name. dbLoadElement fills that map lazily, using one query that serves every cached record
 * specification, and dbSetElement and dbUnsetElement keep it in step with the
 * RecordSpecification_Element_ID column. Database work synchronizes on the shared
 * DatabaseAccessor, whose entity cache and named prepared statements all the loaders share.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants;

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
import lorlara.tresos.tresosdb.api.internal.util.EntityUtils;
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
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IArraySpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IRecordSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IDatatype;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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
 * Persistent implementation of IRecordSpecification
 */
public class RecordSpecification extends AbstractValueSpecification implements IPersistentEntity, IIdentifiableClassEntity, IRecordSpecification, IConstants, IModelElementNames
{
	/** 
	 * Creates a new instance without a short name.
	 */
    protected RecordSpecification()
    {
        // Used by newInstance; each new instance gets a fresh random UUID, so the uuid attribute
        // is set before any save writes it.
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Asserts a non-empty short name before setting it; the short name is the key under which a
     * containing record stores this entity in its element map.
     */
    public RecordSpecification(String shortName)
    {
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    @Override
    public Class<? extends IEntity> getClassType()
    {
    	// Reports the public interface rather than this implementation class as the entity type.
    	return IRecordSpecification.class;
    }

	/**
	 * Type value that dbSave writes into the ValueSpecification_Type column on insert and update,
	 * and that dbLoad requires in column 2. It is resolved from the factory once, when the class
	 * is initialized.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(RecordSpecification.class);

    /**
     * Loads the entity with the given row id at once, through its own query;
     * dbClassLoadCreateClassRecordSpecification picks this constructor by reflection when no
     * attribute list is given.
     */
    @Deprecated
	public RecordSpecification(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
    	dbLoad();
	}

	/**
	 * Reads the attributes from the current row of a result set that the caller has already
	 * positioned, so no second query is run; it is chosen by reflection when an attribute list is
	 * supplied.
	 */
	@Deprecated
	public RecordSpecification(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

    @Override
	public void dbSetTresosDB(TresosDB tresosDB)
    {
        // The identity check stops the walk when the database is already set, so repeated calls
        // down the containment tree end at entities that were already moved.
        if (m_tresosDB == tresosDB)
            return;

        super.dbSetTresosDB(tresosDB);
        // Only children in an element map that is already loaded are moved to the new database; an
        // unloaded map is left as it is.
        if (m_elements != null)
        {
        	for (IValueSpecification child : m_elements.values())
        		((AbstractARObject)child).dbSetTresosDB(tresosDB);
        }
    }

	/**
	 * Loads every record specification row. The statement is created on first use and afterwards
	 * fetched from the accessor by its name.
	 */
	public static LinkedHashSet<IRecordSpecification> dbClassLoadRecordSpecification(TresosDB tresosDB, boolean recurse)
    throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("RecordSpecification_selectIds");
        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement(
            	"RecordSpecification_selectIds", 
            	accessor.createSelectIds("SWC_ValueSpecification", "ID", "ValueSpecification_Type", null));
        }
        return dbClassLoadRecordSpecification(tresosDB, selectIds, null, recurse);
    }

	/**
	 * Loads one record specification by row id and returns null when the id cannot be bound or no
	 * matching row of this type is found.
	 */
	public static IRecordSpecification dbClassLoadRecordSpecification(TresosDB tresosDB, long id, boolean recurse)
    throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement(
        	"RecordSpecification_selectClassById", 
        	accessor.createSelectRowById(
        		"SWC_ValueSpecification", 
        		"ID", 
        		"ValueSpecification_Type", 
        		null));
        try
        {
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            // A failure to bind the id is queued as FAILED_SELECT instead of being thrown.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IRecordSpecification> loadedClasses = dbClassLoadRecordSpecification(tresosDB, selectClassById, null, recurse);
        // The set keeps row order, so if several rows come back the first one read is returned.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

	/**
	 * Overload that collects no referring ids.
	 */
	public static LinkedHashSet<IRecordSpecification> dbClassLoadRecordSpecification(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadRecordSpecification(tresosDB, statement, attributes, recurse, null);
	}

    /**
     * Runs the statement under the accessor lock and builds or reuses one entity per row. When
     * referingIds is given, it also pairs each entity with the value in that row's last column.
     * Query and SQL failures are queued as FAILED_SELECT, and the entities loaded so far are
     * returned, so the result is never null.
     */
    public static LinkedHashSet<IRecordSpecification> dbClassLoadRecordSpecification(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IRecordSpecification>> referingIds)
    {
        LinkedHashSet<IRecordSpecification> classes = new LinkedHashSet<IRecordSpecification>();
        try
        {
	        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	        // The accessor serves as the lock for database work in this class, so running a query
	        // and reading its rows do not interleave with other code that locks the same accessor.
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
	
	            // The column count equals the index of the last column; -1 is a placeholder that
	            // is never read, because the count is only used when referingIds is non-null. For
	            // example, with id, type, three attributes and one referring column, the count is
	            // 6, so getLong(6) reads the referring id.
	            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
	            
	            while (result.next())
	            {
	            	IRecordSpecification o = dbClassLoadCreateClassRecordSpecification(tresosDB, result, attributes); 
	                // Rows whose type is not a record specification come back as null and are
	                // skipped, so the set holds only matching entities.
	                if (o == null)
	                    continue;
	                classes.add(o);
	                if (referingIds != null)
	                	referingIds.add(new Pair<Long, IRecordSpecification>(new Long(result.getLong(columns)), o));
	            }
	            result.close();
	        }
	        // Related entities are loaded only after the result set is closed and the lock block
	        // has ended, so that result set is no longer in use while dbLoadReferenced runs
	        // further queries.
	        if (recurse)
	        {
	            for (IRecordSpecification o : classes)
	                ((IPersistentEntity)o).dbLoadReferenced();
	        }
	        return classes;
		}
        catch (SQLException e)
        {
        	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        	return classes;
		}
    }

	/**
	 * Overload of the map-returning loader that collects no referring ids.
	 */
	public static LinkedHashMap<String, IRecordSpecification> dbClassLoadIdentifiableRecordSpecification(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableRecordSpecification(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Works like the set-returning loader, but keys the result by short name. A later row whose
	 * short name is already present replaces the earlier entity, and the key keeps its first
	 * position in the LinkedHashMap.
	 */
	public static LinkedHashMap<String, IRecordSpecification> dbClassLoadIdentifiableRecordSpecification(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IRecordSpecification>> referingIds)
	{
		LinkedHashMap<String, IRecordSpecification> classes = new LinkedHashMap<String, IRecordSpecification>();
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
	            	IRecordSpecification o = dbClassLoadCreateClassRecordSpecification(tresosDB, result, attributes); 
					if (o == null)
					    continue;
					classes.put(o.getShortName(), o);
	                if (referingIds != null)
	                	referingIds.add(new Pair<Long, IRecordSpecification>(new Long(result.getLong(columns)), o));
	            }
	            result.close();
	        }
			if (recurse)
			{
				for (IRecordSpecification o : classes.values())
				    ((IPersistentEntity)o).dbLoadReferenced();
			}
	        return classes;
		}
        catch (SQLException e)
        {
        	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        	return classes;
		}
	}

    /**
     * Turns the current row into an entity: column 1 holds the row id and column 2 the type
     * discriminator, which the factory maps to a class. A cached entity for that id is returned as
     * it is; otherwise a new one is built by reflection and added to the cache.
     */
    private static IRecordSpecification dbClassLoadCreateClassRecordSpecification(TresosDB tresosDB, ResultSet result, List<String> attributes)
		throws TresosDBException
	{
    	try
    	{
    		long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
    		// An unknown discriminator, or one that maps to another kind of value specification,
    		// yields null for the caller to skip.
    		if (type == null || !IRecordSpecification.class.isAssignableFrom(type))
    		    return null;

			// The cache is looked up under AbstractValueSpecification, so an entity already loaded
			// through any value specification loader is reused rather than duplicated.
			IRecordSpecification o = (IRecordSpecification)accessor.getPersistentEntityCache().getEntity(AbstractValueSpecification.class, id);
			if (o == null)
			{
	    		try
	    		{
	    			// Without an attribute list, the two-argument constructor reloads the row by
	    			// its own query; with one, the four-argument constructor reads the attributes
	    			// straight from this row.
	    			if (attributes == null)
	    			{
		    			Constructor<?> c = type.getConstructor(TresosDB.class, long.class);  
		    			o = (IRecordSpecification)c.newInstance(tresosDB, id);
	    			}
	    			else
	    			{
		    			Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);  
		    			o = (IRecordSpecification)c.newInstance(tresosDB , id, result, attributes);
	    			}
	    			accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
	    		}
	    		catch (Exception e)
	    		{
	    			// Any reflective failure, including an exception thrown inside the
	    			// constructor, is rethrown unchecked with the class name.
	    			throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
	    		}
			}
			return o;
    	}
		catch (SQLException e)
		{
        	// SQL errors are queued rather than thrown, and the row is treated as one that cannot
        	// be loaded.
        	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

    @Override
	public boolean dbLoad()
		throws TresosDBException
	{
		// Null arguments make the two-argument dbLoad run its own query.
		return dbLoad(null, null);
	}
    
	/**
	 * Fills category, shortName and uuid from a row and returns false on any failure, after
	 * queuing the error. It needs both an id and a TresosDB. If either the result or the attribute
	 * list is missing, it selects the row itself using a fixed attribute list.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes)
	    throws TresosDBException
    {
        if (m_dbId < 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
           
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            boolean ownQuery = false;
            // Result and attribute list are replaced together, so the column positions computed
            // below always match the list the query was built with.
            if (result == null || attributes == null)
    		{
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("RecordSpecification_selectClassSingleAttributes");
                String[] attrs = new String[] {"category", "shortName", "uuid"};
    			try
    			{
    	            if (stmnt == null)
    	    		{
    	            	stmnt = accessor.createPreparedStatement(
    	            		"RecordSpecification_selectClassSingleAttributes",
    	            		accessor.createSelectRowById(
    	            			"SWC_ValueSpecification",
    	            			"ID",
    	            			"ValueSpecification_Type",
    	            			attrs));
    	    		}
    				attributes = Arrays.asList(attrs);
    				stmnt.setLong(1, m_dbId);
    				result = accessor.executeQuery(stmnt);
    				// A missing row gives false without queuing an error.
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

            try
    	    {
		        String discriminator = result.getString(2);
				// Column 2 must hold this class's discriminator; a row of any other type is
				// rejected with INVALID_TYPE.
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
            	// dbSave returns at once while this flag is set, so any save reached from the
            	// setters below writes nothing back during loading.
            	m_dbLoop = true;

            	// attribute columns follow the id and discriminator columns
            	{
		            // JDBC columns are 1-based. With the own attribute list, category at list
		            // index 0 maps to column 3, shortName to column 4 and uuid to column 5.
		            int idx = attributes.indexOf("category") + 3;
		            // When the column's metadata type is NULL, the attribute is marked invalid
		            // instead of read.
		            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
		            	setCategory(result.getString(idx));
		            else
		            	setCategoryInvalid();
            	}

            	{
		            int idx = attributes.indexOf("shortName") + 3;
		            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
		            	setShortName(result.getString(idx));
		            else
		            	setShortNameInvalid();
            	}

            	{
		            int idx = attributes.indexOf("uuid") + 3;
		            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
		            	setUuid(result.getString(idx));
		            else
		            	setUuidInvalid();
            	}

                // Only a result set opened here is closed; a result set supplied by the caller
                // stays open so the caller can go on reading it.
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
            	// Reset in finally so a failed load does not leave saves disabled.
            	m_dbLoop = false;
            }

            m_customAttributes = null;

            return true;
        }
	}

	@Override
	public void dbLoadReferenced()
	    throws TresosDBException
	{
        // Loads each relation without recursion; the element load can also fill the element maps
        // of other cached record specifications.
        dbLoadSwDataDefProps(false);
        dbLoadType(false);
        dbLoadArraySpecification(false);
        dbLoadConstantSpecification(false);
        dbLoadRecordSpecification(false);
        dbLoadElement(false);
    }

    @Override
	public void dbSave()
		throws TresosDBException
    {
        // Saves only an entity that is already attached and persistent, and keeps its current
        // database.
        if (m_tresosDB != null && m_dbId >= 0)
            dbSave(null, DB_SAVE_BOTH);
    }
    
    @Override
	public void dbSave(TresosDB tresosDB)
    	throws TresosDBException
    {
		dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Inserts the row on the first save and updates it afterwards. When refs equals
     * DB_SAVE_ASSOCIATIONS, it re-saves only the relations. Errors are queued on the TresosDB and
     * end the save. The method opens and commits its own transaction only when none is active.
     */
    @Override
	public void dbSave(TresosDB tresosDB, int refs)
		throws TresosDBException
	{
        if (m_dbLoop)
            return;

    	// An entity already persisted in one TresosDB cannot be saved into another.
    	if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// refs must contain at least one bit of DB_SAVE_BOTH.
		if ((refs & DB_SAVE_BOTH) == 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// Saving an already persistent entity into an explicitly given TresosDB does nothing
		// unless only associations are requested.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
        
    	// A null argument means the current database; otherwise the entity takes on the given one.
    	if (tresosDB == null)
			tresosDB = m_tresosDB;
    	else
    		m_tresosDB = tresosDB;

        // handle Containment
		IEntity parentEntity = (IEntity)modelGetParent();
        // A containing parent must already belong to the target database before this row is
        // written.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Records whether a caller's transaction is active, so this call neither commits nor rolls
        // back work it did not start.
        boolean hasTransaction = accessor.hasTransaction();
 		try
 		{
 			if (!hasTransaction)
 				accessor.beginTransaction();

	        if (refs == DB_SAVE_ASSOCIATIONS)
	        {
	            // An associations-only save needs an existing row to attach the links to.
	            if (m_dbId < 0)
	                throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
	            dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
	            dbSaveType(DB_SAVE_ASSOCIATIONS);
	            dbSaveArraySpecification(DB_SAVE_ASSOCIATIONS);
	            dbSaveConstantSpecification(DB_SAVE_ASSOCIATIONS);
	            dbSaveRecordSpecification(DB_SAVE_ASSOCIATIONS);
	            dbSaveElement(DB_SAVE_ASSOCIATIONS);
	        }
	        else if (m_dbId < 0)
			{
	            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("RecordSpecification_insertSingleAttributes");
	            try
	    		{
	            	if (insertSingleAttributes == null)
	        		{
	                	insertSingleAttributes = accessor.createPreparedStatement(
	      	   				"RecordSpecification_insertSingleAttributes",  
	      	   				accessor.createInsertRow(
	      			   			"SWC_ValueSpecification",
	      			   			"ValueSpecification_Type",
	      			   			new String[] {"category", "shortName", "uuid"}));
	        		}
					// Parameter 1 is the discriminator, followed by category, shortName and uuid
					// in the order of the column list. An invalid attribute is stored as SQL NULL,
					// which dbLoad reads back as invalid.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
		            if (isCategoryValid())
		            	insertSingleAttributes.setString(2, getCategory());
		            else
		            	insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
		            if (isShortNameValid())
		            	insertSingleAttributes.setString(3, getShortName());
		            else
		            	insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
		            if (isUuidValid())
		            	insertSingleAttributes.setString(4, getUuid());
		            else
		            	insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
			    	// Exactly one inserted row is expected; otherwise the error is queued and the
			    	// method returns with m_dbId still negative.
			    	if (accessor.executeUpdate(insertSingleAttributes) != 1)
			    	{
			    		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
	    				return;
			    	}
	   				// The generated id makes this entity persistent, which dbSetElement requires
	   				// before it writes any element's foreign key.
	   				m_dbId = accessor.queryId();
	    		}
	            catch (TresosDBException e)
				{
		            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
	    		
	            dbSaveCustomAttributes();
	            
	            // Registered in the entity cache before the children are saved, so lookups by id
	            // during those saves find this instance.
	            accessor.getPersistentEntityCache().addEntity(this);
	
	            // Contained children are saved as entities first; their associations, and this
	            // entity's other relations, follow only when refs includes DB_SAVE_ASSOCIATIONS.
	            dbSaveSwDataDefProps(DB_SAVE_ENTITY);
	            dbSaveElement(DB_SAVE_ENTITY);
	
	            if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
		        {
		            dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
		            dbSaveType(DB_SAVE_ASSOCIATIONS);
		            dbSaveArraySpecification(DB_SAVE_ASSOCIATIONS);
		            dbSaveConstantSpecification(DB_SAVE_ASSOCIATIONS);
		            dbSaveRecordSpecification(DB_SAVE_ASSOCIATIONS);
		            dbSaveElement(DB_SAVE_ASSOCIATIONS);
		        }
			}
	        else
	        {
	            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("RecordSpecification_updateSingleAttributes");
	            try
	    		{
	                if (updateSingleAttributes == null)
	                {
	                	updateSingleAttributes = accessor.createPreparedStatement(
	              	    	"RecordSpecification_updateSingleAttributes",  
	              			accessor.createUpdateRow(
	      		                "SWC_ValueSpecification",
      							"ID",
      							"ValueSpecification_Type",
      							new String[] {"category", "shortName", "uuid"}));
	                }
	    	        // Same parameter order as the insert, with the row id bound last as parameter
	    	        // 5.
	    	        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
		            if (isCategoryValid())
		            	updateSingleAttributes.setString(2, getCategory());
		            else
		            	updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
		            if (isShortNameValid())
		            	updateSingleAttributes.setString(3, getShortName());
		            else
		            	updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
		            if (isUuidValid())
		            	updateSingleAttributes.setString(4, getUuid());
		            else
		            	updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
	    	        updateSingleAttributes.setLong(5, m_dbId);
	    	        
	    	        // An update count other than one queues an error and ends the save.
	    	        if (accessor.executeUpdate(updateSingleAttributes) != 1)
			    	{
	    	        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_ValueSpecification"));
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
		}
        finally
        {
 			// If this call opened the transaction and it is still open, as after an early return
 			// or an SQL error, it is rolled back.
 			if (!hasTransaction && accessor.hasTransaction())
 				accessor.rollbackTransaction();
        }
    }

    @Override
	public void dbDelete()
		throws TresosDBException
	{
        // Deleting a non-persistent entity does nothing. Otherwise the relations are detached, the
        // row is deleted, the entity is removed from the cache, and id and database are reset, so
        // a later dbSave with a database inserts it as a new row.
        if (!dbIsPersistent())
            return;
       
        // Relations are cleared before the row is removed, which also clears each element's link
        // back to this record.
        unsetAllSwDataDefProps();
        unsetAllElement();
        unsetAllType();
        unsetAllArraySpecification();
        unsetAllConstantSpecification();
        unsetAllRecordSpecification();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
            return;
        dbDeleteCustomAttributes();
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
 		try
 		{
 			if (!hasTransaction)
 				accessor.beginTransaction();

 			try
	    	{
 				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("RecordSpecification_removeSingleAttributes");
	            if (removeSingleAttributes == null)
	            {
	            	removeSingleAttributes = accessor.createPreparedStatement(
	           			"RecordSpecification_removeSingleAttributes",  
	            		accessor.deleteRowById(
	            			"SWC_ValueSpecification",
	   	            		"ID"));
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

		// Cache removal and the reset run even when the delete only queued an error.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory()
    {
    	return TresosDBFactory.getInstance();
    }
    
    // **************************************************************** //
    // Element //
    // **************************************************************** //
    private LinkedHashMap<String, IValueSpecification> m_elements = null;
    
    /**
     * Replaces all elements. Each current element goes through removeElement, iterating over a
     * copy because removal changes the map, and each new one goes through addElement with its
     * checks. A null map only clears.
     */
    protected void setElements_(Map<String, IValueSpecification> elements)
    {
    	Map<String, ? extends IValueSpecification> entities = getElements();
    	if (entities != null)
    	{
    		for (IValueSpecification entity : new ArrayList<IValueSpecification>(entities.values()))
    		{
    			removeElement(entity);
    		}
    	}
    	if (elements != null)
    	{
    		for (IValueSpecification entity : elements.values())
    		{
    			addElement(entity);
    		}
    	}
    }
    
    @SuppressWarnings("unchecked")
	protected LinkedHashMap<String, AbstractValueSpecification> getElements_()
    {
        // Returns the live element map after loading it, not a copy. The unchecked cast holds
        // because addElement casts every element to AbstractValueSpecification, and
        // modelSortOrderedChilds passes this same map on.
        dbLoadElement(false);
    	Object result = m_elements;
    	return (LinkedHashMap<String, AbstractValueSpecification>)result;
    }

    /**
     * @see IRecordSpecification#addElement(IValueSpecification)
     */
    @Override
	public void addElement(IValueSpecification element)
        throws TresosDBException
    {
    	// Null elements and empty short names are rejected, because the short name is the map key.
    	Assert.assertNotNull("element", element);
    	Assert.assertNotEmpty("element.getShortName()", element.getShortName());

        dbLoadElement(false);
        
        // Adding the same instance again does nothing; a different element under an existing short
        // name fails with CODE_DUPLICATE_ENTRY.
        if (m_elements.containsKey(element.getShortName()))
        {
            if (m_elements.get(element.getShortName()) == element)
                return;
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }
            
        // After the checks, only the element's side of the link is set through
        // nonRecursiveSetRecordSpecification; addElement itself never writes m_elements.
        checkAddElement(element);
        
    	((AbstractValueSpecification)element).nonRecursiveSetRecordSpecification(this);
    }
    
    /**
     * Puts the element without any checks, so an element under an existing short name replaces
     * that entry. It then writes the foreign key and drops cached short-name lookups.
     */
    public void nonRecursiveAddElement(IValueSpecification element)
        throws TresosDBException
    {
   	    dbLoadElement(false);
        m_elements.put(element.getShortName(), element);
    	dbSetElement(element);
        clearShortNameCache();
    }
    
    /**
     * Enforces the add rules: a persistent element without a parent is a root and cannot become a
     * child, elements from two different databases cannot be linked, and identifiable elements
     * must pass the short-name child check.
     */
    private void checkAddElement(IValueSpecification element)
        throws TresosDBException
    {
        if (element == null)
            return;

        IClassEntity parent = ((IClassEntity)element).modelGetParent();
        if (element.dbGetTresosDB() != null && parent == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        if (dbGetTresosDB() != null && element.dbGetTresosDB() != null && dbGetTresosDB() != element.dbGetTresosDB())			
        	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        if (element instanceof IIdentifiableClassEntity)
            checkAddNewShortNameChild((IIdentifiableClassEntity)element);
    }

    /**
     * @see IRecordSpecification#removeElement(IValueSpecification)
     */
    @Override
	public void removeElement(IValueSpecification element)
        throws TresosDBException
    {
    	// Looks the element up by short name only, so whatever is stored under that name is
    	// removed; the passed element's back link is then cleared and its foreign key set to NULL.
    	// An unknown name is ignored.
    	Assert.assertNotNull("element", element);
    	Assert.assertNotEmpty("element.getShortName()", element.getShortName());

        dbLoadElement(false);
        
        if (m_elements.containsKey(element.getShortName()))
        {
            m_elements.remove(element.getShortName());
        	element.setRecordSpecification(null);
	        dbUnsetElement(element);
            clearShortNameCache();
        }
    }
    
    public void nonRecursiveRemoveElement(IValueSpecification element)
    	throws TresosDBException
    {
    	// Like removeElement, but leaves the element's own record link unchanged.
    	Assert.assertNotNull("element", element);
    	Assert.assertNotEmpty("element.getShortName()", element.getShortName());

    	dbLoadElement(false);
    	if (m_elements.containsKey(element.getShortName()))
    	{
    		m_elements.remove(element.getShortName());
	        dbUnsetElement(element);
            clearShortNameCache();
    	}
    }

    @Deprecated
    @Internal
	public void renameElement(IValueSpecification element, String newShortName)
    	throws TresosDBException
    {
    	// Re-keys one element under a new short name and keeps its position, by rebuilding the map
    	// in order; for example, renaming b in {a, b, c} to x gives {a, x, c}. The element's own
    	// short name is not changed here. The element must be the instance stored under its
    	// current name, and the new name must be free.
    	Assert.assertNotNull("element", element);

    	Assert.assertNotEmpty("newShortName", newShortName);

    	dbLoadElement(false);
    	if (m_elements.get(element.getShortName()) != element)
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		if (m_elements.containsKey(newShortName))
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		
		LinkedHashMap<String, IValueSpecification> newElements = new LinkedHashMap<String, IValueSpecification>(m_elements.size());
		for (IValueSpecification child : m_elements.values())
		{
			String shortname = child == element ? newShortName : child.getShortName();
			newElements.put(shortname, child);
		}
		m_elements = newElements;
		clearShortNameCache();
	}

    protected void unsetAllElement()
        throws TresosDBException
    {
       // Clears every element link: it loops over a copy because the loop can change the map,
       // clears each element's back link and foreign key, and then empties the map.
       dbLoadElement(false);
       if (m_elements == null)
           return;

       for (IValueSpecification element : new ArrayList<IValueSpecification>(m_elements.values()))
       {
       	   element.setRecordSpecification(null);
           dbUnsetElement(element);
       }
    
       m_elements.clear();
       clearShortNameCache();
    }

    /**
     * @see IRecordSpecification#getElements()
     */
    @Override
	public Map<String, ? extends IValueSpecification> getElements()
		throws TresosDBException
    {
        dbLoadElement(false);
        // Returns a read-only view of the live map, so later additions and removals show through
        // it.
        return Collections.unmodifiableMap(m_elements);
    }

    @Override
    public boolean isElementOptional()
    {
    	// The element role is never reported as optional.
    	return false;
    }

    private void dbSetElement(IValueSpecification element)
        throws TresosDBException
    {
        // Uses DB_SAVE_BOTH, so an element that is not yet persistent is saved with its
        // associations.
        dbSetElement(element, DB_SAVE_BOTH);
    }
    
    /**
     * Elements whose database row already references this record.
     */
    private HashSet<IValueSpecification> m_dbIsSetElements = new HashSet<IValueSpecification>(4);
    /**
     * Writes this record's id into the element's RecordSpecification_Element_ID column, once per
     * element, tracked by m_dbIsSetElements. Does nothing while this record is not persistent;
     * dbSaveElement replays the links after the first insert. A non-persistent element is saved
     * first so it has an id, and with DB_SAVE_ASSOCIATIONS a persistent one is saved again.
     */
    private void dbSetElement(IValueSpecification element, int ref)
        throws TresosDBException
    {
        if (dbIsPersistent())
    	{
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        synchronized (accessor)
	        {
		    	if (!element.dbIsPersistent())
		    		((IPersistentEntity)element).dbSave(m_tresosDB, ref);
		    	else if (ref == DB_SAVE_ASSOCIATIONS)
		    		((IPersistentEntity)element).dbSave(m_tresosDB, ref);
		    	
		    	if (!m_dbIsSetElements.contains(element))
		    	{
	  				long otherId = element.dbGetId();
	  				
	      			PreparedStatement query = accessor.getPreparedStatement("RecordSpecification_dbSetElement");
	    			try
			    	{
			  			if (query == null)
			  			{
			  				query = accessor.createPreparedStatement(
			 		   			"RecordSpecification_dbSetElement",
			 		   			accessor.createUpdateRow(
			    					"SWC_ValueSpecification",
			    					"ID",
			    					null,
			    					new String[] {"RecordSpecification_Element_ID"}));
			  			}
			  			// Parameter 1 is the new column value (this record's id) and parameter 2
			  			// the element's row id.
			  			query.setLong(1, m_dbId);
			  			query.setLong(2, otherId);
			  			dbExecuteUpdate(query);
			        	// Marked only after the update has run without exception, so a failed
			        	// write is tried again on the next call.
			        	m_dbIsSetElements.add(element);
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

    private void dbUnsetElement(IValueSpecification element)
	{
        // Sets the element's foreign key column back to NULL, using the same named statement as
        // dbSetElement, but only when both entities are persistent and the link was written. The
        // element leaves the tracking set in every case.
        if (dbIsPersistent() && element.dbIsPersistent() && m_dbIsSetElements.contains(element))
        {
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        synchronized (accessor)
	        {
 				long otherId = element.dbGetId();
 				
    			PreparedStatement query = accessor.getPreparedStatement("RecordSpecification_dbSetElement");
        		try
		    	{
		   			if (query == null)
		   			{
		   				query = accessor.createPreparedStatement(
		   					"RecordSpecification_dbSetElement",
		   					accessor.createUpdateRow(
	    						"SWC_ValueSpecification",
	    						"ID",
	    						null,
	    						new String[] {"RecordSpecification_Element_ID"}));
		   			}
		   			// NULL in parameter 1 detaches the element row identified by parameter 2.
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

        m_dbIsSetElements.remove(element);
	}

    protected void dbLoadElement(boolean recurse)
    {
        // Fills element maps from the database once per entity type. One query returns the value
        // specification rows together with their referring record ids, and each child goes into
        // the map of the record its id names, either this one or another cached one. The loaded
        // flag set afterwards makes later non-recursive calls only ensure that a map exists.
        if (dbIsPersistent())
        {
	      	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	      	PersistentEntityCache cache = accessor.getPersistentEntityCache();
	    	synchronized (accessor)
	    	{
	    		// The same number is passed to setLoaded below; both calls must use the same key
	    		// for the flag to work.
	    		if (cache.isLoaded(this.dbGetType(), 7))
				{
					if (!recurse)
					{
						if (m_elements == null)
			                m_elements = new LinkedHashMap<String, IValueSpecification>();
			
						return;
					}
					// A recursive call discards the map and reloads it, so entries not present in
					// the database disappear.
					m_elements = null;
				}
    			
  				List<String> dbLoadAttributesElement = Arrays.asList(new String[] {"category","shortName","uuid","value","value","value","value","value","value"});
	  			PreparedStatement query = accessor.getPreparedStatement("RecordSpecification_dbLoadElement");
	        	try
		    	{
	    	  		if (query == null)
	    	  		{
	    	  			query = accessor.createPreparedStatement(
	   		           		"RecordSpecification_dbLoadElement",
	   		           		accessor.createSelectRow(
	  	   		           		"SWC_ValueSpecification",
	  	   		           		"ID",
	  								"ValueSpecification_Type",
	  	   		           		"RecordSpecification_Element_ID",
	  	   		           		dbLoadAttributesElement.toArray(new String[dbLoadAttributesElement.size()])));
	    	  		}
	    	  		// referencedIds receives pairs of referring record id and child, and the loop
	    	  		// below reads them.
	    	  		List<Pair<Long, IValueSpecification>> referencedIds = new ArrayList<Pair<Long, IValueSpecification>>();
	    	  		AbstractValueSpecification.dbClassLoadIdentifiableAbstractValueSpecification(m_tresosDB, query, dbLoadAttributesElement, recurse, referencedIds);
	    	  		
	    	  		// Makes sure all record specifications are bulk-loaded at most once per call,
	    	  		// however many unknown parent ids the rows name.
	    	  		boolean isDbClassLoadRecordSpecification = false;
	  				for (@SuppressWarnings("rawtypes") Pair entry : referencedIds)
	  				{
	  					long id = ((Long)entry.getFirst());
	  					// For rows (5, A), (5, B) and (9, C) on record 5, this map gets A and B
	  					// and record 9's map gets C. If record 9 is not cached yet, all record
	  					// specifications are loaded once to find it.
	  					if (id == m_dbId)
	  					{
	    		   			if (m_elements == null)
	    		   				m_elements = new LinkedHashMap<String, IValueSpecification>();
	    		   			m_elements.put(((IValueSpecification)entry.getLast()).getShortName(), (IValueSpecification)entry.getLast());
	    		   			// Children read from the database already carry the link, so they are
	    		   			// marked to keep dbSetElement from writing it again.
	    		   			m_dbIsSetElements.add((IValueSpecification)entry.getLast());
	  					}	   				
	  					else
	  					{
	  						IRecordSpecification other = (IRecordSpecification)cache.getEntity(this.dbGetType(), id);
	  						if (other == null && !isDbClassLoadRecordSpecification)
	  						{
	  				  			dbClassLoadRecordSpecification(m_tresosDB, false);
	  							isDbClassLoadRecordSpecification = true;
	  				  			other = (IRecordSpecification)cache.getEntity(this.dbGetType(), id);
	  						}
	  						// A parent id still unknown after the bulk load, or one that belongs
	  						// to another class, fails this test and is skipped.
	  						if (other instanceof RecordSpecification)
	  						{
	  				   			if (((RecordSpecification)other).m_elements == null)
	  				   				((RecordSpecification)other).m_elements = new LinkedHashMap<String, IValueSpecification>();
	  				   			((RecordSpecification)other).m_elements.put(((IValueSpecification)entry.getLast()).getShortName(), (IValueSpecification)entry.getLast());
	  				   			((RecordSpecification)other).m_dbIsSetElements.add((IValueSpecification)entry.getLast());
	  						}
	  					}
	  				}
			   			
		   			// Set only after every row has been placed; a queued error skips this line, so
		   			// the next call queries again.
		   			cache.setLoaded(this.dbGetType(), 7);
		   			clearShortNameCache();
		    	}
		   		catch (TresosDBException e)
				{
		            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
	    	}
        }
    	// Also runs for non-persistent records, so the other element methods can use m_elements
    	// without a null check.
    	synchronized(this)
    	{
    		if (m_elements == null)
 				m_elements = new LinkedHashMap<String, IValueSpecification>();	
    	}
    }
    
    protected void dbSaveElement(int ref)
	    throws TresosDBException
	{
	    // Re-applies every element link once this record has an id, passing refs on to each
	    // element save; a map that was never loaded is replaced by an empty one.
	    if (dbIsPersistent())
	    {
		    if (m_elements != null)
		    {
		    	for (IValueSpecification o : m_elements.values())
		    		dbSetElement(o, ref);
		    }
		    else
		    {
		    	m_elements = new LinkedHashMap<String, IValueSpecification>();
		    }
	    }
	}
	// **************************************************************** //
	// Object model interface for IClassEntity
	// **************************************************************** //
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Types that may contain a record specification.
		return Arrays.asList(new Class[] {	IARPackage.class, IAUTOSAR.class, IArraySpecification.class, IConstantSpecification.class, IRecordSpecification.class } );
	}

	@Override
	public IClassEntity modelGetParent()
	{	
		// Checks the three containing value specifications in a fixed order; the first one that is
		// set is returned.
		IClassEntity parent = (IClassEntity)getArraySpecification();
		if (parent != null)
			return parent;	
		parent = (IClassEntity)getConstantSpecification();
		if (parent != null)
			return parent;	
		parent = (IClassEntity)getRecordSpecification();
		if (parent != null)
			return parent;	
		return null;
	}

	@Override
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance()
	{
		return new RecordSpecification();
	}
	
	@Override
	public String modelGetName(IClassEntity entity)
    {
        // Names the role under which the given entity is held: swDataDefProps for the identical
        // instance, element for a value specification whose parent is this record, and null for
        // anything else.
        if (entity instanceof ISwDataDefProps && getSwDataDefProps() == entity)
            return "swDataDefProps";

        if (entity instanceof IValueSpecification && entity.modelGetParent() == this)
            return "element";
        return null;
    }
	
    public boolean modelAcceptsChilds()
    {
    	return true;
    }

    private static List<String> s_modelChildNames = null;
	@Override
	public List<String> modelGetChildNames()
	{
		// Built on the first call and then shared by all instances as an unmodifiable list.
		if (s_modelChildNames == null)
		{
			final List<String> modelChildNames = Arrays.asList(
					new String[] { "swDataDefProps", "element" });
			s_modelChildNames = Collections.unmodifiableList(modelChildNames); 
		}
		return s_modelChildNames;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		IClassEntity swDataDefProps = (IClassEntity)getSwDataDefProps();
		if (swDataDefProps != null)
			results.add(swDataDefProps);

        // swDataDefProps comes first, then the elements in map order.
        results.addAll(getElements_().values());
        
		return results;	
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// A null name makes the string switch throw NullPointerException; unknown names raise
		// CODE_INVALID_TYPE.
		switch (name)
		{
		case "swDataDefProps":
			IClassEntity swDataDefProps = (IClassEntity)getSwDataDefProps();
			if (swDataDefProps != null)
				results.add(swDataDefProps);
			break;
		case "element":
			results.addAll(getElements_().values());
			break;
        default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;	
	}

	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		{
		case "swDataDefProps":
			if (!(child instanceof ISwDataDefProps))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
			setSwDataDefProps((ISwDataDefProps)child);
			break;
		case "element":
			if (!(child instanceof IValueSpecification))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IValueSpecification.class.getSimpleName());
			// Goes through addElement, so the duplicate and database checks apply.
			addElement((IValueSpecification)child);
			break;
        default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
		case "swDataDefProps":
			if (!(child instanceof ISwDataDefProps))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
			// Clears swDataDefProps whichever instance was passed, as long as it has the right
			// type.
			setSwDataDefProps(null);
			break;
		case "element":
			if (!(child instanceof IValueSpecification))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IValueSpecification.class.getSimpleName());
			removeElement((IValueSpecification)child);
			break;
        default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}		
	}
	
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
		case "swDataDefProps":
			return true;
		case "element":
			return false;
        default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}		
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
		case "swDataDefProps":
			return false;
		case "element":
			return false;
        default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}		
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
		case "swDataDefProps":
			return false;
		case "element":
			// Elements keep the insertion order of the map, which modelSortOrderedChilds can
			// rearrange.
			return true;
        default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}		
	}

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
		switch (name)
		{
		case "swDataDefProps":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case "element":
			// Passes the live map returned by getElements_ rather than a copy.
			EntityUtils.sortClassEntityMap(getElements_(), comparator);
			break;
        default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}		
	}

	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
		case "swDataDefProps":
			return ISwDataDefProps.class;
		case "element":
			return IValueSpecification.class;
        default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}		
	}

	private static List<String> s_modelReferenceNames = null;
	
	@Override
	public List<String> modelGetReferenceNames()
	{
		// The type reference is the only one; the list is built once and shared.
		if (s_modelReferenceNames == null)
		{
			final List<String> modelReferenceNames = Arrays.asList(
					new String[] { "type" });
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames); 
		}
		return s_modelReferenceNames;
	}
	
	public List<IClassEntity> modelGetReferences()
	{	
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Gives a one-entry list when a type is set, and an empty list otherwise.
		if (getType() != null)
			results.add((IClassEntity)getType());
		return results;	 
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name)
		{
		case "type":
			if (getType() != null)
				results.add((IClassEntity)getType());
			return results;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}	 	
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
		case "type":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}	 	
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
		case "type":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}	 	
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
		case "type":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}	 	
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
		switch (name)
		{
		case "type":
			// The type reference holds a single value, so sorting it is rejected.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}	 	
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
		case "type":
			if (!(ref instanceof IDatatype))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDatatype.class.getSimpleName());
			setType((IDatatype)ref);
			return;
		}
		// Names other than type fall out of the switch and reach this throw.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);	
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
		case "type":
			if (!(ref instanceof IDatatype))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDatatype.class.getSimpleName());
			// Clears the type regardless of which datatype was passed, as long as it has the right
			// type.
			setType((IDatatype)null);
			return;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);	
	}
	
	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
		case "type":
			return true;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);	
	}
	
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
		case "type":
			return IDatatype.class;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);	
	}
	
	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			// The attribute names match the three columns that dbLoad and dbSave handle.
			final List<String> modelAttributeNames = Arrays.asList(
					new String[] { "category", "shortName", "uuid" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames); 
		}
		return s_modelAttributeNames;
	}
	
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();
		// An invalid attribute gives an empty list rather than null.
		switch (name)
		{
		case "category":
            if (isCategoryValid())
                results.add(getCategory());
			break;
		case "shortName":
            if (isShortNameValid())
                results.add(getShortName());
			break;
		case "uuid":
            if (isUuidValid())
                results.add(getUuid());
			break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;	
	}
	
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
        // Values come in the fixed order category, shortName, uuid, and invalid ones are skipped,
        // so positions shift; with category invalid, shortName comes first.
        if (isCategoryValid())
			results.add(getCategory());
        if (isShortNameValid())
			results.add(getShortName());
        if (isUuidValid())
			results.add(getUuid());
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
		case "category":
			// Values are cast to String, so a value of another type throws ClassCastException.
			setCategory((String)value);
			break;
		case "shortName":
			setShortName((String)value);
			break;
		case "uuid":
			setUuid((String)value);
			break;
		default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}	
	}

	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		// The value is ignored; removal marks the attribute invalid, which dbSave then stores as
		// NULL.
		switch (name)
		{
		case "category":
			setCategoryInvalid();
			break;
		case "shortName":
			setShortNameInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name)
		{
		case "category":
			return true;
		case "shortName":
			return true;
		case "uuid":
			return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}	
	}

	public Class<?> modelGetAttributeType(String name)
	{
		switch (name)
		{
		case "category":
			return String.class;
		case "shortName":
			return String.class;
		case "uuid":
			return String.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
    	// Only an AbstractVerifier can check this entity: the superclass checks run first, then
    	// the record-specific check, and then, when recursive, each element with recursive set to
    	// true.
    	if (verifier instanceof AbstractVerifier)
    	{
    		super.verify(verifier, recursive, status);
    		((AbstractVerifier)verifier).verifyRecordSpecification(this, status);
        	if (recursive)
        	{
        		for (IValueSpecification child : getElements_().values())
	    			child.verify(verifier, true, status);
        	}
    	}
    	else if (verifier == null)
    	{
    		// Without a verifier, a MISSING_VERIFIER status is added when a status object was
    		// given.
    		if (status != null)
    			status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.RecordSpecification"));
    	}
    	else
    	{
    		// Any other verifier type adds an INCOMPATIBLE_VERIFIER status naming both classes.
    		if (status != null)
    			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.RecordSpecification"));
    	}
    }

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Custom attribute definitions are looked up by the factory's model type and the entity
		// name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "RecordSpecification");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "RecordSpecification", attributeName);
	}
}
