/*
 * Stores one element that sits under a component clustering and points to a software composition,
 * one clustered component prototype and a set of further component prototypes. Each instance is a
 * row of SYS_ComponentClustering_clusteredComponent. The two single references are foreign-key
 * columns of that row, and the prototype set is rows of a REF link table keyed by the row ID.
 * Static class loaders turn query rows into cached instances. Each reference is loaded lazily by
 * one join query that fills it for every cached instance at once, and a per-reference slot in the
 * cache records that the load ran. Clearing the parent link deletes the row.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping._instanceref;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.composition.ComponentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.SoftwareComposition;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping.ComponentClustering;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISoftwareComposition;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping.IComponentClustering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping._instanceref.IComponentClustering_clusteredComponent;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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

/**
 * Reference fields are read through the dbLoad* methods before use, and the m_dbIsSet* fields
 * record which values are already written, so the dbSet* methods update or insert only once per
 * value. Most database steps synchronize on the DatabaseAccessor of the bound TresosDB, and SQL or
 * TresosDB failures inside them are reported through queueError rather than thrown.
 */
public class ComponentClustering_clusteredComponent extends AbstractARObject implements IPersistentEntity, IComponentClustering_clusteredComponent, IConstants, IModelElementNames {

	// Constructors
	public ComponentClustering_clusteredComponent() {
	}

	/**
	 * Callers see the API interface type, while dbGetType returns the concrete class; the concrete
	 * class is the key used for cache lookups and for the per-reference loaded slots below.
	 */
	@Override
	public Class <? extends IEntity> getClassType() {
		return IComponentClustering_clusteredComponent.class;
	}

	@Override
	public Class<?> dbGetType() {
		return ComponentClustering_clusteredComponent.class;
	}

	/**
	 * Binds the instance to an existing row id and runs dbLoad, which throws TresosDBException
	 * when id is negative or tresosDB is null. No column is read here; references are fetched
	 * lazily by the dbLoad* methods.
	 */
	@Deprecated
	public ComponentClustering_clusteredComponent(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Same as the two-argument constructor, except that the current row of result and the
	 * attribute list are handed to dbLoad, which does not read them.
	 */
	@Deprecated
	public ComponentClustering_clusteredComponent(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/** Internal use only! */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Skips the base class call when the database is unchanged, so the base implementation
		// only runs when the binding actually changes, for example when
		// nonRecursiveSetComponentClustering passes the parent's database again.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	// Static methods

	public static LinkedHashSet<IComponentClustering_clusteredComponent> dbClassLoadComponentClustering_clusteredComponent(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// Loads every row of the table. The select statement is created once and afterwards taken
		// from the accessor under its key. Attributes are null, so each row becomes a cached
		// instance or one built by the id-only constructor.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("ComponentClustering_clusteredComponent_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("ComponentClustering_clusteredComponent_selectIds", accessor.createSelectIds("SYS_ComponentClustering_clusteredComponent", "ID", null, null));
		}
		// Execute query
		return dbClassLoadComponentClustering_clusteredComponent(tresosDB, selectIds, null, recurse);
	}

	public static IComponentClustering_clusteredComponent dbClassLoadComponentClustering_clusteredComponent(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A fresh select-by-id statement is created on each call and the id is bound as parameter
		// 1; a failure to bind queues FAILED_SELECT and the method returns null.
		PreparedStatement selectClassById = accessor.createPreparedStatement("ComponentClustering_clusteredComponent_selectClassById", accessor.createSelectRowById("SYS_ComponentClustering_clusteredComponent", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IComponentClustering_clusteredComponent> loadedClasses = dbClassLoadComponentClustering_clusteredComponent(tresosDB, selectClassById, null, recurse);
		// Returns the first instance of the loaded set, or null when no row matched or the load
		// produced nothing.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IComponentClustering_clusteredComponent> dbClassLoadComponentClustering_clusteredComponent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadComponentClustering_clusteredComponent(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs statement and maps each row to an instance, keeping query order and dropping duplicates
	 * through the LinkedHashSet. When referingIds is given, the last column of each row is paired
	 * with its instance; the dbLoad* methods of this class read the first element of such pairs as
	 * the id of the instance that holds the reference. A failed query or an SQL error queues
	 * FAILED_SELECT and returns whatever was collected so far, which may be empty.
	 */
	public static LinkedHashSet<IComponentClustering_clusteredComponent> dbClassLoadComponentClustering_clusteredComponent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IComponentClustering_clusteredComponent>> referingIds) {
		// Execute query
		LinkedHashSet<IComponentClustering_clusteredComponent> classes = new LinkedHashSet<IComponentClustering_clusteredComponent>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Executing the query and reading all rows happen under the accessor lock; referenced
			// entities are loaded only after the lock block ends, one instance at a time through
			// dbLoadReferenced when recurse is set.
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

				// The column count is needed only to address the last column, which carries the
				// referring id; it stays -1 when no pairs are requested.
				int columns = -1;
				if (referingIds != null) {
					columns = result.getMetaData().getColumnCount();
				}
				while (result.next()) {
					IComponentClustering_clusteredComponent o = dbClassLoadCreateClassComponentClustering_clusteredComponent(tresosDB, result, attributes);
					// A null instance means the id column could not be read; that row is skipped
					// and the remaining rows are still loaded.
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						// Return referring id if necessary
						referingIds.add(new Pair<Long, IComponentClustering_clusteredComponent>(Long.valueOf(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Load references (if necessary)
			if (recurse) {
				for (IComponentClustering_clusteredComponent o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Column 1 is the row id. The cache is asked first so that one id maps to one instance per
	 * accessor; only on a miss is a new instance built, with the row's attribute columns when
	 * attributes is non-null, and then registered in the cache.
	 */
	private static IComponentClustering_clusteredComponent dbClassLoadCreateClassComponentClustering_clusteredComponent(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			// Create class or get instance if already created
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IComponentClustering_clusteredComponent o = (IComponentClustering_clusteredComponent)accessor.getPersistentEntityCache().getEntity(ComponentClustering_clusteredComponent.class, id);
			if (o == null) {
				if (attributes == null) {
					o = new ComponentClustering_clusteredComponent(tresosDB, id);
				} else {
					o = new ComponentClustering_clusteredComponent(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

	// Public methods
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Validates that the instance is bound to a database and has an id, then clears
	 * m_customAttributes under the accessor lock. The result and attributes arguments are not
	 * read, and once validation passes the method returns true.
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
	 * Loads the four references in the order of their cache slots 0 to 3; with recurse false each
	 * call returns early if that reference was already loaded for the whole class.
	 */
	public void dbLoadReferenced() throws TresosDBException {
		// Load all referenced entities
		dbLoadSoftwareComposition(false);
		dbLoadClusteredComponent(false);
		dbLoadComponentPrototype(false);
		dbLoadComponentClustering(false);
	}

	/**
	 * Does nothing for an instance without database or id; otherwise it saves into its own
	 * database with DB_SAVE_BOTH.
	 */
	public void dbSave() throws TresosDBException {
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
		// Resolve all references by default
		dbSave(null, DB_SAVE_BOTH);
	}

	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Resolve all references by default
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * refs chooses the work: DB_SAVE_ASSOCIATIONS alone rewrites only the reference columns and
	 * link rows of a persistent instance, while other values that share a bit with DB_SAVE_BOTH
	 * insert the row of an unsaved instance and then its references. The method returns at once
	 * while m_dbLoop is set.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if (m_dbLoop) {
			return;
		}
		// Check persistence status
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// A refs value sharing no bit with DB_SAVE_BOTH names nothing to save and is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Check if only mandatory references shall be saved
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		// Check TresosDB
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		// Check parent
		IEntity parentEntity = (IEntity)modelGetParent();
		// The parent reached through the component clustering link must be part of the same
		// database, so a child cannot be stored into a database its parent is not in.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only when none is active. The finally block rolls back only a
		// transaction opened here that is still open, which happens when an exception escapes or
		// an early return after a failed insert is taken; an outer transaction is left to its
		// owner.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			if (refs == DB_SAVE_ASSOCIATIONS) {
				// Mandatory refs must be saved --> Throw exception if entity is not persistent
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				// Save only the references
				dbSaveSoftwareComposition(DB_SAVE_ASSOCIATIONS);
				dbSaveClusteredComponent(DB_SAVE_ASSOCIATIONS);
				dbSaveComponentPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveComponentClustering(DB_SAVE_ASSOCIATIONS);
			} else {
				// Only an unsaved instance gets a row; for a persistent instance with a refs value
				// other than DB_SAVE_ASSOCIATIONS nothing is written inside the transaction.
				if (m_dbId < 0) {
					// Save single attributes
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ComponentClustering_clusteredComponent_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							// The insert names no columns, so the new row holds only the ID that
							// queryId reads back; reference columns are filled afterwards by the
							// dbSave* calls.
							insertSingleAttributes = accessor.createPreparedStatement("ComponentClustering_clusteredComponent_insertSingleAttributes", accessor.createInsertRow("SYS_ComponentClustering_clusteredComponent", null, new String[] {
							}));
						}
						int updatedRows = accessor.executeUpdate(insertSingleAttributes);
						// Anything other than exactly one inserted row counts as failure: the
						// error is queued, the method returns without an id, and the finally block
						// rolls the transaction back.
						if (updatedRows != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// From here on the instance has an id; the reference writers below check
						// dbIsPersistent and write nothing before this point.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					// Save custom attributes
					dbSaveCustomAttributes();
		
					// Add object to cache
					accessor.getPersistentEntityCache().addEntity(this);

					// Reference values set in memory before the first save are written now; each
					// writer skips values whose m_dbIsSet entry is already set.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						// Save references
						dbSaveSoftwareComposition(DB_SAVE_ASSOCIATIONS);
						dbSaveClusteredComponent(DB_SAVE_ASSOCIATIONS);
						dbSaveComponentPrototype(DB_SAVE_ASSOCIATIONS);
						dbSaveComponentClustering(DB_SAVE_ASSOCIATIONS);
					}
				}
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * All four references are cleared first. Clearing the parent link ends in a nested dbDelete
	 * through dbUnsetComponentClustering, which removes the row and detaches the instance, so the
	 * second persistence check stops the outer call from deleting again.
	 */
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		// Remove references to other entities of class ComponentClustering_clusteredComponent.
		unsetAllSoftwareComposition();
		unsetAllClusteredComponent();
		unsetAllComponentPrototype();
		unsetAllComponentClustering();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Remove custom attributes
		dbDeleteCustomAttributes();

		// Remove class from database
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
	
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ComponentClustering_clusteredComponent_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("ComponentClustering_clusteredComponent_removeSingleAttributes", accessor.deleteRowById("SYS_ComponentClustering_clusteredComponent", "ID"));
				}
				// The row is deleted by its ID; a failing delete is queued rather than thrown, so
				// the transaction is still committed.
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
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

		// Remove object from cache
		accessor.getPersistentEntityCache().removeEntity(this);
		// Mark entity as removed
		m_tresosDB = null;
		m_dbId = -1L;
	}

	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	// Properties
	private ISoftwareComposition m_softwareComposition = null;
	/**
	 * Null when unset or not yet loaded; dbLoadClusteredComponent clears it before distributing
	 * the join result.
	 */
	private IComponentPrototype m_clusteredComponent = null;
	/**
	 * Null until dbLoadComponentPrototype or dbSaveComponentPrototype creates it, and set back to
	 * null by unsetAllComponentPrototype, so read it only after one of the loaders has run.
	 */
	private LinkedHashSet<IComponentPrototype> m_componentPrototypes = null;
	/**
	 * The parent link; setting it to null through nonRecursiveSetComponentClustering deletes this
	 * instance's row.
	 */
	private IComponentClustering m_componentClustering = null;

	protected void setSoftwareComposition_(ISoftwareComposition softwareComposition) {
		setSoftwareComposition(softwareComposition);
	}

	protected SoftwareComposition getSoftwareComposition_() {
		dbLoadSoftwareComposition(false);
		checkSoftwareComposition();
		return (SoftwareComposition) m_softwareComposition;
	}

	/**
	 * The current value is loaded first so the identity check compares against the stored
	 * reference. The old column value is cleared before the new id is written; for an unsaved
	 * instance both database steps return at once and only the field changes.
	 */
	public void setSoftwareComposition(ISoftwareComposition softwareComposition) throws TresosDBException {
		dbLoadSoftwareComposition(false);
		if (m_softwareComposition == softwareComposition) {
			return;
		}

		// Check before adding.
		checkSetSoftwareComposition(softwareComposition);

		// Remove the current value.
		if (m_softwareComposition != null) {
			dbUnsetSoftwareComposition(m_softwareComposition);
		}

		// Set the new value.
		m_softwareComposition = softwareComposition;
		if (m_softwareComposition != null) {
			dbSetSoftwareComposition(m_softwareComposition);
		}
	}

	/**
	 * Null is allowed as a way to clear; otherwise, when both sides are bound to databases, it
	 * must be the same one. An unsaved entity on either side passes.
	 */
	private void checkSetSoftwareComposition(ISoftwareComposition softwareComposition) throws TresosDBException {
		if (softwareComposition == null) {
			return;
		}
		if (dbGetTresosDB() != null && softwareComposition.dbGetTresosDB() != null && (dbGetTresosDB() != softwareComposition.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllSoftwareComposition() throws TresosDBException {
		setSoftwareComposition(null);
	}

	public ISoftwareComposition getSoftwareComposition() throws TresosDBException {
		dbLoadSoftwareComposition(false);
		checkSoftwareComposition();
		return m_softwareComposition;
	}

	/**
	 * Valid means a composition remains set after references to entities that are no longer
	 * persistent have been cleared.
	 */
	public boolean isSoftwareCompositionValid() throws TresosDBException {
		dbLoadSoftwareComposition(false);
		checkSoftwareComposition();
		return m_softwareComposition != null;
	}

	public boolean isSoftwareCompositionOptional() {
		return false;
	}

	/**
	 * If this instance is persistent but the referenced composition no longer is, the reference is
	 * cleared, so getters do not hand out an entity that has left the database.
	 */
	private void checkSoftwareComposition() throws TresosDBException {
		if (!dbIsPersistent() || m_softwareComposition == null || m_softwareComposition.dbIsPersistent()) {
			return;
		}

		setSoftwareComposition(null);
	}

	private void dbSetSoftwareComposition(ISoftwareComposition softwareComposition) throws TresosDBException {
		dbSetSoftwareComposition(softwareComposition, DB_SAVE_BOTH);
	}

	/**
	 * True once the foreign-key column holds the current value; set by a successful update or by
	 * the class-wide load, and cleared by dbUnsetSoftwareComposition.
	 */
	private boolean m_dbIsSetSoftwareComposition = false;
	/**
	 * The ref argument is not consulted. Throws when the target is unsaved, because it has no id
	 * to put into the column; a failure of the update itself is queued and leaves the flag false,
	 * so the next save tries again.
	 */
	private void dbSetSoftwareComposition(ISoftwareComposition softwareComposition, int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// Check referenced entity for persistence
			if (!softwareComposition.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ComponentClustering_clusteredComponent", "softwareComposition", getNearestIdentifiableAsPath(), "ISoftwareComposition"));
			}
			if (m_dbIsSetSoftwareComposition) {
				return;
			}
			long otherId = softwareComposition.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("ComponentClustering_clusteredComponent_dbSetSoftwareComposition");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("ComponentClustering_clusteredComponent_dbSetSoftwareComposition", accessor.createUpdateRow("SYS_ComponentClustering_clusteredComponent", "ID", null, new String[] { "ComponentClustering_clusteredComponent_SoftwareComposition_ID" }));
				}
				query.setLong(1, otherId);
				query.setLong(2, m_dbId);
				dbExecuteUpdate(query);
				m_dbIsSetSoftwareComposition = true;
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * Writes SQL NULL into the column through the same prepared statement as the setter. The flag
	 * is cleared even when the instance is unsaved or the update failed.
	 */
	private void dbUnsetSoftwareComposition(ISoftwareComposition softwareComposition) {
		if (dbIsPersistent() && m_dbIsSetSoftwareComposition) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("ComponentClustering_clusteredComponent_dbSetSoftwareComposition");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ComponentClustering_clusteredComponent_dbSetSoftwareComposition", accessor.createUpdateRow("SYS_ComponentClustering_clusteredComponent", "ID", null, new String[] { "ComponentClustering_clusteredComponent_SoftwareComposition_ID" }));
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
		m_dbIsSetSoftwareComposition = false;
	}

	/**
	 * Loads this reference for every instance of the class with one join query, hands each result
	 * to its owner through the cache, and marks slot 0 so later calls return at once unless
	 * recurse is true.
	 */
	protected void dbLoadSoftwareComposition(boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (!recurse && cache.isLoaded(this.dbGetType(), 0)) {
				return;
			}
			List<String> dbLoadAttributesSoftwareComposition = Arrays.asList(
					"shortName"
					,"category"
					,"uuid"
			);
			PreparedStatement query = accessor.getPreparedStatement("ComponentClustering_clusteredComponent_dbLoadSoftwareComposition");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("ComponentClustering_clusteredComponent_dbLoadSoftwareComposition", accessor.createSelectIdsFromJoin("SYS_SoftwareComposition", "ID", null, "SYS_ComponentClustering_clusteredComponent", "ID", "ComponentClustering_clusteredComponent_SoftwareComposition_ID", (dbLoadAttributesSoftwareComposition).toArray(new String[dbLoadAttributesSoftwareComposition.size()])));
				}
				List<Pair<Long, ISoftwareComposition>> referencedIds = new ArrayList<Pair<Long, ISoftwareComposition>>();
				SoftwareComposition.dbClassLoadSoftwareComposition(m_tresosDB, query, dbLoadAttributesSoftwareComposition, recurse, referencedIds);
				// Example: if this instance has id 6 and the join yields pairs (5, a) and (7, b),
				// instance 5 gets a, instance 7 gets b and this one ends with null, because this
				// field is cleared first and only matching pairs assign a value.
				m_softwareComposition = null;
				boolean isDbClassLoadComponentClustering_clusteredComponent = false;
				for (Pair<Long, ISoftwareComposition> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IComponentClustering_clusteredComponent other = (IComponentClustering_clusteredComponent) cache.getEntity(dbGetType(), id);
					// A referring id missing from the cache triggers one load of all instances of
					// this class; the flag keeps that to a single full load per pass even when
					// several ids are missing.
					if (other == null && !isDbClassLoadComponentClustering_clusteredComponent) {
						dbClassLoadComponentClustering_clusteredComponent(m_tresosDB, false);
						isDbClassLoadComponentClustering_clusteredComponent = true;
						other = (IComponentClustering_clusteredComponent) cache.getEntity(dbGetType(), id);
					}
					if (other instanceof ComponentClustering_clusteredComponent) {
						((ComponentClustering_clusteredComponent) other).m_softwareComposition = referencedId.getLast();
						((ComponentClustering_clusteredComponent) other).m_dbIsSetSoftwareComposition = true;
					}
				}
				cache.setLoaded(dbGetType(), 0);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	/**
	 * Rewrites the column only if a value is set; the flag makes this a no-op when the column
	 * already holds it.
	 */
	protected void dbSaveSoftwareComposition(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_softwareComposition != null) {
			dbSetSoftwareComposition(m_softwareComposition, ref);
		}
	}

	protected void setClusteredComponent_(IComponentPrototype clusteredComponent) {
		setClusteredComponent(clusteredComponent);
	}

	protected ComponentPrototype getClusteredComponent_() {
		dbLoadClusteredComponent(false);
		checkClusteredComponent();
		return (ComponentPrototype) m_clusteredComponent;
	}

	/**
	 * Same sequence as setSoftwareComposition, applied to the clustered component column.
	 */
	public void setClusteredComponent(IComponentPrototype clusteredComponent) throws TresosDBException {
		dbLoadClusteredComponent(false);
		if (m_clusteredComponent == clusteredComponent) {
			return;
		}

		// Check before adding.
		checkSetClusteredComponent(clusteredComponent);

		// Remove the current value.
		if (m_clusteredComponent != null) {
			dbUnsetClusteredComponent(m_clusteredComponent);
		}

		// Set the new value.
		m_clusteredComponent = clusteredComponent;
		if (m_clusteredComponent != null) {
			dbSetClusteredComponent(m_clusteredComponent);
		}
	}

	private void checkSetClusteredComponent(IComponentPrototype clusteredComponent) throws TresosDBException {
		if (clusteredComponent == null) {
			return;
		}
		if (dbGetTresosDB() != null && clusteredComponent.dbGetTresosDB() != null && (dbGetTresosDB() != clusteredComponent.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllClusteredComponent() throws TresosDBException {
		setClusteredComponent(null);
	}

	public IComponentPrototype getClusteredComponent() throws TresosDBException {
		dbLoadClusteredComponent(false);
		checkClusteredComponent();
		return m_clusteredComponent;
	}

	public boolean isClusteredComponentValid() throws TresosDBException {
		dbLoadClusteredComponent(false);
		checkClusteredComponent();
		return m_clusteredComponent != null;
	}

	public boolean isClusteredComponentOptional() {
		return false;
	}

	/**
	 * Clears the clustered component when this instance is persistent and the referenced prototype
	 * no longer is.
	 */
	private void checkClusteredComponent() throws TresosDBException {
		if (!dbIsPersistent() || m_clusteredComponent == null || m_clusteredComponent.dbIsPersistent()) {
			return;
		}

		setClusteredComponent(null);
	}

	private void dbSetClusteredComponent(IComponentPrototype clusteredComponent) throws TresosDBException {
		dbSetClusteredComponent(clusteredComponent, DB_SAVE_BOTH);
	}

	private boolean m_dbIsSetClusteredComponent = false;
	/**
	 * Writes the prototype id into the clustered component column once per value; an unsaved
	 * target throws, an update failure is queued and leaves the flag false.
	 */
	private void dbSetClusteredComponent(IComponentPrototype clusteredComponent, int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// Check referenced entity for persistence
			if (!clusteredComponent.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ComponentClustering_clusteredComponent", "clusteredComponent", getNearestIdentifiableAsPath(), "IComponentPrototype"));
			}
			if (m_dbIsSetClusteredComponent) {
				return;
			}
			long otherId = clusteredComponent.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("ComponentClustering_clusteredComponent_dbSetClusteredComponent");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("ComponentClustering_clusteredComponent_dbSetClusteredComponent", accessor.createUpdateRow("SYS_ComponentClustering_clusteredComponent", "ID", null, new String[] { "ComponentClustering_clusteredComponent_ClusteredComponent_ID" }));
				}
				query.setLong(1, otherId);
				query.setLong(2, m_dbId);
				dbExecuteUpdate(query);
				m_dbIsSetClusteredComponent = true;
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * Writes SQL NULL into the clustered component column and always resets the flag.
	 */
	private void dbUnsetClusteredComponent(IComponentPrototype clusteredComponent) {
		if (dbIsPersistent() && m_dbIsSetClusteredComponent) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("ComponentClustering_clusteredComponent_dbSetClusteredComponent");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ComponentClustering_clusteredComponent_dbSetClusteredComponent", accessor.createUpdateRow("SYS_ComponentClustering_clusteredComponent", "ID", null, new String[] { "ComponentClustering_clusteredComponent_ClusteredComponent_ID" }));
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
		m_dbIsSetClusteredComponent = false;
	}

	/**
	 * Class-wide join load of the clustered component into slot 1, following the same distribution
	 * rules as dbLoadSoftwareComposition.
	 */
	protected void dbLoadClusteredComponent(boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (!recurse && cache.isLoaded(this.dbGetType(), 1)) {
				return;
			}
			List<String> dbLoadAttributesClusteredComponent = Arrays.asList(
					"shortName"
					,"category"
					,"uuid"
			);
			PreparedStatement query = accessor.getPreparedStatement("ComponentClustering_clusteredComponent_dbLoadClusteredComponent");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("ComponentClustering_clusteredComponent_dbLoadClusteredComponent", accessor.createSelectIdsFromJoin("SWC_ComponentPrototype", "ID", null, "SYS_ComponentClustering_clusteredComponent", "ID", "ComponentClustering_clusteredComponent_ClusteredComponent_ID", (dbLoadAttributesClusteredComponent).toArray(new String[dbLoadAttributesClusteredComponent.size()])));
				}
				List<Pair<Long, IComponentPrototype>> referencedIds = new ArrayList<Pair<Long, IComponentPrototype>>();
				ComponentPrototype.dbClassLoadComponentPrototype(m_tresosDB, query, dbLoadAttributesClusteredComponent, recurse, referencedIds);
				m_clusteredComponent = null;
				boolean isDbClassLoadComponentClustering_clusteredComponent = false;
				for (Pair<Long, IComponentPrototype> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IComponentClustering_clusteredComponent other = (IComponentClustering_clusteredComponent) cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadComponentClustering_clusteredComponent) {
						dbClassLoadComponentClustering_clusteredComponent(m_tresosDB, false);
						isDbClassLoadComponentClustering_clusteredComponent = true;
						other = (IComponentClustering_clusteredComponent) cache.getEntity(dbGetType(), id);
					}
					if (other instanceof ComponentClustering_clusteredComponent) {
						((ComponentClustering_clusteredComponent) other).m_clusteredComponent = referencedId.getLast();
						((ComponentClustering_clusteredComponent) other).m_dbIsSetClusteredComponent = true;
					}
				}
				cache.setLoaded(dbGetType(), 1);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	protected void dbSaveClusteredComponent(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_clusteredComponent != null) {
			dbSetClusteredComponent(m_clusteredComponent, ref);
		}
	}

	/**
	 * Replaces the set element by element. The current members are copied to a list first, because
	 * removeComponentPrototype changes the set that the unmodifiable view from
	 * getComponentPrototypes is backed by. A null argument just empties the set.
	 */
	protected void setComponentPrototypes_(Set<IComponentPrototype> componentPrototypes) {
		// Remove all old entities
		Set<? extends IComponentPrototype> entities = getComponentPrototypes();
		if (entities != null) {
			for (IComponentPrototype entity : new ArrayList<IComponentPrototype>(entities)) {
				removeComponentPrototype(entity);
			}
		}
		// Add all new entities
		if (componentPrototypes != null) {
			for (IComponentPrototype entity : componentPrototypes) {
				addComponentPrototype(entity);
			}
		}
	}

	/**
	 * The set is cast through Object to the concrete element type; as the cast is unchecked, the
	 * elements themselves are not checked.
	 */
	protected LinkedHashSet<ComponentPrototype> getComponentPrototypes_() {
		dbLoadComponentPrototype(false);
		checkComponentPrototype();
		Object result = m_componentPrototypes;
		return (LinkedHashSet<ComponentPrototype>) result;
	}

	/**
	 * A duplicate is ignored before any check. The prototype is added to the in-memory set first,
	 * then one link row is inserted when this instance is persistent.
	 */
	public void addComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
		// Check input for null.
		Assert.assertNotNull("componentPrototype", componentPrototype);
	
		dbLoadComponentPrototype(false);
		if (m_componentPrototypes.contains(componentPrototype)) {
			return;
		}
	
		// Check before adding.
		checkAddComponentPrototype(componentPrototype);
	
		// Set the new value.
		m_componentPrototypes.add(componentPrototype);
		dbSetComponentPrototype(componentPrototype);
	}

	private void checkAddComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
		if (dbGetTresosDB() != null && componentPrototype.dbGetTresosDB() != null && (dbGetTresosDB() != componentPrototype.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * A prototype not in the set is ignored; otherwise its link row is deleted when both sides are
	 * persistent and the row was recorded as written.
	 */
	public void removeComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
		// Check input for null.
		Assert.assertNotNull("componentPrototype", componentPrototype);
	
		dbLoadComponentPrototype(false);
		if (!m_componentPrototypes.contains(componentPrototype)) {
			return;
		}
	
		m_componentPrototypes.remove(componentPrototype);
		dbUnsetComponentPrototype(componentPrototype);
	}

	/**
	 * Detaches the whole set and deletes every link row of this id with one statement; afterwards
	 * the field is null until the next load recreates it.
	 */
	protected void unsetAllComponentPrototype() throws TresosDBException {
		Set<? extends IComponentPrototype> componentPrototypes = m_componentPrototypes;
		m_componentPrototypes = null;
		dbUnsetComponentPrototype(componentPrototypes);
	}

	public Set<? extends IComponentPrototype> getComponentPrototypes() throws TresosDBException {
		dbLoadComponentPrototype(false);
		checkComponentPrototype();
		return Collections.unmodifiableSet(m_componentPrototypes);
	}

	/**
	 * Unsaved members are collected first and removed afterwards, since removing during the loop
	 * would break the iteration. Example: with p1 persistent and p2 no longer persistent, p2
	 * leaves the set and its link row is handled by dbUnsetComponentPrototypes_Dangling.
	 */
	private void checkComponentPrototype() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		Set<IComponentPrototype> dangling = null;
		for (IComponentPrototype componentPrototype : m_componentPrototypes) {
			if (!componentPrototype.dbIsPersistent()) {
				if (dangling == null) {
					dangling = new HashSet<IComponentPrototype>();
				}
				dangling.add(componentPrototype);
			}
		}
		if (dangling != null) {
			m_componentPrototypes.removeAll(dangling);
			dbUnsetComponentPrototypes_Dangling(dangling);
		}
	}

	public boolean isComponentPrototypeOptional() {
		return true;
	}

	private void dbSetComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
		dbSetComponentPrototype(componentPrototype, DB_SAVE_BOTH);
	}

	/**
	 * Members whose link row is known to exist for this id, so dbSetComponentPrototype inserts at
	 * most one row per prototype.
	 */
	private HashSet<IComponentPrototype> m_dbIsSetComponentPrototypes = new HashSet<IComponentPrototype>(4);
	/**
	 * Inserts one link row with this instance's id in ID and the prototype id in the second
	 * column; an unsaved prototype throws because it has no id yet.
	 */
	private void dbSetComponentPrototype(IComponentPrototype componentPrototype, int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// Check referenced entity for persistence
			if (!componentPrototype.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ComponentClustering_clusteredComponent", "componentPrototype", getNearestIdentifiableAsPath(), "IComponentPrototype"));
			}
			if (m_dbIsSetComponentPrototypes.contains(componentPrototype)) {
				return;
			}
			long otherId = componentPrototype.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("ComponentClustering_clusteredComponent_dbSetComponentPrototype");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("ComponentClustering_clusteredComponent_dbSetComponentPrototype", accessor.createInsertRow("REF_ComponentClustering_clusteredComponent_componentPrototype", null, new String[] { "ID", "ComponentClustering_clusteredComponent_ComponentPrototype_ID" }));
				}
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
				dbExecuteUpdate(query);
				m_dbIsSetComponentPrototypes.add(componentPrototype);
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * Deletes the single link row for this id and prototype id; the entry in
	 * m_dbIsSetComponentPrototypes is dropped even when no delete ran.
	 */
	private void dbUnsetComponentPrototype(IComponentPrototype componentPrototype) {
		if (dbIsPersistent() && componentPrototype.dbIsPersistent() && m_dbIsSetComponentPrototypes.contains(componentPrototype)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("ComponentClustering_clusteredComponent_dbUnSetComponentPrototype");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ComponentClustering_clusteredComponent_dbUnSetComponentPrototype", accessor.deleteRowById2("REF_ComponentClustering_clusteredComponent_componentPrototype", "ID", "ComponentClustering_clusteredComponent_ComponentPrototype_ID"));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, componentPrototype.dbGetId());
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetComponentPrototypes.remove(componentPrototype);
	}

	/**
	 * Uses one statement built from the link table, its two id columns and the ID column of
	 * SWC_ComponentPrototype, bound only to this id, because the single-row delete skips
	 * prototypes that are no longer persistent.
	 */
	private void dbUnsetComponentPrototypes_Dangling(Set<IComponentPrototype> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("ComponentClustering_clusteredComponent_dbUnSetComponentPrototypes_Dangling");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ComponentClustering_clusteredComponent_dbUnSetComponentPrototypes_Dangling", accessor.deleteRowByExclusionSelect("REF_ComponentClustering_clusteredComponent_componentPrototype", "ID", "ComponentClustering_clusteredComponent_ComponentPrototype_ID", "SWC_ComponentPrototype", "ID"));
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
		m_dbIsSetComponentPrototypes.removeAll(dangling);
	}

	/**
	 * The set passed in may be null when it was never loaded; then only the database rows are
	 * deleted and no tracking entries change.
	 */
	private void dbUnsetComponentPrototype(Set<? extends IComponentPrototype> componentPrototypes) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("ComponentClustering_clusteredComponent_dbUnSetAllComponentPrototype");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ComponentClustering_clusteredComponent_dbUnSetAllComponentPrototype", accessor.deleteRowById("REF_ComponentClustering_clusteredComponent_componentPrototype", "ID"));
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
		if (componentPrototypes != null) {
			for (IComponentPrototype componentPrototype : componentPrototypes) {
				m_dbIsSetComponentPrototypes.remove(componentPrototype);
			}
		}
	}

	/**
	 * Unlike the single references, an unsaved instance still gets an empty set, so add and remove
	 * work in memory before the first save.
	 */
	protected void dbLoadComponentPrototype(boolean recurse) {
		if (!dbIsPersistent()) {
			if (m_componentPrototypes == null) {
				m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
			}
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Slot 2 marks the class-wide load. With recurse set, this instance's set is dropped
			// so the query rebuilds it; other instances keep their members and only gain new ones.
			if (cache.isLoaded(this.dbGetType(), 2)) {
				if (!recurse) {
					if (m_componentPrototypes == null) {
						m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
					}
					return;
				}
				m_componentPrototypes = null;
			}
			List<String> dbLoadAttributesComponentPrototype = Arrays.asList(
					"shortName"
					,"category"
					,"uuid"
			);
			PreparedStatement query = accessor.getPreparedStatement("ComponentClustering_clusteredComponent_dbLoadComponentPrototype");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("ComponentClustering_clusteredComponent_dbLoadComponentPrototype", accessor.createSelectIdsFromJoin("SWC_ComponentPrototype", "ID", null, "REF_ComponentClustering_clusteredComponent_componentPrototype", "ID", "ComponentClustering_clusteredComponent_ComponentPrototype_ID", (dbLoadAttributesComponentPrototype).toArray(new String[dbLoadAttributesComponentPrototype.size()])));
				}
				List<Pair<Long, IComponentPrototype>> referencedIds = new ArrayList<Pair<Long, IComponentPrototype>>();
				ComponentPrototype.dbClassLoadComponentPrototype(m_tresosDB, query, dbLoadAttributesComponentPrototype, recurse, referencedIds);
				boolean isDbClassLoadComponentClustering_clusteredComponent = false;
				for (Pair<Long, IComponentPrototype> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IComponentClustering_clusteredComponent other = (IComponentClustering_clusteredComponent) cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadComponentClustering_clusteredComponent) {
						dbClassLoadComponentClustering_clusteredComponent(m_tresosDB, false);
						isDbClassLoadComponentClustering_clusteredComponent = true;
						other = (IComponentClustering_clusteredComponent) cache.getEntity(dbGetType(), id);
					}
					// Each pair adds the prototype to its owner's set and marks its link row as
					// written; an owner whose set is still null gets one created.
					if (other != null) {
						if (((ComponentClustering_clusteredComponent)other).m_componentPrototypes == null) {
							((ComponentClustering_clusteredComponent)other).m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
						}
						((ComponentClustering_clusteredComponent)other).m_componentPrototypes.add(referencedId.getLast());
						((ComponentClustering_clusteredComponent)other).m_dbIsSetComponentPrototypes.add(referencedId.getLast());
					}
				}
				cache.setLoaded(dbGetType(), 2);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
		// Guarantees a non-null set even when the query failed or returned no row for this id.
		if (m_componentPrototypes==null) {
			m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
		}
	}

	/**
	 * Inserts link rows for members not yet written; a null set is replaced by an empty one and
	 * nothing is inserted.
	 */
	protected void dbSaveComponentPrototype(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_componentPrototypes == null) {
				m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
			} else {
				for (IComponentPrototype o : m_componentPrototypes) {
					dbSetComponentPrototype(o, ref);
				}
			}
		}
	}

	protected void setComponentClustering_(IComponentClustering componentClustering) {
		setComponentClustering(componentClustering);
	}

	/**
	 * Unlike the reference getters, no persistence check runs for the parent link.
	 */
	protected ComponentClustering getComponentClustering_() {
		dbLoadComponentClustering(false);
		return (ComponentClustering) m_componentClustering;
	}

	/**
	 * Runs the root and database checks, then hands over to nonRecursiveSetComponentClustering,
	 * which does the relinking.
	 */
	public void setComponentClustering(IComponentClustering componentClustering) throws TresosDBException {
		dbLoadComponentClustering(false);
		if (m_componentClustering == componentClustering) {
			return;
		}

		// Check before adding.
		checkSetComponentClustering(componentClustering);
		nonRecursiveSetComponentClustering(componentClustering);
	}

	/**
	 * Moves this element between parents: it is first removed from the old parent's list, then
	 * either deleted from the database when the new parent is null, or added to the new parent and
	 * bound to that parent's TresosDB. Only ComponentClustering instances get the list update;
	 * other IComponentClustering types are only stored.
	 */
	public void nonRecursiveSetComponentClustering(IComponentClustering componentClustering) throws TresosDBException {
		dbLoadComponentClustering(false);
		if (m_componentClustering == componentClustering) {
			return;
		}

		IComponentClustering old = m_componentClustering;
		// First remove elements from the previous parent
		if (old instanceof ComponentClustering) {
			((ComponentClustering) old).nonRecursiveRemoveClusteredComponent(this);
		}

		// The field is cleared before dbUnsetComponentClustering because that method calls
		// dbDelete, whose unsetAllComponentClustering then finds no parent and returns instead of
		// entering this method again.
		if (componentClustering == null) {
			// Element is being removed from database.
			m_componentClustering = null;
			// Remove the current value.
			dbUnsetComponentClustering(old);
			dbSetTresosDB(null);
		}

		// Set the new value.
		m_componentClustering = componentClustering;
		if (m_componentClustering != null) {
			// Add model elements to the new parent
			if (m_componentClustering instanceof ComponentClustering) {
				((ComponentClustering) m_componentClustering).nonRecursiveAddClusteredComponent(this);
			}
			// The child takes its parent's database, which is null when the parent is unsaved.
			dbSetTresosDB(m_componentClustering.dbGetTresosDB());
			dbSetComponentClustering(m_componentClustering);
		}
	}

	/**
	 * An entity already in a database without a parent counts as a root and cannot be given one;
	 * parent and child must also share a database when both are bound.
	 */
	private void checkSetComponentClustering(IComponentClustering componentClustering) throws TresosDBException {
		if (componentClustering == null) {
			return;
		}
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		} 
		if (dbGetTresosDB() != null && componentClustering.dbGetTresosDB() != null && (dbGetTresosDB() != componentClustering.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllComponentClustering() throws TresosDBException {
		setComponentClustering(null);
	}

	public IComponentClustering getComponentClustering() throws TresosDBException {
		dbLoadComponentClustering(false);
		return m_componentClustering;
	}

	/**
	 * Valid means a parent is present; isComponentClusteringOptional reports this link as
	 * mandatory.
	 */
	public boolean isComponentClusteringValid() throws TresosDBException {
		return getComponentClustering() != null;
	}

	public boolean isComponentClusteringOptional() {
		return false;
	}

	private void dbSetComponentClustering(IComponentClustering componentClustering) throws TresosDBException {
		dbSetComponentClustering(componentClustering, DB_SAVE_BOTH);
	}

	private void dbSetComponentClustering(IComponentClustering componentClustering, int ref) throws TresosDBException {
	}

	private void dbUnsetComponentClustering(IComponentClustering componentClustering) throws TresosDBException {
		// Remove from database
		dbDelete();
	}

	/**
	 * Loads the parent link for all instances in one join against SYS_MappingConstraint, with
	 * MappingConstraint_Type passed as the type column and no attributes, and marks slot 3. No
	 * m_dbIsSet flag is kept for this link.
	 */
	protected void dbLoadComponentClustering(boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (!recurse && cache.isLoaded(this.dbGetType(), 3)) {
				return;
			}
			List<String> dbLoadAttributesComponentClustering = Arrays.asList(new String[0]);
			PreparedStatement query = accessor.getPreparedStatement("ComponentClustering_clusteredComponent_dbLoadComponentClustering");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("ComponentClustering_clusteredComponent_dbLoadComponentClustering", accessor.createSelectIdsFromJoin("SYS_MappingConstraint", "ID", "MappingConstraint_Type", "SYS_ComponentClustering_clusteredComponent", "ID", "ComponentClustering_clusteredComponent_ComponentClustering_ID", (dbLoadAttributesComponentClustering).toArray(new String[dbLoadAttributesComponentClustering.size()])));
				}
				List<Pair<Long, IComponentClustering>> referencedIds = new ArrayList<Pair<Long, IComponentClustering>>();
				ComponentClustering.dbClassLoadComponentClustering(m_tresosDB, query, dbLoadAttributesComponentClustering, recurse, referencedIds);
				m_componentClustering = null;
				boolean isDbClassLoadComponentClustering_clusteredComponent = false;
				for (Pair<Long, IComponentClustering> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IComponentClustering_clusteredComponent other = (IComponentClustering_clusteredComponent) cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadComponentClustering_clusteredComponent) {
						dbClassLoadComponentClustering_clusteredComponent(m_tresosDB, false);
						isDbClassLoadComponentClustering_clusteredComponent = true;
						other = (IComponentClustering_clusteredComponent) cache.getEntity(dbGetType(), id);
					}
					if (other instanceof ComponentClustering_clusteredComponent) {
						((ComponentClustering_clusteredComponent) other).m_componentClustering = referencedId.getLast();
					}
				}
				cache.setLoaded(dbGetType(), 3);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	protected void dbSaveComponentClustering(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_componentClustering != null) {
			dbSetComponentClustering(m_componentClustering, ref);
		}
	}


	// Parent handling
	public static List<Class <? extends IEntity>> getParentTypes() {
		// Lists the interface types accepted as parent, although modelGetParent itself only looks
		// at the component clustering link.
		return Arrays.<Class <? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class, IComponentClustering.class, ISystem.class, ISystemMapping.class);
	}

	/**
	 * Returns the component clustering as parent, or null when there is none; for an unsaved
	 * element this is the in-memory value.
	 */
	public IClassEntity modelGetParent() {
		IClassEntity parent = (IClassEntity)getComponentClustering();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	public IClassEntity newInstance() {
		return new ComponentClustering_clusteredComponent();
	}

	/**
	 * The element has no name of its own, so null is returned for any entity.
	 */
	public String modelGetName(IClassEntity entity) {
		return null;
	}

	/**
	 * The element has no children: the child queries return empty lists and the child operations
	 * below reject every name with CODE_INVALID_TYPE.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}
	
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}

	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Built on the first call and then shared by all instances; it holds only the three
	 * references, not the parent link.
	 */
	private static List<String> s_modelReferenceNames = null;
	
	public Class<?> modelGetChildType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.<String>asList("softwareComposition", "clusteredComponent", "componentPrototype");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Order is softwareComposition, clusteredComponent, then the prototypes in set order, with
	 * unset single references left out. Each getter also clears references to entities that are no
	 * longer persistent.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getSoftwareComposition() != null) {
			results.add((IClassEntity)getSoftwareComposition());
		}
		if (getClusteredComponent() != null) {
			results.add((IClassEntity)getClusteredComponent());
		}
		// The double cast through raw Collection bridges the element types and is unchecked.
		results.addAll((Collection<? extends IClassEntity>) (Collection) getComponentPrototypes());
		return results;
	}

	/**
	 * Same as modelGetReferences restricted to one name; an unknown name throws CODE_INVALID_TYPE.
	 */
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "softwareComposition":
			if (getSoftwareComposition() != null) {
				results.add((IClassEntity)getSoftwareComposition());
			}
			break;
		case "clusteredComponent":
			if (getClusteredComponent() != null) {
				results.add((IClassEntity)getClusteredComponent());
			}
			break;
		case "componentPrototype":
			results.addAll((Collection<? extends IClassEntity>) (Collection) getComponentPrototypes());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		case "softwareComposition":
			return false;
		case "clusteredComponent":
			return false;
		case "componentPrototype":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		case "softwareComposition":
			return true;
		case "clusteredComponent":
			return true;
		case "componentPrototype":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		case "softwareComposition":
			return false;
		case "clusteredComponent":
			return false;
		case "componentPrototype":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * None of the three references is ordered, so every known name is rejected, just like unknown
	 * ones.
	 */
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		case "softwareComposition":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case "clusteredComponent":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case "componentPrototype":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Type-checks ref against the reference's interface before delegating; for the single
	 * references this replaces any current value, for componentPrototype it adds to the set. A
	 * null ref fails the instanceof check and throws.
	 */
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		case "softwareComposition":
			if (!(ref instanceof ISoftwareComposition)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISoftwareComposition.class.getSimpleName());
			}
			setSoftwareComposition((ISoftwareComposition)ref);
			break;
		case "clusteredComponent":
			if (!(ref instanceof IComponentPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentPrototype.class.getSimpleName());
			}
			setClusteredComponent((IComponentPrototype)ref);
			break;
		case "componentPrototype":
			if (!(ref instanceof IComponentPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentPrototype.class.getSimpleName());
			}
			addComponentPrototype((IComponentPrototype)ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * For the single references the given ref is only type-checked; the value is cleared whether
	 * or not ref is the one currently set. Example: removing composition x while y is set still
	 * clears y.
	 */
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "softwareComposition":
			if (!(ref instanceof ISoftwareComposition)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISoftwareComposition.class.getSimpleName());
			}
			setSoftwareComposition(null);
			break;
		case "clusteredComponent":
			if (!(ref instanceof IComponentPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentPrototype.class.getSimpleName());
			}
			setClusteredComponent(null);
			break;
		case "componentPrototype":
			if (!(ref instanceof IComponentPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentPrototype.class.getSimpleName());
			}
			removeComponentPrototype((IComponentPrototype)ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Mirrors the fields: two single references and one set.
	 */
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		case "softwareComposition":
			return true;
		case "clusteredComponent":
			return true;
		case "componentPrototype":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		case "softwareComposition":
			return ISoftwareComposition.class;
		case "clusteredComponent":
			return IComponentPrototype.class;
		case "componentPrototype":
			return IComponentPrototype.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * The element has no attributes: the name and value lists are empty and every named attribute
	 * access throws CODE_INVALID_TYPE.
	 */
	public List<String> modelGetAttributeNames() {
		return Collections.emptyList();
	}

	public List<Object> modelGetAttribute(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}

	public List<Object> modelGetAttributes() {
		return new LinkedList<Object>();
	}

	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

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
	 * Reports that verification is not supported for this entity.
	 * @param verifier the verifier of this verify() call
	 * @param recursive true if also all child entities shall be checked, false otherwise
	 * @param status the returned machine-readable status
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// A null status means nothing is reported; the verifier and recursive arguments are not
		// read.
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping._instanceref.ComponentClustering_clusteredComponent"));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Custom attribute definitions are looked up by the factory's model type and the fixed
		// entity name, not by the runtime class.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ComponentClustering_clusteredComponent");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ComponentClustering_clusteredComponent", attributeName);
	}
}
