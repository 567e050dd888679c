/*
 * Persists one row of SYS_EcuResourceEstimation, an entity with no attributes of its own and three
 * associations: a set of SwcToEcuMapping targets stored as rows of
 * REF_EcuResourceEstimation_swCompToEcuMapping, one EcuInstance stored in a column of its own row,
 * and a parent SystemMapping. Each getter and setter first calls the matching dbLoad method. That
 * method checks a class-wide loaded flag in the PersistentEntityCache and, if the flag is unset,
 * reads the association for all instances in one join query. Once the entity is persistent,
 * changes to the two references are written at once; before that they wait for dbSave. Detaching a
 * persistent entity from its parent deletes its row.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.SystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping.IEcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping.ISwcToEcuMapping;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EcuResourceEstimation extends AbstractARObject implements IPersistentEntity, IEcuResourceEstimation, IConstants, IModelElementNames
{
	/**
	 * Leaves the entity without a TresosDB and without an ID; newInstance uses this constructor.
	 * The entity gets a database through dbSave or by being attached to a SystemMapping that has
	 * one.
	 */
	public EcuResourceEstimation()
	{
	}

	/**
	 * The API type is the interface, while dbGetType returns the concrete class. The entity cache
	 * stores instances and load flags under the concrete class, so the two must not be swapped.
	 */
	@Override
	public Class<? extends IEntity> getClassType()   { return IEcuResourceEstimation.class; }
	
	@Override
	public Class<?> dbGetType() { return EcuResourceEstimation.class; }

	// -----------------------------------------------------------------------
	// IPersistentEntity methods
	// -----------------------------------------------------------------------
	
	@Deprecated
	public EcuResourceEstimation(TresosDB tresosDB, long id)
	{
		// The class loader uses this constructor for rows read without an attribute list. Database
		// and ID are set before dbLoad because dbLoad throws if either is missing.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	@Deprecated
	public EcuResourceEstimation(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		// Variant for rows read with an attribute list. The ResultSet, positioned on the current
		// row, is handed on to dbLoad(result, attributes).
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Skips the superclass when the database is unchanged. nonRecursiveSetSystemMapping calls
		// this on every attach and detach. After dbDelete has already set m_tresosDB to null, its
		// dbSetTresosDB(null) returns here.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	// -----------------------------------------------------------------------
	// classObjectLoad()
	// -----------------------------------------------------------------------

	public static LinkedHashSet<IEcuResourceEstimation> dbClassLoadEcuResourceEstimation(TresosDB tresosDB, boolean recurse) throws TresosDBException {

		// Loads every row of SYS_EcuResourceEstimation. The ID-only select is cached in the
		// accessor under a fixed name and is built only the first time. Passing null attributes
		// makes each new entity load itself through the (tresosDB, id) constructor. Entities
		// already in the cache are reused, not recreated.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	
		// get already cached preparedstatement or create a new one
		PreparedStatement selectIds = accessor.getPreparedStatement("EcuResourceEstimation_selectIds");
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("EcuResourceEstimation_selectIds",
			                                             accessor.createSelectIds("SYS_EcuResourceEstimation", "ID", null, null));

		// use generic loader
		return dbClassLoadEcuResourceEstimation(tresosDB, selectIds, null, recurse);
	}

	public static IEcuResourceEstimation dbClassLoadEcuResourceEstimation(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {

		// The by-ID select is built through createPreparedStatement on every call, and the ID is
		// bound as its only parameter. If binding fails, the error is queued and null is returned
		// instead of an exception.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectClassById = accessor.createPreparedStatement("EcuResourceEstimation_selectClassById",
		                                                                     accessor.createSelectRowById("SYS_EcuResourceEstimation", "ID", null, null));

		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		// use generic loader
		LinkedHashSet<IEcuResourceEstimation> loadedClasses =  dbClassLoadEcuResourceEstimation(tresosDB, selectClassById, null, recurse);
		// At most one entity matches an ID. An empty or null result, for example for an ID with no
		// row, yields null.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}


	/**
	 * Generic loader out of internal database objects from a ResultSet.
	 */
	public static LinkedHashSet<IEcuResourceEstimation> dbClassLoadEcuResourceEstimation(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Same as the full loader below, but without collecting referring IDs.
		return dbClassLoadEcuResourceEstimation(tresosDB, statement, attributes, recurse, /*referingIds*/null);
	}

	/**
	 * Generic loader out of internal database objects from a ResultSet and returns ids of referencing objects. This information is needed during multi-object-reference load.
	 */
	public static LinkedHashSet<IEcuResourceEstimation> dbClassLoadEcuResourceEstimation(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IEcuResourceEstimation>> referingIds) {
		// The LinkedHashSet keeps the row order of the query. If a row for the same ID comes
		// twice, the cache hands back the same object and the set keeps it once.
		LinkedHashSet<IEcuResourceEstimation> classes = new LinkedHashSet<IEcuResourceEstimation>();

		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The query and the whole walk over the rows run while holding the accessor's lock.
			// Every database step in this class synchronizes on the same accessor, so they wait
			// until all rows are read.
			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e)
				{
					// A failed query is queued as an error rather than thrown, and the caller gets
					// an empty set.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				if (result == null) return classes;
				
				// When referring IDs are wanted, the last column of each row is read as the ID of
				// the owner that refers to the loaded entity. Example: a row whose first column is
				// 42 and last column is 7 adds the pair (7, entity 42). Otherwise the column count
				// is not fetched and -1 stays unused.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					IEcuResourceEstimation o = dbClassLoadCreateClassEcuResourceEstimation(tresosDB, result, attributes);
					// A row whose ID column could not be read gives null and is skipped without
					// stopping the loop.
					if (o == null)
						continue;
					classes.add(o);

					if (referingIds != null)
					{
						referingIds.add(new Pair<Long,IEcuResourceEstimation>(new Long(result.getLong(columns)), o));
					}
				}
				// Closes the result before the lock is released. On a SQLException the catch below
				// is reached instead.
				result.close();
			}

			// recurse?
			if (recurse)
			{
				// Referenced associations are loaded only after the lock block has ended. This
				// covers every entity found, including those that came from the cache.
				for (IEcuResourceEstimation o : classes)
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e)
		{
			// A SQLException during the walk ends it. The entities read so far are still returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	private static IEcuResourceEstimation dbClassLoadCreateClassEcuResourceEstimation(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try
		{
			// The first column of the row is read as the entity ID.
			long id = result.getLong(1);

			// get already existing object from id cache or create a new one
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The cache holds one object per class and ID. Loading the same row again therefore
			// returns the existing instance with its in-memory state intact.
			IEcuResourceEstimation o = (IEcuResourceEstimation) accessor.getPersistentEntityCache().getEntity(EcuResourceEstimation.class, id);
			if (o == null)
			{
				// Without an attribute list the new entity loads itself by ID; with one it reads
				// from the current row.
				if (attributes == null)
					o = new EcuResourceEstimation(tresosDB, id);
				else
					o = new EcuResourceEstimation(tresosDB, id, result, attributes);
				// Registering the new object makes the next lookup for this ID find it, such as
				// the owner lookups in the association loaders.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

	// -----------------------------------------------------------------------
	// dbLoad()
	// -----------------------------------------------------------------------

	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// Delegates with no row and no attribute list.
		return dbLoad(null, null);
	}

	/**
	 * Load an entity from the database.
	 * 
	 * @param result    The ResultSet to load data from.
	 * @param attributes    The list of attributes required by this entity or null, when all attributes are required.
	 * @return              if the entity was successfully loaded.
	 * @throws TresosDBException 
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// Both checks run before the accessor is touched. A transient entity (ID below zero) or
		// one without a database cannot be loaded.
		if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			// The entity has no attribute columns of its own. Loading only discards the cached
			// custom attributes and does not read the given row.
			m_customAttributes = null;

			return true; // success=true
		}
	}

	// -----------------------------------------------------------------------
	// dbLoadReferenced()
	// -----------------------------------------------------------------------

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Loads each association without recursion. Each call checks its own loaded flag, so
		// repeated calls cost only the flag checks.
		dbLoadSwCompToEcuMapping(/*recurse*/false);
		dbLoadEcuInstance(/*recurse*/false);
		dbLoadSystemMapping(/*recurse*/false);
	}

	// -----------------------------------------------------------------------
	// dbSave()
	// -----------------------------------------------------------------------

	@Override
	public void dbSave() throws TresosDBException
	{
		// On an entity that was never saved, dbSave() does nothing. A first save needs a TresosDB
		// passed in.
		if (m_tresosDB == null || m_dbId < 0) return;	// not persistent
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
		// Guards run in this order: re-entry while m_dbLoop is set; a different database for an
		// already persistent entity; refs sharing no bit with DB_SAVE_BOTH; and an already
		// persistent entity asked to save more than associations, which returns quietly. Example:
		// dbSave(db) on an entity with ID 5 in db returns, while dbSave(db, DB_SAVE_ASSOCIATIONS)
		// goes on to write its associations.
		if (m_dbLoop) return;
		
		// save to another database?
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

		// save refs?
		if ((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

		// already persistent?
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
			return;
		
		// save to database
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		// check the parent reference
		IEntity parentEntity = (IEntity)modelGetParent();
		// modelGetParent loads the SystemMapping. A parent, if there is one, must already belong
		// to the target database; a parent without a database makes this throw, so the parent has
		// to be saved first.
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is started only when none is open. A save nested in a caller's transaction
		// therefore commits or rolls back with it.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction) accessor.beginTransaction();

			// ---- save only references and referenced attributes ----
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				// An association-only save needs the entity's row, because every association write
				// is keyed by m_dbId.
				if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

				// save children
				dbSaveSwCompToEcuMapping(DB_SAVE_ASSOCIATIONS);
				dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
				dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
			}

			// ---- save entity ----
			else if (m_dbId < 0)
			{
				// save object properties
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("EcuResourceEstimation_insertSingleAttributes");
				try
				{
					// The insert names no columns, so the row carries only its ID, which queryId
					// reads back below.
					if (insertSingleAttributes == null)
						insertSingleAttributes = accessor.createPreparedStatement("EcuResourceEstimation_insertSingleAttributes",
						                                                          accessor.createInsertRow("SYS_EcuResourceEstimation",
						                                                                                   null,
						                                                                                   new String[] {
						                                                                                                  }));

					// Exactly one inserted row is expected. Otherwise the error is queued and the
					// method returns inside the try, so the finally block rolls back any
					// transaction this call began.
					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}
					// From here on m_dbId is set. The following steps save custom attributes, the
					// cache entry and the association rows under this ID.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				// save additional attributes
				dbSaveCustomAttributes();

				// Set this object to loaded
				accessor.getPersistentEntityCache().addEntity(this);

				// save children and references
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					// Association rows are written only after the entity's own row exists, because
					// the join rows and the EcuInstance column are keyed by m_dbId.
					dbSaveSwCompToEcuMapping(DB_SAVE_ASSOCIATIONS);
					dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
					dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
				}
			}

			// Commits only a transaction this call opened.
			if (!hasTransaction) accessor.commitTransaction();
		} finally
		{
			// Rolls back only a transaction this call began that is still open, that is, when the
			// commit was not reached because of an exception or an early return.
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
	}

	// -----------------------------------------------------------------------
	// dbDelete()
	// -----------------------------------------------------------------------

	@Override
	public void dbDelete() throws TresosDBException
	{
		// A transient entity has nothing to delete.
		if (!dbIsPersistent()) return;

		// unset associations
		unsetAllSwCompToEcuMapping();
		unsetAllEcuInstance();
		// The parent is unset last. setSystemMapping(null) reaches dbUnsetSystemMapping, which
		// calls dbDelete again. That nested call finds the other associations already empty,
		// deletes the row and resets m_tresosDB and m_dbId, so this outer call stops at the next
		// check. When there is no parent, setSystemMapping(null) changes nothing and this call
		// deletes the row itself.
		unsetAllSystemMapping();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		// delete custom attributes
		dbDeleteCustomAttributes();

		// delete object
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// The same nested-transaction rule applies as in dbSave: start, commit and roll back only
		// what this call opened.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction) accessor.beginTransaction();
			
			// delete object properties
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("EcuResourceEstimation_removeSingleAttributes");
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("EcuResourceEstimation_removeSingleAttributes",
					                                                          accessor.deleteRowById("SYS_EcuResourceEstimation", "ID"));

				// The row is addressed by this entity's ID. A failed delete is queued, not thrown,
				// and the cache entry and ID are still cleared below.
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);

			} catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction) accessor.commitTransaction();
		} catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally
		{
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
		// Afterwards the entity is transient again: it is out of the cache, detached from its
		// database and has ID -1. A later dbSave with a database therefore inserts a new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	// -----------------------------------------------------------------------
	// TresosDBFactory
	// -----------------------------------------------------------------------

	@Override
	public ITresosDBFactory dbGetFactory() { return TresosDBFactory.getInstance(); }

	/**
	 * Referenced SwcToEcuMapping entities in insertion order. Null means the set has not been set
	 * up yet; dbLoadSwCompToEcuMapping always leaves it non-null.
	 */
	private LinkedHashSet<ISwcToEcuMapping> m_swCompToEcuMappings = null;

	protected void setSwCompToEcuMappings_(Set<ISwcToEcuMapping> swCompToEcuMappings) {
		Set<? extends ISwcToEcuMapping> entities = getSwCompToEcuMappings();
		if (entities != null)
		{
			// getSwCompToEcuMappings returns an unmodifiable view of the live set. The members are
			// copied first because removing them while iterating that view would throw
			// ConcurrentModificationException.
			for (ISwcToEcuMapping entity : new ArrayList<ISwcToEcuMapping>(entities))
			{
				removeSwCompToEcuMapping(entity);
			}
		}

		// A null argument just leaves the set empty. Each new member goes through the same checks
		// and database writes as addSwCompToEcuMapping.
		if (swCompToEcuMappings != null)
		{
			for (ISwcToEcuMapping entity : swCompToEcuMappings)
			{
				addSwCompToEcuMapping(entity);
			}
		}
	}

	protected LinkedHashSet<SwcToEcuMapping> getSwCompToEcuMappings_()
	{
		dbLoadSwCompToEcuMapping(/*recurse*/false);
		
		// check persistents
		checkSwCompToEcuMapping();

		// Returns the live internal set, not a view, cast to the concrete element type. Changes
		// made through it do not write or delete join rows.
		@SuppressWarnings({ "unchecked", "rawtypes" })
		LinkedHashSet<SwcToEcuMapping> result = (LinkedHashSet) m_swCompToEcuMappings;
		return result;
	}

	@Override
	public void addSwCompToEcuMapping(ISwcToEcuMapping swCompToEcuMapping) throws TresosDBException {
		// Null is rejected. Loading first makes the duplicate test see the stored content, so
		// adding a mapping that is already stored changes nothing.
		Assert.assertNotNull("swCompToEcuMapping", swCompToEcuMapping);

		// already loaded?
		dbLoadSwCompToEcuMapping(/*recurse*/false);
		if (m_swCompToEcuMappings.contains(swCompToEcuMapping))
			return;

		// check db references
		checkAddSwCompToEcuMapping(swCompToEcuMapping);
		
		// add to list
		m_swCompToEcuMappings.add(swCompToEcuMapping);
		
		// set db reference
		dbSetSwCompToEcuMapping(swCompToEcuMapping);
	}

	private void checkAddSwCompToEcuMapping(ISwcToEcuMapping swCompToEcuMapping) throws TresosDBException {
		// A reference may not cross into another TresosDB. The check passes when either side has
		// no database yet.
		if ((dbGetTresosDB() != null) && (swCompToEcuMapping.dbGetTresosDB() != null) && (dbGetTresosDB() != swCompToEcuMapping.dbGetTresosDB()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

	}

	@Override
	public void removeSwCompToEcuMapping(ISwcToEcuMapping swCompToEcuMapping) throws TresosDBException
	{
		// Removing a mapping that is not in the set does nothing.
		Assert.assertNotNull("swCompToEcuMapping", swCompToEcuMapping);

		// not in list?
		dbLoadSwCompToEcuMapping(/*recurse*/false);
		if (!m_swCompToEcuMappings.contains(swCompToEcuMapping))
			return;
		
		// remove from list
		m_swCompToEcuMappings.remove(swCompToEcuMapping);
		
		// remove db reference
		dbUnsetSwCompToEcuMapping(swCompToEcuMapping);
	}

	protected void unsetAllSwCompToEcuMapping() throws TresosDBException
	{
		// unhook from association
		Set<? extends ISwcToEcuMapping> swCompToEcuMappings = m_swCompToEcuMappings;
		// The field is set to null rather than cleared; the next dbLoadSwCompToEcuMapping call
		// gives it a fresh set.
		m_swCompToEcuMappings = null;

		// unset database refs
		dbUnsetSwCompToEcuMapping(swCompToEcuMappings);
	}

	@Override
	public Set<? extends ISwcToEcuMapping> getSwCompToEcuMappings() throws TresosDBException {

		// The returned view shows later changes to the association but rejects direct
		// modification.
		dbLoadSwCompToEcuMapping(/*recurse*/false);
		
		// check persistents
		checkSwCompToEcuMapping();

		// return unmodifiable set
		return Collections.unmodifiableSet(m_swCompToEcuMappings);
	}

	private void checkSwCompToEcuMapping() throws TresosDBException
	{
		// Runs only when this entity is persistent. Targets that are not persistent are collected,
		// then removed from the set, and their join rows are removed. The collecting set is
		// created only when the first such target is found.
		if (dbIsPersistent())
		{
			Set<ISwcToEcuMapping> dangling = null;
			for (ISwcToEcuMapping swCompToEcuMapping : m_swCompToEcuMappings)
			{
				if (swCompToEcuMapping.dbIsPersistent() == false)
				{
					// no persistent recursively contained object?
					if (dangling == null)
						dangling = new HashSet<ISwcToEcuMapping>();
					dangling.add(swCompToEcuMapping);
				}
			}

			if (dangling != null)
			{
				// unhook from association
				m_swCompToEcuMappings.removeAll(dangling);

				// unset database refs
				dbUnsetSwCompToEcuMappings_Dangling(dangling);
			}
		}
	}

	@Override
	public boolean isSwCompToEcuMappingOptional() { return true; }

	// swCompToEcuMappings
	private void dbSetSwCompToEcuMapping(ISwcToEcuMapping swCompToEcuMapping) throws TresosDBException {
		// Delegates with the save mode DB_SAVE_BOTH.
		dbSetSwCompToEcuMapping(swCompToEcuMapping, DB_SAVE_BOTH);
	}
	
	/**
	 * Targets that already have a join row for this entity. The writer checks it so the same pair
	 * is not inserted twice, and the unset helpers remove entries.
	 */
	private HashSet<ISwcToEcuMapping> m_dbIsSetSwCompToEcuMappings = new HashSet<ISwcToEcuMapping>(4);
	
	private void dbSetSwCompToEcuMapping(ISwcToEcuMapping swCompToEcuMapping, int ref) throws TresosDBException {

		// Nothing is written while this entity is transient. dbSave writes the rows later through
		// dbSaveSwCompToEcuMapping.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// A persistent entity may not refer to an unsaved target. This throws CODE_STATE
				// with a message naming the entity path and the reference.
				if (!swCompToEcuMapping.dbIsPersistent()) throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("EcuResourceEstimation", "swCompToEcuMapping", getNearestIdentifiableAsPath(), "ISwcToEcuMapping"));

				if (!m_dbIsSetSwCompToEcuMappings.contains(swCompToEcuMapping)) {
					long otherId = swCompToEcuMapping.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("EcuResourceEstimation_dbSetSwCompToEcuMapping");

					try {
						if (query == null) {
							query = accessor.createPreparedStatement("EcuResourceEstimation_dbSetSwCompToEcuMapping",
							                                         accessor.createInsertRow("REF_EcuResourceEstimation_swCompToEcuMapping",
							                                                                                 null,
							                                                                                 new String[] { "ID" , "EcuResourceEstimation_SwCompToEcuMapping_ID"}));
						}
						
						// Parameters follow the column order of the insert: owner ID first, then
						// target ID.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// The pair is marked only after the insert succeeded. A failed insert is
						// queued and is tried again on the next save.
						m_dbIsSetSwCompToEcuMappings.add(swCompToEcuMapping);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	private void dbUnsetSwCompToEcuMapping(ISwcToEcuMapping swCompToEcuMapping) {

		// A row is deleted only if one was written for this pair. The marker is removed in every
		// case, so no stale entry is left.
		if (dbIsPersistent() && swCompToEcuMapping.dbIsPersistent() && m_dbIsSetSwCompToEcuMappings.contains(swCompToEcuMapping)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("EcuResourceEstimation_dbUnSetSwCompToEcuMapping");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("EcuResourceEstimation_dbUnSetSwCompToEcuMapping",
						                                         accessor.deleteRowById2("REF_EcuResourceEstimation_swCompToEcuMapping",
						                                                                               "ID",
						                                                                               "EcuResourceEstimation_SwCompToEcuMapping_ID"));

					query.setLong(1, m_dbId);
					// The delete matches both the owner ID and the target ID.
					query.setLong(2, swCompToEcuMapping.dbGetId());
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetSwCompToEcuMappings.remove(swCompToEcuMapping);
	}


	private void dbUnsetSwCompToEcuMappings_Dangling(Set<ISwcToEcuMapping> dangling)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("EcuResourceEstimation_dbUnSetSwCompToEcuMappings_Dangling");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("EcuResourceEstimation_dbUnSetSwCompToEcuMappings_Dangling",
						                                         accessor.deleteRowByExclusionSelect("REF_EcuResourceEstimation_swCompToEcuMapping",
						                                                                   "ID",
						                                                                   "EcuResourceEstimation_SwCompToEcuMapping_ID",
						                                                                   "SYS_SwcToEcuMapping",
						                                                                   "ID"));

					// A single statement bound only to this entity's ID removes the join rows,
					// built by deleteRowByExclusionSelect against the ID column of
					// SYS_SwcToEcuMapping. The IDs of the dangling targets themselves are not
					// bound.
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// remove from dbIsSetSwCompToEcuMappings
		m_dbIsSetSwCompToEcuMappings.removeAll(dangling);
	}

	private void dbUnsetSwCompToEcuMapping(Set<? extends ISwcToEcuMapping> swCompToEcuMappings) {
		
		// remove recursive links
		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("EcuResourceEstimation_dbUnSetAllSwCompToEcuMapping");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("EcuResourceEstimation_dbUnSetAllSwCompToEcuMapping",
						                                         accessor.deleteRowById("REF_EcuResourceEstimation_swCompToEcuMapping",
						                                                                               "ID"));

					// Deletes every join row whose ID column equals this entity's ID, whatever
					// targets the rows point at.
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		// remove from dbIsSetSwCompToEcuMappings
		if (swCompToEcuMappings != null)
		{
			// The passed set is null when the association was never loaded; then there are no
			// markers to remove.
			for (ISwcToEcuMapping swCompToEcuMapping : swCompToEcuMappings)
			{
				m_dbIsSetSwCompToEcuMappings.remove(swCompToEcuMapping);
			}
		}
	}

	protected void dbLoadSwCompToEcuMapping(boolean recurse) {
		// Lazy loader shared by all instances. Slot 0 of the cache flag, keyed by the concrete
		// class, marks that the mappings of every EcuResourceEstimation have been read. A
		// transient entity only gets an empty set.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// already loaded?
				if (cache.isLoaded(dbGetType(), 0))
				{
					// check load state
					if (!recurse)
					{
						// Already loaded and no recursion: this instance's set was filled by the
						// shared load, or it has no rows and gets an empty set.
						if (m_swCompToEcuMappings == null) m_swCompToEcuMappings = new LinkedHashSet<ISwcToEcuMapping>();
						return;
					}
					// A recursive load discards only this instance's set and reads everything
					// again. Repeated targets for other instances are dropped by their sets.
					m_swCompToEcuMappings = null;
				}
	
				// read from database
				List<String> dbLoadAttributesSwCompToEcuMapping = Arrays.asList("shortName","category","uuid");
				PreparedStatement query = accessor.getPreparedStatement("EcuResourceEstimation_dbLoadSwCompToEcuMapping");
					try
					{
						if (query == null)
							query = accessor.createPreparedStatement("EcuResourceEstimation_dbLoadSwCompToEcuMapping",
							                                         accessor.createSelectIdsFromJoin("SYS_SwcToEcuMapping", "ID", null,
							                                                                          "REF_EcuResourceEstimation_swCompToEcuMapping",
							                                                                          "ID",
							                                                                          "EcuResourceEstimation_SwCompToEcuMapping_ID",
							                                                                          dbLoadAttributesSwCompToEcuMapping.toArray(new String[dbLoadAttributesSwCompToEcuMapping.size()])));
	
						// load referencedIds to handle multi referencing later on
						List<Pair<Long,ISwcToEcuMapping>> referencedIds = new ArrayList<Pair<Long,ISwcToEcuMapping>>();
						// Fills referencedIds with (owner ID, target) pairs. The targets are the
						// shared cache objects.
						SwcToEcuMapping.dbClassLoadSwcToEcuMapping(m_tresosDB, query, dbLoadAttributesSwCompToEcuMapping, recurse, referencedIds);

						// add multi referencing
						boolean isDbClassLoadEcuResourceEstimation = false;
						for (Pair<Long,ISwcToEcuMapping> referencedId : referencedIds)
						{
							long id = referencedId.getFirst().longValue();
							@SuppressWarnings("unchecked")
							IEcuResourceEstimation other = (IEcuResourceEstimation) cache.getEntity(dbGetType(), id);

							// An owner missing from the cache triggers one load of all entities of
							// this class, at most once per call; later misses are skipped.
							// Example: pairs (7, A), (9, B), (9, C) with only 7 cached. A goes to
							// 7, the miss on 9 loads all entities once, then B and C go to 9.
							if ((other == null) && !isDbClassLoadEcuResourceEstimation)
							{
								dbClassLoadEcuResourceEstimation(m_tresosDB, /*recurse=*/false);
								isDbClassLoadEcuResourceEstimation = true;

								@SuppressWarnings("unchecked")
								IEcuResourceEstimation o = (IEcuResourceEstimation) cache.getEntity(dbGetType(), id);
								other = o;
							}
							
							if (other != null)
							{
								// Each owner, including this one, gets the target added and marked
								// as stored, so a later save inserts no duplicate row.
								if (((EcuResourceEstimation)other).m_swCompToEcuMappings == null) ((EcuResourceEstimation)other).m_swCompToEcuMappings = new LinkedHashSet<ISwcToEcuMapping>();
								((EcuResourceEstimation)other).m_swCompToEcuMappings.add(referencedId.getLast());

								// set internal database reference on other side
								((EcuResourceEstimation)other).m_dbIsSetSwCompToEcuMappings.add(referencedId.getLast());
							}
						}
						// The flag is set only on success. After a queued error, the next call
						// tries again.
						cache.setLoaded(dbGetType(), 0);
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
			}
		}
		// Covers transient entities and failed loads, so callers never see null.
		if (m_swCompToEcuMappings == null) m_swCompToEcuMappings = new LinkedHashSet<ISwcToEcuMapping>();
	}

	/**
	 * Writes join rows for every in-memory target not yet marked. dbSave calls this after
	 * inserting the entity's row and also for association-only saves.
	 */
	protected void dbSaveSwCompToEcuMapping(int ref) throws TresosDBException {

		if (dbIsPersistent()) {

			// save containing objects
			if (m_swCompToEcuMappings != null) {
				for (ISwcToEcuMapping o : m_swCompToEcuMappings) {
					dbSetSwCompToEcuMapping(o, ref);
				}
			}
			
			// no loaded objects -> set to loaded an and empty list
			else
			{
				// An entity that never had a set gets an empty one, so later code iterating the
				// field does not meet null.
				m_swCompToEcuMappings = new LinkedHashSet<ISwcToEcuMapping>();
			}
		}
	}

	/**
	 * Referenced EcuInstance, stored in column EcuResourceEstimation_EcuInstance_ID of this
	 * entity's own row; null means none.
	 */
	private IEcuInstance m_ecuInstance = null;

	/**
	 * Same as setEcuInstance.
	 */
	protected void setEcuInstance_(IEcuInstance ecuInstance) {setEcuInstance(ecuInstance);}

	protected EcuInstance getEcuInstance_()
	{
		dbLoadEcuInstance(/*recurse*/false);

		// check persistents
		checkEcuInstance();

		
		// Unlike getEcuInstance, this casts to the concrete EcuInstance class after the same load
		// and persistence check.
		return (EcuInstance)m_ecuInstance;
	}

	/**
	 * Loads the current value first, so the comparison sees the stored reference. Setting the same
	 * instance again does nothing.
	 */
	@Override
	public void setEcuInstance(IEcuInstance ecuInstance) throws TresosDBException
	{
		// load data
		dbLoadEcuInstance(/*recurse*/false);

		// value unchanged ?
		if (m_ecuInstance == ecuInstance)
			return;
		// The old reference is unset before the new one is set, because dbSetEcuInstance writes
		// only while m_dbIsSetEcuInstance is false and dbUnsetEcuInstance clears it. Example:
		// replacing E1 by E2 first writes NULL to the column, then E2's ID.
		checkSetEcuInstance(ecuInstance);

		// unhook existing object
		if (m_ecuInstance != null)
			dbUnsetEcuInstance(m_ecuInstance);

		// set and hook new object
		m_ecuInstance = ecuInstance;
		if (m_ecuInstance != null)
			dbSetEcuInstance(m_ecuInstance);
	}

	private void checkSetEcuInstance(IEcuInstance ecuInstance) throws TresosDBException
	{
		// Null is always accepted, which is how the reference is cleared.
		if (ecuInstance == null) return;

		if ((dbGetTresosDB() != null) && (ecuInstance.dbGetTresosDB() != null) && (dbGetTresosDB() != ecuInstance.dbGetTresosDB()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

	}

	protected void unsetAllEcuInstance() throws TresosDBException
	{
		// Clearing the single reference writes NULL to the column when a value was stored.
		setEcuInstance(null);
	}

	@Override
	public IEcuInstance getEcuInstance() throws TresosDBException {
		// load data
		dbLoadEcuInstance(/*recurse*/false);

		// check persistent
		checkEcuInstance();
		
		return m_ecuInstance;
	}

	@Override
	public boolean isEcuInstanceValid() throws TresosDBException
	{
		// load data
		dbLoadEcuInstance(/*recurse*/false);

		// check persistent
		checkEcuInstance();
		// Reports whether a reference is present, after dropping one whose target is no longer
		// persistent.
		return (m_ecuInstance != null);
	}

	@Override
	public boolean isEcuInstanceOptional() { return false; }

	private void checkEcuInstance() throws TresosDBException
	{
		// A target that is not persistent is cleared through setEcuInstance, which also writes
		// NULL to the column.
		if (dbIsPersistent() && (m_ecuInstance != null))
		{
			if (m_ecuInstance.dbIsPersistent() == false)
			{
				setEcuInstance(null);
			}
		}
	}

	// ecuInstance
	private void dbSetEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
		dbSetEcuInstance(ecuInstance, DB_SAVE_BOTH);
	}
	
	/**
	 * True once the column holds the current target's ID. It is set by the writer and by the
	 * shared load, and cleared by the unset helper.
	 */
	private boolean m_dbIsSetEcuInstance = false;
	
	private void dbSetEcuInstance(IEcuInstance ecuInstance, int ref) throws TresosDBException {

		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// A persistent entity may not refer to an unsaved EcuInstance; this throws
				// CODE_STATE.
				if (!ecuInstance.dbIsPersistent()) throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("EcuResourceEstimation", "ecuInstance", getNearestIdentifiableAsPath(), "IEcuInstance"));

				// Writes nothing while the flag says the column is already set; setEcuInstance
				// unsets first so that a new target gets written.
				if (!m_dbIsSetEcuInstance) {
					long otherId = ecuInstance.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("EcuResourceEstimation_dbSetEcuInstance");
					try {
						if (query == null)
							query = accessor.createPreparedStatement("EcuResourceEstimation_dbSetEcuInstance",
							                                         accessor.createUpdateRow("SYS_EcuResourceEstimation",
							                                                                                  "ID",
							                                                                                  null,
							                                                                                  new String[] {"EcuResourceEstimation_EcuInstance_ID"}));

						// Parameter 1 is the new column value and parameter 2 the row ID,
						// following the update built by createUpdateRow.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetEcuInstance = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	private void dbUnsetEcuInstance(IEcuInstance ecuInstance) {

		if (dbIsPersistent() && m_dbIsSetEcuInstance) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// Reuses the statement cached under the setter's name, since the same UPDATE
				// serves both. Binding NULL of type INTEGER clears the column.
				PreparedStatement query = accessor.getPreparedStatement("EcuResourceEstimation_dbSetEcuInstance");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("EcuResourceEstimation_dbSetEcuInstance",
						                                         accessor.createUpdateRow("SYS_EcuResourceEstimation",
						                                                                                  "ID",
						                                                                                  null,
						                                                                                  new String[] {"EcuResourceEstimation_EcuInstance_ID"}));

					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The flag is cleared even for a transient entity, so a later save writes the current
		// target.
		m_dbIsSetEcuInstance = false;
	}
	

	protected void dbLoadEcuInstance(boolean recurse) {
		// Slot 1 of the cache flag covers the EcuInstance of all instances. A recursive call
		// always reads again.
		if (dbIsPersistent()) {

			// already loaded?
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// check load state
				if (!recurse && cache.isLoaded(dbGetType(), 1))
					return;
	
				// read from database
				List<String> dbLoadAttributesEcuInstance = Arrays.asList("shortName","category","uuid","comConfigurationId","comProcessingPeriodGw","comProcessingPeriod","comProcessingPeriodRx","diagnosticAddress","pduRConfigurationId","sleepModeSupported","wakeUpOverBusSupported");
				PreparedStatement query = accessor.getPreparedStatement("EcuResourceEstimation_dbLoadEcuInstance");
					try
					{
						if (query == null)
							query = accessor.createPreparedStatement("EcuResourceEstimation_dbLoadEcuInstance",
							                                         accessor.createSelectIdsFromJoin("SYS_EcuInstance", "ID", null,
							                                                                          "SYS_EcuResourceEstimation",
							                                                                          "ID",
							                                                                          "EcuResourceEstimation_EcuInstance_ID",
							                                                                          dbLoadAttributesEcuInstance.toArray(new String[dbLoadAttributesEcuInstance.size()])));
	
						// load referencedIds to handle multi referencing later on
						List<Pair<Long,IEcuInstance>> referencedIds = new ArrayList<Pair<Long,IEcuInstance>>();
						EcuInstance.dbClassLoadEcuInstance(m_tresosDB, query, dbLoadAttributesEcuInstance, recurse, referencedIds);
	
						// add multi referencing
						m_ecuInstance = null;
						boolean isDbClassLoadEcuResourceEstimation = false;
						for (Pair<Long,IEcuInstance> referencedId : referencedIds)
						{
							long id = referencedId.getFirst().longValue();
							@SuppressWarnings("unchecked")
							IEcuResourceEstimation other = (IEcuResourceEstimation) cache.getEntity(dbGetType(), id);

							// A missing owner triggers at most one load of all entities of this
							// class; further misses are skipped.
							if ((other == null) && !isDbClassLoadEcuResourceEstimation)
							{
								dbClassLoadEcuResourceEstimation(m_tresosDB, /*recurse=*/false);
								isDbClassLoadEcuResourceEstimation = true;

								@SuppressWarnings("unchecked")
								IEcuResourceEstimation o = (IEcuResourceEstimation) cache.getEntity(dbGetType(), id);
								other = o;
							}
							
							// The instanceof test also skips owners that are still missing after
							// the class load.
							if (other instanceof EcuResourceEstimation)
							{
								((EcuResourceEstimation)other).m_ecuInstance = referencedId.getLast();

								// set internal database reference on other side
								((EcuResourceEstimation)other).m_dbIsSetEcuInstance = true;
							}
						}
						// Marks the EcuInstance association loaded for all instances; it is not
						// set when an error was queued.
						cache.setLoaded(dbGetType(), 1);
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
			}
		}
	}

	protected void dbSaveEcuInstance(int ref) throws TresosDBException {
		// Saving writes the column only when a target is set and the column is not yet marked.
		if (dbIsPersistent() && (m_ecuInstance != null))
			dbSetEcuInstance(m_ecuInstance, ref);
	}

	/**
	 * Parent SystemMapping. modelGetParent returns it, and detaching it deletes this entity's row.
	 */
	private ISystemMapping m_systemMapping = null;

	protected void setSystemMapping_(ISystemMapping systemMapping) {setSystemMapping(systemMapping);}

	protected SystemMapping getSystemMapping_()
	{
		dbLoadSystemMapping(/*recurse*/false);

		// Loads the parent but, unlike getEcuInstance_, runs no persistence check; the cast
		// requires the concrete SystemMapping class.
		return (SystemMapping)m_systemMapping;
	}

	@Override
	public void setSystemMapping(ISystemMapping systemMapping) throws TresosDBException
	{
		// load data
		dbLoadSystemMapping(/*recurse*/false);

		// value unchanged ?
		if (m_systemMapping == systemMapping)
			return;
		// The checks run only for a real change; the non-recursive setter then does the work.
		checkSetSystemMapping(systemMapping);

		nonRecursiveSetSystemMapping(systemMapping);
	}

	/**
	 * Changes the parent without the checks of setSystemMapping. The old parent drops this entity
	 * through its non-recursive remover, and the new one adds it through its non-recursive adder.
	 * Detaching (null) deletes this entity from the database and detaches it from its TresosDB.
	 * Attaching moves it into the parent's database.
	 */
	public void nonRecursiveSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException
	{
		// load data
		dbLoadSystemMapping(/*recurse*/false);

		// value unchanged ?
		if (m_systemMapping == systemMapping)
			return;

		// existing object?
		ISystemMapping old = m_systemMapping;
		// Only the concrete SystemMapping provides the non-recursive remover; other ISystemMapping
		// implementations are not told.
		if (old instanceof SystemMapping)
		{
			// remove from old parent
			((SystemMapping)old).nonRecursiveRemoveResourceEstimation(this);
		}

		// really a new object?
		if (systemMapping == null)
		{
			// unset systemMapping
			m_systemMapping = null;
			// dbUnsetSystemMapping runs dbDelete on this entity. The field was cleared just
			// before, so the setSystemMapping(null) inside dbDelete sees no change and returns.
			dbUnsetSystemMapping(old);

			// update object state
			dbSetTresosDB(null);
		}

		// real new object
		m_systemMapping = systemMapping;
		// The entity takes over the parent's database. If the parent has none yet, the entity's
		// database becomes null.
		if (m_systemMapping != null)
		{
			if (m_systemMapping instanceof SystemMapping)
			{
				// add to new parent
				((SystemMapping)m_systemMapping).nonRecursiveAddResourceEstimation(this);
			}
			
			// set container
			dbSetTresosDB(m_systemMapping.dbGetTresosDB());
			dbSetSystemMapping(m_systemMapping);
		}
	}

	private void checkSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException
	{
		// A null parent always passes. An entity that has a database but no parent counts as a
		// root and cannot be given one; a transient entity can be attached anywhere. Example: an
		// entity saved without a parent rejects setSystemMapping(m) with CODE_INVALID_PARAMETER.
		if(systemMapping == null) return;
		if((dbGetTresosDB() != null) && !modelHasParent()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");

		if ((dbGetTresosDB() != null) && (systemMapping.dbGetTresosDB() != null) && (dbGetTresosDB() != systemMapping.dbGetTresosDB()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

	}

	protected void unsetAllSystemMapping() throws TresosDBException
	{
		// Detaching from the parent also removes a persistent entity from the database (see
		// nonRecursiveSetSystemMapping).
		setSystemMapping(null);
	}

	@Override
	public ISystemMapping getSystemMapping() throws TresosDBException {
		// load data
		dbLoadSystemMapping(/*recurse*/false);
		return m_systemMapping;	
	}

	@Override
	public boolean isSystemMappingValid() throws TresosDBException
	{
		// True when a parent is present, loading it first if needed.
		return this.getSystemMapping() != null;
	}

	@Override
	public boolean isSystemMappingOptional() { return false; }

	// systemMapping
	private void dbSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException {
		dbSetSystemMapping(systemMapping, DB_SAVE_BOTH);
	}
	
	private void dbSetSystemMapping(ISystemMapping systemMapping, int ref) throws TresosDBException {
	}
	
	private void dbUnsetSystemMapping(ISystemMapping systemMapping) throws TresosDBException {
		// Losing the parent deletes this entity from the database through dbDelete, whichever
		// mapping is passed.
		dbDelete();
	}
	

	/**
	 * Slot 2 of the cache flag covers the parent of all instances. The join on column
	 * EcuResourceEstimation_SystemMapping_ID returns each owner with its SystemMapping.
	 */
	protected void dbLoadSystemMapping(boolean recurse) {
		if (dbIsPersistent()) {

			// already loaded?
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// check load state
				if (!recurse && cache.isLoaded(dbGetType(), 2))
					return;
	
				// read from database
				List<String> dbLoadAttributesSystemMapping = Arrays.asList("shortName","category","uuid");
				PreparedStatement query = accessor.getPreparedStatement("EcuResourceEstimation_dbLoadSystemMapping");
					try
					{
						if (query == null)
							query = accessor.createPreparedStatement("EcuResourceEstimation_dbLoadSystemMapping",
							                                         accessor.createSelectIdsFromJoin("SYS_SystemMapping", "ID", null,
							                                                                          "SYS_EcuResourceEstimation",
							                                                                          "ID",
							                                                                          "EcuResourceEstimation_SystemMapping_ID",
							                                                                          dbLoadAttributesSystemMapping.toArray(new String[dbLoadAttributesSystemMapping.size()])));
	
						// load referencedIds to handle multi referencing later on
						List<Pair<Long,ISystemMapping>> referencedIds = new ArrayList<Pair<Long,ISystemMapping>>();
						SystemMapping.dbClassLoadSystemMapping(m_tresosDB, query, dbLoadAttributesSystemMapping, recurse, referencedIds);

						// add multi referencing
						m_systemMapping = null;
						boolean isDbClassLoadEcuResourceEstimation = false;
						for (Pair<Long,ISystemMapping> referencedId : referencedIds)
						{
							long id = referencedId.getFirst().longValue();
							@SuppressWarnings("unchecked")
							IEcuResourceEstimation other = (IEcuResourceEstimation) cache.getEntity(dbGetType(), id);

							// A missing owner triggers at most one load of all entities of this
							// class; further misses are skipped.
							if ((other == null) && !isDbClassLoadEcuResourceEstimation)
							{
								dbClassLoadEcuResourceEstimation(m_tresosDB, /*recurse=*/false);
								isDbClassLoadEcuResourceEstimation = true;

								@SuppressWarnings("unchecked")
								IEcuResourceEstimation o = (IEcuResourceEstimation) cache.getEntity(dbGetType(), id);
								other = o;
							}
							
							// Only this field is set; the SystemMapping's own list of estimations
							// is not touched here.
							if (other instanceof EcuResourceEstimation)
							{
								((EcuResourceEstimation)other).m_systemMapping = referencedId.getLast();

							}
						}
						// Marks the parent association loaded for all instances; it is not set
						// when an error was queued.
						cache.setLoaded(dbGetType(), 2);
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
			}
		}
	}

	protected void dbSaveSystemMapping(int ref) throws TresosDBException {
		// Delegates only when a parent is set and the entity is persistent.
		if (dbIsPersistent() && (m_systemMapping != null))
			dbSetSystemMapping(m_systemMapping, ref);
	}
	

	// -----------------------------------------------------------------------
	// Helper functions
	// -----------------------------------------------------------------------

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Returns four types. The last one, ISystemMapping, is the type of the direct parent that
		// modelGetParent returns.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, ISystem.class, ISystemMapping.class);
	}

	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent;
		// The parent is the SystemMapping, loaded on demand; no other kind of parent is
		// considered.
		parent  = (IClassEntity) getSystemMapping();
		if(parent != null) return parent;

		return null;
	}

	/**
	 * Triggers the same lazy parent load as modelGetParent.
	 */
	public boolean modelHasParent() { return modelGetParent() != null;}

	/**
	 * Creates a fresh, transient entity that belongs to no database.
	 */
	@Override
	public IClassEntity newInstance() { return new EcuResourceEstimation(); }

	@Override
	public String modelGetName(IClassEntity entity)
	{
		// Returns null for every argument; this type exposes no name.
		return null;
	}
	/**
	 * The entity has no children: it accepts none and lists none, and every name-based child query
	 * below throws CODE_INVALID_TYPE.
	 */
	public boolean modelAcceptsChilds() {return false;}

	@Override
	public List<String> modelGetChildNames() { return Collections.emptyList(); }

	@Override
	public List<IClassEntity> modelGetChilds()
	{
		// A new empty list on each call, so callers may change it freely.
		return new LinkedList<IClassEntity>();
	}
 
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		return new LinkedList<IClassEntity>();
	}

	@SuppressWarnings("unused")
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		// Every name is unknown because there are no child kinds.
		switch (name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@SuppressWarnings("unused")
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@SuppressWarnings("unused")
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@SuppressWarnings("unused")
	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@SuppressWarnings("unused")
	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@SuppressWarnings("unused")
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
		switch (name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	/**
	 * Reference names, built on first use and shared by all instances. The parent SystemMapping is
	 * not among them.
	 */
	private static List<String> s_modelReferenceNames = null;

	@SuppressWarnings("unused")
	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames()
	{
		// Built once; later calls return the same unmodifiable list.
		if (s_modelReferenceNames == null)
		{
			List<String> modelReferenceNames = Arrays.asList("swCompToEcuMapping","ecuInstance");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List<IClassEntity> modelGetReferences()
	{
		// Mappings come first in set order, then the EcuInstance if present. Each getter may
		// trigger its lazy load and persistence check.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll((Collection<? extends IClassEntity>) (Collection) getSwCompToEcuMappings());
		if (getEcuInstance() != null) results.add((IClassEntity)getEcuInstance());
		return results;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		// Results are collected per name; an unknown name throws CODE_INVALID_TYPE.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name)
		{
			case "swCompToEcuMapping":
			{
				results.addAll((Collection<? extends IClassEntity>) (Collection) getSwCompToEcuMappings());
			}
			break;
			case "ecuInstance":
			{
				if (getEcuInstance() != null) results.add((IClassEntity)getEcuInstance());
			}
			break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
			// Neither reference is split; both answer false.
			case "swCompToEcuMapping": return false;
			case "ecuInstance": return false;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
			// Both references answer true.
			case "swCompToEcuMapping": return true;
			case "ecuInstance": return true;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
			// Neither reference is ordered.
			case "swCompToEcuMapping": return false;
			case "ecuInstance": return false;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
		switch (name)
		{
			// Neither reference is ordered, so sorting always throws.
			case "swCompToEcuMapping": throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			case "ecuInstance": throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			case "swCompToEcuMapping":
			{
				// The type is checked before the add; a ref of another type throws
				// CODE_INVALID_TYPE.
				if (!(ref instanceof ISwcToEcuMapping)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwcToEcuMapping.class.getSimpleName());
				addSwCompToEcuMapping((ISwcToEcuMapping) ref);
			}
			break;
			case "ecuInstance":
			{
				if (!(ref instanceof IEcuInstance)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEcuInstance.class.getSimpleName());
				// For the single-valued reference, adding replaces the current value.
				setEcuInstance((IEcuInstance) ref);
			}
			break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			case "swCompToEcuMapping":
			{
				if (!(ref instanceof ISwcToEcuMapping)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwcToEcuMapping.class.getSimpleName());
				// Removing a mapping that is not present does nothing.
				removeSwCompToEcuMapping((ISwcToEcuMapping) ref);
			}
			break;
			case "ecuInstance":
			{
				if (!(ref instanceof IEcuInstance)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEcuInstance.class.getSimpleName());
				// Only the type of ref is checked; the current EcuInstance is cleared whichever
				// instance is passed.
				setEcuInstance(null);
			}
			break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
			case "swCompToEcuMapping": return false;
			// True for the single EcuInstance field and false for the mapping set.
			case "ecuInstance": return true;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
			// Reports the interface types, so any implementation of them passes the add checks
			// above.
			case "swCompToEcuMapping": return ISwcToEcuMapping.class;
			case "ecuInstance": return IEcuInstance.class;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() { return Collections.emptyList(); }


	@Override
	public List<Object> modelGetAttribute(String name)
	{
		// Since there are no attributes, any name is rejected.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}
	
	public List<Object> modelGetAttributes()
	{
		// A new empty list on each call.
		return new LinkedList<Object>();
	}

	@SuppressWarnings("unused")
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
			
			// Every attribute name is unknown, so any call throws.
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@SuppressWarnings("unused")
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
		{
			
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@SuppressWarnings("unused")
	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name)
		{
			
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@SuppressWarnings("unused")
	public Class<?> modelGetAttributeType(String name)
	{
		switch (name)
		{
			
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Neither verifier nor recursive is used. With a status object, the class name is recorded
		// as not supported; without one nothing happens.
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping.EcuResourceEstimation"));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      // Custom attribute definitions come from a registry keyed by the factory's model type and
      // the entity name.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "EcuResourceEstimation");
   }

   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
   {
      // Looks up one definition by the same model type, entity name and attribute name.
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "EcuResourceEstimation", attributeName);
   }
}
