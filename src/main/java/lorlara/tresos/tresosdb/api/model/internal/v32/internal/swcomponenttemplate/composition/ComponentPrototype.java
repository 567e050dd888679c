/*
 * Maps one component prototype to a row of the SWC_ComponentPrototype table and keeps the
 * in-memory object, the shared entity cache and that row in step. Static loaders run a prepared
 * query while holding the DatabaseAccessor lock, reuse cached instances by row ID, and create the
 * rest from the result row or from a query of their own. Instance code loads and saves the short
 * name, category and uuid columns, and fills the single "type" reference and the owning
 * composition lazily, once per class, through join queries. Changing or clearing the owning
 * composition also updates the composition's component list and can delete the row. Save and
 * delete open their own transaction only when none is already open.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.composition;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components.AbstractComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.ICompositionType;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Class COMPONENT-PROTOTYPE
 */
public class ComponentPrototype extends AbstractIdentifiable
		implements IPersistentEntity, IIdentifiableClassEntity, IComponentPrototype, IConstants, IModelElementNames {
	/**
	 * Default constructor<p>
	 */
	protected ComponentPrototype() {
		// This constructor is used by newInstance; every new object starts with a fresh random
		// UUID but no short name, and it is not bound to any TresosDB until it is saved or added
		// to a composition.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Public constructor<p>
	 *
	 * @param shortName
	 *            Shortname of created instance
	 */
	public ComponentPrototype(String shortName) {
		// Rejects a null or empty short name before any state is set, so a public construction
		// never yields an unnamed prototype.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/** {@inheritDoc} */
	@Override
	public Class<? extends IEntity> getClassType() {
		// Callers that check model types see the interface, while dbGetType below gives the
		// concrete class used as the entity cache key.
		return IComponentPrototype.class;
	}

	/** {@inheritDoc} */
	@Override
	public Class<?> dbGetType() {
		return ComponentPrototype.class;
	}

	/**
	 * Internal constructor(N.B. This is used internally by TresosDB API. DO NOT
	 * USE this constructor)<p>
	 *
	 * @param tresosDB
	 *            TresosDB that is associated with this element
	 * @param id
	 *            Persistent identifier of this element. This value is set by
	 *            tresos DB API.
	 * @deprecated Constructor is reserved for internal use by tresos DB API
	 */
	@Deprecated
	public ComponentPrototype(TresosDB tresosDB, long id) {
		// Both fields must be set before dbLoad, which throws when the ID is negative or the
		// TresosDB is missing.
		m_tresosDB = tresosDB;
		m_dbId = id;
		// With no result set, dbLoad issues its own single-row query for this ID.
		dbLoad();
	}

	/**
	 * Internal constructor(N.B. This is used internally by TresosDB API. DO NOT
	 * USE this constructor)<p>
	 *
	 * @param tresosDB
	 *            TresosDB that is associated with this element
	 * @param id
	 *            Persistent identifier of this element. This value is set by
	 *            tresos DB API.
	 * @param result
	 *            Database result containing data for this entity
	 * @param attributes
	 *            List of attributes contained in result or null if all
	 *            attributes should set from result.
	 * @deprecated Constructor is reserved for internal use by tresos DB API
	 */
	@Deprecated
	public ComponentPrototype(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		// Reads the single attributes from the caller's current row instead of issuing a new
		// query; the caller keeps ownership of the result set and advances it.
		dbLoad(result, attributes);
	}

	/**
	 * Internal database method (N.B. This is used internally by TresosDB API. DO
	 * NOT USE this method)<p>
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Rebinding to the same database is a no-op, so repeated calls from
		// nonRecursiveSetCompositionType do not re-run the parent logic.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Internal database method (N.B. This is used internally by TresosDB API. DO
	 * NOT USE this method)<p>
	 */
	public static LinkedHashSet<IComponentPrototype> dbClassLoadComponentPrototype(TresosDB tresosDB, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Prepared statements are cached on the accessor by name, so the SQL is built only on the
		// first call and reused afterwards.
		PreparedStatement selectIds = accessor.getPreparedStatement("ComponentPrototype_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("ComponentPrototype_selectIds",
					accessor.createSelectIds("SWC_ComponentPrototype", "ID", null, null));
		}
		// A null attribute list makes each new instance load its own columns by ID, because this
		// statement selects only IDs.
		return dbClassLoadComponentPrototype(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Internal database method (N.B. This is used internally by TresosDB API. DO
	 * NOT USE this method)<p>
	 */
	public static IComponentPrototype dbClassLoadComponentPrototype(TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This statement is created on every call and is not looked up in the accessor cache
		// first.
		PreparedStatement selectClassById = accessor.createPreparedStatement("ComponentPrototype_selectClassById",
				accessor.createSelectRowById("SWC_ComponentPrototype", "ID", null, null));
		try {
			// A failure to bind the ID is queued on the TresosDB instead of thrown, and the caller
			// gets null.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IComponentPrototype> loadedClasses = dbClassLoadComponentPrototype(tresosDB, selectClassById,
				null, recurse);
		// The query is by primary key, so at most one element is expected; an empty or null set
		// gives null.
		return (loadedClasses == null || loadedClasses.size() <= 0) ? null : loadedClasses.iterator().next();
	}

	/**
	 * Internal database method (N.B. This is used internally by TresosDB API. DO
	 * NOT USE this method)<p>
	 */
	public static LinkedHashSet<IComponentPrototype> dbClassLoadComponentPrototype(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadComponentPrototype(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Internal database method (N.B. This is used internally by TresosDB API. DO
	 * NOT USE this method)<p>
	 */
	public static LinkedHashSet<IComponentPrototype> dbClassLoadComponentPrototype(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IComponentPrototype>> referingIds) {
		// The result is a LinkedHashSet, so the prototypes keep the order of the result rows, and
		// a cached instance met twice is added only once.
		LinkedHashSet<IComponentPrototype> classes = new LinkedHashSet<IComponentPrototype>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// All reads from the shared result set run under the accessor lock, so no other thread
			// can use the connection between executeQuery and close.
			synchronized (accessor) {
				ResultSet result = null;

				try {
					// A query failure is queued and an empty set is returned, so callers cannot
					// tell "no rows" apart from "query failed" by the return value alone.
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				if (result == null)
					return classes;

				// When referring IDs are wanted, the last column of each row is read as the ID of
				// the referring entity; for example a 5-column join gives getLong(5).
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					// A null means this row could not be read; its error is already queued, so the
					// row is skipped and the loop goes on.
					IComponentPrototype o = dbClassLoadCreateClassComponentPrototype(tresosDB, result, attributes);
					if (o == null)
						continue;
					classes.add(o);
					if (referingIds != null) {
						// Each pair links the referring row ID to the loaded prototype; a cached
						// instance met in several rows adds one pair per row.
						referingIds.add(new Pair<Long, IComponentPrototype>(new Long(result.getLong(columns)), o));
					}
				}
				// The result set is closed here, but an SQLException thrown while iterating jumps
				// to the outer catch and leaves it open.
				result.close();
			}

			// Referenced entities are loaded only after the lock block ends, so their own queries
			// do not run inside this iteration.
			if (recurse) {
				for (IComponentPrototype o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}

			// On SQLException the elements collected so far are still returned, after the error is
			// queued.
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Internal database method (N.B. This is used internally by TresosDB API. DO
	 * NOT USE this method)<p>
	 */
	public static LinkedHashMap<String, IComponentPrototype> dbClassLoadIdentifiableComponentPrototype(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableComponentPrototype(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Internal database method (N.B. This is used internally by TresosDB API. DO
	 * NOT USE this method)<p>
	 */
	public static LinkedHashMap<String, IComponentPrototype> dbClassLoadIdentifiableComponentPrototype(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IComponentPrototype>> referingIds) {
		// Same flow as the set-based loader, but keyed by short name in row order.
		LinkedHashMap<String, IComponentPrototype> classes = new LinkedHashMap<String, IComponentPrototype>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			synchronized (accessor) {
				ResultSet result = null;

				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				if (result == null)
					return classes;

				// As in the set loader, the last column of each row holds the referring ID when
				// referingIds is given.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IComponentPrototype o = dbClassLoadCreateClassComponentPrototype(tresosDB, result, attributes);
					if (o == null)
						continue;
					// Two rows with the same short name keep only the later prototype in the map,
					// while referingIds still receives a pair for each row.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IComponentPrototype>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			// Referenced entities are loaded only for the prototypes left in the map after
			// duplicate names were replaced.
			if (recurse) {
				for (IComponentPrototype o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}

			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Private method to create a new instance based on a ResultSet, try to find the
	 * element in the Cache first.<p>
	 */
	private static IComponentPrototype dbClassLoadCreateClassComponentPrototype(TresosDB tresosDB, ResultSet result,
			List<String> attributes) throws TresosDBException {
		try {
			// Column 1 always holds the row ID; the attribute columns follow it, which is the
			// layout dbLoad relies on.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The cache lookup comes first, so each row ID maps to one shared instance per
			// database and unsaved changes on it are not overwritten.
			IComponentPrototype o = (IComponentPrototype) accessor.getPersistentEntityCache()
					.getEntity(ComponentPrototype.class, id);
			if (o == null) {
				// Without an attribute list the constructor runs its own single-row query; with
				// one it reads the named columns of the current row.
				if (attributes == null) {
					o = new ComponentPrototype(tresosDB, id);
				} else {
					o = new ComponentPrototype(tresosDB, id, result, attributes);
				}
				// New instances are cached at once, so a later row or reference lookup with the
				// same ID finds this object.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/** {@inheritDoc} */
	@Override
	public boolean dbLoad() throws TresosDBException {
		// Null arguments make dbLoad query this object's row by its own ID.
		return dbLoad(null, null);
	}

	/**
	 * Loads the single attributes of this element from the given result, or
	 * queries them from the database if no result or attributes are given.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// A negative ID means the object was never saved or was deleted; dbDelete sets the ID to
		// -1.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");

		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// A result set without an attribute list (or the reverse) is not trusted either, and
			// this object's row is queried again.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("ComponentPrototype_selectClassSingleAttributes");
				// The column order here fixes the column positions used below: shortName in column
				// 2, category in 3, uuid in 4.
				String[] attrs = { "shortName", "category", "uuid" };

				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("ComponentPrototype_selectClassSingleAttributes",
								accessor.createSelectRowById("SWC_ComponentPrototype", "ID", null, attrs));
					}
					// The attribute list is swapped for the fixed one so the index arithmetic
					// below matches the statement just built.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);

					// A missing row is reported as false without queuing an error, unlike SQL
					// failures.
					if (result == null || !result.next())
						return false;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try {
				// m_dbLoop marks that values come from the database; setShortName then skips the
				// parent rename and dbSave returns at once, so loading cannot write back or
				// recurse into the composition.
				m_dbLoop = true;
				int idx;

				// The list index plus 2 gives the column; for example "shortName" at index 0 reads
				// column 2 because column 1 is the row ID. An absent name gives -1, i.e. column 1.
				idx = attributes.indexOf("shortName") + 2;
				// A column whose metadata type is NULL marks the attribute invalid instead of
				// storing a null string.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}

				idx = attributes.indexOf("category") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}

				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}

				// A caller-supplied result set is left open because the caller is still iterating
				// it.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// The flag is cleared in finally so an SQLException cannot leave the object stuck
				// in load mode.
				m_dbLoop = false;
			}
			// Dropping the custom attribute cache makes the next access re-read it, so it cannot
			// show values that predate this reload.
			m_customAttributes = null;
			return true;
		}
	}

	/** {@inheritDoc} */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Both loaders return at once when their per-class loaded flag is set, so this normally
		// costs at most two join queries for the whole class.
		dbLoadType(false);
		dbLoadCompositionType(false);
	}

	/**
	 * Internal database method<p>
	 * Saves this element to tresos DB using the stored TresosDB and recursively
	 * stores all references. <br>
	 * Errors during the save operations are queued at the TresosDB error handler.
	 *
	 * @throws TresosDBException
	 *             if the entity cannot be saved
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// A transient object (negative ID) or one with no database is silently skipped; only a
		// persistent object is re-saved here.
		if (m_tresosDB != null && m_dbId >= 0)
			dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Internal database method<p>
	 * Saves this element to tresos DB recursively storing all references<p>
	 *
	 * @param tresosDB
	 *            the TresosDB to save this entity to.
	 * @throws TresosDBException
	 *             if the entity is already saved to a different TresosDB
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Internal database method<p>
	 * Saves this element to the given TresosDB recursively storing (selected)
	 * references<p>
	 *
	 * @param tresosDB
	 *            the TresosDB to save this entity to.
	 * @param refs
	 *            bit mask selecting what is stored
	 * @throws TresosDBException
	 *             if the entity is already saved to a different TresosDB<BR>
	 *             if refs is not set
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// A save reached while dbLoad is filling fields is ignored, so loaded values are not
		// written straight back.
		if (m_dbLoop)
			return;

		// A persistent object cannot move to a second database; the same TresosDB or a null
		// argument passes.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

		// refs must contain at least one of the entity or association bits.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

		// no need to store obj again
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;

		// A null argument means "use the bound database"; a non-null one binds this object to it
		// before anything is written.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// check if parent is saved to this tresosDB
		IEntity parentEntity = (IEntity) modelGetParent();
		// A prototype can only be saved once its composition is in the same database, so the
		// parent must be saved first.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Only a transaction opened here is committed or rolled back here; an outer caller's
		// transaction is left for that caller to finish.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			if (refs == DB_SAVE_ASSOCIATIONS) {
				// Associations are written as column updates on the existing row, so they need a
				// row ID.
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

				// save references if any
				dbSaveType(DB_SAVE_ASSOCIATIONS);
				dbSaveCompositionType(DB_SAVE_ASSOCIATIONS);
			} else {
				// A negative ID selects INSERT; otherwise the existing row is updated by ID.
				if (m_dbId < 0) {
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ComponentPrototype_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("ComponentPrototype_insertSingleAttributes",
									accessor.createInsertRow("SWC_ComponentPrototype", null,
											new String[] { "shortName", "category", "uuid" }));
						}
						// An invalid attribute is written as SQL NULL, matching dbLoad, which
						// turns a NULL column back into an invalid attribute.
						if (isShortNameValid()) {
							insertSingleAttributes.setString(1, getShortName());
						} else {
							insertSingleAttributes.setNull(1, Types.VARCHAR);
						}
						if (isCategoryValid()) {
							insertSingleAttributes.setString(2, getCategory());
						} else {
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isUuidValid()) {
							insertSingleAttributes.setString(3, getUuid());
						} else {
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}
						// Exactly one inserted row is required; otherwise the error is queued and
						// the return leaves the finally block to roll back a transaction opened
						// here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(
									TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The generated ID is fetched right after the insert, inside the same
						// transaction and before any other statement could change the last ID.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Custom attributes are keyed by the new row ID, so they can only be saved
					// after m_dbId is set.
					dbSaveCustomAttributes();
					// Caching the object only after the insert succeeded keeps the cache free of
					// objects without a row.
					accessor.getPersistentEntityCache().addEntity(this);

					// With refs == DB_SAVE_ENTITY a new element is inserted without its references; they can be
					// written later by a save with refs == 2.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveType(DB_SAVE_ASSOCIATIONS);
						dbSaveCompositionType(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// The update writes all three single attributes on every save, not only
					// changed ones.
					PreparedStatement updateSingleAttributes = accessor
							.getPreparedStatement("ComponentPrototype_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("ComponentPrototype_updateSingleAttributes",
									accessor.createUpdateRow("SWC_ComponentPrototype", "ID", null,
											new String[] { "shortName", "category", "uuid" }));
						}
						if (isShortNameValid()) {
							updateSingleAttributes.setString(1, getShortName());
						} else {
							updateSingleAttributes.setNull(1, Types.VARCHAR);
						}
						if (isCategoryValid()) {
							updateSingleAttributes.setString(2, getCategory());
						} else {
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isUuidValid()) {
							updateSingleAttributes.setString(3, getUuid());
						} else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}
						// The fourth parameter is the WHERE ID, after the three SET columns.
						updateSingleAttributes.setLong(4, m_dbId);
						// A count other than one (for example a row deleted elsewhere) is queued
						// as an error and the transaction opened here is rolled back.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB
									.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_ComponentPrototype"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}

			// Commit happens only on the normal path; every early return skips it.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			// If commit was not reached, the transaction opened here is still active and is rolled
			// back, undoing the partial insert or update.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	/** {@inheritDoc} */
	@Override
	public void dbDelete() throws TresosDBException {
		// A transient object has no row, so there is nothing to delete.
		if (!dbIsPersistent())
			return;

		// Clearing the type first resets its foreign-key column while the row still exists.
		unsetAllType();
		unsetAllCompositionType();
		// Leaving the composition may already have deleted this element through a nested dbDelete.
		if (!dbIsPersistent())
			return;
		// Custom attributes are removed before the row so their rows do not outlive the prototype.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Same transaction rule as dbSave: commit and roll back only what was begun here.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ComponentPrototype_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("ComponentPrototype_removeSingleAttributes",
							accessor.deleteRowById("SWC_ComponentPrototype", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The update count is not checked; a row that is already gone does not raise an
				// error.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				// A statement error is queued but not rethrown, so the commit below still runs.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} // end delete single attributes

			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}

		// The object leaves the cache and the database whether or not the SQL succeeded, so later
		// loads of that ID create a new instance.
		accessor.getPersistentEntityCache().removeEntity(this);
		// Clearing the database and ID makes the object transient again; a later dbSave(tresosDB)
		// inserts a new row with a new ID.
		m_tresosDB = null;
		m_dbId = -1L;
	}

	/** {@inheritDoc} */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/** Displayname: Type */
	private IComponentType m_type = null;

	/** Displayname: compositionType */
	private ICompositionType m_compositionType = null;

	protected void setType_(IComponentType type) {
		setType(type);
	}

	/**
	 * Loads and validates the type like getType but returns it cast to the abstract base class,
	 * which fails if the reference has another implementation.
	 */
	protected AbstractComponentType getType_() {
		dbLoadType(false);
		checkType();
		return (AbstractComponentType) m_type;
	}

	/** {@inheritDoc} */
	@Override
	public void setType(IComponentType type) throws TresosDBException {
		// The reference is loaded first so the comparison below uses the database value and not a
		// stale null.
		dbLoadType(false);

		// Setting the same instance again writes nothing.
		if (m_type == type)
			return;

		// The database check runs before any change, so a rejected reference leaves the old one in
		// place.
		checkSetType(type);

		// The old link is cleared in the database before the field changes, because dbSetType
		// writes only when m_dbIsSetType is false.
		if (m_type != null)
			dbUnsetType(m_type);
		m_type = type;
		// For a transient prototype only the field changes; dbSaveType writes the link once the
		// object has a row.
		if (m_type != null)
			dbSetType(m_type);
	}

	/**
	 * checks, if the setType is valid
	 * @throws TresosDBException
	 */
	private void checkSetType(IComponentType type) throws TresosDBException {
		if (type == null)
			return;

		// A reference may cross from or to an unsaved entity, but not between two different
		// databases.
		if (dbGetTresosDB() != null && type.dbGetTresosDB() != null && dbGetTresosDB() != type.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllType() throws TresosDBException {
		// Used by dbDelete to clear the foreign key before the row is removed.
		setType(null);
	}

	/** {@inheritDoc} */
	@Override
	public IComponentType getType() throws TresosDBException {
		// checkType may replace a deleted type with null, so the result can be null even though
		// the type is not optional.
		dbLoadType(false);
		checkType();
		return m_type;
	}

	/** {@inheritDoc} */
	@Override
	public boolean isTypeValid() throws TresosDBException {
		dbLoadType(false);
		checkType();
		return (m_type != null);
	}

	/** {@inheritDoc} */
	@Override
	public boolean isTypeOptional() {
		return false;
	}

	/**
	 * checks, if the type is valid
	 * @throws TresosDBException
	 */
	private void checkType() throws TresosDBException {
		// If the referenced type was deleted (no longer persistent) while this prototype still has
		// a row, the dangling link is dropped.
		if (dbIsPersistent() && m_type != null && !m_type.dbIsPersistent())
			setType(null);
	}

	/** binds the m_type reference to the m_dbId (of this object) */
	private void dbSetType(IComponentType type) throws TresosDBException {
		// The reference is written immediately only when this prototype is persistent; see the
		// overload below.
		dbSetType(type, DB_SAVE_BOTH);
	}

	/** @see {@linkplain #dbSetType(IComponentType) dbSetType(IComponentType)} */
	private boolean m_dbIsSetType = false;
	/**
	 * m_dbIsSetType records that the foreign key column already holds the current type, so
	 * repeated calls write the column only once per reference.
	 */
	private void dbSetType(IComponentType type, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// The type must already have a row ID to be stored as a foreign key, otherwise
				// this throws instead of writing a bad ID.
				if (!type.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ComponentPrototype", "type",
									getNearestIdentifiableAsPath(), "IComponentType"));
				}
				if (!m_dbIsSetType) {
					long otherId;
					otherId = type.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("ComponentPrototype_dbSetType");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ComponentPrototype_dbSetType",
									accessor.createUpdateRow("SWC_ComponentPrototype", "ID", null, new String[] { "ComponentPrototype_Type_ID" }));
						}
						// Parameter 1 is the type's row ID for the ComponentPrototype_Type_ID
						// column and parameter 2 the WHERE ID of this row.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						// The flag is set only after a successful update; on failure the error is
						// queued and a later save tries again.
						m_dbIsSetType = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/** removes the m_type reference bound to the m_dbId (of this object) */
	private void dbUnsetType(IComponentType type) {
		// Nothing is written unless the column was set through this object; the flag is cleared in
		// every case.
		if (dbIsPersistent() && m_dbIsSetType) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("ComponentPrototype_dbSetType");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ComponentPrototype_dbSetType",
								accessor.createUpdateRow("SWC_ComponentPrototype", "ID", null, new String[] { "ComponentPrototype_Type_ID" }));
					}
					// The same cached update statement is reused with NULL, so set and unset share
					// one SQL text.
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
		m_dbIsSetType = false;
	}

	/**
	 * Fills the type reference of every cached prototype in one join query, not just this one;
	 * slot 0 of the cache's loaded flags marks the type reference as done for the class.
	 */
	protected void dbLoadType(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// With recurse false a class that is already loaded skips the query, so repeated
				// getters cost nothing.
				if (!recurse && cache.isLoaded(dbGetType(), 0))
					return;

				List<String> dbLoadAttributesType = Arrays.asList(new String[] { "shortName", "category", "uuid" });
				PreparedStatement query = accessor.getPreparedStatement("ComponentPrototype_dbLoadType");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ComponentPrototype_dbLoadType",
								accessor.createSelectIdsFromJoin("SWC_ComponentType", "ID", "ComponentType_Type", "SWC_ComponentPrototype", "ID",
										"ComponentPrototype_Type_ID", dbLoadAttributesType.toArray(new String[dbLoadAttributesType.size()])));
					}
					// Each pair is (prototype row ID, component type); the prototype ID comes from
					// the join's last column.
					List<Pair<Long, IComponentType>> referencedIds = new ArrayList<Pair<Long, IComponentType>>();
					AbstractComponentType.dbClassLoadAbstractComponentType(m_tresosDB, query, dbLoadAttributesType, recurse, referencedIds);

					// The field is cleared first so a prototype with no matching join row ends up
					// with no type.
					m_type = null;
					boolean isDbClassLoadComponentPrototype = false;
					for (Pair<Long, IComponentType> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IComponentPrototype other = (IComponentPrototype) cache.getEntity(dbGetType(), id);
						// A prototype ID not yet cached triggers one full load of all prototypes;
						// later misses in the same pass do not load again. For example, if IDs 7
						// and 9 are joined and 9 is not cached, all prototypes are loaded once and
						// 9 is looked up again.
						if (other == null && !isDbClassLoadComponentPrototype) {
							dbClassLoadComponentPrototype(m_tresosDB, false);
							isDbClassLoadComponentPrototype = true;
							other = (IComponentPrototype) cache.getEntity(dbGetType(), id);
						}
						// The link is set straight on the field with m_dbIsSetType true, because
						// it came from the database and must not be written back.
						if (other instanceof ComponentPrototype) {
							((ComponentPrototype) other).m_type = (IComponentType) referencedId.getLast();
							((ComponentPrototype) other).m_dbIsSetType = true;
						}
					}
					// The flag is set only on success; after a queued error a later call tries
					// again.
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Writes the foreign key for a type assigned while this prototype was still transient.
	 */
	protected void dbSaveType(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_type != null) {
				dbSetType(m_type, ref);
			}
		}
	}

	protected void setCompositionType_(ICompositionType compositionType) {
		setCompositionType(compositionType);
	}

	/**
	 * Returns the owning composition after loading it, cast to the concrete composition class,
	 * without any validity check.
	 */
	protected CompositionType getCompositionType_() {
		dbLoadCompositionType(false);
		return (CompositionType) m_compositionType;
	}

	/** {@inheritDoc} */
	@Override
	public void setCompositionType(ICompositionType compositionType) throws TresosDBException {
		// Loading first makes the equality check compare against the database value.
		dbLoadCompositionType(false);

		if (m_compositionType == compositionType)
			return;

		// The checks run before any change, so a rejected parent leaves the object as it was.
		checkSetCompositionType(compositionType);
		nonRecursiveSetCompositionType(compositionType);
	}

	/**
	 * Updates both sides of the containment itself and calls only the non-recursive add and remove
	 * of the composition, so the two objects do not call each other back without end.
	 */
	public void nonRecursiveSetCompositionType(ICompositionType compositionType) throws TresosDBException {
		dbLoadCompositionType(false);

		if (m_compositionType == compositionType)
			return;

		// The old parent is kept so it can lose this component and its row link can be removed.
		ICompositionType old = m_compositionType;
		if (old instanceof CompositionType) {
			((CompositionType) old).nonRecursiveRemoveComponent(this);
		}
		// Clearing the parent deletes this prototype's row (through dbUnsetCompositionType) and
		// detaches it from its database, so a prototype without a composition is not kept
		// persistent.
		if (compositionType == null) {
			m_compositionType = null;
			dbUnsetCompositionType(old);
			dbSetTresosDB(null);
		}

		// For a null argument this line has no further effect; for a new parent the branch below
		// runs.
		m_compositionType = compositionType;
		if (m_compositionType != null) {
			// Only the concrete composition class keeps a component list that can be updated here.
			if (m_compositionType instanceof CompositionType)
				((CompositionType) m_compositionType).nonRecursiveAddComponent(this);
			// The prototype joins the parent's database; a parent without one leaves this
			// prototype unbound.
			dbSetTresosDB(m_compositionType.dbGetTresosDB());
			// This call writes nothing, since dbSetCompositionType has an empty body.
			dbSetCompositionType(m_compositionType);
		}
	}

	/**
	 * checks, if the setCompositionType is valid
	 * @throws TresosDBException
	 */
	private void checkSetCompositionType(ICompositionType compositionType) throws TresosDBException {
		if (compositionType == null)
			return;

		// A prototype already in a database without a parent is treated as a root, and a root
		// cannot be given a parent.
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");

		// The same cross-database rule as for the type reference: both sides may differ only while
		// one is unsaved.
		if (dbGetTresosDB() != null && compositionType.dbGetTresosDB() != null && dbGetTresosDB() != compositionType.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/** unset the containment reference of this ComponentPrototype. */
	protected void unsetAllCompositionType() throws TresosDBException {
		// Clearing the parent can delete the row through nonRecursiveSetCompositionType; dbDelete
		// rechecks persistence afterwards for this reason.
		setCompositionType(null);
	}

	/** {@inheritDoc} */
	@Override
	public ICompositionType getCompositionType() throws TresosDBException {
		dbLoadCompositionType(false);
		return m_compositionType;
	}

	/** {@inheritDoc} */
	@Override
	public boolean isCompositionTypeValid() throws TresosDBException {
		// Loads the parent through getCompositionType, so it can trigger the class-wide
		// composition load.
		return getCompositionType() != null;
	}

	/** {@inheritDoc} */
	@Override
	public boolean isCompositionTypeOptional() {
		return false;
	}

	/** @see {@linkplain #dbSetType(IComponentType) dbSetType(IComponentType)} */
	private void dbSetCompositionType(ICompositionType compositionType) throws TresosDBException {
		// Forwards with both save bits; the overload below does nothing, so there is no database
		// write here.
		dbSetCompositionType(compositionType, DB_SAVE_BOTH);
	}

	/** @see {@linkplain #dbSetType(IComponentType) dbSetType(IComponentType)} */
	private void dbSetCompositionType(ICompositionType compositionType, int ref) throws TresosDBException {
		// nothing to do here
	}

	/** @see {@linkplain #dbUnsetType(IComponentType) dbUnsetType(IComponentType)} */
	private void dbUnsetCompositionType(ICompositionType compositionType) {
		// Losing the owning composition removes the whole prototype row, not just a link column.
		dbDelete();
	}

	/**
	 * Mirrors dbLoadType for the owning composition, using slot 1 of the cache's loaded flags and
	 * filling the parent of every cached prototype from one join query.
	 */
	protected void dbLoadCompositionType(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// With recurse false, a class that is already loaded skips the join.
				if (!recurse && cache.isLoaded(dbGetType(), 1))
					return;

				List<String> dbLoadAttributesCompositionType = Arrays.asList(new String[] { "shortName", "category", "uuid" });
				PreparedStatement query = accessor.getPreparedStatement("ComponentPrototype_dbLoadCompositionType");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ComponentPrototype_dbLoadCompositionType",
								accessor.createSelectIdsFromJoin("SWC_ComponentType", "ID", "ComponentType_Type", "SWC_ComponentPrototype", "ID",
										"CompositionType_Component_ID",
										dbLoadAttributesCompositionType.toArray(new String[dbLoadAttributesCompositionType.size()])));
					}
					List<Pair<Long, ICompositionType>> referencedIds = new ArrayList<Pair<Long, ICompositionType>>();
					CompositionType.dbClassLoadCompositionType(m_tresosDB, query, dbLoadAttributesCompositionType, recurse, referencedIds);

					// Cleared first so a prototype with no parent row ends up with a null parent.
					m_compositionType = null;
					boolean isDbClassLoadComponentPrototype = false;
					for (Pair<Long, ICompositionType> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IComponentPrototype other = (IComponentPrototype) cache.getEntity(dbGetType(), id);
						// As in dbLoadType, a missing prototype triggers one full class load at
						// most per pass.
						if (other == null && !isDbClassLoadComponentPrototype) {
							dbClassLoadComponentPrototype(m_tresosDB, false);
							isDbClassLoadComponentPrototype = true;
							other = (IComponentPrototype) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof ComponentPrototype) {
							((ComponentPrototype) other).m_compositionType = (ICompositionType) referencedId.getLast();
						}
					}
					// The flag is set only when the join ran without error, so failures are
					// retried on the next access.
					cache.setLoaded(dbGetType(), 1);
					// if only parent loaded no shortname cache is updated
					clearShortNameCache();

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Calls the empty dbSetCompositionType, so saving writes nothing for the parent link.
	 */
	protected void dbSaveCompositionType(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_compositionType != null) {
				dbSetCompositionType(m_compositionType, ref);
			}
		}
	}

	/**
	 * Returns the entity types that may contain this element.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists three possible container types, while modelGetParent below returns only the
		// composition.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, ICompositionType.class);
	}

	/** see {@link IClassEntity} */
	@Override
	public IClassEntity modelGetParent() {
		// With no composition the parent is null, and modelHasParent then returns false.
		IClassEntity parent;
		parent = (IClassEntity) getCompositionType();
		if (parent != null)
			return parent;
		return null;
	}

	/** see {@link IClassEntity} */
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/** see {@link IClassEntity} */
	@Override
	public IClassEntity newInstance() {
		// Returns an unsaved instance with a random UUID and no short name.
		return new ComponentPrototype();
	}

	/** {@inheritDoc} */
	@Override
	public String modelGetName(IClassEntity entity) {
		// Always null, whatever entity is passed.
		return null;
	}

	/** see {@link IClassEntity} */
	public boolean modelAcceptsChilds() {
		return false;
	}

	/** see {@link IClassEntity} */
	@Override
	public List<String> modelGetChildNames() {
		// Prototypes have no child kinds, so the name list is empty and every name-based child
		// method below throws.
		return Collections.emptyList();
	}

	/** see {@link IClassEntity} */
	@Override
	public List<IClassEntity> modelGetChilds() {
		// A new mutable list on each call, always empty.
		return new LinkedList<IClassEntity>();
	}

	/** see {@link IClassEntity} */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	/**
	 * Internal model method<p>
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// A switch with only a default case, so any name (and any child) is rejected.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Internal model method<p>
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/** see {@link IClassEntity} */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/** see {@link IClassEntity} */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/** see {@link IClassEntity} */
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/** see {@link IClassEntity} */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	// cached reference names
	private static List<String> s_modelReferenceNames = null;

	/** see {@link IClassEntity} */
	public Class<?> modelGetChildType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/** see {@link IClassEntity} */
	@Override
	public List<String> modelGetReferenceNames() {
		// The list is built on the first call and then shared as an unmodifiable list.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList("type");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/** see {@link IClassEntity} */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// getType is called twice and each call can run the lazy load and checkType, but the
		// second sees loaded state.
		if (getType() != null)
			results.add((IClassEntity) getType());
		return results;
	}

	/** see {@link IClassEntity} */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// "type" is the only reference name accepted; the result holds at most one element.
		switch (name) {
		case "type":
			if (getType() != null)
				results.add((IClassEntity) getType());
			return results;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/** see {@link IClassEntity} */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		case "type":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/** see {@link IClassEntity} */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		case "type":
			// Only "type" is known; it is marked true here, while the split and ordered checks
			// give false.
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/** see {@link IClassEntity} */
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		case "type":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/** see {@link IClassEntity} */
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		case "type":
			// The "type" reference is unordered, so asking to sort it always throws.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/** see {@link IClassEntity} */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		case "type":
			// The type is checked before setType, so a wrong kind of entity leaves the current
			// reference untouched.
			if (!(ref instanceof IComponentType))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentType.class.getSimpleName());
			// Goes through setType, so the database column is updated at once when this prototype
			// is persistent.
			setType((IComponentType) ref);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/** see {@link IClassEntity} */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "type":
			if (!(ref instanceof IComponentType))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentType.class.getSimpleName());
			// The passed ref only needs the right type; whatever type is currently set is cleared.
			setType(null);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/** see {@link IClassEntity} */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		case "type":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	// cached attribute names
	private static List<String> s_modelAttributeNames = null;

	/** see {@link IClassEntity} */
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		case "type":
			return IComponentType.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/** see {@link IClassEntity} */
	@Override
	public List<String> modelGetAttributeNames() {
		// Lazily built and shared like the reference names; the order matches the columns used by
		// dbLoad and dbSave.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList("shortName", "category", "uuid");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/** see {@link IClassEntity} */
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		// An invalid attribute gives an empty list and a valid one a single-element list, so the
		// list size shows validity.
		switch (name) {
		case "shortName":
			if (isShortNameValid()) {
				results.add(getShortName());
			}
			break;
		case "category":
			if (isCategoryValid()) {
				results.add(getCategory());
			}
			break;
		case "uuid":
			if (isUuidValid()) {
				results.add(getUuid());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/** see {@link IClassEntity} */
	public List<Object> modelGetAttributes() {
		// Values are added in the fixed order shortName, category, uuid, and invalid ones are
		// skipped, so positions shift when any is missing.
		List<Object> results = new LinkedList<Object>();
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		return results;
	}

	/** see {@link IClassEntity} */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "shortName":
			// Routed through setShortName, so a prototype inside a composition is renamed there
			// too; a non-String value throws ClassCastException.
			setShortName((String) value);
			break;
		case "category":
			setCategory((String) value);
			break;
		case "uuid":
			setUuid((String) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/** see {@link IClassEntity} */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		case "shortName":
			// The passed value is ignored; the attribute is marked invalid whatever its current
			// value.
			setShortNameInvalid();
			break;
		case "category":
			setCategoryInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/** see {@link IClassEntity} */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "shortName":
			return true;
		case "category":
			return true;
		case "uuid":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/** see {@link IClassEntity} */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "shortName":
			return String.class;
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// No checks are run; a non-null status only receives a "not supported" entry naming this
		// class.
		if (status != null)
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.composition.ComponentPrototype"));
	}

	/** {@inheritDoc} */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions come from the registry by model type and the fixed entity name, not from
		// this instance.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
				"ComponentPrototype");
	}

	/** {@inheritDoc} */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Looks up one definition by attribute name for the same model type and entity name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ComponentPrototype",
				attributeName);
	}

	/** {@inheritDoc} */
	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// An equal name, or null replacing null, returns before any parent lookup or write.
		if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) {
			return;
		}
		// While dbLoad runs, the name is stored directly, with no parent lookup and so no lazy
		// composition load during loading.
		if (m_dbLoop) {
			super.setShortName(shortName);
		} else {
			// getCompositionType may run the class-wide parent load before the rename.
			IEntity parent = getCompositionType();
			if (parent == null) {
				super.setShortName(shortName);
			} else {
				// Only the concrete composition class can rename its component, so any other
				// parent type is rejected.
				if (!(parent instanceof CompositionType)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"parent is not derived from " + CompositionType.class.getSimpleName());
				}
				// The parent's rename and this object's own name change happen under the parent's
				// lock, so another thread locking the parent sees both names change together.
				synchronized (parent) {
					((CompositionType) parent).renameComponent(this, shortName);
					super.setShortName(shortName);
				}
			}
		}
	}
}
