/*
 * Loads, links, saves and deletes abstract CAN communication controllers and the one CAN
 * controller-attributes object each controller owns, using rows in a relational store reached
 * through the TresosDB's DatabaseAccessor. The static loaders run a prepared query, map each row's
 * type column to a concrete class through the factory, and reuse or build instances through the
 * shared PersistentEntityCache. The attributes link is filled lazily: the first read for a
 * controller type loads the attributes for every controller of that type at once and marks that
 * type as loaded. Work on statements and result sets runs while holding the accessor's lock, and
 * SQL failures are queued on the TresosDB as operation errors rather than thrown.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationControllerAttributes;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class AbstractCanCommunicationController extends AbstractCommunicationController implements IPersistentEntity, IIdentifiableClassEntity, IAbstractCanCommunicationController, IConstants, IModelElementNames
{

	/**
	 * Moves this controller and its attributes child to another TresosDB; the identity check stops
	 * the call from repeating when the new value is already set.
	 */
	@Override
    public void dbSetTresosDB(TresosDB tresosDB)
	{
		if (m_tresosDB == tresosDB)
			return;
		
		super.dbSetTresosDB(tresosDB);

		// The attributes object is owned by this controller, so it must follow the controller into
		// the same TresosDB.
		if (m_canControllerAttributes != null)
			((AbstractARObject) m_canControllerAttributes).dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every CAN controller in the shared communication-controller table; rows whose type
	 * does not map to a CAN controller class are dropped while the rows are built.
	 */
	public static LinkedHashSet<IAbstractCanCommunicationController> dbClassLoadAbstractCanCommunicationController(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The select statement is created once under this key and then reused from the accessor's
		// statement store.
		PreparedStatement selectIds = accessor.getPreparedStatement("AbstractCanCommunicationController_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("AbstractCanCommunicationController_selectIds", accessor.createSelectIds("SYS2_CommunicationController", "ID", "CommunicationController_Type", null));
		}
		return dbClassLoadAbstractCanCommunicationController(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads one controller by database ID and returns the first row's entity, or null when the row
	 * is missing, has a type that is not a CAN controller, or the ID cannot be bound.
	 */
	public static IAbstractCanCommunicationController dbClassLoadAbstractCanCommunicationController(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractCanCommunicationController_selectClassById", accessor.createSelectRowById("SYS2_CommunicationController", "ID", "CommunicationController_Type", null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IAbstractCanCommunicationController> loadedClasses = dbClassLoadAbstractCanCommunicationController(tresosDB, selectClassById, null, recurse);
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IAbstractCanCommunicationController> dbClassLoadAbstractCanCommunicationController(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadAbstractCanCommunicationController(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Runs the given query and turns each row into a cached or new controller, in result order.
	 * When referingIds is given, the value in the last column of each row is paired with its
	 * entity, so a caller can tell which owner each loaded object points to. With recurse set,
	 * referenced entities are loaded for each result, but only after the result set is closed and
	 * the lock is released. A TresosDBException thrown while a row is built, or by
	 * dbLoadReferenced, is not caught here and reaches the caller.
	 */
	public static LinkedHashSet<IAbstractCanCommunicationController> dbClassLoadAbstractCanCommunicationController(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IAbstractCanCommunicationController>> referingIds)
	{
		LinkedHashSet<IAbstractCanCommunicationController> classes = new LinkedHashSet<>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The lock on the accessor keeps other threads from using the shared statements and
			// cache while the result set is read.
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
				
				int columns = -1;
				// Column metadata is read only when referring IDs are wanted; otherwise the -1
				// value is never used.
				if (referingIds != null)
					columns = result.getMetaData().getColumnCount();
				
				while (result.next())
				{
					IAbstractCanCommunicationController o = dbClassLoadCreateClassAbstractCanCommunicationController(tresosDB, result, attributes);
					// A null entity means the row's type is not a CAN controller, or the row could
					// not be read; it is skipped instead of ending the loop.
					if (o == null) continue;
					classes.add(o);
					
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IAbstractCanCommunicationController>(
								new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse)
			{
				for (IAbstractCanCommunicationController o : classes)
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return classes;
	}

	public static LinkedHashMap<String, IAbstractCanCommunicationController> dbClassLoadIdentifiableAbstractCanCommunicationController(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableAbstractCanCommunicationController(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Works like the set-returning loader, but keys each entity by its short name; a later row
	 * with the same short name replaces the earlier map entry.
	 */
	public static LinkedHashMap<String, IAbstractCanCommunicationController> dbClassLoadIdentifiableAbstractCanCommunicationController(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IAbstractCanCommunicationController>> referingIds)
	{
		LinkedHashMap<String, IAbstractCanCommunicationController> classes = new LinkedHashMap<>();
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
				
				int columns = -1;
				if (referingIds != null)
					columns = result.getMetaData().getColumnCount();
				
				while (result.next())
				{
					IAbstractCanCommunicationController o = dbClassLoadCreateClassAbstractCanCommunicationController(tresosDB, result, attributes);
					if (o == null) continue;
					// The key is read after the entity exists, so it comes from the entity rather
					// than from the row.
					classes.put(o.getShortName(), o);
					
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IAbstractCanCommunicationController>(new Long(
								result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse)
			{
				for (IAbstractCanCommunicationController o : classes.values())
				{
					((IPersistentEntity) o).dbLoadReferenced();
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
	 * Builds one entity from the current row, where column 1 is the ID and column 2 is the type
	 * discriminator. The cache lookup uses the base communication-controller class as its key, so
	 * an entity that was already loaded under the base type is returned as the same object. A new
	 * entity uses the (TresosDB, long) constructor when attributes is null. Otherwise it uses the
	 * (TresosDB, long, ResultSet, List) constructor, so the constructor can read the named columns
	 * from the current row.
	 */
	private static IAbstractCanCommunicationController dbClassLoadCreateClassAbstractCanCommunicationController(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		IAbstractCanCommunicationController o = null;
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			@SuppressWarnings("unchecked")
			Class<? extends IPersistentEntity> type = (Class<? extends IPersistentEntity>) tresosDB.getFactory().getClass(discriminator);
			// A discriminator that the factory does not know, or one that maps to a class outside
			// the CAN controller hierarchy, yields null and the caller skips the row.
			if (type == null || ! IAbstractCanCommunicationController.class.isAssignableFrom(type))
				return null;
			
			o = (IAbstractCanCommunicationController) accessor.getPersistentEntityCache().getEntity(AbstractCommunicationController.class, id);
			if (o == null)
			{
				try
				{
					if (attributes == null)
					{
						Constructor<? extends IPersistentEntity> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class });
						o = (IAbstractCanCommunicationController) c.newInstance(new Object[] { tresosDB, id });
					}
					else
					{
						Constructor<? extends IPersistentEntity> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class, ResultSet.class, List.class });
						o = (IAbstractCanCommunicationController) c.newInstance(new Object[] { tresosDB, id, result, attributes });
					}
					// The new entity is cached right after it is built, so later rows or lookups
					// with the same ID get this instance.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				}
				catch (Exception e)
				{
					// Any reflection failure, such as a missing constructor, is wrapped in an
					// unchecked exception that carries the class name.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		return o;
	}

	/**
	 * Loads the two referenced ends of this controller, the ECU instance and the attributes
	 * object, without recursing into them.
	 */
	public  void dbLoadReferenced() throws TresosDBException 
	{
		dbLoadEcuInstance(false);
		dbLoadCanControllerAttributes(false);

		return;
	}

    /**
     * Removes this controller from the store: it detaches the attributes child, then the owning
     * ECU instance, then custom attributes, and then deletes its own row.
     */
    public void dbDelete() throws TresosDBException
	{
        if (! dbIsPersistent()) return ;

        // The child is unset before the parent because unsetting the parent may delete this
        // entity, and after that the child could no longer be reached through it.
        unsetAllCanControllerAttributes();
        unsetAllEcuInstance();
        // Unsetting the parent may already have deleted this entity.
        if (! dbIsPersistent()) return ;
		
        dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// A transaction is opened only when none is active, so a delete inside a caller's
		// transaction commits or rolls back together with the caller's work.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (! hasTransaction)
				accessor.beginTransaction();
			
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractCanCommunicationController_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("AbstractCanCommunicationController_removeSingleAttributes", accessor.deleteRowById("SYS2_CommunicationController", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			if (! hasTransaction)
				accessor.commitTransaction();
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// This runs only if this method opened the transaction and the commit did not
			// complete, for example after an SQLException from setLong.
			if (! hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		
        // After the row is gone, the entity leaves the cache and loses its TresosDB and ID, so it
        // is treated as not persistent from then on.
        accessor.getPersistentEntityCache().removeEntity(this);
        
		m_tresosDB = null;
		m_dbId = -1;
	}

	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	
	/**
	 * Holds the single attributes object owned by this controller; null means it is not set or not
	 * loaded yet.
	 */
	private IAbstractCanCommunicationControllerAttributes m_canControllerAttributes = null;

    protected void setCanControllerAttributes_(IAbstractCanCommunicationControllerAttributes canControllerAttributes)
	{
        setCanControllerAttributes(canControllerAttributes);
    }

    protected AbstractCanCommunicationControllerAttributes getCanControllerAttributes_()
	{
		dbLoadCanControllerAttributes(false);
		return (AbstractCanCommunicationControllerAttributes) m_canControllerAttributes;
	}

    /**
     * Links or unlinks the attributes object through the attributes side.
     * m_canControllerAttributes itself is assigned only in nonRecursiveSetCanControllerAttributes
     * and in the bulk load below. Setting the same object again does nothing, and checks run
     * before any change is made.
     */
    public void setCanControllerAttributes(IAbstractCanCommunicationControllerAttributes canControllerAttributes) throws TresosDBException
	{
		dbLoadCanControllerAttributes(false);
		if (m_canControllerAttributes == canControllerAttributes)
			return;

		checkSetCanControllerAttributes(canControllerAttributes);
		if (canControllerAttributes == null)
			((AbstractCanCommunicationControllerAttributes) m_canControllerAttributes).nonRecursiveSetAbstractCanCommunicationController(null);
       	else
       		((AbstractCanCommunicationControllerAttributes) canControllerAttributes).nonRecursiveSetAbstractCanCommunicationController(this);
    }
    
	/**
	 * Updates only this side of the link and stores the new attributes as owned by this
	 * controller; setting null writes nothing to the store here.
	 */
	public void nonRecursiveSetCanControllerAttributes(IAbstractCanCommunicationControllerAttributes canControllerAttributes) throws TresosDBException
	{
		dbLoadCanControllerAttributes(false);
		if (m_canControllerAttributes == canControllerAttributes)
			return;
		
		m_canControllerAttributes = canControllerAttributes;
		if (m_canControllerAttributes != null)
			dbSetCanControllerAttributes(m_canControllerAttributes);
		// The cached short names of children depend on which attributes object is present, so they
		// are cleared after every change.
		clearShortNameCache();
    }

    /**
     * Rejects an attributes object that is persistent but has no parent, because that makes it a
     * root entity. Also rejects one from a different TresosDB, and one whose short name clashes
     * with an existing child. A null argument always passes.
     */
    private void checkSetCanControllerAttributes(IAbstractCanCommunicationControllerAttributes canControllerAttributes) throws TresosDBException
	{
        if (canControllerAttributes == null) return;
        
        IClassEntity parent = ((IClassEntity) canControllerAttributes).modelGetParent();
        if (canControllerAttributes.dbGetTresosDB() != null && parent == null)
        	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        
        if (this.dbGetTresosDB() != null
        	&& canControllerAttributes.dbGetTresosDB() != null 
        	&& this.dbGetTresosDB() != canControllerAttributes.dbGetTresosDB())
        	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

        if (canControllerAttributes instanceof IIdentifiableClassEntity)
        	checkAddNewShortNameChild((IIdentifiableClassEntity) canControllerAttributes);
    }

    protected void unsetAllCanControllerAttributes() throws TresosDBException
	{
		setCanControllerAttributes(null);
    }

    public IAbstractCanCommunicationControllerAttributes getCanControllerAttributes() throws TresosDBException
	{
		dbLoadCanControllerAttributes(false);
		return m_canControllerAttributes;
	}
    
	/**
	 * Attributes are mandatory for this type (see isCanControllerAttributesOptional), so a missing
	 * value raises an invalid-query exception instead of returning null.
	 */
	public IAbstractCanCommunicationControllerAttributes getValidCanControllerAttributes() throws TresosDBException
	{
		if (! isCanControllerAttributesValid())
			throw newInvalidQueryException("CanControllerAttributes");
		return getCanControllerAttributes();
	}

	public boolean isCanControllerAttributesValid() throws TresosDBException
	{
		dbLoadCanControllerAttributes(false);
		return (m_canControllerAttributes != null);
	}

	public boolean isCanControllerAttributesOptional()
	{
		return false;
	}
	
	private void dbSetCanControllerAttributes(IAbstractCanCommunicationControllerAttributes canControllerAttributes) throws TresosDBException
	{
		dbSetCanControllerAttributes(canControllerAttributes, DB_SAVE_BOTH);
	}

	/**
	 * Stores the link in the attributes table. The attributes object is saved first if it is not
	 * persistent yet, and saved again when it already is persistent only if ref is
	 * DB_SAVE_ASSOCIATIONS. Nothing happens while this controller itself is not persistent.
	 */
	private void dbSetCanControllerAttributes(IAbstractCanCommunicationControllerAttributes canControllerAttributes, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if (! canControllerAttributes.dbIsPersistent())
				{
					((IPersistentEntity) canControllerAttributes).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity) canControllerAttributes).dbSave(m_tresosDB, ref);
				}
				
				long otherId = canControllerAttributes.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("AbstractCanCommunicationController_dbSetCanControllerAttributes");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("AbstractCanCommunicationController_dbSetCanControllerAttributes", accessor.createUpdateRow("SYS2_AbstractCanCommunicationControllerAttributes", "ID", null, new String[] { "AbstractCanCommunicationControllerAttributes_AbstractCanCommunicationController_ID" }));
					}
					
					// This controller's ID is bound first and the attributes ID second, which sets
					// the owner column on the attributes row for that attributes ID.
					query.setLong(1, m_dbId);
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

    /**
     * Fills m_canControllerAttributes for every cached controller of this type in one query, then
     * marks the type as loaded so later calls return at once unless recurse is set. Example: for
     * three controllers whose attributes rows point to IDs 5, 7 and 9, a single query assigns all
     * three fields. If ID 7 is not cached, all controllers are loaded once before the lookup is
     * tried again.
     */
    protected void dbLoadCanControllerAttributes(boolean recurse)
	{
		if (! dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			if (recurse || (! cache.isLoaded(dbGetType(), 0)))
			{
				// These column names are both selected by the query and passed to the attributes
				// constructors that read them from the row.
				List<String> dbLoadAttributesCanControllerAttributes = java.util.Arrays.asList(new String[] { "syncJumpWidth", "timeSeg1", "timeSeg2", "propSeg", "maxSamplePoint", "maxNumberOfTimeQuantaPerBit", "maxSyncJumpWidth", "minNumberOfTimeQuantaPerBit", "minSamplePoint", "minSyncJumpWidth" });
				PreparedStatement query = accessor.getPreparedStatement("AbstractCanCommunicationController_dbLoadCanControllerAttributes");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("AbstractCanCommunicationController_dbLoadCanControllerAttributes", accessor.createSelectRow("SYS2_AbstractCanCommunicationControllerAttributes", "ID", "AbstractCanCommunicationControllerAttributes_Type", "AbstractCanCommunicationControllerAttributes_AbstractCanCommunicationController_ID", dbLoadAttributesCanControllerAttributes.toArray(new String[dbLoadAttributesCanControllerAttributes.size()])));
					}
		
					List<Pair<Long, IAbstractCanCommunicationControllerAttributes>> referencedIds = new ArrayList<Pair<Long, IAbstractCanCommunicationControllerAttributes>>();
					AbstractCanCommunicationControllerAttributes.dbClassLoadAbstractCanCommunicationControllerAttributes(m_tresosDB, query, dbLoadAttributesCanControllerAttributes, recurse, referencedIds);
					// This field is cleared first, so if no attributes row points to this
					// controller, it stays null.
					m_canControllerAttributes = null;
					boolean isDbClassLoadAbstractCanCommunicationController = false;
					for (Pair<Long, IAbstractCanCommunicationControllerAttributes> referencedId : referencedIds)
					{
						long id = referencedId.getFirst().longValue();
						IAbstractCanCommunicationController other = (IAbstractCanCommunicationController) cache.getEntity(dbGetType(), id);
						if ((other == null) && (! isDbClassLoadAbstractCanCommunicationController))
						{
							dbClassLoadAbstractCanCommunicationController(m_tresosDB, false);
							// The flag limits the full controller reload to at most once per call,
							// however many owner IDs are missing from the cache.
							isDbClassLoadAbstractCanCommunicationController = true;
							other = (IAbstractCanCommunicationController) cache.getEntity(dbGetType(), id);
						}
	
						// An owner ID that still cannot be found in the cache after the reload is
						// skipped.
						if ((other instanceof AbstractCanCommunicationController))
						{
							((AbstractCanCommunicationController) other).m_canControllerAttributes = (IAbstractCanCommunicationControllerAttributes) referencedId.getLast();
						}
					}
					
					cache.setLoaded(dbGetType(), 0);
		            clearShortNameCache();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	/**
	 * Writes the current attributes link again; it is used when this controller is saved, with ref
	 * choosing how much of the attributes object is saved too.
	 */
	protected void dbSaveCanControllerAttributes(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && (m_canControllerAttributes != null))
			dbSetCanControllerAttributes(m_canControllerAttributes, ref);
	}	
	
	/**
	 * Lists the types that may contain this entity: a package, the AUTOSAR root, or an ECU
	 * instance.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
        return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IEcuInstance.class });
	}

    /**
     * The parent is worked out only from the ECU instance link, so a controller that is not
     * attached to an ECU instance reports no parent.
     */
    public IClassEntity modelGetParent()
    {
        IClassEntity parent = (IClassEntity) getEcuInstance();
        if (parent != null)
        	return parent;

        return null;
    }
	
	public boolean modelHasParent()
	{
		return (modelGetParent() != null);
	}

	/**
	 * Runs the base checks and the CAN-controller checks, and with recursive set it also verifies
	 * the attributes object. A null verifier or one of another kind adds a status naming this
	 * class and performs no checks.
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			
			((AbstractVerifier) verifier).verifyAbstractCanCommunicationController(this, status);
			
			if (recursive && (getCanControllerAttributes() != null))
				getCanControllerAttributes().verify(verifier, true, status);
		}
		else if (verifier == null)
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology.AbstractCanCommunicationController"));
		}
		else
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology.AbstractCanCommunicationController"));
		}
	}
}
