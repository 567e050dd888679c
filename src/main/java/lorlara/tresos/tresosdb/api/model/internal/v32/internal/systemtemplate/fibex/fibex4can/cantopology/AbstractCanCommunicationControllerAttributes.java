package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4can.cantopology;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationControllerAttributes;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4can.cantopology.ICanCommunicationController;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class AbstractCanCommunicationControllerAttributes extends AbstractARObject
		implements IPersistentEntity, IAbstractCanCommunicationControllerAttributes, IConstants, IModelElementNames
	{

	/* -- class ------------------------------------------------------------ */

	@Override
	public Class<?> dbGetType()
		{
		// All subclasses report this abstract class, so cache keys and the loaded flag in
		// dbLoadCanCommunicationController are shared across every concrete subtype.
		return AbstractCanCommunicationControllerAttributes.class;
		}


	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
		{
		// Returns early when the database is unchanged, so the superclass is not called again.
		if (m_tresosDB == tresosDB)
			{
			return;
			}

		super.dbSetTresosDB(tresosDB);
		}


	/**
	 * load database contents of class
	 *
	 * @param recurse
	 * 	do recursive loading of referenced objects
	 *
	 * return
	 *  set of object(s) of class AbstractCanCommunicationControllerAttributes
	 *	- Collection might be empty if no class found
	 *
	 * ---
	 *
	 * @throws TresosDBException errors occurred on database access
	 */
	public static LinkedHashSet<IAbstractCanCommunicationControllerAttributes> dbClassLoadAbstractCanCommunicationControllerAttributes(TresosDB tresosDB, boolean recurse) throws TresosDBException
		{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		//
		// select all valid class IDs
		//
		PreparedStatement selectIds = accessor.getPreparedStatement("AbstractCanCommunicationControllerAttributes_selectIds");
		// Statements are cached on the accessor by name. This one is created on first use and
		// reused afterwards.
		if (selectIds == null)
			{
			selectIds = accessor.createPreparedStatement("AbstractCanCommunicationControllerAttributes_selectIds",
				accessor.createSelectIds("SYS_AbstractCanCommunicationControllerAttributes", "ID", "AbstractCanCommunicationControllerAttributes_Type", null));
			}

		return dbClassLoadAbstractCanCommunicationControllerAttributes(tresosDB, selectIds, null, recurse);
		}

	/**
	 * load database contents of object
	 *
	 * @param tresosDB
	 *   TresosDB database object the object shall reside in
	 * @param id
	 *   internal ID of object in database
	 * @param recurse
	 * 	do recursive loading of referenced objects
	 *
	 * return
	 *  object of class AbstractCanCommunicationControllerAttributes (might be null if loading failed)
	 *
	 * ---
	 *
	 * @throws TresosDBException errors occurred on database access
	 */
	public static IAbstractCanCommunicationControllerAttributes dbClassLoadAbstractCanCommunicationControllerAttributes(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
		{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		//
		// select class by ID
		//
		PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractCanCommunicationControllerAttributes_selectClassById",
			accessor.createSelectRowById("SYS_AbstractCanCommunicationControllerAttributes", "ID", "AbstractCanCommunicationControllerAttributes_Type", null));

		try
			{
			selectClassById.setLong(1, id);
			}

		catch(SQLException e)
			{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
			}

		LinkedHashSet<IAbstractCanCommunicationControllerAttributes> loadedClasses = dbClassLoadAbstractCanCommunicationControllerAttributes(tresosDB, selectClassById, null, recurse);
		// Returns null when no row matched, the row was of another type, or the query failed.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
		}

 	/**
	 * load database contents of classes
	 *
	 * @param statement
	 *   statement for loading classes
	 *
	 * @param attributes
	 * 	the attributes to select (null to select all)
	 *
	 * @param recurse
	 * 	do recursive loading of referenced objects
	 *
	 * return
	 *  set of possibly not loaded object(s) of class AbstractCanCommunicationControllerAttributes (Collection might be empty if no classes found)
	 */
	public static LinkedHashSet<IAbstractCanCommunicationControllerAttributes> dbClassLoadAbstractCanCommunicationControllerAttributes(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
		{
		return dbClassLoadAbstractCanCommunicationControllerAttributes(tresosDB, statement, attributes, recurse, null);
		}

	/**
	 * load database contents of classes
	 *
	 * @param statement
	 *   statement for loading classes
	 *
	 * @param attributes
	 * 	the attributes to select (null to select all)
	 * 
	 * @param recurse
	 * 	do recursive loading of referenced objects
	 *
	 * @param referingIds
	 * 	a list to save the referenced ids for recursive processing when returning
	 *
	 * return
	 *  set of possibly not loaded object(s) of class AbstractCanCommunicationControllerAttributes (Collection might be empty if no classes found)
	 */
	public static LinkedHashSet<IAbstractCanCommunicationControllerAttributes> dbClassLoadAbstractCanCommunicationControllerAttributes(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IAbstractCanCommunicationControllerAttributes>> referingIds)
		{
		LinkedHashSet<IAbstractCanCommunicationControllerAttributes> classes = new LinkedHashSet<IAbstractCanCommunicationControllerAttributes>();


		try
			{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			//
			// read classes with specified statement
			//
			synchronized(accessor)
				{
				ResultSet result = null;
				try
					{
					// The query runs and its rows are read while the accessor lock is held.
					// Recursive loading happens later, outside the lock.
					result = accessor.executeQuery(statement);
					}

				catch(TresosDBException e)
					{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
					}

				if (result == null)
					{
					return classes;
					}

				// The column count is read only when referring IDs are collected. The value -1 is
				// never used as a column index.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while(result.next())
					{
					// A null result means the row is not of this type or could not be loaded, so
					// it is skipped.
					IAbstractCanCommunicationControllerAttributes classinstance = dbClassLoadCreateClassAbstractCanCommunicationControllerAttributes(tresosDB, result, attributes);
					if (classinstance == null)
						{
						// row not of this type or not loadable, just go for the next
						continue;
						}

					classes.add(classinstance);
					if (referingIds != null)
						{
						// The pair's first element is taken from the last column of the row. In
						// the join query built by dbLoadCanCommunicationController, that column
						// holds the ID of the owning attributes row, not the controller's ID.
						referingIds.add(new Pair<Long, IAbstractCanCommunicationControllerAttributes>(new Long(result.getLong(columns)), classinstance));
						}
					}
				result.close();
				}

			//
			// recursively load referenced objects
			//
			if(recurse)
				{
				for (IAbstractCanCommunicationControllerAttributes classInstance : classes)
					{
					((IPersistentEntity)classInstance).dbLoadReferenced();
					}
				}

			return classes;
			}

		catch(SQLException e)
			{
			// SQL errors are queued, and the set filled so far is returned. This method never
			// throws.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
			}
		}

	/**
	 * creates an object, retrieving its members from the passed ResultSet
	 *
	 * @param result an opened ResultSet that points to the row to create the class from
	 *
	 * @return an instance of this class initialized with the attributes of result
	 *
	 * @throws TresosDBException errors occurred on database access
	 */
	private static IAbstractCanCommunicationControllerAttributes dbClassLoadCreateClassAbstractCanCommunicationControllerAttributes(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
		{
		try
			{
			// Column 1 is the ID and column 2 the type discriminator, in the order the select
			// builders are given them. A row whose discriminator maps to no class, or to one
			// outside this hierarchy, yields null and is skipped by the caller.
			long id = result.getLong(1);

			//
			// check database record type and allocate object
			//
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IAbstractCanCommunicationControllerAttributes.class.isAssignableFrom(type))
				{
				return null;
				}

	  		// The cache is keyed on this class plus ID, so the same row always yields the same
	  		// instance. An instance already in the cache is returned as is, and its attributes are
	  		// not read again from this row.
	  		IAbstractCanCommunicationControllerAttributes o = (IAbstractCanCommunicationControllerAttributes)accessor.getPersistentEntityCache().getEntity(AbstractCanCommunicationControllerAttributes.class, id);
	  		if(o == null)
				{
				try
					{
					Constructor<?> c;
					// A subtype must declare public constructors (TresosDB, long) and (TresosDB,
					// long, ResultSet, List). The second reads the listed columns from the current
					// row. If either is missing, an IllegalStateException is thrown instead of an
					// error being queued.
					if (attributes == null)
						{
						c = type.getConstructor(TresosDB.class, Long.TYPE);
						o = (IAbstractCanCommunicationControllerAttributes)c.newInstance(tresosDB, id);
						}

					else
						{
						c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
						o = (IAbstractCanCommunicationControllerAttributes)c.newInstance(tresosDB, id, result, attributes);
						}

					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
					}

				catch(Exception e)
					{
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
					}
				}

		  	return o;
			}

		catch(SQLException e)
			{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
			}
		}

	@Override
	public void dbLoadReferenced() throws TresosDBException
		{
		dbLoadCanCommunicationController(false);
		}

	/**
	 * delete this object from the database
	 * - objects aggregated are deleted as well *
	 * - references to this object are removed *
	 *
	 * @throws TresosDBException errors occurred on database write access
	 */
	@Override
	public void dbDelete() throws TresosDBException
		{
		// Objects not stored in the database have nothing to delete.
		if (!dbIsPersistent())
			{
			return;
			}

		//
		// delete aggregations
		//
		// - CanCommunicationController (UnsetAll)
		unsetAllCanCommunicationController();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			{
			return;
			}
		//
		// delete custom (non generated) aggregations
		//
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// A transaction is begun and committed here only when none is open. A caller's transaction
		// is left for the caller to finish.
		boolean hasTransaction = accessor.hasTransaction();
		try
			{
			//
			// begin transaction
			//
			if (!hasTransaction)
				{
				accessor.beginTransaction();
				}

	  		try
				{
				//
				// delete object (single attributes only)
				//
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractCanCommunicationControllerAttributes_removeSingleAttributes");
				if (removeSingleAttributes == null)
					{
					removeSingleAttributes = accessor.createPreparedStatement("AbstractCanCommunicationControllerAttributes_removeSingleAttributes",
						accessor.deleteRowById("SYS_AbstractCanCommunicationControllerAttributes", "ID"));
					}
		    	removeSingleAttributes.setLong(1, m_dbId);

				//
				// execute
				//
				accessor.executeUpdate(removeSingleAttributes);
				}

			catch(TresosDBException e)
				{
				// A failed delete is queued, and the commit still runs.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}

			//
			// commit transaction
			//
			if (!hasTransaction)
				{
				accessor.commitTransaction();
				}
			}

		catch(SQLException e)
			{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

		finally
			{
			// Rolls back a transaction opened here that was not committed, for example after an
			// SQLException.
			if (!hasTransaction && accessor.hasTransaction())
				{
				accessor.rollbackTransaction();
				}
			}

		// Removed from the cache so later lookups by this ID do not return a deleted object.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
		}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	/* -- associations ----------------------------------------------------- */

	// composition aggregation target
	private ICanCommunicationController m_canCommunicationController = null;

	protected void setCanCommunicationController_(ICanCommunicationController canCommunicationController)
		{
		setCanCommunicationController(canCommunicationController);
		}

	/**
	 * Assumes the linked controller is a CanCommunicationController. Any other implementation
	 * makes the cast fail.
	 */
	protected CanCommunicationController getCanCommunicationController_()
		{
		dbLoadCanCommunicationController(false);
		return (CanCommunicationController)m_canCommunicationController;
		}

	@Override
	public void setCanCommunicationController(ICanCommunicationController canCommunicationController) throws TresosDBException
		{
		dbLoadCanCommunicationController(false);

		// Identity comparison: setting the same object again changes nothing.
		if (m_canCommunicationController == canCommunicationController)
			{
			return;
			}

		// Validation runs only in the public setter. The non-recursive variant is also called from
		// the controller's side, and there it skips these checks.
		checkSetCanCommunicationController(canCommunicationController);
		nonRecursiveSetCanCommunicationController(canCommunicationController);
		}

	public void nonRecursiveSetCanCommunicationController(ICanCommunicationController canCommunicationController) throws TresosDBException
		{
		dbLoadCanCommunicationController(false);

		if (m_canCommunicationController == canCommunicationController)
			{
			return;
			}

		// unlink old object
		ICanCommunicationController old = m_canCommunicationController;
		// The old controller's back link is cleared before the new one is set, so it does not keep
		// pointing at this object.
		if(old instanceof CanCommunicationController)
			{
			// unset old object
			((CanCommunicationController)old).nonRecursiveSetCanControllerAttributes(null);
			}

		// Clearing the controller also deletes this object from the database and detaches it from
		// its TresosDB.
		if (canCommunicationController == null)
			{
			// delete database entry
			m_canCommunicationController = null;
			dbUnsetCanCommunicationController(old);
			dbSetTresosDB(null);
			}

		// set new object as composition
		m_canCommunicationController = canCommunicationController;

		// link new object
		if(m_canCommunicationController != null)
			{
			// link to new object
			if(m_canCommunicationController.getCanControllerAttributes() instanceof AbstractCanCommunicationControllerAttributes)
				{
				((AbstractCanCommunicationControllerAttributes)m_canCommunicationController.getCanControllerAttributes()).nonRecursiveSetCanCommunicationController(null);
				}
			// Any attributes object the new controller held before has been unlinked above, so a
			// controller holds at most one. The back link now points here.
			if(m_canCommunicationController instanceof CanCommunicationController)
				{
				((CanCommunicationController)m_canCommunicationController).nonRecursiveSetCanControllerAttributes(this);
				}
			// write database entry
			dbSetTresosDB(m_canCommunicationController.dbGetTresosDB());
			// Adopts the controller's TresosDB before writing, so this object lives in the same
			// database as its parent.
			dbSetCanCommunicationController(m_canCommunicationController);
			}
		}

	/**
	 * Null is always accepted. An object that is attached to a TresosDB but has no parent counts
	 * as a root and cannot gain one. Both sides must share one TresosDB when both are attached.
	 * Violations throw TresosDBException with code 3.
	 */
	private void checkSetCanCommunicationController(ICanCommunicationController canCommunicationController) throws TresosDBException
		{
		if (canCommunicationController == null)
			{
			// setting null value is always allowed
			return;
			}
		
		// check if this class can be added as parent
		if (dbGetTresosDB() != null && !modelHasParent())
			{
			// may only add new parent if it does not have one
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
			}
		
		// check if same tresosDB
		if (dbGetTresosDB() != null && canCommunicationController.dbGetTresosDB() != null &&
		    dbGetTresosDB() != canCommunicationController.dbGetTresosDB())
			{
			// different TresosDB connection
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}

	protected void unsetAllCanCommunicationController() throws TresosDBException
		{
		setCanCommunicationController(null);
		}


	@Override
	public ICanCommunicationController getCanCommunicationController() throws TresosDBException
		{
		dbLoadCanCommunicationController(false);
		return m_canCommunicationController;
		}

	@Override
	public boolean isCanCommunicationControllerValid() throws TresosDBException
		{
		dbLoadCanCommunicationController(false);
		return m_canCommunicationController != null;
		}

	@Override
	public boolean isCanCommunicationControllerOptional()
		{
		// The controller association is required.
		return false;
		}




	private void dbSetCanCommunicationController(ICanCommunicationController canCommunicationController) throws TresosDBException
		{
		dbSetCanCommunicationController(canCommunicationController, DB_SAVE_BOTH);
		}

	private void dbSetCanCommunicationController(ICanCommunicationController canCommunicationController, int ref) throws TresosDBException
		{
		}


	/**
	 * Unsetting the controller deletes this object's own row, because the association is a
	 * required composition.
	 */
	private void dbUnsetCanCommunicationController(ICanCommunicationController canCommunicationController)
		{
		dbDelete();
		}
	
	protected void dbLoadCanCommunicationController(boolean recurse) throws TresosDBException
		{
		// Objects not stored in the database have no link to load.
		if (!dbIsPersistent()) return;
		
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();

		// check if already loaded
		synchronized(accessor)
			{
			// Loading is tracked per type, not per object. One query links the controllers for
			// every attributes object of this type, so after one load all later calls return here.
			// Passing recurse as true skips this check and reloads.
			if (!recurse && cache.isLoaded(this.dbGetType(), 0))
				{
				return;
				}
			
			final List<String> dbLoadAttributesCanCommunicationController = Arrays.asList("wakeUpByControllerSupported"	
																						 , "shortName"
																						 , "category"
																						 , "uuid"
																						 , "nmMsgCycleOffset"
																						 , "nmMsgReducedTime"
																						 , "nmUserDataEnabled");

			PreparedStatement query = accessor.getPreparedStatement("AbstractCanCommunicationControllerAttributes_dbLoadCanCommunicationController");

			try
				{
				//
				// build query
				//
				if (query == null)
					{
					// The query joins controllers to attributes rows through the foreign-key
					// column. The listed columns are read by the controller constructor.
					query = accessor.createPreparedStatement("AbstractCanCommunicationControllerAttributes_dbLoadCanCommunicationController", 
						accessor.createSelectIdsFromJoin(
							// table of referenced class
							"SYS_CommunicationController", "ID", "CommunicationController_Type",
							// table of this class
							"SYS_AbstractCanCommunicationControllerAttributes", "ID", "AbstractCanCommunicationControllerAttributes_CanCommunicationController_ID",
							dbLoadAttributesCanCommunicationController.toArray(new String[dbLoadAttributesCanCommunicationController.size()])
						)
					);
					}

				//
				// load referenced controllers
				//
				List<Pair<Long,ICanCommunicationController>> referencedIds = new ArrayList<Pair<Long,ICanCommunicationController>>();
				CanCommunicationController.dbClassLoadCanCommunicationController(m_tresosDB, query, dbLoadAttributesCanCommunicationController, recurse, referencedIds);

				// The link is cleared before it is redistributed. If no joined row belongs to this
				// object, it stays null.
				m_canCommunicationController = null;
				// The full class load runs at most once per call, and only when an owner ID is not
				// yet in the cache.
				boolean isDbClassLoadAbstractCanCommunicationControllerAttributes = false;

				//
				// set objects to associations
				//
				for (Pair<Long, ICanCommunicationController> referencedId : referencedIds)
					{
					long id = referencedId.getFirst();
					
					// check if other class has already been loaded
					IAbstractCanCommunicationControllerAttributes other = (IAbstractCanCommunicationControllerAttributes)cache.getEntity(this.dbGetType(), id);
					if (other == null && !isDbClassLoadAbstractCanCommunicationControllerAttributes)
						{
						// Loading every attributes object puts them all in the cache, so each
						// foreign key below can find its owner.
						dbClassLoadAbstractCanCommunicationControllerAttributes(m_tresosDB, false);
						isDbClassLoadAbstractCanCommunicationControllerAttributes = true;
						// try again
						other = (IAbstractCanCommunicationControllerAttributes)cache.getEntity(this.dbGetType(), id);
						}
					
					// set FK to object
					if(other instanceof AbstractCanCommunicationControllerAttributes)
						{
						((AbstractCanCommunicationControllerAttributes)other).m_canCommunicationController = referencedId.getLast();
						}
					}

				// Marked loaded even when some joined rows had no matching owner.
				cache.setLoaded(this.dbGetType(), 0);
				}

			catch(TresosDBException e)
				{
				// Errors are queued, not thrown. The type is then not marked loaded, so the next
				// call tries again.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}

			}
		}

	/**
	 * Writes only when this object is stored in the database and linked to a controller.
	 */
	protected void dbSaveCanCommunicationController(int ref) throws TresosDBException
		{
		// object not stored in database yet
		if (!dbIsPersistent())
			{
			return;
			}

		// not yet linked to any object
		if (m_canCommunicationController == null)
			{
			return;
			}

		// write database entry
		dbSetCanCommunicationController(m_canCommunicationController, ref);
		}


	// static
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(new Class[]{IARPackage.class, IAUTOSAR.class, ICanCommunicationController.class,
				IEcuInstance.class});
	}


	@Override
	public IClassEntity modelGetParent()
	{
		// Only the controller counts as parent. The value is null while unlinked.
		IClassEntity parent = (IClassEntity) this.getCanCommunicationController();
		if(null != parent)
			{
				return parent;
			}
		return null;
	}

	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (status != null) {
			// No checks run. Only the unsupported status is reported, and a null status is
			// ignored.
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4can.cantopology.AbstractCanCommunicationControllerAttributes"));
		}
	}
}
