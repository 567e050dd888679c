/*
 * Stores an end-to-end protection set as one row of SWC_EndToEndProtectionSet and places it in a
 * model tree, with an ARPackage as parent and a collection of EndToEndProtection children keyed by
 * short name. Static loaders run a prepared query and turn each row into an instance through the
 * accessor's PersistentEntityCache, so each database id maps to one object. Instance methods read,
 * insert, update and delete the row, opening a transaction only when no outer one is running. The
 * parent and child links are loaded lazily: per-type "loaded" flags in the cache mean the query
 * runs once for all sets, and the child link is written into the child's row. The generic model*
 * methods expose the child relation and the three string attributes (shortName, category, uuid) by
 * name.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.endtoendprotection;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.autosar.ARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.endtoendprotection.IEndToEndProtection;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * An instance is either detached (no TresosDB, negative id) or persistent (attached to a TresosDB
 * with a row id); most db* methods check which of these states holds before touching the database.
 */
public class EndToEndProtectionSet extends AbstractIdentifiable implements IPersistentEntity,
		IIdentifiableClassEntity, IEndToEndProtectionSet, IConstants, IModelElementNames
{
	protected EndToEndProtectionSet()
	{
		// Gives every blank instance a random uuid; newInstance below creates objects through this
		// constructor.
		setUuid(UUID.randomUUID().toString());
	}

	public EndToEndProtectionSet(final String shortName)
	{
		// An empty or null short name is rejected here, before any state is set, so a named
		// instance always starts with a usable key for its parent's child map.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IEndToEndProtectionSet.class;
	}

	@Override
	public Class<?> dbGetType()
	{
		return EndToEndProtectionSet.class;
	}

	//
	// Persistency
	//

	@Deprecated
	/**
	 * @deprecated Do not use. For internal use only.
	 */
	public EndToEndProtectionSet(final TresosDB tresosDB, final long id)
	{
		// The database and id must be assigned before dbLoad runs, because dbLoad throws when
		// either is missing.
		m_tresosDB = tresosDB;
		m_dbId = id;
		// Runs its own single-row query, so this constructor costs one database round trip per
		// instance.
		dbLoad();
	}

	@Deprecated
	/**
	 * @deprecated Do not use. For internal use only.
	 */
	public EndToEndProtectionSet(final TresosDB tresosDB, final long id,
			final ResultSet result, final List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		// Reads the attributes from the row the caller's result set is positioned on, so no extra
		// query is run; the caller keeps ownership of the result set.
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(final TresosDB tresosDB)
	{
		// Returning early when the database is already set stops the walk from visiting the same
		// subtree again.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
		// The children are updated only if the child map already exists; a map that was never
		// loaded has nothing to propagate to.
		if (m_endToEndProtections != null)
		{
			for (final IEndToEndProtection child : m_endToEndProtections.values())
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
		}
	}

	public static LinkedHashSet<IEndToEndProtectionSet> dbClassLoadEndToEndProtectionSet(
			final TresosDB tresosDB, final boolean recurse) throws TresosDBException
	{
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Prepared statements are cached on the accessor under a fixed name and built only on the
		// first call.
		PreparedStatement selectIds = accessor.getPreparedStatement(
				"EndToEndProtectionSet_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement(
				"EndToEndProtectionSet_selectIds",
				accessor.createSelectIds("SWC_EndToEndProtectionSet", "ID", null, null));
		}
		// Passing null attributes makes each new instance run its own attribute query through the
		// constructor that takes only an id.
		return dbClassLoadEndToEndProtectionSet(tresosDB, selectIds, null,
				recurse);
	}

	public static IEndToEndProtectionSet dbClassLoadEndToEndProtectionSet(final TresosDB tresosDB,
			final long id, final boolean recurse) throws TresosDBException
	{
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Parameter 1 of this statement is the row id, bound just below.
		final PreparedStatement selectClassById = accessor.createPreparedStatement(
				"EndToEndProtectionSet_selectClassById",
				accessor.createSelectRowById("SWC_EndToEndProtectionSet", "ID",
						null, null));
		try
		{
			selectClassById.setLong(1, id);
		} catch (final SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		final LinkedHashSet<IEndToEndProtectionSet> loadedClasses = dbClassLoadEndToEndProtectionSet(tresosDB,
				selectClassById, null, recurse);
		// Returns the first loaded instance, or null when the row is missing or loading failed.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next()
				: null;
	}

	public static LinkedHashSet<IEndToEndProtectionSet> dbClassLoadEndToEndProtectionSet(
			final TresosDB tresosDB, final PreparedStatement statement,
			final List<String> attributes, final boolean recurse)
	{
		return dbClassLoadEndToEndProtectionSet(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashSet<IEndToEndProtectionSet> dbClassLoadEndToEndProtectionSet(
			final TresosDB tresosDB, final PreparedStatement statement,
			final List<String> attributes, final boolean recurse,
			final List<Pair<Long, IEndToEndProtectionSet>> referingIds)
	{
		// A LinkedHashSet keeps the rows in the order the query returned them and ignores a cached
		// instance that shows up twice.
		final LinkedHashSet<IEndToEndProtectionSet> classes = new LinkedHashSet<IEndToEndProtectionSet>();
		try
		{
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor's lock keeps other threads from running queries on it while
			// this result set is being read.
			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				} catch (final TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;
				// The column count is needed only to read the referring id, which is taken from
				// the last column of each row; with five columns, for example, result.getLong(5)
				// is read.
				final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					final IEndToEndProtectionSet o = dbClassLoadCreateClassEndToEndProtectionSet(tresosDB,
							result, attributes);
					// Rows that could not be turned into an instance are skipped, so the result
					// may be smaller than the row count.
					if (o == null)
						continue;
					classes.add(o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IEndToEndProtectionSet>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			// Referenced entities are loaded only after the lock block has ended and the result
			// set is closed, so these loads do not nest inside the open query.
			if (recurse)
			{
				for (final IEndToEndProtectionSet o : classes)
					((IPersistentEntity)o).dbLoadReferenced();
			}
			return classes;
		} catch (final SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	public static LinkedHashMap<String, IEndToEndProtectionSet> dbClassLoadIdentifiableEndToEndProtectionSet(
			final TresosDB tresosDB, final PreparedStatement statement,
			final List<String> attributes, final boolean recurse)
	{
		return dbClassLoadIdentifiableEndToEndProtectionSet(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashMap<String, IEndToEndProtectionSet> dbClassLoadIdentifiableEndToEndProtectionSet(
			final TresosDB tresosDB, final PreparedStatement statement,
			final List<String> attributes, final boolean recurse,
			final List<Pair<Long, IEndToEndProtectionSet>> referingIds)
	{
		// Keyed by short name: if two rows share a name, the later one replaces the earlier in the
		// map, but both still get an entry in referingIds.
		final LinkedHashMap<String, IEndToEndProtectionSet> classes = new LinkedHashMap<String, IEndToEndProtectionSet>();
		try
		{
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				} catch (final TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;
				final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					final IEndToEndProtectionSet o = dbClassLoadCreateClassEndToEndProtectionSet(tresosDB,
							result, attributes);
					if (o == null)
						continue;
					classes.put(o.getShortName(), o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IEndToEndProtectionSet>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			if (recurse)
			{
				for (final IEndToEndProtectionSet o : classes.values())
					((IPersistentEntity)o).dbLoadReferenced();
			}
			return classes;
		} catch (final SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Looks up the cached instance for the id in column 1 first and creates and registers a new
	 * instance only on a cache miss.
	 */
	private static IEndToEndProtectionSet dbClassLoadCreateClassEndToEndProtectionSet(
			final TresosDB tresosDB, final ResultSet result, final List<String> attributes)
			throws TresosDBException
	{
		try
		{
			final long id = result.getLong(1);
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IEndToEndProtectionSet o = (IEndToEndProtectionSet)accessor.getPersistentEntityCache().getEntity(
					EndToEndProtectionSet.class, id);
			if (o == null)
			{
				// Without an attribute list the new instance queries its own row; with one it
				// reads the columns of the current row.
				if (attributes == null)
					o = new EndToEndProtectionSet(tresosDB, id);
				else
					o = new EndToEndProtectionSet(tresosDB, id, result, attributes);
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		} catch (final SQLException e)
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

	public boolean dbLoad(ResultSet result, List<String> attributes)
			throws TresosDBException
	{
		// Both the id and the database must be set; otherwise a TresosDBException is thrown rather
		// than queued.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			boolean ownQuery = false;
			// If either the result set or the attribute list is missing, both are replaced by this
			// method's own single-row query.
			if (result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("EndToEndProtectionSet_selectClassSingleAttributes");
				// The order of this array sets the column order of the query and the index lookups
				// below.
				final String[] attrs = new String[] { "shortName", "category", "uuid" };
				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement(
								"EndToEndProtectionSet_selectClassSingleAttributes",
								accessor.createSelectRowById("SWC_EndToEndProtectionSet", "ID",
										null, attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row returns false and leaves the fields as they were.
					if (result == null || !result.next())
						return false;
				} catch (final SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (final TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try
			{
				// While this flag is set, setShortName skips the parent rename and dbSave returns
				// at once, so values read from the row do not cause writes.
				m_dbLoop = true;
				// Column 1 holds the ID, so the attribute at list index i is in column i+2; for
				// the default list, "shortName" at index 0 is column 2 and "uuid" at index 2 is
				// column 4.
				int idx = attributes.indexOf("shortName") + 2;
				// A column whose metadata type is Types.NULL marks the attribute invalid instead
				// of setting it to null.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();
				idx = attributes.indexOf("category") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();
				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();
				// Only a result set this method opened itself is closed; a result set passed in
				// stays open for the caller's loop.
				if (ownQuery)
					result.close();
			} catch (final SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally
			{
				// Reset in finally so that an SQL failure part way through still lets setters and
				// dbSave work afterwards.
				m_dbLoop = false;
			}
			// The cached custom attributes are set back to null after every successful read.
			m_customAttributes = null;
		}
		return true;
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Both relations are loaded without recursion; each load is skipped when its type-wide
		// loaded flag is already set.
		dbLoadEndToEndProtection(false);
		dbLoadARPackage(false);
	}

	@Override
	public void dbSave() throws TresosDBException
	{
		// A detached instance is not saved by this overload; use dbSave(TresosDB) to attach it
		// first.
		if (m_tresosDB != null && m_dbId >= 0)
			dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(final TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException
	{
		// Saving during dbLoad is ignored, because the setters called there would otherwise write
		// back the values just read.
		if (m_dbLoop)
			return;
		// An instance that already has a row in one database cannot be saved into a different one.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB");
		}
		// refs must have at least one bit in common with DB_SAVE_BOTH.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// If the instance is already persistent and a database is given, only an associations-only
		// pass does any work; an entity save is a no-op.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
		// A null argument means the current database; otherwise the given database becomes this
		// instance's database before anything is written.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		final IEntity parentEntity = (IEntity)modelGetParent();
		// The parent must belong to the target database, so a child cannot be saved under a parent
		// that is detached or stored elsewhere.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
					"Parent element is not part of the database");
		}

		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// When a transaction is already open, this save joins it and leaves commit and rollback to
		// its owner.
		final boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();

			// save references
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				// Association links point at row ids, so an associations-only pass needs a row
				// that already exists.
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE,
							"Entity is not persistent");
				}

				// (re-)set references to children
				dbSaveEndToEndProtection(DB_SAVE_ASSOCIATIONS);

				// (re-)set references to parents
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
			}

			// save entity
			else if (m_dbId < 0)
			{
				// Insert branch: no row exists yet, so a new one is created and its generated id
				// is taken.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement(
						"EndToEndProtectionSet_insertSingleAttributes");
				try
				{
					if (insertSingleAttributes == null)
					{
						insertSingleAttributes = accessor.createPreparedStatement(
								"EndToEndProtectionSet_insertSingleAttributes",
								accessor.createInsertRow("SWC_EndToEndProtectionSet", null,
										new String[] { "shortName", "category", "uuid" }));
					}
					// Parameters 1 to 3 follow the column order shortName, category, uuid, and an
					// invalid attribute is written as SQL NULL.
					if (isShortNameValid())
						insertSingleAttributes.setString(1, getShortName());
					else
						insertSingleAttributes.setNull(1, Types.VARCHAR);
					if (isCategoryValid())
						insertSingleAttributes.setString(2, getCategory());
					else
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					if (isUuidValid())
						insertSingleAttributes.setString(3, getUuid());
					else
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					// Exactly one row must be inserted; the early return skips the commit, so the
					// finally block rolls back a transaction this method opened.
					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
								"Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					// The new id must be set before the cache registration and the child saves
					// below, because the children's link column is written with this id.
					m_dbId = accessor.queryId();
				} catch (final TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);

				// save children
				dbSaveEndToEndProtection(DB_SAVE_ENTITY);

				// (re-)set references to children and parents
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					dbSaveEndToEndProtection(DB_SAVE_ASSOCIATIONS);

					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				}
			} else
			{
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement(
						"EndToEndProtectionSet_updateSingleAttributes");
				try
				{
					if (updateSingleAttributes == null)
					{
						updateSingleAttributes = accessor.createPreparedStatement(
								"EndToEndProtectionSet_updateSingleAttributes",
								accessor.createUpdateRow("SWC_EndToEndProtectionSet", "ID", null,
										new String[] { "shortName", "category", "uuid" }));
					}
					if (isShortNameValid())
						updateSingleAttributes.setString(1, getShortName());
					else
						updateSingleAttributes.setNull(1, Types.VARCHAR);
					if (isCategoryValid())
						updateSingleAttributes.setString(2, getCategory());
					else
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					if (isUuidValid())
						updateSingleAttributes.setString(3, getUuid());
					else
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					// Parameter 4 is the ID used in the WHERE clause of the update.
					updateSingleAttributes.setLong(4, m_dbId);
					if (accessor.executeUpdate(updateSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
								"Failed to update row " + m_dbId + " of SWC_EndToEndProtectionSet"));
						return;
					}
				} catch (final TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			// A commit happens only for a transaction opened here and only when the end of the try
			// block is reached.
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (final SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally
		{
			// A transaction this method opened is still open here only after an early return or an
			// SQL error, and it is rolled back in that case.
			if (!hasTransaction)
			{
				if (accessor.hasTransaction())
					accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException
	{
		// A detached instance has no row to delete.
		if (!dbIsPersistent())
			return;

		// unset all associations
		unsetAllEndToEndProtection();
		// Leaving the parent reaches dbUnsetARPackage, which calls dbDelete again; in that nested
		// call the parent field is already null, so it deletes the row and sets the id to -1, and
		// this outer call then stops at the check below.
		unsetAllARPackage();
		// Leaving the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;

		// delete field values
		dbDeleteCustomAttributes();

		// delete this entity
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Same pattern as dbSave: begin and commit only when no outer transaction exists.
		final boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement(
						"EndToEndProtectionSet_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement(
							"EndToEndProtectionSet_removeSingleAttributes",
							accessor.deleteRowById("SWC_EndToEndProtectionSet", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked, so deleting a row that is already
				// gone passes silently.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (final TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (final SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally
		{
			if (!hasTransaction)
			{
				if (accessor.hasTransaction())
					accessor.rollbackTransaction();
			}
		}
		// After this step the instance is detached with id -1, so a later dbSave(db) takes the
		// insert branch and creates a new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// Every instance returns the same shared factory.
		return TresosDBFactory.getInstance();
	}

	//
	// Member relation endToEndProtection
	//
	private LinkedHashMap<String, IEndToEndProtection> m_endToEndProtections = null;

	/**
	 * Removes every current child, then adds each new one; the values are copied first because
	 * removeEndToEndProtection changes the map while the loop runs.
	 */
	protected void setEndToEndProtections_(final Map<String, IEndToEndProtection> endToEndProtections)
	{
		final Map<String, ? extends IEndToEndProtection> entities = getEndToEndProtections();
		if (entities != null)
		{
			for (final IEndToEndProtection entity : new ArrayList<IEndToEndProtection>(entities.values()))
				removeEndToEndProtection(entity);
		}
		if (endToEndProtections != null)
		{
			for (final IEndToEndProtection entity : endToEndProtections.values())
				addEndToEndProtection(entity);
		}
	}

	/**
	 * Returns the live internal map after an unchecked cast; it is never null, since the load call
	 * always creates it.
	 */
	protected LinkedHashMap<String, EndToEndProtection> getEndToEndProtections_()
	{
		dbLoadEndToEndProtection(false);
		final Object result = m_endToEndProtections;
		return ((LinkedHashMap<String, EndToEndProtection>)result);
	}

	@Override
	public void addEndToEndProtection(final IEndToEndProtection endToEndProtection)
			throws TresosDBException
	{
		// check preconditions
		Assert.assertNotNull("endToEndProtection", endToEndProtection);
		// The child's short name is the map key, so it must be non-empty before any lookup.
		Assert.assertNotEmpty("endToEndProtection.getShortName()", endToEndProtection.getShortName());
		dbLoadEndToEndProtection(false);
		// Adding the same instance again does nothing; a different object with the same short name
		// is rejected as a duplicate.
		if (m_endToEndProtections.containsKey(endToEndProtection.getShortName()))
		{
			if (m_endToEndProtections.get(endToEndProtection.getShortName()) == endToEndProtection)
				return;
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
					"A child with this short name already exists");
		}

		// add endToEndProtection
		checkAddEndToEndProtection(endToEndProtection);

		// update endToEndProtection
		((EndToEndProtection)endToEndProtection).nonRecursiveSetEndToEndProtectionSet(this);
	}

	/**
	 * Called from the child's side of the link: it skips all checks, puts the child in the map,
	 * and persists the link when this set is persistent.
	 */
	public void nonRecursiveAddEndToEndProtection(final IEndToEndProtection endToEndProtection) throws TresosDBException
	{
		dbLoadEndToEndProtection(false);

		// add endToEndProtection
		m_endToEndProtections.put(endToEndProtection.getShortName(), endToEndProtection);

		// update endToEndProtection
		dbSetEndToEndProtection(endToEndProtection);
		// The short-name cache is cleared after every change to the child map so later lookups do
		// not see old names.
		clearShortNameCache();
	}

	/**
	 * Checks run before the child is linked: a persistent root entity cannot become a child, both
	 * sides must be in the same database when both have one, and the short name must be free.
	 */
	private void checkAddEndToEndProtection(final IEndToEndProtection endToEndProtection) throws TresosDBException
	{
		if(endToEndProtection == null)
		{
			return;
		}
		// A child with a database but no parent is a persistent root, which is rejected below.
		final IClassEntity parent = ((IClassEntity)endToEndProtection).modelGetParent();
		// check for moved object
		if(endToEndProtection.dbGetTresosDB() != null && parent == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add root entity as child");
		}

		// check for different TresosDB instance
		if (dbGetTresosDB() != null && endToEndProtection.dbGetTresosDB() != null
				&& dbGetTresosDB() != endToEndProtection.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}

		// check for duplicate name
		if (endToEndProtection instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity)endToEndProtection);
	}

	/**
	 * Removes by short-name key, then tells the child to drop its parent and clears the link
	 * column in the child's row; an unknown name returns without change.
	 */
	@Override
	public void removeEndToEndProtection(final IEndToEndProtection endToEndProtection)
			throws TresosDBException
	{
		// check preconditions
		Assert.assertNotNull("endToEndProtection", endToEndProtection);
		Assert.assertNotEmpty("endToEndProtection.getShortName()", endToEndProtection.getShortName());
		dbLoadEndToEndProtection(false);
		if (!m_endToEndProtections.containsKey(endToEndProtection.getShortName()))
			return;

		// remove endToEndProtection
		m_endToEndProtections.remove(endToEndProtection.getShortName());

		// update endToEndProtection
		endToEndProtection.setEndToEndProtectionSet(null);
		dbUnsetEndToEndProtection(endToEndProtection);
		clearShortNameCache();
	}

	/**
	 * Counterpart for calls from the child's side: it updates only the map and the database link
	 * and does not call back into the child, so the two sides do not call each other in a loop.
	 */
	public void nonRecursiveRemoveEndToEndProtection(final IEndToEndProtection endToEndProtection)
			throws TresosDBException
	{
		Assert.assertNotNull("endToEndProtection", endToEndProtection);
		Assert.assertNotEmpty("endToEndProtection.getShortName()", endToEndProtection.getShortName());
		dbLoadEndToEndProtection(false);
		if (!m_endToEndProtections.containsKey(endToEndProtection.getShortName()))
			return;
		m_endToEndProtections.remove(endToEndProtection.getShortName());
		dbUnsetEndToEndProtection(endToEndProtection);
		clearShortNameCache();
	}

	/**
	 * Rebuilds the map in the same order with only the key of the renamed child changed; keys A,
	 * B, C with B renamed to X become A, X, C. The child's own short name is not touched here.
	 */
	@Internal
	@Deprecated
	public void renameEndToEndProtection(final IEndToEndProtection endToEndProtection,
			final String newShortName) throws TresosDBException
	{
		// check preconditions
		Assert.assertNotNull("endToEndProtection", endToEndProtection);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadEndToEndProtection(false);
		// The child must be stored under its current name as this exact instance; otherwise the
		// rename is refused.
		if (m_endToEndProtections.get(endToEndProtection.getShortName()) != endToEndProtection)
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		if (m_endToEndProtections.containsKey(newShortName))
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
					"A child with this short name already exists");

		// rename endToEndProtection
		final LinkedHashMap<String, IEndToEndProtection> newEndToEndProtections = new LinkedHashMap<String, IEndToEndProtection>(
				m_endToEndProtections.size());
		for (final IEndToEndProtection child : m_endToEndProtections.values())
		{
			final String shortname = (child == endToEndProtection ? newShortName : child.getShortName());
			newEndToEndProtections.put(shortname, child);
		}
		m_endToEndProtections = newEndToEndProtections;
		clearShortNameCache();
	}

	/**
	 * Used by dbDelete: every child is detached and its link column cleared before the map is
	 * emptied.
	 */
	protected void unsetAllEndToEndProtection() throws TresosDBException
	{
		// load EndToEndProtection
		dbLoadEndToEndProtection(false);
		if (m_endToEndProtections == null)
			return;

		// unset EndToEndProtection
		for (final IEndToEndProtection endToEndProtection : new ArrayList<IEndToEndProtection>(
				m_endToEndProtections.values()))
		{
			// The loop works on a copy because detaching a child may change the map while the loop
			// is running.
			endToEndProtection.setEndToEndProtectionSet(null);
			dbUnsetEndToEndProtection(endToEndProtection);
		}
		m_endToEndProtections.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends IEndToEndProtection> getEndToEndProtections()
			throws TresosDBException
	{
		dbLoadEndToEndProtection(false);
		// The view is read-only for callers but still follows later changes to the internal map.
		return Collections.unmodifiableMap(m_endToEndProtections);
	}

	@Override
	public boolean isEndToEndProtectionOptional()
	{
		return true;
	}

	private void dbSetEndToEndProtection(final IEndToEndProtection endToEndProtection)
			throws TresosDBException
	{
		dbSetEndToEndProtection(endToEndProtection, DB_SAVE_BOTH);
	}

	//
	// Database handling
	//

	private HashSet<IEndToEndProtection> m_dbIsSetEndToEndProtections = new HashSet<IEndToEndProtection>(4);

	/**
	 * Saves a child that has no row yet, or re-runs its association pass when ref is
	 * DB_SAVE_ASSOCIATIONS, then writes this set's id into the child's link column once;
	 * m_dbIsSetEndToEndProtections records which children have already been written.
	 */
	private void dbSetEndToEndProtection(final IEndToEndProtection endToEndProtection, int ref)
			throws TresosDBException
	{
		// A detached set keeps the child only in memory; the link is written when the set is saved
		// later.
		if (!dbIsPersistent())
			return;

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			// direct ownership
			if (!endToEndProtection.dbIsPersistent())
				((IPersistentEntity)endToEndProtection).dbSave(m_tresosDB, ref);
			else if (ref == DB_SAVE_ASSOCIATIONS)
				((IPersistentEntity)endToEndProtection).dbSave(m_tresosDB, ref);
			// The link update is skipped for children already recorded as written, so repeated
			// association passes do not issue the same update.
			if (!m_dbIsSetEndToEndProtections.contains(endToEndProtection))
			{
				final long otherId = endToEndProtection.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement(
						"EndToEndProtectionSet_dbSetEndToEndProtection");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement(
							"EndToEndProtectionSet_dbSetEndToEndProtection",
							accessor.createUpdateRow("SWC_EndToEndProtection", "ID", null,
							new String[] { "EndToEndProtectionSet_EndToEndProtection_ID" }));
					}
					// Parameter 1 is the new link value (this set's id); parameter 2 selects the
					// child's row by its ID.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
					// A child is recorded only after the update succeeds, so a failed write is
					// tried again on the next call.
					m_dbIsSetEndToEndProtections.add(endToEndProtection);
				} catch (final SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (final TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Clears the link column in the child's row, but only when both sides are persistent and the
	 * link was recorded as written.
	 */
	private void dbUnsetEndToEndProtection(final IEndToEndProtection endToEndProtection)
	{
		if (dbIsPersistent() && endToEndProtection.dbIsPersistent())
		{
			if (m_dbIsSetEndToEndProtections.contains(endToEndProtection))
			{
				final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor)
				{
					final long otherId = endToEndProtection.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement(
							"EndToEndProtectionSet_dbSetEndToEndProtection");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement(
								"EndToEndProtectionSet_dbSetEndToEndProtection",
								accessor.createUpdateRow("SWC_EndToEndProtection", "ID", null,
								new String[] { "EndToEndProtectionSet_EndToEndProtection_ID" }));
						}

						// clear the parent reference in the child's row
						query.setNull(1, Types.INTEGER);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
					} catch (final SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (final TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		// The child is dropped from the written set in every case, so a later add writes its link
		// again.
		m_dbIsSetEndToEndProtections.remove(endToEndProtection);
	}

	/**
	 * One query loads every EndToEndProtection row with its parent id and hands each child to the
	 * set it belongs to, this one or any other set in the cache; the cache's loaded flag in slot 0
	 * then stops the query from running again for any set.
	 */
	protected void dbLoadEndToEndProtection(final boolean recurse)
	{
		if (dbIsPersistent())
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// With the flag set and no recursion only the map is ensured; a recursive call
				// clears this set's map and runs the query again.
				if (cache.isLoaded(dbGetType(), 0))
				{
					if (!recurse)
					{
						if (m_endToEndProtections == null)
							m_endToEndProtections = new LinkedHashMap<String, IEndToEndProtection>();
						return;
					}
					m_endToEndProtections = null;
				}
				final List<String> dbLoadAttributesEndToEndProtection = Arrays.asList(new String[] {"shortName", "category", "uuid" });
				PreparedStatement query = accessor.getPreparedStatement(
						"EndToEndProtectionSet_dbLoadEndToEndProtection");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement(
							"EndToEndProtectionSet_dbLoadEndToEndProtection",
							accessor.createSelectRow("SWC_EndToEndProtection", "ID", null,
							"EndToEndProtectionSet_EndToEndProtection_ID",
							dbLoadAttributesEndToEndProtection.toArray(
								new String[dbLoadAttributesEndToEndProtection.size()])));
					}
					final List<Pair<Long, IEndToEndProtection>> referencedIds = new ArrayList<Pair<Long, IEndToEndProtection>>();
					// referencedIds gets one pair per child row: the parent id from the link
					// column and the child instance.
					EndToEndProtection.dbClassLoadIdentifiableEndToEndProtection(m_tresosDB, query, dbLoadAttributesEndToEndProtection,
							recurse, referencedIds);
					boolean isDbClassLoadEndToEndProtectionSet = false;
					for (final Pair<Long, IEndToEndProtection> entry : referencedIds)
					{
						final long id = entry.getFirst().longValue();
						// Children that belong to this set go straight into its map and are marked
						// as already linked in the database.
						if (id == m_dbId)
						{
							if (m_endToEndProtections == null)
								m_endToEndProtections = new LinkedHashMap<String, IEndToEndProtection>();
							m_endToEndProtections.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetEndToEndProtections.add(entry.getLast());
							continue;
						}
						IEndToEndProtectionSet other = (IEndToEndProtectionSet)cache.getEntity(
								dbGetType(), id);
						// A parent id missing from the cache loads all sets at most once per call,
						// then the lookup is tried again; ids still missing after that are
						// skipped.
						if (other == null && !isDbClassLoadEndToEndProtectionSet)
						{
							dbClassLoadEndToEndProtectionSet(m_tresosDB, false);
							isDbClassLoadEndToEndProtectionSet = true;
							other = (IEndToEndProtectionSet)cache.getEntity(dbGetType(), id);
						}
						// Other sets get their children filled in directly, so their own later
						// calls find the flag set and skip the query.
						if (other instanceof EndToEndProtectionSet)
						{
							if (((EndToEndProtectionSet)other).m_endToEndProtections == null)
								((EndToEndProtectionSet)other).m_endToEndProtections = new LinkedHashMap<String, IEndToEndProtection>();
							((EndToEndProtectionSet)other).m_endToEndProtections.put(entry.getLast().getShortName(), entry.getLast());
							((EndToEndProtectionSet)other).m_dbIsSetEndToEndProtections.add(entry.getLast());
						}
					}
					// The flag is per entity type, not per instance, and is set only when the
					// query finished without a TresosDBException.
					cache.setLoaded(dbGetType(), 0);
					clearShortNameCache();
				} catch (final TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Callers always get a non-null map, even when the set is detached or the load failed.
		synchronized (this)
		{
			if (m_endToEndProtections == null)
				m_endToEndProtections = new LinkedHashMap<String, IEndToEndProtection>();
		}
	}

	/**
	 * With DB_SAVE_ENTITY this stores each child; with DB_SAVE_ASSOCIATIONS it writes each child's
	 * link. A set with no map gets an empty one instead.
	 */
	protected void dbSaveEndToEndProtection(final int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_endToEndProtections != null)
			{
				for (final IEndToEndProtection o : m_endToEndProtections.values())
					dbSetEndToEndProtection(o, ref);
			} else
				m_endToEndProtections = new LinkedHashMap<String, IEndToEndProtection>();
		}
	}

	//
	// Member reference aRPackage
	//
	private IARPackage m_aRPackage = null;

	protected void setARPackage_(final IARPackage aRPackage)
	{
		setARPackage(aRPackage);
	}

	/**
	 * The unchecked cast assumes the parent is an ARPackage; another IARPackage type would throw a
	 * ClassCastException here.
	 */
	protected ARPackage getARPackage_()
	{
		dbLoadARPackage(false);
		return (ARPackage)m_aRPackage;
	}

	/**
	 * Setting the current parent again does nothing; otherwise the checks run before the move.
	 */
	@Override
	public void setARPackage(final IARPackage aRPackage) throws TresosDBException
	{
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage)
			return;
		checkSetARPackage(aRPackage);
		nonRecursiveSetARPackage(aRPackage);
	}

	/**
	 * Detaches from the old parent, then attaches to the new one and takes over its database;
	 * setting null also deletes this set's row through dbUnsetARPackage.
	 */
	public void nonRecursiveSetARPackage(final IARPackage aRPackage) throws TresosDBException
	{
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage)
			return;

		// remove from old parent
		final IARPackage old = m_aRPackage;
		// Only the old parent's map entry is removed here; the old parent is not told to call back
		// into this set.
		if (old instanceof ARPackage)
			((ARPackage)old).nonRecursiveRemoveEndToEndProtectionSet(this);
		if (aRPackage == null)
		{
			// The field is cleared before dbUnsetARPackage runs, because the dbDelete it triggers
			// calls setARPackage(null) again, which must then see no change and return.
			m_aRPackage = null;
			dbUnsetARPackage(old);
			// After the row is deleted the set is detached from any database.
			dbSetTresosDB(null);
		}

		// add to new parent
		m_aRPackage = aRPackage;
		// A null parent ends here, leaving the set detached.
		if (m_aRPackage != null)
		{
			if (m_aRPackage instanceof ARPackage)
				((ARPackage)m_aRPackage).nonRecursiveAddEndToEndProtectionSet(this);
			// The set, and through dbSetTresosDB its children, take the parent's database; a
			// detached parent gives null.
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());
			dbSetARPackage(m_aRPackage);
		}
	}

	/**
	 * Rejects reparenting a persistent root and mixing databases; clearing the parent (null) is
	 * always allowed.
	 */
	private void checkSetARPackage(final IARPackage aRPackage) throws TresosDBException
	{
		if (aRPackage == null)
			return;

		if (dbGetTresosDB() != null && !modelHasParent())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot set parent of root entity");
		}

		// check for different TresosDB instance
		if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null
				&& dbGetTresosDB() != aRPackage.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllARPackage() throws TresosDBException
	{
		setARPackage(null);
	}

	@Override
	public IARPackage getARPackage() throws TresosDBException
	{
		dbLoadARPackage(false);
		return m_aRPackage;
	}

	@Override
	public boolean isARPackageValid() throws TresosDBException
	{
		return getARPackage() != null;
	}

	@Override
	public boolean isARPackageOptional()
	{
		return false;
	}

	private void dbSetARPackage(final IARPackage aRPackage) throws TresosDBException
	{
		dbSetARPackage(aRPackage, DB_SAVE_BOTH);
	}

	private void dbSetARPackage(final IARPackage aRPackage, final int ref)
			throws TresosDBException
	{
	}

	/**
	 * Losing the parent deletes this set's row, together with its child links and custom
	 * attributes, through dbDelete.
	 */
	private void dbUnsetARPackage(final IARPackage aRPackage)
	{
		dbDelete();
	}

	/**
	 * Loads the parent of every set in one joined query; slot 1 of the cache's loaded flags marks
	 * this relation as loaded for the whole type.
	 */
	protected void dbLoadARPackage(final boolean recurse)
	{
		if (dbIsPersistent())
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// Unlike the child load, a recursive call runs the query again even when the flag
				// is set.
				if (!recurse && cache.isLoaded(dbGetType(), 1))
					return;
				final List<String> dbLoadAttributesARPackage = Arrays.asList(
						new String[] { "shortName", "category", "uuid" });
				PreparedStatement query = accessor.getPreparedStatement(
						"EndToEndProtectionSet_dbLoadARPackage");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement(
							"EndToEndProtectionSet_dbLoadARPackage",
							accessor.createSelectIdsFromJoin("CMN_ARPackage", "ID", null,
							"SWC_EndToEndProtectionSet", "ID", "ARPackage_EndToEndProtectionSet_ID",
							dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
					}
					final List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
					ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage,
							recurse, referencedIds);
					// The field is cleared first so that, if no row names this set, the parent
					// stays null.
					m_aRPackage = null;
					boolean isDbClassLoadEndToEndProtectionSet = false;
					for (final Pair<Long, IARPackage> referencedId : referencedIds)
					{
						final long id = referencedId.getFirst().longValue();
						IEndToEndProtectionSet other = (IEndToEndProtectionSet)cache.getEntity(
								dbGetType(), id);
						// As in the child load, a missing set id loads all sets at most once per
						// call before the lookup is tried again.
						if (other == null && !isDbClassLoadEndToEndProtectionSet)
						{
							dbClassLoadEndToEndProtectionSet(m_tresosDB, false);
							isDbClassLoadEndToEndProtectionSet = true;
							other = (IEndToEndProtectionSet)cache.getEntity(dbGetType(), id);
						}
						// Each matching set gets its parent field set directly, without the add
						// and remove steps of setARPackage.
						if (other instanceof EndToEndProtectionSet)
							((EndToEndProtectionSet)other).m_aRPackage = referencedId.getLast();
					}
					cache.setLoaded(dbGetType(), 1);
					clearShortNameCache();
				} catch (final TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Only a persistent set with a parent passes it on, with the given ref.
	 */
	protected void dbSaveARPackage(final int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_aRPackage != null)
				dbSetARPackage(m_aRPackage, ref);
		}
	}

	/**
	 * Returns a new fixed-size list on each call, naming both IARPackage and IAUTOSAR as parent
	 * types.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class });
	}

	//
	// Member relation / reference aRPackage
	//
	@Override
	public IClassEntity modelGetParent()
	{
		// The parent is always the ARPackage; this method never returns an IAUTOSAR.
		IClassEntity parent = (IClassEntity)getARPackage();
		if (parent != null)
			return parent;
		return null;
	}

	@Override
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance()
	{
		return new EndToEndProtectionSet();
	}

	//
	// member relation endToEndProtection
	//
	@Override
	public String modelGetName(final IClassEntity entity)
	{
		// The role name is given only for a child whose parent is this very set; any other entity
		// yields null.
		if(entity instanceof IEndToEndProtection && entity.modelGetParent() == this)
		{
			return "endToEndProtection";
		}
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		return true;
	}

	/**
	 * Built on the first call to modelGetChildNames and reused after that.
	 */
	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames()
	{
		// The list holds a single role name, so each later call returns the same unmodifiable
		// instance.
		if (s_modelChildNames == null)
		{
			final List<String> modelChildNames = Arrays.asList(new String[] { "endToEndProtection" });
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds()
	{
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		// getEndToEndProtections_ loads the relation first, so the list reflects the database for
		// a persistent set.
		results.addAll(getEndToEndProtections_().values());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(final String name)
	{
		final List<IClassEntity> results = new LinkedList<IClassEntity>();

		// A switch on a null String throws NullPointerException; any name other than the one role
		// throws a TresosDBException.
		switch (name)
		{
		case "endToEndProtection":
			results.addAll(getEndToEndProtections_().values());
			return results;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	@Override
	public void modelAddChild(final String name, final IClassEntity child)
	{
		switch (name)
		{
		case "endToEndProtection":
			// The type is checked first so that a wrong child type throws a TresosDBException
			// rather than a ClassCastException.
			if (!(child instanceof IEndToEndProtection)
					)
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IEndToEndProtection.class.getSimpleName());
			}
			addEndToEndProtection((IEndToEndProtection)child);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(final String name, final IClassEntity child)
	{
		switch (name)
		{
		case "endToEndProtection":
			if (!(child instanceof IEndToEndProtection)
					)
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IEndToEndProtection.class.getSimpleName());
			}
			// Removal follows removeEndToEndProtection, matching the child by its short name.
			removeEndToEndProtection((IEndToEndProtection)child);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(final String name)
	{
		switch (name)
		{
		case "endToEndProtection":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(final String name)
	{
		switch (name)
		{
		case "endToEndProtection":
			// The child role is splitable but unordered, so sorting by this name always throws.
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(final String name)
	{
		switch (name)
		{
		case "endToEndProtection":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	public void modelSortOrderedChilds(final String name,
			final Comparator<IClassEntity> comparator)
	{
		switch (name)
		{
		case "endToEndProtection":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(final String name)
	{
		switch (name)
		{
		case "endToEndProtection":
			return IEndToEndProtection.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	//
	// member reference
	//
	@Override
	public List<String> modelGetReferenceNames()
	{
		// This class has no association references, so each reference method below throws for
		// every name.
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences()
	{
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetReferences(final String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				name + " is not an association reference");

	}

	@Override
	public boolean modelIsReferenceAtpSplitable(final String name)
	{
		// The switch has no cases, so every call ends in the default branch and throws.
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(final String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(final String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}

	public void modelSortOrderedReferences(final String name,
			final Comparator<IClassEntity> comparator)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(final String name, final IClassEntity ref)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(final String name, final IClassEntity ref)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(final String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(final String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}

	/**
	 * Built and cached the same way as the child names.
	 */
	private static List<String> s_modelAttributeNames = null;

	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			final List<String> modelAttributeNames = Arrays.asList(new String[] { "shortName", "category", "uuid" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(final String name)
	{
		// Holds zero or one value: an invalid attribute gives an empty list.
		final List<Object> results = new LinkedList<Object>();

		switch (name)
		{
		case "shortName":
			if (isShortNameValid())
				results.add((Object)getShortName());
			break;
		case "category":
			if (isCategoryValid())
				results.add((Object)getCategory());
			break;
		case "uuid":
			if (isUuidValid())
				results.add((Object)getUuid());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes()
	{
		// Values come in the order shortName, category, uuid with invalid ones left out, so a
		// value's position does not tell which attribute it is.
		final List<Object> results = new LinkedList<Object>();

		if (isShortNameValid())
			results.add(getShortName());
		if (isCategoryValid())
			results.add(getCategory());
		if (isUuidValid())
			results.add(getUuid());
		return results;
	}

	@Override
	public void modelAddAttribute(final String name, final Object value)
	{
		switch (name)
		{
		case "shortName":
			// A value that is not a String makes the cast throw a ClassCastException; shortName
			// goes through the overriding setter, which may rename the entry in the parent.
			setShortName((String)value);
			break;
		case "category":
			setCategory((String)value);
			break;
		case "uuid":
			setUuid((String)value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(final String name, final Object value)
	{
		// The value argument is ignored; the named attribute is marked invalid whatever is passed.
		switch (name)
		{
		case "shortName":
			setShortNameInvalid();
			break;
		case "category":
			setCategoryInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(final String name)
	{
		switch (name)
		{
		case "shortName":
			return true;
		case "category":
			return true;
		case "uuid":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(final String name)
	{
		switch (name)
		{
		case "shortName":
			return String.class;
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	//
	// Verification
	//
	@Override
	public void verify(final IVerifier verifier, final boolean recursive,
			final APIOperationStatus status)
	{
		// Verification is not implemented for this type; a non-null status only records that, and
		// nothing is checked.
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(
					"lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.endtoendprotection.EndToEndProtectionSet"));
		}
	}

	//
	// Custom Attributes
	//
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and the fixed entity name
		// "EndToEndProtectionSet".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
				dbGetFactory().getModelType(), "EndToEndProtectionSet");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
				"EndToEndProtectionSet", attributeName);
	}

	@Override
	public void setShortName(final String shortName) throws TresosDBException
	{
		// An equal name, including both being null, returns without touching the parent.
		if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))
			return;
		// During dbLoad the value comes from the database and is stored directly, with no parent
		// rename.
		if (!m_dbLoop)
		{
			final IEntity parent = getARPackage();
			if (parent != null)
			{
				// Only an ARPackage parent can rename its key; any other parent type makes the
				// rename fail with an exception.
				if (!(parent instanceof ARPackage))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"parent is not derived from " + ARPackage.class.getSimpleName());
				}
				// Holding the parent's lock, its map key is renamed before this field changes, so
				// no other thread that locks the parent sees the two out of step; a name already
				// taken in the parent fails before the field changes.
				synchronized (parent)
				{
					((ARPackage)parent).renameEndToEndProtectionSet(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
		}
		// Without a parent, or during loading, only the field itself is changed.
		super.setShortName(shortName);
	}
}
