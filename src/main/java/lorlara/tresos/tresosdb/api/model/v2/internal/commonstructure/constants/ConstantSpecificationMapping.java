/*
 * Persists and navigates an entity that pairs an application constant with an implementation
 * constant, both IConstantSpecification references, under an optional owning mapping set. Static
 * dbClassLoad* methods run prepared queries against the CMN2_ConstantSpecificationMapping table
 * and turn rows into instances shared through the accessor's PersistentEntityCache, so each
 * database id yields one object. Each reference is loaded lazily for every cached mapping at once
 * by a join query, guarded by a per-class loaded flag in the cache (slots 0, 1 and 2), and written
 * back by an UPDATE of its own foreign-key column. dbSave inserts the row and then writes the
 * associations, while detaching from the owning set deletes the entity; the IClassEntity methods
 * expose the two references by name and report no children or attributes.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Denotes an assignment between an implementation and an application related constant.  
 * 
 */
public class  ConstantSpecificationMapping extends AbstractARObject implements IPersistentEntity, IConstantSpecificationMapping, IConstants, IModelElementNames
{
	//-------------------------------------------------------------------------
	//
	// Construction/Destruction
	//
	//-------------------------------------------------------------------------
	
	public ConstantSpecificationMapping()
	{
	}
	
	/**
	 * Returns the public interface type, whereas dbGetType returns the concrete class that keys
	 * the entity cache and its per-reference loaded flags.
	 */
	public Class<? extends IEntity> getClassType()
	{
		return IConstantSpecificationMapping.class;
	}
	
	public Class<?> dbGetType()
	{
		return ConstantSpecificationMapping.class;
	}
	
	/**
	 * @deprecated Not intended for end users. Lazy loading the entity. You don't have to call this method!
	 */
	@Deprecated
	public ConstantSpecificationMapping(TresosDB tresosDB, long id)
	{
		// Both fields must be set before dbLoad runs, because dbLoad throws when the id is
		// negative or the database is null.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * @deprecated Not intended for end users. Lazy loading the entity. You don't have to call this method!
	 */
	@Deprecated
	public ConstantSpecificationMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		// dbLoad reads no column from the row, so this constructor leaves the instance in the same
		// state as the two-argument one.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Returning early when the database is unchanged keeps the superclass from running again;
		// nonRecursiveSetConstantSpecificationMappingSet calls this on every parent change,
		// including after a nested dbDelete has already set m_tresosDB to null.
		if(m_tresosDB == tresosDB)
			return;
		
		super.dbSetTresosDB(tresosDB);
	}

	//-------------------------------------------------------------------------
	//
	// Class DB Access
	//
	//-------------------------------------------------------------------------
	
	public static LinkedHashSet<IConstantSpecificationMapping> dbClassLoadConstantSpecificationMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
        // Loads every row of the table; the id-selecting statement is built once and stored under
        // its key in the accessor, so later calls reuse it.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("ConstantSpecificationMapping_selectIds");
        if(selectIds == null)
            selectIds = accessor.createPreparedStatement("ConstantSpecificationMapping_selectIds",
                    accessor.createSelectIds("CMN2_ConstantSpecificationMapping", "ID", null, null));

        return dbClassLoadConstantSpecificationMapping(tresosDB, selectIds, null, recurse);
	}
	
    /**
     * Loads one mapping by id: the id is bound as parameter 1 of a row-by-id select, and the first
     * entity of the resulting set is returned, or null when no row matched or loading failed; a
     * bind failure is queued as an error instead of thrown.
     */
    public static IConstantSpecificationMapping dbClassLoadConstantSpecificationMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("ConstantSpecificationMapping_selectClassById",
                accessor.createSelectRowById("CMN2_ConstantSpecificationMapping", "ID", null, null));

        try
        {
            selectClassById.setLong(1, id);
        }
        catch(SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IConstantSpecificationMapping> loadedClasses = dbClassLoadConstantSpecificationMapping(tresosDB, selectClassById, null, recurse);
        return (loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null);
    }
	
    public static LinkedHashSet<IConstantSpecificationMapping> dbClassLoadConstantSpecificationMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        // Passes no referring-id collector, so the loader never reads the last result column.
        return dbClassLoadConstantSpecificationMapping(tresosDB, statement, attributes, recurse, null);
    }
	
	/**
	 * Runs the statement under the accessor lock and collects one entity per row in result order,
	 * with duplicates removed by the LinkedHashSet. When referingIds is given, the last column of
	 * each row must hold the id of the entity that refers to that row, and a pair of that id and
	 * the loaded entity is appended; the dbLoad* join loaders rely on this to learn which mapping
	 * points at which target. Errors are queued on the database, not thrown, and whatever was
	 * collected so far is returned.
	 */
	public static LinkedHashSet<IConstantSpecificationMapping> dbClassLoadConstantSpecificationMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
                                                                                                       List<Pair<Long, IConstantSpecificationMapping>> referingIds)
	{
		LinkedHashSet<IConstantSpecificationMapping> classes = new LinkedHashSet<IConstantSpecificationMapping>();
		try
		{
	        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
					// A failed execution ends the load at once with the empty set.
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
			
				if (result == null)
					return classes;

				// The column count is read only to locate the last column; for example, when the
				// result has 5 columns, getLong(5) supplies the referring id for each row.
				int columns = -1;
				if(referingIds != null)
				{
				    columns = result.getMetaData().getColumnCount();
				}
				while (result.next())
				{
					IConstantSpecificationMapping entity = dbClassLoadCreateClassConstantSpecificationMapping(tresosDB, result, attributes);
					// A null entity means reading its id failed; that row is skipped and the loop
					// continues with the next one.
					if(entity == null)
					    continue;

					classes.add(entity);

					if(referingIds != null)
					{
					    // The referring id comes from the same row as the entity, so each pair
					    // links exactly one loaded target to the mapping that points at it.
					    referingIds.add(new Pair<Long, IConstantSpecificationMapping>(new Long(result.getLong(columns)), entity));
					}
				}
				result.close();
			} // synchronized
			
			// Referenced entities are loaded only after the lock block ends, one entity at a time,
			// and each dbLoad* call takes the accessor lock again on its own.
			if(recurse)
			{
				for(IConstantSpecificationMapping entity : classes)
				{
					((IPersistentEntity)entity).dbLoadReferenced();
				}
			}
			
			return classes;
		}
		catch(SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}


	/**
	 * Reads the id from column 1 and returns the cached instance when one exists, so repeated
	 * queries never create a second object for the same id. Otherwise it builds one, through the
	 * lazy constructor when no attribute list is given or through the row-taking constructor when
	 * one is, and registers it in the cache.
	 */
	private static IConstantSpecificationMapping dbClassLoadCreateClassConstantSpecificationMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
        try
        {
			long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IConstantSpecificationMapping entity = (IConstantSpecificationMapping) accessor.getPersistentEntityCache().getEntity(ConstantSpecificationMapping.class, id);
			if(entity == null)
			{
				if(attributes == null)
					entity = new ConstantSpecificationMapping(tresosDB, id);
				else
					entity = new ConstantSpecificationMapping(tresosDB, id, result, attributes);
				// Registering the new instance makes later rows or loads with the same id return
				// this same object.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) entity);
			}
			return entity;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

	//-------------------------------------------------------------------------
	//
	// IPersistentEntity
	//
	//-------------------------------------------------------------------------

	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// The instance must be bound to a database and an id before loading; either one missing
		// counts as an invalid parameter.
		if(m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if(m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
        	// Loading only discards the cached custom attributes so they are read again on demand;
        	// the row has no single-valued columns read here, and the references are fetched later
        	// by dbLoadApplConstant, dbLoadImplConstant and dbLoadConstantSpecificationMappingSet.
        	m_customAttributes = null;
        	return true;
        }
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Each loader becomes a no-op once the cache marks its slot loaded, so calling this for
		// many entities after a recursive class load issues each join query only once.
		dbLoadApplConstant(false);
		dbLoadImplConstant(false);
		dbLoadConstantSpecificationMappingSet(false);
	}

	@Override
	public void dbSave() throws TresosDBException
	{
		// Passing a null database makes the three-argument overload use the current one, and its
		// early exit for already-persistent entities does not apply.
		if(m_tresosDB != null && m_dbId >= 0)
			dbSave(null, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		if(m_dbLoop)
			return;
		
		// An entity that already has an id belongs to its database; saving it into a different one
		// is refused rather than copying it.
		if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		
		// refs is a bit mask, and at least one bit of DB_SAVE_BOTH must be present.
		if((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		
		// db object already saved & no recursion wanted -> exit
		if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
		
		// A null argument means the entity's current database; a non-null one is adopted, so the
		// first save binds the entity to it.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		// The owning mapping set, when present, must already live in the target database, so a
		// child is never stored ahead of its parent.
		IEntity parentEntity = (IEntity)modelGetParent();
		if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
	
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened only when the caller has none, and only such a transaction is
        // committed here; the finally block rolls it back when the commit was not reached, for
        // example after the early returns on a failed insert, while a caller's transaction is left
        // for the caller to finish.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
	        if(!hasTransaction)
	        	accessor.beginTransaction();
	        
			// Associations-only mode rewrites the reference columns of an existing row, so it
			// requires an id.
			if(refs == DB_SAVE_ASSOCIATIONS)
			{
				if(m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

				dbSaveApplConstant(DB_SAVE_ASSOCIATIONS);
				dbSaveImplConstant(DB_SAVE_ASSOCIATIONS);
				dbSaveConstantSpecificationMappingSet(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				if(m_dbId < 0)
				{
	                // A new row is inserted with no explicit columns; the reference columns are
	                // filled afterwards by the dbSave* helpers, which need m_dbId.
	                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ConstantSpecificationMapping_insertSingleAttributes");
	                try
	                {
	                    if(insertSingleAttributes == null)
	                        insertSingleAttributes = accessor.createPreparedStatement("ConstantSpecificationMapping_insertSingleAttributes",
	                                accessor.createInsertRow("CMN2_ConstantSpecificationMapping", null, new String[]{}));
	    	    			// Exactly one affected row is expected; any other count is queued as
	    	    			// an error and the save stops with m_dbId still negative.
	    	    			if(accessor.executeUpdate(insertSingleAttributes) != 1)
	    	    			{
	    	    				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
	    	    				return;
	    	    			}
	    	    			// queryId reads the id generated by the insert, which must happen
	    	    			// before the custom attributes, the cache entry and the association
	    	    			// writes, since all of them use it.
	    	    			m_dbId	= accessor.queryId();
	                }
	                catch(TresosDBException e)
	                {
	                	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	                	return;
	                }

	                dbSaveCustomAttributes();

	                accessor.getPersistentEntityCache().addEntity(this);
					
					// dbSetApplConstant and dbSetImplConstant write nothing while the entity is
					// transient, so references set on a new entity reach the database only here.
					if((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSaveApplConstant(DB_SAVE_ASSOCIATIONS);
						dbSaveImplConstant(DB_SAVE_ASSOCIATIONS);
						dbSaveConstantSpecificationMappingSet(DB_SAVE_ASSOCIATIONS);
					}
				}
			}

			
			if (!hasTransaction)
				accessor.commitTransaction();
        }
		finally
		{
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}
	
	@Override
	public void dbDelete() throws TresosDBException
	{
		// Deleting a transient entity does nothing.
		if(!dbIsPersistent())
			return;

		// Each reference is cleared first, which writes NULL into its column; clearing the mapping
		// set goes through nonRecursiveSetConstantSpecificationMappingSet, whose
		// dbUnsetConstantSpecificationMappingSet calls dbDelete again, so the nested call normally
		// carries out the whole deletion.
		unsetAllApplConstant();
		unsetAllImplConstant();
		unsetAllConstantSpecificationMappingSet();

		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent())
			return;
		// Custom attributes are removed before the row itself, outside the transaction opened
		// below.
		dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
	        if(!hasTransaction)
	        	accessor.beginTransaction();

	        try
	        {
	            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ConstantSpecificationMapping_removeSingleAttributes");
	            if(removeSingleAttributes == null)
	                removeSingleAttributes = accessor.createPreparedStatement("ConstantSpecificationMapping_removeSingleAttributes", accessor.deleteRowById("CMN2_ConstantSpecificationMapping", "ID"));
	        	// A failed delete is queued rather than thrown, so the commit, the cache removal
	        	// and the reset below still run.
	        	removeSingleAttributes.setLong(1, m_dbId);
	        	accessor.executeUpdate(removeSingleAttributes);
	        }
	        catch(TresosDBException e)
	        {
	            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	        }

			if(!hasTransaction)
				accessor.commitTransaction();
        }
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if(!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}

		// Removing the cache entry and resetting the id to -1 returns the entity to the unsaved
		// state that dbSave treats as needing a fresh insert.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		m_tresosDB = null;
		m_dbId = -1;
	}
	
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }

	//-------------------------------------------------------------------------
	//
	// IBaseAtp
	//
	//-------------------------------------------------------------------------

	// all attributes of base class are defined in AbstractARObject



	//-------------------------------------------------------------------------
	//
	// IConstantSpecificationMapping
	//
	//-------------------------------------------------------------------------

	private IConstantSpecification			m_applConstant						= null;
	/**
	 * The three reference fields hold the lazily loaded targets; each is meaningful only after its
	 * dbLoad* method has run, which every getter and setter calls first.
	 */
	private IConstantSpecification			m_implConstant						= null;
	private IConstantSpecificationMappingSet	m_constantSpecificationMappingSet	= null;

	///////////////////////////////////////////////////////////////////////////
	//
	// ApplConstant
	//
	///////////////////////////////////////////////////////////////////////////

    protected void setApplConstant_(IConstantSpecification applConstant)
    {
    	// Routes through the public setter, so the protected variant gets the same load, check and
    	// database update.
    	setApplConstant(applConstant);
    }
    
    /**
     * Same lookup and stale-target check as getApplConstant, but the result is cast to the
     * concrete ConstantSpecification class.
     */
    protected ConstantSpecification getApplConstant_()
    {
    	dbLoadApplConstant(false);
    	checkApplConstant();
        return (ConstantSpecification)m_applConstant;
    }

	/**
	 * The stored value is loaded before comparing, so setting the value already stored is a no-op.
	 * Otherwise the old column value is cleared and the new id written: switching from constant 7
	 * to constant 9 issues one UPDATE setting NULL and one setting 9 on this row, and a null
	 * argument stops after the clearing UPDATE.
	 */
	@Override	public void					setApplConstant(IConstantSpecification applConstant) throws TresosDBException
	{
		dbLoadApplConstant(false);
		if (m_applConstant == applConstant)
			return;

		checkSetApplConstant(applConstant);

		if(m_applConstant != null)
			dbUnsetApplConstant(m_applConstant);

		m_applConstant = applConstant;

		if(m_applConstant != null)
			dbSetApplConstant(m_applConstant);
	}

	/**
	 * Null is always allowed; a reference spanning two different databases is refused, while
	 * either side having no database yet is accepted.
	 */
	private void checkSetApplConstant(IConstantSpecification applConstant) throws TresosDBException
	{
		if(applConstant == null)
			return;

		if(dbGetTresosDB() != null && applConstant.dbGetTresosDB() != null && dbGetTresosDB() != applConstant.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Used by dbDelete to clear the reference together with its column.
	 */
	protected void unsetAllApplConstant() throws TresosDBException
	{
		setApplConstant(null);
	}

	@Override
	public IConstantSpecification getApplConstant() throws TresosDBException
	{
		// A reference whose target is no longer persistent is dropped before returning, so a
		// deleted constant comes back as null.
		dbLoadApplConstant(false);
		checkApplConstant();
		return m_applConstant;
	}

	@Override
	public IConstantSpecification getValidApplConstant() throws TresosDBException
	{
		// Callers get either a non-null constant or the exception from newInvalidQueryException,
		// never null.
		if(!isApplConstantValid())
			throw newInvalidQueryException("ApplConstant");

		return getApplConstant();
	}


	@Override
	public boolean isApplConstantValid() throws TresosDBException
	{
		dbLoadApplConstant(false);
		checkApplConstant();
		return m_applConstant != null;
	}
	
	@Override
	public boolean isApplConstantOptional()
	{
		// Being optional is why the setter and checkSetApplConstant accept null.
		return true;
	}

	/**
	 * Applies only while this entity is persistent; clearing goes through setApplConstant, so the
	 * stale id in the column is overwritten with NULL as well.
	 */
	private void checkApplConstant() throws TresosDBException
	{
		if(dbIsPersistent() && m_applConstant != null)
		{
			if(!m_applConstant.dbIsPersistent())
			{
				setApplConstant(null);
			}
		}
	}

	private void dbSetApplConstant(IConstantSpecification applConstant) throws TresosDBException
	{
		dbSetApplConstant(applConstant, DB_SAVE_BOTH);
	}

	/**
	 * True while the foreign-key column is known to hold the current reference: it is set after a
	 * successful write or a join load and cleared by dbUnsetApplConstant, which keeps the same
	 * UPDATE from being repeated.
	 */
	private boolean	m_dbIsSetApplConstant = false;
	/**
	 * Writes only for a persistent entity, while a transient one keeps the value in memory until
	 * dbSave; the target must itself be persistent, because its id is the value stored.
	 */
	private void dbSetApplConstant(IConstantSpecification applConstant, int ref) throws TresosDBException
	{
		if(dbIsPersistent())
		{
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if(!applConstant.dbIsPersistent())
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ConstantSpecificationMapping", "applConstant", getNearestIdentifiableAsPath(), "IConstantSpecification"));

				if(!m_dbIsSetApplConstant)
				{
					long otherId = applConstant.dbGetId();

		            PreparedStatement query = accessor.getPreparedStatement("ConstantSpecificationMapping_dbSetApplConstant");

					try
					{
		                if(query == null)
		                    query = accessor.createPreparedStatement("ConstantSpecificationMapping_dbSetApplConstant", accessor.createUpdateRow("CMN2_ConstantSpecificationMapping", "ID", null,
		                            new String[] { "ConstantSpecificationMapping_ApplConstant_ID" }));
		                // Parameter 1 is the new column value and parameter 2 the id of the row
		                // the UPDATE matches.
		                query.setLong(1, otherId);
		                query.setLong(2, m_dbId);

						dbExecuteUpdate(query);
						m_dbIsSetApplConstant = true;
					}
					catch(SQLException e)
					{
						// Failures are queued, and the flag stays false, so a later save tries the
						// write again.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch(TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Clears the column only if it was written; the flag is reset in every case so that the next
	 * dbSetApplConstant writes again.
	 */
	private void dbUnsetApplConstant(IConstantSpecification applConstant)
	{
		if(dbIsPersistent() && m_dbIsSetApplConstant)
		{
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
	            PreparedStatement query = accessor.getPreparedStatement("ConstantSpecificationMapping_dbSetApplConstant");

				try
				{
	                if(query == null)
	                    query = accessor.createPreparedStatement("ConstantSpecificationMapping_dbSetApplConstant", accessor.createUpdateRow("CMN2_ConstantSpecificationMapping", "ID", null,
	                            new String[] { "ConstantSpecificationMapping_ApplConstant_ID" }));
					// The setting UPDATE is reused with SQL NULL as the column value.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);

					dbExecuteUpdate(query);
				}
				catch(SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		m_dbIsSetApplConstant = false;
	}

	/**
	 * Loads the application constant for all cached mappings at once, not only for this one: the
	 * join yields pairs of mapping id and constant, each pair is applied to the matching cached
	 * mapping, and slot 0 of the cache's loaded flags is set so that later calls skip the query
	 * unless recurse is true.
	 */
	protected void dbLoadApplConstant(boolean recurse)
	{
		if(!dbIsPersistent())
			return;
	
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			// The flag is kept per class, not per instance, so once one mapping has loaded, the
			// getters of every other mapping skip the query.
			if(recurse || !cache.isLoaded(dbGetType(), 0))
			{
		        List<String> dbLoadAttributesApplConstant = Arrays.asList( "category", "uuid", "shortName" );
	            PreparedStatement query = accessor.getPreparedStatement("ConstantSpecificationMapping_dbLoadApplConstant");
				try
				{
		            if(query == null)
		                query =  accessor.createPreparedStatement("ConstantSpecificationMapping_dbLoadApplConstant", 
		                       accessor.createSelectIdsFromJoin("CMN2_ConstantSpecification", "ID", null, "CMN2_ConstantSpecificationMapping", "ID", "ConstantSpecificationMapping_ApplConstant_ID", dbLoadAttributesApplConstant.toArray(new String[dbLoadAttributesApplConstant.size()])));

					List<Pair<Long, IConstantSpecification>> referencedIds = new ArrayList<Pair<Long, IConstantSpecification>>();
					ConstantSpecification.dbClassLoadConstantSpecification(m_tresosDB, query, dbLoadAttributesApplConstant, recurse, referencedIds);
					// This entity's field is cleared first, so when no join row names it the
					// reference stays null.
					m_applConstant = null;

					// A mapping missing from the cache triggers one full class load of all mapping
					// ids, and ids still missing afterwards are skipped; with pairs for mappings 3
					// and 5 and only 3 cached, mapping 5 causes the class load, is then found and
					// gets its constant.
					boolean isDbClassLoadConstantSpecificationMapping = false;

					for(Pair<Long, IConstantSpecification> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						IConstantSpecificationMapping other = (IConstantSpecificationMapping) cache.getEntity(dbGetType(), id);
						if(other == null && !isDbClassLoadConstantSpecificationMapping)
						{
							dbClassLoadConstantSpecificationMapping(m_tresosDB, false);
							isDbClassLoadConstantSpecificationMapping = true;

							other = (IConstantSpecificationMapping) cache.getEntity(dbGetType(), id);
						}

						// Assigning the field directly bypasses setApplConstant, so nothing is
						// written back, and the flag records that the column already holds this
						// value.
						if(other instanceof ConstantSpecificationMapping)
						{
							((ConstantSpecificationMapping)other).m_applConstant = referencedId.getLast();
	                		((ConstantSpecificationMapping)other).m_dbIsSetApplConstant = true;
						}
					}
					
					cache.setLoaded(dbGetType(), 0);
				}
				catch(TresosDBException e)
				{
					// On failure the loaded flag stays unset, so the next access runs the query
					// again.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Called from dbSave after the insert or in associations-only mode; a null reference writes
	 * nothing.
	 */
	protected void dbSaveApplConstant(int ref) throws TresosDBException
	{
		if(dbIsPersistent() && m_applConstant != null)
			dbSetApplConstant(m_applConstant, ref);
	}

	///////////////////////////////////////////////////////////////////////////
	//
	// ImplConstant
	//
	///////////////////////////////////////////////////////////////////////////

    protected void setImplConstant_(IConstantSpecification implConstant)
    {
    	setImplConstant(implConstant);
    }
    
    protected ConstantSpecification getImplConstant_()
    {
    	dbLoadImplConstant(false);
    	checkImplConstant();
        return (ConstantSpecification)m_implConstant;
    }

	/**
	 * Mirrors setApplConstant for the implementation constant, with its own column, written flag
	 * and cache slot 1.
	 */
	@Override	public void					setImplConstant(IConstantSpecification implConstant) throws TresosDBException
	{
		dbLoadImplConstant(false);
		if (m_implConstant == implConstant)
			return;

		checkSetImplConstant(implConstant);

		if(m_implConstant != null)
			dbUnsetImplConstant(m_implConstant);

		m_implConstant = implConstant;

		if(m_implConstant != null)
			dbSetImplConstant(m_implConstant);
	}

	/**
	 * Same rule as for the application constant: null passes, and only two different non-null
	 * databases are refused.
	 */
	private void checkSetImplConstant(IConstantSpecification implConstant) throws TresosDBException
	{
		if(implConstant == null)
			return;

		if(dbGetTresosDB() != null && implConstant.dbGetTresosDB() != null && dbGetTresosDB() != implConstant.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllImplConstant() throws TresosDBException
	{
		setImplConstant(null);
	}

	@Override
	public IConstantSpecification getImplConstant() throws TresosDBException
	{
		// As with the application constant, a target that is no longer persistent is dropped and
		// comes back as null.
		dbLoadImplConstant(false);
		checkImplConstant();
		return m_implConstant;
	}

	@Override
	public IConstantSpecification getValidImplConstant() throws TresosDBException
	{
		if(!isImplConstantValid())
			throw newInvalidQueryException("ImplConstant");

		return getImplConstant();
	}


	@Override
	public boolean isImplConstantValid() throws TresosDBException
	{
		dbLoadImplConstant(false);
		checkImplConstant();
		return m_implConstant != null;
	}
	
	@Override
	public boolean isImplConstantOptional()
	{
		return true;
	}

	private void checkImplConstant() throws TresosDBException
	{
		if(dbIsPersistent() && m_implConstant != null)
		{
			if(!m_implConstant.dbIsPersistent())
			{
				setImplConstant(null);
			}
		}
	}

	private void dbSetImplConstant(IConstantSpecification implConstant) throws TresosDBException
	{
		dbSetImplConstant(implConstant, DB_SAVE_BOTH);
	}

	/**
	 * Tracks the implementation column separately from m_dbIsSetApplConstant, so the two
	 * references are written and cleared independently.
	 */
	private boolean	m_dbIsSetImplConstant = false;
	/**
	 * Needs a persistent target, because its id is what goes into
	 * ConstantSpecificationMapping_ImplConstant_ID; a transient mapping defers the write to
	 * dbSave.
	 */
	private void dbSetImplConstant(IConstantSpecification implConstant, int ref) throws TresosDBException
	{
		if(dbIsPersistent())
		{
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if(!implConstant.dbIsPersistent())
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ConstantSpecificationMapping", "implConstant", getNearestIdentifiableAsPath(), "IConstantSpecification"));

				if(!m_dbIsSetImplConstant)
				{
					long otherId = implConstant.dbGetId();

		            PreparedStatement query = accessor.getPreparedStatement("ConstantSpecificationMapping_dbSetImplConstant");

					try
					{
		                if(query == null)
		                    query = accessor.createPreparedStatement("ConstantSpecificationMapping_dbSetImplConstant", accessor.createUpdateRow("CMN2_ConstantSpecificationMapping", "ID", null,
		                            new String[] { "ConstantSpecificationMapping_ImplConstant_ID" }));
		                query.setLong(1, otherId);
		                query.setLong(2, m_dbId);

						dbExecuteUpdate(query);
						m_dbIsSetImplConstant = true;
					}
					catch(SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch(TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Writes NULL only when the column was written, and always resets the flag so that the next
	 * set writes again.
	 */
	private void dbUnsetImplConstant(IConstantSpecification implConstant)
	{
		if(dbIsPersistent() && m_dbIsSetImplConstant)
		{
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
	            PreparedStatement query = accessor.getPreparedStatement("ConstantSpecificationMapping_dbSetImplConstant");

				try
				{
	                if(query == null)
	                    query = accessor.createPreparedStatement("ConstantSpecificationMapping_dbSetImplConstant", accessor.createUpdateRow("CMN2_ConstantSpecificationMapping", "ID", null,
	                            new String[] { "ConstantSpecificationMapping_ImplConstant_ID" }));
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);

					dbExecuteUpdate(query);
				}
				catch(SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		m_dbIsSetImplConstant = false;
	}

	/**
	 * The same bulk join load as dbLoadApplConstant, over the ImplConstant_ID column and marking
	 * cache slot 1, so one call fills the implementation constant of every cached mapping.
	 */
	protected void dbLoadImplConstant(boolean recurse)
	{
		if(!dbIsPersistent())
			return;
	
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			if(recurse || !cache.isLoaded(dbGetType(), 1))
			{
		        List<String> dbLoadAttributesImplConstant = Arrays.asList( "category", "uuid", "shortName" );
	            PreparedStatement query = accessor.getPreparedStatement("ConstantSpecificationMapping_dbLoadImplConstant");
				try
				{
		            if(query == null)
		                query =  accessor.createPreparedStatement("ConstantSpecificationMapping_dbLoadImplConstant", 
		                       accessor.createSelectIdsFromJoin("CMN2_ConstantSpecification", "ID", null, "CMN2_ConstantSpecificationMapping", "ID", "ConstantSpecificationMapping_ImplConstant_ID", dbLoadAttributesImplConstant.toArray(new String[dbLoadAttributesImplConstant.size()])));

					List<Pair<Long, IConstantSpecification>> referencedIds = new ArrayList<Pair<Long, IConstantSpecification>>();
					ConstantSpecification.dbClassLoadConstantSpecification(m_tresosDB, query, dbLoadAttributesImplConstant, recurse, referencedIds);
					m_implConstant = null;

					boolean isDbClassLoadConstantSpecificationMapping = false;

					for(Pair<Long, IConstantSpecification> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						IConstantSpecificationMapping other = (IConstantSpecificationMapping) cache.getEntity(dbGetType(), id);
						if(other == null && !isDbClassLoadConstantSpecificationMapping)
						{
							dbClassLoadConstantSpecificationMapping(m_tresosDB, false);
							isDbClassLoadConstantSpecificationMapping = true;

							other = (IConstantSpecificationMapping) cache.getEntity(dbGetType(), id);
						}

						if(other instanceof ConstantSpecificationMapping)
						{
							((ConstantSpecificationMapping)other).m_implConstant = referencedId.getLast();
	                		((ConstantSpecificationMapping)other).m_dbIsSetImplConstant = true;
						}
					}
					
					cache.setLoaded(dbGetType(), 1);
				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveImplConstant(int ref) throws TresosDBException
	{
		if(dbIsPersistent() && m_implConstant != null)
			dbSetImplConstant(m_implConstant, ref);
	}

	///////////////////////////////////////////////////////////////////////////
	//
	// ConstantSpecificationMappingSet
	//
	///////////////////////////////////////////////////////////////////////////

    protected void setConstantSpecificationMappingSet_(IConstantSpecificationMappingSet constantSpecificationMappingSet)
    {
    	setConstantSpecificationMappingSet(constantSpecificationMappingSet);
    }
    
    /**
     * Unlike the constant getters, this one applies no persistence check that would drop a stale
     * parent.
     */
    protected ConstantSpecificationMappingSet getConstantSpecificationMappingSet_()
    {
    	dbLoadConstantSpecificationMappingSet(false);
        return (ConstantSpecificationMappingSet)m_constantSpecificationMappingSet;
    }

	/**
	 * Loads the stored parent first so an unchanged value returns early, validates the new one,
	 * then hands the update of both sides to the non-recursive setter.
	 */
	@Override public void					setConstantSpecificationMappingSet(IConstantSpecificationMappingSet constantSpecificationMappingSet) throws TresosDBException
	{
		dbLoadConstantSpecificationMappingSet(false);
		if(m_constantSpecificationMappingSet == constantSpecificationMappingSet)
			return;

		checkSetConstantSpecificationMappingSet(constantSpecificationMappingSet);

		nonRecursiveSetConstantSpecificationMappingSet(constantSpecificationMappingSet);
	}

	/**
	 * Keeps both sides consistent without recursion: the old set drops this mapping through its
	 * non-recursive remove and the new set adds it through its non-recursive add, so neither calls
	 * back into this setter. The mapping then follows its parent's database.
	 */
	public void					nonRecursiveSetConstantSpecificationMappingSet(IConstantSpecificationMappingSet constantSpecificationMappingSet) throws	TresosDBException
	{
		dbLoadConstantSpecificationMappingSet(false);
		if(m_constantSpecificationMappingSet == constantSpecificationMappingSet)
			return;

		IConstantSpecificationMappingSet old = m_constantSpecificationMappingSet;

		// Only the concrete set class is notified; any other IConstantSpecificationMappingSet
		// implementation is not asked to drop the mapping.
		if(old instanceof ConstantSpecificationMappingSet)
			((ConstantSpecificationMappingSet)old).nonRecursiveRemoveMapping(this);

		// if no new parent set the tresosdb to null
		if(constantSpecificationMappingSet == null)
		{
			// Clearing the parent deletes the entity through
			// dbUnsetConstantSpecificationMappingSet; the field is nulled first so the nested
			// dbDelete finds no parent left to clear.
			m_constantSpecificationMappingSet = null;
			dbUnsetConstantSpecificationMappingSet(old);
			dbSetTresosDB(null);
		}

		m_constantSpecificationMappingSet = constantSpecificationMappingSet;

		if(m_constantSpecificationMappingSet != null)
		{
			if(m_constantSpecificationMappingSet instanceof ConstantSpecificationMappingSet)
				((ConstantSpecificationMappingSet)m_constantSpecificationMappingSet).nonRecursiveAddMapping(this);

			// The mapping adopts the new set's database, which is null for a set that has not been
			// saved yet.
			dbSetTresosDB(m_constantSpecificationMappingSet.dbGetTresosDB());
			dbSetConstantSpecificationMappingSet(m_constantSpecificationMappingSet);
		}		
	}

	/**
	 * A persistent entity with no parent counts as a root and cannot be given one, a parent in a
	 * different database is refused, and null always passes.
	 */
	private void checkSetConstantSpecificationMappingSet(IConstantSpecificationMappingSet constantSpecificationMappingSet) throws TresosDBException
	{
		if(constantSpecificationMappingSet == null)
			return;

		if(dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");

		if(dbGetTresosDB() != null && constantSpecificationMappingSet.dbGetTresosDB() != null && dbGetTresosDB() != constantSpecificationMappingSet.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllConstantSpecificationMappingSet() throws TresosDBException
	{
		setConstantSpecificationMappingSet(null);
	}

	@Override
	public IConstantSpecificationMappingSet getConstantSpecificationMappingSet() throws TresosDBException
	{
		dbLoadConstantSpecificationMappingSet(false);
		return m_constantSpecificationMappingSet;
	}

	@Override
	public IConstantSpecificationMappingSet getValidConstantSpecificationMappingSet() throws TresosDBException
	{
		if(!isConstantSpecificationMappingSetValid())
			throw newInvalidQueryException("ConstantSpecificationMappingSet");

		return getConstantSpecificationMappingSet();
	}


	@Override
	public boolean isConstantSpecificationMappingSetValid() throws TresosDBException
	{
		// No persistence check applies here, so any loaded parent counts as valid.
		return getConstantSpecificationMappingSet() != null;
	}
	
	@Override
	public boolean isConstantSpecificationMappingSetOptional()
	{
		return true;
	}

	private void dbSetConstantSpecificationMappingSet(IConstantSpecificationMappingSet constantSpecificationMappingSet) throws TresosDBException
	{
		dbSetConstantSpecificationMappingSet(constantSpecificationMappingSet, DB_SAVE_BOTH);
	}

	private void dbSetConstantSpecificationMappingSet(IConstantSpecificationMappingSet constantSpecificationMappingSet, int ref) throws TresosDBException
	{
	}

	/**
	 * Losing the parent means deleting this entity, so the whole dbDelete sequence runs from here.
	 */
	private void dbUnsetConstantSpecificationMappingSet(IConstantSpecificationMappingSet constantSpecificationMappingSet) throws TresosDBException
	{
		dbDelete();
	}

	/**
	 * Bulk join load of the owning set for all cached mappings, marking cache slot 2; unlike the
	 * constant loaders it keeps no written flag for the parent column.
	 */
	protected void dbLoadConstantSpecificationMappingSet(boolean recurse)
	{
		if(!dbIsPersistent())
			return;
	
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			if(recurse || !cache.isLoaded(dbGetType(), 2))
			{
		        List<String> dbLoadAttributesConstantSpecificationMappingSet = Arrays.asList( "category", "uuid", "shortName" );
	            PreparedStatement query = accessor.getPreparedStatement("ConstantSpecificationMapping_dbLoadConstantSpecificationMappingSet");
				try
				{
		            if(query == null)
		                query =  accessor.createPreparedStatement("ConstantSpecificationMapping_dbLoadConstantSpecificationMappingSet", 
		                       accessor.createSelectIdsFromJoin("CMN2_ConstantSpecificationMappingSet", "ID", null, "CMN2_ConstantSpecificationMapping", "ID", "ConstantSpecificationMapping_ConstantSpecificationMappingSet_ID", dbLoadAttributesConstantSpecificationMappingSet.toArray(new String[dbLoadAttributesConstantSpecificationMappingSet.size()])));

					List<Pair<Long, IConstantSpecificationMappingSet>> referencedIds = new ArrayList<Pair<Long, IConstantSpecificationMappingSet>>();
					ConstantSpecificationMappingSet.dbClassLoadConstantSpecificationMappingSet(m_tresosDB, query, dbLoadAttributesConstantSpecificationMappingSet, recurse, referencedIds);
					m_constantSpecificationMappingSet = null;

					boolean isDbClassLoadConstantSpecificationMapping = false;

					for(Pair<Long, IConstantSpecificationMappingSet> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						IConstantSpecificationMapping other = (IConstantSpecificationMapping) cache.getEntity(dbGetType(), id);
						if(other == null && !isDbClassLoadConstantSpecificationMapping)
						{
							dbClassLoadConstantSpecificationMapping(m_tresosDB, false);
							isDbClassLoadConstantSpecificationMapping = true;

							other = (IConstantSpecificationMapping) cache.getEntity(dbGetType(), id);
						}

						if(other instanceof ConstantSpecificationMapping)
							((ConstantSpecificationMapping)other).m_constantSpecificationMappingSet = referencedId.getLast();						
					}

					cache.setLoaded(dbGetType(), 2);
				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveConstantSpecificationMappingSet(int ref) throws TresosDBException
	{
        if(dbIsPersistent() && m_constantSpecificationMappingSet != null)
            dbSetConstantSpecificationMappingSet(m_constantSpecificationMappingSet, ref);
	}

	//-------------------------------------------------------------------------
	//
	// IClassEntity
	//
	//-------------------------------------------------------------------------

	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IConstantSpecificationMappingSet.class);
	}

	@Override
	public IClassEntity modelGetParent()
	{
		// Reads the parent through the loading getter, so the call may run the join query, and
		// returns null for a mapping without a set.
		IClassEntity parent;
		parent = (IClassEntity) getConstantSpecificationMappingSet();
		if(parent != null)
			return parent;

		return null;
	}

	public boolean modelHasParent()
	{
		// checkSetConstantSpecificationMappingSet uses this to detect a persistent root entity.
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance()
	{
		// Creates a blank, unsaved instance with no database and no references.
		return new ConstantSpecificationMapping();
	}

	@Override
	public String					modelGetName(IClassEntity entity)
	{
		// Mappings carry no name, so null is returned for any entity passed in.
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		// Mappings have no children: the list methods return empty lists, and every name-based
		// child method rejects any name with CODE_INVALID_TYPE.
		return false;
	}

	@Override
	public List<String> modelGetChildNames()
	{
		return Collections.emptyList();
	}


	@Override
	public List<IClassEntity> modelGetChilds()
	{
    	List<IClassEntity> results = new LinkedList<IClassEntity>();

    	return results;
	}

    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
    	return new LinkedList<IClassEntity>();
    }

    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        // With only a default branch, every name is rejected.
        switch(name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
	}
	
    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch(name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        switch(name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch(name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name)
    {
        switch(name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

	/**
	 * Built lazily by modelGetReferenceNames and shared by all instances.
	 */
	private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name)
    {
        switch(name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

	
	@Override
	public List<String> modelGetReferenceNames()
	{
		// Created on first use and wrapped as unmodifiable, so callers cannot change the shared
		// list; its order, applConstant then implConstant, matches modelGetReferences.
		if(s_modelReferenceNames == null)
		{
			List<String> modelReferenceNames = Arrays.asList(
				"applConstant",
				"implConstant"
			);

			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}

		return s_modelReferenceNames;
	}

    public List<IClassEntity> modelGetReferences()
    {
    	List<IClassEntity> results = new LinkedList<IClassEntity>();

		// Absent references are left out, so the list holds zero, one or two entries in name
		// order.
		if(getApplConstant() != null)
			results.add((IClassEntity)getApplConstant());
		if(getImplConstant() != null)
			results.add((IClassEntity)getImplConstant());
    	return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
    	List<IClassEntity> results = new LinkedList<IClassEntity>();
        // An absent reference gives an empty list, while a name outside modelGetReferenceNames
        // throws.
        switch(name)
        {
        case "applConstant":
		if(getApplConstant() != null)
			results.add((IClassEntity)getApplConstant());
        	break;
        case "implConstant":
		if(getImplConstant() != null)
			results.add((IClassEntity)getImplConstant());
        	break;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }


    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch(name)
        {
		case "applConstant":
			return false;
		case "implConstant":
			return false;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        // Both references report true here, but false for the splitable and ordered queries.
        switch(name)
        {
		case "applConstant":
			return true;
		case "implConstant":
			return true;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch(name)
        {
		case "applConstant":
			return false;
		case "implConstant":
			return false;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        // The type check runs before the setter, so a wrong kind of entity throws
        // CODE_INVALID_TYPE without touching the current reference.
        switch(name)
        {
			case "applConstant":
			if (!(ref instanceof IConstantSpecification))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IConstantSpecification.class.getSimpleName());
			setApplConstant((IConstantSpecification) ref);
			break;
		case "implConstant":
			if (!(ref instanceof IConstantSpecification))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IConstantSpecification.class.getSimpleName());
			setImplConstant((IConstantSpecification) ref);
			break;
		default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        // The ref argument is only type-checked; the reference is cleared whatever entity is
        // passed, since each name holds a single value.
        switch(name)
        {
			case "applConstant":
			if (!(ref instanceof IConstantSpecification))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IConstantSpecification.class.getSimpleName());
			setApplConstant(null);
			break;
		case "implConstant":
			if (!(ref instanceof IConstantSpecification))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IConstantSpecification.class.getSimpleName());
			setImplConstant(null);
			break;
		default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch(name)
        {
			case "applConstant":
			return true;
		case "implConstant":
			return true;
		default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    public Class<?> modelGetReferenceType(String name)
    {
        switch(name)
        {
			case "applConstant":
			return IConstantSpecification.class;
		case "implConstant":
			return IConstantSpecification.class;
		default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
	
	@Override
	public List<String> modelGetAttributeNames()
	{
		// Mappings have no plain attributes: the name list is empty, reading any attribute throws,
		// and the add, remove and type queries reject every name.
		return Collections.emptyList();
	}
	
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}
	
	public List<Object> modelGetAttributes()
	{
    	List<Object> results = new LinkedList<Object>();

		return results;
	}

    @Override
    public void modelAddAttribute(String name, Object value)
    {
        switch(name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        switch(name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch(name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    public Class<?> modelGetAttributeType(String name)
    {
        switch(name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

	//-------------------------------------------------------------------------
	//
	// IVerifiable
	//
	//-------------------------------------------------------------------------

	@Override public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) 
	{
		// Dispatches to the verifier's mapping-specific check; a null or foreign verifier is
		// reported into status when one is given, and nothing is reported when status is null.
		if(verifier instanceof AbstractVerifier)
		{
			((AbstractVerifier)verifier).verifyConstantSpecificationMapping(this, status);
		}
		else if(verifier == null)
		{
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(ConstantSpecificationMapping.class.getName()));
		}
		else
		{
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), ConstantSpecificationMapping.class.getName()));
		}
	}
	
	//-------------------------------------------------------------------------
	//
	// ICustomAttributeAware
	//
	//-------------------------------------------------------------------------
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		  // Definitions come from the shared registry, keyed by the factory's model type and the
		  // entity name, so they are defined per model type rather than per instance.
		  return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ConstantSpecificationMapping");
	   }
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ConstantSpecificationMapping", attributeName);
	}
}
