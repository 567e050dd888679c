/*
 * Stores a model entity that holds two many-valued references, MC data instances and flat map
 * entries, and six single-valued links to an owning McFunction, all mirrored into database tables
 * through one shared DatabaseAccessor. Static class-load methods run a select, reuse or create one
 * instance per id through the PersistentEntityCache, and can load each instance's references. Each
 * reference has its own load method that runs one join query over the whole table, fills the
 * matching field of every cached instance, and then marks an index from 0 to 7 loaded in the
 * cache. Setters change the in-memory state first and then insert or delete rows in the link
 * tables; the m_dbIsSet sets record which rows exist so that none is inserted twice. The six
 * McFunction links keep both sides in step through nonRecursiveSet calls, and clearing one of them
 * deletes this entity.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataInstance;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcFunction;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcFunctionDataRefSet;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.flatmap.FlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A McFunctionDataRefSet represents a set of references to MC data instances and flat map entries.
 */
public class McFunctionDataRefSet extends AbstractARObject implements IPersistentEntity, IMcFunctionDataRefSet, IConstants, IModelElementNames {
	/**
	 * Constructor
	 */
	public McFunctionDataRefSet() {
		// Only the superclass constructor runs here; the entity gets a database id later, when
		// dbSave(TresosDB, int) inserts its row and reads the id back.
		super();
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		// Callers see the public interface type, while dbGetType below returns the concrete class
		// that serves as the key for cache lookups.
		return IMcFunctionDataRefSet.class;
	}

	@Override
	public Class<?> dbGetType() {
		// Every PersistentEntityCache call in this class (getEntity, isLoaded, setLoaded) uses
		// this value as its key, so the per-reference load flags are shared by all instances of
		// this class.
		return McFunctionDataRefSet.class;
	}

	/**
	 * @deprecated Internal use only
	 */
	@Deprecated
	public McFunctionDataRefSet(final TresosDB tresosDB, final long id) {
		// Fields are assigned directly before dbLoad runs, because dbLoad throws a
		// CODE_INVALID_PARAMETER exception when the id is negative or the database is null.
		m_tresosDB = tresosDB;
		m_dbId = id;
		// With a null result set, dbLoad only checks both fields and clears the cached custom
		// attributes; no column is read, because this type keeps no single-valued attributes of
		// its own.
		dbLoad();
	}

	/**
	 * @deprecated Internal use only
	 */
	@Deprecated
	public McFunctionDataRefSet(final TresosDB tresosDB, final long id, final ResultSet result,
			final List<String> attributes) {
		// Used when the attribute columns came with the select; dbLoad receives the row but, as
		// written, reads nothing from it.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(final TresosDB tresosDB) {
		// The early return for an unchanged database matters in nonRecursiveSet calls: once
		// dbDelete has set m_tresosDB to null, the later dbSetTresosDB(null) call ends here and
		// the superclass is not called.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of CMN2_McFunctionDataRefSet; the per-reference loaders call this at most
	 * once per run to bring owning sets into the cache.
	 */
	public static LinkedHashSet<IMcFunctionDataRefSet> dbClassLoadMcFunctionDataRefSet(final TresosDB tresosDB,
			final boolean recurse) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Prepared statements are cached in the accessor under a name and built only the first
		// time that name is missing.
		PreparedStatement selectIds = accessor.getPreparedStatement("McFunctionDataRefSet_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("McFunctionDataRefSet_selectIds",
					accessor.createSelectIds("CMN2_McFunctionDataRefSet", "ID", null, null));
		}
		// Passing null attributes makes each new instance use the id-only constructor, which runs
		// dbLoad() instead of reading columns from the row.
		return dbClassLoadMcFunctionDataRefSet(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads a single entity by primary key and returns null when no row matches or the id cannot
	 * be bound.
	 */
	public static IMcFunctionDataRefSet dbClassLoadMcFunctionDataRefSet(final TresosDB tresosDB, final long id,
			final boolean recurse) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This statement is built on every call rather than looked up by name first.
		final PreparedStatement selectClassById = accessor.createPreparedStatement("McFunctionDataRefSet_selectClassById",
				accessor.createSelectRowById("CMN2_McFunctionDataRefSet", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (final SQLException e) {
			// A bind failure is queued on the database's error queue instead of being thrown, and
			// the caller gets null.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		final LinkedHashSet<IMcFunctionDataRefSet> loadedClasses = dbClassLoadMcFunctionDataRefSet(tresosDB, selectClassById, null,
				recurse);
		// The set holds at most the rows matching one id, so the first element is the result; an
		// empty or null set gives null.
		return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Convenience overload for callers that do not need the referring-id pairs.
	 */
	public static LinkedHashSet<IMcFunctionDataRefSet> dbClassLoadMcFunctionDataRefSet(final TresosDB tresosDB,
			final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
		return dbClassLoadMcFunctionDataRefSet(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Core loader: runs the statement, maps each row to a cached or new instance, and, when
	 * referingIds is given, pairs each instance with the id found in the row's last column.
	 */
	public static LinkedHashSet<IMcFunctionDataRefSet> dbClassLoadMcFunctionDataRefSet(final TresosDB tresosDB,
			final PreparedStatement statement, final List<String> attributes, final boolean recurse,
			final List<Pair<Long, IMcFunctionDataRefSet>> referingIds) {
		// A LinkedHashSet keeps rows in query order and collapses repeated rows for the same
		// cached instance into one entry.
		final LinkedHashSet<IMcFunctionDataRefSet> classes = new LinkedHashSet<IMcFunctionDataRefSet>();
		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Reading the result set and using the entity cache both happen while the accessor
			// lock is held, as every database path in this class does.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (final TresosDBException e) {
					// A failed query does not throw; the error is queued and the caller gets an
					// empty set, which the reference loaders treat as no links.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// The column count is needed only for the pairing step: getLong(columns) reads the
				// last column, so with five columns it reads column 5.
				int columns = -1;
				if (referingIds != null) {
					columns = result.getMetaData().getColumnCount();
				}
				while (result.next()) {
					// A null return means the row's id could not be read; that error is already
					// queued, and the row is skipped without adding a pair.
					final IMcFunctionDataRefSet o = McFunctionDataRefSet.dbClassLoadCreateClassMcFunctionDataRefSet(tresosDB,
							result, attributes);
					if (o == null) {
						continue;
					}
					// Adding twice has no effect on the set, but the pair below is still added for
					// every row, so an instance linked from two owners yields two pairs.
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IMcFunctionDataRefSet>(new Long(result.getLong(columns)), o));
					}
				}
				// The result set is closed while the lock is still held, before any recursive
				// loading starts.
				result.close();
			}
			// Recursive loading happens outside the synchronized block, because each
			// dbLoadReferenced step takes the accessor lock again and runs its own queries.
			if (recurse) {
				for (final IMcFunctionDataRefSet o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			// The same set is returned on success and after an SQLException, so after a failure it
			// may hold only the rows read before the error.
			return classes;
		} catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Maps one result row to an entity, keeping one in-memory instance per id by checking the
	 * cache before constructing anything.
	 */
	private static IMcFunctionDataRefSet dbClassLoadCreateClassMcFunctionDataRefSet(final TresosDB tresosDB, final ResultSet result,
			final List<String> attributes) throws TresosDBException {
		try {
			/* first: id */
			final long id = result.getLong(1);
			// The row's first column is read as the primary key, so every statement passed to the
			// class loaders must select the id first.
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Reusing the cached instance keeps object identity stable, which the set membership
			// and == checks throughout this class rely on.
			IMcFunctionDataRefSet o = (IMcFunctionDataRefSet) accessor.getPersistentEntityCache().getEntity(McFunctionDataRefSet.class,
					id);
			if (o == null) {
				/* create: the entity was not already loaded */
				if (attributes == null) {
					// With no attribute list, the constructor that takes only an id runs dbLoad()
					// itself.
					o = new McFunctionDataRefSet(tresosDB, id);
				} else {
					o = new McFunctionDataRefSet(tresosDB, id, result, attributes);
				}
				// The new instance is registered at once, so later rows and later queries in the
				// same run find it instead of creating a duplicate.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		} catch (final SQLException e) {
			// An SQLException while reading the id is queued, and the null return makes the
			// calling loop skip the row.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		// Delegates with no row, which is how the id-only constructor loads an entity.
		return dbLoad(null, null);
	}

	@SuppressWarnings("null")
	public boolean dbLoad(final ResultSet result, final List<String> attributes) throws TresosDBException {
		/* pre condition assertions */
		if (m_dbId < 0) {
			// Both precondition failures throw instead of queueing, so a constructor that calls
			// dbLoad fails outright when given a negative id or a null database.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		// Clearing the superclass field m_customAttributes drops any custom attributes held in
		// memory; it is done under the accessor lock like every other database-backed change here.
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			this.m_customAttributes = null;
		}
		// Returns true on every path that does not throw.
		return true;
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Loads all eight references in a fixed order, the two collections first and then the six
		// McFunction links, each non-recursively; once an index is marked loaded in the cache, the
		// later calls return at once.
		dbLoadMcDataInstance(false);
		dbLoadFlatMapEntry(false);
		dbLoadMcFunctionOfOutMeasurementSet(false);
		dbLoadMcFunctionOfInMeasurementSet(false);
		dbLoadMcFunctionOfDefCalprmSet(false);
		dbLoadMcFunctionOfRefCalprmSet(false);
		dbLoadMcFunctionOfLocMeasurementSet(false);
		dbLoadMcFunctionOfOutMeasurmentSet(false);
	}

	/**
	 * Re-saves an entity that already has a database and an id; a transient entity, or one without
	 * a database, returns before any work.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		/* pre condition assertions */
		if (m_tresosDB == null) {
			/* cannot save */
			return;
		}
		if (m_dbId < 0) {
			/* not yet part of a database - nothing to save */
			return;
		}
		// Passing a null database to the full save skips its early return for persistent entities;
		// since refs is DB_SAVE_BOTH and the id is non-negative, neither save branch runs, so only
		// the parent check and an empty transaction happen.
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(final TresosDB tresosDB) throws TresosDBException {
		// Saving into a given database with both flags; for an entity that is already persistent,
		// the early return in the full save makes this a no-op.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Full save: inserts the entity row when the id is negative, then writes link rows, or writes
	 * only link rows when refs equals DB_SAVE_ASSOCIATIONS, all inside one transaction unless the
	 * caller already holds one.
	 */
	@Override
	@SuppressWarnings("null")
	public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException {
		/* prevent loops */
		if (m_dbLoop) {
			// m_dbLoop is a superclass field; while it is set, re-entrant saves return without
			// doing anything.
			return;
		}
		/* pre condition assertions */
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
			// A persistent entity cannot move to a second database; the check applies only when
			// both databases are non-null and the id is non-negative.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		if ((refs & DB_SAVE_BOTH) == 0) {
			// refs must contain at least one bit of DB_SAVE_BOTH; a value with none of those bits
			// is rejected before any database work.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		/* already persistent: only a references-only save has work to do */
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
			// This return needs a non-null database argument; a call from dbSave() passes null and
			// goes on.
			return;
		}
		// A null argument falls back to the entity's own database; otherwise the argument replaces
		// it before the parent check runs, so it stays set even if that check throws.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		// modelGetParent reads the six McFunction links in a fixed order, so the first non-null
		// link found is the one checked against the target database.
		final IEntity parentEntity = (IEntity) modelGetParent();
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Nested transactions are avoided by remembering whether the caller already has one; only
		// a transaction this call begins is committed or rolled back here.
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			/* save referenced only */
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					// A references-only save requires the row to exist already, since every link
					// row uses this entity's id.
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				// The six McFunction saves in this list reach dbSet methods with empty bodies, so
				// only the two link tables receive rows.
				dbSaveMcDataInstance(DB_SAVE_ASSOCIATIONS);
				dbSaveFlatMapEntry(DB_SAVE_ASSOCIATIONS);
				dbSaveMcFunctionOfOutMeasurementSet(DB_SAVE_ASSOCIATIONS);
				dbSaveMcFunctionOfInMeasurementSet(DB_SAVE_ASSOCIATIONS);
				dbSaveMcFunctionOfDefCalprmSet(DB_SAVE_ASSOCIATIONS);
				dbSaveMcFunctionOfRefCalprmSet(DB_SAVE_ASSOCIATIONS);
				dbSaveMcFunctionOfLocMeasurementSet(DB_SAVE_ASSOCIATIONS);
				dbSaveMcFunctionOfOutMeasurmentSet(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {
				/* create in database */
				PreparedStatement insertSingleAttributes = accessor
						.getPreparedStatement("McFunctionDataRefSet_insertSingleAttributes");
				// Statement creation and execution share one try block, so a TresosDBException
				// from either is queued and ends the save.
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("McFunctionDataRefSet_insertSingleAttributes",
								accessor.createInsertRow("CMN2_McFunctionDataRefSet", null, new String[] {}));
					}
					// The insert must report exactly one row; any other count queues an error and
					// returns with m_dbId still negative.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
								"Failed to add " + this.getClass().getSimpleName() + " to database"));
						// Returning here skips the commit, so when this call began the transaction
						// the finally block finds it open and rolls it back.
						return;
					}
					// m_dbId is set from accessor.queryId() right after the insert; from here on
					// the m_dbId checks in this method treat the entity as saved.
					m_dbId = accessor.queryId();
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				/* save custom attributes */
				dbSaveCustomAttributes();
				/* manage cache */
				accessor.getPersistentEntityCache().addEntity(this);
				/* references are saved after the entity itself */
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					// Link rows are written only after the id exists and the entity is in the
					// cache, because each row stores this entity's id next to the target's id.
					dbSaveMcDataInstance(DB_SAVE_ASSOCIATIONS);
					dbSaveFlatMapEntry(DB_SAVE_ASSOCIATIONS);
					dbSaveMcFunctionOfOutMeasurementSet(DB_SAVE_ASSOCIATIONS);
					dbSaveMcFunctionOfInMeasurementSet(DB_SAVE_ASSOCIATIONS);
					dbSaveMcFunctionOfDefCalprmSet(DB_SAVE_ASSOCIATIONS);
					dbSaveMcFunctionOfRefCalprmSet(DB_SAVE_ASSOCIATIONS);
					dbSaveMcFunctionOfLocMeasurementSet(DB_SAVE_ASSOCIATIONS);
					dbSaveMcFunctionOfOutMeasurmentSet(DB_SAVE_ASSOCIATIONS);
				}
			}
			// Commit happens only for a transaction this call began; a transaction opened by the
			// caller stays open for the caller to finish.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} finally {
			// The rollback runs only when a transaction this call began is still open, as after an
			// early return or an exception that skipped the commit.
			if (!hasTransaction) {
				if (accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
			}
		}
	}

	/**
	 * Removes link rows, owner links, custom attributes and the entity row, then detaches the
	 * object from the cache and from the database.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		/* not part of the tresosdb - nothing to delete, if there are some their ids are also < zero */
		if (!dbIsPersistent()) {
			// Transient entities have nothing in the database, so no unset calls and no delete
			// statement run for them.
			return;
		}
		/* remove references */
		unsetAllMcDataInstance();
		// Each unsetAll for a collection detaches the whole set and deletes all of this entity's
		// rows in that link table with one statement.
		unsetAllFlatMapEntry();
		// Each McFunction unset calls the setter with null; when that link is set, the setter
		// reaches dbDelete() again through dbUnset, which deletes the entity and resets its
		// database and id, so the remaining unsets and the check below see a transient entity.
		unsetAllMcFunctionOfOutMeasurementSet();
		unsetAllMcFunctionOfInMeasurementSet();
		unsetAllMcFunctionOfDefCalprmSet();
		unsetAllMcFunctionOfRefCalprmSet();
		unsetAllMcFunctionOfLocMeasurementSet();
		unsetAllMcFunctionOfOutMeasurmentSet();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			// Stops here when a nested dbDelete has already removed the row, which avoids a second
			// delete with a reset id.
			return;
		}
		// Custom attributes are deleted before the entity row.
		dbDeleteCustomAttributes();
		/* delete object, if in database */
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Same transaction rule as in dbSave: join a transaction the caller holds, otherwise begin
		// one and commit it.
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("McFunctionDataRefSet_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("McFunctionDataRefSet_removeSingleAttributes",
							accessor.deleteRowById("CMN2_McFunctionDataRefSet", "ID"));
				}
				// The delete statement is bound to the current id; the number of rows it affects
				// is not checked.
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (final TresosDBException e) {
				// A failed delete is queued but does not stop the commit below, and the object is
				// still detached afterwards.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (final SQLException e) {
			// An SQLException, such as a bind failure, is queued like the update failure above;
			// control then reaches the finally block and the cache removal.
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction) {
				if (accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
			}
		}
		/* remove the object from memory */
		accessor.getPersistentEntityCache().removeEntity(this);
		// Resetting the database to null and the id to -1 makes the negative-id checks in dbSave
		// treat the object as new if it is saved again.
		m_tresosDB = null;
		m_dbId = -1L;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		// Always returns the shared factory; the custom attribute lookups at the end of this class
		// use it for the model type.
		return TresosDBFactory.getInstance();
	}

	/**
	 * Null until first loaded or initialised; the load and save methods replace null with an empty
	 * set, so callers that load first never see null.
	 */
	private LinkedHashSet<IMcDataInstance> m_mcDataInstances = null;

	/**
	 * Same lazy rule as the data instance set: null means not yet initialised, and
	 * dbLoadFlatMapEntry replaces it with an empty set.
	 */
	private LinkedHashSet<IFlatInstanceDescriptor> m_flatMapEntrys = null;

	/**
	 * One of six single-valued owner links; the dbLoad method for each link fills it for every
	 * cached instance, and modelGetParent reads the six in declaration order.
	 */
	private IMcFunction m_mcFunctionOfOutMeasurementSet = null;

	private IMcFunction m_mcFunctionOfInMeasurementSet = null;

	private IMcFunction m_mcFunctionOfDefCalprmSet = null;

	private IMcFunction m_mcFunctionOfRefCalprmSet = null;

	private IMcFunction m_mcFunctionOfLocMeasurementSet = null;

	/**
	 * The last of the six owner links, with its own load index 7; its name keeps its spelling,
	 * which differs from the first link's.
	 */
	private IMcFunction m_mcFunctionOfOutMeasurmentSet = null;

	/**
	 * Sets all the McDataInstances referenced by this IMcFunctionDataRefSet.
	 *
	 * @throws TresosDBException
	 **/
	protected void setMcDataInstances_(final Set<IMcDataInstance> mcDataInstances) {
		// The current members are copied into a list first, because removeMcDataInstance changes
		// the set that the unmodifiable view reads through, and iterating the view while it
		// changes would throw ConcurrentModificationException.
		final Set<? extends IMcDataInstance> entities = getMcDataInstances();
		if (entities != null) {
			for (final IMcDataInstance entity : new ArrayList<IMcDataInstance>(entities)) {
				removeMcDataInstance(entity);
			}
		}
		if (mcDataInstances != null) {
			// Adds go through addMcDataInstance, so repeated elements in the argument are skipped
			// and database rows are written for a persistent entity.
			for (final IMcDataInstance entity : mcDataInstances) {
				addMcDataInstance(entity);
			}
		}
	}

	@SuppressWarnings("unchecked")
	protected LinkedHashSet<McDataInstance> getMcDataInstances_() {
		// Returns the live field, not a view, after loading and pruning; the cast to the concrete
		// element type is unchecked, so no element is checked here.
		dbLoadMcDataInstance(false);
		checkMcDataInstance();
		final Object result = m_mcDataInstances;
		return (LinkedHashSet<McDataInstance>) result;
	}

	@Override
	public void addMcDataInstance(final IMcDataInstance mcDataInstance) throws TresosDBException {
		// Null is rejected through Assert.assertNotNull before the set is loaded.
		Assert.assertNotNull("mcDataInstance", mcDataInstance);
		dbLoadMcDataInstance(false);
		// Adding a member that is already present does nothing and writes no row.
		if (m_mcDataInstances.contains(mcDataInstance)) {
			return;
		}
		// The database check runs before the set changes, so a cross-database target leaves the
		// set as it was.
		checkAddMcDataInstance(mcDataInstance);
		m_mcDataInstances.add(mcDataInstance);
		// The set is updated before the row is written; if the target is not persistent while this
		// entity is, dbSetMcDataInstance throws after the add, and the entry stays in memory until
		// checkMcDataInstance prunes it.
		dbSetMcDataInstance(mcDataInstance);
	}

	private void checkAddMcDataInstance(final IMcDataInstance mcDataInstance) throws TresosDBException {
		// Either side without a database passes; only two different non-null databases cause the
		// exception.
		if (dbGetTresosDB() == null) {
			return;
		}
		if (mcDataInstance.dbGetTresosDB() == null) {
			return;
		}
		if (dbGetTresosDB() != mcDataInstance.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	@Override
	public void removeMcDataInstance(final IMcDataInstance mcDataInstance) throws TresosDBException {
		// Removal mirrors add: a non-member is a no-op, and otherwise the memory change comes
		// first, then the row delete.
		Assert.assertNotNull("mcDataInstance", mcDataInstance);
		dbLoadMcDataInstance(false);
		if (!m_mcDataInstances.contains(mcDataInstance)) {
			return;
		}
		m_mcDataInstances.remove(mcDataInstance);
		dbUnsetMcDataInstance(mcDataInstance);
	}

	protected void unsetAllMcDataInstance() throws TresosDBException {
		// The set is detached first, so after the delete the next getter either reloads it or
		// starts with an empty set.
		final Set<? extends IMcDataInstance> mcDataInstances = m_mcDataInstances;
		m_mcDataInstances = null;
		// A single statement deletes every link row for this id, and the detached set is used only
		// to clear the m_dbIsSet records.
		dbUnsetMcDataInstance(mcDataInstances);
	}

	@Override
	public Set<? extends IMcDataInstance> getMcDataInstances() throws TresosDBException {
		// Load, then prune, then wrap: the caller gets a read-only view that reflects later adds
		// and removes on this entity.
		dbLoadMcDataInstance(false);
		checkMcDataInstance();
		return Collections.unmodifiableSet(m_mcDataInstances);
	}

	private void checkMcDataInstance() throws TresosDBException {
		// Pruning applies only to a persistent entity, so a transient one may hold references to
		// transient targets freely.
		if (!dbIsPersistent()) {
			return;
		}
		// The dangling set is allocated only when the first non-persistent target is found, so the
		// common case allocates nothing.
		Set<IMcDataInstance> dangling = null;
		for (final IMcDataInstance mcDataInstance : m_mcDataInstances) {
			if (mcDataInstance.dbIsPersistent()) {
				continue;
			}
			if (dangling == null) {
				dangling = new HashSet<IMcDataInstance>();
			}
			dangling.add(mcDataInstance);
		}
		if (dangling == null) {
			return;
		}
		// Non-persistent targets, for example deleted ones, are dropped from memory, and their
		// rows are then purged by the statement below.
		m_mcDataInstances.removeAll(dangling);
		dbUnsetMcDataInstances_Dangling(dangling);
	}

	@Override
	public boolean isMcDataInstanceOptional() {
		// Returns true, so an empty collection is valid.
		return true;
	}

	private void dbSetMcDataInstance(final IMcDataInstance mcDataInstance) throws TresosDBException {
		// The one-argument form always passes DB_SAVE_BOTH.
		dbSetMcDataInstance(mcDataInstance, DB_SAVE_BOTH);
	}

	/**
	 * Targets whose link row exists, as far as this instance knows; a row is recorded after a
	 * successful insert or when a bulk load finds it, and the record prevents a second insert and
	 * guards single deletes.
	 */
	private HashSet<IMcDataInstance> m_dbIsSetMcDataInstances = new HashSet<IMcDataInstance>(4);

	private void dbSetMcDataInstance(final IMcDataInstance mcDataInstance, final int ref) throws TresosDBException {
		// A transient owner writes nothing; the rows are created later by dbSaveMcDataInstance,
		// once the entity has an id.
		if (!dbIsPersistent()) {
			return;
		}
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			if (!mcDataInstance.dbIsPersistent()) {
				// A link to a target without an id is a state error and throws, unlike SQL
				// failures, which are only queued.
				throw new TresosDBException(TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("McFunctionDataRefSet", "mcDataInstance",
								getNearestIdentifiableAsPath(), "IMcDataInstance"));
			}
			// The check for an existing row happens under the lock, so two threads using the same
			// accessor cannot both insert the same pair.
			if (m_dbIsSetMcDataInstances.contains(mcDataInstance)) {
				return;
			}
			final long otherId = mcDataInstance.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("McFunctionDataRefSet_dbSetMcDataInstance");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("McFunctionDataRefSet_dbSetMcDataInstance",
							accessor.createInsertRow("REF2_McFunctionDataRefSet_mcDataInstance", null,
									new String[] { "ID", "McFunctionDataRefSet_McDataInstance_ID" }));
				}
				// Parameter order matches the column list of the insert statement: this entity's
				// id first, then the target's id.
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
				dbExecuteUpdate(query);
				// The target is recorded only after the update returns normally; after a failure
				// the error is queued and nothing is recorded, so a later save tries the insert
				// again.
				m_dbIsSetMcDataInstances.add(mcDataInstance);
			} catch (final SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (final TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	private void dbUnsetMcDataInstance(final IMcDataInstance mcDataInstance) {
		// The delete runs only when both ids are valid and a row is known to exist; the record is
		// removed in every case.
		if (dbIsPersistent() && mcDataInstance.dbIsPersistent()) {
			if (m_dbIsSetMcDataInstances.contains(mcDataInstance)) {
				final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement("McFunctionDataRefSet_dbUnSetMcDataInstance");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("McFunctionDataRefSet_dbUnSetMcDataInstance",
									accessor.deleteRowById2("REF2_McFunctionDataRefSet_mcDataInstance", "ID",
											"McFunctionDataRefSet_McDataInstance_ID"));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, mcDataInstance.dbGetId());
						dbExecuteUpdate(query);
					} catch (final SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (final TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		m_dbIsSetMcDataInstances.remove(mcDataInstance);
	}

	/**
	 * Bulk cleanup of link rows whose target is gone; going by its arguments, the statement checks
	 * this id's rows in the link table against the ID column of CMN2_McDataInstance.
	 */
	private void dbUnsetMcDataInstances_Dangling(final Set<IMcDataInstance> dangling) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor
						.getPreparedStatement("McFunctionDataRefSet_dbUnSetMcDataInstances_Dangling");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("McFunctionDataRefSet_dbUnSetMcDataInstances_Dangling",
								accessor.deleteRowByExclusionSelect("REF2_McFunctionDataRefSet_mcDataInstance", "ID",
										"McFunctionDataRefSet_McDataInstance_ID", "CMN2_McDataInstance", "ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (final SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The records are cleared even when this entity is not persistent, so the m_dbIsSet set
		// never lists a pruned target.
		m_dbIsSetMcDataInstances.removeAll(dangling);
	}

	private void dbUnsetMcDataInstance(final Set<? extends IMcDataInstance> mcDataInstances) {
		// The deleteRowById statement on the link table removes all of this entity's data instance
		// rows at once.
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("McFunctionDataRefSet_dbUnSetAllMcDataInstance");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("McFunctionDataRefSet_dbUnSetAllMcDataInstance",
								accessor.deleteRowById("REF2_McFunctionDataRefSet_mcDataInstance", "ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (final SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// When the detached set was null, no records are cleared here.
		if (mcDataInstances != null) {
			for (final IMcDataInstance mcDataInstance : mcDataInstances) {
				m_dbIsSetMcDataInstances.remove(mcDataInstance);
			}
		}
	}

	@SuppressWarnings({ "unchecked", "boxing" })
	protected void dbLoadMcDataInstance(final boolean recurse) {
		// Class-wide loader: one join query fetches every data instance link of every
		// McFunctionDataRefSet, and index 0 in the cache stops it from running again.
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// When index 0 is already marked, a non-recursive call only makes sure the field
				// is non-null; a recursive call clears this instance's set and runs the query
				// again.
				if (cache.isLoaded(dbGetType(), 0)) {
					if (!recurse) {
						if (m_mcDataInstances == null) {
							m_mcDataInstances = new LinkedHashSet<IMcDataInstance>();
						}
						return;
					}
					m_mcDataInstances = null;
				}
				// These attribute names are passed through so that each McDataInstance is built
				// from columns in the join row instead of loading itself.
				final List<String> dbLoadAttributesMcDataInstance = Arrays.asList(new String[] { "category", "uuid",
						"shortName", "symbol", "arraySize", "role", "displayIdentifier" });
				PreparedStatement query = accessor.getPreparedStatement("McFunctionDataRefSet_dbLoadMcDataInstance");
				try {
					if (query == null) {
						// No parameter is bound on this statement, so it covers the link rows of
						// all owners, not just this one.
						query = accessor.createPreparedStatement("McFunctionDataRefSet_dbLoadMcDataInstance",
								accessor.createSelectIdsFromJoin("CMN2_McDataInstance", "ID", null,
										"REF2_McFunctionDataRefSet_mcDataInstance", "ID",
										"McFunctionDataRefSet_McDataInstance_ID",
										dbLoadAttributesMcDataInstance.toArray(new String[dbLoadAttributesMcDataInstance.size()])));
					}
					// Each pair holds the referring set's id and the data instance loaded from the
					// same row.
					final List<Pair<Long, IMcDataInstance>> referencedIds = new ArrayList<Pair<Long, IMcDataInstance>>();
					McDataInstance.dbClassLoadMcDataInstance(m_tresosDB, query, dbLoadAttributesMcDataInstance, recurse,
							referencedIds);
					// The flag limits the full class load to once per call: if 50 pairs name
					// owners missing from the cache, the table is loaded once and the other 49
					// lookups just read the cache.
					boolean isDbClassLoadMcFunctionDataRefSet = false;
					for (final Pair<Long, IMcDataInstance> referencedId : referencedIds) {
						final long id = referencedId.getFirst();
						IMcFunctionDataRefSet other = (IMcFunctionDataRefSet) cache.getEntity(dbGetType(), id);
						if ((other == null) && !isDbClassLoadMcFunctionDataRefSet) {
							dbClassLoadMcFunctionDataRefSet(m_tresosDB, false);
							isDbClassLoadMcFunctionDataRefSet = true;
							other = (IMcFunctionDataRefSet) cache.getEntity(dbGetType(), id);
						}
						// An owner that is still unknown after the full class load is skipped.
						if (other == null) {
							continue;
						}
						// The other instance's set is created when needed and filled, and the
						// target is recorded as having a row, since that row was just read.
						if (((McFunctionDataRefSet) other).m_mcDataInstances == null) {
							((McFunctionDataRefSet) other).m_mcDataInstances = new LinkedHashSet<IMcDataInstance>();
						}
						((McFunctionDataRefSet) other).m_mcDataInstances.add(referencedId.getLast());
						((McFunctionDataRefSet) other).m_dbIsSetMcDataInstances.add(referencedId.getLast());
					}
					// Index 0 is marked only after the loop finishes; after a TresosDBException
					// the index stays unmarked, so the next call retries.
					cache.setLoaded(dbGetType(), 0);
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// For transient entities, and after a failed load, the field still ends up as an empty
		// set, never null.
		if (m_mcDataInstances == null) {
			m_mcDataInstances = new LinkedHashSet<IMcDataInstance>();
		}
	}

	/**
	 * Writes a row for each member not yet recorded; dbSave calls it once the entity has an id,
	 * and a null set is only initialised.
	 */
	protected void dbSaveMcDataInstance(final int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		if (m_mcDataInstances != null) {
			for (final IMcDataInstance o : m_mcDataInstances) {
				dbSetMcDataInstance(o, ref);
			}
		} else {
			m_mcDataInstances = new LinkedHashSet<IMcDataInstance>();
		}
	}

	/**
	 * Sets all the flat map entries referenced by this IMcFunctionDataRefSet.
	 *
	 * @throws TresosDBException
	 **/
	protected void setFlatMapEntrys_(final Set<IFlatInstanceDescriptor> flatMapEntrys) {
		// Replacement goes through remove and add one element at a time, iterating over a copy
		// because removal changes the set behind the view.
		final Set<? extends IFlatInstanceDescriptor> entities = getFlatMapEntrys();
		if (entities != null) {
			for (final IFlatInstanceDescriptor entity : new ArrayList<IFlatInstanceDescriptor>(entities)) {
				removeFlatMapEntry(entity);
			}
		}
		if (flatMapEntrys != null) {
			for (final IFlatInstanceDescriptor entity : flatMapEntrys) {
				addFlatMapEntry(entity);
			}
		}
	}

	@SuppressWarnings("unchecked")
	protected LinkedHashSet<FlatInstanceDescriptor> getFlatMapEntrys_() {
		// Returns the live field after loading and pruning; the unchecked cast does not check that
		// the elements are FlatInstanceDescriptor instances.
		dbLoadFlatMapEntry(false);
		checkFlatMapEntry();
		final Object result = m_flatMapEntrys;
		return (LinkedHashSet<FlatInstanceDescriptor>) result;
	}

	@Override
	public void addFlatMapEntry(final IFlatInstanceDescriptor flatMapEntry) throws TresosDBException {
		// Same add rules as for data instances: null is rejected, a duplicate is a no-op, the
		// database check comes before the change, and the row is written after it.
		Assert.assertNotNull("flatMapEntry", flatMapEntry);
		dbLoadFlatMapEntry(false);
		if (m_flatMapEntrys.contains(flatMapEntry)) {
			return;
		}
		checkAddFlatMapEntry(flatMapEntry);
		m_flatMapEntrys.add(flatMapEntry);
		dbSetFlatMapEntry(flatMapEntry);
	}

	private void checkAddFlatMapEntry(final IFlatInstanceDescriptor flatMapEntry) throws TresosDBException {
		// Only two different non-null databases cause the exception; a transient side on either
		// end passes.
		if (dbGetTresosDB() == null) {
			return;
		}
		if (flatMapEntry.dbGetTresosDB() == null) {
			return;
		}
		if (dbGetTresosDB() != flatMapEntry.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	@Override
	public void removeFlatMapEntry(final IFlatInstanceDescriptor flatMapEntry) throws TresosDBException {
		// Removing an entry that is not present is a no-op; otherwise the entry leaves memory
		// first and then its row is deleted.
		Assert.assertNotNull("flatMapEntry", flatMapEntry);
		dbLoadFlatMapEntry(false);
		if (!m_flatMapEntrys.contains(flatMapEntry)) {
			return;
		}
		m_flatMapEntrys.remove(flatMapEntry);
		dbUnsetFlatMapEntry(flatMapEntry);
	}

	protected void unsetAllFlatMapEntry() throws TresosDBException {
		// Detach first, then delete all flat map entry rows for this id with one statement.
		final Set<? extends IFlatInstanceDescriptor> flatMapEntrys = m_flatMapEntrys;
		m_flatMapEntrys = null;
		dbUnsetFlatMapEntry(flatMapEntrys);
	}

	@Override
	public Set<? extends IFlatInstanceDescriptor> getFlatMapEntrys() throws TresosDBException {
		// Read-only view over the live set, loaded and pruned of non-persistent entries first.
		dbLoadFlatMapEntry(false);
		checkFlatMapEntry();
		return Collections.unmodifiableSet(m_flatMapEntrys);
	}

	private void checkFlatMapEntry() throws TresosDBException {
		// Only persistent owners prune; entries whose dbIsPersistent is false are removed from
		// memory and from the link table.
		if (!dbIsPersistent()) {
			return;
		}
		Set<IFlatInstanceDescriptor> dangling = null;
		for (final IFlatInstanceDescriptor flatMapEntry : m_flatMapEntrys) {
			if (flatMapEntry.dbIsPersistent()) {
				continue;
			}
			if (dangling == null) {
				dangling = new HashSet<IFlatInstanceDescriptor>();
			}
			dangling.add(flatMapEntry);
		}
		if (dangling == null) {
			return;
		}
		m_flatMapEntrys.removeAll(dangling);
		dbUnsetFlatMapEntrys_Dangling(dangling);
	}

	@Override
	public boolean isFlatMapEntryOptional() {
		// Returns true, so an empty set of flat map entries is valid.
		return true;
	}

	private void dbSetFlatMapEntry(final IFlatInstanceDescriptor flatMapEntry) throws TresosDBException {
		dbSetFlatMapEntry(flatMapEntry, DB_SAVE_BOTH);
	}

	/**
	 * Flat map entries whose link row is known to exist; it is filled by successful inserts and by
	 * dbLoadFlatMapEntry and is checked before every insert and single delete.
	 */
	private HashSet<IFlatInstanceDescriptor> m_dbIsSetFlatMapEntrys = new HashSet<IFlatInstanceDescriptor>(4);

	private void dbSetFlatMapEntry(final IFlatInstanceDescriptor flatMapEntry, final int ref) throws TresosDBException {
		// Nothing is written while this entity has no id; dbSaveFlatMapEntry writes the pending
		// rows later.
		if (!dbIsPersistent()) {
			return;
		}
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			if (!flatMapEntry.dbIsPersistent()) {
				// A non-persistent target throws CODE_STATE, while SQL failures below are only
				// queued.
				throw new TresosDBException(TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("McFunctionDataRefSet", "flatMapEntry",
								getNearestIdentifiableAsPath(), "IFlatInstanceDescriptor"));
			}
			if (m_dbIsSetFlatMapEntrys.contains(flatMapEntry)) {
				return;
			}
			final long otherId = flatMapEntry.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("McFunctionDataRefSet_dbSetFlatMapEntry");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("McFunctionDataRefSet_dbSetFlatMapEntry",
							accessor.createInsertRow("REF2_McFunctionDataRefSet_flatMapEntry", null,
									new String[] { "ID", "McFunctionDataRefSet_FlatMapEntry_ID" }));
				}
				// Binds this entity's id, then the entry's id, in the order of the insert's column
				// list.
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
				dbExecuteUpdate(query);
				// The entry is recorded only after a normal return from the update, so a failed
				// insert is retried on the next save.
				m_dbIsSetFlatMapEntrys.add(flatMapEntry);
			} catch (final SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (final TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	private void dbUnsetFlatMapEntry(final IFlatInstanceDescriptor flatMapEntry) {
		// The row is deleted only when both sides are persistent and the row is recorded; the
		// record is removed either way.
		if (dbIsPersistent() && flatMapEntry.dbIsPersistent()) {
			if (m_dbIsSetFlatMapEntrys.contains(flatMapEntry)) {
				final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement("McFunctionDataRefSet_dbUnSetFlatMapEntry");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("McFunctionDataRefSet_dbUnSetFlatMapEntry",
									accessor.deleteRowById2("REF2_McFunctionDataRefSet_flatMapEntry", "ID",
											"McFunctionDataRefSet_FlatMapEntry_ID"));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, flatMapEntry.dbGetId());
						dbExecuteUpdate(query);
					} catch (final SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (final TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		m_dbIsSetFlatMapEntrys.remove(flatMapEntry);
	}

	/**
	 * Purges this owner's flat map entry rows whose targets fail the exclusion check against the
	 * ID column of CMN2_FlatInstanceDescriptor, then drops the pruned entries from the records.
	 */
	private void dbUnsetFlatMapEntrys_Dangling(final Set<IFlatInstanceDescriptor> dangling) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor
						.getPreparedStatement("McFunctionDataRefSet_dbUnSetFlatMapEntrys_Dangling");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("McFunctionDataRefSet_dbUnSetFlatMapEntrys_Dangling",
								accessor.deleteRowByExclusionSelect("REF2_McFunctionDataRefSet_flatMapEntry", "ID",
										"McFunctionDataRefSet_FlatMapEntry_ID", "CMN2_FlatInstanceDescriptor", "ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (final SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetFlatMapEntrys.removeAll(dangling);
	}

	private void dbUnsetFlatMapEntry(final Set<? extends IFlatInstanceDescriptor> flatMapEntrys) {
		// Deletes every flat map entry row for this id; the records are cleared only for members
		// of the detached set, which may be null.
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("McFunctionDataRefSet_dbUnSetAllFlatMapEntry");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("McFunctionDataRefSet_dbUnSetAllFlatMapEntry",
								accessor.deleteRowById("REF2_McFunctionDataRefSet_flatMapEntry", "ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (final SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (flatMapEntrys != null) {
			for (final IFlatInstanceDescriptor flatMapEntry : flatMapEntrys) {
				m_dbIsSetFlatMapEntrys.remove(flatMapEntry);
			}
		}
	}

	@SuppressWarnings({ "unchecked", "boxing" })
	protected void dbLoadFlatMapEntry(final boolean recurse) {
		// Same class-wide scheme as the data instance loader, using index 1 in the cache: one
		// unbound join fills the entry sets of every cached owner.
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// A recursive call resets this instance's set and queries again even when index 1
				// is already marked.
				if (cache.isLoaded(dbGetType(), 1)) {
					if (!recurse) {
						if (m_flatMapEntrys == null) {
							m_flatMapEntrys = new LinkedHashSet<IFlatInstanceDescriptor>();
						}
						return;
					}
					m_flatMapEntrys = null;
				}
				// Attribute names let each FlatInstanceDescriptor be built from its join row.
				final List<String> dbLoadAttributesFlatMapEntry = Arrays.asList(new String[] { "category", "uuid",
						"shortName", "role" });
				PreparedStatement query = accessor.getPreparedStatement("McFunctionDataRefSet_dbLoadFlatMapEntry");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("McFunctionDataRefSet_dbLoadFlatMapEntry",
								accessor.createSelectIdsFromJoin("CMN2_FlatInstanceDescriptor", "ID", null,
										"REF2_McFunctionDataRefSet_flatMapEntry", "ID",
										"McFunctionDataRefSet_FlatMapEntry_ID",
										dbLoadAttributesFlatMapEntry.toArray(new String[dbLoadAttributesFlatMapEntry.size()])));
					}
					final List<Pair<Long, IFlatInstanceDescriptor>> referencedIds = new ArrayList<Pair<Long, IFlatInstanceDescriptor>>();
					FlatInstanceDescriptor.dbClassLoadFlatInstanceDescriptor(m_tresosDB, query, dbLoadAttributesFlatMapEntry,
							recurse, referencedIds);
					// At most one full load of this class per call, however many owners are
					// missing from the cache.
					boolean isDbClassLoadMcFunctionDataRefSet = false;
					for (final Pair<Long, IFlatInstanceDescriptor> referencedId : referencedIds) {
						final long id = referencedId.getFirst();
						IMcFunctionDataRefSet other = (IMcFunctionDataRefSet) cache.getEntity(dbGetType(), id);
						if ((other == null) && !isDbClassLoadMcFunctionDataRefSet) {
							dbClassLoadMcFunctionDataRefSet(m_tresosDB, false);
							isDbClassLoadMcFunctionDataRefSet = true;
							other = (IMcFunctionDataRefSet) cache.getEntity(dbGetType(), id);
						}
						if (other == null) {
							continue;
						}
						// Creates the other owner's set when needed, adds the entry and records
						// its row as present.
						if (((McFunctionDataRefSet) other).m_flatMapEntrys == null) {
							((McFunctionDataRefSet) other).m_flatMapEntrys = new LinkedHashSet<IFlatInstanceDescriptor>();
						}
						((McFunctionDataRefSet) other).m_flatMapEntrys.add(referencedId.getLast());
						((McFunctionDataRefSet) other).m_dbIsSetFlatMapEntrys.add(referencedId.getLast());
					}
					// Index 1 is marked only after a successful pass; after a failure the next
					// call queries again.
					cache.setLoaded(dbGetType(), 1);
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Non-persistent or failed loads still leave an empty set instead of null.
		if (m_flatMapEntrys == null) {
			m_flatMapEntrys = new LinkedHashSet<IFlatInstanceDescriptor>();
		}
	}

	/**
	 * Inserts any missing rows for the current members; a null set is turned into an empty set.
	 */
	protected void dbSaveFlatMapEntry(final int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		if (m_flatMapEntrys != null) {
			for (final IFlatInstanceDescriptor o : m_flatMapEntrys) {
				dbSetFlatMapEntry(o, ref);
			}
		} else {
			m_flatMapEntrys = new LinkedHashSet<IFlatInstanceDescriptor>();
		}
	}

	/**
	 * Sets the McFunction whose out measurement set this IMcFunctionDataRefSet is.
	 *
	 * @throws TresosDBException
	 **/
	protected void setMcFunctionOfOutMeasurementSet_(final IMcFunction mcFunctionOfOutMeasurementSet) {
		// Delegates to the public setter, so the checks and the two-sided update below all apply.
		setMcFunctionOfOutMeasurementSet(mcFunctionOfOutMeasurementSet);
	}

	/**
	 * The cast throws ClassCastException if the linked function is some other IMcFunction
	 * implementation.
	 */
	protected McFunction getMcFunctionOfOutMeasurementSet_() {
		dbLoadMcFunctionOfOutMeasurementSet(false);
		return (McFunction) m_mcFunctionOfOutMeasurementSet;
	}

	@Override
	public void setMcFunctionOfOutMeasurementSet(final IMcFunction mcFunctionOfOutMeasurementSet) throws TresosDBException {
		// Setting the current value again is a no-op, which happens before any check or database
		// work.
		dbLoadMcFunctionOfOutMeasurementSet(false);
		if (m_mcFunctionOfOutMeasurementSet == mcFunctionOfOutMeasurementSet) {
			return;
		}
		// The check runs first, so a rejected owner leaves both sides unchanged.
		checkSetMcFunctionOfOutMeasurementSet(mcFunctionOfOutMeasurementSet);
		nonRecursiveSetMcFunctionOfOutMeasurementSet(mcFunctionOfOutMeasurementSet);
	}

	/**
	 * Two-sided update without calling the public setter again: it clears the old function's side,
	 * handles removal, takes the new owner away from whichever set it held, and points the new
	 * owner at this entity.
	 */
	public void nonRecursiveSetMcFunctionOfOutMeasurementSet(final IMcFunction mcFunctionOfOutMeasurementSet)
			throws TresosDBException {
		dbLoadMcFunctionOfOutMeasurementSet(false);
		if (m_mcFunctionOfOutMeasurementSet == mcFunctionOfOutMeasurementSet) {
			return;
		}
		final IMcFunction old = m_mcFunctionOfOutMeasurementSet;
		// The old owner forgets this set through its own nonRecursive setter, so no call comes
		// back into this method.
		if (old instanceof McFunction) {
			((McFunction) old).nonRecursiveSetOutMeasurementSet(null);
		}
		// Clearing the owner deletes this entity: dbUnset calls dbDelete(), which also clears the
		// other links, and dbSetTresosDB(null) then detaches the object.
		if (mcFunctionOfOutMeasurementSet == null) {
			m_mcFunctionOfOutMeasurementSet = null;
			dbUnsetMcFunctionOfOutMeasurementSet(old);
			dbSetTresosDB(null);
		}
		// In the null case this assignment keeps the field null; otherwise it takes the new owner.
		m_mcFunctionOfOutMeasurementSet = mcFunctionOfOutMeasurementSet;
		if (m_mcFunctionOfOutMeasurementSet != null) {
			// Example: function F holds set S1 and S2 is being attached; S1 is detached first,
			// which deletes S1 if it is persistent, and then F is pointed at S2.
			if (m_mcFunctionOfOutMeasurementSet.getOutMeasurementSet() instanceof McFunctionDataRefSet) {
				((McFunctionDataRefSet) m_mcFunctionOfOutMeasurementSet.getOutMeasurementSet()).nonRecursiveSetMcFunctionOfOutMeasurementSet(null);
			}
			if (m_mcFunctionOfOutMeasurementSet instanceof McFunction) {
				((McFunction) m_mcFunctionOfOutMeasurementSet).nonRecursiveSetOutMeasurementSet(this);
			}
			// The entity adopts the owner's database; if it is the same database, dbSetTresosDB
			// returns early.
			dbSetTresosDB(m_mcFunctionOfOutMeasurementSet.dbGetTresosDB());
			// Reaches a dbSet method with an empty body, so no row is written for this link from
			// this side.
			dbSetMcFunctionOfOutMeasurementSet(m_mcFunctionOfOutMeasurementSet);
		}
	}

	private void checkSetMcFunctionOfOutMeasurementSet(final IMcFunction mcFunctionOfOutMeasurementSet) throws TresosDBException {
		// Passing null is always allowed here; removal is handled by the non-recursive setter.
		if (mcFunctionOfOutMeasurementSet == null) {
			return;
		}
		// A persistent entity with no owner on any of its six links is rejected; modelHasParent
		// loads each link to decide this.
		if ((dbGetTresosDB() != null) && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() == null) {
			return;
		}
		if (mcFunctionOfOutMeasurementSet.dbGetTresosDB() == null) {
			return;
		}
		// Like the reference checks, this throws only when both databases are non-null and
		// different.
		if (dbGetTresosDB() != mcFunctionOfOutMeasurementSet.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		return;
	}

	protected void unsetAllMcFunctionOfOutMeasurementSet() throws TresosDBException {
		// Clearing the only owner link goes through the setter, so it deletes the entity if the
		// link was set.
		setMcFunctionOfOutMeasurementSet(null);
	}

	@Override
	public IMcFunction getMcFunctionOfOutMeasurementSet() throws TresosDBException {
		dbLoadMcFunctionOfOutMeasurementSet(false);
		return m_mcFunctionOfOutMeasurementSet;
	}

	@Override
	public IMcFunction getValidMcFunctionOfOutMeasurementSet() throws TresosDBException {
		// Throws the exception from newInvalidQueryException when no owner is set, unlike the
		// plain getter, which returns null.
		if (!isMcFunctionOfOutMeasurementSetValid()) {
			throw newInvalidQueryException("McFunctionOfOutMeasurementSet");
		}
		return getMcFunctionOfOutMeasurementSet();
	}

	@Override
	public boolean isMcFunctionOfOutMeasurementSetValid() throws TresosDBException {
		dbLoadMcFunctionOfOutMeasurementSet(false);
		return m_mcFunctionOfOutMeasurementSet != null;
	}

	@Override
	public boolean isMcFunctionOfOutMeasurementSetOptional() {
		// Returns true, so an absent owner of this kind is valid.
		return true;
	}

	private void dbSetMcFunctionOfOutMeasurementSet(final IMcFunction mcFunctionOfOutMeasurementSet) throws TresosDBException {
		// The one-argument form passes DB_SAVE_BOTH, which the empty body below never reads.
		dbSetMcFunctionOfOutMeasurementSet(mcFunctionOfOutMeasurementSet, DB_SAVE_BOTH);
	}

	/**
	 * Has an empty body, so the setter and dbSave store nothing for this link from this entity's
	 * side.
	 */
	private void dbSetMcFunctionOfOutMeasurementSet(final IMcFunction mcFunctionOfOutMeasurementSet, final int ref)
			throws TresosDBException {
	}

	/**
	 * Removing this owner deletes the whole entity, which also runs the unset steps for every
	 * other link.
	 */
	private void dbUnsetMcFunctionOfOutMeasurementSet(final IMcFunction mcFunctionOfOutMeasurementSet) {
		dbDelete();
	}

	/**
	 * Loads the owner link for every cached set in one join on the
	 * McFunctionOfOutMeasurementSet_ID column, using index 2 in the cache.
	 */
	protected void dbLoadMcFunctionOfOutMeasurementSet(final boolean recurse) throws TresosDBException {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// A recursive call skips the isLoaded check and queries again, but unlike the
				// collection loaders it clears only this instance's field.
				if (!recurse) {
					if (cache.isLoaded(dbGetType(), 2)) {
						return;
					}
				}
				// McFunction instances are built from these three columns of the join row.
				final List<String> dbLoadAttributesMcFunctionOfOutMeasurementSet = Arrays.asList(new String[] { "category",
						"uuid", "shortName" });
				PreparedStatement query = accessor
						.getPreparedStatement("McFunctionDataRefSet_dbLoadMcFunctionOfOutMeasurementSet");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("McFunctionDataRefSet_dbLoadMcFunctionOfOutMeasurementSet",
								accessor.createSelectIdsFromJoin("CMN2_McFunction", "ID", null, "CMN2_McFunctionDataRefSet",
										"ID", "McFunctionDataRefSet_McFunctionOfOutMeasurementSet_ID",
										dbLoadAttributesMcFunctionOfOutMeasurementSet.toArray(new String[dbLoadAttributesMcFunctionOfOutMeasurementSet.size()])));
					}
					final List<Pair<Long, IMcFunction>> referencedIds = new ArrayList<Pair<Long, IMcFunction>>();
					McFunction.dbClassLoadMcFunction(m_tresosDB, query, dbLoadAttributesMcFunctionOfOutMeasurementSet, recurse,
							referencedIds);
					// This instance's link is reset before the pairs are applied, so it ends up
					// null when no row names it.
					m_mcFunctionOfOutMeasurementSet = null;
					boolean isDbClassLoadMcFunctionDataRefSet = false;
					for (final Pair<Long, IMcFunction> referencedId : referencedIds) {
						final long id = referencedId.getFirst();
						IMcFunctionDataRefSet other = (IMcFunctionDataRefSet) cache.getEntity(dbGetType(), id);
						if ((other == null) && !isDbClassLoadMcFunctionDataRefSet) {
							dbClassLoadMcFunctionDataRefSet(m_tresosDB, false);
							isDbClassLoadMcFunctionDataRefSet = true;
							other = (IMcFunctionDataRefSet) cache.getEntity(dbGetType(), id);
						}
						// The instanceof test also skips owners that are still null after the
						// single full class load.
						if (!(other instanceof McFunctionDataRefSet)) {
							continue;
						}
						((McFunctionDataRefSet) other).m_mcFunctionOfOutMeasurementSet = referencedId.getLast();
					}
					// Index 2 is marked only after a successful pass, so a failed query is tried
					// again on the next access.
					cache.setLoaded(dbGetType(), 2);
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Calls the empty dbSet method for a set link, so in effect nothing is written for this link.
	 */
	protected void dbSaveMcFunctionOfOutMeasurementSet(final int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		if (m_mcFunctionOfOutMeasurementSet != null) {
			dbSetMcFunctionOfOutMeasurementSet(m_mcFunctionOfOutMeasurementSet, ref);
		}
	}

	/**
	 * Sets the McFunction whose in measurement set this IMcFunctionDataRefSet is.
	 *
	 * @throws TresosDBException
	 **/
	protected void setMcFunctionOfInMeasurementSet_(final IMcFunction mcFunctionOfInMeasurementSet) {
		// Delegates to the checked public setter for this owner link.
		setMcFunctionOfInMeasurementSet(mcFunctionOfInMeasurementSet);
	}

	/**
	 * Checked cast; a non-McFunction owner causes ClassCastException.
	 */
	protected McFunction getMcFunctionOfInMeasurementSet_() {
		dbLoadMcFunctionOfInMeasurementSet(false);
		return (McFunction) m_mcFunctionOfInMeasurementSet;
	}

	@Override
	public void setMcFunctionOfInMeasurementSet(final IMcFunction mcFunctionOfInMeasurementSet) throws TresosDBException {
		// Same flow as the out measurement link: load, no-op for an identical value, check, then
		// the two-sided update.
		dbLoadMcFunctionOfInMeasurementSet(false);
		if (m_mcFunctionOfInMeasurementSet == mcFunctionOfInMeasurementSet) {
			return;
		}
		checkSetMcFunctionOfInMeasurementSet(mcFunctionOfInMeasurementSet);
		nonRecursiveSetMcFunctionOfInMeasurementSet(mcFunctionOfInMeasurementSet);
	}

	/**
	 * Detaches the old function's in set, deletes this entity on removal, takes the new function
	 * away from its previous in set, and points it at this entity.
	 */
	public void nonRecursiveSetMcFunctionOfInMeasurementSet(final IMcFunction mcFunctionOfInMeasurementSet)
			throws TresosDBException {
		dbLoadMcFunctionOfInMeasurementSet(false);
		if (m_mcFunctionOfInMeasurementSet == mcFunctionOfInMeasurementSet) {
			return;
		}
		final IMcFunction old = m_mcFunctionOfInMeasurementSet;
		if (old instanceof McFunction) {
			((McFunction) old).nonRecursiveSetInMeasurementSet(null);
		}
		// A null owner deletes this entity through dbUnset and then dbDelete, and then detaches it
		// from the database.
		if (mcFunctionOfInMeasurementSet == null) {
			m_mcFunctionOfInMeasurementSet = null;
			dbUnsetMcFunctionOfInMeasurementSet(old);
			dbSetTresosDB(null);
		}
		m_mcFunctionOfInMeasurementSet = mcFunctionOfInMeasurementSet;
		if (m_mcFunctionOfInMeasurementSet != null) {
			// Whichever set the new function currently holds as in set loses that owner, and with
			// it its row when it is persistent.
			if (m_mcFunctionOfInMeasurementSet.getInMeasurementSet() instanceof McFunctionDataRefSet) {
				((McFunctionDataRefSet) m_mcFunctionOfInMeasurementSet.getInMeasurementSet()).nonRecursiveSetMcFunctionOfInMeasurementSet(null);
			}
			if (m_mcFunctionOfInMeasurementSet instanceof McFunction) {
				((McFunction) m_mcFunctionOfInMeasurementSet).nonRecursiveSetInMeasurementSet(this);
			}
			// The entity follows the owner's database; the following dbSet call has an empty body.
			dbSetTresosDB(m_mcFunctionOfInMeasurementSet.dbGetTresosDB());
			dbSetMcFunctionOfInMeasurementSet(m_mcFunctionOfInMeasurementSet);
		}
	}

	private void checkSetMcFunctionOfInMeasurementSet(final IMcFunction mcFunctionOfInMeasurementSet) throws TresosDBException {
		if (mcFunctionOfInMeasurementSet == null) {
			return;
		}
		// Rejects attaching a persistent entity that has no owner on any link; then rejects an
		// owner from a different database.
		if ((dbGetTresosDB() != null) && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() == null) {
			return;
		}
		if (mcFunctionOfInMeasurementSet.dbGetTresosDB() == null) {
			return;
		}
		if (dbGetTresosDB() != mcFunctionOfInMeasurementSet.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		return;
	}

	protected void unsetAllMcFunctionOfInMeasurementSet() throws TresosDBException {
		// Setting the owner to null is how removal happens, so this deletes the entity when the
		// link was set.
		setMcFunctionOfInMeasurementSet(null);
	}

	@Override
	public IMcFunction getMcFunctionOfInMeasurementSet() throws TresosDBException {
		dbLoadMcFunctionOfInMeasurementSet(false);
		return m_mcFunctionOfInMeasurementSet;
	}

	@Override
	public IMcFunction getValidMcFunctionOfInMeasurementSet() throws TresosDBException {
		// Throws through newInvalidQueryException when the in measurement link is null.
		if (!isMcFunctionOfInMeasurementSetValid()) {
			throw newInvalidQueryException("McFunctionOfInMeasurementSet");
		}
		return getMcFunctionOfInMeasurementSet();
	}

	@Override
	public boolean isMcFunctionOfInMeasurementSetValid() throws TresosDBException {
		dbLoadMcFunctionOfInMeasurementSet(false);
		return m_mcFunctionOfInMeasurementSet != null;
	}

	@Override
	public boolean isMcFunctionOfInMeasurementSetOptional() {
		return true;
	}

	private void dbSetMcFunctionOfInMeasurementSet(final IMcFunction mcFunctionOfInMeasurementSet) throws TresosDBException {
		dbSetMcFunctionOfInMeasurementSet(mcFunctionOfInMeasurementSet, DB_SAVE_BOTH);
	}

	/**
	 * Empty body: no database write belongs to this link on this side.
	 */
	private void dbSetMcFunctionOfInMeasurementSet(final IMcFunction mcFunctionOfInMeasurementSet, final int ref)
			throws TresosDBException {
	}

	private void dbUnsetMcFunctionOfInMeasurementSet(final IMcFunction mcFunctionOfInMeasurementSet) {
		// Clearing this owner deletes the entity itself.
		dbDelete();
	}

	/**
	 * Class-wide load of the in measurement link through the McFunctionOfInMeasurementSet_ID join
	 * column, using index 3 in the cache.
	 */
	protected void dbLoadMcFunctionOfInMeasurementSet(final boolean recurse) throws TresosDBException {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse) {
					if (cache.isLoaded(dbGetType(), 3)) {
						return;
					}
				}
				final List<String> dbLoadAttributesMcFunctionOfInMeasurementSet = Arrays.asList(new String[] { "category",
						"uuid", "shortName" });
				PreparedStatement query = accessor
						.getPreparedStatement("McFunctionDataRefSet_dbLoadMcFunctionOfInMeasurementSet");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("McFunctionDataRefSet_dbLoadMcFunctionOfInMeasurementSet",
								accessor.createSelectIdsFromJoin("CMN2_McFunction", "ID", null, "CMN2_McFunctionDataRefSet",
										"ID", "McFunctionDataRefSet_McFunctionOfInMeasurementSet_ID",
										dbLoadAttributesMcFunctionOfInMeasurementSet.toArray(new String[dbLoadAttributesMcFunctionOfInMeasurementSet.size()])));
					}
					final List<Pair<Long, IMcFunction>> referencedIds = new ArrayList<Pair<Long, IMcFunction>>();
					McFunction.dbClassLoadMcFunction(m_tresosDB, query, dbLoadAttributesMcFunctionOfInMeasurementSet, recurse,
							referencedIds);
					// Reset before the pairs are applied, so a set that no row names ends up with
					// no owner of this kind.
					m_mcFunctionOfInMeasurementSet = null;
					boolean isDbClassLoadMcFunctionDataRefSet = false;
					for (final Pair<Long, IMcFunction> referencedId : referencedIds) {
						final long id = referencedId.getFirst();
						IMcFunctionDataRefSet other = (IMcFunctionDataRefSet) cache.getEntity(dbGetType(), id);
						// The owner table is loaded at most once per call when an owner id is
						// missing from the cache.
						if ((other == null) && !isDbClassLoadMcFunctionDataRefSet) {
							dbClassLoadMcFunctionDataRefSet(m_tresosDB, false);
							isDbClassLoadMcFunctionDataRefSet = true;
							other = (IMcFunctionDataRefSet) cache.getEntity(dbGetType(), id);
						}
						if (!(other instanceof McFunctionDataRefSet)) {
							continue;
						}
						((McFunctionDataRefSet) other).m_mcFunctionOfInMeasurementSet = referencedId.getLast();
					}
					// Index 3 is marked only when no TresosDBException occurred.
					cache.setLoaded(dbGetType(), 3);
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Only calls the empty dbSet method for a non-null link.
	 */
	protected void dbSaveMcFunctionOfInMeasurementSet(final int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		if (m_mcFunctionOfInMeasurementSet != null) {
			dbSetMcFunctionOfInMeasurementSet(m_mcFunctionOfInMeasurementSet, ref);
		}
	}

	/**
	 * Sets the McFunction whose def calprm set this IMcFunctionDataRefSet is.
	 *
	 * @throws TresosDBException
	 **/
	protected void setMcFunctionOfDefCalprmSet_(final IMcFunction mcFunctionOfDefCalprmSet) {
		// Delegates to the public setter, so the checks and database steps apply.
		setMcFunctionOfDefCalprmSet(mcFunctionOfDefCalprmSet);
	}

	/**
	 * Checked cast of the owner link to the concrete McFunction class.
	 */
	protected McFunction getMcFunctionOfDefCalprmSet_() {
		dbLoadMcFunctionOfDefCalprmSet(false);
		return (McFunction) m_mcFunctionOfDefCalprmSet;
	}

	@Override
	public void setMcFunctionOfDefCalprmSet(final IMcFunction mcFunctionOfDefCalprmSet) throws TresosDBException {
		// Loads the link before comparing, so the identity no-op also works on a freshly loaded
		// entity.
		dbLoadMcFunctionOfDefCalprmSet(false);
		if (m_mcFunctionOfDefCalprmSet == mcFunctionOfDefCalprmSet) {
			return;
		}
		checkSetMcFunctionOfDefCalprmSet(mcFunctionOfDefCalprmSet);
		nonRecursiveSetMcFunctionOfDefCalprmSet(mcFunctionOfDefCalprmSet);
	}

	/**
	 * Keeps both sides of the def calprm link in step; the old function is cleared first, and a
	 * null argument deletes this entity before the field is set.
	 */
	public void nonRecursiveSetMcFunctionOfDefCalprmSet(final IMcFunction mcFunctionOfDefCalprmSet) throws TresosDBException {
		dbLoadMcFunctionOfDefCalprmSet(false);
		if (m_mcFunctionOfDefCalprmSet == mcFunctionOfDefCalprmSet) {
			return;
		}
		final IMcFunction old = m_mcFunctionOfDefCalprmSet;
		if (old instanceof McFunction) {
			((McFunction) old).nonRecursiveSetDefCalprmSet(null);
		}
		// Removal order: field nulled, dbUnset, which deletes the entity, and then
		// dbSetTresosDB(null), which returns early when dbDelete already cleared the database.
		if (mcFunctionOfDefCalprmSet == null) {
			m_mcFunctionOfDefCalprmSet = null;
			dbUnsetMcFunctionOfDefCalprmSet(old);
			dbSetTresosDB(null);
		}
		m_mcFunctionOfDefCalprmSet = mcFunctionOfDefCalprmSet;
		if (m_mcFunctionOfDefCalprmSet != null) {
			// The set that the new function currently holds as def calprm set is detached first,
			// so each function points at no more than one set here.
			if (m_mcFunctionOfDefCalprmSet.getDefCalprmSet() instanceof McFunctionDataRefSet) {
				((McFunctionDataRefSet) m_mcFunctionOfDefCalprmSet.getDefCalprmSet()).nonRecursiveSetMcFunctionOfDefCalprmSet(null);
			}
			if (m_mcFunctionOfDefCalprmSet instanceof McFunction) {
				((McFunction) m_mcFunctionOfDefCalprmSet).nonRecursiveSetDefCalprmSet(this);
			}
			// Adopts the owner's database before the call to the empty dbSet.
			dbSetTresosDB(m_mcFunctionOfDefCalprmSet.dbGetTresosDB());
			dbSetMcFunctionOfDefCalprmSet(m_mcFunctionOfDefCalprmSet);
		}
	}

	private void checkSetMcFunctionOfDefCalprmSet(final IMcFunction mcFunctionOfDefCalprmSet) throws TresosDBException {
		if (mcFunctionOfDefCalprmSet == null) {
			return;
		}
		// Rejects a persistent entity without any owner, then rejects an owner from another
		// database; a null argument passes at once.
		if ((dbGetTresosDB() != null) && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() == null) {
			return;
		}
		if (mcFunctionOfDefCalprmSet.dbGetTresosDB() == null) {
			return;
		}
		if (dbGetTresosDB() != mcFunctionOfDefCalprmSet.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		return;
	}

	protected void unsetAllMcFunctionOfDefCalprmSet() throws TresosDBException {
		// Removing the link deletes the entity if it was set.
		setMcFunctionOfDefCalprmSet(null);
	}

	@Override
	public IMcFunction getMcFunctionOfDefCalprmSet() throws TresosDBException {
		dbLoadMcFunctionOfDefCalprmSet(false);
		return m_mcFunctionOfDefCalprmSet;
	}

	@Override
	public IMcFunction getValidMcFunctionOfDefCalprmSet() throws TresosDBException {
		if (!isMcFunctionOfDefCalprmSetValid()) {
			throw newInvalidQueryException("McFunctionOfDefCalprmSet");
		}
		return getMcFunctionOfDefCalprmSet();
	}

	@Override
	public boolean isMcFunctionOfDefCalprmSetValid() throws TresosDBException {
		dbLoadMcFunctionOfDefCalprmSet(false);
		return m_mcFunctionOfDefCalprmSet != null;
	}

	@Override
	public boolean isMcFunctionOfDefCalprmSetOptional() {
		return true;
	}

	private void dbSetMcFunctionOfDefCalprmSet(final IMcFunction mcFunctionOfDefCalprmSet) throws TresosDBException {
		dbSetMcFunctionOfDefCalprmSet(mcFunctionOfDefCalprmSet, DB_SAVE_BOTH);
	}

	/**
	 * Empty body: saving this link writes nothing from this side.
	 */
	private void dbSetMcFunctionOfDefCalprmSet(final IMcFunction mcFunctionOfDefCalprmSet, final int ref)
			throws TresosDBException {
	}

	private void dbUnsetMcFunctionOfDefCalprmSet(final IMcFunction mcFunctionOfDefCalprmSet) {
		// Removing the def calprm owner deletes this entity, with all its other links.
		dbDelete();
	}

	/**
	 * One join on the McFunctionOfDefCalprmSet_ID column assigns this owner for every cached set;
	 * index 4 records that the join has run.
	 */
	protected void dbLoadMcFunctionOfDefCalprmSet(final boolean recurse) throws TresosDBException {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse) {
					if (cache.isLoaded(dbGetType(), 4)) {
						return;
					}
				}
				final List<String> dbLoadAttributesMcFunctionOfDefCalprmSet = Arrays.asList(new String[] { "category", "uuid",
						"shortName" });
				PreparedStatement query = accessor
						.getPreparedStatement("McFunctionDataRefSet_dbLoadMcFunctionOfDefCalprmSet");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("McFunctionDataRefSet_dbLoadMcFunctionOfDefCalprmSet",
								accessor.createSelectIdsFromJoin("CMN2_McFunction", "ID", null, "CMN2_McFunctionDataRefSet",
										"ID", "McFunctionDataRefSet_McFunctionOfDefCalprmSet_ID",
										dbLoadAttributesMcFunctionOfDefCalprmSet.toArray(new String[dbLoadAttributesMcFunctionOfDefCalprmSet.size()])));
					}
					final List<Pair<Long, IMcFunction>> referencedIds = new ArrayList<Pair<Long, IMcFunction>>();
					McFunction.dbClassLoadMcFunction(m_tresosDB, query, dbLoadAttributesMcFunctionOfDefCalprmSet, recurse,
							referencedIds);
					// Reset first, so only a row naming this instance's id can restore its owner.
					m_mcFunctionOfDefCalprmSet = null;
					boolean isDbClassLoadMcFunctionDataRefSet = false;
					for (final Pair<Long, IMcFunction> referencedId : referencedIds) {
						final long id = referencedId.getFirst();
						IMcFunctionDataRefSet other = (IMcFunctionDataRefSet) cache.getEntity(dbGetType(), id);
						if ((other == null) && !isDbClassLoadMcFunctionDataRefSet) {
							dbClassLoadMcFunctionDataRefSet(m_tresosDB, false);
							isDbClassLoadMcFunctionDataRefSet = true;
							other = (IMcFunctionDataRefSet) cache.getEntity(dbGetType(), id);
						}
						// Skips pairs whose owning set is unknown even after the single full class
						// load.
						if (!(other instanceof McFunctionDataRefSet)) {
							continue;
						}
						((McFunctionDataRefSet) other).m_mcFunctionOfDefCalprmSet = referencedId.getLast();
					}
					// Index 4 stays unmarked after a failure, so the query runs again next time.
					cache.setLoaded(dbGetType(), 4);
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Like the other owner links, this reaches an empty dbSet body.
	 */
	protected void dbSaveMcFunctionOfDefCalprmSet(final int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		if (m_mcFunctionOfDefCalprmSet != null) {
			dbSetMcFunctionOfDefCalprmSet(m_mcFunctionOfDefCalprmSet, ref);
		}
	}

	/**
	 * Sets the McFunction whose ref calprm set this IMcFunctionDataRefSet is.
	 *
	 * @throws TresosDBException
	 **/
	protected void setMcFunctionOfRefCalprmSet_(final IMcFunction mcFunctionOfRefCalprmSet) {
		// Delegates to the public setter for the ref calprm owner.
		setMcFunctionOfRefCalprmSet(mcFunctionOfRefCalprmSet);
	}

	/**
	 * Checked cast of the loaded link to McFunction.
	 */
	protected McFunction getMcFunctionOfRefCalprmSet_() {
		dbLoadMcFunctionOfRefCalprmSet(false);
		return (McFunction) m_mcFunctionOfRefCalprmSet;
	}

	@Override
	public void setMcFunctionOfRefCalprmSet(final IMcFunction mcFunctionOfRefCalprmSet) throws TresosDBException {
		// Load, then return on an identical value, then check, then the two-sided update.
		dbLoadMcFunctionOfRefCalprmSet(false);
		if (m_mcFunctionOfRefCalprmSet == mcFunctionOfRefCalprmSet) {
			return;
		}
		checkSetMcFunctionOfRefCalprmSet(mcFunctionOfRefCalprmSet);
		nonRecursiveSetMcFunctionOfRefCalprmSet(mcFunctionOfRefCalprmSet);
	}

	/**
	 * Updates both sides of the ref calprm link; passing null deletes this entity, and a new owner
	 * first loses the set it held.
	 */
	public void nonRecursiveSetMcFunctionOfRefCalprmSet(final IMcFunction mcFunctionOfRefCalprmSet) throws TresosDBException {
		dbLoadMcFunctionOfRefCalprmSet(false);
		if (m_mcFunctionOfRefCalprmSet == mcFunctionOfRefCalprmSet) {
			return;
		}
		final IMcFunction old = m_mcFunctionOfRefCalprmSet;
		if (old instanceof McFunction) {
			((McFunction) old).nonRecursiveSetRefCalprmSet(null);
		}
		if (mcFunctionOfRefCalprmSet == null) {
			m_mcFunctionOfRefCalprmSet = null;
			dbUnsetMcFunctionOfRefCalprmSet(old);
			dbSetTresosDB(null);
		}
		m_mcFunctionOfRefCalprmSet = mcFunctionOfRefCalprmSet;
		if (m_mcFunctionOfRefCalprmSet != null) {
			// Example: if function F already holds set S1 here, S1 is detached, and deleted if
			// persistent, before F is pointed at this entity.
			if (m_mcFunctionOfRefCalprmSet.getRefCalprmSet() instanceof McFunctionDataRefSet) {
				((McFunctionDataRefSet) m_mcFunctionOfRefCalprmSet.getRefCalprmSet()).nonRecursiveSetMcFunctionOfRefCalprmSet(null);
			}
			if (m_mcFunctionOfRefCalprmSet instanceof McFunction) {
				((McFunction) m_mcFunctionOfRefCalprmSet).nonRecursiveSetRefCalprmSet(this);
			}
			// The entity follows the new owner's database; no link row is written from this side.
			dbSetTresosDB(m_mcFunctionOfRefCalprmSet.dbGetTresosDB());
			dbSetMcFunctionOfRefCalprmSet(m_mcFunctionOfRefCalprmSet);
		}
	}

	private void checkSetMcFunctionOfRefCalprmSet(final IMcFunction mcFunctionOfRefCalprmSet) throws TresosDBException {
		if (mcFunctionOfRefCalprmSet == null) {
			return;
		}
		// A persistent entity with no owner cannot gain one, and an owner from another database is
		// refused.
		if ((dbGetTresosDB() != null) && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() == null) {
			return;
		}
		if (mcFunctionOfRefCalprmSet.dbGetTresosDB() == null) {
			return;
		}
		if (dbGetTresosDB() != mcFunctionOfRefCalprmSet.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		return;
	}

	protected void unsetAllMcFunctionOfRefCalprmSet() throws TresosDBException {
		// Null through the setter, so a set link triggers deletion of this entity.
		setMcFunctionOfRefCalprmSet(null);
	}

	@Override
	public IMcFunction getMcFunctionOfRefCalprmSet() throws TresosDBException {
		dbLoadMcFunctionOfRefCalprmSet(false);
		return m_mcFunctionOfRefCalprmSet;
	}

	@Override
	public IMcFunction getValidMcFunctionOfRefCalprmSet() throws TresosDBException {
		if (!isMcFunctionOfRefCalprmSetValid()) {
			throw newInvalidQueryException("McFunctionOfRefCalprmSet");
		}
		return getMcFunctionOfRefCalprmSet();
	}

	@Override
	public boolean isMcFunctionOfRefCalprmSetValid() throws TresosDBException {
		dbLoadMcFunctionOfRefCalprmSet(false);
		return m_mcFunctionOfRefCalprmSet != null;
	}

	@Override
	public boolean isMcFunctionOfRefCalprmSetOptional() {
		return true;
	}

	private void dbSetMcFunctionOfRefCalprmSet(final IMcFunction mcFunctionOfRefCalprmSet) throws TresosDBException {
		dbSetMcFunctionOfRefCalprmSet(mcFunctionOfRefCalprmSet, DB_SAVE_BOTH);
	}

	/**
	 * Empty body; the save path calls it with no effect.
	 */
	private void dbSetMcFunctionOfRefCalprmSet(final IMcFunction mcFunctionOfRefCalprmSet, final int ref)
			throws TresosDBException {
	}

	private void dbUnsetMcFunctionOfRefCalprmSet(final IMcFunction mcFunctionOfRefCalprmSet) {
		// Removing the ref calprm owner deletes this entity.
		dbDelete();
	}

	/**
	 * Class-wide join on the McFunctionOfRefCalprmSet_ID column, using index 5 in the cache; a
	 * recursive call skips the loaded check.
	 */
	protected void dbLoadMcFunctionOfRefCalprmSet(final boolean recurse) throws TresosDBException {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse) {
					if (cache.isLoaded(dbGetType(), 5)) {
						return;
					}
				}
				final List<String> dbLoadAttributesMcFunctionOfRefCalprmSet = Arrays.asList(new String[] { "category", "uuid",
						"shortName" });
				PreparedStatement query = accessor
						.getPreparedStatement("McFunctionDataRefSet_dbLoadMcFunctionOfRefCalprmSet");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("McFunctionDataRefSet_dbLoadMcFunctionOfRefCalprmSet",
								accessor.createSelectIdsFromJoin("CMN2_McFunction", "ID", null, "CMN2_McFunctionDataRefSet",
										"ID", "McFunctionDataRefSet_McFunctionOfRefCalprmSet_ID",
										dbLoadAttributesMcFunctionOfRefCalprmSet.toArray(new String[dbLoadAttributesMcFunctionOfRefCalprmSet.size()])));
					}
					final List<Pair<Long, IMcFunction>> referencedIds = new ArrayList<Pair<Long, IMcFunction>>();
					McFunction.dbClassLoadMcFunction(m_tresosDB, query, dbLoadAttributesMcFunctionOfRefCalprmSet, recurse,
							referencedIds);
					// Reset before the pairs are applied, so an instance that no row names is left
					// with no owner.
					m_mcFunctionOfRefCalprmSet = null;
					boolean isDbClassLoadMcFunctionDataRefSet = false;
					for (final Pair<Long, IMcFunction> referencedId : referencedIds) {
						final long id = referencedId.getFirst();
						IMcFunctionDataRefSet other = (IMcFunctionDataRefSet) cache.getEntity(dbGetType(), id);
						if ((other == null) && !isDbClassLoadMcFunctionDataRefSet) {
							dbClassLoadMcFunctionDataRefSet(m_tresosDB, false);
							isDbClassLoadMcFunctionDataRefSet = true;
							other = (IMcFunctionDataRefSet) cache.getEntity(dbGetType(), id);
						}
						if (!(other instanceof McFunctionDataRefSet)) {
							continue;
						}
						((McFunctionDataRefSet) other).m_mcFunctionOfRefCalprmSet = referencedId.getLast();
					}
					// Index 5 is marked only on success.
					cache.setLoaded(dbGetType(), 5);
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * A non-null link leads to the empty dbSet body.
	 */
	protected void dbSaveMcFunctionOfRefCalprmSet(final int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		if (m_mcFunctionOfRefCalprmSet != null) {
			dbSetMcFunctionOfRefCalprmSet(m_mcFunctionOfRefCalprmSet, ref);
		}
	}

	/**
	 * Sets the McFunction whose loc measurement set this IMcFunctionDataRefSet is.
	 *
	 * @throws TresosDBException
	 **/
	protected void setMcFunctionOfLocMeasurementSet_(final IMcFunction mcFunctionOfLocMeasurementSet) {
		// Delegates to the public setter, so the loc measurement link gets the same checks and
		// database steps.
		setMcFunctionOfLocMeasurementSet(mcFunctionOfLocMeasurementSet);
	}

	/**
	 * Checked cast; other IMcFunction implementations cause ClassCastException.
	 */
	protected McFunction getMcFunctionOfLocMeasurementSet_() {
		dbLoadMcFunctionOfLocMeasurementSet(false);
		return (McFunction) m_mcFunctionOfLocMeasurementSet;
	}

	@Override
	public void setMcFunctionOfLocMeasurementSet(final IMcFunction mcFunctionOfLocMeasurementSet) throws TresosDBException {
		// The identity check after loading makes setting the same owner twice free.
		dbLoadMcFunctionOfLocMeasurementSet(false);
		if (m_mcFunctionOfLocMeasurementSet == mcFunctionOfLocMeasurementSet) {
			return;
		}
		checkSetMcFunctionOfLocMeasurementSet(mcFunctionOfLocMeasurementSet);
		nonRecursiveSetMcFunctionOfLocMeasurementSet(mcFunctionOfLocMeasurementSet);
	}

	/**
	 * Two-sided update for the loc measurement link, in the same order as for the other owner
	 * links: clear the old side, delete on null, detach the new owner's previous set, link back.
	 */
	public void nonRecursiveSetMcFunctionOfLocMeasurementSet(final IMcFunction mcFunctionOfLocMeasurementSet)
			throws TresosDBException {
		dbLoadMcFunctionOfLocMeasurementSet(false);
		if (m_mcFunctionOfLocMeasurementSet == mcFunctionOfLocMeasurementSet) {
			return;
		}
		final IMcFunction old = m_mcFunctionOfLocMeasurementSet;
		if (old instanceof McFunction) {
			((McFunction) old).nonRecursiveSetLocMeasurementSet(null);
		}
		// With null, the entity is deleted through dbUnset and then detached from the database.
		if (mcFunctionOfLocMeasurementSet == null) {
			m_mcFunctionOfLocMeasurementSet = null;
			dbUnsetMcFunctionOfLocMeasurementSet(old);
			dbSetTresosDB(null);
		}
		m_mcFunctionOfLocMeasurementSet = mcFunctionOfLocMeasurementSet;
		if (m_mcFunctionOfLocMeasurementSet != null) {
			if (m_mcFunctionOfLocMeasurementSet.getLocMeasurementSet() instanceof McFunctionDataRefSet) {
				((McFunctionDataRefSet) m_mcFunctionOfLocMeasurementSet.getLocMeasurementSet()).nonRecursiveSetMcFunctionOfLocMeasurementSet(null);
			}
			if (m_mcFunctionOfLocMeasurementSet instanceof McFunction) {
				((McFunction) m_mcFunctionOfLocMeasurementSet).nonRecursiveSetLocMeasurementSet(this);
			}
			// Takes the owner's database; the next call has an empty body.
			dbSetTresosDB(m_mcFunctionOfLocMeasurementSet.dbGetTresosDB());
			dbSetMcFunctionOfLocMeasurementSet(m_mcFunctionOfLocMeasurementSet);
		}
	}

	/**
	 * Same three rules: null passes, an entity without an owner may not gain one once it has a
	 * database, and databases must match.
	 */
	private void checkSetMcFunctionOfLocMeasurementSet(final IMcFunction mcFunctionOfLocMeasurementSet)
			throws TresosDBException {
		if (mcFunctionOfLocMeasurementSet == null) {
			return;
		}
		if ((dbGetTresosDB() != null) && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() == null) {
			return;
		}
		if (mcFunctionOfLocMeasurementSet.dbGetTresosDB() == null) {
			return;
		}
		if (dbGetTresosDB() != mcFunctionOfLocMeasurementSet.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		return;
	}

	protected void unsetAllMcFunctionOfLocMeasurementSet() throws TresosDBException {
		// Null through the setter removes the owner and deletes the entity.
		setMcFunctionOfLocMeasurementSet(null);
	}

	@Override
	public IMcFunction getMcFunctionOfLocMeasurementSet() throws TresosDBException {
		dbLoadMcFunctionOfLocMeasurementSet(false);
		return m_mcFunctionOfLocMeasurementSet;
	}

	@Override
	public IMcFunction getValidMcFunctionOfLocMeasurementSet() throws TresosDBException {
		if (!isMcFunctionOfLocMeasurementSetValid()) {
			throw newInvalidQueryException("McFunctionOfLocMeasurementSet");
		}
		return getMcFunctionOfLocMeasurementSet();
	}

	@Override
	public boolean isMcFunctionOfLocMeasurementSetValid() throws TresosDBException {
		dbLoadMcFunctionOfLocMeasurementSet(false);
		return m_mcFunctionOfLocMeasurementSet != null;
	}

	@Override
	public boolean isMcFunctionOfLocMeasurementSetOptional() {
		return true;
	}

	private void dbSetMcFunctionOfLocMeasurementSet(final IMcFunction mcFunctionOfLocMeasurementSet) throws TresosDBException {
		dbSetMcFunctionOfLocMeasurementSet(mcFunctionOfLocMeasurementSet, DB_SAVE_BOTH);
	}

	/**
	 * Writes nothing; the method body is empty.
	 */
	private void dbSetMcFunctionOfLocMeasurementSet(final IMcFunction mcFunctionOfLocMeasurementSet, final int ref)
			throws TresosDBException {
	}

	private void dbUnsetMcFunctionOfLocMeasurementSet(final IMcFunction mcFunctionOfLocMeasurementSet) {
		// Clearing this owner deletes the entity.
		dbDelete();
	}

	/**
	 * Join on the McFunctionOfLocMeasurementSet_ID column for all cached sets, with index 6 in the
	 * cache as its loaded flag.
	 */
	protected void dbLoadMcFunctionOfLocMeasurementSet(final boolean recurse) throws TresosDBException {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse) {
					if (cache.isLoaded(dbGetType(), 6)) {
						return;
					}
				}
				final List<String> dbLoadAttributesMcFunctionOfLocMeasurementSet = Arrays.asList(new String[] { "category",
						"uuid", "shortName" });
				PreparedStatement query = accessor
						.getPreparedStatement("McFunctionDataRefSet_dbLoadMcFunctionOfLocMeasurementSet");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("McFunctionDataRefSet_dbLoadMcFunctionOfLocMeasurementSet",
								accessor.createSelectIdsFromJoin("CMN2_McFunction", "ID", null, "CMN2_McFunctionDataRefSet",
										"ID", "McFunctionDataRefSet_McFunctionOfLocMeasurementSet_ID",
										dbLoadAttributesMcFunctionOfLocMeasurementSet.toArray(new String[dbLoadAttributesMcFunctionOfLocMeasurementSet.size()])));
					}
					final List<Pair<Long, IMcFunction>> referencedIds = new ArrayList<Pair<Long, IMcFunction>>();
					McFunction.dbClassLoadMcFunction(m_tresosDB, query, dbLoadAttributesMcFunctionOfLocMeasurementSet, recurse,
							referencedIds);
					// This instance's link is reset so that only a matching row sets it again.
					m_mcFunctionOfLocMeasurementSet = null;
					boolean isDbClassLoadMcFunctionDataRefSet = false;
					for (final Pair<Long, IMcFunction> referencedId : referencedIds) {
						final long id = referencedId.getFirst();
						IMcFunctionDataRefSet other = (IMcFunctionDataRefSet) cache.getEntity(dbGetType(), id);
						if ((other == null) && !isDbClassLoadMcFunctionDataRefSet) {
							dbClassLoadMcFunctionDataRefSet(m_tresosDB, false);
							isDbClassLoadMcFunctionDataRefSet = true;
							other = (IMcFunctionDataRefSet) cache.getEntity(dbGetType(), id);
						}
						if (!(other instanceof McFunctionDataRefSet)) {
							continue;
						}
						((McFunctionDataRefSet) other).m_mcFunctionOfLocMeasurementSet = referencedId.getLast();
					}
					// Index 6 is marked only when the loop completes without a TresosDBException.
					cache.setLoaded(dbGetType(), 6);
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Only calls the empty dbSet method.
	 */
	protected void dbSaveMcFunctionOfLocMeasurementSet(final int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		if (m_mcFunctionOfLocMeasurementSet != null) {
			dbSetMcFunctionOfLocMeasurementSet(m_mcFunctionOfLocMeasurementSet, ref);
		}
	}

	/**
	 * Sets the McFunction whose out measurment set this IMcFunctionDataRefSet is.
	 *
	 * @throws TresosDBException
	 **/
	protected void setMcFunctionOfOutMeasurmentSet_(final IMcFunction mcFunctionOfOutMeasurmentSet) {
		// Delegates to the public setter for the OutMeasurment owner link, whose name is spelled
		// differently from the OutMeasurementSet link.
		setMcFunctionOfOutMeasurmentSet(mcFunctionOfOutMeasurmentSet);
	}

	/**
	 * Checked cast of the loaded link.
	 */
	protected McFunction getMcFunctionOfOutMeasurmentSet_() {
		dbLoadMcFunctionOfOutMeasurmentSet(false);
		return (McFunction) m_mcFunctionOfOutMeasurmentSet;
	}

	@Override
	public void setMcFunctionOfOutMeasurmentSet(final IMcFunction mcFunctionOfOutMeasurmentSet) throws TresosDBException {
		// Load, no-op for an identical value, check, then the two-sided update, as with the other
		// five owner links.
		dbLoadMcFunctionOfOutMeasurmentSet(false);
		if (m_mcFunctionOfOutMeasurmentSet == mcFunctionOfOutMeasurmentSet) {
			return;
		}
		checkSetMcFunctionOfOutMeasurmentSet(mcFunctionOfOutMeasurmentSet);
		nonRecursiveSetMcFunctionOfOutMeasurmentSet(mcFunctionOfOutMeasurmentSet);
	}

	/**
	 * Uses McFunction's nonRecursiveSetOutMeasurmentSet, which is a separate link from
	 * nonRecursiveSetOutMeasurementSet.
	 */
	public void nonRecursiveSetMcFunctionOfOutMeasurmentSet(final IMcFunction mcFunctionOfOutMeasurmentSet)
			throws TresosDBException {
		dbLoadMcFunctionOfOutMeasurmentSet(false);
		if (m_mcFunctionOfOutMeasurmentSet == mcFunctionOfOutMeasurmentSet) {
			return;
		}
		final IMcFunction old = m_mcFunctionOfOutMeasurmentSet;
		if (old instanceof McFunction) {
			((McFunction) old).nonRecursiveSetOutMeasurmentSet(null);
		}
		// Removal deletes this entity and then detaches it from the database.
		if (mcFunctionOfOutMeasurmentSet == null) {
			m_mcFunctionOfOutMeasurmentSet = null;
			dbUnsetMcFunctionOfOutMeasurmentSet(old);
			dbSetTresosDB(null);
		}
		m_mcFunctionOfOutMeasurmentSet = mcFunctionOfOutMeasurmentSet;
		if (m_mcFunctionOfOutMeasurmentSet != null) {
			// The set that the new function currently holds through this link is detached first,
			// and deleted if persistent.
			if (m_mcFunctionOfOutMeasurmentSet.getOutMeasurmentSet() instanceof McFunctionDataRefSet) {
				((McFunctionDataRefSet) m_mcFunctionOfOutMeasurmentSet.getOutMeasurmentSet()).nonRecursiveSetMcFunctionOfOutMeasurmentSet(null);
			}
			if (m_mcFunctionOfOutMeasurmentSet instanceof McFunction) {
				((McFunction) m_mcFunctionOfOutMeasurmentSet).nonRecursiveSetOutMeasurmentSet(this);
			}
			// The entity follows the owner's database before the empty dbSet call.
			dbSetTresosDB(m_mcFunctionOfOutMeasurmentSet.dbGetTresosDB());
			dbSetMcFunctionOfOutMeasurmentSet(m_mcFunctionOfOutMeasurmentSet);
		}
	}

	/**
	 * Null passes; an entity without any owner cannot gain one once it has a database; databases
	 * must match.
	 */
	private void checkSetMcFunctionOfOutMeasurmentSet(final IMcFunction mcFunctionOfOutMeasurmentSet) throws TresosDBException {
		if (mcFunctionOfOutMeasurmentSet == null) {
			return;
		}
		if ((dbGetTresosDB() != null) && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() == null) {
			return;
		}
		if (mcFunctionOfOutMeasurmentSet.dbGetTresosDB() == null) {
			return;
		}
		if (dbGetTresosDB() != mcFunctionOfOutMeasurmentSet.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		return;
	}

	protected void unsetAllMcFunctionOfOutMeasurmentSet() throws TresosDBException {
		// Null through the setter, which deletes the entity when this link was set.
		setMcFunctionOfOutMeasurmentSet(null);
	}

	@Override
	public IMcFunction getMcFunctionOfOutMeasurmentSet() throws TresosDBException {
		dbLoadMcFunctionOfOutMeasurmentSet(false);
		return m_mcFunctionOfOutMeasurmentSet;
	}

	@Override
	public IMcFunction getValidMcFunctionOfOutMeasurmentSet() throws TresosDBException {
		if (!isMcFunctionOfOutMeasurmentSetValid()) {
			throw newInvalidQueryException("McFunctionOfOutMeasurmentSet");
		}
		return getMcFunctionOfOutMeasurmentSet();
	}

	@Override
	public boolean isMcFunctionOfOutMeasurmentSetValid() throws TresosDBException {
		dbLoadMcFunctionOfOutMeasurmentSet(false);
		return m_mcFunctionOfOutMeasurmentSet != null;
	}

	@Override
	public boolean isMcFunctionOfOutMeasurmentSetOptional() {
		return true;
	}

	private void dbSetMcFunctionOfOutMeasurmentSet(final IMcFunction mcFunctionOfOutMeasurmentSet) throws TresosDBException {
		dbSetMcFunctionOfOutMeasurmentSet(mcFunctionOfOutMeasurmentSet, DB_SAVE_BOTH);
	}

	/**
	 * Empty body; nothing is written for this link.
	 */
	private void dbSetMcFunctionOfOutMeasurmentSet(final IMcFunction mcFunctionOfOutMeasurmentSet, final int ref)
			throws TresosDBException {
	}

	private void dbUnsetMcFunctionOfOutMeasurmentSet(final IMcFunction mcFunctionOfOutMeasurmentSet) {
		// Clearing this owner deletes the entity.
		dbDelete();
	}

	/**
	 * Join on the McFunctionOfOutMeasurmentSet_ID column for every cached set; index 7 in the
	 * cache is the last loaded flag used by this class.
	 */
	protected void dbLoadMcFunctionOfOutMeasurmentSet(final boolean recurse) throws TresosDBException {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse) {
					if (cache.isLoaded(dbGetType(), 7)) {
						return;
					}
				}
				final List<String> dbLoadAttributesMcFunctionOfOutMeasurmentSet = Arrays.asList(new String[] { "category",
						"uuid", "shortName" });
				PreparedStatement query = accessor
						.getPreparedStatement("McFunctionDataRefSet_dbLoadMcFunctionOfOutMeasurmentSet");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("McFunctionDataRefSet_dbLoadMcFunctionOfOutMeasurmentSet",
								accessor.createSelectIdsFromJoin("CMN2_McFunction", "ID", null, "CMN2_McFunctionDataRefSet",
										"ID", "McFunctionDataRefSet_McFunctionOfOutMeasurmentSet_ID",
										dbLoadAttributesMcFunctionOfOutMeasurmentSet.toArray(new String[dbLoadAttributesMcFunctionOfOutMeasurmentSet.size()])));
					}
					final List<Pair<Long, IMcFunction>> referencedIds = new ArrayList<Pair<Long, IMcFunction>>();
					McFunction.dbClassLoadMcFunction(m_tresosDB, query, dbLoadAttributesMcFunctionOfOutMeasurmentSet, recurse,
							referencedIds);
					// Reset first; a set that no row names ends with a null link.
					m_mcFunctionOfOutMeasurmentSet = null;
					boolean isDbClassLoadMcFunctionDataRefSet = false;
					for (final Pair<Long, IMcFunction> referencedId : referencedIds) {
						final long id = referencedId.getFirst();
						IMcFunctionDataRefSet other = (IMcFunctionDataRefSet) cache.getEntity(dbGetType(), id);
						if ((other == null) && !isDbClassLoadMcFunctionDataRefSet) {
							dbClassLoadMcFunctionDataRefSet(m_tresosDB, false);
							isDbClassLoadMcFunctionDataRefSet = true;
							other = (IMcFunctionDataRefSet) cache.getEntity(dbGetType(), id);
						}
						if (!(other instanceof McFunctionDataRefSet)) {
							continue;
						}
						((McFunctionDataRefSet) other).m_mcFunctionOfOutMeasurmentSet = referencedId.getLast();
					}
					// Index 7 is marked only after a successful pass.
					cache.setLoaded(dbGetType(), 7);
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Calls the empty dbSet method when the link is set.
	 */
	protected void dbSaveMcFunctionOfOutMeasurmentSet(final int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		if (m_mcFunctionOfOutMeasurmentSet != null) {
			dbSetMcFunctionOfOutMeasurmentSet(m_mcFunctionOfOutMeasurmentSet, ref);
		}
	}

	/**
	 * Classes that can be parent of an instance of this class.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists three types, while modelGetParent below returns only one of the six McFunction
		// links.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IMcFunction.class);
	}

	@Override
	public IClassEntity modelGetParent() {
		// Returns the first non-null link in the fixed order Out, In, DefCalprm, RefCalprm,
		// LocMeasurement, OutMeasurment; each getter may trigger a class-wide load the first time.
		IClassEntity parent = null;
		parent = (IClassEntity) getMcFunctionOfOutMeasurementSet();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getMcFunctionOfInMeasurementSet();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getMcFunctionOfDefCalprmSet();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getMcFunctionOfRefCalprmSet();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getMcFunctionOfLocMeasurementSet();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getMcFunctionOfOutMeasurmentSet();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	public boolean modelHasParent() {
		// Can cost up to six link loads, which checkSet runs before every non-null owner
		// assignment.
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		// A new, transient instance with no database and no links.
		return new McFunctionDataRefSet();
	}

	@Override
	public String modelGetName(final IClassEntity entity) {
		// Returns null for any argument.
		return null;
	}

	public boolean modelAcceptsChilds() {
		// Returns false: this type has no children, and every child accessor below either returns
		// an empty result or throws for any name.
		return false;
	}

	@Override
	public List<String> modelGetChildNames() {
		return Collections.<String> emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		// A new empty list on each call.
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetChilds(final String name) {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(final String name, final IClassEntity child) {
		switch (name) {
			default:
				// Every name reaches the default case and throws CODE_INVALID_TYPE, because no
				// child kinds are declared.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(final String name, final IClassEntity child) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(final String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(final String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(final String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Lazily built on first use; two threads calling at the same time may each build an equal
	 * list, and the last assignment is kept.
	 */
	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(final String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			// The two names here are the only ones the reference switches below accept.
			final List<String> modelReferenceNames = Arrays.asList(new String[] { "mcDataInstance", "flatMapEntry" });
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List<IClassEntity> modelGetReferences() {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		// The raw cast lets the two typed sets be added as IClassEntity lists; it checks no
		// element, and each getter loads and prunes first.
		results.addAll((Collection<? extends IClassEntity>) (Collection) getMcDataInstances());
		results.addAll((Collection<? extends IClassEntity>) (Collection) getFlatMapEntrys());
		return results;
	}

	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List<IClassEntity> modelGetReferences(final String name) {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Unknown names throw CODE_INVALID_TYPE instead of returning an empty list.
		switch (name) {
			case "mcDataInstance":
				results.addAll((Collection<? extends IClassEntity>) (Collection) getMcDataInstances());
				break;
			case "flatMapEntry":
				results.addAll((Collection<? extends IClassEntity>) (Collection) getFlatMapEntrys());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(final String name) {
		switch (name) {
			case "mcDataInstance":
				// Both reference kinds return true here; only the two names are accepted.
				return true;
			case "flatMapEntry":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(final String name) {
		switch (name) {
			case "mcDataInstance":
				return true;
			case "flatMapEntry":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(final String name) {
		switch (name) {
			case "mcDataInstance":
				// Both collections are LinkedHashSets, but this reports them as unordered.
				return false;
			case "flatMapEntry":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(final String name, final IClassEntity ref) {
		switch (name) {
			case "mcDataInstance":
				// The type check comes before delegating, so a wrong type gives CODE_INVALID_TYPE
				// instead of a ClassCastException.
				if ((ref instanceof IMcDataInstance) == false) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"ref is not derived from " + IMcDataInstance.class.getSimpleName());
				}
				// Goes through the typed add, so duplicates are skipped and rows are written for a
				// persistent entity.
				addMcDataInstance((IMcDataInstance) ref);
				break;
			case "flatMapEntry":
				if ((ref instanceof IFlatInstanceDescriptor) == false) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"ref is not derived from " + IFlatInstanceDescriptor.class.getSimpleName());
				}
				addFlatMapEntry((IFlatInstanceDescriptor) ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(final String name, final IClassEntity ref) {
		switch (name) {
			case "mcDataInstance":
				if ((ref instanceof IMcDataInstance) == false) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"ref is not derived from " + IMcDataInstance.class.getSimpleName());
				}
				// The typed remove does nothing for a non-member and deletes the link row only
				// when one is recorded.
				removeMcDataInstance((IMcDataInstance) ref);
				break;
			case "flatMapEntry":
				if ((ref instanceof IFlatInstanceDescriptor) == false) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"ref is not derived from " + IFlatInstanceDescriptor.class.getSimpleName());
				}
				removeFlatMapEntry((IFlatInstanceDescriptor) ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(final String name) {
		switch (name) {
			case "mcDataInstance":
				// Both references hold many values.
				return false;
			case "flatMapEntry":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(final String name) {
		switch (name) {
			case "mcDataInstance":
				// Returns the interface types that modelAddReference checks incoming references
				// against.
				return IMcDataInstance.class;
			case "flatMapEntry":
				return IFlatInstanceDescriptor.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		// This type declares no attributes of its own, so the attribute accessors return empty
		// results or throw for any name.
		return Collections.<String> emptyList();
	}

	@Override
	public List<Object> modelGetAttribute(final String name) {
		// Throws CODE_INVALID_TYPE for any name.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}

	public List<Object> modelGetAttributes() {
		// A new empty list on each call.
		return new LinkedList<Object>();
	}

	@Override
	public void modelAddAttribute(final String name, final Object value) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(final String name, final Object value) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(final String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(final String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
		// Only an AbstractVerifier does the check; a null verifier adds MISSING_VERIFIER and any
		// other verifier adds INCOMPATIBLE_VERIFIER, and either status is recorded only when
		// status is non-null.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier) verifier).verifyMcFunctionDataRefSet(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.MISSING_VERIFIER(
								"lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport"
										+ ".McFunctionDataRefSet"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
						"lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport"
								+ ".McFunctionDataRefSet"));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Custom attribute definitions are looked up in the registry by the factory's model type
		// and the entity name McFunctionDataRefSet.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
				"McFunctionDataRefSet");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
		// Single-definition lookup using the same model type and entity name plus the attribute
		// name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "McFunctionDataRefSet",
				attributeName);
	}
}
