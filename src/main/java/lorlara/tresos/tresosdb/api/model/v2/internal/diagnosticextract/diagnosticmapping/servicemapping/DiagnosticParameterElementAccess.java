/*
 * Implements a stored model entity that holds references to diagnostic parameter elements and a
 * back-link to one owning data mapping or software mapping. Context elements are kept in a
 * separate link table keyed by this entity's ID, while the target element is a column in the
 * entity's own row. Reads are lazy. Each association getter first runs a bulk load that fetches
 * that association for every entity of this class in one query, hands the rows to their owners
 * through the shared persistent entity cache, and marks a per-association slot as loaded so later
 * calls skip the query. Context and target writes reach the database at once when this entity is
 * persistent, and otherwise wait in memory until dbSave inserts the row and replays them. Owner
 * links are kept consistent on both sides through the nonRecursiveSet methods, and clearing the
 * owner deletes this entity.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticmapping.servicemapping;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticmapping.servicemapping.IDiagnosticParameterElementAccess;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceSwMapping;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.DiagnosticParameterElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.servicemapping.DiagnosticServiceDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.servicemapping.DiagnosticServiceSwMapping;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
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
 * Entity class that combines the persistence contract (load, save, delete), the generic model
 * navigation used by name-driven callers (modelAdd…, modelGet…) and the typed interface for its
 * four associations. TresosDBException is thrown from methods that declare no throws clause, so it
 * is an unchecked exception and can escape any of the public accessors below.
 */
public class DiagnosticParameterElementAccess extends AbstractARObject implements IPersistentEntity,
		IDiagnosticParameterElementAccess, IConstants, IModelElementNames {

	/**
	 * Returns the public interface type, whereas dbGetType returns the implementation class; the
	 * implementation class is the key used for every cache lookup and every loaded-slot flag in
	 * this class.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IDiagnosticParameterElementAccess.class;
	}

	@Override
	public Class<?> dbGetType() {
		return DiagnosticParameterElementAccess.class;
	}

	/**
	 * Leaves the database and ID unset, so the instance stays transient and every set method only
	 * changes memory until dbSave inserts a row.
	 */
	public DiagnosticParameterElementAccess() {
	}

	/**
	 * Binds the instance to an existing row, then calls dbLoad. dbLoad throws when the ID is
	 * negative or the database is null, so both arguments must describe a real row.
	 */
	@Deprecated
	public DiagnosticParameterElementAccess(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Row-based variant used by the bulk loader when attribute names are supplied; dbLoad(result,
	 * attributes) performs the same checks as the plain form and does not read from result.
	 */
	@Deprecated
	public DiagnosticParameterElementAccess(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Delegates to the superclass only when the database actually changes, so repeated calls with
	 * the same database, as nonRecursiveSet does on every owner change, do nothing.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every entity of this class. The select statement is cached by name in the accessor and
	 * built only on the first call; later calls reuse it.
	 */
	public static LinkedHashSet<IDiagnosticParameterElementAccess> dbClassLoadDiagnosticParameterElementAccess(
			TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticParameterElementAccess_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("DiagnosticParameterElementAccess_selectIds",
					accessor.createSelectIds("DIA2_DiagnosticParameterElementAccess", "ID", null, null));
		}
		return dbClassLoadDiagnosticParameterElementAccess(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads one entity by ID and returns it, or null when the ID is unknown or the query failed.
	 * The statement is created under its name on every call rather than fetched from the
	 * accessor's cache first.
	 */
	public static IDiagnosticParameterElementAccess dbClassLoadDiagnosticParameterElementAccess(TresosDB tresosDB,
			long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement(
				"DiagnosticParameterElementAccess_selectClassById",
				accessor.createSelectRowById("DIA2_DiagnosticParameterElementAccess", "ID", null, null));
		try {
			// Parameter 1 is the ID column of the row select; a binding failure is queued on the
			// database and null is returned instead of throwing.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IDiagnosticParameterElementAccess> loadedClasses = dbClassLoadDiagnosticParameterElementAccess(
				tresosDB, selectClassById, null, recurse);
		// The loader returns a set that may be empty, so only its first element is taken; an empty
		// result yields null.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IDiagnosticParameterElementAccess> dbClassLoadDiagnosticParameterElementAccess(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadDiagnosticParameterElementAccess(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Core loader shared by the class-wide loads and the association loads. When referingIds is
	 * non-null, each row also carries the ID of the entity that refers to it, and the method
	 * records one (referring ID, loaded entity) pair per row.
	 */
	public static LinkedHashSet<IDiagnosticParameterElementAccess> dbClassLoadDiagnosticParameterElementAccess(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IDiagnosticParameterElementAccess>> referingIds) {
		LinkedHashSet<IDiagnosticParameterElementAccess> classes = new LinkedHashSet<IDiagnosticParameterElementAccess>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holds the accessor lock while the query runs and its rows are mapped to cached
			// entities, so other code that locks the same accessor cannot interleave cache updates
			// with this read.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					// Query failures are queued as select errors and yield an empty set rather
					// than an exception.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// The referring ID is read from the last column of the result. For example, with
				// seven columns the owner ID comes from getLong(7). The value -1 is never used
				// when no pairs are wanted.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDiagnosticParameterElementAccess o = dbClassLoadCreateClassDiagnosticParameterElementAccess(
							tresosDB, result, attributes);
					// A null result means the row's ID could not be read, and that row is skipped.
					if (o == null) {
						continue;
					}
					classes.add(o);
					// One entity referenced by several owners appears once in the set but in one
					// pair per owner, so the caller can hand it to each of them.
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDiagnosticParameterElementAccess>(Long.valueOf(result
								.getLong(columns)), o));
					}
				}
				result.close();
			}

			// Recursive loading runs after the lock is released and calls dbLoadReferenced on each
			// loaded entity, which loads all four associations of that entity.
			if (recurse) {
				for (IDiagnosticParameterElementAccess o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			// SQL errors from metadata, row stepping or closing are queued, and the entities
			// collected so far are still returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Maps one result row to an entity, reusing the cached instance for its ID so each row ID
	 * corresponds to exactly one object in memory.
	 */
	private static IDiagnosticParameterElementAccess dbClassLoadCreateClassDiagnosticParameterElementAccess(
			TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// The entity ID is always in the first column of the row.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IDiagnosticParameterElementAccess o = (IDiagnosticParameterElementAccess) accessor
					.getPersistentEntityCache().getEntity(DiagnosticParameterElementAccess.class, id);
			if (o == null) {
				// Without attribute names the plain constructor is used; otherwise the row-based
				// constructor gets the current row and the names.
				if (attributes == null) {
					o = new DiagnosticParameterElementAccess(tresosDB, id);
				} else {
					o = new DiagnosticParameterElementAccess(tresosDB, id, result, attributes);
				}
				// Newly built entities are registered in the cache so later lookups, including the
				// owner lookups in the association loaders, return this same instance.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		// Same checks and reset as the two-argument form, with no result row.
		return dbLoad(null, null);
	}

	/**
	 * Throws when the entity has no ID or no database. It drops the cached custom attribute values
	 * under the accessor lock and always returns true.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			m_customAttributes = null;
		}
		return true;
	}

	/**
	 * Loads all four associations without recursion. Each call returns at once when its loaded
	 * slot (0 to 3) is already set in the cache.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadContextElement(false);
		dbLoadTargetElement(false);
		dbLoadDiagnosticServiceDataMapping(false);
		dbLoadDiagnosticServiceSwMapping(false);
	}

	/**
	 * Only an entity that already has an ID and a database is re-saved; a transient entity is left
	 * untouched. Re-saving a persistent entity with both flags inserts nothing, because the insert
	 * branch below runs only when the ID is negative.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Saves both the row and its associations into the given database, or into the current one
		// when tresosDB is null.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Inserts the row when needed and writes association rows according to refs. The
	 * DB_SAVE_ASSOCIATIONS bits of refs select whether references are replayed.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Returns at once while m_dbLoop is set.
		if (m_dbLoop) {
			return;
		}
		// An entity that already has an ID in one database cannot be saved into a different one.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB");
		}
		// refs must contain at least one bit of DB_SAVE_BOTH, otherwise the call is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// With an explicit database and an existing ID, only an associations-only save continues.
		// For example, dbSave(db) on an already saved entity returns here without touching the
		// database.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}

		// A null argument means the current database; a non-null one is adopted before anything is
		// written.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		// The parent must already live in the target database. modelGetParent triggers the lazy
		// mapping loads, and a parent that is transient or belongs to another database causes a
		// throw.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is begun and committed here only when the caller has none open, so a save
		// nested inside another save joins the outer transaction.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (hasTransaction == false) {
				accessor.beginTransaction();
			}

			// An associations-only save needs an existing row, because every reference write is
			// keyed by this entity's ID.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveContextElement(DB_SAVE_ASSOCIATIONS);
				dbSaveTargetElement(DB_SAVE_ASSOCIATIONS);
				dbSaveDiagnosticServiceDataMapping(DB_SAVE_ASSOCIATIONS);
				dbSaveDiagnosticServiceSwMapping(DB_SAVE_ASSOCIATIONS);
			} else {
				if (m_dbId < 0) {

					PreparedStatement insertSingleAttributes = accessor
							.getPreparedStatement("DiagnosticParameterElementAccess_insertSingleAttributes");

					try {
						if (insertSingleAttributes == null) {
							// The insert names no columns, so the database assigns the ID and all
							// reference columns start empty.
							insertSingleAttributes = accessor
									.createPreparedStatement(
											"DiagnosticParameterElementAccess_insertSingleAttributes",
											accessor.createInsertRow("DIA2_DiagnosticParameterElementAccess", null,
													new String[0]));
						}

						// Exactly one inserted row is expected. On any other count the error is
						// queued and the method returns; because the commit below is then skipped,
						// the finally block rolls back a transaction that this call began.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName()
									+ " to database"));
							return;
						}
						// queryId reads the ID generated by the insert. From here m_dbId is
						// non-negative, which the checks in this class treat as persistent.
						m_dbId = accessor.queryId();

					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Custom attributes are written only after the ID exists, and the entity is
					// then cached so bulk loads find this instance instead of building a second
					// one.
					dbSaveCustomAttributes();

					accessor.getPersistentEntityCache().addEntity(this);

					// While the entity was transient, the set methods only changed memory, so the
					// references gathered so far are written out here.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveContextElement(DB_SAVE_ASSOCIATIONS);
						dbSaveTargetElement(DB_SAVE_ASSOCIATIONS);
						dbSaveDiagnosticServiceDataMapping(DB_SAVE_ASSOCIATIONS);
						dbSaveDiagnosticServiceSwMapping(DB_SAVE_ASSOCIATIONS);
					}
				}
			}
			// Commits only a transaction this call began; reaching this line is what prevents the
			// rollback in the finally block.
			if (hasTransaction == false) {
				accessor.commitTransaction();
			}
		} finally {
			// Rolls back when this call began a transaction that is still open, which happens
			// whenever an exception or an early return skipped the commit.
			if (hasTransaction == false && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// A transient entity has no rows, so there is nothing to delete.
		if (dbIsPersistent() == false) {
			return;
		}

		/***** Section Begin Delete this (DiagnosticParameterElementAccess) *****/
		unsetAllContextElement();
		// Link rows are removed while the ID is still valid. Clearing an owner mapping runs
		// dbDelete again through dbUnset…Mapping, but the owner field is cleared first, so the
		// nested call finds no owner and completes the delete itself.
		unsetAllTargetElement();
		unsetAllDiagnosticServiceDataMapping();
		unsetAllDiagnosticServiceSwMapping();

		// Unsetting the parent may already have deleted this entity.
		if (dbIsPersistent() == false) {
			return;
		}
		// Custom attributes are removed before the entity's own row.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Same transaction pattern as dbSave: a transaction is begun and committed here only when
		// the caller has none open.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (hasTransaction == false) {
				accessor.beginTransaction();
			}

			try {
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("DiagnosticParameterElementAccess_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
							"DiagnosticParameterElementAccess_removeSingleAttributes",
							accessor.deleteRowById("DIA2_DiagnosticParameterElementAccess", "ID"));
				}
				// The delete statement is keyed only by this entity's ID.
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				// Errors from the accessor are queued, and the commit still runs for whatever has
				// already succeeded.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (hasTransaction == false) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (hasTransaction == false && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// After the cache entry is dropped and the ID is reset, the entity counts as transient, so
		// any later set calls change memory only.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
		/***** Section End Delete this (DiagnosticParameterElementAccess) *****/

	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/*
	 * ***** ContextElement ( DiagnosticParameterElementAccess ) *****
	 */
	private LinkedHashSet<IDiagnosticParameterElement> m_contextElements = null;

	/**
	 * The current elements are copied into a list before removal, because getContextElements
	 * returns a live unmodifiable view of the same set that removeContextElement changes. A null
	 * argument just removes everything.
	 */
	protected void setContextElements_(Set<IDiagnosticParameterElement> contextElements) {
		Set<? extends IDiagnosticParameterElement> entities = getContextElements();
		if (entities != null) {
			for (IDiagnosticParameterElement entity : new ArrayList<IDiagnosticParameterElement>(entities)) {
				removeContextElement(entity);
			}
		}
		if (contextElements != null) {
			for (IDiagnosticParameterElement entity : contextElements) {
				addContextElement(entity);
			}
		}
	}

	/**
	 * Returns the internal set itself rather than a view or a copy, cast unchecked to the
	 * implementation element type.
	 */
	protected LinkedHashSet<DiagnosticParameterElement> getContextElements_() {
		dbLoadContextElement(false);
		checkContextElement();
		return (LinkedHashSet) m_contextElements;
	}

	/**
	 * The set is loaded first so the duplicate check also covers stored references; adding an
	 * element that is already present does nothing. The in-memory set is updated before the
	 * database row is written.
	 */
	@Override
	public void addContextElement(IDiagnosticParameterElement contextElement) throws TresosDBException {
		Assert.assertNotNull("contextElement", contextElement);
		dbLoadContextElement(false);
		if (m_contextElements.contains(contextElement)) {
			return;
		}
		checkAddContextElement(contextElement);
		m_contextElements.add(contextElement);
		dbSetContextElement(contextElement);
	}

	/**
	 * The check passes when either side is not yet attached to a database; only two different
	 * databases are rejected.
	 */
	private void checkAddContextElement(IDiagnosticParameterElement contextElement) throws TresosDBException {
		if ((dbGetTresosDB() != null) && (contextElement.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != contextElement.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Removing an element that is not referenced does nothing. Otherwise it leaves the set and its
	 * link row is deleted if one was written.
	 */
	@Override
	public void removeContextElement(IDiagnosticParameterElement contextElement) throws TresosDBException {
		Assert.assertNotNull("contextElement", contextElement);
		dbLoadContextElement(false);
		if (m_contextElements.contains(contextElement) == false) {
			return;
		}

		m_contextElements.remove(contextElement);
		dbUnsetContextElement(contextElement);
	}

	/**
	 * The field is nulled before the rows are deleted. The next lazy load then sees the slot as
	 * loaded and creates a fresh empty set, so getters report no context elements afterwards.
	 */
	protected void unsetAllContextElement() throws TresosDBException {
		Set<? extends IDiagnosticParameterElement> contextElements = m_contextElements;
		m_contextElements = null;
		dbUnsetContextElement(contextElements);
	}

	/**
	 * Returns a read-only view after dropping references to elements that are no longer
	 * persistent. Changes must go through addContextElement and removeContextElement.
	 */
	@Override
	public Set<? extends IDiagnosticParameterElement> getContextElements() throws TresosDBException {
		dbLoadContextElement(false);
		checkContextElement();
		return Collections.unmodifiableSet(m_contextElements);
	}

	/**
	 * Only a persistent entity is checked. Elements that have been deleted elsewhere are gathered
	 * and removed from memory and from the link table.
	 */
	private void checkContextElement() throws TresosDBException {
		if (dbIsPersistent() == false) {
			return;
		}
		Set<IDiagnosticParameterElement> dangling = null;
		for (IDiagnosticParameterElement contextElement : m_contextElements) {
			if (contextElement.dbIsPersistent() == false) {
				if (dangling == null) {
					dangling = new HashSet<IDiagnosticParameterElement>();
				}
				dangling.add(contextElement);
			}
		}
		if (dangling != null) {
			m_contextElements.removeAll(dangling);
			// The database cleanup deletes every link row of this owner whose element ID no longer
			// exists in the element table, in one statement, rather than one delete per element.
			dbUnsetContextElements_Dangling(dangling);
		}
	}

	@Override
	public boolean isContextElementOptional() {
		return true;
	}

	private void dbSetContextElement(IDiagnosticParameterElement contextElement) throws TresosDBException {
		dbSetContextElement(contextElement, DB_SAVE_BOTH);
	}

	/**
	 * Holds the context elements that already have a link row, so repeated saves or set calls do
	 * not insert the same row twice. It is filled both by writes and by the bulk load.
	 */
	private HashSet<IDiagnosticParameterElement> m_dbIsSetContextElements = new HashSet<IDiagnosticParameterElement>(4);

	/**
	 * Does nothing while this entity is transient; dbSave writes the row later. A referenced
	 * element that is not itself persistent causes a CODE_STATE exception, because its ID would be
	 * meaningless.
	 */
	private void dbSetContextElement(IDiagnosticParameterElement contextElement, int ref) throws TresosDBException {
		if (dbIsPersistent() == false) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			if (contextElement.dbIsPersistent() == false) {
				throw new TresosDBException(TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticParameterElementAccess", "contextElement",
								getNearestIdentifiableAsPath(), "IDiagnosticParameterElement"));
			}
			if (m_dbIsSetContextElements.contains(contextElement)) {
				return;
			}
			long otherId = contextElement.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("DiagnosticParameterElementAccess_dbSetContextElement");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("DiagnosticParameterElementAccess_dbSetContextElement",
							accessor.createInsertRow("REF2_DiagnosticParameterElementAccess_contextElement", null,
									new String[] { "ID", "DiagnosticParameterElementAccess_ContextElement_ID" }));
				}
				// Column order follows the insert definition: the owner ID first, then the element
				// ID.
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
				dbExecuteUpdate(query);
				// The element is marked only after a successful update. On failure the error is
				// queued and the element stays unmarked, so a later save tries the insert again.
				m_dbIsSetContextElements.add(contextElement);
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	private void dbUnsetContextElement(IDiagnosticParameterElement contextElement) {
		// A delete is issued only when both sides are persistent and a row is known to exist, but
		// the tracking entry is always removed.
		if (dbIsPersistent() && contextElement.dbIsPersistent() && m_dbIsSetContextElements.contains(contextElement)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor
						.getPreparedStatement("DiagnosticParameterElementAccess_dbUnSetContextElement");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"DiagnosticParameterElementAccess_dbUnSetContextElement",
								accessor.deleteRowById2("REF2_DiagnosticParameterElementAccess_contextElement", "ID",
										"DiagnosticParameterElementAccess_ContextElement_ID"));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, contextElement.dbGetId());
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetContextElements.remove(contextElement);
	}

	/**
	 * Handles a batch of elements found to be no longer persistent, then forgets them in the
	 * tracking set.
	 */
	private void dbUnsetContextElements_Dangling(Set<IDiagnosticParameterElement> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor
						.getPreparedStatement("DiagnosticParameterElementAccess_dbUnSetContextElements_Dangling");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"DiagnosticParameterElementAccess_dbUnSetContextElements_Dangling",
								accessor.deleteRowByExclusionSelect("REF2_DiagnosticParameterElementAccess_contextElement",
										"ID", "DiagnosticParameterElementAccess_ContextElement_ID", "DIA2_DiagnosticParameterElement",
										"ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetContextElements.removeAll(dangling);
	}

	/**
	 * Deletes all link rows of this owner with one statement keyed by its ID. The passed set may
	 * be null, in which case only the rows are deleted and no tracking entries are cleared.
	 */
	private void dbUnsetContextElement(Set<? extends IDiagnosticParameterElement> contextElements) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor
						.getPreparedStatement("DiagnosticParameterElementAccess_dbUnSetAllContextElement");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"DiagnosticParameterElementAccess_dbUnSetAllContextElement",
								accessor.deleteRowById("REF2_DiagnosticParameterElementAccess_contextElement", "ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (contextElements != null) {
			for (IDiagnosticParameterElement contextElement : contextElements) {
				m_dbIsSetContextElements.remove(contextElement);
			}
		}
	}

	/**
	 * Loads the context links of all entities of this class at once, using cache slot 0. A
	 * transient entity skips the database and only gets an empty set.
	 */
	protected void dbLoadContextElement(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 0)) {
					// When slot 0 is already loaded and no recursion is requested, an entity with
					// no links just receives an empty set and no query is run.
					if (recurse == false) {
						if (m_contextElements == null) {
							m_contextElements = new LinkedHashSet<IDiagnosticParameterElement>();
						}
						return;
					}
					// When recursing, only this entity's set is reset before reloading. Other
					// owners receive their elements again, and because they hold sets, elements
					// they already have are not added twice.
					m_contextElements = null;
				}

				// Element columns read along with each row so that new element objects can be
				// filled from the same result.
				List<String> dbLoadAttributesContextElement = Arrays.asList("category", "uuid",
						"shortName", "arraySize",
						"bitOffset",
						"parameterSize");

				PreparedStatement query = accessor
						.getPreparedStatement("DiagnosticParameterElementAccess_dbLoadContextElement");
				try {
					if (query == null) {
						// Joins the element table with the link table on the element ID; the owner
						// ID is the last selected column, which the class loader pairs with each
						// element.
						query = accessor.createPreparedStatement("DiagnosticParameterElementAccess_dbLoadContextElement",
								accessor.createSelectIdsFromJoin("DIA2_DiagnosticParameterElement",
										"ID", null, "REF2_DiagnosticParameterElementAccess_contextElement", "ID",
										"DiagnosticParameterElementAccess_ContextElement_ID", dbLoadAttributesContextElement.toArray(new String[dbLoadAttributesContextElement.size()])));
					}
					List<Pair<Long, IDiagnosticParameterElement>> referencedIds = new ArrayList<Pair<Long, IDiagnosticParameterElement>>();
					DiagnosticParameterElement.dbClassLoadDiagnosticParameterElement(m_tresosDB, query,
							dbLoadAttributesContextElement, recurse, referencedIds);

					// assign the loaded references to their owning entities
					boolean isDbClassLoadDiagnosticParameterElementAccess = false;
					// Each pair is routed to its owner through the cache. The first owner that is
					// missing triggers one class-wide load, and later misses are not retried. For
					// example, with pairs for owners 5, 5 and 9 where 9 is not cached, one load of
					// all entities runs and owner 9 is looked up again.
					for (Pair<Long, IDiagnosticParameterElement> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IDiagnosticParameterElementAccess other = (IDiagnosticParameterElementAccess) cache.getEntity(dbGetType(), id);
						if (other == null && isDbClassLoadDiagnosticParameterElementAccess == false) {
							dbClassLoadDiagnosticParameterElementAccess(m_tresosDB, false);
							isDbClassLoadDiagnosticParameterElementAccess = true;
							other = (IDiagnosticParameterElementAccess) cache.getEntity(dbGetType(), id);
						}
						if (other != null) {
							if (((DiagnosticParameterElementAccess) other).m_contextElements == null) {
								((DiagnosticParameterElementAccess) other).m_contextElements = new LinkedHashSet<IDiagnosticParameterElement>();
							}
							((DiagnosticParameterElementAccess) other).m_contextElements.add(referencedId.getLast());
							((DiagnosticParameterElementAccess) other).m_dbIsSetContextElements.add(referencedId.getLast());
						}
					}
					// The slot is marked as loaded even when no rows came back, so entities
					// without links do not query again.
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (m_contextElements == null) {
			m_contextElements = new LinkedHashSet<IDiagnosticParameterElement>();
		}
	}

	/**
	 * Replays every in-memory link through the guarded writer, which skips rows that already
	 * exist. A persistent entity with a null set just gets an empty set.
	 */
	protected void dbSaveContextElement(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_contextElements != null) {
				for (IDiagnosticParameterElement o : m_contextElements) {
					dbSetContextElement(o, ref);
				}
			} else {
				m_contextElements = new LinkedHashSet<IDiagnosticParameterElement>();
			}
		}
	}

	/*
	 * ***** TargetElement ( DiagnosticParameterElementAccess ) *****
	 */
	private IDiagnosticParameterElement m_targetElement = null;

	/**
	 * Protected setter that delegates to the public one with the same checks and database writes.
	 */
	protected void setTargetElement_(IDiagnosticParameterElement targetElement) {
		setTargetElement(targetElement);
	}

	/**
	 * Loads and validates the target, then casts it to the implementation type.
	 */
	protected DiagnosticParameterElement getTargetElement_() {
		dbLoadTargetElement(false);
		checkTargetElement();
		return (DiagnosticParameterElement) m_targetElement;
	}

	/**
	 * The target is loaded first so the equality check compares against the stored value; setting
	 * the same object again does nothing.
	 */
	@Override
	public void setTargetElement(IDiagnosticParameterElement targetElement) throws TresosDBException {
		dbLoadTargetElement(false);
		if (m_targetElement == targetElement) {
			return;
		}
		checkSetTargetElement(targetElement);
		// The old value is cleared in the database before the field is overwritten.
		// dbUnsetTargetElement also resets m_dbIsSetTargetElement, which lets dbSetTargetElement
		// write the new ID.
		if (m_targetElement != null) {
			dbUnsetTargetElement(m_targetElement);
		}
		m_targetElement = targetElement;
		if (m_targetElement != null) {
			dbSetTargetElement(m_targetElement);
		}
	}

	/**
	 * A null target is always accepted. Otherwise only references across two different databases
	 * are rejected.
	 */
	private void checkSetTargetElement(IDiagnosticParameterElement targetElement) throws TresosDBException {
		if (targetElement == null) {
			return;
		}
		if ((dbGetTresosDB() != null) && (targetElement.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != targetElement.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Clears the target through the normal setter, which also nulls the column of a persistent
	 * row.
	 */
	protected void unsetAllTargetElement() throws TresosDBException {
		setTargetElement(null);
	}

	@Override
	public IDiagnosticParameterElement getTargetElement() throws TresosDBException {
		dbLoadTargetElement(false);
		checkTargetElement();
		return m_targetElement;
	}

	/**
	 * Throws the invalid-query exception when no target is set, and otherwise returns the same
	 * value as getTargetElement.
	 */
	@Override
	public IDiagnosticParameterElement getValidTargetElement() throws TresosDBException {
		if (isTargetElementValid() == false) {
			throw newInvalidQueryException("TargetElement");
		}
		return getTargetElement();
	}

	/**
	 * True exactly when a target remains after loading and after a deleted target has been
	 * dropped.
	 */
	@Override
	public boolean isTargetElementValid() throws TresosDBException {
		dbLoadTargetElement(false);
		checkTargetElement();
		return m_targetElement != null;
	}

	@Override
	public boolean isTargetElementOptional() {
		return true;
	}

	/**
	 * Only a persistent entity is checked. A target that is no longer persistent is cleared
	 * through setTargetElement(null), which also nulls the stored column.
	 */
	private void checkTargetElement() throws TresosDBException {
		if (dbIsPersistent() == false) {
			return;
		}
		if (m_targetElement != null && m_targetElement.dbIsPersistent() == false) {
			setTargetElement(null);
		}
	}

	private void dbSetTargetElement(IDiagnosticParameterElement targetElement) throws TresosDBException {
		dbSetTargetElement(targetElement, DB_SAVE_BOTH);
	}

	/**
	 * Whether the target column currently holds a value written by this object or delivered by the
	 * bulk load.
	 */
	private boolean m_dbIsSetTargetElement = false;

	/**
	 * Writes the target ID into this entity's own row. Transient entities are skipped, a
	 * non-persistent target throws CODE_STATE, and a column that is already set is not rewritten.
	 */
	private void dbSetTargetElement(IDiagnosticParameterElement targetElement, int ref) throws TresosDBException {
		if (dbIsPersistent() == false) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			if (targetElement.dbIsPersistent() == false) {
				throw new TresosDBException(TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticParameterElementAccess", "targetElement",
								getNearestIdentifiableAsPath(), "IDiagnosticParameterElement"));
			}
			if (m_dbIsSetTargetElement) {
				return;
			}
			long otherId = targetElement.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("DiagnosticParameterElementAccess_dbSetTargetElement");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("DiagnosticParameterElementAccess_dbSetTargetElement",
							accessor.createUpdateRow("DIA2_DiagnosticParameterElementAccess", "ID", null,
									new String[] { "DiagnosticParameterElementAccess_TargetElement_ID" }));
				}
				// Parameter 1 is the new column value and parameter 2 is the ID of the row to
				// update.
				query.setLong(1, otherId);
				query.setLong(2, m_dbId);
				dbExecuteUpdate(query);
				m_dbIsSetTargetElement = true;
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	private void dbUnsetTargetElement(IDiagnosticParameterElement targetElement) {
		// Only a persistent entity with a written target touches the database; the flag is always
		// cleared afterwards.
		if (dbIsPersistent() && m_dbIsSetTargetElement) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// Reuses the statement registered by dbSetTargetElement under the same name and
				// binds SQL NULL as the value instead of an ID.
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticParameterElementAccess_dbSetTargetElement");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("DiagnosticParameterElementAccess_dbSetTargetElement",
								accessor.createUpdateRow("DIA2_DiagnosticParameterElementAccess", "ID", null,
										new String[] { "DiagnosticParameterElementAccess_TargetElement_ID" }));
					}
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
		m_dbIsSetTargetElement = false;
	}

	/**
	 * Loads the targets of all entities of this class at once, using cache slot 1. Unlike the
	 * context loader, a recursive call always queries again even when the slot is loaded.
	 */
	protected void dbLoadTargetElement(boolean recurse) {
		if (dbIsPersistent() == false) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (recurse == false && cache.isLoaded(dbGetType(), 1)) {
				return;
			}

			List<String> dbLoadAttributesTargetElement = Arrays.asList("category", "uuid",
					"shortName", "arraySize",
					"bitOffset",
					"parameterSize");

			PreparedStatement query = accessor.getPreparedStatement("DiagnosticParameterElementAccess_dbLoadTargetElement");
			try {
				if (query == null) {
					// Joins the element table with this class's table on the target column, so
					// each element comes back paired with the ID of the entity that points to it.
					query = accessor.createPreparedStatement("DiagnosticParameterElementAccess_dbLoadTargetElement",
							accessor.createSelectIdsFromJoin("DIA2_DiagnosticParameterElement",
									"ID", null, "DIA2_DiagnosticParameterElementAccess", "ID",
									"DiagnosticParameterElementAccess_TargetElement_ID", dbLoadAttributesTargetElement.toArray(new String[dbLoadAttributesTargetElement.size()])));
				}
				List<Pair<Long, IDiagnosticParameterElement>> referencedIds = new ArrayList<Pair<Long, IDiagnosticParameterElement>>();
				DiagnosticParameterElement.dbClassLoadDiagnosticParameterElement(m_tresosDB, query,
						dbLoadAttributesTargetElement, recurse, referencedIds);
				// This entity's target is cleared before the results are handed out, so an entity
				// whose column is null ends up with no target. Other entities are only overwritten
				// by their own rows.
				m_targetElement = null;

				// assign the loaded references to their owning entities
				boolean isDbClassLoadDiagnosticParameterElementAccess = false;
				for (Pair<Long, IDiagnosticParameterElement> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IDiagnosticParameterElementAccess other = (IDiagnosticParameterElementAccess) cache.getEntity(dbGetType(), id);
					if (other == null && isDbClassLoadDiagnosticParameterElementAccess == false) {
						dbClassLoadDiagnosticParameterElementAccess(m_tresosDB, false);
						isDbClassLoadDiagnosticParameterElementAccess = true;
						other = (IDiagnosticParameterElementAccess) cache.getEntity(dbGetType(), id);
					}
					// The instanceof test also rejects a null result when the owner could not be
					// found even after the class-wide load.
					if (other instanceof DiagnosticParameterElementAccess) {
						((DiagnosticParameterElementAccess) other).m_targetElement = referencedId.getLast();
						((DiagnosticParameterElementAccess) other).m_dbIsSetTargetElement = true;
					}
				}
				// Slot 1 is marked as loaded even when no entity has a target.
				cache.setLoaded(dbGetType(), 1);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	/**
	 * Writes the current target when there is one. The already-written flag keeps this from
	 * repeating an update.
	 */
	protected void dbSaveTargetElement(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_targetElement != null) {
			dbSetTargetElement(m_targetElement, ref);
		}
	}

	/*
	 * ***** DiagnosticServiceDataMapping ( DiagnosticParameterElementAccess )
	 * *****
	 */
	private IDiagnosticServiceDataMapping m_diagnosticServiceDataMapping = null;

	/**
	 * Protected setter that delegates to the public one, which validates first.
	 */
	protected void setDiagnosticServiceDataMapping_(IDiagnosticServiceDataMapping diagnosticServiceDataMapping) {
		setDiagnosticServiceDataMapping(diagnosticServiceDataMapping);
	}

	/**
	 * Loads the owning data mapping and casts it to its implementation type.
	 */
	protected DiagnosticServiceDataMapping getDiagnosticServiceDataMapping_() {
		dbLoadDiagnosticServiceDataMapping(false);
		return (DiagnosticServiceDataMapping) m_diagnosticServiceDataMapping;
	}

	/**
	 * Validates the new owner, then hands over to nonRecursiveSetDiagnosticServiceDataMapping,
	 * which updates both sides of the link.
	 */
	@Override
	public void setDiagnosticServiceDataMapping(IDiagnosticServiceDataMapping diagnosticServiceDataMapping)
			throws TresosDBException {
		dbLoadDiagnosticServiceDataMapping(false);
		if (m_diagnosticServiceDataMapping == diagnosticServiceDataMapping) {
			return;
		}
		checkSetDiagnosticServiceDataMapping(diagnosticServiceDataMapping);
		nonRecursiveSetDiagnosticServiceDataMapping(diagnosticServiceDataMapping);
	}

	/**
	 * Sets the owning data mapping of this element and updates the parameter
	 * element access of the old and the new mapping accordingly.
	 */
	public void nonRecursiveSetDiagnosticServiceDataMapping(IDiagnosticServiceDataMapping diagnosticServiceDataMapping)
			throws TresosDBException {
		// The owner is loaded first so the comparison sees the stored value; setting the same
		// owner again does nothing.
		dbLoadDiagnosticServiceDataMapping(false);
		if (m_diagnosticServiceDataMapping == diagnosticServiceDataMapping) {
			return;
		}
		// The old owner is told to drop this access through its own non-recursive setter, so it
		// does not call back into this method.
		IDiagnosticServiceDataMapping old = m_diagnosticServiceDataMapping;
		if (old instanceof DiagnosticServiceDataMapping) {
			((DiagnosticServiceDataMapping) old).nonRecursiveSetParameterElementAccess(null);
		}
		// Detaching from the owner deletes this entity: dbUnsetDiagnosticServiceDataMapping calls
		// dbDelete, and the entity is then released from its database.
		if (diagnosticServiceDataMapping == null) {
			m_diagnosticServiceDataMapping = null;
			dbUnsetDiagnosticServiceDataMapping(old);
			dbSetTresosDB(null);
		}
		m_diagnosticServiceDataMapping = diagnosticServiceDataMapping;
		if (m_diagnosticServiceDataMapping != null) {
			// A mapping holds only one access, so the one it currently holds is detached first,
			// which deletes that access if it is persistent. For example, when mapping M holds
			// access A and B is given M as owner, A loses M and is deleted, then M points to B.
			if (m_diagnosticServiceDataMapping.getParameterElementAccess() instanceof DiagnosticParameterElementAccess) {
				((DiagnosticParameterElementAccess) m_diagnosticServiceDataMapping.getParameterElementAccess())
						.nonRecursiveSetDiagnosticServiceDataMapping(null);
			}
			if (m_diagnosticServiceDataMapping instanceof DiagnosticServiceDataMapping) {
				((DiagnosticServiceDataMapping) m_diagnosticServiceDataMapping).nonRecursiveSetParameterElementAccess(this);
			}
			// This entity adopts the owner's database, so an in-memory child follows a persistent
			// parent.
			dbSetTresosDB(m_diagnosticServiceDataMapping.dbGetTresosDB());
			dbSetDiagnosticServiceDataMapping(m_diagnosticServiceDataMapping);
		}
	}

	/**
	 * A null owner is always accepted. An entity that is already in a database but has no parent
	 * is treated as a root and cannot be given one. For example, a saved access with neither
	 * mapping set throws here.
	 */
	private void checkSetDiagnosticServiceDataMapping(IDiagnosticServiceDataMapping diagnosticServiceDataMapping)
			throws TresosDBException {
		if (diagnosticServiceDataMapping == null) {
			return;
		}
		if ((dbGetTresosDB() != null) && (modelHasParent() == false)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if ((dbGetTresosDB() != null) && (diagnosticServiceDataMapping.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != diagnosticServiceDataMapping.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Clears the owner through the public setter, which deletes this entity when an owner was set.
	 */
	protected void unsetAllDiagnosticServiceDataMapping() throws TresosDBException {
		setDiagnosticServiceDataMapping(null);
	}

	/**
	 * Returns the owner after the lazy load, or null when this access belongs to no data mapping.
	 */
	@Override
	public IDiagnosticServiceDataMapping getDiagnosticServiceDataMapping() throws TresosDBException {
		dbLoadDiagnosticServiceDataMapping(false);
		return m_diagnosticServiceDataMapping;
	}

	/**
	 * Throws the invalid-query exception when there is no owning data mapping.
	 */
	@Override
	public IDiagnosticServiceDataMapping getValidDiagnosticServiceDataMapping() throws TresosDBException {
		if (isDiagnosticServiceDataMappingValid() == false) {
			throw newInvalidQueryException("DiagnosticServiceDataMapping");
		}
		return getDiagnosticServiceDataMapping();
	}

	@Override
	public boolean isDiagnosticServiceDataMappingValid() throws TresosDBException {
		dbLoadDiagnosticServiceDataMapping(false);
		return m_diagnosticServiceDataMapping != null;
	}

	@Override
	public boolean isDiagnosticServiceDataMappingOptional() {
		return true;
	}

	private void dbSetDiagnosticServiceDataMapping(IDiagnosticServiceDataMapping diagnosticServiceDataMapping)
			throws TresosDBException {
		dbSetDiagnosticServiceDataMapping(diagnosticServiceDataMapping, DB_SAVE_BOTH);
	}

	/**
	 * The ref argument is the save mode passed down from dbSaveDiagnosticServiceDataMapping.
	 */
	private void dbSetDiagnosticServiceDataMapping(IDiagnosticServiceDataMapping diagnosticServiceDataMapping, int ref)
			throws TresosDBException {
	}

	/**
	 * Clearing the data mapping owner removes this entity from the database; the argument is not
	 * used.
	 */
	private void dbUnsetDiagnosticServiceDataMapping(IDiagnosticServiceDataMapping diagnosticServiceDataMapping) {
		dbDelete();
	}

	/**
	 * Loads the data mapping owners of all entities of this class at once, using cache slot 2.
	 * Transient entities keep whatever owner is set in memory.
	 */
	protected void dbLoadDiagnosticServiceDataMapping(boolean recurse) throws TresosDBException {
		if (dbIsPersistent() == false) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (recurse == false && cache.isLoaded(dbGetType(), 2)) {
				return;
			}

			List<String> dbLoadAttributesDiagnosticServiceDataMapping = Arrays.asList("category",
					"uuid", "shortName");

			PreparedStatement query = accessor
					.getPreparedStatement("DiagnosticParameterElementAccess_dbLoadDiagnosticServiceDataMapping");
			try {
				if (query == null) {
					// Joins the common element table, including its type column, with this class's
					// table on the data mapping column, so each mapping is loaded as its concrete
					// type and paired with the access that points to it.
					query = accessor
							.createPreparedStatement(
									"DiagnosticParameterElementAccess_dbLoadDiagnosticServiceDataMapping",
									accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID",
											"DiagnosticCommonElement_Type", "DIA2_DiagnosticParameterElementAccess", "ID",
											"DiagnosticParameterElementAccess_DiagnosticServiceDataMapping_ID", dbLoadAttributesDiagnosticServiceDataMapping.toArray(new String[dbLoadAttributesDiagnosticServiceDataMapping.size()])));
				}
				List<Pair<Long, IDiagnosticServiceDataMapping>> referencedIds = new ArrayList<Pair<Long, IDiagnosticServiceDataMapping>>();
				DiagnosticServiceDataMapping.dbClassLoadDiagnosticServiceDataMapping(m_tresosDB, query,
						dbLoadAttributesDiagnosticServiceDataMapping, recurse, referencedIds);
				// This entity's owner is cleared before the results are handed out, so an entity
				// with no stored owner ends up with null.
				m_diagnosticServiceDataMapping = null;

				// assign the loaded references to their owning entities
				boolean isDbClassLoadDiagnosticParameterElementAccess = false;
				for (Pair<Long, IDiagnosticServiceDataMapping> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IDiagnosticParameterElementAccess other = (IDiagnosticParameterElementAccess) cache.getEntity(dbGetType(), id);
					// Same owner routing as the other loaders: at most one class-wide load per
					// call when an access is not yet cached.
					if (other == null && isDbClassLoadDiagnosticParameterElementAccess == false) {
						dbClassLoadDiagnosticParameterElementAccess(m_tresosDB, false);
						isDbClassLoadDiagnosticParameterElementAccess = true;
						other = (IDiagnosticParameterElementAccess) cache.getEntity(dbGetType(), id);
					}
					if (other instanceof DiagnosticParameterElementAccess) {
						((DiagnosticParameterElementAccess) other).m_diagnosticServiceDataMapping = referencedId.getLast();
					}
				}
				// Slot 2 is marked as loaded even when no access has a data mapping owner.
				cache.setLoaded(dbGetType(), 2);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * Passes the current owner to the save step only when this entity is persistent and an owner
	 * is set.
	 */
	protected void dbSaveDiagnosticServiceDataMapping(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_diagnosticServiceDataMapping != null) {
			dbSetDiagnosticServiceDataMapping(m_diagnosticServiceDataMapping, ref);
		}
	}

	/*
	 * ***** DiagnosticServiceSwMapping ( DiagnosticParameterElementAccess )
	 * *****
	 */
	private IDiagnosticServiceSwMapping m_diagnosticServiceSwMapping = null;

	/**
	 * Protected setter that delegates to the public one for the software mapping owner.
	 */
	protected void setDiagnosticServiceSwMapping_(IDiagnosticServiceSwMapping diagnosticServiceSwMapping) {
		setDiagnosticServiceSwMapping(diagnosticServiceSwMapping);
	}

	/**
	 * Loads the owning software mapping and casts it to its implementation type.
	 */
	protected DiagnosticServiceSwMapping getDiagnosticServiceSwMapping_() {
		dbLoadDiagnosticServiceSwMapping(false);
		return (DiagnosticServiceSwMapping) m_diagnosticServiceSwMapping;
	}

	/**
	 * Same flow as the data mapping setter: load, skip when unchanged, validate, then update both
	 * sides.
	 */
	@Override
	public void setDiagnosticServiceSwMapping(IDiagnosticServiceSwMapping diagnosticServiceSwMapping)
			throws TresosDBException {
		dbLoadDiagnosticServiceSwMapping(false);
		if (m_diagnosticServiceSwMapping == diagnosticServiceSwMapping) {
			return;
		}
		checkSetDiagnosticServiceSwMapping(diagnosticServiceSwMapping);
		nonRecursiveSetDiagnosticServiceSwMapping(diagnosticServiceSwMapping);
	}

	/**
	 * Sets the owning software mapping of this element and updates the
	 * parameter element access of the old and the new mapping accordingly.
	 */
	public void nonRecursiveSetDiagnosticServiceSwMapping(IDiagnosticServiceSwMapping diagnosticServiceSwMapping)
			throws TresosDBException {
		dbLoadDiagnosticServiceSwMapping(false);
		if (m_diagnosticServiceSwMapping == diagnosticServiceSwMapping) {
			return;
		}
		// The old software mapping is told to drop this access without calling back here.
		IDiagnosticServiceSwMapping old = m_diagnosticServiceSwMapping;
		if (old instanceof DiagnosticServiceSwMapping) {
			((DiagnosticServiceSwMapping) old).nonRecursiveSetParameterElementAccess(null);
		}
		// Detaching from the software mapping deletes this entity and releases it from its
		// database.
		if (diagnosticServiceSwMapping == null) {
			m_diagnosticServiceSwMapping = null;
			dbUnsetDiagnosticServiceSwMapping(old);
			dbSetTresosDB(null);
		}
		m_diagnosticServiceSwMapping = diagnosticServiceSwMapping;
		if (m_diagnosticServiceSwMapping != null) {
			// The new software mapping's current access, if any, is detached first and deleted
			// when persistent, so the mapping ends up holding only this entity.
			if (m_diagnosticServiceSwMapping.getParameterElementAccess() instanceof DiagnosticParameterElementAccess) {
				((DiagnosticParameterElementAccess) m_diagnosticServiceSwMapping.getParameterElementAccess())
						.nonRecursiveSetDiagnosticServiceSwMapping(null);
			}
			if (m_diagnosticServiceSwMapping instanceof DiagnosticServiceSwMapping) {
				((DiagnosticServiceSwMapping) m_diagnosticServiceSwMapping).nonRecursiveSetParameterElementAccess(this);
			}
			// This entity adopts the software mapping's database.
			dbSetTresosDB(m_diagnosticServiceSwMapping.dbGetTresosDB());
			dbSetDiagnosticServiceSwMapping(m_diagnosticServiceSwMapping);
		}
	}

	/**
	 * Same rules as for the data mapping: a null owner is allowed, a root entity already in a
	 * database cannot be given a parent, and owners in another database are rejected.
	 */
	private void checkSetDiagnosticServiceSwMapping(IDiagnosticServiceSwMapping diagnosticServiceSwMapping)
			throws TresosDBException {
		if (diagnosticServiceSwMapping == null) {
			return;
		}
		if ((dbGetTresosDB() != null) && (modelHasParent() == false)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if ((dbGetTresosDB() != null) && (diagnosticServiceSwMapping.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != diagnosticServiceSwMapping.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Clears the software mapping owner, which deletes this entity when one was set.
	 */
	protected void unsetAllDiagnosticServiceSwMapping() throws TresosDBException {
		setDiagnosticServiceSwMapping(null);
	}

	@Override
	public IDiagnosticServiceSwMapping getDiagnosticServiceSwMapping() throws TresosDBException {
		dbLoadDiagnosticServiceSwMapping(false);
		return m_diagnosticServiceSwMapping;
	}

	/**
	 * Throws the invalid-query exception when there is no owning software mapping.
	 */
	@Override
	public IDiagnosticServiceSwMapping getValidDiagnosticServiceSwMapping() throws TresosDBException {
		if (isDiagnosticServiceSwMappingValid() == false) {
			throw newInvalidQueryException("DiagnosticServiceSwMapping");
		}
		return getDiagnosticServiceSwMapping();
	}

	@Override
	public boolean isDiagnosticServiceSwMappingValid() throws TresosDBException {
		dbLoadDiagnosticServiceSwMapping(false);
		return m_diagnosticServiceSwMapping != null;
	}

	@Override
	public boolean isDiagnosticServiceSwMappingOptional() {
		return true;
	}

	private void dbSetDiagnosticServiceSwMapping(IDiagnosticServiceSwMapping diagnosticServiceSwMapping)
			throws TresosDBException {
		dbSetDiagnosticServiceSwMapping(diagnosticServiceSwMapping, DB_SAVE_BOTH);
	}

	private void dbSetDiagnosticServiceSwMapping(IDiagnosticServiceSwMapping diagnosticServiceSwMapping, int ref)
			throws TresosDBException {
	}

	/**
	 * Clearing the software mapping owner removes this entity from the database.
	 */
	private void dbUnsetDiagnosticServiceSwMapping(IDiagnosticServiceSwMapping diagnosticServiceSwMapping) {
		dbDelete();
	}

	/**
	 * Loads the software mapping owners of all entities of this class at once, using cache slot 3,
	 * with the same join and hand-out steps as the data mapping loader.
	 */
	protected void dbLoadDiagnosticServiceSwMapping(boolean recurse) throws TresosDBException {
		if (dbIsPersistent() == false) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (recurse == false && cache.isLoaded(dbGetType(), 3)) {
				return;
			}

			List<String> dbLoadAttributesDiagnosticServiceSwMapping = Arrays.asList("category", "uuid",
					"shortName");

			PreparedStatement query = accessor
					.getPreparedStatement("DiagnosticParameterElementAccess_dbLoadDiagnosticServiceSwMapping");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement(
							"DiagnosticParameterElementAccess_dbLoadDiagnosticServiceSwMapping",
							accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID",
									"DiagnosticCommonElement_Type", "DIA2_DiagnosticParameterElementAccess", "ID",
									"DiagnosticParameterElementAccess_DiagnosticServiceSwMapping_ID", dbLoadAttributesDiagnosticServiceSwMapping.toArray(new String[dbLoadAttributesDiagnosticServiceSwMapping.size()])));
				}
				List<Pair<Long, IDiagnosticServiceSwMapping>> referencedIds = new ArrayList<Pair<Long, IDiagnosticServiceSwMapping>>();
				DiagnosticServiceSwMapping.dbClassLoadDiagnosticServiceSwMapping(m_tresosDB, query,
						dbLoadAttributesDiagnosticServiceSwMapping, recurse, referencedIds);
				// This entity's software mapping is cleared before the results are handed out, so
				// an entity without a stored one ends up with null.
				m_diagnosticServiceSwMapping = null;

				// assign the loaded references to their owning entities
				boolean isDbClassLoadDiagnosticParameterElementAccess = false;
				for (Pair<Long, IDiagnosticServiceSwMapping> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IDiagnosticParameterElementAccess other = (IDiagnosticParameterElementAccess) cache.getEntity(dbGetType(), id);
					if (other == null && isDbClassLoadDiagnosticParameterElementAccess == false) {
						dbClassLoadDiagnosticParameterElementAccess(m_tresosDB, false);
						isDbClassLoadDiagnosticParameterElementAccess = true;
						other = (IDiagnosticParameterElementAccess) cache.getEntity(dbGetType(), id);
					}
					if (other instanceof DiagnosticParameterElementAccess) {
						((DiagnosticParameterElementAccess) other).m_diagnosticServiceSwMapping = referencedId.getLast();
					}
				}
				// Slot 3 is marked as loaded even when no rows matched.
				cache.setLoaded(dbGetType(), 3);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * Replays the software mapping owner for a persistent entity that has one.
	 */
	protected void dbSaveDiagnosticServiceSwMapping(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_diagnosticServiceSwMapping != null) {
			dbSetDiagnosticServiceSwMapping(m_diagnosticServiceSwMapping, ref);
		}
	}

	/**
	 * Returns a fresh transient instance with no database and no ID.
	 */
	@Override
	public IClassEntity newInstance() {
		return new DiagnosticParameterElementAccess();
	}

	/**
	 * Each call triggers the lazy owner loads. The data mapping is checked first, so when both
	 * owners are set, the data mapping is reported as the parent.
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		parent = (IClassEntity) getDiagnosticServiceDataMapping();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getDiagnosticServiceSwMapping();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	/**
	 * Returns a fixed list of four parent types, built anew on each call.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IDiagnosticServiceDataMapping.class,
				IDiagnosticServiceSwMapping.class);
	}

	/**
	 * Used by the owner checks to detect a root entity, so its answer depends on the lazily loaded
	 * owner fields.
	 */
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * This entity has no child kinds; every child-related switch below has only a default branch
	 * that throws.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}

	/**
	 * Built on first use by modelGetReferenceNames and then shared by all instances as an
	 * unmodifiable list.
	 */
	private static List<String> s_modelReferenceNames = null;

	/**
	 * Any child name is rejected, since no child kinds exist.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Name-driven entry point: the type is checked before delegating, so a wrong type throws
	 * CODE_INVALID_TYPE instead of a cast error. Adding a target replaces any previous one.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		case "contextElement":
			if (ref instanceof IDiagnosticParameterElement == false) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
						+ IDiagnosticParameterElement.class.getSimpleName());
			}
			addContextElement((IDiagnosticParameterElement) ref);
			return;
		case "targetElement":
			if (ref instanceof IDiagnosticParameterElement == false) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
						+ IDiagnosticParameterElement.class.getSimpleName());
			}
			setTargetElement((IDiagnosticParameterElement) ref);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * No attributes exist, so every name throws.
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	/**
	 * Lists the two reference names in the same order that modelGetReferences returns their
	 * values.
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList("contextElement",
					"targetElement");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	@Override
	public List<String> modelGetAttributeNames() {
		return Collections.emptyList();
	}

	public Class<?> modelGetChildType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Both references point to parameter elements; any other name throws.
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		case "contextElement":
			return IDiagnosticParameterElement.class;
		case "targetElement":
			return IDiagnosticParameterElement.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		return null;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}

	/**
	 * Returns the context elements first, then the target if one is set. Both getters load lazily
	 * and drop deleted elements on the way.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll((Collection<? extends IClassEntity>) (Collection) getContextElements());
		if (getTargetElement() != null) {
			results.add((IClassEntity) getTargetElement());
		}
		return results;
	}

	public List<Object> modelGetAttributes() {
		return new LinkedList<Object>();
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	/**
	 * Returns a new list for the requested reference, empty when nothing is set; unknown names
	 * throw.
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "contextElement":
			results.addAll((Collection<? extends IClassEntity>) (Collection) getContextElements());
			return results;
		case "targetElement":
			if (getTargetElement() != null) {
				results.add((IClassEntity) getTargetElement());
			}
			return results;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * For the target name, any parameter element argument clears the current target, whether or
	 * not it is the one actually referenced.
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "contextElement":
			if (ref instanceof IDiagnosticParameterElement == false) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
						+ IDiagnosticParameterElement.class.getSimpleName());
			}
			removeContextElement((IDiagnosticParameterElement) ref);
			return;
		case "targetElement":
			if (ref instanceof IDiagnosticParameterElement == false) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
						+ IDiagnosticParameterElement.class.getSimpleName());
			}
			setTargetElement(null);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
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
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Context elements are a collection and the target is a single value.
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		case "contextElement":
			return false;
		case "targetElement":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Neither reference is split across packages.
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		case "contextElement":
			return false;
		case "targetElement":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Both names report true; any other name throws.
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		case "contextElement":
			return true;
		case "targetElement":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Context elements are reported as ordered, matching the insertion order kept by their set;
	 * the target, being single, is not.
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		case "contextElement":
			return true;
		case "targetElement":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Only an AbstractVerifier can check this entity. A null verifier is reported as missing and
	 * any other verifier as incompatible, and with a null status these cases are ignored silently.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier) verifier).verifyDiagnosticParameterElementAccess(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticmapping.servicemapping.DiagnosticParameterElementAccess"));
			}
		} else if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
					"lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticmapping.servicemapping.DiagnosticParameterElementAccess"));
		}
	}

	/**
	 * Definitions are looked up by the factory's model type together with this class's simple
	 * name, so all instances share the same definitions.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
				this.dbGetFactory().getModelType(), DiagnosticParameterElementAccess.class.getSimpleName());
	}

	/**
	 * Looks up a single definition by model type, class simple name and attribute name.
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(
				this.dbGetFactory().getModelType(), DiagnosticParameterElementAccess.class.getSimpleName(),
				attributeName);
	}
}
