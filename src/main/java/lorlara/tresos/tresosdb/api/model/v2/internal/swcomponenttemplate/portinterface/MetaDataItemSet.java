/*
 * Maps a meta data item set onto SQL tables and keeps three relations in memory: an ordered set of
 * meta data item children, a set of references to variable data prototypes, and one parent
 * sender-receiver interface. Reads are lazy. Each getter first calls a dbLoad* method. The first
 * time any instance of this type needs a relation, that method queries the whole related table
 * once, hands the rows to every cached set and then marks the relation as loaded in the
 * PersistentEntityCache (slots 0, 1 and 2). Add, remove and set methods change the in-memory
 * collections and, for a persistent set, write the matching UPDATE, INSERT or DELETE at once; the
 * m_dbIsSet* sets record which links already exist in the database. The model* methods expose the
 * same data through name-based child, reference and attribute access.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.VariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IMetaDataItem;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IMetaDataItemSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Container for MetaDataItem.
 */
@SuppressWarnings({"serial", "unchecked", "rawtypes"})
public class MetaDataItemSet extends AbstractARObject implements IPersistentEntity, IMetaDataItemSet, IConstants, IModelElementNames
{
	/**
	 * Default constructor needed for persistent.
	 */
	public MetaDataItemSet()
	{
		// Creates a detached set with no database; newInstance uses it, and the set becomes
		// persistent only through dbSave.
		super();
	}

	/**
	 * Get type that is used in model API for this concrete object.
	 * @return IMetaDataItemSet type.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		// The model API sees the interface type, while dbGetType returns the concrete class that
		// this class uses as its key for cache lookups and load flags.
		return IMetaDataItemSet.class;
	}

    /**
     * Get type that is represented by this concrete object.
     * @return MetaDataItemSet type.
     */
	@Override
	public Class<?> dbGetType()
	{
		// Every cache.getEntity, isLoaded and setLoaded call in this class is keyed by this value,
		// so all instances share one set of load flags per accessor.
		return MetaDataItemSet.class;
	}

	/**
	 * Loads the MetaDataItemSet from database.
	 * @param tresosDB		The TresosDb; must not be null.
	 * @param id			The database id; must be >= 0.
	 */	
	@Deprecated
	public MetaDataItemSet(TresosDB tresosDB, long id)
	{
		// Both fields must be set before dbLoad, because dbLoad throws when the id is negative or
		// the database is null.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Loads the MetaDataItemSet from result set.
	 * @param tresosDB		The TresosDB; must not be null.
	 * @param id			The database id; must be >= 0.
	 * @param result		The result set.
	 * @param attributes	List of attributes to load; must not be null.
	 */
	@Deprecated
	public MetaDataItemSet(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		// dbLoad receives the row and attribute list but does not read them, so this behaves like
		// the id-only constructor; the relations are loaded later on demand.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// The identity check stops the walk when nothing changes. Only the meta data items already
		// in memory are moved to the new database; this does not load the collection, and the data
		// element references and the parent are left as they are.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
        
        if (m_metaDataItems != null)
        {
            Iterator<IMetaDataItem> iter = m_metaDataItems.iterator();
            while (iter.hasNext())
            	((AbstractARObject)iter.next()).dbSetTresosDB(tresosDB);
        }
	}

	/**
	 * Loads the TresosDB's MetaDataItemSet's from the database.
	 * @param tresosDB		The TresosDB.
     * @param recurse       Flag indicating whether load all references too.
     * @throws TresosDBException    If an error occurs.
	 */	
	public static LinkedHashSet<IMetaDataItemSet> dbClassLoadMetaDataItemSet(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{				
		// The prepared statement is cached by name in the accessor and built only on first use; it
		// selects every ID of the set table.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();		

		PreparedStatement selectIds = accessor.getPreparedStatement("MetaDataItemSet_selectIds");
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("MetaDataItemSet_selectIds",
					accessor.createSelectIds("SWC2_MetaDataItemSet", "ID", null, null));		

		// Null attributes make dbClassLoadCreateClassMetaDataItemSet use the id-only constructor
		// for each row that is not already cached.
		return dbClassLoadMetaDataItemSet(tresosDB, selectIds, null, recurse);
	}

    /**
     * Loads a single MetaDataItemSet with given id from the database.
     * @param tresosDB      The TresosDB.
     * @param id            The database id; must be >= 0.
     * @param recurse       Flag indicating wether load all references too.
     * @return The MetaDataItemSet or null.
     * @throws TresosDBException    If an error occurs.
     */
    public static IMetaDataItemSet dbClassLoadMetaDataItemSet(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {               
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();     

        PreparedStatement selectClassById = accessor.createPreparedStatement("MetaDataItemSet_selectClassById",
                    accessor.createSelectRowById("SWC2_MetaDataItemSet", "ID", null, null));        
        // Binds the requested id to the statement's single parameter. A binding SQLException is
        // queued on the database and the method returns null instead of throwing.
        try
        {
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IMetaDataItemSet> loadedClasses = dbClassLoadMetaDataItemSet(tresosDB, selectClassById, null, recurse);
        // Returns the first, and normally only, set found, or null when no row matched or loading
        // failed.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }
	
	/**
	 * Loads the TresosDB's MetaDataItemSet from a task prepared selection. The statement must 
	 * select the ID column first. Hint: use the result of DatabaseAccessor.createSelectIds.
	 * @param tresosDB		The TresosDB; must not be null.
	 * @param statement		The prepared statement; must not be null.
	 * @param attributes	List of attributes to load; must not be null.
     * @param recurse       Flag indicating wether load all references too.
	 */
    public static LinkedHashSet<IMetaDataItemSet> dbClassLoadMetaDataItemSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        // Convenience overload for callers that do not need the referring ids of the rows.
        return dbClassLoadMetaDataItemSet(tresosDB, statement, attributes, recurse, null);
    }
    
	/**
	 * Loads the TresosDB's MetaDataItemSet from a task prepared selection. The statement must 
	 * select the ID column first. Hint: use the result of DatabaseAccessor.createSelectIds.
	 * @param tresosDB		The TresosDB; must not be null.
	 * @param statement		The prepared statement; must not be null.
	 * @param attributes	List of attributes to load; must not be null.
     * @param recurse       Flag indicating wether load all references too.
	 */
    public static LinkedHashSet<IMetaDataItemSet> dbClassLoadMetaDataItemSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IMetaDataItemSet>> referingIds)
    {    	
        // The set keeps row order. Because the cache returns the same instance for the same id, a
        // repeated row adds nothing.
        LinkedHashSet<IMetaDataItemSet> classes = new LinkedHashSet<IMetaDataItemSet>();
        
        try
        {
        	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	       	// Locking on the accessor serializes use of its shared prepared statements, result
	       	// sets and entity cache; every database path in this class takes the same lock.
	       	synchronized (accessor)				
	       	{
	            /* select all meta data item sets */
	            ResultSet result = null;
	            try
	            {
	                result = accessor.executeQuery(statement);				
	            }
	            catch (TresosDBException e)
	            {
	                // A failed query does not throw. The error is queued on the database and an
	                // empty set is returned.
	                tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	                return classes;
	            }
	            if (result == null)
		            return classes;
	            
	            // Read only when referring ids are requested; the last column of each row then
	            // holds the referring id. For example, with three selected columns the pair is
	            // built from result.getLong(3). The -1 is never used, because the read happens
	            // only when referingIds is not null.
	            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
	            
	            /* construct meta data item sets */
	            while (result.next())
	            {
	            	// A null object means an SQLException was already queued for this row, so the
	            	// row is skipped rather than ending the loop.
	            	IMetaDataItemSet o = dbClassLoadCreateClassMetaDataItemSet(tresosDB, result, attributes);
	            	if (o == null)
	            		continue;
	            	classes.add(o);
	            	// Each pair links the referring id from the last column to the set built from
	            	// this row; the dbLoad* methods of related classes use these pairs to attach
	            	// sets to their owners.
	            	if (referingIds != null)
	            		referingIds.add(new Pair<Long, IMetaDataItemSet>(result.getLong(columns), o));
	            }
	
	            /* free result set */            
	            result.close();
	       	}

	       	/* load referenced objects */
            if (recurse)
            {
            	// References are loaded only after the result set is closed and the lock is
            	// released, so dbLoadReferenced can run its own queries on the same accessor.
            	Iterator<IMetaDataItemSet> iter = classes.iterator();
            	while (iter.hasNext())
           			((IPersistentEntity)iter.next()).dbLoadReferenced();
            }
        }
        catch (SQLException e)
        {
            // An SQLException raised while reading rows is queued, and the sets collected up to
            // that point are still returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * Creates all types from current row.
     * @param tresosDB      The TresosDBObject.
     * @param result        The result set.
     * @param attributes    List of attributes to load; must not be null.
     * @return The created object.
     * @throws TresosDBException    If an error occurs.
     */
	private static IMetaDataItemSet dbClassLoadCreateClassMetaDataItemSet(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
        try
        {
        	// The statement must select the ID as its first column.
        	long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            // The cache lookup keeps one instance per id, so sets that are already loaded keep
            // their in-memory relations.
            IMetaDataItemSet o = (IMetaDataItemSet)cache.getEntity(MetaDataItemSet.class, id);
            if (o == null)
            {
            	if (attributes == null)
            		o = new MetaDataItemSet(tresosDB, id);
            	else
            		o = new MetaDataItemSet(tresosDB, id, result, attributes);
            	// Registering the new instance lets the distribution loops in the dbLoad* methods
            	// find it by id.
            	cache.addEntity((IPersistentEntity)o);	
            }
            return o;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }
    
	/*----------------------------------------------------------------------------------------------
	 * Persistence
	 * ----------------------------------------------------------------------------------------------
	 */
	/**
     * {@inheritDoc}
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// Same as loading without a result row; no columns are read.
		return dbLoad(null, null);
	}

	/**
	 * Loads the MetaDataItemSet from database.
	 * @param result		The result set.
	 * @param attributes	List of attributes to load.
	 */	
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{		
		// Preconditions: the id must be non-negative and the database set, otherwise a
		// TresosDBException with CODE_INVALID_PARAMETER is thrown.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");		

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();		
	       	
		/* do nothing; everything is lazy loaded... */
		
		
		synchronized (accessor)
		{
			// Only the custom attributes are reset, under the accessor lock, so they are read
			// again on next access; the relations load themselves through their getters.
			m_customAttributes = null;
		}
		
		// Returns true every time the preconditions pass.
		return true; 
	}

	/**
     * {@inheritDoc}
	 * @throws TresosDBException
	 */
    @Override
	public void dbLoadReferenced() throws TresosDBException
	{		
        // Each call uses recurse=false, so a relation whose load flag is already set costs only a
        // flag check.
        dbLoadMetaDataItem(false);
        dbLoadDataElement(false);
        dbLoadSenderReceiverInterface(false);
        
	}
    	
	/**
     * {@inheritDoc}
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		// if not part of the database, ignore db
		if (m_tresosDB == null || m_dbId < 0)
			return;

		// Only a persistent set gets here. Traced: tresosDB is null, so the overload takes
		// m_tresosDB; m_dbId is non-negative and refs is DB_SAVE_BOTH, so the insert branch is
		// skipped and only the parent check and the transaction remain.
		dbSave(null, DB_SAVE_BOTH);
	}
	
	/**
     * {@inheritDoc}
	 * @param tresosDB
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		// For a new set this inserts the row and writes all associations. For a set that is
		// already persistent and given a database, the overload returns before doing any work.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
     * {@inheritDoc}
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Returns at once while the inherited m_dbLoop flag is set.
		if (m_dbLoop)
			return;
		
		// if there is a TresosDB and it is not our
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		
		// refs must share at least one bit with DB_SAVE_BOTH; for example, 0 is rejected. Below, a
		// persistent set given a database returns early unless only associations are asked for, a
		// null database means the own one, and a new database is adopted.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
	
		// already saved to the given TresosDB
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
		else if (tresosDB == null)
			tresosDB = m_tresosDB; // TresosDB is set
		else
			m_tresosDB = tresosDB;
		
		// The parent is the sender-receiver interface. It must already belong to the target
		// database, so a parent is saved before its sets; a set without a parent passes this
		// check.
		IEntity parentEntity = (IEntity) this.modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is begun, committed or rolled back here only if none was open. A nested
		// save, such as an item saved from dbSetMetaDataItem, joins the caller's transaction.
		boolean hasTransaction = accessor.hasTransaction();

		try
		{
			/* start common transaction */
			if (!hasTransaction)				
				accessor.beginTransaction();

			// This pass writes only links and needs an existing row. The sender-receiver step
			// writes nothing, because dbSetSenderReceiverInterface is empty.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				
				dbSaveMetaDataItem(DB_SAVE_ASSOCIATIONS);
                				
				dbSaveDataElement(DB_SAVE_ASSOCIATIONS);
                				
				dbSaveSenderReceiverInterface(DB_SAVE_ASSOCIATIONS);
                
			}
			else
			{				
				/* if new save me */
				if (m_dbId < 0)
				{
					/* insert single attributes */
	        		PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("MetaDataItemSet_insertSingleAttributes");		       
	        		// The insert has an empty column list, so the new row holds only its generated
	        		// ID. The statement is built once and then reused by name.
	        		try
	        		{	        			        			
	        			if (insertSingleAttributes == null)
	        				insertSingleAttributes = accessor.createPreparedStatement("MetaDataItemSet_insertSingleAttributes",
	        						accessor.createInsertRow("SWC2_MetaDataItemSet", null, 
	        								new String[]{}));	      

	        			// If the insert does not affect exactly one row, the error is queued and
	        			// the method returns; the finally block then rolls back the transaction
	        			// this call opened.
	        			if (accessor.executeUpdate(insertSingleAttributes) != 1)
	        			{
	        				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
									+ this.getClass().getSimpleName() + " to database"));
	        				return;
	        			}

	        			// The generated key becomes this set's id, which the link writes below
	        			// need.
	        			m_dbId = accessor.queryId();
	        		} 
	        		catch (TresosDBException e)
	        		{
	        			// A failed insert is queued, not thrown, and the rollback in finally
	        			// undoes any transaction this call opened.
	        			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	        			return;
	        		}
	               
	                /* insert custom attributes */
	                dbSaveCustomAttributes();	                	        		
	                
	                /* register object and save non referenced relation */
	        		accessor.getPersistentEntityCache().addEntity(this);

					// The items are saved as entities first, which also writes their owner column;
					// the association passes follow only when refs has the DB_SAVE_ASSOCIATIONS
					// bit. For example, refs = DB_SAVE_ENTITY saves the row, the custom
					// attributes, the cache entry and the items, but no data element links.
					dbSaveMetaDataItem(DB_SAVE_ENTITY);
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
						dbSaveMetaDataItem(DB_SAVE_ASSOCIATIONS);
                					
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
						dbSaveDataElement(DB_SAVE_ASSOCIATIONS);
                					
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
						dbSaveSenderReceiverInterface(DB_SAVE_ASSOCIATIONS);
                					
				}
			}
            
			/* finish transaction */
			if (!hasTransaction)				
				accessor.commitTransaction();			
		} 
		finally
		{
			// if transaction not commited -> rollback
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	/**
	 * Remove element from database.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		// A set that is not persistent is left alone.
		if (!dbIsPersistent())
			return;

        // remove references
		this.unsetAllMetaDataItem();
        
		// Drops every data element link with one delete by owner id.
		this.unsetAllDataElement();
        
		// This clears the parent through setSenderReceiverInterface(null). With a parent set, the
		// call reaches dbDelete again through dbUnsetSenderReceiverInterface. The inner call finds
		// the parent already null, deletes the row, and clears m_tresosDB and m_dbId.
		this.unsetAllSenderReceiverInterface();
           
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
        	return;
        // remove custom attributes
        this.dbDeleteCustomAttributes();
                
		// Same transaction rule as dbSave: only a transaction opened here is committed or rolled
		// back here.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();

			try
			{
				/* delete single attributes */
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("MetaDataItemSet_removeSingleAttributes");

				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("MetaDataItemSet_removeSingleAttributes",
							accessor.deleteRowById("SWC2_MetaDataItemSet", "ID"));
			
				// The set's id is the only parameter of the delete by ID.
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);					
			}
			catch (TresosDBException e)
			{
				// A failed delete is queued, and the transaction is still committed.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));				
			}
			
			if (!hasTransaction)
				accessor.commitTransaction();
		}
		catch (SQLException e)
		{
			// An SQLException from parameter binding or commit is queued; the finally block then
			// rolls back a transaction this call opened that is still open.
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));				
		}
		finally
		{			
			// if transaction not commited -> rollback
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}

		// After the transaction block the set leaves the cache and is detached, so a later
		// dbSave(db) takes the insert path with a new id.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}

    /**
     * {@inheritDoc}
     */
    @Override
    public ITresosDBFactory dbGetFactory()
    {
		// The factory's model type selects the custom attribute definitions in
		// getCustomAttributeDefinitions.
		return TresosDBFactory.getInstance();
	}

	/**
	 * @elementType	IMetaDataItem
	 */
	private LinkedHashSet<IMetaDataItem>
	m_metaDataItems = null;
	
	/**
	 * Set all elements of reference metaDataItem.
	 * @param  metaDataItems	The MetaDataItems to set. 
	 * @throws TresosDBException    If an error occurs.
	 */
	protected void setMetaDataItems_(Set<IMetaDataItem> metaDataItems)
	{
		// The current items are copied before removal, because removeMetaDataItem changes the set
		// behind the unmodifiable view. A null argument just clears all items.
		Set<? extends IMetaDataItem> entities = getMetaDataItems();
		if (entities != null)
		{
			Iterator<? extends IMetaDataItem> iter = new ArrayList<IMetaDataItem>(entities).iterator();
			while (iter.hasNext())
				removeMetaDataItem(iter.next());
		}

		if (metaDataItems != null)
		{
			Iterator<IMetaDataItem> iter = metaDataItems.iterator();
			while (iter.hasNext())
				addMetaDataItem(iter.next());
		}
	}
    
	/**
	 * Returns set of MetaDataItem.
	 * @return LinkedHashSet<MetaDataItem>     Returns set of elements.  
	 */
	protected LinkedHashSet<MetaDataItem> getMetaDataItems_()
	{
		// Returns the live internal set after loading, not a copy, so callers see later changes.
		dbLoadMetaDataItem(false);
		return (LinkedHashSet)m_metaDataItems;
	}
	
	/**
     * {@inheritDoc}
	 * @throws TresosDBException
	 */
    @Override
    public void addMetaDataItem(IMetaDataItem metaDataItem) throws TresosDBException
	{
		// A null item fails the assertion, and an item already present is ignored. This method
		// does not add to m_metaDataItems itself; the entry appears only if the child's setter
		// calls nonRecursiveAddMetaDataItem.
		Assert.assertNotNull("metaDataItem", metaDataItem);
		dbLoadMetaDataItem(false);
		if (m_metaDataItems.contains(metaDataItem))
            return;
		checkAddMetaDataItem(metaDataItem);	
        // call setter in child to manage bi-directional reference
        ((MetaDataItem)metaDataItem).nonRecursiveSetMetaDataItemSet(this);
    }

    /**
     * Adds a MetaDataItem without updating the child.
     * @param metaDataItem  The MetaDataItem to add.
     * @throws TresosDBException    If an error occurs.
     */
    public void nonRecursiveAddMetaDataItem(IMetaDataItem metaDataItem) throws TresosDBException
    {
        // Has no null or duplicate check; a repeated add leaves the LinkedHashSet unchanged, and
        // dbSetMetaDataItem writes the owner column only for a persistent set.
        dbLoadMetaDataItem(false);
        // called from child to add reference without imposing the change on the child -> avoids endless loops
        m_metaDataItems.add(metaDataItem);
        dbSetMetaDataItem(metaDataItem);
    }
	
	// Rules for a new child: a persistent item without a parent counts as a root and is rejected,
	// and items from another database are rejected. If either side has no database, both checks
	// pass.
	private void checkAddMetaDataItem(IMetaDataItem metaDataItem)
	throws TresosDBException
	{
    	if (metaDataItem == null)
    		return;
    	// The cast assumes every IMetaDataItem passed here also implements IClassEntity.
    	IClassEntity parent = ((IClassEntity)metaDataItem).modelGetParent();
    	if (metaDataItem.dbGetTresosDB() != null && parent== null)
    		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    	if (this.dbGetTresosDB() != null && metaDataItem.dbGetTresosDB() != null && this.dbGetTresosDB() != metaDataItem.dbGetTresosDB())
   			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	
	/**
     * {@inheritDoc}
	 * @throws TresosDBException
	 */
    @Override
    public void removeMetaDataItem(IMetaDataItem metaDataItem) throws TresosDBException
	{
		// Null fails the assertion, and an item that is not present is a no-op.
		Assert.assertNotNull("metaDataItem", metaDataItem);
		dbLoadMetaDataItem(false);
		if (m_metaDataItems.contains(metaDataItem))
		{
			// The item is removed before the child's setter runs, so any call back into
			// nonRecursiveRemoveMetaDataItem finds it gone and does nothing.
			m_metaDataItems.remove(metaDataItem);			            
            // call set parent in child to manage bi-directional reference
            metaDataItem.setMetaDataItemSet(null);
			// Clears the item's owner column in the database if the link was recorded.
			dbUnsetMetaDataItem(metaDataItem);
		}
	}
    
    /**
     * Removes a MetaDataItem without updating the child.
     * @param metaDataItem  The MetaDataItem to remove.
     * @throws TresosDBException    If an error occurs.
     */
    public void nonRecursiveRemoveMetaDataItem(IMetaDataItem metaDataItem) throws TresosDBException
    {
		// Same removal without notifying the child; the child calls this while changing its own
		// parent.
		Assert.assertNotNull("metaDataItem", metaDataItem);
		dbLoadMetaDataItem(false);
		// called from child to remove reference without imposing the change on the child -> avoids endless loops
		if (m_metaDataItems.contains(metaDataItem))
		{
			m_metaDataItems.remove(metaDataItem);			            
			dbUnsetMetaDataItem(metaDataItem);
		}
    }

    /**
     * Unset all element of reference metaDataItem.
     * @throws TresosDBException If an error occurs.
     */
    protected void unsetAllMetaDataItem() throws TresosDBException
    {
        // Iterates over a copy, because each child's setter may call back and remove entries; the
        // final clear empties whatever remains.
        dbLoadMetaDataItem(false);
        if (m_metaDataItems == null)
            return;
        Iterator<IMetaDataItem> iter = new ArrayList<IMetaDataItem>(m_metaDataItems).iterator();
        while (iter.hasNext())
        {
        	IMetaDataItem metaDataItem = iter.next();        	        	
            // call setter in child to manage bi-directional reference
            metaDataItem.setMetaDataItemSet(null);
			dbUnsetMetaDataItem(metaDataItem);
        }
        m_metaDataItems.clear();
    }

	/**
     * {@inheritDoc}
	 */
    @Override
    public Set<? extends IMetaDataItem> getMetaDataItems() throws TresosDBException
	{
        dbLoadMetaDataItem(false);
        // The unmodifiable view wraps the live set, so it reflects later adds and removes.
        return Collections.<IMetaDataItem>unmodifiableSet(m_metaDataItems);
	}
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isMetaDataItemOptional()
    {
        // A set may have no meta data items at all.
        return true;
    }
	
	private void dbSetMetaDataItem(IMetaDataItem metaDataItem) throws TresosDBException
	{
		// Writes the link as both entity and association.
		dbSetMetaDataItem(metaDataItem, DB_SAVE_BOTH);
	}

	/**
	 * Meta data items whose reference is stored in the database.
	 */
    private HashSet<IMetaDataItem> m_dbIsSetMetaDataItems = new HashSet<IMetaDataItem>(4);

	@SuppressWarnings("unused")
	private void dbSetMetaDataItem(IMetaDataItem metaDataItem, int ref) throws TresosDBException
	{
		// Nothing is written while this set is not persistent; dbSaveMetaDataItem writes the links
		// once the set is saved.
		if (!dbIsPersistent())
			return;
		
    	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

    	// Under the lock, an unsaved item is first saved with the same mode. An already persistent
    	// item is saved again only in the association pass, so its own links get written.
    	synchronized (accessor)
    	{
    		// make other element persistent
			if (!metaDataItem.dbIsPersistent())
				((IPersistentEntity)metaDataItem).dbSave(m_tresosDB, ref);
			else if (ref == DB_SAVE_ASSOCIATIONS)
				((IPersistentEntity)metaDataItem).dbSave(m_tresosDB, ref);

			// Each link is written once per item; m_dbIsSetMetaDataItems prevents a second UPDATE.
			// For example, dbSave with DB_SAVE_BOTH calls dbSaveMetaDataItem twice, and the second
			// pass skips items already recorded.
			if (!m_dbIsSetMetaDataItems.contains(metaDataItem))
			{
				// id of other element
            	long otherId = metaDataItem.dbGetId();
            	
        		/* set new reference */
        		PreparedStatement query = accessor.getPreparedStatement("MetaDataItemSet_dbSetMetaDataItem");		       
        		try
        		{
        			
        			if (query == null)
        				query = accessor.createPreparedStatement("MetaDataItemSet_dbSetMetaDataItem",
     				   accessor.createUpdateRow("SWC2_MetaDataItem", "ID",
     						 null, new String[] {"MetaDataItem_MetaDataItemSet_ID"}));
        			// Parameter 1 is this set's id, written into the item's owner column;
        			// parameter 2 selects the item row by its ID.
        			query.setLong(1, m_dbId);
        			query.setLong(2, otherId);
        			dbExecuteUpdate(query);
        			// The link is recorded only after the update succeeds. A failure is queued, so
        			// a later call tries the write again.
        			m_dbIsSetMetaDataItems.add(metaDataItem);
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
	
	private void dbUnsetMetaDataItem(IMetaDataItem metaDataItem)
	{
        // If either side is not persistent, or the link was never recorded, only the bookkeeping
        // entry is dropped and no SQL runs.
        if (!dbIsPersistent() || !metaDataItem.dbIsPersistent() || !m_dbIsSetMetaDataItems.contains(metaDataItem))
        {
        	m_dbIsSetMetaDataItems.remove(metaDataItem);
        	return;
        }
	
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    	synchronized (accessor)
    	{
	    	long otherId = metaDataItem.dbGetId();

	    	/* remove reference */
	    	PreparedStatement query = accessor.getPreparedStatement("MetaDataItemSet_dbSetMetaDataItem");
    		try
    		{
    			if (query == null)
    				query = accessor.createPreparedStatement("MetaDataItemSet_dbSetMetaDataItem",
				   		   accessor.createUpdateRow("SWC2_MetaDataItem", "ID",
						 			null, new String[] {"MetaDataItem_MetaDataItemSet_ID"}));
    			// Reuses the setter's UPDATE but writes SQL NULL into the owner column, detaching
    			// the item row from any set.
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
		// The entry is dropped even when the update failed and its error was queued.
		m_dbIsSetMetaDataItems.remove(metaDataItem);
	}
	
	/**
	 * Load Element. Only if already loaded this will modify the existing and load references. 
	 * @param recurse Flag indicating if the references should be loaded too.
	 * @throws TresosDBException
	 */
	protected void dbLoadMetaDataItem(boolean recurse)
	{            
        // A non-persistent set skips the database and only gets an empty collection below.
        if (dbIsPersistent())
        {
        	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            
            synchronized (accessor)
            {                
	            // Slot 0 is a type-wide flag. Once one instance has loaded items, the query has
	            // already filled every cached set, so a set whose field is still null has no items
	            // and gets an empty one.
	            if (cache.isLoaded(this.dbGetType(), 0))
	            {
	            	if (!recurse)
	            	{
			            if (m_metaDataItems == null)
			            	m_metaDataItems = new LinkedHashSet<IMetaDataItem>();
	            		return;
	            	}
	            	// With recurse, only this instance's set is cleared before the full query runs
	            	// again; for the other sets, the LinkedHashSet ignores items they already
	            	// hold.
	            	m_metaDataItems = null;
	            }
		        // The item's length attribute is loaded together with each item.
		        List<String> dbLoadAttributesMetaDataItem = Arrays.asList(new String[] {"length" });
	
	    		/* load referenced objects */
	    		PreparedStatement query = accessor.getPreparedStatement("MetaDataItemSet_dbLoadMetaDataItem");
	    		
	    		try
	    		{
	    			
	    			// Selects every meta data item together with its owner column; as the
	    			// referring-id contract requires, the owner id is the last column.
	    			if (query == null)
	    				query = accessor.createPreparedStatement("MetaDataItemSet_dbLoadMetaDataItem",
	    						accessor.createSelectRow("SWC2_MetaDataItem", "ID",
	    								null, "MetaDataItem_MetaDataItemSet_ID", dbLoadAttributesMetaDataItem.toArray(new String[dbLoadAttributesMetaDataItem.size()])));
	    			List<Pair<Long, IMetaDataItem>> referencedIds = new ArrayList<Pair<Long, IMetaDataItem>>();
					// Fills referencedIds with one (owner id, item) pair per row.
					MetaDataItem.dbClassLoadMetaDataItem(m_tresosDB, query, dbLoadAttributesMetaDataItem, recurse, referencedIds);
					boolean isDbClassLoadMetaDataItemSet = false;
					Iterator<Pair<Long, IMetaDataItem>> iter = referencedIds.iterator();
					while (iter.hasNext())
					{
						Pair<Long, IMetaDataItem> referencedId = iter.next();
							// The owner is looked up in the cache. On the first miss, every set is
							// loaded once and the lookup is retried; an owner that is still
							// missing has its row skipped. Example: items owned by sets 7, 7 and
							// 9, with only 9 cached, cause one full load at the first 7.
							IMetaDataItemSet other = (IMetaDataItemSet)cache.getEntity(this.dbGetType(), referencedId.getFirst());
							/* load all meta data item sets once if the owning set is not cached yet */
							if (other == null && !isDbClassLoadMetaDataItemSet)
							{
								MetaDataItemSet.dbClassLoadMetaDataItemSet(m_tresosDB, false);							
								isDbClassLoadMetaDataItemSet = true;
								other = (IMetaDataItemSet)cache.getEntity(this.dbGetType(), referencedId.getFirst());
			            		if (other == null)
								{
									continue;
								}
							}												
			            	
			            	if (other instanceof MetaDataItemSet)
			            	{
			            		// Each item goes into its owner's set and is marked as linked in
			            		// the database, so later calls write no redundant UPDATE.
			            		if (((MetaDataItemSet)other).m_metaDataItems == null)
			            			((MetaDataItemSet)other).m_metaDataItems = new LinkedHashSet<IMetaDataItem>();
			            		((MetaDataItemSet)other).m_metaDataItems.add(referencedId.getLast());
			            		((MetaDataItemSet)other).m_dbIsSetMetaDataItems.add(referencedId.getLast());
			            	}										
					}
					// The flag is set even when some rows were skipped, so later calls do not
					// query again.
					cache.setLoaded(this.dbGetType(), 0);
	    		}
	    		catch (TresosDBException e)
	    		{
	    			// On failure the error is queued and the flag stays unset, so the next access
	    			// queries again.
	    			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	    		}
            }
        }
        
        // However loading went, the field is never null after this method returns.
        synchronized (this)
        {        
	        if (m_metaDataItems == null)
	        	m_metaDataItems = new LinkedHashSet<IMetaDataItem>();
        }
	}
	
	// Nothing is written for a set that is not persistent. A null field becomes an empty set
	// without querying the database.
	protected void dbSaveMetaDataItem(int ref) throws TresosDBException
	{
		if (!dbIsPersistent())
			return;
		
        if (m_metaDataItems != null)
        {
            Iterator<IMetaDataItem> iter = m_metaDataItems.iterator();
            while (iter.hasNext())
            	dbSetMetaDataItem(iter.next(), ref); 
        }
        else
        	m_metaDataItems = new LinkedHashSet<IMetaDataItem>();
	}	

	/**
	 * @elementType	IVariableDataPrototype
	 */
	private LinkedHashSet<IVariableDataPrototype>
	m_dataElements = null;
	
	/**
	 * Set all elements of reference dataElement.
	 * @param  dataElements	    The DataElements to set. 
     * @throws TresosDBException    If an error occurs.
	 */
	protected void setDataElements_(Set<IVariableDataPrototype> dataElements)
	{
		// Works like setMetaDataItems_: it removes the current references from a copy and then
		// adds the new ones; a null argument just clears them.
		Set<? extends IVariableDataPrototype> entities = getDataElements();
		if (entities != null)
		{
			Iterator<? extends IVariableDataPrototype> iter = new ArrayList<IVariableDataPrototype>(entities).iterator();
			while (iter.hasNext())
				removeDataElement(iter.next());
		}

		if (dataElements != null)
		{
			Iterator<IVariableDataPrototype> iter = dataElements.iterator();
			while (iter.hasNext())
				addDataElement(iter.next());
		}
	}
    
	/**
	 * Returns set of VariableDataPrototype.
	 * @return LinkedHashSet<VariableDataPrototype>     Returns set of elements.  
	 */
	protected LinkedHashSet<VariableDataPrototype> getDataElements_()
	{
		// Unlike the meta data items, references whose targets are no longer persistent are pruned
		// before the live set is returned.
		dbLoadDataElement(false);
		checkDataElement();
		return (LinkedHashSet)m_dataElements;
	}
	
	/**
     * {@inheritDoc}
	 * @throws TresosDBException
	 */
    @Override
    public void addDataElement(IVariableDataPrototype dataElement) throws TresosDBException
	{
		// Null fails the assertion, and duplicates are ignored. No back-reference is kept on the
		// target, so the set is updated here directly.
		Assert.assertNotNull("dataElement", dataElement);
		dbLoadDataElement(false);
		if (m_dataElements.contains(dataElement))
            return;
		// Only references across databases are rejected here; a root check like the one for
		// children does not apply.
		checkAddDataElement(dataElement);		
					m_dataElements.add(dataElement);				 
					// For a persistent set, dbSetDataElement throws CODE_STATE if the target is
					// not persistent.
					dbSetDataElement(dataElement);
    }

	
	private void checkAddDataElement(IVariableDataPrototype dataElement)
	throws TresosDBException
	{
    	if (this.dbGetTresosDB() != null && dataElement.dbGetTresosDB() != null && this.dbGetTresosDB() != dataElement.dbGetTresosDB())
   			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	
	/**
     * {@inheritDoc}
	 * @throws TresosDBException
	 */
    @Override
    public void removeDataElement(IVariableDataPrototype dataElement) throws TresosDBException
	{
		// Null fails the assertion, and an absent reference is a no-op.
		Assert.assertNotNull("dataElement", dataElement);
		dbLoadDataElement(false);
		if (!m_dataElements.contains(dataElement))
			return;
					// Deletes the link row only when the link was recorded in the database.
					m_dataElements.remove(dataElement);
			dbUnsetDataElement(dataElement);
    }
    
    /**
     * Unset all elements of reference dataElement.
     * @throws TresosDBException If an error occurs.
     */
    protected void unsetAllDataElement() throws TresosDBException
    {
		// The field is nulled and one delete by owner id drops every link row. Because the load
		// flag is usually already set, the next access then rebuilds an empty set instead of
		// querying.
		Set<? extends IVariableDataPrototype> dataElements = m_dataElements;
		// we can just delete the complete set (to prevent a lot of disconnect statements)
		m_dataElements = null;
		dbUnsetDataElement(dataElements);
    }

	/**
     * {@inheritDoc}
	 */
    @Override
    public Set<? extends IVariableDataPrototype> getDataElements() throws TresosDBException
	{
		dbLoadDataElement(false);
		checkDataElement();
        // Loads, prunes dangling references, then wraps the live set.
        return Collections.<IVariableDataPrototype>unmodifiableSet(m_dataElements);
	}
	
	/**
	 * Removes data elements that are no longer persistent, also from the database.
	 * @throws TresosDBException
	 */
	private void checkDataElement() throws TresosDBException 
	{
		// Only a persistent set is checked, because a non-persistent set has no link rows to clean
		// up.
		if (!dbIsPersistent())
			return;
		
		Set<IVariableDataPrototype> dangling = null;
		
		for (Iterator<IVariableDataPrototype> iter = m_dataElements.iterator(); iter.hasNext();)
		{
			IVariableDataPrototype dataElement = iter.next();
			if (!dataElement.dbIsPersistent())
			{
				if (dangling == null)
					dangling = new HashSet<IVariableDataPrototype>();
				dangling.add(dataElement);
			}
		}
		
		if (dangling != null)
		{
			// The dangling targets leave memory first. Then a single statement bound only to this
			// set's id clears them from the link table, instead of one delete per target.
			m_dataElements.removeAll(dangling);
			dbUnsetDataElements_Dangling(dangling);
		}			
	}

	/**
     * {@inheritDoc}
	 */
    @Override
    public boolean isDataElementOptional()
    {
        // A set may have no data element references.
        return true;
    }
	
	private void dbSetDataElement(IVariableDataPrototype dataElement)
	throws TresosDBException
	{
		// Writes the reference as both entity and association.
		dbSetDataElement(dataElement, DB_SAVE_BOTH);
	}
	
	/**
	 * Data elements whose reference is stored in the database.
	 */
    private HashSet<IVariableDataPrototype> m_dbIsSetDataElements = new HashSet<IVariableDataPrototype>(4);
	
	@SuppressWarnings("unused")
	private void dbSetDataElement(IVariableDataPrototype dataElement, int ref)
	throws TresosDBException
	{
		// A non-persistent set defers the write to dbSaveDataElement after it is saved.
		if (!dbIsPersistent())
			return;
		
    	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

    	synchronized (accessor)
    	{
			// The target must already be persistent, because the link row needs its id; the error
			// message names this set's nearest identifiable path.
			if (!dataElement.dbIsPersistent())
				throw new TresosDBException(TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("MetaDataItemSet", "dataElement", this.getNearestIdentifiableAsPath(), "IVariableDataPrototype"));
			// References are stored as rows of a separate link table, not as a column on the
			// target. m_dbIsSetDataElements ensures each pair is inserted once.
			if (!m_dbIsSetDataElements.contains(dataElement))
			{
				// id of other element
            	long otherId = dataElement.dbGetId();
            	
        		/* set new reference */
        		PreparedStatement query = accessor.getPreparedStatement("MetaDataItemSet_dbSetDataElement");		       
        		try
        		{
        			
        			if (query == null)
        				query = accessor.createPreparedStatement("MetaDataItemSet_dbSetDataElement",
     				   accessor.createInsertRow("REF2_MetaDataItemSet_dataElement", null, new String[] {"ID", "MetaDataItemSet_DataElement_ID"}));
        			// Parameter 1 is this set's id and parameter 2 the target's id, in the column
        			// order given to createInsertRow.
        			query.setLong(1, m_dbId);
        			query.setLong(2, otherId);
        			dbExecuteUpdate(query);
        			m_dbIsSetDataElements.add(dataElement);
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
	
	
	private void dbUnsetDataElement(IVariableDataPrototype dataElement)
    {
        // A link row is deleted only when both sides are persistent and the link was recorded; the
        // bookkeeping entry is dropped in every case.
        if (dbIsPersistent() && dataElement.dbIsPersistent() && m_dbIsSetDataElements.contains(dataElement))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
	        {	
            	/* remove reference */
	        	PreparedStatement query = accessor.getPreparedStatement("MetaDataItemSet_dbUnSetDataElement");
	    		try
	    		{
	    			if (query == null)
	    				query = accessor.createPreparedStatement("MetaDataItemSet_dbUnSetDataElement",
	    					   accessor.deleteRowById2("REF2_MetaDataItemSet_dataElement", "ID", "MetaDataItemSet_DataElement_ID"));
	    			// The delete matches both the owner id and the target id, so only this one
	    			// link row goes.
	    			query.setLong(1, m_dbId);
	    			query.setLong(2, dataElement.dbGetId());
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
        
		m_dbIsSetDataElements.remove(dataElement);
	}
	
	private void dbUnsetDataElements_Dangling(Set<IVariableDataPrototype> dangling)
	{
		// Without persistence nothing is deleted, but the dangling entries still leave the
		// bookkeeping below.
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{	
				/* remove reference */
				PreparedStatement query = accessor.getPreparedStatement("MetaDataItemSet_dbUnSetDataElements_Dangling");
				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("MetaDataItemSet_dbUnSetDataElements_Dangling",
								accessor.deleteRowByExclusionSelect("REF2_MetaDataItemSet_dataElement", "ID", "MetaDataItemSet_DataElement_ID", "SWC2_AutosarDataPrototype", "ID"));
					// The statement is bound only to the owner id; it was built from the link
					// table and the ID column of SWC2_AutosarDataPrototype.
					query.setLong(1, m_dbId);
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
		// The dangling targets are no longer treated as linked in the database.
		m_dbIsSetDataElements.removeAll(dangling);
	}	
	
	private void dbUnsetDataElement(Set<? extends IVariableDataPrototype> dataElements)
	{
        // Deletes every link row owned by this set in one statement.
        if (dbIsPersistent())
        {
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    	synchronized (accessor)
	    	{
		    	/* remove reference */
		    	PreparedStatement query = accessor.getPreparedStatement("MetaDataItemSet_dbUnSetAllDataElement");
	    		try
	    		{
	    			if (query == null)
	    				query = accessor.createPreparedStatement("MetaDataItemSet_dbUnSetAllDataElement",
					   		   accessor.deleteRowById("REF2_MetaDataItemSet_dataElement", "ID"));
	    			query.setLong(1, m_dbId);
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
    	// The argument can be null when the references were never loaded; the database delete has
    	// then already run and only the loop is skipped.
    	if (dataElements != null)
    	{
	    	Iterator<? extends IVariableDataPrototype> iter = dataElements.iterator();
	    	while (iter.hasNext())
	    		m_dbIsSetDataElements.remove(iter.next());
    	}
	}	
	
	/**
	 * Load Element. Only if already loaded this will modify the existing and load references. 
	 * @param recurse Flag indicating if the references should be loaded too.
	 * @throws TresosDBException
	 */
	protected void dbLoadDataElement(boolean recurse)
	{            
        // Same lazy type-wide scheme as dbLoadMetaDataItem, with slot 1 as the flag for data
        // element references.
        if (dbIsPersistent())
        {
        	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            
            synchronized (accessor)
            {                
	            // Once the flag is set, a set with a null field gets an empty collection, because
	            // the earlier full query found no links for it.
	            if (cache.isLoaded(this.dbGetType(), 1))
	            {
	            	if (!recurse)
	            	{
			            if (m_dataElements == null)
			            	m_dataElements = new LinkedHashSet<IVariableDataPrototype>();
	            		return;
	            	}
	            	m_dataElements = null;
	            }
		        // These prototype attributes are loaded together with each referenced target.
		        List<String> dbLoadAttributesDataElement = Arrays.asList(new String[] {"category", "uuid", "shortName" });
	
	    		/* load referenced objects */
	    		PreparedStatement query = accessor.getPreparedStatement("MetaDataItemSet_dbLoadDataElement");
	    		
	    		try
	    		{
	    			
	    			// Joins the prototype table with the link table and returns each target with
	    			// the owning set's id as the last column.
	    			if (query == null)
	    				query = accessor.createPreparedStatement("MetaDataItemSet_dbLoadDataElement",
	    						accessor.createSelectIdsFromJoin("SWC2_AutosarDataPrototype", "ID", "AutosarDataPrototype_Type", "REF2_MetaDataItemSet_dataElement", "ID",
	    								"MetaDataItemSet_DataElement_ID", dbLoadAttributesDataElement.toArray(new String[dbLoadAttributesDataElement.size()])));
	    			List<Pair<Long, IVariableDataPrototype>> referencedIds = new ArrayList<Pair<Long, IVariableDataPrototype>>();
					// Builds or reuses the prototype objects and collects (owner id, prototype)
					// pairs.
					VariableDataPrototype.dbClassLoadVariableDataPrototype(m_tresosDB, query, dbLoadAttributesDataElement, recurse, referencedIds);
					boolean isDbClassLoadMetaDataItemSet = false;
					Iterator<Pair<Long, IVariableDataPrototype>> iter = referencedIds.iterator();
					while (iter.hasNext())
					{
						Pair<Long, IVariableDataPrototype> referencedId = iter.next();
							// Owner lookup with a single full load of the sets on the first miss;
							// an owner that is still not cached has its row skipped.
							IMetaDataItemSet other = (IMetaDataItemSet)cache.getEntity(this.dbGetType(), referencedId.getFirst());
							/* load all meta data item sets once if the owning set is not cached yet */
							if (other == null && !isDbClassLoadMetaDataItemSet)
							{
								MetaDataItemSet.dbClassLoadMetaDataItemSet(m_tresosDB, false);							
								isDbClassLoadMetaDataItemSet = true;
								other = (IMetaDataItemSet)cache.getEntity(this.dbGetType(), referencedId.getFirst());
			            		if (other == null)
								{
									continue;
								}
							}												
			            	
			            	if (other instanceof MetaDataItemSet)
			            	{
			            		// Adds each reference to its owner and records it as linked, so
			            		// later saves do not insert a duplicate link row.
			            		if (((MetaDataItemSet)other).m_dataElements == null)
			            			((MetaDataItemSet)other).m_dataElements = new LinkedHashSet<IVariableDataPrototype>();
			            		((MetaDataItemSet)other).m_dataElements.add(referencedId.getLast());
			            		((MetaDataItemSet)other).m_dbIsSetDataElements.add(referencedId.getLast());
			            	}										
					}
					// The flag is set after the loop, even if some rows were skipped.
					cache.setLoaded(this.dbGetType(), 1);
	    		}
	    		catch (TresosDBException e)
	    		{
	    			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	    		}
            }
        }
        // Ensures the field is not null after loading.
        if (m_dataElements == null)
        	m_dataElements = new LinkedHashSet<IVariableDataPrototype>();
	}
	
	// Writes the links for all references held in memory; a null field becomes an empty set
	// without querying.
	protected void dbSaveDataElement(int ref) throws TresosDBException
	{
		if (!dbIsPersistent())
			return;
		
        if (m_dataElements != null)
        {
            Iterator<IVariableDataPrototype> iter = m_dataElements.iterator();
            while (iter.hasNext())
            	dbSetDataElement(iter.next(), ref); 
        } else
        	m_dataElements = new LinkedHashSet<IVariableDataPrototype>();
        
	}	
	
	// The parent interface. Its database link is the MetaDataItemSet_SenderReceiverInterface_ID
	// column of this set's row, which the load query joins on.
	private ISenderReceiverInterface
	m_senderReceiverInterface = null;
	
	/**
	 * Set the element of reference senderReceiverInterface.
	 * @param   senderReceiverInterface	The SenderReceiverInterface to set. 	     
	 * @throws TresosDBException    If an error occurs.
	 */
	protected void setSenderReceiverInterface_(ISenderReceiverInterface senderReceiverInterface)
	{
        // Delegates to the public setter, so the checks and the parent's back-reference still
        // apply.
        setSenderReceiverInterface(senderReceiverInterface);
	}
    
	/**
	 * Returns set element of SenderReceiverInterface.
	 * @return SenderReceiverInterface     Returns set element.  
	 */
	protected SenderReceiverInterface getSenderReceiverInterface_()
	{		
		// The cast assumes the parent, if any, is the concrete SenderReceiverInterface class; any
		// other implementation causes a ClassCastException.
		dbLoadSenderReceiverInterface(false);
		return (SenderReceiverInterface)m_senderReceiverInterface;		
	}
	
	/**
     * {@inheritDoc}
	 * @throws TresosDBException
	 */
    @Override
    public void setSenderReceiverInterface(ISenderReceiverInterface senderReceiverInterface) throws TresosDBException
	{
		// Setting the current parent again changes nothing.
		dbLoadSenderReceiverInterface(false);
    	
		if (m_senderReceiverInterface == senderReceiverInterface)
            return;
        
    	// The checks run before any state changes, so a rejected parent leaves the set as it was.
    	checkSetSenderReceiverInterface(senderReceiverInterface);
        nonRecursiveSetSenderReceiverInterface(senderReceiverInterface);
    }

	/**
	 * Sets the parent SenderReceiverInterface without the checks of the public setter.
	 * @param senderReceiverInterface	The SenderReceiverInterface to set.
	 * @throws TresosDBException    If an error occurs.
	 */
	public void nonRecursiveSetSenderReceiverInterface(ISenderReceiverInterface senderReceiverInterface) throws TresosDBException
    {
        // Loads the current parent first, so the old back-reference can be removed even if it was
        // never read before.
        dbLoadSenderReceiverInterface(false);
    	
        if (m_senderReceiverInterface == senderReceiverInterface)
            return;
        
        // remove old bidirectional references
        ISenderReceiverInterface old = m_senderReceiverInterface;
		// Only the concrete class keeps a back-reference, so other implementations are not told of
		// the change.
		if (old instanceof SenderReceiverInterface)
			((SenderReceiverInterface)old).nonRecursiveRemoveMetaDataItemSet(this);

        // Clearing the parent removes the whole set from the database:
        // dbUnsetSenderReceiverInterface calls dbDelete, and then the set and its loaded items are
        // detached.
        if (senderReceiverInterface == null)
        {
            m_senderReceiverInterface = null;
			/* delete old element (may be this is currently out of the database scope 
			 * but still member of the database) */
			dbUnsetSenderReceiverInterface(old);
			dbSetTresosDB(null);
        }
            
		// After the null branch this reassigns null and the next check returns.
		m_senderReceiverInterface = senderReceiverInterface;
        if (m_senderReceiverInterface == null)
        	return;
		// The new parent records this set, and the set takes over the parent's database and passes
		// it on to its loaded items.
		if (m_senderReceiverInterface instanceof SenderReceiverInterface)
        	((SenderReceiverInterface)m_senderReceiverInterface).nonRecursiveAddMetaDataItemSet(this);
		/* take over the tresos database of the parent */
        dbSetTresosDB(m_senderReceiverInterface.dbGetTresosDB());
    	// This write does nothing, because the parent link is the foreign key column that the join
    	// reads.
    	dbSetSenderReceiverInterface(m_senderReceiverInterface);
    }

	private void checkSetSenderReceiverInterface(ISenderReceiverInterface senderReceiverInterface)
	throws TresosDBException
	{
    	// A null parent always passes. A persistent set without a parent cannot be given one, and
    	// a parent from another database is rejected.
    	if (senderReceiverInterface == null)
    		return;
    	// if persistent parent is required
    	if (this.dbGetTresosDB() != null && !this.modelHasParent())
    		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    	if (this.dbGetTresosDB() != null && senderReceiverInterface.dbGetTresosDB() != null 
    			&& this.dbGetTresosDB() != senderReceiverInterface.dbGetTresosDB())
   			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

    /**
     * Unset the element of reference senderReceiverInterface.
     * @throws TresosDBException    If an error occurs.
     */
    protected void unsetAllSenderReceiverInterface() throws TresosDBException
    {
		// For a persistent set with a parent, this deletes the set from the database, as traced in
		// nonRecursiveSetSenderReceiverInterface.
		setSenderReceiverInterface(null);
    }

	/**
     * {@inheritDoc}
	 */
    @Override
    public ISenderReceiverInterface getSenderReceiverInterface() throws TresosDBException
	{
		dbLoadSenderReceiverInterface(false);
   		// Returns null when the set has no parent or is not persistent and none was set.
   		return m_senderReceiverInterface;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ISenderReceiverInterface getValidSenderReceiverInterface() throws TresosDBException
	{
		// Throws the inherited invalid-query exception when no parent is set, instead of returning
		// null.
		if (!isSenderReceiverInterfaceValid())
			throw newInvalidQueryException("SenderReceiverInterface");
		return getSenderReceiverInterface();
	}

	/**
     * {@inheritDoc}
	 */
	@Override
	public boolean isSenderReceiverInterfaceValid() throws TresosDBException
	{
		// Valid means only that a parent exists.
		return getSenderReceiverInterface() != null;
	}

    /** 
     * {@inheritDoc}
     */
    @Override
    public boolean isSenderReceiverInterfaceOptional()
    {
        // The parent is optional, so a set may stand alone.
        return true;
    }
	
	private void dbSetSenderReceiverInterface(ISenderReceiverInterface senderReceiverInterface)
	throws TresosDBException
	{
		// Uses the same default mode as the other relations.
		dbSetSenderReceiverInterface(senderReceiverInterface, DB_SAVE_BOTH);
	}
	
	// Nothing is written here, yet dbSave and dbSaveSenderReceiverInterface still call this method
	// for the association pass.
	private void dbSetSenderReceiverInterface(ISenderReceiverInterface senderReceiverInterface, int ref)
	throws TresosDBException
	{
		/* don't do anything; its also representated by a foreign key */
	}
	
	// The argument is not read: clearing the parent deletes this set itself.
	private void dbUnsetSenderReceiverInterface(ISenderReceiverInterface senderReceiverInterface)
	throws TresosDBException
	{
        dbDelete();
	}
	
	/**
	 * Load Element. Only if already loaded this will modify the existing and load references. 
	 * @param recurse Flag indicating if the references should be loaded too.
	 */
	protected void dbLoadSenderReceiverInterface(boolean recurse)
	{		
		// A non-persistent set keeps its in-memory parent and queries nothing.
		if (!dbIsPersistent())
			return;
		
    	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        
        synchronized (accessor)
        {        	
            // Slot 2 is the flag for parents. With recurse the flag is ignored and the query
            // always runs again.
            if (!recurse && cache.isLoaded(this.dbGetType(), 2))
           		return;
            
	        // These interface attributes are loaded together with each parent.
	        List<String> dbLoadAttributesSenderReceiverInterface = Arrays.asList(new String[] {"isService", "serviceKind", "category", "uuid", "shortName" });
	
	  		/* load referenced objects */
	  		PreparedStatement query = accessor.getPreparedStatement("MetaDataItemSet_dbLoadSenderReceiverInterface");
        		
	  		try
	  		{
	        			
	  			// Joins the port interface table with the set table through the parent column, so
	  			// every row pairs an interface with the set that refers to it, the set id coming
	  			// last.
	  			if (query == null)
	  				query = accessor.createPreparedStatement("MetaDataItemSet_dbLoadSenderReceiverInterface",
	            				   accessor.createSelectIdsFromJoin("SWC2_PortInterface", "ID", "PortInterface_Type", "SWC2_MetaDataItemSet", "ID",
	            						   "MetaDataItemSet_SenderReceiverInterface_ID", dbLoadAttributesSenderReceiverInterface.toArray(new String[dbLoadAttributesSenderReceiverInterface.size()])));
	            
	  			List<Pair<Long, ISenderReceiverInterface>> referencedIds = new ArrayList<Pair<Long, ISenderReceiverInterface>>();
				SenderReceiverInterface.dbClassLoadSenderReceiverInterface(m_tresosDB, query, dbLoadAttributesSenderReceiverInterface, recurse, referencedIds);		
				// This instance's parent is reset before the rows are handed out; a set whose id
				// appears in no row ends with a null parent.
				m_senderReceiverInterface = null;
				boolean isDbClassLoadMetaDataItemSet = false;
				Iterator<Pair<Long, ISenderReceiverInterface>> iter = referencedIds.iterator();
				while (iter.hasNext())
				{
						Pair<Long, ISenderReceiverInterface> referencedId = iter.next();
						// Same owner lookup as for the other relations, with one full load of the
						// sets on the first miss.
						IMetaDataItemSet other = (IMetaDataItemSet)cache.getEntity(this.dbGetType(), referencedId.getFirst());
						/* load all meta data item sets once if the referring set is not cached yet */
						if (other == null && !isDbClassLoadMetaDataItemSet)
						{
							MetaDataItemSet.dbClassLoadMetaDataItemSet(m_tresosDB, false);							
							isDbClassLoadMetaDataItemSet = true;
							other = (IMetaDataItemSet)cache.getEntity(this.dbGetType(), referencedId.getFirst());
		            		if (other == null)
							{
								continue;
							}
						}												
		            	
		            	// The parent is assigned directly, without notifying the interface; the
		            	// back-reference is not maintained on load.
		            	if (other instanceof MetaDataItemSet)
		            		((MetaDataItemSet)other).m_senderReceiverInterface = referencedId.getLast();										
		        }
				
				// After the flag is set, later non-recursive calls return at once.
				cache.setLoaded(this.dbGetType(), 2);
		    }
		    catch (TresosDBException e)
		    {
		        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		    }
		}
	}
	
	// Does nothing for a set that is not persistent or has no parent.
	protected void dbSaveSenderReceiverInterface(int ref)
	throws TresosDBException
	{
		if (!dbIsPersistent())
			return;
        if (m_senderReceiverInterface != null)
        {
            dbSetSenderReceiverInterface(m_senderReceiverInterface, ref);
        }
	} 
	
    /**
     * Get types of possible parent objects.
     * @return List of parent types.
     */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
        // Lists the package and top-level types besides the interface, although modelGetParent
        // only ever returns the interface. A new fixed-size list is built on each call.
        List<Class<? extends IEntity>> classes = Arrays.asList(
              IARPackage.class,
              IAUTOSAR.class,
              ISenderReceiverInterface.class);
        
        return classes;
	}
    
    /**
     * Get parent, which is the SenderReceiverInterface.
     * @return The parent or null.
     */
    @Override
    public IClassEntity modelGetParent()
	{
		// The parent comes from getSenderReceiverInterface, so asking for it may run the lazy
		// load.
		IClassEntity parent = null;
		if ((parent = (IClassEntity)this.getSenderReceiverInterface()) != null)
			return parent;
		return null;			
	}
    
    /**
     * Returns true if object has a parent.
     * @return True if object has a parent.
     */
    public boolean modelHasParent()
    {
    	// Has the same lazy-loading side effect as modelGetParent.
    	return modelGetParent() != null;		
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IClassEntity newInstance()
    {
    	// Creates a detached instance through the default constructor.
    	return new MetaDataItemSet();
    }

    /**
     * {@inheritDoc}
     */
    @Override
	public String modelGetName(IClassEntity entity)
	{
        // Only an item whose parent is this set gets the name metaDataItem; any other entity
        // yields null.
        if (entity instanceof IMetaDataItem && entity.modelGetParent() == this)
            return "metaDataItem";
        
		return null;
	}
    
    /**
     * {@inheritDoc}
     */
	public boolean modelAcceptsChilds()
	{
		// Accepts children; metaDataItem is the only child name.
		return true;
	}
    
    // Child names are built on the first call and shared by all instances.
    private static List<String> s_modelChildNames = null;
    
    /**
     * {@inheritDoc}
     */
    @Override
	public List<String> modelGetChildNames()
	{
		// Built lazily and wrapped as unmodifiable.
		if (s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.asList(
        		"metaDataItem"
    		);
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
    
    /**
     * {@inheritDoc}
     */
    @Override
	public List<IClassEntity> modelGetChilds()
	{
		// The children are the meta data items only; data elements are references and the
		// interface is the parent.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
                
		results.addAll(getMetaDataItems_());
                
		return results;
	}
    
    /**
     * {@inheritDoc}
     */
    @Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
        
		// A null name makes the String switch throw a NullPointerException; an unknown name throws
		// TresosDBException, which must be unchecked, since the method declares no throws.
		switch (name)
        {
    		case "metaDataItem":
        		results.addAll(getMetaDataItems_());
            	return results;
        	default:
	  			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	  	}
	}
    
    /**
     * {@inheritDoc}
     */
    @Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
     		{
  			case "metaDataItem":
     			// The type check comes first, and the add then runs through addMetaDataItem with
     			// all its checks and database writes.
     			if(!(child instanceof IMetaDataItem))
     				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IMetaDataItem.class.getSimpleName());
     			addMetaDataItem((IMetaDataItem)child);
     		return;
     		default:
     			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
     	}
	}
    
    /**
     * {@inheritDoc}
     */
    @Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
     		{
  			case "metaDataItem":
				if(!(child instanceof IMetaDataItem))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IMetaDataItem.class.getSimpleName());
				// Removal goes through removeMetaDataItem, which also clears the child's parent.
				removeMetaDataItem((IMetaDataItem)child);
				return;
     		default:
     			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);	
     	}
	}

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean modelIsSingleValueChild(String name)
    {
		switch (name)
     	{
			case "metaDataItem":
	    		// Items form a collection, not a single value.
	    		return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
     	}	  
    }
	
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
		switch (name)
     	{
			case "metaDataItem":
				// Items are not split across files.
				return false;
        	default:
     			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
     	}
    }
    
    /**
     * {@inheritDoc}
     */
	@Override
    public boolean modelIsChildOrdered(String name)
    {
		switch (name)
     	{
			case "metaDataItem":
	    		// Ordered, matching the insertion order that the LinkedHashSet keeps.
	    		return true;
        	default:
     			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
     	}
    }
	
    // Reference names are built on the first call and shared, like the child names.
    private static List<String> s_modelReferenceNames = null;

    /**
     * {@inheritDoc}
     */
    public Class<?> modelGetChildType(String name)
    {
        switch (name)
        {
			case "metaDataItem":
					// The declared child type is the interface, the same type modelAddChild checks
					// against.
					return IMetaDataItem.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
	public List<String> modelGetReferenceNames()
	{
		// Built lazily and wrapped as unmodifiable; dataElement is the only reference name.
		if (s_modelReferenceNames == null)
		{
			List<String> modelReferenceNames = Arrays.asList(
            		"dataElement"
			);
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
    
    /**
     * {@inheritDoc}
     */
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        // The double cast widens the element type; getDataElements may prune dangling references
        // and delete their rows first.
        results.addAll((Collection<? extends IClassEntity>)(Collection)getDataElements());
        
		return results;
	}
    
    /**
     * {@inheritDoc}
     */
    @Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        switch (name)
        {
        	case "dataElement":
            	// Same result as modelGetReferences, limited to the single known name.
            	results.addAll((Collection<? extends IClassEntity>)(Collection)getDataElements());
            	return results;
        	default:
	  			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch (name)
        {
        	case "dataElement":
        		// Data element references are not split across files.
        		return false;
        	default:
        		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name)
        {
        	case "dataElement":
        		// Reports true for dataElement.
        		return true;
        	default:
        		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    /**
     * {@inheritDoc}
     */
	@Override
  	public boolean modelIsReferenceOrdered(String name)
  	{
  		   switch (name)
        {
			case "dataElement":
        		// Reported as unordered, although the backing LinkedHashSet keeps insertion order.
        		return false;
        	default:
        		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
  	}
  	  
    // Unknown names and wrong types both throw TresosDBException with CODE_INVALID_TYPE.
    @Override
    public void modelAddReference(String name, IClassEntity ref)
	{
        switch (name)
        {        
        	case "dataElement":
        		if(!(ref instanceof IVariableDataPrototype))
        			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IVariableDataPrototype.class.getSimpleName());
				 // Goes through addDataElement, so the cross-database check and the link write
				 // apply.
				 addDataElement((IVariableDataPrototype)ref);
        		return;
        	default:
  			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
        
      
	}
    
    // Mirrors modelAddReference, with the same type check.
    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
	{
        switch (name)
        {        
        	case "dataElement":
				if(!(ref instanceof IVariableDataPrototype))
        			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IVariableDataPrototype.class.getSimpleName());
		 		// Goes through removeDataElement, which deletes the link row if it was recorded.
		 		removeDataElement((IVariableDataPrototype)ref);
        		return;
        	default:
  			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
      
	}

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name)
        {
        		case "dataElement":
					// dataElement holds many references.
					return false;
  			default:
        		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    /**
     * {@inheritDoc}
     */    
    public Class<?> modelGetReferenceType(String name)
    {
        switch (name)
        {
	    		case "dataElement":
					// The declared reference type matches the check in modelAddReference.
					return IVariableDataPrototype.class;
            default:
		        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
	public List<String> modelGetAttributeNames()
	{
		// The set has no plain attributes, so every attribute accessor below rejects each name.
		return Collections.emptyList();
	}
	
    /**
     * {@inheritDoc}
     */
    @Override
	public List<Object> modelGetAttribute(String name)
	{
		// Throws for any name.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}
    
    /**
     * {@inheritDoc}
     */
    public List<Object> modelGetAttributes()
	{
		// Returns a new empty mutable list on every call.
		List<Object> results = new LinkedList<Object>();
                
		return results;
	}
    
    /**
     * {@inheritDoc}
     */
    @Override
	public void modelAddAttribute(String name, Object value)
	{
        // The switch has only a default, so every name throws; a null name raises a
        // NullPointerException.
        switch (name)
        {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
	}
	
    /**
     * {@inheritDoc}
     */
    @Override
	public void modelRemoveAttribute(String name, Object value)
	{
        // Throws for every name, like modelAddAttribute.
        switch (name)
        {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
	}

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        // Throws for every name.
        switch (name)
        {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);            	
		}
    }

    /**
     * {@inheritDoc}
     */
    public Class<?> modelGetAttributeType(String name)
    {
        // Throws for every name.
        switch (name)
        {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);            	
		}        
    }
    
    // ----------------------------------------------------------------------------------------------
    // Helper methods
    // ----------------------------------------------------------------------------------------------
    
	/**
     * {@inheritDoc}
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only an AbstractVerifier checks the set. With recursive, each meta data item is verified
		// as well, which may trigger the lazy load of the items.
		if (verifier instanceof AbstractVerifier)
		{
			((AbstractVerifier)verifier).verifyMetaDataItemSet(this, status);

	        if (recursive)
	        {      		
	            Iterator<MetaDataItem> iter = this.getMetaDataItems_().iterator();
				while (iter.hasNext())
				{
					IMetaDataItem child = iter.next();
					child.verify(verifier, recursive, status);
				}
	        }
		}
		else if (verifier == null)
		{
    		// A null verifier adds a missing-verifier status naming this class; with a null status
    		// nothing is reported.
    		if (status != null)
    			status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.MetaDataItemSet"));
		}			
		else
		{
    		// Any other verifier type is reported as incompatible, by its class name and this
    		// class's name.
    		if (status != null)
    			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.MetaDataItemSet"));			
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// The definitions are looked up by the factory's model type and the entity name
		// MetaDataItemSet.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "MetaDataItemSet");
	}

	/**
	 * {@inheritDoc}
	 */	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		// Uses the same model type and entity name to look up one attribute definition by name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "MetaDataItemSet", attributeName);
	}

}
