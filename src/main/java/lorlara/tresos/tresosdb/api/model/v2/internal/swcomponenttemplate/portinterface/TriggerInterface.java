/*
 * Persists and navigates a port interface that owns a set of triggers, storing it as a row of the
 * SWC2_PortInterface table tagged with a type discriminator. Static loaders run a query, turn each
 * row into a cached instance through reflection, and can then load referenced data. Instance
 * methods load, insert, update and delete that single row, inside a transaction that is opened
 * only when none is already active. Children sit in a map keyed by short name that dbLoadTrigger
 * fills lazily, and each parent link is stored as a foreign key column on the CMN2_Trigger row.
 * The model* methods expose the same children and five scalar attributes by name for generic tree
 * navigation and verification.
 */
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.triggerdeclaration.Trigger;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterface;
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

/**
 * Each instance is tied to one database row through m_dbId, which is negative while the object is
 * not stored, and to one TresosDB through m_tresosDB; dbDelete sets them back to -1 and null.
 */
public class TriggerInterface extends AbstractPortInterface implements IPersistentEntity, IIdentifiableClassEntity, ITriggerInterface, IConstants, IModelElementNames
{
	/**
	 * Leaves the short name unset and assigns a fresh random UUID; newInstance relies on this
	 * constructor.
	 */
	protected TriggerInterface()
	{
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Rejects an empty short name through Assert before storing it; the UUID is random, so two
	 * interfaces built with the same name still differ by UUID.
	 */
	public TriggerInterface(String shortName)
	{
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
	
    /**
     * Reports the public interface type rather than this implementation class, so callers that
     * compare types see ITriggerInterface.
     */
    @Override
	public Class<? extends lorlara.tresos.tresosdb.api.model.IEntity> getClassType()
	{
		return ITriggerInterface.class;
	}

    /**
     * Binds the object to an existing row and loads its attributes at once with a query of its
     * own; dbLoad throws if id is negative or tresosDB is null.
     */
    @Deprecated
    public TriggerInterface(TresosDB tresosDB, long id)
    {
    	m_tresosDB = tresosDB;
    	m_dbId = id;
    	dbLoad();
    }

    /**
     * The loaders use this constructor when the attribute columns are already in the result set.
     * The attributes are read from the current row of result instead of through a new query, so
     * result must already be positioned on the row for id.
     */
    @Deprecated
    public TriggerInterface(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
    	m_tresosDB = tresosDB;
    	m_dbId = id;
    	dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
    	// Returning early when the database is unchanged avoids walking the children again.
    	if (m_tresosDB == tresosDB)
    	{
    		return;
    	}
    	// Only triggers already held in m_triggers are moved to the new database; a map that was
    	// never loaded is not fetched here.
    	super.dbSetTresosDB(tresosDB);
    	// Update references
    	if (m_triggers != null)
    	{
    		for (ITrigger child : m_triggers.values())
    		{
    			((AbstractARObject)child).dbSetTresosDB(tresosDB);
    		}
    	}
    }

	/**
	 * Type tag for this class, obtained from the factory. Insert and update write it to the
	 * PortInterface_Type column, and dbLoad requires that column to match it, or the load fails
	 * with INVALID_TYPE.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(TriggerInterface.class);
	
	/**
	 * Loads all rows returned by the TriggerInterface_selectIds statement, which is built once and
	 * then reused under that key. The row factory skips rows whose discriminator does not map to
	 * an ITriggerInterface type. With recurse set, dbLoadReferenced is called on each result
	 * afterwards.
	 */
	public static LinkedHashSet<ITriggerInterface> dbClassLoadTriggerInterface(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("TriggerInterface_selectIds");
        if (selectIds == null)
        {
       		selectIds = accessor.createPreparedStatement("TriggerInterface_selectIds",
                                                                                           accessor.createSelectIds("SWC2_PortInterface", "ID", "PortInterface_Type", null));
        }
        return dbClassLoadTriggerInterface(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Loads one interface by its id. Returns null when the row is missing, when its discriminator
	 * belongs to another type, or when the parameter cannot be bound. The statement is created on
	 * every call rather than looked up under its key first, and the id is bound as parameter 1.
	 */
	public static ITriggerInterface dbClassLoadTriggerInterface(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("TriggerInterface_selectClassById",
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
        // On failure the helper returns an empty set rather than null; for a single id the first
        // element is the only one expected.
        LinkedHashSet<ITriggerInterface> loadedClasses = dbClassLoadTriggerInterface(tresosDB, selectClassById, null, recurse);
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}
	
	/**
	 * Convenience form that does not collect owner ids.
	 */
	public static LinkedHashSet<ITriggerInterface> dbClassLoadTriggerInterface(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadTriggerInterface(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Shared loader: it creates or reuses one object per row and keeps query order in a
	 * LinkedHashSet, so an entity returned twice appears once. A failed query is queued on
	 * tresosDB and yields an empty set. An SQLException during iteration is queued too, and the
	 * objects built up to that point are still returned.
	 */
	public static LinkedHashSet<ITriggerInterface> dbClassLoadTriggerInterface(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, PreparedStatement statement, List<String> attributes,  boolean recurse, List<Pair<Long, ITriggerInterface>> referingIds)
	{
        LinkedHashSet<ITriggerInterface> classes = new LinkedHashSet<ITriggerInterface>();
        try
        {
            // create objects
        	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        	ResultSet result = null;
        	// Running the query and reading the rows both stay under the accessor lock, because
        	// statements are shared by key through the accessor.
        	synchronized (accessor)
        	{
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
            	// When owner ids are requested they come from the last column of each row; with
            	// five columns, for example, the value of column 5 is paired with the created
            	// object. The -1 placeholder is never read, because the pairing is skipped when
            	// referingIds is null.
            	int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

                while (result.next())
                {
                	ITriggerInterface o = dbClassLoadCreateClassTriggerInterface(tresosDB, result, attributes);
                    if (o == null)
                    {
                    	continue;
                    }
                    classes.add(o);
                    if (referingIds != null)
                    {
                    	referingIds.add(new Pair<Long, ITriggerInterface>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
        	} // synchronized (accessor)

        	// Referenced data is loaded only after the synchronized block has been left, so each
        	// dbLoadReferenced call takes the accessor lock on its own.
        	if (recurse)
            {
                for (java.util.Iterator<ITriggerInterface> itr = classes.iterator() ; itr.hasNext() ; )
                {
                	((IPersistentEntity)itr.next()).dbLoadReferenced();
                }
            }
        }
        catch (SQLException e)
		{
        	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
        return classes;
	}
	
	/**
	 * Same as the set loader, but keyed by short name; the LinkedHashMap keeps query order.
	 */
	public static LinkedHashMap<String, ITriggerInterface> dbClassLoadIdentifiableTriggerInterface(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableTriggerInterface(tresosDB, statement, attributes, recurse, null);
	}
	
	public static LinkedHashMap<String, ITriggerInterface> dbClassLoadIdentifiableTriggerInterface(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, PreparedStatement statement, List<String> attributes,  boolean recurse, List<Pair<Long, ITriggerInterface>> referingIds)
	{
        LinkedHashMap<String, ITriggerInterface> classes = new LinkedHashMap<String, ITriggerInterface>();
        try
        {
            // create objects
        	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        	ResultSet result = null;
        	synchronized (accessor)
        	{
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
            	// As in the set loader, the owner id comes from the row's last column.
            	int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

                while (result.next())
                {
                	ITriggerInterface o = dbClassLoadCreateClassTriggerInterface(tresosDB, result, attributes);
                    if (o == null)
                    {
                    	continue;
                    }
                    // Keys can collide. If two interfaces share a short name, only the later one
                    // stays in the map, although both were created and cached.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null)
                    {
                    	referingIds.add(new Pair<Long, ITriggerInterface>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
        	} // synchronized (accessor)

        	if (recurse)
            {
                for (java.util.Iterator<ITriggerInterface> itr = classes.values().iterator() ; itr.hasNext() ; )
                {
                	((IPersistentEntity)itr.next()).dbLoadReferenced();
                }
            }
        }
        catch (SQLException e)
		{
        	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
        return classes;
	}
	
	/**
	 * Builds or reuses the object for the current row. Column 1 holds the id and column 2 the
	 * discriminator, which the factory maps to a class. An unknown discriminator, or a class that
	 * does not implement ITriggerInterface, gives null, so the caller skips the row; subclasses
	 * pass the check and are created as their own class.
	 */
	private static ITriggerInterface dbClassLoadCreateClassTriggerInterface(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
        try
		{
			long id = result.getLong(1);
        	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !ITriggerInterface.class.isAssignableFrom(type))
			{
				return null;
			}
			// The cache is keyed by AbstractPortInterface, so an id already loaded through another
			// port interface loader is reused here instead of a second object being built for the
			// same row.
			ITriggerInterface o = (ITriggerInterface)accessor.getPersistentEntityCache().getEntity(AbstractPortInterface.class, id);
        	if (o == null)
        	{
                try
				{
                	// Without an attribute list, the two-argument constructor queries the row
                	// itself. With a list, the four-argument constructor reads the columns from
                	// the current row of result, which saves one query per row.
                	if (attributes == null)
                	{
						Constructor<?> c = type.getConstructor(new Class<?>[] {lorlara.tresos.tresosdb.api.model.TresosDB.class, long.class});
						o = (ITriggerInterface)c.newInstance(new Object[] {tresosDB, id});
                	}
                	else
                	{
	                    Constructor<?> c = type.getConstructor(new Class<?>[] {lorlara.tresos.tresosdb.api.model.TresosDB.class, long.class, ResultSet.class, List.class});
	                    o = (ITriggerInterface)c.newInstance(new Object[] {tresosDB, id, result, attributes});
                	}
					// The new object is cached at once, so later rows and lookups with the same id
					// return this instance.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
                catch (Exception e)
				{
                	// Every reflection failure is wrapped in an unchecked IllegalStateException
                	// instead of being queued. This includes a missing constructor and an
                	// exception thrown inside the constructor.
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
     * Loads the attributes with a dedicated single-row query.
     */
    @Override
    public boolean dbLoad() throws TresosDBException
    {
    	return dbLoad(null, null);
    }
    
    /**
     * Fills the five scalar attributes from this object's row. If either argument is null, it runs
     * its own query by m_dbId and closes that result afterwards; otherwise it reads the caller's
     * current row and leaves result open. A missing row returns false without an error. Query
     * failures and a wrong discriminator queue an error and return false. A full load returns
     * true.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
    	if (m_dbId < 0)
    	{
    		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    	}
    	if (m_tresosDB == null)
    	{
    		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    	}
    	
    	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    	synchronized (accessor)
    	{
	    	boolean ownQuery = false;
	    	// A result passed without an attribute list, or a list passed without a result, is
	    	// ignored and replaced by this method's own query, because the column positions depend
	    	// on the list.
	    	if (result == null || attributes == null)
	    	{
	    		// load requested attributes from the database
	    		ownQuery = true;
	            PreparedStatement stmnt = accessor.getPreparedStatement("TriggerInterface_selectClassSingleAttributes");
	        	String[] attrs = new String[]{"isService",
						                                                      "serviceKind",
						                                                      "category",
						                                                      "uuid",
						                                                      "shortName"};
	        	try
	        	{
                    if (stmnt == null)
		    		{
		        		stmnt = accessor.createPreparedStatement("TriggerInterface_selectClassSingleAttributes",
		        			                                                                  accessor.createSelectRowById("SWC2_PortInterface", "ID", "PortInterface_Type", attrs));
		    		}
                    // The order of this list fixes the column order of the own query, and the
                    // index lookups below rely on it.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    if (result == null)
                    {
                    	return false;
                    }
                    // The own query must land on a row; if there is no row for m_dbId, the object
                    // stays unchanged and false is returned.
                    if (!result.next())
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
	    	
			// test discriminator
	    	try
	        {
	    		String discriminator = result.getString(2);
	    		// The discriminator must equal this class's value exactly, so a row tagged for
	    		// another port interface kind is rejected.
	    		if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
	    		{
		        	m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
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
		    	// While this flag is set, any dbSave call on this object returns at once without
		    	// writing. The finally block clears it even when reading fails.
		    	m_dbLoop = true;
	    		// Columns 1 and 2 hold the id and the discriminator, so attribute i of the list
	    		// sits at column i + 3 of the 1-based result set: isService at index 0 maps to
	    		// column 3, and shortName at index 4 maps to column 7. An attribute missing from
	    		// the list gives indexOf -1, which points at column 2.
	    		int idx = attributes.indexOf("isService") + 3;
	    		// Whether a value is null is decided from the column type in the result metadata;
	    		// a column reported as Types.NULL marks the attribute invalid instead of assigning
	    		// a value.
	    		if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
	    		{
		    		setIsService(result.getBoolean(idx));
	    		}    		else
	    		{
		    		setIsServiceInvalid();
	    		}    		idx = attributes.indexOf("serviceKind") + 3;
	    		if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
	    		{
		    		// valueOf needs the stored text to match an enum constant name exactly; an
		    		// unknown name throws IllegalArgumentException, which this method does not
		    		// catch.
		    		setServiceKind(ServiceProviderEnum.valueOf(result.getString(idx)));
	    		}    		else
	    		{
		    		setServiceKindInvalid();
	    		}    		idx = attributes.indexOf("category") + 3;
	    		if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
	    		{
		    		setCategory(result.getString(idx));
	    		}    		else
	    		{
		    		setCategoryInvalid();
	    		}    		idx = attributes.indexOf("uuid") + 3;
	    		if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
	    		{
		    		setUuid(result.getString(idx));
	    		}    		else
	    		{
		    		setUuidInvalid();
	    		}    		idx = attributes.indexOf("shortName") + 3;
	    		if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
	    		{
		    		setShortName(result.getString(idx));
	    		}    		else
	    		{
		    		setShortNameInvalid();
	    		}
	    		
		    	// Only a result created here is closed; a result passed in by the caller stays
		    	// open for the caller's own iteration.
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
		    	m_dbLoop = false;
	    	}
			
			// m_customAttributes is reset to null after every successful load, including a load
			// into an object that already held values.
			m_customAttributes = null;
			return true;
		}
    }
    
    /**
     * Loads the package link and the triggers without recursing; the static loaders call this when
     * recurse is set.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        dbLoadARPackage(false);
        dbLoadTrigger(false);
    }
    
    @Override
    public void dbSave() throws TresosDBException
    {
    	// Only updates: an object without a database or without an id is left alone, so the first
    	// insert has to go through dbSave(tresosDB).
    	if (m_tresosDB == null || m_dbId < 0)
    	{
    		return;
    	}
    	dbSave(null, DB_SAVE_BOTH);
    }
    
    /**
     * Passes DB_SAVE_BOTH to the full save together with an explicit database, which is how a new
     * object gets its first insert.
     */
    @Override
    public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB) throws TresosDBException
    {
    	dbSave(tresosDB, DB_SAVE_BOTH);
    }
    
    /**
     * Core save with three outcomes: a references-only pass for a stored object, an insert for a
     * new object, or an update of the existing row. It joins the caller's transaction if one is
     * open and otherwise opens its own. Any early return or exception before the commit leaves
     * that own transaction to be rolled back in the finally block.
     */
    @Override
    public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, int refs) throws TresosDBException
    {
    	// Saves that re-enter while dbLoad is running are ignored.
    	if (m_dbLoop)
    	{
    		return;
    	}
    	// An object stored in one database cannot be saved into another; pass the same database or
    	// null.
    	if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
    	{
    		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    	}
    	// refs must contain at least one of the bits in DB_SAVE_BOTH.
    	if ((refs & DB_SAVE_BOTH) == 0)
    	{
    		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    	}
    	// When an explicit database is given for an object that is already stored, only a
    	// references-only save (refs == DB_SAVE_ASSOCIATIONS) goes ahead.
    	if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
    	{
    		return;
    	}
    	if (tresosDB == null)
    	{
    		tresosDB = m_tresosDB;
    	}
    	else
    	{
    		m_tresosDB = tresosDB;
    	}
    	// The parent must belong to the target database before this row is written or linked.
    	lorlara.tresos.tresosdb.api.model.IEntity parentEntity = (lorlara.tresos.tresosdb.api.model.IEntity)modelGetParent();
    	if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
    	{
    		throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    	}
    	
    	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    	// Records whether a transaction was open on entry, so that only a transaction started here
    	// is committed or rolled back here.
    	boolean hasTransaction = accessor.hasTransaction();
    	try
    	{
	    	if (!hasTransaction)
	    	{
	    		accessor.beginTransaction();
	    	}
			// A references-only save requires an existing id. It passes the associations mode to
			// the package and trigger save helpers without touching the interface row.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
	
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveTrigger(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0)
			{
				// Create object
	            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("TriggerInterface_insertSingleAttributes");
	            try
				{
	                if (insertSingleAttributes == null)
		        	{
		            	insertSingleAttributes = accessor.createPreparedStatement("TriggerInterface_insertSingleAttributes",
		            		                                                                                   accessor.createInsertRow("SWC2_PortInterface", "PortInterface_Type",
		                                                                                                                                                    new String[] {"isService",
																			                                                                                              "serviceKind",
																			                                                                                              "category",
																			                                                                                              "uuid",
																			                                                                                              "shortName"}));
		        	}
	                // Parameter 1 is the discriminator, and parameters 2 to 6 follow the attribute
	                // order isService, serviceKind, category, uuid, shortName. An invalid
	                // attribute is written as SQL NULL of the matching type.
	                insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
	                if (this.isIsServiceValid())
		            {
		            	insertSingleAttributes.setBoolean(2, this.getIsService());
		            }
		            else
		            {
		            	insertSingleAttributes.setNull(2, java.sql.Types.BOOLEAN);
		            }
	                if (this.isServiceKindValid())
		            {
		            	insertSingleAttributes.setString(3, this.getServiceKind().toString());
		            }
		            else
		            {
		            	insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
		            }
	                if (this.isCategoryValid())
		            {
		            	insertSingleAttributes.setString(4, this.getCategory());
		            }
		            else
		            {
		            	insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
		            }
	                if (this.isUuidValid())
		            {
		            	insertSingleAttributes.setString(5, this.getUuid());
		            }
		            else
		            {
		            	insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
		            }
	                if (this.isShortNameValid())
		            {
		            	insertSingleAttributes.setString(6, this.getShortName());
		            }
		            else
		            {
		            	insertSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
		            }
					// Exactly one inserted row is expected; otherwise the error is queued, and the
					// return leaves this method's own transaction to be rolled back.
					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
			        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
			        	return;
					}
			    	// The id from queryId becomes m_dbId; every later step in this branch runs
			    	// after that assignment.
			    	m_dbId = accessor.queryId();
				}
	            catch (TresosDBException e)
				{
	            	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	            	return;
				}
	            // Custom attributes and the cache entry are handled after the insert, once m_dbId
	            // has been set.
	            dbSaveCustomAttributes();
	            accessor.getPersistentEntityCache().addEntity(this);
	            
				// Save children, then parent and references
				dbSaveTrigger(DB_SAVE_ENTITY);
				
				// Triggers are first saved as entities, each getting its foreign key to this row;
				// the associations pass then runs only when refs includes that bit.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
					dbSaveTrigger(DB_SAVE_ASSOCIATIONS);
				}
			}
			else
			{
				// Update object
	            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("TriggerInterface_updateSingleAttributes");
	            try
	            {
	            	if (updateSingleAttributes == null)
		            {
	            		updateSingleAttributes = accessor.createPreparedStatement("TriggerInterface_updateSingleAttributes",
								                                	      			           accessor.createUpdateRow("SWC2_PortInterface", "ID", "PortInterface_Type",
		                                                                                                                                         new String[] {"isService",
																			                                                                                               "serviceKind",
																			                                                                                               "category",
																			                                                                                               "uuid",
																			                                                                                               "shortName"}));
		            }
		            // Same parameter layout as the insert, with the row id bound last as parameter
		            // 7. This branch rewrites only the five columns and leaves triggers and
		            // package untouched.
		            updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
	                if (this.isIsServiceValid())
		            {
		            	updateSingleAttributes.setBoolean(2, this.getIsService());
		            }
		            else
		            {
		            	updateSingleAttributes.setNull(2, java.sql.Types.BOOLEAN);
		            }
	                if (this.isServiceKindValid())
		            {
		            	updateSingleAttributes.setString(3, this.getServiceKind().toString());
		            }
		            else
		            {
		            	updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
		            }
	                if (this.isCategoryValid())
		            {
		            	updateSingleAttributes.setString(4, this.getCategory());
		            }
		            else
		            {
		            	updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
		            }
	                if (this.isUuidValid())
		            {
		            	updateSingleAttributes.setString(5, this.getUuid());
		            }
		            else
		            {
		            	updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
		            }
	                if (this.isShortNameValid())
		            {
		            	updateSingleAttributes.setString(6, this.getShortName());
		            }
		            else
		            {
		            	updateSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
		            }
		            updateSingleAttributes.setLong(7, m_dbId);
					// Any count other than one, for example 0 when no row has this id, queues an
					// error and returns before the commit.
					if (accessor.executeUpdate(updateSingleAttributes) != 1)
					{
			        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_PortInterface"));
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
	    		accessor.commitTransaction();
	    	}
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
	    	// Runs on every exit: if this call opened the transaction and it is still open, the
	    	// commit was not reached, so the transaction is rolled back.
	    	if (!hasTransaction && accessor.hasTransaction())
	    	{
	    		accessor.rollbackTransaction();
	    	}
		}
    }
    
    /**
     * Clears all trigger links and the package link, then removes the custom attributes and the
     * row. Finally it drops the object from the cache and resets m_tresosDB and m_dbId. Objects
     * that are not persistent are ignored.
     */
    @Override
    public void dbDelete() throws TresosDBException
    {
    	if (!dbIsPersistent())
    	{
    		return;
    	}
    	// Delete references
    	unsetAllTrigger();
    	unsetAllARPackage();
    	// Unsetting the parent may already have deleted this entity.
    	if (!dbIsPersistent())
    	{
    		return;
    	}
    	
    	dbDeleteCustomAttributes();
    	
    	// Delete object
    	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    	boolean hasTransaction = accessor.hasTransaction();
    	try
    	{
	    	if (!hasTransaction)
	    	{
	    		accessor.beginTransaction();
	    	}
			try
			{
		        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("TriggerInterface_removeSingleAttributes");
		        if (removeSingleAttributes == null)
		        {
		        	removeSingleAttributes = accessor.createPreparedStatement("TriggerInterface_removeSingleAttributes",
		                                                                                              accessor.deleteRowById("SWC2_PortInterface", "ID"));
		        }
		        removeSingleAttributes.setLong(1, m_dbId);
		        // The result of the delete is not examined; after a queued failure the steps below
		        // still run.
		        accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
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
	    	if (!hasTransaction && accessor.hasTransaction())
	    	{
	    		accessor.rollbackTransaction();
	    	}
		}
		// Detaching happens whatever the outcome above; with m_dbId at -1, a later
		// dbSave(tresosDB) takes the insert branch.
		accessor.getPersistentEntityCache().removeEntity(this);
    	m_tresosDB = null;
    	m_dbId = -1;
    }
    
    @Override
    public ITresosDBFactory dbGetFactory()
    {
    	return TresosDBFactory.getInstance();
    }
    
    /**
     * Children keyed by short name, in insertion order. The map is null until dbLoadTrigger or
     * dbSaveTrigger creates it, so most accessors call dbLoadTrigger first.
     */
    private LinkedHashMap<String, ITrigger> m_triggers = null;

    /**
     * Replaces all children. Existing triggers are removed through removeTrigger while iterating a
     * copy of the values, because removal changes the map being read; then each trigger of the
     * argument is added. A null argument only clears them.
     */
    protected void setTriggers_(Map<String, ITrigger> triggers)
    {
		Map<String, ? extends ITrigger> entities = getTriggers();
		if (entities != null)
		{
			for (ITrigger entity : new ArrayList<ITrigger>(entities.values()))
			{
				this.removeTrigger(entity);
			}
		}
		if (triggers != null)
		{
			for (ITrigger entity : triggers.values())
			{
				this.addTrigger(entity);
			}
		}
	}
	
    /**
     * Loads the children and returns the live map cast to the implementation type; unlike
     * getTriggers, the result can be modified.
     */
    protected LinkedHashMap<String, Trigger> getTriggers_()
    {
    	dbLoadTrigger(false);
    	return (LinkedHashMap)m_triggers;
    }
    
    /**
     * Adding the same object twice does nothing. A different trigger with a short name already in
     * use throws CODE_DUPLICATE_ENTRY, naming the path of the existing child. This method does not
     * put the trigger into m_triggers itself; it only sets the trigger's parent, and
     * nonRecursiveAddTrigger is the method here that makes the map entry.
     */
    public void addTrigger(ITrigger trigger) throws TresosDBException
    {
        // check for errors
        Assert.assertNotNull("trigger", trigger);
        Assert.assertNotEmpty("trigger.getShortName()", trigger.getShortName());
        dbLoadTrigger(false);
        if (m_triggers.containsKey(trigger.getShortName()))
        {
            if (m_triggers.get(trigger.getShortName()) == trigger)
            {
                return;
            }
            else
            {
            	IIdentifiableClassEntity existingChild = (IIdentifiableClassEntity)m_triggers.get(trigger.getShortName());
                throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + trigger.getShortName() + " already exists in " + existingChild.modelGetAsPath());
            }
        }
        checkAddTrigger(trigger);
        
        ((Trigger)trigger).nonRecursiveSetTriggerInterface(this);
    }

    /**
     * Stores the trigger under its current short name and writes its foreign key when this object
     * is persistent. There is no duplicate check, so an existing entry with the same name is
     * overwritten.
     */
    public void nonRecursiveAddTrigger(ITrigger trigger) throws TresosDBException
    {
        dbLoadTrigger(false);
        m_triggers.put(trigger.getShortName(), trigger);
        dbSetTrigger(trigger);
        clearShortNameCache();
    } 
    
    /**
     * Rejects a stored trigger that has no parent, since that would turn a root entity into a
     * child, and also any trigger stored in a different database than this one. Identifiable
     * triggers additionally go through checkAddNewShortNameChild. A null trigger passes without
     * error.
     */
    private void checkAddTrigger(ITrigger trigger) throws TresosDBException
    {
    	if (trigger == null)
    	{
    		return;
    	}
    	IClassEntity parent = ((IClassEntity)trigger).modelGetParent();
    	if (trigger.dbGetTresosDB() != null && parent == null)
    	{
    		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    	}
    	if (this.dbGetTresosDB() != null && trigger.dbGetTresosDB() != null && this.dbGetTresosDB() != trigger.dbGetTresosDB())
    	{
    	    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    	}
        if (trigger instanceof IIdentifiableClassEntity)
        {
        	checkAddNewShortNameChild((IIdentifiableClassEntity)trigger);
        }
    }

    /**
     * Unknown triggers are ignored. For a known one, the map entry is removed first, then the
     * trigger's parent is cleared and its foreign key is set to NULL. The lookup uses only the
     * short name, so a different object with the same name removes the stored entry.
     */
    public void removeTrigger(ITrigger trigger) throws TresosDBException
    {
        // check for errors
        Assert.assertNotNull("trigger", trigger);
        Assert.assertNotEmpty("trigger.getShortName()", trigger.getShortName());
        dbLoadTrigger(false);
        if (m_triggers.containsKey(trigger.getShortName()))
        {
        	m_triggers.remove(trigger.getShortName());
	        trigger.setTriggerInterface(null);
        	dbUnsetTrigger(trigger);
            clearShortNameCache();
        }
    }
    
    /**
     * Same as removeTrigger, but leaves the trigger's own parent field alone, so the caller
     * handles that side.
     */
    public void nonRecursiveRemoveTrigger(ITrigger trigger) throws TresosDBException
    {
        // check for errors
        Assert.assertNotNull("trigger", trigger);
        Assert.assertNotEmpty("trigger.getShortName()", trigger.getShortName());
        dbLoadTrigger(false);
        if (m_triggers.containsKey(trigger.getShortName()))
        {
        	m_triggers.remove(trigger.getShortName());
        	dbUnsetTrigger(trigger);
            clearShortNameCache();
        }
    }
    
    /**
     * Changes one child's key while keeping its position. The map is rebuilt because a
     * LinkedHashMap key cannot be changed without moving the entry to the end: with keys a, b, c
     * and b renamed to x, the result is a, x, c. Only the key changes; the trigger's own short
     * name is not set here.
     */
    @Deprecated
    @Internal
	public void renameTrigger(ITrigger trigger, String newShortName) throws TresosDBException
    {
    	// check for errors
        Assert.assertNotNull("trigger", trigger);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadTrigger(false);
        if (m_triggers.get(trigger.getShortName()) != trigger)
        {
        	throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }
        else if (m_triggers.containsKey(newShortName))
        {
        	throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }
        
    	LinkedHashMap<String, ITrigger> newTriggers = new LinkedHashMap<String, ITrigger>(m_triggers.size());
    	String shortname;
    	for (ITrigger child : m_triggers.values())
    	{
    		shortname = child == trigger ? newShortName : child.getShortName();
    		newTriggers.put(shortname, child);
    	}
    	m_triggers = newTriggers;
    	clearShortNameCache();
    }

    /**
     * dbDelete calls this. It clears each child's parent and its stored foreign key, iterating
     * over a copy so that changes to m_triggers during those calls do not break the loop, and then
     * empties the map.
     */
    protected void unsetAllTrigger() throws TresosDBException
    {
    	dbLoadTrigger(false);
        if (m_triggers == null)
        {
            return;
        }
        for (ITrigger trigger : new ArrayList<ITrigger>(m_triggers.values()))
        {
			trigger.setTriggerInterface(null); // reset this parameter
        	dbUnsetTrigger(trigger);
        }
        m_triggers.clear();
        clearShortNameCache();
    }
    
    /**
     * A read-only view over the live map, so later additions and removals show through it.
     */
    public Map<String, ? extends ITrigger> getTriggers() throws TresosDBException
    {
        dbLoadTrigger(false);
        return Collections.unmodifiableMap(m_triggers);
    }
    
    public boolean isTriggerOptional()
    {
    	return true;
    }
    
    private void dbSetTrigger(ITrigger trigger) throws TresosDBException
    {
    	dbSetTrigger(trigger, DB_SAVE_BOTH);
    }
    
    /**
     * The triggers whose foreign key this object has written or loaded as pointing at its row.
     * dbSetTrigger uses it to skip repeated updates, and dbUnsetTrigger uses it to write NULL only
     * for those links. Membership follows the trigger objects' equals and hashCode.
     */
    private HashSet<ITrigger> m_dbIsSetTriggers = new HashSet<ITrigger>(4);
    
    /**
     * Does nothing until this interface is stored. A trigger without an id is saved first, so it
     * has one to link to; a stored trigger is saved again only in associations mode. The foreign
     * key update then runs once per trigger, binding this id as parameter 1 and the trigger id as
     * parameter 2.
     */
    private void dbSetTrigger(ITrigger trigger, int ref) throws TresosDBException
    {
    	if (dbIsPersistent())
    	{
	    	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if (!trigger.dbIsPersistent())
				{
					((IPersistentEntity)trigger).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity)trigger).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetTriggers.contains(trigger))
				{
					long otherId = trigger.dbGetId();
		            PreparedStatement query = accessor.getPreparedStatement("TriggerInterface_dbSetTrigger");
		            try
					{
			            if (query == null)
			    		{
			    			query = accessor.createPreparedStatement("TriggerInterface_dbSetTrigger",
			    					                                                                accessor.createUpdateRow("CMN2_Trigger", "ID", null,
			    					                                                                                                                    new String[] {"TriggerInterface_Trigger_ID"}));
			    		}
			            query.setLong(1, m_dbId);
			            query.setLong(2, otherId);
		            	// The trigger is recorded as linked only after the update succeeds; after
		            	// a queued failure, the next call tries again.
		            	dbExecuteUpdate(query);
		    			m_dbIsSetTriggers.add(trigger);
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
    
    private void dbUnsetTrigger(ITrigger trigger)
    {
		// Writes NULL only when both sides are stored and the link is known; the set entry is
		// dropped in every case, including when nothing was written.
		if (dbIsPersistent() && trigger.dbIsPersistent() && m_dbIsSetTriggers.contains(trigger))
		{
	    	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				long otherId = trigger.dbGetId();
	            PreparedStatement query = accessor.getPreparedStatement("TriggerInterface_dbSetTrigger");
	            try
				{
		            if (query == null)
		    		{
		    			query = accessor.createPreparedStatement("TriggerInterface_dbSetTrigger",
		    					                                                                accessor.createUpdateRow("CMN2_Trigger", "ID", null,
		    					                                                                                                                    new String[] {"TriggerInterface_Trigger_ID"}));
		    		}
		            // Parameter 1 is the foreign key, set to NULL here with integer type, and
		            // parameter 2 is the trigger row's id, the same layout as in dbSetTrigger.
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
		m_dbIsSetTriggers.remove(trigger);
    }
    
    /**
     * Loads this interface's children, and in the same pass the children of every other interface
     * the query returns triggers for. The cache keeps a loaded flag under this type and the key 9.
     * Once it is set, a non-recursive call only makes sure the map exists, while a recursive call
     * discards the map and queries again. An object that is not persistent just gets an empty map
     * if it has none.
     */
    @SuppressWarnings("unchecked")
	protected void dbLoadTrigger(boolean recurse)
    {
    	if (dbIsPersistent())
    	{
    		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    		PersistentEntityCache cache = accessor.getPersistentEntityCache();
    		synchronized (accessor)
    		{
				if (cache.isLoaded(dbGetType(), 9))
				{
		    		if (!recurse)
		    		{
		    			if (m_triggers == null)
		    			{
		    				m_triggers = new LinkedHashMap<String, ITrigger>();
		    			}
		    			return;
		    		}
		    		m_triggers = null;
				}
	    		// The same list builds the select and is passed to the Trigger loader, so both use
	    		// one column order.
	    		List<String> dbLoadAttributesTrigger = Arrays.asList(new String[] {"category",
							                                                                "uuid",
							                                                                "shortName",
							                                                                "swImplPolicy"});
	        	PreparedStatement query = accessor.getPreparedStatement("TriggerInterface_dbLoadTrigger");
	        	try
				{
		        	if (query == null)
		        	{
		        		query = accessor.createPreparedStatement("TriggerInterface_dbLoadTrigger",
		        			                                                             accessor.createSelectRow("CMN2_Trigger", "ID", null, "TriggerInterface_Trigger_ID",
		        			                                                                                                                    dbLoadAttributesTrigger.toArray(new String [dbLoadAttributesTrigger.size()])));
		        	}
		            List<Pair<Long, ITrigger>> referencedIds = new ArrayList<Pair<Long, ITrigger>>();
	                // No parameter is bound on this query. Each returned trigger comes back paired
	                // with its owner id from the last column, and the pairs are sorted below.
	                Trigger.dbClassLoadIdentifiableTrigger(m_tresosDB, query, dbLoadAttributesTrigger, recurse, referencedIds);
	                Pair<Long, ITrigger> entry;
	                long id;
	                ITriggerInterface other;
	                boolean isDbClassLoadTriggerInterface = false;
	                for (java.util.Iterator<Pair<Long, ITrigger>> itr = referencedIds.iterator() ; itr.hasNext() ; )
					{
		                entry = itr.next();
						id = entry.getFirst().longValue();
						// Triggers owned by this row go into this map and are recorded as linked,
						// so dbUnsetTrigger can clear them later.
						if (id == this.m_dbId)
						{
					        if (m_triggers == null)
					        {
					        	m_triggers = new LinkedHashMap<String, ITrigger>();
					        }
							m_triggers.put(entry.getLast().getShortName(), entry.getLast());
			    			m_dbIsSetTriggers.add(entry.getLast());
						}
						else
						{
							// Triggers of other interfaces are handed to those objects. If an
							// owner is not cached, all interfaces are loaded at most once per call
							// through dbClassLoadTriggerInterface and the lookup is retried. If it
							// still fails, or the owner is not a TriggerInterface, the trigger is
							// not attached anywhere.
							other = (ITriggerInterface)cache.getEntity(this.dbGetType(), id);
							if (other == null && !isDbClassLoadTriggerInterface)
							{
								dbClassLoadTriggerInterface(m_tresosDB, false);
								isDbClassLoadTriggerInterface = true;
								other = (ITriggerInterface)cache.getEntity(this.dbGetType(), id);
							}
							if (other instanceof TriggerInterface)
							{
						        if (((TriggerInterface)other).m_triggers == null)
						        {
						    		((TriggerInterface)other).m_triggers = new LinkedHashMap<String, ITrigger>();
						        }
								((TriggerInterface)other).m_triggers.put(entry.getLast().getShortName(), entry.getLast());
				    			((TriggerInterface)other).m_dbIsSetTriggers.add(entry.getLast());
							}
						}
					}
					// Once the type is marked as loaded, later calls on any interface of this type
					// skip the query, so every owner's map has to be filled in this pass.
					cache.setLoaded(this.dbGetType(), 9);
                    clearShortNameCache();
	        	}
				catch (TresosDBException e)
				{
	            	// A failure leaves the loaded flag unset, so the next call queries again.
	            	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
    	}
        // Makes sure callers never see a null map, whether the object is stored or not.
        synchronized (this)
        {
        	if (m_triggers == null)
        	{
        		m_triggers = new LinkedHashMap<String, ITrigger>();
        	}
        }
    }
    
	/**
	 * Writes the link for each held trigger in the given mode. A trigger with no id gets its own
	 * save before its link is written. A map that was never loaded is set to empty rather than
	 * fetched, so no children are written in that case.
	 */
	protected void dbSaveTrigger(int ref) throws TresosDBException
    {
    	if (dbIsPersistent())
    	{
	    	if (m_triggers != null)
	        {
	        	for (ITrigger o : m_triggers.values())
	        	{
	        		dbSetTrigger(o, ref);
	        	}
	        }
	    	else
	    	{
	    		m_triggers = new LinkedHashMap<String, ITrigger>();
	    	}
    	}
    }

	/**
	 * Built on first use and shared by all instances.
	 */
	private static List<String> s_modelChildNames = null;
	
	/**
	 * The types that may contain a trigger interface.
	 */
	public static List<Class<? extends lorlara.tresos.tresosdb.api.model.IEntity>> getParentTypes()
	{
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class });
	}
	
	/**
	 * Only the ARPackage link is consulted, so an interface without a package reports no parent.
	 */
	public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity modelGetParent()
	{
		IClassEntity parent;
	    parent = (IClassEntity)this.getARPackage();
	    if (parent != null)
	    {
	    	return parent;
	    }
        return null;
	}
	
	public boolean modelHasParent()
    {
    	return modelGetParent() != null;
    }
	
	/**
	 * Creates an empty instance with a random UUID and no short name.
	 */
	public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity newInstance()
	{
		return new TriggerInterface();
	}
	
	/**
	 * Names the role of a child: a trigger whose parent is this object is called trigger, and any
	 * other entity, including a trigger of another interface, gives null.
	 */
	public String modelGetName(IClassEntity entity) 
	{
		if (entity instanceof ITrigger)
		{
			if (entity.modelGetParent() == this)
			{
				return "trigger";
			}
		}
		return null;
	}
	
	public boolean modelAcceptsChilds()
	{
		return true;
	}
	
	/**
	 * Creates the unmodifiable list of child role names on first use; its only entry is trigger.
	 */
	public List<String> modelGetChildNames()
	{
		if (s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.asList(new String[] {"trigger"});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    	}
		return s_modelChildNames;
	}
	
	/**
	 * Copies the current triggers into a new list, loading them first, so callers may change the
	 * list without affecting the map.
	 */
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(getTriggers_().values());
		return results;
	}
	
	/**
	 * The only accepted child role is trigger. Any other name throws CODE_INVALID_TYPE, as in the
	 * other role lookups below, and a null name throws NullPointerException from the string
	 * switch.
	 */
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name)
		{
	        case "trigger":
	            results.addAll(getTriggers_().values());
	            break;
			default:
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}
	
	/**
	 * Generic add for the trigger role, delegating to addTrigger with its duplicate checks; a
	 * child that is not an ITrigger is rejected with CODE_INVALID_TYPE.
	 */
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		{
		    case "trigger":
	            if (child instanceof ITrigger)
	            {
	        	    addTrigger((ITrigger)child);
	            }
	            else
	            {
	                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITrigger.class.getSimpleName());
	            }
	            break;
			default:
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Generic removal through removeTrigger; as there, an unknown trigger is ignored.
	 */
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
		    case "trigger":
	            if (child instanceof ITrigger)
	            {
	            	removeTrigger((ITrigger)child);
	            }
	            else
	            {
	            	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITrigger.class.getSimpleName());
	            }
	            break;
			default:
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * The trigger role answers false to this query and to the split and order queries below.
	 */
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
		    case "trigger":
		        return false;
			default:
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
		    case "trigger":
		        return false;
			default:
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
		    case "trigger":
		        return false;
			default:
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
		    case "trigger":
		        return ITrigger.class;
			default:
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	/**
	 * This type has no association references: the name list is empty, modelGetReferences returns
	 * a new empty list, and every per-name query throws.
	 */
	public List<String> modelGetReferenceNames()
	{
		return Collections.emptyList();
	}
	
	public List<IClassEntity> modelGetReferences()
	{
		return new LinkedList<IClassEntity>();
	}
	
	public List<IClassEntity> modelGetReferences(String name)
	{
		// Every name is rejected, including a valid child role.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}
	
	/**
	 * With only a default branch, this and the following reference queries throw for every name.
	 */
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			default:
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			default:
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
			default:
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
			default:
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Built on first call; its order matches the columns used by dbLoad and by the save
	 * statements.
	 */
	private static List<String> s_modelAttributeNames = null;
	
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList(new String[] {"isService",
					                                                        	  "serviceKind",
					                                                        	  "category",
					                                                        	  "uuid",
					                                                        	  "shortName"});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    	}
		return s_modelAttributeNames;
	}
	
	/**
	 * Returns an empty list when the attribute is invalid and a one-element list otherwise;
	 * unknown names throw CODE_INVALID_TYPE.
	 */
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();
		switch (name)
		{
	        case "isService":
        		if (isIsServiceValid())
        		{
        			results.add(getIsService());
        		}
        		break;
	        case "serviceKind":
        		if (isServiceKindValid())
        		{
        			results.add(getServiceKind());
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
			default:
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}
	
	/**
	 * Collects only valid attributes, in the fixed order. The list therefore has zero to five
	 * entries, and a position does not identify an attribute.
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
		if (isIsServiceValid())
		{
			results.add(getIsService());
		}
		if (isServiceKindValid())
		{
			results.add(getServiceKind());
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
		return results;
	}
	
	/**
	 * Casts value to the attribute's type; a value of the wrong type fails with ClassCastException
	 * before any setter runs.
	 */
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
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
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * The value argument is ignored: removing always marks the attribute invalid, whatever was
	 * passed.
	 */
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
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
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
    /**
     * Every attribute is single-valued; unknown names throw CODE_INVALID_TYPE.
     */
    public boolean modelIsSingleValueAttribute(String name)
    {
		switch (name)
		{
	        case "isService":
	        	return true;
	        case "serviceKind":
	        	return true;
	        case "category":
	        	return true;
	        case "uuid":
	        	return true;
	        case "shortName":
	        	return true;
			default:
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
    }
    
    /**
     * isService reports the primitive boolean type, while modelAddAttribute casts the value to
     * Boolean, so callers pass a boxed value.
     */
    public Class<?> modelGetAttributeType(String name)
    {
		switch (name)
		{
	        case "isService":
	        	return Boolean.TYPE;
	        case "serviceKind":
	        	return ServiceProviderEnum.class;
	        case "category":
	        	return String.class;
	        case "uuid":
	        	return String.class;
	        case "shortName":
	        	return String.class;
			default:
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
    }

	/**
	 * Runs the inherited checks, then the trigger-interface check, and when recursive is set
	 * verifies each trigger recursively. A null verifier adds MISSING_VERIFIER, and a verifier not
	 * derived from AbstractVerifier adds INCOMPATIBLE_VERIFIER, each only when status is not null.
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyTriggerInterface(this, status);
			if (recursive)
			{
				for (ITrigger child : getTriggers_().values())
				{
					child.verify(verifier, true, status);
				}
			}
		}
		else if (verifier == null)
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.TriggerInterface"));
			}
		}
		else
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.TriggerInterface"));
			}
		}
	}
	
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
    	// Looks up the definitions registered under the entity name TriggerInterface for the
    	// factory's model type.
    	return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "TriggerInterface");
    }
    
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
    	// Single-attribute form of the lookup above, using the same model type and entity name.
    	return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "TriggerInterface", attributeName);
    }
    
}
