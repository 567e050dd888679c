/*
 * Persists one model element to the SYS_EventControlledTiming table and exposes it through a
 * generic child/attribute model API. The element holds one optional long attribute, one optional
 * contained time-range child and a back-link to whichever of three possible parent elements owns
 * it. Loading goes through static class loaders that reuse instances from the accessor's shared
 * entity cache. Each relation is lazily fetched for all instances at once and marked done in that
 * cache. Setters write through to the database at once. Saves and deletes join an open transaction
 * or run their own.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.timing;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.IPduTiming;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.IEventControlledTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITimeRangeType;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeFalseTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The entity's state is kept in a bit mask for the scalar attribute, four relation fields loaded
 * on demand, and the inherited database handle and row ID. A negative ID marks an entity that is
 * not yet stored.
 */
public class EventControlledTiming extends AbstractARObject
	implements IPersistentEntity, IEventControlledTiming, IConstants, IModelElementNames
{
	/**
	 * Bit 0 (value 1) records whether m_numberOfRepeats holds a value. A mask of 0 means the
	 * attribute is unset whatever the long field contains.
	 */
	private long m_validMask = 0;
    /**
     * Meaningful only while bit 0 of m_validMask is set; it keeps its last value after the
     * attribute is made invalid.
     */
    protected long m_numberOfRepeats;
        
	/**
	 * Creates a detached instance with no database and no row ID; it is used by newInstance and by
	 * callers that save it later.
	 */
	public EventControlledTiming()
	{
	}
	
    /**
     * Returns the public interface type, while dbGetType below returns the implementation class,
     * which serves as the entity-cache key and loaded-flag key.
     */
    @Override
    public Class<? extends IEntity> getClassType() { return IEventControlledTiming.class; }
    @Override
    public Class<?> dbGetType() { return EventControlledTiming.class; }

	/**
	 * Loads the row with the given ID at once by running this class's own single-row query.
	 */
	@Deprecated
	public EventControlledTiming(TresosDB tresosDB, long id)
	{
		// The database and ID must be set before dbLoad, which throws if either is missing.
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;
		dbLoad();
	}

	/**
	 * Loads from the current row of a result set the caller already positioned, avoiding a second
	 * query per entity.
	 */
	@Deprecated
	public EventControlledTiming(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Moves this entity, and its contained debounce child if present, to another database handle.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// The identity check stops repeated propagation when the handle is already in place.
		if (this.m_tresosDB == tresosDB)
			return;
		
		super.dbSetTresosDB(tresosDB);
		// The contained child follows its owner, so both end up with the same handle.
		if (this.m_debounceTime != null)
			((AbstractARObject)this.m_debounceTime).dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Loads every row of the table as entities, building the ID-only select once and then reusing
	 * it by name.
	 */
	public static LinkedHashSet<IEventControlledTiming> dbClassLoadEventControlledTiming(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectIds = accessor.getPreparedStatement("EventControlledTiming_selectIds");
        if (selectIds == null)
        	selectIds = accessor.createPreparedStatement("EventControlledTiming_selectIds", 
        			accessor.createSelectIds("SYS_EventControlledTiming", "ID", null, null)
			);
        
		// Passing null attributes makes each new instance run its own attribute query in its
		// constructor.
		return dbClassLoadEventControlledTiming(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Loads the single entity with the given ID, or returns null when no row matches or the query
	 * fails.
	 */
	public static IEventControlledTiming dbClassLoadEventControlledTiming(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // Builds a fresh statement under this name on every call, rather than first looking for a
        // cached one.
        PreparedStatement selectClassById = accessor.createPreparedStatement("EventControlledTiming_selectClassById", 
        		accessor.createSelectRowById("SYS_EventControlledTiming", "ID", null, null)
        );
        
        try
		{
			// Parameter 1 is the ID placeholder of the by-ID select.
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			// Errors are queued on the database instead of thrown, so callers only see a null
			// result.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IEventControlledTiming> loadedClasses = dbClassLoadEventControlledTiming(tresosDB, selectClassById, null, recurse);

        // Only the first loaded entity is returned; an empty or null set gives null.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Convenience overload that skips collecting referring IDs.
     */
    public static LinkedHashSet<IEventControlledTiming> dbClassLoadEventControlledTiming(
		TresosDB tresosDB, 
		PreparedStatement statement,
		List<String> attributes,
		boolean recurse)
	{
		return dbClassLoadEventControlledTiming(tresosDB, statement, attributes, recurse, null);
	}

    /**
     * Runs the given statement and turns each row into a cached entity, in row order. When
     * referingIds is given, each entity is paired with the long in the last column of its row, the
     * ID of the entity that refers to it. A query failure yields an empty set.
     */
    public static LinkedHashSet<IEventControlledTiming> dbClassLoadEventControlledTiming(
		TresosDB tresosDB, 
		PreparedStatement statement,
		List<String> attributes,
		boolean recurse,
		List<Pair<Long, IEventControlledTiming>> referingIds)
	{
        LinkedHashSet<IEventControlledTiming> classes = new LinkedHashSet<IEventControlledTiming>();
		
		try
		{
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor is shared, so locking it keeps other loaders from running statements on
			// it while this result set is read.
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
				
				// -1 is only a placeholder, since the column count is read only when referring IDs
				// are collected. With three columns, each row pairs getLong(3) with the entity
				// built from that row.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					IEventControlledTiming o = dbClassLoadCreateClassEventControlledTiming(tresosDB, result, attributes);
					// A null comes from an SQL error, already queued, in the row factory; the row
					// is skipped and the loop goes on.
					if (o == null)
						continue;

					classes.add(o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IEventControlledTiming>(new Long(result.getLong(columns)), o));
				}

				result.close();
			}
			
			// Referenced relations are loaded after the lock block ends, one entity at a time.
			if (recurse)
			{
				for (IEventControlledTiming o : classes)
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
    
	/**
	 * Returns the cached instance for the row's ID, or creates and caches a new one. A cached
	 * instance is returned as is, without reading the row again.
	 */
	private static IEventControlledTiming dbClassLoadCreateClassEventControlledTiming(TresosDB tresosDB, ResultSet result, List<String> attributes)
		throws TresosDBException
	{
		try
		{
			// Column 1 of every result row is the ID.
			long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			IEventControlledTiming o = (IEventControlledTiming)accessor.getPersistentEntityCache().getEntity(EventControlledTiming.class, id);
            if (o == null)
            {
    			// Without an attribute list the constructor queries its own row; with one it reads
    			// from this row.
    			if (attributes == null)
    				o = new EventControlledTiming(tresosDB, id);
    			else
    				o = new EventControlledTiming(tresosDB, id, result, attributes);
    
                // Caching right after creation means later loads of the same ID share this
                // instance.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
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
	 * Loads the scalar attributes by running this class's own single-row query.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return this.dbLoad(null, null);
	}
	
	/**
	 * Fills the scalar attributes either from a positioned row supplied by the caller or, if
	 * either argument is null, from its own query by ID. It returns false when the row is missing
	 * or a query fails, and throws when the ID or database is unset.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		if (this.m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (this.m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

        DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			// Marks whether this method opened the result set, so that only its own result is
			// closed.
			boolean ownQuery = false;
	        if (result == null || attributes == null)
	        {
	            ownQuery = true;

		        PreparedStatement stmnt = accessor.getPreparedStatement("EventControlledTiming_selectClassSingleAttributes");     

	            // The attribute list fixes the column order of the select, so index math below
	            // depends on it.
	            String[] attrs = {
"numberOfRepeats"	            };
		        
		        try
				{
		        	if (stmnt == null) 
		        		stmnt = accessor.createPreparedStatement("EventControlledTiming_selectClassSingleAttributes", 
		        				accessor.createSelectRowById("SYS_EventControlledTiming", "ID", null, attrs)
		        		);

		            attributes = Arrays.asList(attrs);
		            
					stmnt.setLong(1, this.m_dbId);

		            result = accessor.executeQuery(stmnt);
		            // next() is called here because a caller-supplied result is already
		            // positioned, while this fresh one is not.
		            if (result == null || !result.next())
		                return false;
		        }
		        catch (SQLException e)
				{
		        	this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		            return false;
		        }
		        catch (TresosDBException e)
				{
		        	this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		            return false;
		        }
	        }

	        try 
	        {
	        	// The setters below call dbSave, which returns early while this flag is set, so
	        	// loading does not write the values straight back.
	        	this.m_dbLoop = true;

	        	// Attribute columns start after the ID in column 1. Example: with attrs
	        	// {"numberOfRepeats"}, indexOf gives 0 and idx is 2. A caller-supplied list must
	        	// name the attribute.
	        	int idx = attributes.indexOf("numberOfRepeats") + 2;
	        	// The check uses the column's declared type from the result metadata, not the
	        	// value of the current row.
	        	if (result.getMetaData().getColumnType(idx) != Types.NULL)
	                this.setNumberOfRepeats(result.getLong(idx));
	        	else
	        		this.setNumberOfRepeatsInvalid();

	            // A result supplied by the caller stays open, since the caller may still be
	            // reading it.
	            if (ownQuery)
	            	result.close();
	        }
	        catch (SQLException e)
			{
	        	this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	            return false;
	        }
			finally
			{
				// Cleared in finally so a failed load does not leave saves turned off.
				this.m_dbLoop = false;
			}
			
	        this.m_customAttributes = null;

			return true;
		}
	}

	/**
	 * Forces each of the four relations to be loaded; with false, a relation already marked loaded
	 * in the cache is not queried again.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{

		this.dbLoadDebounceTime(false);

		this.dbLoadIPduTiming(false);

		this.dbLoadISignalTriggering(false);

		this.dbLoadTransmissionModeFalseTiming(false);

	}
	
	/**
	 * Does nothing for a detached or not-yet-stored entity, so setters on such an instance change
	 * only memory.
	 */
	@Override
	public void dbSave()  throws TresosDBException
	{
		if (this.m_tresosDB == null || this.m_dbId < 0)
			return;
		
		this.dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Saves to the given database, adding the row first if this entity is not yet stored.
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		this.dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Inserts or updates the row, or with refs equal to DB_SAVE_ASSOCIATIONS only re-saves the
	 * relations of a stored entity. It opens and commits its own transaction only when none is
	 * open. Failures are queued on the database, not thrown.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs)  throws TresosDBException
	{
        // avoid unnecessary writes while loading
        if (this.m_dbLoop)
        	return;

		// A stored entity may not be written into a different database.
		if (tresosDB != null && this.m_tresosDB != null && tresosDB != this.m_tresosDB && this.m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

		// refs must share at least one bit with DB_SAVE_BOTH.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

		// If the entity is already stored and a database is handed in, nothing happens unless this
		// is a references-only pass (refs == DB_SAVE_ASSOCIATIONS).
		if (tresosDB != null && this.m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
		
		// With no database given, the current one is used; otherwise this entity is bound to the
		// given one.
		if (tresosDB == null)
			tresosDB = this.m_tresosDB;
		else
			this.m_tresosDB = tresosDB;
		
		// modelGetParent may load relations lazily; the parent must already live in the target
		// database.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
	    // Remembered so that only a transaction begun here is committed or rolled back here.
	    boolean hasTransaction = accessor.hasTransaction();

	    try 
	    {
	        if (!hasTransaction)
	        	accessor.beginTransaction();

	        if (refs == DB_SAVE_ASSOCIATIONS)
	        {
	            // An association pass needs an existing row ID to link against.
	            if (this.m_dbId < 0)
	                throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

		        this.dbSaveDebounceTime(DB_SAVE_ASSOCIATIONS);
		        this.dbSaveIPduTiming(DB_SAVE_ASSOCIATIONS);
		        this.dbSaveISignalTriggering(DB_SAVE_ASSOCIATIONS);
		        this.dbSaveTransmissionModeFalseTiming(DB_SAVE_ASSOCIATIONS);

	        }
	        else
	        {
	            if (this.m_dbId < 0) //insert
	            {
			        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("EventControlledTiming_insertSingleAttributes");
	                try 
	                {
				        if (insertSingleAttributes == null)
				        	insertSingleAttributes = accessor.createPreparedStatement("EventControlledTiming_insertSingleAttributes", 
				        			accessor.createInsertRow("SYS_EventControlledTiming", null, 
				        				new String[] {
		"numberOfRepeats"
				        				}
				        		)
				        	);
			            
		                // An unset attribute is stored as SQL NULL, which dbLoad turns back into
		                // the invalid state.
		                if (this.isNumberOfRepeatsValid())
			                insertSingleAttributes.setLong(1, this.getNumberOfRepeats());
		                else
		                	insertSingleAttributes.setNull(1, Types.INTEGER);

	                    // Exactly one row must be added; the early return skips the commit, and
	                    // the finally block then rolls back a transaction begun here.
	                    if (accessor.executeUpdate(insertSingleAttributes) != 1)
	                    {
	                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
	                        return;
	                    }
	
	                    // The new ID has to be set before custom attributes, the cache entry and
	                    // the child link, which all use it.
	                    this.m_dbId = accessor.queryId();
	                }
	                catch (TresosDBException e) 
	                {
	                	this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	                    return;
	                }
	
	                this.dbSaveCustomAttributes();

	                // Cached only after the ID exists, because the cache is keyed by class and ID.
	                accessor.getPersistentEntityCache().addEntity(this);

			        // The contained child is always written with this entity, while the other
			        // relations follow only when refs includes the association bit.
			        this.dbSaveDebounceTime(DB_SAVE_ENTITY);
			        if ( (refs & DB_SAVE_ASSOCIATIONS) != 0)
			        {
				        this.dbSaveDebounceTime(DB_SAVE_ASSOCIATIONS);
				        this.dbSaveIPduTiming(DB_SAVE_ASSOCIATIONS);
				        this.dbSaveISignalTriggering(DB_SAVE_ASSOCIATIONS);
				        this.dbSaveTransmissionModeFalseTiming(DB_SAVE_ASSOCIATIONS);
			        }
	            }
	            else //update
	            {
			        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("EventControlledTiming_updateSingleAttributes");
	                try 
	                {
				        if (updateSingleAttributes == null)
				        	updateSingleAttributes = accessor.createPreparedStatement("EventControlledTiming_updateSingleAttributes", 
				        			accessor.createUpdateRow("SYS_EventControlledTiming", "ID", null,
				        					new String[] {
		"numberOfRepeats"
				        					}
				        	)
				        	);
			            
		                if (this.isNumberOfRepeatsValid())
			                updateSingleAttributes.setLong(1, this.getNumberOfRepeats());
		                else
		                	updateSingleAttributes.setNull(1, Types.INTEGER);
	                    // Parameter 2 is the ID in the WHERE clause; parameter 1 is the only
	                    // attribute column.
	                    updateSingleAttributes.setLong(2, this.m_dbId);

	                    if (accessor.executeUpdate(updateSingleAttributes) != 1)
	                    {
		                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + this.m_dbId + " of SYS_EventControlledTiming"));
		                    return;
	                    }
	                }
	                catch (TresosDBException e) 
	                {
	                	this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	                    return;
	                }
	            }
	        }

	        if (!hasTransaction)
	        	accessor.commitTransaction();
	    }
	    catch (SQLException e) 
	    {
	    	this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	    }
		finally
		{
			// Still open here only if the commit was skipped by an early return or an exception,
			// so the work begun here is undone.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	/**
	 * Clears all four relations, deletes custom attributes and the row, then detaches from the
	 * cache and database. Clearing a parent link calls dbDelete through dbUnsetX. That inner call
	 * finds the link already cleared and ends with the ID at -1, so the check below stops the
	 * outer call.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		if (!this.dbIsPersistent())
			return;

		this.unsetAllDebounceTime();
		this.unsetAllIPduTiming();
		this.unsetAllISignalTriggering();
		this.unsetAllTransmissionModeFalseTiming();

		// Unsetting the parent may already have deleted this entity.
		if (!this.dbIsPersistent())
			return;
		this.dbDeleteCustomAttributes();

		DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
		
	    boolean hasTransaction = accessor.hasTransaction();

	    try 
	    {
	        if (!hasTransaction)
	        	accessor.beginTransaction();

	        try
	        {
		        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("EventControlledTiming_removeSingleAttributes");
		        if (removeSingleAttributes == null)
		        	removeSingleAttributes = accessor.createPreparedStatement("EventControlledTiming_removeSingleAttributes", 
		        			accessor.deleteRowById("SYS_EventControlledTiming", "ID")
		        	);
	            removeSingleAttributes.setLong(1, this.m_dbId);
	            // The number of deleted rows is not checked, so a missing row is not reported.
	            accessor.executeUpdate(removeSingleAttributes);
	        }
	        catch (TresosDBException e) 
	        {
	        	this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	        }

	        if (!hasTransaction)
	        	accessor.commitTransaction();
	    }
	    catch (SQLException e) 
	    {
	    	this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	    }
		finally
		{
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}

		// Removal from the cache uses the old ID, so it happens before the ID is reset below.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		this.m_tresosDB = null;
		// -1 marks the instance as not stored, so later saves insert a new row.
		this.m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
    	return TresosDBFactory.getInstance();
	}

	/**
	 * Contained child; null means no child once the relation is loaded.
	 */
	private ITimeRangeType m_debounceTime = null;
	/**
	 * The next three fields are back-links to possible parents. modelGetParent checks them in
	 * declaration order.
	 */
	private IIPduTiming m_iPduTiming = null;
	private IISignalTriggering m_iSignalTriggering = null;
	private ITransmissionModeFalseTiming m_transmissionModeFalseTiming = null;

    /**
     * Sets the value, marks it valid and writes through at once when the entity is stored.
     * Example: mask 0 becomes 0 | 1 = 1.
     */
    @Override
	public synchronized void setNumberOfRepeats(long numberOfRepeats) throws TresosDBException
	{
		m_numberOfRepeats = numberOfRepeats;
		m_validMask |= 1;
 		this.dbSave();
	}

	@Override
	public synchronized long getNumberOfRepeats()
	{
    		return m_numberOfRepeats;
	}
	
	@Override
	public synchronized boolean isNumberOfRepeatsValid()
	{
		// Example: mask 1 gives true; after setNumberOfRepeatsInvalid the mask is 0 and this gives
		// false.
		return (m_validMask & 1) == 1;
	}
		     
	@Override
	public synchronized boolean isNumberOfRepeatsOptional()
	{
		return true;
	}
	
	/**
	 * Clears bit 0 and writes through, storing NULL for the column; the long field keeps its old
	 * value.
	 */
	@Override
	public synchronized void setNumberOfRepeatsInvalid() throws TresosDBException
	{
		m_validMask &= ~1;
 		this.dbSave();
	}

	protected void setDebounceTime_(ITimeRangeType debounceTime) { this.setDebounceTime(debounceTime); }
	/**
	 * Returns the implementation type, so a child not of type TimeRangeType causes a
	 * ClassCastException.
	 */
	protected TimeRangeType getDebounceTime_() { this.dbLoadDebounceTime(false); return (TimeRangeType)this.m_debounceTime; }

	/**
	 * Links or unlinks the contained child through the child's own setter, not by assigning the
	 * field here. Unlinking with null works on the current child, which must then be a
	 * TimeRangeType.
	 */
	@Override
	public void setDebounceTime(ITimeRangeType debounceTime) throws TresosDBException
	{
    	// Loading first ensures the comparison below sees the stored link, not an unloaded null.
    	this.dbLoadDebounceTime(false);

    	if (this.m_debounceTime == debounceTime)
			return;
			
		checkSetDebounceTime(debounceTime);

		if (debounceTime == null)
			((TimeRangeType)this.m_debounceTime).nonRecursiveSetEventControlledTiming(null);
		else
			((TimeRangeType)debounceTime).nonRecursiveSetEventControlledTiming(this);
	}
	
	/**
	 * Sets only this side of the child link and, when a child is set and this entity is stored,
	 * writes the link to the child's row. No call goes back to the child, which keeps paired
	 * setters from looping.
	 */
	public void nonRecursiveSetDebounceTime(ITimeRangeType debounceTime) throws TresosDBException
	{
    	this.dbLoadDebounceTime(false);
    	
    	if (this.m_debounceTime == debounceTime)
			return;
		
		this.m_debounceTime = debounceTime;
		if (this.m_debounceTime != null)
			this.dbSetDebounceTime(this.m_debounceTime);
	}

    /**
     * Rejects a child that is a stored root (stored with no parent), or one that lives in a
     * different database than this entity; null always passes.
     */
    private void checkSetDebounceTime(ITimeRangeType debounceTime)
    	throws TresosDBException
    {
		if (debounceTime == null)
			return;
		
		IClassEntity parent = ((IClassEntity)debounceTime).modelGetParent();

		if (debounceTime.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		
		if (this.dbGetTresosDB() != null && debounceTime.dbGetTresosDB() != null && dbGetTresosDB() != debounceTime.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
	
	/**
	 * Used by dbDelete to detach the child first.
	 */
	protected void unsetAllDebounceTime() throws TresosDBException
	{
		this.setDebounceTime(null);
	}
    
	@Override
	public ITimeRangeType getDebounceTime() throws TresosDBException
	{
    	this.dbLoadDebounceTime(false);
		return this.m_debounceTime;
	}

	@Override
	public boolean isDebounceTimeValid() throws TresosDBException
	{
    	this.dbLoadDebounceTime(false);
		return this.m_debounceTime != null;
	}

	@Override
	public boolean isDebounceTimeOptional()
	{
		return true;
	}

	/**
	 * Uses DB_SAVE_BOTH so an unsaved child is fully stored before it is linked.
	 */
	private void dbSetDebounceTime(ITimeRangeType debounceTime) throws TresosDBException
	{
		this.dbSetDebounceTime(debounceTime, DB_SAVE_BOTH);
	}

	/**
	 * Stores the link as a foreign key in the child's SYS_TimeRangeType row, pointing at this
	 * entity's ID. An unsaved child is saved first so it has an ID; a stored child is saved again
	 * only on an association pass. Does nothing while this entity is not stored.
	 */
	private void dbSetDebounceTime(ITimeRangeType debounceTime, int ref) throws TresosDBException
	{
		if (this.dbIsPersistent())
		{
		    DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if (!debounceTime.dbIsPersistent())
					((IPersistentEntity)debounceTime).dbSave(this.m_tresosDB, ref);
				else if (ref == DB_SAVE_ASSOCIATIONS)
					((IPersistentEntity)debounceTime).dbSave(this.m_tresosDB, ref);
			
				long otherId = debounceTime.dbGetId();
	
		        PreparedStatement query = accessor.getPreparedStatement("EventControlledTiming_dbSetDebounceTime");
		        try
			    {
			        if (query == null)
			        	query = accessor.createPreparedStatement("EventControlledTiming_dbSetDebounceTime", 
			        			accessor.createUpdateRow("SYS_TimeRangeType", "ID", null,
				        			new String[] {
		"TimeRangeType_EventControlledTiming_ID"
				        			}
			        			)
			        	);
			        
			        // Parameter 1 is the foreign-key value (this ID) and parameter 2 is the child
			        // row's ID.
			        query.setLong(1, this.m_dbId);
			        query.setLong(2, otherId);
		        	this.dbExecuteUpdate(query);
		        }
		        catch (SQLException e)
				{
		        	this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			    catch (TresosDBException e)
				{
		        	this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Loads the debounce link for every instance of this class in one query and marks relation
	 * slot 0 as loaded. After that, calls on any instance skip the query unless recurse is true.
	 */
	protected void dbLoadDebounceTime(boolean recurse)
	{
		if (this.dbIsPersistent())
		{
            DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// Slots 0 to 3 in the cache stand for the four relations of this class.
				if (recurse || !cache.isLoaded(this.dbGetType(), 0))
				{
					List<String> dbLoadAttributesDebounceTime = Arrays.asList( new String[] {
		"value"
					});
					
			        PreparedStatement query = accessor.getPreparedStatement("EventControlledTiming_dbLoadDebounceTime");
		            try
		            {
		                if (query == null) 
		                	query = accessor.createPreparedStatement("EventControlledTiming_dbLoadDebounceTime", 
		                			accessor.createSelectRow("SYS_TimeRangeType", "ID", null,
						    			"TimeRangeType_EventControlledTiming_ID", 
						    			dbLoadAttributesDebounceTime.toArray( new String[dbLoadAttributesDebounceTime.size()] )
						    		)
		                	);
		                
		                List<Pair<Long, ITimeRangeType> > referencedIds = new ArrayList<Pair<Long, ITimeRangeType> >();
		    
		                TimeRangeType.dbClassLoadTimeRangeType(this.m_tresosDB, query, dbLoadAttributesDebounceTime, recurse, referencedIds);
		                
		                // Cleared first so that, if no row names this entity, it ends up with no
		                // child.
		                this.m_debounceTime = null;
		                boolean isDbClassLoadEventControlledTiming = false;
		                // Each pair is (owner ID, child), and the child is stored on the owning
		                // instance. Example: pairs (7, A) and (9, B) give entity 7 child A and
		                // entity 9 child B.
		                for ( Pair<Long, ITimeRangeType> referencedId : referencedIds )
		                {
		                	long id = (Long)referencedId.getFirst();
		                	IEventControlledTiming other = (IEventControlledTiming)cache.getEntity( this.dbGetType(), id );
		                	// An owner missing from the cache triggers one full load of this
		                	// class; the flag stops more full loads for later misses.
		                	if (other == null && !isDbClassLoadEventControlledTiming)
		                	{
		                		EventControlledTiming.dbClassLoadEventControlledTiming(this.m_tresosDB, false);
		                		isDbClassLoadEventControlledTiming = true;
		                		other = (IEventControlledTiming)cache.getEntity( this.dbGetType(), id );
		                	}
		                	
	                    	// Owners still not found, even after the full load, are skipped.
	                    	if (other instanceof EventControlledTiming)
	                    		((EventControlledTiming)other).m_debounceTime = (ITimeRangeType)referencedId.getLast();
		               	}

		                // Set even when no rows matched, so an empty relation is not queried
		                // again.
		                cache.setLoaded(this.dbGetType(), 0);
		            }
		            catch (TresosDBException e)
					{
			        	this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Re-links the current child during saves; nothing happens without a child or a stored row.
	 */
	protected void dbSaveDebounceTime(int ref) throws TresosDBException
	{
		if (this.dbIsPersistent() && this.m_debounceTime != null)
			this.dbSetDebounceTime(this.m_debounceTime, ref);
	}

	protected void setIPduTiming_(IIPduTiming iPduTiming) { this.setIPduTiming(iPduTiming); }
	protected IPduTiming getIPduTiming_() { this.dbLoadIPduTiming(false); return (IPduTiming)this.m_iPduTiming; }

	/**
	 * Checks the new parent link, then passes it to the non-recursive setter, which updates both
	 * sides.
	 */
	@Override
	public void setIPduTiming(IIPduTiming iPduTiming) throws TresosDBException
	{
    	this.dbLoadIPduTiming(false);

    	if (this.m_iPduTiming == iPduTiming)
			return;
			
		checkSetIPduTiming(iPduTiming);

		this.nonRecursiveSetIPduTiming(iPduTiming);
	}
	
	/**
	 * Replaces the parent link and keeps both ends consistent: the old parent is told to drop this
	 * entity. Setting null clears the field, deletes this entity and detaches its database. A new
	 * parent is first taken away from any timing that held it, then linked back to this entity,
	 * and its database handle is adopted.
	 */
	public void nonRecursiveSetIPduTiming(IIPduTiming iPduTiming) throws TresosDBException
	{
    	this.dbLoadIPduTiming(false);
    	
    	if (this.m_iPduTiming == iPduTiming)
			return;

    	IIPduTiming old = this.m_iPduTiming;

    	// The old parent's back-link is cleared without calling back here, which avoids a loop.
    	if (old instanceof IPduTiming)
    		((IPduTiming)old).nonRecursiveSetEventControlledTiming(null);

    	if (iPduTiming == null)
        {
			// Cleared before dbUnsetIPduTiming, whose dbDelete call then finds no link to clear
			// again.
			this.m_iPduTiming = null;

			this.dbUnsetIPduTiming(old);
			this.dbSetTresosDB(null);
        }
    	
		this.m_iPduTiming = iPduTiming;
		if (this.m_iPduTiming != null)
		{
			// A parent holds one timing, so any other timing that pointed at it loses its link.
			if (this.m_iPduTiming.getEventControlledTiming() instanceof EventControlledTiming)
				((EventControlledTiming)this.m_iPduTiming.getEventControlledTiming()).nonRecursiveSetIPduTiming(null);
			if (this.m_iPduTiming instanceof IPduTiming)
				((IPduTiming)this.m_iPduTiming).nonRecursiveSetEventControlledTiming(this);
			
			// Moves this entity, and its debounce child, into the parent's database.
			this.dbSetTresosDB(this.m_iPduTiming.dbGetTresosDB());
			this.dbSetIPduTiming(this.m_iPduTiming);
		}
	}

    /**
     * When this entity is stored it must already have a parent, and the new one must share its
     * database. A null parent always passes.
     */
    private void checkSetIPduTiming(IIPduTiming iPduTiming)
    	throws TresosDBException
    {
		if (iPduTiming == null)
			return;
		
		if (this.dbGetTresosDB() != null && !this.modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		
		if (this.dbGetTresosDB() != null && iPduTiming.dbGetTresosDB() != null && dbGetTresosDB() != iPduTiming.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
	
	protected void unsetAllIPduTiming() throws TresosDBException
	{
		this.setIPduTiming(null);
	}
    
	@Override
	public IIPduTiming getIPduTiming() throws TresosDBException
	{
    	this.dbLoadIPduTiming(false);
		return this.m_iPduTiming;
	}

	@Override
	public boolean isIPduTimingValid() throws TresosDBException
	{
    	this.dbLoadIPduTiming(false);
		return this.m_iPduTiming != null;
	}

	@Override
	public boolean isIPduTimingOptional()
	{
		return true;
	}

	/**
	 * Thin wrapper that passes DB_SAVE_BOTH.
	 */
	private void dbSetIPduTiming(IIPduTiming iPduTiming) throws TresosDBException
	{
		this.dbSetIPduTiming(iPduTiming, DB_SAVE_BOTH);
	}

	private void dbSetIPduTiming(IIPduTiming iPduTiming, int ref) throws TresosDBException
	{
    	// INVERSE SIDE
	}

	/**
	 * Dropping this parent link deletes the whole entity; the argument is not used.
	 */
	private void dbUnsetIPduTiming(IIPduTiming iPduTiming)
	{
		this.dbDelete();
	}
	
	/**
	 * Loads the parent links of this kind for all instances in one join query and marks slot 1 as
	 * loaded. Each pair holds a timing ID and its parent.
	 */
	protected void dbLoadIPduTiming(boolean recurse)  throws TresosDBException
	{
		if (this.dbIsPersistent())
		{
            DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (recurse || !cache.isLoaded(this.dbGetType(), 1))
				{
					List<String> dbLoadAttributesIPduTiming = Arrays.asList( new String[] {
		"minimumDelay"
					});
					
			        PreparedStatement query = accessor.getPreparedStatement("EventControlledTiming_dbLoadIPduTiming");
		            try
		            {
		                if (query == null) 
		                	query = accessor.createPreparedStatement("EventControlledTiming_dbLoadIPduTiming", 
		                			accessor.createSelectIdsFromJoin("SYS_IPduTiming", "ID", null,
		                					"SYS_EventControlledTiming", "ID",
				    		    			"EventControlledTiming_IPduTiming_ID", 
				    		    			dbLoadAttributesIPduTiming.toArray( new String[dbLoadAttributesIPduTiming.size()] )
				    		    	)
		                	);
		                
		                List<Pair<Long, IIPduTiming> > referencedIds = new ArrayList<Pair<Long, IIPduTiming> >();
		    
		                IPduTiming.dbClassLoadIPduTiming(this.m_tresosDB, query, dbLoadAttributesIPduTiming, recurse, referencedIds);
		                
		                // Cleared first so this entity ends up unlinked if no row names it.
		                this.m_iPduTiming = null;
		                boolean isDbClassLoadEventControlledTiming = false;
		                for ( Pair<Long, IIPduTiming> referencedId : referencedIds )
		                {
		                	long id = (Long)referencedId.getFirst();
		                	IEventControlledTiming other = (IEventControlledTiming)cache.getEntity( this.dbGetType(), id );
		                	if (other == null && !isDbClassLoadEventControlledTiming)
		                	{
		                		EventControlledTiming.dbClassLoadEventControlledTiming(this.m_tresosDB, false);
		                		isDbClassLoadEventControlledTiming = true;
		                		other = (IEventControlledTiming)cache.getEntity( this.dbGetType(), id );
		                	}
		                	
	                    	if (other instanceof EventControlledTiming)
	                    		((EventControlledTiming)other).m_iPduTiming = (IIPduTiming)referencedId.getLast();
		               	}

		                // Marks slot 1 so later calls on any instance skip the query.
		                cache.setLoaded(this.dbGetType(), 1);
		            }
		            catch (TresosDBException e)
					{
			        	this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Called from dbSave during association passes; the link itself is written by the other side.
	 */
	protected void dbSaveIPduTiming(int ref)  throws TresosDBException
	{
		if (this.dbIsPersistent() && this.m_iPduTiming != null)
			this.dbSetIPduTiming(this.m_iPduTiming, ref);
	}

	protected void setISignalTriggering_(IISignalTriggering iSignalTriggering) { this.setISignalTriggering(iSignalTriggering); }
	/**
	 * Returns the implementation type, so another kind of parent causes a ClassCastException.
	 */
	protected ISignalTriggering getISignalTriggering_() { this.dbLoadISignalTriggering(false); return (ISignalTriggering)this.m_iSignalTriggering; }

	/**
	 * Same flow as setIPduTiming, for the signal-triggering parent.
	 */
	@Override
	public void setISignalTriggering(IISignalTriggering iSignalTriggering) throws TresosDBException
	{
    	this.dbLoadISignalTriggering(false);

    	if (this.m_iSignalTriggering == iSignalTriggering)
			return;
			
		checkSetISignalTriggering(iSignalTriggering);

		this.nonRecursiveSetISignalTriggering(iSignalTriggering);
	}
	
	/**
	 * Same steps as nonRecursiveSetIPduTiming: detach the old parent, delete this entity on null,
	 * or take the new parent away from any other timing and link it back.
	 */
	public void nonRecursiveSetISignalTriggering(IISignalTriggering iSignalTriggering) throws TresosDBException
	{
    	this.dbLoadISignalTriggering(false);
    	
    	if (this.m_iSignalTriggering == iSignalTriggering)
			return;

    	IISignalTriggering old = this.m_iSignalTriggering;

    	if (old instanceof ISignalTriggering)
    		((ISignalTriggering)old).nonRecursiveSetEventControlledTiming(null);

    	if (iSignalTriggering == null)
        {
			// Cleared before the delete so the nested dbDelete finds nothing to unset.
			this.m_iSignalTriggering = null;

			this.dbUnsetISignalTriggering(old);
			this.dbSetTresosDB(null);
        }
    	
		this.m_iSignalTriggering = iSignalTriggering;
		if (this.m_iSignalTriggering != null)
		{
			// Takes the new parent away from any other timing that held it.
			if (this.m_iSignalTriggering.getEventControlledTiming() instanceof EventControlledTiming)
				((EventControlledTiming)this.m_iSignalTriggering.getEventControlledTiming()).nonRecursiveSetISignalTriggering(null);
			if (this.m_iSignalTriggering instanceof ISignalTriggering)
				((ISignalTriggering)this.m_iSignalTriggering).nonRecursiveSetEventControlledTiming(this);
			
			// This entity joins the parent's database.
			this.dbSetTresosDB(this.m_iSignalTriggering.dbGetTresosDB());
			this.dbSetISignalTriggering(this.m_iSignalTriggering);
		}
	}

    /**
     * Same rules as checkSetIPduTiming: a stored entity must already have a parent, and both must
     * share a database.
     */
    private void checkSetISignalTriggering(IISignalTriggering iSignalTriggering)
    	throws TresosDBException
    {
		if (iSignalTriggering == null)
			return;
		
		if (this.dbGetTresosDB() != null && !this.modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		
		if (this.dbGetTresosDB() != null && iSignalTriggering.dbGetTresosDB() != null && dbGetTresosDB() != iSignalTriggering.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
	
	protected void unsetAllISignalTriggering() throws TresosDBException
	{
		this.setISignalTriggering(null);
	}
    
	@Override
	public IISignalTriggering getISignalTriggering() throws TresosDBException
	{
    	this.dbLoadISignalTriggering(false);
		return this.m_iSignalTriggering;
	}

	@Override
	public boolean isISignalTriggeringValid() throws TresosDBException
	{
    	this.dbLoadISignalTriggering(false);
		return this.m_iSignalTriggering != null;
	}

	@Override
	public boolean isISignalTriggeringOptional()
	{
		return true;
	}

	private void dbSetISignalTriggering(IISignalTriggering iSignalTriggering) throws TresosDBException
	{
		this.dbSetISignalTriggering(iSignalTriggering, DB_SAVE_BOTH);
	}

	private void dbSetISignalTriggering(IISignalTriggering iSignalTriggering, int ref) throws TresosDBException
	{
    	// INVERSE SIDE
	}

	/**
	 * As with the other parent links, dropping this one deletes the entity; the argument is not
	 * used.
	 */
	private void dbUnsetISignalTriggering(IISignalTriggering iSignalTriggering)
	{
		this.dbDelete();
	}
	
	/**
	 * Class-wide load of the signal-triggering parents, marking slot 2; the listed columns are
	 * read for each parent row.
	 */
	protected void dbLoadISignalTriggering(boolean recurse)  throws TresosDBException
	{
		if (this.dbIsPersistent())
		{
            DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (recurse || !cache.isLoaded(this.dbGetType(), 2))
				{
					List<String> dbLoadAttributesISignalTriggering = Arrays.asList( new String[] {
		"category", "shortName", "uuid"
					});
					
			        PreparedStatement query = accessor.getPreparedStatement("EventControlledTiming_dbLoadISignalTriggering");
		            try
		            {
		                if (query == null) 
		                	query = accessor.createPreparedStatement("EventControlledTiming_dbLoadISignalTriggering", 
		                			accessor.createSelectIdsFromJoin("SYS_ISignalTriggering", "ID", null,
		                					"SYS_EventControlledTiming", "ID",
				    		    			"EventControlledTiming_ISignalTriggering_ID", 
				    		    			dbLoadAttributesISignalTriggering.toArray( new String[dbLoadAttributesISignalTriggering.size()] )
				    		    	)
		                	);
		                
		                List<Pair<Long, IISignalTriggering> > referencedIds = new ArrayList<Pair<Long, IISignalTriggering> >();
		    
		                ISignalTriggering.dbClassLoadISignalTriggering(this.m_tresosDB, query, dbLoadAttributesISignalTriggering, recurse, referencedIds);
		                
		                // Cleared first so this entity ends up unlinked if no row names it.
		                this.m_iSignalTriggering = null;
		                boolean isDbClassLoadEventControlledTiming = false;
		                for ( Pair<Long, IISignalTriggering> referencedId : referencedIds )
		                {
		                	long id = (Long)referencedId.getFirst();
		                	IEventControlledTiming other = (IEventControlledTiming)cache.getEntity( this.dbGetType(), id );
		                	// At most one full load of this class per call, when an owner is not
		                	// yet cached.
		                	if (other == null && !isDbClassLoadEventControlledTiming)
		                	{
		                		EventControlledTiming.dbClassLoadEventControlledTiming(this.m_tresosDB, false);
		                		isDbClassLoadEventControlledTiming = true;
		                		other = (IEventControlledTiming)cache.getEntity( this.dbGetType(), id );
		                	}
		                	
	                    	if (other instanceof EventControlledTiming)
	                    		((EventControlledTiming)other).m_iSignalTriggering = (IISignalTriggering)referencedId.getLast();
		               	}

		                // Marks slot 2 so later calls on any instance skip the query.
		                cache.setLoaded(this.dbGetType(), 2);
		            }
		            catch (TresosDBException e)
					{
			        	this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	protected void dbSaveISignalTriggering(int ref)  throws TresosDBException
	{
		if (this.dbIsPersistent() && this.m_iSignalTriggering != null)
			this.dbSetISignalTriggering(this.m_iSignalTriggering, ref);
	}

	/**
	 * Protected pass-through to the public setter.
	 */
	protected void setTransmissionModeFalseTiming_(ITransmissionModeFalseTiming transmissionModeFalseTiming) { this.setTransmissionModeFalseTiming(transmissionModeFalseTiming); }
	protected TransmissionModeFalseTiming getTransmissionModeFalseTiming_() { this.dbLoadTransmissionModeFalseTiming(false); return (TransmissionModeFalseTiming)this.m_transmissionModeFalseTiming; }

	/**
	 * Same flow as the other parent setters, for the false-timing parent.
	 */
	@Override
	public void setTransmissionModeFalseTiming(ITransmissionModeFalseTiming transmissionModeFalseTiming) throws TresosDBException
	{
    	this.dbLoadTransmissionModeFalseTiming(false);

    	if (this.m_transmissionModeFalseTiming == transmissionModeFalseTiming)
			return;
			
		checkSetTransmissionModeFalseTiming(transmissionModeFalseTiming);

		this.nonRecursiveSetTransmissionModeFalseTiming(transmissionModeFalseTiming);
	}
	
	/**
	 * Same steps as the other non-recursive parent setters; a null argument deletes this entity.
	 */
	public void nonRecursiveSetTransmissionModeFalseTiming(ITransmissionModeFalseTiming transmissionModeFalseTiming) throws TresosDBException
	{
    	this.dbLoadTransmissionModeFalseTiming(false);
    	
    	if (this.m_transmissionModeFalseTiming == transmissionModeFalseTiming)
			return;

    	ITransmissionModeFalseTiming old = this.m_transmissionModeFalseTiming;

    	if (old instanceof TransmissionModeFalseTiming)
    		((TransmissionModeFalseTiming)old).nonRecursiveSetEventControlledTiming(null);

    	if (transmissionModeFalseTiming == null)
        {
			// Cleared before the delete so the nested dbDelete finds nothing to unset.
			this.m_transmissionModeFalseTiming = null;

			this.dbUnsetTransmissionModeFalseTiming(old);
			this.dbSetTresosDB(null);
        }
    	
		this.m_transmissionModeFalseTiming = transmissionModeFalseTiming;
		if (this.m_transmissionModeFalseTiming != null)
		{
			// Takes the new parent away from any other timing that held it.
			if (this.m_transmissionModeFalseTiming.getEventControlledTiming() instanceof EventControlledTiming)
				((EventControlledTiming)this.m_transmissionModeFalseTiming.getEventControlledTiming()).nonRecursiveSetTransmissionModeFalseTiming(null);
			if (this.m_transmissionModeFalseTiming instanceof TransmissionModeFalseTiming)
				((TransmissionModeFalseTiming)this.m_transmissionModeFalseTiming).nonRecursiveSetEventControlledTiming(this);
			
			this.dbSetTresosDB(this.m_transmissionModeFalseTiming.dbGetTresosDB());
			this.dbSetTransmissionModeFalseTiming(this.m_transmissionModeFalseTiming);
		}
	}

    /**
     * Same root and same-database rules as the other parent checks.
     */
    private void checkSetTransmissionModeFalseTiming(ITransmissionModeFalseTiming transmissionModeFalseTiming)
    	throws TresosDBException
    {
		if (transmissionModeFalseTiming == null)
			return;
		
		if (this.dbGetTresosDB() != null && !this.modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		
		if (this.dbGetTresosDB() != null && transmissionModeFalseTiming.dbGetTresosDB() != null && dbGetTresosDB() != transmissionModeFalseTiming.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
	
	protected void unsetAllTransmissionModeFalseTiming() throws TresosDBException
	{
		this.setTransmissionModeFalseTiming(null);
	}
    
	@Override
	public ITransmissionModeFalseTiming getTransmissionModeFalseTiming() throws TresosDBException
	{
    	this.dbLoadTransmissionModeFalseTiming(false);
		return this.m_transmissionModeFalseTiming;
	}

	@Override
	public boolean isTransmissionModeFalseTimingValid() throws TresosDBException
	{
    	this.dbLoadTransmissionModeFalseTiming(false);
		return this.m_transmissionModeFalseTiming != null;
	}

	@Override
	public boolean isTransmissionModeFalseTimingOptional()
	{
		return true;
	}

	private void dbSetTransmissionModeFalseTiming(ITransmissionModeFalseTiming transmissionModeFalseTiming) throws TresosDBException
	{
		this.dbSetTransmissionModeFalseTiming(transmissionModeFalseTiming, DB_SAVE_BOTH);
	}

	private void dbSetTransmissionModeFalseTiming(ITransmissionModeFalseTiming transmissionModeFalseTiming, int ref) throws TresosDBException
	{
    	// INVERSE SIDE
	}

	/**
	 * Dropping this link deletes the entity; the argument is not used.
	 */
	private void dbUnsetTransmissionModeFalseTiming(ITransmissionModeFalseTiming transmissionModeFalseTiming)
	{
		this.dbDelete();
	}
	
	/**
	 * Class-wide load of the false-timing parents, marking slot 3; no extra columns are selected,
	 * only the IDs.
	 */
	protected void dbLoadTransmissionModeFalseTiming(boolean recurse)  throws TresosDBException
	{
		if (this.dbIsPersistent())
		{
            DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (recurse || !cache.isLoaded(this.dbGetType(), 3))
				{
					// An empty list, so the join selects only IDs.
					List<String> dbLoadAttributesTransmissionModeFalseTiming = Arrays.asList( new String[] {
		});
					
			        PreparedStatement query = accessor.getPreparedStatement("EventControlledTiming_dbLoadTransmissionModeFalseTiming");
		            try
		            {
		                if (query == null) 
		                	query = accessor.createPreparedStatement("EventControlledTiming_dbLoadTransmissionModeFalseTiming", 
		                			accessor.createSelectIdsFromJoin("SYS_TransmissionModeFalseTiming", "ID", null,
		                					"SYS_EventControlledTiming", "ID",
				    		    			"EventControlledTiming_TransmissionModeFalseTiming_ID", 
				    		    			dbLoadAttributesTransmissionModeFalseTiming.toArray( new String[dbLoadAttributesTransmissionModeFalseTiming.size()] )
				    		    	)
		                	);
		                
		                List<Pair<Long, ITransmissionModeFalseTiming> > referencedIds = new ArrayList<Pair<Long, ITransmissionModeFalseTiming> >();
		    
		                TransmissionModeFalseTiming.dbClassLoadTransmissionModeFalseTiming(this.m_tresosDB, query, dbLoadAttributesTransmissionModeFalseTiming, recurse, referencedIds);
		                
		                // Cleared first so this entity ends up unlinked if no row names it.
		                this.m_transmissionModeFalseTiming = null;
		                boolean isDbClassLoadEventControlledTiming = false;
		                for ( Pair<Long, ITransmissionModeFalseTiming> referencedId : referencedIds )
		                {
		                	long id = (Long)referencedId.getFirst();
		                	IEventControlledTiming other = (IEventControlledTiming)cache.getEntity( this.dbGetType(), id );
		                	if (other == null && !isDbClassLoadEventControlledTiming)
		                	{
		                		EventControlledTiming.dbClassLoadEventControlledTiming(this.m_tresosDB, false);
		                		isDbClassLoadEventControlledTiming = true;
		                		other = (IEventControlledTiming)cache.getEntity( this.dbGetType(), id );
		                	}
		                	
	                    	if (other instanceof EventControlledTiming)
	                    		((EventControlledTiming)other).m_transmissionModeFalseTiming = (ITransmissionModeFalseTiming)referencedId.getLast();
		               	}

		                // Marks slot 3 so later calls on any instance skip the query.
		                cache.setLoaded(this.dbGetType(), 3);
		            }
		            catch (TresosDBException e)
					{
			        	this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	protected void dbSaveTransmissionModeFalseTiming(int ref)  throws TresosDBException
	{
		if (this.dbIsPersistent() && this.m_transmissionModeFalseTiming != null)
			this.dbSetTransmissionModeFalseTiming(this.m_transmissionModeFalseTiming, ref);
	}

	/**
	 * Lists ten interface types as this class's parent types; modelGetParent itself only follows
	 * three back-links.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList( 
				IARPackage.class, 
				IAUTOSAR.class, 
				ICommunicationCluster.class, 
				IIPduTiming.class, 
				IIPduTriggering.class, 
				IISignalTriggering.class, 
				IPhysicalChannel.class, 
				ISignalIPdu.class, 
				ITransmissionModeDeclaration.class, 
				ITransmissionModeFalseTiming.class 
		);
	}

    /**
     * Returns the first set parent in a fixed order (IPduTiming, then ISignalTriggering, then
     * TransmissionModeFalseTiming), or null. Each getter may load its relation lazily.
     */
    @Override
    public IClassEntity modelGetParent()
    {
    	IClassEntity parent = null;

    	parent = (IClassEntity)this.getIPduTiming();
    	if (parent != null)
    		return parent;

    	parent = (IClassEntity)this.getISignalTriggering();
    	if (parent != null)
    		return parent;

    	parent = (IClassEntity)this.getTransmissionModeFalseTiming();
    	if (parent != null)
    		return parent;

    	return null;
    }

    /**
     * Used by the parent checks to tell a stored root from a contained entity.
     */
    public boolean modelHasParent() { return this.modelGetParent() != null; }

	@Override
	public IClassEntity newInstance()
	{
		return new EventControlledTiming();
	}
	
	/**
	 * Returns the role name only when the entity is the same object as the current debounce child;
	 * any other entity gives null.
	 */
	@Override
	public String modelGetName(IClassEntity entity)
	{
        if (entity instanceof ITimeRangeType) {
        	if (this.getDebounceTime() == entity)
        		return "debounceTime";
        }
  		return null;
	}

    public boolean modelAcceptsChilds() { return true; }

    /**
     * Built lazily on first use and shared by all instances as an unmodifiable list.
     */
    private static List<String> s_modelChildNames = null;
	@Override
    public List<String> modelGetChildNames()
    {
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(
"debounceTime"			);

			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}

		return s_modelChildNames;
    }

	/**
	 * Gives a list of zero or one entries, because the only child role holds at most one child.
	 */
	@Override
    public List<IClassEntity> modelGetChilds()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        IClassEntity debounceTime = (IClassEntity)this.getDebounceTime();
        if (debounceTime != null)
          	results.add(debounceTime);

        return results;
    }

	/**
	 * Unknown role names throw; a null name throws NullPointerException from the string switch.
	 */
	@Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();		
		switch (name)
		{
		case "debounceTime":
	        IClassEntity debounceTime = (IClassEntity)this.getDebounceTime();
	        if (debounceTime != null)
	          	results.add(debounceTime);

			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
			
		return results;
	}
    
	/**
	 * Adds by replacing: setting a new debounce child detaches any earlier one through
	 * setDebounceTime.
	 */
	@Override
    public void modelAddChild(String name, IClassEntity child)
    {
		switch (name)
		{
		case "debounceTime":
			if (!(child instanceof ITimeRangeType))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITimeRangeType.class.getSimpleName());
			
			this.setDebounceTime((ITimeRangeType)child);
			break;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
    
	/**
	 * The child argument is only type-checked; whatever child is current gets removed.
	 */
	@Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
		switch (name)
		{
		case "debounceTime":
			if (!(child instanceof ITimeRangeType))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITimeRangeType.class.getSimpleName());
			
			this.setDebounceTime(null);
			break;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
    
	/**
	 * The one child role is single-valued, unordered and not splittable, as the next three methods
	 * report.
	 */
	@Override
    public boolean modelIsSingleValueChild(String name)
    {
		switch (name)
		{
		case "debounceTime":
			return true;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
    
	@Override
    public boolean modelIsChildAtpSplitable(String name)
    {
		switch (name)
		{
		case "debounceTime":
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
		case "debounceTime":
			return false;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
    /**
     * No child role is ordered, so every name throws.
     */
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity>comparator)
    {
		switch (name)
		{
		case "debounceTime":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Gives the interface type a child of the named role must implement.
	 */
	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
		case "debounceTime":
			return ITimeRangeType.class;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * The class has no association references, so the reference methods below return empty results
	 * or throw for every name.
	 */
	@Override
	public List<String> modelGetReferenceNames()
    {
		return Collections.emptyList();
    }

	/**
	 * Always returns a new empty list.
	 */
	@SuppressWarnings("unused")
    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();		
		
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}
    
	@Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        // A switch with only a default case, so every reference name is rejected.
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
	@Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
	@Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
	
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity>comparator)
    {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

	@SuppressWarnings("unused")
	@Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

	@SuppressWarnings("unused")
	@Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

	@Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Lazily built, shared list of scalar attribute names.
     */
    private static List<String> s_modelAttributeNames = null;
	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

    /**
     * Built on first call as an unmodifiable list of the single attribute name.
     */
    @Override
    public List<String> modelGetAttributeNames()
    {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(
"numberOfRepeats"			);

			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}

		return s_modelAttributeNames;
    }

    /**
     * Returns an empty list while the attribute is unset, otherwise one boxed Long.
     */
    @Override
	public List<Object> modelGetAttribute(String name)
	{
        List<Object> results = new LinkedList<Object>();		
		switch (name)
		{
		case "numberOfRepeats":
			if (this.isNumberOfRepeatsValid())
				results.add(this.getNumberOfRepeats());

			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
			
		return results;
	}

	/**
	 * Holds values only, without names; it is empty when the attribute is unset.
	 */
	public List<Object> modelGetAttributes()
	{
        List<Object> results = new LinkedList<Object>();		
		if (this.isNumberOfRepeatsValid())
			results.add(this.getNumberOfRepeats());

		return results;
	}

	/**
	 * The value is cast to Long and unboxed, so null throws NullPointerException and another type
	 * throws ClassCastException.
	 */
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
		case "numberOfRepeats":
			this.setNumberOfRepeats((Long)value);
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
    
	/**
	 * The value argument is ignored; removing the attribute simply marks it unset and writes
	 * through.
	 */
	@SuppressWarnings("unused")
	@Override
	public void modelRemoveAttribute(String name, Object value)
    {
		switch (name)
		{
		case "numberOfRepeats":
			this.setNumberOfRepeatsInvalid();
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
		case "numberOfRepeats":
			return true;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
			
	}

	/**
	 * Reports the primitive long type, while modelGetAttribute returns boxed Long values.
	 */
	public Class<?> modelGetAttributeType(String name)
	{
        switch (name)
        {
        case "numberOfRepeats":
            return long.class;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
	}

	/**
	 * Only an AbstractVerifier can check this class, and in recursive mode the debounce child is
	 * checked too. A null verifier or an incompatible one is reported on status, if status is
	 * given, and nothing is verified.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (verifier instanceof AbstractVerifier)
		{
			((AbstractVerifier)verifier).verifyEventControlledTiming(this, status);
			
            if (recursive)
            {
                if (this.getDebounceTime() != null)
                	this.getDebounceTime().verify(verifier, true, status);

            }
		}
		else if (verifier == null)
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(EventControlledTiming.class.getName()));
		}
		else if (status != null)
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), EventControlledTiming.class.getName()));
	}


	/**
	 * Looks up the custom attribute definitions registered for this entity name under the
	 * factory's model type.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "EventControlledTiming");
	}


	/**
	 * Looks up one custom attribute definition by name for this entity type.
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "EventControlledTiming", attributeName);
	}

}
