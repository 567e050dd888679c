/*
 * Persists and navigates one array element mapping entity of the system template, backed by the
 * SYS_SenderRecArrayElementMapping table and the accessor's shared PersistentEntityCache. It has
 * two contained children, a composite type mapping and an indexed array element, whose rows carry
 * a foreign key back to this entity. It also holds one plain reference to a system signal, stored
 * as a column of this entity's own row, and one parent, the array type mapping. Getters load
 * lazily: the first access to an association runs one query for the whole class, hands the results
 * to the cached owners and marks that association loaded, so later calls skip the database.
 * Setters keep both sides consistent through the partner's nonRecursive setter and write changed
 * child or signal links at once when this entity is persistent, while dbSave, dbDelete and the
 * static dbClassLoad methods handle rows, cache entries and transactions.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignal;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IIndexedArrayElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.ISenderRecArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.ISenderRecArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.ISenderRecCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.ISenderRecRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.ISenderRecRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;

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
 * Entity state is split between fields inherited from AbstractARObject (m_tresosDB, m_dbId,
 * m_customAttributes, m_dbLoop) and the four association fields declared further down. An m_dbId
 * below zero marks an object that has no row yet, which dbSave uses to decide whether to insert.
 */
public class SenderRecArrayElementMapping extends AbstractARObject
	implements IPersistentEntity, ISenderRecArrayElementMapping, IConstants, IModelElementNames {


	/**
	 * Leaves the entity detached, with no database and no id, as newInstance does; it gets a row
	 * only through dbSave.
	 */
	public SenderRecArrayElementMapping() {
		// nothing
	}

	/**
	 * The model interface is returned here, while dbGetType returns the concrete class; that
	 * concrete class is the key under which instances and per-association loaded flags are kept in
	 * the entity cache.
	 */
	public Class<? extends IEntity> getClassType() {
		return ISenderRecArrayElementMapping.class;
	}

	@Override
	public Class<?> dbGetType() {
		return SenderRecArrayElementMapping.class;
	}

	/**
	 * Constructor without any parent.
	 */
	@Deprecated
	public SenderRecArrayElementMapping(TresosDB tresosDB, long id) {
		// Loads immediately; dbLoad throws if the id is negative or the database is null.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	@Deprecated
	public SenderRecArrayElementMapping(TresosDB tresosDB, long id,
		ResultSet result, List<String> attributes) {
		// The row and attribute names come from a caller that has already read the row, and are
		// handed straight on to dbLoad.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returns before touching the children when the database is unchanged, so repeated
		// propagation does no extra work.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
		// Only the two contained children follow this entity into the new database; the signal is
		// a plain reference and keeps its own database.
		if (m_complexTypeMapping != null) {
			((AbstractARObject)m_complexTypeMapping).dbSetTresosDB(
				tresosDB);
		}
		if (m_indexedArrayElement != null) {
			((AbstractARObject)m_indexedArrayElement).dbSetTresosDB(
				tresosDB);
		}
	}

	/**
	 * Select all class instances.
	 */
	public static LinkedHashSet<ISenderRecArrayElementMapping>
		dbClassLoadSenderRecArrayElementMapping(TresosDB tresosDB,
		boolean recurse) throws TresosDBException {
		// The select-all-ids statement is kept under a fixed name on the accessor, so it is built
		// only on the first call and reused afterwards.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds =
			accessor.getPreparedStatement("SenderRecArrayElementMapping_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement(
				"SenderRecArrayElementMapping_selectIds",
				accessor.createSelectIds(
					"SYS_SenderRecArrayElementMapping", "ID", null, null));
		}
		return dbClassLoadSenderRecArrayElementMapping(tresosDB, selectIds,
			null, recurse);
	}

	/**
	 * Select single class instance referenced on id (primary key).
	 */
	public static ISenderRecArrayElementMapping
		dbClassLoadSenderRecArrayElementMapping(
		TresosDB tresosDB, long id, boolean recurse)
		throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the select-all path, the by-id statement is built on every call rather than
		// looked up first.
		PreparedStatement selectClassById = accessor.createPreparedStatement(
			"SenderRecArrayElementMapping_selectClassById",
			accessor.createSelectRowById(
				"SYS_SenderRecArrayElementMapping", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			// A failed bind is queued as an error and reported to the caller as null, the same
			// result as an id with no row.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ISenderRecArrayElementMapping> loadedClasses =
			dbClassLoadSenderRecArrayElementMapping(
				tresosDB, selectClassById, null, recurse);
		// A primary-key select yields at most one entry; an empty or null set becomes null.
		return (loadedClasses != null && loadedClasses.size() > 0) ?
			(loadedClasses.iterator().next()) : null;
	}

	/**
	 * Select all class instances referenced on statement.
	 */
	public static LinkedHashSet<ISenderRecArrayElementMapping>
		dbClassLoadSenderRecArrayElementMapping(TresosDB tresosDB,
		PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Passes no back-reference list, so the last column of the result set is never read as an
		// owner id.
		return dbClassLoadSenderRecArrayElementMapping(tresosDB,
			statement, attributes, recurse, null);
	}

	/**
	 * Runs the statement, turns each row into a cached instance and, when referingIds is given,
	 * pairs each instance with the id taken from the row's last column. SQL and query errors are
	 * queued on the database, and the set built so far is returned instead; the result is never
	 * null.
	 */
	public static LinkedHashSet<ISenderRecArrayElementMapping>
		dbClassLoadSenderRecArrayElementMapping(TresosDB tresosDB,
		PreparedStatement statement, List<String> attributes, boolean recurse,
		List<Pair<Long, ISenderRecArrayElementMapping>> referingIds) {
		LinkedHashSet<ISenderRecArrayElementMapping> classes =
			new LinkedHashSet<ISenderRecArrayElementMapping>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor lock spans query execution and the whole row loop, so other code that
			// locks the accessor cannot reuse the shared prepared statement or change the cache
			// while this result set is open.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// the referring id is selected in the last column
				int columns =
					(referingIds != null) ?
					result.getMetaData().getColumnCount() : -1;
				// Example: with the columns ID, type and referring id, columns is 3 and getLong(3)
				// reads the owner's id for each row. Duplicate rows resolve to the same cached
				// instance; the LinkedHashSet keeps only the first while preserving row order, but
				// referingIds still gets one pair per row.
				while (result.next()) {
					ISenderRecArrayElementMapping o =
						dbClassLoadCreateClassSenderRecArrayElementMapping(tresosDB, result, attributes);
					// Null means the row's id could not be read; that error is already queued, so
					// the row is skipped.
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ISenderRecArrayElementMapping>(
							new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced entities are loaded only after the lock is released and the result set is
			// closed, each instance running its own lazy association loads.
			if (recurse) {
				for (ISenderRecArrayElementMapping o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Create one single class instance when selecting from database.
	 */
	private static ISenderRecArrayElementMapping
		dbClassLoadCreateClassSenderRecArrayElementMapping(TresosDB tresosDB,
		ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// look in cache
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ISenderRecArrayElementMapping o =
				(ISenderRecArrayElementMapping) accessor.getPersistentEntityCache().getEntity(
					SenderRecArrayElementMapping.class, id);
			if (o == null) {
				// Without attribute names the constructor calls dbLoad with no row; with them the
				// current row is passed on. Either way the new instance is added to the cache
				// before it is returned.
				if (attributes == null) {
					o = new SenderRecArrayElementMapping(tresosDB, id);
				} else {
					o = new SenderRecArrayElementMapping(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity(
						(IPersistentEntity) o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Same checks as the two-argument form, with no row available.
	 */
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	public boolean dbLoad(ResultSet result, List<String> attributes)
		throws TresosDBException {
		// The entity has no single-valued columns of its own (the insert in dbSave lists none), so
		// loading only validates the id and database and drops the held custom attributes.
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
	 * Forces each of the four association loaders once; with recurse false each returns early if
	 * its association is already marked loaded for the class.
	 */
	public void dbLoadReferenced()
		throws TresosDBException {
		dbLoadComplexTypeMapping(false);
		dbLoadIndexedArrayElement(false);
		dbLoadSignal(false);
		dbLoadSenderRecArrayTypeMapping(false);
	}

	public void dbSave() throws TresosDBException {
		// only save if there is already some basic initialization
		if ((m_tresosDB == null) || (m_dbId < 0)) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Saves to the given database as entity plus associations.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	public void dbSave(TresosDB tresosDB, int refs)
		throws TresosDBException {
		// m_dbLoop is an inherited flag; while it is set, a save returns at once.
		if (m_dbLoop) {
			return;
		}
		if (tresosDB != null) {
			// An object that already has a row in another database cannot move, while an object
			// without an id may be claimed by any database.
			if ((m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB");
			}
		}
		// check parameter
		if ((refs & DB_SAVE_BOTH) == 0) {
			// refs must share at least one bit with DB_SAVE_BOTH.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// already saved
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			// With an explicit database, an object that already has an id only goes on for
			// association-only saves; this stops a second insert when an owner saves a child that
			// is already stored.
			return;
		}
		// remember db
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		// The parent comes from the array type mapping (see modelGetParent), which may trigger a
		// lazy load; a parent in a different database is rejected before anything is written.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
				"Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened and committed only when none is active, so a nested save runs
		// inside its caller's transaction and leaves commit or rollback to that caller.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// Association-only saves need an existing row, because the children's foreign keys
				// and the signal column all point at m_dbId.
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
						"Entity is not persistent");
				}
				dbSaveComplexTypeMapping(DB_SAVE_ASSOCIATIONS);
				dbSaveIndexedArrayElement(DB_SAVE_ASSOCIATIONS);
				dbSaveSignal(DB_SAVE_ASSOCIATIONS);
				dbSaveSenderRecArrayTypeMapping(DB_SAVE_ASSOCIATIONS);
			} else {
				if (m_dbId < 0) {
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement(
						"SenderRecArrayElementMapping_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement(
								"SenderRecArrayElementMapping_insertSingleAttributes",
								accessor.createInsertRow("SYS_SenderRecArrayElementMapping", null,
									new String[] {
									}));
						}
						// Exactly one inserted row is expected. The early returns here skip the
						// commit, so the finally block rolls back a transaction this call opened.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
								"Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The new id is taken from the accessor right after the insert, before any
						// step that needs it.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					dbSaveCustomAttributes();
					// Caching before the child saves lets lookups by id during those saves find
					// this instance.
					accessor.getPersistentEntityCache().addEntity(this);
					// Save all contained entities.
					dbSaveComplexTypeMapping(DB_SAVE_ENTITY);
					dbSaveIndexedArrayElement(DB_SAVE_ENTITY);
					// Children are first saved as entities so that they have ids, and only then
					// are the links written, since every link update needs both ids.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveComplexTypeMapping(DB_SAVE_ASSOCIATIONS);
						dbSaveIndexedArrayElement(DB_SAVE_ASSOCIATIONS);
						dbSaveSignal(DB_SAVE_ASSOCIATIONS);
						dbSaveSenderRecArrayTypeMapping(DB_SAVE_ASSOCIATIONS);
					}
				}
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} finally {
			// Still being inside a transaction here means this call opened it and did not commit,
			// after an exception or an early return, so its writes are rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	public void dbDelete() throws TresosDBException {
		// Removes this entity's row after detaching all four associations; the children are told
		// through their own nonRecursive setters, and the signal column is cleared.
		if (!dbIsPersistent()) {
			return;
		}
		unsetAllComplexTypeMapping();
		unsetAllIndexedArrayElement();
		unsetAllSignal();
		unsetAllSenderRecArrayTypeMapping();
		// Unsetting the parent goes through dbUnsetSenderRecArrayTypeMapping, which calls dbDelete
		// again, so the nested call may already have removed the row and reset the id; this second
		// check then ends the outer call.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are removed before the row itself, outside the transaction opened
		// below.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement(
					"SenderRecArrayElementMapping_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
						"SenderRecArrayElementMapping_removeSingleAttributes",
						accessor.deleteRowById("SYS_SenderRecArrayElementMapping", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				// Ignore errors and remove cache entry nevertheless
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// The cache entry, database and id are reset whether or not the delete statement
		// succeeded, leaving the object detached with id -1.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		// The factory is a shared instance, also used to find the model type for custom attribute
		// definitions.
		return TresosDBFactory.getInstance();
	}


	/**
	 * Contained composite type mapping; its row, not this one, holds the foreign key to this
	 * entity. Null until it is set or loaded.
	 */
	private ISenderRecCompositeTypeMapping m_complexTypeMapping = null;
	/**
	 * Contained indexed array element; like the composite mapping, it stores the link in its own
	 * back-reference column.
	 */
	private IIndexedArrayElement m_indexedArrayElement = null;
	/**
	 * Referenced signal, whose id is stored in this entity's own row in the Signal_ID column.
	 */
	private ISystemSignal m_signal = null;
	/**
	 * Owning array type mapping and the only source that modelGetParent uses.
	 */
	private ISenderRecArrayTypeMapping m_senderRecArrayTypeMapping = null;

	protected void setComplexTypeMapping_(ISenderRecCompositeTypeMapping complexTypeMapping) {
		setComplexTypeMapping(complexTypeMapping);
	}

	/**
	 * The cast requires the loaded child to be an AbstractSenderRecCompositeTypeMapping.
	 */
	protected AbstractSenderRecCompositeTypeMapping getComplexTypeMapping_() {
		this.dbLoadComplexTypeMapping(false);
		return (AbstractSenderRecCompositeTypeMapping) m_complexTypeMapping;
	}

	/**
	 * The field is not assigned here. The new child, or the old one when clearing, is updated
	 * through its nonRecursiveSetSenderRecArrayElementMapping, and this side changes only through
	 * nonRecursiveSetComplexTypeMapping.
	 */
	public void setComplexTypeMapping(ISenderRecCompositeTypeMapping complexTypeMapping) throws TresosDBException {
		dbLoadComplexTypeMapping(false);
		// Loading first makes the identity check compare against the stored child; passing the
		// current child, or null when there is none, changes nothing and avoids casting a null old
		// child below.
		if (m_complexTypeMapping == complexTypeMapping) {
			return;
		}
		checkSetComplexTypeMapping(complexTypeMapping);
		if (complexTypeMapping == null) {
			((AbstractSenderRecCompositeTypeMapping)m_complexTypeMapping).nonRecursiveSetSenderRecArrayElementMapping(null);
		} else {
			((AbstractSenderRecCompositeTypeMapping)complexTypeMapping).nonRecursiveSetSenderRecArrayElementMapping(this);
		}
	}

	/**
	 * Assigns the field without touching the child and, when this entity is persistent, writes
	 * this id into the child's foreign-key column. Clearing to null writes nothing to the database
	 * here.
	 */
	public void nonRecursiveSetComplexTypeMapping(ISenderRecCompositeTypeMapping complexTypeMapping) throws TresosDBException {
		dbLoadComplexTypeMapping(false);
		if (m_complexTypeMapping == complexTypeMapping) {
			return;
		}
		m_complexTypeMapping = complexTypeMapping;
		if (m_complexTypeMapping != null) {
			dbSetComplexTypeMapping(m_complexTypeMapping);
		}
	}

	/**
	 * Rejects a child that is already stored but has no parent, since a root entity would become a
	 * child, and a child in a different database; a detached child passes.
	 */
	private void checkSetComplexTypeMapping(ISenderRecCompositeTypeMapping complexTypeMapping) throws TresosDBException {
		if (complexTypeMapping == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) complexTypeMapping).modelGetParent();
		if ((complexTypeMapping.dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && complexTypeMapping.dbGetTresosDB() != null && dbGetTresosDB() != complexTypeMapping.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllComplexTypeMapping() throws TresosDBException {
		setComplexTypeMapping((ISenderRecCompositeTypeMapping)null);
	}

	public ISenderRecCompositeTypeMapping getComplexTypeMapping() throws TresosDBException {
		dbLoadComplexTypeMapping(false);
		return m_complexTypeMapping;
	}

	public boolean isComplexTypeMappingValid() throws TresosDBException {
		dbLoadComplexTypeMapping(false);
		return m_complexTypeMapping != null;
	}

	public boolean isComplexTypeMappingOptional() {
		return true;
	}

	private void dbSetComplexTypeMapping(ISenderRecCompositeTypeMapping complexTypeMapping) throws TresosDBException {
		dbSetComplexTypeMapping(complexTypeMapping, DB_SAVE_BOTH);
	}

	/**
	 * Runs only for a persistent owner. A child without a row is saved first so that it has an id,
	 * and an existing child is saved again only on association passes. The child's row then gets
	 * this id in its back-reference column; errors are queued rather than thrown.
	 */
	private void dbSetComplexTypeMapping(ISenderRecCompositeTypeMapping complexTypeMapping, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!complexTypeMapping.dbIsPersistent()) {
					((IPersistentEntity) complexTypeMapping).dbSave(
						m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) complexTypeMapping).dbSave(
						m_tresosDB, ref);
				}
				long otherId = complexTypeMapping.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement(
					"SenderRecArrayElementMapping_dbSetComplexTypeMapping");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"SenderRecArrayElementMapping_dbSetComplexTypeMapping",
							accessor.createUpdateRow(
								"SYS_SenderRecCompositeTypeMapping", "ID",
								null, new String[] {
									"SenderRecCompositeTypeMapping_SenderRecArrayElementMapping_ID",
								}));
					}
					// Parameter 1 is the value written, this entity's id; parameter 2 selects the
					// child's row by its id.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Loaded-flag slot 0 in the cache marks this association as read for the whole class, so one
	 * query serves every instance and later calls return early unless recurse is true.
	 */
	protected void dbLoadComplexTypeMapping(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(),
					0)) {
					return;
				}
				List<String> dbLoadAttributesComplexTypeMapping = Arrays.asList(
					new String[] {
					});
				PreparedStatement query = accessor.getPreparedStatement(
					"SenderRecArrayElementMapping_dbLoadComplexTypeMapping");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"SenderRecArrayElementMapping_dbLoadComplexTypeMapping",
							accessor.createSelectRow("SYS_SenderRecCompositeTypeMapping", "ID",
								"SenderRecCompositeTypeMapping_Type",
								"SenderRecCompositeTypeMapping_SenderRecArrayElementMapping_ID",
								dbLoadAttributesComplexTypeMapping.toArray(
									new String[dbLoadAttributesComplexTypeMapping.size()])));
					}
					// Each pair holds the owner id from the back-reference column and the loaded
					// child.
					List<Pair<Long, ISenderRecCompositeTypeMapping>> referencedIds =
						new ArrayList<Pair<Long, ISenderRecCompositeTypeMapping>>();
					AbstractSenderRecCompositeTypeMapping.dbClassLoadAbstractSenderRecCompositeTypeMapping(
						m_tresosDB, query, dbLoadAttributesComplexTypeMapping,
						recurse, referencedIds);
					// load back referenced entities
					m_complexTypeMapping = null;
					// The first owner id missing from the cache triggers one load of all instances
					// of this class, and later misses do not repeat it. Example: for owner ids 7
					// and 9 with only 7 cached, id 9 triggers the full load once; an id still
					// missing after that is skipped.
					boolean isDbClassLoadSenderRecArrayElementMapping = false;
					for (Pair<Long, ISenderRecCompositeTypeMapping> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ISenderRecArrayElementMapping other =
							(ISenderRecArrayElementMapping) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadSenderRecArrayElementMapping) {
							dbClassLoadSenderRecArrayElementMapping(m_tresosDB, false);
							isDbClassLoadSenderRecArrayElementMapping = true;
							other =
								(ISenderRecArrayElementMapping) cache.getEntity(dbGetType(), id);
						}
						// The field of the matched owner is set directly; that owner may be this
						// object or any other cached instance.
						if (other instanceof SenderRecArrayElementMapping) {
							((SenderRecArrayElementMapping) other).
								m_complexTypeMapping = referencedId.getLast();
						}
					}
					// Marked loaded even when no child rows were found, so owners without a child
					// keep null without querying again.
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Writes the stored child link again during dbSave; nothing happens for a detached entity or
	 * when there is no child.
	 */
	protected void dbSaveComplexTypeMapping(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_complexTypeMapping != null) {
				dbSetComplexTypeMapping(m_complexTypeMapping, ref);
			}
		}
	}

	protected void setIndexedArrayElement_(IIndexedArrayElement indexedArrayElement) {
		setIndexedArrayElement(indexedArrayElement);
	}

	/**
	 * The cast requires the loaded element to be an IndexedArrayElement.
	 */
	protected IndexedArrayElement getIndexedArrayElement_() {
		this.dbLoadIndexedArrayElement(false);
		return (IndexedArrayElement) m_indexedArrayElement;
	}

	/**
	 * Same pattern as setComplexTypeMapping: the element's nonRecursive setter is called, and this
	 * side's field changes only through nonRecursiveSetIndexedArrayElement.
	 */
	public void setIndexedArrayElement(IIndexedArrayElement indexedArrayElement) throws TresosDBException {
		dbLoadIndexedArrayElement(false);
		if (m_indexedArrayElement == indexedArrayElement) {
			return;
		}
		checkSetIndexedArrayElement(indexedArrayElement);
		if (indexedArrayElement == null) {
			((IndexedArrayElement)m_indexedArrayElement).nonRecursiveSetSenderRecArrayElementMapping(null);
		} else {
			((IndexedArrayElement)indexedArrayElement).nonRecursiveSetSenderRecArrayElementMapping(this);
		}
	}

	/**
	 * Assigns the field and, for a persistent owner, writes this id into the element's
	 * back-reference column; clearing writes nothing here.
	 */
	public void nonRecursiveSetIndexedArrayElement(IIndexedArrayElement indexedArrayElement) throws TresosDBException {
		dbLoadIndexedArrayElement(false);
		if (m_indexedArrayElement == indexedArrayElement) {
			return;
		}
		m_indexedArrayElement = indexedArrayElement;
		if (m_indexedArrayElement != null) {
			dbSetIndexedArrayElement(m_indexedArrayElement);
		}
	}

	/**
	 * Same rules as for the composite mapping: a stored element without a parent and an element
	 * from another database are both rejected.
	 */
	private void checkSetIndexedArrayElement(IIndexedArrayElement indexedArrayElement) throws TresosDBException {
		if (indexedArrayElement == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) indexedArrayElement).modelGetParent();
		if ((indexedArrayElement.dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && indexedArrayElement.dbGetTresosDB() != null && dbGetTresosDB() != indexedArrayElement.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllIndexedArrayElement() throws TresosDBException {
		setIndexedArrayElement((IIndexedArrayElement)null);
	}

	public IIndexedArrayElement getIndexedArrayElement() throws TresosDBException {
		dbLoadIndexedArrayElement(false);
		return m_indexedArrayElement;
	}

	public boolean isIndexedArrayElementValid() throws TresosDBException {
		dbLoadIndexedArrayElement(false);
		return m_indexedArrayElement != null;
	}

	/**
	 * Reported as required, unlike the composite mapping and the signal;
	 * isIndexedArrayElementValid tells whether one is actually present.
	 */
	public boolean isIndexedArrayElementOptional() {
		return false;
	}

	private void dbSetIndexedArrayElement(IIndexedArrayElement indexedArrayElement) throws TresosDBException {
		dbSetIndexedArrayElement(indexedArrayElement, DB_SAVE_BOTH);
	}

	/**
	 * Same save-then-link sequence as for the composite mapping, writing into the
	 * IndexedArrayElement_SenderRecArrayElementMapping_ID column of the element's row.
	 */
	private void dbSetIndexedArrayElement(IIndexedArrayElement indexedArrayElement, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!indexedArrayElement.dbIsPersistent()) {
					((IPersistentEntity) indexedArrayElement).dbSave(
						m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) indexedArrayElement).dbSave(
						m_tresosDB, ref);
				}
				long otherId = indexedArrayElement.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement(
					"SenderRecArrayElementMapping_dbSetIndexedArrayElement");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"SenderRecArrayElementMapping_dbSetIndexedArrayElement",
							accessor.createUpdateRow(
								"SYS_IndexedArrayElement", "ID",
								null, new String[] {
									"IndexedArrayElement_SenderRecArrayElementMapping_ID",
								}));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Uses cache slot 1 and, unlike the composite mapping load, also selects the INDEX_ column of
	 * each element row so the elements can be built from the same query.
	 */
	protected void dbLoadIndexedArrayElement(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(),
					1)) {
					return;
				}
				List<String> dbLoadAttributesIndexedArrayElement = Arrays.asList(
					new String[] {
						"INDEX_",
					});
				PreparedStatement query = accessor.getPreparedStatement(
					"SenderRecArrayElementMapping_dbLoadIndexedArrayElement");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"SenderRecArrayElementMapping_dbLoadIndexedArrayElement",
							accessor.createSelectRow("SYS_IndexedArrayElement", "ID",
								null,
								"IndexedArrayElement_SenderRecArrayElementMapping_ID",
								dbLoadAttributesIndexedArrayElement.toArray(
									new String[dbLoadAttributesIndexedArrayElement.size()])));
					}
					// Each pair holds the owner id read from the element's back-reference column
					// and the loaded element.
					List<Pair<Long, IIndexedArrayElement>> referencedIds =
						new ArrayList<Pair<Long, IIndexedArrayElement>>();
					IndexedArrayElement.dbClassLoadIndexedArrayElement(
						m_tresosDB, query, dbLoadAttributesIndexedArrayElement,
						recurse, referencedIds);
					// load back referenced entities
					m_indexedArrayElement = null;
					boolean isDbClassLoadSenderRecArrayElementMapping = false;
					for (Pair<Long, IIndexedArrayElement> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ISenderRecArrayElementMapping other =
							(ISenderRecArrayElementMapping) cache.getEntity(dbGetType(), id);
						// As for the composite mapping, one full class load is allowed per call to
						// resolve owners missing from the cache.
						if (other == null && !isDbClassLoadSenderRecArrayElementMapping) {
							dbClassLoadSenderRecArrayElementMapping(m_tresosDB, false);
							isDbClassLoadSenderRecArrayElementMapping = true;
							other =
								(ISenderRecArrayElementMapping) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof SenderRecArrayElementMapping) {
							((SenderRecArrayElementMapping) other).
								m_indexedArrayElement = referencedId.getLast();
						}
					}
					// Marked loaded even when no element rows were found.
					cache.setLoaded(dbGetType(), 1);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveIndexedArrayElement(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_indexedArrayElement != null) {
				dbSetIndexedArrayElement(m_indexedArrayElement, ref);
			}
		}
	}

	protected void setSignal_(ISystemSignal signal) {
		setSignal(signal);
	}

	/**
	 * Like getSignal, it may drop a reference to a signal that is no longer persistent before
	 * returning.
	 */
	protected SystemSignal getSignal_() {
		this.dbLoadSignal(false);
		checkSignal();
		return (SystemSignal) m_signal;
	}

	/**
	 * The signal is a plain reference. The old column value is cleared before the new one is
	 * written, because dbSetSignal skips the update while m_dbIsSetSignal is still true.
	 */
	public void setSignal(ISystemSignal signal) throws TresosDBException {
		dbLoadSignal(false);
		if (m_signal == signal) {
			return;
		}
		checkSetSignal(signal);
		if (m_signal != null) {
			dbUnsetSignal(m_signal);
		}
		m_signal = signal;
		if (m_signal != null) {
			dbSetSignal(m_signal);
		}
	}

	/**
	 * Only cross-database references are rejected; unlike the children, a signal may be a root
	 * entity.
	 */
	private void checkSetSignal(ISystemSignal signal) throws TresosDBException {
		if (signal == null) {
			return;
		}
		if (dbGetTresosDB() != null && signal.dbGetTresosDB() != null && dbGetTresosDB() != signal.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllSignal() throws TresosDBException {
		setSignal((ISystemSignal)null);
	}

	/**
	 * The reference may be cleared by checkSignal before it is returned.
	 */
	public ISystemSignal getSignal() throws TresosDBException {
		dbLoadSignal(false);
		checkSignal();
		return m_signal;
	}

	public boolean isSignalValid() throws TresosDBException {
		dbLoadSignal(false);
		checkSignal();
		return m_signal != null;
	}

	public boolean isSignalOptional() {
		return true;
	}

	private void checkSignal() throws TresosDBException {
		// If this entity is stored but the referenced signal is not, the reference is cleared
		// through setSignal, which also nulls the column.
		if (dbIsPersistent() && m_signal != null) {
			if (!m_signal.dbIsPersistent()) {
				setSignal((ISystemSignal)null);
			}
		}
	}

	private void dbSetSignal(ISystemSignal signal) throws TresosDBException {
		dbSetSignal(signal, DB_SAVE_BOTH);
	}

	/** true once the signal reference is written to or loaded from the database */
	private boolean m_dbIsSetSignal = false;

	/**
	 * Unlike the children, a signal without a row is not saved here; referencing one from a
	 * persistent entity throws CODE_STATE. The update order is reversed from the child updates:
	 * parameter 1 is the signal id written into this row and parameter 2 is this row's id.
	 */
	private void dbSetSignal(ISystemSignal signal, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!signal.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
							"SenderRecArrayElementMapping", "signal", this.getNearestIdentifiableAsPath(), "ISystemSignal"));
				}
				// When the flag already says the column holds a value, no update is issued.
				if (!m_dbIsSetSignal) {
					long otherId = signal.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement(
						"SenderRecArrayElementMapping_dbSetSignal");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
								"SenderRecArrayElementMapping_dbSetSignal",
								accessor.createUpdateRow(
									"SYS_SenderRecArrayElementMapping", "ID",
									null, new String[] {
										"SenderRecArrayElementMapping_Signal_ID",
									}));
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						// Set only after a successful update; after a queued error the flag stays
						// false, so a later save writes the column again.
						m_dbIsSetSignal = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Writes SQL NULL into the signal column through the same named statement as dbSetSignal, but
	 * only when a value is recorded as written; the flag is cleared in every case, even for a
	 * detached entity.
	 */
	private void dbUnsetSignal(ISystemSignal signal) {
		if (dbIsPersistent()) {
			if (m_dbIsSetSignal) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement(
						"SenderRecArrayElementMapping_dbSetSignal");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
								"SenderRecArrayElementMapping_dbSetSignal",
								accessor.createUpdateRow(
									"SYS_SenderRecArrayElementMapping", "ID",
									null, new String[] {
										"SenderRecArrayElementMapping_Signal_ID",
									}));
						}
						query.setNull(1, java.sql.Types.INTEGER);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		m_dbIsSetSignal = false;
	}

	/**
	 * Uses cache slot 2 and joins the signal table with this entity's table on the Signal_ID
	 * column, so each pair carries the owning element's id and the signal, with four signal
	 * attribute columns fetched in the same query.
	 */
	protected void dbLoadSignal(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(),
					2)) {
					return;
				}
				List<String> dbLoadAttributesSignal = Arrays.asList(
					new String[] {
						"shortName",
						"category",
						"uuid",
						"length",
					});
				PreparedStatement query = accessor.getPreparedStatement(
					"SenderRecArrayElementMapping_dbLoadSignal");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"SenderRecArrayElementMapping_dbLoadSignal",
							accessor.createSelectIdsFromJoin(
								"SYS_AbstractSignal", "ID", "AbstractSignal_Type", "SYS_SenderRecArrayElementMapping", "ID",
								"SenderRecArrayElementMapping_Signal_ID",
								dbLoadAttributesSignal.toArray(
									new String[dbLoadAttributesSignal.size()])));
					}
					List<Pair<Long, ISystemSignal>> referencedIds =
						new ArrayList<Pair<Long, ISystemSignal>>();
					SystemSignal.dbClassLoadSystemSignal(
						m_tresosDB, query, dbLoadAttributesSignal,
						recurse, referencedIds);
					// load back referenced entities
					m_signal = null;
					boolean isDbClassLoadSenderRecArrayElementMapping = false;
					for (Pair<Long, ISystemSignal> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ISenderRecArrayElementMapping other =
							(ISenderRecArrayElementMapping) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadSenderRecArrayElementMapping) {
							dbClassLoadSenderRecArrayElementMapping(m_tresosDB, false);
							isDbClassLoadSenderRecArrayElementMapping = true;
							other =
								(ISenderRecArrayElementMapping) cache.getEntity(dbGetType(), id);
						}
						// Owners found here also get m_dbIsSetSignal set, since their column is
						// known to hold a value, so a later setSignal clears it before writing a
						// new one.
						if (other instanceof SenderRecArrayElementMapping) {
							((SenderRecArrayElementMapping) other).
								m_signal = referencedId.getLast();
							((SenderRecArrayElementMapping) other).m_dbIsSetSignal = true;
						}
					}
					cache.setLoaded(dbGetType(), 2);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Rewrites the signal column during dbSave; skipped when the flag says the column is already
	 * set.
	 */
	protected void dbSaveSignal(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_signal != null) {
				dbSetSignal(m_signal, ref);
			}
		}
	}

	protected void setSenderRecArrayTypeMapping_(ISenderRecArrayTypeMapping senderRecArrayTypeMapping) {
		setSenderRecArrayTypeMapping(senderRecArrayTypeMapping);
	}

	/**
	 * The cast requires the loaded parent to be a SenderRecArrayTypeMapping.
	 */
	protected SenderRecArrayTypeMapping getSenderRecArrayTypeMapping_() {
		this.dbLoadSenderRecArrayTypeMapping(false);
		return (SenderRecArrayTypeMapping) m_senderRecArrayTypeMapping;
	}

	/**
	 * Delegates to nonRecursiveSetSenderRecArrayTypeMapping, which updates the parent's element
	 * list itself, so no call back into the parent's recursive setter is made.
	 */
	public void setSenderRecArrayTypeMapping(ISenderRecArrayTypeMapping senderRecArrayTypeMapping) throws TresosDBException {
		dbLoadSenderRecArrayTypeMapping(false);
		if (m_senderRecArrayTypeMapping == senderRecArrayTypeMapping) {
			return;
		}
		checkSetSenderRecArrayTypeMapping(senderRecArrayTypeMapping);
		nonRecursiveSetSenderRecArrayTypeMapping(senderRecArrayTypeMapping);
	}

	/**
	 * Moves this element between parents: it is removed from the old parent's list, the field is
	 * replaced, and it is added to the new parent's list, which adopts that parent's database.
	 */
	public void nonRecursiveSetSenderRecArrayTypeMapping(ISenderRecArrayTypeMapping senderRecArrayTypeMapping) throws TresosDBException {
		dbLoadSenderRecArrayTypeMapping(false);
		if (m_senderRecArrayTypeMapping == senderRecArrayTypeMapping) {
			return;
		}
		ISenderRecArrayTypeMapping old = m_senderRecArrayTypeMapping;
		// The old parent drops this element from its list before the field changes.
		if (old instanceof SenderRecArrayTypeMapping) {
			((SenderRecArrayTypeMapping)old).nonRecursiveRemoveArrayElementMapping(this);
		}
		// Clearing the parent deletes this entity from the database and detaches it. Example: an
		// element with id 12 under parent P, set to null, is removed from P's list, its row is
		// deleted and its id becomes -1.
		if (senderRecArrayTypeMapping == null) {
			// The field is nulled before dbUnsetSenderRecArrayTypeMapping runs. Because the
			// association is already marked loaded by the call at the top, the dbDelete it calls
			// finds no parent to unset and does not come back here.
			m_senderRecArrayTypeMapping = null;
			dbUnsetSenderRecArrayTypeMapping(old);
			dbSetTresosDB(null);
		}
		m_senderRecArrayTypeMapping = senderRecArrayTypeMapping;
		if (m_senderRecArrayTypeMapping != null) {
			if (m_senderRecArrayTypeMapping instanceof SenderRecArrayTypeMapping) {
				((SenderRecArrayTypeMapping)m_senderRecArrayTypeMapping).nonRecursiveAddArrayElementMapping(this);
			}
			// The new parent's database is adopted and passed on to the contained children via
			// dbSetTresosDB; no row or link is written at this point.
			dbSetTresosDB(m_senderRecArrayTypeMapping.dbGetTresosDB());
			dbSetSenderRecArrayTypeMapping(m_senderRecArrayTypeMapping);
		}
	}

	/**
	 * Rejects giving a parent to an entity that is stored but has none, since that is a root, and
	 * a parent from another database.
	 */
	private void checkSetSenderRecArrayTypeMapping(ISenderRecArrayTypeMapping senderRecArrayTypeMapping) throws TresosDBException {
		if (senderRecArrayTypeMapping == null) {
			return;
		}
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && senderRecArrayTypeMapping.dbGetTresosDB() != null && dbGetTresosDB() != senderRecArrayTypeMapping.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllSenderRecArrayTypeMapping() throws TresosDBException {
		setSenderRecArrayTypeMapping((ISenderRecArrayTypeMapping)null);
	}

	public ISenderRecArrayTypeMapping getSenderRecArrayTypeMapping() throws TresosDBException {
		dbLoadSenderRecArrayTypeMapping(false);
		return m_senderRecArrayTypeMapping;
	}

	public boolean isSenderRecArrayTypeMappingValid() throws TresosDBException {
		return getSenderRecArrayTypeMapping() != null;
	}

	public boolean isSenderRecArrayTypeMappingOptional() {
		return false;
	}

	private void dbSetSenderRecArrayTypeMapping(ISenderRecArrayTypeMapping senderRecArrayTypeMapping) throws TresosDBException {
		dbSetSenderRecArrayTypeMapping(senderRecArrayTypeMapping, DB_SAVE_BOTH);
	}

	private void dbSetSenderRecArrayTypeMapping(ISenderRecArrayTypeMapping senderRecArrayTypeMapping, int ref) throws TresosDBException {
		// do nothing
	}

	/**
	 * Removing the parent link deletes this entity; the argument is not consulted.
	 */
	private void dbUnsetSenderRecArrayTypeMapping(ISenderRecArrayTypeMapping senderRecArrayTypeMapping) throws TresosDBException {
		dbDelete();
	}

	/**
	 * Uses cache slot 3 and joins the composite type mapping table with this table on the
	 * SenderRecArrayTypeMapping_ID column, so each pair is the element's id and its owning array
	 * type mapping.
	 */
	protected void dbLoadSenderRecArrayTypeMapping(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(),
					3)) {
					return;
				}
				List<String> dbLoadAttributesSenderRecArrayTypeMapping = Arrays.asList(
					new String[] {
					});
				PreparedStatement query = accessor.getPreparedStatement(
					"SenderRecArrayElementMapping_dbLoadSenderRecArrayTypeMapping");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"SenderRecArrayElementMapping_dbLoadSenderRecArrayTypeMapping",
							accessor.createSelectIdsFromJoin(
								"SYS_SenderRecCompositeTypeMapping", "ID", "SenderRecCompositeTypeMapping_Type", "SYS_SenderRecArrayElementMapping", "ID",
								"SenderRecArrayElementMapping_SenderRecArrayTypeMapping_ID",
								dbLoadAttributesSenderRecArrayTypeMapping.toArray(
									new String[dbLoadAttributesSenderRecArrayTypeMapping.size()])));
					}
					List<Pair<Long, ISenderRecArrayTypeMapping>> referencedIds =
						new ArrayList<Pair<Long, ISenderRecArrayTypeMapping>>();
					SenderRecArrayTypeMapping.dbClassLoadSenderRecArrayTypeMapping(
						m_tresosDB, query, dbLoadAttributesSenderRecArrayTypeMapping,
						recurse, referencedIds);
					// load back referenced entities
					m_senderRecArrayTypeMapping = null;
					boolean isDbClassLoadSenderRecArrayElementMapping = false;
					for (Pair<Long, ISenderRecArrayTypeMapping> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ISenderRecArrayElementMapping other =
							(ISenderRecArrayElementMapping) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadSenderRecArrayElementMapping) {
							dbClassLoadSenderRecArrayElementMapping(m_tresosDB, false);
							isDbClassLoadSenderRecArrayElementMapping = true;
							other =
								(ISenderRecArrayElementMapping) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof SenderRecArrayElementMapping) {
							((SenderRecArrayElementMapping) other).
								m_senderRecArrayTypeMapping = referencedId.getLast();
						}
					}
					// Marked loaded even when no parent rows were found.
					cache.setLoaded(dbGetType(), 3);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveSenderRecArrayTypeMapping(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_senderRecArrayTypeMapping != null) {
				dbSetSenderRecArrayTypeMapping(m_senderRecArrayTypeMapping, ref);
			}
		}
	}



	/**
	 * Returns a new fixed-size list of nine interface types on each call.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(
				IARPackage.class,
				IAUTOSAR.class,
				ISenderRecArrayElementMapping.class,
				ISenderRecArrayTypeMapping.class,
				ISenderRecRecordElementMapping.class,
				ISenderRecRecordTypeMapping.class,
				ISenderReceiverToSignalGroupMapping.class,
				ISystem.class,
				ISystemMapping.class
				);
	}

	/**
	 * Only the array type mapping is consulted, which may run its lazy load; null means a root or
	 * a detached entity.
	 */
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		parent = (IClassEntity) getSenderRecArrayTypeMapping();
		if (parent != null) {
			return parent;
		}
		return null;
	}


	public boolean modelHasParent() {
		return (modelGetParent() != null);
	}

	/**
	 * Returns a detached instance with no database or id.
	 */
	public IClassEntity newInstance() {
		return new SenderRecArrayElementMapping();
	}

	/**
	 * Compares by identity against the loaded children; any other entity, the referenced signal
	 * included, yields null.
	 */
	public String modelGetName(IClassEntity entity) {
		if (entity instanceof ISenderRecCompositeTypeMapping &&
			getComplexTypeMapping() == entity) {
			return "complexTypeMapping";
		}
		if (entity instanceof IIndexedArrayElement &&
			getIndexedArrayElement() == entity) {
			return "indexedArrayElement";
		}
		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	/**
	 * Built on the first call and then shared by all instances as an unmodifiable list.
	 */
	private static List<String> s_modelChildNames = null;

	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(
				new String[] {
						"complexTypeMapping",
						"indexedArrayElement",
				});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * The composite mapping comes first, then the indexed element; each absent child is left out,
	 * so the list has zero to two entries.
	 */
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity complexTypeMapping = (IClassEntity) getComplexTypeMapping();
		if (complexTypeMapping != null) {
			results.add(complexTypeMapping);
		}
		IClassEntity indexedArrayElement = (IClassEntity) getIndexedArrayElement();
		if (indexedArrayElement != null) {
			results.add(indexedArrayElement);
		}
		return results;
	}

	/**
	 * Unknown names throw CODE_INVALID_TYPE instead of returning an empty list.
	 */
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name) {
		case "complexTypeMapping":
			{ IClassEntity complexTypeMapping = (IClassEntity) getComplexTypeMapping();
			if (complexTypeMapping != null) {
				results.add(complexTypeMapping);
			}
			break; }
		case "indexedArrayElement":
			{ IClassEntity indexedArrayElement = (IClassEntity) getIndexedArrayElement();
			if (indexedArrayElement != null) {
				results.add(indexedArrayElement);
			}
			break; }
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown child type " + name);
		}
		return results;
	}

	/**
	 * Type-checks the child and then goes through the normal setter, so the same parent checks and
	 * database writes apply.
	 */
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		case "complexTypeMapping":
			if (!(child instanceof ISenderRecCompositeTypeMapping)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"child is not derived from " + ISenderRecCompositeTypeMapping.class.getSimpleName());
			}
			setComplexTypeMapping((ISenderRecCompositeTypeMapping) child);
			break;
		case "indexedArrayElement":
			if (!(child instanceof IIndexedArrayElement)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"child is not derived from " + IIndexedArrayElement.class.getSimpleName());
			}
			setIndexedArrayElement((IIndexedArrayElement) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown child type " + name);
		}
	}

	/**
	 * The passed child is only type-checked; the slot is cleared whatever object it currently
	 * holds.
	 */
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case "complexTypeMapping":
			if (!(child instanceof ISenderRecCompositeTypeMapping)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"child is not derived from " + ISenderRecCompositeTypeMapping.class.getSimpleName());
			}
			setComplexTypeMapping((ISenderRecCompositeTypeMapping) null);
			break;
		case "indexedArrayElement":
			if (!(child instanceof IIndexedArrayElement)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"child is not derived from " + IIndexedArrayElement.class.getSimpleName());
			}
			setIndexedArrayElement((IIndexedArrayElement) null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown child type " + name);
		}
	}

	/**
	 * Both children are single-valued, not split and unordered, so the sort method below throws
	 * for every name, with a different message for known and unknown names.
	 */
	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
		case "complexTypeMapping":
			return true;
		case "indexedArrayElement":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown child type " + name);
		}
	}

	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
		case "complexTypeMapping":
			return false;
		case "indexedArrayElement":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown child type " + name);
		}
	}

	public boolean modelIsChildOrdered(String name) {
		switch(name) {
		case "complexTypeMapping":
			return false;
		case "indexedArrayElement":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown child type " + name);
		}
	}

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch(name) {
		case "complexTypeMapping":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Containment reference " + name + " is not ordered");
		case "indexedArrayElement":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown child type " + name);
		}
	}

	/**
	 * Get type of child object.
	 */
	public Class<?> modelGetChildType(String name) {
		switch(name) {
		case "complexTypeMapping":
			return ISenderRecCompositeTypeMapping.class;
		case "indexedArrayElement":
			return IIndexedArrayElement.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown child type " + name);
		}
	}

	/**
	 * Built on the first call and shared as an unmodifiable list with the single name signal.
	 */
	private static List<String> s_modelReferenceNames = null;

	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(
				new String[] {
						"signal",
				});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * getSignal runs twice here, and each run loads the reference and may clear a signal that is
	 * no longer persistent.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<>();
		if (getSignal() != null) {
			results.add((IClassEntity) getSignal());
		}
		return results;
	}

	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name) {
		case "signal":
			if (getSignal() != null) {
				results.add((IClassEntity) getSignal());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown reference type " + name);
		}
		return results;
	}

	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
		case "signal":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
		case "signal":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
		case "signal":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown reference type " + name);
		}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch(name) {
		case "signal":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown reference type " + name);
		}
	}

	/**
	 * Add object to reference.
	 */
	public void modelAddReference(String name, IClassEntity ref) {
		// Type-checks the reference and goes through setSignal, which clears the old column value
		// before writing the new one.
		switch(name) {
		case "signal":
			if (!(ref instanceof ISystemSignal)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"ref is not derived from " + ISystemSignal.class.getSimpleName());
			}
			setSignal((ISystemSignal) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown association " + name);
		}
	}

	/**
	 * Remove object from reference.
	 */
	public void modelRemoveReference(String name, IClassEntity ref) {
		// Like modelRemoveChild, only the type is checked, and the signal is cleared regardless of
		// which one is passed.
		switch(name) {
		case "signal":
			if (!(ref instanceof ISystemSignal)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"ref is not derived from " + ISystemSignal.class.getSimpleName());
			}
			setSignal((ISystemSignal) null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown association " + name);
		}
	}

	/**
	 * The single signal reference is single-valued; unknown names throw.
	 */
	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
		case "signal":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
		case "signal":
			return ISystemSignal.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown association " + name);
		}
	}

	/**
	 * No attributes: the name list is empty, every named getter, adder, remover and type query
	 * throws, and modelGetAttributes returns a new empty list.
	 */
	public List<String> modelGetAttributeNames() {
		return Collections.emptyList();
	}

	public List<Object> modelGetAttribute(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			name + " is not an attribute");
	}

	public List<Object> modelGetAttributes() {
		return new LinkedList<Object>();
	}

	public void modelAddAttribute(String name, Object value) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown attribute " + name);
		}
	}

	public void modelRemoveAttribute(String name, Object value) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown attribute " + name);
		}
	}

	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown attribute " + name);
		}
	}

	/**
	 * Verification is not implemented for this type; it only reports that through status when one
	 * is given, and ignores verifier and recursive.
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (status != null) {
			status.addStatus(
				TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(
					"lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping.SenderRecArrayElementMapping"));
		}
	}

	/**
	 * Definitions are looked up by the factory's model type and this entity's name, so every
	 * instance of the class shares them.
	 */
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
			dbGetFactory().getModelType(),
			"SenderRecArrayElementMapping");
	}

	/**
	 * Same key as getCustomAttributeDefinitions, narrowed to one attribute name.
	 */
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(
			dbGetFactory().getModelType(),
			"SenderRecArrayElementMapping",
			attributeName);
	}

}
