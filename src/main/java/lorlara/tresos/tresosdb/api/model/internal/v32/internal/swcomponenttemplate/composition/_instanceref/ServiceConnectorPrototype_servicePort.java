/*
 * Persists one instance-reference entity in the table SWC_ServiceConnectorPrototype_servicePort.
 * The entity holds three single-valued links: a port prototype, a service component prototype, and
 * the owning service connector prototype, which acts as its parent. Each link loads lazily. A
 * getter runs one join query for the whole class, hands each result to the matching cached
 * instance, and marks that link loaded in the PersistentEntityCache under slot 0, 1 or 2. Saving
 * inserts an empty row, takes the generated id, and then writes each foreign-key column with its
 * own update statement. The parent link is kept in step with ServiceConnectorPrototype through the
 * nonRecursive setters, and clearing it deletes this entity's row; most database failures are
 * queued on the TresosDB rather than thrown.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.composition._instanceref;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components.AbstractPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.composition.ServiceConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.services.ServiceComponentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.ICompositionType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IServiceConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition._instanceref.IServiceConnectorPrototype_servicePort;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.services.IEcuSwComposition;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.services.IServiceComponentPrototype;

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

public class ServiceConnectorPrototype_servicePort extends AbstractARObject implements IPersistentEntity, IServiceConnectorPrototype_servicePort, IConstants, IModelElementNames
{
	// Persistency layer
	public Class<? extends IEntity> getClassType()
	{
		// Returns the public interface type, whereas dbGetType returns the implementation class
		// that keys the entity cache and its per-link loaded flags.
		return IServiceConnectorPrototype_servicePort.class;
	}
	
	/**
	 * This class object is the key used in cache.getEntity, isLoaded and setLoaded, so every
	 * instance of this class shares the same three loaded slots.
	 */
	public Class<?> dbGetType()
	{
		return ServiceConnectorPrototype_servicePort.class;
	}

	/**
	 * Creates a transient entity with no database; newInstance uses it, and it becomes stored
	 * through dbSave or by being attached to a parent.
	 */
	public ServiceConnectorPrototype_servicePort()
	{
	}
	
	/**
	 * Binds the entity to an existing row and calls dbLoad(), which throws if the id is negative
	 * or the database is null and otherwise only resets the custom attribute field.
	 */
	@Deprecated
	public ServiceConnectorPrototype_servicePort(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();		
	}
	
	/**
	 * Same as the two-argument constructor; dbLoad reads no columns from the given row, so result
	 * and attributes only decide which loader path created the object.
	 */
	@Deprecated
	public ServiceConnectorPrototype_servicePort(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	/**
	 * Skips the superclass call when the database is unchanged;
	 * nonRecursiveSetServiceConnectorPrototype calls this with the parent's database and with
	 * null.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row id of the table as entities; the select statement is built on first use and
	 * stored under its name, so later calls reuse it.
	 */
	public static LinkedHashSet<IServiceConnectorPrototype_servicePort> dbClassLoadServiceConnectorPrototype_servicePort(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();					
		// A null result means no statement has yet been registered under this name, so one is
		// created and registered.
		PreparedStatement selectIds = accessor.getPreparedStatement("ServiceConnectorPrototype_servicePort_selectIds");
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("ServiceConnectorPrototype_servicePort_selectIds", accessor.createSelectIds("SWC_ServiceConnectorPrototype_servicePort", "ID", null, null));
		return dbClassLoadServiceConnectorPrototype_servicePort(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Loads one entity by id and returns the first member of the result set, or null when no row
	 * matches or binding the id failed (that error is queued, not thrown).
	 */
	public static IServiceConnectorPrototype_servicePort dbClassLoadServiceConnectorPrototype_servicePort(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();					
		final PreparedStatement selectClassById = accessor.createPreparedStatement("ServiceConnectorPrototype_servicePort_selectClassById", accessor.createSelectRowById("SWC_ServiceConnectorPrototype_servicePort", "ID", null, null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IServiceConnectorPrototype_servicePort> loadedClasses = dbClassLoadServiceConnectorPrototype_servicePort(tresosDB, selectClassById, null, recurse);
		return ((loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null);
	}
	
	/**
	 * Overload that collects no referring ids.
	 */
	public static LinkedHashSet<IServiceConnectorPrototype_servicePort> dbClassLoadServiceConnectorPrototype_servicePort(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadServiceConnectorPrototype_servicePort(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Core loader: runs the statement while holding the accessor lock and turns each row into a
	 * cached entity. When referingIds is given, the last column of each row is read as the id of
	 * the entity that refers to the loaded one. For example, a row whose first column is 7 and
	 * whose last column is 12 adds Pair(12, entity 7). SQL and query errors are queued, and the
	 * set built so far is returned.
	 */
	public static LinkedHashSet<IServiceConnectorPrototype_servicePort> dbClassLoadServiceConnectorPrototype_servicePort(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IServiceConnectorPrototype_servicePort>> referingIds)
	{
		LinkedHashSet<IServiceConnectorPrototype_servicePort> classes = new LinkedHashSet<IServiceConnectorPrototype_servicePort>();
		try
		{
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holds the accessor monitor for the whole iteration, so other code that locks the
			// same accessor cannot use it while this result set is open.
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
				// Column metadata is only read when referring ids are needed; -1 marks the unused
				// case.
				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
				while(result.next())
				{
					IServiceConnectorPrototype_servicePort o = dbClassLoadCreateClassServiceConnectorPrototype_servicePort(tresosDB, result, attributes);
					// A null comes back when reading the row failed; that error is already queued,
					// so the row is skipped.
					if (o == null)
						continue;
					classes.add(o);
					if (referingIds != null)
						referingIds.add(new Pair<Long,IServiceConnectorPrototype_servicePort>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			// Recursion runs after the lock is released and the result is closed, so the reference
			// loaders it triggers can issue their own queries.
			if (recurse)
				for(IServiceConnectorPrototype_servicePort o : classes)
					((IPersistentEntity)o).dbLoadReferenced();
			return classes;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;					
		}
	}

	/**
	 * Reads the ID from the first column and returns the cached instance for it if there is one,
	 * so that each id maps to a single object and later reference loading updates that same
	 * object. Otherwise it builds a new instance and registers it. A null attributes list selects
	 * the constructor that calls dbLoad(); a non-null list selects the row-based constructor.
	 */
	private static IServiceConnectorPrototype_servicePort dbClassLoadCreateClassServiceConnectorPrototype_servicePort(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			final long id = result.getLong(1);
			// check if object is already in cache
			IServiceConnectorPrototype_servicePort o;
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            o = (IServiceConnectorPrototype_servicePort)accessor.getPersistentEntityCache().getEntity(ServiceConnectorPrototype_servicePort.class, id);
			if (o == null)
			{
				if (attributes == null)
		        	o = new ServiceConnectorPrototype_servicePort(tresosDB, id);
				else
		        	o = new ServiceConnectorPrototype_servicePort(tresosDB, id, result, attributes);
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
	 * Shortcut for dbLoad with no row, as used by the id-only constructor.
	 */
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * Requires a non-negative id and a set database, otherwise throws CODE_INVALID_PARAMETER.
	 * Under the accessor lock it only clears m_customAttributes, because the table has no
	 * attribute columns to read; the method returns true whenever it does not throw.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			m_customAttributes = null;
		}
		return true;
	}
	
	/**
	 * Loads all three links without forcing a reload; each call returns at once if its slot is
	 * already marked loaded for the class.
	 */
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadPortPrototype(false);
		dbLoadServiceComponentPrototype(false);
		dbLoadServiceConnectorPrototype(false);
	}
	
	/**
	 * Only acts on an entity that already has a database and an id. With a null database and
	 * DB_SAVE_BOTH, the insert branch is skipped because the id is set, so the call opens and
	 * commits a transaction only when none is active.
	 */
	public void dbSave() throws TresosDBException
	{
		if (m_tresosDB != null && m_dbId >= 0)
			dbSave(null, DB_SAVE_BOTH);
	}
	
	/**
	 * Saves into the given database with both the row and its associations.
	 */
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * refs is a bit mask. Any bit of DB_SAVE_BOTH is accepted, and DB_SAVE_ASSOCIATIONS alone
	 * means rewrite the foreign keys of an entity that already has a row.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Returns immediately while the inherited m_dbLoop flag is set.
		if (m_dbLoop)
			return;
		
		// An entity that has an id in one database cannot be saved into a different one.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		
		// A refs value with no DB_SAVE_BOTH bit set is rejected before anything is written.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		
		// An entity already stored in this database is not inserted again. Only refs == DB_SAVE_ASSOCIATIONS goes on,
		// to rewrite its references.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;

		// A null argument falls back to the stored database; a non-null argument is adopted as the
		// entity's database.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		
		// The parent is the service connector prototype, so it must already belong to the target
		// database before its service port can be saved there.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
				
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Only a transaction this call opened is committed or rolled back here; when the caller
		// already holds one, control stays with the caller.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();
			
			// The association-only pass needs an existing id; it rewrites the foreign keys of
			// entities whose rows were inserted in an earlier pass.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				
				dbSavePortPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveServiceComponentPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveServiceConnectorPrototype(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				if (m_dbId < 0)
				{
					// Inserts a row with no attribute columns. If the update count is not 1, the
					// error is queued and the method returns, and the finally block then rolls
					// back the transaction this call opened.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ServiceConnectorPrototype_servicePort_insertSingleAttributes");
					try
					{
						if (insertSingleAttributes == null)
							insertSingleAttributes = accessor.createPreparedStatement("ServiceConnectorPrototype_servicePort_insertSingleAttributes", accessor.createInsertRow("SWC_ServiceConnectorPrototype_servicePort", null, new String[]{}));
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The id generated by the insert becomes m_dbId; the foreign-key updates
						// and the cache entry below depend on it.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Custom attributes are written once the row id exists, and the cache entry
					// lets the class-wide loaders find this instance instead of creating a second
					// one.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)this);
					
					// save new entity with outgoing references
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSavePortPrototype(DB_SAVE_ASSOCIATIONS);
						dbSaveServiceComponentPrototype(DB_SAVE_ASSOCIATIONS);
						dbSaveServiceConnectorPrototype(DB_SAVE_ASSOCIATIONS);
					}
				}
			}
			// Commits only a transaction opened by this call.
			if (!hasTransaction)
				accessor.commitTransaction();			
		}
		finally
		{
			// Still holding a transaction here means this call's commit was not reached, because
			// of an exception or an early return, so the transaction is rolled back.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}
	
	/**
	 * Does nothing for a transient entity. Otherwise it clears the three links first, so the
	 * foreign-key columns are nulled and the parent no longer points here. Clearing the parent
	 * runs dbUnsetServiceConnectorPrototype, which calls dbDelete again; that nested call finds
	 * the parent field already null, deletes the row and resets the id.
	 */
	public void dbDelete() throws TresosDBException
	{		
		if (!dbIsPersistent())
			return;
		
		unsetAllPortPrototype();
		unsetAllServiceComponentPrototype();
		unsetAllServiceConnectorPrototype();
		// Clearing the parent link may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// Custom attributes are removed before the row itself.
		dbDeleteCustomAttributes();
			
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{						
			if (!hasTransaction)
				accessor.beginTransaction();

			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ServiceConnectorPrototype_servicePort_removeSingleAttributes");
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("ServiceConnectorPrototype_servicePort_removeSingleAttributes", accessor.deleteRowById("SWC_ServiceConnectorPrototype_servicePort", "ID")); 
				// Binds the row id. A failed delete is queued rather than thrown, and the commit,
				// the cache removal and the reset of the id below still run.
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
		
		// Removes the instance from the cache and resets the id and database, so the entity no
		// longer counts as stored and later loaders cannot return it.
		accessor.getPersistentEntityCache().removeEntity((IPersistentEntity)this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	public ITresosDBFactory dbGetFactory()
	{
		// The factory is the shared singleton, not a per-database object.
		return TresosDBFactory.getInstance();
	}
	
	// PortPrototype
	private IPortPrototype m_portPrototype = null;

	/**
	 * Protected access to the port prototype link. It goes through the public setter, so the same
	 * database check and foreign-key writes apply.
	 */
	protected void setPortPrototype_(IPortPrototype portPrototype)
	{
		setPortPrototype(portPrototype);
	}
	/**
	 * Loads and checks the link like getPortPrototype, then casts to AbstractPortPrototype; a
	 * target of another IPortPrototype class would raise ClassCastException.
	 */
	protected AbstractPortPrototype getPortPrototype_() 
	{		
		dbLoadPortPrototype(false);
		checkPortPrototype();
        return (AbstractPortPrototype)m_portPrototype;
	}
	
	/**
	 * Loads the link first, so the comparison sees the stored value; setting the same target
	 * writes nothing. The old foreign key is cleared before the new one is written, and passing
	 * null leaves the column NULL.
	 */
	public void setPortPrototype(IPortPrototype portPrototype) throws TresosDBException
	{
		dbLoadPortPrototype(false); 
		if (m_portPrototype == portPrototype)
			return;	
		checkSetPortPrototype(portPrototype);
		if (m_portPrototype != null)
			dbUnsetPortPrototype(m_portPrototype);
		m_portPrototype = portPrototype;
		if (m_portPrototype != null)
			dbSetPortPrototype(m_portPrototype);
	}
	/**
	 * Refuses targets from another database only when both sides have a database; a transient
	 * target or a transient this passes the check.
	 */
	private void checkSetPortPrototype(IPortPrototype portPrototype) throws TresosDBException
	{
		if (portPrototype == null)
			return;
		// check tresosDB
		if (dbGetTresosDB() != null && portPrototype.dbGetTresosDB() != null && dbGetTresosDB() != portPrototype.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	/**
	 * Clears the port prototype link; dbDelete calls this before deleting the row.
	 */
	protected void unsetAllPortPrototype() throws TresosDBException
	{
		setPortPrototype(null); 
	}

	/**
	 * Returns the link after loading it. A target that is no longer persistent is dropped and its
	 * column cleared through setPortPrototype(null), so a deleted port prototype reads as null.
	 */
	public IPortPrototype getPortPrototype() throws TresosDBException
	{
		dbLoadPortPrototype(false);
		checkPortPrototype();
		return m_portPrototype; 
	}	
	
	/**
	 * Runs the same load and check as the getter, so a target that was deleted reports false.
	 */
	public boolean isPortPrototypeValid() throws TresosDBException
	{
		dbLoadPortPrototype(false);
		checkPortPrototype();
		return (m_portPrototype != null);
	}		
	
	/**
	 * Declares the link mandatory; nothing in this class blocks a null value.
	 */
	public boolean isPortPrototypeOptional()
	{
		return false;
	}
	
	/**
	 * Acts only while this entity is stored, so transient objects keep references to transient
	 * targets until they are saved.
	 */
	private void checkPortPrototype() throws TresosDBException
	{
		if (dbIsPersistent() && m_portPrototype != null && !m_portPrototype.dbIsPersistent())
			setPortPrototype(null);
	}

	private void dbSetPortPrototype(IPortPrototype portPrototype) throws TresosDBException
	{
		dbSetPortPrototype(portPrototype, DB_SAVE_BOTH);
	}
	
	/**
	 * True once the foreign-key column holds the current target's id. The loader and
	 * dbSetPortPrototype set it and dbUnsetPortPrototype clears it, which avoids rewriting an
	 * unchanged column.
	 */
	private boolean m_dbIsSetPortPrototype = false;

	/**
	 * Writes the port prototype id into this row. A transient this writes nothing, and the column
	 * is filled later by the association pass of dbSave. A transient target throws CODE_STATE,
	 * naming this entity's nearest identifiable path.
	 */
	private void dbSetPortPrototype(IPortPrototype portPrototype, int ref) throws TresosDBException
	{
		if (!dbIsPersistent())
			return;
		
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
		{
			// check if other object is persistent
			if (!portPrototype.dbIsPersistent())
			{
				throw new TresosDBException(TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
								ServiceConnectorPrototype_servicePort.class.getSimpleName(),
								"portPrototype",
								getNearestIdentifiableAsPath(),
								"IPortPrototype"));
			}

			// The column is already written; setPortPrototype clears this flag through
			// dbUnsetPortPrototype before a new target arrives, so a new target is still written.
			if (m_dbIsSetPortPrototype)
				return;

			long otherId = portPrototype.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("ServiceConnectorPrototype_servicePort_dbSetPortPrototype");
			try
			{
				// The update statement takes the foreign-key value as parameter 1 and this row's
				// ID as parameter 2.
				if (query == null)
					query = accessor.createPreparedStatement("ServiceConnectorPrototype_servicePort_dbSetPortPrototype", accessor.createUpdateRow("SWC_ServiceConnectorPrototype_servicePort", "ID", null, new String[]{"ServiceConnectorPrototype_servicePort_PortPrototype_ID"}));
				query.setLong(1, otherId);											
				query.setLong(2, m_dbId);
				dbExecuteUpdate(query);
				m_dbIsSetPortPrototype = true;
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

	/**
	 * Writes SQL NULL into the port prototype column using the same update statement as the
	 * setter. The flag is reset even when no write happens, so a later set writes the column
	 * again.
	 */
	private void dbUnsetPortPrototype(IPortPrototype portPrototype)
	{
		if (dbIsPersistent() && m_dbIsSetPortPrototype)
		{				
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("ServiceConnectorPrototype_servicePort_dbSetPortPrototype");
				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("ServiceConnectorPrototype_servicePort_dbSetPortPrototype", accessor.createUpdateRow("SWC_ServiceConnectorPrototype_servicePort", "ID", null, new String[]{"ServiceConnectorPrototype_servicePort_PortPrototype_ID"}));
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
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
		m_dbIsSetPortPrototype = false;
	}
	
	/**
	 * Loads this link for every instance of the class in one join query, unless slot 0 is already
	 * marked loaded and recurse is false. Each result pairs a port prototype with the id of the
	 * servicePort row that refers to it. The field is assigned directly on the cached referrer,
	 * bypassing the setter, so loading writes nothing. For example, pairs (12, P) and (15, Q) give
	 * entity 12 the value P and entity 15 the value Q.
	 */
	protected void dbLoadPortPrototype(boolean recurse)
	{
		if (!dbIsPersistent())
			return;		

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			if (!recurse && cache.isLoaded(dbGetType(), 0))
				return;
			
			// The join also fetches these three columns for the loaded port prototypes, and the
			// same list is passed to their loader.
			List<String> dbLoadAttributesPortPrototype = Arrays.asList(new String[]{"shortName", "category", "uuid"});
			PreparedStatement query = accessor.getPreparedStatement("ServiceConnectorPrototype_servicePort_dbLoadPortPrototype");
			try
			{
				if (query == null)
					query = accessor.createPreparedStatement("ServiceConnectorPrototype_servicePort_dbLoadPortPrototype", accessor.createSelectIdsFromJoin("SWC_PortPrototype", "ID", "PortPrototype_Type", "SWC_ServiceConnectorPrototype_servicePort", "ID", "ServiceConnectorPrototype_servicePort_PortPrototype_ID", dbLoadAttributesPortPrototype.toArray(new String[dbLoadAttributesPortPrototype.size()])));
				List<Pair<Long,IPortPrototype>> referencedIds = new ArrayList<Pair<Long,IPortPrototype>>();
				AbstractPortPrototype.dbClassLoadAbstractPortPrototype(m_tresosDB, query, dbLoadAttributesPortPrototype, recurse, referencedIds);
				// This instance's own field is cleared first, so when its row has no join result
				// it ends as null rather than keeping an older value.
				m_portPrototype = null;
				boolean isDbClassLoadServiceConnectorPrototype_servicePort = false;
				for(Pair<Long,IPortPrototype> referencedId : referencedIds)
				{
					long id = referencedId.getFirst();
					IServiceConnectorPrototype_servicePort other = (IServiceConnectorPrototype_servicePort)cache.getEntity(dbGetType(), id);
					// A referrer missing from the cache triggers one class-wide load of all
					// servicePort rows; the flag stops further ids in the same pass from repeating
					// it.
					if (other == null && !isDbClassLoadServiceConnectorPrototype_servicePort)
					{
						dbClassLoadServiceConnectorPrototype_servicePort(m_tresosDB, false);
						isDbClassLoadServiceConnectorPrototype_servicePort = true;
						other = (IServiceConnectorPrototype_servicePort)cache.getEntity(dbGetType(), id);
					}
					if (other instanceof ServiceConnectorPrototype_servicePort)
					{
						ServiceConnectorPrototype_servicePort servicePort = (ServiceConnectorPrototype_servicePort)other;
						servicePort.m_portPrototype = referencedId.getLast();
						servicePort.m_dbIsSetPortPrototype = true;
					}
				}
				// The slot is marked loaded only after a pass without exceptions; after a queued
				// failure the next getter tries again.
				cache.setLoaded(dbGetType(), 0);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}
	/**
	 * Writes the foreign key only for a stored entity with a target; the m_dbIsSet flag can still
	 * skip the update.
	 */
	protected void dbSavePortPrototype(int ref) throws TresosDBException
	{
		if (!dbIsPersistent() || m_portPrototype == null)
			return;
		IPortPrototype portPrototype = m_portPrototype;
		dbSetPortPrototype(portPrototype, ref);
	}
	
	
	// ServiceComponentPrototype
	private IServiceComponentPrototype m_serviceComponentPrototype = null;

	/**
	 * Protected access to the service component link, going through the public setter.
	 */
	protected void setServiceComponentPrototype_(IServiceComponentPrototype serviceComponentPrototype)
	{
		setServiceComponentPrototype(serviceComponentPrototype);
	}
	/**
	 * Loads and checks the link, then casts to ServiceComponentPrototype; a target of another
	 * IServiceComponentPrototype class would raise ClassCastException.
	 */
	protected ServiceComponentPrototype getServiceComponentPrototype_() 
	{		
		dbLoadServiceComponentPrototype(false);
		checkServiceComponentPrototype();
        return (ServiceComponentPrototype)m_serviceComponentPrototype;
	}
	
	/**
	 * Same contract as setPortPrototype: it loads first, skips an identical target, checks the
	 * database, clears the old column value and then writes the new one.
	 */
	public void setServiceComponentPrototype(IServiceComponentPrototype serviceComponentPrototype) throws TresosDBException
	{
		dbLoadServiceComponentPrototype(false); 
		if (m_serviceComponentPrototype == serviceComponentPrototype)
			return;	
		checkSetServiceComponentPrototype(serviceComponentPrototype);
		if (m_serviceComponentPrototype != null)
			dbUnsetServiceComponentPrototype(m_serviceComponentPrototype);
		m_serviceComponentPrototype = serviceComponentPrototype;
		if (m_serviceComponentPrototype != null)
			dbSetServiceComponentPrototype(m_serviceComponentPrototype);
	}
	/**
	 * Rejects a target from a different database only when both sides have one.
	 */
	private void checkSetServiceComponentPrototype(IServiceComponentPrototype serviceComponentPrototype) throws TresosDBException
	{
		if (serviceComponentPrototype == null)
			return;
		// check tresosDB
		if (dbGetTresosDB() != null && serviceComponentPrototype.dbGetTresosDB() != null && dbGetTresosDB() != serviceComponentPrototype.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	/**
	 * Clears the service component link; dbDelete calls this before deleting the row.
	 */
	protected void unsetAllServiceComponentPrototype() throws TresosDBException
	{
		setServiceComponentPrototype(null); 
	}

	/**
	 * A target that has stopped being persistent is dropped here and its column nulled before null
	 * is returned.
	 */
	public IServiceComponentPrototype getServiceComponentPrototype() throws TresosDBException
	{
		dbLoadServiceComponentPrototype(false);
		checkServiceComponentPrototype();
		return m_serviceComponentPrototype; 
	}	
	
	/**
	 * Reports false when the link is unset or its target was deleted.
	 */
	public boolean isServiceComponentPrototypeValid() throws TresosDBException
	{
		dbLoadServiceComponentPrototype(false);
		checkServiceComponentPrototype();
		return (m_serviceComponentPrototype != null);
	}		
	
	/**
	 * Declares the link mandatory; setting null is still accepted here.
	 */
	public boolean isServiceComponentPrototypeOptional()
	{
		return false;
	}
	
	/**
	 * Only a stored entity drops references to targets that are no longer stored.
	 */
	private void checkServiceComponentPrototype() throws TresosDBException
	{
		if (dbIsPersistent() && m_serviceComponentPrototype != null && !m_serviceComponentPrototype.dbIsPersistent())
			setServiceComponentPrototype(null);
	}

	private void dbSetServiceComponentPrototype(IServiceComponentPrototype serviceComponentPrototype) throws TresosDBException
	{
		dbSetServiceComponentPrototype(serviceComponentPrototype, DB_SAVE_BOTH);
	}
	
	/**
	 * True while the service component column matches m_serviceComponentPrototype; this has the
	 * same role as m_dbIsSetPortPrototype.
	 */
	private boolean m_dbIsSetServiceComponentPrototype = false;

	/**
	 * Writes the service component id into this row. A transient this writes nothing; a transient
	 * target throws CODE_STATE; other failures are queued.
	 */
	private void dbSetServiceComponentPrototype(IServiceComponentPrototype serviceComponentPrototype, int ref) throws TresosDBException
	{
		if (!dbIsPersistent())
			return;
		
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
		{
			// check if other object is persistent
			if (!serviceComponentPrototype.dbIsPersistent())
			{
				throw new TresosDBException(TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
								ServiceConnectorPrototype_servicePort.class.getSimpleName(),
								"serviceComponentPrototype",
								getNearestIdentifiableAsPath(),
								"IServiceComponentPrototype"));
			}

			// Skips the update once the column is known to be current.
			if (m_dbIsSetServiceComponentPrototype)
				return;

			long otherId = serviceComponentPrototype.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("ServiceConnectorPrototype_servicePort_dbSetServiceComponentPrototype");
			try
			{
				if (query == null)
					query = accessor.createPreparedStatement("ServiceConnectorPrototype_servicePort_dbSetServiceComponentPrototype", accessor.createUpdateRow("SWC_ServiceConnectorPrototype_servicePort", "ID", null, new String[]{"ServiceConnectorPrototype_servicePort_ServiceComponentPrototype_ID"}));
				query.setLong(1, otherId);											
				query.setLong(2, m_dbId);
				dbExecuteUpdate(query);
				m_dbIsSetServiceComponentPrototype = true;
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

	/**
	 * Nulls the service component column and resets the written flag, whether or not a database
	 * write happens.
	 */
	private void dbUnsetServiceComponentPrototype(IServiceComponentPrototype serviceComponentPrototype)
	{
		if (dbIsPersistent() && m_dbIsSetServiceComponentPrototype)
		{				
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("ServiceConnectorPrototype_servicePort_dbSetServiceComponentPrototype");
				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("ServiceConnectorPrototype_servicePort_dbSetServiceComponentPrototype", accessor.createUpdateRow("SWC_ServiceConnectorPrototype_servicePort", "ID", null, new String[]{"ServiceConnectorPrototype_servicePort_ServiceComponentPrototype_ID"}));
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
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
		m_dbIsSetServiceComponentPrototype = false;
	}
	
	/**
	 * Uses loaded slot 1. The join against SWC_ServiceComponentPrototype passes no type column,
	 * unlike the port prototype join. Otherwise it distributes targets to cached referrers exactly
	 * like dbLoadPortPrototype, including the single class-wide load for missing referrers.
	 */
	protected void dbLoadServiceComponentPrototype(boolean recurse)
	{
		if (!dbIsPersistent())
			return;		

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			if (!recurse && cache.isLoaded(dbGetType(), 1))
				return;
			
			List<String> dbLoadAttributesServiceComponentPrototype = Arrays.asList(new String[]{"shortName", "category", "uuid"});
			PreparedStatement query = accessor.getPreparedStatement("ServiceConnectorPrototype_servicePort_dbLoadServiceComponentPrototype");
			try
			{
				if (query == null)
					query = accessor.createPreparedStatement("ServiceConnectorPrototype_servicePort_dbLoadServiceComponentPrototype", accessor.createSelectIdsFromJoin("SWC_ServiceComponentPrototype", "ID", null, "SWC_ServiceConnectorPrototype_servicePort", "ID", "ServiceConnectorPrototype_servicePort_ServiceComponentPrototype_ID", dbLoadAttributesServiceComponentPrototype.toArray(new String[dbLoadAttributesServiceComponentPrototype.size()])));
				List<Pair<Long,IServiceComponentPrototype>> referencedIds = new ArrayList<Pair<Long,IServiceComponentPrototype>>();
				ServiceComponentPrototype.dbClassLoadServiceComponentPrototype(m_tresosDB, query, dbLoadAttributesServiceComponentPrototype, recurse, referencedIds);
				// Clears this instance's value first, so a row with no joined target ends as null.
				m_serviceComponentPrototype = null;
				boolean isDbClassLoadServiceConnectorPrototype_servicePort = false;
				for(Pair<Long,IServiceComponentPrototype> referencedId : referencedIds)
				{
					long id = referencedId.getFirst();
					IServiceConnectorPrototype_servicePort other = (IServiceConnectorPrototype_servicePort)cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadServiceConnectorPrototype_servicePort)
					{
						dbClassLoadServiceConnectorPrototype_servicePort(m_tresosDB, false);
						isDbClassLoadServiceConnectorPrototype_servicePort = true;
						other = (IServiceConnectorPrototype_servicePort)cache.getEntity(dbGetType(), id);
					}
					if (other instanceof ServiceConnectorPrototype_servicePort)
					{
						ServiceConnectorPrototype_servicePort servicePort = (ServiceConnectorPrototype_servicePort)other;
						servicePort.m_serviceComponentPrototype = referencedId.getLast();
						servicePort.m_dbIsSetServiceComponentPrototype = true;
					}
				}
				// The slot is marked only after a pass that raised no exception.
				cache.setLoaded(dbGetType(), 1);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}
	/**
	 * Writes the service component column for a stored entity that has a target.
	 */
	protected void dbSaveServiceComponentPrototype(int ref) throws TresosDBException
	{
		if (!dbIsPersistent() || m_serviceComponentPrototype == null)
			return;
		IServiceComponentPrototype serviceComponentPrototype = m_serviceComponentPrototype;
		dbSetServiceComponentPrototype(serviceComponentPrototype, ref);
	}
	
	
	// ServiceConnectorPrototype
	private IServiceConnectorPrototype m_serviceConnectorPrototype = null;

	/**
	 * Protected access to the parent link, going through setServiceConnectorPrototype with its
	 * root-entity and database checks.
	 */
	protected void setServiceConnectorPrototype_(IServiceConnectorPrototype serviceConnectorPrototype)
	{
		setServiceConnectorPrototype(serviceConnectorPrototype);
	}
	/**
	 * Unlike the other two getters, this one does not drop a parent that is no longer persistent;
	 * it only loads the link and casts it.
	 */
	protected ServiceConnectorPrototype getServiceConnectorPrototype_() 
	{		
		dbLoadServiceConnectorPrototype(false);
        return (ServiceConnectorPrototype)m_serviceConnectorPrototype;
	}
	
	/**
	 * Loads the current parent and returns if it is unchanged. The check rejects giving a parent
	 * to a stored root entity and rejects cross-database parents before the two-sided update runs.
	 */
	public void setServiceConnectorPrototype(IServiceConnectorPrototype serviceConnectorPrototype) throws TresosDBException
	{
		dbLoadServiceConnectorPrototype(false); 
		if (m_serviceConnectorPrototype == serviceConnectorPrototype)
			return;	
		checkSetServiceConnectorPrototype(serviceConnectorPrototype);
		nonRecursiveSetServiceConnectorPrototype(serviceConnectorPrototype);
	}
	/**
	 * Keeps both sides of the parent link in step without calling back into the public setters.
	 * For example, if connector C holds servicePort A and
	 * B.nonRecursiveSetServiceConnectorPrototype(C) runs, A's parent is cleared (deleting A's row
	 * if A is stored). C then records B as its servicePort, and B takes C's database.
	 */
	public void nonRecursiveSetServiceConnectorPrototype(IServiceConnectorPrototype serviceConnectorPrototype) throws TresosDBException
	{
		dbLoadServiceConnectorPrototype(false); 
		if (m_serviceConnectorPrototype == serviceConnectorPrototype)
			return;
		// Unset the old entity
		IServiceConnectorPrototype old = m_serviceConnectorPrototype;
		// The old parent stops pointing at this entity before anything else changes.
		if (old instanceof ServiceConnectorPrototype)
			((ServiceConnectorPrototype)old).nonRecursiveSetServicePort(null);
		if (serviceConnectorPrototype == null)
		{
			// The field is nulled before dbUnsetServiceConnectorPrototype runs dbDelete. The
			// unsetAll call inside dbDelete then sees no parent and returns, instead of entering
			// this method again.
			m_serviceConnectorPrototype = null;
			dbUnsetServiceConnectorPrototype(old);
			dbSetTresosDB(null);
		}
		// Set the new entity
		m_serviceConnectorPrototype = serviceConnectorPrototype;
		if (m_serviceConnectorPrototype != null)
		{
			// A new parent can hold only one service port, so any servicePort it already had is
			// detached, which deletes that one's row if it was stored.
			if (m_serviceConnectorPrototype.getServicePort() instanceof ServiceConnectorPrototype_servicePort)
				((ServiceConnectorPrototype_servicePort)m_serviceConnectorPrototype.getServicePort()).nonRecursiveSetServiceConnectorPrototype(null);
			if (m_serviceConnectorPrototype instanceof ServiceConnectorPrototype)
				((ServiceConnectorPrototype)m_serviceConnectorPrototype).nonRecursiveSetServicePort(this);
			// Adopts the parent's database reference; no row is inserted here, since that happens
			// through dbSave.
			dbSetTresosDB(m_serviceConnectorPrototype.dbGetTresosDB());
			dbSetServiceConnectorPrototype(m_serviceConnectorPrototype);
		}
	}
	/**
	 * Checks run only for a non-null parent; clearing the parent is never rejected here.
	 */
	private void checkSetServiceConnectorPrototype(IServiceConnectorPrototype serviceConnectorPrototype) throws TresosDBException
	{
		if (serviceConnectorPrototype == null)
			return;
		// A stored entity without a parent is treated as a root and cannot be given one.
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		// check tresosDB
		if (dbGetTresosDB() != null && serviceConnectorPrototype.dbGetTresosDB() != null && dbGetTresosDB() != serviceConnectorPrototype.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	/**
	 * Clearing the parent deletes this entity's row through
	 * nonRecursiveSetServiceConnectorPrototype.
	 */
	protected void unsetAllServiceConnectorPrototype() throws TresosDBException
	{
		setServiceConnectorPrototype(null); 
	}

	/**
	 * Returns the parent after the class-wide load of slot 2; unlike the other getters, it
	 * performs no persistence check.
	 */
	public IServiceConnectorPrototype getServiceConnectorPrototype() throws TresosDBException
	{
		dbLoadServiceConnectorPrototype(false);
		return m_serviceConnectorPrototype; 
	}	
	
	/**
	 * True when a parent is set; with no parent, modelGetParent also returns null.
	 */
	public boolean isServiceConnectorPrototypeValid() throws TresosDBException
	{
		dbLoadServiceConnectorPrototype(false);
		return (m_serviceConnectorPrototype != null);
	}		
	
	/**
	 * Declares the parent link mandatory.
	 */
	public boolean isServiceConnectorPrototypeOptional()
	{
		return false;
	}
	
	private void dbSetServiceConnectorPrototype(IServiceConnectorPrototype serviceConnectorPrototype) throws TresosDBException
	{
		dbSetServiceConnectorPrototype(serviceConnectorPrototype, DB_SAVE_BOTH);
	}
	
	private void dbSetServiceConnectorPrototype(IServiceConnectorPrototype serviceConnectorPrototype, int ref) throws TresosDBException
	{
	}

	/**
	 * Losing the parent ends this entity's stored life: its row, custom attributes and cache entry
	 * are removed.
	 */
	private void dbUnsetServiceConnectorPrototype(IServiceConnectorPrototype serviceConnectorPrototype)
	{
		dbDelete();
	}
	
	/**
	 * Uses loaded slot 2 and joins SWC_ConnectorPrototype, with its type column, against this
	 * table's parent column. Each cached referrer gets its parent assigned directly; this link
	 * keeps no written flag. A referrer missing from the cache triggers one class-wide load per
	 * pass.
	 */
	protected void dbLoadServiceConnectorPrototype(boolean recurse) throws TresosDBException
	{
		if (!dbIsPersistent())
			return;		

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			if (!recurse && cache.isLoaded(dbGetType(), 2))
				return;
			
			List<String> dbLoadAttributesServiceConnectorPrototype = Arrays.asList(new String[]{"shortName", "category", "uuid"});
			PreparedStatement query = accessor.getPreparedStatement("ServiceConnectorPrototype_servicePort_dbLoadServiceConnectorPrototype");
			try
			{
				if (query == null)
					query = accessor.createPreparedStatement("ServiceConnectorPrototype_servicePort_dbLoadServiceConnectorPrototype", accessor.createSelectIdsFromJoin("SWC_ConnectorPrototype", "ID", "ConnectorPrototype_Type", "SWC_ServiceConnectorPrototype_servicePort", "ID", "ServiceConnectorPrototype_servicePort_ServiceConnectorPrototype_ID", dbLoadAttributesServiceConnectorPrototype.toArray(new String[dbLoadAttributesServiceConnectorPrototype.size()])));
				List<Pair<Long,IServiceConnectorPrototype>> referencedIds = new ArrayList<Pair<Long,IServiceConnectorPrototype>>();
				ServiceConnectorPrototype.dbClassLoadServiceConnectorPrototype(m_tresosDB, query, dbLoadAttributesServiceConnectorPrototype, recurse, referencedIds);
				// Clears this instance's parent first, so a row with no joined connector ends with
				// no parent.
				m_serviceConnectorPrototype = null;
				boolean isDbClassLoadServiceConnectorPrototype_servicePort = false;
				for(Pair<Long, IServiceConnectorPrototype> referencedId : referencedIds)
				{
					long id = referencedId.getFirst();
					IServiceConnectorPrototype_servicePort other = (IServiceConnectorPrototype_servicePort)cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadServiceConnectorPrototype_servicePort)
					{
						dbClassLoadServiceConnectorPrototype_servicePort(m_tresosDB, false);
						isDbClassLoadServiceConnectorPrototype_servicePort = true;
						other = (IServiceConnectorPrototype_servicePort)cache.getEntity(dbGetType(), id);
					}
					if (other instanceof ServiceConnectorPrototype_servicePort)
					{
						ServiceConnectorPrototype_servicePort servicePort = (ServiceConnectorPrototype_servicePort)other;
						servicePort.m_serviceConnectorPrototype = referencedId.getLast();
					}
				}
				// The slot is marked only after the pass completes without an exception.
				cache.setLoaded(dbGetType(), 2);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	protected void dbSaveServiceConnectorPrototype(int ref) throws TresosDBException
	{
		if (!dbIsPersistent() || m_serviceConnectorPrototype == null)
			return;
		IServiceConnectorPrototype serviceConnectorPrototype = m_serviceConnectorPrototype;
		dbSetServiceConnectorPrototype(serviceConnectorPrototype, ref);
	}
	
	
	// Model 	
	static public List <Class<? extends IEntity>> getParentTypes()
	{
		// Lists the types accepted as parents; modelGetParent itself consults only the service
		// connector link.
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, ICompositionType.class, IEcuSwComposition.class, IServiceConnectorPrototype.class });
	}
	
	
	/**
	 * The parent is the service connector link; reading it can trigger the class-wide load of slot
	 * 2.
	 */
	public IClassEntity modelGetParent() 
	{ 
		// No entity parent - check for meta parents
		IClassEntity parent = null;
		parent = (IClassEntity)getServiceConnectorPrototype();
		if (parent != null)
			return parent;
		return null; 
	} 

	/**
	 * Goes through modelGetParent, so it can also run the parent load.
	 */
	public boolean modelHasParent() 
	{
		return modelGetParent() != null;
	} 
		
	/**
	 * Returns a new transient instance with no database and no links.
	 */
	public IClassEntity newInstance() 
	{ 
		return new ServiceConnectorPrototype_servicePort(); 
	}
	
	/**
	 * This entity has no name to report for any given entity.
	 */
	public String modelGetName(IClassEntity entity)
	{
		return null;
	}
   
	// Model Childs
	public boolean modelAcceptsChilds() 
	{ 
		// This entity has no children. The name-based child methods below throw CODE_INVALID_TYPE
		// for every name, and the list getters return new empty lists.
		return false; 
	}
			
	public List<String> modelGetChildNames() 
	{
		// The list returned is immutable and has no entries.
		return Collections.emptyList();
	}
	
	public List<IClassEntity> modelGetChilds() 
	{ 
		// A new mutable empty list on each call, so callers may add to it without affecting the
		// entity.
		return new LinkedList<IClassEntity>();
	}
	
	public List<IClassEntity> modelGetChilds(String name) 
	{ 
		return new LinkedList<IClassEntity>();
	}

	/**
	 * Every name reaches the default branch, since no child kinds are defined.
	 */
	public void modelAddChild(String name, IClassEntity child) 
	{ 
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}

	}

	public void modelRemoveChild(String name, IClassEntity child)
	{ 
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsSingleValueChild(String name)
	{ 
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildAtpSplitable(String name)
	{ 
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildOrdered(String name)
	{ 
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{ 
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name)
	{ 
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	// Model References  
	private static List<String> s_modelReferenceNames = null;
	
	/**
	 * Builds the reference names once and caches them in a static field as an unmodifiable list.
	 * The parent link is not listed, so generic reference walks see only the port and service
	 * component links.
	 */
	public List<String> modelGetReferenceNames()
	{
		if (s_modelReferenceNames == null)
		{
			List<String> modelReferenceNames = Arrays.asList(
				"portPrototype",
				"serviceComponentPrototype"
			);
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Each getter runs twice per link, and each run may load the link and drop a deleted target;
	 * the result is a new list of at most two entries.
	 */
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getPortPrototype() != null)
			results.add((IClassEntity)getPortPrototype());
		if (getServiceComponentPrototype() != null)
			results.add((IClassEntity)getServiceComponentPrototype());
		return results;
	}
	
	/**
	 * Unknown names throw CODE_INVALID_TYPE; a known name with an unset link yields an empty list.
	 */
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name)
		{
			case "portPrototype":
			{
				if (getPortPrototype() != null)
					results.add((IClassEntity)getPortPrototype());
			}
			break;
		
			case "serviceComponentPrototype":
			{
				if (getServiceComponentPrototype() != null)
					results.add((IClassEntity)getServiceComponentPrototype());
			}
			break;
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	/**
	 * Neither reference can be split; any other name throws.
	 */
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
			case "portPrototype":
				return false;
		
			case "serviceComponentPrototype":
				return false;
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Both known references report true; any other name throws.
	 */
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
			case "portPrototype":
				return true;
		
			case "serviceComponentPrototype":
				return true;
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Neither reference is ordered; any other name throws.
	 */
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
			case "portPrototype":
				return false;
		
			case "serviceComponentPrototype":
				return false;
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Since neither reference is ordered, every name leads to a CODE_INVALID_TYPE exception.
	 */
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
		switch (name)
		{
			case "portPrototype":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		
			case "serviceComponentPrototype":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	/**
	 * Checks the runtime type before delegating to the typed setter. A single-valued link is
	 * replaced rather than extended, and the setter may still throw for a cross-database target.
	 */
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch(name)
		{
			case "portPrototype":
			{
				if (!(ref instanceof IPortPrototype))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName());
				setPortPrototype((IPortPrototype)ref);
				break;
			}
			case "serviceComponentPrototype":
			{
				if (!(ref instanceof IServiceComponentPrototype))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IServiceComponentPrototype.class.getSimpleName());
				setServiceComponentPrototype((IServiceComponentPrototype)ref);
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * The type of ref is checked, but the link is cleared whatever its current target is, even if
	 * that target is not ref.
	 */
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch(name)
		{
			case "portPrototype":
			{
				if (!(ref instanceof IPortPrototype))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName());
				setPortPrototype(null);
				break;
			}
			case "serviceComponentPrototype":
			{
				if (!(ref instanceof IServiceComponentPrototype))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IServiceComponentPrototype.class.getSimpleName());
				setServiceComponentPrototype(null);
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * Both references hold one value; any other name throws.
	 */
	public boolean modelIsSingleValueReference(String name)
	{
		switch(name)
		{
			case "portPrototype":
			{
				return true;
			}
			case "serviceComponentPrototype":
			{
				return true;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * Maps each reference name to the interface its targets must implement, which matches the
	 * instanceof checks in modelAddReference.
	 */
	public Class<?> modelGetReferenceType(String name)
	{
		switch(name)
		{	
			case "portPrototype":
				return IPortPrototype.class;
			case "serviceComponentPrototype":
				return IServiceComponentPrototype.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	// Model Attributes 
	public List<String> modelGetAttributeNames() 
	{ 
		// The entity defines no model attributes. modelGetAttribute throws for any name, and
		// modelGetAttributes returns a new empty list.
		return Collections.emptyList();
	} 
	
	public List<Object> modelGetAttribute(String name) 
	{
		// Every name is rejected, since the attribute list above is empty.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}
	
	public List<Object> modelGetAttributes() 
	{ 
		List<Object> results = new LinkedList<Object>();
			
		return results;
	}

	/**
	 * Every name reaches the default branch and throws CODE_INVALID_TYPE.
	 */
	public void modelAddAttribute(String name, Object value) 
	{ 
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public void modelRemoveAttribute(String name, Object value) 
	{
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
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

	/**
	 * Verification is not done for this type. A non-null status receives a
	 * VERIFICATION_NOT_SUPPORTED entry; with a null status nothing happens.
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(ServiceConnectorPrototype_servicePort.class.getName()));
	}
	/**
	 * Custom attribute definitions are looked up by the factory's model type and the literal
	 * entity name, which must match the key used in the registry.
	 */
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ServiceConnectorPrototype_servicePort");
    }
    /**
     * Looks up one definition by attribute name under the same model type and entity key.
     */
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ServiceConnectorPrototype_servicePort", attributeName);
    }
}
