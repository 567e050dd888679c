/*
 * Persists one kind of model element in the table SWC2_InstantiationDataDefProps, into which
 * dbSave inserts a row that writes none of this entity's own columns. Each element links to up to
 * three children (an AutosarParameterRef, an AutosarVariableRef and a SwDataDefProps) and up to
 * three owners (a ParameterSwComponentType, a SwcInternalBehavior and an NvBlockDescriptor).
 * Children point back through a foreign-key column in their own table, which the dbSetX methods
 * write, while owners are read by joining on columns of this table. Each relation is loaded
 * lazily: one query covers the whole relation, its rows are assigned to the cached instances they
 * name, and a per-class slot from 0 to 5 is then marked loaded. Setters enforce same-database and
 * root-entity rules and keep both ends in step through the partner's nonRecursive methods, and
 * clearing an owner deletes this entity's row.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties.SwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.ParameterSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.nvblockcomponent.NvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.SwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.dataelements.AutosarParameterRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.dataelements.AutosarVariableRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IParameterSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarParameterRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarVariableRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.IInstantiationDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The inherited m_dbId stays negative until dbSave inserts a row, and dbDelete resets it to -1.
 * Together with the inherited m_tresosDB, it decides whether the db methods below touch the
 * database at all. The six relation fields further down act as a lazily filled copy of what the
 * tables hold for this ID.
 */
public class InstantiationDataDefProps extends AbstractARObject
		implements IPersistentEntity, IInstantiationDataDefProps, IConstants, IModelElementNames {

	// constructor
	public InstantiationDataDefProps() {
		// Creates a detached entity with no database and no row; it gets an ID when dbSave is
		// called with a TresosDB.
		super();
	}

	/**
	 * Returns the API interface, whereas dbGetType below returns the implementation class. The
	 * cache lookups and per-class loaded flags in this file are keyed by dbGetType(), and
	 * dbClassLoadCreateClassInstantiationDataDefProps looks entries up under
	 * InstantiationDataDefProps.class, so both keys name the same class.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IInstantiationDataDefProps.class;
	}

	@Override
	public Class<?> dbGetType() {
		return InstantiationDataDefProps.class;
	}

	/**
	 * Loads an entity for a known row. The database and ID are bound first because dbLoad throws
	 * when either is missing. The class loaders reach this only after asking the cache, so one row
	 * maps to one object.
	 */
	@Deprecated
	public InstantiationDataDefProps(TresosDB tresosDB, long id) {
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;
		dbLoad();
	}

	/**
	 * Variant for a row already read by a query; it hands the current ResultSet row and the
	 * attribute list on to dbLoad.
	 */
	@Deprecated
	public InstantiationDataDefProps(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Moves this entity and its three children, the same objects modelGetChilds reports, to
	 * another database. With null it detaches them, which is what the owner setters use. Owners
	 * are not touched.
	 */
	public void dbSetTresosDB(TresosDB tresosDB) {
		// avoid recursion
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
		if (m_parameterInstance != null) {
			((AbstractARObject)m_parameterInstance).dbSetTresosDB(tresosDB);
		}
		if (m_variableInstance != null) {
			((AbstractARObject)m_variableInstance).dbSetTresosDB(tresosDB);
		}
		if (m_swDataDefProps != null) {
			((AbstractARObject)m_swDataDefProps).dbSetTresosDB(tresosDB);
		}
	}
	
	/**
	 * Loads every row of the table. The SELECT is registered with the accessor under a fixed name
	 * on first use and reused afterwards. The null attribute list makes each new instance run its
	 * own dbLoad() instead of reading from the shared result.
	 */
	@SuppressWarnings("resource")
	public static LinkedHashSet<IInstantiationDataDefProps> dbClassLoadInstantiationDataDefProps(TresosDB tresosDB, boolean recurse)
			throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("InstantiationDataDefProps_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("InstantiationDataDefProps_selectIds",
					accessor.createSelectIds("SWC2_InstantiationDataDefProps", "ID", null, null));
		}
		return dbClassLoadInstantiationDataDefProps(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads the single row with the given ID and returns its instance. It returns null when the
	 * row is missing, when the bind fails or when the query fails; failures are queued on the
	 * TresosDB, not thrown. Unlike the all-rows variant, it calls createPreparedStatement on each
	 * call instead of first looking the statement up.
	 */
	@SuppressWarnings("resource")
	public static IInstantiationDataDefProps dbClassLoadInstantiationDataDefProps(TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		final PreparedStatement selectClassById = accessor.createPreparedStatement("InstantiationDataDefProps_selectClassById",
				accessor.createSelectRowById("SWC2_InstantiationDataDefProps", "ID", null, null));
		// A failing bind is reported as FAILED_SELECT and the lookup gives up with null.
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		final LinkedHashSet<IInstantiationDataDefProps> loadedClasses = dbClassLoadInstantiationDataDefProps(tresosDB, selectClassById, null,
				recurse);
		// The LinkedHashSet keeps query order, so with one matching ID the iterator yields exactly
		// that instance; an empty or null set gives null.
		return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Overload for callers that do not need the referring IDs.
	 */
	public static LinkedHashSet<IInstantiationDataDefProps> dbClassLoadInstantiationDataDefProps(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		return dbClassLoadInstantiationDataDefProps(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs the given query under the accessor's lock and turns each row into a cached instance.
	 * When referingIds is given, the query's last column is read as the ID of the entity that
	 * refers to the row, and one pair per row is appended. The dbLoadX methods below use the other
	 * classes' loaders in exactly this way to wire their fields. SQL errors are queued and the set
	 * built so far is returned, so callers see a partial or empty set rather than an exception.
	 */
	@SuppressWarnings("resource")
	public static LinkedHashSet<IInstantiationDataDefProps> dbClassLoadInstantiationDataDefProps(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse, List<Pair<Long, IInstantiationDataDefProps>> referingIds) {
		final LinkedHashSet<IInstantiationDataDefProps> classes = new LinkedHashSet<IInstantiationDataDefProps>();
		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor's monitor keeps the shared prepared statement and its ResultSet
			// away from other code that locks the same accessor, as the load and link methods in
			// this file do. The lock is released before the recursion below.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					// Failures of executeQuery are queued as FAILED_SELECT and yield the still
					// empty set.
					result = accessor.executeQuery(statement);
				} catch (final TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				// A null result counts as no rows.
				if (result == null) {
					return classes;
				}
				// The column count is fetched only when pairs are wanted. For a query returning an
				// ID and a referring foreign key, columns is 2 and getLong(2) reads the foreign
				// key. Without referingIds the value -1 is not used.
				final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					final IInstantiationDataDefProps instance = dbClassLoadCreateClassInstantiationDataDefProps(tresosDB, result, attributes);
					if (instance == null) {
						// skip rows that could not be loaded
						continue;
					}
					// Two rows with the same ID resolve to the same cached object, so the set
					// keeps one entry while referingIds still receives a pair for each row.
					classes.add(instance);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IInstantiationDataDefProps>(new Long(result.getLong(columns)), instance));
					}
				}
				// The result is closed inside the lock, before the recursion below starts issuing
				// its own queries.
				result.close();
			}
			// With recurse set, each loaded instance then loads its six relations.
			// dbLoadReferenced passes false to them, so recursion goes one level deep from here.
			if (recurse) {
				for (final Iterator<IInstantiationDataDefProps> iterator = classes.iterator(); iterator.hasNext();) {
					final IInstantiationDataDefProps instance = iterator.next();
					((IPersistentEntity) instance).dbLoadReferenced();
				}
			}
			return classes;
		} catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Maps one result row to an instance. Column 1 holds the ID, and a cached instance for that ID
	 * is returned as it is, so this method does not refresh an object already in memory. Otherwise
	 * a new instance is built, loaded and cached. On an SQLException the error is queued and null
	 * is returned, and the caller skips that row.
	 */
	@SuppressWarnings("resource")
	private static IInstantiationDataDefProps dbClassLoadCreateClassInstantiationDataDefProps(TresosDB tresosDB, ResultSet result, List<String> attributes)
			throws TresosDBException {
		try {
			final long id = result.getLong(1);
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IInstantiationDataDefProps instance = (IInstantiationDataDefProps) accessor.getPersistentEntityCache()
					.getEntity(InstantiationDataDefProps.class, id);
			if (instance == null) {
				// With no attribute list the instance loads through dbLoad(); with one, it is
				// handed the current row and the list.
				if (attributes == null) {
					instance = new InstantiationDataDefProps(tresosDB, id);
				} else {
					instance = new InstantiationDataDefProps(tresosDB, id, result, attributes);
				}
				// Caching right after construction makes later rows or lookups with the same ID
				// return this object.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) instance);
			}
			return instance;
		} catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Loads without a prepared row or attribute list.
	 */
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Requires m_dbId and m_tresosDB to be set, and otherwise throws CODE_INVALID_PARAMETER. This
	 * entity reads no columns of its own, so loading amounts to dropping m_customAttributes under
	 * the accessor lock. Relations are fetched later by the dbLoadX methods.
	 */
	@SuppressWarnings("resource")
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// check id
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		// check TresosDB
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			m_customAttributes = null;
		}
		return true;
	}

	/**
	 * Fetches all six relations. Each dbLoadX returns at once when its slot is already marked
	 * loaded for the class, so a repeated call costs only the cache checks.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadParameterInstance(false);
dbLoadVariableInstance(false);
dbLoadParameterSwComponentType(false);
dbLoadSwcInternalBehavior(false);
dbLoadNvBlockDescriptor(false);
dbLoadSwDataDefProps(false);
	}

	/**
	 * Acts only on an entity that already has a database and an ID, and passes null so that dbSave
	 * keeps the current database.
	 */
	public void dbSave() throws TresosDBException {
		if ((m_tresosDB != null) && (m_dbId >= 0)) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	/**
	 * Saves into the given database with both the entity and the association passes requested.
	 */
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Saves this entity and its links inside a transaction, with refs selecting the passes. The
	 * entity pass inserts the row once and then saves the children as entities. The association
	 * pass then makes children and owners save their links. DB_SAVE_ASSOCIATIONS alone re-runs
	 * only the link pass for a row that already exists. Insert failures are queued on the TresosDB
	 * and end the call, while wrong arguments or states throw.
	 */
	@SuppressWarnings("resource")
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if (m_dbLoop) {
			// avoid looping save
			return;
		}
		if (tresosDB != null) {
			// check tresosDB
			if ((m_tresosDB != null) && (tresosDB != m_tresosDB)) {
				if (m_dbId >= 0) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
				}
			}
		}
		// refs must share at least one bit with DB_SAVE_BOTH, so a value of 0 is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// An entity that already has an ID is left alone when a database is passed, unless only
		// associations are asked for. For example dbSave(db) on a saved entity returns here, while
		// dbSave(db, DB_SAVE_ASSOCIATIONS) goes on.
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
			// don't save twice
			return;
		}

		// A null argument means the current database is used; otherwise the argument becomes this
		// entity's database before anything is written.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		// An owner must already live in the same TresosDB, so owners are saved before the entities
		// they contain. A detached entity without an owner may be saved on its own.
		final IEntity parentEntity = (IEntity) modelGetParent();
		if ((parentEntity != null) && parentEntity.dbGetTresosDB() != tresosDB) {
			// object has parent, parent needs to be saved first
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Nested saves join the caller's transaction; only the call that began it commits or rolls
		// it back.
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// This branch requires an existing row and only rewrites links, asking each child and
			// owner saver to handle its associations.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				// Save refering entities
				dbSaveParameterInstance(DB_SAVE_ASSOCIATIONS);
dbSaveVariableInstance(DB_SAVE_ASSOCIATIONS);
dbSaveParameterSwComponentType(DB_SAVE_ASSOCIATIONS);
dbSaveSwcInternalBehavior(DB_SAVE_ASSOCIATIONS);
dbSaveNvBlockDescriptor(DB_SAVE_ASSOCIATIONS);
dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
			} else {
				if (m_dbId < 0) {
					// The insert statement is created once per accessor under a fixed name, and
					// its empty column list writes no attribute of this entity.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("InstantiationDataDefProps_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("InstantiationDataDefProps_insertSingleAttributes",
									accessor.createInsertRow("SWC2_InstantiationDataDefProps", null, new String[] {}));
						}
						// Exactly one inserted row counts as success. Any other count queues
						// FAILED_UPDATE and returns, which leaves the transaction to the finally
						// block, so a call that opened it rolls it back.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB
									.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						// queryId reads the ID the database generated for the insert. Custom
						// attributes, the cache entry and the children are handled after it
						// because the foreign keys the child savers write use this ID. The cache
						// entry comes before the children, so a class load triggered while they
						// are saved finds this object for its ID instead of building a second one.
						m_dbId = accessor.queryId();
					} catch (final TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// save custom attributes
					dbSaveCustomAttributes();
					// add this element to cache before saving remaining stuff
					accessor.getPersistentEntityCache().addEntity(this);
					// save parent stuff
					dbSaveParameterInstance(DB_SAVE_ENTITY);
// In the DB_SAVE_ENTITY pass an unsaved child is inserted with that flag, and then its foreign-key
// column is set to this entity's ID.
dbSaveVariableInstance(DB_SAVE_ENTITY);
dbSaveSwDataDefProps(DB_SAVE_ENTITY);
					// save referenced entities
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						// save referenced entities
						dbSaveParameterInstance(DB_SAVE_ASSOCIATIONS);
// In the association pass, children that are already stored are saved again with
// DB_SAVE_ASSOCIATIONS so that they write their own links.
dbSaveVariableInstance(DB_SAVE_ASSOCIATIONS);
dbSaveParameterSwComponentType(DB_SAVE_ASSOCIATIONS);
dbSaveSwcInternalBehavior(DB_SAVE_ASSOCIATIONS);
dbSaveNvBlockDescriptor(DB_SAVE_ASSOCIATIONS);
dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);

					}
				}
			}
			// Reached only when nothing above returned or threw, and the commit happens only for a
			// transaction this call opened.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} finally {
			// If this call opened the transaction and it is still active, something returned or
			// threw before the commit, so the work is rolled back.
			if (!hasTransaction) {
				if (accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
			}
		}
	}

	/**
	 * Removes this entity. The three children are unhooked through their own setters, and then
	 * each owner link is cleared. Clearing a set owner runs dbDelete again through the owner's
	 * dbUnset method, and that nested call deletes the row. For example, with a
	 * SwcInternalBehavior owner the nested call removes the row and resets the ID, and the check
	 * after the owner calls returns. An entity without an owner deletes its row here itself.
	 */
	@SuppressWarnings("resource")
	@Override
	public void dbDelete() throws TresosDBException {
		// A detached entity has nothing to delete.
		if (!dbIsPersistent()) {
			return;
		}
		// prepare delete of optional relationship to single value multiplicity
		unsetAllParameterInstance();
unsetAllVariableInstance();
unsetAllSwDataDefProps();
		// delete refering single value associations
		unsetAllParameterSwComponentType();
unsetAllSwcInternalBehavior();
unsetAllNvBlockDescriptor();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// remove custom attributes
		dbDeleteCustomAttributes();
		// remove this element from database
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// As in dbSave, only the call that opened the transaction commits or rolls it back.
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("InstantiationDataDefProps_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("InstantiationDataDefProps_removeSingleAttributes",
							accessor.deleteRowById("SWC2_InstantiationDataDefProps", "ID"));
				}
				// A failing bind throws SQLException to the outer handler. A failing update only
				// queues FAILED_UPDATE, and the transaction is still committed.
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (final TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (final SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction) {
				if (accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
			}
		}
		// remove this element from cache
		accessor.getPersistentEntityCache().removeEntity(this);
		// reset id and TresosDB
		m_tresosDB = null;
		// The cache entry, database and ID are dropped even when the delete statement queued an
		// error, so afterwards the object counts as detached.
		m_dbId = -1;
	}

	/**
	 * Returns the shared factory instance, which the custom attribute lookups at the end also use
	 * for the model type.
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	// Single value reference methods

	private IAutosarParameterRef m_parameterInstance = null;
/**
 * Child slots: m_parameterInstance above and this field hold the child whose foreign key points at
 * this entity. They are assigned only in the nonRecursiveSet methods and the dbLoad methods, and
 * null means there is no child.
 */
private IAutosarVariableRef m_variableInstance = null;
	/**
	 * Owner slots: this field and the two below hold at most one owner of each kind, and
	 * modelGetParent picks the first non-null of the three.
	 */
	private IParameterSwComponentType m_parameterSwComponentType = null;
	private ISwcInternalBehavior m_swcInternalBehavior = null;
	private INvBlockDescriptor m_nvBlockDescriptor = null;
/**
 * Third child slot, for the SwDataDefProps whose CMN2_SwDataDefProps row carries this entity's ID.
 */
private ISwDataDefProps m_swDataDefProps = null;
	/**
	 * TresosDBException must be unchecked, since this wrapper calls setParameterInstance without
	 * declaring it; the other underscore accessors and the model methods rely on the same.
	 */
	protected void setParameterInstance_(IAutosarParameterRef parameterInstance) {
		setParameterInstance(parameterInstance);
	}

	/**
	 * Casts to the implementation class, so a child of another IAutosarParameterRef implementation
	 * raises ClassCastException here.
	 */
	protected AutosarParameterRef getParameterInstance_() {
		dbLoadParameterInstance(false);
		return (AutosarParameterRef) m_parameterInstance;
	}

	/**
	 * Validates the new child and then lets the child side do the linking. The new child's
	 * nonRecursiveSetInstantiationDataDefProps is called with this entity, or the old child's is
	 * called with null when clearing. This method does not assign m_parameterInstance; that
	 * happens in nonRecursiveSetParameterInstance.
	 */
	public void setParameterInstance(IAutosarParameterRef parameterInstance) throws TresosDBException {
		dbLoadParameterInstance(false);
		// Setting the current value again, including null to null, changes nothing, and it also
		// guarantees the clearing branch below has a non-null old child to cast.
		if (m_parameterInstance == parameterInstance) {
			return;
		}
		checkSetParameterInstance(parameterInstance);
		if (parameterInstance == null) {
			((AutosarParameterRef) m_parameterInstance).nonRecursiveSetInstantiationDataDefProps(null);
		} else {
			((AutosarParameterRef) parameterInstance).nonRecursiveSetInstantiationDataDefProps(this);
		}

	}
	/**
	 * Counterpart called from the child side, which updates only this end. When a child is given,
	 * dbSetParameterInstance writes its foreign key if this entity is stored. Clearing to null
	 * writes nothing from this side.
	 */
	public void nonRecursiveSetParameterInstance(IAutosarParameterRef parameterInstance) throws TresosDBException {
		dbLoadParameterInstance(false);
		if (m_parameterInstance == parameterInstance) {
			return;
		}
		m_parameterInstance = parameterInstance;
		if (m_parameterInstance != null) {
			dbSetParameterInstance(m_parameterInstance);
		}
	}

	/**
	 * Rejects a child that belongs to a database but has no owner, which is a root entity, and a
	 * child from a different TresosDB. A child without a database passes and is saved into this
	 * one when linked.
	 */
	private void checkSetParameterInstance(IAutosarParameterRef parameterInstance) throws TresosDBException {
		if (parameterInstance == null) {
			return;
		}
		final IClassEntity parent = ((IClassEntity) parameterInstance).modelGetParent();
		if ((parameterInstance.dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if ((dbGetTresosDB() != null) && (parameterInstance.dbGetTresosDB() != null) && (dbGetTresosDB() != parameterInstance.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	/**
	 * Used by dbDelete to unhook the child before the row goes away.
	 */
	protected void unsetAllParameterInstance() throws TresosDBException {
		setParameterInstance(null);
	}

	/**
	 * Triggers the lazy class-wide load on first use, so a stored entity returns what the table
	 * holds and a detached one returns its in-memory field.
	 */
	@Override
	public IAutosarParameterRef getParameterInstance() throws TresosDBException {
		dbLoadParameterInstance(false);
		return m_parameterInstance;
	}

	/**
	 * Works like the getter but throws the exception built by newInvalidQueryException when no
	 * child is set.
	 */
	@Override
	public IAutosarParameterRef getValidParameterInstance() throws TresosDBException {
		if (!isParameterInstanceValid()) {
			throw newInvalidQueryException("ParameterInstance");
		}
		return getParameterInstance();
	}

	@Override
	public boolean isParameterInstanceValid() throws TresosDBException {
		dbLoadParameterInstance(false);
		return m_parameterInstance != null;
	}

	/**
	 * The child is optional, so null is a legal state.
	 */
	@Override
	public boolean isParameterInstanceOptional() {
		return true;
	}

	/**
	 * Links with both passes, which is the path the setters use to write a new child.
	 */
	private void dbSetParameterInstance(IAutosarParameterRef parameterInstance) throws TresosDBException {
		dbSetParameterInstance(parameterInstance, DB_SAVE_BOTH);
	}

	/**
	 * Writes the link for a stored entity. An unsaved child is first saved with the given ref, and
	 * a stored one is re-saved only for DB_SAVE_ASSOCIATIONS. Then the child's
	 * SWC2_AutosarParameterRef row gets this ID in its
	 * AutosarParameterRef_InstantiationDataDefProps_ID column. For a detached entity nothing is
	 * written, and dbSave does it later.
	 */
	@SuppressWarnings("resource")
	private void dbSetParameterInstance(IAutosarParameterRef parameterInstance, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!parameterInstance.dbIsPersistent()) {
					((IPersistentEntity) parameterInstance).dbSave(m_tresosDB, ref);
				} else {
					if (ref == DB_SAVE_ASSOCIATIONS) {
						((IPersistentEntity) parameterInstance).dbSave(m_tresosDB, ref);
					}
				}
				// Read after the save above, so a child that was just inserted already has its
				// generated ID.
				final long otherId = parameterInstance.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("InstantiationDataDefProps_dbSetParameterInstance");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("InstantiationDataDefProps_dbSetParameterInstance", accessor.createUpdateRow("SWC2_AutosarParameterRef",
								"ID", null, new String[] { "AutosarParameterRef_InstantiationDataDefProps_ID" }));
					}
					// Parameter 1 is the new foreign-key value (this ID) and parameter 2 the
					// child's row ID. With this entity at 5 and the child at 10, row 10 gets 5.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (final SQLException e) {
					// Link failures are queued rather than thrown, so an enclosing dbSave still
					// commits.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Loads this relation for the whole class at once. One query returns the AutosarParameterRef
	 * rows together with the ID each points to, and each pair's owner is found in the cache and
	 * has its field set. Slot 0 of the cache's loaded flags then marks the relation done for the
	 * class, so later calls with recurse false return at once. recurse true ignores the flag and
	 * reloads.
	 */
	@SuppressWarnings("resource")
	protected void dbLoadParameterInstance(boolean recurse) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 0)) {
					return;
				}
				// No extra child columns are requested for this relation.
				final List<String> dbLoadAttributesParameterInstance = Arrays.asList(new String[] {});
				PreparedStatement query = accessor.getPreparedStatement("InstantiationDataDefProps_dbLoadParameterInstance");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("InstantiationDataDefProps_dbLoadParameterInstance", accessor.createSelectRow("SWC2_AutosarParameterRef",
								"ID", null, "AutosarParameterRef_InstantiationDataDefProps_ID",
								dbLoadAttributesParameterInstance.toArray(new String[dbLoadAttributesParameterInstance.size()])));
					}
					// Filled by the child loader with one (owner ID, child) pair per row.
					final List<Pair<Long, IAutosarParameterRef>> referencedIds = new ArrayList<Pair<Long, IAutosarParameterRef>>();
					AutosarParameterRef.dbClassLoadAutosarParameterRef(m_tresosDB, query,
							dbLoadAttributesParameterInstance, recurse, referencedIds);
					// This instance is cleared first, so when no row points at it the field ends
					// up null. Other cached instances change only through rows that name them.
					m_parameterInstance = null;
					// Guards the fallback below so the whole InstantiationDataDefProps table is
					// read at most once per call, however many owners are missing from the cache.
					boolean isDbClassLoadInstantiationDataDefProps = false;
					for (final Iterator<Pair<Long, IAutosarParameterRef>> iterator = referencedIds.iterator(); iterator.hasNext();) {
						Pair<Long, IAutosarParameterRef> referencedId = iterator.next();
						final long id = referencedId.getFirst();
						// With rows (child 10 → owner 5) and (child 11 → owner 7), owner 5 gets
						// child 10 and owner 7 gets child 11. If owner 7 is not cached, the table
						// is loaded once and the lookup is repeated.
						IInstantiationDataDefProps other = (IInstantiationDataDefProps) cache.getEntity(dbGetType(), id);
						if ((other == null) && !isDbClassLoadInstantiationDataDefProps) {
							// FIXME dbClassLoadInstantiationDataDefProps does not recur
							dbClassLoadInstantiationDataDefProps(m_tresosDB, false);
							isDbClassLoadInstantiationDataDefProps = true;
							other = (IInstantiationDataDefProps) cache.getEntity(dbGetType(), id);
						}
						// An owner that still cannot be found is skipped, because instanceof is
						// false for null.
						if (other instanceof InstantiationDataDefProps) {
							((InstantiationDataDefProps) other).m_parameterInstance = referencedId.getLast();
						}
					}
					// Set only after a successful pass. When a TresosDBException is queued
					// instead, the flag stays unset and the next access queries again.
					cache.setLoaded(dbGetType(), 0);
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Part of dbSave: rewrites the link with the given ref when this entity is stored and has a
	 * child.
	 */
	protected void dbSaveParameterInstance(int ref) throws TresosDBException {
		if (dbIsPersistent() && (m_parameterInstance != null)) {
			dbSetParameterInstance(m_parameterInstance, ref);
		}
	}
/**
 * Protected wrapper with the same effect as setVariableInstance.
 */
protected void setVariableInstance_(IAutosarVariableRef variableInstance) {
		setVariableInstance(variableInstance);
	}

	protected AutosarVariableRef getVariableInstance_() {
		dbLoadVariableInstance(false);
		return (AutosarVariableRef) m_variableInstance;
	}

	/**
	 * Follows the same contract as setParameterInstance for the AutosarVariableRef child. The link
	 * is made by the child's nonRecursiveSetInstantiationDataDefProps, not by this method.
	 */
	public void setVariableInstance(IAutosarVariableRef variableInstance) throws TresosDBException {
		dbLoadVariableInstance(false);
		if (m_variableInstance == variableInstance) {
			return;
		}
		checkSetVariableInstance(variableInstance);
		if (variableInstance == null) {
			((AutosarVariableRef) m_variableInstance).nonRecursiveSetInstantiationDataDefProps(null);
		} else {
			((AutosarVariableRef) variableInstance).nonRecursiveSetInstantiationDataDefProps(this);
		}

	}
	/**
	 * Updates only this side. With a stored entity, a non-null child is saved if needed and its
	 * SWC2_AutosarVariableRef row is pointed at this ID.
	 */
	public void nonRecursiveSetVariableInstance(IAutosarVariableRef variableInstance) throws TresosDBException {
		dbLoadVariableInstance(false);
		if (m_variableInstance == variableInstance) {
			return;
		}
		m_variableInstance = variableInstance;
		if (m_variableInstance != null) {
			dbSetVariableInstance(m_variableInstance);
		}
	}

	/**
	 * Applies the same checks as for the parameter child: no persistent root entity as child and
	 * no child from another database.
	 */
	private void checkSetVariableInstance(IAutosarVariableRef variableInstance) throws TresosDBException {
		if (variableInstance == null) {
			return;
		}
		final IClassEntity parent = ((IClassEntity) variableInstance).modelGetParent();
		if ((variableInstance.dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if ((dbGetTresosDB() != null) && (variableInstance.dbGetTresosDB() != null) && (dbGetTresosDB() != variableInstance.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	/**
	 * Lets dbDelete unhook the variable child.
	 */
	protected void unsetAllVariableInstance() throws TresosDBException {
		setVariableInstance(null);
	}

	@Override
	public IAutosarVariableRef getVariableInstance() throws TresosDBException {
		dbLoadVariableInstance(false);
		return m_variableInstance;
	}

	@Override
	public IAutosarVariableRef getValidVariableInstance() throws TresosDBException {
		if (!isVariableInstanceValid()) {
			throw newInvalidQueryException("VariableInstance");
		}
		return getVariableInstance();
	}

	@Override
	public boolean isVariableInstanceValid() throws TresosDBException {
		dbLoadVariableInstance(false);
		return m_variableInstance != null;
	}

	@Override
	public boolean isVariableInstanceOptional() {
		return true;
	}

	private void dbSetVariableInstance(IAutosarVariableRef variableInstance) throws TresosDBException {
		dbSetVariableInstance(variableInstance, DB_SAVE_BOTH);
	}

	/**
	 * Writes AutosarVariableRef_InstantiationDataDefProps_ID in the child's row. The child is
	 * saved before its ID is read, so an unsaved child gets an ID first.
	 */
	@SuppressWarnings("resource")
	private void dbSetVariableInstance(IAutosarVariableRef variableInstance, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!variableInstance.dbIsPersistent()) {
					((IPersistentEntity) variableInstance).dbSave(m_tresosDB, ref);
				} else {
					if (ref == DB_SAVE_ASSOCIATIONS) {
						((IPersistentEntity) variableInstance).dbSave(m_tresosDB, ref);
					}
				}
				final long otherId = variableInstance.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("InstantiationDataDefProps_dbSetVariableInstance");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("InstantiationDataDefProps_dbSetVariableInstance", accessor.createUpdateRow("SWC2_AutosarVariableRef",
								"ID", null, new String[] { "AutosarVariableRef_InstantiationDataDefProps_ID" }));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (final SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Uses loaded slot 1. Apart from its table and column, it follows the same single-query,
	 * whole-class assignment as dbLoadParameterInstance.
	 */
	@SuppressWarnings("resource")
	protected void dbLoadVariableInstance(boolean recurse) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 1)) {
					return;
				}
				final List<String> dbLoadAttributesVariableInstance = Arrays.asList(new String[] {});
				PreparedStatement query = accessor.getPreparedStatement("InstantiationDataDefProps_dbLoadVariableInstance");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("InstantiationDataDefProps_dbLoadVariableInstance", accessor.createSelectRow("SWC2_AutosarVariableRef",
								"ID", null, "AutosarVariableRef_InstantiationDataDefProps_ID",
								dbLoadAttributesVariableInstance.toArray(new String[dbLoadAttributesVariableInstance.size()])));
					}
					final List<Pair<Long, IAutosarVariableRef>> referencedIds = new ArrayList<Pair<Long, IAutosarVariableRef>>();
					AutosarVariableRef.dbClassLoadAutosarVariableRef(m_tresosDB, query,
							dbLoadAttributesVariableInstance, recurse, referencedIds);
					// If no SWC2_AutosarVariableRef row names this entity's ID, the loop leaves
					// this instance alone and getVariableInstance returns null.
					m_variableInstance = null;
					boolean isDbClassLoadInstantiationDataDefProps = false;
					for (final Iterator<Pair<Long, IAutosarVariableRef>> iterator = referencedIds.iterator(); iterator.hasNext();) {
						Pair<Long, IAutosarVariableRef> referencedId = iterator.next();
						final long id = referencedId.getFirst();
						IInstantiationDataDefProps other = (IInstantiationDataDefProps) cache.getEntity(dbGetType(), id);
						if ((other == null) && !isDbClassLoadInstantiationDataDefProps) {
							// FIXME dbClassLoadInstantiationDataDefProps does not recur
							dbClassLoadInstantiationDataDefProps(m_tresosDB, false);
							isDbClassLoadInstantiationDataDefProps = true;
							other = (IInstantiationDataDefProps) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof InstantiationDataDefProps) {
							((InstantiationDataDefProps) other).m_variableInstance = referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 1);
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Part of dbSave for the variable child and does nothing without a stored entity and a child.
	 */
	protected void dbSaveVariableInstance(int ref) throws TresosDBException {
		if (dbIsPersistent() && (m_variableInstance != null)) {
			dbSetVariableInstance(m_variableInstance, ref);
		}
	}
protected void setParameterSwComponentType_(IParameterSwComponentType parameterSwComponentType) {
		setParameterSwComponentType(parameterSwComponentType);
	}

	/**
	 * Casts to the implementation class, so a different IParameterSwComponentType implementation
	 * fails the cast.
	 */
	protected ParameterSwComponentType getParameterSwComponentType_() {
		dbLoadParameterSwComponentType(false);
		return (ParameterSwComponentType) m_parameterSwComponentType;
	}

	/**
	 * Validates and then performs the switch itself through
	 * nonRecursiveSetParameterSwComponentType, which also updates the owner's side. The child
	 * setters above, by contrast, leave the linking to the child.
	 */
	public void setParameterSwComponentType(IParameterSwComponentType parameterSwComponentType) throws TresosDBException {
		dbLoadParameterSwComponentType(false);
		if (m_parameterSwComponentType == parameterSwComponentType) {
			return;
		}
		checkSetParameterSwComponentType(parameterSwComponentType);
		nonRecursiveSetParameterSwComponentType(parameterSwComponentType);

	}
	/**
	 * Moves this entity between owners. The old owner drops it, and the new owner adds it and
	 * lends its database, which dbSetTresosDB passes on to the children. Clearing the owner
	 * instead deletes this entity: dbUnsetParameterSwComponentType calls dbDelete, and then the
	 * database binding is removed.
	 */
	public void nonRecursiveSetParameterSwComponentType(IParameterSwComponentType parameterSwComponentType) throws TresosDBException {
		dbLoadParameterSwComponentType(false);
		if (m_parameterSwComponentType == parameterSwComponentType) {
			return;
		}
		// Remembered before the field changes, so the old owner can be told and the delete path
		// can receive it.
		final IParameterSwComponentType old = m_parameterSwComponentType;
		// remove from old parent
		if (old instanceof ParameterSwComponentType) {
			((ParameterSwComponentType) old).nonRecursiveRemoveInstantiationDataDefProps(this);
		}
		// unset old parent
		if (parameterSwComponentType == null) {
			// The field is cleared before dbDelete runs, so the nested
			// unsetAllParameterSwComponentType inside dbDelete finds it already null and returns
			// instead of recursing.
			m_parameterSwComponentType = null;
			dbUnsetParameterSwComponentType(old);
			// After a completed dbDelete, m_tresosDB is already null and this returns at once. It
			// matters for an entity that has a database but no row.
			dbSetTresosDB(null);
		}
		// Switching from owner A to owner B takes this line directly: A has already removed the
		// entity, nothing is deleted, and B is attached below.
		m_parameterSwComponentType = parameterSwComponentType;
		// set new parent
		if (m_parameterSwComponentType != null) {
			if (m_parameterSwComponentType instanceof ParameterSwComponentType) {
				((ParameterSwComponentType) m_parameterSwComponentType).nonRecursiveAddInstantiationDataDefProps(this);
			}
			// The database is adopted from the new owner before the link is written.
			dbSetTresosDB(m_parameterSwComponentType.dbGetTresosDB());
			dbSetParameterSwComponentType(m_parameterSwComponentType);
		}
	}

	/**
	 * Rejects giving an owner to a stored root entity, one that has a database but no owner yet,
	 * and rejects owners from another database. Clearing with null is always allowed. For example,
	 * an entity saved without an owner cannot receive one later, while one owned by A may switch
	 * to B.
	 */
	private void checkSetParameterSwComponentType(IParameterSwComponentType parameterSwComponentType) throws TresosDBException {
		if (parameterSwComponentType == null) {
			return;
		}
		if ((dbGetTresosDB() != null) && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if ((dbGetTresosDB() != null) && (parameterSwComponentType.dbGetTresosDB() != null) && (dbGetTresosDB() != parameterSwComponentType.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Used by dbDelete; with an owner set, it leads into the nested dbDelete described there.
	 */
	protected void unsetAllParameterSwComponentType() throws TresosDBException {
		setParameterSwComponentType(null);
	}

	@Override
	public IParameterSwComponentType getParameterSwComponentType() throws TresosDBException {
		dbLoadParameterSwComponentType(false);
		return m_parameterSwComponentType;
	}

	@Override
	public IParameterSwComponentType getValidParameterSwComponentType() throws TresosDBException {
		if (!isParameterSwComponentTypeValid()) {
			throw newInvalidQueryException("ParameterSwComponentType");
		}
		return getParameterSwComponentType();
	}

	@Override
	public boolean isParameterSwComponentTypeValid() throws TresosDBException {
		return getParameterSwComponentType() != null;
	}

	@Override
	public boolean isParameterSwComponentTypeOptional() {
		return true;
	}

	private void dbSetParameterSwComponentType(IParameterSwComponentType parameterSwComponentType) throws TresosDBException {
		dbSetParameterSwComponentType(parameterSwComponentType, DB_SAVE_BOTH);
	}

	private void dbSetParameterSwComponentType(IParameterSwComponentType parameterSwComponentType, int ref) throws TresosDBException {
	}

	/**
	 * Deletes this entity from the database. nonRecursiveSetParameterSwComponentType calls it when
	 * the owner is cleared.
	 */
	private void dbUnsetParameterSwComponentType(IParameterSwComponentType parameterSwComponentType) throws TresosDBException {
		dbDelete();
	}

	/**
	 * Loads owners through a join. The query selects the SWC2_SwComponentType rows referenced by
	 * this table's InstantiationDataDefProps_ParameterSwComponentType_ID column, passes
	 * SwComponentType_Type as the type column, and reads category, uuid and shortName with them.
	 * The pairs map each InstantiationDataDefProps ID to its owner, and slot 2 marks the relation
	 * loaded.
	 */
	@SuppressWarnings("resource")
	protected void dbLoadParameterSwComponentType(boolean recurse) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 2)) {
					return;
				}
				final List<String> dbLoadAttributesParameterSwComponentType = Arrays.asList(new String[] { "category", "uuid", "shortName" });
				PreparedStatement query = accessor.getPreparedStatement("InstantiationDataDefProps_dbLoadParameterSwComponentType");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("InstantiationDataDefProps_dbLoadParameterSwComponentType",
								accessor.createSelectIdsFromJoin("SWC2_SwComponentType", "ID", "SwComponentType_Type", "SWC2_InstantiationDataDefProps", "ID",
										"InstantiationDataDefProps_ParameterSwComponentType_ID",
										dbLoadAttributesParameterSwComponentType.toArray(new String[dbLoadAttributesParameterSwComponentType.size()])));
					}
					final List<Pair<Long, IParameterSwComponentType>> referencedIds = new ArrayList<Pair<Long, IParameterSwComponentType>>();
					ParameterSwComponentType.dbClassLoadParameterSwComponentType(m_tresosDB, query, dbLoadAttributesParameterSwComponentType, recurse,
							referencedIds);
					// Reset first, so an entity whose owner column matches no row keeps a null
					// owner.
					m_parameterSwComponentType = null;
					boolean isDbClassLoadInstantiationDataDefProps = false;
					for (final Iterator<Pair<Long, IParameterSwComponentType>> iterator = referencedIds.iterator(); iterator.hasNext();) {
						Pair<Long, IParameterSwComponentType> referencedId = iterator.next();
						final long id = referencedId.getFirst();
						IInstantiationDataDefProps other = (IInstantiationDataDefProps) cache.getEntity(dbGetType(), id);
						if ((other == null) && !isDbClassLoadInstantiationDataDefProps) {
							// FIXME dbClassLoadInstantiationDataDefProps does not recur
							dbClassLoadInstantiationDataDefProps(m_tresosDB, false);
							isDbClassLoadInstantiationDataDefProps = true;
							other = (IInstantiationDataDefProps) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof InstantiationDataDefProps) {
							((InstantiationDataDefProps) other).m_parameterSwComponentType = referencedId.getLast();
						}
					}
					// A queued error skips this line, so the join runs again on the next access.
					cache.setLoaded(dbGetType(), 2);
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveParameterSwComponentType(int ref) throws TresosDBException {
		if (dbIsPersistent() && (m_parameterSwComponentType != null)) {
			dbSetParameterSwComponentType(m_parameterSwComponentType, ref);
		}
	}
/**
 * Protected wrapper that delegates to setSwcInternalBehavior.
 */
protected void setSwcInternalBehavior_(ISwcInternalBehavior swcInternalBehavior) {
		setSwcInternalBehavior(swcInternalBehavior);
	}

	protected SwcInternalBehavior getSwcInternalBehavior_() {
		dbLoadSwcInternalBehavior(false);
		return (SwcInternalBehavior) m_swcInternalBehavior;
	}

	/**
	 * Applies the same owner protocol as setParameterSwComponentType, for the SwcInternalBehavior
	 * owner.
	 */
	public void setSwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior) throws TresosDBException {
		dbLoadSwcInternalBehavior(false);
		if (m_swcInternalBehavior == swcInternalBehavior) {
			return;
		}
		checkSetSwcInternalBehavior(swcInternalBehavior);
		nonRecursiveSetSwcInternalBehavior(swcInternalBehavior);

	}
	/**
	 * The old behavior is told first through nonRecursiveRemoveInstantiationDataDefProps. Then
	 * either the delete path runs, for null, or the attach path runs, for a new behavior.
	 */
	public void nonRecursiveSetSwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior) throws TresosDBException {
		dbLoadSwcInternalBehavior(false);
		if (m_swcInternalBehavior == swcInternalBehavior) {
			return;
		}
		final ISwcInternalBehavior old = m_swcInternalBehavior;
		// remove from old parent
		if (old instanceof SwcInternalBehavior) {
			((SwcInternalBehavior) old).nonRecursiveRemoveInstantiationDataDefProps(this);
		}
		// unset old parent
		if (swcInternalBehavior == null) {
			// Cleared before the delete, so the nested unsetAllSwcInternalBehavior in dbDelete
			// stops at the equality check.
			m_swcInternalBehavior = null;
			dbUnsetSwcInternalBehavior(old);
			dbSetTresosDB(null);
		}
		m_swcInternalBehavior = swcInternalBehavior;
		// set new parent
		if (m_swcInternalBehavior != null) {
			if (m_swcInternalBehavior instanceof SwcInternalBehavior) {
				((SwcInternalBehavior) m_swcInternalBehavior).nonRecursiveAddInstantiationDataDefProps(this);
			}
			dbSetTresosDB(m_swcInternalBehavior.dbGetTresosDB());
			dbSetSwcInternalBehavior(m_swcInternalBehavior);
		}
	}

	/**
	 * Rejects a stored root entity and a behavior from another database, and lets null pass.
	 */
	private void checkSetSwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior) throws TresosDBException {
		if (swcInternalBehavior == null) {
			return;
		}
		if ((dbGetTresosDB() != null) && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if ((dbGetTresosDB() != null) && (swcInternalBehavior.dbGetTresosDB() != null) && (dbGetTresosDB() != swcInternalBehavior.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllSwcInternalBehavior() throws TresosDBException {
		setSwcInternalBehavior(null);
	}

	@Override
	public ISwcInternalBehavior getSwcInternalBehavior() throws TresosDBException {
		dbLoadSwcInternalBehavior(false);
		return m_swcInternalBehavior;
	}

	@Override
	public ISwcInternalBehavior getValidSwcInternalBehavior() throws TresosDBException {
		if (!isSwcInternalBehaviorValid()) {
			throw newInvalidQueryException("SwcInternalBehavior");
		}
		return getSwcInternalBehavior();
	}

	@Override
	public boolean isSwcInternalBehaviorValid() throws TresosDBException {
		return getSwcInternalBehavior() != null;
	}

	@Override
	public boolean isSwcInternalBehaviorOptional() {
		return true;
	}

	private void dbSetSwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior) throws TresosDBException {
		dbSetSwcInternalBehavior(swcInternalBehavior, DB_SAVE_BOTH);
	}

	private void dbSetSwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior, int ref) throws TresosDBException {
	}

	/**
	 * Deletes this entity from the database when the behavior owner is cleared.
	 */
	private void dbUnsetSwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior) throws TresosDBException {
		dbDelete();
	}

	/**
	 * Uses slot 3. The join reads from CMN2_InternalBehavior with InternalBehavior_Type as type
	 * column, via this table's InstantiationDataDefProps_SwcInternalBehavior_ID column. It also
	 * fetches supportsMultipleInstantiation and handleTerminationAndRestart with the behaviors.
	 */
	@SuppressWarnings("resource")
	protected void dbLoadSwcInternalBehavior(boolean recurse) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 3)) {
					return;
				}
				final List<String> dbLoadAttributesSwcInternalBehavior = Arrays.asList(
						new String[] { "category", "uuid", "shortName", "supportsMultipleInstantiation", "handleTerminationAndRestart" });
				PreparedStatement query = accessor.getPreparedStatement("InstantiationDataDefProps_dbLoadSwcInternalBehavior");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("InstantiationDataDefProps_dbLoadSwcInternalBehavior", accessor.createSelectIdsFromJoin(
								"CMN2_InternalBehavior", "ID", "InternalBehavior_Type", "SWC2_InstantiationDataDefProps", "ID",
								"InstantiationDataDefProps_SwcInternalBehavior_ID",
								dbLoadAttributesSwcInternalBehavior.toArray(new String[dbLoadAttributesSwcInternalBehavior.size()])));
					}
					final List<Pair<Long, ISwcInternalBehavior>> referencedIds = new ArrayList<Pair<Long, ISwcInternalBehavior>>();
					SwcInternalBehavior.dbClassLoadSwcInternalBehavior(m_tresosDB, query, dbLoadAttributesSwcInternalBehavior, recurse, referencedIds);
					// If this entity's behavior column is empty, no pair names its ID and the
					// field stays null after this reset.
					m_swcInternalBehavior = null;
					boolean isDbClassLoadInstantiationDataDefProps = false;
					for (final Iterator<Pair<Long, ISwcInternalBehavior>> iterator = referencedIds.iterator(); iterator.hasNext();) {
						Pair<Long, ISwcInternalBehavior> referencedId = iterator.next();
						final long id = referencedId.getFirst();
						IInstantiationDataDefProps other = (IInstantiationDataDefProps) cache.getEntity(dbGetType(), id);
						if ((other == null) && !isDbClassLoadInstantiationDataDefProps) {
							// FIXME dbClassLoadInstantiationDataDefProps does not recur
							dbClassLoadInstantiationDataDefProps(m_tresosDB, false);
							isDbClassLoadInstantiationDataDefProps = true;
							other = (IInstantiationDataDefProps) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof InstantiationDataDefProps) {
							((InstantiationDataDefProps) other).m_swcInternalBehavior = referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 3);
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveSwcInternalBehavior(int ref) throws TresosDBException {
		if (dbIsPersistent() && (m_swcInternalBehavior != null)) {
			dbSetSwcInternalBehavior(m_swcInternalBehavior, ref);
		}
	}
protected void setNvBlockDescriptor_(INvBlockDescriptor nvBlockDescriptor) {
		setNvBlockDescriptor(nvBlockDescriptor);
	}

	protected NvBlockDescriptor getNvBlockDescriptor_() {
		dbLoadNvBlockDescriptor(false);
		return (NvBlockDescriptor) m_nvBlockDescriptor;
	}

	/**
	 * Applies the same owner protocol for the NvBlockDescriptor owner: validation, then
	 * nonRecursiveSetNvBlockDescriptor.
	 */
	public void setNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor) throws TresosDBException {
		dbLoadNvBlockDescriptor(false);
		if (m_nvBlockDescriptor == nvBlockDescriptor) {
			return;
		}
		checkSetNvBlockDescriptor(nvBlockDescriptor);
		nonRecursiveSetNvBlockDescriptor(nvBlockDescriptor);

	}
	/**
	 * The old descriptor is told first. null then deletes this entity, and a new descriptor adds
	 * it and lends its database.
	 */
	public void nonRecursiveSetNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor) throws TresosDBException {
		dbLoadNvBlockDescriptor(false);
		if (m_nvBlockDescriptor == nvBlockDescriptor) {
			return;
		}
		final INvBlockDescriptor old = m_nvBlockDescriptor;
		// remove from old parent
		if (old instanceof NvBlockDescriptor) {
			((NvBlockDescriptor) old).nonRecursiveRemoveInstantiationDataDefProps(this);
		}
		// unset old parent
		if (nvBlockDescriptor == null) {
			m_nvBlockDescriptor = null;
			dbUnsetNvBlockDescriptor(old);
			dbSetTresosDB(null);
		}
		m_nvBlockDescriptor = nvBlockDescriptor;
		// set new parent
		if (m_nvBlockDescriptor != null) {
			if (m_nvBlockDescriptor instanceof NvBlockDescriptor) {
				((NvBlockDescriptor) m_nvBlockDescriptor).nonRecursiveAddInstantiationDataDefProps(this);
			}
			dbSetTresosDB(m_nvBlockDescriptor.dbGetTresosDB());
			dbSetNvBlockDescriptor(m_nvBlockDescriptor);
		}
	}

	/**
	 * Rejects a stored root entity and a descriptor from another database.
	 */
	private void checkSetNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor) throws TresosDBException {
		if (nvBlockDescriptor == null) {
			return;
		}
		if ((dbGetTresosDB() != null) && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if ((dbGetTresosDB() != null) && (nvBlockDescriptor.dbGetTresosDB() != null) && (dbGetTresosDB() != nvBlockDescriptor.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllNvBlockDescriptor() throws TresosDBException {
		setNvBlockDescriptor(null);
	}

	@Override
	public INvBlockDescriptor getNvBlockDescriptor() throws TresosDBException {
		dbLoadNvBlockDescriptor(false);
		return m_nvBlockDescriptor;
	}

	@Override
	public INvBlockDescriptor getValidNvBlockDescriptor() throws TresosDBException {
		if (!isNvBlockDescriptorValid()) {
			throw newInvalidQueryException("NvBlockDescriptor");
		}
		return getNvBlockDescriptor();
	}

	@Override
	public boolean isNvBlockDescriptorValid() throws TresosDBException {
		return getNvBlockDescriptor() != null;
	}

	@Override
	public boolean isNvBlockDescriptorOptional() {
		return true;
	}

	private void dbSetNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor) throws TresosDBException {
		dbSetNvBlockDescriptor(nvBlockDescriptor, DB_SAVE_BOTH);
	}

	private void dbSetNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor, int ref) throws TresosDBException {
	}

	/**
	 * Deletes this entity from the database when the descriptor owner is cleared.
	 */
	private void dbUnsetNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor) throws TresosDBException {
		dbDelete();
	}

	/**
	 * Uses slot 4. The join targets SWC2_NvBlockDescriptor with null as type column and reads
	 * supportDirtyFlag in addition to category, uuid and shortName.
	 */
	@SuppressWarnings("resource")
	protected void dbLoadNvBlockDescriptor(boolean recurse) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 4)) {
					return;
				}
				final List<String> dbLoadAttributesNvBlockDescriptor = Arrays
						.asList(new String[] { "category", "uuid", "shortName", "supportDirtyFlag" });
				PreparedStatement query = accessor.getPreparedStatement("InstantiationDataDefProps_dbLoadNvBlockDescriptor");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("InstantiationDataDefProps_dbLoadNvBlockDescriptor", accessor.createSelectIdsFromJoin(
								"SWC2_NvBlockDescriptor", "ID", null, "SWC2_InstantiationDataDefProps", "ID", "InstantiationDataDefProps_NvBlockDescriptor_ID",
								dbLoadAttributesNvBlockDescriptor.toArray(new String[dbLoadAttributesNvBlockDescriptor.size()])));
					}
					final List<Pair<Long, INvBlockDescriptor>> referencedIds = new ArrayList<Pair<Long, INvBlockDescriptor>>();
					NvBlockDescriptor.dbClassLoadNvBlockDescriptor(m_tresosDB, query, dbLoadAttributesNvBlockDescriptor, recurse, referencedIds);
					m_nvBlockDescriptor = null;
					boolean isDbClassLoadInstantiationDataDefProps = false;
					for (final Iterator<Pair<Long, INvBlockDescriptor>> iterator = referencedIds.iterator(); iterator.hasNext();) {
						Pair<Long, INvBlockDescriptor> referencedId = iterator.next();
						final long id = referencedId.getFirst();
						IInstantiationDataDefProps other = (IInstantiationDataDefProps) cache.getEntity(dbGetType(), id);
						if ((other == null) && !isDbClassLoadInstantiationDataDefProps) {
							// FIXME dbClassLoadInstantiationDataDefProps does not recur
							dbClassLoadInstantiationDataDefProps(m_tresosDB, false);
							isDbClassLoadInstantiationDataDefProps = true;
							other = (IInstantiationDataDefProps) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof InstantiationDataDefProps) {
							((InstantiationDataDefProps) other).m_nvBlockDescriptor = referencedId.getLast();
						}
					}
					// Marked only after the pairs were assigned without a queued error.
					cache.setLoaded(dbGetType(), 4);
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveNvBlockDescriptor(int ref) throws TresosDBException {
		if (dbIsPersistent() && (m_nvBlockDescriptor != null)) {
			dbSetNvBlockDescriptor(m_nvBlockDescriptor, ref);
		}
	}
/**
 * Protected wrapper that delegates to setSwDataDefProps.
 */
protected void setSwDataDefProps_(ISwDataDefProps swDataDefProps) {
		setSwDataDefProps(swDataDefProps);
	}

	protected SwDataDefProps getSwDataDefProps_() {
		dbLoadSwDataDefProps(false);
		return (SwDataDefProps) m_swDataDefProps;
	}

	/**
	 * Child setter for the SwDataDefProps: validation, then the child's
	 * nonRecursiveSetInstantiationDataDefProps, as for the two reference children.
	 */
	public void setSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException {
		dbLoadSwDataDefProps(false);
		if (m_swDataDefProps == swDataDefProps) {
			return;
		}
		checkSetSwDataDefProps(swDataDefProps);
		if (swDataDefProps == null) {
			((SwDataDefProps) m_swDataDefProps).nonRecursiveSetInstantiationDataDefProps(null);
		} else {
			((SwDataDefProps) swDataDefProps).nonRecursiveSetInstantiationDataDefProps(this);
		}

	}
	/**
	 * Updates only this side and, for a non-null child of a stored entity, writes the
	 * CMN2_SwDataDefProps foreign key.
	 */
	public void nonRecursiveSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException {
		dbLoadSwDataDefProps(false);
		if (m_swDataDefProps == swDataDefProps) {
			return;
		}
		m_swDataDefProps = swDataDefProps;
		if (m_swDataDefProps != null) {
			dbSetSwDataDefProps(m_swDataDefProps);
		}
	}

	/**
	 * Rejects a persistent SwDataDefProps without an owner and one from another database.
	 */
	private void checkSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException {
		if (swDataDefProps == null) {
			return;
		}
		final IClassEntity parent = ((IClassEntity) swDataDefProps).modelGetParent();
		if ((swDataDefProps.dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if ((dbGetTresosDB() != null) && (swDataDefProps.dbGetTresosDB() != null) && (dbGetTresosDB() != swDataDefProps.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	protected void unsetAllSwDataDefProps() throws TresosDBException {
		setSwDataDefProps(null);
	}

	@Override
	public ISwDataDefProps getSwDataDefProps() throws TresosDBException {
		dbLoadSwDataDefProps(false);
		return m_swDataDefProps;
	}

	@Override
	public ISwDataDefProps getValidSwDataDefProps() throws TresosDBException {
		if (!isSwDataDefPropsValid()) {
			throw newInvalidQueryException("SwDataDefProps");
		}
		return getSwDataDefProps();
	}

	@Override
	public boolean isSwDataDefPropsValid() throws TresosDBException {
		dbLoadSwDataDefProps(false);
		return m_swDataDefProps != null;
	}

	@Override
	public boolean isSwDataDefPropsOptional() {
		return true;
	}

	private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException {
		dbSetSwDataDefProps(swDataDefProps, DB_SAVE_BOTH);
	}

	/**
	 * Links the child by setting SwDataDefProps_InstantiationDataDefProps_ID in its
	 * CMN2_SwDataDefProps row to this ID, after saving the child if it has no row yet.
	 */
	@SuppressWarnings("resource")
	private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!swDataDefProps.dbIsPersistent()) {
					((IPersistentEntity) swDataDefProps).dbSave(m_tresosDB, ref);
				} else {
					if (ref == DB_SAVE_ASSOCIATIONS) {
						((IPersistentEntity) swDataDefProps).dbSave(m_tresosDB, ref);
					}
				}
				final long otherId = swDataDefProps.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("InstantiationDataDefProps_dbSetSwDataDefProps");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("InstantiationDataDefProps_dbSetSwDataDefProps", accessor.createUpdateRow("CMN2_SwDataDefProps",
								"ID", null, new String[] { "SwDataDefProps_InstantiationDataDefProps_ID" }));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (final SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Uses slot 5. It selects CMN2_SwDataDefProps rows by their
	 * SwDataDefProps_InstantiationDataDefProps_ID column and asks the child loader for the twelve
	 * listed property columns.
	 */
	@SuppressWarnings("resource")
	protected void dbLoadSwDataDefProps(boolean recurse) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 5)) {
					return;
				}
				final List<String> dbLoadAttributesSwDataDefProps = Arrays
						.asList(new String[] { "additionalNativeTypeQualifier", "displayFormat", "stepSize", "swAlignment", "swCalibrationAccess",
								"swImplPolicy", "swIntendedResolution", "swIsVirtual", "swValueBlockSize", "displayPresentation", "mcFunction", "swInterpolationMethod" });
				PreparedStatement query = accessor.getPreparedStatement("InstantiationDataDefProps_dbLoadSwDataDefProps");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("InstantiationDataDefProps_dbLoadSwDataDefProps", accessor.createSelectRow("CMN2_SwDataDefProps",
								"ID", null, "SwDataDefProps_InstantiationDataDefProps_ID",
								dbLoadAttributesSwDataDefProps.toArray(new String[dbLoadAttributesSwDataDefProps.size()])));
					}
					final List<Pair<Long, ISwDataDefProps>> referencedIds = new ArrayList<Pair<Long, ISwDataDefProps>>();
					SwDataDefProps.dbClassLoadSwDataDefProps(m_tresosDB, query, dbLoadAttributesSwDataDefProps, recurse, referencedIds);
					// Only this instance is reset; the rows then assign SwDataDefProps children to
					// whichever cached owners they name.
					m_swDataDefProps = null;
					boolean isDbClassLoadInstantiationDataDefProps = false;
					for (final Iterator<Pair<Long, ISwDataDefProps>> iterator = referencedIds.iterator(); iterator.hasNext();) {
						Pair<Long, ISwDataDefProps> referencedId = iterator.next();
						final long id = referencedId.getFirst();
						IInstantiationDataDefProps other = (IInstantiationDataDefProps) cache.getEntity(dbGetType(), id);
						if ((other == null) && !isDbClassLoadInstantiationDataDefProps) {
							// FIXME dbClassLoadInstantiationDataDefProps does not recur
							dbClassLoadInstantiationDataDefProps(m_tresosDB, false);
							isDbClassLoadInstantiationDataDefProps = true;
							other = (IInstantiationDataDefProps) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof InstantiationDataDefProps) {
							((InstantiationDataDefProps) other).m_swDataDefProps = referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 5);
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Part of dbSave for the SwDataDefProps child.
	 */
	protected void dbSaveSwDataDefProps(int ref) throws TresosDBException {
		if (dbIsPersistent() && (m_swDataDefProps != null)) {
			dbSetSwDataDefProps(m_swDataDefProps, ref);
		}
	}

	/**
	 * Lists seven interface types as parent types, while modelGetParent below consults three owner
	 * fields.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, INvBlockDescriptor.class,
				INvBlockSwComponentType.class, IParameterSwComponentType.class, ISwcInternalBehavior.class);
	}

	/**
	 * Checks the owner kinds in a fixed order (ParameterSwComponentType, then SwcInternalBehavior,
	 * then NvBlockDescriptor) and returns the first that is set. Each getter may trigger its lazy
	 * load.
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent = (IClassEntity) getParameterSwComponentType();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getSwcInternalBehavior();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getNvBlockDescriptor();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	/**
	 * The checks that reject a stored root entity use this to decide whether one of the three
	 * owners is set.
	 */
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	// IClassEntity implementation
	@Override
	public IClassEntity newInstance() {
		// Returns a fresh detached instance of this class.
		return new InstantiationDataDefProps();
	}

	/**
	 * Returns the role under which entity is a child, found by identity comparison with the
	 * current children. Owners and unrelated objects give null.
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		if (entity instanceof IAutosarParameterRef) {
			if (getParameterInstance() == entity) {
				return "parameterInstance";
			}
		}
		if (entity instanceof IAutosarVariableRef) {
			if (getVariableInstance() == entity) {
				return "variableInstance";
			}
		}
		if (entity instanceof ISwDataDefProps) {
			if (getSwDataDefProps() == entity) {
				return "swDataDefProps";
			}
		}
		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	private static List<String> s_modelChildNames = null;

	/**
	 * Built once, cached in a static unmodifiable list, and returned to callers as that same list.
	 */
	@Override
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			final List<String> modelChildNames = Arrays.asList(new String[] { "parameterInstance", "variableInstance", "swDataDefProps" });
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * Returns up to three children in the fixed order parameter, variable, SwDataDefProps,
	 * skipping unset ones. A new list is built per call.
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity parameterInstance = (IClassEntity) getParameterInstance();
		if (parameterInstance != null) {
			results.add(parameterInstance);
		}
		parameterInstance = (IClassEntity) getVariableInstance();
		if (parameterInstance != null) {
			results.add(parameterInstance);
		}
		IClassEntity swDataDefProps = (IClassEntity) getSwDataDefProps();
		if (swDataDefProps != null) {
			results.add(swDataDefProps);
		}
		return results;
	}

	/**
	 * Returns a list with zero or one element for a known role; an unknown role throws
	 * CODE_INVALID_TYPE.
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
			case "parameterInstance": {
				final IClassEntity parameterInstance = (IClassEntity) getParameterInstance();
				if (parameterInstance != null) {
					results.add(parameterInstance);
				}
				break;
			}
			case "variableInstance": {
				final IClassEntity variableInstance = (IClassEntity) getVariableInstance();
				if (variableInstance != null) {
					results.add(variableInstance);
				}
				break;
			}
			case "swDataDefProps": {
				final IClassEntity swDataDefProps = (IClassEntity) getSwDataDefProps();
				if (swDataDefProps != null) {
					results.add(swDataDefProps);
				}
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	/**
	 * Routes a generic add to the typed setter, so the same validation and two-sided linking
	 * apply. A child of the wrong type or an unknown role throws CODE_INVALID_TYPE.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
			case "parameterInstance":
				if (child instanceof IAutosarParameterRef) {
					setParameterInstance((IAutosarParameterRef) child);
					break;
				} else {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IAutosarParameterRef.class.getSimpleName());
				}
			case "variableInstance":
				if (child instanceof IAutosarVariableRef) {
					setVariableInstance((IAutosarVariableRef) child);
					break;
				} else {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IAutosarVariableRef.class.getSimpleName());
				}
			case "swDataDefProps":
				if (child instanceof ISwDataDefProps) {
					setSwDataDefProps((ISwDataDefProps) child);
					break;
				} else {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
				}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Clears the whole role once the child's type matches. The passed instance is not compared
	 * with the current child.
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
			case "parameterInstance":
				if (child instanceof IAutosarParameterRef) {
					setParameterInstance(null);
					break;
				} else {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IAutosarParameterRef.class.getSimpleName());
				}
			case "variableInstance":
				if (child instanceof IAutosarVariableRef) {
					setVariableInstance(null);
					break;
				} else {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IAutosarVariableRef.class.getSimpleName());
				}
			case "swDataDefProps":
				if (child instanceof ISwDataDefProps) {
					setSwDataDefProps(null);
					break;
				} else {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
				}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * All three roles hold a single child, and unknown names throw.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
			case "parameterInstance":
				return true;
			case "variableInstance":
				return true;
			case "swDataDefProps":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * None of the three roles is ATP-splitable.
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			case "parameterInstance":
				return false;
			case "variableInstance":
				return false;
			case "swDataDefProps":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * None of the three roles is ordered.
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			case "parameterInstance":
				return false;
			case "variableInstance":
				return false;
			case "swDataDefProps":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Maps a role to its interface type, matching the instanceof checks in modelAddChild.
	 */
	public Class<?> modelGetChildType(String name) {
		switch (name) {
			case "parameterInstance":
				return IAutosarParameterRef.class;
			case "variableInstance":
				return IAutosarVariableRef.class;
			case "swDataDefProps":
				return ISwDataDefProps.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * This entity has no association references, so the reference methods below report none or
	 * reject a name with CODE_INVALID_TYPE.
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * There are no plain attributes either; the name-based attribute methods throw
	 * CODE_INVALID_TYPE for a name, and the list getters return empty lists.
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		return Collections.emptyList();
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}

	public List<Object> modelGetAttributes() {
		return new LinkedList<Object>();
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Runs the verifier's check for this entity and, when recursive, for the children that are
	 * set; owners are not visited. With a null verifier, or one not derived from AbstractVerifier,
	 * nothing is checked, and MISSING_VERIFIER or INCOMPATIBLE_VERIFIER is added to status when
	 * status is given.
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier) verifier).verifyInstantiationDataDefProps(this, status);
			if (recursive) {
				if (getParameterInstance() != null) {
					getParameterInstance().verify(verifier, true, status);
				}
if (getVariableInstance() != null) {
					getVariableInstance().verify(verifier, true, status);
				}
if (getSwDataDefProps() != null) {
					getSwDataDefProps().verify(verifier, true, status);
				}
			}
		} else {
			if (verifier == null) {
				if (status != null) {
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
							"lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.InstantiationDataDefProps"));
				}
			} else {
				if (status != null) {
					status.addStatus(
							TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
									"lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.InstantiationDataDefProps"));
				}
			}
		}
	}

	/**
	 * Looks up custom attribute definitions in the registry, keyed by the factory's model type and
	 * the entity name InstantiationDataDefProps.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "InstantiationDataDefProps");
	}

	/**
	 * Looks up a single custom attribute definition with the same model type and entity name key.
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "InstantiationDataDefProps", attributeName);
	}
}
