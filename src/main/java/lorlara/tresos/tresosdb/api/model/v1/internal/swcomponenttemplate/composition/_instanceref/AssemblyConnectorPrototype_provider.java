/*
 * Persists and navigates the provider end of an assembly connector's instance reference. The
 * entity has no attributes of its own. It holds single references to a port prototype and a
 * component prototype, and an assembly connector owns it through a one-to-one back link. Static
 * loaders run a query, reuse instances from the accessor's persistent entity cache by row id or
 * create and cache new ones, and can pair each row with a referring id read from its last column.
 * Each reference loads lazily: the first access runs one join query that fills that reference for
 * every provider row, and a loaded flag under slot 0, 1 or 2 then suppresses further loads.
 * Setters write the reference column at once when this entity has a row, dbSave inserts the row
 * and then writes pending references inside a transaction it opens only if none is open, and
 * clearing the owning connector deletes the entity.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition._instanceref;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.PPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition.AssemblyConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition.ComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IAssemblyConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.ICompositionType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition._instanceref.IAssemblyConnectorPrototype_provider;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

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
 * The inherited m_tresosDB and m_dbId bind an instance to a row of
 * SWC_AssemblyConnectorPrototype_provider keyed by ID. dbDelete resets them to null and -1, and
 * dbLoad and dbSave treat a negative m_dbId as an entity without a row.
 */
public class AssemblyConnectorPrototype_provider extends AbstractARObject implements IPersistentEntity, IAssemblyConnectorPrototype_provider, IConstants, IModelElementNames {

	/**
	 * Creates an instance with no database bound; newInstance returns one of these.
	 */
	public AssemblyConnectorPrototype_provider() {
	}

	/**
	 * Reports the public interface type, while dbGetType reports this implementation class; the
	 * cache and the per-reference loaded flags are keyed by the latter.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IAssemblyConnectorPrototype_provider.class;
	}
	
	@Override
	public Class<?> dbGetType() {
		return AssemblyConnectorPrototype_provider.class;
	}
	
	/**
	 * Binds to an existing row and runs dbLoad at once, so it throws if id is negative or tresosDB
	 * is null. The class loader uses it when no attribute list is given.
	 */
	@Deprecated
	public AssemblyConnectorPrototype_provider(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Same as the two-argument form, but passes the current result-set row and the attribute names
	 * on to dbLoad, so the loader can build an instance from a row it is already iterating.
	 */
	@Deprecated
	public AssemblyConnectorPrototype_provider(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returns before reaching the inherited method when the database is unchanged, e.g. the
		// dbSetTresosDB(null) that follows a dbDelete which has already set m_tresosDB to null.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/** Loads all persistent objects of this class from the database */
	public static LinkedHashSet<IAssemblyConnectorPrototype_provider> dbClassLoadAssemblyConnectorPrototype_provider(TresosDB tresosDB,boolean recurse) throws TresosDBException {
		// The id-only select is created under a fixed key the first time it is missing from the
		// accessor and reused afterwards; the loader reads column 1 of each row as the id.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("AssemblyConnectorPrototype_provider_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement(
					"AssemblyConnectorPrototype_provider_selectIds",
					accessor.createSelectIds("SWC_AssemblyConnectorPrototype_provider", "ID",null, null));
		}
		// Null attributes make each newly created instance load itself through the two-argument
		// constructor.
		return dbClassLoadAssemblyConnectorPrototype_provider(tresosDB, selectIds, null, recurse);
	}
	
	/** Loads the persistent objects of this class from the database with the specified id*/
	public static IAssemblyConnectorPrototype_provider dbClassLoadAssemblyConnectorPrototype_provider(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the other statements in this class, this one is created on every call rather than
		// looked up first.
		PreparedStatement selectClassById = accessor.createPreparedStatement(
				"AssemblyConnectorPrototype_provider_selectClassById",
				accessor.createSelectRowById("SWC_AssemblyConnectorPrototype_provider", "ID",null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			// A failed parameter bind is queued as FAILED_SELECT and yields null instead of an
			// exception.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IAssemblyConnectorPrototype_provider> loadedClasses = dbClassLoadAssemblyConnectorPrototype_provider(tresosDB, selectClassById, null, recurse);
		// A lookup by id gives at most one row, so the first element is the answer; an empty or
		// null set, e.g. for an id with no row, gives null.
		return (loadedClasses != null && loadedClasses.size() > 0)? loadedClasses.iterator().next() : null; 
	}

	/**
	 * Convenience form that collects no referring ids.
	 */
	public static LinkedHashSet<IAssemblyConnectorPrototype_provider> dbClassLoadAssemblyConnectorPrototype_provider(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
			boolean recurse) {
		return dbClassLoadAssemblyConnectorPrototype_provider(tresosDB, statement, attributes, recurse,null);
	}
	
	/**
	 * Runs the statement and returns the entities in row order. The LinkedHashSet and the cache
	 * both deduplicate them. When referingIds is given, each row's last column is read as the id
	 * of the entity that refers to the loaded one, and that id is paired with it; the dbLoad*
	 * methods in this file pass such a list to the loaders of the referenced classes. Failures are
	 * queued as FAILED_SELECT and return whatever was collected up to that point.
	 */
	public static LinkedHashSet<IAssemblyConnectorPrototype_provider> dbClassLoadAssemblyConnectorPrototype_provider(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse, List<Pair<Long,IAssemblyConnectorPrototype_provider>> referingIds) {
		LinkedHashSet<IAssemblyConnectorPrototype_provider> classes = new LinkedHashSet<IAssemblyConnectorPrototype_provider>();	
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor serves as the lock for query execution and result iteration, as in
			// every other database path of this class.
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
				
				// Column metadata is fetched only when pairs are wanted; the -1 is never read
				// because the pair branch is then skipped. For a row of n columns, column 1 is the
				// entity id and column n the referring id.
				int columns = (referingIds != null)? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IAssemblyConnectorPrototype_provider o = dbClassLoadCreateClassAssemblyConnectorPrototype_provider(tresosDB, result, attributes);
					// Null means the row's id could not be read; that error is already queued, so
					// the row is skipped and iteration continues.
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IAssemblyConnectorPrototype_provider>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();							
			}			
			// Recursion runs after the lock block and after the result set is closed, so each
			// entity's dbLoadReferenced issues its own queries without this result being open.
			if (recurse) {
				for (IAssemblyConnectorPrototype_provider o : classes) {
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
	 * Returns the cached instance for the id in column 1, or creates one, loads it and adds it to
	 * the cache, so repeated loads of the same row yield the same object. An SQLException while
	 * reading the id is queued and gives null.
	 */
	private static IAssemblyConnectorPrototype_provider dbClassLoadCreateClassAssemblyConnectorPrototype_provider(TresosDB tresosDB, ResultSet result, List<String> attributes)
	throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The cache is keyed by this implementation class plus the row id, not by the
			// interface type.
			IAssemblyConnectorPrototype_provider o = (IAssemblyConnectorPrototype_provider) accessor.getPersistentEntityCache().getEntity(AssemblyConnectorPrototype_provider.class, id);
			if (o == null) {
				// Without an attribute list the new instance loads itself; with one, it is built
				// from the current row.
				if (attributes == null) {
					o = new AssemblyConnectorPrototype_provider(tresosDB, id);
				} else {
					o = new AssemblyConnectorPrototype_provider(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Standalone reload entry point; passes neither a row nor an attribute list.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null,null);
	}
					
	/**
	 * Checks that the instance is bound to a row and a database, then clears the inherited
	 * custom-attribute field under the accessor lock. This class declares no attributes of its
	 * own, since modelGetAttributeNames is empty, so no columns are read here; the references load
	 * lazily through the dbLoad* methods. Returns true once both checks pass.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// A negative id marks an entity with no row, e.g. one that dbDelete has reset to -1.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) { 
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			m_customAttributes= null;
		}
		return true;
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Loads each of the three references without recursion; each call is a no-op once its
		// loaded flag is set in the cache.
		dbLoadPPortPrototype(false);
		dbLoadComponentPrototype(false);
		dbLoadAssemblyConnectorPrototype(false);
}
	
	@Override
	public void dbSave() throws TresosDBException {
		// Acts only for an entity already bound to a database with a row. Passing null makes the
		// three-argument form reuse m_tresosDB; with refs DB_SAVE_BOTH and an existing row,
		// neither the association-only branch nor the insert branch applies, so only a transaction
		// is opened and committed. A detached entity must be saved through dbSave(tresosDB)
		// instead.
		if  (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Saves into tresosDB, or into the bound database when tresosDB is null. refs selects whether
	 * the row, the associations or both are written.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// While the inherited m_dbLoop flag is set, the call returns without doing anything.
		if (m_dbLoop) {
			return;
		}
		// An entity with a row in one database cannot be saved into a different one; a detached
		// entity or one without a row may be.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must share at least one bit with DB_SAVE_BOTH, e.g. DB_SAVE_ASSOCIATIONS or
		// DB_SAVE_BOTH itself; a value with none of those bits is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Work happens only when tresosDB is null, the entity has no row yet, or only associations
		// are requested. A persistent entity saved with a non-null tresosDB and any other refs
		// value skips the block and returns without writing.
		if (tresosDB == null || m_dbId < 0 || refs == DB_SAVE_ASSOCIATIONS) { 
			// A null argument falls back to the bound database. A non-null one becomes the bound
			// database, which the check above allows only for a rowless entity or the same
			// database.
			if (tresosDB == null) {
				tresosDB = m_tresosDB;
			}
			else {
				m_tresosDB = tresosDB;
			}
			// The parent is the owning assembly connector and must already belong to the target
			// database. Reading it may trigger the lazy load of the owner link.
			IEntity parentEntity = (IEntity)modelGetParent();
			if ((parentEntity != null) && parentEntity.dbGetTresosDB() != tresosDB) {
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
			}
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// A transaction is begun and committed here only if none is open, so a caller's
			// enclosing transaction keeps control of commit and rollback.
			boolean hasTransaction = accessor.hasTransaction();
			try {
				if (!hasTransaction) {
					accessor.beginTransaction();
				}
				// Association-only mode needs an existing row. It writes each held reference whose
				// column is not yet marked written, and the owner link writes nothing from this
				// side.
				if (refs == DB_SAVE_ASSOCIATIONS) {
					if (m_dbId < 0) {
						throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
					}
					dbSavePPortPrototype(DB_SAVE_ASSOCIATIONS);//Association
					dbSaveComponentPrototype(DB_SAVE_ASSOCIATIONS);//Association
					dbSaveAssemblyConnectorPrototype(DB_SAVE_ASSOCIATIONS);//Association
				}
				else if (m_dbId < 0) {
					// Insert path for a new entity: the empty column list inserts a row without
					// attribute values, and the new row's id is taken from queryId.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("AssemblyConnectorPrototype_provider_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement(
									"AssemblyConnectorPrototype_provider_insertSingleAttributes", accessor.createInsertRow("SWC_AssemblyConnectorPrototype_provider", null, new String[0]));
						}
						// Anything other than exactly one affected row is queued as FAILED_UPDATE
						// and returns. The finally block then rolls back the transaction this call
						// opened, and m_dbId stays negative.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}

						// The reference writes below bind m_dbId as the row key, so it is assigned
						// before them.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					dbSaveCustomAttributes();

					// Once cached under its new id, the instance is found by the class loaders
					// instead of being created again.
					accessor.getPersistentEntityCache().addEntity(this);
					// References set before the insert were held only in memory, because dbSet*
					// skips an owner without a row. With the association bit in refs they are
					// written now that the row exists.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {						
						dbSavePPortPrototype(DB_SAVE_ASSOCIATIONS);//Association
						dbSaveComponentPrototype(DB_SAVE_ASSOCIATIONS);//Association
						dbSaveAssemblyConnectorPrototype(DB_SAVE_ASSOCIATIONS);//Association
					}
				}
				if (!hasTransaction) {
					accessor.commitTransaction();
				}
			}
			finally {
				// Commit is reached only on the normal path. An early return or an exception
				// arrives here with the self-opened transaction still active, and that transaction
				// is rolled back.
				if (!hasTransaction && accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
			}
			return;
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting an entity without a row does nothing.
		if (!dbIsPersistent()) {
			return;
		}
		// The two references are cleared first, which sets their columns to NULL while the row
		// still exists. Clearing the owning connector last calls
		// dbUnsetAssemblyConnectorPrototype, which re-enters dbDelete.
		unsetAllPPortPrototype();
		unsetAllComponentPrototype();
		unsetAllAssemblyConnectorPrototype();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are removed before the class row itself.
		dbDeleteCustomAttributes();
				
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// A failed row delete is queued, not thrown, and the transaction is still committed;
			// the instance is detached below in every case.
			try {			
				// and class table
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AssemblyConnectorPrototype_provider_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
							"AssemblyConnectorPrototype_provider_removeSingleAttributes", accessor.deleteRowById("SWC_AssemblyConnectorPrototype_provider", "ID"));
				}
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
		}
		finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

		// After removal from the cache and the reset to null and -1, the class loaders no longer
		// find this instance by id, and dbSave treats it as a new, rowless entity.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}


	/**
	 * Shared factory instance; its model type selects the custom attribute definitions at the end
	 * of this class.
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Cached reference targets. Each is meaningful only after the matching dbLoad* has run for
	 * this class, which every getter and setter does first.
	 */
	private IPPortPrototype m_pPortPrototype = null;
	private IComponentPrototype m_componentPrototype = null;
	/**
	 * The owning connector, i.e. the parent; it mirrors the connector's provider link one to one.
	 */
	private IAssemblyConnectorPrototype m_assemblyConnectorPrototype = null;

	protected void setPPortPrototype_(IPPortPrototype pPortPrototype) {setPPortPrototype(pPortPrototype); }
	
	/**
	 * Like getPPortPrototype, but returns the implementation type; the cast assumes the stored
	 * target is a PPortPrototype.
	 */
	protected PPortPrototype getPPortPrototype_() {
		dbLoadPPortPrototype(false);
		checkPPortPrototype();
		return (PPortPrototype)m_pPortPrototype;
	}
	
	/**
	 * Loads first so the identity check and the unset see the stored value, not a value that has
	 * not been loaded. The order matters: the old column is nulled, which resets
	 * m_dbIsSetPPortPrototype, then the field changes, then the new id is written. Without that
	 * reset the new write would be skipped.
	 */
	@Override
	public void setPPortPrototype(IPPortPrototype pPortPrototype) throws TresosDBException {
		dbLoadPPortPrototype(false);
		if (m_pPortPrototype == pPortPrototype) {
			return;
		}
		// Throws before anything changes, so a rejected target leaves the old reference in place.
		checkSetPPortPrototype(pPortPrototype);
		if (m_pPortPrototype != null) {
			dbUnsetPPortPrototype(m_pPortPrototype);
		}
		m_pPortPrototype = pPortPrototype;
		if (m_pPortPrototype != null) {
			dbSetPPortPrototype(m_pPortPrototype);
		}
	}

	/**
	 * Rejects only a target bound to a different database; a null target, a detached target or a
	 * detached owner all pass.
	 */
	private void checkSetPPortPrototype(IPPortPrototype pPortPrototype) throws TresosDBException {
		if (pPortPrototype == null) {
			return;
		}
		if (this.dbGetTresosDB() != null && pPortPrototype.dbGetTresosDB() != null && 
		this.dbGetTresosDB() != pPortPrototype.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	/**
	 * Clears through the public setter so the column is nulled as well.
	 */
	protected void unsetAllPPortPrototype() throws TresosDBException {
		setPPortPrototype((IPPortPrototype)null);
	}
	
	
	@Override
	public IPPortPrototype getPPortPrototype() throws TresosDBException {
		dbLoadPPortPrototype(false);
		checkPPortPrototype();
		return m_pPortPrototype;
	}
	
	@Override
	public boolean isPPortPrototypeValid() throws TresosDBException {
		dbLoadPPortPrototype(false);
		checkPPortPrototype();
		return m_pPortPrototype != null;
	}
	

	@Override
	public boolean isPPortPrototypeOptional() {
	return false;
	}

	
	/**
	 * Applies only to a persistent owner whose target is set but no longer persistent, e.g. a port
	 * deleted after being referenced. The reference is then cleared through the setter, which also
	 * nulls the column.
	 */
	private void checkPPortPrototype() throws TresosDBException {
		if (!dbIsPersistent() || m_pPortPrototype == null || m_pPortPrototype.dbIsPersistent()) {
			return;
		}
		setPPortPrototype((IPPortPrototype)null);
	}
	
	
	/**
	 * Default form used by the setter; it writes the current target's id into the reference
	 * column.
	 */
	private void dbSetPPortPrototype(IPPortPrototype pPortPrototype) throws TresosDBException {
		dbSetPPortPrototype(pPortPrototype, DB_SAVE_BOTH);
	}

	/**
	 * True once this row's port column holds the current target's id, written here or read by
	 * dbLoadPPortPrototype; while set, repeated saves skip the update.
	 */
	private boolean m_dbIsSetPPortPrototype = false;
	private void dbSetPPortPrototype(IPPortPrototype pPortPrototype, int ref) throws TresosDBException {
		// Only an owner with a row writes; a detached owner keeps the target in memory until
		// dbSave inserts the row.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// The target must already have a row because its id is stored in this row; the
				// exception names this entity's nearest identifiable path.
				if (!pPortPrototype.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AssemblyConnectorPrototype_provider", "pPortPrototype", getNearestIdentifiableAsPath(), "IPPortPrototype"));
				}
				if (m_dbIsSetPPortPrototype) { //Already Set in Database
					return; //no further action required
				}
				long otherId = pPortPrototype.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("AssemblyConnectorPrototype_provider_dbSetPPortPrototype");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AssemblyConnectorPrototype_provider_dbSetPPortPrototype", accessor.createUpdateRow(
										"SWC_AssemblyConnectorPrototype_provider", "ID", null,
										new String[]{"AssemblyConnectorPrototype_provider_PPortPrototype_ID"}));
					}
					// Parameter 1 is the port id for the reference column and parameter 2 is this
					// row's ID.
					query.setLong(1, otherId);
					query.setLong(2, this.m_dbId);
					dbExecuteUpdate(query);
					// Set only after the update succeeds. On failure the error is queued and the
					// flag stays false, so the next association save tries again.
					m_dbIsSetPPortPrototype = true;
				}
				catch (SQLException e) {
				    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
				    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Nulls the column only for an owner with a row whose column is marked written. The flag is
	 * reset in every case so that a following dbSetPPortPrototype writes again.
	 */
	private void dbUnsetPPortPrototype(IPPortPrototype pPortPrototype) {
		if (dbIsPersistent() && m_dbIsSetPPortPrototype) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// Reuses the statement cached by dbSetPPortPrototype under the same key; only
				// parameter 1 differs.
				PreparedStatement query = accessor.getPreparedStatement("AssemblyConnectorPrototype_provider_dbSetPPortPrototype");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AssemblyConnectorPrototype_provider_dbSetPPortPrototype", accessor.createUpdateRow(
										"SWC_AssemblyConnectorPrototype_provider", "ID", null,
										new String[]{"AssemblyConnectorPrototype_provider_PPortPrototype_ID"}));
					}
					// 4 is the JDBC type code java.sql.Types.INTEGER, used to bind SQL NULL into
					// the reference column.
					query.setNull(1, 4);
					query.setLong(2, this.m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
				    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
				    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetPPortPrototype = false;
	}			
	
	/**
	 * Loads the port reference for every provider row at once. One join query returns each
	 * referenced port together with the referring provider's id, and the pairs are distributed
	 * over the cached providers. The loaded flag, keyed by this class and slot 0, makes later
	 * calls no-ops until recurse forces a reload. A non-persistent entity loads nothing.
	 */
	protected void dbLoadPPortPrototype(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (recurse || !cache.isLoaded(dbGetType(), 0)) {
					// These attributes are requested with the ids so that port instances can be
					// built straight from the join rows.
					List<String> dbLoadAttributesPPortPrototype = Arrays.asList(new String[] {"category", "shortName", "uuid"});
					PreparedStatement query = accessor.getPreparedStatement("AssemblyConnectorPrototype_provider_dbLoadPPortPrototype");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("AssemblyConnectorPrototype_provider_dbLoadPPortPrototype", accessor.createSelectIdsFromJoin(
											"SWC_PortPrototype", "ID",
											"PortPrototype_Type", "SWC_AssemblyConnectorPrototype_provider", "ID","AssemblyConnectorPrototype_provider_PPortPrototype_ID",dbLoadAttributesPPortPrototype.toArray(new String[dbLoadAttributesPPortPrototype.size()])));
						}
						List<Pair<Long, IPPortPrototype>> referencedIds = new ArrayList<Pair<Long, IPPortPrototype>>();
						// Fills referencedIds with pairs of provider id and port, reading the
						// provider id from each row's last column.
						PPortPrototype.dbClassLoadPPortPrototype(m_tresosDB, query, dbLoadAttributesPPortPrototype, recurse, referencedIds);
						// Cleared first so this instance ends up null when no row refers from it.
						m_pPortPrototype = null;
						// Loads all providers at most once per pass. If pairs name providers 7 and
						// 9 and only 7 is cached, the miss at 9 loads every provider row once, and
						// the second lookup then finds 9.
						boolean isDbClassLoadAssemblyConnectorPrototype_provider = false;
						for(Pair<Long,IPPortPrototype> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IAssemblyConnectorPrototype_provider other = (IAssemblyConnectorPrototype_provider) cache.getEntity(dbGetType(), id);
							if ((other == null) && (!isDbClassLoadAssemblyConnectorPrototype_provider)) {
								dbClassLoadAssemblyConnectorPrototype_provider(m_tresosDB, false);
								isDbClassLoadAssemblyConnectorPrototype_provider = true;
								other = (IAssemblyConnectorPrototype_provider) cache.getEntity(dbGetType(), id);
							}
							// The instanceof test also skips a provider that is still not found.
							// The written flag is set because the value came from the column
							// itself.
							if (other instanceof AssemblyConnectorPrototype_provider) {
								((AssemblyConnectorPrototype_provider)other).m_pPortPrototype = referencedId.getLast(); //load the referenced based on the cache
								((AssemblyConnectorPrototype_provider)other).m_dbIsSetPPortPrototype = true;
							}
						}
						// Set even if some pairs matched no provider. A query error skips this
						// line, so the next call loads again.
						cache.setLoaded(dbGetType(), 0);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
					return;
				}
			}
			return;
		}
	}

	/**
	 * Writes the held port into the row when both the row and a target exist; a no-op once the
	 * column is marked written.
	 */
	protected void dbSavePPortPrototype(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_pPortPrototype != null) {
			dbSetPPortPrototype(m_pPortPrototype, ref);
		}
	}	
	protected void setComponentPrototype_(IComponentPrototype componentPrototype) {setComponentPrototype(componentPrototype); }
	
	/**
	 * Like getComponentPrototype, but returns the implementation type via a cast.
	 */
	protected ComponentPrototype getComponentPrototype_() {
		dbLoadComponentPrototype(false);
		checkComponentPrototype();
		return (ComponentPrototype)m_componentPrototype;
	}
	
	/**
	 * Same sequence as setPPortPrototype (load, compare, check, null the old column, assign, write
	 * the new id), using the component column and its flag.
	 */
	@Override
	public void setComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
		dbLoadComponentPrototype(false);
		if (m_componentPrototype == componentPrototype) {
			return;
		}
		checkSetComponentPrototype(componentPrototype);
		if (m_componentPrototype != null) {
			dbUnsetComponentPrototype(m_componentPrototype);
		}
		m_componentPrototype = componentPrototype;
		if (m_componentPrototype != null) {
			dbSetComponentPrototype(m_componentPrototype);
		}
	}

	/**
	 * Same rule as for ports: only a target bound to a different database is refused.
	 */
	private void checkSetComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
		if (componentPrototype == null) {
			return;
		}
		if (this.dbGetTresosDB() != null && componentPrototype.dbGetTresosDB() != null && 
		this.dbGetTresosDB() != componentPrototype.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	/**
	 * Clears through the setter so the component column is nulled too.
	 */
	protected void unsetAllComponentPrototype() throws TresosDBException {
		setComponentPrototype((IComponentPrototype)null);
	}
	
	
	@Override
	public IComponentPrototype getComponentPrototype() throws TresosDBException {
		dbLoadComponentPrototype(false);
		checkComponentPrototype();
		return m_componentPrototype;
	}
	
	@Override
	public boolean isComponentPrototypeValid() throws TresosDBException {
		dbLoadComponentPrototype(false);
		checkComponentPrototype();
		return m_componentPrototype != null;
	}
	

	@Override
	public boolean isComponentPrototypeOptional() {
	return false;
	}

	
	/**
	 * Clears a component reference whose target lost its row, for a persistent owner only.
	 */
	private void checkComponentPrototype() throws TresosDBException {
		if (!dbIsPersistent() || m_componentPrototype == null || m_componentPrototype.dbIsPersistent()) {
			return;
		}
		setComponentPrototype((IComponentPrototype)null);
	}
	
	
	private void dbSetComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
		dbSetComponentPrototype(componentPrototype, DB_SAVE_BOTH);
	}

	/**
	 * True once the component column holds the current target's id; it lets
	 * dbSetComponentPrototype skip a redundant update.
	 */
	private boolean m_dbIsSetComponentPrototype = false;
	/**
	 * Writes the component's id into this row's component column; both the owner and the target
	 * must have rows.
	 */
	private void dbSetComponentPrototype(IComponentPrototype componentPrototype, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!componentPrototype.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AssemblyConnectorPrototype_provider", "componentPrototype", getNearestIdentifiableAsPath(), "IComponentPrototype"));
				}
				if (m_dbIsSetComponentPrototype) { //Already Set in Database
					return; //no further action required
				}
				long otherId = componentPrototype.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("AssemblyConnectorPrototype_provider_dbSetComponentPrototype");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AssemblyConnectorPrototype_provider_dbSetComponentPrototype", accessor.createUpdateRow(
										"SWC_AssemblyConnectorPrototype_provider", "ID", null,
										new String[]{"AssemblyConnectorPrototype_provider_ComponentPrototype_ID"}));
					}
					query.setLong(1, otherId);
					query.setLong(2, this.m_dbId);
					dbExecuteUpdate(query);
					// Set only after a successful update, so a failed write is tried again by the
					// next association save.
					m_dbIsSetComponentPrototype = true;
				}
				catch (SQLException e) {
				    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
				    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Nulls the component column when it is marked written; the flag is reset unconditionally.
	 */
	private void dbUnsetComponentPrototype(IComponentPrototype componentPrototype) {
		if (dbIsPersistent() && m_dbIsSetComponentPrototype) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("AssemblyConnectorPrototype_provider_dbSetComponentPrototype");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AssemblyConnectorPrototype_provider_dbSetComponentPrototype", accessor.createUpdateRow(
										"SWC_AssemblyConnectorPrototype_provider", "ID", null,
										new String[]{"AssemblyConnectorPrototype_provider_ComponentPrototype_ID"}));
					}
					// Binds SQL NULL with the INTEGER type code, as for the port column.
					query.setNull(1, 4);
					query.setLong(2, this.m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
				    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
				    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetComponentPrototype = false;
	}			
	
	/**
	 * Same bulk load as for ports under loaded slot 1. This join passes null where the port and
	 * connector joins pass a type column.
	 */
	protected void dbLoadComponentPrototype(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (recurse || !cache.isLoaded(dbGetType(), 1)) {
					List<String> dbLoadAttributesComponentPrototype = Arrays.asList(new String[] {"category", "shortName", "uuid"});
					PreparedStatement query = accessor.getPreparedStatement("AssemblyConnectorPrototype_provider_dbLoadComponentPrototype");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("AssemblyConnectorPrototype_provider_dbLoadComponentPrototype", accessor.createSelectIdsFromJoin(
											"SWC_ComponentPrototype", "ID",
											null, "SWC_AssemblyConnectorPrototype_provider", "ID","AssemblyConnectorPrototype_provider_ComponentPrototype_ID",dbLoadAttributesComponentPrototype.toArray(new String[dbLoadAttributesComponentPrototype.size()])));
						}
						List<Pair<Long, IComponentPrototype>> referencedIds = new ArrayList<Pair<Long, IComponentPrototype>>();
						ComponentPrototype.dbClassLoadComponentPrototype(m_tresosDB, query, dbLoadAttributesComponentPrototype, recurse, referencedIds);
						// Cleared so that this instance reads null when no join row refers from
						// it.
						m_componentPrototype = null;
						boolean isDbClassLoadAssemblyConnectorPrototype_provider = false;
						for(Pair<Long,IComponentPrototype> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IAssemblyConnectorPrototype_provider other = (IAssemblyConnectorPrototype_provider) cache.getEntity(dbGetType(), id);
							if ((other == null) && (!isDbClassLoadAssemblyConnectorPrototype_provider)) {
								dbClassLoadAssemblyConnectorPrototype_provider(m_tresosDB, false);
								isDbClassLoadAssemblyConnectorPrototype_provider = true;
								other = (IAssemblyConnectorPrototype_provider) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof AssemblyConnectorPrototype_provider) {
								((AssemblyConnectorPrototype_provider)other).m_componentPrototype = referencedId.getLast(); //load the referenced based on the cache
								((AssemblyConnectorPrototype_provider)other).m_dbIsSetComponentPrototype = true;
							}
						}
						// Marks slot 1 loaded only when the query succeeded.
						cache.setLoaded(dbGetType(), 1);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
					return;
				}
			}
			return;
		}
	}

	/**
	 * Writes the held component when both it and the row exist.
	 */
	protected void dbSaveComponentPrototype(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_componentPrototype != null) {
			dbSetComponentPrototype(m_componentPrototype, ref);
		}
	}	
	protected void setAssemblyConnectorPrototype_(IAssemblyConnectorPrototype assemblyConnectorPrototype) {setAssemblyConnectorPrototype(assemblyConnectorPrototype); }
	
	/**
	 * Unlike the two references, the owner link is not cleared here when the connector has lost
	 * its row.
	 */
	protected AssemblyConnectorPrototype getAssemblyConnectorPrototype_() {
		dbLoadAssemblyConnectorPrototype(false);
		return (AssemblyConnectorPrototype)m_assemblyConnectorPrototype;
	}
	
	@Override
	public void setAssemblyConnectorPrototype(IAssemblyConnectorPrototype assemblyConnectorPrototype) throws TresosDBException {
		dbLoadAssemblyConnectorPrototype(false);
		if (m_assemblyConnectorPrototype == assemblyConnectorPrototype) {
			return;
		}
		checkSetAssemblyConnectorPrototype(assemblyConnectorPrototype);
		nonRecursiveSetAssemblyConnectorPrototype(assemblyConnectorPrototype);
	}

	/** 
	 * Sets the next element in the bi-directional one to one relationship and updates the backlinks
	 * of the old and the new element.
	 * @param assemblyConnectorPrototype  the value to set 
	 */
	public void nonRecursiveSetAssemblyConnectorPrototype(IAssemblyConnectorPrototype assemblyConnectorPrototype) throws TresosDBException {
		// Loads first so the comparison and the detach step see the stored owner.
		dbLoadAssemblyConnectorPrototype(false);
		if (m_assemblyConnectorPrototype == assemblyConnectorPrototype) { // no change so return
			return;
		}
		//disconnect object from backlink, if any
		IAssemblyConnectorPrototype old = m_assemblyConnectorPrototype;
		// Only AssemblyConnectorPrototype instances have their back link cleared; other
		// implementations of the interface are left as they are.
		if (old instanceof AssemblyConnectorPrototype){
			((AssemblyConnectorPrototype) old).nonRecursiveSetProvider(null);
		}

		// For a persistent entity the field is cleared before dbUnsetAssemblyConnectorPrototype,
		// so the nested dbDelete finds no owner and does not recurse again. That delete removes
		// the row and detaches the entity, so dbSetTresosDB(null) then returns early.
		if (assemblyConnectorPrototype == null) {
			m_assemblyConnectorPrototype = null;
			dbUnsetAssemblyConnectorPrototype(old);
			// detached entities are no longer part of a TresosDB
			dbSetTresosDB(null);
		}
		
		m_assemblyConnectorPrototype = assemblyConnectorPrototype;
		
		if (m_assemblyConnectorPrototype != null) {
		
			// A connector that already has a provider of this class first has that provider
			// detached, which deletes it if it has a row, so one connector keeps at most one
			// provider.
			if (m_assemblyConnectorPrototype.getProvider() instanceof AssemblyConnectorPrototype_provider) { 
				//disconnect other object from first backlink
				((AssemblyConnectorPrototype_provider) m_assemblyConnectorPrototype.getProvider()).nonRecursiveSetAssemblyConnectorPrototype(null);
			}

			// Points the new connector's back link at this provider.
			if (m_assemblyConnectorPrototype instanceof AssemblyConnectorPrototype) {
				((AssemblyConnectorPrototype) m_assemblyConnectorPrototype).nonRecursiveSetProvider(this);
			}

			// The provider adopts the connector's database binding.
			// dbSetAssemblyConnectorPrototype issues no update, so this side writes no column for
			// the owner link.
			dbSetTresosDB(m_assemblyConnectorPrototype.dbGetTresosDB());
			dbSetAssemblyConnectorPrototype(m_assemblyConnectorPrototype);
		}
	}

	/**
	 * Only a detached provider or one that already has an owner may be given a connector; a
	 * provider bound to a database without an owner is refused. Cross-database links are rejected
	 * as for the references.
	 */
	private void checkSetAssemblyConnectorPrototype(IAssemblyConnectorPrototype assemblyConnectorPrototype) throws TresosDBException {
		if (assemblyConnectorPrototype == null) {
			return;
		}
		if (this.dbGetTresosDB() != null && !this.modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (this.dbGetTresosDB() != null && assemblyConnectorPrototype.dbGetTresosDB() != null && 
		this.dbGetTresosDB() != assemblyConnectorPrototype.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	/**
	 * Clearing the owner deletes the entity, as described for dbUnsetAssemblyConnectorPrototype.
	 */
	protected void unsetAllAssemblyConnectorPrototype() throws TresosDBException {
		setAssemblyConnectorPrototype((IAssemblyConnectorPrototype)null);
	}
	
	
	@Override
	public IAssemblyConnectorPrototype getAssemblyConnectorPrototype() throws TresosDBException {
		// Returns the owning connector, or null when none is set or loaded; no persistence check
		// is applied.
		dbLoadAssemblyConnectorPrototype(false);		
		return m_assemblyConnectorPrototype;
	}
	
	@Override
	public boolean isAssemblyConnectorPrototypeValid() throws TresosDBException {
		dbLoadAssemblyConnectorPrototype(false);		
		return m_assemblyConnectorPrototype != null;
	}
	

	/**
	 * The owner link is optional, while both references report themselves as required.
	 */
	@Override
	public boolean isAssemblyConnectorPrototypeOptional() {
	return true;
	}

	
	private void dbSetAssemblyConnectorPrototype(IAssemblyConnectorPrototype assemblyConnectorPrototype) throws TresosDBException {
		dbSetAssemblyConnectorPrototype(assemblyConnectorPrototype, DB_SAVE_BOTH);
	}

	private void dbSetAssemblyConnectorPrototype(IAssemblyConnectorPrototype assemblyConnectorPrototype, int ref) throws TresosDBException {
		// Nothing to do
	}
	private void dbUnsetAssemblyConnectorPrototype(IAssemblyConnectorPrototype assemblyConnectorPrototype) {
		// removing the backlink deletes this entity
		dbDelete();
	}
	
	/**
	 * Same bulk load under slot 2, joining the connector table. Only the field is assigned,
	 * because the owner link keeps no written flag.
	 */
	protected void dbLoadAssemblyConnectorPrototype(boolean recurse) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (recurse || !cache.isLoaded(dbGetType(), 2)) {
					List<String> dbLoadAttributesAssemblyConnectorPrototype = Arrays.asList(new String[] {"category", "shortName", "uuid"});
					PreparedStatement query = accessor.getPreparedStatement("AssemblyConnectorPrototype_provider_dbLoadAssemblyConnectorPrototype");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("AssemblyConnectorPrototype_provider_dbLoadAssemblyConnectorPrototype", accessor.createSelectIdsFromJoin(
											"SWC_ConnectorPrototype", "ID",
											"ConnectorPrototype_Type", "SWC_AssemblyConnectorPrototype_provider", "ID","AssemblyConnectorPrototype_provider_AssemblyConnectorPrototype_ID",dbLoadAttributesAssemblyConnectorPrototype.toArray(new String[dbLoadAttributesAssemblyConnectorPrototype.size()])));
						}
						List<Pair<Long, IAssemblyConnectorPrototype>> referencedIds = new ArrayList<Pair<Long, IAssemblyConnectorPrototype>>();
						AssemblyConnectorPrototype.dbClassLoadAssemblyConnectorPrototype(m_tresosDB, query, dbLoadAttributesAssemblyConnectorPrototype, recurse, referencedIds);
						// Cleared so that this instance reads null when no join row names it.
						m_assemblyConnectorPrototype = null;
						boolean isDbClassLoadAssemblyConnectorPrototype_provider = false;
						for(Pair<Long,IAssemblyConnectorPrototype> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IAssemblyConnectorPrototype_provider other = (IAssemblyConnectorPrototype_provider) cache.getEntity(dbGetType(), id);
							if ((other == null) && (!isDbClassLoadAssemblyConnectorPrototype_provider)) {
								dbClassLoadAssemblyConnectorPrototype_provider(m_tresosDB, false);
								isDbClassLoadAssemblyConnectorPrototype_provider = true;
								other = (IAssemblyConnectorPrototype_provider) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof AssemblyConnectorPrototype_provider) {
								((AssemblyConnectorPrototype_provider)other).m_assemblyConnectorPrototype = referencedId.getLast(); //load the referenced based on the cache
							}
						}
						cache.setLoaded(dbGetType(), 2);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					return;
				}
			}
			return;
		}
	}

	/**
	 * Calls the empty writer, so association saves leave the owner link untouched.
	 */
	protected void dbSaveAssemblyConnectorPrototype(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_assemblyConnectorPrototype != null) {
			dbSetAssemblyConnectorPrototype(m_assemblyConnectorPrototype, ref);
		}
	}	
	
	
	/** Returns a list containing the possible parent types*/
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists four interface types, while modelGetParent returns only the owning assembly
		// connector.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IAssemblyConnectorPrototype.class, ICompositionType.class);
	}
	

	
	@Override
	public IClassEntity modelGetParent() {
		// The parent is the owning connector cast to IClassEntity; reading it may run the lazy
		// owner load.
		IClassEntity parent = (IClassEntity) getAssemblyConnectorPrototype();
		if (parent != null) { 
			return parent;
		}
		return null;
	}
	

	/**
	 * Goes through modelGetParent, so the first call can hit the database;
	 * checkSetAssemblyConnectorPrototype relies on it.
	 */
	public boolean modelHasParent() {
		return (modelGetParent() != null); 
	}
	
	@Override
	public IClassEntity newInstance() {
		return new AssemblyConnectorPrototype_provider();
	}


	/**
	 * Providers carry no name of their own, so the result is null for any argument.
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		return null;
	}

	
	public boolean modelAcceptsChilds() {
		return false;
	}

	/**
	 * No containment children: the child name list is empty, and the child lists below are new
	 * empty lists on each call.
	 */
	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>(); 
	}	
		
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}
	/**
	 * Each child-related switch has only a default branch, so every call throws CODE_INVALID_TYPE;
	 * a null name raises NullPointerException from the string switch instead.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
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
	 * Built on first use by modelGetReferenceNames and shared by all instances.
	 */
	private static List<String> s_modelReferenceNames = null;
	
	public Class<?> modelGetChildType(String name) {
		switch (name) {
		default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); 
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		// Creates an unmodifiable list of the two reference names on first use; the owner link is
		// absent because it is exposed as the parent.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(
			"pPortPrototype",
			"componentPrototype"
			);
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		
		return s_modelReferenceNames;
	}

	/**
	 * Returns the port, then the component, skipping unset ones. Each getter runs twice, but after
	 * the first call its lazy load is a no-op.
	 */
	public List<IClassEntity> modelGetReferences () {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getPPortPrototype() != null) {
			results.add((IClassEntity) getPPortPrototype());
		}
		if (getComponentPrototype() != null) {
			results.add((IClassEntity) getComponentPrototype());
		}
		return results;
	}
		
	/**
	 * Yields zero or one element, since both references are single-valued.
	 */
	@Override
	public List<IClassEntity> modelGetReferences (String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "pPortPrototype":
			if (getPPortPrototype() != null) {
				results.add((IClassEntity) getPPortPrototype());
			}
			break;
		case "componentPrototype":
			if (getComponentPrototype() != null) {
				results.add((IClassEntity) getComponentPrototype());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		case "pPortPrototype":
			return false;
		case "componentPrototype":
			return false;
		default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		case "pPortPrototype":
			return true;
		case "componentPrototype":
			return true;
		default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		case "pPortPrototype":
			return false;
		case "componentPrototype":
			return false;
		default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	/**
	 * Both references are single-valued, so sorting is refused for them as well as for unknown
	 * names.
	 */
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		case "pPortPrototype":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case "componentPrototype":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);		
	}
	}

	/**
	 * Type-checks ref and replaces the current value through the setter, so adding to a
	 * single-valued reference overwrites it. A null ref fails the instanceof test and throws.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		case "pPortPrototype":
			if (!(ref instanceof IPPortPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPPortPrototype.class.getSimpleName());
			}
			setPPortPrototype((IPPortPrototype)ref);
			break;
		case "componentPrototype":
			if (!(ref instanceof IComponentPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentPrototype.class.getSimpleName());
			}
			setComponentPrototype((IComponentPrototype)ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * Clears the reference whatever target ref names; only ref's type is checked, so passing any
	 * port for pPortPrototype clears the current port.
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "pPortPrototype":
			if (!(ref instanceof IPPortPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPPortPrototype.class.getSimpleName());
			}
			setPPortPrototype((IPPortPrototype)null);
			break;
		case "componentPrototype":
			if (!(ref instanceof IComponentPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentPrototype.class.getSimpleName());
			}
			setComponentPrototype((IComponentPrototype)null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}

	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		case "pPortPrototype":
			return true;
		case "componentPrototype":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}

	}	

	/**
	 * Reports the interface type expected by modelAddReference for each name.
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		case "pPortPrototype":
			return IPPortPrototype.class;
		case "componentPrototype":
			return IComponentPrototype.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * No attributes: the name list is empty and the attribute accessors below throw for any name.
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		return Collections.emptyList();
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}

	/**
	 * Returns a new empty list on each call.
	 */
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

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Dispatches to the verifier's method for this class. A null verifier or one not derived
		// from AbstractVerifier only records a status, and nothing is recorded when status is
		// null.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier)verifier).verifyAssemblyConnectorPrototype_provider(this, status);
		}
		else if (verifier == null) {
	    	if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition._instanceref.AssemblyConnectorPrototype_provider"));
			}
	    } 
	    else if (status != null) {
	    	status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition._instanceref.AssemblyConnectorPrototype_provider"));
	    }
	}
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up in the registry by the factory's model type and this entity's
		// name; the single-attribute form below adds the attribute name to the same key.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "AssemblyConnectorPrototype_provider");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),"AssemblyConnectorPrototype_provider",attributeName);
	}
}
