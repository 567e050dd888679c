/*
 * Persists mapping constraints in the SYS2_MappingConstraint table and keeps each constraint's
 * single link to its owning system mapping consistent on both sides. The static loaders run a
 * select and read the ID and discriminator columns. They resolve the concrete class through the
 * factory, then reuse the instance from the persistent entity cache or build it by reflection. The
 * system-mapping link is loaded lazily: one join query sets the link on every constraint it
 * returns, and then marks the type as loaded in the cache. Clearing the link detaches the
 * constraint from its old mapping and deletes its row, while setting a link attaches it to the new
 * mapping and adopts that mapping's database.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping;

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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.SystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IMappingConstraint;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class AbstractMappingConstraint
extends  AbstractARObject
implements
IPersistentEntity,IMappingConstraint,
IConstants, IModelElementNames 
{
	@Override
	public Class<?> dbGetType()
	{
		// Returns this abstract class rather than getClass(), so cache lookups and the loaded flag
		// use one shared key for every concrete subclass.
		return AbstractMappingConstraint.class;
	}
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Returns early when the database is unchanged, so the repeated calls made while relinking
		// do no parent-class work.
		if(m_tresosDB==tresosDB){
			return;
		}

		// Set TresosDB from parent class
		super.dbSetTresosDB(tresosDB);

	}

	public static LinkedHashSet<IMappingConstraint> dbClassLoadAbstractMappingConstraint(TresosDB tresosDB, boolean recurse)
			throws TresosDBException
	{
		DatabaseAccessor accessor= tresosDB.getDatabaseAccessor();
		// The statement is kept in the accessor under a fixed key and built only on first use; it
		// selects the ID and discriminator columns.
		PreparedStatement selectIds= accessor.getPreparedStatement("AbstractMappingConstraint_selectIds");
		if(selectIds==null)
		{
			selectIds= accessor.createPreparedStatement("AbstractMappingConstraint_selectIds",
					accessor.createSelectIds("SYS2_MappingConstraint", "ID", "MappingConstraint_Type",null));
		}
		return dbClassLoadAbstractMappingConstraint(tresosDB,selectIds,null, recurse);
	}

	public static IMappingConstraint dbClassLoadAbstractMappingConstraint(
			TresosDB tresosDB, long id, boolean recurse)
					throws TresosDBException
	{
		DatabaseAccessor accessor= tresosDB.getDatabaseAccessor();
		// Unlike the other loaders, this statement is created on every call instead of being
		// fetched from the accessor by its key first.
		PreparedStatement selectClassById= accessor.createPreparedStatement("AbstractMappingConstraint_selectClassById",accessor.createSelectRowById("SYS2_MappingConstraint", "ID", "MappingConstraint_Type",null));
		try 
		{
			selectClassById.setLong(1,id);
		}
		catch (SQLException e) 
		{
			// A bind failure is queued on the database rather than thrown, and the caller receives
			// null.
			tresosDB.queueError(
					TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IMappingConstraint> loadedClasses=dbClassLoadAbstractMappingConstraint(tresosDB,selectClassById,null, recurse);

		// Yields the first constraint found, or null when the row is missing, its discriminator
		// names no mapping-constraint class, or an error was queued.
		return (loadedClasses!=null && loadedClasses.size()>0)?loadedClasses.iterator().next():null;
	}
	public static LinkedHashSet<IMappingConstraint> dbClassLoadAbstractMappingConstraint(
			TresosDB tresosDB, PreparedStatement statement,List<String> attributes,boolean recurse)
	{
		return dbClassLoadAbstractMappingConstraint(tresosDB,statement,attributes,recurse,null);
	}
	/**
	 * Each row becomes a constraint through the cache-or-create helper, and rows it rejects are
	 * skipped. When referingIds is given, the last column of each row is paired with the object;
	 * dbLoadSystemMapping uses these pairs to link constraints to mappings. SQL errors are queued,
	 * and the objects collected so far are returned.
	 */
	public static LinkedHashSet<IMappingConstraint> dbClassLoadAbstractMappingConstraint(
			TresosDB tresosDB, PreparedStatement statement,List<String> attributes,boolean recurse,List<Pair<Long,IMappingConstraint>> referingIds)
	{

		LinkedHashSet<IMappingConstraint> classes = new LinkedHashSet<>();

		try 
		{
			DatabaseAccessor accessor= tresosDB.getDatabaseAccessor();
			// The lock is held for the whole read, which serialises it with other code locking the
			// same accessor, such as dbLoadSystemMapping.
			synchronized(accessor)
			{
				ResultSet result= null;
				try 
				{
					result= accessor.executeQuery(statement);
				}
				catch(TresosDBException e)
				{
					tresosDB.queueError(
							TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if(result==null)
				{
					return classes;
				}
				// Read discriminator and create corresponding objects
				int columns=(referingIds!=null)?result.getMetaData().getColumnCount():-1;
				while(result.next()) 
				{
					IMappingConstraint o = dbClassLoadCreateClassAbstractMappingConstraint(tresosDB,result,attributes);
					if (o==null)
					{
						continue;
					}
					classes.add(o);
					if(referingIds!=null)
					{
						referingIds.add(new Pair<Long,IMappingConstraint>(result.getLong(columns),o));
					}
				}
				result.close();
			}

			// References are loaded only after the result set is closed, because dbLoadReferenced
			// runs further queries through the same accessor.
			if(recurse)
			{
				for(IMappingConstraint o:classes)
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}

		} 
		catch (SQLException e) 
		{
			tresosDB.queueError(
					TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	private static IMappingConstraint dbClassLoadCreateClassAbstractMappingConstraint(TresosDB tresosDB,
			ResultSet result,List<String> attributes) throws TresosDBException{
		try
		{
			// Column 1 holds the ID and column 2 the discriminator, which the factory maps to a
			// concrete class.
			long id= result.getLong(1);
			DatabaseAccessor accessor= tresosDB.getDatabaseAccessor();
			// determine the class from the discriminator column
			String discriminator=result.getString(2);
			Class<?> type= tresosDB.getFactory().getClass(discriminator);
			// An unknown discriminator, or a class not implementing IMappingConstraint, yields
			// null so the caller skips the row.
			if((type == null)||(!IMappingConstraint.class.isAssignableFrom(type)))
			{
				return null;
			}
			// try to find the object
			IMappingConstraint o  =((IMappingConstraint) accessor.getPersistentEntityCache().getEntity(AbstractMappingConstraint.class,id));
			// if the object could not be obtained, create a new one
			if(o==null)
			{
				try 
				{
					// Without attribute names the (TresosDB, long) constructor is used; with them,
					// the constructor that reads those attributes from the current row. A subclass
					// lacking the matching public constructor makes reflection fail, and that
					// failure is wrapped in IllegalStateException.
					if(attributes==null)
					{
						Constructor<?> c= type.getConstructor(TresosDB.class, long.class);
						o=(IMappingConstraint) c.newInstance(tresosDB, id);
					}
					else
					{
						Constructor<?> c= type.getConstructor(TresosDB.class, long.class,ResultSet.class,List.class);
						o=(IMappingConstraint) c.newInstance(tresosDB, id,result,attributes);
					}
					// The new object is cached at once, so later rows or lookups with the same ID
					// reuse it.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} 
				catch (Exception e) 
				{
					throw new IllegalStateException("Cannot access class "
							+type.getName()+": "+e.getMessage(), e);
				}
			}
			return o;
		}
		catch (SQLException e) 
		{
			tresosDB.queueError(
					TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

	}

	@Override
	public void dbLoadReferenced()
			throws TresosDBException
	{
		// load references
		dbLoadSystemMapping(false);

	}
	@Override
	public void dbDelete() throws TresosDBException {
		// Objects that are not persistent are ignored, which also stops the nested call described
		// below from repeating work.
		if (!dbIsPersistent()) {
			return;
		}

		// unset references to this object
		unsetAllSystemMapping();


		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Delete custom attributes
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// An open transaction belonging to the caller is joined; otherwise this method opens its
		// own and commits it.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// SQL table
			try {
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("AbstractMappingConstraint_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("AbstractMappingConstraint_removeSingleAttributes",
							accessor.deleteRowById("SYS2_MappingConstraint", "ID"));
				}
				removeSingleAttributes.setLong(1,m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus
						.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Rolls back only a transaction this method opened that is still open, which happens
			// when the commit was not reached.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory
				.getInstance();
	}

	//-------------------------SystemMapping-------------------------
	private ISystemMapping m_systemMapping = null;

	protected void setSystemMapping_(ISystemMapping systemMapping)
	{
		setSystemMapping(systemMapping);
	}
	protected SystemMapping getSystemMapping_()
	{
		dbLoadSystemMapping(false);
		return (SystemMapping) m_systemMapping;
	}

	@Override
	public void setSystemMapping(ISystemMapping systemMapping) throws TresosDBException
	{
		// Loading happens before the comparison so that it sees the stored value; setting the same
		// mapping returns early without any checks.
		dbLoadSystemMapping(false);
		if(m_systemMapping==systemMapping) return;
		checkSetSystemMapping(systemMapping);

		nonRecursiveSetSystemMapping(systemMapping);
	}


	/**
	 * Detaches from the old mapping's list first, then either deletes this constraint (for null)
	 * or attaches it to the new mapping and adopts its database. The non-recursive calls on
	 * SystemMapping update only that side's list, so the two sides do not call back into each
	 * other.
	 */
	public void nonRecursiveSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException
	{

		dbLoadSystemMapping(false);
		if(m_systemMapping==systemMapping) return;
		ISystemMapping old=m_systemMapping;

		// Check SystemMapping
		if (old instanceof SystemMapping)
		{
			((SystemMapping) old).
			nonRecursiveRemoveMappingConstraint(this);
		}

		// Clearing the link deletes this constraint's row and drops its database handle; no
		// ownerless row is kept.
		if(systemMapping==null){
			m_systemMapping=null;
			dbUnsetSystemMapping(old);
			dbSetTresosDB(null);
		}

		// The null case falls through here harmlessly, because the assignment stores null again
		// and the block below is skipped.
		m_systemMapping=systemMapping;
		if (m_systemMapping != null)
		{


			if (m_systemMapping instanceof SystemMapping)
			{
				((SystemMapping) m_systemMapping)
				.nonRecursiveAddMappingConstraint(this);
			}
			// Set TresosDB from referenced element
			dbSetTresosDB(m_systemMapping.dbGetTresosDB());
			// dbSet SystemMapping
			dbSetSystemMapping(m_systemMapping);


		}
	}


	//-------------------------SystemMapping_End---------------------
	private void checkSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException
	{
		// Null always passes, because clearing the link means deleting the constraint.
		if (systemMapping == null)
		{
			return;
		}

		/* Non composition children only can have one or none parent. */
		if (dbGetTresosDB()!=null && !modelHasParent())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot set parent of root entity");
		}
		// When both sides have a database it must be the same one; an object without a database
		// may be linked to any mapping.
		if (dbGetTresosDB()!=null && systemMapping.dbGetTresosDB()!=null && dbGetTresosDB()!=systemMapping.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}

	}

	protected void unsetAllSystemMapping() throws TresosDBException
	{
		/* Unsets all parents for non composition children */
		setSystemMapping(null);
	}

	@Override
	public ISystemMapping getSystemMapping() throws TresosDBException
	{
		dbLoadSystemMapping(false);
		return m_systemMapping;
	}

	@Override
	public ISystemMapping getValidSystemMapping() throws TresosDBException
	{
		if (!isSystemMappingValid()) {
			// A missing link counts as invalid and is reported by throwing instead of returning
			// null.
			throw newInvalidQueryException("SystemMapping");
		}
		return getSystemMapping();
	}
	@Override
	public boolean isSystemMappingValid() throws TresosDBException {

		return getSystemMapping()!=null;
	}
	@Override
	public boolean isSystemMappingOptional() {
		// Reported as optional even though clearing the link deletes the constraint.
		return true;
	}

	private void dbSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException{
		dbSetSystemMapping(systemMapping, DB_SAVE_BOTH);
	}
	private void dbSetSystemMapping(ISystemMapping systemMapping, int ref) throws TresosDBException{
		// Intentionally empty
	}
	private void dbUnsetSystemMapping(ISystemMapping systemMapping) throws TresosDBException{
		// Unsetting the link deletes this constraint entirely, not just the reference.
		dbDelete();
	}

	/**
	 * The join pairs SYS2_SystemMapping rows with the constraints whose
	 * MappingConstraint_SystemMapping_ID matches, loading each mapping's category, uuid and
	 * shortName. With recurse false it returns as soon as the cache flags the type as loaded under
	 * key 1, so the query runs only until that flag is set.
	 */
	protected void dbLoadSystemMapping(boolean recurse) {
		if( ! dbIsPersistent()){
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (!recurse && cache.isLoaded(dbGetType(),1)) {
				return;
			}
			List<String> dbLoadAttributesSystemMapping = Arrays.asList("category","uuid","shortName");
			PreparedStatement query = accessor.getPreparedStatement("AbstractMappingConstraint_dbLoadSystemMapping");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement(
							"AbstractMappingConstraint_dbLoadSystemMapping",
							accessor.createSelectIdsFromJoin(
									"SYS2_SystemMapping", 
									"ID", null, "SYS2_MappingConstraint", "ID",
									"MappingConstraint_SystemMapping_ID",
									dbLoadAttributesSystemMapping.toArray(new String[dbLoadAttributesSystemMapping.size()])));
				}
				List<Pair<Long, ISystemMapping>> referencedIds = new ArrayList<Pair<Long,ISystemMapping>>();
				SystemMapping.dbClassLoadSystemMapping(
						m_tresosDB, query, dbLoadAttributesSystemMapping,
						recurse, referencedIds);

				// Cleared first so that this constraint stays unlinked if the join returns no row
				// for it; other constraints missing from the result keep their current field.
				m_systemMapping = null;
				// set references
				boolean loadedMappingConstraints=false;
				for (Pair<Long, ISystemMapping> referencedId : referencedIds)
				{
					long id = referencedId.getFirst();
	
					// Get Element
					IMappingConstraint other = ((IMappingConstraint) cache.getEntity(dbGetType(), id));
	
	                // The entity was not loaded so lets get hold of all Other entities.
                    if (other == null && loadedMappingConstraints==false)
                    {
				    	dbClassLoadAbstractMappingConstraint(m_tresosDB, false);
				    	loadedMappingConstraints=true;
				    	other = ((IMappingConstraint) cache.getEntity(dbGetType(), id));
                    }

                    // The field is written directly, bypassing setSystemMapping, so loading
                    // triggers no checks, list updates or deletions.
                    if (other instanceof AbstractMappingConstraint)
                    {
                        ((AbstractMappingConstraint) other).
                        m_systemMapping =
                                (ISystemMapping) referencedId.getLast();

                    }

				}
				// The flag is set even if some IDs were not found; after a queued error it stays
				// unset, so a later call runs the query again.
				cache.setLoaded(dbGetType(), 1);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	protected void dbSaveSystemMapping(int ref) throws TresosDBException {
		// Non-persistent objects and unlinked constraints write nothing.
		if (!dbIsPersistent())
		{
			return;
		}
		
		// dbSet SystemMapping
		if (m_systemMapping != null)
		{
			dbSetSystemMapping(m_systemMapping, ref);
		}
		
		
	}
//----------------------------------------------------------------
	public static List<Class<? extends IEntity>> getParentTypes()
	{            	 
		// Arrays.asList returns a fixed-size list, so callers cannot add or remove entries.
		return  Arrays.asList(
				IARPackage.class,
				IAUTOSAR.class,
				ISystem.class,
				ISystemMapping.class);
	}
	@Override	
	public IClassEntity modelGetParent(){
		IClassEntity parent=null;
		// The system mapping is the only parent, and reading it can trigger the lazy bulk load.
		parent=(IClassEntity) getSystemMapping();
		if(parent!=null){ return parent;}
		
		return null;
	}
	public boolean modelHasParent(){
		return modelGetParent()!=null;
	}
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only an AbstractVerifier performs checks; a null or other verifier adds a status naming
		// this class when a status is given, and nothing is thrown.
		if (verifier instanceof AbstractVerifier)
		{
			((AbstractVerifier) verifier).verifyMappingConstraint(this, status);
		}

		else if (verifier == null)
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus
						.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.AbstractMappingConstraint"));
			}
		}
		else
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier
						.getClass().getName(),
						"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.AbstractMappingConstraint"));
			}
		}
	}
}
