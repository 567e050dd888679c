/*
 * Maps one database row of table SYS2_EcuResourceEstimation to an in-memory model object and keeps
 * both in step. The row owns two ResourceConsumption children (the BSW and RTE estimations),
 * references a set of SwcToEcuMapping entities through the join table
 * REF2_EcuResourceEstimation_swCompToEcuMapping and one EcuInstance through a column, and has a
 * SystemMapping as its parent. Each association is loaded lazily by a dbLoadX method that runs one
 * query for the whole class and hands each result to whichever cached instance owns it. It then
 * marks a per-class slot (0 to 4) as loaded in the PersistentEntityCache, so later calls on any
 * instance skip the query. Setters change the field and write the matching row or column only once
 * this entity is persistent; dbSave inserts the row and then writes children and associations.
 * dbDelete releases every link before deleting the row, and the model* methods expose children and
 * references by name for generic traversal.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.ResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.SystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMapping;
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
 * Persistent model class; besides its links it has no attributes of its own, only custom
 * attributes handled by the superclass.
 */
public class EcuResourceEstimation
	extends AbstractARObject
	implements IPersistentEntity, IEcuResourceEstimation, IConstants, IModelElementNames
{
	/**
	 * Creates a detached instance with no database and no id; newInstance uses it, and it becomes
	 * persistent only through dbSave.
	 */
	public EcuResourceEstimation()
	{
	}


	/**
	 * Returns the public interface, whereas dbGetType returns the implementation class that serves
	 * as the key for cache lookups and loaded-slot flags.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IEcuResourceEstimation.class;
	}


	@Override
	public Class<?> dbGetType()
	{
		return EcuResourceEstimation.class;
	}


	/**
	 * Binds the object to an existing row id and calls dbLoad, which checks that both id and
	 * database are set.
	 */
	@Deprecated
	public EcuResourceEstimation(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId     = id;

		dbLoad();
	}


	/**
	 * Same as the id constructor, but passes the current result row and attribute list on to
	 * dbLoad for rows that were selected together with attribute columns.
	 */
	@Deprecated
	public EcuResourceEstimation(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId     = id;

		dbLoad(result, attributes);
	}


	/**
	 * Propagates a new database binding to the two owned ResourceConsumption children only; the
	 * SwcToEcuMapping and EcuInstance references are separate entities and are left alone.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// avoid endless loops
		if (m_tresosDB == tresosDB)
		{
			return;
		}

		super.dbSetTresosDB(tresosDB);

		// spread to local child elements
		if (m_bswResourceEstimation != null)
		{
			((AbstractARObject)m_bswResourceEstimation).dbSetTresosDB(tresosDB);
		}
		if (m_rteResourceEstimation != null)
		{
			((AbstractARObject)m_rteResourceEstimation).dbSetTresosDB(tresosDB);
		}
	}


	/**
	 * Loads every row of the class. The select statement is cached in the accessor under a fixed
	 * name, so it is built only on the first call and reused afterwards.
	 */
	public static LinkedHashSet<IEcuResourceEstimation> dbClassLoadEcuResourceEstimation(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectIds = accessor.getPreparedStatement("EcuResourceEstimation_selectIds");
		if (selectIds == null)
		{
			// Selects only the ID column of the whole table; each entity is then built from the
			// cache or through the id constructor.
			selectIds = accessor.createPreparedStatement("EcuResourceEstimation_selectIds",
						accessor.createSelectIds("SYS2_EcuResourceEstimation", "ID", null, null));
		}

		return dbClassLoadEcuResourceEstimation(tresosDB, selectIds, null, recurse);
	}


	/**
	 * Loads one entity by id and returns the first element of the loaded set, or null when no row
	 * matches or binding the id fails with an SQLException (the error is queued, not thrown).
	 */
	public static IEcuResourceEstimation dbClassLoadEcuResourceEstimation(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// This statement is created anew on each call instead of being fetched from the accessor
		// first, and parameter 1 is the row ID.
		PreparedStatement selectClassById = accessor.createPreparedStatement("EcuResourceEstimation_selectClassById",
					accessor.createSelectRowById("SYS2_EcuResourceEstimation", "ID", null, null));

		try
		{
			selectClassById.setLong(1, id);
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IEcuResourceEstimation> loadedClasses = dbClassLoadEcuResourceEstimation(tresosDB, selectClassById, null, recurse);
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}


	public static LinkedHashSet<IEcuResourceEstimation> dbClassLoadEcuResourceEstimation(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadEcuResourceEstimation(tresosDB, statement, attributes, recurse, null);
	}


	/**
	 * Core loader that runs the statement and turns each row into a cached entity. When
	 * referingIds is given, the last column of each row holds the id of the entity that refers to
	 * it; for a row whose ID is 5 and whose last column is 12, the pair (12, entity 5) is
	 * appended. Failures are queued on the TresosDB and whatever was collected so far is returned,
	 * so the caller gets an empty set rather than null.
	 */
	public static LinkedHashSet<IEcuResourceEstimation> dbClassLoadEcuResourceEstimation(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IEcuResourceEstimation>> referingIds)
	{
		LinkedHashSet<IEcuResourceEstimation> classes = new LinkedHashSet<IEcuResourceEstimation>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor lock is held across query execution and result iteration so that no
			// other thread uses the shared connection or prepared statement while this result set
			// is open.
			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
				{
					return classes;
				}

				// Reads the column count only when owner ids are wanted, because the owner id is
				// taken from the last column; otherwise -1 marks it unused.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					IEcuResourceEstimation o = dbClassLoadCreateClassEcuResourceEstimation(tresosDB, result, attributes);
					if (o == null)
					{
						continue;
					}
					classes.add(o);

					if (referingIds != null)
					{
						// Each pair's first element is the referring owner id, its last element
						// the loaded entity; the dbLoadX methods on owners rely on this order.
						referingIds.add(new Pair<Long, IEcuResourceEstimation>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			// Recursive loading runs after the result set is closed and the lock released, so
			// nested loads can run their own queries.
			if (recurse)
			{
				for (IEcuResourceEstimation o : classes)
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}

		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
		return classes;
	}


	/**
	 * Returns the single in-memory instance for the id in column 1. A cached instance is reused as
	 * is, so the cache keeps one object per id; only a newly built instance is added to the cache.
	 */
	private static IEcuResourceEstimation dbClassLoadCreateClassEcuResourceEstimation(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IEcuResourceEstimation o = (IEcuResourceEstimation)accessor.getPersistentEntityCache().getEntity(EcuResourceEstimation.class, id);
			if (o == null)
			{
				// Without an attribute list the id constructor is used, otherwise the attributes
				// are read from the current row, which must still be positioned by the caller's
				// result.next().
				if (attributes == null)
				{
					o = new EcuResourceEstimation(tresosDB, id);
				}
				else
				{
					o = new EcuResourceEstimation(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}


	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}


	/**
	 * Requires an id of zero or more and a bound TresosDB, otherwise throws. Since the class has
	 * no own columns, the only state refreshed here is the custom-attribute field, set to null
	 * under the accessor lock.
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
			m_customAttributes = null;
		}

		return true;
	}


	/**
	 * Loads all five associations non-recursively; each call returns at once when its class-wide
	 * slot is already marked loaded.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadSwCompToEcuMapping(false);
		dbLoadBswResourceEstimation(false);
		dbLoadRteResourceEstimation(false);
		dbLoadEcuInstance(false);
		dbLoadSystemMapping(false);
	}


	/**
	 * Saves only an entity that is already bound and has an id. Passing null as the database makes
	 * dbSave use m_tresosDB and skips the early return for explicit databases, but with
	 * DB_SAVE_BOTH and an existing id no branch writes anything, so nothing is stored.
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		if (m_tresosDB != null && m_dbId >= 0)
		{
			dbSave(null, DB_SAVE_BOTH);
		}
	}


	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}


	/**
	 * Persists the entity within a transaction that it opens only if none is active. Rules: a
	 * persistent entity cannot move to another TresosDB, refs must carry at least one bit of
	 * DB_SAVE_BOTH, and the parent, if any, must belong to the same database. Example: a new
	 * entity saved with DB_SAVE_BOTH inserts an empty row, takes the generated id, saves custom
	 * attributes, enters the cache, saves both children and then writes all associations when the
	 * association bit is set.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Returns at once while m_dbLoop is set, so a save that cycles back to this entity through
		// its links does not run a second time.
		if (m_dbLoop)
		{
			return;
		}

		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// database sanity check
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
		{
			// already persistent, nothing to do here
			return;
		}

		// check tresos DBs
		if (tresosDB == null)
		{
			// A null argument means the already bound database is used, while a non-null one
			// rebinds this object before the parent check runs.
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}

		// The parent is the SystemMapping; a parent bound to another database, or to none, makes
		// the save fail before any transaction starts.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null)
		{
			if (parentEntity.dbGetTresosDB() != tresosDB)
			{
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
			}
		}

		// start database transaction
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Remembers whether a caller already opened a transaction so that this call only commits
		// or rolls back a transaction it started itself.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}

			// refs == DB_SAVE_ASSOCIATIONS only writes the references of an existing row. It fails with code 8 if the
			// entity has no id yet.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveSwCompToEcuMapping(DB_SAVE_ASSOCIATIONS);
				dbSaveBswResourceEstimation(DB_SAVE_ASSOCIATIONS);
				dbSaveRteResourceEstimation(DB_SAVE_ASSOCIATIONS);
				dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
				dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				// With an existing id and a refs value other than DB_SAVE_ASSOCIATIONS, neither
				// branch writes anything and the method only commits.
				if (m_dbId < 0)
				{
					// main element is not yet persistent (create)
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("EcuResourceEstimation_insertSingleAttributes");
					try
					{
						if (insertSingleAttributes == null)
						{
							// INFO all values may be null
							insertSingleAttributes= accessor.createPreparedStatement("EcuResourceEstimation_insertSingleAttributes",
										accessor.createInsertRow("SYS2_EcuResourceEstimation", null, new String[] { } ));
						}

						// The insert carries no columns, so it must add exactly one row; any other
						// count queues an error and returns, and the finally block then rolls back
						// a transaction this call opened.
						int countUpdates = accessor.executeUpdate(insertSingleAttributes);
						if (countUpdates != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The generated id is read back immediately after the insert; every
						// following step needs it as the foreign key value.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					// save custom attributes
					dbSaveCustomAttributes();

					// add to cache
					accessor.getPersistentEntityCache().addEntity(this);


					// save local child elements
					dbSaveBswResourceEstimation(DB_SAVE_ENTITY);
					// Children are first saved as entities so that each has an id before the
					// association pass below writes their link to this row.
					dbSaveRteResourceEstimation(DB_SAVE_ENTITY);

					// Runs the association writes only when refs carries the association bit, so a
					// save limited to the entity bit stores the row and children without links.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSaveSwCompToEcuMapping(DB_SAVE_ASSOCIATIONS);
						dbSaveBswResourceEstimation(DB_SAVE_ASSOCIATIONS);
						dbSaveRteResourceEstimation(DB_SAVE_ASSOCIATIONS);
						dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
						dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
					}
				}
			}


			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}

		} finally
		{
			// Rolls back only if this call opened the transaction and the accessor still reports
			// one open, as after the early returns or an exception.
			if (!hasTransaction)
			{
				if (accessor.hasTransaction())
				{
					accessor.rollbackTransaction();
				}
			}
		}
	}


	@Override
	public void dbDelete() throws TresosDBException
	{
		// Deleting a non-persistent entity does nothing.
		if (!dbIsPersistent())
		{
			return;
		}

		// Owned children and references are released before the row is removed. The parent is
		// released last because unsetAllSystemMapping goes through nonRecursiveSetSystemMapping,
		// which calls dbDelete again; that nested call deletes the row and resets m_tresosDB to
		// null and m_dbId to -1.
		unsetAllBswResourceEstimation();
		unsetAllRteResourceEstimation();
		unsetAllSwCompToEcuMapping();
		unsetAllEcuInstance();
		unsetAllSystemMapping();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			return;
		}
		// Custom attributes are deleted first, while the id is still valid.
		dbDeleteCustomAttributes();


		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		// The same transaction pattern as dbSave: open, commit and roll back only if no caller
		// owns a transaction.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("EcuResourceEstimation_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("EcuResourceEstimation_removeSingleAttributes",
								accessor.deleteRowById("SYS2_EcuResourceEstimation", "ID"));
				}
				// Parameter 1 is the row ID; a failed delete is queued as an error and the commit
				// still runs.
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);

			} catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}

		} catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally
		{
			if (!hasTransaction)
			{
				if (accessor.hasTransaction())
				{
					accessor.rollbackTransaction();
				}
			}
		}

		// Cache removal and reset run even after a queued error, so the object ends detached with
		// id -1 in any case.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId     = -1;
	}


	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}


	/**
	 * Null until the first dbLoadSwCompToEcuMapping, which then supplies at least an empty set;
	 * every access path loads before using it.
	 */
	private LinkedHashSet<ISwcToEcuMapping>  m_swCompToEcuMappings      = null;
	/**
	 * Owned child whose row in CMN2_ResourceConsumption points back to this entity through a
	 * foreign key column.
	 */
	private IResourceConsumption             m_bswResourceEstimation    = null;
	/**
	 * Second owned child in the same table, linked through a different foreign key column than the
	 * BSW estimation.
	 */
	private IResourceConsumption             m_rteResourceEstimation    = null;
	/**
	 * Reference kept as the EcuResourceEstimation_EcuInstance_ID column of this entity's own row.
	 */
	private IEcuInstance                     m_ecuInstance              = null;
	/**
	 * Parent link; setting it to null deletes this entity through dbUnsetSystemMapping.
	 */
	private ISystemMapping                   m_systemMapping            = null;



	/**
	 * Replaces the whole reference set. It removes members while iterating over a copy, because
	 * getSwCompToEcuMappings returns a view backed by the live set that removeSwCompToEcuMapping
	 * changes; then it adds each new member, with null meaning empty.
	 */
	protected void setSwCompToEcuMappings_(Set<ISwcToEcuMapping> swCompToEcuMappings)
	{
		//check swCompToEcuMappings
		Set<? extends ISwcToEcuMapping> entities =  getSwCompToEcuMappings();
		if (entities != null)
		{
			for (Iterator<? extends ISwcToEcuMapping> it = new ArrayList<ISwcToEcuMapping>(entities).iterator(); it.hasNext(); )
			{
				ISwcToEcuMapping entity = (ISwcToEcuMapping)it.next();
				removeSwCompToEcuMapping(entity);
			}
		}

		if (swCompToEcuMappings != null)
		{
			for (Iterator<ISwcToEcuMapping> it = swCompToEcuMappings.iterator(); it.hasNext(); )
			{
				ISwcToEcuMapping entity = it.next();
				addSwCompToEcuMapping(entity);
			}
		}
	}


	/**
	 * Returns the live set itself, not a read-only view, after loading and removing dangling
	 * members.
	 */
	protected LinkedHashSet<SwcToEcuMapping> getSwCompToEcuMappings_()
	{
		dbLoadSwCompToEcuMapping(false);

		checkSwCompToEcuMapping();

		@SuppressWarnings("rawtypes")
		Object result = m_swCompToEcuMappings;
		return (LinkedHashSet<SwcToEcuMapping>)result;
	}


	/**
	 * Adds a reference and writes its join row when this entity is persistent. Loading first makes
	 * the duplicate check also cover members stored in the database; an existing member returns
	 * without a second insert.
	 */
	@Override
	public void addSwCompToEcuMapping(ISwcToEcuMapping swCompToEcuMapping) throws TresosDBException
	{
		Assert.assertNotNull("swCompToEcuMapping", swCompToEcuMapping);

		dbLoadSwCompToEcuMapping(false);

		if (m_swCompToEcuMappings.contains(swCompToEcuMapping))
		{
			return;
		}

		// The check runs before the in-memory add so that a cross-database reference is rejected
		// without changing the set.
		checkAddSwCompToEcuMapping(swCompToEcuMapping);
		m_swCompToEcuMappings.add(swCompToEcuMapping);

		dbSetSwCompToEcuMapping(swCompToEcuMapping);
	}


	/**
	 * Rejects only when both sides are bound to different databases; a reference where either side
	 * is unbound passes.
	 */
	private void checkAddSwCompToEcuMapping(ISwcToEcuMapping swCompToEcuMapping) throws TresosDBException
	{
		if (dbGetTresosDB() != null && swCompToEcuMapping.dbGetTresosDB() != null && dbGetTresosDB() != swCompToEcuMapping.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}


	/**
	 * Removes a reference from memory and deletes its join row; a reference that is not a member
	 * is ignored.
	 */
	@Override
	public void removeSwCompToEcuMapping(ISwcToEcuMapping swCompToEcuMapping) throws TresosDBException
	{
		Assert.assertNotNull("swCompToEcuMapping", swCompToEcuMapping);

		dbLoadSwCompToEcuMapping(false);

		if (!m_swCompToEcuMappings.contains(swCompToEcuMapping))
		{
			return;
		}

		m_swCompToEcuMappings.remove(swCompToEcuMapping);

		dbUnsetSwCompToEcuMapping(swCompToEcuMapping);
	}


	/**
	 * Clears every reference of this entity. The field is set to null first, so the next access
	 * reloads it and, once the class slot is marked loaded, gets an empty set; the old set is
	 * passed on only to clear the written-row flags.
	 */
	protected void unsetAllSwCompToEcuMapping() throws TresosDBException
	{
		Set<? extends ISwcToEcuMapping> swCompToEcuMappings = m_swCompToEcuMappings;

		m_swCompToEcuMappings = null;

		dbUnsetSwCompToEcuMapping(swCompToEcuMappings);
	}


	/**
	 * Returns a read-only view of the live set, so later changes to the entity show through it;
	 * members no longer persistent are pruned first.
	 */
	@Override
	public Set<? extends ISwcToEcuMapping> getSwCompToEcuMappings() throws TresosDBException
	{
		dbLoadSwCompToEcuMapping(false);

		checkSwCompToEcuMapping();

		return Collections.unmodifiableSet(m_swCompToEcuMappings);
	}


	/**
	 * Drops members that have stopped being persistent, for instance after being deleted
	 * elsewhere, from memory and from the join table. Members are collected first and removed
	 * afterwards because removing during iteration would break the iterator.
	 */
	private void checkSwCompToEcuMapping() throws TresosDBException
	{
		if (dbIsPersistent())
		{
			Set<ISwcToEcuMapping> dangling = null;
			for (Iterator<ISwcToEcuMapping> it = m_swCompToEcuMappings.iterator(); it.hasNext(); )
			{
				ISwcToEcuMapping swCompToEcuMapping = it.next();
				if (!swCompToEcuMapping.dbIsPersistent())
				{
					if (dangling == null)
					{
						dangling = new HashSet<ISwcToEcuMapping>();
					}
					dangling.add(swCompToEcuMapping);
				}
			}

			if (dangling != null)
			{
				// In-memory removal comes first; the database cleanup below works from the owner
				// id and the target table, not from this list.
				m_swCompToEcuMappings.removeAll(dangling);
				dbUnsetSwCompToEcuMappings_Dangling(dangling);
			}
		}
	}


	@Override
	public boolean isSwCompToEcuMappingOptional()
	{
		return true;
	}


	/**
	 * Uses DB_SAVE_BOTH as the ref value for a single add.
	 */
	private void dbSetSwCompToEcuMapping(ISwcToEcuMapping swCompToEcuMapping) throws TresosDBException
	{
		dbSetSwCompToEcuMapping(swCompToEcuMapping, DB_SAVE_BOTH);
	}


	/**
	 * Tracks which references already have a join row for this owner, so repeated saves or loads
	 * do not insert the same row twice.
	 */
	private HashSet<ISwcToEcuMapping> m_dbIsSetSwCompToEcuMappings = new HashSet<ISwcToEcuMapping>(4);

	/**
	 * Writes the join row (this ID, target ID) when this entity is persistent; while it is not,
	 * the reference stays only in memory until dbSaveSwCompToEcuMapping runs. A target that is not
	 * persistent makes the call throw, because there would be no id to store.
	 */
	private void dbSetSwCompToEcuMapping(ISwcToEcuMapping swCompToEcuMapping, int ref) throws TresosDBException
	{
		// check parent persitence
		if (dbIsPersistent())
		{

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// check child persistence
				if (!swCompToEcuMapping.dbIsPersistent())
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("EcuResourceEstimation", "swCompToEcuMapping", this.getNearestIdentifiableAsPath(), "ISwcToEcuMapping"));
				}
	
				if (!m_dbIsSetSwCompToEcuMappings.contains(swCompToEcuMapping))
				{
					long otherId = swCompToEcuMapping.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("EcuResourceEstimation_dbSetSwCompToEcuMapping");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("EcuResourceEstimation_dbSetSwCompToEcuMapping",
										accessor.createInsertRow("REF2_EcuResourceEstimation_swCompToEcuMapping", null, new String[] { "ID", "EcuResourceEstimation_SwCompToEcuMapping_ID" }));
						}

						query.setLong(1, m_dbId);
						query.setLong(2, otherId);

						dbExecuteUpdate(query);

						// The flag is set only after a successful insert, so a queued SQL error
						// leaves the reference eligible for a later retry.
						m_dbIsSetSwCompToEcuMappings.add(swCompToEcuMapping);
			
					} catch (SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}


	/**
	 * Deletes the single join row identified by both ids, only when both ends are persistent and
	 * the row is known to be written; the written flag is cleared in every case.
	 */
	private void dbUnsetSwCompToEcuMapping(ISwcToEcuMapping swCompToEcuMapping)
	{
		if (dbIsPersistent() && swCompToEcuMapping.dbIsPersistent() && m_dbIsSetSwCompToEcuMappings.contains(swCompToEcuMapping))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("EcuResourceEstimation_dbUnSetSwCompToEcuMapping");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("EcuResourceEstimation_dbUnSetSwCompToEcuMapping",
									accessor.deleteRowById2("REF2_EcuResourceEstimation_swCompToEcuMapping", "ID", "EcuResourceEstimation_SwCompToEcuMapping_ID"));
					}

					query.setLong(1, m_dbId);
					query.setLong(2, swCompToEcuMapping.dbGetId());
		
					dbExecuteUpdate(query);

				} catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		m_dbIsSetSwCompToEcuMappings.remove(swCompToEcuMapping);
	}


	/**
	 * Deletes this owner's join rows through an exclusion select against the ids in
	 * SYS2_SwcToEcuMapping, so only parameter 1, this entity's id, is bound, and the dangling
	 * objects clear only the written flags.
	 */
	private void dbUnsetSwCompToEcuMappings_Dangling(Set<ISwcToEcuMapping> dangling)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("EcuResourceEstimation_dbUnSetSwCompToEcuMappings_Dangling");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("EcuResourceEstimation_dbUnSetSwCompToEcuMappings_Dangling",
										accessor.deleteRowByExclusionSelect("REF2_EcuResourceEstimation_swCompToEcuMapping", "ID", "EcuResourceEstimation_SwCompToEcuMapping_ID", "SYS2_SwcToEcuMapping", "ID"));
					}

					query.setLong(1, m_dbId);

					dbExecuteUpdate(query);

				} catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		m_dbIsSetSwCompToEcuMappings.removeAll(dangling);
	}


	/**
	 * Deletes every join row of this owner with one statement keyed on ID, then clears the written
	 * flag for each member of the old set; a null set clears no flags.
	 */
	private void dbUnsetSwCompToEcuMapping(Set<? extends ISwcToEcuMapping> swCompToEcuMappings)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("EcuResourceEstimation_dbUnSetAllSwCompToEcuMapping");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("EcuResourceEstimation_dbUnSetAllSwCompToEcuMapping",
									accessor.deleteRowById("REF2_EcuResourceEstimation_swCompToEcuMapping", "ID"));
					}

					query.setLong(1, m_dbId);

					dbExecuteUpdate(query);

				} catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		if (swCompToEcuMappings != null)
		{
			for (Iterator<? extends ISwcToEcuMapping> it = swCompToEcuMappings.iterator(); it.hasNext(); )
			{
				ISwcToEcuMapping swCompToEcuMapping = it.next();
				m_dbIsSetSwCompToEcuMappings.remove(swCompToEcuMapping);
			}
		}
	}


	/**
	 * Loads the reference sets of all instances of the class at once. The loaded flag is per class
	 * (dbGetType, slot 0), not per instance, so the first caller fills the sets of every cached
	 * owner. Example: rows (mapping 7, owner 3), (mapping 9, owner 3), (mapping 4, owner 5) give
	 * owner 3 the set {7, 9} and owner 5 {4}, while an owner with id 8 ends with an empty set from
	 * the final null check.
	 */
	protected void dbLoadSwCompToEcuMapping(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// already loaded ?
				if (cache.isLoaded(dbGetType(), 0))
				{
					if (!recurse)
					{
						if (m_swCompToEcuMappings == null)
						{
							m_swCompToEcuMappings = new LinkedHashSet<ISwcToEcuMapping>();
						}
						return;
					}
					m_swCompToEcuMappings = null;
				}

				// These ReferrableBase columns are selected with each mapping so that the mappings
				// can be built straight from the join result without a second query.
				List<String> dbLoadAttributesSwCompToEcuMapping = Arrays.asList(new String[] {"category", "uuid", "shortName"});

				PreparedStatement query = accessor.getPreparedStatement("EcuResourceEstimation_dbLoadSwCompToEcuMapping");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("EcuResourceEstimation_dbLoadSwCompToEcuMapping",
									accessor.createSelectIdsFromJoin("SYS2_SwcToEcuMapping", "ID", null, "REF2_EcuResourceEstimation_swCompToEcuMapping", "ID", "EcuResourceEstimation_SwCompToEcuMapping_ID", dbLoadAttributesSwCompToEcuMapping.toArray(new String[dbLoadAttributesSwCompToEcuMapping.size()])));
					}

					List<Pair<Long,ISwcToEcuMapping>> referencedIds = new ArrayList<Pair<Long,ISwcToEcuMapping>>();
					SwcToEcuMapping.dbClassLoadSwcToEcuMapping(m_tresosDB, query, dbLoadAttributesSwCompToEcuMapping, recurse, referencedIds);

					// first run generate this mapping
					boolean isDbClassLoadEcuResourceEstimation = false;

					// Each pair is (owner id from the join table, mapping); the owner is looked up
					// in the cache by its id.
					for (Pair<Long,ISwcToEcuMapping> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						IEcuResourceEstimation other = (IEcuResourceEstimation)cache.getEntity(this.dbGetType(), id);

						// When an owner is not cached yet, every EcuResourceEstimation row is
						// loaded once per pass, which puts all owners into the cache; re-entering
						// the accessor monitor here is allowed because Java monitors are
						// reentrant.
						if (other == null && !isDbClassLoadEcuResourceEstimation)
						{
							dbClassLoadEcuResourceEstimation(m_tresosDB, false);
							isDbClassLoadEcuResourceEstimation = true;
							other = (IEcuResourceEstimation)cache.getEntity(this.dbGetType(), id);
						}

						if (other != null)
						{
							// Filled directly on the other instance, which also marks the row as
							// written since it came from the database.
							if (((EcuResourceEstimation)other).m_swCompToEcuMappings == null)
							{
								((EcuResourceEstimation)other).m_swCompToEcuMappings = new LinkedHashSet<ISwcToEcuMapping>();
							}
							((EcuResourceEstimation)other).m_swCompToEcuMappings.add(referencedId.getLast());
							((EcuResourceEstimation)other).m_dbIsSetSwCompToEcuMappings.add(referencedId.getLast());
						}
					}
					// Marks the slot loaded only after every pair is distributed; an exception
					// before this line leaves the slot unmarked, so the next call retries.
					cache.setLoaded(dbGetType(), 0);

				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// A non-persistent entity, or one without join rows, gets an empty set so that callers can
		// use the field without a null check.
		if (m_swCompToEcuMappings == null)
		{
			// no parent entry
			m_swCompToEcuMappings = new LinkedHashSet<ISwcToEcuMapping>();
		}
	}


	/**
	 * Writes the join row of each member not yet flagged as written; a set never loaded is
	 * replaced by an empty one, so nothing is written for it.
	 */
	protected void dbSaveSwCompToEcuMapping(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_swCompToEcuMappings != null)
			{
				for (Iterator<ISwcToEcuMapping> it = m_swCompToEcuMappings.iterator(); it.hasNext(); )
				{
					ISwcToEcuMapping o = it.next();

					// save child object
					dbSetSwCompToEcuMapping(o, ref);
				}
			}
			else
			{
				m_swCompToEcuMappings = new LinkedHashSet<ISwcToEcuMapping>();
			}
		}
	}



	/**
	 * Delegates to the public setter, which may throw TresosDBException.
	 */
	protected void setBswResourceEstimation_(IResourceConsumption bswResourceEstimation)
	{
		setBswResourceEstimation(bswResourceEstimation);
	}


	/**
	 * Returns the implementation type after a lazy load; a child that is not a ResourceConsumption
	 * would fail the cast.
	 */
	protected ResourceConsumption getBswResourceEstimation_()
	{
		dbLoadBswResourceEstimation(false);

		return (ResourceConsumption)m_bswResourceEstimation;
	}


	/**
	 * Assigns the BSW child through the inverse side. This method never writes the field; the
	 * ResourceConsumption side is called, and the field changes only through
	 * nonRecursiveSetBswResourceEstimation. For null, the current child is passed null; that child
	 * is non-null here, because equal values returned earlier.
	 */
	@Override
	public void setBswResourceEstimation(IResourceConsumption bswResourceEstimation) throws TresosDBException
	{
		dbLoadBswResourceEstimation(false);

		if (m_bswResourceEstimation == bswResourceEstimation)
		{
			return;
		}

		checkSetBswResourceEstimation(bswResourceEstimation);

		// inverse assignment
		if (bswResourceEstimation == null)
		{
			((ResourceConsumption)m_bswResourceEstimation).nonRecursiveSetEcuResourceEstimationOfBswResourceEstimation(null);
		}
		else
		{
			((ResourceConsumption)bswResourceEstimation).nonRecursiveSetEcuResourceEstimationOfBswResourceEstimation(this);
		}
	}


	/**
	 * Changes the field and, for a non-null child, saves it if needed and writes its foreign key.
	 * Setting null writes nothing here.
	 */
	public void nonRecursiveSetBswResourceEstimation(IResourceConsumption bswResourceEstimation) throws TresosDBException
	{
		dbLoadBswResourceEstimation(false);

		if (m_bswResourceEstimation == bswResourceEstimation)
		{
			return;
		}

		m_bswResourceEstimation = bswResourceEstimation;
		if (m_bswResourceEstimation != null)
		{
			dbSetBswResourceEstimation(m_bswResourceEstimation);
		}
	}


	/**
	 * Rejects a child that is bound to a database but has no parent, i.e. a root entity, and a
	 * child from a different database; a null child always passes.
	 */
	private void checkSetBswResourceEstimation(IResourceConsumption bswResourceEstimation) throws TresosDBException
	{
		if (bswResourceEstimation == null)
		{
			return;
		}

		IClassEntity parent = ((IClassEntity)bswResourceEstimation).modelGetParent();
		if (bswResourceEstimation.dbGetTresosDB() != null && parent == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}

		if (dbGetTresosDB() != null && bswResourceEstimation.dbGetTresosDB() != null && dbGetTresosDB() != bswResourceEstimation.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}


	/**
	 * Goes through the public setter so that the inverse side on the child is also cleared.
	 */
	protected void unsetAllBswResourceEstimation() throws TresosDBException
	{
		setBswResourceEstimation(null);
	}


	@Override
	public IResourceConsumption getBswResourceEstimation() throws TresosDBException
	{
		dbLoadBswResourceEstimation(false);

		return m_bswResourceEstimation;
	}


	/**
	 * Throws an invalid query exception when no BSW child is set instead of returning null.
	 */
	@Override
	public IResourceConsumption getValidBswResourceEstimation() throws TresosDBException
	{
		if (!isBswResourceEstimationValid())
		{
			throw newInvalidQueryException("BswResourceEstimation");
		}
		return getBswResourceEstimation();
	}


	@Override
	public boolean isBswResourceEstimationValid() throws TresosDBException
	{
		dbLoadBswResourceEstimation(false);

		return m_bswResourceEstimation != null;
	}


	@Override
	public boolean isBswResourceEstimationOptional()
	{
		return true;
	}


	private void dbSetBswResourceEstimation(IResourceConsumption bswResourceEstimation) throws TresosDBException
	{
		dbSetBswResourceEstimation(bswResourceEstimation, DB_SAVE_BOTH);
	}


	/**
	 * Makes sure the child has a row, then points its foreign key column at this entity. An
	 * unsaved child is saved with the same ref so that it gets an id; an already persistent child
	 * is saved again only for an association-only save, so that its own links are written too.
	 */
	private void dbSetBswResourceEstimation(IResourceConsumption bswResourceEstimation, int ref) throws TresosDBException
	{
		// check parent persitence
		if (dbIsPersistent())
		{

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if (!bswResourceEstimation.dbIsPersistent())
				{
					((IPersistentEntity)bswResourceEstimation).dbSave(m_tresosDB, ref);
				}
				else
				{
					// recursivly save child object, if this object is saved recursivly too
					if (ref == DB_SAVE_ASSOCIATIONS)
					{
						((IPersistentEntity)bswResourceEstimation).dbSave(m_tresosDB, ref);
					}
				}
		
				long otherId = bswResourceEstimation.dbGetId();
	
				PreparedStatement query = accessor.getPreparedStatement("EcuResourceEstimation_dbSetBswResourceEstimation");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("EcuResourceEstimation_dbSetBswResourceEstimation",
									accessor.createUpdateRow("CMN2_ResourceConsumption", "ID", null, new String[] { "ResourceConsumption_EcuResourceEstimationOfBswResourceEstimation_ID" }));
					}

					// Parameter 1 receives this entity's id as the new column value and parameter
					// 2 the child's row id.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);

					dbExecuteUpdate(query);

				} catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}


	/**
	 * Loads the BSW children of all instances with one select on CMN2_ResourceConsumption rows
	 * whose back-reference column is set, then marks slot 1 loaded. The recurse flag bypasses the
	 * loaded check and is passed on to the child loader.
	 */
	protected void dbLoadBswResourceEstimation(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// already loaded ?
				if (!recurse && cache.isLoaded(dbGetType(), 1))
				{
					return;
				}

				List<String> dbLoadAttributesBswResourceEstimation = Arrays.asList(new String[] {"category", "uuid", "shortName"});

				PreparedStatement query = accessor.getPreparedStatement("EcuResourceEstimation_dbLoadBswResourceEstimation");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("EcuResourceEstimation_dbLoadBswResourceEstimation",
									accessor.createSelectRow("CMN2_ResourceConsumption", "ID", null, "ResourceConsumption_EcuResourceEstimationOfBswResourceEstimation_ID", dbLoadAttributesBswResourceEstimation.toArray(new String[dbLoadAttributesBswResourceEstimation.size()])));
					}

					List<Pair<Long,IResourceConsumption>> referencedIds = new ArrayList<Pair<Long,IResourceConsumption>>();
					ResourceConsumption.dbClassLoadResourceConsumption(m_tresosDB, query, dbLoadAttributesBswResourceEstimation, recurse, referencedIds);

					// first run generate this mapping
					m_bswResourceEstimation = null;

					// This instance's field was cleared first, so it ends null when no row points
					// to it, while other instances keep their value unless a row is found for
					// them.
					boolean isDbClassLoadEcuResourceEstimation = false;

					for (Pair<Long,IResourceConsumption> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						IEcuResourceEstimation other = (IEcuResourceEstimation)cache.getEntity(this.dbGetType(), id);

						if (other == null && !isDbClassLoadEcuResourceEstimation)
						{
							dbClassLoadEcuResourceEstimation(m_tresosDB, false);
							isDbClassLoadEcuResourceEstimation = true;
							other = (IEcuResourceEstimation)cache.getEntity(this.dbGetType(), id);
						}

						// The instanceof test also skips a null owner, i.e. a row whose owner
						// could not be loaded even after loading the whole class.
						if (other instanceof EcuResourceEstimation)
						{
							((EcuResourceEstimation)other).m_bswResourceEstimation = referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 1);

				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}


	/**
	 * Saves and links the child only when this entity is persistent and a child is set; otherwise
	 * it does nothing.
	 */
	protected void dbSaveBswResourceEstimation(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_bswResourceEstimation != null)
			{
				// save child object
				dbSetBswResourceEstimation(m_bswResourceEstimation, ref);
			}
		}
	}



	/**
	 * Delegates to the public setter, which may throw TresosDBException.
	 */
	protected void setRteResourceEstimation_(IResourceConsumption rteResourceEstimation)
	{
		setRteResourceEstimation(rteResourceEstimation);
	}


	protected ResourceConsumption getRteResourceEstimation_()
	{
		dbLoadRteResourceEstimation(false);

		return (ResourceConsumption)m_rteResourceEstimation;
	}


	/**
	 * Same inverse-assignment pattern as setBswResourceEstimation; the field changes only through
	 * nonRecursiveSetRteResourceEstimation.
	 */
	@Override
	public void setRteResourceEstimation(IResourceConsumption rteResourceEstimation) throws TresosDBException
	{
		dbLoadRteResourceEstimation(false);

		if (m_rteResourceEstimation == rteResourceEstimation)
		{
			return;
		}

		checkSetRteResourceEstimation(rteResourceEstimation);

		// inverse assignment
		if (rteResourceEstimation == null)
		{
			((ResourceConsumption)m_rteResourceEstimation).nonRecursiveSetEcuResourceEstimationOfRteResourceEstimation(null);
		}
		else
		{
			((ResourceConsumption)rteResourceEstimation).nonRecursiveSetEcuResourceEstimationOfRteResourceEstimation(this);
		}
	}


	/**
	 * Changes the field and, for a non-null child, saves it if needed and writes its foreign key.
	 * Setting null writes nothing here.
	 */
	public void nonRecursiveSetRteResourceEstimation(IResourceConsumption rteResourceEstimation) throws TresosDBException
	{
		dbLoadRteResourceEstimation(false);

		if (m_rteResourceEstimation == rteResourceEstimation)
		{
			return;
		}

		m_rteResourceEstimation = rteResourceEstimation;
		if (m_rteResourceEstimation != null)
		{
			dbSetRteResourceEstimation(m_rteResourceEstimation);
		}
	}


	/**
	 * Same root and cross-database rules as for the BSW child.
	 */
	private void checkSetRteResourceEstimation(IResourceConsumption rteResourceEstimation) throws TresosDBException
	{
		if (rteResourceEstimation == null)
		{
			return;
		}

		IClassEntity parent = ((IClassEntity)rteResourceEstimation).modelGetParent();
		if (rteResourceEstimation.dbGetTresosDB() != null && parent == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}

		if (dbGetTresosDB() != null && rteResourceEstimation.dbGetTresosDB() != null && dbGetTresosDB() != rteResourceEstimation.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}


	/**
	 * Goes through the public setter so that the inverse side on the child is also cleared.
	 */
	protected void unsetAllRteResourceEstimation() throws TresosDBException
	{
		setRteResourceEstimation(null);
	}


	@Override
	public IResourceConsumption getRteResourceEstimation() throws TresosDBException
	{
		dbLoadRteResourceEstimation(false);

		return m_rteResourceEstimation;
	}


	/**
	 * Throws an invalid query exception when no RTE child is set instead of returning null.
	 */
	@Override
	public IResourceConsumption getValidRteResourceEstimation() throws TresosDBException
	{
		if (!isRteResourceEstimationValid())
		{
			throw newInvalidQueryException("RteResourceEstimation");
		}
		return getRteResourceEstimation();
	}


	@Override
	public boolean isRteResourceEstimationValid() throws TresosDBException
	{
		dbLoadRteResourceEstimation(false);

		return m_rteResourceEstimation != null;
	}


	@Override
	public boolean isRteResourceEstimationOptional()
	{
		return true;
	}


	private void dbSetRteResourceEstimation(IResourceConsumption rteResourceEstimation) throws TresosDBException
	{
		dbSetRteResourceEstimation(rteResourceEstimation, DB_SAVE_BOTH);
	}


	/**
	 * Same as dbSetBswResourceEstimation, but writes the RTE back-reference column of
	 * CMN2_ResourceConsumption.
	 */
	private void dbSetRteResourceEstimation(IResourceConsumption rteResourceEstimation, int ref) throws TresosDBException
	{
		// check parent persitence
		if (dbIsPersistent())
		{

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if (!rteResourceEstimation.dbIsPersistent())
				{
					((IPersistentEntity)rteResourceEstimation).dbSave(m_tresosDB, ref);
				}
				else
				{
					// recursivly save child object, if this object is saved recursivly too
					if (ref == DB_SAVE_ASSOCIATIONS)
					{
						((IPersistentEntity)rteResourceEstimation).dbSave(m_tresosDB, ref);
					}
				}
		
				long otherId = rteResourceEstimation.dbGetId();
	
				PreparedStatement query = accessor.getPreparedStatement("EcuResourceEstimation_dbSetRteResourceEstimation");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("EcuResourceEstimation_dbSetRteResourceEstimation",
									accessor.createUpdateRow("CMN2_ResourceConsumption", "ID", null, new String[] { "ResourceConsumption_EcuResourceEstimationOfRteResourceEstimation_ID" }));
					}

					query.setLong(1, m_dbId);
					query.setLong(2, otherId);

					dbExecuteUpdate(query);

				} catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}


	/**
	 * Loads the RTE children of all instances through the RTE back-reference column and marks slot
	 * 2 loaded; the field is cleared first, as in the BSW loader.
	 */
	protected void dbLoadRteResourceEstimation(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// already loaded ?
				if (!recurse && cache.isLoaded(dbGetType(), 2))
				{
					return;
				}

				List<String> dbLoadAttributesRteResourceEstimation = Arrays.asList(new String[] {"category", "uuid", "shortName"});

				PreparedStatement query = accessor.getPreparedStatement("EcuResourceEstimation_dbLoadRteResourceEstimation");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("EcuResourceEstimation_dbLoadRteResourceEstimation",
									accessor.createSelectRow("CMN2_ResourceConsumption", "ID", null, "ResourceConsumption_EcuResourceEstimationOfRteResourceEstimation_ID", dbLoadAttributesRteResourceEstimation.toArray(new String[dbLoadAttributesRteResourceEstimation.size()])));
					}

					List<Pair<Long,IResourceConsumption>> referencedIds = new ArrayList<Pair<Long,IResourceConsumption>>();
					ResourceConsumption.dbClassLoadResourceConsumption(m_tresosDB, query, dbLoadAttributesRteResourceEstimation, recurse, referencedIds);

					// first run generate this mapping
					m_rteResourceEstimation = null;

					boolean isDbClassLoadEcuResourceEstimation = false;

					for (Pair<Long,IResourceConsumption> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						IEcuResourceEstimation other = (IEcuResourceEstimation)cache.getEntity(this.dbGetType(), id);

						if (other == null && !isDbClassLoadEcuResourceEstimation)
						{
							dbClassLoadEcuResourceEstimation(m_tresosDB, false);
							isDbClassLoadEcuResourceEstimation = true;
							other = (IEcuResourceEstimation)cache.getEntity(this.dbGetType(), id);
						}

						if (other instanceof EcuResourceEstimation)
						{
							((EcuResourceEstimation)other).m_rteResourceEstimation = referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 2);

				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}


	/**
	 * Saves and links the child only when this entity is persistent and a child is set; otherwise
	 * it does nothing.
	 */
	protected void dbSaveRteResourceEstimation(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_rteResourceEstimation != null)
			{
				// save child object
				dbSetRteResourceEstimation(m_rteResourceEstimation, ref);
			}
		}
	}



	/**
	 * Delegates to the public setter, which may throw TresosDBException.
	 */
	protected void setEcuInstance_(IEcuInstance ecuInstance)
	{
		setEcuInstance(ecuInstance);
	}


	/**
	 * Loads and prunes a non-persistent instance before the cast, like getEcuInstance.
	 */
	protected EcuInstance getEcuInstance_()
	{
		dbLoadEcuInstance(false);

		checkEcuInstance();

		return (EcuInstance)m_ecuInstance;
	}


	/**
	 * Replaces the referenced ECU instance and its column value. The old value is cleared first
	 * because that resets the written flag; without it dbSetEcuInstance would see the flag still
	 * set and skip writing the new id. Example: switching from ECU 4 to ECU 6 writes NULL, then 6.
	 */
	@Override
	public void setEcuInstance(IEcuInstance ecuInstance) throws TresosDBException
	{
		dbLoadEcuInstance(false);

		if (m_ecuInstance == ecuInstance)
		{
			return;
		}

		checkSetEcuInstance(ecuInstance);

		if (m_ecuInstance != null)
		{
			dbUnsetEcuInstance(m_ecuInstance);
		}
		m_ecuInstance = ecuInstance;
		if (m_ecuInstance != null)
		{
			dbSetEcuInstance(m_ecuInstance);
		}
	}


	/**
	 * Only the cross-database rule applies here; unlike the children, a referenced ECU instance
	 * may be a root entity.
	 */
	private void checkSetEcuInstance(IEcuInstance ecuInstance) throws TresosDBException
	{
		if (ecuInstance == null)
		{
			return;
		}


		if (dbGetTresosDB() != null && ecuInstance.dbGetTresosDB() != null && dbGetTresosDB() != ecuInstance.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}


	/**
	 * Clears the column through the public setter.
	 */
	protected void unsetAllEcuInstance() throws TresosDBException
	{
		setEcuInstance(null);
	}


	@Override
	public IEcuInstance getEcuInstance() throws TresosDBException
	{
		dbLoadEcuInstance(false);

		checkEcuInstance();

		return m_ecuInstance;
	}


	@Override
	public IEcuInstance getValidEcuInstance() throws TresosDBException
	{
		if (!isEcuInstanceValid())
		{
			throw newInvalidQueryException("EcuInstance");
		}
		return getEcuInstance();
	}


	/**
	 * Runs the prune step, so a reference to a deleted ECU instance counts as invalid and is
	 * removed as a side effect.
	 */
	@Override
	public boolean isEcuInstanceValid() throws TresosDBException
	{
		dbLoadEcuInstance(false);

		checkEcuInstance();

		return m_ecuInstance != null;
	}


	/**
	 * Returns false, so the reference counts as required in the model, although the setter still
	 * accepts null.
	 */
	@Override
	public boolean isEcuInstanceOptional()
	{
		return false;
	}


	/**
	 * Clears the reference when the target has lost its persistence, which also writes NULL to the
	 * column; it only acts while this entity is persistent.
	 */
	private void checkEcuInstance() throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_ecuInstance != null)
			{
				if (!m_ecuInstance.dbIsPersistent())
				{
					setEcuInstance(null);
				}
			}
		}
	}


	private void dbSetEcuInstance(IEcuInstance ecuInstance) throws TresosDBException
	{
		dbSetEcuInstance(ecuInstance, DB_SAVE_BOTH);
	}


	/**
	 * True while the column on this row holds the current ECU instance id; it is set after a
	 * successful write or a load and cleared on unset.
	 */
	private boolean m_dbIsSetEcuInstance  = false;

	/**
	 * Writes the ECU instance id into this entity's own row. The target must be persistent,
	 * otherwise the call throws; once the flag is set, later calls do nothing until
	 * dbUnsetEcuInstance clears it.
	 */
	private void dbSetEcuInstance(IEcuInstance ecuInstance, int ref) throws TresosDBException
	{
		// check parent persitence
		if (dbIsPersistent())
		{

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{

				// check child persistence
				if (!ecuInstance.dbIsPersistent())
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("EcuResourceEstimation", "ecuInstance", this.getNearestIdentifiableAsPath(), "IEcuInstance"));
				}
	
				if (!m_dbIsSetEcuInstance)
				{
					long otherId = ecuInstance.dbGetId();
		
					PreparedStatement query = accessor.getPreparedStatement("EcuResourceEstimation_dbSetEcuInstance");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("EcuResourceEstimation_dbSetEcuInstance",
										accessor.createUpdateRow("SYS2_EcuResourceEstimation", "ID", null, new String[] { "EcuResourceEstimation_EcuInstance_ID" }));
						}
	
						// Parameter 1 is the new column value (the ECU instance id) and parameter
						// 2 the key of this row.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
		
						dbExecuteUpdate(query);
	
						m_dbIsSetEcuInstance = true;
	
					} catch (SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}


	/**
	 * Reuses the same named update statement and binds SQL NULL as the new value; the flag is
	 * cleared even when this entity is not persistent.
	 */
	private void dbUnsetEcuInstance(IEcuInstance ecuInstance)
	{
		if (dbIsPersistent() && m_dbIsSetEcuInstance)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("EcuResourceEstimation_dbSetEcuInstance");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("EcuResourceEstimation_dbSetEcuInstance",
									accessor.createUpdateRow("SYS2_EcuResourceEstimation", "ID", null, new String[] { "EcuResourceEstimation_EcuInstance_ID" }));
					}

					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
		
					dbExecuteUpdate(query);

				} catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		m_dbIsSetEcuInstance = false;
	}


	/**
	 * Loads the ECU instance of all owners with one join from SYS2_EcuInstance through the
	 * EcuInstance column of SYS2_EcuResourceEstimation and marks slot 3 loaded. Owners found also
	 * get their written flag set, since the value came from the column itself.
	 */
	protected void dbLoadEcuInstance(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// already loaded ?
				if (!recurse && cache.isLoaded(dbGetType(), 3))
				{
					return;
				}

				// The ECU instance is loaded together with its own attribute columns so that it is
				// complete without a second query.
				List<String> dbLoadAttributesEcuInstance = Arrays.asList(new String[] {"category", "uuid", "shortName", "wakeUpOverBusSupported", "diagnosticAddress", "sleepModeSupported", "comConfigurationTxTimeBase", "comConfigurationRxTimeBase", "comConfigurationGwTimeBase", "comEnableMDTForCyclicTransmission", "pncPrepareSleepTimer", "pnResetTime", "ethSwitchPortGroupDerivation", "v2xSupported", "pncSynchronousWakeup", "pncNmRequest"});

				PreparedStatement query = accessor.getPreparedStatement("EcuResourceEstimation_dbLoadEcuInstance");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("EcuResourceEstimation_dbLoadEcuInstance",
									accessor.createSelectIdsFromJoin("SYS2_EcuInstance", "ID", null, "SYS2_EcuResourceEstimation", "ID", "EcuResourceEstimation_EcuInstance_ID", dbLoadAttributesEcuInstance.toArray(new String[dbLoadAttributesEcuInstance.size()])));
					}

					List<Pair<Long,IEcuInstance>> referencedIds = new ArrayList<Pair<Long,IEcuInstance>>();
					EcuInstance.dbClassLoadEcuInstance(m_tresosDB, query, dbLoadAttributesEcuInstance, recurse, referencedIds);

					// first run generate this mapping
					m_ecuInstance = null;

					boolean isDbClassLoadEcuResourceEstimation = false;

					for (Pair<Long,IEcuInstance> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						IEcuResourceEstimation other = (IEcuResourceEstimation)cache.getEntity(this.dbGetType(), id);

						if (other == null && !isDbClassLoadEcuResourceEstimation)
						{
							dbClassLoadEcuResourceEstimation(m_tresosDB, false);
							isDbClassLoadEcuResourceEstimation = true;
							other = (IEcuResourceEstimation)cache.getEntity(this.dbGetType(), id);
						}

						if (other instanceof EcuResourceEstimation)
						{
							((EcuResourceEstimation)other).m_ecuInstance       = referencedId.getLast();
							((EcuResourceEstimation)other).m_dbIsSetEcuInstance = true;
						}
					}
					cache.setLoaded(dbGetType(), 3);

				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}


	protected void dbSaveEcuInstance(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_ecuInstance != null)
			{
				dbSetEcuInstance(m_ecuInstance, ref);
			}
		}
	}



	/**
	 * Delegates to the public setter, which may throw TresosDBException.
	 */
	protected void setSystemMapping_(ISystemMapping systemMapping)
	{
		setSystemMapping(systemMapping);
	}


	/**
	 * Returns the parent as its implementation type after a lazy load.
	 */
	protected SystemMapping getSystemMapping_()
	{
		dbLoadSystemMapping(false);

		return (SystemMapping)m_systemMapping;
	}


	/**
	 * Validates and then performs the parent change, including the inverse list on the
	 * SystemMapping side.
	 */
	@Override
	public void setSystemMapping(ISystemMapping systemMapping) throws TresosDBException
	{
		dbLoadSystemMapping(false);

		if (m_systemMapping == systemMapping)
		{
			return;
		}

		checkSetSystemMapping(systemMapping);

		// inverse assignment
		nonRecursiveSetSystemMapping(systemMapping);
	}


	/**
	 * Moves this entity between parents. It first removes it from the old parent's list; with null
	 * it clears the field and deletes this entity from the database, which detaches it. With a new
	 * parent it adds itself to that parent's list and adopts the parent's database binding, which
	 * dbSetTresosDB also passes on to both children. Example: moving from mapping A to mapping B
	 * removes from A and adds to B without deleting.
	 */
	public void nonRecursiveSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException
	{
		dbLoadSystemMapping(false);

		if (m_systemMapping == systemMapping)
		{
			return;
		}

		// The old parent is kept because the field is overwritten before the inverse update and
		// the delete are done.
		ISystemMapping old = m_systemMapping;

		// old inverse will be set to null, avoid endless loops!
		if (old instanceof SystemMapping)
		{
			((SystemMapping)old).nonRecursiveRemoveResourceEstimation(this);
		}

		// detached from parent: remove from database and reset tresosdb to null
		if (systemMapping == null)
		{
			// The field is cleared before the delete, so the nested dbDelete reaches
			// unsetAllSystemMapping with a null parent and does not come back here.
			m_systemMapping = null;
			dbUnsetSystemMapping(old);
			dbSetTresosDB(null);
		}

		// For null this assigns null again; for a parent it sets the field before the inverse add,
		// so the parent sees a consistent link.
		m_systemMapping = systemMapping;
		if (m_systemMapping != null)
		{
			// avoid endless loop
			if (m_systemMapping instanceof SystemMapping)
			{
				((SystemMapping)m_systemMapping).nonRecursiveAddResourceEstimation(this);
			}

			// Adopting the parent's database makes both children follow as well, through the
			// override of dbSetTresosDB.
			dbSetTresosDB(m_systemMapping.dbGetTresosDB());

			dbSetSystemMapping(m_systemMapping);
		}
	}


	/**
	 * Rejects setting a parent on an entity that is bound to a database without a parent (a stored
	 * root) and a parent from another database; null passes.
	 */
	private void checkSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException
	{
		if (systemMapping == null)
		{
			return;
		}

		if (dbGetTresosDB() != null && !modelHasParent())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		if (dbGetTresosDB() != null && systemMapping.dbGetTresosDB() != null && dbGetTresosDB() != systemMapping.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}


	/**
	 * Clears the parent through the public setter; for a persistent entity this ends in dbDelete.
	 */
	protected void unsetAllSystemMapping() throws TresosDBException
	{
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
		if (!isSystemMappingValid())
		{
			throw newInvalidQueryException("SystemMapping");
		}
		return getSystemMapping();
	}


	/**
	 * Loads the parent lazily through getSystemMapping.
	 */
	@Override
	public boolean isSystemMappingValid() throws TresosDBException
	{
		return getSystemMapping() != null;
	}


	@Override
	public boolean isSystemMappingOptional()
	{
		return true;
	}


	private void dbSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException
	{
		dbSetSystemMapping(systemMapping, DB_SAVE_BOTH);
	}


	private void dbSetSystemMapping(ISystemMapping systemMapping, int ref) throws TresosDBException
	{
	}


	/**
	 * Losing the parent removes the whole entity, so the ISystemMapping argument is not looked at.
	 */
	private void dbUnsetSystemMapping(ISystemMapping systemMapping) throws TresosDBException
	{
		dbDelete();
	}


	/**
	 * Loads the parent of all owners with one join through the
	 * EcuResourceEstimation_SystemMapping_ID column and marks slot 4 loaded; the field is cleared
	 * first, as in the other single-valued loaders.
	 */
	protected void dbLoadSystemMapping(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// already loaded ?
				if (!recurse && cache.isLoaded(dbGetType(), 4))
				{
					return;
				}

				List<String> dbLoadAttributesSystemMapping = Arrays.asList(new String[] {"category", "uuid", "shortName"});

				PreparedStatement query = accessor.getPreparedStatement("EcuResourceEstimation_dbLoadSystemMapping");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("EcuResourceEstimation_dbLoadSystemMapping",
									accessor.createSelectIdsFromJoin("SYS2_SystemMapping", "ID", null, "SYS2_EcuResourceEstimation", "ID", "EcuResourceEstimation_SystemMapping_ID", dbLoadAttributesSystemMapping.toArray(new String[dbLoadAttributesSystemMapping.size()])));
					}

					List<Pair<Long,ISystemMapping>> referencedIds = new ArrayList<Pair<Long,ISystemMapping>>();
					SystemMapping.dbClassLoadSystemMapping(m_tresosDB, query, dbLoadAttributesSystemMapping, recurse, referencedIds);

					// first run generate this mapping
					m_systemMapping = null;

					boolean isDbClassLoadEcuResourceEstimation = false;

					for (Pair<Long,ISystemMapping> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						IEcuResourceEstimation other = (IEcuResourceEstimation)cache.getEntity(this.dbGetType(), id);

						if (other == null && !isDbClassLoadEcuResourceEstimation)
						{
							dbClassLoadEcuResourceEstimation(m_tresosDB, false);
							isDbClassLoadEcuResourceEstimation = true;
							other = (IEcuResourceEstimation)cache.getEntity(this.dbGetType(), id);
						}

						if (other instanceof EcuResourceEstimation)
						{
							((EcuResourceEstimation)other).m_systemMapping = referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 4);

				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}


	protected void dbSaveSystemMapping(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_systemMapping != null)
			{
				// save child object
				dbSetSystemMapping(m_systemMapping, ref);
			}
		}
	}


	/**
	 * Lists four types that can contain this entity, while modelGetParent only ever returns the
	 * SystemMapping.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, ISystem.class, ISystemMapping.class });
	}


	/**
	 * The parent is read through getSystemMapping, so this call can trigger the lazy load of slot
	 * 4.
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		{
			IClassEntity parent = (IClassEntity)getSystemMapping();
			if (parent != null)
			{
				return parent;
			}
		}

		return null;
	}


	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}


	@Override
	public IClassEntity newInstance()
	{
		return new EcuResourceEstimation();
	}


	/**
	 * Compares by identity with the current children and returns their role name, or null for any
	 * other entity; both getters may trigger a lazy load.
	 */
	@Override
	public String modelGetName(IClassEntity entity)
	{
		if (entity instanceof IResourceConsumption && getBswResourceEstimation() == entity)
		{
			return "bswResourceEstimation";
		}
		if (entity instanceof IResourceConsumption && getRteResourceEstimation() == entity)
		{
			return "rteResourceEstimation";
		}
		return null;
	}


	/**
	 * Returns true: the entity can hold the two named children.
	 */
	public boolean modelAcceptsChilds()
	{
		return true;
	}

	/**
	 * Built on the first call of modelGetChildNames and shared by all instances as a read-only
	 * list.
	 */
	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames()
	{
		if (s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.asList(new String[] {"bswResourceEstimation", "rteResourceEstimation"});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}

		return s_modelChildNames;
	}


	/**
	 * Returns the BSW child before the RTE child and leaves out a slot that is empty, so the list
	 * has zero to two entries.
	 */
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
	
		{
			IClassEntity bswResourceEstimation = (IClassEntity)getBswResourceEstimation();
			if (bswResourceEstimation != null)
			{
				results.add(bswResourceEstimation);
			}
		}
	
		{
			IClassEntity rteResourceEstimation = (IClassEntity)getRteResourceEstimation();
			if (rteResourceEstimation != null)
			{
				results.add(rteResourceEstimation);
			}
		}

		return results;
	}


	/**
	 * Returns a list of zero or one child for a known role; any other name throws
	 * TresosDBException.
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
	
		switch (name)
		{
			case "bswResourceEstimation":
			{
				IClassEntity bswResourceEstimation = (IClassEntity)getBswResourceEstimation();
				if (bswResourceEstimation != null)
				{
					results.add(bswResourceEstimation);
				}
				break;
			}
			case "rteResourceEstimation":
			{
				IClassEntity rteResourceEstimation = (IClassEntity)getRteResourceEstimation();
				if (rteResourceEstimation != null)
				{
					results.add(rteResourceEstimation);
				}
				break;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}

		return results;
	}


	/**
	 * Both roles are single-valued, so adding goes through the setter and replaces any current
	 * child.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		{
			case "bswResourceEstimation":
			{
				if (!(child instanceof IResourceConsumption))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IResourceConsumption.class.getSimpleName());
				}
				setBswResourceEstimation((IResourceConsumption)child);
				break;
			}
			case "rteResourceEstimation":
			{
				if (!(child instanceof IResourceConsumption))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IResourceConsumption.class.getSimpleName());
				}
				setRteResourceEstimation((IResourceConsumption)child);
				break;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}

	/**
	 * The child argument is only type-checked; the slot is cleared whatever child currently fills
	 * it.
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
			case "bswResourceEstimation":
			{
				if (!(child instanceof IResourceConsumption))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IResourceConsumption.class.getSimpleName());
				}
				setBswResourceEstimation(null);
				break;
			}
			case "rteResourceEstimation":
			{
				if (!(child instanceof IResourceConsumption))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IResourceConsumption.class.getSimpleName());
				}
				setRteResourceEstimation(null);
				break;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}


	/**
	 * Both child roles hold a single value; unknown names throw.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
			case "bswResourceEstimation":
			{
				return true;
			}
			case "rteResourceEstimation":
			{
				return true;
			}
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}


	/**
	 * Both child roles report true; unknown names throw.
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
			case "bswResourceEstimation":
			{
				return true;
			}
			case "rteResourceEstimation":
			{
				return true;
			}
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}


	/**
	 * Neither child role is ordered; unknown names throw.
	 */
	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
			case "bswResourceEstimation":
			{
				return false;
			}
			case "rteResourceEstimation":
			{
				return false;
			}
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}


	/**
	 * Built on the first call of modelGetReferenceNames and shared by all instances as a read-only
	 * list.
	 */
	private static List<String> s_modelReferenceNames = null;

	/**
	 * Maps each child role to its interface type; unknown names throw.
	 */
	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
			case "bswResourceEstimation":
			{
				return IResourceConsumption.class;
			}
			case "rteResourceEstimation":
			{
				return IResourceConsumption.class;
			}
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}


	@Override
	public List<String> modelGetReferenceNames()
	{
		if (s_modelReferenceNames == null)
		{
			List<String> modelReferenceNames = Arrays.asList(new String[] {"swCompToEcuMapping", "ecuInstance"});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}

		return s_modelReferenceNames;
	}


	/**
	 * Returns all SwcToEcuMapping references followed by the ECU instance if set. The cast goes
	 * through a raw Collection because the set is typed by its interface, and each getter may
	 * trigger a lazy load and prune step.
	 */
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		results.addAll((Collection<? extends IClassEntity>)(Collection)getSwCompToEcuMappings());

		if (getEcuInstance() != null)
		{
			results.add((IClassEntity)getEcuInstance());
		}

		return results;
	}


	/**
	 * Same content as the list above, limited to one reference role; unknown names throw.
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		switch (name)
		{
			case "swCompToEcuMapping":
			{
				results.addAll((Collection<? extends IClassEntity>)(Collection)getSwCompToEcuMappings());
				break;
			}
			case "ecuInstance":
			{
				if (getEcuInstance() != null)
				{
					results.add((IClassEntity)getEcuInstance());
				}
				break;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}

		return results;
	}


	/**
	 * Neither reference role reports splittable; unknown names throw.
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
			case "swCompToEcuMapping":
				return false;
			case "ecuInstance":
				return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}


	/**
	 * Both reference roles report true here; unknown names throw.
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
			case "swCompToEcuMapping":
				return true;
			case "ecuInstance":
				return true;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}


	/**
	 * Neither reference role is ordered; unknown names throw.
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
			case "swCompToEcuMapping":
				return false;
			case "ecuInstance":
				return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}


	/**
	 * Routes by role: a mapping is added to the set, while an ECU instance replaces the current
	 * one. The type check comes first, so a wrong type never reaches the setters.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			case "swCompToEcuMapping":
			{
				if (!(ref instanceof ISwcToEcuMapping))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwcToEcuMapping.class.getSimpleName());
				}
				addSwCompToEcuMapping((ISwcToEcuMapping)ref);
				break;
			}
			case "ecuInstance":
			{
				if (!(ref instanceof IEcuInstance))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEcuInstance.class.getSimpleName());
				}
				setEcuInstance((IEcuInstance)ref);
				break;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}
	}


	/**
	 * Removing a mapping deletes only that member; for ecuInstance the reference is cleared
	 * whatever instance was passed, after the type check.
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			case "swCompToEcuMapping":
			{
				if (!(ref instanceof ISwcToEcuMapping))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwcToEcuMapping.class.getSimpleName());
				}
				removeSwCompToEcuMapping((ISwcToEcuMapping)ref);
				break;
			}
			case "ecuInstance":
			{
				if (!(ref instanceof IEcuInstance))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEcuInstance.class.getSimpleName());
				}
				setEcuInstance(null);
				break;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}
	}


	/**
	 * Reports the set of mappings as multi-valued and the ECU instance as single-valued; unknown
	 * names throw.
	 */
	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
			case "swCompToEcuMapping":
				return false;
			case "ecuInstance":
				return true;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}


	/**
	 * Maps each reference role to its interface type; unknown names throw.
	 */
	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
			case "swCompToEcuMapping":
				return ISwcToEcuMapping.class;
			case "ecuInstance":
				return IEcuInstance.class;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}


	/**
	 * The entity has no own attributes, so the name list is empty and every attribute accessor
	 * below throws for any name.
	 */
	@Override
	public List<String> modelGetAttributeNames()
	{
		return Collections.emptyList();
	}


	/**
	 * Throws for every name, because no attribute exists on this entity.
	 */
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


	/**
	 * The empty switch matches nothing, so the method throws for any name.
	 */
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}


	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
		{
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}


	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name)
		{
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}


	public Class<?> modelGetAttributeType(String name)
	{
		switch (name)
		{
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}


	/**
	 * Verifies this entity with an AbstractVerifier and, when recursive, also both children, but
	 * not the referenced entities. A null or other verifier is only reported in the status, and
	 * only when a status object was passed.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (verifier instanceof AbstractVerifier)
		{
			((AbstractVerifier)verifier).verifyEcuResourceEstimation(this, status);
			if (recursive)
			{
				if (getBswResourceEstimation() != null) getBswResourceEstimation().verify(verifier, true, status);
				if (getRteResourceEstimation() != null) getRteResourceEstimation().verify(verifier, true, status);
			}
		}
		else
		if (verifier == null)
		{
			// Without a status object, a missing verifier is not reported.
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.EcuResourceEstimation"));
			}
		}
		else
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.EcuResourceEstimation"));
			}
		}
	}


	/**
	 * Custom attribute definitions are looked up by the factory's model type and the fixed entity
	 * name "EcuResourceEstimation".
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "EcuResourceEstimation");
	}


	/**
	 * Looks up one custom attribute definition under the same model type and entity name.
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "EcuResourceEstimation", attributeName);
	}


}
