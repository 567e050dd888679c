/*
 * Maps one NvBlockDataMapping model element to the SWC_NvBlockDataMapping table and manages four
 * links: the owning NvBlockDescriptor and three single-valued children, nvRamBlockElementRef,
 * readNvData and writtenNvData. Each child link is stored as a foreign-key column on the child's
 * table that points back at this row. The descriptor link is read through a join on
 * NvBlockDataMapping_NvBlockDescriptor_ID. Getters load links lazily: the first load of a link
 * fills it on every cached mapping at once and sets a per-type flag in the PersistentEntityCache
 * (0 to 3, one per link), so later calls skip the query. Saving inserts the row first and then
 * writes the child links; most database failures are queued on the TresosDB rather than thrown.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.nvblockcomponent;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.measurementandcalibration.measurementproperty.DataPrototypeRef;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.measurementproperty.IDataPrototypeRef;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDataMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvRamBlockDataPrototypeRef;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * dbClassLoadCreateClassNvBlockDataMapping looks in the accessor's cache before constructing an
 * entity, so loads reuse one instance per stored id. This type's own row carries no attribute
 * columns; its content lives in the linked entities and in custom attributes.
 */
public class NvBlockDataMapping extends AbstractARObject implements IPersistentEntity, INvBlockDataMapping, IConstants, IModelElementNames
{
	/**
	 * Creates a detached entity with no database; newInstance uses it. dbSave stores it later by
	 * inserting a row while m_dbId is negative.
	 */
	public NvBlockDataMapping ()
	{
		// do nothing
	}

	/**
	 * Returns the public model interface. dbGetType instead returns the implementation class,
	 * which is the key for both the entity cache and the per-link loaded flags.
	 */
	@Override
	public Class<? extends IEntity> getClassType ()
	{
		return INvBlockDataMapping.class;
	}

	@Override
	public Class<?> dbGetType ()
	{
		return NvBlockDataMapping.class;
	}

	/**
	 * Binds to a stored row and loads it at once. dbLoad throws when the id is negative or the
	 * database is null. The class loader uses this constructor when no attribute list is given.
	 */
	@Deprecated
	public NvBlockDataMapping (TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Used when the query has already selected attribute columns: the open result row and the
	 * attribute names are passed on to dbLoad.
	 */
	@Deprecated
	public NvBlockDataMapping (TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Moves this entity and its three children to another TresosDB. The descriptor link is not
	 * propagated.
	 */
	@Override
	public void dbSetTresosDB (TresosDB tresosDB)
	{
		// Stops when nothing changes. This also ends the chain after a nested dbDelete has already
		// set the database to null, just before nonRecursiveSetNvBlockDescriptor calls this method
		// with null.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
		// Each present child is cast to AbstractARObject to reach its dbSetTresosDB; absent
		// children are skipped.
		if (m_nvRamBlockElementRef != null)
			((AbstractARObject)m_nvRamBlockElementRef).dbSetTresosDB(tresosDB);
		if (m_readNvData != null)
			((AbstractARObject)m_readNvData).dbSetTresosDB(tresosDB);
		if (m_writtenNvData != null)
			((AbstractARObject)m_writtenNvData).dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of SWC_NvBlockDataMapping. The select-ids statement is built on first use
	 * and afterwards fetched from the accessor by name.
	 */
	public static LinkedHashSet<INvBlockDataMapping> dbClassLoadNvBlockDataMapping (TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("NvBlockDataMapping_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("NvBlockDataMapping_selectIds", accessor.createSelectIds("SWC_NvBlockDataMapping", "ID", null, null));
		}
		// With no attribute list, each new instance is built by the constructor that runs
		// dbLoad(), and no referring ids are collected.
		return dbClassLoadNvBlockDataMapping(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads one mapping by id. Returns null when the row is missing or the id cannot be bound; the
	 * error is queued on tresosDB and not thrown.
	 */
	public static INvBlockDataMapping dbClassLoadNvBlockDataMapping (TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the all-rows statement, this one is created again on every call under the same
		// name instead of being fetched first.
		PreparedStatement selectClassById = accessor.createPreparedStatement("NvBlockDataMapping_selectClassById", accessor.createSelectRowById("SWC_NvBlockDataMapping", "ID", null, null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<INvBlockDataMapping> loadedClasses = dbClassLoadNvBlockDataMapping(tresosDB, selectClassById, null, recurse);
		// A single id yields at most one entity, so the first element of the set is the result.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<INvBlockDataMapping> dbClassLoadNvBlockDataMapping (TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadNvBlockDataMapping(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Core loader. It runs the statement, resolves each row to a cached or new entity, and can
	 * record a pair for each row: the long in the row's last column, with that entity. Failures
	 * are queued as FAILED_SELECT, and the entities loaded so far are returned; the result is
	 * never null. The link loaders in this file use the same pairing on their child types.
	 */
	public static LinkedHashSet<INvBlockDataMapping> dbClassLoadNvBlockDataMapping (TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, INvBlockDataMapping>> referingIds)
	{
		LinkedHashSet<INvBlockDataMapping> classes = new LinkedHashSet<INvBlockDataMapping>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Executing the query and reading the rows both happen under the accessor lock. The
			// recursive loads below run after the lock is released.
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
				// A null result yields the empty set, just like a failed execution.
				if (result == null)
					return classes;

				// read or add entities to the class's set
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				// When pairs are wanted, columns holds the column count, so getLong(columns) reads
				// the last column. With three columns, for example, the paired id comes from
				// column 3. Otherwise columns stays -1 and is never read.
				while (result.next())
				{
					INvBlockDataMapping o = dbClassLoadCreateClassNvBlockDataMapping(tresosDB, result, attributes);
					// A row whose id could not be read resolves to null and is skipped, and no
					// pair is added for it.
					if (o == null)
						continue;
					// The set keeps row order. A row that resolves to an instance already in the
					// set does not add it twice, but its pair is still appended below.
					classes.add(o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, INvBlockDataMapping>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}

			// recursively load objects
			if (recurse)
			{
				// dbLoadReferenced then loads each entity's four links with recurse false, so the
				// recursion stops one level down.
				for (INvBlockDataMapping o : classes)
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch (SQLException e)
		{
			// Covers failures from the metadata, the cursor and close. Entities read before the
			// failure are still returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Resolves one row to an entity. Column 1 holds the id, and the cache is checked first; only a
	 * cache miss constructs and registers a new instance. Returns null and queues FAILED_SELECT
	 * when the id cannot be read.
	 */
	private static INvBlockDataMapping dbClassLoadCreateClassNvBlockDataMapping (TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			INvBlockDataMapping o = (INvBlockDataMapping) accessor.getPersistentEntityCache().getEntity(NvBlockDataMapping.class, id);
			if (o == null)
			{
				// With no attribute list the constructor loads the entity itself; otherwise it
				// reads from the current row of result.
				if (attributes == null)
					o = new NvBlockDataMapping(tresosDB, id);
				else
					o = new NvBlockDataMapping(tresosDB, id, result, attributes);
				// The instance is registered at once, so later rows and loaders asking for the
				// same id receive this object.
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

	@Override
	public boolean dbLoad () throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * Checks the id and the database, then resets m_customAttributes under the accessor lock. This
	 * type has no column attributes of its own, so nothing is read from result or attributes. Both
	 * checks throw CODE_INVALID_PARAMETER.
	 */
	public boolean dbLoad (ResultSet result, List<String> attributes) throws TresosDBException
	{
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			m_customAttributes = null;
		}
		return true;
	}

	/**
	 * Runs the four link loaders with recurse false. Each returns at once when its loaded flag is
	 * already set for this type.
	 */
	@Override
	public void dbLoadReferenced () throws TresosDBException
	{
		dbLoadNvRamBlockElementRef(false);
		dbLoadNvBlockDescriptor(false);
		dbLoadReadNvData(false);
		dbLoadWrittenNvData(false);
	}

	/**
	 * Returns without effect when the entity is detached or not yet stored. For a stored entity,
	 * refs DB_SAVE_BOTH matches neither save branch below. The call therefore only checks the
	 * parent and, if no transaction was open, opens and commits one that holds no writes.
	 */
	@Override
	public void dbSave () throws TresosDBException
	{
		if (m_tresosDB == null || m_dbId < 0)
			return;
		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Saves into the given database with both passes. If the entity is already stored there, the
	 * early return in the three-argument overload makes this a no-op; if it is stored in a
	 * different database, that overload throws.
	 */
	@Override
	public void dbSave (TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * refs selects the passes. The entity pass inserts the row and writes the child links with
	 * DB_SAVE_ENTITY; the association pass, DB_SAVE_ASSOCIATIONS, saves the children recursively;
	 * DB_SAVE_BOTH does both. The work joins the caller's transaction if one is open; otherwise it
	 * runs in its own transaction, which the finally block rolls back unless it was committed.
	 */
	@Override
	public void dbSave (TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Returns at once while the inherited m_dbLoop flag is set.
		if (m_dbLoop)
			return;
		// An entity already stored in one TresosDB cannot be saved into another. A detached or
		// unsaved entity can be.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// refs must share at least one bit with DB_SAVE_BOTH, so zero is rejected.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// If the entity is already persistent and a database is passed in, nothing is saved unless
		// only the recursive pass (refs == DB_SAVE_ASSOCIATIONS) is asked for.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
		// A null argument means the current database is used. A non-null argument is adopted,
		// which binds an unsaved entity to it here.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent is the descriptor (see modelGetParent). If one exists, it must already belong
		// to the target database, so a descriptor has to be attached before its mapping is saved.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		// begin transaction
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Records whether a caller's transaction is open. Only a transaction begun in this call is
		// committed or rolled back in this call.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}

			// Association-only pass. It is valid only for a stored entity and writes each present
			// link again with DB_SAVE_ASSOCIATIONS, so the children save their own links too.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

				// save child elements
				dbSaveNvRamBlockElementRef(DB_SAVE_ASSOCIATIONS);
				dbSaveNvBlockDescriptor(DB_SAVE_ASSOCIATIONS);
				dbSaveReadNvData(DB_SAVE_ASSOCIATIONS);
				dbSaveWrittenNvData(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0)
			{
				// save base class attributes
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("NvBlockDataMapping_insertSingleAttributes");
				try
				{					
					// The insert names no columns, so the new row holds only its generated id. The
					// statement is built once and cached under its name.
					if (insertSingleAttributes == null)
					{
						insertSingleAttributes = accessor.createPreparedStatement("NvBlockDataMapping_insertSingleAttributes", accessor.createInsertRow(
								"SWC_NvBlockDataMapping",
								null,
								new String[]
								{
								}));
					}
					// Anything other than exactly one inserted row aborts the save. Returning here
					// with a transaction begun in this call leaves it uncommitted, so the finally
					// block rolls it back.
					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					// The generated key becomes this entity's id. It must be set before the calls
					// below, because the link writers return early while this entity is not
					// persistent, and they write m_dbId into the children's rows.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// Custom attributes are written only once the row and its id exist.
				dbSaveCustomAttributes();

				// add to cache
				accessor.getPersistentEntityCache().addEntity(this);

				// save child elements
				dbSaveNvRamBlockElementRef(DB_SAVE_ENTITY);
				// The entity pass writes the three child links. The descriptor is handled only in
				// the association pass below.
				dbSaveReadNvData(DB_SAVE_ENTITY);
				dbSaveWrittenNvData(DB_SAVE_ENTITY);

				// save recursively
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					// save child elements
					dbSaveNvRamBlockElementRef(DB_SAVE_ASSOCIATIONS);
					dbSaveNvBlockDescriptor(DB_SAVE_ASSOCIATIONS);
					dbSaveReadNvData(DB_SAVE_ASSOCIATIONS);
					dbSaveWrittenNvData(DB_SAVE_ASSOCIATIONS);
				}
			}
			// Reached only when no branch returned early. It commits only a transaction opened in
			// this call.
			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		}
		finally
		{
			// If a transaction opened here is still open, an exception or an early return came
			// before the commit, so the work is undone.
			if (!hasTransaction)
			{
				if (accessor.hasTransaction())
				{
					accessor.rollbackTransaction();
				}
			}
		}
	}

	/**
	 * Unlinks the three children and the descriptor, deletes the custom attributes and the row,
	 * then removes the entity from the cache and resets its id to -1 and its database to null.
	 * Unlinking the descriptor runs nonRecursiveSetNvBlockDescriptor(null), and that method calls
	 * dbDelete again. Example: with a descriptor set, the outer call unlinks it; the nested call
	 * finds no descriptor, deletes the row and sets m_dbId to -1; the outer call then returns at
	 * the check after the unlinks.
	 */
	@Override
	public void dbDelete () throws TresosDBException
	{
		if (!dbIsPersistent())
			return;

		// delete child elements
		unsetAllNvRamBlockElementRef();
		// Each unsetAll call clears a role through its public setter, so the child side is updated
		// too. A role that is already empty returns at the setter's identity check without
		// touching any child.
		unsetAllReadNvData();
		unsetAllWrittenNvData();

		// delete NvBlockDescriptor
		unsetAllNvBlockDescriptor();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// delete custom attributes
		dbDeleteCustomAttributes();

		// begin transaction
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// As in dbSave, only a transaction begun here is committed or rolled back here.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}

			// delete class from db
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("NvBlockDataMapping_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("NvBlockDataMapping_removeSingleAttributes", accessor.deleteRowById(
							"SWC_NvBlockDataMapping",
							"ID"));
				}
				// Deletes by id. A failure is queued instead of thrown, and the method still
				// detaches the entity afterwards.
				removeSingleAttributes.setLong(1, m_dbId);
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
			if (!hasTransaction)
			{
				if (accessor.hasTransaction())
				{
					accessor.rollbackTransaction();
				}
			}
		}
		// Runs even after a queued failure, so the in-memory entity is detached whether or not the
		// row was removed.
		accessor.getPersistentEntityCache().removeEntity(this);

		// reset dbId and TresosDB
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * The factory's model type selects the custom-attribute definitions looked up at the end of
	 * the class.
	 */
	@Override
	public ITresosDBFactory dbGetFactory ()
	{
		return TresosDBFactory.getInstance();
	}

	// ***************************************************
	// IMPLEMENTATION of INvBlockDataMapping
	// ***************************************************

	private INvRamBlockDataPrototypeRef m_nvRamBlockElementRef = null;

	/**
	 * Parent link. Unlike the three child fields, it is filled through a join on this table's
	 * NvBlockDataMapping_NvBlockDescriptor_ID column.
	 */
	private INvBlockDescriptor m_nvBlockDescriptor = null;

	/**
	 * Read data and written data are both SWC_DataPrototypeRef rows; each role points back through
	 * its own foreign-key column.
	 */
	private IDataPrototypeRef m_readNvData = null;

	private IDataPrototypeRef m_writtenNvData = null;

	protected void setNvRamBlockElementRef_ (INvRamBlockDataPrototypeRef nvRamBlockElementRef)
	{
		setNvRamBlockElementRef(nvRamBlockElementRef);
	}

	/**
	 * Loads the link if needed, then casts to the implementation class. A stored value of any
	 * other INvRamBlockDataPrototypeRef implementation fails the cast with ClassCastException.
	 */
	protected NvRamBlockDataPrototypeRef getNvRamBlockElementRef_ ()
	{
		dbLoadNvRamBlockElementRef(false);
		return (NvRamBlockDataPrototypeRef) m_nvRamBlockElementRef;
	}

	/**
	 * Loads the current value and validates the new one, then hands the change to the child side.
	 * It calls nonRecursiveSetNvBlockDataMapping on the new child with this, or on the old child
	 * with null when clearing. Setting the value already held returns early, which also means
	 * clearing an empty role never casts a null field.
	 */
	@Override
	public void setNvRamBlockElementRef (INvRamBlockDataPrototypeRef nvRamBlockElementRef) throws TresosDBException
	{
		// check if already set
		dbLoadNvRamBlockElementRef(false);
		if (m_nvRamBlockElementRef == nvRamBlockElementRef)
			return;
		checkSetNvRamBlockElementRef(nvRamBlockElementRef);
		if (nvRamBlockElementRef == null)
		{
			((NvRamBlockDataPrototypeRef)m_nvRamBlockElementRef).nonRecursiveSetNvBlockDataMapping(null);
		}
		else
		{
			((NvRamBlockDataPrototypeRef)nvRamBlockElementRef).nonRecursiveSetNvBlockDataMapping(this);
		}
	}

	/**
	 * Updates only this side. It sets the field and, for a non-null child, writes the child's
	 * foreign key to this row. Clearing changes the field only; this side makes no database write.
	 */
	public void nonRecursiveSetNvRamBlockElementRef (INvRamBlockDataPrototypeRef nvRamBlockElementRef) throws TresosDBException
	{
		// check if already set
		dbLoadNvRamBlockElementRef(false);
		if (m_nvRamBlockElementRef == nvRamBlockElementRef)
			return;

		// update refs
		m_nvRamBlockElementRef = nvRamBlockElementRef;
		if (m_nvRamBlockElementRef != null)
		{
			dbSetNvRamBlockElementRef(m_nvRamBlockElementRef);
		}
	}

	/**
	 * Rejects a child that is stored but has no model parent (a root entity), and a child stored
	 * in a different TresosDB from this one. Null and unsaved children pass.
	 */
	private void checkSetNvRamBlockElementRef (INvRamBlockDataPrototypeRef nvRamBlockElementRef) throws TresosDBException
	{
		if (nvRamBlockElementRef == null)
			return;
		IClassEntity parent = ((IClassEntity) nvRamBlockElementRef).modelGetParent();
		if (nvRamBlockElementRef.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		if (dbGetTresosDB() != null && nvRamBlockElementRef.dbGetTresosDB() != null && dbGetTresosDB() != nvRamBlockElementRef.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Called from dbDelete; going through the public setter updates the child side as well.
	 */
	protected void unsetAllNvRamBlockElementRef () throws TresosDBException
	{
		setNvRamBlockElementRef(null);
	}

	@Override
	public INvRamBlockDataPrototypeRef getNvRamBlockElementRef () throws TresosDBException
	{
		dbLoadNvRamBlockElementRef(false);
		return m_nvRamBlockElementRef;
	}

	@Override
	public boolean isNvRamBlockElementRefValid () throws TresosDBException
	{
		dbLoadNvRamBlockElementRef(false);
		return m_nvRamBlockElementRef != null;
	}

	/**
	 * Reports the role as required, although nothing here stops the field from being null.
	 */
	@Override
	public boolean isNvRamBlockElementRefOptional ()
	{
		return false;
	}

	private void dbSetNvRamBlockElementRef (INvRamBlockDataPrototypeRef nvRamBlockElementRef) throws TresosDBException
	{
		dbSetNvRamBlockElementRef(nvRamBlockElementRef, DB_SAVE_BOTH);
	}

	/**
	 * Writes the link for a stored entity. It first saves the child if the child is not stored
	 * yet, or saves it again on an association pass, then sets the child's
	 * NvRamBlockDataPrototypeRef_NvBlockDataMapping_ID column to this row's id. It does nothing
	 * while this entity is not stored; dbSave writes the link after the insert through
	 * dbSaveNvRamBlockElementRef.
	 */
	private void dbSetNvRamBlockElementRef (INvRamBlockDataPrototypeRef nvRamBlockElementRef, int ref) throws TresosDBException
	{
		if (!dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			// save child element in db
			if (!((IPersistentEntity)nvRamBlockElementRef).dbIsPersistent())
			{
				((IPersistentEntity)nvRamBlockElementRef).dbSave(m_tresosDB, ref);
			}
			else if (ref == DB_SAVE_ASSOCIATIONS)
			{
				((IPersistentEntity)nvRamBlockElementRef).dbSave(m_tresosDB, ref);
			}

			// update child element reference in db
			long otherId = nvRamBlockElementRef.dbGetId();
			// The child's id is read after the save above, which gives a new child its id. The
			// update statement is built once and cached by name.
			PreparedStatement query = accessor.getPreparedStatement("NvBlockDataMapping_dbSetNvRamBlockElementRef");
			try
			{
				if (query == null)
				{
					query = accessor.createPreparedStatement("NvBlockDataMapping_dbSetNvRamBlockElementRef", accessor.createUpdateRow(
							"SWC_NvRamBlockDataPrototypeRef",
							"ID",
							null,
							new String[]
							{
								"NvRamBlockDataPrototypeRef_NvBlockDataMapping_ID"
							}));
				}

				// execute UPDATE statement
				query.setLong(1, m_dbId);
				// Parameter 1 carries this entity's id, the new foreign-key value, and parameter 2
				// carries the child's id, which selects the row.
				query.setLong(2, otherId);
				dbExecuteUpdate(query);
			}
			catch (SQLException e)
			{
				// Both exception kinds are queued as FAILED_UPDATE, so callers of the setter see
				// no exception.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * Loads the nvRamBlockElementRef link for every cached mapping at once; loaded flag 0 marks it
	 * done, so the query runs again only when recurse is true. The child loader returns each child
	 * paired with the id of the mapping it points to. If a mapping is missing from the cache, the
	 * whole mapping table is loaded, at most once per call. Example: pairs (7, A) and (9, B), with
	 * mapping 9 not cached, load all mappings once; then 7 gets A and 9 gets B.
	 */
	protected void dbLoadNvRamBlockElementRef (boolean recurse)
	{
		if (!dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			// check if already loaded
			if (recurse == false && cache.isLoaded(dbGetType(), 0))
				return;

			// load entities from db
			List<String> dbLoadAttributesNvRamBlockElementRef = Arrays.asList(new String[]
				{
					"arrayIndex"
				});
			PreparedStatement query = accessor.getPreparedStatement("NvBlockDataMapping_dbLoadNvRamBlockElementRef");
			try
			{
				if (query == null)
				{
					query = accessor.createPreparedStatement("NvBlockDataMapping_dbLoadNvRamBlockElementRef", accessor.createSelectRow(
							"SWC_NvRamBlockDataPrototypeRef",
							"ID",
							null,
							"NvRamBlockDataPrototypeRef_NvBlockDataMapping_ID",
							dbLoadAttributesNvRamBlockElementRef.toArray(new String[dbLoadAttributesNvRamBlockElementRef.size()])));
				}
				List<Pair<Long, INvRamBlockDataPrototypeRef>> referencedIds = new ArrayList<Pair<Long, INvRamBlockDataPrototypeRef>>();
				NvRamBlockDataPrototypeRef.dbClassLoadNvRamBlockDataPrototypeRef(m_tresosDB, query, dbLoadAttributesNvRamBlockElementRef, recurse, referencedIds);

				// set back references
				m_nvRamBlockElementRef = null;
				// Only this instance's field was reset just above, so it stays null when no child
				// row points to it. Other mappings missing from the result keep their earlier
				// values.
				boolean isDbClassLoadNvBlockDataMapping = false;
				for (Pair<Long, INvRamBlockDataPrototypeRef> referencedId : referencedIds)
				{
					long id = referencedId.getFirst();
					INvBlockDataMapping other = (INvBlockDataMapping) cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadNvBlockDataMapping)
					{
						dbClassLoadNvBlockDataMapping(m_tresosDB, false);
						isDbClassLoadNvBlockDataMapping = true;
						other = (INvBlockDataMapping) cache.getEntity(dbGetType(), id);
					}
					// A cache entry of another class, or an id still not found after the table
					// load, is skipped.
					if (other instanceof NvBlockDataMapping)
					{
						((NvBlockDataMapping) other).m_nvRamBlockElementRef = referencedId.getLast();
					}
				}

				// mark as loaded
				cache.setLoaded(dbGetType(), 0);
			}
			catch (TresosDBException e)
			{
				// The loaded flag is set only after the loop, so after a failure the next call
				// runs the query again.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * Called by dbSave once the row exists. It does nothing while the entity is not stored or the
	 * role is empty.
	 */
	protected void dbSaveNvRamBlockElementRef (int ref) throws TresosDBException
	{
		if (!dbIsPersistent())
			return;

		if (m_nvRamBlockElementRef == null)
			return;
		dbSetNvRamBlockElementRef(m_nvRamBlockElementRef, ref);
	}

	protected void setNvBlockDescriptor_ (INvBlockDescriptor nvBlockDescriptor)
	{
		setNvBlockDescriptor(nvBlockDescriptor);
	}

	protected NvBlockDescriptor getNvBlockDescriptor_ ()
	{
		dbLoadNvBlockDescriptor(false);
		return (NvBlockDescriptor) m_nvBlockDescriptor;
	}

	/**
	 * Unlike the child setters, this one updates this side directly through
	 * nonRecursiveSetNvBlockDescriptor, which then updates the descriptor's list.
	 */
	@Override
	public void setNvBlockDescriptor (INvBlockDescriptor nvBlockDescriptor) throws TresosDBException
	{
		// check if already set
		dbLoadNvBlockDescriptor(false);
		if (m_nvBlockDescriptor == nvBlockDescriptor)
			return;
		checkSetNvBlockDescriptor(nvBlockDescriptor);
		nonRecursiveSetNvBlockDescriptor(nvBlockDescriptor);
	}

	/**
	 * Moves this mapping between descriptors, first removing it from the old descriptor's list.
	 * Clearing the descriptor deletes this entity from the database through
	 * dbUnsetNvBlockDescriptor and detaches it. Setting a new descriptor adds this mapping to its
	 * list and adopts its TresosDB. Moving from one descriptor to another therefore keeps the row.
	 */
	public void nonRecursiveSetNvBlockDescriptor (INvBlockDescriptor nvBlockDescriptor) throws TresosDBException
	{
		// check if already set
		dbLoadNvBlockDescriptor(false);
		if (m_nvBlockDescriptor == nvBlockDescriptor)
			return;

		// set forward reference
		// remove back reference, if necessary
		INvBlockDescriptor old = m_nvBlockDescriptor;
		if (old instanceof NvBlockDescriptor)
		{
			((NvBlockDescriptor) old).nonRecursiveRemoveNvBlockDataMapping(this);
		}
		if (nvBlockDescriptor == null)
		{
			m_nvBlockDescriptor = null;
			// The field is set to null first, so the dbDelete started here finds no descriptor and
			// does not come back into this path.
			dbUnsetNvBlockDescriptor(old);
			dbSetTresosDB(null);
		}
		// After a clear, this assigns null again and the block below is skipped.
		m_nvBlockDescriptor = nvBlockDescriptor;
		if (m_nvBlockDescriptor != null)
		{
			// set back reference, if necessary
			if (m_nvBlockDescriptor instanceof NvBlockDescriptor)
			{
				((NvBlockDescriptor) m_nvBlockDescriptor).nonRecursiveAddNvBlockDataMapping(this);
			}
			// A mapping placed under a stored descriptor becomes bound to that descriptor's
			// database, and dbSetTresosDB passes the database on to the three children.
			dbSetTresosDB(m_nvBlockDescriptor.dbGetTresosDB());
			dbSetNvBlockDescriptor(m_nvBlockDescriptor);
		}
	}

	/**
	 * Rejects a stored mapping that has no parent, and a descriptor from a different TresosDB.
	 * Null always passes, so unlinking is never blocked here.
	 */
	private void checkSetNvBlockDescriptor (INvBlockDescriptor nvBlockDescriptor) throws TresosDBException
	{
		if (nvBlockDescriptor == null)
			return;

		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		if (dbGetTresosDB() != null && nvBlockDescriptor.dbGetTresosDB() != null && dbGetTresosDB() != nvBlockDescriptor.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Called from dbDelete. When a descriptor was set, the path above deletes this entity.
	 */
	protected void unsetAllNvBlockDescriptor () throws TresosDBException
	{
		setNvBlockDescriptor(null);
	}

	@Override
	public INvBlockDescriptor getNvBlockDescriptor () throws TresosDBException
	{
		dbLoadNvBlockDescriptor(false);
		return m_nvBlockDescriptor;
	}

	@Override
	public boolean isNvBlockDescriptorValid () throws TresosDBException
	{
		return getNvBlockDescriptor() != null;
	}

	@Override
	public boolean isNvBlockDescriptorOptional ()
	{
		return false;
	}

	private void dbSetNvBlockDescriptor (INvBlockDescriptor nvBlockDescriptor) throws TresosDBException
	{
		dbSetNvBlockDescriptor(nvBlockDescriptor, DB_SAVE_BOTH);
	}

	private void dbSetNvBlockDescriptor (INvBlockDescriptor nvBlockDescriptor, int ref) throws TresosDBException
	{
	}

	/**
	 * Ignores its argument and deletes this entity, so a mapping that loses its descriptor does
	 * not stay in the database.
	 */
	private void dbUnsetNvBlockDescriptor (INvBlockDescriptor nvBlockDescriptor) throws TresosDBException
	{
		dbDelete();
	}

	/**
	 * Same bulk pattern as dbLoadNvRamBlockElementRef, using loaded flag 1. Descriptors are found
	 * by joining SWC_NvBlockDescriptor with SWC_NvBlockDataMapping on
	 * NvBlockDataMapping_NvBlockDescriptor_ID, and shortName, category and uuid are read with each
	 * one. Each pair links a mapping id to its descriptor.
	 */
	protected void dbLoadNvBlockDescriptor (boolean recurse)
	{
		if (!dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			// check if already loaded
			if (recurse == false && cache.isLoaded(dbGetType(), 1))
				return;

			// load entities from db
			List<String> dbLoadAttributesNvBlockDescriptor = Arrays.asList(new String[]
				{
					"shortName", "category", "uuid"
				});
			PreparedStatement query = accessor.getPreparedStatement("NvBlockDataMapping_dbLoadNvBlockDescriptor");
			try
			{
				if (query == null)
				{
					query = accessor.createPreparedStatement("NvBlockDataMapping_dbLoadNvBlockDescriptor", accessor.createSelectIdsFromJoin(
							"SWC_NvBlockDescriptor",
							"ID",
							null,
							"SWC_NvBlockDataMapping",
							"ID",
							"NvBlockDataMapping_NvBlockDescriptor_ID",
							dbLoadAttributesNvBlockDescriptor.toArray(new String[dbLoadAttributesNvBlockDescriptor.size()])));
				}
				List<Pair<Long, INvBlockDescriptor>> referencedIds = new ArrayList<Pair<Long, INvBlockDescriptor>>();
				NvBlockDescriptor.dbClassLoadNvBlockDescriptor(m_tresosDB, query, dbLoadAttributesNvBlockDescriptor, recurse, referencedIds);

				// set back references
				m_nvBlockDescriptor = null;
				boolean isDbClassLoadNvBlockDataMapping = false;
				for (Pair<Long, INvBlockDescriptor> referencedId : referencedIds)
				{
					long id = referencedId.getFirst();
					INvBlockDataMapping other = (INvBlockDataMapping) cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadNvBlockDataMapping)
					{
						dbClassLoadNvBlockDataMapping(m_tresosDB, false);
						isDbClassLoadNvBlockDataMapping = true;
						other = (INvBlockDataMapping) cache.getEntity(dbGetType(), id);
					}
					if (other instanceof NvBlockDataMapping)
					{
						((NvBlockDataMapping) other).m_nvBlockDescriptor = referencedId.getLast();
					}
				}

				// mark as loaded
				cache.setLoaded(dbGetType(), 1);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	protected void dbSaveNvBlockDescriptor (int ref) throws TresosDBException
	{
		if (!dbIsPersistent())
			return;

		if (m_nvBlockDescriptor == null)
			return;
		dbSetNvBlockDescriptor(m_nvBlockDescriptor, ref);
	}

	protected void setReadNvData_ (IDataPrototypeRef readNvData)
	{
		setReadNvData(readNvData);
	}

	protected DataPrototypeRef getReadNvData_ ()
	{
		dbLoadReadNvData(false);
		return (DataPrototypeRef) m_readNvData;
	}

	/**
	 * Same protocol as setNvRamBlockElementRef, calling
	 * nonRecursiveSetNvBlockDataMappingOfReadNvData on the DataPrototypeRef side.
	 */
	@Override
	public void setReadNvData (IDataPrototypeRef readNvData) throws TresosDBException
	{
		// check if already set
		dbLoadReadNvData(false);
		if (m_readNvData == readNvData)
			return;
		checkSetReadNvData(readNvData);
		if (readNvData == null)
		{
			((DataPrototypeRef)m_readNvData).nonRecursiveSetNvBlockDataMappingOfReadNvData(null);
		}
		else
		{
			((DataPrototypeRef)readNvData).nonRecursiveSetNvBlockDataMappingOfReadNvData(this);
		}
	}

	public void nonRecursiveSetReadNvData (IDataPrototypeRef readNvData) throws TresosDBException
	{
		// check if already set
		dbLoadReadNvData(false);
		if (m_readNvData == readNvData)
			return;

		// update refs
		m_readNvData = readNvData;
		if (m_readNvData != null)
		{
			dbSetReadNvData(m_readNvData);
		}
	}

	/**
	 * Same acceptance rules as checkSetNvRamBlockElementRef.
	 */
	private void checkSetReadNvData (IDataPrototypeRef readNvData) throws TresosDBException
	{
		if (readNvData == null)
			return;
		IClassEntity parent = ((IClassEntity) readNvData).modelGetParent();
		if (readNvData.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		if (dbGetTresosDB() != null && readNvData.dbGetTresosDB() != null && dbGetTresosDB() != readNvData.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllReadNvData () throws TresosDBException
	{
		setReadNvData(null);
	}

	@Override
	public IDataPrototypeRef getReadNvData () throws TresosDBException
	{
		dbLoadReadNvData(false);
		return m_readNvData;
	}

	@Override
	public boolean isReadNvDataValid () throws TresosDBException
	{
		dbLoadReadNvData(false);
		return m_readNvData != null;
	}

	/**
	 * Optional role, unlike nvRamBlockElementRef and the descriptor.
	 */
	@Override
	public boolean isReadNvDataOptional ()
	{
		return true;
	}

	private void dbSetReadNvData (IDataPrototypeRef readNvData) throws TresosDBException
	{
		dbSetReadNvData(readNvData, DB_SAVE_BOTH);
	}

	/**
	 * Writes this row's id into DataPrototypeRef_NvBlockDataMappingOfReadNvData_ID on the child's
	 * SWC_DataPrototypeRef row, saving the child first when needed. The written-data role uses a
	 * different column of the same table.
	 */
	private void dbSetReadNvData (IDataPrototypeRef readNvData, int ref) throws TresosDBException
	{
		if (!dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			// save child element in db
			if (!((IPersistentEntity)readNvData).dbIsPersistent())
			{
				((IPersistentEntity)readNvData).dbSave(m_tresosDB, ref);
			}
			else if (ref == DB_SAVE_ASSOCIATIONS)
			{
				((IPersistentEntity)readNvData).dbSave(m_tresosDB, ref);
			}

			// update child element reference in db
			long otherId = readNvData.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("NvBlockDataMapping_dbSetReadNvData");
			try
			{
				if (query == null)
				{
					query = accessor.createPreparedStatement("NvBlockDataMapping_dbSetReadNvData", accessor.createUpdateRow(
							"SWC_DataPrototypeRef",
							"ID",
							null,
							new String[]
							{
								"DataPrototypeRef_NvBlockDataMappingOfReadNvData_ID"
							}));
				}

				// execute UPDATE statement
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

	/**
	 * Bulk loader using loaded flag 2. The attribute list is empty, so no extra columns are
	 * requested for the loaded DataPrototypeRef rows.
	 */
	protected void dbLoadReadNvData (boolean recurse)
	{
		if (!dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			// check if already loaded
			if (recurse == false && cache.isLoaded(dbGetType(), 2))
				return;

			// load entities from db
			List<String> dbLoadAttributesReadNvData = Arrays.asList(new String[]
				{
				});
			PreparedStatement query = accessor.getPreparedStatement("NvBlockDataMapping_dbLoadReadNvData");
			try
			{
				if (query == null)
				{
					query = accessor.createPreparedStatement("NvBlockDataMapping_dbLoadReadNvData", accessor.createSelectRow(
							"SWC_DataPrototypeRef",
							"ID",
							null,
							"DataPrototypeRef_NvBlockDataMappingOfReadNvData_ID",
							dbLoadAttributesReadNvData.toArray(new String[dbLoadAttributesReadNvData.size()])));
				}
				List<Pair<Long, IDataPrototypeRef>> referencedIds = new ArrayList<Pair<Long, IDataPrototypeRef>>();
				DataPrototypeRef.dbClassLoadDataPrototypeRef(m_tresosDB, query, dbLoadAttributesReadNvData, recurse, referencedIds);

				// set back references
				m_readNvData = null;
				boolean isDbClassLoadNvBlockDataMapping = false;
				for (Pair<Long, IDataPrototypeRef> referencedId : referencedIds)
				{
					long id = referencedId.getFirst();
					INvBlockDataMapping other = (INvBlockDataMapping) cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadNvBlockDataMapping)
					{
						dbClassLoadNvBlockDataMapping(m_tresosDB, false);
						isDbClassLoadNvBlockDataMapping = true;
						other = (INvBlockDataMapping) cache.getEntity(dbGetType(), id);
					}
					if (other instanceof NvBlockDataMapping)
					{
						((NvBlockDataMapping) other).m_readNvData = referencedId.getLast();
					}
				}

				// mark as loaded
				cache.setLoaded(dbGetType(), 2);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	protected void dbSaveReadNvData (int ref) throws TresosDBException
	{
		if (!dbIsPersistent())
			return;

		if (m_readNvData == null)
			return;
		dbSetReadNvData(m_readNvData, ref);
	}

	protected void setWrittenNvData_ (IDataPrototypeRef writtenNvData)
	{
		setWrittenNvData(writtenNvData);
	}

	protected DataPrototypeRef getWrittenNvData_ ()
	{
		dbLoadWrittenNvData(false);
		return (DataPrototypeRef) m_writtenNvData;
	}

	/**
	 * Mirrors setReadNvData for the written-data role, using
	 * nonRecursiveSetNvBlockDataMappingOfWrittenNvData.
	 */
	@Override
	public void setWrittenNvData (IDataPrototypeRef writtenNvData) throws TresosDBException
	{
		// check if already set
		dbLoadWrittenNvData(false);
		if (m_writtenNvData == writtenNvData)
			return;
		checkSetWrittenNvData(writtenNvData);
		if (writtenNvData == null)
		{
			((DataPrototypeRef)m_writtenNvData).nonRecursiveSetNvBlockDataMappingOfWrittenNvData(null);
		}
		else
		{
			((DataPrototypeRef)writtenNvData).nonRecursiveSetNvBlockDataMappingOfWrittenNvData(this);
		}
	}

	public void nonRecursiveSetWrittenNvData (IDataPrototypeRef writtenNvData) throws TresosDBException
	{
		// check if already set
		dbLoadWrittenNvData(false);
		if (m_writtenNvData == writtenNvData)
			return;

		// update refs
		m_writtenNvData = writtenNvData;
		if (m_writtenNvData != null)
		{
			dbSetWrittenNvData(m_writtenNvData);
		}
	}

	private void checkSetWrittenNvData (IDataPrototypeRef writtenNvData) throws TresosDBException
	{
		if (writtenNvData == null)
			return;
		IClassEntity parent = ((IClassEntity) writtenNvData).modelGetParent();
		if (writtenNvData.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		if (dbGetTresosDB() != null && writtenNvData.dbGetTresosDB() != null && dbGetTresosDB() != writtenNvData.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllWrittenNvData () throws TresosDBException
	{
		setWrittenNvData(null);
	}

	@Override
	public IDataPrototypeRef getWrittenNvData () throws TresosDBException
	{
		dbLoadWrittenNvData(false);
		return m_writtenNvData;
	}

	@Override
	public boolean isWrittenNvDataValid () throws TresosDBException
	{
		dbLoadWrittenNvData(false);
		return m_writtenNvData != null;
	}

	@Override
	public boolean isWrittenNvDataOptional ()
	{
		return true;
	}

	private void dbSetWrittenNvData (IDataPrototypeRef writtenNvData) throws TresosDBException
	{
		dbSetWrittenNvData(writtenNvData, DB_SAVE_BOTH);
	}

	/**
	 * Same as dbSetReadNvData but writes DataPrototypeRef_NvBlockDataMappingOfWrittenNvData_ID.
	 */
	private void dbSetWrittenNvData (IDataPrototypeRef writtenNvData, int ref) throws TresosDBException
	{
		if (!dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			// save child element in db
			if (!((IPersistentEntity)writtenNvData).dbIsPersistent())
			{
				((IPersistentEntity)writtenNvData).dbSave(m_tresosDB, ref);
			}
			else if (ref == DB_SAVE_ASSOCIATIONS)
			{
				((IPersistentEntity)writtenNvData).dbSave(m_tresosDB, ref);
			}

			// update child element reference in db
			long otherId = writtenNvData.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("NvBlockDataMapping_dbSetWrittenNvData");
			try
			{
				if (query == null)
				{
					query = accessor.createPreparedStatement("NvBlockDataMapping_dbSetWrittenNvData", accessor.createUpdateRow(
							"SWC_DataPrototypeRef",
							"ID",
							null,
							new String[]
							{
								"DataPrototypeRef_NvBlockDataMappingOfWrittenNvData_ID"
							}));
				}

				// execute UPDATE statement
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

	/**
	 * Bulk loader for the written-data role, using loaded flag 3, with the same back-reference
	 * pass as the read-data loader.
	 */
	protected void dbLoadWrittenNvData (boolean recurse)
	{
		if (!dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			// check if already loaded
			if (recurse == false && cache.isLoaded(dbGetType(), 3))
				return;

			// load entities from db
			List<String> dbLoadAttributesWrittenNvData = Arrays.asList(new String[]
				{
				});
			PreparedStatement query = accessor.getPreparedStatement("NvBlockDataMapping_dbLoadWrittenNvData");
			try
			{
				if (query == null)
				{
					query = accessor.createPreparedStatement("NvBlockDataMapping_dbLoadWrittenNvData", accessor.createSelectRow(
							"SWC_DataPrototypeRef",
							"ID",
							null,
							"DataPrototypeRef_NvBlockDataMappingOfWrittenNvData_ID",
							dbLoadAttributesWrittenNvData.toArray(new String[dbLoadAttributesWrittenNvData.size()])));
				}
				List<Pair<Long, IDataPrototypeRef>> referencedIds = new ArrayList<Pair<Long, IDataPrototypeRef>>();
				DataPrototypeRef.dbClassLoadDataPrototypeRef(m_tresosDB, query, dbLoadAttributesWrittenNvData, recurse, referencedIds);

				// set back references
				m_writtenNvData = null;
				boolean isDbClassLoadNvBlockDataMapping = false;
				for (Pair<Long, IDataPrototypeRef> referencedId : referencedIds)
				{
					long id = referencedId.getFirst();
					INvBlockDataMapping other = (INvBlockDataMapping) cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadNvBlockDataMapping)
					{
						dbClassLoadNvBlockDataMapping(m_tresosDB, false);
						isDbClassLoadNvBlockDataMapping = true;
						other = (INvBlockDataMapping) cache.getEntity(dbGetType(), id);
					}
					if (other instanceof NvBlockDataMapping)
					{
						((NvBlockDataMapping) other).m_writtenNvData = referencedId.getLast();
					}
				}

				// mark as loaded
				cache.setLoaded(dbGetType(), 3);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	protected void dbSaveWrittenNvData (int ref) throws TresosDBException
	{
		if (!dbIsPersistent())
			return;

		if (m_writtenNvData == null)
			return;
		dbSetWrittenNvData(m_writtenNvData, ref);
	}


	// ***************************************************
	// IMPLEMENTATION of IClassEntity
	// ***************************************************

	public static List<Class<? extends IEntity>> getParentTypes ()
	{
		// Lists four possible parent types, while modelGetParent below resolves a parent only
		// through the descriptor link.
		return Arrays.asList(new Class[]{IARPackage.class, IAUTOSAR.class, INvBlockDescriptor.class, INvBlockSwComponentType.class});
	}

	@Override
	public IClassEntity modelGetParent ()
	{
		// Loads the descriptor if needed. With no descriptor the entity counts as a root, which
		// makes checkSetNvBlockDescriptor reject giving a stored mapping a descriptor.
		IClassEntity parent = (IClassEntity) getNvBlockDescriptor();
		if (parent != null)
			return parent;
		return null;
	}

	public boolean modelHasParent ()
	{
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance ()
	{
		// Returns a fresh detached instance, not a copy of this one.
		return new NvBlockDataMapping();
	}

	// *************************************
	// Childs
	// *************************************

	@Override
	public String modelGetName (IClassEntity entity)
	{
		// Finds a child's role by identity, testing nvRamBlockElementRef, then readNvData, then
		// writtenNvData. An object held as both read and written data is therefore named
		// readNvData. Returns null for an object in no role.
		if (entity instanceof INvRamBlockDataPrototypeRef && getNvRamBlockElementRef() == entity)
		{
			return "nvRamBlockElementRef";
		}
		if (entity instanceof IDataPrototypeRef && getReadNvData() == entity)
		{
			return "readNvData";
		}
		if (entity instanceof IDataPrototypeRef && getWrittenNvData() == entity)
		{
			return "writtenNvData";
		}
		return null;
	}

	public boolean modelAcceptsChilds ()
	{
		return true;
	}

	/**
	 * Built on first use and shared by all instances; its order matches modelGetChilds.
	 */
	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames ()
	{
		if (s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.asList(new String[]{"nvRamBlockElementRef", "readNvData", "writtenNvData"});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds ()
	{
		// Returns zero to three children in fixed role order and leaves out empty roles. Each
		// getter may trigger its lazy load.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity nvRamBlockElementRef = (IClassEntity) getNvRamBlockElementRef();
		if (nvRamBlockElementRef != null)
		{
			results.add(nvRamBlockElementRef);
		}
		IClassEntity readNvData = (IClassEntity) getReadNvData();
		if (readNvData != null)
		{
			results.add(readNvData);
		}
		IClassEntity writtenNvData = (IClassEntity) getWrittenNvData();
		if (writtenNvData != null)
		{
			results.add(writtenNvData);
		}
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds (String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Unknown names throw CODE_INVALID_TYPE; a null name makes the string switch throw
		// NullPointerException.
		switch (name)
		{
			case "nvRamBlockElementRef":
			{
				IClassEntity nvRamBlockElementRef = (IClassEntity) getNvRamBlockElementRef();
				if (nvRamBlockElementRef != null)
				{
					results.add(nvRamBlockElementRef);
				}
				break;
			}
			case "readNvData":
			{
				IClassEntity readNvData = (IClassEntity) getReadNvData();
				if (readNvData != null)
				{
					results.add(readNvData);
				}
				break;
			}
			case "writtenNvData":
			{
				IClassEntity writtenNvData = (IClassEntity) getWrittenNvData();
				if (writtenNvData != null)
				{
					results.add(writtenNvData);
				}
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	@Override
	public void modelAddChild (String name, IClassEntity child)
	{
		// Each role accepts only its interface type and replaces the current child through the
		// public setter.
		switch (name)
		{
			case "nvRamBlockElementRef":
				if (!(child instanceof INvRamBlockDataPrototypeRef))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + INvRamBlockDataPrototypeRef.class.getSimpleName());
				setNvRamBlockElementRef((INvRamBlockDataPrototypeRef) child);
				break;
			case "readNvData":
				if (!(child instanceof IDataPrototypeRef))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataPrototypeRef.class.getSimpleName());
				setReadNvData((IDataPrototypeRef) child);
				break;
			case "writtenNvData":
				if (!(child instanceof IDataPrototypeRef))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataPrototypeRef.class.getSimpleName());
				setWrittenNvData((IDataPrototypeRef) child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild (String name, IClassEntity child)
	{
		// The passed child is only type-checked; the role is cleared whatever child it currently
		// holds.
		switch (name)
		{
			case "nvRamBlockElementRef":
				if (!(child instanceof INvRamBlockDataPrototypeRef))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + INvRamBlockDataPrototypeRef.class.getSimpleName());
				setNvRamBlockElementRef(null);
				break;
			case "readNvData":
				if (!(child instanceof IDataPrototypeRef))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataPrototypeRef.class.getSimpleName());
				setReadNvData(null);
				break;
			case "writtenNvData":
				if (!(child instanceof IDataPrototypeRef))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataPrototypeRef.class.getSimpleName());
				setWrittenNvData(null);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild (String name)
	{
		// Each of the three roles holds a single child.
		switch (name)
		{
			case "nvRamBlockElementRef":
				return true;
			case "readNvData":
				return true;
			case "writtenNvData":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable (String name)
	{
		switch (name)
		{
			case "nvRamBlockElementRef":
				return false;
			case "readNvData":
				return false;
			case "writtenNvData":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered (String name)
	{
		switch (name)
		{
			case "nvRamBlockElementRef":
				return false;
			case "readNvData":
				return false;
			case "writtenNvData":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * No role is ordered, so every name throws.
	 */
	public void modelSortOrderedChilds (String name, Comparator<IClassEntity> comparator)
	{
		switch (name)
		{
			case "nvRamBlockElementRef":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			case "readNvData":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			case "writtenNvData":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Read data and written data share the IDataPrototypeRef type; only the role name tells them
	 * apart.
	 */
	public Class<?> modelGetChildType (String name)
	{
		switch (name)
		{
			case "nvRamBlockElementRef":
				return INvRamBlockDataPrototypeRef.class;
			case "readNvData":
				return IDataPrototypeRef.class;
			case "writtenNvData":
				return IDataPrototypeRef.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	// *************************************
	// References
	// *************************************

	@Override
	public List<String> modelGetReferenceNames ()
	{
		// This type has no association references. The reference methods below return empty
		// results, or throw for any name.
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences ()
	{
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetReferences (String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable (String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig (String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered (String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelSortOrderedReferences (String name, Comparator<IClassEntity> comparator)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference (String name, IClassEntity ref)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference (String name, IClassEntity ref)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference (String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType (String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	// *************************************
	// Attributes
	// *************************************

	@Override
	public List<String> modelGetAttributeNames ()
	{
		// No plain attributes either; apart from the links, data lives only in custom attributes.
		return Collections.emptyList();
	}

	@Override
	public List<Object> modelGetAttribute (String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}

	public List<Object> modelGetAttributes ()
	{
		return new LinkedList<Object>();
	}

	@Override
	public void modelAddAttribute (String name, Object value)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute (String name, Object value)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute (String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType (String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Performs no checks. It only reports that verification is not supported for this class,
		// and does nothing when status is null.
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.nvblockcomponent.NvBlockDataMapping"));
		}
	}
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and the fixed entity name
		// NvBlockDataMapping.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "NvBlockDataMapping");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		// Same lookup as above, narrowed to one attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "NvBlockDataMapping", attributeName);
	}
}
